// Replaces com.zhouwei.mzbanner.holder.MZHolderCreator (outside library, not served here).
// A small stand-in written from the project's callers: makes a new holder for each banner page.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
