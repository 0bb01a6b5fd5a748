/*
 * Renders a learning report as dated groups: each row shows a time label and, below it, a nested
 * list of that group's detail entries. Each detail entry becomes one multi-line text of module,
 * product and content names, an HH:mm start-end range and an optional stat line. The row layout
 * list_item_learn_current_p is used whatever layout id the constructor receives, and tapping a row
 * passes its item to the item click listener.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.custemview.ListViewNoScroll;
import com.example.yuwentianxia.data.user.sign.ReportDetailListBean;
import com.example.yuwentianxia.data.user.sign.ReportDetailMessageBean;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RecycleLearningReportAdapter<T> extends BaseRecylerAdapter<T> {

    public Context mContext;
    public View view;
    /**
     * Holds only the adapter of the most recently bound row, since each bind replaces it.
     */
    public CommonAdapter<ReportDetailListBean> detailAdapter;

    public RecycleLearningReportAdapter(Context context, List<T> dataList, int resLayout,
                                        ItemClickListener itemClickListener) {
        super(dataList, resLayout, itemClickListener);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_learn_current_p);
        ChildHolder holder = new ChildHolder(view);
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(items.get(holder.getLayoutPosition()));
            }
        });
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {

        holder.setIsRecyclable(false);

        ChildHolder viewHolder = (ChildHolder) holder;
        T item = items.get(position);

        // Rows whose item is not a ReportDetailMessageBean keep their views as inflated.
        if (item instanceof ReportDetailMessageBean) {
            ReportDetailMessageBean bean = (ReportDetailMessageBean) item;

            viewHolder.tv_time.setText(bean.getTime());
            detailAdapter = new CommonAdapter<ReportDetailListBean>(mContext, bean.getData(),
                    R.layout.list_item_learn_current_c) {
                @Override
                public void convert(int position, BaseViewHolder holders, ReportDetailListBean item) {

                    // Date fields hold epoch milliseconds as text; an empty one yields no time,
                    // and a non-numeric one makes Long.parseLong throw NumberFormatException.
                    String starTime = TextUtils.isEmpty(item.getStartDate()) ? "" :
                            stampToDate(Long.parseLong(item.getStartDate()));
                    String endTime = TextUtils.isEmpty(item.getEndDate()) ? "" :
                            stampToDate(Long.parseLong(item.getEndDate()));

                    // Example: model "Reading", product "Poems", no content, start 08:00, end
                    // 08:30 and no stat give "Reading:Poems" and then "时间：08:00-08:30" on a second
                    // line; with no start but an end, the range reads "-08:30".
                    holders.setText(R.id.tv_content, item.getModelName()
                            + (TextUtils.isEmpty(item.getProductName()) ? "" : ":" + item.getProductName())
                            + (TextUtils.isEmpty(item.getContentName()) ? "" : ":" + item.getContentName())
                            + "\n时间："
                            + (TextUtils.isEmpty(starTime) ? "" : starTime)
                            + (TextUtils.isEmpty(endTime) ? "" : "-" + endTime)
                            + (TextUtils.isEmpty(item.getStat()) ? "" : "\n" + item.getStat()));


                }
            };
            viewHolder.lv_content.setAdapter(detailAdapter);
        }
    }

    /**
     * Formats milliseconds since the epoch as hour and minute in the default time zone, so a value
     * that falls at 14:05 local time gives "14:05"; the date part is dropped.
     */
    public String stampToDate(long s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        Date date = new Date(s);
        res = simpleDateFormat.format(date);
        return res;
    }

    class ChildHolder extends RecyclerView.ViewHolder {

        public RelativeLayout item;
        public TextView tv_time;
        public ListViewNoScroll lv_content;


        public ChildHolder(View view) {
            super(view);
            item = view.findViewById(R.id.list_item);
            tv_time = view.findViewById(R.id.tv_time);
            lv_content = view.findViewById(R.id.lv_content);
        }
    }
}
