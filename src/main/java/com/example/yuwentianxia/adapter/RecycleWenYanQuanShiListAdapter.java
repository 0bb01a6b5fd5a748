/*
 * Lists WenYanQuanShi course entries in a RecyclerView, using the base adapter's items, inflate
 * helper and itemClickListener. createSelfViewHolder inflates a row and sends clicks on its
 * container to the listener with the item under the holder, and onBindSelfChildHolder writes that
 * item's course name into the title.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.course.wenyan.WenYanQuanShiBean;

import java.util.List;

/**
 * 文言全释Adapter
 *
 */
public class RecycleWenYanQuanShiListAdapter<T> extends BaseRecylerAdapter<T> {

    public Context mContext;
    public View view;

    public RecycleWenYanQuanShiListAdapter(Context mContext,List<T> items, int laoutType, ItemClickListener itemClickListener) {
        super(items, laoutType, itemClickListener);
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        // The view field is overwritten on every call, so it only refers to the most recently
        // inflated row.
        view = inflate(parent, R.layout.list_item_wenyanquanshi);
        final ViewHolder viewHolder = new ViewHolder(view);

        viewHolder.listItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at creation, so the reported
                // item follows the row's current layout position.
                itemClickListener.onItemClick(items.get(viewHolder.getLayoutPosition()));
            }
        });

        return viewHolder;
    }
    @Override
    public void onBindSelfChildHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        viewHolder.setIsRecyclable(false);
        ViewHolder ViewHolder = (ViewHolder) viewHolder;

        final T item = items.get(position);
        // Items of any other type leave the title as inflated.
        if(item instanceof WenYanQuanShiBean){
            WenYanQuanShiBean menwenyan=(WenYanQuanShiBean)item;
            ViewHolder.tvWyqsName.setText(menwenyan.getCourseName());
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_wyqs_name)
        public TextView tvWyqsName;
        @BindView(R.id.list_item)
        public RelativeLayout listItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
