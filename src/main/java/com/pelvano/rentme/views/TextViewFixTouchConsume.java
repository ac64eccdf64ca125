/*
 * Makes a TextView consume a touch only when it lands on a ClickableSpan. onTouchEvent clears
 * linkHit, lets the superclass pass the event to the movement method, and returns linkHit.
 * LocalLinkMovementMethod sets linkHit when the touched character lies in a span, so other touches
 * return false and reach the parent, such as a list item. This works only when
 * LocalLinkMovementMethod is the installed movement method.
 */
package com.pelvano.rentme.views;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 带可点击用户名的 TextView：只有点中链接时才消费触摸，点在别处时事件交给列表项，
 * 列表的点击和长按不受影响。配合 LocalLinkMovementMethod 使用。
 */
public class TextViewFixTouchConsume extends AppCompatTextView {
    // 本次触摸是否点中了链接
    boolean linkHit;

    public TextViewFixTouchConsume(Context context) {
        super(context);
    }

    public TextViewFixTouchConsume(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reset on every event so a hit from an earlier event does not carry over.
        linkHit = false;
        // The superclass result is discarded; consumption is decided by linkHit alone.
        super.onTouchEvent(event);
        return linkHit;
    }

    public static class LocalLinkMovementMethod extends LinkMovementMethod {
        private static LocalLinkMovementMethod sInstance;

        /**
         * Lazily creates one shared instance; it holds no per-view state, so all text views can
         * use it.
         */
        public static LocalLinkMovementMethod getInstance_2() {
            if (sInstance == null)
                sInstance = new LocalLinkMovementMethod();
            return sInstance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            // Only DOWN and UP are mapped to spans; other actions get the default Touch handling
            // and its result.
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN)
                return Touch.onTouchEvent(widget, buffer, event);
            // 触摸点所在的字符
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            // Like x above, padding is subtracted and scroll added to turn view coordinates into
            // layout coordinates.
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            // Gives the character nearest the point on that line, so a touch just past the end of
            // a line can still hit a span ending there.
            int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            // No span: clear any highlight left from DOWN and return false so the touch is not
            // consumed.
            if (links.length == 0) {
                Selection.removeSelection(buffer);
                Touch.onTouchEvent(widget, buffer, event);
                return false;
            }
            if (action == MotionEvent.ACTION_UP) {
                // If several spans overlap the offset, only the first is clicked.
                links[0].onClick(widget);
            } else {
                // On DOWN the span's range is selected, which highlights it while pressed.
                Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
            }
            // Only this class gets the flag; for any other TextView the true return is the only
            // signal.
            if (widget instanceof TextViewFixTouchConsume)
                ((TextViewFixTouchConsume) widget).linkHit = true;
            return true;
        }
    }
}
