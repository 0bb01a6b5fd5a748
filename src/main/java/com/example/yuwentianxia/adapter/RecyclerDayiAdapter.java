/*
 * Binds a list of DYStudentListBean posts into RecyclerView rows. Each row shows the creator's
 * avatar, name and time, a text body, the address, comment and like counts, and one media block
 * chosen by the bean's filetype: a single image or picture grid, a voice bar, or a video cover.
 * createSelfViewHolder inflates the row and wires click handlers that look up the item by the
 * holder's current layout position and pass it to a DaYiItemClickListener. onBindSelfChildHolder
 * then fills the views and sets every media view's visibility, because holders are recycled and
 * each bind must undo the previous row. notifyVoice flips a row's isPlay flag so that its voice
 * icon is redrawn animated or still. Picture taps also open PhotoActivity directly with the list
 * of image paths.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.custemview.GridViewNoScroll;
import com.example.yuwentianxia.custemview.PhotoActivity;
import com.example.yuwentianxia.data.dayi.DYPicturesBean;
import com.example.yuwentianxia.data.dayi.DYStudentListBean;
import com.example.yuwentianxia.utils.GlideUtils;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Rows come from the base adapter's items list. The base class receives the layout id and click
 * listener, but rows are always inflated from list_item_dayi.
 */
public class RecyclerDayiAdapter extends BaseRecylerAdapter<DYStudentListBean> {
    /**
     * Receives every per-row action: detail, play video, play voice, like and view pictures. It is
     * declared with the raw interface type, so the callbacks receive the bean as an Object-typed
     * T.
     */
    private DaYiItemClickListener childItemClickListener;

    private int showTypePosition;
    private CommonAdapter<DYPicturesBean> commonAdapter;
    private Context mContext;
    /**
     * mContext is kept for image loading, for reading resources and for starting PhotoActivity.
     * showTypePosition is only stored.
     */
    public RecyclerDayiAdapter(Context mContext,List<DYStudentListBean> modelList, int layoutResId, int showTypePosition,
                               ItemClickListener<DYStudentListBean> clickListener, DaYiItemClickListener childItemClickListener) {
        super(modelList, layoutResId, clickListener);
        this.childItemClickListener = childItemClickListener;
        this.showTypePosition = showTypePosition;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        // The layout is fixed here rather than taken from layoutResId, so every row uses
        // list_item_dayi.
        View view = inflate(parent, R.layout.list_item_dayi);
        final ChildHolder holder = new ChildHolder(view);
        // Each handler reads getLayoutPosition when the tap happens instead of keeping an index
        // from bind time, so a recycled or moved holder always reports the row it currently shows.
        holder.ll_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                childItemClickListener.onItemDetail(items.get(holder.getLayoutPosition()),holder.getLayoutPosition());
            }
        });
        // 直接播放视频
        holder.iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                childItemClickListener.onItemPlayVideo(items.get(holder.getLayoutPosition()),holder.getLayoutPosition());
            }
        });
        // The wrapping layout and the play icon both start playback, so a tap on either part of
        // the video cover reaches onItemPlayVideo.
        holder.rl_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                childItemClickListener.onItemPlayVideo(items.get(holder.getLayoutPosition()),holder.getLayoutPosition());
            }
        });
        // 播放语音
        holder.rl_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                childItemClickListener.onItemPlayRecord(items.get(holder.getLayoutPosition()),holder.getLayoutPosition());
            }
        });
        // 点赞
        holder.dayiGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                childItemClickListener.goodPlay(items.get(holder.getLayoutPosition()));
            }
        });
        return holder;
    }

    /**
     * Stores the play state on the bean and redraws only that row. The voice case in
     * onBindSelfChildHolder treats 0 as stopped and any other value as playing. Positions at or
     * past the list size are ignored; for example, position 5 on a 5-item list does nothing.
     */
    public void notifyVoice(int position , int isPlay) {
        if (position < items.size()) {
            DYStudentListBean dyStudentListBean = items.get(position);
            dyStudentListBean.setIsPlay(isPlay);
            notifyItemChanged(position);
        }
    }

    @Override
    public void onBindSelfChildHolder(final ViewHolder holder, final int position) {
        ChildHolder childHolder = (ChildHolder) holder;
        final DYStudentListBean bean = items.get(position);

        GlideUtils.loadCircleImage(mContext ,bean.getCreatorPicture(), childHolder.iv_user_icon);
        childHolder.tv_user_name.setText(bean.getCreatorName());
        // created holds epoch milliseconds as a string. It is parsed with Long.valueOf and
        // formatted by stampToDate, and the time text is left unchanged when created is empty.
        if (!TextUtils.isEmpty(bean.getCreated())) {
            childHolder.tv_dayi_time.setText(stampToDate(Long.valueOf(bean.getCreated())));
        }
        // The name is preferred over the content. When both are empty, the text view is hidden so
        // it takes no space.
        childHolder.tv_dayi_content.setText(TextUtils.isEmpty(bean.getName())?bean.getContent():bean.getName());
        if (TextUtils.isEmpty(childHolder.tv_dayi_content.getText().toString())) {
            childHolder.tv_dayi_content.setVisibility(View.GONE);
        }else {
            childHolder.tv_dayi_content.setVisibility(View.VISIBLE);
        }
        //地址
        childHolder.addressView.setText(bean.getAddress());
//        评论数
        childHolder.tv_dy_comments.setText(bean.getEvalCount());
        // 点赞数
        childHolder.tv_dy_goods.setText(bean.getGoodCount());
        // Only the exact string "1" shows the liked icon; any other value shows the unliked one.
        if (bean.getGoodFlag().equals("1")) {
            childHolder.dayiGood.
                    setImageResource(R.mipmap.dayi_like_true);
        }else {
            childHolder.dayiGood.
                    setImageResource(R.mipmap.dayi_like_false);
        }
        // Replaces the like listener set in createSelfViewHolder. This one checks for a null
        // listener and uses the position captured at bind time.
        childHolder.dayiGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (childItemClickListener!=null) {
                    childItemClickListener.goodPlay(items.get(position));
                }
            }
        });
        // Each case sets the visibility of the media views it uses, because the holder may still
        // show the previous row's media. A null filetype hides every media view, while any other
        // unlisted value leaves them as they were.
        if (bean.getFiletype() != null) {
            switch (bean.getFiletype()) {
                case "picture":
                    //显示图片
                    childHolder.iv_play.setVisibility(View.GONE);
                    childHolder.rl_play.setVisibility(View.GONE);
                    childHolder.rl_record.setVisibility(View.GONE);
                    childHolder.iv_record.setVisibility(View.GONE);
                    childHolder.tv_record.setVisibility(View.GONE);
                    if (bean.getPictures() != null && bean.getPictures().size() > 0) {
                        // Exactly one picture uses the large single image view; two or more use
                        // the grid.
                        if (1 == bean.getPictures().size()) {
                            childHolder.iv_dayi_single.setVisibility(View.VISIBLE);
                            childHolder.gv_dayi_pics.setVisibility(View.GONE);
                            GlideUtils.loadImage(mContext , bean.getPictures().get(0).getPicturePath() , childHolder.iv_dayi_single);
                            childHolder.iv_dayi_single.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (childItemClickListener!=null) {
                                        childItemClickListener.onItemJumpPic(items.get(holder.getLayoutPosition()), holder.getLayoutPosition());
                                    }
                                    // PhotoActivity receives a one-element path list with num set
                                    // to 1. The grid path instead passes the 0-based index of the
                                    // tapped cell.
                                    Intent intent = new Intent(mContext, PhotoActivity.class);
                                    ArrayList<String> strings = new ArrayList<>();
                                    strings.add(bean.getPictures().get(0).getPicturePath());
                                    intent.putExtra("pic", strings);
                                    intent.putExtra("num", 1);
                                    intent.putExtra("pass", "pass");
                                    mContext.startActivity(intent);
                                }
                            });
                        } else if (1 < bean.getPictures().size()) {
                            childHolder.iv_dayi_single.setVisibility(View.GONE);
                            // A new grid adapter is built on every bind. It is stored in the
                            // shared field; the click handler below reads its own grid.
                            commonAdapter = new CommonAdapter<DYPicturesBean>(mContext, bean.getPictures(), R.layout.listitem_dayi_image) {
                                @Override
                                public void convert(final int position, BaseViewHolder holder, DYPicturesBean item) {
                                    ImageView imageView = (ImageView) holder.getView(R.id.img);
                                    GlideUtils.loadImage(RecyclerDayiAdapter.this.mContext,item.getPicturePath(),imageView);
                                }
                            };
                            childHolder.gv_dayi_pics.setVisibility(View.VISIBLE);
                            childHolder.gv_dayi_pics.setAdapter(commonAdapter);
                            // Tapping a grid cell first reports the row to the listener. It then
                            // opens PhotoActivity with every picture path in order and the tapped
                            // cell's index as num; for example, the third cell of four gives num
                            // 2.
                            childHolder.gv_dayi_pics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                                    if (childItemClickListener!=null) {
                                        childItemClickListener.onItemJumpPic(items.get(holder.getLayoutPosition()), holder.getLayoutPosition());
                                    }
                                    DYPicturesBean item = (DYPicturesBean) parent.getItemAtPosition(position);
                                    Intent intent = new Intent(mContext, PhotoActivity.class);
                                    ArrayList<String> strings = new ArrayList<>();
                                    for (int i=0;i<bean.getPictures().size();i++){
                                        strings.add(bean.getPictures().get(i).getPicturePath());
                                    }
                                    intent.putExtra("pic", strings);
                                    intent.putExtra("num", position);
                                    intent.putExtra("pass", "pass");
                                    mContext.startActivity(intent);
                                }
                            });
                        }
                    } else {
                        // A picture post with a null or empty picture list shows no image at all.
                        childHolder.iv_dayi_single.setVisibility(View.GONE);
                        childHolder.gv_dayi_pics.setVisibility(View.GONE);
                    }
                    break;
                case "voice":
                    //显示音频
                    childHolder.iv_dayi_single.setVisibility(View.GONE);
                    childHolder.iv_play.setVisibility(View.GONE);
                    childHolder.rl_play.setVisibility(View.GONE);
                    childHolder.gv_dayi_pics.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(bean.getVoicePath())) {
                        childHolder.rl_record.setVisibility(View.VISIBLE);
                        childHolder.iv_record.setVisibility(View.VISIBLE);
                        childHolder.tv_record.setVisibility(View.VISIBLE);
                        // 按语音时长补充空格
                        String w = " ";
                        for (int i = 0;i<bean.getVoiceTime();i++) {
                           i+=4;
                           w+=" ";
                        }
                        // The length is shown as seconds followed by two apostrophes, for example
                        // 12'' followed by the padding.
                        childHolder.tv_record.setText(String.valueOf(bean.getVoiceTime())+"''"+w);
                        // A fresh three-frame looping animation, 500 ms per frame, is built on
                        // every bind, so it is never running when it is checked below.
                        final AnimationDrawable d = new AnimationDrawable();
                        d.addFrame(mContext.getResources().getDrawable(R.drawable.dy_rocord_png), 500);
                        d.addFrame(mContext.getResources().getDrawable(R.drawable.dy_rocord_one), 500);
                        d.addFrame(mContext.getResources().getDrawable(R.drawable.dy_rocord_two), 500);
                        d.setOneShot(false);
                        // An isPlay of 0 shows the still first frame. Any other value shows and
                        // starts the animation, which is how notifyVoice switches the icon.
                        if (bean.getIsPlay() == 0) {
                            childHolder.iv_record.setImageDrawable(mContext.getResources().getDrawable(R.drawable.dy_rocord_png));
                        } else {
                            childHolder.iv_record.setImageDrawable(d);
                            if (!d.isRunning()) {
                                d.start();
                            }
                        }
                    } else {
                        childHolder.rl_record.setVisibility(View.GONE);
                        childHolder.iv_record.setVisibility(View.GONE);
                        childHolder.tv_record.setVisibility(View.GONE);
                    }
                    break;
                case "video":
                    //展示视频
                    childHolder.gv_dayi_pics.setVisibility(View.GONE);
                    childHolder.rl_record.setVisibility(View.GONE);
                    childHolder.iv_record.setVisibility(View.GONE);
                    childHolder.tv_record.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(bean.getVideoPath())) {
                        childHolder.iv_dayi_single.setVisibility(View.VISIBLE);
                        childHolder.iv_play.setVisibility(View.VISIBLE);
                        childHolder.rl_play.setVisibility(View.VISIBLE);
                        GlideUtils.loadImage(mContext,bean.getVideoCoverPath(),childHolder.iv_dayi_single);
                        // Clears any picture-viewer listener a recycled holder may carry from a
                        // picture row. Tapping the cover then does nothing, and playback is left
                        // to the listeners on rl_play and iv_play.
                        childHolder.iv_dayi_single.setOnClickListener(null);
                        childHolder.iv_dayi_single.setClickable(false);
                    } else {
                        childHolder.iv_dayi_single.setVisibility(View.GONE);
                        childHolder.iv_play.setVisibility(View.GONE);
                        childHolder.rl_play.setVisibility(View.GONE);
                    }
                    break;
            }
        } else {
            childHolder.iv_dayi_single.setVisibility(View.GONE);
            childHolder.iv_play.setVisibility(View.GONE);
            childHolder.rl_play.setVisibility(View.GONE);
            childHolder.gv_dayi_pics.setVisibility(View.GONE);
            childHolder.rl_record.setVisibility(View.GONE);
            childHolder.iv_record.setVisibility(View.GONE);
            childHolder.tv_record.setVisibility(View.GONE);
        }
        // The divider is hidden only under the last row.
        if (position != items.size() - 1) {
            childHolder.v_divider.setVisibility(View.VISIBLE);
        } else {
            childHolder.v_divider.setVisibility(View.GONE);
        }
    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd HH:mm:ss in the device's default time zone; for
     * example, 0 gives 1970-01-01 00:00:00 when that zone is UTC. A new SimpleDateFormat is
     * created on each call.
     */
    public String stampToDate(long time){
        String res;
        DateFormat format = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");

        Date date = new Date(time);
        res = format.format(date);
        return res;
    }

    /**
     * Looks up each row view once when the holder is created, so binds only read fields.
     */
    static class ChildHolder extends  RecyclerView.ViewHolder {
        private LinearLayout ll_list_item;
        private ImageView iv_user_icon;
        private TextView tv_user_name;
        private TextView tv_dayi_time;
        private TextView tv_dayi_content;
        private ImageView iv_dayi_single;
        private GridViewNoScroll gv_dayi_pics;

        private ImageView iv_play;
        private RelativeLayout rl_play;

        private RelativeLayout rl_record;
        private ImageView iv_record;
        private TextView tv_record;
        private TextView tv_dy_comments;
        private TextView tv_dy_goods;
        private View v_divider;
        private TextView addressView;
        private ImageView dayiGood;
        private RelativeLayout messageLayout;

        public ChildHolder(View itemView) {
            super(itemView);
            ll_list_item = (LinearLayout) itemView.findViewById(R.id.ll_list_item);
            iv_user_icon = (ImageView) itemView.findViewById(R.id.iv_user_icon);
            tv_user_name = (TextView) itemView.findViewById(R.id.tv_user_name);
            tv_dayi_time = (TextView) itemView.findViewById(R.id.tv_dayi_time);
            tv_dayi_content = (TextView) itemView.findViewById(R.id.tv_dayi_content);
            iv_dayi_single = (ImageView) itemView.findViewById(R.id.iv_dayi_single);
            rl_play = (RelativeLayout) itemView.findViewById(R.id.rl_play);
            iv_play = (ImageView) itemView.findViewById(R.id.iv_play);
            gv_dayi_pics = (GridViewNoScroll) itemView.findViewById(R.id.gv_dayi_pics);
            rl_record = (RelativeLayout) itemView.findViewById(R.id.rl_record);
            iv_record = (ImageView) itemView.findViewById(R.id.iv_record);
            tv_record = (TextView) itemView.findViewById(R.id.tv_record);
            tv_dy_comments = (TextView) itemView.findViewById(R.id.tv_dy_comments);
            tv_dy_goods = (TextView) itemView.findViewById(R.id.tv_dy_goods);
            v_divider = itemView.findViewById(R.id.v_divider);
            addressView = itemView.findViewById(R.id.tv_dayi_address);
            dayiGood = itemView.findViewById(R.id.tv_dy_goods_image);
            messageLayout = itemView.findViewById(R.id.rl_dayi_message);

        }
    }

   /**
    * Callbacks implemented by the hosting screen. Each index passed is the holder's layout
    * position at tap time, except from the bind-time like and image handlers; goodPlay receives
    * only the item.
    */
   public interface DaYiItemClickListener<T> {
        void onItemJumpPic(T t, int index);  //去查看图片

        void onItemPlayVideo(T t, int index); //播放视频

        void onItemPlayRecord(T t, int index);  //播放音频

        void onItemDetail(T t, int index);  //当前item点击

        void goodPlay(T t);  //点赞
    }

    /**
     * Reads a frame from a video path or URL with MediaMetadataRetriever and returns it. It
     * returns null when setDataSource rejects the source with IllegalArgumentException, and the
     * retriever is released in finally on both paths.
     */
    public static Bitmap getBitmapFormUrl(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // On API 14 and above, the overload that takes a header map is used, here with an
            // empty map.
            if (Build.VERSION.SDK_INT >= 14) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            return retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IllegalArgumentException | IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
