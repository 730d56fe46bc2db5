package com.ralvenex.moodclues;

import android.database.sqlite.SQLiteDatabase;

/**
 * Values shared by the screens and the content provider. The provider opens db in its onCreate.
 * The Cc* strings go into the provider's SQL, so they start as "" and are never null.
 */
public class GlobalVariables {

    public static SQLiteDatabase db;
    public static int gviDbVersion;

    public static boolean gvbFirstUseOfApp;
    public static String gvstrDeviceIDKey = "";
    public static String gvDbwExtrawViewswTablesw = "";
    public static String gvstrColumnHeadingClickingIsKnownByUser = "0";
    public static String gvstrFirstUserDataEntryDateYYYYdMMdDD = "";
    public static boolean gvbBbWriteHereMultiIsInstantiated;
    public static int gviTotalUserEnteredRecordCount;
    public static int gviHeightPixels;
    public static int gviWidthPixels;
    public static long gvlIdOfInsertedUniversalRecord;
    public static long gvlIdOfInsertedAnalysisLogRecord;

    // History and list filters
    public static String gvCcstrSortOrder = "";
    public static String gvCcstrDateFilterFrom = "";
    public static String gvCcstrDateFilterTo = "";
    public static String gvCcstrSearchText = "";
    public static String gvCcstrSearchCategory = "";
    public static boolean gvCcbExcludeFinishedDoneItems;
    public static boolean gvbExportToCSV;

    // Favourites periods
    public static boolean gvbDaily0Include = true;
    public static boolean gvbWeekly1Include = true;
    public static boolean gvbMonthly2Include = true;
    public static boolean gvbQuarterly3Include = true;
    public static boolean gvbYearly4Include = true;

    // Mood map levels
    public static boolean gvMmcMood1Include = true;
    public static boolean gvMmcMood2Include = true;
    public static boolean gvMmcMood3Include = true;
    public static boolean gvMmcMood4Include = true;
    public static boolean gvMmcMood5Include = true;

    // Drill-down keys for generic_040
    public static String gvstr040PastPresentOrFuture = "";
    public static String gvstr040HourOfTheDay = "";
    public static String gvstr040DayOfTheWeekDDD = "";
    public static String gvstr040WeekInTheYearNN = "";
    public static String gvstr040MonthInTheYearNN = "";
}
