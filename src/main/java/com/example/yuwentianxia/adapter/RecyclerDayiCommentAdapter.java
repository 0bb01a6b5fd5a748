/*
 * Binds DYStudentListBean items into plain comment rows showing the avatar, creator name,
 * formatted time, text and a divider, with no media and no per-view click handlers. Rows are
 * always inflated from list_item_dayi_detail. notifyVoice lets the caller set a row's isPlay flag
 * and redraw that row.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.dayi.DYPicturesBean;
import com.example.yuwentianxia.data.dayi.DYStudentListBean;
import com.example.yuwentianxia.utils.GlideUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RecyclerDayiCommentAdapter extends BaseRecylerAdapter<DYStudentListBean> {

    private CommonAdapter<DYPicturesBean> commonAdapter;
    private Context mContext;

    public RecyclerDayiCommentAdapter(Context mContext , List<DYStudentListBean> modelList, int layoutResId
            , ItemClickListener<DYStudentListBean> clickListener) {
        super(modelList, layoutResId, clickListener);
        this.mContext = mContext;
    }

    @Override
    public ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(parent, R.layout.list_item_dayi_detail);
        final ChildHolder holder = new ChildHolder(view);
        return holder;
    }

    /**
     * Sets isPlay on the bean and redraws that row. Positions at or beyond the list size are
     * ignored.
     */
    public void notifyVoice(int position, int isPlay) {
        if (position < items.size()) {
            DYStudentListBean dyStudentListBean = items.get(position);
            dyStudentListBean.setIsPlay(isPlay);
            notifyItemChanged(position);
        }
    }

    @Override
    public void onBindSelfChildHolder(final ViewHolder holder, int position) {
        ChildHolder childHolder = (ChildHolder) holder;
        DYStudentListBean bean = items.get(position);
        // 查看更多
        childHolder.tv_comment_more.setVisibility(View.GONE);
        GlideUtils.loadCircleImage(mContext ,bean.getCreatorPicture() ,childHolder.iv_user_icon);
        childHolder.tv_user_name.setText(bean.getCreatorName());
        // The time is cleared when created is empty, so a recycled holder does not keep the
        // previous row's time.
        if (!TextUtils.isEmpty(bean.getCreated())) {
            childHolder.tv_dayi_time.setText(stampToDate(Long.valueOf(bean.getCreated())));
        } else {
            childHolder.tv_dayi_time.setText("");
        }
        // The name is preferred over the content. The view is hidden when both are empty.
        childHolder.tv_dayi_content.setText(TextUtils.isEmpty(bean.getName())?bean.getContent():bean.getName());
        if (TextUtils.isEmpty(childHolder.tv_dayi_content.getText().toString())) {
            childHolder.tv_dayi_content.setVisibility(View.GONE);
        }else {
            childHolder.tv_dayi_content.setVisibility(View.VISIBLE);
        }

        // Only the last row has no divider.
        if (position != items.size() - 1) {
            childHolder.v_divider.setVisibility(View.VISIBLE);
        } else {
            childHolder.v_divider.setVisibility(View.GONE);
        }
    }

    /**
     * Converts epoch milliseconds to yyyy-MM-dd HH:mm:ss in the default time zone, creating a new
     * formatter on each call; for example, 0 gives 1970-01-01 00:00:00 under UTC.
     */
    public String stampToDate(long time){
        String res;
        DateFormat format = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date date = new Date(time);
        res = format.format(date);
        return res;
    }

    static class ChildHolder extends  RecyclerView.ViewHolder {
        private LinearLayout ll_list_item;
        private ImageView iv_user_icon;
        private TextView tv_user_name;
        private TextView tv_dayi_time;
        private TextView tv_dayi_content;
        private TextView tv_comment_more;
        private View v_divider;

        public ChildHolder(View itemView) {
            super(itemView);
            ll_list_item = (LinearLayout) itemView.findViewById(R.id.ll_list_item);
            iv_user_icon = (ImageView) itemView.findViewById(R.id.iv_user_icon);
            tv_user_name = (TextView) itemView.findViewById(R.id.tv_user_name);
            tv_dayi_time = (TextView) itemView.findViewById(R.id.tv_dayi_time);
            tv_dayi_content = (TextView) itemView.findViewById(R.id.tv_dayi_content);
            tv_comment_more = (TextView) itemView.findViewById(R.id.tv_comment_more);
            v_divider = itemView.findViewById(R.id.v_divider);
        }
    }
}
