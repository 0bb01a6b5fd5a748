/*
 * Shows one posted entry, fetched by the id in the launching intent, with its author, time,
 * address, text, media, likers and comments, and embeds a detail fragment below. onCreate binds
 * views and injects Retrofit and Context, then initView reads preferences and intent extras and
 * starts two independent requests: getShareMessage builds an off-screen share card, and getData
 * fetches the entry and hands it to loadData. The like, comment, share and media click handlers
 * act on cydkJoinInBean, which stays null until getData first succeeds. A successful like, or a
 * "refresh" from the comments dialog, reruns initView and reloads everything. After a share
 * completes, onResult reports it to the server and may show an award dialog.
 */
package com.example.yuwentianxia.ui.activity.cydk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.apis.CYDKApiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.cydk.CYDKJoinInMoreActivityComponent;
import com.example.yuwentianxia.component.cydk.DaggerCYDKJoinInMoreActivityComponent;
import com.example.yuwentianxia.custemview.GridViewNoScroll;
import com.example.yuwentianxia.custemview.PhotoActivity;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.IdiomShareMessageStructure;
import com.example.yuwentianxia.data.IdiomShareStructure;
import com.example.yuwentianxia.data.cydk.CYDKGoods;
import com.example.yuwentianxia.data.cydk.CYDKJoinInDataBean;
import com.example.yuwentianxia.data.cydk.CYDKJoinInStructure;
import com.example.yuwentianxia.ui.fragment.cydk.AwardDialogFragment;
import com.example.yuwentianxia.ui.fragment.cydk.CYDKCommentsDialogFragment;
import com.example.yuwentianxia.ui.fragment.cydk.CYDKJoinInDetailMoreFragment;
import com.example.yuwentianxia.ui.fragment.self.StudyDetailShareDialogFragment;
import com.example.yuwentianxia.utils.GlideUtils;
import com.example.yuwentianxia.utils.SimpleUtils;
import com.example.yuwentianxia.viewholder.BaseViewHolder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CYDKJoinInDetailActivity extends BaseActivity implements View.OnClickListener, CYDKCommentsDialogFragment.EditCancelListener, UMShareListener {

    @Inject
    public Retrofit retrofit;
    @Inject
    public Context context;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.iv_cydk_user_icon)
    public ImageView ivCydkUserIcon;
    @BindView(R.id.tv_dydk_user_name)
    public TextView tvDydkUserName;
    @BindView(R.id.tv_dydk_add_time)
    public TextView tvDydkAddTime;
    @BindView(R.id.tv_dydk_add_address)
    public TextView tvDydkAddAddress;
    @BindView(R.id.tv_cydk_contents)
    public TextView tvCydkContents;
    @BindView(R.id.gv_cydk_pics)
    public GridViewNoScroll gvCydkPics;
    @BindView(R.id.iv_cydk_pic_bg)
    public ImageView ivCydkPicBg;
    @BindView(R.id.rl_play)
    public RelativeLayout rlPlay;
    @BindView(R.id.rl_goods)
    public RelativeLayout rlGoods;
    @BindView(R.id.tv_cydk_goods)
    public TextView tvCydkGoods;
    @BindView(R.id.rl_comments)
    public RelativeLayout rlComments;
    @BindView(R.id.iv_cydk_goods)
    public ImageView ivCydkGoods;
    @BindView(R.id.iv_cydk_comments)
    public ImageView ivCydkComments;
    @BindView(R.id.iv_cydk_share)
    public ImageView ivShare;
    @BindView(R.id.iv_cydk_single)
    public ImageView ivCydkSingle;
    /**
     * Built in onCreate from the application component; the injected retrofit and context fields
     * are null until its inject call runs.
     */
    public CYDKJoinInMoreActivityComponent joinInMoreComponent;
    /**
     * Created in loadData only when the entry has two or more pictures, and rebuilt on every such
     * load.
     */
    public CommonAdapter<String> commonAdapter;

    /**
     * From the "shareTitle" extra; used as the share title only when the viewer is the entry's own
     * poster.
     */
    public String shareTitle;
    /**
     * Current user's name and picture, read again from the application's shared preferences on
     * every initView.
     */
    public String pic, name;
    /**
     * Entry id from the "id" extra; used to fetch the entry, save a like, open comments, feed the
     * detail fragment and fill the share "contentId".
     */
    public String mId;
    /**
     * Poster's id from the "userID" extra; compared with the logged-in "userId" to choose which
     * share title to build.
     */
    public String userID;
    /**
     * Grade from the "userGrade" extra, inserted into the share title when the viewer shares
     * someone else's entry.
     */
    public String userGrade;
    /**
     * Used by loadData to swap the embedded detail fragment on each load.
     */
    public FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Last entry returned by a successful getData; null before that, which is why the share, like
     * and media handlers check it first.
     */
    public CYDKJoinInDataBean cydkJoinInBean;

    /**
     * username is the logged-in user's id from userSharedPreferences; mActionId and mActionName
     * come from the "activityId" and "activityName" extras.
     */
    public String username, mActionId, mActionName;

    /**
     * Share card filled in by getShareMessage; it stays null until that request succeeds, and
     * share() draws it into a bitmap.
     */
    public View shareView;

    /**
     * Left empty because injection happens through joinInMoreComponent in onCreate.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }

    /**
     * Views are bound and fields injected before initView runs, because initView's requests use
     * retrofit and their callbacks write into the bound views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cydk_join_in_more);
        ButterKnife.bind(this);
        joinInMoreComponent = DaggerCYDKJoinInMoreActivityComponent.builder().appComponent(getAppComponent()).build();
        joinInMoreComponent.inject(this);
        initView();
        setListener();
    }

    /**
     * 获取分享消息信息
     */
    private void getShareMessage() {
        // Fetches share-card data for the logged-in user and the current activity on an IO thread
        // and handles the reply on the main thread. A failed reply leaves shareView unchanged.
        retrofit.create(CYDKApiService.class).idiomShareMessage(username, mActionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<IdiomShareMessageStructure>(this, false) {
                    @Override
                    public void onSuccess(IdiomShareMessageStructure idiomShareMessageStructure) {
                        if (idiomShareMessageStructure.getSuccess()) {
                            // Inflated with no parent, so the card is never attached to the
                            // screen; it exists only to be drawn into an image when sharing.
                            shareView = getLayoutInflater().inflate(R.layout.item_share_message, null);
                            ImageView view_user_icon = shareView.findViewById(R.id.iv_user_icon);
                            GlideUtils.loadCircleImage(CYDKJoinInDetailActivity.this, idiomShareMessageStructure.getRows().getPicture(), view_user_icon);
                            TextView view_user_name = shareView.findViewById(R.id.tv_user_name);
                            TextView view_user_time = shareView.findViewById(R.id.tv_user_time);
                            TextView view_user_day = shareView.findViewById(R.id.tv_user_day);
                            view_user_name.setText(idiomShareMessageStructure.getRows().getName());
                            view_user_time.setText(idiomShareMessageStructure.getRows().getDate());
                            // Appending an empty string turns the day count into text so the
                            // CharSequence overload of setText is used.
                            view_user_day.setText(idiomShareMessageStructure.getRows().getDays() + "");
                        }
                    }
                });
    }

    /**
     * Reloads the whole screen. It runs on create, after a like is saved, and after the comments
     * dialog asks for a refresh, so each of those re-reads preferences and extras and repeats both
     * requests.
     */
    private void initView() {
        username = userSharedPreferences.getString("userId", null);
        name = getAppComponent().getSharedPreferences().getString("name", null);
        pic = getAppComponent().getSharedPreferences().getString("picture", null);
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        shareTitle = intent.getStringExtra("shareTitle");
        userID = intent.getStringExtra("userID");
        userGrade = intent.getStringExtra("userGrade");
        mActionId = intent.getStringExtra("activityId");
        mActionName = intent.getStringExtra("activityName");
        // The two requests run independently and may finish in either order; nothing here waits
        // for the share card before the entry is shown.
        getShareMessage();
        getData();

    }

    /**
     * Fetches the entry for mId. The row is stored in cydkJoinInBean before loadData runs, so the
     * click handlers always see the data currently on screen. A reply whose success flag is false
     * leaves the earlier bean and views as they were.
     */
    private void getData() {
        retrofit.create(CYDKApiService.class).idiomUserAnswerDate(mId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CYDKJoinInStructure>(this, false) {
                    @Override
                    public void onSuccess(CYDKJoinInStructure t) {
                        if (t.getSuccess()) {
                            cydkJoinInBean = t.getRows();
                            loadData(t.getRows());
                        }
                    }
                });
    }

    /**
     * Fills every view from one entry. Only the first file type picks the media layout: "mp4"
     * shows the video background with a play overlay, "3gp" or "mp3" shows the recording
     * background, and anything else is shown as pictures.
     */
    private void loadData(CYDKJoinInDataBean dataBean) {
        GlideUtils.loadCircleImagePlaceholder(this, dataBean.getUserPicture(), ivCydkUserIcon, R.mipmap.user_head);
        tvDydkUserName.setText(dataBean.getUserName());
        tvDydkAddTime.setText(dataBean.getTime());
        tvDydkAddAddress.setText(dataBean.getAddress());
        tvCydkContents.setText(dataBean.getAnswer());
        // With types ["mp4", "png"] the entry is laid out as a video, because only the first type
        // is checked.
        if (dataBean.getFileTypes().get(0) != null) {
            switch (dataBean.getFileTypes().get(0)) {
                case "mp4":
                    gvCydkPics.setVisibility(View.GONE);
                    ivCydkSingle.setVisibility(View.GONE);
                    rlPlay.setVisibility(View.VISIBLE);
                    ivCydkPicBg.setVisibility(View.VISIBLE);
                    ivCydkPicBg.setImageResource(R.mipmap.cydk_video_bg);
                    break;
                case "3gp":
                case "mp3":
                    gvCydkPics.setVisibility(View.GONE);
                    ivCydkSingle.setVisibility(View.GONE);
                    rlPlay.setVisibility(View.VISIBLE);
                    ivCydkPicBg.setVisibility(View.VISIBLE);
                    ivCydkPicBg.setImageResource(R.mipmap.cydk_record_bg);
                    break;
                default:
                // The default label falls into the "png" branch, so any type other than the three
                // media types is treated as pictures.
                case "png":
                    gvCydkPics.setVisibility(View.VISIBLE);
                    rlPlay.setVisibility(View.GONE);
                    ivCydkPicBg.setVisibility(View.GONE);
                    // One file shows a single large image, two or more fill the grid, and a null
                    // or empty list hides both. For example, three files make a three-cell grid,
                    // and tapping cell 2 opens the viewer with "num" set to 2.
                    if (dataBean.getFiles() != null && dataBean.getFiles().size() > 0) {
                        if (1 == dataBean.getFiles().size()) {
                            ivCydkSingle.setVisibility(View.VISIBLE);
                            gvCydkPics.setVisibility(View.GONE);
                            GlideUtils.loadImagePlaceholder(context, dataBean.getFiles().get(0), ivCydkSingle, R.drawable.item_load);
                            // The listener is attached again on every load and captures this
                            // load's dataBean, so a tap opens the picture that is currently shown.
                            ivCydkSingle.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent1 = new Intent(context, PhotoActivity.class);
                                    ArrayList<String> arrayList = new ArrayList<String>();
                                    arrayList.add(dataBean.getFiles().get(0));
                                    intent1.putExtra("pic", arrayList);
                                    intent1.putExtra("num", 1);
                                    intent1.putExtra("pass", "pass");
                                    context.startActivity(intent1);
                                }
                            });

                        } else if (1 < dataBean.getFiles().size()) {
                            ivCydkSingle.setVisibility(View.GONE);
                            // The adapter wraps the bean's own file list, and each cell loads its
                            // URL with a placeholder image.
                            commonAdapter = new CommonAdapter<String>(context, dataBean.getFiles(),
                                    R.layout.listitem_dayi_image) {
                                @Override
                                public void convert(int position, BaseViewHolder helper, String item1) {
                                    ImageView img = (ImageView) helper.getView(R.id.img);
                                    GlideUtils.loadImagePlaceholder(context, item1, img, R.drawable.item_load);
                                }
                            };
                            gvCydkPics.setVisibility(View.VISIBLE);
                            gvCydkPics.setAdapter(commonAdapter);
                            gvCydkPics.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Intent intent1 = new Intent(context, PhotoActivity.class);
                                    // The cast is needed because putExtra takes a Serializable
                                    // here; the list the bean returns must itself implement it.
                                    intent1.putExtra("pic", (Serializable) dataBean.getFiles());
                                    intent1.putExtra("num", position);
                                    intent1.putExtra("pass", "pass");
                                    context.startActivity(intent1);
                                }
                            });

                        }
                    } else {
                        ivCydkSingle.setVisibility(View.GONE);
                        gvCydkPics.setVisibility(View.GONE);
                    }
                    break;
            }
        }
        // One liker gives just that name. With several, each name is put in front followed by "、",
        // so likers A, B, C give "C、B、A、". A non-null but empty list gives an empty string while
        // the likes row stays visible.
        String goodName = "";
        if (dataBean.getGoods() != null) {
            rlGoods.setVisibility(View.VISIBLE);
            rlComments.setVisibility(View.VISIBLE);
            if (dataBean.getGoods().size() == 1) {
                goodName = dataBean.getGoods().get(0).getUserName();
            } else {
                for (CYDKGoods goods : dataBean.getGoods()) {
                    goodName = goods.getUserName() + "、" + goodName;
                }
            }
        } else {
            rlGoods.setVisibility(View.GONE);
            if (dataBean.getComments() == null) {
                rlComments.setVisibility(View.GONE);
            }else {
                rlComments.setVisibility(View.VISIBLE);
            }
        }
        // A flag of 1 shows the lit like icon and any other value shows the plain one. The
        // comments icon is visible either way. The click handler saves a like only when the flag
        // is 0.
        if (dataBean.getGoodFlag() != 1) {
            ivCydkGoods.setImageResource(R.mipmap.cydk_join_in_goods_big);
            ivCydkComments.setVisibility(View.VISIBLE);
        } else {
            ivCydkGoods.setImageResource(R.mipmap.cydk_join_in_goods_big_light);
            ivCydkComments.setVisibility(View.VISIBLE);
        }
        tvCydkGoods.setText(goodName);
        // The detail fragment receives the entry id under "id" and replaces whatever is in
        // rl_cydk_join_in_more on every load, including reloads.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        CYDKJoinInDetailMoreFragment joinInDetailFragment = new CYDKJoinInDetailMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", mId);
        joinInDetailFragment.setArguments(bundle);
        transaction.replace(R.id.rl_cydk_join_in_more, joinInDetailFragment);
        transaction.commit();
    }

    /**
     * Saves a like on the given entry. On success it reruns initView, which fetches the entry
     * again so the lit icon and the liker names update.
     */
    private void saveGood(String shareId) {
        retrofit.create(CYDKApiService.class).idiomUserGoodSave(shareId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                    @Override
                    public void onSuccess(BaseBean t) {
                        if (t.getSuccess()) {
                            initView();
                        }
                    }

                });
    }

    /**
     * The five fixed views all route to onClick. The single-image and grid listeners are attached
     * in loadData instead, because they depend on the loaded files.
     */
    private void setListener() {
        back.setOnClickListener(this);
        ivCydkGoods.setOnClickListener(this);
        ivCydkComments.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivCydkPicBg.setOnClickListener(this);
    }

    /**
     * Called back from the comments dialog; only the string "refresh" reloads the screen.
     */
    @Override
    public void editCancelComplete(String str, String deptPass) {
        if (str != null && str.equals("refresh")) {
            initView();
        }
    }

    /**
     * Passes activity results to UMShareAPI so the share SDK can finish the share and call this
     * activity's UMShareListener methods.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cydk_share:
                // A share tap before the entry has loaded does nothing, because the title and
                // media fields below read from cydkJoinInBean.
                if (cydkJoinInBean == null) {
                    break;
                }
                // showShareDialog comes from the base activity. The listener's first argument is
                // the key of the target the user picked, and it is passed on as cancel below.
                showShareDialog(false, getSupportFragmentManager(), new StudyDetailShareDialogFragment
                        .StudyDetailShareListener() {
                    @Override
                    public void studydetailsharelistener(String cancel, String str) {
                        Map<String, Object> params = new HashMap<>();
                        String userId = userSharedPreferences.getString("userId", null);
                        // If the viewer posted the entry, the title is built from shareTitle.
                        // Otherwise it names the activity, the grade and the poster's name.
                        if (userID.equals(userId)) {
                            params.put("title", "我正在参加" + shareTitle);
                        } else {
                            params.put("title", "我分享了" + mActionName + "中" + userGrade + "年级中" + cydkJoinInBean.getUserName() + "的打卡内容，我们都在坚持" + mActionName + " ，快来和我们一起参加吧");
                        }
                            // The request carries contentId, the answer text (an empty string when
                            // the answer is null or empty), one media path field and
                            // sharePlatform.
                            params.put("contentId", mId);
                            params.put("content", TextUtils.isEmpty(cydkJoinInBean.getAnswer()) ? "" : cydkJoinInBean.getAnswer());
                            // Audio and video send the first file as "resourcePath". Pictures send
                            // every non-empty path joined by commas as "picturePaths". A fixed
                            // host prefix is removed from each path when present.
                            if (cydkJoinInBean.getFileTypes().get(0) != null) {
                                switch (cydkJoinInBean.getFileTypes().get(0)) {
                                    case "mp4":
                                    case "3gp":
                                    case "mp3":
                                        // A full URL on that host becomes a path relative to it;
                                        // any other URL is sent unchanged.
                                        String url = cydkJoinInBean.getFiles().get(0);
                                        if (null != url && url.contains("https://files.example/")) {
                                            url = url.replace("https://files.example/","");
                                        }
                                        params.put("resourcePath",url);
                                        break;
                                    default:
                                    case "png":
                                        // The two branches below differ only in removing the
                                        // prefix. For files [prefix + "a.png", "", "b.png"] the
                                        // result is "a.png,b.png": index 0 starts the builder,
                                        // index 1 is skipped as empty, and index 2 is appended
                                        // after a comma.
                                        StringBuilder builder = new StringBuilder();
                                        for (int i = 0; i < cydkJoinInBean.getFiles().size(); i++) {
                                            String path = cydkJoinInBean.getFiles().get(i);
                                            if (!TextUtils.isEmpty(path)){
                                                if (path.contains("https://files.example/")) {
                                                    path = path.replace("https://files.example/","");
                                                    if (i > 0) {
                                                        builder.append(",");
                                                        builder.append(path);
                                                    } else {
                                                        builder = new StringBuilder(path);
                                                    }
                                                }else{
                                                    if (i > 0) {
                                                        builder.append(",");
                                                        builder.append(path);
                                                    } else {
                                                        builder = new StringBuilder(path);
                                                    }
                                                }
                                            }
                                        }
                                        params.put("picturePaths", builder.toString());
                                        break;
                                }
                            }
                        // The chosen target key goes both into the parameters, through the base
                        // activity's getSharePlatform, and straight to getShareUrl along with
                        // them.
                        params.put("sharePlatform", getSharePlatform(cancel));
                        getShareUrl(params, cancel);
                    }
                });
                break;
            case R.id.iv_cydk_goods:
                // A like is saved only when the entry has loaded and its flag is 0, so taps on an
                // entry already liked do nothing.
                if (cydkJoinInBean != null && cydkJoinInBean.getGoodFlag() == 0) {
                    saveGood(mId);
                }
                break;
            case R.id.iv_cydk_comments:
                // A new dialog is made on each tap and given the entry id and the type
                // "moreactivity".
                CYDKCommentsDialogFragment commentsDialogFragment = new CYDKCommentsDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("id", mId);
                bundle.putString("type", "moreactivity");
                commentsDialogFragment.setArguments(bundle);
                commentsDialogFragment.show(getSupportFragmentManager(), null);
                break;
            case R.id.iv_cydk_pic_bg:
                // Tapping the media background opens the video player for "mp4" or the audio
                // player for "3gp" or "mp3", passing the first file. For other types this
                // background is hidden by loadData and the tap does nothing.
                if (cydkJoinInBean != null && cydkJoinInBean.getFileTypes().get(0) != null) {
                    switch (cydkJoinInBean.getFileTypes().get(0)) {
                        case "mp4":
                            Intent videoIntent = new Intent(CYDKJoinInDetailActivity.this,
                                    CYDKVideoActivity.class);
                            videoIntent.putExtra("mVideo", cydkJoinInBean.getFiles().get(0));
                            videoIntent.putExtra("pass", "pass");
                            startActivity(videoIntent);
                            setActivityInAnim();
                            break;
                        case "3gp":
                        case "mp3":
                            Intent intent = new Intent(CYDKJoinInDetailActivity.this,
                                    CYDKListenerActivity.class);
                            intent.putExtra("file", cydkJoinInBean.getFiles().get(0));
                            intent.putExtra("pass", "pass");
                            startActivity(intent);
                            setActivityInAnim();
                            break;
                        default:
                            break;
                    }
                }
                break;
            // finish is called before the exit animation, matching the back-key handling in
            // onKeyDown.
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }

    }

    /**
     * A back key press closes the screen the same way as the back button. The method returns false
     * for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    /**
     * Nothing happens when a share starts; only a finished share is reported, in onResult.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    /**
     * Runs after the share SDK reports success on any platform. It tells the server about the
     * share, and when the reply's gold flag is non-zero it shows a "share" award dialog with the
     * gold count. The dialog's callback does nothing.
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        retrofit.create(CYDKApiService.class).idiomShare()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<IdiomShareStructure>(this, false) {
                    @Override
                    public void onSuccess(IdiomShareStructure idiomShareStructure) {
                        if (idiomShareStructure.getSuccess()) {
                            if (idiomShareStructure.getGoldFlag() != 0) {
                                final AwardDialogFragment award = new AwardDialogFragment();
                                award.setmType("share");
                                award.setmContent(idiomShareStructure.getGoldCount() + "");
                                award.show(getSupportFragmentManager(), null);
                                award.setAwardCallBack(new AwardDialogFragment.AwardCallBack() {
                                    @Override
                                    public void awardCallBack(String str) {

                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * Share errors are not reported to the user or the server.
     */
    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    /**
     * A cancelled share is ignored, so no award request is made.
     */
    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    /**
     * Shares the off-screen share card as an image. Each of the five target keys maps to one
     * platform: "shareweixin" to WEIXIN, "sharepengyouquan" to WEIXIN_CIRCLE, "shareQQ" to QQ,
     * "shareweibo" to SINA and "sharekongjian" to QZONE. Any other key does nothing. This activity
     * is set as the callback, so a finished share reaches onResult. The card comes from
     * getShareMessage and stays null until that request has succeeded.
     */
    public void share() {
        StudyDetailShareDialogFragment studyDetailShareDialogFragment = new
                StudyDetailShareDialogFragment();
        studyDetailShareDialogFragment.show(getSupportFragmentManager(), null);
        studyDetailShareDialogFragment.setCallBack(new StudyDetailShareDialogFragment
                .StudyDetailShareListener() {
            @Override
            public void studydetailsharelistener(String cancel, String str) {
                if (cancel != null && cancel.equals("shareweixin")) {
                    // The card was inflated without a parent, so it is given a fixed 750 by 1334
                    // layout before being drawn into a bitmap. The same steps repeat in every
                    // branch below.
                    SimpleUtils.layoutView(shareView, 750, 1334);
                    Bitmap bm = SimpleUtils.getCacheBitmapFromView(shareView);
                    UMImage image = new UMImage(CYDKJoinInDetailActivity.this, bm);
                    new ShareAction(CYDKJoinInDetailActivity.this)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(image)
                            .setCallback(CYDKJoinInDetailActivity.this)
                            .share();
                } else if (cancel != null && cancel.equals("sharepengyouquan")) {
                    SimpleUtils.layoutView(shareView, 750, 1334);
                    Bitmap bm = SimpleUtils.getCacheBitmapFromView(shareView);
                    UMImage image = new UMImage(CYDKJoinInDetailActivity.this, bm);
                    new ShareAction(CYDKJoinInDetailActivity.this).setPlatform(SHARE_MEDIA
                            .WEIXIN_CIRCLE)
                            .withMedia(image)
                            .setCallback(CYDKJoinInDetailActivity.this)
                            .share();
                } else if (cancel != null && cancel.equals("shareQQ")) {
                    SimpleUtils.layoutView(shareView, 750, 1334);
                    Bitmap bm = SimpleUtils.getCacheBitmapFromView(shareView);
                    UMImage image = new UMImage(CYDKJoinInDetailActivity.this, bm);
                    new ShareAction(CYDKJoinInDetailActivity.this)
                            .setPlatform(SHARE_MEDIA.QQ)
                            .withMedia(image)
                            .setCallback(CYDKJoinInDetailActivity.this)
                            .share();
                } else if (cancel != null && cancel.equals("shareweibo")) {
                    SimpleUtils.layoutView(shareView, 750, 1334);
                    Bitmap bm = SimpleUtils.getCacheBitmapFromView(shareView);
                    UMImage image = new UMImage(CYDKJoinInDetailActivity.this, bm);
                    new ShareAction(CYDKJoinInDetailActivity.this).setPlatform(SHARE_MEDIA.SINA)
                            .withMedia(image)
                            .setCallback(CYDKJoinInDetailActivity.this)
                            .share();
                } else if (cancel != null && cancel.equals("sharekongjian")) {
                    SimpleUtils.layoutView(shareView, 750, 1334);
                    Bitmap bm = SimpleUtils.getCacheBitmapFromView(shareView);
                    UMImage image = new UMImage(CYDKJoinInDetailActivity.this, bm);
                    new ShareAction(CYDKJoinInDetailActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                            .withMedia(image)
                            .setCallback(CYDKJoinInDetailActivity.this)
                            .share();
                }
            }
        });
    }
}
