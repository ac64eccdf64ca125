/*
 * Stand-in for CompoundButtonBindingAdapter of androidx.databinding:databinding-adapters, which is
 * not served here: the android:checked setter the generated bindings call.
 */
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {

    // Only a change is set, so the button's own listener does not fire on every rebind.
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
