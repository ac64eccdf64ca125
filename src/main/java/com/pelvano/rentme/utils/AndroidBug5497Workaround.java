/*
 * Resizes an activity's content view to the area left above the soft keyboard. assistActivity must
 * run after the layout has been set, because the constructor reads the content frame's first child
 * only once. A global-layout listener then compares the visible frame with the root height on each
 * layout pass.
 */
package com.pelvano.rentme.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 全屏（透明状态栏）界面里 adjustResize 不起作用：软键盘弹出时输入框被挡住。
 * 这里监听布局变化，把内容区的高度改成可见区域的高度，键盘收起时再恢复。
 */
public class AndroidBug5497Workaround {
    private final View mChildOfContent;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        // The instance is not kept here; the listener registered in the constructor holds it for
        // as long as the view tree holds that listener.
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        // If the content frame has no child yet, nothing is registered and the call has no effect.
        if (mChildOfContent == null)
            return;
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom; // 全屏时内容从屏幕顶端开始，可用高度到可见区域底边
        // The previous-height check skips layout passes where nothing changed, including the one
        // triggered by requestLayout below, which would otherwise repeat the resize on every pass.
        // A bottom of zero or less is ignored.
        if (usableHeightNow == usableHeightPrevious || usableHeightNow <= 0)
            return;
        int fullHeight = mChildOfContent.getRootView().getHeight();
        ViewGroup.LayoutParams params = mChildOfContent.getLayoutParams();
        // 可见区域比整屏少了四分之一以上，认为是软键盘弹出了
        if (fullHeight - usableHeightNow > fullHeight / 4) {
            // Example: with a root 1920 px high and a visible bottom of 1100, the gap of 820 is
            // more than 480, so the content shrinks to 1100. With a bottom of 1800, the gap of 120
            // counts as no keyboard and the height returns to MATCH_PARENT.
            params.height = usableHeightNow;
        } else {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        mChildOfContent.requestLayout();
        usableHeightPrevious = usableHeightNow;
    }
}
