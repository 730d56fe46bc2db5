package com.ralvenex.moodclues;
import android.app.LoaderManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.ralvenex.moodclues.data.DJDBContentProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * One activity serves several list screens. strActivityToDisplay picks the screen, and it controls
 * what taps and the CSV export do.
 */
public class LvmMultipurposeListView extends AppCompatActivity
        implements LoaderManager.LoaderCallbacks<Cursor> {

    private CheckBox ocblvmMood1, ocblvmMood2, ocblvmMood3, ocblvmMood4, ocblvmMood5;
    TextView otvlvmH21SB;

    /**
     * Stays empty until a screen is chosen. An empty value matches none of the screen names below,
     * so export and tap handling fall to their defaults.
     */
    private String strActivityToDisplay = "";
    private String str034MoodMap034 = "mood_map_034";
    private String str035FavouritesView035 = "favourites_view_035";
    private String str037AnalyseWordsResult037 = "analyse_words_result_037";
    private String str038WordDrillDown038 = "word_drill_down_038";

    private void tappedShowDrillDownOneWord037(AdapterView<?> listView, int position, long id) {

        Cursor selectedItem = (Cursor) listView.getItemAtPosition(position);
        // Each column name must be in the list's cursor. getColumnIndexOrThrow throws
        // IllegalArgumentException otherwise.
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


        // Opens a new instance of this same activity. The bundle below switches it to the
        // single-word drill-down screen.
        Intent intent = new Intent(getBaseContext(), LvmMultipurposeListView.class);

        Bundle b = new Bundle();

        // This key and value choose the screen the new instance shows.
        b.putString("activity to display", str038WordDrillDown038);
        b.putString("OneWord", strOneWord);
        intent.putExtras(b); //Put the Bundle in Intent.
        startActivity(intent);

    }

    private void tappedTrackedItemEdit(AdapterView<?> listView, int position, long id) {

        Cursor selectedItem = (Cursor) listView.getItemAtPosition(position);
        String rowId = selectedItem.getString(selectedItem.getColumnIndexOrThrow("_id"));

        // Check whether it is going to be a NEW DAY record.
        String strTrackedItemValue = selectedItem.getString(selectedItem.getColumnIndexOrThrow
                ("tracked_item_value"));
        // "New day" rows are separator rows, so a tap on one only logs and opens no editor.
        if (strTrackedItemValue.contains("New day: ")) {
            Log.d("mood_clues_w", "strTrackedItemValue: this is a NEW DAY record.");
        } else {
            Intent intent = new Intent(getBaseContext(), EeEditAnItem.class);
            Bundle b = new Bundle();
            // "update" mode with the rowId opens the existing record for editing instead of
            // creating a new one.
            b.putString("mode", "update");
            b.putString("rowId", rowId);
            intent.putExtras(b); //Put the Bundle in Intent.
            startActivity(intent);
        }

    }

    public void tappedSomethingPlaceholder(View v) {
        // 0x1F349 lies above U+FFFF, so toChars returns a surrogate pair of two chars.
        Toast.makeText(this, "Placeholder with emoji!!! " + new String(Character.toChars
                (0x1F349)), Toast.LENGTH_SHORT).show();
    }

    /**
     * -1 means no row has been long-tapped yet.
     */
    private long lRowIDOfLongTappedRow = -1;

    private void tappedDeleteTrackedItem(AdapterView<?> listView, int position, long id) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Deleting a Record");
        builder.setMessage("Are you sure you want to permanently delete the record?");

        // Handle the YES button:
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The row id is read when YES is pressed, from whatever row is then at that
                // position in the list.
                Cursor selectedItem = (Cursor) listView.getItemAtPosition(position);
                String strRowID = selectedItem.getString(selectedItem.getColumnIndexOrThrow
                        ("_id"));

                Uri baseUri = DJDBContentProvider.CONTENT_URI;
                // Appending the id to CONTENT_URI targets one row, so the delete removes at most
                // that record.
                Uri uriOfSingleRecordForDelete = Uri.parse(baseUri + "/" + strRowID);
                getContentResolver().delete(uriOfSingleRecordForDelete, null, null);
                Toast.makeText(getApplicationContext(), "Deleted record number " + strRowID,
                        Toast.LENGTH_SHORT).show();

                dialog.dismiss();

                // Reloads so the deleted row drops out of the list.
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

    private void tappedExportToCSVButton() {

        // Names are matched ignoring case. At most one of the three export blocks runs, and any
        // other screen exports nothing.
        if (strActivityToDisplay.equalsIgnoreCase(str034MoodMap034)) {

            String strCSVRow;

            // **** DELETE EXISTING
            String strSQLCheckIfTableMmMoodMapForCSVExists;
            strSQLCheckIfTableMmMoodMapForCSVExists = "select name from sqlite_master where" +
                    " type = 'table' and name = 'MmMoodMapForCSV';";
            Cursor resultCursorCheckIfTableMmMoodMapForCSVExists = GlobalVariables.db.rawQuery
                    (strSQLCheckIfTableMmMoodMapForCSVExists, null);

            int iRecCountTableExists = resultCursorCheckIfTableMmMoodMapForCSVExists.getCount();
            Log.d("mood_clues_w", "iRecCountTableExists: " + iRecCountTableExists);
            // The deletes run only when sqlite_master lists the table. A delete from a missing
            // table would throw.
            if (iRecCountTableExists > 0) {
                // The delete is run twice for this table.
                GlobalVariables.db.execSQL("delete from MmMoodMapForCSV;");
                GlobalVariables.db.execSQL("delete from MmMoodMapForCSV;");
            }
            // **** END DELETE EXISTING


            // **** SIGNAL TO fDR THAT ITS reClick STATEMENT SHOULD BE RUN:
            GlobalVariables.gvbExportToCSV = true;
            refreshListViewWithGetLoader();
            // **** END SIGNAL TO fDR THAT ITS reClick STATEMENT SHOULD BE RUN:

            // **** LOOP WHILE WAITING FOR fDR TO FINISH WRITING mm.MoodMapForCSV
            int iLoopCount = 0;
            Log.d("mood_clues_w", "iLoopCount: " + iLoopCount);
            // Loops every 10 ms until gvbExportToCSV is cleared elsewhere after the refresh has
            // filled MmMoodMapForCSV. The table is read only after that, so the CSV holds the
            // fresh rows. iLoopCount times 10 ms gives the rough wait; 150 loops is about 1.5
            // seconds.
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
            // Ten header columns. Each row below must append its fields in this same order and
            // count.
            sbData.append("\"RowNo\",\"Day\",\"Date\",\"Time\",\"TimeAmPm\",\"Category\",\"PastFuture\",\"Mood1To5\",\"Comment\",\"DateTimeFull\"");
            int iRowNo;
            // The cursor was moved to the first row above, and each pass ends with moveToNext.
            // With no rows the loop never runs, and the file holds only the header line.
            for (iRowNo = 1; iRowNo <= iMmCSVRecCount; iRowNo++) {

                // In case of error, note that the indexes are zero based.
                resultCursorReadDataForCSV.getString(0);
                strDateTimeRaw = resultCursorReadDataForCSV.getString(1);

                // Drops the first two characters of column 2, so "ABxyz" becomes "xyz". A value
                // shorter than two characters throws.
                strCalenderPeriod = resultCursorReadDataForCSV.getString(2).substring(2);

                strMood1To5 = resultCursorReadDataForCSV.getString(10);
                // Null or blank values become "" first, so the contains check below always has a
                // string to test.
                if (isNullOrBlank(strMood1To5)) {
                    strMood1To5 = "";
                }
                // Any value containing a 0 is exported as empty, so both "0" and "10" become "".
                if (strMood1To5.contains("0")) {
                    strMood1To5 = "";
                }

                strDateTimeAmPm = resultCursorReadDataForCSV.getString(9);

                strCSVRow = "\"" + iRowNo + "\",";
                strCSVRow = strCSVRow + "\"" + resultCursorReadDataForCSV.getString(5) + "\",";
                // Assumes the "yyyy-MM-dd HH:mm..." layout. Characters 0 to 9 are the date, and 11
                // to 15 are hour and minute, skipping the separator at index 10. A value shorter
                // than 16 characters throws.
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
                // For "Mood" categories, two more leading characters are cut from the comment.
                // This runs after the quotes are doubled.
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
                // MODE_PRIVATE replaces any earlier export file. A write failure is only printed,
                // and the share below still goes ahead with whatever file is there.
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

            // The authority must match a FileProvider declared for the app. getUriForFile throws
            // IllegalArgumentException if the authority is unknown or the file lies outside the
            // provider's paths.
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(),
                    "com.ralvenex.moodclues.fileprovider", createdCSVDataFile);


            // **** SEND THE CSV EMAIL:
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/csv");
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "MoodClues: Mood Map Data.CSV");
            // The receiving app opens the content URI, so it needs the read grant. The file itself
            // stays private.
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            emailIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            emailIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            // The chooser lets the user pick the sending app. If no app handles text/csv, only the
            // chooser's empty state shows.
            startActivity(Intent.createChooser(emailIntent, "Send mail"));
            // **** END SEND THE CSV EMAIL:

            resultCursorCheckIfTableMmMoodMapForCSVExists.close();
        }

        if (strActivityToDisplay.equalsIgnoreCase(str035FavouritesView035)) {

            String strCSVRow;

            // **** DELETE EXISTING
            String strSQLCheckIfTableFvFavouritesViewForCSVExists;
            strSQLCheckIfTableFvFavouritesViewForCSVExists = "select name from sqlite_master where" +
                    " type = 'table' and name = 'FvFavouritesViewForCSV';";
            Cursor resultCursorCheckIfTableFvFavouritesViewForCSVExists = GlobalVariables.db
                    .rawQuery(strSQLCheckIfTableFvFavouritesViewForCSVExists, null);

            int iRecCountTableExists = resultCursorCheckIfTableFvFavouritesViewForCSVExists.getCount();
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
            // Same wait as the mood map export: the loop ends only when gvbExportToCSV is cleared
            // elsewhere after FvFavouritesViewForCSV is written.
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
            // Fourteen header columns, written in the same order as the fields appended per row
            // below.
            sbData.append("\"RowNo\",\"Day\",\"Date\",\"Time\",\"TimeAmPm\",\"Category\",\"Daily\",\"Weekly\",\"Monthly\",\"Quarterly\",\"Yearly\",\"Comment\",\"DateTimeFull\",\"Mood1To5\"");
            int iRowNo;
            for (iRowNo = 1; iRowNo <= iLvCSVRecCount; iRowNo++) {

                // In case of error, note that the indexes are zero based.
                resultCursorReadDataForCSV.getString(0);
                strMood1To5 = resultCursorReadDataForCSV.getString(25);
                // Only an exact "0" is blanked here, unlike the mood map export, which blanks any
                // value containing a 0.
                if (strMood1To5.equalsIgnoreCase("0")) {
                    strMood1To5 = "";
                }
                strDateTimeBegin = resultCursorReadDataForCSV.getString(2);
                Log.d("mood_clues_w", "strDateTimeBegin:" + strDateTimeBegin);

                String strCategoryStarWithType = resultCursorReadDataForCSV.getString(3);
                if (strCategoryStarWithType.contains("Success") || strCategoryStarWithType
                        .contains
                                ("Positive")) {
                    // Strip off just the first character, assuming that it is the <S>uccess/<Positive>/<Neutral>/<Negative>.
                    strCalenderPeriod = strCategoryStarWithType.substring(1);
                } else {
                    // Strip off first two characters, and assume that the first is the
                    // <S>uccess/<Positive>/<Neutral>/<Negative> and the second one the
                    // <N>ormal or the <T>asks category of event.
                    strCalenderPeriod = strCategoryStarWithType.substring(2);
                }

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

                strDateTimeFull = resultCursorReadDataForCSV.getString(24);

                strCSVRow = "\"" + iRowNo + "\",";
                strCSVRow = strCSVRow + "\"" + resultCursorReadDataForCSV.getString(5) + "\",";
                strCSVRow = strCSVRow + "\"" + strDateTimeBegin.substring(0, 10) + "\",";
                // A value of 10 characters or fewer is date only and gets an empty Time field.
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

        if (strActivityToDisplay.equalsIgnoreCase(str037AnalyseWordsResult037)) {

            // The counter and progress bar are shown before the background thread starts, so they
            // are visible from the first update.
            otvlvmH21SB.setVisibility(View.VISIBLE);
            progressBarShow();

            new Thread(new Runnable() {
                @Override
                public void run() {

                    // The export runs off the UI thread.
                    exportCSV037AnalyseWordsResult_UpdateUI();

                }
            }).start();

        }

    }

    private void tappedMarkTrackedItemAsDone(AdapterView<?> listView, int position, long id) {

        Calendar cal = Calendar.getInstance();
        // Produces a 23-character timestamp with milliseconds, the same layout that the CSV export
        // slices by position.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        String currentDateTimeString = sdf.format(cal.getTimeInMillis());

        String strSQLDateTimeUpdatePart;
        // lRowIDOfLongTappedRow is used, not the position and id arguments. While it holds its
        // initial -1, both updates match no row unless a row has _id -1.
        strSQLDateTimeUpdatePart = "update Universal set date_time_end = '" +
                currentDateTimeString + "' where _id = " + lRowIDOfLongTappedRow + ";";
        GlobalVariables.db.execSQL(strSQLDateTimeUpdatePart);

        // date_updated gets the same timestamp as date_time_end, so both fields agree to the
        // millisecond.
        strSQLDateTimeUpdatePart = "update Universal set date_updated = '" +
                currentDateTimeString + "' where _id = " + lRowIDOfLongTappedRow + ";";
        GlobalVariables.db.execSQL(strSQLDateTimeUpdatePart);
        Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();

        Log.d("mood_clues_w", "tappedMarkTrackedItemAsDonestrSQL: " + strSQLDateTimeUpdatePart);

        refreshListViewWithGetLoader();
    }

    private void tappedGoADayBack() {
        // Expects gvCcstrDateFilterFrom as yyyy-MM-dd, and other text throws
        // DateTimeParseException. minusDays rolls back across month and year ends and leap days.
        GlobalVariables.gvCcstrDateFilterFrom =
                LocalDate.parse(GlobalVariables.gvCcstrDateFilterFrom,
                        DateTimeFormatter.ISO_LOCAL_DATE).minusDays(1).format(DateTimeFormatter.ISO_LOCAL_DATE);
        // Setting From and To to the same date limits the list to a single day.
        GlobalVariables.gvCcstrDateFilterTo = GlobalVariables.gvCcstrDateFilterFrom;
        refreshListViewWithGetLoader();
        // Headings are rebuilt after the refresh so they name the newly selected day.
        buildHeadings039SingleDayAllEntries039();
    }

    private void tappedGoADayForward() {
        Log.d("mood_clues_w", "gvCcstrDateFilterFrom: " + GlobalVariables.gvCcstrDateFilterFrom);
        // plusDays also rolls forward across month and year ends. The result becomes both ends of
        // the single-day filter.
        String resultString = LocalDate.parse(GlobalVariables.gvCcstrDateFilterFrom,
                DateTimeFormatter.ISO_LOCAL_DATE).plusDays(1).format(DateTimeFormatter
                .ISO_LOCAL_DATE);
        Log.d("mood_clues_w", "resultString: " + resultString);

        GlobalVariables.gvCcstrDateFilterFrom = resultString;
        GlobalVariables.gvCcstrDateFilterTo = GlobalVariables.gvCcstrDateFilterFrom;
        refreshListViewWithGetLoader();
        buildHeadings039SingleDayAllEntries039();
    }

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
     * The new checked state is stored before the refresh, so the reload uses it.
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
     * Toggles the box in code and then reuses the checkbox handler, so tapping the face and
     * tapping the box have the same effect.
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

    private void updateRecordCountOnExUI(final int iRecCount) {
        // Called from the export thread. Views may only be changed on the UI thread, so the text
        // update is posted there.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                otvlvmH21SB.setText("Records processed: " + iRecCount);
            }
        });
    }

}
