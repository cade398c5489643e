/*
 * Shows R.layout.activity_my_collection; all other behaviour comes from YluquActivity.
 */
package com.lanbemex.jz.activity;

import com.lanbemex.jz.R;

public class MyCollectionActivity extends YluquActivity {
    @Override
    public int bindLayout() {
        return R.layout.activity_my_collection;
    }
}
