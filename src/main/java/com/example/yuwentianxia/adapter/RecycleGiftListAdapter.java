/*
 * Shows gift entries in a RecyclerView: each row gets the gift's name, its price with two
 * decimals, a coin-deduction line and a picture loaded through GlideUtils. Holders are always
 * inflated from list_item_gift_list, whatever layout id the constructor receives, and a tap on a
 * row hands that row's item to the item click listener. Binding fills the views only for
 * GiftListBean items; any other item type leaves the row's views as inflated.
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
import com.example.yuwentianxia.data.gift.GiftListBean;
import com.example.yuwentianxia.utils.GlideUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class RecycleGiftListAdapter<T> extends BaseRecylerAdapter<T> {

    public Context mContext;
    public View view;


    /**
     * Fixed two-decimal pattern: a price of 12.5 shows as 12.50 and 3 as 3.00.
     */
    public DecimalFormat df = new DecimalFormat("0.00");

    public RecycleGiftListAdapter(Context context, List<T> dataList, int resLayout,
                                  ItemClickListener itemClickListener) {
        super(dataList, resLayout, itemClickListener);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_gift_list);
        ViewHolder holder = new ViewHolder(view);
        holder.listItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so the listener gets the item at the row's
                // current place in items.
                itemClickListener.onItemClick(items.get(holder.getLayoutPosition()));
            }
        });
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {

        // This holder is never returned to the recycle pool, so its views are not reused for
        // another position.
        holder.setIsRecyclable(false);

        ViewHolder viewHolder = (ViewHolder) holder;
        T item = items.get(position);

        if (item instanceof GiftListBean) {
            GiftListBean data = (GiftListBean) item;

            viewHolder.tvGiftName.setText(data.getName());// 赠送的礼物
            // Built as ￥, then the formatted price, then 元; the value passes through BigDecimal
            // before formatting.
            viewHolder.tvGiftPrice.setText("￥" + df.format(new BigDecimal(data.getPrice())) + "元");
            viewHolder.tvGiftPriceSale.setText("金币可抵扣" + data.getDikou());
            GlideUtils.loadRounedCorners(mContext,
                    data.getPicture(), viewHolder.ivGiftPic, R.mipmap.picture_null);

        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_gift_pic)
        public ImageView ivGiftPic;
        @BindView(R.id.tv_gift_name)
        public TextView tvGiftName;
        @BindView(R.id.tv_gift_price)
        public TextView tvGiftPrice;
        @BindView(R.id.tv_gift_price_sale)
        public TextView tvGiftPriceSale;
        @BindView(R.id.list_item)
        public RelativeLayout listItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
