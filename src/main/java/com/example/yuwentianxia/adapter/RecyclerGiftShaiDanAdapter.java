/*
 * Shows a list of image URLs as rounded-corner pictures and reports a tap on a picture to an
 * optional listener. onCreateViewHolder inflates the row into the shared view field and hands it,
 * with the current listener, to the holder, which wires the image click. onBindViewHolder only
 * loads the URL for the position. A holder keeps the listener it was created with, so
 * setItemClickListener must run before rows are created for them to use it.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.utils.GlideUtils;

import java.util.List;

public class RecyclerGiftShaiDanAdapter  extends RecyclerView.Adapter<RecyclerGiftShaiDanAdapter.ChildHolder> {

    public Context context;
    public LayoutInflater inflater;
    public List<String> imageUrls;
    public OnItemClickListener listener;
    /**
     * Most recently inflated row. The two-argument holder constructor reads its image from here,
     * so this must be assigned before that constructor runs.
     */
    public View view;

    public RecyclerGiftShaiDanAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // imageUrls must be non-null; one row per URL, so an empty list shows nothing.
        return imageUrls.size();
    }



    /**
     * item点击事件监听设置
     */
    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }



    @Override
    public void onBindViewHolder(ChildHolder holder, int position) {
        // Keeps RecyclerView from putting this holder back in its pool for reuse at another
        // position.
        holder.setIsRecyclable(false);
        String url = imageUrls.get(position);
        GlideUtils.loadRounedCorners(context,url,holder.gift_img);
    }

    @Override
    public ChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = inflater.inflate(R.layout.gift_shaidan_item, parent, false);
        ChildHolder holder = new ChildHolder(view,listener);
        return holder;
    }

   public interface OnItemClickListener<T> {
        void onItemClick(T t, int position);
    }

    class ChildHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout list_item;
        public ImageView gift_img;
        public OnItemClickListener mItemListener;
        public ChildHolder(View itemView) {
            super(itemView);
            gift_img = (ImageView) itemView.findViewById(R.id.gift_item_imgs);
            list_item  = (RelativeLayout) itemView.findViewById(R.id.list_item);
        }

        public ChildHolder(View itemView, OnItemClickListener mItemListener) {
            super(itemView);
            this.mItemListener = mItemListener;
            // looks the image up in the adapter's last inflated view
            gift_img = (ImageView) view.findViewById(R.id.gift_item_imgs);
            gift_img.setOnClickListener(this);
        }

        @Override public void onClick(View view) {
            // Read at click time so it reflects inserts or removals since binding; NO_POSITION,
            // for example while the row is being removed, skips the callback.
            int position = getAdapterPosition();
            if (mItemListener != null && position != RecyclerView.NO_POSITION){
                // The URL string is the item, e.g. a tap on the third picture calls
                // onItemClick(imageUrls.get(2), 2).
                mItemListener.onItemClick(imageUrls.get(position), position);
            }
        }
    }
}
