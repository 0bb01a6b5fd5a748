/*
 * Lists user comments for the record whose id comes from the "id" argument, loading them through
 * CYDKJoinInDetailActivity's Retrofit service. As an EditCancelListener it reloads the list when a
 * comment dialog reports "refresh" and ignores every other report. The adapter is created in
 * onCreateView and receives this fragment as its child click listener, whose handlers do nothing.
 */
package com.example.yuwentianxia.ui.fragment.cydk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yuwentianxia.BaseListFragment;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.RecycleCYDKJoinInChildAdapter;
import com.example.yuwentianxia.apis.CYDKApiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.data.cydk.UserCommentListStructure;
import com.example.yuwentianxia.ui.activity.cydk.CYDKJoinInDetailActivity;

import java.util.ArrayList;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CYDKJoinInDetailMoreFragment extends BaseListFragment implements CYDKCommentsDialogFragment.EditCancelListener, RecycleCYDKJoinInChildAdapter.CYDKJoinInChildClickListener {
    /**
     * Set from the "id" argument in initView; loadData sends whatever value this field holds at
     * the moment it is called.
     */
    public String mId;
    @Override
    public void editCancelComplete(String type,String content) {
        if (type == null || !type.equals("refresh")) {
            return;
        }
        // Passes refresh = true, so onLoadSuccess handles the result as a refresh and not as an
        // extra page.
        loadData(true);


    }

    @Override
    public void setAppComponent(AppComponent appComponent) {

    }

    @Override
    public void onChildItemClick(Object o) {

    }

    @Override
    public void onChildItemClick(Object o, int position) {

    }

    @Override
    public void loadData(final boolean refresh) {

        // getActivity() is cast to CYDKJoinInDetailActivity below, so only that activity can host
        // this fragment.
        pageFiled.put("id", mId);



        ((CYDKJoinInDetailActivity)getActivity()).getAppComponent().getRetrofit().create(CYDKApiService.class).idiomUserComment((Map<String, Object>) (Map) pageFiled).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<UserCommentListStructure>(getActivity(), false) {

            @Override
            public void onSuccess(UserCommentListStructure structure) {
                if (structure.getSuccess()) {
                    // Null rows count as a total of 0, but the null list itself is still passed on
                    // to onLoadSuccess.
                    if (structure.getRows() != null) {
                        total = structure.getRows().size();
                    } else {
                        total = 0;
                    }
                    onLoadSuccess(structure.getRows(), refresh, total);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setAdapter();
        return inflater.inflate(R.layout.fragment_cydkjoin_in_detail_more, container, false);
    }

    @Override
    public void setAdapter() {
        adapter = new RecycleCYDKJoinInChildAdapter(getActivity(),new ArrayList<>(),this);

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root consumes taps, so they do not pass through to views lying beneath this
        // fragment.
        view.setClickable(true);
        initView();
    }

    private void initView() {
        mId = getArguments().getString("id");

    }
}
