/*
 * Shows and edits the user's rental profile: price, time scope, phone, mineWinxin text and service
 * tags. init opens a Realm, loads the stored RentInfo for userId and fills the form. Tags travel
 * as one '#'-delimited string that is picked in ServiceTagActivity and comes back through
 * onActivityResult. Saving validates the form and sends it through RentPresenter, whose
 * onReturnError callback shows a review notice and, on confirm, finishes with RENT_INFO_RESULT;
 * the Realm opened in init is closed in onDestroy.
 */
package com.pelvano.rentme.ui.activity.rentinfo;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.library.flowlayout.FlowLayoutManager;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.httplib.views.MyRecyclerView;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.db.RentInfoDb;
import com.pelvano.rentme.entry.RentInfo;
import com.pelvano.rentme.ui.activity.rentinfo.presenter.RentPresenter;
import com.pelvano.rentme.ui.activity.rentinfo.view.RentView;
import com.pelvano.rentme.ui.adapter.TagAdapter;
import com.pelvano.rentme.windows.TextViewPW;
import com.pelvano.rentme.windows.TimeScopePW;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 出租信息报名与修改界面
 */
public class RentInfoActivity extends BaseActivity<RentPresenter> implements RentView {

    /**
     * Starts the screen for a result under RENT_INFO_REQUEST, so the caller receives
     * RENT_INFO_RESULT after the user confirms the review notice.
     */
    public static void forIntent(RxAppCompatActivity activity){
        Intent intent = new Intent(activity,RentInfoActivity.class);
        activity.startActivityForResult(intent,Config.RENT_INFO_REQUEST);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_rent_info;
    }

    EditText minePrice;
    TextView mineTimeScope;
    TextView minePhone;
    EditText mineWinxin;
    MyRecyclerView selectedTagList;

    private TagAdapter adapter;
    private String[] selectedNames;

    /**
     * Raw tag string in the '#a#b#' form; it, not selectedNames, is what gets validated, submitted
     * and handed to ServiceTagActivity.
     */
    private String serviceTags;

    TextView title;

    private RentInfoDb rentInfoDb;

    private Realm realm;

    private RentInfo rentInfo;

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking is paired: onPageStart here and onPageEnd in onPause, both using the same
        // page name.
        MobclickAgent.onPageStart("RentInfoActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RentInfoActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rentInfoDb = null;
        // Closing the Realm obtained in init releases it, and nulling the field stops a second
        // close.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new RentPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(RentInfoActivity.this);
    }

    @Override
    public void init() {
        // The Realm must be open before RentInfoDb reads through it, and the returned RentInfo is
        // used right away to fill the form; userId is inherited, not set here.
        realm = Realm.getDefaultInstance();
        rentInfoDb = new RentInfoDb(realm);
        rentInfo = rentInfoDb.getRentInfo(userId);
        title.setText("出租资料");
        minePrice.setText(rentInfo.getPrice());
        mineTimeScope.setText(rentInfo.getTimeScope());
        // The phone field shows the number plus an appended note, so its text is never sent back;
        // submitApply uses rentInfo.getPhoneNum() instead.
        minePhone.setText(rentInfo.getPhoneNum()+"（同意后才可查看您的手机号）");
        mineWinxin.setText(rentInfo.getWeixinNum());

        adapter = new TagAdapter(new ArrayList<String>());
        selectedTagList.setLayoutManager(new FlowLayoutManager());
        selectedTagList.setAdapter(adapter);

        serviceTags = rentInfo.getServiceTags();

        //回显
        showTags();
    }

    //回显标签
    private void showTags(){
        // Tags are stored as "#a#b#". The first and last characters are dropped and the rest is
        // split on "#", giving ["a","b"]. An empty string empties the list.
        if(serviceTags.length() > 0){
            selectedNames = serviceTags.substring(1,serviceTags.length()-1).split("#");
            adapter.setNewData(Arrays.asList(selectedNames));
        } else {
            adapter.setNewData(new ArrayList<String>());
        }
    }

    //提交报名信息
    private void submitApply(){
        if(!validateInput()){
            return;
        }
        // Arguments go in this order: price, time scope, the raw tag string, an empty fourth
        // value, the mineWinxin text and the stored phone number.
        mPresenter.modifyInfo(minePrice.getText().toString(), mineTimeScope.getText().toString(),serviceTags,"",mineWinxin.getText().toString(), rentInfo.getPhoneNum());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.tag_select_relative:
                ServiceTagActivity.forIntent(this, serviceTags);
                break;
            case R.id.save:
                submitApply();
                break;
            case R.id.mine_time_scope:
                // Both editable fields get closeImplicit before the TimeScopePW popup opens. The
                // popup is anchored to mineTimeScope and seeded with its current text, and the
                // chosen value replaces that text through the callback.
                closeImplicit(minePrice);
                closeImplicit(mineWinxin);
                new TimeScopePW(this, mineTimeScope, mineTimeScope.getText().toString(), new TimeScopePW.CallBack() {
                    @Override
                    public void time(String time) {
                        mineTimeScope.setText(time);
                    }
                });
                break;
        }
    }

    //校验
    private boolean validateInput() {
        // Checks run in order and stop at the first failure with a toast. The time scope must
        // split on '-' into at least two parts: '9-18' passes, while '9' or '9-' gives one part
        // and fails, because split drops trailing empty strings.
        if (minePrice.getText().toString().length() == 0) {
            SCToastUtil.showToast(context, "请填写定价");
            return false;
        }
        if (mineTimeScope.getText().toString().length() == 0) {
            SCToastUtil.showToast(context, "请选择档期 ！");
            return false;
        }
        if (mineTimeScope.getText().toString().split("-").length < 2) {
            SCToastUtil.showToast(context, "请选择正确的档期 ！");
            return false;
        }
        if (serviceTags.length() == 0) {
            SCToastUtil.showToast(context, "请选择服务范围！");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result carrying both SERVICE_TAG_REQUEST and SERVICE_TAG_RESULT replaces
        // serviceTags and redraws the list; any other request or result code leaves the current
        // tags unchanged.
        if(requestCode == Config.SERVICE_TAG_REQUEST && resultCode == Config.SERVICE_TAG_RESULT){
            serviceTags = data.getStringExtra("serviceTags");
            showTags();
        }
    }

    //提交后提示等待审核
    @Override
    public void onReturnError() {
        // The notice is anchored to the title view. Confirming sets RENT_INFO_RESULT and closes
        // the screen, while cancelling does nothing and leaves the user on the form.
        new TextViewPW(this, title, "出租审核", "审核通过后才可显示最新出租信息，请不要重复提交！", new TextViewPW.CallBack() {
            @Override
            public void sureBack() {
                setResult(Config.RENT_INFO_RESULT);
                finish();
            }
            @Override
            public void cancelBack() {

            }
        });
    }
}
