/*
 * Lists system push messages, showing each one's time, HTML-rendered title and content, and a read
 * or unread icon and text color. List storage, row inflation and the item click listener come from
 * BaseRecylerAdapter. createSelfViewHolder inflates the row and makes the whole row report its
 * message on tap. onBindSelfChildHolder fills the row from items at the given position.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.push.PushMessageSystemBean;

import java.util.List;

public class RecyclerMainInformationAdapter extends BaseRecylerAdapter<PushMessageSystemBean> {
    /**
     * Needed during binding to resolve color resources.
     */
    public Context mContext;

    public RecyclerMainInformationAdapter(Context context, List<PushMessageSystemBean> items, int itemId,
                                          ItemClickListener itemClickListener) {
        super(items, itemId, itemClickListener);
        mContext=context;

    }

    static class ChildHolder extends RecyclerView.ViewHolder {
        public RelativeLayout list;
        public TextView tv_message_time,tv_message_tiele,tv_message_content;
        public ImageView iv_message;

        /**
         * Static accessor used while the holder is built to reach the row container for the click
         * listener.
         */
        public static RelativeLayout getList(ChildHolder holder) {
            return holder.list;
        }
        public ChildHolder(View itemView) {
            super(itemView);
            list = (RelativeLayout) itemView.findViewById(R.id.list_item);
            iv_message = (ImageView) itemView.findViewById(R.id.iv_message);
            tv_message_time = (TextView) itemView.findViewById(R.id.tv_message_time);
            tv_message_tiele = (TextView) itemView.findViewById(R.id.tv_message_tiele);
            tv_message_content = (TextView) itemView.findViewById(R.id.tv_message_content);

        }
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        View v = inflate(parent, R.layout.list_item_my_message);
        ChildHolder holder = new ChildHolder(v);
        ChildHolder.getList(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when tapped rather than captured at creation, so a reused
                // holder reports the message it currently shows; e.g. a tap on the third row
                // passes items.get(2).
                itemClickListener.onItemClick(items.get(holder.getLayoutPosition()));
            }
        });
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        ChildHolder childHolder = (ChildHolder) holder;
        PushMessageSystemBean pushMessageSystemBean=items.get(position);
        childHolder.tv_message_time.setText(pushMessageSystemBean.getTime());
        // TextUtils.isEmpty treats null and "" alike and shows an empty string; any other title is
        // parsed by Html.fromHtml so its markup appears as styled text.
        childHolder.tv_message_tiele.setText(TextUtils.isEmpty(pushMessageSystemBean.getTitle()) ? "": Html.fromHtml(pushMessageSystemBean.getTitle()));
        childHolder.tv_message_content.setText(TextUtils.isEmpty(pushMessageSystemBean.getContent()) ? "": Html.fromHtml(pushMessageSystemBean.getContent()));
        // Only a read flag of 0 counts as unread; every other value, not just 1, takes the read
        // styling below.
        if(pushMessageSystemBean.getRead()==0){//未读
            // Both branches set colors and icon explicitly because a reused holder may still carry
            // the styling of a message in the other state.
            childHolder.tv_message_tiele.setTextColor(mContext.getResources().getColor(R.color.text_colorbalck));
            childHolder.tv_message_content.setTextColor(mContext.getResources().getColor(R.color.text_colorbalck));
            childHolder.iv_message.setImageResource(R.mipmap.message_un_read);
        }else{
            childHolder.tv_message_tiele.setTextColor(mContext.getResources().getColor(R.color.giftcontenttext));
            childHolder.tv_message_content.setTextColor(mContext.getResources().getColor(R.color.giftcontenttext));
            childHolder.iv_message.setImageResource(R.mipmap.message_read);
        }
    }
}
