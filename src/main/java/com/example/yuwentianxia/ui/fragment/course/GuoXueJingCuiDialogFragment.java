/*
 * Shows a full-width popup with a non-scrolling grid of ModelsBean names, one highlighted as
 * selected. The constructor binds the grid and stores context, list, selected index and callback
 * before initView builds the adapter, then sets up the window. Tapping a cell moves the highlight,
 * redraws the grid and passes the item and index to ClickCallBack. setLastClick and setList change
 * the highlight or the data later, and showAsDropDown shrinks the window on newer platforms before
 * showing it.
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
import com.example.yuwentianxia.data.ModelsBean;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 国学经粹的弹窗
 */
public class GuoXueJingCuiDialogFragment extends PopupWindow {
    public Context mContext;
    @BindView(R.id.gv_gxjc_select)
    public GridViewNoScroll gvGxjcSelect;
    public CommonAdapter<ModelsBean> commonAdapterModels;
    public List<ModelsBean> list = new ArrayList<ModelsBean>();
    /**
     * Index of the highlighted cell, matched against each position while rendering; a value
     * outside the list range highlights nothing.
     */
    public int mModelsSelectPosition;


    public CallBack callBack;
    public int mSDK_INT;
    public interface CallBack {
        void ClickCallBack(ModelsBean modelsBean, int position);

        void DismissCallBack(boolean b);

    }

    public GuoXueJingCuiDialogFragment(Context context, int currentApiVersion, List<ModelsBean> models, int modelsSelectPosition, GuoXueJingCuiDialogFragment.CallBack callBack) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.guo_xue_jing_cui_dialog_fragment, null);
        // Binding has to come before initView, which sets an adapter on gvGxjcSelect.
        ButterKnife.bind(this, v);
        this.mContext = context;
        this.mSDK_INT=currentApiVersion;
        this.list = models;
        this.mModelsSelectPosition = modelsSelectPosition;

        this.callBack = callBack;
        // Runs after mContext, list and the selected index are set, since the adapter reads all
        // three.
        initView();

        // 设置弹窗的View
        this.setContentView(v);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // Transparent background; with setOutsideTouchable, a tap outside the window closes it.
        this.setBackgroundDrawable(new ColorDrawable(0));


    }

    private void initView() {
        commonAdapterModels = new CommonAdapter<ModelsBean>(mContext, list, R.layout.list_item_gxjc_select) {
            @Override
            public void convert(int position, BaseViewHolder viewHolder, ModelsBean item) {
                viewHolder.setText(R.id.tv_models_name,item.getName());
                // Cells are restyled both ways on each bind, because a reused cell view would
                // otherwise keep the selected look.
                if (mModelsSelectPosition==position){
                    viewHolder.setTextColor(R.id.tv_models_name,mContext.getResources().getColor(R.color.color_white));
                    viewHolder.setBackgroundRes(R.id.tv_models_name,R.drawable.shape_class_ca_50);
                }else {
                    viewHolder.setTextColor(R.id.tv_models_name,mContext.getResources().getColor(R.color.text_color_content_text));
                    viewHolder.setBackgroundRes(R.id.tv_models_name,R.drawable.shape_class_transparent);

                }
            }
        };
        gvGxjcSelect.setAdapter(commonAdapterModels);
        gvGxjcSelect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ModelsBean modelsBean = (ModelsBean) commonAdapterModels.getItem(position);
                // The highlight moves and the grid redraws before ClickCallBack runs.
                mModelsSelectPosition = position;
                commonAdapterModels.notifyDataSetChanged();
                if (callBack != null) {
                    callBack.ClickCallBack(modelsBean,position);
                }
            }
        });
    }

    //设置最后一次选中的数据
    public void setLastClick(int position) {
        // Moves the highlight without calling the callback.
        mModelsSelectPosition = position;
       commonAdapterModels.notifyDataSetChanged();
    }


    /**
     * 设置指定list的数据到Adapter中
     */
    public void setList(List<ModelsBean> list) {
        // mModelsSelectPosition keeps its index, so the highlight lands on whichever item now
        // occupies that position.
        this.commonAdapterModels.setData(list);

    }

    @Override
    public void showAsDropDown(View anchor) {
        if (mSDK_INT>=24){
            Rect rect=new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: a 1920-pixel display with the anchor's visible bottom at 400 gives 1520, so
            // the window runs from below the anchor to the screen bottom instead of the full
            // MATCH_PARENT height.
            int h=anchor.getResources().getDisplayMetrics().heightPixels-rect.bottom;//计算并设置popupWindow的显示高度
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

}
