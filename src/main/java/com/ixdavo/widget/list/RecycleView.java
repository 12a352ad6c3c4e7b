/*
 * Composite list widget that inflates either a plain RecyclerView or one wrapped in a
 * SmartRefreshLayout, configured from XML attributes, and attaches an EmptyView to the
 * BaseQuickAdapter passed to setAdapter. Paging runs in a loop: a pull-to-refresh or load-more
 * gesture, or a call to refresh, sets pageNum and passes it with pageSize to the
 * OnRefreshListener. The caller fetches that page and hands the result to loadComplete, which ends
 * the spinner and either replaces or appends the adapter's data. pageNum is the shared state that
 * tells finishLoad and loadComplete which kind of request a result belongs to.
 */
package com.ixdavo.widget.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdavo.base.R;
import com.ixdavo.utils.NetworkUtils;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class RecycleView extends FrameLayout {
    public static final int LAYOUT_MANAGER_LINEAR = 1;
    public static final int LAYOUT_MANAGER_GRID = 2;
    public static final int LAYOUT_MANAGER_OTHER = -1;

    private SmartRefreshLayout srlContent;
    private MaterialHeader header;
    private RecyclerView recyclerView;

    private Context context;
    private boolean isRefresh;
    private boolean isLoadMore;
    private int layoutManagerType;
    private int orientation;
    private int spanCount;
    private BaseQuickAdapter adapter;
    private boolean isEmptyShow;
    private EmptyView emptyView;
    /**
     * Kept apart from the EmptyView's current type, so loadComplete can restore it after the view
     * has shown the network message.
     */
    private int emptyType;//空布局提示类型

    public EmptyView getEmptyView() {
        return emptyView;
    }

    /**
     * The only constructor. When attrs is null, each option keeps its Java default: no refresh
     * layout, no empty view on the adapter, and a linear manager with orientation 0
     * (RecyclerView.HORIZONTAL).
     */
    public RecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray;
        layoutManagerType = LAYOUT_MANAGER_LINEAR;
        if (attrs != null) {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecycleView);
            isRefresh = typedArray.getBoolean(R.styleable.RecycleView_rv_refresh, false);
            isLoadMore = typedArray.getBoolean(R.styleable.RecycleView_rv_load_more, false);
            layoutManagerType = typedArray.getInt(R.styleable.RecycleView_rv_layout_manager, LAYOUT_MANAGER_LINEAR);
            orientation = typedArray.getInt(R.styleable.RecycleView_rv_orientation, RecyclerView.VERTICAL);
            spanCount = typedArray.getInt(R.styleable.RecycleView_rv_span_count, 1);
            isEmptyShow = typedArray.getBoolean(R.styleable.RecycleView_rv_empty_show, true);
            emptyType = typedArray.getInt(R.styleable.RecycleView_rv_empty_type, EmptyView.EMPTY_TYPE_OF_DEFAULT);
            typedArray.recycle();
        }

        // Either flag selects the SmartRefreshLayout variant; the gesture that is not wanted is
        // then switched off explicitly on the same layout.
        if (isRefresh || isLoadMore) { //下拉刷新
            inflate(context, R.layout.layout_recycle_refresh_view, this);
            srlContent = (SmartRefreshLayout) findViewById(R.id.srl_content);
            header = findViewById(R.id.header);
            header.setColorSchemeResources(R.color.blue);

            if (isRefresh) {//刷新
                srlContent.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        refresh();
                    }
                });
            } else {
                srlContent.setEnableRefresh(false);
            }

            if (isLoadMore) {//加载
                srlContent.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        loadMore();
                    }
                });
            } else {
                srlContent.setEnableLoadMore(false);
            }

        } else {
            // Without paging gestures srlContent stays null, which finishLoad and setAutoLoadMore
            // check for.
            inflate(context, R.layout.layout_recycle_view, this);
        }

        // Both inflated layouts must contain this id. Turning off change animations below makes an
        // item that is updated in place redraw directly instead of cross-fading.
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        //取消动画
        if(recyclerView.getItemAnimator()!=null){
            ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        setLayoutManager(layoutManagerType);

        emptyView = new EmptyView(context);
        emptyView.setEmptyType(emptyType);
    }

    /**
     * LAYOUT_MANAGER_OTHER and unknown values leave the RecyclerView without a layout manager; for
     * OTHER, the caller supplies one through the public overload.
     */
    private void setLayoutManager(int layoutManagerType) {
        switch (layoutManagerType) {
            case LAYOUT_MANAGER_OTHER:
                break;
            case LAYOUT_MANAGER_LINEAR:
                recyclerView.setLayoutManager(new LinearLayoutManager(context, orientation, false));
                break;
            case LAYOUT_MANAGER_GRID:
                recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount, orientation, false));
                break;
        }
    }

    /**
     * Ignored unless rv_layout_manager was OTHER, so it cannot replace the linear or grid manager
     * chosen in XML.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        if (layoutManagerType == LAYOUT_MANAGER_OTHER) {
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    /**
     * The empty view is registered only when isEmptyShow is true; the adapter then displays it
     * when it holds no data.
     */
    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        if (isEmptyShow) {
            this.adapter.setEmptyView(emptyView);
        }
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setEmptyText(String emptyText) {
        emptyView.setEmptyText(emptyText);
    }

    /**
     * Also stores the type, so a later empty first page received with network available shows this
     * type again.
     */
    public void setEmptyType(int emptyType) {
        this.emptyType = emptyType;
        emptyView.setEmptyType(emptyType);
    }

    /**
     * Sets the message, the action label and the listener, but the label's visibility still
     * follows the current empty type, so the label appears only for TIME or BUTTON.
     */
    public void setEmptyDo(String emptyText,String emptyDo,EmptyView.OnEmptyDoListener emptyDoListener) {
        emptyView.setEmptyText(emptyText);
        emptyView.setEmptyDo(emptyDo);
        emptyView.setOnEmptyDoListener(emptyDoListener);
    }

    public void setEmpty(String emptyText,@DrawableRes int emptySrc) {
        emptyView.setEmpty(emptyText, emptySrc);
    }

    //分页相关
    /********************************************************************************************/
    //默认第一页
    private int pageNum = 1;
    //默认一页20个数据
    private int pageSize = 20;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    /********************************************************************************************/
    public void refresh() {
        // Resetting to 1 first makes finishLoad and loadComplete treat the reply as a full
        // replacement.
        pageNum = 1;
        //请求新的数据
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(pageNum, pageSize);
        }
    }

    /**
     * Reached only from the refresh layout's load-more gesture. The page number is advanced before
     * the request, for example from 1 to 2, and loadComplete rolls it back if that page comes back
     * empty.
     */
    private void loadMore() {
        //请求新的数据
        ++pageNum;
        if (onRefreshListener != null) {
            onRefreshListener.onLoadMore(pageNum, pageSize);
        }
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        // Applies only when rv_load_more was set in XML.
        if (isLoadMore && srlContent != null) {
            srlContent.setEnableAutoLoadMore(autoLoadMore);//开启自动加载功能
        }
    }

    /**
     * pageNum says which gesture is pending: 1 means a refresh, and any larger value means a
     * load-more.
     */
    public void finishLoad() {
        //没有刷新布局时无需还原
        if (srlContent == null) {
            return;
        }
        //还原加载状态
        if (pageNum == 1) {
            //下拉刷新
            srlContent.finishRefresh();
        } else {
            //加载更多
            srlContent.finishLoadMore();
        }
    }

    /**
     * finishLoad runs before any check, so even a null list or a missing adapter stops the
     * spinning header or footer.
     */
    public void loadComplete(List list) {
        finishLoad();
        if (adapter == null) {
            return;
        }
        //添加数据
        if (pageNum == 1) {
            // setNewInstance replaces the adapter's whole list with the first page.
            adapter.setNewInstance(list);
            if (list == null || list.isEmpty()) {//没有内容则显示空视图
                // With network available, the stored emptyType is reapplied, undoing an earlier
                // network message; without network, only the view shows the network type and the
                // stored type is kept.
                if (NetworkUtils.isNetworkAvailable(context))
                    setEmptyType(emptyType);//空
                else
                    emptyView.setEmptyType(EmptyView.EMPTY_TYPE_OF_NETWORK);//无网络
            }
        } else {
            if (list == null) {
                // A null later page changes nothing, and pageNum stays advanced.
                return;
            }
            //没有更多数据时页码回退
            if (list.size() == 0) {
                // Example: the request for page 3 returns an empty list, so pageNum goes back to 2
                // and the next load-more asks for page 3 again.
                pageNum--;
            } else {
                adapter.addData(list);
            }
        }
    }

    /**
     * 刷新监听
     */
    /********************************************************************************************/
    private OnRefreshListener onRefreshListener;

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }
}
