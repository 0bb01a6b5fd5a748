/*
 * Shows a list of class items, each with a cover image, a teacher photo, a name, a teacher name, a
 * users value and a star score, and passes row taps to the caller. createSelfViewHolder inflates a
 * row, binds its views into a ViewHolder and attaches the tap handler. onBindSelfChildHolder then
 * fills those views from the item at the given position. Both methods read the items list and
 * itemClickListener passed up to the base adapter.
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
import com.example.yuwentianxia.data.group.WoDeBanJiList;
import com.example.yuwentianxia.utils.GlideUtils;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

//我的课程
public class MyStudyClassListAdapter<T> extends BaseRecylerAdapter<T> {
    /**
     * Context passed to GlideUtils when loading the two images.
     */
    public Context mContext;
    /**
     * Row view from the most recent inflate. Each createSelfViewHolder call overwrites it.
     */
    public View view;

    public MyStudyClassListAdapter(Context context, List<T> items, int layoutId,
                                   ItemClickListener<T> itemClickListener) {
        super(items, layoutId, itemClickListener);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup viewGroup, int viewType) {
        view = inflate(viewGroup, R.layout.list_item_my_class);
        final ViewHolder holder = new ViewHolder(view);
        holder.listItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the holder is created. The
                // listener therefore reports the item the row shows at that moment.
                itemClickListener.onItemClick(items.get(holder.getLayoutPosition()));
            }
        });

        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int i) {
        // A non-recyclable holder is not reused for another position. Views set for one item never
        // show up under a different item.
        holder.setIsRecyclable(false);
        ViewHolder myHolder = (ViewHolder) holder;
        T item = items.get(i);

        // Items of any other type leave the row exactly as inflated, with no text, images or
        // rating set.
        if (item instanceof WoDeBanJiList) {
            WoDeBanJiList data = (WoDeBanJiList) item;
            GlideUtils.loadCircleImagePlaceholder(mContext, data.getTeacherPicture(), myHolder.teacherPicture,R.mipmap.icon_teacher_s);
            GlideUtils.loadRounedCorners(mContext, data.getPicture(), myHolder.ivMyClass,R.mipmap.picture_null);
            myHolder.tvCourseName.setText(data.getName());
            myHolder.tvMyClassTeacherName.setText(data.getTeacherName());
            myHolder.tvMyClassNum.setText(data.getUsers());
            myHolder.ratingBarClass.setRating(data.getScore());
        }


    }

    /**
     * The constructor binds these fields from the row view. Each annotated id must exist in
     * list_item_my_class, or binding fails when the holder is built.
     */
    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_my_class)
        public ImageView ivMyClass;
        @BindView(R.id.list_item)
        public RelativeLayout listItem;
        @BindView(R.id.tv_course_name)
        public TextView tvCourseName;
        @BindView(R.id.ratingBar_class)
        public ScaleRatingBar ratingBarClass;
        @BindView(R.id.tv_my_class_teacher_name)
        public TextView tvMyClassTeacherName;
        @BindView(R.id.tv_my_class_num)
        public TextView tvMyClassNum;
        @BindView(R.id.icon_teacher)
        public ImageView teacherPicture;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
