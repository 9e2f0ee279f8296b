/*
 * Base for the Robolectric tests. Before each test it starts a DrinkServer on the drinks CSV and
 * clears the shared Config, and after each test it stops the server. Helpers drive the app as
 * Android would: they build each started activity from its intent and run the main looper until
 * answers from Connection's background threads have been posted back. ask and createUser talk to
 * the server directly to arrange data, and texts reads what a screen shows.
 */
package de.lanvoza.meteroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import de.lanvoza.meteroid.model.User;
import de.lanvoza.meteroid.util.Config;
import de.lanvoza.meteroid.util.Connection;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.DrinkServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** What the tests share: a fresh Config, and following the app from screen to screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Config config;
    protected DrinkServer server;
    /** The stand-in server's base URL, ending in "/". */
    protected String serverUrl;

    @Before
    public void startServer() throws Exception {
        server = new DrinkServer("stubs/server/drinks.csv");
        serverUrl = server.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Before
    public void resetConfig() {
        // getInstance hands out one shared object, so every field is set back and saved here
        // before each test.
        config = Config.getInstance(context());
        config.hostname = null;
        config.userID = -1;
        config.multiUserMode = false;
        config.useGridView = false;
        config.save();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the app as its launcher does and returns the screen that MainActivity opens. */
    protected static Activity start() {
        return follow(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** Builds the activity that {@code from} started last, as Android would. */
    protected static Activity follow(Activity from) {
        // Takes the next intent from the activity's queue of started activities; null means
        // nothing was started, and the test fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return open(intent);
    }

    @SuppressWarnings("unchecked")
    protected static Activity open(Intent intent) {
        try {
            // The class comes from the intent's component, so only explicit intents can be
            // followed. setup runs create, start and resume, and idle lets posted work run.
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until {@code condition} holds, as answers of the server arrive. */
    protected static void await(BooleanSupplier condition) {
        // Gives up after about 5 seconds. The short sleep between checks lets the server and the
        // worker threads make progress before the looper is drained again.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Makes one call of the app's Connection to the stand-in server and waits for its answer. */
    @SuppressWarnings("unchecked")
    protected <T> T ask(Consumer<Connection.Callback<T>> call) {
        // The slots hold the result, the error and a done flag. The flag is needed because a call
        // such as deleteUser finishes with both result and error null, and an array is used
        // because the lambda cannot assign locals.
        Object[] answer = new Object[3];
        call.accept((result, error) -> {
            answer[0] = result;
            answer[1] = error;
            answer[2] = true;
        });
        await(() -> answer[2] != null);
        // A failed call fails the test, with the call's exception as the cause.
        if (answer[1] != null) {
            throw new AssertionError((Exception) answer[1]);
        }
        return (T) answer[0];
    }

    protected Connection connection() {
        return new Connection(serverUrl);
    }

    protected User createUser(String name, double balance, boolean audit) {
        // A new User has id -1, so saveUser creates it. The returned object carries the id the
        // server assigned, which tests then store in Config.
        User user = new User();
        user.setName(name);
        user.setBalance(balance);
        user.setAudit(audit);
        return ask(callback -> connection().saveUser(user, callback));
    }

    /** The texts that a person sees on the screen, the rows of its lists and grids included. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // GONE and INVISIBLE views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // A list with an adapter is read through getView for every item, so rows that are not laid
        // out are included. The else keeps rows from being counted twice, since an AdapterView is
        // also a ViewGroup.
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                collect(list.getAdapter().getView(i, null, list), texts);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static void assertScreen(Class<? extends Activity> expected, Activity actual) {
        assertEquals(expected, actual.getClass());
    }
}
