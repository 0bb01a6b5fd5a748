/*
 * Shows taken or picked picture files with one trailing add slot for attaching more.
 * getItemViewType treats the last position as the add slot and every earlier one as a picture.
 * createSelfViewHolder inflates the matching layout and wires clicks, and onBindSelfChildHolder
 * loads each picture file or hides the add slot once picLength pictures are present. Picture taps
 * reach itemClickListener, remove and add taps reach faTieDeleteClickListener.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.utils.GlideUtils;

import java.io.File;
import java.util.List;

public class RecyclerTakePicAdapter<T> extends BaseRecylerAdapter<T> {
    public static final int TYPE_PIC = 0;
    public static final int TYPE_ADD = 1;
    /**
     * The add slot's position at which it is collapsed; with pictures followed by one add entry in
     * items, this caps the picture count.
     */
    public int  picLength=0;
    public TakePicClickListener faTieDeleteClickListener;
    public Context mContext;

    public RecyclerTakePicAdapter(Context context, List<T> items, int itemId, int picLength, ItemClickListener itemClickListener, TakePicClickListener faTieDeleteClickListener) {
        super(items, itemId, itemClickListener);
        this.faTieDeleteClickListener = faTieDeleteClickListener;
        mContext=context;
        this.picLength=picLength;
    }

    static private class PicHolder extends RecyclerView.ViewHolder{
        public RelativeLayout list_item;
        public ImageView img_fatie;
        public ImageView img_delete;

        public static ImageView getImgFatie(PicHolder holder) {
            return holder.img_fatie;
        }
        public static ImageView getImgDelete(PicHolder holder) {
            return holder.img_delete;
        }


        private PicHolder(View itemView) {
            super(itemView);
            list_item = (RelativeLayout) itemView.findViewById(R.id.list_item);
            img_fatie = (ImageView) itemView.findViewById(R.id.img_fatie);
            img_delete = (ImageView) itemView.findViewById(R.id.img_delete);

        }
    }

    static private class AddHolder extends RecyclerView.ViewHolder{
        public ImageView iv_add;

        public static ImageView getIvAdd(AddHolder holder) {
            return holder.iv_add;
        }


        public void setVisibility(boolean visibility){
            // Requires the row's params to be RecyclerView.LayoutParams, or the cast throws
            // ClassCastException.
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) this.itemView.getLayoutParams();//取条目当前的布局参数
            if(visibility){
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 高度自适应
                param.width = ViewGroup.LayoutParams.MATCH_PARENT;// 宽度填满父布局
                this.itemView.setVisibility(View.VISIBLE);                //条目可见

            }else {
                // GONE alone could leave the params' size in place, so width and height are zeroed
                // too and the slot takes no room.
                param.height=0;
                param.width=0;
                this.itemView.setVisibility(View.GONE);           //条目不可见
            }
            // Setting the params back on the view is what applies the new size.
            this.itemView.setLayoutParams(param);
        }



        private AddHolder(View itemView) {
            super(itemView);
            iv_add = (ImageView) itemView.findViewById(R.id.iv_add);

        }
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        if (viewType==TYPE_PIC){
            View v = inflate(parent, R.layout.listitem_fatie_image);
            PicHolder holder = new PicHolder(v);
            PicHolder.getImgFatie(holder).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // getLayoutPosition at tap time keeps the reported picture correct after
                    // earlier rows are removed.
                    itemClickListener.onItemClick(items.get(holder.getLayoutPosition()));
                }
            });

            PicHolder.getImgDelete(holder).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Only notifies the listener with the file and its position; items is left
                    // unchanged here.
                    faTieDeleteClickListener.onItemRemove(items.get(holder.getLayoutPosition()),holder.getLayoutPosition());
                }
            });
            return holder;

        }else if (viewType==TYPE_ADD){
            View v = inflate(parent, R.layout.listitem_fatie_add);
            AddHolder holder = new AddHolder(v);
            AddHolder.getIvAdd(holder).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // The add slot's entry, the final element of items, and its position are
                    // passed on.
                    faTieDeleteClickListener.onItemAdd(items.get(holder.getLayoutPosition()),holder.getLayoutPosition());
                }
            });
            return holder;
        }

        // getItemViewType returns only TYPE_PIC or TYPE_ADD, so this adapter's own rows never get
        // here.
        return null;
    }


    @Override
    public int getItemViewType(int position) {
        // Example: size 5 means positions 0 to 3 are pictures and 4 is the add slot; with a single
        // entry only the add slot shows.
        if (position != items.size()-1){
            return TYPE_PIC;
        } else {
            return TYPE_ADD;
        }
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        if (holder instanceof PicHolder) {
            PicHolder holders = (PicHolder) holder;
            if (item != null) {
                // Every non-null picture entry must be a File or the cast throws
                // ClassCastException; null entries skip loading and keep whatever the view showed.
                File imgeView = (File) item;
                GlideUtils.loadImagePlaceholder(mContext, imgeView, PicHolder.getImgFatie(holders), R.mipmap.picture_null);
            }
        }else if (holder instanceof AddHolder) {
            AddHolder holders= (AddHolder) holder;
              // Example: picLength 6 with six files and the add entry puts the slot at position 6,
              // so it is hidden; with two files it sits at 2 and shows.
              if(picLength==position){
                  holders.setVisibility(false);
              }else{
                  holders.setVisibility(true);
              }
        }
    }


    /**
     * Held without a type argument by the field, so callbacks get entries as plain objects.
     */
    public interface TakePicClickListener<T> {
        void onItemRemove(T t, int position);//移除
        void onItemAdd(T t, int position);//添加


    }
}
