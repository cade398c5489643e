/*
 * Hosts three fragments in R.id.main_content and switches between them from the bottom tabs. All
 * three are added once in a single transaction and are then only shown or hidden, never replaced,
 * so each keeps its views and loaded data across tab changes.
 */
package com.lanbemex.jz.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseActivity;
import com.lanbemex.jz.fragment.QMainFragment;
import com.lanbemex.jz.fragment.QUserFragment;
import com.lanbemex.jz.fragment.SCareFullyFragment;

/** The launcher: 首页, 精选 and 我的 under a bottom bar. */
public class MainActivity extends BaseActivity {
    /**
     * fragments and tabs are matched by index, so both arrays must keep the same length and order.
     */
    private final Fragment[] fragments = {new QMainFragment(), new SCareFullyFragment(), new QUserFragment()};
    private final int[] tabs = {R.id.tab_main, R.id.tab_care, R.id.tab_user};

    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a final local so that each listener captures its own tab index.
            final int index = i;
            transaction.add(R.id.main_content, fragments[i]);
            findViewById(tabs[i]).setOnClickListener(v -> showTab(index));
        }
        transaction.commit();
        // Tab 0 starts visible and the other two start hidden, just as a click on the first tab
        // would leave them.
        showTab(0);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // The selected state drives each tab's look, and exactly one tab is selected at a
            // time.
            findViewById(tabs[i]).setSelected(i == index);
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
    }

    @Override
    public void loadData() {

    }
}
