/*
 * Shows R.layout.activity_ydaogang; all other behaviour comes from YluquActivity.
 */
package com.lanbemex.jz.activity;

import com.lanbemex.jz.R;

public class YdaogangActivity extends YluquActivity {
    @Override
    public int bindLayout() {
        return R.layout.activity_ydaogang;
    }
}
