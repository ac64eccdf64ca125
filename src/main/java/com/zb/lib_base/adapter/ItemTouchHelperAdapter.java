/*
 * Callbacks a list adapter implements to receive row moves and swipe deletes by adapter position.
 */
package com.zb.lib_base.adapter;

/**
 * 可拖动、侧滑删除的列表（AdapterBinding.setAdapter 为它挂上 ItemTouchHelper）
 */
public interface ItemTouchHelperAdapter {

    void onItemMove(int fromPosition, int toPosition);

    void onItemDelete(int position);
}
