/*
 * Callback that SwipeLayout.open invokes each time a row is swiped open.
 */
package com.pelvano.rentme.swipe;

/**
 * 滑动行的监听：行被滑开（露出底层按钮）时回调。
 */
public interface SimpleSwipeListener {
    void onOpen(SwipeLayout layout);
}
