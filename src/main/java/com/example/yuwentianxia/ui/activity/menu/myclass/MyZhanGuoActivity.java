/*
 * A screen that hosts one MyZhanGuoFragment in the fl_content container and passes it the id and
 * className extras it was started with. onCreate sets the layout and binds views with ButterKnife
 * before initView and setListener, because ivBack is null until bind runs. The back button
 * finishes the screen. Results from onActivityResult are also passed on to UMShareAPI for its
 * share callbacks.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.fragment.menu.MyZhanGuoFragment;
import com.umeng.socialize.UMShareAPI;

public class MyZhanGuoActivity extends BaseActivity implements View.OnClickListener{



    @BindView(R.id.iv_back)
    public ImageView ivBack;//返回

    public String className;

    public String mShareId;

    /**
     * 初始化控件
     */
    private void initView() {

        Intent intent = getIntent();
        String classId = intent.getStringExtra("id");
        className = intent.getStringExtra("className");

        FragmentManager fragmentManager = getSupportFragmentManager();
        // If the container already holds a fragment, as when the fragment manager restores one
        // after recreation, no second copy is added. className is read before this check, so the
        // field is set on that path too.
        if (fragmentManager.findFragmentById(R.id.fl_content) != null) {
            return;
        }

        //开启一个事物
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();

        Fragment fragment = new MyZhanGuoFragment();

        Bundle bundle = new Bundle();
        bundle.putString("id",classId);
        bundle.putString("className",className);
        // The arguments are attached before the add, so the fragment has them when it is created.
        // The keys match the intent extras, and a missing extra is passed on as null.
        fragment.setArguments(bundle);


        beginTransaction.add(R.id.fl_content,fragment);
        beginTransaction.commit();
    }

    /**
     * 设置监听
     */
    private void setListener() {
        ivBack.setOnClickListener(this);
    }

    /**
     * 友盟分享回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                setActivityInAnim();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_zhan_guo);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    /**
     * This screen asks for no Dagger injection.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {
    }

}
