/*
 * Lets a user rate a class with a star bar and a written comment, then sends both to the server.
 * The rating listener keeps mScore in step with the stars. Tapping the commit icon runs tijiao,
 * which rejects an empty comment, shows a progress dialog and posts three values on an IO thread:
 * the class id from the launching intent, the score and the text. On a successful reply it reports
 * success and closes with the exit animation. Back simply closes the screen.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.ClassService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.mine.banji.DaggerClassPingJiaComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClassPingJiaActivity extends BaseActivity {

    @BindView(R.id.kechengpingjia)
    TextView kechengpingjia;
    @BindView(R.id.ratingBar_pingjia)
    ScaleRatingBar ratingBarPingjia;
    @BindView(R.id.edt_pingjia)
    EditText edtPingjia;
    /**
     * Score sent with the review. It starts at 5, so an untouched bar submits five stars.
     */
    private int mScore=5;

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // The component is built from getAppComponent(), and inject fills the retrofit field that
        // tijiao relies on.
        DaggerClassPingJiaComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_ping_jia);
        ButterKnife.bind(this);
        ratingBarPingjia.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                // The cast truncates, so a rating of 3.5 is stored as 3.
                mScore = (int) rating;
            }
        });
    }
    private void tijiao(){
        // Trimming means a comment made only of spaces counts as empty, and the method stops
        // before any dialog or request.
        if (edtPingjia.getText().toString().trim().length()==0){
            showError("说明什么吧");
            return;
        }
        showProgressDialog("提交中");
        // The comment is sent untrimmed. The id extra is passed exactly as read from the intent.
        retrofit.create(ClassService.class)
                .MyClassPingJia(getIntent().getStringExtra("id"), mScore,edtPingjia.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this,false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideProgressDialog();
                        // When the success flag is false, the dialog is still hidden and the user
                        // stays on this screen.
                        if (baseBean.getSuccess()){
                            showSuccess("评价成功");
                            finish();
                            setActivityOutAnim();
                        }
                    }

                });
    }

    @OnClick({R.id.iv_tbjc_back, R.id.iv_xuexijihua_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_tbjc_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_xuexijihua_commit:
                tijiao();
                break;
        }
    }
}
