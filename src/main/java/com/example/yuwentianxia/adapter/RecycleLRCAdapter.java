/*
 * Lists LRC lines, rendering each line's text as a centered, wrapping flow of single-character
 * cells through a nested RecycleLRCChildAdapter. One line can be marked by position through
 * setOrder; that line's characters take appColor, the rest text_color_black. Taps on a line reach
 * the item listener with the line's item, while long presses on a character go to the child
 * listener passed in here.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.LRCDataBean;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

public class RecycleLRCAdapter<T> extends BaseRecylerAdapter<T> {

    public RecycleLRCChildAdapter.ChildClickListener childClickListener;
    public Context mContext;
    public View view;
    /**
     * -1 matches no position, so no line is marked until setOrder is called with a valid index.
     */
    public int mOrder = -1;

    public RecycleLRCAdapter(Context context, List<T> dataList, int resLayout,
                             ItemClickListener itemClickListener, RecycleLRCChildAdapter.ChildClickListener childClickListener) {
        super(dataList, resLayout, itemClickListener);
        this.mContext = context;
        this.childClickListener = childClickListener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        view = inflate(parent, R.layout.list_item_lrc);
        ViewHolder holder = new ViewHolder(view);
        holder.listItem.setOnClickListener(new View.OnClickListener() {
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

        ViewHolder viewHolder = (ViewHolder) holder;
        T item = items.get(position);

        // Only LRCDataBean items get a word grid; other items leave the row's word list without
        // layout manager or adapter.
        if (item instanceof LRCDataBean) {
            LRCDataBean data = (LRCDataBean) item;

            List<String> list = new ArrayList<>();// 将内容分割

            // Splits the text into one entry per char, e.g. "abc" becomes ["a", "b", "c"]; an
            // empty text gives an empty grid.
            for (int i = 0; i < data.getText().length(); i++) {
                list.add(String.valueOf(data.getText().charAt(i)));
            }

            FlexboxLayoutManager mf = new FlexboxLayoutManager(mContext);
            mf.setFlexDirection(FlexDirection.ROW);
            mf.setFlexWrap(FlexWrap.WRAP);
            mf.setJustifyContent(JustifyContent.CENTER);

            // A fresh child adapter and layout manager are built on every bind, so the marked
            // state follows mOrder each time the row is bound.
            RecycleLRCChildAdapter adapter = new RecycleLRCChildAdapter(mContext, list, childClickListener);
            viewHolder.rcyLrcWord.setLayoutManager(mf);
            viewHolder.rcyLrcWord.setAdapter(adapter);

            if (mOrder == position) {
                adapter.setSelect(true);
            } else {
                adapter.setSelect(false);
            }
        }
    }

    /**
     * Returns null for positions at or past the end of items instead of throwing.
     */
    public T getItemData(int position) {
        if (position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rcy_lrc_word)
        public RecyclerView rcyLrcWord;
        @BindView(R.id.list_item)
        public RelativeLayout listItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOrder(int order) {
        mOrder = order;
        // Rebinds every row so both the previously marked line and the new one redraw.
        notifyDataSetChanged();
    }

    public int getOrder() {
        return mOrder;
    }

}
