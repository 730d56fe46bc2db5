/*
 * Shows one mood-average line chart, chosen by the "ChartTitle" Intent extra, from aggregates
 * queried through GlobalVariables.db, and turns a tapped point into a detail table and a
 * drill-down into a record list. onCreate binds the views, runs the reader for that title, which
 * fills three index-aligned lists (chart entries, x-axis labels, lookup keys), and displayChart
 * hands them to MPAndroidChart. A tap reaches tappedChartDataPoint, which uses the entry's x as
 * the index into labels and keys and lets a title-specific handler fill the table strings and
 * button caption. The drill-down button copies that key, or a month number derived from it, into
 * GlobalVariables and opens LvmMultipurposeListView.
 */
package com.ralvenex.moodclues;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;

/**
 * All data is loaded once, in onCreate. No other lifecycle method is overridden, so the filled
 * lists, the stored SQL strings and the key of the last tapped point stay as they are for as long
 * as this activity instance lives, including while a drill-down list opened from here is in front.
 */
public class AnCharts extends AppCompatActivity {

    /**
     * Log tag shared by every method here; tappedChartDataPoint declares a local copy holding the
     * same text.
     */
    private static final String TAG = "mood_clues_w";

    /**
     * Line chart inflated from the layout. It gets its data once, in displayChart, and reports
     * taps through the listener set in assignViewsAndSetListeners.
     */
    private LineChart mChart;
    /**
     * Panel holding the detail table and the drill-down button. It starts hidden and is made
     * visible, with the fade-in, on the first tap on a data point.
     */
    private LinearLayout llancDetailOfTheDataPoint;
    private TextView tvInfo1to5, tvChartDateFrom, tvChartDateTo;
    /**
     * Fade-in loaded in assignViewsAndSetListeners and stretched to two seconds; it is started
     * only when the detail panel goes from hidden to visible.
     */
    private Animation fade_in;

    /**
     * Number of x-axis labels loaded by the reader that ran. displayChart uses it to decide
     * whether value labels and circles are drawn; it stays 0 when no rows were read or when the
     * sample data is used.
     */
    private int iArrayDataPoints;

    /**
     * Values copied from the launching Intent in onCreate. strChartTitlePassedIn selects the
     * reader, the tap handler and the drill-down; strDateXDaysAgo filters the Past/Present/Future
     * query and is passed as the start date to the By drill-downs.
     */
    private String strDateFromPassedIn
            , strDateToPassedIn
            , strDateXDaysAgo
            , strChartTitlePassedIn;

    /**
     * Chart entries. Every reader appends one entry per row with x equal to the row's position (0,
     * 1, 2 …) and y the row's average mood, so an entry's x is also its index in the label and key
     * lists.
     */
    private ArrayList<Entry> valYVerticalMood1to5 = new ArrayList<Entry>();
    /**
     * X-axis labels, one per entry, read back by position through IndexAxisValueFormatter in
     * displayChart and by tappedChartDataPoint to name the tapped point.
     */
    private ArrayList<String> valX2RightHorizontalAxis = new ArrayList<>();
    /**
     * Lookup keys in the same order as the entries, for example a date for the per-day chart or a
     * three-letter month name for the by-month chart. Each reader replaces this list with a new
     * one before filling it, and a tap handler reads the key at the tapped index.
     */
    private ArrayList<String> strArrayListKeysForSQLDLookup = new ArrayList<>();
    // SQL queries. These are set in the readSQL... methods that fill the charts and reused by the tap handlers to look up values
    private String strSQLByHourOfTheDay, strSQLByDayOfTheWeek, strSQLByWeekInTheYear, strSQLByMonthInTheYear
            , strSQLAvByPastPresentFutureForChart, strMonthNoForDrillDown="01", strSQLKeyForWhereClause = "";

    /**
     * Detail table shown under the chart. tappedChartDataPoint hides it on each tap and shows it
     * again only when the first data string has been filled.
     */
    private TableLayout tableLayout;
    /**
     * Right-hand cells of the detail table. tappedChartDataPoint clears all five before calling a
     * handler; the handler fills the ones it needs, and only non-empty ones are copied to their
     * views afterwards.
     */
    private String strTableDataItem1, strTableDataItem2, strTableDataItem3, strTableDataItem4, strTableDataItem5;
    /**
     * Left-hand cells of the detail table. Label 0 is the table heading and is written together
     * with label 1 and data item 1; labels 2 to 5 pair with data items 2 to 5.
     */
    private String strTableLabel0, strTableLabel1, strTableLabel2, strTableLabel3, strTableLabel4, strTableLabel5;
    /**
     * Caption for the drill-down button. An empty caption after a tap keeps the button hidden,
     * whatever the handler did to its visibility.
     */
    private String strButtonDrillText = "";
    /**
     * Emoji for mood values 1 to 5, loaded from string resources in onCreate and used by the
     * Past/Present/Future tap handler to decorate the minimum and maximum mood.
     */
    private String strMoodEmoji1, strMoodEmoji2, strMoodEmoji3, strMoodEmoji4, strMoodEmoji5;

    /**
     * Rows 3 to 5 of the detail table are toggled one by one, since only some handlers fill them;
     * rows 0 to 2 appear whenever the table itself is visible.
     */
    private TableRow tablerow3, tablerow4, tablerow5;
    private TextView tablelabel0, tablelabel1, tablelabel2, tablelabel3, tablelabel4, tablelabel5;
    private TextView tabledata1, tabledata2, tabledata3, tabledata4, tabledata5;
    /**
     * Drill-down button; its click handler chooses the drill-down by chart title and uses the key
     * stored by the last tap.
     */
    private Button buttonDrillDown;
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
        
        // The superclass call and setContentView must come before any findViewById call, since
        // assignViewsAndSetListeners and some readers look up views from this layout.
        super.onCreate(savedInstanceState);
        Log.d(TAG, " "); Log.d(TAG, "#### IN AnCharts ####################################");

        setContentView(R.layout.an_charts);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.LimeGreen));
        setSupportActionBar(toolbar);

        Intent intentForAnChartsAction = getIntent();

        // The click type is read and logged only; the chart choice depends on the "ChartTitle"
        // extra alone.
        String strClickTypePassedIn = intentForAnChartsAction.getStringExtra("clickType");
        strChartTitlePassedIn = intentForAnChartsAction.getStringExtra("ChartTitle");
        strDateFromPassedIn = intentForAnChartsAction.getStringExtra("DateFrom");
        strDateToPassedIn = intentForAnChartsAction.getStringExtra("DateTo");
        // Arrives as text and is converted to an int below.
        String strNoOfDaysToAnalysePassedIn = intentForAnChartsAction.getStringExtra("iNoOfDaysToAnalyse");
        strDateXDaysAgo = intentForAnChartsAction.getStringExtra("strDateXDaysAgo");

        Log.d(TAG, "strClickTypePassedIn =          " + strClickTypePassedIn);
        Log.d(TAG, "strChartTitlePassedIn =         " + strChartTitlePassedIn);
        Log.d(TAG, "strDateFromPassedIn =           " + strDateFromPassedIn);
        Log.d(TAG, "strDateToPassedIn =             " + strDateToPassedIn); 
        Log.d(TAG, "strNoOfDaysToAnalysePassedIn =  " + strNoOfDaysToAnalysePassedIn);
        Log.d(TAG, "strDateXDaysAgo =               " + strDateXDaysAgo);
        
        // Integer.parseInt throws NumberFormatException when the extra is missing or not a decimal
        // integer, which stops onCreate before any view is bound; the parsed value is only logged
        // afterwards.
        int iNoOfDaysToAnalyse = Integer.parseInt(strNoOfDaysToAnalysePassedIn);

        Log.d(TAG, "iNoOfDaysToAnalyse =    " + iNoOfDaysToAnalyse);

        // 1. Relate the local activity variables to the layout file resource id.
        assignViewsAndSetListeners();

        // 2. Read the data arrays from the database, to fill the chart data.
            if (strChartTitlePassedIn.equalsIgnoreCase("Average Mood Per Day")) {
                // Exactly one reader runs, chosen by a case-insensitive but otherwise exact match
                // on the title, and the same titles are matched again by the tap and button
                // handlers. A title matching none of the branches leaves all three lists empty, so
                // displayChart draws a chart without points. Views must already be bound at this
                // point, because the per-week, month, quarter and year readers overwrite the
                // date-range texts.
                readSQLForAvMPer1DayPopulateXYArrays ();
            }
            else
            if (strChartTitlePassedIn.equalsIgnoreCase("Average Mood Per Week")) {
                // Besides filling the lists, this reader and the month, quarter and year readers
                // replace the from/to texts set from the Intent with a range built from the first
                // and last rows they read.
                readSQLForAvMPer2WeekPopulateXYArrays ();
            }
            else
            if (strChartTitlePassedIn.equalsIgnoreCase("Average Mood Per Month")) {
                readSQLForAvMPer3MonthPopulateXYArrays ();
            }
            else
            if (strChartTitlePassedIn.equalsIgnoreCase("Average Mood Per Quarter")) {
                readSQLForAvMPer4QuarterPopulateXYArrays ();
            }
            else
            if (strChartTitlePassedIn.equalsIgnoreCase("Average Mood Per Year")) {
                readSQLForAvMPer5YearPopulateXYArrays ();
            }
            else
            if (strChartTitlePassedIn.equalsIgnoreCase("Average Mood By Hour of the Day")) {
                // The By readers also keep their SQL in a field, because their tap handlers rerun
                // the same query to find the tapped row's details.
                readSQLForAvMBy1HourOfTheDayPopulateXYArrays();
            }
            else
            if (strChartTitlePassedIn.equalsIgnoreCase("Average Mood By Day of the Week")) {
                readSQLForAvMBy2DayOfTheWeekPopulateXYArrays();
            }
            else
            if (strChartTitlePassedIn.equalsIgnoreCase("Average Mood By Week in the Year")) {
                readSQLForAvMBy3WeekInTheYearPopulateXYArrays();
            }
            else
            if (strChartTitlePassedIn.equalsIgnoreCase("Average Mood By Month in the Year")) {
                readSQLForAvMBy4MonthInTheYearPopulateXYArrays();
            }
            else
            if (strChartTitlePassedIn.equalsIgnoreCase("Average Mood By Past Present Future")) {
                // This reader filters its rows by strDateXDaysAgo, which must therefore hold a
                // date string in the same format as date_time_begin for the comparison to mean
                // anything.
                readSQLForAvMByPPFPastPresentFuturePopulateXYArrays ();
            }
            else
            // DO NOT DELETE This code is useful for testing
            if (strChartTitlePassedIn.equalsIgnoreCase("sample data ")) {
                // preparation of sample data for the chart
                loadSampleDataForChartFill_KEEP_THIS_CODE ();
            }

        // 3. Make the mood value 1 to 5 into a user friendly form.
            // Get the 1 to 5 emoji text from strings.xml.
            strMoodEmoji1 = getString(R.string.emoji_mood1);
            // These fields are read only by tappedChartDataPoint_ByPPF; getMoodFaceEmoji1To5 loads
            // its own local copies of the same strings.
            strMoodEmoji2 = getString(R.string.emoji_mood2);
            strMoodEmoji3 = getString(R.string.emoji_mood3);
            strMoodEmoji4 = getString(R.string.emoji_mood4);
            strMoodEmoji5 = getString(R.string.emoji_mood5);

        // 4. Prepare the screen based on the valYVerticalMood1to5 and valX2RightHorizontalAxis populated above.
            // This builds the chart.
            displayChart();

    } // onCreate ends here

    /**
     * Looks up every view used later, sets the initial hidden states, writes the title and date
     * texts from the Intent, applies basic chart settings, and installs the chart-tap and
     * button-click listeners. It has to run before any reader, because readers write to
     * tvChartDateFrom and tvChartDateTo.
     */
    private void assignViewsAndSetListeners() {

        llancDetailOfTheDataPoint = findViewById(R.id.vllancDetailOfTheDataPoint);
        // tappedChartDataPoint checks this GONE state to decide whether to play the fade-in, so it
        // plays only on the first tap.
        llancDetailOfTheDataPoint.setVisibility(View.GONE);         // default off, will turn on if the chart is tapped

        tableLayout = findViewById(R.id.tableLayout);
        // Rows 3 to 5 are hidden separately because several handlers leave them empty; rows 0 to 2
        // follow the table's own visibility.
        tablerow3 = findViewById(R.id.tablerow3);
        tablerow4 = findViewById(R.id.tablerow4);
        tablerow5 = findViewById(R.id.tablerow5);
        tableLayout.setVisibility(View.GONE);                       // turns off for nothing selected
        tablerow3.setVisibility(View.GONE);
        tablerow4.setVisibility(View.GONE);
        tablerow5.setVisibility(View.GONE);

        tablelabel0 = findViewById(R.id.tablelabel0);
        tablelabel1 = findViewById(R.id.tablelabel1);
        tablelabel2 = findViewById(R.id.tablelabel2);
        tablelabel3 = findViewById(R.id.tablelabel3);
        tablelabel4 = findViewById(R.id.tablelabel4);
        tablelabel5 = findViewById(R.id.tablelabel5);

        tabledata1 = findViewById(R.id.tabledata1);
        tabledata2 = findViewById(R.id.tabledata2);
        tabledata3 = findViewById(R.id.tabledata3);
        tabledata4 = findViewById(R.id.tabledata4);
        tabledata5 = findViewById(R.id.tabledata5);

        // Its hint text is written in displayChart, not here.
        tvInfo1to5 = findViewById(R.id.vtvInfo1to5);

        TextView tvChartTitle = findViewById(R.id.vtvChartTitle);
        tvChartDateFrom = findViewById(R.id.vtvChartDateFrom);
        tvChartDateTo = findViewById(R.id.vtvChartDateTo);

        // chart styling
        mChart = findViewById(R.id.vlcLineChart);
        mChart.setTouchEnabled (true);                          // although enabled, listener will only be called when user touches a data value
        mChart.setPinchZoom (true);                             // allows the user to zoom

        // The title text is the same string that selected the reader. The date texts set here are
        // overwritten for the per-week, month, quarter and year charts by their readers.
        tvChartTitle.setText(strChartTitlePassedIn);
        tvChartDateFrom.setText(strDateFromPassedIn);
        // The leading spaces separate the "to" date from the "from" date shown before it.
        tvChartDateTo.setText("     " + strDateToPassedIn);

        // left / right axis scale min to max set below in displayChart()

        mChart.getDescription().setText("MoodClues Analysis");

        // Loaded once and reused; the duration set next replaces the one from the resource.
        fade_in = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        fade_in.setDuration(2000);            // 2 seconds

        // what happens when the plot is tapped
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

            @Override
            public void onValueSelected(Entry e, Highlight h) {

                // The Entry carries the x value the reader gave it, which tappedChartDataPoint
                // turns into an index into the label and key lists.
                tappedChartDataPoint ( e, h );

            } // onValueSelected

            // Tapping outside any point leaves the detail panel and table showing the last tapped
            // point.
            @Override
            public void onNothingSelected() {
            }
        });

        // The button stays hidden until a tap gives it a caption; before that
        // strSQLKeyForWhereClause holds its empty default.
        buttonDrillDown = findViewById(R.id.vbanChartDataPointDrillDown);
        buttonDrillDown.setVisibility(View.GONE);

        buttonDrillDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each branch reads strSQLKeyForWhereClause as left by the last tap handler, so
                // the button can only drill into the point most recently tapped. Titles with no
                // branch, such as the sample-data title, make the click do nothing.
                if (strChartTitlePassedIn.equalsIgnoreCase("Average Mood Per Day")) {
                    tappedDrillDown_1AvgMoodPerDay();
                }
                else
                if (strChartTitlePassedIn.equalsIgnoreCase("Average Mood Per Week")) {
                    tappedDrillDown_2AvgMoodPerWeek();
                }
                else
                if (strChartTitlePassedIn.equalsIgnoreCase("Average Mood Per Month")) {
                    tappedDrillDown_3AvgMoodPerMonth();
                }
                else
                if (strChartTitlePassedIn.equalsIgnoreCase("Average Mood Per Quarter")) {
                    tappedDrillDown_4AvgMoodPerQuarter();
                }
                else
                if (strChartTitlePassedIn.equalsIgnoreCase("Average Mood Per Year")) {
                    tappedDrillDown_5AvgMoodPerYear();
                }
                else 
                if (strChartTitlePassedIn.equalsIgnoreCase("Average Mood By Past Present Future")) {
                    tappedDrillDown_ByPastPresentFuture();
                }
                else
                if (strChartTitlePassedIn.equalsIgnoreCase("Average Mood By Hour of the Day")) {
                    tappedDrillDown_By1HourOfTheDay();
                }
                else
                if (strChartTitlePassedIn.equalsIgnoreCase("Average Mood By Day of the Week")) {
                    tappedDrillDown_By2DayOfTheWeek();
                }
                else 
                if (strChartTitlePassedIn.equalsIgnoreCase("Average Mood By Week in the Year")) {
                    tappedDrillDown_By3WeekInTheYear();
                }
                else 
                if (strChartTitlePassedIn.equalsIgnoreCase("Average Mood By Month in the Year")) {
                    tappedDrillDown_By4MonthInTheYear();
                }
            }
        });
    }

    /**
     * Configures the axes, then wraps valYVerticalMood1to5 in a styled LineDataSet and gives it to
     * the chart, with x labels coming from valX2RightHorizontalAxis by index. It relies on the
     * reader having filled both lists and set iArrayDataPoints beforehand.
     */
    private void displayChart() {

        // Note: the X axis labels come from valX2RightHorizontalAxis.
        mChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(valX2RightHorizontalAxis));

        // The hint names the two ends of the scale with the same emoji resources the detail table
        // uses.
        String strEmojiMood1 = getString(R.string.emoji_mood1);
        String strEmojiMood5 = getString(R.string.emoji_mood5);
        tvInfo1to5.setText("Hint 3: Mood values range from 1 " + strEmojiMood1 +"  to 5 " + strEmojiMood5 +". ");

        // Grows the line up from the x axis over 1000 ms each time the activity is created.
        mChart.animateY(1000);

        float fAxisMinimum = 0.1f;          // leave some space below the chart, so that the 1.0 mood does not obscure the axis
        // Both axes get the same range, so the left and right scales line up and the whole 1 to 5
        // mood range is visible whatever the data.
        mChart.getAxisLeft().setAxisMinimum(fAxisMinimum);
        mChart.getAxisRight().setAxisMinimum(fAxisMinimum);

        float fAxisMaximum = 5.8f;          // leave some space above the chart, so that the 5.0 mood does not obscure the axis
        mChart.getAxisLeft().setAxisMaximum(fAxisMaximum);
        mChart.getAxisRight().setAxisMaximum(fAxisMaximum);

        // Thicker grid lines on the left axis only, which is where the 1 to 5 mood levels are
        // read.
        mChart.getAxisLeft().setGridLineWidth(1.5f);

        // create a dataset and give it a type ---------------------------------------------------------------------------------------------------------------------------------------
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {

            // Taken only when the chart already holds a data set: the entry list is placed into
            // the first set and both the data and the chart are told to recompute their bounds. On
            // the call from onCreate the chart has just been inflated without data, so the else
            // branch below builds the set instead.
            LineDataSet mDS = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            mDS.setValues(valYVerticalMood1to5);
            mChart.getData().notifyDataChanged();       // let the data know a dataSet has changed
            mChart.notifyDataSetChanged();
        }
        else {

            // Logs that the data set is being created for the first time.
            Log.d(TAG, " first execution of (mChart.getData() IS NULL");

            // create a dataset and give it a type

            LineDataSet mDS = new LineDataSet(valYVerticalMood1to5, strChartTitlePassedIn);

            // The data set built here uses the chart title as its legend label; icons are turned
            // off so only the line, fill and optional circles are drawn.
            mDS.setDrawIcons(false);

            // draw dashed line
            mDS.enableDashedLine(10f, 5f, 0f);

            // dark grey lines and points
            mDS.setColor(Color.DKGRAY);
            // Line and circle share one colour so a point reads as part of its line.
            mDS.setCircleColor(Color.DKGRAY);

            // line thickness and point size
            mDS.setLineWidth(1f);
            // A radius of 3 is used unless the point count later turns circles off.
            mDS.setCircleRadius(3f);

            // draw points as solid circles
            mDS.setDrawCircleHole(false);

            // customize legend entry
            mDS.setFormLineWidth(1f);
            // The legend sample uses the same 10-on, 5-off dash as the line itself, so the legend
            // matches what is drawn.
            mDS.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            // Size of the legend sample beside the title text.
            mDS.setFormSize(15.f);

            // text size of values
            mDS.setValueTextSize(9f);

            // draw selection line as dashed
            mDS.enableDashedHighlightLine(10f, 5f, 0f);

            // set the filled area
            mDS.setDrawFilled(true);

            // set color of filled area
            if (Utils.getSDKInt() >= 18) {
                    // draw gradient drawable.
                    mDS.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.am_mood_avg_per_day_fade_mood_blue_green_yellow));
            } else {
                // draw the specified color
                mDS.setFillColor(Color.DKGRAY);
            }

            // smooth the line
                mDS.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            // customize the displayed values                   can set number of decimal places
                mDS.setValueFormatter(new AnChartYAxisMoodValueFormatter(1));

                // are the values above the points to be drawn?
                if (iArrayDataPoints > 28) {
                    // if too many points, we cannot print them, so turn it off
                    mDS.setDrawValues(false);
                }
                else {
                    // Reached when iArrayDataPoints is 28 or fewer, for example 12 monthly points,
                    // which leaves room for a value label above each point. Because
                    // iArrayDataPoints stays 0 when no rows were read or the sample data was
                    // loaded, labels are drawn in those cases too.
                    mDS.setDrawValues(true);
                }

                // are the points to be drawn?
                if (iArrayDataPoints > 60) {
                    // if too many points, we cannot print them, so turn it off
                    mDS.setDrawCircles(false);
                    // Above 60 points, for example 90 daily averages, the circles are dropped as
                    // well as the value labels (already off above 28), and the radius is set to 0
                    // along with hiding them.
                    mDS.setCircleRadius(0);
                }
                else {
                    // Between 29 and 60 points, for example 40 weeks, circles are kept while the
                    // value labels are off; at 28 or fewer both are shown.
                    mDS.setDrawCircles(true);
                }

            // add the data sets - create a data object with the data sets
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                // The chart carries a single data set, which is why later code can fetch it with
                // index 0.
                dataSets.add(mDS);
                // LineData groups the sets; once given to the chart, getData() is no longer null.
                LineData lineData = new LineData(dataSets);

            // set the data - to the chart
            mChart.setData(lineData);

        }

        // create a dataset and give it a type ---------------------------------------------------------------------------------------------------------------------------------------
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {

            LineDataSet mDS = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            mDS.setValues(valYVerticalMood1to5);
            mChart.getData().notifyDataChanged();       // let the data know a dataSet has changed
            mChart.notifyDataSetChanged();

            Log.d(TAG, " second execution of (mChart.getData() != null, IS NOT NULL  ");
        }
        else {

            // create a dataset and give it a type

            LineDataSet mDS = new LineDataSet(valYVerticalMood1to5, "Sample DataY");

            mDS.setDrawIcons(false);

            // draw dashed line
            mDS.enableDashedLine(10f, 5f, 0f);

            // dark grey lines and points
            mDS.setColor(Color.DKGRAY);
            mDS.setCircleColor(Color.DKGRAY);

            // line thickness and point size
            mDS.setLineWidth(1f);
            mDS.setCircleRadius(3f);

            // draw points as solid circles
            mDS.setDrawCircleHole(false);

            // customize legend entry
            mDS.setFormLineWidth(1f);
            mDS.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            mDS.setFormSize(15.f);

            // text size of values
            mDS.setValueTextSize(9f);

            // draw selection line as dashed
            mDS.enableDashedHighlightLine(10f, 5f, 0f);

            // set the filled area
            mDS.setDrawFilled(true);

            // set color of filled area
            if (Utils.getSDKInt() >= 18) {
                // draw gradient drawable.
                mDS.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.am_mood_avg_per_day_fade_blue));
            } else {
                // draw the specified color
                mDS.setFillColor(Color.DKGRAY);
            }

            // add the data sets - create a data object with the data sets
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                dataSets.add(mDS);
                LineData lineData = new LineData(dataSets);

            // set the data - to the chart
            mChart.setData(lineData);
        }
    }

    // get mood face emoji based on the mood value passed in
    private String getMoodFaceEmoji1To5(String strValue) {

        // Maps a mood given as text to its emoji. Exact values "1" to "5" give a single emoji, and
        // values between two whole numbers give both neighbours joined by "~". Any other text
        // returns an empty string. A whole number written with ".0", such as "3.0", counts as
        // exact.
        if (strValue.endsWith(".0")) {
            // Drops a trailing ".0" so a whole value read as text, such as "4.0", becomes "4" and
            // matches the exact checks below.
            strValue = strValue.substring(0, strValue.length() - 2);
        }
        // Local copies of the emoji strings; they shadow the fields of the same names, so this
        // method does not depend on onCreate having loaded those fields.
        String strMoodEmoji1 = getString(R.string.emoji_mood1);
        String strMoodEmoji2 = getString(R.string.emoji_mood2);
        String strMoodEmoji3 = getString(R.string.emoji_mood3);
        String strMoodEmoji4 = getString(R.string.emoji_mood4);
        String strMoodEmoji5 = getString(R.string.emoji_mood5);

        String strReturnMoodFace = "";

        // Exact matches give a single emoji; for example "4" returns the emoji for mood 4.
        if (strValue.equalsIgnoreCase("1")) {
            strReturnMoodFace = strMoodEmoji1;
        }
        if (strValue.equalsIgnoreCase("2")) {
            strReturnMoodFace = strMoodEmoji2;
        }
        if (strValue.equalsIgnoreCase("3")) {
            strReturnMoodFace = strMoodEmoji3;
        }
        if (strValue.equalsIgnoreCase("4")) {
            strReturnMoodFace = strMoodEmoji4;
        }
        if (strValue.equalsIgnoreCase("5")) {
            strReturnMoodFace = strMoodEmoji5;
        }

        // These are text comparisons, not numeric ones. For "3.25": compareTo("3") is positive
        // because "3" is a prefix of the longer string, and compareTo("4") is negative because '3'
        // comes before '4', so the result is the mood 3 and mood 4 emoji joined by "~". A value
        // such as "4.5" lands in the last range and gives emoji 4 and 5.
        if (strValue.compareTo("1") > 0 &&
                strValue.compareTo("2") < 0) {
            strReturnMoodFace = strMoodEmoji1+ "~" +strMoodEmoji2;
        }

        if (strValue.compareTo("2") > 0 &&
                strValue.compareTo("3") < 0) {
            strReturnMoodFace = strMoodEmoji2+ "~" +strMoodEmoji3;
        }

        if (strValue.compareTo("3") > 0 &&
                strValue.compareTo("4") < 0) {
            strReturnMoodFace = strMoodEmoji3+ "~" +strMoodEmoji4;
        }

        if (strValue.compareTo("4") > 0 &&
                strValue.compareTo("5") < 0) {
            strReturnMoodFace = strMoodEmoji4+ "~" +strMoodEmoji5;
        }

        // Holds the last assignment made above; with text outside all of the checks it is still
        // the empty string it started as.
        return strReturnMoodFace;
    }

    /**
     * Names the month or month pair a date span falls in, using only the two-digit month at
     * characters 5 to 6 of each argument, as in yyyy-MM-dd. Both arguments must be at least 7
     * characters long, otherwise substring throws StringIndexOutOfBoundsException.
     */
    private String getWeekNoMonth(String strDateTimeBegin, String strDateTimeEnd) {

        String strReturnWeekNoMonth = "not found";

        String strBeginningYYYYMMDD = strDateTimeBegin;
        String strEndingYYYYMMDD = strDateTimeEnd;
        // For "2024-01-29 " substring(5, 7) returns "01".
        String strBeginningMM = strBeginningYYYYMMDD.substring(5, 7);
        String strEndingMM = strEndingYYYYMMDD.substring(5, 7);

        // are the first and last day of the requested week in the same month
        boolean bSameMonth = strBeginningMM.equalsIgnoreCase(strEndingMM);

        // When both months agree, for example "2024-03-04 " and "2024-03-10 ", the label is the
        // full month name in brackets, "(March)".
        if (bSameMonth) {
            // all days in the week fall in the same month
            if (strBeginningMM.equalsIgnoreCase("01")) {
                strReturnWeekNoMonth = "(January)";
            }
            if (strBeginningMM.equalsIgnoreCase("02")) {
                strReturnWeekNoMonth = "(February)";
            }
            if (strBeginningMM.equalsIgnoreCase("03")) {
                strReturnWeekNoMonth = "(March)";
            }
            if (strBeginningMM.equalsIgnoreCase("04")) {
                strReturnWeekNoMonth = "(April)";
            }
            if (strBeginningMM.equalsIgnoreCase("05")) {
                strReturnWeekNoMonth = "(May)";
            }
            if (strBeginningMM.equalsIgnoreCase("06")) {
                strReturnWeekNoMonth = "(June)";
            }
            if (strBeginningMM.equalsIgnoreCase("07")) {
                strReturnWeekNoMonth = "(July)";
            }
            if (strBeginningMM.equalsIgnoreCase("08")) {
                strReturnWeekNoMonth = "(August)";
            }
            if (strBeginningMM.equalsIgnoreCase("09")) {
                strReturnWeekNoMonth = "(September)";
            }
            if (strBeginningMM.equalsIgnoreCase("10")) {
                strReturnWeekNoMonth = "(October)";
            }
            if (strBeginningMM.equalsIgnoreCase("11")) {
                strReturnWeekNoMonth = "(November)";
            }
            if (strBeginningMM.equalsIgnoreCase("12")) {
                strReturnWeekNoMonth = "(December)";
            }
        } else {
            // The requested week is from portions of two different months

            if (strBeginningMM.equalsIgnoreCase("01")) {
                // When the months differ only the beginning month is looked at, and the label
                // pairs it with the month after it: a span from "2024-01-29 " to "2024-02-04 "
                // gives "(Jan-Feb)", and a span starting in December gives "(Dec-Jan)".
                strReturnWeekNoMonth = "(Jan-Feb)";
            }
            if (strBeginningMM.equalsIgnoreCase("02")) {
                strReturnWeekNoMonth = "(Feb-Mar)";
            }
            if (strBeginningMM.equalsIgnoreCase("03")) {
                strReturnWeekNoMonth = "(Mar-Apr)";
            }
            if (strBeginningMM.equalsIgnoreCase("04")) {
                strReturnWeekNoMonth = "(Apr-May)";
            }
            if (strBeginningMM.equalsIgnoreCase("05")) {
                strReturnWeekNoMonth = "(May-Jun)";
            }
            if (strBeginningMM.equalsIgnoreCase("06")) {
                strReturnWeekNoMonth = "(Jun-Jul)";
            }
            if (strBeginningMM.equalsIgnoreCase("07")) {
                strReturnWeekNoMonth = "(Jul-Aug)";
            }
            if (strBeginningMM.equalsIgnoreCase("08")) {
                strReturnWeekNoMonth = "(Aug-Sep)";
            }
            if (strBeginningMM.equalsIgnoreCase("09")) {
                strReturnWeekNoMonth = "(Sep-Oct)";
            }
            if (strBeginningMM.equalsIgnoreCase("10")) {
                strReturnWeekNoMonth = "(Oct-Nov)";
            }
            if (strBeginningMM.equalsIgnoreCase("11")) {
                strReturnWeekNoMonth = "(Nov-Dec)";
            }
            if (strBeginningMM.equalsIgnoreCase("12")) {
                strReturnWeekNoMonth = "(Dec-Jan)";
            }
        }

        // A month outside "01" to "12" matches no branch and the caller receives "not found".
        return strReturnWeekNoMonth;
    }

    // fixed sample data for testing the chart
    private void loadSampleDataForChartFill_KEEP_THIS_CODE () {
        // add sample data to the chart for Y (valYVerticalMood1to5) ------------------------------------------------------------------------------------------------------------------------
        valYVerticalMood1to5.add(new Entry(0f, 1f));
        // Twelve points at x 0 to 11 with y rising from 1 to 5, enough to see every emoji band and
        // the value labels.
        valYVerticalMood1to5.add(new Entry(1f, 1.1f));
        valYVerticalMood1to5.add(new Entry(2f, 1.2f));
        valYVerticalMood1to5.add(new Entry(3f, 2f));
        valYVerticalMood1to5.add(new Entry(4f, 2.2f));
        valYVerticalMood1to5.add(new Entry(5f, 3f));
        valYVerticalMood1to5.add(new Entry(6f, 3.3f));
        valYVerticalMood1to5.add(new Entry(7f, 4f));
        valYVerticalMood1to5.add(new Entry(8f, 4.4f));
        valYVerticalMood1to5.add(new Entry(9f, 4.8f));
        valYVerticalMood1to5.add(new Entry(10f, 5f));
        valYVerticalMood1to5.add(new Entry(11f, 5f));

        // add sample data to the chart for X (valX2RightHorizontalAxis) ------------------------------------------------------------------------------------------------------------------------
        valX2RightHorizontalAxis.add("Feb/20");
        // Seventeen labels are added for the twelve points; the axis formatter only uses the
        // labels at the indexes where points are drawn.
        valX2RightHorizontalAxis.add("Feb/21");
        valX2RightHorizontalAxis.add("Feb/22");
        valX2RightHorizontalAxis.add("Feb/23");
        valX2RightHorizontalAxis.add("Feb/24");
        valX2RightHorizontalAxis.add("Feb/25");
        valX2RightHorizontalAxis.add("Feb/26");
        valX2RightHorizontalAxis.add("Feb/27");
        valX2RightHorizontalAxis.add("Feb/28");
        valX2RightHorizontalAxis.add("Mar/01");
        valX2RightHorizontalAxis.add("Mar/02");
        valX2RightHorizontalAxis.add("Mar/03");
        valX2RightHorizontalAxis.add("Mar/04");
        valX2RightHorizontalAxis.add("Mar/05");
        valX2RightHorizontalAxis.add("Mar/06");
        valX2RightHorizontalAxis.add("Mar/07");
        valX2RightHorizontalAxis.add("Mar/08");

    }

    /**
     * Averages every MoodA1 record by clock hour. substr(date_time_begin, 12, 2) is 1-based, so
     * for "2024-03-05 14:22:10" it yields "14"; the hour text is both the label and the key. The
     * query string is kept in strSQLByHourOfTheDay for tappedChartDataPoint_By1HourOfTheDay, which
     * reruns it.
     */
    private void readSQLForAvMBy1HourOfTheDayPopulateXYArrays () {

        // this is from the MoodA1: 1 to 5 data (mood) entry table
        strSQLByHourOfTheDay =
            "SELECT                                                          \n" +
            "           substr(date_time_begin,12,2)            as HHHour,                  \n" +
            "           AVG ([number_int_01])                   AS [AvgMood],               \n" +
            "           COUNT (1)                               AS [NoOfRecordsInSample],   \n" +
            "           MIN ([Date_time_begin])                 AS [MinBeginDate],          \n" +
            "           MAX ([Date_time_begin])                 AS [MaxBeginDate],          \n" +
            "           Min (SUBSTR ([date_time_begin], 12, 5)) as MinHhMm,                 \n" +
            "           Max (SUBSTR ([date_time_begin], 12, 5)) as MaxHhMm                  \n" +
            "FROM       [MoodA1]                                                            \n" +
            "where      idAuto = newID                                                      \n" +
            "GROUP  BY  HHHour                                                              \n" +
            "ORDER  BY  HHHour;";

        // the keys (DateTimeBegin or other values) will be used to look up the actual Mood records (Detail Records)
        strArrayListKeysForSQLDLookup = new ArrayList<String>();

        // No selection arguments are passed because the SQL is complete text with no placeholders.
        Cursor res =  GlobalVariables.db.rawQuery(strSQLByHourOfTheDay, null);

        if (res != null) {

            // When the query returns no rows, moveToFirst is false: the lists stay empty and
            // iArrayDataPoints keeps its initial 0.
            if (res.moveToFirst()) {
                // i is incremented before use, so the first row gets i = 1 and is stored at x = 0.
                int i = 0;                  // start at zero increment at the start of the loop
                do {
                    i++;
                    String    strHHHour       = res.getString(res.getColumnIndex("HHHour"));
                    float      fAvgMood        = res.getFloat(res.getColumnIndex("AvgMood"));

                    // Key, entry and label are appended together in each pass, which keeps index n
                    // of all three lists pointing at the same row.
                    strArrayListKeysForSQLDLookup.add(strHHHour);       // set an anchor for the drill down

                    // Entry x is the row position, not the hour: if the first hour with data is
                    // "07", it is still drawn at x = 0 with label "07".
                    valYVerticalMood1to5.add(new Entry(i - 1, fAvgMood));
                    valX2RightHorizontalAxis.add(strHHHour);
                    
                    String strTemp = "";
                    strTemp = strTemp + valYVerticalMood1to5.size();
                    strTemp = strTemp + valYVerticalMood1to5.get(valYVerticalMood1to5.size()-1);

                } while (res.moveToNext());

                // The label count is taken after the loop so it equals the number of rows read.
                iArrayDataPoints = valX2RightHorizontalAxis.size();
                Log.d(TAG, "        iArrayDataPoints =          " + iArrayDataPoints);

            } // if moveToFirst
            // The cursor is closed whether or not it had rows, since it is opened before the row
            // check.
            res.close();                        // must remember to close the Cursor

            Log.d(TAG, " ");

        } // if ! = null

    } // readSQLForAvMBy1HourOfTheDayPopulateXYArrays

    /**
     * Averages the daily averages in MoodA3 per weekday. STRFTIME('%w') gives 0 for Sunday to 6
     * for Saturday, and casting it to an integer makes the rows sort Sunday first. The
     * three-letter day name is both the label and the key, and the SQL is stored for reuse by the
     * tap handler.
     */
    private void readSQLForAvMBy2DayOfTheWeekPopulateXYArrays () {

        // this is from MoodA3: query selects values for the daily mood averages.
        strSQLByDayOfTheWeek =
            "SELECT \n" +
            "           CAST (STRFTIME ('%w', MIN ([MinDate_time_begin])) AS [integer]) AS [DayNo], \n" +
            "           [DayNameL3], \n" +
            "           AVG ([AvgMoodInThisDayf])                                       AS [AvgMood], \n" +
            "           COUNT (1) AS [NoOfDaysInSample], \n" +
            "           MIN ([MinDate_time_begin])                                      AS [MinDate], \n" +
            "           MAX ([MaxDate_time_end_new])                                    AS [MaxDate]\n" +
            "FROM       [MoodA3]\n" +
            "GROUP  BY  [DayNameL3]\n" +
            "ORDER  BY  [DayNo];";

        // the keys (DateTimeBegin or other values) will be used to look up the actual Mood records (Detail Records)
        strArrayListKeysForSQLDLookup = new ArrayList<String>();

        // Same fill pattern as the hour reader: one entry, label and key per row, with x equal to
        // the row position.
        Cursor res =  GlobalVariables.db.rawQuery(strSQLByDayOfTheWeek, null);

        if (res != null) {

            if (res.moveToFirst()) {
                int i = 0;                  // start at zero increment at the start of the loop
                do {
                    i++;
                    String    strDayNameL3    = res.getString(res.getColumnIndex("DayNameL3"));
                    float      fAvgMood        = res.getFloat(res.getColumnIndex("AvgMood"));

                    // The key is the day name such as "Tue", not the day number; the tap handler
                    // and the drill-down compare against this text.
                    strArrayListKeysForSQLDLookup.add(strDayNameL3);       // set an anchor for the drill down

                    valYVerticalMood1to5.add(new Entry(i - 1, fAvgMood));
                    valX2RightHorizontalAxis.add(strDayNameL3);
                    
                    String strTemp = "";
                    strTemp = strTemp + valYVerticalMood1to5.size();
                    strTemp = strTemp + valYVerticalMood1to5.get(valYVerticalMood1to5.size()-1);

                } while (res.moveToNext());

                iArrayDataPoints = valX2RightHorizontalAxis.size();
                Log.d(TAG, "        iArrayDataPoints =          " + iArrayDataPoints);

            } // if moveToFirst
            res.close();                        // must remember to close the Cursor

            Log.d(TAG, " ");

        } // if ! null
    } // readSQLForAvMBy2DayOfTheWeekPopulateXYArrays

    /**
     * Averages MoodA3 daily averages by SQLite week number (%W, "00" to "53", weeks counted from
     * Monday), pooling that week number across every year in the table. The week number text, for
     * example "07", is label and key, and the SQL is stored for the tap handler.
     */
    private void readSQLForAvMBy3WeekInTheYearPopulateXYArrays () {

        strSQLByWeekInTheYear =
            "SELECT                                                                 \n" +
            "           strftime('%W', [date_begin] )        as WeekOfYearInt,      \n" +
            "           AVG ([AvgMoodInThisDayf])            AS [AvgMood],          \n" +
            "           COUNT (1)                            AS [NoOfDaysInSample], \n" +
            "           MIN ([MinDate_time_begin])           AS [MinDate],          \n" +
            "           MAX ([MaxDate_time_end_new])         AS [MaxDate]           \n" +
            "FROM       [MoodA3]                                                    \n" +
            "GROUP  BY                                                              \n" +
            "           WeekOfYearInt                                               \n" +
            "ORDER  BY  WeekOfYearInt;";

        // A fresh key list replaces any previous one before the rows are appended.
        strArrayListKeysForSQLDLookup = new ArrayList<String>();

        Cursor res =  GlobalVariables.db.rawQuery(strSQLByWeekInTheYear, null);

        if (res != null) {

            if (res.moveToFirst()) {
                int i = 0;                  // start at zero increment at the start of the loop
                do {
                    i++;
                    String    strWeekOfYearInt       = res.getString(res.getColumnIndex("WeekOfYearInt"));
                    float      fAvgMood        = res.getFloat(res.getColumnIndex("AvgMood"));

                    // The two-digit, zero-padded week text sorts the same as its numeric value, so
                    // the ORDER BY on text still puts "09" before "10".
                    strArrayListKeysForSQLDLookup.add(strWeekOfYearInt);       // set an anchor for the drill down

                    valYVerticalMood1to5.add(new Entry(i - 1, fAvgMood));
                    valX2RightHorizontalAxis.add(strWeekOfYearInt);
                    
                    String strTemp = "";
                    strTemp = strTemp + valYVerticalMood1to5.size();
                    strTemp = strTemp + valYVerticalMood1to5.get(valYVerticalMood1to5.size()-1);

                } while (res.moveToNext());

                iArrayDataPoints = valX2RightHorizontalAxis.size();
                Log.d(TAG, "        iArrayDataPoints =          " + iArrayDataPoints);

            } // if moveToFirst
            res.close();                        // must remember to close the Cursor

            Log.d(TAG, " ");

        } // if ! = null

    } // readSQLForAvMBy3WeekInTheYearPopulateXYArrays

    /**
     * Averages MoodA3 daily averages per calendar month across all years. substr(date_begin, 6, 2)
     * turns "2024-03-05" into "03", which orders the rows January first; the label and key are the
     * three-letter month name, and the SQL is stored for the tap handler.
     */
    private void readSQLForAvMBy4MonthInTheYearPopulateXYArrays () {

        // this is from MoodA3: query selects values for the daily mood averages.
        strSQLByMonthInTheYear =
            "SELECT \n" +
            "           substr(date_begin, 6,2)              as MonthNo,\n" +
            "           [MonthNameL3], \n" +
            "           AVG ([AvgMoodInThisDayf])            AS [AvgMood], \n" +
            "           COUNT (1) AS [NoOfDaysInSample], \n" +
            "           MIN ([MinDate_time_begin])           AS [MinDate], \n" +
            "           MAX ([MaxDate_time_end_new])         AS [MaxDate]\n" +
            "FROM       [MoodA3]\n" +
            "GROUP  BY  [MonthNameL3], \n" +
            "           substr(date_begin, 6,2)\n" +
            "ORDER  BY  [MonthNo];";

        // the keys (DateTimeBegin or other values) will be used to look up the actual Mood records (Detail Records)
        strArrayListKeysForSQLDLookup = new ArrayList<String>();

        Cursor res =  GlobalVariables.db.rawQuery(strSQLByMonthInTheYear, null);

        if (res != null) {

            if (res.moveToFirst()) {
                int i = 0;                  // start at zero increment at the start of the loop
                do {
                    i++;
                    String    strMonthNameL3      = res.getString(res.getColumnIndex("MonthNameL3"));
                    float      fAvgMood            = res.getFloat(res.getColumnIndex("AvgMood"));

                    // The key is the month name such as "Mar"; tappedDrillDown_By4MonthInTheYear
                    // maps it back to "03" before opening the list.
                    strArrayListKeysForSQLDLookup.add(strMonthNameL3);       // set an anchor for the drill down

                    valYVerticalMood1to5.add(new Entry(i - 1, fAvgMood));
                    valX2RightHorizontalAxis.add(strMonthNameL3);
                    
                    String strTemp = "";
                    strTemp = strTemp + valYVerticalMood1to5.size();
                    strTemp = strTemp + valYVerticalMood1to5.get(valYVerticalMood1to5.size()-1);

                } while (res.moveToNext());

                iArrayDataPoints = valX2RightHorizontalAxis.size();
                Log.d(TAG, "        iArrayDataPoints =          " + iArrayDataPoints);

            } // if moveToFirst
            res.close();                        // must remember to close the Cursor

            Log.d(TAG, " ");

        } // if ! = null
    } // readSQLForAvMBy4MonthInTheYearPopulateXYArrays

    /**
     * Averages PastPresentFutureAnalysis records dated on or after strDateXDaysAgo, one row per
     * text01 group ordered by sortppf. The text01 value is both label and key, and the finished
     * SQL is kept for tappedChartDataPoint_ByPPF, which reruns it unchanged.
     */
    private void readSQLForAvMByPPFPastPresentFuturePopulateXYArrays () {

        // single quotes are doubled so the date value cannot break out of the SQL literal
        String whereClause =  
            "where    date_time_begin     >= '" + String.valueOf(strDateXDaysAgo).replace("'", "''") + "' \n";

        // this is from PastPresentFutureAnalysis: query selects values for the mood averages.

        strSQLAvByPastPresentFutureForChart =
            "select   sortppf,                                       \n" + 
            "         text01,                                        \n" +
            "         avg(number_int_01)  as AvgMood,                \n" +
            "         count(1)            as RecCount,               \n" +
            "         min (number_int_01) as MinMood,                \n" +
            "         max (number_int_01) as MaxMood,                \n" +
            "         min (substr(date_time_begin,1,10)) as MinDTB,  \n" +
            "         max (substr(date_time_begin,1,10)) as MaxDTB   \n" +
            "from     PastPresentFutureAnalysis        \n" +
             whereClause + 
            "group by sortppf, \n" +
            "         text01   \n" +
            "order by sortppf;";

        // the keys (DateTimeBegin or other values) will be used to look up the actual Mood records (Detail Records)
        strArrayListKeysForSQLDLookup = new ArrayList<String>();

        // The filter value is already embedded in the SQL text, so no selection arguments are
        // passed.
        Cursor res =  GlobalVariables.db.rawQuery(strSQLAvByPastPresentFutureForChart, null);

        if (res != null) {

            if (res.moveToFirst()) {
                int i = 0;                  // start at zero increment at the start of the loop
                do {
                    i++;
                    String    strText01       = res.getString(res.getColumnIndex("text01"));
                    float      fAvgMood        = res.getFloat(res.getColumnIndex("AvgMood"));

                    // text01 is the key; tappedChartDataPoint_ByPPF matches rows against it
                    // ignoring case, and the drill-down passes it on as the past, present or
                    // future choice.
                    strArrayListKeysForSQLDLookup.add(strText01);       // set an anchor for the drill down

                    valYVerticalMood1to5.add(new Entry(i - 1, fAvgMood));
                    valX2RightHorizontalAxis.add(strText01);
                    
                    String strTemp = "";
                    strTemp = strTemp + valYVerticalMood1to5.size();
                    strTemp = strTemp + valYVerticalMood1to5.get(valYVerticalMood1to5.size()-1);

                } while (res.moveToNext());

                iArrayDataPoints = valX2RightHorizontalAxis.size();
                Log.d(TAG, "        iArrayDataPoints =          " + iArrayDataPoints);

            } // if moveToFirst
            res.close();                        // must remember to close the Cursor

            Log.d(TAG, " ");

        } // if ! null
    } // readSQLForAvMByPPFPastPresentFuturePopulateXYArrays

    /**
     * Plots one point per MoodA3 row in date order, using the row's rounded daily average as y,
     * MonthL3DayDD as the label and date_begin as the key that the tap handler looks up again.
     */
    private void readSQLForAvMPer1DayPopulateXYArrays () {

        // the keys (DateTimeBegin or other values) will be used to look up the actual Mood records (Detail Records)
        strArrayListKeysForSQLDLookup = new ArrayList<String>();

        // its simple, no optional conditions to place in the SQL query or values to pick up from intent
        Cursor res =  GlobalVariables.db.rawQuery( "SELECT * FROM [MoodA3] ORDER BY [date_begin] asc;", null );

        if (res != null) {

            if (res.moveToFirst()) {
                int i = 0;                  // start at zero increment at the start of the loop
                do {
                    i++;
                    String    strDateTimeBegin     = res.getString(res.getColumnIndex("date_begin"));
                    String    strMonthL3DayDD      = res.getString(res.getColumnIndex("MonthL3DayDD"));
                    float      fAvgMoodInThisDay   = res.getFloat(res.getColumnIndex("AvgMoodInThisDayR2f"));

                    // The key is the full date_begin text; its first four characters are later
                    // read as the year.
                    strArrayListKeysForSQLDLookup.add(strDateTimeBegin);       // set an anchor for the drill down

                    valYVerticalMood1to5.add(new Entry(i - 1, fAvgMoodInThisDay));
                    // The label is whatever MoodA3 stores in MonthL3DayDD, without a year.
                    valX2RightHorizontalAxis.add(strMonthL3DayDD);
                    
                    String strTemp = "";
                    strTemp = strTemp + valYVerticalMood1to5.size();
                    strTemp = strTemp + valYVerticalMood1to5.get(valYVerticalMood1to5.size()-1);

                } while (res.moveToNext());

                iArrayDataPoints = valX2RightHorizontalAxis.size();

                Log.d(TAG, "        iArrayDataPoints =          " + iArrayDataPoints);

            } // if moveToFirst
            res.close();                        // must remember to close the Cursor

            Log.d(TAG, " ");

        } // if ! = null
    } // readSQLForAvMPer1DayPopulateXYArrays

    /**
     * Plots MoodA6WeeklyAverage in SundaysWkDate order, keyed by DateWeekFrom, and writes a "From:
     * Sunday …" / "To: Saturday …" range built from the first and last rows.
     */
    private void readSQLForAvMPer2WeekPopulateXYArrays () {
        // the keys (DateTimeBegin or other values) will be used to look up the actual Mood records (Detail Records)
        strArrayListKeysForSQLDLookup = new ArrayList<String>();

        // Stay empty when no rows come back, so the date texts then show only their "From: " and
        // "To: " prefixes.
        String strSundayFirstDisplayAs = "";
        String strSaturdayLastDisplayAs = "";

        // its simple, no optional conditions to place in the SQL query or values to pick up from intent
        Cursor res =  GlobalVariables.db.rawQuery( "select * from MoodA6WeeklyAverage order by SundaysWkDate;", null );

        if (res != null) {

            if (res.moveToFirst()) {
                int i = 0;                  // start at zero increment at the start of the loop
                do {
                    i++;
                    String    strDateWeekFrom     = res.getString(res.getColumnIndex("DateWeekFrom"));

                    String    strMonthFromMMMM     = res.getString(res.getColumnIndex("MonthFromMMMM"));
                    String    strDayFromDD         = res.getString(res.getColumnIndex("DayFromDD"));
                    String    strYearFromYYYY      = res.getString(res.getColumnIndex("YearFromYYYY"));

                    String    strMonthToMMMM       = res.getString(res.getColumnIndex("MonthToMMMM"));
                    String    strdayToDD           = res.getString(res.getColumnIndex("dayToDD"));
                    String    stryearToYYYY         = res.getString(res.getColumnIndex("yearToYYYY"));


                    float      fAvgMoodInThisWeek   = res.getFloat(res.getColumnIndex("AvgMoodInThisWeekR2f"));

                    strArrayListKeysForSQLDLookup.add(strDateWeekFrom);       // set an anchor for the drill down

                    // The label is the first three letters of the month name plus the day: "March"
                    // and "05" give "Mar/05". substring(0, 3) needs a month name of at least three
                    // characters.
                    String strAbbrDateFrom = strMonthFromMMMM.substring(0,3) +"/"+ strDayFromDD;
                    String strNoYearXAxis;
                    
                    valYVerticalMood1to5.add(new Entry(i - 1, fAvgMoodInThisWeek));
                    valX2RightHorizontalAxis.add(strAbbrDateFrom);
                    
                    String strTemp = "";
                    strTemp = strTemp + valYVerticalMood1to5.size();
                    strTemp = strTemp + valYVerticalMood1to5.get(valYVerticalMood1to5.size()-1);

                    // the first record gives the start of the date range, the last record the end
                    strNoYearXAxis = strMonthFromMMMM.substring(0,3) +" "+ strDayFromDD;
                    // Only the first row sets the start of the range, for example "Sunday Mar 05,
                    // 2024". The words "Sunday" and "Saturday" are fixed text, not read from the
                    // row.
                    if ( i == 1) {
                        strSundayFirstDisplayAs = "Sunday " + strNoYearXAxis.replace('/',' ')+ ", " + strYearFromYYYY;
                        Log.d(TAG, "        strSundayFirstInChart = " + strDateWeekFrom);
                        Log.d(TAG, "        strSundayFirstDisplayAs = " + strSundayFirstDisplayAs);
                    }
                    // Rewritten on every row, so after the loop it describes the last week read,
                    // for example "Saturday Mar 11, 2024".
                    strSaturdayLastDisplayAs = "Saturday " + strMonthToMMMM.substring(0,3) +" "+ strdayToDD + ", " + stryearToYYYY;

                } while (res.moveToNext());

                // Taken after the loop, so it equals the number of weeks plotted.
                iArrayDataPoints = valX2RightHorizontalAxis.size();
                String strToStartDateFirstX = valX2RightHorizontalAxis.get(0);                      // use to display date range
                String strToEndDateLastX = valX2RightHorizontalAxis.get( iArrayDataPoints-1 );                      // use to display date range

            } // if moveToFirst

            // Displays the date range
            tvChartDateFrom.setText("From: " + strSundayFirstDisplayAs);
            // These texts are set outside the row check, so an empty result still replaces the
            // Intent dates with bare prefixes.
            tvChartDateTo.setText("     To: " + strSaturdayLastDisplayAs);

            res.close();                        // must remember to close the Cursor

            Log.d(TAG, " ");

        } // if ! = null
    } // readSQLForAvMPer2WeekPopulateXYArrays

    /**
     * Plots MoodA6MonthlyAverage in MonthStartDate order, keyed by DateMonthFrom, with short month
     * labels and a from/to range built from the first and last rows.
     */
    private void readSQLForAvMPer3MonthPopulateXYArrays () {

        // the keys (DateTimeBegin or other values) will be used to look up the actual Mood records (Detail Records)
        strArrayListKeysForSQLDLookup = new ArrayList<String>();

        String strFirstDayDisplayAs = "";
        String strLastDayDisplayAs = "";

        // its simple, no optional conditions to place in the SQL query or values to pick up from intent
        Cursor res =  GlobalVariables.db.rawQuery( "select * from MoodA6MonthlyAverage order by MonthStartDate;", null );

        if (res != null) {

            if (res.moveToFirst()) {
                int i = 0;                  // start at zero increment at the start of the loop
                do {
                    i++;
                    String    strDateMonthFrom    = res.getString(res.getColumnIndex("DateMonthFrom"));

                    String    strMonthFromMMMM     = res.getString(res.getColumnIndex("MonthFromMMMM"));
                    String    strDayFromDD         = res.getString(res.getColumnIndex("DayFromDD"));
                    String    strDayNameFrom         = res.getString(res.getColumnIndex("DayFromDDDD"));
                    String    strYearFromYYYY      = res.getString(res.getColumnIndex("YearFromYYYY"));

                    String    strMonthToMMMM       = res.getString(res.getColumnIndex("MonthToMMMM"));
                    String    strdayToDD           = res.getString(res.getColumnIndex("dayToDD"));
                    String    strDayNameTo         = res.getString(res.getColumnIndex("DayToDDDD"));

                    String    stryearToYYYY        = res.getString(res.getColumnIndex("yearToYYYY"));

                    float      fAvgMoodInThisMonth   = res.getFloat(res.getColumnIndex("AvgMoodInThisMonthR2f"));

                    strArrayListKeysForSQLDLookup.add(strDateMonthFrom);       // set an anchor for the drill down

                    // "March" with "01" becomes "Mar/01"; its first three characters are reused
                    // for the label and the slash is swapped for a space in the range text.
                    String strAbbrDateFrom = strMonthFromMMMM.substring(0,3) +"/"+ strDayFromDD;

                    
                    valYVerticalMood1to5.add(new Entry(i - 1, fAvgMoodInThisMonth));

                    // append the two digit year to January, December and the first month shown
                    String strYYAppend = "";
                    // A two-digit year is appended only to January, December and the first row.
                    // Rows for Nov 2023, Dec 2023, Jan 2024 and Feb 2024 get the labels "Nov23",
                    // "Dec23", "Jan24" and "Feb", so year changes stay readable without crowding
                    // every label.
                    String strYearNoIn = strYearFromYYYY.substring(2,4);
                    String strMonthStr = strAbbrDateFrom.substring(0,3);
                    if ( strMonthStr.equalsIgnoreCase("Jan")) {
                        strYYAppend = strYearNoIn;
                    }
                    else
                    if ( strMonthStr.equalsIgnoreCase("Dec")) {
                        strYYAppend = strYearNoIn;
                    }
                    else
                    if (i == 1) {
                        strYYAppend = strYearNoIn;
                    }

                    // Appended in the same pass as the entry and key, keeping the three lists
                    // index-aligned.
                    valX2RightHorizontalAxis.add(strMonthStr+strYYAppend);
                    String strTemp = "";
                    strTemp = strTemp + valYVerticalMood1to5.size();
                    strTemp = strTemp + valYVerticalMood1to5.get(valYVerticalMood1to5.size()-1);

                    // the first record gives the start of the date range, the last record the end
                    if ( i == 1) {
                        // Built only from the first row, for example "Wednesday Nov 01, 2023"; the
                        // slash in "Nov/01" is replaced by a space here.
                        strFirstDayDisplayAs = strDayNameFrom + " " + strAbbrDateFrom.replace('/',' ') + ", " + strYearFromYYYY;
                    }

                    // Overwritten on every row, so after the loop it holds the last month's end
                    // date.
                    strLastDayDisplayAs = strDayNameTo + " " + strMonthToMMMM.substring(0,3) +" "+ strdayToDD + ", " + stryearToYYYY;

                } while (res.moveToNext());

                iArrayDataPoints = valX2RightHorizontalAxis.size();
                String strDate1 = valX2RightHorizontalAxis.get(0);                      // use to display date range
                String strDate2 = valX2RightHorizontalAxis.get( iArrayDataPoints-1 );                      // use to display date range

            } // if moveToFirst

            // Displays the date range
            tvChartDateFrom.setText("From: " + strFirstDayDisplayAs);
            tvChartDateTo.setText("     To: " + strLastDayDisplayAs);

            res.close();                        // must remember to close the Cursor

            Log.d(TAG, " ");

        } // if ! = null
    } // readSQLForAvMPer3MonthPopulateXYArrays

    /**
     * Plots MoodA6QuarterlyAverage in QuarterStartDate order, keyed by DateQuarterFrom, labelled
     * as a two-digit year plus quarter, and writes a from/to range built from the first and last
     * rows.
     */
    private void readSQLForAvMPer4QuarterPopulateXYArrays () {

        // the keys (DateTimeBegin or other values) will be used to look up the actual Mood records (Detail Records)
        strArrayListKeysForSQLDLookup = new ArrayList<String>();

        String strFirstDayDisplayAs = "";
        String strLastDayDisplayAs = "";

        // its simple, no optional conditions to place in the SQL query or values to pick up from intent
        Cursor res =  GlobalVariables.db.rawQuery( "select * from MoodA6QuarterlyAverage order by QuarterStartDate;", null );

        if (res != null) {

            if (res.moveToFirst()) {
                int i = 0;                  // start at zero increment at the start of the loop
                String strDateQuarterFrom;
                do {
                    i++;
                    Log.d(TAG, " ");
                    Log.d(TAG, "        iRecCount =            " + i);

                    // Same position index the other readers compute inline as i - 1; the first
                    // quarter is drawn at x = 0.
                    int iArrayIndex = i - 1;
                    Log.d(TAG, "        iArrayIndex =          " + iArrayIndex);

                    strDateQuarterFrom    = res.getString(res.getColumnIndex("DateQuarterFrom"));

                    String    strMonthFromMMMM      = res.getString(res.getColumnIndex("MonthFromMMMM"));
                    String    strDayFromDD          = res.getString(res.getColumnIndex("DayFromDD"));
                    String    strDayNameFrom        = res.getString(res.getColumnIndex("DayFromDDDD"));
                    String    strYearFromYYYY       = res.getString(res.getColumnIndex("YearFromYYYY"));

                    String    strMonthToMMMM        = res.getString(res.getColumnIndex("MonthToMMMM"));
                    String    strdayToDD            = res.getString(res.getColumnIndex("dayToDD"));
                    String    strDayNameTo          = res.getString(res.getColumnIndex("DayToDDDD"));

                    String    stryearToYYYY         = res.getString(res.getColumnIndex("yearToYYYY"));

                    float      fAvgMoodInThisQuarter   = res.getFloat(res.getColumnIndex("AvgMoodInThisQuarterR2f"));

                    strArrayListKeysForSQLDLookup.add(strDateQuarterFrom);       // set an anchor for the drill down

                    String strAbbrDateFrom = strMonthFromMMMM.substring(0,3) +"/"+ strDayFromDD;

                    // y is the quarter's rounded average as stored in AvgMoodInThisQuarterR2f.
                    valYVerticalMood1to5.add(new Entry(iArrayIndex, fAvgMoodInThisQuarter));

                    // X axis label as YYQn
                    String strTemp1 ="Q1";
                    // The quarter is inferred from the full English month name of the first day
                    // with data; any name not matched by the three checks below, including January
                    // to March, leaves the default "Q1".
                    if (strMonthFromMMMM.equalsIgnoreCase("April") || strMonthFromMMMM.equalsIgnoreCase("May") || strMonthFromMMMM.equalsIgnoreCase("June")) {
                        strTemp1 = "Q2";
                    }
                    if (strMonthFromMMMM.equalsIgnoreCase("July") || strMonthFromMMMM.equalsIgnoreCase("August") || strMonthFromMMMM.equalsIgnoreCase("September")) {
                        strTemp1 = "Q3";
                    }
                    if (strMonthFromMMMM.equalsIgnoreCase("October") || strMonthFromMMMM.equalsIgnoreCase("November") || strMonthFromMMMM.equalsIgnoreCase("December")) {
                        strTemp1 = "Q4";
                    }
                    // Builds the label as a two-digit year followed by Qn, for example "24Q3" for
                    // a quarter whose first day with data is in July, August or September.
                    String strTemp2 = strYearFromYYYY.substring(2,4) + strTemp1;
                    valX2RightHorizontalAxis.add(strTemp2);
                    String strTemp3 = "";
                    strTemp3 = strTemp3 + valYVerticalMood1to5.size();
                    strTemp3 = strTemp3 + valYVerticalMood1to5.get(valYVerticalMood1to5.size()-1);

                    Log.d(TAG, "        strDateQuarterFrom =      " + strDateQuarterFrom);
                    if ( i == 1) {
                        strFirstDayDisplayAs = strDayNameFrom + " " + strAbbrDateFrom.replace('/',' ')+ ", " + strYearFromYYYY;
                        Log.d(TAG, "        strFirstDayInChart = " + strDateQuarterFrom);
                        Log.d(TAG, "        strFirstDayDisplayAs = " + strFirstDayDisplayAs);
                    }

                    // Overwritten on every row, so after the loop it describes the last quarter
                    // read.
                    strLastDayDisplayAs = strDayNameTo + " " + strMonthToMMMM.substring(0,3) +" "+ strdayToDD + ", " + stryearToYYYY;


            } while (res.moveToNext());

                iArrayDataPoints = valX2RightHorizontalAxis.size();
                Log.d(TAG, "        iArrayDataPoints =     " + iArrayDataPoints);
                Log.d(TAG, "        strLastDayInChart = " + strDateQuarterFrom);
                Log.d(TAG, "        strLastDayDisplayAs = " + strLastDayDisplayAs);
                
                String    strDate1 = valX2RightHorizontalAxis.get(0);
                String    strDate2 = valX2RightHorizontalAxis.get( iArrayDataPoints-1 );                      // use to display date range
                Log.d(TAG, "        strDate1 =          " + strDate1);
                Log.d(TAG, "        strDate2 =          " + strDate2);

            } // if moveToFirst

            // Displays the date range
            tvChartDateFrom.setText("From: " + strFirstDayDisplayAs);
            tvChartDateTo.setText("     To: " + strLastDayDisplayAs);

            res.close();                        // must remember to close the Cursor

            Log.d(TAG, " ");

        } // if ! = null
    } // readSQLForAvMPer4QuarterPopulateXYArrays

    /**
     * Plots MoodA6YearlyAverage in DateYearFrom order, keyed by DateYearFrom, labelled with the
     * four-digit year, and writes a from/to range built from the first and last rows.
     */
    private void readSQLForAvMPer5YearPopulateXYArrays() {

    // the keys (DateTimeBegin or other values) will be used to look up the actual Mood records (Detail Records)
    strArrayListKeysForSQLDLookup = new ArrayList<String>();

    String strFirstDayDisplayAs = "";
    String strLastDayDisplayAs = "";

    // select from MoodA6YearlyAverage. 
    // its simple, no optional conditions to place in the SQL query or values to pick up from intent
    Cursor res =  GlobalVariables.db.rawQuery( "select * from MoodA6YearlyAverage order by DateYearFrom;", null );

    if (res != null) {

        if (res.moveToFirst()) {
            int i = 0;                  // start at zero increment at the start of the loop
            String strDateYearFrom;
            do {
                i++;
                Log.d(TAG, " ");
                Log.d(TAG, "        iRecCount =            " + i);

                int iArrayIndex = i - 1;
                Log.d(TAG, "        iArrayIndex =          " + iArrayIndex);

                strDateYearFrom    = res.getString(res.getColumnIndex("DateYearFrom"));

                String    strMonthFromMMMM      = res.getString(res.getColumnIndex("MonthFromMMMM"));
                String    strDayFromDD          = res.getString(res.getColumnIndex("DayFromDD"));
                String    strDayNameFrom        = res.getString(res.getColumnIndex("DayFromDDDD"));
                String    strYearFromYYYY       = res.getString(res.getColumnIndex("YearFromYYYY"));

                String    strMonthToMMMM        = res.getString(res.getColumnIndex("MonthToMMMM"));
                String    strdayToDD            = res.getString(res.getColumnIndex("dayToDD"));
                String    strDayNameTo          = res.getString(res.getColumnIndex("DayToDDDD"));

                String    stryearToYYYY         = res.getString(res.getColumnIndex("yearToYYYY"));

                float      fAvgMoodInThisYear   = res.getFloat(res.getColumnIndex("AvgMoodInThisYearR2f"));

                strArrayListKeysForSQLDLookup.add(strDateYearFrom);       // set an anchor for the drill down

                String strAbbrDateFrom = strMonthFromMMMM.substring(0,3) +"/"+ strDayFromDD;

                valYVerticalMood1to5.add(new Entry(iArrayIndex, fAvgMoodInThisYear));

                // The whole YearFromYYYY text is the label, for example "2024"; yearly points are
                // few, so no shortening is applied.
                valX2RightHorizontalAxis.add(strYearFromYYYY);
                String strTemp3 = "";
                strTemp3 = strTemp3 + valYVerticalMood1to5.size();
                strTemp3 = strTemp3 + valYVerticalMood1to5.get(valYVerticalMood1to5.size()-1);

                Log.d(TAG, "        strDateMonthFrom =      " + strDateYearFrom);
                // The start of the range comes only from the first year row, in the same day-name,
                // month-day, year form as the other per-period readers.
                if ( i == 1) {
                    strFirstDayDisplayAs = strDayNameFrom + " " + strAbbrDateFrom.replace('/',' ')+ ", " + strYearFromYYYY;
                    Log.d(TAG, "        strFirstDayInChart = " + strDateYearFrom);
                    Log.d(TAG, "        strFirstDayDisplayAs = " + strFirstDayDisplayAs);
                }

                // Overwritten on every row, so after the loop it describes the end of the last
                // year read.
                strLastDayDisplayAs = strDayNameTo + " " + strMonthToMMMM.substring(0,3) +" "+ strdayToDD + ", " + stryearToYYYY;


        } while (res.moveToNext());

            iArrayDataPoints = valX2RightHorizontalAxis.size();
            Log.d(TAG, "        iArrayDataPoints =     " + iArrayDataPoints);
            Log.d(TAG, "        strLastDayInChart = " + strDateYearFrom);
            Log.d(TAG, "        strLastDayDisplayAs = " + strLastDayDisplayAs);
            
            String    strDate1 = valX2RightHorizontalAxis.get(0);
            String    strDate2 = valX2RightHorizontalAxis.get( iArrayDataPoints-1 );                      // use to display date range
            Log.d(TAG, "        strDate1 =          " + strDate1);
            Log.d(TAG, "        strDate2 =          " + strDate2);

        } // if moveToFirst

        // Displays the date range
        tvChartDateFrom.setText("From: " + strFirstDayDisplayAs);
        tvChartDateTo.setText("     To: " + strLastDayDisplayAs);

        res.close();                        // must remember to close the Cursor

        Log.d(TAG, " ");

    } // if ! = null
    } // readSQLForAvMPer5YearPopulateXYArrays

    /**
     * Entry point for every tap on a point. It clears the previous detail strings and hides the
     * table, rows and button, lets the handler for the current title fill the strings and button
     * caption, then shows the panel and copies only the non-empty strings into their views.
     */
    private void tappedChartDataPoint(Entry e, Highlight h) {


        String _TAG = "mood_clues_w";

        float fValuX = e.getX();
        float fValuY = e.getY();
        int iValuX = (int) fValuX;                                   // index into the X axis labels and the lookup keys

        // Every reader gives its rows x = 0, 1, 2 …, so the cast is exact: tapping the third point
        // (x 2.0) reads label 2 here and key 2 in the handlers. With the sample data there are
        // seventeen labels for twelve points, so every point still finds a label.
        String strXAxisValue = valX2RightHorizontalAxis.get(iValuX);

        // clear the detail table before filling it for the tapped point
        strTableDataItem1 = "";
        // All table strings are blanked before dispatch, so values from the previous tap cannot
        // leak into this one; the display step below tests for emptiness.
        strTableDataItem2 = "";
        strTableDataItem3 = "";
        strTableDataItem4 = "";
        strTableDataItem5 = "";

        strTableLabel0 = "";
        strTableLabel1 = "";
        strTableLabel2 = "";
        strTableLabel3 = "";
        strTableLabel4 = "";
        strTableLabel5 = "";

        // Table, optional rows and button are hidden first; the display step shows again only what
        // the handler filled.
        tableLayout.setVisibility(View.GONE);
        tablerow3.setVisibility(View.GONE);
        tablerow4.setVisibility(View.GONE);
        tablerow5.setVisibility(View.GONE);

        strButtonDrillText = "";
        // The caption is cleared along with the button; a handler that finds nothing leaves it
        // empty and the button stays hidden.
        buttonDrillDown.setVisibility(View.GONE);

        tableLayout = findViewById(R.id.tableLayout);

        Log.d(_TAG, "tappedChartDataPoint ChartTap ----------------------------------------------------------------- ");
        Log.d(_TAG, "tappedChartDataPoint ChartTap e.get X:               " + fValuX + ", e.get Y: " + fValuY );
        Log.d(_TAG, "tappedChartDataPoint ChartTap h.get DataSet Index:   " + h.getDataSetIndex() );
        Log.d(_TAG, "tappedChartDataPoint ChartTap strXAxisValue:         " + strXAxisValue );

        // Same titles as in onCreate, compared ignoring case, so "Hour Of The Day" here matches
        // the "Hour of the Day" title used there.
        if ("Average Mood Per Day".equalsIgnoreCase (strChartTitlePassedIn)) {
            tappedChartDataPoint_1AvgMoodPerDay (e, h, iValuX);
        }
        else
        if (strChartTitlePassedIn.equalsIgnoreCase("Average Mood Per Week")) {
            tappedChartDataPoint_2AvgMoodPerWeek (e, h, iValuX);
        }
        else
        if (strChartTitlePassedIn.equalsIgnoreCase("Average Mood Per Month")) {
            tappedChartDataPoint_3AvgMoodPerMonth (e, h, iValuX);
        }
        else
        if (strChartTitlePassedIn.equalsIgnoreCase("Average Mood Per Quarter")) {
            tappedChartDataPoint_4AvgMoodPerQuarter (e, h, iValuX);
        }
        else
        if (strChartTitlePassedIn.equalsIgnoreCase("Average Mood Per Year")) {
            tappedChartDataPoint_5AvgMoodPerYear (e, h, iValuX);
        }
        else
        if (strChartTitlePassedIn.equalsIgnoreCase("Average Mood By Past Present Future")) {
            tappedChartDataPoint_ByPPF (e, h, iValuX);
        }
        else
        if ("Average Mood By Hour Of The Day".equalsIgnoreCase (strChartTitlePassedIn)) {
            // Preset for the By charts: if the handler's rescan finds no row with the tapped key,
            // this text stays in data item 1 and the table still shows; a matching row overwrites
            // it.
            strTableDataItem1 = "Detail of the data point: " + fValuY + " @ " + strXAxisValue ;
            tappedChartDataPoint_By1HourOfTheDay (e, h, iValuX);
        }
        else
        if ("Average Mood By Day of the Week".equalsIgnoreCase (strChartTitlePassedIn)) {
            strTableDataItem1 = "Detail of the data point: " + fValuY + " @ " + strXAxisValue ;
            tappedChartDataPoint_By2DayOfTheWeek (e, h, iValuX);
        }
        else
        if ("Average Mood By Week in the Year".equalsIgnoreCase (strChartTitlePassedIn)) {
            strTableDataItem1 = "Detail of the data point: " + fValuY + " @ " + strXAxisValue ;
            tappedChartDataPoint_By3WeekInTheYear (e, h, iValuX);
        }
        else
        if ("Average Mood By Month in the Year".equalsIgnoreCase (strChartTitlePassedIn)) {
            strTableDataItem1 = "Detail of the data point: " + fValuY + " @ " + strXAxisValue ;
            tappedChartDataPoint_By4MonthInTheYear (e, h, iValuX);
        }
        else {

            // Titles with no handler, such as the sample-data title, still get a one-line table
            // showing the tapped value and label.
            strTableDataItem1 = "Unknown unknown data point: " + fValuY + " @ " + strXAxisValue ;

        }

        // The fade-in plays only on the transition from hidden to visible, which happens on the
        // first tap; later taps just change the contents.
        if (llancDetailOfTheDataPoint.getVisibility() != View.VISIBLE) {
            llancDetailOfTheDataPoint.setVisibility(View.VISIBLE);
            llancDetailOfTheDataPoint.startAnimation(fade_in);
        }

        // populate the detail table with the values prepared above
                if (!strTableDataItem1.equalsIgnoreCase("")) {
                    // The table as a whole appears only when data item 1 is set. The quarter
                    // handler leaves it empty when no quarter row matches, so the table stays
                    // hidden; the By handlers start from the preset text above, so their table
                    // always shows.
                    tableLayout.setVisibility(View.VISIBLE);
                    tablelabel0.setText( strTableLabel0 );
                    tablelabel1.setText( strTableLabel1 );
                    tabledata1.setText( strTableDataItem1 );
                }
                if (!strTableDataItem2.equalsIgnoreCase("")) {
                    // Row 2 has no visibility switch of its own; it is shown whenever the table
                    // is.
                    tablelabel2.setText( strTableLabel2 );
                    tabledata2.setText( strTableDataItem2 );
                }
                if (!strTableDataItem3.equalsIgnoreCase("")) {
                    tablelabel3.setText( strTableLabel3 );
                    tabledata3.setText( strTableDataItem3 );
                    // Rows 3 to 5 are only made visible here, never hidden, so a row a handler hid
                    // itself stays hidden when its string is empty.
                    tablerow3.setVisibility(View.VISIBLE);
                }
                if (!strTableDataItem4.equalsIgnoreCase("")) {
                    tablelabel4.setText( strTableLabel4 );
                    tabledata4.setText( strTableDataItem4 );
                    tablerow4.setVisibility(View.VISIBLE);
                }
                if (!strTableDataItem5.equalsIgnoreCase("")) {
                    tablelabel5.setText( strTableLabel5 );
                    tabledata5.setText( strTableDataItem5 );
                    tablerow5.setVisibility(View.VISIBLE);
                }
                // This final check decides the button's visibility after the handlers, so their
                // own setVisibility calls only take effect when they also set a caption.
                if (!strButtonDrillText.equalsIgnoreCase("")) {
                    buttonDrillDown.setText( strButtonDrillText );
                    buttonDrillDown.setVisibility(View.VISIBLE);
                }
                else {
                    buttonDrillDown.setVisibility(View.GONE);
                }

    }

    /**
     * Looks up the MoodA3 row for the tapped day by its date key and fills two table rows: the
     * rounded average with its emoji, and the weekday, month-day and year. It also sets the key
     * that tappedDrillDown_1AvgMoodPerDay passes on as both ends of the date filter.
     */
    private void tappedChartDataPoint_1AvgMoodPerDay (Entry e, Highlight h, int ixValue) {

        // The date is needed to update the value to show on the table layout and for the drill down

        buttonDrillDown.setVisibility(View.VISIBLE);

        int iNoEntriesInstrArrayListKeysForSQLDLookup = 0;
        iNoEntriesInstrArrayListKeysForSQLDLookup = strArrayListKeysForSQLDLookup.size();

        // Key at the tapped index, for example "2024-03-05" for the point at x = 4 if that is the
        // fifth row.
        strSQLKeyForWhereClause = strArrayListKeysForSQLDLookup.get(ixValue);                   // typically yyyy-mm-dd for day / quarter / month / year type values

        Log.d(TAG, "tappedChartDataPoint_1AvgMoodPerDay -----------------------------------------------------");
        Log.d(TAG, "tappedChartDataPoint_1AvgMoodPerDay ixValue:                                     " + ixValue );
        Log.d(TAG, "tappedChartDataPoint_1AvgMoodPerDay strSQLKeyForWhereClause:                     " + strSQLKeyForWhereClause );
        Log.d(TAG, "tappedChartDataPoint_1AvgMoodPerDay iNoEntriesInstrArrayListKeysForSQLDLookup:   " + iNoEntriesInstrArrayListKeysForSQLDLookup );

        // select the record based on the value of strSQLKeyForWhereClause
        String strDetailSQL    = 
            "select * from MoodA3 where date_begin = '" + strSQLKeyForWhereClause +"';";


        Cursor curSQL = GlobalVariables.db.rawQuery( strDetailSQL, null );
        // The result is not checked for rows; the key came from this same table in
        // readSQLForAvMPer1DayPopulateXYArrays, so a matching row is expected to exist.
        curSQL.moveToFirst();

        String strDayNameL3           = curSQL.getString(curSQL.getColumnIndex("DayNameL3"));

        // The rounded daily average is read as text so it can be shown as stored and passed to
        // getMoodFaceEmoji1To5.
        String strDayOfTheWeekDDD       = curSQL.getString(curSQL.getColumnIndex("AvgMoodInThisDayR2f"));
        String strMonthL3DayDD          = curSQL.getString(curSQL.getColumnIndex("MonthL3DayDD"));
        // The key's first four characters are taken as the year, which requires a yyyy-MM-dd key.
        String strYYYY                  = strSQLKeyForWhereClause.substring(0,4);

        Log.d(TAG, "tappedChartDataPoint_1AvgMoodPerDay SQL drill strDayNameL3: " + strDayNameL3 );

        curSQL.close();

        strTableLabel0 = "Per Day: ";

        strTableLabel1 = "Average mood: ";
        // For a stored average of 3.25 this gives "3.25 / 5  " followed by the mood 3 and mood 4
        // emoji joined by "~".
        strTableDataItem1 = strDayOfTheWeekDDD + " / 5  "+ getMoodFaceEmoji1To5(strDayOfTheWeekDDD);

        strTableLabel2 = "On: ";
        strTableDataItem2 = strDayNameL3 + " "+ strMonthL3DayDD + ", "+ strYYYY;

        // A non-empty caption is what makes tappedChartDataPoint show the button.
        strButtonDrillText = "View Records for This Day";

    } // tappedChartDataPoint_1AvgMoodPerDay

    /**
     * Looks up the MoodA6WeeklyAverage row for the tapped week by its DateWeekFrom key and shows
     * the rounded weekly average with its emoji and the week's first day.
     */
    private void tappedChartDataPoint_2AvgMoodPerWeek (Entry e, Highlight h, int ixValue) {

        // The date is needed to update the value to show on the table layout and for the drill down

        strSQLKeyForWhereClause = strArrayListKeysForSQLDLookup.get(ixValue);
        Log.d(TAG, "strThisKey:   " + strSQLKeyForWhereClause);

        // select the record based on the value of strSQLKeyForWhereClause
        String strDetailSQL    = 
            "select * from MoodA6WeeklyAverage where DateWeekFrom = '" + strSQLKeyForWhereClause +"';";

        Cursor curSQL = GlobalVariables.db.rawQuery( strDetailSQL, null );
        curSQL.moveToFirst();

        String strDayOFTheWeekDDD       = curSQL.getString(curSQL.getColumnIndex("DayFromDDDD"));
        String strAvgMoodInThisWeekR2f  = curSQL.getString(curSQL.getColumnIndex("AvgMoodInThisWeekR2f"));

        String strMonthFromMMMMDDxx     = curSQL.getString(curSQL.getColumnIndex("MonthFromMMMM"));
        // Joins the full month name and day with a slash, for example "March/05", which is shown
        // unchanged in data item 2.
        strMonthFromMMMMDDxx     = strMonthFromMMMMDDxx                     + "/" +              curSQL.getString(curSQL.getColumnIndex("DayFromDD"));

        // The year comes from the key's first four characters, so DateWeekFrom must start with
        // yyyy.
        String strYYYY                  = strSQLKeyForWhereClause.substring(0,4);

        Log.d(TAG, "SQL drill strSomeValue: " + strDayOFTheWeekDDD);

        curSQL.close();

        strTableLabel0 = "Per Week: ";

        strTableLabel1 = "Average mood: ";
        strTableDataItem1 = strAvgMoodInThisWeekR2f + " / 5  "+ getMoodFaceEmoji1To5(strAvgMoodInThisWeekR2f);

        strTableLabel2 = "For the week start: ";
        // For example the weekday name, "March/05" and ", 2024", giving "Sunday March/05, 2024"
        // when DayFromDDDD holds "Sunday".
        strTableDataItem2 = strDayOFTheWeekDDD + " "+ strMonthFromMMMMDDxx + ", "+ strYYYY;

        buttonDrillDown.setVisibility(View.VISIBLE);
        strButtonDrillText = "View Records from the Start of the Week";

    } // tappedChartDataPoint_2AvgMoodPerWeek

    /**
     * Looks up the MoodA6MonthlyAverage row for the tapped month by its DateMonthFrom key and
     * shows the rounded monthly average with its emoji and the month's first day. The row is read
     * without a row check, so the key is expected to come from the same table.
     */
    private void tappedChartDataPoint_3AvgMoodPerMonth (Entry e, Highlight h, int ixValue) {

        strSQLKeyForWhereClause = strArrayListKeysForSQLDLookup.get(ixValue);
        Log.d(TAG, "strThisKey:   " + strSQLKeyForWhereClause);

        // select the record based on the value of strSQLKeyForWhereClause
        String strDetailSQL    = 
            "select * from MoodA6MonthlyAverage where DateMonthFrom = '" + strSQLKeyForWhereClause +"';";

        Cursor curSQL = GlobalVariables.db.rawQuery( strDetailSQL, null );
        curSQL.moveToFirst();

        String strDayOFMonthDDD       = curSQL.getString(curSQL.getColumnIndex("DayFromDDDD"));
        String strAvgMoodInThisMonthR2f  = curSQL.getString(curSQL.getColumnIndex("AvgMoodInThisMonthR2f"));

        String strMonthFromMMMMDDxx     = curSQL.getString(curSQL.getColumnIndex("MonthFromMMMM"));
        strMonthFromMMMMDDxx     = strMonthFromMMMMDDxx                     + "/" +              curSQL.getString(curSQL.getColumnIndex("DayFromDD"));

        String strYYYY                  = strSQLKeyForWhereClause.substring(0,4);

        Log.d(TAG, "SQL drill strSomeValue: " + strDayOFMonthDDD);

        curSQL.close();

        strTableLabel0 = "Per Month: ";

        strTableLabel1 = "Average mood: ";
        strTableDataItem1 = strAvgMoodInThisMonthR2f + " / 5  "+ getMoodFaceEmoji1To5(strAvgMoodInThisMonthR2f);

        strTableLabel2 = "Month starting: ";
        strTableDataItem2 = strDayOFMonthDDD + " "+ strMonthFromMMMMDDxx + ", "+ strYYYY;

        buttonDrillDown.setVisibility(View.VISIBLE);
        strButtonDrillText = "View Records from the Start of the Month";

    } // tappedChartDataPoint_3AvgMoodPerMonth

    /**
     * Looks up the MoodA6QuarterlyAverage row for the tapped quarter. The key from the reader is
     * first moved to the first day of its calendar quarter, because the lookup is on
     * QuarterStartDate; when no row matches, nothing is filled and the table and button stay
     * hidden.
     */
    private void tappedChartDataPoint_4AvgMoodPerQuarter (Entry e, Highlight h, int ixValue) {

        // The date is needed to update the value to show on the table layout and for the drill down

        int iNoEntriesInstrArrayListKeysForSQLDLookup = 0;
        iNoEntriesInstrArrayListKeysForSQLDLookup = strArrayListKeysForSQLDLookup.size();

        strSQLKeyForWhereClause                 = strArrayListKeysForSQLDLookup.get(ixValue);       // typically yyyy-mm-dd for day / quarter / month / year type values
        // Splits the key into day, month and year; a key shorter than ten characters makes
        // substring(8, 10) throw.
        String strSQLKeyDD              = strSQLKeyForWhereClause.substring(8,10);
        String strSQLKeyMM              = strSQLKeyForWhereClause.substring(5,7);
        String strSQLKeyYYYY            = strSQLKeyForWhereClause.substring(0,4);

        Log.d(TAG, "tappedChartDataPoint_4AvgMoodPerQuarter -----------------------------------------------------");
        Log.d(TAG, "tappedChartDataPoint_4AvgMoodPerQuarter ixValue:                                     " + ixValue );
        Log.d(TAG, "tappedChartDataPoint_4AvgMoodPerQuarter strSQLKeyForWhereClause:                     " + strSQLKeyForWhereClause );
        Log.d(TAG, "tappedChartDataPoint_4AvgMoodPerQuarter iNoEntriesInstrArrayListKeysForSQLDLookup:   " + iNoEntriesInstrArrayListKeysForSQLDLookup );
        Log.d(TAG, "tappedChartDataPoint_4AvgMoodPerQuarter strSQLKeyDD:                                 " + strSQLKeyDD );
        Log.d(TAG, "tappedChartDataPoint_4AvgMoodPerQuarter strSQLKeyMM:                                 " + strSQLKeyMM );
        Log.d(TAG, "tappedChartDataPoint_4AvgMoodPerQuarter strSQLKeyYYYY:                               " + strSQLKeyYYYY );
        
                // move the key to the first day of its quarter
                String strSolveDD = "";
                String strSolveMM = "";
                // Any day other than "01" is to be replaced by "01"; the month checks below map
                // the second and third month of each quarter to its first month, leaving months
                // 01, 04, 07 and 10 unmapped.
                if (!strSQLKeyDD.equalsIgnoreCase("01")) {
                    strSolveDD = "01";
                }
                if (strSQLKeyMM.equalsIgnoreCase("02")) {
                    strSolveMM = "01";
                }
                if (strSQLKeyMM.equalsIgnoreCase("03")) {
                    strSolveMM = "01";
                }
                if (strSQLKeyMM.equalsIgnoreCase("05")) {
                    strSolveMM = "04";
                }
                if (strSQLKeyMM.equalsIgnoreCase("06")) {
                    strSolveMM = "04";
                }
                if (strSQLKeyMM.equalsIgnoreCase("08")) {
                    strSolveMM = "07";
                }
                if (strSQLKeyMM.equalsIgnoreCase("09")) {
                    strSolveMM = "07";
                }
                if (strSQLKeyMM.equalsIgnoreCase("11")) {
                    strSolveMM = "10";
                }
                if (strSQLKeyMM.equalsIgnoreCase("12")) {
                    strSolveMM = "10";
                }

                // The month case wins and always forces day "01": "2024-05-17" becomes
                // "2024-04-01". Only when the month is already a quarter's first month does the
                // day case apply: "2024-04-17" becomes "2024-04-01". "2024-07-01" needs neither
                // and is kept as is.
                if (!strSolveMM.equalsIgnoreCase("")) {
                    // month is not the first of its quarter
                    strSQLKeyForWhereClause =  strSQLKeyYYYY+ "-"+ strSolveMM + "-01"  ;
                }
                else
                if (!strSolveDD.equalsIgnoreCase("")) {
                    // first month of the quarter, but not the first day
                    strSQLKeyForWhereClause =  strSQLKeyYYYY+ "-"+ strSQLKeyMM + "-"+ "01"  ;
                }

        Log.d(TAG, "tappedChartDataPoint_4AvgMoodPerQuarter strSQLKeyForWhereClause:                     " + strSQLKeyForWhereClause );

        // select the record based on the value of strSQLKeyForWhereClause
        String strDetailSQL    = 
            "select * from MoodA6QuarterlyAverage where QuarterStartDate = '" + strSQLKeyForWhereClause +"';";

        Cursor curSQL = GlobalVariables.db.rawQuery( strDetailSQL, null );

        // download iRecCount from Cursor to a variable
        int iRecCount;
        // getCount is checked before reading, so a normalised date with no matching
        // QuarterStartDate leaves every table string empty instead of failing on an empty cursor.
        iRecCount   = curSQL.getCount();    // get the number of records in Cursor

        if (iRecCount == 0) {
            Log.d(TAG, "tappedChartDataPoint_4AvgMoodPerQuarter no records available iRecCount:   " + iRecCount );
            curSQL.close();
        }
        else {
            curSQL.moveToFirst();

            String strDayFromDDDD       = curSQL.getString(curSQL.getColumnIndex("DayFromDDDD"));
            String strAvgMoodInThisQuarterR2f  = curSQL.getString(curSQL.getColumnIndex("AvgMoodInThisQuarterR2f"));

            String strMonthFromMMMMDDxx     = curSQL.getString(curSQL.getColumnIndex("MonthFromMMMM"));
            strMonthFromMMMMDDxx     = strMonthFromMMMMDDxx                     + "/" +              curSQL.getString(curSQL.getColumnIndex("DayFromDD"));

            // The year is read from the normalised key, which keeps the year of the original key.
            String strYYYY                  = strSQLKeyForWhereClause.substring(0,4);

            Log.d(TAG, "SQL drill strSomeValue: " + strDayFromDDDD);

            curSQL.close();

            strTableLabel0 = "Per Quarter: ";

            strTableLabel1 = "Average mood: ";
            strTableDataItem1 = strAvgMoodInThisQuarterR2f + " / 5  "+ getMoodFaceEmoji1To5(strAvgMoodInThisQuarterR2f);

            strTableLabel2 = "For the quarter start: ";
            strTableDataItem2 = strDayFromDDDD + " "+ strMonthFromMMMMDDxx + ", "+ strYYYY;

            buttonDrillDown.setVisibility(View.VISIBLE);
            strButtonDrillText = "View Records from the Start of the Quarter";

        }

    } // tappedChartDataPoint_4AvgMoodPerQuarter

    /**
     * Looks up the MoodA6YearlyAverage row for the tapped year by its DateYearFrom key and shows
     * the rounded yearly average with its emoji and the year's first day. The row is read without
     * a row check, so the key is expected to come from the same table.
     */
    private void tappedChartDataPoint_5AvgMoodPerYear (Entry e, Highlight h, int ixValue) {

        strSQLKeyForWhereClause = strArrayListKeysForSQLDLookup.get(ixValue);
        Log.d(TAG, "strThisKey:   " + strSQLKeyForWhereClause);

        // select the record based on the value of strSQLKeyForWhereClause
        String strDetailSQL    = 
            "select * from MoodA6YearlyAverage where DateYearFrom = '" + strSQLKeyForWhereClause +"';";

        Cursor curSQL = GlobalVariables.db.rawQuery( strDetailSQL, null );
        curSQL.moveToFirst();

        String strDayOFMonthDDD       = curSQL.getString(curSQL.getColumnIndex("DayFromDDDD"));
        String strAvgMoodInThisYearR2f  = curSQL.getString(curSQL.getColumnIndex("AvgMoodInThisYearR2f"));

        String strMonthFromMMMMDDxx     = curSQL.getString(curSQL.getColumnIndex("MonthFromMMMM"));
        strMonthFromMMMMDDxx     = strMonthFromMMMMDDxx                     + "/" +              curSQL.getString(curSQL.getColumnIndex("DayFromDD"));

        String strYYYY                  = strSQLKeyForWhereClause.substring(0,4);

        Log.d(TAG, "SQL drill strSomeValue: " + strDayOFMonthDDD);

        curSQL.close();

        strTableLabel0 = "Per Year: ";

        strTableLabel1 = "Average mood: ";
        strTableDataItem1 = strAvgMoodInThisYearR2f + " / 5  "+ getMoodFaceEmoji1To5(strAvgMoodInThisYearR2f);

        strTableLabel2 = "For the year start: ";
        strTableDataItem2 = strDayOFMonthDDD + " "+ strMonthFromMMMMDDxx + ", "+ strYYYY;

        buttonDrillDown.setVisibility(View.VISIBLE);
        strButtonDrillText = "View Records from the Start of the Year";

    } // tappedChartDataPoint_5AvgMoodPerYear

    /**
     * Reruns the stored Past/Present/Future chart query and scans its rows for the one whose
     * text01 equals the tapped key, ignoring case. That row fills five table rows: the average,
     * the group name, the record count, and the minimum and maximum mood with their emoji.
     */
    private void tappedChartDataPoint_ByPPF (Entry e, Highlight h, int ixValue) {

        Log.d(TAG, "tappedChartDataPoint_ByPPF ... ixValue: " + ixValue);
        strSQLKeyForWhereClause = strArrayListKeysForSQLDLookup.get(ixValue);
        Log.d(TAG, "tappedChartDataPoint_ByPPF ... strThisKey: " + strSQLKeyForWhereClause);


        // rerun the chart query and pick out the tapped row
        String strDetailSQL = strSQLAvByPastPresentFutureForChart; 

        // The stored SQL already carries the date filter used for the chart, so the rescan sees
        // the same groups as the plotted points.
        Cursor curSQL = GlobalVariables.db.rawQuery( strDetailSQL, null );
        if(curSQL!=null) {

            if (curSQL.moveToFirst()) {
                String strEmoticon = "";
                do {

                    String strThisKeyFromSQL    = curSQL.getString(curSQL.getColumnIndex("text01"));
                    float  fxAvgMood            = curSQL.getFloat(curSQL.getColumnIndex("AvgMood"));

                    // the query uses summary values, but in this case we need to look up one record and format the results only for that when it is tapped
                    if (strThisKeyFromSQL.equalsIgnoreCase(strSQLKeyForWhereClause)) {

                        // Counts and extreme values are read as text; they are shown as returned
                        // by the query.
                        String strRecCount  = curSQL.getString(curSQL.getColumnIndex("RecCount"));
                        String strMinMood  = curSQL.getString(curSQL.getColumnIndex("MinMood"));
                        String strMaxMood = curSQL.getString(curSQL.getColumnIndex("MaxMood"));
                        String strMinDTB    = curSQL.getString(curSQL.getColumnIndex("MinDTB"));
                        String strMaxDTB    = curSQL.getString(curSQL.getColumnIndex("MaxDTB"));

                        Log.d(TAG, "tappedChartDataPoint_ByPPF ... (strThisKey): " + strSQLKeyForWhereClause);
                        Log.d(TAG, "tappedChartDataPoint_ByPPF ... strRecCount: " + strRecCount);
                        Log.d(TAG, "tappedChartDataPoint_ByPPF ... strMinMood: " + strMinMood);
                        Log.d(TAG, "tappedChartDataPoint_ByPPF ... strMaxMood: " + strMaxMood);
                        Log.d(TAG, "tappedChartDataPoint_ByPPF ... strMinDTB: " + strMinDTB);
                        Log.d(TAG, "tappedChartDataPoint_ByPPF ... strMaxDTB: " + strMaxDTB);

                        // String.valueOf truncates rather than rounds: 3.6666667 becomes "3.66",
                        // while 4.0 prints as "4.0", which at three characters is left as is.
                        String strTempX = String.valueOf(fxAvgMood);
                        if (strTempX.length() > 3) {
                            strTempX =  strTempX.substring(0,4) ;  // truncate to 2 dp
                        }

                        strTableLabel0 = "By Past/Present/Future:";

                        strTableLabel1 = "Average mood: ";
                        strTableDataItem1 = "" + strTempX;

                        strTableLabel2 = "For: ";
                        strTableDataItem2 = "" + strThisKeyFromSQL ;

                        strTableLabel3 = "Record count: ";
                        strTableDataItem3 = "" + strRecCount ;

                        strTableLabel4 = "Minimum mood: ";
                        // The minimum mood is matched as exact text "1" to "5"; a value that
                        // matches none of them leaves whatever emoji strEmoticon already held,
                        // which is the empty string for the minimum.
                        if (strMinMood.equalsIgnoreCase("1")) {
                            strEmoticon = strMoodEmoji1;
                        }
                        if (strMinMood.equalsIgnoreCase("2")) {
                            strEmoticon = strMoodEmoji2;            
                        }
                        if (strMinMood.equalsIgnoreCase("3")) {
                            strEmoticon = strMoodEmoji3;
                        }
                        if (strMinMood.equalsIgnoreCase("4")) {
                            strEmoticon = strMoodEmoji4;
                        }
                        if (strMinMood.equalsIgnoreCase("5")) {
                            strEmoticon = strMoodEmoji5;
                                }
                        strTableDataItem4 = "" + strMinMood + " " + strEmoticon ;

                        strTableLabel5 = "Maximum mood: ";
                        // The same variable is reused for the maximum, so it starts with the emoji
                        // chosen for the minimum.
                        if (strMaxMood.equalsIgnoreCase("1")) {
                            strEmoticon = strMoodEmoji1;
                        }
                        if (strMaxMood.equalsIgnoreCase("2")) {
                            strEmoticon = strMoodEmoji2;
                        }
                        if (strMaxMood.equalsIgnoreCase("3")) {
                            strEmoticon = strMoodEmoji3;
                        }
                        if (strMaxMood.equalsIgnoreCase("4")) {
                            strEmoticon = strMoodEmoji4;
                        }
                        if (strMaxMood.equalsIgnoreCase("5")) {
                            strEmoticon = strMoodEmoji5;
                                }
                        strTableDataItem5 = "" + strMaxMood + " " + strEmoticon ;

                        // The drill-down for this chart passes the key, the group name, on to the
                        // record list.
                        strButtonDrillText = "View the Records";
                        tablerow3.setVisibility(View.VISIBLE);
                        tablerow4.setVisibility(View.VISIBLE);
                        tablerow5.setVisibility(View.VISIBLE);

                    }
                } while (curSQL.moveToNext());

                Log.d(TAG, "        iArrayDataPoints =          " + iArrayDataPoints);

            } // if moveToFirst

            curSQL.close();                        // must remember to close the Cursor

            Log.d(TAG, " ");

        } // if ! = null

        // The button is made visible here even when no row matched, but tappedChartDataPoint hides
        // it again afterwards if no caption was set.
        buttonDrillDown.setVisibility(View.VISIBLE);

    }

    /**
     * Reruns the stored hour-of-day query and scans for the row whose HHHour equals the tapped
     * key. That row fills the average with emoji, the hour in 24-hour and 12-hour form, the record
     * count and the dates of the first and last records in that hour.
     */
    private void tappedChartDataPoint_By1HourOfTheDay (Entry e, Highlight h, int ixValue) {

            // Index n holds the 12-hour name of hour n, 0 to 23, so a parsed two-digit hour can
            // index it directly.
            String AmPmTime[] = {"12am", "1am", "2am", "3am", "4am", "5am", "6am", "7am", "8am", "9am", "10am", "11am"
                        , "12pm", "1pm", "2pm", "3pm", "4pm", "5pm", "6pm", "7pm", "8pm", "9pm", "10pm", "11pm"};

        Log.d(TAG, "tappedChartDataPoint_By1HourOfTheDay ... ixValue: " + ixValue);
        strSQLKeyForWhereClause = strArrayListKeysForSQLDLookup.get(ixValue);
        Log.d(TAG, "tappedChartDataPoint_By1HourOfTheDay ... strThisKey: " + strSQLKeyForWhereClause);


        // rerun the chart query and pick out the tapped row
        String strDetailSQL = strSQLByHourOfTheDay; 

        Cursor curSQL = GlobalVariables.db.rawQuery( strDetailSQL, null );
        if(curSQL!=null) {

            if (curSQL.moveToFirst()) {
                do {

                    String strThisKeyFromSQL    = curSQL.getString(curSQL.getColumnIndex("HHHour"));
                    float  fxAvgMood            = curSQL.getFloat(curSQL.getColumnIndex("AvgMood"));

                    // the query uses summary values, but in this case we need to look up one record and format the results only for that when it is tapped
                    if (strThisKeyFromSQL.equalsIgnoreCase(strSQLKeyForWhereClause)) {

                        String strNoOfRecordsInSample   = curSQL.getString(curSQL.getColumnIndex("NoOfRecordsInSample"));
                        String strMinBeginDate          = curSQL.getString(curSQL.getColumnIndex("MinBeginDate"));
                        String strMaxBeginDate          = curSQL.getString(curSQL.getColumnIndex("MaxBeginDate"));

                        Log.d(TAG, "tappedChartDataPoint_By1HourOfTheDay ... (strThisKey): " + strSQLKeyForWhereClause);
                        Log.d(TAG, "tappedChartDataPoint_By1HourOfTheDay ... strRecCount: " + strNoOfRecordsInSample);

                        // "14" parses to 14 and gives "2pm"; "09" parses to 9 and gives "9am". The
                        // key comes from substr of a timestamp, so it is expected to be "00" to
                        // "23".
                        String strWhichHour = AmPmTime[Integer.parseInt(strThisKeyFromSQL)];

                        Log.d(TAG, "tappedChartDataPoint_By1HourOfTheDay ... amPmTime: " + strWhichHour);

                        // Truncated to four characters, for example 2.8333333 becomes "2.83",
                        // before the emoji lookup, which then sees "2.83" and returns the mood 2
                        // and mood 3 emoji.
                        String strTempX = String.valueOf(fxAvgMood);
                        if (strTempX.length() > 3) {
                            strTempX =  strTempX.substring(0,4) ;  // truncate to 2 dp
                        }

                        strTableLabel0 = "By Hour of the Day:";

                        strTableLabel1 = "Average mood: ";
                        strTableDataItem1 = strTempX + " / 5  "+ getMoodFaceEmoji1To5(strTempX);

                        strTableLabel2 = "For the hour starting: ";
                        // For the key "14" this reads "14:00 (2pm)".
                        strTableDataItem2 = strThisKeyFromSQL + ":00 (" + strWhichHour + ")"  ;

                        strTableLabel3 = "Record count: ";
                        strTableDataItem3 = "" + strNoOfRecordsInSample ;

                        strTableLabel4 = "First recorded at: ";
                        // The first 11 characters of a "yyyy-MM-dd hh:mm" timestamp are the date
                        // plus the separator after it, so only the date is shown; the value must
                        // be at least 11 characters long.
                        strTableDataItem4 = "" + strMinBeginDate.substring(0,11) ;

                        strTableLabel5 = "Last recorded at: ";
                        strTableDataItem5 = "" + strMaxBeginDate.substring(0,11) ;

                        strButtonDrillText = "View the Records";

                        tablerow3.setVisibility(View.VISIBLE);
                        tablerow4.setVisibility(View.VISIBLE);
                        tablerow5.setVisibility(View.VISIBLE);

                    }
                } while (curSQL.moveToNext());

                Log.d(TAG, "        iArrayDataPoints =          " + iArrayDataPoints);

            } // if moveToFirst

            curSQL.close();                        // must remember to close the Cursor

            Log.d(TAG, " ");

        } // if ! = null

        curSQL.close();                        // must remember to close the Cursor

    }

    /**
     * Reruns the stored day-of-week query and scans for the row whose day name or day number
     * equals the tapped key; since the reader stored day names, the name comparison is the one
     * that matches. That row fills the average with emoji, the plural day name and the first and
     * last dates pooled into it.
     */
    private void tappedChartDataPoint_By2DayOfTheWeek (Entry e, Highlight h, int ixValue) {

        Log.d(TAG, "tappedChartDataPoint_By2DayOfTheWeek ... ixValue: " + ixValue);
        strSQLKeyForWhereClause = strArrayListKeysForSQLDLookup.get(ixValue);
        Log.d(TAG, "tappedChartDataPoint_By2DayOfTheWeek ... strThisKey: " + strSQLKeyForWhereClause);


        // rerun the chart query and pick out the tapped row
        String strDetailSQL = strSQLByDayOfTheWeek; 

        Cursor curSQL = GlobalVariables.db.rawQuery( strDetailSQL, null );
        if(curSQL!=null) {

            if (curSQL.moveToFirst()) {
                do {

                    String strThisKeyDayNo       = curSQL.getString(curSQL.getColumnIndex("DayNo"));
                    String strThisKeyDayNameL3   = curSQL.getString(curSQL.getColumnIndex("DayNameL3"));
                    float  fxAvgMood             = curSQL.getFloat(curSQL.getColumnIndex("AvgMood"));

                    // the query uses summary values, but in this case we need to look up one record and format the results only for that when it is tapped
                    if (strThisKeyDayNo.equalsIgnoreCase(strSQLKeyForWhereClause) || strThisKeyDayNameL3.equalsIgnoreCase(strSQLKeyForWhereClause) ) {

                        // The day count is read for the log only; row 3, where other handlers show
                        // a count, stays hidden for this chart.
                        String strNoOfDaysInSample      = curSQL.getString(curSQL.getColumnIndex("NoOfDaysInSample"));
                        String strMinDate               = curSQL.getString(curSQL.getColumnIndex("MinDate"));
                        String strMaxDate               = curSQL.getString(curSQL.getColumnIndex("MaxDate"));

                        String strWhichDay = "";
                        // Turns the three-letter name into the plural shown in the table, for
                        // example "Tue" into "Tuesdays"; any other text leaves it empty.
                        if (strThisKeyDayNameL3.equalsIgnoreCase("Sun")) {
                            strWhichDay = "Sundays";
                        }
                        if (strThisKeyDayNameL3.equalsIgnoreCase("Mon")) {
                            strWhichDay = "Mondays";
                        }
                        if (strThisKeyDayNameL3.equalsIgnoreCase("Tue")) {
                            strWhichDay = "Tuesdays";
                        }
                        if (strThisKeyDayNameL3.equalsIgnoreCase("Wed")) {
                            strWhichDay = "Wednesdays";
                        }
                        if (strThisKeyDayNameL3.equalsIgnoreCase("Thu")) {
                            strWhichDay = "Thursdays";
                        }
                        if (strThisKeyDayNameL3.equalsIgnoreCase("Fri")) {
                            strWhichDay = "Fridays";
                        }
                        if (strThisKeyDayNameL3.equalsIgnoreCase("Sat")) {
                            strWhichDay = "Saturdays";
                        }

                        Log.d(TAG, "tappedChartDataPoint_By2DayOfTheWeek ... (strThisKey): " + strSQLKeyForWhereClause);
                        Log.d(TAG, "tappedChartDataPoint_By2DayOfTheWeek ... strRecCount: " + strNoOfDaysInSample);
                        Log.d(TAG, "tappedChartDataPoint_By2DayOfTheWeek ... DayNameL3: " + strThisKeyDayNameL3);

                        String strTempX = String.valueOf(fxAvgMood);
                        if (strTempX.length() > 3) {
                            strTempX =  strTempX.substring(0,4) ;  // truncate to 2 dp
                        }

                        strTableLabel0 = "By Day of the Week:";

                        strTableLabel1 = "Average mood is: ";
                        strTableDataItem1 = "" + strTempX + " / 5  "+ getMoodFaceEmoji1To5(strTempX);

                        strTableLabel2 = "On:  ";
                        strTableDataItem2 = "" + strWhichDay ;

                        // Rows 4 and 5 show the first and last dates of all days pooled into this
                        // weekday, cut to their date part by substring(0, 11).
                        strTableLabel4 = "From: ";
                        strTableDataItem4 = "" + strMinDate.substring(0,11) ;

                        strTableLabel5 = "To: ";
                        strTableDataItem5 = "" + strMaxDate.substring(0,11) ;

                        strButtonDrillText = "View the Records";

                        tablerow3.setVisibility(View.GONE);
                        tablerow4.setVisibility(View.VISIBLE);
                        tablerow5.setVisibility(View.VISIBLE);

                    }
                } while (curSQL.moveToNext());

                Log.d(TAG, "        iArrayDataPoints =          " + iArrayDataPoints);

            } // if moveToFirst

            curSQL.close();                        // must remember to close the Cursor

            Log.d(TAG, " ");

        } // if ! = null

        curSQL.close();                        // must remember to close the Cursor

    }

    /**
     * Reruns the stored week-in-the-year query and scans for the row whose week number equals the
     * tapped key. That row fills the average with emoji, the week number followed by its month
     * label, and the first and last dates pooled into that week number.
     */
    private void tappedChartDataPoint_By3WeekInTheYear (Entry e, Highlight h, int ixValue) {

        Log.d(TAG, "tappedChartDataPoint_By3WeekInTheYear ... ixValue: " + ixValue);
        strSQLKeyForWhereClause = strArrayListKeysForSQLDLookup.get(ixValue);
        Log.d(TAG, "tappedChartDataPoint_By3WeekInTheYear ... strThisKey: " + strSQLKeyForWhereClause);


        // rerun the chart query and pick out the tapped row
        String strDetailSQL = strSQLByWeekInTheYear; 

        Cursor curSQL = GlobalVariables.db.rawQuery( strDetailSQL, null );
        if(curSQL!=null) {

            if (curSQL.moveToFirst()) {
                do {

                    String strThisKeyWeekOfYearInt       = curSQL.getString(curSQL.getColumnIndex("WeekOfYearInt"));
                    float  fxAvgMood             = curSQL.getFloat(curSQL.getColumnIndex("AvgMood"));

                    // the query uses summary values, but in this case we need to look up one record and format the results only for that when it is tapped
                    if (strThisKeyWeekOfYearInt.equalsIgnoreCase(strSQLKeyForWhereClause)) {
                        
                        String strNoOfDaysInSample      = curSQL.getString(curSQL.getColumnIndex("NoOfDaysInSample"));
                        String strMinDate               = curSQL.getString(curSQL.getColumnIndex("MinDate"));
                        String strMaxDate               = curSQL.getString(curSQL.getColumnIndex("MaxDate"));

                        Log.d(TAG, "tappedChartDataPoint_By3WeekInTheYear ... (strThisKey): " + strSQLKeyForWhereClause);
                        Log.d(TAG, "tappedChartDataPoint_By3WeekInTheYear ... strRecCount: " + strNoOfDaysInSample);
                        Log.d(TAG, "tappedChartDataPoint_By3WeekInTheYear ... strWeekOfYearInt: " + strThisKeyWeekOfYearInt);

                        String strTempX = String.valueOf(fxAvgMood);
                        if (strTempX.length() > 3) {
                            strTempX =  strTempX.substring(0,4) ;  // truncate to 2 dp
                        }

                        strTableLabel0 = "By Week in the Year:";

                        strTableLabel1 = "Average mood: ";
                        strTableDataItem1 = strTempX + " / 5  "+ getMoodFaceEmoji1To5(strTempX);

                        strTableLabel2 = "For week number: ";
                        strTableDataItem2 = "" + strThisKeyWeekOfYearInt ;

                        strTableLabel4 = "First date from: ";
                        strTableDataItem4 = "" + strMinDate.substring(0,11) ;

                        strTableLabel5 = "Last date to: ";
                        strTableDataItem5 = "" + strMaxDate.substring(0,11) ;

                        // append the month(s) the week falls in to the week number
                        String strMasks = getWeekNoMonth(strTableDataItem4,strTableDataItem5);
                        // The dates just placed in rows 4 and 5 decide the month label: week "05"
                        // with "2024-01-29 " and "2024-02-04 " becomes "05 (Jan-Feb)". This
                        // combined text is what tappedDrillDown_By3WeekInTheYear passes on.
                        strTableDataItem2 = strTableDataItem2 + " " + strMasks;

                        strButtonDrillText = "View the Records";

                        tablerow3.setVisibility(View.GONE);
                        tablerow4.setVisibility(View.VISIBLE);
                        tablerow5.setVisibility(View.VISIBLE);

                    }
                } while (curSQL.moveToNext());

                Log.d(TAG, "        iArrayDataPoints =          " + iArrayDataPoints);

            } // if moveToFirst

            curSQL.close();                        // must remember to close the Cursor

            Log.d(TAG, " ");

        } // if ! = null

        curSQL.close();                        // must remember to close the Cursor

    }

    /**
     * Reruns the stored month-in-the-year query and scans for the row whose three-letter month
     * name equals the tapped key. That row fills the average with emoji, the month number with its
     * full name, and the first and last dates pooled into that month.
     */
    private void tappedChartDataPoint_By4MonthInTheYear (Entry e, Highlight h, int ixValue) {

        Log.d(TAG, "tappedChartDataPoint_By4MonthInTheYear ... ixValue: " + ixValue);
        strSQLKeyForWhereClause = strArrayListKeysForSQLDLookup.get(ixValue);
        Log.d(TAG, "tappedChartDataPoint_By4MonthInTheYear ... strThisKey: " + strSQLKeyForWhereClause);


        // rerun the chart query and pick out the tapped row
        String strDetailSQL = strSQLByMonthInTheYear; 

        Cursor curSQL = GlobalVariables.db.rawQuery( strDetailSQL, null );
        if(curSQL!=null) {

            if (curSQL.moveToFirst()) {
                do {

                    // This field is assigned on every row scanned, so after the loop it holds the
                    // last row's month number; tappedDrillDown_By4MonthInTheYear derives the
                    // number again from the name key and does not rely on this value.
                    strMonthNoForDrillDown       = curSQL.getString(curSQL.getColumnIndex("MonthNo"));
                    String strMonthNameL3   = curSQL.getString(curSQL.getColumnIndex("MonthNameL3"));
                    float  fxAvgMood             = curSQL.getFloat(curSQL.getColumnIndex("AvgMood"));

                    // the query uses summary values, but in this case we need to look up one record and format the results only for that when it is tapped
                    if (strMonthNameL3.equalsIgnoreCase(strSQLKeyForWhereClause)) {
                        
                        String strNoOfDaysInSample      = curSQL.getString(curSQL.getColumnIndex("NoOfDaysInSample"));
                        String strMinDate               = curSQL.getString(curSQL.getColumnIndex("MinDate"));
                        String strMaxDate               = curSQL.getString(curSQL.getColumnIndex("MaxDate"));

                        Log.d(TAG, "tappedChartDataPoint_By4MonthInTheYear ... (strThisKey):  " + strSQLKeyForWhereClause);
                        Log.d(TAG, "tappedChartDataPoint_By4MonthInTheYear ... strRecCount:   " + strNoOfDaysInSample);
                        Log.d(TAG, "tappedChartDataPoint_By4MonthInTheYear ... strMonthNoForDrillDown: " + strMonthNoForDrillDown);
                        Log.d(TAG, "tappedChartDataPoint_By4MonthInTheYear ... strMonthNameL3:         " + strMonthNameL3);

                        String strMonthX = "";
                        if (strMonthNameL3.equalsIgnoreCase("Jan")) {
                            strMonthX = "January";
                        }
                        if (strMonthNameL3.equalsIgnoreCase("Feb")) {
                            strMonthX = "February";
                        }
                        if (strMonthNameL3.equalsIgnoreCase("Mar")) {
                            strMonthX = "March";
                        }
                        if (strMonthNameL3.equalsIgnoreCase("Apr")) {
                            strMonthX = "April";
                        }
                        if (strMonthNameL3.equalsIgnoreCase("May")) {
                            strMonthX = "May";
                        }
                        if (strMonthNameL3.equalsIgnoreCase("Jun")) {
                            strMonthX = "June";
                        }
                        if (strMonthNameL3.equalsIgnoreCase("Jul")) {
                            strMonthX = "July";
                        }
                        if (strMonthNameL3.equalsIgnoreCase("Aug")) {
                            strMonthX = "August";
                        }
                        if (strMonthNameL3.equalsIgnoreCase("Sep")) {
                            strMonthX = "September";
                        }
                        if (strMonthNameL3.equalsIgnoreCase("Oct")) {
                            strMonthX = "October";
                        }
                        if (strMonthNameL3.equalsIgnoreCase("Nov")) {
                            strMonthX = "November";
                        }
                        if (strMonthNameL3.equalsIgnoreCase("Dec")) {
                            strMonthX = "December";
                        }

                        String strTempX = String.valueOf(fxAvgMood);
                        if (strTempX.length() > 3) {
                            strTempX =  strTempX.substring(0,4) ;  // truncate to 2 dp
                        }

                        strTableLabel0 = "By Month in the Year:";

                        strTableLabel1 = "Average mood: ";
                        strTableDataItem1 = strTempX + " / 5  "+ getMoodFaceEmoji1To5(strTempX);

                        strTableLabel2 = "For the month: ";
                        // Written while the cursor is on the matching row, so the number belongs
                        // to that month: the key "Mar" gives "03, (March)".
                        strTableDataItem2 = "" + strMonthNoForDrillDown+ ", (" + strMonthX + ")";

                        strTableLabel4 = "First date: ";
                        strTableDataItem4 = "" + strMinDate.substring(0,11) ;

                        strTableLabel5 = "Last date: ";
                        strTableDataItem5 = "" + strMaxDate.substring(0,11) ;

                        strButtonDrillText = "View the Records";

                        tablerow3.setVisibility(View.GONE);
                        tablerow4.setVisibility(View.VISIBLE);
                        tablerow5.setVisibility(View.VISIBLE);

                    }
                } while (curSQL.moveToNext());

                Log.d(TAG, "        iArrayDataPoints =          " + iArrayDataPoints);

            } // if moveToFirst

            curSQL.close();                        // must remember to close the Cursor

            Log.d(TAG, " ");

        } // if ! = null

        curSQL.close();                        // must remember to close the Cursor

    }


    /**
     * Opens the record list for the tapped day. Setting both date filters to the same date_begin
     * key asks the list for that day alone, under the "single_day_all_entries_039" display mode.
     */
    private void tappedDrillDown_1AvgMoodPerDay() {
        // Drill  to one day of moods
        // strSQLKeyForWhereClause ... updated to reflect the clicked on chart element

        GlobalVariables.gvCcstrDateFilterFrom     = strSQLKeyForWhereClause;
        // Both filter fields are static fields of GlobalVariables, so they keep these values after
        // this activity is left.
        GlobalVariables.gvCcstrDateFilterTo       = strSQLKeyForWhereClause;

        // The record list takes its date range from GlobalVariables rather than from Intent
        // extras; only the display mode travels in the Bundle.
        Intent intentDrillDownAction = new Intent(getBaseContext(), LvmMultipurposeListView.class);

        Bundle b = new Bundle();                                    // construct a Bundle
        b.putString("activity to display", "single_day_all_entries_039"); // tells the next activity what to display
        intentDrillDownAction.putExtras(b);                         //Put your data in Bundle

        startActivity(intentDrillDownAction);

    } // tappedDrillDown_1AvgMoodPerDay

    /**
     * Uses the DateWeekFrom key as both ends of the date filter, with the same single-day display
     * mode as the per-day drill-down.
     */
    private void tappedDrillDown_2AvgMoodPerWeek() {
        // Drill  to one day of moods
        // strSQLKeyForWhereClause ... updated to reflect the clicked on chart element

        GlobalVariables.gvCcstrDateFilterFrom     = strSQLKeyForWhereClause;
        GlobalVariables.gvCcstrDateFilterTo       = strSQLKeyForWhereClause;

        Intent intentDrillDownAction = new Intent(getBaseContext(), LvmMultipurposeListView.class);

        Bundle b = new Bundle();                                    // construct a Bundle
        b.putString("activity to display", "single_day_all_entries_039"); // tells the next activity what to display
        intentDrillDownAction.putExtras(b);                         //Put your data in Bundle

        startActivity(intentDrillDownAction);

    } // tappedDrillDown_2AvgMoodPerWeek

    /**
     * Uses the DateMonthFrom key as both ends of the date filter, with the same single-day display
     * mode.
     */
    private void tappedDrillDown_3AvgMoodPerMonth() {
        // Drill  to one day of moods
        // strSQLKeyForWhereClause ... updated to reflect the clicked on chart element

        GlobalVariables.gvCcstrDateFilterFrom     = strSQLKeyForWhereClause;
        GlobalVariables.gvCcstrDateFilterTo       = strSQLKeyForWhereClause;

        Intent intentDrillDownAction = new Intent(getBaseContext(), LvmMultipurposeListView.class);

        Bundle b = new Bundle();                                    // construct a Bundle
        b.putString("activity to display", "single_day_all_entries_039"); // tells the next activity what to display
        intentDrillDownAction.putExtras(b);                         //Put your data in Bundle

        startActivity(intentDrillDownAction);

    } // tappedDrillDown_3AvgMoodPerMonth

    /**
     * The key here is the normalised quarter start, such as "2024-04-01", written by
     * tappedChartDataPoint_4AvgMoodPerQuarter, and it is used as both ends of the date filter.
     */
    private void tappedDrillDown_4AvgMoodPerQuarter() {
        // Drill  to one day of moods
        // strSQLKeyForWhereClause ... updated to reflect the clicked on chart element

        GlobalVariables.gvCcstrDateFilterFrom     = strSQLKeyForWhereClause;
        GlobalVariables.gvCcstrDateFilterTo       = strSQLKeyForWhereClause;

        Intent intentDrillDownAction = new Intent(getBaseContext(), LvmMultipurposeListView.class);

        Bundle b = new Bundle();                                    // construct a Bundle
        b.putString("activity to display", "single_day_all_entries_039"); // tells the next activity what to display
        intentDrillDownAction.putExtras(b);                         //Put your data in Bundle

        startActivity(intentDrillDownAction);

    } // tappedDrillDown_4AvgMoodPerQuarter

    /**
     * Uses the DateYearFrom key as both ends of the date filter, with the same single-day display
     * mode.
     */
    private void tappedDrillDown_5AvgMoodPerYear() {
        // Drill  to one day of moods
        // strSQLKeyForWhereClause ... updated to reflect the clicked on chart element

        GlobalVariables.gvCcstrDateFilterFrom     = strSQLKeyForWhereClause;
        GlobalVariables.gvCcstrDateFilterTo       = strSQLKeyForWhereClause;

        Intent intentDrillDownAction = new Intent(getBaseContext(), LvmMultipurposeListView.class);

        Bundle b = new Bundle();                                    // construct a Bundle
        b.putString("activity to display", "single_day_all_entries_039"); // tells the next activity what to display
        intentDrillDownAction.putExtras(b);                         //Put your data in Bundle

        startActivity(intentDrillDownAction);

    } // tappedDrillDown_5AvgMoodPerYear

    /**
     * Opens the "generic_040" list in its past/present/future mode for the tapped group, starting
     * from strDateXDaysAgo, the same date that filtered the chart.
     */
    private void tappedDrillDown_ByPastPresentFuture() {
        // strSQLKeyForWhereClause ... updated to reflect the clicked on chart element

        GlobalVariables.gvCcstrDateFilterFrom     = strDateXDaysAgo;
        // The chosen group is stored globally and also sent in the Bundle under "which one past or
        // present or future", together with the start date.
        GlobalVariables.gvstr040PastPresentOrFuture = strSQLKeyForWhereClause;

        Intent intentDrillDownAction = new Intent(getBaseContext(), LvmMultipurposeListView.class);

        Bundle b = new Bundle();                                    // construct a Bundle
        b.putString("activity to display", "generic_040");
        b.putString("sub-activity to display", "past present future");
        b.putString("which one past or present or future", strSQLKeyForWhereClause);
        b.putString("strDateFromYYYYMMDD", strDateXDaysAgo);
        intentDrillDownAction.putExtras(b);                         //Put your data in Bundle

        Log.d(TAG, "tappedDrillDown_ByPastPresentFuture which one past or present or future: " + strSQLKeyForWhereClause );
        Log.d(TAG, "tappedDrillDown_ByPastPresentFuture strDateFromYYYYMMDD:                 " + strDateXDaysAgo );

        startActivity(intentDrillDownAction);

    } // tappedDrillDown_ByPastPresentFuture

    /**
     * Opens the "generic_040" list for the tapped hour, such as "14", from strDateXDaysAgo onward;
     * the hour goes both into GlobalVariables and into the Bundle under "which hour".
     */
    private void tappedDrillDown_By1HourOfTheDay() {
        // strSQLKeyForWhereClause ... updated to reflect the clicked on chart element

        GlobalVariables.gvCcstrDateFilterFrom     = strDateXDaysAgo;
        GlobalVariables.gvstr040HourOfTheDay = strSQLKeyForWhereClause;

        Intent intentDrillDownAction = new Intent(getBaseContext(), LvmMultipurposeListView.class);

        Bundle b = new Bundle();                                    // construct a Bundle
        b.putString("activity to display", "generic_040");
        b.putString("sub-activity to display", "by hour of the day");
        b.putString("which hour", strSQLKeyForWhereClause);
        b.putString("strDateFromYYYYMMDD", strDateXDaysAgo);
        intentDrillDownAction.putExtras(b);                         //Put your data in Bundle

        Log.d(TAG, "tappedDrillDown_By1HourOfTheDay which hour: strSQLKeyForWhereClause: " + strSQLKeyForWhereClause );
        Log.d(TAG, "tappedDrillDown_By1HourOfTheDay strDateFromYYYYMMDD:                 " + strDateXDaysAgo );

        startActivity(intentDrillDownAction);

    } // tappedDrillDown_By1HourOfTheDay

    /**
     * Opens the "generic_040" list for the tapped weekday; the key is the three-letter name such
     * as "Tue", stored globally and sent as "which day" with the start date.
     */
    private void tappedDrillDown_By2DayOfTheWeek() {

        // strSQLKeyForWhereClause ... updated to reflect the clicked on chart element

        GlobalVariables.gvCcstrDateFilterFrom     = strDateXDaysAgo;
        GlobalVariables.gvstr040DayOfTheWeekDDD = strSQLKeyForWhereClause;

        Intent intentDrillDownAction = new Intent(getBaseContext(), LvmMultipurposeListView.class);

        Bundle b = new Bundle();                                    // construct a Bundle
        b.putString("activity to display", "generic_040");
        b.putString("sub-activity to display", "by day of the week");
        b.putString("which day", strSQLKeyForWhereClause);
        b.putString("strDateFromYYYYMMDD", strDateXDaysAgo);
        intentDrillDownAction.putExtras(b);                         //Put your data in Bundle

        Log.d(TAG, " ");
        Log.d(TAG, "tappedDrillDown_By2DayOfTheWeek which day: strSQLKeyForWhereClause: " + strSQLKeyForWhereClause );
        Log.d(TAG, "tappedDrillDown_By2DayOfTheWeek strDateFromYYYYMMDD:                 " + strDateXDaysAgo );
        Log.d(TAG, " ");

        startActivity(intentDrillDownAction);

    } // tappedDrillDown_By2DayOfTheWeek

    /**
     * Opens the "generic_040" list for the tapped week number, such as "05", stored globally and
     * sent as "which week" with the start date.
     */
    private void tappedDrillDown_By3WeekInTheYear() {

        // strSQLKeyForWhereClause ... updated to reflect the clicked on chart element

        GlobalVariables.gvCcstrDateFilterFrom     = strDateXDaysAgo;
        GlobalVariables.gvstr040WeekInTheYearNN = strSQLKeyForWhereClause;

        Intent intentDrillDownAction = new Intent(getBaseContext(), LvmMultipurposeListView.class);

        Bundle b = new Bundle();                                    // construct a Bundle
        b.putString("activity to display", "generic_040");
        b.putString("sub-activity to display", "by week in the year");
        b.putString("which week", strSQLKeyForWhereClause);
        b.putString("strDateFromYYYYMMDD", strDateXDaysAgo);

        // week number and the month(s) it falls in, as shown in the detail table
        b.putString("Week No And Falls In Month Mmm To Mmm", strTableDataItem2);
        // The extras also carry data item 2, the week number with its month label as shown in the
        // table, so the tap that filled it must come before this click.
        intentDrillDownAction.putExtras(b);                         //Put your data in Bundle

        Log.d(TAG, " ");
        Log.d(TAG, "tappedDrillDown_By3WeekInTheYear which week: strSQLKeyForWhereClause: " + strSQLKeyForWhereClause );
        Log.d(TAG, "tappedDrillDown_By3WeekInTheYear strDateFromYYYYMMDD:                 " + strDateXDaysAgo );
        Log.d(TAG, " ");

        startActivity(intentDrillDownAction);

    } // tappedDrillDown_By3WeekInTheYear

    /**
     * Opens the "generic_040" list for the tapped calendar month. The three-letter name key is
     * converted into a two-digit month number, which then replaces the key and the global month
     * filter before being sent as "which month".
     */
    private void tappedDrillDown_By4MonthInTheYear() {

        Log.d(TAG, "tappedDrillDown_By4MonthInTheYear which month 1: strSQLKeyForWhereClause: " + strSQLKeyForWhereClause );
        Log.d(TAG, "tappedDrillDown_By4MonthInTheYear which month 1: strMonthNoForDrillDown: " + strMonthNoForDrillDown );

        // Starts at "01" so a key that is none of the twelve names still yields a month; the
        // checks below give "03" for "Mar" and "12" for "Dec".
        strMonthNoForDrillDown = "01";
        if (strSQLKeyForWhereClause.equalsIgnoreCase("Jan")) {
            strMonthNoForDrillDown = "01";
        }
        if (strSQLKeyForWhereClause.equalsIgnoreCase("Feb")) {
            strMonthNoForDrillDown = "02";
        }
        if (strSQLKeyForWhereClause.equalsIgnoreCase("Mar")) {
            strMonthNoForDrillDown = "03";
        }
        if (strSQLKeyForWhereClause.equalsIgnoreCase("Apr")) {
            strMonthNoForDrillDown = "04";
        }
        if (strSQLKeyForWhereClause.equalsIgnoreCase("May")) {
            strMonthNoForDrillDown = "05";
        }
        if (strSQLKeyForWhereClause.equalsIgnoreCase("Jun")) {
            strMonthNoForDrillDown = "06";
        }
        if (strSQLKeyForWhereClause.equalsIgnoreCase("Jul")) {
            strMonthNoForDrillDown = "07";
        }
        if (strSQLKeyForWhereClause.equalsIgnoreCase("Aug")) {
            strMonthNoForDrillDown = "08";
        }
        if (strSQLKeyForWhereClause.equalsIgnoreCase("Sep")) {
            strMonthNoForDrillDown = "09";
        }
        if (strSQLKeyForWhereClause.equalsIgnoreCase("Oct")) {
            strMonthNoForDrillDown = "10";
        }
        if (strSQLKeyForWhereClause.equalsIgnoreCase("Nov")) {
            strMonthNoForDrillDown = "11";
        }
        if (strSQLKeyForWhereClause.equalsIgnoreCase("Dec")) {
            strMonthNoForDrillDown = "12";
        }

        // strSQLKeyForWhereClause ... updated to reflect the clicked on chart element
        String strDateXDaysAgoToDisplay = strDateXDaysAgo;    // start date of the analysed period
        Log.d(TAG, "tappedDrillDown_By4MonthInTheYear strMonthNoForDrillDown:" + strMonthNoForDrillDown );

        Log.d(TAG, "tappedDrillDown_By4MonthInTheYear which month 2: strSQLKeyForWhereClause: " + strSQLKeyForWhereClause );
        // The start date comes from strDateXDaysAgo, the same value the other By drill-downs use.
        GlobalVariables.gvCcstrDateFilterFrom     = strDateXDaysAgoToDisplay;
        GlobalVariables.gvstr040MonthInTheYearNN = strSQLKeyForWhereClause;
        
        Log.d(TAG, "tappedDrillDown_By4MonthInTheYear gvCcstrDateFilterFrom:    " + GlobalVariables.gvCcstrDateFilterFrom    );
        Log.d(TAG, "tappedDrillDown_By4MonthInTheYear gvstr040MonthInTheYearNN: " + GlobalVariables.gvstr040MonthInTheYearNN);

                    Log.d(TAG, "tappedDrillDown_By4MonthInTheYear strMonthNoForDrillDown:" + strMonthNoForDrillDown );

                    Log.d(TAG, "tappedDrillDown_By4MonthInTheYear which month 2.5: strSQLKeyForWhereClause: " + strSQLKeyForWhereClause );

        // From here on the key holds the month number instead of the name, and the global month
        // filter written just above with the name is replaced by the number: "Mar" becomes "03".
        strSQLKeyForWhereClause = strMonthNoForDrillDown;
        GlobalVariables.gvstr040MonthInTheYearNN = strMonthNoForDrillDown;

                    Log.d(TAG, "tappedDrillDown_By4MonthInTheYear which month 3: strSQLKeyForWhereClause: " + strSQLKeyForWhereClause );
                    Log.d(TAG, "tappedDrillDown_By4MonthInTheYear gvstr040MonthInTheYearNN: " + GlobalVariables.gvstr040MonthInTheYearNN);


        Intent intentDrillDownAction = new Intent(getBaseContext(), LvmMultipurposeListView.class);

        Bundle b = new Bundle();                                    // construct a Bundle
        b.putString("activity to display", "generic_040");
        b.putString("sub-activity to display", "by month in the year");
        // The Bundle gets the two-digit number, matching the global filter set just above.
        b.putString("which month", strMonthNoForDrillDown);
        b.putString("strDateFromYYYYMMDD", strDateXDaysAgoToDisplay);
        intentDrillDownAction.putExtras(b);                         //Put your data in Bundle

        Log.d(TAG, " ");
        Log.d(TAG, "tappedDrillDown_By4MonthInTheYear which month 4: strSQLKeyForWhereClause: " + strSQLKeyForWhereClause );
        Log.d(TAG, "tappedDrillDown_By4MonthInTheYear strDateFromYYYYMMDD:                  " + strDateXDaysAgoToDisplay );
        Log.d(TAG, " ");

        startActivity(intentDrillDownAction);

    } // tappedDrillDown_By4MonthInTheYear

}
