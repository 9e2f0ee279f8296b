package de.lanvoza.meteroid;

import android.app.Activity;

import org.junit.Test;

/**
 * The app's start in its host, Robolectric (mvn -q -Pstart test -Dhostname=…): stores the given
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
        texts(screen).forEach(System.out::println);
    }

    @Override
    public void startServer() {
        // The start talks to the server that -Dhostname names.
    }

    @Override
    public void stopServer() {
    }

    @Override
    public void resetConfig() {
        // The start keeps what a user stored before.
    }
}
