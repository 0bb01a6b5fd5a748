/*
 * Binds a list of CYDKJoinInBean entries to rows that show the poster's avatar, name, time,
 * address and answer, then either an audio/video placeholder or one or more images, a line of
 * liker names, and a nested RecyclerView of comments. Taps on the row, the media background and
 * the like, comment and share icons go to MRecycleCYDKJoinInClickListener together with the entry.
 * Taps on a comment go to the child listener, which is handed to each nested
 * RecycleCYDKJoinInChildAdapter. The caller changes entries through addComments and addGoods.
 * These edit the shared list in place and call notifyDataSetChanged, so every row is rebound from
 * the updated beans.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.custemview.GridViewNoScroll;
import com.example.yuwentianxia.custemview.PhotoActivity;
import com.example.yuwentianxia.data.cydk.CYDKComments;
import com.example.yuwentianxia.data.cydk.CYDKGoods;
import com.example.yuwentianxia.data.cydk.CYDKJoinInBean;
import com.example.yuwentianxia.utils.GlideUtils;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its own reference to the entry list in list, and getItemCount, every bind and every click
 * read it, so changes must be made to that same list object.
 */
public class RecycleCYDKJoinInAdapter extends BaseRecylerAdapter<CYDKJoinInBean> {

    public List<CYDKJoinInBean> list;
    public MRecycleCYDKJoinInClickListener mlisttener;
    public Context context;
    public LayoutInflater inflater;
    /**
     * Last inflated row view; each createSelfViewHolder call overwrites it, and it is only read
     * there.
     */
    public View view;
    public String mName;
    /**
     * Grid adapter built by the most recent bind of a multi-image entry; each such bind replaces
     * it, so it only ever refers to one row.
     */
    public CommonAdapter<String> commonAdapter;
    /**
     * Passed unchanged into every nested comment adapter built during binding.
     */
    public RecycleCYDKJoinInChildAdapter.CYDKJoinInChildClickListener mChildListener;

    /**
     * Appends a comment by nickName to entry i, creating the comments list when the entry has
     * none; i must be a valid index into list, or get throws IndexOutOfBoundsException.
     */
    public void addComments(int i, String nickName, String content, String time, String picture) {
        CYDKComments comments = new CYDKComments();
        comments.setUserName(nickName);
        comments.setContent(content);
        comments.setTime(time);
        // Flag 0 makes the child adapter draw this comment with a transparent background rather
        // than the yellow highlight used for flag 1.
        comments.setFlagTeacher(0);
        comments.setPicture(picture);

        if (list.get(i).getComments() != null) {
            list.get(i).getComments().add(comments);

        } else {
            List<CYDKComments> comment = new ArrayList<>();
            comment.add(comments);
            list.get(i).setComments(comment);
        }

        // Rebinds every row, because a nested comment adapter is only rebuilt during
        // onBindSelfChildHolder.
        notifyDataSetChanged();
    }


    /**
     * Adds a like by nickName to entry i and marks the entry as liked; repeated calls add the same
     * name again, since no existing like is checked.
     */
    public void addGoods(int i, String nickName) {
        CYDKGoods goods = new CYDKGoods();
        goods.setUserName(nickName);

        if (list.get(i).getGoods() != null) {
            list.get(i).getGoods().add(goods);

        } else {
            List<CYDKGoods> good = new ArrayList<>();
            good.add(goods);
            list.get(i).setGoods(good);
        }

        // goodFlag 1 switches the like icon to its lit image on the next bind.
        list.get(i).setGoodFlag(1);

        notifyDataSetChanged();
    }

    /**
     * Inflates a row and wires its five tap targets once per holder; each listener reads
     * getLayoutPosition at tap time, so it reports the entry the row currently shows rather than a
     * position captured here.
     */
    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {

        view = inflater.inflate(R.layout.list_item_cydk_join_in, parent, false);
        final MyHolder myHolder = new MyHolder(view);


        myHolder.getItemLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mlisttener.onItemClick(list.get(myHolder.getLayoutPosition()), myHolder.getLayoutPosition());
            }
        });

        myHolder.getPicBgView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mlisttener.onPicClick(list.get(myHolder.getLayoutPosition()), myHolder.getLayoutPosition());

            }
        });

        myHolder.getGoodsIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mlisttener.onItemGoods(list.get(myHolder.getLayoutPosition()), myHolder.getLayoutPosition());

            }
        });

        myHolder.getCommentsIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mlisttener.onItemComments(list.get(myHolder.getLayoutPosition()), myHolder.getLayoutPosition());

            }
        });

        myHolder.getShareIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mlisttener.onItemShare(list.get(myHolder.getLayoutPosition()), myHolder.getLayoutPosition());

            }
        });

        return myHolder;
    }

    /**
     * The inflater is created from context here and must exist before RecyclerView asks for the
     * first holder; mlisttener is dereferenced on every tap.
     */
    public RecycleCYDKJoinInAdapter(Context context, List<CYDKJoinInBean> list, MRecycleCYDKJoinInClickListener mlisttener, RecycleCYDKJoinInChildAdapter.CYDKJoinInChildClickListener childlisttener, String title) {
        super(list, 0, null);
        this.context = context;
        this.list = list;
        this.mlisttener = mlisttener;
        mName = title;
        this.mChildListener = childlisttener;
        inflater = LayoutInflater.from(this.context);
    }


    /**
     * Counts the adapter's own list field, so the row count follows entries added to that list.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, final int position) {
        // Marks the holder as not recyclable, so RecyclerView does not reuse this row for another
        // entry; each bind builds fresh nested adapters and listeners.
        holder.setIsRecyclable(false);
        MyHolder myHolder = (MyHolder) holder;
        final CYDKJoinInBean bean = list.get(position);

        GlideUtils.loadCircleImagePlaceholder(context, bean.getUserPicture(), myHolder.getUserIcon(), R.mipmap.user_head);
        myHolder.getUserNameView().setText(bean.getUserName());
        myHolder.getAddTimeView().setText(bean.getAddTime());
        myHolder.getAddressView().setText(bean.getUserAddress());
        myHolder.getContentsView().setText(bean.getUserAnswer());

        // Switching on a String throws NullPointerException when getFileType returns null, so each
        // entry needs a file type. mp3 and 3gp show the recording background, mp4 the video
        // background, and any other value is treated as images.
        switch (bean.getFileType()) {
            case "mp3":
                myHolder.getPicsView().setVisibility(View.GONE);
                myHolder.getSingleView().setVisibility(View.GONE);
                myHolder.getPlayLayout().setVisibility(View.VISIBLE);
                myHolder.getPicBgView().setVisibility(View.VISIBLE);
                myHolder.getPicBgView().setImageResource(R.mipmap.cydk_record_bg);

                break;
            case "3gp":
                myHolder.getPicsView().setVisibility(View.GONE);
                myHolder.getSingleView().setVisibility(View.GONE);
                myHolder.getPlayLayout().setVisibility(View.VISIBLE);
                myHolder.getPicBgView().setVisibility(View.VISIBLE);
                myHolder.getPicBgView().setImageResource(R.mipmap.cydk_record_bg);

                break;
            case "mp4":
                myHolder.getPicsView().setVisibility(View.GONE);
                myHolder.getSingleView().setVisibility(View.GONE);
                myHolder.getPlayLayout().setVisibility(View.VISIBLE);
                myHolder.getPicBgView().setVisibility(View.VISIBLE);
                myHolder.getPicBgView().setImageResource(R.mipmap.cydk_video_bg);

                break;

            // Image entries hide the play overlay and media background; the file count below
            // chooses between the single view and the grid.
            default:
                myHolder.getPicsView().setVisibility(View.VISIBLE);
                myHolder.getPlayLayout().setVisibility(View.GONE);
                myHolder.getPicBgView().setVisibility(View.GONE);

                int size;
                // size is assigned inside the condition, so it is only read after getFiles was
                // checked for null.
                if (bean.getFiles() != null && (size = bean.getFiles().size()) > 0) {
                    // With exactly one file the large single image is shown and the grid is
                    // hidden.
                    if (1 == size) {
                        myHolder.getSingleView().setVisibility(View.VISIBLE);
                        myHolder.getPicsView().setVisibility(View.GONE);
                        GlideUtils.loadImagePlaceholder(context, bean.getFiles().get(0), myHolder.getSingleView(), R.drawable.item_load);

                        myHolder.getSingleView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens PhotoActivity with a one-element list under pic and num
                                // set to 1.
                                Intent intent = new Intent(context, PhotoActivity.class);
                                List<String> pict = new ArrayList<>();
                                pict.add(bean.getFiles().get(0));

                                intent.putExtra("pic", (Serializable) pict);
                                intent.putExtra("num", 1);
                                context.startActivity(intent);
                            }
                        });

                    } else if (1 < size) {
                        // With two or more files, a new CommonAdapter turns each URL into one grid
                        // cell.
                        myHolder.getSingleView().setVisibility(View.GONE);
                        commonAdapter = new CommonAdapter<String>(context, bean.getFiles(), R.layout.listitem_dayi_image) {

                            @Override
                            public void convert(int position, BaseViewHolder holder, String s) {

                                ImageView imageView = (ImageView) holder.getView(R.id.img);
                                GlideUtils.loadImagePlaceholder(context, s, imageView, R.drawable.item_load);
                            }
                        };
                        myHolder.getPicsView().setVisibility(View.VISIBLE);
                        myHolder.getPicsView().setAdapter(commonAdapter);

                        myHolder.getPicsView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(context, PhotoActivity.class);

                                // Passes the whole file list and the tapped cell index; for
                                // example, tapping the third of four images sends num 2.
                                intent.putExtra("pic", (Serializable) bean.getFiles());
                                intent.putExtra("num", position);
                                context.startActivity(intent);
                            }
                        });
                    }
                } else {
                    // A null or empty file list hides both image views, leaving only the text.
                    myHolder.getSingleView().setVisibility(View.GONE);
                    myHolder.getPicsView().setVisibility(View.GONE);

                }
                break;

        }

        // Any goodFlag other than 1 shows the unlit like icon; the comments icon is visible in
        // both cases.
        if (bean.getGoodFlag() != 1) {
            myHolder.getGoodsIcon().setImageResource(R.mipmap.cydk_join_in_goods_big);
            myHolder.getCommentsIcon().setVisibility(View.VISIBLE);

        } else {
            myHolder.getGoodsIcon().setImageResource(R.mipmap.cydk_join_in_goods_big_light);
            myHolder.getCommentsIcon().setVisibility(View.VISIBLE);

        }

        // Builds the like line. A single liker is shown as the bare name, while with several
        // likers each name is put in front with a 、 after it, so likers A then B give "B、A、". An
        // empty but non-null list gives an empty string and still shows the like layout.
        String goodsStr = "";
        if (bean.getGoods() != null) {
            myHolder.getGoodsLayout().setVisibility(View.VISIBLE);

            if (bean.getGoods().size() == 1) {
                goodsStr = bean.getGoods().get(0).getUserName();
            } else {
                for (CYDKGoods goods : bean.getGoods()) {
                    goodsStr = goods.getUserName() + "、" + goodsStr;
                }
            }
        } else {
            myHolder.getGoodsLayout().setVisibility(View.GONE);

        }

        myHolder.getGoodsView().setText(goodsStr);

        // With comments present, the divider and the comment list are shown, and the all link
        // appears only for more than two comments: three comments show it, two do not.
        if (bean.getComments() != null) {
            myHolder.getGoodsDivider().setVisibility(View.VISIBLE);

            if (bean.getComments().size() > 2) {
                myHolder.getAddAllView().setVisibility(View.VISIBLE);
            } else {
                myHolder.getAddAllView().setVisibility(View.GONE);
            }
            myHolder.getGoodsCommentsLayout().setVisibility(View.VISIBLE);

            // A new child adapter is built on each bind over the entry's own comments list, so
            // comments added through addComments appear after notifyDataSetChanged.
            RecycleCYDKJoinInChildAdapter ADapter = new RecycleCYDKJoinInChildAdapter(context, bean.getComments(), mChildListener);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            myHolder.getCommentsRecycler().setLayoutManager(layoutManager);
            myHolder.getCommentsRecycler().setAdapter(ADapter);

        } else {

            // Without comments, the shared likes/comments block stays visible only when likes
            // exist.
            myHolder.getGoodsDivider().setVisibility(View.GONE);

            myHolder.getAddAllView().setVisibility(View.GONE);

            if (bean.getGoods() != null) {
                myHolder.getGoodsCommentsLayout().setVisibility(View.VISIBLE);

            } else {
                myHolder.getGoodsCommentsLayout().setVisibility(View.GONE);
            }
            // The nested RecyclerView gets an adapter over an empty list, so it shows no comment
            // rows for this entry.
            List<CYDKComments> rtList = new ArrayList<>();

            RecycleCYDKJoinInChildAdapter ADapter = new RecycleCYDKJoinInChildAdapter(context, rtList, mChildListener);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            myHolder.getCommentsRecycler().setLayoutManager(layoutManager);
            myHolder.getCommentsRecycler().setAdapter(ADapter);

        }

    }

    /**
     * Looks up every row view once when the holder is created; the getters below return these
     * cached references.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rl_list_item_cydk_join_in;
        public RelativeLayout rl_goods;
        public RelativeLayout rl_goods_comments;
        public ImageView iv_cydk_user_icon;
        public TextView tv_dydk_user_name;
        public TextView tv_dydk_add_time;
        public TextView tv_dydk_add_address;
        public TextView tv_cydk_contents;
        public ImageView iv_cydk_pic_bg;
        public ImageView iv_cydk_single;
        public RelativeLayout rl_play;
        public GridViewNoScroll gv_cydk_pics;
        public ImageView iv_cydk_goods;
        public ImageView iv_cydk_comments;
        public ImageView iv_cydk_share;
        public TextView tv_cydk_goods;
        public View v_goods_divider;
        public TextView tv_add_all;
        public RecyclerView rcy_cydk_comments;

        public MyHolder(View itemView) {
            super(itemView);
            rl_list_item_cydk_join_in = itemView.findViewById(R.id.rl_list_item_cydk_join_in);

            rl_goods = itemView.findViewById(R.id.rl_goods);
            rl_goods_comments = itemView.findViewById(R.id.rl_goods_comments);
            iv_cydk_user_icon = itemView.findViewById(R.id.iv_cydk_user_icon);
            tv_dydk_user_name = itemView.findViewById(R.id.tv_dydk_user_name);
            tv_dydk_add_time = itemView.findViewById(R.id.tv_dydk_add_time);
            tv_dydk_add_address = itemView.findViewById(R.id.tv_dydk_add_address);
            tv_cydk_contents = itemView.findViewById(R.id.tv_cydk_contents);
            rl_play = itemView.findViewById(R.id.rl_play);
            iv_cydk_pic_bg = itemView.findViewById(R.id.iv_cydk_pic_bg);
            gv_cydk_pics = itemView.findViewById(R.id.gv_cydk_pics);
            iv_cydk_single = itemView.findViewById(R.id.iv_cydk_single);
            iv_cydk_goods = itemView.findViewById(R.id.iv_cydk_goods);
            iv_cydk_share = itemView.findViewById(R.id.iv_cydk_share);
            iv_cydk_comments = itemView.findViewById(R.id.iv_cydk_comments);
            tv_cydk_goods = itemView.findViewById(R.id.tv_cydk_goods);
            v_goods_divider = itemView.findViewById(R.id.v_goods_divider);

            tv_add_all = itemView.findViewById(R.id.tv_add_all);
            rcy_cydk_comments = itemView.findViewById(R.id.rcy_cydk_comments);

        }

        public RelativeLayout getItemLayout() {
            return rl_list_item_cydk_join_in;
        }


        public RelativeLayout getGoodsLayout() {
            return rl_goods;
        }

        public RelativeLayout getGoodsCommentsLayout() {
            return rl_goods_comments;

        }

        public ImageView getUserIcon() {
            return iv_cydk_user_icon;
        }

        public TextView getUserNameView() {
            return tv_dydk_user_name;
        }

        public TextView getAddTimeView() {
            return tv_dydk_add_time;
        }

        public TextView getAddressView() {
            return tv_dydk_add_address;
        }

        public ImageView getPicBgView() {
            return iv_cydk_pic_bg;
        }

        public TextView getContentsView() {
            return tv_cydk_contents;
        }

        public ImageView getSingleView() {
            return iv_cydk_single;
        }

        public RelativeLayout getPlayLayout() {
            return rl_play;
        }

        public GridViewNoScroll getPicsView() {
            return gv_cydk_pics;
        }

        public ImageView getGoodsIcon() {
            return iv_cydk_goods;
        }

        public ImageView getCommentsIcon() {
            return iv_cydk_comments;
        }

        public ImageView getShareIcon() {
            return iv_cydk_share;
        }

        public TextView getGoodsView() {
            return tv_cydk_goods;
        }

        public View getGoodsDivider() {
            return v_goods_divider;
        }

        public TextView getAddAllView() {
            return tv_add_all;
        }

        public RecyclerView getCommentsRecycler() {
            return rcy_cydk_comments;
        }

    }

    /**
     * Receives row taps; the adapter uses the raw type, so data arrives as the CYDKJoinInBean at
     * the tapped position.
     */
    public interface MRecycleCYDKJoinInClickListener<T> {
        /**
         * RecycleCYDKJoinInAdapter点击事件
         *
         * @param data
         * @param position
         */
        void onItemClick(T data, int position);

        /**
         * Called when the like icon is tapped.
         */
        void onItemGoods(T data, int position);

        /**
         * Called when the comments icon is tapped.
         */
        void onItemComments(T data, int position);

        /**
         * Called when the share icon is tapped.
         */
        void onItemShare(T data, int position);

        /**
         * Called when the media background image is tapped; binding only shows it for mp3, 3gp and
         * mp4 entries.
         */
        void onPicClick(T data, int position);



    }
}
