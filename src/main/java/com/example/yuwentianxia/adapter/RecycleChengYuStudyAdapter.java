/*
 * A generic RecyclerView adapter over items of type T, each row inflated from list_item_tssc with
 * one grade-name text. Only items that are CourseBean but not ChengYuStudyBean get their name
 * written. Other items leave whatever text the inflated or recycled row already had. Row clicks go
 * to the OnSelectCommonClickListener given to setItemClickListener, passing the item and its
 * position.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.course.CourseBean;
import com.example.yuwentianxia.data.course.chengyu.ChengYuStudyBean;

import java.util.ArrayList;
import java.util.List;

public class RecycleChengYuStudyAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int mSelectedItem;//记录选中的条目
    public List<T> items = new ArrayList<>();
    private OnSelectCommonClickListener listener;
    private int mIndex;
    private LayoutInflater inflater;
    private Context context;

    /**
     * 传递数据源
     *
     * @param c
     * @param items
     * @param index
     */
    public RecycleChengYuStudyAdapter(Context c, List<T> items, int index) {
        context = c;
        // The caller's list is kept by reference, and getItemCount reads its current size.
        this.items = items;
        mIndex = index;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_tssc, parent, false);
        // The holder captures the listener as it is at creation time; a later setItemClickListener
        // call does not update holders that already exist.
        final ViewHolder viewHolder = new ViewHolder(view, listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final T item = items.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // ChengYuStudyBean is excluded first, so an item that is also a CourseBean still gets no
        // name written here.
        if (!(item instanceof ChengYuStudyBean) && item instanceof CourseBean) {
            CourseBean bean = (CourseBean) item;
            viewHolder.gradeName.setText(bean.getName());
        }

        // The listener is read on each bind, so one set later takes effect when rows are next
        // bound.
        if (listener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the item and the position captured at bind time.
                    listener.onChineseEmigratedItemClick(item, position);
                }
            });
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnSelectCommonClickListener mItemListener;
        @BindView(R.id.tv_grade_name)
        TextView gradeName;

        public ViewHolder(View itemView, OnSelectCommonClickListener mItemListener) {
            super(itemView);
            // Fills gradeName through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
            this.mItemListener = mItemListener;
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION when the holder has no current adapter
            // position, and indexing items with it would fail.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The selection is stored in the outer adapter's field, and notifyDataSetChanged then
            // rebinds every row.
            mSelectedItem = position;
            if (mItemListener != null) {

                mItemListener.onChineseEmigratedItemClick(items.get(mSelectedItem), mSelectedItem);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * item点击的接口
     */
    public interface OnSelectCommonClickListener<T> {
        void onChineseEmigratedItemClick(T item, int position);
    }

    /**
     * Takes effect for clicks on rows bound after this call.
     */
    public void setItemClickListener(OnSelectCommonClickListener listener) {
        this.listener = listener;
    }


}
