package com.ralvenex.moodclues;

import android.app.LoaderManager;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

import com.ralvenex.moodclues.data.DJDBContentProvider;

/**
 * An activity that drives a single ListView for several numbered screens (033 to 039). Each fill
 * method sets up its own content URI, column mapping, row layout and ViewBinder, and replaces the
 * adapter built by any earlier call.
 */
public class LvmMultipurposeListView extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    private ListView olvlvmTrackedItemsList;
    private SimpleCursorAdapter oscaSimpleCursorAdapter;
    private Uri oUri_keep_going_033;
    private Uri oUri_mood_map_034;
    private Uri oUri_favourites_view_035;
    private Uri oUri_analyse_words_result_037;
    private Uri oUri_word_drill_down_038;
    private Uri oUri_single_day_all_entries_039;

    /**
     * Shows the keep-going list. Column 4 holds the keep-going value taken from cursor index 0,
     * and column 5 shows the heart for the value at index 7.
     */
    private void fillDataRows033KeepGoing() {
        oUri_keep_going_033 =
                Uri.parse(DJDBContentProvider.CONTENT_URI + "/ikeep_going_033");

        // The from-array and to-array must be the same length and pair up by position. Every name
        // here must be a column of the cursor, or the adapter rejects it when the cursor is
        // supplied.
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

        // The binder runs once per mapped view in a row, so everything above the column checks is
        // recomputed for each of the six columns. Returning true tells SimpleCursorAdapter the
        // view is handled and its default text binding is skipped; returning false lets the
        // adapter bind the mapped column itself.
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
                        // Tags must not be null, because length() is called on them for every
                        // column of every row, not just the tags column.
                        strTrackedItemsTags =
                                cursor.getString(3); //tags
                        strFavouriteInTags =
                                cursor.getString(7);
                        strKeepGoingValue =
                                cursor.getString(0);
                        Log.d("mood_clues_w", "strKeepGoingValue: " + strKeepGoingValue);
                        if (strKeepGoingValue == null) {
                            strKeepGoingValue = "";
                        }

                        // Zero is shown as a blank cell, the same as a missing value. Null is
                        // handled first, so equalsIgnoreCase never runs on null.
                        if (strKeepGoingValue.equalsIgnoreCase("0")) {
                            strKeepGoingValue = "";
                        }
                        Log.d("mood_clues_w", "strKeepGoingValue: " + strKeepGoingValue);
                        boolean bNewDayDetected = false;
                        // Only tags of at least 9 characters are tested, and the first 8 are
                        // compared with "New day:". A tag that is exactly "New day:" is therefore
                        // not flagged.
                        if (strTrackedItemsTags.length() >= 9) {
                            String strNewDay = strTrackedItemsTags.substring(0, 8);
                            if (strNewDay.equals("New day:")) {
                                bNewDayDetected = true;
                            }
                        }
                        if (v.getId() ==
                                R.id.vtvlvmHistCol1) {
                            String strCategoryDateTime = cursor.getString(1);
                            String strMonth;
                            String strDayOfTheMonth;
                            String strYear;
                            String strTime;
                            // The year is the first four characters of the string at index 1, so
                            // that string must be at least four characters long.
                            strYear = strCategoryDateTime.substring(0, 4);
                            // These getString indexes are positions in the cursor the loader
                            // returns, not positions in the from-array above. Reordering the
                            // provider's columns changes what appears here without any error, as
                            // long as the index stays in range.
                            strDayOfTheMonth = cursor.getString(8);
                            strMonth = cursor.getString(9);
                            // The date reads as day then month, for example "5 Mar". The full cell
                            // reads time, date, year, then the tracked value.
                            String strDate = strDayOfTheMonth + " " + strMonth;
                            strTrackedItemValue = cursor.getString(10);
                            strTime = cursor.getString(11);
                            TextView tvHistoryCol1 = (TextView) v;
                            tvHistoryCol1.setText(strTrackedItemValue);
                            tvHistoryCol1.setText(
                                    strTime + " " + strDate + ", " + strYear + ", " +
                                            strTrackedItemValue);
                            // The background is set on every bind because list rows are reused,
                            // and a recycled view would otherwise keep an earlier row's colour.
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
                            tvHistoryCol4.setText(strKeepGoingValue);
                            tvHistoryCol4.setBackgroundColor(getResources().getColor(R.color.White));
                            tvHistoryCol4.setVisibility(View.VISIBLE);
                            // The cast requires the row layout to place this view directly inside
                            // a LinearLayout. The params object is changed in place and set back,
                            // so the weight is reapplied on every bind.
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvHistoryCol4.getLayoutParams();
                            params.weight = 1.0f;
                            tvHistoryCol4.setLayoutParams(params);
                            return true;
                        }
                        if (v.getId() == R.id.vtvlvmHistCol5) {
                            strFavouriteInTags = getHeartPerFavouriteInTags(strFavouriteInTags);
                            TextView tvHistoryCol5 =
                                    (TextView) v;
                            tvHistoryCol5.setText(strFavouriteInTags);
                            tvHistoryCol5.setBackgroundColor(getResources().getColor(R.color.White));
                            return true;
                        }
                        return false;
                    }
                });

        // The adapter is attached before the loader starts. An existing loader with the same id
        // can report its data straight away.
        olvlvmTrackedItemsList.setAdapter(oscaSimpleCursorAdapter);
        //noinspection deprecation
        getLoaderManager().initLoader(0, null, this);
    }

    /**
     * Shows the mood map. It uses its own row layout with named column ids, and puts the date
     * before the time in column 1.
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
                            strYear = cursor.getString(5);
                            strDayOfTheMonth = cursor.getString(6);
                            strMonth = cursor.getString(7);
                            // Year, day and month are joined with spaces in that order, followed
                            // by the time from index 9.
                            String strDate = strYear + " " + strDayOfTheMonth + " " + strMonth;
                            strTime = cursor.getString(9);
                            TextView tvHistoryCol1 = (TextView) v;
                            tvHistoryCol1.setText(strDate + " " + strTime);
                            // The background is reset to white before the new-day check, so a
                            // recycled view that was tinted for an earlier row does not stay
                            // tinted.
                            tvHistoryCol1.setBackgroundColor(getResources().getColor(R.color.White));
                            return true;
                        }

                        if (v.getId() == R.id.vtvmmHistCol2Category) {
                            String strTrackingCategory = cursor.getString(columnIndex);
                            TextView tvHistoryCol2 = (TextView) v;
                            tvHistoryCol2.setText(strTrackingCategory);
                            tvHistoryCol2.setBackgroundColor(getResources().getColor(R.color.White));
                            // Rows whose tags start with "New day:" get a pale blue tint in the
                            // category, comment and heart columns, marking where a day begins.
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
                        // Returning true without setting text suppresses the default binding, so
                        // the tags column never shows the mapped tags value.
                        if (v.getId() == R.id.vtvmmHistCol4Tags) {
                            return true;
                        }
                        if (v.getId() == R.id.vtvmmHistCol5FavHeart) {
                            // The heart is based on the value at cursor index 4, not the tags
                            // string used for the new-day check.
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
                        // The id column is claimed without being filled, so the raw _id is not
                        // shown.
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
     * Shows the favourites view. The cursor layout differs from 034, so column 1 also adds the
     * value at index 21 and takes the time from index 24.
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
                            // strTrackedItemsTags is overwritten only after the new-day flag has
                            // been computed from it, so the tint still reflects the tags at index
                            // 3.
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
     * Shows the result of the word analysis. The cursor has one row per word with a count and mood
     * statistics, and only the word, count and average are displayed.
     */
    private void fillDataRows037AnalyseWordsResult() {
        oUri_analyse_words_result_037 =
                Uri.parse(DJDBContentProvider.CONTENT_URI + "/ianalyse_words_result_037");

        // These names come from an aggregated query. Its last column is mapped as MinID, and only
        // the view ids from this array are passed to the binder.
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

                        if (v.getId() == R.id.vtvlvmHistCol1) {
                            String strOneWord = cursor.getString(0);
                            TextView tvHistoryCol1 = (TextView) v;
                            tvHistoryCol1.setText(strOneWord);
                            tvHistoryCol1.setBackgroundColor(getResources().getColor(R.color.White));
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvHistoryCol1.getLayoutParams();
                            // Weights 6 : 2 : 3 give the word column twice the width of the
                            // average column and three times the width of the count column. The
                            // other columns' weights come from the layout.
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
                        if (v.getId() == R.id.vtvlvmHistCol5) {
                            TextView tvHistoryCol5 = (TextView) v;
                            // GONE removes the view from the layout, so it takes no width and the
                            // remaining weights share the row.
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
     * Shows every entry containing one chosen word. The cursor carries the word in a column of its
     * own, alongside the entry's date, text, tags and an emotions text.
     */
    private void fillDataRows038WordDrillDown() {

        oUri_word_drill_down_038 =
                Uri.parse(DJDBContentProvider.CONTENT_URI + "/iword_drill_down_038");

        // Eight names are listed but only six view ids are given. The adapter pairs them by
        // position, so only the first six names are mapped to views.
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
                            // The same date string at index 1 is formatted twice, once as a date
                            // and once as a time, and joined as "date, time".
                            strTime = UuUtilityFunctions.getDateParamAsHHMMAmPmString(strCategoryDateTime);
                            strDateTime = UuUtilityFunctions.getDateParamAsEMmmDdYyyyString(strCategoryDateTime) +
                                    ", " + strTime;
                            TextView tvHistoryCol1 = (TextView) v;
                            tvHistoryCol1.setText(strDateTime);
                            tvHistoryCol1.setBackgroundColor(getResources().getColor(R.color.White));
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvHistoryCol1.getLayoutParams();
                            // The weights 2.5, 1.5, 5, 1.5 and 2 give the entry text the widest
                            // column, twice the width of the date column.
                            params.weight = 2.5f;
                            tvHistoryCol1.setLayoutParams(params);
                            return true;
                        }
                        if (v.getId() == R.id.vtvlvmHistCol2) {
                            // Index 8 is read here, so the cursor must have at least nine columns.
                            // This is more than the eight names in the from-array.
                            String strOneWord = cursor.getString(8);
                            TextView tvHistoryCol2 = (TextView) v;
                            // The leading space separates the word from the date in the column to
                            // its left.
                            tvHistoryCol2.setText(" " + strOneWord);
                            tvHistoryCol2.setBackgroundColor(getResources().getColor(R.color.White));
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvHistoryCol2.getLayoutParams();
                            params.weight = 1.5f;
                            tvHistoryCol2.setLayoutParams(params);
                            return true;
                        }
                        if (v.getId() == R.id.vtvlvmHistCol3) {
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
                            String strTags = cursor.getString(3);
                            TextView tvHistoryCol4 = (TextView) v;
                            // For this screen the heart is based on the tags at index 3.
                            String strMoodRating = getHeartPerFavouriteInTags(strTags);
                            tvHistoryCol4.setText(strMoodRating);
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvHistoryCol4.getLayoutParams();
                            params.weight = 1.5f;
                            tvHistoryCol4.setLayoutParams(params);
                            tvHistoryCol4.setBackgroundColor(getResources().getColor(R.color.White));
                            // Visibility and weight are set explicitly on each bind, so every row
                            // uses the same column widths.
                            tvHistoryCol4.setVisibility(View.VISIBLE);
                            return true;
                        }
                        if (v.getId() == R.id.vtvlvmHistCol5) {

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
     * Shows every entry of one day. Its cursor has a different column order, so tags are read from
     * index 5 and the category from index 4.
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
                            // Column 1 ends up showing only the time.
                            tvHistoryCol1.setText(strTime);
                            tvHistoryCol1.setBackgroundColor(getResources().getColor(R.color.White));
                            return true;
                        }

                        if (v.getId() == R.id.vtvlvmHistCol2) {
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
                        // The heart is based on the value at cursor index 10.
                        if (v.getId() == R.id.vtvlvmHistCol5) {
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

}
