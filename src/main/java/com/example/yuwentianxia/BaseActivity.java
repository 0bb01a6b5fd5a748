/*
 * Supplies the shared behaviour of the app's screens as an abstract AppCompatActivity. onCreate
 * registers with EventBus, fills the injected fields through Dagger and then hands the
 * AppComponent to the subclass. The overridden startActivity methods route launches through the
 * login-state flags kept in userSharedPreferences. A course audio player reached through
 * controlUtils is loaded by the get*Content methods, stepped backwards and forwards by
 * loadNeedMusic across six course types, shown in EasyFloat overlay windows and driven from
 * notification buttons via EventBus code 43. Listening progress is collected in the static
 * studyConfig map and posted by StudyConfigUtils, and further helpers cover DownloadManager
 * downloads, share flows, uploads and WebView rendering of course text with tappable annotations.
 */
package com.example.yuwentianxia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.example.yuwentianxia.apis.ChuanTongWenHuaService;
import com.example.yuwentianxia.apis.GuoXueJingCuiService;
import com.example.yuwentianxia.apis.JingDianMingZhuService;
import com.example.yuwentianxia.apis.LoginService;
import com.example.yuwentianxia.apis.TangShiSongCiService;
import com.example.yuwentianxia.apis.UserService;
import com.example.yuwentianxia.apis.WenYanQuanShiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.BaseActivityComponent;
import com.example.yuwentianxia.component.DaggerBaseActivityComponent;
import com.example.yuwentianxia.custemview.LoadingDialog;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.FileUploadBean;
import com.example.yuwentianxia.data.ModelsBean;
import com.example.yuwentianxia.data.ShareDataBean;
import com.example.yuwentianxia.data.course.CourseBean;
import com.example.yuwentianxia.data.course.guoxue.GuoXueContent;
import com.example.yuwentianxia.data.course.guoxue.GuoXueJingCuiStructure;
import com.example.yuwentianxia.data.course.jdmz.MingZhuContent;
import com.example.yuwentianxia.data.course.tangshi.TangShiSongCi;
import com.example.yuwentianxia.data.course.wenyan.WenYanBean;
import com.example.yuwentianxia.data.event.FinishEventMessage;
import com.example.yuwentianxia.data.user.StudyConfig;
import com.example.yuwentianxia.event.Mp3MusicChangeEventMessage;
import com.example.yuwentianxia.internet.PersistentCookieStore;
import com.example.yuwentianxia.scope.Type;
import com.example.yuwentianxia.ui.activity.EntranceActivity;
import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.ui.activity.course.ctwh.ChuanTongWenHuaActivity;
import com.example.yuwentianxia.ui.activity.course.gxjc.GuoXueJingCuiListActivity;
import com.example.yuwentianxia.ui.activity.course.jdmz.JingDianMingZhuActivity;
import com.example.yuwentianxia.ui.activity.course.tssc.TangShiSongCiListActivity;
import com.example.yuwentianxia.ui.activity.course.wyqs.WenYanQuanShiActivity;
import com.example.yuwentianxia.ui.activity.course.xyjz.HanZiStudyDetailActivity;
import com.example.yuwentianxia.ui.activity.course.xyjz.XunYuanJieZiActivity;
import com.example.yuwentianxia.ui.activity.luyin.Lesson_Share_YunXueActivity;
import com.example.yuwentianxia.ui.activity.self.IdentityAuthenticationActivity;
import com.example.yuwentianxia.ui.activity.self.RegisteredActivity;
import com.example.yuwentianxia.ui.fragment.course.BubblePopupWindow;
import com.example.yuwentianxia.ui.fragment.main.AwardShareDialogFragment;
import com.example.yuwentianxia.ui.fragment.self.AppLoginKillDialogFragment;
import com.example.yuwentianxia.ui.fragment.self.GuoQiMessageFragment;
import com.example.yuwentianxia.ui.fragment.self.SelfDeleteDataManagerFragment;
import com.example.yuwentianxia.ui.fragment.self.StudyDetailShareDialogFragment;
import com.example.yuwentianxia.utils.ADownLoaderManager;
import com.example.yuwentianxia.utils.ButtonUtils;
import com.example.yuwentianxia.utils.DialogUtils;
import com.example.yuwentianxia.utils.Mp3PlayerControlUtils;
import com.example.yuwentianxia.utils.PermissionUtils;
import com.example.yuwentianxia.utils.ShareUtil;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.lzx.starrysky.StarrySky;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 父类Activity
 */

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Application context supplied by the Dagger component in onCreate; showToast, the toasts in
     * shareClass and upLoadFile, and the FileProvider lookup in openDownFile all read it, so none
     * of them may run before onCreate has injected it.
     */
    @Inject
    public Context context;

    @Inject
    public OkHttpClient okHttpClient;
    /**
     * Shared Retrofit instance; every server call in this class creates its service interface from
     * it on demand, subscribes on the IO scheduler and observes on the Android main thread, so
     * each onSuccess here runs on the UI thread.
     */
    @Inject
    public Retrofit retrofit;
    /**
     * Last dialog created by showProgressDialog; each call replaces the reference, so
     * hideProgressDialog can only dismiss the most recent one.
     */
    public Dialog progressDialog;
    /**
     * Preferences qualified as "user" holding the login, yanzheng and grade flags as the strings
     * "1" or "0", plus userId, userPwd, autoPwd and isRemember.
     */
    @Inject
    @Type("user")
    public SharedPreferences userSharedPreferences;
    /**
     * Copy of Build.VERSION.SDK_INT taken in onCreate for subclasses to read.
     */
    public int mSDK_INT; // SDK系统版本号

    /**
     * Static entry that runs the private getContent for the given activity; the findList callbacks
     * in loadNeedMusic use it to play the first row of a freshly fetched group.
     */
    public static void callGetContent(BaseActivity baseActivity, String id, String name) {
        baseActivity.getContent(id, name);
    }

    /**
     * Result of upLoadFile: flag true with the server file path on success, false with an empty
     * string when the server reports failure; a transport error never reaches it, because the
     * overridden onError only hides the progress dialog.
     */
    public interface FileUpLoadCallBack {
        void callback(boolean flag, String path);

    }

    public PersistentCookieStore persistentCookieStore;

    public void setOnDownTypeCallBack(onDownTypeCallBack onDownTypeCallBack) {
        this.onDownTypeCallBack = onDownTypeCallBack;
    }

    public static onDownTypeCallBack getOnDownTypeCallBack(BaseActivity activity) {
        return activity.onDownTypeCallBack;
    }

    /**
     * Told whether a non-apk download finished (true) or failed (false); set through
     * setOnDownTypeCallBack and called from receiver only when non-null.
     */
    public interface onDownTypeCallBack {
        public void onDownTypeCallBack(boolean flag);
    }

    public onDownTypeCallBack onDownTypeCallBack;
    /**
     * Optional receiver a subclass may assign; onPause unregisters it whenever it is non-null, and
     * the platform throws on unregistering a receiver that was never registered, so it must be
     * registered with this activity before the first pause.
     */
    public NotificationReceiver myReceiver;
    /**
     * Name and description of the current download; checkWritePermission sets them and receiver
     * passes them again to ADownLoaderManager.download when a completed download is reopened, so
     * they must still describe that download when its broadcast arrives.
     */
    public String resourceName, resourceDescription;
    /**
     * Source path and delete flag handed to ADownLoaderManager.download by downloadResource.
     */
    public String resourcePath;
    public boolean delete;
    /**
     * Request code used for the overlay-permission settings screen and checked in
     * onActivityResult.
     */
    public static final int REQUEST_CODE = 1;

    public BubblePopupWindow zhuShiPopDialog;
    /**
     * Replaces the annotation popup on the given activity and returns it; webZhuShi calls this
     * when the field has been set to null.
     */
    public static BubblePopupWindow setZhuShiPopDialog(BaseActivity activity, BubblePopupWindow bubblePopupWindow) {
        activity.zhuShiPopDialog =bubblePopupWindow;
        return activity.zhuShiPopDialog;
    }

    public static BubblePopupWindow getZhuShiPopDialog(BaseActivity activity) {
        return activity.zhuShiPopDialog;
    }

    protected abstract void injectAppComponent(AppComponent appComponent);

    public BaseActivityComponent activityComponent;
    /**
     * Dialog reused by showUserError; created in onCreate and again lazily if found null.
     */
    public AppLoginKillDialogFragment appLoginKillDialogFragment;
    /**
     * Handles DownloadManager completion broadcasts only while the activity is resumed: onResume
     * registers it and onPause unregisters it.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The download id links the broadcast both to a row in the DownloadManager database
            // and to the idToFileName map kept by ADownLoaderManager.
            long myDwonloadID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(myDwonloadID);
            Cursor cursor = dm.query(query);
            // Only the first row is read; with no matching row no toast or callback happens and
            // the cursor is still closed at the end.
            if (cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                switch (status) {
                    case DownloadManager.STATUS_SUCCESSFUL:
                        // Downloads whose recorded name ends in "apk" are left alone here and keep
                        // their map entry; every other id, including one with no entry, gets the
                        // toast, has its entry removed and is reopened.
                        if (ADownLoaderManager.idToFileName.get(myDwonloadID) == null
                                || !ADownLoaderManager.idToFileName.get(myDwonloadID).endsWith("apk")) {
                            DialogUtils.showToast(getApplicationContext(), "下载完成");
                            ADownLoaderManager.idToFileName.remove(myDwonloadID);
                            // The row's COLUMN_URI goes back through ADownLoaderManager.download
                            // with delete false, using this activity's resourceName and
                            // resourceDescription, and the name it returns is what openDownFile
                            // opens.
                            String fileName = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI));
                            fileName = ADownLoaderManager.download(dm, resourceName, resourceDescription, fileName, false);
                            openDownFile(fileName);
                            // The callback learns of success only after the file has been handed
                            // to openDownFile.
                            if (onDownTypeCallBack != null) {
                                onDownTypeCallBack.onDownTypeCallBack(true);
                            }
                        }
                        break;
                    case DownloadManager.STATUS_FAILED:
                        // Failures follow the same apk rule: only non-apk or unknown ids show the
                        // failure toast, drop their map entry and report false to the callback.
                        if (ADownLoaderManager.idToFileName.get(myDwonloadID) == null
                                || !ADownLoaderManager.idToFileName.get(myDwonloadID).endsWith("apk")) {
                            DialogUtils.showToast(getApplicationContext(), "下载失败");
                            ADownLoaderManager.idToFileName.remove(myDwonloadID);
                            if (onDownTypeCallBack != null) {
                                onDownTypeCallBack.onDownTypeCallBack(false);
                            }
                        }
                        break;
                }

            }
            cursor.close();
        }
    };

    /**
     * Loads one CTWH item by id and makes it the current track; its name, audio path and the next
     * and last ids all come from the response, so later next or previous steps follow the chain
     * the server returns.
     */
    private void getCTWHContent(String id, String name) {
        retrofit.create(ChuanTongWenHuaService.class).getContent(id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<BaseBean<CourseBean>>(this, false) {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onSuccess(BaseBean<CourseBean> result) {
                        String id1 = result.getRows().getId();
                        String name1 = result.getRows().getName();
                        String mpFile = result.getRows().getMpFile();
                        String next = result.getRows().getNext();
                        String last = result.getRows().getLast();

                        // Player fields are set first, then playback is stopped and changeUIView
                        // receives the whole response.
                        controlUtils.setMp3Id(id1);
                        controlUtils.setPath(mpFile);
                        controlUtils.setName(name1);
                        controlUtils.setNextId(next);
                        controlUtils.setLastId(last);
                        controlUtils.stopPlay();
                        controlUtils.changeUIView(result);
                        // Because onSuccess is already observed on the main thread, runOnUiThread
                        // runs this block at once: studyConfig gets modelId "19" and v1 the new
                        // id, the whole shared map is posted, and playOrPause is called for the
                        // new path.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                studyConfig.put("modelId", "19");
                                studyConfig.put("v1", controlUtils.getMp3Id());
                                new StudyConfigUtils(BaseActivity.this).saveStudyConfig();
                                controlUtils.playOrPause();
                            }
                        });

                    }
                });

    }

    /**
     * Loads a JDMZ chapter; unlike getCTWHContent the current id is the requested id, not one from
     * the response, and the player type is left unchanged so loadNeedMusic keeps using its JDMZ
     * case. Nothing happens when getSuccess is false.
     */
    private void getChapterContent(String id, String name) {
        retrofit.create(JingDianMingZhuService.class).getContent(id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<BaseBean<MingZhuContent>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<MingZhuContent> result) {
                        if (result.getSuccess()) {
                            String video = result.getRows().getVideo();

                            Log.e("XLL", "utils:jdmz  id:" + id);
                            Log.e("XLL", "utils:jdmz  path:" + video);

                            controlUtils.setMp3Id(id);
                            controlUtils.setPath(video);
                            controlUtils.setName(name);
                            controlUtils.stopPlay();

                            controlUtils.changeUIView(result);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("XLL", "jdmz    setCate:" + controlUtils.getMp3Id());
                                    // Progress goes out with modelId "20" and v1 the chapter id;
                                    // v2 keeps whatever an earlier call left in the shared map.
                                    studyConfig.put("modelId", "20");
                                    studyConfig.put("v1", controlUtils.getMp3Id());
                                    new StudyConfigUtils(BaseActivity.this).saveStudyConfig();
                                    controlUtils.playOrPause();
                                }
                            });

                        }
                    }
                });

    }

    /**
     * Same load as getChapterContent, used for the SDMZ route; only the progress record differs.
     */
    private void getSDMZChapterContent(String id, String name) {
        retrofit.create(JingDianMingZhuService.class).getContent(id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<BaseBean<MingZhuContent>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<MingZhuContent> result) {
                        if (result.getSuccess()) {
                            String video = result.getRows().getVideo();

                            controlUtils.setMp3Id(id);
                            controlUtils.setPath(video);
                            controlUtils.setName(name);
                            controlUtils.stopPlay();

                            controlUtils.changeUIView(result);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Progress here uses modelId "201", v1 the course id held by
                                    // controlUtils and v2 the chapter id.
                                    studyConfig.put("modelId", "201");
                                    studyConfig.put("v1", controlUtils.getCourseId());
                                    studyConfig.put("v2", controlUtils.getMp3Id());
                                    new StudyConfigUtils(BaseActivity.this).saveStudyConfig();
                                    controlUtils.playOrPause();
                                }
                            });

                        }
                    }
                });

    }

    /**
     * Loads one GXJC item by id, sets the player type to "GXJC" so loadNeedMusic uses its first
     * case, and plays the item's getYuanwenVoice audio.
     */
    private void getContent(String id, String name) {
        Log.e("XLL", "id:  " + id);
        retrofit.create(GuoXueJingCuiService.class).getContent(id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<BaseBean<GuoXueContent>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<GuoXueContent> result) {
                        String video = result.getRows().getYuanwenVoice();

                        controlUtils.setPath(video);
                        controlUtils.setName(name);
                        controlUtils.setType("GXJC");
                        controlUtils.setMp3Id(id);
                        controlUtils.stopPlay();
                        controlUtils.changeUIView(result);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only v2 is updated; modelId and v1 stay as earlier code left
                                // them in the static map, so the posted record depends on those
                                // earlier writes.
                                studyConfig.put("v2", id);
                                new StudyConfigUtils(BaseActivity.this).saveStudyConfig();
                                controlUtils.playOrPause();
                            }
                        });

                    }
                });
    }

    /**
     * Returns null until showGuoQi has run once on this activity.
     */
    public static GuoQiMessageFragment getGuoQiMessageFragment(BaseActivity baseActivity) {
        return baseActivity.guoQiMessageFragment;
    }

    public GuoQiMessageFragment guoQiMessageFragment;

    /**
     * Set by the share listeners in getShareUrl: true after a completed external share, false
     * after an error or cancel.
     */
    public boolean isCanShare = true;

    /**
     * Static entry to saveCode; the ok handler of the dialog built in showGuoQi uses it.
     */
    public static void callSaveCode(BaseActivity baseActivity, String code) {
        baseActivity.saveCode(code);
    }

    /**
     * Static entry to getCTWHContent used by the findMenu callbacks in loadNeedMusic.
     */
    public static void startCtwhContent(BaseActivity baseActivity, String id1, String name1) {
        baseActivity.getCTWHContent(id1, name1);
    }

    /*****************************MP3播放器***********************************/

    public Mp3PlayerControlUtils controlUtils;

    /**
     * Store and read isFirst; hideFloatWindow uses them so the overlay-permission dialog is
     * offered once per activity instance unless isFirst is set back to true.
     */
    public static boolean setFirstFlag(BaseActivity baseActivity, boolean flag) {
        baseActivity.isFirst = flag;
        return baseActivity.isFirst;
    }

    public static boolean isFirstFlag(BaseActivity baseActivity) {
        return baseActivity.isFirst;
    }

    public boolean isFirst = true;

    public static void callShowPermissionDialog(BaseActivity baseActivity) {
        baseActivity.showPermissionDialog();
    }

    /**
     * Asks the user to allow overlay drawing; a non-empty string from the dialog's listener is
     * taken as consent and opens the system overlay settings, while an empty or null one does
     * nothing.
     */
    private void showPermissionDialog() {
        SelfDeleteDataManagerFragment deleteDataManagerFragment=new SelfDeleteDataManagerFragment();
        deleteDataManagerFragment.setContent("需要您打开悬浮窗权限，以便于显示播放器浮窗显示");
        deleteDataManagerFragment.show(getSupportFragmentManager(), null);
        deleteDataManagerFragment.setListener(new SelfDeleteDataManagerFragment.DeleteDataManagerListener() {
            @Override
            public void deletedatamanagercomplete(String str) {
                if (!TextUtils.isEmpty(str)){
                    callRequestAlertWindowPermission(BaseActivity.this);
                }
            }
        });
    }

    public static void callRequestAlertWindowPermission(BaseActivity baseActivity) {
        baseActivity.requestAlertWindowPermission();
    }

    /**
     * Binds the large player overlay's controls to controlUtils. Close swaps to the small overlay,
     * play, previous and next are ignored while controlUtils is null, and a time callback keeps
     * the labels, seek bar and play icon in step with playback.
     */
    private void initMp3FloatWindow(View floatView) {
        ImageView iv_close = floatView.findViewById(R.id.iv_close);
        ImageView iv_play = floatView.findViewById(R.id.iv_play);
        ImageView iv_last = floatView.findViewById(R.id.iv_last);
        ImageView iv_next = floatView.findViewById(R.id.iv_next);
        final TextView current = floatView.findViewById(R.id.current);
        final SeekBar seekBar = (SeekBar) floatView.findViewById(R.id.bottom_seek_progress);
        final TextView total = floatView.findViewById(R.id.total);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing dismisses only the large overlay and brings up the small one, so the
                // player stays reachable.
                EasyFloat.dismissAppFloat("MP3Float");
                showSmallFloatWindow();
            }
        });
        iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlUtils != null) {
                    controlUtils.playOrPauseByFloat(iv_play);
                }
            }
        });
        iv_last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlUtils != null) {
                    controlUtils.playLast();
                }
            }
        });
        iv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlUtils != null) {
                    controlUtils.playNext();
                }
            }
        });

        if (controlUtils != null) {
            // Installed only when controlUtils exists; each inflation of the layout sets a
            // callback bound to that inflation's views.
            controlUtils.setTimeChangeCallBack(new Mp3PlayerControlUtils.TimeChangeCallBack() {
                @Override
                public void Mp3PlayerControlTimeChange(Long stempLong, Long durationLong) {
                    current.setText(Mp3PlayerControlUtils.stringForTime(stempLong));
                    total.setText(Mp3PlayerControlUtils.stringForTime(durationLong));
                    // The Long duration is unboxed for the comparison, so the max is reset only
                    // when the length changes; e.g. a duration of 185000 sets max 185000 and a
                    // position of 92500 puts the thumb halfway.
                    if (seekBar.getMax() != durationLong) {
                        seekBar.setMax(durationLong.intValue());
                    }
                    seekBar.setProgress(stempLong.intValue());

                    if (controlUtils.isPlaying()) {
                        //显示暂停按钮
                        iv_play.setImageResource(R.mipmap.window_player_pause);
                    } else {
                        //显示播放按钮
                        iv_play.setImageResource(R.mipmap.window_player_playing);
                    }
                }
            });
        }
    }

    /**
     * Static entry to initMp3FloatWindow used by the layout callback in showSmallFloatWindow.
     */
    public static void callInitMp3FloatWindow(BaseActivity activity, View floatView) {
        activity.initMp3FloatWindow(floatView);
    }

    /**
     * Shows the compact "MP3SmallFloat" overlay, building it on first use and re-showing the
     * existing one afterwards. It sits at the end edge, vertically centred with a y offset of 200,
     * cannot be dragged, and its iv_big button swaps back to the large "MP3Float" overlay.
     */
    public void showSmallFloatWindow() {
        // EasyFloat keys overlays by tag, so this null check decides between building a new window
        // and showing the one already created.
        if ((EasyFloat.getAppFloatView("MP3SmallFloat") == null)) {
            EasyFloat.with(this)
                    //设置浮窗xml布局文件，并可设置详细信息
                    .setLayout(R.layout.mp3_float_window_small_view, new OnInvokeView() {
                        @Override
                        public void invoke(View view) {
                            ImageView iv_big = view.findViewById(R.id.iv_big);
                            iv_big.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    EasyFloat.dismissAppFloat("MP3SmallFloat");
                                    // The large overlay is built here with the same options as in
                                    // showFloat, so either path yields the same window.
                                    if ((EasyFloat.getAppFloatView("MP3Float") == null)) {
                                        EasyFloat.with(BaseActivity.this)
                                                //设置浮窗xml布局文件，并可设置详细信息
                                                .setLayout(R.layout.mp3_float_window_view, floatView -> callInitMp3FloatWindow(BaseActivity.this, floatView))
                                                //设置浮窗显示类型：仅前台显示
                                                .setShowPattern(ShowPattern.FOREGROUND)
                                                //设置吸附方式
                                                .setSidePattern(SidePattern.RESULT_SIDE)
                                                //设置浮窗的标记，用于区分多个浮窗
                                                .setTag("MP3Float")
                                                //浮窗是否可拖拽
                                                .setDragEnable(true)
                                                .show();
                                    } else {
                                        EasyFloat.showAppFloat("MP3Float");
                                    }
                                }
                            });
                        }
                    })
                    //设置浮窗显示类型：仅前台显示
                    .setShowPattern(ShowPattern.FOREGROUND)
                    //设置吸附方式
                    .setSidePattern(SidePattern.RESULT_SIDE)
                    .setGravity(Gravity.END | Gravity.CENTER_VERTICAL, 0, 200)
                    //设置浮窗的标记，用于区分多个浮窗
                    .setTag("MP3SmallFloat")
                    //浮窗是否可拖拽
                    .setDragEnable(false)
                    .show();
        } else {
            EasyFloat.showAppFloat("MP3SmallFloat");
        }
    }

    /**
     * Shows the player overlay when overlay drawing is allowed; without permission it only logs
     * and does not ask for it.
     */
    private void getFloatWindowPermission() {
        if (commonROMPermissionCheck(this)) {
            Log.e("XLL", "getFloatWindowPermission：true");
            showFloat();
        } else {
            Log.e("XLL", "getFloatWindowPermission：false");
        }
    }

    /**
     * Reports whether overlays may be drawn. Below API 23 it returns true; from 23 it calls
     * Settings.canDrawOverlays reflectively, and if that call throws, the exception is logged and
     * true is returned.
     */
    private boolean commonROMPermissionCheck(Context context) {
        Boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Class clazz = Settings.class;
                Method canDrawOverlays = clazz.getDeclaredMethod("canDrawOverlays", Context.class);
                result = (Boolean) canDrawOverlays.invoke(null, context);
            } catch (Exception e) {
                Log.e("XLL", Log.getStackTraceString(e));
            }
        }
        return result;
    }

    /**
     * Opens the overlay-permission screen for this package; the answer comes back to
     * onActivityResult under REQUEST_CODE. The intent carries neither bypass extra, so the
     * overridden startActivityForResult opens it only when the yanzheng and grade flags are both
     * "1" and otherwise retargets it.
     */
    private void requestAlertWindowPermission() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Anchor position for the annotation popup in webZhuShi; both stay 0 until setX or setY is
     * called.
     */
    public int x, y;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    /**
     * Every activity result is forwarded to UMShareAPI first so the share library can finish its
     * flow; a return from the overlay settings screen then shows the player overlay if permission
     * was granted.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    showFloat();
                }
            }
        }
    }

    /**
     * Shows the large player overlay only while controlUtils exists and is playing; otherwise it
     * returns without changing anything. After showing it, the in-page play button, if
     * controlUtils has one, is switched to the pause image.
     */
    public void showFloat() {
        if (controlUtils == null) {
            return;
        } else if (!controlUtils.isPlaying()) {
            return;
        }
        if ((EasyFloat.getAppFloatView("MP3Float") == null)) {
            EasyFloat.with(this)
                    //设置浮窗xml布局文件，并可设置详细信息
                    .setLayout(R.layout.mp3_float_window_view, floatView -> initMp3FloatWindow(floatView))
                    //设置浮窗显示类型：仅前台显示
                    .setShowPattern(ShowPattern.FOREGROUND)
                    //设置吸附方式
                    .setSidePattern(SidePattern.RESULT_SIDE)
                    //设置浮窗的标记，用于区分多个浮窗
                    .setTag("MP3Float")
                    //浮窗是否可拖拽
                    .setDragEnable(true)
                    .show();
        } else {
            EasyFloat.showAppFloat("MP3Float");
        }

        if (controlUtils.getPlay() != null) {
            controlUtils.getPlay().setImageResource(R.mipmap.mp3_pause);
        }
    }

    /**
     * Dismisses both player overlays on every call. When overlay permission is missing it also
     * schedules, one second later on the decor view, the permission dialog for the first call on
     * this instance.
     */
    public void hideFloatWindow() {
        Log.e("XLL", "hideFloatWindow");
        if (commonROMPermissionCheck(this)) {
            Log.e("XLL", "getFloatWindowPermission：true");
        } else {
            Log.e("XLL", "getFloatWindowPermission：false");
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // isFirst is cleared before the dialog opens, so later calls skip it unless
                    // isFirst is set back to true.
                    if (isFirstFlag(BaseActivity.this)==true){
                        setFirstFlag(BaseActivity.this,false);
                        callShowPermissionDialog(BaseActivity.this);
                    }
                }
            }, 1000);
        }

        EasyFloat.dismissAppFloat("MP3Float");
        EasyFloat.dismissAppFloat("MP3SmallFloat");
    }

    public void showFloatWindow() {
        Log.e("XLL", "showFloatWindow");
        getFloatWindowPermission();
    }

    public static void callOpenDownFile(BaseActivity activity, String fileName) {
        activity.openDownFile(fileName);
    }

    /**
     * Opens a downloaded file with whichever app the user picks. The name is URL-decoded, e.g.
     * "my%20notes.pdf" becomes "my notes.pdf", and only its last path part is kept and resolved
     * under Download/ywtx in external storage. From API 21 a FileProvider URI with temporary read
     * and write grants is used; below that the raw name is parsed. Names ending in ".apk" are not
     * opened here.
     */
    private void openDownFile(String fileName) {
        String destFileName = null;
        try {
            //处理URLEncode为中文或其他语言时候的解码
            destFileName = URLDecoder.decode(fileName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The MIME type is worked out from the undecoded name.
        String type = ADownLoaderManager.getMIMEType(fileName);
        File file = new File(destFileName);
        File dateDir = new File(Environment.getExternalStorageDirectory(), "Download/ywtx");
        File sFile = new File(dateDir, file.getName());
        Uri uri;
        if (Build.VERSION.SDK_INT < 21) {
            uri = Uri.parse(fileName);
        } else {
            // getUriForFile throws IllegalArgumentException for a file outside the paths declared
            // for this authority, so the Download/ywtx folder must be covered by the provider
            // configuration.
            uri = FileProvider.getUriForFile(context, "com.example.yuwentianxia.fileprovider", sFile);
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        if (!fileName.endsWith(".apk")) {
            intent.setDataAndType(uri, type);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // 临时添加读写权限
                intent.addCategory(intent.CATEGORY_DEFAULT);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            Intent openitnt = Intent.createChooser(intent, "选择打开方式");
            try {
                // resolveActivity checks the plain ACTION_VIEW intent rather than the chooser, so
                // the missing-app message appears only when no installed app handles the type.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(openitnt);
                } else {
                    showError("请安装相应的软件");
                }
            } catch (Exception e) {
                Log.e("error", e.getMessage().toString());
            }
        }
    }

    /**
     * 权限授予后执行的方法
     */
    public PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                default:
                    break;
            }
        }
    };

    /**
     * 输入法隐藏
     */
    public void hideSoftInput() {
        // Hides the keyboard for the focused view; nothing happens when no view has focus, the
        // view has no window token or the input method is inactive.
        View view = getCurrentFocus();
        if (view != null) {
            // 隐藏键盘
            if (view.getWindowToken() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    /*
     * 当数据加载时显示提示框
     */
    public void showProgressDialog(String msg) {
        // Creates a new LoadingDialog with msg and shows it; each call should be paired with
        // hideProgressDialog or showError.
        progressDialog = LoadingDialog.createLoadingDialog(this, msg);
        progressDialog.show();
    }

    /*
     * 加载完关闭提示框
     */
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 设置沉浸状态栏
     * @param activity
     */
    public void fullScreen(Activity activity) {
        // Lets content draw behind the system bars. API 21 and up: stable fullscreen layout with
        // transparent status and navigation bars. API 19 and 20: FLAG_TRANSLUCENT_STATUS is added
        // to the attributes' flags. Below 19: no change.
        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = activity.getWindow();
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                window.setNavigationBarColor(Color.TRANSPARENT);
            } else {
                WindowManager.LayoutParams localLayoutParams = activity.getWindow().getAttributes();
                localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        | localLayoutParams.flags) ;
            }
        }
    }

    /**
     * Custom right/left animation resources after a forward launch; setActivityOutAnim below uses
     * the platform slide animations after finishing.
     */
    public void setActivityInAnim() {
        overridePendingTransition(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
    }

    public void setActivityOutAnim() {
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * Gate for every startActivity(Intent) call made through this activity. Intents with extra
     * "main" = "main" or "pass" = "pass" start unchanged. Otherwise yanzheng "1" with grade "1"
     * starts the intent as is, yanzheng "1" with any other grade retargets it to
     * RegisteredActivity, and any other yanzheng retargets it to IdentityAuthenticationActivity.
     * Retargeting keeps the intent's extras, such as the "id" added by toStudy.
     */
    @Override
    public void startActivity(Intent intent) {
        if (intent.getStringExtra("main") != null && intent.getStringExtra("main").equals("main")) {
            super.startActivity(intent);
        } else if (intent.getStringExtra("pass") != null&&intent.getStringExtra("pass").equals("pass")){
            super.startActivity(intent);
        } else {
            if (yanzheng()) {
                if (flagGrade()) {
                    super.startActivity(intent);
                    return;
                }
                intent.setClass(this, RegisteredActivity.class);
                super.startActivity(intent);
            } else {
                intent.setClass(this, IdentityAuthenticationActivity.class);
                super.startActivity(intent);
            }
        }
    }

    /**
     * Same gate for launches that expect a result; the request code is kept when the intent is
     * retargeted, so onActivityResult receives the original code back from RegisteredActivity or
     * IdentityAuthenticationActivity.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (intent.getStringExtra("main") != null && intent.getStringExtra("main").equals("main")) {
            super.startActivityForResult(intent,requestCode);
        } else if (intent.getStringExtra("pass") != null&&intent.getStringExtra("pass").equals("pass")) {
            super.startActivityForResult(intent,requestCode);
        } else {
            if (yanzheng()) {
                if (flagGrade()) {
                    super.startActivityForResult(intent,requestCode);
                } else {
                    intent.setClass(this, RegisteredActivity.class);
                    super.startActivityForResult(intent,requestCode);
                }
            } else {
                intent.setClass(this, IdentityAuthenticationActivity.class);
                super.startActivityForResult(intent,requestCode);
            }
        }
    }

    // 处理返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event is handled: it finishes the activity and plays the
        // slide-out animation. The method returns false and never calls super.onKeyDown, so the
        // superclass never handles these key events.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    setActivityOutAnim();
                    break;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus accepts the registration because this class declares @Subscribe methods;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);

        this.activityComponent = DaggerBaseActivityComponent.builder().appComponent(getAppComponent())
                .build();
        this.activityComponent.inject(this);

        injectAppComponent(((App) getApplication()).getAppComponent());

        mSDK_INT = Build.VERSION.SDK_INT;

        appLoginKillDialogFragment = new AppLoginKillDialogFragment();
        zhuShiPopDialog = new BubblePopupWindow(this);
        // Every player call in this class goes through this reference; methods that use it without
        // a null check rely on onCreate having run.
        controlUtils = Mp3PlayerControlUtils.getInstance();
        Log.e("XLL", "new Mp3PlayerControlUtils");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public AppComponent getAppComponent() {
        return ((App) getApplication()).getAppComponent();
    }

    /**
     * Listens for download completion only while in the foreground and installs a save callback on
     * controlUtils that posts studyConfig through this resumed activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Balanced by the unregisterReceiver call in onPause, which keeps one registration per
        // resumed period.
        registerReceiver(receiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));

        if (controlUtils != null) {
            controlUtils.setSaveStudyCallBack(new Mp3PlayerControlUtils.SaveStudyCallBack() {
                @Override
                public void Mp3PlayerControlSaveStudy() {
                    // A save is posted only once studyConfig holds a non-empty "playTime".
                    if (!TextUtils.isEmpty(studyConfig.get("playTime")))
                        new StudyConfigUtils(BaseActivity.this).saveStudyConfig();
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (myReceiver != null) {
            unregisterReceiver(myReceiver);
        }
    }

    /**
     * Every BaseActivity still registered with EventBus finishes on code 10000 with isFinish true,
     * so one post can close all such screens at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FinishEventMessage event) {
        if (event.getEventCode() == 10000 && event.isFinish()) {
            finish();
        }
    }

    /**
     * Resets the three flags to "0", which makes startActivity redirect launches that lack a
     * bypass extra. The password is erased only when isRemember is false, a missing isRemember
     * counting as true. Each write is a separate synchronous commit.
     */
    public void clearUser() {
        userSharedPreferences.edit().putString("login", "0").commit();
        userSharedPreferences.edit().putString("yanzheng", "0").commit();
        userSharedPreferences.edit().putString("grade", "0").commit();
        if (!userSharedPreferences.getBoolean("isRemember", true)) {
            userSharedPreferences.edit().putString("userPwd", null).commit();
        }
    }

    /**
     * userId is always written; userPwd only when non-empty, so an empty argument keeps the stored
     * one; autoPwd takes the argument as is, even null or empty, through an asynchronous apply.
     */
    public void saveUser(String userId, String userPwd) {
        userSharedPreferences.edit().putString("userId", userId).commit();
        if (!TextUtils.isEmpty(userPwd)) {
            userSharedPreferences.edit().putString("userPwd", userPwd).commit();
        }
        userSharedPreferences.edit().putString("autoPwd", userPwd).apply();
    }

    /**
     * True only when "login" holds exactly "1"; a missing key reads as "0" and gives false.
     */
    public boolean flagLogin() {
        String flag = userSharedPreferences.getString("login", "0");

        boolean flags;
        if (flag != null && flag.equals("1")) {
            return flags = true;
        }
        return false;
    }

    public void saveLogin() {
        userSharedPreferences.edit().putString("login", "1").commit();
    }

    /**
     * Same rule for "yanzheng"; a false result sends gated launches to
     * IdentityAuthenticationActivity.
     */
    public boolean yanzheng() {
        String flag = userSharedPreferences.getString("yanzheng", "0");

        boolean flags;
        if (flag != null && flag.equals("1")) {
            return flags = true;
        }
        return false;
    }

    public void saveYanZheng() {
        userSharedPreferences.edit().putString("yanzheng", "1").commit();
    }

    /**
     * Same rule for "grade"; with yanzheng set, a false result sends gated launches to
     * RegisteredActivity.
     */
    public boolean flagGrade() {
        String flag = userSharedPreferences.getString("grade", "0");

        boolean flags;
        if (flag != null && "1".equals(flag)) {
            return flags = true;
        }
        return false;
    }

    public void saveGrade() {
        userSharedPreferences.edit().putString("grade", "1").commit();
    }

    /**
     * Shows the forced-logout dialog, dismissing a visible copy first. Confirming with "yes"
     * clears the flags, opens the entrance screen through toLogin, whose "main" extra passes the
     * gate even with the flags reset, and removes both player overlays.
     */
    public void showUserError() {
        if (appLoginKillDialogFragment == null) {
            appLoginKillDialogFragment = new AppLoginKillDialogFragment();
        }
        if (appLoginKillDialogFragment.isVisible()) {
            appLoginKillDialogFragment.dismiss();
        }
        appLoginKillDialogFragment.show(getSupportFragmentManager(), null);
        appLoginKillDialogFragment.setmClick(new AppLoginKillDialogFragment.onClickCallBack() {
            @Override
            public void onClickCallBack(String result) {
                if (!TextUtils.isEmpty(result) && "yes".equals(result)) {
                    clearUser();
                    toLogin();
                    hideFloatWindow();
                }
            }
        });
    }

    /**
     * The "main" extra lets this launch skip the flag checks in startActivity, which is needed
     * right after clearUser has reset them; the current screen then finishes.
     */
    public void toLogin() {
        Intent intent = new Intent();
        intent.setClass(this, EntranceActivity.class);
        intent.putExtra("main", "main");
        startActivity(intent);
        finish();
    }

    /**
     * Opens IdentityAuthenticationActivity with the "main" bypass and finishes the current screen.
     */
    public void toYanZheng() {
        Intent intent = new Intent();
        intent.setClass(this, IdentityAuthenticationActivity.class);
        intent.putExtra("main", "main");
        startActivity(intent);
        finish();
    }

    /**
     * 加载失败
     */
    public void showError(String msg) {
        // Hides any progress dialog before the toast, so error paths need no separate hide call.
        hideProgressDialog();
        showToast(msg);
    }

    /**
     * 加载成功
     */
    public void showSuccess(String msg) {
        showToast(msg);
    }

    public void showToast(String msg) {
        // Uses the injected context rather than this, so it needs onCreate to have run.
        Toast.makeText(this.context, msg, Toast.LENGTH_SHORT).show();
    }

    /*****************************学生学习情况接口***********************************/
    public static Map<String, String> studyConfig = new HashMap<>();

////////////////////////////////////////////音频///////////////////////////////////////////////

    public String changeSecond(int duration) {
        // Formats a count of seconds as [h:]m:s with no zero padding. Examples: 125 gives "2:5";
        // 3725 gives hours 1, remainder 125, then "1:2:5"; 3660 gives "1:1:0".
        int s = 0, m, hours = 0;
        int h = duration % 3600;
        // Only values above 3600 take the hours branch; there h first holds the remainder below
        // one hour and is then reused for the leftover seconds.
        if (duration > 3600) {
            hours = duration / 3600;
            if (h != 0) {
                if (h >= 60) {
                    m = h / 60;
                    h = h % 60;
                    if (h != 0) {
                        s = h;
                    }
                } else {
                    s = h;
                    m = 0;
                }
            } else {
                m = 0;
            }
        } else {
            m = duration / 60;
            h = duration % 60;
            if (h != 0) {
                s = h;
            }
        }
        String result = (hours > 0 ? hours + ":" : "") + m + ":" + s;
        return result;
    }

    /*****************************分享***********************************/

    public void share(String url, String title, UMImage bitmap, String btnZhaiYao) {
        // Opens the share chooser and, once the user picks, shares url as a web link with title,
        // thumbnail and description. The returned key selects the SHARE_MEDIA target:
        // "shareweixin", "sharepengyouquan", "shareQQ", "shareweibo" or "sharekongjian"; a null or
        // other key shares nothing. The share listeners take no action on any outcome.
        StudyDetailShareDialogFragment studyDetailShareDialogFragment = new StudyDetailShareDialogFragment();
        studyDetailShareDialogFragment.show(getSupportFragmentManager(), null);
        studyDetailShareDialogFragment.setCallBack(new StudyDetailShareDialogFragment.StudyDetailShareListener() {
            @Override
            public void studydetailsharelistener(String result, String content) {
                UMWeb web = new UMWeb(url);
                web.setTitle(title);//标题
                web.setThumb(bitmap);  //缩略图
                web.setDescription(btnZhaiYao);//描述

                if (result != null && result.equals("shareweixin")) {
                    new ShareAction(BaseActivity.this)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(web)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                }
                            }).share();
                } else if (result != null && result.equals("sharepengyouquan")) {
                    new ShareAction(BaseActivity.this)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(web)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                }
                            }).share();
                } else if (result != null && result.equals("shareQQ")) {
                    new ShareAction(BaseActivity.this)
                            .setPlatform(SHARE_MEDIA.QQ)
                            .withMedia(web)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                }
                            }).share();
                } else if (result != null && result.equals("shareweibo")) {
                    new ShareAction(BaseActivity.this)
                            .setPlatform(SHARE_MEDIA.SINA)
                            .withMedia(web)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                }
                            }).share();
                } else if (result != null && result.equals("sharekongjian")) {

                    new ShareAction(BaseActivity.this)
                            .setPlatform(SHARE_MEDIA.QZONE)
                            .withMedia(web)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                }
                            }).share();
                }
            }
        });
    }

    /**
     * Registers a share with the server through shareSave. For "shareyuwentianxia" the returned
     * message is shown directly in the award dialog; for any other key the returned share URL is
     * shared through ShareUtil with the title from params. shareType must not be null, since
     * equals is called on it, and nothing happens when the server reports failure.
     */
    public void getShareUrl(Map<String, Object> params, String shareType) {
        retrofit.create(LoginService.class).shareSave(params).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<BaseBean<ShareDataBean>>(BaseActivity.this, false) {
                    @Override
                    public void onSuccess(BaseBean<ShareDataBean> result) {
                        if (result.getSuccess()) {
                            String title = (String) params.get("title");
                            if (shareType.equals("shareyuwentianxia")) {
                                if (!TextUtils.isEmpty(result.getRows().getMessage())) {
                                    showAwardShareDialog(result.getRows().getMessage(),null);
                                }
                            } else {
                                ShareUtil.shareWeb(BaseActivity.this, shareType, result.getRows().getShareUrl(),
                                        title, new UMShareListener() {
                                            @Override
                                            public void onStart(SHARE_MEDIA share_media) {

                                            }

                                            // On a completed external share the award message, if
                                            // non-empty, is shown and isCanShare becomes true;
                                            // error and cancel set it to false.
                                            @Override
                                            public void onResult(SHARE_MEDIA share_media) {
                                                if (!TextUtils.isEmpty(result.getRows().getMessage())) {
                                                    showAwardShareDialog(result.getRows().getMessage(),null);
                                                }
                                                setCanShare(BaseActivity.this,true);
                                            }

                                            @Override
                                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                                setCanShare(BaseActivity.this,false);
                                            }

                                            @Override
                                            public void onCancel(SHARE_MEDIA share_media) {
                                                setCanShare(BaseActivity.this,false);
                                            }
                                        });
                            }
                        }
                    }
                });
    }

    /**
     * Writes isCanShare and returns the new value.
     */
    public static boolean setCanShare(BaseActivity baseActivity, boolean result) {
        baseActivity.isCanShare = result;
        return baseActivity.isCanShare;
    }

    /**
     * Told true when the user acts on the award dialog opened by showAwardShareDialog.
     */
    public interface ShareCallBack{
        public void shareBack(boolean flag);
    }
    /**
     * Extracts img src values from HTML, case-insensitively and in document order. Returns null
     * rather than an empty array when no tag matches, so callers must check for null.
     */
    public static String[] returnImageUrlsFromHtml(String html) {
        List<String> imgUrls = new ArrayList<>();
        // 通过正则表达式获取某HTML代码的图片的地址
        // 获取img标签正则
        String IMGURL_REG = "<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>";
        // Group 1 is the opening quote if present; group 2 is the value up to a listed image
        // extension or to a word boundary before the tag's end, so src values without an image
        // extension also match.
        Pattern patternImg = Pattern.compile(IMGURL_REG, Pattern.CASE_INSENSITIVE);
        Matcher matcherImg = patternImg.matcher(html);

        while (matcherImg.find()) {
            // 提取src，无引号时取第一个空白前的部分
            String imgSrc = matcherImg.group(1);
            // Unquoted values can swallow following attributes, e.g. <img src=pic.jpg alt=x> gives
            // group 2 "pic.jpg alt=x", and splitting on whitespace keeps "pic.jpg"; quoted values
            // are taken whole.
            if (imgSrc == null || imgSrc.trim().length() == 0) {
                String[] tempsArr = matcherImg.group(2).split("\\s+");
                imgUrls.add(tempsArr[0]);
            } else {
                imgUrls.add(matcherImg.group(2));
            }
        }
        if (imgUrls.size() == 0) {
            Log.e("XLL", "资讯中未匹配到图片链接");
            return null;
        } else {
            return imgUrls.toArray(new String[imgUrls.size()]);
        }
    }

    /**
     * Maps a share key to a string code: "shareweixin" "0", "sharepengyouquan" "1", "shareQQ" "2",
     * "shareweibo" "3", "shareyuwentianxia" "4". Null, empty and unknown keys all give "0", the
     * same as "shareweixin".
     */
    public String getSharePlatform(String platform) {
        int result = 0;
        if (!TextUtils.isEmpty(platform)) {
            switch (platform) {
                case "shareweixin":
                    result = 0;
                    break;
                case "sharepengyouquan":
                    result = 1;
                    break;
                case "shareQQ":
                    result = 2;
                    break;
                case "shareweibo":
                    result = 3;
                    break;
                case "shareyuwentianxia":
                    result = 4;
                    break;
                default:
                    result = 0;
                    break;
            }
            switch (result) {
                case 0:
                    return "0";
                case 1:
                    return "1";
                case 2:
                    return "2";
                case 3:
                    return "3";
                case 4:
                    return "4";
            }
        }
        return "0";
    }

    /*****************************权限***********************************/

    public void getWriteExternalStorage() {
        // Requests write-storage permission under request code 8 with no grant callback;
        // getRecordAudio below uses code 0 and passes mPermissionGrant.
        PermissionUtils.requestPermission(this, 8, null, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public void getRecordAudio() {
        PermissionUtils.requestPermission(this, 0, mPermissionGrant, "android.permission.RECORD_AUDIO");
    }

    public String getHtmlData(String bodyHTML) {
        // Wraps a body fragment in a minimal page whose style caps images at the view width and
        // keeps their aspect ratio, e.g. "<p>x</p>" ends up between the head with that style and
        // "</body></html>".
        String head = "<html><head><style>img{max-width: 100%; width:auto; height: auto;}</style></head><body>";
        String end = "</body></html>";
        String data = head + bodyHTML + end;
        return data;
    }

    /**
     * Tears a WebView down: it is first detached from its parent, since a WebView is meant to be
     * out of the view hierarchy before destroy, then loading stops, JavaScript is disabled,
     * history and content are cleared and destroy is called. A null view is ignored; the view must
     * not be used afterwards.
     */
    public void release(WebView webView) {
        if (webView != null) {

            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
    }

    /**
     * Renders data inside the bundled template page: the template loads first and, each time a
     * page finishes, the escaped data is passed to the page's JavaScript function as(). Alerts
     * raised by the page are not shown; their message goes to toHanZi instead, and link navigation
     * is blocked.
     */
    public void webData(final WebView webView, String data) {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public boolean onJsAlert(WebView view, String url, String messages, JsResult result) {
                // cancel() settles the pending alert and returning true tells the WebView it was
                // handled, so no native dialog appears.
                toHanZi(messages);
                result.cancel();
                return true;
            }
        });
        WebSettings webSettings = webView.getSettings();
        // 如果访问的页面中有JavaScript，则webview必须设置支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 关闭dom storage API功能
        webSettings.setDomStorageEnabled(false);
        // 不支持缩放
        webSettings.setSupportZoom(false);
        // 不使用内置的缩放控件
        webSettings.setBuiltInZoomControls(false);
        // 隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);
        webSettings.setDefaultTextEncodingName("utf-8"); // 设置编码格式
        webView.loadUrl("file:///android_asset/template.html");
        // Data is escaped to sit inside the single-quoted JavaScript literal, e.g. it's becomes
        // it\'s and a line break becomes \n.
        String url = "javascript:as('" + escapeJsString(data) + "')";
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                // Runs after every finished page load in this view, so a reload of the template
                // injects the same data again.
                webView.loadUrl(url);
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true cancels every navigation request the page makes, on API 21 and
                // above where this form is called.
                return true;
            }
        });
    }

    private static String escapeJsString(String value) {
        String text = String.valueOf(value);
        // Sixteen spare characters of capacity leave room for a few escapes before the builder
        // grows.
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '"':
                    sb.append("\\\"");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                default:
                    if (c < 0x20 || c == '%' || c == '<' || c == '>' || c == '\u2028' || c == '\u2029') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * Opens HanZiStudyDetailActivity for tapped text with type "1". Null or empty text is ignored,
     * as is text whose first character is punctuation by isChinesePunctuation, e.g. "，好" starts
     * with a full-width comma and is dropped. The launch goes through the startActivity gate.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void toHanZi(String url) {
        if (url == null || url.equals("")) {
            return;
        }
        if (isChinesePunctuation(url.charAt(0))) {
            return;
        }

        Intent intent = new Intent(this, HanZiStudyDetailActivity.class);
        intent.putExtra("type","1");
        intent.putExtra("text", url);
        startActivity(intent);
    }

    /**
     * True when c lies in one of five Unicode blocks: general punctuation, CJK symbols and
     * punctuation, halfwidth and fullwidth forms, CJK compatibility forms or vertical forms. '。'
     * and '，' count, an ASCII ',' does not; fullwidth letters and digits share the halfwidth and
     * fullwidth block, so they count as well.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public boolean isChinesePunctuation(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        if (ub == Character.UnicodeBlock.GENERAL_PUNCTUATION
                || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS
                || ub == Character.UnicodeBlock.VERTICAL_FORMS)
            return true;
        else
            return false;
    }

    /**
     * Converts dp to pixels as size × densityDpi / 160 with integer division, e.g. 10 dp at 480
     * dpi gives 30 and 3 dp at 213 dpi gives 639 / 160 = 3.
     */
    public int getPixelsFromDp(int size) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return (size * metrics.densityDpi) / DisplayMetrics.DENSITY_DEFAULT;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void webZhuShi(WebView webView, String data, List<Map<String, Object>> commentList, int type) {
        WebSettings webSettings = webView.getSettings();
        // 如果访问的页面中有JavaScript，则webview必须设置支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 不支持缩放
        webSettings.setSupportZoom(false);
        // 不使用内置的缩放控件
        webSettings.setBuiltInZoomControls(false);
        // 隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);
        webSettings.setDefaultTextEncodingName("utf-8"); // 设置编码格式

        webView.loadDataWithBaseURL(null, getHtmlData(data), "text/html", "utf-8", null);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (request.getUrl()!=null&&request.getUrl().toString().contains("comment")) {
                    String[] split = request.getUrl().toString().split("//");
                    if (split.length == 2) {
                        String id = split[1];

                        // A showing popup is dismissed before reuse so it can be placed again; if
                        // the field was set to null a fresh popup is created. With no matching
                        // entry in commentList the popup stays hidden.
                        if (getZhuShiPopDialog(BaseActivity.this)!=null){
                            if (getZhuShiPopDialog(BaseActivity.this).isShowing()) {
                                getZhuShiPopDialog(BaseActivity.this).dismiss();
                            }
                        }else {
                            setZhuShiPopDialog(BaseActivity.this,new BubblePopupWindow(BaseActivity.this));
                        }

                        if (commentList != null) {
                            for (Map<String, Object> map : commentList) {
                                if (map.get("id") != null && String.valueOf(map.get("id")).equals(id)) {
                                    getZhuShiPopDialog(BaseActivity.this).setText(String.valueOf(map.get("text")));
                                    getZhuShiPopDialog(BaseActivity.this).show(webView, Gravity.TOP, getX(), getY());
                                    break;
                                }
                            }
                        }
                    }

                }
                return true;
            }

            // String-URL form for WebViews that call it, such as those below API 21; its handling
            // matches the request-based form above.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url!=null&&url.contains("comment")) {
                    String[] split = url.split("//");
                    if (split.length == 2) {
                        String id = split[1];

                        if (getZhuShiPopDialog(BaseActivity.this)!=null){
                            if (getZhuShiPopDialog(BaseActivity.this).isShowing()) {
                                getZhuShiPopDialog(BaseActivity.this).dismiss();
                            }
                        }else {
                            setZhuShiPopDialog(BaseActivity.this,new BubblePopupWindow(BaseActivity.this));
                        }
                        if (commentList != null) {
                            for (Map<String, Object> map : commentList) {
                                if (map.get("id") != null && String.valueOf(map.get("id")).equals(id)) {
                                    getZhuShiPopDialog(BaseActivity.this).setText(String.valueOf(map.get("text")));
                                    getZhuShiPopDialog(BaseActivity.this).show(webView, Gravity.TOP, getX(), getY());
                                    break;
                                }
                            }
                        }
                    }
                }
                return true;
            }
        });

    }

    public static void callToHanZi(BaseActivity activity, String messages) {
        activity.toHanZi(messages);
    }

    /*****************************共学***********************************/
    public void shareClass(String FilePath, String name, String content) {
        // Needs a recording path: with one it opens Lesson_Share_YunXueActivity carrying the path,
        // course name and content with the forward animation; with none it shows a toast and opens
        // nothing.
        if (!TextUtils.isEmpty(FilePath)) {
            Intent intent0 = new Intent(this, Lesson_Share_YunXueActivity.class);
            intent0.putExtra("FilePath", FilePath);
            intent0.putExtra("CourseName", name);
            intent0.putExtra("CourseContent", content);
            startActivity(intent0);
            setActivityInAnim();
        } else {
            Toast.makeText(context, "你没有录音呦，请先录音", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the screen for the course's model code, passes the course id and returns the intent it
     * started. Codes map to screens in two steps, e.g. "CM_TSSC" gives type 3 and so
     * TangShiSongCiListActivity. The model must not be null, since a switch on a null String
     * throws.
     */
    public Intent toStudy(CourseBean jdmzBean) {
        Intent intent = new Intent();
        int type = -1;
        String model = jdmzBean.getModel();
        switch (model) {
            case "CM_JDMZ":
                type = 5;
                break;
            case "CM_CTWH":
                type = 4;
                break;
            case "CM_GXJC":
                type = 1;
                break;
            case "CM_WYQS":
                type = 2;
                break;
            case "CM_TSSC":
                type = 3;
                break;
            case "CM_XYJZ":
                type = 0;
                break;
        }
        switch (type) {
            case 0:
                intent.setClass(this, XunYuanJieZiActivity.class);
                break;
            case 1:
                intent.setClass(this, GuoXueJingCuiListActivity.class);
                break;
            case 2:
                intent.setClass(this, WenYanQuanShiActivity.class);
                break;
            case 3:
                intent.setClass(this, TangShiSongCiListActivity.class);
                break;
            case 4:
                intent.setClass(this, ChuanTongWenHuaActivity.class);
                break;
            case 5:
                intent.setClass(this, JingDianMingZhuActivity.class);
                break;
        }
        intent.putExtra("id", jdmzBean.getId());
        startActivity(intent);
        return intent;
    }

    /**
     * Binds inputCode on the server behind a progress dialog. On success the yanzheng flag is set,
     * the GuoQi dialog is dismissed (it exists, as this is reached from showGuoQi) and
     * MainActivity opens with the "main" bypass; on failure the server's error or a fallback text
     * is shown through showError, which also hides the progress dialog.
     */
    private void saveCode(String inputCode) {
        showProgressDialog("绑定中");
        retrofit.create(UserService.class).bindNumber(inputCode).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<BaseBean>(BaseActivity.this, false) {
                    @Override
                    public void onSuccess(BaseBean result) {
                        if (result.getSuccess()) {
                            saveYanZheng();
                            getGuoQiMessageFragment(BaseActivity.this).dismiss();

                            Intent intent = new Intent(BaseActivity.this, MainActivity.class);
                            intent.putExtra("main", "main");
                            startActivity(intent);
                        } else {
                            if (result.getError() != null) {
                                showError(result.getError());
                            } else {
                                showError("绑定发生错误");
                            }
                        }
                    }
                });
    }


    /**
     * Shows the code-entry dialog, building it on the first call only, so the message from that
     * call, or the default text when null, stays for later calls. A blank entry shows an error and
     * keeps the dialog; any other entry goes to saveCode. A dialog already on screen is not shown
     * again.
     */
    public void showGuoQi(String errorMsg) {
        if (guoQiMessageFragment == null) {
            guoQiMessageFragment = new GuoQiMessageFragment(BaseActivity.this,
                    errorMsg == null ? "您的兑换码已过期，请输入新的兑换码" : errorMsg);
            guoQiMessageFragment.setOnClcik(new GuoQiMessageFragment.OnClcik() {
                @Override
                public void close() {
                    getGuoQiMessageFragment(BaseActivity.this).dismiss();
                }

                @Override
                public void ok(String result) {
                    if (result == null || result.trim().equals("")) {
                        showError("请填写号码");
                        return;
                    }
                    callSaveCode(BaseActivity.this, result);
                }
            });
        }
        if (!guoQiMessageFragment.isShow()) {
            guoQiMessageFragment.show();
        }
    }

    /**
     * Shows awardMsg in an award dialog; its callback, whatever the result string, reports true to
     * shareCallBack when one is given.
     */
    public void showAwardShareDialog(String awardMsg,ShareCallBack shareCallBack) {
        AwardShareDialogFragment awardShareDialogFragment = new AwardShareDialogFragment();
        awardShareDialogFragment.setmContent(awardMsg);
        awardShareDialogFragment.show(getSupportFragmentManager(), null);
        awardShareDialogFragment.setAwardCallBack(new AwardShareDialogFragment.AwardCallBack() {
            @Override
            public void awardCallBack(String result) {
                if (shareCallBack!=null){
                    shareCallBack.shareBack(true);
                }
            }
        });
    }


    /**
     * Same flow as the two-argument getShareUrl, except that shareCallBack is handed to each award
     * dialog opened, so the caller hears when the user acts on it.
     */
    public void getShareUrl(Map<String, Object> params, String shareType,ShareCallBack shareCallBack) {
        retrofit.create(LoginService.class).shareSave(params).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<BaseBean<ShareDataBean>>(BaseActivity.this, false) {
                    @Override
                    public void onSuccess(BaseBean<ShareDataBean> result) {
                        if (result.getSuccess()) {
                            String title = (String) params.get("title");
                            if (shareType.equals("shareyuwentianxia")) {
                                if (!TextUtils.isEmpty(result.getRows().getMessage())) {
                                    showAwardShareDialog(result.getRows().getMessage(),shareCallBack);
                                }
                            } else {
                                ShareUtil.shareWeb(BaseActivity.this, shareType, result.getRows().getShareUrl(),
                                        title, new UMShareListener() {
                                            @Override
                                            public void onStart(SHARE_MEDIA share_media) {

                                            }

                                            @Override
                                            public void onResult(SHARE_MEDIA share_media) {
                                                if (!TextUtils.isEmpty(result.getRows().getMessage())) {
                                                    showAwardShareDialog(result.getRows().getMessage(),shareCallBack);
                                                }
                                                setCanShare(BaseActivity.this,true);
                                            }

                                            @Override
                                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                                setCanShare(BaseActivity.this,false);
                                            }

                                            @Override
                                            public void onCancel(SHARE_MEDIA share_media) {
                                                setCanShare(BaseActivity.this,false);
                                            }
                                        });
                            }
                        }
                    }
                });
    }

    /*****************************音频同步方法***********************************/

    //音频同步
    public void Mp3ControlPlay() {
        // Resumes playback through StarrySky's restoreMusic; no progress is posted here.
        Log.e("XLL", "Mp3PlayerControlPlay");
        StarrySky.with().restoreMusic();
    }

    //音频同步
    public void Mp3ControlPause() {
        // Pauses through StarrySky and then posts the whole studyConfig map; the playTime read is
        // only logged.
        Log.e("XLL", "Mp3PlayerControlPause");
        StarrySky.with().pauseMusic();
        String playTime = studyConfig.get("playTime");
        Log.e("XLL", "time:" + playTime);
        new BaseActivity.StudyConfigUtils(BaseActivity.this).saveStudyConfig();

    }

    //音频同步
    public void Mp3ControlNext() {
        // Stops the current track before loadNeedMusic fetches and plays the following one;
        // Mp3ControlLast does the same in the other direction.
        controlUtils.stopPlay();
        loadNeedMusic(true);
    }

    /**
     * Moves to the next (flag true) or previous (flag false) item of the route named by
     * controlUtils.getType(). List routes, GXJC, JDMZ, SDMZ and CTWH while its list is filled,
     * find the current id in the list held by controlUtils and step by one; WYQS and TSSC fetch by
     * the stored next or last ids. An unknown type does nothing.
     */
    private void loadNeedMusic(boolean flag) {
        Log.e("XLL", "isNext:" + flag);
        Log.e("XLL", "Type:" + controlUtils.getType());

        int type;
        // getType() must return a non-null string, because a switch on a null String throws
        // NullPointerException.
        switch (controlUtils.getType()) {
            case "GXJC":
                type = 0;
                break;
            case "WYQS":
                type = 1;
                break;
            case "TSSC":
                type = 2;
                break;
            case "JDMZ":
                type = 3;
                break;
            case "SDMZ":
                type = 4;
                break;
            case "CTWH":
                type = 5;
                break;
            default:
                type = -1;
                break;
        }
        switch (type) {
            case 0:

                // An empty current id makes the first entry count as current; otherwise entries
                // that do not match are skipped. Example: list [A, B, C] with current B and flag
                // true loads C; with current C it fetches the next group through findList(nextId,
                // nextGId). If nothing matches, nothing loads.
                for (int i = 0; i < controlUtils.getGxjcML().size(); i++) {
                    if (!TextUtils.isEmpty(controlUtils.getMp3Id()) && !controlUtils.getMp3Id().equals(controlUtils.getGxjcML().get(i).getId())) {
                        continue;
                    }
                    if (flag) {
                        if (i < controlUtils.getGxjcML().size() - 1) {
                            String id0 = controlUtils.getGxjcML().get(i + 1).getId();
                            String name = controlUtils.getGxjcML().get(i + 1).getName();
                            getContent(id0, name);
                        } else {
                            retrofit.create(GuoXueJingCuiService.class).
                                    findList(controlUtils.getNextId(), controlUtils.getNextGId()).
                                    subscribeOn(Schedulers.io()).
                                    observeOn(AndroidSchedulers.mainThread()).
                                    subscribe(new BaseSubscriber<GuoXueJingCuiStructure>(this, false) {
                                        @Override
                                        public void onSuccess(GuoXueJingCuiStructure result) {
                                            String last = result.getLast();
                                            String lastGId = result.getLastGId();
                                            String next = result.getNext();
                                            String nextGId = result.getNextGId();
                                            List<ModelsBean> rows = result.getRows();

                                            controlUtils.setLastId(last);
                                            controlUtils.setLastGId(lastGId);
                                            controlUtils.setNextId(next);
                                            controlUtils.setNextGId(nextGId);
                                            controlUtils.setGxjcML(rows);

                                            // The new group replaces the list and both neighbour
                                            // pairs, and its first row is played.
                                            String id1 = result.getRows().get(0).getId();
                                            String name1 = result.getRows().get(0).getName();
                                            callGetContent(BaseActivity.this, id1, name1);
                                        }
                                    });

                        }
                    } else {
                        // Stepping back from the first entry loads the previous group through
                        // findList(lastId, lastGId) and plays that group's first row.
                        if (i == 0) {
                            retrofit.create(GuoXueJingCuiService.class).
                                    findList(controlUtils.getLastId(), controlUtils.getLastGId()).
                                    subscribeOn(Schedulers.io()).
                                    observeOn(AndroidSchedulers.mainThread()).
                                    subscribe(new BaseSubscriber<GuoXueJingCuiStructure>(this, false) {
                                        @Override
                                        public void onSuccess(GuoXueJingCuiStructure result) {
                                            String last = result.getLast();
                                            String lastGId = result.getLastGId();
                                            String next = result.getNext();
                                            String nextGId = result.getNextGId();
                                            List<ModelsBean> rows = result.getRows();

                                            controlUtils.setLastId(last);
                                            controlUtils.setLastGId(lastGId);
                                            controlUtils.setNextId(next);
                                            controlUtils.setNextGId(nextGId);
                                            controlUtils.setGxjcML(rows);

                                            String id1 = result.getRows().get(0).getId();
                                            String name1 = result.getRows().get(0).getName();
                                            callGetContent(BaseActivity.this, id1, name1);
                                        }
                                    });
                        } else {
                            String id1 = controlUtils.getGxjcML().get(i - 1).getId();
                            String name1 = controlUtils.getGxjcML().get(i - 1).getName();
                            getContent(id1, name1);
                        }

                    }
                    // Leaves the loop after the first match so only one load starts.
                    break;

                }

                break;
            case 1:
                // WYQS keeps no list: the stored next id and group id are fetched and the response
                // supplies the new neighbours.
                if (flag) {
                    retrofit.create(WenYanQuanShiService.class).getContent(controlUtils.getNextId(),
                            controlUtils.getNextGId()).
                            subscribeOn(Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread()).
                            subscribe(new BaseSubscriber<BaseBean<WenYanBean>>(this, false) {
                                @Override
                                public void onSuccess(BaseBean<WenYanBean> result) {
                                    String voice = result.getRows().getVoice();
                                    String last = result.getRows().getLast();
                                    String lastGId = result.getRows().getLastGId();
                                    String next = result.getRows().getNext();
                                    String nextGId = result.getRows().getNextGId();
                                    String title = result.getRows().getBiaoti();

                                    String id1 = result.getRows().getId();
                                    Log.e("XLL", "utils:wyqs  id" + id1);
                                    Log.e("XLL", "utils:wyqs  path" + voice);

                                    controlUtils.setType("WYQS");
                                    // The current id is set from getNextId before setNextId
                                    // overwrites it, so it becomes the id that was just requested.
                                    controlUtils.setMp3Id(controlUtils.getNextId());
                                    controlUtils.setName(title);
                                    controlUtils.setPath(voice);
                                    controlUtils.setLastId(last);
                                    controlUtils.setLastGId(lastGId);
                                    controlUtils.setNextId(next);
                                    controlUtils.setNextGId(nextGId);
                                    controlUtils.stopPlay();
                                    controlUtils.changeUIView(result);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            controlUtils.playOrPause();
                                        }
                                    });

                                }
                            });
                } else {
                    retrofit.create(WenYanQuanShiService.class).getContent(controlUtils.getLastId(),
                            controlUtils.getLastGId()).
                            subscribeOn(Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread()).
                            subscribe(new BaseSubscriber<BaseBean<WenYanBean>>(this, false) {
                                @Override
                                public void onSuccess(BaseBean<WenYanBean> result) {
                                    String voice = result.getRows().getVoice();
                                    String last = result.getRows().getLast();
                                    String lastGId = result.getRows().getLastGId();
                                    String next = result.getRows().getNext();
                                    String nextGId = result.getRows().getNextGId();
                                    String title = result.getRows().getBiaoti();

                                    String id1 = result.getRows().getId();

                                    controlUtils.setType("WYQS");
                                    // Same ordering for the previous direction: the current id
                                    // becomes the last id just requested before setLastId replaces
                                    // it.
                                    controlUtils.setMp3Id(controlUtils.getLastId());
                                    controlUtils.setName(title);
                                    controlUtils.setPath(voice);
                                    controlUtils.setLastId(last);
                                    controlUtils.setLastGId(lastGId);
                                    controlUtils.setNextId(next);
                                    controlUtils.setNextGId(nextGId);
                                    controlUtils.stopPlay();
                                    controlUtils.changeUIView(result);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            controlUtils.playOrPause();
                                        }
                                    });

                                }
                            });
                }

                break;
            case 2:
                // TSSC works like WYQS, except that the current id comes from the response.
                if (flag) {
                    retrofit.create(TangShiSongCiService.class).getContent(controlUtils.getNextId(),
                            controlUtils.getNextGId()).
                            subscribeOn(Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread()).
                            subscribe(new BaseSubscriber<BaseBean<TangShiSongCi>>(this, false) {
                                @Override
                                public void onSuccess(BaseBean<TangShiSongCi> result) {
                                    // When ButtonUtils.isFastDoubleClick(1608, 2000) returns true
                                    // the response is dropped and the stopped track is not
                                    // replaced; only the forward direction has this check.
                                    if (ButtonUtils.isFastDoubleClick(1608, 2000)) {
                                        return;
                                    }
                                    String langdu = result.getRows().getLangdu();
                                    String last = result.getRows().getLast();
                                    String lastGId = result.getRows().getLastGId();
                                    String next = result.getRows().getNext();
                                    String nextGId = result.getRows().getNextGId();
                                    String name = result.getRows().getName();
                                    String id1 = result.getRows().getId();

                                    controlUtils.setType("TSSC");
                                    controlUtils.setMp3Id(id1);
                                    controlUtils.setPath(langdu);
                                    controlUtils.setName(name);
                                    controlUtils.setLastId(last);
                                    controlUtils.setLastGId(lastGId);
                                    controlUtils.setNextId(next);
                                    controlUtils.setNextGId(nextGId);
                                    controlUtils.stopPlay();
                                    controlUtils.changeUIView(result);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            controlUtils.playOrPause();
                                        }
                                    });
                                }
                            });
                } else {
                    retrofit.create(TangShiSongCiService.class).getContent(controlUtils.getLastId(),
                            controlUtils.getLastGId()).
                            subscribeOn(Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread()).
                            subscribe(new BaseSubscriber<BaseBean<TangShiSongCi>>(this, false) {
                                @Override
                                public void onSuccess(BaseBean<TangShiSongCi> result) {
                                    String langdu = result.getRows().getLangdu();
                                    String last = result.getRows().getLast();
                                    String lastGId = result.getRows().getLastGId();
                                    String next = result.getRows().getNext();
                                    String nextGId = result.getRows().getNextGId();
                                    String name = result.getRows().getName();
                                    String id1 = result.getRows().getId();

                                    controlUtils.setType("TSSC");
                                    controlUtils.setMp3Id(id1);
                                    controlUtils.setPath(langdu);
                                    controlUtils.setName(name);
                                    controlUtils.setLastId(last);
                                    controlUtils.setLastGId(lastGId);
                                    controlUtils.setNextId(next);
                                    controlUtils.setNextGId(nextGId);
                                    controlUtils.stopPlay();
                                    controlUtils.changeUIView(result);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            controlUtils.playOrPause();
                                        }
                                    });
                                }
                            });
                }

                break;
            case 3:
                // Walks jdmzML: with an empty current id the first entry acts as current,
                // otherwise only the matching one does. At either end of the list it only logs and
                // loads nothing, so this route stays within its list. Example: current at index 2
                // of 5 with flag false loads index 1 through getChapterContent.
                for (int i = 0; i < controlUtils.getJdmzML().size(); i++) {
                    if (TextUtils.isEmpty(controlUtils.getMp3Id())) {
                        if (flag) {
                            if (i < controlUtils.getJdmzML().size() - 1) {
                                Log.e("XLL", "i:  " + i);
                                String id0 = controlUtils.getJdmzML().get(i + 1).getId();
                                String name0 = controlUtils.getJdmzML().get(i + 1).getName();
                                getChapterContent(id0, name0);
                                break;

                            } else {
                                Log.e("XLL", "已是最后一篇");
                                break;

                            }
                        } else {
                            if (i == 0) {
                                Log.e("XLL", "已是第一篇");
                                break;

                            } else {

                                String id0 = controlUtils.getJdmzML().get(i - 1).getId();
                                String name0 = controlUtils.getJdmzML().get(i - 1).getName();
                                getChapterContent(id0, name0);
                                break;

                            }
                        }
                    } else {
                        if (controlUtils.getMp3Id().equals(controlUtils.getJdmzML().get(i).getId())) {
                            if (flag) {
                                if (i < controlUtils.getJdmzML().size() - 1) {
                                    Log.e("XLL", "i:  " + i);
                                    String id0 = controlUtils.getJdmzML().get(i + 1).getId();
                                    String name0 = controlUtils.getJdmzML().get(i + 1).getName();
                                    getChapterContent(id0, name0);
                                    break;

                                } else {
                                    Log.e("XLL", "已是最后一篇");
                                    break;

                                }
                            } else {
                                if (i == 0) {
                                    Log.e("XLL", "已是第一篇");
                                    break;

                                } else {

                                    String id0 = controlUtils.getJdmzML().get(i - 1).getId();
                                    String name0 = controlUtils.getJdmzML().get(i - 1).getName();
                                    getChapterContent(id0, name0);
                                    break;
                                }
                            }
                        }
                    }
                }

                break;
            case 4:
                // SDMZ runs the same walk over sdmzML and loads through getSDMZChapterContent, so
                // progress goes out under modelId "201".
                for (int i = 0; i < controlUtils.getSdmzML().size(); i++) {
                    if (TextUtils.isEmpty(controlUtils.getMp3Id())) {
                        if (flag) {
                            if (i < controlUtils.getSdmzML().size() - 1) {
                                Log.e("XLL", "i:  " + i);
                                String id0 = controlUtils.getSdmzML().get(i + 1).getId();
                                String name0 = controlUtils.getSdmzML().get(i + 1).getName();
                                getSDMZChapterContent(id0, name0);
                                break;

                            } else {
                                Log.e("XLL", "已是最后一篇");
                                break;

                            }
                        } else {
                            if (i == 0) {
                                Log.e("XLL", "已是第一篇");
                                break;

                            } else {

                                String id0 = controlUtils.getSdmzML().get(i - 1).getId();
                                String name0 = controlUtils.getSdmzML().get(i - 1).getName();
                                getSDMZChapterContent(id0, name0);
                                break;

                            }
                        }
                    } else {
                        if (controlUtils.getMp3Id().equals(controlUtils.getSdmzML().get(i).getId())) {
                            if (flag) {
                                if (i < controlUtils.getSdmzML().size() - 1) {
                                    Log.e("XLL", "i:  " + i);
                                    String id0 = controlUtils.getSdmzML().get(i + 1).getId();
                                    String name0 = controlUtils.getSdmzML().get(i + 1).getName();
                                    getSDMZChapterContent(id0, name0);
                                    break;

                                } else {
                                    Log.e("XLL", "已是最后一篇");
                                    break;

                                }
                            } else {
                                if (i == 0) {
                                    Log.e("XLL", "已是第一篇");
                                    break;

                                } else {

                                    String id0 = controlUtils.getSdmzML().get(i - 1).getId();
                                    String name0 = controlUtils.getSdmzML().get(i - 1).getName();
                                    getSDMZChapterContent(id0, name0);
                                    break;
                                }
                            }
                        }
                    }
                }

                break;
            case 5:
                // Without a menu list the stored next or last id is loaded directly, and
                // getCTWHContent stores fresh neighbours from the response, so the route follows
                // the server's chain.
                if (controlUtils.getCtwhML() == null || controlUtils.getCtwhML().size() <= 0) {
                    if (flag) {
                        getCTWHContent(controlUtils.getNextId(), "传统文化");

                    } else {
                        getCTWHContent(controlUtils.getLastId(), "传统文化");
                    }

                } else {
                    for (int i = 0; i < controlUtils.getCtwhML().size(); i++) {
                        // With a list, an empty current id or a matching entry counts as current;
                        // steps inside the list load the neighbour, and leaving either end fetches
                        // the adjacent menu with findMenu.
                        if (TextUtils.isEmpty(controlUtils.getMp3Id()) || controlUtils.getMp3Id().equals(controlUtils.getCtwhML().get(i).getId())) {
                            if (flag) {
                                if (i < controlUtils.getCtwhML().size() - 1) {
                                    String id0 = controlUtils.getCtwhML().get(i + 1).getId();
                                    String name0 = controlUtils.getCtwhML().get(i + 1).getName();
                                    getCTWHContent(id0, name0);
                                    break;

                                } else {
                                    retrofit.create(ChuanTongWenHuaService.class).findMenu(controlUtils.getNextId()).
                                            subscribeOn(Schedulers.io()).
                                            observeOn(AndroidSchedulers.mainThread()).
                                            subscribe(new BaseSubscriber<BaseBean<List<CourseBean>>>(this, false) {
                                                @Override
                                                public void onSuccess(BaseBean<List<CourseBean>> result) {
                                                    List<CourseBean> rows = result.getRows();
                                                    // An empty menu clears the local list, so later
                                                    // steps take the list-less branch, and the stored
                                                    // next id itself is loaded; otherwise the new menu
                                                    // replaces the list and its first entry plays.
                                                    if (rows == null || rows.size() <= 0) {
                                                        controlUtils.getCtwhML().clear();
                                                        String id2 = controlUtils.getNextId();
                                                        startCtwhContent(BaseActivity.this, id2, "传统文化");
                                                    } else {
                                                        controlUtils.setCtwhML(rows);
                                                        startCtwhContent(BaseActivity.this, result.getRows().get(0).getId(), result.getRows().get(0).getName());
                                                    }

                                                }
                                            });
                                    break;

                                }
                            } else {
                                if (i == 0) {
                                    retrofit.create(ChuanTongWenHuaService.class).findMenu(controlUtils.getLastId()).
                                            subscribeOn(Schedulers.io()).
                                            observeOn(AndroidSchedulers.mainThread()).
                                            subscribe(new BaseSubscriber<BaseBean<List<CourseBean>>>(this, false) {
                                                @Override
                                                public void onSuccess(BaseBean<List<CourseBean>> result) {
                                                    List<CourseBean> rows = result.getRows();
                                                    // Same handling for the previous direction, using
                                                    // the stored last id.
                                                    if (rows == null || rows.size() <= 0) {
                                                        controlUtils.getCtwhML().clear();
                                                        String id2 = controlUtils.getLastId();
                                                        startCtwhContent(BaseActivity.this, id2, "传统文化");
                                                    } else {
                                                        controlUtils.setCtwhML(rows);
                                                        startCtwhContent(BaseActivity.this, result.getRows().get(0).getId(), result.getRows().get(0).getName());
                                                    }
                                                }
                                            });
                                    break;

                                } else {

                                    String id0 = controlUtils.getCtwhML().get(i - 1).getId();
                                    String name0 = controlUtils.getCtwhML().get(i - 1).getName();
                                    getCTWHContent(id0, name0);
                                    break;

                                }
                            }

                        }
                    }


                }

                break;
            default:
                break;
        }
    }

    //音频同步
    public void Mp3ControlLast() {
        controlUtils.stopPlay();
        loadNeedMusic(false);
    }

    /**
     * Posts or fetches progress using the outer activity's retrofit and the static studyConfig
     * map, so each call sends whatever the map holds at that moment. As a non-static inner class
     * it can only be created from a BaseActivity instance; context is handed to BaseSubscriber.
     */
    public class StudyConfigUtils {
        public Activity context;
        public studyConfigCallBack callBack;

        public StudyConfigUtils(Activity context) {
            this.context = context;
        }

        public StudyConfigUtils() {
        }

        /**
         * Returns this so the setter can be chained with getStudyConfigs.
         */
        public StudyConfigUtils setStudyConfigCallBack(studyConfigCallBack result) {
            this.callBack = result;
            return this;
        }

        /**
         * Only logs when the map is empty. A network error is turned into a BaseBean with success
         * false, so a set callback hears back on both the success and error paths.
         */
        public void getStudyConfigs() {
            if (studyConfig.keySet().size() > 0) {
                retrofit.create(UserService.class).getStudyConfig(studyConfig).
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new BaseSubscriber<BaseBean<StudyConfig>>(context, false) {
                            @Override
                            public void onSuccess(BaseBean<StudyConfig> result) {
                                if (callBack != null) {
                                    callBack.resultCallBack(result);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (callBack != null) {
                                    BaseBean<StudyConfig> baseBean = new BaseBean<>();
                                    baseBean.setSuccess(false);
                                    callBack.resultCallBack(baseBean);
                                }
                            }
                        });
            } else {
                Log.e("XLL", "BaseActivity getStudyConfig() studyConfig is Empty!");
            }
        }

        /**
         * Posts the whole map when it has entries and only logs on success; with an empty map it
         * logs and sends nothing.
         */
        public void saveStudyConfig() {
            if (studyConfig.keySet().size() > 0) {
                retrofit.create(UserService.class).saveStudyConfig(studyConfig).
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new BaseSubscriber<BaseBean>(context, false) {
                            @Override
                            public void onSuccess(BaseBean result) {
                                if (result.getSuccess()) {
                                    Log.e("XLL", "BaseActivity saveStudyConfig() Success!");
                                }
                            }
                        });
            } else {
                Log.e("XLL", "BaseActivity saveStudyConfig() studyConfig is Empty!");
            }
        }
    }

    /**
     * Receives the result of getStudyConfigs, or a bean with success false when the request
     * errors.
     */
    public interface studyConfigCallBack {
        public void resultCallBack(BaseBean<StudyConfig> result);
    }

    /**
     * Handles the player notification's buttons. Play/pause toggles StarrySky directly: state 3
     * pauses, any other state restores. Next and previous post Mp3MusicChangeEventMessage with
     * code 43 on EventBus, reaching each BaseActivity still registered there. A null or empty
     * action is ignored.
     */
    public static class NotificationReceiver extends BroadcastReceiver {

        public Context appContext;

        @Override
        public void onReceive(Context context, Intent intent) {
            // 当Notification 按钮点击后
            String action = intent.getAction();
            Log.e("XLL", "intent.getAction():" + action);
            if (TextUtils.isEmpty(action)) {
                return;
            }

            switch (action) {
                case "ACTION_PLAY_OR_PAUSE"://播放或暂停
                    if (StarrySky.with().getState() == 3) {
                        StarrySky.with().pauseMusic();
                    } else {
                        StarrySky.with().restoreMusic();
                    }
                    break;
                case "ACTION_NEXT"://下一首
                    EventBus.getDefault().post(new Mp3MusicChangeEventMessage(43, true));
                    break;
                case "ACTION_PRE"://上一首
                    EventBus.getDefault().post(new Mp3MusicChangeEventMessage(43, false));
                    break;
            }
        }
    }

    /**
     * Reacts only to code 43 and waits 500 ms on the decor view before calling Mp3ControlNext or
     * Mp3ControlLast, both of which need controlUtils set by onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(Mp3MusicChangeEventMessage event) {
        if (event.getEventCode() == 43) {
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (event.isNext()) {
                        Mp3ControlNext();
                    } else {
                        Mp3ControlLast();
                    }
                }
            }, 500);
        }
    }

    /**
     * Uploads the file at filePath as multipart part "file" under its own name, behind a progress
     * dialog hidden on both success and error. An empty path only shows a toast. callBack may be
     * null; otherwise it gets true and the server path, or false and an empty string.
     */
    public void upLoadFile(String filePath, FileUpLoadCallBack callBack) {
        if (TextUtils.isEmpty(filePath)) {
            Toast.makeText(context, "你没有录音呦，请先录音", Toast.LENGTH_SHORT).show();
            return;
        }
        showProgressDialog("文件上传中");
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        retrofit.create(LoginService.class).FileUpload(part).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<FileUploadBean>(BaseActivity.this, false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(FileUploadBean result) {
                        hideProgressDialog();
                        if (callBack != null) {
                            if (result.getSuccess()) {
                                callBack.callback(true, result.getFilePath());
                            } else {
                                callBack.callback(false, "");
                            }
                        }
                    }
                });
    }

    /**
     * Shows the share chooser in the given fragment manager, passing hasLessionShare to
     * setShareClass before showing and attaching listener after.
     */
    public void showShareDialog(boolean hasLessionShare,FragmentManager supportFragmentManager,StudyDetailShareDialogFragment.StudyDetailShareListener listener) {
        StudyDetailShareDialogFragment shareDialogFragment = new StudyDetailShareDialogFragment();
        shareDialogFragment.setShareClass(hasLessionShare);
        shareDialogFragment.show(supportFragmentManager, null);
        shareDialogFragment.setCallBack(listener);
    }

    /**
     * Acts on the download described by the resource fields according to
     * ADownLoaderManager.download's reply: "downing" and "doIt" only show a toast, "noExit" calls
     * this method again for names not ending in "apk", and any other value is treated as a file
     * name and opened.
     */
    public void downloadResource() {
        String fileName = ADownLoaderManager.download((DownloadManager) getSystemService(DOWNLOAD_SERVICE), resourceName, resourceDescription, resourcePath, delete);
        if ("downing".equals(fileName)) {
            Toast.makeText(this, "拼命下载中~~", Toast.LENGTH_SHORT).show();
        } else if ("doIt".equals(fileName)) {
            DialogUtils.showToast(this, "开始下载");
        } else if ("noExit".equals(fileName)) {
            if (!resourceName.endsWith("apk")) {
                downloadResource();
            }
        } else {
            openDownFile(fileName);
        }
    }

    public static String getResourceName(BaseActivity activity) {
        return activity.resourceName;
    }

    public static String getResourceDescription(BaseActivity activity) {
        return activity.resourceDescription;
    }

    /**
     * 通过 {@link DownloadManager} 删除下载内容
     *
     * @param paths 要删除的内容
     */
    public void deleteFiles(List<String> paths) {
        ADownLoaderManager.delete((DownloadManager) getSystemService(DOWNLOAD_SERVICE), paths);
    }

    /**
     * Stores the download's name, description, path and delete flag before calling
     * downloadResource, because both downloadResource and the completion receiver read them from
     * these fields.
     */
    public void checkWritePermission(String name, String description, String path, boolean delete) {
        this.resourceName = name;
        this.resourceDescription = description;
        this.resourcePath = path;
        this.delete = delete;
        downloadResource();
    }
}
