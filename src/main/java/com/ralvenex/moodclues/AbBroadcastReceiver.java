/*
 * Handles reminder broadcasts that carry an integer "ReminderType" extra, and posts at most one
 * notification per broadcast asking the user to choose significant clues for one period level.
 * Five database views are counted first, one per level: daily, weekly, monthly, quarterly and
 * yearly. Each level only fires when every lower level's view is empty, so pending daily choices
 * hold back weekly reminders, and so on up to yearly. When a reminder is posted, today's date is
 * stored under that level's last-reminder key and the level name is stored in
 * "favourites_type_to_allocate" in the shared "moodcluesPrefsFile" preferences. A tap on the
 * notification or its action button opens FfChooseFavourites.
 */
package com.ralvenex.moodclues;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Receiver with no instance state of its own; every decision is rebuilt on each broadcast from the
 * intent extra, the preferences file and the GlobalVariables.db views.
 */
public class AbBroadcastReceiver
        extends BroadcastReceiver {

    /**
     * Counts onReceive calls within the current process; being a static field, it goes back to
     * zero whenever the process is restarted.
     */
    private static int intEntryCount= 0;


    /**
     * Reads the reminder type, opens all five count cursors whatever the type, then checks the
     * type against the codes 11, 22, 33, 41 to 44 and 55. Since the codes differ, at most one
     * level block can post a notification. The cursors are closed only at the end.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        // Not synchronized; broadcasts are delivered to onReceive on the main thread.
        intEntryCount++;

        // Zero matches none of the reminder codes, so a broadcast without extras runs the queries
        // but posts nothing.
        int intReminderType = 0;

        //############################
        //The type of reminder is passed in the intent's "ReminderType" extra
        //############################
        Bundle extras = intent.getExtras();
        // getExtras returns null when the intent has no extras at all, so this guard avoids a
        // NullPointerException.
        if (extras != null){
            // Bundle.getInt returns 0 when the key is absent, which again leads to no
            // notification.
            intReminderType = extras.getInt("ReminderType");
        }
        //############################

        //############################
        //Get Preferences File
        //############################
        final SharedPreferences sharedPreferences = context.getSharedPreferences(
                "moodcluesPrefsFile", Context.MODE_PRIVATE);
        // One editor serves whichever level block runs; each block commits its own last-reminder
        // date through it.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        //############################
        String strFavsToBeAllocated= sharedPreferences.getString("favourites_type_to_allocate","daily");
        //############################

        //####################
        //Determine if any favourites are to be allocated at each level
        //####################
        Cursor curFavTypes= GlobalVariables.db.rawQuery("SELECT * FROM  [main].[vwListsDetail_ForFav_ToBeAllocated];",null);
        // Needs GlobalVariables.db to be open before any broadcast arrives. Only the row count is
        // used; zero rows means nothing is left to allocate at that level.
        int intCount= curFavTypes.getCount();
        Cursor curFavTypes1= GlobalVariables.db.rawQuery("SELECT * FROM  [main].[vwListsDetail_ForFav_ToBeAllocated1Weeks];",null);
        // The weekly count, which gates the weekly block directly and also holds back the monthly,
        // quarterly and yearly blocks while it is non-zero.
        int intCount1= curFavTypes1.getCount();
        Cursor curFavTypes2= GlobalVariables.db.rawQuery("SELECT * FROM  [main].[vwListsDetail_ForFav_ToBeAllocated2Months];",null);
        // The monthly count, which gates the monthly block and holds back the quarterly and yearly
        // blocks.
        int intCount2= curFavTypes2.getCount();
        Cursor curFavTypes3= GlobalVariables.db.rawQuery("SELECT * FROM  [main].[vwListsDetail_ForFav_ToBeAllocated3Quarters];",null);
        // The quarterly count, which gates the quarterly block and holds back the yearly block.
        int intCount3= curFavTypes3.getCount();
        Cursor curFavTypes4= GlobalVariables.db.rawQuery("SELECT * FROM  [main].[vwListsDetail_ForFav_ToBeAllocated4Years];",null);
        // The yearly count, which is only consulted once the four lower counts are all zero.
        int intCount4= curFavTypes4.getCount();
        //####################

        //####################
        //Daily Reminder
        //####################
        if (intReminderType == 11){
            // Daily is the lowest level, so it depends on its own count alone. With type 11 and a
            // daily count of zero, nothing is written or posted.
            if (intCount > 0){
                // Today's date as a string; it is stored as the new last-reminder date below.
                String strRemindDate_Today = UuUtilityFunctions.getDateTodayAsyyyyMMddString();
                //####################
                //Record today as the last reminder date
                //####################
                String strRemindDate_Last = sharedPreferences.getString( "favourites_daily_last_reminder",UuUtilityFunctions.getDate1DayAgoAsyyyyMMddString());
                // commit writes synchronously, so the date is persisted before the notification is
                // posted.
                editor.putString("favourites_daily_last_reminder", strRemindDate_Today);
                editor.commit();
                //##############################################
                PendingIntent mPendingIntent= PendingIntent.getActivity(context,0,
                        new Intent(context, FfChooseFavourites.class),PendingIntent.FLAG_IMMUTABLE);
                //##############################################
                String strEmoji_NeedSerious = context.getString( R.string.emoji_smile_menu_bar );


                // Resource strings are combined directly into the text, so the emoji come from the
                // string resources rather than from code.
                String strEmoji_Heart_Red = context.getString( R.string.emoji_favourite_heart_red );

                // Only content text is set and no title, so this sentence is all the notification
                // shows.
                String strContent = strEmoji_NeedSerious + "Reminder: Choose your daily significant clues!" + strEmoji_Heart_Red;

                //##############################################
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context,AaSplash.CHANNEL_1_ID)
                        .setSmallIcon(R.drawable.emoji_smile_menu_bar)
                        .setContentText(strContent)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setColor( Color.GREEN )
                        .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                        .setContentIntent(mPendingIntent)
                        .setAutoCancel(true)
                        .addAction(R.drawable.emoji_smile_menu_bar,
                                "OK, Choose" + strEmoji_Heart_Red + "Now", mPendingIntent);
                //##############################################

                //####################
                //Save the favourites type to allocate for FfChooseFavourites
                //####################
                SharedPreferences sharedPreferences_INNER = context.getSharedPreferences(
                        "moodcluesPrefsFile", Context.MODE_PRIVATE);
                // A second editor on the same preferences file; its commit is independent of the
                // date commit above.
                final SharedPreferences.Editor editor_INNER = sharedPreferences_INNER.edit();
                // Overwrites any earlier level in this key. If a yearly reminder has set "yearly",
                // a later daily reminder changes it back to "daily".
                editor_INNER.putString("favourites_type_to_allocate", "daily");
                editor_INNER.commit();

                // The notification id equals the reminder type, so a repeated daily reminder
                // replaces the earlier one in the shade instead of stacking beside it.
                int notificationId= 11;

                //############
                NotificationManagerCompat.from(context).notify( notificationId, mBuilder.build());
                //############
                strRemindDate_Last = sharedPreferences.getString( "favourites_daily_last_reminder",UuUtilityFunctions.getDate1DayAgoAsyyyyMMddString());
            }
        }
        //####################
        //Weekly Reminder
        //####################
        if (intReminderType == 22){
            // Weekly reminders stay silent while any daily choices are pending. For example, type
            // 22 with counts 3 and 5 posts nothing until the daily count drops to 0.
            if (intCount == 0){
                if (intCount1 > 0){

                    // Same pattern as the daily block: record the date, build the notification,
                    // store the level, then post.
                    String strRemindDate_Today = UuUtilityFunctions.getDateTodayAsyyyyMMddString();
                    //####################
                    //Record today as the last reminder date
                    //####################
                    String strRemindDate_Last = sharedPreferences.getString( "favourites_weekly_last_reminder",UuUtilityFunctions.getDate1DayAgoAsyyyyMMddString());
                    // The weekly key is kept separate from the daily one, so each level's date
                    // only changes when that level's reminder is actually posted.
                    editor.putString("favourites_weekly_last_reminder", strRemindDate_Today);
                    editor.commit();
                    //##############################################
                    PendingIntent mPendingIntent= PendingIntent.getActivity(context,0,
                            new Intent(context, FfChooseFavourites.class), PendingIntent.FLAG_IMMUTABLE);
                    //##############################################
                    String strEmoji_NeedSerious = context.getString( R.string.emoji_smile_menu_bar );
                    // The same heart emoji goes into both the content text and the action label.
                    String strEmoji_Heart_Red = context.getString( R.string.emoji_favourite_heart_red );


                    // Only the level word in this text differs from the other blocks.
                    String strContent = strEmoji_NeedSerious + "Reminder: Choose your weekly significant clues!" + strEmoji_Heart_Red;


                    //##############################################
                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context,AaSplash.CHANNEL_1_ID)
                            .setSmallIcon(R.drawable.emoji_smile_menu_bar)
                            .setContentText(strContent)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setColor( Color.GREEN )
                            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                            .setContentIntent(mPendingIntent)
                            .setAutoCancel(true)
                            .addAction(R.drawable.emoji_smile_menu_bar,
                                    "OK, Choose" + strEmoji_Heart_Red + "Now", mPendingIntent);
                    //##############################################

                    //####################
                    //Save the favourites type to allocate for FfChooseFavourites
                    //####################
                    SharedPreferences sharedPreferences_INNER = context.getSharedPreferences(
                            "moodcluesPrefsFile", Context.MODE_PRIVATE);
                    final SharedPreferences.Editor editor_INNER = sharedPreferences_INNER.edit();
                    // Stored before notify, so the key already reads "weekly" by the time the user
                    // can tap the notification.
                    editor_INNER.putString("favourites_type_to_allocate", "weekly");
                    editor_INNER.commit();

                    // Id 22 differs from the daily id 11, so a weekly and a daily reminder could
                    // sit in the shade together.
                    int notificationId= 22;

                    //############
                    NotificationManagerCompat.from(context).notify( notificationId, mBuilder.build());
                    //############
                }
            }
        }
        //####################
        //Monthly Reminder
        //####################
        if ( intReminderType == 33) {
            // Monthly needs both the daily and weekly views empty; counts 0, 0, 4 reach the inner
            // block, while 0, 1, 4 do not.
            if (intCount == 0) {
                if (intCount1 == 0) {
                    if (intCount2 > 0) {

                        // The rest of this block mirrors the weekly one, with monthly keys and
                        // text.
                        String strRemindDate_Today = UuUtilityFunctions.getDateTodayAsyyyyMMddString();
                        //####################
                        //Record today as the last reminder date
                        //####################
                        String strRemindDate_Last = sharedPreferences.getString("favourites_monthly_last_reminder", UuUtilityFunctions.getDate1DayAgoAsyyyyMMddString());
                        // Written only when the monthly reminder is really posted.
                        editor.putString("favourites_monthly_last_reminder", strRemindDate_Today);
                        editor.commit();
                        //##############################################
                        PendingIntent mPendingIntent = PendingIntent.getActivity(context, 0,
                                new Intent(context, FfChooseFavourites.class), PendingIntent.FLAG_IMMUTABLE);
                        //##############################################
                        String strEmoji_NeedSerious = context.getString( R.string.emoji_smile_menu_bar );
                        // Looked up again per block; no string value is carried over from the
                        // other branches.
                        String strEmoji_Heart_Red = context.getString( R.string.emoji_favourite_heart_red );


                        // Each level has its own fixed sentence.
                        String strContent = strEmoji_NeedSerious + "Reminder: Choose your monthly significant clues!" + strEmoji_Heart_Red;


                        //##############################################
                        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context,AaSplash.CHANNEL_1_ID)
                                .setSmallIcon(R.drawable.emoji_smile_menu_bar)
                                .setContentText(strContent)
                                .setPriority(NotificationCompat.PRIORITY_HIGH)
                                .setColor( Color.GREEN )
                                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                                .setContentIntent(mPendingIntent)
                                .setAutoCancel(true)
                                .addAction(R.drawable.emoji_smile_menu_bar,
                                        "OK, Choose" + strEmoji_Heart_Red + "Now", mPendingIntent);
                        //##############################################


                        //####################
                        //Save the favourites type to allocate for FfChooseFavourites
                        //####################
                        SharedPreferences sharedPreferences_INNER = context.getSharedPreferences(
                                "moodcluesPrefsFile", Context.MODE_PRIVATE);
                        // Again a separate editor, committed just before the notification is
                        // posted.
                        final SharedPreferences.Editor editor_INNER = sharedPreferences_INNER.edit();
                        // Sets the level for the pending choice, replacing whatever level was
                        // stored before.
                        editor_INNER.putString("favourites_type_to_allocate", "monthly");
                        editor_INNER.commit();

                        // Id 33 keeps monthly reminders apart from the other levels'
                        // notifications.
                        int notificationId= 33;

                        //############
                        NotificationManagerCompat.from(context).notify( notificationId, mBuilder.build());
                        //############
                    }
                }
            }
        }
        //####################
        //Quarterly Reminder
        //####################
        if (    (intReminderType == 41) ||
                (intReminderType == 42) ||
                (intReminderType == 43) ||
                (intReminderType == 44)) {

            // Four codes share this block, one for each quarter. The first three views must be
            // empty and the quarterly view non-empty before the month is checked.
            if (intCount == 0) {
                if (intCount1 == 0) {
                    if (intCount2 == 0) {
                        if (intCount3 > 0) {

                            // The two characters at indexes 5 and 6 of this string are compared
                            // below with the opening month of each quarter.
                            String strRemindDate_Today = UuUtilityFunctions.getDateTodayAsyyyyMMddString();
                            //####################
                            //Month part of the yyyy-MM-dd date
                            String strMonth= strRemindDate_Today.substring(5,7);
                            // Read from preferences but never used for the decision. Only the
                            // month and the reminder type decide whether the notification is
                            // shown.
                            String strRemindDate_Last = sharedPreferences.getString("favourites_quarterly_last_reminder", UuUtilityFunctions.getDate1DayAgoAsyyyyMMddString());
                            // String flag, set to "Yes" only when the reminder code matches the
                            // current quarter's first month.
                            String strDisplayNotft= "No";
                            //Handle first quarter notification
                            if (strMonth.equalsIgnoreCase("01")) {
                                // Code 41 only fires in month "01". Code 41 arriving in month "04"
                                // leaves the flag at "No".
                                if ( intReminderType == 41 ){
                                    strDisplayNotft= "Yes";
                                }
                            }
                            //Handle second quarter notification
                            if (strMonth.equalsIgnoreCase("04")) {
                                // Code 42 pairs with "04". For example, code 42 delivered in "05"
                                // posts nothing and leaves the quarterly date unchanged.
                                if ( intReminderType == 42 ){
                                    strDisplayNotft= "Yes";
                                }
                            }
                            //Handle third quarter notification
                            if (strMonth.equalsIgnoreCase("07")) {
                                // Code 43 pairs with "07".
                                if ( intReminderType == 43 ){
                                    strDisplayNotft= "Yes";
                                }
                            }
                            //Handle fourth quarter notification
                            if (strMonth.equalsIgnoreCase("10")) {
                                // Code 44 pairs with "10". The four checks exclude each other, so
                                // at most one can set the flag.
                                if ( intReminderType == 44 ){
                                    strDisplayNotft= "Yes";
                                }
                            }
                            //####################
                            if ( strDisplayNotft.equalsIgnoreCase("Yes") ){

                            //####################
                            //Record today as the last reminder date
                            //####################
                            editor.putString("favourites_quarterly_last_reminder", strRemindDate_Today);
                            // Committed only inside the "Yes" branch, so a mismatched quarter code
                            // leaves the stored quarterly date untouched.
                            editor.commit();
                            //##############################################
                            PendingIntent mPendingIntent = PendingIntent.getActivity(context, 0,
                                    new Intent(context, FfChooseFavourites.class), PendingIntent.FLAG_IMMUTABLE);
                            //##############################################
                            String strEmoji_NeedSerious = context.getString( R.string.emoji_smile_menu_bar );
                            // The same emoji resources as in the other levels.
                            String strEmoji_Heart_Red = context.getString( R.string.emoji_favourite_heart_red );
                            // Holds the reminder code as text; the notification content below is
                            // fixed and does not include it.
                            String strTypeNumber= "" + intReminderType;

                            // The same sentence is used for all four quarters; nothing in it names
                            // the quarter.
                            String strContent = strEmoji_NeedSerious + "Reminder: Choose your quarterly significant clues!  " + strEmoji_Heart_Red;



                            //##############################################
                            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context,AaSplash.CHANNEL_1_ID)
                                    .setSmallIcon(R.drawable.emoji_smile_menu_bar)
                                    .setContentText(strContent)
                                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                                    .setColor( Color.GREEN )
                                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                                    .setContentIntent(mPendingIntent)
                                    .setAutoCancel(true)
                                    .addAction(R.drawable.emoji_smile_menu_bar,
                                            "OK, Choose" + strEmoji_Heart_Red + "Now", mPendingIntent);
                            //##############################################

                            //####################
                            //Save the favourites type to allocate for FfChooseFavourites
                            //####################
                            SharedPreferences sharedPreferences_INNER = context.getSharedPreferences(
                                    "moodcluesPrefsFile", Context.MODE_PRIVATE);
                            // As in the other levels, the stored level is committed before the
                            // notification is posted.
                            final SharedPreferences.Editor editor_INNER = sharedPreferences_INNER.edit();
                            // The stored level is "quarterly" for all four codes; which quarter it
                            // was is not saved.
                            editor_INNER.putString("favourites_type_to_allocate", "quarterly");
                            editor_INNER.commit();

                            // The default of 0 is replaced at once by the reminder code on the
                            // next line.
                            int notificationId = 0;
                            // The id takes the code 41 to 44, so each quarter has its own
                            // notification slot.
                            notificationId = intReminderType;

                                //############
                                NotificationManagerCompat.from(context).notify(notificationId, mBuilder.build());
                                //############
                            } //end if have to display Quarterly notification
                        }
                    }
                }
            }
        }
        //####################
        //Yearly Reminder
        //####################
        if (intReminderType == 55) {

            // Yearly is the top level and needs all four lower views empty. Counts 0, 0, 0, 0 and
            // 2 post it; any non-zero lower count suppresses it.
            if (intCount == 0) {
                if (intCount1 == 0) {
                    if (intCount2 == 0) {
                        if (intCount3 == 0) {
                            // Unlike quarterly, there is no month check here, so code 55 posts
                            // whenever the counts allow it.
                            if (intCount4 > 0) {

                                // The same sequence as the other levels: store the date, build the
                                // notification, store the level, then post.
                                String strRemindDate_Today = UuUtilityFunctions.getDateTodayAsyyyyMMddString();
                                //####################
                                //Record today as the last reminder date
                                //####################
                                String strRemindDate_Last = sharedPreferences.getString("favourites_yearly_last_reminder", UuUtilityFunctions.getDate1DayAgoAsyyyyMMddString());
                                // Stored under a yearly key of its own, separate from the four
                                // lower levels.
                                editor.putString("favourites_yearly_last_reminder", strRemindDate_Today);
                                editor.commit();
                                //##############################################
                                PendingIntent mPendingIntent = PendingIntent.getActivity(context, 0,
                                        new Intent(context, FfChooseFavourites.class), PendingIntent.FLAG_IMMUTABLE);
                                //##############################################
                                String strEmoji_NeedSerious = context.getString( R.string.emoji_smile_menu_bar );
                                // The emoji is appended to both the content text and the action
                                // button label.
                                String strEmoji_Heart_Red = context.getString( R.string.emoji_favourite_heart_red );


                                // Fixed text for the yearly level.
                                String strContent = strEmoji_NeedSerious + "Reminder: Choose your yearly significant clues!" + strEmoji_Heart_Red;


                                //##############################################
                                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context,AaSplash.CHANNEL_1_ID)
                                        .setSmallIcon(R.drawable.emoji_smile_menu_bar)
                                        .setContentText(strContent)
                                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                                        .setColor( Color.GREEN )
                                        .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                                        .setContentIntent(mPendingIntent)
                                        .setAutoCancel(true)
                                        .addAction(R.drawable.emoji_smile_menu_bar,
                                                "OK, Choose" + strEmoji_Heart_Red + "Now", mPendingIntent);
                                //##############################################

                                //####################
                                //Save the favourites type to allocate for FfChooseFavourites
                                //####################
                                SharedPreferences sharedPreferences_INNER = context.getSharedPreferences(
                                        "moodcluesPrefsFile", Context.MODE_PRIVATE);
                                // Same preferences file and key as every other block; the most
                                // recent posted level wins.
                                final SharedPreferences.Editor editor_INNER = sharedPreferences_INNER.edit();
                                // Marks the pending choice as yearly.
                                editor_INNER.putString("favourites_type_to_allocate", "yearly");
                                editor_INNER.commit();

                                // Id 55 keeps the yearly notification apart from the lower levels.
                                int notificationId= 55;

                                //############
                                NotificationManagerCompat.from(context).notify( notificationId, mBuilder.build());
                                //############
                            }
                        }
                    }
                }
            }
        }

        //####################
        curFavTypes.close();
        // All five cursors were opened whatever the reminder type, so all five are closed here
        // after whichever block ran.
        curFavTypes1.close();
        // Closed after the level blocks because the counts above were read while every cursor was
        // still open.
        curFavTypes2.close();
        // Same handling for the quarterly view's cursor.
        curFavTypes3.close();
        // The yearly cursor is the last to be released.
        curFavTypes4.close();
        //####################
        String strType= sharedPreferences.getString("favourites_type_to_allocate","daily");
    }

}
