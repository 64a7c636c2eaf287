/*
 * Bottom dialog for buying a course: shows the product id given by setProductId and closes from
 * its close control. It starts no purchase.
 */
package cn.galvovia.mobile.main.coursedetail.view;

import android.view.Gravity;
import android.widget.TextView;

import cn.galvovia.mobile.R;

import com.fensator.base.base.BaseDialogFragment;

public final class PurchaseDialogFragment extends BaseDialogFragment {
    private String productId = "";

    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        ((TextView) getmView().findViewById(R.id.productId)).setText(getString(R.string.purchase_product, productId));
    }

    @Override
    protected void initEvent() {
        getmView().findViewById(R.id.close).setOnClickListener(view -> dismiss());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_purchase;
    }

    @Override
    protected int setGravity() {
        return Gravity.BOTTOM;
    }
}
