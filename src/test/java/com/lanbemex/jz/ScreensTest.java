/*
 * Robolectric tests of screens built on their own rather than through MainActivity: login, the
 * signed-up list, a type list, the privacy page and the fixed titles of the remaining screens.
 * They share BackendTest's backend and helpers with MainActivityTest, and wait wherever a view is
 * filled from a backend answer.
 */
package com.lanbemex.jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbemex.jz.activity.AboutOurActivity;
import com.lanbemex.jz.activity.JzxqActivity;
import com.lanbemex.jz.activity.LoginActivity;
import com.lanbemex.jz.activity.MyCollectionActivity;
import com.lanbemex.jz.activity.OrderenActivity;
import com.lanbemex.jz.activity.TypeActivity;
import com.lanbemex.jz.activity.TypeJskzActivity;
import com.lanbemex.jz.activity.UserHttpsActivity;
import com.lanbemex.jz.activity.YBaomingActivity;
import com.lanbemex.jz.activity.YdaogangActivity;
import com.lanbemex.jz.activity.YluquActivity;
import com.lanbemex.jz.activity.YwanchengActivity;
import com.lanbemex.jz.util.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Scanner;

public class ScreensTest extends BackendTest {

    @Test
    public void loginRefusesAnEmptyPhoneAndStoresTheUser() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(activity.findViewById(R.id.btn_login));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // The toast is asserted right after the click with no wait, so the empty phone is refused
        // on the spot and the screen stays open.
        assertFalse(activity.isFinishing());
        login("13900000001");
        SpUtil spUtil = new SpUtil(activity);
        assertTrue(spUtil.isLogin());
        // The stored user id is positive because JobsServer numbers its users from 1.
        assertTrue(spUtil.getUserId() > 0);
    }

    @Test
    public void signedUpShowsTheEmptyViewOrTheBackendsMessage() throws Exception {
        login("13900000002");
        YBaomingActivity empty = Robolectric.buildActivity(YBaomingActivity.class).setup().get();
        // A user with no records sees the empty layout while type_has_date is hidden; the wait
        // covers the backend answer.
        waitFor(() -> empty.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.type_has_date).getVisibility());
        // 999 is taken as an id the backend has not issued, so the next signed-up screen gets code
        // 0 and toasts the backend's own message.
        new SpUtil(empty).setUserId(999);
        Robolectric.buildActivity(YBaomingActivity.class).setup();
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void typeScreenListsJobsWithShortTitlesAndOpensOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TypeActivity.class).putExtra("title", "校园招聘");
        TypeActivity activity = Robolectric.buildActivity(TypeActivity.class, intent).setup().get();
        assertEquals("校园招聘", text(activity, R.id.mTitle));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits for more than two rows because row 2 is read next.
        waitFor(() -> list.getChildCount() > 2);
        assertEquals(25, list.getAdapter().getItemCount());
        // Long titles are cut in this list: the 18-character 家教辅导小学数学英语周末上门授课兼职 shows as its first
        // 14 characters plus "...".
        assertEquals("家教辅导小学数学英语周末上门...", text(list.getChildAt(2), R.id.item_title));
        click(list.getChildAt(2));
        // The row opens the detail screen with the job's id, 103.
        assertEquals(103, started(JzxqActivity.class).getIntExtra("id", 0));
        // TypeJskzActivity, built without extras, shows its own fixed title.
        assertEquals("热门兼职", text(Robolectric.buildActivity(TypeJskzActivity.class).setup().get(), R.id.mTitle));
    }

    @Test
    public void privacyPageLoadsTheBundledHtml() throws Exception {
        UserHttpsActivity activity = Robolectric.buildActivity(UserHttpsActivity.class).setup().get();
        String url = shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url.endsWith("/android_asset/html/yszc.html"));
        // 14 is the length of "android_asset/", so the substring is the asset path html/yszc.html
        // that AssetManager.open expects.
        try (InputStream page = activity.getAssets().open(url.substring(url.indexOf("android_asset/") + 14))) {
            // The \A delimiter makes next() return the whole stream as a single token.
            assertTrue(new Scanner(page, "UTF-8").useDelimiter("\\A").next().contains("隐私政策"));
        }
    }

    @Test
    public void titledScreensShowTheirTitles() {
        Class<?>[] screens = {YluquActivity.class, YdaogangActivity.class, YwanchengActivity.class, OrderenActivity.class, MyCollectionActivity.class, AboutOurActivity.class};
        String[] titles = {"已录取", "已到岗", "已完成", "我的订单", "我的收藏", "关于我们"};
        for (int i = 0; i < screens.length; i++) {
            // Each screen is built without an intent, so its title cannot come from extras.
            Activity activity = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            assertEquals(titles[i], text(activity, R.id.mTitle));
        }
    }
}
