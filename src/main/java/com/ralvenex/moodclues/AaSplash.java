/*
 * Runs the launch screen and prepares the local SQLite database and reminders before handing
 * control to BbWriteHereMulti. onCreate reads the device ID and screen size, then
 * appStartUpAndCheckIfFirstUseOrLaterUse chooses first or later use from a stored device key and
 * from whether doesTableExist finds the Category table. On first use it stores the key and inserts
 * dated sample rows; a second later a queued job builds date lookup tables, reporting views and
 * the Category table. On later use it schedules eight repeating favourites reminders and rewrites
 * old category emoji in place. A delayed handler message then starts BbWriteHereMulti, waiting
 * longer on first use so the queued database job has run first.
 */
package com.ralvenex.moodclues;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.BaseColumns;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;

import static com.ralvenex.moodclues.BbWriteHereMulti.doesTableExist;
import com.ralvenex.moodclues.data.DJDBContentProvider;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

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

    public static final String CHANNEL_1_ID = "notifyAlex"; // the channel AbBroadcastReceiver posts to
    public static final String CHANNEL_2_ID = "channel2";

    /**
     * Holds what Settings.Secure returns for ANDROID_ID. onCreate fills it before the first-use
     * check because appStartUpIsFirstUseInstallingApp stores it as the device key. It starts as an
     * empty string, so if it were read only after that check, an empty key would be saved instead
     * of triggering the timestamp fallback, which only reacts to null.
     */
    private String strAndroidID = "";

    /**
     * Counts calls to createExtraTablesAndViewsAndFixSomeDataOnceOff for the log only. Being
     * static, it keeps counting across new instances of this activity in the same process, so a
     * second run of that method without a process restart logs 2 rather than 1.
     */
    private static int iCreateExtraTablesAndViewsAndFixSomeDataOnceOff;

    /**
     * Milliseconds from the end of onCreate to the message that calls _continue. On first use
     * _continue adds a further 2000 ms, so the hand-off to BbWriteHereMulti comes about 2300 ms
     * after onCreate; on later use it comes after about 300 ms.
     */
    private static final long lngDELAY = 300;
    /**
     * Message code that mHandler acts on; handleMessage ignores any message whose what value
     * differs, so another code sent to this handler does nothing.
     */
    private static final int intMSG_CONTINUE = 1234;

    private NotificationManagerCompat notificationManager;



    /**
     * Built during field initialisation, which happens on the main thread when the activity is
     * created, so the no-argument Handler binds to the main looper and handleMessage runs there.
     * onDestroy clears this handler's queue, which is why both the continue message and the
     * first-use hand-off are routed through it.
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

        // The layout has to be set before any findViewById call, including the one in
        // appStartUpIsFirstUseInstallingApp that reveals the please-wait label; without it those
        // lookups return null and the calls on them throw.
        setContentView(R.layout.aa_splash);

        // The toolbar is tinted and installed as the action bar before start-up work begins, so
        // the splash shows its bar while the synchronous database work in this method runs.
        Toolbar mToolbar_aa_splash = findViewById(R.id.toolbar);
        mToolbar_aa_splash.setBackgroundColor(getResources().getColor(R.color.LimeGreen));
        setSupportActionBar(mToolbar_aa_splash);


        String strModel = Build.MODEL;
        String strFINGERPRINT = Build.FINGERPRINT;
        String strMANUFACTURER = Build.MANUFACTURER;
        String strBRAND = Build.BRAND;
        String strDEVICE = Build.DEVICE;
        String strPRODUCT = Build.PRODUCT;

        // Read here, before appStartUpAndCheckIfFirstUseOrLaterUse runs, because the first-use
        // path copies strAndroidID into the stored device_id_key and into the my_pk prefix of
        // every sample row.
        strAndroidID = android.provider.Settings.Secure.getString(getApplicationContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        Log.d("mood_clues_w", "appStartUpSetSystemPref_DeviceIDKey strModel:....... " + strModel);
        Log.d("mood_clues_w", "appStartUpSetSystemPref_DeviceIDKey strAndroidID:... " + strAndroidID);


        Toolbar mToolbar_act_05 = findViewById(R.id.toolbar);
        mToolbar_act_05.setBackgroundColor(getResources().getColor(R.color.LimeGreen));
        setSupportActionBar(mToolbar_act_05);

        // Fills a DisplayMetrics from the default display and copies the pixel height and width
        // into GlobalVariables, so the values are there before any later screen starts.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        GlobalVariables.gviHeightPixels = displaymetrics.heightPixels;
        // height is in pixels
        GlobalVariables.gviWidthPixels = displaymetrics.widthPixels;
        // width is in pixels

        appStartUpAndCheckIfFirstUseOrLaterUse();

        // Registers the reminder channel that AbBroadcastReceiver posts to. Calling this on each
        // launch does not add channels: the platform keeps one channel per ID, and a repeat call
        // with the same ID only refreshes its name and description.
        createNotificationChannels();
        notificationManager = NotificationManagerCompat.from(this);

        // gvbFirstUseOfApp was just set by the start-up check. First use defers the schema work to
        // a queued job; later use runs the emoji migration now, synchronously on the main thread,
        // before the continue message is queued.
        if (GlobalVariables.gvbFirstUseOfApp) {

            // Posted on a new Handler on the main looper rather than on mHandler, so onDestroy's
            // removeCallbacksAndMessages does not cancel it. The 1000 ms delay lets onCreate
            // return and the first frame with the please-wait label draw before this work blocks
            // the thread; because the looper runs one task at a time, this job finishes before the
            // 2300 ms hand-off runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Has to run first: it creates vwListsDetail_CategoryGrpBy, which the next
                    // call reads to fill Category, and the base favourites views that the next
                    // call then inspects and replaces.
                    createExtraTablesAndViewsAndFixSomeDataOnceOff();

                    // Fills Category from the sample rows that insertSampleData already inserted
                    // during onCreate, so the new table starts with a row for each sample category
                    // whose abbreviation passes its letter filter; it then rebuilds two favourites
                    // views so they join Category and skip sample rows.
                    postInstallUpdatesToDBTablesViewsAtFirstUseOfApp();

                }
            }, 1000);


        } else {

            // Replace the old "Success" emoji with the trophy emoji
            Cursor assetCursorFetch;

            // The -- markers in this text are SQL line comments, so everything from each marker to
            // the next newline is ignored and the effective filter is only CatWIcon equal to the
            // old Success icon followed by 'Success'. The table is named category here and
            // Category elsewhere; SQLite matches table names without regard to case. This branch
            // runs only when the start-up check found the Category table.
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

            // rawQuery returns a cursor or throws, so this check only guards the close and reads
            // that follow; the decision itself rests on the count value.
            if (assetCursorFetch != null) {

                // A count(1) query with no GROUP BY returns exactly one row, holding 0 when
                // nothing matches, so this test passes whenever the cursor exists.
                if (assetCursorFetch.getCount() > 0) {
                    assetCursorFetch.moveToFirst();
                    // The count is read as text, for example '0' or '3', and compared as a string
                    // below rather than parsed to a number.
                    strCountOldCategorySuccessEmoji = assetCursorFetch.getString(assetCursorFetch.getColumnIndex("CountOldSuccessEmoji"));

                    Log.d("mood_clues_w", "Category table - strCountOldCategorySuccessEmoji: "
                            + strCountOldCategorySuccessEmoji);


                    // Any count other than '0', say '2', starts the rewrite. Universal is counted
                    // first so its rows are renamed only when they still hold the old text; the
                    // two Category updates below run whenever Category itself had a match.
                    if (!strCountOldCategorySuccessEmoji.equalsIgnoreCase("0")) {


                        // Counts Universal entries whose tracking_category is exactly the old icon
                        // followed by 'Success'; entries with other text after the icon are
                        // neither counted nor updated.
                        Cursor assetCursorFetchUniversal  = GlobalVariables.db.rawQuery(
                                "-- Universal table analysis                                        \n" +
                                        "select count(1)                           as CountOldSuccessEmoji, \n" +
                                        "       substr(tracking_category,1,1)      as Icon,                 \n" +
                                        "       tracking_category                                           \n" +
                                        "from   universal                                                   \n" +
                                        "where  tracking_category                  = '\u2705Success';"

                                ,
                                null);

                        // Same single-row aggregate as before, so inside this block the count text
                        // is what decides whether the update runs.
                        if (assetCursorFetchUniversal != null) {
                            if (assetCursorFetchUniversal.getCount() > 0) {
                                assetCursorFetchUniversal.moveToFirst();
                                // Reads the count as text, '0' when no entry still carries the old
                                // form.
                                strCountOldUniversalSuccessEmoji2 = assetCursorFetchUniversal.getString(assetCursorFetchUniversal.getColumnIndex("CountOldSuccessEmoji"));

                                Log.d("mood_clues_w", "Universal table - strCountOldUniversalSuccessEmoji2: "
                                        + strCountOldUniversalSuccessEmoji2);


                                // Closed once its one value has been read; the update below needs
                                // only the saved text.
                                assetCursorFetchUniversal.close();


                                // With '0' the update is skipped, so a database already migrated
                                // costs only the count query here.
                                if (!strCountOldUniversalSuccessEmoji2.equalsIgnoreCase("0")) {

                                    // Renames matching entries to the trophy form, so their
                                    // tracking_category equals the CatWIcon value that Category
                                    // receives just below.
                                    GlobalVariables.db.execSQL(
                                            "update Universal " +
                                                    "set tracking_category = '\uD83C\uDFC6Success' " +
                                                    "where tracking_category = '\u2705Success';");

                                }
                            }


                        }

                        // CatIcon and CatWIcon are updated in two statements, each keyed on its
                        // own old value, so a row whose icon was already changed but whose
                        // combined text was not, or the reverse, is still brought into line.
                        GlobalVariables.db.execSQL(
                                "update Category " +
                                        "set CatIcon    = '\uD83C\uDFC6'        " +
                                        "where CatIcon  = '\u2705';");

                        // Rewrites only the combined icon-plus-name column; rows whose CatWIcon
                        // holds another name are left alone even if their CatIcon was the old
                        // icon.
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

            // Counts Category rows whose CatIcon is either of the two older bucket icons. Like the
            // Success query it is an aggregate without GROUP BY, so it yields one row whose count
            // may be '0'.
            assetCursorFetch  = GlobalVariables.db.rawQuery(
                        "select   count(1)     as RecCountOldBucketListEmoji    \n" +
                                "from     Category                                      \n" +
                                "where    CatIcon      = '\uD83E\uDEA3'                 \n" +
                                "or       CatIcon      = '\uD83D\uDDD1';                 ",
                    null);

            if (assetCursorFetch != null) {
                if (assetCursorFetch.getCount() > 0) {
                    assetCursorFetch.moveToFirst();
                    // The count column is named by its alias, so a change to the alias in the
                    // query text has to be matched here.
                    strRecCountOldBucketListEmoji = assetCursorFetch.getString(assetCursorFetch.getColumnIndex("RecCountOldBucketListEmoji"));

                    Log.d("mood_clues_w", "Category table - strRecCountOldBucketListEmoji: "
                            + strRecCountOldBucketListEmoji);


                    // Only a count other than '0' runs the two updates; with '0' both tables stay
                    // as they are, so an already migrated database pays one count query per
                    // launch.
                    if (!strRecCountOldBucketListEmoji.equalsIgnoreCase("0")) {

                        // Maps both older Bucket forms in Universal to the basket form in one
                        // statement; entries whose category text is the old icon alone, without
                        // 'Bucket', are not touched.
                        GlobalVariables.db.execSQL(
                                "update   Universal                                   \n" +
                                        "   set   tracking_category  = '\uD83E\uDDFABucket'   \n" +
                                        "where    tracking_category  = '\uD83D\uDDD1Bucket'   \n" +
                                        "or       tracking_category  = '\uD83E\uDEA3Bucket';    "
                        );

                        // Sets CatIcon and CatWIcon together for any Category row matching either
                        // old icon or either old combined text, so the icon, the combined text and
                        // the Universal entries renamed above agree.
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

        // Queued on mHandler after the synchronous work above, so on later use the 300 ms wait
        // starts only once the emoji migration has finished; onDestroy removes the message if the
        // activity closes first.
        mHandler.sendEmptyMessageDelayed(intMSG_CONTINUE, lngDELAY);
    }

    @Override
    protected void onDestroy() {

        // Drops a pending continue message, and the first-use hand-off that _continue posts, if
        // the splash is closed before they run.
        mHandler.removeCallbacksAndMessages(null);

        super.onDestroy();

    }

    /**
     * Starts BbWriteHereMulti and finishes the splash. It is reached only through the
     * intMSG_CONTINUE message, about 300 ms after onCreate returns.
     */
    private void _continue() {

        Log.d("mood_clues_w", "#### IN AaSplash _continue start activity BbWriteHereMulti");

        Log.d("mood_clues_w", "_continue - GlobalVariables.gvbFirstUseOfApp: " + GlobalVariables.gvbFirstUseOfApp);

        // On first use a further 2000 ms wait is posted on mHandler. The 1000 ms database job was
        // queued earlier on the same main looper, so by the time this Runnable runs the views,
        // date tables and Category work have run, unless that job threw.
        if (GlobalVariables.gvbFirstUseOfApp) {

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {


                    Log.d("mood_clues_w", "wait in _continue new install");

                    // The target screen is chosen by class alone; no extras are passed, so
                    // BbWriteHereMulti reads its start-up state from GlobalVariables rather than
                    // from the intent.
                    Intent intent = new Intent(getBaseContext(), BbWriteHereMulti.class);
                    startActivity(intent);
                    // finish removes the splash from the back stack right after starting the next
                    // screen, so Back from BbWriteHereMulti does not return here; the log lines
                    // after it still run because finish only schedules the teardown.
                    finish();

                    Log.d("mood_clues_w", "after finish(); in  _continue new install");

                    Log.d("mood_clues_w", "waited in _continue new install now finished !! ?? !! ");

                    Log.d("mood_clues_w", "started new activity BbWriteHereMulti in _continue in AaSplash ");

                }
            }, 2000);
        } else {

            // Later use starts the next screen at once, since its database work already ran in
            // onCreate before the continue message was queued.
            startActivity(new Intent(getBaseContext(), BbWriteHereMulti.class));
            finish();
        }
    }

    /**
     * Creates the channel that AbBroadcastReceiver posts the favourites reminders on.
     */
    private void createNotificationChannels() {
        // IMPORTANCE_DEFAULT lets reminders make a sound without appearing over other apps. Once
        // the channel exists, the user's own setting for it wins over this value on later calls.
        NotificationChannel channel1 = new NotificationChannel(CHANNEL_1_ID, "Favourites reminders", NotificationManager.IMPORTANCE_DEFAULT);
        channel1.setDescription("Reminders to choose your favourite clues");
        // Asks the system NotificationManager directly; the compat manager stored in onCreate is
        // obtained only after this call.
        getSystemService(NotificationManager.class).createNotificationChannel(channel1);
    }

    /**
     * Shows a message box over this activity with one OK button. It has to be called on the main
     * thread while the activity is showing, because the dialog is bound to this activity's window.
     */
    void alertShowAlertDialogUsingPassedInMessage(String pstringMessage) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(pstringMessage);

        // A null listener means tapping OK only dismisses the dialog; no callback runs.
        builder.setNeutralButton("OK", null);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Decides first use versus later use and does at once the work each one needs, before onCreate
     * continues. It relies on strAndroidID having been read in onCreate, since the first-use
     * branch stores it.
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

        // The default text 'device key not set yet' is returned when the preference was never
        // written, which is how a fresh install is recognised.
        Log.d("mood_clues_w", " strDevice_ID_Key: " + strDevice_ID_Key_Temp);


        // Checked alongside the stored key so that a kept key paired with a database that lacks
        // the Category table still counts as first use and gets the full setup.
        boolean bCategoryTableExists = doesTableExist("Category");

        Log.d("mood_clues_w", " bCategoryTableExists: " + bCategoryTableExists);


        // Worked cases: no saved key gives first use whatever the database holds; a saved key with
        // Category present gives later use; a saved key with Category absent gives first use. The
        // default is compared without case, so only that exact text, in any letter case, reads as
        // unset.
        if (strDevice_ID_Key_Temp.equalsIgnoreCase("device key not set yet") || bCategoryTableExists == false) { // No stored device key or no Category table means first use

            GlobalVariables.gvbFirstUseOfApp = true;

            // Stores the key in preferences and shows the please-wait label; the database work
            // itself follows in insertSampleData and in the job queued by onCreate.
            appStartUpIsFirstUseInstallingApp();

        } else {

            // Later use takes the device key from preferences, the same value first use wrote, so
            // the key stays the one chosen on first use.
            GlobalVariables.gvstrDeviceIDKey = strDevice_ID_Key_Temp;
            GlobalVariables.gvbFirstUseOfApp = false;

            // All eight reminders are rescheduled on each later launch. Each uses its own request
            // code, so the eight PendingIntents differ, and AlarmManager replaces an alarm set for
            // an equal PendingIntent instead of adding another, so repeated launches do not pile
            // up alarms. First use schedules none here.
            setFavouritesReminderNotificationAlarmDaily(null);
            setFavouritesReminderNotificationAlarmWeekly(null);
            setFavouritesReminderNotificationAlarmMonthlyDd08Hh10(null);
            setFavouritesReminderNotificationAlarmQuarterlyMm01Dd09Hh11(null);
            setFavouritesReminderNotificationAlarmQuarterlyMm04Dd09Hh11(null);
            setFavouritesReminderNotificationAlarmQuarterlyMm07Dd09Hh11(null);
            setFavouritesReminderNotificationAlarmQuarterlyMm10Dd09Hh11(null);
            setFavouritesReminderNotificationAlarmYearlyMm01Dd10Hh11(null);
        }

        // Copied into GlobalVariables on both paths; '0' is the value when the preference was
        // never written.
        GlobalVariables.gvstrColumnHeadingClickingIsKnownByUser = prefs_temp.getString("ColumnHeadingClickingIsKnownByUser" , "0");

        // The refill runs whenever the database version global equals 29 at start-up, on first and
        // later use alike; the test is equality, not a comparison with an earlier version. On
        // first use it runs before insertSampleData, so the sample rows added just after are not
        // part of its pass.
        if (GlobalVariables.gviDbVersion == 29) {
            loadFill_in_seq_rev_chron_Q20_only_when_DB_Version_changes_to_29();
        }

        if (GlobalVariables.gvbFirstUseOfApp) {

            Log.d("mood_clues_w",  "appStartUpAndCheckIfFirstUseOrLaterUse - insertSampleData");
            // Sample rows need GlobalVariables.gvstrDeviceIDKey, which
            // appStartUpIsFirstUseInstallingApp set earlier in this method, and they must exist
            // before the queued job in onCreate builds the Category table from them.
            insertSampleData();
        }

        Log.d("mood_clues_w",  " exit appStartUpAndCheckIfFirstUseOrLaterUse after inserting sample data");

    }

    /**
     * Records first-use state: reveals the please-wait label, chooses a device key, writes it with
     * an initial day_breaker_date_latest value to the moodcluesPrefsFile preferences, and mirrors
     * the key into GlobalVariables. Writing device_id_key here is what lets the next launch count
     * as later use, provided the Category table also gets built.
     */
    private void appStartUpIsFirstUseInstallingApp() {

        GlobalVariables.gvbFirstUseOfApp = true;

        TextView vtvLabelInitialDataSetupPleaseWait;
        vtvLabelInitialDataSetupPleaseWait = findViewById(R.id.vtvLabelInitialDataSetupPleaseWait);
        // Made visible here and not hidden again in this class; the label goes away when
        // BbWriteHereMulti replaces this screen.
        vtvLabelInitialDataSetupPleaseWait.setVisibility(View.VISIBLE);


        // Use the Android ID as the device key, or a timestamp when there is none
        String strShaDeviceIDKey = strAndroidID;
        // Both operands hold the same value at this point, so the timestamp fallback runs only
        // when Settings returned null for ANDROID_ID; an empty string would be kept as the key.
        if (strShaDeviceIDKey == null &&  strAndroidID == null) {

            // Uses the current time text from UuUtilityFunctions as the key. It is generated once
            // here and then read back from preferences on every later launch, so it does not
            // change between runs.
            strShaDeviceIDKey = UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        }

        //Declare the temp preference variables
        SharedPreferences prefs_temp;
        SharedPreferences.Editor prefs_edit_temp;

        //Initialize it
        prefs_temp = getSharedPreferences("moodcluesPrefsFile", MODE_PRIVATE);
        // One editor collects both values, so they are written together by the single commit
        // below.
        prefs_edit_temp = prefs_temp.edit();

        //Save the Latest_Day_Breaker_Applied_Date
        prefs_edit_temp.putString("day_breaker_date_latest", "2020-01-01");

        // The value written here is the one the start-up check compares with its default text on
        // the next launch.
        prefs_edit_temp.putString("device_id_key", strShaDeviceIDKey);

        // commit writes synchronously and returns only after the preferences are stored, so the
        // key is saved before the sample rows that carry it are inserted.
        prefs_edit_temp.commit();

        // insertSampleData reads this global for the my_pk prefix, so it has to be set before that
        // call.
        GlobalVariables.gvstrDeviceIDKey = strShaDeviceIDKey;

    }




    // Seeds the filter records and creates any of the app's views that the database is still missing
    private void createExtraTablesAndViewsAndFixSomeDataOnceOff() {

        Log.d("mood_clues_w", " ");
        Log.d("mood_clues_w", "    #### IN createExtraTablesAndViewsAndFixSomeDataOnceOff ####################################");

        // mark the extra views and tables as being created
        GlobalVariables.gvDbwExtrawViewswTablesw = "in progress";
        // The status string is set to 'in progress' before any statement and to 'finished' only
        // after the last cursor is closed; if any statement throws, it stays at 'in progress'.
        Log.d("mood_clues_w", "    gvDbwExtrawViewswTablesw: " + GlobalVariables.gvDbwExtrawViewswTablesw);

        iCreateExtraTablesAndViewsAndFixSomeDataOnceOff++;
        Log.d("mood_clues_w", "    in createExtraTablesAndViewsAndFixSomeDataOnceOff newMethod iCreateExtraTablesAndViewsAndFixSomeDataOnceOff: " + iCreateExtraTablesAndViewsAndFixSomeDataOnceOff);

        Log.d("mood_clues_w", "    in createExtraTablesAndViewsAndFixSomeDataOnceOff 1. insert into Universal");
        Cursor cursor1A;
        //  ensure a tblFilter record exists
        cursor1A = GlobalVariables.db.rawQuery("select * from Universal where pseudo_table = 'tblFilter';",null);
        // Inserts the single tblFilter row only when none exists, so reruns add no duplicates. Its
        // empty tracking_category and tracked_item_value turn the LIKE patterns in
        // vwListsDetail_HistoryTextDateFilters into '%', which matches any non-null text, so this
        // seed lets every history entry on or after its begin date through.
        if (cursor1A.getCount() == 0){GlobalVariables.db.execSQL("insert into Universal (pseudo_table, tracking_category, tracked_item_value, date_time_begin) values ('tblFilter', '', '', '2020-01-01');");}

        Log.d("mood_clues_w", "    in createExtraTablesAndViewsAndFixSomeDataOnceOff 2. insert into Universal");
        Cursor cursor1C;
        //  ensure a tblFilterCategoryDaysForFavPick1 record exists
        cursor1C = GlobalVariables.db.rawQuery("select * from Universal where pseudo_table = 'tblFilterCategoryDaysForFavPick1';",null);
        // Seeds the row that vwFilterCategoryDaysForFavPick1 exposes. Its begin is a bare date and
        // its end the same day at 23:59:59.997, so in text order any begin time on that day falls
        // between the two.
        if (cursor1C.getCount() == 0){GlobalVariables.db.execSQL("insert into Universal (pseudo_table, tracking_category, tracked_item_value, date_time_begin, date_time_end) values ('tblFilterCategoryDaysForFavPick1', '', '', '2020-01-01', '2020-01-01 23:59:59.997');");}

        Log.d("mood_clues_w", "    in createExtraTablesAndViewsAndFixSomeDataOnceOff 3. CREATE VIEW [main].[vwListsDetail_grpByTrackCatDate]");
        Cursor cursor12;
        // Each view below is guarded by a lookup in sqlite_master on exact type and name, so the
        // method can run again and creates only views that are absent; an existing view keeps its
        // old SQL unless a marker check further down replaces it.
        cursor12 = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_grpByTrackCatDate';",null);
        if (cursor12.getCount() == 0) {
            // Groups list entries by day, by characters 2 to 5 of tracking_category and by its
            // first character. SQLite's SUBSTR counts characters, not bytes, so when the icon is
            // one character, a category made of an icon and 'Success' gives 'Succ'. The day key is
            // the first 10 characters of date_time_begin, its YYYY-MM-DD part.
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
        // Same exists-then-create guard as the other views; the query returns one row when the
        // view is there and none when it is not.
        cursor12A = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_NewDay';",null);
        if (cursor12A.getCount() == 0) {
            // Selects day-marker entries, those whose tracking_category starts with '.', joined to
            // Uni_view_date_time_begin_formats on _id for display pieces of the date. Entries with
            // no matching _id in that view are dropped by the inner join.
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
            // Exposes the tblFilter rows as a view, so the history filters join to the current
            // filter settings by column rather than by repeating the pseudo_table test.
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
            // Base history: every dated list entry with display fields from
            // Uni_view_date_time_begin_formats. Entries with a null date_time_begin are left out
            // here, so they also drop out of each view built on this one.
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
            // Crosses history with vwFilter and keeps a pair when the category or the item text
            // contains the filter text and the entry began on or after the filter's begin. If the
            // filter has no end, open and closed entries both pass; if it has an end, only entries
            // whose own date_time_end is NULL or '' pass. With several tblFilter rows an entry can
            // appear once per matching filter row.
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
            // Counts filtered entries per day using the first 10 characters of date_time_begin; a
            // day with no filtered entry has no row here, which is how the next view decides which
            // day markers to keep.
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
            // Keeps day markers only for days that have at least one filtered entry, by joining on
            // the YYYY-MM-DD key. tags is forced to '' and the display time to '11:59pm' so the
            // marker rows have the same columns as history rows for the union below.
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
            // Combines day markers and filtered entries. UNION, not UNION ALL, drops rows
            // identical in every selected column, so an entry matched by more than one filter row
            // shows once. Sorting by date_time_begin descending puts a marker stamped 23:59:59.997
            // above the other entries of its day.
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
        // These locals serve both marker-checked view blocks below. strRecreateView is assigned on
        // every branch of each block, so the value left by the first block never decides the
        // second.
        int iRecCount = 0;
        String strViewSQL = "";
        String strRecreateView = "yes";
        String strLookForRequiredText;
        String strUpdateView;
        // Reads the full sqlite_master row, including the stored CREATE VIEW text in the sql
        // column, so the definition can be tested for a marker string.
        cursor2Z = GlobalVariables.db.rawQuery("select * from sqlite_master where type = 'view' and name = 'vwListsDetail_ForFav_GrpByCategorydtbYYYYMMDD';", null);
        iRecCount = cursor2Z.getCount();
        // No row means the view is absent, so it is created fresh without any drop.
        if (iRecCount == 0) {strRecreateView = "yes";}
        else {
            cursor2Z.moveToFirst();
            // strViewSQL is empty at this point, so the result is the stored SQL alone; a null sql
            // value would become the text 'null' through string concatenation and fail the marker
            // test.
            strViewSQL = strViewSQL + cursor2Z.getString(cursor2Z.getColumnIndex("sql"));
            strLookForRequiredText = "strftime";
            // A stored definition containing 'strftime' is treated as current and kept. The
            // version installed by postInstallUpdatesToDBTablesViewsAtFirstUseOfApp also contains
            // 'strftime', so once that version is in place this check leaves it alone.
            if (strViewSQL.contains(strLookForRequiredText)) {
                Log.d("mood_clues_w", "    strViewSQL is up to date ");
                strRecreateView = "no";}
                else {
                Log.d("mood_clues_w", "    strViewSQL is out of date - drop and recreate ");
                // Dropping the view lets the CREATE below reuse its name; views that read from it,
                // such as vwListsDetail_ForFav_ToBeAllocated, stay defined and use the new body
                // once it exists.
                GlobalVariables.db.execSQL("DROP VIEW vwListsDetail_ForFav_GrpByCategorydtbYYYYMMDD;");
                strRecreateView = "yes";}
        }
        // Covers days strictly before today in local time, list entries only, and six category
        // abbreviations. MaxTagsInstrF is the largest position of 'f' in tags across the group:
        // tags 'fdaily' gives 1 and tags '' gives 0, so 0 means no entry of that category on that
        // day has an 'f' anywhere in its tags.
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
            // Keeps day-and-category groups whose MaxTagsInstrF is 0, ordered by day and then by
            // entry count with larger groups first.
            // postInstallUpdatesToDBTablesViewsAtFirstUseOfApp replaces this view with one limited
            // to recent days, since this text lacks the '-15 days' marker it looks for.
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
            // Exposes the tblFilterCategoryDaysForFavPick1 row seeded earlier in this method.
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
            // Lists history entries of the chosen category whose begin falls within the filter's
            // begin and end, inclusive, newest first with _id breaking ties. The PosF columns give
            // where each favourite word starts in tags, 0 when absent; tags 'fdaily' gives
            // PosFDaily 1 and PosFWeekly 0. It reads FfFpFilterCategoryDaysForFavPick1; the line
            // naming vwFilterCategoryDaysForFavPick1 is an SQL comment.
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

        // The four date-range tables are created and filled here, before the Favs views that join
        // to Dates1Weeks, Dates2Months, Dates3Quarters and Dates4Years are defined.
        createExtraYearsQuartersMonthsWeeksDataBefore2027();

        Cursor cursor2Y;
        Log.d("mood_clues_w", "    in createExtraTablesAndViewsAndFixSomeDataOnceOff X. CREATE VIEW vwListsDetail_FavsAll");
        cursor2Y = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_FavsAll';",null);
        if (cursor2Y.getCount() == 0) {
            // Collects entries carrying any favourite word. SumPosF adds the five INSTR positions,
            // so it is above 0 when at least one word is present: tags 'fdaily' gives 1 + 0 + 0 +
            // 0 + 0 = 1. A NULL tags value makes every INSTR and the sum NULL, and NULL > 0 is not
            // true, so such entries are left out.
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
        // Second marker-checked view: it is rebuilt when missing or when its stored SQL lacks
        // '(sample data)', the text its current definition uses to exclude sample entries.
        cursor2X = GlobalVariables.db.rawQuery("select * from sqlite_master where type = 'view' and name = 'vwListsDetail_Favs1DailyInWeeks';", null);
        iRecCount = cursor2X.getCount();
        Log.d("mood_clues_w", "    iRecCount: " + iRecCount);
        // A missing view sets strRecreateView to 'yes' so it is created below without a drop.
        if (iRecCount == 0) {strRecreateView = "yes"; } else {
            cursor2X.moveToFirst();
            // Replaces whatever strViewSQL already holds, so the marker test runs on this view's
            // text alone.
            strViewSQL = "" + cursor2X.getString(cursor2X.getColumnIndex("sql"));
            // The marker is the same suffix that insertSampleData appends to each sample entry's
            // text.
            strLookForRequiredText = "(sample data)";
            if (strViewSQL.contains(strLookForRequiredText)) {
                // The stored definition already excludes sample entries, so the view is kept as it
                // is.
                strRecreateView = "no";
            } else {
                // Dropped so the CREATE below can reuse the name with the definition that contains
                // the marker.
                GlobalVariables.db.execSQL("DROP VIEW vwListsDetail_Favs1DailyInWeeks;");
                strRecreateView = "yes";
            }
        }
        // Pairs each daily favourite with the week row whose date_from to date_to range holds its
        // begin time, by text comparison. date_to < today's local date keeps only finished weeks:
        // a week ending yesterday has 'yesterday 23:59:59.997', which sorts before today's bare
        // date, while a week ending today has a longer string with the same date, which sorts
        // after it, so the current week is left out.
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
        // This cursor is closed here; the other cursors of this method are closed together at the
        // end.
        cursor2X.close();

        Cursor cursor2T;
        cursor2T = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_Favs2WeeklyInMonths';",null);
        if (cursor2T.getCount() == 0) {
            // Pairs weekly favourites with the month range that holds them, for months already
            // over. DATE() with no modifier returns the current UTC date, so near midnight this
            // cut-off can differ by a day from the local date used for weeks. Sample entries are
            // not excluded in this view.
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
            // Same pattern one level up: monthly favourites placed in the quarter that holds their
            // begin time, for quarters whose date_to sorts before the current UTC date.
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
            // Quarterly favourites placed in their year range, for years whose date_to sorts
            // before the current UTC date.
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
            // Summarises daily favourites per week and category. SumPosFWeekly adds the PosFWeekly
            // positions, so it stays 0 only while no entry in that week and category also carries
            // 'fweekly'. MaxID is exposed again as _id, the column name that Android cursor
            // adapters require.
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
            // Monthly counterpart reading vwListsDetail_Favs2WeeklyInMOnths; SQLite matches view
            // names without regard to case, so this reads vwListsDetail_Favs2WeeklyInMonths.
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
            // Per quarter and category over the monthly favourites; SumPosFQuarterly stays 0 until
            // one of them also carries 'fquarterly'.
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
            // Per year and category over the quarterly favourites; SumPosFYearly is the sum the
            // yearly to-be-allocated view tests.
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
            // Weeks and categories still waiting for a weekly pick, where SumPosFWeekly = 0.
            // Worked: three daily favourites in one week, none tagged weekly, give one row with
            // RecCount 3; tagging one as 'fdaily fweekly' adds INSTR 8 to the sum and the row
            // disappears. Columns match vwListsDetail_ForFav_ToBeAllocated, with date_from renamed
            // dtbYYYYMMDD, MaxTagsInstrF fixed at 0, plus date_to.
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
            // Months still waiting for a monthly pick, where SumPosFMonthly is 0; same columns as
            // the weekly version, so one reader can handle either.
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
            // Quarters with SumPosFQuarterly 0, in the same column shape.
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
            // Years with SumPosFYearly 0, in the same column shape.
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
        cursor33X = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'view' and name = 'vwListsDetail_AllRecordsAllColumns';",null);
        if (cursor33X.getCount() == 0) {
            // vwListsDetail_CategoryMood45WithComment builds on this view, so dropping a column
            // here breaks that view's select list.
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
            // Mood entries rated 4 or 5 in number_int_01 whose text is longer than one character,
            // newest first. SQLite's LIKE ignores case for ASCII letters, so 'mood' anywhere in a
            // category name also qualifies. The sample mood rows rated 5 and 4 meet the rating
            // test.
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
            // Per category, open entries, where date_time_end is NULL or ''. Here _id is the
            // smallest id, matching MinID, whereas the grouped views above expose the largest;
            // MinDTB is the earliest begin text.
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
            // Limits the open-entry summary to the category named in the filter row, by exact
            // match on tracking_category; the seed row's empty category matches only a category
            // that is itself ''.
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
            // One row per tracking_category, with its upper-cased characters 2 to 5 as
            // CategoryLeft4 plus counts and latest dates.
            // postInstallUpdatesToDBTablesViewsAtFirstUseOfApp fills Category from this view, so
            // changing its columns affects that insert.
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
            // Selects categories whose CategoryLeft4 is one of nine fixed abbreviations. An icon
            // followed by 'Bucket' gives 'BUCK' and passes, as does any category whose characters
            // 2 to 5 upper-case to a listed value.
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
            // Open entries in those categories, where date_time_end is NULL or '', ordered by
            // number_real_01 descending and then by begin time descending. SQLite sorts NULL below
            // any value, so entries without number_real_01 come last.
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
            // Categories whose abbreviation is MOOD or JOUR.
            GlobalVariables.db.execSQL("CREATE VIEW vwListsDetail_CategoryMoodMap AS\n" +
                    "SELECT \n" +
                    "       [main].[vwListsDetail_CategoryGrpBy].[tracking_category], \n" +
                    "       [main].[vwListsDetail_CategoryGrpBy].[CategoryLeft4]\n" +
                    "FROM   [main].[vwListsDetail_CategoryGrpBy]\n" +
                    "WHERE  ([main].[vwListsDetail_CategoryGrpBy].[CategoryLeft4] = 'MOOD'\n" +
                    "         OR [main].[vwListsDetail_CategoryGrpBy].[CategoryLeft4] = 'JOUR'\n" +
                    "         );");
        }
        // Each cursor above was used only for its row count and is kept open until every check is
        // done, then closed here together.
        cursor1A.close(); cursor1C.close(); cursor12.close(); cursor12A.close(); cursor12C.close();
        cursor1M.close(); cursor1N.close(); cursor1O.close(); cursor1P.close(); cursor1Q.close();
        cursor2Z.close(); cursor2ZA.close(); cursor2ZB.close(); cursor2ZC.close(); cursor2ZD.close(); cursor2Y.close();
        cursor2T.close(); cursor2T0.close(); cursor2T0a.close(); cursor2T1.close(); cursor2T2.close();
        cursor2T3.close(); cursor2T4.close(); cursor2T5.close(); cursor2T6.close(); cursor2T7.close(); cursor2T8.close();
        cursor33X.close(); cursor33M.close(); cursor33N2.close(); cursor33N3.close(); cursor33N4.close();
        cursor33H.close(); cursor33I.close();
        cursor33E.close();

        Log.d("mood_clues_w", "    #### EXIT createExtraTablesAndViewsAndFixSomeDataOnceOff ####################################");
        Log.d("mood_clues_w", " ");

        // mark the extra views and tables as created
        GlobalVariables.gvDbwExtrawViewswTablesw = "finished";
        Log.d("mood_clues_w", "    gvDbwExtrawViewswTablesw: " + GlobalVariables.gvDbwExtrawViewswTablesw);

    }




    /**
     * Creates the date lookup tables (years, quarters, months and weeks) in the database
     * when they are missing.
     */
    private void createExtraYearsQuartersMonthsWeeksDataBefore2027() {

        Log.d("mood_clues_w", "    in createExtraTablesAndViewsAndFixSomeDataOnceOff X. insert into [Dates4Years]");
        // Each date table is created and filled only when sqlite_master has no table of that name,
        // so an existing table is left as it is and reruns add no duplicate rows.
        Cursor cursor1 = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'table' and name = 'Dates4Years';", null);
        if (cursor1.getCount() == 0) {
            String sql;
            // All four tables share this shape: an autoincrement _id and date_from and date_to
            // held as text, so the range tests in the views are string comparisons.
            sql = "CREATE TABLE [Dates4Years] (\n" +
                    "_id         integer PRIMARY KEY autoincrement,\n" +
                    "date_from   text,\n" +
                    "date_to     text\n" +
                    ");";
            GlobalVariables.db.execSQL(sql);
            // Indexes on both bounds serve the range joins in the Favs views, which test date_from
            // <= begin and date_to >= begin.
            sql = "CREATE INDEX D4f_ix_date_from ON [Dates4Years] (date_from ASC);";
            GlobalVariables.db.execSQL(sql);
            sql = "CREATE INDEX D4t_ix_date_to ON [Dates4Years] (date_to ASC);";
            GlobalVariables.db.execSQL(sql);

            // date_from is the bare date and date_to the last day plus 23:59:59.997. In text order
            // a bare date sorts before any time on that day, since a shorter equal prefix sorts
            // first, and the suffix puts date_to after any begin time on the last day up to that
            // millisecond, so the whole year falls inside.
            sql = "insert into [Dates4Years] (date_from, date_to) Values ('2020-01-01', '2020-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates4Years] (date_from, date_to) Values ('2021-01-01', '2021-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates4Years] (date_from, date_to) Values ('2022-01-01', '2022-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates4Years] (date_from, date_to) Values ('2023-01-01', '2023-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates4Years] (date_from, date_to) Values ('2024-01-01', '2024-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates4Years] (date_from, date_to) Values ('2025-01-01', '2025-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates4Years] (date_from, date_to) Values ('2026-01-01', '2026-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);

        }
        cursor1.close();

        Log.d("mood_clues_w", "    in createExtraTablesAndViewsAndFixSomeDataOnceOff X. insert into [Dates3Quarters]");
        // Quarter rows run from the first day of a quarter's first month to the last day of its
        // third month, with the same bare-date and time-suffix bounds as the year rows.
        Cursor cursor = GlobalVariables.db.rawQuery("select name from sqlite_master where type = 'table' and name = 'Dates3Quarters';", null);
        if (cursor.getCount() == 0) {
            String sql;
            sql = "CREATE TABLE [Dates3Quarters] (\n" +
                    "_id         integer PRIMARY KEY autoincrement,\n" +
                    "date_from   text,\n" +
                    "date_to     text\n" +
                    ");";
            GlobalVariables.db.execSQL(sql);
            sql = "CREATE INDEX D3t_ix_date_to ON [Dates3Quarters] (date_to ASC);";
            GlobalVariables.db.execSQL(sql);
            sql = "CREATE INDEX D3f_ix_date_from ON [Dates3Quarters] (date_from ASC);";
            GlobalVariables.db.execSQL(sql);

            // vwListsDetail_Favs3MonthlyInQuarters reads these rows to place monthly favourites in
            // the quarter whose range holds their begin time.
            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2020-01-01', '2020-03-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2020-04-01', '2020-06-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2020-07-01', '2020-09-30 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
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
            sql = "insert into [Dates3Quarters] (date_from, date_to) Values ('2026-10-01', '2026-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
        }
        cursor.close();

        Log.d("mood_clues_w", "    in createExtraTablesAndViewsAndFixSomeDataOnceOff X. insert into [Dates2Months]");
        // Month rows end on the true last day of each month, including the 29th in leap-year
        // February; a begin on that day would otherwise fall between two rows and be missed by the
        // monthly join.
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

            // vwListsDetail_Favs2WeeklyInMonths reads these rows to place weekly favourites in
            // their month.
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2020-01-01', '2020-01-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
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
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2020-12-01', '2020-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2021-01-01', '2021-01-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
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
            sql = "insert into [Dates2Months] (date_from, date_to) Values ('2026-12-01', '2026-12-31 23:59:59.997'); "; GlobalVariables.db.execSQL(sql);
        }
        cursor2.close();

        Log.d("mood_clues_w", "    in createExtraTablesAndViewsAndFixSomeDataOnceOff X. insert into [Dates1Weeks]");

        // Week rows are seven-day spans from date_from to date_to; the first span starts before
        // the first year row and the last ends after the last year row, so weeks across New Year
        // stay whole.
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

            // A week crossing a year boundary is one row, so a daily favourite on the last days of
            // one year and one on the first days of the next group into the same week in
            // vwListsDetail_ForFav_GrpByCategory1Weeks.
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2019-12-30', '2020-01-05 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-01-06', '2020-01-12 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-01-13', '2020-01-19 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-01-20', '2020-01-26 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-01-27', '2020-02-02 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-02-03', '2020-02-09 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-02-10', '2020-02-16 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2020-02-17', '2020-02-23 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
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
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2023-12-25', '2023-12-31 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-01-01', '2024-01-07 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-01-08', '2024-01-14 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-01-15', '2024-01-21 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-01-22', '2024-01-28 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-01-29', '2024-02-04 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-02-05', '2024-02-11 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-02-12', '2024-02-18 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2024-02-19', '2024-02-25 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);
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
            // Last week row: with only these rows, an entry whose begin sorts after its date_to
            // matches no week, so it drops out of vwListsDetail_Favs1DailyInWeeks and the views
            // built on it.
            sql = "insert into [Dates1Weeks] (date_from, date_to) Values ('2026-12-28', '2027-01-03 23:59:59.997'); ";GlobalVariables.db.execSQL(sql);

        }
        cursor3.close();

    }



    //Insert sample data
    private void insertSampleData() {
        // Sample entries are dated from yesterday back to six days ago and none today, so they
        // show as past history; the yesterday and two-days-ago date strings are computed once and
        // reused by many rows.
        final String gvstrYYYYMMDDCommandNameYesterday=
            UuUtilityFunctions.getDate1DayAgoAsyyyyMMddString();
        final String gvstrYYYYMMDDCommandName2DaysAgo=
            UuUtilityFunctions.getDate2DaysAgoAsyyyyMMddString();

        // One ContentValues is reused for every row and cleared after each insert, so a column set
        // for one row does not carry into the next.
        ContentValues values = new ContentValues();
        // Every sample row uses the mbTblListsDetail pseudo_table, the value that the list views
        // filter on.
        values.put("pseudo_table",
            "mbTblListsDetail");
        String gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("date_created", gvstrDateNow);
        values.put("date_updated", gvstrDateNow);
        // my_pk joins the device key and the creation timestamp with a space; the key comes from
        // GlobalVariables and is set before this method is called.
        values.put("my_pk", GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        // tracking_category is the icon string resource followed by the name. The views read
        // character 1 as the icon and characters 2 to 5, here 'Succ', as the abbreviation, so the
        // abbreviation lines up only when the icon is a single character.
        values.put("tracking_category",
            getString(R.string.emoji_success_trophy_gold)+"Success");
        // The '(sample data)' suffix is what vwListsDetail_Favs1DailyInWeeks and the favourites
        // view rebuilt in postInstallUpdatesToDBTablesViewsAtFirstUseOfApp exclude with NOT LIKE
        // '%(sample data)%'; without it these rows would count as real entries there.
        values.put("tracked_item_value",
            "I got out of bed today! (sample data)");
        // Begin times are a yyyy-MM-dd date plus ' HH:mm:ss', the pattern the seq_rev_chron refill
        // parses with its second, no-millisecond format.
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 11:30:00" );
        values.put("tags", "");
        // Inserts through the app's content provider at DJDBContentProvider.CONTENT_URI rather
        // than through GlobalVariables.db; the returned row URI is not kept.
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("date_created", gvstrDateNow);
        values.put("date_updated", gvstrDateNow);
        values.put("my_pk", GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("tracking_category",
            getString(R.string.emoji_grateful_purple_heart)+"Grateful");
        // Grateful gives the abbreviation 'GRAT', one of the eight that
        // postInstallUpdatesToDBTablesViewsAtFirstUseOfApp marks as able to hold favourites.
        values.put("tracked_item_value",
            "I have a phone. That's something. (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:15:00" );
        // tags 'fdaily' makes this a daily favourite: INSTR finds it at position 1, so it appears
        // in vwListsDetail_FavsAll, while its '(sample data)' text keeps it out of the weekly
        // rollup.
        values.put("tags", "fdaily");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("date_created", gvstrDateNow);
        values.put("date_updated", gvstrDateNow);
        values.put("my_pk", GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        // Mood gives 'MOOD', which vwListsDetail_CategoryMoodMap selects and which can hold
        // favourites.
        values.put("tracking_category",
            getString(R.string.emoji_mood_sunglasses)+"Mood");
        // The rating icon is put in front of the text, so the text's first character is the icon,
        // not the category's.
        values.put("tracked_item_value",
            getString(R.string.emoji_mood5)
            +"I'm feeling great today. (sample data)");
        // number_int_01 carries the mood rating, 5 here, which
        // vwListsDetail_CategoryMood45WithComment tests for 4 or 5.
        values.put("number_int_01","5");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:14:00" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("date_created", gvstrDateNow);
        values.put("date_updated", gvstrDateNow);
        values.put("my_pk", GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        // Journal gives 'JOUR', listed both in vwListsDetail_CategoryMoodMap and among the
        // favourite-capable abbreviations.
        values.put("tracking_category",
            getString(R.string.emoji_journal)+"Journal");
        values.put("tracked_item_value",
            "Vanessa told me she likes the way I do my hair. That helped me feel a little better. (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:13:00" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("date_created", gvstrDateNow);
        values.put("date_updated", gvstrDateNow);
        values.put("my_pk", GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        // Smile gives 'SMIL' and Laugh below gives 'LAUG'; both are favourite-capable
        // abbreviations.
        values.put("tracking_category",
            getString(R.string.emoji_smile_what_makes_me)+"Smile");
        values.put("tracked_item_value",
            "Vanessa liked my hair! (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:12:00" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("date_created", gvstrDateNow);
        values.put("date_updated", gvstrDateNow);
        values.put("my_pk", GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        // Forward gives 'FORW', which is in both vwListsDetail_CategoryKeepGoing and the
        // favourite-capable list.
        values.put("tracking_category",
            getString(R.string.emoji_forward_rocket)+"Forward");
        values.put("tracked_item_value",
            "Going to have a coffee with Vanessa on Saturday. I'm looking forward to catching up with her. (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:11:00" );
        // The second daily favourite dated yesterday; with the Grateful row it gives two 'fdaily'
        // entries on the same day under different categories.
        values.put("tags", "fdaily");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //10:10:00
        values.put("pseudo_table",
            "mbTblListsDetail");
        // From here on the put order differs, but ContentValues is a map, so column order has no
        // effect on the insert.
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        values.put("tracking_category",
            getString(R.string.emoji_laugh_what_makes_me)+"Laugh");
        values.put("tracked_item_value",
            "That crazy TV show I love to watch (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:10:00" );
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //10:09:00
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        // Connect gives 'CONN', one of the nine vwListsDetail_CategoryKeepGoing abbreviations;
        // with no date_time_end the row counts as open there.
        values.put("tracking_category",
            getString(R.string.emoji_connect_people)+"Connect");
        values.put("tracked_item_value",
            "Going to see Vanessa on Saturday (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:09:00" );
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //10:08:00
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        // Exercise gives 'EXER', which is in none of the fixed abbreviation lists, so it reaches
        // only the general history views.
        values.put("tracking_category",
            getString(R.string.emoji_exercise_water_polo)+"Exercise");
        values.put("tracked_item_value",
            "I went for a 15 minute walk today (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:08:00" );
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //10:07:30
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        // Know gives 'KNOW', marked favourite-capable in Category but not part of the KeepGoing
        // list.
        values.put("tracking_category",
            getString(R.string.emoji_know_selfie)+"Know");
        values.put("tracked_item_value",
            "I usually feel scared and exhausted before socializing with people, and I don't want to go, but after I've been with people, I nearly always feel a lot better. (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:07:30" );
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //10:07:00
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        // Positive gives 'POSI' and Busy below gives 'BUSY'; neither is in any fixed list.
        values.put("tracking_category",
            getString(R.string.emoji_plus_positive_memories)+"Positive");
        values.put("tracked_item_value",
            "I loved my visit to Niagara Falls, years ago. That was a very happy time. (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:07:00" );
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //10:06:00
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        values.put("tracking_category",
            getString(R.string.emoji_busy_keep)+"Busy");
        values.put("tracked_item_value",
            "Monday nights: do the laundry. (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:06:00" );
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //10:05:00
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        // Help and Home give 'HELP' and 'HOME', both in the KeepGoing list.
        values.put("tracking_category",
            getString(R.string.emoji_help_people)+"Help");
        values.put("tracked_item_value",
            "Give my elderly neighbor a ride to the shops, so she can do her shopping. (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:05:00" );
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //10:04:00
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        values.put("tracking_category",
            getString(R.string.emoji_home)+"Home");
        values.put("tracked_item_value",
            "Get some bright colored cushions, to make my living space look a bit happier. (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:04:00" );
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //10:03:00
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        // Begin gives 'BEGI', in the KeepGoing list.
        values.put("tracking_category",
            getString(R.string.emoji_project_begin)+"Begin");
        values.put("tracked_item_value",
            "Go through the photos on my cell phone and delete all the ones I don't like. Just keep the happy ones. (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:03:00" );
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //10:02:45
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        values.put("tracking_category",
            getString(R.string.emoji_live_longer_reasons)+"Live");
        values.put("tracked_item_value",
            "Veronica seems to value my friendship, so, be there for her. (sample data)");
        // Two rows share this begin time; views that sort only by date_time_begin leave their
        // relative order to SQLite, while those that also sort by _id put the later insert first.
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:02:45" );
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //10:02:45
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        // Complete gives 'COMP', in the KeepGoing list.
        values.put("tracking_category",
            getString(R.string.emoji_project_complete)+"Complete");
        values.put("tracked_item_value",
            "Finish the jigsaw puzzle that I started last month. (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:02:45" );
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //10:02:40
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        // Bucket gives 'BUCK', the last of the KeepGoing abbreviations.
        values.put("tracking_category",
            getString(R.string.emoji_bucket_list_basket)+"Bucket");
        values.put("tracked_item_value",
            "Go on a coach tour to the mountains. (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:02:40" );
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //10:02:30
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        // Birthday gives 'BIRT', also in the KeepGoing list.
        values.put("tracking_category",
            getString(R.string.emoji_birthday)+"Birthday");
        values.put("tracked_item_value",
            "Go to Cafe Bellissimo and have some Black Forest Cake!!! :)  (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:02:30" );
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //2DaysAgo
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("date_created", gvstrDateNow);
        values.put("date_updated", gvstrDateNow);
        values.put("my_pk", GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("tracking_category",
            getString(R.string.emoji_success_trophy_gold)+"Success");
        values.put("tracked_item_value",
            "I went to bed at a decent time, not too late. (sample data)");
        // Dated two days ago late in the evening, so in newest-first lists it sorts above that
        // day's other entries but below the day marker stamped 23:59:59.997.
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandName2DaysAgo+" 22:30:00" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //2DaysAgo
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("date_created", gvstrDateNow);
        values.put("date_updated", gvstrDateNow);
        values.put("my_pk", GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        // Counselor gives 'COUN', which is in none of the fixed lists.
        values.put("tracking_category",
            getString(R.string.emoji_counsellor_rescue_helmet)+"Counselor");
        values.put("tracked_item_value",
            "My counselor suggests I note down thinks to be grateful for. (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandName2DaysAgo+" 10:35:05" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //YesterDay
        // New day:
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        // Day-marker row: category from category_daybreakershort and a 'New day: ' text with the
        // formatted date. Its begin of 23:59:59.997 makes it the latest item of its day, so in
        // newest-first lists it heads that day's entries.
        values.put("tracking_category",
            getString(R.string.category_daybreakershort));
        values.put("tracked_item_value",
            "New day: "+UuUtilityFunctions.getDate1DayAgoAsEEEMMMddyyyyString());
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 23:59:59.997" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //2DaysAgo
        // New day:
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        values.put("tracking_category",
            getString(R.string.category_daybreakershort));
        values.put("tracked_item_value",
            "New day: "+UuUtilityFunctions.getDate2DaysAgoAsEEEMMMddyyyyString());
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandName2DaysAgo+" 23:59:59.997" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //2DaysAgo - mood entry
        values.put("pseudo_table",
            "mbTblListsDetail");
        // From here the day offset is passed as an argument and one local is reused for each
        // earlier day, so each day marker below has to follow the mood row of its own day to pick
        // up the right date.
        String gvstrYYYYMMDDCommandUUXDaysAgo= UuUtilityFunctions.getDateXDaysAgoAsyyyyMMddString(2);
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("date_created", gvstrDateNow);
        values.put("date_updated", gvstrDateNow);
        values.put("my_pk", GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("tracking_category",
            getString(R.string.emoji_mood_sunglasses)+"Mood");
        values.put("tracked_item_value",
            getString(R.string.emoji_mood4)
                +"I'm feeling really good today. (sample data)");
        values.put("number_int_01","4");
        // The mood time of day steps back by a minute per earlier day, but only the date part
        // decides which day it groups under.
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandUUXDaysAgo+" 10:13:00" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //3DaysAgo - mood entry
        values.put("pseudo_table",
            "mbTblListsDetail");
        // Rebinds the shared day string to three days ago; the three-days-ago marker after this
        // row uses it.
        gvstrYYYYMMDDCommandUUXDaysAgo= UuUtilityFunctions.getDateXDaysAgoAsyyyyMMddString(3);
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("date_created", gvstrDateNow);
        values.put("date_updated", gvstrDateNow);
        values.put("my_pk", GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("tracking_category",
            getString(R.string.emoji_mood_sunglasses)+"Mood");
        values.put("tracked_item_value",
            getString(R.string.emoji_mood4)
                +"I'm feeling ok so far today. (sample data)");
        values.put("number_int_01","4");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandUUXDaysAgo+" 10:12:00" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //3DaysAgo
        // New day:
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        values.put("tracking_category",
            getString(R.string.category_daybreakershort));
        values.put("tracked_item_value",
            "New day: "+UuUtilityFunctions.getDateXDaysAgoAsEEEMMMddyyyyString(3));
        // Uses the day string set for the mood row just before, so this marker lands on the same
        // day as that mood entry.
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandUUXDaysAgo+" 23:59:59.997" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //4DaysAgo - mood entry
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrYYYYMMDDCommandUUXDaysAgo= UuUtilityFunctions.getDateXDaysAgoAsyyyyMMddString(4);
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("date_created", gvstrDateNow);
        values.put("date_updated", gvstrDateNow);
        values.put("my_pk", GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("tracking_category",
            getString(R.string.emoji_mood_sunglasses)+"Mood");
        values.put("tracked_item_value",
            getString(R.string.emoji_mood3)
                +"I'm feeling so-so. (sample data)");
        // Ratings run 5, 4, 4, 3, 2, 1 from yesterday back to six days ago; only the 5 and the two
        // 4s pass the 4-or-5 test of vwListsDetail_CategoryMood45WithComment.
        values.put("number_int_01","3");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandUUXDaysAgo+" 10:11:00" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //4DaysAgo
        // New day:
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        values.put("tracking_category",
            getString(R.string.category_daybreakershort));
        values.put("tracked_item_value",
            "New day: "+UuUtilityFunctions.getDateXDaysAgoAsEEEMMMddyyyyString(4));
        // Reuses the four-days-ago string set for the mood row above.
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandUUXDaysAgo+" 23:59:59.997" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //5DaysAgo - mood entry
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrYYYYMMDDCommandUUXDaysAgo= UuUtilityFunctions.getDateXDaysAgoAsyyyyMMddString(5);
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("date_created", gvstrDateNow);
        values.put("date_updated", gvstrDateNow);
        values.put("my_pk", GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("tracking_category",
            getString(R.string.emoji_mood_sunglasses)+"Mood");
        values.put("tracked_item_value",
            getString(R.string.emoji_mood2)
                +"I'm feeling sad. (sample data)");
        values.put("number_int_01","2");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandUUXDaysAgo+" 10:10:00" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //5DaysAgo
        // New day:
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        values.put("tracking_category",
            getString(R.string.category_daybreakershort));
        // The display date comes from the formatting helper with the same offset, 5, as the date
        // string used for the begin time.
        values.put("tracked_item_value",
            "New day: "+UuUtilityFunctions.getDateXDaysAgoAsEEEMMMddyyyyString(5));
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandUUXDaysAgo+" 23:59:59.997" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //6DaysAgo - mood entry
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrYYYYMMDDCommandUUXDaysAgo= UuUtilityFunctions.getDateXDaysAgoAsyyyyMMddString(6);
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("date_created", gvstrDateNow);
        values.put("date_updated", gvstrDateNow);
        values.put("my_pk", GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("tracking_category",
            getString(R.string.emoji_mood_sunglasses)+"Mood");
        values.put("tracked_item_value",
            getString(R.string.emoji_mood1)
                +"I'm feeling bad. (sample data)");
        values.put("number_int_01","1");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandUUXDaysAgo+" 10:09:00" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //6DaysAgo
        // New day:
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        values.put("tracking_category",
            getString(R.string.category_daybreakershort));
        // Last sample row; after it the ContentValues is cleared and dropped, and no transaction
        // wraps the inserts, so rows inserted before a failure stay.
        values.put("tracked_item_value",
            "New day: "+UuUtilityFunctions.getDateXDaysAgoAsEEEMMMddyyyyString(6));
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandUUXDaysAgo+" 23:59:59.997" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();
    }//insertSampleData()



    /**
     * Recomputes seq_rev_chron for the rows the provider returns at the Fill_in_seq_rev_chron_Q20
     * path, writing one update per row through the provider, addressed by _id.
     */
    private void loadFill_in_seq_rev_chron_Q20_only_when_DB_Version_changes_to_29() {
        //base date is Dec 31, 2099 (UTC); later items get smaller values
        String[] columns = {BaseColumns._ID, "pseudo_table", "date_time_begin", "seq_rev_chron"};
        // The provider decides which rows this path returns; this method reads only _id,
        // date_time_begin and seq_rev_chron from them.
        Uri uri = Uri.parse(DJDBContentProvider.CONTENT_URI + "/Fill_in_seq_rev_chron_Q20");
        
        Cursor cursor = getContentResolver().query(uri, columns, null, null, null);
        
        int 		intCount = 0;
        long 		recId;
        String 		strDateOfItem;
        long 		longSeqRevChron;
        // A null cursor, which a ContentResolver query can return, skips the whole pass.
        if (cursor != null ) {
            intCount = cursor.getCount();
            
            ContentValues contentValues;
            Uri recUri;
            
            // The patterns must match the stored text of date_time_begin. The text is read in the
            // device's default time zone, not UTC, so the stored value shifts with the zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            SimpleDateFormat sdfNoMillis = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long currentTime = 0;
            // A fixed instant in milliseconds; the result stays positive for any begin time before
            // it.
            long baseTime = 4102358400000L;
            
            // The loop runs getCount times and advances with moveToNext at the end of each pass,
            // so it visits each row once; with zero rows the loop body never runs.
            cursor.moveToFirst();
            for (int i = 1; i <= intCount ; i++) {
                recId = cursor.getLong(cursor.getColumnIndexOrThrow(BaseColumns._ID));
                strDateOfItem = cursor.getString(cursor.getColumnIndexOrThrow("date_time_begin"));
                longSeqRevChron = cursor.getLong(cursor.getColumnIndexOrThrow("seq_rev_chron"));
                
                // A begin time without milliseconds is read with the second pattern. If both
                // patterns fail, currentTime keeps the previous row's value, or 0 on the first
                // row, and that value is still written for this row.
                try {
                    // sdf parses text like 'yyyy-MM-dd HH:mm:ss.SSS'.
                    // SimpleDateFormat.parse(String) reads from the start and ignores text after
                    // the match, so trailing characters do not force the fallback.
                    currentTime = sdf.parse(strDateOfItem).getTime();
                } catch (ParseException e) {
                    try {
                        currentTime = sdfNoMillis.parse(strDateOfItem).getTime();
                    } catch (ParseException e2) {
                        e2.printStackTrace();
                    }
                }
                
                // Later begin times give smaller numbers, so sorting seq_rev_chron ascending lists
                // newest first. Worked: two entries one second apart get values 1000 apart, the
                // later one lower; two entries with the same begin get the same value.
                longSeqRevChron = baseTime - currentTime;
                
                contentValues = new ContentValues();
                
                contentValues.put("seq_rev_chron", longSeqRevChron);
                
                // Builds the single-row URI CONTENT_URI/<id>, so each update targets the row just
                // read; the null selection leaves the choice of row to the URI.
                recUri = Uri.parse(DJDBContentProvider.CONTENT_URI + "/" + recId);
                getContentResolver().update(recUri, contentValues, null, null);
                
                cursor.moveToNext();
                
            }
            cursor.close();
        }
    }
    
    /**
     * Runs once the views from createExtraTablesAndViewsAndFixSomeDataOnceOff exist: it creates
     * and fills Category from vwListsDetail_CategoryGrpBy if the table is absent, then replaces
     * two favourites views when their stored SQL lacks the current marker text, and finally shows
     * a welcome toast.
     */
    private void postInstallUpdatesToDBTablesViewsAtFirstUseOfApp() {
        Log.d("mood_clues_w","    #### IN   postInstallUpdateDBTablesViews");
        
        boolean fTableExists = false;
        String strSQL;
        Cursor cursor;
        
        
        //Populate Category ------------------------------------------------------------------------------------------------------------------------
        fTableExists = doesTableExist("Category");
        // Only a database without Category gets the table and its first rows; an existing Category
        // is left untouched, flags included.
        if (fTableExists      == false) {
            Log.d("mood_clues_w", "        #### Create the Category table");
            
            // CategoryName is the primary key, so two grouped rows that yield the same name would
            // make the insert below fail.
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
            // These renames run before the insert so each category has one tracking_category form.
            // Otherwise an old-icon and a new-icon Bucket would give two CategoryGrpBy rows with
            // the same name 'Bucket', and the primary key would reject the insert.
            GlobalVariables.db.execSQL(strSQL);
            
            // Same reason for Success: the old and trophy forms become one before Category is
            // filled.
            GlobalVariables.db.execSQL("update Universal set tracking_category = '🏆Success' where tracking_category = '✅Success';");
            
            
            // Each row comes from vwListsDetail_CategoryGrpBy. Worked: a tracking_category made of
            // an icon and 'Success' gives CategoryName 'Success' (characters 2 to 31), CatAbbrev
            // 'SUCC', CatIcon the icon and CatWIcon the full text; flags start at 0, IsDisplayed01
            // at 1, and LastUpdate at the local time with fractional seconds.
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
            // The letter range keeps abbreviations from 'A' to 'ZZZZ' in text order: 'SUCC'
            // passes, while one starting with a digit, punctuation such as '.', or an emoji byte
            // sorts outside and is skipped. NOT LIKE '%ng_cat%' also drops names containing that
            // pattern, where '_' matches any one character.
            GlobalVariables.db.execSQL(actualInsertsListOfAllTheRemainingCategories);
            
            String primaryCategories =
                    "UPDATE\n"
                    + "  [Category]\n"
                    + "SET\n"
                    + "  [CanFlagFav01] = 1\n"
                    + "WHERE\n"
                    + "  [CatAbbrev] IN ('JOUR', 'SMIL', 'SUCC', 'GRAT', 'FORW', 'LAUG', 'MOOD', 'KNOW');";
            // Marks eight abbreviations as able to hold favourites; only these pass c.CanFlagFav01
            // = 1 in the favourites view rebuilt next, and other categories keep 0.
            GlobalVariables.db.execSQL(primaryCategories);
        }
        
        //vwListsDetail_ForFav_GrpByCategorydtbYYYYMMDD ------------------------------------------------------------------------------------------------------------------------
        String recreateView = "no";
        String strTextToSearchFor = "(sample data)"; //when drop/recreate a view, make sure to modify this
        // Here fTableExists tracks the view, not a table: it stays true unless sqlite_master has
        // no row for the view.
        fTableExists = true;
        strSQL = "select * from sqlite_master where type = 'view' and name = 'vwListsDetail_ForFav_GrpByCategorydtbYYYYMMDD';";
        cursor = GlobalVariables.db.rawQuery(strSQL,null);
        if (cursor.getCount() == 0) {
            fTableExists = false;
        } else {
            cursor.moveToFirst();
            String strViewSql = "" + cursor.getString(cursor.getColumnIndex("sql"));
            // The view left by createExtraTablesAndViewsAndFixSomeDataOnceOff has no '(sample
            // data)' in its SQL, so on first use it is dropped and rebuilt; the rebuilt text
            // contains both this marker and 'strftime', so neither check drops it again.
            if (strViewSql.contains(strTextToSearchFor)) {
                //it is up to date
            } else {
                Log.d("mood_clues_w", "        vwListsDetail_ForFav_GrpByCategorydtbYYYYMMDD is out of date - drop and recreate ");
                GlobalVariables.db.execSQL("DROP VIEW vwListsDetail_ForFav_GrpByCategorydtbYYYYMMDD;");
                recreateView = "yes";
            }
        }
        
        
        // Either flag rebuilds the view: absent (fTableExists false) or dropped as out of date
        // (recreateView 'yes').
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
            // The inner join to Category keeps only entries whose upper-cased characters 2 to 5
            // equal a CatAbbrev with CanFlagFav01 = 1, so this view depends on the Category rows
            // created above; the marker clause keeps sample entries out of favourites picking.
            GlobalVariables.db.execSQL(strSQL);
        }

        
        //vwListsDetail_ForFav_ToBeAllocated ------------------------------------------------------------------------------------------------------------------------
        recreateView = "no";
        // The next view is checked for '-15 days', text that only its recent-days version
        // contains; the version from createExtraTablesAndViewsAndFixSomeDataOnceOff lacks it, so
        // it is replaced on first use.
        strTextToSearchFor = "-15 days";
        // fTableExists is reset to false and set true only when the view is found.
        fTableExists = false;
        // Closes the cursor from the previous view check before the variable is reused for the
        // next query.
        cursor.close();
        String strViewToBeAllocated = "vwListsDetail_ForFav_ToBeAllocated";
        strSQL = "select * from sqlite_master where type = 'view' and name = '" + strViewToBeAllocated + "';";
        cursor = GlobalVariables.db.rawQuery(strSQL,null);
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
        
        
        // Rebuilds when the view was absent or just dropped; a current view skips the CREATE.
        if ((   (recreateView        .equalsIgnoreCase("yes"))
                || (fTableExists        == false)))
        {
            Log.d("mood_clues_w","        #### Create View vwListsDetail_ForFav_ToBeAllocated");
            // Same filter as the earlier version plus dtbYYYYMMDD > date('now', '-15 days'), a UTC
            // date. Worked: if the UTC date is T, groups dated T-14 up to yesterday remain, since
            // the base view already stops before today, while T-15 and older drop out.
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
        // Closes the second check's cursor on both the rebuild and the keep paths.
        cursor.close();
        

        
        Log.d("mood_clues_w","    #### EXIT postInstallUpdateDBTablesViews");
        // Shown from the queued first-use job on the main thread, about a second after launch and
        // before the 2300 ms hand-off starts BbWriteHereMulti; a toast is not tied to this
        // activity, so it can stay on screen across that switch.
        Toast.makeText(
                AaSplash.this,
                "Welcome to MoodClues. Enjoy." + getString (R.string.emoji_cow),
                Toast.LENGTH_LONG).show();
    }
    
    /**
     * Schedules the daily reminder broadcast to AbBroadcastReceiver with ReminderType 11. The View
     * parameter is not read, which fits a layout onClick handler as well as the null calls from
     * the start-up check.
     */
    public void setFavouritesReminderNotificationAlarmDaily(View v) {
        
        // The value doubles as the extra and as the PendingIntent request code; keeping the eight
        // codes distinct keeps the eight alarms separate, since extras alone do not make two
        // PendingIntents differ.
        final int intFavouritesFlagEvent = 11;
        
        AlarmManager alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
        
        Intent intent = new Intent(this, AbBroadcastReceiver.class);
        // AbBroadcastReceiver tells the reminders apart by this extra.
        intent.putExtra("ReminderType", intFavouritesFlagEvent);
        
        // FLAG_IMMUTABLE means the wrapped intent, including its extra, cannot be filled in by
        // whoever sends it. Recreating it with the same request code and an equal intent matches
        // the earlier PendingIntent, so the alarm set below replaces the earlier one.
        PendingIntent pending = PendingIntent.getBroadcast(
                this,
                intFavouritesFlagEvent,
                intent,
                PendingIntent.FLAG_IMMUTABLE);
        
        // Starts from the current time and overwrites chosen calendar fields; fields not set, such
        // as milliseconds, keep their current values.
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        
        int hourOfDayToSet = 8;
        // The first trigger is today at hour 8 with seconds 0. If that moment has already passed,
        // AlarmManager delivers the first broadcast right away and then repeats at the interval.
        now.set(Calendar.HOUR_OF_DAY,hourOfDayToSet);
        now.set(Calendar.MINUTE,hourOfDayToSet);
        now.set(Calendar.SECOND,0);
        
        // RTC_WAKEUP uses wall-clock time and wakes the device when the alarm is due.
        alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                now.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, // 24 hours Note that specifying a start date or time alone does not cause the alarm to repeat.
                pending);
    }
    
    /**
     * Weekly reminder, ReminderType 22, with its own request code so it does not replace the daily
     * alarm.
     */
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
        
        // Setting DAY_OF_WEEK to Monday moves the date within the current calendar week as the
        // default locale defines it, so the first trigger can fall before today and then fires at
        // once.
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
    
    /**
     * Monthly reminder, ReminderType 33; the first trigger is day 8 of the current month at hour
     * 10.
     */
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
        // If today is after the 8th, the computed start is already past and the first broadcast is
        // delivered immediately.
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
    
    /**
     * First of four quarterly reminders, ReminderType 41; the start is day 9 of January of the
     * current year at hour 11, so after early January it lies in the past.
     */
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
        // Calendar.MONTH is zero-based, so 0 selects January.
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
    
    /**
     * Quarterly reminder for April, ReminderType 42; month index 3 is April in Calendar's
     * zero-based months.
     */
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
    
    /**
     * Quarterly reminder for July, ReminderType 43; month index 6 is July.
     */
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
    
    /**
     * Quarterly reminder for October, ReminderType 44; month index 9 is October.
     */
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
    
    /**
     * Yearly reminder, ReminderType 55, starting on the 10th of January of the current year; month
     * index 0 is January, so any launch after that day in the year computes a past start.
     */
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
