/*
 * Checks the audits screen against the DrinkServer. It covers one user's rows with the deposit,
 * payment and total sums, and every user's rows when no user is stored. It also covers a new query
 * whenever the date range changes, the message for an empty range, and the error view when the
 * server is down.
 */
package de.lanvoza.meteroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import de.lanvoza.meteroid.model.User;
import de.lanvoza.meteroid.util.Utility;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

public class AuditsTest extends AppTest {
    @Before
    public void setHost() {
        config.hostname = serverUrl;
    }

    /** BuyDrink's menu opens the audits of the stored user. */
    private Activity openAudits() {
        Activity buy = start();
        shadowOf(buy).clickMenuItem(R.id.action_audits);
        return follow(buy);
    }

    private static void pickDate(Calendar day) {
        // Sets the latest date dialog to the given day and confirms it. The idle lets the screen
        // react, for example by opening the next dialog.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void aUsersAuditsShowTheirRowsAndSumsAndAllUsersAuditsShowEveryRow() {
        User ann = createUser("Ann", 0, true);
        createUser("Bob", 0, true);
        config.userID = ann.getId();
        this.<User>ask(callback -> connection().deposit(ann.getId(), 10, callback));
        this.<User>ask(callback -> connection().buy(ann.getId(), 1, callback));
        this.<User>ask(callback -> connection().buy(ann.getId(), 2, callback));
        // Ann ends with three audits: a deposit of 10 and two purchases. This last deposit goes to
        // the id after Ann's, which the test takes to be Bob's, so it shows only among all users'
        // audits.
        this.<User>ask(callback -> connection().deposit(ann.getId() + 1, 5, callback));

        Activity audits = openAudits();
        ListView list = audits.findViewById(R.id.list_view);
        await(() -> list.getCount() == 3);
        List<String> texts = texts(audits);
        // Ann's sums are deposits 10.00, payments -2.70 and total 7.30 (10.00 minus 2.70). -1.50
        // is one purchase row, and Club-Mate and Cola are the two drinks bought.
        assertTrue(texts.toString(), texts.containsAll(List.of("10.00", "-2.70", "7.30", "-1.50", "Club-Mate", "Cola")));
        assertEquals(View.GONE, audits.findViewById(R.id.error).getVisibility());

        // With no stored user, the same menu must yield four rows: Ann's three and the deposit to
        // the next id.
        config.userID = -1;
        Activity pick = start();
        shadowOf(pick).clickMenuItem(R.id.action_audits);
        ListView all = follow(pick).findViewById(R.id.list_view);
        await(() -> all.getCount() == 4);
    }

    @Test
    public void aChangedRangeAsksTheServerAgainAndAnEmptyOneSaysSo() {
        User ann = createUser("Ann", 0, true);
        config.userID = ann.getId();
        this.<User>ask(callback -> connection().deposit(ann.getId(), 10, callback));
        Activity audits = openAudits();
        ListView list = audits.findViewById(R.id.list_view);
        await(() -> list.getCount() == 1);
        assertTrue(!texts(audits).contains(audits.getString(R.string.audits_no_audits)));

        // A first day picked and the last day cancelled leave the range as it was.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        audits.findViewById(R.id.button_modify_date).performClick();
        pickDate(tomorrow);
        // Only the first dialog got a date. Cancelling the second must keep the old range, so a
        // reload still finds the one deposit.
        ShadowDialog.getLatestDialog().cancel();
        audits.findViewById(R.id.button_reload).performClick();
        await(() -> audits.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertEquals(1, list.getCount());

        Calendar from = Calendar.getInstance();
        from.add(Calendar.YEAR, -2);
        Calendar until = Calendar.getInstance();
        until.add(Calendar.YEAR, -1);
        audits.findViewById(R.id.button_modify_date).performClick();
        assertEquals(audits.getString(R.string.audits_from), shadowOf(ShadowDialog.getLatestDialog()).getTitle());
        pickDate(from);
        assertEquals(audits.getString(R.string.audits_until), shadowOf(ShadowDialog.getLatestDialog()).getTitle());
        pickDate(until);
        // A range from two years ago to one year ago holds no audits, so the list empties, the
        // no-audits text appears, and the range is shown in dd.MM.yyyy.
        await(() -> list.getCount() == 0 && texts(audits).contains(audits.getString(R.string.audits_no_audits)));
        assertTrue(texts(audits).contains(audits.getString(R.string.audits_date_text,
                Utility.DATE_FORMAT.format(from.getTime()), Utility.DATE_FORMAT.format(until.getTime()))));
    }

    @Test
    public void aFailingServerShowsTheError() {
        Activity pick = start();
        // The server stops only after the first screen is up, so the failure hits the audits
        // request.
        server.stop();
        shadowOf(pick).clickMenuItem(R.id.action_audits);
        Activity audits = follow(pick);
        await(() -> audits.findViewById(R.id.error).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, audits.findViewById(R.id.audits_display).getVisibility());
        assertTrue(texts(audits).contains(audits.getString(R.string.audits_error)));
    }
}
