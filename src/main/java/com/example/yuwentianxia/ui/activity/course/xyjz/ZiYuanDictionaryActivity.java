/*
 * Screen that takes one typed character and opens HanZiStudyDetailActivity for it. The search tap
 * runs three checks on the trimmed input in order and stops at the first that fails, showing an
 * error message. Only input that passes all three is sent on as the "text" extra.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.utils.TextUtils;

public class ZiYuanDictionaryActivity extends BaseActivity {

    @BindView(R.id.edt_hanzi)
    EditText edtHanzi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_yuan_dictionary);
        ButterKnife.bind(this);
    }

    /**
     * Left empty, so nothing is injected into this screen.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }

    @OnClick({R.id.back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_search:
                // Trimming first means input made only of spaces counts as empty here.
                if (edtHanzi.getText().toString().trim().length()<=0){
                    showError("请输入正确的汉字");
                }else if (edtHanzi.getText().toString().trim().length()>1){
                    showError("最多只允许输入一个汉字");
                }else if (!TextUtils.isChinese(edtHanzi.getText().toString().trim())){
                    showError("请输入正确的汉字");
                }else{
                    Intent intent = new Intent();
                    intent.setClass(this, HanZiStudyDetailActivity.class);
                    intent.putExtra("text", edtHanzi.getText().toString().trim());
                    // finish is not called, so this screen stays underneath and the user can
                    // return to search again.
                    startActivity(intent);
                    hideSoftInput();
                }
                break;
        }
    }
}
