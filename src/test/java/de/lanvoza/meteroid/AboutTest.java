/*
 * Checks the about screen reached through the menu. It must show the version and each listed
 * library with its license on a second line, and each tap on the app icon switches its image to
 * the other of two drawables and back.
 */
package de.lanvoza.meteroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import org.junit.Test;

import java.util.List;

public class AboutTest extends AppTest {
    /**
     * Robolectric's shadow records the resource id that a drawable was created from, which tells
     * the test which image is showing.
     */
    private static int shownDrawable(ImageView icon) {
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aboutShowsTheVersionFlipsTheIconAndListsTheLibraries() {
        config.hostname = serverUrl;
        Activity pick = start();
        shadowOf(pick).clickMenuItem(R.id.about);
        Activity about = follow(pick);
        List<String> texts = texts(about);
        assertTrue(texts.toString(), texts.containsAll(List.of("v1.0", "Appcompat 1.3.1\nApache License 2.0",
                "Material 1.4.0\nApache License 2.0", "Kotlin Stdlib 2.2.0\nApache License 2.0")));

        ImageView icon = about.findViewById(R.id.app_icon);
        assertEquals(R.drawable.ic_launcher, shownDrawable(icon));
        icon.performClick();
        idle();
        assertEquals(R.drawable.empty_glass, shownDrawable(icon));
        icon.performClick();
        idle();
        assertEquals(R.drawable.ic_launcher, shownDrawable(icon));
    }
}
