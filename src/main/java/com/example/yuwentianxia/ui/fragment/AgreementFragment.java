/*
 * Shows a full-width dialog that can't be cancelled and asks the user to accept the registration
 * agreement and the privacy policy. The body is built from styled text segments. Two of them are
 * clickable links that report index 1 or 2 through onClickCallBack.onClickTextCallBack. The accept
 * and decline buttons report "true" or "false" through onClickCallBack.onClickCallBack. Call
 * setClick before the view is created, because initView hands mClick to the link spans when it
 * runs. With no callback set, taps do nothing.
 */
package com.example.yuwentianxia.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yuwentianxia.R;

public class AgreementFragment extends DialogFragment {


    @BindView(R.id.context)
    public TextView content;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.btn_true)
    public TextView btnTrue;
    @BindView(R.id.tv_btn_false)
    public TextView tvBtnFalse;

    public Unbinder unbinder;

    /**
     * Listener supplied by setClick; may be null, in which case link and button taps are ignored.
     */
    public onClickCallBack mClick;

    /**
     * The button listeners use this accessor to read the field at click time, so a callback set
     * after initView still reaches the buttons but not the links.
     */
    public static onClickCallBack getClickCallBack(AgreementFragment fragment) {
        return fragment.mClick;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window setup runs before the view is returned; FEATURE_NO_TITLE in particular must be
        // requested before dialog content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        // Touch and Back can't close the dialog, and the buttons only report a choice without
        // dismissing, so whoever implements the callback has to dismiss it.
        getDialog().setCancelable(false);

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes Back so the user must choose a button; other keys are
                // left to default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        // Makes the dialog span the screen width while its height follows the content.
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(lp);
        View v = inflater.inflate(R.layout.agreement_dialog_fragment, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; a second call on the same unbinder would
        // throw.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();


    }

    /**
     * Appends five segments in order: a dark-grey greeting, the agreement link, a dark-grey
     * connector, the privacy link and a light-grey body. Each span covers only its own segment, so
     * the colours stay separate in the combined text.
     */
    private void initView() {
        SpannableStringBuilder text = new SpannableStringBuilder();

        SpannableString content_1 = new SpannableString("欢迎使用语文天下！" + "\n" + "语文天下非常重视你的隐私保护和个人信息保护，请仔细阅读和确认");
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF333333"));

        ForegroundColorSpan span_color = new ForegroundColorSpan(Color.parseColor("#FF999999"));
        // SPAN_INCLUSIVE_EXCLUSIVE over 0 to length styles the whole segment, and the builder
        // keeps the span when the segment is appended.
        content_1.setSpan(span, 0, content_1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString policy = new SpannableString("《语文天下用户注册协议》");
        // Index 1 marks the agreement link in onClickTextCallBack; getActivity() supplies the
        // context the span uses to read its colour.
        policy.setSpan(new MyClickableSpan(1, getActivity(), mClick), 0, policy.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString content3 = new SpannableString("和");
        content3.setSpan(new ForegroundColorSpan(Color.parseColor("#FF333333")), 0, content3.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString policy2 = new SpannableString("《语文天下隐私政策》");
        // Index 2 marks the privacy-policy link.
        policy2.setSpan(new MyClickableSpan(2, getActivity(), mClick), 0, policy2.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString content4 = new SpannableString("等条款，以了解详尽的个人信息处理规则。我们将严格按照政策内容使用和保护您的个人信息。\n" +
                "1.在你使用超能英语浏览服务时，我们将收集你的设备信息、操作日志，发送到第三方服务器，用于数据推送、数据统计和安全风控。\n" +
                "2.为了更好地为你推荐个性化内容，安卓客户端需要获取机型等设备信息和粗略的地理位置。你可以在\"设置-推送我可能感兴趣的内容\"中随时关闭个性化推送。\n" +
                "3.为了使用保存图片功能，我们需要获取你的存储权限。在你使用上传图片功能时，我们需要获取你的相机权限和相册权限。\n" +
                "语文天下产品中包含第三方SDK，可能会收集和处理你的信息。同意语文天下隐私协议，将会允许第三方直接收集和处理你的信息。\n" +
                "点击“同意”开始使用语文天下服务。");
        content4.setSpan(span_color, 0, content4.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        text.append(content_1);
        text.append(policy);
        text.append(content3);
        text.append(policy2);
        text.append(content4);

        content.setText(text);

        // 设置超链接文本可点击
        content.setMovementMethod(LinkMovementMethod.getInstance());
        // Accept sends the string "true" and decline sends "false"; neither button dismisses the
        // dialog itself.
        btnTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getClickCallBack(AgreementFragment.this) != null) {
                    getClickCallBack(AgreementFragment.this).onClickCallBack("true");
                }
            }
        });

        tvBtnFalse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getClickCallBack(AgreementFragment.this) != null) {
                    getClickCallBack(AgreementFragment.this).onClickCallBack("false");
                }
            }
        });
    }


    public void setClick(onClickCallBack click) {

        mClick = click;

    }

    /**
     * Implemented by the host. onClickTextCallBack receives 1 for the agreement link and 2 for the
     * privacy link; onClickCallBack receives "true" or "false" from the buttons.
     */
    public interface onClickCallBack {
        void onClickTextCallBack(int position);

        void onClickCallBack(String isTrue);

    }

    /**
     * 超链接可点击文本
     */
    class MyClickableSpan extends ClickableSpan {
        /**
         * The index, context and callback are captured when the span is built, so calling setClick
         * later does not reach an existing span.
         */
        public int position;
        public Context context;
        public AgreementFragment.onClickCallBack callBack;


        public MyClickableSpan(int p, Context mcontext, AgreementFragment.onClickCallBack click) {
            super();
            position = p;
            context = mcontext;
            callBack = click;
        }

        @Override
        public void onClick(View view) {

            if (callBack != null) {

                callBack.onClickTextCallBack(position);

            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Replaces the default link style with the app colour and no underline; it needs a
            // non-null context, so the span must be built while the fragment is attached.
            ds.setColor(context.getResources().getColor(R.color.appColor));
            ds.setUnderlineText(false);
        }
    }
}
