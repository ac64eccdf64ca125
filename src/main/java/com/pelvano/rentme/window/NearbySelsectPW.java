/*
 * A bottom list of three sex filters, where StringListPW's clicked index passes straight through
 * as the sex value.
 */
package com.pelvano.rentme.window;

import android.view.View;

import com.pelvano.rentme.windows.StringListPW;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * 附近的人筛选：选项的序号就是性别条件（0 女、1 男、2 不限）。
 */
public class NearbySelsectPW extends StringListPW {

    public interface SelectBack {
        void back(int sex);
    }

    public NearbySelsectPW(RxAppCompatActivity mContext, View parent, final SelectBack selectBack) {
        // Array order defines the values: tapping the third option calls back(2).
        super(mContext, parent, new String[]{"只看女生", "只看男生", "查看全部"}, new CallBack() {
            @Override
            public void back(int position) {
                selectBack.back(position);
            }
        });
    }
}
