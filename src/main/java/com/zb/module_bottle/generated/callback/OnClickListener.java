package com.zb.module_bottle.generated.callback;

import androidx.annotation.NonNull;

/**
 * Turns View clicks into Listener calls, tagging each with the sourceId given at construction so
 * one Listener can tell several click sources apart.
 */
@SuppressWarnings("unchecked")
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(@NonNull Listener listener, int sourceId ) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View arg0) {
            mListener._internalCallbackOnClick(mSourceId, arg0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
