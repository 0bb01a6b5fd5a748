/*
 * Lists the user's classes page by page and opens a detail or home screen for the tapped class,
 * depending on its status. onCreateView builds the adapter and binds the views, and onViewCreated
 * sets up a one-item horizontal grade tab row. loadData fetches a page through ClassService and
 * updates the inherited record counts before handing rows to onLoadSuccess, and onDestroyView
 * releases the bindings. Injection through setAppComponent supplies the retrofit instance that
 * loadData uses.
 */
package com.example.yuwentianxia.ui.fragment.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yuwentianxia.BaseListFragment;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.BJListAdapter;
import com.example.yuwentianxia.adapter.CommentHKeMuSelectAdapter;
import com.example.yuwentianxia.apis.ClassService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.group.DaggerClassComponent;
import com.example.yuwentianxia.data.group.ClassListBean;
import com.example.yuwentianxia.data.group.ClassListStructure;
import com.example.yuwentianxia.data.test.GradeBean;
import com.example.yuwentianxia.ui.activity.classmessage.ClassDetailActivity;
import com.example.yuwentianxia.ui.activity.menu.myclass.ClassMainActivity;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClassFragment extends BaseListFragment {


    @BindView(R.id.v_title_anchor)
    public View vTitleAnchor;
    @BindView(R.id.rcl_bj_tab)
    public RecyclerView rclBjTab;

    /**
     * Kept from onCreateView so that onDestroyView can release the same binding.
     */
    public Unbinder unbinder;

    private void initView(){
        // The anchor view is shown from API 19 upward and removed from the layout on older
        // versions.
        if (Build.VERSION.SDK_INT >= 19) {
            vTitleAnchor.setVisibility(View.VISIBLE);
        } else {
            vTitleAnchor.setVisibility(View.GONE);
        }
        // The tab row holds a single "全部" grade at index 0, and the tap handler casts each item
        // back to GradeBean.
        List<GradeBean> list=new ArrayList<>();
        GradeBean gradeBean=new GradeBean();
        gradeBean.setName("全部");
        list.add(0,gradeBean);
        CommentHKeMuSelectAdapter commentHKeMuSelectAdapter=new CommentHKeMuSelectAdapter(getActivity(),list,0);
        // Horizontal, non-reversed layout, so the grade tabs scroll sideways.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity(),RecyclerView.HORIZONTAL,false);
        rclBjTab.setLayoutManager(linearLayoutManager);
        rclBjTab.setAdapter(commentHKeMuSelectAdapter);

        commentHKeMuSelectAdapter.setItemClickListener(new CommentHKeMuSelectAdapter.PublishCourseClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                GradeBean bean = (GradeBean) o;
            }
        });

    }

    @Override
    public void loadData(boolean refresh) {
        // Fetches the page named by pageFiled on an io thread and delivers the result on the main
        // thread.
        retrofit.create(ClassService.class).getClassListData(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ClassListStructure>(getActivity(),false) {
                    @Override
                    public void onSuccess(ClassListStructure classListStructure) {
                        // When the success flag is false, the counts and the list stay unchanged.
                        if (classListStructure.getSuccess()) {
                            // Both counts take the class total before onLoadSuccess runs, so the
                            // base class sees the new values. For example, a total of 25 sets
                            // records and total to 25 and passes 25 on.
                            records=classListStructure.getClassTotal();
                            total=classListStructure.getClassTotal();
                            onLoadSuccess(classListStructure.getClassRows(),refresh,records);

                        }
                    }
                });

    }

    @Override
    public void onChildItemClick(Object o) {
        ClassListBean classListBean= (ClassListBean) o;
        // Statuses 1, 2 and 3 share the detail screen, 4 opens the class home page, and any other
        // status ignores the tap. Each screen receives only the class id, under "id".
        switch (classListBean.getStatus()){
            case 1:
            case 2:
            case 3:
                Intent intent=new Intent(getActivity(), ClassDetailActivity.class);
                intent.putExtra("id",classListBean.getId());
                startActivity(intent);
                setActivityInAnim();
                break;
            case 4://班级首页
                Intent intent1=new Intent(getActivity(), ClassMainActivity.class);
                intent1.putExtra("id",classListBean.getId());
                startActivity(intent1);
                setActivityInAnim();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A clickable root consumes touches, so they do not pass to views beneath the fragment.
        View view=inflater.inflate(R.layout.fragment_class,container,false);
        view.setClickable(true);
        // The adapter is built before binding and starts with an empty list.
        setAdapter();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the base teardown; this relies on onCreateView having bound the views,
        // otherwise unbinder is null here.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the bind in onCreateView, so vTitleAnchor and rclBjTab are already set.
        initView();

    }
    @Override
    public void setAdapter() {
        adapter=new BJListAdapter<>(getActivity(),new ArrayList<>(),0,this);
    }

    @Override
    public void setAppComponent(AppComponent component) {
        // Injection fills the fields that loadData dereferences, so it must happen before the
        // first load.
        DaggerClassComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }
}
