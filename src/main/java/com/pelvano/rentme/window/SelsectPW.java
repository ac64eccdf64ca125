/*
 * Top full-screen filter shown as soon as it is constructed. The chosen sex lives in the field
 * sex, changed by three toggle views through selectSex, and is read together with the two age
 * fields when confirm is tapped. Tapping the city dismisses and asks the callback to choose a
 * city; cancel only dismisses.
 */
package com.pelvano.rentme.window;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;

/**
 * 首页筛选：当前城市（点击换城市）、性别（-1 不限、0 女、1 男）和年龄范围，点“确定”回调所选条件。
 */
public class SelsectPW extends PopupWindow {

    public interface SelectBack {
        void back(int sex, int minAge, int maxAge);

        void selectCity();
    }

    /**
     * Index equals sex + 1.
     */
    private TextView[] sexViews;
    /**
     * Current choice, first set from the constructor argument by selectSex; the constructor
     * parameter of the same name shadows it.
     */
    private int sex;

    public SelsectPW(Activity activity, View parent, String cityName, int sex, int minAge, int maxAge,
                     final SelectBack selectBack) {
        View view = View.inflate(activity, R.layout.pws_select, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        // Anchored at the top of parent's window.
        showAtLocation(parent, Gravity.TOP, 0, 0);
        update();

        TextView city = ViewHolder.get(view, R.id.select_city);
        city.setText(cityName);
        city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before selectCity so the city picker opens with this popup gone.
                dismiss();
                selectBack.selectCity();
            }
        });

        // 下标 0、1、2 对应 sex -1、0、1
        sexViews = new TextView[]{ViewHolder.<TextView>get(view, R.id.sex_all),
                ViewHolder.<TextView>get(view, R.id.sex_female), ViewHolder.<TextView>get(view, R.id.sex_male)};
        for (int i = 0; i < sexViews.length; i++) {
            // Index 0, 1, 2 gives value -1, 0, 1.
            final int value = i - 1;
            sexViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectSex(value);
                }
            });
        }
        // Highlights the initial choice; a value outside -1..1 highlights nothing but is still
        // stored.
        selectSex(sex);

        final EditText minAgeEdit = ViewHolder.get(view, R.id.min_age);
        final EditText maxAgeEdit = ViewHolder.get(view, R.id.max_age);
        minAgeEdit.setText(String.valueOf(minAge));
        maxAgeEdit.setText(String.valueOf(maxAge));

        ViewHolder.get(view, R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 空着的年龄按不限（0 到 100）
                String min = minAgeEdit.getText().toString().trim();
                String max = maxAgeEdit.getText().toString().trim();
                dismiss();
                // SelsectPW.this.sex is needed because the bare name means the shadowing
                // parameter, the initial value. Example: blank min and "30" max gives back(sex, 0,
                // 30); min above max is passed as is.
                selectBack.back(SelsectPW.this.sex, TextUtils.isEmpty(min) ? 0 : Integer.parseInt(min),
                        TextUtils.isEmpty(max) ? 100 : Integer.parseInt(max));
            }
        });
        ViewHolder.get(view, R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void selectSex(int sex) {
        // Stores first, then refreshes the highlight.
        this.sex = sex;
        for (int i = 0; i < sexViews.length; i++) {
            // Example: sex 0 selects index 1, the female view, and deselects the other two.
            sexViews[i].setSelected(i == sex + 1);
        }
    }
}
