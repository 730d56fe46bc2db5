/*
 * Exposes the app's SQLite database through a ContentProvider. A UriMatcher turns path names under
 * one authority into integer codes, and query() hands each code to a private method that either
 * runs SQLiteQueryBuilder over the Universal table or assembles SQL text for rawQuery. Several
 * codes write before they read: the analysis paths empty and refill work tables, and the history
 * path, plus the mood map, favourites and export paths when an export flag is set, rebuild
 * snapshot tables. Shared state sits in GlobalVariables: the open database, the last insert ids,
 * and the filters and sort order many query methods read instead of their arguments.
 */
package com.ralvenex.moodclues.data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.ralvenex.moodclues.GlobalVariables;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Keeps no per-request state apart from the open helper. onCreate publishes the database handle in
 * GlobalVariables.db, and query() refreshes it at the start of every call. Every private query
 * method receives that handle as a parameter. Methods that rebuild work tables write through the
 * same handle inside the query call, so each rebuild and the read that follows it run back to back
 * on one connection.
 */
public class DJDBContentProvider extends ContentProvider {

    /**
     * Used as the Log.v tag and as the prefix of the two lines printed on the first query.
     */
    private static final String CLASS_TAG = "DJDBContProv";

    // Uri and UriMatcher constants
    private static final String AUTHORITY = "com.ralvenex.moodclues.data.trackercontentprovider";
    /**
     * Base collection URI; its last segment 'wwigt' is the root under which every path in the
     * static block is registered. insert() builds the URI it returns by appending a slash and the
     * new row id, so a row given id 42 comes back as .../wwigt/42, which then matches the
     * single-row pattern.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/wwigt");
    /**
     * NO_MATCH as the root code makes match() return -1 for any URI not registered below. Since -1
     * equals none of the constants, each switch sends it to its default branch, which throws
     * IllegalArgumentException naming the URI.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * Match codes returned by uriMatcher.match(). The values only need to be distinct, and the
     * number at the end of each name is simply its value. Some registered path texts differ from
     * the constant names: code 5 is registered as 'Uni_view_appstartup' and code 18 as
     * 'Analyse_By_Category'. Callers must therefore build URIs from the registered path text, not
     * from the constant name.
     */
    private static final int ALL_Universal_RECORDS_1 = 1;
    private static final int SINGLE_Universal_RECORD_BY_ROWID_2 = 2;
    private static final int Uni_view_tracking_latesttrackeditemvaluepercategory_Q3 = 3;
    private static final int Uni_view_tracking_Activity_grpbycategory_Q4 = 4;
    private static final int Uni_view_appstartup_5 = 5;
    private static final int SQLITE_MASTER_TABLE_CONTENTS_7 = 7;
    private static final int Uni_GroupBy_pseudo_table_Q8 = 8;
    private static final int Uni_lookups_CountOfRecords_Q9 = 9;
    private static final int Uni_appstartup_RecordCount_Q10 = 10;
    private static final int Uni_lookups_activity_category_Q12 = 12;
    private static final int Uni_lookups_activity_categories_for_spinner_Q14 = 14;
    private static final int Uni_view_tracking_main_menu_17 = 17;
    private static final int Uni_Analyse_By_Category_18 = 18;
    /**
     * Only insert() acts on this code. query() has no case for it and delete() lists none, so both
     * throw through their default branch; AnalysisLog rows can be added here but not read or
     * removed. The analysis queries instead read the AnalysisLog row with the largest _id directly
     * in their SQL.
     */
    private static final int ALL_AnalysisLog_RECORDS_19 = 19;
    private static final int Fill_in_seq_rev_chron_Q20 = 20;
    private static final int Uni_Analyse_By_Item_21 = 21;
    private static final int Uni_Tracker_Analysis_Of_A_Tracked_Item_Category_List_Of_Items_22 = 22;
    private static final int Analyse_By_ESWM_Ratings_23 = 23;
    private static final int Analyse_By_EWM_Ratings_24 = 24;
    private static final int Where_main_menu_25 = 25;
    private static final int ihistory_226 = 226;
    private static final int MoodClues_main_menu_total_cost_calculated_27 = 27;
    private static final int Number_of_user_entered_records_28 = 28;
    private static final int Sample_Data_Records_29 = 29;
    private static final int Delete_Sample_Data_Records_30 = 30;
    private static final int ifav_groups_to_be_allocated_031 = 31;
    private static final int iquery032_vwListsDetail_ForFavPick1Here_32 = 32;
    private static final int ikeep_going_033 = 33;
    private static final int imood_map_034 = 34;
    private static final int ifavourites_view_035 = 35;
    private static final int izexport_all_data_036 = 36;
    private static final int ianalyse_words_result_037 = 37;
    private static final int iword_drill_down_038 = 38;
    private static final int isingle_day_all_entries_039 = 39;
    private static final int igeneric_040 = 40;
    private static final int ilaugh_smile_uptick_list_041 = 41;

    static {
        // 'wwigt' alone addresses the whole Universal table. UriMatcher's '#' wildcard matches
        // only a segment made of digits, so 'wwigt/27' reaches code 2, while the named segments
        // below, which all contain letters, reach their own codes.
        uriMatcher.addURI(AUTHORITY, "wwigt", ALL_Universal_RECORDS_1);
        // URI to return a single record identified by _id
        uriMatcher.addURI(AUTHORITY, "wwigt/#", SINGLE_Universal_RECORD_BY_ROWID_2);
        uriMatcher.addURI(AUTHORITY, "wwigt/Uni_view_tracking_latesttrackeditemvaluepercategory_Q3",
                Uni_view_tracking_latesttrackeditemvaluepercategory_Q3);
        uriMatcher.addURI(AUTHORITY, "wwigt/Uni_view_tracking_Activity_grpbycategory_Q4",
                Uni_view_tracking_Activity_grpbycategory_Q4);
        uriMatcher.addURI(AUTHORITY, "wwigt/Uni_view_appstartup", Uni_view_appstartup_5);
        uriMatcher.addURI(AUTHORITY, "wwigt/SQLITE_MASTER_TABLE_CONTENTS_7", SQLITE_MASTER_TABLE_CONTENTS_7);
        uriMatcher.addURI(AUTHORITY, "wwigt/Uni_GroupBy_pseudo_table_Q8", Uni_GroupBy_pseudo_table_Q8);
        uriMatcher.addURI(AUTHORITY, "wwigt/Uni_lookups_CountOfRecords_Q9", Uni_lookups_CountOfRecords_Q9);
        uriMatcher.addURI(AUTHORITY, "wwigt/Uni_appstartup_RecordCount_Q10", Uni_appstartup_RecordCount_Q10);
        uriMatcher.addURI(AUTHORITY, "wwigt/Uni_lookups_activity_category_Q12", Uni_lookups_activity_category_Q12);
        uriMatcher.addURI(AUTHORITY, "wwigt/Uni_lookups_activity_categories_for_spinner_Q14",
                Uni_lookups_activity_categories_for_spinner_Q14);
        uriMatcher.addURI(AUTHORITY, "wwigt/Uni_view_tracking_main_menu", Uni_view_tracking_main_menu_17);
        uriMatcher.addURI(AUTHORITY, "wwigt/Analyse_By_Category", Uni_Analyse_By_Category_18);
        uriMatcher.addURI(AUTHORITY, "wwigt/ALL_AnalysisLog_RECORDS_19", ALL_AnalysisLog_RECORDS_19);
        uriMatcher.addURI(AUTHORITY, "wwigt/Fill_in_seq_rev_chron_Q20", Fill_in_seq_rev_chron_Q20);
        uriMatcher.addURI(AUTHORITY, "wwigt/Analyse_By_Item_21", Uni_Analyse_By_Item_21);
        uriMatcher.addURI(AUTHORITY, "wwigt/Uni_Tracker_Analysis_Of_A_Tracked_Item_Category_List_Of_Items_22",
                Uni_Tracker_Analysis_Of_A_Tracked_Item_Category_List_Of_Items_22);
        uriMatcher.addURI(AUTHORITY, "wwigt/Analyse_By_ESWM_Ratings_23", Analyse_By_ESWM_Ratings_23);
        uriMatcher.addURI(AUTHORITY, "wwigt/Analyse_By_EWM_Ratings_24", Analyse_By_EWM_Ratings_24);
        uriMatcher.addURI(AUTHORITY, "wwigt/Where_main_menu_25", Where_main_menu_25);
        uriMatcher.addURI(AUTHORITY, "wwigt/MoodClues_history_226", ihistory_226);
        uriMatcher.addURI(AUTHORITY, "wwigt/MoodClues_main_menu_total_cost_calculated_27",
                MoodClues_main_menu_total_cost_calculated_27);
        uriMatcher.addURI(AUTHORITY, "wwigt/Number_of_user_entered_records_28", Number_of_user_entered_records_28);
        uriMatcher.addURI(AUTHORITY, "wwigt/Sample_Data_Records_29", Sample_Data_Records_29);
        uriMatcher.addURI(AUTHORITY, "wwigt/Delete_Sample_Data_Records_30", Delete_Sample_Data_Records_30);
        uriMatcher.addURI(AUTHORITY, "wwigt/ifav_groups_to_be_allocated_031", ifav_groups_to_be_allocated_031);
        uriMatcher.addURI(AUTHORITY, "wwigt/iquery032_vwListsDetail_ForFavPick1Here_32", iquery032_vwListsDetail_ForFavPick1Here_32);
        uriMatcher.addURI(AUTHORITY, "wwigt/ikeep_going_033", ikeep_going_033);
        uriMatcher.addURI(AUTHORITY, "wwigt/imood_map_034", imood_map_034);
        uriMatcher.addURI(AUTHORITY, "wwigt/ifavourites_view_035", ifavourites_view_035);
        uriMatcher.addURI(AUTHORITY, "wwigt/izexport_all_data_036", izexport_all_data_036);
        uriMatcher.addURI(AUTHORITY, "wwigt/ianalyse_words_result_037", ianalyse_words_result_037);
        uriMatcher.addURI(AUTHORITY, "wwigt/iword_drill_down_038", iword_drill_down_038);
        uriMatcher.addURI(AUTHORITY, "wwigt/isingle_day_all_entries_039", isingle_day_all_entries_039);
        uriMatcher.addURI(AUTHORITY, "wwigt/igeneric_040", igeneric_040);
        uriMatcher.addURI(AUTHORITY, "wwigt/ilaugh_smile_uptick_list_041", ilaugh_smile_uptick_list_041);
    }

    /**
     * Static, so it counts query() calls across every instance in the process, not per provider.
     * It only gates the two println lines, which run when the counter is exactly 1, that is on the
     * first query after the class is loaded. After Integer.MAX_VALUE calls the increment wraps to
     * negative, and 1 is reached again only after a full cycle.
     */
    static int iTimesInQuery;
    /**
     * Assigned once in onCreate and used by query() and update() to obtain a writable database; it
     * is null until onCreate has run.
     */
    private DJDBOpenHelper odbohDJDBOpenHelper;

    /**
     * Opens the writable database as soon as the provider is created and publishes the handle in
     * GlobalVariables.db, so code outside the provider can use it before any query has run.
     */
    @Override
    public boolean onCreate() {
        odbohDJDBOpenHelper = new DJDBOpenHelper(getContext());
        // insert() and delete() use GlobalVariables.db directly rather than the helper, so they
        // depend on this assignment or on an earlier query having set the field.
        GlobalVariables.db = odbohDJDBOpenHelper.getWritableDatabase();
        return false;
    }

    /**
     * Returns a MIME type for the matched code. The single-row code gives the
     * 'vnd.android.cursor.item' type; every other registered code gives the same
     * 'vnd.android.cursor.dir' type, either inline or, for codes 33 to 41, through the return
     * after the switch. Only an unregistered URI throws.
     */
    @Override
    public String getType(Uri uri) {
        switch (uriMatcher.match(uri)) {
            // A directory list of row
            case ALL_Universal_RECORDS_1:
                return "vnd.android.cursor.dir/vnd.com.ralvenex.moodclues.data.trackercontentprovider.trackeditems";
            // A single row as specified by _id
            case SINGLE_Universal_RECORD_BY_ROWID_2:
                return "vnd.android.cursor.item/vnd.com.ralvenex.moodclues.data.trackercontentprovider.trackeditems";
            case Uni_view_tracking_latesttrackeditemvaluepercategory_Q3:
            case Uni_view_tracking_Activity_grpbycategory_Q4:
            case Uni_view_appstartup_5:
                // A directory list of row
                return "vnd.android.cursor.dir/vnd.com.ralvenex.moodclues.data.trackercontentprovider.trackeditems";
            case Uni_lookups_activity_category_Q12:
            case Uni_lookups_activity_categories_for_spinner_Q14:
                return "vnd.android.cursor.dir/vnd.com.ralvenex.moodclues.data.trackercontentprovider.trackeditems";
            case SQLITE_MASTER_TABLE_CONTENTS_7:
            case Uni_GroupBy_pseudo_table_Q8:
            case Uni_lookups_CountOfRecords_Q9:
            case Uni_appstartup_RecordCount_Q10:
                // A directory list of Uni view rows
                return "vnd.android.cursor.dir/vnd.com.ralvenex.moodclues.data.trackercontentprovider.trackeditems";
            case Uni_view_tracking_main_menu_17:
            case Uni_Analyse_By_Category_18:
            case ALL_AnalysisLog_RECORDS_19:
            case Fill_in_seq_rev_chron_Q20:
                // A directory list of row
                return "vnd.android.cursor.dir/vnd.com.ralvenex.moodclues.data.trackercontentprovider.trackeditems";
            case Uni_Analyse_By_Item_21:
            case Uni_Tracker_Analysis_Of_A_Tracked_Item_Category_List_Of_Items_22:
            case Analyse_By_ESWM_Ratings_23:
            case Analyse_By_EWM_Ratings_24:
            case Where_main_menu_25:
            case ihistory_226:
            case MoodClues_main_menu_total_cost_calculated_27:
            case Number_of_user_entered_records_28:
            case Sample_Data_Records_29:
            case Delete_Sample_Data_Records_30:
            case ifav_groups_to_be_allocated_031:
            case iquery032_vwListsDetail_ForFavPick1Here_32:
                return "vnd.android.cursor.dir/vnd.com.ralvenex.moodclues.data.trackercontentprovider.trackeditems";
            // These codes leave the switch through break and receive the directory type returned
            // after it, the same string the other list codes return inline.
            case ikeep_going_033:
                break;
            case imood_map_034:
                break;
            case ifavourites_view_035:
                break;
            case izexport_all_data_036:
                break;
            case ianalyse_words_result_037:
                break;
            case iword_drill_down_038:
                break;
            case isingle_day_all_entries_039:
                break;
            case igeneric_040:
                break;
            case ilaugh_smile_uptick_list_041:
                break;
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
        return "vnd.android.cursor.dir/vnd.com.ralvenex.moodclues.data.trackercontentprovider.trackeditems";
    }

    /**
     * Inserts one row into Universal (code 1) or AnalysisLog (code 19); every other code throws.
     * SQLiteDatabase.insert returns -1 when the row cannot be written. That -1 is stored in
     * GlobalVariables and returned as the last path segment, for example .../wwigt/-1, so callers
     * must check the id rather than expect an exception.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // _id of the inserted record
        long lIdOfInsertedListRecord;

        switch (uriMatcher.match(uri)) {
            case ALL_Universal_RECORDS_1:
                // Reset to 0 before the insert and set from its result after, so once this returns
                // the global holds this call's outcome: the new row id, or -1 if the insert
                // failed.
                GlobalVariables.gvlIdOfInsertedUniversalRecord = 0;
                lIdOfInsertedListRecord = GlobalVariables.db.insert("Universal", null, values);
                GlobalVariables.gvlIdOfInsertedUniversalRecord = lIdOfInsertedListRecord;
                // Observers registered on the URI passed in are notified; the row URI built below
                // is not used for the notification.
                getContext().getContentResolver().notifyChange(uri, null);
                return Uri.parse(CONTENT_URI + "/" + lIdOfInsertedListRecord);
            // Insert an AnalysisLog row before requesting codes 18, 21, 22, 23 or 24. Those
            // queries take the day count, the date range or the category they report on from the
            // AnalysisLog row with the highest _id. The returned URI is built under the Universal
            // base path even though the row lives in AnalysisLog, so it must not be passed back to
            // the single-row code.
            case ALL_AnalysisLog_RECORDS_19:
                GlobalVariables.gvlIdOfInsertedAnalysisLogRecord = 0;
                lIdOfInsertedListRecord = GlobalVariables.db.insert("AnalysisLog", null, values);
                GlobalVariables.gvlIdOfInsertedAnalysisLogRecord = lIdOfInsertedListRecord;
                getContext().getContentResolver().notifyChange(uri, null);
                // _id of the inserted record in table AnalysisLog is returned
                return Uri.parse(CONTENT_URI + "/" + lIdOfInsertedListRecord);
            // Listing these codes beside default changes nothing: every one of them, and any code
            // not listed, throws.
            case SINGLE_Universal_RECORD_BY_ROWID_2:
            case Uni_view_tracking_latesttrackeditemvaluepercategory_Q3:
            case Uni_view_tracking_Activity_grpbycategory_Q4:
            case Uni_view_appstartup_5:
            case SQLITE_MASTER_TABLE_CONTENTS_7:
            case Uni_GroupBy_pseudo_table_Q8:
            case Uni_lookups_CountOfRecords_Q9:
            case Uni_appstartup_RecordCount_Q10:
            case Uni_lookups_activity_category_Q12:
            case Uni_lookups_activity_categories_for_spinner_Q14:
            case Uni_view_tracking_main_menu_17:
            case Uni_Analyse_By_Category_18:
            case Fill_in_seq_rev_chron_Q20:
            case Uni_Analyse_By_Item_21:
            case Uni_Tracker_Analysis_Of_A_Tracked_Item_Category_List_Of_Items_22:
            case Analyse_By_ESWM_Ratings_23:
            case Analyse_By_EWM_Ratings_24:
            case Where_main_menu_25:
            case ihistory_226:
            case MoodClues_main_menu_total_cost_calculated_27:
            case Number_of_user_entered_records_28:
            case Sample_Data_Records_29:
            case Delete_Sample_Data_Records_30:
            case ifav_groups_to_be_allocated_031:
            case iquery032_vwListsDetail_ForFavPick1Here_32:
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
    }

    /**
     * Deletes from Universal only. Code 2 narrows the caller's selection to the row id taken from
     * the path and falls through into the code 1 branch, which performs the delete; every other
     * code throws. The returned count comes straight from SQLiteDatabase.delete.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int iNoOfRowsDeleted;
        switch (uriMatcher.match(uri)) {
            case SINGLE_Universal_RECORD_BY_ROWID_2:
                // Single record as specified by the _id in the uri e.g. wwigt/27
                String strRowIdToBeDeleted = uri.getPathSegments().get(1);
                // getPathSegments() for .../wwigt/27 is ['wwigt', '27'], so index 1 is the id, and
                // the '#' pattern guarantees it is all digits. With selection 'tags=?' the result
                // is '_id=27 AND (tags=?)'; with a null or empty selection it is just '_id=27'.
                // The parentheses keep an OR inside the caller's selection from escaping the id
                // test.
                selection = "_id=" + strRowIdToBeDeleted
                        + (!TextUtils.isEmpty(selection) ? " AND " + "(" + selection + ")" : "");
                /* !!!! falls through !!!! */
            case ALL_Universal_RECORDS_1:
                // if selection is null, all rows are deleted
                iNoOfRowsDeleted = GlobalVariables.db.delete("Universal", selection, selectionArgs);
                // Notification is sent even when zero rows were deleted.
                getContext().getContentResolver().notifyChange(uri, null);
                return iNoOfRowsDeleted;
            // Codes not listed here, such as 18 to 22, also reach default and throw.
            case Uni_view_tracking_latesttrackeditemvaluepercategory_Q3:
            case Uni_view_tracking_Activity_grpbycategory_Q4:
            case Uni_view_appstartup_5:
            case Uni_lookups_activity_category_Q12:
            case Uni_lookups_activity_categories_for_spinner_Q14:
            case Uni_view_tracking_main_menu_17:
            case Analyse_By_ESWM_Ratings_23:
            case Analyse_By_EWM_Ratings_24:
            case Where_main_menu_25:
            case ihistory_226:
            case MoodClues_main_menu_total_cost_calculated_27:
            case Number_of_user_entered_records_28:
            case Sample_Data_Records_29:
            case Delete_Sample_Data_Records_30:
            case ifav_groups_to_be_allocated_031:
            case iquery032_vwListsDetail_ForFavPick1Here_32:
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
    }

    /**
     * Refreshes the shared database handle and version, then dispatches on the match code. The
     * meaning of the arguments depends on the target. Codes 1 and 2 use them as ContentResolver
     * callers expect, and code 5 uses only projection. Several analysis codes read fixed positions
     * in selectionArgs; codes 31, 32, 38 and 40 read selection as a mode or word; the rest ignore
     * them and take their filters from GlobalVariables.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        // Reassigned on every call, so GlobalVariables.db always follows the database the helper
        // currently hands out.
        GlobalVariables.db = odbohDJDBOpenHelper.getWritableDatabase();
        // The version SQLite reports for the open file is kept in GlobalVariables for other code;
        // within this method it is only printed once.
        GlobalVariables.gviDbVersion = GlobalVariables.db.getVersion();
        iTimesInQuery++;
        if (iTimesInQuery == 1) {
            System.out.println(CLASS_TAG + " GlobalVariables.gviDbVersion: " + GlobalVariables.gviDbVersion);
            System.out.println(CLASS_TAG + " iTimesInQuery:                " + iTimesInQuery);
        }
        // uriMatcher.match(uri) selects the query to run
        switch (uriMatcher.match(uri)) {
            case ALL_Universal_RECORDS_1:
                return query001_ALL_Universal_RECORDS_1(uri, projection, selection,
                        selectionArgs, sortOrder, GlobalVariables.db);
            case SINGLE_Universal_RECORD_BY_ROWID_2:
                return query002_SINGLE_Universal_RECORD_BY_ROWID_2(uri, projection, selection,
                        selectionArgs, sortOrder, GlobalVariables.db);
            // The codes that pass only the database run fixed SQL with no parameters, so whatever
            // the caller supplies in projection, selection, selectionArgs and sortOrder is
            // dropped.
            case Uni_view_tracking_latesttrackeditemvaluepercategory_Q3:
                return query003_Uni_view_tracking_latesttrackeditemvaluepercategory_Q3(GlobalVariables.db);
            case Uni_view_tracking_Activity_grpbycategory_Q4:
                return query004_Uni_view_tracking_Activity_grpbycategory_Q4(GlobalVariables.db);
            case Uni_view_appstartup_5:
                return query005_Uni_view_appstartup_5(uri, projection, selection,
                        selectionArgs, sortOrder, GlobalVariables.db);
            case SQLITE_MASTER_TABLE_CONTENTS_7:
                return query007_SQLITE_MASTER_TABLE_CONTENTS_7(GlobalVariables.db);
            case Uni_GroupBy_pseudo_table_Q8:
                return query008_Uni_GroupBy_pseudo_table_Q8(GlobalVariables.db);
            case Uni_lookups_CountOfRecords_Q9:
                return query009_Uni_lookups_CountOfRecords_Q9(GlobalVariables.db);
            case Uni_appstartup_RecordCount_Q10:
                return query010_Uni_appstartup_RecordCount_Q10(GlobalVariables.db);
            case Uni_lookups_activity_category_Q12:
                return query012_Uni_lookups_activity_category_Q12(GlobalVariables.db);
            case Uni_lookups_activity_categories_for_spinner_Q14:
                return query014_Uni_lookups_activity_categories_for_spinner_Q14(GlobalVariables.db);
            case Uni_view_tracking_main_menu_17:
                return query017_Uni_view_tracking_main_menu_17(uri, projection, selection,
                        selectionArgs, sortOrder, GlobalVariables.db);
            // Codes 18 and 21 each rebuild the Analysis table from Universal before reading it, so
            // every request on them rewrites that table. Code 22 reads Analysis as the most recent
            // rebuild left it.
            case Uni_Analyse_By_Category_18:
                return query018_Uni_Analyse_By_Category_18(selectionArgs, GlobalVariables.db);
            case Fill_in_seq_rev_chron_Q20:
                return query020_Fill_in_seq_rev_chron_Q20(GlobalVariables.db);
            case Uni_Analyse_By_Item_21:
                return query021_Uni_Analyse_By_Item_21(selectionArgs, GlobalVariables.db);
            case Uni_Tracker_Analysis_Of_A_Tracked_Item_Category_List_Of_Items_22:
                return query022_Uni_Tracker_Analysis_Of_A_Tracked_Item_Category_List_Of_Items_22(selectionArgs, GlobalVariables.db);
            // Codes 23 and 24 run the same rebuild of AnalysisESWM and differ only in the final
            // grouping.
            case Analyse_By_ESWM_Ratings_23:
                return query023_Analyse_By_ESWM_Ratings_23(selectionArgs, GlobalVariables.db);
            case Analyse_By_EWM_Ratings_24:
                return query024_Analyse_By_EWM_Ratings_24(selectionArgs, GlobalVariables.db);
            case Where_main_menu_25:
                return query025_Where_main_menu_25(uri, projection, selection,
                        selectionArgs, sortOrder, GlobalVariables.db);
            case MoodClues_main_menu_total_cost_calculated_27:
                return query027_MoodClues_main_menu_total_cost_calculated_27(uri, projection, selection,
                        selectionArgs, sortOrder, GlobalVariables.db);
            case Number_of_user_entered_records_28:
                return query028_Number_of_user_entered_records_28(uri, projection, selection,
                        selectionArgs, sortOrder, GlobalVariables.db);
            case Sample_Data_Records_29:
                return query029_Sample_Data_Records_29(uri, projection, selection,
                        selectionArgs, sortOrder, GlobalVariables.db);
            case Delete_Sample_Data_Records_30:
                return query030_Delete_Sample_Data_Records_30(uri, projection, selection,
                        selectionArgs, sortOrder, GlobalVariables.db);
            case ifav_groups_to_be_allocated_031:
                return c031_fav_groups_to_be_allocated_031(uri, projection, selection,
                        selectionArgs, sortOrder, GlobalVariables.db);
            case iquery032_vwListsDetail_ForFavPick1Here_32:
                return query032_vwListsDetail_ForFavPick1Here(uri, projection, selection,
                        selectionArgs, sortOrder, GlobalVariables.db);
            // Codes 33 to 41 and 226 take their filters and sort order from GlobalVariables; only
            // selection is read, by codes 38 and 40, and the other arguments are ignored.
            case ikeep_going_033:
                return c033_keep_going_033(uri, projection, selection,
                        selectionArgs, sortOrder, GlobalVariables.db);
            case imood_map_034:
                return c034_mood_map_034(uri, projection, selection,
                        selectionArgs, sortOrder, GlobalVariables.db);
            case ifavourites_view_035:
                return c035_favourites_view_035(uri, projection, selection,
                        selectionArgs, sortOrder, GlobalVariables.db);
            case izexport_all_data_036:
                return c036_zexport_all_data_036(uri, projection, selection,
                        selectionArgs, sortOrder, GlobalVariables.db);
            case ianalyse_words_result_037:
                return c037_analyse_words_result_037(uri, projection, selection,
                        selectionArgs, sortOrder, GlobalVariables.db);
            case iword_drill_down_038:
                return c038_word_drill_down_038(uri, projection, selection,
                        selectionArgs, sortOrder, GlobalVariables.db);
            case isingle_day_all_entries_039:
                return c039_single_day_all_entries_039(uri, projection, selection,
                        selectionArgs, sortOrder, GlobalVariables.db);
            case igeneric_040:
                return c040_generic_by_average_items_040(uri, projection, selection,
                        selectionArgs, sortOrder, GlobalVariables.db);
            case ilaugh_smile_uptick_list_041:
                return c041_laugh_smile_uptick_list_041(uri, projection, selection,
                        selectionArgs, sortOrder, GlobalVariables.db);
            case ihistory_226:
                return c226_history_226(uri, projection, selection,
                        selectionArgs, sortOrder, GlobalVariables.db);
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
    }

    /**
     * Plain table query over Universal. The caller's projection, selection, selectionArgs and
     * sortOrder pass through unchanged; a null projection returns every column and a null
     * selection every row.
     */
    private Cursor query001_ALL_Universal_RECORDS_1(Uri uri, String[] projection, String selection,
                                                String[] selectionArgs, String sortOrder,
                                                SQLiteDatabase sQLiteDatabase) {
        SQLiteQueryBuilder sQLiteQueryBuilder;
        sQLiteQueryBuilder = new SQLiteQueryBuilder();
        sQLiteQueryBuilder.setTables("Universal");
        return sQLiteQueryBuilder.query(sQLiteDatabase, projection, selection,
                selectionArgs, null, null, sortOrder);
    }

    /**
     * Restricts Universal to the row whose _id is the numeric last path segment.
     * SQLiteQueryBuilder combines the appended WHERE text with any caller selection using AND, so
     * a selection here can only narrow that single row further, never widen it.
     */
    private Cursor query002_SINGLE_Universal_RECORD_BY_ROWID_2(Uri uri, String[] projection, String selection,
                                                String[] selectionArgs, String sortOrder,
                                                SQLiteDatabase sQLiteDatabase) {
        SQLiteQueryBuilder sQLiteQueryBuilder;
        sQLiteQueryBuilder = new SQLiteQueryBuilder();
        sQLiteQueryBuilder.setTables("Universal");
        // Single record as specified by the _id in the uri e.g. wwigt/2
        sQLiteQueryBuilder.appendWhere("_id=" + uri.getPathSegments().get(1));
        return sQLiteQueryBuilder.query(sQLiteDatabase, projection, selection,
                selectionArgs, null, null, sortOrder);
    }

    /**
     * Returns, for each tracking_category among 'tracking' rows, the row holding that category's
     * smallest seq_rev_chron. The inner query finds the minimum per category, considering only
     * rows whose value is greater than the empty string, which also drops NULL values; HAVING
     * removes categories whose numbers are all NULL. The join back matches on category and number
     * only, so two rows sharing a category's minimum both come back.
     */
    private Cursor query003_Uni_view_tracking_latesttrackeditemvaluepercategory_Q3(SQLiteDatabase sQLiteDatabase) {
        String strSQL;
        strSQL = "-- Uni_tracking_latesttrackeditemvaluepercategoryQ" + "\n";
        strSQL += "SELECT [main].[Universal].[tracking_category] AS [tracking_category], " + "\n";
        strSQL += "  [main].[Universal].[tracked_item_value] AS [tracked_item_value], " + "\n";
        strSQL += "  [main].[Universal].[date_time_begin] AS [date_time_begin], " + "\n";
        // SubStr counts from 1, so SubStr(x, 1, 1) is the first character of the value: 'Yes'
        // gives 'Y', exposed as tracked_item_value_left1.
        strSQL += "  SubStr([main].[Universal].[tracked_item_value], 1, " + "\n";
        strSQL += "  1) AS [tracked_item_value_left1], " + "\n";
        strSQL += "  [main].[Universal].[seq_rev_chron] AS [seq_rev_chron] " + "\n";
        strSQL += "FROM (SELECT [main].[Universal].[tracking_category] AS [tracking_category], " + "\n";
        strSQL += "    Min([main].[Universal].[seq_rev_chron]) AS [MinOfseq_rev_chron] " + "\n";
        strSQL += "  FROM [main].[Universal] " + "\n";
        strSQL += "  WHERE [main].[Universal].[tracked_item_value] > '' AND " + "\n";
        strSQL += "    [main].[Universal].[pseudo_table] = 'tracking' " + "\n";
        strSQL += "  GROUP BY [main].[Universal].[tracking_category] " + "\n";
        strSQL += "  HAVING Min([main].[Universal].[seq_rev_chron]) IS NOT NULL) AS [t2] " + "\n";
        strSQL += "  INNER JOIN [main].[Universal] ON [t2].[tracking_category] = " + "\n";
        strSQL += "    [main].[Universal].[tracking_category] AND [t2].[MinOfseq_rev_chron] = " + "\n";
        strSQL += "    [main].[Universal].[seq_rev_chron]";
        return sQLiteDatabase.rawQuery(strSQL, null);
    }

    /**
     * Counts rows per tracked_item_category in the Uni_view_tracking_Activity view and reports the
     * latest date_time_begin of each. The count is aliased _id so the cursor carries the _id
     * column Android's CursorAdapter needs; it is not a row id, and two categories with equal
     * counts share the value. Rows come largest count first, then by category name ignoring case.
     */
    private Cursor query004_Uni_view_tracking_Activity_grpbycategory_Q4(SQLiteDatabase sQLiteDatabase) {
        String strSQL;
        strSQL = "-- Uni_view_tracking_Activity_grpbycategory_Q4" + "\n";
        strSQL += "SELECT Count([main].[Uni_view_tracking_Activity].[_id]) AS [_id], " + "\n";
        strSQL += "  [main].[Uni_view_tracking_Activity].[tracked_item_category] AS " + "\n";
        strSQL += "  [tracked_item_category], " + "\n";
        strSQL += "  Max([main].[Uni_view_tracking_Activity].[date_time_begin]) AS " + "\n";
        strSQL += "  [MaxOfdate_time_begin] " + "\n";
        strSQL += "FROM [main].[Uni_view_tracking_Activity] " + "\n";
        strSQL += "GROUP BY [main].[Uni_view_tracking_Activity].[tracked_item_category] " + "\n";
        strSQL += "ORDER BY [_id] DESC, " + "\n";
        strSQL += "  [tracked_item_category] COLLATE [NOCASE]";
        return sQLiteDatabase.rawQuery(strSQL, null);
    }

    /**
     * Reads the Uni_view_appstartup view with the caller's projection only; selection, arguments
     * and sort order are replaced by null, so every row comes back in the view's own order.
     */
    private Cursor query005_Uni_view_appstartup_5(Uri uri, String[] projection, String selection,
                                              String[] selectionArgs, String sortOrder,
                                              SQLiteDatabase sQLiteDatabase) {
        SQLiteQueryBuilder sQLiteQueryBuilder;
        sQLiteQueryBuilder = new SQLiteQueryBuilder();
        sQLiteQueryBuilder.setTables("Uni_view_appstartup");
        return sQLiteQueryBuilder.query(sQLiteDatabase, projection, null,
                null, null, null, null);
    }

    /**
     * Lists every object recorded in sqlite_master, tables, indexes, views and triggers alike,
     * ordered by type then name. The constant 0 AS _id gives each row the same _id so the cursor
     * can feed an adapter that expects that column.
     */
    private Cursor query007_SQLITE_MASTER_TABLE_CONTENTS_7(SQLiteDatabase sQLiteDatabase) {
        String strSQL;
        strSQL = ""
                +  "SELECT sqlite_master.type, sqlite_master.name, sqlite_master.tbl_name, 0 AS _id "
                + "FROM sqlite_master "
                + "ORDER BY sqlite_master.type, sqlite_master.name; "
        ;
        return sQLiteDatabase.rawQuery(strSQL, null);
    }

    /**
     * One row per pseudo_table value with its row count and the maximum of several columns. Max
     * over text is the greatest string by SQLite's comparison, not the latest entry, so each Max
     * column may come from a different row of the group. Max(0) is simply 0 in every group and
     * serves as _id.
     */
    private Cursor query008_Uni_GroupBy_pseudo_table_Q8(SQLiteDatabase sQLiteDatabase) {
        String strSQL;
        strSQL = "-- Uni_GroupBy_pseudo_table_Q8" + "\n";
        strSQL += "SELECT Count([Universal].[_id]) AS [CountOf_id], " + "\n";
        strSQL += "  [Universal].[pseudo_table], " + "\n";
        strSQL += "  Max([Universal].[date_created]) AS [MaxOfdate_created], " + "\n";
        strSQL += "  Max([Universal].[tracking_category]) AS [MaxOftracking_category], " + "\n";
        strSQL += "  Max([Universal].[tracked_item_value]) AS [MaxOftracked_item_value], " + "\n";
        strSQL += "  Max([Universal].[tracked_item_category]) AS [MaxOftracked_item_category], " + "\n";
        strSQL += "  Max([Universal].[tracked_item_description]) AS " + "\n";
        strSQL += "  [MaxOftracked_item_description], " + "\n";
        strSQL += "  Max([Universal].[tracked_item_quantity]) AS [MaxOftracked_item_quantity], " + "\n";
        strSQL += "  Max(0) AS [_id] " + "\n";
        strSQL += "FROM [Universal] " + "\n";
        strSQL += "GROUP BY [Universal].[pseudo_table] " + "\n";
        strSQL += "ORDER BY [Universal].[pseudo_table]";
        return sQLiteDatabase.rawQuery(strSQL, null);
    }

    /**
     * Counts rows per pseudo_table in the Uni_view_lookups view; _id is again the constant 0.
     */
    private Cursor query009_Uni_lookups_CountOfRecords_Q9(SQLiteDatabase sQLiteDatabase) {
        String strSQL;
        strSQL = "-- Uni_lookups_CountOfRecords_Q9" + "\n";
        strSQL += "SELECT Count([main].[Uni_view_lookups].[_id]) AS [CountOf_id], " + "\n";
        strSQL += "  [main].[Uni_view_lookups].[pseudo_table] AS [pseudo_table], " + "\n";
        strSQL += "  Max(0) AS [_id] " + "\n";
        strSQL += "FROM [main].[Uni_view_lookups] " + "\n";
        strSQL += "GROUP BY [main].[Uni_view_lookups].[pseudo_table]";
        return sQLiteDatabase.rawQuery(strSQL, null);
    }

    /**
     * Same count per pseudo_table as query009, over the Uni_view_appstartup view; the padding
     * spaces inside the literals are whitespace that SQL ignores.
     */
    private Cursor query010_Uni_appstartup_RecordCount_Q10(SQLiteDatabase sQLiteDatabase) {
        String strSQL;
        strSQL  = "-- Uni_appstartup_RecordCount_Q10                      " + "\n";
        strSQL += "SELECT Count([main].[Uni_view_appstartup].[_id])      AS [CountOf_id],  " + "\n";
        strSQL += "       Max(0)                                         AS [_id],         " + "\n";
        strSQL += "       [main].[Uni_view_appstartup].[pseudo_table]    AS [pseudo_table] " + "\n";
        strSQL += "FROM   [main].[Uni_view_appstartup]                                     " + "\n";
        strSQL += "GROUP BY [main].[Uni_view_appstartup].[pseudo_table]";
        return sQLiteDatabase.rawQuery(strSQL, null);
    }

    /**
     * Returns every row of the activity-category lookup view with a fixed column list and no
     * filter or ORDER BY, so row order is whatever SQLite produces for the view.
     */
    private Cursor query012_Uni_lookups_activity_category_Q12(SQLiteDatabase sQLiteDatabase) {
        String strSQL;
        strSQL = "SELECT [main].[Uni_view_lookups_activity_category].[for_tracking_type] " + "\n";
        strSQL += "  AS [for_tracking_type], " + "\n";
        strSQL += "  [main].[Uni_view_lookups_activity_category].[number_int_01] AS " + "\n";
        strSQL += "  [number_int_01], " + "\n";
        strSQL += "  [main].[Uni_view_lookups_activity_category].[tracked_item_value] AS " + "\n";
        strSQL += "  [tracked_item_value], " + "\n";
        strSQL += "  [main].[Uni_view_lookups_activity_category].[tracked_item_description] AS " + "\n";
        strSQL += "  [tracked_item_description], " + "\n";
        strSQL += "  [main].[Uni_view_lookups_activity_category].[category_display_for_spinner] AS " + "\n";
        strSQL += "  [category_display_for_spinner], " + "\n";
        strSQL += "  [main].[Uni_view_lookups_activity_category].[_id] AS [_id], " + "\n";
        strSQL += "  [main].[Uni_view_lookups_activity_category].[pseudo_table] AS [pseudo_table], " + "\n";
        strSQL += "  [main].[Uni_view_lookups_activity_category].[date_created] AS [date_created], " + "\n";
        strSQL += "  [main].[Uni_view_lookups_activity_category].[date_updated] AS [date_updated], " + "\n";
        strSQL += "  [main].[Uni_view_lookups_activity_category].[tracking_category] AS " + "\n";
        strSQL += "  [tracking_category], " + "\n";
        strSQL += "  [main].[Uni_view_lookups_activity_category].[my_pk] AS [my_pk] " + "\n";
        strSQL += "FROM [main].[Uni_view_lookups_activity_category]";
        return sQLiteDatabase.rawQuery(strSQL, null);
    }

    /**
     * Builds rows for a category picker straight from Universal: lookup rows whose
     * tracking_category is 'activity_category', sorted by number_int_01 and then by value ignoring
     * case.
     */
    private Cursor query014_Uni_lookups_activity_categories_for_spinner_Q14(SQLiteDatabase sQLiteDatabase) {
        String strSQL;
        // The CASE adds ' - ' and the description only when the description is longer than one
        // character. Value 'Work' with description 'Office' gives 'Work - Office'. With
        // description 'x', '' or NULL it gives just 'Work', since LENGTH(NULL) is NULL and the
        // WHEN test fails. A NULL value makes the combined text NULL.
        strSQL = ""
                + "SELECT tracked_item_value || "
                + "  CASE "
                + "    WHEN LENGTH(tracked_item_description) > 1 THEN ' - ' || tracked_item_description "
                + "  ELSE '' "
                + "  END AS category_and_description_combined, "
                + "  number_int_01, "
                + "  tracked_item_value, "
                + "  tracked_item_description, "
                + "  _id, "
                + "  pseudo_table, "
                + "  tracking_category, "
                + "  my_pk "
                + "FROM Universal "
                + "WHERE ((pseudo_table='lookups') AND (tracking_category='activity_category')) "
                + "ORDER BY number_int_01, tracked_item_value COLLATE NOCASE "
                + "; "
        ;
        return sQLiteDatabase.rawQuery(strSQL, null);
    }

    /**
     * Lists 'tracking' rows with a non-NULL seq_rev_chron that began on or after a date, ordered
     * by seq_rev_chron. selectionArgs needs at least three entries: [0] a tracking_category or
     * '.all.', [1] a LIKE pattern or '%%', [2] a date. The first two must be non-null, because
     * equalsIgnoreCase is called on them. The four branches differ only in which of the category
     * and value tests they add.
     */
    private Cursor query017_Uni_view_tracking_main_menu_17(Uri uri, String[] projection, String selection,
                                                       String[] selectionArgs, String sortOrder,
                                                       SQLiteDatabase sQLiteDatabase) {
        String strSQL;
        String strFirstArg   = escapeSqlText(selectionArgs[0]);     // tracking_category or .all.
        String strSecondArg  = escapeSqlText(selectionArgs[1]);     // tracked_item_value filter
        // Compared as text with Date(date_time_begin), which yields 'YYYY-MM-DD', so this argument
        // must use that form for the >= test to order correctly.
        String strThirdArg   = escapeSqlText(selectionArgs[2]);     // Selected first date filter

        strSQL =  "-- Uni_home_screen_one_tracking_type_and_value_filterQ" + "\n";
        strSQL += "SELECT [main].[Universal].[date_time_begin] AS [date_time_begin], " + "\n";
        strSQL += "  [main].[Universal].[_id] AS [_id], " + "\n";
        strSQL += "  [main].[Universal].[my_pk] AS [my_pk], " + "\n";
        strSQL += "  [main].[Universal].[pseudo_table] AS [pseudo_table], " + "\n";
        strSQL += "  [main].[Universal].[tracking_category] AS [tracking_category], " + "\n";
        strSQL += "  [main].[Universal].[tracked_item_quantity] AS [tracked_item_quantity], " + "\n";
        strSQL += "  [main].[Universal].[tracked_item_category] AS [tracked_item_category], " + "\n";
        strSQL += "  [main].[Universal].[tracked_item_value] AS [tracked_item_value], " + "\n";
        // Date() drops the time part, giving the begin date as 'YYYY-MM-DD' text.
        strSQL += "  Date([main].[Universal].[date_time_begin]) AS [begindateyyyymmdd], " + "\n";
        // strftime('%w') yields 0 for Sunday through 6 for Saturday. Any value outside 0 to 5,
        // including the NULL from an unparseable timestamp, falls to ELSE and shows as 'Sat'.
        strSQL += "  CASE CAST(StrfTime('%w', [main].[Universal].[date_time_begin]) AS INTEGER) " + "\n";
        strSQL += "    WHEN 0 THEN 'Sun' WHEN 1 THEN 'Mon' WHEN 2 THEN 'Tue' WHEN 3 THEN 'Wed' " + "\n";
        strSQL += "    WHEN 4 THEN 'Thu' WHEN 5 THEN 'Fri' ELSE 'Sat' END AS [begindayddd], " + "\n";
        // Builds a 12-hour time. A comparison yields 1 or 0, so 'CASE hour >= 13 WHEN 0' keeps
        // hours 0 to 12 and subtracts 12 from 13 upward. The suffix is 'am' when the hour text is
        // below '12'. Traces: 09:30 gives '9:30am', 12:15 gives '12:15pm', 14:05 gives '2:05pm',
        // 00:10 gives '0:10am'.
        strSQL += "  CAST(CASE CAST(SubStr(Time([main].[Universal].[date_time_begin]), 1, " + "\n";
        strSQL += "    2) AS INTEGER) >= 13 " + "\n";
        strSQL += "    WHEN 0 THEN CAST(SubStr(Time([main].[Universal].[date_time_begin]), 1, " + "\n";
        strSQL += "    2) AS INTEGER) " + "\n";
        strSQL += "    ELSE CAST(SubStr(Time([main].[Universal].[date_time_begin]), 1, " + "\n";
        strSQL += "    2) AS INTEGER) - 12 " + "\n";
        strSQL += "  END AS TEXT) || ':' || SubStr(Time([main].[Universal].[date_time_begin]), 4, " + "\n";
        strSQL += "  2) || CASE SubStr(Time([main].[Universal].[date_time_begin]), 1, 2) < '12' " + "\n";
        strSQL += "    WHEN 0 THEN 'pm' ELSE 'am' END AS [begintimehhmmampm], " + "\n";
        strSQL += "  [main].[Universal].[pleased_rating] AS [pleased_rating], " + "\n";
        strSQL += "  [main].[Universal].[seq_rev_chron] " + "\n";
        strSQL += "FROM [main].[Universal] " + "\n";
        // '.all.' leaves out the category test, and '%%' leaves out the value test. Any other
        // second argument is used as the LIKE pattern exactly as given, so callers supply their
        // own wildcards, for example '%run%'.
        if (strFirstArg.equalsIgnoreCase(".all.")) {
            if (strSecondArg.equalsIgnoreCase("%%")) {
                strSQL += "WHERE [main].[Universal].[pseudo_table] = 'tracking' AND " + "\n";
                strSQL += "  Date([main].[Universal].[date_time_begin]) >= '" + strThirdArg + "' AND " + "\n";
                strSQL += "  [main].[Universal].[seq_rev_chron] IS NOT NULL" + "\n";
            } else {
                strSQL += "WHERE [main].[Universal].[pseudo_table] = 'tracking' AND " + "\n";
                strSQL += "  [main].[Universal].[tracked_item_value] LIKE '" + strSecondArg + "' AND " + "\n";
                strSQL += "  Date([main].[Universal].[date_time_begin]) >= '" + strThirdArg + "' AND " + "\n";
                strSQL += "  [main].[Universal].[seq_rev_chron] IS NOT NULL" + "\n";
            }
        } else {
            if (strSecondArg.equalsIgnoreCase("%%")) {
                strSQL += "WHERE [main].[Universal].[pseudo_table] = 'tracking' AND " + "\n";
                strSQL += "  [main].[Universal].[tracking_category] = '" + strFirstArg + "' AND " + "\n";
                strSQL += "  Date([main].[Universal].[date_time_begin]) >= '" + strThirdArg + "' AND " + "\n";
                strSQL += "  [main].[Universal].[seq_rev_chron] IS NOT NULL" + "\n";
            } else {
                strSQL += "WHERE [main].[Universal].[pseudo_table] = 'tracking' AND " + "\n";
                strSQL += "  [main].[Universal].[tracking_category] = '" + strFirstArg + "' AND " + "\n";
                strSQL += "  [main].[Universal].[tracked_item_value] LIKE '" + strSecondArg + "' AND " + "\n";
                strSQL += "  Date([main].[Universal].[date_time_begin]) >= '" + strThirdArg + "' AND " + "\n";
                strSQL += "  [main].[Universal].[seq_rev_chron] IS NOT NULL" + "\n";
            }
        }
        strSQL += "ORDER BY [main].[Universal].[seq_rev_chron]";

        return sQLiteDatabase.rawQuery( strSQL, null);

    }

    /**
     * Rebuilds Analysis for the chosen period, then totals it per tracking_category and trimmed
     * tracked_item_category. selectionArgs are those of the rebuild: [0] start date, [1] cut-off,
     * [2] tracking_category. Day, hour and minute totals are rounded to 3, 2 and 1 decimals, and
     * groups come back with the largest total minutes first.
     */
    private Cursor query018_Uni_Analyse_By_Category_18(String[] selectionArgs, SQLiteDatabase sQLiteDatabase) {
        Cursor cursor;
        String strSQL;

        query018_021_Uni_Analyse_Common_Code(selectionArgs, sQLiteDatabase);

        Log.v(CLASS_TAG, "Start: -- Analysis_0050_grpby_tracked_item_category_Q");
        strSQL = "-- Analysis_0050_grpby_tracked_item_category_Q" + "\n";
        strSQL += "SELECT Round(Sum([main].[Analysis].[duration_in_days]), 3) AS [TotalTimeInDays], " + "\n";
        strSQL += "  Round(Sum([main].[Analysis].[duration_in_hours]), 2) AS [TotalTimeInHours], " + "\n";
        strSQL += "  Round(Sum([main].[Analysis].[duration_in_minutes]), " + "\n";
        strSQL += "  1) AS [TotalTimeInMinutes], " + "\n";
        strSQL += "  Count([main].[Analysis].[_id]) AS [NumberOfRecords], " + "\n";
        strSQL += "  [main].[Analysis].[tracking_category] AS [tracking_category], " + "\n";
        strSQL += "  Trim(IfNull([main].[Analysis].[tracked_item_category], '')) AS " + "\n";
        strSQL += "  [tracked_item_category], " + "\n";
        strSQL += "  Min(Date([main].[Analysis].[date_time_begin])) AS [FirstStart], " + "\n";
        strSQL += "  Max(Date([main].[Analysis].[date_time_begin])) AS [LatestStart], " + "\n";
        strSQL += "  Sum(CAST([main].[Analysis].[pleased_rating] AS INTEGER)) AS " + "\n";
        strSQL += "  [TotalOfPleasedRatings], " + "\n";
        // A comparison yields 1 or 0, so Sum(rating > 0) counts rows with a positive rating. The
        // average divides the rating total by that count: ratings 4, 0 and 2 give 6 / 2 = 3.0.
        // When no row in a group has a positive rating the divisor is 0, and SQLite returns NULL
        // for division by zero.
        strSQL += "  Sum([main].[Analysis].[pleased_rating] > 0) AS [TimesPleasedRatingFilledIn], " + "\n";
        strSQL += "  Round((1.0 * Sum(CAST([main].[Analysis].[pleased_rating] AS INTEGER))) / " + "\n";
        strSQL += "  (1.0 * Sum([main].[Analysis].[pleased_rating] > 0)), " + "\n";
        strSQL += "  1) AS [AvgOfPleasedRatings], " + "\n";
        strSQL += "  Sum([main].[Analysis].[tracked_item_quantity]) AS [TotalQuantity], " + "\n";
        strSQL += "  Sum([main].[Analysis].[number_int_01]) AS [Sumnumber_int_01], " + "\n";
        strSQL += "  Sum([main].[Analysis].[number_real_01]) AS [Sumnumber_real_01], " + "\n";
        strSQL += "  Max([main].[Analysis].[_id]) AS [_id], " + "\n";
        strSQL += "  Max([Query1].[no_of_days_being_analysed]) AS [no_of_days_being_analysed], " + "\n";
        // Both per-day figures divide by the logged day count. Example: 10.5 hours over 7 days
        // gives AverageHoursPerDay 1.5, and 14 records give AverageNumberOfTimesLoggedPerDay 2.0.
        // A day count of 0 makes them NULL.
        strSQL += "  Round(Sum([main].[Analysis].[duration_in_hours]) / " + "\n";
        strSQL += "  [Query1].[no_of_days_being_analysed], 2) AS [AverageHoursPerDay], " + "\n";
        // No 1.0 factor is applied here, unlike query021, so integer operands give integer
        // division: a total quantity of 5 over 2 records yields 2.
        strSQL += "  Sum([main].[Analysis].[tracked_item_quantity]) / " + "\n";
        strSQL += "  Count([main].[Analysis].[_id]) AS [AverageQuantityPerItem], " + "\n";
        strSQL += "  Round((1.0 * Count([main].[Analysis].[_id])) / " + "\n";
        strSQL += "  ([Query1].[no_of_days_being_analysed]), " + "\n";
        strSQL += "  1) AS [AverageNumberOfTimesLoggedPerDay] " + "\n";
        // Query1 is the no_of_days_being_analysed of the AnalysisLog row with the largest _id,
        // cross-joined to every Analysis row. It has one row when AnalysisLog has data, so totals
        // are not multiplied. If AnalysisLog is empty the cross join yields no rows and the whole
        // result is empty.
        strSQL += "FROM [main].[Analysis], " + "\n";
        strSQL += "  (SELECT [main].[AnalysisLog].[no_of_days_being_analysed] AS " + "\n";
        strSQL += "    [no_of_days_being_analysed] " + "\n";
        strSQL += "  FROM [main].[AnalysisLog] " + "\n";
        strSQL += "    INNER JOIN (SELECT Max([main].[AnalysisLog].[_id]) AS [MaxOfAnalysisLog_id] " + "\n";
        strSQL += "    FROM [main].[AnalysisLog]) [Query2] ON [Query2].[MaxOfAnalysisLog_id] = " + "\n";
        strSQL += "      [main].[AnalysisLog].[_id]) [Query1] " + "\n";
        // Grouping by both the IfNull-trimmed and the plain-trimmed category keeps NULL and empty
        // categories in separate groups, because Trim(NULL) is NULL while IfNull maps NULL to ''.
        // Both groups still display '' as tracked_item_category.
        strSQL += "GROUP BY [main].[Analysis].[tracking_category], " + "\n";
        strSQL += "  Trim(IfNull([main].[Analysis].[tracked_item_category], '')), " + "\n";
        strSQL += "  Trim([main].[Analysis].[tracked_item_category]) " + "\n";
        strSQL += "ORDER BY [TotalTimeInMinutes] DESC";
        cursor = sQLiteDatabase.rawQuery(strSQL, null);
        return cursor;

    }

    /**
     * Rebuilds Analysis so each selected Universal row becomes one interval lasting until the next
     * selected row begins. The steps depend on each other in order: clear both work tables, list
     * matching source ids in time order, link each to the next, clear Analysis, copy rows with end
     * times, compute durations, drop rows from the cut-off on. selectionArgs needs three entries:
     * [0] earliest begin, [1] cut-off, [2] tracking_category.
     */
    private void query018_021_Uni_Analyse_Common_Code(String[] selectionArgs, SQLiteDatabase sQLiteDatabase) {
        String strSQL;

        Log.v(CLASS_TAG, "Start: -- Analyse0plusminus_0005_DQ");
        strSQL = "-- Analyse0plusminus_0005_DQ" + "\n";
        strSQL += "DELETE FROM [main].[Analyse0plusminus]";
        sQLiteDatabase.execSQL(strSQL);
        Log.v(CLASS_TAG, "End  : -- Analyse0plusminus_0005_DQ");
        Log.v(CLASS_TAG, "Start: -- Analyse3nextrecdata_0007_DQ");
        strSQL = "-- Analyse3nextrecdata_0007_DQ" + "\n";
        strSQL += "DELETE FROM [main].[Analyse3nextrecdata]";
        sQLiteDatabase.execSQL(strSQL);
        Log.v(CLASS_TAG, "End  : -- Analyse3nextrecdata_0007_DQ");
        // Category selectionArgs[2], records from date selectionArgs[0]
        String strAnalysePlusMinusWhereClause;
        Log.v(CLASS_TAG, "Start: -- Analyse0plusminus_0010_AQ");
        strAnalysePlusMinusWhereClause  = " WHERE ";
        strAnalysePlusMinusWhereClause += "[main].[Universal].[tracking_category] = '" + escapeSqlText(selectionArgs[2]) + "' ";
        strAnalysePlusMinusWhereClause += " AND ";
        // date_time_begin is compared as text, so a date-only start such as 'YYYY-MM-DD' sorts
        // before every time on that day and includes the whole day. Only tracking_category is
        // tested here, not pseudo_table.
        strAnalysePlusMinusWhereClause += "  [main].[Universal].[date_time_begin]  >= '" + escapeSqlText(selectionArgs[0]) + "' ";
        strSQL = "";
        strSQL += "-- Analyse0plusminus_0010v2_AQ" + "\n";
        // Rows are inserted ordered by date_time_begin. The neighbour links below step _id by one,
        // so they follow time order when Analyse0plusminus assigns _id values in insert order.
        strSQL += "INSERT INTO [main].[Analyse0plusminus] (id_source) " + "\n";
        strSQL += "SELECT [main].[Universal].[_id] AS [id_source]" + "\n";
        strSQL += "FROM [main].[Universal]" + "\n";
        strSQL += strAnalysePlusMinusWhereClause;
        strSQL += " ORDER BY [main].[Universal].[date_time_begin]";
        sQLiteDatabase.execSQL(strSQL);
        Log.v(CLASS_TAG, "End  : -- Analyse0plusminus_0010_AQ");
        Log.v(CLASS_TAG, "Start: -- Analyse0plusminus_plus1_minus1_0020_UQ");
        // Update the analysis_id_plus1 and analysis_id_minus1 columns from the _ids of the inserted records
        strSQL = "-- Analyse0plusminus_plus1_minus1_0020_UQ";
        strSQL += "\n";
        strSQL += "UPDATE [main].[Analyse0plusminus]";
        strSQL += "\n";
        strSQL += "SET";
        strSQL += "\n";
        // Example: rows with _id 7, 8 and 9 get plus1 values 8, 9 and 10 and minus1 values 6, 7
        // and 8. The last row's plus1 and the first row's minus1 point at ids not in the table,
        // which is how the join below leaves out the last interval.
        strSQL += "analysis_id_plus1 = [main].[Analyse0plusminus].[_id] + 1, ";
        strSQL += "\n";
        strSQL += "analysis_id_minus1 = [main].[Analyse0plusminus].[_id] - 1";
        strSQL += "\n";
        strSQL += "WHERE [main].[Analyse0plusminus].[_id] IS NOT NULL";
        sQLiteDatabase.execSQL(strSQL);
        Log.v(CLASS_TAG, "End  : -- Analyse0plusminus_plus1_minus1_0020_UQ");

        Log.v(CLASS_TAG, "Start: -- Analysis_0025_DQ");
        strSQL = "-- Analysis_0025_DQ" + "\n";
        // Analysis is cleared only after the new source list exists. Earlier results for every
        // category are lost, so query022 afterwards sees only this run's rows.
        strSQL += "DELETE FROM [main].[Analysis]";
        sQLiteDatabase.execSQL(strSQL);
        Log.v(CLASS_TAG, "End  : -- Analysis_0025_DQ");

        // The end date of each record is taken from the begin date of the next record
        Log.v(CLASS_TAG, "Start: -- Analyse3nextrecdata_0027_AQ");
        strSQL  = "-- Analyse3nextrecdata_0027_AQ\n";
        // A self-join on analysis_id_plus1 = _id pairs each source row with the next one in time
        // and fetches the next row's begin time. Inner joins drop the newest selected row, which
        // has no successor, so it never gets an interval. With a single matching Universal row
        // nothing at all is produced.
        strSQL += "INSERT INTO [main].[Analyse3nextrecdata] " + "\n";
        strSQL += "  (" + "\n";
        strSQL += "   analyse0_id  " + "\n";
        strSQL += "  ,analyse0_id_plus1" + "\n";
        strSQL += "  ,id_source" + "\n";
        strSQL += "  ,id_source_next" + "\n";
        strSQL += "  ,date_time_begin_next" + "\n";
        strSQL += "    )" + "\n";
        strSQL += "-- Analyse3nextrecdata_0027_SelectForInsertQ\n";
        strSQL += "SELECT [main].[Analyse0plusminus].[_id] AS [analysis_id],\n" ;
        strSQL += "  [main].[Analyse0plusminus].[analysis_id_plus1] AS [analysis_id_plus1],\n" ;
        strSQL += "  [main].[Analyse0plusminus].[id_source] AS [id_source],\n" ;
        strSQL += "  [Analyse0plusminus1].[id_source] AS [id_source_next],\n" ;
        strSQL += "  [main].[Universal].[date_time_begin] AS [date_time_begin_next]\n" ;
        strSQL += "FROM [main].[Analyse0plusminus]\n" ;
        strSQL += "  INNER JOIN [main].[Analyse0plusminus] [Analyse0plusminus1]\n" ;
        strSQL += "    ON [main].[Analyse0plusminus].[analysis_id_plus1] =\n" ;
        strSQL += "    [Analyse0plusminus1].[_id]\n" ;
        strSQL += "  INNER JOIN [main].[Universal] ON [Analyse0plusminus1].[id_source] =\n" ;
        strSQL += "    [main].[Universal].[_id]\n" ;
        strSQL += "ORDER BY [date_time_begin_next];";
        sQLiteDatabase.execSQL(strSQL);
        Log.v(CLASS_TAG, "End  : -- Analyse3nextrecdata_0027_AQ");
        Log.v(CLASS_TAG, "Start: -- Analysis_0030_Activity_AQ");
        strSQL  = "";
        strSQL += "-- Analysis_0030_Activity_AQ" + "\n";
        // Copies the full Universal row for each linked source id and takes date_time_end from the
        // next row's begin, so an interval runs from one selected entry to the next whatever that
        // entry holds. analysis_date_created is SQLite's 'now', which is UTC.
        strSQL += "INSERT INTO [main].[Analysis] (date_time_begin," + "\n";
        strSQL += "                               id_source," + "\n";
        strSQL += "                               tracked_item_value," + "\n";
        strSQL += "                               tracked_item_category," + "\n";
        strSQL += "                               tracked_item_quantity," + "\n";
        strSQL += "                               my_pk," + "\n";
        strSQL += "                               parent_pk," + "\n";
        strSQL += "                               parent_id," + "\n";
        strSQL += "                               number_int_01," + "\n";
        strSQL += "                               number_real_01," + "\n";
        strSQL += "                               pleased_rating," + "\n";
        strSQL += "                               sub_category," + "\n";
        strSQL += "                               tags," + "\n";
        strSQL += "                               text01," + "\n";
        strSQL += "                               text02," + "\n";
        strSQL += "                               tracking_category," + "\n";
        strSQL += "                               date_time_end," + "\n";
        strSQL += "                               analysis_date_created" + "\n";
        strSQL += "                               ) " + "\n";
        strSQL += "-- Analysis_0030v2_Activity_SelectForInsertQ" + "\n";
        strSQL += "SELECT [main].[Universal].[date_time_begin] AS [date_time_begin],\n" ;
        strSQL += "  [main].[Universal].[_id] AS [id_source],\n" ;
        strSQL += "  [main].[Universal].[tracked_item_value] AS [tracked_item_value],\n" ;
        strSQL += "  [main].[Universal].[tracked_item_category] AS [tracked_item_category],\n" ;
        strSQL += "  [main].[Universal].[tracked_item_quantity] AS [tracked_item_quantity],\n" ;
        strSQL += "  [main].[Universal].[my_pk] AS [my_pk],\n" ;
        strSQL += "  [main].[Universal].[parent_pk] AS [parent_pk],\n" ;
        strSQL += "  [main].[Universal].[parent_id] AS [parent_id],\n" ;
        strSQL += "  [main].[Universal].[number_int_01] AS [number_int_01],\n" ;
        strSQL += "  [main].[Universal].[number_real_01] AS [number_real_01],\n" ;
        strSQL += "  [main].[Universal].[pleased_rating] AS [pleased_rating],\n" ;
        strSQL += "  [main].[Universal].[sub_category] AS [sub_category],\n" ;
        strSQL += "  [main].[Universal].[tags] AS [tags],\n" ;
        strSQL += "  [main].[Universal].[text01] AS [text01],\n" ;
        strSQL += "  [main].[Universal].[text02] AS [text02],\n" ;
        strSQL += "  [main].[Universal].[tracking_category] AS [tracking_category],\n" ;
        strSQL += "  [main].[Analyse3nextrecdata].[date_time_begin_next] AS [date_time_end],\n" ;
        strSQL += "  DateTime('now') AS [analysis_date_created]\n" ;
        strSQL += "FROM [main].[Analyse3nextrecdata]\n" ;
        strSQL += "  INNER JOIN [main].[Universal] ON [main].[Analyse3nextrecdata].[id_source] =\n" ;
        strSQL += "    [main].[Universal].[_id]\n" ;
        strSQL += "ORDER BY [date_time_begin]";
        sQLiteDatabase.execSQL(strSQL);
        Log.v(CLASS_TAG, "End  : -- Analysis_0030_Activity_AQ");

        Log.v(CLASS_TAG, "Start: -- Analysis_0040_Duration_UQ");
        strSQL  = "-- Analysis_0040_Duration_UQ.sql" + "\n";
        // Durations come from the Julian day difference scaled by 24, 1440 and 86400. Begin 08:00
        // and end 10:30 on one day differ by about 0.1041667 days, giving 2.5 hours, 150 minutes
        // and 9000 seconds. JulianDay returns NULL for text it cannot parse, so such rows fail the
        // IS NOT NULL tests and keep NULL durations.
        strSQL += "UPDATE [main].[Analysis]" + "\n";
        strSQL += "SET" + "\n";
        strSQL += "duration_in_seconds = 86400 * (JulianDay([main].[Analysis].[date_time_end]) - JulianDay([main].[Analysis].[date_time_begin])), " + "\n";
        strSQL += "duration_in_minutes = 1440 * (JulianDay([main].[Analysis].[date_time_end]) - JulianDay([main].[Analysis].[date_time_begin])),";
        strSQL += "\n";
        strSQL += "duration_in_hours = 24 * (JulianDay([main].[Analysis].[date_time_end]) - JulianDay([main].[Analysis].[date_time_begin])),";
        strSQL += "\n";
        strSQL += "duration_in_days = JulianDay([main].[Analysis].[date_time_end]) - JulianDay([main].[Analysis].[date_time_begin])";
        strSQL += "\n";
        strSQL += "WHERE [main].[Analysis].[date_time_begin] IS NOT NULL AND";
        strSQL += "\n";
        strSQL += "  [main].[Analysis].[date_time_end] IS NOT NULL AND";
        strSQL += "\n";
        strSQL += "  JulianDay([main].[Analysis].[date_time_end]) - JulianDay([main].[Analysis].[date_time_begin]) IS NOT NULL AND";
        strSQL += "\n";
        strSQL += "  24 * (JulianDay([main].[Analysis].[date_time_end]) - JulianDay([main].[Analysis].[date_time_begin])) IS NOT NULL AND";
        strSQL += "\n";
        strSQL += "  1440 * (JulianDay([main].[Analysis].[date_time_end]) - JulianDay([main].[Analysis].[date_time_begin])) IS NOT NULL AND";
        strSQL += "\n";
        strSQL += "  86400 * (JulianDay([main].[Analysis].[date_time_end]) - JulianDay([main].[Analysis].[date_time_begin])) IS NOT NULL";
        sQLiteDatabase.execSQL(strSQL);
        Log.v(CLASS_TAG, "End  : -- Analysis_0040_Duration_UQ");

        // Delete the analysis records on or after the date selectionArgs[1]
        Log.v(CLASS_TAG, "Start: -- Analysis_0045_Delete_after_date_to_plus1_DQ");
        // Drops intervals that begin on or after the cut-off, comparing text, so a date-only
        // cut-off removes everything from the start of that day. An interval beginning just before
        // the cut-off keeps its full length even when its end lies past it.
        String strDeleteAfterDateWhereClause = " WHERE date_time_begin >= '" + escapeSqlText(selectionArgs[1]) + "' ";
        strSQL  = "-- Analysis_0045_Delete_after_date_to_plus1_DQ" + "\n";
        strSQL += "                DELETE" + "\n";
        strSQL += "                FROM [main].[Analysis]" + "\n";
        strSQL += strDeleteAfterDateWhereClause;
        sQLiteDatabase.execSQL(strSQL);
        Log.v(CLASS_TAG, "End  : -- Analysis_0045_Delete_after_date_to_plus1_DQ");
    }

    /**
     * Lists 'tracking' rows that have a begin time but no seq_rev_chron yet (NULL or 0), oldest
     * first. It only reads, so assigning the numbers is left to the caller.
     */
    private Cursor query020_Fill_in_seq_rev_chron_Q20(SQLiteDatabase sQLiteDatabase) {
        String strSQL;
        strSQL = "-- Fill_in_seq_rev_chron_Q20" + "\n";
        strSQL += "SELECT [main].[Universal].[_id]," + "\n";
        strSQL += "  [main].[Universal].[pseudo_table]," + "\n";
        strSQL += "  [main].[Universal].[date_time_begin]," + "\n";
        strSQL += "  [main].[Universal].[seq_rev_chron]" + "\n";
        strSQL += "FROM [main].[Universal]" + "\n";
        strSQL += "WHERE [main].[Universal].[pseudo_table] = 'tracking' AND" + "\n";
        strSQL += "  [main].[Universal].[date_time_begin] IS NOT NULL AND" + "\n";
        strSQL += "  ([main].[Universal].[seq_rev_chron] IS NULL OR [main].[Universal].[seq_rev_chron] = 0)" + "\n";
        strSQL += "ORDER BY [main].[Universal].[date_time_begin]";
        return sQLiteDatabase.rawQuery(strSQL, null);
    }

    /**
     * Uses the same rebuild and selectionArgs as query018, but groups the totals by trimmed
     * tracking_category and trimmed tracked_item_value instead of by item category.
     */
    private Cursor query021_Uni_Analyse_By_Item_21(String[] selectionArgs, SQLiteDatabase sQLiteDatabase) {
        Cursor cursor;
        String strSQL;

        // Calls common query processing code. The only difference is main query processing code following the common code.
        query018_021_Uni_Analyse_Common_Code(selectionArgs, sQLiteDatabase);

        Log.v(CLASS_TAG, "Start: -- Analysis_0050_grpby_tracked_item_value_Q");
        strSQL = "-- Analysis_0050_grpby_tracked_item_value_Q" + "\n";
        strSQL += "SELECT Round(Sum([main].[Analysis].[duration_in_days]), 3) AS [TotalTimeInDays]," + "\n";
        strSQL += "  Round(Sum([main].[Analysis].[duration_in_hours]), 2) AS [TotalTimeInHours],"     + "\n";
        strSQL += "  Round(Sum([main].[Analysis].[duration_in_minutes]),"      + "\n";
        strSQL += "  1) AS [TotalTimeInMinutes],"                            + "\n";
        strSQL += "  Count([main].[Analysis].[_id]) AS [NumberOfRecords],"   + "\n";
        strSQL += "  Trim([main].[Analysis].[tracking_category]) AS [tracking_category],"                  + "\n";
        strSQL += "  Trim([main].[Analysis].[tracked_item_value]) AS [tracked_item_value],"                       + "\n";
        strSQL += "  Min(Date([main].[Analysis].[date_time_begin])) AS [FirstStart],"  + "\n";
        strSQL += "  Max(Date([main].[Analysis].[date_time_begin])) AS [LatestStart]," + "\n";
        strSQL += "  Sum(CAST([main].[Analysis].[pleased_rating] AS INTEGER)) AS"      + "\n";
        strSQL += "  [TotalOfPleasedRatings],"                         + "\n";
        strSQL += "  Sum([main].[Analysis].[pleased_rating] > 0) AS [TimesPleasedRatingFilledIn],"        + "\n";
        // As in query018, the pleased-rating average divides by the count of positive ratings and
        // is NULL when there are none. AverageQuantityPerItem multiplies by 1.0 first here, so a
        // quantity of 5 over 2 records gives 2.5.
        strSQL += "  Round((1.0 * Sum(CAST([main].[Analysis].[pleased_rating] AS INTEGER))) /"            + "\n";
        strSQL += "  Sum([main].[Analysis].[pleased_rating] > 0), 1) AS [AvgOfPleasedRatings],"           + "\n";
        strSQL += "  Sum([main].[Analysis].[tracked_item_quantity]) AS [TotalQuantity],"        + "\n";
        strSQL += "  Sum([main].[Analysis].[number_int_01]) AS [Sumnumber_int_01],"          + "\n";
        strSQL += "  Sum([main].[Analysis].[number_real_01]) AS [Sumnumber_real_01],"             + "\n";
        strSQL += "  Max([main].[Analysis].[_id]) AS [_id],"                            + "\n";
        strSQL += "  Max([Query1].[no_of_days_being_analysed]) AS [no_of_days_being_analysed],"   + "\n";
        strSQL += "  Round(Sum([main].[Analysis].[duration_in_hours]) /"       + "\n";
        strSQL += "  [Query1].[no_of_days_being_analysed], 2) AS [AverageHoursPerDay],"        + "\n";
        strSQL += "  Round((1.0 * Sum([main].[Analysis].[tracked_item_quantity])) /"             + "\n";
        strSQL += "  Count([main].[Analysis].[_id]), 1) AS [AverageQuantityPerItem]"            + "\n";
        strSQL += "FROM [main].[Analysis]," + ""                               + "\n";
        strSQL += "  (SELECT [main].[AnalysisLog].[no_of_days_being_analysed] AS"     + "\n";
        strSQL += "    [no_of_days_being_analysed]"                  + "\n";
        strSQL += "  FROM [main].[AnalysisLog]"                        + "\n";
        strSQL += "    INNER JOIN (SELECT Max([main].[AnalysisLog].[_id]) AS [MaxOfAnalysisLog_id]" + "\n";
        strSQL += "    FROM [main].[AnalysisLog]) [Query2] ON [Query2].[MaxOfAnalysisLog_id] ="     + "\n";
        strSQL += "      [main].[AnalysisLog].[_id]) [Query1]" + "\n";
        strSQL += "GROUP BY Trim([main].[Analysis].[tracking_category]),"          + "\n";
        strSQL += "  Trim([main].[Analysis].[tracked_item_value])"                        + "\n";
        strSQL += "ORDER BY [TotalTimeInMinutes] DESC";
        cursor = sQLiteDatabase.rawQuery(strSQL, null);
        return cursor;
    }

    /**
     * Lists the individual Analysis intervals of one tracked_item_category without rebuilding
     * Analysis, so it shows whatever the last code 18 or 21 call produced. It joins the newest
     * AnalysisLog row on tracking_category = tracking_type_selected and keeps begins in
     * [date_from, date_to_plus1). selectionArgs[0] is matched exactly. The cursor's _id is the
     * source Universal id; the Analysis id is returned as _id_Analysis.
     */
    private Cursor query022_Uni_Tracker_Analysis_Of_A_Tracked_Item_Category_List_Of_Items_22(String[] selectionArgs, SQLiteDatabase sQLiteDatabase) {
        String strSQL;
        strSQL = "---" + " Analysis_of_a_tracked_item_category_list_of_itemsQ22" + "\n";
        strSQL += "SELECT [Query1].[tracking_type_selected] AS [tracking_type_selected]," + "\n";
        strSQL += "  [Query1].[date_from] AS [date_from]," + "\n";
        strSQL += "  [Query1].[date_to] AS [date_to]," + "\n";
        strSQL += "  [Query1].[date_to_plus1] AS [date_to_plus1]," + "\n";
        strSQL += "  [Query1].[no_of_days_being_analysed] AS [no_of_days_being_analysed]," + "\n";
        strSQL += "  [main].[Analysis].[date_time_begin] AS [date_time_begin]," + "\n";
        strSQL += "  [main].[Uni_view_date_time_begin_formats].[begindatetimeDddMmmddhhmmampm] AS" + "\n";
        strSQL += "  [begindatetimeDddMmmddhhmmampm]," + "\n";
        strSQL += "  [main].[Analysis].[tracked_item_category] AS [tracked_item_category]," + "" + "\n";
        strSQL += "  [main].[Analysis].[date_time_end] AS [date_time_end]," + "\n";
        strSQL += "  Date([main].[Analysis].[date_time_end]) AS [end_date]," + "\n";
        strSQL += "  Time([main].[Analysis].[date_time_end]) AS [end_time]," + "\n";
        // Hours are rounded to 2 decimals and minutes to whole numbers for display; Analysis
        // itself keeps the unrounded values.
        strSQL += "  Round([main].[Analysis].[duration_in_hours], 2) AS [duration_in_hours]," + "\n";
        strSQL += "  Round([main].[Analysis].[duration_in_minutes], 0) AS [duration_in_minutes]," + "\n";
        strSQL += "  [main].[Analysis].[tracked_item_value] AS [tracked_item_value]," + "\n";
        strSQL += "  [main].[Analysis].[tracked_item_quantity] AS [tracked_item_quantity]," + "\n";
        strSQL += "  [main].[Analysis].[pleased_rating] AS [pleased_rating]," + "\n";
        strSQL += "  [main].[Analysis].[_id] AS [_id_Analysis]," + "\n";
        strSQL += "  [main].[Analysis].[id_source] AS [_id]" + "\n";
        strSQL += "FROM [main].[Analysis]" + "\n";
        strSQL += "  INNER JOIN (SELECT [main].[AnalysisLog].[date_from]," + "\n";
        strSQL += "    [main].[AnalysisLog].[date_to]," + "\n";
        strSQL += "    [main].[AnalysisLog].[date_to_plus1]," + "\n";
        strSQL += "    [main].[AnalysisLog].[no_of_days_being_analysed]," + "\n";
        strSQL += "    [main].[AnalysisLog].[tracking_type_selected]" + "\n";
        strSQL += "  FROM [main].[AnalysisLog]" + "\n";
        strSQL += "    INNER JOIN (SELECT Max([main].[AnalysisLog].[_id]) AS [MaxOfAnalysisLog_id]" + "\n";
        strSQL += "    FROM [main].[AnalysisLog]) [Query2] ON [Query2].[MaxOfAnalysisLog_id] =" + "\n";
        strSQL += "      [main].[AnalysisLog].[_id]) [Query1]" + "\n";
        strSQL += "    ON [main].[Analysis].[tracking_category] = [Query1].[tracking_type_selected]" + "\n";
        // LEFT JOIN keeps an interval even when the formats view has no row for its source id;
        // begindatetimeDddMmmddhhmmampm is then NULL.
        strSQL += "  LEFT JOIN [main].[Uni_view_date_time_begin_formats]" + "\n";
        strSQL += "    ON [main].[Analysis].[id_source] =" + "\n";
        strSQL += "    [main].[Uni_view_date_time_begin_formats].[_id]" + "\n";
        strSQL += "WHERE [main].[Analysis].[date_time_begin] >= [Query1].[date_from] AND" + "\n";
        strSQL += "  [main].[Analysis].[date_time_begin] < [Query1].[date_to_plus1] AND" + "\n";
        strSQL += "  [main].[Analysis].[tracked_item_category] = '" + escapeSqlText(selectionArgs[0]) + "'" + "\n";
        strSQL += "ORDER BY [date_time_begin]";
        return sQLiteDatabase.rawQuery(strSQL, null);
    }

    /**
     * Rebuilds AnalysisESWM, then groups its snapshots by the four-way average and the four
     * trimmed ratings. It reports the hours spent in each combination, their share of all hours
     * and how many snapshots formed the group, largest first.
     */
    private Cursor query023_Analyse_By_ESWM_Ratings_23(String[] selectionArgs, SQLiteDatabase sQLiteDatabase) {
        Cursor cursor;
        String strSQL;

        query023query024CommonCode_ESWM_and_EWM(selectionArgs, sQLiteDatabase);

        Log.v(CLASS_TAG, "Start: -- query AnalysisESWM_ESWM_reportQ");
        strSQL = "-- AnalysisESWM_ESWM_reportQ" + "" + "\n";
        strSQL += "SELECT Sum(Round([main].[AnalysisESWM].[duration_in_hours], 2)) AS" + "\n";
        strSQL += "  [duration_in_hours]," + "\n";
        // PercentageOfTotal is 100 times the group's hours over the hours of every AnalysisESWM
        // row, taken from the single-row Query1: 6 of 24 hours gives 25.0. The rebuild deletes
        // rows with NULL or zero duration, so the total is positive whenever any row remains.
        // duration_in_hours sums per-row values each rounded to 2 decimals.
        strSQL += "  Round(100 * Sum([main].[AnalysisESWM].[duration_in_hours]) /"  + "\n";
        strSQL += "  ([Query1].[Totalduration_in_hours]), 2) AS [PercentageOfTotal]," + "\n";
        strSQL += "  [main].[AnalysisESWM].[rating_averageESWM] AS [rating_averageESWM]," + "\n";
        strSQL += "  Trim([main].[AnalysisESWM].[energy_rating]) AS [energy_rating]," + "\n";
        strSQL += "  Trim([main].[AnalysisESWM].[sleep_rating]) AS [sleep_rating]," + "\n";
        strSQL += "  Trim([main].[AnalysisESWM].[wellness_rating]) AS [wellness_rating]," + "\n";
        strSQL += "  Trim([main].[AnalysisESWM].[mood_rating]) AS [mood_rating]," + "\n";
        strSQL += "  [Query1].[Totalduration_in_hours]," + "\n";
        strSQL += "  Count([main].[AnalysisESWM].[_id]) AS [NumberOfRecords]," + "\n";
        // The constant 0 gives every row an _id column without meaning a row id.
        strSQL += "  0 AS [_id]" + "\n";
        strSQL += "FROM [main].[AnalysisESWM]," + "\n";
        strSQL += "  (SELECT Sum([main].[AnalysisESWM].[duration_in_hours]) AS"                       + "\n";
        strSQL += "    [Totalduration_in_hours]"                                     + "\n";
        strSQL += "  FROM [main].[AnalysisESWM]) [Query1]"                                  + "\n";
        strSQL += "GROUP BY [main].[AnalysisESWM].[rating_averageESWM],"                    + "\n";
        strSQL += "  Trim([main].[AnalysisESWM].[energy_rating]),"       + ""   + "\n";
        strSQL += "  Trim([main].[AnalysisESWM].[sleep_rating]),"        + ""   + "\n";
        strSQL += "  Trim([main].[AnalysisESWM].[wellness_rating]),"     + ""   + " \n";
        strSQL += "  Trim([main].[AnalysisESWM].[mood_rating]),"         + ""   + "\n";
        strSQL += "  [Query1].[Totalduration_in_hours]"                                          + "\n";
        strSQL += "ORDER BY [duration_in_hours] DESC"                                            + "";
        cursor = sQLiteDatabase.rawQuery(strSQL, null);
        return cursor;
    }

    /**
     * Rebuilds AnalysisESWM as a timeline of rating snapshots. It finds a start point and walks
     * Mood, Sleep, Wellness and Energy ratings in time order; once each has a positive value,
     * every further rating writes a row with the current four values and averages. Each row then
     * ends where the next begins and gets a duration. Rows outside the newest AnalysisLog period
     * or without a duration are removed. selectionArgs[0] is the selected date.
     */
    private void query023query024CommonCode_ESWM_and_EWM(String[] selectionArgs, SQLiteDatabase sQLiteDatabase) {
        String strSQL;
        Cursor cursor;
        String strDateSelected = escapeSqlText(selectionArgs[0]);

        strSQL  = "-- AnalysisESWM_DQ" + "";
        strSQL += "\n";
        strSQL += "DELETE FROM [main].[AnalysisESWM]";
        sQLiteDatabase.execSQL(strSQL);
        // Latest rating per category before the selected date, oldest first
        strSQL  = "-- AnalysisESWM_get_oldest_date_time_begin_for_selectQ";
        strSQL += "\n";
        // Taking the first row, the oldest of the four latest-before-the-date ratings, means every
        // category with a rating before the date has one at or after the start point. By the
        // selected date the walk can therefore hold all four. A category with no earlier rating is
        // simply absent from this result.
        strSQL += "SELECT Max([main].[Universal].[date_time_begin]) AS [date_time_begin],";
        strSQL += "\n";
        strSQL += "  [main].[Universal].[tracking_category] AS [tracking_category],";
        strSQL += "\n";
        strSQL += "  Max([main].[Universal].[_id]) AS [MaxOf_id]";
        strSQL += "\n";
        strSQL += "FROM [main].[Universal]";
        strSQL += "\n";
        strSQL += "WHERE [main].[Universal].[date_time_begin] < '" + strDateSelected + "' AND";
        strSQL += "\n";
        strSQL += "  [main].[Universal].[pseudo_table] = 'tracking' AND";
        strSQL += "\n";
        strSQL += "  ([main].[Universal].[tracking_category] = 'Mood' OR";
        strSQL += "\n";
        strSQL += "    [main].[Universal].[tracking_category] = 'Sleep' OR";
        strSQL += "\n";
        strSQL += "    [main].[Universal].[tracking_category] = 'Wellness' OR";
        strSQL += "\n";
        strSQL += "    [main].[Universal].[tracking_category] = 'Energy')";
        strSQL += "\n";
        strSQL += "GROUP BY [main].[Universal].[tracking_category]";
        strSQL += "\n";
        strSQL += "ORDER BY [date_time_begin]";

        cursor              = sQLiteDatabase.rawQuery(strSQL, null);
        String strDateLatest;                                                    /* date_time_begin     */
        // With no earlier rating in any of the four categories the start becomes '', and since
        // every text value compares greater than or equal to '', the scan below then covers all
        // rating rows.
        if ( cursor  != null && cursor.moveToFirst() ) {
            strDateLatest = cursor.getString(cursor.getColumnIndexOrThrow("date_time_begin"));
        } else {
            strDateLatest = "";
        }
        cursor.close();

        // Read the Universal ESWM ratings from that date on, building up ESWM averages and rows in table AnalysisESWM
        strSQL = ""
                + "-- Analyse_Uni_ESWM_0010Q" + "\n"
                + "SELECT [main].[Universal].[_id]," + "\n"
                + "  [main].[Universal].[date_time_begin]," + "\n"
                + "  [main].[Universal].[seq_rev_chron]," + "\n"
                + "  [main].[Universal].[pseudo_table]," + "\n"
                + "  [main].[Universal].[tracking_category]," + "\n"
                + "  [main].[Universal].[tracked_item_value]," + "\n"
                + "  [main].[Universal].[tracked_item_category]," + "\n"
                + "  [main].[Universal].[tracked_item_description]," + "\n"
                + "  [main].[Universal].[tracked_item_quantity]," + "\n"
                + "  [main].[Universal].[pleased_rating]," + "\n"
                + "  [main].[Universal].[my_pk]" + "\n"
                + "FROM [main].[Universal]" + "\n"
                + "WHERE [main].[Universal].[pseudo_table] = 'tracking' AND" + "\n"
                + "  ([main].[Universal].[tracking_category] = 'Mood' OR" + "\n"
                + "    [main].[Universal].[tracking_category] = 'Sleep' OR" + "\n"
                + "    [main].[Universal].[tracking_category] = 'Wellness' OR" + "\n"
                + "    [main].[Universal].[tracking_category] = 'Energy') AND" + "\n"
                + "  [main].[Universal].[date_time_begin] >= '" + escapeSqlText(strDateLatest) + "'" + "\n"
                + "ORDER BY [main].[Universal].[date_time_begin]"
        ;
        cursor              = sQLiteDatabase.rawQuery(strSQL, null);
        if ( cursor  != null ) {
            // Initialise rating fields
            int            iRecCountInputCursor;
            // The loop runs for the count taken here and advances with moveToNext, so each row is
            // visited once; for an empty cursor moveToFirst fails and the loop does not run.
            int            iNoOfRecInputCursor      = cursor.getCount();
            ContentValues  lvContentValues;
            String    tblCategory;
            String    tblvalue;
            String    tblDate;
            int	      intMaxOf_id;
            // Running state of the walk: for each category the latest value as trimmed text and as
            // a float, plus the Universal _id it came from. Everything starts at 0 or '', so the
            // all-positive test below stays false until each category has been seen with a
            // positive value.
            float     ratingfmood             = 0.0f;
            float     ratingfsleep            = 0.0f;
            float     ratingfwellness         = 0.0f;
            float     ratingfenergy           = 0.0f;
            int       ie_id                   = 0;
            int       is_id                   = 0;
            int       iw_id                   = 0;
            int       im_id                   = 0;
            String fmood               = "";                                 // Intentional string format mood rating
            String fsleep              = "";
            String fwellness           = "";
            String fenergy             = "";
            float  fAverageESWM;
            float  fAverageEWM;
            String stamp;
            long lIdOfInsertedRecord;

            if ( cursor.moveToFirst() ) {
                for (iRecCountInputCursor = 1; iRecCountInputCursor <= iNoOfRecInputCursor; iRecCountInputCursor++) {
                        tblCategory = cursor.getString(cursor.getColumnIndexOrThrow("tracking_category"));
                        tblvalue    = cursor.getString(cursor.getColumnIndexOrThrow("tracked_item_value"));
                        tblDate     = cursor.getString(cursor.getColumnIndexOrThrow("date_time_begin"));
                        intMaxOf_id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                        // The SQL filter admits only these four categories. Float.valueOf throws
                        // NumberFormatException for a value that is not a number, such as 'good',
                        // and a NULL value fails at trim(), so one such rating aborts the whole
                        // query.
                        switch (tblCategory) {
                            case "Mood":
                                fmood               = tblvalue.trim();
                                ratingfmood         = Float.valueOf(fmood);
                                im_id               = intMaxOf_id;
                                break;
                            case "Sleep":
                                fsleep              = tblvalue.trim();
                                ratingfsleep        = Float.valueOf(fsleep);
                                is_id               = intMaxOf_id;
                                break;
                            case "Wellness":
                                fwellness           = tblvalue.trim();
                                ratingfwellness     = Float.valueOf(fwellness);
                                iw_id               = intMaxOf_id;
                                break;
                            case "Energy":
                                fenergy             = tblvalue.trim();
                                ratingfenergy       = Float.valueOf(fenergy);
                                ie_id               = intMaxOf_id;
                                break;
                        }
                        // Once all four ratings are known, every new rating adds an AnalysisESWM row
                        if (ratingfenergy > 0.0f &&
                                ratingfsleep   > 0.0f &&
                                ratingfwellness > 0.0f &&
                                ratingfmood > 0.0f
                        ) {
                            // Example: Energy 3, Sleep 4, Wellness 2 and Mood 5 give an ESWM
                            // average of 14 / 4 = 3.5 and an EWM average of 10 / 3, about 3.33. A
                            // later rating of 0 or below closes the gate again until that category
                            // turns positive.
                            fAverageESWM = ( ratingfenergy + ratingfsleep + ratingfwellness + ratingfmood ) / 4.0f;
                            fAverageEWM  = ( ratingfenergy                + ratingfwellness + ratingfmood ) / 3.0f;
                            // The creation stamp uses device local time with milliseconds and is
                            // formatted anew for each inserted row, so rows from one run carry
                            // slightly different stamps.
                            Calendar calendar = Calendar.getInstance();                 // current date / time
                            SimpleDateFormat dateFormatterSimpleYMDHMSSFDash =
                                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                            stamp = dateFormatterSimpleYMDHMSSFDash.format(calendar.getTimeInMillis());
                            lvContentValues = new ContentValues();
                            lvContentValues.put("analysis_date_created",  stamp);
                            lvContentValues.put("_id_source_energy",      ie_id);
                            lvContentValues.put("_id_source_sleep",       is_id);
                            lvContentValues.put("_id_source_wellness",    iw_id);
                            lvContentValues.put("_id_source_mood",        im_id);
                            lvContentValues.put("energy_rating",          fenergy);
                            lvContentValues.put("sleep_rating",           fsleep);
                            lvContentValues.put("wellness_rating",        fwellness);
                            lvContentValues.put("mood_rating",            fmood);
                            lvContentValues.put("rating_averageESWM",     fAverageESWM);
                            lvContentValues.put("rating_averageEWM",      fAverageEWM);
                            // Records which category's new rating produced this snapshot;
                            // date_time_begin is that rating's time, so the snapshot's interval
                            // starts at the change.
                            lvContentValues.put("trigger_one_ofESWM",     tblCategory);
                            lvContentValues.put("date_time_begin",        tblDate);
                            // insert() returns -1 when the row cannot be written; that value is
                            // only printed, and the walk carries on.
                            lIdOfInsertedRecord = sQLiteDatabase.insert("AnalysisESWM",
                                    null, lvContentValues);

                            System.out.println("DJDBContProv iRecCountInputCursor : " + iRecCountInputCursor);
                            System.out.println("DJDBContProv lIdOfInsertedRecord  : " + lIdOfInsertedRecord);
                            System.out.println("DJDBContProv analysis_date_created: " + stamp);
                        }
                        cursor.moveToNext();
                }
            }
        }
        cursor.close();

        // Set the end date of each AnalysisESWM row to the begin date of the next row
        strSQL = ""
                + "-- AnalysisESWM_date_time_end_for_injava_UQ" + "\n"
                + "SELECT [main].[AnalysisESWM].[_id] AS [_id],"             + "\n"
                + "  [Query1].[_id_plus1] AS [_id_plus1],"                + "\n"
                + "  [main].[AnalysisESWM].[date_time_begin] AS [date_time_begin]," + "\n"
                + "  [main].[AnalysisESWM].[date_time_end] AS [date_time_end],"                   + "\n"
                + "  [AnalysisESWM1].[date_time_begin] AS [date_time_begin_from_plus1]"           + "\n"
                + "FROM [main].[AnalysisESWM]"                                                    + "\n"
                + "  INNER JOIN (SELECT [main].[AnalysisESWM].[_id] AS [_id],"      + "\n"
                + "    [main].[AnalysisESWM].[_id] + 1 AS [_id_plus1]"              + "\n"
                + "  FROM [main].[AnalysisESWM]) [Query1] ON [main].[AnalysisESWM].[_id] ="
                + " [Query1].[_id]"                                                                + "\n"
                + "  INNER JOIN [main].[AnalysisESWM] [AnalysisESWM1] ON [Query1].[_id_plus1] ="
                + " [AnalysisESWM1].[_id]"                                                         + "\n"
                + "ORDER BY [date_time_begin]"
        ;
        // Pairs each AnalysisESWM row with the row whose _id is one higher and sets its
        // date_time_end to that row's begin, one update per pair. The newest row has no successor
        // and keeps a NULL end, so the duration step skips it and the deletion step removes it.
        // The pairing follows time order when _id values are assigned in insert order, which the
        // ascending walk produced.
        cursor = sQLiteDatabase.rawQuery( strSQL, null);
        int    iNoOfRecC4;
        String strDateTimeBeginfromPlus1;
        String strRowICol;
        int iUpdateCount;
        if ( cursor != null ) {
            iNoOfRecC4 = cursor.getCount();
            System.out.println("DJDBContProv iNoOfRecC4:   " + iNoOfRecC4);
            // On an empty result moveToFirst returns false, and the loop runs zero times because
            // the count is 0.
            cursor.moveToFirst();
            for ( int counter = 1; counter <= iNoOfRecC4 ; counter++ ) {
                strDateTimeBeginfromPlus1 = cursor.getString(     cursor.getColumnIndexOrThrow("date_time_begin_from_plus1"));
                strRowICol                = String.valueOf(cursor.getInt(     cursor.getColumnIndexOrThrow("_id")));
                ContentValues lvContentValues = new ContentValues();
                // New end date for the record
                lvContentValues.put("date_time_end",
                        strDateTimeBeginfromPlus1);
                // The WHERE text holds the row's own numeric _id, so each pass changes at most one
                // row.
                iUpdateCount = sQLiteDatabase.update(
                        "AnalysisESWM",
                        lvContentValues,
                        "_id = " + strRowICol,
                        null);

                System.out.println("DJDBContProv ============:   ");
                System.out.println("DJDBContProv iUpdateCount:    " + iUpdateCount);
                System.out.println("DJDBContProv strRowId:        " + strRowICol);
                System.out.println("DJDBContProv date_time_end:   " + strDateTimeBeginfromPlus1);

                cursor.moveToNext();
            }
        }
        cursor.close();

        // Durations are set only when begin is strictly before end, so two ratings logged at the
        // same instant leave the earlier snapshot with NULL durations, and the next step deletes
        // it.
        strSQL = ""
                + "-- AnalysisESWM_Duration_UQ.sql"                                           + "\n"
                + "UPDATE [main].[AnalysisESWM]"                                               + "\n"
                + "SET                "                                                                   + "\n"
                + "duration_in_seconds = 86400 * (JulianDay([main].[AnalysisESWM].[date_time_end]) - JulianDay([main].[AnalysisESWM].[date_time_begin]))," + "\n"
                + " duration_in_minutes = 1440 * (JulianDay([main].[AnalysisESWM].[date_time_end]) - JulianDay([main].[AnalysisESWM].[date_time_begin]))," + "\n"
                + " duration_in_hours = 24 * (JulianDay([main].[AnalysisESWM].[date_time_end]) - JulianDay([main].[AnalysisESWM].[date_time_begin]))," + "\n"
                + " duration_in_days = JulianDay([main].[AnalysisESWM].[date_time_end]) - JulianDay([main].[AnalysisESWM].[date_time_begin])"          + "\n"
                + "WHERE ([main].[AnalysisESWM].[date_time_begin] IS NOT NULL AND"                      + "\n"
                + "  [main].[AnalysisESWM].[date_time_begin] <"                            + "\n"
                + "  [main].[AnalysisESWM].[date_time_end]) AND"                                + "\n"
                + "  [main].[AnalysisESWM].[date_time_end] IS NOT NULL AND"                            + "\n"
                + "  JulianDay([main].[AnalysisESWM].[date_time_end]) -"       + "\n"
                + "  JulianDay([main].[AnalysisESWM].[date_time_begin]) IS NOT NULL AND"                       + "\n"
                + "  24 * (JulianDay([main].[AnalysisESWM].[date_time_end]) -"+ "\n"
                + "  JulianDay([main].[AnalysisESWM].[date_time_begin])) IS NOT NULL AND"                      + "\n"
                + "  1440 * (JulianDay([main].[AnalysisESWM].[date_time_end]) -"      + "\n"
                + "  JulianDay([main].[AnalysisESWM].[date_time_begin])) IS NOT NULL AND"                      + "\n"
                + "  86400 * (JulianDay([main].[AnalysisESWM].[date_time_end]) -"     + "\n"
                + "  JulianDay([main].[AnalysisESWM].[date_time_begin])) IS NOT NULL"
        ;
        sQLiteDatabase.execSQL(strSQL);

        // Records outside the analysed period or without a duration are deleted
        strSQL = ""
                + "-- AnalysisESWM_select_records_for_deletionQ"                              + "\n"
                + "SELECT [main].[AnalysisESWM].[_id]," + "\n"
                + "  [main].[AnalysisESWM].[date_time_begin]," + "\n"
                + "  [main].[AnalysisESWM].[duration_in_hours]," + "\n"
                + "  [main].[AnalysisLog].[date_from]," + "\n"
                + "  [main].[AnalysisLog].[date_to_plus1]" + "\n"
                + "FROM [main].[AnalysisESWM]," + "\n"
                + "  (SELECT Max([main].[AnalysisLog].[_id]) AS [MaxOfAnalysisLogId]" + "\n"
                + "  FROM [main].[AnalysisLog]) [Query2]"                   + "\n"
                + "  INNER JOIN [main].[AnalysisLog] ON [Query2].[MaxOfAnalysisLogId] ="         + "\n"
                + "    [main].[AnalysisLog].[_id]"                                                +   "\n"
                + "WHERE ([main].[AnalysisESWM].[date_time_begin] <"                       + "\n"
                + "  [main].[AnalysisLog].[date_from]) OR"                   + "\n"
                + "  ([main].[AnalysisESWM].[date_time_begin] >"                + "\n"
                + "  [main].[AnalysisLog].[date_to_plus1]) OR"               + "\n"
                + "  ([main].[AnalysisESWM].[duration_in_hours] IS NULL) OR" + "\n"
                + "  ([main].[AnalysisESWM].[duration_in_hours] = 0)"
        ;

        // The cross join with the newest AnalysisLog row supplies date_from and date_to_plus1; if
        // AnalysisLog is empty the join yields nothing and no row is deleted. Snapshots built from
        // ratings before date_from only seed the four values and are removed here.
        cursor = sQLiteDatabase.rawQuery( strSQL, null);
        String strRowId  ;
        int iNumberOfRecordsCursor;
        if ( cursor != null ) {
            iNumberOfRecordsCursor = cursor.getCount();
            System.out.println("DJDBContProv iNumberOfRecordsCursor6:   " + iNumberOfRecordsCursor);
            cursor.moveToFirst();
            for ( int counter = 1; counter <= iNumberOfRecordsCursor; counter++ ) {
                strRowId               = String.valueOf(cursor.getInt(     cursor.getColumnIndexOrThrow("_id")));
                int iDeleteCount;
                iDeleteCount = sQLiteDatabase.delete(
                        "AnalysisESWM",
                        "_id = " + strRowId,
                        null);

                System.out.println("DJDBContProv ============:   ");
                System.out.println("DJDBContProv iDeleteCount:    " + iDeleteCount);
                System.out.println("DJDBContProv strRowId:        " + strRowId);

                cursor.moveToNext();
            }
        }
        cursor.close();
    }

    /**
     * Uses the same AnalysisESWM rebuild as query023 but groups by the three-way EWM average with
     * the energy, wellness and mood ratings. Sleep is in neither the grouping nor the average, so
     * snapshots differing only in sleep merge: two 4-hour rows with E3, W2, M5 and sleep 1 and 4
     * form one 8-hour group.
     */
    private Cursor query024_Analyse_By_EWM_Ratings_24(String[] selectionArgs, SQLiteDatabase sQLiteDatabase) {
        Cursor cursor;
        String strSQL;

        query023query024CommonCode_ESWM_and_EWM(selectionArgs, sQLiteDatabase);

        Log.v(CLASS_TAG, "Start: -- query AnalysisEWM_EWM_reportQ");
        strSQL = "-- AnalysisEWM_EWM_reportQ" + "" + "\n";
        strSQL += "SELECT Sum(Round([main].[AnalysisESWM].[duration_in_hours], 2)) AS" + "\n";
        strSQL += "  [duration_in_hours]," + "\n";
        strSQL += "  Round(100 * Sum([main].[AnalysisESWM].[duration_in_hours]) /"  + "\n";
        strSQL += "  ([Query1].[Totalduration_in_hours]), 2) AS [PercentageOfTotal]," + "\n";
        strSQL += "  [main].[AnalysisESWM].[rating_averageEWM] AS [rating_averageEWM]," + "\n";
        strSQL += "  Trim([main].[AnalysisESWM].[energy_rating]) AS [energy_rating]," + "\n";
        strSQL += "  Trim([main].[AnalysisESWM].[wellness_rating]) AS [wellness_rating]," + "\n";
        strSQL += "  Trim([main].[AnalysisESWM].[mood_rating]) AS [mood_rating]," + "\n";
        strSQL += "  [Query1].[Totalduration_in_hours]," + "\n";
        strSQL += "  Count([main].[AnalysisESWM].[_id]) AS [NumberOfRecords]," + "\n";
        strSQL += "  0 AS [_id]" + "\n";
        strSQL += "FROM [main].[AnalysisESWM]," + "\n";
        strSQL += "  (SELECT Sum([main].[AnalysisESWM].[duration_in_hours]) AS"                       + "\n";
        strSQL += "    [Totalduration_in_hours]"                                     + "\n";
        strSQL += "  FROM [main].[AnalysisESWM]) [Query1]"                                  + "\n";
        strSQL += "GROUP BY [main].[AnalysisESWM].[rating_averageEWM],"                    + "\n";
        strSQL += "  Trim([main].[AnalysisESWM].[energy_rating]),"       + ""   + "\n";
        strSQL += "  Trim([main].[AnalysisESWM].[wellness_rating]),"     + ""   + " \n";
        strSQL += "  Trim([main].[AnalysisESWM].[mood_rating]),"         + ""   + "\n";
        strSQL += "  [Query1].[Totalduration_in_hours]"                                          + "\n";
        strSQL += "ORDER BY [duration_in_hours] DESC"                                            + "";
        cursor = sQLiteDatabase.rawQuery(strSQL, null);
        return cursor;
    }

    /**
     * Searches rows of pseudo_table 'wheredidiputit', ordered by tracked_item_value.
     * selectionArgs[1] is the search and must be present and non-null. '%%' or an empty string
     * returns every such row; anything else is a LIKE pattern carrying the caller's own wildcards,
     * for example '%keys%'. projection, selection and sortOrder are unused.
     */
    private Cursor query025_Where_main_menu_25(Uri uri, String[] projection, String selection,
                                                       String[] selectionArgs, String sortOrder,
                                                       SQLiteDatabase sQLiteDatabase) {

        String   querymainmenu025;
        querymainmenu025 = "";
        System.out.println("selectionArgs[1] " + selectionArgs[1]);
        String strSearchVal = selectionArgs[1].toString();
        // Special case strSearchVal. If search value is empty then default to select all
        if (strSearchVal.equalsIgnoreCase("%%") || strSearchVal.equalsIgnoreCase("") ) {
            querymainmenu025 += "SELECT [main].[Universal].[_id]," + "\n";
            querymainmenu025 += "  [main].[Universal].[pseudo_table]," + "\n";
            querymainmenu025 += "  [main].[Universal].[date_created]," + "\n";
            querymainmenu025 += "  [main].[Universal].[date_updated]," + "\n";
            querymainmenu025 += "  [main].[Universal].[tracked_item_value]," + "\n";
            querymainmenu025 += "  [main].[Universal].[tracked_item_description]," + "\n";
            querymainmenu025 += "  [main].[Universal].[my_pk]," + "\n";
            querymainmenu025 += "  [main].[Universal].[image_file_path]," + "\n";
            querymainmenu025 += "  [main].[Universal].[text01]," + "\n";
            querymainmenu025 += "  [main].[Universal].[latitude]," + "\n";
            querymainmenu025 += "  [main].[Universal].[longitude]," + "\n";
            // concattextfieldsforsearching joins value, description and text01 with ' / '. A NULL
            // description or text01 becomes '', so one missing field does not blank the rest, but
            // a NULL tracked_item_value still makes the whole text NULL.
            querymainmenu025 += "  [main].[Universal].[tracked_item_value] || ' / ' ||" + "\n";
            querymainmenu025 += "  Coalesce([main].[Universal].[tracked_item_description], '') || ' / ' ||" + "\n";
            querymainmenu025 += "  Coalesce([main].[Universal].[text01], '') AS [concattextfieldsforsearching]," + "\n";
            // Formats date_created as 'Ddd Mmm dd, yyyy'; strftime('%m') gives '01' to '12', which
            // the CAST turns into 1 to 12. If date_created cannot be parsed, the strftime calls
            // return NULL, and because || with NULL is NULL, the whole createdateDddMmmddyyyy is
            // NULL.
            querymainmenu025 += "  CASE CAST(StrfTime('%w', [main].[Universal].[date_created]) AS INTEGER)" + "\n";
            querymainmenu025 += "    WHEN 0 THEN 'Sun' WHEN 1 THEN 'Mon' WHEN 2 THEN 'Tue' WHEN 3 THEN 'Wed'" + "\n";
            querymainmenu025 += "    WHEN 4 THEN 'Thu' WHEN 5 THEN 'Fri' ELSE 'Sat'" + "\n";
            querymainmenu025 += "  END || ' ' || CASE CAST(StrfTime('%m', [main].[Universal].[date_created]) AS"  + "\n";
            querymainmenu025 += "    INTEGER) WHEN 1 THEN 'Jan' WHEN 2 THEN 'Feb' WHEN 3 THEN 'Mar'" + "\n";
            querymainmenu025 += "    WHEN 4 THEN 'Apr' WHEN 5 THEN 'May' WHEN 6 THEN 'Jun' WHEN 7 THEN 'Jul'" + "\n";
            querymainmenu025 += "    WHEN 8 THEN 'Aug' WHEN 9 THEN 'Sep' WHEN 10 THEN 'Oct' WHEN 11 THEN 'Nov'" + "\n";
            querymainmenu025 += "    WHEN 12 THEN 'Dec' ELSE 'xxx'" + "\n";
            querymainmenu025 += "  END || ' ' || StrfTime('%d', [main].[Universal].[date_created]) || ', ' ||"   + "\n";
            querymainmenu025 += "  StrfTime('%Y', [main].[Universal].[date_created]) AS [createdateDddMmmddyyyy]" + "\n";
            querymainmenu025 += "FROM [main].[Universal]" + "\n";
            querymainmenu025 += "WHERE [main].[Universal].[pseudo_table] = 'wheredidiputit' " + "\n";
        } else {
            querymainmenu025 += "SELECT [main].[Universal].[_id]," + "\n";
            querymainmenu025 += "  [main].[Universal].[pseudo_table]," + "\n";
            querymainmenu025 += "  [main].[Universal].[date_created]," + "\n";
            querymainmenu025 += "  [main].[Universal].[date_updated]," + "\n";
            querymainmenu025 += "  [main].[Universal].[tracked_item_value]," + "\n";
            querymainmenu025 += "  [main].[Universal].[tracked_item_description]," + "\n";
            querymainmenu025 += "  [main].[Universal].[my_pk]," + "\n";
            querymainmenu025 += "  [main].[Universal].[image_file_path]," + "\n";
            querymainmenu025 += "  [main].[Universal].[text01]," + "\n";
            querymainmenu025 += "  [main].[Universal].[latitude]," + "\n";
            querymainmenu025 += "  [main].[Universal].[longitude]," + "\n";
            querymainmenu025 += "  [main].[Universal].[tracked_item_value] || ' / ' ||" + "\n";
            querymainmenu025 += "  Coalesce([main].[Universal].[tracked_item_description], '') || ' / ' ||" + "\n";
            querymainmenu025 += "  Coalesce([main].[Universal].[text01], '') AS [concattextfieldsforsearching]," + "\n";
            querymainmenu025 += "  CASE CAST(StrfTime('%w', [main].[Universal].[date_created]) AS INTEGER)" + "\n";
            querymainmenu025 += "    WHEN 0 THEN 'Sun' WHEN 1 THEN 'Mon' WHEN 2 THEN 'Tue' WHEN 3 THEN 'Wed'" + "\n";
            querymainmenu025 += "    WHEN 4 THEN 'Thu' WHEN 5 THEN 'Fri' ELSE 'Sat'" + "\n";
            querymainmenu025 += "  END || ' ' || CASE CAST(StrfTime('%m', [main].[Universal].[date_created]) AS"  + "\n";
            querymainmenu025 += "    INTEGER) WHEN 1 THEN 'Jan' WHEN 2 THEN 'Feb' WHEN 3 THEN 'Mar'" + "\n";
            querymainmenu025 += "    WHEN 4 THEN 'Apr' WHEN 5 THEN 'May' WHEN 6 THEN 'Jun' WHEN 7 THEN 'Jul'" + "\n";
            querymainmenu025 += "    WHEN 8 THEN 'Aug' WHEN 9 THEN 'Sep' WHEN 10 THEN 'Oct' WHEN 11 THEN 'Nov'" + "\n";
            querymainmenu025 += "    WHEN 12 THEN 'Dec' ELSE 'xxx'" + "\n";
            querymainmenu025 += "  END || ' ' || StrfTime('%d', [main].[Universal].[date_created]) || ', ' ||"   + "\n";
            querymainmenu025 += "  StrfTime('%Y', [main].[Universal].[date_created]) AS [createdateDddMmmddyyyy]" + "\n";
            querymainmenu025 += "FROM [main].[Universal]" + "\n";
            // The search matches the same text the cursor returns as concattextfieldsforsearching,
            // so a row is found by words in any of the three fields; LIKE ignores case for ASCII
            // letters.
            querymainmenu025 += "WHERE [main].[Universal].[pseudo_table] = 'wheredidiputit' AND " + "\n";
            querymainmenu025 += "  [main].[Universal].[tracked_item_value] || ' / ' ||" + "\n";
            querymainmenu025 += "  Coalesce([main].[Universal].[tracked_item_description], '') || ' / ' ||" + "\n";
            querymainmenu025 += "  Coalesce([main].[Universal].[text01], '') LIKE '" + escapeSqlText(strSearchVal) + "'" + "\n";
        }
        querymainmenu025 += "ORDER BY [main].[Universal].[tracked_item_value];";

        return sQLiteDatabase.rawQuery(querymainmenu025, null);
    }

    /**
     * Returns one summary row for 'mbTblListsDetail' rows: total cost, total quantity, row count,
     * average price and highest _id. selectionArgs[0] is a LIKE pattern over value, description,
     * item category and tracking category joined by two spaces; '%%' or '' means no search.
     * selectionArgs[1] equal to 'archived' selects archived rows, any other value the rest. Both
     * entries must be non-null.
     */
    private Cursor query027_MoodClues_main_menu_total_cost_calculated_27(Uri uri, String[] projection, String selection,
                                                       String[] selectionArgs, String sortOrder,
                                                       SQLiteDatabase sQLiteDatabase) {
        String   strSQL;
        strSQL = "";
        String strFirstArg = selectionArgs[0].toString();
        String strSearchVal = selectionArgs[1].toString();
        // Special case strFirstArg. If search value is empty then default to select all
        if (strFirstArg.equalsIgnoreCase("%%") || strFirstArg.equalsIgnoreCase("") ) {
            strSQL +=  "-- MoodClues_main_menu_total_cost_Q" + "\n";
            // total_cost_calculated sums number_real_01 times quantity per row, and average_price
            // divides that by the total quantity: rows at 2.50 x 4 and 1.00 x 2 give 12.0 / 6 =
            // 2.0. A total quantity of 0 makes average_price NULL. Without GROUP BY exactly one
            // row returns even when nothing matches, with count_of_id 0 and NULL sums.
            strSQL += "SELECT Sum([main].[Universal].[number_real_01] *"            + "\n";
            strSQL += "  [main].[Universal].[tracked_item_quantity]) AS [total_cost_calculated]," + "\n";
            strSQL += "  Sum([main].[Universal].[tracked_item_quantity]) AS [sum_of_quantity]," + "\n";
            strSQL += "  Count([main].[Universal].[_id]) AS [count_of_id]," + "\n";
            strSQL += "  Round(Sum([main].[Universal].[number_real_01] *"          + "\n";
            strSQL += "  [main].[Universal].[tracked_item_quantity]) /"            + "\n";
            strSQL += "  Sum([main].[Universal].[tracked_item_quantity]), 2) AS [average_price]," + "\n";
            strSQL += "  Max([main].[Universal].[_id]) AS [_id]," + "\n";
            strSQL += "  Max([main].[Universal].[_id]) AS [max_of_id]" + "\n";
            strSQL += "  FROM [main].[Universal]" + "\n";
            if (strSearchVal.equalsIgnoreCase("archived")) {
                strSQL +=  "WHERE [main].[Universal].[pseudo_table] = 'mbTblListsDetail' " + "\n";
                strSQL += " AND [main].[Universal].[tags] = 'archived' " + "\n";
            } else {
                strSQL +=  "WHERE [main].[Universal].[pseudo_table] = 'mbTblListsDetail' " + "\n";
                // tags <> 'archived' is NULL rather than true when tags is NULL, so rows without
                // tags fall outside this branch as well as the archived one.
                strSQL += " AND [main].[Universal].[tags] <> 'archived' " + "\n";
            }
        } else {
            strSQL += "-- MoodClues_main_menu_total_cost_Q" + "\n";
            strSQL += "SELECT Sum([main].[Universal].[number_real_01] *"      + "\n";
            strSQL += "  [main].[Universal].[tracked_item_quantity]) AS [total_cost_calculated]," + "\n";
            strSQL += "  Sum([main].[Universal].[tracked_item_quantity]) AS [sum_of_quantity]," + "\n";
            strSQL += "  Count([main].[Universal].[_id]) AS [count_of_id]," + "\n";
            strSQL += "  Round(Sum([main].[Universal].[number_real_01] *"    + "\n";
            strSQL += "  [main].[Universal].[tracked_item_quantity]) /"      + "\n";
            strSQL += "  Sum([main].[Universal].[tracked_item_quantity]), 2) AS [average_price]," + "\n";
            strSQL += "  Max([main].[Universal].[_id]) AS [_id]," + "\n";
            strSQL += "  Max([main].[Universal].[_id]) AS [max_of_id]" + "\n";
            strSQL += "  FROM [main].[Universal]" + "\n";
            strSQL += "WHERE [main].[Universal].[pseudo_table] = 'mbTblListsDetail' AND" + "\n";
            strSQL += "  [main].[Universal].[tracked_item_value] || '  ' ||" + "\n";
            strSQL += "  Coalesce([main].[Universal].[tracked_item_description], '') || '  ' ||" + "\n";
            strSQL += "  Coalesce([main].[Universal].[tracked_item_category], '') || '  ' ||" + "\n";
            strSQL += "  Coalesce([main].[Universal].[tracking_category], '') LIKE '" + escapeSqlText(strFirstArg) + "'  " + "\n";
            if (strSearchVal.equalsIgnoreCase("archived")) {
                strSQL +=    " AND [main].[Universal].[tags] = 'archived' \n";
            } else {
                strSQL +=    " AND [main].[Universal].[tags] <> 'archived' \n";
            }
        }
        return sQLiteDatabase.rawQuery(strSQL, null);
    }

    /**
     * One summary row over 'mbTblListsDetail' rows created after the fixed cut-off in the WHERE
     * clause: their count, lowest and highest _id and date_created, and how many carry the tag
     * 'archived', counted by a CASE that adds 1 per archived row. date_created is compared as
     * text.
     */
    private Cursor query028_Number_of_user_entered_records_28(Uri uri, String[] projection, String selection,
                                                              String[] selectionArgs, String sortOrder,
                                                              SQLiteDatabase sQLiteDatabase) {
        String   strSQL;
        strSQL = "";
        strSQL += "SELECT Count([main].[Universal].[_id]) AS [Count_id]," + "\n";
        strSQL += "  Min([main].[Universal].[_id]) AS [Min_id]," + "\n";
        strSQL += "  Max([main].[Universal].[_id]) AS [Max_id]," + "\n";
        strSQL += "  Min([main].[Universal].[date_created]) AS [Min_date_created]," + "\n";
        strSQL += "  Max([main].[Universal].[date_created]) AS [Max_date_created]," + "\n";
        strSQL += "  Sum(CASE WHEN [main].[Universal].[tags] = 'archived' THEN 1 ELSE 0"  + "\n";
        strSQL += "  END) AS [ArchivedCount]" + "\n";
        strSQL += "FROM [main].[Universal]" + "\n";
        strSQL += "WHERE [main].[Universal].[pseudo_table] = 'mbTblListsDetail' AND"        + "\n";
        strSQL += "  [main].[Universal].[date_created] > '2019-10-02'";

        return sQLiteDatabase.rawQuery(strSQL, null);
    }

    /**
     * Finds every Universal row, of any pseudo_table, whose tracked_item_value contains '(sample
     * data'; LIKE ignores ASCII case, so '(Sample Data' matches too.
     */
    private Cursor query029_Sample_Data_Records_29(Uri uri, String[] projection, String selection,
                                                          String[] selectionArgs, String sortOrder,
                                                          SQLiteDatabase sQLiteDatabase) {
        String   strSQL;
        strSQL = "";
        strSQL += "-- Universal_sample_data_records_Q" + "\n";
        strSQL += "SELECT [main].[Universal].[_id]," + "\n";
        strSQL += "  [main].[Universal].[tracked_item_value]," + "\n";
        strSQL += "  [main].[Universal].[pseudo_table]," + "\n";
        strSQL += "  [main].[Universal].[date_created]," + "\n";
        strSQL += "  [main].[Universal].[my_pk]" + "\n";
        strSQL += "FROM [main].[Universal]" + "\n";
        strSQL += "WHERE [main].[Universal].[tracked_item_value] LIKE '%(sample data%'";
        return sQLiteDatabase.rawQuery(strSQL, null);
    }

    /**
     * Deletes the rows query029 lists and then runs that same select again. A successful delete
     * therefore returns an empty cursor, and a non-empty one shows rows that are still there.
     */
    private Cursor query030_Delete_Sample_Data_Records_30(Uri uri, String[] projection, String selection,
                                                    String[] selectionArgs, String sortOrder,
                                                    SQLiteDatabase sQLiteDatabase) {
        String   strSQL;
        strSQL = "";
        strSQL += "-- Universal_sample_data_DQ" + "\n";
        strSQL += "DELETE FROM [main].[Universal]" + "\n";
        strSQL += "WHERE [main].[Universal].[tracked_item_value] LIKE '%(sample data%'";
        sQLiteDatabase.execSQL(strSQL);
        strSQL = "";
        strSQL += "-- Universal_sample_data_records_Q" + "\n";
        strSQL += "SELECT [main].[Universal].[_id]," + "\n";
        strSQL += "  [main].[Universal].[tracked_item_value]," + "\n";
        strSQL += "  [main].[Universal].[pseudo_table]," + "\n";
        strSQL += "  [main].[Universal].[date_created]," + "\n";
        strSQL += "  [main].[Universal].[my_pk]" + "\n";
        strSQL += "FROM [main].[Universal]" + "\n";
        strSQL += "WHERE [main].[Universal].[tracked_item_value] LIKE '%(sample data%'";
        return sQLiteDatabase.rawQuery(strSQL, null);
    }

    /**
     * Returns one of five fixed views of favourite groups, chosen by selection ignoring case.
     * '1Weekly', '2Monthly', '3Quarterly' and '4Yearly' pick their views; '0Daily' and any other
     * text keep the daily view, and a null selection throws NullPointerException. The daily view
     * has no date_to column, so readers must not require it for that period.
     */
    private Cursor c031_fav_groups_to_be_allocated_031(Uri uri, String[] projection, String selection,
                                                             String[] selectionArgs, String sortOrder,
                                                             SQLiteDatabase sQLiteDatabase) {
        String   strSQL, strSQLDailyView, strSQLWeeklyView, strSQLMonthlyView, strSQLQuarterlyView, strSQLYearlyView;

        strSQLDailyView = "SELECT \n"
                + "gdbc.[dtbYYYYMMDD], \n"
                + "gdbc.[tracking_category], \n"
                + "gdbc.[RecCount], \n"
                + "gdbc.[tracking_category1] as TrackCatLeft4, \n"
                + "gdbc.[MaxTags], \n"
                + "gdbc.[_id] \n"
                + "FROM   [main].[vwListsDetail_ForFav_ToBeAllocated] gdbc;"
        ;
        strSQLWeeklyView = "SELECT \n"
                + "gdbc.[dtbYYYYMMDD], \n"
                + "gdbc.[tracking_category], \n"
                + "gdbc.[RecCount], \n"
                + "gdbc.[tracking_category1] as TrackCatLeft4, \n"
                + "gdbc.[MaxTags], \n"
                + "gdbc.[_id], \n"
                + "gdbc.[date_to] \n"
                + "FROM   [main].[vwListsDetail_ForFav_ToBeAllocated1Weeks] gdbc;"
        ;
        strSQLMonthlyView = "SELECT \n"
                + "gdbc.[dtbYYYYMMDD], \n"
                + "gdbc.[tracking_category], \n"
                + "gdbc.[RecCount], \n"
                + "gdbc.[tracking_category1] as TrackCatLeft4, \n"
                + "gdbc.[MaxTags], \n"
                + "gdbc.[_id], \n"
                + "gdbc.[date_to] \n"
                + "FROM   [main].[vwListsDetail_ForFav_ToBeAllocated2Months] gdbc;"
        ;
        strSQLQuarterlyView = "SELECT \n"
                + "gdbc.[dtbYYYYMMDD], \n"
                + "gdbc.[tracking_category], \n"
                + "gdbc.[RecCount], \n"
                + "gdbc.[tracking_category1] as TrackCatLeft4, \n"
                + "gdbc.[MaxTags], \n"
                + "gdbc.[_id], \n"
                + "gdbc.[date_to] \n"
                + "FROM   [main].[vwListsDetail_ForFav_ToBeAllocated3Quarters] gdbc;"
        ;
        strSQLYearlyView = "SELECT \n"
                + "gdbc.[dtbYYYYMMDD], \n"
                + "gdbc.[tracking_category], \n"
                + "gdbc.[RecCount], \n"
                + "gdbc.[tracking_category1] as TrackCatLeft4, \n"
                + "gdbc.[MaxTags], \n"
                + "gdbc.[_id], \n"
                + "gdbc.[date_to] \n"
                + "FROM   [main].[vwListsDetail_ForFav_ToBeAllocated4Years] gdbc;"
        ;

        // The five checks are independent ifs. The names differ, so at most one matches and sets
        // the SQL; if none matches, the daily view assigned here stays.
        strSQL = strSQLDailyView;
        if (selection.equalsIgnoreCase("0Daily")) {
            // do nothing
        }
        if (selection.equalsIgnoreCase("1Weekly")) {
            strSQL = strSQLWeeklyView;
        }
        if (selection.equalsIgnoreCase("2Monthly")) {
            strSQL = strSQLMonthlyView;
        }
        if (selection.equalsIgnoreCase("3Quarterly")) {
            strSQL = strSQLQuarterlyView;
        }
        if (selection.equalsIgnoreCase("4Yearly")) {
            strSQL = strSQLYearlyView;
        }
        return sQLiteDatabase.rawQuery(strSQL, null);
    }

    /**
     * Lists rows of vwListsDetail_ForFavPick1Here, newest first, for the period named in
     * selection, chosen as in c031. The daily list shows every row. Each longer period keeps only
     * rows whose position column for the previous period is positive: weekly tests PosFDaily,
     * monthly PosFWeekly, quarterly PosFMonthly and yearly PosFQuarterly.
     */
    private Cursor query032_vwListsDetail_ForFavPick1Here(Uri uri, String[] projection, String selection,
                                                                                String[] selectionArgs, String sortOrder,
                                                                                SQLiteDatabase sQLiteDatabase) {
        String   strSQL, strSQLDailyView, strSQLWeeklyView, strSQLMonthlyView, strSQLQuarterlyView, strSQLYearlyView;

        strSQLDailyView = ""
                + "SELECT \n"
                + "       [v].[_id], \n"
                + "       [v].[date_time_begin], \n"
                + "       [v].[begindayddd], \n"
                + "       [v].[beginddateMmm], \n"
                + "       [v].[begindatedd], \n"
                + "       [v].[begintimehhmmampm], \n"
                + "       [v].[tracking_category], \n"
                + "       [v].[tracked_item_value], \n"
                + "       [v].[tags], \n"
                + "       [v].[PosFDaily], \n"
                + "       [v].[PosFWeekly], \n"
                + "       [v].[PosFMonthly], \n"
                + "       [v].[PosFQuarterly], \n"
                + "       [v].[PosFYearly]\n"
                + "FROM   [main].[vwListsDetail_ForFavPick1Here] [v]\n"
                + ""
                + "ORDER  BY [v].[date_time_begin] DESC;"
        ;
        strSQLWeeklyView = ""
                + "SELECT \n"
                + "       [v].[_id], \n"
                + "       [v].[date_time_begin], \n"
                + "       [v].[begindayddd], \n"
                + "       [v].[beginddateMmm], \n"
                + "       [v].[begindatedd], \n"
                + "       [v].[begintimehhmmampm], \n"
                + "       [v].[tracking_category], \n"
                + "       [v].[tracked_item_value], \n"
                + "       [v].[tags], \n"
                + "       [v].[PosFDaily], \n"
                + "       [v].[PosFWeekly], \n"
                + "       [v].[PosFMonthly], \n"
                + "       [v].[PosFQuarterly], \n"
                + "       [v].[PosFYearly]\n"
                + "FROM   [main].[vwListsDetail_ForFavPick1Here] [v]\n"
                + "WHERE   [v].[PosFDaily] > 0 \n"
                + "ORDER  BY [v].[date_time_begin] DESC;"
        ;
        strSQLMonthlyView = ""
                + "SELECT \n"
                + "       [v].[_id], \n"
                + "       [v].[date_time_begin], \n"
                + "       [v].[begindayddd], \n"
                + "       [v].[beginddateMmm], \n"
                + "       [v].[begindatedd], \n"
                + "       [v].[begintimehhmmampm], \n"
                + "       [v].[tracking_category], \n"
                + "       [v].[tracked_item_value], \n"
                + "       [v].[tags], \n"
                + "       [v].[PosFDaily], \n"
                + "       [v].[PosFWeekly], \n"
                + "       [v].[PosFMonthly], \n"
                + "       [v].[PosFQuarterly], \n"
                + "       [v].[PosFYearly]\n"
                + "FROM   [main].[vwListsDetail_ForFavPick1Here] [v]\n"
                + "WHERE   [v].[PosFWeekly] > 0 \n"
                + "ORDER  BY [v].[date_time_begin] DESC;"
        ;
        strSQLQuarterlyView = ""
                + "SELECT \n"
                + "       [v].[_id], \n"
                + "       [v].[date_time_begin], \n"
                + "       [v].[begindayddd], \n"
                + "       [v].[beginddateMmm], \n"
                + "       [v].[begindatedd], \n"
                + "       [v].[begintimehhmmampm], \n"
                + "       [v].[tracking_category], \n"
                + "       [v].[tracked_item_value], \n"
                + "       [v].[tags], \n"
                + "       [v].[PosFDaily], \n"
                + "       [v].[PosFWeekly], \n"
                + "       [v].[PosFMonthly], \n"
                + "       [v].[PosFQuarterly], \n"
                + "       [v].[PosFYearly]\n"
                + "FROM   [main].[vwListsDetail_ForFavPick1Here] [v]\n"
                + "WHERE   [v].[PosFMonthly] > 0 \n"
                + "ORDER  BY [v].[date_time_begin] DESC;"
        ;
        strSQLYearlyView = ""
                + "SELECT \n"
                + "       [v].[_id], \n"
                + "       [v].[date_time_begin], \n"
                + "       [v].[begindayddd], \n"
                + "       [v].[beginddateMmm], \n"
                + "       [v].[begindatedd], \n"
                + "       [v].[begintimehhmmampm], \n"
                + "       [v].[tracking_category], \n"
                + "       [v].[tracked_item_value], \n"
                + "       [v].[tags], \n"
                + "       [v].[PosFDaily], \n"
                + "       [v].[PosFWeekly], \n"
                + "       [v].[PosFMonthly], \n"
                + "       [v].[PosFQuarterly], \n"
                + "       [v].[PosFYearly]\n"
                + "FROM   [main].[vwListsDetail_ForFavPick1Here] [v]\n"
                + "WHERE   [v].[PosFQuarterly] > 0 \n"
                + "ORDER  BY [v].[date_time_begin] DESC;"
        ;

        strSQL = strSQLDailyView;
        if (selection.equalsIgnoreCase("0Daily")) {
            // do nothing
        }
        if (selection.equalsIgnoreCase("1Weekly")) {
            strSQL = strSQLWeeklyView;
        }
        if (selection.equalsIgnoreCase("2Monthly")) {
            strSQL = strSQLMonthlyView;
        }
        if (selection.equalsIgnoreCase("3Quarterly")) {
            strSQL = strSQLQuarterlyView;
        }
        if (selection.equalsIgnoreCase("4Yearly")) {
            strSQL = strSQLYearlyView;
        }
        return sQLiteDatabase.rawQuery(strSQL, null);
    }

    /**
     * Reads every row of vwListsDetail_HistoryKeepGoing with an ORDER BY picked from
     * GlobalVariables.gvCcstrSortOrder. A null or unrecognised setting adds no ORDER BY, so rows
     * come in whatever order SQLite returns for the view.
     */
    private Cursor c033_keep_going_033(Uri uri, String[] projection, String selection,
                                       String[] selectionArgs, String sortOrder,
                                       SQLiteDatabase sQLiteDatabase) {
        String strOrderByClause = "";
        if (GlobalVariables.gvCcstrSortOrder != null) {
            if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("when date_time_begin")) {
                strOrderByClause = "ORDER BY [date_time_begin] DESC;";
            } else {
                if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("category tracking_category")) {
                    // upper(substr(x, 2)) sorts on the category from its second character, so
                    // '#work' and '*Work' both sort as 'WORK'. Within a category, [tags] DESC puts
                    // the greater tag text first, and then newest entries come first.
                    strOrderByClause = " ORDER BY upper(substr(tracking_category,2)), [tags] DESC, [date_time_begin] desc;";
                }
                if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("user comment tracked_item_value")) {
                    // A first character that is above 'Z' after upper-casing, such as a symbol or
                    // a non-ASCII mark, is removed along with any spaces after it before
                    // comparing: '★ apples' and 'apples' both sort as 'APPLES'. A lowercase first
                    // letter is upper-cased and kept.
                    strOrderByClause = " ORDER BY   Case \n"
                            + "                when upper(substr (tracked_item_value,1,1)) > 'Z' then upper(ltrim(substr(tracked_item_value,2))) \n"
                            + "                else upper(ltrim(tracked_item_value)) \n"
                            + "            end,             [tags] DESC,             [date_time_begin] desc;";
                }
                if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("favourites")) {
                    strOrderByClause = " ORDER BY [tags] DESC, [date_time_begin] desc;";
                }
            }
        }
        // The view name and the chosen ORDER BY form the whole statement; nothing from the call
        // arguments is included.
        return sQLiteDatabase.rawQuery("select * from vwListsDetail_HistoryKeepGoing " + strOrderByClause, null);
    }

    /**
     * Builds the mood map list: history rows joined to vwListsDetail_CategoryMoodMap on
     * tracking_category, within the date and search filters from GlobalVariables, with Mood
     * categories further limited to the selected mood levels. gvCcstrSearchText must be non-null,
     * since length() is called on it. When gvbExportToCSV is set the same SQL also fills
     * MmMoodMapForCSV, and the flag is cleared on every call, so each export request covers one
     * query.
     */
    private Cursor c034_mood_map_034(Uri uri, String[] projection, String selection,
                                     String[] selectionArgs, String sortOrder,
                                     SQLiteDatabase sQLiteDatabase) {
        String strSearchText;
        if (GlobalVariables.gvCcstrSearchText.length() > 0) {
            strSearchText = escapeSqlText(GlobalVariables.gvCcstrSearchText.trim());
        } else {
            strSearchText = "";
        }
        // Mood ratings to include, 0 always included
        String strMoodInClause;
        // Each enabled flag appends its level after the fixed 0. With levels 1 and 3 enabled the
        // text is ' AND ([h].[number_int_01] IN (0, 1, 3) ) ) '; the last parenthesis closes the
        // group opened by the date-from clause.
        if (GlobalVariables.gvMmcMood1Include) {
            strMoodInClause = " AND ([h].[number_int_01] IN (0, 1";
        } else {
            strMoodInClause = " AND ([h].[number_int_01] IN (0";
        }
        if (GlobalVariables.gvMmcMood2Include) {
            strMoodInClause += ", 2";
        }
        if (GlobalVariables.gvMmcMood3Include) {
            strMoodInClause += ", 3";
        }
        if (GlobalVariables.gvMmcMood4Include) {
            strMoodInClause += ", 4";
        }
        if (GlobalVariables.gvMmcMood5Include) {
            strMoodInClause += ", 5";
        }
        strMoodInClause += ") ) ) \n";
        // The upper bound appends ' 23:59:59.999' to the 'to' date, so with '<' every entry on
        // that day up to its last millisecond is included; both bounds are compared as text.
        String strDateFromClause = "    ([h].[date_time_begin]      >= '" + escapeSqlText(GlobalVariables.gvCcstrDateFilterFrom) + "' \n";
        String strDateToClause   = "AND ([h].[date_time_begin]      <  '" + escapeSqlText(GlobalVariables.gvCcstrDateFilterTo) + " 23:59:59.999') \n";
        // AND binds tighter than OR, so the assembled WHERE reads (dates AND category LIKE
        // '%Mood%' AND search AND mood level) OR (dates AND category NOT LIKE '%Mood%' AND
        // search). A row is filtered by mood level only when its category contains 'Mood'. The
        // search wraps the text in '%', so an empty search matches every non-NULL value.
        String strSearchClause   = "AND ([h].[tracked_item_value] LIKE '%" + strSearchText + "%') \n";
        // Mood categories are filtered by mood rating, the other categories are not
        String strWhereClause = "WHERE  " + strDateFromClause + strDateToClause
                + "         AND [h].[tracking_category] LIKE '%Mood%'\n" + strSearchClause + strMoodInClause
                + "         OR " + strDateFromClause + strDateToClause
                + "         AND [h].[tracking_category] NOT LIKE '%Mood%'\n" + strSearchClause + ") ";
        // The default is oldest first. The sort options use the TCForSort and TIVForSort columns
        // computed in the select, and a null or unknown setting keeps the default.
        String strOrderByClause = "ORDER  BY  [h].[date_time_begin] ASC;";
        if (GlobalVariables.gvCcstrSortOrder != null) {
            if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("when date_time_begin")) {
                strOrderByClause = "ORDER BY [date_time_begin] ASC;";
            } else {
                if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("category tracking_category")) {
                    strOrderByClause = " ORDER BY TCForSort, [date_time_begin] ASC;";
                }
                if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("user comment tracked_item_value")) {
                    strOrderByClause = " ORDER BY TIVForSort, [date_time_begin] asc;";
                }
                if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("favourites")) {
                    strOrderByClause = " ORDER BY [h].[tags] DESC, [date_time_begin] asc;";
                }
            }
        }
        String strSQL = "SELECT \n"
                + "       [h].[_id], \n"
                + "       [h].[date_time_begin], \n"
                + "       [h].[tracking_category], \n"
                + "       [h].[tracked_item_value], \n"
                + "       [h].[tags], \n"
                + "       [h].[begindayddd],\n"
                + "       [h].[beginddateMmm], \n"
                + "       [h].[begindatedd], \n"
                + "       substr([h].[date_time_begin],1,4) as DTBYearYYYY,\n"
                + "       [h].[begintimehhmmampm], \n"
                + "       [h].[number_int_01],\n"
                + "       [h].[text01], \n"
                + "       upper(substr(h.tracking_category,2)) as TCForSort, \n"
                + "       Case \n"
                + "            when upper(substr (h.tracked_item_value,1,1)) > 'Z' then upper(ltrim(substr(h.tracked_item_value,2))) \n"
                + "            else upper(ltrim(h.tracked_item_value)) \n"
                + "       end as TIVForSort \n"
                + " FROM   [main].[vwListsDetail_CategoryMoodMap] [ckg]\n"
                + "INNER JOIN [main].[vwListsDetail_HistoryNoFilters] [h] \n"
                + "ON          [ckg].[tracking_category]   =  [h].[tracking_category]\n"
                + strWhereClause + strOrderByClause;
        Cursor cursor = sQLiteDatabase.rawQuery(strSQL, null);
        if (GlobalVariables.gvbExportToCSV) {
            // The CSV table is dropped and recreated from the same SQL, so its columns always
            // match the select; CREATE TABLE ... AS copies column names but no constraints.
            sQLiteDatabase.execSQL("drop table if exists MmMoodMapForCSV;");
            sQLiteDatabase.execSQL("CREATE TABLE MmMoodMapForCSV AS \n" + strSQL);
            Cursor cursorCSV = sQLiteDatabase.rawQuery("select * from MmMoodMapForCSV order by date_time_begin desc; ", null);
            cursorCSV.moveToFirst();
            cursorCSV.close();
        }
        // The cursor is returned already on its first row, not before it as a fresh rawQuery
        // cursor is, so a caller looping with while (moveToNext()) skips that row unless it reads
        // it first.
        cursor.moveToFirst();
        GlobalVariables.gvbExportToCSV = false;
        return cursor;
    }

    /**
     * Lists history rows whose tags contain an enabled favourite marker (fdaily, fweekly,
     * fmonthly, fquarterly, fyearly), within the date and search filters from GlobalVariables,
     * joined to Uni_view_date_time_begin_formats for display fields. Each marker's INSTR position
     * is returned, and SumPosF adds them. gvCcstrSearchText must be non-null. Export to
     * FvFavouritesViewForCSV, the flag reset and the first-row position work as in c034.
     */
    private Cursor c035_favourites_view_035(Uri uri, String[] projection, String selection,
                                            String[] selectionArgs, String sortOrder,
                                            SQLiteDatabase sQLiteDatabase) {
        String strSearchText;
        if (GlobalVariables.gvCcstrSearchText.length() > 0) {
            strSearchText = escapeSqlText(GlobalVariables.gvCcstrSearchText.trim());
        } else {
            strSearchText = "";
        }
        String strDateFrom = escapeSqlText(GlobalVariables.gvCcstrDateFilterFrom);
        String strDateTo   = escapeSqlText(GlobalVariables.gvCcstrDateFilterTo);
        // Favourite tags that are not included are replaced by a value that never matches
        String strDailyTag     = GlobalVariables.gvbDaily0Include ? "fdaily" : "not applicable";
        String strWeeklyTag    = GlobalVariables.gvbWeekly1Include ? "fweekly" : "not applicable";
        String strMonthlyTag   = GlobalVariables.gvbMonthly2Include ? "fmonthly" : "not applicable";
        String strQuarterlyTag = GlobalVariables.gvbQuarterly3Include ? "fquarterly" : "not applicable";
        String strYearlyTag    = GlobalVariables.gvbYearly4Include ? "fyearly" : "not applicable";
        // Five OR'd arms share the same date and search tests and differ only in the marker; with
        // daily and monthly enabled, an in-range row whose tags contain 'fmonthly' passes through
        // the third arm. The upper bound uses <= with ' 23:59:59.999', so an entry at that exact
        // millisecond is included too.
        String strWhereClause = "WHERE  ([h].[date_time_begin] >= '" + strDateFrom
                + "' AND [h].[date_time_begin] <= '" + strDateTo
                + " 23:59:59.999' AND [h].[tracked_item_value] LIKE '%" + strSearchText + "%' AND [INSTR] ([h].[tags], '" + strDailyTag
                + "') > 0)\n    OR ([h].[date_time_begin] >= '" + strDateFrom
                + "' AND [h].[date_time_begin] <= '" + strDateTo
                + " 23:59:59.999' AND [h].[tracked_item_value] LIKE '%" + strSearchText + "%' AND [INSTR] ([h].[tags], '" + strWeeklyTag
                + "') > 0)\n    OR ([h].[date_time_begin] >= '" + strDateFrom
                + "' AND [h].[date_time_begin] <= '" + strDateTo
                + " 23:59:59.999' AND [h].[tracked_item_value] LIKE '%" + strSearchText + "%' AND [INSTR] ([h].[tags], '" + strMonthlyTag
                + "') > 0)\n    OR ([h].[date_time_begin] >= '" + strDateFrom
                + "' AND [h].[date_time_begin] <= '" + strDateTo
                + " 23:59:59.999' AND [h].[tracked_item_value] LIKE '%" + strSearchText + "%' AND [INSTR] ([h].[tags], '" + strQuarterlyTag
                + "') > 0)\n    OR ([h].[date_time_begin] >= '" + strDateFrom
                + "' AND [h].[date_time_begin] <= '" + strDateTo
                + " 23:59:59.999' AND [h].[tracked_item_value] LIKE '%" + strSearchText + "%' AND [INSTR] ([h].[tags], '" + strYearlyTag
                + "') > 0)\n";
        // By default the longest tag text comes first, then oldest first; the other options mirror
        // c033 with LenTags in place of tags.
        String strOrderByClause = " ORDER  BY [LenTags] DESC, [h].[date_time_begin]; ";
        if (GlobalVariables.gvCcstrSortOrder != null) {
            if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("when date_time_begin")) {
                strOrderByClause = "ORDER BY [date_time_begin] DESC;";
            } else {
                if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("category tracking_category")) {
                    strOrderByClause = " ORDER BY upper(substr(tracking_category,2)), [LenTags] DESC, [date_time_begin] desc;";
                }
                if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("user comment tracked_item_value")) {
                    strOrderByClause = " ORDER BY TIVForSort, [LenTags] DESC, [date_time_begin] desc;";
                }
                if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("favourites")) {
                    strOrderByClause = " ORDER BY [LenTags] DESC, [date_time_begin] desc;";
                }
            }
        }
        String strSQL = "SELECT \n"
                + "       [h].[_id], \n"
                + "       LENGTH ([h].[tags]) AS [LenTags], \n"
                + "       [h].[date_time_begin], \n"
                + "       [h].[tracking_category], \n"
                + "       [h].[tracked_item_value], \n"
                + "       [d].[begindayddd], \n"
                + "       [h].[beginddateMmm], \n"
                + "       [h].[begindatedd], \n"
                + "       [h].[begintimehhmmampm], \n"
                + "       [h].[tags], \n"
                + "       [INSTR] ([h].[tags], 'fdaily') AS [PosFDaily], \n"
                + "       [INSTR] ([h].[tags], 'fweekly') AS [PosFWeekly], \n"
                + "       [INSTR] ([h].[tags], 'fmonthly') AS [PosFMonthly], \n"
                + "       [INSTR] ([h].[tags], 'fquarterly') AS [PosFQuarterly], \n"
                + "       [INSTR] ([h].[tags], 'fyearly') AS [PosFYearly], \n"
                + "       [INSTR] ([h].[tags], 'fdaily') + [INSTR] ([h].[tags], 'fweekly') + [INSTR] ([h].[tags], 'fmonthly') + [INSTR] ([h].[tags], 'fquarterly') + [INSTR] ([h].[tags], 'fyearly') AS [SumPosF], \n"
                + "       [d].[begindateyyyyMMdd], \n"
                + "       [d].[begindateDddMmmddyyyy], \n"
                + "       [d].[begindatetimeDddMmmddhhmmampm], \n"
                + "       [d].[beginddateMmm] AS [beginddateMmm1], \n"
                + "       [d].[begindatedd] AS [begindatedd1], \n"
                + "       [d].[begindateyyyy], \n"
                + "       [d].[beginddatemm], \n"
                + "       [d].[begintimehhmmss], \n"
                + "       [d].[begintimehhmmampm] AS [begintimehhmmampm1], \n"
                + "       [h].[number_int_01] AS [mood1to5], \n"
                + "       Case \n"
                + "            when upper(substr (h.tracked_item_value,1,1)) > 'Z' then upper(ltrim(substr(h.tracked_item_value,2)))\n"
                + "            else upper(ltrim(h.tracked_item_value)) \n"
                + "       end as TIVForSort       \n"
                + "FROM   [main].[vwListsDetail_HistoryNoFilters] [h] \n"
                + "INNER JOIN [main].[Uni_view_date_time_begin_formats] [d] ON [h].[_id] = [d].[_id] \n"
                + strWhereClause + strOrderByClause;
        Cursor cursor = sQLiteDatabase.rawQuery(strSQL, null);
        if (GlobalVariables.gvbExportToCSV) {
            sQLiteDatabase.execSQL("drop table if exists FvFavouritesViewForCSV;");
            sQLiteDatabase.execSQL("CREATE TABLE FvFavouritesViewForCSV AS \n" + strSQL);
            Cursor cursorCSV = sQLiteDatabase.rawQuery("select * from FvFavouritesViewForCSV order by date_time_begin desc; ", null);
            cursorCSV.moveToFirst();
            cursorCSV.close();
        }
        cursor.moveToFirst();
        GlobalVariables.gvbExportToCSV = false;
        return cursor;
    }

    /**
     * Returns every history row joined to its Universal row for raw fields such as my_pk, creation
     * and update dates and quantities, oldest first. With gvbExportToCSV set the result is also
     * copied into ExExportAllDataForCSV; the flag is cleared on every call, and the cursor is
     * returned on its first row as in c034.
     */
    private Cursor c036_zexport_all_data_036(Uri uri, String[] projection, String selection,
                                             String[] selectionArgs, String sortOrder,
                                             SQLiteDatabase sQLiteDatabase) {
        String strSearchText;
        if (GlobalVariables.gvCcstrSearchText.length() > 0) {
            strSearchText = GlobalVariables.gvCcstrSearchText.trim();
        } else {
            strSearchText = "";
        }
        String strMoodInClause;
        if (GlobalVariables.gvMmcMood1Include) {
            strMoodInClause = " AND ([h].[number_int_01] IN (0, 1";
        } else {
            strMoodInClause = " AND ([h].[number_int_01] IN (0";
        }
        if (GlobalVariables.gvMmcMood2Include) {
            strMoodInClause += ", 2";
        }
        if (GlobalVariables.gvMmcMood3Include) {
            strMoodInClause += ", 3";
        }
        if (GlobalVariables.gvMmcMood4Include) {
            strMoodInClause += ", 4";
        }
        if (GlobalVariables.gvMmcMood5Include) {
            strMoodInClause += ", 5";
        }
        strMoodInClause += ") ) ) \n";
        String strDateFromClause = "    ([h].[date_time_begin]      >= '" + GlobalVariables.gvCcstrDateFilterFrom + "' \n";
        String strDateToClause   = "AND ([h].[date_time_begin]      <  '" + GlobalVariables.gvCcstrDateFilterTo + " 23:59:59.999') \n";
        String strSearchClause   = "AND ([h].[tracked_item_value] LIKE '%" + strSearchText + "%') \n";

        String strSQLSelect = "SELECT \n"
                + "       [h].[_id], \n"
                + "       [h].[date_time_begin], \n"
                + "       [h].[tracking_category], \n"
                + "       [h].[tracked_item_value], \n"
                + "       [h].[tags], \n"
                + "       [h].[begindayddd],\n"
                + "       [h].[beginddateMmm], \n"
                + "       [h].[begindatedd], \n"
                + "       substr([h].[date_time_begin],1,4) as DTBYearYYYY,\n"
                + "       [h].[begintimehhmmampm], \n"
                + "       [h].[number_int_01],\n"
                + "       [h].[text01],\n"
                + "       [h].[date_time_end],\n"
                + "       [u].[my_pk],\n"
                + "       [u].[date_created],\n"
                + "       [u].[date_updated],\n"
                + "       [u].[pseudo_table],\n"
                + "       [u].[tracked_item_quantity],\n"
                + "       [u].[number_real_01],\n"
                + "       [u].[_id] as RowIdRaw \n"
                + "FROM   [main].[vwListsDetail_HistoryNoFilters] [h] \n"
                + "INNER JOIN [main].[Universal] [u] \n"
                + "ON     [h].[_id]   =  [u].[_id]\n"
                + "ORDER  BY  [h].[date_time_begin] ;";
        Cursor cursor = sQLiteDatabase.rawQuery(strSQLSelect, null);
        if (GlobalVariables.gvbExportToCSV) {
            Cursor cursorTableCheck = sQLiteDatabase.rawQuery("select name from sqlite_master where type = 'table' and name = 'ExExportAllDataForCSV';",
                    null);
            // An existing ExExportAllDataForCSV is emptied and refilled rather than dropped, so
            // the table persists between exports. INSERT INTO without a column list fills columns
            // by position, so the select must keep the table's column order and count; after
            // changing the select, the table must be dropped so CREATE ... AS rebuilds it.
            if (cursorTableCheck.getCount() > 0) {
                sQLiteDatabase.execSQL("delete from ExExportAllDataForCSV;");
                sQLiteDatabase.execSQL("INSERT INTO ExExportAllDataForCSV \n" + strSQLSelect);
            } else {
                sQLiteDatabase.execSQL("CREATE TABLE ExExportAllDataForCSV AS \n" + strSQLSelect);
            }
            cursorTableCheck.close();
            Cursor cursorCSV = sQLiteDatabase.rawQuery("select * from ExExportAllDataForCSV order by date_time_begin desc; ", null);
            cursorCSV.moveToFirst();
            cursorCSV.close();
        }
        cursor.moveToFirst();
        GlobalVariables.gvbExportToCSV = false;
        return cursor;
    }

    /**
     * Summarises Mood01Words per OneWord: how often it occurs, the average, lowest and highest
     * Mood1To5, and the first and last _id and date. HAVING drops empty words. gvCcstrSortOrder is
     * used without a null check here, so it must be set; unknown values keep the default of most
     * used first, then lower average mood, then the word.
     */
    private Cursor c037_analyse_words_result_037(Uri uri, String[] projection, String selection,
                                                 String[] selectionArgs, String sortOrder,
                                                 SQLiteDatabase sQLiteDatabase) {
        String strOrderByClause = "        order by\n"
                + "                                RecCount desc,\n"
                + "                                AverageMoodRating,\n"
                + "                                OneWord;";
        if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("feature word")) {
            strOrderByClause = "        order by\n                                OneWord;";
        }
        if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("times used desc")) {
            strOrderByClause = "        order by\n                                RecCount desc, AverageMoodRating desc;";
        }
        if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("average mood desc")) {
            strOrderByClause = "        order by\n                                AverageMoodRating desc, RecCount desc;";
        }
        if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("average mood asc")) {
            strOrderByClause = "        order by\n                                AverageMoodRating asc, RecCount desc;";
        }
        String strSQL = "        select                  OneWord,\n"
                + "                                count(1) as RecCount,\n"
                + "                                avg(Mood1To5)        as AverageMoodRating,\n"
                + "                                min(Mood1To5)        as MinMood1To5,\n"
                + "                                max(Mood1To5)        as MaxMood1To5,\n"
                + "                                min(_id)             as MinID,\n"
                + "                                max(_id)             as MaxID,\n"
                + "                                min(date_time_begin) as MinDTB,\n"
                + "                                max(date_time_begin) as MaxDTB,\n"
                + "                                max(0)               AS [_id]\n"
                + "        from                    Mood01Words\n"
                + "        group by                OneWord\n"
                + "        having                  length(OneWord) > 0 \n";
        return sQLiteDatabase.rawQuery(strSQL + strOrderByClause, null);
    }

    /**
     * Lists the Universal entries behind one word: selection is the word, matched exactly against
     * OneWord after its quotes are doubled, and each Mood01Words row for it is joined to Universal
     * by _id. WordNo comes from Mood01Words. Null and unknown sort settings give newest first; the
     * 'PastPresentFuture' options order on text01.
     */
    private Cursor c038_word_drill_down_038(Uri uri, String[] projection, String selection,
                                            String[] selectionArgs, String sortOrder,
                                            SQLiteDatabase sQLiteDatabase) {
        String strSQLSelect = "            SELECT             m.[_id],              \n"
                + "                               u.date_time_begin,    \n"
                + "                               u.tracked_item_value, \n"
                + "                               u.tags,               \n"
                + "                               u.text01,             \n"
                + "                               u.number_int_01,      \n"
                + "                               u.tracking_category,  \n"
                + "                               m.[OneWord],          \n"
                + "                               m.[WordNo]            \n"
                + "            FROM               [Mood01Words] m       \n"
                + "            inner join         Universal     u       \n"
                + "            on                 m._id         = u._id \n"
                + "            WHERE              m.[OneWord]   = '" + escapeSqlText(selection) + "'                  \n";
        String strOrderByClause = "ORDER  BY  u.[date_time_begin] desc;";
        if (GlobalVariables.gvCcstrSortOrder != null) {
            if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("when date_time_begin")) {
                strOrderByClause = "ORDER BY u.[date_time_begin] desc;";
            } else {
                if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("user comment tracked_item_value")) {
                    strOrderByClause = " ORDER BY   Case \n"
                            + "                when upper(substr (u.tracked_item_value,1,1)) > 'Z' then upper(ltrim(substr(u.tracked_item_value,2))) \n"
                            + "                else upper(ltrim(u.tracked_item_value)) \n"
                            + "            end,             u.[date_time_begin] desc;";
                }
                if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("favourites")) {
                    strOrderByClause = " ORDER BY [tags] DESC, u.[date_time_begin] desc;";
                }
                if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("WordNo")) {
                    strOrderByClause = " ORDER BY WordNo ASC;";
                }
                if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("WordNo DESC")) {
                    strOrderByClause = " ORDER BY WordNo DESC;";
                }
                if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("when date_time_begin ASC")) {
                    strOrderByClause = " ORDER BY u.[date_time_begin] ASC;";
                }
                if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("PastPresentFuture DESC")) {
                    strOrderByClause = " ORDER BY u.[text01] DESC;";
                }
                if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("PastPresentFuture ASC")) {
                    strOrderByClause = " ORDER BY u.[text01] ASC;";
                }
            }
        }
        String strSQLCombined3Clauses = strSQLSelect + strOrderByClause;
        Log.d("mood_clues_w", "strSQLCombined3Clauses: " + strSQLCombined3Clauses);
        return sQLiteDatabase.rawQuery(strSQLCombined3Clauses, null);
    }

    /**
     * Lists every history row from the 'from' date through the end of the 'to' date, both taken
     * from GlobalVariables, leaving out rows whose value contains 'new day:', joined to the date
     * formats view. The default is oldest first, and 'favourites' sorts by the length of the tag
     * text.
     */
    private Cursor c039_single_day_all_entries_039(Uri uri, String[] projection, String selection,
                                                   String[] selectionArgs, String sortOrder,
                                                   SQLiteDatabase sQLiteDatabase) {
        String strWhereClause = "WHERE  ([h].[date_time_begin] >= '" + escapeSqlText(GlobalVariables.gvCcstrDateFilterFrom)
                + "' AND [h].[date_time_begin] <= '" + escapeSqlText(GlobalVariables.gvCcstrDateFilterTo)
                + " 23:59:59.999') \nand tracked_item_value not like '%new day:%'\n";
        String strOrderByClause = " ORDER BY [h].[date_time_begin] ASC; ";
        if (GlobalVariables.gvCcstrSortOrder != null) {
            if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("when date_time_begin")) {
                strOrderByClause = "ORDER BY [date_time_begin] ASC;";
            } else {
                if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("category tracking_category")) {
                    strOrderByClause = " ORDER BY TCForSort, [date_time_begin] asc;";
                }
                if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("user comment tracked_item_value")) {
                    strOrderByClause = " ORDER BY TIVForSort, [date_time_begin] asc;";
                }
                if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("favourites")) {
                    strOrderByClause = " ORDER BY [LenTags] DESC, [date_time_begin] asc;";
                }
            }
        }
        String strSQL = "-- MultipurposeHistoryQuery.sql \n"
                + "SELECT  \n"
                + "       [h].[_id],  \n"
                + "       LENGTH ([h].[tags]) AS [LenTags],  \n"
                + "       [h].[date_time_begin],  \n"
                + "       [h].[date_time_end],  \n"
                + "       [h].[tracking_category],  \n"
                + "       [h].[tracked_item_value],  \n"
                + "       [d].[begindayddd],  \n"
                + "       [h].[beginddateMmm],  \n"
                + "       [h].[begindatedd],  \n"
                + "       [h].[begintimehhmmampm],  \n"
                + "       [h].[tags],  \n"
                + "       [h].[text01], \n"
                + "       [h].[number_real_01],\n"
                + "       [INSTR] ([h].[tags], 'fdaily') AS [PosFDaily],  \n"
                + "       [INSTR] ([h].[tags], 'fweekly') AS [PosFWeekly],  \n"
                + "       [INSTR] ([h].[tags], 'fmonthly') AS [PosFMonthly],  \n"
                + "       [INSTR] ([h].[tags], 'fquarterly') AS [PosFQuarterly],  \n"
                + "       [INSTR] ([h].[tags], 'fyearly') AS [PosFYearly],  \n"
                + "       [INSTR] ([h].[tags], 'fdaily') + [INSTR] ([h].[tags], 'fweekly') + [INSTR] ([h].[tags], 'fmonthly') + [INSTR] ([h].[tags], 'fquarterly') + [INSTR] ([h].[tags], 'fyearly') AS [SumPosF],  \n"
                + "       [d].[begindateyyyyMMdd],  \n"
                + "       [d].[begindateDddMmmddyyyy],  \n"
                + "       [d].[begindatetimeDddMmmddhhmmampm],  \n"
                + "       [d].[beginddateMmm] AS [beginddateMmm1],  \n"
                + "       [d].[begindatedd] AS [begindatedd1],  \n"
                + "       [d].[begindateyyyy],  \n"
                + "       [d].[beginddatemm],  \n"
                + "       [d].[begintimehhmmss],  \n"
                + "       [d].[begintimehhmmampm] AS [begintimehhmmampm1], \n"
                + "        upper(substr(h.tracking_category,2)) as TCForSort,\n"
                + "        Case \n"
                + "            when upper(substr (h.tracked_item_value,1,1)) > 'Z' then upper(ltrim(substr(h.tracked_item_value,2)))\n"
                + "            else upper(ltrim(h.tracked_item_value))\n"
                + "        end as TIVForSort \n"
                + "FROM        [main].[vwListsDetail_HistoryNoFilters]   [h] \n"
                + "INNER JOIN  [main].[Uni_view_date_time_begin_formats] [d] \n"
                + "ON          [h].[_id] = [d].[_id] \n"
                + strWhereClause + strOrderByClause;
        Cursor cursor = sQLiteDatabase.rawQuery(strSQL, null);
        // Returned positioned on its first row, so a caller looping with while (moveToNext())
        // skips that row unless it reads it first.
        cursor.moveToFirst();
        return cursor;
    }

    /**
     * Lists mood entries for one slot of a breakdown chosen by selection ignoring case: 'past
     * present future', 'by day of the week', 'by hour of the day', 'by week in the year' or 'by
     * month in the year'. Each mode reads its slot value from its own GlobalVariables field and
     * the start date from gvCcstrDateFilterFrom. The MoodA1 modes keep only rows with idAuto =
     * newID. selection must be non-null.
     */
    private Cursor c040_generic_by_average_items_040(Uri uri, String[] projection, String selection,
                                                     String[] selectionArgs, String sortOrder,
                                                     SQLiteDatabase sQLiteDatabase) {
        String strDateFrom = escapeSqlText(GlobalVariables.gvCcstrDateFilterFrom);
        String strSQLSelectMoodA1 = "select                                                     \n"
                + "             v._id,                                \n"
                + "             v.date_time_begin,                    \n"
                + "             v.begindayddd                         \n"
                + "              || ' '                               \n"
                + "              || beginddateMmm                     \n"
                + "              || ' '                               \n"
                + "              || begindatedd                       \n"
                + "              || ', '                              \n"
                + "              || substr(v.date_time_begin,1,4)     \n"
                + "              || ', '                              \n"
                + "              || begintimehhmmampm                 \n"
                + "             as DateDddMmmDdYyyyHhMmAmPm,          \n"
                + "             v.tracked_item_value,                 \n"
                + "             v.number_int_01,                      \n"
                + "             v.tags                                \n"
                + "from       MoodA1 m                                \n"
                + "inner join vwListsDetail_HistoryNoFilters   v      \n"
                + "on         m._id                          = v._id  \n";
        String strWhereClause;
        String strSelectClause;
        // This mode filters text01 and date_time_begin of PastPresentFutureAnalysis, aliased v so
        // the v.-qualified sort options below still resolve; its date label uses beginYearYyyy
        // instead of a substring of the timestamp.
        if (selection.equalsIgnoreCase("past present future")) {
            strWhereClause = "where        text01          =  '" + escapeSqlText(GlobalVariables.gvstr040PastPresentOrFuture)
                    + "' \nand          date_time_begin >= '" + strDateFrom + "'          \n";
            strSelectClause = "select       _id,                          \n"
                    + "             date_time_begin,              \n"
                    + "             begindayddd                   \n"
                    + "              || ' '                       \n"
                    + "              || beginddateMmm             \n"
                    + "              || ' '                       \n"
                    + "              || begindatedd               \n"
                    + "              || ', '                      \n"
                    + "              || beginYearYyyy             \n"
                    + "              || ', '                      \n"
                    + "              || begintimehhmmampm         \n"
                    + "             as DateDddMmmDdYyyyHhMmAmPm,  \n"
                    + "             tracked_item_value,           \n"
                    + "             number_int_01,                \n"
                    + "             tags                          \n"
                    + "from         PastPresentFutureAnalysis   v \n";
        } else {
            strWhereClause = "";
            strSelectClause = "";
        }
        // Select, where and order are chosen by independent tests, each later mode overwriting
        // what it needs. Day of week: MoodA1 select, ordered by v.date_time_begin. Hour of day: a
        // select whose label has no time. Week: keeps the initial order. Month: keeps
        // strSQLSelectMoodA1 and orders by mood ascending, then longest text first.
        // Past/present/future: its own select with the unqualified order.
        boolean bByDayOfTheWeek = selection.equalsIgnoreCase("by day of the week");
        String strOrderByClause = "order by     v.date_time_begin asc; ";
        String strSelectClauseFinal = strSQLSelectMoodA1;
        String strOrderByClauseNotByWeek;
        if (bByDayOfTheWeek) {
            strWhereClause = "where      m.idAuto                         = m.newID                                             \n"
                    + "and        m.date_begin                     >= '" + strDateFrom + "'    \n"
                    + "and        v.begindayddd                    =  '"
                    + escapeSqlText(GlobalVariables.gvstr040DayOfTheWeekDDD) + "'  \n";
            strOrderByClauseNotByWeek = "order by     v.date_time_begin asc; ";
            strSelectClause = strSQLSelectMoodA1;
        } else {
            strOrderByClauseNotByWeek = "order by     date_time_begin asc; ";
        }
        if (selection.equalsIgnoreCase("by hour of the day")) {
            // substr(date_time_begin, 12, 2) is the two-digit hour of 'YYYY-MM-DD HH:MM:SS' text,
            // so gvstr040HourOfTheDay must have two digits, such as '09', not '9'.
            strWhereClause = "where      m.idAuto                         = m.newID                                             \n"
                    + "and        m.date_begin                     >= '" + strDateFrom + "'    \n"
                    + "and        substr(v.date_time_begin,12,2)   =  '"
                    + escapeSqlText(GlobalVariables.gvstr040HourOfTheDay) + "'    \n";
            strSelectClause = "select                                                     \n"
                    + "             v._id,                                \n"
                    + "             v.date_time_begin,                    \n"
                    + "             v.begindayddd                         \n"
                    + "              || ' '                               \n"
                    + "              || beginddateMmm                     \n"
                    + "              || ' '                               \n"
                    + "              || begindatedd                       \n"
                    + "              || ', '                              \n"
                    + "              || substr(v.date_time_begin,1,4)     \n"
                    + "             as DateDddMmmDdYyyy,                  \n"
                    + "             v.tracked_item_value,                 \n"
                    + "             v.number_int_01,                      \n"
                    + "             v.tags                                \n"
                    + "from       MoodA1 m                                \n"
                    + "inner join vwListsDetail_HistoryNoFilters   v      \n"
                    + "on         m._id                            = v._id\n";
            strOrderByClauseNotByWeek = "order by   v.date_time_begin asc;";
        }
        if (selection.equalsIgnoreCase("by week in the year")) {
            // strftime('%W') gives the week number '00' to '53', with weeks starting on Monday, as
            // two digits, so gvstr040WeekInTheYearNN must be zero-padded, such as '07'.
            strWhereClause = "where      m.idAuto                           = m.newID                                             \n"
                    + "and        m.date_begin                       >= '" + strDateFrom + "'    \n"
                    + "and        strftime('%W', v.[date_time_begin]) =  '"
                    + escapeSqlText(GlobalVariables.gvstr040WeekInTheYearNN) + "'  \n";
            strSelectClause = strSQLSelectMoodA1;
        } else {
            strOrderByClause = strOrderByClauseNotByWeek;
        }
        Log.d("mood_clues_w", "gvstr040MonthInTheYearNN: " + GlobalVariables.gvstr040MonthInTheYearNN);
        if (selection.equalsIgnoreCase("by month in the year")) {
            // strftime('%m') gives '01' to '12', so gvstr040MonthInTheYearNN must have two digits,
            // such as '03'.
            strWhereClause = "where      m.idAuto                           = m.newID                                             \n"
                    + "and        m.date_begin                       >= '" + strDateFrom + "'    \n"
                    + "and        strftime('%m',v.[date_time_begin]) =  '"
                    + escapeSqlText(GlobalVariables.gvstr040MonthInTheYearNN) + "'  \n";
            strOrderByClause = "order by     v.number_int_01 asc, length(v.tracked_item_value) desc; ";
        } else {
            strSelectClauseFinal = strSelectClause;
        }
        // A recognised gvCcstrSortOrder replaces whatever order the mode chose; 'mood' puts the
        // highest number_int_01 first.
        if (GlobalVariables.gvCcstrSortOrder != null) {
            if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("when date_time_begin")) {
                strOrderByClause = "ORDER BY v.[date_time_begin] ASC;";
            } else {
                if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("category tracking_category")) {
                    strOrderByClause = " ORDER BY upper(substr(v.tracking_category,2)), [tags] DESC, v.[date_time_begin] desc;";
                }
                if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("user comment tracked_item_value")) {
                    strOrderByClause = " ORDER BY   Case \n"
                            + "                when upper(substr (v.tracked_item_value,1,1)) > 'Z' then upper(ltrim(substr(v.tracked_item_value,2))) \n"
                            + "                else upper(ltrim(v.tracked_item_value)) \n"
                            + "            end,             v.[tags] DESC,             v.[date_time_begin] desc;";
                }
                if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("favourites")) {
                    strOrderByClause = " ORDER BY v.[tags] DESC, v.[date_time_begin] desc;";
                }
                if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("mood")) {
                    strOrderByClause = " ORDER BY v.[number_int_01] DESC, v.[date_time_begin] desc;";
                }
            }
        }
        return sQLiteDatabase.rawQuery(strSelectClauseFinal + strWhereClause + strOrderByClause, null);
    }

    /**
     * Lists history rows whose tracking_category ends in 'Smile' or 'Laugh' (LIKE ignores ASCII
     * case), joined to Universal so only ids present there appear. By default the highest integer
     * rating comes first, then longer tag text, then oldest. CAST truncates a text rating such as
     * '4.5' to 4, so 4 and 4.5 tie.
     */
    private Cursor c041_laugh_smile_uptick_list_041(Uri uri, String[] projection, String selection,
                                                    String[] selectionArgs, String sortOrder,
                                                    SQLiteDatabase sQLiteDatabase) {
        String strOrderByClause = "        order by   pleased_rating_integer desc,\n"
                + "                   length(h.tags) desc,\n"
                + "                   h.date_time_begin;";
        if (GlobalVariables.gvCcstrSortOrder != null) {
            if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("when date_time_begin")) {
                strOrderByClause = "ORDER BY h.[date_time_begin] ;";
            } else {
                if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("category tracking_category")) {
                    strOrderByClause = " ORDER BY upper(substr(h.tracking_category,2)), h.[tags] DESC, h.[date_time_begin] desc;";
                }
                if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("user comment tracked_item_value")) {
                    strOrderByClause = " ORDER BY   Case \n"
                            + "                when upper(substr (h.tracked_item_value,1,1)) > 'Z' then upper(ltrim(substr(h.tracked_item_value,2))) \n"
                            + "                else upper(ltrim(h.tracked_item_value)) \n"
                            + "            end,             h.[tags] DESC,             h.[date_time_begin] desc;";
                }
                if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("favourites")) {
                    strOrderByClause = " ORDER BY h.[tags] DESC, h.[date_time_begin] desc;";
                }
            }
        }
        String strSQL = "        SELECT     CAST([h].[pleased_rating] AS INTEGER) as pleased_rating_integer,\n"
                + "                   [h].[pleased_rating],\n"
                + "                   [h].[date_time_begin],\n"
                + "                   [h].[_id],\n"
                + "                   [h].[pseudo_table],\n"
                + "                   [h].[tracking_category],\n"
                + "                   [h].[tracked_item_value],\n"
                + "                   [h].[date_time_end],\n"
                + "                   [h].[tags],\n"
                + "                   [h].[beginddateMmm],\n"
                + "                   [h].[begindatedd],\n"
                + "                   [h].[begintimehhmmampm],\n"
                + "                   [h].[begindayddd]\n"
                + "        FROM       [main].[vwListsDetail_HistoryNoFilters] [h] \n"
                + "        inner join Universal u\n"
                + "        on         u._id = h._id\n"
                + "        where      h.tracking_category like '%Smile' \n"
                + "        or         h.tracking_category like '%Laugh' ";
        return sQLiteDatabase.rawQuery(strSQL + strOrderByClause, null);
    }

    /**
     * Rebuilds three tables in order and returns a cursor over the last. CcHistory holds the
     * filtered history rows, CcHistoryDates the distinct days among them, and CcHistoryFinal those
     * rows plus one new-day marker per such day from vwlistsdetail_newday. Filters come from
     * GlobalVariables: the from date, the exclude-finished flag, and category and search text,
     * which must be non-null. gvCcstrSortOrder sets the order and, for some values, a filter.
     */
    private Cursor c226_history_226(Uri uri, String[] projection, String selection,
                                    String[] selectionArgs, String sortOrder,
                                    SQLiteDatabase sQLiteDatabase) {
        Log.d("mood_clues_w", "DJDB3690 c226_history_226");
        String strOrderByClause;
        // The 'order' text doubles as a filter: for the category, comment and favourites sorts it
        // begins with WHERE and drops rows whose category starts with '.'. 'favourites' first
        // receives the plain date order from the else branch and then has it replaced; an unknown
        // or null setting keeps newest first with no filter.
        if (GlobalVariables.gvCcstrSortOrder != null) {
            if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("when date_time_begin")) {
                strOrderByClause = "ORDER BY [date_time_begin] DESC;";
            } else {
                if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("category tracking_category")) {
                    strOrderByClause = "WHERE substr(tracking_category,1,1) <> '.' ORDER BY TCForSort,\n  [date_time_begin] desc;";
                } else {
                    strOrderByClause = "order by date_time_begin desc;";
                }
                if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("user comment tracked_item_value")) {
                    strOrderByClause = "WHERE substr(tracking_category,1,1) <> '.' ORDER BY TIVForSort,\n  [date_time_begin] desc;";
                }
                if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("favourites")) {
                    strOrderByClause = "WHERE substr(tracking_category,1,1) <> '.' ORDER BY [tags] DESC,\n  [date_time_begin] desc;";
                }
            }
        } else {
            strOrderByClause = "order by date_time_begin desc;";
        }
        Log.d("mood_clues_w", "DJDB3760 c226_history_226 - drop table if exists CcHistory");
        sQLiteDatabase.execSQL("drop table if exists CcHistory;");
        sQLiteDatabase.execSQL("drop table if exists CcHistory;");
        // Wait until table CcHistory is gone
        boolean bCcHistoryExists = true;
        // Polls sqlite_master every 10 ms until no table named CcHistory is listed; an interrupted
        // sleep is printed and polling continues.
        while (bCcHistoryExists) {
            boolean bTableFound = false;
            Cursor cursorTableCheck = sQLiteDatabase.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name='CcHistory'",
                    null);
            if (cursorTableCheck != null) {
                if (cursorTableCheck.moveToFirst()) {
                    if (cursorTableCheck.getInt(0) > 0) {
                        bTableFound = true;
                    }
                    Log.d("mood_clues_w", "tableExists  " + bTableFound);
                    bCcHistoryExists = bTableFound;
                }
                cursorTableCheck.close();
            }
            if (bCcHistoryExists) {
                try {
                    Thread.sleep(10L);
                    Log.d("mood_clues_w",
                            "DJDB3782 c226_history_226 - Thread.sleep(10); *&*&*&*&*&*&*&*&*&*&*&*&*&*&*&*&*&* ");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        String strSQL = "CREATE TABLE IF NOT EXISTS CcHistory AS \n"
                + "select _id, \n"
                + "tracking_category, \n"
                + "tracked_item_value, \n"
                + "tags, \n"
                + "beginddateMmm, \n"
                + "begindatedd, \n"
                + "begintimehhmmampm, \n"
                + "substr(date_time_begin,1,10) as YYYYMMDD, \n"
                + "date_time_begin, \n"
                + "date_time_end, \n"
                + "text01\n"
                + "from vwListsDetail_HistoryNoFilters\n"
                + "where date_time_begin >= '" + escapeSqlText(GlobalVariables.gvCcstrDateFilterFrom) + "' \n"
                + "and tracked_item_value not like '%new day:%'\n";
        // With the flag set only rows whose date_time_end is NULL or '' are copied, leaving out
        // those that have an end.
        if (GlobalVariables.gvCcbExcludeFinishedDoneItems) {
            strSQL += "and (date_time_end is null or date_time_end = '') \n";
        }
        // The category and text filters wrap the value in '%', so they match anywhere in the
        // field; an empty string skips that filter.
        if (!GlobalVariables.gvCcstrSearchCategory.equals("")) {
            strSQL += "and tracking_category like '%" + escapeSqlText(GlobalVariables.gvCcstrSearchCategory) + "%' \n";
        }
        if (!GlobalVariables.gvCcstrSearchText.equals("")) {
            strSQL += "and tracked_item_value like '%" + escapeSqlText(GlobalVariables.gvCcstrSearchText) + "%'\n";
        }
        // The order by appended to the CREATE ... AS select makes rows go into CcHistory newest
        // first.
        sQLiteDatabase.execSQL(strSQL + "order by date_time_begin desc;");
        sQLiteDatabase.execSQL("drop table if exists CcHistoryDates;");
        sQLiteDatabase.execSQL("drop table if exists CcHistoryDates;");
        // One row per distinct YYYYMMDD, the first 10 characters of date_time_begin, among the
        // copied rows, so a day with no remaining entry gets no marker.
        sQLiteDatabase.execSQL("create table CcHistoryDates as select distinct YYYYMMDD from CcHistory;");
        sQLiteDatabase.execSQL("drop table if exists CcHistoryNewDays;");
        sQLiteDatabase.execSQL("drop table if exists CcHistoryNewDays;");
        // Marker rows get blank tags, time and end, and their YYYYMMDD from CcHistoryDates.
        // Columns follow CcHistory's order, and the union below adds '' as text01 so both sides
        // have the same 11 columns in the same positions. A column added to one side needs a
        // matching one on the other.
        sQLiteDatabase.execSQL("CREATE TABLE CcHistoryNewDays AS \n"
                + "select n._id, n.tracking_category, n.tracked_item_value, '' as tags, n.beginddateMmm, n.begindatedd, '' as begintimehhmmampm, d.YYYYMMDD, date_time_begin, '' as date_time_end  "
                + "from vwlistsdetail_newday n inner join cchistorydates d on n.dtbYYYYMMDD = d.YYYYMMDD;");
        Log.d("mood_clues_w", "DJDB3853 c226_history_226 - drop table if exists CcHistoryFinal");
        sQLiteDatabase.execSQL("drop table if exists CcHistoryFinal;");
        sQLiteDatabase.execSQL("drop table if exists CcHistoryFinal;");
        Log.d("mood_clues_w", "DJDB3858 c226_history_226 - CREATE TABLE CcHistoryFinal as ");
        // UNION, unlike UNION ALL, also drops exact duplicate rows. The ORDER BY here does not fix
        // the order of later reads; the returned select applies its own.
        sQLiteDatabase.execSQL("CREATE TABLE CcHistoryFinal as select * from cchistory union select *, '' as text01 from cchistorynewdays order by date_time_begin desc");
        // Wait until table CcHistoryFinal exists
        boolean bCcHistoryFinalExists = false;
        // Polls every 10 ms until CcHistoryFinal is listed in sqlite_master before selecting from
        // it.
        while (!bCcHistoryFinalExists) {
            Cursor cursorTableCheck = sQLiteDatabase.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name='CcHistoryFinal'",
                    null);
            if (cursorTableCheck != null) {
                if (cursorTableCheck.moveToFirst()) {
                    bCcHistoryFinalExists = cursorTableCheck.getInt(0) > 0;
                }
                cursorTableCheck.close();
            }
            if (!bCcHistoryFinalExists) {
                try {
                    Thread.sleep(10L);
                    Log.d("mood_clues_w", "DJDB3877 c226_history_226 - Thread.sleep(10); ");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        // TCForSort and TIVForSort are computed here, as in the other history queries, for the
        // ORDER BY appended from strOrderByClause.
        String strSQLSelect = "SELECT \n"
                + "       [_id], \n"
                + "       [date_time_begin], \n"
                + "       [tracking_category], \n"
                + "       [tracked_item_value], \n"
                + "       [tags], \n"
                + "       [beginddateMmm], \n"
                + "       [begindatedd], \n"
                + "       [begintimehhmmampm], \n"
                + "       [text01],\n"
                + "       upper(substr(tracking_category,2)) as TCForSort,\n"
                + "       Case \n"
                + "            when upper(substr (tracked_item_value,1,1)) > 'Z' then upper(ltrim(substr(tracked_item_value,2)))\n"
                + "            else upper(ltrim(tracked_item_value))\n"
                + "       end as TIVForSort       \n"
                + "FROM   [CcHistoryFinal]";
        Cursor cursor226 = sQLiteDatabase.rawQuery(strSQLSelect + strOrderByClause, null);
        Log.d("mood_clues_w", "DJDB3887 c226_history_226 - return cursor226");
        return cursor226;
    }

    /**
     * Updates Universal rows only, getting the database from the helper rather than from
     * GlobalVariables.db. Code 2 prefixes the path id to the caller's selection and falls through,
     * as in delete(); code 1 with a null selection updates every row. Returns the count from
     * SQLiteDatabase.update and notifies observers of the URI even when it is 0.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase sQLiteDatabase = odbohDJDBOpenHelper.getWritableDatabase();
        int iNoOfRowsUpdated;
        switch (uriMatcher.match(uri)) {
            case SINGLE_Universal_RECORD_BY_ROWID_2:
                // Single record as specified by the _id in the uri e.g. wwigt/27
                String strRowIdToBeUpdated = uri.getPathSegments().get(1);
                // wwigt/27 with selection 'tags=?' and args ['archived'] becomes '_id=27 AND
                // (tags=?)' with the same args, because the id is written into the text rather
                // than bound.
                selection = "_id=" + strRowIdToBeUpdated
                        + (!TextUtils.isEmpty(selection) ? " AND " + "(" + selection + ")" : "");
                /* !!!! falls through !!!! */
            case ALL_Universal_RECORDS_1:
                iNoOfRowsUpdated = sQLiteDatabase.update("Universal", values, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                return iNoOfRowsUpdated;
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
    }

    // Doubles single quotes so that a value can be placed inside an SQL string literal
    private static String escapeSqlText(String value) {
        // Example: it's becomes it''s. A null value stays null, and when concatenated into SQL it
        // appears as the text null.
        return value == null ? null : value.replace("'", "''");
    }

    private void playGround() {}
}
