/*
 * Hosts a ZhanGuoMoreFragment in fl_content and passes it the bean, position and class name taken
 * from the launching intent; the back button finishes the screen. The activity also serves as the
 * share listener. shareAPP stores the item id in mShareId, opens a share dialog, and its callback
 * shares a fixed web page to the platform picked by tag, then raises that item's share count in
 * its adapter. Later, onResult maps the platform to a display name and reports it with mShareId to
 * the server. The retrofit and context used here are filled in by the component built in
 * injectAppComponent.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.BaseRecylerAdapter;
import com.example.yuwentianxia.apis.ClassService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.mine.banji.DaggerZhanGuoMoreComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.group.ClassCommentsMore;
import com.example.yuwentianxia.data.group.ClassTaskAnswerBean;
import com.example.yuwentianxia.ui.fragment.menu.ZhanGuoMoreFragment;
import com.example.yuwentianxia.ui.fragment.self.StudyDetailShareDialogFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements UMShareListener so every ShareAction started here reports back to onStart, onResult,
 * onError and onCancel.
 */
public class ZhanGuoMoreActivity extends BaseActivity implements View.OnClickListener, UMShareListener {


    @BindView(R.id.iv_back)
    public ImageView ivBack;
    /**
     * Id of the item most recently passed to shareAPP; shareSuccess sends it, so it is null if a
     * share result arrives before shareAPP has run.
     */
    public String mShareId;
    /**
     * Falls back to 0 when the intent carries no "position" extra.
     */
    public int mPosition;
    public String className;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhan_guo_more);
        // Binding must follow setContentView so ivBack exists when setListener attaches the click
        // handler.
        ButterKnife.bind(this);
        initView();
        setListener();

    }

    private void initView() {
        Intent intent = getIntent();
        // If the "bean" extra is missing this is null and is forwarded to the fragment unchanged.
        ClassTaskAnswerBean bean = (ClassTaskAnswerBean) intent.getSerializableExtra("bean");
        mPosition = intent.getIntExtra("position", 0);
        className = intent.getStringExtra("className");

        setActivityInAnim();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new ZhanGuoMoreFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putInt("position", mPosition);
        bundle.putString("className", className);
        fragment.setArguments(bundle);
        // replace swaps out whatever fragment already sits in fl_content rather than stacking
        // another on top.
        transaction.replace(R.id.fl_content, fragment);
        transaction.commit();
    }

    private void setListener() {
        ivBack.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                setActivityOutAnim();

                break;
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Matches on the enum name. For example, WEIXIN_CIRCLE reports "朋友圈" to shareSuccess,
        // while a platform outside these five is not reported at all.
        switch (share_media.toString()) {
            case "WEIXIN":
                shareSuccess("微信");
                break;
            case "SINA":
                shareSuccess("新浪微博");
                break;
            case "QQ":
                shareSuccess("QQ");
                break;
            case "QZONE":
                shareSuccess("QQ空间");
                break;
            case "WEIXIN_CIRCLE":
                shareSuccess("朋友圈");
                break;

        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Passes returned activity results to the share SDK, which needs them to finish a share
        // that opened another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stores the id before the dialog opens, so the share result reported later is tied to this
     * item; classCommentsMore and workAdapter are captured by the callback for the count update.
     */
    public void shareAPP(String classClassworkId, ClassCommentsMore classCommentsMore, BaseRecylerAdapter workAdapter) {
        mShareId = classClassworkId;
        StudyDetailShareDialogFragment fragment = new StudyDetailShareDialogFragment();
        // The listener is attached right after show; the dialog's transaction is committed
        // asynchronously, so no choice can be made before it is set.
        fragment.show(getSupportFragmentManager(), null);
        fragment.setCallBack(new StudyDetailShareDialogFragment.StudyDetailShareListener() {
            @Override
            public void studydetailsharelistener(String tag, String url) {

                // Link, thumbnail, title and description are the same for every platform.
                UMWeb umWeb = new UMWeb("https://share.example/code/code.html");
                UMImage image = new UMImage(context, R.mipmap.ic_launcher);
                umWeb.setTitle("邀请你来知行书院一起学习");
                umWeb.setThumb(image);
                umWeb.setDescription("知行书院致力于营造一个大的教育平台，成为学生最喜欢的学习帮手，教师最贴心的得力助教，家长最及时的信息反馈");

                // The tag picks the platform; a null or unrecognised tag starts no share.
                if (tag != null && tag.equals("shareweixin")) {
                    //分享到微信
                    //分享网址
                    new ShareAction(ZhanGuoMoreActivity.this)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(umWeb)
                            .setCallback(ZhanGuoMoreActivity.this)
                            .share();
                } else if (tag != null && tag.equals("sharepengyouquan")) {
                    //分享到微信朋友圈
                    //分享网址
                    new ShareAction(ZhanGuoMoreActivity.this)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(umWeb)
                            .setCallback(ZhanGuoMoreActivity.this)
                            .share();
                } else if (tag != null && tag.equals("shareQQ")) {
                    //分享到QQ
                    //分享网址
                    new ShareAction(ZhanGuoMoreActivity.this)
                            .setPlatform(SHARE_MEDIA.QQ)
                            .withMedia(umWeb)
                            .setCallback(ZhanGuoMoreActivity.this)
                            .share();
                } else if (tag != null && tag.equals("shareweibo")) {
                    //分享到微博
                    //分享网址
                    new ShareAction(ZhanGuoMoreActivity.this)
                            .setPlatform(SHARE_MEDIA.SINA)
                            .withMedia(umWeb)
                            .setCallback(ZhanGuoMoreActivity.this)
                            .share();
                } else if (tag != null && tag.equals("sharekongjian")) {
                    //分享到qq空间
                    //分享网址
                    new ShareAction(ZhanGuoMoreActivity.this)
                            .setPlatform(SHARE_MEDIA.QZONE)
                            .withMedia(umWeb)
                            .setCallback(ZhanGuoMoreActivity.this)
                            .share();
                }

                //分享次数+1
                String ss = String.valueOf(Integer.valueOf(classCommentsMore.getShareCount()) + 1);
                // The count is stored as a string, so it is parsed, incremented and written back:
                // "7" becomes "8". This runs for every tag, and a non-numeric or null count makes
                // Integer.valueOf throw.
                classCommentsMore.setShareCount(ss);//对象内容修改，需要刷新重新绑定
                // The item was changed in place, so the adapter must rebind its rows for the new
                // count to appear.
                workAdapter.notifyDataSetChanged();


            }
        });
    }

    /**
     * Sends the platform display name and mShareId to the server; the request runs on the io
     * scheduler and the reply is delivered on the main thread.
     */
    private void shareSuccess(String shareSource) {
        retrofit.create(ClassService.class).getUserShare(shareSource, mShareId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        bean.getSuccess().booleanValue();
                    }
                });
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // inject fills the activity's injected fields, including the retrofit used by shareSuccess
        // and the context used for the share thumbnail.
        DaggerZhanGuoMoreComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }
}
