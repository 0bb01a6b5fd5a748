/*
 * Shows search results and course lists in one row layout, with a picture, a course name and, for
 * search results, a module name. The row filled in depends on each item's runtime type. The click
 * listener is attached once, when the holder is created. It looks up the item when the tap happens
 * and passes it to the base adapter's itemClickListener. The layoutId constructor argument goes
 * only to the base class, and rows always use list_item_search.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.SearchBean;
import com.example.yuwentianxia.data.TongBuJiaoCaiBean;
import com.example.yuwentianxia.data.course.wenyan.WenYanQuanShiBean;
import com.example.yuwentianxia.utils.GlideUtils;

import java.util.List;

public class RecycleSearchListAdapter<T> extends BaseRecylerAdapter<T> {

	public Context mContext;
	/**
	 * Holds the most recently inflated row. It is overwritten on each createSelfViewHolder call.
	 */
	public View view;

	public RecycleSearchListAdapter(Context context, List<T> items, int layoutId, ItemClickListener itemClickListener) {
		super(items, layoutId, itemClickListener);
		this.mContext = context;
	}

	@Override
	public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
		view = inflate(parent, R.layout.list_item_search);
		final ViewHolder viewHolder = new ViewHolder(view);
		viewHolder.listItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// getLayoutPosition is read when the tap happens, so the item passed on is the one
				// at the row's current position, not its position when it was created.
				itemClickListener.onItemClick(items.get(viewHolder.getLayoutPosition()));
			}
		});
		return viewHolder;
	}

	@Override
	public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
		// The holder is marked non-recyclable, so RecyclerView will not reuse this row view for
		// another item.
		holder.setIsRecyclable(false);
		ViewHolder viewHolder = (ViewHolder) holder;
		T t = (T) items.get(position);
		// TongBuJiaoCaiBean and WenYanQuanShiBean items set only the name and picture. SearchBean
		// items also fill the module name. An item of any other type leaves the row untouched.
		if (t instanceof TongBuJiaoCaiBean) {
			TongBuJiaoCaiBean course = (TongBuJiaoCaiBean) t;
			viewHolder.tvCourseName.setText(course.getName());
			// picture_null is passed to GlideUtils.loadRounedCorners along with the URL and target
			// view.
			GlideUtils.loadRounedCorners(mContext,course.getPicture(),viewHolder.ivCoursePic,R.mipmap.picture_null);
		} else if (t instanceof WenYanQuanShiBean) {
			WenYanQuanShiBean courseWenYanQuanShiBean = (WenYanQuanShiBean) t;
			viewHolder.tvCourseName.setText(courseWenYanQuanShiBean.getCourseName());
			GlideUtils.loadRounedCorners(mContext,courseWenYanQuanShiBean.getPicture(),viewHolder.ivCoursePic,R.mipmap.picture_null);
		} else if (t instanceof SearchBean){
			SearchBean courseWenYanQuanShiBean = (SearchBean) t;
			GlideUtils.loadRounedCorners(mContext,courseWenYanQuanShiBean.getPicture(),viewHolder.ivCoursePic,R.mipmap.picture_null);
			viewHolder.tvCourseName.setText(courseWenYanQuanShiBean.getName());

			//模块名为空的话，也要设置为空，不然显示会有问题
			if (!TextUtils.isEmpty(courseWenYanQuanShiBean.getModelName())){
				viewHolder.tvModuleName.setText(courseWenYanQuanShiBean.getModelName());
			}else {
				viewHolder.tvModuleName.setText("");
			}

		}
	}

	/**
	 * Fields are public so that the separate binding class can assign them directly.
	 */
	static
	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.iv_course_pic)
		public ImageView ivCoursePic;
		@BindView(R.id.tv_course_name)
		public TextView tvCourseName;
		@BindView(R.id.tv_module_name)
		public TextView tvModuleName;
		@BindView(R.id.list_item)
        public RelativeLayout listItem;

		public ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
