/*
 * Shows activity entries as rows on top of BaseRecylerAdapter, which receives the data, a header
 * layout id and the click listener. createSelfViewHolder inflates a row and makes a tap on it pass
 * the item at the holder's layout position to the listener; onBindSelfChildHolder fills the row
 * only when the item is a HuoDongList, setting its image, time range, name, day counts, number of
 * sign-ups and sign-up state. Items of any other type leave the row as inflated.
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
import com.example.yuwentianxia.data.huodong.HuoDongList;
import com.example.yuwentianxia.data.huodong.TeacherLeaveMessageList;
import com.example.yuwentianxia.utils.GlideUtils;

import java.util.List;

public class HuoDongZhuanTiAdapter<T> extends BaseRecylerAdapter<T> {

    private View view;
    
    /**
     * Context passed to GlideUtils to load the entry's picture.
     */
    private Context mContext;
    List<TeacherLeaveMessageList> leaveMessages;


    //使用构造函数中传递参数
    public HuoDongZhuanTiAdapter(Context mContext, List<T> data, int headerLayoutResId, ItemClickListener clickListener) {
        super(data, headerLayoutResId, clickListener);
        this.mContext=mContext;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        // The outer view field must hold the new row before ChildHolder is built, since most of
        // its lookups read that field instead of itemView.
        view = inflate(parent, R.layout.list_item_huodongzhuanti);
        final ChildHolder holder = new ChildHolder(view);
        holder.getItem().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, so the listener gets the item currently in
                // this row.
                itemClickListener.onItemClick(items.get(holder.getLayoutPosition()));
            }
        });
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        // Keeps this holder out of reuse, so RecyclerView does not hand it to another position.
        holder.setIsRecyclable(false);
        final ChildHolder holder_ = (ChildHolder) holder;
        T t = items.get(position);

        if (t instanceof HuoDongList){
            HuoDongList HuoDongList=(com.example.yuwentianxia.data.huodong.HuoDongList)t;
            GlideUtils.loadRounedCorners(mContext,HuoDongList.getPicture(),holder_.getIvHdImg(),R.drawable.item_load);//活动图片

            // Start and end time are shown joined by a double dash after the label.
            holder_.getTvHdTime().setText("活动时间："+HuoDongList.getStartTime()+"——"+HuoDongList.getEndTime());//活动时间
            holder_.getTvActionName().setText(HuoDongList.getName());//活动名称
            holder_.getTvJieshuDayNum().setText(HuoDongList.getEndDay()+"天");//结束时间

            // A positive startDay gets the before suffix, while zero or negative gets the after
            // suffix on its absolute value: 3 shows 3天前, -2 shows 2天后 and 0 shows 0天后.
            if (HuoDongList.getStartDay()>0){
                holder_.getTvKaishiDayNum().setText(HuoDongList.getStartDay()+"天前");//开始时间
            }else {
                holder_.getTvKaishiDayNum().setText(Math.abs(HuoDongList.getStartDay())+"天后");//开始时间
            }



            // Concatenating with the empty string turns the count into text; passing the int
            // straight to setText would be taken as a string resource id.
            holder_.getTvActionStudentNum().setText(""+HuoDongList.getUsers());//活动报名人数
            int FlagUser = HuoDongList.getFlagUser();
            // Only 0 and 1 set text and background; any other value leaves the state view as
            // inflated.
            switch (FlagUser){
                case 0:
                    holder_.getTvHotClassState().setText("未报名");
                    holder_.getTvHotClassState().setBackgroundResource(R.drawable.shape_class_huise10);
                    break;
                case 1:
                    holder_.getTvHotClassState().setText("已报名");
                    holder_.getTvHotClassState().setBackgroundResource(R.drawable.shape_class_yellow_10);
                    break;
            }

        }

    }

    /**
     * 活动专题ViewHolder
     */
    class ChildHolder extends RecyclerView.ViewHolder{

        private RelativeLayout item;
        private ImageView iv_hd_img;//活动图片
        private TextView tv_hd_time;//活动时间
        private TextView tv_action_name;//活动名称
        private TextView tv_jieshu_day_num;//结束时间
        private TextView tv_kaishi_day_num;//开始时间
        private TextView tv_action_student_num;//报名人数
        private TextView tv_hot_class_state;//报名状态

        /**
         * The row container is found through itemView and the rest through the outer view field;
         * both are the same row when built from createSelfViewHolder.
         */
        public ChildHolder(View itemView) {
            super(itemView);
            item = (RelativeLayout) itemView.findViewById(R.id.list_item);
            iv_hd_img = (ImageView) view.findViewById(R.id.iv_hd_img);
            tv_hd_time = (TextView) view.findViewById(R.id.tv_hd_time);
            tv_action_name = (TextView) view.findViewById(R.id.tv_action_name);
            tv_jieshu_day_num = (TextView) view.findViewById(R.id.tv_jieshu_day_num);
            tv_kaishi_day_num = (TextView) view.findViewById(R.id.tv_kaishi_day_num);
            tv_action_student_num = (TextView) view.findViewById(R.id.tv_action_student_num);
            tv_hot_class_state = (TextView) view.findViewById(R.id.tv_hot_class_state);

        }

        public RelativeLayout getItem() {
            return item;
        }

        public ImageView getIvHdImg() {
            return iv_hd_img;
        }

        public TextView getTvHdTime() {
            return tv_hd_time;
        }

        public TextView getTvActionName() {
            return tv_action_name;
        }

        public TextView getTvJieshuDayNum() {
            return tv_jieshu_day_num;
        }

        public TextView getTvKaishiDayNum() {
            return tv_kaishi_day_num;
        }

        public TextView getTvActionStudentNum() {
            return tv_action_student_num;
        }

        public TextView getTvHotClassState() {
            return tv_hot_class_state;
        }


    }
}
