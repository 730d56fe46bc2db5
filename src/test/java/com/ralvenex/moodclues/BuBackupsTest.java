/*
 * Checks the backups screen: its no-backups label and the table of past exports it fills in code,
 * which holds one child row even when there are no backups. One test saves two entries, runs two
 * exports from the screen's own backup button and restarts the screen to see two new rows. The
 * other test fills the BackupHistory table directly to check that only the ten newest rows are
 * listed, newest first, and that an empty table brings back the no-backups label.
 */
package com.ralvenex.moodclues;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BuBackupsTest {

    @Test
    public void showsNoBackupsThenListsTheExportsMadeFromItsButtonOnReturn() {
        BbWriteHereMulti main = AppHost.startApp().get();
        ExExportAllDataTest.addEntry(main, "2023-04-05 08:30:00.000", "\uD83C\uDFC6Success", "Passed the exam", "", "tpk-bu-1");
        ExExportAllDataTest.addEntry(main, "2023-04-06 19:45:00.000", "\uD83D\uDC9CGrateful", "A sunny walk", "", "tpk-bu-2");
        // Row count of the unfiltered history view, which each backup row should show as its
        // record count.
        int history = AppHost.count("select count(*) from vwListsDetail_HistoryNoFilters");
        ActivityController<BuBackups> controller = Robolectric.buildActivity(BuBackups.class).setup();
        BuBackups backups = controller.get();
        assertEquals(View.VISIBLE, backups.findViewById(R.id.vtvbuNoBackupsHaveBeenDoneYet).getVisibility());
        assertEquals(1, table(backups).getChildCount());

        backups.findViewById(R.id.vbbuBackup).performClick();
        // Paused and stopped as if covered by the export screen; the restart and resume below make
        // it rebuild its table.
        controller.pause().stop();
        ExExportAllData export = AppHost.<ExExportAllData>follow(backups).get();
        ExExportAllDataTest.runExport(export);
        // Two exports give two backup rows, both under the same file name.
        ExExportAllDataTest.runExport(export);
        controller.restart().start().resume();

        assertEquals(View.GONE, backups.findViewById(R.id.vtvbuNoBackupsHaveBeenDoneYet).getVisibility());
        assertEquals(3, table(backups).getChildCount());
        for (int row = 1; row <= 2; row++) {
            assertEquals(String.valueOf(history), cell(backups, row, R.id.butextView1));
            assertEquals("moodcluesexportall1.txt", cell(backups, row, R.id.butextView2));
        }
    }

    @Test
    public void listsOnlyTheTenNewestBackupsAndSaysNoneWhenTheTableIsEmpty() {
        AppHost.startApp();
        // Creates the table with one row of 5 records; the loop adds ids 2 to 12 with 20 to 120
        // records, each dated on the day of the month equal to its id.
        GlobalVariables.db.execSQL("CREATE TABLE BackupHistory AS select 1 as _id, 5 as RecordCount, "
                + "'moodcluesexportall1.txt' as FileName, '2024-01-01 10:00:00' as DateCreated");
        for (int id = 2; id <= 12; id++) {
            GlobalVariables.db.execSQL("INSERT INTO BackupHistory values (?, ?, 'moodcluesexportall1.txt', ?)",
                    new Object[]{id, id * 10, String.format("2024-01-%02d 10:00:00", id)});
        }
        BuBackups backups = Robolectric.buildActivity(BuBackups.class).setup().get();

        // Twelve backups, but only the ten newest plus the first child row.
        assertEquals(11, table(backups).getChildCount());
        // Row 1 is the newest, id 12 with 120 records; row 10 is id 3 with 30.
        assertEquals("120", cell(backups, 1, R.id.butextView1));
        assertEquals("2024-01-12 10:00:00", cell(backups, 1, R.id.butextView3));
        assertEquals("30", cell(backups, 10, R.id.butextView1));

        // The table stays but has no rows.
        GlobalVariables.db.execSQL("delete from BackupHistory");
        BuBackups empty = Robolectric.buildActivity(BuBackups.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.vtvbuNoBackupsHaveBeenDoneYet).getVisibility());
        assertEquals(1, table(empty).getChildCount());
    }

    private static TableLayout table(BuBackups backups) {
        return backups.findViewById(R.id.tlbuDynamicallyAddRowsInJavaCode);
    }

    private static String cell(BuBackups backups, int row, int id) {
        // Child 0 is the first row that is there even when empty, so backup rows start at 1.
        return ((TextView) table(backups).getChildAt(row).findViewById(id)).getText().toString();
    }
}
