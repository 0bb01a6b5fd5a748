/*
 * Shows a single image, chosen by the caller through setmImg, inside a fragment layout. GlideUtils
 * loads the image once the view exists, and ButterKnife's bindings are released in onDestroyView.
 */
package com.example.yuwentianxia.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.utils.GlideUtils;

public class FirstDownLoadFragment extends Fragment {

    @BindView(R.id.rl_first_load)
    public RelativeLayout rlFirstLoad;
    @BindView(R.id.iv_first_down_load)
    public ImageView ivFirstDownLoad;


    public Unbinder unbinder;


    /**
     * Image reference passed to GlideUtils.loadImage. It must be set before onViewCreated, since
     * initView reads it only then; calling setmImg later does not change a view that is already
     * showing.
     */
    public Integer mImg;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_first_down_load, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    private void initView() {
        GlideUtils.loadImage(getActivity(), mImg, ivFirstDownLoad);

    }


    public void setmImg(Integer mImg) {
        this.mImg = mImg;
    }
}
