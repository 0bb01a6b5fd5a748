/*
 * Shows a left-hand list of tabs and a right-hand grid of items, both filled from
 * XunYuanJieZiService. Once the view exists, getData fetches the tab rows for the key
 * ZIYUAN_BIHUA. initView then builds the tab list and loads the grid for the first row, and each
 * later tab click calls getList again, which redraws the grid through setList. Tapping a grid cell
 * opens ZiYuanDetailActivity. Every request is added to subscriptions so that onDestroyView can
 * cancel it.
 */
package com.example.yuwentianxia.ui.fragment.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yuwentianxia.BaseFragment;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommentHKeMuSelectAdapter;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.apis.XunYuanJieZiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.xyjz.DaggerZiYuanBiHuaComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.ziyuan.ZiyuanBean;
import com.example.yuwentianxia.ui.activity.course.xyjz.ZiYuanDetailActivity;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * A simple {@link Fragment} subclass.
 */
public class ZiYuanBiHuaFragment extends BaseFragment {

    /**
     * Left tab list, filled by initView. unbind sets it to null, so it must not be used after
     * onDestroyView.
     */
    @BindView(R.id.rcl_zyrz_left_tab)
    public RecyclerView rclZyrzLeftTab;
    /**
     * Right grid. setList gives it a new adapter on every tab load.
     */
    @BindView(R.id.gv_zyrz_right_menu)
    public GridView gvZyrzRightMenu;
    /**
     * Set by ButterKnife.bind in onCreateView and used once in onDestroyView; a second unbind on
     * the same binding throws IllegalStateException.
     */
    public Unbinder unbinder;
    /**
     * Requests still running for the current view; cancelled when the view goes.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();

    public ZiYuanBiHuaFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_zi_yuan_bi_hua, container, false);
        // A clickable root consumes touches that land on its empty areas, so views lying
        // underneath this fragment do not receive them.
        view.setClickable(true);
        // Both views are looked up by id inside the inflated view, so binding must come after
        // inflation and throws if either id is missing.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }



    /**
     * 解绑，释放引用资源
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null, so they do not keep the old view alive after
        // the view is destroyed. Requests still running are cancelled first, so no answer reaches
        // them.
        subscriptions.clear();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only here, after the views are bound, because the answer is drawn
        // straight into rclZyrzLeftTab.
        getData();
    }

    /**
     * The request runs on the io scheduler and the result is delivered on the main thread, which
     * is needed because initView touches views.
     */
    private void getData() {
        subscriptions.add(retrofit.create(XunYuanJieZiService.class)
                .findBiHua("ZIYUAN_BIHUA")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<ZiyuanBean>>>(getActivity(), false) {

                    @Override
                    public void onSuccess(BaseBean<List<ZiyuanBean>> listBaseBean) {
                        initView(listBaseBean.getRows());
                    }
                }));
    }

    /**
     * Loads the grid items for one tab id. The progress dialog is hidden when the request ends,
     * answered, failed or not sent for want of a network.
     */
    private void getList(String id) {
        // onSuccess, onCompleted and onError all hide the dialog, so hideProgressDialog may run
        // more than once for a single request.
        showProgressDialog("加载中");
        // Each tab click starts another request next to any request that is still running, and all
        // of them stay in subscriptions until onDestroyView clears it.
        subscriptions.add(retrofit.create(XunYuanJieZiService.class)
                .getZiYuanList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<ZiyuanBean>>>(getActivity(), false) {

                    @Override
                    public void onSuccess(BaseBean<List<ZiyuanBean>> listBaseBean) {
                        hideProgressDialog();
                        setList(listBaseBean.getRows());
                    }

                    @Override
                    public void onCompleted() {
                        // BaseSubscriber's own completion handling runs first, then the dialog is
                        // hidden.
                        super.onCompleted();
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseSubscriber handles the error first, and then the dialog is hidden so
                        // that a failed load does not leave it on screen.
                        super.onError(e);
                        hideProgressDialog();
                    }
                }));
    }

    /**
     * Loads the grid for row 0 only when at least one row exists. For rows [A, B],
     * getList(A.getId()) runs. For a null or empty list, no grid request is sent and the grid
     * stays as it was.
     */
    private void initView(List<ZiyuanBean> gradeList) {
        if (gradeList != null && gradeList.size() > 0) {
            getList(gradeList.get(0).getId());
        }
        CommentHKeMuSelectAdapter menuAdapter = new CommentHKeMuSelectAdapter(getActivity(), gradeList, 0);
        LinearLayoutManager gradeLayoutManager = new LinearLayoutManager(getActivity(),
                OrientationHelper.VERTICAL, false);
        rclZyrzLeftTab.setLayoutManager(gradeLayoutManager);
        rclZyrzLeftTab.setAdapter(menuAdapter);
        // A tab click reloads the grid with the id of the clicked row. The cast holds because the
        // adapter was built from the ZiyuanBean rows above.
        menuAdapter.setItemClickListener(new CommentHKeMuSelectAdapter.PublishCourseClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                ZiyuanBean gradeBean1 = (ZiyuanBean) item;
                getList(gradeBean1.getId());
            }
        });
    }

    /**
     * Adapter for the grid currently shown. The click listener reads items from this field, so
     * after a reload a click always resolves against the latest rows.
     */
    public CommonAdapter<ZiyuanBean> commonAdapter;

    /**
     * Builds a new adapter for one tab's rows instead of updating the old one, then sets the
     * grid's click listener again.
     */
    private void setList(List<ZiyuanBean> gradeList2) {
        commonAdapter = new CommonAdapter<ZiyuanBean>(getActivity(), gradeList2, R.layout.list_item_ziyuanbihua) {
            @Override
            public void convert(int position, BaseViewHolder baseViewHolder, final ZiyuanBean grade) {
                // Each cell shows only its row's getZi() text.
                baseViewHolder.setText(R.id.tv_hanzi,grade.getZi());



        }


        };
        gvZyrzRightMenu.setAdapter(commonAdapter);
        gvZyrzRightMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ZiYuanDetailActivity.class);
                // The detail screen receives the clicked row's id and getZi() text under the extra
                // keys id and text.
                intent.putExtra("id", ((ZiyuanBean) commonAdapter.getItem(position)).getId());
                intent.putExtra("text", ((ZiyuanBean) commonAdapter.getItem(position)).getZi());
                startActivity(intent);
                setActivityInAnim();
            }
        });
    }

    @Override
    public void setAppComponent(AppComponent appComponent) {
        // Builds the component from getAppComponent() and injects this fragment. Injection fills
        // retrofit, which getData and getList need before onViewCreated runs.
        DaggerZiYuanBiHuaComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }
}
