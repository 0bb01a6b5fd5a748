/*
 * Shows a list of ClassWorkBean items as rows with a name, a time, an action label and a state
 * label, and passes row taps to the caller. The type string given at construction picks one of two
 * label sets and a colour for the state text. This makes every row in one adapter show the same
 * state. createSelfViewHolder builds and wires a row, and onBindSelfChildHolder fills it from
 * items.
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
import com.example.yuwentianxia.data.group.ClassWorkBean;

import java.util.List;

public class OperationListAdapter<T> extends BaseRecylerAdapter<T> {

    public Context mContext;
    public View view;
    public String mType;

    public OperationListAdapter(Context context, List<T> items, int layoutId,
                                ItemClickListener<T> itemClickListener, String type) {
        super(items, layoutId, itemClickListener);
        this.mContext = context;
        this.mType = type;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup viewGroup, int viewType) {
        view = inflate(viewGroup, R.layout.class_operation_item);
        final ViewHolder holder = new ViewHolder(view);
        holder.listItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The position is looked up at tap time, so the listener gets the item the row
                // currently shows.
                itemClickListener.onItemClick(items.get(holder.getLayoutPosition()));
            }
        });

        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int i) {
        // Non-recyclable holders are never reused for other positions. Text and colours set here
        // therefore stay with their item.
        holder.setIsRecyclable(false);
        ViewHolder myHolder = (ViewHolder) holder;
        T item = items.get(i);

        // Both stay null for items that are not ClassWorkBean. The row then shows empty name and
        // time, since TextView treats null as empty text.
        String title = null;
        String content = null;

        if (item instanceof ClassWorkBean) {
            ClassWorkBean data = (ClassWorkBean) item;
            title = data.getName();
            content = data.getTime();
        }

        myHolder.classOperationClassName.setText(title);
        myHolder.classOperationItemTime.setText(content);

        if (mType!=null&&mType.equals("DONE")){
            myHolder.chakanjiexi.setText("查看解析");
            myHolder.tvZuoyeState.setText("已完成");
            myHolder.tvZuoyeState.setTextColor(mContext.getResources().getColor(R.color.text_color_content_text));
        }else if (mType!=null&&mType.equals("TODO")){
            myHolder.chakanjiexi.setText("开始做题");
            myHolder.tvZuoyeState.setText("未完成");
            myHolder.tvZuoyeState.setTextColor(mContext.getResources().getColor(R.color.google_red));
        }

    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.class_operation_item_head_iv)
        public ImageView classOperationItemHeadIv;
        @BindView(R.id.chakanjiexi)
        public TextView chakanjiexi;
        @BindView(R.id.tv_zuoye_state)
        public TextView tvZuoyeState;
        @BindView(R.id.rl_state)
        public RelativeLayout rlState;
        @BindView(R.id.list_item)
        public RelativeLayout listItem;
        @BindView(R.id.class_operation_class_name)
        public TextView classOperationClassName;
        @BindView(R.id.class_operation_item_time)
        public TextView classOperationItemTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
