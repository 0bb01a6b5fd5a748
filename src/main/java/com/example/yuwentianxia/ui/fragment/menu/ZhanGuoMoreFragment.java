/*
 * Shows one class task answer followed by its paginated comments, and lets the user comment on,
 * like or share a row, play its audio or open its video. The answer arrives in the fragment
 * arguments under "bean" with its list position; onViewCreated copies its counters into fields and
 * starts the first load, and loadData puts the answer in as row 0 on page zero. Comment and like
 * results go through the injected Retrofit, update the counters and are posted by replayDataCount
 * on EventBus, so the screen that opened this one can refresh its entry. One MediaPlayer, made in
 * onViewCreated and released in onDestroyView, plays audio, and lasePosition tracks which row's
 * icon shows playback.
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

import androidx.annotation.Nullable;

import com.example.yuwentianxia.BaseListFragment;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.RecycleClassZhiGuoMoreAdapter;
import com.example.yuwentianxia.apis.ClassService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.mine.banji.DaggerZhanGuoMoreFragmentComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.group.ClassCommentsMore;
import com.example.yuwentianxia.data.group.ClassTaskAnswerBean;
import com.example.yuwentianxia.data.group.ClassTaskCommentListStructure;
import com.example.yuwentianxia.event.ClassTaskNotifyEventMessage;
import com.example.yuwentianxia.ui.activity.cydk.CYDKVideoActivity;
import com.example.yuwentianxia.ui.activity.menu.myclass.ZhanGuoMoreActivity;
import com.example.yuwentianxia.ui.fragment.self.StudyDetailShareDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZhanGuoMoreFragment extends BaseListFragment implements RecycleClassZhiGuoMoreAdapter.RecycleClassZhanGuoClickListener {
    /**
     * Answer passed in through the arguments; it fills row 0 and supplies the title, content and
     * file paths used when sharing.
     */
    public ClassTaskAnswerBean classTaskAnswerBean;
    public RecycleClassZhiGuoMoreAdapter recycleAdapter;
    public MediaPlayer mediaPlayer;
    /**
     * id is the answer id, sent as the "answer" filter in every loadData call; mCoCount holds the
     * comment count as a string and is parsed, incremented and stored back after each successful
     * comment.
     */
    public String id, mCoCount,className,name,mIcon;
    public List<ClassCommentsMore> classCommentsMores;
    /**
     * mGoodCount and mFlayGood mirror the answer's like count and flag and change only when row 0
     * is liked.
     */
    public int mGoodCount;
    public int mFlayGood;
    public String mShareCount;
    /**
     * List position of the answer on the previous screen, echoed in every posted event so the
     * receiver can match the entry.
     */
    public int mPosition;
    /**
     * Row whose voice icon was last changed by playback; -1 until the first row is played.
     */
    public int lasePosition = -1;

    @Override
    public void setAppComponent(AppComponent appComponent) {
        // Injection fills retrofit and userSharedPreferences, which the network calls and the
        // share handler read.
        DaggerZhanGuoMoreFragmentComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The name is read before setAdapter because the adapter takes it in its constructor; the
        // cast requires the host to be a ZhanGuoMoreActivity.
        name=((ZhanGuoMoreActivity)getActivity()).getAppComponent().getSharedPreferences().getString("name", null);
        setAdapter();
        return inflater.inflate(R.layout.fragment_zhan_guo_more, container, false);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mediaPlayer = new MediaPlayer();
        Bundle bundle = getArguments();
        classCommentsMores = new ArrayList<>();
        // The fragment must be created with arguments that hold a ClassTaskAnswerBean under
        // "bean"; every read below assumes both exist.
        classTaskAnswerBean = (ClassTaskAnswerBean) bundle.getSerializable("bean");
        id = classTaskAnswerBean.getId();
        mGoodCount = classTaskAnswerBean.getGoodCount();
        mShareCount = classTaskAnswerBean.getShareCount();
        mCoCount = classTaskAnswerBean.getCommentCount();
        mFlayGood = classTaskAnswerBean.getGoodFlag();
        mPosition = bundle.getInt("position");
        className=bundle.getString("className");
        name=((ZhanGuoMoreActivity)getActivity()).getAppComponent().getSharedPreferences().getString("name", null);
        mIcon=((ZhanGuoMoreActivity)getActivity()).getAppComponent().getSharedPreferences().getString("picture", null);
        // Runs last because loadData needs id, which is set above.
        loadData(true);

    }

    @Override
    public void setAdapter() {
        // The adapter starts empty and is filled by onLoadSuccess; recycleAdapter keeps a typed
        // reference for addGoods and notifyVoice.
        adapter = new RecycleClassZhiGuoMoreAdapter(getActivity(), new ArrayList<>(), this,name);
        recycleAdapter = (RecycleClassZhiGuoMoreAdapter) adapter;
    }

    @Override
    public void onChildItemClick(Object o) {

    }

    @Override
    public void onItemComments(Object o, int position) {
        // The tapped row's id becomes the target of the new comment, so row 0 comments on the
        // answer itself.
        ClassCommentsMore commentsMore = (ClassCommentsMore) o;
        comment(commentsMore.getId(),commentsMore);
    }

    private void comment(String id,ClassCommentsMore bean) {
        FaTieDialogFragment faTieDialogFragment = new FaTieDialogFragment();
        faTieDialogFragment.setmType(2);
        faTieDialogFragment.show(getChildFragmentManager(), null);
        faTieDialogFragment.setCallBack(new FaTieDialogFragment.EditDanMuCallBack() {
            @Override
            public void callback(String edittext, String type) {
                // The dialog calls back with "send" in the first argument when the user submits;
                // the second argument carries the text.
                if ("send".equals(edittext)) {
                    retrofit.create(ClassService.class).commentSave(id, type)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseSubscriber<BaseBean>(getActivity(), false) {
                                @Override
                                public void onSuccess(BaseBean baseBean) {
                                    if (baseBean.getSuccess()) {
                                        // For example "5" becomes "6"; the new value is written to
                                        // the tapped row and also sent to the previous screen.
                                        String commentCount = Integer.valueOf(mCoCount) + 1 + "";
                                        mCoCount = commentCount;
                                        bean.setCommentCount(mCoCount);
                                        adapter.notifyDataSetChanged();
                                        replayDataCount(mShareCount, mGoodCount, mFlayGood, mCoCount);
                                        // Reloads from the first page so the new comment appears
                                        // in the list.
                                        loadData(true);
                                    }
                                }
                            });


                }
            }
        });
    }

    @Override
    public void onItemGoods(Object o, int position) {
        ClassCommentsMore commentsMore = (ClassCommentsMore) o;
        // A like request is sent only when the row's flag is 0; otherwise a toast tells the user
        // the row is already liked.
        if (commentsMore.getGoodFlag() == 0) {
            goodTask(commentsMore.getId(), position);
        } else {
            Toast.makeText(getActivity(), "您已点赞!", Toast.LENGTH_SHORT).show();
        }

    }

    private void goodTask(String id, int position) {
        retrofit.create(ClassService.class).goodSave(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getSuccess()) {
                            // The answer-level counters below are bumped when the answer row is
                            // liked, then posted so the list screen stays in step.
                            recycleAdapter.addGoods(position);
                            // Position 0 is the answer row that loadData puts first, so only that
                            // like changes the answer-level counters; likes on comments update
                            // only the adapter.
                            if (position == 0) {
                                mGoodCount = mGoodCount + 1;
                                mFlayGood = 1;
                                replayDataCount(mShareCount, mGoodCount, mFlayGood, mCoCount);
                            }

                        }
                    }
                });
    }

    @Override
    public void onItemShare(Object o, int position) {
        ClassCommentsMore commentsMore = (ClassCommentsMore) o;
        ((ZhanGuoMoreActivity) getActivity()).showShareDialog(false, getChildFragmentManager(), new StudyDetailShareDialogFragment.StudyDetailShareListener() {
            @Override
            public void studydetailsharelistener(String sharename, String content) {
                Map<String, Object> map = new HashMap<>();
                String student = "";
                String id = userSharedPreferences.getString("userId", null);
                // The title text depends on whether the current user wrote the answer; for someone
                // else's answer it names the class and the student, or uses a generic word when
                // the name is empty.
                if (classTaskAnswerBean.getUserId().equals(id)) {
                    map.put("title", "我参与了" + classTaskAnswerBean.getTaskName());
                } else {
                    if (TextUtils.isEmpty(classTaskAnswerBean.getUserName())) {
                        student = "学生";
                    } else {
                        student = "班级中" + classTaskAnswerBean.getUserName();
                    }
                    map.put("title", "我分享了" + className + student + "的挑战内容，我们都已经完成了挑战，快来和我们一起参与挑战吧！");
                }
                map.put("contentId", classTaskAnswerBean.getId());
                map.put("content", classTaskAnswerBean.getUserContent() == null ? "" : classTaskAnswerBean.getUserContent());

                // With no file type, neither resourcePath nor picturePaths is added to the map.
                if (classTaskAnswerBean.getUserFileType() != null) {

                    switch (classTaskAnswerBean.getUserFileType()) {
                        // Audio and video shares carry only the first file.
                        case "mp4":
                        case "mp3":
                        case "3gp":
                            String str = null;
                            // The media host prefix is stripped so the path is stored relative to
                            // that host.
                            if (classTaskAnswerBean.getUserFile().get(0) != null && classTaskAnswerBean.getUserFile().get(0).contains("https://media.example/")) {
                                str = classTaskAnswerBean.getUserFile().get(0).replace("https://media.example/", "");
                            } else {
                                str = classTaskAnswerBean.getUserFile().get(0);
                            }

                            map.put("resourcePath", str);
                            break;
                        default:
                            // Image paths are joined with commas, with the server prefix stripped
                            StringBuilder stringBuilder = new StringBuilder();
                            // Index 0 replaces the builder and later entries add a comma first;
                            // for example ["a.jpg", "b.jpg"] gives "a.jpg,b.jpg".
                            for (int i = 0; i < classTaskAnswerBean.getUserFile().size(); i++) {
                                String str1 = classTaskAnswerBean.getUserFile().get(i);
                                if (!TextUtils.isEmpty(str1)) {
                                    if (str1.contains("https://media.example/")) {
                                        str1 = str1.replace("https://media.example/", "");


                                        if (i > 0) {
                                            stringBuilder.append(",");
                                            stringBuilder.append(str1);
                                        } else {
                                            stringBuilder = new StringBuilder(str1);
                                        }


                                    } else {

                                        if (i > 0) {
                                            stringBuilder.append(",");
                                            stringBuilder.append(str1);
                                        } else {
                                            stringBuilder = new StringBuilder(str1);
                                        }

                                    }
                                }
                            }
                            map.put("picturePaths", stringBuilder.toString());


                            break;

                    }

                }

                // The map is finished with the platform code from the host, which then builds the
                // share link.
                map.put("sharePlatform", ((ZhanGuoMoreActivity) getActivity()).getSharePlatform(sharename));

                ((ZhanGuoMoreActivity) getActivity()).getShareUrl(map, sharename);
            }
        });

    }

    @Override
    public void onItemPlayRecord(Object o, int position) {
        ClassCommentsMore commentsMore = (ClassCommentsMore) o;
        // A tap while audio plays only pauses; the tapped row does not start until it is tapped
        // again.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            if (position == lasePosition) {
                mediaPlayer.pause();
                recycleAdapter.notifyVoice(position, 0);
                lasePosition = position;
            } else {
                mediaPlayer.pause();
                // A different row was tapped, so the icon of the row that was playing is reset and
                // the tapped row is remembered.
                recycleAdapter.notifyVoice(lasePosition, 0);
                lasePosition = position;
            }

        } else {

            // A missing or empty file list shows a toast; a list whose first entry is empty is
            // ignored without a message.
            if (commentsMore.getUserFile() != null && commentsMore.getUserFile().size() > 0) {
                if (!TextUtils.isEmpty(commentsMore.getUserFile().get(0))) {
                    startMusic(commentsMore.getUserFile().get(0), position);
                    // The icon switches to playing before preparation finishes, because startMusic
                    // prepares asynchronously.
                    recycleAdapter.notifyVoice(position, 1);
                    lasePosition = position;
                }
            } else {
                Toast.makeText(getActivity(), "资源走丢了", Toast.LENGTH_SHORT).show();
            }

        }


    }

    private void startMusic(String url, int position) {

        try {
            // reset returns the player to its idle state so a new data source can be set whatever
            // it played before.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts only after asynchronous preparation reports ready.
                    mediaPlayer.start();

                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // When the clip ends, the icon of the row it was started for goes back to
                    // idle.
                    recycleAdapter.notifyVoice(position, 0);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // If setting up the source fails, the icon set by the caller is put back and a toast
            // is shown.
            recycleAdapter.notifyVoice(position, 0);
            Toast.makeText(getActivity(), "播放失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemPlayVideo(Object o, int position) {
        // Any playing audio is paused before the video opens, and its row icon is reset.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            recycleAdapter.notifyVoice(lasePosition, 0);
            lasePosition = position;
        }
        ClassCommentsMore classCommentsMore = (ClassCommentsMore) o;
        Intent intent = new Intent(getActivity(), CYDKVideoActivity.class);
        // The first file of the row is passed as the video to play, so the list must not be empty.
        intent.putExtra("mVideo", classCommentsMore.getUserFile().get(0));
        startActivity(intent);
        setActivityInAnim();
    }

    @Override
    public void loadData(boolean isFirst) {
        // Only the "answer" key is set here; the paging keys in pageFiled come from the base list
        // fragment.
        pageFiled.put("answer", id);
        retrofit.create(ClassService.class).classTaskCommentList((Map<String, Object>) (Map) pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ClassTaskCommentListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(ClassTaskCommentListStructure classTaskCommentListStructure) {
                        if (classTaskCommentListStructure.getSuccess()) {
                            // On the first page the answer itself is shown as the first row
                            if (classTaskAnswerBean != null && "0".equals(String.valueOf(pageFiled.get("page")))) {
                                List<ClassCommentsMore> commentsMores = new ArrayList<>();
                                ClassCommentsMore bean = new ClassCommentsMore();
                                bean.setGoodFlag(classTaskAnswerBean.getGoodFlag());
                                bean.setGoodCount(classTaskAnswerBean.getGoodCount());
                                bean.setCommentCount(classTaskAnswerBean.getCommentCount());
                                bean.setUserPicture(classTaskAnswerBean.getUserPicture());
                                bean.setUserContent(classTaskAnswerBean.getUserContent());
                                bean.setTeacherFlag(classTaskAnswerBean.getTeacherFlag());
                                bean.setId(classTaskAnswerBean.getId());
                                bean.setCommentCount(classTaskAnswerBean.getCommentCount());
                                bean.setShareCount(classTaskAnswerBean.getShareCount());
                                bean.setIsPlay(classTaskAnswerBean.getIsPlay());
                                bean.setTime(classTaskAnswerBean.getTime());
                                bean.setUserAudioTime(classTaskAnswerBean.getUserAudioTime());
                                bean.setUserFile(classTaskAnswerBean.getUserFile());
                                bean.setUserFileType(classTaskAnswerBean.getUserFileType());
                                bean.setUserName(classTaskAnswerBean.getUserName());
                                bean.setUserVideoPicture(classTaskAnswerBean.getUserVideoPicture());
                                List<ClassCommentsMore> datas = classTaskCommentListStructure.getRows();
                                datas.add(0, bean);
                                // The total counts the added answer row, so a server total of 12
                                // gives 13.
                                total = classTaskCommentListStructure.getTotal() + 1;
                                records = total;
                                onLoadSuccess(datas, isFirst, records);

                            } else {
                                total = classTaskCommentListStructure.getTotal();
                                records = total;
                                onLoadSuccess(classTaskCommentListStructure.getRows(), isFirst, records);

                            }

                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is released and dropped with the view. onViewCreated creates a new one.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;

        }
    }

    public void replayDataCount(String str, int num, int flag, String count) {
        // A new bean is built with only the four counters set; the receiver gets no other answer
        // fields.
        ClassTaskAnswerBean classTaskAnswerBean = new ClassTaskAnswerBean();
        classTaskAnswerBean.setShareCount(str);
        classTaskAnswerBean.setGoodCount(num);
        classTaskAnswerBean.setGoodFlag(flag);
        classTaskAnswerBean.setCommentCount(count);
        // The event carries the code 38 and mPosition so the list screen can update the matching
        // entry.
        EventBus.getDefault().post(new ClassTaskNotifyEventMessage(38, classTaskAnswerBean, mPosition));


    }

}
