/*
 * Bottom share panel laid out as a grid, shown as soon as it is constructed. icons, names and
 * platforms are parallel arrays: a grid position indexes all three, so they must keep the same
 * length and order. A click dismisses, builds a Umeng ShareAction for that platform with the given
 * title, text, image and link, and reports the outcome with a toast.
 */
package com.pelvano.rentme.windows;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.pelvano.httplib.base.BasePopupWindow;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.adapter.ShareAdapter;

/**
 * 分享面板：微信好友、朋友圈、QQ好友、QQ空间，经友盟分享发出链接（标题、文字、图片、链接）
 */
public class SharePW extends BasePopupWindow {
    /**
     * Parallel to names and platforms; only icons and names reach the adapter.
     */
    private int[] icons = {R.drawable.share_wx_ico, R.drawable.share_wxcircle_ico, R.drawable.share_qq_ico, R.drawable.share_qzone_ico};
    private String[] names = {"微信好友", "朋友圈", "QQ好友", "QQ空间"};
    /**
     * Example: grid position 2 shares to SHARE_MEDIA.QQ.
     */
    private SHARE_MEDIA[] platforms = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};

    public SharePW(final RxAppCompatActivity mContext, View parent, final UMImage umImage, final String title, final String text, final String targetUrl) {
        super(mContext);
        View view = View.inflate(mContext, R.layout.pws_share_platform, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        update();
        backgroundAlpha(0.5f);

        GridView shareGrid = ViewHolder.get(view, R.id.share_grid);
        // The adapter draws from icons and names, so grid positions match platforms only through
        // shared index order.
        shareGrid.setAdapter(new ShareAdapter(mContext, icons, names));
        shareGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Dismissed before the share starts.
                dismiss();
                // Builds the share from the constructor's arguments for the tapped platform.
                new ShareAction(mContext).setPlatform(platforms[position])
                        .withTitle(title)
                        .withText(text)
                        .withMedia(umImage)
                        .withTargetUrl(targetUrl)
                        .setCallback(new UMShareListener() {
                            // The three callbacks each show a toast for success, error or
                            // cancellation.
                            @Override
                            public void onResult(SHARE_MEDIA platform) {
                                SCToastUtil.showToast(mContext, "分享成功");
                            }

                            @Override
                            public void onError(SHARE_MEDIA platform, Throwable t) {
                                SCToastUtil.showToast(mContext, "分享失败");
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA platform) {
                                SCToastUtil.showToast(mContext, "分享已取消");
                            }
                        })
                        .share();
            }
        });
        // Cancel only dismisses; nothing is shared.
        ViewHolder.get(view, R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
