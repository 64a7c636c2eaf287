/*
 * A bottom-anchored dialog that renders the HTML string from setContent in a WebView and is closed
 * by a text view. It matches CourseWebDialog apart from its layout and the type of its close view.
 */
package cn.galvovia.mobile.main.coursedetail.view;

import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.baijiayun.live.ui.R;
import com.fensator.base.base.BaseDialogFragment;

import java.util.Objects;

public final class CourseHtmlDialog extends BaseDialogFragment {
    /**
     * Defaults to empty; setting null makes initData throw on requireNonNull.
     */
    private String content = "";
    private WebView webView;
    private TextView closeView;

    public final void setContent( String value) {
        content = value;
    }

    protected void initView() {
        this.webView = this.getmView().findViewById(R.id.webview);
        this.closeView = this.getmView().findViewById(com.hyphenate.easecallkit.R.id.close);
    }

    protected void initData() {
        if (this.webView != null) {
            // The string is read only here, so calling setContent after this point does not change
            // the page.
            this.webView.loadDataWithBaseURL(null, Objects.requireNonNull(this.content), "text/html", "UTF-8", null);
        }

    }

    protected void initEvent() {
        if (this.closeView != null) {
            this.closeView.setOnClickListener((view)->{
                // Routing through the static onCloseClick simply dismisses this dialog.
                onCloseClick( this, view);
            });
        }

    }



    private static final void onCloseClick(CourseHtmlDialog dialog, View view) {
        dialog.dismiss();
    }

    protected int getLayoutId() {
        return 2131493178;
    }

    protected int setGravity() {
        return Gravity.BOTTOM;
    }
}
