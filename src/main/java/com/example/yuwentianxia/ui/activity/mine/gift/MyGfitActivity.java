/*
 * Shows the gift order list by putting a GiftDingDanFragment into the gift_fragment container, and
 * closes on the back control. The fragment is added only when no saved state exists, because after
 * recreation the fragment manager restores the earlier fragment by itself. No dependencies are
 * injected into this screen.
 */
package com.example.yuwentianxia.ui.activity.mine.gift;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.fragment.my.GiftDingDanFragment;

public class MyGfitActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_gfit);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // On recreation the fragment manager has already restored the previous fragment into the
        // container, and adding another one would stack a duplicate over it.
        if (savedInstanceState != null) {
            return;
        }
        FragmentTransaction fragmetn = getSupportFragmentManager().beginTransaction();
        // A new fragment is added to the gift_fragment container on first creation only.
        fragmetn.add(R.id.gift_fragment ,new GiftDingDanFragment());
        fragmetn.commit();


    }

    /**
     * Left empty, so none of the injected fields are set for this activity.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }
}
