/*
 * Shows the user's own questions in a paged list with two tabs, one for each reply state, and
 * plays each item's voice recording through one shared MediaPlayer. Checking a tab sets mType and
 * puts the list into refreshing; loadData sends mType as the type filter and passes the rows to
 * the base list class. Adapter callbacks open the detail or video screen or toggle voice playback,
 * and most of them pause any playing audio first. lasePosition holds the item whose voice state
 * was last set, so that item can be reset when playback is interrupted.
 */
package com.example.yuwentianxia.ui.activity.dayi;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseListActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.RecyclerDayiAdapter;
import com.example.yuwentianxia.apis.DaYiApiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.dayi.DaggerMyDYQuestionComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.dayi.DYStudentListBean;
import com.example.yuwentianxia.data.event.FinishEventMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyDYquestionActivity extends BaseListActivity implements CompoundButton.OnCheckedChangeListener,
        RecyclerDayiAdapter.DaYiItemClickListener {

    @BindView(R.id.rb_yihuifu)
    public RadioButton rbYihuifu;
    @BindView(R.id.v_yihuifu)
    public View vYihuifu;
    @BindView(R.id.rb_weihuifu)
    public RadioButton rbWeihuifu;
    @BindView(R.id.v_weihuifu)
    public View vWeihuifu;


    public int mType = 0; //0--已回复  1--未回复
    /**
     * Starts at -1, before any item has been played.
     */
    public int lasePosition = -1;
    public RecyclerDayiAdapter recycleAdapter;
    public MediaPlayer mediaPlayer;

    @Override
    public void setAdapter() {
        // The list starts empty and is filled later by loadData.
        adapter = new RecyclerDayiAdapter(this, new ArrayList<DYStudentListBean>(), 0, 0, this, this);
        recycleAdapter = (RecyclerDayiAdapter) adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Layout binding and setAdapter run before super.onCreate, so the bound views and the
        // adapter already exist when the base class's onCreate runs.
        setContentView(R.layout.activity_my_dyquestion);
        ButterKnife.bind(this);
        setAdapter();
        super.onCreate(savedInstanceState);
        mediaPlayer = new MediaPlayer();
        setListener();
    }

    @Override
    public void loadData(final boolean refresh) {
        swipeToLoadLayout.setVisibility(View.VISIBLE);
        emptyContent.setVisibility(View.GONE);
        // mType 0 sends the first type string; any other value sends the second.
        pageFiled.put("type", mType == 0 ? "已回复" : "未回复");
        // The map is cast through the raw Map type to match the service's parameter type. The
        // request runs on the io scheduler, and its result arrives on the main thread.
        retrofit.create(DaYiApiService.class).getMyQuestionList((Map<String, Object>) (Map) pageFiled).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<DYStudentListBean>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<DYStudentListBean>> bean) {
                        // Only a response flagged as successful reaches onLoadSuccess. Any other
                        // response adds nothing to the list.
                        if (bean.getSuccess()) {
                            onLoadSuccess(bean.getRows(), refresh, records);
                        }
                    }
                });
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Injects this activity through the Dagger component, which fills the retrofit field that
        // loadData uses.
        DaggerMyDYQuestionComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }

    private void setListener() {
        // Listeners are attached before rbYihuifu is checked, so the initial check runs
        // onCheckedChanged and selects tab 0 with a refresh.
        rbYihuifu.setOnCheckedChangeListener(this);
        rbWeihuifu.setOnCheckedChangeListener(this);
        rbYihuifu.setChecked(true);

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FinishEventMessage event) {
        // Acts only for event code 10003 with the finish flag set, and only while audio is
        // playing. It then pauses playback and resets the last item's voice state.
        if (event.getEventCode() == 10003 && event.isFinish() && null != mediaPlayer && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            recycleAdapter.notifyVoice(lasePosition, 0);
            lasePosition = 0;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The unchecked call for the tab being left is ignored. hide() clears both tabs and both
        // underlines, then the chosen tab is checked again and its underline shown, so one tab and
        // one underline stay active.
        if (isChecked) {
            hide();
            switch (buttonView.getId()) {
                case R.id.rb_yihuifu:
                    mType = 0;
                    rbYihuifu.setChecked(true);
                    vYihuifu.setVisibility(View.VISIBLE);
                    swipeToLoadLayout.setRefreshing(true);
                    break;
                case R.id.rb_weihuifu:
                    mType = 1;
                    rbWeihuifu.setChecked(true);
                    vWeihuifu.setVisibility(View.VISIBLE);
                    swipeToLoadLayout.setRefreshing(true);
                    break;
            }
        }
    }


    private void hide() {
        rbYihuifu.setChecked(false);
        rbWeihuifu.setChecked(false);

        vYihuifu.setVisibility(View.GONE);
        vWeihuifu.setVisibility(View.GONE);

    }

    @Override
    public void goodPlay(Object position) {

    }

    @Override
    public void onItemJumpPic(Object data, int position) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            recycleAdapter.notifyVoice(lasePosition, 0);
            lasePosition = position;
        }
    }

    @Override
    public void onItemDetail(Object position, int pos) {
        // Before leaving for the detail screen, any playing audio is paused and its item reset.
        // The tapped bean's id is passed along with type "main".
        if (null != mediaPlayer && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            recycleAdapter.notifyVoice(lasePosition, 0);
            lasePosition = pos;
        }
        DYStudentListBean studentListBean = (DYStudentListBean) position;
        Intent intent = new Intent(this, DYContentActivity.class);
        intent.putExtra("id", studentListBean.getId());
        intent.putExtra("type", "main");
        startActivity(intent);
        setActivityInAnim();
    }

    @Override
    public void onChildItemClick(Object data) {

    }

    @Override
    public void onItemPlayVideo(Object position, int pos) {
        if (null != mediaPlayer && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            recycleAdapter.notifyVoice(lasePosition, 0);
            lasePosition = pos;
        }

        DYStudentListBean studentListBean = (DYStudentListBean) position;
        Intent intent = new Intent(this, DYVideoActivity.class);
        intent.putExtra("mVideo", studentListBean.getVideoPath());
        startActivity(intent);
        setActivityInAnim();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
        setActivityOutAnim();
    }

    @Override
    public void onItemPlayRecord(Object position, int pos) {
        DYStudentListBean bean = (DYStudentListBean) position;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // Example: while item 2 plays, tapping item 2 pauses it and shows it stopped. Tapping
            // item 5 instead pauses and resets item 2 and sets lasePosition to 5. Item 5 starts
            // only on a later tap, once nothing is playing.
            if (pos == lasePosition) {
                mediaPlayer.pause();
                recycleAdapter.notifyVoice(pos, 0);
                lasePosition = pos;
            } else {
                mediaPlayer.pause();
                recycleAdapter.notifyVoice(lasePosition, 0);
                lasePosition = pos;
            }
        } else {
            // With nothing playing, an item with a voice path is marked playing (state 1) before
            // its audio starts. A null or empty path only shows a toast.
            if (!TextUtils.isEmpty(bean.getVoicePath())) {
                recycleAdapter.notifyVoice(pos, 1);
                startMusic(bean.getVoicePath(), pos);
                lasePosition = pos;
            } else {
                showToast("资源走丢了");
            }
        }
    }

    private void startMusic(String path, final int position) {
        try {
            // reset returns the shared player to idle, so a new source can be set whatever it
            // played before.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Preparation is asynchronous, so playback starts in the prepared callback. That
            // callback uses the activity's field rather than its own shadowing parameter.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    MyDYquestionActivity.this.mediaPlayer.start();
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // When the clip ends, the item that this call started goes back to the stopped
                    // state.
                    recycleAdapter.notifyVoice(position, 0);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            recycleAdapter.notifyVoice(position, 0);
            showToast("播放失败");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing and nulling the player makes the null checks in the handlers skip it after
        // destroy.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
