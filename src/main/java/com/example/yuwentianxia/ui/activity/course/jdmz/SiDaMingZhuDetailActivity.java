/*
 * Shows one work from the four classic novels: its picture, title and author, plus four tabs whose
 * HTML text is displayed in a WebView. onCreate binds the views, then starts an asynchronous
 * Retrofit request with the "id" extra, then wires the tab listeners. The response fills the
 * cached strings, and each tab switch only reloads one of them, with no new request. The
 * begin-reading button forwards the same id and name to the reader activity.
 */
package com.example.yuwentianxia.ui.activity.course.jdmz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.JingDianMingZhuService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.jdmz.DaggerSiDaMingZhuDetailComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.jdmz.MingZhuContent;
import com.example.yuwentianxia.utils.GlideUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 四大名著详情
 */
public class SiDaMingZhuDetailActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener{

    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.iv_pic_bg)
    public ImageView ivPicBg;
    @BindView(R.id.tv_sdmz_name)
    public TextView tvSdmzName;
    @BindView(R.id.tv_sdmz_author_name)
    public TextView tvSdmzAuthorName;
    @BindView(R.id.rb_neirong)
    public RadioButton rbNeirong;
    @BindView(R.id.v_neirong)
    public View vNeirong;
    @BindView(R.id.rb_zhuyaorenwu)
    public RadioButton rbZhuyaorenwu;
    @BindView(R.id.v_zhuyaorenwu)
    public View vZhuyaorenwu;
    @BindView(R.id.rb_renuwguanxi)
    public RadioButton rbRenuwguanxi;
    @BindView(R.id.v_renuwguanxi)
    public View vRenuwguanxi;
    @BindView(R.id.rb_zhishidian)
    public RadioButton rbZhishidian;
    @BindView(R.id.v_zhishidian)
    public View vZhishidian;
    @BindView(R.id.tv_content)
    public WebView tvContent;
    /**
     * These six strings hold the texts for the header and tabs. They stay null until getData's
     * response arrives.
     */
    public String description;
    public String content;
    public String users;
    public String usersRelation;
    public String knowledge;
    public String zuozhe;

    /**
     * Builds the Dagger component from getAppComponent() and injects fields such as the retrofit
     * instance that getData uses. Injection must happen before getData runs.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerSiDaMingZhuDetailComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind needs the content view set first, or its required-view lookups fail.
        setContentView(R.layout.activity_si_da_ming_zhu_detail);
        ButterKnife.bind(this);
        // The "name" and "id" extras are read again later and passed on when the reader is opened.
        tvTitleName.setText(getIntent().getStringExtra("name"));
        // The request is asynchronous and setListener runs right after it. So the first content
        // tab load can happen while content is still null, and onSuccess then loads content once
        // it arrives.
        getData();
        setListener();
    }

    /**
     * 获取数据
     */
    private void getData() {
        showProgressDialog("加载中");
        // The call runs on the io scheduler and its result arrives on the main thread, so
        // onSuccess can update views directly.
        retrofit.create(JingDianMingZhuService.class)
                .mingZhuContent(getIntent().getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<MingZhuContent>>(SiDaMingZhuDetailActivity.this, false) {
                               @Override
                               public void onSuccess(BaseBean<MingZhuContent> t) {
                                   // All the tab texts are cached at once, so later tab switches
                                   // work from these fields.
                                   description = t.getRows().getDescription();
                                   content = t.getRows().getContent();
                                   users = t.getRows().getUsers();
                                   usersRelation = t.getRows().getUsersRelation();
                                   knowledge = t.getRows().getKnowledge();
                                   zuozhe = t.getRows().getZuozhe();
                                   tvSdmzName.setText(t.getRows().getName());
                                   tvSdmzAuthorName.setText(zuozhe);
                                   // Shows the content text after the data loads, and loads the
                                   // picture into ivPicBg.
                                   loadText(content);
                                   GlideUtils.loadImageInside(SiDaMingZhuDetailActivity.this, t.getRows().getPicture(), ivPicBg);
                               }
                           }
                );
    }

    /**
     * 隐藏选择框
     */
    private void hide() {
        // Unchecks all four tabs and hides all four indicator views. Callers then re-check and
        // show the one they want.
        rbNeirong.setChecked(false);
        rbZhuyaorenwu.setChecked(false);
        rbRenuwguanxi.setChecked(false);
        rbZhishidian.setChecked(false);
        vNeirong.setVisibility(View.GONE);
        vZhuyaorenwu.setVisibility(View.GONE);
        vRenuwguanxi.setVisibility(View.GONE);
        vZhishidian.setVisibility(View.GONE);
    }

    /**
     * 加载文本
     */
    private void loadText(String str) {
        // There is no base URL and no history URL. The string from getHtmlData is loaded as UTF-8
        // HTML.
        tvContent.loadDataWithBaseURL(null, getHtmlData(str), "text/html", "utf-8", null);
    }

    @OnClick({R.id.iv_back, R.id.tv_begin_reading})
    public void onViewClicked(View view) {
        // Handles only the two ids listed in @OnClick. Any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // The exit animation is set right after finish() so it applies to this activity's
                // closing.
                setActivityOutAnim();
                break;
            case R.id.tv_begin_reading:
                // Opens the reader with model "CM_SDMZ" and passes on this screen's "id" and
                // "name" extras unchanged.
                Intent intent = new Intent();
                intent.setClass(this, ChineseCMGeneralReadActivity.class);
                intent.putExtra("model", "CM_SDMZ");
                intent.putExtra("id", getIntent().getStringExtra("id"));
                intent.putExtra("name", getIntent().getStringExtra("name"));
                startActivity(intent);
                break;
        }
    }

    /**
     * 设置监听
     */
    private void setListener() {
        // One listener serves all four tabs, and onCheckedChanged tells them apart by view id.
        rbNeirong.setOnCheckedChangeListener(this);
        rbZhuyaorenwu.setOnCheckedChangeListener(this);
        rbRenuwguanxi.setOnCheckedChangeListener(this);
        rbZhishidian.setOnCheckedChangeListener(this);
        // Makes the content tab the default selection and shows its indicator.
        rbNeirong.setChecked(true);
        vNeirong.setVisibility(View.VISIBLE);
    }

    /**
     * 点击选中事件
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every change first resets all tabs. The branch below then re-checks the tab that fired
        // and loads its text.
        hide();// 先重置所有选项
        // An unchecked event stops after the reset, so it selects nothing and loads no text.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.rb_neirong:
                    rbNeirong.setChecked(true);
                    vNeirong.setVisibility(View.VISIBLE);
                    loadText(content);
                    break;
                case R.id.rb_zhuyaorenwu:
                    rbZhuyaorenwu.setChecked(true);
                    vZhuyaorenwu.setVisibility(View.VISIBLE);
                    loadText(users);
                    break;
                case R.id.rb_renuwguanxi:
                    rbRenuwguanxi.setChecked(true);
                    vRenuwguanxi.setVisibility(View.VISIBLE);
                    loadText(usersRelation);
                    break;
                case R.id.rb_zhishidian:
                    rbZhishidian.setChecked(true);
                    vZhishidian.setVisibility(View.VISIBLE);
                    loadText(knowledge);
                    break;
            }
        }
    }
}
