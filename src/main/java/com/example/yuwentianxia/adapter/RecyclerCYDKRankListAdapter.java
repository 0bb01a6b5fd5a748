/*
 * Shows a check-in ranking in a RecyclerView with rows bound from JRDKRankBean items. Positions 0
 * to 2 get a medal image and later positions a printed rank number, and the time column shows
 * either the record's end time or a cumulative count depending on mType, which is fixed at
 * construction. Each row also shows the user's circular avatar and name.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.cydk.JRDKRankBean;
import com.example.yuwentianxia.utils.GlideUtils;

import java.util.List;

/**
 * 打卡排行
 *
 */
public class RecyclerCYDKRankListAdapter extends BaseRecylerAdapter<JRDKRankBean> {

    public Context context;
    /**
     * Compared with "today" on every bind, so the constructor argument must not be null; any other
     * value selects the cumulative-count text.
     */
    public String mType="";

    public RecyclerCYDKRankListAdapter(Context context,List<JRDKRankBean> items, int laoutType,
                                       ItemClickListener itemClickListener,String mType) {
        super(items, laoutType, itemClickListener);
        this.context = context;
        this.mType=mType;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflate(parent, R.layout.list_item_ranking);
        return new ChildHolder(itemView);
    }

    @Override
    public void onBindSelfChildHolder(final RecyclerView.ViewHolder holder, int position) {
        ChildHolder viewHolder = (ChildHolder) holder;
        final JRDKRankBean data = items.get(position);
        // The gold count view is hidden on every row.
        viewHolder.tv_rank_gold_num.setVisibility(View.GONE);

        // Each branch sets both rank_top3 and tv_rank_num visibility because this adapter does not
        // turn recycling off, and a reused holder would otherwise keep the other branch's state.
        switch (position){
            case 0:
                viewHolder.rank_top3.setVisibility(View.VISIBLE);
                viewHolder.tv_rank_num.setVisibility(View.GONE);
                viewHolder.rank_top3.setImageResource(R.mipmap.rank_jrdk_one);
                break;
            case 1:
                viewHolder.rank_top3.setVisibility(View.VISIBLE);
                viewHolder.tv_rank_num.setVisibility(View.GONE);
                viewHolder.rank_top3.setImageResource(R.mipmap.rank_jrdk_two);

                break;
            case 2:
                viewHolder.rank_top3.setVisibility(View.VISIBLE);
                viewHolder.tv_rank_num.setVisibility(View.GONE);
                viewHolder.rank_top3.setImageResource(R.mipmap.rank_jrdk_three);
                break;
            default:
                viewHolder.rank_top3.setVisibility(View.GONE);
                viewHolder.tv_rank_num.setVisibility(View.VISIBLE);
                // The rank is one-based: position 3 shows "4".
                viewHolder.tv_rank_num.setText((position + 1) + "");
                break;

        }
        if (mType.equals("today")){
            viewHolder.tv_rank_time.setText(data.getEndTime());
        }else {
            // For example, a day count of 5 shows 累计5次.
            viewHolder.tv_rank_time.setText("累计"+data.getDayCount()+"次");
        }
        GlideUtils.loadCircleImagePlaceholder(context, data.getUserPicture(), viewHolder.iv_rank_icon,R.mipmap.user_head);
        viewHolder.tv_rank_name.setText(data.getUserName());
    }

    static class ChildHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rl_rank;
        public ImageView rank_top3,iv_rank_icon;
        public TextView tv_rank_num,  tv_rank_gold_num,tv_title;
        public TextView tv_rank_name,tv_rank_time;


        /**
         * Views are looked up once per holder with findViewById, so each id used during binding
         * must exist in list_item_ranking, since a missing one leaves its field null.
         */
        public ChildHolder(View itemView) {
            super(itemView);
            rl_rank = (RelativeLayout) itemView.findViewById(R.id.rl_rank);
            rank_top3 = (ImageView) itemView.findViewById(R.id.rank_top3);
            tv_rank_num = (TextView) itemView.findViewById(R.id.tv_rank_num);
            iv_rank_icon = (ImageView) itemView.findViewById(R.id.iv_rank_icon);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);

            tv_rank_name = (TextView) itemView.findViewById(R.id.tv_rank_name);
            tv_rank_time = (TextView) itemView.findViewById(R.id.tv_rank_time);
            tv_rank_gold_num = (TextView) itemView.findViewById(R.id.tv_rank_gold_num);

        }

    }

}
