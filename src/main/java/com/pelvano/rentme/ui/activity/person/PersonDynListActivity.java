/*
 * Shows a user's post timeline under a profile header with a blurred cover image, a round avatar
 * and a nickname. init reads the target user id and friend flag from the Intent, sizes the header
 * views from the screen width W and starts the first load through getDynList. The presenter
 * answers through the DynListView callbacks: member info goes into otherInfo and is drawn by
 * setUserInfo, and pages of posts replace or extend the list depending on pagerNo. pagerNo is the
 * shared page cursor; pull-to-refresh resets it to 1 and load-more increments it before each
 * request.
 */
package com.pelvano.rentme.ui.activity.person;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.abby.xbanner.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.ui.activity.person.presenter.DynListPresenter;
import com.pelvano.rentme.ui.activity.person.view.DynListView;
import com.pelvano.rentme.ui.adapter.PersonDynListAdapter;
import com.pelvano.rentme.views.blurredview.BlurredView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人相册
 */

public class PersonDynListActivity extends BaseActivity<DynListPresenter>implements DynListView {


  RelativeLayout headerRelative;
  ImageView headerBack;
  TextView title;

  BlurredView singleImage;
  ImageView personLogoBg;
  ImageView personLogo;
  TextView personNick;
  RecyclerView personDynList;

  SwipeRefreshLayout swipeRefreshWidget;

  private PersonDynListAdapter adapter ;
  /**
   * 0 when the Intent carries no id, which selects the myMemberInfo and personMyDyn requests
   * instead of the ones for another user.
   */
  private long otherUserId = 0;
  /**
   * Page number starting at 1; onReturnDiscoverList reads it to choose between replacing and
   * appending.
   */
  private int pagerNo = 1;
  /**
   * Null until a member callback arrives; setUserInfo requests it while it is null.
   */
  private MemberInfo otherInfo;
  /**
   * When true, a non-empty remark is shown in place of the nickname.
   */
  private boolean isFriend = false;
  /**
   * Passes no extras, so init reads otherUserId as 0, and uses the literal request code 1340
   * rather than Config.DYN_LIST_REQUEST.
   */
  public static void forIntent(RxAppCompatActivity context) {
    context.startActivityForResult(new Intent(context,
            PersonDynListActivity.class),1340);
  }

  public static void forIntent(RxAppCompatActivity context,long otherUserId) {
    Intent intent = new Intent(context, PersonDynListActivity.class);
    intent.putExtra("otherUserId", otherUserId);
    context.startActivityForResult(intent,Config.DYN_LIST_REQUEST);
  }

  public static void forIntent(RxAppCompatActivity context,long otherUserId,boolean isFriend) {
    Intent intent = new Intent(context, PersonDynListActivity.class);
    intent.putExtra("otherUserId", otherUserId);
    intent.putExtra("isFriend", isFriend);
    context.startActivityForResult(intent,Config.DYN_LIST_REQUEST);
  }


  @Override
  public void onResume() {
    super.onResume();
    MobclickAgent.onPageStart("PersonDynListActivity");
    MobclickAgent.onResume(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("PersonDynListActivity");
    MobclickAgent.onPause(this);
  }

  @Override
  public void initPresenter() {
    mPresenter = new DynListPresenter(this);
    mPresenter.onCreate();
    mPresenter.attachView(this);
  }

  @Override public void init() {
    title.setText("动态相册");
    otherUserId = getIntent().getLongExtra("otherUserId",0);
    isFriend = getIntent().getBooleanExtra("isFriend",false);

    ViewGroup.LayoutParams params = singleImage.getLayoutParams();
    // Height tracks width at a fixed ratio, e.g. W = 1080 gives 0.59375 * 1080 = 641.25, truncated
    // to 641.
    params.height = (int) (0.59375f * W);
    params.width = W;
    singleImage.setLayoutParams(params);

    ViewGroup.LayoutParams params1 = personLogoBg.getLayoutParams();
    // Scales 120 by W / 1080, e.g. W = 720 gives 80 for both sides.
    params1.height = params1.width = (int) (W / 1080f * 120f);
    personLogoBg.setLayoutParams(params1);

    ViewGroup.LayoutParams params2 = personLogo.getLayoutParams();
    // Same scaling with 114, e.g. W = 720 gives 76, so the avatar is slightly smaller than its
    // background.
    params2.height = params2.width = (int) (W / 1080f * 114f);
    personLogo.setLayoutParams(params2);

    Glide.with(this)
        .load(R.drawable.type_white_ico)
        .centerCrop()
        .transform(new BitmapTransformation[]{new GlideCircleTransform(this)})
        .into(personLogoBg);

    adapter = new PersonDynListAdapter(new ArrayList<Discover>());
    personDynList.setLayoutManager(new LinearLayoutManager(PersonDynListActivity.this));
    personDynList.setAdapter(adapter);

    personDynList.addOnItemTouchListener(new OnItemClickListener() {
      @Override
      public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses PersonDynListActivity.this.adapter because the listener's own parameter named
        // adapter hides the field.
        DynDetailsActivity.forIntent(PersonDynListActivity.this,PersonDynListActivity.this.adapter.getItem(position).getFriendDynId(),true);
      }
    });

    adapter.openLoadMore(10);
    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        // Advances the cursor before requesting, so the reply is appended rather than replacing
        // the list.
        pagerNo++;
        getDynList();
      }
    });

    swipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // Resetting to 1 makes the reply replace the list; the spinner is cleared as soon as the
        // request starts, not when data arrives.
        pagerNo = 1;
        getDynList();
        swipeRefreshWidget.setRefreshing(false);
      }
    });
    getDynList();
  }


  /**
   * Each call requests both the profile and a page, so every refresh and load-more also refetches
   * member info and redraws the header.
   */
  private void getDynList(){
    if(otherUserId == 0){
      //获取自己的个人信息
      mPresenter.myMemberInfo();
      //获取个人的动态信息
      mPresenter.personMyDyn(pagerNo);
    }else{
      mPresenter.otherInfo(otherUserId);

      //获取个人的动态信息
      mPresenter.personOtherDyn(otherUserId,pagerNo);
    }
  }

  private void setUserInfo(){
    // While no info is loaded this only sends a request; the member callback stores the result and
    // calls back in, which then takes the drawing branch.
    if(otherInfo == null){
      if(otherUserId == 0){
        //获取自己的个人信息
        mPresenter.myMemberInfo();
      }else{
        mPresenter.otherInfo(otherUserId);
      }
    }else{
      // An image counts as missing when null, empty or the literal text "null", and the
      // nearby_logo drawable is shown instead.
      if(otherInfo.getImage() == null || TextUtils.equals(otherInfo.getImage(),"null")
          || otherInfo.getImage().isEmpty()) {
        Glide.with(this)
            .load(R.drawable.nearby_logo)
            .centerCrop()
            .transform(new BitmapTransformation[]{new GlideCircleTransform(this)})
            .into(personLogo);
      }else{
        Glide.with(this)
            .load(otherInfo.getImage().replace("YM0000","430X430"))
            .centerCrop()
            .transform(new BitmapTransformation[]{new GlideCircleTransform(this)})
            .into(personLogo);
      }

      if(otherInfo.getSingleImage() != null) {
        // The cover is fetched on a background thread with "YM0000" swapped for "480X285"; nothing
        // is fetched when it is null.
        new DownImgAsyncTask().execute(otherInfo.getSingleImage().replace("YM0000","480X285"));
      }



      personNick.setText(otherInfo.getNick());
      if(isFriend && !TextUtils.isEmpty(otherInfo.getRemark())){
        personNick.setText(otherInfo.getRemark());
      }
    }
  }

  public void onViewClicked() {
    finish();
  }

  /**
   * Blocking GET meant for the AsyncTask worker thread; returns null when an IOException occurs or
   * the stream cannot be decoded.
   */
  private Bitmap getImageBitmap(String url) {
    URL imgUrl = null; Bitmap bitmap = null;
    try {
      imgUrl = new URL(url);
      HttpURLConnection conn = (HttpURLConnection) imgUrl.openConnection();
      conn.setRequestMethod("GET");
      conn.connect();
      InputStream is = conn.getInputStream();
      bitmap = BitmapFactory.decodeStream(is);
      is.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return bitmap;
  }

  /**
   * Being an inner class gives onPostExecute access to singleImage on the main thread; a null
   * bitmap leaves the cover as it was.
   */
  class DownImgAsyncTask extends AsyncTask<String, Void, Bitmap> {

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
      super.onPostExecute(bitmap);
      if(bitmap!=null) {
        singleImage.setBlurredImg(bitmap);
      }
    }

    @Override
    protected Bitmap doInBackground(String... params) {
      return getImageBitmap(params[0]);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // When the detail screen reports DYN_DETAIL_RESULT1, this screen marks its own result for the
    // caller, empties the list and reloads page 1 with personMyDyn.
    if(requestCode == Config.DYN_DETAIL_REQUEST && resultCode == Config.DYN_DETAIL_RESULT1){
      setResult(Config.DYN_LIST_RESULT);
      pagerNo = 1;
      adapter.getData().clear();
      adapter.notifyDataSetChanged();
      mPresenter.personMyDyn(pagerNo);
    }
  }

  @Override
  public void onReturnDiscoverList(List<Discover> cards) {
    if(pagerNo == 1){
      adapter.setNewData(cards);
    }else{
      adapter.addData(cards);
    }
  }

  @Override
  public void onReturnNoData() {
    // Ends the pending load-more without adding items.
    adapter.loadComplete();
  }

  @Override public void onReturnMember(MemberInfo memberInfo) {
    // Both member callbacks fill the same field, so the header code does not depend on whose
    // profile it shows.
    otherInfo = memberInfo;
    setUserInfo();
  }

  @Override public void onReturnMyMemberInfo(MemberInfo memberInfo) {
    otherInfo = memberInfo;
    setUserInfo();
  }

  @Override public int getLayoutRes() {
    return R.layout.ac_person_dyn_list;
  }
}
