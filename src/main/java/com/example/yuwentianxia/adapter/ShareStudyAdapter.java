/*
 * Shows shared-recording entries in a RecyclerView, building on BaseRecylerAdapter, which supplies
 * items, itemClickListener and inflate. createSelfViewHolder inflates each row and sends a tap on
 * its list item to the listener. onBindSelfChildHolder fills in the user name, the time and a
 * fixed message, and loads a circular avatar through GlideUtils when a picture URL is present.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.group.ShareStudyList;
import com.example.yuwentianxia.utils.GlideUtils;

import java.util.List;

public class ShareStudyAdapter extends BaseRecylerAdapter<ShareStudyList> {
    /**
     * Holds only the most recently inflated row; each new holder overwrites it.
     */
    public View view;
    public Context mContext;
    public ShareStudyAdapter(Context context,List<ShareStudyList> items, int maxItemsCount,ItemClickListener listener)
    {
        super( items, maxItemsCount,listener);
        mContext =  context;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.share_study_item);
        final ViewHolder holder = new ViewHolder(view);
        holder.listItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the holder was made, so a
                // holder shown at a new position reports the item now there.
                itemClickListener.onItemClick(items.get(holder.getLayoutPosition()));
            }
        });
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder parentHolder, final int position) {
        // Holders are marked non-recyclable, so each bound row keeps its own holder instead of
        // returning to the pool.
        parentHolder.setIsRecyclable(false);
        ViewHolder holder = (ViewHolder)parentHolder;
        ShareStudyList item = items.get(position);
        holder.shareStudyItemUsernameTv.setText(item.getUserName());
        holder.shareStudyItemDateTv.setText(item.getTime());
        // The same text is shown for every item; nothing is read from the item for this field.
        holder.shareStudyItemCourseNameTv.setText("我分享了一段录音，来试听吧！");
        // A null or empty picture URL skips loading and leaves the image view as inflated.
        if (item.getUserPicture()!= null && !item.getUserPicture().equals("")){
            GlideUtils.loadCircleImagePlaceholder(mContext, item.getUserPicture() ,
                    holder.userImage, R.mipmap.self_icon);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.share_study_item_username_tv)
        public TextView shareStudyItemUsernameTv;
        @BindView(R.id.share_study_item_date_tv)
        public TextView shareStudyItemDateTv;
        @BindView(R.id.share_study_item_course_name_tv)
        public TextView shareStudyItemCourseNameTv;
        @BindView(R.id.list_item)
        public LinearLayout listItem;
        @BindView(R.id.share_study_item_head_iv)
        public ImageView userImage;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
