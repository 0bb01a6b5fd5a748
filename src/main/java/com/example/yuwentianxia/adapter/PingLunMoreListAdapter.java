/*
 * Shows a list of CoursePingLunBean comments as rows with the user's round avatar, name, comment
 * text and star score, and passes row taps to the caller. createSelfViewHolder inflates
 * list_item_kechengpingjia, binds it and attaches the tap handler. onBindSelfChildHolder copies
 * one item's fields into the row. Both methods use the items list and listener held by the base
 * adapter.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.CoursePingLunBean;
import com.example.yuwentianxia.utils.GlideUtils;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

public class  PingLunMoreListAdapter<T> extends BaseRecylerAdapter<T> {

    public Context mContext;
    /**
     * Last inflated row view. It is replaced on every createSelfViewHolder call.
     */
    public View view;

    public PingLunMoreListAdapter(Context context, List<T> items, int layoutId,
                                  ItemClickListener<T> itemClickListener) {
        super(items, layoutId, itemClickListener);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup viewGroup, int viewType) {
        view = inflate(viewGroup, R.layout.list_item_kechengpingjia);
        final ViewHolder holder = new ViewHolder(view);

        holder.listItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // getLayoutPosition is read at tap time, so the reported item matches what the row
                // shows when tapped.
                itemClickListener.onItemClick(items.get(holder.getLayoutPosition()));
            }
        });

        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int i) {
        // Marking the holder non-recyclable keeps a row's avatar and rating from being reused for
        // another comment.
        holder.setIsRecyclable(false);
        ViewHolder myHolder = (ViewHolder) holder;
        T item = items.get(i);

        // Rows whose item is not a CoursePingLunBean keep the layout's default views.
        if (item instanceof CoursePingLunBean) {
            CoursePingLunBean data = (CoursePingLunBean) item;
            // A missing score shows as full stars. For example, null gives 5, and a present score
            // is converted with Float.valueOf and shown as given.
            float score = 5;
            if (data.getScore() == null) {
                score = 5;
            } else {
                score = Float.valueOf(data.getScore());
            }

            myHolder.ratingBarPj.setRating(score);
            myHolder.tvPingjiaName.setText(data.getUser_name());
            myHolder.tvPingjiaComments.setText(data.getContent());
            GlideUtils.loadCircleImage(mContext,data.getUser_picture(),myHolder.ivPingjiaIcon);

        }

    }

    /**
     * ButterKnife.bind in the constructor sets these fields from the row view. Every annotated id
     * must be present in the comment row layout.
     */
    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pingjia_icon)
        public ImageView ivPingjiaIcon;
        @BindView(R.id.tv_pingjia_name)
        public TextView tvPingjiaName;
        @BindView(R.id.ratingBar_pj)
        public ScaleRatingBar ratingBarPj;
        @BindView(R.id.tv_pingjia_comments)
        public TextView tvPingjiaComments;
        @BindView(R.id.list_item)
        public RelativeLayout listItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
