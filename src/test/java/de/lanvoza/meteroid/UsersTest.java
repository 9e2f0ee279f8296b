/*
 * Exercises the user list, BuyDrink's edit menu and the user settings screen against the test
 * server. Each test points config at the server first, seeds users with createUser, drives the
 * screens through clicks, menu items and typed text, then checks both the screen and, through
 * serverUsers(), what the server holds. follow() gives the screen that a click opened, and await()
 * waits for the replies that arrive later.
 */
package de.lanvoza.meteroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import de.lanvoza.meteroid.model.User;
import de.lanvoza.meteroid.util.Utility;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

public class UsersTest extends AppTest {
    /**
     * Runs before each test, so start() gets past the hostname screen to the user list or
     * BuyDrink.
     */
    @Before
    public void setHost() {
        config.hostname = serverUrl;
    }

    /**
     * Asks the server directly, not through a screen, so the checks see what was really stored.
     */
    private List<User> serverUsers() {
        return ask(callback -> connection().getUsers(callback));
    }

    private static void tap(Activity screen, int position) {
        GridView grid = screen.findViewById(R.id.grid_view);
        // A GridView click needs a child view, so the adapter builds the one for that position,
        // and the position also serves as its id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        // Lets the looper run the click's follow-up work before the caller checks anything.
        idle();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Opens the settings of a new user, from the user list's button. */
    private Activity newUserSettings() {
        // With a hostname and no stored user, start() opens the user list, whose floating button
        // opens an empty settings screen.
        Activity pick = start();
        pick.findViewById(R.id.fab).performClick();
        return follow(pick);
    }

    /** Opens the settings of the stored user, from BuyDrink's menu. */
    private Activity editStoredUser() {
        // With config.userID set, start() opens BuyDrink.
        Activity buy = start();
        shadowOf(buy).clickMenuItem(R.id.action_edit);
        Activity settings = follow(buy);
        // The tests take the enabled save button as the sign that the user's details are shown;
        // the field checks come after this wait.
        await(() -> settings.findViewById(R.id.button_save).isEnabled());
        return settings;
    }

    @Test
    public void theListShowsTheUsersAndATapStoresOneAndOpensBuyDrink() {
        createUser("Ann", 0, false);
        // Bob is created second and is picked at position 1, so the list is expected in creation
        // order.
        User bob = createUser("Bob", 0, false);
        Activity pick = start();
        assertScreen(PickUsername.class, pick);
        await(() -> texts(pick).containsAll(List.of("Ann", "Bob")));

        tap(pick, 1);
        assertEquals(bob.getId(), config.userID);
        // Without multi user mode, the list closes after storing the pick.
        assertTrue(pick.isFinishing());
        assertScreen(BuyDrink.class, follow(pick));
    }

    @Test
    public void aFailingServerShowsTheError() {
        server.stop();
        Activity pick = start();
        await(() -> pick.findViewById(R.id.pick_username_error).getVisibility() == View.VISIBLE);
    }

    @Test
    public void multiUserModeTogglesAndKeepsTheListBelowBuyDrink() {
        User ann = createUser("Ann", 0, false);
        Activity pick = start();
        // The first click turns multi user mode on and shows its enabled toast.
        shadowOf(pick).clickMenuItem(R.id.multi_user_mode);
        assertTrue(config.multiUserMode);
        assertEquals(pick.getString(R.string.menu_multi_user_mode_enabled), toast());

        await(() -> texts(pick).contains("Ann"));
        tap(pick, 0);
        // In multi user mode the tap starts the next screen with the user's id under
        // Utility.USER_ID instead of storing it; -1 is the default here, which Ann's id cannot
        // equal.
        Intent intent = shadowOf(pick).getNextStartedActivity();
        assertEquals(ann.getId(), intent.getIntExtra(Utility.USER_ID, -1));
        // -1 means no stored user, and the list stays open underneath.
        assertEquals(-1, config.userID);
        assertFalse(pick.isFinishing());

        // A second click turns the mode off again.
        shadowOf(pick).clickMenuItem(R.id.multi_user_mode);
        assertFalse(config.multiUserMode);
        assertEquals(pick.getString(R.string.menu_multi_user_mode_disabled), toast());
    }

    @Test
    public void aNewUserTypedIntoTheFieldsIsCreated() {
        Activity settings = newUserSettings();
        type(settings, R.id.username, "Carla");
        type(settings, R.id.email, "carla@example.org");
        // The typed text "4.5" must reach the server as the double 4.5.
        type(settings, R.id.balance, "4.5");
        ((CheckBox) settings.findViewById(R.id.audit)).setChecked(true);
        settings.findViewById(R.id.button_save).performClick();
        // The menu's Save, while the first save is on its way, sends no second one.
        shadowOf(settings).clickMenuItem(R.id.action_save);
        await(settings::isFinishing);

        // Exactly one user proves that the menu save sent during the first save created no second
        // one.
        assertEquals(1, serverUsers().size());
        User carla = serverUsers().get(0);
        assertEquals("Carla", carla.getName());
        assertEquals("carla@example.org", carla.getEmail());
        assertEquals(4.5, carla.getBalance(), 0);
        assertTrue(carla.getAudit());
    }

    @Test
    public void anExistingUsersChangedEmailAndCheckboxesAreSaved() {
        // Balance 2 is shown as "2.00", with two decimals.
        config.userID = createUser("Ann", 2, false).getId();
        Activity settings = editStoredUser();
        assertEquals("Ann", ((TextView) settings.findViewById(R.id.username)).getText().toString());
        assertEquals("2.00", ((TextView) settings.findViewById(R.id.balance)).getText().toString());

        type(settings, R.id.email, "ann@example.org");
        ((CheckBox) settings.findViewById(R.id.redirect)).setChecked(true);
        ((CheckBox) settings.findViewById(R.id.active)).setChecked(false);
        shadowOf(settings).clickMenuItem(R.id.action_save);
        await(settings::isFinishing);

        User ann = serverUsers().get(0);
        assertEquals("ann@example.org", ann.getEmail());
        assertTrue(ann.getRedirect());
        assertFalse(ann.getActive());
        // The balance, left untouched, stays 2 after saving.
        assertEquals(2, ann.getBalance(), 0);
    }

    @Test
    public void anEmptyNameANonNumberBalanceAndDeletingANewUserShowTheirErrors() {
        Activity settings = newUserSettings();
        // Only the name is missing here, so its toast is the one expected.
        type(settings, R.id.balance, "1");
        settings.findViewById(R.id.button_save).performClick();
        assertEquals(settings.getString(R.string.user_settings_empty_username), toast());

        type(settings, R.id.username, "Dan");
        type(settings, R.id.balance, "lots");
        settings.findViewById(R.id.button_save).performClick();
        assertEquals(settings.getString(R.string.user_settings_balance_no_double), toast());

        // A new user has nothing on the server to delete, so delete only shows a toast and the
        // screen stays open.
        settings.findViewById(R.id.button_delete).performClick();
        assertEquals(settings.getString(R.string.user_settings_cant_delete_non_existing_user), toast());
        assertFalse(settings.isFinishing());
        // Neither refused save reached the server.
        assertTrue(serverUsers().isEmpty());
    }

    @Test
    public void aUserThatCanNotBeLoadedClosesTheSettings() {
        User ann = createUser("Ann", 0, false);
        config.userID = ann.getId();
        Activity buy = start();
        await(() -> texts(buy).contains("Ann"));
        // Removes Ann on the server after BuyDrink has shown her, so the settings screen's fetch
        // fails; Void types the call, whose callback carries no value.
        this.<Void>ask(callback -> connection().deleteUser(ann.getId(), callback));
        shadowOf(buy).clickMenuItem(R.id.action_edit);
        Activity settings = follow(buy);
        // The settings screen closes itself and reports the failed fetch.
        await(settings::isFinishing);
        assertEquals(settings.getString(R.string.user_settings_failed_fetch_details), toast());
    }

    @Test
    public void deletingAsksThenRemovesTheUserAndForgetsTheStoredOne() {
        config.userID = createUser("Ann", 0, false).getId();
        Activity settings = editStoredUser();
        // Delete on an existing user first asks, and the server keeps the user until the positive
        // answer.
        settings.findViewById(R.id.button_delete).performClick();
        assertEquals(settings.getString(R.string.user_settings_confirm_delete_user),
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(1, serverUsers().size());

        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(settings::isFinishing);
        assertEquals(settings.getString(R.string.user_settings_deleted_user), toast());
        // The deleted user was the stored one, so userID falls back to -1.
        assertEquals(-1, config.userID);
        assertTrue(serverUsers().isEmpty());
    }
}
