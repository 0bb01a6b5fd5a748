/*
 * Shows a single-choice list of grades as radio buttons in a RecyclerView. Binding sets the name
 * on GradeBean rows, hides the divider under the last row and checks only the row whose position
 * equals mSelectedItem. A click stores the clicked position, passes that item and position to the
 * listener, then rebinds every row so the previous choice is unchecked. onCreateViewHolder must
 * fill the shared view field before it builds each holder.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.test.GradeBean;

import java.util.List;

public class CommentHGradeSelectAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;
    public LayoutInflater inflater;
    public List<T> items;
    /**
     * Position of the checked row; a value outside 0 to size-1, such as -1, leaves every row
     * unchecked.
     */
    public int mSelectedItem;
    public PublishCourseClickListener listener;
    /**
     * Last inflated item view; MyHolder's field initializers read it, so it has to be set before a
     * holder is constructed.
     */
    public View view;

    public CommentHGradeSelectAdapter(Context context, List<T> items, int mSelectedItem) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
        this.mSelectedItem = mSelectedItem;
    }

    public PublishCourseClickListener publishCourseClickListener;
    public interface PublishCourseClickListener<T>{
      void onItemClick(T t, int position);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = inflater.inflate(R.layout.list_item_select_grade_type, parent, false);
        return new MyHolder(view,listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.setIsRecyclable(false);//取消复用机制
        MyHolder holder1 = (MyHolder) holder;
        T t = items.get(position);
        if(t instanceof GradeBean){
            GradeBean gradeBean = (GradeBean) t;
            holder1.tv_grade_type.setText(gradeBean.getName());
            // With three items, rows 0 and 1 show the divider and row 2 hides it.
            if (position!=items.size()-1){
                holder1.divider.setVisibility(View.VISIBLE);
            }else {
                holder1.divider.setVisibility(View.GONE);
            }
        }
        // Runs for any item type, so non-GradeBean rows still get their checked state even though
        // no text is set on them.
        holder1.tv_grade_type.setChecked(position == mSelectedItem);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        // Views are looked up in the item view most recently inflated by the adapter
        public RadioButton tv_grade_type = view.findViewById(R.id.tv_grade_type);
        public View divider = view.findViewById(R.id.v_divider);
        public PublishCourseClickListener mItemListener;
        public MyHolder(View itemView, PublishCourseClickListener listener) {
            super(itemView);
            this.mItemListener = listener;
            tv_grade_type.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // NO_POSITION means the holder is no longer tied to an adapter row, so the click is
            // ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            mSelectedItem = position;
            if (mItemListener!=null){
                mItemListener.onItemClick(items.get(mSelectedItem),mSelectedItem);
            }
            notifyDataSetChanged();
        }

        public RadioButton getGradeTypeButton() {
            return tv_grade_type;
        }

    }

    /**
     * Only changes the field; rows show the new choice at their next bind, for example after
     * notifyDataSetChanged.
     */
    public void setSelectedItem(int selectedItem) {
        mSelectedItem = selectedItem;
    }

    /**
     * Each holder copies the listener when it is built, so holders created before this call keep
     * the old listener.
     */
    public void setItemClickListener(PublishCourseClickListener listener){
        this.listener = listener;
    }
}
