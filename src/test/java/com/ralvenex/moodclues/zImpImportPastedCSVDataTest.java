/*
 * Robolectric tests for importing exported CSV text that is pasted into a text box. Each test adds
 * entries through the export test's helper, exports all data from the main screen and reads the
 * export file's lines. It then pastes some of those lines, joined with spaces, into the import
 * screen and taps the button. Imported rows are told apart from the originals by an "i" added to
 * my_pk and " (IMPORTED DATA)" added to the text. The delete button removes the imported rows and
 * leaves the originals.
 */
package com.ralvenex.moodclues;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class zImpImportPastedCSVDataTest {

    /**
     * These are the category values with their icon prefixes, so imported rows can be matched on
     * tracking_category exactly.
     */
    private static final String SUCCESS = "\uD83C\uDFC6Success";
    private static final String MOOD = "\uD83D\uDE0EMood";

    @Test
    public void pastedExportRowsAreStagedInsertedAndDeletedAgain() throws Exception {
        BbWriteHereMulti main = AppHost.startApp().get();
        ExExportAllDataTest.addEntry(main, "2023-04-05 08:30:00.000", SUCCESS, "Passed the exam", "", "tpk-zimp-1");
        ExExportAllDataTest.addEntry(main, "2023-04-06 19:45:00.000", MOOD, "\uD83D\uDE42Calm evening", "", "tpk-zimp-2", 4);
        // The three lines are the header and the two entries. "3.0" records processed counts the
        // header, while only two rows reach ImImportedFromCSVFile.
        String paste = exportedLines(main, 3);
        zImpImportPastedCSVData screen = Robolectric.buildActivity(zImpImportPastedCSVData.class).setup().get();

        ((EditText) screen.findViewById(R.id.vetimpPastedText)).setText(paste);
        screen.findViewById(R.id.vbimpAdjustPastedText).performClick();

        assertEquals("Import finished.", AppHost.text(screen, R.id.vtvimpImportFinishedMessage));
        assertEquals("Records processed: 3.0", AppHost.text(screen, R.id.vtvimpRecordCountProcessed));
        assertEquals(View.GONE, screen.findViewById(R.id.vtvimpImportErrorMessage).getVisibility());
        assertEquals(2, AppHost.count("select count(*) from ImImportedFromCSVFile"));
        // Each imported row keeps its category and time, gains "i" on my_pk and gains two spaces
        // plus "(IMPORTED DATA)" on its text. The second row also keeps number_int_01 = 4.
        assertEquals(1, AppHost.count("select count(*) from Universal where my_pk = 'tpk-zimp-1i' and tracking_category = '"
                + SUCCESS + "' and tracked_item_value = 'Passed the exam  (IMPORTED DATA)' and date_time_begin = '2023-04-05 08:30:00.000'"));
        assertEquals(1, AppHost.count("select count(*) from Universal where my_pk = 'tpk-zimp-2i' and tracking_category = '"
                + MOOD + "' and tracked_item_value = '\uD83D\uDE42Calm evening  (IMPORTED DATA)' and number_int_01 = 4"));

        // After the delete, no marked rows remain, both original keys are still present and the
        // previously-imported count reads 0.
        screen.findViewById(R.id.vbimpDeletePreviouslyImportedData).performClick();

        assertEquals(0, AppHost.count("select count(*) from Universal where tracked_item_value like '%(IMPORTED DATA)%'"));
        assertEquals(2, AppHost.count("select count(*) from Universal where my_pk in ('tpk-zimp-1', 'tpk-zimp-2')"));
        assertEquals("Number of previously imported records: 0", AppHost.text(screen, R.id.vtvimpRecordCountPreviouslyImported));
    }

    @Test
    public void aPasteWithAFieldMissingShowsTheErrorAndInsertsNothing() throws Exception {
        BbWriteHereMulti main = AppHost.startApp().get();
        ExExportAllDataTest.addEntry(main, "2023-04-05 08:30:00.000", SUCCESS, "Passed the exam", "", "tpk-zimp-3");
        // Removing the my_pk field makes the entry line one field short. The import must then show
        // the error, hide the finished message, raise the toast and leave the Universal row count
        // unchanged.
        String paste = exportedLines(main, 2).replace(",\"tpk-zimp-3\"", "");
        int before = AppHost.count("select count(*) from Universal");
        zImpImportPastedCSVData screen = Robolectric.buildActivity(zImpImportPastedCSVData.class).setup().get();

        ((EditText) screen.findViewById(R.id.vetimpPastedText)).setText(paste);
        screen.findViewById(R.id.vbimpAdjustPastedText).performClick();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.vtvimpImportErrorMessage).getVisibility());
        assertEquals("Error in import file - import failed.", AppHost.text(screen, R.id.vtvimpImportErrorMessage));
        assertEquals(View.GONE, screen.findViewById(R.id.vtvimpImportFinishedMessage).getVisibility());
        assertEquals("Error in number of records imported. Processing halted.", ShadowToast.getTextOfLatestToast());
        assertEquals(before, AppHost.count("select count(*) from Universal"));
    }

    @Test
    public void pastedRowsWithAGapInTheirNumbersAreAllInsertedAndAHeaderOnlyPasteAddsNothing() throws Exception {
        BbWriteHereMulti main = AppHost.startApp().get();
        ExExportAllDataTest.addEntry(main, "2023-04-05 08:30:00.000", SUCCESS, "Passed the exam", "", "tpk-zimp-4");
        ExExportAllDataTest.addEntry(main, "2023-04-06 19:45:00.000", SUCCESS, "Won the match", "", "tpk-zimp-5");
        ExExportAllDataTest.addEntry(main, "2023-04-07 10:15:00.000", SUCCESS, "Fixed the bike", "", "tpk-zimp-6");
        String[] lines = exportFileLines(main);
        zImpImportPastedCSVData screen = Robolectric.buildActivity(zImpImportPastedCSVData.class).setup().get();

        ((EditText) screen.findViewById(R.id.vetimpPastedText)).setText(lines[0] + " " + lines[1] + " " + lines[3]);
        screen.findViewById(R.id.vbimpAdjustPastedText).performClick();
        assertEquals(1, AppHost.count("select count(*) from Universal where my_pk = 'tpk-zimp-4i'"));
        assertEquals(1, AppHost.count("select count(*) from Universal where my_pk = 'tpk-zimp-6i'"));

        ((EditText) screen.findViewById(R.id.vetimpPastedText)).setText(lines[0]);
        screen.findViewById(R.id.vbimpAdjustPastedText).performClick();
        assertEquals(2, AppHost.count("select count(*) from Universal where tracked_item_value like '%(IMPORTED DATA)%'"));
    }

    /** Exports from the main screen and returns the file's first lines, joined as a paste joins them. */
    private static String exportedLines(BbWriteHereMulti main, int count) throws Exception {
        // Arrays.copyOf keeps the first count lines, and the lines are joined with spaces as they
        // are in the paste box.
        return String.join(" ", java.util.Arrays.copyOf(exportFileLines(main), count));
    }

    /** Exports from the main screen and returns the file's lines. */
    private static String[] exportFileLines(BbWriteHereMulti main) throws Exception {
        // The export is run through the export test's helper. The file moodcluesexportall1.txt is
        // read from the export screen's files directory as UTF-8 and split on "\n". The export
        // screen's queued started activities are then cleared so that later checks of started
        // screens don't find them.
        main.findViewById(R.id.vbExportShow).performClick();
        ExExportAllData export = AppHost.<ExExportAllData>follow(main).get();
        ExExportAllDataTest.runExport(export);
        String[] lines = new String(Files.readAllBytes(new File(export.getFilesDir(), "moodcluesexportall1.txt").toPath()),
                StandardCharsets.UTF_8).split("\n");
        shadowOf(export).clearNextStartedActivities();
        return lines;
    }
}
