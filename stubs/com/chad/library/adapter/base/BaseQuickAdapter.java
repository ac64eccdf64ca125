package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.0's BaseQuickAdapter (the library is not served
 * from Maven Central, JitPack only), on the support-library RecyclerView the callers use.
 * One layout per item, bound by convert(); header views go in one row above the data; load more:
 * after openLoadMore(pageSize), showing the last item of a list of at least pageSize items asks
 * the listener for the next page, once, until new data arrives; loadComplete() ends it.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int HEADER_VIEW = Integer.MIN_VALUE;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected Context mContext;
    private final int mLayoutResId;
    private List<T> mData;
    private LinearLayout mHeaderLayout;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadMoreEnable;
    private boolean mLoadingMore;
    private int mPageSize;

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(BaseViewHolder helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoadingMore = false;
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        mData.addAll(data);
        mLoadingMore = false;
        notifyDataSetChanged();
    }

    public void add(int position, T item) {
        mData.add(position, item);
        notifyDataSetChanged();
    }

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
    }

    public void removeAllHeaderView() {
        if (mHeaderLayout == null) return;
        mHeaderLayout.removeAllViews();
        notifyDataSetChanged();
    }

    /**
     * 0 或 1: 有头部时数据的位置要加 1.
     */
    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void openLoadMore(int pageSize) {
        mPageSize = pageSize;
        mLoadMoreEnable = true;
        mLoadingMore = false;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        mRequestLoadMoreListener = requestLoadMoreListener;
    }

    /**
     * 没有更多数据: 停止加载更多, 直到再次 openLoadMore.
     */
    public void loadComplete() {
        mLoadMoreEnable = false;
        mLoadingMore = false;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Only the header row and the data rows are counted, so no loading-more row follows the
        // last item, unlike the library, whose load more adds a row at the end that shows the
        // loading view.
        return getHeaderLayoutCount() + mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderLayoutCount()) return HEADER_VIEW;
        return getDefItemViewType(position - getHeaderLayoutCount());
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // 头部只有一行, 它的 holder 总是同一个布局
        if (viewType == HEADER_VIEW) return new BaseViewHolder(mHeaderLayout);
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == HEADER_VIEW) return;
        int index = position - getHeaderLayoutCount();
        convert(holder, mData.get(index));
        // The next page is requested when the last data item is bound, since no loading row exists
        // to trigger it as in the library.
        if (mLoadMoreEnable && !mLoadingMore && mRequestLoadMoreListener != null
                && index == mData.size() - 1 && mData.size() >= mPageSize) {
            mLoadingMore = true;
            // 不在布局过程中回调, 回调里可能改数据
            MAIN.post(() -> mRequestLoadMoreListener.onLoadMoreRequested());
        }
    }
}
