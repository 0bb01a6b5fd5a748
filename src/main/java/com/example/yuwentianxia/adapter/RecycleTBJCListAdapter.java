/*
 * Shows course lists as rows with a rounded picture and a name. It reads either TongBuJiaoCaiBean
 * or WenYanQuanShiBean items. A click listener attached when the holder is created looks up the
 * item when the tap happens and passes it to the base adapter's itemClickListener. Rows always
 * come from list_item_tongbujiaocai; the layoutId argument goes only to the base class.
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
import com.example.yuwentianxia.data.TongBuJiaoCaiBean;
import com.example.yuwentianxia.data.course.wenyan.WenYanQuanShiBean;
import com.example.yuwentianxia.utils.GlideUtils;

import java.util.List;

public class RecycleTBJCListAdapter<T> extends BaseRecylerAdapter<T> {

	public Context mContext;
	/**
	 * Holds the last inflated row and is replaced every time a holder is created.
	 */
	public View view;

	public RecycleTBJCListAdapter(Context context, List<T> items, int layoutId, ItemClickListener itemClickListener) {
		super(items, layoutId, itemClickListener);
		this.mContext = context;
	}

	@Override
	public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
		view = inflate(parent, R.layout.list_item_tongbujiaocai);
		final ViewHolder viewHolder = new ViewHolder(view);
		viewHolder.listItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// getLayoutPosition is read at tap time, so the item passed on is the one
				// currently shown in that row.
				itemClickListener.onItemClick(items.get(viewHolder.getLayoutPosition()));
			}
		});
		return viewHolder;
	}

	@Override
	public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
		// Non-recyclable holders are not reused for other items, so each row keeps the content
		// bound here.
		holder.setIsRecyclable(false);
		ViewHolder viewHolder = (ViewHolder) holder;
		T t = (T) items.get(position);
		// A TongBuJiaoCaiBean shows getName(), while a WenYanQuanShiBean shows getCourseName().
		// Both load their picture with picture_null passed along. Any other item type leaves the
		// row unchanged.
		if (t instanceof TongBuJiaoCaiBean) {
			TongBuJiaoCaiBean course = (TongBuJiaoCaiBean) t;
			viewHolder.tvCourseName.setText(course.getName());
			GlideUtils.loadRounedCorners(mContext,course.getPicture(),viewHolder.ivCoursePic,R.mipmap.picture_null);

		} else if (t instanceof WenYanQuanShiBean) {
			WenYanQuanShiBean courseWenYanQuanShiBean = (WenYanQuanShiBean) t;
			viewHolder.tvCourseName.setText(courseWenYanQuanShiBean.getCourseName());
			GlideUtils.loadRounedCorners(mContext,courseWenYanQuanShiBean.getPicture(),viewHolder.ivCoursePic,R.mipmap.picture_null);
		}
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.iv_course_pic)
		public ImageView ivCoursePic;
		@BindView(R.id.tv_course_name)
		public TextView tvCourseName;
		@BindView(R.id.list_item)
        public RelativeLayout listItem;

		public ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
