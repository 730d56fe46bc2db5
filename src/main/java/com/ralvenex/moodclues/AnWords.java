/*
 * Lets the user pick a date range, a set of mood levels and a significant-only filter, then splits
 * the free text of matching mood records into lower-case words and writes each word not in the
 * stop list as a row of the work table Mood01Words before opening LvmMultipurposeListView.
 * onCreate seeds the range and ticks all five moods. The date pickers write back into the
 * yyyy-MM-dd strings and into the year, month and day ints that reopen the pickers. A tap on the
 * analyse button builds and runs the query on the UI thread and stores the cursor in a field. A
 * worker thread then reads the cursor, splits the text and inserts the words, posting progress to
 * the UI through runOnUiThread, and the volatile busy flag rejects further taps until the worker
 * finishes.
 */
package com.ralvenex.moodclues;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AnWords extends AppCompatActivity   {

    // Analyse Words

    private ProgressBar opbAnalyseWords;
    private TextView otvRefreshRecordCount;
    private TextView otvawRefreshDateBeingProcessed;
    /**
     * Year, 1-based month and day that the from-date picker opens on; onCreate and updateFromDate
     * overwrite these starting values.
     */
    private int iFromDateDefaultYYYY = 2020;
    private int iFromDateDefaultMM   = 1;
    private int iFromDateDefaultDD   = 1;
    /**
     * Same role for the to-date picker.
     */
    private int iToDateDefaultYYYY = 2020;
    private int iToDateDefaultMM   = 12;
    private int iToDateDefaultDD   = 31;
    /**
     * Lower-case words skipped during analysis, loaded from the stopwords_array resource in
     * onCreate and compared by exact equality.
     */
    private String[] straStopWords;

    private ScrollView oscrollViewaw;
    private TextView otvRefreshWordCount;

    private CheckBox ocbawMood1;
    private CheckBox ocbawMood2;
    private CheckBox ocbawMood3;
    private CheckBox ocbawMood4;
    private CheckBox ocbawMood5;
    private CheckBox ocbawSignificantOnlyYes;
    private CheckBox ocbawSignificantOnlyNo;
    private EditText oetawFromDate;
    private EditText oetawToDate;
    /**
     * The from and to bounds as yyyy-MM-dd text, spliced directly into the period clause of the
     * query.
     */
    private String strDateFromyyyyMMdd;
    private String strDateToyyyyMMdd;

    private DatePickerDialog.OnDateSetListener  oDateSetListenerFromDate;
    private Calendar ocawCalendarFromDate;
    private DatePickerDialog.OnDateSetListener  oDateSetListenerToDate;
    private Calendar ocawCalendarToDate;

    /**
     * Opened on the UI thread by tappedAnalyseWords, then read to the end and closed by the worker
     * thread.
     */
    private Cursor cursorWA;

    /**
     * Set true just before the worker starts and reset in its finally block; volatile so the UI
     * thread sees the worker's reset.
     */
    private volatile boolean bAnalyseRunning = false;

    /**
     * Value sent to LvmMultipurposeListView under the key "activity to display".
     */
    private String strAnalyseWordsResult037 = "analyse_words_result_037";






    /**
     * Views and listeners are assigned before the date boxes are filled, because the date code
     * writes to fields that assignViewsAndSetListeners sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceStateAW) {

        super.onCreate(savedInstanceStateAW);

        Log.d("mood_clues_w", " "                                                                          );
        Log.d("mood_clues_w", "#### IN AnWords ####################################"                     );
        Log.d("mood_clues_w", "    AnWords - onCreate   "                                  );

        setContentView(R.layout.an_words);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.LimeGreen));
        setSupportActionBar(toolbar);

        assignViewsAndSetListeners();

        //  keeps the keyboard from popping up immediately
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // get date

        oetawFromDate.setText(UuUtilityFunctions.getDateXDaysAgoAsEEEMMMddyyyyString( 31));
        // The same 31-day offset feeds both the shown text and the yyyy-MM-dd string, so the box
        // and the query bound agree.
        strDateFromyyyyMMdd = UuUtilityFunctions.getDateXDaysAgoAsyyyyMMddString(   31);
        // Characters 0-3 of the yyyy-MM-dd string are the year, 5-6 the month and 8 onward the
        // day; parseInt drops leading zeros, so a month of "07" gives 7, kept 1-based here.
        iFromDateDefaultYYYY = Integer.parseInt(strDateFromyyyyMMdd.substring(0,4));
        iFromDateDefaultMM = Integer.parseInt(strDateFromyyyyMMdd.substring(5,7));
        iFromDateDefaultDD = Integer.parseInt(strDateFromyyyyMMdd.substring(8));

        oetawToDate.setText(UuUtilityFunctions.getDate1DayAgoAsEEEMMMddyyyyString());
        strDateToyyyyMMdd = UuUtilityFunctions.getDate1DayAgoAsyyyyMMddString();
        iToDateDefaultYYYY = Integer.parseInt(strDateToyyyyMMdd.substring(0,4));
        iToDateDefaultMM = Integer.parseInt(strDateToyyyyMMdd.substring(5,7));
        iToDateDefaultDD = Integer.parseInt(strDateToyyyyMMdd.substring(8));

        // check all
        ocbawMood1.setChecked(true);

        ocbawMood2.setChecked(true);

        ocbawMood3.setChecked(true);

        ocbawMood4.setChecked(true);

        ocbawMood5.setChecked(true);

        // Logging entries 0 and 1 requires the array to hold at least two items, else onCreate
        // throws ArrayIndexOutOfBoundsException.
        straStopWords = getResources().getStringArray(R.array.stopwords_array);
        Log.d("mood_clues_w", "    straStopWords[0]   " + straStopWords[0]);
        Log.d("mood_clues_w", "    straStopWords[1]   " + straStopWords[1]);

    }




    public void onBackPressed() {

        Log.d("mood_clues_w", "    AnWords - onBackPressed   "                                  );

        super.onBackPressed();

    }




    public void onDestroy() {

        super.onDestroy();
        Log.d("mood_clues_w", "    AnWords - onDestroy   "                             );

    }




    protected void onRestoreInstanceState(Bundle savedInstanceStateAW) {

        super.onRestoreInstanceState(savedInstanceStateAW);

        Log.d("mood_clues_w", "    AnWords - onRestoreInstanceState   "                                  );
    }




    protected void onResume()  {

        super.onResume();

        Log.d("mood_clues_w", "#### IN AnWords ####################################"                     );
        Log.d("mood_clues_w", "    AnWords - onResume   "                                  );

        Log.d("mood_clues_w", "   strDateFromyyyyMMdd =                  " + strDateFromyyyyMMdd);
        Log.d("mood_clues_w", "   strDateToyyyyMMdd =                    " + strDateToyyyyMMdd);

    }




    /**
     * Must run before onCreate touches any view field; it also builds the two date listeners that
     * the date box click handlers pass to DatePickerDialog.
     */
    private void assignViewsAndSetListeners() {


        Log.d("mood_clues_w", "    AnWords - assignViewsAndSetListeners   "                                  );

        final Button vbawAnalyseWords = findViewById(R.id.vbawAnalyseWords);
        vbawAnalyseWords.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                tappedAnalyseWords(view);
            }
        });

        opbAnalyseWords = findViewById(R.id.vpbawBarAnalyseWords);

        otvRefreshRecordCount  = findViewById(R.id.vtvawRefreshRecordCount);
        otvawRefreshDateBeingProcessed  = findViewById(R.id.vtvawRefreshDateBeingProcessed);
        otvRefreshWordCount = findViewById(R.id.vtvawRefreshWordCount);

        ocbawMood1           = findViewById(R.id.vcbawMood1);
        ocbawMood2           = findViewById(R.id.vcbawMood2);
        ocbawMood3           = findViewById(R.id.vcbawMood3);
        ocbawMood4           = findViewById(R.id.vcbawMood4);
        ocbawMood5           = findViewById(R.id.vcbawMood5);

        ocbawSignificantOnlyNo      = findViewById(R.id.vcbawSignificantOnlyNo);
        ocbawSignificantOnlyYes = findViewById(R.id.vcbawSignificantOnlyYes);

        /* ***************  dates  ************ */

        // --------------------- from ---------------------------------

        oetawFromDate = findViewById(R.id.vetawFromDate);
        oetawFromDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // DatePickerDialog takes a 0-based month, hence the minus one on the 1-based
                // stored month; a stored 3 opens the dialog on the third month.
                new DatePickerDialog(AnWords.this,
                        oDateSetListenerFromDate,
                        // set DatePickerDialog to point to the current "from" date when it loads up
                        iFromDateDefaultYYYY,
                        iFromDateDefaultMM - 1,
                        iFromDateDefaultDD).show();
            }
        });

        // create an OnDateSetListener
        ocawCalendarFromDate = Calendar.getInstance();
        // Assigned within this method, before any click can be delivered, so the dialog receives a
        // non-null listener.
        oDateSetListenerFromDate = new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view,
                                  int iYYYY,
                                  int iMM,
                                  int iDD) {
                // The month arrives 0-based, which matches Calendar.MONTH, so it is passed on
                // without adjustment.
                tappedDateChosenForFromDateCalledFromoDateSetListenerFromDate(iYYYY, iMM, iDD);


            }
        };

        // --------------------- to ---------------------------------

        oetawToDate   = findViewById(R.id.vetawToDate);

        oetawToDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Opens on the current to-date, converting the stored 1-based month to the
                // dialog's 0-based month.
                new DatePickerDialog(AnWords.this,
                        oDateSetListenerToDate,
                        // set DatePickerDialog to point to the current "to" date when it loads up
                        iToDateDefaultYYYY,
                        iToDateDefaultMM - 1,
                        iToDateDefaultDD).show();
            }
        });

        // create an OnDateSetListener
        ocawCalendarToDate = Calendar.getInstance();
        oDateSetListenerToDate = new DatePickerDialog.OnDateSetListener() {


            public void onDateSet(DatePicker view,
                                  int iYYYY,
                                  int iMM,
                                  int iDD) {
                tappedDateChosenForToDateCalledFromoDateSetListenerToDate(iYYYY, iMM, iDD);

            }
        };

        oscrollViewaw = findViewById(R.id.scrollViewaw);

    }


    /**
     * Builds the SQL from the current filters, recreates the work table, opens the cursor and
     * starts the worker, then returns without waiting for it.
     */
    private void tappedAnalyseWords(View v) {

        Log.d("mood_clues_w", "   tappedAnalyseWords "                                  );
        Log.d("mood_clues_w", "   strDateFromyyyyMMdd =                " + strDateFromyyyyMMdd  );
        Log.d("mood_clues_w", "   strDateToyyyyMMdd =                  " + strDateToyyyyMMdd  );

        String moodWhereClause;
        String strPeriodWhereClause;
        String strSignificantOnly = "";
        String strSQL;

        // A run is already in progress; returning here avoids dropping the work table under it and
        // replacing the cursor it is reading.
        if (bAnalyseRunning) {
            return;
        }

        // The shared sort order is cleared before each run.
        GlobalVariables.gvCcstrSortOrder = "";
        // Counters are reset on screen before the worker starts posting fresh values.
        otvRefreshRecordCount.setText("Records processed: 0");

        otvawRefreshDateBeingProcessed.setText("Date processing:    ");
        otvRefreshWordCount.setText(   "Words found:       0");

        // --------------------- moods ----------------------------------------

        moodWhereClause = "0";
        // The list is seeded with 0 so the IN clause is never empty; with moods 2 and 4 ticked it
        // becomes "0, 2, 4", and with none ticked it is just "0".
        if (ocbawMood1.isChecked()) {
            moodWhereClause = moodWhereClause + ", 1";
        }
        if (ocbawMood2.isChecked()) {
            moodWhereClause = moodWhereClause + ", 2";
        }
        if (ocbawMood3.isChecked()) {
            moodWhereClause = moodWhereClause + ", 3";
        }
        if (ocbawMood4.isChecked()) {
            moodWhereClause = moodWhereClause + ", 4";
        }
        if (ocbawMood5.isChecked()) {
            moodWhereClause = moodWhereClause + ", 5";
        }
        // Becomes an AND condition on number_int_01, the column the query also returns as
        // Mood1to5.
        moodWhereClause = "         and [number_int_01]                     "
                             + "in (" + moodWhereClause + ")";

        // --------------------- dates --------------------------------------

        strPeriodWhereClause = "        and date_time_begin                     " + ">= '" + strDateFromyyyyMMdd + "'" + "\n " +
                               "        and date_time_begin                     " + "<= '" + strDateToyyyyMMdd   + " 23:59:59" + "'";

        // Ticking Yes keeps rows whose tags contain the letter f anywhere; otherwise the pattern
        // '%%' matches any non-null tags, so only rows with null tags are dropped.
        if (ocbawSignificantOnlyYes.isChecked()) {
            strSignificantOnly = "        and [tags]                              like '%f%'";
        } else {
            strSignificantOnly = "        and [tags]                              like '%%'";
        }

        // ------------------- prep work table Mood01Words --------------------------

        GlobalVariables.db.execSQL("drop table if exists Mood01Words;");

        // The table is dropped and rebuilt on every run, so it holds only the latest analysis; its
        // column order must match the positional insert in
        // readRecords_UpdateUI_OpenResultActivity.
        String strSQL01a = "CREATE TABLE Mood01Words(\n" +
                "  _id                INT, \n" +
                "  date_time_begin    TEXT,\n" +
                "  Mood1to5           INT, \n" +
                "  OneWord            TEXT,\n" +
                "  FavouritesTags     TEXT,\n" +
                "  PastPresentFuture  TEXT,\n" +
                "  WordCount          INT, \n" +
                "  WordNo             INT  \n" +
                ");";

        GlobalVariables.db.execSQL(strSQL01a          );


        // Keeps mood-category records with a full 23-character timestamp and a value longer than
        // one character, narrowed by the fixed wide bounds and then the period clause, whose
        // to-bound gets 23:59:59 appended so text comparison takes in records throughout the last
        // chosen day. TextTIV skips the value's first character and keeps at most 1500 more;
        // LENGTH > 1 ensures something is left after that skip.
        strSQL = "" +
        "-- Words_Mood_Q\n" +
        "SELECT                                                          \n" +
        "        [_id],                                                   \n" +
        "        [date_time_begin],                                       \n" +
        "        SUBSTR ([date_time_begin], 1, 10)         AS [dtbyyyymmdd], \n" +
        "       [number_int_01]                           AS Mood1to5,   \n" +
        "        LENGTH ([tracked_item_value])             AS [LenTIV],   \n" +
        "        SUBSTR ([tracked_item_value], 2, 1500)    AS [TextTIV],  \n" +
        "        [tags]                                    AS FavouritesTags, \n" +
        "       [text01]                                  AS PastPresentFuture, \n" +
        "       [my_pk]                                                  \n" +
        " FROM   [Universal]                                              \n" +
        " WHERE        [date_time_begin]                   IS NOT NULL    \n" +
        "          AND [tracking_category]                 LIKE '%mood%'  \n" +
        "          AND [number_int_01]                     IS NOT NULL    \n" +
        "          AND LENGTH ([date_time_begin])          = 23           \n" +
        "          AND LENGTH ([tracked_item_value])       > 1            \n" +
        "          and date_time_begin                     >= '1952-08-04'\n" +
                 "          and date_time_begin                     <= '2052-08-04'\n" +
        " " + moodWhereClause + "\n" +
        " " + strPeriodWhereClause + "\n" +
        " " + strSignificantOnly + "\n" +
        "  ORDER  BY    [date_time_begin] asc;" ;

        Log.d("mood_clues_w", "   strSQL =                  " + strSQL            );
        // The query runs here on the UI thread; only iteration of the resulting cursor happens on
        // the worker.
        cursorWA = GlobalVariables.db.rawQuery(strSQL, null);

        // makes sure textbox in view are not hidden
        otvRefreshRecordCount.setVisibility(View.VISIBLE);
        otvawRefreshDateBeingProcessed.setVisibility(View.VISIBLE);
        otvRefreshWordCount.setVisibility(View.VISIBLE);

        otvRefreshWordCount.requestFocus();

        Thread threadReadRecordsUpdateUIAndOpenResultActivity;
        threadReadRecordsUpdateUIAndOpenResultActivity =  new Thread (new Runnable()
        {
            @Override
            public void run()
            {
                // The finally block clears the busy flag even if reading or inserting throws, so
                // the button works again afterwards.
                try {
                    readRecords_UpdateUI_OpenResultActivity();
                } finally {
                    bAnalyseRunning = false;
                }

            }
        });
        // Set before start so any later tap is rejected from this point on.
        bAnalyseRunning = true;
        threadReadRecordsUpdateUIAndOpenResultActivity.start();
        Log.d("mood_clues_w", "            tappedAnalyseWords ### END ###"  );


    }
    /**
     * Runs on the worker thread: walks the cursor once, cleans and splits each record's text,
     * inserts each word not in the stop list, and posts counts after every record. When the cursor
     * is non-null it is closed and the result screen is started even if no rows matched, leaving
     * the table empty.
     */
    private void readRecords_UpdateUI_OpenResultActivity() {

        int recordCount;
        int wordCount;
        int iWordNo;
        int iMy_pk;
        int iMood1;
        int lenWord;
        int ifWordFound;

        String strWord;
        String strDateTime;
        String strTIV;
        String strFavouritesTags;
        String strpastPresenrFuture;
        String strdtbyyyymmdd;


        progressBarShow( );

        otvRefreshWordCount.requestFocus();
        // View.post queues the scroll on the UI thread so the progress texts are brought into
        // view.
        oscrollViewaw.post(new Runnable() {
            @Override
            public void run() {
                oscrollViewaw.fullScroll(ScrollView.FOCUS_DOWN);  // scroll to bottom
                oscrollViewaw.smoothScrollTo(0, otvRefreshWordCount.getBottom());

            }
        });



        if (cursorWA != null) {

            if (cursorWA.moveToFirst()) {
                // recordCount counts matched records; wordCount counts inserted words across all
                // records and also becomes each row's WordCount sequence number.
                recordCount = 0;
                wordCount=0;

                do {
                    recordCount = recordCount + 1;


                    // read record fields
                    strDateTime    = cursorWA.getString(cursorWA.getColumnIndex("date_time_begin"));
                    strTIV = cursorWA.getString(cursorWA.getColumnIndex("TextTIV"));
                    // _id and Mood1to5 are read as text and parsed; a non-integer value throws
                    // NumberFormatException and ends the run, with the finally block still
                    // clearing the busy flag.
                    iMy_pk = Integer.parseInt(cursorWA.getString(cursorWA.getColumnIndex("_id")));
                    iMood1  = Integer.parseInt(cursorWA.getString(cursorWA.getColumnIndex("Mood1to5")));
                    strFavouritesTags  = cursorWA.getString(cursorWA.getColumnIndex("FavouritesTags"));
                    strpastPresenrFuture = cursorWA.getString(cursorWA.getColumnIndex("PastPresentFuture"));

                    // Safe because the query only returns timestamps exactly 23 characters long;
                    // the first 10 are the yyyy-MM-dd part shown as progress.
                    strdtbyyyymmdd = strDateTime.substring(0,10);

                    strTIV = strTIV.replace("\n", " ");
                    // Removes everything but ASCII letters and spaces, so digits, punctuation and
                    // accented letters vanish and don't becomes dont.
                    strTIV = strTIV.replaceAll("[^a-zA-Z ]", "");


                    strTIV = strTIV.toLowerCase();

                    // Each pass halves runs of spaces, rounding up, so a run of 5 goes 3, 2, 1;
                    // runs longer than eight still leave extra spaces, and those, like a leading
                    // space, split into empty strings handled below.
                    strTIV = strTIV.replaceAll("  ", " ");
                    strTIV = strTIV.replaceAll("  ", " ");
                    strTIV = strTIV.replaceAll("  ", " ");

                    String[] straTIV = strTIV.split(" ");
                    int iWords = straTIV.length;

                    // offset added to the word index; drops to 0 once an empty word was met
                    iWordNo = 1;

                    // ++++++++++++   process words
                    for (int iWordsCCC = 0; iWordsCCC <= iWords - 1; iWordsCCC++) {

                        strWord = straTIV[iWordsCCC];

                        ifWordFound = 0;

                        // The scan runs through the whole array even after a match; only the flag
                        // matters.
                        for (String strStopWord : straStopWords) {

                            if ( strStopWord.equals(strWord) ) {
                                ifWordFound = 1;

                            } //end if..

                        } // end for..

                        lenWord = strWord.length();

                        // ================================== if word not in stop words
                        if (ifWordFound == 0) {  // not in stop words

                            // Example: text " sunny day" splits into "", "sunny", "day"; the empty
                            // first token sets iWordNo to 0, so sunny gets WordNo 1 and day 2, the
                            // same numbers they would get without the leading space.
                            if (lenWord < 1 ) {
                                iWordNo = 0;

                            } else {

                                wordCount = wordCount + 1;

                                String strInsrtSQL = "" +
                                        "insert into [Mood01Words] Values (?, ?, ?, ?, ?, ?, ?, ?);";

                                // Values are bound by position in the table's column order: _id,
                                // date_time_begin, Mood1to5, OneWord, FavouritesTags,
                                // PastPresentFuture, WordCount, WordNo.
                                GlobalVariables.db.execSQL(strInsrtSQL, new Object[] {
                                        iMy_pk,
                                        strDateTime,
                                        iMood1,
                                        strWord,
                                        strFavouritesTags,
                                        strpastPresenrFuture,
                                        wordCount,
                                        iWordsCCC + iWordNo });

                            } // end if..

                        }    // end if..

                    } // end for..


                    // ################# UPDATE othe RecordCount TextBox on UI ##################################

                    updateRecordCountOnUI( recordCount,  wordCount, strdtbyyyymmdd);

                } while (cursorWA.moveToNext());

            } // end outer if..

            // Closed once iteration ends; the next tap replaces the field with a new cursor.
            cursorWA.close();

            Log.d("mood_clues_w", " "                                                                          );

            progressBarHide();

            // go show the results
            Intent intent = new Intent(getBaseContext(), LvmMultipurposeListView.class);

            Bundle bundle = new Bundle();
            bundle.putString("activity to display", strAnalyseWordsResult037);
            intent.putExtras(bundle);
            startActivity(intent);
        }


    } // end private void readRecords_UpdateUI_OpenResultActivity


    /**
     * Keeps the two significant-only boxes opposite: whatever Yes now is, No is set to the
     * reverse.
     */
    public void tappedCheckBoxSignificantYes(View v) {
        // Is the view now checked?
        boolean checked = ocbawSignificantOnlyYes.isChecked();

        ocbawSignificantOnlyNo .setChecked( ! checked);

    }




    public void tappedCheckBoxSignificantNo(View v) {

        // Mirror of the Yes handler, so exactly one box of the pair stays ticked after a tap on
        // either.
        if (ocbawSignificantOnlyNo.isChecked()) {

            ocbawSignificantOnlyYes.setChecked(false);

        } else {

            ocbawSignificantOnlyYes.setChecked(true);

        }

    }




    /**
     * Copies the picked year, 0-based month and day into the from calendar, then updateFromDate
     * turns it into the query string, the text box and the picker defaults.
     */
    private void tappedDateChosenForFromDateCalledFromoDateSetListenerFromDate(int iYYYY, int iMM, int iDD) {

        ocawCalendarFromDate.set(Calendar.YEAR, iYYYY);
        ocawCalendarFromDate.set(Calendar.MONTH,iMM);
        ocawCalendarFromDate.set(Calendar.DAY_OF_MONTH,iDD);
        updateFromDate();

    }




    /**
     * Same steps for the to date, ending in updateToDate.
     */
    private void tappedDateChosenForToDateCalledFromoDateSetListenerToDate(int iYYYY, int iMM, int iDD) {

        ocawCalendarToDate.set(Calendar.YEAR, iYYYY);
        ocawCalendarToDate.set(Calendar.MONTH,iMM);
        ocawCalendarToDate.set(Calendar.DAY_OF_MONTH,iDD);
        updateToDate();

    }


    public void tappedMood1CheckBox(View v) {

    }




    /**
     * Tapping the face flips its checkbox and then calls the checkbox hook; the Mood2 to Mood5
     * face handlers below follow the same pattern.
     */
    public void tappedwaButtonMood1Face(View v) {

        if (ocbawMood1.isChecked()) {

            ocbawMood1.setChecked(false);

        } else {

            ocbawMood1.setChecked(true);

        }

        tappedMood1CheckBox( v);

    }




    public void tappedMood2CheckBox(View v) {

    }




    public void tappedwaButtonMood2Face(View v) {

        if (ocbawMood2.isChecked()) {

            ocbawMood2.setChecked(false);

        } else {

            ocbawMood2.setChecked(true);

        }

        tappedMood2CheckBox( v);

    }




    public void tappedMood3CheckBox(View v) {

    }




    public void tappedwaButtonMood3Face(View v) {

        if (ocbawMood3.isChecked()) {

            ocbawMood3.setChecked(false);

        } else {

            ocbawMood3.setChecked(true);

        }

        tappedMood3CheckBox( v);

    }




    public void tappedMood4CheckBox(View v) {

    }




    public void tappedwaButtonMood4Face(View v) {

        if (ocbawMood4.isChecked()) {

            ocbawMood4.setChecked(false);

        } else {

            ocbawMood4.setChecked(true);

        }

        tappedMood4CheckBox( v);

    }




    public void tappedMood5CheckBox(View v) {

    }




    public void tappedwaButtonMood5Face(View v) {

        if (ocbawMood5.isChecked()) {

            ocbawMood5.setChecked(false);

        } else {

            ocbawMood5.setChecked(true);

        }

        tappedMood5CheckBox( v);

    }




    /**
     * Formats the from calendar as the yyyy-MM-dd string used by the query, then outside the
     * 2000-01-01 case shows it in the EEE MMM dd, yyyy pattern with US day and month names.
     */
    private void updateFromDate() {


        // Date in date format
        Date datedate = ocawCalendarFromDate.getTime();
        if (datedate == null) {
            return;
        }

        final String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        // Date now in text format yyyy-MM-dd
        strDateFromyyyyMMdd = sdf.format(datedate);
        if (strDateFromyyyyMMdd.equalsIgnoreCase("2000-01-01")){
            // leave default empty value
        } else {

            oetawFromDate.setText(strDateFromyyyyMMdd);

            SimpleDateFormat sdfEEEMMMddyyyy = new SimpleDateFormat("EEE MMM dd, yyyy", Locale.US);
            oetawFromDate.setText(sdfEEEMMMddyyyy.format(datedate));

            // Reparsed from the formatted string so the next picker opening lands on the chosen
            // date.
            iFromDateDefaultYYYY = Integer.parseInt(strDateFromyyyyMMdd.substring(0,4));
            iFromDateDefaultMM = Integer.parseInt(strDateFromyyyyMMdd.substring(5,7));
            iFromDateDefaultDD = Integer.parseInt(strDateFromyyyyMMdd.substring(8));

        }

        Log.d("mood_clues_w", "   strDateFromyyyyMMdd =                  " + strDateFromyyyyMMdd  );

    }




    /**
     * Same as updateFromDate for the to bound; the query appends 23:59:59 to the string this
     * produces.
     */
    private void updateToDate() {

        // Date in date format
        Date datedate = ocawCalendarToDate.getTime();
        if (datedate == null) {
            return;
        }

        final String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        // Date now in text format yyyy-MM-dd
        strDateToyyyyMMdd = sdf.format(datedate);
        if (strDateToyyyyMMdd.equalsIgnoreCase("2000-01-01")){
            // leave default empty value
        } else {

              oetawToDate.setText(strDateToyyyyMMdd);

            SimpleDateFormat sdfEEEMMMddyyyy = new SimpleDateFormat("EEE MMM dd, yyyy", Locale.US);
            oetawToDate.setText(sdfEEEMMMddyyyy.format(datedate));     // textview shows date in easy to read format

            // update the default date shown in the datepickerdialog
            iToDateDefaultYYYY = Integer.parseInt(strDateToyyyyMMdd.substring(0,4));
            iToDateDefaultMM = Integer.parseInt(strDateToyyyyMMdd.substring(5,7));
            iToDateDefaultDD = Integer.parseInt(strDateToyyyyMMdd.substring(8));

        }

        Log.d("mood_clues_w", "   strDateToyyyyMMdd =                  " + strDateToyyyyMMdd  );

    }

    /**
     * The final state is GONE, so the bar also gives up its layout space.
     */
    private void progressBarHide() {

        runOnUiThread(new Runnable() {    // to get back to the UI thread, this is called from a worker thread

            @Override
            public void run() {

                opbAnalyseWords.setVisibility(View.INVISIBLE);
                opbAnalyseWords.setVisibility(View.GONE);

            }

        });


    }




    /**
     * Shows the progress bar through the UI thread, since its caller runs on the worker.
     */
    private void progressBarShow() {

        runOnUiThread(new Runnable() {    // to get back to the UI thread, this is called from a worker thread

            @Override
            public void run() {

                opbAnalyseWords.setVisibility(View.VISIBLE);
                opbAnalyseWords.requestFocus();

            }

        });


    }




    /**
     * Called once per record; each posted task captures its own arguments, so it shows the counts
     * of the record that queued it even after the worker has moved on.
     */
    private void updateRecordCountOnUI(int iRecCount, int iWordCount, String strDTByyyymmdd) {

        runOnUiThread(new Runnable() {    // to get back to the UI thread, this is called from a worker thread

            @Override
            public void run() {

                otvRefreshRecordCount.setText("Records processed: " + iRecCount);
                otvawRefreshDateBeingProcessed.setText("Date processing:   " + strDTByyyymmdd);
                otvRefreshWordCount.setText(   "Words found:       " + iWordCount);

            }

        });


    }



}
