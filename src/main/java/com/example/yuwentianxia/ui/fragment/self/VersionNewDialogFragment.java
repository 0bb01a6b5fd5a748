/*
 * Shows a version dialog with an update image, a close image and a text body. The caller must set
 * the text with setmContent and a level string with setVersion before the view is created, because
 * initView reads both only once in onViewCreated. Tapping update calls the VersionDownBack
 * callback with "down", if one is set, and closes the dialog; the close image only closes it.
 */
package com.example.yuwentianxia.ui.fragment.self;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;

public class VersionNewDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.update)
    public ImageView update;
    @BindView(R.id.iv_version_delete)
    public ImageView rlVersionDelete;
    @BindView(R.id.context)
    public TextView context;


    public VersionDownBack versionDownBack;

    public String mContent;

    /**
     * initView acts only on "HIGH", "MIDDLE" or "LOW"; null or any other value leaves the close
     * image as the layout defines it.
     */
    public String mVersion;

    private void initView() {
        // "HIGH" hides the close image, leaving update as the only button; "MIDDLE" and "LOW" show
        // it.
        if (mVersion!= null && mVersion.equals("HIGH")) {
            rlVersionDelete.setVisibility(View.GONE);
        } else if(mVersion!= null && mVersion.equals("MIDDLE")){
            rlVersionDelete.setVisibility(View.VISIBLE);
        } else if(mVersion!= null && mVersion.equals("LOW")){
            rlVersionDelete.setVisibility(View.VISIBLE);
        }
        // A null mContent leaves the text view empty, since TextView shows nothing for null text.
        context.setText(mContent);
    }

    private void setListener() {
        update.setOnClickListener(this);
        rlVersionDelete.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.update:
                if (versionDownBack != null) {
                    // "down" is the only value this dialog ever sends to the callback.
                    versionDownBack.versionDownBack("down");
                }
                dismiss();
                break;
            case R.id.iv_version_delete:
                dismiss();
                break;
            default:
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //Remove dialog title
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //Don't cancel when touching outside
        getDialog().setCanceledOnTouchOutside(false);
        // A ColorDrawable of 0 is transparent, so only the inflated layout is drawn around the
        // dialog content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        View view = inflater.inflate(R.layout.version_dialog_new_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setListener();
    }


    public void setVersionDownBack(VersionDownBack versionDownBack) {
        this.versionDownBack = versionDownBack;
    }



    public interface VersionDownBack {
        void versionDownBack(String type);
    }


    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    public void setVersion(String mVersion) {
        this.mVersion = mVersion;
    }
}
