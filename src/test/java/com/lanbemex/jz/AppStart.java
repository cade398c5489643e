/*
 * Opens MainActivity, prints the dialog shown during setup, then clicks each tab in turn and
 * prints every visible text in its fragment. For tabs with a list, it first waits until the list
 * has rows, so the printout includes the loaded jobs.
 */
package com.lanbemex.jz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbemex.jz.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The start, not a test: runs MainActivity against the backend stand-in and prints each tab. */
public class AppStart extends BackendTest {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog notice = ShadowDialog.getLatestDialog();
        System.out.println("== first-open notice\n" + texts(notice.getWindow().getDecorView()));
        int[] tabs = {R.id.tab_main, R.id.tab_care, R.id.tab_user};
        // 0 marks a tab with no list to wait for; the indexes match both tabs and the fragment
        // order.
        int[] lists = {R.id.recycler_view1, R.id.recycler_view1, 0};
        for (int i = 0; i < tabs.length; i++) {
            click(activity.findViewById(tabs[i]));
            if (lists[i] != 0) {
                RecyclerView list = activity.getSupportFragmentManager().getFragments().get(i).getView().findViewById(lists[i]);
                waitFor(() -> list.getChildCount() > 0);
            }
            System.out.println("== " + text(activity, tabs[i]) + "\n" + texts(activity.getSupportFragmentManager().getFragments().get(i).getView()));
        }
    }
}
