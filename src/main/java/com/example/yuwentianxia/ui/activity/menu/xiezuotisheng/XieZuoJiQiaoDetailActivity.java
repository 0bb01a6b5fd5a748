/*
 * Shows one writing-technique lesson. It takes the title and id from the launching intent, writes
 * the title into the header and turns on network image loading for the WebView. It then requests
 * the content for that id and renders its jiqiao HTML, passed through getHtmlData, as UTF-8 with
 * no base URL. The back button finishes the screen with the exit animation.
 */
package com.example.yuwentianxia.ui.activity.menu.xiezuotisheng;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.XieZuoService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.mine.xiezuo.DaggerXieZuoJiQiaoDetailComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.write.XieZuoTiShengBean;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XieZuoJiQiaoDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_detail)
    WebView webDetail;

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerXieZuoJiQiaoDetailComponent
                .builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Unlike the list screen, super.onCreate runs first. The views are bound before initView
        // and getData, which both use them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xie_zuo_ji_qiao_detail);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView() {
        // The title comes from the list screen's "title" extra; when it is missing, the header is
        // set to null and shows no text.
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);

        WebSettings settings = webDetail.getSettings();
        settings.setBlockNetworkImage(false); //允许加载网络图片
    }

    private void getData() {
        // The "id" extra is sent unchanged to getJiQiaoContent.
        String id = getIntent().getStringExtra("id");
        showProgressDialog("加载中");
        retrofit.create(XieZuoService.class)
                .getJiQiaoContent(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<XieZuoTiShengBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<XieZuoTiShengBean> entity) {
                        webDetail.loadDataWithBaseURL(null, getHtmlData(entity.getRows().getJiqiao()), "text/html", "utf-8", null); //以 utf-8 编码加载 HTML
                    }
                });
    }

    /**
     * Closes this screen and plays the exit animation, as the list screen's back button does.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
        setActivityOutAnim();
    }
}
