/*
 * Dialog that shows an image verification code and returns what the user types. The caller passes
 * the code as a base64 string with setImageCode before showing. initView strips the GIF data-URI
 * prefix, writes the decoded bytes to a file under external storage, and has Glide load that file
 * into ivCode. The confirm button sends the trimmed input to ImageCodeCallBack and dismisses; the
 * close icon only dismisses.
 */
package com.example.yuwentianxia.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.yuwentianxia.R;

import java.io.File;
import java.io.FileOutputStream;

public class ImageCodeDialogFragment extends DialogFragment {


    @BindView(R.id.btn_true)
    public TextView btnTrue;
    @BindView(R.id.iv_code)
    public ImageView ivCode;

    @BindView(R.id.edt_code)
    public EditText edtCode;

    /**
     * Base64 image text, optionally with a GIF data-URI prefix; if it is null or empty, no image
     * is loaded.
     */
    public String imageCode;


    public ImageCodeCallBack imageCodeCallBack;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        View view = inflater.inflate(R.layout.image_code_dialog_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    @Override
    public void onDestroyView() {
        // Clears the bitmap before the view goes away so the ImageView no longer holds the code
        // image.
        ivCode.setImageBitmap(null);
        super.onDestroyView();
    }

    private void initView() {
        if (!TextUtils.isEmpty(imageCode)) {

            // The image goes through a file rather than memory, written to one fixed path, so each
            // showing overwrites the previous file.
            String off_line = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ywtx";
            File file = new File(off_line);
            if (!file.exists()) {
                file.mkdirs();
            }
            try {

                // Only that exact GIF prefix is removed; any other prefix is passed to the decoder
                // as it is.
                decoderBase64File(imageCode.replace("data:image/gif;base64,", ""), off_line + "/" + "code" + ".gif");
            } catch (Exception e) {

                e.printStackTrace();
                // If decoding or writing fails, the partial file is deleted and the image cleared,
                // leaving the dialog open without a picture.
                new File(off_line + "/" + "code" + ".gif").delete();
                ivCode.setImageDrawable(null);
                return;
            }

            // Memory and disk caching are off because the path is reused; a cached entry for the
            // same path could show an earlier code.
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);

            Glide.with(getActivity())
                    .load(off_line + "/" + "code" + ".gif")
                    .apply(options)
                    .into(ivCode);

        }
    }


    /**
     * Decodes the base64 text to raw bytes and writes them to savePath, replacing any existing
     * file. Base64.decode throws IllegalArgumentException on malformed input, and initView catches
     * it.
     */
    public static void decoderBase64File(String base64Code, String savePath) throws Exception {
        byte[] buffer = Base64.decode(base64Code, Base64.DEFAULT);
        FileOutputStream out = new FileOutputStream(savePath);
        out.write(buffer);
        out.close();
    }

    /**
     * Decodes the same kind of string into a Bitmap in memory instead of a file; returns null if
     * decoding throws or the bytes are not a readable image.
     */
    public Bitmap toImage(String image) {
        String inputString = image.replace("data:image/gif;base64,", "");
        byte[] decodedBytes = null;
        Bitmap bitmap = null;
        try {
            decodedBytes = Base64.decode(inputString, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;

    }


    public void setImageCodeCallBack(ImageCodeCallBack imageCodeCallBack) {


        this.imageCodeCallBack = imageCodeCallBack;

    }

    @OnClick({R.id.btn_true, R.id.iv_dismiss})
    public void onViewClicked(View view) {
        // Both clickable views share this handler and are told apart by view id.
        switch (view.getId()) {

            case R.id.btn_true:

                if (imageCodeCallBack != null) {

                    // Input is trimmed before it is handed over; the dialog is dismissed whether
                    // or not a callback is set.
                    imageCodeCallBack.codeCallback(edtCode.getText().toString().trim());
                }
                dismiss();
                break;

            case R.id.iv_dismiss:
                dismiss();
                break;
        }
    }


    public interface ImageCodeCallBack {
        void codeCallback(String code);
    }
}
