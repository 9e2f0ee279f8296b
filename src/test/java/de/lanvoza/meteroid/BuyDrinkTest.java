/*
 * Drives the BuyDrink screen for Ann, created on the DrinkServer with balance 1 and stored before
 * each test. Buying and paying in must change the balance both on screen and on the server, and
 * multi-user mode can send her back to the list. A menu item switches between list and grid,
 * barcodes buy through a scanner app, and a down server and an unknown stored user must each be
 * handled.
 */
package de.lanvoza.meteroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import de.lanvoza.meteroid.model.User;

import org.junit.Before;
import org.junit.Test;

import java.util.Calendar;

public class BuyDrinkTest extends AppTest {
    /**
     * These are adapter positions passed to tap, not server ids.
     */
    private static final int BEER = 7 + 3;
    private static final int FIVE_EUROS = 3;

    private User user;
    private Activity screen;

    @Before
    public void openForAStoredUser() {
        config.hostname = serverUrl;
        user = createUser("Ann", 1, true);
        config.userID = user.getId();
    }

    private void open() {
        screen = start();
        assertScreen(BuyDrink.class, screen);
        // Rows arrive from the server asynchronously, so the test waits until all 7 + 4 are shown
        // before tapping.
        await(() -> ((ListView) screen.findViewById(R.id.list_view)).getCount() == 7 + 4);
    }

    private TextView balance() {
        return screen.findViewById(R.id.balance);
    }

    private double serverBalance() {
        return this.<User>ask(callback -> connection().getUser(user.getId(), callback)).getBalance();
    }

    private void tap(int position) {
        ListView list = screen.findViewById(R.id.list_view);
        // The row view is built from the adapter because the list may not be laid out yet; the
        // position also serves as the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void buyingADrinkLowersTheBalanceAndANegativeOneShowsRed() {
        open();
        assertEquals("1.00", balance().getText().toString());
        assertEquals(0xFFCCCCCC, balance().getCurrentTextColor());

        // Buying Beer takes the balance from 1.00 to -1.00, which must turn the text red and match
        // the server.
        tap(BEER);
        await(() -> balance().getText().toString().equals("-1.00"));
        assertEquals(screen.getString(R.string.buy_drink_bought_drink, "Beer"), toast());
        assertEquals(0xFFFF0000, balance().getCurrentTextColor());
        assertEquals(-1, serverBalance(), 0);
    }

    @Test
    public void payingInRaisesTheBalance() {
        open();
        tap(FIVE_EUROS);
        // Paying in takes the balance from 1.00 to 6.00, and the toast shows the amount as 5.00.
        await(() -> balance().getText().toString().equals("6.00"));
        assertEquals(screen.getString(R.string.buy_drink_added_money, "5.00"), toast());
        assertEquals(6, serverBalance(), 0);
    }

    @Test
    public void inMultiUserModeAUserWhoAsksForItGoesBackToTheListAfterBuying() {
        user.setRedirect(true);
        // The user already has an id, so this save is a PATCH that turns redirect on at the
        // server.
        this.<User>ask(callback -> connection().saveUser(user, callback));
        config.multiUserMode = true;
        Activity pick = start();
        await(() -> texts(pick).contains("Ann"));
        GridView grid = pick.findViewById(R.id.grid_view);
        // Ann is the only user, so position 0 of the grid is her.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        screen = follow(pick);
        await(() -> ((ListView) screen.findViewById(R.id.list_view)).getCount() == 7 + 4);
        tap(BEER);
        // With redirect on, buying finishes BuyDrink, and the purchase still reaches the server.
        await(screen::isFinishing);
        assertEquals(-1, serverBalance(), 0);
    }

    @Test
    public void theGridSwitchShowsTheOtherView() {
        open();
        assertEquals(View.GONE, screen.findViewById(R.id.swiperefresh_grid).getVisibility());
        shadowOf(screen).clickMenuItem(R.id.use_grid_view);
        assertTrue(config.useGridView);
        assertEquals(screen.getString(R.string.menu_use_grid_view_enabled), toast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.swiperefresh_grid).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.swiperefresh_list).getVisibility());
    }

    @Test
    public void aScannedBarcodeBuysItsDrinkAndNoScannerOrAnUnknownCodeShowTheirToasts() {
        open();
        screen.findViewById(R.id.fab).performClick();
        // No app handles the scan intent yet, so the button shows only a toast.
        assertEquals(screen.getString(R.string.buy_drink_no_barcode_scanner), toast());

        ResolveInfo scanner = new ResolveInfo();
        scanner.activityInfo = new ActivityInfo();
        scanner.activityInfo.packageName = "scanner";
        scanner.activityInfo.name = "scanner.Scan";
        // Registering a resolver for BuyDrink.SCAN makes the package manager report a scanner, so
        // the next tap starts it for a result.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(BuyDrink.SCAN), scanner);
        screen.findViewById(R.id.fab).performClick();
        Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(BuyDrink.SCAN, scan.getAction());

        // The scanner's answer comes back in the SCAN_RESULT extra, and this code's drink takes
        // the balance from 1.00 to -0.50. The code "123" then ends in the error toast and leaves
        // the server balance at -0.5.
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "4029764001807"));
        await(() -> balance().getText().toString().equals("-0.50"));
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "123"));
        await(() -> screen.getString(R.string.buy_drink_error).equals(toast()));
        assertEquals(-0.5, serverBalance(), 0);
    }

    @Test
    public void aFailingServerShowsTheError() {
        server.stop();
        screen = start();
        await(() -> screen.findViewById(R.id.buy_drink_error).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void aStoredUserThatTheServerNoLongerKnowsLeadsToTheUserList() {
        // Only Ann exists in this test, so the server does not know the id after hers. The screen
        // must reset config.userID to -1, show the toast and open PickUsername.
        config.userID = user.getId() + 1;
        screen = start();
        await(screen::isFinishing);
        assertEquals(screen.getString(R.string.error_user_not_found), toast());
        assertEquals(-1, config.userID);
        assertScreen(PickUsername.class, follow(screen));
    }

    @Test
    public void theWrappedButtonOpensThePageOfThisUserAndYearInDecember() {
        open();
        Calendar now = Calendar.getInstance();
        View card = screen.findViewById(R.id.wrapped_button);
        // The card is offered only in December; in any other month its grandparent container is
        // GONE and the test ends there.
        if (now.get(Calendar.MONTH) != Calendar.DECEMBER) {
            assertEquals(View.GONE, ((View) card.getParent().getParent()).getVisibility());
            return;
        }
        assertTrue(card.isShown());
        card.performClick();
        Activity wrapped = follow(screen);
        // The WebView loads serverUrl + users/<id>/wrapped/<year> for the stored user and the
        // current year.
        assertEquals(serverUrl + "users/" + user.getId() + "/wrapped/" + now.get(Calendar.YEAR),
                shadowOf((WebView) wrapped.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
