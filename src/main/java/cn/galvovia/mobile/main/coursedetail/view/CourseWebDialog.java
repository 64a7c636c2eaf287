/*
 * A bottom-anchored dialog that renders an HTML string in a WebView and closes from a button. The
 * string is read only in initData, so setContent must be called before that runs.
 */
package cn.galvovia.mobile.main.coursedetail.view;

import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.baijiayun.live.ui.R;
import com.fensator.base.base.BaseDialogFragment;

import java.util.Objects;

public final class CourseWebDialog extends BaseDialogFragment {
    /**
     * Empty by default. A null passed to setContent makes initData throw on requireNonNull.
     */
    private String content = "";
    private WebView webView;
    private Button closeButton;

    public final void setContent( String value) {
        content = value;
    }

    protected void initView() {
        View contentView = this.getmView();
        webView = contentView.findViewById(R.id.webview);

        // The close button's id comes from a different library's R class than the web view's id.
        closeButton = contentView.findViewById(com.hyphenate.easecallkit.R.id.close);
    }

    protected void initData() {
        if (webView != null) {
            // The page is built from the string itself, declared as UTF-8 HTML.
            webView.loadDataWithBaseURL(null, Objects.requireNonNull(content), "text/html", "UTF-8", null);
        }

    }

    protected void initEvent() {
        if (closeButton != null) {
            closeButton.setOnClickListener( (view) -> {
                    this.dismiss();
            });
        }

    }

    protected int getLayoutId() {
        return 2131493177;
    }

    protected int setGravity() {
        return Gravity.BOTTOM;
    }
}
