/*
 * Shows a course's detail page in a WebView. The bean can arrive before or after the view exists.
 * updateDetail stores it and loads it at once only after init has set webInitialized. Otherwise
 * initData loads the stored bean later.
 */
package cn.galvovia.mobile.main.coursedetail.view;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.galvovia.mobile.R;
import cn.galvovia.mobile.main.coursedetail.bean.CourseDetailBean;

import com.fensator.base.base.BaseFragment;

import java.util.Objects;

public final class CourseDetailWebFragment extends BaseFragment {
    private CourseDetailBean courseDetail;
    /**
     * Set by init. Until then, updateDetail only stores the bean and leaves initData to load it.
     */
    private boolean webInitialized = false;

    /**
     * Enables JavaScript, script-opened windows and multiple windows, attaches default clients,
     * then loads the bean's detail_url. It returns quietly when the fragment has no view or the
     * web view is absent.
     */
    public final void loadDetailUrl(CourseDetailBean detail) {
        View root = getView();
        WebView webView = root == null ? null : root.findViewById(R.id.courseDetailWebview);
        if (webView == null) {
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(true);

        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        String detailUrl = detail != null ? detail.getDetail_url() : null;
        // A null bean or a null detail_url throws NullPointerException here.
        Objects.requireNonNull(detailUrl);
        webView.loadUrl(detailUrl);
    }


    public int getLayoutId() {
        return 2131493286;
    }

    public void initEvent() {
    }

    public void init() {
        this.webInitialized = true;
    }

    public void initData() {
        CourseDetailBean detail = this.courseDetail;
        if (detail != null) {
            loadDetailUrl(detail);
        }
    }

    public final void updateDetail( CourseDetailBean detail) {
        this.courseDetail = detail;
        if (this.webInitialized) {
            this.loadDetailUrl(detail);
        }
    }

}
