/*
 * Looks up PayMoneyToMyClockInFragment's two bound views by id in the inflated root, and clears
 * them on unbind, which can run only once.
 */
package com.example.yuwentianxia.ui.fragment.cydk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class PayMoneyToMyClockInFragment_ViewBinding implements Unbinder {
    public PayMoneyToMyClockInFragment target;

    @UiThread
    public PayMoneyToMyClockInFragment_ViewBinding(PayMoneyToMyClockInFragment target, View source) {
        this.target = target;

        // Required, typed lookups: a missing or differently typed view fails at bind time.
        target.ivPayMoneyDelete = Utils.findRequiredViewAsType(source, R.id.iv_pay_money_delete, "field 'ivPayMoneyDelete'", ImageView.class);
        target.tvPayMoneyGo = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_go, "field 'tvPayMoneyGo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayMoneyToMyClockInFragment target = this.target;
        // A repeated unbind throws instead of passing unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPayMoneyDelete = null;
        target.tvPayMoneyGo = null;
    }
}
