/*
 * Binds Discover items into three cell kinds chosen by friendDynId: -1 is an add tile, -2 is a hot
 * tile holding a three-column grid of the URLs given to setHotListData, and any other id is a
 * dynamic card. The card sizes its cover to a fixed column width and the image's aspect ratio.
 * That ratio is read from ImageSizeDb or, on first sight, measured from a Glide bitmap and saved
 * there. The close icon depends on setMine and on whether CanReadDb has recorded the dynamic as
 * read.
 */
package com.pelvano.rentme.ui.adapter;

import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.SpacesItemDecoration;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.CanReadDb;
import com.pelvano.rentme.db.ImageSizeDb;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.entry.ImageSize;

import java.util.ArrayList;
import java.util.List;

public class PrivateAdapter extends BaseQuickAdapter<Discover> {
    private ImageSizeDb imageSizeDb;
    private CanReadDb canReadDb;
    private List<String> hotList;
    private int size = 0;
    private int addSize = 0;
    private boolean isMine = false;

    public PrivateAdapter(List<Discover> data, ImageSizeDb imageSizeDb, CanReadDb canReadDb) {
        super(R.layout.item_person_pri, data);
        // Both sizes are half of W less W*48/1080; for W=1080 that is (1080 - 48) / 2 = 516, cast
        // to int.
        size = (int) ((BaseActivity.W - BaseActivity.W * 48 / 1080.0f) / 2.0f);
        addSize = (int) ((BaseActivity.W - BaseActivity.W * 48 / 1080.0f) / 2.0f);
        this.imageSizeDb = imageSizeDb;
        this.canReadDb = canReadDb;
    }

    /**
     * Read in convert, so rows already bound keep their close-icon state until they are rebound.
     */
    public void setMine(boolean mine) {
        isMine = mine;
    }

    /**
     * The same list is handed to every hot tile's grid adapter on each bind; it is stored, not
     * copied.
     */
    public void setHotListData(List<String> hotList) {
        this.hotList = hotList;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Discover item) {
        LinearLayout bgLinear = baseViewHolder.getView(R.id.bg_linear);
        LinearLayout discoverLinear = baseViewHolder.getView(R.id.discover_linear);
        RelativeLayout addRelative = baseViewHolder.getView(R.id.add_relative);
        RelativeLayout hotLinear = baseViewHolder.getView(R.id.hot_linear);
        ImageView hotImage = baseViewHolder.getView(R.id.hot_image);
        RecyclerView hotGrid = baseViewHolder.getView(R.id.hot_grid);
        ImageView discoverLogo = baseViewHolder.getView(R.id.discover_logo);
        ImageView privateClose = baseViewHolder.getView(R.id.private_close);
        TextView redPageNum = baseViewHolder.getView(R.id.red_page_num);
        TextView reviewsNum = baseViewHolder.getView(R.id.reviews_num);
        TextView zanNum = baseViewHolder.getView(R.id.zan_num);

        // Cells are recycled, so all three sections are hidden and the background is reset to
        // white before the branch below shows one section.
        addRelative.setVisibility(View.GONE);
        discoverLinear.setVisibility(View.GONE);
        hotLinear.setVisibility(View.GONE);
        bgLinear.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        if (item.getFriendDynId() == -1) {
            //加按钮
            bgLinear.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            ViewGroup.LayoutParams para = addRelative.getLayoutParams();
            para.height = addSize;
            para.width = addSize;
            addRelative.setLayoutParams(para);
            addRelative.setVisibility(View.VISIBLE);
        } else if (item.getFriendDynId() == -2) {
            //热门
            hotLinear.setVisibility(View.VISIBLE);
            bgLinear.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));

            ViewGroup.LayoutParams para = hotImage.getLayoutParams();
            para.height = addSize;
            para.width = addSize;
            hotImage.setLayoutParams(para);

            Glide.with(mContext).load(R.drawable.hot_private_image)
                    .asBitmap()
                    .error(R.drawable.ic_empty_ico)
                    .centerCrop()
                    .into(hotImage);

            // The grid is addSize/5 tall and three quarters of addSize wide, and each hot icon is
            // addSize/6; with addSize 516 that is 103, 387 and 86 pixels.
            ViewGroup.LayoutParams para1 = hotGrid.getLayoutParams();
            para1.height = addSize / 5;
            para1.width = addSize * 3 / 4;
            hotGrid.setLayoutParams(para1);

            // A fresh adapter and layout manager are set on every bind, and the adapter is filled
            // with hotList through setNewData.
            PrivateHotAdapter adapter = new PrivateHotAdapter(new ArrayList<String>(), addSize / 6);
            hotGrid.setLayoutManager(new GridLayoutManager(mContext, 3));
            // The tag marks a RecyclerView that already has its spacing decoration, so rebinding a
            // recycled cell does not stack another one.
            if (hotGrid.getTag(R.id.hot_grid) == null) {
                hotGrid.addItemDecoration(new SpacesItemDecoration(8));
                hotGrid.setTag(R.id.hot_grid, Boolean.TRUE);
            }
            hotGrid.setAdapter(adapter);
            adapter.setNewData(hotList);
        } else {
            discoverLinear.setVisibility(View.VISIBLE);
            //红包评论
            baseViewHolder.setText(R.id.discover_text, item.getText())
                    .setVisible(R.id.discover_text, !item.getText().isEmpty())
                    .setText(R.id.dyn_image_num, item.getImageSize() + "");

            redPageNum.setText(item.getPrivateRedPageNum() + "");
            redPageNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.gree_red_page_ico, 0, 0, 0);

            reviewsNum.setText(item.getReviews() + "");
            reviewsNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.review_ico, 0, 0, 0);

            zanNum.setText(item.getGoodNum() + "");
            zanNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.gree_zan_ico, 0, 0, 0);

            // Tagging the view with its first image URL lets the async callback below detect that
            // the cell has since been rebound to another item.
            discoverLogo.setTag(R.id.discover_logo, item.getImages().split(",")[0]);
            ImageSize imageSize = imageSizeDb.getSize(item.getImages().split(",")[0]);
            // No cached size: load the bitmap, store its dimensions on the item and in
            // ImageSizeDb, then size and fill the view.
            if (imageSize == null) {
                Glide.with(mContext).load(item.getImages().split(",")[0])
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource,
                                                        GlideAnimation<? super Bitmap> glideAnimation) {
                                item.setWidth(resource.getWidth());
                                item.setHeight(resource.getHeight());
                                imageSizeDb.saveImageSize(new ImageSize(item.getImages().split(",")[0],
                                        item.getWidth(), item.getHeight()));
                                // The size is saved before this check, so even a stale callback
                                // lets later binds take the cached branch.
                                if (!item.getImages().split(",")[0].equals(discoverLogo.getTag(R.id.discover_logo))) {
                                    return;
                                }

                                ViewGroup.LayoutParams layoutParams = discoverLogo.getLayoutParams();
                                layoutParams.width = size;
                                // The height keeps the bitmap's ratio at the fixed width: an
                                // 800x600 image at width 516 gets 516 * 0.75 = 387.
                                layoutParams.height = (int) (size * (Float.valueOf(item.getHeight()) / Float.valueOf(item.getWidth())));
                                discoverLogo.setLayoutParams(layoutParams);
                                discoverLogo.setImageBitmap(resource);
                            }
                        });
            } else {
                // Cached size: the view is sized before Glide loads, so the cell takes its final
                // height while ic_empty_ico shows as the placeholder.
                ViewGroup.LayoutParams layoutParams = discoverLogo.getLayoutParams();
                layoutParams.width = size;
                layoutParams.height = (int) (size * (Float.valueOf(imageSize.getHeight()) / Float.valueOf(imageSize.getWidth())));
                discoverLogo.setLayoutParams(layoutParams);
                Glide.with(mContext).load(item.getImages().split(",")[0])
                        .placeholder(R.drawable.ic_empty_ico)
                        .into(discoverLogo);
            }

            // Own dynamics never show the close icon; others show it until CanReadDb reports the
            // id as read.
            if (isMine) {
                privateClose.setVisibility(View.GONE);
            } else {
                privateClose.setVisibility(canReadDb.hasRead(item.getFriendDynId()) ? View.GONE : View.VISIBLE);
            }
        }
    }
}
