/*
 * Generic RecyclerView adapter for home lists that puts each item, its position, last-row and
 * selection flags, and a view model or popup window into the row's binding. For DiscoverInfo rows
 * under a VideoListViewModel, it reads the author's member type from a Realm store. On a miss it
 * fetches the type over HTTP, saves it and binds it.
 */
package com.zb.module_home.adapter;

import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zb.lib_base.adapter.BindingItemAdapter;
import com.zb.lib_base.adapter.RecyclerHolder;
import com.zb.lib_base.api.otherInfoApi;
import com.zb.lib_base.db.GoodDb;
import com.zb.lib_base.db.MemberTypeDb;
import com.zb.lib_base.http.HttpManager;
import com.zb.lib_base.http.HttpOnNextListener;
import com.zb.lib_base.model.DiscoverInfo;
import com.zb.lib_base.model.MemberInfo;
import com.zb.lib_base.model.MemberType;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.lib_base.windows.BasePopupWindow;
import com.zb.module_home.BR;
import com.zb.module_home.vm.VideoListViewModel;

import io.realm.Realm;

import java.util.List;

public class HomeAdapter<T> extends BindingItemAdapter<T> {

    /**
     * -1 matches no position, so no row is marked selected until setSelectIndex is called.
     */
    private int selectIndex = -1;
    private BaseViewModel viewModel;
    private BasePopupWindow pw;
    private MemberTypeDb memberTypeDb;
    private GoodDb goodDb;
    private MemberType memberType;

    public HomeAdapter(RxAppCompatActivity context, int resId, List<T> data, BaseViewModel viewModel) {
        super(context, resId, data);
        this.viewModel = viewModel;
        // Only this view model gets the Realm stores; onBind touches them under the same check, so
        // the other cases leave them null.
        if (viewModel instanceof VideoListViewModel) {
            memberTypeDb = new MemberTypeDb(Realm.getDefaultInstance());
            goodDb = new GoodDb(Realm.getDefaultInstance());
        }
    }

    public HomeAdapter(RxAppCompatActivity context, int resId, List<T> data, BasePopupWindow pw) {
        super(context, resId, data);
        this.pw = pw;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    @Override
    protected void onBind(RecyclerHolder<ViewDataBinding> holder, T item, int position) {
        holder.binding.setVariable(BR.item, item);
        holder.binding.setVariable(BR.position, position);
        // With 5 items, only position 4 gets isLast true.
        holder.binding.setVariable(BR.isLast, position == getItemCount() - 1);
        holder.binding.setVariable(BR.isSelect, position == selectIndex);
        if (viewModel != null) {
            holder.binding.setVariable(BR.viewModel, viewModel);
        }
        if (pw != null) {
            holder.binding.setVariable(BR.pw, pw);
        }
        if (viewModel instanceof VideoListViewModel) {
            if (item instanceof DiscoverInfo) {
                DiscoverInfo discoverInfo = (DiscoverInfo) item;
                memberType = memberTypeDb.getMemberType(discoverInfo.getUserId());
                // A null result means no stored type for this user, so it is fetched and then
                // saved for later rows.
                if (memberType == null) {
                    otherInfoApi otherInfoApi = new otherInfoApi(new HttpOnNextListener<MemberInfo>() {
                        @Override
                        public void onNext(MemberInfo info) {
                            memberType = new MemberType();
                            memberType.setUserId(discoverInfo.getUserId());
                            memberType.setMemberType(info.getMemberType());
                            memberTypeDb.saveMemberType(memberType);
                            // The holder may have been reused for another row before the reply
                            // arrives; this check keeps the fetched type off the wrong row, though
                            // it is still saved.
                            if (holder.getAdapterPosition() == position) {
                                holder.binding.setVariable(BR.memberType, memberType.getMemberType());
                            }
                        }
                    }, mContext).setOtherUserId(discoverInfo.getUserId());
                    HttpManager.getInstance().doHttpDeal(otherInfoApi);
                } else {
                    holder.binding.setVariable(BR.memberType, memberType.getMemberType());
                }
                holder.binding.setVariable(BR.goodDb, goodDb);
            }
        }
        // Applies the variables now instead of on the next frame, so a reused row never shows the
        // previous item's values.
        holder.binding.executePendingBindings();
    }

}
