/*
 * Gives fragments the same order as BaseActivity: inflate bindLayout without attaching it, bind
 * ButterKnife to that view, create spUtil, then run initView and loadData. Both hooks run every
 * time the view is created, so a fragment whose view is recreated loads its data again.
 */
package com.lanbemex.jz.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.lanbemex.jz.util.SpUtil;

public abstract class BaseFragment extends Fragment {
    protected SpUtil spUtil;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(bindLayout(), container, false);
        ButterKnife.bind(this, view);
        spUtil = new SpUtil(getContext());
        initView(view);
        loadData();
        return view;
    }

    public abstract int bindLayout();

    public abstract void initView(View v);

    public abstract void loadData();
}
