/*
 * Shows a paged list of DYStudentListBean questions from DaYiApiService, with a voice recording, a
 * like button, a detail screen and a video for each row, plus buttons that open the ask and
 * my-question screens. One MediaPlayer serves every row; it is created in onViewCreated and
 * released in onDestroyView. lasePosition records which row's voice indicator was last changed, so
 * recycleAdapter.notifyVoice can reset that row when playback pauses. Jumping to a picture,
 * opening a detail or playing a video pauses any current playback first. swipeToLoadLayout is set
 * refreshing after a successful like and after any activity result. Between onCreateView and
 * onDestroyView the fragment also listens on the default EventBus for a pause request.
 */
package com.example.yuwentianxia.ui.fragment.main;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.yuwentianxia.BaseListFragment;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.RecyclerDayiAdapter;
import com.example.yuwentianxia.apis.DaYiApiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.dayi.DaggerDaYiComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.dayi.DYStudentListBean;
import com.example.yuwentianxia.data.event.FinishEventMessage;
import com.example.yuwentianxia.ui.activity.dayi.DYContentActivity;
import com.example.yuwentianxia.ui.activity.dayi.DYVideoActivity;
import com.example.yuwentianxia.ui.activity.dayi.DyPutQuestionActivity;
import com.example.yuwentianxia.ui.activity.dayi.MyDYquestionActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DaYiFragment extends BaseListFragment implements RecyclerDayiAdapter.DaYiItemClickListener {

    /**
     * Shown only on API 19 and above; ButterKnife fills it in onCreateView and clears it on
     * unbind, so it is valid only between those two points.
     */
    @BindView(R.id.v_title_anchor)
    public View  vTitleAnchor;
    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView unbinds it, which clears
     * vTitleAnchor and the two click listeners.
     */
    public Unbinder unbinder;
    /**
     * The same object as the base adapter field, cast once in setAdapter so notifyVoice can be
     * called directly.
     */
    public RecyclerDayiAdapter recycleAdapter;
    /**
     * A single player is shared by all rows; it is null after onDestroyView, which is why the
     * handlers check for null before touching it.
     */
    public MediaPlayer mediaPlayer;

    /**
     * It is -1 until a recording first starts. It also moves on every pause, not only when
     * playback starts, and onShowMessageEvent sets it to 0.
     */
    public int lasePosition = -1;//用于记住 上一个播放条目的位置

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView so the subscriber is active only while the
        // view exists; EventBus throws if the same object registers twice without unregistering.
        EventBus.getDefault().register(this);
        showAnimator = 1;
        // The adapter is built before the layout is inflated and bound, starting with an empty
        // list.
        setAdapter();
        View view = inflater.inflate(R.layout.fragment_da_yi, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setAppComponent(AppComponent appComponent) {
        // Builds the component from getAppComponent(), not from the appComponent argument, and
        // injects this fragment; the retrofit field used by every request below must be set by
        // this step.
        DaggerDaYiComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On API levels below 19 the anchor is removed from the layout rather than just hidden.
        if (Build.VERSION.SDK_INT >= 19) {
            vTitleAnchor.setVisibility(View.VISIBLE);
        } else {
            vTitleAnchor.setVisibility(View.GONE);
        }
        // A new player is created for each view, matching the release in onDestroyView.
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);//解除订阅
        // Must run exactly once per bind; the binding throws IllegalStateException if it is
        // unbound a second time.
        unbinder.unbind();
        if (mediaPlayer != null) {
            // reset then release frees the native player; setting the field to null afterwards
            // makes the null checks in the row handlers skip playback work.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode, resultCode and data are ignored, so any returning activity triggers a
        // refresh, including DYContentActivity started from onItemDetail with request code 1.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void loadData(boolean refresh) {
        // pageFiled carries the request parameters; the call runs on the io scheduler and the
        // result is delivered on the main thread, so onLoadSuccess can update the adapter.
        retrofit.create(DaYiApiService.class).getQuestionList(pageFiled).subscribeOn(
                Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<DYStudentListBean>>>(getActivity(),
                        false) {
                    @Override
                    public void onSuccess(BaseBean<List<DYStudentListBean>> model) {
                        // When getSuccess is false, nothing reaches onLoadSuccess and the list
                        // stays as it was.
                        if (model.getSuccess()) {
                            // records and total become 1 for any non-empty result (a response of
                            // 20 rows still gives 1) and 0 for an empty one; records is the count
                            // passed to onLoadSuccess.
                            if (model.getRows().size() > 0) {
                                records = 1;
                                total = 1;
                            } else {
                                records = 0;
                                total = 0;
                            }
                            onLoadSuccess(model.getRows(), refresh, records);
                        }
                    }
                });
    }

    @Override
    public void setAdapter() {
        // The fragment is passed twice as a listener; the empty list is filled later through
        // onLoadSuccess.
        adapter = new RecyclerDayiAdapter(getActivity(), new ArrayList<>(), 0, 0, this, this);
        recycleAdapter = (RecyclerDayiAdapter) adapter;
    }

    @Override
    public void onChildItemClick(Object data) {

    }

    @Override
    public void goodPlay(Object data) {
        // data must be a DYStudentListBean, or this cast throws ClassCastException.
        DYStudentListBean dyStudentListBean = (DYStudentListBean) data;
        // A goodFlag of "1" stops here with a toast and sends no request; a null flag or any other
        // value goes on to send the like.
        if ((null != dyStudentListBean.getGoodFlag()) && (dyStudentListBean.getGoodFlag().equals(
                "1"))) {
            showToast("您已点赞");
            return;
        }
        // The dialog is hidden in onSuccess, onCompleted and onError, so it closes whatever the
        // outcome of the request.
        showProgressDialog("点赞中");
        retrofit.create(DaYiApiService.class).good(dyStudentListBean.getId()).subscribeOn(
                Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideProgressDialog();
                        if (baseBean.getSuccess()) {
                            showToast("点赞成功");
                            // Refreshes the list only after a successful like; a response with
                            // getSuccess false shows nothing.
                            swipeToLoadLayout.setRefreshing(true);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideProgressDialog();
                    }
                });
    }

    @Override
    public void onItemJumpPic(Object data, int position) {
        // Only pauses current playback and resets the last row's indicator; data is unused, and
        // lasePosition moves to the tapped row even though nothing starts there.
        if ((null != mediaPlayer) && (mediaPlayer.isPlaying())) {
            mediaPlayer.pause();
            recycleAdapter.notifyVoice(lasePosition, 0);
            lasePosition = position;
        }

    }

    @Override
    public void onItemPlayRecord(Object data, int position) {
        DYStudentListBean dyStudentListBean = (DYStudentListBean) data;
        // Tapping while playing only pauses, even on another row. For example, with row 2 playing,
        // tapping row 5 pauses, resets row 2 and sets lasePosition to 5; a second tap on row 5
        // then starts row 5.
        if ((null != mediaPlayer && mediaPlayer.isPlaying())) {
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
            // Nothing is playing here. Because startMusic resets the player, tapping a paused row
            // starts the recording from the beginning rather than resuming it.
            if (!TextUtils.isEmpty(dyStudentListBean.getVoicePath())) {
                startMusic(dyStudentListBean.getVoicePath(), position);
                recycleAdapter.notifyVoice(position, 1);
                lasePosition = position;
            } else {
                // A row with no voicePath only shows a toast; neither the indicator nor
                // lasePosition changes.
                Toast.makeText(getActivity(), "资源走丢了", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onItemDetail(Object data, int position) {
        // Playback is paused before leaving the screen, in the same way as onItemJumpPic.
        if ((null != mediaPlayer) && (mediaPlayer.isPlaying())) {
            mediaPlayer.pause();
            recycleAdapter.notifyVoice(lasePosition, 0);
            lasePosition = position;
        }
        DYStudentListBean dyhomeworkList = (DYStudentListBean) data;
        Intent intent = new Intent(getActivity(), DYContentActivity.class);
        intent.putExtra("id", dyhomeworkList.getId());
        intent.putExtra("type", "main");
        intent.putExtra("pass", "pass");
        // Request code 1 means the return from DYContentActivity goes through onActivityResult,
        // which refreshes the list.
        startActivityForResult(intent, 1);
        setActivityInAnim();
    }

    @Override
    public void onItemPlayVideo(Object data, int position) {
        if ((null != mediaPlayer) && (mediaPlayer.isPlaying())) {
            mediaPlayer.pause();
            recycleAdapter.notifyVoice(lasePosition, 0);
            lasePosition = position;
        }
        DYStudentListBean dRanking = (DYStudentListBean) data;
        Intent intent = new Intent(getActivity(), DYVideoActivity.class);
        // videoPath is sent under "mVideo". Because no request code is used, returning from the
        // video does not go through onActivityResult.
        intent.putExtra("mVideo", dRanking.getVideoPath());
        intent.putExtra("pass", "pass");
        startActivity(intent);
        setActivityInAnim();
    }

    /**
     * Plays the recording at url asynchronously and resets the position row's indicator when
     * playback completes or setup throws. The caller has already set that row's indicator to
     * playing.
     */
    private void startMusic(String url, int position){
        try {
            // reset puts the player back in the idle state that setDataSource requires, whether it
            // was paused, completed or never used.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // prepareAsync returns at once; playback begins only in the onPrepared callback below.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    // Uses the captured position, not lasePosition, and leaves lasePosition
                    // unchanged.
                    recycleAdapter.notifyVoice(position, 0);
                }
            });
        } catch (Exception e) {
            // Failures from setDataSource or the player state calls land here; the indicator set
            // to playing by the caller is switched back and a toast is shown.
            e.printStackTrace();
            recycleAdapter.notifyVoice(position, 0);
            Toast.makeText(getActivity(), "播放失败", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * ButterKnife wires both image views to this method through debounced click listeners.
     */
    @OnClick({R.id.iv_put_question, R.id.iv_my_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_my_question://我的问题
                startActivity(new Intent(getActivity(), MyDYquestionActivity.class));
                setActivityInAnim();
                break;
            case R.id.iv_put_question://提问
                startActivity(new Intent(getActivity(), DyPutQuestionActivity.class));
                setActivityInAnim();
                break;
        }
    }

    /**
     * Delivered on the main thread. Only events with code 10003 and isFinish true pause playback;
     * all other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FinishEventMessage msg) {
        /*根据EventMessage的eventCode来区分Event 处理对应的Event消息*/
        if (msg.getEventCode() == 10003) {
            if (msg.isFinish()) {
                if ((null != mediaPlayer) && (mediaPlayer.isPlaying())) {
                    mediaPlayer.pause();
                    recycleAdapter.notifyVoice(lasePosition, 0);
                    // Unlike the row handlers, this sets lasePosition to 0 rather than to a tapped
                    // position.
                    lasePosition = 0;
                }
            }
        }
    }

}
