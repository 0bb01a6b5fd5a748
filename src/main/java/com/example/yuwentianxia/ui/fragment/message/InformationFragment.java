/*
 * Shows the server's push messages as a paged list on top of BaseListFragment. setAppComponent
 * injects retrofit, and onCreateView assigns the adapter before the layout is inflated. loadData
 * fetches rows with the inherited pageFiled parameters on an IO thread and hands them to
 * onLoadSuccess on the main thread. A tapped row opens MyMessageContentActivity with the message's
 * id, title, content and time, and then sends that id to the server through
 * updatePushMessageSystemDetail.
 */
package com.example.yuwentianxia.ui.fragment.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.example.yuwentianxia.BaseListFragment;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.RecyclerMainInformationAdapter;
import com.example.yuwentianxia.apis.UserService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.message.DaggerInforComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.push.PushMessageSystemBean;
import com.example.yuwentianxia.data.push.PushMessageSystemListStructure;
import com.example.yuwentianxia.ui.activity.message.MyMessageContentActivity;

import java.util.ArrayList;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 消息全部数据汇总
 */
public class InformationFragment extends BaseListFragment {

    @Override
    public void setAdapter() {
        // The adapter starts with an empty list, and loaded rows reach it through onLoadSuccess;
        // this fragment is passed in as the click listener.
        adapter = new RecyclerMainInformationAdapter(getActivity(), new ArrayList<>(), 0, this);
    }

    @Override
    public void setAppComponent(AppComponent appComponent) {
        // Builds the component from getAppComponent(), not from the argument. Injection sets
        // retrofit and userSharedPreferences, and loadData and onChildItemClick both need retrofit
        // to be set first.
        DaggerInforComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }


    @Override
    public void loadData(final boolean refresh) {
        // The cast through the raw Map type lets pageFiled be passed as a Map<String, Object>
        // whatever its declared type arguments are; nothing is converted at runtime.
        retrofit.create(UserService.class).getPushMessageDetail((Map<String, Object>) (Map) pageFiled)
                .subscribeOn(Schedulers.io())                               // 请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PushMessageSystemListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(PushMessageSystemListStructure compileExamListStructure) {
                        // When the success flag is false, onLoadSuccess is not called and the list
                        // stays as it was. The third argument is the number of rows just received.
                        if (compileExamListStructure.getSuccess()) {
                            onLoadSuccess(compileExamListStructure.getRows(), refresh, compileExamListStructure.getRows().size());
                        }
                    }
                });
    }


    @Override
    public void onChildItemClick(Object object) {
        // Throws ClassCastException if the clicked item is anything other than a
        // PushMessageSystemBean.
        PushMessageSystemBean pushMessageSystemBean = (PushMessageSystemBean) object;
        Intent intent = new Intent(getActivity(), MyMessageContentActivity.class);
        intent.putExtra("id", pushMessageSystemBean.getId());
        intent.putExtra("title", pushMessageSystemBean.getTitle());
        intent.putExtra("content", pushMessageSystemBean.getContent());
        intent.putExtra("time", pushMessageSystemBean.getTime());
        // The activity is started before the update request is sent, so opening the message does
        // not wait on the network.
        startActivity(intent);
        setActivityInAnim();

        // 保存数据到服务器
        retrofit.create(UserService.class).updatePushMessageSystemDetail(pushMessageSystemBean.getId())
                .subscribeOn(Schedulers.io())                               // 请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(BaseBean basePageListStructure) {
                        if (basePageListStructure.getSuccess()) {

                        }
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setAdapter runs before inflation, so the adapter is assigned before super.onViewCreated
        // is reached.
        setAdapter();
        return inflater.inflate(R.layout.fragment_information, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
