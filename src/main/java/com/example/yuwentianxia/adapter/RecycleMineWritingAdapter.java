/*
 * Lists the user's own writings: each row shows the author's avatar, name, time, the content
 * parsed as HTML, and up to three pictures. Picture slots are filled in order from the item's list
 * and any slot past its end is cleared, while a row with no pictures hides the picture strip.
 * Unlike the other adapters here, holders are left recyclable, which is why every bind resets what
 * an earlier item may have left in a reused row. A tap on a row passes its MineWriting to the item
 * click listener.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.user.MineWriting;
import com.example.yuwentianxia.utils.GlideUtils;

import java.util.List;

public class RecycleMineWritingAdapter extends BaseRecylerAdapter<MineWriting> {

    public Context context;
    public List<MineWriting> mineWritings;
    /**
     * The same listener passed to super, kept here for the row click set in onBindSelfChildHolder.
     */
    public ItemClickListener itemClickListener;

    public RecycleMineWritingAdapter(Context context, List<MineWriting> items, int layoutID, ItemClickListener itemClickListener) {
        super(items, layoutID, itemClickListener);
        this.context = context;
        this.mineWritings = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        // The layout id given to the constructor is not used here; rows always inflate
        // list_mine_writing_item.
        View view = LayoutInflater.from(context).inflate(R.layout.list_mine_writing_item, parent, false);
        return new MineWritingHolde(view);
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holderself, int position) {
        if (holderself instanceof MineWritingHolde) {
            MineWritingHolde holder = (MineWritingHolde) holderself;
            GlideUtils.loadCircleImagePlaceholder(context, mineWritings.get(position).getUserPicture(),
                    holder.userImage, R.mipmap.user_head);

            holder.userName.setText(mineWritings.get(position).getUserName());
            holder.dateText.setText(mineWritings.get(position).getTime());

            // Non-empty content is parsed as HTML so tags become styled text; empty or null
            // content is set as is, which clears the old text.
            if (!TextUtils.isEmpty(mineWritings.get(position).getContent())) {
                holder.content.setText(Html.fromHtml(mineWritings.get(position).getContent()));
            } else {
                holder.content.setText(mineWritings.get(position).getContent());
            }

            if (mineWritings.get(position).getPictures() != null && mineWritings.get(position).getPictures().size() > 0) {
                holder.imageLinear.setVisibility(View.VISIBLE);
                for (int i = 0; i < mineWritings.get(position).getPictures().size(); i++) {
                    // Only the first three pictures are shown; for example five pictures fill all
                    // three slots and the last two are skipped.
                    if (i < 3) {
                        GlideUtils.loadImagePlaceholderCenter(context, mineWritings.get(position).getPictures().get(i), holder.imageViews[i],
                                R.mipmap.picture_null);
                    }
                }
                // Slots past the item's pictures drop what a recycled row showed in them.
                for (int i = mineWritings.get(position).getPictures().size(); i < 3; i++) {
                    Glide.with(context).clear(holder.imageViews[i]);
                    holder.imageViews[i].setImageDrawable(null);
                }
            } else {
                // A null or empty picture list hides the whole strip.
                holder.imageLinear.setVisibility(View.GONE);
            }
        }
        if (itemClickListener != null) {
            holderself.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured when this row was bound, not the holder's
                    // position at tap time.
                    itemClickListener.onItemClick(mineWritings.get(position));
                }
            });
        }
    }

    public class MineWritingHolde extends RecyclerView.ViewHolder {

        //用户头像
        public ImageView userImage;
        //发表的图片linearLayout
        public LinearLayout imageLinear;
        //用户的姓名
        public TextView userName;
        //评论的日期
        public TextView dateText;
        //评论的内容
        public TextView content;
        //第一个图片
        public ImageView imageView1;
        //第二个图片
        public ImageView imageView2;
        //第三个图片
        public ImageView imageView3;

        /**
         * Indexes the three slots so that picture i goes to imageViews[i].
         */
        public ImageView[] imageViews;

        public MineWritingHolde(@NonNull View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.mine_writing_user_image);
            imageLinear = itemView.findViewById(R.id.mine_writing_image);
            userName = itemView.findViewById(R.id.mine_writing_name);
            dateText = itemView.findViewById(R.id.mine_writing_date);
            content = itemView.findViewById(R.id.mine_writing_content);
            imageView1 = itemView.findViewById(R.id.mine_writing_image_one);
            imageView2 = itemView.findViewById(R.id.mine_writing_image_two);
            imageView3 = itemView.findViewById(R.id.mine_writing_image_three);
            imageViews = new ImageView[]{imageView1, imageView2, imageView3};

        }

    }
}
