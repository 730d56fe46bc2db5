package com.ralvenex.moodclues;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;

// Splash screen: sets up the toolbar and display metrics, decides between the
// first-use and later-use start-up paths, replaces old category emoji in the
// database, and then hands off to BbWriteHereMulti.
public class AaSplash extends AppCompatActivity  {

    private static final String strCLASS_TAG   = "MoodCluesMain";

    private static final String strCopyRight
            = "Copyright (c) 2024 Sample Studio. This is the property of Sample Studio and the " +
                    "source code and decompiled source code may not be copied or used in any way. " +
                    "The software is distributed on an \"AS IS\" BASIS, WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied.";
    private        String strCopyRight2;



    private String strPayloadPassToPurchaseFlow = "paysamplestudioaload";

    public static final String CHANNEL_1_ID = "channel1";
    public static final String CHANNEL_2_ID = "channel2";

    private String strAndroidID = "";

    private static int iCreateExtraTablesAndViewsAndFixSomeDataOnceOff;

    private static final long lngDELAY = 300;
    private static final int intMSG_CONTINUE = 1234;

    private NotificationManagerCompat notificationManager;



    /**
     * Binds to the main looper because the activity is created on the main thread. Its only
     * message is intMSG_CONTINUE, which onCreate sends lngDELAY (300 ms) after setup.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == intMSG_CONTINUE) {

                Log.d("mood_clues_w", "#### IN AaSplash mHandler calls _continue");

                _continue();

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Log.d("mood_clues_w", ". ");
        Log.d("mood_clues_w", "#### IN AaSplash ####################################");

        strCopyRight2 = strCopyRight;

        setContentView(R.layout.aa_splash);

        Toolbar mToolbar_aa_splash = findViewById(R.id.toolbar);
        mToolbar_aa_splash.setBackgroundColor(getResources().getColor(R.color.LimeGreen));
        setSupportActionBar(mToolbar_aa_splash);


        String strModel = Build.MODEL;
        String strFINGERPRINT = Build.FINGERPRINT;
        String strMANUFACTURER = Build.MANUFACTURER;
        String strBRAND = Build.BRAND;
        String strDEVICE = Build.DEVICE;
        String strPRODUCT = Build.PRODUCT;

        strAndroidID = android.provider.Settings.Secure.getString(getApplicationContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        Log.d("mood_clues_w", "appStartUpSetSystemPref_DeviceIDKey strModel:....... " + strModel);
        Log.d("mood_clues_w", "appStartUpSetSystemPref_DeviceIDKey strAndroidID:... " + strAndroidID);


        Toolbar mToolbar_act_05 = findViewById(R.id.toolbar);
        mToolbar_act_05.setBackgroundColor(getResources().getColor(R.color.LimeGreen));
        setSupportActionBar(mToolbar_act_05);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        GlobalVariables.gviHeightPixels = displaymetrics.heightPixels;
        // height is in pixels
        GlobalVariables.gviWidthPixels = displaymetrics.widthPixels;
        // width is in pixels

        appStartUpAndCheckIfFirstUseOrLaterUse();

        createNotificationChannels();
        notificationManager = NotificationManagerCompat.from(this);

        // gvbFirstUseOfApp is set by appStartUpAndCheckIfFirstUseOrLaterUse just above, so that
        // call must stay before this test.
        if (GlobalVariables.gvbFirstUseOfApp) {

            // Runs 1000 ms later on the main looper. _continue waits a further 2000 ms on first
            // use, so BbWriteHereMulti starts about 2300 ms after onCreate, after this setup has
            // already run.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    createExtraTablesAndViewsAndFixSomeDataOnceOff();

                    postInstallUpdatesToDBTablesViewsAtFirstUseOfApp();

                }
            }, 1000);


        } else {

            // Replace the old "Success" emoji with the trophy emoji
            Cursor assetCursorFetch;

            assetCursorFetch  = GlobalVariables.db.rawQuery(
                         "select count(1)                           as CountOldSuccessEmoji, \n" +
                                 "       hex(CatIcon)                       as HexCatIconValue,      \n" +
                                 "       CatWIcon                                                    \n" +
                                 "from   category                                                    \n" +
                                 "where  --categoryname                       = 'Success'            \n" +
                                 "--and    hex(CatIcon)                       = 'E29C85'             \n" +
                                 "--or                                                               \n" +
                                 "       CatWIcon                           = '\u2705Success';",
                    null);

            String strCountOldCategorySuccessEmoji;
            String strCountOldUniversalSuccessEmoji2;

            // The Category count gates the whole replacement. Universal is converted before
            // Category below, so if the run stops between them, the old Category rows remain and
            // the next start retries.
            if (assetCursorFetch != null) {

                if (assetCursorFetch.getCount() > 0) {
                    assetCursorFetch.moveToFirst();
                    strCountOldCategorySuccessEmoji = assetCursorFetch.getString(assetCursorFetch.getColumnIndex("CountOldSuccessEmoji"));

                    Log.d("mood_clues_w", "Category table - strCountOldCategorySuccessEmoji: "
                            + strCountOldCategorySuccessEmoji);


                    if (!strCountOldCategorySuccessEmoji.equalsIgnoreCase("0")) {


                        // Universal rows are checked and replaced only when Category still holds
                        // the old value, because once Category is converted this block never runs
                        // again.
                        Cursor assetCursorFetchUniversal  = GlobalVariables.db.rawQuery(
                                "-- Universal table analysis                                        \n" +
                                        "select count(1)                           as CountOldSuccessEmoji, \n" +
                                        "       substr(tracking_category,1,1)      as Icon,                 \n" +
                                        "       tracking_category                                           \n" +
                                        "from   universal                                                   \n" +
                                        "where  tracking_category                  = '\u2705Success';"

                                ,
                                null);

                        if (assetCursorFetchUniversal != null) {
                            if (assetCursorFetchUniversal.getCount() > 0) {
                                assetCursorFetchUniversal.moveToFirst();
                                strCountOldUniversalSuccessEmoji2 = assetCursorFetchUniversal.getString(assetCursorFetchUniversal.getColumnIndex("CountOldSuccessEmoji"));

                                Log.d("mood_clues_w", "Universal table - strCountOldUniversalSuccessEmoji2: "
                                        + strCountOldUniversalSuccessEmoji2);


                                assetCursorFetchUniversal.close();


                                if (!strCountOldUniversalSuccessEmoji2.equalsIgnoreCase("0")) {

                                    GlobalVariables.db.execSQL(
                                            "update Universal " +
                                                    "set tracking_category = '\uD83C\uDFC6Success' " +
                                                    "where tracking_category = '\u2705Success';");

                                }
                            }


                        }

                        // CatIcon and CatWIcon are updated separately, so a row whose icon was
                        // already changed still has its combined name converted.
                        GlobalVariables.db.execSQL(
                                "update Category " +
                                        "set CatIcon    = '\uD83C\uDFC6'        " +
                                        "where CatIcon  = '\u2705';");

                        GlobalVariables.db.execSQL(
                                "update Category  " +
                                        "set CatWIcon  = '\uD83C\uDFC6Success' " +
                                        "where CatWIcon = '\u2705Success';");

                    }
                }
                assetCursorFetch.close();
            }


            // Replace the old "Bucket" emoji with the basket emoji
            String strRecCountOldBucketListEmoji;

            // The gate reads only CatIcon for the two older codes, but the updates below also
            // match on CatWIcon and on Universal rows carrying either older prefix.
            assetCursorFetch  = GlobalVariables.db.rawQuery(
                        "select   count(1)     as RecCountOldBucketListEmoji    \n" +
                                "from     Category                                      \n" +
                                "where    CatIcon      = '\uD83E\uDEA3'                 \n" +
                                "or       CatIcon      = '\uD83D\uDDD1';                 ",
                    null);

            if (assetCursorFetch != null) {
                if (assetCursorFetch.getCount() > 0) {
                    assetCursorFetch.moveToFirst();
                    strRecCountOldBucketListEmoji = assetCursorFetch.getString(assetCursorFetch.getColumnIndex("RecCountOldBucketListEmoji"));

                    Log.d("mood_clues_w", "Category table - strRecCountOldBucketListEmoji: "
                            + strRecCountOldBucketListEmoji);


                    if (!strRecCountOldBucketListEmoji.equalsIgnoreCase("0")) {

                        // Universal is updated first for the same reason as above: the Category
                        // count is the only trigger.
                        GlobalVariables.db.execSQL(
                                "update   Universal                                   \n" +
                                        "   set   tracking_category  = '\uD83E\uDDFABucket'   \n" +
                                        "where    tracking_category  = '\uD83D\uDDD1Bucket'   \n" +
                                        "or       tracking_category  = '\uD83E\uDEA3Bucket';    "
                        );

                        GlobalVariables.db.execSQL(

                                "update Category                                \n" +
                                        "   set CatIcon     = '\uD83E\uDDFA',           \n" +
                                        "       CatWIcon    = '\uD83E\uDDFABucket'      \n" +
                                        "where    CatWIcon  = '\uD83D\uDDD1Bucket'      \n" +
                                        "or       CatIcon   = '\uD83D\uDDD1'            \n" +
                                        "or       CatIcon   = '\uD83E\uDEA3'            \n" +
                                        "or       CatWIcon  = '\uD83E\uDEA3Bucket';       "
                        );

                    }
                }
            }
            assetCursorFetch.close();

        }

        // Started on both paths. onDestroy removes this message so _continue cannot start
        // BbWriteHereMulti after the activity is gone.
        mHandler.sendEmptyMessageDelayed(intMSG_CONTINUE, lngDELAY);
    }

    @Override
    protected void onDestroy() {

        // Drops a pending continue message if the splash is closed within the 300 ms delay.
        mHandler.removeMessages(intMSG_CONTINUE);

        super.onDestroy();

    }

    /**
     * Hands off to BbWriteHereMulti and finishes the splash, so Back does not return here. First
     * use waits 2000 ms longer so the delayed database setup runs first.
     */
    private void _continue() {

        Log.d("mood_clues_w", "#### IN AaSplash _continue start activity BbWriteHereMulti");

        Log.d("mood_clues_w", "_continue - GlobalVariables.gvbFirstUseOfApp: " + GlobalVariables.gvbFirstUseOfApp);

        if (GlobalVariables.gvbFirstUseOfApp) {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {


                    Log.d("mood_clues_w", "wait in _continue new install");

                    Intent intent = new Intent(getBaseContext(), BbWriteHereMulti.class);
                    startActivity(intent);
                    finish();

                    Log.d("mood_clues_w", "after finish(); in  _continue new install");

                    Log.d("mood_clues_w", "waited in _continue new install now finished !! ?? !! ");

                    Log.d("mood_clues_w", "started new activity BbWriteHereMulti in _continue in AaSplash ");

                }
            }, 2000);
        } else {

            startActivity(new Intent(getBaseContext(), BbWriteHereMulti.class));
            finish();
        }
    }

    /**
     * Shows a one-button message. The null listener means OK only dismisses the dialog.
     */
    void alertShowAlertDialogUsingPassedInMessage(String pstringMessage) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(pstringMessage);

        builder.setNeutralButton("OK", null);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Decides first use from two signals: no stored device key, or no Category table. Either one
     * alone is enough, so a database without Category is treated as new even when the preference
     * exists.
     */
    private void appStartUpAndCheckIfFirstUseOrLaterUse() {

        //Declare the temp preference variables
        SharedPreferences prefs_temp;
        String strDevice_ID_Key_Temp;

        Log.d("mood_clues_w", " in appStartUpAndCheckIfFirstUseOrLaterUse");

        //Initialize it
        prefs_temp = getSharedPreferences("moodcluesPrefsFile", MODE_PRIVATE);

        //Retrieve values from preferences
        strDevice_ID_Key_Temp = prefs_temp.getString("device_id_key", "device key not set yet");

        Log.d("mood_clues_w", " strDevice_ID_Key: " + strDevice_ID_Key_Temp);


        boolean bCategoryTableExists = doesTableExist("Category");

        Log.d("mood_clues_w", " bCategoryTableExists: " + bCategoryTableExists);


        if (strDevice_ID_Key_Temp.equalsIgnoreCase("device key not set yet") || bCategoryTableExists == false) { // No stored device key or no Category table means first use

            GlobalVariables.gvbFirstUseOfApp = true;

            appStartUpIsFirstUseInstallingApp();

        } else {

            // Reminder alarms are scheduled only on later use, each on every start, with a null
            // argument.
            GlobalVariables.gvstrDeviceIDKey = strDevice_ID_Key_Temp;
            GlobalVariables.gvbFirstUseOfApp = false;

            setFavouritesReminderNotificationAlarmDaily(null);
            setFavouritesReminderNotificationAlarmWeekly(null);
            setFavouritesReminderNotificationAlarmMonthlyDd08Hh10(null);
            setFavouritesReminderNotificationAlarmQuarterlyMm01Dd09Hh11(null);
            setFavouritesReminderNotificationAlarmQuarterlyMm04Dd09Hh11(null);
            setFavouritesReminderNotificationAlarmQuarterlyMm07Dd09Hh11(null);
            setFavouritesReminderNotificationAlarmQuarterlyMm10Dd09Hh11(null);
            setFavouritesReminderNotificationAlarmYearlyMm01Dd10Hh11(null);
        }

        // "0" is the value when the user has not yet been recorded as knowing about column heading
        // clicks.
        GlobalVariables.gvstrColumnHeadingClickingIsKnownByUser = prefs_temp.getString("ColumnHeadingClickingIsKnownByUser" , "0");

        // Runs on every start, on both paths, whenever gviDbVersion is 29, and before any sample
        // data is inserted.
        if (GlobalVariables.gviDbVersion == 29) {
            loadFill_in_seq_rev_chron_Q20_only_when_DB_Version_changes_to_29();
        }

        if (GlobalVariables.gvbFirstUseOfApp) {

            Log.d("mood_clues_w",  "appStartUpAndCheckIfFirstUseOrLaterUse - insertSampleData");
            // Sample data is added only on first use, after the version-29 step above.
            insertSampleData();
        }

        Log.d("mood_clues_w",  " exit appStartUpAndCheckIfFirstUseOrLaterUse after inserting sample data");

    }

    private void appStartUpIsFirstUseInstallingApp() {

        GlobalVariables.gvbFirstUseOfApp = true;

        TextView vtvLabelInitialDataSetupPleaseWait;
        vtvLabelInitialDataSetupPleaseWait = findViewById(R.id.vtvLabelInitialDataSetupPleaseWait);
        vtvLabelInitialDataSetupPleaseWait.setVisibility(View.VISIBLE);


        // Use the Android ID as the device key, or a timestamp when there is none
        String strShaDeviceIDKey = strAndroidID;
        // A timestamp from getDateNowAsyyyyMMddHHmmssSSSString replaces the key only when
        // ANDROID_ID is null.
        if (strShaDeviceIDKey == null &&  strAndroidID == null) {

            strShaDeviceIDKey = UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        }

        //Declare the temp preference variables
        SharedPreferences prefs_temp;
        SharedPreferences.Editor prefs_edit_temp;

        //Initialize it
        prefs_temp = getSharedPreferences("moodcluesPrefsFile", MODE_PRIVATE);
        prefs_edit_temp = prefs_temp.edit();

        //Save the Latest_Day_Breaker_Applied_Date
        prefs_edit_temp.putString("day_breaker_date_latest", "2020-01-01");

        prefs_edit_temp.putString("device_id_key", strShaDeviceIDKey);

        // commit writes synchronously, so the device key is on disk before this start-up
        // continues.
        prefs_edit_temp.commit();

        GlobalVariables.gvstrDeviceIDKey = strShaDeviceIDKey;

    }

}
