/*
 * Robolectric tests for the favourites screen, which groups entries by day or by week and
 * category. Tapping a group writes a filter row under pseudo_table
 * tblFilterCategoryDaysForFavPick1 and starts FpFav2Pick1. The static helpers insert entries, open
 * the screen from the main screen, and poll the main looper until loader-backed lists fill. Other
 * test classes use them too.
 */
package com.ralvenex.moodclues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvenex.moodclues.data.DJDBContentProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class FfChooseFavouritesTest {

    @After
    public void destroyLoaderScreens() {
        AppHost.destroyLoaderScreens();
    }

    /**
     * The category values as stored, with an emoji in front of the name; rowWithText matches on
     * them.
     */
    static final String LAUGH = "\uD83D\uDE02Laugh";
    static final String SMILE = "\uD83D\uDE04Smile";

    @Test
    public void dailyGroupsAreListedAndATapOpensPick1ForTheDayUntilItsFavouriteIsChosen() {
        ActivityController<BbWriteHereMulti> main = AppHost.startApp();
        String day = LocalDate.now().minusDays(2).toString();
        // Two Laugh entries and one Smile entry on the same day, with no tags, should form two
        // daily groups. The Laugh group shows a count of 2 and its first column ends with the
        // date.
        insertEntry(LAUGH, "the cat on the piano", day + " 10:15:00.000", "");
        insertEntry(LAUGH, "the dog in the bath", day + " 18:40:00.000", "");
        insertEntry(SMILE, "a letter from Ann", day + " 12:00:00.000", "");

        ActivityController<FfChooseFavourites> screen = openChooseFavourites(main.get());
        FfChooseFavourites ff = screen.get();

        assertTrue(((CheckBox) ff.findViewById(R.id.vcbF0Daily)).isChecked());
        ListView list = ff.findViewById(R.id.vlvFavGroupedByDayCat);
        waitForRows(list, 2);
        assertEquals(2, list.getAdapter().getCount());
        int laughRow = rowWithText(list, LAUGH);
        View row = list.getAdapter().getView(laughRow, null, list);
        assertTrue(((TextView) row.findViewById(R.id.vtvColumn1OneGBDC)).getText().toString().endsWith(day));
        assertEquals("2", ((TextView) row.findViewById(R.id.vtvColumn3ThreeGBDC)).getText().toString());

        list.performItemClick(row, laughRow, list.getAdapter().getItemId(laughRow));

        // The tap stores the period as a filter row: the category, "0Daily" for the frequency, and
        // the day. Its end is the same day at 23:59:59.997.
        try (Cursor c = GlobalVariables.db.rawQuery("select tracking_category, tracked_item_value, date_time_begin, date_time_end"
                + " from Universal where pseudo_table = 'tblFilterCategoryDaysForFavPick1'", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(LAUGH, c.getString(0));
            assertEquals("0Daily", c.getString(1));
            assertEquals(day, c.getString(2));
            assertEquals(day + " 23:59:59.997", c.getString(3));
        }
        // The screen is paused while the pick screen is in front and resumed after it, as on a
        // device.
        screen.pause();
        FpFav2Pick1 pick = AppHost.<FpFav2Pick1>follow(ff).get();
        ListView entries = pick.findViewById(R.id.vlvFav2Pick1);
        waitForRows(entries, 2);
        assertEquals(2, entries.getAdapter().getCount());
        // After one Laugh entry is tapped on the pick screen and the test returns, only the Smile
        // group is listed. The wait below polls until the count drops to one.
        entries.performItemClick(entries.getAdapter().getView(0, null, entries), 0, entries.getAdapter().getItemId(0));
        pick.onBackPressed();
        screen.resume();

        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals(SMILE, ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.vtvColumn2TwoGBDC)).getText().toString());

        // Earlier started intents are dropped so that assertNull proves back starts nothing.
        drainStarted(ff);
        ff.onBackPressed();

        assertTrue(ff.isFinishing());
        assertNull(shadowOf(ff).getNextStartedActivity());
        // Leaving with back rewrites the filter row with a category no entry has.
        assertEquals(1, AppHost.count("select count(*) from Universal where pseudo_table = 'tblFilterCategoryDaysForFavPick1'"
                + " and tracking_category = 'nonsense category no match'"));
    }

    @Test
    public void aWeeklyReminderOpensTheScreenOnWeeklyAndATapFiltersTheWholeWeek() {
        AppHost.startApp();
        // Both entries fall in the week of Monday 2024-03-04. The broadcast test helpers then
        // raise the reminder with id 22.
        insertEntry(LAUGH, "the cat on the piano", "2024-03-05 10:15:00.000", "fdaily");
        insertEntry(LAUGH, "the dog in the bath", "2024-03-06 18:40:00.000", "fdaily");
        AbBroadcastReceiverTest.laterUseStart();
        AbBroadcastReceiverTest.fire(22);
        Notification reminder = shadowOf(notifications()).getNotification(22);
        assertNotNull(reminder);

        // The screen is built from the intent saved in the notification's content intent, as if
        // the reminder were tapped.
        FfChooseFavourites ff = AppHost.opened(Robolectric.buildActivity(FfChooseFavourites.class,
                shadowOf(reminder.contentIntent).getSavedIntent())).setup().get();

        assertTrue(((CheckBox) ff.findViewById(R.id.vcbF1Weekly)).isChecked());
        assertFalse(((CheckBox) ff.findViewById(R.id.vcbF0Daily)).isChecked());
        // Opening the screen this way leaves no notification posted.
        assertEquals(0, shadowOf(notifications()).size());
        ListView list = ff.findViewById(R.id.vlvFavGroupedByDayCat);
        waitForRows(list, 1);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("2", ((TextView) row.findViewById(R.id.vtvColumn3ThreeGBDC)).getText().toString());

        list.performItemClick(row, 0, list.getAdapter().getItemId(0));

        try (Cursor c = GlobalVariables.db.rawQuery("select tracked_item_value, date_time_begin, date_time_end"
                + " from Universal where pseudo_table = 'tblFilterCategoryDaysForFavPick1'", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("1Weekly", c.getString(0));
            // In weekly mode the filter runs from Monday to Sunday 23:59:59.997. Entries on 03-05
            // and 03-06 therefore give one group with a count of 2.
            assertEquals("2024-03-04", c.getString(1));
            assertEquals("2024-03-10 23:59:59.997", c.getString(2));
        }
        assertEquals(FpFav2Pick1.class.getName(), shadowOf(ff).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tickingAFrequencyUnticksTheOthersAndTheTickedOneCannotBeUnticked() {
        BbWriteHereMulti main = AppHost.startApp().get();
        FfChooseFavourites ff = openChooseFavourites(main).get();
        CheckBox daily = ff.findViewById(R.id.vcbF0Daily);
        CheckBox monthly = ff.findViewById(R.id.vcbF2Monthly);

        // The frequency boxes act like radio buttons. Ticking Monthly unticks Daily, and clicking
        // the ticked box again keeps it ticked.
        monthly.performClick();
        assertTrue(monthly.isChecked());
        assertFalse(daily.isChecked());

        monthly.performClick();
        assertTrue(monthly.isChecked());
    }

    // ---- helpers shared with the other test classes ----

    static long insertEntry(String category, String text, String dateTimeBegin, String tags) {
        ContentValues values = new ContentValues();
        values.put("pseudo_table", "mbTblListsDetail");
        values.put("date_created", dateTimeBegin);
        values.put("date_updated", dateTimeBegin);
        values.put("tracking_category", category);
        values.put("tracked_item_value", text);
        values.put("date_time_begin", dateTimeBegin);
        values.put("my_pk", dateTimeBegin + ".123");
        values.put("number_int_01", 0);
        values.put("tags", tags);
        values.put("text01", "");
        values.put("tracked_item_quantity", "0");
        values.put("number_real_01", "0");
        android.net.Uri uri = RuntimeEnvironment.getApplication().getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        return Long.parseLong(uri.getLastPathSegment());
    }

    /** Taps the main screen's "Choose favourites" button and opens the screen it starts. */
    static ActivityController<FfChooseFavourites> openChooseFavourites(BbWriteHereMulti main) {
        // Dropping earlier started intents first makes AppHost.follow open the screen that this
        // tap starts.
        drainStarted(main);
        AppHost.viewWithText(main.getWindow().getDecorView(), "Choose favourites").performClick();
        return AppHost.follow(main);
    }

    static void drainStarted(Activity activity) {
        // Each call removes one started intent from the queue, so the loop runs until none are
        // left and needs no body.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drop the screens started before
        }
    }


    /** Loaders run on background threads: idle the main looper until the list has rows. */
    static void waitForRows(ListView list, int rows) {
        // The adapter can be null until the loader delivers, so both the null check and the row
        // count are polled.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() >= rows);
    }

    static void waitUntil(BooleanSupplier done) {
        // Polls at most 100 times with 50 ms pauses, about five seconds. It returns quietly on
        // timeout, so callers follow with their own assertions on the count.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Returns the first row whose combined text contains the given text. It throws an
     * AssertionError when no row does.
     */
    static int rowWithText(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (textOf(list.getAdapter().getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Collects text depth first and adds "|" after each TextView, including subclasses such as
     * CheckBox. Views that are neither a TextView nor a group add nothing.
     */
    static String textOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                all.append(textOf(group.getChildAt(i)));
            }
        }
        return all.toString();
    }

    static String tagsOf(long id) {
        // Returns the tags column for one _id, or null when no such row exists.
        try (Cursor c = GlobalVariables.db.rawQuery("select tags from Universal where _id = ?", new String[] {String.valueOf(id)})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
