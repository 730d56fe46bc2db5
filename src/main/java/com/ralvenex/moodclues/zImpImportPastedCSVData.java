/*
 * Imports mood entries pasted as quoted CSV text: the text is split into fields, checked to hold
 * whole rows of 29 fields, staged row by row into the ImImportedFromCSVFile table, then copied
 * into the universal table with "  (IMPORTED DATA)" appended to each comment. A click on
 * obAdjustPastedText drives the whole path. clickedProcessAdjustedText splits the text and sets
 * the row-count fields, and only when the count is whole do clickedProcessArrayFieldsIntoRecords
 * and clickedInsertImportedDataIntoUniversal run. The split fields and the counts pass between
 * these steps through instance fields, so the calls must keep that order. Deleting and counting
 * earlier imports both find rows by that marker text, and all database work runs through
 * GlobalVariables.db on the calling thread.
 */
package com.ralvenex.moodclues;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class zImpImportPastedCSVData extends AppCompatActivity {
    private final static String strCLASS_TAG = "moodcluesImpImportPastedCSVData";

    /**
     * Every view field is filled by findViewsAndSetListeners, so that method must run before any
     * handler or count refresh touches them.
     */
    private Button obAdjustPastedText;
    private Button obInsertImportedDataIntoUniversal;
    private Button obDeletePreviouslyImportedData;
    private EditText oetPastedText;
    private EditText oetAnalysisOfAdjustedText;
    private TextView otvCSVFileDateModified;
    private TextView otvCSVFileName;
    private TextView otvImportFinishedMessage;
    private TextView otvImportErrorMessage;
    private TextView otvRecordCountProcessed;
    private TextView otvimpRecordCountPreviouslyImported;

    /**
     * Number of fields in one CSV row, header included; it matches the 29 columns of the staging
     * table created below, and all row offsets and the header copy are based on it.
     */
    private int iFieldCountPerCSVrow = 29;
    /**
     * All fields of all rows in one flat array, header row first, produced by
     * clickedProcessAdjustedText and read by clickedProcessArrayFieldsIntoRecords.
     */
    private String[] straFieldsInCSVFile;

    /**
     * Row count including the header; set only when the field count divides exactly by 29, so 3
     * means one header row and two data rows.
     */
    private int iNoOfCSVRecords = 0;
    /**
     * Whole and fractional parts of fields/29, written by clickedProcessAdjustedText and read by
     * clickedAdjustPastedText to accept or reject the paste.
     */
    private int iIntegerPart = 0;
    private float fDecimalPart = 0;

    /**
     * Pasted text after trimming and turning a single space between two quotes into a field
     * separator; it is the only input to the split.
     */
    private String strLineAdjusted = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zimp_import_pasted_csv_data);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.LimeGreen));
        setSupportActionBar(toolbar);
        // Views are looked up first because the count refresh on the next line writes into one of
        // them.
        findViewsAndSetListeners();
        getRecCountOfPreviouslyImportedRecords();
    }

    private void clickedAdjustPastedText() {
        Log.d("mood_clues_w", "#### IN " + "clickedAdjustPastedText" + " ####  ");

        otvImportFinishedMessage.setText(" ");
        // The error text is set up front and replaced with a blank only on the success path, so
        // any outcome other than an exact row count leaves it in place.
        otvImportErrorMessage.setText("Error in import file - import failed.");

        // The trim drops whitespace outside the first and last quote, so the quote removal in
        // clickedProcessArrayFieldsIntoRecords hits real quote characters. Only a single space
        // between a closing and an opening quote becomes a separator; a newline or other gap
        // between rows leaves two fields joined, and the field count no longer divides by 29.
        strLineAdjusted = oetPastedText.getText().toString().trim().replace("\" \"", "\",\"");
        clickedProcessAdjustedText();

        // The check is exact: 87 fields give 87/29 = 3.0 with part 0 and proceed, while 88 fields
        // give about 3.03 and are rejected. An exact multiple always divides to a whole float,
        // because the quotient is representable.
        if (fDecimalPart == 0) {
            iNoOfCSVRecords = iIntegerPart;
            // Staging must come first, because the insert step reads only the staging table.
            clickedProcessArrayFieldsIntoRecords();
            clickedInsertImportedDataIntoUniversal();
            Log.d("mood_clues_w", "#### IN " + "clickedAdjustPastedText" + " #### AFTER:  clickedInsertImportedDataIntoUniversal #### ");
            otvImportFinishedMessage.setText("Import finished.");
            otvImportFinishedMessage.setVisibility(View.VISIBLE);
            otvRecordCountProcessed.setVisibility(View.VISIBLE);
            otvImportErrorMessage.setText(" ");
            otvImportErrorMessage.setVisibility(View.GONE);

            Toast.makeText(this, "Import finished.", Toast.LENGTH_SHORT).show();
        }

        else
        {
            otvImportFinishedMessage.setText(" ");
            otvImportFinishedMessage.setEnabled(false);
            otvImportFinishedMessage.setVisibility(View.GONE);
            otvRecordCountProcessed.setVisibility(View.GONE);
            otvImportErrorMessage.setText("Error in import file - import failed.");
            otvImportErrorMessage.setVisibility(View.VISIBLE);

            Toast.makeText(this, "Error in number of records imported. Processing halted." , Toast.LENGTH_SHORT).show();
        }
    }

    private void clickedDeletePreviouslyImportedData() {
        Log.d("mood_clues_w", "#### IN " + "clickedDeletePreviouslyImportedData" + " ####  ");

        String strSQL = "";
        // SQLite LIKE ignores ASCII case by default, so any universal row whose value contains the
        // marker in any case is removed. The staging table is left as it is.
        strSQL = "delete from universal where tracked_item_value like '%(IMPORTED DATA)%'";
        GlobalVariables.db.execSQL(strSQL);
        // Refreshes the on-screen count so it reflects the delete.
        getRecCountOfPreviouslyImportedRecords();
    }


    private void clickedInsertImportedDataIntoUniversal() {
        Log.d("mood_clues_w", "#### IN " + "clickedInsertImportedDataIntoUniversal" + " ####  ");

        Cursor cursor;
        int iInsertId = 0;

        String strSQL = "";
        String strTemp = "";

        strSQL = "select count(1) as NewDayRecCount from universal where tracked_item_value = 'New day: Mon Sep 06, 2021'";
        cursor = GlobalVariables.db.rawQuery(strSQL,null);
        cursor.close();

        // Column positions used below: 0 is _id and 5 is Comment. Rows come back sorted by the
        // DateTimeFull text.
        strSQL = "SELECT \n" +
                "       [i].[_id], \n" +
                "       [i].[DateTimeFull], \n" +
                "       [i].[Category], \n" +
                "       [i].[PastFuture], \n" +
                "       [i].[Mood1To5], \n" +
                "       [i].[Comment], \n" +
                "       [i].[Favorites], \n" +
                "       [i].[DoneFinishedAt], \n" +
                "       [i].[my_pk], \n" +
                "       [i].[DateCreated], \n" +
                "       [i].[DateUpdated], \n" +
                "       [i].[NumReal01], \n" +
                "       [i].[DeviceBrand], \n" +
                "       [i].[DeviceModel]\n" +
                "FROM   [main].[ImImportedFromCSVFile] [i]\n" +
                "ORDER  BY [i].[DateTimeFull];";

        // The staging table is created only when a data row is staged, so after a header-only
        // paste this query can fail; the method then returns without inserting anything.
        try {
            cursor = GlobalVariables.db.rawQuery(strSQL,null);
        } catch (SQLiteException e) {
            return;
        }

        // When no staged row exists, nothing is inserted. The id used for each insert below is
        // read from the current cursor row, so rows go in by DateTimeFull order.
        if (!cursor.moveToFirst()) {
            cursor.close();
            return;
        }
        String strInsertIdBegin = cursor.getString(0);
        cursor.moveToLast();
        String strInsertIdEnd = cursor.getString(0);
        iInsertId = Integer.parseInt(strInsertIdBegin) - 1;

        // The cursor must be back on the first row, because the loop walks forward with moveToNext
        // a fixed number of times.
        cursor.moveToFirst();
        int iRecCount = cursor.getCount();
        Log.d("mood_clues_w", " iRecCount: " + iRecCount);

        // Each call inserts every staged row again, except "New day" rows that already exist; no
        // other earlier copy is looked for.
        for (int i=0;i < iRecCount;i++)
        {
            strTemp = cursor.getString(5);

            // The length guard keeps substring(0,9) in range. It also means "New day: X", which
            // has 10 characters, skips the duplicate check and takes the plain insert path.
            if (strTemp.length() > 10) {
                // The first 9 characters are compared without regard to case, so "new DAY: " also
                // counts.
                if (strTemp.substring(0,9).equalsIgnoreCase("New day: ")) {

                    // a "New day" row is only inserted if it is not already there
                    strSQL = "select count(1) as NewDayRecCount from universal where tracked_item_value = ?; ";
                    // The lookup matches the comment exactly as staged. The rows this method
                    // inserts carry the appended marker, so only a universal row holding the bare
                    // comment text stops the insert.
                    Cursor c2 = GlobalVariables.db.rawQuery(strSQL, new String[]{strTemp});
                    // count(1) always returns one row, so moveToFirst succeeds and column 0 holds
                    // the count as text.
                    c2.moveToFirst();
                    strTemp = c2.getString(0);
                    if (strTemp.equalsIgnoreCase("0")) {
                        // Copies a single staged row by its id, with the marker appended to the
                        // comment, "i" appended to my_pk and a fixed pseudo_table value. Staging
                        // columns not named here, such as the device fields, are not carried over.
                        strSQL = "insert into universal (\n" +
                                "            date_time_begin, \n" +
                                "            tracking_category,\n" +
                                "            text01,\n" +
                                "            number_int_01, \n" +
                                "            tracked_item_value, \n" +
                                "            tags, \n" +
                                "            date_time_end, \n" +
                                "            my_pk,\n" +
                                "            date_created, \n" +
                                "            date_updated,\n" +
                                "            number_real_01,\n" +
                                "            pseudo_table\n" +
                                "            )\n" +
                                "SELECT [i].[DateTimeFull]                               as date_time_begin, \n" +
                                "           [i].[Category]                               as tracking_category, \n" +
                                "           [i].[PastFuture]                             as text01, \n" +
                                "           [i].[Mood1To5]                               as number_int_01, \n" +
                                "           [i].[Comment] || '  (IMPORTED DATA)'         as tracked_item_value, \n" +
                                "           [i].[Favorites]                              as tags, \n" +
                                "           [i].[DoneFinishedAt]                         as date_time_end, \n" +
                                "           [i].[my_pk] || 'i'                           as my_pk, \n" +
                                "           [i].[DateCreated]                            as date_created, \n" +
                                "           [i].[DateUpdated]                            as date_updated, \n" +
                                "           [i].[NumReal01]                              as number_real_01, \n" +
                                "           'mbTblListsDetail'                           as [pseudo_table]\n" +
                                "    FROM   [main].[ImImportedFromCSVFile] [i]\n" +
                                "    where  [i].[_id] = " + cursor.getLong(0) + "; ";
                    }
                    else {
                        // An empty statement tells the shared step after the branches to skip the
                        // insert for this row.
                        strSQL = "";
                    }
                    c2.close();
                } else {
                    // Comments longer than 10 characters that are not "New day" rows are always
                    // inserted, using the same statement as above.
                    strSQL = "insert into universal (\n" +
                            "            date_time_begin, \n" +
                            "            tracking_category,\n" +
                            "            text01,\n" +
                            "            number_int_01, \n" +
                            "            tracked_item_value, \n" +
                            "            tags, \n" +
                            "            date_time_end, \n" +
                            "            my_pk,\n" +
                            "            date_created, \n" +
                            "            date_updated,\n" +
                            "            number_real_01,\n" +
                            "            pseudo_table\n" +
                            "            )\n" +
                            "SELECT [i].[DateTimeFull]                               as date_time_begin, \n" +
                            "           [i].[Category]                               as tracking_category, \n" +
                            "           [i].[PastFuture]                             as text01, \n" +
                            "           [i].[Mood1To5]                               as number_int_01, \n" +
                            "           [i].[Comment] || '  (IMPORTED DATA)'         as tracked_item_value, \n" +
                            "           [i].[Favorites]                              as tags, \n" +
                            "           [i].[DoneFinishedAt]                         as date_time_end, \n" +
                            "           [i].[my_pk] || 'i'                           as my_pk, \n" +
                            "           [i].[DateCreated]                            as date_created, \n" +
                            "           [i].[DateUpdated]                            as date_updated, \n" +
                            "           [i].[NumReal01]                              as number_real_01, \n" +
                            "           'mbTblListsDetail'                           as [pseudo_table]\n" +
                            "    FROM   [main].[ImImportedFromCSVFile] [i]\n" +
                            "    where  [i].[_id] = " + cursor.getLong(0) + "; ";
                }
            }

            else {
                // Comments of 10 characters or fewer, including empty ones, are inserted without
                // any check.
                strSQL = "insert into universal (\n" +
                        "            date_time_begin, \n" +
                        "            tracking_category,\n" +
                        "            text01,\n" +
                        "            number_int_01, \n" +
                        "            tracked_item_value, \n" +
                        "            tags, \n" +
                        "            date_time_end, \n" +
                        "            my_pk,\n" +
                        "            date_created, \n" +
                        "            date_updated,\n" +
                        "            number_real_01,\n" +
                        "            pseudo_table\n" +
                        "            )\n" +
                        "SELECT [i].[DateTimeFull]                               as date_time_begin, \n" +
                        "           [i].[Category]                               as tracking_category, \n" +
                        "           [i].[PastFuture]                             as text01, \n" +
                        "           [i].[Mood1To5]                               as number_int_01, \n" +
                        "           [i].[Comment] || '  (IMPORTED DATA)'         as tracked_item_value, \n" +
                        "           [i].[Favorites]                              as tags, \n" +
                        "           [i].[DoneFinishedAt]                         as date_time_end, \n" +
                        "           [i].[my_pk] || 'i'                           as my_pk, \n" +
                        "           [i].[DateCreated]                            as date_created, \n" +
                        "           [i].[DateUpdated]                            as date_updated, \n" +
                        "           [i].[NumReal01]                              as number_real_01, \n" +
                        "           'mbTblListsDetail'                           as [pseudo_table]\n" +
                        "    FROM   [main].[ImImportedFromCSVFile] [i]\n" +
                        "    where  [i].[_id] = " + cursor.getLong(0) + "; ";
            }

            // Only a non-empty statement runs; this is how a "New day" row that already exists is
            // skipped.
            if (strSQL.length() > 0) {
                GlobalVariables.db.execSQL(strSQL);
                try {
                    // Pauses 5 ms after each insert on the calling thread, so 200 rows add at
                    // least one second of waiting.
                    TimeUnit.MILLISECONDS.sleep(5);
                }
                catch (InterruptedException e)
                {
                    // Restores the interrupt flag so later code can still see the interrupt; the
                    // loop itself carries on.
                    Thread.currentThread().interrupt();
                }
            }
            cursor.moveToNext();
        }
        cursor.close();
    }

    private void clickedProcessAdjustedText() {
        Log.d("mood_clues_w", "#### IN " + "clickedProcessAdjustedText" + " ####  ");
        // Splitting on quote-comma-quote removes the quotes between fields but leaves the opening
        // quote on the first field and the closing quote on the last. It also means no field may
        // contain the text ",". As usual for String.split, trailing empty strings are dropped.
        straFieldsInCSVFile = strLineAdjusted.split("\",\"");
        int iFieldCount = straFieldsInCSVFile.length;
        long lFieldCount = Arrays.stream(straFieldsInCSVFile).count();
        Log.d("mood_clues_w", " iFieldCount: " + iFieldCount);
        Log.d("mood_clues_w", " lFieldCount: " + lFieldCount);

        // Rows are the field count over 29, header included. For example, 58 fields give 2.0: one
        // header row and one data row.
        float fRatioRowsIncHeader = (float) iFieldCount / iFieldCountPerCSVrow;
        Log.d("mood_clues_w", " fRatioRowsIncHeader: " + fRatioRowsIncHeader);
        // The text shows the ratio as a float with the header counted, so two data rows show as
        // "3.0".
        otvRecordCountProcessed.setText("Records processed: " + Float.toString(fRatioRowsIncHeader));

        iIntegerPart = (int) fRatioRowsIncHeader;
        fDecimalPart = fRatioRowsIncHeader - iIntegerPart;
    }

    private void clickedProcessArrayFieldsIntoRecords() {
        //for each iteration over iNoOfCSVRecords, have it work thru array straFieldsInCSVFile, which has each field.

        Log.d("mood_clues_w", "#### IN " + "clickedProcessArrayFieldsIntoRecords" + " ####  ");

        // Only the first and last fields still carry a quote after the split; for "a","b" the
        // elements are "a and b" before this step and a and b after it. Any other quote inside
        // those two fields is removed as well.
        straFieldsInCSVFile[0] = straFieldsInCSVFile[0].replace("\"", "");
        straFieldsInCSVFile[straFieldsInCSVFile.length - 1] = straFieldsInCSVFile[straFieldsInCSVFile.length - 1].replace("\"","");


        //field names, taken from the header row.
        String[] straFieldNames = new String[iFieldCountPerCSVrow];
        // The first 29 elements are the header row and supply the alias for each selected value. A
        // header "Table" is renamed to match the TableName staging column.
        for (int i=1;i <= iFieldCountPerCSVrow;i++) {
            straFieldNames[i-1] = straFieldsInCSVFile[i-1];
            if (straFieldNames[i-1].equalsIgnoreCase("Table"))
                straFieldNames[i-1]="TableName";
        }
        straFieldNames[0] = "_id";  //first column is the id.


        // These strings are loaded once per call and used below to prefix categories and comments.
        String strEmojiSuccessTrophyGold = getString(R.string.emoji_success_trophy_gold);
        String strEmojiBirthday = getString(R.string.emoji_birthday);
        String strEmojiBucketListBasket = getString(R.string.emoji_bucket_list_basket);
        String strEmojiBusyKeep = getString(R.string.emoji_busy_keep);
        String strEmojiConnectPeople = getString(R.string.emoji_connect_people);
        String strEmojiCounselorRescueHelmet = getString(R.string.emoji_counsellor_rescue_helmet);
        String strEmojiExerciseWaterpolo = getString(R.string.emoji_exercise_water_polo);
        String strEmojiForwardRocket = getString(R.string.emoji_forward_rocket);
        String strEmojiGratefulPurpleHeart = getString(R.string.emoji_grateful_purple_heart);
        String strEmojiHelpPeople = getString(R.string.emoji_help_people);
        String strEmojiHome = getString(R.string.emoji_home);
        String strEmojiJournal = getString(R.string.emoji_journal);
        String strEmojiKnowSelfie = getString(R.string.emoji_know_selfie);
        String strEmojiLaughWhatMakesMe = getString(R.string.emoji_laugh_what_makes_me);
        String strEmojiLiveLongReasons = getString(R.string.emoji_live_longer_reasons);
        String strEmojiMoodSunglasses = getString(R.string.emoji_mood_sunglasses);
        String strEmojiPlusPositiveMemories = getString(R.string.emoji_plus_positive_memories);
        String strEmojiBegin = getString(R.string.emoji_project_begin);
        String strEmojiComplete = getString(R.string.emoji_project_complete);
        String strEmojiSmileWhatMakesMe = getString(R.string.emoji_smile_what_makes_me);
        String strDaybreakerShort = getString(R.string.category_daybreakershort);
        String strEmojiMood1 = getString(R.string.emoji_mood1);
        String strEmojiMood2 = getString(R.string.emoji_mood2);
        String strEmojiMood3 = getString(R.string.emoji_mood3);
        String strEmojiMood4 = getString(R.string.emoji_mood4);
        String strEmojiMood5 = getString(R.string.emoji_mood5);

        //below, start with 2, because 1st line =headers.
        String strSQL = "";
        String strField = "";
        String strMoodRating = "";


        // Row 1 of the array is the header, so data starts at row 2 and ends at iNoOfCSVRecords,
        // which includes the header. Row i occupies indexes (i-1)*29 through (i-1)*29+28; for
        // example, row 2 uses 29 to 57. With only a header row this loop never runs, so the
        // staging table is only cleared here, if it exists, and is not created.
        if (iNoOfCSVRecords < 2) {
            Cursor cursorCheckIfTableExists = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'table' and name = 'ImImportedFromCSVFile';", null);
            if (cursorCheckIfTableExists.getCount() > 0) {
                GlobalVariables.db.execSQL("delete from ImImportedFromCSVFile;");
            }
            cursorCheckIfTableExists.close();
        }
        for (int i=2;i<=iNoOfCSVRecords;i++) {
            strSQL = " SELECT ";
            // The mood emoji is reset for each row, so a row with no rating from 1 to 5 gets no
            // prefix carried over from the row before it.
            strMoodRating = "";
            // Every field value is bound as a parameter, one per column, and the header names go
            // in only as quoted identifiers.
            String[] straBindArgs = new String[iFieldCountPerCSVrow];
            for (int j=0;j<iFieldCountPerCSVrow;j++) {
                strField = straFieldsInCSVFile[((i-1) * iFieldCountPerCSVrow) + j];
                switch (j) {
                    case 0:   //id field, not quoted.
                        strSQL = strSQL + "? as " + quoteIdentifier(straFieldNames[j]) + ", ";
                        straBindArgs[j] = strField;
                        break;
                    case 5:   //category - prefixed with its emoji.
                        // The match is exact and case-sensitive. "Home" becomes the home emoji
                        // followed by "Home", "NewDay" is replaced outright by the short
                        // daybreaker string, and any unlisted category is kept as is.
                        switch (strField) {
                            case "NewDay":
                                strField = strDaybreakerShort;
                                break;
                            case "Counselor":
                                strField = strEmojiCounselorRescueHelmet + strField;
                                break;
                            case "Bucket":
                                strField = strEmojiBucketListBasket + strField;
                                break;
                            case "Birthday":
                                strField = strEmojiBirthday + strField;
                                break;
                            case "Begin":
                                strField = strEmojiBegin + strField;
                                break;
                            case "Complete":
                                strField = strEmojiComplete + strField;
                                break;
                            case "Success":
                                strField = strEmojiSuccessTrophyGold + strField;
                                break;
                            case "Busy":
                                strField = strEmojiBusyKeep + strField;
                                break;
                            case "Help":
                                strField = strEmojiHelpPeople + strField;
                                break;
                            case "Home":
                                strField = strEmojiHome + strField;
                                break;
                            case "Know":
                                strField = strEmojiKnowSelfie + strField;
                                break;
                            case "Live":
                                strField = strEmojiLiveLongReasons + strField;
                                break;
                            case "Mood":
                                strField = strEmojiMoodSunglasses + strField;
                                break;
                            case "Laugh":
                                strField = strEmojiLaughWhatMakesMe + strField;
                                break;
                            case "Smile":
                                strField = strEmojiSmileWhatMakesMe + strField;
                                break;
                            case "Grateful":
                                strField = strEmojiGratefulPurpleHeart + strField;
                                break;
                            case "Journal":
                                strField = strEmojiJournal + strField;
                                break;
                            case "Positive":
                                strField = strEmojiPlusPositiveMemories + strField;
                                break;
                            case "Connect":
                                strField = strEmojiConnectPeople + strField;
                                break;
                            case "Exercise":
                                strField = strEmojiExerciseWaterpolo + strField;
                                break;
                            case "Forward":
                                strField = strEmojiForwardRocket + strField;
                                break;
                            default:
                                break;

                        }
                        strSQL = strSQL + "? as " + quoteIdentifier(straFieldNames[j]) + ", ";
                        straBindArgs[j] = strField;
                        break;
                    case 7:
                        // Only the emoji is remembered here, and the raw rating is bound. Field 8
                        // is handled after field 7 in the same row, which is what lets the comment
                        // pick up this emoji.
                        if (strField.equalsIgnoreCase("1")) {
                            strMoodRating = strEmojiMood1;
                        }
                        if (strField.equalsIgnoreCase("2")) {
                            strMoodRating = strEmojiMood2;
                        }
                        if (strField.equalsIgnoreCase("3")) {
                            strMoodRating = strEmojiMood3;
                        }
                        if (strField.equalsIgnoreCase("4")) {
                            strMoodRating = strEmojiMood4;
                        }
                        if (strField.equalsIgnoreCase("5")) {
                            strMoodRating = strEmojiMood5;
                        }
                        strSQL = strSQL + "? as " + quoteIdentifier(straFieldNames[j]) + ", ";
                        straBindArgs[j] = straFieldsInCSVFile[((i - 1) * iFieldCountPerCSVrow) + j];
                        break;
                    case 8:
                        // Doubled quotes from CSV escaping become single ones, and the comment is
                        // prefixed with the mood emoji. With rating 3, He said ""hi"" becomes the
                        // mood-3 emoji followed by He said "hi".
                        strField = strMoodRating + strField.replace("\"\"", "\"");
                        strSQL = strSQL + "? as " + quoteIdentifier(straFieldNames[j]) + ", ";
                        straBindArgs[j] = strField;
                        break;
                    case 28:
                        // The last field ends the select list with a semicolon instead of a comma,
                        // so the statement is well formed.
                        strSQL = strSQL + "? as " + quoteIdentifier(straFieldNames[j]) + ";";
                        straBindArgs[j] = straFieldsInCSVFile[((i - 1) * iFieldCountPerCSVrow) + j];
                        break;

                    default:
                        strSQL = strSQL + "? as " + quoteIdentifier(straFieldNames[j]) + ", ";
                        straBindArgs[j] = straFieldsInCSVFile[((i - 1) * iFieldCountPerCSVrow) + j];
                }
            }
            // Only the first data row clears or creates the staging table, so earlier staged rows
            // are dropped once and every row of this paste is added after that.
            if (i==2) {
                //check if table exists.
                String strSQLCheckIfTableExists = "select name from sqlite_master where type = 'table' and name = 'ImImportedFromCSVFile';";
                Cursor cursorCheckIfTableExists = GlobalVariables.db.rawQuery(strSQLCheckIfTableExists, null);
                int icursorCheckIfTableExists = cursorCheckIfTableExists.getCount();
                cursorCheckIfTableExists.close();
                if (icursorCheckIfTableExists>0) {
                    //below delete records
                    String strSQLClear = "delete from ImImportedFromCSVFile;";
                    GlobalVariables.db.execSQL(strSQLClear);
                    // INSERT without a column list fills columns by position, not by alias, so the
                    // CSV columns must be in the same order as the staging table's columns.
                    String strSQLInsertNewRecords = "INSERT INTO ImImportedFromCSVFile \n" + strSQL;
                    GlobalVariables.db.execSQL(strSQLInsertNewRecords, straBindArgs);
                } else {
                    //below create table
                    String strSQLCreateTable = "CREATE TABLE ImImportedFromCSVFile(\n" +
                            "  _id INTEGER PRIMARY KEY,\n" +
                            "  Day TEXT,\n" +
                            "  Date TEXT,\n" +
                            "  Time TEXT,\n" +
                            "  TimeAmPm TEXT,\n" +
                            "  Category TEXT,\n" +
                            "  PastFuture TEXT,\n" +
                            "  Mood1To5 TEXT,\n" +
                            "  Comment TEXT,\n" +
                            "  Favorites TEXT,\n" +
                            "  Fav1Daily TEXT,\n" +
                            "  Fav2Weekly TEXT,\n" +
                            "  Fav3Monthly TEXT,\n" +
                            "  Fav4Quarterly TEXT,\n" +
                            "  Fav5Yearly TEXT,\n" +
                            "  DoneFinishedAt TEXT,\n" +
                            "  my_pk TEXT,\n" +
                            "  DateCreated TEXT,\n" +
                            "  DateUpdated TEXT,\n" +
                            "  TableName TEXT,\n" +
                            "  TrItQuantity TEXT,\n" +
                            "  NumReal01 TEXT,\n" +
                            "  CommentLength TEXT,\n" +
                            "  Nf6 TEXT,\n" +
                            "  DeviceBrand TEXT,\n" +
                            "  DeviceModel TEXT,\n" +
                            "  ID INTEGER,\n" +
                            "  DateTimeFullAZ TEXT,\n" +
                            "  DateTimeFull TEXT\n" +
                            ");";
                    GlobalVariables.db.execSQL(strSQLCreateTable);
                    String strSQLInsertNewRecords = "INSERT INTO ImImportedFromCSVFile \n" + strSQL;
                    GlobalVariables.db.execSQL(strSQLInsertNewRecords, straBindArgs);
                    }
            } else {
                String strSQLInsertNewRecords = "INSERT INTO ImImportedFromCSVFile \n" + strSQL;
                GlobalVariables.db.execSQL(strSQLInsertNewRecords, straBindArgs);
            }
        }
        // The separate insert button is enabled only after staging has run, since it reads the
        // staging table.
        obInsertImportedDataIntoUniversal.setEnabled(true);
    }

    private static String quoteIdentifier(String strName) {
        // Wraps a name in double quotes and doubles any quote inside it, so a"b becomes "a""b".
        return "\"" + strName.replace("\"", "\"\"") + "\"";
    }

    public void clickedSomethingPlaceholder(View view) {
        // Character.toChars turns the code point, which is above 0xFFFF, into a surrogate pair,
        // and the string is built from that pair.
        Toast.makeText(this, "Placeholder with emoji!!! " + new String(Character.toChars(0x1F349)), Toast.LENGTH_SHORT).show();
    }

    private void findViewsAndSetListeners() {
        obAdjustPastedText = findViewById(R.id.vbimpAdjustPastedText);
        // Each of the three button handlers calls straight into one of the methods above; only the
        // first runs the full split, stage and insert path.
        obAdjustPastedText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clickedAdjustPastedText();
            }
        });

        obInsertImportedDataIntoUniversal = findViewById(R.id.vbimpInsertImportedDataIntoUniversal);
        obInsertImportedDataIntoUniversal.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clickedInsertImportedDataIntoUniversal();
            }
        });

        obDeletePreviouslyImportedData = findViewById(R.id.vbimpDeletePreviouslyImportedData);
        obDeletePreviouslyImportedData.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clickedDeletePreviouslyImportedData();
            }
        });

        oetPastedText = findViewById(R.id.vetimpPastedText);
        oetAnalysisOfAdjustedText = findViewById(R.id.vetimpAnalysisOfAdjustedText);
        otvImportFinishedMessage= findViewById(R.id.vtvimpImportFinishedMessage);
        otvImportErrorMessage= findViewById(R.id.vtvimpImportErrorMessage);
        otvRecordCountProcessed= findViewById(R.id.vtvimpRecordCountProcessed);
        otvimpRecordCountPreviouslyImported= findViewById(R.id.vtvimpRecordCountPreviouslyImported);
    }

    private void getRecCountOfPreviouslyImportedRecords() {
        Cursor cursor;
        String strSQL="";
        strSQL = "select count(1) as RecCountImportedPreviously from universal where tracked_item_value like '%(IMPORTED DATA)%';";
        // A count(1) query always returns exactly one row, so moveToFirst and getString(0) hold
        // even when nothing was imported, giving "0".
        cursor = GlobalVariables.db.rawQuery(strSQL,null);
        cursor.moveToFirst();
        String strRecCountImportedPreviously = cursor.getString(0);
        Log.d("mood_clues_w", " strRecCountImportedPreviously: " + strRecCountImportedPreviously);
        cursor.close();
        otvimpRecordCountPreviouslyImported.setText("Number of previously imported records: " + strRecCountImportedPreviously );
    }
}
