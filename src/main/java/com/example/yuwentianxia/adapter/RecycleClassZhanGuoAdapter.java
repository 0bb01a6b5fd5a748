/*
 * Shows a list of class task answers as RecyclerView rows, each with avatar, name, time, an
 * optional review status, text, one attachment (voice, video or pictures), like and comment counts
 * and a nested list of comments. createSelfViewHolder inflates a row and attaches click listeners
 * that pass the row's bean and current position to a listener supplied by the host.
 * onBindSelfChildHolder then fills every view from the bean at that position. The public mutators
 * (notifyVoice, replayData, addGoods, addComments) change beans in place and then ask the
 * RecyclerView to redraw, so the next bind shows the new state.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.custemview.LinearTaskPicture;
import com.example.yuwentianxia.custemview.PhotoActivity;
import com.example.yuwentianxia.data.group.ClassComments;
import com.example.yuwentianxia.data.group.ClassTaskAnswerBean;
import com.example.yuwentianxia.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding reads beans from this.list, while some click handlers and mutators read the inherited
 * items. Both must describe the same rows for positions to line up.
 */
public class RecycleClassZhanGuoAdapter extends BaseRecylerAdapter<ClassTaskAnswerBean> {

    public LayoutInflater inflater;
    /**
     * Holds the view of the most recently inflated row. Each createSelfViewHolder call overwrites
     * it.
     */
    public View view;
    public List<ClassTaskAnswerBean> list;
    public Context context;
    /**
     * Stored as a raw type, so the callbacks receive the bean typed as Object and receivers must
     * cast it back to ClassTaskAnswerBean.
     */
    public MRecycleClassZhanGuoClickListener mlisttener;
    /**
     * Any nonzero value shows the status label, whose text and background come from the bean's
     * teacherFlag.
     */
    public int isMyZhanGuo;//0时不显示批阅状态
    public String mName;
    public RecycleClassZhanGuoAdapter(Context context, List<ClassTaskAnswerBean> list, MRecycleClassZhanGuoClickListener mlisttener,String Name,int isMyZhanGuo) {
        // The same list reference goes to the base class and is also kept in this.list.
        super(list, 0, null);
        this.context = context;
        this.list=list;
        this.mlisttener=mlisttener;
        this.mName=Name;
        this.isMyZhanGuo=isMyZhanGuo;

        // Built once from the constructor's context and reused to inflate every row.
        inflater = LayoutInflater.from(context);

    }

    /**
     * Each callback gets the bean of the tapped row and that row's layout position at the moment
     * of the tap. onItemPlayVideo is fired from two separate views.
     */
    public interface MRecycleClassZhanGuoClickListener<T> {
        void onItemClick(T item, int position);
        void onItemPlayRecord(T item, int position);
        void onItemGoods(T item, int position);
        void onItemComments(T item, int position);
        void onItemShare(T item, int position);
        void onItemPlayVideo(T item, int position);
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        view = inflater.inflate(R.layout.list_item_class_zhanguo, parent, false);
        // Declared final so the anonymous listeners can capture it. They read getLayoutPosition
        // only when a click happens, so listeners attached once still report the right row after
        // items are inserted or moved.
        final MyHolder holder = new MyHolder(view);
        MyHolder.getItemLayout(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mlisttener.onItemClick(list.get(holder.getLayoutPosition()),holder.getLayoutPosition());
            }
        });

        MyHolder.getPlayIcon(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The play icon and the play layout around it both route to onItemPlayVideo with
                // the same arguments.
                mlisttener.onItemPlayVideo(items.get(holder.getLayoutPosition()),holder.getLayoutPosition());
            }
        });

        MyHolder.getPlayLayout(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mlisttener.onItemPlayVideo(items.get(holder.getLayoutPosition()),holder.getLayoutPosition());
            }
        });


        MyHolder.getRecordLayout(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The voice bubble reports taps through onItemPlayRecord. Its icon animation is
                // driven separately through notifyVoice.
                mlisttener.onItemPlayRecord(items.get(holder.getLayoutPosition()),holder.getLayoutPosition());
            }
        });

        MyHolder.getLikeLayout(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The like, comment and share areas each map to their own callback. Nothing in the
                // adapter changes the counts here; addGoods and addComments do that when called.
                mlisttener.onItemGoods(list.get(holder.getLayoutPosition()),holder.getLayoutPosition());
            }
        });

        MyHolder.getContentLayout(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mlisttener.onItemComments(list.get(holder.getLayoutPosition()),holder.getLayoutPosition());
            }
        });

        MyHolder.getShareLayout(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mlisttener.onItemShare(list.get(holder.getLayoutPosition()),holder.getLayoutPosition());
            }
        });

        return holder;
    }


    @Override
    public int getItemCount() {
        // The row count comes from this.list, so rows added to or removed from that list need a
        // notify call before they show.
        return list.size();
    }

    /**
     * Looks up every child view once per inflated row. The static getters only return those
     * fields, so bind code reaches views through MyHolder.getX(holder).
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rl_list_item_class_zhanguo;
        public ImageView iv_class_zhanguo_user_icon;
        public TextView tv_class_zhanguo_user_name;
        public TextView tv_class_zhanguo_time;
        public TextView tv_class_zhanguo_type;
        public TextView tv_class_zhanguo_contents;
        public ImageView iv_class_zhanguo_single;
        public ImageView iv_play;
        public RelativeLayout rl_play;

        public RelativeLayout rl_record;
        public ImageView iv_record;
        public TextView tv_record;

        public RelativeLayout rl_share;
        public RelativeLayout rl_content,rl_like;
        public TextView tv_share_num,tv_content_num,tv_like_number;


        public TextView tv_add_all;
        public View v_divider;
        public RelativeLayout rl_goods_comments;
        public RecyclerView rcy_class_zhanguo_comments;
        public RelativeLayout videoLinear;
        public LinearLayout pictureLinear;

        public MyHolder(View view) {
            super(view);

            // Each findViewById result is assigned to the declared field type. The layout must use
            // matching view classes, or construction fails with a ClassCastException.
            rl_list_item_class_zhanguo=view.findViewById(R.id.rl_list_item_class_zhanguo);


            rl_play=view.findViewById(R.id.rl_play);
            rl_record=view.findViewById(R.id.rl_record);

            iv_class_zhanguo_user_icon=view.findViewById(R.id.iv_class_zhanguo_user_icon);
            iv_class_zhanguo_single=view.findViewById(R.id.iv_class_zhanguo_single);
            iv_play=view.findViewById(R.id.iv_play);
            iv_record=view.findViewById(R.id.iv_record);
            tv_record=view.findViewById(R.id.tv_record);

            rl_share=view.findViewById(R.id.rl_share);
            rl_content=view.findViewById(R.id.rl_content);
            rl_like=view.findViewById(R.id.rl_like);
            tv_share_num=view.findViewById(R.id.tv_share_num);
            tv_content_num=view.findViewById(R.id.tv_content_num);
            tv_like_number=view.findViewById(R.id.tv_like_number);
            rl_goods_comments=view.findViewById(R.id.rl_goods_comments);
            rcy_class_zhanguo_comments=view.findViewById(R.id.rcy_class_zhanguo_comments);
            tv_add_all=view.findViewById(R.id.tv_add_all);
            v_divider=view.findViewById(R.id.v_divider);

            tv_class_zhanguo_user_name=view.findViewById(R.id.tv_class_zhanguo_user_name);
            tv_class_zhanguo_time=view.findViewById(R.id.tv_class_zhanguo_time);
            tv_class_zhanguo_type=view.findViewById(R.id.tv_class_zhanguo_type);
            tv_class_zhanguo_contents=view.findViewById(R.id.tv_class_zhanguo_contents);
            // The video container is looked up by the id iv_class_zhanguo_video and held as a
            // RelativeLayout.
            videoLinear=view.findViewById(R.id.iv_class_zhanguo_video);
            pictureLinear=view.findViewById(R.id.iv_picture_linear);

        }

        public static ImageView getUserIcon(MyHolder holder) {
            return holder.iv_class_zhanguo_user_icon;
        }

        public static TextView getUserName(MyHolder holder) {
            return holder.tv_class_zhanguo_user_name;
        }

        public static TextView getTime(MyHolder holder) {
            return holder.tv_class_zhanguo_time;
        }

        public static TextView getType(MyHolder holder) {
            return holder.tv_class_zhanguo_type;
        }

        public static TextView getContents(MyHolder holder) {
            return holder.tv_class_zhanguo_contents;
        }

        public static TextView getContentNum(MyHolder holder) {
            return holder.tv_content_num;
        }

        public static TextView getLikeNumber(MyHolder holder) {
            return holder.tv_like_number;
        }

        public static LinearLayout getPictureLinear(MyHolder holder) {
            return holder.pictureLinear;
        }

        public static ImageView getSingleImage(MyHolder holder) {
            return holder.iv_class_zhanguo_single;
        }
        public static ImageView getRecordIcon(MyHolder holder) {
            return holder.iv_record;
        }

        public static TextView getRecordText(MyHolder holder) {
            return holder.tv_record;
        }

        public static RelativeLayout getItemLayout(MyHolder holder) {
            return holder.rl_list_item_class_zhanguo;
        }

        public static RelativeLayout getVideoLayout(MyHolder holder) {
            return holder.videoLinear;
        }

        public static TextView getAddAll(MyHolder holder) {
            return holder.tv_add_all;
        }

        public static RelativeLayout getGoodsCommentsLayout(MyHolder holder) {
            return holder.rl_goods_comments;
        }

        public static View getDivider(MyHolder holder) {
            return holder.v_divider;
        }

        public static RecyclerView getCommentsList(MyHolder holder) {
            return holder.rcy_class_zhanguo_comments;
        }

        public static ImageView getPlayIcon(MyHolder holder) {
            return holder.iv_play;
        }

        public static RelativeLayout getPlayLayout(MyHolder holder) {
            return holder.rl_play;
        }

        public static RelativeLayout getRecordLayout(MyHolder holder) {
            return holder.rl_record;
        }

        public static RelativeLayout getLikeLayout(MyHolder holder) {
            return holder.rl_like;
        }

        public static RelativeLayout getContentLayout(MyHolder holder) {
            return holder.rl_content;
        }

        public static RelativeLayout getShareLayout(MyHolder holder) {
            return holder.rl_share;
        }

    }

    /**
     * Maps a file extension to a display kind: "mp3" gives "voice", "mp4" gives "video", and any
     * other value, such as "jpg" or an unknown string, gives "picture". The bind method switches
     * on these three strings.
     */
    private String getTypeToString(String type) {
        if("mp3".equals(type)){
            return "voice";
        }else if("mp4".equals(type)){
            return "video";
        }else
            return "picture";

    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder1, final int position) {

        // Marks this holder as not recyclable, so RecyclerView keeps it out of its reuse pool
        // while the flag stays false.
        holder1.setIsRecyclable(false);
        final MyHolder holder=(MyHolder)holder1;
        // The bean for this row is read from this.list at the bound position.
        final ClassTaskAnswerBean itemData=list.get(position);


        // Loads the avatar through GlideUtils as a circle, with the student icon as a placeholder.
        GlideUtils.loadCircleImagePlaceholder(context, itemData.getUserPicture(), MyHolder.getUserIcon(holder),
                R.mipmap.icon_student_s);
        MyHolder.getUserName(holder).setText(itemData.getUserName());
        MyHolder.getTime(holder).setText(itemData.getTime());

        // With isMyZhanGuo at zero the status label is hidden. Otherwise it becomes visible and is
        // styled by teacherFlag.
        if(isMyZhanGuo==0){
            MyHolder.getType(holder).setVisibility(View.GONE);
        }else {
            MyHolder.getType(holder).setVisibility(View.VISIBLE);
            // teacherFlag 0 means waiting for review, 1 means the challenge failed and 2 means it
            // succeeded. Any other value leaves the label's text and background as they were in
            // the layout.
            switch (itemData.getTeacherFlag()){
                case 0:
                    MyHolder.getType(holder).setText("等待批阅");
                    MyHolder.getType(holder).setBackgroundResource(R.drawable.shape_idiom_bg_chengse);
                    break;
                case 1:

                    MyHolder.getType(holder).setText("挑战失败");
                    MyHolder.getType(holder).setBackgroundResource(R.drawable.shape_class_red_50);
                    break;
                case 2:
                    MyHolder.getType(holder).setText("挑战成功");
                    MyHolder.getType(holder).setBackgroundResource(R.drawable.shape_self_giftorder_zise_select);
                    break;
            }
        }



        // A null or empty text hides the content view, and any other text is written into it.
        if(TextUtils.isEmpty(itemData.getUserContent())){
            MyHolder.getContents(holder).setVisibility(View.GONE);
        }else {
            MyHolder.getContents(holder).setText(itemData.getUserContent());
        }

        // Concatenating with "" turns each count into a string for setText.
        MyHolder.getContentNum(holder).setText(itemData.getCommentCount()+"");
        MyHolder.getLikeNumber(holder).setText(itemData.getGoodCount()+"");

        // A null file type skips the switch and falls through to the else branch below, which
        // hides the media views.
        if(itemData.getUserFileType()!=null){
            switch (getTypeToString(itemData.getUserFileType())){
                case "voice":
                    MyHolder.getPictureLinear(holder).setVisibility(View.GONE);
                    MyHolder.getSingleImage(holder).setVisibility(View.GONE);
                    MyHolder.getPlayIcon(holder).setVisibility(View.GONE);
                    MyHolder.getPlayLayout(holder).setVisibility(View.GONE);

                    // A voice answer shows the record bubble only if at least one file is
                    // attached. Otherwise all three record views are hidden.
                    if(itemData.getUserFile()!=null&&itemData.getUserFile().size()>0){
                        MyHolder.getRecordLayout(holder).setVisibility(View.VISIBLE);
                        MyHolder.getRecordIcon(holder).setVisibility(View.VISIBLE);
                        MyHolder.getRecordText(holder).setVisibility(View.VISIBLE);

                        // Pads the duration text so the bubble grows with the clip length. It
                        // starts with one space and adds one more for each started step of 5. For
                        // example, a duration of 12 runs the loop at i=0, 5 and 10, giving "12''"
                        // followed by 4 spaces.
                        if(itemData.getUserAudioTime()>0){
                            String audio=" ";
                            for(int i=0;i<itemData.getUserAudioTime();i=i+5){
                                audio=audio+" ";
                            }

                            MyHolder.getRecordText(holder).setText(itemData.getUserAudioTime()+"''"+audio);
                        }else {
                            MyHolder.getRecordText(holder).setText(" ");
                        }
                        // A fresh three-frame animation is built on every bind. Each frame lasts
                        // 500 ms and setOneShot(false) makes it loop, so one cycle takes 1.5 s.
                        AnimationDrawable animationDrawable=new AnimationDrawable();

                        animationDrawable.addFrame(context.getResources().getDrawable(R.drawable.dy_rocord_png),500);
                        animationDrawable.addFrame(context.getResources().getDrawable(R.drawable.dy_rocord_one),500);
                        animationDrawable.addFrame(context.getResources().getDrawable(R.drawable.dy_rocord_two),500);
                        animationDrawable.setOneShot(false);
                        // isPlay 0 shows the still first frame. Any other value shows the
                        // animation and starts it, so a notifyVoice call followed by a rebind
                        // switches between the two.
                        if(itemData.getIsPlay()==0){
                            MyHolder.getRecordIcon(holder).setImageDrawable(context.getResources().getDrawable(R.drawable.dy_rocord_png));
                        }else {
                            MyHolder.getRecordIcon(holder).setImageDrawable(animationDrawable);
                            if (!animationDrawable.isRunning()) {
                                animationDrawable.start();
                            }
                        }

                    }else {
                        MyHolder.getRecordLayout(holder).setVisibility(View.GONE);
                        MyHolder.getRecordIcon(holder).setVisibility(View.GONE);
                        MyHolder.getRecordText(holder).setVisibility(View.GONE);
                    }

                    break;
                case "video":
                    MyHolder.getPictureLinear(holder).setVisibility(View.GONE);
                    MyHolder.getRecordLayout(holder).setVisibility(View.GONE);
                    MyHolder.getRecordIcon(holder).setVisibility(View.GONE);
                    MyHolder.getRecordText(holder).setVisibility(View.GONE);

                    // A video answer shows its thumbnail and play controls only when a file is
                    // attached.
                    if(itemData.getUserFile()!=null&&itemData.getUserFile().size()>0){
                        MyHolder.getSingleImage(holder).setVisibility(View.VISIBLE);
                        MyHolder.getPlayIcon(holder).setVisibility(View.VISIBLE);
                        MyHolder.getPlayLayout(holder).setVisibility(View.VISIBLE);

                        // Uses the cover picture through Glide when one exists. Otherwise the
                        // default background drawable is set on the image view.
                        if(itemData.getUserVideoPicture()!=null){
                            GlideUtils.loadImagePlaceholder(context, itemData.getUserVideoPicture(),
                                    MyHolder.getSingleImage(holder), R.drawable.class_zhanguo_bg);
                        }else {
                            MyHolder.getSingleImage(holder).setBackgroundResource(R.drawable.class_zhanguo_bg);

                        }


                    }else {
                        MyHolder.getSingleImage(holder).setVisibility(View.GONE);
                        MyHolder.getPlayIcon(holder).setVisibility(View.GONE);
                        MyHolder.getPlayLayout(holder).setVisibility(View.GONE);
                    }
                    break;
                case "picture":
                    // For pictures, all video and voice views are hidden and only the picture
                    // container stays visible.
                    MyHolder.getVideoLayout(holder).setVisibility(View.GONE);
                    MyHolder.getPlayIcon(holder).setVisibility(View.GONE);
                    MyHolder.getPlayLayout(holder).setVisibility(View.GONE);
                    MyHolder.getRecordLayout(holder).setVisibility(View.GONE);
                    MyHolder.getRecordIcon(holder).setVisibility(View.GONE);
                    MyHolder.getRecordText(holder).setVisibility(View.GONE);

                    MyHolder.getPictureLinear(holder).setVisibility(View.VISIBLE);

                    if(itemData.getUserFile()!=null&&itemData.getUserFile().size()>0){
                        // The number of rows is the file count divided by 3, rounded up. For
                        // example, 7 files give 7/3 = 2 and 7%3 = 1, so 3 rows are built.
                        int numberline=itemData.getUserFile().size()/3;//有多少行
                        int i=itemData.getUserFile().size()%3;
                        if(i>0){
                            numberline++;
                        }

                        for (int j=0;j<numberline;j++){
                            LinearTaskPicture linrarTaskPicture=new LinearTaskPicture(context);

                            // Slots are numbered 1 to 3 inside LinearTaskPicture, so list index
                            // j*3+k goes to slot k+1.
                            for(int k=0;k<3;k++){
                                // Skips slots past the end of the list. With 7 files, the third
                                // row fills only slot 1, with index 6.
                                if(j*3+k<itemData.getUserFile().size()){
                                    // Copied into a final local so each slot's listener opens its
                                    // own image rather than whichever one was set last.
                                    final String imagePath=itemData.getUserFile().get(j*3+k);
                                    linrarTaskPicture.setImage(k+1,itemData.getUserFile().get(j*3+k));
                                    linrarTaskPicture.setImagClick(k+1, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Opens PhotoActivity with a one-element list under
                                            // "pic" and 1 under "num", so the viewer shows only
                                            // the tapped image.
                                            Intent intent=new Intent(context, PhotoActivity.class);
                                            ArrayList<String> cutPicture=new ArrayList<String>();
                                            cutPicture.add(imagePath);
                                            intent.putExtra("pic",cutPicture);
                                            intent.putExtra("num",1);
                                            context.startActivity(intent);
                                        }
                                    });
                                }

                            }


                            // Each new row is appended to the picture container with addView.
                            MyHolder.getPictureLinear(holder).addView(linrarTaskPicture);

                        }
                    }else {

                        MyHolder.getSingleImage(holder).setVisibility(View.GONE);

                    }
                    break;
            }

        }else {
            // With no file type, the single image, the play controls and the voice bubble are
            // hidden. The picture container's visibility is left as it was.
            MyHolder.getSingleImage(holder).setVisibility(View.GONE);
            MyHolder.getPlayIcon(holder).setVisibility(View.GONE);
            MyHolder.getPlayLayout(holder).setVisibility(View.GONE);

            MyHolder.getRecordLayout(holder).setVisibility(View.GONE);
            MyHolder.getRecordIcon(holder).setVisibility(View.GONE);
            MyHolder.getRecordText(holder).setVisibility(View.GONE);
        }
        Drawable likeIcon1 = context.getResources().getDrawable(R.mipmap.xueyuan_like_false);
        Drawable likeIcon2 = context.getResources().getDrawable(R.mipmap.dayi_like_true);

        /// 这一步必须要做,否则不会显示.
        likeIcon1.setBounds(0, 0, likeIcon1.getMinimumWidth(), likeIcon1.getMinimumHeight());
        likeIcon2.setBounds(0, 0, likeIcon2.getMinimumWidth(), likeIcon2.getMinimumHeight());
        // A nonzero goodFlag means the current user has liked the item, which shows the filled
        // icon in the app color. Zero shows the outline icon in the plain text color.
        // setCompoundDrawables uses each drawable's bounds, which is why they are set just above.
        if(itemData.getGoodFlag()!=0){
            MyHolder.getLikeNumber(holder).setCompoundDrawables(likeIcon2, null, null, null);
            MyHolder.getLikeNumber(holder).setTextColor(context.getResources().getColor(R.color.appColor));
        }else{
            MyHolder.getLikeNumber(holder).setCompoundDrawables(likeIcon1, null, null, null);
            MyHolder.getLikeNumber(holder).setTextColor(context.getResources().getColor(R.color.giftcontenttext));
        }
        // The share area is made visible on every bind, whatever the bean holds.
        MyHolder.getShareLayout(holder).setVisibility(View.VISIBLE);

        // A null or empty comment list hides the comment block, its divider and the "show all"
        // label.
        if(itemData.getComments()==null||itemData.getComments().size()==0){
            MyHolder.getAddAll(holder).setVisibility(View.GONE);
            MyHolder.getGoodsCommentsLayout(holder).setVisibility(View.GONE);
            MyHolder.getDivider(holder).setVisibility(View.GONE);


        }else {
            // The "show all" label appears only when there are more than 2 comments. For example,
            // 3 comments show it and 2 do not.
            if(itemData.getComments().size()>2){
                MyHolder.getAddAll(holder).setVisibility(View.VISIBLE);
            }else {
                MyHolder.getAddAll(holder).setVisibility(View.GONE);
            }

            MyHolder.getGoodsCommentsLayout(holder).setVisibility(View.VISIBLE);
            MyHolder.getDivider(holder).setVisibility(View.VISIBLE);


            // A new child adapter and layout manager are created on each bind. Both are built over
            // the bean's own comment list, so changes to that list show on the next rebind.
            RecycleClassZhiGuoChildAdapter mNewAdapter=new RecycleClassZhiGuoChildAdapter(context,itemData.getComments());
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false);
            MyHolder.getCommentsList(holder).setLayoutManager(linearLayoutManager1);
            MyHolder.getCommentsList(holder).setAdapter(mNewAdapter);
        }
    }

    /*
     * 用于处理rv中的音频播放
     */
    public void notifyVoice(int position, int isPlay){
        // Ignores positions outside the range 0 to items.size()-1. A valid position gets its
        // isPlay flag set, and only that row is rebound, which swaps the record icon between the
        // still frame and the animation.
        if(position>=0&&position<items.size()){

            items.get(position).setIsPlay(isPlay);
            notifyItemChanged(position);
        }
    }

    public void replayData(ClassTaskAnswerBean comment,int position){
        // Accepts only positions up to items.size()-1. It copies the share count, like count, like
        // flag and comment count from the given bean into the stored one, then redraws every row.
        if(items!=null&&position<=items.size()-1){
            items.get(position).setShareCount(comment.getShareCount());
            items.get(position).setGoodCount(comment.getGoodCount());
            items.get(position).setGoodFlag(comment.getGoodFlag());
            items.get(position).setCommentCount(comment.getCommentCount());
            notifyDataSetChanged();
        }

    }


    public void addGoods(int position) {
        // Each call adds one to the like count and sets goodFlag to 1, whatever the flag was
        // before. For example, a count of 4 becomes 5 and the row shows the liked icon.
        int goodNumber = list.get(position).getGoodCount() + 1;
        list.get(position).setGoodCount(goodNumber);
        list.get(position).setGoodFlag(1);
        notifyDataSetChanged();
    }
    public void addComments(int position,String userName,String usrContent,String time,String userImage) {

       // The comment count is stored as a string, so it is parsed, incremented and written back.
       // For example, "4" becomes "5". A non-numeric value makes Integer.valueOf throw
       // NumberFormatException.
       int commentNumber = Integer.valueOf(list.get(position).getCommentCount()) + 1;
        list.get(position).setCommentCount(String.valueOf(commentNumber));

        ClassComments  cl1=new ClassComments();

        cl1.setUserName(userName);
        cl1.setUserContent(usrContent);
        cl1.setTime(time);
        // A comment added here has teacherFlag 0, which matters for the insertion rule below.
        cl1.setTeacherFlag(0);
        cl1.setUserPicture(userImage);

        if(list.get(position).getComments()!=null){
            // If the first comment has teacherFlag 1, the new comment goes in at index 1 so that
            // comment stays on top. Otherwise it goes in at index 0. The add is called on the list
            // returned by getComments.
            if(!list.get(position).getComments().isEmpty()&&1==list.get(position).getComments().get(0).getTeacherFlag()){

                list.get(position).getComments().add(1,cl1);
            }else {
                list.get(position).getComments().add(0,cl1);
            }

        }else {
            // With no list yet, a new one is created holding only this comment and stored on the
            // bean.
            List<ClassComments> classComments=new ArrayList<ClassComments>();
            classComments.add(0,cl1);
            list.get(position).setComments(classComments);
        }


        // A full redraw rebinds the row, so the new count and the rebuilt nested comment list
        // appear.
        notifyDataSetChanged();
    }
}
