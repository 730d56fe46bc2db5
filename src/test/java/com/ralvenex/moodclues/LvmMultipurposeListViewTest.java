/*
 * Drives the shared list screen that serves many purposes: the main screen's Keep going, Mood map,
 * View favourites and Laugh/Smile lists, the word analysis result and its drill-downs, the chart
 * drill-down lists and the single-day list. The tests check headings, rows, filters, sorting, tap
 * and long-press actions, CSV export and the menu. Each test starts from start(), which clears the
 * first-use screen and the sample data, then inserts its own rows through the content provider
 * with addRow and opens screens as the user does. Rows load in the background, so the helpers
 * sleep and idle the main looper before reading them. Each row is flattened to one string with its
 * texts joined by " | ", and assertions match substrings of it.
 */
package com.ralvenex.moodclues;

import static com.ralvenex.moodclues.AppHost.text;
import static com.ralvenex.moodclues.AppHost.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ralvenex.moodclues.data.DJDBContentProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LvmMultipurposeListViewTest {

    /**
     * Runs after each test so that loader screens opened through AppHost do not leak into the next
     * test.
     */
    @After
    public void destroyLoaderScreens() {
        AppHost.destroyLoaderScreens();
    }

    // ---------------------------------------------------------------- helpers shared by the tests

    /** "yyyy-MM-dd HH:mm:00.000" for the given number of days before today. */
    static String daysAgo(int days, String hhmm) {
        // Subtracting days through the calendar rolls months and years over correctly; the time of
        // day comes from hhmm, so daysAgo(3, "09:30") gives the date three days back followed by "
        // 09:30:00.000".
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        // Locale.US keeps the digits and the format fixed whatever the device locale is.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime()) + " " + hhmm + ":00.000";
    }

    /** Inserts an entry through the provider with the columns the main screen writes. */
    static long addRow(String category, String value, int mood, String dateTime, String tags, String text01) {
        ContentValues values = new ContentValues();
        // Marks the row as a list-detail entry, the kind the lists read.
        values.put("pseudo_table", "mbTblListsDetail");
        values.put("date_created", dateTime);
        values.put("date_updated", dateTime);
        values.put("tracking_category", category);
        values.put("tracked_item_value", value);
        values.put("date_time_begin", dateTime);
        // The key is derived from the time, so two rows added with the same date and time get the
        // same my_pk; the tests therefore give each row a distinct time.
        values.put("my_pk", dateTime + ".123");
        values.put("number_int_01", mood);
        values.put("tags", tags);
        values.put("text01", text01);
        // Quantity and real number are written as "0", as the main screen writes them.
        values.put("tracked_item_quantity", "0");
        values.put("number_real_01", "0");
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        // The provider returns a URI ending in the new row's id, which the tests later compare
        // with intent extras and count queries.
        return Long.parseLong(uri.getLastPathSegment());
    }

    /** Runs the looper until background loaders have delivered (the list stops changing). */
    static void settle() {
        // Twenty rounds of a 50 ms sleep followed by idling the main looper give background
        // loaders about a second to finish and post their results.
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of letting it read a list that may be half
                // loaded.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The texts of every row of a list, each row's column texts joined by " | ". */
    static List<String> rows(ListView list) {
        // Settles first so that the adapter holds the latest query result.
        settle();
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row view is built fresh with no recycled view, so its texts reflect the current
            // data.
            rows.add(texts(adapter.getView(i, null, list)));
        }
        return rows;
    }

    static String texts(View view) {
        // A TextView gives its own text, which covers buttons and edit fields too.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The separator goes only between children, so a row with texts "dog", "2" and "3"
                // becomes "dog | 2 | 3", and an empty column shows as two spaces between
                // separators.
                if (sb.length() > 0) {
                    sb.append(" | ");
                }
                // Nested groups are flattened the same way, and views that are neither text nor
                // group add an empty part.
                sb.append(texts(group.getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /**
     * Matches substrings, so one text can pick out a row even when the row holds other columns.
     */
    static boolean anyRowContains(List<String> rows, String text) {
        for (String row : rows) {
            if (row.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the first row containing the text and fails with the whole list when none does, which
     * shows what was on screen.
     */
    static int rowIndexOf(List<String> rows, String text) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no row with " + text + " in " + rows);
    }


    static void tap(Activity activity, String text) {
        // Finds the view anywhere in the window by its text, so checkboxes and buttons can be
        // tapped by their label.
        View view = AppHost.viewWithText(activity.getWindow().getDecorView(), text);
        assertNotNull("no view with text " + text, view);
        // performClick returns true only when a click listener is attached, so this also checks
        // that the view reacts.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ListView list(Activity lvm) {
        // Every purpose of the screen uses this same list view.
        return lvm.findViewById(R.id.vlvlvmTrackedItemsList);
    }


    /**
     * Starts the app, drops what the main screen opened by itself (the first-use help) and the
     * sample data, so that the lists hold only the test's own rows.
     */
    static BbWriteHereMulti start() {
        BbWriteHereMulti bb = AppHost.startApp().get();
        // Empties the queue of started intents, so that the next follow() finds the screen the
        // test opens, not the first-use help.
        while (shadowOf(bb).getNextStartedActivity() != null) {
            // drained
        }
        // Sample rows would otherwise appear in every list and upset row counts.
        deleteSampleData();
        return bb;
    }

    static Activity waitAndFollow(Activity from) {
        // Polls up to 200 times at 50 ms, about ten seconds, for a background task to start its
        // next screen; peek leaves the intent in place for follow().
        for (int i = 0; i < 200 && shadowOf(from).peekNextStartedActivity() == null; i++) {
            pause();
        }
        return AppHost.follow(from).get();
    }

    static void pause() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Keeps the current time of day; callers use only its date parts.
     */
    static Calendar day(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return c;
    }

    /** Opens a date picker by tapping its field and sets the date through the dialog's OK. */
    static void pickDate(View field, Calendar date) {
        assertTrue(field.performClick());
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar and the picker both count months from zero, so the fields pass across
        // unchanged.
        dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        // The positive button applies the date, and the screen is expected to reload its list with
        // it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Long-presses a row of a list through its real listener. */
    static void longPress(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        // Calls the listener directly with the row view, position and id, as a real long press
        // would.
        list.getOnItemLongClickListener().onItemLongClick(list, row, position, list.getAdapter().getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void dialogButton(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Screens build their dialogs with either the AndroidX or the framework AlertDialog, and
        // the two classes share no getButton, so the cast follows the actual type.
        Button button = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which);
        // Asserting the click result checks that the button has a listener.
        assertTrue(button.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }


    static String readFile(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // Reads the whole file in the app's files folder as UTF-8 text, where the CSV exports are
        // written.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** Opens a screen by a button of the main screen. */
    static Activity openFromMain(BbWriteHereMulti bb, String button) {
        // The button is found by its label, then the started screen is built and its loader is
        // given time to deliver rows.
        tap(bb, button);
        Activity next = AppHost.follow(bb).get();
        settle();
        return next;
    }

    static String cat(Activity a, int id) {
        return a.getString(id);
    }

    // ---------------------------------------------------------------- screens and headings

    @Test
    public void mainScreenListsShowTheirRowsUnderTheirHeadings() {
        BbWriteHereMulti bb = start();
        // One row for each category the four main lists pick from, so each list can be checked
        // both for what it shows and for what it leaves out.
        addRow(cat(bb, R.string.category_forward), "Plan the garden", 0, daysAgo(3, "09:30"), "", "");
        // The tag marks this row as a daily favourite, which brings it into the favourites list as
        // well.
        addRow(cat(bb, R.string.category_begin), "Start the course", 0, daysAgo(2, "10:30"), "fdaily", "");
        addRow(cat(bb, R.string.category_mood), bb.getString(R.string.emoji_mood2) + "rainy dog day", 2, daysAgo(3, "08:00"), "", "");
        addRow(cat(bb, R.string.category_mood), bb.getString(R.string.emoji_mood1) + "sad news", 1, daysAgo(4, "08:00"), "", "");
        addRow(cat(bb, R.string.category_laugh), "Funny cat video", 0, daysAgo(3, "11:00"), "fdailyfweekly", "");
        addRow(cat(bb, R.string.category_smile), "Kind stranger", 0, daysAgo(4, "12:00"), "", "");

        // Keep going holds the forward and begin rows, not the laugh row.
        Activity keepGoing = openFromMain(bb, "Keep going");
        assertEquals("MC\uD83C\uDFAFKeepGoing", keepGoing.getTitle().toString());
        assertEquals("This is important.", text(keepGoing, R.id.vtvlvmH10MB));
        assertEquals("Value", text(keepGoing, R.id.vtvlvmCol4HeaderLabel));
        List<String> rows = rows(list(keepGoing));
        assertTrue(anyRowContains(rows, "Plan the garden"));
        assertTrue(anyRowContains(rows, "Start the course"));
        assertFalse(anyRowContains(rows, "Funny cat video"));

        // Mood map holds the mood rows and none of the forward rows.
        Activity moodMap = openFromMain(bb, "Mood map");
        assertTrue(moodMap.getTitle().toString().endsWith("Mood Map"));
        assertTrue(text(moodMap, R.id.vtvlvmH12SR).startsWith("This is a list of mood entries"));
        rows = rows(list(moodMap));
        assertTrue(anyRowContains(rows, "rainy dog day"));
        assertTrue(anyRowContains(rows, "sad news"));
        assertFalse(anyRowContains(rows, "Plan the garden"));

        Activity favourites = openFromMain(bb, "View favourites");
        assertTrue(favourites.getTitle().toString().endsWith("View Significant Clues"));
        rows = rows(list(favourites));
        // The row tagged daily and weekly shows its value, an empty column and then its favourite
        // marks.
        assertTrue(anyRowContains(rows, "Funny cat video |  | \u2764\uFE0F\u2764\uFE0F"));
        assertTrue(anyRowContains(rows, "Start the course"));
        assertFalse(anyRowContains(rows, "Plan the garden"));

        // The laugh and smile rows appear together here, while mood rows stay out.
        Activity upticks = openFromMain(bb, "Laugh/Smile list");
        assertTrue(upticks.getTitle().toString().contains("Laugh~Smile~Upticks"));
        assertTrue(text(upticks, R.id.vtvlvmH20MB).startsWith("So, Keep Smiling!"));
        rows = rows(list(upticks));
        assertTrue(anyRowContains(rows, "Funny cat video"));
        assertTrue(anyRowContains(rows, "Kind stranger"));
        assertFalse(anyRowContains(rows, "rainy dog day"));
    }

    /** Mood rows for the word analysis and the drill-downs, with a closing row the analyses pair with. */
    static void addDogMoods(Activity a) {
        String mood = cat(a, R.string.category_mood);
        // Two rows on one day two weeks back share the word "dog", carry moods 4 and 2 and say
        // "Past" in text01, which the Past Present Future chart groups by; the third row falls on
        // a different day.
        addRow(mood, a.getString(R.string.emoji_mood4) + "walked the happy dog", 4, daysAgo(14, "09:15"), "fdaily", "Past");
        addRow(mood, a.getString(R.string.emoji_mood2) + "rainy dog day", 2, daysAgo(14, "09:45"), "", "Past");
        addRow(mood, a.getString(R.string.emoji_mood3) + "quiet evening", 3, daysAgo(1, "18:00"), "", "");
    }

    static void deleteSampleData() {
        // Sample rows are recognised by the marker in their text.
        GlobalVariables.db.execSQL("delete from Universal where tracked_item_value like '%(sample data)%'");
    }

    static Activity analyseWords(BbWriteHereMulti bb) {
        Activity analyses = openFromMain(bb, "Analyses");
        // The checkbox on the analyses screen starts the word analysis screen, and its button
        // starts the result list once the background count has finished.
        analyses.findViewById(R.id.vcbamAnalyseWords).performClick();
        Activity words = AppHost.follow(analyses).get();
        words.findViewById(R.id.vbawAnalyseWords).performClick();
        Activity result = waitAndFollow(words);
        settle();
        return result;
    }

    @Test
    public void wordResultDrillsIntoTheWordAndAnEntryOpensItsSingleDay() {
        BbWriteHereMulti bb = start();
        addDogMoods(bb);

        Activity result = analyseWords(bb);
        assertEquals("MC\uD83D\uDD2CWord Analysis Result", result.getTitle().toString());
        assertEquals("The Word You Used", text(result, R.id.vtvlvmCol1HeaderLabel));
        assertEquals("Times Used", text(result, R.id.vtvlvmCol2HeaderLabel));
        List<String> rows = rows(list(result));
        // The expected third values equal the mean mood of the rows using the word: "dog" in moods
        // 4 and 2 gives 3, and "walked" in mood 4 gives 4.
        assertEquals("dog | 2 | 3", rows.get(0).substring(0, "dog | 2 | 3".length()));
        assertTrue(anyRowContains(rows, "walked | 1 | 4"));

        Dialog before = ShadowDialog.getLatestDialog();
        // A long press on the word result opens no dialog, so the latest dialog stays the same
        // object.
        longPress(list(result), 0);
        assertSame(before, ShadowDialog.getLatestDialog());

        clickRow(list(result), rowIndexOf(rows, "dog | 2"));
        Intent drill = shadowOf(result).peekNextStartedActivity();
        // The drill-down reuses the list screen, told which purpose to show and which word to look
        // for through extras.
        assertEquals("word_drill_down_038", drill.getStringExtra("activity to display"));
        assertEquals("dog", drill.getStringExtra("OneWord"));
        Activity word = AppHost.follow(result).get();
        assertEquals("MC\uD83D\uDD2CWhere a Word Is Used", word.getTitle().toString());
        assertEquals("dog", text(word, R.id.vtvlvmH11SB));
        rows = rows(list(word));
        // Only the two rows containing "dog" are listed, each with its mood, text, marks and
        // text01.
        assertEquals(2, rows.size());
        assertTrue(anyRowContains(rows, " 4 | \uD83D\uDE42walked the happy dog | \u2764\uFE0F | Past"));
        assertTrue(anyRowContains(rows, " 2 | \uD83D\uDE1Frainy dog day"));

        // Tapping a row opens the edit screen, whose button opens every entry of that row's day.
        clickRow(list(word), rowIndexOf(rows, "rainy dog day"));
        Activity edit = AppHost.follow(word).get();
        tap(edit, "All entries for this day");
        Activity oneDay = AppHost.follow(edit).get();
        assertEquals("MC\uD83D\uDC40One Day", oneDay.getTitle().toString());
        assertEquals("A Single Day: All Entries", text(oneDay, R.id.vtvlvmH10MB));
        rows = rows(list(oneDay));
        // Both rows of that day appear, with their times shown in the am/pm form.
        assertEquals(2, rows.size());
        assertTrue(anyRowContains(rows, "9:15am | \uD83D\uDE0EMood | \uD83D\uDE42walked the happy dog"));
        assertTrue(anyRowContains(rows, "9:45am | \uD83D\uDE0EMood | \uD83D\uDE1Frainy dog day"));
    }

    /** Opens one generic_040 list the way the user reaches it: Analyses, a chart, a tap on its first point, Drill down. */
    static Activity drillDownFromChart(BbWriteHereMulti bb, int chartButton) {
        Activity analyses = openFromMain(bb, "Analyses");
        analyses.findViewById(chartButton).performClick();
        Activity charts = AppHost.follow(analyses).get();
        View chart = charts.findViewById(R.id.vlcLineChart);
        // An up event near the left edge of the chart taps its first data point, which the
        // drill-down button then opens.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 10f, 0));
        charts.findViewById(R.id.vbanChartDataPointDrillDown).performClick();
        Activity lvm = AppHost.follow(charts).get();
        settle();
        return lvm;
    }

    @Test
    public void genericListsOfTheChartsShowTheRowsOfTheTappedPoint() {
        BbWriteHereMulti bb = start();
        addDogMoods(bb);

        Activity ppf = drillDownFromChart(bb, R.id.vcbamAnalysePastPresentFuture);
        assertEquals("MC\uD83D\uDD2CPast Present Future", ppf.getTitle().toString());
        // The heading names the tapped point, here the "Past" group, and the list holds its two
        // rows.
        assertEquals("Past", text(ppf, R.id.vtvlvmH20MB));
        assertEquals("Comment", text(ppf, R.id.vtvlvmCol2HeaderLabel));
        List<String> rows = rows(list(ppf));
        assertEquals(2, rows.size());
        // Rows come in time order, with the mood shown out of five.
        assertTrue(rows.get(0).contains("9:15am | \uD83D\uDE42walked the happy dog | 4/5\uD83D\uDE42 | \u2764\uFE0F"));
        assertTrue(rows.get(1).contains("9:45am | \uD83D\uDE1Frainy dog day | 2/5\uD83D\uDE1F"));

        Activity hour = drillDownFromChart(bb, R.id.vcbamShowMoodAverageByHourOfTheDay);
        assertEquals("MC\uD83D\uDD2CHour of the Day", hour.getTitle().toString());
        // Both dog rows were added in the 9 o'clock hour.
        assertEquals("09:00 (9am)", text(hour, R.id.vtvlvmH20MB));
        rows = rows(list(hour));
        assertTrue(anyRowContains(rows, "walked the happy dog | 4/5"));
        assertTrue(anyRowContains(rows, "rainy dog day | 2/5"));

        // The weekday and month are computed the same way as the day the rows were added, so the
        // headings match on any run date.
        String weekday = new SimpleDateFormat("EEEE", Locale.US).format(day(14).getTime());
        Activity dayOfWeek = drillDownFromChart(bb, R.id.vcbamShowMoodAverageByDayOfTheWeek);
        assertEquals("MC\uD83D\uDD2CDay of the Week", dayOfWeek.getTitle().toString());
        assertEquals(weekday + "s", text(dayOfWeek, R.id.vtvlvmH20MB));
        rows = rows(list(dayOfWeek));
        assertTrue(anyRowContains(rows, "walked the happy dog"));
        assertTrue(anyRowContains(rows, "rainy dog day"));

        Activity week = drillDownFromChart(bb, R.id.vcbamShowMoodAverageByWeekInTheYear);
        assertEquals("MC\uD83D\uDD2CWeek in the Year", week.getTitle().toString());
        rows = rows(list(week));
        assertTrue(anyRowContains(rows, "walked the happy dog"));
        assertTrue(anyRowContains(rows, "rainy dog day"));

        String month = new SimpleDateFormat("MM, MMMM", Locale.US).format(day(14).getTime());
        Activity monthInYear = drillDownFromChart(bb, R.id.vcbamShowMoodAverageByMonthInTheYear);
        assertEquals("MC\uD83D\uDD2CMonth in the Year", monthInYear.getTitle().toString());
        assertEquals("Month " + month, text(monthInYear, R.id.vtvlvmH20MB));
        rows = rows(list(monthInYear));
        assertTrue(anyRowContains(rows, "walked the happy dog"));
        assertTrue(anyRowContains(rows, "rainy dog day"));
    }

    // ---------------------------------------------------------------- filters

    @Test
    public void favouritesFollowTheDatePickersAndTheFivePeriods() {
        BbWriteHereMulti bb = start();
        String success = cat(bb, R.string.category_success_trophy_gold);
        addRow(success, "Daily tea", 0, daysAgo(3, "10:00"), "fdaily", "");
        addRow(success, "Weekly walk", 0, daysAgo(3, "10:01"), "fdailyfweekly", "");
        addRow(success, "Monthly trip", 0, daysAgo(3, "10:02"), "fdailyfweeklyfmonthly", "");
        addRow(success, "Quarter review", 0, daysAgo(3, "10:03"), "fdailyfweeklyfmonthlyfquarterly", "");
        addRow(success, "Yearly party", 0, daysAgo(3, "10:04"), "fdailyfweeklyfmonthlyfquarterlyfyearly", "");
        // Forty days back is outside the default date range, which still covers three days back.
        addRow(success, "Old move", 0, daysAgo(40, "10:00"), "fdaily", "");
        Activity fav = openFromMain(bb, "View favourites");
        ListView list = list(fav);
        // The five recent rows show and the old one does not.
        assertEquals(5, rows(list).size());
        assertFalse(anyRowContains(rows(list), "Old move"));

        // Moving the start date back 45 days brings the old row in and shows the date in the
        // field's own format.
        pickDate(fav.findViewById(R.id.vetlvmFromDate), day(45));
        assertEquals(new SimpleDateFormat("EEE MMM dd, yyyy", Locale.US).format(day(45).getTime()), text(fav, R.id.vetlvmFromDate));
        assertTrue(anyRowContains(rows(list), "Old move"));

        // Unticking Daily drops the two rows that carry only the daily marker, so a row stays
        // while any ticked period's marker is in its tags.
        fav.findViewById(R.id.vcblvmDaily0).performClick();
        assertEquals(4, rows(list).size());
        assertFalse(anyRowContains(rows(list), "Daily tea"));
        assertFalse(anyRowContains(rows(list), "Old move"));
        // A tap on the label toggles the same checkbox as a click on its id; Weekly off drops the
        // weekly-only row.
        tap(fav, "Weekly");
        assertFalse(((CheckBox) fav.findViewById(R.id.vcblvmWeekly1)).isChecked());
        assertEquals(3, rows(list).size());
        fav.findViewById(R.id.vcblvmMonthly2).performClick();
        tap(fav, "Quarterly");
        // With Monthly and Quarterly off as well, only the row with the yearly marker is left.
        assertEquals(1, rows(list).size());
        assertTrue(anyRowContains(rows(list), "Yearly party"));
        fav.findViewById(R.id.vcblvmYearly4).performClick();
        // No period ticked means no rows at all.
        assertEquals(0, rows(list).size());
        tap(fav, "Daily");
        // Every row carries the daily marker, so ticking Daily alone brings all six back within
        // the wider date range.
        assertEquals(6, rows(list).size());

        // Moving the end date to 20 days back leaves only the row from 40 days back.
        pickDate(fav.findViewById(R.id.vetlvmToDate), day(20));
        assertEquals(1, rows(list).size());
        assertTrue(anyRowContains(rows(list), "Old move"));
    }

    @Test
    public void moodMapFollowsTheMoodFacesAndTheLiveSearch() {
        BbWriteHereMulti bb = start();
        String mood = cat(bb, R.string.category_mood);
        addRow(mood, bb.getString(R.string.emoji_mood1) + "lost my keys", 1, daysAgo(3, "08:00"), "", "");
        addRow(mood, bb.getString(R.string.emoji_mood2) + "rain again", 2, daysAgo(3, "09:00"), "", "");
        addRow(mood, bb.getString(R.string.emoji_mood3) + "so so rain", 3, daysAgo(3, "10:00"), "", "");
        addRow(mood, bb.getString(R.string.emoji_mood5) + "great news", 5, daysAgo(3, "11:00"), "", "");
        addRow(cat(bb, R.string.category_journal), "Wrote about the rain", 0, daysAgo(2, "12:00"), "", "");
        Activity map = openFromMain(bb, "Mood map");
        ListView list = list(map);
        // By default the first mood face is ticked and the third is not; other categories with no
        // mood, such as the journal row, are listed too.
        assertTrue(((CheckBox) map.findViewById(R.id.vcblvmMood1)).isChecked());
        assertFalse(((CheckBox) map.findViewById(R.id.vcblvmMood3)).isChecked());
        List<String> rows = rows(list);
        assertTrue(anyRowContains(rows, "lost my keys"));
        assertTrue(anyRowContains(rows, "rain again"));
        assertTrue(anyRowContains(rows, "Wrote about the rain"));
        assertFalse(anyRowContains(rows, "so so rain"));
        assertFalse(anyRowContains(rows, "great news"));

        // The faces are ticked by their text and by id alike; after this the third and fifth faces
        // are on and the first is off.
        tap(map, bb.getString(R.string.emoji_mood3));
        map.findViewById(R.id.vcblvmMood1).performClick();
        tap(map, bb.getString(R.string.emoji_mood5));
        rows = rows(list);
        assertTrue(((CheckBox) map.findViewById(R.id.vcblvmMood3)).isChecked());
        assertFalse(anyRowContains(rows, "lost my keys"));
        assertTrue(anyRowContains(rows, "so so rain"));
        assertTrue(anyRowContains(rows, "great news"));

        EditText search = map.findViewById(R.id.vetlvmFilterSearchText);
        // The search filters as the text changes and matches inside the text of both mood and
        // other rows: three of the four rows mention rain.
        search.setText("rain");
        rows = rows(list);
        assertEquals(3, rows.size());
        assertFalse(anyRowContains(rows, "great news"));
        search.setText("no such words");
        assertEquals(0, rows(list).size());
        // Clearing empties the search box and shows the four rows the ticked faces allow.
        map.findViewById(R.id.vcblvmClearFilterSearch).performClick();
        assertEquals("", search.getText().toString());
        assertEquals(4, rows(list).size());
    }

    @Test
    public void singleDayGoesADayBackAndForward() {
        BbWriteHereMulti bb = start();
        String forward = cat(bb, R.string.category_forward);
        addRow(forward, "First day plan", 0, daysAgo(4, "10:00"), "", "");
        addRow(forward, "Second day plan", 0, daysAgo(3, "10:00"), "", "");
        addRow(forward, "Second day later", 0, daysAgo(3, "15:00"), "", "");
        addRow(forward, "Third day plan", 0, daysAgo(2, "10:00"), "", "");
        Activity keepGoing = openFromMain(bb, "Keep going");
        // Opening the single day through a row's edit screen fixes the day to that row's date.
        clickRow(list(keepGoing), rowIndexOf(rows(list(keepGoing)), "Second day plan"));
        Activity edit = AppHost.follow(keepGoing).get();
        tap(edit, "All entries for this day");
        Activity oneDay = AppHost.follow(edit).get();
        SimpleDateFormat heading = new SimpleDateFormat("EEE MMM dd, yyyy", Locale.US);
        assertEquals(heading.format(day(3).getTime()), text(oneDay, R.id.vtvlvmH11SB));
        List<String> rows = rows(list(oneDay));
        assertEquals(2, rows.size());
        assertTrue(anyRowContains(rows, "Second day later"));

        // The back and forward checkboxes move the day by one and reload its rows.
        oneDay.findViewById(R.id.vcblvmGoADayBack).performClick();
        assertEquals(heading.format(day(4).getTime()), text(oneDay, R.id.vtvlvmH11SB));
        rows = rows(list(oneDay));
        assertEquals(1, rows.size());
        assertTrue(anyRowContains(rows, "First day plan"));

        oneDay.findViewById(R.id.vcblvmGoADayForward).performClick();
        // Two steps forward from four days back lands on two days back.
        oneDay.findViewById(R.id.vcblvmGoADayForward).performClick();
        assertEquals(heading.format(day(2).getTime()), text(oneDay, R.id.vtvlvmH11SB));
        rows = rows(list(oneDay));
        assertEquals(1, rows.size());
        assertTrue(anyRowContains(rows, "Third day plan"));
    }

    // ---------------------------------------------------------------- sorting

    static List<String> order(ListView list, String... texts) {
        // For each row in list order, every given text it contains is added in the order of the
        // arguments, so the result gives the order in which the texts appear on screen.
        List<String> rows = rows(list);
        List<String> found = new ArrayList<>();
        for (String row : rows) {
            for (String t : texts) {
                if (row.contains(t)) {
                    found.add(t);
                }
            }
        }
        return found;
    }

    @Test
    public void headingTapsSortTheMainScreenLists() {
        BbWriteHereMulti bb = start();
        // Each list gets a pair of rows whose dates and names give different orders, so each
        // heading tap shows up as a change in the order.
        addRow(cat(bb, R.string.category_forward), "Apple picking", 0, daysAgo(2, "09:00"), "fdaily", "");
        addRow(cat(bb, R.string.category_begin), "Zebra outing", 0, daysAgo(3, "09:00"), "", "");
        addRow(cat(bb, R.string.category_smile), "Zany hat", 0, daysAgo(3, "08:00"), "fdailyfweekly", "");
        addRow(cat(bb, R.string.category_laugh), "Awful pun", 0, daysAgo(2, "09:00"), "", "");
        addRow(cat(bb, R.string.category_journal), "Zoo notes", 0, daysAgo(3, "09:00"), "", "");
        addRow(cat(bb, R.string.category_journal), "Art class", 0, daysAgo(2, "09:00"), "", "");

        Activity keepGoing = openFromMain(bb, "Keep going");
        // Each heading tap re-sorts the list by that column; the pair's order is checked after
        // each tap.
        keepGoing.findViewById(R.id.vtvlvmCol3HeaderLabel).performClick();
        assertEquals(List.of("Apple picking", "Zebra outing"), order(list(keepGoing), "Zebra outing", "Apple picking"));
        keepGoing.findViewById(R.id.vtvlvmCol2HeaderLabel).performClick();
        assertEquals(List.of("Zebra outing", "Apple picking"), order(list(keepGoing), "Zebra outing", "Apple picking"));
        keepGoing.findViewById(R.id.vtvlvmCol1HeaderLabel).performClick();
        assertEquals(List.of("Apple picking", "Zebra outing"), order(list(keepGoing), "Zebra outing", "Apple picking"));
        clickRow(list(keepGoing), rowIndexOf(rows(list(keepGoing)), "Zebra outing"));
        Activity edit = AppHost.follow(keepGoing).get();
        tap(edit, "All entries for this day");
        Activity oneDay = AppHost.follow(edit).get();
        // The one-day list shows all three rows of that day, before any heading is tapped.
        assertEquals(List.of("Zany hat", "Zebra outing", "Zoo notes"), order(list(oneDay), "Zebra outing", "Zany hat", "Zoo notes"));
        oneDay.findViewById(R.id.vtvlvmCol2HeaderLabel).performClick();
        assertEquals(List.of("Zebra outing", "Zoo notes", "Zany hat"), order(list(oneDay), "Zebra outing", "Zany hat", "Zoo notes"));
        oneDay.findViewById(R.id.vtvlvmCol5HeaderLabel).performClick();
        // Sorting by the fifth column puts the row with the favourite tag first.
        assertEquals("Zany hat", order(list(oneDay), "Zebra outing", "Zany hat", "Zoo notes").get(0));

        Activity upticks = openFromMain(bb, "Laugh/Smile list");
        // The laugh/smile list starts with the smile row from three days back before the laugh
        // row.
        assertEquals(List.of("Zany hat", "Awful pun"), order(list(upticks), "Zany hat", "Awful pun"));
        upticks.findViewById(R.id.vtvlvmCol3HeaderLabel).performClick();
        assertEquals(List.of("Awful pun", "Zany hat"), order(list(upticks), "Zany hat", "Awful pun"));
        upticks.findViewById(R.id.vtvlvmCol1HeaderLabel).performClick();
        assertEquals(List.of("Zany hat", "Awful pun"), order(list(upticks), "Zany hat", "Awful pun"));

        Activity map = openFromMain(bb, "Mood map");
        // The journal rows show on the mood map and sort like the others.
        assertEquals(List.of("Zoo notes", "Art class"), order(list(map), "Zoo notes", "Art class"));
        map.findViewById(R.id.vtvlvmCol3HeaderLabel).performClick();
        assertEquals(List.of("Art class", "Zoo notes"), order(list(map), "Zoo notes", "Art class"));
        map.findViewById(R.id.vtvlvmCol1HeaderLabel).performClick();
        assertEquals(List.of("Zoo notes", "Art class"), order(list(map), "Zoo notes", "Art class"));

        Activity fav = openFromMain(bb, "View favourites");
        fav.findViewById(R.id.vtvlvmCol3HeaderLabel).performClick();
        assertEquals(List.of("Apple picking", "Zany hat"), order(list(fav), "Zany hat", "Apple picking"));
        fav.findViewById(R.id.vtvlvmCol4HeaderLabel).performClick();
        assertEquals(List.of("Zany hat", "Apple picking"), order(list(fav), "Zany hat", "Apple picking"));
        fav.findViewById(R.id.vtvlvmCol1HeaderLabel).performClick();
        assertEquals(List.of("Apple picking", "Zany hat"), order(list(fav), "Zany hat", "Apple picking"));
    }

    @Test
    public void headingTapsSortTheWordListsAndTheChartLists() {
        BbWriteHereMulti bb = start();
        addDogMoods(bb);

        Activity result = analyseWords(bb);
        // Sorting by the word column puts "day" first.
        result.findViewById(R.id.vtvlvmCol1HeaderLabel).performClick();
        assertTrue(rows(list(result)).get(0).startsWith("day | 1 | 2"));
        result.findViewById(R.id.vtvlvmCol3HeaderLabel).performClick();
        assertTrue(rows(list(result)).get(0).contains(" | 1 | 4"));
        // A second tap on the same heading reverses the order, so the first row moves from mood 4
        // to mood 2.
        result.findViewById(R.id.vtvlvmCol3HeaderLabel).performClick();
        assertTrue(rows(list(result)).get(0).contains(" | 1 | 2"));
        result.findViewById(R.id.vtvlvmCol2HeaderLabel).performClick();
        // Sorting by times used brings "dog", the only word used twice, back to the top.
        assertTrue(rows(list(result)).get(0).startsWith("dog | 2 | 3"));

        clickRow(list(result), rowIndexOf(rows(list(result)), "dog | 2"));
        Activity word = AppHost.follow(result).get();
        word.findViewById(R.id.vtvlvmCol2HeaderLabel).performClick();
        // In the word drill-down, repeated taps on the same heading flip the order of the two
        // rows.
        assertEquals(List.of("rainy", "walked"), order(list(word), "walked", "rainy"));
        word.findViewById(R.id.vtvlvmCol2HeaderLabel).performClick();
        assertEquals(List.of("walked", "rainy"), order(list(word), "walked", "rainy"));

        Activity ppf = drillDownFromChart(bb, R.id.vcbamAnalysePastPresentFuture);
        // The chart list starts in time order, so the 9:15 row comes before the 9:45 row.
        assertEquals(List.of("walked", "rainy"), order(list(ppf), "walked", "rainy"));
        ppf.findViewById(R.id.vtvlvmCol2HeaderLabel).performClick();
        assertEquals(List.of("rainy", "walked"), order(list(ppf), "walked", "rainy"));
        ppf.findViewById(R.id.vtvlvmCol3HeaderLabel).performClick();
        assertEquals(List.of("walked", "rainy"), order(list(ppf), "walked", "rainy"));
        ppf.findViewById(R.id.vtvlvmCol4HeaderLabel).performClick();
        assertEquals(List.of("walked", "rainy"), order(list(ppf), "walked", "rainy"));
        ppf.findViewById(R.id.vtvlvmCol1HeaderLabel).performClick();
        assertEquals(List.of("walked", "rainy"), order(list(ppf), "walked", "rainy"));

        Activity hour = drillDownFromChart(bb, R.id.vcbamShowMoodAverageByHourOfTheDay);
        hour.findViewById(R.id.vtvlvmCol2HeaderLabel).performClick();
        assertEquals(List.of("rainy", "walked"), order(list(hour), "walked", "rainy"));
        hour.findViewById(R.id.vtvlvmCol3HeaderLabel).performClick();
        assertEquals(List.of("walked", "rainy"), order(list(hour), "walked", "rainy"));
    }

    // ---------------------------------------------------------------- tap and long press

    @Test
    public void tapEditsARowAndLongPressOffersDeleteAndEdit() {
        BbWriteHereMulti bb = start();
        long garden = addRow(cat(bb, R.string.category_forward), "Plan the garden", 0, daysAgo(3, "09:30"), "", "");
        long course = addRow(cat(bb, R.string.category_begin), "Start the course", 0, daysAgo(2, "10:30"), "", "");
        Activity keepGoing = openFromMain(bb, "Keep going");
        ListView list = list(keepGoing);

        clickRow(list, rowIndexOf(rows(list), "Plan the garden"));
        // A tap opens the edit screen in update mode for the tapped row's id.
        Intent edit = shadowOf(keepGoing).getNextStartedActivity();
        assertEquals(EeEditAnItem.class.getName(), edit.getComponent().getClassName());
        assertEquals("update", edit.getStringExtra("mode"));
        assertEquals(String.valueOf(garden), edit.getStringExtra("rowId"));

        longPress(list, rowIndexOf(rows(list), "Start the course"));
        // A long press shows a dialog whose radio buttons choose between Edit and Delete.
        Dialog choice = ShadowDialog.getLatestDialog();
        ((RadioButton) choice.findViewById(R.id.vrblvmLongClickDialogueEdit)).setChecked(true);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        edit = shadowOf(keepGoing).getNextStartedActivity();
        assertEquals(String.valueOf(course), edit.getStringExtra("rowId"));

        longPress(list, rowIndexOf(rows(list), "Start the course"));
        ((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.vrblvmLongClickDialogueDelete)).setChecked(true);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // Delete asks for confirmation; the negative answer keeps the row both in the list and in
        // the table.
        dialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(anyRowContains(rows(list), "Start the course"));
        assertEquals(1, count("select count(*) from Universal where _id = " + course));

        longPress(list, rowIndexOf(rows(list), "Start the course"));
        ((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.vrblvmLongClickDialogueDelete)).setChecked(true);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // The positive answer deletes the row, shows a toast naming its id and reloads the list
        // without it.
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Deleted record number " + course, ShadowToast.getTextOfLatestToast());
        assertFalse(anyRowContains(rows(list), "Start the course"));
        assertTrue(anyRowContains(rows(list), "Plan the garden"));
        assertEquals(0, count("select count(*) from Universal where _id = " + course));
    }

    // ---------------------------------------------------------------- CSV export

    static Intent sentIntent(Activity from) {
        // Files are offered through a chooser that wraps the real send intent in its extra.
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void moodMapAndFavouritesExportTheirRowsToCsvAndOfferThem() throws IOException {
        BbWriteHereMulti bb = start();
        String mood = cat(bb, R.string.category_mood);
        // The quotes inside the text check CSV escaping, and the daily tag and "Past" fill the tag
        // and past/future columns.
        addRow(mood, bb.getString(R.string.emoji_mood2) + "rain \"again\"", 2, daysAgo(3, "09:05"), "fdaily", "Past");
        addRow(mood, bb.getString(R.string.emoji_mood1) + "lost my keys", 1, daysAgo(2, "14:30"), "", "");
        addRow(cat(bb, R.string.category_forward), "Plan the garden", 0, daysAgo(2, "10:00"), "fdailyfweekly", "");
        addRow(cat(bb, R.string.category_success_trophy_gold), "Got the job", 0, daysAgo(1, "08:00"), "fdaily", "");

        Activity map = openFromMain(bb, "Mood map");
        map.findViewById(R.id.vcblvmExportToCSV).performClick();
        // Splitting drops trailing empty strings, so a final newline does not add a line to the
        // count.
        String[] lines = readFile("moodcluesmoodmapdata.csv").split("\n");
        assertEquals("\"RowNo\",\"Day\",\"Date\",\"Time\",\"TimeAmPm\",\"Category\",\"PastFuture\",\"Mood1To5\",\"Comment\",\"DateTimeFull\"", lines[0]);
        // The header and the two mood rows; the forward and success rows are not in the mood map
        // export.
        assertEquals(3, lines.length);
        String date3 = daysAgo(3, "09:05");
        assertEquals("\"1\",\"" + new SimpleDateFormat("EEE", Locale.US).format(day(3).getTime()) + "\",\"" + date3.substring(0, 10)
                + "\",\"09:05\",\"9:05am\",\"Mood\",\"Past\",\"2\",\"rain \"\"again\"\"\",\"" + date3 + "\"", lines[1]);
        assertTrue(lines[2].contains("\"14:30\",\"2:30pm\",\"Mood\",\"\",\"1\",\"lost my keys\""));
        Intent send = sentIntent(map);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/csv", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is shared through the app's FileProvider, so the receiver gets a content URI,
        // not a file path.
        assertEquals("com.ralvenex.moodclues.fileprovider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("moodcluesmoodmapdata.csv"));

        Activity fav = openFromMain(bb, "View favourites");
        fav.findViewById(R.id.vcblvmExportToCSV).performClick();
        lines = readFile("moodcluessignificantdata.csv").split("\n");
        assertEquals("\"RowNo\",\"Day\",\"Date\",\"Time\",\"TimeAmPm\",\"Category\",\"Daily\",\"Weekly\",\"Monthly\",\"Quarterly\",\"Yearly\",\"Comment\",\"DateTimeFull\",\"Mood1To5\"", lines[0]);
        // The header and the three rows with the daily tag, in date order.
        assertEquals(4, lines.length);
        assertTrue(lines[1].contains("\"09:05\",\"9:05am\",\"Mood\",\"Yes\",\"\",\"\",\"\",\"\",\"rain \"\"again\"\"\",\"" + date3 + "\",\"2\""));
        // Each period column reads "Yes" when its marker is in the tags and is empty otherwise.
        assertTrue(lines[2].contains("\"10:00\",\"10:00am\",\"Forward\",\"Yes\",\"Yes\",\"\",\"\",\"\",\"Plan the garden\""));
        assertTrue(lines[3].contains("\"08:00\",\"8:00am\",\"Success\",\"Yes\",\"\",\"\",\"\",\"\",\"Got the job\""));
        send = sentIntent(fav);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.ralvenex.moodclues.fileprovider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("moodcluessignificantdata.csv"));
    }

    @Test
    public void wordResultExportsTheWordsToCsvAndOffersThem() throws IOException {
        BbWriteHereMulti bb = start();
        addDogMoods(bb);
        Activity result = analyseWords(bb);
        result.findViewById(R.id.vcblvmH2ExportToCSV).performClick();
        Intent chooser = null;
        // The word export runs in the background, so the chooser is polled for up to 200 pauses of
        // 50 ms each.
        for (int i = 0; i < 200 && chooser == null; i++) {
            pause();
            chooser = shadowOf(result).getNextStartedActivity();
        }
        assertNotNull(chooser);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The word export sends one or more files in a list of streams, and the first is the words
        // CSV.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals("com.ralvenex.moodclues.fileprovider", streams.get(0).getAuthority());
        assertTrue(streams.get(0).getPath().endsWith("mcwordsanalysis.csv"));
        String[] lines = readFile("mcwordsanalysis.csv").split("\n");
        assertTrue(lines[0].startsWith("\"RowId\",\"DateAndTime\",\"Mood1to5\",\"OneWord\""));
        // One header line plus one line for each of the 8 records processed, matching the count
        // shown in the heading.
        assertEquals(1 + 8, lines.length);
        String first = daysAgo(14, "09:15");
        // The first line is the first word of the earliest row, with its date and time, mood,
        // tags, text01, word number, full text and the date split into weekday, month, day, year,
        // date and am/pm time.
        assertEquals("\"1\",\"" + first + "\",\"4\",\"walked\",\"fdaily\",\"Past\",\"1\",\"walked the happy dog\",\""
                + new SimpleDateFormat("EEE", Locale.US).format(day(14).getTime()) + "\",\""
                + new SimpleDateFormat("MMM", Locale.US).format(day(14).getTime()) + "\",\"" + first.substring(8, 10) + "\",\""
                + first.substring(0, 4) + "\",\"" + first.substring(0, 10) + "\",\"9:15am\"", lines[1]);
        assertTrue(lines[8].contains("\"evening\",\"\",\"\",\"2\",\"quiet evening\""));
        assertEquals("Records processed: 8", text(result, R.id.vtvlvmH21SB));
    }

    // ---------------------------------------------------------------- menu

    @Test
    public void menuFeedbackAndRecommendSendTheirIntents() {
        BbWriteHereMulti bb = start();
        addRow(cat(bb, R.string.category_forward), "Plan the garden", 0, daysAgo(3, "09:30"), "", "");
        addRow(cat(bb, R.string.category_begin), "Start the course", 0, daysAgo(2, "10:30"), "", "");
        Activity keepGoing = openFromMain(bb, "Keep going");

        // Feedback goes through a chooser and fills in the recipient and the subject.
        assertTrue(shadowOf(keepGoing).clickMenuItem(R.id.action_feedback_lvm));
        Intent feedback = sentIntent(keepGoing);
        assertEquals(Intent.ACTION_SEND, feedback.getAction());
        assertEquals("info@examplestudio.example", feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Feedback on MoodClues", feedback.getStringExtra(Intent.EXTRA_SUBJECT));

        assertTrue(shadowOf(keepGoing).clickMenuItem(R.id.action_recommend_lvm));
        // Recommend starts its send intent directly, with no chooser in between, as an email-type
        // message whose text links to the store page.
        Intent recommend = shadowOf(keepGoing).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, recommend.getAction());
        assertEquals("message/rfc822", recommend.getType());
        assertTrue(recommend.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com"));
    }
}
