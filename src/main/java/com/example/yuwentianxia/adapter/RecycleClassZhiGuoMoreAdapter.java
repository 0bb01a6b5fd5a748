/*
 * Shows a class post and its replies in a RecyclerView: position 0 is the post itself, with its
 * author, a review-status badge, its text, a voice, video or picture attachment, and like and
 * comment counts, and every later position is a reply. Taps on the top row go to a
 * RecycleClassZhanGuoClickListener along with the item and its current position. The hosting
 * screen then calls addGoods, addComments or notifyVoice to change the data and redraw. Binding
 * and click lookups read the list field, while those three update methods change the base
 * adapter's items collection.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.custemview.LinearTaskPicture;
import com.example.yuwentianxia.custemview.PhotoActivity;
import com.example.yuwentianxia.data.group.ClassCommentsMore;
import com.example.yuwentianxia.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级展国评论
 */
public class RecycleClassZhiGuoMoreAdapter extends BaseRecylerAdapter<ClassCommentsMore> {
    /**
     * View-type codes returned by getItemViewType and checked in createSelfViewHolder: 0 is the
     * top post row and 1 is a reply row.
     */
    public static final int TYPE_Top = 0;
    public static final int TYPE_Other = 1;

    /**
     * Used to load resources, to load images through GlideUtils and to start PhotoActivity from
     * picture taps, so it must be able to start activities.
     */
    public Context context;
    /**
     * The list that onBindSelfChildHolder and the top-row click handlers index by position, so
     * index 0 has to hold the post itself.
     */
    public List<ClassCommentsMore> list;
    public String mName;
    /**
     * Receives every tap on the top row; the click handlers call it directly without a null check.
     */
    public RecycleClassZhanGuoClickListener listener;

    public RecycleClassZhiGuoMoreAdapter(Context context, List<ClassCommentsMore> list,RecycleClassZhanGuoClickListener listener,String mName){
        super(list, 0, null);
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.mName = mName;

    }

    /**
     * Maps a file extension to an attachment kind: "mp3" gives "voice", "mp4" gives "video", and
     * anything else, such as "jpg" or an empty string, falls through to "picture". The bind step
     * calls this only after checking that the type is non-null.
     */
    private String getTypeToString(String type) {
        String types = "";
        if ("mp3".equals(type)) {
            types = "voice";
        } else if ("mp4".equals(type)) {
            types = "video";
        } else {
            types = "picture";
        }
        return types;
    }

    //点赞
    public void addGoods(int position){
        // Adds one to the like count and marks the item as liked. It does not check goodFlag
        // first, so two calls for the same position add two. For example, a count of 4 becomes 5,
        // and the bind step then shows the liked icon in the app colour.
        int num = items.get(position).getGoodCount();
        num++;
        items.get(position).setGoodCount(num);
        items.get(position).setGoodFlag(1);
        notifyDataSetChanged();
    }

    //评论
    public void addComments(int position,String name,String content,String time,String picture){
        // Builds a reply from the given fields with flagTeacher set to 0, then inserts it just
        // below the top row. If the entry at index 1 has teacherFlag 1, the reply goes below that
        // entry instead.
        ClassCommentsMore commentsMore = new ClassCommentsMore();
        commentsMore.setUserName(name);
        commentsMore.setUserContent(content);
        commentsMore.setTime(time);
        commentsMore.setFlagTeacher(0);
        commentsMore.setUserPicture(picture);
        // Example: for items [post, teacherReply, r1], index 1 has teacherFlag 1, so the new reply
        // lands at index 2 and the teacher's reply stays directly under the post. For [post, r1],
        // it lands at index 1.
        if(1<items.size()){
            if(1==items.get(1).getTeacherFlag()){
                items.add(2,commentsMore);
            }else{
                items.add(1,commentsMore);
            }
        }else{
            // With only the post present, the reply becomes index 1. With an empty collection
            // nothing is inserted, but the full refresh below still runs.
            if(1==items.size()){
                items.add(1,commentsMore);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Sets the play state of one item and redraws only that row. Any non-zero value makes the bind
     * step run the voice animation, and 0 shows the still icon. A position outside 0 to size-1 is
     * ignored silently.
     */
    public void notifyVoice(int p,int l) {
        if (p >= 0 && p < items.size()) {
            items.get(p).setIsPlay(l);
            notifyItemChanged(p);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Only the first row uses the top layout; every other position is a reply, so the data
        // must keep the post at index 0.
        if (position == 0) {
            return TYPE_Top;
        }
        return TYPE_Other;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        // Click listeners are attached once, when the holder is created. Each one reads
        // getLayoutPosition at click time, so the item passed to the listener follows the row's
        // current position rather than the position it was created for.
        if (viewType == TYPE_Top) {
            View videoView = inflate(parent, R.layout.list_item_class_zhanguo_more_top);
            final TopHolder topHolder = new TopHolder(videoView);
            // The play icon and the play layout both report onItemPlayVideo, so a tap on either
            // one starts the same video action.
            topHolder.getPlayIcon(topHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemPlayVideo(getCommentList(RecycleClassZhiGuoMoreAdapter.this).get(topHolder.getLayoutPosition()),topHolder.getLayoutPosition());
                }
            });
            topHolder.getPlayLayout(topHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemPlayVideo(getCommentList(RecycleClassZhiGuoMoreAdapter.this).get(topHolder.getLayoutPosition()),topHolder.getLayoutPosition());
                }
            });
            // A tap on the voice block reports onItemPlayRecord. The host is expected to call
            // notifyVoice afterwards so that the row switches between the animated and still
            // record icon.
            topHolder.getRecordLayout(topHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemPlayRecord(getCommentList(RecycleClassZhiGuoMoreAdapter.this).get(topHolder.getLayoutPosition()),topHolder.getLayoutPosition());
                }
            });
            topHolder.getLikeLayout(topHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemGoods(getCommentList(RecycleClassZhiGuoMoreAdapter.this).get(topHolder.getLayoutPosition()),topHolder.getLayoutPosition());
                }
            });
            topHolder.getContentLayout(topHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemComments(getCommentList(RecycleClassZhiGuoMoreAdapter.this).get(topHolder.getLayoutPosition()),topHolder.getLayoutPosition());
                }
            });
            topHolder.getShareLayout(topHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemShare(getCommentList(RecycleClassZhiGuoMoreAdapter.this).get(topHolder.getLayoutPosition()),topHolder.getLayoutPosition());
                }
            });

            return topHolder;
        } else if (viewType == TYPE_Other) {
            View otherView = inflate(parent, R.layout.list_item_class_zhan_guo_more_child);
            OtherHolder otherHolder = new OtherHolder(otherView);
            return otherHolder;
        }
        // Unreachable with the current getItemViewType, which returns only TYPE_Top or TYPE_Other.
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static accessors that the inner click handlers use to reach the adapter's list, context and
     * listener. getCommentList returns a raw List, so items come back as Object.
     */
    public static List getCommentList(RecycleClassZhiGuoMoreAdapter adapter) {
        return adapter.list;
    }

    public static Context getAdapterContext(RecycleClassZhiGuoMoreAdapter adapter) {
        return adapter.context;
    }

    public static RecycleClassZhanGuoClickListener getListener(RecycleClassZhiGuoMoreAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        // Marks the holder non-recyclable so that it is not handed to another position. The code
        // below hides some views without showing them again and appends picture rows to
        // pictureLinear without clearing it, so each holder needs to start from its freshly
        // inflated layout.
        holder.setIsRecyclable(false);
        ClassCommentsMore bean = list.get(position);
        if (holder instanceof TopHolder) {
            TopHolder topHolder = (TopHolder) holder;

            GlideUtils.loadCircleImagePlaceholder(context,bean.getUserPicture(),topHolder.getUserIcon(topHolder),R.mipmap.user_head);
            topHolder.getUserNameView(topHolder).setText(bean.getUserName());
            topHolder.getTimeView(topHolder).setText(bean.getTime());
            topHolder.getTypeView(topHolder).setVisibility(View.VISIBLE);
            // The teacher flag picks the badge: 0 shows "awaiting review" on an orange background,
            // 1 shows "challenge failed" on red, and 2 shows "challenge succeeded" on purple. Any
            // other value keeps the badge's inflated text and background while leaving it visible.
            switch (bean.getTeacherFlag()){
                case 0:
                    topHolder.getTypeView(topHolder).setText("等待批阅");
                    topHolder.getTypeView(topHolder).setBackgroundResource(R.drawable.shape_idiom_bg_chengse);
                break;
                case 1:
                    topHolder.getTypeView(topHolder).setText("挑战失败");
                    topHolder.getTypeView(topHolder).setBackgroundResource(R.drawable.shape_class_red_50);
                break;
                case 2:
                    topHolder.getTypeView(topHolder).setText("挑战成功");
                    topHolder.getTypeView(topHolder).setBackgroundResource(R.drawable.shape_self_giftorder_zise_select);
                break;
            }
            if(TextUtils.isEmpty(bean.getUserContent())){
                topHolder.getContentsView(topHolder).setVisibility(View.GONE);
            }else{
                topHolder.getContentsView(topHolder).setText(bean.getUserContent());
            }
            // The counts are concatenated with an empty string because setText with a bare int
            // would be read as a string resource id.
            topHolder.getContentNumView(topHolder).setText(bean.getCommentCount() + "");
            topHolder.getLikeNumView(topHolder).setText(bean.getGoodCount() + "");
            // Only one attachment kind is shown at a time. Each branch hides the views that belong
            // to the other kinds, and a null file type hides the video and record views.
            if (bean.getUserFileType() != null) {
                String type = getTypeToString(bean.getUserFileType());
                switch (type) {
                    case "voice":
                        topHolder.getPictureLinear(topHolder).setVisibility(View.GONE);
                        topHolder.getSingleIcon(topHolder).setVisibility(View.GONE);
                        topHolder.getPlayIcon(topHolder).setVisibility(View.GONE);
                        topHolder.getPlayLayout(topHolder).setVisibility(View.GONE);
                        // This reads the first entry of userFile without a size check, so a voice
                        // or video item is expected to carry a non-null, non-empty file list.
                        if (!TextUtils.isEmpty(bean.getUserFile().get(0))) {
                            topHolder.getRecordLayout(topHolder).setVisibility(View.VISIBLE);
                            topHolder.getRecordIcon(topHolder).setVisibility(View.VISIBLE);
                            topHolder.getRecordText(topHolder).setVisibility(View.VISIBLE);
                            // One leading space plus one extra space for every started 5 seconds
                            // widens the bubble. For example, 12 seconds runs the loop for i = 0,
                            // 5 and 10, giving four spaces and the text 12'' followed by four
                            // spaces. At 1 second there are two spaces.
                            if (bean.getUserAudioTime() > 0) {
                                String s = " ";
                                //录音位数长度添加空格使语音与时长差距更大
                                for (int i = 0; i < bean.getUserAudioTime(); i += 5) {
                                    s += " ";
                                }
                                topHolder.getRecordText(topHolder).setText(bean.getUserAudioTime() + "''" + s);
                            } else {
                                topHolder.getRecordText(topHolder).setText(" ");
                            }
                            //录音播放帧动画
                            AnimationDrawable drawable = new AnimationDrawable();
                            // Three frames of 500 ms each loop every 1.5 seconds because one-shot
                            // is off. A new drawable is built on every bind, so a row that is
                            // redrawn restarts its animation from the first frame.
                            drawable.addFrame(context.getResources().getDrawable(R.drawable.dy_rocord_png), 500);
                            drawable.addFrame(context.getResources().getDrawable(R.drawable.dy_rocord_one), 500);
                            drawable.addFrame(context.getResources().getDrawable(R.drawable.dy_rocord_two), 500);
                            drawable.setOneShot(false);
                            // When isPlay is 0, the still first-frame image is shown and the
                            // animation is never attached.
                            if (bean.getIsPlay() == 0) {
                                topHolder.getRecordIcon(topHolder).setImageDrawable(context.getResources().getDrawable(R.drawable.dy_rocord_png));
                            } else {
                                topHolder.getRecordIcon(topHolder).setImageDrawable(drawable);
                                if (!drawable.isRunning()) {
                                    drawable.start(); //启动动画
                                }
                            }
                        } else {
                            topHolder.getRecordLayout(topHolder).setVisibility(View.GONE);
                            topHolder.getRecordIcon(topHolder).setVisibility(View.GONE);
                            topHolder.getRecordText(topHolder).setVisibility(View.GONE);
                        }

                        break;
                    case "video":
                        topHolder.getPictureLinear(topHolder).setVisibility(View.GONE);
                        topHolder.getRecordLayout(topHolder).setVisibility(View.GONE);
                        topHolder.getRecordIcon(topHolder).setVisibility(View.GONE);
                        topHolder.getRecordText(topHolder).setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(bean.getUserFile().get(0))) {

                            topHolder.getSingleIcon(topHolder).setVisibility(View.VISIBLE);
                            topHolder.getPlayIcon(topHolder).setVisibility(View.VISIBLE);
                            topHolder.getPlayLayout(topHolder).setVisibility(View.VISIBLE);
                            // A non-null thumbnail address is loaded through Glide with the
                            // default background as the placeholder; otherwise the default is set
                            // as the view's background.
                            if(bean.getUserVideoPicture() !=null){
                                GlideUtils.loadImagePlaceholder(context,bean.getUserVideoPicture(),topHolder.getSingleIcon(topHolder), R.drawable.class_zhanguo_bg);

                            }else{
                                topHolder.getSingleIcon(topHolder).setBackgroundResource(R.drawable.class_zhanguo_bg);
                            }
                        } else {
                            topHolder.getSingleIcon(topHolder).setVisibility(View.GONE);
                            topHolder.getPlayIcon(topHolder).setVisibility(View.GONE);
                            topHolder.getPlayLayout(topHolder).setVisibility(View.GONE);
                        }

                        break;
                    case "picture":
                        topHolder.getPictureLinear(topHolder).setVisibility(View.VISIBLE);
                        topHolder.getVideoRelative(topHolder).setVisibility(View.GONE);
                        topHolder.getPlayIcon(topHolder).setVisibility(View.GONE);
                        topHolder.getPlayLayout(topHolder).setVisibility(View.GONE);
                        topHolder.getRecordLayout(topHolder).setVisibility(View.GONE);
                        topHolder.getRecordIcon(topHolder).setVisibility(View.GONE);
                        topHolder.getRecordText(topHolder).setVisibility(View.GONE);
                        //图片九宫格
                        if (bean.getUserFile() != null && bean.getUserFile().size() > 0) {
                            // The number of rows is the file count divided by 3, rounded up. For
                            // example, 7 files give 7/3 = 2 plus one for the remainder, so 3 rows.
                            // In the last row only j = 0 maps to a file (p = 6), and slots 2 and 3
                            // stay empty.
                            int lineLength = bean.getUserFile().size() / 3;
                            if (bean.getUserFile().size() % 3 > 0) {
                                lineLength++;
                            }
                            for (int i = 0; i < lineLength; i++) {
                                LinearTaskPicture linearTaskPicture = new LinearTaskPicture(context);
                                for (int j = 0; j < 3; j++) {
                                    int p = j + i * 3;
                                    if (p < bean.getUserFile().size()) {
                                        final String fileName =bean.getUserFile().get(p);
                                        // LinearTaskPicture slots are numbered 1 to 3, hence j +
                                        // 1.
                                        linearTaskPicture.setImage(j + 1, bean.getUserFile().get(p));
                                        linearTaskPicture.setImagClick(j + 1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Each tap opens the viewer with a one-element list
                                                // holding only the tapped file, together with the
                                                // count 1, rather than the whole set of images.
                                                // fileName is captured per cell so that each click
                                                // opens its own image.
                                                Intent intent = new Intent(context, PhotoActivity.class);
                                                ArrayList<String> pictureList = new ArrayList<>();
                                                pictureList.add(fileName);
                                                intent.putExtra("pic",pictureList);
                                                intent.putExtra("num",1);
                                                context.startActivity(intent);
                                            }
                                        });
                                    }
                                }
                                topHolder.getPictureLinear(topHolder).addView(linearTaskPicture);
                            }
                        } else {
                            topHolder.getSingleIcon(topHolder).setVisibility(View.GONE);
                        }
                        break;
                }
            } else {
                topHolder.getSingleIcon(topHolder).setVisibility(View.GONE);
                topHolder.getPlayIcon(topHolder).setVisibility(View.GONE);
                topHolder.getPlayLayout(topHolder).setVisibility(View.GONE);
                topHolder.getRecordLayout(topHolder).setVisibility(View.GONE);
                topHolder.getRecordIcon(topHolder).setVisibility(View.GONE);
                topHolder.getRecordText(topHolder).setVisibility(View.GONE);
            }

            // Both like icons are prepared on each bind, and goodFlag picks one: 0 gives the plain
            // icon with grey text, and any other value gives the liked icon with the app colour.
            Drawable drawable = context.getResources().getDrawable(R.mipmap.xueyuan_like_false);
            Drawable drawable2 = context.getResources().getDrawable(R.mipmap.dayi_like_true);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            if (bean.getGoodFlag() == 0) {
                topHolder.getLikeNumView(topHolder).setCompoundDrawables(drawable, null, null, null);
                topHolder.getLikeNumView(topHolder).setTextColor(context.getResources().getColor(R.color.giftcontenttext));
            } else {
                topHolder.getLikeNumView(topHolder).setCompoundDrawables(drawable2, null, null, null);
                topHolder.getLikeNumView(topHolder).setTextColor(context.getResources().getColor(R.color.appColor));
            }
            topHolder.getShareLayout(topHolder).setVisibility(View.VISIBLE);

        } else if (holder instanceof OtherHolder) {
            OtherHolder holder1 = (OtherHolder) holder;
            // A teacherFlag of 0 gives a transparent background with a divider under the reply,
            // and 1 gives a highlighted yellow background without a divider. Other values leave
            // the layout as inflated.
            if(bean.getTeacherFlag()==0){
                holder1.childLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                holder1.v_divider.setVisibility(View.VISIBLE);
            }else if(bean.getTeacherFlag()==1){
                holder1.childLayout.setBackgroundColor(context.getResources().getColor(R.color.cydk_yellow_bg));
                holder1.v_divider.setVisibility(View.GONE);
            }
            GlideUtils.loadCircleImagePlaceholder(context,bean.getUserPicture(),holder1.iv_class_zhanguo_child_icon,R.mipmap.user_head);
            holder1.tv_class_zhanguo_child_name.setText(bean.getUserName());
            holder1.tv_class_zhanguo_child_time.setText(bean.getTime());
            holder1.tv_class_zhanguo_child_content.setText(bean.getUserContent());
        }

    }

    /**
     * Holds the views of a reply row: avatar, name, time and text, plus the background layout and
     * divider that change with the teacher flag.
     */
    private static class OtherHolder extends RecyclerView.ViewHolder {

        public RelativeLayout childLayout;
        public ImageView iv_class_zhanguo_child_icon;
        public TextView tv_class_zhanguo_child_name;
        public TextView tv_class_zhanguo_child_time;
        public TextView tv_class_zhanguo_child_content;
        public View v_divider;

        public OtherHolder(View itemView) {
            super(itemView);
            v_divider = itemView.findViewById(R.id.v_divider);
            childLayout = itemView.findViewById(R.id.rl_class_zhanguo_child);
            iv_class_zhanguo_child_icon = itemView.findViewById(R.id.iv_class_zhanguo_child_icon);
            tv_class_zhanguo_child_name = itemView.findViewById(R.id.tv_class_zhanguo_child_name);
            tv_class_zhanguo_child_time = itemView.findViewById(R.id.tv_class_zhanguo_child_time);
            tv_class_zhanguo_child_content = itemView.findViewById(R.id.tv_class_zhanguo_child_content);
        }
    }

    /**
     * Holds every view of the post row, including all three attachment areas, because the bind
     * step switches their visibility according to the file type.
     */
    private static class TopHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rl_play;
        public RelativeLayout rl_record;
        public ImageView iv_class_zhanguo_user_icon;
        public ImageView iv_class_zhanguo_single;
        public ImageView iv_play;
        public ImageView iv_record;
        public TextView tv_record;
        public RelativeLayout rl_share;
        public RelativeLayout rl_content;
        public RelativeLayout rl_like;
        public TextView tv_share_num;
        public TextView tv_content_num;
        public TextView tv_like_num;
        public RelativeLayout rl_goods_comments;
        public TextView tv_class_zhanguo_user_name;
        public TextView tv_class_zhanguo_time;
        public TextView tv_class_zhanguo_type;
        public TextView tv_class_zhanguo_contents;
        public RelativeLayout videoRelative;
        public LinearLayout pictureLinear;

        public TopHolder(View itemView) {
            super(itemView);
            rl_play = itemView.findViewById(R.id.rl_play);
            rl_record = itemView.findViewById(R.id.rl_record);
            iv_class_zhanguo_user_icon = itemView.findViewById(R.id.iv_class_zhanguo_user_icon);
            iv_class_zhanguo_single = itemView.findViewById(R.id.iv_class_zhanguo_single);
            iv_play = itemView.findViewById(R.id.iv_play);
            iv_record = itemView.findViewById(R.id.iv_record);
            tv_record = itemView.findViewById(R.id.tv_record);

            rl_share = itemView.findViewById(R.id.rl_share);
            rl_content = itemView.findViewById(R.id.rl_content);
            rl_like = itemView.findViewById(R.id.rl_like);
            tv_share_num = itemView.findViewById(R.id.tv_share_num);
            tv_content_num = itemView.findViewById(R.id.tv_content_num);
            tv_like_num = itemView.findViewById(R.id.tv_like_num);
            rl_goods_comments = itemView.findViewById(R.id.rl_goods_comments);
            tv_class_zhanguo_user_name = itemView.findViewById(R.id.tv_class_zhanguo_user_name);
            tv_class_zhanguo_time = itemView.findViewById(R.id.tv_class_zhanguo_time);
            tv_class_zhanguo_type = itemView.findViewById(R.id.tv_class_zhanguo_type);
            tv_class_zhanguo_contents = itemView.findViewById(R.id.tv_class_zhanguo_contents);
            // The field named videoRelative is bound to the view id iv_class_zhanguo_video. Only
            // the picture branch of the bind step hides it.
            videoRelative = itemView.findViewById(R.id.iv_class_zhanguo_video);
            pictureLinear = itemView.findViewById(R.id.iv_picture_linear);

        }

        /**
         * Static accessors that take the holder as an argument. The bind step and
         * createSelfViewHolder reach every top-row view through these accessors instead of through
         * the fields.
         */
        public static TextView getTimeView(TopHolder holder) {
            return holder.tv_class_zhanguo_time;
        }

        public static TextView getTypeView(TopHolder holder) {
            return holder.tv_class_zhanguo_type;
        }

        public static TextView getContentsView(TopHolder holder) {
            return holder.tv_class_zhanguo_contents;
        }

        public static TextView getContentNumView(TopHolder holder) {
            return holder.tv_content_num;
        }

        public static TextView getLikeNumView(TopHolder holder) {
            return holder.tv_like_num;
        }

        public static LinearLayout getPictureLinear(TopHolder holder) {
            return holder.pictureLinear;
        }

        public static ImageView getSingleIcon(TopHolder holder) {
            return holder.iv_class_zhanguo_single;
        }

        public static ImageView getRecordIcon(TopHolder holder) {
            return holder.iv_record;
        }

        public static TextView getRecordText(TopHolder holder) {
            return holder.tv_record;
        }

        public static RelativeLayout getVideoRelative(TopHolder holder) {
            return holder.videoRelative;
        }

        public static ImageView getPlayIcon(TopHolder holder) {
            return holder.iv_play;
        }

        public static RelativeLayout getPlayLayout(TopHolder holder) {
            return holder.rl_play;
        }

        public static RelativeLayout getRecordLayout(TopHolder holder) {
            return holder.rl_record;
        }

        public static RelativeLayout getLikeLayout(TopHolder holder) {
            return holder.rl_like;
        }

        public static RelativeLayout getContentLayout(TopHolder holder) {
            return holder.rl_content;
        }

        public static RelativeLayout getShareLayout(TopHolder holder) {
            return holder.rl_share;
        }

        public static ImageView getUserIcon(TopHolder holder) {
            return holder.iv_class_zhanguo_user_icon;
        }

        public static TextView getUserNameView(TopHolder holder) {
            return holder.tv_class_zhanguo_user_name;
        }

    }


    /**
     * Callbacks for taps on the top row. Each receives the clicked item and its layout position,
     * and the adapter uses this interface as a raw type, so T is Object here.
     */
    public interface RecycleClassZhanGuoClickListener<T> {
        void onItemPlayVideo(T item, int position);
        void onItemPlayRecord(T item, int position);
        void onItemGoods(T item, int position);
        void onItemComments(T item, int position);
        void onItemShare(T item, int position);

    }
}
