package com.ralvenex.moodclues;

import android.database.Cursor;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that holds the database setup step below. Every step checks sqlite_master or the seed
 * records first, so the method can run on each start without creating anything twice.
 */
public class AaSplash extends AppCompatActivity {
    private static int iCreateExtraTablesAndViewsAndFixSomeDataOnceOff = 0;

    // Seeds the filter records and creates any of the app's views that the database is still missing
    private void createExtraTablesAndViewsAndFixSomeDataOnceOff() {

        Log.d("mood_clues_w", " ");
        Log.d("mood_clues_w", "    #### IN createExtraTablesAndViewsAndFixSomeDataOnceOff ####################################");

        // mark the extra views and tables as being created
        GlobalVariables.gvDbwExtrawViewswTablesw = "in progress";
        Log.d("mood_clues_w", "    gvDbwExtrawViewswTablesw: " + GlobalVariables.gvDbwExtrawViewswTablesw);

        // Counts calls in this process only. The static field starts again at 0 whenever the
        // process restarts.
        iCreateExtraTablesAndViewsAndFixSomeDataOnceOff++;
        Log.d("mood_clues_w", "    in createExtraTablesAndViewsAndFixSomeDataOnceOff newMethod iCreateExtraTablesAndViewsAndFixSomeDataOnceOff: " + iCreateExtraTablesAndViewsAndFixSomeDataOnceOff);

        Log.d("mood_clues_w", "    in createExtraTablesAndViewsAndFixSomeDataOnceOff 1. insert into Universal");
        Cursor cursor1A;
        //  ensure a tblFilter record exists
        cursor1A = GlobalVariables.db.rawQuery("select * from Universal where pseudo_table = 'tblFilter';",null);
        // The insert runs only when no record exists, so repeated runs never add a second one.
        // Without a record, vwFilter is empty and every view joined to it returns nothing. The
        // insert gives no date_time_end, so the column takes its default.
        if (cursor1A.getCount() == 0){GlobalVariables.db.execSQL("insert into Universal (pseudo_table, tracking_category, tracked_item_value, date_time_begin) values ('tblFilter', '', '', '2020-01-01');");}

        Log.d("mood_clues_w", "    in createExtraTablesAndViewsAndFixSomeDataOnceOff 2. insert into Universal");
        Cursor cursor1C;
        //  ensure a tblFilterCategoryDaysForFavPick1 record exists
        cursor1C = GlobalVariables.db.rawQuery("select * from Universal where pseudo_table = 'tblFilterCategoryDaysForFavPick1';",null);
        // The end time keeps the window to the whole begin day under string comparison. For
        // example, '2020-01-01 18:30' <= '2020-01-01 23:59:59.997'. The record is inserted only
        // when none exists, so a window already stored here is kept.
        if (cursor1C.getCount() == 0){GlobalVariables.db.execSQL("insert into Universal (pseudo_table, tracking_category, tracked_item_value, date_time_begin, date_time_end) values ('tblFilterCategoryDaysForFavPick1', '', '', '2020-01-01', '2020-01-01 23:59:59.997');");}

        Log.d("mood_clues_w", "    in createExtraTablesAndViewsAndFixSomeDataOnceOff 3. CREATE VIEW [main].[vwListsDetail_grpByTrackCatDate]");
        Cursor cursor12;
        cursor12 = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_grpByTrackCatDate';",null);
        if (cursor12.getCount() == 0) {
            // Groups list entries by begin day and category. trackcatLeft4 takes characters 2-5;
            // for example, '.Gratitude' gives 'Grat'.
            GlobalVariables.db.execSQL("CREATE VIEW [main].[vwListsDetail_grpByTrackCatDate]\n" +
                    "AS\n" +
                    "SELECT \n" +
                    "       SUBSTR ([main].[Universal].[date_time_begin], 1, 10) AS [dtbYYYYMMDD], \n" +
                    "       SUBSTR ([main].[Universal].[tracking_category], 2, 4) AS [trackcatLeft4], \n" +
                    "       [main].[Universal].[tracking_category], \n" +
                    "       COUNT ([main].[Universal].[_id]), \n" +
                    "       MAX ([main].[Universal].[tags]) AS [MaxOfTags], \n" +
                    "       SUBSTR ([main].[Universal].[tracking_category], 1, 1) AS [tracking_category1]\n" +
                    "FROM   [main].[Universal]\n" +
                    "WHERE  [main].[Universal].[pseudo_table] = 'mbTblListsDetail'\n" +
                    "         AND [main].[Universal].[date_time_begin] IS NOT NULL\n" +
                    "GROUP  BY\n" +
                    "          SUBSTR ([main].[Universal].[date_time_begin], 1, 10), \n" +
                    "          SUBSTR ([main].[Universal].[tracking_category], 2, 4), \n" +
                    "          [main].[Universal].[tracking_category], \n" +
                    "          SUBSTR ([main].[Universal].[tracking_category], 1, 1);");
        }

        Cursor cursor12A;
        Log.d("mood_clues_w", "    in createExtraTablesAndViewsAndFixSomeDataOnceOff 4. CREATE VIEW vwListsDetail_NewDay");
        cursor12A = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_NewDay';",null);
        if (cursor12A.getCount() == 0) {
            // Keeps only entries whose category starts with '.', joined to their formatted
            // begin-date columns. Entries missing from Uni_view_date_time_begin_formats are
            // dropped by the inner join.
            GlobalVariables.db.execSQL("CREATE VIEW vwListsDetail_NewDay AS\n" +
                    "SELECT \n" +
                    "       [main].[Universal].[_id], \n" +
                    "       [main].[Universal].[pseudo_table], \n" +
                    "       [main].[Universal].[tracking_category], \n" +
                    "       [main].[Universal].[tracked_item_value], \n" +
                    "       [main].[Universal].[date_time_begin], \n" +
                    "       SUBSTR ([main].[Universal].[tracking_category], 1, 1) AS [TrackCatLeft1], \n" +
                    "       SUBSTR ([main].[Universal].[date_time_begin], 1, 10) AS [dtbYYYYMMDD], \n" +
                    "       [main].[Uni_view_date_time_begin_formats].[begindateDddMmmddyyyy], \n" +
                    "       [main].[Uni_view_date_time_begin_formats].[begindayddd], \n" +
                    "       [main].[Uni_view_date_time_begin_formats].[beginddateMmm], \n" +
                    "       [main].[Uni_view_date_time_begin_formats].[begindatedd]\n" +
                    "FROM   [main].[Universal]\n" +
                    "       INNER JOIN [main].[Uni_view_date_time_begin_formats] ON [main].[Universal].[_id] = [main].[Uni_view_date_time_begin_formats].[_id]\n" +
                    "WHERE  [main].[Universal].[pseudo_table] = 'mbTblListsDetail'\n" +
                    "         AND SUBSTR ([main].[Universal].[tracking_category], 1, 1) = '.';");
        }

        Cursor cursor12C;
        Log.d("mood_clues_w", "    in createExtraTablesAndViewsAndFixSomeDataOnceOff 5. CREATE VIEW vwFilter");
        cursor12C = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwFilter';",null);
        if (cursor12C.getCount() == 0) {
            // Exposes the tblFilter records seeded above. Views that join this one follow it in
            // this method.
            GlobalVariables.db.execSQL("CREATE VIEW vwFilter as\n" +
                    "SELECT \n" +
                    "       [main].[Universal].[pseudo_table], \n" +
                    "       [main].[Universal].[tracking_category], \n" +
                    "       [main].[Universal].[tracked_item_value], \n" +
                    "       [main].[Universal].[date_time_begin], \n" +
                    "       [main].[Universal].[date_time_end]\n" +
                    "FROM   [main].[Universal]\n" +
                    "WHERE  [main].[Universal].[pseudo_table] = 'tblFilter';");
        }

        Cursor cursor1M;
        Log.d("mood_clues_w", "    in createExtraTablesAndViewsAndFixSomeDataOnceOff 6. CREATE VIEW vwListsDetail_HistoryNoFilters");
        cursor1M = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_HistoryNoFilters';",null);
        if (cursor1M.getCount() == 0) {
            // The base for the history views below. It keeps only dated list entries that also
            // have a row in Uni_view_date_time_begin_formats.
            GlobalVariables.db.execSQL("CREATE VIEW vwListsDetail_HistoryNoFilters as\n" +
                    "-- Version 02/12/2020\n" +
                    "SELECT \n" +
                    "       [u].[_id], \n" +
                    "       [u].[pseudo_table], \n" +
                    "       [u].[tracking_category], \n" +
                    "       [u].[tracked_item_value], \n" +
                    "       [u].[date_time_begin], \n" +
                    "       [u].[date_time_end], \n" +
                    "       [u].[tags], \n" +
                    "       [u].[number_int_01], \n" +
                    "       [u].[number_real_01], \n" +
                    "       [u].[pleased_rating], \n" +
                    "       [v].[begindayddd], \n" +
                    "       [v].[beginddateMmm], \n" +
                    "       [v].[begindatedd], \n" +
                    "       [v].[begintimehhmmampm],\n" +
                    "       [u].[text01]\n" +
                    "FROM   [main].[Universal] [u]\n" +
                    "INNER JOIN [main].[Uni_view_date_time_begin_formats] [v] \n" +
                    "ON     [u].[_id] = [v].[_id]\n" +
                    "WHERE  [u].[pseudo_table]    = 'mbTblListsDetail'\n" +
                    "   AND [u].[date_time_begin] IS NOT NULL;");
        }

        Cursor cursor1N;
        cursor1N = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_HistoryTextDateFilters';",null);
        if (cursor1N.getCount() == 0) {
            // Every history row is paired with every vwFilter row, so one tblFilter record gives
            // each match once and two records can give it twice. With no tblFilter record this
            // view is empty, which is why the seeding at the top must run first. The OR branches
            // only test a pair; they never duplicate it.
            GlobalVariables.db.execSQL("CREATE VIEW vwListsDetail_HistoryTextDateFilters AS\n" +
                    "SELECT \n" +
                    "       [h].[_id], \n" +
                    "       [h].[pseudo_table], \n" +
                    "       [h].[tracking_category], \n" +
                    "       [h].[tracked_item_value], \n" +
                    "       [h].[date_time_begin], \n" +
                    "       [h].[tags], \n" +
                    "       [h].[beginddateMmm], \n" +
                    "       [h].[begindatedd], \n" +
                    "       [h].[begintimehhmmampm], \n" +
                    "       [h].[date_time_end]\n" +
                    "FROM   [main].[vwListsDetail_HistoryNoFilters] [h],\n" +
                    "       [main].[vwFilter] [f]\n" +
                    "WHERE  ([h].[tracking_category] LIKE '%' || [f].[tracking_category] || '%'\n" +
                    "         AND [h].[date_time_begin] >= [f].[date_time_begin]\n" +
                    "         AND [f].[date_time_end] IS NULL)\n" +
                    "         OR ([h].[tracked_item_value] LIKE '%' || [f].[tracked_item_value] || '%'\n" +
                    "         AND [h].[date_time_begin] >= [f].[date_time_begin]\n" +
                    "         AND [f].[date_time_end] IS NULL)\n" +
                    "         OR ([h].[tracking_category] LIKE '%' || [f].[tracking_category] || '%'\n" +
                    "         AND [h].[date_time_begin] >= [f].[date_time_begin]\n" +
                    "         AND ([h].[date_time_end] IS NULL\n" +
                    "         OR [h].[date_time_end] = '')\n" +
                    "         AND [f].[date_time_end] IS NOT NULL)\n" +
                    "         OR ([h].[tracked_item_value] LIKE '%' || [f].[tracked_item_value] || '%'\n" +
                    "         AND [h].[date_time_begin] >= [f].[date_time_begin]\n" +
                    "         AND ([h].[date_time_end] IS NULL\n" +
                    "         OR [h].[date_time_end] = '')\n" +
                    "         AND [f].[date_time_end] IS NOT NULL);");
        }

        Cursor cursor1O;
        cursor1O = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_HistoryFiltered_GrpByYYYYMMDD';",null);
        if (cursor1O.getCount() == 0) {
            // The key is the first 10 characters of the begin time. For example, '2020-01-01
            // 23:59:59.997' gives '2020-01-01'. It must match dtbYYYYMMDD in vwListsDetail_NewDay
            // for the join below.
            GlobalVariables.db.execSQL("CREATE VIEW vwListsDetail_HistoryFiltered_GrpByYYYYMMDD AS\n" +
                    "SELECT \n" +
                    "       SUBSTR ([main].[vwListsDetail_HistoryTextDateFilters].[date_time_begin], 1, 10) AS [dtbYYYYMMDD_GroupBy], \n" +
                    "       COUNT (1) AS [RecCountPerDay]\n" +
                    "FROM   [main].[vwListsDetail_HistoryTextDateFilters]\n" +
                    "GROUP  BY SUBSTR ([main].[vwListsDetail_HistoryTextDateFilters].[date_time_begin], 1, 10);");
        }

        Cursor cursor1P;
        cursor1P = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_NewDaysForFilteredList';",null);
        if (cursor1P.getCount() == 0) {
            // Joins each day that has filtered history to the '.' entry for that day, giving one
            // day row in the filtered list. Its tags are blank and its time text is fixed at
            // '11:59pm'.
            GlobalVariables.db.execSQL("Create View vwListsDetail_NewDaysForFilteredList AS\n" +
                    "SELECT \n" +
                    "       [main].[vwListsDetail_NewDay].[_id], \n" +
                    "       [main].[vwListsDetail_NewDay].[pseudo_table], \n" +
                    "       [main].[vwListsDetail_NewDay].[tracking_category], \n" +
                    "       [main].[vwListsDetail_NewDay].[tracked_item_value], \n" +
                    "       [main].[vwListsDetail_NewDay].[date_time_begin], \n" +
                    "       '' AS [tags], \n" +
                    "       [main].[vwListsDetail_NewDay].[beginddateMmm], \n" +
                    "       [main].[vwListsDetail_NewDay].[begindatedd], \n" +
                    "       '11:59pm' AS [begintimehhmmampm]\n" +
                    "FROM   [main].[vwListsDetail_HistoryFiltered_GrpByYYYYMMDD]\n" +
                    "       INNER JOIN [main].[vwListsDetail_NewDay] \n" +
                    "       ON [main].[vwListsDetail_HistoryFiltered_GrpByYYYYMMDD].[dtbYYYYMMDD_GroupBy] \n" +
                    "       = [main].[vwListsDetail_NewDay].[dtbYYYYMMDD];");
        }

        Cursor cursor1Q;
        cursor1Q = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_HistoryTextDateFiltersUNewDays';",null);
        if (cursor1Q.getCount() == 0) {
            // UNION removes rows that are exactly alike from the two sides. The ORDER BY applies
            // to the whole result, newest begin time first.
            GlobalVariables.db.execSQL("CREATE VIEW vwListsDetail_HistoryTextDateFiltersUNewDays AS\n" +
                    "SELECT \n" +
                    "       [main].[vwListsDetail_NewDaysForFilteredList].[_id], \n" +
                    "       [main].[vwListsDetail_NewDaysForFilteredList].[date_time_begin], \n" +
                    "       [main].[vwListsDetail_NewDaysForFilteredList].[tracking_category], \n" +
                    "       [main].[vwListsDetail_NewDaysForFilteredList].[tracked_item_value], \n" +
                    "       [main].[vwListsDetail_NewDaysForFilteredList].[tags], \n" +
                    "       [main].[vwListsDetail_NewDaysForFilteredList].[beginddateMmm], \n" +
                    "       [main].[vwListsDetail_NewDaysForFilteredList].[begindatedd], \n" +
                    "       [main].[vwListsDetail_NewDaysForFilteredList].[begintimehhmmampm]\n" +
                    "FROM   [main].[vwListsDetail_NewDaysForFilteredList]\n" +
                    "UNION\n" +
                    "SELECT \n" +
                    "       [main].[vwListsDetail_HistoryTextDateFilters].[_id], \n" +
                    "       [main].[vwListsDetail_HistoryTextDateFilters].[date_time_begin], \n" +
                    "       [main].[vwListsDetail_HistoryTextDateFilters].[tracking_category], \n" +
                    "       [main].[vwListsDetail_HistoryTextDateFilters].[tracked_item_value], \n" +
                    "       [main].[vwListsDetail_HistoryTextDateFilters].[tags], \n" +
                    "       [main].[vwListsDetail_HistoryTextDateFilters].[beginddateMmm], \n" +
                    "       [main].[vwListsDetail_HistoryTextDateFilters].[begindatedd], \n" +
                    "       [main].[vwListsDetail_HistoryTextDateFilters].[begintimehhmmampm]\n" +
                    "FROM   [main].[vwListsDetail_HistoryTextDateFilters]\n" +
                    "ORDER  BY [date_time_begin] DESC;");
        }

        // recreate the view only if it is missing or its stored SQL lacks the required text
        Cursor cursor2Z;
        int iRecCount = 0;
        String strViewSQL = "";
        // Defaults to recreate, so a missing view is created below.
        String strRecreateView = "yes";
        String strLookForRequiredText;
        String strUpdateView;
        cursor2Z = GlobalVariables.db.rawQuery("select * from sqlite_master where type = 'view' and name = 'vwListsDetail_ForFav_GrpByCategorydtbYYYYMMDD';", null);
        iRecCount = cursor2Z.getCount();
        if (iRecCount == 0) {strRecreateView = "yes";}
        else {
            cursor2Z.moveToFirst();
            strViewSQL = strViewSQL + cursor2Z.getString(cursor2Z.getColumnIndex("sql"));
            // The stored view is kept only while its SQL holds this marker. If the SQL below is
            // edited to drop strftime, the view will be dropped and rebuilt on every run.
            strLookForRequiredText = "strftime";
            if (strViewSQL.contains(strLookForRequiredText)) {
                Log.d("mood_clues_w", "    strViewSQL is up to date ");
                strRecreateView = "no";}
                else {
                Log.d("mood_clues_w", "    strViewSQL is out of date - drop and recreate ");
                // Dropped before it is created again, because CREATE VIEW on an existing name
                // fails.
                GlobalVariables.db.execSQL("DROP VIEW vwListsDetail_ForFav_GrpByCategorydtbYYYYMMDD;");
                strRecreateView = "yes";}
        }
        strUpdateView = strRecreateView;if (strUpdateView.equalsIgnoreCase("yes"))
        {GlobalVariables.db.execSQL("Create View vwListsDetail_ForFav_GrpByCategorydtbYYYYMMDD AS\n" +
                "SELECT \n" +
                "       SUBSTR (u.[date_time_begin], 1, 10)  AS [dtbYYYYMMDD], \n" +
                "       u.[tracking_category], \n" +
                "       SUBSTR (u.[tracking_category], 2, 4) AS [tracking_category1], \n" +
                "       COUNT (u.[_id])                      AS [RecCount], \n" +
                "       MIN (u.[tags])                       AS [MinTags], \n" +
                "       MAX (u.[tags])                       AS [MaxTags], \n" +
                "       MAX (u.[_id])                        AS [_id], \n" +
                "       MIN (u.[_id])                        AS [MinID], \n" +
                "       MAX (u.[_id])                        AS [MaxID], \n" +
                "       MAX (instr(u.[tags],'f'))            AS [MaxTagsInstrF] \n" +
                "FROM   [main].[Universal] u\n" +
                "WHERE  u.[pseudo_table]                     = 'mbTblListsDetail'\n" +
                "         AND SUBSTR (u.[tracking_category], 2, 4) \n" +
                "                                            IN ('Succ', 'Grat', 'Jour', 'Forw', 'Smil', 'Laug')\n" +
                "         AND SUBSTR (u.[date_time_begin], 1, 10) \n" +
                "                                            < strftime('%Y-%m-%d','now','localtime')\n" +
                "GROUP  BY\n" +
                "          SUBSTR (u.[date_time_begin], 1, 10), \n" +
                "          u.[tracking_category], \n" +
                "          SUBSTR (u.[tracking_category], 2, 4);");}

        Cursor cursor2ZA;
        cursor2ZA = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_ForFav_GrpByCategorydtbYYYYMMDD';",null);
        iRecCount = 0;
        iRecCount = cursor2ZA.getCount();

        Cursor cursor2ZB;
        cursor2ZB = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_ForFav_ToBeAllocated';",null);
        if (cursor2ZB.getCount() == 0) {
            // Reads vwListsDetail_ForFav_GrpByCategorydtbYYYYMMDD, which the step above has just
            // made sure exists in its current form.
            GlobalVariables.db.execSQL("Create View vwListsDetail_ForFav_ToBeAllocated AS\n" +
                    "SELECT \n" +
                    "       v.[dtbYYYYMMDD], \n" +
                    "       v.[RecCount], \n" +
                    "       v.[tracking_category], \n" +
                    "       v.[tracking_category1], \n" +
                    "       v.[MaxTags], \n" +
                    "       v.[_id], \n" +
                    "       v.[MinID], \n" +
                    "       v.[MaxID], \n" +
                    "       v.[MaxTagsInstrF] \n" +
                    "FROM   [main].[vwListsDetail_ForFav_GrpByCategorydtbYYYYMMDD] v \n" +
                    "WHERE  (v.[MaxTagsInstrF] = 0) \n" +
                    "ORDER  BY \n" +
                    "          [dtbYYYYMMDD], \n" +
                    "          [RecCount] DESC;");
        }

        Cursor cursor2ZC;
        cursor2ZC = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwFilterCategoryDaysForFavPick1';",null);
        if (cursor2ZC.getCount() == 0) {
            // Exposes the record seeded at the top of this method.
            GlobalVariables.db.execSQL("Create View vwFilterCategoryDaysForFavPick1 AS\n" +
                    "SELECT \n" +
                    "       u.[_id], \n" +
                    "       u.[pseudo_table], \n" +
                    "       u.[tracking_category], \n" +
                    "       u.[tracked_item_value], \n" +
                    "       u.[date_time_begin], \n" +
                    "       u.[date_time_end]\n" +
                    "FROM   [main].[Universal] u\n" +
                    "WHERE  u.[pseudo_table] = 'tblFilterCategoryDaysForFavPick1';");
        }

        Cursor cursor2ZD;
        cursor2ZD = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_ForFavPick1Here';",null);
        if (cursor2ZD.getCount() == 0) {
            // Reads the rows that fall between a filter record's begin and end for the same
            // category, newest first, with ties broken by the highest _id. The PosF columns give
            // each tag's 1-based position, or 0 when it is missing.
            GlobalVariables.db.execSQL("Create View vwListsDetail_ForFavPick1Here AS\n" +
                    "SELECT \n" +
                    "       [h].[_id], \n" +
                    "       [h].[date_time_begin], \n" +
                    "       [d].[begindayddd],\n" +
                    "       [h].[beginddateMmm], \n" +
                    "       [h].[begindatedd], \n" +
                    "       [h].[begintimehhmmampm], \n" +
                    "       [h].[tracking_category], \n" +
                    "       [h].[tracked_item_value], \n" +
                    "       [h].[tags], \n" +
                    "       INSTR(h.tags,'fdaily')      as PosFDaily,\n" +
                    "       INSTR(h.tags,'fweekly')     as PosFWeekly,\n" +
                    "       INSTR(h.tags,'fmonthly')    as PosFMonthly,\n" +
                    "       INSTR(h.tags,'fquarterly')  as PosFQuarterly,\n" +
                    "       INSTR(h.tags,'fyearly')     as PosFYearly \n" +
                    "FROM   [main].[FfFpFilterCategoryDaysForFavPick1] [f]\n" +
                    "--FROM [main].[vwFilterCategoryDaysForFavPick1] [f]\n" +
                    "INNER JOIN [main].[vwListsDetail_HistoryNoFilters] [h] \n" +
                    "      ON [f].[tracking_category] = [h].[tracking_category]\n" +
                    "INNER JOIN [main].[Uni_view_date_time_begin_formats] [d] \n" +
                    "      ON [h].[_id] = [d].[_id]\n" +
                    "WHERE     [h].[date_time_begin] >= [f].[date_time_begin]\n" +
                    "AND       [h].[date_time_begin] <= [f].[date_time_end]\n" +
                    "ORDER  BY [h].[date_time_begin] DESC,\n" +
                    "          [h].[_id] DESC;\n");
        }

        // Runs before the views that join Dates1Weeks, Dates2Months, Dates3Quarters and
        // Dates4Years.
        createExtraYearsQuartersMonthsWeeksDataBefore2027();

        Cursor cursor2Y;
        Log.d("mood_clues_w", "    in createExtraTablesAndViewsAndFixSomeDataOnceOff X. CREATE VIEW vwListsDetail_FavsAll");
        cursor2Y = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_FavsAll';",null);
        if (cursor2Y.getCount() == 0) {
            // Every dated entry that carries at least one of the five favourite tags. The views
            // below each pick one level of these.
            GlobalVariables.db.execSQL("CREATE VIEW vwListsDetail_FavsAll As \n" +
                    "SELECT \n" +
                    "       [h].[_id], \n" +
                    "       [h].[tracking_category], \n" +
                    "       [h].[tracked_item_value], \n" +
                    "       [h].[date_time_begin], \n" +
                    "       [d].[begindayddd], \n" +
                    "       [h].[beginddateMmm], \n" +
                    "       [h].[begindatedd], \n" +
                    "       [h].[begintimehhmmampm], \n" +
                    "       [h].[tags], \n" +
                    "       [INSTR] ([h].[tags], 'fdaily') AS [PosFDaily], \n" +
                    "       [INSTR] ([h].[tags], 'fweekly') AS [PosFWeekly], \n" +
                    "       [INSTR] ([h].[tags], 'fmonthly') AS [PosFMonthly], \n" +
                    "       [INSTR] ([h].[tags], 'fquarterly') AS [PosFQuarterly], \n" +
                    "       [INSTR] ([h].[tags], 'fyearly') AS [PosFYearly], \n" +
                    "       LENGTH ([h].[tags]) AS [LenTags], \n" +
                    "       [INSTR] ([h].[tags], 'fdaily') + [INSTR] ([h].[tags], 'fweekly') + [INSTR] ([h].[tags], 'fmonthly') + [INSTR] ([h].[tags], 'fquarterly') + [INSTR] ([h].[tags], 'fyearly') AS [SumPosF]\n" +
                    "FROM   [main].[vwListsDetail_HistoryNoFilters] [h]\n" +
                    "       INNER JOIN [main].[Uni_view_date_time_begin_formats] [d] ON [h].[_id] = [d].[_id]\n" +
                    "WHERE  (\n" +
                    "       [INSTR] ([h].[tags], 'fdaily') \n" +
                    "     + [INSTR] ([h].[tags], 'fweekly') \n" +
                    "     + [INSTR] ([h].[tags], 'fmonthly') \n" +
                    "     + [INSTR] ([h].[tags], 'fquarterly') \n" +
                    "     + [INSTR] ([h].[tags], 'fyearly')\n" +
                    "       ) > 0;");
        }

        // recreate the view only if it is missing or its stored SQL lacks the required text
        Cursor cursor2X;
        cursor2X = GlobalVariables.db.rawQuery("select * from sqlite_master where type = 'view' and name = 'vwListsDetail_Favs1DailyInWeeks';", null);
        iRecCount = cursor2X.getCount();
        Log.d("mood_clues_w", "    iRecCount: " + iRecCount);
        if (iRecCount == 0) {strRecreateView = "yes"; } else {
            cursor2X.moveToFirst();
            // Appends to whatever strViewSQL already holds, so the marker test runs on that
            // combined text.
            strViewSQL = strViewSQL + cursor2X.getString(cursor2X.getColumnIndex("sql"));
            // The stored view is kept only while its SQL holds this marker. If the recreated SQL
            // below drops the text '(sample data)', the view will be dropped and rebuilt on every
            // run.
            strLookForRequiredText = "(sample data)";
            if (strViewSQL.contains(strLookForRequiredText)) {
                strRecreateView = "no";
            } else {
                // Dropped before it is created again, because CREATE VIEW on an existing name
                // fails.
                GlobalVariables.db.execSQL("DROP VIEW vwListsDetail_Favs1DailyInWeeks;");
                strRecreateView = "yes";
            }
        }
        strUpdateView = strRecreateView;if (strUpdateView.equalsIgnoreCase("yes"))
        {GlobalVariables.db.execSQL("CREATE VIEW vwListsDetail_Favs1DailyInWeeks As \n" +
                "SELECT \n" +
                "       f.[_id], \n" +
                "       f.[tracking_category], \n" +
                "       f.[tracked_item_value], \n" +
                "       f.[date_time_begin], \n" +
                "       f.[PosFDaily], \n" +
                "       f.[PosFWeekly], \n" +
                "       f.[begindayddd], \n" +
                "       f.[beginddateMmm], \n" +
                "       f.[begindatedd], \n" +
                "       f.[begintimehhmmampm], \n" +
                "       f.[tags], \n" +
                "       f.[SumPosF],\n" +
                "       w.[date_from], \n" +
                "       w.[date_to]\n" +
                "FROM   [main].[vwListsDetail_FavsAll] f,\n" +
                "       [main].[Dates1Weeks]       w\n" +
                "WHERE        f.[PosFDaily]        > 0\n" +
                "         AND w.[date_from]        <= f.[date_time_begin]\n" +
                "         AND w.[date_to]          >= f.[date_time_begin]\n" +
                "         AND w.[date_to]          < date('now','localtime')\n" +
                "         -- added next line 19/03/2024\n" +
                "         AND f.tracked_item_value not like '%(sample data)%';");}
        cursor2X.close();

        Cursor cursor2T;
        cursor2T = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_Favs2WeeklyInMonths';",null);
        if (cursor2T.getCount() == 0) {
            // The next level up: weekly-tagged entries inside months that have ended, by the UTC
            // date.
            GlobalVariables.db.execSQL("CREATE VIEW vwListsDetail_Favs2WeeklyInMonths As \n" +
                    "SELECT \n" +
                    "       f.[_id], \n" +
                    "       f.[tracking_category], \n" +
                    "       f.[tracked_item_value], \n" +
                    "       f.[date_time_begin], \n" +
                    "       f.[PosFDaily], \n" +
                    "       f.[PosFWeekly], \n" +
                    "       f.[PosFMonthly], \n" +
                    "       f.[begindayddd], \n" +
                    "       f.[beginddateMmm], \n" +
                    "       f.[begindatedd], \n" +
                    "       f.[begintimehhmmampm], \n" +
                    "       f.[tags], \n" +
                    "       f.[SumPosF],\n" +
                    "       w.[date_from], \n" +
                    "       w.[date_to]\n" +
                    "FROM   [main].[vwListsDetail_FavsAll] f,\n" +
                    "       [main].[Dates2Months] w\n" +
                    "WHERE        f.[PosFWeekly]  > 0\n" +
                    "         AND w.[date_from]  <= f.[date_time_begin]\n" +
                    "         AND w.[date_to]    >= f.[date_time_begin]\n" +
                    "         AND w.[date_to]    < DATE ();");
        }

        Cursor cursor2T0;
        cursor2T0 = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_Favs3MonthlyInQuarters';",null);
        if (cursor2T0.getCount() == 0) {
            // Monthly-tagged entries inside quarters that have ended.
            GlobalVariables.db.execSQL("CREATE VIEW vwListsDetail_Favs3MonthlyInQuarters As \n" +
                    "SELECT \n" +
                    "       f.[_id], \n" +
                    "       f.[tracking_category], \n" +
                    "       f.[tracked_item_value], \n" +
                    "       f.[date_time_begin], \n" +
                    "       f.[PosFDaily], \n" +
                    "       f.[PosFWeekly], \n" +
                    "       f.[PosFMonthly], \n" +
                    "       f.[PosFQuarterly], \n" +
                    "       f.[begindayddd], \n" +
                    "       f.[beginddateMmm], \n" +
                    "       f.[begindatedd], \n" +
                    "       f.[begintimehhmmampm], \n" +
                    "       f.[tags], \n" +
                    "       f.[SumPosF],\n" +
                    "       w.[date_from], \n" +
                    "       w.[date_to]\n" +
                    "FROM   [main].[vwListsDetail_FavsAll] f,\n" +
                    "       [main].[Dates3Quarters] w\n" +
                    "WHERE        f.[PosFMonthly]  > 0\n" +
                    "         AND w.[date_from]  <= f.[date_time_begin]\n" +
                    "         AND w.[date_to]    >= f.[date_time_begin]\n" +
                    "         AND w.[date_to]    < DATE ();");
        }

        Cursor cursor2T0a;
        cursor2T0a = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_Favs4QuarterlyInYears';",null);
        if (cursor2T0a.getCount() == 0) {
            // Quarterly-tagged entries inside years that have ended.
            GlobalVariables.db.execSQL("CREATE VIEW vwListsDetail_Favs4QuarterlyInYears As \n" +
                    "SELECT \n" +
                    "       f.[_id], \n" +
                    "       f.[tracking_category], \n" +
                    "       f.[tracked_item_value], \n" +
                    "       f.[date_time_begin], \n" +
                    "       f.[PosFDaily], \n" +
                    "       f.[PosFWeekly], \n" +
                    "       f.[PosFMonthly], \n" +
                    "       f.[PosFQuarterly], \n" +
                    "       f.[PosFYearly], \n" +
                    "       f.[begindayddd], \n" +
                    "       f.[beginddateMmm], \n" +
                    "       f.[begindatedd], \n" +
                    "       f.[begintimehhmmampm], \n" +
                    "       f.[tags], \n" +
                    "       f.[SumPosF],\n" +
                    "       w.[date_from], \n" +
                    "       w.[date_to]\n" +
                    "FROM   [main].[vwListsDetail_FavsAll] f,\n" +
                    "       [main].[Dates4Years] w\n" +
                    "WHERE        f.[PosFQuarterly]  > 0\n" +
                    "         AND w.[date_from]  <= f.[date_time_begin]\n" +
                    "         AND w.[date_to]    >= f.[date_time_begin]\n" +
                    "         AND w.[date_to]    < DATE ();");
        }

        Cursor cursor2T1;
        cursor2T1 = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_ForFav_GrpByCategory1Weeks';",null);
        if (cursor2T1.getCount() == 0) {
            // Sums per week and category. SumPosFWeekly is 0 only when no entry in the group has
            // 'fweekly' in its tags. If every tags value in the group is NULL, the sum is NULL
            // instead.
            GlobalVariables.db.execSQL("Create view vwListsDetail_ForFav_GrpByCategory1Weeks as \n" +
                    "SELECT \n" +
                    "       f1.[date_from], \n" +
                    "       f1.[date_to], \n" +
                    "       f1.[tracking_category], \n" +
                    "       COUNT (f1.[_id]) AS [RecCount], \n" +
                    "       SUM (f1.[PosFDaily]) AS [SumPosFDaily], \n" +
                    "       SUM (f1.[PosFWeekly]) AS [SumPosFWeekly], \n" +
                    "       MIN (f1.[_id]) AS [MinID], \n" +
                    "       MAX (f1.[_id]) AS [MaxID], \n" +
                    "       MAX (f1.[_id]) AS [_id], \n" +
                    "       MIN (f1.[tags]) AS [MinTags], \n" +
                    "       MAX (f1.[tags]) AS [MaxTags], \n" +
                    "       MIN (f1.[date_time_begin]) AS [MinDTB], \n" +
                    "       MAX (f1.[date_time_begin]) AS [MaxDTB]\n" +
                    "FROM   [main].[vwListsDetail_Favs1DailyInWeeks] f1\n" +
                    "GROUP  BY\n" +
                    "          f1.[date_from], \n" +
                    "          f1.[date_to], \n" +
                    "          f1.[tracking_category];");
        }

        Cursor cursor2T2;
        cursor2T2 = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_ForFav_GrpByCategory2Months';",null);
        if (cursor2T2.getCount() == 0) {
            GlobalVariables.db.execSQL("CREATE VIEW vwListsDetail_ForFav_GrpByCategory2Months as \n" +
                    "SELECT \n" +
                    "       f1.[date_from], \n" +
                    "       f1.[date_to], \n" +
                    "       f1.[tracking_category], \n" +
                    "       COUNT (f1.[_id]) AS [RecCount], \n" +
                    "       SUM (f1.[PosFDaily]) AS [SumPosFDaily], \n" +
                    "       SUM (f1.[PosFWeekly]) AS [SumPosFWeekly], \n" +
                    "       SUM (f1.[PosFMonthly]) AS [SumPosFMonthly], \n" +
                    "       MIN (f1.[_id]) AS [MinID], \n" +
                    "       MAX (f1.[_id]) AS [MaxID], \n" +
                    "       MAX (f1.[_id]) AS [_id], \n" +
                    "       MIN (f1.[tags]) AS [MinTags], \n" +
                    "       MAX (f1.[tags]) AS [MaxTags], \n" +
                    "       MIN (f1.[date_time_begin]) AS [MinDTB], \n" +
                    "       MAX (f1.[date_time_begin]) AS [MaxDTB]\n" +
                    "FROM   [main].[vwListsDetail_Favs2WeeklyInMOnths] f1\n" +
                    "GROUP  BY\n" +
                    "          f1.[date_from], \n" +
                    "          f1.[date_to], \n" +
                    "          f1.[tracking_category]; ");
        }

        Cursor cursor2T3;
        cursor2T3 = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_ForFav_GrpByCategory3Quarters';",null);
        if (cursor2T3.getCount() == 0) {
            GlobalVariables.db.execSQL("CREATE VIEW vwListsDetail_ForFav_GrpByCategory3Quarters as \n" +
                    "SELECT \n" +
                    "       f1.[date_from], \n" +
                    "       f1.[date_to], \n" +
                    "       f1.[tracking_category], \n" +
                    "       COUNT (f1.[_id]) AS [RecCount], \n" +
                    "       SUM (f1.[PosFDaily]) AS [SumPosFDaily], \n" +
                    "       SUM (f1.[PosFWeekly]) AS [SumPosFWeekly], \n" +
                    "       SUM (f1.[PosFMonthly]) AS [SumPosFMonthly], \n" +
                    "       SUM (f1.[PosFQuarterly]) AS [SumPosFQuarterly], \n" +
                    "       MIN (f1.[_id]) AS [MinID], \n" +
                    "       MAX (f1.[_id]) AS [MaxID], \n" +
                    "       MAX (f1.[_id]) AS [_id], \n" +
                    "       MIN (f1.[tags]) AS [MinTags], \n" +
                    "       MAX (f1.[tags]) AS [MaxTags], \n" +
                    "       MIN (f1.[date_time_begin]) AS [MinDTB], \n" +
                    "       MAX (f1.[date_time_begin]) AS [MaxDTB]\n" +
                    "FROM   [main].[vwListsDetail_Favs3MonthlyInQuarters] f1\n" +
                    "GROUP  BY\n" +
                    "          f1.[date_from], \n" +
                    "          f1.[date_to], \n" +
                    "          f1.[tracking_category];");
        }

        Cursor cursor2T4;
        cursor2T4 = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_ForFav_GrpByCategory4Years';",null);
        if (cursor2T4.getCount() == 0) {
            GlobalVariables.db.execSQL("CREATE VIEW vwListsDetail_ForFav_GrpByCategory4Years as \n" +
                    "SELECT \n" +
                    "       f1.[date_from], \n" +
                    "       f1.[date_to], \n" +
                    "       f1.[tracking_category], \n" +
                    "       COUNT (f1.[_id]) AS [RecCount], \n" +
                    "       SUM (f1.[PosFDaily]) AS [SumPosFDaily], \n" +
                    "       SUM (f1.[PosFWeekly]) AS [SumPosFWeekly], \n" +
                    "       SUM (f1.[PosFMonthly]) AS [SumPosFMonthly], \n" +
                    "       SUM (f1.[PosFQuarterly]) AS [SumPosFQuarterly], \n" +
                    "       SUM (f1.[PosFYearly]) AS [SumPosFYearly], \n" +
                    "       MIN (f1.[_id]) AS [MinID], \n" +
                    "       MAX (f1.[_id]) AS [MaxID], \n" +
                    "       MAX (f1.[_id]) AS [_id], \n" +
                    "       MIN (f1.[tags]) AS [MinTags], \n" +
                    "       MAX (f1.[tags]) AS [MaxTags], \n" +
                    "       MIN (f1.[date_time_begin]) AS [MinDTB], \n" +
                    "       MAX (f1.[date_time_begin]) AS [MaxDTB]\n" +
                    "FROM   [main].[vwListsDetail_Favs4QuarterlyInYears] f1\n" +
                    "GROUP  BY\n" +
                    "          f1.[date_from], \n" +
                    "          f1.[date_to], \n" +
                    "          f1.[tracking_category];");
        }

        Cursor cursor2T5;
        cursor2T5 = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_ForFav_ToBeAllocated1Weeks';",null);
        if (cursor2T5.getCount() == 0) {
            // Renames date_from to dtbYYYYMMDD and sets MaxTagsInstrF to 0, so the columns match
            // vwListsDetail_ForFav_ToBeAllocated. A week qualifies when none of its daily
            // favourites is tagged weekly yet.
            GlobalVariables.db.execSQL("CREATE VIEW vwListsDetail_ForFav_ToBeAllocated1Weeks AS\n" +
                    "SELECT \n" +
                    "       v.[date_from] as dtbYYYYMMDD, \n" +
                    "       v.[RecCount], \n" +
                    "       v.[tracking_category], \n" +
                    "       substr(v.[tracking_category],2,4) as tracking_category1, \n" +
                    "       v.[MaxTags], \n" +
                    "       v.[_id], \n" +
                    "       v.[MinID], \n" +
                    "       v.[MaxID], \n" +
                    "       0 as MaxTagsInstrF,\n" +
                    "       v.[date_to]  \n" +
                    "FROM   [main].[vwListsDetail_ForFav_GrpByCategory1Weeks] v \n" +
                    "WHERE  (v.[SumPosFWeekly] = 0) \n" +
                    "ORDER  BY \n" +
                    "          [dtbYYYYMMDD], \n" +
                    "          [RecCount] DESC;");
        }

        Cursor cursor2T6;
        cursor2T6 = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_ForFav_ToBeAllocated2Months';",null);
        if (cursor2T6.getCount() == 0) {
            // Lists month groups where no weekly favourite is tagged monthly yet. The column
            // layout is the same as the weekly list.
            GlobalVariables.db.execSQL("CREATE VIEW vwListsDetail_ForFav_ToBeAllocated2Months AS\n" +
                    "SELECT \n" +
                    "       v.[date_from] as dtbYYYYMMDD, \n" +
                    "       v.[RecCount], \n" +
                    "       v.[tracking_category], \n" +
                    "       substr(v.[tracking_category],2,4) as tracking_category1, \n" +
                    "       v.[MaxTags], \n" +
                    "       v.[_id], \n" +
                    "       v.[MinID], \n" +
                    "       v.[MaxID], \n" +
                    "       0 as MaxTagsInstrF,\n" +
                    "       v.[date_to]  \n" +
                    "FROM   [main].[vwListsDetail_ForFav_GrpByCategory2Months] v \n" +
                    "WHERE  (v.[SumPosFMonthly] = 0) \n" +
                    "ORDER  BY \n" +
                    "          [dtbYYYYMMDD], \n" +
                    "          [RecCount] DESC;");
        }

        Cursor cursor2T7;
        cursor2T7 = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_ForFav_ToBeAllocated3Quarters';",null);
        if (cursor2T7.getCount() == 0) {
            // Lists quarter groups where no monthly favourite is tagged quarterly yet.
            GlobalVariables.db.execSQL("CREATE VIEW vwListsDetail_ForFav_ToBeAllocated3Quarters AS\n" +
                    "SELECT \n" +
                    "       v.[date_from] as dtbYYYYMMDD, \n" +
                    "       v.[RecCount], \n" +
                    "       v.[tracking_category], \n" +
                    "       substr(v.[tracking_category],2,4) as tracking_category1, \n" +
                    "       v.[MaxTags], \n" +
                    "       v.[_id], \n" +
                    "       v.[MinID], \n" +
                    "       v.[MaxID], \n" +
                    "       0 as MaxTagsInstrF,\n" +
                    "       v.[date_to]  \n" +
                    "FROM   [main].[vwListsDetail_ForFav_GrpByCategory3Quarters] v \n" +
                    "WHERE  (v.[SumPosFQuarterly] = 0) \n" +
                    "ORDER  BY \n" +
                    "          [dtbYYYYMMDD], \n" +
                    "          [RecCount] DESC;");
        }

        Cursor cursor2T8;
        cursor2T8 = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_ForFav_ToBeAllocated4Years';",null);
        if (cursor2T8.getCount() == 0) {
            // Lists year groups where no quarterly favourite is tagged yearly yet.
            GlobalVariables.db.execSQL("CREATE VIEW vwListsDetail_ForFav_ToBeAllocated4Years AS\n" +
                    "SELECT \n" +
                    "       v.[date_from] as dtbYYYYMMDD, \n" +
                    "       v.[RecCount], \n" +
                    "       v.[tracking_category], \n" +
                    "       substr(v.[tracking_category],2,4) as tracking_category1, \n" +
                    "       v.[MaxTags], \n" +
                    "       v.[_id], \n" +
                    "       v.[MinID], \n" +
                    "       v.[MaxID], \n" +
                    "       0 as MaxTagsInstrF,\n" +
                    "       v.[date_to]  \n" +
                    "FROM   [main].[vwListsDetail_ForFav_GrpByCategory4Years] v \n" +
                    "WHERE  (v.[SumPosFYearly] = 0) \n" +
                    "ORDER  BY \n" +
                    "          [dtbYYYYMMDD], \n" +
                    "          [RecCount] DESC;");
        }

        // All main fields for the mbTblListsDetail records in Universal
        Cursor cursor33X;
        // The detail views below select their columns by name from this view.
        cursor33X = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_AllRecordsAllColumns';",null);
        if (cursor33X.getCount() == 0) {
            GlobalVariables.db.execSQL("CREATE VIEW vwListsDetail_AllRecordsAllColumns AS\n" +
                    "SELECT \n" +
                    "       [main].[Universal].[_id], \n" +
                    "       [main].[Universal].[pseudo_table], \n" +
                    "       [main].[Universal].[date_created], \n" +
                    "       [main].[Universal].[date_updated], \n" +
                    "       [main].[Universal].[tracking_category], \n" +
                    "       [main].[Universal].[tracked_item_value], \n" +
                    "       [main].[Universal].[tracked_item_category], \n" +
                    "       [main].[Universal].[tracked_item_description], \n" +
                    "       [main].[Universal].[tracked_item_quantity], \n" +
                    "       [main].[Universal].[date_time_begin], \n" +
                    "       [main].[Universal].[date_time_end], \n" +
                    "       [main].[Universal].[duration_seconds], \n" +
                    "       [main].[Universal].[my_pk], \n" +
                    "       [main].[Universal].[parent_pk], \n" +
                    "       [main].[Universal].[parent_id], \n" +
                    "       [main].[Universal].[image_file_path], \n" +
                    "       [main].[Universal].[number_int_01], \n" +
                    "       [main].[Universal].[number_real_01], \n" +
                    "       [main].[Universal].[pleased_rating], \n" +
                    "       [main].[Universal].[sub_category], \n" +
                    "       [main].[Universal].[tags], \n" +
                    "       [main].[Universal].[text01], \n" +
                    "       [main].[Universal].[text02], \n" +
                    "       [main].[Universal].[seq_rev_chron], \n" +
                    "       [main].[Universal].[latitude], \n" +
                    "       [main].[Universal].[longitude]\n" +
                    "FROM   [main].[Universal]\n" +
                    "WHERE  [main].[Universal].[pseudo_table] = 'mbTblListsDetail';");
        }

        Cursor cursor33M;
        cursor33M = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_CategoryMood45WithComment';",null);
        if (cursor33M.getCount() == 0) {
            // SQLite LIKE ignores ASCII case, so any category holding 'mood' in any case passes.
            // The rating must be 4 or 5, and the value must be longer than one character.
            GlobalVariables.db.execSQL("CREATE VIEW vwListsDetail_CategoryMood45WithComment AS\n" +
                    "SELECT \n" +
                    "       [a].[_id], \n" +
                    "       [a].[pseudo_table], \n" +
                    "       [a].[date_created], \n" +
                    "       [a].[date_updated], \n" +
                    "       [a].[tracking_category], \n" +
                    "       [a].[tracked_item_value], \n" +
                    "       [a].[tracked_item_category], \n" +
                    "       [a].[tracked_item_description], \n" +
                    "       [a].[tracked_item_quantity], \n" +
                    "       [a].[date_time_begin], \n" +
                    "       [a].[date_time_end], \n" +
                    "       [a].[duration_seconds], \n" +
                    "       [a].[my_pk], \n" +
                    "       [a].[parent_pk], \n" +
                    "       [a].[parent_id], \n" +
                    "       [a].[image_file_path], \n" +
                    "       [a].[number_int_01], \n" +
                    "       [a].[number_real_01], \n" +
                    "       [a].[pleased_rating], \n" +
                    "       [a].[sub_category], \n" +
                    "       [a].[tags], \n" +
                    "       [a].[text01], \n" +
                    "       [a].[text02], \n" +
                    "       [a].[seq_rev_chron], \n" +
                    "       [a].[latitude], \n" +
                    "       [a].[longitude], \n" +
                    "       LENGTH ([a].[tracked_item_value]) AS [LenTIV], \n" +
                    "       [b].[begindateyyyyMMdd], \n" +
                    "       [b].[begindateDddMmmddyyyy], \n" +
                    "       [b].[begindatetimeDddMmmddhhmmampm], \n" +
                    "       [b].[begindayddd], \n" +
                    "       [b].[beginddateMmm], \n" +
                    "       [b].[begindatedd], \n" +
                    "       [b].[begindateyyyy], \n" +
                    "       [b].[beginddatemm], \n" +
                    "       [b].[begintimehhmmss], \n" +
                    "       [b].[begintimehhmmampm]\n" +
                    "FROM   [main].[vwListsDetail_AllRecordsAllColumns] [a]\n" +
                    "       INNER JOIN [main].[Uni_view_date_time_begin_formats] [b] ON [a].[_id] = [b].[_id]\n" +
                    "WHERE  [a].[tracking_category] LIKE '%Mood%'\n" +
                    "         AND ([a].[number_int_01] = 4\n" +
                    "         OR [a].[number_int_01] = 5)\n" +
                    "         AND LENGTH ([a].[tracked_item_value]) > 1\n" +
                    "ORDER  BY [a].[date_time_begin] DESC;\n");
        }

        Cursor cursor33N2;
        cursor33N2 = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_CategoryOldestDTBwithNullDTE';",null);
        if (cursor33N2.getCount() == 0) {
            // Only entries still open, meaning their end is NULL or ''. Per category this gives
            // the oldest begin and the id range. _id here is the lowest id.
            GlobalVariables.db.execSQL("Create View vwListsDetail_CategoryOldestDTBwithNullDTE AS\n" +
                    "SELECT \n" +
                    "       [main].[Universal].[tracking_category], \n" +
                    "       MIN ([main].[Uni_view_date_time_begin_formats].[begindateyyyyMMdd]) AS [MinDTBYYYYMMDD], \n" +
                    "       COUNT ([main].[Universal].[_id]) AS [RecCount], \n" +
                    "       MIN ([main].[Universal].[date_time_begin]) AS [MinDTB], \n" +
                    "       MIN ([main].[Universal].[_id]) AS [_id], \n" +
                    "       MIN ([main].[Universal].[_id]) AS [MinID], \n" +
                    "       MAX ([main].[Universal].[_id]) AS [MaxID], \n" +
                    "       MAX ([main].[Universal].[date_time_end]) AS [MaxDTE]\n" +
                    "FROM   [main].[Universal]\n" +
                    "       INNER JOIN [main].[Uni_view_date_time_begin_formats] ON [main].[Universal].[_id] = [main].[Uni_view_date_time_begin_formats].[_id]\n" +
                    "WHERE  ([main].[Universal].[date_time_end] IS NULL\n" +
                    "         AND [main].[Universal].[pseudo_table] = 'mbTblListsDetail')\n" +
                    "         OR ([main].[Universal].[date_time_end] = ''\n" +
                    "         AND [main].[Universal].[pseudo_table] = 'mbTblListsDetail')\n" +
                    "GROUP  BY [main].[Universal].[tracking_category];");
        }

        Cursor cursor33N3;
        cursor33N3 = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_CategoryFilterOldestDTB';",null);
        if (cursor33N3.getCount() == 0) {
            // Narrows the open-entry summary to the categories named in tblFilter. The match is
            // exact, not a LIKE.
            GlobalVariables.db.execSQL("CREATE VIEW vwListsDetail_CategoryFilterOldestDTB AS\n" +
                    "SELECT \n" +
                    "       odtb.[tracking_category], \n" +
                    "       odtb.[MinDTBYYYYMMDD], \n" +
                    "       odtb.[RecCount], \n" +
                    "       odtb.[MinDTB], \n" +
                    "       odtb.[MaxDTE], \n" +
                    "       odtb.[_id], \n" +
                    "       odtb.[MinID], \n" +
                    "       odtb.[MaxID]\n" +
                    "FROM   [main].[vwFilter] f\n" +
                    "INNER JOIN [main].[vwListsDetail_CategoryOldestDTBwithNullDTE] odtb\n" +
                    "ON     f.[tracking_category] = odtb.[tracking_category];");
        }

        Cursor cursor33N4;
        cursor33N4 = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_CategoryGrpBy';",null);
        if (cursor33N4.getCount() == 0) {
            // CategoryLeft4 is characters 2-5 in upper case. For example, '.Mood diary' gives
            // 'MOOD'. The lists below compare against upper-case codes, so a category's case does
            // not matter there.
            GlobalVariables.db.execSQL("CREATE VIEW vwListsDetail_CategoryGrpBy AS \n" +
                    "SELECT \n" +
                    "       UPPER (SUBSTR ([main].[Universal].[tracking_category], 2, 4)) AS [CategoryLeft4], \n" +
                    "       [main].[Universal].[tracking_category], \n" +
                    "       COUNT ([main].[Universal].[_id]) AS [RecCount], \n" +
                    "       MIN ([main].[Universal].[date_created]) AS [MinDateCreated], \n" +
                    "       MAX ([main].[Universal].[date_created]) AS [MaxDateCreated], \n" +
                    "       MAX ([main].[Universal].[date_updated]) AS [MaxDateUpdated], \n" +
                    "       MAX ([main].[Universal].[date_time_begin]) AS [MaxDTB], \n" +
                    "       MAX ([main].[Universal].[date_time_end]) AS [MaxDTE], \n" +
                    "       MAX ([main].[Universal].[tags]) AS [MaxTags], \n" +
                    "       MIN ([main].[Universal].[_id]) AS [MinID], \n" +
                    "       MAX ([main].[Universal].[_id]) AS [MaxID], \n" +
                    "       MAX ([main].[Universal].[_id]) AS [_id]\n" +
                    "FROM   [main].[Universal]\n" +
                    "WHERE  [main].[Universal].[pseudo_table] = 'mbTblListsDetail'\n" +
                    "GROUP  BY\n" +
                    "          UPPER (SUBSTR ([main].[Universal].[tracking_category], 2, 4)), \n" +
                    "          [main].[Universal].[tracking_category];");
        }

        Cursor cursor33H;
        cursor33H = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_CategoryKeepGoing';",null);
        if (cursor33H.getCount() == 0) {
            // Categories whose 4-letter code is in this fixed set. A new code must be added here
            // to show in the keep-going history.
            GlobalVariables.db.execSQL("CREATE VIEW vwListsDetail_CategoryKeepGoing AS\n" +
                    "SELECT \n" +
                    "       [main].[vwListsDetail_CategoryGrpBy].[tracking_category], \n" +
                    "       [main].[vwListsDetail_CategoryGrpBy].[CategoryLeft4]\n" +
                    "FROM   [main].[vwListsDetail_CategoryGrpBy]\n" +
                    "WHERE  ([main].[vwListsDetail_CategoryGrpBy].[CategoryLeft4] = 'FORW'\n" +
                    "         OR [main].[vwListsDetail_CategoryGrpBy].[CategoryLeft4] = 'LIVE'\n" +
                    "         OR [main].[vwListsDetail_CategoryGrpBy].[CategoryLeft4] = 'BEGI'\n" +
                    "         OR [main].[vwListsDetail_CategoryGrpBy].[CategoryLeft4] = 'COMP'\n" +
                    "         OR [main].[vwListsDetail_CategoryGrpBy].[CategoryLeft4] = 'CONN'\n" +
                    "         OR [main].[vwListsDetail_CategoryGrpBy].[CategoryLeft4] = 'BIRT'\n" +
                    "         OR [main].[vwListsDetail_CategoryGrpBy].[CategoryLeft4] = 'HELP'\n" +
                    "         OR [main].[vwListsDetail_CategoryGrpBy].[CategoryLeft4] = 'HOME'\n" +
                    "         OR [main].[vwListsDetail_CategoryGrpBy].[CategoryLeft4] = 'BUCK'\n" +
                    "         );");
        }

        Cursor cursor33I;
        cursor33I = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_HistoryKeepGoing';",null);
        if (cursor33I.getCount() == 0) {
            // Open entries in keep-going categories, highest number_real_01 first, then newest.
            GlobalVariables.db.execSQL("Create View vwListsDetail_HistoryKeepGoing As\n" +
                    "SELECT \n" +
                    "       [h].[number_real_01], \n" +
                    "       [h].[date_time_begin], \n" +
                    "       [h].[_id], \n" +
                    "       [h].[pseudo_table], \n" +
                    "       [h].[tracking_category], \n" +
                    "       [h].[tracked_item_value], \n" +
                    "       [h].[date_time_end], \n" +
                    "       [h].[tags], \n" +
                    "       [h].[beginddateMmm], \n" +
                    "       [h].[begindatedd], \n" +
                    "       [h].[begintimehhmmampm], \n" +
                    "       [h].[begindayddd]\n" +
                    "FROM   [main].[vwListsDetail_CategoryKeepGoing] [ckg]\n" +
                    "INNER JOIN [main].[vwListsDetail_HistoryNoFilters] [h] \n" +
                    "ON          [ckg].[tracking_category]   = [h].[tracking_category]\n" +
                    "WHERE  (       [h].[date_time_end] IS NULL) \n" +
                    "           OR ([h].[date_time_end] = ''\n" +
                    "           )\n" +
                    "ORDER  BY\n" +
                    "          [h].[number_real_01] DESC,\n" +
                    "          [h].[date_time_begin] DESC;");
        }

        Cursor cursor33E;
        cursor33E = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_CategoryMoodMap';",null);
        if (cursor33E.getCount() == 0) {
            // Categories whose code is MOOD or JOUR.
            GlobalVariables.db.execSQL("CREATE VIEW vwListsDetail_CategoryMoodMap AS\n" +
                    "SELECT \n" +
                    "       [main].[vwListsDetail_CategoryGrpBy].[tracking_category], \n" +
                    "       [main].[vwListsDetail_CategoryGrpBy].[CategoryLeft4]\n" +
                    "FROM   [main].[vwListsDetail_CategoryGrpBy]\n" +
                    "WHERE  ([main].[vwListsDetail_CategoryGrpBy].[CategoryLeft4] = 'MOOD'\n" +
                    "         OR [main].[vwListsDetail_CategoryGrpBy].[CategoryLeft4] = 'JOUR'\n" +
                    "         );");
        }
        cursor33E.close();

        Log.d("mood_clues_w", "    #### EXIT createExtraTablesAndViewsAndFixSomeDataOnceOff ####################################");
        Log.d("mood_clues_w", " ");

        // mark the extra views and tables as created
        GlobalVariables.gvDbwExtrawViewswTablesw = "finished";
        Log.d("mood_clues_w", "    gvDbwExtrawViewswTablesw: " + GlobalVariables.gvDbwExtrawViewswTablesw);

    }

}
