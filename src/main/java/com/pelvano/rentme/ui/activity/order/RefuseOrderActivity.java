/*
 * Builds the refusal screen from intent extras. forIntent stores the caller's callback in a static
 * field and starts the activity with the order number and mode flags. init reads them back to
 * choose the reason list, and the row listener and submit handler both rely on "其他" being the
 * final entry. Submitting passes either the typed text or the chosen label to the presenter, whose
 * success report reaches onReturnFunction; the header right button opens ReportActivity for
 * otherUserId.
 */
package com.pelvano.rentme.ui.activity.order;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.MyDecoration;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.httplib.views.MyRecyclerView;
import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.activity.order.presenter.RefusePresenter;
import com.pelvano.rentme.ui.activity.order.view.RefuseView;
import com.pelvano.rentme.ui.activity.person.ReportActivity;
import com.pelvano.rentme.ui.adapter.RefuseOrderAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user refuse an order, a question or a friend request with a reason. RefusePresenter
 * submits the reason, and on success the static callback runs (when a process restore has not
 * cleared it).
 */
public class RefuseOrderActivity extends BaseActivity<RefusePresenter> implements RefuseView {

    TextView title;
    TextView right;
    MyRecyclerView result;
    EditText content;

    private List<String> results = new ArrayList<>();
    private RefuseOrderAdapter adapter;
    private String number = "";
    private boolean isAnswer = false; //是否回答 true  回答

    private long otherUserId = 0;//要举报的用户 ID
    /**
     * When isAnswer is false and this is true, the list holds the friend-request reason; isAnswer
     * wins if both are set.
     */
    private boolean applyFriend =false;




    public interface RefuseBack {

        void callBack();
    }

    /**
     * Static, so it lasts only as long as the process and is shared by every instance; a later
     * forIntent call replaces it.
     */
    private static RefuseBack mRefuseBack;


    /**
     * @param refuseBack 刷新回调
     */
    public static void forIntent(RxAppCompatActivity activity, String number, boolean isAnswer, boolean applyFriend, long otherUserId, RefuseBack refuseBack) {
        Intent intent = new Intent(activity, RefuseOrderActivity.class);
        intent.putExtra("number", number);
        intent.putExtra("isAnswer", isAnswer);
        intent.putExtra("otherUserId", otherUserId);
        intent.putExtra("applyFriend", applyFriend);
        activity.startActivity(intent);
        mRefuseBack = refuseBack;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RefuseOrderActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RefuseOrderActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void initPresenter() {
        mPresenter = new RefusePresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        title.setText("拒绝理由");
        right.setText("举报");
        number = getIntent().getStringExtra("number");
        isAnswer = getIntent().getBooleanExtra("isAnswer", false);
        applyFriend = getIntent().getBooleanExtra("applyFriend", false);
        // Missing extras fall back to false and 0, so a plain launch shows the three order
        // reasons; number becomes null if its extra is absent, replacing the empty default.
        otherUserId = getIntent().getLongExtra("otherUserId", 0);

        // Builds 2 rows in the answer or friend modes (one reason plus "其他") and 4 rows otherwise,
        // e.g. order mode gives indices 0 to 2 for the fixed reasons and 3 for "其他".
        if (isAnswer) {
            results.add("不想回答");
        }else if(applyFriend){
            results.add("不想被打扰");
        }else{
            results.add("订单信息错误，无法赴约");
            results.add("这个点我有事，不能赴约");
            results.add("双方商议一致，改天再约");
        }
        results.add("其他");
        adapter = new RefuseOrderAdapter(results);
        result.setAdapter(adapter);
        result.setLayoutManager(new LinearLayoutManager(this));
        result.addItemDecoration(new MyDecoration(RefuseOrderActivity.this, 0, 1, getResources().getColor(R.color.black_e)));
        result.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Outer-class qualification avoids the listener parameter named adapter, which
                // would shadow the field.
                RefuseOrderActivity.this.adapter.setIndex(position);
                // The indices 1 and 3 equal results.size() - 1 in the two list shapes built above,
                // so the text field appears exactly when "其他" is tapped.
                if (isAnswer || applyFriend) {
                    content.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                } else {
                    content.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
                }


            }
        });

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.header_right://举报


                // Opens the report screen for the other user; otherUserId is 0 when the extra was
                // not supplied.
                Intent intent = new Intent(RefuseOrderActivity.this, ReportActivity.class);
                intent.putExtra("comUserId", otherUserId);
                startActivity(intent);

                break;
            case R.id.submit:
                // "其他" is always the last entry
                int otherIndex = results.size() - 1;
                // Typed text is required only when "其他" is chosen; trim makes whitespace-only
                // input count as empty, e.g. "  " shows the prompt and nothing is sent.
                if (adapter.getIndex() == otherIndex && content.getText().toString().trim().isEmpty()) {
                    SCToastUtil.showToast(this, "请输入拒绝理由");
                    return;
                }
                // Sends the typed text untrimmed for "其他", otherwise the label at the selected
                // index; e.g. in answer mode index 0 sends "不想回答".
                mPresenter.refuseOrderApply(number, adapter.getIndex() == otherIndex ? content.getText().toString() : results.get(adapter.getIndex()));
                break;
        }
    }

    @Override
    public void onReturnFunction() {
        // Runs after the presenter reports success, so the caller can refresh before this screen
        // closes. After a process restore the static callback is gone; the recreated caller
        // reloads what it shows, so only the notice is shown here.
        if (mRefuseBack != null) {
            mRefuseBack.callBack();
        } else {
            SCToastUtil.showToast(this, "已向对方发送拒绝信息");
        }
        finish();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_refuse_order;
    }
}
