/*
 * Binds each Liker row of a reward list. Each row gets a round avatar sized to the screen width, a
 * rank number equal to the adapter position plus 4 (position 0 shows 4), the nickname, the paid
 * amount with two decimals, and an action button whose role depends on isMine. When isMine is
 * true, the button shows thanked or thank according to AcknowledgeDb, and its clicks go to the
 * adapter's child-click listener. Otherwise the adapter asks RewardPresenter for the follow status
 * of that user. The reply updates UserCollectDb and turns the button into an unfollow or follow
 * control, which calls the presenter and then redraws the whole list.
 */
package com.pelvano.rentme.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.utils.GlideCircleTransform;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.AcknowledgeDb;
import com.pelvano.rentme.db.UserCollectDb;
import com.pelvano.rentme.entry.Liker;
import com.pelvano.rentme.entry.UserCollect;
import com.pelvano.rentme.ui.activity.person.presenter.RewardPresenter;

import java.util.List;

public class RewardAdapter extends BaseQuickAdapter<Liker>{
    /**
     * isMine, discoverId and the two databases are fixed at construction; discoverId is read only
     * when isMine is true, as the key paired with each user id in AcknowledgeDb.
     */
    private boolean isMine = false;
    private long discoverId = 0;
    private AcknowledgeDb acknowledgeDb;
    private UserCollectDb userCollectDb;
    private RewardPresenter mPresenter;

    public RewardAdapter(List<Liker> localdata, boolean isMine, AcknowledgeDb acknowledgeDb
            , UserCollectDb userCollectDb, RewardPresenter mPresenter, long discoverId) {
        super(R.layout.item_reward, localdata);
        this.isMine = isMine;
        this.acknowledgeDb = acknowledgeDb;
        this.userCollectDb = userCollectDb;
        this.mPresenter = mPresenter;
        this.discoverId = discoverId;
    }

    @Override
    protected void convert(BaseViewHolder helper, Liker item) {
        ImageView imageView = helper.getView(R.id.small_image);
        TextView btnText = helper.getView(R.id.btn_text);

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Scales a 140 px design size to the screen: W = 1080 gives 140, W = 720 gives 93.33,
        // truncated to 93; width and height share the value so the avatar stays square.
        params.height = params.width =  (int) (BaseActivity.W / 1080f * 140);
        imageView.setLayoutParams(params);

        // Every "YM0000" in the image URL is replaced with "240X240" before loading; the empty
        // icon shows while loading and on failure, and the image is center-cropped and then made
        // round.
        Glide.with(mContext)
                .load(item.getImage().replace("YM0000", "240X240"))
                .error(R.drawable.ic_empty_ico)
                .placeholder(R.drawable.ic_empty_ico)
                .centerCrop()
                .transform(new GlideCircleTransform(mContext))
                .into(imageView);

        if(isMine){
            // The thanked state (已答谢) uses the pale background and 16 px side padding, the thank
            // state (答谢) the gold one with 30 px; both register the same child click, so a tap
            // reaches the listener in either state.
            if (acknowledgeDb.hasAcknowledge(discoverId, item.getUserId())) {
                btnText.setText("已答谢");
                btnText.setBackgroundResource(R.drawable.btn_bg_gold_ffe_radius);
                btnText.setPadding(16, 8, 16, 8);
                helper.addOnClickListener(R.id.btn_text);
            } else {
                btnText.setText("答谢");
                btnText.setBackgroundResource(R.drawable.btn_bg_gold_radius);
                btnText.setPadding(30, 8, 30, 8);
                helper.addOnClickListener(R.id.btn_text);
            }
        }else{
            // Tags the button with the item it now shows; the async callbacks below compare this
            // tag by identity and skip the view update if the recycled row has since been bound to
            // another item.
            btnText.setTag(R.id.btn_text, item);
            mPresenter.attentionStatus(item.getUserId(),new HttpOnNextListener(){
                @Override
                public void onNext(Object o) {
                    // The local follow record is saved before the tag check, so it is written even
                    // when the row no longer shows this item.
                    userCollectDb.saveUserCollect(new UserCollect(item.getUserId(),BaseActivity.userId));//加入本地
                    if (btnText.getTag(R.id.btn_text) != item) {
                        return;
                    }
                    btnText.setText("已关注");
                    btnText.setBackgroundResource(R.drawable.btn_bg_gold_ffe_radius);
                    btnText.setPadding(16, 8, 16, 8);
                    btnText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    // In the following state (已关注) a tap unfollows; on success the local record is
                    // removed and notifyDataSetChanged rebinds every row, which queries each
                    // status again.
                    btnText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPresenter.cancelAttention(item.getUserId(), new HttpOnNextListener(){
                                @Override
                                public void onNext(Object o) {
                                    userCollectDb.deleteUserCollect(item.getUserId());
                                    notifyDataSetChanged();
                                }
                            });
                        }
                    });
                }

                @Override
                public void onError(Throwable e) {
                    // Only an HttpTimeException with code 0 is treated as not following: the local
                    // record is deleted and the follow button (关注) with its plus icon is shown.
                    // Any other error leaves the button and the local record unchanged.
                    if(e instanceof HttpTimeException && ((HttpTimeException) e).getCode() == 0){
                        userCollectDb.deleteUserCollect(item.getUserId());
                        if (btnText.getTag(R.id.btn_text) != item) {
                            return;
                        }
                        btnText.setText("关注");
                        btnText.setBackgroundResource(R.drawable.btn_bg_gold_radius);
                        btnText.setPadding(20, 8, 20, 8);
                        btnText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.follow_add_ico, 0, 0, 0);
                        btnText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Following from here saves the local record and redraws the list,
                                // so this row is rebound through the status query once more.
                                mPresenter.attentionOther(item.getUserId(), new HttpOnNextListener() {
                                    @Override
                                    public void onNext(Object o) {
                                        userCollectDb.saveUserCollect(new UserCollect(item.getUserId(), BaseActivity.userId));//加入本地
                                        notifyDataSetChanged();
                                    }
                                });
                            }
                        });
                    }
                }
            });
        }

        //店铺信息
        helper.setText(R.id.item_no, (helper.getAdapterPosition() + 4) + "")
                .setText(R.id.rent_name, item.getNick())
                .setText(R.id.money, String.format("￥%.2f", item.getPayMoney()))
                .addOnClickListener(R.id.small_image);
    }
}
