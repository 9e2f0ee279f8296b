package de.lanvoza.meteroid;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;

/**
 * The app's start in its host, Robolectric (mvn -Pstart test -Dhostname=…): stores the given
 * hostname, starts MainActivity, follows the screen it opens and prints that screen's title and
 * visible texts. Left out of the normal test run.
 */
public class Launcher extends AppTest {
    @Test
    public void run() throws InterruptedException {
        config = de.lanvoza.meteroid.util.Config.getInstance(context());
        String hostname = System.getProperty("hostname", "");
        if (!hostname.isEmpty()) {
            config.hostname = hostname;
            config.save();
        }
        Activity screen = start();
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            idle();
        }
        System.out.println("== " + screen.getTitle());
        print(screen.getWindow().getDecorView());
    }

    @Override
    public void resetConfig() {
        // The start keeps what a user stored before.
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                print(list.getAdapter().getView(i, null, list));
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
