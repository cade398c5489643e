/*
 * Shared base for tests that drive the app against JobsServer. A new server object is made before
 * each test and stopped after it. The static helpers click, run the main looper until a condition
 * holds, read texts, follow started activities and log in, and subclasses combine them into whole
 * user flows.
 */
package com.lanbemex.jz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbemex.jz.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.JobsServer;

/** Runs the app under Robolectric against the backend stand-in, started afresh for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    protected JobsServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = new JobsServer();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Lets the main looper and its clock run until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The limit is ten seconds of wall-clock time, separate from the looper clock that each
        // pass advances by 20 ms.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs main-looper tasks due within the next 20 ms, then sleeps so that work on other
            // threads can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    protected static void click(View view) {
        view.performClick();
        // Idles the looper so any work the click posted runs before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent of the activity that the app started next, checking its class. */
    protected static Intent started(Class<? extends Activity> type) {
        // Takes the next recorded start; if there is none, the result is null and the next line
        // throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the activity that the app started next, checking its class. */
    protected static <T extends Activity> T next(Class<T> type) {
        // Builds the activity from the exact intent the app sent, so extras such as "id" reach it.
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** Logs in through LoginActivity. */
    protected static void login(String phone) throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        click(activity.findViewById(R.id.btn_login));
        // LoginActivity finishes only on a reply with code 1, so this waits until the login has
        // succeeded.
        waitFor(activity::isFinishing);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View view, int id) {
        // Throws if the id is absent under view or does not belong to a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The texts of the shown views under view, one a line. */
    protected static String texts(View view) {
        // Hidden or gone subtrees contribute nothing, so the texts of hidden fragments are
        // skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            // A TextView is treated as a leaf, and nothing beneath it is searched.
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Collects each child's text; for a RecyclerView, a row with texts "A" and "B"
                // becomes the single line "A B".
                String child = texts(((ViewGroup) view).getChildAt(i));
                // a list's row on one line
                texts.append(view instanceof RecyclerView ? child.trim().replace("\n", " ") + "\n" : child);
            }
        }
        return texts.toString();
    }
}
