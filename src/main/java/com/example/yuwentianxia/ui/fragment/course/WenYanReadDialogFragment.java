/*
 * Popup with two non-scrolling grids of WenYanRead names, each with its own highlighted index. It
 * reuses the GuoXueJingCui popup layout, which therefore has to contain both gv_gxjc_select and
 * third. A tap in the first grid updates mModelsSelectPosition and reports item and index through
 * ClickCallBack. A tap in the third grid updates thirdPosition and reports only the item through
 * thirdClick. The caller fills the first grid through the constructor or setList and the third
 * grid through setThirdList.
 */
package com.example.yuwentianxia.ui.fragment.course;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.custemview.GridViewNoScroll;
import com.example.yuwentianxia.data.course.wenyan.WenYanRead;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WenYanReadDialogFragment extends PopupWindow {
    public Context mContext;
    @BindView(R.id.gv_gxjc_select)
    public GridViewNoScroll gvGxjcSelect;
    @BindView(R.id.third)
    public GridViewNoScroll third;
    public CommonAdapter<WenYanRead> commonAdapterModels;
    public CommonAdapter<WenYanRead> thirdAdapter;
    public List<WenYanRead> list = new ArrayList<WenYanRead>();
    public List<WenYanRead> thirdList = new ArrayList<>();
    /**
     * Highlighted index of the first grid, initially the constructor argument.
     */
    public int mModelsSelectPosition;
    /**
     * Highlighted index of the third grid; it starts at 0, so the first cell is highlighted as
     * soon as items arrive, and setThirdList does not reset it.
     */
    public int thirdPosition;


    public CallBack callBack;
    public int mSDK_INT;

    public interface CallBack {
        void ClickCallBack(WenYanRead wenYanRead, int position);
        void thirdClick(WenYanRead wenYanRead);
        void DismissCallBack(boolean b);

    }

    public WenYanReadDialogFragment(Context context, int currentApiVersion, List<WenYanRead> models, int modelsSelectPosition, WenYanReadDialogFragment.CallBack callBack) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.guo_xue_jing_cui_dialog_fragment, null);
        // Both grids must be bound before initView attaches adapters to them.
        ButterKnife.bind(this, v);
        this.mContext = context;
        this.mSDK_INT = currentApiVersion;
        this.list = models;
        // mContext and list must be set before initView, whose adapters read them.
        this.mModelsSelectPosition = modelsSelectPosition;
        this.callBack = callBack;
        initView();

        // 设置弹窗的View
        this.setContentView(v);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // Transparent background; together with setOutsideTouchable, a tap outside the window
        // closes it.
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setOutsideTouchable(true);


    }

    private void initView() {
        commonAdapterModels = new CommonAdapter<WenYanRead>(mContext, list, R.layout.list_item_gxjc_select) {
            @Override
            public void convert(int position, BaseViewHolder viewHolder, WenYanRead item) {
                viewHolder.setText(R.id.tv_models_name, item.getName());
                // Each bind restyles the cell both ways, because a reused cell view would
                // otherwise keep the selected look.
                if (mModelsSelectPosition == position) {
                    viewHolder.setTextColor(R.id.tv_models_name, mContext.getResources().getColor(R.color.color_white));
                    viewHolder.setBackgroundRes(R.id.tv_models_name, R.drawable.shape_class_ca_50);
                } else {
                    viewHolder.setTextColor(R.id.tv_models_name, mContext.getResources().getColor(R.color.text_color_content_text));
                    viewHolder.setBackgroundRes(R.id.tv_models_name, R.drawable.shape_class_transparent);

                }
            }
        };
        gvGxjcSelect.setAdapter(commonAdapterModels);
        gvGxjcSelect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selection changes and the grid redraws before ClickCallBack runs.
                WenYanRead modelsBean = (WenYanRead) commonAdapterModels.getItem(position);
                mModelsSelectPosition = position;
                commonAdapterModels.notifyDataSetChanged();
                if (callBack != null) {
                    callBack.ClickCallBack(modelsBean, position);
                }
            }
        });
        // Built over the thirdList field itself, which setThirdList refills in place.
        thirdAdapter = new CommonAdapter<WenYanRead>(mContext, thirdList, R.layout.list_item_gxjc_select) {
            @Override
            public void convert(int position, BaseViewHolder viewHolder, WenYanRead item) {
                viewHolder.setText(R.id.tv_models_name, item.getName());
                if (thirdPosition == position) {
                    viewHolder.setTextColor(R.id.tv_models_name, mContext.getResources().getColor(R.color.color_white));
                    viewHolder.setBackgroundRes(R.id.tv_models_name, R.drawable.shape_class_ca_50);
                } else {
                    viewHolder.setTextColor(R.id.tv_models_name, mContext.getResources().getColor(R.color.text_color_content_text));
                    viewHolder.setBackgroundRes(R.id.tv_models_name, R.drawable.shape_class_transparent);

                }
            }
        };
        third.setAdapter(thirdAdapter);
        third.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WenYanRead modelsBean = (WenYanRead) thirdAdapter.getItem(position);
                // thirdPosition is updated and redrawn before thirdClick runs; the callback gets
                // no index.
                thirdPosition = position;
                thirdAdapter.notifyDataSetChanged();
                if (callBack != null) {
                    callBack.thirdClick(modelsBean);
                }
            }
        });
    }

    /**
     * 设置指定list的数据到Adapter中
     */
    public void setList(List<WenYanRead> list) {
        // Only the first grid changes; mModelsSelectPosition keeps its index and the third grid
        // keeps its items.
        this.commonAdapterModels.setData(list);

    }
    /**
     * 设置指定list的数据到第三级Adapter中
     */
    public void setThirdList(List<WenYanRead> list) {
        // Copies the caller's items into thirdList; a null argument throws NullPointerException at
        // addAll.
        thirdList.clear();
        thirdList.addAll(list);
        this.thirdAdapter.setData(thirdList);

    }

    @Override
    public void showAsDropDown(View anchor) {
        if (mSDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;//计算popupWindow的显示高度
        }
        super.showAsDropDown(anchor);
    }
}
