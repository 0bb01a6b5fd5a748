package com.example.yuwentianxia.ui.activity.mine.writing;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.mine.write.DaggerMineWritingComponent;
import com.example.yuwentianxia.ui.fragment.my.MyWritingFragment;

public class MineWritingActivity extends BaseActivity {

    @BindView(R.id.mine_writing_piyue)
    public TextView mineWritingPiYue;
    @BindView(R.id.mine_writing_piyue_line)
    public View mineWritingPiYueLine;
    @BindView(R.id.mine_writing_weipiyue)
    public TextView mineWritingWeiPiYue;
    @BindView(R.id.mine_writing_weipiyue_line)
    public View mineWritingWeiPiYueLine;
    @BindView(R.id.iv_back)
    public ImageView back;
    public MyWritingFragment piyueFragment, weipiyueFragment;

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerMineWritingComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_writing);
        ButterKnife.bind(this);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mineWritingPiYue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(MineWritingActivity.this, 0);
            }
        });
        mineWritingWeiPiYue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(MineWritingActivity.this, 1);
            }
        });
        // Fragments restored after recreation are found again by tag.
        piyueFragment = (MyWritingFragment) getSupportFragmentManager().findFragmentByTag("piyue");
        weipiyueFragment = (MyWritingFragment) getSupportFragmentManager().findFragmentByTag("weipiyue");
        setView(0);
    }

    private void setView(int s) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hind(transaction);
        if (s == 0) {
            mineWritingPiYue.setTextColor(getResources().getColor(R.color.giftcolororange));
            mineWritingWeiPiYue.setTextColor(getResources().getColor(R.color.transparent_black));
            mineWritingPiYueLine.setVisibility(View.VISIBLE);
            mineWritingWeiPiYueLine.setVisibility(View.GONE);
            if (piyueFragment == null) {
                piyueFragment = MyWritingFragment.newInstance("1");
                transaction.add(R.id.mine_writing_content, piyueFragment, "piyue");
            } else {
                transaction.show(piyueFragment);
            }
            transaction.commit();
        } else {
            mineWritingPiYue.setTextColor(getResources().getColor(R.color.transparent_black));
            mineWritingWeiPiYue.setTextColor(getResources().getColor(R.color.giftcolororange));
            mineWritingPiYueLine.setVisibility(View.GONE);
            mineWritingWeiPiYueLine.setVisibility(View.VISIBLE);
            if (weipiyueFragment == null) {
                weipiyueFragment = MyWritingFragment.newInstance("0");
                transaction.add(R.id.mine_writing_content, weipiyueFragment, "weipiyue");
            } else {
                transaction.show(weipiyueFragment);
            }
            transaction.commit();
        }
    }

    private void hind(FragmentTransaction transaction) {
        if (piyueFragment != null) {
            transaction.hide(piyueFragment);
        }
        if (weipiyueFragment != null) {
            transaction.hide(weipiyueFragment);
        }
    }

    public static void selectTab(MineWritingActivity activity, int tab) {
        activity.setView(tab);
    }
}
