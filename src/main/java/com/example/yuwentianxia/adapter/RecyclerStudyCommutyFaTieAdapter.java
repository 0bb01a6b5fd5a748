/*
 * Shows picked picture files for a post, followed by one trailing add-picture slot.
 * getItemViewType marks the final position as the add slot and every earlier one as a picture.
 * createSelfViewHolder builds the matching holder and wires its clicks, and onBindSelfChildHolder
 * loads the file or collapses the add slot once picLength pictures are in place. Picture taps go
 * to itemClickListener, delete and add taps to faTieDeleteClickListener.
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

public class RecyclerStudyCommutyFaTieAdapter<T> extends BaseRecylerAdapter<T> {
    public static final int TYPE_PIC = 0;
    public static final int TYPE_ADD = 1;
    /**
     * Position at which the add slot is hidden; since items hold the pictures plus one trailing
     * add entry, this works as the picture limit.
     */
    public int  picLength=0;
    public FaTieDeleteClickListener faTieDeleteClickListener;
    public Context mContext;

    public RecyclerStudyCommutyFaTieAdapter(Context context, List<T> items, int itemId, int picLength, ItemClickListener itemClickListener, FaTieDeleteClickListener faTieDeleteClickListener) {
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
            // The cast requires the row's layout params to be RecyclerView.LayoutParams; any other
            // type throws ClassCastException.
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) this.itemView.getLayoutParams();//取条目当前的布局参数
            if(visibility){
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 高度自适应
                param.width = ViewGroup.LayoutParams.MATCH_PARENT;// 宽度填满父布局
                this.itemView.setVisibility(View.VISIBLE);                //条目可见

            }else {
                // Zero size as well as GONE, so the hidden slot takes no space in the list.
                param.height=0;
                param.width=0;
                this.itemView.setVisibility(View.GONE);           //条目不可见
            }
            // The changed params only take effect once set back on the view.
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
                    // The position is looked up at click time so a tap after removals reports the
                    // picture now in this row.
                    itemClickListener.onItemClick(items.get(holder.getLayoutPosition()));
                }
            });

            PicHolder.getImgDelete(holder).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Reports the entry and its position; this adapter does not change items
                    // itself.
                    faTieDeleteClickListener.onItemShanchu(items.get(holder.getLayoutPosition()),holder.getLayoutPosition());
                }
            });
            return holder;

        }else if (viewType==TYPE_ADD){
            View v = inflate(parent, R.layout.listitem_fatie_add);
            AddHolder holder = new AddHolder(v);
            AddHolder.getIvAdd(holder).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Passes the add slot's own entry, the last element of items, with its
                    // position.
                    faTieDeleteClickListener.onItemAdd(items.get(holder.getLayoutPosition()),holder.getLayoutPosition());
                }
            });
            return holder;
        }

        // Not reached by this adapter's own rows, since getItemViewType only yields TYPE_PIC or
        // TYPE_ADD.
        return null;
    }


    @Override
    public int getItemViewType(int position) {
        // Example: three files plus a trailing add entry (size 4) give pictures at positions 0 to
        // 2 and the add slot at 3; a one-entry list shows only the add slot.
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
                // Picture entries must be File objects; any other non-null type throws
                // ClassCastException here, and a null entry leaves the image view untouched.
                File imgeView = (File) item;
                GlideUtils.loadImagePlaceholder(mContext, imgeView, PicHolder.getImgFatie(holders), R.mipmap.picture_null);
            }
        }else if (holder instanceof AddHolder) {
            AddHolder holders= (AddHolder) holder;
              // Example: picLength 9 with nine files plus the add entry puts the add slot at
              // position 9, so it collapses; with four files it sits at 4 and stays visible.
              if(picLength==position){
                  holders.setVisibility(false);
              }else{
                  holders.setVisibility(true);
              }
        }
    }


    /**
     * The field uses this interface without a type argument, so implementations receive entries as
     * plain objects.
     */
    public interface FaTieDeleteClickListener<T> {
        void onItemShanchu(T t, int position);
        void onItemAdd(T t, int position);//添加


    }
}
