/*
 * Confirms deleting one order and sends its id and row back to the host that the "type" argument
 * names. The host shows the dialog and supplies the arguments; onViewCreated fills in fixed texts
 * and wires the buttons. On confirm, onClick resolves the listener with getListener, reads the
 * arguments, closes the dialog and then reports. Nothing is reported when the arguments are
 * missing or the chosen host does not implement DeleteOrderListener.
 */
package com.example.yuwentianxia.ui.fragment.self;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;

/**
 * Asks whether to delete a gift order. Arguments: "id" (order id), "position" (row) and "type";
 * type "fragment" reports to the parent fragment, anything else to the activity. Only the
 * confirm button reports, with "deleteOrderFinish".
 */
public class SelfDeleteOrderFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.context)
    public TextView context;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.tvSure)
    public TextView tvSure;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.self_delete_order_dialog_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context.setText("确定要删除该订单吗？");
        tvCancel.setText("取消");
        tvSure.setText("删除");
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvSure:
                // The arguments are read at tap time: the caller sets them just after show().
                DeleteOrderListener listener = getListener();
                Bundle args = getArguments();
                // The listener and arguments are taken before dismiss(), so the report does not
                // depend on the fragment once its removal has begun.
                dismiss();
                if (listener != null && args != null) {
                    // getInt returns 0 when "position" is missing and getString returns null when
                    // "id" is missing, so a half-filled bundle reports row 0 or a null id.
                    listener.deleteordercancelcomplete("deleteOrderFinish", args.getString("id"), args.getInt("position"));
                }
                break;
            default:
                break;
        }
    }

    private DeleteOrderListener getListener() {
        Bundle args = getArguments();
        // With type "fragment", a parent that is not a listener gives null and the activity is not
        // tried. Example: type "activity" or no type at all goes straight to the activity check.
        if (args != null && "fragment".equals(args.getString("type"))) {
            Fragment parent = getParentFragment();
            if (parent instanceof DeleteOrderListener) {
                return (DeleteOrderListener) parent;
            }
            return null;
        }
        if (getActivity() instanceof DeleteOrderListener) {
            return (DeleteOrderListener) getActivity();
        }
        return null;
    }

    public interface DeleteOrderListener {
        void deleteordercancelcomplete(String method, String orderId, int position);
    }
}
