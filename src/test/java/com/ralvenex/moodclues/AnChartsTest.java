/*
 * Saves moods at chosen times, opens a chart from Analyses, taps a point by its pixel, then checks
 * the detail table, the drill-down button and the list that button starts. The tests seed the
 * database with saveMood and tapMoodFace after AppHost.startApp. The @After method destroys the
 * loader screens that openChart and follow opened. The drill-down hands its date and month filters
 * on through GlobalVariables, so the asserts read those fields right after the click.
 */
package com.ralvenex.moodclues;

import static com.ralvenex.moodclues.AnAnalysesTest.line;
import static com.ralvenex.moodclues.AnAnalysesTest.openAnalyses;
import static com.ralvenex.moodclues.AnAnalysesTest.openChart;
import static com.ralvenex.moodclues.AnAnalysesTest.saveMood;
import static com.ralvenex.moodclues.AnAnalysesTest.tapMoodFace;
import static com.ralvenex.moodclues.AppHost.text;
import static com.ralvenex.moodclues.AnAnalysesTest.values;
import static com.ralvenex.moodclues.AnAnalysesTest.xLabels;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.List;
import java.util.Locale;

/** A chart from the analyses screen: tapping a point, the detail table and the drill button. */
@RunWith(RobolectricTestRunner.class)
public class AnChartsTest {

    @After
    public void destroyLoaderScreens() {
        AppHost.destroyLoaderScreens();
    }

    /**
     * Starts the app with moods at 08:00 and 20:00 on each of the three days before today (day
     * averages 2.5, 3.0 and 3.25; the 08:00 moods 2, 3, 4) and one mood now, and opens Analyses.
     */
    private static AnAnalyses threeDaysOfMoods() {
        ActivityController<BbWriteHereMulti> main = AppHost.startApp();
        LocalDate today = LocalDate.now();
        // Each row is {days ago, 08:00 mood, 20:00 mood}. Day averages are weighted by time: the
        // morning mood counts for the 720 minutes to 20:00 and the evening mood for the 240
        // minutes to midnight. So three days ago gives (720·2 + 240·4) / 960 = 2.5, two days ago
        // 3.0, and yesterday (720·4 + 240·1) / 960 = 3.25.
        int[][] moods = {{3, 2, 4}, {2, 3, 3}, {1, 4, 1}};
        for (int[] day : moods) {
            saveMood(today.minusDays(day[0]).atTime(8, 0), day[1], "morning", "", "");
            saveMood(today.minusDays(day[0]).atTime(20, 0), day[2], "evening", "", "");
        }
        tapMoodFace(main.get(), 5, "now", 0);
        return openAnalyses(main.get());
    }

    /** Taps the chart at the pixel of its point index, as a finger would. */
    private static void tap(AnCharts chart, int index) {
        LineChart lineChart = chart.findViewById(R.id.vlcLineChart);
        int points = line(chart).getEntryCount();
        float width = lineChart.getWidth() - lineChart.getPaddingLeft() - lineChart.getPaddingRight();
        // Points are spread evenly inside the paddings, so index i sits at paddingLeft +
        // i·width/(points − 1); with 3 points and a width of 600, index 1 lands 300 px in. With
        // fewer than two points the tap goes to the left padding, and a chart not laid out (width
        // 0) just uses the index as x.
        float x = lineChart.getWidth() == 0 ? index : lineChart.getPaddingLeft() + (points < 2 ? 0 : index * width / (points - 1));
        // A DOWN and an UP at the same spot, with no move in between, form a tap rather than a
        // drag.
        lineChart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        lineChart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10, 0));
    }

    private static String emoji(AnCharts chart, int level) {
        int[] faces = {R.string.emoji_mood1, R.string.emoji_mood2, R.string.emoji_mood3, R.string.emoji_mood4, R.string.emoji_mood5};
        // level runs from 1 to 5 and picks the face strings in that order; any other level throws.
        return chart.getString(faces[level - 1]);
    }

    @Test
    public void tappingAPointFillsTheDetailTable() {
        AnAnalyses analyses = threeDaysOfMoods();
        LocalDate twoDaysAgo = LocalDate.now().minusDays(2);

        AnCharts perDay = openChart(analyses, R.id.vcbamShowMoodAveragePerDay);
        // Index 1 is two days ago, whose weighted average is exactly 3.0: it shows as 3 with a
        // single face, and the third row is hidden.
        tap(perDay, 1);
        assertEquals(View.VISIBLE, perDay.findViewById(R.id.vllancDetailOfTheDataPoint).getVisibility());
        assertEquals(View.VISIBLE, perDay.findViewById(R.id.tableLayout).getVisibility());
        assertEquals("Per Day: ", text(perDay, R.id.tablelabel0));
        assertEquals("3 / 5  " + emoji(perDay, 3), text(perDay, R.id.tabledata1));
        assertEquals(twoDaysAgo.format(DateTimeFormatter.ofPattern("EEE MMM/dd, yyyy", Locale.US)), text(perDay, R.id.tabledata2));
        assertEquals(View.GONE, perDay.findViewById(R.id.tablerow3).getVisibility());
        tap(perDay, 2);
        // Yesterday's 3.25 lies between two levels, so both faces are shown, joined by ~.
        assertEquals("3.25 / 5  " + emoji(perDay, 3) + "~" + emoji(perDay, 4), text(perDay, R.id.tabledata1));

        AnCharts byHour = openChart(analyses, R.id.vcbamShowMoodAverageByHourOfTheDay);
        // Index 0 of the by-hour chart is the 08:00 hour: its moods 2, 3 and 4 average 3.0, the
        // count row shows 3, and the last two rows give the earliest and latest day of those
        // moods.
        tap(byHour, 0);
        assertEquals("By Hour of the Day:", text(byHour, R.id.tablelabel0));
        assertEquals("3.0 / 5  " + emoji(byHour, 3), text(byHour, R.id.tabledata1));
        assertEquals("08:00 (8am)", text(byHour, R.id.tabledata2));
        assertEquals("3", text(byHour, R.id.tabledata3));
        assertEquals(LocalDate.now().minusDays(3) + " ", text(byHour, R.id.tabledata4));
        assertEquals(LocalDate.now().minusDays(1) + " ", text(byHour, R.id.tabledata5));
        assertEquals(View.VISIBLE, byHour.findViewById(R.id.tablerow5).getVisibility());
    }

    @Test
    public void drillButtonOpensTheListForTheTappedPoint() {
        AnAnalyses analyses = threeDaysOfMoods();
        LocalDate threeDaysAgo = LocalDate.now().minusDays(3);

        AnCharts perDay = openChart(analyses, R.id.vcbamShowMoodAveragePerDay);
        View drill = perDay.findViewById(R.id.vbanChartDataPointDrillDown);
        assertEquals(View.GONE, drill.getVisibility());
        // The drill button stays hidden until a point is selected; index 0 is the oldest of the
        // three days.
        tap(perDay, 0);
        assertEquals("View Records for This Day", text(perDay, R.id.vbanChartDataPointDrillDown));
        drill.performClick();
        Intent list = shadowOf(perDay).peekNextStartedActivity();
        assertEquals(LvmMultipurposeListView.class.getName(), list.getComponent().getClassName());
        assertEquals("single_day_all_entries_039", list.getStringExtra("activity to display"));
        // The day goes out through the global filter, with both ends set to the tapped day.
        assertEquals(threeDaysAgo.toString(), GlobalVariables.gvCcstrDateFilterFrom);
        assertEquals(threeDaysAgo.toString(), GlobalVariables.gvCcstrDateFilterTo);
        assertFalse(AppHost.follow(perDay).get().isFinishing());

        AnCharts byMonth = openChart(analyses, R.id.vcbamShowMoodAverageByMonthInTheYear);
        // The chart screen's own start date is passed on both as the list's start extra and as the
        // global filter.
        String start = byMonth.getIntent().getStringExtra("strDateXDaysAgo");
        tap(byMonth, 0);
        byMonth.findViewById(R.id.vbanChartDataPointDrillDown).performClick();
        list = shadowOf(byMonth).peekNextStartedActivity();
        // The first point is the lowest month number among the three days.
        String month = String.format("%02d", Math.min(threeDaysAgo.getMonthValue(), LocalDate.now().minusDays(1).getMonthValue()));
        assertEquals("generic_040", list.getStringExtra("activity to display"));
        assertEquals("by month in the year", list.getStringExtra("sub-activity to display"));
        assertEquals(month, list.getStringExtra("which month"));
        assertEquals(start, list.getStringExtra("strDateFromYYYYMMDD"));
        assertEquals(start, GlobalVariables.gvCcstrDateFilterFrom);
        assertEquals(month, GlobalVariables.gvstr040MonthInTheYearNN);
        assertFalse(AppHost.follow(byMonth).get().isFinishing());
    }

    // ---- rules the jobs rest on ----------------------------------------------------------------

    @Test
    public void perQuarterIsLabelledAndLookedUpByItsCalendarQuarterWhenTheDataStartMidQuarter() {
        ActivityController<BbWriteHereMulti> main = AppHost.startApp();
        // quarterStart is the first day of the previous calendar quarter, and first is the 10th
        // day of that quarter's second month, so the data start mid-quarter and run daily to the
        // quarter's end.
        LocalDate quarterStart = LocalDate.now().with(IsoFields.DAY_OF_QUARTER, 1).minusMonths(3);
        LocalDate first = quarterStart.plusMonths(1).plusDays(9);
        double sum = 0;
        int days = 0;
        for (LocalDate d = first; d.isBefore(quarterStart.plusMonths(3)); d = d.plusDays(1), days++) {
            // Morning moods cycle from 1 to 5 by day of month, with an evening 4 each day,
            // weighted as above: a 10th gives (720·1 + 240·4) / 960 = 1.75.
            int morning = 1 + d.getDayOfMonth() % 5;
            saveMood(d.atTime(8, 0), morning, "morning", "", "");
            saveMood(d.atTime(20, 0), 4, "evening", "", "");
            sum += (720.0 * morning + 240.0 * 4) / 960;
        }
        tapMoodFace(main.get(), 3, "now", 0);
        AnAnalyses analyses = openAnalyses(main.get());
        // The 365-day range is needed because the previous quarter's start can lie up to about six
        // months back.
        analyses.findViewById(R.id.vrbMoodDaysAnalyse365).performClick();

        AnCharts perQuarter = openChart(analyses, R.id.vcbamShowMoodAveragePerQuarter);

        // Month to quarter is (month + 2) / 3, so month 7 gives 3; the label is the two-digit
        // year, then Q, then that number.
        int quarter = (quarterStart.getMonthValue() + 2) / 3;
        assertEquals(List.of(String.format("%02dQ%d", quarterStart.getYear() % 100, quarter)), xLabels(perQuarter));
        // The tolerance of 0.0051 lets the shown value be rounded to two decimals.
        assertEquals(sum / days, values(perQuarter).get(0), 0.0051);
        tap(perQuarter, 0);
        // The tapped point names the first day with data, while the drill below filters from the
        // quarter's first day.
        assertEquals(first.format(DateTimeFormatter.ofPattern("EEEE MMMM/dd, yyyy", Locale.US)), text(perQuarter, R.id.tabledata2));
        perQuarter.findViewById(R.id.vbanChartDataPointDrillDown).performClick();
        assertEquals(quarterStart.toString(), GlobalVariables.gvCcstrDateFilterFrom);
    }

    @Test
    public void aRangeWithoutMoodsGivesEmptyChartsOnWhichATapSelectsNothing() {
        ActivityController<BbWriteHereMulti> main = AppHost.startApp();
        LocalDate longAgo = LocalDate.now().minusDays(20);
        saveMood(longAgo.atTime(8, 0), 2, "morning", "", "");
        saveMood(longAgo.atTime(20, 0), 4, "evening", "", "");
        tapMoodFace(main.get(), 3, "now", 0);
        AnAnalyses analyses = openAnalyses(main.get());
        analyses.findViewById(R.id.vrbMoodDaysAnalyse007).performClick();

        // With the mood of 20 days ago outside the 7-day range and only today's mood inside it,
        // each of these charts is expected to have no points.
        for (int button : new int[]{R.id.vcbamShowMoodAveragePerDay, R.id.vcbamShowMoodAveragePerWeek, R.id.vcbamShowMoodAverageByHourOfTheDay}) {
            AnCharts chart = openChart(analyses, button);
            assertEquals(0, line(chart).getEntryCount());
            // With no points, tap() aims at the left padding; nothing may be selected, so the
            // detail table and the drill button stay hidden.
            tap(chart, 0);
            assertEquals(View.GONE, chart.findViewById(R.id.vllancDetailOfTheDataPoint).getVisibility());
            assertEquals(View.GONE, chart.findViewById(R.id.vbanChartDataPointDrillDown).getVisibility());
        }
    }
}
