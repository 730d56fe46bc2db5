/*
 * Robolectric tests that drive the item editor screen and check what it writes to the Universal
 * table. Each test seeds rows with addRow, then reaches the editor through a list screen: Keep
 * going, Laugh/Smile, history or the all-records admin screen. It edits fields, saves, deletes or
 * cancels, and reads the stored columns back with column. Every test uses GlobalVariables.db, and
 * the @After hook hands screen teardown to AppHost after each test.
 */
package com.ralvenex.moodclues;

import static com.ralvenex.moodclues.LvmMultipurposeListViewTest.addRow;
import static com.ralvenex.moodclues.LvmMultipurposeListViewTest.clickRow;
import static com.ralvenex.moodclues.LvmMultipurposeListViewTest.daysAgo;
import static com.ralvenex.moodclues.LvmMultipurposeListViewTest.day;
import static com.ralvenex.moodclues.LvmMultipurposeListViewTest.dialogButton;
import static com.ralvenex.moodclues.LvmMultipurposeListViewTest.list;
import static com.ralvenex.moodclues.LvmMultipurposeListViewTest.openFromMain;
import static com.ralvenex.moodclues.LvmMultipurposeListViewTest.pickDate;
import static com.ralvenex.moodclues.LvmMultipurposeListViewTest.rowIndexOf;
import static com.ralvenex.moodclues.LvmMultipurposeListViewTest.rows;
import static com.ralvenex.moodclues.LvmMultipurposeListViewTest.start;
import static com.ralvenex.moodclues.LvmMultipurposeListViewTest.tap;
import static com.ralvenex.moodclues.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class EeEditAnItemTest {

    /**
     * Runs after every test. The tests here open several list and editor screens each, so AppHost
     * tears them down before the next test starts.
     */
    @After
    public void destroyLoaderScreens() {
        AppHost.destroyLoaderScreens();
    }

    /** A column of one Universal row. */
    static String column(long id, String column) {
        // Returns the first column of the first match as a string, or null when no row has that
        // _id. The delete test relies on that null to prove the row is gone.
        try (Cursor c = GlobalVariables.db.rawQuery("select " + column + " from Universal where _id = " + id, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    static void idle() {
        // Runs the tasks queued on the main looper. The time-picker step needs this so the field
        // update it posts lands before the assertion reads the field.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static EditText field(Activity a, int id) {
        return a.findViewById(id);
    }

    static CheckBox box(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Opens the editor for a row of the Keep going list of the main screen. */
    static Activity editFromKeepGoing(BbWriteHereMulti bb, String rowText) {
        // Opens the list through the main screen button with this label, finds the row whose text
        // contains rowText, and clicks it. It then returns the editor that AppHost.follow gets
        // from the list screen's started intent.
        Activity keepGoing = openFromMain(bb, "Keep going");
        clickRow(list(keepGoing), rowIndexOf(rows(list(keepGoing)), rowText));
        return AppHost.follow(keepGoing).get();
    }

    /** Opens the editor for a row of the Laugh/Smile list of the main screen. */
    static Activity editFromUpticks(BbWriteHereMulti bb, String rowText) {
        // Same route as editFromKeepGoing, but it starts from the Laugh/Smile list, which shows
        // the laugh and smile categories.
        Activity upticks = openFromMain(bb, "Laugh/Smile list");
        clickRow(list(upticks), rowIndexOf(rows(list(upticks)), rowText));
        return AppHost.follow(upticks).get();
    }

    @Test
    public void editedTextIsSavedByToolbarBottomButtonAndBack() {
        BbWriteHereMulti bb = start();
        // Both seeded rows, one forward and one begin, are reachable from the Keep going list;
        // later tests edit "Start the course" the same way. The second row keeps the list from
        // holding only the row under test.
        long garden = addRow(bb.getString(R.string.category_forward), "Plan the garden", 0, daysAgo(3, "09:30"), "", "");
        addRow(bb.getString(R.string.category_begin), "Start the course", 0, daysAgo(2, "10:30"), "", "");

        Activity edit = editFromKeepGoing(bb, "Plan the garden");
        assertEquals("Plan the garden", field(edit, R.id.vetItemTrackedItemValue).getText().toString());
        // The editor shows the row's _id, which ties the on-screen record to the database row that
        // column reads later.
        assertEquals(String.valueOf(garden), text(edit, R.id.vtvRowIdInAuditTrail));
        field(edit, R.id.vetItemTrackedItemValue).setText("Plan the vegetable garden");
        // This first save uses the toolbar menu; the next two rounds use the bottom button and the
        // back key. Each of the three finishes the screen and writes tracked_item_value.
        assertTrue(shadowOf(edit).clickMenuItem(R.id.action_save_on_edit_screen));
        assertEquals("MoodClues record saved", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        assertEquals("Plan the vegetable garden", column(garden, "tracked_item_value"));

        // The row is found again by its new text, so this also checks that the Keep going list
        // shows the saved value.
        edit = editFromKeepGoing(bb, "Plan the vegetable garden");
        field(edit, R.id.vetItemTrackedItemValue).setText("Plan the herb garden");
        edit.findViewById(R.id.vbSaveButtonBottomOfEditScreen).performClick();
        assertTrue(edit.isFinishing());
        assertEquals("Plan the herb garden", column(garden, "tracked_item_value"));

        edit = editFromKeepGoing(bb, "Plan the herb garden");
        field(edit, R.id.vetItemTrackedItemValue).setText("Plan the rose garden");
        // Back saves here, because the text is not empty; compare the next test, where empty text
        // is not saved by back.
        edit.onBackPressed();
        assertTrue(edit.isFinishing());
        assertEquals("Plan the rose garden", column(garden, "tracked_item_value"));
    }

    @Test
    public void emptyTextIsRefusedByTheBottomButtonAndNotSavedByBack() {
        BbWriteHereMulti bb = start();
        long garden = addRow(bb.getString(R.string.category_forward), "Plan the garden", 0, daysAgo(3, "09:30"), "", "");
        addRow(bb.getString(R.string.category_begin), "Start the course", 0, daysAgo(2, "10:30"), "", "");
        Activity edit = editFromKeepGoing(bb, "Plan the garden");

        // Text of three spaces counts as empty, so the check ignores whitespace.
        field(edit, R.id.vetItemTrackedItemValue).setText("   ");
        edit.findViewById(R.id.vbSaveButtonBottomOfEditScreen).performClick();
        // The bottom button and the toolbar save refuse with different toast messages, and neither
        // finishes the screen.
        assertEquals("Please enter the comment", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertTrue(shadowOf(edit).clickMenuItem(R.id.action_save_on_edit_screen));
        assertEquals("Please enter a name for the item.", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        // Back still leaves the screen but keeps the old value: the stored text stays "Plan the
        // garden".
        edit.onBackPressed();
        assertTrue(edit.isFinishing());
        assertEquals("Plan the garden", column(garden, "tracked_item_value"));
    }

    @Test
    public void moodFaceDateTimeAndPastPresentFutureAreSaved() {
        BbWriteHereMulti bb = start();
        ((EditText) bb.findViewById(R.id.vetMoodComment)).setText("felt a bit low");
        bb.findViewById(R.id.vcbMoodPast).performClick();
        tap(bb, "\uD83D\uDE41\nLow");
        ((EditText) bb.findViewById(R.id.vetMoodComment)).setText("missed the bus");
        tap(bb, "\uD83D\uDE41\nLow");
        long id;
        // The LIKE pattern starts with % because the stored value carries a mood emoji in front of
        // the comment, as the later assertion shows.
        try (Cursor c = GlobalVariables.db.rawQuery("select _id from Universal where tracked_item_value like '%felt a bit low'", null)) {
            c.moveToFirst();
            id = c.getLong(0);
        }
        // The original begin timestamp is kept so its seconds and milliseconds can be compared
        // after the date and time change.
        String begin = column(id, "date_time_begin");
        assertEquals("Past", column(id, "text01"));

        bb.findViewById(R.id.fabHistoryEyes).performClick();
        Activity history = AppHost.follow(bb).get();
        clickRow(history.findViewById(R.id.vlvccHistory), rowIndexOf(rows(history.findViewById(R.id.vlvccHistory)), "felt a bit low"));
        Activity edit = AppHost.follow(history).get();
        assertTrue(box(edit, R.id.vcbeeMoodPast).isChecked());
        // The face buttons stay hidden until "change the mood face" is tapped. The button for the
        // entry's current mood is invisible; after face 4 is picked, button 4 hides instead.
        assertEquals(View.GONE, edit.findViewById(R.id.vtleeMoodFaceButtonsToChangeMoodValue_GoneUntilButtonTap).getVisibility());
        assertEquals(View.INVISIBLE, edit.findViewById(R.id.vbeeMood2FaceButton).getVisibility());

        edit.findViewById(R.id.vbeeChangeTheMoodFace).performClick();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.vtleeMoodFaceButtonsToChangeMoodValue_GoneUntilButtonTap).getVisibility());
        edit.findViewById(R.id.vbeeMood4FaceButton).performClick();
        // Picking face 4 swaps only the emoji prefix and keeps the comment; on save, number_int_01
        // becomes 4.
        assertEquals(edit.getString(R.string.emoji_mood4) + "felt a bit low", field(edit, R.id.vetItemTrackedItemValue).getText().toString());
        assertEquals(View.INVISIBLE, edit.findViewById(R.id.vbeeMood4FaceButton).getVisibility());

        pickDate(edit.findViewById(R.id.vetEeItemDateFriendly), day(10));
        assertEquals(new SimpleDateFormat("EEEE MMMM dd, yyyy", Locale.getDefault()).format(day(10).getTime()),
                field(edit, R.id.vetEeItemDateFriendly).getText().toString());
        // The time field opens a TimePickerDialog. Setting 19:05 and pressing the positive button
        // fills the field as "19:05  (7:05pm)", with two spaces. idle() runs the posted update
        // first.
        edit.findViewById(R.id.vetEeItemTimeOnly).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(19, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("19:05  (7:05pm)", field(edit, R.id.vetEeItemTimeOnly).getText().toString());

        // Past and Future are exclusive: ticking Future unticks Past and sets the label that is
        // saved to text01.
        edit.findViewById(R.id.vcbeeMoodFuture).performClick();
        assertFalse(box(edit, R.id.vcbeeMoodPast).isChecked());
        assertEquals("Future", text(edit, R.id.vtveeText01MoodPastPresentFuture));

        assertTrue(shadowOf(edit).clickMenuItem(R.id.action_save_on_edit_screen));
        assertEquals(edit.getString(R.string.emoji_mood4) + "felt a bit low", column(id, "tracked_item_value"));
        assertEquals("4", column(id, "number_int_01"));
        assertEquals("Future", column(id, "text01"));
        // The date and time replace only the first 16 characters, yyyy-MM-dd HH:mm. For example,
        // "2024-03-01 19:05" joined to an old tail ":12.345" keeps the original seconds and
        // milliseconds.
        assertEquals(daysAgo(10, "19:05").substring(0, 16) + begin.substring(16), column(id, "date_time_begin"));
    }

    @Test
    public void favouriteLevelsAndDoneOrAbandonedAreSaved() {
        BbWriteHereMulti bb = start();
        long garden = addRow(bb.getString(R.string.category_forward), "Plan the garden", 0, daysAgo(3, "09:30"), "", "");
        addRow(bb.getString(R.string.category_begin), "Start the course", 0, daysAgo(2, "10:30"), "", "");
        Activity edit = editFromKeepGoing(bb, "Plan the garden");
        // The favourite levels are stored as concatenated tags in this field, lowest level first.
        EditText tags = field(edit, R.id.vetFavouritesTags);

        // Ticking a level also ticks every lower level, so Yearly gives all five tags. Unticking a
        // level clears it and every higher one: Monthly leaves "fdailyfweekly", and Daily leaves
        // "".
        edit.findViewById(R.id.vcbFav4Yearly).performClick();
        assertEquals("fdailyfweeklyfmonthlyfquarterlyfyearly", tags.getText().toString());
        assertTrue(box(edit, R.id.vcbFav2Monthly).isChecked());
        edit.findViewById(R.id.vcbFav2Monthly).performClick();
        assertEquals("fdailyfweekly", tags.getText().toString());
        assertFalse(box(edit, R.id.vcbFav4Yearly).isChecked());
        edit.findViewById(R.id.vcbFav0Daily).performClick();
        assertEquals("", tags.getText().toString());
        edit.findViewById(R.id.vcbFav3Quarterly).performClick();
        assertEquals("fdailyfweeklyfmonthlyfquarterly", tags.getText().toString());
        edit.findViewById(R.id.vcbFav1Weekly).performClick();
        assertEquals("fdaily", tags.getText().toString());
        assertEquals(edit.getString(R.string.emoji_favourite_heart_red) + " Daily Significant", box(edit, R.id.vcbFav0Daily).getText().toString());

        // Done and Abandoned exclude each other, and each writes its word into the sub-category
        // field.
        edit.findViewById(R.id.vcbMarkAsDoneFinished).performClick();
        assertEquals("Done", field(edit, R.id.vetSubCategory).getText().toString());
        edit.findViewById(R.id.vcbMarkAsAbandoned).performClick();
        assertFalse(box(edit, R.id.vcbMarkAsDoneFinished).isChecked());
        assertEquals("Abandoned", field(edit, R.id.vetSubCategory).getText().toString());
        assertTrue(shadowOf(edit).clickMenuItem(R.id.action_save_on_edit_screen));
        assertEquals("fdaily", column(garden, "tags"));
        assertEquals("Abandoned", column(garden, "sub_category"));
        // Saving a Done or Abandoned row also fills date_time_end with a 23-character timestamp,
        // the length of yyyy-MM-dd HH:mm:ss.SSS.
        assertEquals(23, column(garden, "date_time_end").length());

        edit = editFromKeepGoing(bb, "Start the course");
        edit.findViewById(R.id.vcbMarkAsDoneFinished).performClick();
        edit.findViewById(R.id.vbSaveButtonBottomOfEditScreen).performClick();
        // The bottom button gives the same result. Comparing the timestamp string with '2000'
        // checks that date_time_end holds a real date, not an empty string.
        assertEquals(1, AppHost.count(
                "select count(*) from Universal where tracked_item_value = 'Start the course' and sub_category = 'Done' and date_time_end > '2000'"));
    }

    @Test
    public void pleasedRatingAndKeepGoingScoreStepAndAreSaved() {
        BbWriteHereMulti bb = start();
        long joke = addRow(bb.getString(R.string.category_laugh), "Silly joke", 0, daysAgo(3, "09:30"), "", "");
        addRow(bb.getString(R.string.category_smile), "Kind stranger", 0, daysAgo(2, "10:30"), "", "");
        Activity edit = editFromUpticks(bb, "Silly joke");
        EditText rating = field(edit, R.id.vetPleasedRatingLaughSmileScore);
        View down = edit.findViewById(R.id.vbeePleasedRatingDown1);
        View up = edit.findViewById(R.id.vbeePleasedRatingUp1);
        // The pleased-rating row is visible for a laugh entry. At 0 the down button is invisible,
        // so the rating cannot go below 0.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.vlleeLaughSmileUpTickPleasedRating).getVisibility());
        assertEquals(View.INVISIBLE, down.getVisibility());

        // Ten up taps reach 10 and hide the up button, so 10 is the maximum. Two down taps give 8
        // and bring up back.
        for (int i = 0; i < 10; i++) {
            up.performClick();
        }
        assertEquals("10", rating.getText().toString());
        assertEquals(View.INVISIBLE, up.getVisibility());
        down.performClick();
        down.performClick();
        assertEquals("8", rating.getText().toString());
        assertEquals(View.VISIBLE, up.getVisibility());

        EditText score = field(edit, R.id.vetNumberReal01KeepGoingScore);
        // The parent of the first "+10" view is taken as the Keep going score row. Later searches
        // for "+1", "-1" and "-10" then stay inside that row.
        View keepGoingRow = (View) AppHost.viewWithText(edit.getWindow().getDecorView(), "+10").getParent();
        AppHost.viewWithText(keepGoingRow, "+10").performClick();
        AppHost.viewWithText(keepGoingRow, "+1").performClick();
        AppHost.viewWithText(keepGoingRow, "+1").performClick();
        AppHost.viewWithText(keepGoingRow, "-1").performClick();
        // The score is a real number: +10 +1 +1 -1 = 11.0, then -10 gives 1.0. Reset sets it to
        // 0.0, and +10 +1 makes it 11.0 again without touching the rating of 8.
        assertEquals("11.0", score.getText().toString());
        AppHost.viewWithText(keepGoingRow, "-10").performClick();
        assertEquals("1.0", score.getText().toString());
        tap(edit, "Reset");
        assertEquals("0.0", score.getText().toString());
        AppHost.viewWithText(keepGoingRow, "+10").performClick();
        AppHost.viewWithText(keepGoingRow, "+1").performClick();
        assertEquals("8", rating.getText().toString());

        assertTrue(shadowOf(edit).clickMenuItem(R.id.action_save_on_edit_screen));
        assertEquals("8", column(joke, "pleased_rating"));
        assertEquals(11.0, Double.parseDouble(column(joke, "number_real_01")), 0.0);
    }

    @Test
    public void buttonsOpenTheKeepGoingSingleDayAndUptickLists() {
        BbWriteHereMulti bb = start();
        long garden = addRow(bb.getString(R.string.category_forward), "Plan the garden", 0, daysAgo(3, "09:30"), "", "");
        addRow(bb.getString(R.string.category_begin), "Start the course", 0, daysAgo(2, "10:30"), "", "");
        Activity edit = editFromKeepGoing(bb, "Plan the garden");

        field(edit, R.id.vetItemTrackedItemValue).setText("Plan the big garden");
        // This button first saves the edited text, then starts the list screen. The extra
        // "activity to display" chooses which list it shows.
        tap(edit, "Keep Going list");
        assertEquals("Plan the big garden", column(garden, "tracked_item_value"));
        Intent next = shadowOf(edit).getNextStartedActivity();
        assertEquals(LvmMultipurposeListView.class.getName(), next.getComponent().getClassName());
        assertEquals("keep_going_033", next.getStringExtra("activity to display"));

        tap(edit, "All entries for this day");
        next = shadowOf(edit).getNextStartedActivity();
        assertEquals("single_day_all_entries_039", next.getStringExtra("activity to display"));
        // "All entries for this day" sets both global date filters to the row's date, the first 10
        // characters of its begin timestamp.
        assertEquals(daysAgo(3, "09:30").substring(0, 10), GlobalVariables.gvCcstrDateFilterFrom);
        assertEquals(daysAgo(3, "09:30").substring(0, 10), GlobalVariables.gvCcstrDateFilterTo);

        edit.findViewById(R.id.vbLaughSmileUptickListViewTheActivity).performClick();
        // peek leaves the intent in the queue so AppHost.follow can still consume it and open the
        // uptick list.
        next = shadowOf(edit).peekNextStartedActivity();
        assertEquals("laugh_smile_uptick_041", next.getStringExtra("activity to display"));
        Activity upticks = AppHost.follow(edit).get();
        assertTrue(upticks.getTitle().toString().contains("Laugh~Smile~Upticks"));
    }

    @Test
    public void deleteNeedsYesAndCancelLeavesWithoutSaving() {
        BbWriteHereMulti bb = start();
        long garden = addRow(bb.getString(R.string.category_forward), "Plan the garden", 0, daysAgo(3, "09:30"), "", "");
        long course = addRow(bb.getString(R.string.category_begin), "Start the course", 0, daysAgo(2, "10:30"), "", "");
        Activity edit = editFromKeepGoing(bb, "Plan the garden");

        // Delete always asks for confirmation. The negative button keeps the screen open and the
        // row unchanged.
        edit.findViewById(R.id.vbDeleteTrackedItemOnEditScreen).performClick();
        dialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(edit.isFinishing());
        assertEquals("Plan the garden", column(garden, "tracked_item_value"));

        assertTrue(shadowOf(edit).clickMenuItem(R.id.action_delete_on_edit_screen));
        // The toolbar delete with the positive button removes the row: column then finds nothing
        // and returns null.
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Deleted record number " + garden, ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        assertNull(column(garden, "tracked_item_value"));

        edit = editFromKeepGoing(bb, "Start the course");
        field(edit, R.id.vetItemTrackedItemValue).setText("Start the pottery course");
        // The cancel menu item finishes the screen without writing the edited text.
        assertTrue(shadowOf(edit).clickMenuItem(R.id.action_cancel_on_edit_screen));
        assertEquals("Changes cancelled.", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        assertEquals("Start the course", column(course, "tracked_item_value"));
    }

    @Test
    public void aRowWithoutABeginDateOpensOnToday() {
        BbWriteHereMulti bb = start();
        long garden = addRow(bb.getString(R.string.category_forward), "Plan the garden", 0, daysAgo(3, "09:30"), "", "");
        // This blanks date_time_begin directly in the database. The row is then opened from the
        // all-records admin screen.
        GlobalVariables.db.execSQL("update Universal set date_time_begin = '' where _id = " + garden);
        Activity admin = AppHost.opened(Robolectric.buildActivity(SsSysAdminAllRecords.class)).setup().get();
        ListView all = admin.findViewById(R.id.vlvAllRecords);
        clickRow(all, rowIndexOf(rows(all), "Plan the garden"));

        Activity edit = AppHost.follow(admin).get();

        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        assertEquals("Plan the garden", field(edit, R.id.vetItemTrackedItemValue).getText().toString());
        // With no begin date, the editor fills today's date, so the field starts with today's
        // yyyy-MM-dd followed by a space.
        assertTrue(field(edit, R.id.vetEeDateTimeBegin).getText().toString().startsWith(today + " "));
    }
}
