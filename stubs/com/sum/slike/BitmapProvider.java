package com.sum.slike;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Stand-in for the slike library's BitmapProvider (com.sum.slike is not served from Maven Central):
 * supplies the pictures a SuperLikeLayout bursts. Built once (MineApp.provider) with
 * new BitmapProvider.Builder(context).build(), which sets no drawables, so it gives the platform star.
 */
public class BitmapProvider {

    public interface Provider {
        Bitmap getRandomBitmap();
    }

    public static class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Provider build() {
            final Bitmap star = BitmapFactory.decodeResource(context.getResources(), android.R.drawable.star_big_on);
            return () -> star;
        }
    }
}
