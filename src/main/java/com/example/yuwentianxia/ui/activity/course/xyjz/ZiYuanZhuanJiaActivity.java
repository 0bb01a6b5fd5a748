/*
 * Reads the id and name extras and shows the name as the title at once. It then fetches the talk
 * through Retrofit on an io thread and renders the result on the main thread. A non-empty name in
 * the response replaces the title, and a non-empty mp4 selects the player (with the picture as its
 * poster) over the still image. The ziYuan HTML fills the WebView, or the WebView is hidden when
 * it is empty. Every video is released in onPause and the WebView in onDestroy.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.XunYuanJieZiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.custemview.JZMediaIjk;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.ziyuan.ZiyuanBean;
import com.example.yuwentianxia.utils.GlideUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One expert talk of the character-source course (the "id" and "name" extras from
 * ZiYuanZhuanJiaFragment): its video (mp4) when it has one, otherwise its picture, and its text.
 */
public class ZiYuanZhuanJiaActivity extends BaseActivity {

    @BindView(R.id.tv_title_text)
    public TextView tvTitleText;
    @BindView(R.id.videoplayer_zhuan_jia)
    public JzvdStd videoPlayer;
    @BindView(R.id.iv_zhuan_jia_picture)
    public ImageView ivPicture;
    @BindView(R.id.web_zhuan_jia_content)
    public WebView webContent;
    /**
     * mId is sent as the request key; if the extra is missing, it is null.
     */
    public String mId;
    public String mName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_yuan_zhuan_jia);
        // Binding has to come before setText, because tvTitleText is null until then.
        ButterKnife.bind(this);
        mId = getIntent().getStringExtra("id");
        mName = getIntent().getStringExtra("name");
        tvTitleText.setText(mName);
        getData();
    }

    private void getData() {
        showProgressDialog("加载中");
        retrofit.create(XunYuanJieZiService.class)
                .getZiYuanContent(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<ZiyuanBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<ZiyuanBean> baseBean) {
                        // When rows are null, the title from the extra and the layout's default
                        // views stay as they are.
                        if (baseBean.getRows() != null) {
                            showContent(baseBean.getRows());
                        }
                    }
                });
    }

    private void showContent(ZiyuanBean bean) {
        if (!TextUtils.isEmpty(bean.getName())) {
            tvTitleText.setText(bean.getName());
        }
        // getPicture is used when it is non-empty, otherwise getmPicture; for example, a picture
        // of "" and an mPicture of "a.jpg" give "a.jpg".
        String picture = !TextUtils.isEmpty(bean.getPicture()) ? bean.getPicture() : bean.getmPicture();
        if (!TextUtils.isEmpty(bean.getMp4())) {
            videoPlayer.setVisibility(View.VISIBLE);
            ivPicture.setVisibility(View.GONE);
            // JZMediaIjk is passed as the player's media class, with an empty title.
            videoPlayer.setUp(bean.getMp4(), "", JzvdStd.SCREEN_NORMAL, JZMediaIjk.class);
            if (!TextUtils.isEmpty(picture)) {
                GlideUtils.loadImage(this, picture, videoPlayer.posterImageView);
            }
        } else {
            videoPlayer.setVisibility(View.GONE);
            ivPicture.setVisibility(View.VISIBLE);
            // The picture_null resource is passed as the placeholder, and picture may be empty
            // here.
            GlideUtils.loadImagePlaceholder(this, picture, ivPicture, R.mipmap.picture_null);
        }
        if (!TextUtils.isEmpty(bean.getZiYuan())) {
            webContent.setVisibility(View.VISIBLE);
            // getHtmlData wraps the text, which is then loaded as UTF-8 HTML with a null base URL.
            webContent.loadDataWithBaseURL(null, getHtmlData(bean.getZiYuan()), "text/html", "utf-8", null);
        } else {
            webContent.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
        setActivityOutAnim();
    }

    @Override
    public void onBackPressed() {
        // The player takes Back first when it is in full screen.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing every Jzvd player on pause means no video keeps playing while the screen is
        // not in front.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        // The WebView is released before super.onDestroy, while the activity is still whole.
        release(webContent);
        super.onDestroy();
    }

    /**
     * No own component: BaseActivity's injection gives retrofit.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }
}
