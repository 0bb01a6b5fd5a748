/*
 * Shows one course's content in a web view with an audio control bar. On create it fetches the
 * course menu, asks the saved study config for the last studied entry, and then loads that entry's
 * HTML content and audio path. Playback runs through an Mp3PlayerControlUtils that is rebuilt on
 * each resume and wired to the seek bar, time labels and buttons. Its change callback and the
 * content request both rewrite the same id, path, name and content fields. The catalog popup
 * reports a picked entry through setCate, which saves it as the new study position and reloads the
 * content.
 */
package com.example.yuwentianxia.ui.activity.course.ctwh;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.ChuanTongWenHuaService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.ctwh.DaggerChuanTongWenHuaDetailComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.CourseBean;
import com.example.yuwentianxia.data.user.StudyConfig;
import com.example.yuwentianxia.ui.fragment.course.ChuanTongWenHuaCatalogFragment;
import com.example.yuwentianxia.ui.fragment.self.StudyDetailShareDialogFragment;
import com.example.yuwentianxia.utils.Mp3PlayerControlUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChuanTongWenHuaDetailActivity extends BaseActivity implements ChuanTongWenHuaCatalogFragment.SetCatelog {

    @BindView(R.id.current)
    TextView current;
    @BindView(R.id.bottom_seek_progress)
    SeekBar bottomSeekProgress;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_play_mulu)
    ImageView ivPlayMuLu;
    @BindView(R.id.rel_head)
    RelativeLayout rlHead;
    @BindView(R.id.v_bag)
    View vBag;
    @BindView(R.id.iv_catalog)
    ImageView ivCatalog;
    @BindView(R.id.rl_mp3_control)
    RelativeLayout rlMp3Control;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.iv_last)
    ImageView ivLast;
    @BindView(R.id.iv_play_state)
    ImageView ivPlayState;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.web_content)
    WebView webContent;
    private int height;
    /**
     * Tracks whether the catalog popup is open. The catalog button toggles it, and setCate clears
     * it when an entry is picked from the popup.
     */
    private boolean isCatalogShow = false;
    private ChuanTongWenHuaCatalogFragment chuanTongWenHuaCatalogFragment;
    /**
     * Menu entries from getMenu, or null until that request succeeds. They are handed to the
     * catalog popup when it is first created and to controlUtils in getMsg.
     */
    private List<CourseBean> courseBeans;

    /**
     * id, path and name describe the entry now shown. They are copied into controlUtils only when
     * play is pressed, so loading a new entry does not switch the audio until then.
     */
    private String mCourseId, id, path, name;

    /**
     * HTML content of the shown entry, kept so that sharing can send it.
     */
    private String mContent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chuan_tong_wen_hua_detail);
        ButterKnife.bind(this);
        tvTitleName.setText(getIntent().getStringExtra("name"));
        height = ((RelativeLayout.LayoutParams) rlHead.getLayoutParams()).height;
        // Starts the menu → study config → content request chain that fills the screen.
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The floating player window is hidden while this screen is in front and shown again once
        // the screen is destroyed.
        showFloatWindow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideFloatWindow();

        // A new controller is built on every resume, so it must be rebound to this screen's views
        // and callbacks each time before the user can play.
        controlUtils = new Mp3PlayerControlUtils();
        controlUtils.setCurrent(current);
        controlUtils.setTotal(total);
        controlUtils.setTotal(total);
        controlUtils.setBottomSeekProgress(bottomSeekProgress);
        controlUtils.setPlay(ivPlay);
        controlUtils.setLast(ivLast);
        controlUtils.setNext(ivNext);
        controlUtils.setPlayState(ivPlayState);
        controlUtils.setType("CTWH");

        // Brings the progress display in line with whatever playback was already running before
        // this screen resumed.
        controlUtils.onResumeNotifyProgress();
        controlUtils.setOnSeekBarChangeListener();

        controlUtils.setClickCallBack(new Mp3PlayerControlUtils.OnTakeCallBack() {
            @Override
            public void Mp3PlayerControlPlay() {
                Mp3ControlPlay();
            }

            @Override
            public void Mp3PlayerControlPause() {
                Mp3ControlPause();
            }

            // Called when the player itself moves to another entry, for example through next or
            // last. It refreshes the shown entry from the bean the player loaded.
            @Override
            public void Mp3PlayerControlChange(BaseBean baseBean) {
                id = controlUtils.getMp3Id();
                path = ((CourseBean) baseBean.getRows()).getMpFile();
                name = controlUtils.getName();
                webData(webContent, ((CourseBean) baseBean.getRows()).getContent());
                mContent = ((CourseBean) baseBean.getRows()).getContent();
                // The control bar shows only for a non-empty path ending in "mp3". For example,
                // "x/a.mp3" gives VISIBLE, while null or "x/a.mp4" gives GONE.
                if (!TextUtils.isEmpty(path) && path.endsWith("mp3")) {
                    rlMp3Control.setVisibility(View.VISIBLE);
                } else {
                    rlMp3Control.setVisibility(View.GONE);
                }
            }

            @Override
            public void Mp3PlayerControlLast() {
                Mp3ControlLast();
            }

            @Override
            public void Mp3PlayerControlNext() {
                Mp3ControlNext();
            }
        });
    }

    private void initView() {
        mCourseId = getIntent().getStringExtra("id");
        getMenu(mCourseId);

    }

    @OnClick({R.id.iv_back, R.id.iv_catalog, R.id.iv_play, R.id.iv_next, R.id.iv_play_state, R.id.iv_last, R.id.iv_play_mulu, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_catalog:
                // A second tap closes the popup and restores the collapsed icon. A first tap opens
                // the popup below the header bar.
                if (isCatalogShow) {
                    isCatalogShow = false;
                    ivCatalog.setBackgroundResource(R.mipmap.chuantongwenhua_last);
                    if (chuanTongWenHuaCatalogFragment != null) {
                        chuanTongWenHuaCatalogFragment.dismiss();
                    }
                } else {
                    ivCatalog.setBackgroundResource(R.mipmap.chuantongwenhua_next);
                    isCatalogShow = true;
                    vBag.setVisibility(View.VISIBLE);
                    // The popup is created once, with the menu list held at that moment, and then
                    // reused on later opens.
                    if (chuanTongWenHuaCatalogFragment == null) {
                        chuanTongWenHuaCatalogFragment = new ChuanTongWenHuaCatalogFragment(this, mSDK_INT, courseBeans, 0, this);
                        chuanTongWenHuaCatalogFragment.showAsDropDown(rlHead);

                    } else {
                        chuanTongWenHuaCatalogFragment.showAsDropDown(rlHead);
                    }
                }
                break;
            case R.id.iv_play:
                // Pushes the shown entry into the player before toggling. If the path is empty, a
                // toast appears and playback is left untouched.
                controlUtils.setType("CTWH");
                controlUtils.setMp3Id(id);
                controlUtils.setPath(path);
                controlUtils.setName(name);
                if (TextUtils.isEmpty(controlUtils.getPath())) {
                    Toast.makeText(context, "暂无音频", Toast.LENGTH_SHORT).show();
                    return;
                }
                controlUtils.playOrPause();
                break;
            case R.id.iv_next:
                controlUtils.playNext();

                break;

            case R.id.iv_last:
                controlUtils.playLast();

                break;
            case R.id.iv_play_state:
                controlUtils.changePlayType();
                break;
            case R.id.iv_share:
                // The share callback passes the platform key s. The request carries a fixed title
                // prefix plus the intent's name, the course id and the current HTML content.
                showShareDialog(false, getSupportFragmentManager(), new StudyDetailShareDialogFragment.StudyDetailShareListener() {
                    @Override
                    public void studydetailsharelistener(String s, String resId) {
                        Map<String, Object> stringStringMap = new HashMap<>();
                        stringStringMap.put("title", "传统文化模块-" + getIntent().getStringExtra("name"));
                        stringStringMap.put("contentId", mCourseId);
                        stringStringMap.put("content", mContent);
                        stringStringMap.put("sharePlatform", getSharePlatform(s));
                        getShareUrl(stringStringMap, s);
                    }
                });
                break;
        }
    }

    @Override
    public void setCate(String str) {
        isCatalogShow = false;
        if (str != null && !str.equals("")) {
            studyConfig.clear();
            studyConfig.put("v1", mCourseId);
            studyConfig.put("v2", str);
            new StudyConfigUtils(this).saveStudyConfig();
            getContent(str);
        }
    }

    /**
     * Loads one entry and shows a progress dialog while it is pending. The result is handled on
     * the main thread. Its next and last ids are given to controlUtils, which the next and last
     * buttons use.
     */
    private void getContent(String courseId) {
        showProgressDialog("加载中");
        retrofit.create(ChuanTongWenHuaService.class)
                .getContent(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<CourseBean>>(this, false) {


                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onSuccess(BaseBean<CourseBean> baseBean) {
                        id = baseBean.getRows().getId();
                        name = baseBean.getRows().getName();
                        path = baseBean.getRows().getMpFile();
                        String next = baseBean.getRows().getNext();
                        String last = baseBean.getRows().getLast();
                        controlUtils.setNextId(next);
                        controlUtils.setLastId(last);
                        webData(webContent, baseBean.getRows().getContent());
                        mContent = baseBean.getRows().getContent();
                        if (!TextUtils.isEmpty(path) && path.endsWith("mp3")) {
                            rlMp3Control.setVisibility(View.VISIBLE);
                        } else {
                            rlMp3Control.setVisibility(View.GONE);
                        }
                    }
                });
    }


    /**
     * Fetches the menu for the course id from the intent, then queries the saved study config with
     * v1 set to that course. The config result picks which entry getMsg loads.
     */
    private void getMenu(String id) {
        retrofit.create(ChuanTongWenHuaService.class).findMenu(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<CourseBean>>>(this, false) {

                    @Override
                    public void onSuccess(BaseBean<List<CourseBean>> baseBean) {
                        courseBeans = baseBean.getRows();
                        studyConfig.clear();
                        studyConfig.put("v1", mCourseId);
                        StudyConfigUtils configUtils = new StudyConfigUtils(ChuanTongWenHuaDetailActivity.this);
                        configUtils.setStudyConfigCallBack(new studyConfigCallBack() {
                            @Override
                            public void resultCallBack(BaseBean<StudyConfig> baseBean) {
                                if (baseBean.getSuccess()) {
                                    if (courseBeans != null && courseBeans.size() > 0) {
                                        if (baseBean.getRows().getV2() != null) {
                                            // Resume at the last studied entry, or the first one if it is not in the menu
                                            for (int i = 0; i < courseBeans.size(); i++) {
                                                // Example: for menu [A, B, C], a saved v2 of B
                                                // matches at i = 1 and loads index 1. A saved v2 of
                                                // Z never matches, so at i = 2, the last index, it
                                                // falls back to index 0.
                                                if (courseBeans.get(i).getId().equals(baseBean.getRows().getV2())) {
                                                    getMsg(i, courseBeans);
                                                    break;
                                                } else {
                                                    if (i == courseBeans.size() - 1) {
                                                        getMsg(0, courseBeans);
                                                    }
                                                }
                                            }
                                        } else {
                                            getMsg(0, courseBeans);
                                        }
                                    } else {
                                        // An empty or null menu still goes through getMsg, which
                                        // then loads the course id itself as content.
                                        getMsg(0, courseBeans);
                                    }
                                } else {
                                    getMsg(0, courseBeans);
                                }
                            }
                        });
                        configUtils.getStudyConfigs();
                    }
                });
    }

    /**
     * With no menu entries, the catalog button is hidden and the course id is loaded as a single
     * piece of content. Otherwise the list is given to the player for stepping between entries,
     * and the entry at position is loaded.
     */
    private void getMsg(int position, List<CourseBean> courseBeans) {
        if (courseBeans == null || courseBeans.size() == 0) {
            ivCatalog.setVisibility(View.GONE);
            getContent(mCourseId);
        } else {
            ivCatalog.setVisibility(View.VISIBLE);
            controlUtils.setCtwhML(courseBeans);
            getContent(courseBeans.get(position).getId());
        }
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerChuanTongWenHuaDetailComponent
                .builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }
}
