/*
 * Stand-in for Converters of androidx.databinding:databinding-adapters, which is not served here:
 * the colour-to-drawable conversion the generated bindings call for a colour used as a background.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
