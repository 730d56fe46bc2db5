/*
 * Tests AnAnalyses and the AnCharts it starts, and holds helpers that the other test classes
 * import statically. Moods are written either through the content provider with saveMood at chosen
 * past times, or entered on the main screen with tapMoodFace; openAnalyses and openChart follow
 * the activities these buttons start, and line, values and xLabels read the chart's first data
 * set. Expected values are time-weighted day means, grouped by meanBy and compared point by point
 * by assertValues within a tolerance.
 */
package com.ralvenex.moodclues;

import static com.ralvenex.moodclues.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.ralvenex.moodclues.data.DJDBContentProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNumberPicker;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

/** The analyses screen: its day range and sleep option, and the ten chart buttons. */
@RunWith(RobolectricTestRunner.class)
public class AnAnalysesTest {

    /**
     * Pattern of the stored date columns: date, 24-hour time and milliseconds; the today-average
     * test also parses with it.
     */
    static final DateTimeFormatter DB_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
    /**
     * Labels of the five mood buttons, indexed by level minus one, so level 1 is "Awful" and level
     * 5 is "Great".
     */
    private static final String[] FACE_WORDS = {"Awful", "Low", "OK", "Good", "Great"};

    // ---- helpers shared by the analyses test classes ---------------------------------------

    /** Saves a mood row of the shape BbWriteHereMulti's mood buttons write, at the given time. */
    static void saveMood(LocalDateTime when, int level, String comment, String pastPresentFuture, String tags) {
        Context app = RuntimeEnvironment.getApplication();
        // The created and updated stamps use the real current time, while date_time_begin takes
        // the given time, so a row can be dated in the past.
        String now = LocalDateTime.now().format(DB_TIME);
        int[] faces = {R.string.emoji_mood1, R.string.emoji_mood2, R.string.emoji_mood3, R.string.emoji_mood4, R.string.emoji_mood5};
        ContentValues values = new ContentValues();
        values.put("pseudo_table", "mbTblListsDetail");
        values.put("date_created", now);
        values.put("date_updated", now);
        values.put("tracking_category", app.getString(R.string.category_mood));
        // The face string followed directly by the comment; the today-average test rebuilds this
        // value to find the row.
        values.put("tracked_item_value", app.getString(faces[level - 1]) + comment);
        values.put("date_time_begin", when.format(DB_TIME));
        // my_pk appends 100 plus the level to the current timestamp, so level 4 ends in ".104".
        values.put("my_pk", now + "." + (100 + level));
        values.put("number_int_01", level);
        values.put("tags", tags);
        // text01 holds "Past", "Present", "Future" or "", the values the expected Past Present
        // Future means are grouped by.
        values.put("text01", pastPresentFuture);
        values.put("tracked_item_quantity", "0");
        values.put("number_real_01", "0");
        app.getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
    }

    /** Enters a mood on the main screen: comment, optional Past/Present/Future box, face button. */
    static void tapMoodFace(BbWriteHereMulti main, int level, String comment, int pastPresentFutureBox) {
        ((EditText) main.findViewById(R.id.vetMoodComment)).setText(comment);
        // A box id of 0 means that no Past/Present/Future box is ticked.
        if (pastPresentFutureBox != 0) {
            main.findViewById(pastPresentFutureBox).performClick();
        }
        // The face button is found by its visible word; the comment must already be set when it is
        // tapped.
        AppHost.viewWithText(main.getWindow().getDecorView(), FACE_WORDS[level - 1]).performClick();
    }


    static AnAnalyses openAnalyses(BbWriteHereMulti main) {
        AppHost.viewWithText(main.getWindow().getDecorView(), "Analyses").performClick();
        return AppHost.<AnAnalyses>follow(main).get();
    }

    static AnCharts openChart(AnAnalyses analyses, int buttonId) {
        analyses.findViewById(buttonId).performClick();
        return AppHost.<AnCharts>follow(analyses).get();
    }

    static ILineDataSet line(AnCharts chart) {
        // Every chart helper reads only the first data set of the line chart.
        return ((LineChart) chart.findViewById(R.id.vlcLineChart)).getData().getDataSetByIndex(0);
    }

    static List<Float> values(AnCharts chart) {
        List<Float> ys = new ArrayList<>();
        for (int i = 0; i < line(chart).getEntryCount(); i++) {
            ys.add(line(chart).getEntryForIndex(i).getY());
        }
        return ys;
    }

    static List<String> xLabels(AnCharts chart) {
        LineChart lc = chart.findViewById(R.id.vlcLineChart);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < line(chart).getEntryCount(); i++) {
            // Each label comes from the x-axis formatter applied to the point's x value, so labels
            // are compared in the form the chart shows.
            labels.add(lc.getXAxis().getValueFormatter().getFormattedValue(line(chart).getEntryForIndex(i).getX()));
        }
        return labels;
    }

    static void assertValues(List<Double> expected, List<Float> actual, double tolerance) {
        // Sizes are compared first, with the actual list in the message, so a missing point
        // reports the whole list rather than an index error.
        assertEquals("points " + actual, expected.size(), actual.size());
        for (int i = 0; i < expected.size(); i++) {
            assertEquals("point " + i + " of " + actual, expected.get(i), actual.get(i), tolerance);
        }
    }

    /** Day averages grouped by key, in key order; groups with fewer than minDays days left out. */
    static Map<String, Double> meanBy(Map<LocalDate, Double> days, Function<LocalDate, String> key, int minDays) {
        // The TreeMap sorts group keys as strings, so keys must be ISO dates or zero-padded for
        // their order to match the chart's.
        Map<String, List<Double>> groups = new TreeMap<>();
        days.forEach((d, v) -> groups.computeIfAbsent(key.apply(d), k -> new ArrayList<>()).add(v));
        Map<String, Double> means = new TreeMap<>();
        groups.forEach((k, vs) -> {
            // A group is kept only with at least minDays days, and its mean is the plain mean of
            // its day averages; with minDays 7, a week that has only 3 days in range is dropped.
            if (vs.size() >= minDays) {
                means.put(k, vs.stream().mapToDouble(Double::doubleValue).average().getAsDouble());
            }
        });
        return means;
    }

    private static String longDate(LocalDate date) {
        return date.format(DateTimeFormatter.ofPattern("EEEE MMM dd, yyyy", Locale.US));
    }

    private static Intent chartIntent(AnAnalyses analyses, int buttonId) {
        analyses.findViewById(buttonId).performClick();
        // Returns the intent the button started without creating the chart, so its extras can be
        // checked on their own.
        return shadowOf(analyses).getNextStartedActivity();
    }

    @Test
    public void radioButtonsPickerAndSleepOptionSetTheDaysThePerDayChartAverages() {
        ActivityController<BbWriteHereMulti> main = AppHost.startApp();
        LocalDate today = LocalDate.now();
        for (int daysAgo : new int[]{20, 3, 2, 1}) {
            // Levels vary with daysAgo: 3 days ago gives 1 + 3 % 5 = 4 in the morning and 5 - 3 %
            // 3 = 5 in the evening; 20 days ago gives 1 and 3.
            saveMood(today.minusDays(daysAgo).atTime(8, 0), 1 + daysAgo % 5, "morning", "", "");
            saveMood(today.minusDays(daysAgo).atTime(20, 0), 5 - daysAgo % 3, "evening", "", "");
        }
        tapMoodFace(main.get(), 3, "now", 0);
        AnAnalyses analyses = openAnalyses(main.get());

        // Opens on 21 days, up to yesterday.
        assertEquals("From:  " + longDate(today.minusDays(21)), text(analyses, R.id.vtvDateFrom2));
        assertEquals("To:  " + longDate(today.minusDays(1)), text(analyses, R.id.vtvDateTo2));
        // Each radio paired with how many days back its From date lies; the 30, 90 and 365 buttons
        // give 31, 92 and 366.
        int[][] radios = {{R.id.vrbMoodDaysAnalyse007, 7}, {R.id.vrbMoodDaysAnalyse014, 14}, {R.id.vrbMoodDaysAnalyse030, 31},
                {R.id.vrbMoodDaysAnalyse090, 92}, {R.id.vrbMoodDaysAnalyse365, 366}};
        for (int[] radio : radios) {
            analyses.findViewById(radio[0]).performClick();
            assertEquals("From:  " + longDate(today.minusDays(radio[1])), text(analyses, R.id.vtvDateFrom2));
            Intent intent = chartIntent(analyses, R.id.vcbamShowMoodAveragePerDay);
            // strDateXDaysAgo is one day before the From date, so the 7-day choice sends the date
            // 8 days ago.
            assertEquals(today.minusDays(radio[1] + 1).toString(), intent.getStringExtra("strDateXDaysAgo"));
            assertEquals("From:  " + longDate(today.minusDays(radio[1])), intent.getStringExtra("DateFrom"));
        }

        // 7 days: the three recent days; each averages 720 minutes of its 08:00 mood and 240 of its 20:00 one.
        analyses.findViewById(R.id.vrbMoodDaysAnalyse007).performClick();
        AnCharts chart = openChart(analyses, R.id.vcbamShowMoodAveragePerDay);
        // 3 days ago (4 * 720 + 5 * 240) / 960 = 4.25; 2 days ago both moods are 3; 1 day ago (2 *
        // 720 + 4 * 240) / 960 = 2.5.
        assertValues(List.of(4.25, 3.0, 2.5), values(chart), 0.0001);
        DateTimeFormatter label = DateTimeFormatter.ofPattern("MMM/dd", Locale.US);
        assertEquals(List.of(today.minusDays(3).format(label), today.minusDays(2).format(label), today.minusDays(1).format(label)),
                xLabels(chart));

        // Include 24x7: only whole days count, each over 1440 minutes with the night carried over.
        analyses.findViewById(R.id.vrbSleepTimeInclude24x7).performClick();
        // Only the last two days appear; each starts with 480 minutes of the evening mood before
        // it, so two days ago gives (480 * 5 + 720 * 3 + 240 * 3) / 1440, about 3.67.
        assertValues(List.of((480 * 5 + 720 * 3 + 240 * 3) / 1440.0, (480 * 3 + 720 * 2 + 240 * 4) / 1440.0),
                values(openChart(analyses, R.id.vcbamShowMoodAveragePerDay)), 0.0051);

        // The picker (moved by the user) replaces the radio choice: 25 days reaches the day 20 days ago.
        analyses.findViewById(R.id.vrbSleepTimeIgnore).performClick();
        NumberPicker picker = analyses.findViewById(R.id.vnpDaysToAnalyseNumberPicker);
        // setValue does not notify the listener, so the change is passed to it by hand, from 21 to
        // 25, as a user's move would be.
        picker.setValue(25);
        ((ShadowNumberPicker) Shadow.extract(picker)).getOnValueChangeListener().onValueChange(picker, 21, 25);
        assertFalse(((RadioButton) analyses.findViewById(R.id.vrbMoodDaysAnalyse007)).isChecked());
        // A picker value of 25 puts From 26 days ago.
        assertEquals("From:  " + longDate(today.minusDays(26)), text(analyses, R.id.vtvDateFrom2));
        // The day 20 days ago now comes first: (1 * 720 + 3 * 240) / 960 = 1.5.
        assertValues(List.of(1.5, 4.25, 3.0, 2.5), values(openChart(analyses, R.id.vcbamShowMoodAveragePerDay)), 0.0001);
    }

    @Test
    public void allTimeStartsAtTheFirstEntryAlsoOnTheFirstDayOfUse() {
        GlobalVariables.gvstrFirstUserDataEntryDateYYYYdMMdDD = "";    // as in a new process
        ActivityController<BbWriteHereMulti> main = AppHost.startApp();
        LocalDate today = LocalDate.now();
        saveMood(today.minusDays(40).atTime(8, 0), 2, "first", "", "");
        // The first entry is 40 days back, beyond the 21 days the screen opens on.
        saveMood(today.minusDays(3).atTime(8, 0), 4, "later", "", "");
        tapMoodFace(main.get(), 5, "now", 0);
        AnAnalyses analyses = openAnalyses(main.get());

        analyses.findViewById(R.id.vrbMoodDaysAnalyse999999).performClick();

        // All time starts at the earliest entry's day, and strDateXDaysAgo is again one day
        // earlier.
        assertEquals("From:  " + longDate(today.minusDays(40)), text(analyses, R.id.vtvDateFrom2));
        AnCharts chart = openChart(analyses, R.id.vcbamShowMoodAveragePerDay);
        assertEquals(today.minusDays(41).toString(), chart.getIntent().getStringExtra("strDateXDaysAgo"));
        // Each day in range has a single mood, so its average is that mood's level.
        assertValues(List.of(2.0, 4.0), values(chart), 0.0001);
    }

    @Test
    public void eachChartButtonGivesItsChartTheAveragesOfTheEnteredMoods() {
        ActivityController<BbWriteHereMulti> main = AppHost.startApp();
        LocalDate thisMonth = LocalDate.now().withDayOfMonth(1);
        Map<LocalDate, Double> dayAverages = new TreeMap<>();
        Map<String, List<Double>> byHour = new TreeMap<>();
        Map<String, List<Double>> byPastPresentFuture = new LinkedHashMap<>();
        for (String ppf : new String[]{"Past", "Present", "Future"}) {
            byPastPresentFuture.put(ppf, new ArrayList<>());
        }
        // The two months before this one, a morning and an evening mood each day.
        for (LocalDate d = thisMonth.minusMonths(2); d.isBefore(thisMonth); d = d.plusDays(1)) {
            // On day 7 of a month the morning is 1 + 7 % 5 = 3 with "Present", and the evening is
            // 5 - 7 % 3 = 4; evenings are always "Future".
            int morning = 1 + d.getDayOfMonth() % 5;
            int evening = 5 - d.getDayOfMonth() % 3;
            String ppf = d.getDayOfMonth() % 2 == 0 ? "Past" : "Present";
            saveMood(d.atTime(8, 0), morning, "morning", ppf, "");
            saveMood(d.atTime(20, 0), evening, "evening", "Future", "");
            // 720 minutes of the morning mood and 240 of the evening one; day 7 gives (720 * 3 +
            // 240 * 4) / 960 = 3.25.
            dayAverages.put(d, (720.0 * morning + 240.0 * evening) / 960);
            // The hour and Past/Present/Future groups take plain means over moods, not minutes.
            byHour.computeIfAbsent("08", k -> new ArrayList<>()).add((double) morning);
            byHour.computeIfAbsent("20", k -> new ArrayList<>()).add((double) evening);
            byPastPresentFuture.get(ppf).add((double) morning);
            byPastPresentFuture.get("Future").add((double) evening);
        }
        // Today's mood is the latest: it only ends the last evening.
        tapMoodFace(main.get(), 1, "today", R.id.vcbMoodFuture);
        // Today's mood ticks the Future box, so it adds a 1 to the Future group.
        byPastPresentFuture.get("Future").add(1.0);
        AnAnalyses analyses = openAnalyses(main.get());
        // 366 days back covers both months.
        analyses.findViewById(R.id.vrbMoodDaysAnalyse365).performClick();

        AnCharts perDay = chart(analyses, R.id.vcbamShowMoodAveragePerDay, "Average Mood Per Day",
                meanBy(dayAverages, LocalDate::toString, 1), 0.0001);
        List<String> days = new ArrayList<>();
        dayAverages.keySet().forEach(d -> days.add(d.format(DateTimeFormatter.ofPattern("MMM/dd", Locale.US))));
        assertEquals(days, xLabels(perDay));
        for (int i = 0; i < line(perDay).getEntryCount(); i++) {
            Entry point = line(perDay).getEntryForIndex(i);
            String shown = line(perDay).getValueFormatter().getPointLabel(point);
            // Point labels must be one digit, a point and one digit, within 0.0501 of the value.
            assertTrue(shown + " shown for " + point.getY(), shown.matches("\\d\\.\\d") && Math.abs(Double.parseDouble(shown) - point.getY()) <= 0.0501);
        }
        chart(analyses, R.id.vcbamShowMoodAveragePerWeek, "Average Mood Per Week",
                meanBy(dayAverages, d -> d.minusDays(d.getDayOfWeek().getValue() % 7).toString(), 7), 0.0501);
        chart(analyses, R.id.vcbamShowMoodAveragePerMonth, "Average Mood Per Month",
                meanBy(dayAverages, d -> d.toString().substring(0, 7), 28), 0.0501);
        // The key is a two-digit year, "Q" and (month + 2) / 3, so month 5 gives Q2; quarters
        // under 28 days are dropped, and the chart's labels must equal these keys.
        Map<String, Double> quarters = meanBy(dayAverages, d -> String.format("%02dQ%d", d.getYear() % 100, (d.getMonthValue() + 2) / 3), 28);
        AnCharts perQuarter = chart(analyses, R.id.vcbamShowMoodAveragePerQuarter, "Average Mood Per Quarter", quarters, 0.0051);
        assertEquals(new ArrayList<>(quarters.keySet()), xLabels(perQuarter));
        chart(analyses, R.id.vcbamShowMoodAveragePerYear, "Average Mood Per Year",
                meanBy(dayAverages, d -> "" + d.getYear(), 28), 0.0051);
        Map<String, Double> hours = new TreeMap<>();
        // The mean of every 08:00 mood and of every 20:00 mood.
        byHour.forEach((hour, moods) -> hours.put(hour, moods.stream().mapToDouble(Double::doubleValue).average().getAsDouble()));
        chart(analyses, R.id.vcbamShowMoodAverageByHourOfTheDay, "Average Mood By Hour of the Day", hours, 0.0001);
        chart(analyses, R.id.vcbamShowMoodAverageByDayOfTheWeek, "Average Mood By Day of the Week",
                meanBy(dayAverages, d -> "" + d.getDayOfWeek().getValue() % 7, 1), 0.0001);
        // Weeks numbered as SQLite's %W: the first Monday of the year starts week 01.
        chart(analyses, R.id.vcbamShowMoodAverageByWeekInTheYear, "Average Mood By Week in the Year",
                meanBy(dayAverages, d -> String.format("%02d", (d.getDayOfYear() + 6 - (d.getDayOfWeek().getValue() - 1)) / 7), 1), 0.0001);
        chart(analyses, R.id.vcbamShowMoodAverageByMonthInTheYear, "Average Mood By Month in the Year",
                meanBy(dayAverages, d -> String.format("%02d", d.getMonthValue()), 1), 0.0001);
        Map<String, Double> pastPresentFuture = new LinkedHashMap<>();
        // The LinkedHashMap keeps Past, Present, Future in that order, which the chart's labels
        // must follow.
        byPastPresentFuture.forEach((ppf, moods) -> pastPresentFuture.put(ppf, moods.stream().mapToDouble(Double::doubleValue).average().getAsDouble()));
        AnCharts ppfChart = chart(analyses, R.id.vcbamAnalysePastPresentFuture, "Average Mood By Past Present Future", pastPresentFuture, 0.0001);
        assertEquals(List.of("Past", "Present", "Future"), xLabels(ppfChart));
    }

    /** Opens the chart of a button and checks its title and its points against the expected means. */
    private static AnCharts chart(AnAnalyses analyses, int buttonId, String title, Map<String, Double> expected, double tolerance) {
        AnCharts chart = openChart(analyses, buttonId);
        // The title must come both in the ChartTitle extra and on the screen.
        assertEquals(title, chart.getIntent().getStringExtra("ChartTitle"));
        assertEquals(title, text(chart, R.id.vtvChartTitle));
        // Expected values are taken in map order, which for meanBy's TreeMaps is key order.
        assertValues(new ArrayList<>(expected.values()), values(chart), tolerance);
        return chart;
    }
}
