/*
 * Shows graded answers for an assignment, chosen by the "type" extra: "zuoye" sends the user's
 * answers from the "userAnswer" extra with the "trainId" id and gets graded rows back, while
 * "jiexi" only fetches the stored rows for that id. Any other type loads nothing. On success both
 * paths count rows whose right answer equals the user's answer, write score, right and wrong
 * counts into a coloured summary, then loadData marks each row's selection with the user's answer
 * and binds the rows to a list. The injected retrofit instance is required by both requests.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.BaseRecylerAdapter;
import com.example.yuwentianxia.adapter.RecycleFirstTestCommonAdapter;
import com.example.yuwentianxia.apis.ClassService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.mine.banji.DaggerCeShiAnswerDetailComponent;
import com.example.yuwentianxia.data.group.CeShiAnswerListStructure;
import com.example.yuwentianxia.data.test.MyTestDateBean;
import com.example.yuwentianxia.utils.Arith;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The activity is passed as both listeners to the adapter in loadData; every item callback is
 * empty, so taps on rows do nothing.
 */
public class CeShiAnswerDetailActivity extends BaseActivity implements View.OnClickListener,
        BaseRecylerAdapter.ItemClickListener, RecycleFirstTestCommonAdapter.ChildeItemClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_answer_message)
    TextView tvAnswerMessage;
    @BindView(R.id.recycle_my_test)
    RecyclerView recycleMyTest;
    @BindView(R.id.tv_my_jump)
    TextView tvMyJump;

    private String mType;
    /**
     * Starts empty and is replaced by the server rows on success; loadData then changes those same
     * row objects.
     */
    private List<MyTestDateBean> ceShiAnswerListList = new ArrayList<>();
    private RecycleFirstTestCommonAdapter testCommonAdapter;

    /**
     * rightNum is incremented during grading and falseNum and score are derived from it; score
     * stays 0 when no rows come back.
     */
    private int rightNum=0;
    private int falseNum=0;
    private int score=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ce_shi_answer_detail);
        ButterKnife.bind(this);

        initView();
        setListener();
    }

    private void initView() {
        Intent intent = getIntent();
        mType = intent.getStringExtra("type");

        if ("zuoye".equals(mType)) {
            tvMyJump.setText("返回");
            String examId = intent.getStringExtra("trainId");

            // The serializable list is copied into a String array for the request; a missing extra
            // sends an empty array.
            List<String> userAnswerTemp = (List<String>) intent.getSerializableExtra("userAnswer");
            String[] anaswer = new String[]{};
            if (userAnswerTemp != null) {
                anaswer = new String[userAnswerTemp.size()];
                for (int i = 0; i < userAnswerTemp.size(); i++) {
                    anaswer[i] = userAnswerTemp.get(i);
                }
            }
            // The jump button is labelled and then hidden, so only the back icon closes the
            // screen.
            tvMyJump.setVisibility(View.GONE);
            // The request runs on the io scheduler and its result arrives on the main thread,
            // where onSuccess updates the views.
            retrofit.create(ClassService.class).subZuoYeAnswerData(anaswer, examId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<CeShiAnswerListStructure>(this, false) {
                        @Override
                        public void onSuccess(CeShiAnswerListStructure ceShiAnswerListStructure) {
                            // Rows are shown only when the server reports success; otherwise the
                            // screen stays empty.
                            if (ceShiAnswerListStructure.getSuccess()) {
                                ceShiAnswerListList = ceShiAnswerListStructure.getRows();
                                for (int i = 0; i < ceShiAnswerListStructure.getRows().size(); i++) {
                                    // A row counts as right only on exact string equality, e.g.
                                    // "A" against "a" counts as wrong.
                                    if (ceShiAnswerListStructure.getRows().get(i).getRightAnswer().equals(ceShiAnswerListStructure.getRows().get(i).getUserAnswer())) {
                                        rightNum++;
                                    }
                                }
                                falseNum=ceShiAnswerListStructure.getRows().size()-rightNum;
                                if (ceShiAnswerListList.size() != 0) {
                                    // The size check avoids dividing by zero; the Arith.div result
                                    // is multiplied by 100 and rounded to the nearest int.
                                    score= (int) Math.round(Arith.div(rightNum, ceShiAnswerListList.size(), 2) * 100);
                                }
                                // Score and right count are drawn in blue and the wrong count in
                                // red.
                                tvAnswerMessage.setText(Html.fromHtml("本次得分:<font color='#44BDFF'>" + score + "分</font>，" + "正确<font color='#44BDFF'>" + rightNum +
                                        "道</font>，错误<font color='#eb4f38'>" + falseNum + "道</font>"));

                                loadData();
                            }
                        }
                    });
        } else if ("jiexi".equals(mType)) {
            tvMyJump.setText("返回");
            String examId = intent.getStringExtra("trainId");

            tvMyJump.setVisibility(View.GONE);
            retrofit.create(ClassService.class).ZuoYeAnswerData(examId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<CeShiAnswerListStructure>(this, false) {
                        @Override
                        public void onSuccess(CeShiAnswerListStructure ceShiAnswerListStructure) {
                            if (ceShiAnswerListStructure.getSuccess()) {
                                ceShiAnswerListList = ceShiAnswerListStructure.getRows();
                                for (int i = 0; i < ceShiAnswerListStructure.getRows().size(); i++) {
                                    if (ceShiAnswerListStructure.getRows().get(i).getRightAnswer().equals(ceShiAnswerListStructure.getRows().get(i).getUserAnswer())) {
                                        rightNum++;
                                    }
                                }
                                falseNum=ceShiAnswerListStructure.getRows().size()-rightNum;
                                if (ceShiAnswerListList.size() != 0) {
                                    score= (int) Math.round(Arith.div(rightNum, ceShiAnswerListList.size(), 2) * 100);
                                }
                                tvAnswerMessage.setText(Html.fromHtml("本次得分:<font color='#44BDFF'>" + score + "分</font>，" + "正确<font color='#44BDFF'>" + rightNum +
                                        "道</font>，错误<font color='#eb4f38'>" + falseNum + "道</font>"));
                                loadData();
                            }
                        }
                    });
        }
    }

    /**
     * Must run after the rows arrive; copying each user answer into setSelect makes the list show
     * the user's choice, and each call builds a new adapter and layout manager.
     */
    private void loadData() {
        for (MyTestDateBean myTestDateBean : ceShiAnswerListList) {
            myTestDateBean.setSelect(myTestDateBean.getUserAnswer());
        }
        testCommonAdapter = new RecycleFirstTestCommonAdapter(context, ceShiAnswerListList, 0,
                this, this, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recycleMyTest.setLayoutManager(linearLayoutManager);
        recycleMyTest.setAdapter(testCommonAdapter);
    }

    private void setListener() {
        back.setOnClickListener(this);
        tvMyJump.setOnClickListener(this);
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and injects the fields that initView
        // relies on, such as retrofit.
        DaggerCeShiAnswerDetailComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onItemClick(Object data) {

    }

    @Override
    public void onItemAClick(Object data, int position) {

    }

    @Override
    public void onItemBClick(Object data, int position) {

    }

    @Override
    public void onItemCClick(Object data, int position) {

    }

    @Override
    public void onItemDClick(Object data, int position) {

    }

    @Override
    public void onItemCancel(Object data, int position) {

    }

    @Override
    public void onItemDelete(Object data, int position) {

    }

    @Override
    public void onClick(View v) {
        // Only the back icon has a case; tvMyJump is registered too but falls through, and it is
        // hidden in both modes.
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }
}
