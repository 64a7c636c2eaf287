/*
 * Shows a purchasable course's summary: cover, name, description, counts, expiry, a grid of
 * content items, an optional audition button and an optional agreement link. The bean may arrive
 * before or after the view is ready. setCourseDetail renders immediately only after init has set
 * initialized; otherwise initData renders the stored bean. Taps on the back, agreement and content
 * views finish the activity, open an HTML agreement dialog, or open a purchase dialog. Each dialog
 * is a single instance that is refilled and shown again on every tap.
 */
package cn.galvovia.mobile.main.coursedetail.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.galvovia.mobile.R;
import cn.galvovia.mobile.base.MainApplication;
import cn.galvovia.mobile.course.record.discuss.GridLayoutHelper;
import cn.galvovia.mobile.main.coursedetail.adapter.CourseDetailAdapter;
import cn.galvovia.mobile.main.coursedetail.bean.CourseDetailBean;
import cn.galvovia.mobile.main.coursedetail.bean.CourseDetailItem;
import cn.galvovia.mobile.main.coursedetail.preview.view.PreviewActivity;
import cn.galvovia.mobile.view.commenfoot.CommonFootView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.fensator.base.base.BaseFragment;

import java.util.ArrayList;

public final class CourseDetailFragment extends BaseFragment {
    /**
     * Kept for the fragment's lifetime; showAgreementDialog refills it on each call.
     */
    private final CourseWebDialog agreementDialog = new CourseWebDialog();
    /**
     * Reused the same way; showPurchaseDialog sets its product id before each show.
     */
    private final PurchaseDialogFragment purchaseDialog = new PurchaseDialogFragment();
    private CourseDetailBean courseDetail;
    /**
     * Set by init, and gates setCourseDetail's immediate render.
     */
    private boolean initialized = false;

    private static final void onBackClick( CourseDetailFragment fragment, View view) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }

    }

    /**
     * Passes the bean's agreement_content, or null when no bean has been set yet.
     */
    private static final void onAgreementClick( CourseDetailFragment fragment, View view) {
        CourseDetailBean detail = fragment.getCourseDetail();
        String content = detail != null ? detail.getAgreement_content() : null;
        fragment.showAgreementDialog(content);
    }

    /**
     * Passes the product id, or null when no bean is set. showPurchaseDialog turns null into "".
     */
    private static final void onPurchaseClick( CourseDetailFragment fragment, View view) {
        CourseDetailBean detail = fragment.getCourseDetail();
        String productId = detail != null ? detail.getProduct_id() : null;
        fragment.showPurchaseDialog(productId);
    }

    // 存在数量大于0的类型4条目时，将类型3条目标记为关联，并移除该类型4条目
    private final void markLinkedItems( ArrayList<CourseDetailItem> items) {
        // Because of the break, only the first qualifying type-4 item is found. Later type-4 items
        // stay in the list.
        int linkedIndex = -1;
        int count = items.size();
        for (int index = 0; index < count; index++) {
            CourseDetailItem item = items.get(index);
            if (item.getType() == 4 && item.getCount() > 0) {
                linkedIndex = index;
                break;
            }
        }

        if (linkedIndex != -1) {
            // Every type-3 item in the list is marked, wherever it sits. For example, types [3, 4
            // with count 2, 3] leave both type-3 items linked and the list becomes [3, 3]. A
            // type-4 item with count 0 changes nothing.
            for (CourseDetailItem item : items) {
                if (item.getType() == 3) {
                    item.setLinked(true);
                }
            }

            // Removal happens after the for-each loop so the loop is not disturbed. The list is
            // the bean's own, so the bean's content loses the item too.
            items.remove(linkedIndex);
        }

    }

    public final void showPurchaseDialog( String productId) {
        // Null becomes "" before it is stored on the dialog.
        if (productId == null) {
            productId = "";
        }

        purchaseDialog.setProductId(productId);
        // Without an attached activity nothing is shown, but the product id has already been
        // stored.
        if (getActivity() != null) {
            // Only an already-added dialog is removed before show; a fresh dialog is shown
            // directly.
            if (purchaseDialog.isAdded()) {
                requireActivity().getSupportFragmentManager().beginTransaction().remove(purchaseDialog).commit();
            }

            purchaseDialog.show(requireActivity().getSupportFragmentManager(), "");
        }
    }

    public final CourseDetailBean getCourseDetail() {
        return this.courseDetail;
    }

    /**
     * Stores the bean and renders it right away only after init. Otherwise initData renders it
     * later.
     */
    public final void setCourseDetail( CourseDetailBean detail) {
        courseDetail = detail;
        if (initialized) {
            renderDetail(detail);
        }

    }

    public void init() {
        this.initialized = true;
    }

    public void initData() {
        ((CommonFootView)this.getView().findViewById(R.id.footView)).setTips(2131886851);
        CourseDetailBean detail = this.courseDetail;
        if (detail != null) {
            this.renderDetail(detail);
        }

    }

    public void initEvent() {
        // Each listener passes this fragment to a static handler.
        this.getView().findViewById(R.id.titleBack).setOnClickListener(view -> onBackClick(this, view));

        this.getView().findViewById(R.id.lookArgeement).setOnClickListener(view -> onAgreementClick(this, view));

        this.getView().findViewById(R.id.contentDetail).setOnClickListener(view -> onPurchaseClick(this, view));
    }

    /**
     * Returns early when the fragment has no context. Otherwise it uses getView without a null
     * check.
     */
    public final void renderDetail( CourseDetailBean detail) {
        if (getContext() == null) {
            return;
        }
        View root = this.getView();
        // The cover loads with the application instance as Glide's context, so the request is not
        // tied to this fragment's lifecycle.
        Glide.with(MainApplication.Companion.getInstance()).load(detail.getCover()).into((ImageView) root.findViewById(R.id.courseImage));
        ((TextView) root.findViewById(R.id.name)).setText(detail.getName());
        ((TextView) root.findViewById(R.id.top_content)).setText(detail.getDescription());
        ((TextView) root.findViewById(R.id.courseCount)).setText(detail.getCourse_count_text());
        ((TextView) root.findViewById(R.id.expireText)).setText(detail.getExpire_text());
        ArrayList<CourseDetailItem> items = detail.getContent();
        // markLinkedItems changes the bean's own list before the adapter receives it.
        this.markLinkedItems(items);
        NoScrollGridView grid = root.findViewById(R.id.gridView);
        grid.setAdapter(new CourseDetailAdapter(this.requireContext(), items));
        // With scrolling off, the grid ignores touches, so gestures over it go to its parent.
        grid.setScrollable(false);
        GridLayoutHelper.INSTANCE.applySpacing(grid, 3, SizeUtils.dp2px(20.0F), SizeUtils.dp2px(20.0F));

        // The audition button is shown and wired only when free_record_section is not
        // empty.
        if (!StringUtils.isEmpty(detail.getFree_record_section())) {
            root.findViewById(R.id.butAudition).setVisibility(View.VISIBLE);
            root.findViewById(R.id.butAudition).setOnClickListener((listener)-> {
                    Intent intent = new Intent(this.getContext(), PreviewActivity.class);
                    // PreviewActivity requires this "url" extra and throws when it is null.
                    intent.putExtra("url", detail.getFree_record_section());
                    this.startActivity(intent);
            });
        }

        // Any nonzero need_agreement, negatives included, shows both views. Only 0 hides them.
        if (detail.getNeed_agreement() != 0) {
            root.findViewById(R.id.watchLeftView).setVisibility(View.VISIBLE);
            root.findViewById(R.id.lookArgeement).setVisibility(View.VISIBLE);
        } else {
            root.findViewById(R.id.watchLeftView).setVisibility(View.GONE);
            root.findViewById(R.id.lookArgeement).setVisibility(View.GONE);
        }

    }

    public int getLayoutId() {
        return 2131493287;
    }

    /**
     * The parameter is the agreement's HTML content, which CourseWebDialog loads as page data
     * rather than fetching as a link.
     */
    public final void showAgreementDialog( String content) {
        this.agreementDialog.setContent(content);
        if (this.getActivity() != null) {
            // Same re-show pattern as showPurchaseDialog.
            if (this.agreementDialog.isAdded()) {
                this.requireActivity().getSupportFragmentManager().beginTransaction().remove(this.agreementDialog).commit();
            }

            this.agreementDialog.show(this.requireActivity().getSupportFragmentManager(), "");
        }

    }
}
