/*
 * Searches by text and shows paged results; tapping a result opens that person's detail page.
 * Users found in the local block list are removed from every page. A search tap checks the trimmed
 * text, resets to page 1 and sends the query through the presenter, and load-more repeats the same
 * query with the next page number. Both presenter callbacks turn the search flag back on. The
 * Realm opened in init backs the block list and is closed in onDestroy.
 */
package com.pelvano.rentme.ui.activity.person;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.MyDecoration;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.ShieldPersonDb;
import com.pelvano.rentme.entry.SearchRent;
import com.pelvano.rentme.ui.activity.person.presenter.SearchPresenter;
import com.pelvano.rentme.ui.activity.person.view.SearchView;
import com.pelvano.rentme.ui.adapter.SearchAdapter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * @description 搜索结果页面
 **/
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchView {
    EditText searchContent;
    RecyclerView searchList;
    TextView noData;
    private SearchAdapter adapter;
    private InputMethodManager imm;

    private ShieldPersonDb shieldPersonDb; // 屏蔽用户数据库操作类的实例
    private Realm realm;
    /**
     * Cleared when a search or load-more request is sent and set again by either result callback, so a second tap on
     * search cannot start an overlapping request.
     */
    private boolean search = true;
    /**
     * Page 1 replaces the list contents, and any later page is appended.
     */
    private int pageNo = 1;
    /**
     * The query from the last search tap, so later pages keep using it even if the field is edited
     * afterwards.
     */
    private String content = "";

    private List<Long> shieldUserIdList = new ArrayList<>();  // 已拉黑的用户的id

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SearchActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SearchActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        shieldPersonDb = null;
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new SearchPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        realm = Realm.getDefaultInstance();
        shieldPersonDb = new ShieldPersonDb(realm);
        adapter = new SearchAdapter(new ArrayList<SearchRent>());
        searchList.setLayoutManager(new LinearLayoutManager(this));
        searchList.addItemDecoration(new MyDecoration(this, 0,
                1, getResources().getColor(R.color.black_e1)));
        searchList.setAdapter(adapter);
        searchList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, String> map = new HashMap<>();
                map.put("搜索", "7");
                // Each result tap logs an "appoint" event with value 1 and the single entry 搜索 =
                // "7", then opens the profile.
                MobclickAgent.onEventValue(context, "appoint", map, 1);
                SearchRent searchRent = SearchActivity.this.adapter.getItem(position);
                PersonDetailsActivity.forIntent(SearchActivity.this, searchRent.getUserId(), false);
            }
        });
        adapter.openLoadMore(10);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Clears the flag and advances the page before the request. The remaining
                // arguments match those of a search tap. This path does not check the flag first.
                search = false;
                pageNo++;
                mPresenter.search(pageNo, content, 0L, -1, 0, 100);
            }
        });
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.search:
                // Blank or whitespace-only input shows a toast and leaves every piece of state as
                // it was.
                if (searchContent.getText().toString().trim().isEmpty()) {
                    SCToastUtil.showToast(context, "请输入查询内容");
                    return;
                }
                if (!search) return;
                search = false;
                imm.hideSoftInputFromWindow(searchContent.getWindowToken(), 0);
                pageNo = 1;
                // Opens load-more again, since an earlier search may have ended it with
                // loadComplete.
                adapter.openLoadMore(10);
                content = searchContent.getText().toString().trim();
                mPresenter.search(pageNo, content, 0L, -1, 0, 100);
                break;
        }
    }

    @Override
    public void onReturnSearchRent(List<SearchRent> searchRents) {
        search = true;
        searchList.setVisibility(View.VISIBLE);
        noData.setVisibility(View.GONE);
        // The block list is read again for every result, so users blocked during this session are
        // also removed. The page shrinks in place: 10 results with 2 blocked users shows 8.
        shieldUserIdList = shieldPersonDb.hasOtherUserId();
        if (shieldUserIdList.size() > 0) {
            Iterator<SearchRent> it = searchRents.iterator();
            while (it.hasNext()) {
                SearchRent searchRent = it.next();
                if (shieldUserIdList.contains(searchRent.getUserId()))
                    it.remove();
            }
        }


        if (pageNo == 1) {
            adapter.setNewData(searchRents);
        } else {
            adapter.addData(searchRents);
        }
    }

    @Override
    public void onReturnNoDataSearchRent() {
        search = true;
        // An empty page 1 clears the list and shows the no-data text. An empty later page keeps
        // the rows already shown. In both cases load-more is ended, and pageNo is not stepped
        // back.
        if (pageNo == 1) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            searchList.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
        adapter.loadComplete();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_search;
    }
}
