/*
 * Shows a two-tab message screen where two radio buttons switch between an information list and a
 * system-information list, both hosted in one container. Checking a button goes through
 * onCheckedChanged: hint first hides both fragments and clears both tab indicators, then the
 * chosen fragment is added on first use or shown if it already exists, and the transaction is
 * committed. The two fragment fields are shared state. Null means the fragment has not been added
 * yet, and onCreate refills them from the fragment manager so a recreated activity reuses existing
 * instances instead of adding duplicates.
 */
package com.example.yuwentianxia.ui.activity.message;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.fragment.message.InformationFragment;
import com.example.yuwentianxia.ui.fragment.message.SystemInformationFragment;

/**
 * 消息Activity
 */
public class MessageActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.rb_information)
    public RadioButton rbInformation;
    @BindView(R.id.v_information_divider)
    public View vInformationDivider;
    @BindView(R.id.rb_system_information)
    public RadioButton rbSystemInformation;
    @BindView(R.id.v_system_information_divider)
    public View vSystemInformationDivider;


    public FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Null until its tab is first selected or it is restored by tag; once set, later selections
     * only hide and show it.
     */
    public InformationFragment informationFragment;
    public SystemInformationFragment systemInformationFragment;

    @Override
    public void injectAppComponent(AppComponent appComponent) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        // Fragments restored after recreation are found again by tag.
        informationFragment = (InformationFragment) fragmentManager.findFragmentByTag("information");
        systemInformationFragment = (SystemInformationFragment) fragmentManager.findFragmentByTag("systemInformation");
        // Must run after ButterKnife.bind and the tag lookups, because it uses the bound buttons
        // and the restored fragment fields.
        initView();
    }

    private void initView() {
        rbInformation.setOnCheckedChangeListener(this);
        rbSystemInformation.setOnCheckedChangeListener(this);
        // Checking the first tab fires onCheckedChanged, so the information tab is shown on start;
        // the listeners must be attached before this call or nothing would load.
        rbInformation.setChecked(true);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
        setActivityOutAnim();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // A new transaction is opened on every call, but only the isChecked branch commits it, so
        // an uncheck event has no effect on the fragments.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (isChecked) {
            // Hiding both fragments first ensures only the selected one is visible once the
            // transaction is committed.
            hint(fragmentTransaction);
            switch (compoundButton.getId()) {
                case R.id.rb_information:
                    if (informationFragment == null) {
                        informationFragment = new InformationFragment();
                        // The tag must match the one passed to findFragmentByTag in onCreate, or a
                        // restored fragment would not be found and a second copy would be added.
                        fragmentTransaction.add(R.id.fl_message_content, informationFragment, "information");
                    } else {
                        fragmentTransaction.show(informationFragment);
                    }
                    // Re-checks the button because hint just cleared it; CompoundButton does not
                    // re-notify a listener for changes made while it is already notifying for that
                    // same button, so this does not recurse.
                    rbInformation.setChecked(true);
                    vInformationDivider.setVisibility(View.VISIBLE);
                    fragmentTransaction.commit();
                    break;
                case R.id.rb_system_information:
                    if (systemInformationFragment == null) {
                        systemInformationFragment = new SystemInformationFragment();
                        fragmentTransaction.add(R.id.fl_message_content, systemInformationFragment, "systemInformation");
                    } else {
                        fragmentTransaction.show(systemInformationFragment);
                    }
                    rbSystemInformation.setChecked(true);
                    vSystemInformationDivider.setVisibility(View.VISIBLE);
                    fragmentTransaction.commit();
                    break;
            }
        }

    }

    /**
     * Resets to no selection: hides whichever fragments exist within the caller's transaction
     * (effective on commit), then unchecks both buttons and hides both dividers. Unchecking the
     * other button fires its listener with isChecked false, which commits nothing.
     */
    private void hint(FragmentTransaction fragmentTransaction) {
        if (informationFragment != null) {
            fragmentTransaction.hide(informationFragment);
        }
        if (systemInformationFragment != null) {
            fragmentTransaction.hide(systemInformationFragment);
        }

        rbInformation.setChecked(false);
        rbSystemInformation.setChecked(false);
        vInformationDivider.setVisibility(View.GONE);
        vSystemInformationDivider.setVisibility(View.GONE);
    }
}
