/*
 * Base ListView adapter that keeps its own copy of the rows and inflates one layout per row.
 * getView either takes the BaseViewHolder from a recycled view's tag or inflates a new view with a
 * new holder. It then passes the position, holder and item to the subclass's convert to fill the
 * row. Each method that changes mData calls notifyDataSetChanged so the list redraws.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {

    /**
     * Filled by copying, so later changes to the caller's list do not show until setData or append
     * is called.
     */
    public List<T> mData=new ArrayList<T>();
    public int mLayoutId;
    public LayoutInflater mInflater;

    public CommonAdapter(Context context,List<T> dataList,int layoutId){
        if (dataList!=null){
            mData.addAll(dataList);
        }
        this.mLayoutId=layoutId;
        this.mInflater=LayoutInflater.from(context);
    }

    public void setData(List<T> dataList){
        // A null list is ignored and the rows stay as they are; call clearList to empty them.
        if(null==dataList)return;
        mData.clear();
        mData.addAll(dataList);
        notifyDataSetChanged();
    }

    public void append(List<T> dataList){
        if(null==dataList)return;
        mData.addAll(dataList);
        notifyDataSetChanged();
    }

    public void clearList(){
        if(null==mData)return;
        mData.clear();
        notifyDataSetChanged();
    }

    public void addData(T data,int position){
        if(null==data)return;
        // ArrayList.add throws IndexOutOfBoundsException unless 0 <= position <= size.
        mData.add(position,data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        // Out-of-range positions return null instead of throwing.
        return position >= 0 && position < getCount() ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BaseViewHolder holder;
        if (convertView != null) {
            holder = (BaseViewHolder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(mLayoutId,parent,false);
            holder = new BaseViewHolder(convertView);
        }
        convert(position, holder ,getItem(position));
        return convertView;
    }

    public abstract void convert(int position, BaseViewHolder helper, T item);
}
