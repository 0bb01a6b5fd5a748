package com.example.yuwentianxia.ui.fragment.classmessage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yuwentianxia.BaseFragment;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.component.AppComponent;

/**
 * Sheet laid over the whole content area for the replies of a comment. It is given no comment, so
 * it shows that there are no further replies; back removes the sheet again.
 */
public class CommentMoreFragment extends BaseFragment {

    @BindView(R.id.iv_comment_more_back)
    public ImageView ivCommentMoreBack;
    @BindView(R.id.tv_comment_more_title)
    public TextView tvCommentMoreTitle;
    @BindView(R.id.tv_comment_more_empty)
    public TextView tvCommentMoreEmpty;

    public Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comment_more, container, false);
        // A clickable root keeps taps from reaching the list underneath.
        view.setClickable(true);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvCommentMoreTitle.setText("全部回复");
        tvCommentMoreEmpty.setText("暂无更多回复");
        ivCommentMoreBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    private void close() {
        if (isAdded() && getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setAppComponent(AppComponent appComponent) {

    }
}
