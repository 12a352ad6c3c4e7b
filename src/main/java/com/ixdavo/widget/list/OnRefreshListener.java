package com.ixdavo.widget.list;

/**
 * Paging callbacks of RecycleView: a pull to refresh asks for the first page, a load-more for the
 * next one.
 */
public interface OnRefreshListener {
    void onRefresh(int pageNum, int pageSize);

    void onLoadMore(int pageNum, int pageSize);
}
