/*
 * Seeds moods with comments, opens the word analysis from Analyses, and sets its date range, mood
 * boxes and favourites choice. It then runs the analysis and checks the Mood01Words rows it
 * writes, the counts it shows and the result list it opens. The analysis runs on a worker thread,
 * so analyse polls for the started list while idling the main looper before wordRows reads the
 * table from GlobalVariables.db. Each run replaces the table, which the second test shows by
 * finding it empty.
 */
package com.ralvenex.moodclues;

import static com.ralvenex.moodclues.AnAnalysesTest.openAnalyses;
import static com.ralvenex.moodclues.AnAnalysesTest.saveMood;
import static com.ralvenex.moodclues.AnAnalysesTest.tapMoodFace;
import static com.ralvenex.moodclues.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.widget.CheckBox;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Word analysis of mood comments: dates, mood and favourite boxes, and the result list. */
@RunWith(RobolectricTestRunner.class)
public class AnWordsTest {

    @After
    public void destroyLoaderScreens() {
        AppHost.destroyLoaderScreens();
    }

    private static AnWords openWords(BbWriteHereMulti main) {
        AnAnalyses analyses = openAnalyses(main);
        analyses.findViewById(R.id.vcbamAnalyseWords).performClick();
        // follow takes the intent that the Analyses click started and builds the word screen from
        // it.
        return AppHost.<AnWords>follow(analyses).get();
    }

    /** Taps a date field and sets the date in the picker dialog it opens. */
    private static void pickDate(AnWords words, int field, LocalDate date) {
        words.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are 0-based, hence the − 1.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the date listener's work on the main looper run before the field is read.
        AppHost.idle(1);
    }

    /** Taps Analyse and waits for the worker thread to open the result list; returns its intent. */
    private static Intent analyse(AnWords words) throws InterruptedException {
        words.findViewById(R.id.vbawAnalyseWords).performClick();
        // Up to 200 rounds of a 25 ms real sleep plus a second of looper time: the sleep gives the
        // worker thread time, and the idle runs what it posts back.
        for (int i = 0; i < 200; i++) {
            // peek leaves the intent queued, so the test can still follow it afterwards.
            Intent next = shadowOf(words).peekNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(LvmMultipurposeListView.class.getName())) {
                AppHost.idle(1);
                return next;
            }
            Thread.sleep(25);
            AppHost.idle(1);
        }
        throw new AssertionError("the result list was not opened");
    }

    /** Mood01Words as "word mood wordNo", in the order written. */
    private static List<String> wordRows() {
        List<String> rows = new ArrayList<>();
        // Ordering by WordCount gives the rows in the order they were written; the cursor closes
        // with the try.
        try (Cursor c = GlobalVariables.db.rawQuery("select OneWord, Mood1to5, WordNo from Mood01Words order by WordCount", null)) {
            while (c.moveToNext()) {
                rows.add(c.getString(0) + " " + c.getInt(1) + " " + c.getInt(2));
            }
        }
        return rows;
    }

    @Test
    public void analyseWritesTheWordsOfTheChosenMoodsAndDatesAndOpensTheResultList() throws Exception {
        ActivityController<BbWriteHereMulti> main = AppHost.startApp();
        LocalDate today = LocalDate.now();
        tapMoodFace(main.get(), 4, "Sunny walk with the dog", 0);
        tapMoodFace(main.get(), 2, "Rainy walk, so cold", 0);
        saveMood(today.minusDays(2).atTime(9, 0), 3, "A quiet walk in the park", "Past", "");
        saveMood(today.minusDays(10).atTime(9, 0), 5, "Holiday beach", "", "");
        AnWords words = openWords(main.get());

        // A range from three days ago to today keeps the mood of two days ago and today's two
        // moods, and drops the one of ten days ago.
        pickDate(words, R.id.vetawFromDate, today.minusDays(3));
        pickDate(words, R.id.vetawToDate, today);
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("EEE MMM dd, yyyy", Locale.US);
        assertEquals(today.minusDays(3).format(shown), text(words, R.id.vetawFromDate));
        assertEquals(today.format(shown), text(words, R.id.vetawToDate));
        // The mood-2 box is found by its face text and starts ticked, so the click unticks it and
        // leaves out the cold walk.
        AppHost.viewWithText(words.getWindow().getDecorView(), words.getString(R.string.emoji_mood2)).performClick();
        assertFalse(((CheckBox) words.findViewById(R.id.vcbawMood2)).isChecked());
        Intent result = analyse(words);

        // Stop words (a, in, the, with) are left out; WordNo is the word's place in its comment.
        assertEquals(List.of("quiet 3 2", "walk 3 3", "park 3 6", "sunny 4 1", "walk 4 2", "dog 4 5"), wordRows());
        assertEquals("Records processed: 2", text(words, R.id.vtvawRefreshRecordCount));
        assertEquals("Words found:       6", text(words, R.id.vtvawRefreshWordCount));
        assertEquals("analyse_words_result_037", result.getStringExtra("activity to display"));
        assertFalse(AppHost.follow(words).get().isFinishing());
    }

    // ---- rules the job rests on ----------------------------------------------------------------

    @Test
    public void favouritesOnlyKeepsTaggedMoodsAndNoTickedMoodFindsNoWords() throws Exception {
        ActivityController<BbWriteHereMulti> main = AppHost.startApp();
        LocalDate today = LocalDate.now();
        // fdaily as the last argument tags this mood as a favourite; the nap has no tag.
        saveMood(today.minusDays(2).atTime(9, 0), 4, "Lovely lunch", "", "fdaily");
        saveMood(today.minusDays(1).atTime(9, 0), 3, "Long nap", "", "");
        AnWords words = openWords(main.get());

        // Yes and No work as a pair: ticking Yes unticks No.
        words.findViewById(R.id.vcbawSignificantOnlyYes).performClick();
        assertFalse(((CheckBox) words.findViewById(R.id.vcbawSignificantOnlyNo)).isChecked());
        analyse(words);
        assertEquals(List.of("lovely 4 1", "lunch 4 2"), wordRows());

        // All five mood boxes start ticked, so one click on each leaves none ticked.
        for (int box : new int[]{R.id.vcbawMood1, R.id.vcbawMood2, R.id.vcbawMood3, R.id.vcbawMood4, R.id.vcbawMood5}) {
            words.findViewById(box).performClick();
        }
        Intent result = analyse(words);
        // With no mood ticked, no record is read and the earlier rows are gone, yet the result
        // list is still opened.
        assertTrue(wordRows().isEmpty());
        assertEquals("Records processed: 0", text(words, R.id.vtvawRefreshRecordCount));
        assertEquals("Words found:       0", text(words, R.id.vtvawRefreshWordCount));
        assertEquals("analyse_words_result_037", result.getStringExtra("activity to display"));
    }
}
