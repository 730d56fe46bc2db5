package com.ralvenex.moodclues;

import android.app.DatePickerDialog;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import java.util.Calendar;

/**
 * One activity serves several list screens, and the "activity to display" extra picks which one.
 * The same key is matched again in onCreate for headings, date defaults and rows, and in
 * onCreateLoader for the query. A new screen must be added to every one of these chains with the
 * same string.
 */
public class LvmMultipurposeListView extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    private final static String strCopyRight = "Copyright (c) 2024 Example Studio. This is the property of Example Studio and the source code and decompiled source code may not be copied or used in any way. The software is distributed on an \"AS IS\" BASIS, WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied.";

    private ListView  olvlvmTrackedItemsList;
    private SimpleCursorAdapter oscaSimpleCursorAdapter;

    private Uri oUri_keep_going_033;
    private Uri oUri_mood_map_034;
    private Uri oUri_favourites_view_035;
    private Uri oUri_analyse_words_result_037;
    private Uri oUri_word_drill_down_038;
    private Uri oUri_single_day_all_entries_039;
    private Uri oUri_generic_040;
    private Uri oUri_laugh_smile_uptick_041;

    TextView otvlvmH10MB;
    TextView otvlvmH11SB;
    TextView otvlvmH12SR;
    TextView otvlvmH20MB;
    TextView otvlvmH21SB;
    TextView otvlvmH22SR;

    /**
     * Fallback From and To dates, with months counted 1 to 12. onCreate overwrites both for every
     * screen except the single-day list.
     */
    private int    iFromDateDefaultYYYY = 2020, iFromDateDefaultMM = 1, iFromDateDefaultDD  = 1;
    private int    iToDateDefaultYYYY   = 2020, iToDateDefaultMM   = 12,iToDateDefaultDD    = 31;

    /**
     * -1 means no row has been long-tapped.
     */
    private long   lRowIDOfLongTappedRow = -1;

    private String [] strarrTrackedItemsSelectionCriteria  = new String[] {"", ""};

    private TextView otvlvmHint2TapARowBelow;
    private TextView otvlvmHint3MoodRanges;
    private TextView otvlvmCol1HeaderLabel;
    private TextView otvlvmCol2HeaderLabel;
    private TextView otvlvmCol3HeaderLabel;
    private TextView otvlvmCol4HeaderLabel;
    private TextView otvlvmCol5HeaderLabel;
    private TextView otvlvmCol6HeaderLabel;

    private EditText  oetlvmFromDate;
    private EditText  oetlvmToDate;
    private EditText  oetlvmFilterSearchText;

    private Button    oblvmClearFilterSearch;
    private Button    ocblvmGoADayBack;
    private Button    ocblvmGoADayForward;

    private LinearLayout olllvmL04Header1;
    private LinearLayout olllvmL04Header2;
    private LinearLayout olllvmL04ChooseDateRange;
    private LinearLayout olllvmL04ChooseFavCategory;
    private LinearLayout olllvmL04ChooseMoods;
    private LinearLayout olllvmL04ChooseFilterAndExportCSV;
    private LinearLayout olllvmL05GoADayBackOrForward;

    private DatePickerDialog.OnDateSetListener oDateSetListenerFromDate;
    private DatePickerDialog.OnDateSetListener oDateSetListenerToDate;
    private Calendar oclvmCalendarFromDate;
    private Calendar oclvmCalendarToDate;

    private CheckBox  ocblvmDaily0;
    private CheckBox  ocblvmWeekly1;
    private CheckBox  ocblvmMonthly2;
    private CheckBox  ocblvmQuarterly3;
    private CheckBox  ocblvmYearly4;

    private CheckBox ocblvmMood1;
    private CheckBox ocblvmMood2;
    private CheckBox ocblvmMood3;
    private CheckBox ocblvmMood4;
    private CheckBox ocblvmMood5;

    private Menu      omlvmOptionsMenu;

    private String    strSQLSortOrderChosen = "";
    private String    strSearchText  = "";

    private String    strCopyRight2;

    private String    strActivityToDisplay = "";
    private String    strEmojiHistoryEyes;
    private String    strEmojiGlobeAmericas;
    private String    strEmojiMicroscope;
    private String    strEmojiRedHeart;
    private String    strEmojiTarget          = "";
    private String    strEmojiWatermelon      = "";
    private String    strEmojiLaugh           = "";
    private String    strEmojiSmile           = "";

    private String    strSubActivityToDisplay040;
    private String    strDateFromYYYYMMDD040;
    private String    strFeatureWord038   = "";
    private String    strSQLKeyForWhereClause040;
    private String    strHeadingRow       = "";
    /**
     * Together these wrap and separate CSV fields: strDoubleQuote + a + strDubQCommaDubQ + b +
     * strDoubleQuote gives "a","b".
     */
    private String    strDoubleQuote      = "\"";
    private String    strDubQCommaDubQ    = "\",\"";
    private String    strBrand            = "";
    private String    strModel            = "";
    private String    strCSVOneLine       = "";

    private Cursor    cursorExAnWordsResultCSV;

    private ProgressBar   opbawrExportToCSV;

    private Button    ocblvmExportToCSV;
    private Button    ocblvmH2ExportToCSV;

    /**
     * Screen keys, compared case-insensitively with the "activity to display" extra.
     */
    private String    str033KeepGoing033              = "keep_going_033";
    private String    str034MoodMap034                   = "mood_map_034";
    private String    str035FavouritesView035            = "favourites_view_035";
    private String    str037AnalyseWordsResult037       = "analyse_words_result_037";

    private String    str038WordDrillDown038         = "word_drill_down_038";
    private String    str039SingleDayAllEntries039      = "single_day_all_entries_039";
    private String    str040Generic040                   = "generic_040";
    private String    str041LaughSmileUptick041         = "laugh_smile_uptick_041";

    private String    strTableDataItem2WeekNoFromMmmToMmm = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("mood_clues_w", " ");
        Log.d("mood_clues_w", "#### IN LvmMultipurposeListView: 1. onCreate ###########");
        Log.d("mood_clues_w", "LvmMultipurposeListView: onCreate");

        setContentView(R.layout.lvm_multipurpose);

        strCopyRight2 = strCopyRight;

        Toolbar otbToolbar1          = findViewById(R.id.toolbar);
        otbToolbar1.setBackgroundColor(getResources().getColor(R.color.LimeGreen));

        setSupportActionBar(otbToolbar1);

        assignViewsAndSetListeners();

        // Keep the soft keyboard hidden on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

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
            // Without extras, strActivityToDisplay stays "", so no key below matches, no rows are
            // filled and onCreateLoader returns null.
            Bundle oBundle = getIntent().getExtras();

            strActivityToDisplay  =  oBundle.getString("activity to display");

            // Add sub-activities as further 'else if' statements in the
            //  following get(extras) of intent block of code.

            if (strActivityToDisplay == null){

                // There is no screen key in the extras, so there is nothing to show.
                finish();

            } else if (strActivityToDisplay.equalsIgnoreCase(str033KeepGoing033))  {

                buildHeadings033KeepGoing033();

            } else if (strActivityToDisplay.equalsIgnoreCase(str034MoodMap034)) {

                buildHeadings034MoodMap034();


            } else if (strActivityToDisplay.equalsIgnoreCase(str035FavouritesView035)) {

                buildHeadings035FavouritesView035();


            }  else if (strActivityToDisplay.equalsIgnoreCase(str037AnalyseWordsResult037)) {

                buildHeadings037AnalyseWordsResult037();


            }  else if (strActivityToDisplay.equalsIgnoreCase(str038WordDrillDown038)) {
                // Bundle.getString returns null when "OneWord" is absent, replacing the ""
                // default.
                strFeatureWord038 = oBundle.getString("OneWord");
                buildHeadings038WordDrillDown038();


            }  else if (strActivityToDisplay.equalsIgnoreCase(str039SingleDayAllEntries039)) {

                buildHeadings039SingleDayAllEntries039();


            }  else if (strActivityToDisplay.equalsIgnoreCase(str041LaughSmileUptick041)) {

                buildHeadings041LaughSmileUptick041();


            }  else if (strActivityToDisplay.equalsIgnoreCase(str040Generic040)) {

                // Each sub-activity names the extra that holds its where-clause key. The tests are
                // separate ifs, but the strings differ, so at most one matches. A sub-activity
                // that matches none leaves strSQLKeyForWhereClause040 null.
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
                    // Only the week view also carries a label for the week number and the months
                    // it falls in.
                    strTableDataItem2WeekNoFromMmmToMmm = oBundle.getString("Week No And Falls In Month Mmm To Mmm");
                }

                if (strSubActivityToDisplay040.equalsIgnoreCase("by month in the year")){
                    strSQLKeyForWhereClause040 = oBundle.getString("which month");
                }
                

                strDateFromYYYYMMDD040 = oBundle.getString("strDateFromYYYYMMDD");

                buildHeadings040Generic040By();

            } else {  // Allow for other possibilities.

                // Any unrecognised key closes the screen.
                finish();
            }
        }
        // ==========================================

        GlobalVariables.gvCcstrSortOrder = "";

        // The single-day list has no date range, so its date fields and period checkboxes are left
        // untouched and the field defaults stay in place.
        if (strActivityToDisplay.equalsIgnoreCase(str039SingleDayAllEntries039)) {
            // Don't display Date From & Date To.
        } else {
            //====================
            oetlvmFromDate.setText(UuUtilityFunctions.getDateXDaysAgoAsEEEMMMddyyyyString(32));
            GlobalVariables.gvCcstrDateFilterFrom = UuUtilityFunctions.getDateXDaysAgoAsyyyyMMddString(32);
            // Reads the year from chars 0-3, the month from 5-6 and the day from index 8 onward,
            // so the string needs a one-character separator at indexes 4 and 7. A leading zero, as
            // in "07", parses to 7.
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
            // Initiate flags for check boxes
            // Checked = ON; NotChecked = OFF
            ocblvmDaily0.setChecked(true);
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

        // This must stay after the general date block. The mood map replaces the 32-day window
        // with a 15-day one and sets the mood filters; moving it earlier would let the 32-day
        // values win.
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

        // Exactly one fill method runs, chosen by the same key. It runs last so the headings, date
        // defaults and flags above are already set.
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


    @Override
    public  void onBackPressed() {

        Log.d("mood_clues_w", "LvmMultipurposeListView: onBackPressed");

        // This is the same reset as onDestroy, done before super.onBackPressed() because the
        // previous activity resumes before this one is destroyed and would otherwise see this
        // screen's filters. The reset leaves Monthly, Quarterly and Yearly off, whereas onCreate
        // turns all five on.
        GlobalVariables.gvCcstrSearchText = "";
        GlobalVariables.gvbDaily0Include     = true;
        GlobalVariables.gvbWeekly1Include    = true;
        GlobalVariables.gvbMonthly2Include   = false;
        GlobalVariables.gvbQuarterly3Include = false;
        GlobalVariables.gvbYearly4Include    = false;

        super.onBackPressed();
    }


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
        // An unknown or empty key creates no loader.
        return null;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu omlvmOptionsMenu) {
        Log.d("mood_clues_w", "LvmMultipurposeListView: onCreateOptionsMenu");
        this.omlvmOptionsMenu = omlvmOptionsMenu;
        getMenuInflater().inflate(R.menu.lvm_menu_multipurpose, omlvmOptionsMenu);
        return true;
    }   

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("mood_clues_w", "LvmMultipurposeListView: onDestroy");

        // GlobalVariables outlive this activity, so the search text and period flags go back to
        // their resting values: Daily and Weekly on, the rest off.
        GlobalVariables.gvCcstrSearchText = "";
        GlobalVariables.gvbDaily0Include     = true;
        GlobalVariables.gvbWeekly1Include    = true;
        GlobalVariables.gvbMonthly2Include   = false;
        GlobalVariables.gvbQuarterly3Include = false;
        GlobalVariables.gvbYearly4Include    = false;

    }


    @Override
    public void onLoaderReset(android.content.Loader<Cursor> loader) {
        Log.d("mood_clues_w", "LvmMultipurposeListView: onLoaderReset");
        // Drop the adapter's reference before the loader closes its cursor, so the list never
        // reads a closed cursor.
        oscaSimpleCursorAdapter.swapCursor(null);
    }


    // Called when a previously created loader has finished loading, with the resulting data
    // to be displayed and therefore populated.
    @Override
    public void onLoadFinished(android.content.Loader<Cursor> loader, Cursor cursor) {
        Log.d("mood_clues_w", "LvmMultipurposeListView: onLoadFinished");
        // swapCursor hands the new cursor to the adapter without closing the old one; the loader
        // keeps ownership of its cursors.
        oscaSimpleCursorAdapter.swapCursor(cursor);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

         if (id == R.id.action_feedback_lvm) {

            Intent oIntentV = new Intent(Intent.ACTION_SEND);
            oIntentV.setType("plain/text");
            // EXTRA_EMAIL takes a String array, even for a single recipient.
            oIntentV.putExtra(Intent.EXTRA_EMAIL, new String[] {"info@examplestudio.example" });
            oIntentV.putExtra(Intent.EXTRA_SUBJECT, "Feedback on MoodClues");
            oIntentV.putExtra(Intent.EXTRA_TEXT, "");
           
            startActivity(Intent.createChooser(oIntentV,""));       
            return true;
        }

        if (id == R.id.action_recommend_lvm) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "I think this app's okay. Thought you might like it too.");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "\n\nIt's an app for Android devices, called 'MoodClues'.\n\n" +
                    "Here's a link to the app in the Google Play Store:\n\n" +
                    "https://play.google.com/store/apps/details?id=com.example.moodclues \n\n\n\n\n");
            // message/rfc822 limits the targets to apps that handle email messages; this intent is
            // started without a chooser.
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
        // onResume runs after this and restarts the same loader again, so after a restore the
        // query starts twice and the second start replaces the first.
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
        // Restarting loader 0 on every resume reruns the query, so filter values in
        // GlobalVariables changed while the screen was away take effect. onCreateLoader ignores
        // the id and builds the query from strActivityToDisplay.
        getLoaderManager().restartLoader(0, null, this);
    }

} 
// End of Activity
