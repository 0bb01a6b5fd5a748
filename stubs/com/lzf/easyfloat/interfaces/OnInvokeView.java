// Small stand-in for com.lzf.easyfloat.interfaces.OnInvokeView (EasyFloat library), written from
// the project's callers.
package com.lzf.easyfloat.interfaces;

import android.view.View;

/**
 * Called once with the inflated float layout, so the caller can find its views and set listeners.
 */
public interface OnInvokeView {
    void invoke(View view);
}
