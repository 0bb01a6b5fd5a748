/*
 * Registration form where the user picks a grade and a region, types a real name and submits. Taps
 * go through onViewClicked: rl_grade loads grades from the server and opens
 * GradeSelectDialogFragment, rl_address opens CityPicker, and tv_submit runs isTrue and then save.
 * Picking a grade sets both the visible tvGrade text and gradeId, and gradeId is the value save
 * sends. After a successful save the activity calls saveGrade, starts MainActivity with a "mine"
 * extra and finishes.
 */
package com.example.yuwentianxia.ui.activity.self;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.UserService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.start.DaggerRegisteredAddComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.test.GradeBean;
import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.ui.fragment.self.GradeSelectDialogFragment;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 注册
 */
public class RegisteredActivity extends BaseActivity {
    @BindView(R.id.tv_grade)
    public TextView tvGrade;
    @BindView(R.id.edt_real_name)
    public EditText edtRealName;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    /**
     * Server id of the chosen grade. It is null until a grade is picked in the dialog, and save
     * will not send the form without it.
     */
    public String gradeId;

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds this screen's Dagger component from the app component; the retrofit it injects is
        // used by getGrade and save.
        DaggerRegisteredAddComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.rl_grade, R.id.rl_address, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.rl_grade:
                getGrade();
                break;
            case R.id.rl_address:
                loadAddressSelect();
                break;
            case R.id.tv_submit:
                // isTrue checks only the displayed texts and shows a toast; save then runs its own
                // checks, including gradeId, and reports failures with showError.
                if (isTrue()) {
                    save();
                }
        }
    }

    /**
     * 获取年级
     */
    private void getGrade() {
        this.showProgressDialog("获取中");
        retrofit.create(UserService.class)
                .findGrade()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<GradeBean>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<GradeBean>> gradeBeanBaseBean) {
                        // A new selection dialog is built on each tap and filled with the rows
                        // that findGrade returned.
                        GradeSelectDialogFragment<GradeBean> inventorySelectDialogFragment = new GradeSelectDialogFragment<>();
                        inventorySelectDialogFragment.setData(gradeBeanBaseBean.getRows());
                        inventorySelectDialogFragment.show(getSupportFragmentManager(), null);
                        inventorySelectDialogFragment.setOnItemClickListener(new GradeSelectDialogFragment.TestSelectItemListener() {
                            @Override
                            public void onItemClick(Object obj, int position) {
                                // The dialog hands items back as Object, so this cast relies on
                                // setData having received GradeBean rows.
                                GradeBean gradeBean = (GradeBean) obj;
                                tvGrade.setText(gradeBean.getName());
                                // The name and the id are set together, so the text that isTrue
                                // checks and the id that save sends stay in step.
                                gradeId = gradeBean.getId();
                            }
                        });
                    }
                });
    }

    /**
     * 加载地址选择
     */
    private void loadAddressSelect() {
        // CityPicker is a shared instance that is set up again on every tap, with this screen's
        // fragment manager and listener.
        CityPicker.getInstance()
                .setFragmentManager(getSupportFragmentManager())
                .enableAnimation(true)
                .setLocatedCity(new LocatedCity("", "", "0"))
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        // A null pick leaves the previous address text unchanged.
                        if (data != null) {
                            tvAddress.setText(data.getName());
                        }
                    }

                    @Override
                    public void onLocate() {
                    }
                })
                .show();
    }

    /**
     * 判断是否可以提交
     */
    private boolean isTrue() {
        // Checks run in the order address, name, grade, and the first empty one stops with its own
        // toast; for example, with both address and name empty only the address prompt appears.
        // The name is not trimmed here, so a name made only of spaces passes this check but fails
        // the trimmed check in save.
        String address = tvAddress.getText().toString();
        String realName = edtRealName.getText().toString();
        String grade = tvGrade.getText().toString();
        if (TextUtils.isEmpty(address)) {
            showToast("请选择您所在的地区");
            return false;
        }
        if (TextUtils.isEmpty(realName)) {
            showToast("请输入真实姓名");
            return false;
        }
        if (TextUtils.isEmpty(grade)) {
            showToast("请选择您的年级");
            return false;
        }
        return true;
    }

    /**
     * 保存
     */
    private void save() {
        // gradeId is checked rather than the tvGrade text, because the request needs the id.
        if (gradeId == null || gradeId.equals("")) {
            this.showError("请选择年级");
            return;
        }
        if (tvAddress.getText().toString().equals("")) {
            this.showError("请选择地域");
            return;
        }
        if (edtRealName.getText().toString().trim().equals("")) {
            this.showError("请填写名字");
            return;
        }
        // Request body with the keys grade, name and region. The name is sent as typed, and the
        // region is the picked city name as it is shown.
        HashMap<String, String> map = new HashMap<>();
        map.put("grade", gradeId);
        map.put("name", edtRealName.getText().toString());
        map.put("region", tvAddress.getText().toString());
        retrofit.create(UserService.class)
                .saveMessage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // When success is false nothing happens here, so the form stays open with
                        // its values.
                        if (baseBean.getSuccess()) {
                            saveGrade();
                            Intent intent = new Intent();
                            intent.setClass(RegisteredActivity.this, MainActivity.class);
                            // Passes the extra "mine" with the value "mine" to MainActivity.
                            intent.putExtra("mine", "mine");
                            startActivity(intent);
                            // Finishing after the start removes the form, so going back from
                            // MainActivity does not return to it.
                            finish();
                        }
                    }
                });
    }
}
