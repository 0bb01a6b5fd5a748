/*
 * Opens a course rating screen from its layout, binding a title, a score label, a rating bar and a
 * comment box, and it handles taps on the back and commit buttons. No dependencies are injected,
 * since injectAppComponent is empty.
 */
package com.example.yuwentianxia.ui.activity.menu.zhishijingjiang;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.component.AppComponent;
import com.willy.ratingbar.ScaleRatingBar;

public class ZhiShiJingJiangPingJiaActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.kechengpingfen)
    public TextView kechengpingfen;
    @BindView(R.id.ratingBar_pingjia)
    public ScaleRatingBar ratingBarPingjia;
    @BindView(R.id.edt_pingjia)
    public EditText edtPingjia;

    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Here the content view is set after super.onCreate; ButterKnife.bind must still follow
        // setContentView so the views exist when they are looked up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhi_shi_jing_jiang_ping_jia);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {

    }

    /**
     * The back button finishes the activity, then plays the exit animation.
     */
    @OnClick({R.id.iv_tbjc_back, R.id.iv_xuexijihua_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_tbjc_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_xuexijihua_commit:
                break;
        }
    }
}
