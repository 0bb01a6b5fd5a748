/*
 * Shows a list of CYDKGrades names in two row layouts, chosen by each item's flagAdd: flag 1 gives
 * a plain text row and any other value gives a radio-button row. A tap on either kind of row
 * stores the tapped adapter position in mSelectedItem. It then passes the item and position to the
 * shared OnSelectCommonClickListener through the method for that row kind, and redraws the whole
 * list so that only the radio at mSelectedItem shows as checked. setmSelectedItem lets outside
 * code move or clear the selection the same way.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.cydk.CYDKGrades;

import java.util.ArrayList;
import java.util.List;

public class CYDKTopicSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public LayoutInflater inflater;
    public List<CYDKGrades> items = new ArrayList<>();
    public CYDKTopicSelectAdapter.OnSelectCommonClickListener listener;
    /**
     * Adapter position of the selected row, or -1 when there is none; -1 never equals a position,
     * so no radio starts checked. Taps on text rows also set this, which leaves every radio
     * unchecked.
     */
    public int mSelectedItem = -1;

    public static final int TYPE_TODO = 0;
    public static final int TYPE_DONE = 1;

    public CYDKTopicSelectAdapter(Context context, List<CYDKGrades> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Each holder keeps the listener it was given when created, so a listener set after rows exist
     * does not reach those rows; set it before the list is shown.
     */
    public void setItemClickListener(CYDKTopicSelectAdapter.OnSelectCommonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        int type ;
        switch (items.get(position).getFlagAdd()) {
            case 0:
                type = TYPE_TODO;
                break;
            case 1:
                type = TYPE_DONE;
                break;
            default:
                type = TYPE_TODO;
        }
        return type;
    }

    /**
     * 实现按钮触发事件
     */
    public interface OnSelectCommonClickListener<T> {

        void onTODOItemClick(T data, int position);

        void onDONEItemClick(T data, int position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This stays null only for a view type other than the two that getItemViewType returns.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_TODO:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_cydk_topic_todo, parent, false);
                viewHolder = new TODOHolder(view, listener);
                break;
            case TYPE_DONE:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_cydk_topic_done, parent, false);
                viewHolder = new DONEHolder(view2,listener);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull  RecyclerView.ViewHolder holder, int position) {
        // The holder class decides which fields are filled. The checked state is recomputed on
        // every bind so that a reused radio row does not keep an old check.
        if (holder instanceof TODOHolder) {
            CYDKGrades item = items.get(position);
            ((TODOHolder) holder).item_cydk_select_todo.setChecked(position == mSelectedItem);
            ((TODOHolder) holder).item_cydk_select_todo.setText(item.getName());
        } else if (holder instanceof DONEHolder) {
            CYDKGrades item = items.get(position);
            ((DONEHolder) holder).item_cydk_select.setText(item.getName());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class TODOHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RadioButton item_cydk_select_todo;
        public CYDKTopicSelectAdapter.OnSelectCommonClickListener mItemListener;

        public TODOHolder(@NonNull View itemView, CYDKTopicSelectAdapter.OnSelectCommonClickListener itemListener) {
            super(itemView);
            this.mItemListener = itemListener;
            item_cydk_select_todo = itemView.findViewById(R.id.item_cydk_select_todo);
            item_cydk_select_todo.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION means the row is being removed or the data changed before layout ran;
            // the tap is ignored in that case.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            mSelectedItem = position;
            if (mItemListener != null) {
                mItemListener.onTODOItemClick(items.get(mSelectedItem), mSelectedItem);
            }
            // Redrawing every row is what unchecks the radio that was checked before; after this,
            // only the tapped row matches mSelectedItem.
            notifyDataSetChanged();
        }

        public RadioButton getItemCydkSelectTodoButton() {
            return item_cydk_select_todo;
        }
    }

    class DONEHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public CYDKTopicSelectAdapter.OnSelectCommonClickListener mItemListener;
        public TextView item_cydk_select;

        public DONEHolder(@NonNull View itemView, CYDKTopicSelectAdapter.OnSelectCommonClickListener itemListener) {
            super(itemView);
            this.mItemListener = itemListener;
            item_cydk_select = itemView.findViewById(R.id.item_cydk_select_done);
            item_cydk_select.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            mSelectedItem = position;
            if (mItemListener != null) {
                mItemListener.onDONEItemClick(items.get(mSelectedItem), mSelectedItem);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Pass -1 to clear the selection; the redraw of all rows applies the change.
     */
    public void setmSelectedItem(int mSelectedItem) {
        this.mSelectedItem = mSelectedItem;
        notifyDataSetChanged();
    }
}
