/*
 * Binds a timeline of Discover posts. Each row shows the day and month cut from createTime, a year
 * header only where the year differs from the row above, the post text, and one of four image
 * layouts picked by getImageSize(). All image sizes derive from a base edge of 280/1080 of
 * BaseActivity.W, halved for multi-image tiles. Images come from the comma-separated image string
 * and are loaded by Glide with a GlideRoundTransform of 4.
 */
package com.pelvano.rentme.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.GlideRoundTransform;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.Discover;

import java.util.List;

public class PersonDynListAdapter extends BaseQuickAdapter<Discover> {

    /**
     * Base edge of the image grid, recomputed on each bind; with W = 1080 it is 280, so halved
     * tiles are 140.
     */
    private int size = 0;

    public PersonDynListAdapter(List<Discover> data) {
        super(R.layout.item_person_dyn_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Discover item) {
        TextView dateYear = helper.getView(R.id.date_year);
        size = (int) (BaseActivity.W / 1080f * 280f);
        // Hidden first because a recycled holder may still show the header from the row it bound
        // before.
        dateYear.setVisibility(View.GONE);
        // Row 0 always shows its year; later rows compare the first four characters of createTime
        // with the previous item in getData(), so if rows 0 and 1 share that prefix and row 2
        // differs, headers show on rows 0 and 2 only.
        if (helper.getAdapterPosition() == 0) {
            dateYear.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.equals(item.getCreateTime().substring(0, 4), getData().get(helper.getAdapterPosition() - 1).getCreateTime().substring(0, 4))) {
                dateYear.setVisibility(View.VISIBLE);
            }
        }
        dateYear.setText(item.getCreateTime().substring(0, 4) + "年");
        // createTime is read by fixed offsets, 0–4 for the year, 5–7 for the month and 8–10 for
        // the day, so it needs at least 10 characters in that order; Integer.valueOf drops a
        // month's leading zero, turning 03 into 3.
        helper.setText(R.id.date_day, item.getCreateTime().substring(8, 10))
                .setText(R.id.date_month, Integer.valueOf(item.getCreateTime().substring(5, 7)) + "月")
                .setText(R.id.dyn_text, item.getText())
                .setVisible(R.id.image_relative, item.getImageSize() != 0)
                .setVisible(R.id.image_1, item.getImageSize() == 1)
                .setVisible(R.id.image_2_linear, item.getImageSize() == 2)
                .setVisible(R.id.image_3_linear, item.getImageSize() == 3)
                .setVisible(R.id.image_4_linear, item.getImageSize() > 3);
        // All ten image views are fetched on every bind, but only the group matching the count
        // gets new params and images; the other groups are hidden by the visibility calls above.
        final ImageView image1 = helper.getView(R.id.image_1);
        final ImageView image21 = helper.getView(R.id.image_21);
        final ImageView image22 = helper.getView(R.id.image_22);
        final ImageView image31 = helper.getView(R.id.image_31);
        final ImageView image32 = helper.getView(R.id.image_32);
        final ImageView image33 = helper.getView(R.id.image_33);
        final ImageView image41 = helper.getView(R.id.image_41);
        final ImageView image42 = helper.getView(R.id.image_42);
        final ImageView image43 = helper.getView(R.id.image_43);
        final ImageView image44 = helper.getView(R.id.image_44);
        // The branch follows getImageSize(), not the length of the split array, so the images
        // string must hold at least that many entries, up to four, or indexing throws.
        if (item.getImageSize() > 0) {
            String[] images = item.getImages().split(",");
            if (item.getImageSize() == 1) {
                // One image fills a size × size square, e.g. 280 × 280 when W = 1080.
                ViewGroup.LayoutParams params = image1.getLayoutParams();
                params.height = size;
                params.width = size;
                image1.setLayoutParams(params);
                Glide.with(mContext).load(images[0].replace("YM0000", "430X430"))
                        .centerCrop()
                        .transform(new GlideRoundTransform(mContext, 4))
                        .into(image1);
            } else if (item.getImageSize() == 2) {
                // One params object is given to both views, so each is size/2 wide by size high,
                // e.g. 140 × 280; these two loads use the raw URL without the YM0000 replacement
                // or centerCrop.
                ViewGroup.LayoutParams params = image21.getLayoutParams();
                params.height = size;
                params.width = size / 2;
                image21.setLayoutParams(params);
                image22.setLayoutParams(params);
                Glide.with(mContext).load(images[0])
                        .transform(new GlideRoundTransform(mContext, 4))
                        .into(image21);
                Glide.with(mContext).load(images[1])
                        .transform(new GlideRoundTransform(mContext, 4))
                        .into(image22);
            } else if (item.getImageSize() == 3) {
                // With three images the first is a tall tile, size/2 wide by size high, loaded
                // from the raw URL.
                ViewGroup.LayoutParams params = image31.getLayoutParams();
                params.height = size;
                params.width = size / 2;
                image31.setLayoutParams(params);
                Glide.with(mContext).load(images[0])
                        .transform(new GlideRoundTransform(mContext, 4))
                        .into(image31);
                // The second and third share one size/2 square params object, e.g. 140 × 140, and
                // load with YM0000 replaced by 430X430.
                ViewGroup.LayoutParams params1 = image32.getLayoutParams();
                params1.height = size / 2;
                params1.width = size / 2;
                image32.setLayoutParams(params1);
                image33.setLayoutParams(params1);
                Glide.with(mContext).load(images[1].replace("YM0000", "430X430"))
                        .centerCrop()
                        .transform(new GlideRoundTransform(mContext, 4))
                        .into(image32);
                Glide.with(mContext).load(images[2].replace("YM0000", "430X430"))
                        .centerCrop()
                        .transform(new GlideRoundTransform(mContext, 4))
                        .into(image33);
            } else if (item.getImageSize() > 3) {
                // Four or more: the first four entries each get a size/2 square from one shared
                // params object; any entries past the fourth are not shown.
                ViewGroup.LayoutParams params = image41.getLayoutParams();
                params.height = size / 2;
                params.width = size / 2;
                image41.setLayoutParams(params);
                image42.setLayoutParams(params);
                image43.setLayoutParams(params);
                image44.setLayoutParams(params);
                Glide.with(mContext).load(images[0].replace("YM0000", "430X430"))
                        .centerCrop()
                        .transform(new GlideRoundTransform(mContext, 4))
                        .into(image41);
                Glide.with(mContext).load(images[1].replace("YM0000", "430X430"))
                        .centerCrop()
                        .transform(new GlideRoundTransform(mContext, 4))
                        .into(image42);
                Glide.with(mContext).load(images[2].replace("YM0000", "430X430"))
                        .centerCrop()
                        .transform(new GlideRoundTransform(mContext, 4))
                        .into(image43);
                Glide.with(mContext).load(images[3].replace("YM0000", "430X430"))
                        .centerCrop()
                        .transform(new GlideRoundTransform(mContext, 4))
                        .into(image44);
            }
        }
    }
}
