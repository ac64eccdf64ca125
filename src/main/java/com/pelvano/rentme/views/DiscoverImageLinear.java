/*
 * Shows a feed item's pictures or video cover inside a caller-supplied LinearLayout, picking one
 * of several layouts by how many images the item has. The constructor inflates the layout once and
 * keeps references to every container and image view, and setDiscoverImage can then be called
 * again for each item to rebind those same views. Taps on a picture report through
 * CallBack.photosNew and open the static imageBrowser viewer at the tapped index; a tap on the
 * play button reports through CallBack.video. A long press inside the viewer can send a save
 * request as a broadcast.
 */
package com.pelvano.rentme.views;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.listeners.OnLongClickListener;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.views.MyGridView;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.ui.adapter.DynGroundImageAdapter;
import com.pelvano.rentme.windows.TextViewPW;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Construct it first, then call setDiscoverImage for each item; every view field is filled only by
 * the constructor.
 */
public class DiscoverImageLinear {

    /**
     * Used as the Glide request context, as the host for the image browser and as the sender of
     * the save broadcast.
     */
    private RxAppCompatActivity mContext;

    /**
     * The three layout groups: imageList is a grid for 2 or 4 images and for the other counts not
     * handled on their own, imageThreeRelative is for exactly 3 and imageFireLinear is for exactly
     * 5.
     */
    private MyGridView imageList;
    private RelativeLayout imageThreeRelative;
    private LinearLayout imageFireLinear;

    private ImageView imageOne;
    private ImageView btnPlay;
    private ImageView imageThree1;
    private ImageView imageThree2;
    private ImageView imageThree3;
    private ImageView imageFire1;
    private ImageView imageFire2;
    private ImageView imageFire3;
    private ImageView imageFire4;
    private ImageView imageFire5;
    /**
     * Kept so that the next binding can cancel a cover or single-image load that has not finished
     * yet.
     */
    private SimpleTarget<Bitmap> imageOneTarget;

    /**
     * Inflates with no parent and then adds the result to mLyImage, so the views are attached as
     * soon as the object exists.
     */
    public DiscoverImageLinear(RxAppCompatActivity mContext, LinearLayout mLyImage) {
        this.mContext = mContext;
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_discover_image, null);

        imageList = view.findViewById(R.id.image_list);
        imageThreeRelative = view.findViewById(R.id.image_three_relative);
        imageFireLinear = view.findViewById(R.id.image_fire_linear);

        imageOne = view.findViewById(R.id.image_one);
        btnPlay = view.findViewById(R.id.btn_play);
        imageThree1 = view.findViewById(R.id.image_three_1);
        imageThree2 = view.findViewById(R.id.image_three_2);
        imageThree3 = view.findViewById(R.id.image_three_3);
        imageFire1 = view.findViewById(R.id.image_fire_1);
        imageFire2 = view.findViewById(R.id.image_fire_2);
        imageFire3 = view.findViewById(R.id.image_fire_3);
        imageFire4 = view.findViewById(R.id.image_fire_4);
        imageFire5 = view.findViewById(R.id.image_fire_5);

        mLyImage.addView(view);
    }

    /**
     * The video URL takes priority over the image count, and an image count of 0 with no video
     * leaves every group hidden.
     */
    public void setDiscoverImage(Discover info, CallBack callBack) {
        // Hides every group first so that nothing from the previous item's layout stays visible
        // when the new item uses a different branch.
        imageOne.setVisibility(View.GONE);
        btnPlay.setVisibility(View.GONE);
        imageList.setVisibility(View.GONE);
        imageThreeRelative.setVisibility(View.GONE);
        imageFireLinear.setVisibility(View.GONE);
        // Without this clear, a bitmap still loading for the previous item could arrive later and
        // overwrite imageOne with the wrong picture.
        if (imageOneTarget != null) {
            Glide.clear(imageOneTarget);
            imageOneTarget = null;
        }

        // Branches below index this array up to getImageSize() - 1 (at most 8 for the over-nine
        // case), so the comma list must hold at least that many entries or indexing throws.
        String[] imageArray = info.getImages().split(",");
        if (!info.getVideoUrl().isEmpty()) {
            imageOne.setVisibility(View.VISIBLE);
            btnPlay.setVisibility(View.VISIBLE);
            // Removes any photo-viewer click left on imageOne from an earlier single-image
            // binding, so only btnPlay reacts for a video item.
            imageOne.setOnClickListener(null);
            imageOneTarget = Glide.with(mContext).load(imageArray[0].replace("YM0000", "430X430")).asBitmap().error(R.drawable.ic_empty_ico).placeholder(R.drawable.ic_empty_ico).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    ViewGroup.LayoutParams layoutParams = imageOne.getLayoutParams();
                    // Keeps the bitmap's aspect ratio at full width W; for example, an 800 by 600
                    // bitmap with W of 1080 gives 1080 * (600 / 800) = 810 pixels of height.
                    layoutParams.height = (int) (BaseActivity.W * (Float.valueOf(bitmap.getHeight()) / Float.valueOf(bitmap.getWidth())));
                    layoutParams.width = BaseActivity.W;
                    imageOne.setLayoutParams(layoutParams);
                    imageOne.setImageBitmap(bitmap);
                }
            });
            // Only reports to the caller; playback itself is not started here.
            btnPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callBack.video();
                }
            });
        } else if (info.getImageSize() != 0) {
            // Single image: it gets the same aspect-ratio sizing as the video cover, and a tap
            // opens the viewer at index 0.
            if (info.getImageSize() == 1) {
                imageOne.setVisibility(View.VISIBLE);
                imageOneTarget = Glide.with(mContext).load(imageArray[0].replace("YM0000", "430X430")).asBitmap().error(R.drawable.ic_empty_ico).placeholder(R.drawable.ic_empty_ico).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        ViewGroup.LayoutParams layoutParams = imageOne.getLayoutParams();
                        layoutParams.height = (int) (BaseActivity.W * (Float.valueOf(bitmap.getHeight()) / Float.valueOf(bitmap.getWidth())));
                        layoutParams.width = BaseActivity.W;
                        imageOne.setLayoutParams(layoutParams);
                        imageOne.setImageBitmap(bitmap);
                    }
                });
                imageOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callBack.photosNew();
                        imageBrowser(mContext, imageOne, info.getImages(), 0);
                    }
                });
            } else if (info.getImageSize() == 2 || info.getImageSize() == 4) {
                imageList.setVisibility(View.VISIBLE);
                // Two and four images share a two-column grid, so four images fill a 2 by 2 block.
                DynGroundImageAdapter adapterImage = new DynGroundImageAdapter(mContext, 2);
                imageList.setNumColumns(2);
                imageList.setHorizontalSpacing(20);
                imageList.setVerticalSpacing(20);
                adapterImage.setListData(Arrays.asList(imageArray));
                imageList.setAdapter(adapterImage);
            } else if (info.getImageSize() == 3) {
                imageThreeRelative.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params1 = imageThree1.getLayoutParams();
                // The first image is a square 60 percent of W wide; with W of 1080 that is 648
                // pixels.
                params1.height = (int) (BaseActivity.W * 0.6);
                params1.width = (int) (BaseActivity.W * 0.6);
                imageThree1.setLayoutParams(params1);
                Glide.with(mContext).load(imageArray[0]).error(R.drawable.ic_empty_ico).placeholder(R.drawable.ic_empty_ico).centerCrop().into(imageThree1);
                // The other two squares take 30 percent of W less 60 units scaled from a 1080-wide
                // design; with W of 1080 that is (1080 - 60) * 0.3 = 306 pixels each.
                int params23 = (int) ((BaseActivity.W - (BaseActivity.W / 1080f) * 60) * 0.3);
                ViewGroup.LayoutParams params2 = imageThree2.getLayoutParams();
                params2.height = params23;
                params2.width = params23;
                imageThree2.setLayoutParams(params2);
                ViewGroup.LayoutParams params3 = imageThree3.getLayoutParams();
                params3.height = params23;
                params3.width = params23;
                imageThree3.setLayoutParams(params3);
                Glide.with(mContext).load(imageArray[1]).error(R.drawable.ic_empty_ico).placeholder(R.drawable.ic_empty_ico).centerCrop().into(imageThree2);
                Glide.with(mContext).load(imageArray[2]).error(R.drawable.ic_empty_ico).placeholder(R.drawable.ic_empty_ico).centerCrop().into(imageThree3);

                // Each view passes its own fixed index into the full comma list, so the viewer
                // opens on the tapped picture.
                imageThree1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callBack.photosNew();
                        imageBrowser(mContext, imageThree1, info.getImages(), 0);
                    }
                });
                imageThree2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callBack.photosNew();
                        imageBrowser(mContext, imageThree2, info.getImages(), 1);
                    }
                });
                imageThree3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callBack.photosNew();
                        imageBrowser(mContext, imageThree3, info.getImages(), 2);
                    }
                });
            } else if (info.getImageSize() == 5) {
                imageFireLinear.setVisibility(View.VISIBLE);
                // Two larger squares and three smaller ones; with W of 1080, params23 is 540 - 48
                // = 492 and params45 is 360 - 38 = 322 pixels.
                int params23 = (int) (BaseActivity.W / 2 - (BaseActivity.W / 1080f) * 48);
                int params45 = (int) (BaseActivity.W / 3 - (BaseActivity.W / 1080f) * 38);
                ViewGroup.LayoutParams params1 = imageFire1.getLayoutParams();
                params1.height = params23;
                params1.width = params23;
                imageFire1.setLayoutParams(params1);
                ViewGroup.LayoutParams params2 = imageFire2.getLayoutParams();
                params2.height = params23;
                params2.width = params23;
                imageFire2.setLayoutParams(params2);
                ViewGroup.LayoutParams params3 = imageFire3.getLayoutParams();
                params3.height = params45;
                params3.width = params45;
                imageFire3.setLayoutParams(params3);
                ViewGroup.LayoutParams params4 = imageFire4.getLayoutParams();
                params4.height = params45;
                params4.width = params45;
                imageFire4.setLayoutParams(params4);
                ViewGroup.LayoutParams params5 = imageFire5.getLayoutParams();
                params5.height = params45;
                params5.width = params45;
                imageFire5.setLayoutParams(params5);
                Glide.with(mContext).load(imageArray[0]).error(R.drawable.ic_empty_ico).placeholder(R.drawable.ic_empty_ico).centerCrop().into(imageFire1);
                Glide.with(mContext).load(imageArray[1]).error(R.drawable.ic_empty_ico).placeholder(R.drawable.ic_empty_ico).centerCrop().into(imageFire2);
                Glide.with(mContext).load(imageArray[2]).error(R.drawable.ic_empty_ico).placeholder(R.drawable.ic_empty_ico).centerCrop().into(imageFire3);
                Glide.with(mContext).load(imageArray[3]).error(R.drawable.ic_empty_ico).placeholder(R.drawable.ic_empty_ico).centerCrop().into(imageFire4);
                Glide.with(mContext).load(imageArray[4]).error(R.drawable.ic_empty_ico).placeholder(R.drawable.ic_empty_ico).centerCrop().into(imageFire5);
                imageFire1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callBack.photosNew();
                        imageBrowser(mContext, imageFire1, info.getImages(), 0);
                    }
                });
                imageFire2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callBack.photosNew();
                        imageBrowser(mContext, imageFire2, info.getImages(), 1);
                    }
                });
                imageFire3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callBack.photosNew();
                        imageBrowser(mContext, imageFire3, info.getImages(), 2);
                    }
                });
                imageFire4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callBack.photosNew();
                        imageBrowser(mContext, imageFire4, info.getImages(), 3);
                    }
                });
                imageFire5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callBack.photosNew();
                        imageBrowser(mContext, imageFire5, info.getImages(), 4);
                    }
                });
            } else if (info.getImageSize() > 9) {
                // More than nine images: the grid shows only the first nine in three columns.
                imageList.setVisibility(View.VISIBLE);
                List<String> images9 = new ArrayList<>();
                String lastImage = "";
                // Copies indices 0 to 8 in order and remembers the ninth image, so grid positions
                // still match indices in the full list.
                for (int i = 0; i < 9; i++) {
                    images9.add(imageArray[i]);
                    if (i == 8) {
                        lastImage = imageArray[i];
                    }
                }
                DynGroundImageAdapter adapterImageMore = new DynGroundImageAdapter(mContext, 3);
                // The adapter gets the total count and the ninth image along with the nine-item
                // list.
                adapterImageMore.setImageSize(info.getImageSize());
                adapterImageMore.setLastImage(lastImage);
                imageList.setNumColumns(3);
                imageList.setHorizontalSpacing(20);
                imageList.setVerticalSpacing(20);
                adapterImageMore.setListData(images9);
                imageList.setAdapter(adapterImageMore);
            } else {
                // Every other count (six to nine) shows every image in a three-column grid.
                imageList.setVisibility(View.VISIBLE);
                DynGroundImageAdapter adapterImageMore = new DynGroundImageAdapter(mContext, 3);
                imageList.setNumColumns(3);
                imageList.setHorizontalSpacing(20);
                imageList.setVerticalSpacing(20);
                adapterImageMore.setListData(Arrays.asList(imageArray));
                imageList.setAdapter(adapterImageMore);
            }
            // Set for every nonzero count, including the branches where the grid is hidden;
            // position i is used as the index into the full image list, which holds because the
            // grid data starts at the first image.
            imageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Each grid cell must contain an ImageView with id logo, which the viewer uses
                    // as the view it opens from.
                    ImageView imageView = view.findViewById(R.id.logo);
                    callBack.photosNew();
                    imageBrowser(mContext, imageView, info.getImages(), i);
                }
            });
        }
    }

    /**
     * Implemented by the caller to react to taps; photosNew runs before the viewer opens.
     */
    public interface CallBack {

        void photosNew();

        void video();
    }

    /**
     * Static, so other code can open the same viewer from a comma-joined URL string and a start
     * index. Long-pressing a picture asks for confirmation before a save request is broadcast.
     */
    public static void imageBrowser(RxAppCompatActivity mContext, View view, String images, int currentPosition) {
        ArrayList<String> imageList = new ArrayList<>();
        // Splits the string again rather than reusing the caller's array, because only the joined
        // string is passed in.
        String[] imageArray = images.split(",");
        Collections.addAll(imageList, imageArray);
        // Builds the viewer with a depth-page transition, circle indicator and Glide-based engine,
        // then shows it from the tapped view.
        MNImageBrowser.with(mContext)
                .setTransformType(ImageBrowserConfig.TransformType.Transform_DepthPage)
                .setIndicatorType(ImageBrowserConfig.IndicatorType.Indicator_Circle)
                .setCurrentPosition(currentPosition)
                .setImageEngine(new GlideImageEngine())
                .setImageList(imageList)
                .setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public void onLongClick(final FragmentActivity activity, ImageView imageView, int position, final String imageUrl) {
                        // Uses the outer mContext rather than the activity passed in, so the
                        // prompt and the broadcast both come from the caller's activity.
                        new TextViewPW(mContext, imageView, "保存图片", "是否保存这张图片？", new TextViewPW.CallBack() {
                            @Override
                            public void sureBack() {
                                // The save is not done here; a broadcast with action
                                // rentme_saveImage carries the long-pressed image's URL under the
                                // extra key imageUrl.
                                Intent saveImage = new Intent("rentme_saveImage");
                                saveImage.putExtra("imageUrl", imageUrl);
                                mContext.sendBroadcast(saveImage);
                            }

                            // Cancelling only dismisses the prompt and sends nothing.
                            @Override
                            public void cancelBack() {
                            }
                        });
                    }
                })
                .show(view);
    }
}
