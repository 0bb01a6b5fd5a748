/*
 * Runs a test for one grade and submits it. onCreate reads the grade id and title from the intent,
 * then findGradeTest loads the questions off the main thread, and initView fills questionList and
 * ids and shows the questions in a list. Tapping option A to D stores that letter on the question
 * and redraws its row. On submit, answers are gathered in question order and sent with ids to
 * testPublish as parallel arrays. A successful result opens LoginTestAnswerActivity carrying the
 * TestResult.
 */
package com.example.yuwentianxia.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.BaseRecylerAdapter;
import com.example.yuwentianxia.adapter.RecycleFirstTestCommonAdapter;
import com.example.yuwentianxia.apis.TestService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.start.DaggerLoginTestMainComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.test.MyTestDateBean;
import com.example.yuwentianxia.data.test.TestResult;
import com.example.yuwentianxia.event.TextEvent;
import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginTestMainActivity extends BaseActivity implements BaseRecylerAdapter.ItemClickListener, RecycleFirstTestCommonAdapter.ChildeItemClickListener {

    @BindView(R.id.tv_answer_message)
    public TextView tvAnswerMessage;
    @BindView(R.id.recycle_my_test)
    public RecyclerView recycleMyTest;
    @BindView(R.id.tv_no_data)
    public TextView tvNoData;
    @BindView(R.id.text_title)
    public TextView title;
    public RecycleFirstTestCommonAdapter testCommonAdapter;
    /**
     * Rebuilt by submit on every submission; index i answers the question at index i of
     * questionList.
     */
    public List<String> userAnswer = new ArrayList<>();
    /**
     * Holds the same question objects handed to the adapter, so selections stored on them are read
     * back at submit.
     */
    public List<MyTestDateBean> questionList = new ArrayList<>();
    /**
     * Question ids in list order, appended by initView; sent alongside userAnswer and matched by
     * position.
     */
    public List<String> ids = new ArrayList<>();
    /**
     * Taken from the intent extra id; getStringExtra gives null if the extra is absent.
     */
    public String gradeId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_test_main);
        ButterKnife.bind(this);
        // Read before getTestQuestion because it is the request argument.
        gradeId = getIntent().getStringExtra("id");
        title.setText(getIntent().getStringExtra("name"));
        getTestQuestion();
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerLoginTestMainComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    private void getTestQuestion() {
        // Hidden at the end of initView; the failure branch closes the screen instead.
        showProgressDialog("加载中");
        retrofit.create(TestService.class)
                .findGradeTest(gradeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<MyTestDateBean>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<MyTestDateBean>> baseBean) {
                        if (baseBean.getSuccess()) {
                            populateView(LoginTestMainActivity.this, baseBean.getRows());
                        } else {
                            showError("暂无数据");
                            // When the server reports failure, the message is shown and the screen
                            // closes.
                            finish();
                        }
                    }
                });
    }


    public static void populateView(LoginTestMainActivity activity, List<MyTestDateBean> list) {
        activity.initView(list);
    }

    private void initView(List<MyTestDateBean> list) {
        questionList.clear();
        questionList.addAll(list);
        for (MyTestDateBean myTestDateBean : list) {
            ids.add(myTestDateBean.getId());
        }
        // Points per question by integer division: 4 questions give 25, 3 give 33 and 7 give 14;
        // an empty list gives 0 instead of dividing by zero.
        int i = list.isEmpty() ? 0 : 100/list.size();
        tvAnswerMessage.setText("满分100分（一道题" +i + "分）");
        // The last argument is true here and false on the answer detail screen.
        testCommonAdapter = new RecycleFirstTestCommonAdapter(context, list, 0, this, this, true);
        LinearLayoutManager rmanager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recycleMyTest.setLayoutManager(rmanager);
        // Turning off change animations stops the row crossfading when notifyItemChanged redraws
        // it after an option tap.
        SimpleItemAnimator animator = (SimpleItemAnimator) recycleMyTest.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        recycleMyTest.setAdapter(testCommonAdapter);
        hideProgressDialog();
    }

    @Override
    public void onItemClick(Object item) {

    }

    /**
     * A later tap on another option replaces the letter; only the tapped row is redrawn.
     */
    @Override
    public void onItemAClick(Object item, int position) {
        ((MyTestDateBean) item).setSelect("A");
        testCommonAdapter.notifyItemChanged(position);
    }

    @Override
    public void onItemBClick(Object item, int position) {
        ((MyTestDateBean) item).setSelect("B");
        testCommonAdapter.notifyItemChanged(position);
    }

    @Override
    public void onItemCClick(Object item, int position) {
        ((MyTestDateBean) item).setSelect("C");
        testCommonAdapter.notifyItemChanged(position);
    }

    @Override
    public void onItemDClick(Object item, int position) {
        ((MyTestDateBean) item).setSelect("D");
        testCommonAdapter.notifyItemChanged(position);
    }

    @Override
    public void onItemDelete(Object item, int position) {

    }

    @Override
    public void onItemCancel(Object item, int position) {

    }

    @OnClick({R.id.back, R.id.iv_submit, R.id.tv_my_jump})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_submit:
                // Taps that ButtonUtils reports as a fast repeat on this id are dropped, so a
                // quick second tap does not start another request.
                if (ButtonUtils.isFastDoubleClick(R.id.iv_submit))
                    return;
                // submit rebuilds userAnswer; a false result would stop before any request is
                // made.
                boolean ready = submit();
                if (!ready) {
                    return;
                }
                showProgressDialog("提交中");
                // testPublish takes arrays, so both lists are copied into arrays of their own
                // size.
                String[] strings = new String[ids.size()];
                ids.toArray(strings);
                String[] userAnswers = new String[userAnswer.size()];
                userAnswer.toArray(userAnswers);
                retrofit.create(TestService.class)
                        .testPublish(strings, userAnswers)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<TestResult>(this, false) {
                            @Override
                            public void onSuccess(TestResult testResult) {
                                // Posted to the default EventBus before isSuccess is checked, so
                                // subscribers are notified on failure too.
                                EventBus.getDefault().post(new TextEvent(29,"post",""));
                                hideProgressDialog();
                                if (testResult.isSuccess()) {
                                    Intent intent = new Intent(LoginTestMainActivity.this, LoginTestAnswerActivity.class);
                                    intent.putExtra("main", "main");
                                    // Passed as an intent extra, so TestResult must be
                                    // Serializable or Parcelable.
                                    intent.putExtra("testResult",testResult);
                                    startActivity(intent);
                                    // Finishing keeps Back on the result screen from returning to
                                    // the answered test.
                                    finish();
                                    setActivityInAnim();
                                } else {
                                    showError("提交失败");
                                }
                            }
                        });
                break;
            case R.id.tv_my_jump:
                if (ButtonUtils.isFastDoubleClick(R.id.tv_my_jump))
                    return;
                // Leaves the test without submitting and opens MainActivity.
                intent = new Intent(LoginTestMainActivity.this, MainActivity.class);
                intent.putExtra("main", "main");
                startActivity(intent);
                finish();

                setActivityInAnim();
                break;
        }
    }

    // collects the selected answers in question order, unanswered ones as ""
    private boolean submit() {
        // Cleared first so a second submit does not append a second set after the first.
        userAnswer.clear();
        for (MyTestDateBean myTestDateBean : questionList) {
            if (myTestDateBean.getSelect() == null) {
                userAnswer.add("");
            } else {
                userAnswer.add(myTestDateBean.getSelect());
            }
        }
        // No check is made here: three untouched questions produce three empty strings and still
        // return true.
        return true;
    }
}
