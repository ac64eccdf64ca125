/*
 * Lists the user's saved bank cards so one can be picked for a withdrawal. init sets up an empty
 * adapter and asks the presenter for the cards, which arrive through onReturnBanks. Tapping a card
 * opens WithdrawActivity with it, and the header button toggles the adapter's delete tag. A delete
 * tap stores the card in bankItem and asks the presenter to remove it; onReturnRemove then drops
 * that card locally. An add-card result reloads the list, and a withdrawal result passes
 * SELECT_BANK_RESULT back to the caller and closes.
 */
package com.pelvano.rentme.ui.activity.purse;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.MyDecoration;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.entry.BankItem;
import com.pelvano.rentme.ui.activity.purse.presenter.ChangePresenter;
import com.pelvano.rentme.ui.activity.purse.view.ChangeView;
import com.pelvano.rentme.ui.adapter.BankAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChangeWithdrawWayActivity extends
        BaseActivity<ChangePresenter> implements ChangeView {

    TextView title;
    TextView right;
    RecyclerView wayList;

    private BankAdapter adapter;
    /**
     * Holds the card whose delete was tapped last, and onReturnRemove reads it to find the row to
     * drop. A second delete tapped before the first reply arrives replaces it.
     */
    private BankItem bankItem;

    public static void forIntent(RxAppCompatActivity context) {
        Intent intent = new Intent(context, ChangeWithdrawWayActivity.class);
        context.startActivityForResult(intent, Config.SELECT_BANK_REQUEST);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ChangeWithdrawWayActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ChangeWithdrawWayActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_change_withdraw_way;
    }

    @Override
    public void initPresenter() {
        mPresenter = new ChangePresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        title.setText("选择银行卡");
        right.setVisibility(View.VISIBLE);
        right.setText("编辑");
        // Starts empty so the RecyclerView has an adapter before the server list arrives.
        adapter = new BankAdapter(new ArrayList<>());
        wayList.setLayoutManager(new LinearLayoutManager(this));
        MyDecoration bankDecoration = new MyDecoration(this,
                0, 10, getResources().getColor(R.color.backgroundColor));
        wayList.addItemDecoration(bankDecoration);
        wayList.setAdapter(adapter);
        wayList.addOnItemTouchListener(
                new OnItemClickListener() {
                    @Override
                    public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Reads through the activity's adapter field, because the callback
                        // parameter named adapter shadows it.
                        BankItem item = ChangeWithdrawWayActivity.this.adapter.getItem(position);
                        WithdrawActivity.forIntent(ChangeWithdrawWayActivity.this, item);
                    }

                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // bankItem is set for any child click, but only bank_delete leads to a
                        // removal request.
                        bankItem = ChangeWithdrawWayActivity.this.adapter.getItem(position);
                        switch (view.getId()) {
                            case R.id.bank_delete:
                                mPresenter.removeBankCard(bankItem.getId());
                                break;
                        }
                    }
                }
        );
        mPresenter.myBankCards();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.header_right:
                // Tag 0 is the normal mode. A tap sets it to 1 and relabels the button "取消"; the
                // next tap restores 0 and "编辑".
                if (adapter.getDeleteTag() == 0) {
                    adapter.setDeleteTag(1);
                    right.setText("取消");
                } else {
                    right.setText("编辑");
                    adapter.setDeleteTag(0);
                }
                break;
            case R.id.add_way_bank:
                AddWithdrawWayActivity.forIntent(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Config.ADD_BANK_REQUEST && resultCode == Config.ADD_BANK_RESULT) {
            // Clears and redraws before refetching so the old cards are not shown while
            // myBankCards is in flight.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            mPresenter.myBankCards();
        } else if (requestCode == Config.WITHDRAW_REQUEST && resultCode == Config.WITHDRAW_RESULT) {
            // A completed withdrawal closes this screen too and reports SELECT_BANK_RESULT, which
            // makes MyPurseActivity reload the wallet.
            setResult(Config.SELECT_BANK_RESULT);
            finish();
        }
    }

    @Override
    public void onReturnBanks(List<BankItem> banks) {
        adapter.setNewData(banks);
    }

    @Override
    public void onReturnRemove() {
        // Removes at most one entry, the first whose id equals bankItem's, then redraws the list.
        // If no row has that id, the list is unchanged.
        for (Iterator<BankItem> bankItemIterable = adapter.getData().iterator(); bankItemIterable.hasNext(); ) {
            BankItem item = bankItemIterable.next();
            if (item.getId() == bankItem.getId()) {
                bankItemIterable.remove();
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }
}
