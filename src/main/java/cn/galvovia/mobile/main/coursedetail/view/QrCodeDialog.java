/*
 * A bottom dialog that shows a QR code image loaded with Glide from the "qrCodeUrl" argument, with
 * controls to save it or close. initData reads the URL from the arguments into a field. The save
 * listener reads that field when tapped, so saving works only after initData has set it.
 */
package cn.galvovia.mobile.main.coursedetail.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import cn.galvovia.mobile.R;
import cn.galvovia.mobile.utils.ImageSaver;

import com.bumptech.glide.Glide;
import com.fensator.base.base.BaseDialogFragment;

public final class QrCodeDialog extends BaseDialogFragment {
    private String qrCodeUrl;
    private ImageView qrImage;
    private TextView closeView;
    private TextView saveButton;

    protected void initView() {
        this.qrImage = this.getmView().findViewById(R.id.qrImage);
        this.closeView = this.getmView().findViewById(com.hyphenate.easecallkit.R.id.close);
        this.saveButton = this.getmView().findViewById(R.id.saveButton);
    }

    protected void initData() {
        Bundle arguments = this.getArguments();
        // Without arguments or that key, the URL stays null and Glide is given null.
        this.qrCodeUrl = arguments != null ? arguments.getString("qrCodeUrl") : null;
        // The image loads only while the dialog has a context and the image view was found.
        if (this.getContext() != null && this.qrImage != null) {
            Glide.with(this.getContext()).load(this.qrCodeUrl).into(this.qrImage);
        }



    }

    protected void initEvent() {
        if (this.closeView != null) {
            this.closeView.setOnClickListener((view)->{
                    dismiss();

            });
        }

        if (this.saveButton != null) {
            this.saveButton.setOnClickListener( (view)->{
                    // A null or empty URL skips saving, but the dialog still closes.
                    if (!TextUtils.isEmpty(qrCodeUrl)) {
                        ImageSaver.saveImage(getContext(), qrCodeUrl);
                    }

                    // Dismisses right after calling saveImage, whatever it does.
                    dismiss();

            });
        }

    }

    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Width comes from getDialogWidth truncated to int; the height fills the window.
                window.setLayout((int)this.getDialogWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }

    }

    protected int getLayoutId() {
        return 2131493183;
    }

    protected int setGravity() {
        return Gravity.BOTTOM;
    }
}
