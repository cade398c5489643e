/*
 * Loads an HTML page bundled in the app's assets into a WebView and sets a white status bar, using
 * the initView and bindLayout hooks it overrides from BaseActivity; loadData does nothing. Resume
 * and pause are passed to the Umeng analytics agent so that time on this screen is counted.
 */
package com.lanbemex.jz.activity;

import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseActivity;
import com.lanbemex.jz.web.WebFragment;
import com.umeng.analytics.MobclickAgent;

import krt.wid.util.MTitle;

public class UserHttpsActivity extends BaseActivity {
    @BindView(R.id.mTitle)
    MTitle mTitle;
    @BindView(R.id.webView)
    WebView webView;
    private WebFragment mWebFragment;
    private String url;
    private boolean localweb;

    @Override
    public void initView() {
        setStatusBar2(ContextCompat.getColor(this, R.color.white));
        MobclickAgent.setSessionContinueMillis(1000);//设置超时声明周期为1秒
        webView.loadUrl("file:////android_asset/html/yszc.html");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_user_https;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPause call below, so the analytics session for this screen opens and
        // closes with the activity's visibility.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
