/*
 * Lists the user's push messages through BaseListFragment, using the layout
 * fragment_system_information. loadData calls getPushMessageSystemDetail with no parameters, so
 * the inherited pageFiled values are never sent. Rows go to onLoadSuccess on the main thread only
 * when the response's success flag is set. A tapped row opens MyMessageContentActivity with id,
 * title, content and time extras, and its id is then posted through updatePushMessageSystemDetail.
 */
package com.example.yuwentianxia.ui.fragment.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.yuwentianxia.BaseListFragment;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.RecyclerMainInformationAdapter;
import com.example.yuwentianxia.apis.UserService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.message.DaggerSystemInforComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.push.PushMessageSystemBean;
import com.example.yuwentianxia.data.push.PushMessageSystemListStructure;
import com.example.yuwentianxia.ui.activity.message.MyMessageContentActivity;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的消息
 */
public class SystemInformationFragment extends BaseListFragment {

    @Override
    public void setAdapter() {
        // The adapter starts empty and gets rows through onLoadSuccess; this fragment receives
        // item clicks.
        adapter = new RecyclerMainInformationAdapter(getActivity(), new ArrayList<>(), 0, this);
    }

    @Override
    public void setAppComponent(AppComponent appComponent) {
        // Injection through the component sets retrofit, which both network calls below need; the
        // argument is not used, and getAppComponent() is used instead.
        DaggerSystemInforComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }


    @Override
    public void loadData(final boolean refresh) {
        // The request carries no paging parameters, so refresh only changes what is forwarded to
        // onLoadSuccess, not what is asked for.
        retrofit.create(UserService.class).getPushMessageSystemDetail()
                .subscribeOn(Schedulers.io())                               // 请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PushMessageSystemListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(PushMessageSystemListStructure compileExamListStructure) {
                        // A false success flag skips onLoadSuccess and leaves the list unchanged;
                        // the row count is passed as the third argument.
                        if (compileExamListStructure.getSuccess()) {
                            onLoadSuccess(compileExamListStructure.getRows(), refresh, compileExamListStructure.getRows().size());
                        }
                    }
                });
    }


    @Override
    public void onChildItemClick(Object object) {
        // Any item that is not a PushMessageSystemBean makes this cast throw ClassCastException.
        PushMessageSystemBean pushMessageSystemBean = (PushMessageSystemBean) object;
        Intent intent = new Intent(getActivity(), MyMessageContentActivity.class);
        intent.putExtra("id", pushMessageSystemBean.getId());
        intent.putExtra("title", pushMessageSystemBean.getTitle());
        intent.putExtra("content", pushMessageSystemBean.getContent());
        intent.putExtra("time", pushMessageSystemBean.getTime());
        // Navigation starts before the update request, so the detail screen opens without waiting
        // for the server.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigning the adapter before inflation means it already exists when the base class's
        // view setup runs.
        setAdapter();
        return inflater.inflate(R.layout.fragment_system_information, container, false);
    }
}
