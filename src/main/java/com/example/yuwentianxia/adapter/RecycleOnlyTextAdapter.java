/*
 * Shows CourseBean items as single-line text rows and colors each name by its selection flag. A
 * row tap is reported by position through an optional Click callback. The constructor gives the
 * same list to the base adapter and keeps its own reference in courseBeans. setList later replaces
 * only courseBeans and then asks the RecyclerView to rebind. createSelfViewHolder ignores the
 * layoutId argument and always inflates adapter_only_text.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.course.CourseBean;

import java.util.List;

public class RecycleOnlyTextAdapter extends BaseRecylerAdapter<CourseBean> {

    public Context context;

    /**
     * onBindSelfChildHolder reads names and selection flags from this list. It starts as the
     * constructor's list and is replaced by setList.
     */
    public List<CourseBean> courseBeans;

    /**
     * Stays null until setClick is called. While it is null, rows get no click listener from this
     * class.
     */
    public Click click;

    public RecycleOnlyTextAdapter(Context context , List<CourseBean> items, int layoutId, ItemClickListener itemClickListener) {
        super(items, layoutId, itemClickListener);
        this.context = context;
        this.courseBeans = items;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false uses the parent's layout params but leaves attaching
        // the row to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_only_text , parent , false);
        return new OnlyTextHolder(view);
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OnlyTextHolder){
            OnlyTextHolder onlyText = (OnlyTextHolder) holder;

            onlyText.onlyTextName.setText(courseBeans.get(position).getName());

            // Both branches set a color, so a reused row never keeps the previous item's color.
            // For example, an item whose isSelect() is true gets lizi_select, and any other item
            // gets un_lizi_select.
            if (courseBeans.get(position).isSelect()){
                onlyText.onlyTextName.setTextColor(context.getResources().getColor(R.color.lizi_select));
            }else {
                onlyText.onlyTextName.setTextColor(context.getResources().getColor(R.color.un_lizi_select));
            }

        }
        // The listener is attached only if a Click was registered before this bind. Rows bound
        // before setClick get no listener until they are bound again.
        if (click != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click.click(position);
                }
            });
        }
    }

    @Override
    public void setList(List<CourseBean> courseBeanList){
        this.courseBeans = courseBeanList;
        // Every visible row is rebound from the new courseBeans list.
        notifyDataSetChanged();
    }

    public void setClick(Click click) {
        this.click = click;
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface Click{
        void click(int position);
    }

    public class OnlyTextHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.only_text_name)
        public TextView onlyTextName;

        public OnlyTextHolder(@NonNull View itemView) {
            super(itemView);
            // Fills onlyTextName from itemView, so it is ready before the first bind.
            ButterKnife.bind(this , itemView);
        }
    }
}
