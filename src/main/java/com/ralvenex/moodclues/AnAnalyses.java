/*
 * Lets the user choose how many past days of mood entries to analyse, rebuilds a chain of SQLite
 * work tables over those entries and opens a chart screen. The number picker and the day-range
 * radio group both set iNoOfDaysToAnalyse and strDateXDaysAgo and rewrite the From label, and the
 * sleep-time group sets bSleepTimeIgnore; these fields are read only when a button is tapped.
 * createMoodA1A15A2A3TablesWithData turns the Universal mood entries into per-day pieces and daily
 * averages in MoodA3. The weekly, monthly, quarterly and yearly builders call it first and then
 * roll MoodA3 up into their own MoodA6 tables. Each chart handler builds what it needs during the
 * tap, then starts AnCharts with the window, the label texts, a title and a clickType string
 * naming the tapped action.
 */
package com.ralvenex.moodclues;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

/**
 * Keeps the analysis window in instance fields so the listeners and the tap handlers share it.
 * Every table is written through GlobalVariables.db, so each tap drops and replaces the same named
 * tables that the previous tap left behind.
 */
public class AnAnalyses extends AppCompatActivity {

    /**
     * Raw value last picked on the number picker, before the range-dependent extra days are added;
     * only the picker listener writes it.
     */
    private int iNumberPickerCurrentValue;
    /**
     * Chooses the MoodA3 formula on the next build. True averages over the minutes recorded on
     * pieces that start on each day; false divides by a full 1440-minute day and keeps only days
     * with at least 1438 recorded minutes. Checking a radio does not rebuild anything by itself;
     * the choice takes effect at the next tap.
     */
    private boolean bSleepTimeIgnore = true;
    private Button ocbamShowMoodAverageByDayOfTheWeek;
    private Button ocbamShowMoodAverageByHourOfTheDay;
    private Button ocbamAnalysePastPresentFuture;
    private Button ocbamShowMoodAveragePerDay;
    private Button ocbamShowMoodAveragePerQuarter;
    private Button ocbamShowMoodAveragePerWeek;
    private Button ocbamShowMoodAveragePerMonth;
    private Button ocbamShowMoodAveragePerYear;
    private Button ocbamShowMoodAverageByMonthInTheYear;
    private Button ocbamShowMoodAverageByWeekInTheYear;
    private Button ocbamAnalyseWords;
    private TextView otvRefreshRecordCount;
    private TextView otvRefreshWordCount;
    private Menu omamOptionsMenu;
    private ProgressBar opbAnalyseWords;
    private RadioGroup orgSleepTimeIgnoreOrInclude;
    /**
     * Its range of 1 to 3660 is set in assignViewsAndSetListeners. Its value is turned into
     * iNoOfDaysToAnalyse by the change listener and is not read again at tap time.
     */
    private NumberPicker onpDaysToAnalyseNumberPicker;
    private LinearLayout ollContainsDatePickerAndRadioGroup;
    private RadioButton orbMoodDaysAnalyse007;
    private RadioButton orbMoodDaysAnalyse014;
    private RadioButton orbMoodDaysAnalyse030;
    private RadioButton orbMoodDaysAnalyse090;
    private RadioButton orbMoodDaysAnalyse365;
    private RadioButton orbMoodDaysAnalyse3660;
    /**
     * The text is both shown and sent as the DateFrom extra. It lies one day after strDateXDaysAgo
     * because it is computed from iNoOfDaysToAnalyse - 1.
     */
    private TextView otvDateFrom2;
    /**
     * Set once in onCreate to yesterday and sent as the DateTo extra; no listener changes it.
     */
    private TextView otvDateTo2;
    private Drawable enclosingLayoutBackground;    // <~ to restore initial default Background
    private Button ocbamChartExampleOriginal;
    private Button ocbamShowChartsUsingContentLayout;

    /**
     * The picker listener clears this group, so a spun count and a checked preset are never shown
     * together.
     */
    private RadioGroup orgMoodNoOfDaysToAnalyse;
    private static final String strCopyRight = "Copyright (c) 2024 Example Apps. " +
          "This is the property of Example Apps and the source code and decompiled source code may not be copied or " +
          "used in any way. The software is distributed on an \"AS IS\" BASIS, " +
          "WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied.";
    private String strCopyRight2;
    /**
     * This label and otvLabelSpin are reset to the container's saved background whenever a
     * selection changes.
     */
    private TextView otvLabelOrTap;
    private TextView otvLabelSpin;
    /**
     * Text of the checked day-range radio, which picks the day count by substring match; emptied
     * when the picker moves.
     */
    private String strSelectedOption;
    /**
     * Used as the SQL lower bound in days back and passed to AnCharts as a String extra; the From
     * label shows it minus one. The extra beyond the visible count depends on the range, up to 10
     * for picks of 3650 and above.
     */
    private int iNoOfDaysToAnalyse = 8;                  // one more than the days shown on the number picker
    /**
     * Only onCreate writes this; the picker listener does not keep it in step with later spins.
     */
    private int iNoOfDaysShownOnNumberPicker = 7;
    /**
     * Spliced as text into the MoodA1 insert as the lower bound on date_time_begin, so entries are
     * selected by string order. A bare year-month-day string, like the initial value, sorts before
     * every timestamp of that day, so the whole of that day is included. onCreate replaces the
     * initial value before any tap can read it.
     */
    private String strDateXDaysAgo = "2023-01-31";    // default start date


    /**
     * Builds the screen, wires the views and then seeds the window. assignViewsAndSetListeners
     * must run before the picker and the labels are touched below, or those fields are still null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call, both here and in
        // assignViewsAndSetListeners.
        setContentView(R.layout.an_analyses);

        Log.d("mood_clues_w"," ");
        Log.d("mood_clues_w","#### IN AnAnalyses ####################################");
        Log.d("mood_clues_w","    AnAnalyses - onCreate   ");


        // --- get instance of the toolbar
        // --- set bg colour of Toolbar
        Toolbar myToolbar;
        myToolbar = findViewById(R.id.toolbar);
        myToolbar.setBackgroundColor(getResources().getColor(R.color.LimeGreen));
        // Installing the toolbar as the action bar routes its menu item taps to
        // onOptionsItemSelected.
        setSupportActionBar(myToolbar);


        assignViewsAndSetListeners();   // assign views and listeners


        // Asks the window to keep the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN); // this should stop the kb appearing


        // NumberPicker.setValue does not call the change listener, so each block here also writes
        // the day count and the start date itself, following the listener's rule of adding one day
        // for picks from 1 to 21.
        onpDaysToAnalyseNumberPicker.setValue(7);
        iNoOfDaysShownOnNumberPicker = 7;
        iNoOfDaysToAnalyse = 8;
        // Example: with 8 here the SQL bound is 8 days back, while the From label, if set from
        // this count, would show 7 days back.
        strDateXDaysAgo = UuUtilityFunctions.getDateXDaysAgoAsyyyyMMddString(8);    // 8 days to ensure that ALL of 7 days to display is INCLUDED
        Log.d("mood_clues_w","            strDateXDaysAgo (OC) =   " + strDateXDaysAgo);
        onpDaysToAnalyseNumberPicker.setValue(14);
        iNoOfDaysShownOnNumberPicker = 14;
        iNoOfDaysToAnalyse = 15;
        strDateXDaysAgo = UuUtilityFunctions.getDateXDaysAgoAsyyyyMMddString(15);    // 15 days to ensure that ALL of 14 days to display is INCLUDED
        Log.d("mood_clues_w","            strDateXDaysAgo (OC) =   " + strDateXDaysAgo);
        // The three blocks run in order and each overwrites the last, so once onCreate finishes
        // the picker shows 21, iNoOfDaysToAnalyse is 22 and strDateXDaysAgo lies 22 days before
        // today.
        onpDaysToAnalyseNumberPicker.setValue(21);
        iNoOfDaysShownOnNumberPicker = 21;
        iNoOfDaysToAnalyse = 22;
        strDateXDaysAgo = UuUtilityFunctions.getDateXDaysAgoAsyyyyMMddString(22);    // 22 days to ensure that ALL of 21 days to display is INCLUDED
        Log.d("mood_clues_w","            strDateXDaysAgo (OC) =   " + strDateXDaysAgo);

        // The To label always shows yesterday, whatever range is picked later.
        String strDate1DayAgoAsEEEEMMMddyyyy = UuUtilityFunctions.getDate1DayAgoAsEEEEMMMddyyyyString();                // puts 1 day prior to today on Date To
        otvDateTo2.setText("To:  " + strDate1DayAgoAsEEEEMMMddyyyy);
        // 22 - 1 = 21 days back for From, so From and To span 21 calendar days counting both ends,
        // matching the picker's 21.
        String strDateXDaysAgoAsEEEEMMMddyyyy = UuUtilityFunctions.getDateXDaysAgoAsEEEEMMMddyyyyString(iNoOfDaysToAnalyse - 1);          // iNoOfDaysToAnalyse set above (=22)
        otvDateFrom2.setText("From:  " + strDateXDaysAgoAsEEEEMMMddyyyy);

    }

    /**
     * Only delegates; no table or field is cleared when leaving.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

    /**
     * Only delegates; the work tables built by the taps stay in the database after this screen is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    // ================================================ MENU ========================================================

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {       // Toolbar menu item selection event

        item.getItemId();

        // No item id is matched here; every selection goes on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    // ============================================== STATE ================================================

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Only the framework's own view state is restored. None of this class's fields is saved,
        // so after recreation they hold what onCreate set, 21 shown and 22 days analysed.
        super.onRestoreInstanceState(savedInstanceState);
        Log.d("mood_clues_w"," ");
        Log.d("mood_clues_w","#### IN AnAnalyses ####################################");
        Log.d("mood_clues_w","    AnAnalyses - onRestoreInstanceState   ");    }
    @Override
    protected void onResume() {
        // Logs only; tables are rebuilt on button taps and never on resume.
        super.onResume();
        Log.d("mood_clues_w"," ");
        Log.d("mood_clues_w","#### IN AnAnalyses ####################################");
        Log.d("mood_clues_w","    AnAnalyses - onResume   ");
    }


    // =============================== ASSIGN VIEWS & SET LISTENERS ====================================
    private void assignViewsAndSetListeners() {

        // --- assign views to defined javaView objects

        ocbamShowMoodAverageByDayOfTheWeek = findViewById(R.id.vcbamShowMoodAverageByDayOfTheWeek);
        // Each button forwards to one tapped method. Those methods run their SQL on the UI thread
        // inside the click, so the screen stays busy until the tables are built and AnCharts has
        // been started.
        ocbamShowMoodAverageByDayOfTheWeek.setOnClickListener(new View.OnClickListener() {    // setOnClickListener = Let me know if you are tapped
            @Override
            public void onClick(View v) {
                tappedShowMoodAverageByDayOfTheWeek();
            }
        });

        // This handler rebuilds PastPresentFutureAnalysis from a view instead of the MoodA tables;
        // the tapped view is passed through.
        ocbamAnalysePastPresentFuture = findViewById(R.id.vcbamAnalysePastPresentFuture);
        ocbamAnalysePastPresentFuture.setOnClickListener(new View.OnClickListener() {    // setOnClickListener = Let me know if you are tapped
            @Override
            public void onClick(View v) {
                tappedShowMoodAverageByPastPresentFuture(v);
            }
        });

        // Hour of the day builds the same MoodA1 to MoodA3 chain as the day-based charts; nothing
        // hour-specific is built in this class.
        ocbamShowMoodAverageByHourOfTheDay = findViewById(R.id.vcbamShowMoodAverageByHourOfTheDay);
        ocbamShowMoodAverageByHourOfTheDay.setOnClickListener(new View.OnClickListener() {    // setOnClickListener = Let me know if you are tapped
            @Override
            public void onClick(View v) {
                tappedShowMoodAverageByHourOfTheDay();
            }
        });

        // Month in the year and week in the year also build only up to MoodA3; no month or week
        // roll-up table is made for them here.
        ocbamShowMoodAverageByMonthInTheYear = findViewById(R.id.vcbamShowMoodAverageByMonthInTheYear);
        ocbamShowMoodAverageByMonthInTheYear.setOnClickListener(new View.OnClickListener() {    // setOnClickListener = Let me know if you are tapped
            @Override
            public void onClick(View v) {
                tappedShowMoodAverageByMonthInTheYear();
            }
        });

        ocbamShowMoodAverageByWeekInTheYear = findViewById(R.id.vcbamShowMoodAverageByWeekInTheYear);
        ocbamShowMoodAverageByWeekInTheYear.setOnClickListener(new View.OnClickListener() {    // setOnClickListener = Let me know if you are tapped
            @Override
            public void onClick(View v) {
                tappedShowMoodAverageByWeekInTheYear();
            }
        });

        // The per-day chart uses MoodA3 directly, one row per analysed day.
        ocbamShowMoodAveragePerDay = findViewById(R.id.vcbamShowMoodAveragePerDay);
        ocbamShowMoodAveragePerDay.setOnClickListener(new View.OnClickListener() {    // setOnClickListener = Let me know if you are tapped
            @Override
            public void onClick(View v) {
                tappedShowMoodAveragePerDay();                                        // creates MoodA3
            }
        });

        // Month, quarter, week and year taps build their own MoodA4 to MoodA6 tables on top of
        // MoodA3 and also send the MoodA6 row count.
        ocbamShowMoodAveragePerMonth = findViewById(R.id.vcbamShowMoodAveragePerMonth);
        ocbamShowMoodAveragePerMonth.setOnClickListener(new View.OnClickListener() {    // setOnClickListener = Let me know if you are tapped
            @Override
            public void onClick(View v) {
                tappedShowMoodAveragePerMonth();
            }
        });

        ocbamShowMoodAveragePerQuarter = findViewById(R.id.vcbamShowMoodAveragePerQuarter);
        ocbamShowMoodAveragePerQuarter.setOnClickListener(new View.OnClickListener() {    // setOnClickListener = Let me know if you are tapped
            @Override
            public void onClick(View v) {
                tappedShowMoodAveragePerQuarter();                                        // creates MoodA3
            }
        });

        ocbamShowMoodAveragePerWeek = findViewById(R.id.vcbamShowMoodAveragePerWeek);
        ocbamShowMoodAveragePerWeek.setOnClickListener(new View.OnClickListener() {    // setOnClickListener = Let me know if you are tapped
            @Override
            public void onClick(View v) {
                tappedShowMoodAveragePerWeek();                                        // creates MoodA3
            }
        });

        ocbamShowMoodAveragePerYear = findViewById(R.id.vcbamShowMoodAveragePerYear);
        ocbamShowMoodAveragePerYear.setOnClickListener(new View.OnClickListener() {    // setOnClickListener = Let me know if you are tapped
            @Override
            public void onClick(View v) {
                tappedShowMoodAveragePerYear();
            }
        });

        // Opens AnWords without building or passing anything.
        ocbamAnalyseWords = findViewById(R.id.vcbamAnalyseWords);
        ocbamAnalyseWords.setOnClickListener(new View.OnClickListener() {    // setOnClickListener = Let me know if you are tapped
            @Override
            public void onClick(View v) {
                tappedAnalyseWords(v);
            }
        });


        // Opens AnChartExampleOriginal with no extras and no table build.
        ocbamChartExampleOriginal = findViewById(R.id.vcbamShowChartExampleOriginal);
        ocbamChartExampleOriginal.setOnClickListener(new View.OnClickListener() {    // setOnClickListener = Let me know if you are tapped
            @Override
            public void onClick(View v) {
                tappedShowChartExampleOriginal();
            }
        });


        // The background is read once here, before any listener runs, so each listener can later
        // put this same Drawable on the labels as their reset state.
        ollContainsDatePickerAndRadioGroup = findViewById(R.id.vllContainsDatePickerAndRadioGroup);
        enclosingLayoutBackground = ollContainsDatePickerAndRadioGroup.getBackground();                                                    // <-- SAVE INITIAL CONTAINING LAYOUT BACKGROUND
                                                                                                                                            //     so we can reset main input area to default

        // ---- refresh bar and count fields
        opbAnalyseWords = findViewById(R.id.vpbawBarAnalyseWords);
        // The DateFrom and DateTo extras are read straight from these labels' text at tap time, so
        // whatever a listener writes there is what AnCharts receives.
        otvDateFrom2 = findViewById(R.id.vtvDateFrom2);
        otvDateTo2 = findViewById(R.id.vtvDateTo2);
        otvRefreshRecordCount = findViewById(R.id.vtvawRefreshRecordCount);
        otvRefreshWordCount = findViewById(R.id.vtvawRefreshWordCount);

        // ---- radio buttons
        orbMoodDaysAnalyse007 = findViewById(R.id.vrbMoodDaysAnalyse007);
        // Kept as fields so the picker listener can uncheck each one before it clears the group.
        orbMoodDaysAnalyse014 = findViewById(R.id.vrbMoodDaysAnalyse014);
        orbMoodDaysAnalyse030 = findViewById(R.id.vrbMoodDaysAnalyse030);
        orbMoodDaysAnalyse090 = findViewById(R.id.vrbMoodDaysAnalyse090);
        orbMoodDaysAnalyse365 = findViewById(R.id.vrbMoodDaysAnalyse365);
        orbMoodDaysAnalyse3660 = findViewById(R.id.vrbMoodDaysAnalyse999999);



        // ---- number Picker
        onpDaysToAnalyseNumberPicker = findViewById(R.id.vnpDaysToAnalyseNumberPicker);
        // The upper bound 3660 falls in the listener's last branch, so the largest pick becomes
        // 3670 days back.
        onpDaysToAnalyseNumberPicker.setMinValue(1);
        onpDaysToAnalyseNumberPicker.setMaxValue(3660);
        // Starting value only; onCreate moves it on to 21 without firing the listener.
        onpDaysToAnalyseNumberPicker.setValue(7);
        // Runs for every value the picker passes through during a spin, so the count, the start
        // date and the From label are recomputed on each intermediate value, not only on the final
        // one.
        onpDaysToAnalyseNumberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {           // Event on picker
            @Override
            public void onValueChange(NumberPicker numberPicker, int iOldVal, int iNewVal) {

                Log.d("mood_clues_w"," ");
                Log.d("mood_clues_w","  #### number picker onValueChange");
                Log.d("mood_clues_w","  number picker       iNewVal = " + iNewVal);

                // Restores the tap label to the saved container background on any picker change.
                otvLabelOrTap.setBackground(enclosingLayoutBackground);                     // <- RESET TO DEFAULT to give feedback

                // Unchecking each button and then clearing the group makes the radio group
                // listener fire with id -1. findViewById(-1) returns null there, so that listener
                // skips its work and the count set below stands.
                orbMoodDaysAnalyse007.setChecked(false);
                orbMoodDaysAnalyse014.setChecked(false);
                orbMoodDaysAnalyse030.setChecked(false);
                orbMoodDaysAnalyse090.setChecked(false);
                orbMoodDaysAnalyse365.setChecked(false);
                orbMoodDaysAnalyse3660.setChecked(false);
                orgMoodNoOfDaysToAnalyse.clearCheck();

                strSelectedOption = "";
                // Stores the raw pick; the day count below is derived from iNewVal directly, not
                // from this field.
                iNumberPickerCurrentValue = iNewVal;

                        // extra days added depend on the range picked
                        if (iNewVal >= 1 && iNewVal <= 21) {
                            // Picks 1 to 21 add one day: 7 becomes 8 and 14 becomes 15, the same
                            // counts the 7 and 14 day radios use.
                            iNoOfDaysToAnalyse = iNewVal + 1;
                        }
                        else if (iNewVal >= 22 && iNewVal <= 89) {
                            // Picks 22 to 89 add two: 30 becomes 32, matching the 30 day radio.
                            iNoOfDaysToAnalyse = iNewVal + 2;
                        }
                        else if (iNewVal >= 90 && iNewVal <= 364) {
                            // Picks 90 to 364 add three: 90 becomes 93, matching the 90 day radio.
                            iNoOfDaysToAnalyse = iNewVal + 3;
                        }
                        else if (iNewVal>= 365 && iNewVal <= 3649) {
                            // Picks 365 to 3649 add two: 365 becomes 367, matching the 1 year
                            // radio.
                            iNoOfDaysToAnalyse = iNewVal + 2;
                        }
                        else {  // 3650 and above
                            // The picker's maximum is 3660, so this branch covers only 3650 to
                            // 3660; 3660 becomes 3670.
                            iNoOfDaysToAnalyse = iNewVal + 10;
                        }

                        Log.d("mood_clues_w","  number picker            iNewVal = " + iNewVal);
                        Log.d("mood_clues_w","  number picker iNoOfDaysToAnalyse = " + iNoOfDaysToAnalyse);

                        // The SQL bound is iNoOfDaysToAnalyse days back, while the From label
                        // below uses one day fewer. With a pick of 30 the bound is 32 days back
                        // and From shows 31 days back.
                        strDateXDaysAgo = UuUtilityFunctions.getDateXDaysAgoAsyyyyMMddString(iNoOfDaysToAnalyse);
                        Log.d("mood_clues_w","            strDateXDaysAgo (NP) =   " + strDateXDaysAgo);
                        String strDateXDaysAgoAsEEEEMMMddyyyy = UuUtilityFunctions.getDateXDaysAgoAsEEEEMMMddyyyyString(iNoOfDaysToAnalyse -1);
                        otvDateFrom2.setText("From:  " + strDateXDaysAgoAsEEEEMMMddyyyy);


            }                                                                                                          // end onValueChange
         });         /// end onValueChange event


           // ============================ RADIO GROUP - Sleep Time Ignore or Include
           bSleepTimeIgnore = true;                                                   // <- ignore sleep time by default
           // The field is set to true before this listener is attached, so averaging ignores sleep
           // time until the user checks the include button.
           orgSleepTimeIgnoreOrInclude = findViewById(R.id.vrgSleepTimeIgnoreOrInclude);
           orgSleepTimeIgnoreOrInclude.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {                // create listener
               @Override
               public void onCheckedChanged(RadioGroup group, int checkedId) {                                              // only 2 choices
                   // Ids other than the two buttons, such as -1 from a cleared group, fall to
                   // default and leave bSleepTimeIgnore unchanged.
                   switch (checkedId) {                                // <~~~
                       case R.id.vrbSleepTimeIgnore:
                           bSleepTimeIgnore = true;
                           break;
                       case R.id.vrbSleepTimeInclude24x7:
                           bSleepTimeIgnore = false;
                           break;
                       default:
                   }

               }
           });



       // ============================ RADIO GROUP - Number of Days to Analyse
       orgMoodNoOfDaysToAnalyse = findViewById(R.id.vrgMoodNoOfDaysToAnalyse);
       // Sets the day count from the checked preset's label, then recomputes the start date and
       // the From label. Unlike the picker path it does not move the picker's value, so the picker
       // can show a number that no longer matches the window.
       orgMoodNoOfDaysToAnalyse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {                         // create listener
           @Override
           public void onCheckedChanged(RadioGroup group, int checkedId) {
               otvLabelOrTap.setBackground(enclosingLayoutBackground);                            // <- RESET TO DEFAULT to give feedback

               // checkedId is -1 when the group was cleared; findViewById then returns null and
               // the check below skips the update.
               RadioButton radioButton = findViewById(checkedId);
               if (radioButton != null) {
                   // The mapping keys on the button text, so the layout strings must contain these
                   // phrases. Text that matches none of them leaves iNoOfDaysToAnalyse at its
                   // previous value.
                   strSelectedOption = radioButton.getText().toString();

                   // Each preset gets the same extra the picker adds for that range, so choosing 7
                   // days here or 7 on the picker both give 8.
                   if (strSelectedOption.contains("7 days")) {
                       iNoOfDaysToAnalyse = 8;
                   }

                   if (strSelectedOption.contains("14 days")) {
                       iNoOfDaysToAnalyse = 15;
                   }

                   if (strSelectedOption.contains("30 days")) {
                       // 30 lies in the picker's 22 to 89 band, hence two extra days.
                       iNoOfDaysToAnalyse = 32;
                   }

                   if (strSelectedOption.contains("90 days")) {
                       // 90 lies in the picker's 90 to 364 band, hence three extra days.
                       iNoOfDaysToAnalyse = 93;
                   }

                   if (strSelectedOption.contains("1 year")) {
                       // 365 lies in the picker's 365 to 3649 band, hence two extra days.
                       iNoOfDaysToAnalyse = 367;
                   }

                   if (strSelectedOption.contains("All time")) {
                       // Parses the stored date of the first entry. It must be an ISO
                       // year-month-day string; LocalDate.parse throws on null or on any other
                       // form, ending this listener call with an exception.
                       LocalDate arrivalDate  = LocalDate.parse(GlobalVariables.gvstrFirstUserDataEntryDateYYYYdMMdDD, DateTimeFormatter.ISO_LOCAL_DATE);
                       LocalDate departureDate = LocalDate.now();
                       // Example: a first entry ten days before today gives a between of 10, plus
                       // one is 11, so the bound is 11 days back and From shows 10 days back, the
                       // first entry's date.
                       long numberOfDaysBetween = ChronoUnit.DAYS.between(arrivalDate, departureDate) + 1; // +1 makes it inclusive
                       iNoOfDaysToAnalyse = (int) numberOfDaysBetween;
                   }

                  // Example with the 1 year preset: the bound is 367 days back and From shows 366
                  // days back.
                  strDateXDaysAgo = UuUtilityFunctions.getDateXDaysAgoAsyyyyMMddString(iNoOfDaysToAnalyse);
                   Log.d("mood_clues_w","            strDateXDaysAgo (RG) =   " + strDateXDaysAgo);

                   // Resets the spin label too, since this path replaces whatever count the picker
                   // had set.
                   otvLabelSpin.setBackground(enclosingLayoutBackground);                                              // <- RESET TO DEFAULT to give feedback
                   String strDateXDaysAgoAsEEEEMMMddyyyy = UuUtilityFunctions.getDateXDaysAgoAsEEEEMMMddyyyyString(iNoOfDaysToAnalyse -1);
                   otvDateFrom2.setText("From:  " + strDateXDaysAgoAsEEEEMMMddyyyy);

               }


           }
       });

        // ---- TextViews for label / spin feedback
        otvLabelOrTap = findViewById(R.id.vtvLabelOrTap);
        // These two labels are looked up after the listeners that use them are attached. That
        // works because the listeners only run on later user input, after this method has
        // returned.
        otvLabelSpin = findViewById(R.id.vtvLabelSpin);

  }
    // ============================== END OF assignViewsAndSetListeners ======================================
   // ==================================== Functions Called On Click ======================================




    private void createMoodA1A15A2A3TablesWithData() {


        // Rebuilds MoodA1, MoodA15, MoodA2, MoodA2ToMidnightOnly,
        // MoodA2ToSummarisePerDayToMidnight and MoodA3 from scratch on every call, reading
        // strDateXDaysAgo and bSleepTimeIgnore as they are at that moment. Each mood entry ends
        // where the next begins, is cut into one piece per calendar day, is timed in minutes and
        // is summed into one MoodA3 row per day. All four MoodA6 builders call this first.
        Log.d("mood_clues_w","            strDateXDaysAgo (createMoodA1A15A2A3TablesWithData) =   " + strDateXDaysAgo);


        // ==================================== ONE ============================================================================


        GlobalVariables.db.execSQL("DROP TABLE IF EXISTS MoodA1;");   // DROP EXISTING TABLES
        // Dropping first lets the CREATE statements below run without an already-exists error, and
        // no rows from an earlier window survive.
        GlobalVariables.db.execSQL("DROP TABLE IF EXISTS MoodA15;");
        GlobalVariables.db.execSQL("DROP TABLE IF EXISTS MoodA2;");
        GlobalVariables.db.execSQL("DROP TABLE IF EXISTS MoodA3;");


        // Dropping the table also clears its AUTOINCREMENT counter, so idAuto restarts at 1 and
        // rows are numbered 1, 2, 3 in insert order.
        GlobalVariables.db.execSQL("CREATE TABLE MoodA1(                              \n" +         // start work on MoodA1
                "  idAuto            INTEGER PRIMARY KEY autoincrement,  \n" +
                "  newID             INT,            \n" +
                "  _id               INT,            \n" +
                "  number_int_01     INT,            \n" +
                "  date_begin        TEXT,           \n" +
                "  date_time_begin   TEXT,           \n" +
                "  date_end_new      TEXT,           \n" +
                "  date_time_end_new TEXT,           \n" +
                "  days_diff         INT,            \n" +
                "  status            TEXT,           \n" +
                "  update_count      INT,            \n" +
                "  updated_by_query  INT,            \n" +
                "  updated_at        TEXT);          \n");





        // Takes mood entries with a value whose date_time_begin is exactly 23 characters, as in a
        // full date, time and milliseconds stamp, and not earlier than strDateXDaysAgo. ORDER BY
        // makes idAuto follow time order, which the newID copy and the next-row join below depend
        // on. newID goes in as 0 only so the update after it can find the rows to number.
        String strOneOldFromOurApp = "insert into MoodA1 (   \n" +
                "                    newID,             \n" +       // START OF SECTION
                "                    _id,               \n" +
                "                    number_int_01,     \n" +
                "                    date_begin,        \n" +
                "                    date_time_begin         \n" +
                "                  )                    \n" +
                "    SELECT                             \n" +
                "        0                            AS newId, \n" +
                "        _id,                           \n" +
                "        number_int_01,                 \n" +
                "        substr(date_time_begin,1,10) as date_begin, \n" +
                "        date_time_begin                \n" +
                "    FROM  Universal                      \n" +
                "    where date_time_begin            is not null     \n" +
                "    and   tracking_category          like '%mood%'   \n" +
                "    and   number_int_01              is not null     \n" +
                "    and   length(date_time_begin)    = 23            \n" +
                "    and   date_time_begin            >= '" + strDateXDaysAgo + "' \n" +
                "    ORDER BY date_time_begin;                        "; // END OF SECTION

        // APPLY STRING BEFORE EXECUTION
        GlobalVariables.db.execSQL(strOneOldFromOurApp);   // SECTION ONE


        // Give every row a unique newID (from idAuto) for use in joins
        GlobalVariables.db.execSQL("UPDATE\n" +
                "  [MoodA1]\n" +
                "SET\n" +
                "  [newID] = [idAuto]\n" +
                "WHERE\n" +
                "  [newID] = 0;" );






        // ====================== FIFTEEN ===========================================================================================



        String strBetSetupJoin = "create table MoodA15 as \n" +                     // each entry ends where the next one begins
                "SELECT \n" +
                "       [t1].[idAuto]                AS [idAuto1], \n" +
                "       [t1].[newID]                 AS [newID1], \n" +
                "       [t1].[_id], \n" +
                "       [t1].[number_int_01], \n" +
                "       [t1].[date_begin], \n" +
                "       [t1].[date_time_begin], \n" +
                "       [t2].[date_begin]            AS [date_end_new], \n" +
                "       [t2].[date_time_begin]       AS [date_time_end_new], \n" +
                "       [t1].[days_diff], \n" +
                "       [t1].[status], \n" +
                "       [t1].[update_count], \n" +
                "       [t1].[updated_by_query], \n" +
                "       [t1].[updated_at]\n" +
                "FROM   [MoodA1] [t1]\n" +
                "INNER JOIN [MoodA1] [t2] \n" +
                "ON         ([t1].[newID] + 1)       = ([t2].[newID])\n" +               // joins to next record
                "WHERE      [t1].[date_end_new]      IS NULL\n" +
                "order by   [t1].[date_time_begin];";


        // APPLY STRING BEFORE EXECUTION
        GlobalVariables.db.execSQL(strBetSetupJoin);


        // ====================== TWO ===========================================================================================


        GlobalVariables.db.execSQL("DROP TABLE IF EXISTS MoodA1;");                  // DROPPED MoodA1


        // MoodA15, built above, pairs each row with the row whose newID is one higher and takes
        // that row's begin as this row's end. date_end_new is still null on every row, so the
        // WHERE keeps all pairs; the latest entry has no successor and drops out of the inner
        // join. Example: entries at 08:00 mood 6, 13:00 mood 4 and 20:00 mood 5 give 08:00 to
        // 13:00 at 6 and 13:00 to 20:00 at 4. MoodA1 is then recreated and refilled from these
        // pairs, keeping their newID.
        GlobalVariables.db.execSQL("CREATE TABLE MoodA1(\n" +                        // CREATED MoodA1 again
                "  idAuto            INTEGER PRIMARY KEY autoincrement,  \n" +
                "  newID             INT,            \n" +
                "  _id               INT,            \n" +
                "  number_int_01     INT,            \n" +
                "  date_begin        TEXT,           \n" +
                "  date_time_begin   TEXT,           \n" +
                "  date_end_new      TEXT,           \n" +
                "  date_time_end_new TEXT,           \n" +
                "  days_diff         INT,            \n" +
                "  status            TEXT,           \n" +
                "  update_count      INT,            \n" +
                "  updated_by_query  INT,            \n" +
                "  updated_at        TEXT\n" +
                ");\n");





        // Insert records from MoodA15 (with end dates joined) into MoodA1

        String strAooSplitDateEnds = "insert into MoodA1(  newID,             \n" +
                "                     _id,               \n" +
                "                     number_int_01,     \n" +
                "                     date_begin,        \n" +
                "                     date_time_begin,   \n" +
                "                     date_end_new,      \n" +
                "                     date_time_end_new, \n" +
                "                     days_diff,         \n" +
                "                     status,            \n" +
                "                     update_count,      \n" +
                "                     updated_by_query,  \n" +
                "                     updated_at        )\n" +
                "SELECT \n" +
                "       [MoodA15].[newID1] AS [newID], \n" +
                "       [MoodA15].[_id], \n" +
                "       [MoodA15].[number_int_01], \n" +
                "       [MoodA15].[date_begin], \n" +
                "       [MoodA15].[date_time_begin], \n" +
                "       [MoodA15].[date_end_new], \n" +
                "       [MoodA15].[date_time_end_new], \n" +
                "       [MoodA15].[days_diff], \n" +
                "       [MoodA15].[status], \n" +
                "       [MoodA15].[update_count], \n" +
                "       [MoodA15].[updated_by_query], \n" +
                "       [MoodA15].[updated_at]\n" +
                "FROM   [MoodA15]\n" +
                "ORDER  BY [MoodA15].[date_time_begin];";
        // APPLY STRING BEFORE EXECUTION
        GlobalVariables.db.execSQL(strAooSplitDateEnds);


        // STEP2
        // mark all rows for assessment

        GlobalVariables.db.execSQL("UPDATE\n" +
                "  [MoodA1]\n" +
                "SET\n" +
                "  [days_diff]         = - 1, \n" +
                "  [status]            = 'assess', \n" +
                "  [update_count]      = 1, \n" +
                "  [updated_by_query]  = 3, \n" +
                "  [updated_at]        = STRFTIME ('%Y-%m-%d %H:%M:%f', 'now', 'localtime');");


        // STEP3
        // SET days_diff - repeat until every row is finished
        int iCountNotFinished = 1;
        // Each pass cuts every open piece at its first midnight. All rows start as assess with
        // days_diff -1; a pass computes days_diff, finishes rows that end on their start day, and
        // replaces each longer row by a piece ending 23:59:59 on its start day plus a piece
        // starting 00:00:01 the next day, which the next pass assesses. Example: 22:00 on day D to
        // 07:00 on day D+2 gives D 22:00 to 23:59:59 in pass one, D+1 in pass two and D+2 00:00:01
        // to 07:00 in pass three.
        while (iCountNotFinished > 0 ) {

            // days_diff counts calendar-day boundaries, measured from the start of each day, so
            // 22:00 on one day to 01:00 the next gives 1 although only three hours pass. The LIKE
            // 'asses%' test matches both 'assess' and 'assess for another split', so pieces made
            // by a previous pass are picked up here.
            GlobalVariables.db.execSQL("UPDATE\n" +
                    "       [MoodA1]\n" +
                    "SET\n" +
                    "       [days_diff]      = JULIANDAY ([date_end_new], 'start of day') - JULIANDAY ([date_begin], 'start of day'),\n" +
                    "       update_count     = update_count + 1,\n" +
                    "       updated_by_query = 4,\n" +
                    "       updated_at       = strftime('%Y-%m-%d %H:%M:%f', 'now', 'localtime') \n" +
                    "WHERE\n" +
                    "       [days_diff]      = -1  \n" +
                    "AND    [status]         LIKE 'asses%';");


            // STEP4
            // Are we finished?
            GlobalVariables.db.execSQL("UPDATE\n" +
                    "      [MoodA1]\n" +
                    "SET\n" +
                    "      [status]           = 'finished', \n" +
                    "      [update_count]     = [update_count] + 1,\n" +
                    "      [updated_by_query] = 5,\n" +
                    "      updated_at         = strftime('%Y-%m-%d %H:%M:%f', 'now', 'localtime')\n" +
                    "WHERE\n" +
                    "      [days_diff]        = 0 \n" +
                    "AND   [status]           like 'assess%';");


            // STEP5
            // Needs splitting
            GlobalVariables.db.execSQL("UPDATE\n" +
                    "      [MoodA1]\n" +
                    "SET\n" +
                    "      [status]           = 'to be split', \n" +
                    "      [update_count]     = [update_count] + 1,\n" +
                    "      [updated_by_query] = 6,\n" +
                    "      updated_at         = strftime('%Y-%m-%d %H:%M:%f', 'now', 'localtime')\n" +
                    "WHERE\n" +
                    "      [days_diff]        > 0 \n" +
                    "AND   [status]           like 'assess%';");


            // STEP6
            // SPLIT records - part one ends at midnight of the start day

            String strQryOneSummaryA = "insert into MoodA1(  newID,             \n" +
                    "                     _id,               \n" +
                    "                     number_int_01,     \n" +
                    "                     date_begin,        \n" +
                    "                     date_time_begin,   \n" +
                    "                     date_end_new,      \n" +
                    "                     date_time_end_new, \n" +
                    "                     days_diff,         \n" +
                    "                     status,            \n" +
                    "                     update_count,      \n" +
                    "                     updated_by_query,  \n" +
                    "                     updated_at        )\n" +
                    "SELECT\n" +
                    "       [MoodA1].[newID], \n" +
                    "       [MoodA1].[_id], \n" +
                    "       [MoodA1].[number_int_01], \n" +
                    "       [MoodA1].[date_begin], \n" +
                    "       [MoodA1].[date_time_begin], \n" +
                    "       [MoodA1].[date_begin]                           AS [date_end_new], \n" +
                    "       [MoodA1].[date_begin] || ' 23:59:59.000'        AS [date_time_end_new],\n" +
                    "       0 as days_diff,\n" +
                    "       'finished - has been split based on start'      as status,\n" +
                    "       0                                               as update_count,\n" +
                    "       7                                               as updated_by_query,\n" +
                    "       strftime('%Y-%m-%d %H:%M:%f', 'now', 'localtime') as updated_at              \n" +
                    "FROM   [MoodA1]\n" +
                    "WHERE  [MoodA1].[days_diff] > 0\n" +
                    "and    status               = 'to be split'\n" +
                    "ORDER  BY [MoodA1].[date_begin];";

            // APPLY STRING BEFORE EXECUTION
            GlobalVariables.db.execSQL(strQryOneSummaryA);

            // STEP7
            // Part two - new row starting the next day, to be assessed again

            String strQryOneSummaryB = "insert into MoodA1(  newID,             \n" +
                    "                     _id,               \n" +
                    "                     number_int_01,     \n" +
                    "                     date_begin,        \n" +
                    "                     date_time_begin,   \n" +
                    "                     date_end_new,      \n" +
                    "                     date_time_end_new, \n" +
                    "                     days_diff,         \n" +
                    "                     status,            \n" +
                    "                     update_count,      \n" +
                    "                     updated_by_query,  \n" +
                    "                     updated_at        )\n" +
                    "SELECT\n" +
                    "       [MoodA1].[newID], \n" +
                    "       [MoodA1].[_id], \n" +
                    "       [MoodA1].[number_int_01], \n" +
                    "       DATE([date_begin], '+1 day')                    as [date_begin], \n" +
                    "       DATE([date_begin], '+1 day') || ' 00:00:01.000' as [date_time_begin], \n" +
                    "       [date_end_new], \n" +
                    "       [date_time_end_new],\n" +
                    "       -1 as days_diff,\n" +
                    "       'assess for another split'                      as status,\n" +
                    "       0                                               as update_count,\n" +
                    "       8                                               as updated_by_query,\n" +
                    "       strftime('%Y-%m-%d %H:%M:%f', 'now', 'localtime') as updated_at          \n" +
                    "FROM   [MoodA1]\n" +
                    "WHERE  [MoodA1].[days_diff] > 0\n" +
                    "and    [MoodA1].[status]    not like 'finished%'\n" +
                    "ORDER  BY [MoodA1].[date_begin];";

            // APPLY STRING BEFORE EXECUTION
            GlobalVariables.db.execSQL(strQryOneSummaryB);


            // STEP8
            // Update split records to finished
            GlobalVariables.db.execSQL("UPDATE\n" +
                    "      [MoodA1]\n" +
                    "SET\n" +
                    "      [status]           = 'finished - replaced - has been split', \n" +
                    "      [update_count]     = [update_count] + 1,\n" +
                    "      [updated_by_query] = 9,\n" +
                    "      updated_at         = strftime('%Y-%m-%d %H:%M:%f', 'now', 'localtime')  \n" +
                    "WHERE\n" +
                    "     [status]           = 'to be split'\n" +
                    "and  [updated_by_query] = 6;");

            // GET COUNT TO CHECK IF LOOPING NEEDS TO STOP
            Cursor c = GlobalVariables.db.rawQuery("SELECT COUNT(1) AS CountNotFinished FROM MoodA1 WHERE status NOT LIKE 'finished%'", null);

            // The loop stops once every row's status begins with 'finished'; originals that were
            // cut end as 'finished - replaced - has been split' and so count as done. If the
            // cursor has no row, iCountNotFinished keeps its last value.
            if (c != null && c.moveToFirst()) {
                iCountNotFinished = c.getInt(c.getColumnIndex("CountNotFinished"));

            } // end if

            // Release data
            c.close();

        } // end of LOOP THAT KEEPS CREATING SUB ENTRIES


        // STEP9
        //  CREATING NEW TABLE - VIA DROP OF EXISTING ONE

        GlobalVariables.db.execSQL("DROP TABLE IF EXISTS MoodA2;");


        //  Retrieving all finished entries, leaving out the ones that were replaced by splits

        String strOooFoo = "create table MoodA2 as\n" +
                "SELECT \n" +
                "       [MoodA1].[newID], \n" +
                "       [MoodA1].[_id], \n" +
                "       [MoodA1].[number_int_01], \n" +
                "       [MoodA1].[date_begin], \n" +
                "       [MoodA1].[date_time_begin], \n" +
                "       [MoodA1].[date_end_new], \n" +
                "       [MoodA1].[date_time_end_new], \n" +
                "       cast( [MoodA1].[status] as TEXT ) as status, \n" +
                // round() to whole minutes
                "       cast( round(((strftime('%s', [date_time_end_new]) - strftime('%s', [date_time_begin])) + .5) / 60) as float) \n" +
                "                             AS mins_diff,\n" +
                "       cast( 0 as float )  as mood_x_mins\n" +
                "FROM   [MoodA1]\n" +
                "WHERE  [MoodA1].[status] LIKE 'finished%'\n" +
                "         AND [MoodA1].[status] NOT LIKE '%replaced%'\n" +
                "ORDER  BY\n" +
                "          [MoodA1].[date_time_begin],\n" +
                "          [MoodA1].[date_time_end_new];";

        // APPLY STRING BEFORE EXECUTION
        GlobalVariables.db.execSQL(strOooFoo);


        // ============================ TEN =======================================================
        // UPDATE MoodA2 mood_x_mins
        GlobalVariables.db.execSQL("UPDATE\n" +
                "  [MoodA2]\n" +
                "SET\n" +
                "  [mood_x_mins] = [number_int_01] * [mins_diff];");


        // ============================ ELEVEN =======================================================


        int iGoalTableLimitAMinute = 1438;  // (60 * 24) = 1440 minutes in a day,
        // minus 2 to allow 00:00:01 and 23:59:59 to be minimum difference


            // STEP10
            // Create MoodA2ToMidnightOnly from MoodA2 - leaves out the rows that start at 00:00:01

            GlobalVariables.db.execSQL("DROP TABLE IF EXISTS MoodA2ToMidnightOnly;");
            // MoodA2, built above, keeps only finished pieces and leaves out originals marked
            // replaced. mins_diff is the piece length in seconds plus a half, over 60, rounded:
            // 08:00 to 13:00 is 18000 s and gives 300, and 20:00 to 23:59:59 is 14399 s and gives
            // 240. mood_x_mins is mood times minutes, so 300 minutes at mood 6 gives 1800.
            GlobalVariables.db.execSQL("DROP TABLE IF EXISTS MoodA2ToMidnightOnly;");

        // Leaves out pieces whose time part, characters 12 to 23, is 00:00:01.000. Those are the
        // continuation pieces the loop made, plus any entry stamped at exactly that time, so each
        // day keeps only time from entries that began on it.
        String strTwoOneOneSetupForA2 = "Create table MoodA2ToMidnightOnly as                              \n" +
                "select        *                                                   \n" +
                "from          MoodA2                                              \n" +
                "where         substr(date_time_begin,12,12) <> '00:00:01.000';      ";

        // APPLY STRING BEFORE EXECUTION
        GlobalVariables.db.execSQL(strTwoOneOneSetupForA2);


            // STEP11
            // Summarise to day level

            GlobalVariables.db.execSQL("DROP TABLE IF EXISTS MoodA2ToSummarisePerDayToMidnight;");

        // One row per day of the kept pieces. SumMinsDiff is the minutes covered and
        // FractionOfADay that share of 1440, so 960 minutes gives about 0.667. The ignore-sleep
        // MoodA3 divides by SumMinsDiff from this table.
        String strTwoOneOneDayForMidnightEtc = "create table  MoodA2ToSummarisePerDayToMidnight AS                \n" +
                "select        date_begin,                                         \n" +
                "              sum(mins_diff)             as SumMinsDiff,          \n" +
                "              sum(mins_diff)/1440        as FractionOfADay,       \n" +
                "              min(date_time_begin)       as MinDTB,               \n" +
                "              max(date_time_end_new)     as MaxDTE,               \n" +      // Summarise to day levels
                "              count(1)                   as RecCount,             \n" +      // one record per day
                "              min(number_int_01)         as MinMood,              \n" +
                "              max(number_int_01)         as MaxMood               \n" +
                "from          MoodA2ToMidnightOnly                                \n" +
                "group by date_begin;                                                ";

        // APPLY STRING BEFORE EXECUTION
        GlobalVariables.db.execSQL(strTwoOneOneDayForMidnightEtc);




    // ====================================================================================
        // ========== TWELVE - IGNORE SLEEP TIME: average over the minutes actually recorded per day
        // ====================================================================================


        String strThreeOrigPlusSplits = "";


        // Example day with pieces 00:00:01 to 08:00 at mood 5 (480 min), 08:00 to 13:00 at 6
        // (300), 13:00 to 20:00 at 4 (420) and 20:00 to 23:59:59 at 5 (240). Ignoring sleep drops
        // the 00:00:01 piece: (1800 + 1680 + 1200) / 960 = 4.875. Including it keeps all four,
        // 1440 minutes, at least 1438, giving (2400 + 1800 + 1680 + 1200) / 1440, about 4.92. A
        // day with under 1438 recorded minutes is dropped only on the include path.
        if (bSleepTimeIgnore) {                                                    // IGNORETIME
            // Joins each kept piece to its day's summary, so SUM(mood_x_mins) / SumMinsDiff is a
            // minutes-weighted mean, stored both rounded to two places and unrounded. Day name,
            // month name and a month abbreviation with a two-digit day come from the date. Every
            // piece in a day group shares the same date, so the day digits are the same whichever
            // row SQLite uses for the bare date_time_begin.
            strThreeOrigPlusSplits = "           create table MoodA3 as                                                 \n" +
                    "                SELECT                                                                 \n" +
                    "                ma2.[date_begin],                                                          \n" +
                    "\n" +
                    "                cast( COUNT (1) as INT )                                        AS [RecCount],   \n" +
                    "\n" +
                    "                cast( round(SUM ([mood_x_mins]) / ij.SumMinsDiff, 2) as FLOAT ) AS [AvgMoodInThisDayR2f],  -- // ---change was / 1440\n" +

                    "\n" +
                    "                cast( SUM ([mood_x_mins]) / ij.SumMinsDiff as FLOAT )           AS [AvgMoodInThisDayf],    -- // -- change was / 1440\n" +

                    "\n" +
                    "                cast( case cast (strftime('%w', ma2.[date_begin]) as integer)\n" +
                    "                  when 0 then 'Sun'\n" +
                    "                  when 1 then 'Mon'\n" +
                    "                  when 2 then 'Tue'\n" +
                    "                  when 3 then 'Wed'\n" +
                    "                  when 4 then 'Thu'\n" +
                    "                  when 5 then 'Fri'\n" +
                    "                         else 'Sat' end as TEXT)                                as DayNameL3, \n" +
                    "\n" +
                    "                cast( case cast (strftime('%m', ma2.[date_begin]) as integer)\n" +
                    "                                when  0 then 'unk'\n" +
                    "                                when  1 then 'Jan'\n" +
                    "                                when  2 then 'Feb'\n" +
                    "                                when  3 then 'Mar'\n" +
                    "                                when  4 then 'Apr'\n" +
                    "                                when  5 then 'May'\n" +
                    "                                when  6 then 'Jun'\n" +
                    "                                when  7 then 'Jul'\n" +
                    "                                when  8 then 'Aug'\n" +
                    "                                when  9 then 'Sep'\n" +
                    "                                when 10 then 'Oct'\n" +
                    "                                when 11 then 'Nov'\n" +
                    "                                when 12 then 'Dec'\n" +
                    "                                        else 'unk' end AS TEXT)                 as MonthNameL3, \n" +
                    "\n" +
                    "                cast( case cast (strftime('%m', ma2.[date_begin]) as integer)\n" +
                    "                                when  0 then 'unk/00' \n" +
                    "                                when  1 then 'Jan/' || substr(date_time_begin,9,2)   \n" +       // apply SUBSTR
                    "                                when  2 then 'Feb/' || substr(date_time_begin,9,2)   \n" +
                    "                                when  3 then 'Mar/' || substr(date_time_begin,9,2)   \n" +
                    "                                when  4 then 'Apr/' || substr(date_time_begin,9,2)   \n" +
                    "                                when  5 then 'May/' || substr(date_time_begin,9,2)   \n" +
                    "                                when  6 then 'Jun/' || substr(date_time_begin,9,2)   \n" +
                    "                                when  7 then 'Jul/' || substr(date_time_begin,9,2)   \n" +
                    "                                when  8 then 'Aug/' || substr(date_time_begin,9,2)   \n" +
                    "                                when  9 then 'Sep/' || substr(date_time_begin,9,2)   \n" +
                    "                                when 10 then 'Oct/' || substr(date_time_begin,9,2)  \n" +
                    "                                when 11 then 'Nov/' || substr(date_time_begin,9,2)  \n" +
                    "                                when 12 then 'Dec/' || substr(date_time_begin,9,2)  \n" +
                    "                                        else 'unk/00' end AS TEXT)              as MonthL3DayDD, \n" +
                    "\n" +                                                        // date labels such as Feb/08
                    "                cast( MIN ([date_time_begin]) as TEXT )                         AS [MinDate_time_begin], \n" +
                    "\n" +
                    "                cast( MAX ([date_time_end_new]) as TEXT )                       AS [MaxDate_time_end_new],\n" +
                    "                \n" +
                    "                -- added 02/03/2024:\n" +
                    "                sum([mins_diff])                                                as SumMinsDiff,           -- added 02/03/2024\n" +
                    "                min(ij.SumMinsDiff)                                             as MinIJSumMinsDiff,      -- added 02/03/2024\n" +
                    "                max(ij.SumMinsDiff)                                             as MaxIJSumMinsDiff       -- added 02/03/2024\n" +
                    "                \n" +
                    "                -- changed 02/03/2024\n" +
                    "                FROM       [MoodA2ToMidnightOnly] ma2                                           -- changed 02/03/2024\n" +
                    "                \n" +
                    "                -- added 02/03/2024\n" +
                    "                inner join MoodA2ToSummarisePerDayToMidnight ij                                 -- added 02/03/2024\n" +
                    "                on         ma2.date_begin                    = ij.date_begin                    -- added 02/03/2024\n" +
                    "                \n" +
                    "                GROUP  BY  ma2.[date_begin]\n" +
                    "                --HAVING SUM ([mins_diff])          >= 1438                                     -- removed 02/03/2024\n" +
                    "                ORDER  BY  [date_time_begin] asc;";

        }    // close brace for if (bSleepTimeIgnore)
        else {


            // =========== THIRTEEN INCLUDE SLEEP TIME - 24x7, only complete days ===========================
            strThreeOrigPlusSplits =
                    "create table MoodA3 as                                                 \n" +
                            "SELECT                                                                 \n" +
                            "[date_begin],                                                          \n" +

                            "cast( COUNT (1) as INT )                              AS [RecCount],   \n" +

                            "cast( round(SUM ([mood_x_mins]) / 1440, 2) as FLOAT ) AS [AvgMoodInThisDayR2f], \n" +

                            "cast( SUM ([mood_x_mins]) / 1440 as FLOAT )           AS [AvgMoodInThisDayf], \n" +       // averages over the whole day, midnight to midnight

                            "cast( case cast (strftime('%w', [date_begin]) as integer)\n" +
                            "  when 0 then 'Sun'\n" +
                            "  when 1 then 'Mon'\n" +
                            "  when 2 then 'Tue'\n" +
                            "  when 3 then 'Wed'\n" +
                            "  when 4 then 'Thu'\n" +
                            "  when 5 then 'Fri'\n" +
                            "         else 'Sat' end as TEXT)                      as DayNameL3, \n" +

                            "cast( case cast (strftime('%m', [date_begin]) as integer)\n" +
                            "                when  0 then 'unk'\n" +
                            "                when  1 then 'Jan'\n" +
                            "                when  2 then 'Feb'\n" +
                            "                when  3 then 'Mar'\n" +
                            "                when  4 then 'Apr'\n" +
                            "                when  5 then 'May'\n" +
                            "                when  6 then 'Jun'\n" +
                            "                when  7 then 'Jul'\n" +
                            "                when  8 then 'Aug'\n" +
                            "                when  9 then 'Sep'\n" +
                            "                when 10 then 'Oct'\n" +
                            "                when 11 then 'Nov'\n" +
                            "                when 12 then 'Dec'\n" +
                            "                        else 'unk' end AS TEXT)       as MonthNameL3, \n" +

                            "cast( case cast (strftime('%m', [date_begin]) as integer)\n" +
                            "                when  0 then 'unk/00' \n" +
                            "                when  1 then 'Jan/' || substr(date_time_begin,9,2)   \n" +
                            "                when  2 then 'Feb/' || substr(date_time_begin,9,2)   \n" +
                            "                when  3 then 'Mar/' || substr(date_time_begin,9,2)   \n" +
                            "                when  4 then 'Apr/' || substr(date_time_begin,9,2)   \n" +
                            "                when  5 then 'May/' || substr(date_time_begin,9,2)   \n" +
                            "                when  6 then 'Jun/' || substr(date_time_begin,9,2)   \n" +
                            "                when  7 then 'Jul/' || substr(date_time_begin,9,2)   \n" +
                            "                when  8 then 'Aug/' || substr(date_time_begin,9,2)   \n" +
                            "                when  9 then 'Sep/' || substr(date_time_begin,9,2)   \n" +
                            "                when 10 then 'Oct/' || substr(date_time_begin,9,2)  \n" +
                            "                when 11 then 'Nov/' || substr(date_time_begin,9,2)  \n" +
                            "                when 12 then 'Dec/' || substr(date_time_begin,9,2)  \n" +
                            "                        else 'unk/00' end AS TEXT)    as MonthL3DayDD, \n" +

                            // substr() above produces an additional column for date labels on barchart

                            "cast( MIN ([date_time_begin]) as TEXT )               AS [MinDate_time_begin], \n" +
                            "cast( MAX ([date_time_end_new]) as TEXT )             AS [MaxDate_time_end_new]\n" +
                            "FROM       [MoodA2]\n" +
                            "GROUP  BY  [date_begin]\n" +

                            //  only days with (almost) all minutes recorded

                            "HAVING SUM ([mins_diff])          >= " + iGoalTableLimitAMinute + "\n" +
                            "ORDER  BY  [date_time_begin] asc;";

        }






        // APPLY STRING BEFORE EXECUTION
        GlobalVariables.db.execSQL(strThreeOrigPlusSplits);



    } // end createMoodA1A15A2A3TablesWithData()


    /**
     * Builds MoodA3 for the current window and stamps each day with the first of its month. It
     * then averages the daily values per month and keeps months with at least 28 analysed days in
     * MoodA6MonthlyAverage, adding spelled-out day and month names for the first and last days
     * found.
     */
    private void createMoodA6MonthlyAverageTableWithData() {

        Log.d("mood_clues_w","            strDateXDaysAgo (createMoodA1A15A2A3TablesWithData) =   " + strDateXDaysAgo);

            // Must run first, because the month tables read MoodA3 and would otherwise use
            // whatever an earlier tap left there.
            createMoodA1A15A2A3TablesWithData();                // CREATE MoodA1 - MoodA3 - end of import and mood calc

        String strAaaA4Setup = "";

        // substr() of the first 7 characters gives YYYY-MM for the month start date

        GlobalVariables.db.execSQL("drop table if exists MoodA4MonthlyAverageSetup;");
        // MonthStartDate starts as a one-space placeholder so the column exists as TEXT; the
        // update below fills it in.
        strAaaA4Setup = "create table MoodA4MonthlyAverageSetup as \n" +
                "SELECT \n" +
                "       [date_begin], \n" +
                "       cast( ' ' as TEXT)     AS MonthStartDate, \n" +
                "       [AvgMoodInThisDayR2f], \n" +
                "       [DayNameL3], \n" +
                "       [MonthNameL3], \n" +
                "       [MonthL3DayDD]\n" +
                "FROM   [MoodA3]\n" +
                "order by [date_begin];";
        // apply string to execute statement
        GlobalVariables.db.execSQL(strAaaA4Setup);

        // The first seven characters are year and month, so every day of a month maps to that
        // month's -01 date and all its days share one group key.
        GlobalVariables.db.execSQL("update MoodA4MonthlyAverageSetup set MonthStartDate = substr(date_begin,1,7) || '-01';");


        // SUMMARISE TO MONTH LEVEL
        GlobalVariables.db.execSQL("drop table if exists MoodA5MonthlyAverage;");
        // Averages the daily rounded averages, so each day weighs the same whatever minutes it
        // recorded. The result is rounded to one place: daily values 4.88, 5.10 and 4.00 average
        // 4.66 and store 4.7.
        String strFiveQuarterlySummaryOfDaily = "create table MoodA5MonthlyAverage as \n" +
                "SELECT \n" +
                "       cast( substr([date_begin],1,4) as TEXT)               as YearYYYY,\n" +
                "       MonthStartDate,\n" +                                                       // uses substr() above
                "       CAST (COUNT (1) AS [INTEGER])                            AS [DaysInThisMonth], \n" +
                "       CAST (ROUND (AVG ([AvgMoodInThisDayR2f]), 1) AS [FLOAT]) AS [AvgMoodInThisMonthR2f], \n" +    // 1 decimal pl
                "       CAST (MIN ([date_begin]) AS [TEXT])                      AS [DateMonthFrom], \n" +
                "       CAST (MAX ([date_begin]) AS [TEXT])                      AS [DateMonthTo]\n" +
                "FROM   [MoodA4MonthlyAverageSetup]\n" +
                "GROUP  BY [MonthStartDate];";
        // Creates one row per month present in MoodA3, with its day count and the first and last
        // analysed dates.
        GlobalVariables.db.execSQL(strFiveQuarterlySummaryOfDaily);




            // FILTER OUT MONTHS WITH LESS THAN 28 DAYS
            GlobalVariables.db.execSQL("drop table if exists MoodA6MonthlyAverage;");
            // DaysInThisMonth counts days present in MoodA3, so on the include-sleep path days
            // dropped as incomplete also count against the 28 limit, and a window shorter than 28
            // days yields no rows. DateMonthFrom is the first analysed day, not necessarily the
            // 1st, so DayFromDDDD names that day.
            String strSixReFramedForCharts = "create table MoodA6MonthlyAverage as \n" +
                    "select *, \n" +
                    "  case cast (strftime('%w', [DateMonthFrom]) as integer)\n" +
                    "                  when 0 then 'Sunday'\n" +
                    "                  when 1 then 'Monday'\n" +
                    "                  when 2 then 'Tuesday'\n" +
                    "                  when 3 then 'Wednesday'\n" +
                    "                  when 4 then 'Thursday'\n" +
                    "                  when 5 then 'Friday'\n" +
                    "              else 'Saturday' end                      \n" +
                    "                                      AS DayFromDDDD,\n" +
                    "  case cast (strftime('%m', [DateMonthFrom]) as integer)\n" +
                    "                when  0 then 'Unknown'\n" +
                    "                when  1 then 'January'\n" +
                    "                when  2 then 'February'\n" +
                    "                when  3 then 'March'\n" +
                    "                when  4 then 'April'\n" +
                    "                when  5 then 'May'\n" +
                    "                when  6 then 'June'\n" +
                    "                when  7 then 'July'                 \n" +
                    "                when  8 then 'August'\n" +
                    "                when  9 then 'September'                \n" +
                    "                when 10 then 'October'                            \n" +
                    "                when 11 then 'November'      \n" +
                    "                when 12 then 'December'                       \n" +
                    "                        else 'Unknown' \n" +
                    "            end                      as MonthFromMMMM,\n" +
                    "  strftime('%d', [DateMonthFrom])    AS DayFromDD,\n" +
                    "  strftime('%Y', [DateMonthFrom])    AS YearFromYYYY,\n" +      // added YYYY
                    "  strftime('%m', [DateMonthFrom])    AS MonthFromMM,\n" +       // added MM
                    "  case cast (strftime('%w', [DateMonthTo]) as integer)\n" +
                    "                  when 0 then 'Sunday'\n" +
                    "                  when 1 then 'Monday'\n" +
                    "                  when 2 then 'Tuesday'\n" +
                    "                  when 3 then 'Wednesday'\n" +
                    "                  when 4 then 'Thursday'\n" +
                    "                  when 5 then 'Friday'\n" +
                    "              else 'Saturday' end                         \n" +
                    "                                     AS DayToDDDD,\n" +
                    "  case cast (strftime('%m', [DateMonthTo]) as integer)\n" +
                    "              when  0 then 'Unknown'\n" +
                    "              when  1 then 'January'\n" +
                    "              when  2 then 'February'\n" +
                    "              when  3 then 'March'\n" +
                    "              when  4 then 'April'\n" +
                    "              when  5 then 'May'\n" +
                    "              when  6 then 'June'\n" +
                    "              when  7 then 'July'                 \n" +
                    "              when  8 then 'August'\n" +
                    "              when  9 then 'September'                \n" +
                    "              when 10 then 'October'                            \n" +
                    "              when 11 then 'November'      \n" +
                    "              when 12 then 'December'                       \n" +
                    "                      else 'Unknown' \n" +
                    "          end                        as MonthToMMMM,\n" +
                    "  strftime('%d', [DateMonthTo])      AS dayToDD,\n" +
                    "  strftime('%Y', [DateMonthTo])      AS yearToYYYY,\n" +        // added YYYY
                    "  strftime('%m', [DateMonthTo])      AS monthToMM\n" +          // added MM
                    "from             MoodA5MonthlyAverage \n" +
                    "where            DaysInThisMonth      >= 28 \n" +
                    "order by         MonthStartDate;";

            GlobalVariables.db.execSQL(strSixReFramedForCharts);


    }

    /**
     * Follows the monthly flow but groups days by calendar quarter, keeps quarters with at least
     * 28 analysed days and rounds the averages to two places.
     */
    private void createMoodA6QuarterlyAverageTableWithData() {

        Log.d("mood_clues_w","            strDateXDaysAgo (createMoodA1A15A2A3TablesWithData) =   " + strDateXDaysAgo);

        // Must run first, because the quarter tables read MoodA3.
        createMoodA1A15A2A3TablesWithData();                    // CREATE MoodA1 - MoodA3 - end of import and mood calc

        String strAaaA4Setup = "";

        GlobalVariables.db.execSQL("drop table if exists MoodA4QuarterlyAverageSetup;");
        // QuarterStartDate starts as a one-space TEXT placeholder that the four updates below fill
        // in.
        strAaaA4Setup = "create table MoodA4QuarterlyAverageSetup as \n" +
                "SELECT \n" +
                "       [date_begin], \n" +
                "       cast( ' ' as TEXT)     AS QuarterStartDate, \n" +
                "       [AvgMoodInThisDayR2f], \n" +
                "       [DayNameL3], \n" +
                "       [MonthNameL3], \n" +
                "       [MonthL3DayDD]\n" +
                "FROM   [MoodA3]\n" +
                "order by [date_begin];";
        // apply string to execute statement
        GlobalVariables.db.execSQL(strAaaA4Setup);

        // Update for Quarterly Charts  -------------------------------------------------------------------------------------------------------

        // Use one per quarter:
        GlobalVariables.db.execSQL("update MoodA4QuarterlyAverageSetup set QuarterStartDate = substr(date_begin,1,4) || '-01-01' where MonthNameL3 in ('Jan','Feb','Mar');");
        // Quarters are chosen from the three-letter month name MoodA3 produced. May falls here and
        // gets its year's -04-01; a month name outside the four lists would keep the single-space
        // placeholder and form its own group.
        GlobalVariables.db.execSQL("update MoodA4QuarterlyAverageSetup set QuarterStartDate = substr(date_begin,1,4) || '-04-01' where MonthNameL3 in ('Apr','May','Jun');");
        GlobalVariables.db.execSQL("update MoodA4QuarterlyAverageSetup set QuarterStartDate = substr(date_begin,1,4) || '-07-01' where MonthNameL3 in ('Jul','Aug','Sep');");
        GlobalVariables.db.execSQL("update MoodA4QuarterlyAverageSetup set QuarterStartDate = substr(date_begin,1,4) || '-10-01' where MonthNameL3 in ('Oct','Nov','Dec');");



        // SUMMARISE TO QUARTER LEVEL
        GlobalVariables.db.execSQL("drop table if exists MoodA5QuarterlyAverage;");
        // Rounded to two places here, so the daily values 4.88, 5.10 and 4.00 store 4.66.
        String strFiveQuarterlySummaryOfDaily = "create table MoodA5QuarterlyAverage as \n" +
                "SELECT \n" +
                "       cast( substr([date_begin],1,4) as TEXT)               as YearYYYY,\n" +
                "       QuarterStartDate,\n" +
                "       CAST (COUNT (1) AS [INTEGER])                            AS [DaysInThisQuarter], \n" +
                "       CAST (ROUND (AVG ([AvgMoodInThisDayR2f]), 2) AS [FLOAT]) AS [AvgMoodInThisQuarterR2f], \n" +          // 2 decimal pl
                "       CAST (MIN ([date_begin]) AS [TEXT])                      AS [DateQuarterFrom], \n" +
                "       CAST (MAX ([date_begin]) AS [TEXT])                      AS [DateQuarterTo]\n" +
                "FROM   [MoodA4QuarterlyAverageSetup]\n" +
                "GROUP  BY [QuarterStartDate];";
        GlobalVariables.db.execSQL(strFiveQuarterlySummaryOfDaily);





            // FILTER OUT QUARTERS WITH LESS THAN 28 DAYS
            GlobalVariables.db.execSQL("drop table if exists MoodA6QuarterlyAverage;");
            // Keeps quarters with at least 28 analysed days out of roughly 90, under the same day
            // counting as the monthly table; DateQuarterFrom is the first analysed day of that
            // quarter in the window.
            String strSixReFramedForCharts = "create table MoodA6QuarterlyAverage as \n" +
                    "select *, \n" +
                    "  case cast (strftime('%w', [DateQuarterFrom]) as integer)\n" +
                    "                  when 0 then 'Sunday'\n" +
                    "                  when 1 then 'Monday'\n" +
                    "                  when 2 then 'Tuesday'\n" +
                    "                  when 3 then 'Wednesday'\n" +
                    "                  when 4 then 'Thursday'\n" +
                    "                  when 5 then 'Friday'\n" +
                    "              else 'Saturday' end                      \n" +
                    "                                      AS DayFromDDDD,\n" +
                    "  case cast (strftime('%m', [DateQuarterFrom]) as integer)\n" +
                    "                when  0 then 'Unknown'\n" +
                    "                when  1 then 'January'\n" +
                    "                when  2 then 'February'\n" +
                    "                when  3 then 'March'\n" +
                    "                when  4 then 'April'\n" +
                    "                when  5 then 'May'\n" +
                    "                when  6 then 'June'\n" +
                    "                when  7 then 'July'                 \n" +
                    "                when  8 then 'August'\n" +
                    "                when  9 then 'September'                \n" +
                    "                when 10 then 'October'                            \n" +
                    "                when 11 then 'November'      \n" +
                    "                when 12 then 'December'                       \n" +
                    "                        else 'Unknown' \n" +
                    "            end                      as MonthFromMMMM,\n" +
                    "  strftime('%d', [DateQuarterFrom])    AS DayFromDD,\n" +
                    "  strftime('%Y', [DateQuarterFrom])    AS YearFromYYYY,\n" +      // added YYYY
                    "  strftime('%m', [DateQuarterFrom])    AS MonthFromMM,\n" +       // added MM
                    "  \n" +
                    "  case cast (strftime('%w', [DateQuarterTo]) as integer)\n" +
                    "                  when 0 then 'Sunday'\n" +
                    "                  when 1 then 'Monday'\n" +
                    "                  when 2 then 'Tuesday'\n" +
                    "                  when 3 then 'Wednesday'\n" +
                    "                  when 4 then 'Thursday'\n" +
                    "                  when 5 then 'Friday'\n" +
                    "              else 'Saturday' end                         \n" +
                    "                                     AS DayToDDDD,\n" +
                    "  case cast (strftime('%m', [DateQuarterTo]) as integer)\n" +
                    "              when  0 then 'Unknown'\n" +
                    "              when  1 then 'January'\n" +
                    "              when  2 then 'February'\n" +
                    "              when  3 then 'March'\n" +
                    "              when  4 then 'April'\n" +
                    "              when  5 then 'May'\n" +
                    "              when  6 then 'June'\n" +
                    "              when  7 then 'July'                 \n" +
                    "              when  8 then 'August'\n" +
                    "              when  9 then 'September'                \n" +
                    "              when 10 then 'October'                            \n" +
                    "              when 11 then 'November'      \n" +
                    "              when 12 then 'December'                       \n" +
                    "                      else 'Unknown' \n" +
                    "          end                        as MonthToMMMM,\n" +
                    "  strftime('%d', [DateQuarterTo])      AS dayToDD,\n" +
                    "  strftime('%Y', [DateQuarterTo])      AS yearToYYYY,\n" +        // added YYYY
                    "  strftime('%m', [DateQuarterTo])      AS monthToMM\n" +          // added MM
                    "from             MoodA5QuarterlyAverage \n" +
                    "where            DaysInThisQuarter      >= 28 \n" +
                    "order by         QuarterStartDate;";

            GlobalVariables.db.execSQL(strSixReFramedForCharts);


        }         // end createMoodA6QuarterlyAverageTableWithData()


    /**
     * Groups days into Sunday-to-Saturday weeks, averages their daily values to one place and
     * keeps only weeks in which all seven days are present in MoodA3.
     */
    private void createMoodA6WeeklyAverageTableWithData() {

        Log.d("mood_clues_w","            strDateXDaysAgo (createMoodA1A15A2A3TablesWithData) =   " + strDateXDaysAgo);

        // Must run first, because the week tables read MoodA3.
        createMoodA1A15A2A3TablesWithData();                    // CREATE MoodA1 - MoodA3 - end of import and mood calc

        String strAaaA4Setup = "";

        GlobalVariables.db.execSQL("drop table if exists MoodA4WeeklyAverageSetup;");
        // SundaysWkDate starts as a one-space TEXT placeholder that the updates below fill in for
        // each day name.
        strAaaA4Setup = "create table MoodA4WeeklyAverageSetup as \n" +
                "SELECT \n" +
                "       [date_begin], \n" +
                "       cast( ' ' as TEXT)          AS SundaysWkDate,       -- added\n" +
                "       -- strftime('%W', [date_begin]) AS WeekNumber,      -- removed\n" +
                "       [AvgMoodInThisDayR2f], \n" +
                "       [DayNameL3], \n" +
                "       [MonthNameL3], \n" +
                "       [MonthL3DayDD]\n" +
                "FROM   [MoodA3]\n" +
                "order by [date_begin];";
        // apply string to execute statement
        GlobalVariables.db.execSQL(strAaaA4Setup);    // MoodA4Setup Created

        // Update for Weekly Charts  --------- SUNDAY IS STARTING DAY OF THE WEEK ------------------------------------------------------------
        // each day is set to the date of the Sunday that starts its week
        GlobalVariables.db.execSQL("update MoodA4WeeklyAverageSetup set SundaysWkDate = date_begin                              where DayNameL3 = 'Sun';");
        // Each weekday is that many days after its Sunday: Monday subtracts 1, and so on up to
        // Saturday, which subtracts 6. date_begin is already a local date, so no time zone shift.
        GlobalVariables.db.execSQL("update MoodA4WeeklyAverageSetup set SundaysWkDate = date([date_begin],'-1 day') where DayNameL3 = 'Mon';");
        // Example: a Tuesday minus 2 days lands on the Sunday before it, the same key that week's
        // Sunday and Monday got, so the seven days of one week share one SundaysWkDate.
        GlobalVariables.db.execSQL("update MoodA4WeeklyAverageSetup set SundaysWkDate = date([date_begin],'-2 day') where DayNameL3 = 'Tue';");
        GlobalVariables.db.execSQL("update MoodA4WeeklyAverageSetup set SundaysWkDate = date([date_begin],'-3 day') where DayNameL3 = 'Wed';");
        GlobalVariables.db.execSQL("update MoodA4WeeklyAverageSetup set SundaysWkDate = date([date_begin],'-4 day') where DayNameL3 = 'Thu';");
        GlobalVariables.db.execSQL("update MoodA4WeeklyAverageSetup set SundaysWkDate = date([date_begin],'-5 day') where DayNameL3 = 'Fri';");
        GlobalVariables.db.execSQL("update MoodA4WeeklyAverageSetup set SundaysWkDate = date([date_begin],'-6 day') where DayNameL3 = 'Sat';");
        // ---------------------------------------------------------------------------------------------------------------------------





        // SUMMARISE TO WEEK LEVEL
        GlobalVariables.db.execSQL("drop table if exists MoodA5WeeklyAverage;");
        // One row per Sunday key; DaysInThisWeek is at most 7 because a key covers only seven
        // calendar days.
        String strFiveQuarterlySummaryOfDaily = "create table MoodA5WeeklyAverage as \n" +
                "SELECT \n" +
                "       cast( substr([date_begin],1,4) as TEXT)                  as YearYYYY,\n" +
                "       SundaysWkDate,\n" +
                "       --CAST ([WeekNumber] AS [INTEGER])                         AS [WeekNumber],  -- changed\n" +
                "       CAST (COUNT (1) AS [INTEGER])                            AS [DaysInThisWeek], \n" +
                "       CAST (ROUND (AVG ([AvgMoodInThisDayR2f]), 1) AS [FLOAT]) AS [AvgMoodInThisWeekR2f], \n" +
                "       CAST (MIN ([date_begin]) AS [TEXT])                      AS [DateWeekFrom], \n" +
                "       CAST (MAX ([date_begin]) AS [TEXT])                      AS [DateWeekTo]\n" +
                "FROM   [MoodA4WeeklyAverageSetup]\n" +
                "GROUP  BY [SundaysWkDate];";
       // Creates MoodA5WeeklyAverage, which still includes part weeks at either end of the window.
       GlobalVariables.db.execSQL(strFiveQuarterlySummaryOfDaily);



        // KEEP ONLY COMPLETE WEEKS  -- where DaysInThisWeek = 7;
        GlobalVariables.db.execSQL("drop table if exists MoodA6WeeklyAverage;");
        // Only complete weeks survive, so DateWeekFrom is always a Sunday and DateWeekTo always a
        // Saturday, which is why those two day names are written as literals rather than computed.
        // A missing day anywhere in a week, including one dropped as incomplete on the
        // include-sleep path, removes the whole week.
        String strSixReFramedForCharts = "create table MoodA6WeeklyAverage as \n" +
                "select *, \n" +
                "  'Sunday'                       AS DayFromDDDD,\n" +
                "  case cast (strftime('%m', [DateWeekFrom]) as integer)\n" +
                "                when  0 then 'Unknown'\n" +
                "                when  1 then 'January'\n" +
                "                when  2 then 'February'\n" +
                "                when  3 then 'March'\n" +
                "                when  4 then 'April'\n" +
                "                when  5 then 'May'\n" +
                "                when  6 then 'June'\n" +
                "                when  7 then 'July'  \n" +
                "                when  8 then 'August'\n" +
                "                when  9 then 'September'  \n" +
                "                when 10 then 'October'    \n" +
                "                when 11 then 'November'   \n" +
                "                when 12 then 'December'   \n" +
                "                        else 'Unknown' \n" +
                "            end as MonthFromMMMM,\n" +
                "  strftime('%d', [DateWeekFrom]) AS DayFromDD,\n" +
                "  strftime('%Y', [DateWeekFrom]) AS YearFromYYYY,\n" +
                "  strftime('%m', [DateWeekFrom]) AS MonthFromMM,\n" +
                "  'Saturday'                       AS DayToDDDD,\n" +
                "    case cast (strftime('%m', [DateWeekTo]) as integer)\n" +
                "                when  0 then 'Unknown'\n" +
                "                when  1 then 'January'\n" +
                "                when  2 then 'February'\n" +
                "                when  3 then 'March'\n" +
                "                when  4 then 'April'\n" +
                "                when  5 then 'May'\n" +
                "                when  6 then 'June'\n" +
                "                when  7 then 'July'   \n" +
                "                when  8 then 'August'\n" +
                "                when  9 then 'September'   \n" +
                "                when 10 then 'October'     \n" +
                "                when 11 then 'November'    \n" +
                "                when 12 then 'December'    \n" +
                "                        else 'Unknown' \n" +
                "            end as MonthToMMMM,\n" +
                "  strftime('%d', [DateWeekTo])   AS dayToDD,\n" +
                "  strftime('%Y', [DateWeekTo])   AS yearToYYYY,\n" +
                "  strftime('%m', [DateWeekTo])   AS monthToMM\n" +
                "from MoodA5WeeklyAverage \n" +
                "where DaysInThisWeek = 7;";                                                 // filter out weeks with less than 7 days
        GlobalVariables.db.execSQL(strSixReFramedForCharts);


    }


    /**
     * Groups the daily values by calendar year, keeps years with at least 28 analysed days and
     * rounds the yearly averages to two places.
     */
    private void createMoodA6YearlyAverageTableWithData() {

        Log.d("mood_clues_w","            strDateXDaysAgo (createMoodA1A15A2A3TablesWithData) =   " + strDateXDaysAgo);

        // Must run first, because the year tables read MoodA3.
        createMoodA1A15A2A3TablesWithData();                    // CREATE MoodA1 - MoodA3 - end of import and mood calc


        GlobalVariables.db.execSQL("drop table if exists MoodA4YearlyAverageSetup;");
        // YearStartDate starts as a one-space TEXT placeholder filled in just below.
        String strAaaA4Setup = "create table MoodA4YearlyAverageSetup as \n" +
                "SELECT \n" +
                "       [date_begin], \n" +
                "       cast( ' ' as TEXT)     AS YearStartDate, \n" +
                "       [AvgMoodInThisDayR2f], \n" +
                "       [DayNameL3], \n" +
                "       [MonthNameL3], \n" +
                "       [MonthL3DayDD]\n" +
                "FROM   [MoodA3]\n" +
                "order by [date_begin];";
        // apply string to execute statement
        GlobalVariables.db.execSQL(strAaaA4Setup);


        // Every day maps to the 1st of January of its own year; the summary below groups on
        // YearYYYY taken from date_begin, which gives the same grouping.
        GlobalVariables.db.execSQL("update MoodA4YearlyAverageSetup set YearStartDate = substr(date_begin,1,4) || '-01-01';");



        // SUMMARISE TO YEAR LEVEL
        GlobalVariables.db.execSQL("drop table if exists MoodA5YearlyAverage;");
        // DaysInThisYear counts analysed days in that year within the window, so a 30-day window
        // that crosses a new year can leave both parts under 28.
        String strFiveQuarterlySummaryOfDaily = "create table MoodA5YearlyAverage as \n" +
                "SELECT \n" +
                "       cast( substr([date_begin],1,4) as TEXT)               as YearYYYY,\n" +
                "       -- MonthStartDate,\n" +
                "       CAST (COUNT (1) AS [INTEGER])                            AS [DaysInThisYear], \n" +
                "       CAST (ROUND (AVG ([AvgMoodInThisDayR2f]), 2) AS [FLOAT]) AS [AvgMoodInThisYearR2f], \n" +    // 2 decimal pl
                "       CAST (MIN ([date_begin]) AS [TEXT])                      AS [DateYearFrom], \n" +
                "       CAST (MAX ([date_begin]) AS [TEXT])                      AS [DateYearTo]\n" +
                "FROM   MoodA4YearlyAverageSetup\n" +
                "GROUP  BY YearYYYY;";
        GlobalVariables.db.execSQL(strFiveQuarterlySummaryOfDaily);




        // FILTER OUT YEARS WITH LESS THAN 28 DAYS
        GlobalVariables.db.execSQL("drop table if exists MoodA6YearlyAverage;");
        // DateYearFrom and DateYearTo are the first and last analysed days of that year inside the
        // window, so a window opening mid-year gives day and month names for that date rather than
        // for the 1st of January.
        String strSixReFramedForCharts = "create table MoodA6YearlyAverage as \n" +
                "select *, \n" +
                "  case cast (strftime('%w', [DateYearFrom]) as integer)\n" +
                "                  when 0 then 'Sunday'\n" +
                "                  when 1 then 'Monday'\n" +
                "                  when 2 then 'Tuesday'\n" +
                "                  when 3 then 'Wednesday'\n" +
                "                  when 4 then 'Thursday'\n" +
                "                  when 5 then 'Friday'\n" +
                "              else 'Saturday' end                      \n" +
                "                                      AS DayFromDDDD,\n" +
                "  case cast (strftime('%m', [DateYearFrom]) as integer)\n" +
                "                when  0 then 'Unknown'\n" +
                "                when  1 then 'January'\n" +
                "                when  2 then 'February'\n" +
                "                when  3 then 'March'\n" +
                "                when  4 then 'April'\n" +
                "                when  5 then 'May'\n" +
                "                when  6 then 'June'\n" +
                "                when  7 then 'July'                 \n" +
                "                when  8 then 'August'\n" +
                "                when  9 then 'September'                \n" +
                "                when 10 then 'October'                            \n" +
                "                when 11 then 'November'      \n" +
                "                when 12 then 'December'                       \n" +
                "                        else 'Unknown' \n" +
                "            end                      as MonthFromMMMM,\n" +
                "  strftime('%d', [DateYearFrom])    AS DayFromDD,\n" +
                "  strftime('%Y', [DateYearFrom])    AS YearFromYYYY,\n" +       // added YYYY
                "  strftime('%m', [DateYearFrom])    AS MonthFromMM,\n" +        // added MM
                "  case cast (strftime('%w', [DateYearTo]) as integer)\n" +
                "                  when 0 then 'Sunday'\n" +
                "                  when 1 then 'Monday'\n" +
                "                  when 2 then 'Tuesday'\n" +
                "                  when 3 then 'Wednesday'\n" +
                "                  when 4 then 'Thursday'\n" +
                "                  when 5 then 'Friday'\n" +
                "              else 'Saturday' end                         \n" +
                "                                     AS DayToDDDD,\n" +
                "  case cast (strftime('%m', [DateYearTo]) as integer)\n" +
                "              when  0 then 'Unknown'\n" +
                "              when  1 then 'January'\n" +
                "              when  2 then 'February'\n" +
                "              when  3 then 'March'\n" +
                "              when  4 then 'April'\n" +
                "              when  5 then 'May'\n" +
                "              when  6 then 'June'\n" +
                "              when  7 then 'July'                 \n" +
                "              when  8 then 'August'\n" +
                "              when  9 then 'September'                \n" +
                "              when 10 then 'October'                            \n" +
                "              when 11 then 'November'      \n" +
                "              when 12 then 'December'                       \n" +
                "                      else 'Unknown' \n" +
                "          end                        as MonthToMMMM,\n" +
                "  strftime('%d', [DateYearTo])      AS dayToDD,\n" +
                "  strftime('%Y', [DateYearTo])      AS yearToYYYY,\n" +          // added YYYY
                "  strftime('%m', [DateYearTo])      AS monthToMM\n" +            // added MM
                "from             MoodA5YearlyAverage \n" +
                "where            DaysInThisYear      >= 28 \n" +
                "order by         DateYearFrom;";

        // Creates MoodA6YearlyAverage, whose row count the yearly tap sends as iNoOfYearsToShow.
        GlobalVariables.db.execSQL(strSixReFramedForCharts);


    }  // end createMoodA6YearlyAverageTableWithData()





    // ===================================================================================
    // ====                Logic never changes, just how many arguments to apply        ====
    // ===================================================================================



     private void tappedAnalyseWords(View v) {


         // Starts AnWords only; no tables are built and no window is passed.
         Log.d("mood_clues_w","            tappedAnalyseWords ");


         Intent intent = new Intent(getBaseContext(), AnWords.class);
         startActivity(intent);


         Log.d("mood_clues_w","            tappedAnalyseWords ### END ###");
    }


    /**
     * Opens the example chart screen with no extras.
     */
    private void tappedShowChartExampleOriginal() {

        Log.d("mood_clues_w","            tappedShowChartExampleOriginal   ");

        // Create intent and start activity
        Intent intent = new Intent(getBaseContext(), AnChartExampleOriginal.class);
        startActivity(intent);

    }
    private void tappedShowChartsUsingContentLayout() {

        Log.d("mood_clues_w","            tappedShowChartsUsingContentLayout - AnCharts   ");

        // Create intent and start activity
        Intent intent = new Intent(getBaseContext(), AnCharts.class);
        // Sends only the start date and a clickType, without the labels, title or counts the other
        // chart taps add.
        intent.putExtra("strDateXDaysAgo", strDateXDaysAgo);
        intent.putExtra("clickType","tappedShowChartsUsingContentLayout");
        startActivity(intent);


    }

    // ====================================== End Just Chart  =====================================================


    private void tappedShowMoodAverageByDayOfTheWeek() {

        // Builds MoodA3 for the current window before the chart screen opens.
        createMoodA1A15A2A3TablesWithData();

        Cursor c = GlobalVariables.db.rawQuery("SELECT COUNT(1) AS CountMoodA3 FROM mooda3;", null);
        if (c != null && c.moveToFirst()) {
            c.getInt(c.getColumnIndex("CountMoodA3"));
        } // end if
        c.close();

        // Create intent and start activity
        Intent intent = new Intent(getBaseContext(), AnCharts.class);
        // All values go as String extras; iNoOfDaysToAnalyse is turned into text by concatenation
        // with an empty string, so the receiver has to read it as a string.
        intent.putExtra("strDateXDaysAgo", strDateXDaysAgo);
        intent.putExtra("clickType","tappedShowMoodAverageByDayOfTheWeek");
        intent.putExtra("DateFrom", otvDateFrom2.getText().toString());
        intent.putExtra("DateTo", otvDateTo2.getText().toString());
        intent.putExtra("ChartTitle","Average Mood By Day of the Week");
        intent.putExtra("iNoOfDaysToAnalyse", "" + iNoOfDaysToAnalyse );

        startActivity(intent);


    } // end of tappedShowMoodAverageByDayOfTheWeek



    // =========================================== HourOfTheDay ==================================
    private void tappedShowMoodAverageByHourOfTheDay() {

        // Builds MoodA3 for the current window before the hour chart opens.
        createMoodA1A15A2A3TablesWithData();


        // Stays 0 if the cursor yields no row; the count is only logged.
        int iCountMoodA3 = 0;
        Cursor c = GlobalVariables.db.rawQuery("SELECT COUNT(1) AS CountMoodA3 FROM mooda3;", null);
        if (c != null && c.moveToFirst()) {
            iCountMoodA3 = c.getInt(c.getColumnIndex("CountMoodA3"));
        } // end if
        c.close();

        Log.d("mood_clues_w","tappedShowMoodAverageByHourOfTheDay: iCountMoodA3: " + iCountMoodA3);

        // Create intent and start activity
        Intent intent = new Intent(getBaseContext(), AnCharts.class);
        intent.putExtra("strDateXDaysAgo", strDateXDaysAgo);
        intent.putExtra("clickType","tappedShowMoodAverageByHourOfTheDay");
        intent.putExtra("DateFrom", otvDateFrom2.getText().toString());
        intent.putExtra("DateTo", otvDateTo2.getText().toString());
        intent.putExtra("ChartTitle","Average Mood By Hour of the Day");
        intent.putExtra("iNoOfDaysToAnalyse", "" + iNoOfDaysToAnalyse );

        startActivity(intent);


    } // end of tappedShowMoodAverageByHourOfTheDay
    //========================================== END - HourOfTheDay ===================================


    private void tappedShowMoodAverageByMonthInTheYear()
    {

        // generate tables for AnCharts.java
        createMoodA1A15A2A3TablesWithData();

        // Get count of MoodA3 rows
        Cursor c = GlobalVariables.db.rawQuery("SELECT COUNT(1) AS CountMoodA3 FROM mooda3;", null);
        // The count is read from the freshly built MoodA3 after the rebuild above.
        if (c != null && c.moveToFirst()) {
            c.getInt(c.getColumnIndex("CountMoodA3"));
        } // end if
        c.close();


        // Create intent and start activity
        Intent intent = new Intent(getBaseContext(), AnCharts.class);
        intent.putExtra("strDateXDaysAgo", strDateXDaysAgo);
        intent.putExtra("clickType","tappedShowMoodAverageByMonthInTheYear");
        intent.putExtra("DateFrom", otvDateFrom2.getText().toString());
        intent.putExtra("DateTo", otvDateTo2.getText().toString());
        intent.putExtra("ChartTitle","Average Mood By Month in the Year");

        intent.putExtra("iNoOfDaysToAnalyse", "" + iNoOfDaysToAnalyse );

        startActivity(intent);

    } // end of tappedShowMoodAverageByMonthInTheYear


    /**
     * Builds a table from vwListsDetail_HistoryNoFilters instead of the MoodA chain. The window
     * fields are still sent as extras, but the query below does not filter on them.
     */
    private void tappedShowMoodAverageByPastPresentFuture(View v) {

        Log.d("mood_clues_w","            tappedShowMoodAverageByPastPresentFuture   ");

        // Dropped first so the CREATE TABLE AS below does not fail on an existing table.
        GlobalVariables.db.execSQL("drop table if exists PastPresentFutureAnalysis;");

         // Keeps rows with non-empty text01 and a mood above 0 between the two fixed date bounds.
         // sortppf maps Past to 1, Present to 2, Future to 3 and any other text to 4.
         String strPastPresentFutureAnalysis = "create table PastPresentFutureAnalysis as \n" +
                  "select  \n" +
                  "       _id,\n" +
                  "       date_time_begin,\n" +
                 "       text01,\n" +
                  "       CASE \n" +
                  "          WHEN text01 = 'Past'    THEN 1\n" +
                  "          WHEN text01 = 'Present' THEN 2\n" +
                  "          WHEN text01 = 'Future'  THEN 3\n" +
                  "          ELSE 4\n" +
                  "       END AS sortppf,       \n" +
                  "       number_int_01,\n" +
                  "       tags,\n" +
                  "       begindayddd,\n" +
                  "       beginddateMmm,\n" +
                  "       begindatedd,\n" +
                  "       substr(date_time_begin, 1, 4) as beginYearYyyy, \n" +
                  "       begintimehhmmampm,             \n" +
                  "       tracked_item_value             \n" +
                  "from   vwListsDetail_HistoryNoFilters \n" +
                  "where  text01          > ''           \n" +
                  "and    number_int_01   > 0            \n" +
                 "and    date_time_begin >= '2020-01-01'\n" +
                 "and    date_time_begin <= '2050-01-01'\n" +
                 "order by \n" +
                 "       date_time_begin;";

        // Assign above string var to execute statement or query
        GlobalVariables.db.execSQL(strPastPresentFutureAnalysis);


        // Sends the same set of extras as the day-based charts, with its own clickType and title.
        Intent intent = new Intent(getBaseContext(), AnCharts.class);
        intent.putExtra("strDateXDaysAgo", strDateXDaysAgo);
        intent.putExtra("clickType","tappedShowMoodAverageByPastPresentFuture");
        intent.putExtra("DateFrom", otvDateFrom2.getText().toString());
        intent.putExtra("DateTo", otvDateTo2.getText().toString());
        intent.putExtra("ChartTitle","Average Mood By Past Present Future");
        intent.putExtra("iNoOfDaysToAnalyse", "" + iNoOfDaysToAnalyse );
        startActivity(intent);

    }






// ========================================= Week in the Year ================================================

    private void tappedShowMoodAverageByWeekInTheYear()
    {
        // Builds MoodA3 for the current window before the week-in-the-year chart opens.
        createMoodA1A15A2A3TablesWithData();

        Cursor c = GlobalVariables.db.rawQuery("SELECT COUNT(1) AS CountMoodA3 FROM mooda3;", null);
        if (c != null && c.moveToFirst()) {
            c.getInt(c.getColumnIndex("CountMoodA3"));
        }

        c.close();


        // Create intent and start activity
        Intent intent = new Intent(getBaseContext(), AnCharts.class);
        intent.putExtra("strDateXDaysAgo", strDateXDaysAgo);
        intent.putExtra("clickType","tappedShowMoodAverageByWeekInTheYear");
        intent.putExtra("DateFrom", otvDateFrom2.getText().toString());
        intent.putExtra("DateTo", otvDateTo2.getText().toString());
        intent.putExtra("ChartTitle","Average Mood By Week in the Year");

        intent.putExtra("iNoOfDaysToAnalyse", "" + iNoOfDaysToAnalyse );
        startActivity(intent);
    }

// ==================================================================================

    private void tappedShowMoodAveragePerDay() {

        // Builds MoodA3, whose rows are the per-day values this chart shows.
        Log.d("mood_clues_w","            tappedShowMoodAveragePerDay - creates MoodA3 - AnCharts   ");

        createMoodA1A15A2A3TablesWithData();

        Cursor c = GlobalVariables.db.rawQuery("SELECT COUNT(1) AS CountMoodA3 FROM mooda3;", null);
        if (c != null && c.moveToFirst()) {
            c.getInt(c.getColumnIndex("CountMoodA3"));
        } // end if
        c.close();

        // Create intent and start activity
        Intent intent = new Intent(getBaseContext(), AnCharts.class);
        intent.putExtra("strDateXDaysAgo", strDateXDaysAgo);
        intent.putExtra("clickType","tappedShowMoodAveragePerDay");
        intent.putExtra("DateFrom", otvDateFrom2.getText().toString());
        intent.putExtra("DateTo", otvDateTo2.getText().toString());
        intent.putExtra("ChartTitle","Average Mood Per Day");

        intent.putExtra("iNoOfDaysToAnalyse", "" + iNoOfDaysToAnalyse );

        startActivity(intent);

    } // end of tappedShowMoodAveragePerDay

    // =========================================================================================================

    private void tappedShowMoodAveragePerWeek() {

        // Builds the weekly tables, which rebuild MoodA3 first.
        Log.d("mood_clues_w","            tappedShowMoodAveragePerWeek - creates MoodA5 - AnCharts   ");

        // generate tables for AnCharts.java
        createMoodA6WeeklyAverageTableWithData();


        // get count from MoodA6 for setup of bars
        int iWeeksToShow = 0;
        // Counts complete weeks only, since MoodA6WeeklyAverage holds only seven-day weeks; the
        // count is 0 when the window holds no complete week.
        Cursor c = GlobalVariables.db.rawQuery("SELECT COUNT(1) AS CountMoodA6 FROM MoodA6WeeklyAverage;", null);
        if (c != null && c.moveToFirst()) {
            iWeeksToShow = c.getInt(c.getColumnIndex("CountMoodA6"));
        }

        c.close();
        Log.d("mood_clues_w","            iNoOfWeeksToShow =   " + iWeeksToShow);


        // Create intent and start activity
        Intent intent = new Intent(getBaseContext(), AnCharts.class);
        intent.putExtra("strDateXDaysAgo", strDateXDaysAgo);
        intent.putExtra("clickType","tappedShowMoodAveragePerWeek");
        intent.putExtra("DateFrom", otvDateFrom2.getText().toString());
        intent.putExtra("DateTo", otvDateTo2.getText().toString());
        intent.putExtra("ChartTitle","Average Mood Per Week");

        intent.putExtra("iNoOfDaysToAnalyse", "" + iNoOfDaysToAnalyse );
        // Sent as a String, like the day count.
        intent.putExtra("iNoOfWeeksToShow", "" + iWeeksToShow );
        startActivity(intent);


    } // end of tappedShowMoodAveragePerWeek









    // =========================================Quarterly ================================================

    private void tappedShowMoodAveragePerQuarter()
    {
        // Builds the quarterly tables, which rebuild MoodA3 first.
        Log.d("mood_clues_w","            tappedShowMoodAveragePerQuarter");
        // generate tables for AnCharts.java
        createMoodA6QuarterlyAverageTableWithData();


        // get count from MoodA6 for setup of bars
        int iQuartersToShow = 0;
        // Counts quarters with at least 28 analysed days.
        Cursor c = GlobalVariables.db.rawQuery("SELECT COUNT(1) AS CountMoodA6 FROM MoodA6QuarterlyAverage;", null);
        if (c != null && c.moveToFirst()) {
            iQuartersToShow = c.getInt(c.getColumnIndex("CountMoodA6"));
        }
        c.close();
        Log.d("mood_clues_w","            iNoOfQuartersToShow =   " + iQuartersToShow);


        // Create intent and start activity
        Intent intent = new Intent(getBaseContext(), AnCharts.class);
        intent.putExtra("strDateXDaysAgo", strDateXDaysAgo);
        intent.putExtra("clickType","tappedShowMoodAveragePerQuarter");
        intent.putExtra("DateFrom", otvDateFrom2.getText().toString());
        intent.putExtra("DateTo", otvDateTo2.getText().toString());
        intent.putExtra("ChartTitle","Average Mood Per Quarter");
        intent.putExtra("iNoOfDaysToAnalyse", "" + iNoOfDaysToAnalyse );
        // Sent as a String, like the day count.
        intent.putExtra("iNoOfQuartersToShow", "" + iQuartersToShow );
        startActivity(intent);

    }



    //=========================================== Monthly ================================================

    private void tappedShowMoodAveragePerMonth() {

        // Builds the monthly tables, which rebuild MoodA3 first.
        Log.d("mood_clues_w","            tappedShowMoodAveragePerMonth ");

        // generate tables for AnCharts.java
        createMoodA6MonthlyAverageTableWithData();


        // get count from MoodA6 for setup of bars
        int iMonthsToShow = 0;
        // Counts months with at least 28 analysed days.
        Cursor c = GlobalVariables.db.rawQuery("SELECT COUNT(1) AS CountMoodA6 FROM MoodA6MonthlyAverage;", null);
        if (c != null && c.moveToFirst()) {
            iMonthsToShow = c.getInt(c.getColumnIndex("CountMoodA6"));
        }

        c.close();
        Log.d("mood_clues_w","            iNoOfMonthsToShow =   " + iMonthsToShow);


        // Create intent and start activity
        Intent intent = new Intent(getBaseContext(), AnCharts.class);
        intent.putExtra("strDateXDaysAgo", strDateXDaysAgo);
        intent.putExtra("clickType","tappedShowMoodAveragePerMonth");
        intent.putExtra("DateFrom", otvDateFrom2.getText().toString());
        intent.putExtra("DateTo", otvDateTo2.getText().toString());
        intent.putExtra("ChartTitle","Average Mood Per Month");

        intent.putExtra("iNoOfDaysToAnalyse", "" + iNoOfDaysToAnalyse );
        // Sent as a String, like the day count.
        intent.putExtra("iNoOfMonthsToShow", "" + iMonthsToShow );
        startActivity(intent);

    }


    //=========================================== Yearly ================================================

    private void tappedShowMoodAveragePerYear() {

        // Builds the yearly tables, which rebuild MoodA3 first.
        Log.d("mood_clues_w","            tappedShowMoodAveragePerYear");

        // generate tables for AnCharts.java
        createMoodA6YearlyAverageTableWithData();


        // get count from MoodA6 for setup of bars
        int iYearsToShow = 0;
        // Counts years with at least 28 analysed days.
        Cursor c = GlobalVariables.db.rawQuery("SELECT COUNT(1) AS CountMoodA6 FROM MoodA6YearlyAverage;", null);
        if (c != null && c.moveToFirst()) {
            iYearsToShow = c.getInt(c.getColumnIndex("CountMoodA6"));
        }

        c.close();
        Log.d("mood_clues_w","            iNoOfYearsToShow =   " + iYearsToShow);


        // Create intent and start activity
        Intent intent = new Intent(getBaseContext(), AnCharts.class);
        intent.putExtra("strDateXDaysAgo", strDateXDaysAgo);
        intent.putExtra("clickType","tappedShowMoodAveragePerYear");
        intent.putExtra("DateFrom", otvDateFrom2.getText().toString());
        intent.putExtra("DateTo", otvDateTo2.getText().toString());
        intent.putExtra("ChartTitle","Average Mood Per Year");

        intent.putExtra("iNoOfDaysToAnalyse", "" + iNoOfDaysToAnalyse );
        // Sent as a String, like the day count.
        intent.putExtra("iNoOfYearsToShow", "" + iYearsToShow );
        startActivity(intent);


    }


    /**
     * Public with a single View parameter, the signature an XML onClick attribute requires; it
     * only shows a toast.
     */
    public void tappedSomethingPlaceholder(View v) {
        int iHexadecimal = 0x1F349;
        // The code point is above 0xFFFF, so Character.toChars returns a surrogate pair of two
        // chars and the String is built from both.
        String strEmoji = new String(Character.toChars(iHexadecimal));
        // Shows a short toast using this activity as its context.
        Toast.makeText(this, "Placeholder with emoji!!! " + strEmoji, Toast.LENGTH_SHORT).show();
    }


    // ============================ END OF FUNCTIONS CALLED ON CLICK ======================================
}
