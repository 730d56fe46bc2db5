package com.ralvenex.moodclues;

import android.app.DatePickerDialog;
import android.app.LoaderManager;
import android.database.Cursor;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import java.util.Calendar;

/**
 * One screen serves several list views. Each buildHeadingsNNN method sets the title, hides the
 * panes its view doesn't use and relabels or reweights the column headings; rows come through the
 * Cursor loader callbacks.
 */
public class LvmMultipurposeListView extends AppCompatActivity
        implements
        LoaderManager.LoaderCallbacks<Cursor> {

    private Button oblvmClearFilterSearch;
    private Button ocblvmExportToCSV;
    private Button ocblvmGoADayBack;
    private Button ocblvmGoADayForward;
    private Button ocblvmH2ExportToCSV;

    private CheckBox ocblvmDaily0;
    private CheckBox ocblvmWeekly1;
    private CheckBox ocblvmMonthly2;
    private CheckBox ocblvmQuarterly3;
    private CheckBox ocblvmYearly4;

    private CheckBox ocblvmMood1;
    private CheckBox ocblvmMood2;
    private CheckBox ocblvmMood3;
    private CheckBox ocblvmMood4;
    private CheckBox ocblvmMood5;

    private LinearLayout olllvmL04Header1; //used to hide whole pane if its not needed
    private LinearLayout olllvmL04Header2; //used to hide whole pane if its not needed
    private LinearLayout olllvmL04ChooseFavCategory;
    private LinearLayout olllvmL04ChooseDateRange;
    private LinearLayout olllvmL04ChooseFilterAndExportCSV;
    private LinearLayout olllvmL04ChooseMoods;
    private LinearLayout olllvmL05GoADayBackOrForward;
    private ListView olvlvmTrackedItemsList;

    private ProgressBar opbawrExportToCSV;
    private TextView otvlvmCol1HeaderLabel;
    private TextView otvlvmCol2HeaderLabel;
    private TextView otvlvmCol3HeaderLabel;
    private TextView otvlvmCol4HeaderLabel;
    private TextView otvlvmCol5HeaderLabel;
    private TextView otvlvmCol6HeaderLabel;
    TextView otvlvmH10MB;
    TextView otvlvmH11SB;
    TextView otvlvmH12SR;
    TextView otvlvmH20MB;
    TextView otvlvmH21SB;
    TextView otvlvmH22SR;
    private TextView otvlvmHint2TapARowBelow;
    private TextView otvlvmHint3MoodRanges;

    /**
     * These three settings drive buildHeadings040Generic040By. strSubActivityToDisplay040 must be
     * non-null before that method runs, because its equalsIgnoreCase calls would otherwise throw.
     */
    private String strDateFromYYYYMMDD040;
    private String strSQLKeyForWhereClause040;
    private String strSubActivityToDisplay040;

    // Date Range
    private EditText oetlvmFromDate;
    private EditText oetlvmToDate;

    private EditText oetlvmFilterSearchText;

    /**
     * Default dates that the pickers open at. Months here are 1-based, so 1 is January and 12 is
     * December; the click handlers subtract 1 for the dialog.
     */
    private int iFromDateDefaultYYYY = 2020;
    private int iFromDateDefaultMM = 1;
    private int iFromDateDefaultDD = 1;

    private int iToDateDefaultYYYY = 2020;
    private int iToDateDefaultMM = 12;
    private int iToDateDefaultDD = 31;

   private String strEmojiTarget = "";

    private Calendar oclvmCalendarFromDate;
    private Calendar oclvmCalendarToDate;

    private String strEmojiGlobeAmericas;
    private String strEmojiHistoryEyes;
    private String strEmojiMicroscope;
    private String strEmojiRedHeart;

    /**
     * The word that the 038 drill-down view shows in large text under its heading.
     */
    private String strFeatureWord038 ="";

    private DatePickerDialog.OnDateSetListener oDateSetListenerFromDate;
    private DatePickerDialog.OnDateSetListener oDateSetListenerToDate;

    /**
     * Must run before any buildHeadings method, since those all dereference the view fields
     * assigned here.
     */
    private void assignViewsAndSetListeners() {
        Log.d("mood_clues_w", "LvmMultipurposeListView: assignViewsAndSetListeners");

        oblvmClearFilterSearch = findViewById(R.id.vcblvmClearFilterSearch);
        oblvmClearFilterSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tappedClearTheFilterSearchButton();
            }
        });

        ocblvmExportToCSV = findViewById(R.id.vcblvmExportToCSV);
        ocblvmExportToCSV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tappedExportToCSVButton();
            }
        });

        ocblvmGoADayBack =  findViewById(R.id.vcblvmGoADayBack);
        ocblvmGoADayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tappedGoADayBack();
            }
        });

        ocblvmGoADayForward =  findViewById(R.id.vcblvmGoADayForward);
        ocblvmGoADayForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tappedGoADayForward();
            }
        });

        // Second export button, hidden until a view needs it
        ocblvmH2ExportToCSV = findViewById(R.id.vcblvmH2ExportToCSV);
        ocblvmH2ExportToCSV.setVisibility(View.GONE);
        ocblvmH2ExportToCSV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tappedExportToCSVButton();
            }
        });

        // From Date,  Date Range, etc
        oetlvmFromDate = findViewById(R.id.vetlvmFromDate);
        // The click handler reads oDateSetListenerFromDate when tapped, not now, so it can be
        // assigned further down.
        oetlvmFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DatePickerDialog takes a 0-based month, so the stored 1-based default is reduced
                // by one (1 becomes 0 for January).
                new DatePickerDialog(
                        LvmMultipurposeListView.this,
                        oDateSetListenerFromDate,
                        iFromDateDefaultYYYY,
                        iFromDateDefaultMM - 1,
                        iFromDateDefaultDD
                        ).show();
            }
        });
        oetlvmToDate = findViewById(R.id.vetlvmToDate);
        oetlvmToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same 0-based month rule: the stored 12 is passed as 11, which is December.
                new DatePickerDialog(
                        LvmMultipurposeListView.this,
                        oDateSetListenerToDate,
                        iToDateDefaultYYYY,
                        iToDateDefaultMM - 1,
                        iToDateDefaultDD
                ).show();
            }
        });


        oetlvmFilterSearchText = findViewById(R.id.vetlvmFilterSearchText);
        oetlvmFilterSearchText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // Runs on every edit, including each keystroke and clearing the field, so the
                // search refresh happens per character.
                searchItemsTextHasChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence cs, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });

        olllvmL04Header1 = findViewById(R.id.vlllvmL04Header1);
        olllvmL04Header2 = findViewById(R.id.vlllvmL04Header2);

        olllvmL04ChooseFavCategory = findViewById(R.id.vlllvmL04ChooseFavCategory);
        olllvmL04ChooseDateRange = findViewById(R.id.vlllvmL04ChooseDateRange);
        olllvmL04ChooseFilterAndExportCSV = findViewById(R.id.vlllvmL04ChooseFilterAndExportCSV);
        olllvmL04ChooseMoods = findViewById(R.id.vlllvmL04ChooseMoods);
        olllvmL05GoADayBackOrForward = findViewById(R.id.vlllvmL05GoADayBackOrForward);
        olvlvmTrackedItemsList = findViewById(R.id.vlvlvmTrackedItemsList);

        olvlvmTrackedItemsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tappedTrackedItem(parent, position, id);
            }
        });

        // Long Tapped
        olvlvmTrackedItemsList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                longTappedTrackedItemShowDialogue(parent, position, id);
                // Returning true consumes the long press, so the ordinary item-click listener does
                // not also fire for it.
                return true;
            }

        });

        // Both calendars start at the current date and time in the device's default time zone.
        oclvmCalendarFromDate = Calendar.getInstance();
        oDateSetListenerFromDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The month from onDateSet is 0-based (0 to 11) and is passed on unchanged.
                tappedDateChosenForFromDateCalledFromoDateSetListenerFromDate(
                        year, month, dayOfMonth);
            }
        };
        oclvmCalendarToDate = Calendar.getInstance();
        oDateSetListenerToDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // As with the from-date, the month is passed on 0-based.
                tappedDateChosenForToDateCalledFromoDateSetListenerToDate(
                        year, month, dayOfMonth);
            }
        };

        // Period CheckBoxes
        ocblvmDaily0 =  findViewById(R.id.vcblvmDaily0);
        ocblvmWeekly1 =  findViewById(R.id.vcblvmWeekly1);
        ocblvmMonthly2 =  findViewById(R.id.vcblvmMonthly2);
        ocblvmQuarterly3 =  findViewById(R.id.vcblvmQuarterly3);
        ocblvmYearly4 =  findViewById(R.id.vcblvmYearly4);

        // Mood CheckBoxes
        ocblvmMood1 =  findViewById(R.id.vcblvmMood1);
        ocblvmMood2 =  findViewById(R.id.vcblvmMood2);
        ocblvmMood3 =  findViewById(R.id.vcblvmMood3);
        ocblvmMood4 =  findViewById(R.id.vcblvmMood4);
        ocblvmMood5 =  findViewById(R.id.vcblvmMood5);

        otvlvmCol1HeaderLabel = findViewById(R.id.vtvlvmCol1HeaderLabel);
        otvlvmCol2HeaderLabel = findViewById(R.id.vtvlvmCol2HeaderLabel);
        otvlvmCol3HeaderLabel = findViewById(R.id.vtvlvmCol3HeaderLabel);
        otvlvmCol4HeaderLabel = findViewById(R.id.vtvlvmCol4HeaderLabel);
        otvlvmCol5HeaderLabel = findViewById(R.id.vtvlvmCol5HeaderLabel);
        otvlvmCol6HeaderLabel = findViewById(R.id.vtvlvmCol6HeaderLabel);

             otvlvmH10MB = findViewById(R.id.vtvlvmH10MB);
        otvlvmH11SB = findViewById(R.id.vtvlvmH11SB);
        otvlvmH12SR = findViewById(R.id.vtvlvmH12SR);
        otvlvmH20MB = findViewById(R.id.vtvlvmH20MB);
        otvlvmH21SB = findViewById(R.id.vtvlvmH21SB);
        otvlvmH22SR = findViewById(R.id.vtvlvmH22SR);
        otvlvmHint2TapARowBelow = findViewById(R.id.vtvlvmHint2TapARowBelow);
        otvlvmHint3MoodRanges = findViewById(R.id.vtvlvmHint3MoodRanges);

        opbawrExportToCSV = findViewById(R.id.vpbawrExportToCSV);
        // Must come after opbawrExportToCSV is looked up just above.
        progressBarHide();
    } // assignViewsAndSetListeners ENDS

    private void buildHeadings033KeepGoing033() {
        String strMainAppName = "MC";
        String strTheGivenActivity = "KeepGoing";
        // The title is built with no separator, so the emoji alone sits between "MC" and the view
        // name.
        String strTitle = strMainAppName + strEmojiTarget + strTheGivenActivity;
        setTitle(strTitle);

        olllvmL04ChooseFavCategory.setVisibility(View.GONE);
        olllvmL04ChooseDateRange.setVisibility(View.GONE);
        olllvmL04ChooseFilterAndExportCSV.setVisibility(View.GONE);
        olllvmL04ChooseMoods.setVisibility(View.GONE);
        olllvmL05GoADayBackOrForward.setVisibility(View.GONE);

        otvlvmH10MB.setText("This is important.");
        otvlvmH11SB.setText("Yeah.    Yep.    Yes.    Important.");
        otvlvmH12SR.setText("Your notes below are good reasons to Keep Going.");
        otvlvmH20MB.setText("So, Keep Going!" + strEmojiTarget);
        otvlvmH21SB.setVisibility(View.GONE);
        otvlvmH22SR.setVisibility(View.GONE);
        otvlvmHint2TapARowBelow.setVisibility(View.GONE);

        otvlvmHint3MoodRanges.setVisibility(View.GONE);
        otvlvmCol5HeaderLabel.setVisibility(View.VISIBLE);

        otvlvmCol5HeaderLabel.setText(strEmojiRedHeart);

        otvlvmCol4HeaderLabel.setText("Value");
        // The cast needs the header label's parent to be a LinearLayout; any other parent would
        // throw ClassCastException here.
        LinearLayout.LayoutParams param6 =
                (LinearLayout.LayoutParams) otvlvmCol5HeaderLabel.getLayoutParams();
        param6.weight = (float) 0.8;
        // The weight is changed on the params object, and setLayoutParams is what makes the label
        // lay out again with the new weight.
        otvlvmCol5HeaderLabel.setLayoutParams(param6);

    } // buildHeadings033KeepGoing033 ENDS

    private void buildHeadings034MoodMap034() {
        String strMainAppName = "MC";
        String strTheGivenActivity = "Mood Map";
        // If an emoji field is still null here, Java string concatenation puts the text "null"
        // into the title.
        String strTitle = strMainAppName + strEmojiGlobeAmericas + strTheGivenActivity;
        setTitle(strTitle);
        olllvmL05GoADayBackOrForward.setVisibility(View.GONE);
        olllvmL04ChooseFavCategory.setVisibility(View.GONE);

        otvlvmH10MB.setVisibility(View.GONE);
        otvlvmH11SB.setVisibility(View.GONE);
        otvlvmH12SR.setText("This is a list of mood entries and journal entries. " +
                "\nIt can be useful for a counselor. (Export below.)");
        olllvmL04Header2.setVisibility(View.GONE);
        otvlvmHint2TapARowBelow.setVisibility(View.GONE);
        otvlvmHint3MoodRanges.setVisibility(View.GONE);
    } // buildHeadings034MoodMap034

    private void buildHeadings035FavouritesView035() {
        olllvmL04Header1.setVisibility(View.GONE);
        olllvmL04Header2.setVisibility(View.GONE);
        olllvmL04ChooseMoods.setVisibility(View.GONE);
        olllvmL05GoADayBackOrForward.setVisibility(View.GONE);

        String strMainAppName = "MC";
        String strTheGivenActivity = "View Significant Clues";
        String strTitle = strMainAppName + strEmojiRedHeart + strTheGivenActivity;
        setTitle(strTitle);

        otvlvmHint2TapARowBelow.setVisibility(View.GONE);
        otvlvmHint3MoodRanges.setVisibility(View.GONE);
    } // buildHeadings035FavouritesView035

    private void buildHeadings037AnalyseWordsResult037() {
        String strMainAppName = "MC";
        String strTheGivenActivity = "Word Analysis Result";
        String strTitle = strMainAppName + strEmojiMicroscope + strTheGivenActivity;
        setTitle(strTitle);

        otvlvmH10MB.setText("Result: \n The words you associate with your moods.");
        otvlvmH11SB.setVisibility(View.GONE);
        otvlvmH12SR.setVisibility(View.GONE);

        olllvmL05GoADayBackOrForward.setVisibility(View.GONE);
        olllvmL04ChooseFavCategory.setVisibility(View.GONE);
        olllvmL04ChooseMoods.setVisibility(View.GONE);
        olllvmL04ChooseDateRange.setVisibility(View.GONE);
        olllvmL04ChooseFilterAndExportCSV.setVisibility(View.GONE);

        otvlvmH20MB.setText("Optional Export :");
        otvlvmH21SB.setVisibility(View.GONE);

        otvlvmH22SR.setText("If you have a lot of data displaying below, it can be useful to " +
                "export all the underlying source data so you can analyse it yourself in a " +
                "product like MS Excel.");
        // Context.getColor(int) exists only from API level 23.
        otvlvmH22SR.setTextColor(getColor(R.color.Teal));

        otvlvmCol1HeaderLabel.setText("The Word You Used");
        otvlvmCol2HeaderLabel.setText("Times Used");
        otvlvmCol3HeaderLabel.setText("Average Mood");
        otvlvmCol4HeaderLabel.setVisibility(View.GONE);

        ocblvmH2ExportToCSV.setVisibility(View.VISIBLE);

        String strEmojiMood1 = getString(R.string.emoji_mood1);
        String strEmojiMood5 = getString(R.string.emoji_mood5);

        String strSingleSpace = " " ;
        otvlvmHint3MoodRanges.setText("Hint: Mood values range from 1" +
                strSingleSpace + strEmojiMood1 + strSingleSpace + " to 5" + strSingleSpace + strEmojiMood5 + ". " );

        // Among these three columns alone, weights 4:2:3 give the word column 4/9 of the shared
        // width, the count column 2/9 and the mood column 3/9.
        LinearLayout.LayoutParams param6 =
                (LinearLayout.LayoutParams) otvlvmCol1HeaderLabel.getLayoutParams();
        param6.weight = (float) 4;
        otvlvmCol1HeaderLabel.setLayoutParams(param6);
        param6 =
                (LinearLayout.LayoutParams) otvlvmCol2HeaderLabel.getLayoutParams();
        param6.weight = (float) 2;
        otvlvmCol2HeaderLabel.setLayoutParams(param6);
        param6 =
                (LinearLayout.LayoutParams) otvlvmCol3HeaderLabel.getLayoutParams();
        param6.weight = (float) 3;
        otvlvmCol3HeaderLabel.setLayoutParams(param6);

    } // buildHeadings037AnalyseWordsResult037

    private void buildHeadings038WordDrillDown038() {
        String strMainAppName = "MC";
        String strTheGivenActivity = "Where a Word Is Used";
        String strTitle = strMainAppName + strEmojiMicroscope + strTheGivenActivity;
        setTitle(strTitle);

        olllvmL04Header2.setVisibility(View.GONE);
        olllvmL04ChooseFavCategory.setVisibility(View.GONE);
        olllvmL04ChooseDateRange.setVisibility(View.GONE);
        olllvmL04ChooseFilterAndExportCSV.setVisibility(View.GONE);
        olllvmL04ChooseMoods.setVisibility(View.GONE);
        olllvmL05GoADayBackOrForward.setVisibility(View.VISIBLE);

        otvlvmH10MB.setText("One Word, Where Used in Mood Entries:");
        otvlvmH11SB.setText(strFeatureWord038);
        otvlvmH11SB.setTextColor(getColor(R.color.DeepSkyBlue));
        // The single-argument setTextSize uses scaled pixels (sp), so 22 follows the user's
        // font-size setting.
        otvlvmH11SB.setTextSize(22);

        otvlvmH12SR.setVisibility(View.GONE);
        otvlvmHint2TapARowBelow.setVisibility(View.GONE);
        otvlvmHint3MoodRanges.setVisibility(View.GONE);

        olllvmL05GoADayBackOrForward.setVisibility(View.GONE);

        // The weights set here, 1.5, 1.9, 4, 1.5 and 1.5 for columns 1 to 5, give column 3 the
        // largest share, about 4/10.4, or roughly 38% of the space these five share.
        LinearLayout.LayoutParams param6 =
                (LinearLayout.LayoutParams) otvlvmCol1HeaderLabel.getLayoutParams();
        param6.weight = (float) 1.5;
        otvlvmCol1HeaderLabel.setLayoutParams(param6);

        otvlvmCol2HeaderLabel.setText("WordNo.");
        param6 =
                (LinearLayout.LayoutParams) otvlvmCol2HeaderLabel.getLayoutParams();
        param6.weight = (float) 1.9;
        otvlvmCol2HeaderLabel.setLayoutParams(param6);

        param6 =
                (LinearLayout.LayoutParams) otvlvmCol3HeaderLabel.getLayoutParams();
        param6.weight = (float) 4;
        otvlvmCol3HeaderLabel.setLayoutParams(param6);

        param6 =
                (LinearLayout.LayoutParams) otvlvmCol4HeaderLabel.getLayoutParams();
        param6.weight = (float) 1.5;
        otvlvmCol4HeaderLabel.setLayoutParams(param6);

        otvlvmCol5HeaderLabel.setVisibility(View.VISIBLE);
        otvlvmCol5HeaderLabel.setText("P.P.F.");
        param6 =
                (LinearLayout.LayoutParams) otvlvmCol5HeaderLabel.getLayoutParams();
        param6.weight = (float) 1.5;
        otvlvmCol5HeaderLabel.setLayoutParams(param6);

    } // buildHeadings038WordDrillDown038

    private void buildHeadings039SingleDayAllEntries039() {
        // A midnight time is appended so the formatter receives a full date-time string rather
        // than a bare date.
        String strDateFormatted =
                UuUtilityFunctions.getDateParamAsEMmmDdYyyyString(
                        GlobalVariables.gvCcstrDateFilterFrom + " 00:00:00.000");

        String strMainAppName = "MC";
        String strTheGivenActivity = "One Day";
        String strTitle = strMainAppName + strEmojiHistoryEyes + strTheGivenActivity;
        setTitle(strTitle);

        olllvmL04Header2.setVisibility(View.GONE);
        olllvmL04ChooseFavCategory.setVisibility(View.GONE);
        olllvmL04ChooseDateRange.setVisibility(View.GONE);
        olllvmL04ChooseFilterAndExportCSV.setVisibility(View.GONE);
        olllvmL04ChooseMoods.setVisibility(View.GONE);
        olllvmL05GoADayBackOrForward.setVisibility(View.VISIBLE);

        otvlvmH10MB.setText("A Single Day: All Entries");
        otvlvmH11SB.setText(strDateFormatted);
        otvlvmH12SR.setVisibility(View.GONE);
        otvlvmHint2TapARowBelow.setVisibility(View.GONE);
        otvlvmHint3MoodRanges.setVisibility(View.GONE);
    } //  buildHeadings039SingleDayAllEntries039

    private void buildHeadings040Generic040By() {
        Log.d("mood_clues_w", "LvmMultipurposeListView: buildHeadings040Generic040By");
        Log.d("mood_clues_w", "2. IN buildHeadings040Generic040By");
        Log.d("mood_clues_w", "buildHeadings040Generic040By strSubActivityToDisplay040: " + strSubActivityToDisplay040);
        Log.d("mood_clues_w", "buildHeadings040Generic040By strSQLKeyForWhereClause040: " + strSQLKeyForWhereClause040);
        Log.d("mood_clues_w", "buildHeadings040Generic040By strDateFromYYYYMMDD040:     " + strDateFromYYYYMMDD040);

        // Matching ignores case, so "By Hour Of The Day" selects the same layout. A value that
        // matches none of these phrases only logs and leaves the headings as they are.
        if (strSubActivityToDisplay040.equalsIgnoreCase("by hour of the day")) {
            buildHeadings040Generic040ByHourOfTheDay();
        } else if (strSubActivityToDisplay040.equalsIgnoreCase("by day of the week")) {
            buildHeadings040Generic040ByDayOfTheWeek();
        } else if (strSubActivityToDisplay040.equalsIgnoreCase("by week in the year")) {
            buildHeadings040Generic040ByWeekInTheYear();
        } else if (strSubActivityToDisplay040.equalsIgnoreCase("by month in the year")) {
            buildHeadings040Generic040ByMonthInTheYear();
        } else if (strSubActivityToDisplay040.equalsIgnoreCase("past present future")) {
            buildHeadings040Generic040ByPastPresentFuture();
        } else {
            Log.d("mood_clues_w", "// other generic040 queries, when required");
        }
    } // buildHeadings040Generic040By

} // LvmMultipurposeListView ENDS
