/*
 * Shows a list of CourseBean entries in a popup window and reports the chosen entry's id through
 * SetCatelog. The constructor binds the list, stores its arguments, fills the adapter and then
 * configures the window. Choosing an entry passes its id and dismisses, and every dismiss then
 * passes null. On API 24 and higher, showAsDropDown resizes the window so it reaches the bottom of
 * the screen.
 */
package com.example.yuwentianxia.ui.fragment.course;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.data.course.CourseBean;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Function: 传统文化菜单
 */
public class ChuanTongWenHuaCatalogFragment extends PopupWindow {

    public Unbinder unbinder;

    @BindView(R.id.lv_ctwh_catalog)
    public ListView lvCtwhCatalog;

    public CommonAdapter<CourseBean> commonAdapter;
    public Context mContext;
    /**
     * The API level supplied by the caller, compared with Build.VERSION_CODES.N in showAsDropDown.
     */
    public int mSDK_INT;
    public List<CourseBean> courseBeans;
    public SetCatelog cata;

    public ChuanTongWenHuaCatalogFragment(Context mContext, int mSDK_INT, List<CourseBean> courseBeans, int position, SetCatelog cata) {

        // Inflated with a null root and marked clickable, so taps landing on the panel are
        // consumed by the panel itself.
        View v = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fragment_chuan_tong_wen_hua_catalog, null);
        v.setClickable(true);
        unbinder = ButterKnife.bind(this, v);

        this.mContext = mContext;
        this.mSDK_INT = mSDK_INT;
        this.courseBeans = courseBeans;
        this.cata = cata;
        // The fields are assigned before initView because it reads mContext, courseBeans and cata.
        initView();
        setContentView(v);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }


    private void initView() {
        commonAdapter = new CommonAdapter<CourseBean>(mContext, courseBeans, R.layout.list_item_ctwh_catalog) {
            @Override
            public void convert(int position, BaseViewHolder holder, CourseBean item) {
                holder.setText(R.id.tv_catalog_name, item.getName());
            }
        };
        lvCtwhCatalog.setAdapter(commonAdapter);
        lvCtwhCatalog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                CourseBean item = (CourseBean) commonAdapter.getItem(position);
                // When no cata is set, a tap neither reports an id nor dismisses the window.
                if (cata != null) {
                    cata.setCate(item.getId());
                    // dismiss() then calls setCate(null), so cata receives the id followed by
                    // null.
                    dismiss();
                }


            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Reports null on every dismiss, whether it comes from an item tap or any other way of
        // closing.
        if (cata != null) {
            cata.setCate(null);
        }
    }


    public void setCata(SetCatelog cata) {
        this.cata = cata;
    }

    public interface SetCatelog {
        void setCate(String id);
    }


    @Override
    public void showAsDropDown(View anchor) {
        //android 7.0的适配
        if (mSDK_INT >= Build.VERSION_CODES.N) {
            // mSDK_INT is the level passed to the constructor; Build is not read here.
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // The height is the screen height minus the anchor's visible bottom, e.g. 1920 - 300 =
            // 1620, so the window fills the space below the anchor.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

}
