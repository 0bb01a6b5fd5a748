/*
 * Shows GiftShaiDan posts with the creator's avatar and name, the post text, and the post's
 * pictures. There are three picture layouts: none, one full-width image, or a three-column grid.
 * Each bind builds a new nested grid adapter whenever a post has several pictures. Taps on the
 * row's root layout look up the item when they happen and pass it to the base adapter's
 * itemClickListener. Rows always use list_item_shaidan_detail; the layoutId argument goes only to
 * the base class.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.gift.GiftShaiDan;
import com.example.yuwentianxia.utils.GlideUtils;

import java.util.List;

public class RecycleShaiDanDetailAdapter<T> extends BaseRecylerAdapter<T> {
	public Context mContext;
	/**
	 * Holds the most recently inflated row and is overwritten each time a holder is created.
	 */
	public View view;

	public RecycleShaiDanDetailAdapter(Context context, List<T> items, int layoutId, ItemClickListener itemClickListener) {
		super(items, layoutId, itemClickListener);
		this.mContext = context;
	}

	@Override
	public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
		view = inflate(parent, R.layout.list_item_shaidan_detail);
		final ViewHolder viewHolder = new ViewHolder(view);
		viewHolder.listItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The position is read when the tap happens, so the item passed on matches the
				// row's current place in the list.
				itemClickListener.onItemClick(items.get(viewHolder.getLayoutPosition()));
			}
		});
		return viewHolder;
	}

	@Override
	public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
		// The row is kept out of the recycle pool, so its image-area visibility is never reused
		// for another post.
		holder.setIsRecyclable(false);
		ViewHolder viewHolder=(ViewHolder)holder;
		T t = (T) items.get(position);

		// Items that are not GiftShaiDan are not filled in at all, and the row keeps whatever the
		// layout shows by default.
		if (t instanceof GiftShaiDan){
			GiftShaiDan giftShaiDan =(GiftShaiDan) t;

			viewHolder.tvUserName.setText(giftShaiDan.getCreator());
			GlideUtils.loadCircleImage(mContext,giftShaiDan.getCreatorPicture(),viewHolder.ivUserImage);//头像


			viewHolder.tvContext.setText(giftShaiDan.getContent());//分享的内容


			// The picture count picks the layout. A null or empty list hides the whole image area,
			// exactly one picture shows tvPic, and two or more show the grid.
			if (null != giftShaiDan.getPictures() && giftShaiDan.getPictures().size()>0){
				if (1 < giftShaiDan.getPictures().size() ){
					//显示recyclerView九宫格图片
					viewHolder.tvPic.setVisibility(View.GONE);
					viewHolder.rlImg.setVisibility(View.VISIBLE);
					viewHolder.recycleViewPic.setVisibility(View.VISIBLE);


					// With three columns, five pictures fill one grid row of three and a second
					// row of two.
					int columns = 3;

					GridLayoutManager layoutmanager = new GridLayoutManager(mContext, columns);
					viewHolder.recycleViewPic.setLayoutManager(layoutmanager);
					// A new layout manager and RecyclerGiftShaiDanAdapter are set up on every
					// bind, built from this post's picture list.
					RecyclerGiftShaiDanAdapter mRecyclerGiftShaiDanAdapter = new RecyclerGiftShaiDanAdapter(mContext,giftShaiDan.getPictures());
					viewHolder.recycleViewPic.setAdapter(mRecyclerGiftShaiDanAdapter);
					mRecyclerGiftShaiDanAdapter.setItemClickListener(new RecyclerGiftShaiDanAdapter.OnItemClickListener() {
						@Override
						public void onItemClick(Object obj, int position) {

						}
					});

				}else if (1 == giftShaiDan.getPictures().size()){
					//显示1张能撑满框的图片
					viewHolder.recycleViewPic.setVisibility(View.GONE);
					viewHolder.rlImg.setVisibility(View.VISIBLE);
					viewHolder.tvPic.setVisibility(View.VISIBLE);

					// The cast throws ClassCastException if the first picture is not a String.
					GlideUtils.loadRounedCorners(mContext,(String) giftShaiDan.getPictures().get(0),viewHolder.tvPic);//图片


				}
			}else {
				//没有图片时全部隐藏
				viewHolder.rlImg.setVisibility(View.GONE);
				// All three image views are hidden, so the text takes the space the images would
				// use.
				viewHolder.tvPic.setVisibility(View.GONE);
				viewHolder.recycleViewPic.setVisibility(View.GONE);

			}


		}
	}

	/**
	 * The fields are public so that the binding class can assign and clear them.
	 */
	static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.iv_user_image)
		public ImageView ivUserImage;
		@BindView(R.id.tv_user_name)
		public TextView tvUserName;
		@BindView(R.id.tv_context)
		public TextView tvContext;
		@BindView(R.id.recycle_view_pic)
		public RecyclerView recycleViewPic;
		@BindView(R.id.tv_pic)
		public ImageView tvPic;
		@BindView(R.id.rl_img)
		public RelativeLayout rlImg;
		@BindView(R.id.list_item)
        public RelativeLayout listItem;



		public ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
