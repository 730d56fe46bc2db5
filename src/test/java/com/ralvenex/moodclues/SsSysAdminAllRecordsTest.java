/*
 * Robolectric test of the admin screen that lists every Universal row, with a text search across
 * columns, a clear button and tap-to-edit. Rows are added through the list-view test's helpers,
 * and the expected total is counted straight from the table. After each step the test rereads the
 * list rows and the count label to check that both agree with the current filter.
 */
package com.ralvenex.moodclues;

import static com.ralvenex.moodclues.LvmMultipurposeListViewTest.addRow;
import static com.ralvenex.moodclues.LvmMultipurposeListViewTest.anyRowContains;
import static com.ralvenex.moodclues.LvmMultipurposeListViewTest.clickRow;
import static com.ralvenex.moodclues.AppHost.count;
import static com.ralvenex.moodclues.LvmMultipurposeListViewTest.daysAgo;
import static com.ralvenex.moodclues.LvmMultipurposeListViewTest.rowIndexOf;
import static com.ralvenex.moodclues.LvmMultipurposeListViewTest.rows;
import static com.ralvenex.moodclues.LvmMultipurposeListViewTest.start;
import static com.ralvenex.moodclues.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SsSysAdminAllRecordsTest {

    /**
     * Tears down, through AppHost, the loader screens opened during the test.
     */
    @After
    public void destroyLoaderScreens() {
        AppHost.destroyLoaderScreens();
    }

    @Test
    public void searchEveryRowAcrossItsColumnsClearAndTapToEdit() {
        BbWriteHereMulti bb = start();
        long garden = addRow(bb.getString(R.string.category_forward), "Plan the garden", 0, daysAgo(3, "09:30"), "", "");
        long joke = addRow(bb.getString(R.string.category_laugh), "Silly joke about gardens", 0, daysAgo(2, "10:30"), "", "");
        // The count is taken after both rows are added, so the unfiltered list must match the
        // whole table, including any rows the app created when it started.
        int all = count("select count(*) from Universal");

        Activity admin = AppHost.opened(Robolectric.buildActivity(SsSysAdminAllRecords.class)).setup().get();
        ListView list = admin.findViewById(R.id.vlvAllRecords);
        List<String> rows = rows(list);
        assertEquals(all, rows.size());
        assertEquals(String.valueOf(all), text(admin, R.id.vtvAllRecordsRecordCount));
        // The joke, added last and dated later, is the first row. Each row is a run of column name
        // and value pairs separated by " | ", beginning with _id.
        assertTrue(rows.get(0).startsWith("_id | " + joke + " | pseudo_table | mbTblListsDetail"));

        EditText search = admin.findViewById(R.id.vetAllRecordsSearchTextToFind);
        // "garden" matches both rows, one through "Plan the garden" and the other through
        // "gardens", so the search matches parts of words.
        search.setText("garden");
        admin.findViewById(R.id.vbAllRecordsSearch).performClick();
        rows = rows(list);
        assertEquals(2, rows.size());
        assertEquals("2", text(admin, R.id.vtvAllRecordsRecordCount));

        // "laugh" is in neither row's text, yet one row matches: the joke, whose category came
        // from category_laugh. This shows the search looks beyond the text column.
        search.setText("laugh");
        admin.findViewById(R.id.vbAllRecordsSearch).performClick();
        rows = rows(list);
        assertEquals(1, rows.size());
        assertTrue(anyRowContains(rows, "Silly joke about gardens"));

        search.setText("tblFilter");
        admin.findViewById(R.id.vbAllRecordsSearch).performClick();
        assertFalse(anyRowContains(rows(list), "Plan the garden"));

        // When nothing matches, the list is empty and the count label reads "0" rather than
        // staying blank.
        search.setText("no such words");
        admin.findViewById(R.id.vbAllRecordsSearch).performClick();
        assertEquals(0, rows(list).size());
        assertEquals("0", text(admin, R.id.vtvAllRecordsRecordCount));

        admin.findViewById(R.id.vbAllRecordsClearTheSearch).performClick();
        assertEquals("", search.getText().toString());
        rows = rows(list);
        assertEquals(all, rows.size());

        // Tapping the garden row starts EeEditAnItem with that row's _id as rowId.
        // peekNextStartedActivity, unlike getNextStartedActivity, leaves the intent in the queue.
        clickRow(list, rowIndexOf(rows, "Plan the garden"));
        Intent edit = shadowOf(admin).peekNextStartedActivity();
        assertEquals(EeEditAnItem.class.getName(), edit.getComponent().getClassName());
        assertEquals(String.valueOf(garden), edit.getStringExtra("rowId"));
        Activity editor = AppHost.follow(admin).get();
        assertEquals("Plan the garden", ((EditText) editor.findViewById(R.id.vetItemTrackedItemValue)).getText().toString());
    }
}
