/*
 * Shows a sheet anchored at the bottom with female, male, all and cancel options, and passes 0.5
 * to backgroundAlpha. It reports the choice as an int through CallBack.sex before dismissing.
 * Cancel only dismisses.
 */
package com.pelvano.rentme.windows;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.pelvano.httplib.base.BasePopupWindow;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;

public class SelectSexPW extends BasePopupWindow {

    public SelectSexPW(RxAppCompatActivity mContext, View parent, final CallBack callBack) {
        super(mContext);
        View view = View.inflate(mContext, R.layout.pws_select_sex, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        // Gravity.BOTTOM places it at the bottom of the parent's window, unlike the centred
        // windows built the same way.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        update();
        backgroundAlpha(0.5f);

        ViewHolder.get(view,R.id.select_female).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The codes are fixed here: female 0, male 1, all 2. Callers must interpret these
                // same values.
                callBack.sex(0);
                dismiss();
            }
        });
        ViewHolder.get(view,R.id.select_male).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.sex(1);
                dismiss();
            }
        });
        ViewHolder.get(view,R.id.select_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.sex(2);
                dismiss();
            }
        });
        // Cancel makes no callback, so a caller cannot tell it apart from a close by the back key
        // or an outside touch.
        ViewHolder.get(view,R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    public interface CallBack {
        /**
         * Receives only 0, 1 or 2, as set by the three option handlers.
         */
        void sex(int sex);
    }
}
