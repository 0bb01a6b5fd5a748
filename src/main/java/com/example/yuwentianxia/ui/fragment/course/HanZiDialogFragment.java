/*
 * Shows a titleless dialog with a transparent window background that decodes a GIF from a file
 * path in its arguments and plays it in a GifImageView. gifDrawable is shared by three methods:
 * onViewCreated creates it, the click handler rewinds it, and onDestroyView recycles and clears
 * it. Views are bound in onCreateView and released in onDestroyView through the stored Unbinder.
 */
package com.example.yuwentianxia.ui.fragment.course;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.yuwentianxia.R;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Plays the stroke-order animation of a character from the downloaded GIF whose local path is the
 * "file" argument. "Replay" restarts the animation; the close icon closes the dialog.
 */
public class HanZiDialogFragment extends DialogFragment {

    @BindView(R.id.gif_hanzi)
    public GifImageView gifHanzi;

    /**
     * Null when no path was given, when decoding failed, or after the view was destroyed; the
     * click handler and onDestroyView both check for null.
     */
    public GifDrawable gifDrawable;

    /**
     * Set in onCreateView and used once in onDestroyView to clear the bound view field.
     */
    public Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A tap outside the dialog closes it, in addition to the close icon.
        getDialog().setCanceledOnTouchOutside(true);
        // Color 0 is fully transparent, so the window shows only what the layout itself draws.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.han_zi_dialog_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String file = getArguments() == null ? null : getArguments().getString("file");
        // With no arguments or an empty path nothing is decoded; gifDrawable stays null, so replay
        // does nothing and nothing is recycled later.
        if (TextUtils.isEmpty(file)) {
            return;
        }
        try {
            // GifDrawable reads the file from this path; a missing or unreadable file throws
            // IOException, handled below.
            gifDrawable = new GifDrawable(file);
            gifHanzi.setImageDrawable(gifDrawable);
        } catch (IOException e) {
            e.printStackTrace();
            // The user sees a short toast; gifDrawable stays null, so the replay button stays
            // inert.
            Toast.makeText(getActivity(), "笔顺动画加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.tv_replays, R.id.iv_dismiss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_replays:
                if (gifDrawable != null) {
                    // reset rewinds to the first frame and plays again.
                    gifDrawable.reset();
                }
                break;
            case R.id.iv_dismiss:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears gifHanzi first; then the drawable is recycled to free the memory its
        // decoder holds, and setting it to null keeps a later replay from touching a recycled
        // drawable.
        unbinder.unbind();
        if (gifDrawable != null) {
            gifDrawable.recycle();
            gifDrawable = null;
        }
    }
}
