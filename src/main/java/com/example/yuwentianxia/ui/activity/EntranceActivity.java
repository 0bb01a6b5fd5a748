/*
 * Entry screen with two choices: the login and register labels both route to onViewClicked, which
 * opens LoginActivity or RegisterActivity with the "main" extra and plays the enter animation. The
 * views are bound in onCreate once the layout is set.
 */
package com.example.yuwentianxia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.activity.login.LoginActivity;
import com.example.yuwentianxia.ui.activity.login.RegisterActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

//入口页：登录或注册
public class EntranceActivity extends BaseActivity {

    @BindView(R.id.tv_entrance_login)
    public TextView tvEntranceLogin;
    @BindView(R.id.tv_entrance_register)
    public TextView tvEntranceRegister;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrance);
        // Binding must come after setContentView, since the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }

    @OnClick({R.id.tv_entrance_login, R.id.tv_entrance_register})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_entrance_login:
                intent = new Intent(this, LoginActivity.class);
                break;
            case R.id.tv_entrance_register:
                intent = new Intent(this, RegisterActivity.class);
                break;
            // Any other view leaves intent unassigned, so the method returns before intent is
            // used.
            default:
                return;
        }
        intent.putExtra("main", "main");
        startActivity(intent);
        setActivityInAnim();
    }
}
