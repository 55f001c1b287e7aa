/*
 * Wraps ViewPager touch handling so that an IllegalArgumentException thrown while intercepting or
 * handling a touch is caught instead of propagating.
 */
package lorvabex.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {

        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException ex) {

            // Not intercepting leaves the event to the child views.
            return false;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException ex) {

            // False reports the event as not handled by the pager.
            return false;
        }
    }
}
