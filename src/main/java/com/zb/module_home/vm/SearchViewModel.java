/*
 * Searches members by keyword, with paging. A property-change callback on the binding calls search
 * whenever searchKey changes. search trims the key, ignores repeats, resets the paging and the
 * list, and requests page 1 unless the key is empty. onLoadMore asks for the next page once
 * results exist. searchPage captures the key, page and a sequence number, and its callbacks drop
 * replies that no longer match, so a late reply for an old query cannot land in the current list.
 */
package com.zb.module_home.vm;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.api.searchApi;
import com.zb.lib_base.http.HttpManager;
import com.zb.lib_base.http.HttpOnNextListener;
import com.zb.lib_base.model.MemberInfo;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_home.BR;
import com.zb.module_home.R;
import com.zb.module_home.adapter.HomeAdapter;
import com.zb.module_home.databinding.HomeSearchBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索：输入的 searchKey 向服务器搜用户，上拉加载下一页；搜不到时显示“无数据”
 */
public class SearchViewModel extends BaseViewModel {

    public HomeAdapter<MemberInfo> adapter;
    private final List<MemberInfo> memberList = new ArrayList<>();
    /**
     * Starts empty, so a first empty or blank key counts as unchanged and sends no request.
     */
    private String searchKey = "";
    private int pageNo = 1;
    /**
     * Bumped on each new key; every reply is checked against the value it was sent with.
     */
    private int searchSeq = 0;

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        adapter = new HomeAdapter<>(activity, R.layout.item_search, memberList, this);
        // noData starts false, so the no-data view stays hidden until page 1 fails.
        mBinding.setVariable(BR.noData, false);
        // 输入框里的字改了就重新搜
        mBinding.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (propertyId == BR.searchKey) {
                    // Precondition: setBinding must be given a HomeSearchBinding, or this cast
                    // throws ClassCastException on the first change.
                    search(((HomeSearchBinding) mBinding).getSearchKey());
                }
            }
        });
    }

    private void search(String key) {
        // For example, "  tom " becomes "tom", and null becomes "".
        key = key == null ? "" : key.trim();
        // Typing a trailing space after "tom" trims back to "tom" and returns here with no new
        // request.
        if (key.equals(searchKey)) {
            return;
        }
        searchKey = key;
        // This invalidates every reply still in flight, even for a key typed again later. For
        // example, "a" sends seq 1, "ab" makes it 2, and "a" again makes it 3, so the first reply
        // for "a" is dropped.
        searchSeq++;
        pageNo = 1;
        memberList.clear();
        adapter.notifyDataSetChanged();
        mBinding.setVariable(BR.noData, false);
        if (!key.isEmpty()) {
            searchPage();
        }
    }

    @Override
    public void onLoadMore(View view) {
        // Results must already be shown. An empty list means page 1 returned nothing yet, so no
        // further page is requested.
        if (!searchKey.isEmpty() && !memberList.isEmpty()) {
            pageNo++;
            searchPage();
        }
    }

    // 搜 searchKey 的第 pageNo 页；回来时已换了关键字的不要
    private void searchPage() {
        // These are copied into finals because the listener reads them later, after the fields may
        // have moved on.
        final String key = searchKey;
        final int page = pageNo;
        final int seq = searchSeq;
        searchApi api = new searchApi(new HttpOnNextListener<List<MemberInfo>>() {
            @Override
            public void onNext(List<MemberInfo> list) {
                // For example, seq 2 is sent for "ab", then "abc" is typed and searchSeq becomes
                // 3, so this reply is ignored.
                if (seq == searchSeq && key.equals(searchKey)) {
                    memberList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The page check also ignores an error for an earlier page once a later page is
                // being loaded.
                if (seq == searchSeq && key.equals(searchKey) && page == pageNo) {
                    if (page == 1) {
                        // Page 1 failing means nothing was found, so the no-data view is shown.
                        mBinding.setVariable(BR.noData, true);
                    } else {
                        // Rolling pageNo back lets the next onLoadMore retry the failed page. For
                        // example, page 3 fails, pageNo returns to 2, and the next load asks for 3
                        // again.
                        pageNo--;
                    }
                }
            }
        }, activity).setKeyWord(key).setPageNo(page);
        // The request is handed to the shared HttpManager; results come back through the listener
        // above.
        HttpManager.getInstance().doHttpDeal(api);
    }
}
