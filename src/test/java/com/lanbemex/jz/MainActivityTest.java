/*
 * Robolectric tests of MainActivity's three tab fragments, its first-open notice and the user
 * tab's items, run against the HTTP server held in the inherited field backend. Each test builds
 * an activity with start() and reads views through tab(), list() and slide(). The last two wait,
 * because job rows and banner slides appear only after asynchronous work has been posted back to
 * the main thread. The "jz" preferences and the stored login outlive start(), so a test logs in
 * first and calls start() again whenever the screen must show a new state. One test sends the app
 * to its own local server that answers code 0, and another stops the backend mid-test to make a
 * request fail.
 */
package com.lanbemex.jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanbemex.jz.activity.AboutOurActivity;
import com.lanbemex.jz.activity.JzxqActivity;
import com.lanbemex.jz.activity.LoginActivity;
import com.lanbemex.jz.activity.MainActivity;
import com.lanbemex.jz.activity.MyCollectionActivity;
import com.lanbemex.jz.activity.OrderenActivity;
import com.lanbemex.jz.activity.Type1Activity;
import com.lanbemex.jz.activity.Type2Activity;
import com.lanbemex.jz.activity.TypeActivity;
import com.lanbemex.jz.activity.TypeJskzActivity;
import com.lanbemex.jz.activity.UserHttpsActivity;
import com.lanbemex.jz.activity.YBaomingActivity;
import com.lanbemex.jz.activity.YdaogangActivity;
import com.lanbemex.jz.activity.YluquActivity;
import com.lanbemex.jz.activity.YwanchengActivity;
import com.lanbemex.jz.util.SpUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class MainActivityTest extends BackendTest {
    /**
     * Replaced by every start(), so the helpers below always read the most recently built
     * activity.
     */
    private MainActivity activity;

    private void start() {
        // setup() runs create, start, resume and the first layout, so the tab fragments and their
        // views exist when this returns; anything filled from the network still arrives later.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private View tab(int index) {
        // Indices follow the order the fragment manager returns: 0 is the home page, 1 the page
        // shown by tab_care and 2 the page shown by tab_user, as the tab-switch test checks.
        return activity.getSupportFragmentManager().getFragments().get(index).getView();
    }

    private RecyclerView list(int tab, int id) throws InterruptedException {
        RecyclerView list = tab(tab).findViewById(id);
        // Returns as soon as one row is laid out, by which time the adapter with the whole answer
        // is set; a request that never succeeds leaves the list empty and this wait unmet.
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    /** The 精选 banner's first slide, once it is laid out. */
    private View slide() throws InterruptedException {
        ViewGroup slides = (ViewGroup) ((ViewGroup) tab(1).findViewById(R.id.tab_ban)).getChildAt(0);
        // Waits until the first banner page has a child view; the failure test calls this after
        // the job request failed, so slides appear without job data and simply lead nowhere then.
        waitFor(() -> ((ViewGroup) slides.getChildAt(0)).getChildCount() > 0);
        return ((ViewGroup) slides.getChildAt(0)).getChildAt(0);
    }

    private SpUtil spUtil() {
        return new SpUtil(RuntimeEnvironment.getApplication());
    }

    @Test
    public void startShowsHomeAndTabsSwitch() {
        start();
        // Hidden tabs are set GONE rather than removed, so all three fragments keep their views
        // and tab() still finds them.
        assertEquals(View.VISIBLE, tab(0).getVisibility());
        assertEquals(View.GONE, tab(1).getVisibility());
        click(activity.findViewById(R.id.tab_care));
        assertEquals(View.GONE, tab(0).getVisibility());
        assertEquals(View.VISIBLE, tab(1).getVisibility());
        click(activity.findViewById(R.id.tab_user));
        assertEquals(View.VISIBLE, tab(2).getVisibility());
        // Selection follows the last tab pressed: tab_user is marked selected and tab_care,
        // selected one click earlier, is cleared.
        assertTrue(activity.findViewById(R.id.tab_user).isSelected());
        assertFalse(activity.findViewById(R.id.tab_care).isSelected());
    }

    @Test
    public void firstOpenNoticeShowsUntilAgreed() {
        start();
        // The notice appears on the first start because isRead in the "jz" preferences is still 0.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        click(notice.findViewById(R.id.user_http));
        started(UserHttpsActivity.class);
        click(notice.findViewById(R.id.user_hide));
        started(UserHttpsActivity.class);
        // Agreeing closes the notice and writes isRead=1, which the next assertion reads back.
        click(notice.findViewById(R.id.btn_yes_xiaxian_ss));
        assertFalse(notice.isShowing());
        assertEquals(1, activity.getSharedPreferences("jz", Context.MODE_PRIVATE).getInt("isRead", 0));
        start();
        // The second start() adds no dialog: with isRead at 1 the notice is skipped, and the one
        // counted is the notice from the first start.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void homeListsJobsFromTheBackend() throws Exception {
        start();
        RecyclerView list = list(0, R.id.recycler_view1);
        // The adapter holds all 25 jobs of the answer even though only the rows in view are laid
        // out.
        assertEquals(25, list.getAdapter().getItemCount());
        assertEquals("周末奶茶店店员", text(list.getChildAt(1), R.id.item_title));
        assertEquals("广州市天河区", text(list.getChildAt(1), R.id.item_ms));
        // The list shows the bare salary "125"; the detail screen in the sign-up test shows the
        // same job as "125元/天".
        assertEquals("125", text(list.getChildAt(1), R.id.item_price));
    }

    @Test
    public void homeShowsFailureWhenTheCodeIsNotOne() throws Exception {
        // Port 0 lets the system pick a free port, read back below through getAddress().
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            // Status 200 with code 0 makes the request succeed at the HTTP level, so the app's own
            // code check runs and shows 数据查询失败 instead of the 网络请求失败 toast of a failed request.
            byte[] body = "{\"code\":0,\"msg\":\"busy\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        failing.start();
        System.setProperty("http.proxyPort", String.valueOf(failing.getAddress().getPort()));
        try {
            start();
            // The wait sits inside try so the server answers before it is stopped, and finally
            // stops it even if the wait fails.
            waitFor(() -> "数据查询失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            failing.stop(0);
        }
        // When the code is not 1 the home list is never given an adapter at all, not even an empty
        // one.
        assertNull(((RecyclerView) tab(0).findViewById(R.id.recycler_view1)).getAdapter());
        click(activity.findViewById(R.id.tab_care));
        click(slide());
        // A slide tapped without job data starts no activity, unlike the slide that opens job 101
        // in the sign-up test.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void homeTilesOpenTheTypeScreens() {
        start();
        click(tab(0).findViewById(R.id.lay_rm));
        // lay_rm opens TypeJskzActivity without a title extra; that screen has its own title,
        // 热门兼职, as ScreensTest checks.
        assertNull(started(TypeJskzActivity.class).getStringExtra("title"));
        click(tab(0).findViewById(R.id.lay_qyzz));
        assertEquals("企业直招", started(Type2Activity.class).getStringExtra("title"));
        click(tab(0).findViewById(R.id.lay_xyzp));
        assertEquals("校园招聘", started(TypeActivity.class).getStringExtra("title"));
        click(tab(0).findViewById(R.id.lay_cdpf));
        // 企业直招 and 传单派发 both open Type2Activity, told apart only by the title extra.
        assertEquals("传单派发", started(Type2Activity.class).getStringExtra("title"));
    }

    @Test
    public void tappedJobsOpenAndAreListedUnderSignedUp() throws Exception {
        // JobsServer gives a phone it has not seen a new user id with no records, so the signed-up
        // list below holds only what this test opens.
        login("13800000001");
        start();
        click(list(0, R.id.recycler_view1).getChildAt(1));
        // Opening the detail screen records the job under the user: the signed-up list later holds
        // exactly the two jobs opened this way.
        JzxqActivity job = next(JzxqActivity.class);
        // The title arrives from the backend after the screen is built, hence the wait before
        // reading the other fields.
        waitFor(() -> text(job, R.id.tv_title).equals("周末奶茶店店员"));
        assertEquals("125元/天", text(job, R.id.tv_salary));
        assertEquals("鲜饮茶坊", text(job, R.id.tv_company));

        click(activity.findViewById(R.id.tab_care));
        click(list(1, R.id.recycler_view).getChildAt(2));
        JzxqActivity second = next(JzxqActivity.class);
        waitFor(() -> text(second, R.id.tv_title).equals("家教辅导小学数学英语周末上门授课兼职"));
        click(slide());
        // The slide's intent is only inspected and never becomes a running screen, so job 101 is
        // not recorded and the signed-up list stays at two rows.
        assertEquals(101, started(JzxqActivity.class).getIntExtra("id", 0));

        YBaomingActivity signedUp = Robolectric.buildActivity(YBaomingActivity.class).setup().get();
        RecyclerView rows = signedUp.findViewById(R.id.recycler_view);
        // Rows come in opening order: row 0 is the job opened from the home tab, and row 1 is the
        // one opened from the tab_care page.
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("家教辅导小学数学英语周末上门授课兼职", text(rows.getChildAt(1), R.id.item_bt));
        SwipeRefreshLayout swipe = signedUp.findViewById(R.id.swipeLayout);
        RecyclerView.Adapter<?> before = rows.getAdapter();
        // SwipeRefreshLayout keeps its listener in the private field mListener; calling it
        // directly is a pull-to-refresh without a gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        // The old rows already satisfy getChildCount() > 0, so the wait keys on a new adapter
        // object to know the refresh answer arrived.
        waitFor(() -> rows.getAdapter() != before && rows.getChildCount() > 0);
        assertEquals(2, rows.getAdapter().getItemCount());
        click(rows.getChildAt(1));
        // Row 1 opens 103, the same id the type-screen test gets for this tutoring job.
        assertEquals(103, started(JzxqActivity.class).getIntExtra("id", 0));

        // a failed refresh leaves the rows shown, and they still open their jobs
        backend.stop();
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        waitFor(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        click(rows.getChildAt(1));
        assertEquals(103, started(JzxqActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void userTabOpensItsItemsOrLogin() throws Exception {
        int[] gated = {R.id.lay_ybm, R.id.lay_ydg, R.id.lay_ylq, R.id.lay_ywc, R.id.lay_agent, R.id.lay_sc};
        // gated[i] and screens[i] pair up: once logged in, each item opens the screen at the same
        // index.
        Class<?>[] screens = {YBaomingActivity.class, YdaogangActivity.class, YluquActivity.class, YwanchengActivity.class, OrderenActivity.class, MyCollectionActivity.class};
        start();
        assertEquals("请先登录", text(tab(2), R.id.tv_name));
        assertEquals("登录", text(tab(2), R.id.dl));
        // Logged out, the cancel-account entry lay_set is INVISIBLE, keeping its space, rather
        // than GONE.
        assertEquals(View.INVISIBLE, tab(2).findViewById(R.id.lay_set).getVisibility());
        for (int id : gated) {
            click(tab(2).findViewById(id));
            // Each gated item opens LoginActivity while no one is logged in.
            started(LoginActivity.class);
        }
        click(tab(2).findViewById(R.id.lay_teacher));
        started(AboutOurActivity.class);
        click(tab(2).findViewById(R.id.lay_yszc));
        started(UserHttpsActivity.class);
        click(tab(2).findViewById(R.id.join_us));
        // join_us starts a chooser instead of one of the app's screens, so only the intent's
        // action is checked.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        login("13800000002");
        // The user tab shows the login state it finds when built, so the activity is started again
        // after logging in.
        start();
        assertEquals("欢迎您,帅哥！", text(tab(2), R.id.tv_name));
        assertEquals("退出登录", text(tab(2), R.id.dl));
        assertEquals(View.VISIBLE, tab(2).findViewById(R.id.lay_set).getVisibility());
        for (int i = 0; i < gated.length; i++) {
            click(tab(2).findViewById(gated[i]));
            // asSubclass turns each Class<?> entry into a class of Activity for started().
            started(screens[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void cancelAccountAsksThenRemovesTheUser() throws Exception {
        login("13800000003");
        start();
        click(tab(2).findViewById(R.id.lay_set));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog's title is read through its decor view, since text() is given a View here.
        assertEquals("注销账号", text(confirm.getWindow().getDecorView(), R.id.for_tv_titles));
        click(confirm.findViewById(R.id.btn_no_xian_ss));
        // Declining closes the dialog and leaves the user logged in.
        assertFalse(confirm.isShowing());
        assertTrue(spUtil().isLogin());

        click(tab(2).findViewById(R.id.lay_set));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes_xiaxian_ss));
        // Logging out follows the confirmation asynchronously, hence the wait instead of the
        // immediate check used by the logout test.
        waitFor(() -> !spUtil().isLogin());
        started(LoginActivity.class);
        Robolectric.buildActivity(YBaomingActivity.class).setup();
        // The signed-up screen is then answered 用户不存在, so the account was removed on the backend
        // and not only logged out locally.
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logoutClearsLoginAndOpensLogin() throws Exception {
        login("13800000004");
        start();
        click(tab(2).findViewById(R.id.lay_exit));
        // Logout takes effect within the click itself, with no wait for any answer.
        assertFalse(spUtil().isLogin());
        started(LoginActivity.class);
    }
}
