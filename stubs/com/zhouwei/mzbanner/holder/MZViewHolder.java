// Replaces com.zhouwei.mzbanner.holder.MZViewHolder (outside library, not served here).
// A small stand-in written from the project's callers: builds one banner page and binds a
// data item to it.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {

    /** Creates the page view. */
    View createView(Context context);

    /** Shows the data item at the given real position on the view made by createView. */
    void onBind(Context context, int position, T data);
}
