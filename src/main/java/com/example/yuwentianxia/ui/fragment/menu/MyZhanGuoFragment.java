/*
 * Shows a paged list of one class's task answers, fetched from ClassService.myTaskAnswer with the
 * class id taken from the fragment arguments, and handles the adapter's row callbacks. One
 * MediaPlayer plays recordings in place. It is created in onViewCreated and released in
 * onDestroyView. lasePosition remembers which row's voice indicator was last switched, so that
 * indicator can be turned off again. Row clicks and video taps pause any playing audio before
 * another activity opens. Likes, comments and shares call the service or the hosting
 * MyZhanGuoActivity, then patch single adapter rows. An EventBus subscription, registered in
 * onCreateView and dropped in onDestroyView, applies replayed answers sent with event code 38.
 */
package com.example.yuwentianxia.ui.fragment.menu;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yuwentianxia.BaseListFragment;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.RecycleClassZhanGuoAdapter;
import com.example.yuwentianxia.apis.ClassService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.group.DaggerClassMyZhanGuoComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.group.ClassTaskAnswerBean;
import com.example.yuwentianxia.data.group.ClassTaskAnswerStructure;
import com.example.yuwentianxia.event.ClassTaskNotifyEventMessage;
import com.example.yuwentianxia.ui.activity.cydk.CYDKVideoActivity;
import com.example.yuwentianxia.ui.activity.menu.myclass.MyZhanGuoActivity;
import com.example.yuwentianxia.ui.activity.menu.myclass.ZhanGuoMoreActivity;
import com.example.yuwentianxia.ui.fragment.self.StudyDetailShareDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 战果
 */
public class MyZhanGuoFragment extends BaseListFragment implements RecycleClassZhanGuoAdapter.MRecycleClassZhanGuoClickListener {

    /**
     * Class id from the arguments, put into the paging map as classId before every list request.
     */
    public String id;
    public RecycleClassZhanGuoAdapter recycleAdapter;
    /**
     * One player shared by all rows. It is reset for each playback and set to null once released,
     * so the null checks below also cover a destroyed view.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Row whose voice indicator was last switched, or -1 before any playback. When another row
     * takes over, this index lets the old row's indicator be turned off.
     */
    public int lasePosition = -1;
    /**
     * Avatar and display name of the signed-in user, read from preferences and used to draw a
     * newly posted comment without reloading the list.
     */
    public String mIcon;
    public String name;
    /**
     * Class name from the arguments, forwarded to the detail screen and placed in share titles.
     */
    public String className;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mediaPlayer = new MediaPlayer();
        // getArguments must be non-null here. Keys that are missing just leave the fields null.
        Bundle bundle = getArguments();
        id = bundle.getString("id");
        className = bundle.getString("className");
        name = userSharedPreferences.getString("name",null);
        mIcon = userSharedPreferences.getString("picture",null);
    }

    @Override
    public void setAdapter() {
        // The list starts empty and is filled by onLoadSuccess. The adapter gets this fragment as
        // its click listener, along with the user name and the constant 1.
        adapter = new RecycleClassZhanGuoAdapter(getActivity(),
                new ArrayList<>(), this,name,1);
        // Typed view of the base adapter, so notifyVoice, addComments, addGoods and replayData can
        // be called without a cast each time.
        recycleAdapter = (RecycleClassZhanGuoAdapter) adapter;
    }

    @Override
    public void setAppComponent(AppComponent appComponent) {
        // Fills userSharedPreferences and retrofit, which every request and preference read below
        // depends on.
        DaggerClassMyZhanGuoComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void loadData(boolean isloadmore) {
        // classId is written into the shared paging map on every call, so it travels with whatever
        // paging fields the map already holds.
        pageFiled.put("classId",id);
        retrofit.create(ClassService.class)
                .myTaskAnswer(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ClassTaskAnswerStructure>(getActivity(),false){
                    @Override
                    public void onSuccess(ClassTaskAnswerStructure classTaskAnswerStructure) {
                        // A response whose success flag is false is dropped without touching the
                        // list or the counters.
                        if (classTaskAnswerStructure.getSuccess()){
                            // Both counters take the server total, and that value is passed to
                            // onLoadSuccess together with isloadmore.
                            total = classTaskAnswerStructure.getTotal();
                            records = classTaskAnswerStructure.getTotal();
                            onLoadSuccess(classTaskAnswerStructure.getRows(),isloadmore,records);
                        }
                    }
                });
    }

    @Override
    public void onChildItemClick(Object o) {

    }

    @Override
    public void onItemClick(Object o, int lasePosition) {
        // The parameter shadows the field: this.lasePosition is the previously active row and
        // lasePosition is the clicked one. Playing audio is paused and the old row's indicator
        // reset before the detail screen opens.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            recycleAdapter.notifyVoice(this.lasePosition,0);
            this.lasePosition = lasePosition;
        }
        ClassTaskAnswerBean classTaskAnswerBean = (ClassTaskAnswerBean) o;

        // The detail screen receives the answer bean, its row position and the class name.
        Intent intent = new Intent(MyZhanGuoFragment.this.getActivity(), ZhanGuoMoreActivity.class);
        intent.putExtra("bean",classTaskAnswerBean);
        intent.putExtra("position",lasePosition);
        intent.putExtra("className",className);
        startActivity(intent);
        setActivityInAnim();
        setActivityInAnim();
    }

    @Override
    public void onItemComments(Object o, int position) {
        // Opens the comment dialog for this answer's id. The row position is kept so a successful
        // post can be appended to that row.
        comment(((ClassTaskAnswerBean)o).getId(),position);
    }

    @Override
    public void onItemShare(Object o, final int position) {
        // Final so the share callback below can still read it when the dialog reports a platform.
        final ClassTaskAnswerBean classTaskAnswerBean = (ClassTaskAnswerBean) o;
        ((MyZhanGuoActivity)getActivity()).showShareDialog(false,getChildFragmentManager(), new StudyDetailShareDialogFragment.StudyDetailShareListener() {
            @Override
            public void studydetailsharelistener(String platForm,String url) {
                HashMap<String,Object> map = new HashMap<>();
                String selfId = userSharedPreferences.getString("userId", null);
                // The title depends on whether the answer belongs to the signed-in user.
                // getUserId() must be non-null because equals is called on it.
                if (classTaskAnswerBean.getUserId().equals(selfId)){
                    map.put("title","我参与了"+classTaskAnswerBean.getTaskName());
                }else{
                    // Example: an empty user name gives "学生", while a name X gives "班级中X". Either
                    // one is joined after the class name in the title.
                    String user = TextUtils.isEmpty(classTaskAnswerBean.getUserName()) ? "学生" : "班级中"+ classTaskAnswerBean.getUserName();
                    map.put("title","我分享了"+ className+user+"的挑战内容，我们都已经完成了挑战，快来和我们一起参与挑战吧！");
                }
                map.put("contentId",classTaskAnswerBean.getId());
                // A null or empty user content is sent as an empty string rather than left out of
                // the map.
                map.put("content",TextUtils.isEmpty(classTaskAnswerBean.getUserContent()) ? "" : classTaskAnswerBean.getUserContent());
                //分享类型
                if (classTaskAnswerBean.getUserFileType() != null){
                    // With no file type, neither resourcePath nor picturePaths goes into the map.
                    String fileType = classTaskAnswerBean.getUserFileType();
                    // For mp4, mp3 and 3gp only the first file is shared, as resourcePath. Every
                    // other type is treated as a set of pictures.
                    switch (fileType) {
                        case "mp4":
                        case "mp3":
                        case "3gp":
                            // The file list must hold at least one entry, or get(0) throws.
                            String sharePicture = classTaskAnswerBean.getUserFile().get(0);
                            // The media host prefix is stripped so that only the relative path is
                            // sent. A path without the prefix is sent unchanged.
                            if (sharePicture != null && sharePicture.contains("https://media.example/")){
                                String replace = sharePicture.replace("https://media.example/", "");
                                map.put("resourcePath",replace);
                            }else{
                                map.put("resourcePath",sharePicture);
                            }
                            break;
                        default:
                            // Joins every non-empty path with commas, stripping the media host
                            // prefix from each. Example: [prefix+"a.jpg", "", "b.jpg"] gives
                            // "a.jpg,b.jpg", and a list of empty strings gives "".
                            StringBuilder pics = new StringBuilder();
                            for (int i1 = 0; i1 < classTaskAnswerBean.getUserFile().size(); i1++) {
                                String picBean = classTaskAnswerBean.getUserFile().get(i1);
                                if (!TextUtils.isEmpty(picBean)){
                                    if (picBean.contains("https://media.example/")){
                                        String replace = picBean.replace("https://media.example/", "");
                                        if (pics.length() > 0){
                                            pics.append(",").append(replace);
                                        }else{
                                            // While the builder is empty it is replaced rather
                                            // than appended to, so no comma comes first.
                                            pics = new StringBuilder(replace);
                                        }
                                    }else{
                                        if ( pics.length() > 0){
                                            pics.append(",").append(picBean);
                                        }else{
                                            pics = new StringBuilder(picBean);
                                        }
                                    }
                                }
                            }
                            map.put("picturePaths",pics.toString());
                            break;
                    }
                }
                //或取分享平台
                String sharePlatformStr = ((MyZhanGuoActivity) getActivity()).getSharePlatform(platForm);
                // sharePlatform holds the activity's mapped name for the chosen platform. The raw
                // platForm is still passed to getShareUrl with the map.
                map.put("sharePlatform",sharePlatformStr);
                ((MyZhanGuoActivity)getActivity()).getShareUrl(map,platForm);
            }
        });
        // Turns the shared row's voice indicator off. The player itself is not paused here.
        recycleAdapter.notifyVoice(position,0);
    }

    @Override
    public void onItemGoods(Object o, int position) {
        ClassTaskAnswerBean classTaskAnswerBean = (ClassTaskAnswerBean) o;
        // Only a goodFlag of 0 sends a like request. Any other value just shows a toast.
        if (classTaskAnswerBean.getGoodFlag() == 0){
            goodTask(classTaskAnswerBean.getId(),position);
        }else{
            Toast.makeText(getActivity(),  "您已点赞!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemPlayVideo(Object o, int lasePosition) {
        // Same pause-and-reset step as onItemClick, so audio stops before the video screen opens.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            recycleAdapter.notifyVoice(this.lasePosition,0);
            this.lasePosition = lasePosition;
        }
        ClassTaskAnswerBean classTaskAnswerBean = (ClassTaskAnswerBean) o;
        Intent intent = new Intent(getActivity(), CYDKVideoActivity.class);
        // Only the first file is passed as the video, and an empty file list makes get(0) throw.
        intent.putExtra("mVideo", classTaskAnswerBean.getUserFile().get(0));
        startActivity(intent);
        setActivityInAnim();
    }

    @Override
    public void onItemPlayRecord(Object o, int lasePosition) {
        ClassTaskAnswerBean classTaskAnswerBean = (ClassTaskAnswerBean) o;
        // While audio is playing, a tap only stops it. Tapping the playing row pauses it; tapping
        // another row pauses the player and resets the old row's indicator without starting the
        // new one. A second tap is needed to play.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            if (lasePosition == this.lasePosition){
                mediaPlayer.pause();
                recycleAdapter.notifyVoice(lasePosition,0);
                this.lasePosition = lasePosition;
            }else{
                mediaPlayer.pause();
                recycleAdapter.notifyVoice(this.lasePosition,0);
                this.lasePosition = lasePosition;
            }
        }else{
            // When nothing is playing, the row's indicator is turned on first and then its first
            // file starts. A null or empty file list shows a toast instead.
            if (classTaskAnswerBean.getUserFile() !=null && classTaskAnswerBean.getUserFile().size() > 0) {
                recycleAdapter.notifyVoice(lasePosition,1);
                startMusic(classTaskAnswerBean.getUserFile().get(0),lasePosition);
                this.lasePosition = lasePosition;
            }else{
                Toast.makeText(getActivity(), "资源走丢了", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so events only arrive while the view
        // exists.
        EventBus.getDefault().register(this);
        showAnimator = 1; //设置动画（先初始化显示在做动画）
        setAdapter();
        return inflater.inflate(R.layout.fragment_ban_ji_zhan_guo, container, false);
    }

    /**
     * 开始播放音频
     * @param url 音频地址
     * @param position 切换状态
     */
    private void startMusic(String url, final int position){
        try {
            // reset returns the shared player to the idle state, so a new data source can be set
            // after an earlier track or a failed one.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync(); //异步缓冲
            // start runs only once asynchronous preparation finishes, so the UI thread never waits
            // for buffering.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
            // When the track ends, the row's indicator is switched back off.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    recycleAdapter.notifyVoice(position,0);
                }
            });
        }catch (Exception e){
            // Any failure while setting up the source turns off the indicator that
            // onItemPlayRecord just turned on, then tells the user that playback failed.
            e.printStackTrace();
            recycleAdapter.notifyVoice(position,0);
            Toast.makeText(getActivity(), "播放失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 发帖
     * @param classWorkId 帖子id
     * @param position 添加
     */
    private void comment(final String classWorkId, final int position){
        // A new dialog is shown for each comment, and only a callback with edType "send" posts the
        // text.
        final FaTieDialogFragment mCourseDetailsCommentDialog = new FaTieDialogFragment();
        mCourseDetailsCommentDialog.setmType(2);
        mCourseDetailsCommentDialog.show(getChildFragmentManager(),null);
        mCourseDetailsCommentDialog.setCallBack(new FaTieDialogFragment.EditDanMuCallBack() {
            @Override
            public void callback(String edType, final String text) {
                if ("send".equals(edType)){
                    retrofit.create(ClassService.class)
                            .commentSave(classWorkId,text)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseSubscriber<BaseBean>(getActivity(),false){
                                @Override
                                public void onSuccess(BaseBean baseBean) {
                                    if (baseBean.getSuccess()){
                                        // On success the comment is added to the row locally,
                                        // without reloading. It carries the user's name and avatar
                                        // and the current time as HH:mm:ss, for example 14:05:09.
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
                                        String time = simpleDateFormat.format(new Date(System.currentTimeMillis()));
                                        recycleAdapter.addComments(position,name,text,time,mIcon);
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * 点赞
     * @param classWorkId 点赞id
     * @param position 改变集合
     */
    private void goodTask(String classWorkId,final int position){
        // Sends the like. The adapter bumps the row only on a success flag, so a failed request
        // leaves the list unchanged.
        retrofit.create(ClassService.class)
                .goodSave(classWorkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(getActivity(),false){
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getSuccess()){
                            recycleAdapter.addGoods(position);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the register in onCreateView and the player creation in onViewCreated. Nulling
        // the player makes later isPlaying checks skip it.
        EventBus.getDefault().unregister(this);
        if (mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 重播的局部刷新
     * @param classTaskAnswerBean 重播资源
     * @param position 改变集合
     */
    public void replayData(ClassTaskAnswerBean classTaskAnswerBean, int position){
        // Replaces one row's data in place instead of reloading the page.
        recycleAdapter.replayData(classTaskAnswerBean,position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ClassTaskNotifyEventMessage classTaskNotifyEventMessage) {
        // Only event code 38 with a non-null bean is handled. Any other code on this message type
        // is ignored.
        if (classTaskNotifyEventMessage.getEventCode() == 38 && classTaskNotifyEventMessage.getClassTaskAnswerBean() != null){
            replayData(classTaskNotifyEventMessage.getClassTaskAnswerBean(),
                    classTaskNotifyEventMessage.getPosition());
        }
    }

}
