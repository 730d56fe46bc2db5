package com.ralvenex.moodclues;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvenex.moodclues.data.DJDBContentProvider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AaSplash extends AppCompatActivity {

    /**
     * Recomputes seq_rev_chron for every row the provider returns on this path. The stored value
     * is always overwritten, and the value read at the start of the loop is discarded.
     */
    private void loadFill_in_seq_rev_chron_Q20_only_when_DB_Version_changes_to_29() {
        //base date is Dec 31, 2099 (UTC); later items get smaller values
        String[] columns = {BaseColumns._ID, "pseudo_table", "date_time_begin", "seq_rev_chron"};
        Uri uri = Uri.parse(DJDBContentProvider.CONTENT_URI + "/Fill_in_seq_rev_chron_Q20");
        
        Cursor cursor = getContentResolver().query(uri, columns, null, null, null);
        
        int 		intCount = 0;
        long 		recId;
        String 		strDateOfItem;
        long 		longSeqRevChron;
        if (cursor != null ) {
            intCount = cursor.getCount();
            
            ContentValues contentValues;
            Uri recUri;
            
            // The pattern must match the stored text of date_time_begin. The text is read in the
            // device's default time zone, not UTC, so the stored value shifts with the zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            long currentTime = 0;
            long baseTime = 4102358400000L;
            
            cursor.moveToFirst();
            // An empty cursor gives intCount 0, so the loop body never runs and the cursor is just
            // closed.
            for (int i = 1; i <= intCount ; i++) {
                recId = cursor.getLong(cursor.getColumnIndexOrThrow(BaseColumns._ID));
                strDateOfItem = cursor.getString(cursor.getColumnIndexOrThrow("date_time_begin"));
                longSeqRevChron = cursor.getLong(cursor.getColumnIndexOrThrow("seq_rev_chron"));
                
                // If parsing throws, currentTime keeps the previous row's value, or 0 on the first
                // row, and that value is still written for this row.
                try {
                    currentTime = sdf.parse(strDateOfItem).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                
                // Values count down as items get later, so an ascending sort on seq_rev_chron
                // lists newest first. For example, with the default time zone at UTC, "2099-12-30
                // 00:00:00.000" parses to 4102272000000 and stores 86,400,000. An item one day
                // later stores 0.
                longSeqRevChron = baseTime - currentTime;
                
                contentValues = new ContentValues();
                
                contentValues.put("seq_rev_chron", longSeqRevChron);
                
                // Each update targets one row by _id under CONTENT_URI. The other columns stay
                // unchanged.
                recUri = Uri.parse(DJDBContentProvider.CONTENT_URI + "/" + recId);
                getContentResolver().update(recUri, contentValues, null, null);
                
                cursor.moveToNext();
                
            }
            cursor.close();
        }
    }
    
    /**
     * Creates or refreshes tables and views only when they are missing or their stored SQL lacks
     * the marker text. Calling it again on an up-to-date database changes nothing but shows the
     * toast.
     */
    private void postInstallUpdatesToDBTablesViewsAtFirstUseOfApp() {
        Log.d("mood_clues_w","    #### IN   postInstallUpdateDBTablesViews");
        
        boolean fTableExists = false;
        String strSQL;
        Cursor cursor;
        
        
        //Populate Category ------------------------------------------------------------------------------------------------------------------------
        fTableExists = doesTableExist("Category");
        // Everything in this block runs once, only when Category does not exist yet. That includes
        // the renames in Universal and the seeding of rows.
        if (fTableExists      == false) {
            Log.d("mood_clues_w", "        #### Create the Category table");
            
            strSQL =
                      "CREATE TABLE Category(\n"
                    + "  CategoryName        TEXT PRIMARY KEY,\n"
                    + "  CatAbbrev           TEXT,\n"
                    + "  CatIcon             TEXT,\n"
                    + "  CatWIcon            TEXT,\n"
                    + "  CanFlagFav01        INTEGER,\n"
                    + "  CanFlagDone01       INTEGER,\n"
                    + "  IsDisplayed01       INTEGER,\n"
                    + "  DisplayOrder        INTEGER, \n"
                    + "  LastUpdate          TEXT\n"
                    + ");";
            
            GlobalVariables.db.execSQL(strSQL);
            
            //replace old Bucket and Success values
            strSQL = "update   Universal                                   \n"
                    + "   set   tracking_category  = '🧺Bucket'   \n"
                    + "where    tracking_category  = '🗑Bucket'   \n"
                    + "or       tracking_category  = '🪣Bucket';    ";
            GlobalVariables.db.execSQL(strSQL);
            
            GlobalVariables.db.execSQL("update Universal set tracking_category = '🏆Success' where tracking_category = '✅Success';");
            
            
            // SQLite substr counts characters, so this assumes the icon is exactly one code point.
            // A multi-code-point icon would spill its tail into CategoryName and CatIcon would be
            // cut short.
            String actualInsertsListOfAllTheRemainingCategories =
                    "insert into Category\n"
                        + "SELECT \n"
                        + "       SUBSTR ([tracking_category], 2, 30)             AS [CategoryName], \n"
                        + "       [CategoryLeft4]                                    AS [CatAbbrev], \n"
                        + "       SUBSTR ([tracking_category], 1, 1)              AS [CatIcon], \n"
                        + "       [tracking_category]                                AS [CatWIcon], \n"
                        + "       0                                                  AS [CanFlagFav01], \n"
                        + "       0                                                  As [CanFlagDone01],\n"
                        + "       1                                                  As [IsDisplayed01],\n"
                        + "       0                                                  As [DisplayOrder], \n"
                        + "       STRFTIME ('%Y-%m-%d %H:%M:%f', 'now', 'localtime') AS [LastUpdate]\n"
                        + "FROM   [vwListsDetail_CategoryGrpBy]\n"
                        + "WHERE  [CategoryLeft4]                                    >= 'A'\n"
                        + "AND    [CategoryLeft4]                                    <= 'ZZZZ'\n" // avoid the emojis
                        + "AND    [tracking_category]                                NOT LIKE '%ng_cat%';";
            GlobalVariables.db.execSQL(actualInsertsListOfAllTheRemainingCategories);
            
            // Matches on CatAbbrev, which is the view's CategoryLeft4, so the listed codes must be
            // spelled as that column holds them.
            String primaryCategories =
                    "UPDATE\n"
                    + "  [Category]\n"
                    + "SET\n"
                    + "  [CanFlagFav01] = 1\n"
                    + "WHERE\n"
                    + "  [CatAbbrev] IN ('JOUR', 'SMIL', 'SUCC', 'GRAT', 'FORW', 'LAUG', 'MOOD', 'KNOW');";
            GlobalVariables.db.execSQL(primaryCategories);
        }
        
        //vwListsDetail_ForFav_GrpByCategorydtbYYYYMMDD ------------------------------------------------------------------------------------------------------------------------
        String recreateView = "no";
        // This marker is spliced into the view's WHERE clause, so it ends up in the SQL that
        // sqlite_master stores. When the view definition changes, the marker must change too, or
        // existing installs keep the old view.
        String strTextToSearchFor = "(sample data)"; //when drop/recreate a view, make sure to modify this
        fTableExists = true;
        strSQL = "select * from sqlite_master where type = 'view' and name = 'vwListsDetail_ForFav_GrpByCategorydtbYYYYMMDD';";
        cursor = GlobalVariables.db.rawQuery(strSQL,null);
        if (cursor.getCount() == 0) {
            fTableExists = false;
        } else {
            cursor.moveToFirst();
            // A NULL sql column becomes the text "null". It then lacks the marker, so the view is
            // dropped and recreated.
            String strViewSql = "" + cursor.getString(cursor.getColumnIndex("sql"));
            if (strViewSql.contains(strTextToSearchFor)) {
                //it is up to date
            } else {
                Log.d("mood_clues_w", "        vwListsDetail_ForFav_GrpByCategorydtbYYYYMMDD is out of date - drop and recreate ");
                GlobalVariables.db.execSQL("DROP VIEW vwListsDetail_ForFav_GrpByCategorydtbYYYYMMDD;");
                recreateView = "yes";
            }
        }
        
        
        if (   (recreateView        .equalsIgnoreCase("yes"))
            || (fTableExists        == false)              ) {
            Log.d("mood_clues_w", "        #### Create View vwListsDetail_ForFav_GrpByCategorydtbYYYYMMDD");
            //does not include any from today
            strSQL = "CREATE VIEW vwListsDetail_ForFav_GrpByCategorydtbYYYYMMDD AS\n"
                    + "SELECT \n"
                    + "           SUBSTR (u.[date_time_begin], 1, 10)         AS [dtbYYYYMMDD], \n"
                    + "           u.[tracking_category], \n"
                    + "           SUBSTR (u.[tracking_category], 2, 4)        AS [tracking_category1], \n"
                    + "           COUNT (u.[_id])                             AS [RecCount], \n"
                    + "           MIN (u.[tags])                              AS [MinTags], \n"
                    + "           MAX (u.[tags])                              AS [MaxTags], \n"
                    + "           MAX (u.[_id])                               AS [_id], \n"
                    + "           MIN (u.[_id])                               AS [MinID], \n"
                    + "           MAX (u.[_id])                               AS [MaxID], \n"
                    + "           MAX (instr(u.[tags],'f'))                   AS [MaxTagsInstrF] \n" //if Tags is NULL then we get a NULL result anyways
                    + "FROM       [main].[Universal] u\n"
                    + "inner join Category c\n"
                    + "on         upper(SUBSTR (u.[tracking_category], 2, 4)) = c.CatAbbrev\n"
                    + "WHERE      u.[pseudo_table]                            = 'mbTblListsDetail'\n"
                    + "AND        SUBSTR (u.[date_time_begin], 1, 10)         < strftime('%Y-%m-%d','now','localtime')\n"
                    + "AND        c.CanFlagFav01                              = 1\n"
                    + "AND        u.tracked_item_value                        not like '%" + strTextToSearchFor + "%'\n"
                    + "GROUP  BY\n"
                    + "          SUBSTR (u.[date_time_begin], 1, 10), \n"
                    + "          u.[tracking_category], \n"
                    + "          SUBSTR (u.[tracking_category], 2, 4);";
            GlobalVariables.db.execSQL(strSQL);
        }

        
        //vwListsDetail_ForFav_ToBeAllocated ------------------------------------------------------------------------------------------------------------------------
        recreateView = "no";
        // Here the marker is the date window already written in the view. Editing the view without
        // changing this text leaves installed copies as they are.
        strTextToSearchFor = "-15 days";
        fTableExists = false;
        String strViewToBeAllocated = "vwListsDetail_ForFav_ToBeAllocated";
        strSQL = "select * from sqlite_master where type = 'view' and name = '" + strViewToBeAllocated + "';";
        cursor = GlobalVariables.db.rawQuery(strSQL,null);
        // A missing view leaves fTableExists false, so the view is created below.
        if (cursor.getCount() == 0) {
        } else {
            cursor.moveToFirst();
            fTableExists = true;
            String strViewSql = "" + cursor.getString(cursor.getColumnIndex("sql"));
            if (strViewSql.contains(strTextToSearchFor) == false) {
                Log.d("mood_clues_w", "        " + strViewToBeAllocated     + " is out of date - drop and recreate ");
                GlobalVariables.db.execSQL("DROP VIEW vwListsDetail_ForFav_ToBeAllocated;");
                recreateView = "yes";
            }
        }
        
        
        if ((   (recreateView        .equalsIgnoreCase("yes"))
                || (fTableExists        == false)))
        {
            Log.d("mood_clues_w","        #### Create View vwListsDetail_ForFav_ToBeAllocated");
            strSQL =
                    "CREATE VIEW vwListsDetail_ForFav_ToBeAllocated AS\n"
                            + "SELECT \n"
                            + "       v.[dtbYYYYMMDD], \n"
                            + "       v.[RecCount], \n"
                            + "       v.[tracking_category], \n"
                            + "       v.[tracking_category1], \n"
                            + "       v.[MaxTags], \n"
                            + "       v.[_id], \n"
                            + "       v.[MinID], \n"
                            + "       v.[MaxID], \n"
                            + "       v.[MaxTagsInstrF] \n"
                            + "FROM   [main].[vwListsDetail_ForFav_GrpByCategorydtbYYYYMMDD] v \n"
                            + "WHERE  (v.[MaxTagsInstrF] = 0) \n"
                            + "and    v.dtbYYYYMMDD      > date('now', '-15 days')\n"
                            + "ORDER  BY \n"
                            + "          [dtbYYYYMMDD], \n"
                            + "          [RecCount] DESC;";
            
            GlobalVariables.db.execSQL(strSQL);
        }
        cursor.close();
        

        
        Log.d("mood_clues_w","    #### EXIT postInstallUpdateDBTablesViews");
        // Shown on every call, whether or not anything was created.
        Toast.makeText(
                AaSplash.this,
                "Welcome to MoodClues. Enjoy." + getString (R.string.emoji_cow),
                Toast.LENGTH_LONG).show();
    }
    
    public void setFavouritesReminderNotificationAlarmDaily(View v) {
        
        // The request code equals the reminder type and differs for each reminder method: 11, 22,
        // 33, 41 to 44 and 55. If two methods shared a code, they would get the same
        // PendingIntent, and the later setRepeating would replace the earlier alarm.
        final int intFavouritesFlagEvent = 11;
        
        AlarmManager alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
        
        Intent intent = new Intent(this, AbBroadcastReceiver.class);
        // The receiver tells reminders apart by this extra. It must stay equal to the request code
        // used below.
        intent.putExtra("ReminderType", intFavouritesFlagEvent);
        
        PendingIntent pending = PendingIntent.getBroadcast(
                this,
                intFavouritesFlagEvent,
                intent,
                PendingIntent.FLAG_IMMUTABLE);
        
        // The start time is built from today's date in the default time zone. If that moment has
        // already passed, AlarmManager fires at once and then repeats from there.
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        
        int hourOfDayToSet = 8;
        now.set(Calendar.HOUR_OF_DAY,hourOfDayToSet);
        now.set(Calendar.MINUTE,hourOfDayToSet);
        now.set(Calendar.SECOND,0);
        
        alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                now.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, // 24 hours Note that specifying a start date or time alone does not cause the alarm to repeat.
                pending);
    }
    
    public void setFavouritesReminderNotificationAlarmWeekly(View v) {
        
        final int intFavouritesFlagEvent = 22;
        
        AlarmManager alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
        
        Intent intent = new Intent(this, AbBroadcastReceiver.class);
        intent.putExtra("ReminderType", intFavouritesFlagEvent);
        
        PendingIntent pending = PendingIntent.getBroadcast(
                this,
                intFavouritesFlagEvent,
                intent,
                PendingIntent.FLAG_IMMUTABLE );
        
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        
        // Setting DAY_OF_WEEK keeps the current week, so the Monday chosen can be earlier this
        // week. In that case it is already in the past.
        now.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        int hourOfDayToSet = 9;
        now.set(Calendar.HOUR_OF_DAY,hourOfDayToSet);
        now.set(Calendar.MINUTE,hourOfDayToSet);
        now.set(Calendar.SECOND,0);
        
        alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                now.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, // 24 hours Note that specifying a start date or time alone does not cause the alarm to repeat.
                pending);
    }
    
    public void setFavouritesReminderNotificationAlarmMonthlyDd08Hh10(View v) {
        
        final int intFavouritesFlagEvent = 33;
        
        AlarmManager alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
        
        Intent intent = new Intent(this, AbBroadcastReceiver.class);
        intent.putExtra("ReminderType", intFavouritesFlagEvent);
        
        PendingIntent pending = PendingIntent.getBroadcast(
                this,
                intFavouritesFlagEvent,
                intent,
                PendingIntent.FLAG_IMMUTABLE);
        
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        
        
        int dayOfMonthToSet = 8;
        // Uses day 8 of the current month, which may already be past.
        now.set(Calendar.DAY_OF_MONTH, dayOfMonthToSet);
        int hourOfDayToSet = 10;
        now.set(Calendar.HOUR_OF_DAY,hourOfDayToSet);
        now.set(Calendar.MINUTE,hourOfDayToSet);
        now.set(Calendar.SECOND,0);
        
        alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                now.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, // 24 hours Note that specifying a start date or time alone does not cause the alarm to repeat.
                pending);
    }
    
    public void setFavouritesReminderNotificationAlarmQuarterlyMm01Dd09Hh11(View v) {
        
        final int intFavouritesFlagEvent = 41;
        
        AlarmManager alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
        
        Intent intent = new Intent(this, AbBroadcastReceiver.class);
        intent.putExtra("ReminderType", intFavouritesFlagEvent);
        
        PendingIntent pending = PendingIntent.getBroadcast(
                this,
                intFavouritesFlagEvent,
                intent,
                PendingIntent.FLAG_IMMUTABLE);
        
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        
        
        int monthOfYearToSet = 0; //JAN
        // Calendar.set defers computing the date, so MONTH and DAY_OF_MONTH resolve together at
        // getTimeInMillis. Running on the 31st does not roll the month over.
        now.set(Calendar.MONTH, monthOfYearToSet);
        
        int dayOfMonthToSet = 9;
        now.set(Calendar.DAY_OF_MONTH, dayOfMonthToSet);
        int hourOfDayToSet = 11;
        now.set(Calendar.HOUR_OF_DAY,hourOfDayToSet);
        now.set(Calendar.MINUTE,hourOfDayToSet);
        now.set(Calendar.SECOND,0);
        
        alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                now.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, // 24 hours Note that specifying a start date or time alone does not cause the alarm to repeat.
                pending);
    }
    
    public void setFavouritesReminderNotificationAlarmQuarterlyMm04Dd09Hh11(View v) {
        
        final int intFavouritesFlagEvent = 42;
        
        AlarmManager alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
        
        Intent intent = new Intent(this, AbBroadcastReceiver.class);
        intent.putExtra("ReminderType", intFavouritesFlagEvent);
        
        PendingIntent pending = PendingIntent.getBroadcast(
                this,
                intFavouritesFlagEvent,
                intent,
                PendingIntent.FLAG_IMMUTABLE);
        
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        
        
        int monthOfYearToSet = 3; //APR
        now.set(Calendar.MONTH, monthOfYearToSet);
        
        int dayOfMonthToSet = 9;
        now.set(Calendar.DAY_OF_MONTH, dayOfMonthToSet);
        int hourOfDayToSet = 11;
        now.set(Calendar.HOUR_OF_DAY,hourOfDayToSet);
        now.set(Calendar.MINUTE,hourOfDayToSet);
        now.set(Calendar.SECOND,0);
        
        alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                now.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, // 24 hours Note that specifying a start date or time alone does not cause the alarm to repeat.
                pending);
    }
    
    public void setFavouritesReminderNotificationAlarmQuarterlyMm07Dd09Hh11(View v) {
        
        final int intFavouritesFlagEvent = 43;
        
        AlarmManager alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
        
        Intent intent = new Intent(this, AbBroadcastReceiver.class);
        intent.putExtra("ReminderType", intFavouritesFlagEvent);
        
        PendingIntent pending = PendingIntent.getBroadcast(
                this,
                intFavouritesFlagEvent,
                intent,
                PendingIntent.FLAG_IMMUTABLE);
        
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        
        
        int monthOfYearToSet = 6; //JUL
        now.set(Calendar.MONTH, monthOfYearToSet);
        
        int dayOfMonthToSet = 9;
        now.set(Calendar.DAY_OF_MONTH, dayOfMonthToSet);
        int hourOfDayToSet = 11;
        now.set(Calendar.HOUR_OF_DAY,hourOfDayToSet);
        now.set(Calendar.MINUTE,hourOfDayToSet);
        now.set(Calendar.SECOND,0);
        
        alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                now.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, // 24 hours Note that specifying a start date or time alone does not cause the alarm to repeat.
                pending);
    }
    
    public void setFavouritesReminderNotificationAlarmQuarterlyMm10Dd09Hh11(View v) {
        
        final int intFavouritesFlagEvent = 44;
        
        AlarmManager alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
        
        Intent intent = new Intent(this, AbBroadcastReceiver.class);
        intent.putExtra("ReminderType", intFavouritesFlagEvent);
        
        PendingIntent pending = PendingIntent.getBroadcast(
                this,
                intFavouritesFlagEvent,
                intent,
                PendingIntent.FLAG_IMMUTABLE);
        
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        
        
        int monthOfYearToSet = 9; //OCT
        now.set(Calendar.MONTH, monthOfYearToSet);
        
        int dayOfMonthToSet = 9;
        now.set(Calendar.DAY_OF_MONTH, dayOfMonthToSet);
        int hourOfDayToSet = 11;
        now.set(Calendar.HOUR_OF_DAY,hourOfDayToSet);
        now.set(Calendar.MINUTE,hourOfDayToSet);
        now.set(Calendar.SECOND,0);
        
        alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                now.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, // 24 hours Note that specifying a start date or time alone does not cause the alarm to repeat.
                pending);
    }
    
    public void setFavouritesReminderNotificationAlarmYearlyMm01Dd10Hh11(View v) {
        
        final int intFavouritesFlagEvent = 55;
        
        AlarmManager alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
        
        Intent intent = new Intent(this, AbBroadcastReceiver.class);
        intent.putExtra("ReminderType", intFavouritesFlagEvent);
        
        PendingIntent pending = PendingIntent.getBroadcast(
                this,
                intFavouritesFlagEvent,
                intent,
                PendingIntent.FLAG_IMMUTABLE);
        
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        
        
        int monthOfYearToSet = 0; //JAN
        now.set(Calendar.MONTH, monthOfYearToSet);
        
        int dayOfMonthToSet = 10;
        now.set(Calendar.DAY_OF_MONTH, dayOfMonthToSet);
        int hourOfDayToSet = 12;
        now.set(Calendar.HOUR_OF_DAY,hourOfDayToSet);
        now.set(Calendar.MINUTE,hourOfDayToSet);
        now.set(Calendar.SECOND,0);
        
        alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                now.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, // 24 hours Note that specifying a start date or time alone does not cause the alarm to repeat.
                pending);
    }
    
}
