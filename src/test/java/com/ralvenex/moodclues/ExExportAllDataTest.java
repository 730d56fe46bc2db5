/*
 * Robolectric tests for the export screen. They seed history entries through the content provider
 * and open the export screen from the main screen. runExport then clicks Export and polls the main
 * looper until the background work starts a share chooser. The checks read the written file
 * moodcluesexportall1.txt, the BackupHistory row, and the chooser intent with its file-provider
 * URI.
 */
package com.ralvenex.moodclues;

import static com.ralvenex.moodclues.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;


import com.ralvenex.moodclues.data.DJDBContentProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ExExportAllDataTest {

    @Test
    public void exportFromTheMainScreenWritesTheFileAddsABackupRowAndOffersTheFile() throws Exception {
        BbWriteHereMulti main = AppHost.startApp().get();
        addEntry(main, "2023-04-05 08:30:00.000", "\uD83C\uDFC6Success", "Passed the exam", "", "tpk-export-1");
        addEntry(main, "2023-04-06 19:45:00.000", "\uD83D\uDC9CGrateful", "Said \"thanks\" to Ann", "fdaily", "tpk-export-2");
        // The expected totals come from the history view, not from the two inserted entries,
        // because they must also count any rows startApp creates.
        int history = AppHost.count("select count(*) from vwListsDetail_HistoryNoFilters");

        main.findViewById(R.id.vbExportShow).performClick();
        ExExportAllData export = AppHost.<ExExportAllData>follow(main).get();
        assertEquals("Number of records to export: " + history, text(export, R.id.vtvexnNumOfRecsToExport));

        Intent chooser = runExport(export);

        String[] lines = new String(Files.readAllBytes(new File(export.getFilesDir(), "moodcluesexportall1.txt").toPath()),
                StandardCharsets.UTF_8).split("\n");
        // The file holds a header line plus one line per history record. split drops trailing
        // empty strings, so a final newline would not change the count.
        assertEquals(history + 1, lines.length);
        assertTrue(lines[0].startsWith("\"RowNo\",\"Day\",\"Date\",\"Time\",\"TimeAmPm\",\"Category\""));
        // Each line starts with a running row number, then the weekday, date, 24-hour time, am/pm
        // time and the category without its leading emoji.
        assertTrue(lines[1].startsWith("\"1\",\"Wed\",\"2023-04-05\",\"08:30\",\"8:30am\",\"Success\",\"\",\"\",\"Passed the exam\""));
        // A double quote inside a value is written twice, CSV style, and every field is quoted.
        assertTrue(lines[2].startsWith("\"2\",\"Thu\",\"2023-04-06\",\"19:45\",\"7:45pm\",\"Grateful\",\"\",\"\",\"Said \"\"thanks\"\" to Ann\",\"fdaily\",\"Y\",\"\""));
        assertTrue(lines[2].contains(",\"tpk-export-2\","));
        assertEquals("Records processed: " + history, text(export, R.id.vtvexRefreshRecordCount));
        assertEquals(history, AppHost.count("select RecordCount from BackupHistory where FileName = 'moodcluesexportall1.txt'"));

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> files = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // The chooser wraps an ACTION_SEND_MULTIPLE intent whose first stream is the export file
        // served through the app's file provider.
        assertEquals("content://com.ralvenex.moodclues.fileprovider/files/moodcluesexportall1.txt", files.get(0).toString());
    }

    @Test
    public void anEmptyHistoryExportsTheHeaderOnlyAndRecordsABackupOfNoRows() throws Exception {
        BbWriteHereMulti main = AppHost.startApp().get();
        // Removing every mbTblListsDetail row leaves the history view empty.
        GlobalVariables.db.execSQL("delete from Universal where pseudo_table = 'mbTblListsDetail'");

        main.findViewById(R.id.vbExportShow).performClick();
        ExExportAllData export = AppHost.<ExExportAllData>follow(main).get();
        assertEquals("Number of records to export: 0", text(export, R.id.vtvexnNumOfRecsToExport));
        runExport(export);

        String written = new String(Files.readAllBytes(new File(export.getFilesDir(), "moodcluesexportall1.txt").toPath()),
                StandardCharsets.UTF_8);
        // With no records, the file is the header alone, ending at "DateTimeFull" with no line
        // break after it. A BackupHistory row is still added, with a RecordCount of 0.
        assertTrue(written.startsWith("\"RowNo\","));
        assertTrue(written.endsWith("\"DateTimeFull\""));
        assertEquals(0, AppHost.count("select RecordCount from BackupHistory"));
        assertEquals(1, AppHost.count("select count(*) from BackupHistory"));
    }

    /** Taps Export and waits for the export thread to offer the file; returns the chooser. */
    static Intent runExport(ExExportAllData export) {
        // Clearing earlier started intents ensures the wait below can only return the intent this
        // export starts.
        shadowOf(export).clearNextStartedActivities();
        export.findViewById(R.id.vbexExportAllDataToCSV).performClick();
        // A one-element array lets the lambda store the found intent, because captured locals must
        // be effectively final.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(export).getNextStartedActivity()) != null);
        AppHost.idle(1);
        return started[0];
    }

    /** Adds a history entry as the main screen saves one (same columns), with its own date and key. */
    static void addEntry(Activity any, String dateTimeBegin, String category, String value, String tags, String myPk) {
        // Uses mood 0 in number_int_01.
        addEntry(any, dateTimeBegin, category, value, tags, myPk, 0);
    }

    static void addEntry(Activity any, String dateTimeBegin, String category, String value, String tags, String myPk, int mood) {
        ContentValues values = new ContentValues();
        values.put("pseudo_table", "mbTblListsDetail");
        values.put("date_created", dateTimeBegin);
        values.put("date_updated", dateTimeBegin);
        values.put("tracking_category", category);
        values.put("tracked_item_value", value);
        values.put("date_time_begin", dateTimeBegin);
        values.put("my_pk", myPk);
        values.put("number_int_01", mood);
        values.put("tags", tags);
        values.put("text01", "");
        values.put("tracked_item_quantity", "0");
        values.put("number_real_01", "0");
        any.getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
    }

    /** Runs the main looper until the condition holds, for at most twenty seconds. */
    static void waitFor(BooleanSupplier condition) {
        // The condition is checked before every pause. Each 50 ms sleep is followed by running the
        // main looper, so results posted by the export thread get delivered. Past the deadline it
        // fails with an AssertionError.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

}
