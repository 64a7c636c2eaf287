/*
 * Dialog base: inflates getLayoutId into the view that getmView returns, then runs initView,
 * initData and initEvent. When shown, the window sits at setGravity and takes getDialogWidth.
 */
package com.fensator.base.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment extends DialogFragment {
    private View mView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(getLayoutId(), container, false);
        initView();
        initData();
        initEvent();
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setGravity(setGravity());
            window.setLayout((int) getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public View getmView() {
        return mView;
    }

    /**
     * The screen's width in pixels.
     */
    public float getDialogWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    protected abstract int getLayoutId();

    protected abstract int setGravity();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initEvent();
}
