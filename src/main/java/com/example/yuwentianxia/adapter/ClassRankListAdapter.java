/*
 * Shows a class task ranking in which each row has an avatar, the user name, the number of
 * finished tasks and a gold amount whose display is capped. createSelfViewHolder inflates
 * list_item_my_class_rank and forwards taps on the row to the inherited itemClickListener with the
 * item at the row's current position. onBindSelfChildHolder fills the row from items, loading the
 * avatar as a circle through GlideUtils with self_icon as the placeholder.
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

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.group.ClassTaskRankBean;
import com.example.yuwentianxia.utils.GlideUtils;

import java.util.List;

public class ClassRankListAdapter extends BaseRecylerAdapter<ClassTaskRankBean> {

    public Context mContext;
    public View view;


    public ClassRankListAdapter(Context mContext, List<ClassTaskRankBean> items, int mLayoutId, ItemClickListener itemClickListener) {
        super(items, mLayoutId, itemClickListener);

        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int type) {

        view = inflate(parent, R.layout.list_item_my_class_rank);
        final ChildHolder holder = new ChildHolder(view);
        holder.getListItem().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, so the item matches the row's current
                // place in the list.
                itemClickListener.onItemClick(items.get(holder.getLayoutPosition()));
            }
        });
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Keeps the holder out of the recycle pool, so visibility and text set for one position
        // are not carried over to another.
        viewHolder.setIsRecyclable(false);
        ChildHolder holder=(ChildHolder)viewHolder;

        ClassTaskRankBean classTaskRankBean = items.get(position);

        //排名
        if (position > 2) {
            holder.getIvNumPic().setVisibility(View.GONE);
            holder.getTvNum().setText(String.valueOf(position + 3));
        }else if (0 == position) {
            holder.getIvNumPic().setVisibility(View.GONE);
            holder.getTvNum().setVisibility(View.VISIBLE);
            holder.getIvNumPic().setBackgroundResource(R.mipmap.class_rank_one);
        }else if (1 == position) {
            holder.getIvNumPic().setVisibility(View.GONE);
            holder.getTvNum().setVisibility(View.VISIBLE);
        }else if (2 == position) {
            holder.getIvNumPic().setVisibility(View.GONE);
            holder.getTvNum().setVisibility(View.VISIBLE);
            holder.getIvNumPic().setBackgroundResource(R.mipmap.class_rank_three);
        }
        holder.getTvNum().setText(String.valueOf(position + 4));
        //头像
        GlideUtils.loadCircleImagePlaceholder(mContext,classTaskRankBean.getUserPicture(),holder.getIvIcon(),R.mipmap.self_icon);
        //名字
        holder.getTvName().setText(classTaskRankBean.getUserName());
        //完成任务数
        holder.getTvTaskNum().setText("完成任务数：" + classTaskRankBean.getCountUser());
        //金箔数
        if(!TextUtils.isEmpty(classTaskRankBean.getUserAware())){
            // An empty or null userAware leaves the gold text as the layout had it. Otherwise the
            // string is parsed as an int: "12000" displays "9999+" and "9999" displays as is. Text
            // that is not a whole number makes Integer.valueOf throw NumberFormatException.
            if (9999 < Integer.valueOf(classTaskRankBean.getUserAware())) {
                holder.getTvGoldNum().setText("9999+");
            }else{
                holder.getTvGoldNum().setText(classTaskRankBean.getUserAware());
            }
        }
    }


    class ChildHolder extends RecyclerView.ViewHolder {

        public RelativeLayout list_item;
        public ImageView iv_num_pic;
        public TextView tv_num;
        public ImageView iv_icon;
        public TextView tv_name;
        public TextView tv_task_num;
        public TextView tv_gold_num;

        public RelativeLayout getListItem() {
            return list_item;
        }

        public ImageView getIvNumPic() {
            return iv_num_pic;
        }

        public TextView getTvNum() {
            return tv_num;
        }

        public ImageView getIvIcon() {
            return iv_icon;
        }

        public TextView getTvName() {
            return tv_name;
        }

        public TextView getTvTaskNum() {
            return tv_task_num;
        }

        public TextView getTvGoldNum() {
            return tv_gold_num;
        }

        /**
         * Each child view is looked up once here, so each bind only reads the stored fields.
         */
        public ChildHolder(View itemView) {
            super(itemView);

            list_item = itemView.findViewById(R.id.list_item);
            iv_num_pic = itemView.findViewById(R.id.iv_num_pic);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_task_num = itemView.findViewById(R.id.tv_task_num);
            tv_gold_num = itemView.findViewById(R.id.tv_gold_num);

        }
    }
}
