package com.ralvenex.moodclues;

import android.app.LoaderManager;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

import com.ralvenex.moodclues.data.DJDBContentProvider;

/**
 * Activity that lists tracked-item rows in one six-column layout, grouped by the sub-activity
 * named in strSubActivityToDisplay040. Each fill method builds the adapter with no cursor and
 * starts loader 0 with this activity as its callbacks.
 */
public class LvmMultipurposeListView extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    private String strSubActivityToDisplay040;
    private String strSQLKeyForWhereClause040;
    private String strDateFromYYYYMMDD040;
    private ListView olvlvmTrackedItemsList;
    private SimpleCursorAdapter oscaSimpleCursorAdapter;
    private Uri oUri_generic_040;

    /**
     * Picks the fill method from the sub-activity name, compared case-insensitively.
     * strSubActivityToDisplay040 must be non-null, because equalsIgnoreCase is called on it and a
     * null would throw NullPointerException before any branch runs.
     */
    private void fillDataRows040Generic() {
        Log.d("mood_clues_w", "LvmMultipurposeListView: fillDataRows040Generic");
        Log.d("mood_clues_w", "3. IN fillDataRows040Generic"  );
        Log.d("mood_clues_w", "3. IN fillDataRows040Generic strSubActivityToDisplay040: " + strSubActivityToDisplay040 );
        Log.d("mood_clues_w", "3. IN fillDataRows040Generic strSQLKeyForWhereClause040: " + strSQLKeyForWhereClause040 );
        Log.d("mood_clues_w", "3. IN fillDataRows040Generic strDateFromYYYYMMDD040:     " + strDateFromYYYYMMDD040     );
        // Assigned before the branch, so the URI is set whichever grouping is chosen, including an
        // unmatched one. It is the provider's CONTENT_URI followed by "/igeneric_040".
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
            // Any other name only logs. No adapter is set and no loader is started, so the list
            // keeps whatever it showed before.
            Log.d("mood_clues_w", "// to be done yet: " + strSubActivityToDisplay040   );
        }
    }


    /**
     * Month grouping. Its bind arrays and view binder are the same as the week and day-of-week
     * methods.
     */
    private void fillDataRows040G_ByMonthInTheYear() {
        // Written to a static field before initLoader, so the start date is in place when the load
        // begins. The last screen to write it wins.
        GlobalVariables.gvCcstrDateFilterFrom = strDateFromYYYYMMDD040;
        // Names and view ids pair by position, so both arrays must stay the same length.
        // SimpleCursorAdapter looks each name up in the cursor and throws IllegalArgumentException
        // if a column is absent.
        String [] osUiBindFrom =
                { "_id", "date_time_begin", "DateDddMmmDdYyyyHhMmAmPm", "tracked_item_value", "number_int_01", "tags"};
        int [] osUiBindTo = new int [] {R.id.vtvlvmHistCol1, R.id.vtvlvmHistCol2, R.id.vtvlvmHistCol3, R.id.vtvlvmHistCol4, R.id.vtvlvmHistCol5, R.id.vtvlvmHistCol6};
        // The adapter starts with a null cursor and shows no rows until a cursor is swapped in.
        // Flags 0 registers no content observer, so fresh data must arrive through the loader.
        oscaSimpleCursorAdapter = new SimpleCursorAdapter(this, R.layout.lvm_multipurpose_row_6columns,
                null,
                osUiBindFrom,
                osUiBindTo,
                0);
        // Returning true tells the adapter the view is fully set here. Returning false falls back
        // to its default text binding.
        oscaSimpleCursorAdapter.setViewBinder(new SimpleCursorAdapter.ViewBinder() {
            public boolean setViewValue(View aView, Cursor aoCursor, int aiColumnIndex) {
                // All six columns are read by cursor position on every call, which is once per
                // view and six times per row. The order of the query's columns, not the names in
                // osUiBindFrom, decides what each view shows. aiColumnIndex is not used; the
                // branch is chosen by view id.
                String lstrCol00 = aoCursor.getString(0);
                String lstrCol01 = aoCursor.getString(1);
                String lstrCol02 = aoCursor.getString(2);
                String lstrCol03 = aoCursor.getString(3);
                String lstrCol04 = aoCursor.getString(4);
                String lstrCol05 = aoCursor.getString(5);


                // Each shown view takes the column one position after its own slot. Col1 gets
                // index 2, the formatted date; Col2 gets 3; Col3 gets 4; Col4 gets 5. Col5 and
                // Col6 are hidden.
                if ( aView.getId() == R.id.vtvlvmHistCol1 ) { // Date
                    TextView lvtvlvmHistCol01 = (TextView) aView;
                    lvtvlvmHistCol01.setText(lstrCol02);
                    // Background, weight and visibility are set on every bind, so a reused row
                    // view keeps nothing from the row it showed before.
                    lvtvlvmHistCol01.setBackgroundColor(getResources().getColor(R.color.White));
                    // The cast assumes each column's parent in the row layout is a LinearLayout;
                    // any other parent throws ClassCastException. Weights across the row are 1.5 +
                    // 4 + 1 + 1 + 0 + 0 = 7.5. The date gets 1.5/7.5 = 20% of the spare width, the
                    // value about 53%, and mood and tags about 13% each.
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
                    // For example, a stored 4 shows as "4/5" followed by the face from
                    // getMoodFaceEmoji1To5. A null column concatenates as "null/5".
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
                    // INVISIBLE still reserves the view's layout space. A weight of 0 keeps it
                    // from taking any share of the spare width.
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

                // Reached only for a view id not in osUiBindTo; all six listed ids return true
                // above.
                return false;
            }
        });

        // The adapter is attached before the loader starts, so the first cursor delivered has a
        // list to fill.
        olvlvmTrackedItemsList.setAdapter(oscaSimpleCursorAdapter);
        // If loader 0 already exists, initLoader reuses it and its last result instead of querying
        // again. A later call with a new date filter or grouping then shows the old data unless
        // the loader is restarted.
        getLoaderManager().initLoader(0, null, LvmMultipurposeListView.this);
    }


    /**
     * Week grouping. It binds and lays out exactly as the month grouping does.
     */
    private void fillDataRows040G_ByWeekInTheYear() {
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
     * Day-of-week grouping. It binds and lays out exactly as the month grouping does.
     */
    private void fillDataRows040G_ByDayOfTheWeek() {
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
     * Hour-of-day grouping. The only difference is the third bind name, "DateDddMmmDdYyyy".
     */
    private void fillDataRows040G_ByHourOfTheDay() {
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



}
