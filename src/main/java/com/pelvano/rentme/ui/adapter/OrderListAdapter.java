/*
 * Binds order rows, with orderTag choosing the viewpoint: 1 uses the sender's wording, any other
 * value the receiver's wording, as the title texts read. convert first resets the reused row, then
 * writes the title, time and price by order category. Last it picks which action buttons show, and
 * their labels, from the order status and orderTag. Taps on both buttons are registered with the
 * base adapter, so its child click listener receives them.
 */
package com.pelvano.rentme.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.GlideRoundTransform;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.entry.UserOrderIpiVo;

import java.util.List;

/**
 *
 * 订单适配器
 */
public class OrderListAdapter extends BaseQuickAdapter<UserOrderIpiVo> {

    /**
     * Only 1 switches titles to the sender's wording. The button rules test 1 and 2 separately, so
     * any other value gets receiver titles but none of the tag-specific buttons.
     */
    private int orderTag=0;

    public OrderListAdapter(List<UserOrderIpiVo> data,int orderTag) {
        super(R.layout.item_order, data);
        this.orderTag=orderTag;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserOrderIpiVo item) {

        ImageView user_logo=helper.getView(R.id.user_logo);
        ImageView skill_image=helper.getView(R.id.skill_image);
        TextView order_title=helper.getView(R.id.order_title);
        TextView order_time=helper.getView(R.id.order_time);
        TextView order_price=helper.getView(R.id.order_price);
        LinearLayout btn_linear=helper.getView(R.id.btn_linear);
        TextView left_btn=helper.getView(R.id.left_btn);
        TextView right_btn=helper.getView(R.id.right_btn);

        ViewGroup.LayoutParams params=user_logo.getLayoutParams();
        params.height=params.width=(int)((float) BaseActivity.W/1080*120);
        user_logo.setLayoutParams(params);

        params=skill_image.getLayoutParams();
        params.height=params.width=(int)((float) BaseActivity.W/1080*200);
        skill_image.setLayoutParams(params);

        Glide.with(mContext).load(item.getImage().replace("YM0000","240X240")).
                centerCrop().
                transform(new GlideRoundTransform(mContext,4)).into(user_logo);

        helper.setText(R.id.user_name,item.getNick()).
                setText(R.id.order_status, MineApp.orderStatusMap.get(item.getOrderStatus())).
                addOnClickListener(R.id.left_btn).
                addOnClickListener(R.id.right_btn);

        // Rows are recycled, so the visibilities that some categories change are restored to their
        // defaults before the category branch runs.
        skill_image.setVisibility(View.GONE);
        order_time.setVisibility(View.VISIBLE);
        order_price.setVisibility(View.VISIBLE);


        if (item.getOrderCategory()==3) {//服务项目订单

            order_title.setText("服务项目：" + item.getTitle());
            order_price.setText("服务单价：" + item.getPrice() + "元/" + item.getUnitName());
            // Keeps the first 16 characters of serveTime, so the string must be at least that long
            // or substring throws.
            order_time.setText("预约时间：" + item.getServeTime().substring(0,16));
            skill_image.setVisibility(View.VISIBLE);

            // Only the first entry of the comma-separated image list is shown, with the same size
            // replacement as the avatar.
            Glide.with(mContext).load(item.getImages().split(",")[0].replace("YM0000","240X240")).
                    centerCrop().into(skill_image);

        }else if(item.getOrderCategory()==5){//红包订单

            order_title.setText(orderTag == 1 ? ("你给"+item.getNick()+"发送了红包订单") : (item.getNick() + "给你发来了红包订单"));
            order_time.setText("预约时间：" + item.getOrderTime());
            order_price.setText("红包金额：" + item.getCanPayMoney() + "元");

        }else if(item.getOrderCategory()==6){//好友红包订单
            order_time.setVisibility(View.GONE);
            order_title.setText(orderTag == 1 ? ("你给"+item.getNick()+"发送了申请好友红包") : (item.getNick() + "给你发来了申请好友红包"));
            order_price.setText("红包金额：" + item.getCanPayMoney() + "元");

        }else if(item.getOrderCategory()==7){//好友申请

            order_title.setText(orderTag == 1 ? ("你向"+item.getNick()+"发送了好友申请") : (item.getNick() + "向你发来了好友申请"));
            order_price.setVisibility(View.GONE);
            order_time.setText("申请时间："+item.getCreateTime());
        }else if(item.getOrderCategory()==8){//问答红包订单

            order_time.setVisibility(View.GONE);
            order_title.setText(orderTag == 1 ? ("你给"+item.getNick()+"发送了问答红包") : (item.getNick() + "给你发来了问答红包"));
            order_price.setText("红包金额：" + item.getCanPayMoney() + "元");

        }else {//租聘约单
            order_title.setText(orderTag == 1 ? ("你租了"+item.getNick()) : (item.getNick() + "约了你"));
            order_time.setText("预约时间：" +item.getOrderTime());
            order_price.setText("愿付金额：" + item.getCanPayMoney() + "元");
        }

        // Runs after the category chain, so categories 11 and 12 end with the invitation title and
        // the bona fide amount instead of the rental texts set above.
        if(item.getOrderCategory()==12 || item.getOrderCategory()==11){
            order_title.setText(orderTag == 1 ? ("你邀请了"+item.getNick()) : (item.getNick() + "邀请了你"));
            order_time.setText("预约时间：" + item.getOrderTime());
            order_price.setText("诚意金：" + item.getBonafideMoney() + "元");
        }



        //隐藏按钮
        btn_linear.setVisibility(View.GONE);
        left_btn.setVisibility(View.GONE);
        // Restores the red style of the right button, because statuses -2, -1, 2 and 32 switch it
        // to black and a recycled row would otherwise keep that.
        right_btn.setBackgroundResource(R.drawable.btn_bg_white_red_radius);
        right_btn.setTextColor(mContext.getResources().getColor(R.color.red_fe));

        // Each status branch shows the container and sets the labels. A status not matched, or a
        // matched one with the other orderTag, leaves the buttons hidden: status 1 with orderTag 2
        // shows none.
        if (item.getOrderStatus() == -50) {
            btn_linear.setVisibility(View.VISIBLE);
            left_btn.setVisibility(View.VISIBLE);
            left_btn.setText("删除订单");

            right_btn.setText("立即支付");
        }else if (item.getOrderStatus() == -2) {
            btn_linear.setVisibility(View.VISIBLE);
            right_btn.setText("删除订单");
            right_btn.setBackgroundResource(R.drawable.btn_bg_white_black_radius);
            right_btn.setTextColor(mContext.getResources().getColor(R.color.black_5));
        } else if (item.getOrderStatus() == -1) {

            btn_linear.setVisibility(View.VISIBLE);
            right_btn.setText("删除订单");
            right_btn.setBackgroundResource(R.drawable.btn_bg_white_black_radius);
            right_btn.setTextColor(mContext.getResources().getColor(R.color.black_5));
        } else if (item.getOrderStatus() == 0) {

            // Pending orders offer accept or reject only to the receiving side. The wording
            // follows the category: 5 and 6 red packets, 7 friend requests, 8 questions, anything
            // else invitations.
            if (orderTag==2) {

                btn_linear.setVisibility(View.VISIBLE);
                left_btn.setVisibility(View.VISIBLE);


                if(item.getOrderCategory()==5 || item.getOrderCategory()==6){
                    left_btn.setText("拒绝红包");
                    right_btn.setText("接收红包");
                }else if(item.getOrderCategory()==7){
                    left_btn.setText("拒绝申请");
                    right_btn.setText("同意申请");
                }else if(item.getOrderCategory()==8){

                    left_btn.setText("拒绝回答");
                    right_btn.setText("同意回答");
                }else {

                    left_btn.setText("拒绝邀约");
                    right_btn.setText("同意邀约");
                }

            }
        } else if (item.getOrderStatus() == 1) {
            // Status 1 offers refund or completion only to the sending side.
            if (orderTag==1) {

                btn_linear.setVisibility(View.VISIBLE);
                left_btn.setVisibility(View.VISIBLE);

                left_btn.setText("申请退款");
                right_btn.setText("完成订单");
            }
        } else if (item.getOrderStatus() == 2 || item.getOrderStatus() == 32 ) {

            btn_linear.setVisibility(View.VISIBLE);
            right_btn.setText("删除订单");
            right_btn.setBackgroundResource(R.drawable.btn_bg_white_black_radius);
            right_btn.setTextColor(mContext.getResources().getColor(R.color.black_5));
        } else if (item.getOrderStatus() == 10) {
            // Status 10 lets the receiving side decide a refund; status 11 then lets the sender
            // apply again or pay.
            if (orderTag==2) {
                btn_linear.setVisibility(View.VISIBLE);
                left_btn.setVisibility(View.VISIBLE);

                left_btn.setText("拒绝退款");
                right_btn.setText("同意退款");
            }
        } else if (item.getOrderStatus() == 11) {
            if (orderTag==1) {
                btn_linear.setVisibility(View.VISIBLE);
                left_btn.setVisibility(View.VISIBLE);

                left_btn.setText("继续申请");
                right_btn.setText("支付给TA");
            }
        }else if(item.getOrderStatus() == 1101){

            // Statuses 1101 to 1103 show buttons to alternating sides. First the sender pays a
            // deposit, then the receiver reports arrival, then the sender confirms arrival or
            // reports absence.
            if(orderTag == 1) {

                btn_linear.setVisibility(View.VISIBLE);
                right_btn.setText("支付定金");
            }

        }else if(item.getOrderStatus() == 1102){

            if(orderTag == 2) {
                btn_linear.setVisibility(View.VISIBLE);
                right_btn.setText("到达地点");
            }

        }else if(item.getOrderStatus() == 1103){

            if(orderTag == 1) {

                btn_linear.setVisibility(View.VISIBLE);
                left_btn.setVisibility(View.VISIBLE);
                left_btn.setText("对方未到达");
                right_btn.setText("对方已到达，确认完成");
            }
        }
    }
}
