/*
 * Drives a post detail screen. It loads the post, records a visit, pages through likers, rewards
 * and reviews, and submits likes, reviews, reward and private orders, deletion and follow
 * requests. Each method issues one request through BaseDataManager and getResult and forwards the
 * result to the attached DynDetailView. Only the list loaders override onError, and each maps an
 * HttpTimeException with code -1 to the view's matching no-data callback. attachView must run
 * before any response arrives.
 */
package com.pelvano.rentme.ui.activity.person.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.entry.Liker;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.Review;
import com.pelvano.rentme.entry.ReviewOrder;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.person.view.DynDetailView;

import java.util.List;

public class DynDetailPresenter extends BasePresenter {
    private Context mContext;
    private BaseDataManager manager;

    private DynDetailView dynDetailView;

    public DynDetailPresenter(Context context) {
        this.mContext = context;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView view) {
        dynDetailView = (DynDetailView) view;
    }

    /**
     * Only this load and deleteDyn pass true and a message to getResult. Every other method here
     * passes false and an empty string.
     */
    public void dynDetail(long dynId) {
        getResult(manager.dynDetail(dynId), new HttpOnNextListener<Discover>() {
            @Override
            public void onNext(Discover discover) {
                dynDetailView.onReturnDiscover(discover);
            }
        }, mContext, true, "正在加载说说详情...");
    }

    /**
     * onNext is empty, so a successful visit record changes nothing in the view.
     */
    public void dynVisit(long dynId) {
        getResult(manager.dynVisit(dynId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {

            }
        }, mContext, false, "");
    }

    /**
     * Takes only a page number, while the reward and review loaders also take a page size.
     */
    public void seeLikers(long dynId, int page) {
        getResult(manager.seeLikers(dynId,page), new HttpOnNextListener<List<Liker>>() {
            @Override
            public void onNext(List<Liker> list) {
                dynDetailView.onReturnLikerList(list);
            }

            @Override
            public void onError(Throwable e) {
                if ( e instanceof HttpTimeException){
                    if (((HttpTimeException) e).getCode() == -1){
                        dynDetailView.onReturnNoDataLiker();
                    }
                }
            }
        }, mContext, false, "");
    }

    /**
     * The private, video and plain reward loaders differ only in the manager call. All three
     * report to onReturnRewards and onReturnNoDataRewards, so the view gets the same callbacks
     * whichever list was asked for.
     */
    public void seePrivateRewards(long dynId, int page, int pageSize) {
        getResult(manager.seePrivateRewards(dynId,page,pageSize), new HttpOnNextListener<List<Liker>>() {
            @Override
            public void onNext(List<Liker> list) {
                dynDetailView.onReturnRewards(list);
            }

            @Override
            public void onError(Throwable e) {
                if ( e instanceof HttpTimeException){
                    if (((HttpTimeException) e).getCode() == -1){
                        dynDetailView.onReturnNoDataRewards();
                    }
                }
            }
        }, mContext, false, "");
    }

    /**
     * Same callbacks as seePrivateRewards; only the manager endpoint differs.
     */
    public void seeVideoRewards(long dynId, int page, int pageSize) {
        getResult(manager.seeVideoRewards(dynId,page,pageSize), new HttpOnNextListener<List<Liker>>() {
            @Override
            public void onNext(List<Liker> list) {
                dynDetailView.onReturnRewards(list);
            }

            @Override
            public void onError(Throwable e) {
                if ( e instanceof HttpTimeException){
                    if (((HttpTimeException) e).getCode() == -1){
                        dynDetailView.onReturnNoDataRewards();
                    }
                }
            }
        }, mContext, false, "");
    }

    public void seeRewards(long dynId, int page, int pageSize) {
        getResult(manager.seeRewards(dynId,page,pageSize), new HttpOnNextListener<List<Liker>>() {
            @Override
            public void onNext(List<Liker> list) {
                dynDetailView.onReturnRewards(list);
            }

            @Override
            public void onError(Throwable e) {
                if ( e instanceof HttpTimeException){
                    if (((HttpTimeException) e).getCode() == -1){
                        dynDetailView.onReturnNoDataRewards();
                    }
                }
            }
        }, mContext, false, "");
    }

    /**
     * Errors with code -1 go to onReturnNoDataReview, which is separate from the reward no-data
     * callback.
     */
    public void seeReviews(long dynId, int page, int pageSize) {
        getResult(manager.seeReviews(dynId,page, pageSize), new HttpOnNextListener<List<Review>>() {
            @Override
            public void onNext(List<Review> list) {
                dynDetailView.onReturnReview(list);
            }

            @Override
            public void onError(Throwable e) {
                if ( e instanceof HttpTimeException){
                    if (((HttpTimeException) e).getCode() == -1){
                        dynDetailView.onReturnNoDataReview();
                    }
                }
            }
        }, mContext, false, "");
    }

    /**
     * On success the view gets onReturnDeleteDyn without the deleted id, so the caller must
     * remember which post it removed.
     */
    public void deleteDyn(long id) {
        getResult(manager.deleteDyn(id), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                dynDetailView.onReturnDeleteDyn();
            }
        }, mContext, true, "正在删除说说...");
    }

    public void payOrderForTran(String orderNo) {
        getResult(manager.payOrderForTran(orderNo), new HttpOnNextListener<TranOrder>() {
            @Override
            public void onNext(TranOrder tranOrder) {
                dynDetailView.onReturnTranOrder(tranOrder);
            }
        }, mContext, false, "");
    }

    /**
     * Passes false and an empty message, whereas the same request in DynListPresenter passes true
     * with a loading message.
     */
    public void otherInfo(long userId) {
        getResult(manager.otherInfo(userId), new HttpOnNextListener<MemberInfo>() {
            @Override
            public void onNext(MemberInfo memberInfo) {
                dynDetailView.onReturnMemberInfo(memberInfo);
            }
        }, mContext, false, "");
    }

    /**
     * price is a long, while submitRewardOrderForTran takes its amount as a String. Both results
     * arrive at the same onReturnReviewOrder callback.
     */
    public void submitPrivateOrder(String content,long price) {
        getResult(manager.submitPrivateOrder(content,price), new HttpOnNextListener<ReviewOrder>() {
            @Override
            public void onNext(ReviewOrder reviewOrder) {
                dynDetailView.onReturnReviewOrder(reviewOrder);
            }
        }, mContext, false, "");
    }

    /**
     * Shares onReturnReviewOrder with submitPrivateOrder, so the view cannot tell the two order
     * types apart by callback alone.
     */
    public void submitRewardOrderForTran(String money, long dynId) {
        getResult(manager.submitRewardOrderForTran(money,dynId), new HttpOnNextListener<ReviewOrder>() {
            @Override
            public void onNext(ReviewOrder reviewOrder) {
                dynDetailView.onReturnReviewOrder(reviewOrder);
            }
        }, mContext, false, "");
    }

    /**
     * onReturnLike carries no data, so the view must update its own like state.
     */
    public void dynDoLike(long dynId) {
        getResult(manager.dynDoLike(dynId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                dynDetailView.onReturnLike();
            }
        }, mContext, false, "");
    }

    /**
     * replyCid is passed through unchanged. The ReviewOrder result goes to onReturnDoReview, not
     * to onReturnReviewOrder.
     */
    public void dynDoReviewByV2(long dynId, String content, long replyCid) {
        getResult(manager.dynDoReviewByV2(dynId,content,replyCid), new HttpOnNextListener<ReviewOrder>() {
            @Override
            public void onNext(ReviewOrder reviewOrder) {
                dynDetailView.onReturnDoReview(reviewOrder);
            }
        }, mContext, false, "");
    }

    /**
     * Success calls onReturnAttentionOther with no payload. No failure callback is added here.
     */
    public void attentionOther(long friendUserId) {
        getResult(manager.attentionOther(friendUserId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                dynDetailView.onReturnAttentionOther();
            }
        }, mContext, false, "");
    }
}
