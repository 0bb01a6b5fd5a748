/*
 * Shows grades as a single-choice list of radio buttons. mSelectedItem holds the checked position,
 * with -1 for none, and each bind checks only the button at that position. A tap stores its
 * position, reports the grade and position to the listener, then rebinds the whole list so the
 * previous choice is unchecked. Each holder receives the listener when it is created, so
 * setItemClickListener must be called before rows are created if their taps are to be reported.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.cydk.CYDKGrades;

import java.util.ArrayList;
import java.util.List;

public class CYDKGradeSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public OnSelectClickListener listener;
    public Context context;
    public LayoutInflater inflater;
    /**
     * The empty list here is replaced by the constructor argument, which must be non-null for
     * getItemCount.
     */
    public List<CYDKGrades> grades = new ArrayList<>();
    public int mSelectedItem = -1;

    public CYDKGradeSelectAdapter(Context context, List<CYDKGrades> grades) {
        this.context=context;
        this.grades = grades;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return grades.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder hd=(Holder)holder;
        CYDKGrades aBean=grades.get(position);
        hd.getButton().setChecked(position == mSelectedItem);
        hd.item_cydk_select_todo.setText(aBean.getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_cydk_topic_todo, parent, false);
        return new Holder(view,listener);
    }

    class Holder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public RadioButton item_cydk_select_todo;
        public OnSelectClickListener mItemListener;

        public Holder(View itemView,OnSelectClickListener mItemListener) {
            super(itemView);
            this.mItemListener=mItemListener;
            item_cydk_select_todo=itemView.findViewById(R.id.item_cydk_select_todo);
            item_cydk_select_todo.setOnClickListener(this);


        }
        public RadioButton getButton(){
            return item_cydk_select_todo;
        }

        @Override
        public void onClick(View v) {
            int position=getAdapterPosition();
            // NO_POSITION means the holder has no adapter position at that moment, for example
            // while its row is being removed, so the tap is ignored.
            if (position==RecyclerView.NO_POSITION) return;
            mSelectedItem=position;
            if (mItemListener!=null){
                mItemListener.onItemClick(grades.get(mSelectedItem),mSelectedItem);
            }
            // Refresh to change the checked position
            notifyDataSetChanged();
        }
    }
    public void setItemClickListener(OnSelectClickListener listener){
        this.listener=listener;
    }
    public interface OnSelectClickListener<T>{
        void onItemClick(T grades,int position);
    }
    /**
     * Sets the checked row from code without calling the listener. A value of -1, or one outside
     * the list, leaves every button unchecked.
     */
    public void setmSelectedItem(int number){
        this.mSelectedItem=number;
        notifyDataSetChanged();
    }
}
