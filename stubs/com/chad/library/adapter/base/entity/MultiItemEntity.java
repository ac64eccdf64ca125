package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.0's MultiItemEntity (the library is not served from
 * Maven Central, JitPack only): an item that says which layout type it uses.
 */
public interface MultiItemEntity {

    int getItemType();
}
