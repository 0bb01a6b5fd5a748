/*
 * Shows WenZhangShangXiBean items as one-line rows filled with each item's getTimu() text. A click
 * listener attached when the holder is created looks up the item at the row's current position and
 * passes it to the base adapter's itemClickListener. Rows always use list_item_wenzhangshangxi;
 * the layoutId argument goes only to the base class.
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
import com.example.yuwentianxia.data.course.wenyan.WenZhangShangXiBean;

import java.util.List;

public class RecycleWZSXListAdapter<T> extends BaseRecylerAdapter<T> {

	public Context mContext;
	/**
	 * Holds the latest inflated row and is overwritten each time a holder is created.
	 */
	public View view;

	public RecycleWZSXListAdapter(Context context, List<T> items, int layoutId, ItemClickListener itemClickListener) {
		super(items, layoutId, itemClickListener);
		this.mContext = context;
	}

	@Override
	public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
		view = inflate(parent, R.layout.list_item_wenzhangshangxi);
		final ViewHolder viewHolder = new ViewHolder(view);
		viewHolder.listItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The position is read when the tap happens, so the item passed on matches the
				// row's current place.
				itemClickListener.onItemClick(items.get(viewHolder.getLayoutPosition()));
			}
		});
		return viewHolder;
	}

	@Override
	public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
		// The holder is excluded from recycling, so its row is not reused for another item.
		holder.setIsRecyclable(false);
		ViewHolder viewHolder = (ViewHolder) holder;
		T t = (T) items.get(position);
		// Only tvFileName is filled in. Items of other types leave the row as inflated.
		if (t instanceof WenZhangShangXiBean) {
			WenZhangShangXiBean course = (WenZhangShangXiBean) t;
			viewHolder.tvFileName.setText(course.getTimu());
		}
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.iv_file_type)
		public ImageView ivFileType;
		@BindView(R.id.iv_click)
		public ImageView ivClick;
		@BindView(R.id.tv_file_name)
		public TextView tvFileName;
		@BindView(R.id.list_item)
        public RelativeLayout listItem;

		public ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
