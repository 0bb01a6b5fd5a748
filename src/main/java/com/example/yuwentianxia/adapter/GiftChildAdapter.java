/*
 * Shows the items of a gift order in a RecyclerView, one row per GiftOrderItemBean with its
 * picture, name, price and quantity. onCreateViewHolder inflates the row and stores it in the
 * shared view field. MyHolder's field initializers find the four views in that field, so it must
 * be set before the holder is constructed. onBindViewHolder loads the picture through GlideUtils,
 * passing picture_null as the placeholder, and fills in the texts.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.gift.model.GiftOrderItemBean;
import com.example.yuwentianxia.utils.GlideUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class GiftChildAdapter extends RecyclerView.Adapter<GiftChildAdapter.MyHolder>{

    public Context context;
    public LayoutInflater inflater;
    public List<GiftOrderItemBean> orders;
    /**
     * Always prints two decimals with at least one integer digit; for example, 0.5 becomes 0.50.
     */
    public DecimalFormat df = new DecimalFormat("0.00");
    public View view;

    public GiftChildAdapter(Context context, List<GiftOrderItemBean> orders) {
        this.context = context;
        this.orders = orders;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = inflater.inflate(R.layout.list_item_gift_order_item,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.setIsRecyclable(false);//取消复用机制
        GiftOrderItemBean giftOrderItemBean = orders.get(position);
        //绑定数据
        GlideUtils.loadImagePlaceholder(context,giftOrderItemBean.getPicture(),holder.course_order_img, R.mipmap.picture_null);
        holder.course_order_coursename.setText(giftOrderItemBean.getGiftName());
        // The price goes through BigDecimal and df, so 12.5 is shown as ¥：12.50元 and 3 as ¥：3.00元.
        holder.course_order_money.setText("¥："+df.format(new BigDecimal(giftOrderItemBean.getPrice()))+"元");
        // The quantity text is 数量： followed by the number, for example 数量：2.
        holder.course_order_num.setText("数量："+String.valueOf(giftOrderItemBean.getNum()));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{

        // Views are looked up in the item view most recently inflated by the adapter
        public ImageView course_order_img = view.findViewById(R.id.gift_order_img);
        public TextView course_order_coursename = view.findViewById(R.id.gift_order_coursename);
        public TextView course_order_money = view.findViewById(R.id.gift_order_money);
        public TextView course_order_num = view.findViewById(R.id.gift_order_num);

        public MyHolder(View itemView) {
            super(itemView);
        }
    }

}
