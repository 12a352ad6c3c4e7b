package com.ixdavo.base.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What an adapter does while its rows are dragged by an ItemTouchHelper.
 */
public interface ItemTouchHelperContract {
    void onRowMoved(int fromPosition, int toPosition);

    void onRowSelected(RecyclerView.ViewHolder myViewHolder);

    void onRowClear(RecyclerView.ViewHolder myViewHolder);
}
