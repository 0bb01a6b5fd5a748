/*
 * Shows a full-width list pinned to the bottom of the screen and reports the item the user taps.
 * The caller sets the items with setData and an optional listener, then shows the dialog.
 * onCreateView shapes the window and binds the views. onViewCreated wires the cancel text and the
 * list, building the adapter over whatever mData holds at that moment. A tap looks the item up in
 * mData by row position, closes the dialog, then hands the item and position to the listener,
 * which receives the item typed as Object.
 */
package com.example.yuwentianxia.ui.fragment.self;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.data.test.GradeBean;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list to pick one item (a grade). A tap reports the item and its position to the listener
 * and closes the list; cancel closes without reporting.
 */
public class GradeSelectDialogFragment<T> extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.lv_grade)
    public ListView lvGrade;

    /**
     * Read when the adapter is built in onViewCreated and again on each tap, which indexes it by
     * row position.
     */
    public List<T> mData = new ArrayList<>();

    /**
     * May stay null; a tap then only closes the dialog.
     */
    public TestSelectItemListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature has to run before the dialog gets its content view, which
        // DialogFragment sets after onCreateView returns; calling it after content is set throws.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Zero decor padding together with the MATCH_PARENT width lets the sheet reach both screen
        // edges instead of keeping the window's default inset.
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        View view = inflater.inflate(R.layout.grade_select_dialog_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvCancel.setText("取消");
        tvCancel.setOnClickListener(this);
        lvGrade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // The item is fetched before dismiss(). No header rows are added, so the ListView
                // position equals the index in mData.
                T item = mData.get(position);
                dismiss();
                if (listener != null) {
                    listener.onItemClick(item, position);
                }
            }
        });
        lvGrade.setAdapter(createAdapter());
    }

    @Override
    public void onClick(View view) {
        // Only the cancel text registers this listener, so other ids never arrive here.
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    /**
     * Set before show(); a null list shows an empty one.
     */
    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
    }

    /**
     * Can be set after show(): it is read when an item is tapped.
     */
    public void setOnItemClickListener(TestSelectItemListener listener) {
        this.listener = listener;
    }

    public interface TestSelectItemListener {
        /**
         * The item arrives as Object, so the receiver casts it back to the element type it
         * supplied.
         */
        void onItemClick(Object obj, int position);
    }

    /**
     * Rows show the grade's name; other item types show their text form.
     */
    private CommonAdapter<T> createAdapter() {
        return new CommonAdapter<T>(getActivity(), mData, R.layout.list_item_grade_dialog) {
            @Override
            public void convert(int position, BaseViewHolder helper, T item) {
                // Example: a GradeBean row shows getName(); a String item "三年级" shows itself; a
                // null item shows "null" through String.valueOf.
                String name = item instanceof GradeBean ? ((GradeBean) item).getName() : String.valueOf(item);
                helper.setText(R.id.tv_grade_name, name);
            }
        };
    }
}
