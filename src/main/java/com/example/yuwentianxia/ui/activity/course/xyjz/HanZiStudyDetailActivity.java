/*
 * Shows one Chinese character's study page, with two images, spoken audio, an animation video and
 * three explanation texts, all fetched from the server. onCreate picks one of three start modes
 * from the launching Intent: a course id, a list of resource ids walked by position, or a searched
 * character. Each loader's success handler copies the response into shared fields (currentId,
 * nextId, lastId, mp4Path, vidoePath, nPic, zPic and the three explanation strings), then calls
 * initVideo. initVideo downloads each new audio URL once and plays it through the single
 * MediaPlayer. addKnowUn reports known or unknown marks to the server, and a "known" mark also
 * moves on to the next character.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.XunYuanJieZiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.xyjz.DaggerHanZiStudyDetailComponent;
import com.example.yuwentianxia.custemview.HanZiVideoDialog;
import com.example.yuwentianxia.custemview.HanZiVideoDialogCancel;
import com.example.yuwentianxia.custemview.PhotoActivity;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.ziyuan.HanZiStudyShengCiBean;
import com.example.yuwentianxia.manager.ImgLoadManager;
import com.example.yuwentianxia.manager.Mp3LoadManager;
import com.example.yuwentianxia.ui.fragment.course.HanZiDialogFragment;
import com.example.yuwentianxia.ui.fragment.self.StudyDetailShareDialogFragment;
import com.example.yuwentianxia.utils.GlideUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HanZiStudyDetailActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, EasyPermissions.PermissionCallbacks, HanZiVideoDialogCancel {

    @BindView(R.id.iv_chinese_everyday_img)
    public ImageView ivChineseEverydayImg;
    @BindView(R.id.iv_pinyin)
    public ImageView ivPinyin;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.radiobtn_jiben)
    public RadioButton radiobtnJiben;
    @BindView(R.id.radiobtn_wanzheng)
    public RadioButton radiobtnWanzheng;
    @BindView(R.id.radiobtn_chengyu)
    public RadioButton radiobtnChengyu;
    @BindView(R.id.radiobtn_shouxie)
    public RadioButton radiobtnShouxie;
    @BindView(R.id.radiogroup)
    public RadioGroup radiogroup;
    @BindView(R.id.video_mp4)
    public TextView videoPlayer;
    @BindView(R.id.video_play)
    public ImageView videoPlay;
    @BindView(R.id.iv_chinese_everyday_read)
    public ImageView ivChineseEverydayRead;
    @BindView(R.id.tv_chinese_next)
    public TextView tvChineseNext;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.tv_chinese_cm_know_timer)
    public TextView tvChineseCmKnowTimer;
    @BindView(R.id.tv_chinese_everyday_miaoshu)
    public TextView tvChineseEverydayMiaoshu;
    @BindView(R.id.rl_chinese_everyday_miaoshu)
    public RelativeLayout rlChineseEverydayMiaoshu;
    @BindView(R.id.rl_chinese_everyday_select)
    public RelativeLayout relativeLayout;
    /**
     * nPic and zPic are kept by every loader for the character shown, and the image taps in
     * onViewClicked open these URLs.
     */
    public String nPic, zPic, vidoePath;
    /**
     * Character ids passed in resource mode. The next button and a "known" mark step through them
     * while position < ids.size() - 1; with three ids, position 2 is the last and shows "已到最后一个".
     */
    public List<String> ids;
    public int position;
    /**
     * FileMp3 is the local path of the last downloaded audio, set by loadData. initVideo replays
     * it when the audio URL has not changed.
     */
    public String FileMp3, FilePath;
    /**
     * The three explanation texts of the current character. onCheckedChanged copies one of them
     * into tvContent, and every loader shows jibenshiyi first.
     */
    public String jibenshiyi, wanzhengshiyi, chengudiangu;
    public ImgLoadManager.DownloadInfo download = new ImgLoadManager.DownloadInfo();
    /**
     * These start as "" rather than null, so TextUtils.isEmpty(nextId) and addKnowUn's
     * id.equals("") work before any data arrives. getNext sets nextId to null once the group has
     * no further character.
     */
    public String nextId = "", lastId = "", currentId = "", currentZi = "";
    /**
     * Audio URL whose download was last started. initVideo compares against it to avoid
     * downloading twice. It is reset to "" when the download fails or permission is denied, so the
     * next tap tries again.
     */
    public String mOldVocie = "";
    /**
     * Audio download description kept here so onPermissionsGranted can start the download once the
     * permission dialog returns.
     */
    public Mp3LoadManager.DownloadInfo download1 = new Mp3LoadManager.DownloadInfo();
    /**
     * The only player for character audio. onDestroy releases it and sets it to null, which
     * loadData checks.
     */
    public MediaPlayer mPlayer = new MediaPlayer();
    /**
     * Video dialog last opened by a tap on the play icon or the character text. cancel() closes
     * it.
     */
    public Dialog dialog;
    public String mp4Path;


    /**
     * The extras are checked in order: "id", then "resId", then "text". The first non-null one
     * picks the mode, and with none of them nothing is loaded.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_han_zi_study_detail);
        ButterKnife.bind(this);
        setListener();
        initView();
        if (getIntent().getStringExtra("id") != null) {
            findDataByCourse();
        } else if (getIntent().getStringExtra("resId") != null) {
            // Resource mode also reads the id list and starting position (default 0). These are
            // read right after the request starts, but they are only used once its response or a
            // tap arrives.
            getResId(getIntent().getStringExtra("resId"), getIntent().getStringExtra("type"));
            ids = getIntent().getStringArrayListExtra("ids");
            position = getIntent().getIntExtra("position", 0);
        } else if (getIntent().getStringExtra("text") != null) {
            getText(getIntent().getStringExtra("text"));
            // Search mode hides the selection layout.
            relativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Course mode: loads the character named by the "id" extra. lastId and nextId are only
     * overwritten when the response carries them, so a missing value keeps the previous one.
     */
    private void findDataByCourse() {
        showProgressDialog("加载中");
        retrofit.create(XunYuanJieZiService.class).findHanZiStudyContent(getIntent().getStringExtra("id")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseBean<HanZiStudyShengCiBean>>(this, false) {

            @Override
            public void onSuccess(BaseBean<HanZiStudyShengCiBean> hanZiStudyShengCiBeanBaseBean) {
                hideProgressDialog();
                tvChineseCmKnowTimer.setText(hanZiStudyShengCiBeanBaseBean.getRows().getOrder());

                currentId = hanZiStudyShengCiBeanBaseBean.getRows().getId();
                if (hanZiStudyShengCiBeanBaseBean.getRows().getLast() != null)
                    lastId = hanZiStudyShengCiBeanBaseBean.getRows().getLast();
                if (hanZiStudyShengCiBeanBaseBean.getRows().getNext() != null)
                    nextId = hanZiStudyShengCiBeanBaseBean.getRows().getNext();
                mp4Path = hanZiStudyShengCiBeanBaseBean.getRows().getMp4();
                vidoePath = hanZiStudyShengCiBeanBaseBean.getRows().getVoice();
                currentZi = hanZiStudyShengCiBeanBaseBean.getRows().getZi();
                videoPlayer.setText(hanZiStudyShengCiBeanBaseBean.getRows().getZi());
                nPic = hanZiStudyShengCiBeanBaseBean.getRows().getNPicture();
                zPic = hanZiStudyShengCiBeanBaseBean.getRows().getZPicture();
                GlideUtils.loadImageInside(HanZiStudyDetailActivity.this, nPic, ivChineseEverydayImg);
                GlideUtils.loadImageInside(HanZiStudyDetailActivity.this, zPic, ivPinyin);
                // A missing animation only shows a toast. The play taps check mp4Path again before
                // opening the dialog.
                if (mp4Path == null || mp4Path.equals("")) {
                    showToast("暂无动画");
                }
                tvChineseEverydayMiaoshu.setText(hanZiStudyShengCiBeanBaseBean.getRows().getText());
                jibenshiyi = hanZiStudyShengCiBeanBaseBean.getRows().getJiBen();
                wanzhengshiyi = hanZiStudyShengCiBeanBaseBean.getRows().getWanZheng();
                chengudiangu = hanZiStudyShengCiBeanBaseBean.getRows().getChengYu();
                tvContent.setText(jibenshiyi);
                initVideo();
            }
        });
    }


    private void initView() {
        hide();
    }

    private void getRequiresPermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            initDown(FilePath);
        } else {
            EasyPermissions.requestPermissions(this, "获取文件读取的权限（没有此权限将无法使用APP）", 1, perms);
        }
    }

    /**
     * Search mode: shows the image, text and description panels at once, then asks the server for
     * the typed character.
     */
    private void getText(String text) {
        showProgressDialog("加载中");
        show();
        retrofit.create(XunYuanJieZiService.class).searchHanZi(text).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseBean<HanZiStudyShengCiBean>>(this, false) {
            @Override
            public void onSuccess(BaseBean<HanZiStudyShengCiBean> hanZiStudyShengCiBeanBaseBean) {
                hideProgressDialog();
                // An unknown character comes back without rows or without an id. It gets only the
                // "暂无该字" toast, and the fields keep their earlier values.
                if (hanZiStudyShengCiBeanBaseBean.getRows() != null && hanZiStudyShengCiBeanBaseBean.getRows().getId() != null) {
                    tvChineseCmKnowTimer.setText(hanZiStudyShengCiBeanBaseBean.getRows().getOrder());
                    tvChineseNext.setVisibility(View.VISIBLE);
                    currentId = hanZiStudyShengCiBeanBaseBean.getRows().getId();
                    if (hanZiStudyShengCiBeanBaseBean.getRows().getLast() != null)
                        lastId = hanZiStudyShengCiBeanBaseBean.getRows().getLast();
                    if (hanZiStudyShengCiBeanBaseBean.getRows().getNext() != null)
                        nextId = hanZiStudyShengCiBeanBaseBean.getRows().getNext();
                    mp4Path = hanZiStudyShengCiBeanBaseBean.getRows().getMp4();
                    vidoePath = hanZiStudyShengCiBeanBaseBean.getRows().getVoice();
                    currentZi = hanZiStudyShengCiBeanBaseBean.getRows().getZi();
                    videoPlayer.setText(hanZiStudyShengCiBeanBaseBean.getRows().getZi());
                    nPic = hanZiStudyShengCiBeanBaseBean.getRows().getNPicture();
                    zPic = hanZiStudyShengCiBeanBaseBean.getRows().getZPicture();
                    GlideUtils.loadImageInside(HanZiStudyDetailActivity.this, hanZiStudyShengCiBeanBaseBean.getRows().getNPicture(), ivChineseEverydayImg);
                    GlideUtils.loadImageInside(HanZiStudyDetailActivity.this, hanZiStudyShengCiBeanBaseBean.getRows().getZPicture(), ivPinyin);
                    if (mp4Path == null || mp4Path.equals("")) {
                        showToast("暂无动画");
                    }
                    jibenshiyi = hanZiStudyShengCiBeanBaseBean.getRows().getJiBen();
                    wanzhengshiyi = hanZiStudyShengCiBeanBaseBean.getRows().getWanZheng();
                    chengudiangu = hanZiStudyShengCiBeanBaseBean.getRows().getChengYu();
                    tvChineseEverydayMiaoshu.setText(hanZiStudyShengCiBeanBaseBean.getRows().getText());
                    tvContent.setText(jibenshiyi);
                    // A searched character is recorded as not yet known ("2") as soon as it loads.
                    addKnowUn(hanZiStudyShengCiBeanBaseBean.getRows().getId(), "2");
                    initVideo();
                } else {
                    showToast("暂无该字");
                }
            }
        });
    }

    /**
     * Resource mode: hides the detail panels and loads the given id, passing currentTimes through
     * to the service. Only a non-empty id sends a request.
     */
    private void getResId(String id, String currentTimes) {
        showProgressDialog("加载中");
        hide();
        if (id != null && !id.equals("")) {
            retrofit.create(XunYuanJieZiService.class).getHanZiStudyContent(id, currentTimes).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseBean<HanZiStudyShengCiBean>>(this, false) {
                @Override
                public void onSuccess(BaseBean<HanZiStudyShengCiBean> hanZiStudyShengCiBeanBaseBean) {
                    hideProgressDialog();
                    // Resets the explanation tabs to the neutral handwriting button and hides the
                    // next button. lastId and nextId are not touched here, because this mode moves
                    // through the ids list instead.
                    hideCheck();
                    tvChineseCmKnowTimer.setText(hanZiStudyShengCiBeanBaseBean.getRows().getOrder());
                    tvChineseNext.setVisibility(View.GONE);
                    currentId = hanZiStudyShengCiBeanBaseBean.getRows().getId();
                    mp4Path = hanZiStudyShengCiBeanBaseBean.getRows().getMp4();
                    vidoePath = hanZiStudyShengCiBeanBaseBean.getRows().getVoice();
                    currentZi = hanZiStudyShengCiBeanBaseBean.getRows().getZi();
                    videoPlayer.setText(hanZiStudyShengCiBeanBaseBean.getRows().getZi());
                    nPic = hanZiStudyShengCiBeanBaseBean.getRows().getNPicture();
                    zPic = hanZiStudyShengCiBeanBaseBean.getRows().getZPicture();
                    GlideUtils.loadImageInside(HanZiStudyDetailActivity.this, hanZiStudyShengCiBeanBaseBean.getRows().getNPicture(), ivChineseEverydayImg);
                    GlideUtils.loadImageInside(HanZiStudyDetailActivity.this, hanZiStudyShengCiBeanBaseBean.getRows().getZPicture(), ivPinyin);
                    if (mp4Path == null || mp4Path.equals("")) {
                        showToast("暂无动画");
                    }
                    tvChineseEverydayMiaoshu.setText(hanZiStudyShengCiBeanBaseBean.getRows().getText());
                    jibenshiyi = hanZiStudyShengCiBeanBaseBean.getRows().getJiBen();
                    wanzhengshiyi = hanZiStudyShengCiBeanBaseBean.getRows().getWanZheng();
                    chengudiangu = hanZiStudyShengCiBeanBaseBean.getRows().getChengYu();
                    tvContent.setText(jibenshiyi);
                    initVideo();

                }
            });
        }
    }


    /**
     * Loads the character that nextId points to, always with currentTimes "0".
     */
    private void getNext(String nextId) {
        showProgressDialog("加载中");
        hide();
        retrofit.create(XunYuanJieZiService.class).getHanZiStudyContent(nextId, "0").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<BaseBean<HanZiStudyShengCiBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<HanZiStudyShengCiBean> hanZiStudyShengCiBeanBaseBean) {
                        hideProgressDialog();
                        // When the response names a following character, its id becomes the new
                        // nextId and the tabs are reset. Otherwise nextId becomes null, so the
                        // next tap reaches the "最后一个" message instead of another request.
                        if (hanZiStudyShengCiBeanBaseBean.getRows().getNext() != null && !hanZiStudyShengCiBeanBaseBean.getRows().getNext().equals("")) {
                            hideCheck();
                            HanZiStudyDetailActivity.this.nextId = hanZiStudyShengCiBeanBaseBean.getRows().getNext();
                        } else {
                            HanZiStudyDetailActivity.this.nextId = null;
                        }
                        tvChineseCmKnowTimer.setText(hanZiStudyShengCiBeanBaseBean.getRows().getOrder());
                        tvChineseNext.setVisibility(View.GONE);
                        currentId = hanZiStudyShengCiBeanBaseBean.getRows().getId();
                        if (hanZiStudyShengCiBeanBaseBean.getRows().getLast() != null)
                            lastId = hanZiStudyShengCiBeanBaseBean.getRows().getLast();
                        tvChineseEverydayMiaoshu.setText(hanZiStudyShengCiBeanBaseBean.getRows().getText());
                        mp4Path = hanZiStudyShengCiBeanBaseBean.getRows().getMp4();
                        vidoePath = hanZiStudyShengCiBeanBaseBean.getRows().getVoice();
                        currentZi = hanZiStudyShengCiBeanBaseBean.getRows().getZi();
                        videoPlayer.setText(hanZiStudyShengCiBeanBaseBean.getRows().getZi());
                        nPic = hanZiStudyShengCiBeanBaseBean.getRows().getNPicture();
                        zPic = hanZiStudyShengCiBeanBaseBean.getRows().getZPicture();
                        GlideUtils.loadImageInside(HanZiStudyDetailActivity.this, hanZiStudyShengCiBeanBaseBean.getRows().getNPicture(), ivChineseEverydayImg);
                        GlideUtils.loadImageInside(HanZiStudyDetailActivity.this, hanZiStudyShengCiBeanBaseBean.getRows().getZPicture(), ivPinyin);
                        if (mp4Path == null || mp4Path.equals(""))
                            showToast("暂无动画");
                        jibenshiyi = hanZiStudyShengCiBeanBaseBean.getRows().getJiBen();
                        wanzhengshiyi = hanZiStudyShengCiBeanBaseBean.getRows().getWanZheng();
                        chengudiangu = hanZiStudyShengCiBeanBaseBean.getRows().getChengYu();
                        tvContent.setText(jibenshiyi);
                        initVideo();

                    }
                });
    }

    /**
     * Handles three cases. A new non-null URL is recorded and downloaded, after the storage
     * permission check. A null URL only shows a toast. A URL equal to mOldVocie replays FileMp3.
     * For example, the first load compares "" with the new URL and downloads it; a later tap on
     * the read icon finds them equal and replays.
     */
    private void initVideo() {
        if (!mOldVocie.equals(vidoePath)) {
            if (vidoePath != null) {
                // The URL is recorded before the download finishes. The failure and
                // permission-denied paths clear it again.
                mOldVocie = vidoePath;
                Mp3LoadManager.DownloadInfo info = new Mp3LoadManager.DownloadInfo();
                info.setRemotePath(vidoePath);
                download1 = info;
                getRequiresPermission(download1);
            } else {
                Toast.makeText(context, "没有音频文件信息~~", Toast.LENGTH_SHORT).show();
            }
        } else {
            // 同一音频已下载过，直接重新播放本地文件
            try {
                // reset returns the player to its idle state, which setDataSource needs. prepare
                // is synchronous, so start can follow at once.
                mPlayer.reset();
                mPlayer.setDataSource(FileMp3);
                mPlayer.prepare();
                mPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Uses request code 1, the same code as the image permission request. onPermissionsGranted
     * answers code 1 by calling loadDown(download1).
     */
    private void getRequiresPermission(Mp3LoadManager.DownloadInfo info) {
        // Only the write permission is asked for here, under request code 1.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            loadDown(info);
        } else {
            EasyPermissions.requestPermissions(this, "获取读取sd卡权限（没有此权限无法播放~~）", 1, perms);
        }
    }

    /**
     * Shows a progress dialog and downloads the audio through Mp3LoadManager. Both callbacks hop
     * onto the UI thread before touching dialogs, fields or the player.
     */
    private void loadDown(Mp3LoadManager.DownloadInfo info) {
        showProgressDialog("正在加载音频，请稍等  ～(￣▽￣～)  ");
        Mp3LoadManager.uploadMp3(info, new Mp3LoadManager.CallBack() {
            @Override
            public void onSuccess(Mp3LoadManager.DownloadInfo downloadInfo) {
                HanZiStudyDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        loadData(downloadInfo);
                    }
                });
            }

            @Override
            public void onFail(int code, String errMsg) {
                HanZiStudyDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        // Clearing the recorded URL makes the next initVideo download again,
                        // instead of replaying a file that never arrived.
                        mOldVocie = "";
                        showToast(errMsg);
                    }
                });
            }
        });
    }

    /**
     * Stores the local path before the null check, so a later replay uses the new file. Then it
     * plays the file with the same reset, setDataSource, prepare and start sequence as initVideo.
     */
    private void loadData(Mp3LoadManager.DownloadInfo downloadInfo) {
        FileMp3 = downloadInfo.getLocalPath();
        // mPlayer is null once onDestroy has run, so a download that finishes after the screen
        // closes plays nothing.
        if (mPlayer == null) {
            return;
        }
        try {
            mPlayer.reset();
            mPlayer.setDataSource(FileMp3);
            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /*
     * 获取图片
     * */
    private void initDown(String FilePath) {
        ImgLoadManager.DownloadInfo info = new ImgLoadManager.DownloadInfo();
        info.setRemotePath(FilePath);
        // The file name is the last path segment, so "a/b/c.png" becomes "c.png". A path without
        // "/" leaves the file name unset.
        if (FilePath.contains("/")) {
            String[] paths = FilePath.split("/");
            info.setFileName(paths[paths.length - 1]);
        }
        download = info;
        ImgLoadManager.getLocalCache(FilePath);
        // A copy already saved under the external-storage "yuwentianxia" folder is shown at once.
        // Otherwise the image is downloaded first.
        boolean isexists = ImgLoadManager.fileIsExists(Environment.getExternalStorageDirectory().getAbsolutePath() + "/yuwentianxia/" + info.getFileName());
        if (isexists) {
            loadPicData(Environment.getExternalStorageDirectory().getAbsolutePath() + "/yuwentianxia/" + info.getFileName());
        } else {
            loadDown(info);
        }
    }

    /**
     * Downloads an image through ImgLoadManager. On success it shows the path stored in the
     * download field, which initDown set to the same info it passed here.
     */
    private void loadDown(ImgLoadManager.DownloadInfo info) {
        ImgLoadManager.uploadImg(info, new ImgLoadManager.CallBack() {
            @Override
            public void onSuccess(ImgLoadManager.DownloadInfo downloadInfo) {
                HanZiStudyDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadPicData(download.getLocalPath());
                    }
                });
            }

            @Override
            public void onFail(int code, String errMsg) {
                showToast(errMsg);
            }
        });
    }

    /**
     * Shows the local image file in a HanZiDialogFragment, passing the path under the "file"
     * argument key.
     */
    private void loadPicData(String localPath) {
        HanZiDialogFragment dialogFragment = new HanZiDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("file", localPath);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getSupportFragmentManager(), null);
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds the Dagger component from getAppComponent() rather than the parameter, and
        // injects this activity.
        DaggerHanZiStudyDetailComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }

    /**
     * Opens PhotoActivity for one image. The URL is wrapped in an ArrayList, which is
     * Serializable, and "num" 0 selects its first entry.
     */
    private void jumpToPic(String path) {
        List<String> imageUrls = new ArrayList<>();
        imageUrls.add(path);
        Intent intent = new Intent();
        intent.setClass(this, PhotoActivity.class);
        intent.putExtra("pic", (Serializable) imageUrls);
        intent.putExtra("num", 0);
        startActivity(intent);
        setActivityInAnim();
    }

    private void setListener() {
        // All four explanation buttons share onCheckedChanged.
        radiobtnJiben.setOnCheckedChangeListener(this);
        radiobtnWanzheng.setOnCheckedChangeListener(this);
        radiobtnChengyu.setOnCheckedChangeListener(this);
        radiobtnShouxie.setOnCheckedChangeListener(this);
        ivChineseEverydayRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The read icon goes through initVideo, so it replays the cached audio or
                // downloads new audio as needed.
                initVideo();
            }
        });
        // The play icon and the character text open the same video dialog. This activity is passed
        // as the cancel callback, so cancel() can close it.
        videoPlay.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                if (mp4Path != null && !mp4Path.equals("")) {
                    dialog = HanZiVideoDialog.createLoadingDialog(HanZiStudyDetailActivity.this, mp4Path, HanZiStudyDetailActivity.this);
                    dialog.show();
                } else {
                    showError("暂无动画");
                }
            }
        });
        videoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mp4Path != null && !mp4Path.equals("")) {
                    dialog = HanZiVideoDialog.createLoadingDialog(HanZiStudyDetailActivity.this, mp4Path, HanZiStudyDetailActivity.this);
                    dialog.show();
                } else {
                    showError("暂无动画");
                }
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog(false, getSupportFragmentManager(), new StudyDetailShareDialogFragment.StudyDetailShareListener() {
                    @Override
                    public void studydetailsharelistener(String sharePlatform, String cancelStr) {
                        Map params = new HashMap<>();
                        // The shared title appends the current character, and contentId carries
                        // the current character id.
                        params.put("title", "寻源解字模块-汉字学习-" + currentZi);
                        params.put("contentId", currentId);
                        params.put("sharePlatform", getSharePlatform(sharePlatform));
                        getShareUrl(params, sharePlatform);
                    }
                });
            }
        });
        rlChineseEverydayMiaoshu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The description text is hidden by hide() on each load, and a tap on its layout
                // shows it again.
                tvChineseEverydayMiaoshu.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what makes onPermissionsGranted and onPermissionsDenied
        // get called.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Request code 1 always resumes the audio download kept in download1.
        if (requestCode == 1) {
            loadDown(download1);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Clearing the recorded URL lets a later tap on the read icon ask for the permission
        // again.
        mOldVocie = "";
        showToast("获取权限失败");
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when it handled the key for a video player, such as leaving
        // full screen. In that case the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        // Result code 1 is also set by the back button in onViewClicked, so both exits report the
        // same result.
        setResult(1);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // 退出时释放播放资源
        Jzvd.backPress();
        // Nulling the player after release is what loadData's null check relies on.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        videoPlayer = null;
        super.onDestroy();
    }


    /**
     * Only the newly checked button does any work. hideCheck clears the row and checks the
     * handwriting button, then the tapped button is checked again and its text shown. The
     * handwriting button has no case, so tapping it only clears the row.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            hideCheck();
            switch (buttonView.getId()) {
                case R.id.radiobtn_chengyu:
                    radiobtnChengyu.setChecked(true);
                    showText();
                    tvContent.setText(chengudiangu);
                    break;
                case R.id.radiobtn_jiben:
                    radiobtnJiben.setChecked(true);
                    showText();
                    tvContent.setText(jibenshiyi);
                    break;
                case R.id.radiobtn_wanzheng:
                    radiobtnWanzheng.setChecked(true);
                    showText();
                    tvContent.setText(wanzhengshiyi);
                    break;
            }
        }
    }


    /**
     * Both image taps open the URL of the character now shown.
     */
    @OnClick({R.id.back, R.id.iv_pinyin, R.id.iv_chinese_everyday_img, R.id.tv_chinese_everyday_false, R.id.tv_chinese_everyday_true, R.id.tv_chinese_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pinyin:
                jumpToPic(zPic);
                break;
            case R.id.iv_chinese_everyday_img:
                jumpToPic(nPic);
                break;
            case R.id.back:
                setResult(1);
                finish();
                setActivityOutAnim();
                break;
            // An "unknown" tap reveals the panels and the next button, selects the basic
            // explanation, and records mark "2" for the current character.
            case R.id.tv_chinese_everyday_false:
                if (getIntent().getStringExtra("resId") != null && !getIntent().getStringExtra("resId").equals("")) {
                    tvChineseNext.setVisibility(View.VISIBLE);
                    show();
                    radiobtnJiben.setChecked(true);
                    addKnowUn(currentId, "2");
                } else {
                    tvChineseNext.setVisibility(View.VISIBLE);
                    show();
                    radiobtnJiben.setChecked(true);
                    addKnowUn(currentId, "2");
                }
                break;
            case R.id.tv_chinese_everyday_true:
                // A "known" tap only sends mark "1". Moving to the next character happens in
                // addKnowUn's onNext once the server answers.
                addKnowUn(currentId, "1");
                break;
            case R.id.tv_chinese_next:

                // Resource mode steps through the ids list. The other modes follow nextId.
                if (getIntent().getStringExtra("resId") != null && !getIntent().getStringExtra("resId").equals("")) {
                    if (position < ids.size() - 1) {
                        position++;
                        currentId = (ids.get(position));
                        getResId(currentId, "0");
                    } else {
                        showError("已到最后一个");
                    }
                } else {
                    if (!TextUtils.isEmpty(nextId)) {
                        getNext(nextId);
                    } else {
                        showError("已到本组汉字最后一个，请退出学习其他汉字");
                    }
                }
                break;
        }
    }

    /**
     * Sends a known ("1") or unknown ("2") mark for a character id. An empty id, as before any
     * data has loaded, sends nothing.
     */
    private void addKnowUn(String id, String knows) {
        if (id.equals("")) {
            return;
        }
        retrofit.create(XunYuanJieZiService.class).addZi(id, knows).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseBean>(this, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            // This subscriber overrides onNext itself, so the navigation runs here. Only mark "1"
            // moves on: resource mode steps through ids, search mode stays put, and course mode
            // calls getNext only when the server reports success and nextId is not empty.
            @Override
            public void onNext(BaseBean baseBean) {
                if (knows.equals("1")) {
                    if (getIntent().getStringExtra("resId") != null && !getIntent().getStringExtra("resId").equals("")) {
                        if (position < ids.size() - 1) {
                            position++;
                            currentId = (ids.get(position));
                            getResId(currentId, "0");
                        } else {
                            showError("已到最后一个");
                        }
                    } else {
                        if (getIntent().getStringExtra("text") != null && !getIntent().getStringExtra("text").equals("")) {

                        } else if (baseBean.getSuccess()) {
                            if (!TextUtils.isEmpty(nextId)) {
                                if (knows.equals("1"))
                                    getNext(nextId);
                            } else {
                                showError("已到本课程最后一个");
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Unchecks the three explanation buttons and leaves the handwriting button checked as the
     * neutral choice.
     */
    private void hideCheck() {
        radiobtnJiben.setChecked(false);
        radiobtnWanzheng.setChecked(false);
        radiobtnChengyu.setChecked(false);
        radiobtnShouxie.setChecked(true);
    }

    /**
     * Hides the image, explanation and description views. The loaders call this before each
     * request in resource and course-step mode.
     */
    private void hide() {
        ivPinyin.setVisibility(View.GONE);
        tvContent.setVisibility(View.GONE);
        tvChineseEverydayMiaoshu.setVisibility(View.GONE);
    }

    /**
     * Shows the image, explanation and description views together, as used by search mode and an
     * "unknown" tap.
     */
    private void show() {
        ivPinyin.setVisibility(View.VISIBLE);
        tvContent.setVisibility(View.VISIBLE);
        tvChineseEverydayMiaoshu.setVisibility(View.VISIBLE);
    }

    /**
     * Shows only the explanation text, for a tab tap.
     */
    private void showText() {
        tvContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void cancel() {
        // Closes the video dialog only when one exists and is still showing.
        if (dialog != null)
            if (dialog != null && dialog.isShowing())
                dialog.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the character audio when the screen leaves the foreground. onPause runs before
        // onDestroy, so the player has not been released yet.
        mPlayer.pause();
    }
}
