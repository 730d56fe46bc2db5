/*
 * Opens the analyses screen, taps the example-chart button and checks the line chart on the screen
 * it opens. It expects one labelled data set of 31 points with set values at the start, middle and
 * end, the x labels of the first and last points, the left axis range and the hint text with the
 * lowest and highest mood faces.
 */
package com.ralvenex.moodclues;

import static com.ralvenex.moodclues.AnAnalysesTest.openAnalyses;
import static com.ralvenex.moodclues.AppHost.text;
import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The example chart reached from the analyses screen. */
@RunWith(RobolectricTestRunner.class)
public class AnChartExampleOriginalTest {

    @Test
    public void exampleChartButtonShowsTheSampleMoodTrend() {
        AnAnalyses analyses = openAnalyses(AppHost.startApp().get());

        analyses.findViewById(R.id.vcbamShowChartExampleOriginal).performClick();
        // follow builds the screen from the intent that the click just started, so it must run
        // after performClick.
        AnChartExampleOriginal example = AppHost.<AnChartExampleOriginal>follow(analyses).get();

        LineChart chart = example.findViewById(R.id.brianlinechartExample);
        assertEquals(1, chart.getData().getDataSetCount());
        ILineDataSet trend = chart.getData().getDataSetByIndex(0);
        assertEquals("Mood Average Per Day", trend.getLabel());
        assertEquals(31, trend.getEntryCount());
        assertEquals(2.5f, trend.getEntryForIndex(0).getY(), 0.0001f);
        assertEquals(4.35f, trend.getEntryForIndex(13).getY(), 0.0001f);
        assertEquals(2.7f, trend.getEntryForIndex(30).getY(), 0.0001f);
        assertEquals("Feb/20", chart.getXAxis().getValueFormatter().getFormattedValue(trend.getEntryForIndex(0).getX()));
        assertEquals("Mar/22", chart.getXAxis().getValueFormatter().getFormattedValue(trend.getEntryForIndex(30).getX()));
        // The left axis runs from 0.1 to 5.8, a margin on both sides of the mood scale of 1 to 5.
        assertEquals(0.1f, chart.getAxisLeft().getAxisMinimum(), 0.0001f);
        assertEquals(5.8f, chart.getAxisLeft().getAxisMaximum(), 0.0001f);
        assertEquals("Hint: Mood values range from 1 " + example.getString(R.string.emoji_mood1) + "  to 5 "
                + example.getString(R.string.emoji_mood5) + ". ", text(example, R.id.vtvInfo1to5));
    }
}
