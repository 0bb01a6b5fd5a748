/*
 * Shows one question thread: it fetches the question named by the intent's "id" extra and lists it
 * as the first row, followed by its comments. The user can like rows, play voice clips, open
 * videos and post a comment. A single MediaPlayer plays voice clips. lasePosition records which
 * row was last started, so that row's indicator can be reset through the adapter's notifyVoice
 * when a clip is paused, ends or is replaced. Requests run on the io scheduler and report on the
 * main thread through BaseSubscriber. An EventBus FinishEventMessage with code 10003 also pauses
 * playback.
 */
package com.example.yuwentianxia.ui.activity.dayi;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseListActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.RecyclerDayiDetailAdapter;
import com.example.yuwentianxia.apis.DaYiApiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.dayi.DaggerDyContentComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.dayi.DYQuestionDetaBean;
import com.example.yuwentianxia.data.dayi.DYStudentListBean;
import com.example.yuwentianxia.data.event.FinishEventMessage;
import com.example.yuwentianxia.ui.fragment.classmessage.CommentMoreFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DYContentActivity extends BaseListActivity implements RecyclerDayiDetailAdapter.DaYiItemClickListener, RecyclerDayiDetailAdapter.DaYiDetailMoreClick {
    public String mId;

    /**
     * Static accessors through which the anonymous listeners in startMusic reach the player and
     * adapter currently held by this activity.
     */
    public static MediaPlayer getMediaPlayer(DYContentActivity activity) {
        return activity.mediaPlayer;
    }

    public static RecyclerDayiDetailAdapter getRecycleAdapter(DYContentActivity activity) {
        return activity.recycleAdapter;
    }

    /**
     * Created in initView, then reset, released and set to null in onDestroy; later handlers check
     * for null before using it.
     */
    public MediaPlayer mediaPlayer;
    public RecyclerDayiDetailAdapter recycleAdapter;
    /**
     * Row whose voice indicator was last set; -1 until a clip is first started or paused.
     */
    public int lasePosition = -1;
    @BindView(R.id.tv_content)
    public TextView tvContent;

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerDyContentComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void loadData(final boolean isRefresh) {
        // The whole thread comes back in one response, so there is no page parameter and the
        // isRefresh flag is only passed through to onLoadSuccess.
        retrofit.create(DaYiApiService.class).getQuestionData(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<DYQuestionDetaBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<DYQuestionDetaBean> dyMainBaseBean) {
                        // When the server reports failure, onLoadSuccess is not called and the
                        // list keeps its current rows.
                        if (dyMainBaseBean.getSuccess()) {
                            // Both counters are fixed at 1 whatever the number of comments, so the
                            // thread is handed over as a single page.
                            records = 1;
                            total = 1;
                            //第一项为题目，从第二项开始才是评论
                            List<DYStudentListBean> dyStudentListBeans = dyMainBaseBean.getRows().getEvals();    //评论列表
                            // Copies the question's fields into the same bean type the comments
                            // use, so the adapter can show the question as an ordinary row.
                            DYStudentListBean dyStudentListBean = new DYStudentListBean();
                            dyStudentListBean.setName(dyMainBaseBean.getRows().getName());
                            dyStudentListBean.setCreatorName(dyMainBaseBean.getRows().getCreatorName());
                            dyStudentListBean.setCreator(dyMainBaseBean.getRows().getCreator());
                            dyStudentListBean.setPictures(dyMainBaseBean.getRows().getPictures());
                            dyStudentListBean.setCreated(dyMainBaseBean.getRows().getCreated());
                            dyStudentListBean.setCreatorPicture(dyMainBaseBean.getRows().getCreatorPicture());
                            dyStudentListBean.setFiletype(dyMainBaseBean.getRows().getFiletype());
                            dyStudentListBean.setId(dyMainBaseBean.getRows().getId());
                            dyStudentListBean.setStatus(String.valueOf(dyMainBaseBean.getRows().getStatus()));
                            dyStudentListBean.setVideoCoverPath(dyMainBaseBean.getRows().getVideoCoverPath());
                            dyStudentListBean.setVideoPath(dyMainBaseBean.getRows().getVideoPath());
                            dyStudentListBean.setVoicePath(dyMainBaseBean.getRows().getVoicePath());
                            dyStudentListBean.setVoiceTime(dyMainBaseBean.getRows().getVoiceTime());
                            dyStudentListBean.setGoodFlag(dyMainBaseBean.getRows().getGoodFlag());
                            dyStudentListBean.setGoodCount(dyMainBaseBean.getRows().getGoodCount());
                            // The eval count is taken before the question is inserted. For
                            // example, 3 comments give "3" and a list of 4 rows. A null list
                            // becomes empty, gives "0", and leaves only the question row.
                            if (dyStudentListBeans != null) {
                                dyStudentListBean.setEvalCount(String.valueOf(dyStudentListBeans.size()));
                            } else {
                                dyStudentListBeans = new ArrayList<>();
                                dyStudentListBean.setEvalCount("0");
                            }
                            // Index 0 is where the adapter expects the question, ahead of every
                            // comment.
                            dyStudentListBeans.add(0, dyStudentListBean);
                            onLoadSuccess(dyStudentListBeans, isRefresh, records);
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set, the views are bound and the adapter is created before super.onCreate
        // runs; load-more is turned off because the thread arrives complete.
        setContentView(R.layout.activity_dycontent);
        ButterKnife.bind(this);
        setAdapter();
        loadmore = false;
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        mediaPlayer = new MediaPlayer();
        mId = getIntent().getStringExtra("id");
    }

    @Override
    public void setAdapter() {
        // Starts with an empty list. This activity is passed as the context and as both click
        // listeners.
        adapter = new RecyclerDayiDetailAdapter(this, new ArrayList<>(), 0, 0, this, this, this);
        // Keeps a typed reference so notifyVoice can be called without a cast each time.
        recycleAdapter = (RecyclerDayiDetailAdapter) adapter;
    }

    /**
     * 播放音频
     *
     * @param path 音频地址
     */
    private void startMusic(String path, final int position) {
        try {
            // reset returns the player to idle, so a new data source can be set whether it was
            // playing, paused or finished; a paused clip therefore restarts from the beginning.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // prepareAsync returns at once; playback begins only in onPrepared, once the source is
            // ready.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    getMediaPlayer(DYContentActivity.this).start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // When the clip ends, the row's indicator goes back to state 0.
                    getRecycleAdapter(DYContentActivity.this).notifyVoice(position, 0);
                }
            });
        } catch (Exception e) {
            // Catches failures thrown while setting up the source, such as a bad path, then resets
            // the row's indicator and shows a toast.
            e.printStackTrace();
            recycleAdapter.notifyVoice(position, 0);
            showToast("播放失败");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            // Releasing frees the native player. Setting the field to null makes the isPlaying
            // guards in the handlers skip it afterwards.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onItemClick(Object bean, int position) {
        DYStudentListBean dyStudentListBean = (DYStudentListBean) bean;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        CommentMoreFragment fragment = new CommentMoreFragment();
        // The fragment is added over the window's content view rather than replacing it, so the
        // list stays underneath.
        transaction.add(android.R.id.content, fragment, null);
        transaction.commit();
    }

    @Override
    public void onGood(Object bean, int position) {
        DYStudentListBean dyStudentListBean = (DYStudentListBean) bean;
        // A goodFlag of "1" means the entry is already liked and no request is sent; a null flag
        // counts as not liked.
        if (dyStudentListBean.getGoodFlag() != null && dyStudentListBean.getGoodFlag().equals("1")) {
            showToast("您已点赞");
            return;
        }
        showProgressDialog("点赞中");
        DaYiApiService dyApi = retrofit.create(DaYiApiService.class);
        dyApi.good(dyStudentListBean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // The progress dialog is hidden before the success check, so it also
                        // closes when the server refuses the like.
                        hideProgressDialog();
                        if (baseBean.getSuccess()) {
                            showToast("点赞成功");
                            // After a successful like, the swipe layout is put into its refreshing
                            // state.
                            swipeToLoadLayout.setRefreshing(true);
                        }
                    }
                });
    }

    @Override
    public void onItemJumpPic(Object bean, int position) {
        // Opening a picture pauses any playing clip and clears the indicator on that clip's row
        // before lasePosition moves to the tapped row.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            recycleAdapter.notifyVoice(lasePosition, 0);
            lasePosition = position;
        }
    }

    @Override
    public void onItemPlayRecord(Object bean, int position) {
        DYStudentListBean dyStudentListBean = (DYStudentListBean) bean;
        // A tap while a clip is playing only pauses it. Tapping row 2 while row 2 plays pauses it
        // and resets row 2. Tapping row 5 while row 2 plays pauses it, resets row 2 and sets
        // lasePosition to 5, but row 5 starts only on the next tap.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            if (position == lasePosition) {
                mediaPlayer.pause();
                recycleAdapter.notifyVoice(position, 0);
                lasePosition = position;
            } else {
                mediaPlayer.pause();
                recycleAdapter.notifyVoice(lasePosition, 0);
                lasePosition = position;
            }
        } else {
            // Nothing is playing, so the tapped clip starts from its beginning, its row is marked
            // with state 1, and an empty voice path shows a toast instead.
            if (!TextUtils.isEmpty(dyStudentListBean.getVoicePath())) {
                startMusic(dyStudentListBean.getVoicePath(), position);
                recycleAdapter.notifyVoice(position, 1);
                lasePosition = position;
            }else{
                showToast("资源走丢了");
            }
        }
    }

    @Override
    public void onItemPlayVideo(Object bean, int position) {
        // Any playing voice clip is paused before the video screen opens, so the two do not play
        // over each other.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            recycleAdapter.notifyVoice(lasePosition, 0);
            lasePosition = position;
        }
        DYStudentListBean dyStudentListBean = (DYStudentListBean) bean;
        Intent intent = new Intent(DYContentActivity.this, DYVideoActivity.class);
        // DYVideoActivity reads "mVideo" in its initView, and an empty value there closes that
        // screen.
        intent.putExtra("mVideo", dyStudentListBean.getVideoPath());
        intent.putExtra("pass", "pass");
        startActivity(intent);
        setActivityInAnim();
    }

    @Override
    public void onItemDetail(Object bean, int position) {

    }

    @Override
    public void onChildItemClick(Object bean) {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
        setActivityOutAnim();
    }

    @OnClick({R.id.iv_back, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_send:
                String content = tvContent.getText().toString();
                // Content made only of whitespace is rejected before any request is made.
                if (content.trim().length() == 0) {
                    showToast("请说点什么吧");
                    return;
                }
                showProgressDialog("提交中");
                // The comment text and the question id from the intent are sent as two
                // multipart/form-data parts.
                RequestBody requestContent = RequestBody.create(MediaType.parse("multipart/form-data"), content);
                RequestBody id = RequestBody.create(MediaType.parse("multipart/form-data"), mId);
                DaYiApiService dyApi = retrofit.create(DaYiApiService.class);
                dyApi.createEval(id, requestContent)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                            @Override
                            public void onSuccess(BaseBean baseBean) {
                                hideProgressDialog();
                                if (baseBean.getSuccess()) {
                                    // On success the screen closes; on failure the dialog is
                                    // hidden and the typed text stays.
                                    finish();
                                    setActivityOutAnim();
                                }
                            }
                        });
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(final FinishEventMessage event) {
        // Only events with code 10003 that are flagged as finish pause playback; when nothing is
        // playing, the event is ignored.
        if (event.getEventCode() == 10003 && event.isFinish()) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                recycleAdapter.notifyVoice(lasePosition, 0);
                lasePosition = 0;
            }
        }
    }
}
