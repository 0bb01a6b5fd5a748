/*
 * Turns a list of ClassComments into RecyclerView rows that show an avatar, name, time and comment
 * text. createSelfViewHolder inflates a row and wraps it in a MyHolder that looks up its views.
 * onBindSelfChildHolder fills that holder from the item at the given position. Rows whose teacher
 * flag is 1 get a yellow background and no divider.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.group.ClassComments;
import com.example.yuwentianxia.utils.GlideUtils;

import java.util.List;

public class RecycleClassZhiGuoChildAdapter extends BaseRecylerAdapter<ClassComments> {

    /**
     * The item count and binding both read this same list reference, so getItemCount throws if it
     * was passed as null.
     */
    public List<ClassComments> list;

    public LayoutInflater inflater;
    public Context context;
    /**
     * Holds only the most recently inflated row; each call to createSelfViewHolder overwrites it.
     */
    public View view;

    public RecycleClassZhiGuoChildAdapter(Context context, List<ClassComments> list) {
        super(list, 0,null);
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflater.inflate(R.layout.list_item_class_zhan_guo_child,parent,false);
        return new MyHolder(view);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        // Marks the holder as not recyclable, so RecyclerView does not hand this row's views to
        // another position.
        holder.setIsRecyclable(false);
        MyHolder myHolder = (MyHolder) holder;
        ClassComments bean = list.get(position);

        // Flag 0 gives a transparent row with a divider, and flag 1 gives a yellow row without
        // one. Any other value changes neither, so the row keeps the background and divider state
        // its views already had.
        if (bean.getTeacherFlag() == 0){
            myHolder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent));//设置组件背景色
            myHolder.v_divider.setVisibility(View.VISIBLE);
        }else if (bean.getTeacherFlag() == 1){
            myHolder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.cydk_yellow_bg));//设置组件背景色
            myHolder.v_divider.setVisibility(View.GONE);
        }

        // Loads the picture as a circle and shows the student icon as the placeholder.
        GlideUtils.loadCircleImagePlaceholder(context,bean.getUserPicture(), myHolder.iv_class_zhanguo_child_icon, R.mipmap.icon_student_s);
        myHolder.tv_class_zhanguo_child_name.setText(bean.getUserName());
        myHolder.tv_class_zhanguo_child_time.setText(bean.getTime());
        myHolder.tv_class_zhanguo_child_content.setText(bean.getUserContent());
    }

    /**
     * Finds the six row views once per inflated row, so binding does not need to search the layout
     * again.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        public View v_divider;
        public RelativeLayout rowLayout;
        public ImageView iv_class_zhanguo_child_icon;
        public TextView tv_class_zhanguo_child_name;
        public TextView tv_class_zhanguo_child_time;
        public TextView tv_class_zhanguo_child_content;
        public MyHolder(View itemView) {
            super(itemView);
            v_divider = itemView.findViewById(R.id.v_divider);
            rowLayout = (RelativeLayout) itemView.findViewById(R.id.rl_class_zhanguo_child);
            iv_class_zhanguo_child_icon = (ImageView) itemView.findViewById(R.id.iv_class_zhanguo_child_icon);
            tv_class_zhanguo_child_name = (TextView) itemView.findViewById(R.id.tv_class_zhanguo_child_name);
            tv_class_zhanguo_child_time = (TextView) itemView.findViewById(R.id.tv_class_zhanguo_child_time);
            tv_class_zhanguo_child_content = (TextView) itemView.findViewById(R.id.tv_class_zhanguo_child_content);
        }
    }

}
