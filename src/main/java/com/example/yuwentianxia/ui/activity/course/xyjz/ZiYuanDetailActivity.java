/*
 * Shows one character's origin and its examples, switching between an origin tab and an example
 * tab that share a single WebView. onCreate binds the views, reads the id and display text from
 * the launching intent, fetches the content through XunYuanJieZiService and wires the tab and
 * share clicks. The success handler stores the origin HTML in ziyuan and the example list in liZis
 * and fills a horizontal example list. It then calls loadData(true), so the origin tab is shown
 * first. LoadWebData is the single path into the WebView, and it also refreshes images, which
 * openImage reads when the page reports a tapped picture.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.example.yuwentianxia.adapter.ZiYuanLiZiAdapter;
import com.example.yuwentianxia.apis.XunYuanJieZiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.xyjz.DaggerZiYuanDetailComponent;
import com.example.yuwentianxia.custemview.PhotoActivity;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.ziyuan.ZiYuanLiZi;
import com.example.yuwentianxia.data.course.ziyuan.ZiyuanBean;
import com.example.yuwentianxia.internet.MyWebViewClient;
import com.example.yuwentianxia.ui.fragment.self.StudyDetailShareDialogFragment;
import com.example.yuwentianxia.utils.GlideUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZiYuanDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_chinese_baseic_word)
    public ImageView tvChineseBaseicWord;
    @BindView(R.id.rb_chinese_word_basic_ziyuan)
    public TextView rbChineseWordBasicZiyuan;
    @BindView(R.id.rb_chinese_word_basic_lizi)
    public TextView rbChineseWordBasicLizi;
    @BindView(R.id.tv_chinese_cm_word_basic_title)
    public TextView tvChineseCmWordBasicTitle;
    @BindView(R.id.tv_content_text)
    public WebView tvContentText;
    @BindView(R.id.lizi_recycle)
    public RecyclerView liziRecycle;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.rb_chinese_word_basic_ziyuan_view)
    public View ziYuanView;
    @BindView(R.id.rb_chinese_word_basic_lizi_view)
    public View liziView;
    /**
     * Image URLs taken from whichever HTML was passed to LoadWebData last; null until LoadWebData
     * first runs.
     */
    public String[] images;
    /**
     * Content id from the intent, used both for the fetch and as the share contentId.
     */
    public String mId;
    /**
     * Display text from the intent, appended to the share title.
     */
    public String mText;
    /**
     * Origin HTML from the last response; it stays empty if the response has no rows.
     */
    public String ziyuan = "";
    /**
     * Examples from the response; the tap handler keeps select true on exactly one entry.
     */
    public List<ZiYuanLiZi> liZis;
    public ZiYuanLiZiAdapter ziYuanLiZiAdapter;
    /**
     * Content of the selected example, empty until one is loaded. Switching back to the example
     * tab shows it again.
     */
    public String lizi = "";

    /**
     * 加载网页
     */
    @SuppressLint("JavascriptInterface")
    private void LoadWebData(String ziyuan) {
        // The URLs are extracted before the page loads, so openImage can look up the clicked image
        // in images.
        images = BaseActivity.returnImageUrlsFromHtml(ziyuan);
        String content = getHtmlData(ziyuan);
        // The page is given as UTF-8 HTML text, with no base URL and no history URL.
        tvContentText.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        // Exposes this activity's @JavascriptInterface methods, here openImage, to page scripts
        // under the name imagelistener. It is added again on every load.
        tvContentText.addJavascriptInterface(ZiYuanDetailActivity.this, "imagelistener");
        tvContentText.setWebViewClient(new MyWebViewClient());
    }

    private void getData() {
        showProgressDialog("加载中");
        retrofit.create(XunYuanJieZiService.class)
                .getZiYuanContent(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<ZiyuanBean>>(this, false) {

                    @Override
                    public void onSuccess(BaseBean<ZiyuanBean> ziyuanBeanBaseBean) {
                        // Null rows skip all content setup, but loadData(true) below still runs
                        // and loads the still-empty origin.
                        if (ziyuanBeanBaseBean.getRows() != null) {
                            GlideUtils.loadImageInside(ZiYuanDetailActivity.this, ziyuanBeanBaseBean.getRows().getPicture(), tvChineseBaseicWord);
                            ziyuan = ziyuanBeanBaseBean.getRows().getZiYuan();
                            liZis = ziyuanBeanBaseBean.getRows().getLizis();
                            // The first example is preselected and its content stored in lizi. The
                            // loadData(true) call at the end then replaces the page with the
                            // origin, so this load mainly primes the example tab.
                            if (liZis != null && liZis.size() > 0) {
                                liZis.get(0).setSelect(true);
                                lizi = liZis.get(0).getContent();
                                LoadWebData(lizi);
                            }
                            ziYuanLiZiAdapter = new ZiYuanLiZiAdapter(ZiYuanDetailActivity.this, liZis);
                            liziRecycle.setAdapter(ziYuanLiZiAdapter);
                            // The examples scroll horizontally in a single row.
                            liziRecycle.setLayoutManager(new LinearLayoutManager(ZiYuanDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                            ziYuanLiZiAdapter.setOnItemClick(new ZiYuanLiZiAdapter.OnItemClick() {
                                @Override
                                public void itemClick(int position, String s) {
                                    // Marks only the tapped position as selected: tapping position
                                    // 2 of 4 leaves entries 0, 1 and 3 unselected. The list is
                                    // then handed back to the adapter to redraw.
                                    for (int i = 0; i < liZis.size(); i++) {
                                        if (i == position) {
                                            liZis.get(i).setSelect(true);
                                        } else {
                                            liZis.get(i).setSelect(false);
                                        }
                                    }
                                    // The WebView is loaded from the entry's content field, while
                                    // lizi keeps the string the adapter passed in for later tab
                                    // switches.
                                    lizi = s;
                                    LoadWebData(liZis.get(position).getContent());
                                    ziYuanLiZiAdapter.setZiYuanLiZis(liZis);

                                }
                            });
                        }
                        loadData(true);
                    }
                });
    }

    private void initView() {
        mId = getIntent().getStringExtra("id");
        mText = getIntent().getStringExtra("text");
        getData();
    }

    /**
     * true shows the origin tab's underline and hides the example underline and row; false does
     * the reverse. Each call reloads the WebView from ziyuan or lizi and swaps the two tab text
     * colours.
     */
    private void loadData(boolean flag) {
        if (flag) {
            ziYuanView.setVisibility(View.VISIBLE);
            liziView.setVisibility(View.GONE);
            liziRecycle.setVisibility(View.GONE);
            LoadWebData(ziyuan);
            rbChineseWordBasicZiyuan.setTextColor(getResources().getColor(R.color.lizi_select));
            rbChineseWordBasicLizi.setTextColor(getResources().getColor(R.color.un_lizi_select));
        } else {
            ziYuanView.setVisibility(View.GONE);
            liziView.setVisibility(View.VISIBLE);
            liziRecycle.setVisibility(View.VISIBLE);
            LoadWebData(lizi);
            rbChineseWordBasicZiyuan.setTextColor(getResources().getColor(R.color.un_lizi_select));
            rbChineseWordBasicLizi.setTextColor(getResources().getColor(R.color.lizi_select));
        }
    }

    private void setListener() {
        rbChineseWordBasicZiyuan.setOnClickListener(this);
        rbChineseWordBasicLizi.setOnClickListener(this);
        ivShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_chinese_word_basic_ziyuan:
                loadData(true);
                break;
            case R.id.rb_chinese_word_basic_lizi:
                loadData(false);
                break;
            case R.id.iv_share:
                showShareDialog(false, getSupportFragmentManager(), new StudyDetailShareDialogFragment.StudyDetailShareListener() {
                    @Override
                    public void studydetailsharelistener(String type, String effectiveTime) {
                        // The share title is the fixed section label followed by mText, contentId
                        // is the fetched id, and the platform value is derived from type by
                        // getSharePlatform.
                        Map map = new HashMap();
                        map.put("title", "寻源解字模块-字源认知-" + mText);
                        map.put("contentId", mId);
                        map.put("sharePlatform", getSharePlatform(type));
                        getShareUrl(map,type);
                    }
                });
                break;
            default:
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_yuan_detail);
        ButterKnife.bind(this);

        // Views are bound before initView, because the request callback fills them.
        initView();
        setListener();
    }


    @OnClick(2131296329)
    public void onViewClicked() {
        finish();
        setActivityOutAnim();
    }

    @Override
    public void onDestroy() {
        // The WebView is handed to release before the superclass teardown runs.
        release(tvContentText);
        super.onDestroy();
    }

    @JavascriptInterface
    public void openImage(String img) {

        // Runs on the WebView's JavaScript thread, not the main thread. The position defaults to
        // the first image if the clicked URL is not in images. Example: with images [a, b, c], a
        // click on b gives position 1, and an unknown URL gives 0.
        int position = 0;
        for (int i = 0; i < images.length; i++) {
            String url = images[i];
            if (url.equals(img)) {  //这里取到的是当前点击图片的路径
                position = i;
                break;
            }

        }
        // The whole list is passed as pic, with num as the starting index, so the viewer can page
        // through every image on the page.
        ArrayList<String> mUrlList = new ArrayList<>(images.length);
        Collections.addAll(mUrlList, images);
        Intent intentPic = new Intent();
        intentPic.setClass(this, PhotoActivity.class);
        intentPic.putExtra("pic", mUrlList);
        intentPic.putExtra("num", position);
        startActivity(intentPic);
        setActivityInAnim();
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Injects this activity through a component built on the app-wide component, which fills
        // the retrofit field that getData needs.
        DaggerZiYuanDetailComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }
}
