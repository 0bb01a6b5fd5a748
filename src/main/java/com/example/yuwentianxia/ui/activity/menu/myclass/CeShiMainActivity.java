/*
 * Runs a multiple-choice homework quiz. For intent type "zuoye" it fetches the question list for
 * the passed id and shows it in a RecyclerView, and each A–D tap is stored on its question bean.
 * The submit button checks that every question was answered and then opens a confirmation dialog.
 * That dialog's "submit" result starts CeShiAnswerDetailActivity with the type, the train id and
 * the ordered answers, then closes this screen. questionList, trainId and userAnswer are the state
 * shared by the fetch, the taps and the submit steps.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.BaseRecylerAdapter;
import com.example.yuwentianxia.adapter.RecycleFirstTestCommonAdapter;
import com.example.yuwentianxia.apis.ClassService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.mine.banji.DaggerCeShiMainComponent;
import com.example.yuwentianxia.data.group.CeShiQuestionListStructure;
import com.example.yuwentianxia.data.test.MyTestDateBean;
import com.example.yuwentianxia.ui.fragment.menu.EnglishWordTestSubmitDialogFragment;
import com.example.yuwentianxia.utils.Arith;
import com.example.yuwentianxia.utils.ButtonUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CeShiMainActivity extends BaseActivity implements View.OnClickListener, BaseRecylerAdapter.ItemClickListener, RecycleFirstTestCommonAdapter.ChildeItemClickListener, EnglishWordTestSubmitDialogFragment.WordTestSubmitListener {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.tv_my_jump)
    public TextView tvMyJump;
    @BindView(R.id.recycle_my_test)
    public RecyclerView recycleMyTest;
    @BindView(R.id.fab_submit)
    public FloatingActionButton fabSubmit;
    public String mType;
    public String mZuoYeId;
    public String mNianJiId;
    public String mKeMuId;
    /**
     * Starts empty, so submit and the size check in wordTestSubmitListener still work when no
     * fetch has succeeded.
     */
    public List<MyTestDateBean> questionList = new ArrayList<>();

    public RecycleFirstTestCommonAdapter testCommonAdapter;
    public String trainId;
    /**
     * Holds the answers in question order; it is rebuilt on each submit attempt and sent on as the
     * userAnswer extra.
     */
    public List<String> userAnswer = new ArrayList<>();
    @BindView(R.id.tv_no_data)
    public TextView tvNoData;
    @BindView(R.id.tv_answer_message)
    public TextView tvAnswerMessage;

    @Override
    public void injectAppComponent(AppComponent mAppComponent) {
        // The members injector in this package fills retrofit and context, which initView and
        // loadData rely on.
        DaggerCeShiMainComponent.builder().appComponent(getAppComponent()).build().inject(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ce_shi_main);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void initView() {
        Intent intent = getIntent();
        mType = intent.getStringExtra("type");
        // Only the "zuoye" type fetches anything; any other type leaves questionList empty.
        if (mType != null && "zuoye".equals(mType)) {
            mZuoYeId = intent.getStringExtra("id");
            tvMyJump.setVisibility(View.GONE);

            // The request runs on the IO scheduler, and its result is delivered on the main
            // thread, where the views may be changed.
            retrofit.create(ClassService.class).getZuoYeQuestionList(mZuoYeId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<CeShiQuestionListStructure>(this,false) {
                        @Override
                        public void onSuccess(CeShiQuestionListStructure structure) {
                            // A response whose success flag is false is ignored, and the list
                            // stays empty.
                            if(structure.getSuccess()){
                                trainId =mZuoYeId;
                                questionList =structure.getRows();
                                loadData(questionList);
                            }
                        }
                    });
        }
    }

    private void setListener() {
        back.setOnClickListener(this);
        tvMyJump.setOnClickListener(this);
        fabSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.fab_submit:
                // A tap that ButtonUtils reports as a fast repeat is dropped before any checking.
                if(ButtonUtils.isFastDoubleClick(R.id.fab_submit)){
                    break;
                }
                boolean isComplete = submit();
                if (isComplete) {//答题完成
                    popShow();
                }
                break;
        }
    }

    private void loadData(List<MyTestDateBean> questionList) {
        if (questionList != null && questionList.size() > 0) {
            tvNoData.setVisibility(View.GONE);
            //设置分数
            int points = (int) Arith.div(100.0, questionList.size());
            tvAnswerMessage.setVisibility(View.VISIBLE);
            tvAnswerMessage.setText("满分100分（一道题" + points + "分）");
            // The activity is both the item listener and the child listener that receives the A–D
            // taps.
            testCommonAdapter = new RecycleFirstTestCommonAdapter<>(context, questionList, 0, this, this, true);
            LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            recycleMyTest.setLayoutManager(manager);
            ((SimpleItemAnimator) recycleMyTest.getItemAnimator()).setSupportsChangeAnimations(false);
            recycleMyTest.setAdapter(testCommonAdapter);
        } else {
            tvAnswerMessage.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @Deprecated
    public void onItemClick(Object obj) {

    }

    @Override
    @Deprecated
    public void onItemCancel(Object obj, int pos) {

    }

    @Override
    @Deprecated
    public void onItemDelete(Object obj, int pos) {

    }

    /**
     * Stores the chosen letter on the bean and redraws only that row. The A, B, C and D handlers
     * differ only in the letter.
     */
    @Override
    public void onItemAClick(Object obj, int pos) {
        MyTestDateBean testDateBean = (MyTestDateBean) obj;
        testDateBean.setSelect("A");
        testCommonAdapter.notifyItemChanged(pos);
    }

    @Override
    public void onItemBClick(Object obj, int pos) {
        MyTestDateBean testDateBean = (MyTestDateBean) obj;
        testDateBean.setSelect("B");
        testCommonAdapter.notifyItemChanged(pos);
    }

    @Override
    public void onItemCClick(Object obj, int pos) {
        MyTestDateBean testDateBean = (MyTestDateBean) obj;
        testDateBean.setSelect("C");
        testCommonAdapter.notifyItemChanged(pos);
    }

    @Override
    public void onItemDClick(Object obj, int pos) {
        MyTestDateBean testDateBean = (MyTestDateBean) obj;
        testDateBean.setSelect("D");
        testCommonAdapter.notifyItemChanged(pos);
    }

    private boolean submit() {
        // Cleared first, so a retry after an incomplete attempt does not append to the earlier
        // partial answers.
        userAnswer.clear();
        for (MyTestDateBean dateBean : questionList) {
            // Stops at the first unanswered question and returns false. For an empty questionList
            // the loop never runs and the method returns true with no answers.
            if (dateBean.getSelect() == null) {
                Toast.makeText(context, "您还有未做完的题目", Toast.LENGTH_SHORT).show();
                return false;
            }
            userAnswer.add(dateBean.getSelect());
        }
        return true;
    }

    private void popShow() {
        // The dialog's outcome is handled in wordTestSubmitListener; nothing is sent from here.
        EnglishWordTestSubmitDialogFragment fragment = new EnglishWordTestSubmitDialogFragment();
        fragment.show(getSupportFragmentManager(), null);
    }

    @Override
    public void wordTestSubmitListener(String result) {
        // Only the "submit" result goes on; the isEmpty check also covers a null result.
        if (!TextUtils.isEmpty(result) && "submit".equals(result)) {
            if ("zuoye".equals(mType)) {
                // An empty list can reach this point, because submit returns true for it; in that
                // case a toast is shown instead of opening the detail screen.
                if (questionList.size() > 0) {
                    Intent intent = new Intent(this, CeShiAnswerDetailActivity.class);
                    intent.putExtra("type", mType);
                    intent.putExtra("trainId", trainId);
                    intent.putExtra("userAnswer", (Serializable) userAnswer);
                    startActivity(intent);
                    // Finishing after the start means going back does not return to the answered
                    // quiz.
                    finish();
                    setActivityInAnim();
                } else
                    Toast.makeText(context, "没有试题资源无法交卷", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
