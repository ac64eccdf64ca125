/*
 * Static helpers that layouts call to set click listeners, view sizes, images, list setup and
 * refresh callbacks. loadImage sizes and pads the view first, then picks a local resource, a
 * fallback or a Glide bitmap request. setAdapter chooses a layout manager and decorations from a
 * type code, then attaches the adapter and, when asked, a swipe helper. GridSpacing and
 * CardLayoutManager are the private pieces that setAdapter installs for the grid and card types.
 */
package com.zb.lib_base.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.pelvano.httplib.utils.GlideCircleTransform;
import com.pelvano.httplib.utils.GlideRoundTransform;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.lib_base.views.card.CardItemTouchHelperCallback;
import com.zb.lib_base.vm.BaseViewModel;

/**
 * 布局中绑定用的方法：点击、尺寸、图片、列表
 */
public class AdapterBinding {

    public static void onClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    // 宽高（px，也可为 MATCH_PARENT、WRAP_CONTENT），0 为不改
    public static void viewSize(View view, int width, int height) {
        // When the view has no layout params yet, a WRAP_CONTENT default is created so the
        // requested size can still be applied.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (width != 0) {
            params.width = width;
        }
        if (height != 0) {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /**
     * 图片：imageRes 不为 0 时显示该图，否则加载 imageUrl（图片或视频的首帧），defaultRes 为加载中和失败时的图；
     * isCircle 圆形，isRound 圆角 roundSize（dp）；padding（dp）为四周留白；fitXY 时拉伸铺满，否则居中裁剪
     */
    public static void loadImage(ImageView view, String imageUrl, int imageRes, int defaultRes, int width, int height,
                                 boolean isCircle, boolean isRound, int roundSize, boolean isVideo, int padding, boolean fitXY) {
        viewSize(view, width, height);
        Context context = view.getContext();
        // Converts dp to px with the display density; for example, padding 8 at density 3 gives 24
        // px on each side.
        int p = (int) (padding * context.getResources().getDisplayMetrics().density);
        view.setPadding(p, p, p, p);
        view.setScaleType(fitXY ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP);
        // A resource takes precedence over the URL and returns before Glide, so no request is
        // started for it.
        if (imageRes != 0) {
            view.setImageResource(imageRes);
            return;
        }
        // With a null or empty URL, the default image is shown if one is given; otherwise the
        // current image stays.
        if (imageUrl == null || imageUrl.isEmpty()) {
            if (defaultRes != 0) {
                view.setImageResource(defaultRes);
            }
            return;
        }
        // 视频文件按位图加载时取首帧
        BitmapRequestBuilder<String, Bitmap> request = Glide.with(context).load(imageUrl).asBitmap();
        // Placeholder and error share one image; with defaultRes 0, Glide gets neither.
        if (defaultRes != 0) {
            request = request.placeholder(defaultRes).error(defaultRes);
        }
        // Circle wins when both isCircle and isRound are true.
        if (isCircle) {
            request = request.transform(new GlideCircleTransform(context));
        } else if (isRound) {
            request = request.transform(new GlideRoundTransform(context, roundSize));
        }
        request.into(view);
    }

    /**
     * 列表：type 0 竖排（size 为分割线高 px，color 为颜色），1、5 横排，2、3 网格（spanCount 列，size 为间距 px，
     * includeEdge 时四周也留），4 两列瀑布流，6 叠放的卡片（callback 处理滑走）。
     * 可侧滑删除的列表（ItemTouchHelperAdapter）左滑删除
     */
    public static void setAdapter(RecyclerView view, RecyclerView.Adapter adapter, int type, float size, int color,
                                  int spanCount, boolean includeEdge, CardItemTouchHelperCallback callback) {
        // Returns early when this adapter is already attached with a layout manager, so rebinding
        // the same values neither resets the layout nor attaches another ItemTouchHelper.
        if (view.getLayoutManager() != null && view.getAdapter() == adapter) {
            return;
        }
        Context context = view.getContext();
        // All old decorations are removed before the new layout is set, so switching type does not
        // keep a stale divider or spacing.
        while (view.getItemDecorationCount() > 0) {
            view.removeItemDecorationAt(0);
        }
        switch (type) {
            case 0:
                view.setLayoutManager(new LinearLayoutManager(context));
                if (size > 0) {
                    // DividerItemDecoration draws the line using the drawable's intrinsic height,
                    // so the shape's height of size px becomes the line thickness.
                    GradientDrawable line = new GradientDrawable();
                    line.setColor(color);
                    line.setSize(0, (int) size);
                    DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
                    decoration.setDrawable(line);
                    view.addItemDecoration(decoration);
                }
                break;
            case 2:
            case 3:
                view.setLayoutManager(new GridLayoutManager(context, spanCount));
                if (size > 0) {
                    view.addItemDecoration(new GridSpacing(spanCount, (int) size, includeEdge));
                }
                break;
            case 4:
                view.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                break;
            case 6:
                view.setLayoutManager(new CardLayoutManager());
                break;
            // Every type without its own case lands here, not only 1 and 5.
            default:
                view.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                break;
        }
        view.setAdapter(adapter);
        // A given card callback replaces the default handling; an ItemTouchHelperAdapter gets
        // left-swipe delete only when no callback is passed.
        if (callback != null) {
            new ItemTouchHelper(callback).attachToRecyclerView(view);
        } else if (adapter instanceof ItemTouchHelperAdapter) {
            final ItemTouchHelperAdapter touchAdapter = (ItemTouchHelperAdapter) adapter;
            // Drag flags are 0, so this callback starts no drags; a left swipe calls onItemDelete
            // with the holder's current adapter position.
            new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                    touchAdapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                    return true;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                    touchAdapter.onItemDelete(viewHolder.getAdapterPosition());
                }
            }).attachToRecyclerView(view);
        }
    }

    // 下拉刷新、上拉加载交给 view model 的 onRefresh、onLoadMore
    public static void onRefreshListener(SmartRefreshLayout view, BaseViewModel viewModel) {
        // A null view model clears the listener instead of keeping an old one.
        view.setOnRefreshListener(viewModel == null ? null : viewModel::onRefresh);
    }

    public static void onLoadMoreListener(SmartRefreshLayout view, BaseViewModel viewModel) {
        view.setOnLoadMoreListener(viewModel == null ? null : viewModel::onLoadMore);
    }

    // 网格间距：列间 spacing 等分，includeEdge 时四周也留 spacing
    private static class GridSpacing extends RecyclerView.ItemDecoration {
        private final int spanCount, spacing;
        private final boolean includeEdge;

        GridSpacing(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Derives the column from the adapter position, which assumes each item spans one
            // column.
            int column = position % spanCount;
            if (includeEdge) {
                // Example with spanCount 3 and spacing 30: column 1 gets left 30 - 10 = 20 and
                // right 20, so every column ends up the same width; first-row items also get a top
                // of 30, and every item gets a bottom of 30.
                outRect.set(spacing - column * spacing / spanCount, position < spanCount ? spacing : 0,
                        (column + 1) * spacing / spanCount, spacing);
            } else {
                // Example with spanCount 3 and spacing 30: column 0 gets left 0 and right 20,
                // column 1 gets 10 and 10, and column 2 gets 20 and 0; rows after the first get a
                // top of 30.
                outRect.set(column * spacing / spanCount, position >= spanCount ? spacing : 0,
                        spacing - (column + 1) * spacing / spanCount, 0);
            }
        }
    }

    // 叠放的卡片：前三张重叠摆放，第一张在最上面
    private static class CardLayoutManager extends RecyclerView.LayoutManager {

        @Override
        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
            // Children default to match-parent, so each card fills the list.
            return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            // Every layout pass scraps all current views and re-adds the first three items.
            detachAndScrapAttachedViews(recycler);
            // Adds from the highest of the first three positions down to 0, so position 0 is added
            // last and draws on top; each child is laid out at the top-left with its own measured
            // size, so the cards overlap exactly.
            for (int i = Math.min(getItemCount(), 3) - 1; i >= 0; i--) {
                View child = recycler.getViewForPosition(i);
                addView(child);
                measureChildWithMargins(child, 0, 0);
                layoutDecoratedWithMargins(child, 0, 0, getDecoratedMeasuredWidth(child), getDecoratedMeasuredHeight(child));
            }
        }
    }
}
