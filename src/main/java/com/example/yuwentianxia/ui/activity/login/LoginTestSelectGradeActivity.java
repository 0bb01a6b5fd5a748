/*
 * Shows a grid of grades fetched from the server and lets the user pick one to continue the login
 * test flow. onCreate binds the views and then calls getGrade, which loads the list off the main
 * thread and passes the rows to initView only when the response reports success. Tapping a grade
 * opens LoginTestMainActivity with that grade's id and name, while the title jump link goes
 * straight to MainActivity. The screen stays open after a grade is chosen and closes itself when a
 * TextEvent of type "post" arrives.
 */
package com.example.yuwentianxia.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.apis.TestService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.start.DaggerLoginTestGradeComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.test.GradeBean;
import com.example.yuwentianxia.event.TextEvent;
import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginTestSelectGradeActivity extends BaseActivity {

    @BindView(R.id.tv_title_jump)
    TextView tvTitleJump;
    @BindView(R.id.gr_grade)
    GridView grGrade;
    /**
     * Set only after a successful load; the item click listener reads the tapped GradeBean back
     * from this adapter by position.
     */
    private CommonAdapter<GradeBean> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_test_select_grade);
        // Binding must come after setContentView so the layout's ids can be found; getGrade runs
        // last so the grid exists when initView is reached.
        ButterKnife.bind(this);
        getGrade();
    }

    /**
     * Only an event whose type equals "post" closes this screen; events of any other type are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onMessageEvent(TextEvent event) {
        if (event.getType().equals("post")) {
            finish();
        }
    }


    private void getGrade() {
        showProgressDialog("加载中");
        // The request runs on an IO thread and its result is observed on the main thread, so
        // onSuccess can touch views directly.
        retrofit.create(TestService.class)
                .findGrade()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<GradeBean>>>(this, false) {

                    @Override
                    public void onSuccess(final BaseBean<List<GradeBean>> listBaseBean) {
                        hideProgressDialog();
                        // A response flagged unsuccessful shows an error and leaves the grid
                        // without an adapter.
                        if (listBaseBean.getSuccess()) {
                            initView(listBaseBean.getRows());
                        } else {
                            showError("获取数据失败");
                        }
                    }
                });
    }

    private void initView(List<GradeBean> rows) {
        adapter = new CommonAdapter<GradeBean>(this, rows, R.layout.list_item_grade_select) {

            @Override
            public void convert(int position, BaseViewHolder holder, GradeBean gradeBean) {
                // Each cell shows only the grade name; the id stays in the adapter's item for the
                // click handler.
                holder.setText(R.id.tv_grade, gradeBean.getName());
            }
        };
        grGrade.setAdapter(adapter);
        grGrade.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        GradeBean model = (GradeBean) adapter.getItem(position);
                        Intent mainIntent = new Intent(LoginTestSelectGradeActivity.this, LoginTestMainActivity.class);
                        mainIntent.putExtra("main", "main");
                        mainIntent.putExtra("id", model.getId());
                        mainIntent.putExtra("name", model.getName());
                        // This screen is not finished here, so Back from the next screen returns
                        // to the grade grid.
                        startActivity(mainIntent);
                        setActivityInAnim();
                    }
                }
        );
    }


    @OnClick({R.id.back, R.id.tv_title_jump})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.tv_title_jump:
                // Skipping opens MainActivity and, unlike choosing a grade, also finishes this
                // screen.
                Intent mainIntent = new Intent(LoginTestSelectGradeActivity.this, MainActivity.class);
                mainIntent.putExtra("main", "main");
                startActivity(mainIntent);
                this.finish();
                break;
        }
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds this screen's Dagger component on top of the app-wide component and injects into
        // this activity, which sets retrofit before getGrade uses it.
        DaggerLoginTestGradeComponent.builder().appComponent(getAppComponent()).build().inject(this);

    }
}
