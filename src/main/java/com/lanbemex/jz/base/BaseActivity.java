/*
 * Fixes the start-up order for every screen: set the layout, bind the ButterKnife fields, create
 * spUtil, then call initView and loadData. Because of this order, both hooks can already use views
 * and preferences.
 */
package com.lanbemex.jz.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.lanbemex.jz.util.SpUtil;

public abstract class BaseActivity extends FragmentActivity {
    protected SpUtil spUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(bindLayout());
        ButterKnife.bind(this);
        spUtil = new SpUtil(this);
        initView();
        loadData();
    }

    public abstract int bindLayout();

    public abstract void initView();

    public abstract void loadData();

    protected void setStatusBar2(int color) {
        getWindow().setStatusBarColor(color);
    }
}
