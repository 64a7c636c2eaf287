/*
 * Fragment base: onCreateView inflates getLayoutId; once the view exists, init, initData and
 * initEvent run in that order.
 */
package com.fensator.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        initData();
        initEvent();
    }

    public abstract int getLayoutId();

    public abstract void init();

    public abstract void initData();

    public abstract void initEvent();
}
