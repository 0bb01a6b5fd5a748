/*
 * Shows a row of option entries, each a radio button, with at most one checked at a time as given
 * by mSelectedItem. Binding checks the radio whose position equals mSelectedItem and, for
 * OptionsBean items, sets the label, a divider after every entry but the last, and an arrow whose
 * look follows the bean's type. A tap on a radio makes that position the selection, reports the
 * item to the listener and redraws every row; setSelectedItem changes the selection from code the
 * same way without calling the listener. The listener is handed to each holder at creation, so
 * setItemClickListener has to be called before rows are created.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.OptionsBean;

import java.util.List;

public class HSelectIndicatorAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private List<T> items;
    /**
     * Index of the checked entry; a value matching no position, such as -1, leaves every radio
     * unchecked.
     */
    private int mSelectedItem;
    private View view;
    // 回调
    private PublishCourseClickListener listener;
    private PublishCourseClickListener publishCourseClickListener;

    public HSelectIndicatorAdapter(Context context,List<T> items,int selectItem) {
        this.inflater = LayoutInflater.from(context);
        this.context =context;
        this.items = items;
        this.mSelectedItem = selectItem;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        MyHolder mHolder = (MyHolder) holder;
        T item = items.get(position);
        if (item instanceof OptionsBean){
            OptionsBean bean = (OptionsBean) item;
            mHolder.getTvStudyName().setText(bean.getName());
            // With three items, positions 0 and 1 show the divider and position 2 hides it.
            if (position < items.size() - 1){
                mHolder.getDivider().setVisibility(View.VISIBLE);
            } else {
                mHolder.getDivider().setVisibility(View.GONE);
            }

            int relOperation = ((OptionsBean) item).getType();
            // Types other than 0, 1 and 2 leave the arrow as inflated.
            switch (relOperation){
                case 0://未点击
                    mHolder.getArrows().setVisibility(View.INVISIBLE);
                    break;
                case 1://点击向下
                    mHolder.getArrows().setVisibility(View.VISIBLE);
                    mHolder.getArrows().setImageResource(R.mipmap.gkk_select_down);
                    break;
                case 2://点击向上
                    mHolder.getArrows().setVisibility(View.VISIBLE);
                    mHolder.getArrows().setImageResource(R.mipmap.gkk_select_top);
                    break;
            }
        }
        // Done for every item, OptionsBean or not, so other entries still show the selection
        // state.
        mHolder.getStudyRadio().setChecked(position == mSelectedItem);
    }

    /**
     * 回调
     * @param listener
     */
    public void setItemClickListener(PublishCourseClickListener listener) {
        this.listener=listener;
    }

    public void setSelectedItem(int mSelectedItem) {
        this.mSelectedItem = mSelectedItem;
        // Rebinds all rows so the previously checked radio is cleared.
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The outer view field is set before MyHolder is built because MyHolder's field
        // initializer and constructor read it instead of itemView.
        view = inflater.inflate(R.layout.list_item_h_select_indicator, parent, false);
        return new MyHolder(view,listener);
    }

    public interface PublishCourseClickListener<T> {
        void onItemClick( T item,int position);
    }


    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View v_indicator;
        private View v_divider;
        private ImageView iv_arrows;
        /**
         * Runs after super(itemView) and before the constructor body, reading the outer view field
         * assigned just before construction.
         */
        private RadioButton tv_study_name = (RadioButton)view.findViewById(R.id.tv_study_name);

        private PublishCourseClickListener mItemListener;

        public MyHolder(View itemView,PublishCourseClickListener listener) {
            super(itemView);
            this.mItemListener = listener;
            v_indicator = view.findViewById(R.id.v_indicator);
            v_divider = view.findViewById(R.id.v_divider);
            iv_arrows = (ImageView) view.findViewById(R.id.iv_arrows);
            tv_study_name.setOnClickListener(this);
        }

        public RadioButton getTvStudyName() {
            return tv_study_name;
        }

        public View getDivider() {
            return v_divider;
        }
        public ImageView getArrows() {
            return iv_arrows;
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION comes back while the row is not bound to an adapter position, such as
            // during pending adapter updates; the tap is ignored then.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The selection is updated before the callback, and the redraw after it checks only
            // the tapped radio.
            mSelectedItem = position;
            if (mItemListener != null){
                mItemListener.onItemClick(items.get(mSelectedItem),mSelectedItem);
            }
            notifyDataSetChanged();
        }

        public RadioButton getStudyRadio() {
            return tv_study_name;
        }
    }
}
