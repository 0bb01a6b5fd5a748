/*
 * Full-screen popup that shows a horizontal list of class hours and passes choices back through
 * CallBack. Item taps and taps on the background view are forwarded only when a callback is set. A
 * background tap does not close the popup by itself; it reports onDismiss(true) and leaves closing
 * to the caller. setSelect moves the highlight and scrolls to it, using the list size captured at
 * construction.
 */
package com.example.yuwentianxia.ui.activity.menu.xiezuotisheng;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.popGradeSelectAdapter;
import com.example.yuwentianxia.data.group.ClassHourBean;

import java.util.List;

public class SelectClassHourPopwindow extends PopupWindow {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.view_background)
    View viewBackground;

    private Context mContext;
    private CallBack callBack;
    private int mSDK_INT;
    private popGradeSelectAdapter popGradeSelectAdapter;
    /**
     * Taken once in the constructor; later changes to the list do not update it.
     */
    private int listSize;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;

    }

    public SelectClassHourPopwindow(Context context, List<ClassHourBean> list) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.select_class_hour_popupwindow, null);
        // Binding must come before initView, which uses recycleView and viewBackground.
        ButterKnife.bind(this, view);
        mContext = context;
        mSDK_INT = Build.VERSION.SDK_INT;
        listSize = list.size();
        initView(context, list);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Not focusable and no outside touches, so the full-size content, including
        // viewBackground, handles taps.
        setFocusable(false);
        setOutsideTouchable(false);
        // Transparent background drawable.
        setBackgroundDrawable(new ColorDrawable(0x0000000));

    }

    private void initView(Context context, List<ClassHourBean> list) {

        popGradeSelectAdapter = new popGradeSelectAdapter(context, list, 0);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recycleView.setLayoutManager(manager);
        recycleView.setAdapter(popGradeSelectAdapter);
        popGradeSelectAdapter.setItemClickListener(new popGradeSelectAdapter.PublishCourseClickListener() {
            @Override
            public void onItemClick(Object o, int p) {
                if (callBack!=null){
                    callBack.onItemClick(o,p);
                }
            }
        });

        viewBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack!=null){
                    callBack.onDismiss(true);
                }
            }
        });

    }

    public void setSelect(int select) {
        // Only indices below listSize are applied. With 5 items, 0 to 4 are accepted and 5 is
        // ignored.
        if (select < listSize) {
            popGradeSelectAdapter.setSelectedItem(select);
            recycleView.scrollToPosition(select);
            popGradeSelectAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showAsDropDown(View anchor) {
        if (mSDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // On API 24 and later the height is set to the space below the anchor. With
            // heightPixels 1920 and an anchor bottom of 300, the height is 1620. Below API 24 it
            // stays MATCH_PARENT.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    public interface CallBack {
        void onDismiss(boolean flag);

        void onItemClick(Object o, int p);
    }
}
