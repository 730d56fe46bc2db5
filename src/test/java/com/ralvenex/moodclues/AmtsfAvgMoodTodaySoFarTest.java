/*
 * Checks the today-average screen end to end: moods are entered on the main screen, two of them
 * are moved earlier so their minutes are known, and the average, minutes, hours, per-level table,
 * Refresh and History are compared with values computed here. moveMood rewrites a row's
 * date_time_begin through the content provider, and timeOf reads it straight from
 * GlobalVariables.db. Both find rows by tracked_item_value, the face string plus the comment, so
 * every comment in the test must be unique.
 */
package com.ralvenex.moodclues;

import static com.ralvenex.moodclues.AnAnalysesTest.DB_TIME;
import static com.ralvenex.moodclues.AnAnalysesTest.saveMood;
import static com.ralvenex.moodclues.AnAnalysesTest.tapMoodFace;
import static com.ralvenex.moodclues.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.ralvenex.moodclues.data.DJDBContentProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** Today's average mood so far, opened from the main screen once three moods were entered today. */
@RunWith(RobolectricTestRunner.class)
public class AmtsfAvgMoodTodaySoFarTest {

    @After
    public void destroyLoaderScreens() {
        AppHost.destroyLoaderScreens();
    }

    /** Moves the mood row with this comment to the given time, as an edit of its date would. */
    private static void moveMood(BbWriteHereMulti main, int face, String comment, LocalDateTime when) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The value is rebuilt the way saveMood stores it: the face's string resource followed
        // directly by the comment; only the first matching row is moved.
        String value = main.getString(face) + comment;
        try (Cursor c = resolver.query(DJDBContentProvider.CONTENT_URI, new String[]{"_id"}, "tracked_item_value = ?", new String[]{value}, null)) {
            // The result of moveToFirst is not checked; with no matching row, getString throws and
            // the test fails.
            c.moveToFirst();
            ContentValues change = new ContentValues();
            change.put("date_time_begin", when.format(DB_TIME));
            // The update goes to the row's own URI, the content URI with its _id appended, so no
            // selection is needed.
            resolver.update(Uri.withAppendedPath(DJDBContentProvider.CONTENT_URI, c.getString(0)), change, null, null);
        }
    }

    private static LocalDateTime timeOf(BbWriteHereMulti main, int face, String comment) {
        // Reads the Universal table directly rather than through the provider, and parses the time
        // with the DB_TIME pattern.
        try (Cursor c = GlobalVariables.db.rawQuery("select date_time_begin from Universal where tracked_item_value = ?",
                new String[]{main.getString(face) + comment})) {
            c.moveToFirst();
            return LocalDateTime.parse(c.getString(0), DB_TIME);
        }
    }

    @Test
    public void showsTodaysTimeWeightedAverageRefreshesAndOpensHistory() throws Exception {
        // The moods below are moved back inside today, so today needs a few minutes behind it.
        while (LocalTime.now().isBefore(LocalTime.of(0, 3))) {
            // Waits in one-second steps until 00:03, so that k, the minutes since midnight, is at
            // least 3 and j = k / 3 is at least 1.
            Thread.sleep(1000);
        }
        BbWriteHereMulti main = AppHost.startApp().get();
        // A mood from yesterday evening; it must not count among today's entries.
        saveMood(LocalDateTime.now().minusDays(1).withHour(21), 1, "yesterday", "", "");
        View todaysAverage = main.findViewById(R.id.vbShowTodaysAverageMood);
        tapMoodFace(main, 4, "first", 0);
        tapMoodFace(main, 2, "second", 0);
        // Two moods today are not yet enough for the button.
        assertEquals("Today's entries: 2", text(main, R.id.vtvMoodEntriesToday));
        assertEquals(View.GONE, todaysAverage.getVisibility());
        tapMoodFace(main, 5, "third", 0);
        assertEquals("Today's entries: 3", text(main, R.id.vtvMoodEntriesToday));
        // The third mood today makes the button visible.
        assertEquals(View.VISIBLE, todaysAverage.getVisibility());
        // Mood 4 from k minutes before the third mood, mood 2 from j minutes before it.
        LocalDateTime third = timeOf(main, R.string.emoji_mood5, "third");
        // k is 90, or fewer when the third mood is under 90 minutes past midnight, so both moved
        // moods stay inside today; a third mood at 00:45 gives k = 45 and j = 15.
        long k = Math.min(90, Duration.between(third.toLocalDate().atStartOfDay(), third).toMinutes());
        long j = k / 3;
        // Mood 4 then lasts until mood 2 begins, so it covers k - j minutes and mood 2 covers j.
        moveMood(main, R.string.emoji_mood4, "first", third.minusMinutes(k));
        moveMood(main, R.string.emoji_mood2, "second", third.minusMinutes(j));

        todaysAverage.performClick();
        AmtsfAvgMoodTodaySoFar screen = AppHost.<AmtsfAvgMoodTodaySoFar>follow(main).get();

        // Time-weighted mean over the k minutes, rounded to two places: k = 90 and j = 30 give (4
        // * 60 + 2 * 30) / 90 = 3.333, shown as 3.33.
        double average = Math.round((4.0 * (k - j) + 2.0 * j) * 100 / k) / 100.0;
        // stripTrailingZeros lets a whole average such as 3.0 compare as "3".
        assertEquals(BigDecimal.valueOf(average).stripTrailingZeros().toPlainString(), text(screen, R.id.amtsfAvgOverallMoodToday));
        // Only the k minutes from the earliest mood to the latest are analysed; the latest mood
        // has no end yet, which is why level 5 shows 0% and 0 minutes below.
        assertEquals("Minutes analyzed today:         " + k, text(screen, R.id.amtsfMinutesAnalyzedToday));
        // Minutes over 60, half-up to one place: 90 gives 1.5 and 45 gives 0.8.
        assertEquals("Hours analyzed today:             " + BigDecimal.valueOf(k).divide(BigDecimal.valueOf(60), 1, RoundingMode.HALF_UP),
                text(screen, R.id.amtsfHoursAnalyzedToday));
        // Yesterday's mood is left out: three records, not four.
        assertEquals("Records analyzed today:         3", text(screen, R.id.amtsfRecordsAnalyzedToday));
        DateTimeFormatter hhmm = DateTimeFormatter.ofPattern("h:mma", Locale.US);
        // The level-4 share is rounded to two places and then to a whole percent: 60 of 90 minutes
        // gives 0.67, shown as 67%.
        assertEquals(Math.round(Math.round((k - j) * 100.0 / k) / 100.0 * 100) + "%", text(screen, R.id.amtsfPct4));
        assertEquals("1", text(screen, R.id.amtsfRecs4));
        // Mood 4's moved start time, in US 12-hour form such as 1:05PM.
        assertEquals(third.minusMinutes(k).format(hhmm), text(screen, R.id.amtsfFirst4));
        assertEquals("" + (k - j), text(screen, R.id.amtsfMins4));
        assertEquals("" + j, text(screen, R.id.amtsfMins2));
        assertEquals("0%", text(screen, R.id.amtsfPct5));
        assertEquals("0", text(screen, R.id.amtsfMins5));
        assertEquals(third.format(hhmm), text(screen, R.id.amtsfLatest5));
        // The latest mood's time is shown in bold.
        assertEquals(Typeface.BOLD, ((TextView) screen.findViewById(R.id.amtsfLatest5)).getTypeface().getStyle());
        // Level 1 was entered only yesterday, so it has no record today.
        assertEquals("0", text(screen, R.id.amtsfRecs1));

        // A mood entered meanwhile is counted on Refresh.
        tapMoodFace(main, 3, "fourth", 0);
        // Refresh re-reads today's moods on the open screen; the fourth mood, entered on the main
        // screen, now counts and is the only level-3 record.
        screen.findViewById(R.id.vbamtsfRefresh).performClick();
        assertEquals("Records analyzed today:         4", text(screen, R.id.amtsfRecordsAnalyzedToday));
        assertEquals("1", text(screen, R.id.amtsfRecs3));

        // The History it starts carries no "filter" extra, so CcHistory treats the filter as empty
        // and heads the list with all entries.
        AppHost.viewWithText(screen.getWindow().getDecorView(), "History").performClick();
        CcHistory history = AppHost.<CcHistory>follow(screen).get();
        assertEquals("History: all entries", text(history, R.id.vtvccHeading));
        assertFalse(history.isFinishing());
    }
}
