/*
 * Lists ZiYuanLiZi entries as text chips in a RecyclerView, styled as selected or unselected by
 * each item's isSelect flag. A tap reports the position and the item's content string to the
 * OnItemClick set with setOnItemClick. setZiYuanLiZis swaps in a new list and redraws every row.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.course.ziyuan.ZiYuanLiZi;

import java.util.List;

public class ZiYuanLiZiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public OnItemClick click;
    /**
     * Replaced wholesale by setZiYuanLiZis; getItemCount and binding read it directly.
     */
    public List<ZiYuanLiZi> ziYuanLiZis;



    public ZiYuanLiZiAdapter(Context context,List<ZiYuanLiZi> ziYuanLiZis) {
        this.context = context;
        this.ziYuanLiZis = ziYuanLiZis;
    }

    @Override
    public int getItemCount() {
        return ziYuanLiZis.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates LiZiHolder, so this check passes for every holder from
        // this adapter.
        if (holder instanceof LiZiHolder) {
            // Background and text color are set in both branches, so a reused holder never keeps
            // the previous item's selection style.
            if (ziYuanLiZis.get(position).isSelect()){
                ((LiZiHolder) holder).lizi.setBackgroundResource(R.drawable.drawable_lizi_select);
                ((LiZiHolder) holder).lizi.setTextColor(context.getResources().getColor(R.color.lizi_select));
            }else {
                ((LiZiHolder) holder).lizi.setBackgroundResource(R.drawable.drawable_lizi_un_select);
                ((LiZiHolder) holder).lizi.setTextColor(context.getResources().getColor(R.color.un_lizi_select));
            }

            ((LiZiHolder) holder).lizi.setText(ziYuanLiZis.get(position).getText());
            // The listener is attached only if click was already set at bind time. A later
            // setOnItemClick reaches a row only after that row is bound again.
            if(click != null){
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the value passed at bind time. After an insert or move
                        // without a rebind, the tap reports the old index and reads that entry's
                        // content.
                        click.itemClick(position,ziYuanLiZis.get(position).getContent());
                    }
                });
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.lizi_list_item, parent, false);
        return new LiZiHolder(inflate);
    }

    private class LiZiHolder extends RecyclerView.ViewHolder{
        public TextView lizi;
        public LiZiHolder(@NonNull View itemView) {
            super(itemView);
            lizi = itemView.findViewById(R.id.lizi);

        }
    }


    public void setOnItemClick(OnItemClick click){
        this.click = click;

    }

    public void setZiYuanLiZis(List<ZiYuanLiZi> ziYuanLiZis) {
        this.ziYuanLiZis = ziYuanLiZis;
        // Rebinding all rows also attaches a listener that was set after the first bind.
        notifyDataSetChanged();
    }



    public interface OnItemClick{
        void itemClick(int position, String contetn);
    }

}
