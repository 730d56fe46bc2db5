/*
 * Checks the screen that imports an exported TXT file from the shared Downloads folder. Each
 * import test writes entries through the main screen, runs the export screen to produce the file,
 * places or rewrites it in Downloads and grants read permission. The import screen is driven
 * through its check button, which fills in the file details and enables import, and then its
 * import button, which runs in the background and is awaited through its finished-at text. Rows
 * whose key already exists are counted but not inserted, and a later screen deletes the rows an
 * earlier import added. The last test covers the file chooser and the all-files access setting.
 */
package com.ralvenex.moodclues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppOpsManager;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImfImportFileTXTDataTest {

    /**
     * Category values as stored with entries; the leading escapes are part of the stored value, so
     * queries have to match them exactly.
     */
    private static final String SUCCESS = "\uD83C\uDFC6Success";
    private static final String MOOD = "\uD83D\uDE0EMood";

    @Test
    public void importsAnExportedFileFromDownloadsAndDeletesTheImportedRows() throws Exception {
        BbWriteHereMulti main = AppHost.startApp().get();
        ExExportAllDataTest.addEntry(main, "2023-04-05 08:30:00.000", SUCCESS, "Passed the exam", "", "tpk-imf-1");
        ExExportAllDataTest.addEntry(main, "2023-04-06 19:45:00.000", MOOD, "\uD83D\uDE42Calm evening", "", "tpk-imf-2", 4);
        // Counts every history row, including the automatic day rows that the next count leaves
        // out; the file is expected to hold all of them.
        int history = AppHost.count("select count(*) from vwListsDetail_HistoryNoFilters");
        int userRows = AppHost.count("select count(*) from vwListsDetail_HistoryNoFilters where tracked_item_value not like 'New day: %'");
        main.findViewById(R.id.vbExportShow).performClick();
        ExExportAllData export = AppHost.<ExExportAllData>follow(main).get();
        ExExportAllDataTest.runExport(export);
        // The export writes into app-private storage while the import reads from Downloads, so the
        // file is copied across.
        File file = putInDownloads(new File(export.getFilesDir(), "moodcluesexportall1.txt"));
        // Removing one exported row leaves exactly one record the import can insert, while every
        // other user row already exists; with 5 user rows, inserted is 1 and already existing is
        // 4.
        GlobalVariables.db.execSQL("delete from Universal where my_pk = 'tpk-imf-2'");
        // Without this permission the import screen cannot read the Downloads file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        ImfImportFileTXTData screen = Robolectric.buildActivity(ImfImportFileTXTData.class).setup().get();
        screen.findViewById(R.id.vbimfCheckFileExistsAndIsReadable).performClick();

        assertEquals(file.getPath(), AppHost.text(screen, R.id.vtvimfCSVFileName));
        assertFalse(AppHost.text(screen, R.id.vtvimfCSVFileDateModified).isEmpty());
        assertEquals("* Length of the TXT file: " + file.length(), AppHost.text(screen, R.id.vtvCSVFileLength));
        // The record count equals the full history count, so the day rows are records in the file
        // too.
        assertEquals("* Number of data records in the TXT file: " + history, AppHost.text(screen, R.id.vtvCSVFileRecordCount));
        assertTrue(screen.findViewById(R.id.vbimfImportYourData_Async).isEnabled());

        screen.findViewById(R.id.vbimfImportYourData_Async).performClick();
        // The import runs off the main thread; a finished-at text longer than 20 characters is
        // taken as the sign that it has completed.
        ExExportAllDataTest.waitFor(() -> AppHost.text(screen, R.id.vtvimfImportFinishedAtDateTime).length() > 20);

        assertEquals("User data inserted: 1", AppHost.text(screen, R.id.vtvimfIncomingNormalDataInserted));
        assertEquals("User data PK already exists: " + (userRows - 1), AppHost.text(screen, R.id.vtvimfIncomingNormalDataPKExists));
        assertEquals("Total inserts: 1", AppHost.text(screen, R.id.vtvimfIncomingTotalInserts));
        // Every record read is stored in the import table, not only the one that was inserted.
        assertEquals(history, AppHost.count("select count(*) from ImImportedFromCSVFile"));
        // The restored row keeps its key, category, text, mood and start time, and is marked in
        // text02 as imported data.
        assertEquals(1, AppHost.count("select count(*) from Universal where my_pk = 'tpk-imf-2' and tracking_category = '"
                + MOOD + "' and tracked_item_value = '\uD83D\uDE42Calm evening' and number_int_01 = 4 and text02 = '(IMPORTED DATA)'"
                + " and date_time_begin = '2023-04-06 19:45:00.000'"));

        // A fresh screen counts the rows the earlier import added, here the single restored row.
        ImfImportFileTXTData again = Robolectric.buildActivity(ImfImportFileTXTData.class).setup().get();
        assertEquals("Number of previously imported records: 1", AppHost.text(again, R.id.vtvimfRecordCountPreviouslyImported));
        assertTrue(again.findViewById(R.id.vbimfDeletePreviouslyImportedData).isEnabled());
        again.findViewById(R.id.vbimfDeletePreviouslyImportedData).performClick();
        // Deleting previously imported data removes only the restored row and leaves the untouched
        // one, after which the button is disabled because nothing is left to delete.
        assertEquals(0, AppHost.count("select count(*) from Universal where my_pk = 'tpk-imf-2'"));
        assertEquals(1, AppHost.count("select count(*) from Universal where my_pk = 'tpk-imf-1'"));
        assertFalse(again.findViewById(R.id.vbimfDeletePreviouslyImportedData).isEnabled());
    }

    @Test
    public void aMissingFileShowsTheErrorAndLeavesImportDisabled() {
        AppHost.startApp();
        // Deleting first makes the test independent of a file left in Downloads by another test;
        // whether anything was deleted does not matter.
        new File(downloads(), "moodcluesexportall1.txt").delete();
        ImfImportFileTXTData screen = Robolectric.buildActivity(ImfImportFileTXTData.class).setup().get();

        screen.findViewById(R.id.vbimfCheckFileExistsAndIsReadable).performClick();

        // On a missing file the file-name field carries the error and the check button's text asks
        // for a retry.
        assertEquals("ERROR: moodcluesexportall1.txt NOT FOUND.", AppHost.text(screen, R.id.vtvimfCSVFileName));
        assertEquals("Check File Exists - Try Again", AppHost.text(screen, R.id.vbimfCheckFileExistsAndIsReadable));
        assertFalse(screen.findViewById(R.id.vbimfImportYourData_Async).isEnabled());
    }

    @Test
    public void rowsOutOfDateOrderAreInsertedAsReadAndAHeaderOnlyFileFinishesWithNothingInserted() throws Exception {
        BbWriteHereMulti main = AppHost.startApp().get();
        ExExportAllDataTest.addEntry(main, "2023-04-05 08:30:00.000", SUCCESS, "Passed the exam", "", "tpk-imf-1");
        ExExportAllDataTest.addEntry(main, "2023-04-06 19:45:00.000", MOOD, "\uD83D\uDE42Calm evening", "", "tpk-imf-2", 4);
        main.findViewById(R.id.vbExportShow).performClick();
        ExExportAllData export = AppHost.<ExExportAllData>follow(main).get();
        ExExportAllDataTest.runExport(export);
        // The exported lines are kept so that the test can write its own variants of the file into
        // Downloads.
        List<String> lines = Files.readAllLines(new File(export.getFilesDir(), "moodcluesexportall1.txt").toPath());
        File file = new File(downloads(), "moodcluesexportall1.txt");
        downloads().mkdirs();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The table size before either import; both imports must end at this size.
        int rows = AppHost.count("select count(*) from Universal");

        // Only the first line, the header, is written, so the import finds no data rows and
        // inserts nothing.
        Files.write(file.toPath(), lines.subList(0, 1));
        ImfImportFileTXTData screen = importTheDownloadsFile();
        assertEquals("Total inserts: 0", AppHost.text(screen, R.id.vtvimfIncomingTotalInserts));
        assertEquals(rows, AppHost.count("select count(*) from Universal"));

        // the same rows newest first, each keeping the row number of its line
        List<String> newestFirst = new ArrayList<>(lines.subList(1, lines.size()));
        Collections.reverse(newestFirst);
        for (int i = 0; i < newestFirst.size(); i++) {
            String line = newestFirst.get(i);
            // The leading field up to the first comma is the row number, taken from the original
            // line at the same position; data lines numbered 1, 2, 3 holding A, B, C become 1 with
            // C, 2 with B and 3 with A, so numbers still ascend while dates run backwards.
            String number = lines.get(i + 1).substring(0, lines.get(i + 1).indexOf(','));
            newestFirst.set(i, number + line.substring(line.indexOf(',')));
        }
        // The header goes back on top after the data lines were reordered.
        newestFirst.add(0, lines.get(0));
        Files.write(file.toPath(), newestFirst);
        // Drops one row so that exactly one reordered line is new to the table.
        GlobalVariables.db.execSQL("delete from Universal where my_pk = 'tpk-imf-2'");

        screen = importTheDownloadsFile();
        assertEquals("Total inserts: 1", AppHost.text(screen, R.id.vtvimfIncomingTotalInserts));
        // The one insert after the deletion brings the table back to its starting size.
        assertEquals(rows, AppHost.count("select count(*) from Universal"));
        assertEquals(1, AppHost.count("select count(*) from Universal where my_pk = 'tpk-imf-2'"
                + " and tracked_item_value = '\uD83D\uDE42Calm evening' and number_int_01 = 4"));
    }

    @Test
    public void cancellingTheFileChooserKeepsTheScreenAndTheAllFilesCheckOpensItsSetting() {
        AppHost.startApp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ImfImportFileTXTData screen = Robolectric.buildActivity(ImfImportFileTXTData.class).setup().get();
        // Clears intents started during setup, so the next read returns the chooser this test
        // triggers.
        shadowOf(screen).clearNextStartedActivities();

        screen.findViewById(R.id.vbimfUnusedButKeepFindCSVFileToBeImported).performClick();
        // Delivers a cancelled result with no data for the chooser intent; the screen must stay
        // open.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertFalse(screen.isFinishing());

        // Registers an external storage directory with the shadow environment before the access
        // check runs.
        ShadowEnvironment.addExternalDir("external");
        ShadowAppOpsManager appOps = shadowOf(screen.getSystemService(AppOpsManager.class));
        // With the all-files access operation refused, the second check button sends the user to
        // that permission's settings page for this package.
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, screen.getApplicationInfo().uid, screen.getPackageName(), AppOpsManager.MODE_ERRORED);
        screen.findViewById(R.id.vbimfCheckFileExistsAndIsReadable2).performClick();
        Intent setting = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, setting.getAction());
        assertEquals("package:" + screen.getPackageName(), setting.getDataString());

        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, screen.getApplicationInfo().uid, screen.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Once the operation is allowed, the same button starts nothing.
        screen.findViewById(R.id.vbimfCheckFileExistsAndIsReadable2).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Expects the Downloads file and read permission to be in place; the check runs first because
     * a successful check is what enables the import button.
     */
    private static ImfImportFileTXTData importTheDownloadsFile() {
        ImfImportFileTXTData screen = Robolectric.buildActivity(ImfImportFileTXTData.class).setup().get();
        screen.findViewById(R.id.vbimfCheckFileExistsAndIsReadable).performClick();
        screen.findViewById(R.id.vbimfImportYourData_Async).performClick();
        ExExportAllDataTest.waitFor(() -> AppHost.text(screen, R.id.vtvimfImportFinishedAtDateTime).length() > 20);
        return screen;
    }

    private static File downloads() {
        // The public Downloads folder of the emulated external storage, which is where the import
        // screen looks for the file.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    private static File putInDownloads(File exported) throws Exception {
        File folder = downloads();
        // Creates the folder if it is absent; an existing folder is left as it is.
        folder.mkdirs();
        File target = new File(folder, exported.getName());
        // Replacing lets the copy succeed when an earlier test left a file of the same name.
        Files.copy(exported.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return target;
    }
}
