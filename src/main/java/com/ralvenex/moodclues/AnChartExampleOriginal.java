/*
 * Shows a sample mood trend on one screen: onCreate inflates the layout, fills a zoomable line
 * chart with 31 hard-coded daily mood points, and labels each x index with a day string. Both y
 * axes are fixed to suit a 1 to 5 mood scale. Each build-or-update block either creates and styles
 * a new data set or, if the chart already has data, swaps new values into the data set at index 0.
 * On a fresh chart the first block creates the data set, so the second block finds data and only
 * reapplies the same points.
 */
package com.ralvenex.moodclues;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;

public class AnChartExampleOriginal extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("mood_clues_w"," ");
        Log.d("mood_clues_w","#### IN AnChartExampleOriginal ####################################");
        // The layout must be set before the findViewById calls below, or both lookups return null.
        setContentView(R.layout.an_chart_example_original);
        // Create Views
        TextView vtvInfo1to5 = findViewById(R.id.vtvInfo1to5);
        LineChart vchMoodTrendLineChart = findViewById(R.id.brianlinechartExample);
        // Pinch zoom with touch enabled scales both axes together instead of one axis at a time.
        vchMoodTrendLineChart.setTouchEnabled(true);
        vchMoodTrendLineChart.setPinchZoom(true);
        // Data
        ArrayList<Entry> yVals3 = new ArrayList<>();
        yVals3.add(new Entry(1f, 50f));
        yVals3.add(new Entry(2f, 100f));

        ArrayList<Entry> yVals6 = new ArrayList<>();
        yVals6.add(new Entry(20220200f, 2.5f));

        ArrayList<Entry> yVals4 = new ArrayList<>();
        // Points sit at consecutive x values 0 to 30, one for each label in values below, and each
        // y is a mood between 1 and 5.
        yVals4.add(new Entry( 0,2.5f));
        yVals4.add(new Entry( 1,3.1f));
        yVals4.add(new Entry( 2,4.12f));
        yVals4.add(new Entry( 3,4.35f));
        yVals4.add(new Entry( 4,3.1f));
        yVals4.add(new Entry( 5,2.4f));
        yVals4.add(new Entry( 6,3.8f));
        yVals4.add(new Entry( 7,4.2f));
        yVals4.add(new Entry( 8,3.4f));
        yVals4.add(new Entry( 9,2.8f));
        yVals4.add(new Entry( 10,2.7f));
        yVals4.add(new Entry( 11,3.1f));
        yVals4.add(new Entry( 12,4.12f));
        yVals4.add(new Entry( 13,4.35f));
        yVals4.add(new Entry( 14,3.1f));
        yVals4.add(new Entry( 15,3.4f));
        yVals4.add(new Entry( 16,3.8f));
        yVals4.add(new Entry( 17,4.2f));
        yVals4.add(new Entry( 18,3.4f));
        yVals4.add(new Entry( 19,3.8f));
        yVals4.add(new Entry( 20,3.7f));
        yVals4.add(new Entry( 21,3.1f));
        yVals4.add(new Entry( 22,4.12f));
        yVals4.add(new Entry( 23,4.35f));
        yVals4.add(new Entry( 24,3.1f));
        yVals4.add(new Entry( 25,2.4f));
        yVals4.add(new Entry( 26,3.8f));
        yVals4.add(new Entry( 27,4.2f));
        yVals4.add(new Entry( 28,3.4f));
        yVals4.add(new Entry( 29,2.8f));
        yVals4.add(new Entry( 30,2.7f));

        // Setup labels
        String[] values = new String[] {
                "Feb/20",
                "Feb/21",
                "Feb/22",
                "Feb/23",
                "Feb/24",
                "Feb/25",
                "Feb/26",
                "Feb/27",
                "Feb/28",
                "Mar/01",
                "Mar/02",
                "Mar/03",
                "Mar/04",
                "Mar/05",
                "Mar/06",
                "Mar/07",
                "Mar/08",
                "Mar/09",
                "Mar/10",
                "Mar/11",
                "Mar/12",
                "Mar/13",
                "Mar/14",
                "Mar/15",
                "Mar/16",
                "Mar/17",
                "Mar/18",
                "Mar/19",
                "Mar/20",
                "Mar/21",
                "Mar/22"
        };
        // The formatter maps x value n to values[n], so x = 0 shows "Feb/20" and x = 30 shows
        // "Mar/22".
        vchMoodTrendLineChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(values));
        // The emoji come from string resources, so the hint shows the same symbols as the rest of
        // the app.
        vtvInfo1to5.setText(
                "Hint: Mood values range from 1 " + getString(R.string.emoji_mood1) +
                        "  to 5 " + getString(R.string.emoji_mood5) + ". ");
        LineDataSet set3 = new LineDataSet(yVals3, "Mood, daily average.");
        // Set Scale
        vchMoodTrendLineChart.animateY(2000); // Animate along the Y-Axis
        // Both axes are pinned to 0.10 to 5.8 so the 1 to 5 mood range fits with margin and the
        // scale does not move with the data; the sample points from 2.4 to 4.35 sit mid-chart.
        vchMoodTrendLineChart.getAxisLeft().setAxisMinValue(0.10f);
        vchMoodTrendLineChart.getAxisRight().setAxisMinValue(0.10f);
        vchMoodTrendLineChart.getAxisLeft().setAxisMaxValue(5.8f);
        vchMoodTrendLineChart.getAxisRight().setAxisMaxValue(5.8f);
        vchMoodTrendLineChart.getAxisLeft().setGridLineWidth(1.5f);
        // Updating Data If Mood Trend Chart Exists
        if (vchMoodTrendLineChart.getData() != null &&
                vchMoodTrendLineChart.getData().getDataSetCount() > 0 ) {
            // The cast assumes the data set at index 0 is a LineDataSet, which the else branch
            // below guarantees for data it creates.
            LineDataSet set40 = (LineDataSet) vchMoodTrendLineChart.getData().getDataSetByIndex(0);
            set40.setValues(yVals4);
            // The data recomputes its min and max from the new values first, then the chart
            // recomputes its axes from them; in the reverse order the axes would use stale bounds.
            vchMoodTrendLineChart.getData().notifyDataChanged();
            vchMoodTrendLineChart.notifyDataSetChanged();

        } else {
            // No data yet, create the data set now
            Log.d("Try2MPAndroidChartw", " first execution of (mChart.getData() IS NULL");
            //  create a dataset and give it a type
            LineDataSet set40 = new LineDataSet(yVals4, "Mood Average Per Day");

            // Dashes are 10 px drawn and 5 px gap, starting at phase 0, for both the line and the
            // highlight line.
            set40.setDrawIcons(false);

            // draw dashed line
            set40.enableDashedLine(10f, 5f, 0f);

            // draw selection line as dashed
            set40.enableDashedHighlightLine(10f, 5f, 0f);

            set40.setColor(Color.DKGRAY);
            set40.setCircleColor(Color.DKGRAY);

            // line thickness and point size
            set40.setLineWidth(1f);
            // The circle fill colour was set just above to match the line.
            set40.setCircleRadius(3f);

            // draw points as solid circles
            set40.setDrawCircleHole(false);

            // text size of values
            set40.setValueTextSize(9f);

            // set the filled area
            set40.setDrawFilled(true);

            // customize legend entry
            set40.setFormLineWidth(1f);
            // The legend sample uses the same 10 on, 5 off pattern, so it looks like the dashed
            // line it stands for.
            set40.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set40.setFormSize(15.f);

            // Curve
            set40.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            // A gradient drawable fills the area on API 18 and above, while older devices fall
            // back to a flat dark gray fill.
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.am_mood_avg_per_day_fade_mood_blue_green_yellow);
                set40.setFillDrawable(drawable);
            } else {
                set40.setFillColor(Color.DKGRAY);
            }

            // LineData takes a list of data sets, and this chart gets exactly one.
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set40); // add the data sets

            // create a data object with the data sets
            LineData data = new LineData(dataSets);

            // set data
            vchMoodTrendLineChart.setData(data);
        }

        // Updating Data If Mood Trend Chart Exists
        if (vchMoodTrendLineChart.getData() != null &&
                vchMoodTrendLineChart.getData().getDataSetCount() > 0 ) {
            // After the first block has set data, this check passes, so the same yVals4 points are
            // written again into the set at index 0, which keeps its "Mood Average Per Day" label
            // and styling.
            LineDataSet set5 = (LineDataSet) vchMoodTrendLineChart.getData().getDataSetByIndex(0);
            set5.setValues(yVals4);
            vchMoodTrendLineChart.getData().notifyDataChanged();
            vchMoodTrendLineChart.notifyDataSetChanged();
            Log.d("Try2MPAndroidChartw", " second execution of (mChart.getData() != null, IS NOT NULL  ");

        } else {

            //  create a dataset and give it a type
            LineDataSet set5 = new LineDataSet(yVals4, "Sample DataY");

            // Styled like the first block but without cubic Bezier mode, so here points would be
            // joined by straight segments and the fill would use the blue fade drawable.
            set5.setDrawIcons(false);

            // draw dashed line
            set5.enableDashedLine(10f, 5f, 0f);

            // draw selection line as dashed
            set5.enableDashedHighlightLine(10f, 5f, 0f);

            set5.setColor(Color.DKGRAY);
            set5.setCircleColor(Color.DKGRAY);

            // line thickness and point size
            set5.setLineWidth(1f);
            set5.setCircleRadius(3f);

            // draw points as solid circles
            set5.setDrawCircleHole(false);

            // text size of values
            set5.setValueTextSize(9f);

            // set the filled area
            set5.setDrawFilled(true);

            // customize legend entry
            set5.setFormLineWidth(1f);
            set5.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set5.setFormSize(15.f);

            // The same API 18 split applies: a drawable fill if supported, otherwise a flat
            // colour.
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.am_mood_avg_per_day_fade_blue);
                set5.setFillDrawable(drawable);
            } else {
                set5.setFillColor(Color.DKGRAY);
            }

            // The new LineData replaces any data the chart held, so only this one data set would
            // be drawn.
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set5); // add the data sets

            // create a data object with the data sets
            LineData data = new LineData(dataSets);

            // set data
            vchMoodTrendLineChart.setData(data);

        }
    }
}
