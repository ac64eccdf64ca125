/*
 * Shows the signed-in user's orders in one of two modes, buyer (orderTag 1) or seller (orderTag
 * 2), with four filter tabs, three count badges and a paged list. Each load has two steps. A count
 * request fills the badges, and only when it succeeds is the page for the current orderStatus
 * fetched and appended to orderIpiVos, the list the adapter shows. Scrolling to the bottom asks
 * for the next page until the server answers -1. Most successful order actions, and a child screen
 * returning result 2 for request 100, restart from page 1 through updateList.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.OrderListAdapter;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.db.MineInfoDb;
import com.pelvano.rentme.db.UserMemberDb;
import com.pelvano.rentme.model.MemberInfo;
import com.pelvano.rentme.model.UserOrderIpiVo;
import com.pelvano.rentme.response.MemberInfoResponse;
import com.pelvano.rentme.response.OrderCountResponse;
import com.pelvano.rentme.response.TranOrderResponse;
import com.pelvano.rentme.response.UserOrderIpiVoResponse;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.window.TextViewPW;
import com.pelvano.rentme.xxmp.XmppConnection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**订单列表*/
@ContentView(R.layout.ac_order_old)
public class OrderActivity extends BaseActivity{

	@ViewInject(R.id.header_title) TextView				title;
	@ViewInject(R.id.all_order_linear) LinearLayout 	allOrderLinear;
	@ViewInject(R.id.wait_receive_linear) LinearLayout	waitReceiveLinear;
	@ViewInject(R.id.wait_sure_linear) LinearLayout		waitSureLinear;
	@ViewInject(R.id.complete_linear) LinearLayout		completeLinear;
	@ViewInject(R.id.wait_receive_num) TextView			waitReceiveNum;
	@ViewInject(R.id.wait_sure_num) TextView			waitSureNum;
	@ViewInject(R.id.complete_num) TextView				completeNum;
	@ViewInject(R.id.order_list)	ListView			orderList;
	@ViewInject(R.id.wait_receive_text) TextView		waitReceiveText;
	@ViewInject(R.id.wait_sure_text) TextView			waitSureText;
	@ViewInject(R.id.complete_text) TextView			completeText;
	private OrderListAdapter							adapter;
	/**
	 * Read from the intent in onCreate. Any value other than 1 or 2 leaves the title and tab
	 * labels unset, and getOrderList then never sends a request.
	 */
	private int 										orderTag=0;//1 我购入的 2 我售出的
	/**
	 * Page number, starting at 1, sent with the list request. The scroll listener advances it, and
	 * it steps back when a page answers -1, so page 3 answering -1 leaves it at 2.
	 */
	private int											pageNo=1;
	/**
	 * The one list that backs the adapter. Refreshes clear it, each page is added with addAll, and
	 * deleteOrder removes from it in place.
	 */
	private List<UserOrderIpiVo>						orderIpiVos=new ArrayList<UserOrderIpiVo>();
	private MemberInfo 									friendInfo;
	private MemberInfo 									memberInfo;
	/**
	 * Filter value sent to the server and set by topClick. -100 is what the all-orders tab sends
	 * in both modes, matching the tab selected at start.
	 */
	private int	 										orderStatus=-100;
	/**
	 * Set when a list request answers -1. While it is true, getOrderList sends nothing, until
	 * updateList clears it.
	 */
	private boolean										updateEnd=false;
	/**
	 * True from the start of a load until the list reply or a failed count reply arrives. The
	 * scroll listener checks it so a second next-page load cannot start while one is running.
	 */
	private boolean										loading=false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		//推送统计
		PushAgent.getInstance(context).onAppStart();
		// Defaults to 0 when the extra is missing.
		orderTag = getIntent().getIntExtra("orderTag", 0);
		if(orderTag==1){
			title.setText("我购入的服务");
		}else if(orderTag==2){
			title.setText("我售出的服务");
		}
		
		adapter=new OrderListAdapter(this, orderTag);
		orderList.setAdapter(adapter);
		orderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Opens the detail screen with request code 100, so a result of 2 from it reloads
				// the list in onActivityResult.
				UserOrderIpiVo userOrderIpiVo=adapter.getItem(position);
				Intent intent=new Intent(context,OrderDetailsActivity.class);
				intent.putExtra("number", userOrderIpiVo.number);
				intent.putExtra("orderTag", orderTag);
				startActivityForResult(intent, 100);
			}
		});
		
		orderList.setOnScrollListener(new AbsListView.OnScrollListener() {
			
			// Number of rows up to and including the last visible one, updated on every scroll. It
			// equals adapter.getCount() when the bottom row is on screen.
			private int lastItem;
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Loads the next page only once scrolling stops with the last row in view and no
				// load running. For example, 20 rows with first visible 14 and 6 visible gives
				// lastItem 20, which triggers page 2.
				if (!loading && lastItem == adapter.getCount() && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					++pageNo;
					getOrderList();
				}
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				lastItem=firstVisibleItem+visibleItemCount;
			}
		});

		// The three status tabs are relabelled per mode, and the badge counts set in
		// customerOrderNum and renterOrderNum follow the same tab order.
		if(orderTag==1){
			waitReceiveText.setText("待付款");
			waitSureText.setText("待接单");
			completeText.setText("待确认");
		} else if(orderTag==2){
			waitReceiveText.setText("待接单");
			waitSureText.setText("待确认");
			completeText.setText("完成");
		}
		// Selecting the all-orders tab here also starts the first load.
		topClick(allOrderLinear);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// Reloaded from the local database on each resume, so toPay sees the current member type,
		// for example after the user returns from the membership screen.
		memberInfo=MineInfoDb.getInstance(context).getInfo(userId);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	@OnClick(R.id.header_back)
	void back(View view){
		// Result 2 is the same code that onActivityResult here treats as a request to reload.
		setResult(2);
		finish();
	}
	
	@OnClick({R.id.all_order_linear,R.id.wait_receive_linear,R.id.wait_sure_linear,R.id.complete_linear})
	void topClick(View view){
		// All four selections are cleared first, so only the clicked tab ends up selected.
		allOrderLinear.setSelected(false);
		waitReceiveLinear.setSelected(false);
		waitSureLinear.setSelected(false);
		completeLinear.setSelected(false);
		
		// The same tab maps to different status values per mode. The second tab sends -50 for
		// buyers but 0 for sellers, and the last tab sends 1 versus 2.
		if(orderTag==1){
			switch (view.getId()) {
			case R.id.all_order_linear:
				allOrderLinear.setSelected(true);
				orderStatus=-100;
				break;
			case R.id.wait_receive_linear:
				waitReceiveLinear.setSelected(true);
				orderStatus=-50;
				break;
			case R.id.wait_sure_linear:
				waitSureLinear.setSelected(true);
				orderStatus=0;
				break;
			case R.id.complete_linear:
				completeLinear.setSelected(true);
				orderStatus=1;
				break;

			default:
				break;
			}
		}else if(orderTag==2){
			switch (view.getId()) {
			case R.id.all_order_linear:
				allOrderLinear.setSelected(true);
				orderStatus=-100;
				break;
			case R.id.wait_receive_linear:
				waitReceiveLinear.setSelected(true);
				orderStatus=0;
				break;
			case R.id.wait_sure_linear:
				waitSureLinear.setSelected(true);
				orderStatus=1;
				break;
			case R.id.complete_linear:
				completeLinear.setSelected(true);
				orderStatus=2;
				break;

			default:
				break;
			}
		}
		
		// Every tab click restarts from page 1, including a click on the tab that is already
		// selected.
		updateList();
	}
	
	private void updateList(){
		// Order matters here: updateEnd must be false before getOrderList runs, or the fetch is
		// skipped.
		pageNo=1;
		orderIpiVos.clear();
		// Hands the now empty list to the adapter so the old rows disappear before the reply
		// arrives.
		adapter.setListData(orderIpiVos);
		updateEnd=false;
		getOrderList();
	}
	
	private void getOrderList(){
		if(!updateEnd){
			loading=true;
			// Both paths fetch the counts first. The list request is chained from the count
			// callback.
			if(orderTag==1){
				customerOrderNum();
			}else if(orderTag==2){
				renterOrderNum();
			}
		}
	}
	
	/**买方订单数量*/
	private void customerOrderNum(){
		CollectionHelper.getInstance().getUserOrderDao().customerOrderNum(userId, sessionId, new CallBackHandler(this) {
			
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					OrderCountResponse response=(OrderCountResponse)msg.obj;
					// Buyer badges in tab order: noPayOrderNum, noTakeOrderNum, noConfirmOrderNum.
					waitReceiveNum.setText(new StringBuilder().append(response.result.noPayOrderNum).toString());
					waitSureNum.setText(new StringBuilder().append(response.result.noTakeOrderNum).toString());
					completeNum.setText(new StringBuilder().append(response.result.noConfirmOrderNum).toString());
					// The list fetch happens only after the counts succeed. On failure, loading is
					// reset so a later scroll can retry.
					getUserOrderList();
					break;

				default:
					loading=false;
					break;
				}
			};
		});
	}
	
	/**获取买方订单列表*/
	private void getUserOrderList(){
		startProgress(this);
		CollectionHelper.getInstance().getUserOrderDao().myOrderList(userId, sessionId, pageNo, orderStatus, new CallBackHandler(this) {
			
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				// Progress and loading are cleared for every reply code, so a failed page does not
				// block later scrolls.
				cancleProgress();
				loading=false;
				switch (msg.what) {
				case 1:
					UserOrderIpiVoResponse response=(UserOrderIpiVoResponse)msg.obj;
					// Pages are appended, which is why every refresh must clear orderIpiVos first.
					orderIpiVos.addAll(response.result);
					adapter.setListData(orderIpiVos);
					break;
					
				case -1:
					// -1 is treated as no more pages. The counter steps back to the last page that
					// existed, and further scrolling sends nothing.
					updateEnd=true;
					if(pageNo>1){
						--pageNo;
					}
					break;

				default:
					break;
				}
			};
		});
	}
	
	/**卖方订单数量*/
	private void renterOrderNum(){
		CollectionHelper.getInstance().getUserOrderDao().renterOrderNum(userId, sessionId, new CallBackHandler(this) {
			
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					OrderCountResponse response=(OrderCountResponse)msg.obj;
					// Seller badges in tab order: noTakeOrderNum, noConfirmOrderNum,
					// finishOrderNum.
					waitReceiveNum.setText(new StringBuilder().append(response.result.noTakeOrderNum).toString());
					waitSureNum.setText(new StringBuilder().append(response.result.noConfirmOrderNum).toString());
					completeNum.setText(new StringBuilder().append(response.result.finishOrderNum).toString());
					getMyOrderList();
					break;

				default:
					loading=false;
					break;
				}
			};
		});
	}
	
	/**获取卖方订单列表*/
	private void getMyOrderList(){
		startProgress(this);
		CollectionHelper.getInstance().getUserOrderDao().userOrderList(userId, sessionId,pageNo, orderStatus, new CallBackHandler(this) {
			
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				cancleProgress();
				// Cleared for every reply, as in the buyer list callback.
				loading=false;
				switch (msg.what) {
				case 1:
					UserOrderIpiVoResponse response=(UserOrderIpiVoResponse)msg.obj;
					orderIpiVos.addAll(response.result);
					adapter.setListData(orderIpiVos);
					break;
					
				case -1:
					// Same end-of-pages handling as the buyer list.
					updateEnd=true;
					if(pageNo>1){
						--pageNo;
					}
					break;

				default:
					break;
				}
			};
		});
	}
	
	/**完成订单*/
	public void complete(final String number){
		CollectionHelper.getInstance().getUserOrderDao().finishOrder(userId, sessionId, number, new CallBackHandler(this) {
			
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					SCToastUtil.showToast(context, "操作成功");
					// Reloads from page 1 so the badges and the filtered list reflect the finished
					// order.
					updateList();
					break;

				default:
					break;
				}
			};
		});
	}
	
	//跳转去付款
	public void toPay(final UserOrderIpiVo item){
		// Category 3 goes straight to the fee request, whose reply shows its own notice. Category
		// 5 does nothing here. Every other category depends on the member type.
		if(item.orderCategory==3){
			payOrderAgencyFee(item);
		}else if(item.orderCategory!=5){
			// memberType 1 sees the service fee notice, with the amount read from the stored
			// "serviceMoney" preference. Confirming pays the fee and cancelling opens the
			// membership screen. Any other type places the order free.
			if(memberInfo.memberType==1){
				new TextViewPW(this, title, "服务费", "温馨提示:当前下单需要支付"+PreferenceUtil.readStringValue(context, "serviceMoney")+"元信息费，对方未做出响应将退回至您的钱包，开通会员可免费下单。", new TextViewPW.CallBack() {
					
					@Override
					public void sureBack() {
						payOrderAgencyFee(item);
					}
					
					@Override
					public void cancelBack() {
						startActivity(new Intent(context,VipManagerActivity.class));
				}
			});
			}else{
				memberFreeOrder(item);
			}
		}
	}

	public void deleteOrder(final String number){
		// orderTag 1 uses the buyer delete call. Every other value, not only 2, uses the seller
		// one.
		if(orderTag==1){
			CollectionHelper.getInstance().getUserOrderDao().customerDeleteOrder(userId, sessionId, number, new CallBackHandler(this) {
				
				public void handleMessage(android.os.Message msg) {
					super.handleMessage(msg);
					switch (msg.what) {
					case 1:
						SCToastUtil.showToast(context, "删除成功");
						// Only the first order with a matching number is removed locally. The list
						// is not reloaded, so the loaded pages, pageNo and badge counts stay as
						// they were.
						for(Iterator<UserOrderIpiVo> it=orderIpiVos.iterator();it.hasNext();){
							UserOrderIpiVo item=it.next();
							if(TextUtils.equals(item.number, number)){
								it.remove();
								break;
							}
						}
						adapter.notifyDataSetChanged();
						break;

					default:
						break;
					}
				};
			});
		}else{
			CollectionHelper.getInstance().getUserOrderDao().renterDeleteOrder(userId, sessionId, number, new CallBackHandler(this) {
				
				public void handleMessage(android.os.Message msg) {
					super.handleMessage(msg);
					switch (msg.what) {
					case 1:
						SCToastUtil.showToast(context, "删除成功");
						for(Iterator<UserOrderIpiVo> it=orderIpiVos.iterator();it.hasNext();){
							UserOrderIpiVo item=it.next();
							if(TextUtils.equals(item.number, number)){
								it.remove();
								break;
							}
						}
						adapter.notifyDataSetChanged();

						break;

					default:
						break;
					}
				};
			});
		}
	}
	
	//跳会员免费下单
	private void memberFreeOrder(final UserOrderIpiVo item){
		CollectionHelper.getInstance().getUserOrderDao().memberFreeOrder(userId, sessionId, item.number, new CallBackHandler(this) {
			
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					updateList();
					break;

				default:
					break;
				}
			};
		});
	}
	
	//交易订单支付
	private void payOrderAgencyFee(final UserOrderIpiVo item){
		CollectionHelper.getInstance().getUserOrderDao().payOrderAgencyFee(userId, sessionId, item.number, new  CallBackHandler(this) {
			
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					final TranOrderResponse response=(TranOrderResponse)msg.obj;
					// Category 3 shows the total from the reply and opens the payment screen only
					// when the user confirms. Other categories except 5 open it at once.
					if(item.orderCategory==3){
						new TextViewPW(OrderActivity.this, title, "担保费", "温馨提示:交易费用"+response.result.totalMoney+"元，可放心支付，将由租我官方担保，交易完成点击确认完成，费用才会到达对方帐户，如24小时无响应，钱款将全额自动返到您的钱包。", new TextViewPW.CallBack() {
							
							@Override
							public void sureBack() {
								Intent intentPay=new Intent(context,IntermediaryFeeActivity.class);
								intentPay.putExtra("tranOrder", response.result);
								// Request 100 means a result of 2 from the payment screen reloads
								// the list.
								startActivityForResult(intentPay, 100);
							}
							
							@Override
							public void cancelBack() {
							}
						});
					}else if(item.orderCategory==5){//类别5不跳转支付
						
					}else{
						Intent intentPay=new Intent(context,IntermediaryFeeActivity.class);
						intentPay.putExtra("tranOrder", response.result);
						startActivityForResult(intentPay, 100);
					}
					
					break;

				default:
					break;
				}
			};
		});
	}
	
	/**顾客订单申请申述*/
	public void customerRefundExplain(final String number){
		// Opens the appeal screen with request 100. The seller version below sends the same
		// extras.
		Intent intent = new Intent(this,OrderAppealActivity.class);
		intent.putExtra("orderTag", orderTag);
		intent.putExtra("number", number);
		startActivityForResult(intent, 100);
	}
	
	/**供应商订单申请申述*/
	public void renterRefundExplain(String number){
		Intent intent = new Intent(this,OrderAppealActivity.class);
		intent.putExtra("orderTag", orderTag);
		intent.putExtra("number", number);
		startActivityForResult(intent, 100);
	}
	
	/**用户同意申述退款*/
	public void customerOrderAgreeRefundExplain(final String number){
		CollectionHelper.getInstance().getUserOrderDao().customerOrderAgreeRefundExplain(userId, sessionId, number, new CallBackHandler(this) {
			
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					SCToastUtil.showToast(context, "订单完成，已支付给TA");
					updateList();
					break;

				default:
					break;
				}
			};
		});
	}
	
	/**供应商同意申述退款*/
	public void updateRenterOrderAgreeRefundExplain(String number){
		CollectionHelper.getInstance().getUserOrderDao().updateRenterOrderAgreeRefundExplain(userId, sessionId, number, new CallBackHandler(this) {
			
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					SCToastUtil.showToast(context, "已同意退款");
					updateList();
					break;

				default:
					break;
				}
			};
		});
	}

	public void agree(final UserOrderIpiVo item){
		CollectionHelper.getInstance().getUserOrderDao().agreeOrderApply(userId, sessionId, item.number, new CallBackHandler(this) {
			
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					SCToastUtil.showToast(context, "操作成功");
					// The other party is added to the roster when it is unknown locally or its
					// rstatus is not 1. The numeric id is passed as a decimal string.
					friendInfo=UserMemberDb.getInstance(context).getInfo(item.userId);
					if(friendInfo==null){
						XmppConnection.getInstance().rosterGoin(context, new StringBuilder().append(item.userId).toString());
					}else{
						if(friendInfo.rstatus!=1){
							XmppConnection.getInstance().rosterGoin(context, new StringBuilder().append(item.userId).toString());
						}
					}
					// Runs whether or not the roster step ran. The list reloads only after the
					// profile is fetched.
					getOtherInfo(item.userId);
					break;

				default:
					break;
				}
			};
		});
	}
	
	/**同意订单获取联系人信息*/
	private void getOtherInfo(long otherUserId){
		CollectionHelper.getInstance().getContactDao().getOtherInfo(new StringBuilder().append(userId).toString(), sessionId, new StringBuilder().append(otherUserId).toString(), new CallBackHandler(this) {
			
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					MemberInfoResponse response=(MemberInfoResponse)msg.obj;
					// Local variable that shadows the field, so the signed-in user's memberInfo is
					// not changed. The profile is stored with rstatus 1, so a later agree for the
					// same user skips the roster call.
					MemberInfo memberInfo=response.result;
					memberInfo.rstatus=1;
					UserMemberDb.getInstance(context).saveMemberInfo(memberInfo);
					updateList();
					break;

				default:
					break;
				}
			};
		});
	}
	
	public void refuse(UserOrderIpiVo item){
		CollectionHelper.getInstance().getUserOrderDao().refuseOrderApply(userId, sessionId, item.number, new CallBackHandler(this) {
			
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					SCToastUtil.showToast(context, "操作成功");
					updateList();
					break;

				default:
					break;
				}
			};
		});
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request 100 with result 2 reloads. Other results leave the list as it is.
		if (requestCode==100&&resultCode==2) {
			updateList();
		}
	}
}
