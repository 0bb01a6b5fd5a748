/*
 * Lists gift orders, each with a nested vertical list of its gifts and at most one action button
 * chosen by order state. createSelfViewHolder attaches four click handlers that look up the order
 * by the holder's position at tap time and forward it to childItemClickListener.
 * onBindSelfChildHolder builds a fresh GiftChildAdapter for the order's gift list and sets the
 * buttons' visibility. Items, inflation and the plain item listener come from BaseRecylerAdapter.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.gift.model.GiftOrderBean;

import java.util.List;

public class RecyclerSelfGiftOrderAdapter  extends BaseRecylerAdapter<GiftOrderBean> {

    /**
     * Receives every button and row tap in this adapter and is called without a null check, so it
     * must be non-null.
     */
    public ChildItemClickListener childItemClickListener;
    public Context mContext;
    /**
     * Reassigned on each bind, so it refers to the gift adapter of the row bound most recently,
     * not to any particular order.
     */
    public GiftChildAdapter giftChildAdapter;

    public RecyclerSelfGiftOrderAdapter(Context context,List<GiftOrderBean> items, int itemId, ItemClickListener itemClickListener, ChildItemClickListener childItemClickListener) {
        super(items, itemId, itemClickListener);
        this.childItemClickListener = childItemClickListener;
        mContext=context;
    }

    static class ChildHolder extends RecyclerView.ViewHolder {
        public LinearLayout rl_gift_order_list_item;//整个项
        public RecyclerView recycle_gift;//子列表
        public TextView tv_shaidan;//去晒单
        public TextView tv_waiting;//待发货
        public TextView tv_affirm;//确认收货

        public ChildHolder(View itemView) {
            super(itemView);
            rl_gift_order_list_item = (LinearLayout) itemView.findViewById(R.id.rl_gift_order_list_item);
            recycle_gift = (RecyclerView) itemView.findViewById(R.id.recycle_gift);
            tv_shaidan = (TextView) itemView.findViewById(R.id.tv_shaidan);
            tv_waiting = (TextView) itemView.findViewById(R.id.tv_waiting);
            tv_affirm = (TextView) itemView.findViewById(R.id.tv_affirm);

        }
    }


    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        View v = inflate(parent, R.layout.list_item_gift_order);
        ChildHolder holder = new ChildHolder(v);

        //去晒单
        holder.tv_shaidan.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The position is read when tapped, so the callback gets the order this reused
                // holder currently shows, e.g. items.get(1) and 1 for the second row.
                childItemClickListener.onItemShaiDan(items.get(holder.getLayoutPosition()), holder.getLayoutPosition());
            }
        });

        //待发货
        holder.tv_waiting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childItemClickListener.onItemDaiFaHuo(items.get(holder.getLayoutPosition()), holder.getLayoutPosition());
            }
        });

        //确认收货
        holder.tv_affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childItemClickListener.onItemQueRenShouHuo(items.get(holder.getLayoutPosition()), holder.getLayoutPosition());
            }
        });

        //详情
        holder.rl_gift_order_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole row reports a detail request with the same order and position lookup
                // as the buttons.
                childItemClickListener.onItemDetail(items.get(holder.getLayoutPosition()), holder.getLayoutPosition());
            }
        });


        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        ChildHolder childHolders = (ChildHolder) holder;
        GiftOrderBean giftOrderBean=items.get(position);
        int state = giftOrderBean.getState();
        // A new child adapter and layout manager are created on every bind, replacing whatever a
        // reused holder's inner list showed before.
        giftChildAdapter = new GiftChildAdapter(mContext,giftOrderBean.getList());
        LinearLayoutManager manager= new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false);
        childHolders.recycle_gift.setLayoutManager(manager);
        childHolders.recycle_gift.setAdapter(giftChildAdapter);
        //1待发货 3待收货 4已完成
        if(state==1){
            childHolders.tv_waiting.setVisibility(View.VISIBLE);
            childHolders.tv_affirm.setVisibility(View.GONE);
            childHolders.tv_shaidan.setVisibility(View.GONE);

        }else if(state==3){
            childHolders.tv_affirm.setVisibility(View.VISIBLE);
            childHolders.tv_waiting.setVisibility(View.GONE);
            childHolders.tv_shaidan.setVisibility(View.GONE);

        }else if(state==4){
            childHolders.tv_shaidan.setVisibility(View.VISIBLE);
            childHolders.tv_affirm.setVisibility(View.GONE);
            childHolders.tv_waiting.setVisibility(View.GONE);
        }else{
            childHolders.tv_shaidan.setVisibility(View.GONE);
            childHolders.tv_affirm.setVisibility(View.GONE);
            childHolders.tv_waiting.setVisibility(View.GONE);
        }

    }

    /**
     * childItemClickListener is declared without a type argument, so implementations receive the
     * GiftOrderBean from items as a plain object.
     */
    public interface ChildItemClickListener<T> {
        void onItemShaiDan(T t, int position);//去晒单

        void onItemFuKuan(T t, int position);//付款
        void onItemDaiFaHuo(T t, int position);//待发货
        void onItemQueRenShouHuo(T t, int position);//确认收货
        /**
         * Fired by a tap on the whole row.
         */
        void onItemDetail(T t, int position);
        void onItemShanchu(T t, int position);//删除
    }
}
