/*
 * Robolectric tests for the random laugh-and-smile screen, which is opened from the main screen's
 * menu. Each test types entries through the main screen's fields and may move some of them back in
 * time directly in the Universal table. It then opens the show and checks what the show displays
 * against the database row behind it. The displayed row is found by tapping the button that opens
 * the original record and reading the rowId extra of the edit intent. assertShowsItsEntry uses
 * that id to compare the category, text and day shown with the row's columns.
 */
package com.ralvenex.moodclues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class RlsRandomLaughSmileShowTest {

    /** Types into the field the main screen shows (ultra-compact or standard) and taps the tick. */
    private static void enter(BbWriteHereMulti main, int standardId, int ultraId, String text) {
        // The ultra-compact field is checked first and used only when it is visible; otherwise the
        // standard field is looked up by its id.
        EditText ultra = main.findViewById(ultraId);
        EditText field = ultra.getVisibility() == View.VISIBLE ? ultra : main.findViewById(standardId);
        field.setText(text);
        // The tick is tapped after the text is set, so the field already holds the new text when
        // it is clicked.
        main.findViewById(R.id.fabSaveChangesTick).performClick();
    }

    private static void enterLaugh(BbWriteHereMulti main, String text) {
        enter(main, R.id.vetLaugh, R.id.vetLaugh2, text);
    }

    /** Moves an entry, found by its text, the given number of days back. */
    private static void dateBack(String text, int days) {
        // Rows are matched on their text, so every row with that text is moved. The date is today
        // minus the given days in LocalDate's yyyy-MM-dd form, with the time fixed at
        // 09:30:00.000.
        GlobalVariables.db.execSQL("update Universal set date_time_begin = ? where tracked_item_value = ?",
                new Object[] {LocalDate.now().minusDays(days) + " 09:30:00.000", text});
    }

    private static String text(RlsRandomLaughSmileShow show, int id) {
        return ((TextView) show.findViewById(id)).getText().toString();
    }

    private static String column(String column, String id) {
        // The column is spliced into the SQL text so that callers can pass an expression such as
        // substr(date_time_begin, 1, 10). The id is bound as a parameter, and the cursor is closed
        // after the first value of the first row is read.
        try (Cursor c = GlobalVariables.db.rawQuery("select " + column + " from Universal where _id = ?", new String[] {id})) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    /**
     * Opening the original record starts EeEditAnItem in update mode with the row id as an extra,
     * and that extra is how the test learns which row is on screen. getNextStartedActivity removes
     * the intent from the queue, so each call reads a later start and not one already checked.
     */
    private static String shownId(RlsRandomLaughSmileShow show) {
        show.findViewById(R.id.vbShowTheOriginalRecord).performClick();
        Intent edit = shadowOf(show).getNextStartedActivity();
        assertEquals(EeEditAnItem.class.getName(), edit.getComponent().getClassName());
        assertEquals("update", edit.getStringExtra("mode"));
        return edit.getStringExtra("rowId");
    }

    /** The screen shows the shown entry's own category, text and days ago. */
    private static String assertShowsItsEntry(RlsRandomLaughSmileShow show) {
        String id = shownId(show);
        assertEquals(column("tracking_category", id), text(show, R.id.tvrlsCategoryLaughOrSmile));
        assertEquals(column("tracked_item_value", id), text(show, R.id.tvrlsCommentTrackedItemValue));
        // The first ten characters of date_time_begin are the date. For an entry dated back 4 days
        // the epoch-day difference is 4, so the expected text is " 4 days ago " with a space on
        // each side.
        LocalDate day = LocalDate.parse(column("substr(date_time_begin, 1, 10)", id));
        assertEquals(" " + (LocalDate.now().toEpochDay() - day.toEpochDay()) + " days ago ", text(show, R.id.tvrlsXXXDaysAgo));
        // Only the end of the date line is compared. It uses a US-locale pattern of short day
        // name, two-digit day, short month and year.
        String on = " on " + day.format(DateTimeFormatter.ofPattern("EEE dd MMM, yyyy", Locale.US));
        assertTrue(text(show, R.id.tvrlsTimeDayMonthYear) + " should end with" + on, text(show, R.id.tvrlsTimeDayMonthYear).endsWith(on));
        return id;
    }

    /**
     * Three laughs and a smile are entries the show can pick. The forward and home entries are
     * reached only through the something-else button. Three entries are dated back 4, 9 and 30
     * days so that their days-ago texts differ.
     */
    @Test
    public void theShowPicksALaughOrSmileAndItsButtonsStepRateAndClose() {
        BbWriteHereMulti main = AppHost.startApp().get();
        enterLaugh(main, "the cat on the piano");
        enterLaugh(main, "the dog in the bath");
        enter(main, R.id.vetSmile, R.id.vetSmile2, "a letter from Ann");
        enterLaugh(main, "the parrot said hello");
        enter(main, R.id.vetForward, R.id.vetForward2, "the summer trip");
        enter(main, R.id.vetHome, R.id.vetHome2, "paint the kitchen");
        dateBack("the cat on the piano", 4);
        dateBack("the dog in the bath", 9);
        dateBack("a letter from Ann", 30);
        FfChooseFavouritesTest.drainStarted(main);

        shadowOf(main).clickMenuItem(R.id.action_laugh_smile_random_show);
        RlsRandomLaughSmileShow show = AppHost.<RlsRandomLaughSmileShow>follow(main).get();

        String first = assertShowsItsEntry(show);
        assertTrue(text(show, R.id.tvrlsCategoryLaughOrSmile).matches(".*(Laugh|Smile)"));
        // On the first pick there is no earlier entry to return to, so the previous button starts
        // out disabled.
        assertFalse(show.findViewById(R.id.vbShowThePreviousOneAgain).isEnabled());

        // Each tap is written to the shown row's pleased_rating at once: it reads 2 after two
        // pluses and 1 after a minus.
        show.findViewById(R.id.vbMeterButtonPlus).performClick();
        show.findViewById(R.id.vbMeterButtonPlus).performClick();
        assertEquals("2", column("pleased_rating", first));
        show.findViewById(R.id.vbMeterButtonMinus).performClick();
        assertEquals("1", column("pleased_rating", first));

        show.findViewById(R.id.vbShowAnotherOnePlease).performClick();
        assertTrue(text(show, R.id.tvrlsCategoryLaughOrSmile).matches(".*(Laugh|Smile)"));
        assertShowsItsEntry(show);

        // Something else switches to an entry whose title is one of the two non-laugh headings,
        // and it hides the laugh/smile group.
        show.findViewById(R.id.vbShowARandomSomethingElse).performClick();
        String other = assertShowsItsEntry(show);
        assertTrue(text(show, R.id.tvrlsTitleBlueAndWhite).equals("A Thing to Look Forward To ")
                || text(show, R.id.tvrlsTitleBlueAndWhite).equals("A Way to Brighten Your Home "));
        assertEquals(View.GONE, show.findViewById(R.id.vllrlsLaughSmileGroup).getVisibility());

        // One step back returns to a laugh or smile entry that differs from the something-else
        // entry. The group becomes visible again and the previous button is disabled, so a second
        // step back isn't offered.
        show.findViewById(R.id.vbShowThePreviousOneAgain).performClick();
        assertShowsItsEntry(show);
        assertEquals(View.VISIBLE, show.findViewById(R.id.vllrlsLaughSmileGroup).getVisibility());
        assertFalse(show.findViewById(R.id.vbShowThePreviousOneAgain).isEnabled());
        assertFalse(other.equals(shownId(show)));

        // This time follow starts the edit screen, and its text field must hold the same text that
        // the show displays.
        show.findViewById(R.id.vbShowTheOriginalRecord).performClick();
        EeEditAnItem edit = AppHost.<EeEditAnItem>follow(show).get();
        assertEquals(text(show, R.id.tvrlsCommentTrackedItemValue), ((TextView) edit.findViewById(R.id.vetItemTrackedItemValue)).getText().toString());

        show.findViewById(R.id.dialog_button).performClick();
        assertTrue(show.isFinishing());
    }

    /**
     * With only the three typed laughs, something else leaves the same row on screen. The third
     * plus therefore rates that row: 2 from the first two taps plus 1 gives 3.
     */
    @Test
    public void somethingElseWithTooFewEntriesKeepsTheShownRating() {
        BbWriteHereMulti main = AppHost.startApp().get();
        enterLaugh(main, "the cat on the piano");
        enterLaugh(main, "the dog in the bath");
        enterLaugh(main, "the parrot said hello");
        FfChooseFavouritesTest.drainStarted(main);
        shadowOf(main).clickMenuItem(R.id.action_laugh_smile_random_show);
        RlsRandomLaughSmileShow show = AppHost.<RlsRandomLaughSmileShow>follow(main).get();
        String shown = shownId(show);
        show.findViewById(R.id.vbMeterButtonPlus).performClick();
        show.findViewById(R.id.vbMeterButtonPlus).performClick();

        show.findViewById(R.id.vbShowARandomSomethingElse).performClick();
        assertEquals(shown, shownId(show));
        show.findViewById(R.id.vbMeterButtonPlus).performClick();
        assertEquals("3", column("pleased_rating", shown));
    }

    /**
     * Two laughs are fewer than the show needs, while the test above shows that three are enough.
     * The menu click starts no activity and shows a toast instead.
     */
    @Test
    public void fewerLaughsAndSmilesThanTheShowNeedsGiveAToastInstead() {
        BbWriteHereMulti main = AppHost.startApp().get();
        enterLaugh(main, "the cat on the piano");
        enterLaugh(main, "the dog in the bath");
        FfChooseFavouritesTest.drainStarted(main);

        shadowOf(main).clickMenuItem(R.id.action_laugh_smile_random_show);

        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Sorry, you haven't recorded enough Laugh or Smile records yet."));
    }
}
