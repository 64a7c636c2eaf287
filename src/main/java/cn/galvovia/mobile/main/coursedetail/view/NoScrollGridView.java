/*
 * A GridView whose touch handling can be switched off. When scrollable is false, all three touch
 * hooks return false without running the GridView logic, so the grid neither scrolls nor reacts to
 * taps.
 */
package cn.galvovia.mobile.main.coursedetail.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public final class NoScrollGridView extends GridView{
    /**
     * Defaults to true, so the grid acts as a plain GridView until setScrollable(false) is called.
     */
    private boolean scrollable = true;

    public NoScrollGridView(Context ctx, AttributeSet attr) {
        super(ctx, attr);
    }

    public final boolean getScrollable() {
        return scrollable;
    }

    public final void setScrollable( boolean value) {
        scrollable = value;
    }



    public boolean dispatchTouchEvent(MotionEvent ev) {

        return this.scrollable && super.dispatchTouchEvent(ev);
    }

    public boolean onInterceptTouchEvent( MotionEvent event) {
        return this.scrollable && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent( MotionEvent event) {
        return this.scrollable && super.onTouchEvent(event);
    }
}
