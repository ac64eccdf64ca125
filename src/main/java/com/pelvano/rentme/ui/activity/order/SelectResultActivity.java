/*
 * Shows a choice between two reason rows under the title "选择理由". onViewClicked, wired by the
 * binder, closes the screen on back and opens OtherReasonActivity from the other_linear row.
 * onResume and onPause pair analytics page and duration tracking under one page name.
 */
package com.pelvano.rentme.ui.activity.order;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.rentme.R;

public class SelectResultActivity extends BaseActivity {
    TextView title;

    /**
     * Starts this screen with no extras, since init reads none.
     */
    public static void forIntent(RxAppCompatActivity activity) {
        Intent intent = new Intent(activity, SelectResultActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SelectResultActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SelectResultActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void init() {
        title.setText("选择理由");

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.my_linear:
                break;
            case R.id.other_linear:
                // Passes this activity as the launcher; OtherReasonActivity is started on top
                // without finishing this one, so going back from it returns here.
                OtherReasonActivity.forIntent(SelectResultActivity.this);
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_select_result;
    }
}
