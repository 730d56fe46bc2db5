/*
 * Shows one frequency of mood-tracking favourites (daily, weekly, monthly, quarterly or yearly) as
 * a list of grouped rows loaded from the app's content provider. Five check boxes act as a single
 * choice, and the chosen frequency, held in strFavFrequency, is the selection string given to the
 * group-by loader on every restart. On start-up a saved preference picks the frequency and cancels
 * that frequency's reminder notifications. Tapping a row writes its category, frequency and date
 * range into the tblFilterCategoryDaysForFavPick1 row of the shared universal table. It then
 * rebuilds a snapshot table from a view and may open FpFav2Pick1. Pressing back writes a category
 * that matches nothing and reopens BbWriteHereMulti if it is not already running.
 */
package com.ralvenex.moodclues;

import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;

import com.ralvenex.moodclues.data.DJDBContentProvider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FfChooseFavourites extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    private static final String strCLASS_TAG = "moodcluesFfChooseFavourites";
    /**
     * Row count from the most recent onLoadFinished, kept so the next load can compare against it.
     */
    private int iOnLoadFinishedRecCountPrevious = 0;
    private CheckBox ocbF0Daily;
    private CheckBox ocbF1Weekly;
    private CheckBox ocbF2Monthly;
    private CheckBox ocbF3Quarterly;
    private CheckBox ocbF4Yearly;
    private CheckBox ocbTestingOpenPick1AsNewActivity;
    private SimpleCursorAdapter oscaSimpleCursorAdapterGrpBy;
    /**
     * Only loader ID this activity creates; onCreateLoader, onLoadFinished and onLoaderReset act
     * only when the ID equals this value.
     */
    private static final int iLOADER_GroupBy = 1;
    private ListView olvFavGroupedByDayCat;
    /**
     * Passed unchanged to the content provider as the loader's selection arguments; both entries
     * stay empty strings throughout this class.
     */
    private String[] strarrTrackedItemsSelectionCriteria = { "","" };
    /**
     * Built in onCreate before the loader is first started, because onCreateLoader reads it.
     */
    private Uri oUri_fav_groups_to_be_allocated_031;


    /**
     * These five flags are only snapshots of the check boxes, refreshed at the start of each click
     * handler and in onRestoreInstanceState.
     */
    private boolean bIsChecked0Daily;
    private boolean bIsChecked1Weekly;
    private boolean bIsChecked2Monthly;
    private boolean bIsChecked3Quarterly;
    private boolean bIsChecked4Yearly;
    /**
     * One of "0Daily", "1Weekly", "2Monthly", "3Quarterly" or "4Yearly". It is the selection
     * string for the loader and the value stored as tracked_item_value for Pick1.
     */
    private String strFavFrequency = "0Daily";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("mood_clues_w", " ");
        Log.d("mood_clues_w", "#### IN FfChooseFavourites ####################################");
        this.setContentView(R.layout.ff_choose_favourites);
        Toolbar oToolbar = findViewById(R.id.toolbar);

        oToolbar.setBackgroundColor(getResources().getColor(R.color.LimeGreen));


        final NotificationManagerCompat oNotificationManagerCompat = NotificationManagerCompat.from(this);

            setSupportActionBar(oToolbar);

        // Must follow setContentView, since it looks up the views, and must come before any check
        // box is touched below.
        assignViewsAndSetListeners();

        // Sets a default of daily in case the preference below matches none of the five branches.
        ocbF0Daily.setChecked(true);
        ocbTestingOpenPick1AsNewActivity.setChecked(true);

            // Must be set before loadListViewDataFavGroupedByDayCat31, whose initLoader can call
            // onCreateLoader at once, and that method needs this URI.
            oUri_fav_groups_to_be_allocated_031 = Uri.parse(DJDBContentProvider.CONTENT_URI + "/ifav_groups_to_be_allocated_031");
        loadListViewDataFavGroupedByDayCat31();

        //////////////////////////
        // read which type of favourites is to be allocated
        SharedPreferences oSharedPreferences = getSharedPreferences("moodcluesPrefsFile", 0);
        // Falls back to "daily" when the key has never been written.
        String strFavouritesTypeToAllocate = oSharedPreferences.getString("favourites_type_to_allocate", "daily");  //daily, weekly, monthly, quarterly, yearly
        Log.d("mood_clues_w", "strFavouritesTypeToAllocate: " + strFavouritesTypeToAllocate);

        // These are separate if statements, not else-if. For the five values listed above, only
        // one contains() test succeeds, because none of those words contains another. Each branch
        // ticks one box and then calls its click handler with a null view. The handler reads the
        // boxes, sets strFavFrequency and restarts the loader.
        if (strFavouritesTypeToAllocate.contains("yearly")) { // yearly
            ocbF0Daily.setChecked(false);
            ocbF1Weekly.setChecked(false);
            ocbF2Monthly.setChecked(false);
            ocbF3Quarterly.setChecked(false);
            ocbF4Yearly.setChecked(true);
            oNotificationManagerCompat.cancel(55); // cancel Future Favourite Alarm Notification yearly
            clickedCheckBox4Yearly(null);
        }

        if (strFavouritesTypeToAllocate.contains("quarterly")) { // quarterly
            ocbF0Daily.setChecked(false);
            ocbF1Weekly.setChecked(false);
            ocbF2Monthly.setChecked(false);
            ocbF3Quarterly.setChecked(true);
            ocbF4Yearly.setChecked(false);
            oNotificationManagerCompat.cancel(41); // cancel Future Favourite Alarm Notification q 1
            oNotificationManagerCompat.cancel(42); // cancel Future Favourite Alarm Notification q 2
            oNotificationManagerCompat.cancel(43); // cancel Future Favourite Alarm Notification q 3
            oNotificationManagerCompat.cancel(44); // cancel Future Favourite Alarm Notification q 4
            clickedCheckBox3Quarterly(null);
        }

        if (strFavouritesTypeToAllocate.contains("monthly")) { // monthly
            ocbF0Daily.setChecked(false);
            ocbF1Weekly.setChecked(false);
            ocbF2Monthly.setChecked(true);
            ocbF3Quarterly.setChecked(false);
            ocbF4Yearly.setChecked(false);
            oNotificationManagerCompat.cancel(33); // cancel Future Favourite Alarm Notification monthly
            clickedCheckBox2Monthly(null);
        }

        if (strFavouritesTypeToAllocate.contains("weekly")) { // weekly
            ocbF0Daily.setChecked(false);
            ocbF1Weekly.setChecked(true);
            ocbF2Monthly.setChecked(false);
            ocbF3Quarterly.setChecked(false);
            ocbF4Yearly.setChecked(false);
            oNotificationManagerCompat.cancel(22); // cancel Future Favourite Alarm Notification weekly
            clickedCheckBox1Weekly(null);
        }

        if (strFavouritesTypeToAllocate.contains("daily")) { // daily
            ocbF0Daily.setChecked(true);
            ocbF1Weekly.setChecked(false);
            ocbF2Monthly.setChecked(false);
            ocbF3Quarterly.setChecked(false);
            ocbF4Yearly.setChecked(false);
            oNotificationManagerCompat.cancel(11); // cancel Future Favourite Alarm Notification daily
            clickedCheckBox0Daily(null);
        }



        //////////////////////////

    } // end onCreate()

    @Override
    public void onBackPressed() {
        Log.d("mood_clues_w", " ");
        Log.d("mood_clues_w", "    #### IN onBackPressed ####################################");

        // Ensure back key Bb is not filtered, by blanking the category
        String strBlankCategoryDaysForFavPick1 = "update universal set tracking_category = 'nonsense category no match' where pseudo_table = 'tblFilterCategoryDaysForFavPick1';";
        // Runs before the activity finishes, so the filter row keeps this non-matching category
        // rather than the one a row click last wrote.
        GlobalVariables.db.execSQL(strBlankCategoryDaysForFavPick1);

            // Starts the writing screen only when its instance flag says none is running, which
            // avoids stacking a second copy.
            if (!GlobalVariables.gvbBbWriteHereMultiIsInstantiated) {
            startActivity(new Intent(this, BbWriteHereMulti.class));
        }

        super.onBackPressed();
    }   // end onBackPressed()

    @Override
    public Loader<Cursor> onCreateLoader(int iLoaderID, Bundle args) {
        Log.d("mood_clues_w", "IN onCreateLoader: iLoaderID: " + iLoaderID);
        Log.d("mood_clues_w", "IN onCreateLoader: strFavFrequency: " + strFavFrequency);


        // Columns requested from the provider for the grouped rows. The adapter also maps _id, so
        // the provider's cursor is expected to supply it.
        String[] strarrProjection = {"dtbYYYYMMDD]",
                                     "tracking_category",
                                     "RecCount",
                                     "TrackCatLeft4",
                                     "MaxTags"
        };

        String[] strarrBbRecordsProjection = {"_id", "date_time_begin",
                                              "begindayddd", "beginddateMmm",
                                              "begindatedd", "begintimehhmmampm",
                                              "tracking_category", "tracked_item_value",
                                              "tags",
                                              "PosFDaily",
                                              "PosFWeekly",
                                              "PosFMonthly",
                                              "PosFQuarterly",
                                              "PosFYearly"

        };

        strarrTrackedItemsSelectionCriteria[0].compareTo("");
        if (iLoaderID == iLOADER_GroupBy) {        //FOR GROUP BY data
            Log.d("mood_clues_w", "IN onCreateLoader: return cursorLoader31 ");
            // The selection is the frequency name rather than an SQL WHERE clause, so the provider
            // at this URI decides how "0Daily" to "4Yearly" turn into a query. The sort order is
            // empty.
            return new CursorLoader(this,
                    oUri_fav_groups_to_be_allocated_031,
                    strarrProjection,
                    strFavFrequency,     // Selection from which frequency
                    strarrTrackedItemsSelectionCriteria,
                    "");
        } else return null;
    }   // end  onCreateLoader

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("mood_clues_w", " ");
        Log.d("mood_clues_w", "    #### IN onDestroy ####################################");    }

    @Override
    public void onLoadFinished(Loader<Cursor> objCursorLoader, Cursor strCursorData) {
        int iLoaderID = objCursorLoader.getId();
        Log.d("mood_clues_w", "iLoaderID: " + iLoaderID);
        Log.d("mood_clues_w", "strCursorData: " + strCursorData.toString());

        if (iLoaderID == iLOADER_GroupBy) { // GRP BY   CURSOR
            Log.d("mood_clues_w", "IN: onLoadFinished, IF iLoaderID 1 iLOADER_GroupBy: " + iLoaderID );
            // swapCursor hands the new rows to the list. The old cursor is returned rather than
            // closed, and the loader stays in charge of closing the cursors it delivered.
            oscaSimpleCursorAdapterGrpBy.swapCursor(strCursorData);
            // The adapter's count equals the new cursor's row count once the swap is done.
            int iOnLoadFinishedRecCountCurrent = oscaSimpleCursorAdapterGrpBy.getCount();
            Log.d("mood_clues_w", "IN: onLoadFinished, iOnLoadFinishedRecCountCurrent: " + iOnLoadFinishedRecCountCurrent );
            if (iOnLoadFinishedRecCountPrevious == iOnLoadFinishedRecCountCurrent) {
                // no change in record count
            } else {
                iOnLoadFinishedRecCountPrevious = iOnLoadFinishedRecCountCurrent;
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> objCursorLoader) {
        int iLoaderID = objCursorLoader.getId();
        Log.d("mood_clues_w", "IN: onLoaderReset iLoaderID: " + iLoaderID);
        if (iLoaderID == iLOADER_GroupBy) {
            Log.d("mood_clues_w", "IN: onLoaderReset iLOADER_GroupBy: " + iLoaderID);
            // Detaches the cursor before the loader closes it, so the list never reads a closed
            // cursor.
            oscaSimpleCursorAdapterGrpBy.swapCursor(null);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
              // Uses restart rather than init so the list is re-queried each time the activity
              // comes back to the front, for example after FpFav2Pick1 closes. A new loader is
              // built with the current strFavFrequency.
              getLoaderManager().restartLoader(iLOADER_GroupBy, null, this);
            }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restore the chosen frequency from the check boxes' restored state.
        Log.d("mood_clues_w", "onRestoreInstanceState");
        bIsChecked0Daily = ocbF0Daily.isChecked();
        bIsChecked1Weekly = ocbF1Weekly.isChecked();
        bIsChecked2Monthly = ocbF2Monthly.isChecked();
        bIsChecked3Quarterly = ocbF3Quarterly.isChecked();
        bIsChecked4Yearly = ocbF4Yearly.isChecked();
        // Weights the boxes 1 to 5 in order. With exactly one box checked, which the click
        // handlers maintain, the sum names that box: only Monthly checked gives 0+0+3+0+0 = 3, so
        // strFavFrequency becomes "2Monthly". A sum of 0 matches no branch and leaves
        // strFavFrequency as it was.
        int iBoxCheckedPlus1 = ( (bIsChecked0Daily ? 1 : 0) +
                ( (bIsChecked1Weekly ? 1 : 0) * 2 ) +
                ( (bIsChecked2Monthly ? 1 : 0) * 3 ) +
                ( (bIsChecked3Quarterly ? 1 : 0) * 4 ) +
                ((bIsChecked4Yearly ? 1 : 0) * 5
                ));
        if (iBoxCheckedPlus1 == 1) {
            strFavFrequency = "0Daily";
        }
        if (iBoxCheckedPlus1 == 2) {
            strFavFrequency = "1Weekly";
        }
        if (iBoxCheckedPlus1 == 3) {
            strFavFrequency = "2Monthly";
        }
        if (iBoxCheckedPlus1 == 4) {
            strFavFrequency = "3Quarterly";
        }
        if (iBoxCheckedPlus1 == 5) {
            strFavFrequency = "4Yearly";
        }
        Log.d("mood_clues_w", "IN FfChooseFavourites - onRestoreInstanceState: iBoxCheckedPLus1: " + iBoxCheckedPlus1);
          // Reloads because the restored frequency may differ from the one the loader was created
          // with in onCreate.
          getLoaderManager().restartLoader(iLOADER_GroupBy, null, this);

    }

    private void assignViewsAndSetListeners() {

        ocbF0Daily = findViewById(R.id.vcbF0Daily);
        ocbF1Weekly = findViewById(R.id.vcbF1Weekly);
        ocbF2Monthly = findViewById(R.id.vcbF2Monthly);
        ocbF3Quarterly = findViewById(R.id.vcbF3Quarterly);
        ocbF4Yearly = findViewById(R.id.vcbF4Yearly);
        ocbTestingOpenPick1AsNewActivity = findViewById(R.id.vcbTestingOpenPick1AsNewActivity);

        olvFavGroupedByDayCat = findViewById(R.id.vlvFavGroupedByDayCat);
        // Row taps go to clickedRowInListViewFavGroupedByDayCat. The check boxes get no listener
        // here; their click methods below take a View so they fit the android:onClick signature.
        olvFavGroupedByDayCat.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        clickedRowInListViewFavGroupedByDayCat(parent, position, id);
                    }
                });
    }

    /**
     * Makes the five boxes behave like radio buttons. The view argument is never read, so onCreate
     * can pass null. setChecked on the other boxes does not fire their click methods, so only this
     * handler runs.
     */
    public void clickedCheckBox0Daily(View view) {
        bIsChecked0Daily = ocbF0Daily.isChecked();
        bIsChecked1Weekly = ocbF1Weekly.isChecked();
        bIsChecked2Monthly = ocbF2Monthly.isChecked();
        bIsChecked3Quarterly = ocbF3Quarterly.isChecked();
        bIsChecked4Yearly = ocbF4Yearly.isChecked();

        // The box is now checked, so it becomes the single selection and the list is reloaded for
        // daily.
        if ( bIsChecked0Daily ) {   // i.e. Daily
            strFavFrequency="0Daily";
            ocbF1Weekly.setChecked(false);
            ocbF2Monthly.setChecked(false);
            ocbF3Quarterly.setChecked(false);
            ocbF4Yearly.setChecked(false);
            // refreshing when unchecking other boxes would be wasteful. DO WHEN checking  ONE BOX ONLY

            refreshListViewWithGetLoader31GrpBy();       // refresh view
        } else {
            // Reaching here means the click turned the only selected box off; it is turned back on
            // and no reload is needed.
            ocbF0Daily.setChecked(true);    // don't allow box to be unset
        }
    }

    /**
     * Same single-choice rule as the daily handler, selecting "1Weekly".
     */
    public void clickedCheckBox1Weekly(View view) {
        bIsChecked0Daily = ocbF0Daily.isChecked();
        bIsChecked1Weekly = ocbF1Weekly.isChecked();
        bIsChecked2Monthly = ocbF2Monthly.isChecked();
        bIsChecked3Quarterly = ocbF3Quarterly.isChecked();
        bIsChecked4Yearly = ocbF4Yearly.isChecked();
        if ( bIsChecked1Weekly ) {   // i.e. Weekly
            strFavFrequency = "1Weekly";
            ocbF0Daily.setChecked(false);
            ocbF2Monthly.setChecked(false);
            ocbF3Quarterly.setChecked(false);
            ocbF4Yearly.setChecked(false);

            refreshListViewWithGetLoader31GrpBy();       // refresh view
        } else {
            ocbF1Weekly.setChecked(true);    // don't allow box to be unset
        }
    }

    /**
     * Same single-choice rule as the daily handler, selecting "2Monthly".
     */
    public void clickedCheckBox2Monthly(View view) {
        bIsChecked0Daily = ocbF0Daily.isChecked();
        bIsChecked1Weekly = ocbF1Weekly.isChecked();
        bIsChecked2Monthly = ocbF2Monthly.isChecked();
        bIsChecked3Quarterly = ocbF3Quarterly.isChecked();
        bIsChecked4Yearly = ocbF4Yearly.isChecked();

        if ( bIsChecked2Monthly ) {   // i.e. Monthly
            strFavFrequency = "2Monthly";
            ocbF0Daily.setChecked(false);
            ocbF1Weekly.setChecked(false);
            ocbF3Quarterly.setChecked(false);
            ocbF4Yearly.setChecked(false);
            refreshListViewWithGetLoader31GrpBy();       // refresh view
        } else {
            ocbF2Monthly.setChecked(true);    // don't allow box to be unset
        }
    }

    /**
     * Same single-choice rule as the daily handler, selecting "3Quarterly".
     */
    public void clickedCheckBox3Quarterly(View view) {
        bIsChecked0Daily = ocbF0Daily.isChecked();
        bIsChecked1Weekly = ocbF1Weekly.isChecked();
        bIsChecked2Monthly = ocbF2Monthly.isChecked();
        bIsChecked3Quarterly = ocbF3Quarterly.isChecked();
        bIsChecked4Yearly = ocbF4Yearly.isChecked();

        if ( bIsChecked3Quarterly ) {   // i.e. Quarterly
            strFavFrequency = "3Quarterly";
            ocbF0Daily.setChecked(false);
            ocbF1Weekly.setChecked(false);
            ocbF2Monthly.setChecked(false);
            ocbF4Yearly.setChecked(false);
            refreshListViewWithGetLoader31GrpBy();       // refresh view
        } else {
            ocbF3Quarterly.setChecked(true);    // don't allow box to be unset
        }
    }

    /**
     * Same single-choice rule as the daily handler, selecting "4Yearly".
     */
    public void clickedCheckBox4Yearly(View view) {
        bIsChecked0Daily = ocbF0Daily.isChecked();
        bIsChecked1Weekly = ocbF1Weekly.isChecked();
        bIsChecked2Monthly = ocbF2Monthly.isChecked();
        bIsChecked3Quarterly = ocbF3Quarterly.isChecked();
        bIsChecked4Yearly = ocbF4Yearly.isChecked();

        if (  bIsChecked4Yearly  ){   // i.e. Yearly. Check if "Yearly" Checkbox is checked?
            strFavFrequency = "4Yearly";
            ocbF0Daily.setChecked(false);
            ocbF1Weekly.setChecked(false);
            ocbF2Monthly.setChecked(false);
            ocbF3Quarterly.setChecked(false);
            refreshListViewWithGetLoader31GrpBy();       // refresh view
        } else {
            ocbF4Yearly.setChecked(true);    // don't allow box to be unset
        }
    }

    private void clickedRowInListViewFavGroupedByDayCat(AdapterView<?> parent, int position, long id) {
        Log.d("mood_clues_w", "clickedRowInListView position: " + position);
        // The adapter's item is its cursor, already moved to the tapped row. getColumnIndexOrThrow
        // throws IllegalArgumentException if the provider's cursor lacks a column.
        Cursor objCursorFromAdapter = (Cursor) parent.getItemAtPosition(position);
        String strRowId = objCursorFromAdapter.getString(objCursorFromAdapter.getColumnIndexOrThrow("_id"));
        Log.d("mood_clues_w", "clickedRowInListView rowId: " + strRowId);
        String strCategory = objCursorFromAdapter.getString(objCursorFromAdapter.getColumnIndexOrThrow("tracking_category"));
        Log.d("mood_clues_w", "clickedRowInListView strCategory: " + strCategory);
        String strYYYYMMDD = objCursorFromAdapter.getString(objCursorFromAdapter.getColumnIndexOrThrow("dtbYYYYMMDD"));
        Log.d("mood_clues_w", "clickedRowInListView dtbYYYYMMDD: " + strYYYYMMDD);

        String strMaxDateTime = "";
        // For daily rows the range ends on the same day, so "YYYY-MM-DD" becomes "YYYY-MM-DD
        // 23:59:59.997". Every other frequency takes its end from the row's date_to column.
        if (strFavFrequency.equalsIgnoreCase("0Daily")) {   //i.e. 0 Daily
            strMaxDateTime = strYYYYMMDD  + " 23:59:59.997";
        } else {
            strMaxDateTime = objCursorFromAdapter.getString(objCursorFromAdapter.getColumnIndexOrThrow("date_to"));
        }
        Log.d("mood_clues_w", "clickedRowInListView TrackCatLeft4: " + objCursorFromAdapter.getString(objCursorFromAdapter.getColumnIndexOrThrow("TrackCatLeft4")));


        //////////// update the  tblFilterCategoryDaysForFavPick1  pseudo table
        String strCategoryDaysForFavPick1 = "update universal set tracking_category = ? where pseudo_table = 'tblFilterCategoryDaysForFavPick1';";
        // The four updates store category, frequency, start and end in the one universal row
        // tagged tblFilterCategoryDaysForFavPick1. Values are bound as parameters, so a category
        // containing quotes is stored as written.
        GlobalVariables.db.execSQL(strCategoryDaysForFavPick1, new Object[] { strCategory });
        String strNewFrequencyDaysForFavPick1 = "update universal set tracked_item_value = ? where pseudo_table = 'tblFilterCategoryDaysForFavPick1';";
        GlobalVariables.db.execSQL(strNewFrequencyDaysForFavPick1, new Object[] { strFavFrequency });

        String strSetAll_tknfltrline_begindate_YYYYMMDDDaysForFavPick1 = "update universal set date_time_begin = ? where pseudo_table = 'tblFilterCategoryDaysForFavPick1';";
        GlobalVariables.db.execSQL(strSetAll_tknfltrline_begindate_YYYYMMDDDaysForFavPick1, new Object[] { strYYYYMMDD });
        String strSetAll_tknfltrline_EndDate_365_DaysForFavPick1 = "update universal set date_time_end = ? where pseudo_table = 'tblFilterCategoryDaysForFavPick1';";
        GlobalVariables.db.execSQL(strSetAll_tknfltrline_EndDate_365_DaysForFavPick1, new Object[] { strMaxDateTime });

        // rebuild the filter table from the view
        String strFfFpFilterCategoryDaysForFavPick1 = "drop table if exists FfFpFilterCategoryDaysForFavPick1;";
        // Dropping first lets the CREATE TABLE ... AS SELECT below run on every tap, since SQLite
        // refuses to create a table that already exists.
        GlobalVariables.db.execSQL(strFfFpFilterCategoryDaysForFavPick1);
        String strFfFpFilterCategoryDaysForFavPick2 = "create table FfFpFilterCategoryDaysForFavPick1 as\n" +
                "SELECT \n" +
                "       [main].[vwFilterCategoryDaysForFavPick1].[_id], \n" +
                "       [main].[vwFilterCategoryDaysForFavPick1].[pseudo_table], \n" +
                "       [main].[vwFilterCategoryDaysForFavPick1].[tracking_category], \n" +
                "       [main].[vwFilterCategoryDaysForFavPick1].[tracked_item_value], \n" +
                "       [main].[vwFilterCategoryDaysForFavPick1].[date_time_begin], \n" +
                "       [main].[vwFilterCategoryDaysForFavPick1].[date_time_end]\n" +
                "FROM   [main].[vwFilterCategoryDaysForFavPick1];";

        // Copies the view's current rows into a plain table. It runs after the four updates, so
        // the snapshot is taken once they are in place.
        GlobalVariables.db.execSQL(strFfFpFilterCategoryDaysForFavPick2);

        // onCreate ticks this box, so by default a tap opens FpFav2Pick1 as a separate screen.
        if (ocbTestingOpenPick1AsNewActivity.isChecked()) {
            // open Pick1 as a new activity
            Intent intPick1WeekOfYear = new Intent(this.getBaseContext(), FpFav2Pick1.class);
            startActivity(intPick1WeekOfYear);
        } else {
            // stay in this activity
            refreshListViewWithGetLoader32Pick1();
        }
    }
    /**
     * Builds the adapter with no cursor, binds it to the list and starts the group-by loader. Rows
     * appear only when onLoadFinished swaps a cursor in.
     */
    private void loadListViewDataFavGroupedByDayCat31() {
        // The names of the cursor columns to display in the view
        String strarrFrom_GroupByCategory[] = new String[] {
                                                            "dtbYYYYMMDD",
                                                            "tracking_category",
                                                            "RecCount",
                                                            "TrackCatLeft4",
                                                            "MaxTags",
                                                            "_id"
        };
        // The view IDs that will display the cursor columns, initialized to the TextViews  etc. in R.layout.ff_choose_fav_data_row
        int strarrTo_GroupByCategory[] = new int[] {
                                  R.id.vtvColumn1OneGBDC,         // dtbYYYYMMDD
                                  R.id.vtvColumn2TwoGBDC,         // tracking_category
                                  R.id.vtvColumn3ThreeGBDC,       // Rec count
                                  R.id.vtvColumn4FourGBDC,        // TrackCatLeft4
                                  R.id.vtvColumn5FiveGBDC,        // MaxTags
                                  R.id.vtvColumn6SixGoneRowIdGBDC
        };
        // Create the SimpleCursorAdapter that will manage the mapping between the cursor columns and the views in the row layout
        oscaSimpleCursorAdapterGrpBy = new SimpleCursorAdapter(this, R.layout.ff_choose_fav_data_row__6columns, null, strarrFrom_GroupByCategory, strarrTo_GroupByCategory, 0);

        // Custom binding for the first four columns. Returning true tells the adapter the view is
        // filled. Returning false, for MaxTags and the hidden row-id column, leaves those to the
        // adapter's default text binding.
        oscaSimpleCursorAdapterGrpBy.setViewBinder(new SimpleCursorAdapter.ViewBinder() {
            @Override
            public boolean setViewValue(final View oView, final Cursor oCursor, final int iIndexAlsoToUseForSetBackgroundColorIndexRow) {
                {
                    if (oView.getId() == R.id.vtvColumn1OneGBDC) { // i.e. grpByDayCat
                        // Reads cursor column 0, not the index passed in, so the provider must
                        // return the yyyy-MM-dd date as its first column.
                        final String strYYYYMMDD = oCursor.getString(0);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Date oDateTotal = null;

                        try {
                            // The text must start with a yyyy-MM-dd date; anything else goes to
                            // the catch below.
                            oDateTotal = sdf.parse(strYYYYMMDD);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // first three letters of Date.toString() are the day of the week
                        final String strDayOfWeek = ("" + oDateTotal).substring(0, 3);
                        ((TextView) oView).setText(strDayOfWeek + " " + strYYYYMMDD);
                        ((TextView) oView).setBackgroundColor(getResources().getColor(R.color.White));
                        return true;
                    } else {
                        if (oView.getId() == R.id.vtvColumn2TwoGBDC) { // i.e. grpByDayCat
                            ((TextView) oView).setText(oCursor.getString(iIndexAlsoToUseForSetBackgroundColorIndexRow));
                            ((TextView) oView).setBackgroundColor(getResources().getColor(R.color.White));
                            return true;
                        } else {
                            if (oView.getId() == R.id.vtvColumn3ThreeGBDC) { // i.e. GrpByCategoryThisWeekSevenDays
                                ((TextView) oView).setText(oCursor.getString(iIndexAlsoToUseForSetBackgroundColorIndexRow));
                                ((TextView) oView).setBackgroundColor(getResources().getColor(R.color.White));
                                return true;
                            } else {
                                if (oView.getId() == R.id.vtvColumn4FourGBDC) { // i.e. Row Detail
                                    String strTrackCatLeft4 = oCursor.getString(iIndexAlsoToUseForSetBackgroundColorIndexRow);

                                    // A null or empty value shows as blank text rather than the
                                    // word "null".
                                    if (strTrackCatLeft4 == null || strTrackCatLeft4.equalsIgnoreCase("")) {    // blank when there is no text/data
                                        ((TextView) oView).setText("");
                                    } else {

                                        ((TextView) oView).setText(strTrackCatLeft4);
                                    }

                                    ((TextView) oView).setBackgroundColor(getResources().getColor(R.color.White));

                                    return true;


                                } else {
                                    return false;
                                }
                            }
                        }
                    }
                }
            } // end public bool setViewValue(final View oView, final Cursor oCursor, final int iIndexAlsoToUseForSetBackgroundColorIndexRow) {
        });


        // Always 0 at this point, because the adapter was created with a null cursor.
        long oRecordFound = oscaSimpleCursorAdapterGrpBy.getCount();     // record count
        Log.d("mood_clues_w", "loadListViewDataFavGroupedByDayCat lNoOfRecordsFound: " + oRecordFound);
        olvFavGroupedByDayCat.setAdapter(oscaSimpleCursorAdapterGrpBy);

        // initLoader reuses an existing loader with this ID if there is one. Otherwise it calls
        // onCreateLoader, which needs the URI set in onCreate.
        getLoaderManager().initLoader(iLOADER_GroupBy, null, this);
    }

    private void refreshListViewWithGetLoader32Pick1() {

    }

    /**
     * Called after strFavFrequency changes. restartLoader throws away the old loader so
     * onCreateLoader builds a new query with the new frequency. initLoader would keep the old
     * loader and its old selection.
     */
    private void refreshListViewWithGetLoader31GrpBy() {
        getLoaderManager().restartLoader(iLOADER_GroupBy, null, this);

    }

}    // end C L A S S
