/*
 * A base RecyclerView adapter over a list supplied by the caller, with row creation and binding
 * left to subclasses. Every position reports TYPE_ITEM, and every list change calls
 * notifyDataSetChanged, so the whole list rebinds on each update. The list passed in is used
 * directly as storage. It must be non-null for getItemCount and mutable for setList, append and
 * removeAt. ItemClickListener carries click, cancel and delete events to the owner.
 */
package com.example.yuwentianxia.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 2;
    public List<T> items ;
    public ItemClickListener itemClickListener;
    public int page;
    public BaseRecylerAdapter(List<T> data, int page, ItemClickListener itemClickListener) {
        this.items = data;
        this.page = page;
        this.itemClickListener = itemClickListener;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSelfViewHolder(parent , viewType);
    }

    public abstract RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType);

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if ( getItemViewType(position)!=TYPE_ITEM){
            onBindSelfChildHolder( holder ,position);
        }else{
            onBindSelfChildHolder( holder ,position);
        }
    }

    public abstract void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemCount() {
            return items.size();
        }

    /**
     * Removes by index, so an index out of range throws from List.remove before any notify.
     */
    public void removeAt(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }


    public interface ItemClickListener<T> {

        void onItemClick(T item);

        void onItemCancel(T item, int reason);

        void onItemDelete(T item, int position);
    }
    public View inflate(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    public void append(List<T> data) {
        items.addAll( data );
        notifyDataSetChanged();
    }
    /**
     * Clears first and then copies, so passing the adapter's own items list would leave it empty.
     */
    public void setList(List<T> data) {
        items.clear();
        items.addAll( data );
        notifyDataSetChanged();
    }

    /**
     * Returns null for an index at or past the end. A negative index still goes to List.get and
     * throws.
     */
    public T get(int position) {
        if ( position < items.size() ) {
            return items.get(position);
        }
        return null;
    }
}
