/*
 * Shows class entries as list rows with name, review count, teacher, member count, rating, cover
 * image and an enrolment-status badge. A row click passes the item at the holder's current layout
 * position to the listener. Binding fills only rows whose item is a ClassListBean, and other types
 * keep their inflated content. Holders are marked non-recyclable, so a row never shows a badge
 * left over from an earlier binding.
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
import com.example.yuwentianxia.data.group.ClassListBean;
import com.example.yuwentianxia.utils.GlideUtils;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

public class BJListAdapter<T> extends BaseRecylerAdapter<T>{

    public Context mContext;
    /**
     * Holds the row view most recently inflated by createSelfViewHolder. ChildHolder's constructor
     * reads it to find its child views, so each holder must be built straight after its row is
     * inflated.
     */
    public View view;

    public BJListAdapter(Context mContext,List<T> data, int page, ItemClickListener itemClickListener) {
        super(data, page, itemClickListener);
        this.mContext = mContext;
    }


    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent , R.layout.list_item_class );
        final ChildHolder holder = new ChildHolder(view);
        // Attached once per holder. getLayoutPosition is read at click time, so it gives the row's
        // position at that moment, not the one at creation.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(items.get(holder.getLayoutPosition()));
            }
        });
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holderTemp, int position) {
        holderTemp.setIsRecyclable(false);
        ChildHolder holder = (ChildHolder) holderTemp;
        Object obj = items.get( position );
        if ( obj instanceof ClassListBean){
            ClassListBean bean = (ClassListBean) obj;
            holder.tv_hot_class_name.setText(bean.getName());
            // The count is turned into text with a suffix appended, for example 12 becomes
            // "12人评价".
            holder.tv_hot_class_pingjia_num.setText(bean.getEvaluate_count()+"人评价");
            holder.tv_hot_class_teacher_name.setText(bean.getTeacher_name());
            holder.tv_hot_class_num.setText(bean.getUsers());
            holder.ratingBar_zxbj.setRating(bean.getScore());
            // Status 0, or any value outside 1 to 4, leaves the badge text and background as the
            // layout defines them. For example, status 2 shows 招生中 on the yellow background.
            if ( bean.getStatus()!=0 ) {
                switch(bean.getStatus()){
                    case 1:
                        //已满员
                        holder.tv_hot_class_state.setText("已满员");
                        holder.tv_hot_class_state.setBackgroundResource(R.drawable.shape_class_gray_50);
                        break;
                    case 2:
                        //招生中
                        holder.tv_hot_class_state.setText("招生中");
                        holder.tv_hot_class_state.setBackgroundResource(R.drawable.shape_class_yellow_50);
                        break;
                    case 3:
                        //已申请
                        holder.tv_hot_class_state.setText("已申请");
                        holder.tv_hot_class_state.setBackgroundResource(R.drawable.shape_class_green50);
                        break;
                    case 4:
                        //已加入
                        holder.tv_hot_class_state.setText("已加入");
                        holder.tv_hot_class_state.setBackgroundResource(R.drawable.shape_class_ca_50);
                        break;
                }
            }
            // The cover URL is loaded into the image view with rounded corners through GlideUtils,
            // using the adapter's stored context.
            GlideUtils.loadRounedCorners(mContext, bean.getPicture(),holder.iv_hot_class_img,R.mipmap.picture_null);

        }
    }

    /**
     * item is found in itemView, while the other views are looked up in the adapter's view field.
     * When a holder is constructed, that field is the same freshly inflated row.
     */
    class ChildHolder extends RecyclerView.ViewHolder{
        public TextView tv_hot_class_name;
        public TextView tv_hot_class_pingjia_num;
        public TextView tv_hot_class_teacher_name;
        public TextView tv_hot_class_num;
        public TextView tv_hot_class_state;
        public ImageView iv_hot_class_img;
        public ScaleRatingBar ratingBar_zxbj;
        public RelativeLayout item;

        public ChildHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.list_item);
            tv_hot_class_name = view.findViewById(R.id.tv_hot_class_name);
            ratingBar_zxbj = view.findViewById(R.id.ratingBar_zxbj);
            tv_hot_class_pingjia_num = view.findViewById(R.id.tv_hot_class_pingjia_num);
            tv_hot_class_teacher_name = view.findViewById(R.id.tv_hot_class_teacher_name);
            tv_hot_class_num = view.findViewById(R.id.tv_hot_class_num);
            tv_hot_class_state = view.findViewById(R.id.tv_hot_class_state);
            iv_hot_class_img = view.findViewById(R.id.iv_hot_class_img);
        }
    }
}
