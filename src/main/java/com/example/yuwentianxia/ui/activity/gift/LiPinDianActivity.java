package com.example.yuwentianxia.ui.activity.gift;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.fragment.main.GiftStoreFragment;

/**
 * The gift shop as a screen of its own (opened from the idiom clock-in page): the shop list of
 * GiftStoreFragment under this screen's title bar with a back button, so the fragment's own
 * header is hidden ("isShow" false).
 */
public class LiPinDianActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Holds the shop list fragment.
     */
    @BindView(R.id.fl_content)
    public FrameLayout flContent;
    public GiftStoreFragment giftStoreFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_li_pin_dian);
        ButterKnife.bind(this);
        tvTitle.setText("礼品店");
        // After a re-creation the fragment manager restores the fragment itself.
        giftStoreFragment = (GiftStoreFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (giftStoreFragment == null) {
            giftStoreFragment = new GiftStoreFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isShow", false);
            giftStoreFragment.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_content, giftStoreFragment);
            transaction.commit();
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        finish();
        setActivityOutAnim();
    }

    /**
     * No own component: the fragment injects itself.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }
}
