/*
 * Builds a full-width drop-down popup that shows a four-column grid of CYDKGrades with an extra
 * leading entry. Grade taps are reported through the adapter's item listener, and taps on the
 * background view go through OnPOPBAGClickListener. The constructor inflates the layout, binds
 * views and wires the listeners, with initView creating the adapter along the way. After that,
 * setSelect moves the highlighted cell, and showAsDropDown resizes the window on newer platforms
 * before showing it.
 */
package com.example.yuwentianxia.ui.fragment.cydk;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CYDKGradeSelectAdapter;
import com.example.yuwentianxia.custemview.FlowTagLayout;
import com.example.yuwentianxia.data.cydk.CYDKGrades;

import java.util.List;

public class CYDKSelectGradePopwindow extends PopupWindow {

    public Context mContext;

    @BindView(R.id.lesson_purchased_popupwindow_cancel)
    public Button lessonPurchasedPopupwindowCancel;
    @BindView(R.id.lesson_purchased_popupwindow_sure)
    public Button lessonPurchasedPopupwindowSure;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.divider_v)
    public View dividerV;
    @BindView(R.id.pop_btns)
    public LinearLayout popBtns;
    @BindView(R.id.view_background)
    public View viewBackground;
    @BindView(R.id.kecheng_flow_layout)
    public FlowTagLayout kechengFlowLayout;

    public CYDKGradeSelectAdapter cydkGradeSelectAdapter;
    /**
     * Platform API level, read once in the constructor and checked only in showAsDropDown.
     */
    public int mSDK_INT;
    public OnPOPBAGClickListener popBagClickListener;

    public CYDKSelectGradePopwindow(Context mContext, View.OnClickListener itemsOnClick,
                                    CYDKGradeSelectAdapter.OnSelectClickListener itemClickListener,
                                    List<CYDKGrades> mAdapterData, final OnPOPBAGClickListener popBagClickListener) {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.purchased_lesson_popupwindow, null);
        // Binding must come first: until it runs, every @BindView field is null and the listener
        // calls below would throw.
        ButterKnife.bind(this, view);
        this.mContext = mContext;
        mSDK_INT = Build.VERSION.SDK_INT;
        // Stored before initView because the background click handler created there reads this
        // field, not the constructor parameter.
        this.popBagClickListener = popBagClickListener;
        //设置按钮监听
        lessonPurchasedPopupwindowSure.setOnClickListener(itemsOnClick);
        lessonPurchasedPopupwindowCancel.setOnClickListener(itemsOnClick);
        // Must come before setItemClickListener, since initView is what creates
        // cydkGradeSelectAdapter.
        initView(mContext, mAdapterData);
        //添加Item监听
        cydkGradeSelectAdapter.setItemClickListener(itemClickListener);
        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体不获取焦点，外部不可触摸
        this.setFocusable(false);
        // With focus and outside touch both off, the popup does not close itself on an outside
        // tap; closing is left to whoever handles the "dissMiss" callback from the background
        // view.
        this.setOutsideTouchable(false);
        // 实例化一个全透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

    private void initView(Context context, List<CYDKGrades> mAdapterData) {
        dividerV.setVisibility(View.GONE);
        popBtns.setVisibility(View.GONE);
        recycleView.setVisibility(View.VISIBLE);
        kechengFlowLayout.setVisibility(View.GONE);
        CYDKGrades cydkGrades = new CYDKGrades();
        cydkGrades.setName("全部日志");
        // Inserts the "全部日志" entry at index 0 of the caller's own list, so that list grows by one
        // and every grade shifts up a place; for example, a list of 3 grades becomes 4 cells, with
        // this entry first.
        mAdapterData.add(0, cydkGrades);
        cydkGradeSelectAdapter = new CYDKGradeSelectAdapter(context, mAdapterData);
        GridLayoutManager mGridManager = new GridLayoutManager(context, 4);
        recycleView.setLayoutManager(mGridManager);
        recycleView.setAdapter(cydkGradeSelectAdapter);
        viewBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Background taps do not dismiss the popup here; they only send "dissMiss" to the
                // listener, which must not be null by the time of a tap.
                popBagClickListener.onItemClick("dissMiss");
            }
        });
    }

    /**
     * Positions count the inserted leading entry: 0 highlights it, and the grade that was at index
     * 2 of the caller's list is now position 3. notifyDataSetChanged rebinds every cell rather
     * than only the changed ones.
     */
    public void setSelect(int position) {
        cydkGradeSelectAdapter.setmSelectedItem(position);
        cydkGradeSelectAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAsDropDown(View parent) {
        // From API 24 the height becomes the space between the anchor's visible bottom edge and
        // the bottom of the screen: a 1920 px screen with the anchor's bottom at 300 gives a
        // height of 1620. Below 24, the WRAP_CONTENT height set in the constructor stays.
        if (mSDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            parent.getGlobalVisibleRect(visibleFrame);
            int heightMinus = parent.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            this.setHeight(heightMinus);
        }
        super.showAsDropDown(parent);
    }

    public interface OnPOPBAGClickListener {
        void onItemClick(String clock_date);
    }
}
