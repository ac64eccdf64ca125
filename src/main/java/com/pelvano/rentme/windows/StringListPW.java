/*
 * Bottom list popup shown as soon as it is constructed. Each string becomes one simple_list_item_1
 * row; a tap dismisses and then reports the row's index, and cancel only dismisses.
 */
package com.pelvano.rentme.windows;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.pelvano.httplib.base.BasePopupWindow;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;

/**
 * 底部选项列表：点击一项后关闭并回调它的序号，取消只关闭
 */
public class StringListPW extends BasePopupWindow {

    public StringListPW(RxAppCompatActivity mContext, View parent, String[] items, final CallBack callBack) {
        super(mContext);
        View view = View.inflate(mContext, R.layout.pws_string_list, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        update();
        backgroundAlpha(0.5f);

        ListView stringList = ViewHolder.get(view, R.id.string_list);
        // ArrayAdapter keeps the array's order, so a row's position equals its index in items.
        stringList.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, items));
        stringList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // 先关闭，回调里可能再弹出别的窗口
                dismiss();
                // No null check, so callBack must be non-null.
                callBack.back(position);
            }
        });
        ViewHolder.get(view, R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * position is the index into the items array passed to the constructor.
     */
    public interface CallBack {
        void back(int position);
    }
}
