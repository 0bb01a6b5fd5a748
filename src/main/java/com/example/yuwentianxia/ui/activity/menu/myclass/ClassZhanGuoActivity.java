/*
 * Shows a paged list of one class's task answers, fetched with the classId extra, and handles each
 * row action the adapter reports through its click listener: opening a detail screen, liking,
 * commenting, sharing, and playing video or audio. All row audio goes through the single
 * mediaPlayer. lastPosition remembers which row's play indicator was last changed, so
 * recycleAdapter.notifyVoice can switch it off when playback pauses, ends or fails. Network calls
 * run on the io scheduler and report on the main thread, where they patch single rows in the
 * adapter instead of reloading the list. A main-thread event with code 38 replaces one row.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseListActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.RecycleClassZhanGuoAdapter;
import com.example.yuwentianxia.apis.ClassService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.mine.banji.DaggerClassZhanGuoComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.group.ClassTaskAnswerBean;
import com.example.yuwentianxia.data.group.ClassTaskAnswerStructure;
import com.example.yuwentianxia.event.ClassTaskNotifyEventMessage;
import com.example.yuwentianxia.ui.activity.cydk.CYDKVideoActivity;
import com.example.yuwentianxia.ui.fragment.menu.FaTieDialogFragment;
import com.example.yuwentianxia.ui.fragment.self.StudyDetailShareDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClassZhanGuoActivity extends BaseListActivity implements RecycleClassZhanGuoAdapter.MRecycleClassZhanGuoClickListener {
    public String className;
    public String name, id;
    public String mIcon;
    /**
     * Row index of the last row whose audio indicator was changed. -1 means no row yet. It is not
     * reset after playback ends, so it can point at a row that is no longer playing.
     */
    public int lastPosition = -1;
    /**
     * Same object as the base adapter field, kept with its concrete type so the row-update methods
     * can be called without a cast.
     */
    public RecycleClassZhanGuoAdapter recycleAdapter;
    /**
     * One player shared by every row. It is created in onCreate after super.onCreate and released
     * and nulled in onDestroy, so the null checks guard the time after destroy.
     */
    public MediaPlayer mediaPlayer;

    @Override
    public void setAdapter() {
        // This activity is passed twice, as context and as the click listener, so every row
        // callback below lands here. name is read at this point, before loadData has run.
        adapter = new RecycleClassZhanGuoAdapter(ClassZhanGuoActivity.this, new ArrayList<>(), ClassZhanGuoActivity.this, name, 0);
        recycleAdapter = (RecycleClassZhanGuoAdapter) adapter;
    }

    @OnClick({R.id.iv_wdbj_back, R.id.rl_zhanguo, R.id.rl_rank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_wdbj_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.rl_rank:
                Intent intent = new Intent(ClassZhanGuoActivity.this, ClassRankActivity.class);
                // The class id arrives as "classId" but is forwarded under the key "id". The
                // rl_zhanguo case below does the same and also forwards className.
                intent.putExtra("id", getIntent().getStringExtra("classId"));
                startActivity(intent);
                setActivityInAnim();
                break;
            case R.id.rl_zhanguo:
                Intent putExtra = new Intent(ClassZhanGuoActivity.this, MyZhanGuoActivity.class)
                        .putExtra("id", getIntent().getStringExtra("classId"))
                        .putExtra("className", className);
                startActivity(putExtra);
                setActivityInAnim();
                break;
        }
    }

    @Override
    public void onItemClick(Object bean) {

    }

    @Override
    public void onItemClick(Object bean, int taskNo) {
        // Opening another screen first stops row audio and clears the old row's indicator.
        // lastPosition then moves to the tapped row even though nothing plays there.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            recycleAdapter.notifyVoice(lastPosition, 0);
            lastPosition = taskNo;
        }
        ClassTaskAnswerBean classTaskAnswerBean = (ClassTaskAnswerBean) bean;
        Intent intent = new Intent(ClassZhanGuoActivity.this, ZhanGuoMoreActivity.class);
        intent.putExtra("position", taskNo);
        intent.putExtra("bean", classTaskAnswerBean);
        intent.putExtra("className", className);
        // Request code 1. onActivityResult only calls super, so nothing in this class reacts to
        // the result.
        startActivityForResult(intent, 1);
        setActivityInAnim();
    }

    @Override
    public void onItemGoods(Object bean, int taskNo) {    //点赞
        ClassTaskAnswerBean classTaskAnswerBean = (ClassTaskAnswerBean) bean;
        // A goodFlag of 0 sends the like request. Any other value only shows a toast, so a row is
        // liked at most once from this screen.
        if (classTaskAnswerBean.getGoodFlag() == 0) {
            goodTask(classTaskAnswerBean.getId(), taskNo);
        } else {
            Toast.makeText(this, "您已点赞!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemPlayVideo(Object bean, int taskNo) {    //播放视频
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            recycleAdapter.notifyVoice(lastPosition, 0);
            lastPosition = taskNo;
        }
        ClassTaskAnswerBean classTaskAnswerBean = (ClassTaskAnswerBean) bean;
        if (classTaskAnswerBean.getUserFile() == null || classTaskAnswerBean.getUserFile().size() <= 0) {
            Toast.makeText(this, "资源走丢了", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(ClassZhanGuoActivity.this, CYDKVideoActivity.class);
        // The first entry of userFile is taken as the video. A null or empty list shows a toast
        // above instead.
        intent.putExtra("mVideo", classTaskAnswerBean.getUserFile().get(0));
        startActivity(intent);
        setActivityInAnim();
    }

    @Override
    public void onItemPlayRecord(Object bean, int taskNo) {    //播放录音

        ClassTaskAnswerBean classTaskAnswerBean = (ClassTaskAnswerBean) bean;
        // Tapping the playing row pauses it. Tapping another row while audio plays only pauses the
        // old one and moves lastPosition; the new row starts on its next tap. Example: row 2 is
        // playing and row 5 is tapped, so row 2 pauses, its indicator clears, and lastPosition
        // becomes 5. A second tap on row 5 finds nothing playing and starts it from the beginning,
        // because startMusic resets the player.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            if (taskNo == lastPosition) { //是同一个，暂停
                mediaPlayer.pause();
                recycleAdapter.notifyVoice(taskNo, 0);
                lastPosition = taskNo;
            } else { //不是同一个，并且有个在播放
                mediaPlayer.pause();
                recycleAdapter.notifyVoice(lastPosition, 0);
                lastPosition = taskNo;
            }
        } else { //没有声音在播放
            if (classTaskAnswerBean.getUserFile() == null || classTaskAnswerBean.getUserFile().size() <= 0) {
                Toast.makeText(this, "资源走丢了", Toast.LENGTH_SHORT).show();
                return;
            }
            // The indicator is turned on before the source is prepared. If preparing throws,
            // startMusic turns it off again.
            recycleAdapter.notifyVoice(taskNo, 1);
            lastPosition = taskNo;
            startMusic(classTaskAnswerBean.getUserFile().get(0), taskNo);
        }

    }

    @Override
    public void onItemComments(Object bean, int taskNo) {    //评论
        ClassTaskAnswerBean classTaskAnswerBean = (ClassTaskAnswerBean) bean;
        // Only the answer id and the row index are passed on. The text comes from the dialog that
        // comment opens.
        comment(classTaskAnswerBean.getId(), taskNo);
    }

    @Override
    public void onItemShare(Object bean, int taskNo) {    //分享
        ClassTaskAnswerBean bean1 = (ClassTaskAnswerBean) bean;
        showShareDialog(false, getSupportFragmentManager(), new StudyDetailShareDialogFragment.StudyDetailShareListener() {
            @Override
            public void studydetailsharelistener(String selectPlatform, String realPlayPath) {
                Map<String, Object> map = new HashMap<>();
                String userId = userSharedPreferences.getString("userId", null);
                // The title depends on whether the stored userId matches the answer's author. A
                // missing userId in preferences never matches, so the text for someone else's
                // answer is used, with a fallback name when the author name is empty.
                if (bean1.getUserId().equals(userId)) {
                    map.put("title", "我参与了" + bean1.getTaskName());

                } else {
                    String username;
                    if (TextUtils.isEmpty(bean1.getUserName())) {
                        username = "学生";
                    } else {
                        username = "班级中" + bean1.getUserName();
                    }
                    map.put("title", "我分享了" + className + username + "的挑战内容，我们都已经完成了挑战，快来和我们一起参与挑战吧！");
                }
                map.put("contentId", bean1.getId());
                map.put("content", TextUtils.isEmpty(bean1.getUserContent()) ? "" : bean1.getUserContent());
                // With a null file type or file list, neither resourcePath nor picturePaths is put
                // into the map.
                if (bean1.getUserFileType() != null && bean1.getUserFile() != null) {
                    switch (bean1.getUserFileType()) {
                        // The three audio/video types share only the first file, as resourcePath.
                        // An empty list leaves resourcePath out.
                        case "mp3":
                        case "3gp":
                        case "mp4":
                            if (bean1.getUserFile().isEmpty()) {
                                break;
                            }
                            String s = bean1.getUserFile().get(0);
                            // The media host prefix is removed, so the server gets a relative
                            // path. Paths without the prefix are sent unchanged.
                            if (s != null && s.contains("https://media.example/")) {
                                s = s.replace("https://media.example/", "");
                            }
                            map.put("resourcePath", s);
                            break;
                        default:
                            // Any other type counts as pictures: the non-empty entries are joined
                            // with commas after the host prefix is removed. Example: a prefixed
                            // "a.jpg" and a plain "b.jpg" become "a.jpg,b.jpg".
                            StringBuilder builder = new StringBuilder();
                            for (int i = 0; i < bean1.getUserFile().size(); i++) {
                                String file = bean1.getUserFile().get(i);
                                if (!TextUtils.isEmpty(file)) {
                                    if (file.contains("https://media.example/")) {
                                        file = file.replace("https://media.example/", "");
                                        if (i > 0) {
                                            builder.append(",").append(file);
                                        } else {
                                            builder = new StringBuilder(file);
                                        }
                                    } else {
                                        if (i > 0) {
                                            builder.append(",").append(file);
                                        } else {
                                            builder = new StringBuilder(file);
                                        }
                                    }
                                }
                            }
                            map.put("picturePaths", builder.toString());
                            break;
                    }
                }
                // sharePlatform is added last, and getShareUrl receives the full map together with
                // the raw platform choice.
                map.put("sharePlatform", getSharePlatform(selectPlatform));
                getShareUrl(map, selectPlatform);
            }
        });
    }

    @Override
    public void loadData(boolean isRefresh) {
        // className and classId are read from the intent on every load, and classId is written
        // into the shared paging map before each request.
        className = getIntent().getStringExtra("className");
        pageFiled.put("classId", getIntent().getStringExtra("classId"));
        retrofit.create(ClassService.class)
                .classTaskAnswer(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ClassTaskAnswerStructure>(this, false) {
                    @Override
                    public void onSuccess(ClassTaskAnswerStructure classTaskAnswerStructure) {
                        // A response with success false changes nothing, so the list stays as it
                        // was.
                        if (classTaskAnswerStructure.getSuccess()) {
                            total = classTaskAnswerStructure.getTotal();
                            // records and total both take the server total, and records is what
                            // onLoadSuccess receives.
                            records = classTaskAnswerStructure.getTotal();
                            onLoadSuccess(classTaskAnswerStructure.getRows(), isRefresh, records);
                        }
                    }
                });
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerClassZhanGuoComponent
                .builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    private void goodTask(String id, int taskNo) {
        retrofit.create(ClassService.class)
                .goodSave(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getSuccess()) {
                            // The like count is raised in the adapter only after the server
                            // confirms, and without reloading the list.
                            recycleAdapter.addGoods(taskNo);
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ClassTaskNotifyEventMessage eventMessage) {
        // Only events with code 38 and a non-null bean are used. The event's position selects
        // which row is replaced.
        if (eventMessage.getEventCode() == 38) {
            if (eventMessage.getClassTaskAnswerBean() != null) {
                replayData(eventMessage.getClassTaskAnswerBean(), eventMessage.getPosition());
            }
        }
    }

    private void startMusic(String url, int taskNo) {
        try {
            // reset lets the shared player take a new source whatever state the previous row left
            // it in.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Preparation is asynchronous. Playback starts only in onPrepared, so this call
            // returns before any sound plays.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // When playback finishes, only the indicator is cleared. lastPosition keeps
                    // its value.
                    recycleAdapter.notifyVoice(taskNo, 0);
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while setting the source or preparing land here, and the row's
            // indicator is turned back off so it does not stay marked as playing.
            e.printStackTrace();
            recycleAdapter.notifyVoice(taskNo, 0);
            Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void comment(String id, int position) {
        // A one-element array carries the typed text from the dialog callback into the nested
        // subscriber.
        final String[] content = new String[1];
        FaTieDialogFragment faTieDialogFragment = new FaTieDialogFragment();
        faTieDialogFragment.setmType(2);
        faTieDialogFragment.show(getSupportFragmentManager(), null);
        faTieDialogFragment.setCallBack(new FaTieDialogFragment.EditDanMuCallBack() {
            @Override
            public void callback(String type, String info) {
                // Only the "send" callback type posts a comment. Other types are ignored.
                if ("send".equals(type)) {
                    content[0] = info;
                    retrofit.create(ClassService.class)
                            .commentSave(id, info)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseSubscriber<BaseBean>(ClassZhanGuoActivity.this, false) {
                                @Override
                                public void onSuccess(BaseBean baseBean) {
                                    if (baseBean.getSuccess()) {
                                        // The comment is added to the row locally, stamped with
                                        // the current time as HH:mm:ss and the activity's name and
                                        // mIcon, and only after the server reports success.
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
                                        String format = simpleDateFormat.format(new Date(System.currentTimeMillis()));
                                        RecycleClassZhanGuoAdapter recycleAdapter = ClassZhanGuoActivity.this.recycleAdapter;
                                        recycleAdapter.addComments(position, ClassZhanGuoActivity.this.name, content[0], format, ClassZhanGuoActivity.this.mIcon);
                                    }
                                }
                            });
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void replayData(ClassTaskAnswerBean data, int position) {
        // Replaces the row at position with the given bean in the adapter.
        recycleAdapter.replayData(data, position);
    }

    @Override
    public void onDestroy() {
        // Stop and release come before super.onDestroy. Nulling the field makes the later null
        // checks skip the player.
        if (mediaPlayer!=null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set, the views are bound and the adapter is created before super.onCreate,
        // so these already exist when the base class's onCreate runs.
        setContentView(R.layout.activity_class_zhan_guo);
        ButterKnife.bind(this);
        setAdapter();
        super.onCreate(savedInstanceState);
        // The player exists only after super.onCreate has returned.
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public void onChildItemClick(Object bean) {

    }

    @Override
    public void onPause() {
        // Leaving the screen pauses audio and clears the indicator at lastPosition. Coming back
        // does not resume playback.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            recycleAdapter.notifyVoice(lastPosition, 0);
        }
        super.onPause();
    }

}
