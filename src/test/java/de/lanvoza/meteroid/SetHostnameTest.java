/*
 * Drives the hostname screen through its save button, where a typed host is checked first, a plain
 * http host then raises a question dialog, and only after a positive answer and a reply from the
 * test server is it stored and the user list opened. save() types into the field, clicks and lets
 * the looper run, so each assertion after it sees the outcome of that click.
 */
package de.lanvoza.meteroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SetHostnameTest extends AppTest {
    private Activity screen;

    private void save(String hostname) {
        ((TextView) screen.findViewById(R.id.hostname)).setText(hostname);
        screen.findViewById(R.id.button_save).performClick();
        idle();
    }

    @Test
    public void aGoodHostIsStoredAfterTheHttpQuestionAndTheUserListOpens() {
        screen = start();
        assertEquals(screen.getString(R.string.set_hostname_default_hostname),
                ((TextView) screen.findViewById(R.id.hostname)).getText().toString());

        // serverUrl without its last character; the assertion after the dialog expects the full
        // serverUrl to be stored, so the screen adds that character back.
        save(serverUrl.substring(0, serverUrl.length() - 1));
        assertEquals(screen.getString(R.string.set_hostname_continue_http),
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        // Nothing is stored while the question is still open.
        assertNull(config.hostname);

        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(screen::isFinishing);
        assertEquals(serverUrl, config.hostname);
        assertScreen(PickUsername.class, follow(screen));
    }

    @Test
    public void emptyInvalidAndSilentHostsShowTheirErrors() {
        screen = start();
        save("  ");
        assertEquals(screen.getString(R.string.set_hostname_empty), toast());
        save("ftp://127.0.0.1/");
        assertEquals(screen.getString(R.string.set_hostname_invalid), toast());

        // Clears the earlier invalid toast, or the wait below would pass at once on the ftp
        // attempt instead of on the failed contact.
        ShadowToast.reset();
        // With the server down, a well-formed host passes the text checks but fails once the
        // screen contacts it, and the fields come back enabled.
        server.stop();
        save(serverUrl);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> screen.getString(R.string.set_hostname_invalid).equals(toast())
                && screen.findViewById(R.id.hostname).isEnabled());
        assertTrue(screen.findViewById(R.id.button_save).isEnabled());
        assertNull(config.hostname);
    }
}
