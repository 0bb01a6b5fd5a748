/*
 * Lists the user's writings for one status through BaseListFragment. newInstance stores the status
 * in the fragment's arguments, and onCreateView reads it back into the status field. loadData adds
 * that status to the inherited pageFiled map before calling findMyWriting. A clicked item opens
 * MineWritingContentActivity with the writing's id and a piyue value derived from the status.
 */
package com.example.yuwentianxia.ui.fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yuwentianxia.BaseListFragment;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.BaseRecylerAdapter;
import com.example.yuwentianxia.adapter.RecycleMineWritingAdapter;
import com.example.yuwentianxia.apis.XieZuoService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.mine.write.DaggerMineWritingFragmentComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.user.MineWriting;
import com.example.yuwentianxia.ui.activity.mine.writing.MineWritingContentActivity;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyWritingFragment extends BaseListFragment implements BaseRecylerAdapter.ItemClickListener {
    public Unbinder unbinder;

    public String status;

    /**
     * The status goes into the arguments bundle, which the fragment keeps across re-creation;
     * onCreateView reads it back.
     */
    public static MyWritingFragment newInstance(String data) {
        MyWritingFragment fragment = new MyWritingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", data);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setAppComponent(AppComponent appComponent) {
        DaggerMineWritingFragmentComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }


    @Override
    public void onChildItemClick(Object o) {

    }


    private void initView() {
    }

    @Override
    public void loadData(final boolean refresh) {
        // The status key is overwritten on every load, so each page request carries the same
        // filter.
        pageFiled.put("status", status);
        retrofit.create(XieZuoService.class).findMyWriting(pageFiled)
                .subscribeOn(Schedulers.io())                               // 请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<MineWriting>>>(getActivity(), false) {
                    @Override
                    public void onSuccess(BaseBean<List<MineWriting>> mineWritingBaseBean) {
                        // Rows are passed on without checking a success flag; the third argument
                        // is the number of rows received.
                        onLoadSuccess(mineWritingBaseBean.getRows(), refresh, mineWritingBaseBean.getRows().size());
                    }
                });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.showAnimator = 1;
        setAdapter();
        View view = inflater.inflate(R.layout.fragment_my_writing, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The fragment must have been made by newInstance, since getArguments() is dereferenced
        // directly here.
        status = getArguments().getString("status");
        return view;
    }

    @Override
    public void onItemClick(Object object) {
        Intent intent = new Intent(getActivity(), MineWritingContentActivity.class);
        intent.putExtra("id", ((MineWriting) object).getId());
        // piyue is "1" when status is "0" and "2" for any other value; for example, status "1"
        // gives "2".
        intent.putExtra("piyue", status.equals("0") ? "1" : "2");
        startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void setAdapter() {
        // Passes currentPage as the third constructor argument, where the message fragments pass
        // 0.
        adapter = new RecycleMineWritingAdapter(getActivity(), new ArrayList<>(), currentPage, this);
    }
}
