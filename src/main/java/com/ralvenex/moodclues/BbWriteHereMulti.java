/*
 * Runs the app's main entry screen. A mood-face tap, or text typed into the category fields,
 * becomes rows inserted through DJDBContentProvider, and counts are read back with raw SQL on
 * GlobalVariables.db. onCreate binds the views, may ask for the stored password, restores the
 * remembered view mode and resets the shared history filter row. A mood-face tap inserts the mood
 * record; tappedSaveAllChanges then inserts one record per filled field plus at most one day
 * breaker a day, clears the fields and refreshes the counters. In Ultra2 mode a second set of
 * EditTexts holds the text, which is copied back before saving; settings live in
 * "moodcluesPrefsFile".
 */
package com.ralvenex.moodclues;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralvenex.moodclues.data.DJDBContentProvider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.apache.commons.lang3.StringUtils;

/**
 * Screen state is held in instance fields, so helpers pass results through fields such as the
 * count variables and the mode string rather than return values. Callers must run the matching
 * query method before they read its count field.
 */
public class BbWriteHereMulti extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Request code sent with the all-files access request in
     * requestManageExternalStoragePermission; onRequestPermissionsResult matches it before
     * capturing the screenshot.
     */
    private static final int REQUEST_CODE_MANAGE_EXTERNAL_STORAGE_PERMISSION = 102;
    /**
     * Request code that onRequestPermissionsResult checks for the write-storage result. It must
     * differ from the code above, because both results arrive in the same callback and are told
     * apart only by this number.
     */
    private static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE_PERMISSION = 101;

    /**
     * The options menu as passed to onCreateOptionsMenu, kept so the sample-data item can be
     * looked up in it.
     */
    private Menu omOptionsMenu;
    /**
     * Menu item for deleting sample data. It stays null until onCreateOptionsMenu runs, which is
     * why onCreate checks for null before changing its visibility.
     */
    private MenuItem omiDeleteSampleData;
    /**
     * Mirrors the "sample data" preference: "exists" or "has been deleted", set once onCreate has
     * counted the sample rows.
     */
    private String strSampleDataIndicatorInPrefsFiles;
    /**
     * Row count written by getCountOfSampleDataRecords and deleteSampleDataRecords. A null cursor
     * sets it to 0, and every caller treats a value below 1 as no sample data left.
     */
    private int iNoOfSampleDataRecords = 1;
    /**
     * Counts of user Laugh and Smile records, filled only by
     * getCountOfUserEnteredLaughSmileRecords, so each check of them is preceded by a call to that
     * method.
     */
    private int iLaughRecCount = 0;
    private int iSmileRecCount = 0;
    /**
     * Number of times getTodaysMoodRecCount has animated the average-mood button in this activity
     * instance. It selects a shorter animation each time and goes back to 0 only when the activity
     * is recreated.
     */
    private int iExecCount = 0;

    /**
     * Static, so a correct password lasts for the life of the process and a recreated activity
     * skips the password dialog.
     */
    private static Boolean bPasswordHasBeenValidated = false;
    /**
     * Loaded in onCreate; the default text "password not set yet" is what onCreate treats as no
     * password stored.
     */
    private String strPasswordInPrefsFiles;
    private String strSecurityQuestionInPrefsFiles;
    private String strSecurityQuestionAnswerInPrefsFiles;
    /**
     * Category text handed to the history screen as the "filter" extra; label taps set it and
     * tappedButtonHistoryShow empties it after each launch.
     */
    private String strFilterPassToHistoryShow;
    private String strVersionID;
    /**
     * Set to "yep" only in onBackPressed, so the save run on exit does not show the
     * nothing-to-save toast.
     */
    private String strInOnBackPressed = "";
    /**
     * Holds "Standard0", "Compact1" or "Ultra2", compared case-insensitively. Callers must assign
     * it before calling setViewModeCompact1On or setViewModeUltra2On, because
     * setViewModeStandard0Off reads it to decide whether to hide the standard fields.
     */
    private String strViewModeStandard0Compact1Ultra2 = "Standard0";    // In case onClick click is missed for CB, this variable is set again in onCreate
    /**
     * Tag chosen by clickedMoodGetPastPresentFuture and written into the text01 column by
     * saveInsertOneSQLRecord. It is reset to "" after that insert, so later records of the same
     * save carry no tag.
     */
    private String strMoodPastPresentFutureText01 = "";
    /**
     * Each category name is appended followed by two spaces; tappedSaveAllChanges empties it after
     * showing its toast.
     */
    private String strCategoriesSavedForToast = "";      // Used for generating a Toast message when records are saved to ListsDetail.

    private ScrollView osvScrollViewMain;
    private ImageView omageViewBbMoodClues;
    private Button obShowTodaysAverageMood;
    private Button obShowUserARandomLaughOrSmileRecord;
    /**
     * Standard-mode input fields. tappedSaveAllChanges reads only these, and each filled field
     * becomes one record in a fixed category.
     */
    private EditText oetBirthday, oetCounsellor, oetBucketList, oetComplete, oetLiveLonger, oetBegin, oetHome, oetHelpPeople, oetBusy, oetKnow, oetPositive, oetExercise, oetConnect, oetLaugh, oetForward, oetSmile, oetJournal, oetGrateful, oetSuccess, oetMoodComment;
    /**
     * Ultra2 copies of the standard fields, one per category. Their text moves into the standard
     * fields when Ultra2 is left or before a save in Ultra2, and comes from them when Ultra2 is
     * entered.
     */
    private EditText oetBirthday2, oetCounsellor2, oetBucketList2, oetComplete2, oetLiveLonger2, oetBegin2, oetHome2, oetHelpPeople2, oetBusy2, oetKnow2, oetPositive2, oetExercise2, oetConnect2, oetLaugh2, oetForward2, oetSmile2, oetJournal2, oetGrateful2, oetSuccess2;
    private EditText oetDayBreaker;     // Holds the "New day: ..." text saved as a day breaker record.
    private Button oblvmLaughSmileUptickList;
    private Button obExportShow;
    /**
     * Past, Present and Future tick boxes. Ticking one makes the clickedMood*CheckBox handlers
     * untick the other two, so at most one is normally set.
     */
    private CheckBox ocbMoodPast, ocbMoodPresent, ocbMoodFuture;
    /**
     * Compact1 and Ultra2 are kept exclusive by the mode methods; the remember box decides whether
     * the chosen mode is written to preferences.
     */
    private CheckBox ocbViewModeCompact1, ocbViewModeUltra2, ocbViewModeRememberMyChoice;
    private TextView otvMood1to5HeadingLabel, otvMoodPastPresentFutureHeading;
    private TextView otvAppVersionInfoLastUpdate, otvAppVersionInfoFirstInstalled, otvAppVersionName, otvAppVersionID, otvUserRecCount, otvDeviceModel, otvFirstUserData;
    private TextView otvMoodEntriesToday, otvbbHint1;


    /**
     * Sets up the screen in a fixed order. Views are bound first because nearly every later step
     * reads a field set by assignViewsAndSetListeners; the password check, view mode, filter reset
     * and counters then work on the bound views and the shared database.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        Log.d( "mood_clues_w", " " );
        Log.d( "mood_clues_w", "#### IN BbWriteHereMulti ####################################" );
        setContentView( R.layout.bb_write_here );
        // Raised here and lowered in onBackPressed, so other code can tell whether this screen has
        // been created.
        GlobalVariables.gvbBbWriteHereMultiIsInstantiated = true;

        Toolbar toolbar = findViewById( R.id.toolbar );
        toolbar.setBackgroundColor( ContextCompat.getColor( this, R.color.LimeGreen ) );
        setSupportActionBar( toolbar );
        // Must run before any view field is used below; until it has run those fields are null.
        assignViewsAndSetListeners();

        strVersionID = "1.039";
        otvAppVersionName.setText( "* App Version name: 1.039" );
        otvAppVersionID.setText( "* App Version ID:       " + strVersionID );

        long lFirstInstallTime_ms=0 ;
        long lLastUpdateTime_ms=0 ;
        String strFirstInstallTime="";
        String strLastUpdateTime="";
        try
        {
            // Both times come from the same package lookup. If the name is not found, the strings
            // keep their "" defaults and the labels show nothing after the prefix.
            lFirstInstallTime_ms = getPackageManager().getPackageInfo("com.ralvenex.moodclues", PackageManager.GET_META_DATA).firstInstallTime;
            lLastUpdateTime_ms = getPackageManager().getPackageInfo("com.ralvenex.moodclues", PackageManager.GET_META_DATA).lastUpdateTime;
            // Formatted with the default locale, so the month abbreviation follows the device
            // language; seconds are included.
            strFirstInstallTime = new SimpleDateFormat("MMM/dd/yyyy HH:mm:ss").format(new Date(lFirstInstallTime_ms ) );   // Also displaying seconds
            strLastUpdateTime = new SimpleDateFormat("MMM/dd/yyyy HH:mm:ss").format(new Date(lLastUpdateTime_ms ));
        }
        catch( PackageManager.NameNotFoundException e )
        {
            e.printStackTrace();
        }
        otvAppVersionInfoLastUpdate.setText("* App last update:     " + strLastUpdateTime );
        otvAppVersionInfoFirstInstalled.setText("* App first installed:  " + strFirstInstallTime );


        SharedPreferences prefsFile = getSharedPreferences( "moodcluesPrefsFile", MODE_PRIVATE );   // Retrieves string values from the preferences.
        // Each read supplies a default text, so the fields are never null and later code can test
        // for the "not set yet" wording.
        strPasswordInPrefsFiles = prefsFile.getString("password", "password not set yet");
        strSecurityQuestionInPrefsFiles = prefsFile.getString("security question","security question not set yet");
        strSecurityQuestionAnswerInPrefsFiles = prefsFile.getString("security question answer","security question answer not set yet");

        // The non-short-circuit | evaluates both operands. The dialog appears only when a password
        // has been stored and the static flag is still false; the default-text match ignores case.
        if ( ( strPasswordInPrefsFiles.equalsIgnoreCase("password not set yet") ) | bPasswordHasBeenValidated )
        {
            // -- A password has NOT been set OR it has already been validated by the user. --
        }
        else
            checkPasswordEnteredByUser();


        FloatingActionButton fabSaveChanges = findViewById(R.id.fabSaveChangesTick);
        // The save button calls tappedSaveAllChanges through a method reference and passes the
        // tapped button as the view.
        fabSaveChanges.setOnClickListener(this::tappedSaveAllChanges );

        FloatingActionButton fabHistoryShow = findViewById(R.id.fabHistoryEyes);
        fabHistoryShow.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            { tappedButtonHistoryShow(v);
            }
        });

        // Starts empty, so history opens unfiltered unless a label tap sets a category first.
        strFilterPassToHistoryShow = "";

        // Usually null this early because nothing has focus yet. It is only passed on to the
        // view-mode handlers, which pass it to tappedViewModeRememberMyChoice, and none of them
        // read it.
        View oThisView = this.getCurrentFocus();


        //  View Modes:
        //   1) strViewModeStandard0Compact1Ultra2
        //   2) ocbViewModeRememberMyChoice
        //  Share Prefs:
        //   1) view_mode_remember_my_choice
        SharedPreferences prefsFile2 = getSharedPreferences("moodcluesPrefsFile", MODE_PRIVATE);   // Retrieves a string value from the preferences.
        // Defaults to "Standard0" when the key has never been written.
        String strViewModeRememberMyChoiceInPrefFile = prefsFile2.getString("view_mode_remember_my_choice","Standard0");

        // The three ifs test the stored value separately. A value matching none of them leaves the
        // mode string at "Standard0" and the boxes as the layout set them.
        if ( strViewModeRememberMyChoiceInPrefFile.equalsIgnoreCase("Standard0") )
        {
            strViewModeStandard0Compact1Ultra2 = "Standard0";
            ocbViewModeRememberMyChoice.setChecked( false );
        }
        // Compact1...?
        if ( strViewModeRememberMyChoiceInPrefFile.equalsIgnoreCase("Compact1") )
        {
            strViewModeStandard0Compact1Ultra2 = "Compact1";
            ocbViewModeRememberMyChoice.setChecked( true );
            ocbViewModeCompact1.setChecked( true );
            // Applies the Compact1 layout. The remember box is already ticked, so the handler
            // writes "Compact1" back to the same preference.
            tappedViewModeCompact1( oThisView );
        }
        // Ultra2...?
        if ( strViewModeRememberMyChoiceInPrefFile.equalsIgnoreCase("Ultra2") )
        {
            strViewModeStandard0Compact1Ultra2 = "Ultra2";
            ocbViewModeRememberMyChoice.setChecked( true );
            ocbViewModeUltra2.setChecked( true );
            // Applies Ultra2 with its box ticked. setViewModeUltra2On unticks Compact1, and the
            // handler rewrites the remembered value as "Ultra2".
            tappedViewModeUltra2( oThisView );
        }

        Log.d( "mood_clues_w", "onCreate strViewModeRememberMyChoiceInPrefFile: " + strViewModeRememberMyChoiceInPrefFile );
        Log.d( "mood_clues_w", "onCreate strViewModeStandard0Compact1Ultra2: " + strViewModeStandard0Compact1Ultra2 );

        // On first use the help screen is launched at most once. The "help shown" preference
        // guards it and is committed synchronously before the launch.
        if ( GlobalVariables.gvbFirstUseOfApp )
        {
            SharedPreferences prefsFile003 = getSharedPreferences("moodcluesPrefsFile", MODE_PRIVATE);   // Retrieves a string value from the preferences.
            String strFirstTimeHelpShownIndicatorInPrefsFiles = prefsFile003.getString("help shown","not yet");
            if ( strFirstTimeHelpShownIndicatorInPrefsFiles.equalsIgnoreCase("not yet") )
            {
                SharedPreferences.Editor editor = prefsFile003.edit();
                editor.putString("help shown", "yes");
                editor.commit();
                // Present Help page 1...
                showH3Help3Activity( null );
            }

            // Re-applies the layout from the current box states, as the unconditional call below
            // also does.
            tappedViewModeUltra2( ocbViewModeUltra2 );
        }

        // Reset the history filter record.
        String strSQL;
        // Empties the begin and end dates and the two category columns of the single 'tblFilter'
        // row, so the history filter starts clear whenever this screen is created; label taps
        // later rewrite the same row.
        strSQL = "update universal set date_time_end = null where pseudo_table = 'tblFilter';";
        GlobalVariables.db.execSQL( strSQL );
        strSQL = "update universal set date_time_begin = null where pseudo_table = 'tblFilter';";
        GlobalVariables.db.execSQL( strSQL );
        strSQL = "update universal set tracking_category = '' where pseudo_table = 'tblFilter';";
        GlobalVariables.db.execSQL( strSQL );
        strSQL = "update universal set tracked_item_category = '' where pseudo_table = 'tblFilter';";
        GlobalVariables.db.execSQL( strSQL );

        // Settles the layout from the box states whatever happened above. With Ultra2 unticked it
        // runs setViewModeUltra2Off, copying the still-empty Ultra2 fields over the standard ones,
        // then switches to Compact1 or Standard0 and rewrites the remembered-mode preference.
        tappedViewModeUltra2( ocbViewModeUltra2 );


        getUserRecCount();

        // On first use the first-record and today's-mood queries are skipped; onResume applies the
        // same condition.
        if ( ! GlobalVariables.gvbFirstUseOfApp )
        {
            getFirstUserDataRecordDate();
            getTodaysMoodRecCount();
        }

        SharedPreferences prefsFile02 = getSharedPreferences( "moodcluesPrefsFile", MODE_PRIVATE );   // Retrieves a string value from the preferences.
        // Shows "-" after the prefix until clickedMoodSaveAsSharedPref has stored a first mood.
        String strMoodLastRecordedInPrefsFile = prefsFile02.getString( "mood last recorded","-" );
        TextView tvMoodLastRecorded = findViewById(R.id.vtvMoodLastRecorded);
        tvMoodLastRecorded.setText( "Last entry: " + strMoodLastRecordedInPrefsFile);
        float iDimens29 = 16;
        // Size is in scaled pixels and matches the value clickedMoodSaveAsSharedPref uses when it
        // rewrites this label.
        tvMoodLastRecorded.setTextSize(TypedValue.COMPLEX_UNIT_SP, iDimens29);


        // Check for presence of sample data and set strSampleDataIndicatorInPrefsFiles
        SharedPreferences prefsFile20 = getSharedPreferences("moodcluesPrefsFile", MODE_PRIVATE);
        // Counts sample rows through the provider, then stores the result in the preference and in
        // the mirror field. The menu is normally created after onCreate, so the item is often
        // still null here; onCreateOptionsMenu repeats the count to set its visibility.
        getCountOfSampleDataRecords();
        if ( iNoOfSampleDataRecords < 1 )
        { // There are no sample data records in the data table.
            SharedPreferences.Editor editor = prefsFile20.edit();
            strSampleDataIndicatorInPrefsFiles = "has been deleted";
            editor.putString("sample data","has been deleted" );
            editor.commit();

            if( omiDeleteSampleData != null )
            {
                omiDeleteSampleData.setVisible( false );
            }
        }
        else
        { // There are some sample data records in the data table.
            SharedPreferences.Editor editor = prefsFile20.edit();
            strSampleDataIndicatorInPrefsFiles = "exists";
            editor.putString("sample data","exists"  );
            editor.commit();
            if( omiDeleteSampleData != null )
            {
                omiDeleteSampleData.setVisible( true );
            }
        }

        // Get device model name.
        String manufacturer = Build.MODEL;
        // Build.MODEL gives the device model string, padded with spaces to line up with the other
        // info labels.
        otvDeviceModel.setText("Model:                         " + manufacturer);

    }


    @Override
    public void onBackPressed()
    {
        // Marks the exit path before saving, so tappedSaveAllChanges skips its nothing-to-save
        // toast.
        strInOnBackPressed = "yep";
        // Saving before super.onBackPressed keeps the activity alive while fields are read and
        // records inserted. The view argument may be null and the save does not read it.
        tappedSaveAllChanges( this.getCurrentFocus() );                                         // Auto save before exit on Back key press.
        // Lowered before the activity finishes, pairing with the flag raised in onCreate.
        GlobalVariables.gvbBbWriteHereMultiIsInstantiated = false;

        // Toast goodbye
        Toast.makeText( this, "MoooCloo" + getString( R.string.emoji_cow  ) + "wishes you a good day!", Toast.LENGTH_LONG ).show();
        super.onBackPressed();
    }


    @Override
    public void onClick( View view )
    {
        view.getId();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Kept before inflating; the item lookup below needs the inflated menu.
        this.omOptionsMenu = menu;
        getMenuInflater().inflate(R.menu.bb_menu_write_here_multi, menu);

        // Get delete sample data menu item and modify its state.
        if( omOptionsMenu != null )
        {
            omiDeleteSampleData = omOptionsMenu.findItem(R.id.action_delete_sample_data_bb );
            if ( omiDeleteSampleData != null )
            {
                // Counted again here because onCreate may run before the menu exists. The delete
                // item is shown only while at least one sample row is returned.
                getCountOfSampleDataRecords();
                if ( iNoOfSampleDataRecords < 1 )
                    omiDeleteSampleData.setVisible(false);
                else
                    omiDeleteSampleData.setVisible(true);

            }
        }

        // Returning true makes the menu display.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected( MenuItem item )
    {
        int id = item.getItemId();

        if (id == R.id.action_about)
        {
            Intent intent = new Intent(getBaseContext(), QqAbout.class);
            startActivity( intent );
            return true;
        }

        if (id == R.id.action_cancel)
        {
            // Focus moves to the mood field first, so getCurrentFocus passes that field on.
            oetMoodComment.requestFocus();
            tappedMenuItemCancelAllChanges( getCurrentFocus() );         // Cancel all pending work/data and set focus on Mood edittext view.
            return true;
        }

        if (id == R.id.action_delete_sample_data_bb )
        {
           tappedMenuItemDeleteSampleData();
           return true;
        }

        if (id == R.id.action_export_all_data)
        {
            Intent intent = new Intent(getBaseContext(), ExExportAllData.class);
            startActivity(intent);
            return true;
        }

        if (id == R.id.action_feedback)
        {
            // A send intent with recipient and subject extras; the user picks the handling app
            // through a chooser that has an empty title.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("plain/text");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@app.example"});
            intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback on MoodClues");
            intent.putExtra(Intent.EXTRA_TEXT, "" );
            startActivity(Intent.createChooser(intent, ""));
            return true;
        }

        if (id == R.id.action_help )
        {
            showH3Help3Activity( null );
            return true;
        }

        if (id == R.id.action_laugh_smile_random_show)
        {
            getCountOfUserEnteredLaughSmileRecords();
            // At least three records of either kind are needed. With 2 Laugh and 3 Smile records
            // the second test passes and the random screen opens; with 2 and 2 the toast appears.
            // Both operands are evaluated.
            if (  ( iLaughRecCount > 2 )  |  ( iSmileRecCount > 2 )  )
            {   // There are enough laugh smile records to give a random choice from.
                Intent intent = new Intent(getBaseContext(), RlsRandomLaughSmileShow.class);
                startActivity( intent );
            }
            else
            {
                Toast second = Toast.makeText(getApplicationContext(),
                        "Sorry, you haven't recorded enough Laugh or Smile records yet.\n" + "Please do!!\n" + getString( R.string.emoji_laugh_what_makes_me ), Toast.LENGTH_LONG);
                // Places the toast near the top-start corner, offset 10 pixels each way.
                second.setGravity(Gravity.TOP | Gravity.START, 10, 10);
                second.show();
            }

            return true;
        }

        if (id == R.id.action_password )
        {
            Intent intent = new Intent(getBaseContext(), PpPasswordSet.class);
            startActivity( intent );
            return true;
        }


        if (id == R.id.action_recommend)
        {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, "I think this app's okay. Thought you might like it too." );
            intent.putExtra(Intent.EXTRA_TEXT,  "\n\nIt's an app for Android devices, called 'MoodClues'." + "\n\nHere's a link to the app in the Google Play Store:\n\n" + "https://play.google.com/store/apps/details?id=com.ralvenex.moodclues" + " \n\n\n\n\n" );
            // Uses the MIME type for e-mail messages, so only apps accepting it are offered; no
            // chooser is shown here.
            intent.setType("message/rfc822");
            startActivity(intent);
            return true;
        }

        // Items not handled above fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }



    @Override
    protected void onPause()
    {
        super.onPause();

        Log.d( "mood_clues_w", " " );
        Log.d( "mood_clues_w", "#### IN BbWriteHereMulti onPause " );
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // If request is cancelled, the result arrays are empty.
        if( requestCode == REQUEST_CODE_WRITE_EXTERNAL_STORAGE_PERMISSION )
        {
            // Only the first result is read because each request asks for one permission. An empty
            // array, as on a cancelled request, counts as denied.
            if ( grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
                // On API 29 and up, write access leads to a second request for all-files access,
                // and the capture waits for that result. Below 29 the capture runs at once.
                if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q )
                {  // For phone SDK >= 29
                    // Request "All files access" for phone SDK >= 29
                    requestManageExternalStoragePermission();

                }
                else
                { // For phone SDK < 29
                    captureScreenshot();
                }
            }
            else
            {
                Toast.makeText(this, "Permission denied, cannot capture screenshot", Toast.LENGTH_SHORT).show();
            }
        }

        // A separate test rather than else-if; the two codes differ, so at most one branch runs
        // per callback.
        if( requestCode == REQUEST_CODE_MANAGE_EXTERNAL_STORAGE_PERMISSION )
        {
            if ( grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
                captureScreenshot();
            }
            else
            {
                Toast.makeText(this, "Permission denied, cannot capture screenshot", Toast.LENGTH_SHORT).show();
            }
        }

    }



    @Override
    protected void onRestoreInstanceState( Bundle savedInstanceState )
    {
        super.onRestoreInstanceState( savedInstanceState );  // Always call the superclass so it can restore the view hierarchy
        Log.d( "mood_clues_w", " " );
        Log.d( "mood_clues_w", "#### IN BbWriteHereMulti onRestoreInstanceState ####################################" );
    }


    @Override
    protected void onResume()
    {
        super.onResume();

        Log.d( "mood_clues_w", "--" );
        Log.d( "mood_clues_w", "BbWriteHereMulti:  onResume"  );

        // Recounts today's mood entries whenever the screen returns, so entries made on other
        // screens update the label and the average-mood button. onCreate already counts once, so
        // the first resume counts again.
        if ( ! GlobalVariables.gvbFirstUseOfApp )
        {
            getTodaysMoodRecCount();
        }

    }


    /**
     * Binds every view field and attaches click listeners and text watchers. It must run once
     * before any other method reads a view field.
     */
    private void assignViewsAndSetListeners()
    {
        obShowTodaysAverageMood = findViewById(R.id.vbShowTodaysAverageMood);
        // Hidden until getTodaysMoodRecCount finds three or more mood entries today.
        obShowTodaysAverageMood.setVisibility( View.GONE );
        obShowTodaysAverageMood.setOnClickListener( new View.OnClickListener()
        {public void onClick( View v)
        {   tappedButtonAvgMoodTodaySoFarShow( v );
        }} );


        obShowUserARandomLaughOrSmileRecord = findViewById(R.id.vbShowUserARandomLaughOrSmileRecord);
        // Hidden until checkMoodLast3EntriesFor3SadEntriesInARow finds three low moods in a row.
        obShowUserARandomLaughOrSmileRecord.setVisibility( View.GONE );
        obShowUserARandomLaughOrSmileRecord.setOnClickListener( new View.OnClickListener()
        {
            public void onClick( View v)
            {   tappedButtonRandomLaughSmileShow( v );
            }} );


        oblvmLaughSmileUptickList = findViewById(R.id.vblvmLaughSmileUptickList);
        oblvmLaughSmileUptickList.setOnClickListener( new View.OnClickListener()
        {
            public void onClick( View v)
            {
                tappedButtonLaughSmileUptickListShow( v );
            }
        } );


        omageViewBbMoodClues = findViewById(R.id.imageViewBbMoodClues);
        omageViewBbMoodClues.setOnClickListener( new View.OnClickListener()
        {
            public void onClick( View v)
            {
                // Show random laugh or smile record for user, if exists.
                getCountOfUserEnteredLaughSmileRecords();
                // The image needs only one Laugh or Smile record, but
                // tappedButtonRandomLaughSmileShow rechecks for more than two. With one or two
                // records the tap ends in its not-enough toast; with none nothing happens.
                if (  ( iLaughRecCount > 0 )  |  ( iSmileRecCount > 0 )  )
                    tappedButtonRandomLaughSmileShow( v );
                else
                {
                    // No Laugh Or Smile records exist. So just handle silently.
                }
            }} );

        obExportShow = findViewById( R.id.vbExportShow );
        obExportShow.setOnClickListener( new View.OnClickListener()
        {public void onClick( View v)
        {   tappedButtonExportShow();
        }})     ;


        ocbMoodPast = findViewById(R.id.vcbMoodPast);
        ocbMoodPresent = findViewById(R.id.vcbMoodPresent);
        ocbMoodFuture = findViewById(R.id.vcbMoodFuture);

        ocbViewModeCompact1 = findViewById(R.id.vcbViewModeCompact1);
        ocbViewModeRememberMyChoice = findViewById(R.id.vcbViewModeRememberMyChoice);
        ocbViewModeUltra2 = findViewById(R.id.vcbViewModeUltra2);


        oetMoodComment = findViewById(R.id.vetMoodComment);
        // Each input field gets a watcher that swaps between the user and hint text styles.
        setupDynamicTextStyle( oetMoodComment );
        oetSuccess = findViewById(R.id.vetSuccess);
        setupDynamicTextStyle( oetSuccess );
        oetGrateful = findViewById(R.id.vetGrateful);
        setupDynamicTextStyle( oetGrateful );
        oetJournal = findViewById(R.id.vetJournal);
        setupDynamicTextStyle( oetJournal );
        oetSmile = findViewById(R.id.vetSmile);
        setupDynamicTextStyle( oetSmile );
        oetForward = findViewById(R.id.vetForward);
        setupDynamicTextStyle( oetForward );
        oetLaugh = findViewById(R.id.vetLaugh);
        setupDynamicTextStyle( oetLaugh );
        oetConnect = findViewById(R.id.vetConnect);
        setupDynamicTextStyle( oetConnect );
        oetExercise = findViewById(R.id.vetExercise);
        setupDynamicTextStyle( oetExercise );
        oetKnow = findViewById(R.id.vetKnowYourself);
        setupDynamicTextStyle( oetKnow );
        oetPositive = findViewById(R.id.vetPositiveMemories);
        setupDynamicTextStyle( oetPositive );
        oetBusy = findViewById(R.id.vetBusy);
        setupDynamicTextStyle( oetBusy );
        oetHelpPeople = findViewById(R.id.vetHelpPeople);
        setupDynamicTextStyle( oetHelpPeople );
        oetHome = findViewById(R.id.vetHome);
        setupDynamicTextStyle( oetHome );
        oetBegin = findViewById(R.id.vetBegin);
        setupDynamicTextStyle( oetBegin );
        oetLiveLonger = findViewById(R.id.vetLiveLonger);
        setupDynamicTextStyle( oetLiveLonger );
        oetComplete = findViewById(R.id.vetComplete);
        setupDynamicTextStyle( oetComplete );
        oetBucketList = findViewById(R.id.vetBucketList);
        setupDynamicTextStyle( oetBucketList );
        oetBirthday = findViewById(R.id.vetBirthday);
        setupDynamicTextStyle( oetBirthday );
        oetCounsellor = findViewById(R.id.vetCounsellor);
        setupDynamicTextStyle( oetCounsellor );
        // Gets no style watcher; tappedSaveAllChanges writes its text and reads it straight back.
        oetDayBreaker = findViewById(R.id.vetDayBreaker);
        oetSuccess2 = findViewById(R.id.vetSuccess2);
        setupDynamicTextStyle( oetSuccess2 );
        oetGrateful2 = findViewById(R.id.vetGrateful2);
        setupDynamicTextStyle( oetGrateful2 );
        oetJournal2 = findViewById(R.id.vetJournal2);
        setupDynamicTextStyle( oetJournal2 );
        oetSmile2 = findViewById(R.id.vetSmile2);
        setupDynamicTextStyle( oetSmile2 );
        oetForward2 = findViewById(R.id.vetForward2);
        setupDynamicTextStyle( oetForward2 );
        oetLaugh2 = findViewById(R.id.vetLaugh2);
        setupDynamicTextStyle( oetLaugh2 );
        oetConnect2 = findViewById(R.id.vetConnect2);
        setupDynamicTextStyle( oetConnect2 );
        oetExercise2 = findViewById(R.id.vetExercise2);
        setupDynamicTextStyle( oetExercise2 );
        oetKnow2 = findViewById(R.id.vetKnowYourself2);
        setupDynamicTextStyle( oetKnow2 );
        oetPositive2 = findViewById(R.id.vetPositiveMemories2);
        setupDynamicTextStyle( oetPositive2 );
        oetBusy2 = findViewById(R.id.vetBusy2);
        setupDynamicTextStyle( oetBusy2 );
        oetHelpPeople2 = findViewById(R.id.vetHelpPeople2);
        setupDynamicTextStyle( oetHelpPeople2 );
        oetHome2 = findViewById(R.id.vetHome2);
        setupDynamicTextStyle( oetHome2 );
        oetBegin2 = findViewById(R.id.vetBegin2);
        setupDynamicTextStyle( oetBegin2 );
        oetLiveLonger2 = findViewById(R.id.vetLiveLonger2);
        setupDynamicTextStyle( oetLiveLonger2 );
        oetComplete2 = findViewById(R.id.vetComplete2);
        setupDynamicTextStyle( oetComplete2 );
        oetBucketList2 = findViewById(R.id.vetBucketList2);
        setupDynamicTextStyle( oetBucketList2 );
        oetBirthday2 = findViewById(R.id.vetBirthday2);
        setupDynamicTextStyle( oetBirthday2 );
        oetCounsellor2 = findViewById(R.id.vetCounsellor2);
        setupDynamicTextStyle( oetCounsellor2 );

        osvScrollViewMain = findViewById(R.id.scrollViewMain);
        otvMood1to5HeadingLabel = findViewById( R.id.vtvMood1to5HeadingLabel );
        otvMoodPastPresentFutureHeading = findViewById(R.id.vtvMoodPastPresentFutureHeading );
        otvAppVersionInfoLastUpdate = findViewById(R.id.vtvAppVersionInfoLastUpdate );
        otvAppVersionInfoFirstInstalled = findViewById(R.id.vtvAppVersionInfoFirstInstalled );
        otvAppVersionName = findViewById(R.id.vtvAppVersionName );
        otvAppVersionID = findViewById(R.id.vtvAppVersionID );
        otvUserRecCount = findViewById(R.id.vtvUserRecCount );
        otvDeviceModel = findViewById(R.id.vtvDeviceModel );
        otvFirstUserData = findViewById(R.id.vtvFirstUserData );
        otvMoodEntriesToday = findViewById(R.id.vtvMoodEntriesToday );
        otvbbHint1 = findViewById(R.id.vtvbbHint1);

        // Kick off a transition to animate the background. Duration=4000ms.
        TransitionDrawable backgroundTD = (TransitionDrawable) otvbbHint1.getBackground();
        // The cast requires the label background to be a TransitionDrawable, otherwise a
        // ClassCastException stops onCreate. The transition runs once over 4000 ms.
        backgroundTD.startTransition(4000);
    }



    // Switches an EditText between the user text style and the hint style as its content changes.
    private void setupDynamicTextStyle( EditText oEditText )
    {
        // Fires on every change, including setText("") from clearAllEditViews and the copies
        // between standard and Ultra2 fields, so cleared fields return to the hint style without
        // extra code.
        oEditText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Only emptiness is tested: one character switches to the user style, and zero
                // switches back.
                if (s.length() > 0)
                { // Change to darker text using style resource defined.
                    oEditText.setTextAppearance( R.style.UserTextStyle );
                } else
                { // Change to very light (hint) text using style resource defined.
                    oEditText.setTextAppearance( R.style.HintStyle );
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }



    /**
     * Draws the whole window into a bitmap and writes it as a PNG to a fixed file name at the
     * external storage root, replacing any earlier file. It is reached only through the permission
     * steps in onRequestPermissionsResult and requestManageExternalStoragePermission.
     */
    private void captureScreenshot() {
        // Get the root view
        View v = getWindow().getDecorView().getRootView();

        // Create a bitmap
        v.setDrawingCacheEnabled(true);
        // The bitmap matches the root view's current size; createBitmap throws if either size is
        // zero, as it is before the first layout pass.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);

        // Draw the view into the bitmap
        Canvas canvas = new Canvas(bitmap);
        // Drawing onto a Canvas backed by the bitmap renders the current view tree into it.
        v.draw(canvas);
        v.setDrawingCacheEnabled(false);

        // Save the bitmap as a file in the public external storage directory
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/moodcluestodaysaveragemood.png");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            Toast.makeText(this, "Screenshot saved to: " + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException from opening, writing or closing the file ends here and shows a
            // failure toast instead of the saved path.
            Toast.makeText(this, "Failed to save screenshot", Toast.LENGTH_SHORT).show();
        }

    }



    /**
     * Reads today's newest mood rows and checks the latest three. If all are 2 or below and at
     * least one user Laugh or Smile record exists, it shows and animates the random-record button.
     * Nothing here hides the button again.
     */
    private void checkMoodLast3EntriesFor3SadEntriesInARow()        // Offer Laugh or Smile
    {
        int iMoodLatest1, iMoodLatest2, iMoodLatest3;               // 1 being saddest, 5 being happiest.
        int iSumMoodsLatest3;
        String strSQL;

        Log.d( "mood_clues_w", "  " );
        Log.d( "mood_clues_w", "checkMoodLast3EntriesFor3SadEntriesInARow checkMoodLast3EntriesFor3SadEntriesInARow " );

        // Get today's most recent mood records entered by the user (sample data excluded).
        strSQL = "" +
                "select      \n" +
                "            date('now','localtime') as TodayHereYYYYMMDD, \n" +
                "            date_time_begin,\n" +
                "            number_int_01,\n" +
                "            begintimehhmmampm,\n" +
                "            tracked_item_value,\n" +
                "            text01,\n" +
                "            _id\n" +
                "from        vwListsDetail_HistoryNoFilters\n" +
                "where      (tracking_category    like '%Mood%')\n" +
                "and         tracked_item_value   not like '%sample data%'\n" +
                "and         date_time_begin      > date('now','localtime') -- Today\n" +
                "order by    date_time_begin desc\n" +
                "LIMIT       10;" ;

        // Columns come back in select order, so index 2 below is number_int_01, the mood value.
        // Rows are newest first, at most 10. The date test compares text, so any value from today
        // with a time part sorts above the bare date string.
        Cursor oSQLRecSet = GlobalVariables.db.rawQuery( strSQL, null );

        int iRecCount = oSQLRecSet.getCount();
        Log.d( "mood_clues_w", "iRecCount: " + iRecCount );

        // With fewer than three rows today no check is made, and the else branch closes the
        // cursor.
        if( iRecCount >= 3 ) // At least three mood records exist today.
        {
            oSQLRecSet.moveToFirst();   // Latest record.

            String strMoodLatest1;
            strMoodLatest1 = oSQLRecSet.getString(2 );
            Log.d( "mood_clues_w", "strMoodLatest1: " + strMoodLatest1 );

            // A null or non-numeric mood value makes parseInt throw a NumberFormatException.
            iMoodLatest1 = Integer.parseInt( strMoodLatest1 );
            iSumMoodsLatest3 = Integer.parseInt( strMoodLatest1 );

            oSQLRecSet.moveToNext();   // 2nd latest record.

            String strMoodLatest2;
            strMoodLatest2 = oSQLRecSet.getString(2 );
            Log.d( "mood_clues_w", "strMoodLatest2: " + strMoodLatest2 );

            iMoodLatest2 = Integer.parseInt( strMoodLatest2 );
            iSumMoodsLatest3 = iSumMoodsLatest3 + Integer.parseInt( strMoodLatest2 );

            oSQLRecSet.moveToNext();   // 3rd latest record.

            String strMoodLatest3;
            strMoodLatest3 = oSQLRecSet.getString(2 );
            Log.d( "mood_clues_w", "strMoodLatest3: " + strMoodLatest3 );

            iMoodLatest3 = Integer.parseInt( strMoodLatest3 );
            iSumMoodsLatest3 = iSumMoodsLatest3 + Integer.parseInt( strMoodLatest3 );

            Log.d( "mood_clues_w", "iSumMoodsLatest3: " + iSumMoodsLatest3 );

            oSQLRecSet.close();


            // All three latest values must be 2 or lower, which also keeps the sum at 6 or less.
            // Moods 2, 1, 2 sum to 5 and pass; 3, 1, 1 also sum to 5 but fail because the latest
            // is 3. The & operator evaluates every test.
            if ( ( iSumMoodsLatest3 <= 6 ) & ( iMoodLatest1 <= 2) & ( iMoodLatest2 <= 2) & ( iMoodLatest3 <= 2) )
            {   // Three sad mood entries in a row.
                Log.d( "mood_clues_w", "**** todo offer smiles and laughs ****" );

                getCountOfUserEnteredLaughSmileRecords();
                // With no user Laugh or Smile records nothing is offered, even after three sad
                // moods.
                if (  ( iLaughRecCount > 0 )  |  ( iSmileRecCount > 0 )  )  // If there are some laugh or smile records to display, offer one.
                {
                    obShowUserARandomLaughOrSmileRecord.setVisibility( View.VISIBLE );  // Set visibility to Visible

                    // Animate obShowUserARandomLaughOrSmileRecord button text colour.
                    ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), Color.parseColor("#ffff00ff"),  Color.parseColor("#ff0000ff"));
                    // The text colour moves once between the two parsed colours over 2222 ms; the
                    // listener below applies each frame's value.
                    colorAnimation.setDuration(2222);
                    colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
                    {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animator) {
                            obShowUserARandomLaughOrSmileRecord.setTextColor((int) animator.getAnimatedValue());
                        }
                    });
                    colorAnimation.start();

                }
            }
        }
        else
            oSQLRecSet.close();


        Log.d( "mood_clues_w", "  " );
    }


    /**
     * Shows a non-cancelable password dialog. The neutral button moves to the security question,
     * and Cancel finishes the activity. The dialog does not block, so onCreate carries on while it
     * is shown.
     */
    private void checkPasswordEnteredByUser()
    {
        LayoutInflater li = LayoutInflater.from( this );
        // Inflated with no parent, so the layout's root params are not applied; the dialog
        // supplies its own container.
        View oPopUpDialogueBox = li.inflate( R.layout.pp_password_dialogue_check_user_input, null);

        // Dialog theme is defined in the style resource myDialog.
        AlertDialog.Builder oPopUpDialogueBoxBuilder = new AlertDialog.Builder( new ContextThemeWrapper( this, R.style.myDialog ) ) ;

        oPopUpDialogueBoxBuilder.setView( oPopUpDialogueBox );

        final EditText oetPasswordEnteredByUserOnPopUpDialogueBox = oPopUpDialogueBox.findViewById(R.id.vetPasswordEnteredByUserOnPopUpDialogueBox);

        // Not cancelable, so back presses and outside taps do not close it; only the three buttons
        // do.
        oPopUpDialogueBoxBuilder
                .setCancelable( false )
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener()
                        {
                            public void onClick( DialogInterface dialog, int id )
                            {   // Check the password entered against the stored one.
                                String strPasswordEnteredByUser;
                                strPasswordEnteredByUser = oetPasswordEnteredByUserOnPopUpDialogueBox.getText().toString().trim();
                                if ( strPasswordEnteredByUser != null )
                                {

                                    if ( strPasswordEnteredByUser.length() > 0 )
                                    {
                                        // Exact, case-sensitive match of the trimmed texts.
                                        // Success sets the static flag, so later onCreate calls in
                                        // this process skip the dialog. Any mismatch or empty
                                        // input shows a toast and finishes.
                                        if( strPasswordInPrefsFiles.trim().equals( strPasswordEnteredByUser ) )
                                        { // The password entered by the user is correct for what is stored in preferences file.
                                            bPasswordHasBeenValidated = true;

                                            // Retrieve security question and answer from preferences files (if they exist).
                                            SharedPreferences prefsFile2 = getSharedPreferences("moodcluesPrefsFile", MODE_PRIVATE);
                                            // Reads the question and answer again, in case they
                                            // changed after onCreate loaded them.
                                            strSecurityQuestionInPrefsFiles = prefsFile2.getString("security question","security question not set yet");
                                            strSecurityQuestionAnswerInPrefsFiles = prefsFile2.getString("security question answer","security question answer not set yet");

                                            dialog.cancel();
                                        }
                                        else
                                        { // Invalid password was entered. So just leave activity.
                                            Toast.makeText(BbWriteHereMulti.this, "Password invalid.", Toast.LENGTH_LONG).show();
                                            dialog.cancel();
                                            finish();
                                        }
                                    }
                                    else
                                    { // Invalid password - "" (empty string) was entered. So just leave activity.
                                        Toast.makeText(BbWriteHereMulti.this, "Password invalid.", Toast.LENGTH_LONG).show();
                                        dialog.cancel();
                                        finish();

                                    }
                                }
                                else
                                { // No password was typed in. So just leave activity.
                                    Toast.makeText(BbWriteHereMulti.this, "Password invalid.", Toast.LENGTH_LONG).show();
                                    dialog.cancel();
                                    finish();
                                }


                            }}).setNeutralButton("Forgotten Password", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {
                        dialog.cancel();
                        // Closes this dialog before opening the security-question dialog, so only
                        // one is on screen.
                        checkSecurityQuestionAnswerEnteredByUser();
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                    public void onClick( DialogInterface dialogInterface, int i )
                    {
                        dialogInterface.cancel();
                        finish();
                    }});

        AlertDialog alertDialog = oPopUpDialogueBoxBuilder.create();

        alertDialog.show();
    }


    /**
     * Shows the stored security question and compares the answer. Every outcome, right or wrong,
     * finishes the activity, so the user must reopen the screen to enter the password.
     */
    private void checkSecurityQuestionAnswerEnteredByUser()
    {
        LayoutInflater li = LayoutInflater.from( this );
        // Reuses the password layout and changes only its prompt label, so the same EditText id
        // holds the answer.
        View oPopUpDialogueBox = li.inflate( R.layout.pp_password_dialogue_check_user_input, null);

        // Dialog theme is defined in the style resource myDialog.
        AlertDialog.Builder oPopUpDialogueBoxBuilder = new AlertDialog.Builder( new ContextThemeWrapper( this, R.style.myDialog ) ) ;

        oPopUpDialogueBoxBuilder.setView( oPopUpDialogueBox );

        // Show the security question as the prompt.
        final TextView otvPasswordEnteredByUserOnPopUpDialogueBox = oPopUpDialogueBox.findViewById( R.id.vtvLabelPromptForUserInput );
        // If no question has been stored, the prompt shows the "security question not set yet"
        // default.
        otvPasswordEnteredByUserOnPopUpDialogueBox.setText( strSecurityQuestionInPrefsFiles );

        final EditText oetPasswordEnteredByUserOnPopUpDialogueBox = oPopUpDialogueBox.findViewById(R.id.vetPasswordEnteredByUserOnPopUpDialogueBox);

        oPopUpDialogueBoxBuilder
                .setCancelable( false )
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener()
                        {
                            public void onClick( DialogInterface dialog, int id )
                            {   // Check the security question answer entered against the stored one.
                                String strPasswordEnteredByUser;
                                strPasswordEnteredByUser = oetPasswordEnteredByUserOnPopUpDialogueBox.getText().toString().trim();
                                if ( strPasswordEnteredByUser != null )
                                {

                                    if ( strPasswordEnteredByUser.length() > 0 )
                                    { // A security question answer has been entered by the user.
                                        // Unlike the password, the answer is compared ignoring
                                        // case after trimming both sides: a stored " Blue "
                                        // matches a typed "blue".
                                        if( strSecurityQuestionAnswerInPrefsFiles.trim().equalsIgnoreCase( strPasswordEnteredByUser ) )
                                        { // The security question they just answered is correct for what is stored in preferences file.

                                            // Shows the stored password in a long toast before
                                            // leaving.
                                            Toast.makeText(BbWriteHereMulti.this, "(B) Your password is: " + strPasswordInPrefsFiles, Toast.LENGTH_LONG).show();
                                            dialog.cancel();
                                            finish();
                                        }
                                        else
                                        { // Invalid answer to security question entered by user. So just leave activity.
                                            Toast.makeText(BbWriteHereMulti.this, "Answer invalid.", Toast.LENGTH_SHORT).show();
                                            dialog.cancel();
                                            finish();
                                        }


                                    }
                                    else
                                    { // "" (empty string) was entered. So just leave activity.
                                        Toast.makeText(BbWriteHereMulti.this, "Answer invalid.", Toast.LENGTH_SHORT).show();
                                        dialog.cancel();
                                        finish();

                                    }
                                }
                                else
                                { // No answer was typed in. So just leave activity.
                                    Toast.makeText(BbWriteHereMulti.this, "Answer invalid.", Toast.LENGTH_SHORT).show();
                                    dialog.cancel();
                                    finish();

                                }


                            }}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                    public void onClick( DialogInterface dialogInterface, int i )
                    {
                        dialogInterface.cancel();
                        finish();
                    }});

        AlertDialog alertDialog = oPopUpDialogueBoxBuilder.create();

        alertDialog.show();
    }




    // Clears all text entry EditView's in this activity.
    private void clearAllEditViews()
    {
        // Hides the soft keyboard only when some view has focus, because the window token comes
        // from that view.
        View oThisView = getCurrentFocus();
        if (oThisView != null)
        {
            InputMethodManager imm =
                    (InputMethodManager) getSystemService( Context.INPUT_METHOD_SERVICE
                    );
            imm.hideSoftInputFromWindow( oThisView.getWindowToken(), 0 );
        }


        // Clear EditText fields
        // Clear field "Success"     - aka Times Achieved, Trophy
        oetSuccess.setText("" );
        // Each setText("") also fires the field's watcher, switching it back to the hint style.
        // The mood comment and day-breaker fields are not cleared here; callers clear the mood
        // comment themselves.
        oetGrateful.setText("" );
        oetJournal.setText("" );
        oetSmile.setText("" );
        oetForward.setText("" );
        oetLaugh.setText("" );
        oetConnect.setText("" );
        oetExercise.setText("" );
        oetKnow.setText("" );
        oetPositive.setText("" );
        oetBusy.setText("" );
        oetHelpPeople.setText("" );
        oetHome.setText("" );
        oetBegin.setText("" );
        oetLiveLonger.setText("" );
        oetComplete.setText("" );
        oetBucketList.setText("" );
        oetBirthday.setText("" );
        oetCounsellor.setText("" );

        // Ultra2 fields

        oetBirthday2.setText("" );
        oetCounsellor2.setText("" );
        oetBucketList2.setText("" );
        oetComplete2.setText("" );
        oetLiveLonger2.setText("" );
        oetBegin2.setText("" );
        oetHome2.setText("" );
        oetHelpPeople2.setText("" );
        oetBusy2.setText("" );
        oetKnow2.setText("" );
        oetPositive2.setText("" );
        oetExercise2.setText("" );
        oetConnect2.setText("" );
        oetLaugh2.setText("" );
        oetForward2.setText("" );
        oetSmile2.setText("" );
        oetJournal2.setText("" );
        oetGrateful2.setText("" );
        oetSuccess2.setText("" );
    }




    /**
     * Ticking Future unticks the other two. Unticking it changes nothing else, so all three may
     * end up clear, which clickedMoodGetPastPresentFuture treats as no tag.
     */
    public void clickedMoodFutureCheckBox( View view )
    {
        boolean bCheckBoxMoodFutureIsChecked;
        bCheckBoxMoodFutureIsChecked = ocbMoodFuture.isChecked();
        if ( bCheckBoxMoodFutureIsChecked )
        {   // The Mood Future checkbox has been ticked.
            ocbMoodPast.setChecked( false );
            ocbMoodPresent.setChecked( false );
        }
    }



    /**
     * Turns the ticked box into the text01 tag and unticks all three, so the tag applies to one
     * mood record only. Later tests override earlier ones: Future wins over Present, and Present
     * over Past. Mood handlers call it before saveInsertOneSQLRecord, which reads the field.
     */
    private void clickedMoodGetPastPresentFuture()
    {
        boolean bCheckBoxMoodPresentIsChecked;
        boolean bCheckBoxMoodPastIsChecked;
        boolean bCheckBoxMoodFutureIsChecked;
        bCheckBoxMoodPresentIsChecked = ocbMoodPresent.isChecked();
        bCheckBoxMoodPastIsChecked = ocbMoodPast.isChecked();
        bCheckBoxMoodFutureIsChecked = ocbMoodFuture.isChecked();
        strMoodPastPresentFutureText01 = "";
        if ( bCheckBoxMoodPastIsChecked )
        {   // The Mood Past checkbox has been ticked.
            strMoodPastPresentFutureText01 = "Past";
        }
        if ( bCheckBoxMoodPresentIsChecked )
        {   // The Mood Present checkbox has been ticked.
            strMoodPastPresentFutureText01 = "Present";
        }
        if ( bCheckBoxMoodFutureIsChecked )
        {   // The Mood Future checkbox has been ticked.
            strMoodPastPresentFutureText01 = "Future";
        }
        // After this the next mood tap starts with no tag unless the user ticks a box again.
        ocbMoodPresent.setChecked( false );
        ocbMoodPast.setChecked( false );
        ocbMoodFuture.setChecked( false );

        Log.d( "mood_clues_w", "strMoodPastPresentFutureText01: " + strMoodPastPresentFutureText01 );

    }

    /**
     * Ticking Past unticks Future and Present; unticking Past leaves the others unchanged.
     */
    public void clickedMoodPastCheckBox( View view )
    {
        boolean bCheckBoxMoodPastIsChecked;

        bCheckBoxMoodPastIsChecked = ocbMoodPast.isChecked();

        if ( bCheckBoxMoodPastIsChecked )
        {   // The Mood Past checkbox has been ticked.
            ocbMoodFuture.setChecked( false );
            ocbMoodPresent.setChecked( false );
        }
    }

    /**
     * Ticking Present unticks Future and Past; unticking it leaves the others unchanged.
     */
    public void clickedMoodPresentCheckBox( View view )
    {
        boolean bCheckBoxMoodPresentIsChecked;

        bCheckBoxMoodPresentIsChecked = ocbMoodPresent.isChecked();

        if ( bCheckBoxMoodPresentIsChecked )
        {   // The Mood Present checkbox has been ticked.
            ocbMoodFuture.setChecked( false );
            ocbMoodPast.setChecked( false );
        }
    }



    // User entered mood data should have been saved to data table at this point.
    // Set one shared pref for use on home page in subsequent executions of this app.
    public void clickedMoodSaveAsSharedPref( String strMoodComment )
    {
        // Stores the mood's emoji prefix and the current time in the "mood last recorded"
        // preference and shows it on the label, which onCreate reads on the next start.
        String strMoodEmoji;
        String strTodayEEEMMMddyyyyHHMMAmPm;
        String strMoodEmojiAndTimestampForPrefs;    // eg. D Fri Jun 18, 2021 at 2:56 PM


        // Takes the first two UTF-16 chars of the record text, which the mood handlers start with
        // the emoji string. Text shorter than two chars would make substring throw.
        strMoodEmoji = strMoodComment.substring( 0, 2 );              // eg. D
        Log.d( "mood_clues_w", "strMoodEmoji: " + strMoodEmoji );
        strTodayEEEMMMddyyyyHHMMAmPm = UuUtilityFunctions.getDateTodayAsEEEMMMddyyyyString() + " at " + UuUtilityFunctions.getDateTodayAsHHMMAmPmString() ;             // eg. Fri Jun 18, 2021 at 2:56 PM
        Log.d( "mood_clues_w", "strTodayEEEMMMddyyyyHHMMAmPm: " + strTodayEEEMMMddyyyyHHMMAmPm );
        strMoodEmojiAndTimestampForPrefs = strMoodEmoji + " " + strTodayEEEMMMddyyyyHHMMAmPm;     // eg. D Fri Jun 18, 2021 at 2:56 PM
        Log.d( "mood_clues_w", "strMoodEmojiAndTimestampForPrefs: " + strMoodEmojiAndTimestampForPrefs );

        // Retrieves a string value from the preferences.
        SharedPreferences prefsFile = getSharedPreferences( "moodcluesPrefsFile", MODE_PRIVATE );
        // The previous value is read only for logging; it is overwritten below in every case.
        String strMoodLastRecordedInPrefsFile = prefsFile.getString( "mood last recorded","-" );
        Log.d( "mood_clues_w", "strMoodLastRecordedInPrefsFile: " + strMoodLastRecordedInPrefsFile );
        // Store a string value in the preferences
        SharedPreferences.Editor editor = prefsFile.edit();
        editor.putString("mood last recorded", strMoodEmojiAndTimestampForPrefs );      // eg. D Fri Jun 18, 2021 at 2:56 PM
        // commit writes synchronously, so the value is stored before the label changes.
        editor.commit();

        // Set TextView display of Timestamp to Now.
        TextView tvMoodLastRecorded = findViewById(R.id.vtvMoodLastRecorded);
        tvMoodLastRecorded.setText( "Last entry: " + strMoodEmojiAndTimestampForPrefs);
        tvMoodLastRecorded.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);   // set font scale

    }



    /**
     * Queries the provider URI ending in "Delete_Sample_Data_Records_30" with a fixed projection.
     * The returned row count goes into iNoOfSampleDataRecords, and a null cursor gives 0.
     * tappedMenuItemDeleteSampleData counts again afterwards to decide whether sample rows remain.
     */
    private void deleteSampleDataRecords( )
    {
        // Perform query at content resolver
        String[] projection = {"_id", "tracked_item_value", "pseudo_table", "date_created", "my_pk"};
        Cursor c;

        // Custom Uri containing the action/command "Delete_Sample_Data_Records_30".
        Uri uri = Uri.parse( DJDBContentProvider.CONTENT_URI + "/" + "Delete_Sample_Data_Records_30" );
        c = getContentResolver().query(
                uri, projection, null,
                null, null);

        if ( c != null )
        {
            iNoOfSampleDataRecords = c.getCount();
            c.close();
        }
        else
            iNoOfSampleDataRecords = 0;

    }



    /**
     * Looks the name up in sqlite_master as a bound argument and returns true when at least one
     * table matches. It uses the shared GlobalVariables.db, which must already be open.
     */
    public static boolean doesTableExist( String tableName )
    {
        Cursor cursor = GlobalVariables.db.rawQuery(
                "SELECT name FROM sqlite_master WHERE type='table' AND name=?",
                new String[]{ String.valueOf( tableName ) }
        );
        boolean bExists = false;
        if( cursor != null )
        {
            if( cursor.getCount() > 0 )
            {
                bExists = true;
            }
            cursor.close();
        }
        return bExists;
    }



    /**
     * Same provider call as deleteSampleDataRecords but with the path "Sample_Data_Records_29".
     * The row count becomes iNoOfSampleDataRecords, and a null cursor counts as 0.
     */
    private void getCountOfSampleDataRecords()
    {
        Cursor c = null;
        // Perform query at content resolver
        String[] projection = {"_id", "tracked_item_value", "pseudo_table", "date_created", "my_pk"};

        // Custom Uri containing the action/command "Sample_Data_Records_29".
        Uri uri = Uri.parse( DJDBContentProvider.CONTENT_URI + "/" + "Sample_Data_Records_29" );
        c = getContentResolver().query(
                uri, projection, null,
                null, null);

        if ( c != null )
        {
            iNoOfSampleDataRecords = c.getCount();
            c.close();
        }
        else
        {
            iNoOfSampleDataRecords = 0;
            // Not found.
        }

    }




    // Counts the Laugh and Smile entries made by the user (sample data excluded).
    private void getCountOfUserEnteredLaughSmileRecords()
    {
        // count(1) returns exactly one row, so moveToFirst succeeds and column 0 holds the number
        // as text. SQLite LIKE ignores case for ASCII letters, so any category containing "laugh"
        // or "smile" in any case is counted. Values mentioning "sample data" are skipped.
        Cursor
                cLaughRecCount,
                cSmileRecCount;

        String  strLaughRecCount,
                strSmileRecCount;


        cLaughRecCount = GlobalVariables.db.rawQuery( "" +
                "select      count(1) as CountUserLaughRecords \n" +
                "from        vwListsDetail_HistoryNoFilters\n" +
                "where       tracking_category    like '%Laugh%'\n" +
                "and         tracked_item_value   not like '%sample data%';" ,null );

        cLaughRecCount.moveToFirst();
        strLaughRecCount = cLaughRecCount.getString( 0 );
        cLaughRecCount.close();


        cSmileRecCount = GlobalVariables.db.rawQuery( "" +
                "select      count(1) as CountUserSmileRecords \n" +
                "from        vwListsDetail_HistoryNoFilters\n" +
                "where       tracking_category    like '%Smile%'\n" +
                "and         tracked_item_value   not like '%sample data%';" ,null );

        cSmileRecCount.moveToFirst();
        strSmileRecCount = cSmileRecCount.getString( 0 );
        cSmileRecCount.close();

        Log.d( "mood_clues_w", "strLaughRecCount: " + strLaughRecCount );
        Log.d( "mood_clues_w", "strSmileRecCount: " + strSmileRecCount );
        // Both counts become non-negative numbers, read by every caller that compares them against
        // a threshold.
        iLaughRecCount = Integer.parseInt( strLaughRecCount );
        iSmileRecCount = Integer.parseInt( strSmileRecCount );

    }





    /**
     * Finds the earliest user record and shows it on the info label, also storing its yyyy-MM-dd
     * part in GlobalVariables. Sorting the text column gives chronological order because every
     * kept value has the same fixed-width layout. Sample-data and day-breaker rows are left out.
     */
    private void getFirstUserDataRecordDate()
    {
        String  strDateTimeBegin = "";
        String  strFirstDateTimeBegin = "";
        Cursor  oSQLRecSet ;
        String  strSQL;

        // Only full-length (23 character) date_time_begin values are considered, eg 2018-03-22 17:59:08.803
        strSQL = "SELECT [date_time_begin]\n" +
                "FROM   [vwListsDetail_HistoryNoFilters]\n" +
                "WHERE  LENGTH ([date_time_begin])       = 23\n" +
                "AND    [tracked_item_value]             NOT LIKE '%(sample data%'\n" +
                "AND    [tracked_item_value]             NOT LIKE 'New day: %'\n" +
                "ORDER  BY [date_time_begin]\n" +
                "LIMIT  1;" ;
        oSQLRecSet = GlobalVariables.db.rawQuery( strSQL, null );
        // With no matching rows, the label and the global keep their previous values.
        if(oSQLRecSet.getCount() > 0)
        {
            oSQLRecSet.moveToFirst();
            strDateTimeBegin = oSQLRecSet.getString(0);
            Log.d( "mood_clues_w", "strFirstDateTimeBegin: " + strDateTimeBegin );
            strFirstDateTimeBegin = strDateTimeBegin ;
            otvFirstUserData.setText( "First user data: " + strFirstDateTimeBegin);
            // StringUtils.substring returns the first 10 chars, the date part, and does not throw
            // on shorter or null input.
            GlobalVariables.gvstrFirstUserDataEntryDateYYYYdMMdDD = StringUtils.substring( strFirstDateTimeBegin, 0, 0 + 10 );
            Log.d( "mood_clues_w", "gvstrFirstUserDataEntryDateYYYYdMMdDD: " + GlobalVariables.gvstrFirstUserDataEntryDateYYYYdMMdDD );
        }
        oSQLRecSet.close();

    }

    /**
     * Counts today's mood rows and shows the number. With three or more it shows the average-mood
     * button with a red-to-black text animation that gets shorter on each run. Unlike
     * checkMoodLast3EntriesFor3SadEntriesInARow, this query does not exclude sample data.
     */
    private void getTodaysMoodRecCount()
    {
        Cursor cTodaysMoodRecs;
        int iDelayTime;

        // The WHERE clause uses the select alias TodayYYYYMMDD, which SQLite allows. It matches
        // rows whose first 10 chars equal today's local date.
        cTodaysMoodRecs = GlobalVariables.db.rawQuery( "" +
                "select   datetime('now','localtime')                as NowHere,\n" +
                "         substr(datetime('now','localtime'), 1, 10) as TodayYYYYMMDD,\n" +
                "         date_time_begin,\n" +
                "         number_int_01,\n" +
                "         tracked_item_value,\n" +
                "         _id\n" +
                "from     vwListsDetail_HistoryNoFilters as t1\n" +
                "where    t1.tracking_category               like '%Mood%'\n" +
                "and      substr(t1.date_time_begin,1,10)    = TodayYYYYMMDD\n" +
                "order by t1.date_time_begin;" ,null );

        int iMoodRecCount = cTodaysMoodRecs.getCount();
        Log.d( "mood_clues_w", "iTodaysMoodRecCount: " + iMoodRecCount );

        // The animation gets shorter each time it is shown.
        iDelayTime = 4000;
        // The duration is chosen from the run count before it is incremented. Counts 0 and 1 give
        // 4000 ms, 2 gives 3000, 3 gives 2000, 4 gives 1000, 5 gives 500, and above that 1 ms.
        // onCreate and the first onResume both run this, so with three entries the first two
        // animations last 4000 ms each.
        if ( iExecCount == 2 )
            iDelayTime = 3000;
        if ( iExecCount == 3 )
            iDelayTime = 2000;
        if ( iExecCount == 4 )
            iDelayTime = 1000;
        if ( iExecCount == 5 )
            iDelayTime = 500;
        if ( iExecCount > 5 )
            iDelayTime = 1;

        if(iMoodRecCount > 0)
        {
            otvMoodEntriesToday.setText( "Today's entries: " + iMoodRecCount );
            cTodaysMoodRecs.moveToFirst();
            // Three entries are needed before an average is offered; with one or two the button is
            // hidden again.
            if ( iMoodRecCount >= 3 )
            {
                // Incremented only when the animation actually runs.
                iExecCount++;
                obShowTodaysAverageMood.setVisibility( View.VISIBLE );  // Set visibility to Visible
                // Animate the button text colour from red to black.
                ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), Color.parseColor("#ffff0000"),  Color.parseColor("#ff000000"));
                colorAnimation.setDuration( iDelayTime );
                colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
                {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        obShowTodaysAverageMood.setTextColor((int) animator.getAnimatedValue());
                    }
                });
                colorAnimation.start();


            }
            else
            {  // There are Not yet enough mood inputs today.
                obShowTodaysAverageMood.setVisibility( View.GONE );
            }
        }
        else
        {  // There are no mood items recorded today.
            otvMoodEntriesToday.setText( "Today's entries: 0" );
            obShowTodaysAverageMood.setVisibility( View.GONE );
        }
        cTodaysMoodRecs.close();

    }



    /**
     * Counts 'mbTblListsDetail' rows that have a begin time, leaving out day breakers but not
     * sample data, and shows the number. count(1) returns one row, so moveToFirst finds the value.
     */
    private void getUserRecCount()
    {
        String strUserRecCount;
        String strSQL;

        Cursor cARSR;

        strSQL = "" +
                "SELECT count(1) as RecCountUserRecords\n" +
                "FROM   [main].[Universal] [u]\n" +
                "WHERE  [u].[pseudo_table]       = 'mbTblListsDetail'\n" +
                "   AND [u].[date_time_begin]    IS NOT NULL\n" +
                "   AND [u].[tracked_item_value] not like 'New day: %';\n" +
                "";

        cARSR = GlobalVariables.db.rawQuery( strSQL, null );
        cARSR.moveToFirst();
        strUserRecCount = cARSR.getString( 0 );
        Log.d( "moodcluesw ", "strUserRecCount: " + strUserRecCount );
        otvUserRecCount.setText( "Record count:             " + strUserRecCount);
        cARSR.close();

    }


    /**
     * If all-files access is already granted, the screenshot is taken at once. Otherwise the
     * request goes out, and onRequestPermissionsResult continues when the answer arrives.
     */
    private void requestManageExternalStoragePermission()
    {

        if (ContextCompat.checkSelfPermission( this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED )
        {
            // Directly request the permission if not granted
            ActivityCompat.requestPermissions( this,
                    new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE   }, REQUEST_CODE_MANAGE_EXTERNAL_STORAGE_PERMISSION );
        }
        else
        {
            // If permission is already granted, capture the screenshot
            captureScreenshot();
        }

    }




    /**
     * Inserts one 'mbTblListsDetail' row through the content provider with the given text, mood
     * value and category; blank text shows a toast instead. Every save path in this class goes
     * through here.
     */
    private void saveInsertOneSQLRecord(
            String pstrItemName,
            int piNumberIntMood,                // Mood value 1 to 5 for mood records, otherwise 0.
            String pstrCategory    )
    {
        // Trimmed once, so both the empty test and the stored value lack leading and trailing
        // spaces.
        pstrItemName = pstrItemName.trim();

        if ( pstrItemName.trim().equalsIgnoreCase("") == true )
        {
            Toast.makeText(getBaseContext(), "Please enter a name for the item.", Toast.LENGTH_LONG).show();
        } else {

            String strDate;

            // The same timestamp string fills date_created, date_updated, date_time_begin and the
            // key, so all four agree.
            strDate = UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString ();

            // Generate a three digit pseudo-random number, used to avoid duplicate
            // IDs in case of two records created simultaneously.
            Random random = new Random();
            // nextInt(900) returns 0 to 899, so adding 100 gives a value from 100 to 999.
            int iNumber = random.nextInt(900) + 100;

            String strMyPK;

            // The key is the timestamp followed by "." and the three digits, such as T.457. Two
            // records made in the same millisecond get different keys unless both draw the same
            // digits.
            strMyPK = strDate.trim() + "." + iNumber;

            ContentValues values = new ContentValues();
            values.put("pseudo_table", "mbTblListsDetail");
            values.put("date_created", strDate.trim());
            values.put("date_updated", strDate.trim());
            values.put("tracking_category", pstrCategory );
            values.put("tracked_item_value", pstrItemName );

            values.put("date_time_begin", strDate.trim() );
            // Text counts as a day breaker when it is at least 9 chars long and starts with "New
            // day:". Only then is the begin time replaced by the late-evening value below.
            if ( ( pstrItemName.length() >= ( "New day:" ).length() + 1 ) && ( pstrItemName.substring( 0,   ( "New day:" ).length() ).equals( "New day:" )   )  )
            { // A day breaker record is placed at the end of today.
                Calendar cal = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String dateForDB = sdf.format(cal.getTimeInMillis());
                // The length matches the 23-char filter in getFirstUserDataRecordDate, though that
                // query also excludes "New day: " rows by their text.
                String strItemNameDateTimeBegin = (dateForDB + " 23:59:59.997").trim(); // 23 character total length.
                values.put("date_time_begin", strItemNameDateTimeBegin.trim() );
            }

            values.put("my_pk", strMyPK);
            // 0 for non-mood records; the mood handlers pass 1 to 5.
            values.put("number_int_01", piNumberIntMood );
            values.put("tags", "");
            values.put("text01", strMoodPastPresentFutureText01 );
            // The quantity and real columns are stored as the text "0".
            values.put("tracked_item_quantity", "0" );
            values.put("number_real_01", "0");

            getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);

            // The global counter grows once per insert.
            GlobalVariables.gviTotalUserEnteredRecordCount++;

            // Clear strMoodPastPresentFutureText01 back to "".
            strMoodPastPresentFutureText01 = "";

        }


    }


    /**
     * Puts focus back on the mood field and scrolls the main ScrollView smoothly to the top; the
     * cancel path uses it.
     */
    private void scrollToTop()
    {
        oetMoodComment.requestFocus();
        oetMoodComment.requestFocus();

        osvScrollViewMain.smoothScrollTo(0, 0);

    }




    /**
     * Opens the help activity with "Show Help For" set to "first". The view argument is not read,
     * so callers pass null.
     */
    public void showH3Help3Activity( View oListTextView )
    {
        Log.d( "mood_clues_w", " " );
        Log.d( "mood_clues_w", "showH3Help3Activity " );

        Intent actIntent = new Intent(getBaseContext(), H3Help3.class);        // Intent for a specific activity (context and/or name)
        Bundle actBundle = new Bundle();                                       // bundle the data that gets forwarded to the activity
        actBundle.putString("Show Help For", "first" );
        actIntent.putExtras(actBundle);
        startActivity(actIntent);                                               // launch the actual Activity
    }


    /**
     * Shows a non-cancelable how-to dialog with only an OK button, sized to most of the screen.
     */
    private void showHelpInstructionsDialogue()
    {
        WindowManager.LayoutParams lp;
        int iDialogueBoxWidth;
        int iDialogueBoxHeight;

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);   // Keep the keyboard hidden while the help box is shown.
        LayoutInflater li = LayoutInflater.from( this );
        View oUserInstructionsDialogueBox = li.inflate( R.layout.help_dialogue_how_to_instructions, null );

        AlertDialog.Builder oUserInstructionsDialogueBoxBuilder = new AlertDialog.Builder( new ContextThemeWrapper( this, R.style.myDialog ) ) ;

        oUserInstructionsDialogueBoxBuilder.setView( oUserInstructionsDialogueBox );
        oUserInstructionsDialogueBoxBuilder
                .setCancelable( false )
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener()
                        {
                            // An empty listener is enough, because AlertDialog buttons dismiss the
                            // dialog themselves.
                            public void onClick( DialogInterface dialog, int id )
                            {
                            }
                        });

        AlertDialog a = oUserInstructionsDialogueBoxBuilder.create();
        a.show();

        // Size the dialog to 90% width and 95% height of the screen.
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Sizes are fractions of the screen in pixels, truncated: a 1080 × 2400 screen gives 972 ×
        // 2280. They are applied after show, once the dialog window's attributes can be copied.
        iDialogueBoxWidth = (int) (metrics.widthPixels * .90);
        iDialogueBoxHeight = (int) (metrics.heightPixels * .95);
        lp = new WindowManager.LayoutParams();
        lp.copyFrom(a.getWindow().getAttributes());
        lp.width = iDialogueBoxWidth;
        lp.height = iDialogueBoxHeight;
        a.getWindow().setAttributes(lp);

    }



    public void tappedButtonAnalysesMenu( View view )
    {
        getFirstUserDataRecordDate();       // Analyses' "All time" starts at this date, also on the first day of use.
        Intent intent = new Intent(getBaseContext(), AnAnalyses.class);
        startActivity( intent );
    }


    private void tappedButtonAvgMoodTodaySoFarShow( View view )
    {

        Intent actIntent = new Intent( getBaseContext(), AmtsfAvgMoodTodaySoFar.class);        // Intent for a specific activity (context and/or name)
        Bundle actBundle = new Bundle();                                       // bundle the data that gets forwarded to the activity
        // Placeholder key and value, so the launched activity gets a non-empty extras bundle.
        actBundle.putString("n/a", "n/a" );
        actIntent.putExtras( actBundle );
        startActivity( actIntent );                                               // launch the actual Activity
    }


    public void tappedButtonCancelChanges( View view )
    {
        // Focus moves to the mood field first, so getCurrentFocus passes that field on.
        oetMoodComment.requestFocus();
        tappedMenuItemCancelAllChanges(this.getCurrentFocus());
    }



    public void tappedButtonChooseFavourites( View view )
    {
        Intent intent = new Intent(getBaseContext(), FfChooseFavourites.class);
        startActivity( intent );
    }

    private void tappedButtonExportShow()
    {
        Intent intent = new Intent(getBaseContext(), ExExportAllData.class);
        startActivity( intent );
    }


    public void tappedButtonFavView( View view )
    {

        Intent actIntent = new Intent(getBaseContext(), LvmMultipurposeListView.class);        // Intent for a specific activity (context and/or name) LvmMultipurposeListView
        Bundle actBundle = new Bundle();                                              // bundle the data that gets forwarded
        // Sends "favourites_view_035" under the "activity to display" key; the keep-going, uptick
        // and mood-map buttons use the same key with other values.
        actBundle.putString("activity to display", "favourites_view_035");
        actIntent.putExtras(actBundle);
        startActivity(actIntent);                                                 // launch the actual Activity
    }


    public void tappedButtonHistoryShow( View view )
    {   // Show History page - ie the past
        Intent actIntent = null;
        actIntent = new Intent( getBaseContext(), CcHistory.class );             // Intent for a specific activity (context and/or name)
        Bundle actBundle = new Bundle();                                        // Create a new bundle to pass with the Intent.
        // The current filter text goes out as the "filter" extra and is cleared after the launch,
        // so the next plain history launch is unfiltered. GlobalVariables.gvCcstrSearchCategory is
        // left as it was.
        actBundle.putString("filter", strFilterPassToHistoryShow );       // Category to apply as filter.
        actIntent.putExtras(actBundle);
        startActivity( actIntent );
        strFilterPassToHistoryShow = "";
    }

    public void tappedButtonKeepGoing( View view )
    {
        Intent actIntent = new Intent(getBaseContext(), LvmMultipurposeListView.class);        // Intent for a specific activity (context and/or name) LvmMultipurposeListView
        Bundle actBundle = new Bundle();                                              // Create a new bundle to pass with the Intent.
        actBundle.putString("activity to display", "keep_going_033");
        actIntent.putExtras(actBundle);
        startActivity(actIntent);                                                 // launch the actual Activity
    }

    // Shows the laugh/smile uptick list.
    public void tappedButtonLaughSmileUptickListShow( View view )
    {
        Intent actIntent = new Intent(getBaseContext(), LvmMultipurposeListView.class);        // Intent for a specific activity (context and/or name) LvmMultipurposeListView
        Bundle actBundle = new Bundle();                                              // Create a new bundle to pass with the Intent.
        actBundle.putString("activity to display", "laugh_smile_uptick_041");
        actIntent.putExtras(actBundle);
        startActivity(actIntent);                                                 // launch the actual Activity
    }


    /**
     * Saves mood 1, the lowest, as a record of the mood emoji followed by the comment, then runs
     * the full save and the three-sad-moods check. The tag is read before the insert. The comment
     * is cleared before tappedSaveAllChanges, so the reminder toast does not fire and the comment
     * is not saved twice.
     */
    public void tappedButtonMood1Face( View view )
    {
        String strItemName;
        int iNumberIntMood;
        String strCategory;

        // Only this handler trims the comment before joining; the others append it as typed,
        // though saveInsertOneSQLRecord trims the ends of the whole text.
        strItemName = getString( R.string.emoji_mood1 ) + oetMoodComment.getText().toString().trim();
        iNumberIntMood = 1;
        clickedMoodGetPastPresentFuture();
        strCategory = getString( R.string.category_mood );
        saveInsertOneSQLRecord( strItemName, iNumberIntMood, strCategory );
        // Append strCategory just used to strCategoriesSavedForToast for display in a Toast later on.
        strCategoriesSavedForToast = strCategoriesSavedForToast + getString( R.string.category_mood );
        strCategoriesSavedForToast = strCategoriesSavedForToast + "  ";
        // Stores the emoji and time as the last mood shown on the home label.
        clickedMoodSaveAsSharedPref( strItemName );
        oetMoodComment.setText( "" );                                          // Prevent mood comment from being resaved at the next save

        oetMoodComment.requestFocus();
        // Also saves any text in the category fields and, once a day, a day breaker. Its toast
        // lists the mood category first because it was appended above.
        tappedSaveAllChanges( oetMoodComment );

        // Runs after the insert, so the latest three entries today include this one.
        checkMoodLast3EntriesFor3SadEntriesInARow();
    }


    public void tappedButtonMood2Face( View view )
    {
        String strItemName;
        int iNumberIntMood;
        String strCategory;

        strItemName = getString( R.string.emoji_mood2 ) + oetMoodComment.getText().toString();
        // A 2 still counts as sad in checkMoodLast3EntriesFor3SadEntriesInARow, which flags values
        // of 2 or less.
        iNumberIntMood = 2;
        clickedMoodGetPastPresentFuture();
        strCategory = getString( R.string.category_mood );

        saveInsertOneSQLRecord( strItemName, iNumberIntMood, strCategory );
        // Append strCategory just used to strCategoriesSavedForToast for display in a Toast later on.
        strCategoriesSavedForToast = strCategoriesSavedForToast + getString( R.string.category_mood );
        strCategoriesSavedForToast = strCategoriesSavedForToast + "  ";
        clickedMoodSaveAsSharedPref( strItemName );
        oetMoodComment.setText( "" );                                          // Prevent mood comment from being resaved at the next save

        oetMoodComment.requestFocus();
        tappedSaveAllChanges( oetMoodComment );
        checkMoodLast3EntriesFor3SadEntriesInARow();
    }


    public void tappedButtonMood3Face( View view )
    {
        String strItemName;
        int iNumberIntMood;
        String strCategory;

        strItemName = getString( R.string.emoji_mood3 ) + oetMoodComment.getText().toString();
        // A 3 is above the sad threshold of 2, so while it is among today's latest three the Laugh
        // or Smile offer is not triggered.
        iNumberIntMood = 3;
        clickedMoodGetPastPresentFuture();
        strCategory = getString( R.string.category_mood );
        saveInsertOneSQLRecord( strItemName, iNumberIntMood, strCategory );
        // Append strCategory just used to strCategoriesSavedForToast for display in a Toast later on.
        strCategoriesSavedForToast = strCategoriesSavedForToast + getString( R.string.category_mood );
        strCategoriesSavedForToast = strCategoriesSavedForToast + "  ";
        clickedMoodSaveAsSharedPref( strItemName );
        oetMoodComment.setText( "" );                                          // Prevent mood comment from being resaved at the next save

        oetMoodComment.requestFocus();
        tappedSaveAllChanges( oetMoodComment );
        checkMoodLast3EntriesFor3SadEntriesInARow();
    }



    public void tappedButtonMood4Face( View view )
    {
        String strItemName;
        int iNumberIntMood;
        String strCategory;

        strItemName = getString( R.string.emoji_mood4 ) + oetMoodComment.getText().toString();
        // Same sequence as the other faces, with mood value 4.
        iNumberIntMood = 4;
        clickedMoodGetPastPresentFuture();
        strCategory = getString( R.string.category_mood );
        saveInsertOneSQLRecord( strItemName, iNumberIntMood, strCategory );
        // Append strCategory just used to strCategoriesSavedForToast for display in a Toast later on.
        strCategoriesSavedForToast = strCategoriesSavedForToast + getString( R.string.category_mood );
        strCategoriesSavedForToast = strCategoriesSavedForToast + "  ";
        clickedMoodSaveAsSharedPref( strItemName );
        oetMoodComment.setText( "" );                                          // Prevent mood comment from being resaved at the next save

        oetMoodComment.requestFocus();
        tappedSaveAllChanges( oetMoodComment );
        checkMoodLast3EntriesFor3SadEntriesInARow();
    }


    public void tappedButtonMood5Face( View view )
    {
        String strItemName;
        int iNumberIntMood;
        String strCategory;

        strItemName = getString( R.string.emoji_mood5 ) + oetMoodComment.getText().toString();
        // 5 is the happiest value on the 1 to 5 scale.
        iNumberIntMood = 5;
        clickedMoodGetPastPresentFuture();
        strCategory = getString( R.string.category_mood );
        saveInsertOneSQLRecord( strItemName, iNumberIntMood, strCategory );
        // Append strCategory just used to strCategoriesSavedForToast for display in a Toast later on.
        strCategoriesSavedForToast = strCategoriesSavedForToast + getString( R.string.category_mood );
        strCategoriesSavedForToast = strCategoriesSavedForToast + "  ";
        clickedMoodSaveAsSharedPref( strItemName );
        oetMoodComment.setText( "" );                                          // Prevent mood comment from being resaved at the next save

        oetMoodComment.requestFocus();
        tappedSaveAllChanges( oetMoodComment );
        checkMoodLast3EntriesFor3SadEntriesInARow();
    }



    public void tappedButtonMoodMap( View view )
    {

        Intent actIntent = new Intent(getBaseContext(), LvmMultipurposeListView.class);        // Intent for a specific activity (context and/or name) LvmMultipurposeListView
        Bundle actBundle = new Bundle();                                              // Create a new bundle to pass with the Intent.
        actBundle.putString("activity to display", "mood_map_034");              // Indicate the basic view type of MoodMap.
        actIntent.putExtras(actBundle);
        startActivity(actIntent);                                                 // launch the actual Activity
    }

    public void tappedButtonPasswordSetup( View view )
    {

        Intent intent = new Intent(getBaseContext(), PpPasswordSet.class);
        startActivity( intent );
    }


    /**
     * Opens the random Laugh or Smile screen when either kind has more than two user records,
     * otherwise shows a toast near the top. In both cases focus then moves to the mood heading
     * label.
     */
    public void tappedButtonRandomLaughSmileShow( View view )
    {
        Toast oToast;

        Log.d( "mood_clues_w", " " );
        Log.d( "mood_clues_w", "tappedButtonRandomLaughSmileShow " );

        getCountOfUserEnteredLaughSmileRecords();
        // 3 Laugh and 0 Smile records pass; 2 and 2 do not.
        if( (iLaughRecCount > 2) | (iSmileRecCount > 2 ))
        { // Enough Laugh or Smile records exist in database.
            Intent intent = new Intent( getBaseContext(), RlsRandomLaughSmileShow.class );
            startActivity( intent );
        }
        else
        { // Not enough Laugh or Smile records exist in database.
            oToast = Toast.makeText(getApplicationContext(), "Sorry, you haven't recorded enough Laugh or Smile records yet.\n" + "Please do!!\n" + getString( R.string.emoji_laugh_what_makes_me) , Toast.LENGTH_LONG);
            oToast.setGravity(Gravity.TOP | Gravity.START, 10, 10);
            oToast.show();
        }

        otvMood1to5HeadingLabel.requestFocus();
    }


    public void tappedButtonZzTemplate( View view )
    {
        // Launches the activity with no extras; the two template buttons below do the same.
        Intent oTemplateIntent = new Intent( getBaseContext(), ZzTemplate.class );                  // Intent for a specific activity (context and/or name)
        startActivity( oTemplateIntent );                                                // launch the actual Activity
    }


    public void tappedButtonZzTinyTemplate( View view )
    {
        Intent oTemplateIntent = new Intent( getBaseContext(), ZzTinyTemplate.class );                  // Intent for a specific activity (context and/or name)
        startActivity( oTemplateIntent );                                                // launch the actual Activity

    }

    public void tappedButtonZzTemplateListView( View view )
    {
        Intent oTemplateIntent = new Intent( getBaseContext(), ZzTemplateListView.class );                  // Intent for a specific activity (context and/or name)
        startActivity( oTemplateIntent );                                                // launch the actual Activity
    }



    /**
     * Rewrites the shared 'tblFilter' row for the category in strFilterPassToHistoryShow, which
     * callers set first, and copies it into GlobalVariables. The begin date becomes the oldest
     * date from vwListsDetail_CategoryFilterOldestDTB and the end date becomes today. When that
     * view returns no row, only the provisional end value and the category are written.
     */
    private void tappedLabel_CommonSQLCodeForFilterSetting()
    {
        String strSQL;

        // Provisional end value, overwritten below when the oldest-date view returns a row.
        strSQL = "update universal set date_time_end = '2021-01-01' where pseudo_table = 'tblFilter';";
        GlobalVariables.db.execSQL( strSQL );

        GlobalVariables.gvCcbExcludeFinishedDoneItems = true;
        GlobalVariables.gvCcstrSearchCategory = strFilterPassToHistoryShow;
        GlobalVariables.gvCcstrSearchText = "";


        // Set category from label text clicked.
        strSQL = "update universal set tracking_category = ? where pseudo_table = 'tblFilter';";
        // The category goes in as a bound argument.
        GlobalVariables.db.execSQL( strSQL, new Object[]{ strFilterPassToHistoryShow } );

        // Get oldest record date time for this filtered category
        strSQL = "select * from vwListsDetail_CategoryFilterOldestDTB;";
        Cursor oSQLRecSet = GlobalVariables.db.rawQuery( strSQL, null ) ;

        if(oSQLRecSet.getCount() > 0)
        {
            oSQLRecSet.moveToFirst();
            // Column 1 of the view's first row is taken as the oldest begin time.
            String strOldestDate = oSQLRecSet.getString(1);


            strSQL = "update universal set date_time_begin = '" + strOldestDate + "' where pseudo_table = 'tblFilter';";
            GlobalVariables.db.execSQL(strSQL);

            GlobalVariables.gvCcstrDateFilterFrom = strOldestDate;


            // Set default date filter to today.
            strSQL = "select date() as TodayYYYYMMDD;";
            // date() with no modifier returns the current date in UTC, unlike the 'localtime'
            // queries elsewhere in this class.
            Cursor oSQLRecSet2 = GlobalVariables.db.rawQuery(strSQL, null);
            oSQLRecSet2.moveToFirst();
            String strTodayLocalYYYYMMDD = oSQLRecSet2.getString(0);
            oSQLRecSet2.close();

            strSQL = "update universal set date_time_end = '" + strTodayLocalYYYYMMDD + "' where pseudo_table = 'tblFilter';";
            GlobalVariables.db.execSQL(strSQL);

            // Calculate days difference.
            strSQL = "Select Cast ((2 + JulianDay('" + strTodayLocalYYYYMMDD + "') " +
                    "- JulianDay('" + strOldestDate + "')) As Integer) as DaysDiff;";
            // The first cursor is closed before the variable is reused; the close after the if
            // closes whichever cursor the variable holds by then.
            oSQLRecSet.close();
            oSQLRecSet = GlobalVariables.db.rawQuery(strSQL, null);
            oSQLRecSet.moveToFirst();
        }

        oSQLRecSet.close();

    }




    /**
     * Label taps share one pattern: read the label text, strip punctuation and fixed words to get
     * the category, set the global search category, clear the search text, rewrite the filter row
     * and open history.
     */
    public void tappedLabelBegin( View oThisView )
    {
        String strTempCategoryForFilter;

        strTempCategoryForFilter = ( (TextView) findViewById( R.id.vtvBegin ) ).getText().toString();     // eg "Begin a Project:"
        strFilterPassToHistoryShow = strTempCategoryForFilter.replace( ":", "" );           // eg "Begin a Project"

        strTempCategoryForFilter = strFilterPassToHistoryShow;
        strFilterPassToHistoryShow = strTempCategoryForFilter.replace( " a Project", "" );    // eg "Begin"
        GlobalVariables.gvCcstrSearchCategory = strFilterPassToHistoryShow;

        GlobalVariables.gvCcstrSearchText = "";

        // tappedLabel_CommonSQLCodeForFilterSetting reads strFilterPassToHistoryShow, so that
        // field must be set before this call; tappedButtonHistoryShow clears it afterwards.
        tappedLabel_CommonSQLCodeForFilterSetting();
        tappedButtonHistoryShow( oThisView );
    }




  public void tappedLabelBirthday( View oThisView )
  {
      String strTempCategoryForFilter;

      // Only the colon is removed, so the rest of the label text is the category.
      strTempCategoryForFilter = ( (TextView) findViewById( R.id.vtvBirthday ) ).getText().toString();     // eg "Birthday:"
      strFilterPassToHistoryShow = strTempCategoryForFilter.replace( ":", "" );           // eg "Birthday"
      GlobalVariables.gvCcstrSearchCategory = strFilterPassToHistoryShow;

      GlobalVariables.gvCcstrSearchText = "";

      tappedLabel_CommonSQLCodeForFilterSetting();
      tappedButtonHistoryShow( oThisView );
  }

  public void tappedLabelBucket( View oThisView )
  {
      String strTempCategoryForFilter;

      strTempCategoryForFilter = ( (TextView) findViewById( R.id.vtvBucketList ) ).getText().toString(); // eg "Bucket/Basket List:"
      strFilterPassToHistoryShow = strTempCategoryForFilter.replace( ":", "" ); // eg "Bucket/Basket List"
      strTempCategoryForFilter = strFilterPassToHistoryShow;
      // replace removes every occurrence of " List", not just a trailing one.
      strFilterPassToHistoryShow = strTempCategoryForFilter.replace( " List", "" ); // eg "Bucket/Basket"
      GlobalVariables.gvCcstrSearchCategory = strFilterPassToHistoryShow;

      GlobalVariables.gvCcstrSearchText = "";

      tappedLabel_CommonSQLCodeForFilterSetting();
      tappedButtonHistoryShow( oThisView );
  }

  public void tappedLabelBusy( View oThisView )
  {
        String strTempCategoryForFilter;

        strTempCategoryForFilter = ( (TextView) findViewById( R.id.vtvBusy ) ).getText().toString();
        strFilterPassToHistoryShow = strTempCategoryForFilter.replace( ":", "" );

        // Replacing group of letter(s) " - Keep Busy" with blank.
        strTempCategoryForFilter = strFilterPassToHistoryShow;
        // Removes the colon and then the exact text " - Keep Busy", leaving whatever came before
        // it as the category.
        strFilterPassToHistoryShow = strTempCategoryForFilter.replace( " - Keep Busy", "" );
        GlobalVariables.gvCcstrSearchCategory = strFilterPassToHistoryShow;
        GlobalVariables.gvCcstrSearchText = "";

        tappedLabel_CommonSQLCodeForFilterSetting();
        tappedButtonHistoryShow( oThisView );
  }

  public void tappedLabelComplete( View oThisView )
  {
        String strTempCategoryForFilter;

        strTempCategoryForFilter = ( (TextView) findViewById( R.id.vtvComplete ) ).getText().toString(); // eg "Complete a Project:"
        strFilterPassToHistoryShow = strTempCategoryForFilter.replace( ":", "" );
        strTempCategoryForFilter = strFilterPassToHistoryShow;
        // Same stripping as the Begin label, so "Complete a Project:" gives "Complete".
        strFilterPassToHistoryShow = strTempCategoryForFilter.replace( " a Project", "" );
        GlobalVariables.gvCcstrSearchCategory = strFilterPassToHistoryShow;

        GlobalVariables.gvCcstrSearchText = "";

        tappedLabel_CommonSQLCodeForFilterSetting();
        tappedButtonHistoryShow( oThisView );
  }

  public void tappedLabelConnect( View oThisView )
  {
      String strTempCategoryForFilter;

      strTempCategoryForFilter = ( (TextView) findViewById( R.id.vtvConnect ) ).getText().toString(); // eg "Connect Socially:"
      strFilterPassToHistoryShow = strTempCategoryForFilter.replace( ":", "" );                                                // eg "Connect Socially"
      strTempCategoryForFilter = strFilterPassToHistoryShow;
      // The word " Socially" is removed wherever it occurs.
      strFilterPassToHistoryShow = strTempCategoryForFilter.replace( " Socially", "" );                       // eg "Connect"
      GlobalVariables.gvCcstrSearchCategory = strFilterPassToHistoryShow;

      GlobalVariables.gvCcstrSearchText = "";
      tappedLabel_CommonSQLCodeForFilterSetting();
      tappedButtonHistoryShow( oThisView );
  }

  public void tappedLabelCounsellor( View oThisView )
  {
      String strTempCategoryForFilter;

      strTempCategoryForFilter = ( (TextView) findViewById( R.id.vtvCounsellor ) ).getText().toString();     // eg "Counsellor:"
      strFilterPassToHistoryShow = strTempCategoryForFilter.replace( ":", "" );           // eg "Counsellor"
      GlobalVariables.gvCcstrSearchCategory = strFilterPassToHistoryShow;

      GlobalVariables.gvCcstrSearchText = "";

      tappedLabel_CommonSQLCodeForFilterSetting();
      tappedButtonHistoryShow( oThisView );
  }

  public void tappedLabelExercise( View oThisView )
  {
    String strTempCategoryForFilter;

    strTempCategoryForFilter = ( (TextView) findViewById( R.id.vtvExercise ) ).getText().toString();     // eg "Exercise:"
    // Goes straight to history without rewriting the 'tblFilter' row, which keeps what onCreate or
    // an earlier label tap left. The Grateful, Journal, Know, Positive, Success and Mood labels do
    // the same.
    strFilterPassToHistoryShow = strTempCategoryForFilter.replace( ":", "" );           // eg "Exercise"
      GlobalVariables.gvCcstrSearchCategory = strFilterPassToHistoryShow;
      GlobalVariables.gvCcstrSearchText = "";

      tappedButtonHistoryShow( oThisView );
  }

  public void tappedLabelForward( View oThisView )
  {
      String strTempCategoryForFilter;

      strTempCategoryForFilter = ( (TextView) findViewById( R.id.vtvForward ) ).getText().toString();
      strFilterPassToHistoryShow = strTempCategoryForFilter.replace( ":", "" );
      strTempCategoryForFilter = strFilterPassToHistoryShow;
      // Each replace removes every occurrence. A label "Look Forward To:" becomes "Look Forward
      // To", then " Forward To", then " Forward ", and finally "Forward". A "To" inside another
      // word would be removed too.
      strFilterPassToHistoryShow = strTempCategoryForFilter.replace( "Look", "" );
      strTempCategoryForFilter = strFilterPassToHistoryShow;
      strFilterPassToHistoryShow = strTempCategoryForFilter.replace( "To", "" );
      strTempCategoryForFilter = strFilterPassToHistoryShow;
      strFilterPassToHistoryShow = strTempCategoryForFilter.replace( " ", "" );
      GlobalVariables.gvCcstrSearchCategory = strFilterPassToHistoryShow;

      GlobalVariables.gvCcstrSearchText = "";

      tappedLabel_CommonSQLCodeForFilterSetting();
      tappedButtonHistoryShow( oThisView );
  }

  public void tappedLabelGrateful( View oThisView )
  {
      String strTempCategoryForFilter;

      strTempCategoryForFilter = ( (TextView) findViewById( R.id.vtvGrateful ) ).getText().toString();     // eg "Grateful:"
      strFilterPassToHistoryShow = strTempCategoryForFilter.replace( ":", "" );           // eg "Grateful"
      GlobalVariables.gvCcstrSearchCategory = strFilterPassToHistoryShow;

      GlobalVariables.gvCcstrSearchText = "";
      tappedButtonHistoryShow( oThisView );
  }

  public void tappedLabelHelp( View oThisView )
  {
        String strTempCategoryForFilter;

        strTempCategoryForFilter = ( (TextView) findViewById( R.id.vtvHelpPeople ) ).getText().toString();     // eg "Help Others:"
        strFilterPassToHistoryShow = strTempCategoryForFilter.replace( ":", "" );           // eg "Help Others"
        strTempCategoryForFilter = strFilterPassToHistoryShow;
        // " Others" is removed, so the category is the label's leading word.
        strFilterPassToHistoryShow = strTempCategoryForFilter.replace( " Others", "" );
        GlobalVariables.gvCcstrSearchCategory = strFilterPassToHistoryShow;

        GlobalVariables.gvCcstrSearchText = "";

        tappedLabel_CommonSQLCodeForFilterSetting();
        tappedButtonHistoryShow( oThisView );
  }

  public void tappedLabelHome( View oThisView )
  {
        String strTempCategoryForFilter;

        strTempCategoryForFilter = ( (TextView) findViewById( R.id.vtvHome ) ).getText().toString();
        strFilterPassToHistoryShow = strTempCategoryForFilter.replace( ":", "" );
        strTempCategoryForFilter = strFilterPassToHistoryShow;
        // " Living Space" is removed wherever it appears, leaving the rest of the label as the
        // category.
        strFilterPassToHistoryShow = strTempCategoryForFilter.replace( " Living Space", "" );
        GlobalVariables.gvCcstrSearchCategory = strFilterPassToHistoryShow;

        GlobalVariables.gvCcstrSearchText = "";

        tappedLabel_CommonSQLCodeForFilterSetting();
        tappedButtonHistoryShow( oThisView );
  }

  public void tappedLabelJournal( View oThisView )
  {
      String strTempCategoryForFilter;

      strTempCategoryForFilter = ( (TextView) findViewById( R.id.vtvJournal ) ).getText().toString();     // eg "Journal:"
      strFilterPassToHistoryShow = strTempCategoryForFilter.replace( ":", "" );           // eg "Journal"
      GlobalVariables.gvCcstrSearchCategory = strFilterPassToHistoryShow;

      GlobalVariables.gvCcstrSearchText = "";

      tappedButtonHistoryShow( oThisView );
  }

  public void tappedLabelKnow( View oThisView )
  {
      String strTempCategoryForFilter;

      strTempCategoryForFilter = ( (TextView) findViewById( R.id.vtvKnowYourself ) ).getText().toString();     // eg "Know Yourself:"
      strFilterPassToHistoryShow = strTempCategoryForFilter.replace( ":", "" );           // eg "Know Yourself"
      strTempCategoryForFilter = strFilterPassToHistoryShow;
      strFilterPassToHistoryShow = strTempCategoryForFilter.replace( " Yourself", "" );           // eg "Know"
      GlobalVariables.gvCcstrSearchCategory = strFilterPassToHistoryShow;

      GlobalVariables.gvCcstrSearchText = "";

      tappedButtonHistoryShow( oThisView );
  }

  public void tappedLabelLaugh( View oThisView )
  {
      String strTempCategoryForFilter;

      strTempCategoryForFilter = ( (TextView) findViewById( R.id.vtvLaugh ) ).getText().toString();     // eg "Laugh:"
      strFilterPassToHistoryShow = strTempCategoryForFilter.replace( ":", "" );           // eg "Laugh"
      GlobalVariables.gvCcstrSearchCategory = strFilterPassToHistoryShow;

      GlobalVariables.gvCcstrSearchText = "";

      tappedLabel_CommonSQLCodeForFilterSetting();
      tappedButtonHistoryShow( oThisView );
  }

  public void tappedLabelLive( View oThisView )
  {
        String strTempCategoryForFilter;

        strTempCategoryForFilter = ( (TextView) findViewById( R.id.vtvLiveLonger ) ).getText().toString();  // eg "Live Longer:"
        strFilterPassToHistoryShow = strTempCategoryForFilter.replace( ":", "" );           // eg "Live Longer"
        strTempCategoryForFilter = strFilterPassToHistoryShow;
        strFilterPassToHistoryShow = strTempCategoryForFilter.replace( " Longer", "" );           // eg "Live"
        GlobalVariables.gvCcstrSearchCategory = strFilterPassToHistoryShow;

        GlobalVariables.gvCcstrSearchText = "";

        tappedLabel_CommonSQLCodeForFilterSetting();
        tappedButtonHistoryShow( oThisView );
  }

  public void tappedLabelMood( View oThisView )
  {
        // The heading comes from the view-mode methods: the full question in Standard0, and the
        // emoji with "Mood:" in Compact1 and Ultra2.
        strFilterPassToHistoryShow = otvMood1to5HeadingLabel.getText().toString();              // eg "Mood: How are you feeling? ..."
        Log.d( "mood_clues_w", "strFilterPassToHistoryShow: " + strFilterPassToHistoryShow );

        // Keep only the start of the heading.
        int iLenX = strFilterPassToHistoryShow.length();
        Log.d( "mood_clues_w", "iLenX: " + iLenX );
        // Text longer than 7 chars is cut to its first 6, then colons are removed. The result
        // therefore depends on the length of the emoji string at the start.
        if (iLenX > 7)
        {
            strFilterPassToHistoryShow = strFilterPassToHistoryShow.substring( 0, 6 );
        }

        strFilterPassToHistoryShow = strFilterPassToHistoryShow.replace( ":", "" );


        GlobalVariables.gvCcstrSearchCategory = strFilterPassToHistoryShow;
        GlobalVariables.gvCcstrSearchText = "";
        Log.d( "mood_clues_w", "strFilterPassToHistoryShow: " + strFilterPassToHistoryShow );
        tappedButtonHistoryShow( oThisView );
  }

  public void tappedLabelPositive( View oThisView )
  {
        String strTempCategoryForFilter;

        strTempCategoryForFilter = ( (TextView) findViewById( R.id.vtvPositiveMemories ) ).getText().toString(); // eg "Positive Memories:"
        strFilterPassToHistoryShow = strTempCategoryForFilter.replace( ":", "" );             // eg "Positive Memories"
        strTempCategoryForFilter = strFilterPassToHistoryShow;
        strFilterPassToHistoryShow = strTempCategoryForFilter.replace( " Memories", "" );     // eg "Positive"
        GlobalVariables.gvCcstrSearchCategory = strFilterPassToHistoryShow;

        GlobalVariables.gvCcstrSearchText = "";

        tappedButtonHistoryShow( oThisView );

  }

  public void tappedLabelSmile( View oThisView )
  {
        String strTempCategoryForFilter;

        strTempCategoryForFilter = ( (TextView) findViewById( R.id.vtvSmile ) ).getText().toString();     // eg "Smile:"
        strFilterPassToHistoryShow = strTempCategoryForFilter.replace( ":", "" );           // eg "Smile"
        GlobalVariables.gvCcstrSearchCategory = strFilterPassToHistoryShow;

        GlobalVariables.gvCcstrSearchText = "";

        tappedLabel_CommonSQLCodeForFilterSetting();
        tappedButtonHistoryShow( oThisView );
  }

  public void tappedLabelSuccess( View oThisView )
  {
      String strTempCategoryForFilter;

      strTempCategoryForFilter = ((TextView) findViewById(R.id.vtvSuccess)).getText().toString();     // eg "Success:"
      strFilterPassToHistoryShow = strTempCategoryForFilter.replace(":", "");           // eg "Success"
      GlobalVariables.gvCcstrSearchCategory = strFilterPassToHistoryShow;

      GlobalVariables.gvCcstrSearchText = "";

      tappedButtonHistoryShow(oThisView);
  }

    /**
     * Clears both sets of fields, shows a toast and scrolls up. The Past, Present and Future boxes
     * and any chosen tag stay as they are.
     */
    public void tappedMenuItemCancelAllChanges( View oListTextView )
    {
        oetMoodComment.setText("");                                             // Prevent pending comment associated with mood from being accidentally re-saved.
        oetMoodComment.setText("");
        clearAllEditViews();
        Toast.makeText(this, "Changes cancelled.", Toast.LENGTH_LONG).show();
        scrollToTop();
    }


    /**
     * Asks for confirmation. YES sends the delete request and counts again; if no sample rows
     * remain, it hides the menu item, marks the preference "has been deleted" and shows a toast.
     * If rows remain, the dialog just closes with no message, and NO only dismisses.
     */
    private void tappedMenuItemDeleteSampleData()
    {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Deleting Sample Data");
        alertDialogBuilder.setMessage("Sample data was provided when you first installed the app. Are you sure you want to permanently delete the sample data now?");
        alertDialogBuilder.setPositiveButton( "YES", new DialogInterface.OnClickListener()
        {
            public void onClick( DialogInterface dialog, int which )
            {
                deleteSampleDataRecords();

                getCountOfSampleDataRecords();

                if ( iNoOfSampleDataRecords < 1 )
                { // Reset indicator in preferences to say that sample data has been deleted.

                    // Non-null here, since this dialog opens only from the menu that set it.
                    omiDeleteSampleData.setVisible(false);

                    SharedPreferences prefsFile = getSharedPreferences("moodcluesPrefsFile", MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefsFile.edit();
                    strSampleDataIndicatorInPrefsFiles = "has been deleted";
                    editor.putString("sample data","has been deleted"  );
                    editor.commit();

                    Toast.makeText(getApplicationContext(), "Deleted sample data.", Toast.LENGTH_SHORT).show();
                }

                dialog.dismiss();
            }
        });

        alertDialogBuilder.setNegativeButton( "NO", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });


        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }


    /**
     * Saves every non-empty standard field as its own record with mood value 0, in a fixed order
     * from Success to Counsellor. It then adds a day-breaker record if none was stored today,
     * shows what was saved, clears the fields and refreshes the counters. The mood handlers call
     * it after inserting their mood record.
     */
    public void tappedSaveAllChanges( View oThisView )
    {   // Save all changes.

        // In Ultra2 the standard fields are hidden and may hold old text, so the Ultra2 text is
        // copied over first; without this the typed entries would not be saved.
        if (strViewModeStandard0Compact1Ultra2.equalsIgnoreCase("ultra2"))
        {   // Copy text from the ultra2 fields to the standard fields.

            oetBirthday.setText(oetBirthday2.getText());
            oetCounsellor.setText(oetCounsellor2.getText());
            oetBucketList.setText(oetBucketList2.getText());
            oetComplete.setText(oetComplete2.getText());
            oetLiveLonger.setText(oetLiveLonger2.getText());
            oetBegin.setText(oetBegin2.getText());
            oetHome.setText(oetHome2.getText());
            oetHelpPeople.setText(oetHelpPeople2.getText());
            oetBusy.setText(oetBusy2.getText());
            oetKnow.setText(oetKnow2.getText());
            oetPositive.setText(oetPositive2.getText());
            oetExercise.setText(oetExercise2.getText());
            oetConnect.setText(oetConnect2.getText());
            oetLaugh.setText(oetLaugh2.getText());
            oetForward.setText(oetForward2.getText());
            oetSmile.setText(oetSmile2.getText());
            oetJournal.setText(oetJournal2.getText());
            oetGrateful.setText(oetGrateful2.getText());
            oetSuccess.setText(oetSuccess2.getText());

        }

        String strItemName;
        int iNumberIntMood;
        String strCategory;

        // Handle Success
        strItemName = oetSuccess.getText().toString().trim();
        // The text is trimmed first, so a field holding only spaces saves nothing.
        if ( strItemName.length() > 0 )
        {
            iNumberIntMood = 0;
            strCategory = getString( R.string.category_success_trophy_gold );
            // Append strCategory just used to strCategoriesSavedForToast for display in a Toast later on.
            strCategoriesSavedForToast = strCategoriesSavedForToast + getString( R.string.category_success_trophy_gold );
            strCategoriesSavedForToast = strCategoriesSavedForToast + "  ";

            saveInsertOneSQLRecord( strItemName, iNumberIntMood, strCategory );
        }

        // Handle Grateful
        strItemName = oetGrateful.getText().toString().trim();
        if ( strItemName.length() > 0 )
        {
            iNumberIntMood = 0;
            strCategory = getString(R.string.category_grateful);
            // Append strCategory just used to strCategoriesSavedForToast for display in a Toast later on.
            strCategoriesSavedForToast = strCategoriesSavedForToast + getString(R.string.category_grateful);
            strCategoriesSavedForToast = strCategoriesSavedForToast + "  ";

            saveInsertOneSQLRecord(strItemName, iNumberIntMood, strCategory);
        }

        // Handle Journal
        strItemName = oetJournal.getText().toString().trim();
        if ( strItemName.length() > 0 )
        {
            iNumberIntMood = 0;
            strCategory = getString(R.string.category_journal);
            // Append strCategory just used to strCategoriesSavedForToast for display in a Toast later on.
            strCategoriesSavedForToast = strCategoriesSavedForToast + getString(R.string.category_journal);
            strCategoriesSavedForToast = strCategoriesSavedForToast + "  ";

            saveInsertOneSQLRecord(strItemName, iNumberIntMood, strCategory);
        }

        // Handle Smile
        strItemName = oetSmile.getText().toString().trim();
        if ( strItemName.length() > 0 )
        {
            iNumberIntMood = 0;
            strCategory = getString(R.string.category_smile);
            // Append strCategory just used to strCategoriesSavedForToast for display in a Toast later on.
            strCategoriesSavedForToast = strCategoriesSavedForToast + getString(R.string.category_smile);
            strCategoriesSavedForToast = strCategoriesSavedForToast + "  ";

            saveInsertOneSQLRecord(strItemName, iNumberIntMood, strCategory);
        }

        // Handle Forward
        strItemName = oetForward.getText().toString().trim();
        if ( strItemName.length() > 0 )
        {
            iNumberIntMood = 0;
            strCategory = getString(R.string.category_forward);
            // Append strCategory just used to strCategoriesSavedForToast for display in a Toast later on.
            strCategoriesSavedForToast = strCategoriesSavedForToast + getString(R.string.category_forward);
            strCategoriesSavedForToast = strCategoriesSavedForToast + "  ";

            saveInsertOneSQLRecord(strItemName, iNumberIntMood, strCategory);
        }

        // Handle Laugh
        strItemName = oetLaugh.getText().toString().trim();
        if ( strItemName.length() > 0 )
        {
            iNumberIntMood = 0;
            strCategory = getString(R.string.category_laugh);
            // Append strCategory just used to strCategoriesSavedForToast for display in a Toast later on.
            strCategoriesSavedForToast = strCategoriesSavedForToast + getString(R.string.category_laugh);
            strCategoriesSavedForToast = strCategoriesSavedForToast + "  ";

            saveInsertOneSQLRecord(strItemName, iNumberIntMood, strCategory);
        }

        // Handle Connect
        strItemName = oetConnect.getText().toString().trim();
        if ( strItemName.length() > 0 )
        {
            iNumberIntMood = 0;
            strCategory = getString(R.string.category_connect);
            // Append strCategory just used to strCategoriesSavedForToast for display in a Toast later on.
            strCategoriesSavedForToast = strCategoriesSavedForToast + getString(R.string.category_connect);
            strCategoriesSavedForToast = strCategoriesSavedForToast + "  ";

            saveInsertOneSQLRecord(strItemName, iNumberIntMood, strCategory);
        }

        // Handle Exercise
        strItemName = oetExercise.getText().toString().trim();
        if ( strItemName.length() > 0 )
        {
            iNumberIntMood = 0;
            strCategory = getString(R.string.category_exercise);
            // Append strCategory just used to strCategoriesSavedForToast for display in a Toast later on.
            strCategoriesSavedForToast = strCategoriesSavedForToast + getString(R.string.category_exercise);
            strCategoriesSavedForToast = strCategoriesSavedForToast + "  ";

            saveInsertOneSQLRecord(strItemName, iNumberIntMood, strCategory);
        }

        // Handle Know Yourself
        strItemName = oetKnow.getText().toString().trim();
        if ( strItemName.length() > 0 )
        {
            iNumberIntMood = 0;
            strCategory = getString(R.string.category_know);
            // Append strCategory just used to strCategoriesSavedForToast for display in a Toast later on.
            strCategoriesSavedForToast = strCategoriesSavedForToast + getString(R.string.category_know);
            strCategoriesSavedForToast = strCategoriesSavedForToast + "  ";

            saveInsertOneSQLRecord(strItemName, iNumberIntMood, strCategory);
        }

        // Handle Positive Memories
        strItemName = oetPositive.getText().toString().trim();
        if ( strItemName.length() > 0 )
        {
            iNumberIntMood = 0;
            strCategory = getString(R.string.category_positive);
            // Append strCategory just used to strCategoriesSavedForToast for display in a Toast later on.
            strCategoriesSavedForToast = strCategoriesSavedForToast + getString(R.string.category_positive);
            strCategoriesSavedForToast = strCategoriesSavedForToast + "  ";

            saveInsertOneSQLRecord(strItemName, iNumberIntMood, strCategory);
        }

        // Handle Busy
        strItemName = oetBusy.getText().toString().trim();

        if ( strItemName.length()  > 0 )
        {
            iNumberIntMood = 0;
            strCategory = getString(R.string.category_busy);
            // Append strCategory just used to strCategoriesSavedForToast for display in a Toast later on.
            strCategoriesSavedForToast = strCategoriesSavedForToast + getString(R.string.category_busy);
            strCategoriesSavedForToast = strCategoriesSavedForToast + "  ";

            saveInsertOneSQLRecord(strItemName, iNumberIntMood, strCategory);
        }

        // Handle Help People
        strItemName = oetHelpPeople.getText().toString().trim();
        if (strItemName.length()  > 0)
        {
            iNumberIntMood = 0;
            strCategory = getString(R.string.category_help);
            // Append strCategory just used to strCategoriesSavedForToast for display in a Toast later on.
            strCategoriesSavedForToast = strCategoriesSavedForToast + getString(R.string.category_help);
            strCategoriesSavedForToast = strCategoriesSavedForToast + "  ";

            saveInsertOneSQLRecord(strItemName, iNumberIntMood, strCategory);
        }

        // Handle Home
        strItemName = oetHome.getText().toString().trim();
        if ( strItemName.length() > 0)
        {
            iNumberIntMood = 0;
            strCategory = getString(R.string.category_home);
            // Append strCategory just used to strCategoriesSavedForToast for display in a Toast later on.
            strCategoriesSavedForToast = strCategoriesSavedForToast + getString(R.string.category_home);
            strCategoriesSavedForToast = strCategoriesSavedForToast + "  ";

            saveInsertOneSQLRecord(strItemName, iNumberIntMood, strCategory);
        }

        // Handle Begin
        strItemName = oetBegin.getText().toString().trim();
        if ( strItemName.length() > 0)
        {
            iNumberIntMood = 0;
            strCategory = getString(R.string.category_begin);
            // Append strCategory just used to strCategoriesSavedForToast for display in a Toast later on.
            strCategoriesSavedForToast = strCategoriesSavedForToast + getString(R.string.category_begin);
            strCategoriesSavedForToast = strCategoriesSavedForToast + "  ";

            saveInsertOneSQLRecord(strItemName, iNumberIntMood, strCategory);
        }

        // Handle Live
        strItemName = oetLiveLonger.getText().toString().trim();
        if ( strItemName.length() > 0)
        {
            iNumberIntMood = 0;
            strCategory = getString(R.string.category_live);
            // Append strCategory just used to strCategoriesSavedForToast for display in a Toast later on.
            strCategoriesSavedForToast = strCategoriesSavedForToast + getString(R.string.category_live);
            strCategoriesSavedForToast = strCategoriesSavedForToast + "  ";

            saveInsertOneSQLRecord(strItemName, iNumberIntMood, strCategory);
        }

        // Handle Complete Projects
        strItemName = oetComplete.getText().toString().trim();
        if ( strItemName.length() > 0)
        {
            iNumberIntMood = 0;
            strCategory = getString(R.string.category_complete);
            // Append strCategory just used to strCategoriesSavedForToast for display in a Toast later on.
            strCategoriesSavedForToast = strCategoriesSavedForToast + getString(R.string.category_complete);
            strCategoriesSavedForToast = strCategoriesSavedForToast + "  ";

            saveInsertOneSQLRecord(strItemName, iNumberIntMood, strCategory);
        }

        // Handle Bucket / Basket
        strItemName = oetBucketList.getText().toString().trim();
        if ( strItemName.length() > 0)
        {
            iNumberIntMood = 0;
            strCategory = getString(R.string.category_bucket_basket);
            // Append strCategory just used to strCategoriesSavedForToast for display in a Toast later on.
            strCategoriesSavedForToast = strCategoriesSavedForToast + getString(R.string.category_bucket_basket);
            strCategoriesSavedForToast = strCategoriesSavedForToast + "  ";

            saveInsertOneSQLRecord(strItemName, iNumberIntMood, strCategory);
        }

        // Handle Birthday
        strItemName = oetBirthday.getText().toString().trim();
        if ( strItemName.length() > 0)
        {
            iNumberIntMood = 0;
            strCategory = getString(R.string.category_birthday);
            // Append strCategory just used to strCategoriesSavedForToast for display in a Toast later on.
            strCategoriesSavedForToast = strCategoriesSavedForToast + getString(R.string.category_birthday);
            strCategoriesSavedForToast = strCategoriesSavedForToast + "  ";

            saveInsertOneSQLRecord(strItemName, iNumberIntMood, strCategory);
        }

        // Handle Counsellor
        strItemName = oetCounsellor.getText().toString().trim();
        if ( strItemName.length() > 0)
        {
            iNumberIntMood = 0;
            strCategory = getString(R.string.category_counsellor);
            // Append strCategory just used to strCategoriesSavedForToast for display in a Toast later on.
            strCategoriesSavedForToast = strCategoriesSavedForToast + getString(R.string.category_counsellor);
            strCategoriesSavedForToast = strCategoriesSavedForToast + "  ";

            saveInsertOneSQLRecord(strItemName, iNumberIntMood, strCategory);
        }

        Calendar cal;
        SimpleDateFormat sdf;
        SimpleDateFormat sdf2;
        String strDateToday;

        // Get today's date
        cal = Calendar.getInstance();
        // Locale.US keeps English day and month names in the day-breaker text. The second format
        // gives the yyyy-MM-dd key that is compared with the preference.
        sdf = new SimpleDateFormat("EEE MMM dd, yyyy", Locale.US );
        sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        String dateForDBYMD = sdf2.format(cal.getTimeInMillis());
        strDateToday = sdf.format(cal.getTimeInMillis());


        // Handle Day Breaker: one "New day" record is saved per day.
        oetDayBreaker.setText( "New day: " + strDateToday );
        // The text is written to the hidden field, read straight back and trimmed.
        strItemName = oetDayBreaker.getText().toString().trim();
        SharedPreferences prefsFile2 = getSharedPreferences("moodcluesPrefsFile", MODE_PRIVATE);   // Retrieves a string value from the preferences.
        // The fallback is read when no day breaker has been stored yet.
        String strDayBreakerLatestDateInPrefsFile = prefsFile2.getString("day_breaker_date_latest","2020-01-01");       // Format: yyyy-MM-dd
        Log.d( "mood_clues_w", "strDayBreakerLatestDateInPrefsFile: " + strDayBreakerLatestDateInPrefsFile );

        // Compared against the committed date key, which is written only after the insert, so
        // later saves on the same day skip this block. The day breaker is not added to the toast
        // list, so a save with nothing else still counts as nothing saved.
        if ( ! strDayBreakerLatestDateInPrefsFile.equals( dateForDBYMD ) )
        { // The latest day breaker is NOT today's date. Therefore save a day breaker record.
            strCategory = getString( R.string.category_daybreakershort );
            saveInsertOneSQLRecord( strItemName, 0, strCategory );

            // Update the preferences file to say today's date is the latest day breaker date.
            SharedPreferences.Editor editor = prefsFile2.edit();
            editor.putString( "day_breaker_date_latest", dateForDBYMD );
            editor.commit();

        }





        // Lists the categories saved in this call, with the mood category first after a face tap.
        if(strCategoriesSavedForToast.length()>0)
        {
            Toast.makeText(this, "Changes saved: " + strCategoriesSavedForToast, Toast.LENGTH_LONG).show();
        }
        else
        {
            // During the save on back press, the flag set in onBackPressed suppresses this toast.
            if( strInOnBackPressed != "yep")
                Toast.makeText(this, getString( R.string.emoji_puzzled_face) + "There was nothing to save...", Toast.LENGTH_LONG).show();
        }


        // Mood handlers empty the comment before calling, so this reminder appears only when a
        // save finds a comment that no face tap has stored.
        if ( oetMoodComment.getText().toString().length() > 0 )
            Toast.makeText(this, getString( R.string.emoji_mood_sunglasses)   + "If you have a Mood comment to save, please tap one of the Mood faces." , Toast.LENGTH_LONG).show();

        // Clear accumulated category log for Toast so that it's not displayed again later.
        strCategoriesSavedForToast = "";



        // clearAllEditViews leaves the mood comment alone, so an unsaved comment survives a plain
        // save.
        clearAllEditViews();
        getUserRecCount();

        // When today has three or more mood entries, this refresh also advances the animation
        // counter.
        getTodaysMoodRecCount();

    }




    public void tappedSomethingPlaceholder( View view )
    {
        Toast.makeText(this, "// todo - fix this Placeholder with emoji!!! ".concat(new String( Character.toChars( 0x1F349) )) , Toast.LENGTH_SHORT).show();
    }

    // Compact1
    public void tappedViewModeCompact1( View oThisView )
    {
        // Determine which view/layout mode to display.
        boolean bViewModeCompact1IsChecked;
        // Chooses the layout from the box states: Compact1 first, then Ultra2, else Standard0. It
        // sets the mode string before calling the matching On method, then rewrites the
        // remembered-mode preference.
        boolean bViewModeUltra2IsChecked;


        bViewModeCompact1IsChecked = ocbViewModeCompact1.isChecked();
        bViewModeUltra2IsChecked = ocbViewModeUltra2.isChecked();

        if ( bViewModeCompact1IsChecked )
        {
            strViewModeStandard0Compact1Ultra2 = "Compact1";
            // setViewModeCompact1On unticks Ultra2 when needed, which copies the Ultra2 text back
            // before the compact layout shows.
            setViewModeCompact1On();
        }
        else
        {
            if ( bViewModeUltra2IsChecked )
            {   // Ultra2 is checked. Hence set Ultra2 on, and make sure Compact is off.
                strViewModeStandard0Compact1Ultra2 = "Ultra2";
                setViewModeUltra2On();
            }
            else
            {   // Normal (Standard0) view is to be set. Ie. no Compact1 and no Ultra2.
                strViewModeStandard0Compact1Ultra2 = "Standard0";
                setViewModeStandard0On();
            }
        }


        Log.d( "mood_clues_w", " strViewModeStandard0Compact1Ultra2: " + strViewModeStandard0Compact1Ultra2 );


        // Create/Update view mode "Remember My Choice" shared pref.
        tappedViewModeRememberMyChoice( oThisView );

        // Focus moves to the Compact1 box after each change.
        ocbViewModeCompact1.requestFocus();
    }



    // Handle a tap on Remember My Choice.
    public void tappedViewModeRememberMyChoice( View oThisView )

    {
        // When the remember box is ticked, the current mode string is stored; when unticked,
        // "Standard0" is stored, so the next onCreate starts in Standard0 with the box unticked.
        // The view argument is not read.
        Boolean bRememberMyChoiceIsChecked ;
        SharedPreferences prefsFile;
        SharedPreferences.Editor editor;

        // Create/Update view mode "Remember My Choice" shared pref.
        bRememberMyChoiceIsChecked = ocbViewModeRememberMyChoice.isChecked();
        prefsFile = this.getSharedPreferences("moodcluesPrefsFile", Context.MODE_PRIVATE);
        editor = prefsFile.edit();

        if ( bRememberMyChoiceIsChecked )
        {
            // Set shared pref view_mode_remember_my_choice.
            editor.putString("view_mode_remember_my_choice", strViewModeStandard0Compact1Ultra2 );
        }
        else
        { // Remember My Choice is NOT to be set to be remembered.
            editor.putString("view_mode_remember_my_choice", "Standard0");
        }
        // commit writes synchronously, so the next onCreate reads the new value.
        editor.commit();
    }



    // Ultra2
    public void tappedViewModeUltra2( View oThisView )
    {
        // Ticking Ultra2 switches to it, which also unticks Compact1. Unticking first runs
        // setViewModeUltra2Off, then shows Compact1 or Standard0 as the Compact1 box says. The
        // remembered-mode preference is rewritten last.
        boolean bViewModeCompact1IsChecked;
        boolean bViewModeUltra2IsChecked;

        bViewModeCompact1IsChecked = ocbViewModeCompact1.isChecked();
        bViewModeUltra2IsChecked = ocbViewModeUltra2.isChecked();

        if ( bViewModeUltra2IsChecked )
        {   // Ultra2 was selected to be checked by user.
            strViewModeStandard0Compact1Ultra2 = "Ultra2";
            setViewModeUltra2On();
        }
        else
        {   // Ultra2 has been unticked. Revert to standard or compact (if that is selected).
            // Must run before the Compact1 or Standard0 layout, so the copied text is in place
            // when the standard fields reappear.
            setViewModeUltra2Off();

            if( bViewModeCompact1IsChecked )
            {
                strViewModeStandard0Compact1Ultra2 = "Compact1";
                setViewModeCompact1On();    // Ensure compact is kept on.
            }
            else
            {
                strViewModeStandard0Compact1Ultra2 = "Standard0";
                setViewModeStandard0On();
            }
        }

        // Create/Update view mode "Remember My Choice" shared pref.
        tappedViewModeRememberMyChoice( oThisView );

        ocbViewModeCompact1.requestFocus();

    }


    /**
     * Compact1 keeps the standard fields visible but gives them a short hint and a short mood
     * heading, and hides the Past, Present and Future heading.
     */
    private void setViewModeCompact1On()
    {
        String strEmoji;

        Log.d( "mood_clues_w", "in setViewModeCompact1On" );
        if ( ocbViewModeUltra2.isChecked() )        // Only leaving ultra2 moves its text to the standard fields.
        {
            ocbViewModeUltra2.setChecked( false );  // De-select ultra2.
            this.setViewModeUltra2Off();            // Turn ultra2 off.
        }
        // The mode string is already "Compact1" here, so setViewModeStandard0Off does not hide the
        // standard fields; it only hides the heading and moves focus.
        this.setViewModeStandard0Off();

        // Heading Mood...
            strEmoji = getString( R.string.emoji_mood_sunglasses );
            otvMood1to5HeadingLabel.setText(strEmoji + "Mood:"  );

        // Compact hints
        oetBirthday.setHint( getString( R.string.hint_compact1 ) );                 oetCounsellor.setHint( getString( R.string.hint_compact1 ) );
        // Every field, including the mood comment, gets the same short hint.
        oetBucketList.setHint( getString( R.string.hint_compact1 ) );               oetComplete.setHint( getString( R.string.hint_compact1 ) );
        oetLiveLonger.setHint( getString( R.string.hint_compact1 ) );               oetBegin.setHint( getString( R.string.hint_compact1 ) );
        oetHome.setHint( getString( R.string.hint_compact1 ) );                     oetHelpPeople.setHint( getString( R.string.hint_compact1 ) );
        oetBusy.setHint( getString( R.string.hint_compact1 ) );                     oetKnow.setHint( getString( R.string.hint_compact1 ) );
        oetPositive.setHint( getString( R.string.hint_compact1 ) );                 oetExercise.setHint( getString( R.string.hint_compact1 ) );
        oetConnect.setHint( getString( R.string.hint_compact1 ) );                  oetLaugh.setHint( getString( R.string.hint_compact1 ) );
        oetForward.setHint( getString( R.string.hint_compact1 ) );                  oetSmile.setHint( getString( R.string.hint_compact1 ) );
        oetJournal.setHint( getString( R.string.hint_compact1 ) );                  oetGrateful.setHint( getString( R.string.hint_compact1 ) );
        oetSuccess.setHint( getString( R.string.hint_compact1 ) );
        oetMoodComment.setHint( getString( R.string.hint_compact1 ) );

        // User input fields
        oetBirthday.setVisibility(View.VISIBLE);                                    oetCounsellor.setVisibility(View.VISIBLE);
        oetBucketList.setVisibility(View.VISIBLE);                                  oetComplete.setVisibility(View.VISIBLE);
        oetLiveLonger.setVisibility(View.VISIBLE);                                  oetBegin.setVisibility(View.VISIBLE);
        oetHome.setVisibility(View.VISIBLE);                                        oetHelpPeople.setVisibility(View.VISIBLE);
        oetBusy.setVisibility(View.VISIBLE);                                        oetKnow.setVisibility(View.VISIBLE);
        oetPositive.setVisibility(View.VISIBLE);                                    oetExercise.setVisibility(View.VISIBLE);
        oetConnect.setVisibility(View.VISIBLE);                                     oetLaugh.setVisibility(View.VISIBLE);
        oetForward.setVisibility(View.VISIBLE);                                     oetSmile.setVisibility(View.VISIBLE);
        oetJournal.setVisibility(View.VISIBLE);                                     oetGrateful.setVisibility(View.VISIBLE);
        oetSuccess.setVisibility(View.VISIBLE);
        oetMoodComment.setVisibility(View.VISIBLE);

        // Past-Present_Future checkboxes and headings
                                                                                    otvMoodPastPresentFutureHeading.setVisibility(View.GONE);

    }


    /**
     * Hides the standard fields only when the mode string is "ultra2" in any case, so callers must
     * set the string first. The Past, Present and Future heading is hidden in every mode.
     */
    private void setViewModeStandard0Off()
    {
        Log.d( "mood_clues_w", "in setViewModeStandard0Off" );

        if (strViewModeStandard0Compact1Ultra2.equalsIgnoreCase("ultra2"))
        {   // ViewModeUltra2 is Showing.

            // User input fields
            oetBirthday.setVisibility(View.GONE);                                     oetCounsellor.setVisibility(View.GONE);
            oetBucketList.setVisibility(View.GONE);                                   oetComplete.setVisibility(View.GONE);
            oetLiveLonger.setVisibility(View.GONE);                                   oetBegin.setVisibility(View.GONE);
            oetHome.setVisibility(View.GONE);                                         oetHelpPeople.setVisibility(View.GONE);
            oetBusy.setVisibility(View.GONE);                                         oetKnow.setVisibility(View.GONE);
            oetPositive.setVisibility(View.GONE);                                     oetExercise.setVisibility(View.GONE);
            oetConnect.setVisibility(View.GONE);                                      oetLaugh.setVisibility(View.GONE);
            oetForward.setVisibility(View.GONE);                                      oetSmile.setVisibility(View.GONE);
            oetJournal.setVisibility(View.GONE);                                      oetGrateful.setVisibility(View.GONE);
            oetSuccess.setVisibility(View.GONE);

        }

        // Past-Present_Future checkboxes and headings
        otvMoodPastPresentFutureHeading.setVisibility(View.GONE);

        if(strViewModeStandard0Compact1Ultra2.equalsIgnoreCase("compact1"))
        {}

        ocbViewModeCompact1.requestFocus();
    }


    /**
     * Shows every standard field with its full hint, the long mood heading and the Past, Present
     * and Future heading. The Ultra2 fields are hidden by setViewModeUltra2Off, which
     * tappedViewModeUltra2 runs first when leaving Ultra2.
     */
    private void setViewModeStandard0On()
    {
        String strEmoji;

        Log.d( "mood_clues_w", "in setViewModeStandard0On" );


        // User input fields
        oetBirthday.setVisibility(View.VISIBLE);                                    oetCounsellor.setVisibility(View.VISIBLE);
        oetBucketList.setVisibility(View.VISIBLE);                                  oetComplete.setVisibility(View.VISIBLE);
        oetLiveLonger.setVisibility(View.VISIBLE);                                  oetBegin.setVisibility(View.VISIBLE);
        oetHome.setVisibility(View.VISIBLE);                                        oetHelpPeople.setVisibility(View.VISIBLE);
        oetBusy.setVisibility(View.VISIBLE);                                        oetKnow.setVisibility(View.VISIBLE);
        oetPositive.setVisibility(View.VISIBLE);                                    oetExercise.setVisibility(View.VISIBLE);
        oetConnect.setVisibility(View.VISIBLE);                                     oetLaugh.setVisibility(View.VISIBLE);
        oetForward.setVisibility(View.VISIBLE);                                     oetSmile.setVisibility(View.VISIBLE);
        oetJournal.setVisibility(View.VISIBLE);                                     oetGrateful.setVisibility(View.VISIBLE);
        oetSuccess.setVisibility(View.VISIBLE);

        // Full hints for the standard view mode.
        oetBirthday.setHint( getString( R.string.hint_birthday ) );                 oetCounsellor.setHint( getString( R.string.hint_counsellor ) );
        oetBucketList.setHint( getString( R.string.hint_bucket ) );                 oetComplete.setHint( getString( R.string.hint_complete ) );
        oetLiveLonger.setHint( getString( R.string.hint_live ) );                   oetBegin.setHint( getString( R.string.hint_begin ) );
        oetHome.setHint( getString( R.string.hint_home ) );                         oetHelpPeople.setHint( getString( R.string.hint_help ) );
        oetBusy.setHint( getString( R.string.hint_busy ) );                         oetKnow.setHint( getString( R.string.hint_know ) );
        oetPositive.setHint( getString( R.string.hint_positive_memories ) );        oetExercise.setHint( getString( R.string.hint_exercise ) );
        oetConnect.setHint( getString( R.string.hint_connect ) );                   oetLaugh.setHint( getString( R.string.hint_laugh ) );
        oetForward.setHint( getString( R.string.hint_forward ) );                   oetSmile.setHint( getString( R.string.hint_smile ) );
        oetJournal.setHint( getString( R.string.hint_journal ) );                   oetGrateful.setHint( getString( R.string.hint_grateful ) );
        oetSuccess.setHint( getString( R.string.hint_success ) );
        oetMoodComment.setHint( getString( R.string.hint_mood ) );


        // Heading Mood...
        strEmoji = getString( R.string.emoji_mood_sunglasses );
        otvMood1to5HeadingLabel.setText(strEmoji + "Mood: How are you feeling? \n" + "     Tap a face:"  );

        // Past-Present_Future checkboxes and headings
        otvMoodPastPresentFutureHeading.setVisibility(View.VISIBLE);

    }


    /**
     * Hides the Ultra2 fields and copies their text into the standard fields, but does not show
     * the standard fields. Its callers follow with setViewModeCompact1On or
     * setViewModeStandard0On, which do.
     */
    private void setViewModeUltra2Off()
    {
        Log.d( "mood_clues_w", "in setViewModeUltra2Off" );

        // Past-Present_Future checkboxes and headings
        otvMoodPastPresentFutureHeading.setVisibility(View.VISIBLE);

        // Set ultra2 (ViewModeUltra2) fields to invisible.
        oetBirthday2.setVisibility(View.GONE);                                    oetCounsellor2.setVisibility(View.GONE);
        oetBucketList2.setVisibility(View.GONE);                                  oetComplete2.setVisibility(View.GONE);
        oetLiveLonger2.setVisibility(View.GONE);                                  oetBegin2.setVisibility(View.GONE);
        oetHome2.setVisibility(View.GONE);                                        oetHelpPeople2.setVisibility(View.GONE);
        oetBusy2.setVisibility(View.GONE);                                        oetKnow2.setVisibility(View.GONE);
        oetPositive2.setVisibility(View.GONE);                                    oetExercise2.setVisibility(View.GONE);
        oetConnect2.setVisibility(View.GONE);                                     oetLaugh2.setVisibility(View.GONE);
        oetForward2.setVisibility(View.GONE);                                     oetSmile2.setVisibility(View.GONE);
        oetJournal2.setVisibility(View.GONE);                                     oetGrateful2.setVisibility(View.GONE);
        oetSuccess2.setVisibility(View.GONE);

        // Move text from the ultra2 fields to the visible fields.
        oetSuccess.setText( oetSuccess2.getText() );
        // Each copy replaces the standard field's text completely, so anything left there while it
        // was hidden is overwritten.
        oetBucketList.setText(oetBucketList2.getText());
        oetComplete.setText(oetComplete2.getText());
        oetLiveLonger.setText(oetLiveLonger2.getText());
        oetBegin.setText(oetBegin2.getText());
        oetHome.setText(oetHome2.getText());
        oetHelpPeople.setText(oetHelpPeople2.getText());
        oetBusy.setText(oetBusy2.getText());
        oetKnow.setText(oetKnow2.getText());
        oetPositive.setText(oetPositive2.getText());
        oetExercise.setText(oetExercise2.getText());
        oetConnect.setText(oetConnect2.getText());
        oetLaugh.setText(oetLaugh2.getText());
        oetForward.setText(oetForward2.getText());
        oetSmile.setText(oetSmile2.getText());
        oetJournal.setText(oetJournal2.getText());
        oetGrateful.setText(oetGrateful2.getText());
        oetBirthday.setText(oetBirthday2.getText());
        oetCounsellor.setText(oetCounsellor2.getText());

        ocbViewModeCompact1.requestFocus();

    }


    /**
     * Switches to the dense layout: the standard fields are hidden, the Ultra2 fields shown, and
     * the current standard text copied into them so nothing typed is lost.
     */
    private void setViewModeUltra2On()
    {
        String strEmoji;
        Log.d( "mood_clues_w", "in setViewModeUltra2On" );

        ocbViewModeCompact1.setChecked( false );                                    // De-select Compact1. Ultra2 and Compact1 can't be enabled at the same time.

        // Hides the standard fields, because callers set the mode string to "Ultra2" before
        // calling.
        this.setViewModeStandard0Off();

        // Mood
        oetMoodComment.setHint( getString( R.string.hint_compact1 ) );

        // Heading Mood...
        strEmoji = getString( R.string.emoji_mood_sunglasses );
        otvMood1to5HeadingLabel.setText(strEmoji + "Mood:"  );

        // Set ultra2 (ViewModeUltra2) fields to visible.
        oetBirthday2.setVisibility(View.VISIBLE);                                    oetCounsellor2.setVisibility(View.VISIBLE);
        oetBucketList2.setVisibility(View.VISIBLE);                                  oetComplete2.setVisibility(View.VISIBLE);
        oetLiveLonger2.setVisibility(View.VISIBLE);                                  oetBegin2.setVisibility(View.VISIBLE);
        oetHome2.setVisibility(View.VISIBLE);                                        oetHelpPeople2.setVisibility(View.VISIBLE);
        oetBusy2.setVisibility(View.VISIBLE);                                        oetKnow2.setVisibility(View.VISIBLE);
        oetPositive2.setVisibility(View.VISIBLE);                                    oetExercise2.setVisibility(View.VISIBLE);
        oetConnect2.setVisibility(View.VISIBLE);                                     oetLaugh2.setVisibility(View.VISIBLE);
        oetForward2.setVisibility(View.VISIBLE);                                     oetSmile2.setVisibility(View.VISIBLE);
        oetJournal2.setVisibility(View.VISIBLE);                                     oetGrateful2.setVisibility(View.VISIBLE);
        oetSuccess2.setVisibility(View.VISIBLE);

        // Move text from the standard fields to the ultra2 fields.
        oetBirthday2.setText(oetBirthday.getText());
        // The copies fire each Ultra2 field's watcher, so its text style matches whether it now
        // holds text.
        oetCounsellor2.setText(oetCounsellor.getText());
        oetBucketList2.setText(oetBucketList.getText());
        oetComplete2.setText(oetComplete.getText());
        oetLiveLonger2.setText(oetLiveLonger.getText());
        oetBegin2.setText(oetBegin.getText());
        oetHome2.setText(oetHome.getText());
        oetHelpPeople2.setText(oetHelpPeople.getText());
        oetBusy2.setText(oetBusy.getText());
        oetKnow2.setText(oetKnow.getText());
        oetPositive2.setText(oetPositive.getText());
        oetExercise2.setText(oetExercise.getText());
        oetConnect2.setText(oetConnect.getText());
        oetLaugh2.setText(oetLaugh.getText());
        oetForward2.setText(oetForward.getText());
        oetSmile2.setText(oetSmile.getText());
        oetJournal2.setText(oetJournal.getText());
        oetGrateful2.setText(oetGrateful.getText());
        oetSuccess2.setText(oetSuccess.getText());

        // Past-Present_Future checkboxes and headings
        otvMoodPastPresentFutureHeading.setVisibility(View.GONE);

    }

}
