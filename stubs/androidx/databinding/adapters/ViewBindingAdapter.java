/*
 * Stand-in for ViewBindingAdapter of androidx.databinding:databinding-adapters, which is not served
 * here: the android:background setter the generated bindings call.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
