package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.course.chengyu.ChengYuStudyBean;

import java.util.List;

public class RecycleChengYuItem extends BaseRecylerAdapter<ChengYuStudyBean> {

    private Context context;
    /**
     * The list reference passed to the constructor; rows are read from it by position on every
     * bind.
     */
    private List<ChengYuStudyBean> chengYuStudyBeans;
    private ItemClickListener itemClickListener;
    /**
     * Order number of the row to mark; it stays 0 until setOrder is called, so until then only an
     * entry whose order parses to 0 shows the marker.
     */
    private int order = 0;

    public RecycleChengYuItem(Context context, List<ChengYuStudyBean> chengYuStudyBeans, int maxSize, ItemClickListener itemClickListener) {
        super(chengYuStudyBeans, maxSize, itemClickListener);
        this.context = context;
        this.chengYuStudyBeans = chengYuStudyBeans;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving attachment to the RecyclerView.
        View view= LayoutInflater.from(context).inflate(R.layout.chengyu_list_item,parent,false);
        RecycleChengYuHolder holder=new RecycleChengYuHolder(view);
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final RecycleChengYuHolder holder= (RecycleChengYuHolder) viewHolder;


        // The parsed order picks the side: order 4 gives 4 % 2 == 0, so the left layout shows;
        // order 3 gives 1, so the right layout shows.
        if (Integer.valueOf(chengYuStudyBeans.get(position).getOrder())%2==0){
            // Both sides get an explicit visibility because holders are recycled, and a reused row
            // may still show the other side from its previous item.
            holder.leftLinear.setVisibility(View.VISIBLE);
            holder.rightLinear.setVisibility(View.GONE);
            holder.leftNameText.setText(chengYuStudyBeans.get(position).getName());
            holder.leftOrderText.setText(chengYuStudyBeans.get(position).getOrder());

            // The marker is set visible or gone on every bind for the same recycling reason; with
            // order 5, only the row whose order is 5 shows it.
            if (order==Integer.valueOf(chengYuStudyBeans.get(position).getOrder()))
                holder.leftMineOrder.setVisibility(View.VISIBLE);
            else
                holder.leftMineOrder.setVisibility(View.GONE);

            if (chengYuStudyBeans.get(position).getRead()!=null && chengYuStudyBeans.get(position).getRead().equals("1"))
                holder.leftOrderText.setBackgroundResource(R.mipmap.chengyu_study_done);
            else
                holder.leftOrderText.setBackgroundResource(R.mipmap.chengyu_study_todo);
        }else {
            holder.leftLinear.setVisibility(View.GONE);
            holder.rightLinear.setVisibility(View.VISIBLE);
            holder.rightNameText.setText(chengYuStudyBeans.get(position).getName());
            holder.rightOrderText.setText(chengYuStudyBeans.get(position).getOrder());

            if (order==Integer.valueOf(chengYuStudyBeans.get(position).getOrder()))
                holder.rightMineOrder.setVisibility(View.VISIBLE);
            else
                holder.rightMineOrder.setVisibility(View.GONE);

            if (chengYuStudyBeans.get(position).getRead()!=null && chengYuStudyBeans.get(position).getRead().equals("1"))
                holder.rightOrderText.setBackgroundResource(R.mipmap.chengyu_study_done);
            else
                holder.rightOrderText.setBackgroundResource(R.mipmap.chengyu_study_todo);
        }

        // The listener is fixed at construction, so either every bound row gets a click handler or
        // none does.
        if (itemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands over the bean at the position this row was bound with.
                    itemClickListener.onItemClick(chengYuStudyBeans.get(position));
                }
            });
        }

    }

    /**
     * notifyDataSetChanged rebinds all rows, so the marker leaves the old row and appears on the
     * row whose order equals the new value.
     */
    public void setOrder(int order) {
        this.order = order;
        notifyDataSetChanged();
    }

    /**
     * Holds the left and right views of one row, looked up once so that binding does not search
     * the view tree again.
     */
    class RecycleChengYuHolder extends RecyclerView.ViewHolder{
        private RelativeLayout leftLinear;
        private RelativeLayout rightLinear;
        private TextView leftOrderText;
        private TextView leftNameText;
        private TextView rightOrderText;
        private TextView rightNameText;
        private ImageView leftMineOrder;
        private ImageView rightMineOrder;


        public RecycleChengYuHolder(@NonNull View itemView) {
            super(itemView);

            leftLinear=itemView.findViewById(R.id.chengyu_left);
            rightLinear=itemView.findViewById(R.id.chengyu_right);
            leftOrderText=itemView.findViewById(R.id.order_left);
            leftNameText=itemView.findViewById(R.id.name_left);
            rightOrderText=itemView.findViewById(R.id.order_right);
            rightNameText=itemView.findViewById(R.id.name_right);
            leftMineOrder=itemView.findViewById(R.id.chengyu_mine_left);
            rightMineOrder=itemView.findViewById(R.id.chengyu_mine_right);
        }
    }





}
