/*
 * Shows two pages for another user, identified by the otherUserId extra: one for asking a question
 * and one for reading past answers. init creates both fragments once, and the pager adapter
 * returns those same instances, with the titles array driving the tabs. When the payment result
 * comes back to this activity, it shows a confirmation toast and closes.
 */
package com.pelvano.rentme.ui.activity.person;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.ui.fragment.question.AskFrag;
import com.pelvano.rentme.ui.fragment.question.HistoryFrag;

/**
 * 向TA提问：提问（AskFrag，发红包提问并支付）和TA的历史回答（HistoryFrag）
 */
public class PersonQuestionActivity extends BaseActivity {
    TextView title;
    TabLayout recyclerTabLayout;
    ViewPager childView;

    private AskFrag askFrag;
    private HistoryFrag historyFrag;
    /**
     * Its length is the page count. Index 0 maps to askFrag and every other index maps to
     * historyFrag.
     */
    private String[] titles = {"提问", "历史回答"};

    public static void forIntent(RxAppCompatActivity context, long otherUserId) {
        Intent intent = new Intent(context, PersonQuestionActivity.class);
        // Sent as a long; init reads it back with 0 as the default when it is absent.
        intent.putExtra("otherUserId", otherUserId);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page and session tracking come in pairs: they start and resume here and end and pause in
        // onPause.
        MobclickAgent.onPageStart("PersonQuestionActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PersonQuestionActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        askFrag.finishFrag();
        historyFrag.finishFrag();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_person_question;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void init() {
        title.setText("向TA提问");
        long otherUserId = getIntent().getLongExtra("otherUserId", 0);
        askFrag = AskFrag.newInstance(otherUserId);
        historyFrag = HistoryFrag.newInstance(otherUserId);
        childView.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? askFrag : historyFrag;
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Builds the tabs from the adapter's page titles and keeps tab and page selection in step.
        recyclerTabLayout.setupWithViewPager(childView);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.header_back)
            finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AskFrag 提交问题后在这里收到支付结果
        if (requestCode == Config.INTERMEDIARY_FEE_REQUEST && resultCode == Config.INTERMEDIARY_FEE_RESULT) {
            // Only this request and result pair counts as a successful paid question; any other
            // result leaves the screen open.
            SCToastUtil.showToast(this, "提问成功，请等待TA的回答");
            finish();
        }
    }
}
