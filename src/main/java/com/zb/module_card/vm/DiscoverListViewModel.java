/*
 * Backs a user's profile page. setBinding fetches the follow and fan counts and sets up a one-page
 * ViewPager holding that user's posts, driven by its own MemberDiscoverViewModel. The follow
 * button reads the bound isAttention flag to pick the follow or the unfollow request. A success,
 * or a server message saying the state already holds, writes the new flag and fetches the counts
 * again. The more button loads share text and opens a share window built from memberInfo.
 * otherUserId must be set before setBinding, because every request and the child view model read
 * it.
 */
package com.zb.module_card.vm;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.entry.ShareItem;
import com.pelvano.rentme.windows.SharePW;
import com.umeng.socialize.media.UMImage;
import com.zb.lib_base.api.attentionOtherApi;
import com.zb.lib_base.api.cancelAttentionApi;
import com.zb.lib_base.api.memberInfoConfApi;
import com.zb.lib_base.api.otherInfoApi;
import com.zb.lib_base.http.HttpManager;
import com.zb.lib_base.http.HttpOnNextListener;
import com.zb.lib_base.model.ContactNum;
import com.zb.lib_base.model.MemberInfo;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_card.BR;
import com.zb.module_card.databinding.CardDiscoverListBinding;
import com.zb.module_card.databinding.CardMemberDiscoverBinding;
import com.zb.module_card.iv.DiscoverListVMInterface;

/**
 * 用户的动态页：上面是用户的资料、关注数和粉丝数，关注按钮，下面是用户的动态
 */
public class DiscoverListViewModel extends BaseViewModel implements DiscoverListVMInterface {

    /**
     * Copied into the child view model and sent with every request; it must be set before
     * setBinding.
     */
    public long otherUserId;
    /**
     * The caller may supply it; if it is still null, the first contactNum response fills it.
     */
    public MemberInfo memberInfo;

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        // Both run inside setBinding, so otherUserId has to be set already.
        contactNum();
        showDiscover();
    }

    // 下面的一页：用户的动态
    private void showDiscover() {
        CardDiscoverListBinding binding = (CardDiscoverListBinding) mBinding;
        // Inflated without a parent; instantiateItem adds it to the pager.
        final CardMemberDiscoverBinding page = CardMemberDiscoverBinding.inflate(activity.getLayoutInflater());
        MemberDiscoverViewModel discoverViewModel = new MemberDiscoverViewModel();
        // The child gets the id before its own setBinding, the same ordering this class needs.
        discoverViewModel.otherUserId = otherUserId;
        discoverViewModel.setBinding(page);
        // Set after the child's setBinding, so the page binds a view model that is already set up.
        page.setVariable(BR.viewModel, discoverViewModel);
        binding.viewPage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A single page.
                return 1;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the view itself, so identity is the right test.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The same root view is reused each time; destroyItem removes it first, so it
                // never has two parents.
                container.addView(page.getRoot());
                return page.getRoot();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The label that the tab layout shows for the single page.
                return "动态";
            }
        });
        // Called after setAdapter, so the tabs take their titles from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPage);
    }

    // 已关注时取消，未关注时关注
    public void follow(View view) {
        // Reads the flag last written to the binding, either by attentionChanged or by the caller.
        if (((CardDiscoverListBinding) mBinding).getIsAttention()) {
            cancelAttention();
        } else {
            attentionOther();
        }
    }

    // 更多：分享这个用户
    public void more(View view) {
        memberInfoConf();
    }

    // 分享的文案（Share_memberInfoConf），再打开分享
    @Override
    public void memberInfoConf() {
        // Without memberInfo there is no nick or image to share, so nothing is requested. This
        // happens before the first contactNum response when the caller supplied no member info.
        if (memberInfo == null) {
            return;
        }
        memberInfoConfApi api = new memberInfoConfApi(new HttpOnNextListener<ShareItem>() {
            @Override
            public void onNext(ShareItem shareItem) {
                // The share link combines the user id with the share text id from the response.
                String url = "http://www.share.example/render/" + otherUserId + ".html?sharetextId=" + shareItem.getSharetextId();
                // Fills the {userId} and {nick} placeholders; for example, "{nick} ({userId})"
                // with userId 42 and nick A becomes "A (42)".
                String text = shareItem.getText().replace("{userId}", otherUserId + "").replace("{nick}", memberInfo.getNick());
                // The share window is anchored to the more icon and uses the member's image and
                // nick.
                new SharePW(activity, ((CardDiscoverListBinding) mBinding).ivMore, new UMImage(activity, memberInfo.getImage()),
                        memberInfo.getNick(), text, url);
            }
        }, activity);
        HttpManager.getInstance().doHttpDeal(api);
    }

    // 关注（Collect_attentionOther）：“已经关注过”也算已关注
    @Override
    public void attentionOther() {
        attentionOtherApi api = new attentionOtherApi(new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                attentionChanged(true);
            }

            @Override
            public void onError(int code, String msg) {
                // Only this exact server message counts as success; any other error is shown as a
                // toast and the flag stays unchanged.
                if ("已经关注过".equals(msg)) {
                    attentionChanged(true);
                } else {
                    SCToastUtil.showToast(activity, msg);
                }
            }
        }, activity).setOtherUserId(otherUserId);
        HttpManager.getInstance().doHttpDeal(api);
    }

    // 取消关注（Collect_cancelAttention）：“已经取消了”也算未关注
    @Override
    public void cancelAttention() {
        cancelAttentionApi api = new cancelAttentionApi(new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                attentionChanged(false);
            }

            @Override
            public void onError(int code, String msg) {
                // An exact match means the user was already unfollowed; other errors are toasted
                // and leave the flag unchanged.
                if ("已经取消了".equals(msg)) {
                    attentionChanged(false);
                } else {
                    SCToastUtil.showToast(activity, msg);
                }
            }
        }, activity).setOtherUserId(otherUserId);
        HttpManager.getInstance().doHttpDeal(api);
    }

    // 关注按钮换成新的状态，粉丝数重新取
    private void attentionChanged(boolean isAttention) {
        // The flag is written first, then the counts are fetched again so the fan number reflects
        // the change.
        mBinding.setVariable(BR.isAttention, isAttention);
        contactNum();
    }

    // 用户的关注数、粉丝数（Contact_otherInfo）；界面没带用户资料时也用它的资料
    @Override
    public void contactNum() {
        otherInfoApi api = new otherInfoApi(new HttpOnNextListener<MemberInfo>() {
            @Override
            public void onNext(MemberInfo info) {
                // A memberInfo from the caller is kept; only a null one is replaced and bound.
                if (memberInfo == null) {
                    memberInfo = info;
                    mBinding.setVariable(BR.memberInfo, info);
                }
                // A new ContactNum is bound on every response, built from the attention and fan
                // quantities.
                mBinding.setVariable(BR.contactNum, new ContactNum(info.getAttentionQuantity(), info.getFansQuantity()));
            }
        }, activity).setOtherUserId(otherUserId);
        HttpManager.getInstance().doHttpDeal(api);
    }

    // 立即评价（配对中的喜欢/不喜欢）：本界面没有评价的按钮，服务器也没有配对的接口
    @Override
    public void makeEvaluate() {
    }
}
