/*
 * Builds one reward entry inside a given LinearLayout: a crown, a circular background, a circular
 * avatar, an amount, a name and an action button. The constructor inflates and sizes the images
 * and appends the view to the root. The setters then store the discover id, the ownership flag,
 * the follow flag, the two databases and the presenter. setLiker fills in the avatar, amount and
 * name, and it must run before setBtn because setBtn and its click handlers read mLiker. setBtn
 * shows either the thanks state, looked up in AcknowledgeDb, or a follow toggle that calls the
 * presenter and mirrors the result into UserCollectDb.
 */
package com.pelvano.rentme.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.utils.GlideCircleTransform;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.AcknowledgeDb;
import com.pelvano.rentme.db.UserCollectDb;
import com.pelvano.rentme.entry.Liker;
import com.pelvano.rentme.entry.UserCollect;
import com.pelvano.rentme.ui.activity.person.PersonDetailsActivity;
import com.pelvano.rentme.ui.activity.person.presenter.RewardPresenter;

public class RewardLinear {

    private RxAppCompatActivity mContext;
    private ImageView crownLogo,personLogoBg,personLogo;
    private TextView rewardMoney,rewardName,btnText;

    /**
     * Used together with the liker's user id to look up whether thanks were already given; it
     * stays 0 until setDiscoverId is called.
     */
    private long discoverId=0;
    /**
     * isMine makes setBtn show the thanks button instead of the follow button; isAttention is the
     * follow state, and the follow click handlers flip it after a successful request.
     */
    private boolean isMine=false,isAttention=false;
    private UserCollectDb userCollectDb;
    private AcknowledgeDb acknowledgeDb;
    private RewardPresenter presenter;
    private Liker mLiker;
    /**
     * @param rewardType 打赏区类型（1 时使用大尺寸）
     * @param crownBac      王冠资源
     * @param personLogoBac 背景资源
     */

    public RewardLinear(RxAppCompatActivity mContext, LinearLayout rootView, int rewardType, int crownBac, int personLogoBac){
        this.mContext = mContext;
        View rew_view = LayoutInflater.from(mContext).inflate(R.layout.view_reward_linear, null);
        crownLogo = (ImageView)rew_view.findViewById(R.id.crown_logo);
        personLogoBg = (ImageView)rew_view.findViewById(R.id.person_logo_bg);
        personLogo = (ImageView)rew_view.findViewById(R.id.person_logo);
        rewardMoney = (TextView)rew_view.findViewById(R.id.reward_money);
        rewardName = (TextView)rew_view.findViewById(R.id.reward_name);
        btnText = (TextView)rew_view.findViewById(R.id.btn_text);

        //适配尺寸
        float i= rewardType==1?196f:150;
        int bgLayoutParamSize = (int) (BaseActivity.W / 1080f * i);
        i= rewardType==1?180f:140;
        int logoLayoutParamSize = (int) (BaseActivity.W / 1080f * i);

        //图片放大
        ViewGroup.LayoutParams personLogoBgParam = personLogoBg.getLayoutParams();
        personLogoBgParam.height=bgLayoutParamSize;
        personLogoBgParam.width=bgLayoutParamSize;
        personLogoBg.setLayoutParams(personLogoBgParam);

        ViewGroup.LayoutParams personLogoParam = personLogo.getLayoutParams();
        personLogoParam.height=logoLayoutParamSize;
        personLogoParam.width=logoLayoutParamSize;
        personLogo.setLayoutParams(personLogoParam);

        // The avatar shows this placeholder drawable until setLiker loads the liker's picture over
        // it.
        Glide.with(this.mContext)
                .load(R.drawable.reward_logo_ico)
                .centerCrop()
                .transform(new GlideCircleTransform(mContext))
                .into(personLogo);

        crownLogo.setBackgroundResource(crownBac);

        Glide.with(this.mContext)
                .load(personLogoBac)
                .centerCrop()
                .transform(new GlideCircleTransform(this.mContext))
                .into(personLogoBg);

        // The entry is appended after the existing children of rootView, so the order of
        // construction sets the order of the entries.
        rootView.addView(rew_view);

    }

    public void setDiscoverId(long discoverId) {
        this.discoverId = discoverId;
    }

    public void setMine(boolean isMine) {
        this.isMine = isMine;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public void setUserCollectDb(UserCollectDb userCollectDb) {
        this.userCollectDb = userCollectDb;
    }

    public void setAcknowledgeDb(AcknowledgeDb acknowledgeDb) {
        this.acknowledgeDb = acknowledgeDb;
    }

    public void setPresenter(RewardPresenter presenter) {
        this.presenter = presenter;
    }

    public void setLiker(Liker liker) {
        mLiker = liker;
        // An empty image string falls back to nearby_logo; otherwise the "YM0000" token in the URL
        // is replaced by "430X430" before loading. getImage() must not be null, because isEmpty is
        // called on it.
        Glide.with(mContext)
                .load(liker.getImage().isEmpty()? R.drawable.nearby_logo: liker.getImage().replace("YM0000","430X430"))
                .centerCrop()
                .transform(new GlideCircleTransform(mContext))
                .into(personLogo);
        rewardMoney.setVisibility(View.VISIBLE);
        // Two decimals are shown, so a pay amount of 5.5 displays as ￥5.50.
        rewardMoney.setText(String.format("￥%.2f",liker.getPayMoney()));
        rewardName.setText(liker.getNick());
        rewardName.setTextColor(mContext.getResources().getColor(R.color.main_color));
        // The listener reads mLiker when the avatar is tapped, so a later setLiker changes whose
        // details screen opens.
        personLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonDetailsActivity.forIntent(mContext, mLiker.getUserId(),false);
            }
        });
    }

    /**
     * Needs setLiker to have run first. On the owner's view the button reflects AcknowledgeDb for
     * this discover id and liker, and no click handler is set here because setCallBack supplies
     * it. On anyone else's view it becomes the follow toggle.
     */
    public void setBtn(){
        btnText.setVisibility(View.VISIBLE);
        if(isMine){
            if(acknowledgeDb.hasAcknowledge(discoverId,mLiker.getUserId())){
                btnText.setText("已答谢");
                btnText.setBackgroundResource(R.drawable.btn_bg_gold_ffe_radius);
                // Padding values are in pixels, and each state sets its own so that the button's
                // width follows its state.
                btnText.setPadding(16,8,16,8);
            }else{
                btnText.setText("答谢");
                btnText.setBackgroundResource(R.drawable.btn_bg_gold_radius);
                btnText.setPadding(30,8,30,8);
            }
        }else{
            setAttentionUI();
        }
    }

    /**
     * 设置关注标志
     */
    private void setAttentionUI(){
        if(isAttention){
            userCollectDb.saveUserCollect(new UserCollect(mLiker.getUserId(),BaseActivity.userId));
            btnText.setText("已关注");
            btnText.setBackgroundResource(R.drawable.btn_bg_gold_ffe_radius);
            btnText.setPadding(16,8,16,8);
            btnText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            btnText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only once the request succeeds does it delete the local record, clear the
                    // flag and re-run this method to redraw the button.
                    presenter.cancelAttention(mLiker.getUserId(), new HttpOnNextListener() {
                        @Override
                        public void onNext(Object o) {
                            userCollectDb.deleteUserCollect(mLiker.getUserId());
                            isAttention=false;
                            setAttentionUI();
                        }
                    });
                }
            });
        }else{
            userCollectDb.deleteUserCollect(mLiker.getUserId());
            btnText.setText("关注");
            btnText.setBackgroundResource(R.drawable.btn_bg_gold_radius);
            btnText.setPadding(20,8,20,8);
            btnText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.follow_add_ico,0,0,0);
            btnText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.attentionOther( mLiker.getUserId(), new HttpOnNextListener() {
                        @Override
                        public void onNext(Object o) {
                            userCollectDb.saveUserCollect(new UserCollect(mLiker.getUserId(), BaseActivity.userId));
                            isAttention = true;
                            setAttentionUI();
                        }
                    });
                }
            });
        }
    }

    public interface CallBack{
        void acknowledge();
    }

    /**
     * Replaces whatever click listener btnText already has, including the follow handlers from
     * setBtn, so when it is called after setBtn it takes over the button.
     */
    public void setCallBack(final CallBack callBack){
        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.acknowledge();
            }
        });
    }
}
