/*
 * Drives the history screen from the main screen, looking in its list for entries saved with the
 * tick or inserted with addRow. History is opened either by a category label or by the eyes
 * button, and rows are read and clicked through the LvmMultipurposeListViewTest helpers once the
 * screen's loader has settled. One test checks the heading and the filter, and that a tap on an
 * entry opens the editor in update mode while a tap on a new day row opens nothing. The other
 * checks that history ignores the sort order, start dates and done-items exclusion that other list
 * screens leave behind, and that it lists newest first.
 */
package com.ralvenex.moodclues;

import static com.ralvenex.moodclues.LvmMultipurposeListViewTest.addRow;
import static com.ralvenex.moodclues.LvmMultipurposeListViewTest.anyRowContains;
import static com.ralvenex.moodclues.LvmMultipurposeListViewTest.cat;
import static com.ralvenex.moodclues.LvmMultipurposeListViewTest.clickRow;
import static com.ralvenex.moodclues.LvmMultipurposeListViewTest.daysAgo;
import static com.ralvenex.moodclues.LvmMultipurposeListViewTest.openFromMain;
import static com.ralvenex.moodclues.LvmMultipurposeListViewTest.order;
import static com.ralvenex.moodclues.LvmMultipurposeListViewTest.rowIndexOf;
import static com.ralvenex.moodclues.LvmMultipurposeListViewTest.rows;
import static com.ralvenex.moodclues.LvmMultipurposeListViewTest.start;
import static com.ralvenex.moodclues.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CcHistoryTest {

    @After
    public void destroyLoaderScreens() {
        // Closes the loader screens after every test, as the main screen's tests do.
        AppHost.destroyLoaderScreens();
    }

    /** Types an entry into a category's field (both view modes' fields) of the main screen. */
    static void type(BbWriteHereMulti bb, int field, int ultraField, String text) {
        ((EditText) bb.findViewById(field)).setText(text);
        ((EditText) bb.findViewById(ultraField)).setText(text);
    }

    /** Saves the typed entries with the main screen's tick button. */
    static void save(BbWriteHereMulti bb) {
        bb.findViewById(R.id.fabSaveChangesTick).performClick();
        // Idling the main looper runs any work the save posted, so the rows exist before history
        // is opened.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Activity openHistory(BbWriteHereMulti bb, int label) {
        // A click on a label or on the eyes button queues the history intent; follow starts that
        // activity and settle waits for its list.
        bb.findViewById(label).performClick();
        Activity history = AppHost.follow(bb).get();
        LvmMultipurposeListViewTest.settle();
        return history;
    }

    @Test
    public void historyListsEveryEntryOrOneCategoryAndATapEditsTheRow() {
        BbWriteHereMulti bb = start();
        // Both twins are set, so the entry is saved whichever view mode is active.
        type(bb, R.id.vetSuccess, R.id.vetSuccess2, "Got the job");
        type(bb, R.id.vetGrateful, R.id.vetGrateful2, "Sunny morning");
        type(bb, R.id.vetLaugh, R.id.vetLaugh2, "Silly joke");
        save(bb);
        type(bb, R.id.vetLaugh, R.id.vetLaugh2, "Dad's pun");
        save(bb);

        Activity laughs = openHistory(bb, R.id.vtvLaugh);
        assertEquals("History: \uD83D\uDE02Laugh", text(laughs, R.id.vtvccHeading));
        ListView list = laughs.findViewById(R.id.vlvccHistory);
        List<String> rows = rows(list);
        assertTrue(anyRowContains(rows, "\uD83D\uDE02Laugh | Silly joke"));
        assertTrue(anyRowContains(rows, "\uD83D\uDE02Laugh | Dad's pun"));
        // The laugh filter leaves out the success entry.
        assertFalse(anyRowContains(rows, "Got the job"));

        Activity all = openHistory(bb, R.id.fabHistoryEyes);
        assertEquals("History: all entries", text(all, R.id.vtvccHeading));
        list = all.findViewById(R.id.vlvccHistory);
        rows = rows(list);
        assertTrue(anyRowContains(rows, "\uD83C\uDFC6Success | Got the job"));
        assertTrue(anyRowContains(rows, "\uD83D\uDC9CGrateful | Sunny morning"));
        assertTrue(anyRowContains(rows, "Silly joke"));
        // All history includes the day breaker row.
        assertTrue(anyRowContains(rows, "New day: "));

        // Tapping an entry row starts the editor in update mode with that row's _id.
        clickRow(list, rowIndexOf(rows, "Sunny morning"));
        Intent edit = shadowOf(all).peekNextStartedActivity();
        assertEquals(EeEditAnItem.class.getName(), edit.getComponent().getClassName());
        assertEquals("update", edit.getStringExtra("mode"));
        String rowId = edit.getStringExtra("rowId");
        assertEquals(1, AppHost.count(
                "select count(*) from Universal where tracked_item_value = 'Sunny morning' and _id = " + rowId));
        Activity editor = AppHost.follow(all).get();
        // The editor loads the tapped row's value.
        assertEquals("Sunny morning", ((EditText) editor.findViewById(R.id.vetItemTrackedItemValue)).getText().toString());

        // A new day row cannot be edited: tapping it starts nothing.
        clickRow(list, rowIndexOf(rows, "New day: "));
        assertNull(shadowOf(all).getNextStartedActivity());
    }

    @Test
    public void historyOpensNewestFirstWithoutTheSortDateOrDoneExclusionOtherScreensLeft() {
        BbWriteHereMulti bb = start();
        // A grateful row 40 days old, older than the entries saved today.
        addRow(cat(bb, R.string.category_grateful), "Apple pie", 0, daysAgo(40, "09:00"), "", "");
        long done = addRow(cat(bb, R.string.category_forward), "Finished plan", 0, daysAgo(2, "09:00"), "", "");
        // Gives the forward row an end date and the Done sub-category, so a list that excludes
        // done items hides it.
        GlobalVariables.db.execSQL("update Universal set date_time_end = ?, sub_category = 'Done' where _id = ?",
                new Object[]{daysAgo(1, "10:00"), done});
        type(bb, R.id.vetGrateful, R.id.vetGrateful2, "Zest for life");
        type(bb, R.id.vetForward, R.id.vetForward2, "Open plan");
        save(bb);

        // Keep going leaves a start date and, by its Comment heading, a sort order; the Forward
        // label (a keep-going category) leaves its own start date and the done-items exclusion.
        openFromMain(bb, "Keep going").findViewById(R.id.vtvlvmCol3HeaderLabel).performClick();
        List<String> forward = rows(openHistory(bb, R.id.vtvForward).findViewById(R.id.vlvccHistory));
        assertTrue(anyRowContains(forward, "Open plan"));
        // The Forward history applies its own done-items exclusion.
        assertFalse(anyRowContains(forward, "Finished plan"));

        ListView grateful = openHistory(bb, R.id.vtvGrateful).findViewById(R.id.vlvccHistory);
        // Newest first: the new day row, whose begin time is 23:59:59.997 today, then today's
        // entry, then the 40-day-old row, despite the Comment sort chosen on Keep going.
        assertEquals(List.of("New day: ", "Zest for life", "Apple pie"), order(grateful, "New day: ", "Zest for life", "Apple pie"));

        ListView all = openHistory(bb, R.id.fabHistoryEyes).findViewById(R.id.vlvccHistory);
        // All history keeps the done row and orders the entries by begin time: today, two days
        // ago, then forty days ago.
        assertEquals(List.of("Zest for life", "Finished plan", "Apple pie"), order(all, "Zest for life", "Finished plan", "Apple pie"));
    }
}
