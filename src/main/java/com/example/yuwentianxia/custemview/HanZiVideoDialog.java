/*
 * Builds a rounded white panel in code, holding a square VideoView and a close text, and returns
 * it inside a title-less Dialog that the caller shows. The dialog's show and dismiss listeners
 * start and stop playback, and the completion listener loops it, so playback lasts only as long as
 * the dialog is open.
 */
package com.example.yuwentianxia.custemview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * Dialog that plays a character's writing animation. It starts playing when shown and replays
 * when the animation ends; the close button asks the owner (HanZiVideoDialogCancel) to close it.
 */
public class HanZiVideoDialog {

    public static Dialog createLoadingDialog(Context context, String mp4Path, final HanZiVideoDialogCancel cancel) {
        float density = context.getResources().getDisplayMetrics().density;
        // Side of the square video box, 280dp, e.g. 560px at density 2.
        int size = (int) (280 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (12 * density);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * density);
        root.setBackground(background);

        FrameLayout videoBox = new FrameLayout(context);
        final VideoView videoView = new VideoView(context);
        FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        videoBox.addView(videoView, videoParams);
        root.addView(videoBox, new LinearLayout.LayoutParams(size, size));

        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextSize(16);
        close.setTextColor(Color.parseColor("#44BDFF"));
        close.setGravity(Gravity.CENTER);
        close.setPadding(padding, padding, padding, 0);
        root.addView(close, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        // Touching outside cancels the dialog, which also dismisses it and so stops the video
        // through the dismiss listener.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // Transparent window background so that only the panel's rounded corners show, not the
            // default window frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // mp4Path goes through Uri.parse, so it must be a string that parses to a URI the
        // VideoView can open.
        videoView.setVideoURI(Uri.parse(mp4Path));
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // replay the animation until the dialog is closed
                videoView.seekTo(0);
                videoView.start();
            }
        });
        // Returning true marks the error as handled, so VideoView shows no error popup of its own
        // and the completion listener is not called, which keeps a failing file from looping.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return true;
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When an owner is given, the dialog does not close itself here; the owner's
                // cancel() has to close it.
                if (cancel != null) {
                    cancel.cancel();
                } else {
                    dialog.cancel();
                }
            }
        });
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                // Playback starts only once the dialog is on screen.
                videoView.start();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Releases the player however the dialog closes: by the close text, by an outside
                // touch or by the owner.
                videoView.stopPlayback();
            }
        });
        return dialog;
    }
}
