/*
 * Shows a single-choice list of radio buttons, generic over the item type, but only ClassHourBean
 * items get their name as a label. mSelectedItem holds the chosen index. Binding checks the button
 * whose position equals it, and a tap updates it, reports the item and redraws every row.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.group.ClassHourBean;

import java.util.List;

public class popGradeSelectAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    public popGradeSelectAdapter.PublishCourseClickListener<T> listener;
    public popGradeSelectAdapter.PublishCourseClickListener<T> publishCourseClickListener;
    public Context context ;
    public List<T> items;
    /**
     * An index outside 0 to size minus one leaves every button unchecked.
     */
    public int mSelectedItem;
    public View view;
    
    public popGradeSelectAdapter(Context context, List<T> items,int selectedItem) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
        this.mSelectedItem = selectedItem;
    }

    public void setItemClickListener(PublishCourseClickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        MyHolder myHolder = (MyHolder) holder;
        T t = items.get(position);
        // Items of any other type keep the label from the layout; only their checked state is set.
        if (t instanceof ClassHourBean){
            ClassHourBean item = (ClassHourBean) t;
            myHolder.tv_grade_type.setText(item.getName());
        }
        myHolder.getGradeTypeButton().setChecked(position == mSelectedItem);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public popGradeSelectAdapter<T>.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view must be assigned before new MyHolder runs, because MyHolder's field initializer
        // looks up the radio button in this adapter field rather than in the constructor's
        // argument.
        view = inflater.inflate(R.layout.list_item_select_grade, parent, false);
        // The listener is captured here, so one set with setItemClickListener after holders exist
        // does not reach them.
        return new MyHolder(view, listener);
    }

    public void setSelectedItem(int selectedItem) {
        // Nothing is redrawn here; the caller must notify the adapter for the checked button to
        // move.
        this.mSelectedItem = selectedItem;
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public PublishCourseClickListener<T> mItemListener;
        public RadioButton tv_grade_type = view.findViewById(R.id.tv_grade_type);

        public MyHolder(View view, popGradeSelectAdapter.PublishCourseClickListener<T> listener) {
            super(view);
            this.mItemListener = listener;
            tv_grade_type.setOnClickListener(this);

        }

        public RadioButton getGradeTypeButton(){
            return tv_grade_type;
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // A tap while the row has no adapter position is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            mSelectedItem = position;
            if (mItemListener!=null){
                mItemListener.onItemClick(items.get(mSelectedItem),mSelectedItem);
            }
            // The full redraw clears the previously checked button. For example, moving the choice
            // from 2 to 5 rebinds row 2 unchecked and row 5 checked.
            notifyDataSetChanged();

        }
    }

    public interface PublishCourseClickListener<T> {
        void onItemClick(T item, int position);
    }
}
