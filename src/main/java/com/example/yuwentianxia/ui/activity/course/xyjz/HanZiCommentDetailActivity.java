/*
 * Shows the history of one Chinese character. On start it requests the tab list for the intent's
 * id, fills a horizontal tab bar and loads the first tab's content. Each content response renders
 * HTML in the WebView and stores the image URLs for the viewer and the audio URL for the play
 * button, which is hidden when there is no audio. Tapping a tab loads that tab's content the same
 * way. The share icon builds a share request from the title and id extras, and one MediaPlayer
 * field plays the audio until the activity pauses or is destroyed.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommentHKeMuSelectAdapter;
import com.example.yuwentianxia.apis.XunYuanJieZiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.xyjz.DaggerHanZiCommentDetailComponent;
import com.example.yuwentianxia.custemview.PhotoActivity;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.KeMuBean;
import com.example.yuwentianxia.data.course.ziyuan.HanZiHistoryMenuBean;
import com.example.yuwentianxia.internet.MyWebViewClient;
import com.example.yuwentianxia.ui.fragment.self.StudyDetailShareDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HanZiCommentDetailActivity extends BaseActivity {

    @BindView(R.id.rcl_hzls_tab)
    public RecyclerView rclHzlsTab;
    @BindView(R.id.web_hzls_history)
    public WebView webHzlsHistory;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.tv_hanzi_history_title)
    public TextView tvHanziHistoryTitle;
    @BindView(R.id.yinpin)
    public TextView yinPin;
    /**
     * The audio URL of the content now shown; null or empty means there is no audio, and the play
     * button is hidden.
     */
    public String voice;
    /**
     * Image URLs taken from the current HTML, so openImage can find the index of the tapped image;
     * null until the first content loads.
     */
    public String[] images;
    /**
     * A single player is reused for every tap on the audio button; it is replaced after a pause.
     */
    public MediaPlayer mPlayer = new MediaPlayer();

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerHanZiCommentDetailComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_han_zi_comment_detail);
        ButterKnife.bind(this);
        findList();
        String title = getIntent().getStringExtra("title");
        tvHanziHistoryTitle.setText(title);
        yinPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (voice == null || voice.equals("")){
                        showError("资源不存在");
                        return;
                    }
                    // reset clears the source from an earlier tap, so setDataSource can be called
                    // again on the same player.
                    mPlayer.reset();
                    Uri uri = Uri.parse(voice);
                    mPlayer.setDataSource(HanZiCommentDetailActivity.this, uri);
                    // prepare blocks until the source is ready. Any failure, such as a bad URL, is
                    // caught below and shown as the missing-resource message.
                    mPlayer.prepare();
                    mPlayer.start();
                }catch (Exception e){
                    showError("资源不存在");
                }
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareDialog(false, getSupportFragmentManager(), new StudyDetailShareDialogFragment.StudyDetailShareListener() {
                    @Override
                    public void studydetailsharelistener(String platform, String type) {
                        Map<String, Object> paramMap = new HashMap<>();
                        paramMap.put("title", "寻源解字模块-汉字历史-" + title);
                        // The id is read from the intent when sharing; it is the same id used to
                        // fetch the tab list.
                        paramMap.put("contentId", getIntent().getStringExtra("id"));
                        paramMap.put("sharePlatform", getSharePlatform(platform));
                        getShareUrl(paramMap, platform);
                    }
                });
            }
        });

    }

    private void findList() {
        retrofit.create(XunYuanJieZiService.class).findHanZiList(getIntent().getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<KeMuBean>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<KeMuBean>> t) {
                        // Tabs are built only from a non-empty list, and the first tab's content
                        // is requested at once, so its text appears without a tap.
                        if (t.getRows() != null && t.getRows().size() > 0) {
                            initView(t.getRows());
                            getContent(t.getRows().get(0).getId());
                        }
                    }
                });

    }

    private void getContent(String id) {
        // Each call, including each tab tap, shows the loading dialog before it sends the request.
        showProgressDialog("加载中");
        retrofit.create(XunYuanJieZiService.class).getHanZiLiShiContent(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<HanZiHistoryMenuBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<HanZiHistoryMenuBean> t) {
                        // Here getRows returns one object, not a list; its text becomes the page
                        // and its voice becomes the audio source.
                        loadWeb(t.getRows().getText());
                        voice = t.getRows().getVoice();
                        if (voice == null || voice.equals("")){
                            yinPin.setVisibility(View.GONE);
                        }else {
                            yinPin.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void initView(List<KeMuBean> rows) {
        CommentHKeMuSelectAdapter adapter = new CommentHKeMuSelectAdapter<>
                (HanZiCommentDetailActivity.this, rows, 0);
        LinearLayoutManager manager = new LinearLayoutManager
                (HanZiCommentDetailActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rclHzlsTab.setLayoutManager(manager);
        rclHzlsTab.setAdapter(adapter);
        // A tab tap only reloads the content; the tab list is not requested again.
        adapter.setItemClickListener(new CommentHKeMuSelectAdapter.PublishCourseClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                KeMuBean bean = (KeMuBean) data;
                getContent(bean.getId());
            }
        });
    }

    @SuppressLint("JavascriptInterface")
    private void loadWeb(String history) {
        // Image URLs come from the raw HTML before getHtmlData wraps it, so the indexes in images
        // follow the order of the images in the text.
        images = BaseActivity.returnImageUrlsFromHtml(history);
        webHzlsHistory.loadDataWithBaseURL(null, getHtmlData(history), "text/html", "utf-8", null);
        //与js交互
        webHzlsHistory.addJavascriptInterface(this, "imagelistener");
        webHzlsHistory.setWebViewClient(new MyWebViewClient());
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
        setActivityOutAnim();
    }

    @JavascriptInterface
    public void openImage(String img) {
        int position = 0;
        //点击富文本第n个图片，进入图片浏览activity，并且从第n张开始浏览
        for (int i = 0; i < images.length; i++) {
            if (images[i].equals(img)) {
                position = i;
                break;
            }
        }

        //把图片传入图片浏览activity
        ArrayList<String> adImages = new ArrayList<>(images.length);
        Collections.addAll(adImages, images);
        Intent intent = new Intent();
        intent.setClass(this, PhotoActivity.class);
        intent.putExtra("pic", adImages);
        intent.putExtra("num", position);
        startActivity(intent);
        setActivityInAnim();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // onPause runs before this and has already put a new player in place, so the player
        // released here is that one; mPlayer is null afterwards.
        mPlayer.release();
        mPlayer = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing the player stops any sound. A new player is made because a released one cannot
        // be used again, so taps after the user returns still work.
        mPlayer.release();
        mPlayer = new MediaPlayer();
    }
}
