/*
 * Compound view base: inflates getLayoutId into itself, then runs initView and initInnerEvent.
 */
package com.fensator.base.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseWidget extends FrameLayout {
    private View view;

    public BaseWidget(Context context) {
        // Delegates with no attributes.
        this(context, null);
    }

    public BaseWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated unattached and then added, so the layout's root takes its layout params from
        // this FrameLayout.
        view = LayoutInflater.from(context).inflate(getLayoutId(), this, false);
        addView(view);
        // These run inside the super constructor, before a subclass's field initializers, which
        // would overwrite anything these methods set.
        initView();
        initInnerEvent();
    }

    public View getView() {
        return view;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initInnerEvent();
}
