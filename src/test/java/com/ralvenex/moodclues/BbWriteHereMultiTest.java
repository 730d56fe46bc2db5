/*
 * Drives the main entry screen through Robolectric as a user would: typing into its standard and
 * Ultra compact fields, tapping the tick, the mood faces, cancel and back, switching view modes
 * and opening history. Each test then checks the result in the Universal table, in toasts, in
 * shared preferences and in the screen's labels. The static helpers at the top start the screen,
 * type, tick, find views by their shown text, collect toasts and wait for list loaders. The FIELDS
 * table ties each standard field to its Ultra twin and its category, so a loop over it covers
 * every category the tick can save. Tests that count rows first take a count after start() and
 * compare against it, so rows already present do not affect the checks.
 */
package com.ralvenex.moodclues;

import static com.ralvenex.moodclues.AppHost.text;
import static com.ralvenex.moodclues.AppHost.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class BbWriteHereMultiTest {

    @After
    public void destroyLoaderScreens() {
        // Runs after every test, passed or failed, so loader screens opened by one test do not
        // stay open into the next.
        AppHost.destroyLoaderScreens();
    }

    /** Standard field, its Ultra twin, and the category the tick saves it under. */
    static final int[][] FIELDS = {
            {R.id.vetSuccess, R.id.vetSuccess2, R.string.category_success_trophy_gold},
            {R.id.vetGrateful, R.id.vetGrateful2, R.string.category_grateful},
            {R.id.vetJournal, R.id.vetJournal2, R.string.category_journal},
            {R.id.vetSmile, R.id.vetSmile2, R.string.category_smile},
            {R.id.vetForward, R.id.vetForward2, R.string.category_forward},
            {R.id.vetLaugh, R.id.vetLaugh2, R.string.category_laugh},
            {R.id.vetConnect, R.id.vetConnect2, R.string.category_connect},
            {R.id.vetExercise, R.id.vetExercise2, R.string.category_exercise},
            {R.id.vetKnowYourself, R.id.vetKnowYourself2, R.string.category_know},
            {R.id.vetPositiveMemories, R.id.vetPositiveMemories2, R.string.category_positive},
            {R.id.vetBusy, R.id.vetBusy2, R.string.category_busy},
            {R.id.vetHelpPeople, R.id.vetHelpPeople2, R.string.category_help},
            {R.id.vetHome, R.id.vetHome2, R.string.category_home},
            {R.id.vetBegin, R.id.vetBegin2, R.string.category_begin},
            {R.id.vetLiveLonger, R.id.vetLiveLonger2, R.string.category_live},
            {R.id.vetComplete, R.id.vetComplete2, R.string.category_complete},
            {R.id.vetBucketList, R.id.vetBucketList2, R.string.category_bucket_basket},
            {R.id.vetBirthday, R.id.vetBirthday2, R.string.category_birthday},
            {R.id.vetCounsellor, R.id.vetCounsellor2, R.string.category_counsellor},
    };

    // ---- helpers ------------------------------------------------------------------------------

    /** Starts the app as a user would and drops the first-use help screen it opens. */
    static BbWriteHereMulti start() {
        BbWriteHereMulti main = AppHost.startApp().get();
        // Empties the queue of started activities, so a later getNextStartedActivity returns only
        // what the test's own clicks started.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /**
     * Sets the field's text directly, as a paste would; no key events or focus changes are
     * simulated.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }


    static void tick(Activity a) {
        // The save runs inside performClick: callers query the table right after this returns,
        // without idling the looper.
        a.findViewById(R.id.fabSaveChangesTick).performClick();
    }

    /** The view showing exactly this text (a button, label or checkbox of the layout). */
    static View byText(Activity a, String label) {
        // Searches the whole window from the decor view, so a label anywhere in the layout is
        // found; if none matches, the test fails and the message names the label.
        View found = AppHost.viewWithText(a.getWindow().getDecorView(), label);
        assertNotNull("no view shows " + label, found);
        return found;
    }


    /**
     * Returns the text of every toast shown in this test, in the order shown, so a test can still
     * see a toast after a later one replaced it on screen.
     */
    static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // The shadow keeps each toast's text in a field named text, which is read here by
            // reflection.
            texts.add(ReflectionHelpers.getField(Shadow.extract(t), "text"));
        }
        return texts;
    }

    static String lastToast() {
        // Returns only the newest toast; when one action shows several toasts, use toasts() to see
        // the earlier ones.
        return ShadowToast.getTextOfLatestToast();
    }


    static SharedPreferences prefs() {
        // Tests rely on the screen reading and writing this same prefs file, for keys such as
        // day_breaker_date_latest and mood last recorded.
        return RuntimeEnvironment.getApplication().getSharedPreferences("moodcluesPrefsFile", Context.MODE_PRIVATE);
    }

    static String today() {
        // Today in yyyy-MM-dd form in the default time zone, the form the day breaker pref is
        // compared with and the date part of the day breaker's date_time_begin.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Runs the loader of a list screen until its list has rows. */
    static ListView loaded(Activity a, int listId) {
        ListView list = a.findViewById(listId);
        // Polls up to 100 times with a 50 ms sleep, roughly five seconds in all; if the list is
        // still empty after that, it is returned anyway and the caller's assertions fail.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getCount() == 0); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of returning a list that is
                // not loaded.
                throw new AssertionError(e);
            }
            // Runs what the loader posted to the main looper, which is where its result reaches
            // the adapter.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    // ---- write entries -----------------------------------------------------------------

    @Test
    public void tickSavesEveryStandardAndUltraFieldAsOneRowUnderItsCategory() {
        BbWriteHereMulti main = start();
        // Read before any save, so the check after the first tick can see the label change.
        String countBefore = text(main, R.id.vtvUserRecCount);

        for (int[] f : FIELDS) {
            // Each value holds its own category name, so each saved row matches exactly one
            // category in the checks below.
            type(main, f[0], "std " + main.getString(f[2]));
        }
        tick(main);

        // Only the start of the toast is checked; it names the success category, the first row of
        // FIELDS.
        assertTrue(lastToast(), lastToast().startsWith("Changes saved: " + main.getString(R.string.category_success_trophy_gold)));
        for (int[] f : FIELDS) {
            String category = main.getString(f[2]);
            // Exactly one row per category: in the list-detail pseudo table, with a 23-character
            // date_time_begin (yyyy-MM-dd HH:mm:ss.SSS is 10 + 1 + 12 characters) and a my_pk made
            // of that timestamp, a dot and a suffix.
            assertEquals(category, 1, count("select count(*) from Universal where pseudo_table = 'mbTblListsDetail'"
                    + " and tracking_category = ? and tracked_item_value = ? and length(date_time_begin) = 23 and my_pk like date_time_begin || '.%'",
                    category, "std " + category));
            // A successful save empties the field it saved.
            assertEquals("", text(main, f[0]));
        }
        // Here only a change is checked; the exact value is checked after the Ultra save.
        assertFalse(countBefore.equals(text(main, R.id.vtvUserRecCount)));

        // Switches to Ultra compact; each twin must be visible before text is typed into it.
        byText(main, "Ultra compact").performClick();
        for (int[] f : FIELDS) {
            assertEquals(View.VISIBLE, main.findViewById(f[1]).getVisibility());
            type(main, f[1], "ultra " + main.getString(f[2]));
        }
        tick(main);

        for (int[] f : FIELDS) {
            String category = main.getString(f[2]);
            // The std rows above already checked the row format, so the Ultra rows are only
            // matched by category and value.
            assertEquals(category, 1, count("select count(*) from Universal where tracking_category = ? and tracked_item_value = ?",
                    category, "ultra " + category));
            assertEquals("", text(main, f[1]));
        }
        // The label shows a fixed run of spaces and then the count of list-detail rows that have a
        // begin time, leaving out the New day rows.
        assertEquals("Record count:             " + count("select count(*) from Universal where pseudo_table = 'mbTblListsDetail'"
                + " and date_time_begin is not null and tracked_item_value not like 'New day: %'"), text(main, R.id.vtvUserRecCount));
    }

    @Test
    public void tickWithNothingTypedOrOnlyBlanksSavesNothing() {
        BbWriteHereMulti main = start();
        // Leaves out categories starting with .NewDay, so only entry rows are compared.
        int rows = count("select count(*) from Universal where tracking_category not like '.NewDay%'");

        tick(main);
        // With every field empty, the puzzled-face toast is shown.
        assertEquals(main.getString(R.string.emoji_puzzled_face) + "There was nothing to save...", lastToast());

        // A field holding only spaces counts as empty, and a mood comment alone is not saved
        // either.
        type(main, R.id.vetSuccess, "   ");
        type(main, R.id.vetMoodComment, "a comment without a face");
        tick(main);

        // This tick shows two toasts and the mood hint comes last, so the nothing-to-save toast is
        // looked for in the full list.
        assertTrue(toasts().contains(main.getString(R.string.emoji_puzzled_face) + "There was nothing to save..."));
        assertTrue(lastToast(), lastToast().endsWith("If you have a Mood comment to save, please tap one of the Mood faces."));
        assertEquals(rows, count("select count(*) from Universal where tracking_category not like '.NewDay%'"));
    }

    // ---- day breaker -------------------------------------------------------------------

    @Test
    public void firstSaveOfTheDayWritesOneNewDayRow() {
        BbWriteHereMulti main = start();
        // Locale.US fixes the short day and month names in the day breaker text, whatever the
        // machine's locale is.
        String newDay = "New day: " + new SimpleDateFormat("EEE MMM dd, yyyy", Locale.US).format(new Date());
        // A day breaker row has this text, the .NewDay_tracking_cat category and a begin time of
        // 23:59:59.997 today.
        String dayBreakers = "select count(*) from Universal where tracked_item_value = ? and tracking_category = '.NewDay_tracking_cat'"
                + " and date_time_begin = ?";
        // Counted first, so the checks below allow for a day breaker that is already present.
        int before = count(dayBreakers, newDay, today() + " 23:59:59.997");

        type(main, R.id.vetSuccess, "first of the day");
        tick(main);
        type(main, R.id.vetGrateful, "second of the day");
        // The second save finds today's date in the pref and writes no second day breaker.
        tick(main);

        assertEquals(before + 1, count(dayBreakers, newDay, today() + " 23:59:59.997"));
        // The pref holds the date of the latest day breaker.
        assertEquals(today(), prefs().getString("day_breaker_date_latest", ""));

        // The pref holds an older day, as on the next day: the next save writes a day breaker again.
        prefs().edit().putString("day_breaker_date_latest", "2020-01-01").commit();
        // The fields are empty after the saves above, yet this tick still writes a day breaker, so
        // the pref is checked even when there is nothing to save.
        tick(main);
        // The same text and begin time as the first row, so today now has two identical day
        // breakers.
        assertEquals(before + 2, count(dayBreakers, newDay, today() + " 23:59:59.997"));
    }

    // ---- mood faces ---------------------------------------------------------------------

    @Test
    public void eachMoodFaceSavesCommentEmojiLevelAndTimeFrame() {
        BbWriteHereMulti main = start();
        // Face labels from Awful to Great, in mood level order 1 to 5.
        String[] faces = {"\uD83D\uDE2B\nAwful", "\uD83D\uDE41\nLow", "\uD83D\uDE10\nOK", "\uD83D\uDE42\nGood", "\uD83D\uDE04\nGreat"};
        int[] emoji = {R.string.emoji_mood1, R.string.emoji_mood2, R.string.emoji_mood3, R.string.emoji_mood4, R.string.emoji_mood5};
        // Time frame boxes clicked before each face; where two are clicked, the expected frame is
        // the second one clicked, and run four clicks none and expects an empty frame, so the
        // Future box from run three does not carry over.
        int[][] boxes = {{R.id.vcbMoodPast}, {R.id.vcbMoodPast, R.id.vcbMoodPresent}, {R.id.vcbMoodPresent, R.id.vcbMoodFuture}, {}, {R.id.vcbMoodFuture}};
        String[] timeFrame = {"Past", "Present", "Future", "", "Future"};

        for (int i = 0; i < 5; i++) {
            type(main, R.id.vetMoodComment, "comment " + (i + 1));
            for (int box : boxes[i]) {
                // Reads the checkbox's own label and clicks the view found by that text, as the
                // user would.
                byText(main, ((TextView) main.findViewById(box)).getText().toString()).performClick();
            }
            // A face click saves at once; no tick is needed.
            byText(main, faces[i]).performClick();

            // The saved value is the face's emoji string followed directly by the comment.
            String saved = main.getString(emoji[i]) + "comment " + (i + 1);
            // number_int_01 holds the level 1 to 5, and text01 holds the time frame.
            try (Cursor c = GlobalVariables.db.rawQuery("select number_int_01, text01 from Universal where tracking_category = ?"
                    + " and tracked_item_value = ? and pseudo_table = 'mbTblListsDetail'", new String[]{main.getString(R.string.category_mood), saved})) {
                assertEquals(saved, 1, c.getCount());
                c.moveToFirst();
                assertEquals(i + 1, c.getInt(0));
                assertEquals(timeFrame[i], c.getString(1));
            }
            // The label starts with the newest face's emoji, followed by a space and more text.
            assertTrue(text(main, R.id.vtvMoodLastRecorded).startsWith("Last entry: " + main.getString(emoji[i]) + " "));
            assertEquals("", text(main, R.id.vetMoodComment));
            assertTrue(lastToast(), lastToast().startsWith("Changes saved: " + main.getString(R.string.category_mood)));
        }
        // The five faces saved in this loop are all counted as today's.
        assertEquals("Today's entries: 5", text(main, R.id.vtvMoodEntriesToday));
        // The text after "Last entry: " equals the mood last recorded pref.
        assertEquals(prefs().getString("mood last recorded", ""), text(main, R.id.vtvMoodLastRecorded).substring("Last entry: ".length()));
    }

    @Test
    public void threeLowMoodsTodayOfferTheRandomLaughOrSmileButton() {
        BbWriteHereMulti main = start();
        // Three laugh rows of the user's own come first, since the offer needs the user's own
        // laugh or smile rows.
        for (String laugh : new String[]{"a pun", "a cat video", "a sitcom"}) {
            type(main, R.id.vetLaugh, laugh);
            tick(main);
        }
        View offer = main.findViewById(R.id.vbShowUserARandomLaughOrSmileRecord);

        byText(main, "\uD83D\uDE2B\nAwful").performClick();
        byText(main, "\uD83D\uDE41\nLow").performClick();
        // Awful then Low is only two low faces, not enough for the offer.
        assertEquals(View.GONE, offer.getVisibility());
        byText(main, "\uD83D\uDE2B\nAwful").performClick();
        // A third low face in a row shows the offer.
        assertEquals(View.VISIBLE, offer.getVisibility());

        offer.performClick();
        // The button starts the random laugh or smile screen.
        assertEquals(RlsRandomLaughSmileShow.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lowMoodsWithoutUserLaughOrSmileRowsOrWithAGoodMoodOfferNothing() {
        BbWriteHereMulti main = start();
        View offer = main.findViewById(R.id.vbShowUserARandomLaughOrSmileRecord);
        // Three low faces, but the user has saved no laugh or smile rows yet.
        byText(main, "\uD83D\uDE2B\nAwful").performClick();
        byText(main, "\uD83D\uDE2B\nAwful").performClick();
        byText(main, "\uD83D\uDE2B\nAwful").performClick();
        assertEquals(View.GONE, offer.getVisibility());   // only sample laugh rows: none of the user's

        type(main, R.id.vetSmile, "a smile");
        tick(main);
        // OK is level 3; with Awful and Awful after it, the last three faces are not all low.
        byText(main, "\uD83D\uDE10\nOK").performClick();
        byText(main, "\uD83D\uDE2B\nAwful").performClick();
        byText(main, "\uD83D\uDE2B\nAwful").performClick();
        assertEquals(View.GONE, offer.getVisibility());   // one of the last three is not low
    }

    // ---- cancel and back ------------------------------------------------------------------

    @Test
    public void cancelButtonAndMenuClearEveryFieldAndSaveNothing() {
        BbWriteHereMulti main = start();
        // All rows, day breakers included: cancel must write nothing at all.
        int rows = count("select count(*) from Universal");

        type(main, R.id.vetMoodComment, "not this mood");
        // Both the standard field and its Ultra twin get text, though only one field of each pair
        // is shown.
        for (int[] f : FIELDS) {
            type(main, f[0], "typed");
            type(main, f[1], "typed too");
        }
        byText(main, "Cancel changes").performClick();
        assertAllFieldsEmpty(main);
        assertEquals("Changes cancelled.", lastToast());

        type(main, R.id.vetSuccess, "again");
        type(main, R.id.vetMoodComment, "again");
        // The menu item clears the fields the same way the button does.
        shadowOf(main).clickMenuItem(R.id.action_cancel);
        assertAllFieldsEmpty(main);
        assertEquals(rows, count("select count(*) from Universal"));
    }

    /**
     * Checks the mood comment and both fields of every pair, so a hidden twin must be cleared too.
     */
    private static void assertAllFieldsEmpty(Activity main) {
        assertEquals("", text(main, R.id.vetMoodComment));
        for (int[] f : FIELDS) {
            assertEquals("", text(main, f[0]));
            assertEquals("", text(main, f[1]));
        }
    }

    @Test
    public void backSavesWhatWasTypedAndLeaves() {
        BbWriteHereMulti main = start();
        type(main, R.id.vetSuccess, "saved on the way out");
        type(main, R.id.vetGrateful, "this too");

        // Back saves what was typed before finishing, so each value ends up as exactly one row.
        main.onBackPressed();

        assertTrue(main.isFinishing());
        assertEquals(1, count("select count(*) from Universal where tracked_item_value = 'saved on the way out'"));
        assertEquals(1, count("select count(*) from Universal where tracked_item_value = 'this too'"));
        // The farewell toast is the last one shown.
        assertTrue(lastToast().endsWith("wishes you a good day!"));
    }

    @Test
    public void backWithNothingTypedLeavesWithoutTheNothingToSaveToast() {
        BbWriteHereMulti main = start();
        // Counts the toasts already shown, so only the toasts caused by back are looked at.
        int toastsBefore = toasts().size();

        main.onBackPressed();

        assertTrue(main.isFinishing());
        List<String> shown = toasts().subList(toastsBefore, toasts().size());
        // Exactly one toast, the farewell, with no nothing-to-save toast before it.
        assertEquals(1, shown.size());
        assertTrue(shown.get(0).endsWith("wishes you a good day!"));
    }

    // ---- view modes ---------------------------------------------------------------------

    @Test
    public void switchingViewModesKeepsWhatWasTyped() {
        BbWriteHereMulti main = start();
        type(main, R.id.vetSuccess, "typed in standard");
        // Compact acts as a toggle: clicking it again goes back to standard.
        byText(main, "Compact").performClick();
        assertEquals("typed in standard", text(main, R.id.vetSuccess));
        byText(main, "Compact").performClick();   // back to standard

        // Ultra compact hides the standard fields, shows the twins and carries the typed text over
        // into them.
        byText(main, "Ultra compact").performClick();
        assertEquals(View.GONE, main.findViewById(R.id.vetSuccess).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.vetSuccess2).getVisibility());
        assertEquals("typed in standard", text(main, R.id.vetSuccess2));
        type(main, R.id.vetGrateful2, "typed in ultra");

        // From Ultra, Compact unticks Ultra and copies the Ultra text back, so text typed only in
        // an Ultra field shows in its standard field.
        byText(main, "Compact").performClick();
        assertFalse(((android.widget.CheckBox) main.findViewById(R.id.vcbViewModeUltra2)).isChecked());
        assertEquals(View.GONE, main.findViewById(R.id.vetSuccess2).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.vetSuccess).getVisibility());
        // Compact mode replaces the standard hint with the compact one.
        assertEquals(main.getString(R.string.hint_compact1), ((EditText) main.findViewById(R.id.vetSuccess)).getHint().toString());
        assertEquals("typed in standard", text(main, R.id.vetSuccess));
        assertEquals("typed in ultra", text(main, R.id.vetGrateful));

        byText(main, "Compact").performClick();   // back to standard
        assertEquals(main.getString(R.string.hint_success), ((EditText) main.findViewById(R.id.vetSuccess)).getHint().toString());
        type(main, R.id.vetJournal, "typed in standard again");
        // A second round into Compact keeps both the new text and the older text.
        byText(main, "Compact").performClick();
        assertEquals("typed in standard again", text(main, R.id.vetJournal));
        assertEquals("typed in standard", text(main, R.id.vetSuccess));
    }

    @Test
    public void rememberMyChoiceRestoresTheViewModeOnTheNextStart() {
        BbWriteHereMulti main = start();
        byText(main, "Ultra compact").performClick();
        // Ticked while Ultra is chosen, so the next start restores Ultra.
        byText(main, "Remember my choice").performClick();

        // start() launches the app again; the new screen reads the remembered choice.
        main = start();
        assertTrue(((android.widget.CheckBox) main.findViewById(R.id.vcbViewModeUltra2)).isChecked());
        assertTrue(((android.widget.CheckBox) main.findViewById(R.id.vcbViewModeRememberMyChoice)).isChecked());
        assertEquals(View.VISIBLE, main.findViewById(R.id.vetSuccess2).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.vetSuccess).getVisibility());

        // With remember still ticked, choosing Compact replaces the saved mode.
        byText(main, "Compact").performClick();
        main = start();
        assertTrue(((android.widget.CheckBox) main.findViewById(R.id.vcbViewModeCompact1)).isChecked());
        assertEquals(main.getString(R.string.hint_compact1), ((EditText) main.findViewById(R.id.vetSuccess)).getHint().toString());

        byText(main, "Remember my choice").performClick();   // unticked: the next start is standard
        main = start();
        assertFalse(((android.widget.CheckBox) main.findViewById(R.id.vcbViewModeCompact1)).isChecked());
        assertEquals(main.getString(R.string.hint_success), ((EditText) main.findViewById(R.id.vetSuccess)).getHint().toString());
    }

    // ---- history ------------------------------------------------------------------------

    @Test
    public void eyesOpenAllHistoryAndACategoryLabelOpensItFiltered() {
        // Filters left by a list screen are set before start; the 2999 start date would hide every
        // row if history used it, so the checks below prove it is ignored.
        GlobalVariables.gvCcstrSearchText = "left by a list screen";
        GlobalVariables.gvCcstrDateFilterFrom = "2999-01-01";
        BbWriteHereMulti main = start();
        type(main, R.id.vetSuccess, "history success");
        type(main, R.id.vetLaugh, "history laugh");
        tick(main);

        main.findViewById(R.id.fabHistoryEyes).performClick();
        // peek, unlike get, leaves the intent queued, so follow can start the screen from it.
        Intent all = shadowOf(main).peekNextStartedActivity();
        assertEquals("", all.getStringExtra("filter"));
        CcHistory history = AppHost.<CcHistory>follow(main).get();
        assertEquals("History: all entries", text(history, R.id.vtvccHeading));
        // Waits for the loader, then reads each row's category.
        List<String> categories = categories(loaded(history, R.id.vlvccHistory));
        assertTrue(categories.contains(main.getString(R.string.category_success_trophy_gold)));
        assertTrue(categories.contains(main.getString(R.string.category_laugh)));

        for (int category : new int[]{R.string.category_success_trophy_gold, R.string.category_laugh}) {
            // Each category label opens history filtered to that category.
            byText(main, main.getString(category)).performClick();
            history = AppHost.<CcHistory>follow(main).get();
            assertEquals("History: " + main.getString(category), text(history, R.id.vtvccHeading));
            categories = categories(loaded(history, R.id.vlvccHistory));
            assertFalse(categories.isEmpty());
            for (String c : categories) {
                // Rows whose category starts with a dot, such as the new day rows, may appear in a
                // filtered list.
                assertTrue(c, c.equals(main.getString(category)) || c.startsWith("."));
            }
        }

        // After a label, the eyes show all history again.
        main.findViewById(R.id.fabHistoryEyes).performClick();
        categories = categories(loaded(AppHost.<CcHistory>follow(main).get(), R.id.vlvccHistory));
        assertTrue(categories.contains(main.getString(R.string.category_success_trophy_gold)));
        assertTrue(categories.contains(main.getString(R.string.category_laugh)));

        // Every other label passes its own category as the filter.
        for (int[] f : FIELDS) {
            byText(main, main.getString(f[2])).performClick();
            // get removes each intent from the queue, so the next label's intent is the one read.
            assertEquals(main.getString(f[2]), shadowOf(main).getNextStartedActivity().getStringExtra("filter"));
        }
        main.findViewById(R.id.vtvMood1to5HeadingLabel).performClick();
        // The mood heading label filters on the mood category.
        assertEquals(main.getString(R.string.category_mood), shadowOf(main).getNextStartedActivity().getStringExtra("filter"));
    }

    static List<String> categories(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each adapter item is a cursor positioned at that row, so the column is read from it
            // directly.
            Cursor c = (Cursor) list.getAdapter().getItem(i);
            out.add(c.getString(c.getColumnIndexOrThrow("tracking_category")));
        }
        return out;
    }

    // ---- info labels --------------------------------------------------------------------

    @Test
    public void infoLabelsShowVersionDatesCountsAndFirstUserData() {
        BbWriteHereMulti main = start();
        // Fixed version strings, each with its own spacing after the colon.
        assertEquals("* App Version name: 1.039", text(main, R.id.vtvAppVersionName));
        assertEquals("* App Version ID:       1.039", text(main, R.id.vtvAppVersionID));
        assertTrue(text(main, R.id.vtvAppVersionInfoFirstInstalled),
                text(main, R.id.vtvAppVersionInfoFirstInstalled).matches("\\* App first installed:  \\w{3}/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(text(main, R.id.vtvAppVersionInfoLastUpdate).matches("\\* App last update:     \\w{3}/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));
        // Parses the current count from the label, since rows may already exist before this test
        // saves anything.
        int records = Integer.parseInt(text(main, R.id.vtvUserRecCount).replace("Record count:", "").trim());
        // The dash shows while the user has saved no entry.
        assertEquals("First user data: -", text(main, R.id.vtvFirstUserData));

        type(main, R.id.vetGrateful, "first real entry");
        tick(main);
        byText(main, "\uD83D\uDE42\nGood").performClick();
        byText(main, "\uD83D\uDE10\nOK").performClick();
        // One grateful entry and two mood faces add three to the count; the day breaker does not
        // count.
        assertEquals("Record count:             " + (records + 3), text(main, R.id.vtvUserRecCount));
        assertEquals("Today's entries: 2", text(main, R.id.vtvMoodEntriesToday));

        String first;
        // The first entry's date_time_begin exactly as stored, to compare with the label after a
        // restart.
        try (Cursor c = GlobalVariables.db.rawQuery("select date_time_begin from Universal where tracked_item_value = 'first real entry'", null)) {
            c.moveToFirst();
            first = c.getString(0);
        }
        // A new start must show the same counts and the first entry date.
        main = start();
        assertEquals("First user data: " + first, text(main, R.id.vtvFirstUserData));
        assertEquals("Today's entries: 2", text(main, R.id.vtvMoodEntriesToday));
        assertEquals("Record count:             " + (records + 3), text(main, R.id.vtvUserRecCount));
    }

    // ---- first use ---------------------------------------------------------------------

    @Test
    public void firstUseShowsTheHelpScreenOnce() {
        // startApp is called directly, not start(), so the queued help intent is still there.
        BbWriteHereMulti main = AppHost.startApp().get();
        Intent help = shadowOf(main).peekNextStartedActivity();
        assertEquals(H3Help3.class.getName(), help.getComponent().getClassName());
        // This extra selects the first-use help.
        assertEquals("first", help.getStringExtra("Show Help For"));
        H3Help3 screen = AppHost.<H3Help3>follow(main).get();
        // The help screen stays open after it starts.
        assertFalse(screen.isFinishing());

        // The main screen made again while still on first use, then a later start: no help.
        BbWriteHereMulti again = org.robolectric.Robolectric.buildActivity(BbWriteHereMulti.class, main.getIntent()).setup().get();
        // Neither a rebuilt screen nor a later launch queues any activity.
        assertNull(shadowOf(again).getNextStartedActivity());
        main = AppHost.startApp().get();
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
