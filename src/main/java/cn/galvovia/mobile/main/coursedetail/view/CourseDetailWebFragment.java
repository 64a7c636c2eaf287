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
    private Boolean webInitialized = false;

    /**
     * Enables JavaScript, script-opened windows and multiple windows, attaches default clients,
     * then loads the bean's detail_url. It returns quietly when the fragment has no view or the
     * web view is absent.
     */
    public final void loadDetailUrl(CourseDetailBean it) {
        View root = getView();
        if (root == null || root.findViewById(R.id.courseDetailWebview) == null) {
            return;
        }
        ((WebView)root.findViewById(R.id.courseDetailWebview)).getSettings().setJavaScriptEnabled(true);
        ((WebView)root.findViewById(R.id.courseDetailWebview)).getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        ((WebView)root.findViewById(R.id.courseDetailWebview)).getSettings().setSupportMultipleWindows(true);

        ((WebView)root.findViewById(R.id.courseDetailWebview)).setWebViewClient(new WebViewClient());
        ((WebView)root.findViewById(R.id.courseDetailWebview)).setWebChromeClient(new WebChromeClient());
        WebView webView = (WebView)root.findViewById(R.id.courseDetailWebview);
        String detailUrl = it != null ? it.getDetail_url() : null;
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
        CourseDetailBean it = this.courseDetail;
        if (it != null) {
            loadDetailUrl(it);
        }
    }

    public final void updateDetail( CourseDetailBean it) {
        this.courseDetail = it;
        if (Boolean.TRUE.equals(this.webInitialized)) {
            this.loadDetailUrl(it);
        }
    }

}
