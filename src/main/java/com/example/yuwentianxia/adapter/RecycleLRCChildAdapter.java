/*
 * Shows one lyric line as a list of single characters, all drawn in either appColor or
 * text_color_black depending on isSelect. A long press on a character reports that character and
 * its position to the ChildClickListener.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.R;

import java.util.List;

public class RecycleLRCChildAdapter extends BaseRecylerAdapter<String> {

    public List<String> list;
    public Context context;
    public LayoutInflater inflater;
    public boolean isSelect;
    public View view;
    public ChildClickListener mlisttener;


    public RecycleLRCChildAdapter(Context context, List<String> list, ChildClickListener clickListener) {
        // Passes layout 0 and no item listener to the base; the holder layout is inflated here
        // instead and presses go through mlisttener.
        super(list, 0, null);
        this.context = context;
        this.list = list;
        this.mlisttener = clickListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Counts list, the same list handed to super.
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {

        view = inflater.inflate(R.layout.list_item_lrc_child, parent, false);
        MyHolder holder = new MyHolder(view);
        holder.wordView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The position is read at press time; returning true consumes the long press so no
                // click follows it.
                mlisttener.onChildItemClick(list.get(holder.getLayoutPosition()),holder.getLayoutPosition());
                return true;
            }
        });
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        MyHolder mHolder = (MyHolder) holder;
        String word = list.get(position);
        mHolder.wordView.setText(word);

        // One flag for the whole adapter, so every character of the line gets the same color.
        if (isSelect) {
            mHolder.wordView.setTextColor(context.getResources().getColor(R.color.appColor));
        } else {
            mHolder.wordView.setTextColor(context.getResources().getColor(R.color.text_color_black));
        }
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
        // Rebinds all characters so the color change shows.
        notifyDataSetChanged();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        public TextView wordView;

        public MyHolder(View itemView) {
            super(itemView);
            wordView = itemView.findViewById(R.id.tv_word);
        }
    }

    public interface ChildClickListener<T> {
        void onChildItemClick(T item,int position);
    }

}
