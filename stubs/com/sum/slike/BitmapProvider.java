package com.sum.slike;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Random;

/**
 * Stand-in for the slike library's BitmapProvider (com.sum.slike is not served from Maven Central):
 * supplies the pictures a SuperLikeLayout bursts. Built once (MineApp.provider) with
 * new BitmapProvider.Builder(context).setDrawableArray(ids).build(); without drawables it uses the
 * platform star.
 */
public class BitmapProvider {

    public interface Provider {
        Bitmap getRandomBitmap();
    }

    public static class Builder {

        private final Context context;
        private int[] drawableArray = {android.R.drawable.star_big_on};

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setDrawableArray(int[] drawableArray) {
            this.drawableArray = drawableArray;
            return this;
        }

        public Provider build() {
            final Bitmap[] bitmaps = new Bitmap[drawableArray.length];
            for (int i = 0; i < drawableArray.length; i++) {
                bitmaps[i] = BitmapFactory.decodeResource(context.getResources(), drawableArray[i]);
            }
            final Random random = new Random();
            return () -> bitmaps[random.nextInt(bitmaps.length)];
        }
    }
}
