/*
 * Footer that shows a tip string.
 */
package cn.galvovia.mobile.view.commenfoot;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CommonFootView extends TextView {

    public CommonFootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes a string resource id, not text; setText looks the id up, and an id with no string
     * throws.
     */
    public void setTips(int resId) {
        setText(resId);
    }
}
