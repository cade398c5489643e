/*
 * Screen that shows only a title bar, laid out from activity_yluqu with a white status bar;
 * loadData does nothing. onCreate binds the ButterKnife fields itself, right after the base
 * class's onCreate has run.
 */
package com.lanbemex.jz.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseActivity;

import krt.wid.util.MTitle;

public class YluquActivity extends BaseActivity {
    @BindView(R.id.mTitle)
    MTitle mTitle;
    @Override
    public void initView() {
        setStatusBar2(ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_yluqu;
    }

    @Override
    public void loadData() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
