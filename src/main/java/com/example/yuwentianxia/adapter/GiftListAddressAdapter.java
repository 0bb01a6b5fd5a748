/*
 * Shows a list of AddressBean entries as swipeable rows and reports taps on a row's controls to
 * one listener. onCreateViewHolder inflates the row, binds its views and attaches four click
 * handlers; onBindViewHolder then fills name, masked phone, full address and the default mark from
 * the bean at that position. Every handler looks up the bean by the holder's layout position at
 * tap time, so the caller gets the entry currently shown in that row. The list is kept by
 * reference, so later binds and clicks read whatever the caller has put in it.
 */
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.custemview.SwipeLayout;
import com.example.yuwentianxia.data.address.AddressBean;

import java.util.List;

public class GiftListAddressAdapter extends RecyclerView.Adapter<GiftListAddressAdapter.ViewHolder> {
    private Context context;
    private List<AddressBean> list;
    private LayoutInflater inflater;
    private View view;
    /**
     * All four click handlers call this without a null check, so it must be non-null.
     */
    private AddressItemClickListener itemOnClick;

    public GiftListAddressAdapter(Context context, List<AddressBean> list, AddressItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.itemOnClick = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Marks the holder as not recyclable, so RecyclerView does not reuse it for other
        // positions.
        holder.setIsRecyclable(false);
        AddressBean bean = list.get(position);
        // The phone must be non-null. The masking regex keeps the first three and last four of
        // eleven consecutive digits, so 12345678901 becomes 123****8901; a value with no such run
        // is shown unchanged.
        String phone = bean.getPhone();
        //脱敏手机号
        String compile = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        holder.tvName.setText(bean.getName());
        holder.tvPhone.setText(compile);
        // The four parts are joined with no separator, and a null part appears as the text null.
        holder.tvAddress.setText(bean.getProvice() + bean.getCity() + bean.getArea() + bean.getAddress());
        // Only a defaultValue of 1 shows the select mark; any other value hides it and frees its
        // layout space.
        if (bean.getDefaultValue() == 1) {
            holder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelect.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = inflater.inflate(R.layout.list_item_giftaddress, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // Handlers are attached once per holder here rather than in onBindViewHolder; each reads
        // the position only when tapped.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemOnClick.onItemDelete(list.get(holder.getLayoutPosition()), holder.getLayoutPosition());
            }
        });
        holder.tvDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemOnClick.onItemDefault(list.get(holder.getLayoutPosition()), holder.getLayoutPosition());
            }
        });
        holder.listItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemOnClick.onItemClick(list.get(holder.getLayoutPosition()), holder.getLayoutPosition());
            }
        });
        holder.ivAddressBianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClick.onItemEdit(list.get(holder.getLayoutPosition()), holder.getLayoutPosition());
            }
        });
        return holder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_default)
        TextView tvDefault;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.iv_address_bianji)
        ImageView ivAddressBianji;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.list_item)
        RelativeLayout listItem;
        @BindView(R.id.recyclerview_swipe)
        SwipeLayout recyclerviewSwipe;
        @BindView(R.id.giftaddress_item)
        RelativeLayout giftaddressgiftaddressItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Lets the row be dragged from its right edge to pull out the child view with id
            // dragChild.
            recyclerviewSwipe.setDrag(SwipeLayout.DragEdge.Right, R.id.dragChild);
            recyclerviewSwipe.setShowMode(SwipeLayout.ShowMode.PullOut);
        }
    }

    /**
     * The adapter stores this as a raw type, so T is unchecked and the AddressBean is passed as
     * the item.
     */
    public interface AddressItemClickListener<T> {
        void onItemDefault(T item, int position);

        void onItemDelete(T item, int position);

        void onItemClick(T item, int position);

        void onItemEdit(T item, int position);
    }

}
