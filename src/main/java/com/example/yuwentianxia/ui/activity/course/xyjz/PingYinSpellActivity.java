/*
 * Shows one pinyin initial or final and lets the user hear it, record themselves and play the
 * recording back. onCreate reads the item list, position, id, type and name from the launching
 * intent, and getData fetches that item's content from XunYuanJieZiService on an IO thread, then
 * passes it to initView on the main thread to fill the header, the images, the pronunciation text
 * and the read-aloud grid. Previous and next move position through the intent list and fetch
 * again. A single MediaPlayer serves the reference sound, the grid sounds and the user's
 * recording, so each click first checks whether the player or RecorderUtil is busy.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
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
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.apis.XunYuanJieZiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.xyjz.DaggerPinYinSpellComponent;
import com.example.yuwentianxia.custemview.GridViewNoScroll;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.pinyin.ChineseCMSpellBean;
import com.example.yuwentianxia.data.course.pinyin.PinYinBean;
import com.example.yuwentianxia.data.course.pinyin.PinYinDuYiDu;
import com.example.yuwentianxia.ui.fragment.self.StudyDetailShareDialogFragment;
import com.example.yuwentianxia.utils.GlideUtils;
import com.example.yuwentianxia.utils.RecorderUtil;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*拼音*/
public class PingYinSpellActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.iv_chinese_spell_face)
    ImageView ivChineseSpellFace;
    @BindView(R.id.tv_chinese_spell_title)
    TextView tvChineseSpellTitle;
    @BindView(R.id.tv_chinese_spell_fayinyaoling)
    TextView tvChineseSpellFayinyaoling;

    @BindView(R.id.iv_chinese_spell_gif)
    ImageView ivChineseSpellGif;
    @BindView(R.id.iv_chinese_spell_pinyipin)
    ImageView ivChineseSpellPinyipin;
    @BindView(R.id.gv_chinese_spell_duyidu)
    GridViewNoScroll gvChineseSpellDuyidu;
    @BindView(R.id.iv_chinese_spell_lintener)
    ImageView ivChineseSpellLintener;
    @BindView(R.id.iv_chinese_spell_play)
    ImageView ivChineseSpellPlay;
    @BindView(R.id.iv_chinese_spell_record_finish)
    ImageView ivChineseSpellRecordFinish;
    @BindView(R.id.tv_chinese_spell_record_finish)
    TextView tvChineseSpellRecordFinish;
    @BindView(R.id.rl_chinese_spell_lintener)
    RelativeLayout rlChineseSpellLintener;

    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * Content id sent to getPinYinContent and to the test screen; getLast and getNext replace it
     * with the id of the list entry at the new position.
     */
    private String id;
    /**
     * Only used in the share title: "1" selects the 声母 label, and any other value selects 韵母.
     */
    private String mType;
    private String mName;

    /**
     * The items the caller supplied for previous/next; if it is null or empty, both buttons do
     * nothing.
     */
    private List<ChineseCMSpellBean> chineseCMSpellBeans;
    CommonAdapter<PinYinDuYiDu> duYiDuAdapter;

    /**
     * Index of the current item in chineseCMSpellBeans, defaulting to 0; getLast and getNext keep
     * it within 0..size-1.
     */
    private int position;
    private RecorderUtil mRecorderUtil;
    /**
     * Reference pronunciation URL from the latest fetch; null or empty makes the play control show
     * the not-found toast.
     */
    private String mSpellVoice;
    /**
     * Created with the activity and reused by every playback path through reset(), so starting one
     * sound ends whatever was playing; onDestroy releases it and sets it to null.
     */
    private MediaPlayer mPlayer = new MediaPlayer();

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Dagger fills the injected fields here, including retrofit, which getData needs before
        // any request.
        DaggerPinYinSpellComponent.builder()
                .appComponent(getAppComponent())
                .build().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ping_yin_spell);
        // Binding must follow setContentView, because the views only exist after the layout is
        // inflated, and must come before initView writes to them.
        ButterKnife.bind(this);
        // Expects a parcelable ArrayList under "list"; if it is absent, navigation is disabled but
        // the item given by "id" still loads.
        chineseCMSpellBeans = getIntent().getParcelableArrayListExtra("list");
        position = getIntent().getIntExtra("position", 0);
        id = getIntent().getStringExtra("id");
        mType = getIntent().getStringExtra("type");
        mName = getIntent().getStringExtra("name");
        mRecorderUtil = RecorderUtil.getInstance();
        getData();
    }


    /**
     * Shows a progress dialog, requests the content for the current id off the main thread and
     * delivers it on the main thread; only the success callback is overridden here, the rest is
     * left to BaseSubscriber.
     */
    private void getData() {
        showProgressDialog("加载中");
        retrofit.create(XunYuanJieZiService.class)
                .getPinYinContent(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<PinYinBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<PinYinBean> pinYinBeanBaseBean) {
                        // getRows holds the single PinYinBean for this id; initView rebuilds the
                        // whole screen from it.
                        initView(pinYinBeanBaseBean.getRows());
                    }
                });
    }


    @OnClick({2131296329, 2131297383, 2131296770, 2131296676, 2131297384, 2131297379, 2131297381, 2131297078,
            2131297076, 2131296669, 2131297386})
    public void onViewClicked(View view) {
        // All the bound click targets come through this one handler, which chooses the action by
        // the view's id.
        switch (view.getId()) {
            case R.id.back:
                // Uses the same result code 1 as onBackPressed, so both ways of leaving report the
                // same result.
                setResult(1);
                finish();
                setActivityOutAnim();
                break;

            case R.id.tv_chinese_spell_before:
                getLast();
                break;
            case R.id.tv_chinese_spell_next:
                getNext();
                break;
            // Record toggles: it starts recording after the permission check when idle and stops
            // it when recording is already running; it is refused while the player is playing.
            case R.id.iv_chinese_spell_record_finish:
                if (!mPlayer.isPlaying()) {
                    if (!mRecorderUtil.isRecording()) {
                        getRequiresPermission();
                    } else {
                        mRecorderUtil.stopRecording();
                    }
                } else {
                    Toast.makeText(this, "正在播放，不能录音", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rl_chinese_spell_play:
                // Plays the fetched reference sound; it is refused during recording, and a missing
                // URL gives the not-found toast.
                if (mSpellVoice != null && !mSpellVoice.equals("")) {
                    if (!mRecorderUtil.isRecording()) {
                        //开始播放读音
                        try {
                            // reset puts the shared player back to idle, so setDataSource is valid
                            // whatever state the previous sound left it in.
                            mPlayer.reset();
                            Uri uri = Uri.parse(mSpellVoice);
                            mPlayer.setDataSource(this, uri);
                            mPlayer.prepare();
                            mPlayer.start();
                            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                }
                            });

                        } catch (IOException e) {
                            e.printStackTrace();
                            // Reset again after a failed load so the next attempt starts from
                            // idle.
                            mPlayer.reset();
                            Toast.makeText(this, "读音加载失败~~", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "请在录制完成后播放~~", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "未找到读音资源~~", Toast.LENGTH_SHORT).show();
                }
                break;
            // Listen plays the user's recording, or pauses whatever the player is playing; it
            // needs a file name from RecorderUtil and no recording in progress.
            case R.id.iv_chinese_spell_lintener:
                if (!mRecorderUtil.isRecording()) {
                    if (mRecorderUtil.getFileName() != null && !mRecorderUtil.getFileName().equals("")) {
                        if (mPlayer.isPlaying()) {
                            mPlayer.pause();
                        } else {
                            play();
                        }
                    } else {
                        Toast.makeText(this, "你没有录音呦，请先录音", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请在录制完成后播放~~", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_chinese_spell_test:
                // Opens the test screen for the same content id.
                Intent intent = new Intent(this, PingYinSpellTestActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                setActivityInAnim();
                break;
            // The stop control that appears while recording; it reverses the icon swap made in
            // record().
            case R.id.tv_chinese_spell_record_finish:
                mRecorderUtil.stopRecording();
                ivChineseSpellRecordFinish.setVisibility(View.VISIBLE);
                tvChineseSpellRecordFinish.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "录音完成", Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_share:
                showShareDialog(false, getSupportFragmentManager(), new StudyDetailShareDialogFragment.StudyDetailShareListener() {
                    @Override
                    public void studydetailsharelistener(String platform, String imgsrc) {
                        Map<String, Object> map = new HashMap<>();
                        // Builds the title from the module prefix, the type label and the item
                        // name; for example, type "2" with name "an" gives the prefix followed by
                        // 韵母an.
                        map.put("title", "寻源解字模块-拼音学习-" + (mType.equals("1") ? "声母" : "韵母") + mName);
                        map.put("contentId", id);
                        map.put("sharePlatform", getSharePlatform(platform));
                        getShareUrl(map, platform);
                    }
                });
                break;
        }
    }

    /**
     * Fills the screen from one fetched bean and builds a new grid adapter each time, so moving to
     * another item fully replaces the old grid.
     */
    private void initView(final PinYinBean bean) {
        mSpellVoice = bean.getVoice();
        // The RecorderUtil instance is fetched again after each load; onCreate already obtained it
        // the same way.
        mRecorderUtil = RecorderUtil.getInstance();
        // The title is the name of the item shown: the launching intent's, then the list's.
        tvChineseSpellTitle.setText(mName);
        GlideUtils.loadImageInside(PingYinSpellActivity.this, bean.getTopPicture(), ivChineseSpellFace);
        tvChineseSpellFayinyaoling.setText(bean.getFaYinYaoLing());
        GlideUtils.loadImagePlaceholder(this, bean.getFayinPicture(), ivChineseSpellGif, R.mipmap.picture_null);
        GlideUtils.loadImageInside(this, bean.getPinYiPin(), ivChineseSpellPinyipin);
        // Each grid cell shows the text of one read-aloud entry.
        duYiDuAdapter = new CommonAdapter<PinYinDuYiDu>(this, bean.getDuyidu(), R.layout.list_item_chinese_spell_duyidu) {
            @Override
            public void convert(int position, BaseViewHolder helper, PinYinDuYiDu item) {
                helper.setText(R.id.iv_chinese_spell_duyidu, item.getText());
            }
        };
        gvChineseSpellDuyidu.setAdapter(duYiDuAdapter);
        gvChineseSpellDuyidu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position here is the tapped cell's index and hides the activity field of the
                // same name.
                PinYinDuYiDu item = duYiDuAdapter.getItem(position);
                try {
                    // Plays the cell's own voice URL on the shared player and cuts off any sound
                    // already playing; a failure is only logged.
                    mPlayer.reset();
                    Uri uri = Uri.parse(item.getVoice());
                    mPlayer.setDataSource(PingYinSpellActivity.this, uri);
                    mPlayer.prepare();
                    mPlayer.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }
        });


    }

    /**
     * Moves back one item and fetches again; at index 0 it shows a message instead. Example:
     * position 1 becomes 0 and loads the id and text of list item 0.
     */
    private void getLast() {
        if (chineseCMSpellBeans != null && chineseCMSpellBeans.size() > 0) {
            if (position > 0) {
                position--;
                id = chineseCMSpellBeans.get(position).getId();
                mName = chineseCMSpellBeans.get(position).getText();
                getData();
            } else {
                showError("已到第一个");
            }
        }
    }

    private void getNext() {
        if (chineseCMSpellBeans != null && chineseCMSpellBeans.size() > 0) {
            // The last valid index is size-1; with 5 items, position 4 shows the end message
            // instead of advancing.
            if (position < chineseCMSpellBeans.size() - 1) {
                position++;
                id = chineseCMSpellBeans.get(position).getId();
                mName = chineseCMSpellBeans.get(position).getText();
                getData();
            } else {
                showError("已到最后一个");
            }
        }
    }

    //先判断有无权限
    private void getRequiresPermission() {
        // Recording needs both permissions; if either is missing, the request is made and no
        // recording starts from this call.
        String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            record();
        } else {
            EasyPermissions.requestPermissions(this, "获取录音权限（没有此权限将无法录音~）",
                    1, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result to EasyPermissions, which dispatches it to the two callbacks
        // below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    //录音
    private void record() {
        // Hides the record icon and shows the stop control, so tvChineseSpellRecordFinish is the
        // way to end this recording.
        showToast("开始录音");
        mRecorderUtil.startRecording();
        ivChineseSpellRecordFinish.setVisibility(View.GONE);
        tvChineseSpellRecordFinish.setVisibility(View.VISIBLE);
    }


    //播放
    private void play() {
        try {
            mPlayer.reset();
            // Plays the file path that RecorderUtil reports for the last recording.
            mPlayer.setDataSource(mRecorderUtil.getFileName());
            mPlayer.prepare();
            mPlayer.start();
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer player) {
                }
            });
        } catch (Exception e) {
            // Any failure, including a file that cannot be read, is only logged.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back, a recording in progress is cancelled and, per the comment below, not saved;
        // both branches then call onBackPressed and run the exit animation.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    //判断是否在录音，是否保存录音
                    if (mRecorderUtil.isRecording()) {
                        //停止，不保存录音
                        mRecorderUtil.cancelRecording();
                        //然后在回退键
                        onBackPressed();
                        setActivityOutAnim();
                    } else {
                        onBackPressed();
                        setActivityOutAnim();
                    }
                    break;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // The video player gets to handle back first, for example to leave full screen; only if it
        // does not is result 1 set and the screen closed.
        if (Jzvd.backPress()) {
            return;
        }
        setResult(1);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Discards any unfinished recording, then releases the player; it cannot be used after
        // this.
        mRecorderUtil.cancelRecording();
        mPlayer.release();
        mPlayer = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing stops recording rather than cancelling it, unlike the back key and onDestroy,
        // which call cancelRecording.
        mRecorderUtil.stopRecording();

        mPlayer.pause();
        super.onPause();
    }
}
