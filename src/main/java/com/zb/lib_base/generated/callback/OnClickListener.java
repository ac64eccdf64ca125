package com.zb.lib_base.generated.callback;

/**
 * Each click goes to the shared Listener, tagged with this instance's mSourceId.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final com.zb.lib_base.generated.callback.OnClickListener.Listener mListener;
            final int mSourceId;
    /**
     * listener must be non-null, because onClick calls it without a check.
     */
    public OnClickListener(Listener listener, int sourceId) {
            mListener = listener;
            mSourceId = sourceId;
            }
@Override
public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
        }

    public  interface  Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }

}
