/*
 * Lists the chapters passed in the fragment arguments and reports the user's choices through
 * onBackClickListener. Views are bound in onCreateView and wired up in onViewCreated. Tapping a
 * chapter sends "back" with that chapter's id. The dismiss icon and the right-side view both send
 * "back" with a null id, and the right-side view first pops the back stack. Only the exit
 * transition uses a custom slide animation.
 */
package com.example.yuwentianxia.ui.fragment.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.data.ChineseCMWenXueChapters;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChineseCMGeneralReadDialogFragment extends Fragment implements View.OnClickListener {

    /**
     * Holds the binding made in onCreateView; onDestroyView releases it, and a second unbind would
     * throw.
     */
    public Unbinder unbinder;

    @BindView(R.id.view_right_view)
    public View viewRightView;
    @BindView(R.id.tv_chinese_select_bookName)
    public TextView tvChineseSelectBookName;
    @BindView(R.id.iv_dismiss)
    public ImageView ivDismiss;
    @BindView(R.id.lv_chinesecmgeneral)
    public ListView lvChinesecmgeneral;


    /**
     * Taken from the host activity in initView; onClick uses it to pop the back stack.
     */
    public FragmentManager fragmentManager;

    /**
     * Starts empty, but initView replaces it with the list stored under the "chapter" argument.
     */
    public List<ChineseCMWenXueChapters> chineseCMWenXueChaptersList = new ArrayList<>();
    public CommonAdapter<ChineseCMWenXueChapters> commonAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chinese_cmgeneral_read_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called here rather than in onCreateView, so every bound view exists before the adapter
        // and listeners are attached.
        initView();
        setLintener();
    }

    private void initView() {
        // getActivity() and getArguments() must both be non-null, so this only works while the
        // fragment is attached and has arguments holding a serializable list under "chapter".
        fragmentManager = getActivity().getSupportFragmentManager();

        //取得下一级的数据
        chineseCMWenXueChaptersList = (List<ChineseCMWenXueChapters>) getArguments().getSerializable("chapter");

        // Each row shows only the chapter name.
        commonAdapter = new CommonAdapter<ChineseCMWenXueChapters>(getActivity(), chineseCMWenXueChaptersList, R.layout.list_item_cm_general_chapter) {
            @Override
            public void convert(int position, BaseViewHolder holder, ChineseCMWenXueChapters item) {
                holder.setText(R.id.tv_chinese_general_chapter_name,item.getName());
            }
        };
        lvChinesecmgeneral.setAdapter(commonAdapter);
        lvChinesecmgeneral.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The item comes from the adapter, so position indexes the chapter list. Its id
                // goes to the listener, and the call is skipped when no listener is set.
                ChineseCMWenXueChapters chapter = (ChineseCMWenXueChapters) commonAdapter.getItem(position);

                if(clickListener != null){
                    clickListener.onBackClickListener("back",chapter.getId());
                }
            }
        });
    }

    /**
     * 动态控制view显示
     *
     * @param enter 是否是进来
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only the exit transition is customised; returning null on entry leaves any animation set
        // on the transaction to apply.
        if (!enter) {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.activity_out_left_anim);
        }
        return null;
    }

    private void setLintener() {
        // The right-side view goes through this class's onClick. The dismiss icon has its own
        // listener, which sends a null id without touching the back stack.
        viewRightView.setOnClickListener(this);
        ivDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null){
                    clickListener.onBackClickListener("back",null);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_right_view:
                // The back stack is popped before any listener is notified.
                fragmentManager.popBackStack();

                // Overwrites any listener set through setClickListener with the host activity, so
                // the activity must implement onBackClickListener or this cast throws
                // ClassCastException.
                clickListener = (onBackClickListener) getActivity();
                if(clickListener !=null){
                    clickListener.onBackClickListener("back",null);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives "back" with either a chapter id or null. It stays null until setClickListener or
     * the right-side view assigns it.
     */
    public onBackClickListener clickListener;//点击事件

    /**
     * Every call made in this class passes "back" as str; id is a chapter id or null.
     */
    public interface onBackClickListener {
        void onBackClickListener(String str,String id);
    }

    public void setClickListener(onBackClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
