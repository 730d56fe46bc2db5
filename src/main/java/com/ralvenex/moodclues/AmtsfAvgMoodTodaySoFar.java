/*
 * Shows how today's mood is spread over time. It copies today's mood-category rows from
 * vwListsDetail_HistoryNoFilters into scratch tables, gives each record the minutes until the next
 * record starts (or until now for the latest one), and weights its mood value by those minutes.
 * onCreate and the Refresh button run the same two steps in the same order: first the SQL rebuild,
 * then fillInTheScreenWithData, which reads the rebuilt MoodB2Today table. All shared state lives
 * in GlobalVariables.db. MoodB1Today and MoodB2Today are dropped and recreated on every run, while
 * MoodB2TodaySummary1Overall is kept and gains one snapshot row each time the screen is filled.
 * The screen shows the time-weighted average, the minutes, hours and record count, and per-level
 * figures for moods 1 to 5, with the latest start time in bold.
 */
package com.ralvenex.moodclues;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;

/**
 * Besides view references and the history filter string, the activity holds no data of its own;
 * every computed figure is read back from database tables.
 */
public class AmtsfAvgMoodTodaySoFar extends AppCompatActivity {

    //Declare Variables
    private TextView amtsfAvgOverallMoodToday;
    private TextView amtsfMinutesAnalyzedToday;
    private TextView amtsfHoursAnalyzedToday;
    private TextView amtsfAsAtHhMmampm;
    private TextView amtsfRecordsAnalyzedToday;
    private TextView amtsfHintTimeInBoldText;

    /**
     * Pct, Recs, First, Latest and Mins are five groups of one view per mood level, where the
     * trailing digit is the level; a group's view is written only when its level has rows today.
     */
    private TextView Pct1;
    private TextView Pct2;
    private TextView Pct3;
    private TextView Pct4;
    private TextView Pct5;

    private TextView Recs1;
    private TextView Recs2;
    private TextView Recs3;
    private TextView Recs4;
    private TextView Recs5;

    private TextView First1;
    private TextView First2;
    private TextView First3;
    private TextView First4;
    private TextView First5;

    private TextView Latest1;
    private TextView Latest2;
    private TextView Latest3;
    private TextView Latest4;
    private TextView Latest5;

    private TextView Mins1;
    private TextView Mins2;
    private TextView Mins3;
    private TextView Mins4;
    private TextView Mins5;

    private Button vbamtsfRefresh;

    /**
     * Sent as the "filter" extra to CcHistory; nothing in this class gives it a value except the
     * reset to an empty string after a launch, so it is null until the first launch.
     */
    private String strFilterPassToHistoryShow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.amtsf_avg_mood_today_so_far);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor((R.color.LimeGreen)));
        setSupportActionBar(toolbar);

        // Views must be bound first because fillInTheScreenWithData writes to them.
        assignViewsAndSetListeners();

        // Must run before the screen is filled, since fillInTheScreenWithData reads only the
        // MoodB2Today rows built here.
        runSQLToCalculateTodaysAverageMoodInTablesMoodB1TodayAndMoodB2Today();

        fillInTheScreenWithData();

    }//Method

    /**
     * Rebuilds the two scratch tables from scratch, so each call reflects the records and clock at
     * that moment.
     */
    private void runSQLToCalculateTodaysAverageMoodInTablesMoodB1TodayAndMoodB2Today()
    {
        // CREATE TABLE ... AS fails if the table already exists, so both tables are dropped before
        // being recreated.
        GlobalVariables.db.execSQL("DROP TABLE IF EXISTS MoodB1Today;");
        GlobalVariables.db.execSQL("DROP TABLE IF EXISTS MoodB2Today;");
        // Keeps only rows whose category contains "Mood" and whose begin date (its first 10
        // characters) equals today's local date, and stamps each row with the same current local
        // time as NowHere, which later serves as "now".
        GlobalVariables.db.execSQL("Create   table MoodB1Today as                                                      \nselect   datetime('now','localtime') as NowHere,                                   \n         t1.*                                                                      \nfrom     vwListsDetail_HistoryNoFilters as t1                                      \nwhere    t1.tracking_category               like '%Mood%'                          \nand      substr(t1.date_time_begin,1,10)    = substr(datetime('now','localtime'),1,10)\norder by t1.date_time_begin;                                                           ");

        // The self-join pairs each record with every record that begins later; grouping by the
        // earlier record's _id and taking min(DTE) yields the start of the next record. The latest
        // record has no later partner and gets no row here, so the insert that follows adds it
        // with MinDTE set to NowHere, making its span run until now. The zero columns are
        // placeholders filled by the updates below.
        GlobalVariables.db.execSQL("Create   table MoodB2Today  as           \nselect   _id, \n         DTB, \n         cast(min(DTE) as text)       as MinDTE,\n         cast(max(NowHere) as text)   as MaxNowHere,\n         max(number_int_01)           as number_int_01,\n         cast(0 as int)               as MinsThisRow,\n         cast(0 as int)               as MinsToday,\n         cast(0 as real)              as FractionOfToday,\n         cast(0 as int)               as MoodByMins   \nfrom \n    (select    m1._id             as _id, \n               m2._id             as _id2, \n               m2._id - m1._id    as IDDiff,\n               m1.date_time_begin as DTB,\n               m2.date_time_begin as DTE,\n               m1.NowHere,\n               m1.number_int_01          \n    from       MoodB1Today m1\n    cross join MoodB1Today m2\n    where      m2.date_time_begin > m1.date_time_begin\n    order by   m1.date_time_begin,\n               m2.date_time_begin)  \ngroup by _id;");


        /*Getting last row, the most recent/later date, in table MoodB1Today.*/
        GlobalVariables.db.execSQL("insert into MoodB2Today\nselect      _id, \n            date_time_begin          as DTB,\n            NowHere                  as MinDTE,\n            NowHere                  as MaxNowHere,\n            number_int_01,\n            0,\n            0,\n            0,\n            0\nfrom        MoodB1Today \norder by    date_time_begin          desc \nLIMIT       1;");


        /*Calculates number of minutes from the first record today until now.*/ /*Value stored in MinsToday field in database.*/

        GlobalVariables.db.execSQL("UPDATE\n  [MoodB2Today]\nSET\n  [MinsToday] = (SELECT CAST (ROUND (((STRFTIME ('%s', [MaxNowHere]) - STRFTIME ('%s', [DTB])) + .5) / 60) AS [float]) AS [mins_day_So_far]\nFROM   [MoodB2Today]\nORDER  BY [DTB]\nlimit 1);");
        // Adding .5 seconds before rounding to minutes rounds half a minute upward. Example:
        // records at 08:00 (mood 4) and 09:00 (mood 2) with now at 10:30 give MinsToday 150 on
        // every row, MinsThisRow 60 for the first and 90 for the latest, whose MinDTE is now.
        GlobalVariables.db.execSQL("update MoodB2Today set MinsThisRow = cast( round(((strftime('%s', [MinDTE]) - strftime('%s', [DTB])) + .5) / 60) as float);"); //change updates the value in the field MinsThisRow.
        // With the example, 60/150 gives 0.4 and 90/150 gives 0.6. When MinsToday is 0, SQLite
        // returns NULL for the division, and the display code then treats the blank fraction as 0.
        GlobalVariables.db.execSQL("update MoodB2Today set FractionOfToday = round(cast(MinsThisRow as real) / cast(MinsToday as real), 2);");
        // Mood weighted by duration: 4*60 = 240 and 2*90 = 180 in the example; their sum over
        // MinsToday later gives the average.
        GlobalVariables.db.execSQL("update MoodB2Today set MoodByMins = number_int_01 * MinsThisRow;");

    }//Method

    /**
     * Binds every view the screen writes to and hooks up the Refresh button.
     */
    private void assignViewsAndSetListeners()
    {
        vbamtsfRefresh = findViewById(R.id.vbamtsfRefresh);
        // Refresh repeats the onCreate steps in the same order, so the tables reflect the current
        // time, and every tap appends another snapshot row to MoodB2TodaySummary1Overall.
        vbamtsfRefresh.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                runSQLToCalculateTodaysAverageMoodInTablesMoodB1TodayAndMoodB2Today();
                fillInTheScreenWithData();
            }
        });

            Pct1 = findViewById(R.id.amtsfPct1);
            Pct2 = findViewById(R.id.amtsfPct2);
            Pct3 = findViewById(R.id.amtsfPct3);
            Pct4 = findViewById(R.id.amtsfPct4);
            Pct5 = findViewById(R.id.amtsfPct5);

            Recs1  = findViewById(R.id.amtsfRecs1);
            Recs2  = findViewById(R.id.amtsfRecs2);
            Recs3  = findViewById(R.id.amtsfRecs3);
            Recs4  = findViewById(R.id.amtsfRecs4);
            Recs5  = findViewById(R.id.amtsfRecs5);

            First1 = findViewById(R.id.amtsfFirst1);
            First2 = findViewById(R.id.amtsfFirst2);
            First3 = findViewById(R.id.amtsfFirst3);
            First4 = findViewById(R.id.amtsfFirst4);
            First5 = findViewById(R.id.amtsfFirst5);

            Latest1 = findViewById(R.id.amtsfLatest1);
            Latest2 = findViewById(R.id.amtsfLatest2);
            Latest3 = findViewById(R.id.amtsfLatest3);
            Latest4 = findViewById(R.id.amtsfLatest4);
            Latest5 = findViewById(R.id.amtsfLatest5);

            Mins1 = findViewById(R.id.amtsfMins1);
            Mins2 = findViewById(R.id.amtsfMins2);
            Mins3 = findViewById(R.id.amtsfMins3);
            Mins4 = findViewById(R.id.amtsfMins4);
            Mins5 = findViewById(R.id.amtsfMins5);

        //  mood summary view:

            amtsfAvgOverallMoodToday  = findViewById(R.id.amtsfAvgOverallMoodToday);
            amtsfMinutesAnalyzedToday = findViewById(R.id.amtsfMinutesAnalyzedToday);
            amtsfHoursAnalyzedToday   = findViewById(R.id.amtsfHoursAnalyzedToday);
            amtsfAsAtHhMmampm         = findViewById(R.id.amtsfAsAtHhMmampm);
            amtsfRecordsAnalyzedToday = findViewById(R.id.amtsfRecordsAnalyzedToday);
            amtsfHintTimeInBoldText   = findViewById(R.id.amtsfHintTimeInBoldText);

    }//Method

    /**
     * Writes the header time, records a summary snapshot, then fills the overall and per-level
     * views from MoodB2Today.
     */
    private void fillInTheScreenWithData()
    {
        LocalDate date_now       = LocalDate.now();
        String strFormat0        = "EEEE MMMM d, yyyy";
        DateTimeFormatter format = DateTimeFormatter.ofPattern( strFormat0, Locale.getDefault());

        Date           d1        = new Date();
        String         strFormat = "h:mma";
        SimpleDateFormat sdf     = new SimpleDateFormat(strFormat, Locale.getDefault());

        // The header reads as the full weekday, month name, day and year, then " at " and the
        // clock time in h:mma form, both in the default locale.
        amtsfAsAtHhMmampm.setText(date_now.format(format) + " at " + sdf.format(d1));

        // A row in sqlite_master for this name means the snapshot table already exists, so the
        // code picks INSERT instead of CREATE.
        Cursor cVCountTblTempTimerByHours1OverallTypeCursor2 = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'table' and name = 'MoodB2TodaySummary1Overall';",null);

        int vCursorCountTbrh = cVCountTblTempTimerByHours1OverallTypeCursor2.getCount();
        cVCountTblTempTimerByHours1OverallTypeCursor2.close();

        if (vCursorCountTbrh > 0) //Table already exists.
        {
            // Appends one snapshot of the current totals; TimestampKey is the NowHere of this run,
            // so the rows form a timeline across refreshes.
            GlobalVariables.db.execSQL("INSERT INTO MoodB2TodaySummary1Overall select sum(MoodByMins)                        as SumMoodByMins, \n       Max(MinsToday)                         as TotalMinsTodaySoFar, \n       round(cast(sum(MoodByMins) as Real) \n           / cast(Max(MinsToday)  as Real),2) as MoodAverageToday,\n       count(1) as RecCountTodaySoFar,   \n       Max(MaxNowHere)                        as TimestampKey,\n       Min(_id)                               as MinId,\n       Max(_id)                               as MaxId,\n       0                                      as _id \nfrom   MoodB2Today; ");
        }
        else
        { //Table does not yet exist.
            // Creating the table from the same SELECT gives the first snapshot the same column
            // layout that later INSERTs rely on.
            GlobalVariables.db.execSQL("CREATE TABLE MoodB2TodaySummary1Overall AS select sum(MoodByMins)                        as SumMoodByMins, \n       Max(MinsToday)                         as TotalMinsTodaySoFar, \n       round(cast(sum(MoodByMins) as Real) \n           / cast(Max(MinsToday)  as Real),2) as MoodAverageToday,\n       count(1) as RecCountTodaySoFar,   \n       Max(MaxNowHere)                        as TimestampKey,\n       Min(_id)                               as MinId,\n       Max(_id)                               as MaxId,\n       0                                      as _id \nfrom   MoodB2Today;");
        }

        //  overall summary for today:

        Cursor cMoodSummary = GlobalVariables.db.rawQuery("select sum(MoodByMins)                        as SumMoodByMins, \n       Max(MinsToday)                         as TotalMinsTodaySoFar, \n       round(cast(sum(MoodByMins) as Real) \n           / cast(Max(MinsToday)  as Real),2) as MoodAverageToday,\n       count(1) as RecCountTodaySoFar,   \n       Max(MaxNowHere)                        as TimestampKey,\n       Min(_id)                               as MinId,\n       Max(_id)                               as MaxId,\n       0                                      as _id \nfrom   MoodB2Today;", null);

        // An aggregate query without GROUP BY always returns one row, even when MoodB2Today is
        // empty; in that case the sums and maxima come back NULL, hence the blank checks below.
        if (cMoodSummary.getCount() > 0)
        {
            cMoodSummary.moveToFirst();
            String strMoodAvg                = cMoodSummary.getString(2);
            String strTotalMinutesTodaySoFar = cMoodSummary.getString(1);
            String strRecCountTodaySoFar     = cMoodSummary.getString(3);

            // When there are no records, the total is blank, and "0" lets parseInt and the hours
            // calculation go through.
            if (isNullOrBlank(strTotalMinutesTodaySoFar)) //No mood records yet today.
            { strTotalMinutesTodaySoFar = "0"; }

            // Hours to one decimal, rounding half up: 150 minutes gives 2.5 and 100 minutes gives
            // 1.7.
            BigDecimal bdHours = BigDecimal.valueOf(Integer.parseInt(strTotalMinutesTodaySoFar)).divide(BigDecimal.valueOf(60L), 1, RoundingMode.HALF_UP);

            Log.d("mood_clues_w", "tappedButtonCalculateTodaysAverageMood: strMoodAvg:                " + strMoodAvg);
            Log.d("mood_clues_w", "tappedButtonCalculateTodaysAverageMood: strTotalMinutesTodaySoFar: " + strTotalMinutesTodaySoFar);
            Log.d("mood_clues_w", "tappedButtonCalculateTodaysAverageMood: bdHours:                   " + bdHours);

            amtsfAvgOverallMoodToday.setTextColor(getColor(R.color.DeepSkyBlue));
            amtsfAvgOverallMoodToday.setTextSize(22.0F);
            amtsfAvgOverallMoodToday.setText(strMoodAvg);
            amtsfMinutesAnalyzedToday.setText("Minutes analyzed today:         " + strTotalMinutesTodaySoFar);
            amtsfHoursAnalyzedToday.setText("Hours analyzed today:             " + bdHours);
            amtsfRecordsAnalyzedToday.setText("Records analyzed today:         " + strRecCountTodaySoFar);
        }
        cMoodSummary.close();

        //  one row per mood level 1 to 5:

        Cursor cMoodByLevel = GlobalVariables.db.rawQuery("select number_int_01        as Mood1to5, \n       count(1)             as RecCount,\n       sum(MinsThisRow)     as MinutesRecordedForThisMood,\n       sum(FractionOfToday) as ApproxFractionOfTheDaySoFar,\n       min(DTB)             as FirstRecordedToday,\n       max(DTB)             as LastRecordedTodaySoFar,        \n       max(MinsToday)       as TotalMinutesTodaySoFar,\n       0                    as _id\nfrom   MoodB2Today \ngroup by number_int_01\norder by number_int_01;", null);

        // Each row is one mood value present today, in ascending order, with its minutes and
        // fraction summed over its records.
        int intMoodLevelCount = cMoodByLevel.getCount();

        if (intMoodLevelCount > 0)
        {
            cMoodByLevel.moveToFirst();

            String strMoodWithLatestTime = ""; //Mood level whose latest record is the most recent of today.
            String strLatestTimeSoFar    = "";

            // The loop walks exactly getCount rows, starting from moveToFirst and calling
            // moveToNext once at the end of each pass.
            for (int i = 1; i <= intMoodLevelCount; i++)
            {
                String strMood1to5 = cMoodByLevel.getString(0);

                String strFraction = cMoodByLevel.getString(3);
                if (isNullOrBlank(strFraction))
                { strFraction = "0"; }
                // The fraction becomes a whole percent, so 0.4 shows as 40%; because each row's
                // fraction was already rounded to two decimals, the five percentages need not add
                // up to 100.
                int intPct = Math.round(Float.parseFloat(strFraction) * 100.0F);

                String strRecCount = cMoodByLevel.getString(1);

                // Begin times must be stored exactly as year-month-day
                // hours:minutes:seconds.milliseconds; any other text makes LocalDateTime.parse
                // throw.
                DateTimeFormatter fmtDb   = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
                DateTimeFormatter fmtTime = DateTimeFormatter.ofPattern("h:mma");

                String strFirstTime          = cMoodByLevel.getString(4);
                String strFirstTimeFormatted = LocalDateTime.parse(strFirstTime, fmtDb).format(fmtTime);

                String strLatestTime = cMoodByLevel.getString(5);
                Log.d("mood_clues_w", "tappedButtonCalculateTodaysAverageMood: strLatestTime: " + strLatestTime);
                String strLatestTimeFormatted = LocalDateTime.parse(strLatestTime, fmtDb).format(fmtTime);

                String strMinutes = cMoodByLevel.getString(2);

                Log.d("mood_clues_w", "tappedButtonCalculateTodaysAverageMood: strMood1to5:               " + strMood1to5);

                // Level 1 sorts first when present, so it seeds the running latest time
                // unconditionally; the later levels replace it only with a later time.
                if (strMood1to5.equalsIgnoreCase("1"))
                {
                    Pct1.setText(String.valueOf(intPct) + "%");
                    Recs1.setText(strRecCount);
                    First1.setText(strFirstTimeFormatted);
                    Latest1.setText(strLatestTimeFormatted);
                    Mins1.setText(strMinutes);
                    strMoodWithLatestTime = "1";
                    strLatestTimeSoFar    = strLatestTime;
                }

                if (strMood1to5.equalsIgnoreCase("2"))
                {
                    Pct2.setText(String.valueOf(intPct) + "%");
                    Recs2.setText(strRecCount);
                    First2.setText(strFirstTimeFormatted);
                    Latest2.setText(strLatestTimeFormatted);
                    Mins2.setText(strMinutes);
                    // Plain string comparison orders these timestamps correctly because every
                    // field is fixed-width and runs from year down to milliseconds; an empty
                    // running value loses to any time.
                    if (strLatestTime.compareTo(strLatestTimeSoFar) > 0)
                    {
                        strLatestTimeSoFar    = strLatestTime;
                        strMoodWithLatestTime = "2";
                    }
                }

                if (strMood1to5.equalsIgnoreCase("3"))
                {
                    Pct3.setText(String.valueOf(intPct) + "%");
                    Recs3.setText(strRecCount);
                    First3.setText(strFirstTimeFormatted);
                    Latest3.setText(strLatestTimeFormatted);
                    Mins3.setText(strMinutes);
                    if (strLatestTime.compareTo(strLatestTimeSoFar) > 0)
                    {
                        strLatestTimeSoFar    = strLatestTime;
                        strMoodWithLatestTime = "3";
                    }
                }

                if (strMood1to5.equalsIgnoreCase("4"))
                {
                    Pct4.setText(String.valueOf(intPct) + "%");
                    Recs4.setText(strRecCount);
                    First4.setText(strFirstTimeFormatted);
                    Latest4.setText(strLatestTimeFormatted);
                    Mins4.setText(strMinutes);
                    if (strLatestTime.compareTo(strLatestTimeSoFar) > 0)
                    {
                        strLatestTimeSoFar    = strLatestTime;
                        strMoodWithLatestTime = "4";
                    }
                }

                if (strMood1to5.equalsIgnoreCase("5"))
                {
                    Pct5.setText(String.valueOf(intPct) + "%");
                    Recs5.setText(strRecCount);
                    First5.setText(strFirstTimeFormatted);
                    Latest5.setText(strLatestTimeFormatted);
                    Mins5.setText(strMinutes);
                    if (strLatestTime.compareTo(strLatestTimeSoFar) > 0)
                    {
                        strLatestTimeSoFar    = strLatestTime;
                        strMoodWithLatestTime = "5";
                    }
                }

                cMoodByLevel.moveToNext();
            }

            //  show the latest record's start time in bold:

            String strLatestTimeText = "";

            // Clearing every level first ensures that the bold left by a previous refresh does not
            // stay on an older time.
            Latest1.setTypeface(null, Typeface.NORMAL);
            Latest2.setTypeface(null, Typeface.NORMAL);
            Latest3.setTypeface(null, Typeface.NORMAL);
            Latest4.setTypeface(null, Typeface.NORMAL);
            Latest5.setTypeface(null, Typeface.NORMAL);
            if (strMoodWithLatestTime.equalsIgnoreCase("1"))
            {
                Latest1.setTypeface(null, Typeface.BOLD);
                strLatestTimeText = (String) Latest1.getText();
            }
            if (strMoodWithLatestTime.equalsIgnoreCase("2"))
            {
                Latest2.setTypeface(null, Typeface.BOLD);
                strLatestTimeText = (String) Latest2.getText();
            }
            if (strMoodWithLatestTime.equalsIgnoreCase("3"))
            {
                Latest3.setTypeface(null, Typeface.BOLD);
                strLatestTimeText = (String) Latest3.getText();
            }
            if (strMoodWithLatestTime.equalsIgnoreCase("4"))
            {
                Latest4.setTypeface(null, Typeface.BOLD);
                strLatestTimeText = (String) Latest4.getText();
            }
            if (strMoodWithLatestTime.equalsIgnoreCase("5"))
            {
                Latest5.setTypeface(null, Typeface.BOLD);
                strLatestTimeText = (String) Latest5.getText();
            }

            // When no level from 1 to 5 was present, the hint shows an empty time.
            amtsfHintTimeInBoldText.setText("Hint: The time shown in bold text above, " + strLatestTimeText
                    + ", is the start time of your latest mood record.");
        }
        cMoodByLevel.close();

        Cursor cMoodChangeHistory = GlobalVariables.db.rawQuery("-- \"MoodChangeHistoryQ\" ??\nselect    distinct \n          MoodAverageToday, \n          RecCountTodaySoFar,\n          MinID,\n          MaxId,\n          SUBSTR(TimestampKey, 1, 10) AS TSKDate,\n          0 as _id\n          from MoodB2TodaySummary1Overall\norder by  TimestampKey desc\nLIMIT     15;", null);

        int intHistoryCount = cMoodChangeHistory.getCount();

        if (intHistoryCount > 5)
        {
            cMoodChangeHistory.moveToFirst();
            for (int i = 1; i <= intHistoryCount; i++)
            {
                cMoodChangeHistory.getString(0);
                cMoodChangeHistory.moveToNext();
            }
        }
        cMoodChangeHistory.close();

    }//Method

    /**
     * Opens CcHistory, passing the current filter string under the key "filter", then clears the
     * filter so the next launch starts with an empty one.
     */
    public void tappedButtonHistoryShow(View view)
    {
        // getBaseContext serves as the Intent's context; the extras bundle carries the filter
        // string alone.
        Intent iHistoryShow = new Intent(getBaseContext(),CcHistory.class);
        Bundle bEachFilterGroupToShow = new Bundle();

        bEachFilterGroupToShow.putString("filter", strFilterPassToHistoryShow);
        iHistoryShow.putExtras(bEachFilterGroupToShow);

        startActivity(iHistoryShow);

        strFilterPassToHistoryShow = "";

    }//Method

    /**
     * True for null, an empty string, or a string that is empty after trim removes leading and
     * trailing spaces and control characters.
     */
    private static boolean isNullOrBlank(String param) {
        return (param == null || (param.trim().equals(""))); //This would find null or blank.
    }

}//Class
