/*
 * Shows the activity topic screen. It inflates the layout, makes the back icon close the activity,
 * and on first creation places a HuoDongMainFragment into the container with id content.
 */
package com.example.yuwentianxia.ui.activity.huodong;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.fragment.huodong.HuoDongMainFragment;

/**
 * 活动专题
 */
public class HuoDongZhuanTiActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huo_dong_zhuan_ti);

        findViewById(R.id.iv_hdzt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // After recreation the fragment manager restores the fragment added earlier, so returning
        // here avoids stacking a second copy in the same container.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        HuoDongMainFragment huoDongMainFragment = new HuoDongMainFragment();
        ft.add(R.id.content, huoDongMainFragment);
        ft.commit();
    }

    /**
     * Left empty: no component is built and no field is injected for this screen.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }
}
