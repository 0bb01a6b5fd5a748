/*
 * Shows class notices, one class_notice_item row each, with the row's views filled by ButterKnife.
 * createSelfViewHolder inflates a row and sends the tapped item to the inherited
 * itemClickListener. onBindSelfChildHolder sets the notice name, with a text color chosen by the
 * notice flag, and the time. The adapter's view field is overwritten with each newly inflated row.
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
import com.example.yuwentianxia.data.group.ClassNoticeList;

import java.util.List;

public class ClassNoticeListAdapter extends BaseRecylerAdapter<ClassNoticeList> {
    public Context mContext;
    public View view;


    public ClassNoticeListAdapter(Context mContext, List<ClassNoticeList> items, int mLayoutId, ItemClickListener itemClickListener) {
        super(items, mLayoutId, itemClickListener);
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int type) {

        view = inflate(parent, R.layout.class_notice_item);
        final ViewHolder holder = new ViewHolder(view);
        holder.listItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so the item reported matches where the row is
                // now.
                itemClickListener.onItemClick(items.get(holder.getLayoutPosition()));
            }
        });
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Keeps this holder out of the recycle pool, so a bound row is not reused for another
        // position.
        viewHolder.setIsRecyclable(false);
        ViewHolder holder = (ViewHolder) viewHolder;
        ClassNoticeList classNoticeList = items.get(position);
        // Flag 1 gets the black text color; any other flag value, for example 0, gets the content
        // text color.
        if (1 == classNoticeList.getFlag()) {
            holder.classNoticeItemTypeTv.setTextColor(mContext.getResources().getColor(R.color.text_color_black));
        } else {
            holder.classNoticeItemTypeTv.setTextColor(mContext.getResources().getColor(R.color.text_color_content_text));
        }
        holder.classNoticeItemTypeTv.setText(classNoticeList.getNoticeName());
        holder.classNoticeItemDateTv.setText(classNoticeList.getTime());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.class_notice_item_flag_iv)
        public ImageView classNoticeItemFlagIv;
        @BindView(R.id.rl_dot)
        public RelativeLayout rlDot;
        @BindView(R.id.class_notice_item_date_tv)
        public TextView classNoticeItemDateTv;
        @BindView(R.id.class_notice_item_type_tv)
        public TextView classNoticeItemTypeTv;
        @BindView(R.id.class_notice_item_title_tv)
        public TextView classNoticeItemTitleTv;
        @BindView(R.id.list_item)
        public RelativeLayout listItem;

        public ViewHolder(View view) {
            super(view);
            // Runs the ViewHolder_ViewBinding constructor for this holder, which fills every
            // @BindView field; a required view that is missing from the row throws at this point.
            ButterKnife.bind(this, view);
        }
    }
}
