package com.ralvenex.moodclues;

import android.app.DatePickerDialog;
import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import com.ralvenex.moodclues.data.DJDBContentProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Implements the framework LoaderCallbacks from android.app.LoaderManager, so getLoaderManager()
 * is used throughout rather than a support-library loader manager. Every initLoader and
 * restartLoader call in this class uses id 0, so there is only ever one loader and one cursor
 * feeding the list.
 */
public class LvmMultipurposeListView extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Copied into strCopyRight2 during onCreate; neither field is read anywhere else in this
     * class.
     */
    private final static String strCopyRight = "Copyright (c) 2024 Example Studio. This is the property of Example Studio and the source code and decompiled source code may not be copied or used in any way. The software is distributed on an \"AS IS\" BASIS, WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied.";

    /**
     * The single list that every mode fills. Its item click and long-click listeners are attached
     * in assignViewsAndSetListeners, and its adapter is replaced by whichever fillDataRows method
     * runs for the current mode.
     */
    private ListView  olvlvmTrackedItemsList;
    /**
     * Rebuilt by each fillDataRows method with a mode-specific ViewBinder and created without a
     * cursor. onLoadFinished and onLoaderReset swap the loader's cursor in and out of it, so it
     * has to exist before loader 0 delivers its first result.
     */
    private SimpleCursorAdapter oscaSimpleCursorAdapter;

    /**
     * Content URIs, one per mode. Each is assigned only inside its fillDataRows method and read
     * only by the matching createLoader method, which is why fillDataRows must store the URI
     * before it calls initLoader, since initLoader leads to onCreateLoader.
     */
    private Uri oUri_keep_going_033;
    private Uri oUri_mood_map_034;
    private Uri oUri_favourites_view_035;
    private Uri oUri_analyse_words_result_037;
    private Uri oUri_word_drill_down_038;
    private Uri oUri_single_day_all_entries_039;
    private Uri oUri_generic_040;
    private Uri oUri_laugh_smile_uptick_041;

    /**
     * Header text slots that each buildHeadings method fills, hides or recolours for its mode.
     * otvlvmH21SB also serves as the progress line for the word-analysis CSV export, where the
     * stage and record-count helpers write into it.
     */
    TextView otvlvmH10MB;
    TextView otvlvmH11SB;
    TextView otvlvmH12SR;
    TextView otvlvmH20MB;
    TextView otvlvmH21SB;
    TextView otvlvmH22SR;

    /**
     * Year, month and day the date pickers open on. The month is kept 1-based here and lowered by
     * one when a DatePickerDialog is built. The 2020 values are replaced in onCreate for every
     * mode except the single-day one, and again whenever a date is chosen.
     */
    private int    iFromDateDefaultYYYY = 2020, iFromDateDefaultMM = 1, iFromDateDefaultDD  = 1;
    private int    iToDateDefaultYYYY   = 2020, iToDateDefaultMM   = 12,iToDateDefaultDD    = 31;

    /**
     * Row id captured on each long tap and used in the UPDATE statements of
     * tappedMarkTrackedItemAsDone; it stays -1 until a row has been long-pressed.
     */
    private long   lRowIDOfLongTappedRow = -1;

    /**
     * Selection arguments handed to most CursorLoaders. The two entries are never changed in this
     * class, and the word-analysis and word drill-down loaders pass null instead of this array.
     */
    private String [] strarrTrackedItemsSelectionCriteria  = new String[] {"", ""};

    /**
     * Hint lines. The mood-range hint gets text in the word-analysis and generic modes; every
     * other mode hides it.
     */
    private TextView otvlvmHint2TapARowBelow;
    private TextView otvlvmHint3MoodRanges;
    /**
     * Column header labels. Tapping one runs the matching tappedColumn…Heading method, which
     * highlights it, picks a sort key for the current mode and reloads. onCreate resets all six
     * backgrounds to WhiteSmoke after the headings are built.
     */
    private TextView otvlvmCol1HeaderLabel;
    private TextView otvlvmCol2HeaderLabel;
    private TextView otvlvmCol3HeaderLabel;
    private TextView otvlvmCol4HeaderLabel;
    private TextView otvlvmCol5HeaderLabel;
    private TextView otvlvmCol6HeaderLabel;

    /**
     * The date fields act as buttons: a tap opens a DatePickerDialog. After a pick, the field
     * shows text such as "Tue Mar 05, 2024", while GlobalVariables keeps the yyyy-MM-dd form of
     * the same date.
     */
    private EditText  oetlvmFromDate;
    private EditText  oetlvmToDate;
    /**
     * Every text change in this field runs searchItemsTextHasChanged, which stores the trimmed
     * text globally and restarts the loader.
     */
    private EditText  oetlvmFilterSearchText;

    /**
     * The clear button empties the search field; that change fires the field's TextWatcher, which
     * clears the shared search text and reloads.
     */
    private Button    oblvmClearFilterSearch;
    /**
     * Day-step buttons. Each one moves both date-filter globals together and rebuilds the
     * single-day heading.
     */
    private Button    ocblvmGoADayBack;
    private Button    ocblvmGoADayForward;

    /**
     * Layout rows whose visibility each buildHeadings method sets, so that only the filters that
     * apply to the mode are shown.
     */
    private LinearLayout olllvmL04Header1;
    private LinearLayout olllvmL04Header2;
    private LinearLayout olllvmL04ChooseDateRange;
    private LinearLayout olllvmL04ChooseFavCategory;
    private LinearLayout olllvmL04ChooseMoods;
    private LinearLayout olllvmL04ChooseFilterAndExportCSV;
    private LinearLayout olllvmL05GoADayBackOrForward;

    /**
     * Picker callbacks and the calendars they write into. dateFromUpdate and dateToUpdate read the
     * chosen date back from these calendars rather than from the callback arguments.
     */
    private DatePickerDialog.OnDateSetListener oDateSetListenerFromDate;
    private DatePickerDialog.OnDateSetListener oDateSetListenerToDate;
    private Calendar oclvmCalendarFromDate;
    private Calendar oclvmCalendarToDate;

    /**
     * Period filters. Each box's state is copied into a GlobalVariables.gvb…Include flag by its
     * tap handler, and onCreate starts all five checked.
     */
    private CheckBox  ocblvmDaily0;
    private CheckBox  ocblvmWeekly1;
    private CheckBox  ocblvmMonthly2;
    private CheckBox  ocblvmQuarterly3;
    private CheckBox  ocblvmYearly4;

    /**
     * Mood filters, mirrored into GlobalVariables.gvMmcMood…Include by their tap handlers.
     * onCreate checks only the first two of them, and only for the mood map screen.
     */
    private CheckBox ocblvmMood1;
    private CheckBox ocblvmMood2;
    private CheckBox ocblvmMood3;
    private CheckBox ocblvmMood4;
    private CheckBox ocblvmMood5;

    /**
     * Set in onCreateOptionsMenu. setMenuOptionTitle dereferences it, so that helper works only
     * after the menu has been created.
     */
    private Menu      omlvmOptionsMenu;

    /**
     * Sort key handed to the CursorLoaders as their sortOrder argument and mirrored in
     * GlobalVariables.gvCcstrSortOrder. It holds labels such as "when date_time_begin" or
     * "favourites". Header taps that toggle the direction compare against its current value,
     * starting from the empty string.
     */
    private String    strSQLSortOrderChosen = "";
    /**
     * Trimmed search text, kept alongside GlobalVariables.gvCcstrSearchText by
     * searchItemsTextHasChanged.
     */
    private String    strSearchText  = "";

    private String    strCopyRight2;

    /**
     * Mode key from the intent extras, compared case-insensitively against the str0NN constants
     * below. The empty default means no mode branch runs when the intent carries no extras.
     */
    private String    strActivityToDisplay = "";
    /**
     * Emoji strings read from resources in onCreate before any heading is built, because titles
     * and column headers concatenate them.
     */
    private String    strEmojiHistoryEyes;
    private String    strEmojiGlobeAmericas;
    private String    strEmojiMicroscope;
    private String    strEmojiRedHeart;
    private String    strEmojiTarget          = "";
    private String    strEmojiWatermelon      = "";
    private String    strEmojiLaugh           = "";
    private String    strEmojiSmile           = "";

    /**
     * Generic-mode sub-activity. It picks the heading and row binder, and it is also the selection
     * string passed to createLoader040Generic. The date field below is copied into
     * GlobalVariables.gvCcstrDateFilterFrom by the generic fillDataRows methods, and the
     * where-clause key holds the hour, day, week, month or past/present/future value that the
     * headings display.
     */
    private String    strSubActivityToDisplay040;
    private String    strDateFromYYYYMMDD040;
    /**
     * Word chosen on the word-analysis screen. It is shown in the drill-down header and passed as
     * the selection string of createLoader038OneWordDrillDown.
     */
    private String    strFeatureWord038   = "";
    private String    strSQLKeyForWhereClause040;
    /**
     * Heading line of the word-analysis CSV, rebuilt by createCSVHeadingRowInVariablestrHeadingRow
     * before each export.
     */
    private String    strHeadingRow       = "";
    /**
     * Quote pieces for CSV rows. A line opens with one quote, separates fields with
     * quote-comma-quote and closes with a quote, so the fields a and b become "a","b".
     */
    private String    strDoubleQuote      = "\"";
    private String    strDubQCommaDubQ    = "\",\"";
    private String    strBrand            = "";
    private String    strModel            = "";
    /**
     * One CSV line returned through this field by createCSVDataSingleRowFromOneSQLRecord. The
     * export loop appends it right after each call, so the two steps must stay paired and on one
     * thread.
     */
    private String    strCSVOneLine       = "";

    /**
     * Cursor over the word-analysis export table, kept in a field so the row builder can read
     * whichever row the export loop has moved to.
     */
    private Cursor    cursorExAnWordsResultCSV;

    /**
     * Progress indicator for the word-analysis export; it is hidden when the views are assigned.
     */
    private ProgressBar   opbawrExportToCSV;

    /**
     * Both export buttons run tappedExportToCSVButton. The second one stays hidden until the
     * word-analysis heading makes it visible.
     */
    private Button    ocblvmExportToCSV;
    private Button    ocblvmH2ExportToCSV;

    /**
     * Mode keys accepted in the "activity to display" extra. Matching ignores case, so
     * "MOOD_MAP_034" also selects the mood map.
     */
    private String    str033KeepGoing033              = "keep_going_033";
    private String    str034MoodMap034                   = "mood_map_034";
    private String    str035FavouritesView035            = "favourites_view_035";
    private String    str037AnalyseWordsResult037       = "analyse_words_result_037";

    private String    str038WordDrillDown038         = "word_drill_down_038";
    private String    str039SingleDayAllEntries039      = "single_day_all_entries_039";
    private String    str040Generic040                   = "generic_040";
    private String    str041LaughSmileUptick041         = "laugh_smile_uptick_041";

    /**
     * Week label taken from the "Week No And Falls In Month Mmm To Mmm" extra and shown as the
     * week heading as received.
     */
    private String    strTableDataItem2WeekNoFromMmmToMmm = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("mood_clues_w", " ");
        Log.d("mood_clues_w", "#### IN LvmMultipurposeListView: 1. onCreate ###########");
        Log.d("mood_clues_w", "LvmMultipurposeListView: onCreate");

        // One layout serves every mode; the later steps hide or relabel its parts.
        setContentView(R.layout.lvm_multipurpose);

        strCopyRight2 = strCopyRight;

        // The toolbar becomes the action bar, so the menu inflated in onCreateOptionsMenu appears
        // on it.
        Toolbar otbToolbar1          = findViewById(R.id.toolbar);
        otbToolbar1.setBackgroundColor(getResources().getColor(R.color.LimeGreen));

        setSupportActionBar(otbToolbar1);

        // Views must be looked up before the heading and fill methods below, all of which
        // dereference these fields.
        assignViewsAndSetListeners();

        // Keep the soft keyboard hidden on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Emoji are loaded before the mode branch because the buildHeadings methods put them into
        // titles and column headers.
        strEmojiHistoryEyes     = getString(R.string.emoji_history_eyes);
        strEmojiGlobeAmericas   = getString(R.string.emoji_map_globe_americas);
        strEmojiMicroscope      = getString(R.string.emoji_analyze_microscope);
        strEmojiRedHeart        = getString(R.string.emoji_favourite_heart_red);
        strEmojiTarget          = getString(R.string.emoji_target);
        strEmojiWatermelon      = getString(R.string.emoji_watermelon);
        strEmojiLaugh           = getString(R.string.emoji_laugh_what_makes_me);
        strEmojiSmile           = getString(R.string.emoji_smile_what_makes_me);

        //==================================
        // Android Bundles hold a key:value set and
        // can be used in a variety of ways (e.g. as arguments in a fragment).
        if (getIntent().getExtras() != null) {
            // The extras carry the mode key and, for some modes, parameters under mode-specific
            // key names.
            Bundle oBundle = getIntent().getExtras();

            // A missing key gives null, which the first branch below handles.
            strActivityToDisplay  =  oBundle.getString("activity to display");

            // Add sub-activities as further 'else if' statements in the
            //  following get(extras) of intent block of code.

            if (strActivityToDisplay == null){

                // finish() only schedules the activity to close; the rest of onCreate still runs
                // afterwards.
                finish();

            } else if (strActivityToDisplay.equalsIgnoreCase(str033KeepGoing033))  {

                // Headings only. Rows are filled further down, once the date and checkbox filters
                // hold their defaults.
                buildHeadings033KeepGoing033();

            } else if (strActivityToDisplay.equalsIgnoreCase(str034MoodMap034)) {

                buildHeadings034MoodMap034();


            } else if (strActivityToDisplay.equalsIgnoreCase(str035FavouritesView035)) {

                buildHeadings035FavouritesView035();


            }  else if (strActivityToDisplay.equalsIgnoreCase(str037AnalyseWordsResult037)) {

                buildHeadings037AnalyseWordsResult037();


            }  else if (strActivityToDisplay.equalsIgnoreCase(str038WordDrillDown038)) {
                // The word must be read before the headings are built, since the drill-down header
                // displays it.
                strFeatureWord038 = oBundle.getString("OneWord");
                buildHeadings038WordDrillDown038();


            }  else if (strActivityToDisplay.equalsIgnoreCase(str039SingleDayAllEntries039)) {

                buildHeadings039SingleDayAllEntries039();


            }  else if (strActivityToDisplay.equalsIgnoreCase(str041LaughSmileUptick041)) {

                buildHeadings041LaughSmileUptick041();


            }  else if (strActivityToDisplay.equalsIgnoreCase(str040Generic040)) {

                // Each sub-activity below reads its key from a differently named extra. Only one
                // of these five tests can match, and an unmatched sub-activity leaves the
                // where-clause key null.
                strSubActivityToDisplay040 = oBundle.getString("sub-activity to display");

                if (strSubActivityToDisplay040.equalsIgnoreCase("past present future")){
                    strSQLKeyForWhereClause040 = oBundle.getString("which one past or present or future");
                }

                if (strSubActivityToDisplay040.equalsIgnoreCase("by hour of the day")){
                    strSQLKeyForWhereClause040 = oBundle.getString("which hour");
                }

                if (strSubActivityToDisplay040.equalsIgnoreCase("by day of the week")){
                    strSQLKeyForWhereClause040 = oBundle.getString("which day");
                }

                if (strSubActivityToDisplay040.equalsIgnoreCase("by week in the year")){
                    strSQLKeyForWhereClause040 = oBundle.getString("which week");
                    // Only the week view also receives a ready-made heading text.
                    strTableDataItem2WeekNoFromMmmToMmm = oBundle.getString("Week No And Falls In Month Mmm To Mmm");
                }

                if (strSubActivityToDisplay040.equalsIgnoreCase("by month in the year")){
                    strSQLKeyForWhereClause040 = oBundle.getString("which month");
                }
                

                // Every generic sub-activity shares this start-date extra.
                strDateFromYYYYMMDD040 = oBundle.getString("strDateFromYYYYMMDD");

                // Headings are chosen only after every extra has been read, because the generic
                // heading builders display those values.
                buildHeadings040Generic040By();

            } else {  // Allow for other possibilities.

                // Unknown mode keys close the screen the same way a missing key does.
                finish();
            }
        }
        // ==========================================

        GlobalVariables.gvCcstrSortOrder = "";

        // The single-day screen keeps the day already held in
        // GlobalVariables.gvCcstrDateFilterFrom, which its heading has just formatted, so its
        // dates are not reset here.
        if (strActivityToDisplay.equalsIgnoreCase(str039SingleDayAllEntries039)) {
            // Don't display Date From & Date To.
        } else {
            //====================
            oetlvmFromDate.setText(UuUtilityFunctions.getDateXDaysAgoAsEEEMMMddyyyyString(32));
            // The default range starts 32 days back. The field gets the display form and the
            // global the yyyy-MM-dd form. The picker defaults are cut from fixed positions of that
            // form, so "2024-03-05" yields 2024 from characters 0–3, 3 from 5–6 and 5 from
            // position 8 on.
            GlobalVariables.gvCcstrDateFilterFrom = UuUtilityFunctions.getDateXDaysAgoAsyyyyMMddString(32);
            iFromDateDefaultYYYY = Integer.parseInt(GlobalVariables.gvCcstrDateFilterFrom.substring(0,4));
            iFromDateDefaultMM   = Integer.parseInt(GlobalVariables.gvCcstrDateFilterFrom.substring(5,7));
            iFromDateDefaultDD   = Integer.parseInt(GlobalVariables.gvCcstrDateFilterFrom.substring(8));
            //====================
            oetlvmToDate.setText(UuUtilityFunctions.getDate1DayAgoAsEEEMMMddyyyyString());
            // The range ends yesterday, using the same split between display text and yyyy-MM-dd
            // global, and the same position-based parsing for the To picker.
            GlobalVariables.gvCcstrDateFilterTo   = UuUtilityFunctions.getDate1DayAgoAsyyyyMMddString();
            iToDateDefaultYYYY = Integer.parseInt(GlobalVariables.gvCcstrDateFilterTo.substring(0,4));
            iToDateDefaultMM   = Integer.parseInt(GlobalVariables.gvCcstrDateFilterTo.substring(5,7));
            iToDateDefaultDD   = Integer.parseInt(GlobalVariables.gvCcstrDateFilterTo.substring(8));
            //====================
            // Initiate flags for check boxes
            // Checked = ON; NotChecked = OFF
            ocblvmDaily0.setChecked(true);
            // All five period boxes start checked and their global flags true, so no period is
            // filtered out at first.
            ocblvmWeekly1.setChecked(true);
            ocblvmMonthly2.setChecked(true);
            ocblvmQuarterly3.setChecked(true);
            ocblvmYearly4.setChecked(true);

            GlobalVariables.gvbDaily0Include     = true;
            GlobalVariables.gvbWeekly1Include    = true;
            GlobalVariables.gvbMonthly2Include   = true;
            GlobalVariables.gvbQuarterly3Include = true;
            GlobalVariables.gvbYearly4Include    = true;
            //==
        }

        // The mood map replaces the 32-day default set just above with a 15-day range ending
        // yesterday, and starts with only moods 1 and 2 included.
        if (strActivityToDisplay.equalsIgnoreCase(str034MoodMap034)) {

            //====================
            oetlvmFromDate.setText(UuUtilityFunctions.getDateXDaysAgoAsEEEMMMddyyyyString(15));
            GlobalVariables.gvCcstrDateFilterFrom = UuUtilityFunctions.getDateXDaysAgoAsyyyyMMddString(15);
            iFromDateDefaultYYYY = Integer.parseInt(GlobalVariables.gvCcstrDateFilterFrom.substring(0,4));
            iFromDateDefaultMM   = Integer.parseInt(GlobalVariables.gvCcstrDateFilterFrom.substring(5,7));
            iFromDateDefaultDD   = Integer.parseInt(GlobalVariables.gvCcstrDateFilterFrom.substring(8));
            //====================
            oetlvmToDate.setText(UuUtilityFunctions.getDate1DayAgoAsEEEMMMddyyyyString());
            GlobalVariables.gvCcstrDateFilterTo   = UuUtilityFunctions.getDate1DayAgoAsyyyyMMddString();
            iToDateDefaultYYYY = Integer.parseInt(GlobalVariables.gvCcstrDateFilterTo.substring(0,4));
            iToDateDefaultMM   = Integer.parseInt(GlobalVariables.gvCcstrDateFilterTo.substring(5,7));
            iToDateDefaultDD   = Integer.parseInt(GlobalVariables.gvCcstrDateFilterTo.substring(8));
            //====================
            ocblvmMood1.setChecked(true);
            // Box states and global flags are given matching values here, because the tap handlers
            // later copy one box's state into its flag at a time.
            ocblvmMood2.setChecked(true);
            ocblvmMood3.setChecked(false);
            ocblvmMood4.setChecked(false);
            ocblvmMood5.setChecked(false);

            GlobalVariables.gvMmcMood1Include = true;
            GlobalVariables.gvMmcMood2Include = true;
            GlobalVariables.gvMmcMood3Include = false;
            GlobalVariables.gvMmcMood4Include = false;
            GlobalVariables.gvMmcMood5Include = false;

        }

        // Rows are filled last, after the filter globals hold their defaults, because each
        // fillDataRows method ends by starting loader 0.
        if (strActivityToDisplay.equalsIgnoreCase(str033KeepGoing033))               { fillDataRows033KeepGoing();                  }

        if (strActivityToDisplay.equalsIgnoreCase(str034MoodMap034))                 { fillDataRows034MoodMap();                  }

        if (strActivityToDisplay.equalsIgnoreCase(str035FavouritesView035))          { fillDataRows035FavouritesView();             }

        if (strActivityToDisplay.equalsIgnoreCase(str037AnalyseWordsResult037))       { fillDataRows037AnalyseWordsResult();          }

        if (strActivityToDisplay.equalsIgnoreCase(str038WordDrillDown038))            { fillDataRows038WordDrillDown(); }

        if (strActivityToDisplay.equalsIgnoreCase(str039SingleDayAllEntries039))      { fillDataRows039SingleDayAllEntries();         }

        if (strActivityToDisplay.equalsIgnoreCase(str040Generic040))                  { fillDataRows040Generic();     }

        if (strActivityToDisplay.equalsIgnoreCase(str041LaughSmileUptick041))         { fillDataRows041LaughSmileUptickList();        }

        // Reset the background of every column heading.
        otvlvmCol1HeaderLabel.setBackgroundColor(getResources().getColor(R.color.WhiteSmoke));
        otvlvmCol2HeaderLabel.setBackgroundColor(getResources().getColor(R.color.WhiteSmoke));
        otvlvmCol3HeaderLabel.setBackgroundColor(getResources().getColor(R.color.WhiteSmoke));
        otvlvmCol4HeaderLabel.setBackgroundColor(getResources().getColor(R.color.WhiteSmoke));
        otvlvmCol5HeaderLabel.setBackgroundColor(getResources().getColor(R.color.WhiteSmoke));
        otvlvmCol6HeaderLabel.setBackgroundColor(getResources().getColor(R.color.WhiteSmoke));

    } // End of onCreate()


    /**
     * Resets the shared search text and period flags before leaving. The flags go back to Daily
     * and Weekly on and the other three off, which differs from the all-on state that onCreate
     * sets.
     */
    @Override
    public  void onBackPressed() {

        Log.d("mood_clues_w", "LvmMultipurposeListView: onBackPressed");

        GlobalVariables.gvCcstrSearchText = "";
        GlobalVariables.gvbDaily0Include     = true;
        GlobalVariables.gvbWeekly1Include    = true;
        GlobalVariables.gvbMonthly2Include   = false;
        GlobalVariables.gvbQuarterly3Include = false;
        GlobalVariables.gvbYearly4Include    = false;

        super.onBackPressed();
    }


    /**
     * Builds loader 0 for the current mode by dispatching on the mode key. The id and bundle are
     * not consulted, and an unrecognised mode yields null.
     */
    @Override
    public android.content.Loader<Cursor> onCreateLoader (int iID, Bundle bundle) {
        Log.d("mood_clues_w", "LvmMultipurposeListView: onCreateLoader");
        if (strActivityToDisplay.equalsIgnoreCase(str033KeepGoing033))               { return  (CursorLoader) createLoader033KeepGoing();              }
        if (strActivityToDisplay.equalsIgnoreCase(str034MoodMap034))                 { return  (CursorLoader) createLoader034MoodMap();              }
        if (strActivityToDisplay.equalsIgnoreCase(str035FavouritesView035))          { return  (CursorLoader) createLoader035FavouritesView();         }
        if (strActivityToDisplay.equalsIgnoreCase(str037AnalyseWordsResult037))       { return  (CursorLoader) createLoader037AnalyseWordsResult();      }
        if (strActivityToDisplay.equalsIgnoreCase(str038WordDrillDown038))            { return  (CursorLoader) createLoader038OneWordDrillDown();      }
        if (strActivityToDisplay.equalsIgnoreCase(str039SingleDayAllEntries039))      { return  (CursorLoader) createLoader039SingleDayAllEntries();   }
        if (strActivityToDisplay.equalsIgnoreCase(str040Generic040))                  { return  (CursorLoader) createLoader040Generic();               }
        if (strActivityToDisplay.equalsIgnoreCase(str041LaughSmileUptick041))         { return  (CursorLoader) createLoader041LaughSmileUptickList();    }
        return null;
    }


    /**
     * Keeps the menu reference for setMenuOptionTitle and inflates the actions that
     * onOptionsItemSelected handles.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu omlvmOptionsMenu) {
        Log.d("mood_clues_w", "LvmMultipurposeListView: onCreateOptionsMenu");
        this.omlvmOptionsMenu = omlvmOptionsMenu;
        getMenuInflater().inflate(R.menu.lvm_menu_multipurpose, omlvmOptionsMenu);
        return true;
    }   

    /**
     * Repeats the onBackPressed resets, so they also apply when the activity is destroyed without
     * a back press.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("mood_clues_w", "LvmMultipurposeListView: onDestroy");

        GlobalVariables.gvCcstrSearchText = "";
        GlobalVariables.gvbDaily0Include     = true;
        GlobalVariables.gvbWeekly1Include    = true;
        GlobalVariables.gvbMonthly2Include   = false;
        GlobalVariables.gvbQuarterly3Include = false;
        GlobalVariables.gvbYearly4Include    = false;

    }


    /**
     * Drops the adapter's cursor when the loader is reset, so rows are no longer bound from data
     * the loader is releasing.
     */
    @Override
    public void onLoaderReset(android.content.Loader<Cursor> loader) {
        Log.d("mood_clues_w", "LvmMultipurposeListView: onLoaderReset");
        oscaSimpleCursorAdapter.swapCursor(null);
    }


    // Called when a previously created loader has finished loading, with the resulting data
    // to be displayed and therefore populated.
    @Override
    public void onLoadFinished(android.content.Loader<Cursor> loader, Cursor cursor) {
        Log.d("mood_clues_w", "LvmMultipurposeListView: onLoadFinished");
        // swapCursor hands back the old cursor without closing it; the LoaderManager owns and
        // closes the cursors it delivered.
        oscaSimpleCursorAdapter.swapCursor(cursor);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Two menu actions are handled here; any other item goes to the superclass.
        int id = item.getItemId();

         if (id == R.id.action_feedback_lvm) {

            // Feedback opens a chooser over apps that accept ACTION_SEND, with the address,
            // subject and an empty body pre-filled.
            Intent oIntentV = new Intent(Intent.ACTION_SEND);
            oIntentV.setType("plain/text");
            oIntentV.putExtra(Intent.EXTRA_EMAIL, new String[] {"info@examplestudio.example" });
            oIntentV.putExtra(Intent.EXTRA_SUBJECT, "Feedback on MoodClues");
            oIntentV.putExtra(Intent.EXTRA_TEXT, "");
           
            startActivity(Intent.createChooser(oIntentV,""));       
            return true;
        }

        if (id == R.id.action_recommend_lvm) {

            // Recommend starts the send intent directly, without a chooser, using a message/rfc822
            // type with a subject and body text.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "I think this app's okay. Thought you might like it too.");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "\n\nIt's an app for Android devices, called 'MoodClues'.\n\n" +
                    "Here's a link to the app in the Google Play Store:\n\n" +
                    "https://play.google.com/store/apps/details?id=com.example.moodclues \n\n\n\n\n");
            sendIntent.setType("message/rfc822");


            startActivity(sendIntent);            
            return true;
        }            

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.d("mood_clues_w", "LvmMultipurposeListView: onRestoreInstanceState");
        // Restarting rather than initialising forces a fresh query with the current sort key after
        // state is restored.
        getLoaderManager().restartLoader(0, null, this);
    }

    /*
     * onResume is called after onCreate(Bundle) - regardless of whether or not the Activity is
     * being resumed from a saved state
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d("mood_clues_w", "LvmMultipurposeListView: onResume");
        // Restarting here re-runs the query every time the screen comes back into view, so rows
        // edited or deleted on another screen show up when the user returns.
        getLoaderManager().restartLoader(0, null, this);
    }










    // Date Range









    private void assignViewsAndSetListeners() {
        // Looks up every view field and attaches the listeners. onCreate calls it before anything
        // that uses these fields.
        Log.d("mood_clues_w", "LvmMultipurposeListView: assignViewsAndSetListeners");

        // Clear empties the search field; the TextWatcher then clears the shared filter and
        // reloads.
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

        // Day stepping is wired for every mode, but only the single-day heading leaves its row
        // visible.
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
        // Hidden by default; only the word-analysis heading shows it.
        ocblvmH2ExportToCSV.setVisibility(View.GONE);
        ocblvmH2ExportToCSV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tappedExportToCSVButton();
            }
        });

        // From Date,  Date Range, etc
        oetlvmFromDate = findViewById(R.id.vetlvmFromDate);
        // DatePickerDialog counts months from 0, so the stored 1-based month is lowered by one: a
        // default month of 3 opens the picker on March.
        oetlvmFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                // Same conversion for the To picker: the stored month minus one.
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
        // Fires on each keystroke, so every character typed or deleted restarts the loader with
        // the new text.
        oetlvmFilterSearchText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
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

        // A normal tap edits the row, or on the word-analysis screen opens that word's drill-down.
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
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }

        });

        // The calendars start at the current date and time. Only year, month and day are replaced
        // later, and the yyyy-MM-dd formatting ignores the time part.
        oclvmCalendarFromDate = Calendar.getInstance();
        // The picker callbacks forward the chosen date to the matching tappedDateChosen method,
        // which stores it in the calendar and reloads.
        oDateSetListenerFromDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                tappedDateChosenForFromDateCalledFromoDateSetListenerFromDate(
                        year, month, dayOfMonth);
            }
        };
        oclvmCalendarToDate = Calendar.getInstance();
        oDateSetListenerToDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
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

             // The header slots looked up here are the ones every buildHeadings method fills or
             // hides.
             otvlvmH10MB = findViewById(R.id.vtvlvmH10MB);
        otvlvmH11SB = findViewById(R.id.vtvlvmH11SB);
        otvlvmH12SR = findViewById(R.id.vtvlvmH12SR);
        otvlvmH20MB = findViewById(R.id.vtvlvmH20MB);
        otvlvmH21SB = findViewById(R.id.vtvlvmH21SB);
        otvlvmH22SR = findViewById(R.id.vtvlvmH22SR);
        otvlvmHint2TapARowBelow = findViewById(R.id.vtvlvmHint2TapARowBelow);
        otvlvmHint3MoodRanges = findViewById(R.id.vtvlvmHint3MoodRanges);

        // The progress bar starts hidden and is shown only while the word-analysis export runs.
        opbawrExportToCSV = findViewById(R.id.vpbawrExportToCSV);
        progressBarHide();
    } // assignViewsAndSetListeners ENDS

    /**
     * Sets up the keep-going screen. Every filter, date and day-step row is hidden, and the
     * headers carry fixed encouragement text. Column 5 shows a heart with a reduced weight of 0.8,
     * and column 4 is relabelled as the value.
     */
    private void buildHeadings033KeepGoing033() {
        String strMainAppName = "MC";
        String strTheGivenActivity = "KeepGoing";
        // The title is "MC", the target emoji and the screen name run together with no spaces.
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
        // Layout params are edited in place and set back on the view, so the new weight takes
        // effect on the next layout pass.
        LinearLayout.LayoutParams param6 =
                (LinearLayout.LayoutParams) otvlvmCol5HeaderLabel.getLayoutParams();
        param6.weight = (float) 0.8;
        otvlvmCol5HeaderLabel.setLayoutParams(param6);

    } // buildHeadings033KeepGoing033 ENDS

    /**
     * Mood map: keeps the date range, filter/export and mood rows visible, and hides the second
     * header block, the category row and the day-step row.
     */
    private void buildHeadings034MoodMap034() {
        String strMainAppName = "MC";
        String strTheGivenActivity = "Mood Map";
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

    /**
     * Significant-clues screen: both header blocks, the mood row and the day-step row are hidden,
     * leaving the category, date range and filter/export rows.
     */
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

    /**
     * Word-analysis result: all filter rows are hidden and the second export button is shown. Only
     * three column headers keep weight, set to 4, 2 and 3, with column 4 removed.
     */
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
        otvlvmH22SR.setTextColor(getColor(R.color.Teal));

        otvlvmCol1HeaderLabel.setText("The Word You Used");
        otvlvmCol2HeaderLabel.setText("Times Used");
        otvlvmCol3HeaderLabel.setText("Average Mood");
        otvlvmCol4HeaderLabel.setVisibility(View.GONE);

        // This export runs on a worker thread; tappedExportToCSVButton starts it.
        ocblvmH2ExportToCSV.setVisibility(View.VISIBLE);

        String strEmojiMood1 = getString(R.string.emoji_mood1);
        String strEmojiMood5 = getString(R.string.emoji_mood5);

        String strSingleSpace = " " ;
        // This reads "Hint: Mood values range from 1", the first mood emoji, " to 5", the fifth
        // mood emoji and a full stop, with the spaces placed by the concatenation.
        otvlvmHint3MoodRanges.setText("Hint: Mood values range from 1" +
                strSingleSpace + strEmojiMood1 + strSingleSpace + " to 5" + strSingleSpace + strEmojiMood5 + ". " );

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

    /**
     * Word drill-down: shows the chosen word in large blue text and relabels columns 2 and 5. The
     * header weights are 1.5, 1.9, 4, 1.5 and 1.5.
     */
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
        otvlvmH11SB.setTextSize(22);

        otvlvmH12SR.setVisibility(View.GONE);
        otvlvmHint2TapARowBelow.setVisibility(View.GONE);
        otvlvmHint3MoodRanges.setVisibility(View.GONE);

        olllvmL05GoADayBackOrForward.setVisibility(View.GONE);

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

    /**
     * Single-day heading. It formats the day held in GlobalVariables.gvCcstrDateFilterFrom, so the
     * day-step handlers rerun it after each step to keep the header in step with the list.
     */
    private void buildHeadings039SingleDayAllEntries039() {
        // Midnight is appended, so the string passed on has the date-time shape "2024-03-05
        // 00:00:00.000".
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

    /**
     * Routes the generic mode to its per-sub-activity heading builder. Each comparison ignores
     * case, and an unmatched value only logs.
     */
    private void buildHeadings040Generic040By() {
        Log.d("mood_clues_w", "LvmMultipurposeListView: buildHeadings040Generic040By");
        Log.d("mood_clues_w", "2. IN buildHeadings040Generic040By");
        Log.d("mood_clues_w", "buildHeadings040Generic040By strSubActivityToDisplay040: " + strSubActivityToDisplay040);
        Log.d("mood_clues_w", "buildHeadings040Generic040By strSQLKeyForWhereClause040: " + strSQLKeyForWhereClause040);
        Log.d("mood_clues_w", "buildHeadings040Generic040By strDateFromYYYYMMDD040:     " + strDateFromYYYYMMDD040);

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




    /**
     * Month-in-year heading. It turns the two-digit month key into a name and shows the same
     * When/Comment/Mood/heart columns as the other generic views.
     */
    private void buildHeadings040Generic040ByMonthInTheYear() {
        String strXseaxLocal = "";
        String strMonthEnglish ="";
        strXseaxLocal  = strSQLKeyForWhereClause040;
        setTitle("MC" + strEmojiMicroscope + "Month in the Year");
        olllvmL04ChooseFavCategory.setVisibility(View.GONE);
        olllvmL04ChooseDateRange.setVisibility(View.GONE);
        olllvmL04ChooseFilterAndExportCSV.setVisibility(View.GONE);
        olllvmL04ChooseMoods.setVisibility(View.GONE);
        olllvmL05GoADayBackOrForward.setVisibility(View.GONE);

        otvlvmH10MB.setText("Month in the Year Analysis");
        otvlvmH11SB.setText(""); // Empty
        otvlvmH11SB.setVisibility(View.GONE);
        otvlvmH12SR.setText("See your mood entries for the month:");

        // Insert into Header Line 2
        if (strXseaxLocal.equalsIgnoreCase("01")) strMonthEnglish = ", January";  else strMonthEnglish = "";
        // The first test's else clears any name, and each later test overwrites it only on a
        // match. So "03" gives ", March", while a key such as "3" matches nothing and leaves the
        // name empty.
        if (strXseaxLocal.equalsIgnoreCase("02")) strMonthEnglish = ", February";
        if (strXseaxLocal.equalsIgnoreCase("03")) strMonthEnglish = ", March";
        if (strXseaxLocal.equalsIgnoreCase("04")) strMonthEnglish = ", April";
        if (strXseaxLocal.equalsIgnoreCase("05")) strMonthEnglish = ", May";
        if (strXseaxLocal.equalsIgnoreCase("06")) strMonthEnglish = ", June";
        if (strXseaxLocal.equalsIgnoreCase("07")) strMonthEnglish = ", July";
        if (strXseaxLocal.equalsIgnoreCase("08")) strMonthEnglish = ", August";
        if (strXseaxLocal.equalsIgnoreCase("09")) strMonthEnglish = ", September";
        if (strXseaxLocal.equalsIgnoreCase("10")) strMonthEnglish = ", October";
        if (strXseaxLocal.equalsIgnoreCase("11")) strMonthEnglish = ", November";
        if (strXseaxLocal.equalsIgnoreCase("12")) strMonthEnglish = ", December";

        // With key "03" the heading reads "Month 03, March".
        otvlvmH20MB.setText("Month " + strXseaxLocal + strMonthEnglish );
        otvlvmH20MB.setTextColor(getColor(R.color.DeepSkyBlue));
        otvlvmH21SB.setVisibility(View.GONE);
        otvlvmH22SR.setVisibility(View.GONE);
        otvlvmHint2TapARowBelow.setVisibility(View.GONE);
        otvlvmHint3MoodRanges.setVisibility(View.VISIBLE);
        // The mood-range hint uses the face emoji for 1 and 5.
        otvlvmHint3MoodRanges.setText("Hint: Mood values range from 1 " + getMoodFaceEmoji1To5("1") + "  to 5 " + getMoodFaceEmoji1To5("5") + ". ");

        // Show the "When"/Comment/Mood/Heart or other columns headers
        otvlvmCol1HeaderLabel.setText("When"); // Date & Time

        // Weights 1.5, 4, 1 and 1 for the four visible headers equal the weights the generic row
        // binders give their cells, so the headers line up with the data below.
        LinearLayout.LayoutParams olLVMC_Col1_WhenLayoutParams = (LinearLayout.LayoutParams) otvlvmCol1HeaderLabel.getLayoutParams();
        olLVMC_Col1_WhenLayoutParams.weight = (float)(1.5);
        otvlvmCol1HeaderLabel.setLayoutParams(olLVMC_Col1_WhenLayoutParams);

        otvlvmCol2HeaderLabel.setText("Comment");
        LinearLayout.LayoutParams olLVMC_Col2_CommentLayoutParams = (LinearLayout.LayoutParams) otvlvmCol2HeaderLabel.getLayoutParams();
        olLVMC_Col2_CommentLayoutParams.weight = (float)4.0;
        otvlvmCol2HeaderLabel.setLayoutParams(olLVMC_Col2_CommentLayoutParams);

        otvlvmCol3HeaderLabel.setText("Mood");
        LinearLayout.LayoutParams olLVMC_Col3_MoodLayoutParams = (LinearLayout.LayoutParams) otvlvmCol3HeaderLabel.getLayoutParams();
        olLVMC_Col3_MoodLayoutParams.weight = (float)1.0;
        otvlvmCol3HeaderLabel.setLayoutParams(olLVMC_Col3_MoodLayoutParams);

        otvlvmCol4HeaderLabel.setText(strEmojiRedHeart);
        LinearLayout.LayoutParams olLVMC_Col4_HeartLayoutParams = (LinearLayout.LayoutParams) otvlvmCol4HeaderLabel.getLayoutParams();
        olLVMC_Col4_HeartLayoutParams.weight = (float)1.0;
        otvlvmCol4HeaderLabel.setLayoutParams(olLVMC_Col4_HeartLayoutParams);
        otvlvmCol4HeaderLabel.setVisibility(View.VISIBLE);

        // Columns 5 and 6 get weight 0 and are made invisible, so the four used columns share the
        // weighted space.
        otvlvmCol5HeaderLabel.setText(""); // Not used
        LinearLayout.LayoutParams olLVMC_Col5_Layout6LayoutParams = (LinearLayout.LayoutParams) otvlvmCol5HeaderLabel.getLayoutParams();
        olLVMC_Col5_Layout6LayoutParams.weight = (float)0.0; // Not used
        otvlvmCol5HeaderLabel.setLayoutParams(olLVMC_Col5_Layout6LayoutParams);
        otvlvmCol5HeaderLabel.setVisibility(View.INVISIBLE);

        otvlvmCol6HeaderLabel.setText(""); // Not used
        LinearLayout.LayoutParams olLVMC_Col6_Layout6LayoutParams = (LinearLayout.LayoutParams) otvlvmCol6HeaderLabel.getLayoutParams();
        olLVMC_Col6_Layout6LayoutParams.weight = (float)0.0; // Not used
        otvlvmCol6HeaderLabel.setLayoutParams(olLVMC_Col6_Layout6LayoutParams);
        otvlvmCol6HeaderLabel.setVisibility(View.INVISIBLE);
    }

    private void buildHeadings040Generic040ByWeekInTheYear() {
        setTitle("MC" + strEmojiMicroscope + "Week in the Year");
        olllvmL04ChooseFavCategory.setVisibility(View.GONE);
        olllvmL04ChooseDateRange.setVisibility(View.GONE);
        olllvmL04ChooseFilterAndExportCSV.setVisibility(View.GONE);
        olllvmL04ChooseMoods.setVisibility(View.GONE);
        olllvmL05GoADayBackOrForward.setVisibility(View.GONE);

        otvlvmH10MB.setText("Week in the Year Analysis");
        otvlvmH11SB.setText(""); // Empty
        otvlvmH11SB.setVisibility(View.GONE);
        otvlvmH12SR.setText("See your mood entries for week number:");

        // Unlike the other generic headings, this text arrives ready-made in the intent extra
        // instead of being derived from the key.
        otvlvmH20MB.setText(strTableDataItem2WeekNoFromMmmToMmm);

        otvlvmH20MB.setTextColor(getColor(R.color.DeepSkyBlue));
        otvlvmH21SB.setVisibility(View.GONE);
        otvlvmH22SR.setVisibility(View.GONE);
        otvlvmHint2TapARowBelow.setVisibility(View.GONE);
        otvlvmHint3MoodRanges.setVisibility(View.VISIBLE);
        otvlvmHint3MoodRanges.setText("Hint: Mood values range from 1 " + getMoodFaceEmoji1To5("1") + "  to 5 " + getMoodFaceEmoji1To5("5") + ". ");

        // Show the "When"/Comment/Mood/Heart or other columns headers
        otvlvmCol1HeaderLabel.setText("When"); // Date & Time

        LinearLayout.LayoutParams olLVMC_Col1_WhenLayoutParams = (LinearLayout.LayoutParams) otvlvmCol1HeaderLabel.getLayoutParams();
        olLVMC_Col1_WhenLayoutParams.weight = (float)(1.5);
        otvlvmCol1HeaderLabel.setLayoutParams(olLVMC_Col1_WhenLayoutParams);

        otvlvmCol2HeaderLabel.setText("Comment");
        LinearLayout.LayoutParams olLVMC_Col2_CommentLayoutParams = (LinearLayout.LayoutParams) otvlvmCol2HeaderLabel.getLayoutParams();
        olLVMC_Col2_CommentLayoutParams.weight = (float)4.0;
        otvlvmCol2HeaderLabel.setLayoutParams(olLVMC_Col2_CommentLayoutParams);

        otvlvmCol3HeaderLabel.setText("Mood");
        LinearLayout.LayoutParams olLVMC_Col3_MoodLayoutParams = (LinearLayout.LayoutParams) otvlvmCol3HeaderLabel.getLayoutParams();
        olLVMC_Col3_MoodLayoutParams.weight = (float)1.0;
        otvlvmCol3HeaderLabel.setLayoutParams(olLVMC_Col3_MoodLayoutParams);

        otvlvmCol4HeaderLabel.setText(strEmojiRedHeart);
        LinearLayout.LayoutParams olLVMC_Col4_HeartLayoutParams = (LinearLayout.LayoutParams) otvlvmCol4HeaderLabel.getLayoutParams();
        olLVMC_Col4_HeartLayoutParams.weight = (float)1.0;
        otvlvmCol4HeaderLabel.setLayoutParams(olLVMC_Col4_HeartLayoutParams);
        otvlvmCol4HeaderLabel.setVisibility(View.VISIBLE);

        otvlvmCol5HeaderLabel.setText(""); // Not used
        LinearLayout.LayoutParams olLVMC_Col5_Layout6LayoutParams = (LinearLayout.LayoutParams) otvlvmCol5HeaderLabel.getLayoutParams();
        olLVMC_Col5_Layout6LayoutParams.weight = (float)0.0; // Not used
        otvlvmCol5HeaderLabel.setLayoutParams(olLVMC_Col5_Layout6LayoutParams);
        otvlvmCol5HeaderLabel.setVisibility(View.INVISIBLE);

        otvlvmCol6HeaderLabel.setText(""); // Not used
        LinearLayout.LayoutParams olLVMC_Col6_Layout6LayoutParams = (LinearLayout.LayoutParams) otvlvmCol6HeaderLabel.getLayoutParams();
        olLVMC_Col6_Layout6LayoutParams.weight = (float)0.0; // Not used
        otvlvmCol6HeaderLabel.setLayoutParams(olLVMC_Col6_Layout6LayoutParams);
        otvlvmCol6HeaderLabel.setVisibility(View.INVISIBLE);
    }

    /**
     * Day-of-week heading: the three-letter key becomes a plural day name shown in blue.
     */
    private void buildHeadings040Generic040ByDayOfTheWeek() {
        String strXseaxLocal = "";
        String strLongDayName ="";
        strXseaxLocal  = strSQLKeyForWhereClause040;
        setTitle("MC" + strEmojiMicroscope + "Day of the Week");
        olllvmL04ChooseFavCategory.setVisibility(View.GONE);
        olllvmL04ChooseDateRange.setVisibility(View.GONE);
        olllvmL04ChooseFilterAndExportCSV.setVisibility(View.GONE);
        olllvmL04ChooseMoods.setVisibility(View.GONE);
        olllvmL05GoADayBackOrForward.setVisibility(View.GONE);

        otvlvmH10MB.setText("Day of the Week Analysis");
        otvlvmH11SB.setText(""); // Empty
        otvlvmH11SB.setVisibility(View.GONE);
        otvlvmH12SR.setText("See your mood entries for:");

        // Insert into Header Line 2
        if (strXseaxLocal.equalsIgnoreCase("Sun"))  strLongDayName = "Sundays"; else strLongDayName = "";
        // Same reset-then-overwrite pattern as the month names: "Wed" gives "Wednesdays", and any
        // other key gives an empty heading.
        if (strXseaxLocal.equalsIgnoreCase("Mon"))  strLongDayName = "Mondays";
        if (strXseaxLocal.equalsIgnoreCase("Tue"))  strLongDayName = "Tuesdays";
        if (strXseaxLocal.equalsIgnoreCase("Wed"))  strLongDayName = "Wednesdays";
        if (strXseaxLocal.equalsIgnoreCase("Thu"))  strLongDayName = "Thursdays";
        if (strXseaxLocal.equalsIgnoreCase("Fri"))  strLongDayName = "Fridays";
        if (strXseaxLocal.equalsIgnoreCase("Sat"))  strLongDayName = "Saturdays";
        // The name alone forms the blue heading line.
        otvlvmH20MB.setText(strLongDayName);

        otvlvmH20MB.setTextColor(getColor(R.color.DeepSkyBlue));
        otvlvmH21SB.setVisibility(View.GONE);
        otvlvmH22SR.setVisibility(View.GONE);
        otvlvmHint2TapARowBelow.setVisibility(View.GONE);
        otvlvmHint3MoodRanges.setVisibility(View.VISIBLE);
        otvlvmHint3MoodRanges.setText("Hint: Mood values range from 1 " + getMoodFaceEmoji1To5("1") + "  to 5 " + getMoodFaceEmoji1To5("5") + ". ");

        // Show the "When"/Comment/Mood/Heart or other columns headers
        otvlvmCol1HeaderLabel.setText("When"); // Date & Time

        LinearLayout.LayoutParams olLVMC_Col1_WhenLayoutParams = (LinearLayout.LayoutParams) otvlvmCol1HeaderLabel.getLayoutParams();
        olLVMC_Col1_WhenLayoutParams.weight = (float)(1.5);
        otvlvmCol1HeaderLabel.setLayoutParams(olLVMC_Col1_WhenLayoutParams);

        otvlvmCol2HeaderLabel.setText("Comment");
        LinearLayout.LayoutParams olLVMC_Col2_CommentLayoutParams = (LinearLayout.LayoutParams) otvlvmCol2HeaderLabel.getLayoutParams();
        olLVMC_Col2_CommentLayoutParams.weight = (float)4.0;
        otvlvmCol2HeaderLabel.setLayoutParams(olLVMC_Col2_CommentLayoutParams);

        otvlvmCol3HeaderLabel.setText("Mood");
        LinearLayout.LayoutParams olLVMC_Col3_MoodLayoutParams = (LinearLayout.LayoutParams) otvlvmCol3HeaderLabel.getLayoutParams();
        olLVMC_Col3_MoodLayoutParams.weight = (float)1.0;
        otvlvmCol3HeaderLabel.setLayoutParams(olLVMC_Col3_MoodLayoutParams);

        otvlvmCol4HeaderLabel.setText(strEmojiRedHeart);
        LinearLayout.LayoutParams olLVMC_Col4_HeartLayoutParams = (LinearLayout.LayoutParams) otvlvmCol4HeaderLabel.getLayoutParams();
        olLVMC_Col4_HeartLayoutParams.weight = (float)1.0;
        otvlvmCol4HeaderLabel.setLayoutParams(olLVMC_Col4_HeartLayoutParams);
        otvlvmCol4HeaderLabel.setVisibility(View.VISIBLE);

        otvlvmCol5HeaderLabel.setText(""); // Not used
        LinearLayout.LayoutParams olLVMC_Col5_Layout6LayoutParams = (LinearLayout.LayoutParams) otvlvmCol5HeaderLabel.getLayoutParams();
        olLVMC_Col5_Layout6LayoutParams.weight = (float)0.0; // Not used
        otvlvmCol5HeaderLabel.setLayoutParams(olLVMC_Col5_Layout6LayoutParams);
        otvlvmCol5HeaderLabel.setVisibility(View.INVISIBLE);

        otvlvmCol6HeaderLabel.setText(""); // Not used
        LinearLayout.LayoutParams olLVMC_Col6_Layout6LayoutParams = (LinearLayout.LayoutParams) otvlvmCol6HeaderLabel.getLayoutParams();
        olLVMC_Col6_Layout6LayoutParams.weight = (float)0.0; // Not used
        otvlvmCol6HeaderLabel.setLayoutParams(olLVMC_Col6_Layout6LayoutParams);
        otvlvmCol6HeaderLabel.setVisibility(View.INVISIBLE);

    }

    /**
     * Hour-of-day heading. The key is an hour number that indexes a 24-entry table of 12-hour
     * labels.
     */
    private void buildHeadings040Generic040ByHourOfTheDay() {
        String strXseaxLocal = "";
        String strHourAMorPM ="";
        String[] strArrayAMorPM = { "12am","1am","2am","3am","4am","5am","6am","7am","8am","9am","10am","11am","12pm", "1pm","2pm","3pm","4pm","5pm","6pm","7pm","8pm","9pm","10pm","11pm"};
        int intLocalStartingHourOfDay;
        strXseaxLocal  = strSQLKeyForWhereClause040;
        setTitle("MC" + strEmojiMicroscope + "Hour of the Day");
        olllvmL04ChooseFavCategory.setVisibility(View.GONE);
        olllvmL04ChooseDateRange.setVisibility(View.GONE);
        olllvmL04ChooseFilterAndExportCSV.setVisibility(View.GONE);
        olllvmL04ChooseMoods.setVisibility(View.GONE);
        olllvmL05GoADayBackOrForward.setVisibility(View.GONE);

        otvlvmH10MB.setText("Hour of the Day Analysis");
        otvlvmH11SB.setText(""); // Empty
        otvlvmH11SB.setVisibility(View.GONE);
        otvlvmH12SR.setText("See your mood entries in the Hour starting:");

        // Insert into Header Line 2
        intLocalStartingHourOfDay = Integer.parseInt(strXseaxLocal); // hour 0-23 indexes the am/pm labels
        // The key must parse to 0 through 23. A key of "13" selects "1pm" and the heading reads
        // "13:00 (1pm)", while "0" gives "0:00 (12am)". Values outside the table throw
        // ArrayIndexOutOfBoundsException, and non-numbers throw NumberFormatException.
        strHourAMorPM = strArrayAMorPM[intLocalStartingHourOfDay];
        otvlvmH20MB.setText(strXseaxLocal + ":00 (" + strHourAMorPM + ")");
        otvlvmH20MB.setTextColor(getColor(R.color.DeepSkyBlue));
        otvlvmH21SB.setVisibility(View.GONE);
        otvlvmH22SR.setVisibility(View.GONE);
        otvlvmHint2TapARowBelow.setVisibility(View.GONE);
        otvlvmHint3MoodRanges.setVisibility(View.VISIBLE);
        otvlvmHint3MoodRanges.setText("Hint: Mood values range from 1 " + getMoodFaceEmoji1To5("1") + "  to 5 " + getMoodFaceEmoji1To5("5") + ". ");

        // Show the "When"/Comment/Mood/Heart or other columns headers
        otvlvmCol1HeaderLabel.setText("When"); // Date & Time

        LinearLayout.LayoutParams olLVMC_Col1_WhenLayoutParams = (LinearLayout.LayoutParams) otvlvmCol1HeaderLabel.getLayoutParams();
        olLVMC_Col1_WhenLayoutParams.weight = (float)(1.5);
        otvlvmCol1HeaderLabel.setLayoutParams(olLVMC_Col1_WhenLayoutParams);

        otvlvmCol2HeaderLabel.setText("Comment");
        LinearLayout.LayoutParams olLVMC_Col2_CommentLayoutParams = (LinearLayout.LayoutParams) otvlvmCol2HeaderLabel.getLayoutParams();
        olLVMC_Col2_CommentLayoutParams.weight = (float)4.0;
        otvlvmCol2HeaderLabel.setLayoutParams(olLVMC_Col2_CommentLayoutParams);

        otvlvmCol3HeaderLabel.setText("Mood");
        LinearLayout.LayoutParams olLVMC_Col3_MoodLayoutParams = (LinearLayout.LayoutParams) otvlvmCol3HeaderLabel.getLayoutParams();
        olLVMC_Col3_MoodLayoutParams.weight = (float)1.0;
        otvlvmCol3HeaderLabel.setLayoutParams(olLVMC_Col3_MoodLayoutParams);

        otvlvmCol4HeaderLabel.setText(strEmojiRedHeart);
        LinearLayout.LayoutParams olLVMC_Col4_HeartLayoutParams = (LinearLayout.LayoutParams) otvlvmCol4HeaderLabel.getLayoutParams();
        olLVMC_Col4_HeartLayoutParams.weight = (float)1.0;
        otvlvmCol4HeaderLabel.setLayoutParams(olLVMC_Col4_HeartLayoutParams);
        otvlvmCol4HeaderLabel.setVisibility(View.VISIBLE);

        otvlvmCol5HeaderLabel.setText(""); // Not used
        LinearLayout.LayoutParams olLVMC_Col5_Layout6LayoutParams = (LinearLayout.LayoutParams) otvlvmCol5HeaderLabel.getLayoutParams();
        olLVMC_Col5_Layout6LayoutParams.weight = (float)0.0; // Not used
        otvlvmCol5HeaderLabel.setLayoutParams(olLVMC_Col5_Layout6LayoutParams);
        otvlvmCol5HeaderLabel.setVisibility(View.INVISIBLE);

        otvlvmCol6HeaderLabel.setText(""); // Not used
        LinearLayout.LayoutParams olLVMC_Col6_Layout6LayoutParams = (LinearLayout.LayoutParams) otvlvmCol6HeaderLabel.getLayoutParams();
        olLVMC_Col6_Layout6LayoutParams.weight = (float)0.0; // Not used
        otvlvmCol6HeaderLabel.setLayoutParams(olLVMC_Col6_Layout6LayoutParams);
        otvlvmCol6HeaderLabel.setVisibility(View.INVISIBLE);
    }



    //Layout controls

    //Layout - Headings





    //selection arguments for the loaders

    //list activity - local common vars





    //date range filter selection

    //uri's & cursors







    private Loader<Cursor> createLoader033KeepGoing() {
        // Keep-going query: eight columns, an empty selection string, the shared selection
        // arguments and the current sort key.
        String[] strarrProjection = {"_id", "date_time_begin", "tracking_category", "tracked_item_value", "tags",
                "beginddateMmm", "begindatedd", "begintimehhmmampm"};
        return new CursorLoader(this, oUri_keep_going_033, strarrProjection, "", strarrTrackedItemsSelectionCriteria, strSQLSortOrderChosen);
    }

    private Loader<Cursor> createLoader034MoodMap() {
        // Mood-map projection. The mood-map binder reads several of these columns by position (3,
        // 4, 5, 6, 7 and 9), so inserting a name shifts what each cell shows.
        String[] strarrProjection = {"_id", "date_time_begin", "tracking_category", "tracked_item_value", "tags",
                "begindayddd", "beginddateMmm", "begindatedd", "DTBYearYYYY", "begintimehhmmampm", "number_int_01", "text01"};
        return new CursorLoader(this, oUri_mood_map_034, strarrProjection, "", strarrTrackedItemsSelectionCriteria, strSQLSortOrderChosen);
    }

    private Loader<Cursor> createLoader035FavouritesView() {
        // Twenty-five columns. The significant-clues binder reads positions 3, 5, 6, 7, 9, 21 and
        // 24 directly, so new names must go at the end, not in between.
        String[] strarrProjection = {"_id", "LenTags", "date_time_begin", "tracking_category", "tracked_item_value", "begindayddd", "beginddateMmm", "begindatedd" ,"begintimehhmmampm" ,"tags" ,
                "PosFDaily", "PosFWeekly", "PosFMonthly", "PosFQuarterly", "PosFYearly", "SumPosF",
                "begindateyyyyMMdd", "begindateDddMmmddyyyy", "begindatetimeDddMmmddhhmmampm","beginddateMmm1","begindatedd1","begindateyyyy","beginddatemm","begintimehhmmss","begintimehhmmampm1"
        };
        return new CursorLoader(this, oUri_favourites_view_035, strarrProjection, "", strarrTrackedItemsSelectionCriteria, strSQLSortOrderChosen);
    }



    /**
     * Past/present/future heading. It shows the key itself as the blue heading and uses the same
     * four weighted columns as the other generic views.
     */
    private void buildHeadings040Generic040ByPastPresentFuture() {

        String strTitlePrefix;

        strTitlePrefix="MC" + strEmojiMicroscope + "";

        setTitle(strTitlePrefix + "Past Present Future");

        olllvmL04ChooseFavCategory.setVisibility(View.GONE);
        olllvmL04ChooseDateRange.setVisibility(View.GONE);
        olllvmL04ChooseFilterAndExportCSV.setVisibility(View.GONE);
        olllvmL04ChooseMoods.setVisibility(View.GONE);
        olllvmL05GoADayBackOrForward.setVisibility(View.GONE);

        // Headings

        otvlvmH10MB.setText("Past Present Future Analysis");
        otvlvmH11SB.setText("");
        otvlvmH11SB.setVisibility(View.GONE);
        otvlvmH12SR.setText("See your mood entries flagged as being related to thoughts about the:");

        // The key is displayed exactly as received from the extra.
        otvlvmH20MB.setText(strSQLKeyForWhereClause040);
        otvlvmH20MB.setTextColor(getColor(R.color.DeepSkyBlue));

        otvlvmH21SB.setVisibility(View.GONE);
        otvlvmH22SR.setVisibility(View.GONE);

        otvlvmHint2TapARowBelow.setVisibility(View.GONE);
        otvlvmHint3MoodRanges.setVisibility(View.VISIBLE);
        otvlvmHint3MoodRanges.setText("Hint: Mood values range from 1 " + getMoodFaceEmoji1To5("1") + "  to 5 " + getMoodFaceEmoji1To5("5") + ". ");

        otvlvmCol1HeaderLabel.setText("When");
        LinearLayout.LayoutParams param01 = (LinearLayout.LayoutParams)otvlvmCol1HeaderLabel.getLayoutParams();
        param01.weight = 1.5F;
        otvlvmCol1HeaderLabel.setLayoutParams(param01);

        otvlvmCol2HeaderLabel.setText("Comment");
        LinearLayout.LayoutParams param02 = (LinearLayout.LayoutParams)otvlvmCol2HeaderLabel.getLayoutParams();
        param02.weight = 4F;
        otvlvmCol2HeaderLabel.setLayoutParams(param02);

        otvlvmCol3HeaderLabel.setText("Mood");
        LinearLayout.LayoutParams param03 = (LinearLayout.LayoutParams)otvlvmCol3HeaderLabel.getLayoutParams();
        param03.weight = 1F;
        otvlvmCol3HeaderLabel.setLayoutParams(param03);

        otvlvmCol4HeaderLabel.setText(strEmojiRedHeart);
        LinearLayout.LayoutParams param04 = (LinearLayout.LayoutParams)otvlvmCol4HeaderLabel.getLayoutParams();
        param04.weight = 1F;
        otvlvmCol4HeaderLabel.setLayoutParams(param04);
        otvlvmCol4HeaderLabel.setVisibility(View.VISIBLE);

        otvlvmCol5HeaderLabel.setText("");
        LinearLayout.LayoutParams param05 = (LinearLayout.LayoutParams)otvlvmCol5HeaderLabel.getLayoutParams();
        param05.weight = 0F;
        otvlvmCol5HeaderLabel.setLayoutParams(param05);
        otvlvmCol5HeaderLabel.setVisibility(View.INVISIBLE);

        otvlvmCol6HeaderLabel.setText("");
        LinearLayout.LayoutParams param06 = (LinearLayout.LayoutParams)otvlvmCol6HeaderLabel.getLayoutParams();
        param06.weight = 0F;
        otvlvmCol6HeaderLabel.setLayoutParams(param06);
        otvlvmCol6HeaderLabel.setVisibility(View.INVISIBLE);

    }

    /**
     * Generic query: an eight-column projection with generic names. The sub-activity label is
     * passed as the selection string in place of a SQL clause.
     */
    private Loader<Cursor> createLoader040Generic() {

        String[] strarrProjection = {"_id", "col2", "col3", "col4", "col5", "col6", "col7", "col8",   };

        Log.d("mood_clues_w", "LvmMultipurposeListView: createLoader040Generic");

        return new CursorLoader(this, oUri_generic_040, strarrProjection, strSubActivityToDisplay040, strarrTrackedItemsSelectionCriteria, strSQLSortOrderChosen);


    }

    /**
     * Laugh and smile list heading: hides every filter row, adds a heart column weighted 0.8 and
     * labels column 4 as the value.
     */
    private void buildHeadings041LaughSmileUptick041() {
        setTitle("MC" + strEmojiLaugh +  "Laugh~Smile~Upticks" + strEmojiSmile);

        olllvmL04ChooseFavCategory.setVisibility(View.GONE);
        olllvmL04ChooseDateRange.setVisibility(View.GONE);
        olllvmL04ChooseFilterAndExportCSV.setVisibility(View.GONE);
        olllvmL04ChooseMoods.setVisibility(View.GONE);
        olllvmL05GoADayBackOrForward.setVisibility(View.GONE);

        //these objects are seen on the screen:
        otvlvmH10MB.setText("This can be fun." + strEmojiSmile);
        otvlvmH11SB.setText("Fun!" + strEmojiLaugh);
        otvlvmH12SR.setText("Your Laugh~Smile records below\nare good reasons to Keep Smiling.");

        otvlvmH20MB.setText("So, Keep Smiling!" + strEmojiSmile);
        otvlvmH21SB.setVisibility(View.GONE);
        otvlvmH22SR.setVisibility(View.GONE);

        otvlvmHint2TapARowBelow.setVisibility(View.GONE);
        otvlvmHint3MoodRanges.setVisibility(View.GONE);

        otvlvmCol5HeaderLabel.setVisibility(View.VISIBLE);
        otvlvmCol5HeaderLabel.setText(strEmojiRedHeart);


        otvlvmCol4HeaderLabel.setText("Value");
        LinearLayout.LayoutParams param05 = (LinearLayout.LayoutParams)otvlvmCol5HeaderLabel.getLayoutParams();
        param05.weight = 0.8F;
        otvlvmCol5HeaderLabel.setLayoutParams(param05);

    }


    /**
     * Counts exact matches of ch by scanning every character. For "fdaily fweekly" and 'f' the
     * result is 2, and an empty string gives 0.
     */
    private static int countOccurrencesOfALetterInAString(String tempHead, char ch) {
        int iReturn = 0;
        for (int i = 0; i < tempHead.length(); ++i) {
            if (tempHead.charAt(i) == ch)
                ++iReturn;
        }
        return iReturn;
    }


    /**
     * Builds the word-analysis CSV on the worker thread started by tappedExportToCSVButton,
     * reporting stages through runOnUiThread helpers. Being synchronized on the activity means two
     * quick taps run their exports one after the other rather than rebuilding the same table at
     * once.
     */
    private synchronized void exportCSV037AnalyseWordsResult_UpdateUI() {
        //Build the words analysis CSV file and send it by email

        setExportStageText("CSV export stage 1: Create index");
        // The index is dropped before it is created, so repeated exports do not stop on an
        // existing index name.
        GlobalVariables.db.execSQL("DROP INDEX IF EXISTS M01WNonUnique;");
        GlobalVariables.db.execSQL("CREATE INDEX M01WNonUnique ON Mood01Words (_id);");

        setExportStageText("CSV export stage 2: Create table");
        // The export table is rebuilt from scratch on each export by joining the word rows to the
        // history view on _id. The inner join leaves out words whose _id has no history row.
        GlobalVariables.db.execSQL("drop table if exists Mood02WordsForCSV;");
        // The column order here fixes the indexes the row builder reads: 0 _id, 1 date_time_begin,
        // 2 Mood1to5, 3 OneWord, 4 FavouritesTags, 5 PastPresentFuture, 6 WordCount, 7 WordNo, 8
        // tracked_item_value, 9 to 12 day, month, date and year, 13 full date, 14 time.
        GlobalVariables.db.execSQL ("                create table Mood02WordsForCSV                                   as\n" +
                "                select      -- m.*,                                        \n" +
                "                            [m].[_id],                                     \n" +
                "                            [m].[date_time_begin],                         \n" +
                "                            [m].[Mood1to5],                                \n" +
                "                            [m].[OneWord],                                 \n" +
                "                            [m].[FavouritesTags],                          \n" +
                "                            [m].[PastPresentFuture],                       \n" +
                "                            [m].[WordCount],                               \n" +
                "                            [m].[WordNo],                                  \n" +
                "                            l.tracked_item_value,                          \n" +
                "                            cast(l.begindayddd as Text)                  as begindayddd,\n" +
                "                            cast(l.beginddateMmm as Text)                as beginddateMmm,\n" +
                "                            cast(l.begindatedd as Text)                  as begindatedd,\n" +
                "                            cast(substr(m.date_time_begin,1,4) as Text)  as beginyyyy,\n" +
                "                            cast(substr(m.date_time_begin,1,10) as Text) as beginyyyymmdd,\n" +
                "                            cast(l.begintimehhmmampm as Text)            as begintimehhmmampm\n" +
                "                from        Mood01Words m                                  \n" +
                "                inner join  vwListsDetail_HistoryNoFilters l               \n" +
                "                on          m._id = l._id;");

        // Stage texts go to the header line that tappedExportToCSVButton made visible before
        // starting the thread.
        setExportStageText("CSV export stage 3: Create the CSV file");


        int recCount037 = 0;

        //Set up the file
        FileOutputStream oFileOutputStream;

        //create the heading row
        createCSVHeadingRowInVariablestrHeadingRow();


        // Rows are collected in memory and written in a single call once the cursor is exhausted.
        StringBuilder sbCSVAllRows = new StringBuilder();
        sbCSVAllRows.append(strHeadingRow);


        //now include the data rows to it
        String strSQLCSV = "select * from Mood02WordsForCSV order by date_time_begin asc, WordNo ASC; ";


        // Ordering by time and then by WordNo keeps each entry's words together and in word-number
        // order.
        cursorExAnWordsResultCSV = GlobalVariables.db.rawQuery(strSQLCSV, null);
        cursorExAnWordsResultCSV.moveToFirst();


        //--- start of the cursor to write csv var loop ---
        if (cursorExAnWordsResultCSV.moveToFirst()) {

            recCount037 = 0;

            do {
                recCount037 += 1;

                cursorExAnWordsResultCSV.getString(cursorExAnWordsResultCSV.getColumnIndex("date_time_begin"));

                // The builder reads the current cursor row and leaves its output in strCSVOneLine.
                // That output is appended with a leading newline, so the file ends without a
                // trailing newline.
                createCSVDataSingleRowFromOneSQLRecord(recCount037);

                sbCSVAllRows=sbCSVAllRows.append("\n" + strCSVOneLine);

                //update the on-screen count every 10 records
                if (recCount037 % 10 == 0) {updateRecordCountOnExUI(recCount037);}


            } while (cursorExAnWordsResultCSV.moveToNext() );

            // Progress is posted every tenth record and once more at the end, so 23 records show
            // 10, 20 and then 23.
            updateRecordCountOnExUI(recCount037);

            //close the input cursor
            cursorExAnWordsResultCSV.close();
            // The bar is hidden before the file is written and the share sheet opens.
            progressBarHide();

            try {
                // Writes to the app's private files directory, replacing any earlier export of the
                // same name. Write errors are only printed, and the share intent below starts
                // either way.
                oFileOutputStream = openFileOutput("mcwordsanalysis.csv", Context.MODE_PRIVATE);
                oFileOutputStream.write(sbCSVAllRows.toString().getBytes());
                oFileOutputStream.close();
            }
            catch(Exception e) {
                e.printStackTrace();
            }

            // The attachment is found again by file name, so the name here and the one in
            // sendOneEmailWithOneFileAttached must match.
            sendOneEmailWithOneFileAttached();

        } else {
            // With no rows, nothing is written or shared; the cursor is closed and the bar hidden.
            cursorExAnWordsResultCSV.close();
            progressBarHide();
        }

    }


    //heading row used for the CSV export
    private void createCSVHeadingRowInVariablestrHeadingRow() {

        //Create the heading row titles
        strHeadingRow = strDoubleQuote + "RowId"                             + strDubQCommaDubQ
                        + "DateAndTime"          + strDubQCommaDubQ
                        + "Mood1to5"             + strDubQCommaDubQ
                        + "OneWord"              + strDubQCommaDubQ
                        + "SignificanceFlags"    + strDubQCommaDubQ
                        + "PastPresentFuture"    + strDubQCommaDubQ
                        + "WordNo."              + strDubQCommaDubQ
                        + "YourComment"          + strDubQCommaDubQ
                        + "DayOfTheWeek"         + strDubQCommaDubQ
                        + "Month"                + strDubQCommaDubQ
                        + "Day"                  + strDubQCommaDubQ
                        + "Year"                 + strDubQCommaDubQ
                        + "DateYyyyMmDd"         + strDubQCommaDubQ
                        +  "TimeAmPm"             + strDoubleQuote;


    }//end of createCSVHeadingRowInVariablestrHeadingRow


    /**
     * Turns the cursor's current row into one fully quoted CSV line held in strCSVOneLine. The
     * first field is the running line number passed in, not the row's _id. The remaining fields
     * follow the heading order and are read by index from the export table built in
     * exportCSV037AnalyseWordsResult_UpdateUI.
     */
    private void createCSVDataSingleRowFromOneSQLRecord(int iLineCount) {

        //See also createCSVHeadingRowInVariablestrHeadingRow for the matching column headings

        String strRecNo080P0101 =   "";
        String strDate080P0101  =   "";

        String strMood080P0101  =   "";

        String strMe080P0101    =   "";

        String strFam080P0101   =   "";
        String strOth080P0101   =   "";

        String strFot080P0101   =   "";

        String strFhm080P0101   =   "";

        String strMoon080P0101  =   "";
        String strDom080P0101   =   "";

        String strYear080P0101  =   "";
        String strRecDate       =   "";

        String strRecTime       =   "";


        cursorExAnWordsResultCSV.getString(0); //_id

        strDate080P0101      =      cursorExAnWordsResultCSV.getString(1); //date_time_begin
        strMood080P0101      =      cursorExAnWordsResultCSV.getString(2); //Mood1to5

        //set mood blank if null
        if (isNullOrBlank(strMood080P0101)) {
            // A null or whitespace mood becomes an empty string, so the contains() test that
            // follows always has a string to work on.
            strMood080P0101 = "";
        }

        //blank out moods containing a zero
        if (strMood080P0101.contains("0")) {
            // Any mood text containing the digit 0 is blanked, so "0" becomes an empty cell.
            strMood080P0101 = "";
        }

        strOth080P0101       =      cursorExAnWordsResultCSV.getString(3); //OneWord

        // Index 4 is FavouritesTags, exported under the SignificanceFlags heading; index 5 is
        // PastPresentFuture.
        strRecNo080P0101     =      cursorExAnWordsResultCSV.getString(4); //significance flags
        strFam080P0101       =      cursorExAnWordsResultCSV.getString(5); //past present future

        //if null -> make it blank again
        if (isNullOrBlank(strFam080P0101)) {
            strFam080P0101 = "";
        }

        // Index 7 is WordNo; index 6, WordCount, is not exported.
        strMe080P0101        =      cursorExAnWordsResultCSV.getString(7); //word number

        // Index 8 is the entry's own text (tracked_item_value), exported under the YourComment
        // heading.
        strFhm080P0101 =  cursorExAnWordsResultCSV.getString(8); //your comment
        // Embedded quotes are doubled, as CSV requires inside a quoted field: He said "hi" becomes
        // He said ""hi"".
        strFhm080P0101 = strFhm080P0101.replace("\"" , "\"\"");
            strFhm080P0101 = strFhm080P0101.substring(2);
        strMoon080P0101      =      cursorExAnWordsResultCSV.getString(9); //day of the week

        strFot080P0101       =      cursorExAnWordsResultCSV.getString(10); //month

        strDom080P0101       =      cursorExAnWordsResultCSV.getString(11); //day

        strYear080P0101      =  cursorExAnWordsResultCSV.getString(12); //year

        cursorExAnWordsResultCSV.getString(13);
        // The date column is the first ten characters of date_time_begin, for example "2024-03-05"
        // from "2024-03-05 14:20:00.000", rather than the full-date column at index 13 read just
        // above.
        strRecDate           =  strDate080P0101.substring(0, 10); //date for csv column
        // Index 14 is begintimehhmmampm, exported as TimeAmPm.
        strRecTime           =  cursorExAnWordsResultCSV.getString(14); //time for csv column


        //quote all columns
        strCSVOneLine =     strDoubleQuote + iLineCount    + strDubQCommaDubQ;

        // Each field is appended followed by a quote-comma-quote separator; only the last one ends
        // with a single closing quote.
        strCSVOneLine = strCSVOneLine + strDate080P0101    + strDubQCommaDubQ;

        strCSVOneLine = strCSVOneLine + strMood080P0101    + strDubQCommaDubQ;

        strCSVOneLine = strCSVOneLine + strOth080P0101     + strDubQCommaDubQ;
        strCSVOneLine = strCSVOneLine + strRecNo080P0101   + strDubQCommaDubQ;

        strCSVOneLine = strCSVOneLine + strFam080P0101     + strDubQCommaDubQ;
        strCSVOneLine = strCSVOneLine + strMe080P0101      + strDubQCommaDubQ;


        strCSVOneLine = strCSVOneLine + strFhm080P0101     + strDubQCommaDubQ;

        strCSVOneLine = strCSVOneLine + strMoon080P0101    + strDubQCommaDubQ;

        strCSVOneLine = strCSVOneLine + strFot080P0101     + strDubQCommaDubQ;

        strCSVOneLine = strCSVOneLine + strDom080P0101     + strDubQCommaDubQ;
        strCSVOneLine = strCSVOneLine + strYear080P0101    + strDubQCommaDubQ;
        strCSVOneLine = strCSVOneLine + strRecDate         + strDubQCommaDubQ;

        strCSVOneLine = strCSVOneLine + strRecTime         + strDoubleQuote;

    }


    //loader for the laughs & smiles list
    private Loader<Cursor> createLoader041LaughSmileUptickList() {

        //Project (columns to get)
        String[] strarrProjection = {"_id", "date_time_begin" ,"tracking_category" ,"tracked_item_value" ,"tags" ,
                "beginddateMmm" ,"begindatedd" ,"begintimehhmmampm",
        };

        // Laugh/smile query with the same shape as the keep-going one: eight columns, an empty
        // selection, the shared arguments and the current sort key.
        return new CursorLoader(this, oUri_laugh_smile_uptick_041, strarrProjection, "", strarrTrackedItemsSelectionCriteria, strSQLSortOrderChosen);

    }


    /**
     * Single-day query. Its twenty-eight columns are read by position in the single-day binder
     * (positions 4 to 8, 10, 24 and 27), so their order here matters.
     */
    private Loader<Cursor> createLoader039SingleDayAllEntries() {

        //Project (columns to get)
        String[] strarrProjection = {"_id", "LenTags" ,"date_time_begin" ,"date_time_end" ,"tracking_category" ,"tracked_item_value" , "begindayddd","beginddateMmm","begindatedd",
                "begintimehhmmampm",
                "tags" , "text01" ,"number_real_01" ,
                "PosFDaily", "PosFWeekly", "PosFMonthly", "PosFQuarterly", "PosFYearly", "SumPosF",
                "begindateyyyyMMdd", "begindateDddMmmddyyyy", "begindatetimeDddMmmddhhmmampm","beginddateMmm1","begindatedd1","begindateyyyy","beginddatemm","begintimehhmmss","begintimehhmmampm1",
        };


        return new CursorLoader(this, oUri_single_day_all_entries_039, strarrProjection, "", strarrTrackedItemsSelectionCriteria, strSQLSortOrderChosen);

    }

    /**
     * Drill-down query for one word. The word itself is the selection string, with no selection
     * arguments and an empty sort order, so strSQLSortOrderChosen is not passed to this loader;
     * header taps also write the chosen order to GlobalVariables.gvCcstrSortOrder.
     */
    private Loader<Cursor> createLoader038OneWordDrillDown() {
        //Project (columns to get)
        String[] strarrProjection = {"_id", "date_time_begin" ,"tracked_item_value" ,"tags" ,
                "text01" ,"number_int_01" ,
                "tracking_category","OneWord"
        };

        return new CursorLoader(this, oUri_word_drill_down_038, strarrProjection, strFeatureWord038, null, "");

    }


    /**
     * Word-analysis query: aggregated columns per word, with _id last in the projection. No
     * selection, arguments or sort order are passed from here.
     */
    private Loader<Cursor> createLoader037AnalyseWordsResult() {


        String[] strarrProjection = {"OneWord","RecCount","AverageMoodRating","MinMood1To5","MaxMood1To5","MinID","MaxID", "MinDTB",
                "MaxDTB","_id"};
        return new CursorLoader(this, oUri_analyse_words_result_037, strarrProjection, "", null, "");

    }


    //apply the chosen "from" date to the field, the filter and the defaults, then reload
    private void dateFromUpdate() {
        // The calendar has just been filled by the picker callback.
        Date dtFrom = oclvmCalendarFromDate.getTime();
        if (dtFrom == null) {
            return;
        }
        String strFromDate = new SimpleDateFormat("yyyy-MM-dd").format(dtFrom);
        // A date of 2000-01-01 leaves the field, the global and the picker defaults unchanged,
        // although the list is still reloaded.
        if (!strFromDate.equalsIgnoreCase("2000-01-01")) {
            oetlvmFromDate.setText(strFromDate);
            // Locale.US keeps the day and month names in English, for example "Tue Mar 05, 2024";
            // this text replaces the ISO text set on the line before.
            SimpleDateFormat sdfDisplay = new SimpleDateFormat("EEE MMM dd, yyyy", Locale.US);
            oetlvmFromDate.setText(sdfDisplay.format(dtFrom));
            // The global keeps the sortable yyyy-MM-dd form, and the picker defaults are parsed
            // again from it so the next dialog opens on the chosen day.
            GlobalVariables.gvCcstrDateFilterFrom = strFromDate;
            iFromDateDefaultYYYY = Integer.parseInt(GlobalVariables.gvCcstrDateFilterFrom.substring(0, 4));
            iFromDateDefaultMM = Integer.parseInt(GlobalVariables.gvCcstrDateFilterFrom.substring(5, 7));
            iFromDateDefaultDD = Integer.parseInt(GlobalVariables.gvCcstrDateFilterFrom.substring(8));
        }
        refreshListViewWithGetLoader();
    }

    //apply the chosen "to" date to the field, the filter and the defaults, then reload
    private void dateToUpdate() {
        // Counterpart of dateFromUpdate for the end of the range, with the same 2000-01-01
        // exception, the same display format and a reload at the end.
        Date dtTo = oclvmCalendarToDate.getTime();
        if (dtTo == null) {
            return;
        }
        String strToDate = new SimpleDateFormat("yyyy-MM-dd").format(dtTo);
        if (!strToDate.equalsIgnoreCase("2000-01-01")) {
            oetlvmToDate.setText(strToDate);
            SimpleDateFormat sdfDisplay = new SimpleDateFormat("EEE MMM dd, yyyy", Locale.US);
            oetlvmToDate.setText(sdfDisplay.format(dtTo));
            GlobalVariables.gvCcstrDateFilterTo = strToDate;
            iToDateDefaultYYYY = Integer.parseInt(GlobalVariables.gvCcstrDateFilterTo.substring(0, 4));
            iToDateDefaultMM = Integer.parseInt(GlobalVariables.gvCcstrDateFilterTo.substring(5, 7));
            iToDateDefaultDD = Integer.parseInt(GlobalVariables.gvCcstrDateFilterTo.substring(8));
        }
        refreshListViewWithGetLoader();
    }





    /**
     * Keep-going rows: builds the adapter over the six-column row layout, formats the cells in a
     * ViewBinder and then starts loader 0.
     */
    private void fillDataRows033KeepGoing() {
        // The URI is stored for createLoader033KeepGoing, which the loader started at the end of
        // this method calls.
        oUri_keep_going_033 =
                Uri.parse(DJDBContentProvider.CONTENT_URI + "/ikeep_going_033");

        // Column names and view ids pair up by position: the nth name in this list feeds the nth
        // view id below.
        String[] saColumnsFromTrackedItemsList =
                new String[] {
                        "date_time_begin",
                        "tracking_category",
                        "tracked_item_value",
                        "tags",
                        "number_real_01",
                        "_id"
                };

        int viSimpleTableViewRowsID[] = new int[] {
                R.id.vtvlvmHistCol1,
                R.id.vtvlvmHistCol2,
                R.id.vtvlvmHistCol3,
                R.id.vtvlvmHistCol4,
                R.id.vtvlvmHistCol5,
                R.id.vtvlvmHistCol6
        };

        //noinspection deprecation
        oscaSimpleCursorAdapter = new SimpleCursorAdapter(this,
                R.layout.lvm_multipurpose_row_6columns, null, saColumnsFromTrackedItemsList,
                viSimpleTableViewRowsID, 0);

        // The binder is called once per mapped view for each row. Returning true means the view
        // was filled here and the adapter's default text binding is skipped; returning false hands
        // the view back to the adapter.
        oscaSimpleCursorAdapter
                .setViewBinder(new SimpleCursorAdapter.ViewBinder() {
                    @Override
                    public boolean setViewValue(View v, Cursor
                            cursor, int columnIndex) {
                        String strTrackedItemsTags;
                        String strFavouriteInTags;
                        String strTrackingCategory;
                        String strTrackedItemValue;
                        String strKeepGoingValue;
                        strTrackedItemsTags =
                                cursor.getString(3); //tags
                        strFavouriteInTags =
                                cursor.getString(7);
                        strKeepGoingValue =
                                cursor.getString(0);
                        Log.d("mood_clues_w", "strKeepGoingValue: " + strKeepGoingValue);
                        // A null value shows as an empty cell.
                        if (strKeepGoingValue == null) {
                            strKeepGoingValue = "";
                        }

                        // A value of "0" shows as an empty cell too.
                        if (strKeepGoingValue.equalsIgnoreCase("0")) {
                            strKeepGoingValue = "";
                        }
                        Log.d("mood_clues_w", "strKeepGoingValue: " + strKeepGoingValue);
                        boolean bNewDayDetected = false;
                        // The "New day:" test needs at least nine characters and compares the
                        // first eight, so "New day: Tue" matches while the bare text "New day:"
                        // does not.
                        if (strTrackedItemsTags.length() >= 9) {
                            String strNewDay = strTrackedItemsTags.substring(0, 8);
                            if (strNewDay.equals("New day:")) {
                                bNewDayDetected = true;
                            }
                        }
                        // Column 1 combines several fields into one cell shaped as time, day and
                        // month, year and value; the second setText replaces the first.
                        if (v.getId() ==
                                R.id.vtvlvmHistCol1) {
                            String strCategoryDateTime = cursor.getString(1);
                            String strMonth;
                            String strDayOfTheMonth;
                            String strYear;
                            String strTime;
                            strYear = strCategoryDateTime.substring(0, 4);
                            strDayOfTheMonth = cursor.getString(8);
                            strMonth = cursor.getString(9);
                            String strDate = strDayOfTheMonth + " " + strMonth;
                            strTrackedItemValue = cursor.getString(10);
                            strTime = cursor.getString(11);
                            TextView tvHistoryCol1 = (TextView) v;
                            tvHistoryCol1.setText(strTrackedItemValue);
                            tvHistoryCol1.setText(
                                    strTime + " " + strDate + ", " + strYear + ", " +
                                            strTrackedItemValue);
                            tvHistoryCol1.setBackgroundColor(getResources().getColor(R.color.White));
                            return true;
                        }
                        if (v.getId() == R.id.vtvlvmHistCol2) {
                            strTrackingCategory = cursor.getString(columnIndex);
                            TextView tvHistoryCol2 = (TextView) v;
                            tvHistoryCol2.setText(strTrackingCategory);
                            tvHistoryCol2.setBackgroundColor(getResources().getColor(R.color.White));
                            return true;
                        }
                        if (v.getId() == R.id.vtvlvmHistCol3) {
                            strTrackedItemValue = cursor.getString(columnIndex);
                            TextView tvHistoryCol3 = (TextView) v;
                            tvHistoryCol3.setText(strTrackedItemValue);
                            tvHistoryCol3.setBackgroundColor(getResources().getColor(R.color.White));
                            return true;
                        }
                        if (v.getId() == R.id.vtvlvmHistCol4) {
                            TextView tvHistoryCol4 =
                                    (TextView) v;
                            // Column 4 shows the blanked value computed above and is given weight
                            // 1 on every bind.
                            tvHistoryCol4.setText(strKeepGoingValue);
                            tvHistoryCol4.setBackgroundColor(getResources().getColor(R.color.White));
                            tvHistoryCol4.setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvHistoryCol4.getLayoutParams();
                            params.weight = 1.0f;
                            tvHistoryCol4.setLayoutParams(params);
                            return true;
                        }
                        if (v.getId() == R.id.vtvlvmHistCol5) {
                            // Column 5 turns each 'f' in its source text into a heart.
                            strFavouriteInTags = getHeartPerFavouriteInTags(strFavouriteInTags);
                            TextView tvHistoryCol5 =
                                    (TextView) v;
                            tvHistoryCol5.setText(strFavouriteInTags);
                            tvHistoryCol5.setBackgroundColor(getResources().getColor(R.color.White));
                            return true;
                        }
                        // Column 6 and any other view fall back to the adapter's default binding.
                        return false;
                    }
                });

        // The adapter is attached before initLoader, so onLoadFinished always has an adapter to
        // swap the cursor into.
        olvlvmTrackedItemsList.setAdapter(oscaSimpleCursorAdapter);
        //noinspection deprecation
        getLoaderManager().initLoader(0, null, this);
    }

    /**
     * Mood-map rows follow the same pattern as the keep-going list but use the mood-map row
     * layout. Rows whose entry text starts with "New day:" get a pale blue tint in columns 2, 3
     * and 5.
     */
    private void fillDataRows034MoodMap() {

        oUri_mood_map_034 = Uri.parse(DJDBContentProvider.CONTENT_URI + "/imood_map_034");

        String[] saColumnsFromTrackedItemsList = new String[]
                {
                        "date_time_begin",
                        "tracking_category",
                        "tracked_item_value",
                        "tags",
                        "begintimehhmmampm",
                        "_id"
                };

        int viSimpleTableViewRowsID[] = new int[] {
                R.id.vtvmmHistCol1When,
                R.id.vtvmmHistCol2Category,
                R.id.vtvmmHistCol3Comment,
                R.id.vtvmmHistCol4Tags,
                R.id.vtvmmHistCol5FavHeart,
                R.id.vtvmmHistCol6ID
        };

        //noinspection deprecation
        oscaSimpleCursorAdapter = new SimpleCursorAdapter(this,
                R.layout.lvm_mm_mood_map_row_6columns, null, saColumnsFromTrackedItemsList,
                viSimpleTableViewRowsID, 0);

        oscaSimpleCursorAdapter
                .setViewBinder(new SimpleCursorAdapter.ViewBinder() {
                    @Override
                    public boolean setViewValue(View v, Cursor cursor, int columnIndex) {
                        String strTrackedItemsTags;
                        String strBackgroundColorYesNo = "no";

                        // Position 3 of the mood-map projection is tracked_item_value, so the tint
                        // follows the entry text.
                        strTrackedItemsTags =
                                cursor.getString(3); //tags
                        if (strTrackedItemsTags.length() >= 9) {
                            String strNewDay = strTrackedItemsTags.substring(0, 8);
                            if (strNewDay.equals("New day:")) {
                                strBackgroundColorYesNo = "yes";
                            }
                        }

                        if (v.getId() == R.id.vtvmmHistCol1When) {
                            String strYear;
                            String strMonth;
                            String strDayOfTheMonth;
                            String strTime;
                            // Positions 5, 6, 7 and 9 are begindayddd, beginddateMmm, begindatedd
                            // and begintimehhmmampm, so the cell reads day name, month, date and
                            // then time.
                            strYear = cursor.getString(5);
                            strDayOfTheMonth = cursor.getString(6);
                            strMonth = cursor.getString(7);
                            String strDate = strYear + " " + strDayOfTheMonth + " " + strMonth;
                            strTime = cursor.getString(9);
                            TextView tvHistoryCol1 = (TextView) v;
                            tvHistoryCol1.setText(strDate + " " + strTime);
                            tvHistoryCol1.setBackgroundColor(getResources().getColor(R.color.White));
                            return true;
                        }

                        if (v.getId() == R.id.vtvmmHistCol2Category) {
                            // columnIndex is the cursor position of the column mapped to this
                            // view, here tracking_category.
                            String strTrackingCategory = cursor.getString(columnIndex);
                            TextView tvHistoryCol2 = (TextView) v;
                            tvHistoryCol2.setText(strTrackingCategory);
                            tvHistoryCol2.setBackgroundColor(getResources().getColor(R.color.White));
                            // The white set just before is replaced only on new-day rows. Setting
                            // white every time matters because list rows are recycled.
                            if (strBackgroundColorYesNo.equalsIgnoreCase("yes")) {
                                tvHistoryCol2.setBackgroundColor(getResources().getColor(R.color.PastelLightBlue));
                            }
                            return true;
                        }
                        if (v.getId() == R.id.vtvmmHistCol3Comment) {
                            String strTrackedItemValue = cursor.getString(columnIndex);
                            TextView tvHistoryCol3 = (TextView) v;
                            tvHistoryCol3.setText(strTrackedItemValue);
                            tvHistoryCol3.setBackgroundColor(getResources().getColor(R.color.White));
                            if (strBackgroundColorYesNo.equalsIgnoreCase("yes")) {
                                tvHistoryCol3.setBackgroundColor(getResources().getColor(R.color.PastelLightBlue));
                            }
                            return true;
                        }
                        // The tags and id cells are claimed without setting anything, so they keep
                        // whatever the layout or a recycled row left in them.
                        if (v.getId() == R.id.vtvmmHistCol4Tags) {
                            return true;
                        }
                        if (v.getId() == R.id.vtvmmHistCol5FavHeart) {
                            // Position 4 is tags, shown as one heart per 'f'.
                            String strFavouriteInTags = cursor.getString(4);
                            strFavouriteInTags = getHeartPerFavouriteInTags(strFavouriteInTags);
                            TextView tvHistoryCol5 = (TextView) v;
                            tvHistoryCol5.setText(strFavouriteInTags);
                            tvHistoryCol5.setBackgroundColor(getResources().getColor(R.color.White));
                            if (strBackgroundColorYesNo.equalsIgnoreCase("yes")) {
                                tvHistoryCol5.setBackgroundColor(getResources().getColor(R.color.PastelLightBlue));
                            }
                            return true;
                        }
                        if (v.getId() == R.id.vtvmmHistCol6ID) {
                            return true;
                        }

                        return false;
                    }
                });

        olvlvmTrackedItemsList.setAdapter(oscaSimpleCursorAdapter);
        getLoaderManager().initLoader(0, null, this);


    }

    /**
     * Significant-clues rows bind date, category, text and hearts from the twenty-five-column
     * projection, tinting new-day rows in columns 2, 3 and 5.
     */
    private void fillDataRows035FavouritesView() {
        oUri_favourites_view_035 =
                Uri.parse(DJDBContentProvider.CONTENT_URI + "/ifavourites_view_035");


        String[] saColumnsFromTrackedItemsList = new String[]
                {
                        "date_time_begin",
                        "tracking_category",
                        "tracked_item_value",
                        "tags",
                        "begintimehhmmampm",
                        "_id"
                };

        int viSimpleTableViewRowsID[] = new int[] {
                R.id.vtvlvmHistCol1,
                R.id.vtvlvmHistCol2,
                R.id.vtvlvmHistCol3,
                R.id.vtvlvmHistCol4,
                R.id.vtvlvmHistCol5,
                R.id.vtvlvmHistCol6
        };

        //noinspection deprecation
        oscaSimpleCursorAdapter = new SimpleCursorAdapter(this,
                R.layout.lvm_multipurpose_row_6columns, null, saColumnsFromTrackedItemsList,
                viSimpleTableViewRowsID, 0);

        oscaSimpleCursorAdapter
                .setViewBinder(new SimpleCursorAdapter.ViewBinder() {
                    @Override
                    public boolean setViewValue(View v, Cursor cursor, int columnIndex) {
                        String strTrackedItemsTags;
                        String strBackgroundColorYesNo = "no";

                        // Position 3 here is tracking_category, so in this list the new-day tint
                        // follows the category text.
                        strTrackedItemsTags =
                                cursor.getString(3); //tags
                        if (strTrackedItemsTags.length() >= 9) {
                            String strNewDay = strTrackedItemsTags.substring(0, 8);
                            if (strNewDay.equals("New day:")) {
                                strBackgroundColorYesNo = "yes";
                            }
                        }

                        if (v.getId() == R.id.vtvlvmHistCol1) {
                            String strYear;
                            String strMonth;
                            String strDayOfTheMonth;
                            String strTime;
                            // The cell is built from positions 5, 6 and 7, then 21 (begindateyyyy)
                            // and 24 (begintimehhmmampm1), giving the shape "day month date, year,
                            // time".
                            strYear = cursor.getString(5);
                            strDayOfTheMonth = cursor.getString(6);
                            strMonth = cursor.getString(7);
                            String strDate = strYear + " " + strDayOfTheMonth + " " + strMonth + ", "
                                    + cursor.getString(21) + ", ";
                            strTime = cursor.getString(24);
                            TextView tvHistoryCol1 = (TextView) v;
                            tvHistoryCol1.setText(strDate + " " + strTime);
                            tvHistoryCol1.setBackgroundColor(getResources().getColor(R.color.White));
                            return true;
                        }

                        if (v.getId() == R.id.vtvlvmHistCol2) {
                            String strTrackingCategory = cursor.getString(columnIndex);
                            TextView tvHistoryCol2 = (TextView) v;
                            tvHistoryCol2.setText(strTrackingCategory);
                            tvHistoryCol2.setBackgroundColor(getResources().getColor(R.color.White));
                            if (strBackgroundColorYesNo.equalsIgnoreCase("yes")) {
                                tvHistoryCol2.setBackgroundColor(getResources().getColor(R.color.PastelLightBlue));
                            }
                            return true;
                        }
                        if (v.getId() == R.id.vtvlvmHistCol3) {
                            String strTrackedItemValue = cursor.getString(columnIndex);
                            TextView tvHistoryCol3 = (TextView) v;
                            tvHistoryCol3.setText(strTrackedItemValue);
                            tvHistoryCol3.setBackgroundColor(getResources().getColor(R.color.White));
                            if (strBackgroundColorYesNo.equalsIgnoreCase("yes")) {
                                tvHistoryCol3.setBackgroundColor(getResources().getColor(R.color.PastelLightBlue));
                            }
                            return true;
                        }
                        if (v.getId() == R.id.vtvlvmHistCol4) {
                            return true;
                        }
                        if (v.getId() == R.id.vtvlvmHistCol5) {
                            // Position 9 is tags, turned into hearts.
                            strTrackedItemsTags = cursor.getString(9);
                            strTrackedItemsTags = getHeartPerFavouriteInTags(strTrackedItemsTags);
                            TextView tvHistoryCol5 = (TextView) v;
                            tvHistoryCol5.setText(strTrackedItemsTags);
                            tvHistoryCol5.setBackgroundColor(getResources().getColor(R.color.White));
                            if (strBackgroundColorYesNo.equalsIgnoreCase("yes")) {
                                tvHistoryCol5.setBackgroundColor(getResources().getColor(R.color.PastelLightBlue));
                            }
                            return true;
                        }
                        if (v.getId() == R.id.vtvlvmHistCol6) {
                            return true;
                        }

                        return false;
                    }
                });

        olvlvmTrackedItemsList.setAdapter(oscaSimpleCursorAdapter);
        getLoaderManager().initLoader(0, null, this);
    }



    /**
     * Word-analysis rows: one row per word with its count and average mood. Tapping a row opens
     * that word's drill-down, and long presses are ignored in this mode.
     */
    private void fillDataRows037AnalyseWordsResult() {
        oUri_analyse_words_result_037 =
                Uri.parse(DJDBContentProvider.CONTENT_URI + "/ianalyse_words_result_037");

        String[] saColumnsFromAggregatedModelQueryAnalyseWords = new String[]{
                "OneWord",
                "RecCount",
                "AverageMoodRating",
                "MinMood1To5",
                "MaxMood1To5",
                "MinID"
        };

        int viSimpleTableViewRowsID[] = new int[]{
                R.id.vtvlvmHistCol1,
                R.id.vtvlvmHistCol2,
                R.id.vtvlvmHistCol3,
                R.id.vtvlvmHistCol4,
                R.id.vtvlvmHistCol5,
                R.id.vtvlvmHistCol6
        };

        //noinspection deprecation
        oscaSimpleCursorAdapter = new SimpleCursorAdapter(
                this, R.layout.lvm_multipurpose_row_6columns, null,
                saColumnsFromAggregatedModelQueryAnalyseWords, viSimpleTableViewRowsID, 0);

        oscaSimpleCursorAdapter
                .setViewBinder(new SimpleCursorAdapter.ViewBinder() {
                    @Override
                    public boolean setViewValue(View v, Cursor cursor, int columnIndex) {

                        // Positions 0, 1 and 2 are OneWord, RecCount and AverageMoodRating. Cell
                        // weights 6, 2 and 3 are set on each bind.
                        if (v.getId() == R.id.vtvlvmHistCol1) {
                            String strOneWord = cursor.getString(0);
                            TextView tvHistoryCol1 = (TextView) v;
                            tvHistoryCol1.setText(strOneWord);
                            tvHistoryCol1.setBackgroundColor(getResources().getColor(R.color.White));
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvHistoryCol1.getLayoutParams();
                            params.weight = 6.0f;
                            tvHistoryCol1.setLayoutParams(params);
                            return true;
                        }

                        if (v.getId() == R.id.vtvlvmHistCol2) {
                            String strRecCount = cursor.getString(1);
                            TextView tvHistoryCol2 = (TextView) v;
                            tvHistoryCol2.setText(strRecCount);
                            tvHistoryCol2.setBackgroundColor(getResources().getColor(R.color.White));
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvHistoryCol2.getLayoutParams();
                            params.weight = 2.0f;
                            tvHistoryCol2.setLayoutParams(params);
                            return true;
                        }
                        if (v.getId() == R.id.vtvlvmHistCol3) {
                            String strAverageMoodRating = cursor.getString(2);
                            TextView tvHistoryCol3 = (TextView) v;
                            tvHistoryCol3.setText(strAverageMoodRating);
                            tvHistoryCol3.setBackgroundColor(getResources().getColor(R.color.White));
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvHistoryCol3.getLayoutParams();
                            params.weight = 3.0f;
                            tvHistoryCol3.setLayoutParams(params);
                            return true;
                        }
                        if (v.getId() == R.id.vtvlvmHistCol4) {
                            return true;
                        }
                        // Column 5 is removed from each row; columns 4 and 6 are claimed but left
                        // untouched.
                        if (v.getId() == R.id.vtvlvmHistCol5) {
                            TextView tvHistoryCol5 = (TextView) v;
                            tvHistoryCol5.setVisibility(View.GONE);
                            return true;
                        }
                        if (v.getId() == R.id.vtvlvmHistCol6) {
                            return true;
                        }

                        return false;
                    }
                });

        olvlvmTrackedItemsList.setAdapter(oscaSimpleCursorAdapter);
        getLoaderManager().initLoader(0, null, this);

    }

    /**
     * Drill-down rows for one word. The date and time are formatted by UuUtilityFunctions, and the
     * entry text, hearts and text01 fill the remaining cells.
     */
    private void fillDataRows038WordDrillDown() {

        oUri_word_drill_down_038 =
                Uri.parse(DJDBContentProvider.CONTENT_URI + "/iword_drill_down_038");

        String[] saColumnsFromWordDrillDown = new String[]
                {
                        "_id",
                        "date_time_begin",
                        "tracked_item_value",
                        "tags",
                        "text01",
                        "number_int_01",
                        "tracking_category",
                        "OneWord"
                };

        int viSimpleTableViewRowsID[] = new int[]
                {
                        R.id.vtvlvmHistCol1,
                        R.id.vtvlvmHistCol2,
                        R.id.vtvlvmHistCol3,
                        R.id.vtvlvmHistCol4,
                        R.id.vtvlvmHistCol5,
                        R.id.vtvlvmHistCol6
                };

        //noinspection deprecation
        oscaSimpleCursorAdapter = new SimpleCursorAdapter(
                this, R.layout.lvm_multipurpose_row_6columns, null,
                saColumnsFromWordDrillDown, viSimpleTableViewRowsID, 0);

        oscaSimpleCursorAdapter
                .setViewBinder(new SimpleCursorAdapter.ViewBinder() {
                    @Override
                    public boolean setViewValue(View v, Cursor cursor, int columnIndex) {

                        if (v.getId() == R.id.vtvlvmHistCol1) {
                            String strCategoryDateTime = cursor.getString(1);
                            String strDateTime;

                            String strTime;
                            // The raw date_time_begin is formatted twice, once as a date and once
                            // as a time, and joined as "date, time".
                            strTime = UuUtilityFunctions.getDateParamAsHHMMAmPmString(strCategoryDateTime);
                            strDateTime = UuUtilityFunctions.getDateParamAsEMmmDdYyyyString(strCategoryDateTime) +
                                    ", " + strTime;
                            TextView tvHistoryCol1 = (TextView) v;
                            tvHistoryCol1.setText(strDateTime);
                            tvHistoryCol1.setBackgroundColor(getResources().getColor(R.color.White));
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvHistoryCol1.getLayoutParams();
                            params.weight = 2.5f;
                            tvHistoryCol1.setLayoutParams(params);
                            return true;
                        }
                        if (v.getId() == R.id.vtvlvmHistCol2) {
                            String strOneWord = cursor.getString(8);
                            TextView tvHistoryCol2 = (TextView) v;
                            tvHistoryCol2.setText(" " + strOneWord);
                            tvHistoryCol2.setBackgroundColor(getResources().getColor(R.color.White));
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvHistoryCol2.getLayoutParams();
                            params.weight = 1.5f;
                            tvHistoryCol2.setLayoutParams(params);
                            return true;
                        }
                        if (v.getId() == R.id.vtvlvmHistCol3) {
                            // Position 2 is tracked_item_value, the entry that contains the word.
                            String strTrackedItemValue = cursor.getString(2);
                            TextView tvHistoryCol3 = (TextView) v;
                            tvHistoryCol3.setText(strTrackedItemValue);
                            tvHistoryCol3.setBackgroundColor(getResources().getColor(R.color.White));
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvHistoryCol3.getLayoutParams();
                            params.weight = 5.0f;
                            tvHistoryCol3.setLayoutParams(params);
                            return true;
                        }
                        if (v.getId() == R.id.vtvlvmHistCol4) {
                            // Position 3 is tags, shown as hearts.
                            String strTags = cursor.getString(3);
                            TextView tvHistoryCol4 = (TextView) v;
                            String strMoodRating = getHeartPerFavouriteInTags(strTags);
                            tvHistoryCol4.setText(strMoodRating);
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvHistoryCol4.getLayoutParams();
                            params.weight = 1.5f;
                            tvHistoryCol4.setLayoutParams(params);
                            tvHistoryCol4.setBackgroundColor(getResources().getColor(R.color.White));
                            tvHistoryCol4.setVisibility(View.VISIBLE);
                            return true;
                        }
                        if (v.getId() == R.id.vtvlvmHistCol5) {

                            // Position 4 is text01.
                            String strEmotions01 = cursor.getString(4);
                            TextView tvHistoryCol5 = (TextView) v;
                            tvHistoryCol5.setText(strEmotions01);
                            tvHistoryCol5.setBackgroundColor(getResources().getColor(R.color.White));
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvHistoryCol5.getLayoutParams();
                            params.weight = 2f;
                            tvHistoryCol5.setLayoutParams(params);
                            tvHistoryCol5.setVisibility(View.VISIBLE);
                            return true;

                        }
                        if (v.getId() == R.id.vtvlvmHistCol6) {
                            return true;
                        }

                        return false;
                    }
                });

        olvlvmTrackedItemsList.setAdapter(oscaSimpleCursorAdapter);
        getLoaderManager().initLoader(0, null, this);

    }
    /**
     * Single-day rows: the time alone in the first column, then category, text and hearts, with
     * new-day rows tinted.
     */
    private void fillDataRows039SingleDayAllEntries() {
        Log.d("mood_clues_w", "x");

        oUri_single_day_all_entries_039 =
                Uri.parse(DJDBContentProvider.CONTENT_URI + "/isingle_day_all_entries_039");

        String[] saColumnsFromTrackedItemsList = new String[]
                {
                        "date_time_begin",
                        "tracking_category",
                        "tracked_item_value",
                        "tags",
                        "begintimehhmmampm",
                        "_id"
                };

        int viSimpleTableViewRowsID[] = new int[] {
                R.id.vtvlvmHistCol1,
                R.id.vtvlvmHistCol2,
                R.id.vtvlvmHistCol3,
                R.id.vtvlvmHistCol4,
                R.id.vtvlvmHistCol5,
                R.id.vtvlvmHistCol6
        };

        //noinspection deprecation
        oscaSimpleCursorAdapter = new SimpleCursorAdapter(this,
                R.layout.lvm_multipurpose_row_6columns, null, saColumnsFromTrackedItemsList,
                viSimpleTableViewRowsID, 0);

        oscaSimpleCursorAdapter
                .setViewBinder(new SimpleCursorAdapter.ViewBinder() {
                    @Override
                    public boolean setViewValue(View v, Cursor cursor, int columnIndex) {
                        String strTrackedItemsTags;
                        String strBackgroundColorYesNo = "no";

                        // Position 5 is tracked_item_value in the single-day projection, so the
                        // tint follows the entry text.
                        strTrackedItemsTags =
                                cursor.getString(5); //tags
                        if (strTrackedItemsTags.length() >= 9) {
                            String strNewDay = strTrackedItemsTags.substring(0, 8);
                            if (strNewDay.equals("New day:")) {
                                strBackgroundColorYesNo = "yes";
                            }
                        }

                        if (v.getId() == R.id.vtvlvmHistCol1) {
                            String strYear;
                            String strMonth;
                            String strDayOfTheMonth;
                            String strTime;
                            strYear = cursor.getString(6);
                            strDayOfTheMonth = cursor.getString(7);
                            strMonth = cursor.getString(8);
                            String strDate = strYear + " " + strDayOfTheMonth + " " + strMonth + ", "
                                    + cursor.getString(24) + ", ";
                            strTime = cursor.getString(27);
                            TextView tvHistoryCol1 = (TextView) v;
                            tvHistoryCol1.setText(strDate + " " + strTime);
                            // This second setText replaces the full date string built above, so
                            // only the time from position 27 (begintimehhmmampm1) is shown.
                            tvHistoryCol1.setText(strTime);
                            tvHistoryCol1.setBackgroundColor(getResources().getColor(R.color.White));
                            return true;
                        }

                        if (v.getId() == R.id.vtvlvmHistCol2) {
                            // Position 4 is tracking_category; column 3 below uses position 5,
                            // tracked_item_value.
                            String strTrackingCategory = cursor.getString(4);
                            TextView tvHistoryCol2 = (TextView) v;
                            tvHistoryCol2.setText(strTrackingCategory);
                            tvHistoryCol2.setBackgroundColor(getResources().getColor(R.color.White));
                            if (strBackgroundColorYesNo.equalsIgnoreCase("yes")) {
                                tvHistoryCol2.setBackgroundColor(getResources().getColor(R.color.PastelLightBlue));
                            }
                            return true;
                        }
                        if (v.getId() == R.id.vtvlvmHistCol3) {
                            String strTrackedItemValue = cursor.getString(5);
                            TextView tvHistoryCol3 = (TextView) v;
                            tvHistoryCol3.setText(strTrackedItemValue);
                            tvHistoryCol3.setBackgroundColor(getResources().getColor(R.color.White));
                            if (strBackgroundColorYesNo.equalsIgnoreCase("yes")) {
                                tvHistoryCol3.setBackgroundColor(getResources().getColor(R.color.PastelLightBlue));
                            }
                            return true;
                        }
                        if (v.getId() == R.id.vtvlvmHistCol4) {
                            return true;
                        }
                        if (v.getId() == R.id.vtvlvmHistCol5) {
                            // Position 10 is tags, turned into hearts.
                            String strFavouriteInTags = cursor.getString(10);
                            strFavouriteInTags = getHeartPerFavouriteInTags(strFavouriteInTags);
                            TextView tvHistoryCol5 = (TextView) v;
                            tvHistoryCol5.setText(strFavouriteInTags);
                            tvHistoryCol5.setBackgroundColor(getResources().getColor(R.color.White));
                            if (strBackgroundColorYesNo.equalsIgnoreCase("yes")) {
                                tvHistoryCol5.setBackgroundColor(getResources().getColor(R.color.PastelLightBlue));
                            }
                            return true;
                        }
                        if (v.getId() == R.id.vtvlvmHistCol6) {
                            return true;
                        }

                        return false;
                    }
                });

        olvlvmTrackedItemsList.setAdapter(oscaSimpleCursorAdapter);
        getLoaderManager().initLoader(0, null, this);


    }





    /**
     * Stores the shared generic URI, then picks the row binder for the sub-activity. An unmatched
     * sub-activity only logs, so no adapter is built and initLoader is not called from here.
     */
    private void fillDataRows040Generic() {
        Log.d("mood_clues_w", "LvmMultipurposeListView: fillDataRows040Generic");
        Log.d("mood_clues_w", "3. IN fillDataRows040Generic"  );
        Log.d("mood_clues_w", "3. IN fillDataRows040Generic strSubActivityToDisplay040: " + strSubActivityToDisplay040 );
        Log.d("mood_clues_w", "3. IN fillDataRows040Generic strSQLKeyForWhereClause040: " + strSQLKeyForWhereClause040 );
        Log.d("mood_clues_w", "3. IN fillDataRows040Generic strDateFromYYYYMMDD040:     " + strDateFromYYYYMMDD040     );
        // All generic sub-activities share this one URI; createLoader040Generic tells them apart
        // through the selection string.
        oUri_generic_040 = Uri.parse(DJDBContentProvider.CONTENT_URI + "/" + "igeneric_040");
        if        ( strSubActivityToDisplay040.equalsIgnoreCase("by day of the week") ) {
            fillDataRows040G_ByDayOfTheWeek();
        } else if ( strSubActivityToDisplay040.equalsIgnoreCase("by week in the year") ) {
            fillDataRows040G_ByWeekInTheYear();
        } else if ( strSubActivityToDisplay040.equalsIgnoreCase("by month in the year") ) {
            fillDataRows040G_ByMonthInTheYear();
        } else if ( strSubActivityToDisplay040.equalsIgnoreCase("by hour of the day") ) {
            fillDataRows040G_ByHourOfTheDay();
        } else if ( strSubActivityToDisplay040.equalsIgnoreCase("past present future") ) {
            fillDataRows040G_PastPresentFuture();
        } else {
            Log.d("mood_clues_w", "// to be done yet: " + strSubActivityToDisplay040   );
        }
    }


    /**
     * Month-in-year rows. The start-date extra is copied into the date-filter global, then the
     * binder shows date text, comment, mood with its face and hearts, hiding columns 5 and 6.
     */
    private void fillDataRows040G_ByMonthInTheYear() {
        // Set before initLoader, so the first query sees this screen's start date instead of the
        // 32-day default that onCreate set just before.
        GlobalVariables.gvCcstrDateFilterFrom = strDateFromYYYYMMDD040;
        String [] osUiBindFrom =
                { "_id", "date_time_begin", "DateDddMmmDdYyyyHhMmAmPm", "tracked_item_value", "number_int_01", "tags"};
        int [] osUiBindTo = new int [] {R.id.vtvlvmHistCol1, R.id.vtvlvmHistCol2, R.id.vtvlvmHistCol3, R.id.vtvlvmHistCol4, R.id.vtvlvmHistCol5, R.id.vtvlvmHistCol6};
        oscaSimpleCursorAdapter = new SimpleCursorAdapter(this, R.layout.lvm_multipurpose_row_6columns,
                null,
                osUiBindFrom,
                osUiBindTo,
                0);
        oscaSimpleCursorAdapter.setViewBinder(new SimpleCursorAdapter.ViewBinder() {
            public boolean setViewValue(View aView, Cursor aoCursor, int aiColumnIndex) {
                // Every value is read by position on each call, whichever view is being bound: 2
                // is the date text, 3 the comment, 4 the mood and 5 the tags.
                String lstrCol00 = aoCursor.getString(0);
                String lstrCol01 = aoCursor.getString(1);
                String lstrCol02 = aoCursor.getString(2);
                String lstrCol03 = aoCursor.getString(3);
                String lstrCol04 = aoCursor.getString(4);
                String lstrCol05 = aoCursor.getString(5);


                if ( aView.getId() == R.id.vtvlvmHistCol1 ) { // Date
                    TextView lvtvlvmHistCol01 = (TextView) aView;
                    lvtvlvmHistCol01.setText(lstrCol02);
                    lvtvlvmHistCol01.setBackgroundColor(getResources().getColor(R.color.White));
                    LinearLayout.LayoutParams lvtvlvmHistCol01LayoutParams = (LinearLayout.LayoutParams) lvtvlvmHistCol01.getLayoutParams();
                    lvtvlvmHistCol01LayoutParams.weight = 1.5f;
                    lvtvlvmHistCol01.setLayoutParams(lvtvlvmHistCol01LayoutParams);
                    return true;
                } else if ( aView.getId() == R.id.vtvlvmHistCol2 ) { // Value
                    TextView lvtvlvmHistCol02 = (TextView) aView;
                    lvtvlvmHistCol02.setText(lstrCol03);
                    lvtvlvmHistCol02.setBackgroundColor(getResources().getColor(R.color.White));
                    LinearLayout.LayoutParams lvtvlvmHistCol02LayoutParams = (LinearLayout.LayoutParams) lvtvlvmHistCol02.getLayoutParams();
                    lvtvlvmHistCol02LayoutParams.weight = 4f;
                    lvtvlvmHistCol02.setLayoutParams(lvtvlvmHistCol02LayoutParams);
                    return true;

                } else if ( aView.getId() == R.id.vtvlvmHistCol3 ) { // Mood
                    TextView lvtvlvmHistCol03 = (TextView) aView;
                    // A mood of "4" shows as "4/5" followed by the fourth face; values other than
                    // "1" to "5" show the number with no face.
                    lvtvlvmHistCol03.setText( lstrCol04 + "/5" + getMoodFaceEmoji1To5(lstrCol04)   );
                    lvtvlvmHistCol03.setBackgroundColor(getResources().getColor(R.color.White));
                    LinearLayout.LayoutParams lvtvlvmHistCol03LayoutParams = (LinearLayout.LayoutParams) lvtvlvmHistCol03.getLayoutParams();
                    lvtvlvmHistCol03LayoutParams.weight = 1f;
                    lvtvlvmHistCol03.setLayoutParams(lvtvlvmHistCol03LayoutParams);
                    lvtvlvmHistCol03.setGravity(Gravity.CENTER);
                    return true;
                } else if ( aView.getId() == R.id.vtvlvmHistCol4 ) {
                    TextView lvtvlvmHistCol04 = (TextView) aView;
                    // The raw tags are replaced at once by their hearts.
                    lvtvlvmHistCol04.setText(lstrCol05);
                    lstrCol05 = getHeartPerFavouriteInTags(lstrCol05);
                    lvtvlvmHistCol04.setText(lstrCol05);
                    lvtvlvmHistCol04.setBackgroundColor(getResources().getColor(R.color.White));
                    lvtvlvmHistCol04.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams lvtvlvmHistCol04LayoutParams = (LinearLayout.LayoutParams) lvtvlvmHistCol04.getLayoutParams();
                    lvtvlvmHistCol04LayoutParams.weight = 1f;
                    lvtvlvmHistCol04.setLayoutParams(lvtvlvmHistCol04LayoutParams);
                    lvtvlvmHistCol04.setVisibility(View.VISIBLE);
                    return true;
                } else if ( aView.getId() == R.id.vtvlvmHistCol5 ) {


                    TextView lvtvlvmHistCol05 = (TextView) aView;
                    lvtvlvmHistCol05.setBackgroundColor(getResources().getColor(R.color.White));
                    LinearLayout.LayoutParams lvtvlvmHistCol05LayoutParams = (LinearLayout.LayoutParams) lvtvlvmHistCol05.getLayoutParams();
                    // Weight 0 plus INVISIBLE matches the header cells, which were hidden the same
                    // way.
                    lvtvlvmHistCol05LayoutParams.weight = 0f;
                    lvtvlvmHistCol05.setLayoutParams(lvtvlvmHistCol05LayoutParams);
                    lvtvlvmHistCol05.setVisibility(View.INVISIBLE);
                    return true;
                } else if ( aView.getId() == R.id.vtvlvmHistCol6 ) {


                    TextView lvtvlvmHistCol06 = (TextView) aView;
                    lvtvlvmHistCol06.setBackgroundColor(getResources().getColor(R.color.White));
                    LinearLayout.LayoutParams lvtvlvmHistCol06LayoutParams = (LinearLayout.LayoutParams) lvtvlvmHistCol06.getLayoutParams();
                    lvtvlvmHistCol06LayoutParams.weight = 0f;
                    lvtvlvmHistCol06.setLayoutParams(lvtvlvmHistCol06LayoutParams);
                    lvtvlvmHistCol06.setVisibility(View.INVISIBLE);
                    return true;
                }

                return false;
            }
        });

        olvlvmTrackedItemsList.setAdapter(oscaSimpleCursorAdapter);
        getLoaderManager().initLoader(0, null, LvmMultipurposeListView.this);
    }


    /**
     * Week-in-year rows bind exactly as the month view does, with the same cell weights and hidden
     * columns.
     */
    private void fillDataRows040G_ByWeekInTheYear() {
        // The start-date extra overrides the default filter before the loader starts.
        GlobalVariables.gvCcstrDateFilterFrom = strDateFromYYYYMMDD040;
        String [] osUiBindFrom =
                { "_id", "date_time_begin", "DateDddMmmDdYyyyHhMmAmPm", "tracked_item_value", "number_int_01", "tags"};
        int [] osUiBindTo = new int [] {R.id.vtvlvmHistCol1, R.id.vtvlvmHistCol2, R.id.vtvlvmHistCol3, R.id.vtvlvmHistCol4, R.id.vtvlvmHistCol5, R.id.vtvlvmHistCol6};
        oscaSimpleCursorAdapter = new SimpleCursorAdapter(this, R.layout.lvm_multipurpose_row_6columns,
                null,
                osUiBindFrom,
                osUiBindTo,
                0);
        oscaSimpleCursorAdapter.setViewBinder(new SimpleCursorAdapter.ViewBinder() {
            public boolean setViewValue(View aView, Cursor aoCursor, int aiColumnIndex) {
                String lstrCol00 = aoCursor.getString(0);
                String lstrCol01 = aoCursor.getString(1);
                String lstrCol02 = aoCursor.getString(2);
                String lstrCol03 = aoCursor.getString(3);
                String lstrCol04 = aoCursor.getString(4);
                String lstrCol05 = aoCursor.getString(5);


                if ( aView.getId() == R.id.vtvlvmHistCol1 ) { // Date
                    TextView lvtvlvmHistCol01 = (TextView) aView;
                    lvtvlvmHistCol01.setText(lstrCol02);
                    lvtvlvmHistCol01.setBackgroundColor(getResources().getColor(R.color.White));
                    LinearLayout.LayoutParams lvtvlvmHistCol01LayoutParams = (LinearLayout.LayoutParams) lvtvlvmHistCol01.getLayoutParams();
                    lvtvlvmHistCol01LayoutParams.weight = 1.5f;
                    lvtvlvmHistCol01.setLayoutParams(lvtvlvmHistCol01LayoutParams);
                    return true;
                } else if ( aView.getId() == R.id.vtvlvmHistCol2 ) { // Value
                    TextView lvtvlvmHistCol02 = (TextView) aView;
                    lvtvlvmHistCol02.setText(lstrCol03);
                    lvtvlvmHistCol02.setBackgroundColor(getResources().getColor(R.color.White));
                    LinearLayout.LayoutParams lvtvlvmHistCol02LayoutParams = (LinearLayout.LayoutParams) lvtvlvmHistCol02.getLayoutParams();
                    lvtvlvmHistCol02LayoutParams.weight = 4f;
                    lvtvlvmHistCol02.setLayoutParams(lvtvlvmHistCol02LayoutParams);
                    return true;

                } else if ( aView.getId() == R.id.vtvlvmHistCol3 ) { // Mood
                    TextView lvtvlvmHistCol03 = (TextView) aView;
                    // Mood and face as in the month view, for example "2/5" with the second face.
                    lvtvlvmHistCol03.setText( lstrCol04 + "/5" + getMoodFaceEmoji1To5(lstrCol04)   );
                    lvtvlvmHistCol03.setBackgroundColor(getResources().getColor(R.color.White));
                    LinearLayout.LayoutParams lvtvlvmHistCol03LayoutParams = (LinearLayout.LayoutParams) lvtvlvmHistCol03.getLayoutParams();
                    lvtvlvmHistCol03LayoutParams.weight = 1f;
                    lvtvlvmHistCol03.setLayoutParams(lvtvlvmHistCol03LayoutParams);
                    lvtvlvmHistCol03.setGravity(Gravity.CENTER);
                    return true;
                } else if ( aView.getId() == R.id.vtvlvmHistCol4 ) {
                    TextView lvtvlvmHistCol04 = (TextView) aView;
                    lvtvlvmHistCol04.setText(lstrCol05);
                    lstrCol05 = getHeartPerFavouriteInTags(lstrCol05);
                    lvtvlvmHistCol04.setText(lstrCol05);
                    lvtvlvmHistCol04.setBackgroundColor(getResources().getColor(R.color.White));
                    lvtvlvmHistCol04.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams lvtvlvmHistCol04LayoutParams = (LinearLayout.LayoutParams) lvtvlvmHistCol04.getLayoutParams();
                    lvtvlvmHistCol04LayoutParams.weight = 1f;
                    lvtvlvmHistCol04.setLayoutParams(lvtvlvmHistCol04LayoutParams);
                    lvtvlvmHistCol04.setVisibility(View.VISIBLE);
                    return true;
                } else if ( aView.getId() == R.id.vtvlvmHistCol5 ) {


                    TextView lvtvlvmHistCol05 = (TextView) aView;
                    lvtvlvmHistCol05.setBackgroundColor(getResources().getColor(R.color.White));
                    LinearLayout.LayoutParams lvtvlvmHistCol05LayoutParams = (LinearLayout.LayoutParams) lvtvlvmHistCol05.getLayoutParams();
                    lvtvlvmHistCol05LayoutParams.weight = 0f;
                    lvtvlvmHistCol05.setLayoutParams(lvtvlvmHistCol05LayoutParams);
                    lvtvlvmHistCol05.setVisibility(View.INVISIBLE);
                    return true;
                } else if ( aView.getId() == R.id.vtvlvmHistCol6 ) {


                    TextView lvtvlvmHistCol06 = (TextView) aView;
                    lvtvlvmHistCol06.setBackgroundColor(getResources().getColor(R.color.White));
                    LinearLayout.LayoutParams lvtvlvmHistCol06LayoutParams = (LinearLayout.LayoutParams) lvtvlvmHistCol06.getLayoutParams();
                    lvtvlvmHistCol06LayoutParams.weight = 0f;
                    lvtvlvmHistCol06.setLayoutParams(lvtvlvmHistCol06LayoutParams);
                    lvtvlvmHistCol06.setVisibility(View.INVISIBLE);
                    return true;
                }

                return false;
            }
        });

        olvlvmTrackedItemsList.setAdapter(oscaSimpleCursorAdapter);
        getLoaderManager().initLoader(0, null, LvmMultipurposeListView.this);
    }


    /**
     * Day-of-week rows bind exactly as the month view does.
     */
    private void fillDataRows040G_ByDayOfTheWeek() {
        // The start-date extra replaces the default from-date before initLoader.
        GlobalVariables.gvCcstrDateFilterFrom = strDateFromYYYYMMDD040;
        String [] osUiBindFrom =
                { "_id", "date_time_begin", "DateDddMmmDdYyyyHhMmAmPm", "tracked_item_value", "number_int_01", "tags"};
        int [] osUiBindTo = new int [] {R.id.vtvlvmHistCol1, R.id.vtvlvmHistCol2, R.id.vtvlvmHistCol3, R.id.vtvlvmHistCol4, R.id.vtvlvmHistCol5, R.id.vtvlvmHistCol6};
        oscaSimpleCursorAdapter = new SimpleCursorAdapter(this, R.layout.lvm_multipurpose_row_6columns,
                null,
                osUiBindFrom,
                osUiBindTo,
                0);
        oscaSimpleCursorAdapter.setViewBinder(new SimpleCursorAdapter.ViewBinder() {
            public boolean setViewValue(View aView, Cursor aoCursor, int aiColumnIndex) {
                String lstrCol00 = aoCursor.getString(0);
                String lstrCol01 = aoCursor.getString(1);
                String lstrCol02 = aoCursor.getString(2);
                String lstrCol03 = aoCursor.getString(3);
                String lstrCol04 = aoCursor.getString(4);
                String lstrCol05 = aoCursor.getString(5);


                if ( aView.getId() == R.id.vtvlvmHistCol1 ) { // Date
                    TextView lvtvlvmHistCol01 = (TextView) aView;
                    lvtvlvmHistCol01.setText(lstrCol02);
                    lvtvlvmHistCol01.setBackgroundColor(getResources().getColor(R.color.White));
                    LinearLayout.LayoutParams lvtvlvmHistCol01LayoutParams = (LinearLayout.LayoutParams) lvtvlvmHistCol01.getLayoutParams();
                    lvtvlvmHistCol01LayoutParams.weight = 1.5f;
                    lvtvlvmHistCol01.setLayoutParams(lvtvlvmHistCol01LayoutParams);
                    return true;
                } else if ( aView.getId() == R.id.vtvlvmHistCol2 ) { // Value
                    TextView lvtvlvmHistCol02 = (TextView) aView;
                    lvtvlvmHistCol02.setText(lstrCol03);
                    lvtvlvmHistCol02.setBackgroundColor(getResources().getColor(R.color.White));
                    LinearLayout.LayoutParams lvtvlvmHistCol02LayoutParams = (LinearLayout.LayoutParams) lvtvlvmHistCol02.getLayoutParams();
                    lvtvlvmHistCol02LayoutParams.weight = 4f;
                    lvtvlvmHistCol02.setLayoutParams(lvtvlvmHistCol02LayoutParams);
                    return true;

                } else if ( aView.getId() == R.id.vtvlvmHistCol3 ) { // Mood
                    TextView lvtvlvmHistCol03 = (TextView) aView;
                    // The mood number is followed by "/5" and its face.
                    lvtvlvmHistCol03.setText( lstrCol04 + "/5" + getMoodFaceEmoji1To5(lstrCol04)   );
                    lvtvlvmHistCol03.setBackgroundColor(getResources().getColor(R.color.White));
                    LinearLayout.LayoutParams lvtvlvmHistCol03LayoutParams = (LinearLayout.LayoutParams) lvtvlvmHistCol03.getLayoutParams();
                    lvtvlvmHistCol03LayoutParams.weight = 1f;
                    lvtvlvmHistCol03.setLayoutParams(lvtvlvmHistCol03LayoutParams);
                    lvtvlvmHistCol03.setGravity(Gravity.CENTER);
                    return true;
                } else if ( aView.getId() == R.id.vtvlvmHistCol4 ) {
                    TextView lvtvlvmHistCol04 = (TextView) aView;
                    lvtvlvmHistCol04.setText(lstrCol05);
                    lstrCol05 = getHeartPerFavouriteInTags(lstrCol05);
                    lvtvlvmHistCol04.setText(lstrCol05);
                    lvtvlvmHistCol04.setBackgroundColor(getResources().getColor(R.color.White));
                    lvtvlvmHistCol04.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams lvtvlvmHistCol04LayoutParams = (LinearLayout.LayoutParams) lvtvlvmHistCol04.getLayoutParams();
                    lvtvlvmHistCol04LayoutParams.weight = 1f;
                    lvtvlvmHistCol04.setLayoutParams(lvtvlvmHistCol04LayoutParams);
                    lvtvlvmHistCol04.setVisibility(View.VISIBLE);
                    return true;
                } else if ( aView.getId() == R.id.vtvlvmHistCol5 ) {


                    TextView lvtvlvmHistCol05 = (TextView) aView;
                    lvtvlvmHistCol05.setBackgroundColor(getResources().getColor(R.color.White));
                    LinearLayout.LayoutParams lvtvlvmHistCol05LayoutParams = (LinearLayout.LayoutParams) lvtvlvmHistCol05.getLayoutParams();
                    lvtvlvmHistCol05LayoutParams.weight = 0f;
                    lvtvlvmHistCol05.setLayoutParams(lvtvlvmHistCol05LayoutParams);
                    lvtvlvmHistCol05.setVisibility(View.INVISIBLE);
                    return true;
                } else if ( aView.getId() == R.id.vtvlvmHistCol6 ) {


                    TextView lvtvlvmHistCol06 = (TextView) aView;
                    lvtvlvmHistCol06.setBackgroundColor(getResources().getColor(R.color.White));
                    LinearLayout.LayoutParams lvtvlvmHistCol06LayoutParams = (LinearLayout.LayoutParams) lvtvlvmHistCol06.getLayoutParams();
                    lvtvlvmHistCol06LayoutParams.weight = 0f;
                    lvtvlvmHistCol06.setLayoutParams(lvtvlvmHistCol06LayoutParams);
                    lvtvlvmHistCol06.setVisibility(View.INVISIBLE);
                    return true;
                }

                return false;
            }
        });

        olvlvmTrackedItemsList.setAdapter(oscaSimpleCursorAdapter);
        getLoaderManager().initLoader(0, null, LvmMultipurposeListView.this);
    }



    /**
     * Hour-of-day rows bind like the other generic views. The only difference is that
     * DateDddMmmDdYyyy is named as the third column in the from-list, while the binder still reads
     * position 2 for the first cell.
     */
    private void fillDataRows040G_ByHourOfTheDay() {
        // The start-date extra replaces the default from-date before initLoader.
        GlobalVariables.gvCcstrDateFilterFrom = strDateFromYYYYMMDD040;
        String [] osUiBindFrom =
                { "_id", "date_time_begin", "DateDddMmmDdYyyy", "tracked_item_value", "number_int_01", "tags"};
        int [] osUiBindTo = new int [] {R.id.vtvlvmHistCol1, R.id.vtvlvmHistCol2, R.id.vtvlvmHistCol3, R.id.vtvlvmHistCol4, R.id.vtvlvmHistCol5, R.id.vtvlvmHistCol6};
        oscaSimpleCursorAdapter = new SimpleCursorAdapter(this, R.layout.lvm_multipurpose_row_6columns,
                null,
                osUiBindFrom,
                osUiBindTo,
                0);
        oscaSimpleCursorAdapter.setViewBinder(new SimpleCursorAdapter.ViewBinder() {
            public boolean setViewValue(View aView, Cursor aoCursor, int aiColumnIndex) {
                String lstrCol00 = aoCursor.getString(0);
                String lstrCol01 = aoCursor.getString(1);
                String lstrCol02 = aoCursor.getString(2);
                String lstrCol03 = aoCursor.getString(3);
                String lstrCol04 = aoCursor.getString(4);
                String lstrCol05 = aoCursor.getString(5);


                if ( aView.getId() == R.id.vtvlvmHistCol1 ) { // Date
                    TextView lvtvlvmHistCol01 = (TextView) aView;
                    lvtvlvmHistCol01.setText(lstrCol02);
                    lvtvlvmHistCol01.setBackgroundColor(getResources().getColor(R.color.White));
                    LinearLayout.LayoutParams lvtvlvmHistCol01LayoutParams = (LinearLayout.LayoutParams) lvtvlvmHistCol01.getLayoutParams();
                    lvtvlvmHistCol01LayoutParams.weight = 1.5f;
                    lvtvlvmHistCol01.setLayoutParams(lvtvlvmHistCol01LayoutParams);
                    return true;
                } else if ( aView.getId() == R.id.vtvlvmHistCol2 ) { // Value
                    TextView lvtvlvmHistCol02 = (TextView) aView;
                    lvtvlvmHistCol02.setText(lstrCol03);
                    lvtvlvmHistCol02.setBackgroundColor(getResources().getColor(R.color.White));
                    LinearLayout.LayoutParams lvtvlvmHistCol02LayoutParams = (LinearLayout.LayoutParams) lvtvlvmHistCol02.getLayoutParams();
                    lvtvlvmHistCol02LayoutParams.weight = 4f;
                    lvtvlvmHistCol02.setLayoutParams(lvtvlvmHistCol02LayoutParams);
                    return true;

                } else if ( aView.getId() == R.id.vtvlvmHistCol3 ) { // Mood
                    TextView lvtvlvmHistCol03 = (TextView) aView;
                    // The mood number is followed by "/5" and its face.
                    lvtvlvmHistCol03.setText( lstrCol04 + "/5" + getMoodFaceEmoji1To5(lstrCol04)   );
                    lvtvlvmHistCol03.setBackgroundColor(getResources().getColor(R.color.White));
                    LinearLayout.LayoutParams lvtvlvmHistCol03LayoutParams = (LinearLayout.LayoutParams) lvtvlvmHistCol03.getLayoutParams();
                    lvtvlvmHistCol03LayoutParams.weight = 1f;
                    lvtvlvmHistCol03.setLayoutParams(lvtvlvmHistCol03LayoutParams);
                    lvtvlvmHistCol03.setGravity(Gravity.CENTER);
                    return true;
                } else if ( aView.getId() == R.id.vtvlvmHistCol4 ) {
                    TextView lvtvlvmHistCol04 = (TextView) aView;
                    lvtvlvmHistCol04.setText(lstrCol05);
                    lstrCol05 = getHeartPerFavouriteInTags(lstrCol05);
                    lvtvlvmHistCol04.setText(lstrCol05);
                    lvtvlvmHistCol04.setBackgroundColor(getResources().getColor(R.color.White));
                    lvtvlvmHistCol04.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams lvtvlvmHistCol04LayoutParams = (LinearLayout.LayoutParams) lvtvlvmHistCol04.getLayoutParams();
                    lvtvlvmHistCol04LayoutParams.weight = 1f;
                    lvtvlvmHistCol04.setLayoutParams(lvtvlvmHistCol04LayoutParams);
                    lvtvlvmHistCol04.setVisibility(View.VISIBLE);
                    return true;
                } else if ( aView.getId() == R.id.vtvlvmHistCol5 ) {


                    TextView lvtvlvmHistCol05 = (TextView) aView;
                    lvtvlvmHistCol05.setBackgroundColor(getResources().getColor(R.color.White));
                    LinearLayout.LayoutParams lvtvlvmHistCol05LayoutParams = (LinearLayout.LayoutParams) lvtvlvmHistCol05.getLayoutParams();
                    lvtvlvmHistCol05LayoutParams.weight = 0f;
                    lvtvlvmHistCol05.setLayoutParams(lvtvlvmHistCol05LayoutParams);
                    lvtvlvmHistCol05.setVisibility(View.INVISIBLE);
                    return true;
                } else if ( aView.getId() == R.id.vtvlvmHistCol6 ) {


                    TextView lvtvlvmHistCol06 = (TextView) aView;
                    lvtvlvmHistCol06.setBackgroundColor(getResources().getColor(R.color.White));
                    LinearLayout.LayoutParams lvtvlvmHistCol06LayoutParams = (LinearLayout.LayoutParams) lvtvlvmHistCol06.getLayoutParams();
                    lvtvlvmHistCol06LayoutParams.weight = 0f;
                    lvtvlvmHistCol06.setLayoutParams(lvtvlvmHistCol06LayoutParams);
                    lvtvlvmHistCol06.setVisibility(View.INVISIBLE);
                    return true;
                }

                return false;
            }
        });

        olvlvmTrackedItemsList.setAdapter(oscaSimpleCursorAdapter);
        getLoaderManager().initLoader(0, null, LvmMultipurposeListView.this);
    }









    //Handle the category Check Boxes




    private void fillDataRows041LaughSmileUptickList() {

        // The URI path ends in "ilaugh_smile_uptick_list_041", while the other modes use "i"
        // followed by their exact mode key.
        oUri_laugh_smile_uptick_041 = Uri.parse(DJDBContentProvider.CONTENT_URI + "/ilaugh_smile_uptick_list_041");

        String[] from = new String[]{
                "date_time_begin",
                "tracking_category",
                "tracked_item_value",
                "tags",
                "pleased_rating_integer",
                "_id"
        };

        int[] to = new int[]{
                R.id.vtvlvmHistCol1,
                R.id.vtvlvmHistCol2,
                R.id.vtvlvmHistCol3,
                R.id.vtvlvmHistCol4,
                R.id.vtvlvmHistCol5,
                R.id.vtvlvmHistCol6
        };

        // create an adapter from the SimpleCursorAdapter
        oscaSimpleCursorAdapter = new SimpleCursorAdapter(
                this, R.layout.lvm_multipurpose_row_6columns, null, from, to, 0);

        // Apply a ViewBinder to the SimpleCursorAdapter in case it needs to format the data from the Database
        oscaSimpleCursorAdapter.setViewBinder(new SimpleCursorAdapter.ViewBinder() {
            @Override
            public boolean setViewValue(View view, Cursor cursor, int columnIndex) {

                String strLaughSmileUptickValue = cursor.getString(0);
                String strTrackedItemValue = cursor.getString(6);
                String strDJTags = cursor.getString(8);

                Log.d("mood_clues_w", "strLaughSmileUptickValue: " + strLaughSmileUptickValue);
                // A null value becomes an empty string before column 4 shows it.
                if (strLaughSmileUptickValue == null) {
                    strLaughSmileUptickValue = "";
                }

                Log.d("mood_clues_w", "strLaughSmileUptickValue: " + strLaughSmileUptickValue);

                if (strTrackedItemValue.length() >= 9) {
                    strTrackedItemValue.substring(0, 8).equals("New day:");
                }

                if (view.getId() == R.id.vtvlvmHistCol1) {
                    String strDateTimeBegin = cursor.getString(2);
                    String strMiddleTimeDate = cursor.getString(9) + " " + cursor.getString(10);
                    String strTrackingCategory2 = cursor.getString(11);
                    String strPrefix = cursor.getString(12);

                    String strYear = strDateTimeBegin.substring(0, 4);

                    TextView tvColumnOne = (TextView) view;

                    tvColumnOne.setText(strTrackingCategory2);

                    tvColumnOne.setText(strPrefix + " " + strMiddleTimeDate + ", " + strYear + ", " + strTrackingCategory2);

                    tvColumnOne.setBackgroundColor(getResources().getColor(R.color.White));

                    return true;

                } else if (view.getId() == R.id.vtvlvmHistCol2) {

                    String strDJID = cursor.getString(5);

                    TextView tvColumnTwo = (TextView) view;
                    tvColumnTwo.setText(strDJID);

                    tvColumnTwo.setBackgroundColor(getResources().getColor(R.color.White));
                    return true;

                } else if (view.getId() == R.id.vtvlvmHistCol3) {
                    String strTrackedItemValue2 = cursor.getString(6);

                    TextView tvColumnThree = (TextView) view;

                    tvColumnThree.setText(strTrackedItemValue2);

                    tvColumnThree.setBackgroundColor(getResources().getColor(R.color.White));
                    return true;

                } else if (view.getId() == R.id.vtvlvmHistCol4) {
                    TextView tvColumnFour = (TextView) view;

                    tvColumnFour.setText(strLaughSmileUptickValue);

                    tvColumnFour.setBackgroundColor(getResources().getColor(R.color.White));
                    tvColumnFour.setVisibility(View.VISIBLE);

                    LinearLayout.LayoutParams layoutParamsL41 = (LinearLayout.LayoutParams) tvColumnFour.getLayoutParams();
                    layoutParamsL41.weight = 1f;
                    tvColumnFour.setLayoutParams(layoutParamsL41);

                    return true;

                } else if (view.getId() == R.id.vtvlvmHistCol5) {
                    //Show one heart per favourite in the tags
                    String strHearts = getHeartPerFavouriteInTags(strDJTags);

                    TextView tvColumnFive = (TextView) view;

                    tvColumnFive.setText(strHearts);

                    tvColumnFive.setBackgroundColor(getResources().getColor(R.color.White));
                    return true;

                } else {
                    // Column 6 and any other view fall back to the adapter's default binding.
                    return false;
                }
            }
        });

        // set this adapter on the list view
        olvlvmTrackedItemsList.setAdapter(oscaSimpleCursorAdapter);

        // Initialize the loader
        getLoaderManager().initLoader(0, null, this);
    }

    /**
     * Past/present/future rows: the same four visible columns as the other generic views, with
     * cell weights 1.5, 4, 1 and 1 and columns 5 and 6 hidden.
     */
    private void fillDataRows040G_PastPresentFuture() {

        // The start-date extra replaces the default from-date before initLoader.
        GlobalVariables.gvCcstrDateFilterFrom = strDateFromYYYYMMDD040;

        // fields from database to display
        String[] from = new String[]{
                "_id",
                "date_time_begin",
                "DateDddMmmDdYyyyHhMmAmPm",
                "tracked_item_value",
                "number_int_01",
                "tags"
        };

        // fields on the UI to display
        int[] to = new int[]{
                R.id.vtvlvmHistCol1,
                R.id.vtvlvmHistCol2,
                R.id.vtvlvmHistCol3,
                R.id.vtvlvmHistCol4,
                R.id.vtvlvmHistCol5,
                R.id.vtvlvmHistCol6
        };

        // create an adapter from the SimpleCursorAdapter
        oscaSimpleCursorAdapter = new SimpleCursorAdapter(
                this, R.layout.lvm_multipurpose_row_6columns, null, from, to, 0);

        // Apply a ViewBinder to the SimpleCursorAdapter in case it needs to format the data from the Database
        oscaSimpleCursorAdapter.setViewBinder(new SimpleCursorAdapter.ViewBinder() {
            @Override
            public boolean setViewValue(View view, Cursor cursor, int columnIndex) {

                cursor.getString(0);
                cursor.getString(1);

                // Positions 2 to 5 give the formatted date, the comment, the mood and the tags;
                // positions 0 and 1 are read and discarded.
                String strDateDddMmmDdYyyyHhMmAmPm = cursor.getString(2);

                String strTrackedItemValue = cursor.getString(3);

                String strTrackedRatingValue = cursor.getString(4);

                String strDJTags = cursor.getString(5);

                if (view.getId() == R.id.vtvlvmHistCol1) {
                    TextView tvColumnOne = (TextView) view;
                    tvColumnOne.setText(strDateDddMmmDdYyyyHhMmAmPm);
                    tvColumnOne.setBackgroundColor(getResources().getColor(R.color.White));

                    LinearLayout.LayoutParams layoutParamsL40 = (LinearLayout.LayoutParams) tvColumnOne.getLayoutParams();
                    layoutParamsL40.weight = 1.5f;
                    tvColumnOne.setLayoutParams(layoutParamsL40);

                    return true;
                } else if (view.getId() == R.id.vtvlvmHistCol2) {
                    TextView tvColumnTwo = (TextView) view;
                    tvColumnTwo.setText(strTrackedItemValue);
                    tvColumnTwo.setBackgroundColor(getResources().getColor(R.color.White));


                    LinearLayout.LayoutParams layoutParamsL40 = (LinearLayout.LayoutParams) tvColumnTwo.getLayoutParams();
                    layoutParamsL40.weight = 4f;
                    tvColumnTwo.setLayoutParams(layoutParamsL40);

                    return true;
                } else if (view.getId() == R.id.vtvlvmHistCol3) {
                    // For a mood of 3 the cell shows "3/5" and the third face, centred.
                    TextView tvColumnThree = (TextView) view;
                    //Now show the value and emoji
                    tvColumnThree.setText(strTrackedRatingValue + "/5" + getMoodFaceEmoji1To5(strTrackedRatingValue));
                    tvColumnThree.setBackgroundColor(getResources().getColor(R.color.White));

                    LinearLayout.LayoutParams layoutParamsL40 = (LinearLayout.LayoutParams) tvColumnThree.getLayoutParams();
                    layoutParamsL40.weight = 1f;
                    tvColumnThree.setLayoutParams(layoutParamsL40);
                    tvColumnThree.setGravity(Gravity.CENTER);

                    return true;
                } else if (view.getId() == R.id.vtvlvmHistCol4) {
                    TextView tvColumnFour = (TextView) view;
                    tvColumnFour.setText(strDJTags);
                    // Hearts replace the raw tags set on the line before.
                    tvColumnFour.setText(getHeartPerFavouriteInTags(strDJTags));

                    tvColumnFour.setBackgroundColor(getResources().getColor(R.color.White));
                    tvColumnFour.setVisibility(View.VISIBLE);

                    LinearLayout.LayoutParams layoutParamsL40 = (LinearLayout.LayoutParams) tvColumnFour.getLayoutParams();
                    layoutParamsL40.weight = 1f;
                    tvColumnFour.setLayoutParams(layoutParamsL40);

                    tvColumnFour.setVisibility(View.VISIBLE);
                    return true;
                } else if (view.getId() == R.id.vtvlvmHistCol5) {
                    TextView tvColumnFive = (TextView) view;

                    tvColumnFive.setBackgroundColor(getResources().getColor(R.color.White));

                    LinearLayout.LayoutParams layoutParamsL40 = (LinearLayout.LayoutParams) tvColumnFive.getLayoutParams();
                    layoutParamsL40.weight = 0f;
                    tvColumnFive.setLayoutParams(layoutParamsL40);

                    tvColumnFive.setVisibility(View.INVISIBLE);

                    return true;
                } else if (view.getId() == R.id.vtvlvmHistCol6) {
                    TextView tvColumnSix = (TextView) view;

                    tvColumnSix.setBackgroundColor(getResources().getColor(R.color.White));

                    LinearLayout.LayoutParams layoutParamsL40 = (LinearLayout.LayoutParams) tvColumnSix.getLayoutParams();
                    layoutParamsL40.weight = 0f;
                    tvColumnSix.setLayoutParams(layoutParamsL40);

                    tvColumnSix.setVisibility(View.INVISIBLE);
                    return true;
                } else {
                    return false;
                }
            }
        });

        // set this adapter on the list view
        olvlvmTrackedItemsList.setAdapter(oscaSimpleCursorAdapter);

        // Initialize the loader
        getLoaderManager().initLoader(0, null, this);
    }

    /**
     * Maps the strings "1" to "5" to the five mood-face emoji resources. Any other string, such as
     * "0" or "3.5", gives an empty string, and a null argument throws. Later tests simply
     * overwrite earlier ones, but the inputs can match only one.
     */
    private String getMoodFaceEmoji1To5(String strIn1To5) {
        String strDescription = "";

        String strEmoji1 = getString(R.string.emoji_mood1);
        String strEmoji2 = getString(R.string.emoji_mood2);
        String strEmoji3 = getString(R.string.emoji_mood3);
        String strEmoji4 = getString(R.string.emoji_mood4);
        String strEmoji5 = getString(R.string.emoji_mood5);

        if ((strIn1To5.equalsIgnoreCase("1") == true)) {
            strDescription = strEmoji1;
        }
        if ((strIn1To5.equalsIgnoreCase("2") == true)) {
            strDescription = strEmoji2;
        }
        if ((strIn1To5.equalsIgnoreCase("3") == true)) {
            strDescription = strEmoji3;
        }
        if ((strIn1To5.equalsIgnoreCase("4") == true)) {
            strDescription = strEmoji4;
        }
        if ((strIn1To5.equalsIgnoreCase("5") == true)) {
            strDescription = strEmoji5;
        }

        return strDescription;
    }

    /**
     * Returns one red-heart emoji for each lowercase 'f' anywhere in the text, so "fdaily fweekly"
     * gives two hearts and text without an f gives an empty string. The argument must not be null.
     */
    private String getHeartPerFavouriteInTags(String strDJTags) {
        String strDJTagsAsHeartsReturn = "";
        String strEmojiFavouriteHeart = getString(R.string.emoji_favourite_heart_red);

        for(int i = 0; i < strDJTags.length(); i++) {
            char c = strDJTags.charAt(i);

            if(c == 'f'){
                strDJTagsAsHeartsReturn = strDJTagsAsHeartsReturn + strEmojiFavouriteHeart;
            }
        }

        return strDJTagsAsHeartsReturn;
    }

    /**
     * True for null, empty or whitespace-only text such as "  ".
     */
    private static boolean isNullOrBlank(String s) {
        return s == null || s.trim().equals("");
    }

    /**
     * Long press offers delete or edit for record rows in a themed, non-cancelable dialog with two
     * radio buttons and OK/Cancel.
     */
    private void longTappedTrackedItemShowDialogue(AdapterView<?> oavAdapterView, int iPos, long lLong) {
        // A long press does nothing in the generic 040 mode, nor on 037's word rows, which are no
        // records. The mode name is compared without regard to case.
        if (strActivityToDisplay.equalsIgnoreCase(str040Generic040) || strActivityToDisplay.equalsIgnoreCase(str037AnalyseWordsResult037)) {
            return;
        }

        // The adapter item at this position is its cursor, moved to that row.
        final Cursor oCursor = (Cursor) oavAdapterView.getItemAtPosition(iPos);

        // The row id is kept for tappedMarkTrackedItemAsDone.
        lRowIDOfLongTappedRow = lLong;

        // getColumnIndexOrThrow throws if the current projection lacks the column.
        int intTrackingCategoryColumn = oCursor.getColumnIndexOrThrow("tracking_category");
        final String strTrackingCategory = oCursor.getString(intTrackingCategoryColumn);

        //Check if it is a new day row
        int intTrackedItemValueColumn = oCursor.getColumnIndexOrThrow("tracked_item_value");
        final String strTrackedItemValue = oCursor.getString(intTrackedItemValueColumn);
        // New-day marker rows, whose text contains "New day: ", cannot be edited or deleted from
        // here.
        if (strTrackedItemValue.contains("New day: ") == true) {
            return;
        }

        LayoutInflater oInflater = LayoutInflater.from(LvmMultipurposeListView.this);
        View oDialogView = oInflater.inflate(R.layout.lvm_multipurpose_dialogue_long_click, null);
        // The dialog is themed through a ContextThemeWrapper using the app's dialog style.
        AlertDialog.Builder oAlertDialogBuilder = new AlertDialog.Builder(
                new ContextThemeWrapper(
                        LvmMultipurposeListView.this, R.style.myDialog));

        oAlertDialogBuilder.setView(oDialogView);

        final RadioButton orbFavouritesViewLongClickDialogueDelete =
                oDialogView.findViewById(R.id.vrblvmLongClickDialogueDelete);
        final RadioButton orbFavouritesViewLongClickDialogueEdit =
                oDialogView.findViewById(R.id.vrblvmLongClickDialogueEdit);

        if (strTrackingCategory.contains("Smile") == true) {

        } else if (strTrackingCategory.contains("Forward") == true) {

        } else if (strTrackingCategory.contains("Laugh") == true) {

        } else if (strTrackingCategory.contains("Connect") == true) {

        } else if (strTrackingCategory.contains("Busy") == true) {

        } else if (strTrackingCategory.contains("Help") == true) {

        } else if (strTrackingCategory.contains("Home") == true) {

        } else if (strTrackingCategory.contains("Live") == true) {

        } else if (strTrackingCategory.contains("Begin") == true) {

        } else if (strTrackingCategory.contains("Complete") == true) {

        } else if (strTrackingCategory.contains("Bucket") == true) {

        } else if (strTrackingCategory.contains("Birthday") == true) {

        }

        //Show the dialogue and handle the clicking of buttons
        // set dialog message
        oAlertDialogBuilder
                .setCancelable(false)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            // OK acts on whichever radio button is checked, and with neither
                            // checked it just closes. idOK is the dialog button code, not a row
                            // id; both callees read the row id from the cursor at iPos instead.
                            public void onClick(DialogInterface dialogOK, int idOK) {

                                if (orbFavouritesViewLongClickDialogueDelete.isChecked()) {
                                    tappedDeleteTrackedItem(oavAdapterView, iPos, idOK);
                                } else if (orbFavouritesViewLongClickDialogueEdit.isChecked()) {
                                    tappedTrackedItem(oavAdapterView, iPos, idOK);
                                }

                            }

                        })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int idC) {
                                // With the dialog not cancelable by back or outside taps, Cancel
                                // and OK are the only ways to close it.
                                dialog.cancel();
                            }
                        });

        // create alert dialog
        AlertDialog oAlertDialog = oAlertDialogBuilder.create();

        // show it
        oAlertDialog.show();
    }

    /**
     * Hides the export progress bar on the UI thread, so the export worker can call it.
     */
    private void progressBarHide() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Log.d("mood_clues_w", "LvmMultipurposeListView: progressBarHide");

                opbawrExportToCSV.setVisibility(View.INVISIBLE);
                opbawrExportToCSV.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the bar on the UI thread and moves focus to it.
     */
    private void progressBarShow() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Log.d("mood_clues_w", "LvmMultipurposeListView: progressBarShow");

                opbawrExportToCSV.setVisibility(View.VISIBLE);
                opbawrExportToCSV.requestFocus();
            }
        });
    }

    /**
     * restartLoader drops loader 0 and asks onCreateLoader for a new one, so the query runs again
     * with the current URI, sort key and shared state. initLoader would keep the existing loader
     * instead.
     */
    private void refreshListViewWithGetLoader() {
        Log.d("mood_clues_w", "LvmMultipurposeListView: refreshListViewWithGetLoader");
        getLoaderManager().restartLoader(0, null, this);
    }

    /**
     * Copies the trimmed search text into the shared global and reloads. Text equal to the current
     * search category, ignoring case, is stored as an empty search, so typing "mood" while the
     * category is "Mood" leaves the global search text empty.
     */
    private void searchItemsTextHasChanged() {

        //Update the global variable search string used by the query
        strSearchText = oetlvmFilterSearchText.getText().toString().trim();
        GlobalVariables.gvCcstrSearchText = oetlvmFilterSearchText.getText().toString().trim();
        if (GlobalVariables.gvCcstrSearchCategory.equalsIgnoreCase(GlobalVariables.gvCcstrSearchText) == true) {
            GlobalVariables.gvCcstrSearchText = "";
        }

        //Run the query again with the new filter search text
        refreshListViewWithGetLoader();
    }

    /**
     * Shares the word-analysis CSV. A FileProvider content URI for the private file goes into an
     * ArrayList extra, as ACTION_SEND_MULTIPLE requires, and a chooser is shown.
     */
    private void sendOneEmailWithOneFileAttached() {
        Log.d("mood_clues_w", "#### IN sendOneEmailWithOneFileAttached #### ");
        final Intent oSendIntent = new Intent(Intent.ACTION_SEND_MULTIPLE, Uri.parse("mailto:putYourEmailAddressHere@Gmail.Com"));
        // setFlags replaces all flags with the read grant, so the receiving app can open the
        // content URI.
        oSendIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        oSendIntent.putExtra(Intent.EXTRA_SUBJECT, "MoodClues: Words Analysis"); // subject line
        oSendIntent.setType("text/plain");

        Context oContext = getApplicationContext();

        ArrayList<Uri> arraylistUri_CSVFile = new ArrayList<Uri>();

        //Attach the csv file through the FileProvider
        arraylistUri_CSVFile.add(Uri.parse(String.valueOf(FileProvider.getUriForFile(oContext, "com.ralvenex.moodclues.fileprovider", new File(getFilesDir(), "mcwordsanalysis.csv")))));

        // The authority given to getUriForFile must match the FileProvider declared for the app,
        // or the URI cannot be built.
        oSendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, arraylistUri_CSVFile); // has to be an ArrayList
        oSendIntent.putExtra( Intent.EXTRA_TEXT, "" +
                "Dear MoodClues User,\n" +
                "\n" +
                "Attached is an export of the words you use with your moods.\n" +
                "\n" +
                "If you wish to analyse the data in a product like MS Excel, please save the attached file with an extension of csv.\n" +
                "\n" +
                "Cheers, \n" +
                "\n" +
                "The MoodClues Team \n" +
                "(Part of the Example Apps Team)\n");

        startActivity(Intent.createChooser(oSendIntent, "Send Via..."));
    }

    /**
     * findItem returns null for an id that is not in the menu, and omlvmOptionsMenu is null until
     * onCreateOptionsMenu runs.
     */
    private void setMenuOptionTitle(int iResourceId, String strMenuItemTitle) {
        MenuItem oMenuItemToSetTextFor = omlvmOptionsMenu.findItem(iResourceId);

        oMenuItemToSetTextFor.setTitle(strMenuItemTitle);
    }

    /**
     * Public with a View parameter, the signature a layout onClick handler needs. It copies the
     * box state to the daily flag and reloads.
     */
    public void tapped0Daily0CheckBox(View oView) {

        GlobalVariables.gvbDaily0Include = ocblvmDaily0.isChecked();
        refreshListViewWithGetLoader();
    }

    /**
     * Tapping the label flips the box and then runs the box handler, so label and box behave the
     * same.
     */
    public void tapped0Daily0Text(View oView) {

        if (ocblvmDaily0.isChecked()) {
            ocblvmDaily0.setChecked(false);
        } else {
            ocblvmDaily0.setChecked(true);
        }
        tapped0Daily0CheckBox(oView);
    }

    /**
     * Weekly box: copies its state to the weekly flag and reloads.
     */
    public void tapped1Weekly1CheckBox(View oView) {

        GlobalVariables.gvbWeekly1Include = ocblvmWeekly1.isChecked();
        refreshListViewWithGetLoader();
    }

    /**
     * Weekly label: flips the box, then runs the box handler.
     */
    public void tapped1Weekly1Text(View oView) {

        if (ocblvmWeekly1.isChecked()) {
            ocblvmWeekly1.setChecked(false);
        } else {
            ocblvmWeekly1.setChecked(true);
        }
        tapped1Weekly1CheckBox(oView);
    }

    public void tapped2Monthly2CheckBox(View oView) {

        GlobalVariables.gvbMonthly2Include = ocblvmMonthly2.isChecked();
        refreshListViewWithGetLoader();
    }

    public void tapped2Monthly2Text(View oView) {

        if (ocblvmMonthly2.isChecked()) {
            ocblvmMonthly2.setChecked(false);
        } else {
            ocblvmMonthly2.setChecked(true);
        }
        tapped2Monthly2CheckBox(oView);
    }

    public void tapped3Quarterly3CheckBox(View oView) {

        GlobalVariables.gvbQuarterly3Include = ocblvmQuarterly3.isChecked();
        refreshListViewWithGetLoader();
    }

    public void tapped3Quarterly3Text(View oView) {

        if (ocblvmQuarterly3.isChecked()) {
            ocblvmQuarterly3.setChecked(false);
        } else {
            ocblvmQuarterly3.setChecked(true);
        }
        tapped3Quarterly3CheckBox(oView);
    }

    public void tapped4Yearly4CheckBox(View oView) {

        GlobalVariables.gvbYearly4Include = ocblvmYearly4.isChecked();
        refreshListViewWithGetLoader();
    }

    public void tapped4Yearly4Text(View oView) {

        if (ocblvmYearly4.isChecked()) {
            ocblvmYearly4.setChecked(false);
        } else {
            ocblvmYearly4.setChecked(true);
        }
        tapped4Yearly4CheckBox(oView);
    }

    /**
     * Empties the search field, which fires the TextWatcher that clears the shared search and
     * reloads. It then hides the soft keyboard if a view has focus.
     */
    private void tappedClearTheFilterSearchButton() {

        oetlvmFilterSearchText.setText("");

        //Hide the keyboard
        View oView = this.getCurrentFocus();
        if (oView != null) {
            InputMethodManager oInputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            oInputManager.hideSoftInputFromWindow(oView.getWindowToken(), 0);
        }
    }


    /**
     * Multipurpose list view: tapping a column header highlights it and sets the sort order,
     * and a chosen date is stored in the from or to calendar.
     */




    // sort order chosen for sql
    // used to determine what to sort by

    // identify the type of data pass to list view

    //  identify the type of data to display on activity list view









    /**
     * tapped column 1
     * using the column title headings
     * @param view  : corresponding view from layout
     */
    public void tappedColumn1Heading(View view) {

        // apply colours to column headings
        otvlvmCol1HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.MyGreenMoodCluesColor));
        // Only the tapped header gets the green background and white text; the other four go back
        // to WhiteSmoke with green text, and column 6 is left as it is.
        otvlvmCol2HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol3HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol4HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol5HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol1HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.White));
        otvlvmCol2HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol3HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol4HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol5HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));

        // Most modes sort column 1 by "when date_time_begin"; the drill-down and generic modes
        // toggle direction instead.
        if (strActivityToDisplay.equalsIgnoreCase(str033KeepGoing033)) {
            strSQLSortOrderChosen = "when date_time_begin";
            GlobalVariables.gvCcstrSortOrder = "when date_time_begin";
            //end of str033KeepGoing033 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str034MoodMap034)) {
            strSQLSortOrderChosen = "when date_time_begin";
            GlobalVariables.gvCcstrSortOrder = "when date_time_begin";
            //end of str034MoodMap034 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str035FavouritesView035)) {
            strSQLSortOrderChosen = "when date_time_begin";
            GlobalVariables.gvCcstrSortOrder = "when date_time_begin";
            //end of str035FavouritesView035 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str037AnalyseWordsResult037)) {
            // In the word list, column 1 is the word itself.
            strSQLSortOrderChosen = "feature word";
            GlobalVariables.gvCcstrSortOrder = "feature word";
            //end of str037AnalyseWordsResult037 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str038WordDrillDown038)) {
            // Toggle: starting from the empty sort, the first tap sets "when date_time_begin", the
            // next "when date_time_begin ASC" and the next goes back again. Any other previous key
            // also resets to the first form.
            if (strSQLSortOrderChosen.equalsIgnoreCase("when date_time_begin")) {
                // switch to ascending sort
                strSQLSortOrderChosen = "when date_time_begin ASC";
                GlobalVariables.gvCcstrSortOrder = "when date_time_begin ASC";
            }
            else {
                // switch back to the default sort
                strSQLSortOrderChosen = "when date_time_begin";
                GlobalVariables.gvCcstrSortOrder = "when date_time_begin";
            }

            //end of str038WordDrillDown038 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str039SingleDayAllEntries039)) {
            strSQLSortOrderChosen = "when date_time_begin";
            GlobalVariables.gvCcstrSortOrder = "when date_time_begin";
            //end of str039SingleDayAllEntries039 block
        }

        // An unmatched generic sub-activity keeps its previous sort.
        if (strActivityToDisplay.equalsIgnoreCase(str040Generic040)) {
            // sub reports, allow ordering by WHEN column
            if (strSubActivityToDisplay040.equalsIgnoreCase("past present future")) {
                if (strSQLSortOrderChosen.equalsIgnoreCase("when date_time_begin")) {
                    // switch to ascending sort
                    strSQLSortOrderChosen = "when date_time_begin ASC";
                    GlobalVariables.gvCcstrSortOrder = "when date_time_begin ASC";
                }
                else {
                    // switch back to the default sort
                    strSQLSortOrderChosen = "when date_time_begin";
                    GlobalVariables.gvCcstrSortOrder = "when date_time_begin";
                }
                //end of ("past present future") block
            }

            if (strSubActivityToDisplay040.equalsIgnoreCase("by hour of the day")
                    || strSubActivityToDisplay040.equalsIgnoreCase("by day of the week")
                    || strSubActivityToDisplay040.equalsIgnoreCase("by month in the year")
                    || strSubActivityToDisplay040.equalsIgnoreCase("by week in the year")) {
                // allow ordering by WHEN column
                if (strSQLSortOrderChosen.equalsIgnoreCase("when date_time_begin")) {
                    // switch to ascending sort
                    strSQLSortOrderChosen = "when date_time_begin ASC";
                    GlobalVariables.gvCcstrSortOrder = "when date_time_begin ASC";
                }
                else {
                    // switch back to the default sort
                    strSQLSortOrderChosen = "when date_time_begin";
                    GlobalVariables.gvCcstrSortOrder = "when date_time_begin";
                }
            }
            //end of str040Generic040 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str041LaughSmileUptick041)) {
            strSQLSortOrderChosen = "when date_time_begin";
            GlobalVariables.gvCcstrSortOrder = "when date_time_begin";
        }

        // Every header tap reloads, even when the mode set no new sort.
        refreshListViewWithGetLoader();

    }

    /**
     * tapped column 2
     * using the column title headings
     * @param view  : corresponding view from layout
     */
    public void tappedColumn2Heading(View view) {
        // apply colours to column headings
        otvlvmCol1HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        // Column 2 is highlighted and the other four reset, with column 6 left alone.
        otvlvmCol2HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.MyGreenMoodCluesColor));
        otvlvmCol3HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol4HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol5HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol1HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol2HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.White));
        otvlvmCol3HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol4HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol5HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));

        // Column 2 is the category in most record lists.
        if (strActivityToDisplay.equalsIgnoreCase(str033KeepGoing033)) {
            strSQLSortOrderChosen = "category tracking_category";
            GlobalVariables.gvCcstrSortOrder = "category tracking_category";
            //end of str033KeepGoing033 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str034MoodMap034)) {
            strSQLSortOrderChosen = "category tracking_category";
            GlobalVariables.gvCcstrSortOrder = "category tracking_category";
            //end of str034MoodMap034 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str035FavouritesView035)) {
            strSQLSortOrderChosen = "category tracking_category";
            GlobalVariables.gvCcstrSortOrder = "category tracking_category";
            //end of str035FavouritesView035 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str037AnalyseWordsResult037)) {
            // Word list: by times used, descending.
            strSQLSortOrderChosen = "times used desc";
            GlobalVariables.gvCcstrSortOrder = "times used desc";
            //end of str037AnalyseWordsResult037 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str038WordDrillDown038)) {
            // WordNo toggles: the first tap gives the ascending "WordNo", the next "WordNo DESC",
            // and so on.
            if (strSQLSortOrderChosen.equalsIgnoreCase("WordNo")) {
                // change the order from ascending to descending
                strSQLSortOrderChosen = "WordNo DESC";
                GlobalVariables.gvCcstrSortOrder = "WordNo DESC";
            }
            else {
                // change the order from descending to ascending
                strSQLSortOrderChosen = "WordNo";
                GlobalVariables.gvCcstrSortOrder = "WordNo";
            }
            //end of str038WordDrillDown038 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str039SingleDayAllEntries039)) {
            strSQLSortOrderChosen = "category tracking_category";
            GlobalVariables.gvCcstrSortOrder = "category tracking_category";
            //end of str039SingleDayAllEntries039 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str040Generic040)) {
            // main past present future report
            if (strSubActivityToDisplay040.equalsIgnoreCase("past present future")) {
                // allow ordering by content column
                strSQLSortOrderChosen = "user comment tracked_item_value";
                // Generic views sort column 2, the comment, by tracked_item_value.
                GlobalVariables.gvCcstrSortOrder = "user comment tracked_item_value";
                //end of str040Generic040 ("past present future") block
            }

            // scatter graphs - by day of week and other subsequent graphs
            if (strSubActivityToDisplay040.equalsIgnoreCase("by hour of the day")
                    || strSubActivityToDisplay040.equalsIgnoreCase("by day of the week")
                    || strSubActivityToDisplay040.equalsIgnoreCase("by month in the year")
                    || strSubActivityToDisplay040.equalsIgnoreCase("by week in the year")) {
                // content column
                strSQLSortOrderChosen = "user comment tracked_item_value";
                GlobalVariables.gvCcstrSortOrder = "user comment tracked_item_value";
            }
        }

        if (strActivityToDisplay.equalsIgnoreCase(str041LaughSmileUptick041)) {
            strSQLSortOrderChosen = "category tracking_category";
            GlobalVariables.gvCcstrSortOrder = "category tracking_category";
        }

        // Reload with whatever sort the branches above chose.
        refreshListViewWithGetLoader();

    }

    /**
     * tapped column 3
     * using the column title headings
     * @param view  : corresponding view from layout
     */
    public void tappedColumn3Heading(View view) {
        // apply colours to column headings
        otvlvmCol1HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        // Column 3 is highlighted and the other four reset.
        otvlvmCol2HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol3HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.MyGreenMoodCluesColor));
        otvlvmCol4HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol5HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol1HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol2HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol3HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.White));
        otvlvmCol4HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol5HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));

        // Column 3 is the entry text in the record lists.
        if (strActivityToDisplay.equalsIgnoreCase(str033KeepGoing033)) {
            // allow sorting by user comment
            strSQLSortOrderChosen = "user comment tracked_item_value";
            GlobalVariables.gvCcstrSortOrder = "user comment tracked_item_value";
            //end of str033KeepGoing033 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str034MoodMap034)) {
            strSQLSortOrderChosen = "user comment tracked_item_value";
            GlobalVariables.gvCcstrSortOrder = "user comment tracked_item_value";
            //end of str034MoodMap034 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str035FavouritesView035)) {
            strSQLSortOrderChosen = "user comment tracked_item_value";
            GlobalVariables.gvCcstrSortOrder = "user comment tracked_item_value";
            //end of str035FavouritesView035 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str037AnalyseWordsResult037)) {
            // The word-list mood toggle tests the global copy rather than strSQLSortOrderChosen.
            // The first tap, from any other key, gives "average mood desc".
            if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("average mood desc")) {
                // change from descending to ascending sort
                strSQLSortOrderChosen = "average mood asc";
                GlobalVariables.gvCcstrSortOrder = "average mood asc";
            }
            else {
                // change from ascending sort to descending sort
                strSQLSortOrderChosen = "average mood desc";
                GlobalVariables.gvCcstrSortOrder = "average mood desc";
            }
            //end of str037AnalyseWordsResult037 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str038WordDrillDown038)) {
            strSQLSortOrderChosen = "user comment tracked_item_value";
            GlobalVariables.gvCcstrSortOrder = "user comment tracked_item_value";
            //end of str038WordDrillDown038 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str039SingleDayAllEntries039)) {
            strSQLSortOrderChosen = "user comment tracked_item_value";
            GlobalVariables.gvCcstrSortOrder = "user comment tracked_item_value";
            //end of str039SingleDayAllEntries039 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str040Generic040)) {
            // main past present future
            // main sub report
            if (strSubActivityToDisplay040.equalsIgnoreCase("past present future")) {
                // past present future - allow ordering by mood recorded
                strSQLSortOrderChosen = "mood";
                // Generic views sort their mood column by "mood", with no toggle.
                GlobalVariables.gvCcstrSortOrder = "mood";
                //end of str040Generic040 ("past present future") block
            }

            // scatter graphs - by day of week and other subsequent graphs
            if (strSubActivityToDisplay040.equalsIgnoreCase("by hour of the day")
                    || strSubActivityToDisplay040.equalsIgnoreCase("by day of the week")
                    || strSubActivityToDisplay040.equalsIgnoreCase("by month in the year")
                    || strSubActivityToDisplay040.equalsIgnoreCase("by week in the year")) {
                // allow ordering by mood recorded
                strSQLSortOrderChosen = "mood";
                GlobalVariables.gvCcstrSortOrder = "mood";
            }
        }

        if (strActivityToDisplay.equalsIgnoreCase(str041LaughSmileUptick041)) {
            strSQLSortOrderChosen = "user comment tracked_item_value";
            GlobalVariables.gvCcstrSortOrder = "user comment tracked_item_value";
        }

        refreshListViewWithGetLoader();

    }

    /**
     * tapped column 4
     * using the column title headings
     * @param view  : corresponding view from layout
     */
    public void tappedColumn4Heading(View view) {
        // apply colours to column headings
        otvlvmCol1HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        // Column 4 is highlighted and the other four reset.
        otvlvmCol2HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol3HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol4HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.MyGreenMoodCluesColor));
        otvlvmCol5HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol1HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol2HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol3HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol4HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.White));
        otvlvmCol5HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));

        if (strActivityToDisplay.equalsIgnoreCase(str033KeepGoing033)) {
            // keep going score card - allow sorting by keep going score
            strSQLSortOrderChosen = "value keep going score number_real_01";
            // Keep-going column 4 is its value, so it sorts by the keep-going score key.
            GlobalVariables.gvCcstrSortOrder = "value keep going score number_real_01";
            //end of str033KeepGoing033
        }

        if (strActivityToDisplay.equalsIgnoreCase(str034MoodMap034)) {
            // The mood map and most other lists sort column 4 by "favourites".
            strSQLSortOrderChosen = "favourites";
            GlobalVariables.gvCcstrSortOrder = "favourites";
            //end of str034MoodMap034 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str035FavouritesView035)) {
            strSQLSortOrderChosen = "favourites";
            GlobalVariables.gvCcstrSortOrder = "favourites";
        }

        if (strActivityToDisplay.equalsIgnoreCase(str037AnalyseWordsResult037)) {
            strSQLSortOrderChosen = "favourites";
            GlobalVariables.gvCcstrSortOrder = "favourites";
            //end of str037AnalyseWordsResult037 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str038WordDrillDown038)) {
            strSQLSortOrderChosen = "favourites";
            GlobalVariables.gvCcstrSortOrder = "favourites";
            //end of str038WordDrillDown038 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str039SingleDayAllEntries039)) {
            strSQLSortOrderChosen = "favourites";
            GlobalVariables.gvCcstrSortOrder = "favourites";
            //end of str039SingleDayAllEntries039 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str040Generic040)) {
            // main sub report
            if (strSubActivityToDisplay040.equalsIgnoreCase("past present future")) {
                // past present future - allow ordering by favourite
                strSQLSortOrderChosen = "favourites";
                GlobalVariables.gvCcstrSortOrder = "favourites";
            }

            // scatter graphs - by day of week and other subsequent graphs
            if (strSubActivityToDisplay040.equalsIgnoreCase("by hour of the day")
                    || strSubActivityToDisplay040.equalsIgnoreCase("by day of the week")
                    || strSubActivityToDisplay040.equalsIgnoreCase("by month in the year")
                    || strSubActivityToDisplay040.equalsIgnoreCase("by week in the year")) {
                // allow ordering by favourite
                strSQLSortOrderChosen = "favourites";
                GlobalVariables.gvCcstrSortOrder = "favourites";
            }
        }

        if (strActivityToDisplay.equalsIgnoreCase(str041LaughSmileUptick041)) {
            // sort by smile score
            strSQLSortOrderChosen = "value laugh smile score pleased_rating_int";
            // Laugh/smile column 4 is its value, sorted by the pleased-rating key.
            GlobalVariables.gvCcstrSortOrder = "value laugh smile score pleased_rating_int";
        }

        refreshListViewWithGetLoader();
    }

    /**
     * tapped column 5
     * using the column title headings
     * @param view  : corresponding view from layout
     */
    public void tappedColumn5Heading(View view) {
        // apply colours to column headings
        otvlvmCol1HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        // Column 5 is highlighted and the other four reset.
        otvlvmCol2HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol3HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol4HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol5HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.MyGreenMoodCluesColor));
        otvlvmCol1HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol2HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol3HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol4HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol5HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.White));

        if (strActivityToDisplay.equalsIgnoreCase(str033KeepGoing033)) {
            strSQLSortOrderChosen = "favourites";
            GlobalVariables.gvCcstrSortOrder = "favourites";
        }

        if (strActivityToDisplay.equalsIgnoreCase(str034MoodMap034)) {
            strSQLSortOrderChosen = "favourites";
            GlobalVariables.gvCcstrSortOrder = "favourites";
        }

        if (strActivityToDisplay.equalsIgnoreCase(str035FavouritesView035)) {
            strSQLSortOrderChosen = "favourites";
            GlobalVariables.gvCcstrSortOrder = "favourites";
        }

        if (strActivityToDisplay.equalsIgnoreCase(str037AnalyseWordsResult037)) {
            strSQLSortOrderChosen = "favourites";
            GlobalVariables.gvCcstrSortOrder = "favourites";
            //end of str037AnalyseWordsResult037 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str038WordDrillDown038)) {
            // Drill-down column 5 toggles the PastPresentFuture order, starting with DESC.
            if (strSQLSortOrderChosen.equalsIgnoreCase("PastPresentFuture DESC")) {
                // change order from descending to ascending sort
                strSQLSortOrderChosen = "PastPresentFuture ASC";
                GlobalVariables.gvCcstrSortOrder = "PastPresentFuture ASC";
            }
            else {
                // change order from ascending to descending sort
                strSQLSortOrderChosen = "PastPresentFuture DESC";
                GlobalVariables.gvCcstrSortOrder = "PastPresentFuture DESC";
            }
            //end of str038WordDrillDown038 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str039SingleDayAllEntries039)) {
            strSQLSortOrderChosen = "favourites";
            GlobalVariables.gvCcstrSortOrder = "favourites";
        }

        if (strActivityToDisplay.equalsIgnoreCase(str041LaughSmileUptick041)) {
            strSQLSortOrderChosen = "favourites";
            GlobalVariables.gvCcstrSortOrder = "favourites";
        }

        // Generic views have no column 5 sort, but the list is still reloaded.
        refreshListViewWithGetLoader();
    }


    /**
     * tapped date chosen button for From Date
     * called from oDateSetListener_FromDate
     */
    private void tappedDateChosenForFromDateCalledFromoDateSetListenerFromDate(int year,
                                                                               int monthOfYear, int dayOfMonth) {
        int intTemp;

        // Picker months are 0-based, like Calendar.MONTH, so the value is stored unchanged: March
        // arrives as 2 and is later formatted as "03".
        oclvmCalendarFromDate.set(Calendar.YEAR, year);

        // months on calendar are zero based, i.e. January is zero
        intTemp = monthOfYear;
        oclvmCalendarFromDate.set(Calendar.MONTH, intTemp);

        oclvmCalendarFromDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // dateFromUpdate formats the calendar, updates the field and globals, and reloads.
        dateFromUpdate();

    }

    /**
     * tapped date chosen button for To Date
     * called from oDateSetListener_ToDate
     */
    private void tappedDateChosenForToDateCalledFromoDateSetListenerToDate(int year,
                                                                           int monthOfYear, int dayOfMonth) {
        int intTemp;

        // Same steps for the end of the range, ending in dateToUpdate.
        oclvmCalendarToDate.set(Calendar.YEAR, year);

        // months on calendar are zero based, i.e. January is zero
        intTemp = monthOfYear;
        oclvmCalendarToDate.set(Calendar.MONTH, intTemp);

        oclvmCalendarToDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        dateToUpdate();
    }





    /**
     * Opens a new instance of this activity in word drill-down mode for the tapped word. Back
     * returns to the word list, which is still on the stack.
     */
    private void tappedShowDrillDownOneWord037(AdapterView<?> listView, int position, long id) {

        // _id and RecCount are read only for logging; only OneWord is passed on.
        Cursor selectedItem = (Cursor) listView.getItemAtPosition(position);
        String strRowID = selectedItem.getString(selectedItem.getColumnIndexOrThrow("_id"));
        String strOneWord = selectedItem.getString(selectedItem.getColumnIndexOrThrow
                ("OneWord"));
        String strRecCount = selectedItem.getString(selectedItem.getColumnIndexOrThrow
                ("RecCount"));
        Log.d("mood_clues_w", "clickedShowDrillDown********************");
        Log.d("mood_clues_w", "rowId:       " + strRowID);
        Log.d("mood_clues_w", "strOneWord:  " + strOneWord);
        Log.d("mood_clues_w", "strRecCount: " + strRecCount);
        Log.d("mood_clues_w", "********************: ********************");


        Intent intent = new Intent(getBaseContext(), LvmMultipurposeListView.class);

        Bundle b = new Bundle();

        // Only the mode key and the word are passed; the new instance reads them in onCreate.
        b.putString("activity to display", str038WordDrillDown038);
        b.putString("OneWord", strOneWord);
        intent.putExtras(b); //Put the Bundle in Intent.
        startActivity(intent);

    }

    /**
     * Opens the edit screen in update mode for the tapped row, passing _id as a string. Rows whose
     * text contains "New day: " only log.
     */
    private void tappedTrackedItemEdit(AdapterView<?> listView, int position, long id) {

        Cursor selectedItem = (Cursor) listView.getItemAtPosition(position);
        String rowId = selectedItem.getString(selectedItem.getColumnIndexOrThrow("_id"));

        // Check whether it is going to be a NEW DAY record.
        String strTrackedItemValue = selectedItem.getString(selectedItem.getColumnIndexOrThrow
                ("tracked_item_value"));
        if (strTrackedItemValue.contains("New day: ")) {
            Log.d("mood_clues_w", "strTrackedItemValue: this is a NEW DAY record.");
        } else {
            Intent intent = new Intent(getBaseContext(), EeEditAnItem.class);
            Bundle b = new Bundle();
            b.putString("mode", "update");
            b.putString("rowId", rowId);
            intent.putExtras(b); //Put the Bundle in Intent.
            startActivity(intent);
        }

    }

    /**
     * Character.toChars turns a code point above U+FFFF into the two-char surrogate pair that a
     * String needs.
     */
    public void tappedSomethingPlaceholder(View v) {
        Toast.makeText(this, "Placeholder with emoji!!! " + new String(Character.toChars
                (0x1F349)), Toast.LENGTH_SHORT).show();
    }


    /**
     * Asks for confirmation, and only YES deletes. The delete goes through the content resolver on
     * CONTENT_URI/<_id> (row 42 gives …/42), followed by a toast and a reload.
     */
    private void tappedDeleteTrackedItem(AdapterView<?> listView, int position, long id) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Deleting a Record");
        builder.setMessage("Are you sure you want to permanently delete the record?");

        // Handle the YES button:
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The row id is read from the adapter when YES is pressed, not when the dialog
                // opens.
                Cursor selectedItem = (Cursor) listView.getItemAtPosition(position);
                String strRowID = selectedItem.getString(selectedItem.getColumnIndexOrThrow
                        ("_id"));

                Uri baseUri = DJDBContentProvider.CONTENT_URI;
                Uri uriOfSingleRecordForDelete = Uri.parse(baseUri + "/" + strRowID);
                getContentResolver().delete(uriOfSingleRecordForDelete, null, null);
                Toast.makeText(getApplicationContext(), "Deleted record number " + strRowID,
                        Toast.LENGTH_SHORT).show();

                dialog.dismiss();

                refreshListViewWithGetLoader();

            }
        });

        // Handle the NO button: this will only close the dialog.
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();

            }
        });

        AlertDialog markItDoneConfirmationDialog = builder.create();
        markItDoneConfirmationDialog.show();

    }

    /**
     * Exports the current list. The mood map and significant-clues branches run on the calling
     * thread and share a file through ACTION_SEND, while the word-analysis branch starts a worker
     * thread. Other modes do nothing.
     */
    private void tappedExportToCSVButton() {

        // Mood map: clear the export table if it exists, have the loader refill it, wait for that
        // to finish, then turn its rows into CSV.
        if (strActivityToDisplay.equalsIgnoreCase(str034MoodMap034)) {

            String strCSVRow;

            // **** DELETE EXISTING
            String strSQLCheckIfTableMmMoodMapForCSVExists;
            // sqlite_master lists the database's tables, so one matching row means MmMoodMapForCSV
            // exists.
            strSQLCheckIfTableMmMoodMapForCSVExists = "select name from sqlite_master where" +
                    " type = 'table' and name = 'MmMoodMapForCSV';";
            Cursor resultCursorCheckIfTableMmMoodMapForCSVExists = GlobalVariables.db.rawQuery
                    (strSQLCheckIfTableMmMoodMapForCSVExists, null);

            int iRecCountTableExists = resultCursorCheckIfTableMmMoodMapForCSVExists.getCount();
            Log.d("mood_clues_w", "iRecCountTableExists: " + iRecCountTableExists);
            if (iRecCountTableExists > 0) {
                // The delete is run twice for this table.
                GlobalVariables.db.execSQL("delete from MmMoodMapForCSV;");
                GlobalVariables.db.execSQL("delete from MmMoodMapForCSV;");
            }
            // **** END DELETE EXISTING


            // **** SIGNAL TO fDR THAT ITS reClick STATEMENT SHOULD BE RUN:
            GlobalVariables.gvbExportToCSV = true;
            // The flag plus a reload signals that the export table should be written. Nothing in
            // this class clears the flag, so the wait below ends only when other code sets it back
            // to false.
            refreshListViewWithGetLoader();
            // **** END SIGNAL TO fDR THAT ITS reClick STATEMENT SHOULD BE RUN:

            // **** LOOP WHILE WAITING FOR fDR TO FINISH WRITING mm.MoodMapForCSV
            int iLoopCount = 0;
            Log.d("mood_clues_w", "iLoopCount: " + iLoopCount);
            // Polls the flag every 10 ms on the calling thread; an interrupt is re-flagged and
            // polling continues.
            while (GlobalVariables.gvbExportToCSV) {
                iLoopCount++;
                try {
                    TimeUnit.MILLISECONDS.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            Log.d("mood_clues_w", "iLoopCount: " + iLoopCount);
            // **** END LOOP WHILE WAITING FOR fDR TO FINISH WRITING mm.MoodMapForCSV

            // **** READ THE DATA IN MmMoodMapForCSV TABLE
            String strSQLReadDataForCSV;
            // Reads back the rows the loader wrote, oldest first.
            strSQLReadDataForCSV = "select * from MmMoodMapForCSV order by date_time_begin; ";
            Cursor resultCursorReadDataForCSV = GlobalVariables.db.rawQuery(strSQLReadDataForCSV,
                    null);
            resultCursorReadDataForCSV.moveToFirst();

            // **** LOOP THROUGH THE fMoodMapForCSV TABLE AND BUILD THE CSV BLOCK:
            int iMmCSVRecCount = resultCursorReadDataForCSV.getCount();
            Log.d("mood_clues_w", "iMmCSVRecCount: " + iMmCSVRecCount);
            String strDateTimeRaw;
            String strCalenderPeriod;
            String strMood1To5;
            String strMoodComment;
            String strDateTimeAmPm;
            StringBuilder sbData = new StringBuilder();
            Log.d("mood_clues_w", "strCSVRow:" +
                    "\"RowNo\",\"Day\",\"Date\",\"Time\",\"TimeAmPm\",\"Category\",\"PastFuture\",\"Mood1To5\",\"Comment\",\"DateTimeFull\"");
            // Ten quoted headings; each data row below appends ten fields in the same order.
            sbData.append("\"RowNo\",\"Day\",\"Date\",\"Time\",\"TimeAmPm\",\"Category\",\"PastFuture\",\"Mood1To5\",\"Comment\",\"DateTimeFull\"");
            int iRowNo;
            // Counts the rows up front and steps with moveToNext. With no rows, only the heading
            // is written, and the file is still shared.
            for (iRowNo = 1; iRowNo <= iMmCSVRecCount; iRowNo++) {

                // In case of error, note that the indexes are zero based.
                resultCursorReadDataForCSV.getString(0);
                // A raw value such as "2024-03-05 14:20:00.000" supplies the Date field
                // "2024-03-05" and the Time field "14:20".
                strDateTimeRaw = resultCursorReadDataForCSV.getString(1);

                // The category loses its first two characters.
                strCalenderPeriod = resultCursorReadDataForCSV.getString(2).substring(2);

                // Mood blanking works as in the word export: null or blank becomes empty, and so
                // does any value containing 0.
                strMood1To5 = resultCursorReadDataForCSV.getString(10);
                if (isNullOrBlank(strMood1To5)) {
                    strMood1To5 = "";
                }
                if (strMood1To5.contains("0")) {
                    strMood1To5 = "";
                }

                strDateTimeAmPm = resultCursorReadDataForCSV.getString(9);

                strCSVRow = "\"" + iRowNo + "\",";
                strCSVRow = strCSVRow + "\"" + resultCursorReadDataForCSV.getString(5) + "\",";
                strCSVRow = strCSVRow + "\"" + strDateTimeRaw.substring(0, 10) + "\",";
                strCSVRow = strCSVRow + "\"" + strDateTimeRaw.substring(11, 16) + "\",";
                strCSVRow = strCSVRow + "\"" + strDateTimeAmPm + "\",";

                strCSVRow = strCSVRow + "\"" + strCalenderPeriod + "\",";
                strCSVRow = strCSVRow + "\"" + resultCursorReadDataForCSV.getString(11) + "\",";
                strCSVRow = strCSVRow + "\"" + strMood1To5 + "\",";

                // TO ESCAPE DOUBLE QUOTES IN THE HEADING STRING TO BE INCLUDED INSIDE ANOTHER SET
                // OF DOUBLE QUOTES,
                // ADDITIONAL DOUBLE QUOTES NEED TO BE ADDED TO EACH DOUBLE QUOTES THAT MAY BE
                // CONTAINED
                // WITHIN THE STRING.
                String strCommentReplacedQuotes =
                        (resultCursorReadDataForCSV.getString(3)).replace("\"", "\"\"");
                strMoodComment = strCommentReplacedQuotes;
                // For categories containing "Mood", the comment's first two characters are dropped
                // after the quotes are doubled.
                if (strCalenderPeriod.contains("Mood")) {
                    strMoodComment = strMoodComment.substring(2);
                }
                strCSVRow = strCSVRow + "\"" + strMoodComment + "\",";

                strCSVRow = strCSVRow + "\"" + strDateTimeRaw + "\"";

                sbData.append("\n" + strCSVRow);

                Log.d("mood_clues_w", "strCSVRow:" + strCSVRow);

                resultCursorReadDataForCSV.moveToNext();
            }
            // **** END LOOP THROUGH THE fMoodMapForCSV TABLE AND BUILD THE CSV BLOCK:

            try {
                // Written to private storage under a fixed name, replacing the previous export;
                // the URI below is built for the same file.
                FileOutputStream out = openFileOutput("moodcluesmoodmapdata.csv", Context
                        .MODE_PRIVATE);
                out.write(sbData.toString().getBytes());
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            resultCursorReadDataForCSV.close();

            File createdCSVDataFile = new File(this.getFilesDir(),
                    "moodcluesmoodmapdata.csv");

            // The authority must be the app's FileProvider authority. The read and write grants
            // let the chosen app open the file.
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(),
                    "com.ralvenex.moodclues.fileprovider", createdCSVDataFile);


            // **** SEND THE CSV EMAIL:
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/csv");
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "MoodClues: Mood Map Data.CSV");
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            emailIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            emailIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            // A chooser over text/csv receivers, with the file attached as EXTRA_STREAM.
            startActivity(Intent.createChooser(emailIntent, "Send mail"));
            // **** END SEND THE CSV EMAIL:

            resultCursorCheckIfTableMmMoodMapForCSVExists.close();
        }

        // Significant-clues export: the same clear, signal, wait and read steps, run against
        // FvFavouritesViewForCSV.
        if (strActivityToDisplay.equalsIgnoreCase(str035FavouritesView035)) {

            String strCSVRow;

            // **** DELETE EXISTING
            String strSQLCheckIfTableFvFavouritesViewForCSVExists;
            strSQLCheckIfTableFvFavouritesViewForCSVExists = "select name from sqlite_master where" +
                    " type = 'table' and name = 'FvFavouritesViewForCSV';";
            Cursor resultCursorCheckIfTableFvFavouritesViewForCSVExists = GlobalVariables.db
                    .rawQuery(strSQLCheckIfTableFvFavouritesViewForCSVExists, null);

            int iRecCountTableExists = resultCursorCheckIfTableFvFavouritesViewForCSVExists.getCount();
            // This branch closes the existence-check cursor as soon as the count is known.
            resultCursorCheckIfTableFvFavouritesViewForCSVExists.close();
            Log.d("mood_clues_w", "iRecCountTableExists: " + iRecCountTableExists);
            if (iRecCountTableExists > 0) {
                // The delete is run twice for this table.
                GlobalVariables.db.execSQL("delete from FvFavouritesViewForCSV;");
                GlobalVariables.db.execSQL("delete from FvFavouritesViewForCSV;");
            }
            // **** END DELETE EXISTING


            // **** SIGNAL TO fDR THAT ITS reClick STATEMENT SHOULD BE RUN:
            GlobalVariables.gvbExportToCSV = true;
            refreshListViewWithGetLoader();
            // **** END SIGNAL TO fDR THAT ITS reClick STATEMENT SHOULD BE RUN:

            // **** LOOP WHILE WAITING FOR fDR TO FINISH WRITING FvFavouritesViewForCSV
            int iLoopCount = 0;
            Log.d("mood_clues_w", "iLoopCount: " + iLoopCount);
            while (GlobalVariables.gvbExportToCSV) {
                iLoopCount++;
                try {
                    TimeUnit.MILLISECONDS.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            Log.d("mood_clues_w", "iLoopCount: " + iLoopCount);
            // **** END LOOP WHILE WAITING FOR fDR TO FINISH WRITING FvFavouritesViewForCSV

            // **** READ THE DATA IN FvFavouritesViewForCSV TABLE
            String strSQLReadDataForCSV;
            strSQLReadDataForCSV = "select * from FvFavouritesViewForCSV order by date_time_begin;" +
                    " ";
            Cursor resultCursorReadDataForCSV = GlobalVariables.db.rawQuery(strSQLReadDataForCSV,
                    null);
            resultCursorReadDataForCSV.moveToFirst();

            // **** LOOP THROUGH THE FvFavouritesViewForCSV TABLE AND BUILD THE CSV BLOCK:
            int iLvCSVRecCount = resultCursorReadDataForCSV.getCount();
            Log.d("mood_clues_w", "iLvCSVRecCount: " + iLvCSVRecCount);
            String strDateTimeBegin;
            String strCalenderPeriod;
            String strDaily;
            String strWeekly;
            String strMonthly;
            String strQuarterly;
            String strYearly;
            String strComment;
            String strDateTimeFull;
            String strMood1To5;
            StringBuilder sbData = new StringBuilder();
            Log.d("mood_clues_w", "strCSVRow:" +
                    "\"RowNo\",\"Day\",\"Date\",\"Time\",\"TimeAmPm\",\"Category\",\"Daily\",\"Weekly\",\"Monthly\",\"Quarterly\",\"Yearly\",\"Comment\",\"DateTimeFull\",\"Mood1To5\"");
            sbData.append("\"RowNo\",\"Day\",\"Date\",\"Time\",\"TimeAmPm\",\"Category\",\"Daily\",\"Weekly\",\"Monthly\",\"Quarterly\",\"Yearly\",\"Comment\",\"DateTimeFull\",\"Mood1To5\"");
            int iRowNo;
            for (iRowNo = 1; iRowNo <= iLvCSVRecCount; iRowNo++) {

                // In case of error, note that the indexes are zero based.
                resultCursorReadDataForCSV.getString(0);
                // A mood of exactly "0" is blanked here; unlike the mood map export, other values
                // containing 0 are kept.
                strMood1To5 = resultCursorReadDataForCSV.getString(25);
                if (strMood1To5.equalsIgnoreCase("0")) {
                    strMood1To5 = "";
                }
                strDateTimeBegin = resultCursorReadDataForCSV.getString(2);
                Log.d("mood_clues_w", "strDateTimeBegin:" + strDateTimeBegin);

                String strCategoryStarWithType = resultCursorReadDataForCSV.getString(3);
                if (strCategoryStarWithType
                        .contains
                                ("Positive")) {
                    // Strip off just the first character: Positive's emoji is one char, while
                    // Success's (since the emoji migration) is two, like the others below.
                    strCalenderPeriod = strCategoryStarWithType.substring(1);
                } else {
                    // Strip off first two characters, and assume that the first is the
                    // <S>uccess/<Positive>/<Neutral>/<Negative> and the second one the
                    // <N>ormal or the <T>asks category of event.
                    strCalenderPeriod = strCategoryStarWithType.substring(2);
                }

                // Position 9 holds the flag text. Each period gets "Yes" when its token appears,
                // so "fdaily fyearly" marks Daily and Yearly.
                String strDailyWeeklyMonthlyQuarterlyYearly =
                        resultCursorReadDataForCSV.getString(9);
                // Set "Yes" or "" for each of the daily, weekly, monthly, quarterly and yearly.
                if (strDailyWeeklyMonthlyQuarterlyYearly.contains("fdaily")) {
                    strDaily = "Yes";
                } else {
                    strDaily = "";
                }
                if (strDailyWeeklyMonthlyQuarterlyYearly.contains("fweekly")) {
                    strWeekly = "Yes";
                } else {
                    strWeekly = "";
                }
                if (strDailyWeeklyMonthlyQuarterlyYearly.contains("fmonthly")) {
                    strMonthly = "Yes";
                } else {
                    strMonthly = "";
                }
                if (strDailyWeeklyMonthlyQuarterlyYearly.contains("fquarterly")) {
                    strQuarterly = "Yes";
                } else {
                    strQuarterly = "";
                }
                if (strDailyWeeklyMonthlyQuarterlyYearly.contains("fyearly")) {
                    strYearly = "Yes";
                } else {
                    strYearly = "";
                }

                // Position 24 fills the TimeAmPm field; the DateTimeFull field gets the raw
                // date_time_begin later in the row.
                strDateTimeFull = resultCursorReadDataForCSV.getString(24);

                strCSVRow = "\"" + iRowNo + "\",";
                strCSVRow = strCSVRow + "\"" + resultCursorReadDataForCSV.getString(5) + "\",";
                strCSVRow = strCSVRow + "\"" + strDateTimeBegin.substring(0, 10) + "\",";
                // The time is taken only when the value is longer than a bare date: "2024-03-05
                // 14:20:00" gives "14:20", and "2024-03-05" gives an empty field.
                if (strDateTimeBegin.length() > 10) {
                    strCSVRow = strCSVRow + "\"" + strDateTimeBegin.substring(11, 16) + "\",";
                } else {
                    strCSVRow = strCSVRow + "\"" + "" + "\",";
                }
                strCSVRow = strCSVRow + "\"" + strDateTimeFull + "\",";

                strCSVRow = strCSVRow + "\"" + strCalenderPeriod + "\",";
                strCSVRow = strCSVRow + "\"" + strDaily + "\",";
                strCSVRow = strCSVRow + "\"" + strWeekly + "\",";
                strCSVRow = strCSVRow + "\"" + strMonthly + "\",";
                strCSVRow = strCSVRow + "\"" + strQuarterly + "\",";
                strCSVRow = strCSVRow + "\"" + strYearly + "\",";

                // TO ESCAPE DOUBLE QUOTES IN THE HEADING STRING TO BE INCLUDED INSIDE ANOTHER SET
                // OF DOUBLE QUOTES,
                // ADDITIONAL DOUBLE QUOTES NEED TO BE ADDED TO EACH DOUBLE QUOTES THAT MAY BE
                // CONTAINED
                // WITHIN THE STRING.
                String strCommentReplacedQuotes =
                        (resultCursorReadDataForCSV.getString(4)).replace("\"", "\"\"");
                strComment = strCommentReplacedQuotes;
                if (strCalenderPeriod.contains("Mood")) {
                    // Comments in "Mood" categories lose their first two characters, as in the
                    // mood map export.
                    strComment = strComment.substring(2);
                }
                strCSVRow = strCSVRow + "\"" + strComment + "\",";

                strCSVRow = strCSVRow + "\"" + strDateTimeBegin + "\",";

                strCSVRow = strCSVRow + "\"" + strMood1To5 + "\"";

                sbData.append("\n" + strCSVRow);

                Log.d("mood_clues_w", "strCSVRow:" + strCSVRow);

                resultCursorReadDataForCSV.moveToNext();
            }
            // **** END LOOP THROUGH THE FvFavouritesViewForCSV TABLE AND BUILD THE CSV BLOCK:

            try {
                // Fixed file name, replaced on each export and found again by the same name below.
                FileOutputStream out = openFileOutput("moodcluessignificantdata.csv", Context
                        .MODE_PRIVATE);
                out.write(sbData.toString().getBytes());
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            resultCursorReadDataForCSV.close();

            File createdCSVDataFile = new File(this.getFilesDir(),
                    "moodcluessignificantdata.csv");

            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(),
                    "com.ralvenex.moodclues.fileprovider", createdCSVDataFile);


            // **** SEND THE CSV EMAIL:
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/csv");
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "MoodClues: Significant Clues Data.CSV");
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            emailIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            emailIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            startActivity(Intent.createChooser(emailIntent, "Send mail"));
            // **** END SEND THE CSV EMAIL:


        }

        // Word analysis: shows the stage line and progress bar, then builds and shares the file on
        // a new thread.
        if (strActivityToDisplay.equalsIgnoreCase(str037AnalyseWordsResult037)) {

            otvlvmH21SB.setVisibility(View.VISIBLE);
            progressBarShow();

            // A plain Thread with no reference kept; progress and completion are reported through
            // runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // The export runs off the UI thread.
                    exportCSV037AnalyseWordsResult_UpdateUI();

                }
            }).start();

        }

    }

    /**
     * Stamps the long-pressed row in the Universal table with the current time as both
     * date_time_end and date_updated, using two UPDATE statements, then reloads.
     */
    private void tappedMarkTrackedItemAsDone(AdapterView<?> listView, int position, long id) {

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        // Timestamp format "yyyy-MM-dd HH:mm:ss.SSS", for example "2024-03-05 14:20:07.123".
        String currentDateTimeString = sdf.format(cal.getTimeInMillis());

        String strSQLDateTimeUpdatePart;
        strSQLDateTimeUpdatePart = "update Universal set date_time_end = '" +
                currentDateTimeString + "' where _id = " + lRowIDOfLongTappedRow + ";";
        GlobalVariables.db.execSQL(strSQLDateTimeUpdatePart);

        strSQLDateTimeUpdatePart = "update Universal set date_updated = '" +
                currentDateTimeString + "' where _id = " + lRowIDOfLongTappedRow + ";";
        GlobalVariables.db.execSQL(strSQLDateTimeUpdatePart);
        Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();

        Log.d("mood_clues_w", "tappedMarkTrackedItemAsDonestrSQL: " + strSQLDateTimeUpdatePart);

        refreshListViewWithGetLoader();
    }

    /**
     * Moves the single-day view back one day. The from date must be in yyyy-MM-dd form, and
     * LocalDate handles month and year rollover, so "2024-03-01" becomes "2024-02-29". The to date
     * is set equal, making the range a single day.
     */
    private void tappedGoADayBack() {
        GlobalVariables.gvCcstrDateFilterFrom =
                LocalDate.parse(GlobalVariables.gvCcstrDateFilterFrom,
                        DateTimeFormatter.ISO_LOCAL_DATE).minusDays(1).format(DateTimeFormatter.ISO_LOCAL_DATE);
        GlobalVariables.gvCcstrDateFilterTo = GlobalVariables.gvCcstrDateFilterFrom;
        refreshListViewWithGetLoader();
        // The heading is rebuilt after the reload, so its date matches the new filter.
        buildHeadings039SingleDayAllEntries039();
    }

    /**
     * Forward counterpart of tappedGoADayBack: "2024-12-31" becomes "2025-01-01", and the to date
     * follows.
     */
    private void tappedGoADayForward() {
        Log.d("mood_clues_w", "gvCcstrDateFilterFrom: " + GlobalVariables.gvCcstrDateFilterFrom);
        String resultString = LocalDate.parse(GlobalVariables.gvCcstrDateFilterFrom,
                DateTimeFormatter.ISO_LOCAL_DATE).plusDays(1).format(DateTimeFormatter
                .ISO_LOCAL_DATE);
        Log.d("mood_clues_w", "resultString: " + resultString);

        GlobalVariables.gvCcstrDateFilterFrom = resultString;
        GlobalVariables.gvCcstrDateFilterTo = GlobalVariables.gvCcstrDateFilterFrom;
        refreshListViewWithGetLoader();
        buildHeadings039SingleDayAllEntries039();
    }

    /**
     * Also reached from the long-press dialog's Edit choice, which passes the dialog button code
     * as id.
     */
    private void tappedTrackedItem(AdapterView<?> listView, int position, long id) {

        Log.d("mood_clues_w", "tappedTrackedItem:  position:             " + position);
        Log.d("mood_clues_w", "tappedTrackedItem:  id:                   " + id);
        Log.d("mood_clues_w", "tappedTrackedItem:  strActivityToDisplay: " + strActivityToDisplay);

        // This condition will distinguish between a tap on the Analyse Words page,
        // which should lead to a dive-down, and a tap on any other page, which
        // should lead to the edit screen.
        if (strActivityToDisplay.equalsIgnoreCase(str037AnalyseWordsResult037)) {
            tappedShowDrillDownOneWord037(listView, position, id);
        } else {
            tappedTrackedItemEdit(listView, position, id);
        }

    }

    /**
     * Copies the first mood box into its global flag and reloads; the other four mood handlers
     * differ only in which box and flag they use.
     */
    public void tappedMood1CheckBox(View v) {
        boolean checked = ocblvmMood1.isChecked();
        GlobalVariables.gvMmcMood1Include = checked;
        refreshListViewWithGetLoader();
    }

    public void tappedMood2CheckBox(View v) {
        boolean checked = ocblvmMood2.isChecked();
        GlobalVariables.gvMmcMood2Include = checked;
        refreshListViewWithGetLoader();
    }

    public void tappedMood3CheckBox(View v) {
        boolean checked = ocblvmMood3.isChecked();
        GlobalVariables.gvMmcMood3Include = checked;
        refreshListViewWithGetLoader();
    }

    public void tappedMood4CheckBox(View v) {
        boolean checked = ocblvmMood4.isChecked();
        GlobalVariables.gvMmcMood4Include = checked;
        refreshListViewWithGetLoader();
    }

    public void tappedMood5CheckBox(View v) {
        boolean checked = ocblvmMood5.isChecked();
        GlobalVariables.gvMmcMood5Include = checked;
        refreshListViewWithGetLoader();
    }

    /**
     * Face taps flip the box and reuse its handler, the same way the period labels do.
     */
    public void tappedMood1Face(View v) {
        if (ocblvmMood1.isChecked()) {
            ocblvmMood1.setChecked(false);
        } else {
            ocblvmMood1.setChecked(true);
        }
        tappedMood1CheckBox(v);
    }

    public void tappedMood2Face(View v) {
        if (ocblvmMood2.isChecked()) {
            ocblvmMood2.setChecked(false);
        } else {
            ocblvmMood2.setChecked(true);
        }
        tappedMood2CheckBox(v);
    }

    public void tappedMood3Face(View v) {
        if (ocblvmMood3.isChecked()) {
            ocblvmMood3.setChecked(false);
        } else {
            ocblvmMood3.setChecked(true);
        }
        tappedMood3CheckBox(v);
    }

    public void tappedMood4Face(View v) {
        if (ocblvmMood4.isChecked()) {
            ocblvmMood4.setChecked(false);
        } else {
            ocblvmMood4.setChecked(true);
        }
        tappedMood4CheckBox(v);
    }

    public void tappedMood5Face(View v) {
        if (ocblvmMood5.isChecked()) {
            ocblvmMood5.setChecked(false);
        } else {
            ocblvmMood5.setChecked(true);
        }
        tappedMood5CheckBox(v);
    }

    /**
     * Posts an export stage message to the header line from the worker thread. The parameter is
     * final so the Runnable can capture it.
     */
    private void setExportStageText(final String strStage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                otvlvmH21SB.setText(strStage);
            }
        });
    }

    /**
     * Posts the running record count to the same header line.
     */
    private void updateRecordCountOnExUI(final int iRecCount) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                otvlvmH21SB.setText("Records processed: " + iRecCount);
            }
        });
    }

} 
// End of Activity
