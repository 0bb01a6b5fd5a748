/*
 * Fills a RecyclerView of writing and resource items, each row showing a picture, a title and a
 * clickable container. createSelfViewHolder inflates the row and sends clicks on the container to
 * itemClickListener with the item at the holder's current layout position. onBindSelfChildHolder
 * picks the title and image source by the item's runtime type, handling four bean types and
 * leaving rows of any other type as inflated.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.course.write.KaiShiXieZuoBean;
import com.example.yuwentianxia.data.course.write.XieZuoTiShengBean;
import com.example.yuwentianxia.data.course.write.YouMeiWenDuanBean;
import com.example.yuwentianxia.data.course.ziyuan.ZiyuanBean;
import com.example.yuwentianxia.utils.GlideUtils;

import java.util.List;

/**
 * 优美文段 开始写作文章列表RecyclerView数据适配器
 *
 */
public class RecycleXZTSListAdapter<T> extends BaseRecylerAdapter<T> {

    public Context mContext;
    public View view;

    public RecycleXZTSListAdapter(Context mContext,List<T> items, int laoutType, ItemClickListener itemClickListener) {
        super(items, laoutType, itemClickListener);
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_xiezuotisheng);
        final ViewHolder viewHolder = new ViewHolder(view);

        viewHolder.listItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up on each click, so the item reported matches the row's
                // layout position at that moment rather than at creation.
                itemClickListener.onItemClick(items.get(viewHolder.getLayoutPosition()));
            }
        });

        return viewHolder;
    }
    @Override
    public void onBindSelfChildHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        // Holders are marked non-recyclable, so a holder is not reused for another item and fields
        // left unset below do not show another item's values.
        viewHolder.setIsRecyclable(false);
        ViewHolder ViewHolder = (ViewHolder) viewHolder;

        final T item = items.get(position);
        // Three of the four types load getPicture with rounded corners; the resource branch below
        // uses a plain placeholder load instead.
        if(item instanceof XieZuoTiShengBean){
            XieZuoTiShengBean xieZuoTiShengBean=(XieZuoTiShengBean)item;
            ViewHolder.tvCourseName.setText(xieZuoTiShengBean.getName());
            GlideUtils.loadRounedCorners
                    (mContext, xieZuoTiShengBean.getPicture(), ViewHolder.ivCoursePic,R.mipmap.picture_null);
        }
        else if(item instanceof KaiShiXieZuoBean){
            KaiShiXieZuoBean kaiShiXieZuoBean=(KaiShiXieZuoBean)item;
            ViewHolder.tvCourseName.setText(kaiShiXieZuoBean.getTimu());
            GlideUtils.loadRounedCorners
                    (mContext,kaiShiXieZuoBean.getPicture(), ViewHolder.ivCoursePic,R.mipmap.picture_null);
        }
        else if(item instanceof ZiyuanBean){
            // The title falls back from name to zi; if both are null the title keeps its inflated
            // text.
            ZiyuanBean ziyuanBean=(ZiyuanBean)item;
            if (ziyuanBean.getName()!=null){
                ViewHolder.tvCourseName.setText( ziyuanBean.getName());
            }else if (ziyuanBean.getZi()!=null){
                ViewHolder.tvCourseName.setText(ziyuanBean.getZi());
            }
            // The picture falls back to mPicture when picture is null or empty; e.g. picture ""
            // with a non-empty mPicture loads mPicture, and if both are null or empty no image
            // request is made.
            if (ziyuanBean.getPicture()!=null && !ziyuanBean.getPicture().equals("")){
                GlideUtils.loadImagePlaceholder(mContext,ziyuanBean.getPicture(),
                        ViewHolder.ivCoursePic, R.mipmap.picture_null);

            }else if (ziyuanBean.getmPicture()!=null && !ziyuanBean.getmPicture().equals("")){
                GlideUtils.loadImagePlaceholder(mContext,ziyuanBean.getmPicture(),
                        ViewHolder.ivCoursePic, R.mipmap.picture_null);
            }

        }else if (item instanceof YouMeiWenDuanBean){
            YouMeiWenDuanBean youMeiWenDuanBean=(YouMeiWenDuanBean)item;
            ViewHolder.tvCourseName.setText(youMeiWenDuanBean.getName());
            GlideUtils.loadRounedCorners
                    (mContext, youMeiWenDuanBean.getPicture(), ViewHolder.ivCoursePic,R.mipmap.picture_null);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.list_item)
        public RelativeLayout listItem;
        @BindView(R.id.iv_course_pic)
        public ImageView ivCoursePic;
        @BindView(R.id.tv_course_name)
        public TextView tvCourseName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
