/*
 * Lists the comments of one entry inside a row of RecycleCYDKJoinInAdapter, which builds a fresh
 * instance over that entry's comment list on every bind. Each comment row shows the avatar, name,
 * time and text, and teacher comments get a yellow background. Tapping a row passes the comment
 * and its position to CYDKJoinInChildClickListener.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.cydk.CYDKComments;
import com.example.yuwentianxia.utils.GlideUtils;

import java.util.List;

public class RecycleCYDKJoinInChildAdapter extends BaseRecylerAdapter<CYDKComments> {

    public List<CYDKComments> list;
    public CYDKJoinInChildClickListener mlisttener;
    public Context context;
    public LayoutInflater inflater;
    public View view;

    /**
     * Wires the row tap once per holder and reads the position at tap time, so the reported
     * comment matches what the row currently shows.
     */
    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {

        view = inflater.inflate(R.layout.list_item_cydk_join_in_child, parent, false);
        final MyHolder myHolder = new MyHolder(view);


        myHolder.childLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mlisttener.onChildItemClick(list.get(myHolder.getLayoutPosition()), myHolder.getLayoutPosition());
            }
        });

        return myHolder;
    }

    /**
     * The listener is only dereferenced when a comment is tapped, and the inflater must exist
     * before the first holder is created.
     */
    public RecycleCYDKJoinInChildAdapter(Context context, List<CYDKComments> list, CYDKJoinInChildClickListener mlisttener) {
        super(list, 0, null);
        this.context = context;
        this.list = list;
        this.mlisttener = mlisttener;

        inflater = LayoutInflater.from(this.context);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, final int position) {
        // Rows are never recycled, so the visibility and background set here stay with this
        // comment.
        holder.setIsRecyclable(false);
        MyHolder myHolder = (MyHolder) holder;
        CYDKComments bean = list.get(position);
        // Only the first comment shows the comments icon; later rows use INVISIBLE rather than
        // GONE, so they keep its space.
        if (position == 0) {
            myHolder.comments.setVisibility(View.VISIBLE);
        } else {
            myHolder.comments.setVisibility(View.INVISIBLE);
        }
        // flagTeacher 0 gives a transparent background and 1 the yellow highlight; any other value
        // leaves the layout's own background.
        if (bean.getFlagTeacher() == 0) {
            myHolder.childLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent));

        } else if (bean.getFlagTeacher() == 1) {
            myHolder.childLayout.setBackgroundColor(context.getResources().getColor(R.color.cydk_yellow_bg));

        }

        GlideUtils.loadCircleImagePlaceholder(context, bean.getPicture(), myHolder.iv_cydk_join_in_child_icon, R.mipmap.user_head);


        myHolder. tv_cydk_join_in_child_name.setText(bean.getUserName());
        myHolder.tv_cydk_join_in_child_time.setText(bean.getTime());
        myHolder.tv_cydk_join_in_child_content.setText(bean.getContent());


    }

    class MyHolder extends RecyclerView.ViewHolder {
        public ImageView comments;
        public ImageView iv_cydk_join_in_child_icon;
        public TextView tv_cydk_join_in_child_name;
        public TextView tv_cydk_join_in_child_time;
        public TextView tv_cydk_join_in_child_content;
        public RelativeLayout childLayout;

        public MyHolder(View itemView) {
            super(itemView);
            childLayout = itemView.findViewById(R.id.rl_cydk_join_in_child);
            comments = itemView.findViewById(R.id.comments);

            iv_cydk_join_in_child_icon = itemView.findViewById(R.id.iv_cydk_join_in_child_icon);
            tv_cydk_join_in_child_name = itemView.findViewById(R.id.tv_cydk_join_in_child_name);
            tv_cydk_join_in_child_time = itemView.findViewById(R.id.tv_cydk_join_in_child_time);
            tv_cydk_join_in_child_content = itemView.findViewById(R.id.tv_cydk_join_in_child_content);

        }


    }

    /**
     * The adapter uses the raw type, so data arrives as the CYDKComments at the tapped position.
     */
    public interface CYDKJoinInChildClickListener<T> {
        /**
         * RecycleCYDKJoinInChildAdapter点击事件
         *
         * @param data
         * @param position
         */
        void onChildItemClick(T data, int position);


    }
}
