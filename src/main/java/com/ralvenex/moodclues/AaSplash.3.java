package com.ralvenex.moodclues;

import android.database.Cursor;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity class of the app. The method shown prepares fixed calendar lookup tables in the shared
 * database. Every row is a literal in the code, not computed from the current date, so the covered
 * range only changes when these statements change.
 */
public class AaSplash extends AppCompatActivity {

    /**
     * Creates the date lookup tables (years, quarters, months and weeks) in the database
     * when they are missing.
     */
    private void createExtraYearsQuartersMonthsWeeksDataBefore2027() {

        // Builds four tables of the same shape, one block each, in the order years, quarters,
        // months, weeks. The blocks do not depend on each other. Each checks only for its own
        // table, so one can exist while another is still missing, and a missing table is built
        // alone on a later call. GlobalVariables.db must already be open and writable before this
        // runs, since every step goes straight to it. Once all four tables exist, a call runs the
        // four lookups and writes nothing. The rows cover calendar years 2020 through 2026: 7 year
        // rows, 28 quarter rows and 84 month rows. The week rows reach a few days past each end of
        // that range.
        Log.d("mood_clues_w", "    in createExtraTablesAndViewsAndFixSomeDataOnceOff X. insert into [Dates4Years]");
        // The check reads sqlite_master instead of trying the CREATE and catching an error. The
        // name is compared with '=', which uses binary collation on text. So it must match the
        // stored name exactly, including case. The stored name has no square brackets: SQLite
        // keeps the bare name from the CREATE statement. A table whose name differs only in case
        // would not be found here, and the CREATE below would then throw, because SQLite table
        // names ignore case.
        Cursor cursor1 = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'table' and name = 'Dates4Years';", null);
        // Zero rows means the table is absent. Rows are written only in the same pass that creates
        // the table. If the table already exists it is left exactly as it is, whatever rows it
        // holds, even none. Rows for new years added here therefore reach only databases that do
        // not have the table yet.
        if (cursor1.getCount() == 0) {
            String sql;
            // All four tables share this shape. Both bounds are text, so any range test on them is
            // a text comparison. That only follows calendar order while every value uses the same
            // zero-padded 'YYYY-MM-DD' form, with an optional ' HH:MM:SS.SSS' part. For example,
            // '2020-1-5' is at or above '2020-01-01' and below '2020-12-31 23:59:59.997', so it
            // matches the 2020 year row. In Dates2Months it sorts after '2020-09-30 23:59:59.997'
            // and before '2020-10-01', so it matches no month row at all.
            sql = "CREATE TABLE [Dates4Years] (\n" +
                    "_id         integer PRIMARY KEY autoincrement,\n" +
                    "date_from   text,\n" +
                    "date_to     text\n" +
                    ");";
            // Each execSQL here runs on its own, with no enclosing transaction, so each statement
            // commits as soon as it finishes. If one throws, the table and any rows already
            // inserted stay in the database and the exception leaves this method. The next call
            // then finds the table and writes nothing more into it.
            GlobalVariables.db.execSQL(sql);
            // Index names share one namespace across the whole database schema, so each table's
            // indexes get their own prefix (D4, D3, D2, D1). These statements have no IF NOT
            // EXISTS. Reusing a name already taken by another index would make this CREATE throw
            // after the table itself has been made. The indexes exist before the rows go in, so
            // every insert below also updates them.
            sql = "CREATE INDEX D4f_ix_date_from ON [Dates4Years] (date_from ASC);";
            GlobalVariables.db.execSQL(sql);
            // With an index on each bound, SQLite can search on either date_from or date_to
            // without scanning the whole table.
            sql = "CREATE INDEX D4t_ix_date_to ON [Dates4Years] (date_to ASC);";
            GlobalVariables.db.execSQL(sql);

            // Each row covers one calendar year. date_from is a bare date and date_to is the last
            // day with the time 23:59:59.997. A bare date is a prefix of any timestamp on that
            // day, so it sorts before all of them: '2020-01-01' <= '2020-01-01 00:00:00' as text.
            // At the top end, '2020-12-31 18:30:00' <= '2020-12-31 23:59:59.997', and a bare
            // '2020-12-31' is smaller still, so both fall in 2020. '2021-01-01' sorts above it. A
            // value x therefore belongs to the row where date_from <= x <= date_to as text. A
            // timestamp in the last second with .998 or .999 compares above date_to and matches no
            // row.
            sql = "insert into [Dates4Years] (date_from, date_to) Values ('2020-01-01', '2020-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            // Year rows follow on: each date_from is the day after the previous row's date_to day.
            sql = "insert into [Dates4Years] (date_from, date_to) Values ('2021-01-01', '2021-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates4Years] (date_from, date_to) Values ('2022-01-01', '2022-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates4Years] (date_from, date_to) Values ('2023-01-01', '2023-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            // 2024 has 366 days, but its row needs no special end, since every year row ends on
            // 12-31.
            sql = "insert into [Dates4Years] (date_from, date_to) Values ('2024-01-01', '2024-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates4Years] (date_from, date_to) Values ('2025-01-01', '2025-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            // Last year row. A value from '2027-01-01' on matches no row in this table, so a range
            // test for a later date gets no result.
            sql = "insert into [Dates4Years] (date_from, date_to) Values ('2026-01-01', '2026-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);

        }
        // The cursor is needed only for its count. It is closed once the block is done, whether or
        // not the table was created, and each later block does the same with its own cursor.
        cursor1.close();

        // Quarters block, with the same steps as the years block. Each block logs with the same
        // tag before its check, so the log shows how far the method got.
        Log.d("mood_clues_w", "    in createExtraTablesAndViewsAndFixSomeDataOnceOff X. insert into [Dates3Quarters]");
        Cursor cursor = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'table' and name = 'Dates3Quarters';", null);
        // An existing quarters table, even an empty one, is left untouched.
        if (cursor.getCount() == 0) {
            String sql;
            // Same columns as the years table, so a value can be tested against any of the four
            // tables with the same date_from and date_to comparison.
            sql = "CREATE TABLE [Dates3Quarters] (\n" +
                    "_id         integer PRIMARY KEY autoincrement,\n" +
                    "date_from   text,\n" +
                    "date_to     text\n" +
                    ");";
            GlobalVariables.db.execSQL(sql);
            // Here the date_to index is made before the date_from one. The two are independent, so
            // their order has no effect. The D3 prefix keeps these names apart from the other
            // tables' indexes.
            sql = "CREATE INDEX D3t_ix_date_to ON [Dates3Quarters] (date_to ASC);";
            GlobalVariables.db.execSQL(sql);
            sql = "CREATE INDEX D3f_ix_date_from ON [Dates3Quarters] (date_from ASC);";
            GlobalVariables.db.execSQL(sql);

            // Four rows per year, ending on 03-31, 06-30, 09-30 and 12-31. Each quarter starts the
            // day after the previous one ends, so the rows leave no gap and do not overlap:
            // '2020-03-31 23:59:59.997' is followed by '2020-04-01'. Rows go in year by year in
            // date order. Because _id is AUTOINCREMENT, ascending _id follows ascending date_from.
            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2020-01-01', '2020-03-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2020-04-01', '2020-06-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2020-07-01', '2020-09-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            // The last quarter of a year ends on the same date_to as that year's row in
            // Dates4Years, so each year row is covered exactly by its four quarter rows.
            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2020-10-01', '2020-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2021-01-01', '2021-03-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2021-04-01', '2021-06-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2021-07-01', '2021-09-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2021-10-01', '2021-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2022-01-01', '2022-03-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2022-04-01', '2022-06-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2022-07-01', '2022-09-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2022-10-01', '2022-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2023-01-01', '2023-03-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2023-04-01', '2023-06-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2023-07-01', '2023-09-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2023-10-01', '2023-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2024-01-01', '2024-03-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2024-04-01', '2024-06-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2024-07-01', '2024-09-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2024-10-01', '2024-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2025-01-01', '2025-03-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2025-04-01', '2025-06-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2025-07-01', '2025-09-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2025-10-01', '2025-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2026-01-01', '2026-03-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2026-04-01', '2026-06-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2026-07-01', '2026-09-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            // Last quarter row, ending with 2026. A value from '2027-01-01' on falls in no
            // quarter.
            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2026-10-01', '2026-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
        }
        cursor.close();

        Log.d("mood_clues_w", "    in createExtraTablesAndViewsAndFixSomeDataOnceOff X. insert into [Dates2Months]");
        // Months block, with the same steps and the same exact-name check as above.
        Cursor cursor2 = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'table' and name = 'Dates2Months';", null);
        if (cursor2.getCount() == 0) {
            String sql;
            sql = "CREATE TABLE [Dates2Months] (\n" +
                    "_id         integer PRIMARY KEY autoincrement,\n" +
                    "date_from   text,\n" +
                    "date_to     text\n" +
                    ");";
            GlobalVariables.db.execSQL(sql);
            sql = "CREATE INDEX D2f_ix_date_from ON [Dates2Months] (date_from ASC);";
            GlobalVariables.db.execSQL(sql);
            sql = "CREATE INDEX D2t_ix_date_to ON [Dates2Months] (date_to ASC);";
            GlobalVariables.db.execSQL(sql);

            // Twelve rows per year, each ending on that month's last day, so date_to follows month
            // length: 31, 30, or 28 or 29 for February. Every row starts the day after the
            // previous one ends, with no gap or overlap. Quarter boundaries fall on month
            // boundaries, so each quarter row is covered exactly by three month rows.
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2020-01-01', '2020-01-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            // 2020 is a leap year, so February ends on the 29th, and '2020-02-29 12:00' falls
            // inside this row.
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2020-02-01', '2020-02-29 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2020-03-01', '2020-03-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2020-04-01', '2020-04-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2020-05-01', '2020-05-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2020-06-01', '2020-06-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2020-07-01', '2020-07-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2020-08-01', '2020-08-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2020-09-01', '2020-09-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2020-10-01', '2020-10-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2020-11-01', '2020-11-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            // A year's last month row ends with the same date_to as its year row and its
            // fourth-quarter row, so the three tables share their boundaries at every year end.
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2020-12-01', '2020-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2021-01-01', '2021-01-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            // 2021 is not a leap year, so February ends on the 28th. A string such as '2021-02-29'
            // is still compared as text. It sorts after this row's date_to and before
            // '2021-03-01', so it falls in no month row.
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2021-02-01', '2021-02-28 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2021-03-01', '2021-03-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2021-04-01', '2021-04-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2021-05-01', '2021-05-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2021-06-01', '2021-06-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2021-07-01', '2021-07-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2021-08-01', '2021-08-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2021-09-01', '2021-09-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2021-10-01', '2021-10-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2021-11-01', '2021-11-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2021-12-01', '2021-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2022-01-01', '2022-01-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2022-02-01', '2022-02-28 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2022-03-01', '2022-03-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2022-04-01', '2022-04-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2022-05-01', '2022-05-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2022-06-01', '2022-06-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2022-07-01', '2022-07-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2022-08-01', '2022-08-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2022-09-01', '2022-09-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2022-10-01', '2022-10-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2022-11-01', '2022-11-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2022-12-01', '2022-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2023-01-01', '2023-01-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2023-02-01', '2023-02-28 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2023-03-01', '2023-03-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2023-04-01', '2023-04-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2023-05-01', '2023-05-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2023-06-01', '2023-06-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2023-07-01', '2023-07-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2023-08-01', '2023-08-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2023-09-01', '2023-09-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2023-10-01', '2023-10-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2023-11-01', '2023-11-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2023-12-01', '2023-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2024-01-01', '2024-01-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            // 2024 is the other leap year in this range, so February ends on the 29th. The
            // February rows for 2022, 2023, 2025 and 2026 end on the 28th.
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2024-02-01', '2024-02-29 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2024-03-01', '2024-03-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2024-04-01', '2024-04-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2024-05-01', '2024-05-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2024-06-01', '2024-06-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2024-07-01', '2024-07-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2024-08-01', '2024-08-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2024-09-01', '2024-09-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2024-10-01', '2024-10-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2024-11-01', '2024-11-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2024-12-01', '2024-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2025-01-01', '2025-01-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2025-02-01', '2025-02-28 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2025-03-01', '2025-03-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2025-04-01', '2025-04-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2025-05-01', '2025-05-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2025-06-01', '2025-06-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2025-07-01', '2025-07-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2025-08-01', '2025-08-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2025-09-01', '2025-09-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2025-10-01', '2025-10-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2025-11-01', '2025-11-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2025-12-01', '2025-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2026-01-01', '2026-01-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2026-02-01', '2026-02-28 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2026-03-01', '2026-03-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2026-04-01', '2026-04-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2026-05-01', '2026-05-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2026-06-01', '2026-06-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2026-07-01', '2026-07-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2026-08-01', '2026-08-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2026-09-01', '2026-09-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2026-10-01', '2026-10-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2026-11-01', '2026-11-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            // Last month row. Months stop at the end of 2026, like years and quarters; only the
            // weeks reach into 2027.
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2026-12-01', '2026-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
        }
        cursor2.close();

        Log.d("mood_clues_w", "    in createExtraTablesAndViewsAndFixSomeDataOnceOff X. insert into [Dates1Weeks]");

        // Weeks block, with the same steps and the same exact-name check as above.
        Cursor cursor3 = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'table' and name = 'Dates1Weeks';", null);
        if (cursor3.getCount() == 0) {
            String sql;
            sql = "CREATE TABLE [Dates1Weeks] (\n" +
                    "_id         integer PRIMARY KEY autoincrement,\n" +
                    "date_from   text,\n" +
                    "date_to     text\n" +
                    ");";
            GlobalVariables.db.execSQL(sql);
            sql = "CREATE INDEX D1f_ix_date_from ON [Dates1Weeks] (date_from ASC);";
            GlobalVariables.db.execSQL(sql);
            sql = "CREATE INDEX D1t_ix_date_to ON [Dates1Weeks] (date_to ASC);";
            GlobalVariables.db.execSQL(sql);

            // Weeks run Monday through Sunday and are not cut at year or month boundaries.
            // 2020-01-01 was a Wednesday, so the first row starts on Monday 2019-12-30 to keep
            // that day in a full seven-day week. From here to the last row the table spans
            // 2019-12-30 to 2027-01-03. That is 2,557 days for 2020 through 2026, plus 2 days
            // before and 3 after: 2,562 days, or exactly 366 rows of 7 days.
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2019-12-30', '2020-01-05 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            // Each week row starts the day after the previous row's date_to day, so the rows
            // follow on with no gap or overlap. Moving one bound means shifting every row after it
            // to keep the seven-day runs intact.
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-01-06', '2020-01-12 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-01-13', '2020-01-19 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-01-20', '2020-01-26 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            // A week that crosses a month end, such as 2020-01-27 to 2020-02-02, is still one row.
            // A week row can therefore overlap two month rows. Weeks do not nest inside months the
            // way months nest inside quarters.
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-01-27', '2020-02-02 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-02-03', '2020-02-09 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-02-10', '2020-02-16 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-02-17', '2020-02-23 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            // This week contains 2020-02-29 and still has seven days: 24 to 29 February and 1
            // March.
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-02-24', '2020-03-01 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-03-02', '2020-03-08 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-03-09', '2020-03-15 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-03-16', '2020-03-22 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-03-23', '2020-03-29 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-03-30', '2020-04-05 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-04-06', '2020-04-12 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-04-13', '2020-04-19 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-04-20', '2020-04-26 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-04-27', '2020-05-03 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-05-04', '2020-05-10 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-05-11', '2020-05-17 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-05-18', '2020-05-24 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-05-25', '2020-05-31 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-06-01', '2020-06-07 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-06-08', '2020-06-14 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-06-15', '2020-06-21 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-06-22', '2020-06-28 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-06-29', '2020-07-05 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-07-06', '2020-07-12 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-07-13', '2020-07-19 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-07-20', '2020-07-26 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-07-27', '2020-08-02 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-08-03', '2020-08-09 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-08-10', '2020-08-16 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-08-17', '2020-08-23 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-08-24', '2020-08-30 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-08-31', '2020-09-06 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-09-07', '2020-09-13 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-09-14', '2020-09-20 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-09-21', '2020-09-27 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-09-28', '2020-10-04 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-10-05', '2020-10-11 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-10-12', '2020-10-18 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-10-19', '2020-10-25 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-10-26', '2020-11-01 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-11-02', '2020-11-08 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-11-09', '2020-11-15 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-11-16', '2020-11-22 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-11-23', '2020-11-29 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-11-30', '2020-12-06 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-12-07', '2020-12-13 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-12-14', '2020-12-20 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-12-21', '2020-12-27 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            // This week crosses from 2020 into 2021, spanning 2020-12-28 to 2021-01-03. Its four
            // 2020 days and three 2021 days share one row, so it overlaps two rows of Dates4Years.
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-12-28', '2021-01-03 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-01-04', '2021-01-10 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-01-11', '2021-01-17 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-01-18', '2021-01-24 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-01-25', '2021-01-31 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-02-01', '2021-02-07 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-02-08', '2021-02-14 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-02-15', '2021-02-21 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-02-22', '2021-02-28 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-03-01', '2021-03-07 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-03-08', '2021-03-14 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-03-15', '2021-03-21 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-03-22', '2021-03-28 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-03-29', '2021-04-04 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-04-05', '2021-04-11 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-04-12', '2021-04-18 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-04-19', '2021-04-25 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-04-26', '2021-05-02 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-05-03', '2021-05-09 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-05-10', '2021-05-16 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-05-17', '2021-05-23 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-05-24', '2021-05-30 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-05-31', '2021-06-06 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-06-07', '2021-06-13 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-06-14', '2021-06-20 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-06-21', '2021-06-27 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-06-28', '2021-07-04 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-07-05', '2021-07-11 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-07-12', '2021-07-18 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-07-19', '2021-07-25 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-07-26', '2021-08-01 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-08-02', '2021-08-08 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-08-09', '2021-08-15 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-08-16', '2021-08-22 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-08-23', '2021-08-29 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-08-30', '2021-09-05 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-09-06', '2021-09-12 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-09-13', '2021-09-19 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-09-20', '2021-09-26 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-09-27', '2021-10-03 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-10-04', '2021-10-10 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-10-11', '2021-10-17 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-10-18', '2021-10-24 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-10-25', '2021-10-31 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-11-01', '2021-11-07 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-11-08', '2021-11-14 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-11-15', '2021-11-21 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-11-22', '2021-11-28 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-11-29', '2021-12-05 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-12-06', '2021-12-12 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-12-13', '2021-12-19 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-12-20', '2021-12-26 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            // Another year-crossing week, 2021-12-27 to 2022-01-02: five days in 2021 and two in
            // 2022.
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2021-12-27', '2022-01-02 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-01-03', '2022-01-09 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-01-10', '2022-01-16 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-01-17', '2022-01-23 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-01-24', '2022-01-30 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-01-31', '2022-02-06 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-02-07', '2022-02-13 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-02-14', '2022-02-20 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-02-21', '2022-02-27 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-02-28', '2022-03-06 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-03-07', '2022-03-13 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-03-14', '2022-03-20 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-03-21', '2022-03-27 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-03-28', '2022-04-03 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-04-04', '2022-04-10 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-04-11', '2022-04-17 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-04-18', '2022-04-24 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-04-25', '2022-05-01 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-05-02', '2022-05-08 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-05-09', '2022-05-15 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-05-16', '2022-05-22 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-05-23', '2022-05-29 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-05-30', '2022-06-05 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-06-06', '2022-06-12 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-06-13', '2022-06-19 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-06-20', '2022-06-26 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-06-27', '2022-07-03 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-07-04', '2022-07-10 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-07-11', '2022-07-17 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-07-18', '2022-07-24 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-07-25', '2022-07-31 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-08-01', '2022-08-07 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-08-08', '2022-08-14 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-08-15', '2022-08-21 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-08-22', '2022-08-28 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-08-29', '2022-09-04 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-09-05', '2022-09-11 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-09-12', '2022-09-18 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-09-19', '2022-09-25 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-09-26', '2022-10-02 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-10-03', '2022-10-09 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-10-10', '2022-10-16 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-10-17', '2022-10-23 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-10-24', '2022-10-30 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-10-31', '2022-11-06 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-11-07', '2022-11-13 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-11-14', '2022-11-20 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-11-21', '2022-11-27 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-11-28', '2022-12-04 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-12-05', '2022-12-11 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-12-12', '2022-12-18 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-12-19', '2022-12-25 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            // 2022-12-26 to 2023-01-01 crosses the year end with six days in 2022 and one in 2023.
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2022-12-26', '2023-01-01 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-01-02', '2023-01-08 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-01-09', '2023-01-15 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-01-16', '2023-01-22 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-01-23', '2023-01-29 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-01-30', '2023-02-05 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-02-06', '2023-02-12 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-02-13', '2023-02-19 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-02-20', '2023-02-26 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-02-27', '2023-03-05 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-03-06', '2023-03-12 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-03-13', '2023-03-19 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-03-20', '2023-03-26 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-03-27', '2023-04-02 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-04-03', '2023-04-09 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-04-10', '2023-04-16 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-04-17', '2023-04-23 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-04-24', '2023-04-30 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-05-01', '2023-05-07 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-05-08', '2023-05-14 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-05-15', '2023-05-21 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-05-22', '2023-05-28 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-05-29', '2023-06-04 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-06-05', '2023-06-11 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-06-12', '2023-06-18 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-06-19', '2023-06-25 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-06-26', '2023-07-02 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-07-03', '2023-07-09 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-07-10', '2023-07-16 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-07-17', '2023-07-23 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-07-24', '2023-07-30 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-07-31', '2023-08-06 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-08-07', '2023-08-13 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-08-14', '2023-08-20 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-08-21', '2023-08-27 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-08-28', '2023-09-03 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-09-04', '2023-09-10 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-09-11', '2023-09-17 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-09-18', '2023-09-24 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-09-25', '2023-10-01 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-10-02', '2023-10-08 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-10-09', '2023-10-15 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-10-16', '2023-10-22 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-10-23', '2023-10-29 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-10-30', '2023-11-05 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-11-06', '2023-11-12 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-11-13', '2023-11-19 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-11-20', '2023-11-26 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-11-27', '2023-12-03 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-12-04', '2023-12-10 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-12-11', '2023-12-17 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-12-18', '2023-12-24 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            // 2023 ends on a Sunday, so this week closes exactly on the year end. The next row
            // starts on 2024-01-01, and no week crosses from 2023 into 2024.
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-12-25', '2023-12-31 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-01-01', '2024-01-07 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-01-08', '2024-01-14 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-01-15', '2024-01-21 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-01-22', '2024-01-28 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-01-29', '2024-02-04 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-02-05', '2024-02-11 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-02-12', '2024-02-18 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-02-19', '2024-02-25 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            // This week contains 2024-02-29 and still has seven days: 26 to 29 February and 1 to 3
            // March.
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-02-26', '2024-03-03 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-03-04', '2024-03-10 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-03-11', '2024-03-17 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-03-18', '2024-03-24 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-03-25', '2024-03-31 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-04-01', '2024-04-07 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-04-08', '2024-04-14 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-04-15', '2024-04-21 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-04-22', '2024-04-28 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-04-29', '2024-05-05 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-05-06', '2024-05-12 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-05-13', '2024-05-19 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-05-20', '2024-05-26 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-05-27', '2024-06-02 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-06-03', '2024-06-09 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-06-10', '2024-06-16 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-06-17', '2024-06-23 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-06-24', '2024-06-30 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-07-01', '2024-07-07 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-07-08', '2024-07-14 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-07-15', '2024-07-21 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-07-22', '2024-07-28 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-07-29', '2024-08-04 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-08-05', '2024-08-11 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-08-12', '2024-08-18 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-08-19', '2024-08-25 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-08-26', '2024-09-01 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-09-02', '2024-09-08 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-09-09', '2024-09-15 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-09-16', '2024-09-22 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-09-23', '2024-09-29 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-09-30', '2024-10-06 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-10-07', '2024-10-13 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-10-14', '2024-10-20 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-10-21', '2024-10-27 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-10-28', '2024-11-03 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-11-04', '2024-11-10 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-11-11', '2024-11-17 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-11-18', '2024-11-24 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-11-25', '2024-12-01 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-12-02', '2024-12-08 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-12-09', '2024-12-15 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-12-16', '2024-12-22 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-12-23', '2024-12-29 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            // 2024-12-30 to 2025-01-05 crosses the year end with two days in 2024 and five in
            // 2025.
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-12-30', '2025-01-05 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-01-06', '2025-01-12 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-01-13', '2025-01-19 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-01-20', '2025-01-26 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-01-27', '2025-02-02 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-02-03', '2025-02-09 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-02-10', '2025-02-16 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-02-17', '2025-02-23 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-02-24', '2025-03-02 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-03-03', '2025-03-09 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-03-10', '2025-03-16 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-03-17', '2025-03-23 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-03-24', '2025-03-30 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-03-31', '2025-04-06 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-04-07', '2025-04-13 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-04-14', '2025-04-20 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-04-21', '2025-04-27 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-04-28', '2025-05-04 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-05-05', '2025-05-11 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-05-12', '2025-05-18 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-05-19', '2025-05-25 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-05-26', '2025-06-01 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-06-02', '2025-06-08 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-06-09', '2025-06-15 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-06-16', '2025-06-22 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-06-23', '2025-06-29 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-06-30', '2025-07-06 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-07-07', '2025-07-13 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-07-14', '2025-07-20 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-07-21', '2025-07-27 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-07-28', '2025-08-03 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-08-04', '2025-08-10 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-08-11', '2025-08-17 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-08-18', '2025-08-24 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-08-25', '2025-08-31 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-09-01', '2025-09-07 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-09-08', '2025-09-14 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-09-15', '2025-09-21 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-09-22', '2025-09-28 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-09-29', '2025-10-05 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-10-06', '2025-10-12 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-10-13', '2025-10-19 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-10-20', '2025-10-26 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-10-27', '2025-11-02 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-11-03', '2025-11-09 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-11-10', '2025-11-16 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-11-17', '2025-11-23 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-11-24', '2025-11-30 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-12-01', '2025-12-07 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-12-08', '2025-12-14 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-12-15', '2025-12-21 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-12-22', '2025-12-28 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            // 2025-12-29 to 2026-01-04 crosses the year end with three days in 2025 and four in
            // 2026.
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2025-12-29', '2026-01-04 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-01-05', '2026-01-11 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-01-12', '2026-01-18 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-01-19', '2026-01-25 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-01-26', '2026-02-01 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-02-02', '2026-02-08 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-02-09', '2026-02-15 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-02-16', '2026-02-22 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-02-23', '2026-03-01 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-03-02', '2026-03-08 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-03-09', '2026-03-15 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-03-16', '2026-03-22 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-03-23', '2026-03-29 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-03-30', '2026-04-05 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-04-06', '2026-04-12 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-04-13', '2026-04-19 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-04-20', '2026-04-26 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-04-27', '2026-05-03 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-05-04', '2026-05-10 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-05-11', '2026-05-17 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-05-18', '2026-05-24 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-05-25', '2026-05-31 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-06-01', '2026-06-07 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-06-08', '2026-06-14 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-06-15', '2026-06-21 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-06-22', '2026-06-28 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-06-29', '2026-07-05 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-07-06', '2026-07-12 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-07-13', '2026-07-19 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-07-20', '2026-07-26 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-07-27', '2026-08-02 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-08-03', '2026-08-09 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-08-10', '2026-08-16 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-08-17', '2026-08-23 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-08-24', '2026-08-30 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-08-31', '2026-09-06 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-09-07', '2026-09-13 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-09-14', '2026-09-20 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-09-21', '2026-09-27 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-09-28', '2026-10-04 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-10-05', '2026-10-11 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-10-12', '2026-10-18 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-10-19', '2026-10-25 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-10-26', '2026-11-01 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-11-02', '2026-11-08 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-11-09', '2026-11-15 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-11-16', '2026-11-22 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-11-23', '2026-11-29 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-11-30', '2026-12-06 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-12-07', '2026-12-13 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-12-14', '2026-12-20 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-12-21', '2026-12-27 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            // The last week row runs into 2027 and ends on 2027-01-03, three days past the end of
            // the other three tables. A value from 2027-01-01 to 2027-01-03 matches this week but
            // no year, quarter or month row. A value from '2027-01-04' on matches no week row.
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-12-28', '2027-01-03 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

        }
        cursor3.close();

    }
}
