/*
 * Lists GXJCTypeBean names as clickable text rows in a RecyclerView and reports which row was
 * tapped. Binding only sets the name; mSelectedItem is updated on each click, but no row is styled
 * from it. A click passes the item at the clicked position, and that position, to the listener,
 * then rebinds all rows. Holders look up their text view in the shared view field, which
 * onCreateViewHolder sets just before constructing each holder.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.GXJCTypeBean;

import java.util.List;

public class GXJCHMenuSelectAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;
    public LayoutInflater inflater;
    public List<T> items;
    /**
     * The constructor does not set this, so it starts at 0 until the first click.
     */
    public int mSelectedItem;
    public PublishCourseClickListener listener;
    public View view;

    public GXJCHMenuSelectAdapter(Context context, List<T> items) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
    }

    public PublishCourseClickListener publishCourseClickListener;
    public interface PublishCourseClickListener<T>{
      void onItemClick(T t, int position);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Set before the holder is built, because the holder's field initializer reads this view.
        view = inflater.inflate(R.layout.list_item_select_gxjc_type, parent, false);
        return new MyHolder(view,listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.setIsRecyclable(false);//取消复用机制
        MyHolder holder1 = (MyHolder) holder;
        T t = items.get(position);
        // Items of other types are bound without any text change.
        if(t instanceof GXJCTypeBean){
            GXJCTypeBean gxjcTypeBean = (GXJCTypeBean) t;
            holder1.tv_type_name.setText(gxjcTypeBean.getName());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        // Views are looked up in the item view most recently inflated by the adapter
        public TextView tv_type_name = view.findViewById(R.id.tv_type_name);
        public PublishCourseClickListener mItemListener;
        public MyHolder(View itemView, PublishCourseClickListener listener) {
            super(itemView);
            this.mItemListener = listener;
            tv_type_name.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // A holder detached from the adapter has NO_POSITION, so its click is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            mSelectedItem = position;
            if (mItemListener!=null){
                mItemListener.onItemClick(items.get(mSelectedItem),mSelectedItem);
            }
            notifyDataSetChanged();
        }

    }

    /**
     * Copied into each holder when the holder is created; holders made earlier keep the previous
     * listener.
     */
    public void setItemClickListener(PublishCourseClickListener listener){
        this.listener = listener;
    }
}
