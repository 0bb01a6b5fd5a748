/*
 * Shows a list of student answer records in a RecyclerView: the row at position 0 uses a header
 * layout with media and a like control, and every later row uses a compact layout with a "more"
 * link. createSelfViewHolder picks the layout from getItemViewType and attaches click listeners
 * once per holder. Those listeners find the current item through getLayoutPosition and pass it to
 * the two listener interfaces. onBindSelfChildHolder fills the views from each bean and shows or
 * hides media views by file type. notifyVoice lets the caller change an item's play flag, so the
 * rebind switches the voice icon between a still image and an animation.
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

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.custemview.GridViewNoScroll;
import com.example.yuwentianxia.custemview.PhotoActivity;
import com.example.yuwentianxia.data.dayi.DYPicturesBean;
import com.example.yuwentianxia.data.dayi.DYStudentListBean;
import com.example.yuwentianxia.utils.GlideUtils;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The unchecked warnings are suppressed because both listener interfaces are generic but are
 * stored and called as raw types.
 */
@SuppressWarnings("unchecked")
public class RecyclerDayiDetailAdapter extends BaseRecylerAdapter<DYStudentListBean>{

    /**
     * Used for Glide loads, resource lookups and launching PhotoActivity from the picture click
     * handlers.
     */
    public Context mContext;
    /**
     * View type returned by getItemViewType for position 0 only; createSelfViewHolder inflates
     * list_item_dayi for it.
     */
    public  static final int TYPE_TITLE =0;
    /**
     * View type for every position after 0; createSelfViewHolder inflates list_item_dayi_detail
     * for it.
     */
    public  static final int TYPE_CONTENT=1;



    //大家的点击事件
    public DaYiItemClickListener childItemClickListener;
    //更多点击事件
    public DaYiDetailMoreClick daYiDetailMoreClick;

    /**
     * Reassigned on every bind of a multi-picture header row, so it holds only the grid adapter
     * created most recently.
     */
    public CommonAdapter<DYPicturesBean> commonAdapter;

    /**
     * Stored from the constructor's positionType argument; nothing else in this class reads it.
     */
    public int showTypePosition;

    /**
     * Callbacks for the header row: open the detail, play the video, play the voice clip, like,
     * and a notice sent before the picture viewer opens. Each one receives the item and its
     * current layout position.
     */
    public interface DaYiItemClickListener<T>{
        void onItemDetail(T item, int position);
        void onItemPlayVideo(T item, int position);
        void onItemPlayRecord(T item, int position);
        void onGood(T item, int position);
        void onItemJumpPic(T item, int position);
    }

    /**
     * Callback for the "more" link on the compact rows; it receives the row's item and layout
     * position.
     */
    public interface DaYiDetailMoreClick<T>{
        void onItemClick(T item, int position);
    }



    /**
     * The item list, row layout id and whole-row click listener go to the base adapter; the header
     * and "more" listeners are kept here and called from the click handlers.
     */
    public RecyclerDayiDetailAdapter(Context context,List<DYStudentListBean> items, int layoutId, int positionType
            , ItemClickListener<DYStudentListBean> itemClickListener,DaYiItemClickListener childItemClickListener,DaYiDetailMoreClick daYiDetailMoreClick) {
        super(items, layoutId, itemClickListener);
        this.childItemClickListener = childItemClickListener;
        this.showTypePosition =positionType;
        this.daYiDetailMoreClick = daYiDetailMoreClick;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        //标题内容布局
        if (viewType == TYPE_TITLE){
            // A holder is reused for different items, so each listener reads getLayoutPosition
            // when it fires instead of capturing a position now.
            View view = inflate(parent, R.layout.list_item_dayi);
            final ChildHolder childHolder = new ChildHolder(view);
            childHolder.getListItem().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //进入大家详情

                    childItemClickListener.onItemDetail(items.get(childHolder.getLayoutPosition()),childHolder.getLayoutPosition());
                }
            });

            // The play icon and the play layout around it both send the same onItemPlayVideo call,
            // so tapping either area starts playback.
            childHolder.getPlayIcon().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击播放
                    childItemClickListener.onItemPlayVideo(items.get(childHolder.getLayoutPosition()),childHolder.getLayoutPosition());
                }
            });
            childHolder.getPlayLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击播放
                    childItemClickListener.onItemPlayVideo(items.get(childHolder.getLayoutPosition()),childHolder.getLayoutPosition());
                }
            });

            // Tapping the voice area only reports the click. The caller is expected to call
            // notifyVoice to switch the animated icon on or off.
            childHolder.getRecordLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击录音播放
                    childItemClickListener.onItemPlayRecord(items.get(childHolder.getLayoutPosition()),childHolder.getLayoutPosition());
                }
            });

            // Tapping the like count sends onGood. The count text and heart image change only when
            // this row is bound again with new data.
            childHolder.getDyGoods().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点赞
                    childItemClickListener.onGood(items.get(childHolder.getLayoutPosition()),childHolder.getLayoutPosition());

                }
            });
            return childHolder;
        }else if(viewType == TYPE_CONTENT){

            // Compact rows only listen on the "more" text; any whole-row click is left to the base
            // adapter's listener.
            View view = inflate(parent, R.layout.list_item_dayi_detail);
            final DetailHolder detailHolder = new DetailHolder(view);
            detailHolder.getCommentMore().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //更多点击事件
                    daYiDetailMoreClick.onItemClick(items.get(detailHolder.getLayoutPosition()),detailHolder.getLayoutPosition());
                }
            });
            return detailHolder;
        }
        // Reached only for a view type other than 0 or 1, and getItemViewType only returns those
        // two values.
        return null;
    }

    /**
     * Sets the item's play flag and rebinds that row, so the voice case can choose between the
     * still icon and the looping animation. A position equal to or larger than the list size
     * leaves everything unchanged.
     */
    public void notifyVoice(int position,int isPlay){
        if (position<items.size()) {

            items.get(position).setIsPlay(isPlay);
            notifyItemChanged(position);
        }
    }



    /**
     * Reads a frame from the video at the given address with MediaMetadataRetriever. It returns
     * null when setDataSource or getFrameAtTime throws IllegalArgumentException, and it releases
     * the retriever on every path.
     */
    public static Bitmap getBitmapFormUrl(String url){
        //根据网络地址创建Bitmap
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The overload that takes a header map is used on Ice Cream Sandwich and later; an
            // empty map sends no extra request headers.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH){
                retriever.setDataSource(url, new HashMap<String, String>());
            }else{
                retriever.setDataSource(url);
            }
            // With no time argument, getFrameAtTime returns whichever frame the retriever picks as
            // representative, and that can be null.
            Bitmap bitmap = retriever.getFrameAtTime();
            return bitmap;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }finally{
            // release() is wrapped in its own catch so that an error during cleanup cannot replace
            // the bitmap already being returned.
            try {
                retriever.release();
            } catch (IllegalArgumentException | IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }








    /**
     * The holder type decides the branch: a ChildHolder gets the full media binding, and any other
     * holder is cast to DetailHolder and gets only the text fields.
     */
    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder,final int position) {
       if (holder instanceof ChildHolder){
           final ChildHolder childHolder = (ChildHolder)holder;
           final DYStudentListBean studentListBean = items.get(position);
           GlideUtils.loadCircleImage(mContext,studentListBean.getCreatorPicture(),childHolder.getUserIcon());
           childHolder.getUserName().setText(studentListBean.getCreatorName());

           // The created value is a string of epoch milliseconds. It is parsed with Long.valueOf
           // and formatted only when it is not empty; otherwise the time view keeps whatever text
           // it had before.
           childHolder.getAddress().setText(studentListBean.getAddress());
           if (!TextUtils.isEmpty(studentListBean.getCreated())){
               String TruncatedTime= stampToDate(Long.valueOf(studentListBean.getCreated()));
               childHolder.getDayiTime().setText(TruncatedTime);

           }

            childHolder.getDyGoods().setText(studentListBean.getGoodCount());
            childHolder.getDyComments().setText(studentListBean.getEvalCount());
            // Only the exact string "1" shows the filled heart; every other flag value shows the
            // outline heart.
            if (studentListBean.getGoodFlag().equals("1")){
                childHolder.getGoodImage().setImageResource(R.mipmap.dayi_like_true);
            }else{
                childHolder.getGoodImage().setImageResource(R.mipmap.dayi_like_false);
            }


           // The name is shown when it is present, and the content is shown as the fallback. The
           // text view is hidden when the result is empty, so a record with neither value takes no
           // space.
           childHolder.getDayiContent().setText(TextUtils.isEmpty(studentListBean.getName())?studentListBean.getContent():studentListBean.getName());

           if (TextUtils.isEmpty(childHolder.getDayiContent().getText().toString())){
               childHolder.getDayiContent().setVisibility(View.GONE);
           }else{
               childHolder.getDayiContent().setVisibility(View.VISIBLE);
           }

           //根据 类型处理数据
           if (studentListBean.getFiletype()!=null){
               // Each case hides the views of the other media kinds, because a recycled holder may
               // still show views from an earlier item of a different type. A file type other than
               // "video", "picture" or "voice" changes none of the media views.
               switch (studentListBean.getFiletype()){
                   case "video":
                       childHolder.getPicsGrid().setVisibility(View.GONE);
                       childHolder.getRecordLayout().setVisibility(View.GONE);
                       childHolder.getRecordIcon().setVisibility(View.GONE);
                       childHolder.getRecordText().setVisibility(View.GONE);


                       if(!TextUtils.isEmpty(studentListBean.getVideoPath())){//视频数据
                           childHolder.getDayiSingle().setVisibility(View.VISIBLE);
                           childHolder.getPlayIcon().setVisibility(View.VISIBLE);
                           childHolder.getPlayLayout().setVisibility(View.VISIBLE);


                           // For video, the single image view shows the cover. Its click listener
                           // is cleared because a recycled holder may still have the picture
                           // viewer listener from the picture case. Playback goes only through the
                           // play icon and play layout.
                           GlideUtils.loadImage(mContext,studentListBean.getVideoCoverPath(),childHolder.getDayiSingle());
                           childHolder.getDayiSingle().setOnClickListener(null);
                           childHolder.getDayiSingle().setClickable(false);

                       }else{
                           childHolder.getDayiSingle().setVisibility(View.GONE);
                           childHolder.getPlayIcon().setVisibility(View.GONE);
                           childHolder.getPlayLayout().setVisibility(View.GONE);

                       }
                       break;
                   case "picture":
                       childHolder.getPlayIcon().setVisibility(View.GONE);
                       childHolder.getPlayLayout().setVisibility(View.GONE);
                       childHolder.getRecordLayout().setVisibility(View.GONE);
                       childHolder.getRecordIcon().setVisibility(View.GONE);
                       childHolder.getRecordText().setVisibility(View.GONE);

                       //处理图片数据
                       if (studentListBean.getPictures()!=null&&studentListBean.getPictures().size()>0){
                           // Exactly one picture goes into the single large image view; two or
                           // more go into the non-scrolling grid. An empty or null picture list
                           // hides both views.
                           if(1==studentListBean.getPictures().size()){//单个数据 图片处理

                                childHolder.getDayiSingle().setVisibility(View.VISIBLE);
                               childHolder.getPicsGrid().setVisibility(View.GONE);

                               GlideUtils.loadImage(mContext,studentListBean.getPictures().get(0).getPicturePath(),childHolder.getDayiSingle());

                                // This bind sets a new listener that captures this row's bean. It
                                // sends onItemJumpPic if a listener is set, then opens
                                // PhotoActivity with a one-path list, "num" set to 1 and the
                                // "pass" extra.
                                childHolder.getDayiSingle().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(childItemClickListener!=null){
                                            childItemClickListener.onItemJumpPic(items.get(childHolder.getLayoutPosition()),childHolder.getLayoutPosition());
                                        }

                                        Intent intent = new Intent(mContext, PhotoActivity.class);
                                        ArrayList<String> list = new ArrayList<String>();
                                        list.add(studentListBean.getPictures().get(0).getPicturePath());
                                        intent.putExtra("pic", list);
                                        intent.putExtra("num", 1);
                                        intent.putExtra("pass","pass");
                                        mContext.startActivity(intent);

                                    }
                                });



                           }else if(1<studentListBean.getPictures().size()){//多个图片
                                childHolder.getDayiSingle().setVisibility(View.GONE);

                               // A new adapter is built on every bind from the bean's own picture
                               // list, so the grid always shows the current item's pictures even
                               // when the holder is recycled.
                               commonAdapter = new CommonAdapter<DYPicturesBean>(mContext,studentListBean.getPictures(),R.layout.listitem_dayi_image) {
                                   @Override
                                   public void convert(int position, BaseViewHolder holder, DYPicturesBean item) {
                                       ImageView img = holder.getView(R.id.img);
                                       GlideUtils.loadImage(RecyclerDayiDetailAdapter.this.mContext,item.getPicturePath(),img);
                                   }
                               };
                               childHolder.getPicsGrid().setVisibility(View.VISIBLE);
                               childHolder.getPicsGrid().setAdapter(commonAdapter);
                               // A grid tap sends every picture path, in list order, and the
                               // tapped cell's zero-based index as "num". For example, tapping the
                               // third of five pictures sends five paths and num 2.
                               childHolder.getPicsGrid().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                   @Override
                                   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                       if(childItemClickListener!=null){
                                           childItemClickListener.onItemJumpPic(items.get(childHolder.getLayoutPosition()),childHolder.getLayoutPosition());
                                       }

                                       DYPicturesBean item = (DYPicturesBean) parent.getItemAtPosition(position);
                                       Intent intent = new Intent(mContext, PhotoActivity.class);
                                       ArrayList<String> list = new ArrayList<String>();

                                       // The path list is rebuilt on each tap from the captured
                                       // bean rather than from the grid adapter.
                                       for(int i=0;i<studentListBean.getPictures().size();i++){
                                           list.add(studentListBean.getPictures().get(i).getPicturePath());
                                       }

                                       intent.putExtra("pic", list);
                                       intent.putExtra("num", position);
                                       intent.putExtra("pass","pass");
                                       mContext.startActivity(intent);

                                   }
                               });
                           }

                       }else{

                           childHolder.getDayiSingle().setVisibility(View.GONE);
                           childHolder.getPicsGrid().setVisibility(View.GONE);
                       }

                       break;
                   case "voice":
                       childHolder.getDayiSingle().setVisibility(View.GONE);
                       childHolder.getPlayIcon().setVisibility(View.GONE);
                       childHolder.getPlayLayout().setVisibility(View.GONE);
                       childHolder.getPicsGrid().setVisibility(View.GONE);


                       //语音数据
                       if (!TextUtils.isEmpty(studentListBean.getVoicePath())){
                           childHolder.getRecordLayout().setVisibility(View.VISIBLE);
                           childHolder.getRecordIcon().setVisibility(View.VISIBLE);
                           childHolder.getRecordText().setVisibility(View.VISIBLE);
                           //根据语音时长补充空格, 每五秒加一个空格
                               StringBuilder stringBuilder  = new StringBuilder(" ");

                               for(int k= 0;k<studentListBean.getVoiceTime();k++){
                                   k+=4;
                                   stringBuilder.append(" ");
                               }

                               childHolder.getRecordText().setText(studentListBean.getVoiceTime()+"''"+stringBuilder.toString());

                           // A new three-frame drawable is built on every bind, with 500 ms per
                           // frame, and it loops. Because it is new, isRunning is false below and
                           // start runs whenever the play flag is set.
                           AnimationDrawable animationDrawable = new AnimationDrawable();
                           animationDrawable.addFrame(mContext.getResources().getDrawable(R.drawable.dy_rocord_png),500);
                           animationDrawable.addFrame(mContext.getResources().getDrawable(R.drawable.dy_rocord_one),500);
                           animationDrawable.addFrame(mContext.getResources().getDrawable(R.drawable.dy_rocord_two),500);
                           animationDrawable.setOneShot(false);//是否只播放一次

                           // A play flag of 0 shows the first frame as a still image. Any other
                           // value shows the animation and starts it. notifyVoice sets this flag.
                           if (studentListBean.getIsPlay()==0){
                               childHolder.getRecordIcon().setImageDrawable(mContext.getResources().getDrawable(R.drawable.dy_rocord_png));
                           }else{
                               childHolder.getRecordIcon().setImageDrawable(animationDrawable);
                               if (!animationDrawable.isRunning()){
                                   animationDrawable.start();
                               }
                           }


                       }else{

                           childHolder.getRecordLayout().setVisibility(View.GONE);
                           childHolder.getRecordIcon().setVisibility(View.GONE);
                           childHolder.getRecordText().setVisibility(View.GONE);
                       }

                       break;
               }
           }else{

               // With no file type at all, every media view is hidden, so only the text, likes and
               // comment count remain.
               childHolder.getDayiSingle().setVisibility(View.GONE);
               childHolder.getPlayIcon().setVisibility(View.GONE);
               childHolder.getPlayLayout().setVisibility(View.GONE);
               childHolder.getPicsGrid().setVisibility(View.GONE);
               childHolder.getRecordLayout().setVisibility(View.GONE);
               childHolder.getRecordIcon().setVisibility(View.GONE);
               childHolder.getRecordText().setVisibility(View.GONE);


           }

         // The divider is hidden only under the last row of the list, so the list does not end
         // with a separator line.
         if (position!=items.size()-1){
                childHolder.getDivider().setVisibility(View.VISIBLE);
         }else{
             childHolder.getDivider().setVisibility(View.GONE);
         }


       }else{
           // This is the compact layout used for every position after 0. It shows the avatar,
           // name, time and text, with no media handling.
           final DetailHolder detailHolder = (DetailHolder)holder;
           final DYStudentListBean studentListBean = items.get(position);
           GlideUtils.loadCircleImage(mContext,studentListBean.getCreatorPicture(),detailHolder.getUserIcon());
           detailHolder.getUserName().setText(studentListBean.getCreatorName());
           // This uses the same millisecond parsing as the header row; an empty created value
           // leaves the time text as it was.
           if (!TextUtils.isEmpty(studentListBean.getCreated())){
               String TruncatedTime= stampToDate(Long.valueOf(studentListBean.getCreated()));
               detailHolder.getDayiTime().setText(TruncatedTime);

           }
           detailHolder.getDayiContent().setText(TextUtils.isEmpty(studentListBean.getName())?studentListBean.getContent():studentListBean.getName());

           if (TextUtils.isEmpty(detailHolder.getDayiContent().getText().toString())){
               detailHolder.getDayiContent().setVisibility(View.GONE);
           }else{
               detailHolder.getDayiContent().setVisibility(View.VISIBLE);
           }

           // This follows the same rule as the header: every row except the last one shows its
           // divider.
           if (position!=items.size()-1){
               detailHolder.getDivider().setVisibility(View.VISIBLE);
           }else{
               detailHolder.getDivider().setVisibility(View.GONE);
           }

       }

    }

    /**
     * Formats epoch milliseconds as year-month-day hour:minute:second in the device's default time
     * zone. A new formatter is created on each call, so no SimpleDateFormat instance is shared.
     */
    public String stampToDate(long lt){
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }
    /**
     * Only the first position is treated as the header. Every other position, including when
     * position 0 is the only row, is decided by this check alone.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return TYPE_TITLE;
        }else{
            return TYPE_CONTENT;
        }
    }

    /**
     * Holds the views of list_item_dayi, looked up once in the constructor so each bind avoids
     * findViewById calls.
     */
    static class ChildHolder extends RecyclerView.ViewHolder{
        public LinearLayout ll_list_item;
        public ImageView iv_user_icon;
        public TextView tv_user_name;
        public TextView tv_dayi_time;
        public TextView tv_dayi_content;
        public ImageView iv_dayi_single;
        public RelativeLayout rl_play;
        public ImageView iv_play;
        public GridViewNoScroll gv_dayi_pics;
        public RelativeLayout rl_record;
        public ImageView iv_record;
        public TextView tv_record;
        public TextView tv_dy_comments;
        public TextView tv_dy_goods;
        public View v_divider;
        public TextView address;
        public ImageView goodImage;

        public ChildHolder(View itemView) {
            super(itemView);
            ll_list_item = (LinearLayout)itemView.findViewById(R.id.ll_list_item);
            iv_user_icon = (ImageView)itemView.findViewById(R.id.iv_user_icon);
            tv_user_name = (TextView)itemView.findViewById(R.id.tv_user_name);
            tv_dayi_time = (TextView)itemView.findViewById(R.id.tv_dayi_time);
            tv_dayi_content = (TextView)itemView.findViewById(R.id.tv_dayi_content);
            iv_dayi_single = (ImageView)itemView.findViewById(R.id.iv_dayi_single);
            rl_play = (RelativeLayout)itemView.findViewById(R.id.rl_play);
            iv_play = (ImageView)itemView.findViewById(R.id.iv_play);
            gv_dayi_pics = (GridViewNoScroll) itemView.findViewById(R.id.gv_dayi_pics);
            rl_record = (RelativeLayout)itemView.findViewById(R.id.rl_record);
            iv_record = (ImageView)itemView.findViewById(R.id.iv_record);
            tv_record = (TextView)itemView.findViewById(R.id.tv_record);
            tv_dy_comments = (TextView)itemView.findViewById(R.id.tv_dy_comments);
            tv_dy_goods = (TextView)itemView.findViewById(R.id.tv_dy_goods);
            v_divider = itemView.findViewById(R.id.v_divider);
            address = (TextView)itemView.findViewById(R.id.tv_dayi_address);
            // The like icon is found through the id tv_dy_goods_image, and it is cast to
            // ImageView.
            goodImage = (ImageView)itemView.findViewById(R.id.tv_dy_goods_image);
        }

        public LinearLayout getListItem() {
            return ll_list_item;
        }

        public TextView getAddress() {
            return address;
        }

        public TextView getDayiTime() {
            return tv_dayi_time;
        }

        public TextView getDyComments() {
            return tv_dy_comments;
        }

        public ImageView getGoodImage() {
            return goodImage;
        }

        public TextView getDayiContent() {
            return tv_dayi_content;
        }

        public ImageView getDayiSingle() {
            return iv_dayi_single;
        }

        public GridViewNoScroll getPicsGrid() {
            return gv_dayi_pics;
        }

        public ImageView getRecordIcon() {
            return iv_record;
        }

        public TextView getRecordText() {
            return tv_record;
        }

        public ImageView getPlayIcon() {
            return iv_play;
        }

        public View getDivider() {
            return v_divider;
        }

        public RelativeLayout getPlayLayout() {
            return rl_play;
        }

        public RelativeLayout getRecordLayout() {
            return rl_record;
        }

        public TextView getDyGoods() {
            return tv_dy_goods;
        }

        public ImageView getUserIcon() {
            return iv_user_icon;
        }

        public TextView getUserName() {
            return tv_user_name;
        }
    }

    /**
     * Holds the views of list_item_dayi_detail. Only the "more" text gets a click listener in
     * createSelfViewHolder.
     */
    static class DetailHolder extends RecyclerView.ViewHolder{
        public LinearLayout ll_list_item;
        public ImageView iv_user_icon;
        public TextView tv_user_name;
        public TextView tv_dayi_time;
        public TextView tv_dayi_content;
        public TextView tv_comment_more;
        public View v_divider;

        public DetailHolder(View itemView) {
            super(itemView);
            // ll_list_item is looked up here, but this holder has no getter for it.
            ll_list_item = (LinearLayout)itemView.findViewById(R.id.ll_list_item);
            iv_user_icon = (ImageView)itemView.findViewById(R.id.iv_user_icon);
            tv_user_name = (TextView)itemView.findViewById(R.id.tv_user_name);
            tv_dayi_time = (TextView)itemView.findViewById(R.id.tv_dayi_time);
            tv_dayi_content = (TextView)itemView.findViewById(R.id.tv_dayi_content);
            tv_comment_more = (TextView)itemView.findViewById(R.id.tv_comment_more);
            v_divider = itemView.findViewById(R.id.v_divider);
        }

        public ImageView getUserIcon() {
            return iv_user_icon;
        }

        public TextView getUserName() {
            return tv_user_name;
        }

        public TextView getDayiTime() {
            return tv_dayi_time;
        }

        public TextView getDayiContent() {
            return tv_dayi_content;
        }


        public View getDivider() {
            return v_divider;
        }

        public TextView getCommentMore() {
            return tv_comment_more;
        }
    }


}
