/*
 * Connects the name TextView of a RecycleOnlyTextAdapter.OnlyTextHolder to its view in the row,
 * then clears it. The constructor looks the view up once, and unbind may follow it at most one
 * time.
 */
package com.example.yuwentianxia.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class RecycleOnlyTextAdapter$OnlyTextHolder_ViewBinding implements Unbinder {

    public RecycleOnlyTextAdapter.OnlyTextHolder target;

    @UiThread
    public RecycleOnlyTextAdapter$OnlyTextHolder_ViewBinding(RecycleOnlyTextAdapter.OnlyTextHolder target,
                                                             View source) {
        this.target = target;

        // findRequiredViewAsType throws if the row has no view with this id, or if that view is
        // not a TextView. The quoted field name is put into the error message.
        target.onlyTextName = Utils.findRequiredViewAsType(source, R.id.only_text_name, "field 'onlyTextName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecycleOnlyTextAdapter.OnlyTextHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting target to null before clearing the field means a second unbind hits the check
        // above and throws.
        this.target = null;

        target.onlyTextName = null;

    }

}
