/*
 * Shows a paged list of check-in answers for one activity and lets the user switch between all
 * records and only their own, like a record, comment on it, share it or open its media. loadData
 * fills the shared query map pageFiled from the view mode, grade id, optional date and activity
 * id, calls the answer endpoint and passes the answers to onLoadSuccess. An EventBus event with
 * code 12 replaces the grade and date and reloads from page 0. Adapter callbacks treat each row as
 * a CYDKJoinInBean and open detail, video, audio or photo screens, or a comments dialog whose
 * result returns through editCancelComplete. The host is cast to CYDKJoinInActivity throughout, so
 * the fragment only works inside that activity.
 */
package com.example.yuwentianxia.ui.fragment.cydk;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yuwentianxia.BaseListFragment;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.RecycleCYDKJoinInAdapter;
import com.example.yuwentianxia.adapter.RecycleCYDKJoinInChildAdapter;
import com.example.yuwentianxia.apis.CYDKApiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.custemview.PhotoActivity;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.cydk.CYDKJoinInBean;
import com.example.yuwentianxia.data.cydk.JRDKUserAnswerDateListStructure;
import com.example.yuwentianxia.event.CYDKJoinInMessageEventMessage;
import com.example.yuwentianxia.ui.activity.cydk.CYDKJoinInActivity;
import com.example.yuwentianxia.ui.activity.cydk.CYDKJoinInDetailActivity;
import com.example.yuwentianxia.ui.activity.cydk.CYDKListenerActivity;
import com.example.yuwentianxia.ui.activity.cydk.CYDKVideoActivity;
import com.example.yuwentianxia.ui.fragment.self.StudyDetailShareDialogFragment;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CYDKJoinInMainFragment extends BaseListFragment implements RecycleCYDKJoinInAdapter.MRecycleCYDKJoinInClickListener, RecycleCYDKJoinInChildAdapter.CYDKJoinInChildClickListener, CYDKCommentsDialogFragment.EditCancelListener {

    /**
     * Holds "other" for all records or "my" for the user's own; loadData adds flag=1 to the query
     * only while it is "my".
     */
    private String mType = "other";//my    other
    private RecycleCYDKJoinInAdapter recycleCYDKJoinInAdapter;
    @BindView(R.id.tv_my_join_in)
    TextView tvMyJoinIn;
    private Unbinder unbinder;
    private CYDKJoinInBean cydkJoinInBean;
    private String username;
    private String mId;
    private String mActionId;
    private String mActionName;
    /**
     * Date parts from the arguments or the last event, sent only while isClick is true and joined
     * without zero padding, so month 3 and day 7 end in "-3-7".
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * True when the last code-12 event marked a chosen day; it adds the date filter and makes the
     * host show the clock-in status instead of clearing it.
     */
    private boolean isClick = false;
    private boolean isLogin=true;

    /**
     * Reads the launch arguments, which must be present or the first call throws. Runs from
     * onViewCreated, after ButterKnife has bound tvMyJoinIn.
     */
    private void initView() {
        Bundle arguments = getArguments();
        mId = arguments.getString("id");
        username = arguments.getString("username");
        mYear = arguments.getInt("year");
        mMonth = arguments.getInt("month");
        mDay=arguments.getInt("day");
        mActionId=arguments.getString("activityId");
        mActionName=arguments.getString("activityName");
        tvMyJoinIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the mode, reloads from the first page and swaps the label; the
                // switch to "my" happens only while isLogin is true.
                if (mType.equals("other")) {
                    if(isLogin){
                        mType = "my";
                        CYDKJoinInMainFragment.this.loadData(true);
                        tvMyJoinIn.setText("查看全部记录");
                    }
                } else {
                    mType = "other";
                    CYDKJoinInMainFragment.this.loadData(true);
                    tvMyJoinIn.setText("查看我的记录");
                }
            }
        });
    }

    /**
     * 点赞
     */
    private void saveGood(String id,String commentName,int position){
        // Builds the service from the host's Retrofit on each call. On success the adapter records
        // the like on the row at position under commentName.
        CYDKApiService cydkApiService=((CYDKJoinInActivity)getActivity()).getAppComponent().getRetrofit().create(CYDKApiService.class);
        cydkApiService.idiomUserGoodSave(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(getActivity(),false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if(baseBean.getSuccess()){
                            recycleCYDKJoinInAdapter.addGoods(position,commentName);
                        }
                    }
                });
    }

    @Override
    public void editCancelComplete(String flag, String comment) {
        // Only the "refresh" flag adds anything: the new comment is appended to the row saved in
        // onItemComments, stamped with the current local time as yyyy-MM-dd HH:mm:ss, without
        // fetching the list again.
        if (flag!=null&&flag.equals("refresh")) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            String format = dateFormat.format(new Date());
            recycleCYDKJoinInAdapter.addComments(mCommentPosition, mCommentName, comment, format,mCommentPic);
        }
    }


    @Override
    public void loadData(boolean refresh) {
        // Each optional key is put or removed on every call, so a filter from an earlier mode,
        // grade or date never stays behind in pageFiled.
        if(mType.equals("my")){
            pageFiled.put("flag","1");
        }else {
            pageFiled.remove("flag");
        }
        if(mId!=null){
            pageFiled.put("grade",mId);
        }else {
            pageFiled.remove("grade");
        }
        if(isClick){
            pageFiled.put("date",mYear+"-"+mMonth+"-"+mDay);
        }else {
            pageFiled.remove("date");
        }
        // activityId is always sent, even when the argument was missing.
        pageFiled.put("activityId",mActionId);
        CYDKApiService cydkApiService=((CYDKJoinInActivity)getActivity()).getAppComponent().getRetrofit().create(CYDKApiService.class);
        cydkApiService.idiomUserAnswerDate(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<JRDKUserAnswerDateListStructure>(getActivity(),true) {
                    @Override
                    public void onSuccess(JRDKUserAnswerDateListStructure jrdkGradeStructure) {
                        if(jrdkGradeStructure.getSuccess()){
                            // Flag 0 shows the not-clocked-in label and any other value the
                            // clocked-in one; without a chosen day the label is cleared.
                            if(isClick){
                                ((CYDKJoinInActivity)getActivity()).setTvIsClockIn(jrdkGradeStructure.getRows().getFlag()==0?"未打卡":"已打卡");
                            }else {
                                ((CYDKJoinInActivity)getActivity()).setTvIsClockIn("");
                            }
                            // total is the number of answers in this response, and that count is
                            // what onLoadSuccess receives.
                            total = jrdkGradeStructure.getRows().getAnswers().size();
                            onLoadSuccess(jrdkGradeStructure.getRows().getAnswers(),refresh,total);
                        }
                    }
                });
    }

    @Override
    public void onItemClick(Object d,int position) {
        // Opens the record's detail screen with its id, title, owner, grade and the current
        // activity, then plays the enter animation.
        if(isLogin){
            CYDKJoinInBean itemData = (CYDKJoinInBean) d;
            Intent intent = new Intent(getActivity(), CYDKJoinInDetailActivity.class);
            intent.putExtra("id", itemData.getId());
            intent.putExtra("shareTitle", itemData.getQuestionName());
            intent.putExtra("userID", itemData.getUserId());
            intent.putExtra("userGrade", itemData.getGrade());
            intent.putExtra("activityId", mActionId);
            intent.putExtra("activityName", mActionName);
            startActivity(intent);
            setActivityInAnim();
        }

    }

    @Override
    public void onChildItemClick(Object d) {

    }

    /**
     * State for the comment flow: the row position is set when the dialog opens, and the name and
     * picture come from shared preferences in onCreateView.
     */
    private int mCommentPosition;
    private String mCommentName;
    private String mCommentPic;
    @Override
    public void onItemComments(Object d, int position) {
        if(isLogin){
            CYDKJoinInBean itemData = (CYDKJoinInBean) d;
            // Saved so editCancelComplete knows which row gets the new comment, since the dialog
            // returns only a flag and text.
            mCommentPosition = position;
            CYDKCommentsDialogFragment cydkCommentsDialogFragment = new CYDKCommentsDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", itemData.getId());
            bundle.putString("type", "fragment");
            cydkCommentsDialogFragment.setArguments(bundle);
            cydkCommentsDialogFragment.show(getChildFragmentManager(), null);
        }
    }

    @Override
    public void onItemGoods(Object d, int position) {
        if(isLogin){
            CYDKJoinInBean itemData = (CYDKJoinInBean) d;
            // A like request is sent only for rows whose good flag is 0, so a tap on a row with
            // any other flag does nothing.
            if(itemData.getGoodFlag()==0){
                saveGood(itemData.getId(),mCommentName,position);
            }
        }
    }

    @Override
    public void onItemShare(Object d, int position) {
        CYDKJoinInBean itemData = (CYDKJoinInBean) d;
        ((CYDKJoinInActivity) getActivity()).showShareDialog(false, getChildFragmentManager(), new StudyDetailShareDialogFragment.StudyDetailShareListener() {
            @Override
            public void studydetailsharelistener(String platform, String sharePlatform) {
                // Runs after the user picks a platform; it builds the share request and passes it
                // to the host, which gets the link.
                Map<String, Object> params = new HashMap<>();
                String mUserId = userSharedPreferences.getString("userId", null);
                // Records owned by the stored user get the short title; others get a longer one
                // naming the activity, grade and owner.
                if (itemData.getUserId().equals(mUserId)) {
                    params.put("title", "我正在参加" + itemData.getQuestionName());
                } else {
                    params.put("title", "我分享了" + mActionName+ "中"+itemData.getGrade()+"年级中"+itemData.getUserName()+"的打卡内容，我们都在坚持"+mActionName+"，快来和我们一起参加吧");
                }
                params.put("contentId", itemData.getId());
                params.put("content", TextUtils.isEmpty(itemData.getUserAnswer()) ? "" :itemData.getUserAnswer());
                String fileType = itemData.getFileType();

                // A null file type adds neither resourcePath nor picturePaths, so only text fields
                // are shared.
                if ((fileType != null)) {
                    switch (fileType) {
                        case "mp4":
                        case "mp3":
                        case "3gp": {
                            String video = itemData.getFiles().get(0);
                            // Only the first file is used, cut to a path relative to the file
                            // host, so "<host prefix>a/b.mp4" becomes "a/b.mp4".
                            if ((video != null) && (video.contains("https://files.example/"))) {
                                video = video.replace("https://files.example/", "");
                            }
                            params.put("resourcePath", video);
                        }
                        break;
                        default: {
                            // Joins the non-empty files with commas, each cut to its relative path
                            // when it carries the host prefix; files ["<host prefix>1.jpg", "",
                            // "x.jpg"] give "1.jpg,x.jpg".
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < itemData.getFiles().size(); i++) {
                                String s = itemData.getFiles().get(i);
                                if (!TextUtils.isEmpty(s)) {
                                    if (s.contains("https://files.example/")) {
                                        String pic = s.replace("https://files.example/", "");
                                        if (sb.length() > 0) {
                                            sb.append(",").append(pic);
                                        } else {
                                            sb = new StringBuilder(pic);
                                        }
                                    } else {
                                        if (sb.length() > 0) {
                                            sb.append(",").append(s);
                                        } else {
                                            sb = new StringBuilder(s);
                                        }
                                    }
                                }
                            }
                            params.put("picturePaths", sb.toString());
                        }
                        break;
                    }
                }

                params.put("sharePlatform", ((CYDKJoinInActivity) getActivity()).getSharePlatform(platform));
                ((CYDKJoinInActivity) getActivity()).getShareUrl(params, platform);
            }

        });
    }

    @Override
    public void onPicClick(Object d, int position) {
        CYDKJoinInBean itemData = (CYDKJoinInBean) d;
        String fileType = itemData.getFileType();
        // mp4 opens the video player and mp3 or 3gp the audio player, each with the first file;
        // any other type opens the photo viewer with the whole list and num 1.
        switch (fileType) {
            case "mp4": {
                Intent intent = new Intent(getActivity(), CYDKVideoActivity.class);
                intent.putExtra("mVideo", itemData.getFiles().get(0));
                startActivity(intent);
                setActivityInAnim();
                break;
            }
            case "mp3":
            case "3gp": {
                Intent intent = new Intent(getActivity(), CYDKListenerActivity.class);
                intent.putExtra("file", itemData.getFiles().get(0));
                startActivity(intent);
                setActivityInAnim();
                break;
            }
            default: {
                Intent intent = new Intent(getActivity(), PhotoActivity.class);
                intent.putExtra("pic", (Serializable) itemData.getFiles());
                intent.putExtra("num", 1);
                startActivity(intent);
                setActivityInAnim();
            }
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The guard is needed because onCreateView can run again when the view is rebuilt, while
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Read before setAdapter, because the adapter receives the commenter name when it is
        // built.
        SharedPreferences mSharedPreferences = (((CYDKJoinInActivity) getActivity()).getAppComponent()).getSharedPreferences();
        mCommentName = mSharedPreferences.getString("name", null);
        mCommentPic = mSharedPreferences.getString("picture",null);
        setAdapter();
        View view= inflater.inflate(R.layout.fragment_cydkjoin_in_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(CYDKJoinInMessageEventMessage eventMessage){
        // Other codes are ignored. The page is reset to 0 before the reload, and the list scrolls
        // back to its top.
        if (eventMessage.getEventCode()==12){
            mId = eventMessage.getId();
            mYear = ((CYDKJoinInMessageEventMessage) eventMessage).getYear();
            mMonth = ((CYDKJoinInMessageEventMessage) eventMessage).getMonth();
            mDay = ((CYDKJoinInMessageEventMessage) eventMessage).getDay();
            isClick=eventMessage.isFirst();
            pageFiled.put("page",0);
            loadData(true);
            recyclerView.smoothScrollToPosition(0);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears tvMyJoinIn so the destroyed view is not held until the fragment itself goes.
        unbinder.unbind();
    }

    @Override
    public void setAdapter() {
        // Starts empty until the first load; this fragment is passed twice, as both the row
        // listener and the child listener.
        adapter = new RecycleCYDKJoinInAdapter(getActivity(), new ArrayList<>(), this,this,mCommentName);
        recycleCYDKJoinInAdapter = (RecycleCYDKJoinInAdapter) adapter;
    }

    @Override
    public void onChildItemClick(Object d, int position) {

    }

    @Override
    public void setAppComponent(AppComponent appComponent) {

    }
}
