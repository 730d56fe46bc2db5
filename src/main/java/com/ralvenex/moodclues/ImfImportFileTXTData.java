/*
 * Imports a comma-separated export file named moodcluesexportall1.txt from the public Downloads
 * folder into the app's SQLite database, and lets the user remove rows imported earlier. Tapping
 * the check button fixes the folder path, shows the file's date and length and counts its data
 * rows. The import button then runs an AsyncTask that empties or creates the staging table
 * ImImportedFromCSVFile, loads every row after the header into it with emoji added to the category
 * and comment, and copies rows from there into the universal table. Copied rows are tagged with
 * text02 = '(IMPORTED DATA)', and that tag is how the previously-imported count and the delete
 * button find them. The activity and its inner task share the folder path, the current CSV row,
 * the emoji strings and the progress counters as instance fields, so the check has to run before
 * the import, and setUpEmojis has to run before any row is loaded.
 */
package com.ralvenex.moodclues;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.opencsv.CSVReader;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/////////////////////////////////////////////////////

public class ImfImportFileTXTData extends AppCompatActivity {

    /**
     * Request code sent with the READ_EXTERNAL_STORAGE runtime request in
     * unused_ButKeepClickedfindTXTfiletobeimported; its answer comes back to
     * onRequestPermissionsResult under this value.
     */
    private final static int REQUEST_CODE = 1;
    /**
     * Tags the chooser started by unused_but_keep_showFileChooser, so onActivityResult can tell
     * its result apart and run the Uri-to-path resolution for it.
     */
    private static final int FILE_SELECT_CODE = 101;
    /**
     * Tags the ACTION_OPEN_DOCUMENT picker started by tappedCheckFileExistsAndIsReadable3.
     */
    private static final int REQUEST_PICK_FILE = 111;
    /**
     * The only request code that onRequestPermissionsResult reacts to; results with any other code
     * go to the superclass alone.
     */
    private static final int MANAGE_EXTERNAL_STORAGE_PERMISSION_CODE = 2468;

    /**
     * Public Downloads directory, assigned by tappedCheckFileExistsAndIsReadable; it stays null
     * until that button is tapped, which is why onActivityResult checks it before use.
     */
    private File flDirectoryDownloads;
    /**
     * Number of fields per CSV row and also the number of columns in ImImportedFromCSVFile; the
     * insert binds exactly this many values by position, so the CREATE TABLE has to keep the same
     * count and order.
     */
    private final int iFieldCountPerCSVrow = 29;
    /**
     * Holds the row most recently returned by CSVReader.readNext in phase one;
     * createArrayOfColumnNames and createSQLForInsertOneRowInto_ImImportedFromCSVFile read it from
     * here instead of taking a parameter, so each must finish before the next readNext overwrites
     * it.
     */
    private String[] straOneCSVLineArrayOf29Items;
    /**
     * Header names taken from the first CSV line, with the first entry forced to _id and any
     * "Table" column renamed to TableName.
     */
    private String[] straColumnNames = new String[iFieldCountPerCSVrow];
    /**
     * Downloads path with a trailing slash, set by the check button; while it is still empty, the
     * reader opens the bare file name relative to the process's working directory.
     */
    private String strDownloadsFolderNameFN = "";
    /**
     * Fixed file name that the check, the quick count and phase one each append to the folder
     * path.
     */
    private final String strFileNamemoodcluesexportall1txt = "moodcluesexportall1.txt";
    /**
     * Status line written only by progress messages tagged "import status".
     */
    private TextView otvimfImportStatus;
    private TextView otvCSVFileRecordCount;
    private TextView otvCSVFileLength;
    private TextView otvimfImportStartedAtDateTime;
    private TextView otvimfImportFinishedAtDateTime;
    private TextView otvimfCSVFileDateModified;
    private TextView otvimfRecordCountPreviouslyImported;
    private TextView otvimfIncomingRecordCount;
    private TextView otvimfIncomingNewDayRecCount;
    private TextView otvimfIncomingNormalDataRecCount;
    private TextView otvimfIncomingNewDayInserted;
    private TextView otvimfIncomingNewDayNotRequired;
    private TextView otvimfIncomingNormalDataInserted;
    private TextView otvimfIncomingNormalDataPKExists;
    private TextView otvimfIncomingTotalInserts;
    /**
     * Category emoji strings, loaded from resources by setUpEmojis in onPreExecute; they are null
     * until then, and phase one prefixes them to category names in column 5.
     */
    private String strCategoryEmojiBirthday;
    private String strCategoryEmojiBucketBasket;
    private String strCategoryEmojiBusyKeepBusy;
    private String strCategoryEmojiConnectPeople;
    private String strCategoryEmojiCounsellor;
    private String strCategoryEmojiDayBreakerShort;
    private String strCategoryEmojiExercise;
    private String strCategoryEmojiForwardLookForward;
    private String strCategoryEmojiGrateful;
    private String strCategoryEmojiHelpPeople;
    private String strCategoryEmojiHome;
    private String strCategoryEmojiJournal;
    private String strCategoryEmojiKnowYourself;
    private String strCategoryEmojiLaugh;
    private String strCategoryEmojiLiveLonger;
    private String strCategoryEmojiMood;
    private String strCategoryEmojiPositiveMemories;
    private String strCategoryEmojiProjectBegin;
    private String strCategoryEmojiProjectComplete;
    private String strCategoryEmojiSmile;
    private String strCategoryEmojiSuccessTrophyGold;
    /**
     * Mood emoji for ratings 1 to 5; the one matching column 7 of a row is prefixed to that row's
     * comment in column 8.
     */
    private String strMoodEmoji1;
    private String strMoodEmoji2;
    private String strMoodEmoji3;
    private String strMoodEmoji4;
    private String strMoodEmoji5;
    /**
     * Incremented alongside each phase-two insert that is followed by the 5 ms pause.
     */
    private int iWaitSleep10MSLoopCount;
    /**
     * User-data rows skipped in phase two because universal already holds a row with the same
     * my_pk.
     */
    private int iMyPKAlreadyExists;
    /**
     * New day rows seen in phase two; the next two counters split them into inserted and already
     * present, so the three always satisfy incoming = inserted + ignored.
     */
    private int iNewDayRecIncomingCount;
    private int iNewDayRecInsertedCount;
    private int iNewDayRecIgnoredCount;
    /**
     * Staging rows not recognised as New day rows, that is, rows treated as user data.
     */
    private int iAllIncomingRecsExceptNewDay;
    /**
     * Total inserts into universal; onProgressUpdate also refreshes the counter TextViews only
     * when this value is a multiple of 10.
     */
    private int iExecSQLInsertCounter;
    /**
     * User-data rows actually inserted into universal, which is iAllIncomingRecsExceptNewDay minus
     * iMyPKAlreadyExists.
     */
    private int iUserDataToBeInsertedCount;
    /**
     * Every staging row visited in phase two; drives the every-tenth-row status message.
     */
    private int iAllIncomingRecs;
    /**
     * Staging rows that produced no insert, whether an existing New day row or an existing my_pk.
     */
    private int iIncomingRecDidNotResultInInsert;
    private Button obimfImportYourData_Async;
    private Button obimfCheckFileExistsAndIsReadable;
    private Button obimfCheckFileExistsAndIsReadable2;
    private Button obimfCheckFileExistsAndIsReadable3;
    private Button obimfDeletePreviouslyImportedData;
    private TextView otvimfCSVFileName;
    private TextView otvimfCSVFileFoundLabel;
    /**
     * Task for the current import; the click handler creates a new one on each tap because an
     * AsyncTask instance can only be executed once.
     */
    private ImportYourData_AsyncTXTImport doImportYourDataAsyncTXTImport;

    private static final String strCLASS_TAG = "moodclues" + "ImfImportFileTXTData";

    ///////////////////////////////////////////////////////

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);
        Log.d("mood_clues_w", " ");
        Log.d("mood_clues_w", "#### IN ImfImportFileTXTData ####################################" );
        setContentView( R.layout.imf_import_txt_file );
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.LimeGreen));
        setSupportActionBar(toolbar);
        // Views must be assigned before the two count calls below, because
        // getRecCountOfImportedRecordsInUniversal writes to a TextView and to the delete button
        // held in fields set here.
        assignViewsAndSetListeners();
        // Shows how many tagged rows universal already holds, and enables the delete button only
        // when that number is not zero.
        getRecCountOfImportedRecordsInUniversal();
        // Looks up the staging table's row count only after confirming the table exists, so the
        // first launch, before any import has created it, does not fail.
        getRecCountOf_ImImportedFromTXTFile();
    }

    ///////////////////////////////////////////////////////

    @Override
    protected void onActivityResult(int iRequestCode, int iResultCode, Intent iDataFromFileChooser)
    {
        // Only FILE_SELECT_CODE results get the Uri turned into a file path; the path is built
        // according to the Uri's authority and logged, and any exception raised inside the
        // resolution is caught and logged instead of ending the activity.
        super.onActivityResult(iRequestCode, iResultCode, iDataFromFileChooser);
        Log.d("mood_clues_w", "#### IN onActivityResult ####" );
        Log.d("mood_clues_w", "#### IN onActivityResult #### iRequestCode = " +  iRequestCode );
        Log.d("mood_clues_w", "#### IN onActivityResult #### iResultCode  = " +  iResultCode );

        // the Downloads folder is only known after the file check has been tapped
        if ( flDirectoryDownloads != null )
        {
            flDirectoryDownloads.setReadable(true);
        }

        // This stuff below is almost all DUMMY STUFF and NOT REALLY NEEDED
        // unless there was an issue with getting the File through the native Android
        // permission stuff.

        if ( iRequestCode == FILE_SELECT_CODE )
        {
            Log.d("mood_clues_w", " iRequestCode == FILE_SELECT_CODE " +  iRequestCode );
            if ( iResultCode == RESULT_OK )
            {
                Log.d("mood_clues_w", " result is Data: " + iDataFromFileChooser + "  Uri: " + iDataFromFileChooser.getData() + "  Auth: " + iDataFromFileChooser.getData().getAuthority() + "  Path: " + iDataFromFileChooser.getData().getPath());
                String strRecFilePathFN;
                String strFileMessage = "";
                try
                {
                    // Both variables hold the same Uri from the returned Intent; one drives the
                    // authority checks and the other the raw-path fallback.
                    Uri incomingfileuri = iDataFromFileChooser.getData();
                    Uri fileuri = iDataFromFileChooser.getData();
                    String fileAuth = fileuri.getAuthority();

                    Log.d("mood_clues_w","file auth is: " + fileAuth);
                    strFileMessage = "file auth is " + fileAuth;

                    if ( incomingfileuri.getAuthority().equals("media") )
                    {
                        strRecFilePathFN = unused_but_keep_getColunmData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                MediaStore.Images.Media._ID + "=?",
                                new String[]{incomingfileuri.toString().substring(incomingfileuri.toString().lastIndexOf("/") + 1)});
                    }
                    else if ( incomingfileuri.getAuthority().equals("com.android.providers.media.documents") )
                    {
                        // A media-documents id such as "image:42" splits into the type "image" and
                        // the id "42"; the type selects the Images, Video or Audio collection, and
                        // any other type leaves contentUri null for the query.
                        String[] split = DocumentsContract.getDocumentId(incomingfileuri).split(":");
                        String type = split[0];
                        Uri contentUri = null;
                        if ("image".equals(type))
                        {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        }
                        else if ("video".equals(type))
                        {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        }
                        else if ("audio".equals(type))
                        {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        }
                        strRecFilePathFN = unused_but_keep_getColunmData(contentUri, "_id=?", new String[]{split[1]});
                    }
                    else if ( incomingfileuri.getAuthority().equals("com.android.providers.downloads.documents") )
                    {
                        // For the downloads provider, the text after the final slash is parsed as
                        // a long; a non-numeric id makes Long.valueOf throw NumberFormatException,
                        // which lands in the catch below.
                        String strTempID = incomingfileuri.toString();
                        Log.d("mood_clues_w", " tempID " + strTempID);
                        String id = strTempID.substring(strTempID.lastIndexOf("/") + 1);
                        Log.d("mood_clues_w", " tempID " + id);
                        Log.d("mood_clues_w", " id " + id);

                        final Uri contentUri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                        final Uri contentUri2 = ContentUris.withAppendedId(
                                Uri.parse("content:/storage/emulated/0/Download/"), Long.valueOf(id));
                        // The query runs against contentUri2; the result becomes the resolved
                        // path, or "" when the resolver returns no cursor.
                        String actualfilepath = unused_but_keep_getColunmData(contentUri2, null, null);
                        Log.d("mood_clues_w", " actualfilepath: " + actualfilepath );
                        strRecFilePathFN = actualfilepath;
                    }
                    else if ( incomingfileuri.getAuthority().equals("com.android.externalstorage.documents") )
                    {
                        // An external-storage document id such as
                        // "primary:Download/moodcluesexportall1.txt" splits into "primary" and
                        // "Download/moodcluesexportall1.txt", and for the primary volume the
                        // second part is appended to the external storage root.
                        final String docId = DocumentsContract.getDocumentId(incomingfileuri);
                        final String[] split = docId.split(":");
                        final String type = split[0];

                        if ("primary".equals(type))
                        {
                            strRecFilePathFN = Environment.getExternalStorageDirectory() + "/" + split[1];
                        }
                        else
                        {
                            strRecFilePathFN = "Alex Dummy Data";
                        }
                    }
                    else
                    {
                        strRecFilePathFN = "Alex Dummy Data";
                    }

                    File ffTempFileName = new File(strRecFilePathFN);

                    // Drops everything up to and including the first slash of a "//" pair; for
                    // example "/a//b" has "//" at index 2, so substring(3) leaves "/b".
                    String temppath = fileuri.getPath();
                    if (temppath.contains("//"))
                    {
                        int iPos = temppath.indexOf("//");
                        temppath = temppath.substring(iPos+1);
                    }

                    Log.d("mood_clues_w", " temppath is: " + temppath);
                    Log.d("mood_clues_w", " actualfilepath is: " + strRecFilePathFN);

                    strFileMessage = strFileMessage + "\n file details - " +
                            " " + strRecFilePathFN + "\n --" +
                            fileuri.getPath() + "\n--" +
                            temppath;

                    File myfile = null;

                    // The resolved path is used unless it is "" or a single space; "" is what
                    // unused_but_keep_getColunmData returns when its query yields no cursor, so
                    // the Uri's own path then serves as the fallback.
                    if ( (strRecFilePathFN.equals("") != true) && (strRecFilePathFN.equals(" ") != true) )
                    {
                        myfile = new File(strRecFilePathFN);
                    }
                    else
                    {
                        myfile = new File(temppath);
                    }
                    Log.d("mood_clues_w", " myfile myFile.getName() is " +  myfile.getName());
                    Log.d("mood_clues_w", " myfile getAbsolutePath is " +  myfile.getAbsolutePath());

                } catch (Exception e)
                {
                    Log.e("mood_clues_w", " read error exception: " +  e.toString());
                }
            }
        }

        if ( iRequestCode == REQUEST_PICK_FILE )
        {
            if ( iResultCode == RESULT_OK )
            {
                if ( iDataFromFileChooser != null )
                {
                    Uri myFileuri = iDataFromFileChooser.getData();
                }
            }
        }
    } //  protected void onActivityResult(int requestCode,

    ///////////////////////////////////////////////////////

    @Override
    public void onRequestPermissionsResult( int iRequestCodePermissions, String[] strPermissions, int[] granted )
    {
        // Only MANAGE_EXTERNAL_STORAGE_PERMISSION_CODE is handled; an empty grant array, which
        // Android delivers when the request is interrupted, is treated the same as a refusal and
        // shows the denial toast.
        super.onRequestPermissionsResult(iRequestCodePermissions, strPermissions, granted);
        Log.d("mood_clues_w", "#### IN onRequestPermissionsResult ####  ");
        if ( iRequestCodePermissions == MANAGE_EXTERNAL_STORAGE_PERMISSION_CODE)
        {
            if ((granted.length > 0) && (granted[0] == PackageManager.PERMISSION_GRANTED))
            {
                Log.d("mood_clues_w", "   #### Permission granted. ####  ");
            }
            else
            {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                Log.d("mood_clues_w", "   #### Permission denied. ####  ");
            }
        }
    }

    ///////////////////////////////////////////////////////

            private void assignViewsAndSetListeners()
        {
            // Looks up every button and TextView once and keeps them in fields, because the count
            // methods, the check method and the AsyncTask callbacks all write to them later; it
            // therefore has to run before any of those.
            obimfDeletePreviouslyImportedData = findViewById(R.id.vbimfDeletePreviouslyImportedData);
            obimfDeletePreviouslyImportedData.setOnClickListener(theboViewDeletePreviouslyImportedData ->
                    {
                        tappedDeletePreviouslyImportedData();
                    }
            );


            // This button checks READ_EXTERNAL_STORAGE first, and only when that permission is
            // already held does it open the GET_CONTENT chooser.
            final Button obimfUnusedButKeepFindCSVFileToBeImported = findViewById(R.id.vbimfUnusedButKeepFindCSVFileToBeImported);
            obimfUnusedButKeepFindCSVFileToBeImported.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View obRelatedView)
                {
                    unused_ButKeepClickedfindTXTfiletobeimported();
                }
            });


            obimfCheckFileExistsAndIsReadable = findViewById(R.id.vbimfCheckFileExistsAndIsReadable);
            obimfCheckFileExistsAndIsReadable.setOnClickListener(theboView1 ->
            {
                // The check method declares IOException, but readTXTFileToGetQuickRecordCount
                // already catches its own reading errors, so this handler only prints the stack
                // trace of anything that gets past that.
                try {
                    tappedCheckFileExistsAndIsReadable();
                } catch (IOException iOException) {
                    iOException.printStackTrace();
                }
            });


            // Opens the system all-files-access settings page on Android 11 and later when that
            // access has not been given yet.
            obimfCheckFileExistsAndIsReadable2 = findViewById(R.id.vbimfCheckFileExistsAndIsReadable2);
            obimfCheckFileExistsAndIsReadable2.setOnClickListener(theboView2 ->
            {
                tappedCheckFileExistsAndIsReadable2();
            });

            // Starts the system document picker for text/plain files.
            obimfCheckFileExistsAndIsReadable3 = findViewById(R.id.vbimfCheckFileExistsAndIsReadable3);
            obimfCheckFileExistsAndIsReadable3.setOnClickListener(theboView3 ->
            {
                tappedCheckFileExistsAndIsReadable3();
            });

            //------------------------------------------------------------
            //------------------ IMPORT FILE button ----------------------
            //------------------------------------------------------------

            obimfImportYourData_Async = findViewById(R.id.vbimfImportYourData_Async);
            // Each tap builds and executes a fresh task; the button is disabled again in
            // onPostExecute and is re-enabled only by a successful file check.
            obimfImportYourData_Async.setOnClickListener( theboView ->
                    {
                        // Create instance of ImportYourData_AsyncTXTImport for async processing
                        doImportYourDataAsyncTXTImport = new ImportYourData_AsyncTXTImport();

                        // Run the import in the background; progress is shown in the TextViews
                        doImportYourDataAsyncTXTImport.execute();
                    }
            );


            // The remaining TextViews are looked up here so that both the UI thread and the task's
            // progress callbacks can write to them.
            otvimfCSVFileName = findViewById(R.id.vtvimfCSVFileName);
            otvimfCSVFileDateModified = findViewById(R.id.vtvimfCSVFileDateModified);
            otvimfRecordCountPreviouslyImported = findViewById(R.id.vtvimfRecordCountPreviouslyImported);
            otvimfCSVFileFoundLabel = findViewById(R.id.vtvimfCSVFileFoundLabel);
            otvCSVFileRecordCount = findViewById(R.id.vtvCSVFileRecordCount);
            otvCSVFileLength = findViewById(R.id.vtvCSVFileLength);
            otvimfIncomingRecordCount = findViewById(R.id.vtvimfIncomingRecordCount);
            otvimfIncomingNewDayRecCount = findViewById(R.id.vtvimfIncomingNewDayRecCount);
            otvimfIncomingNormalDataRecCount = findViewById(R.id.vtvimfIncomingNormalDataRecCount);
            otvimfIncomingNewDayNotRequired = findViewById(R.id.vtvimfIncomingNewDayNotRequired);
            otvimfIncomingNewDayInserted = findViewById(R.id.vtvimfIncomingNewDayInserted);
            otvimfIncomingNormalDataPKExists = findViewById(R.id.vtvimfIncomingNormalDataPKExists);
            otvimfIncomingNormalDataInserted = findViewById(R.id.vtvimfIncomingNormalDataInserted);
            otvimfIncomingTotalInserts = findViewById(R.id.vtvimfIncomingTotalInserts);
            otvimfImportFinishedAtDateTime = findViewById(R.id.vtvimfImportFinishedAtDateTime);
            otvimfImportStartedAtDateTime = findViewById(R.id.vtvimfImportStartedAtDateTime);
            otvimfImportStatus = findViewById(R.id.vtvimfImportStatus);

        }


        /**
         * Runs the import off the UI thread: onPreExecute loads emoji and shows the progress bar,
         * doInBackground prepares the staging table and starts phase one, which in turn starts
         * phase two, and onProgressUpdate and onPostExecute copy the shared counter fields into
         * the TextViews on the UI thread.
         */
        private class ImportYourData_AsyncTXTImport extends AsyncTask<String,String,String>
        {
            /**
             * Runs on the UI thread before doInBackground; the emoji must be loaded here because
             * phase one reads them for every row, and string concatenation with a field that is
             * still null would put the text "null" in front of category names.
             */
            @Override
            protected void onPreExecute()
            {
                super.onPreExecute();
                setUpEmojis();
                final ProgressBar progbarProgressBar = findViewById(R.id.pbProgressBar);
                progbarProgressBar.setVisibility(View.VISIBLE);
                String strDateTimeNow = UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
                otvimfImportStartedAtDateTime.setText("Import started at: " + strDateTimeNow);
            }

            /**
             * Returns "" straight away if the task was cancelled before it started; otherwise it
             * runs both phases and returns a name picked at random from a fixed list.
             */
            @Override
            protected String doInBackground(String... params)
            {
                if ( isCancelled() )
                {
                    return "";
                }
                List<String> lstResultPartyNames = new ArrayList<>();
                lstResultPartyNames.add("J.S. Bach");
                lstResultPartyNames.add("Jackson Browne");
                lstResultPartyNames.add("Bob Dylan");
                lstResultPartyNames.add("Woody Guthrie");
                lstResultPartyNames.add("Merle Haggard");
                lstResultPartyNames.add("Justin Hayward");
                lstResultPartyNames.add("Chris Hillman");
                lstResultPartyNames.add("Louis Jordan");
                lstResultPartyNames.add("John Mellencamp");
                lstResultPartyNames.add("Bruce Springsteen");
                lstResultPartyNames.add("Merle Travis");
                lstResultPartyNames.add("Dwight Yoakam");

                int iReturnedMusician = new Random().nextInt(11);

                // create or empty the import table, then populate via phases 1 and 2
                tableGetReady_ImImportedFromCSVFile();
                // The staging table is emptied or created first, because phase one stores each CSV
                // row number as the table's _id primary key, and rows left from an earlier run
                // would collide with the new ones.
                try
                {
                    contnuImportTheCSVFileData_Part1_ReadFile_Async();
                } catch (IOException ioException)
                {
                    ioException.printStackTrace();
                }

                // Published after both phases, whether or not phase one hit a reading error.
                publishProgress("Import status: Finished","import status");
                return lstResultPartyNames.get(iReturnedMusician);
            }

            /**
             * Runs on the UI thread for each publishProgress call; the second value is a tag, and
             * only "import status" changes the status line. Counters refresh when
             * iExecSQLInsertCounter is a multiple of 10, including 0, so every message refreshes
             * them before the first insert, then only at 10, 20 and so on, while a count of 13
             * skips the refresh.
             */
            @Override
            protected void onProgressUpdate(String... progresstext)
            {
                // This is called by publishProgress()
                if ( progresstext[1].equalsIgnoreCase("import status") )
                {
                    otvimfImportStatus.setText(progresstext[0]);
                }

                if ( iExecSQLInsertCounter % 10 == 0 )
                {
                    // iTableNameCount comes from the quick count done by the check button, not
                    // from this import run.
                    otvimfIncomingRecordCount.setText("Number of incoming records: " + String.valueOf(iTableNameCount) );
                    otvimfIncomingNormalDataRecCount.setText("Number of user data records: " + String.valueOf(iAllIncomingRecsExceptNewDay) );
                    otvimfIncomingNormalDataInserted.setText("User data inserted: " + String.valueOf(iUserDataToBeInsertedCount) );
                    otvimfIncomingNormalDataPKExists.setText("User data PK already exists: " + String.valueOf(iMyPKAlreadyExists) );
                    otvimfIncomingNewDayRecCount.setText("Number of New Day records: " + String.valueOf(iNewDayRecIncomingCount) );
                    otvimfIncomingNewDayInserted.setText("Number of New Day records inserted: " + String.valueOf(iNewDayRecInsertedCount) );
                    otvimfIncomingNewDayNotRequired.setText("Number of New Day records not required: " +  String.valueOf(iNewDayRecIgnoredCount) );
                    otvimfIncomingTotalInserts.setText("Total inserts: " + String.valueOf(iExecSQLInsertCounter) );
                }
            }

            /**
             * Runs on the UI thread once doInBackground returns; it writes the final value of
             * every counter without the multiple-of-10 rule and disables the import button until
             * the check button's readable branch enables it again.
             */
            @Override
            protected void onPostExecute(String result)
            {
                final ProgressBar progbarProgressBar = findViewById(R.id.pbProgressBar);
                progbarProgressBar.setVisibility(View.GONE);

                otvimfIncomingRecordCount.setText("Number of incoming records: " + String.valueOf(iTableNameCount) );

                String strDateTimeNow = UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
                otvimfImportFinishedAtDateTime.setText("Import finished at: " + strDateTimeNow);

                otvimfIncomingNewDayRecCount.setText("Number of New Day records: " + String.valueOf(iNewDayRecIncomingCount) );
                otvimfIncomingNormalDataRecCount.setText("Number of user data records: " + String.valueOf(iAllIncomingRecsExceptNewDay) );
                otvimfIncomingNewDayNotRequired.setText("Number of New Day records not required: " +  String.valueOf(iNewDayRecIgnoredCount) );
                otvimfIncomingNewDayInserted.setText("Number of New Day records inserted: " + String.valueOf(iNewDayRecInsertedCount) );
                otvimfIncomingNormalDataPKExists.setText("User data PK already exists: " + String.valueOf(iMyPKAlreadyExists) );
                otvimfIncomingNormalDataInserted.setText("User data inserted: " + String.valueOf(iUserDataToBeInsertedCount) );
                otvimfIncomingTotalInserts.setText("Total inserts: " + String.valueOf(iExecSQLInsertCounter) );
                obimfImportYourData_Async.setEnabled(false);
            }

            ////////////////////////

            private void contnuImportTheCSVFileData_Part1_ReadFile_Async() throws IOException
            {
                // Phase one: reads the file record by record with opencsv, turns the first line
                // into column names, inserts every later record into the staging table, and then
                // starts phase two.
                Log.d("mood_clues_w", " #### IN contnuImportTheCSVFileData_Part1_ReadFile ###  CSVReader #### ");

                publishProgress("Import status: Phase one started.","import status");

                try
                {
                    long lGetRecordsRead = 0;
                    long lGetLinesRead = 0;
                    int iLineCounter = 0;

                    // If the check button has not run, strDownloadsFolderNameFN is "" and only the
                    // bare file name is opened; the resulting FileNotFoundException is an
                    // IOException, so it is caught below and phase two never runs.
                    CSVReader readerCSV = new CSVReader(new FileReader(strDownloadsFolderNameFN + strFileNamemoodcluesexportall1txt));
                    lGetRecordsRead = readerCSV.getLinesRead();
                    Log.d("mood_clues_w", "lGetRecordsRead: " + lGetRecordsRead );

                    // readNext returns null at end of file; each non-null record is stored in the
                    // shared field that the two helper methods read.
                    while ( null !=  (straOneCSVLineArrayOf29Items = readerCSV.readNext()) )
                    {

                        iLineCounter = iLineCounter + 1;
                        lGetLinesRead = readerCSV.getLinesRead();

                        // A status message goes out on every tenth record, counting the header
                        // line, so at record 10, 20 and so on.
                        if ( iLineCounter % 10 == 0 )
                        {
                            publishProgress("Import status: Phase 1 record number: " + iLineCounter,"import status");
                        }

                        // the first line holds the column names
                        if ( lGetLinesRead == 1 )
                        {
                            // getLinesRead counts the physical lines consumed so far, so after the
                            // first record it equals 1 only when that header record fits on a
                            // single line.
                            createArrayOfColumnNames();
                        }
                        else
                        {
                            // Each data record is inserted at once; a record with fewer than 29
                            // fields makes the helper throw ArrayIndexOutOfBoundsException, which
                            // is not an IOException and is not caught here.
                            createSQLForInsertOneRowInto_ImImportedFromCSVFile();
                        }

                    }

                    publishProgress("Import status: Phase 1 finished","import status");

                    ///////////////////////////////////////////////////////////////////////////////////////////
                    // Close when finished
                    ///////////////////////////////////////////////////////////////////////////////////////////

                    lGetLinesRead = readerCSV.getLinesRead();
                    // The reader is closed before phase two starts, so the file is no longer held
                    // open during the copying.
                    readerCSV.close();

                    Log.d("mood_clues_w", "lGetLinesRead329: " + lGetLinesRead );
                    Log.d("mood_clues_w", "iLineCounter: " + iLineCounter );
                    getRecCountOf_ImImportedFromTXTFile();

                    // Phase two is reached only when reading finished without an IOException,
                    // because this call is inside the try block.
                    contnuImportTheCSVFileData_Part2_IntoUniversal_Async();

                }
                catch (IOException ex)
                {
                    // Any reading error skips phase two; the status line then moves on to the
                    // finished messages with the counters unchanged.
                    Log.d("mood_clues_w", "contnuImportTheCSVFileData_Part1_ReadFile - IOException");
                }

                // Published on both the success and the error path.
                publishProgress("Import status: Phase one finished.","import status");
            }

            /**
             * Phase two: walks every staging row in DateTimeFull text order, sorts it into either
             * a New day row or user data, and issues at most one INSERT ... SELECT per row,
             * copying that row into universal by its _id with text02 set to '(IMPORTED DATA)'.
             */
            private void contnuImportTheCSVFileData_Part2_IntoUniversal_Async()
            {
                // copy the imported rows into universal, skipping New day records and PKs already present

                Log.d("mood_clues_w", "#### IN clickedProcessImportTheCSVFileData_Part2_IntoUniversal ####  ");

                publishProgress("Import status: Phase 2 started","import status");

                // Columns are read below by position: 0 is _id, 5 is Comment and 8 is my_pk.
                String strSelectAllRecsFromImportedMusic = ""
                        + "SELECT \n"
                        + "       [i].[_id], \n"
                        + "       [i].[DateTimeFull], \n"
                        + "       [i].[Category], \n"
                        + "       [i].[PastFuture], \n"
                        + "       [i].[Mood1To5], \n"
                        + "       [i].[Comment], \n"
                        + "       [i].[Favorites], \n"
                        + "       [i].[DoneFinishedAt], \n"
                        + "       [i].[my_pk], \n"
                        + "       [i].[DateCreated], \n"
                        + "       [i].[DateUpdated], \n"
                        + "       [i].[NumReal01], \n"
                        + "       [i].[DeviceBrand], \n"
                        + "       [i].[DeviceModel]\n"
                        + "FROM   [main].[ImImportedFromCSVFile] [i]\n"
                        + "ORDER  BY [i].[DateTimeFull];"
                        ;

                String strSelectMyPKandCount = ""
                        + "select count(1) as MyPKExists from universal where [my_pk] = 'some value'";

                String strSelectMyCommentValueCount = ""
                        + "select count(1) as NewDayRecCount from universal where tracked_item_value = 'New day: Mon Sep 06, 2021'";

                Cursor imImportedFromCSVFileCursor = GlobalVariables.db.rawQuery(strSelectAllRecsFromImportedMusic, null);
                Cursor myPKExistsCursor = GlobalVariables.db.rawQuery(strSelectMyPKandCount, null);
                Cursor myCommentValueExistsCursor = GlobalVariables.db.rawQuery(strSelectMyCommentValueCount, null);

                // Reads the first row's _id, or uses "1" when the table is empty, so that parseInt
                // never receives null; for example a first _id of 2 gives an offset of 1, and an
                // empty table gives 0.
                imImportedFromCSVFileCursor.moveToFirst();
                // get the _id of the first rec
                String cFirstIDRecVal = imImportedFromCSVFileCursor.getCount() > 0 ? imImportedFromCSVFileCursor.getString(0) : "1";
                imImportedFromCSVFileCursor.moveToLast();
                // get offset
                int iIDoffset = Integer.parseInt(cFirstIDRecVal) - 1;

                // Moves back to the first row before the loop; with zero rows the loop body never
                // runs.
                imImportedFromCSVFileCursor.moveToFirst();

                int iRecCount = imImportedFromCSVFileCursor.getCount();

                Log.d("mood_clues_w", " iRecCount: " + iRecCount);

                String strIsUserData = "";
                String strSQLInsertForINF = "";

                // The loop runs exactly getCount times and advances the cursor at the end of each
                // pass, so each pass reads the current row.
                for (int iRowNum = 0; iRowNum< iRecCount; iRowNum++)
                {
                    // Both strings are reset for every row so that an insert built for the
                    // previous row is never executed again.
                    strIsUserData = ""; // initialize for each rec coming in
                    strSQLInsertForINF = ""; // initialize for each rec coming in

                    iAllIncomingRecs = iAllIncomingRecs + 1;

                    if ( iAllIncomingRecs % 10 == 0 )
                    {
                        publishProgress("Import status: Phase 2 record number: " + iAllIncomingRecs,"import status");
                    }

                    String strIDToUniversal = imImportedFromCSVFileCursor.getString(0);
                    // Comment is always a string here, because phase one bound "" or a string
                    // built from the CSV for column 8, which the length check below depends on.
                    String strCommentToUniversal = imImportedFromCSVFileCursor.getString(5);
                    String strMyPKToUniversal = imImportedFromCSVFileCursor.getString(8);

                    // A comment of 11 or more characters whose first nine characters equal "New
                    // day: ", ignoring case, marks a New day row; "New day: Mon" (12 characters)
                    // qualifies, while "New day: X" (10 characters) counts as user data. Because
                    // phase one puts the mood emoji in front of the comment, a row only matches
                    // when its mood column held none of 1 to 5.
                    if ((strCommentToUniversal.length()) > 10)
                    {
                        String strFirst8CharsFromComment = strCommentToUniversal.substring(0,9);

                        if ( strFirst8CharsFromComment.equalsIgnoreCase("New day: "))
                        {
                            iNewDayRecIncomingCount = iNewDayRecIncomingCount + 1;

                            // see if newday record is already in universal
                            String strSelectNewDayCount = ""
                                    + "select count(1) as NewDayRecCount from universal where tracked_item_value = ?; ";
                            // An existing New day row is detected by exact equality of
                            // tracked_item_value with this comment, passed as a bound argument.
                            Cursor myNewDayCursor = GlobalVariables.db.rawQuery(strSelectNewDayCount, new String[]{strCommentToUniversal});
                            myNewDayCursor.moveToFirst();
                            String strNewDayRecsExistCount = myNewDayCursor.getString(0);
                            // count(1) always returns one row, and its value is compared as the
                            // text "0".
                            if ( strNewDayRecsExistCount.equalsIgnoreCase("0") )
                            {
                                // __insert NewDay into universal_______________________
                                strSQLInsertForINF = ""
                                        + "insert into universal (\n"
                                        + "            date_time_begin, \n"
                                        + "            tracking_category,\n"
                                        + "            text01,\n"
                                        + "            number_int_01, \n"
                                        + "            tracked_item_value, \n"
                                        + "            tags, \n"
                                        + "            date_time_end, \n"
                                        + "            my_pk,\n"
                                        + "            date_created, \n"
                                        + "            date_updated,\n"
                                        + "            number_real_01,\n"
                                        + "            text02,\n"
                                        + "            pseudo_table\n"
                                        + "            )\n"
                                        + "SELECT [i].[DateTimeFull]                               as date_time_begin, \n"
                                        + "           [i].[Category]                               as tracking_category, \n"
                                        + "           [i].[PastFuture]                             as text01, \n"
                                        + "           [i].[Mood1To5]                               as number_int_01, \n"
                                        + "           [i].[Comment]                                as tracked_item_value, \n"
                                        + "           [i].[Favorites]                              as tags, \n"
                                        + "           [i].[DoneFinishedAt]                         as date_time_end, \n"
                                        + "           [i].[my_pk]                                  as my_pk, \n"
                                        + "           [i].[DateCreated]                            as date_created, \n"
                                        + "           [i].[DateUpdated]                            as date_updated, \n"
                                        + "           [i].[NumReal01]                              as number_real_01, \n"
                                        + "           '(IMPORTED DATA)'                            as text02, \n"
                                        + "           'mbTblListsDetail'                           as [pseudo_table]\n"
                                        + "    FROM   [main].[ImImportedFromCSVFile] [i]\n"
                                        + "    where  [i].[_id] = " + strIDToUniversal + "; ";

                                // The counter goes up when the SQL is built; the insert itself is
                                // executed further down.
                                iNewDayRecInsertedCount = iNewDayRecInsertedCount + 1;

                            }
                            else
                            {
                                iNewDayRecIgnoredCount = iNewDayRecIgnoredCount + 1;
                            }

                            // ____________ end __insert NewDay into universal_______________________

                            myNewDayCursor.close();
                        }
                        else // it is a regular record which is not a Newday record
                        {
                            // Comments that are long enough but do not start with the New day
                            // prefix are user data.
                            iAllIncomingRecsExceptNewDay = iAllIncomingRecsExceptNewDay + 1;
                            strIsUserData = "True";
                        }
                    }
                    else
                    {
                        // Comments of 10 characters or fewer, including empty ones, are always
                        // treated as user data.
                        iAllIncomingRecsExceptNewDay = iAllIncomingRecsExceptNewDay + 1;
                        strIsUserData = "True";
                    }

                    if ( strIsUserData.equalsIgnoreCase("True"))
                    {
                        // see if MyPK is already in universal before inserting.  Do not want duplicates.
                        String strSelectMyPKandCount2 = ""
                                + "select count(1) as MyPKExists from universal where [my_pk] = ?; ";
                        // User data is deduplicated on my_pk; since every insert runs before the
                        // next row is checked, a my_pk repeated inside the same file is inserted
                        // once and its later copies are counted as already existing.
                        Cursor myPKExistsCursor2 = GlobalVariables.db.rawQuery(strSelectMyPKandCount2, new String[]{strMyPKToUniversal});
                        myPKExistsCursor2.moveToFirst();
                        String myPKExistsCountValue = myPKExistsCursor2.getString(0);
                        // Insert only when no universal row has this my_pk, so importing the same
                        // file a second time adds no user data.
                        if ( myPKExistsCountValue.equalsIgnoreCase("0") )
                        {
                            // insert into universal_______________________
                            strSQLInsertForINF = ""
                                    + "insert into universal (\n"
                                    + "            date_time_begin, \n"
                                    + "            tracking_category,\n"
                                    + "            text01,\n"
                                    + "            number_int_01, \n"
                                    + "            tracked_item_value, \n"
                                    + "            tags, \n"
                                    + "            date_time_end, \n"
                                    + "            my_pk,\n"
                                    + "            date_created, \n"
                                    + "            date_updated,\n"
                                    + "            number_real_01,\n"
                                    + "            text02,\n"
                                    + "            pseudo_table\n"
                                    + "            )\n"
                                    + "SELECT [i].[DateTimeFull]                               as date_time_begin, \n"
                                    + "           [i].[Category]                               as tracking_category, \n"
                                    + "           [i].[PastFuture]                             as text01, \n"
                                    + "           [i].[Mood1To5]                               as number_int_01, \n"
                                    + "           [i].[Comment]                                as tracked_item_value, \n"
                                    + "           [i].[Favorites]                              as tags, \n"
                                    + "           [i].[DoneFinishedAt]                         as date_time_end, \n"
                                    + "           [i].[my_pk]                                  as my_pk, \n"
                                    + "           [i].[DateCreated]                            as date_created, \n"
                                    + "           [i].[DateUpdated]                            as date_updated, \n"
                                    + "           [i].[NumReal01]                              as number_real_01, \n"
                                    + "           '(IMPORTED DATA)'                            as text02, \n"
                                    + "           'mbTblListsDetail'                           as [pseudo_table]\n"
                                    + "    FROM   [main].[ImImportedFromCSVFile] [i]\n"
                                    + "    where  [i].[_id] = " + strIDToUniversal + "; ";

                            iUserDataToBeInsertedCount = iUserDataToBeInsertedCount + 1;
                        }
                        else
                        {
                            iMyPKAlreadyExists = iMyPKAlreadyExists + 1;
                        }
                        // ________________end insert into universal_______________________
                        myPKExistsCursor2.close();
                    }

                    // A row produces at most one statement: either the New day insert or the
                    // user-data insert, and never both, because New day rows never set
                    // strIsUserData.
                    if ( strSQLInsertForINF.length() > 0 )
                    {
                        // The statement copies the staging row with the given _id and tags it with
                        // text02 '(IMPORTED DATA)' and pseudo_table 'mbTblListsDetail', which
                        // getRecCountOfImportedRecordsInUniversal and
                        // tappedDeletePreviouslyImportedData rely on.
                        GlobalVariables.db.execSQL(strSQLInsertForINF);
                        // count inserts
                        iExecSQLInsertCounter = iExecSQLInsertCounter + 1;
                        // Tagged "total inserts", so the status line is left alone, but the
                        // message can still trigger the every-tenth-insert counter refresh.
                        publishProgress("Total inserts: " + iExecSQLInsertCounter,"total inserts");

                        iWaitSleep10MSLoopCount = iWaitSleep10MSLoopCount + 1;
                        try
                        {
                            // Pauses 5 ms after each insert; 1,000 inserts therefore add at least
                            // 5 seconds to phase two.
                            TimeUnit.MILLISECONDS.sleep(5);
                        }
                        catch( java.lang.InterruptedException ie)
                        {
                            // Restores the interrupt flag that sleep cleared, and the loop carries
                            // on with the next row.
                            Thread.currentThread().interrupt();
                        }

                    }
                    else
                    {
                        // below will be different than above if updated data has been imported
                        iIncomingRecDidNotResultInInsert = iIncomingRecDidNotResultInInsert + 1;
                    }

                    // Advances to the next staging row; combined with the fixed iteration count,
                    // this visits each row once.
                    imImportedFromCSVFileCursor.moveToNext();
                }

                // The cursor is closed after the loop.
                imImportedFromCSVFileCursor.close();

                publishProgress("Import status: Phase 2 finished","import status");

            }

            /**
             * Copies the first 29 header fields into straColumnNames, so the header must have at
             * least 29 fields; any field equal to "Table", ignoring case, becomes "TableName" to
             * match the staging column, and the first name is forced to "_id" whatever the header
             * says.
             */
            private void createArrayOfColumnNames()
            {
                // get straColumnNames array set up from 1st line of CSV file

                for (int iCounter = 1; iCounter <= 29; iCounter = iCounter + 1)
                {
                    straColumnNames[iCounter - 1] = straOneCSVLineArrayOf29Items[iCounter - 1];
                    if ( straColumnNames[iCounter - 1].equalsIgnoreCase("Table") )
                    {
                        straColumnNames[iCounter - 1] = "TableName";
                    }
                }
                straColumnNames[0] = "_id";
            }

            ////////////////////////

            private void createSQLForInsertOneRowInto_ImImportedFromCSVFile()
            {
                // load all the columns of one row of data from the array straOneCSVLineArrayOf29Items into ImImportedFromCSVFile

                String strSQLInsert = "INSERT INTO ImImportedFromCSVFile \n";
                // Builds "INSERT INTO ImImportedFromCSVFile SELECT ?, ?, ..., ?;" with 29
                // placeholders, so values fill the table's columns by position rather than by
                // name; the last placeholder ends with ";" instead of ", ".
                strSQLInsert = strSQLInsert + " SELECT ";

                // Array slot i holds the value for placeholder i, which goes to column i of the
                // table.
                Object[] objaBindArgs = new Object[iFieldCountPerCSVrow];

                // Carries state between cases: case 5 sets it, case 7 clears it and may set a mood
                // emoji, and case 8 uses it, so the category emoji never reaches the comment.
                String strTemp1CategoryEmoji = "";

                // this is for the mood rating (one to five)
                String strInitialDataItem = "";
                // Starts as "" for each row, which is the comment value bound when the emoji plus
                // comment text is empty.
                String strUpgradedDataItem = "";
                for ( int iThisArrayAddress = 0; iThisArrayAddress< iFieldCountPerCSVrow; iThisArrayAddress++)
                {
                    // The raw CSV text of the current field, which the cases below may change
                    // before binding.
                    strInitialDataItem = straOneCSVLineArrayOf29Items[iThisArrayAddress];
                    switch ( iThisArrayAddress )
                    {
                        // Column 0 goes to _id INTEGER PRIMARY KEY; SQLite converts
                        // integer-looking text such as "17" to an integer, while text that is not
                        // an integer makes the insert fail.
                        case 0: // row number
                            objaBindArgs[iThisArrayAddress] = straOneCSVLineArrayOf29Items[iThisArrayAddress];
                            strSQLInsert = strSQLInsert + "?, ";
                            break;

                        case 5:
                        {
                            // The String switch compares with equals, so it is case-sensitive:
                            // "Home" becomes the home emoji followed by "Home", "home" falls to
                            // default and stays unchanged, and "NewDay" becomes only the
                            // day-breaker string without the word itself.
                            switch (strInitialDataItem) // category name
                            {

                                case "NewDay":
                                    strTemp1CategoryEmoji = strCategoryEmojiDayBreakerShort;
                                    break;
                                case "Connect":
                                    strTemp1CategoryEmoji = strCategoryEmojiConnectPeople + strInitialDataItem;
                                    break;
                                case "Counselor":
                                    strTemp1CategoryEmoji = strCategoryEmojiCounsellor + strInitialDataItem;
                                    break;
                                case "Complete":
                                    strTemp1CategoryEmoji = strCategoryEmojiProjectComplete + strInitialDataItem;
                                    break;
                                case "Success":
                                    strTemp1CategoryEmoji = strCategoryEmojiSuccessTrophyGold + strInitialDataItem;
                                    break;
                                case "Busy":
                                    strTemp1CategoryEmoji = strCategoryEmojiBusyKeepBusy + strInitialDataItem;
                                    break;
                                case "Help":
                                    strTemp1CategoryEmoji = strCategoryEmojiHelpPeople + strInitialDataItem;
                                    break;
                                case "Home":
                                    strTemp1CategoryEmoji = strCategoryEmojiHome + strInitialDataItem;
                                    break;
                                case "Know":
                                    strTemp1CategoryEmoji = strCategoryEmojiKnowYourself + strInitialDataItem;
                                    break;
                                case "Live":
                                    strTemp1CategoryEmoji = strCategoryEmojiLiveLonger + strInitialDataItem;
                                    break;
                                case "Mood":
                                    strTemp1CategoryEmoji = strCategoryEmojiMood + strInitialDataItem;
                                    break;
                                case "Begin":
                                    strTemp1CategoryEmoji = strCategoryEmojiProjectBegin + strInitialDataItem;
                                    break;
                                case "Laugh":
                                    strTemp1CategoryEmoji = strCategoryEmojiLaugh + strInitialDataItem;
                                    break;
                                case "Smile":
                                    strTemp1CategoryEmoji = strCategoryEmojiSmile + strInitialDataItem;
                                    break;
                                case "Grateful":
                                    strTemp1CategoryEmoji = strCategoryEmojiGrateful + strInitialDataItem;
                                    break;
                                case "Journal":
                                    strTemp1CategoryEmoji = strCategoryEmojiJournal + strInitialDataItem;
                                    break;
                                case "Positive":
                                    strTemp1CategoryEmoji = strCategoryEmojiPositiveMemories + strInitialDataItem;
                                    break;
                                case "Forward":
                                    strTemp1CategoryEmoji = strCategoryEmojiForwardLookForward + strInitialDataItem;
                                    break;
                                case "Birthday":
                                    strTemp1CategoryEmoji = strCategoryEmojiBirthday + strInitialDataItem;
                                    break;
                                case "Bucket":
                                    strTemp1CategoryEmoji = strCategoryEmojiBucketBasket + strInitialDataItem;
                                    break;
                                case "Exercise":
                                    strTemp1CategoryEmoji = strCategoryEmojiExercise + strInitialDataItem;
                                    break;
                                default:
                                    strTemp1CategoryEmoji = "" + strInitialDataItem;
                                    break;
                            } // switch ( strInitialDataItem ) // set up Category for the Category button

                            // The emoji-prefixed category is bound instead of the raw CSV text.
                            objaBindArgs[iThisArrayAddress] = strTemp1CategoryEmoji;
                            strSQLInsert = strSQLInsert + "?, ";
                            break;
                        }

                        // "1" to "5" choose the matching mood emoji for the comment, while the raw
                        // digit itself is stored in Mood1To5; any other value, such as "" or "6",
                        // gives no emoji.
                        case 7: // mood 1 to 5

                            strTemp1CategoryEmoji = "";

                            if ( strInitialDataItem.equalsIgnoreCase("1") )
                            {
                                strTemp1CategoryEmoji = strMoodEmoji1;
                            }
                            if ( strInitialDataItem.equalsIgnoreCase("2") )
                            {
                                strTemp1CategoryEmoji = strMoodEmoji2;
                            }
                            if ( strInitialDataItem.equalsIgnoreCase("3") )
                            {
                                strTemp1CategoryEmoji = strMoodEmoji3;
                            }
                            if ( strInitialDataItem.equalsIgnoreCase("4") )
                            {
                                strTemp1CategoryEmoji = strMoodEmoji4;
                            }
                            if ( strInitialDataItem.equalsIgnoreCase("5") )
                            {
                                strTemp1CategoryEmoji = strMoodEmoji5;
                            }

                            objaBindArgs[iThisArrayAddress] = straOneCSVLineArrayOf29Items[iThisArrayAddress];
                            strSQLInsert = strSQLInsert + "?, ";
                            break;

                        // For example, with a mood of "4" and the comment Said ""hi"", the bound
                        // value is the fourth mood emoji followed by Said "hi"; every doubled
                        // double quote collapses to one.
                        case 8: // comment

                            // prefix the mood emoji and collapse doubled double quotes
                            strInitialDataItem = strTemp1CategoryEmoji + strInitialDataItem;
                            // When both the emoji and the comment are empty, nothing is converted
                            // and the "" set at the start of the row is bound.
                            if ( strInitialDataItem.length() > 0 ) // if there is data to convert
                            {
                                strUpgradedDataItem = strInitialDataItem.replace("\"\"","\"");

                                // Clears the emoji once it has been used, so it cannot be prefixed
                                // a second time within this row.
                                strTemp1CategoryEmoji = "";

                            }
                            objaBindArgs[iThisArrayAddress] = strUpgradedDataItem;
                            strSQLInsert = strSQLInsert + "?, ";
                            break;

                        // Column 28 is DateTimeFull, the last column, which phase two sorts on.
                        case 28:
                            objaBindArgs[iThisArrayAddress] = straOneCSVLineArrayOf29Items[iThisArrayAddress];
                            strSQLInsert = strSQLInsert + "?;";
                            break;

                        // All other columns are copied unchanged from the CSV.
                        default:
                            objaBindArgs[iThisArrayAddress] = straOneCSVLineArrayOf29Items[iThisArrayAddress];
                            strSQLInsert = strSQLInsert + "?, ";
                            break;
                    }
                }

                // Values are bound rather than concatenated into the SQL, so quotes and commas
                // inside comments need no escaping.
                GlobalVariables.db.execSQL(strSQLInsert, objaBindArgs);

            } //createSQLForInsertOneRowInto_ImImportedFromCSVFile
        // ------------------------

        private void setUpEmojis()
        {
            // setup for cool emojis
            strCategoryEmojiSuccessTrophyGold = getString(R.string.emoji_success_trophy_gold);
            // Reads every emoji from string resources; it is called from onPreExecute, which runs
            // on the UI thread before the background work reads these fields.
            strCategoryEmojiBirthday = getString(R.string.emoji_birthday);
            strCategoryEmojiBucketBasket = getString(R.string.emoji_bucket_list_basket);
            strCategoryEmojiBusyKeepBusy = getString(R.string.emoji_busy_keep);
            strCategoryEmojiConnectPeople = getString(R.string.emoji_connect_people);
            strCategoryEmojiCounsellor = getString(R.string.emoji_counsellor_rescue_helmet);
            strCategoryEmojiExercise = getString(R.string.emoji_exercise_water_polo);
            strCategoryEmojiForwardLookForward = getString(R.string.emoji_forward_rocket);
            strCategoryEmojiGrateful = getString(R.string.emoji_grateful_purple_heart);
            strCategoryEmojiHelpPeople = getString(R.string.emoji_help_people);
            strCategoryEmojiHome = getString(R.string.emoji_home);
            strCategoryEmojiJournal = getString(R.string.emoji_journal);
            strCategoryEmojiKnowYourself = getString(R.string.emoji_know_selfie);
            strCategoryEmojiLaugh = getString(R.string.emoji_laugh_what_makes_me);
            strCategoryEmojiLiveLonger = getString(R.string.emoji_live_longer_reasons);
            strCategoryEmojiMood = getString(R.string.emoji_mood_sunglasses);
            strCategoryEmojiPositiveMemories = getString(R.string.emoji_plus_positive_memories);
            strCategoryEmojiProjectBegin = getString(R.string.emoji_project_begin);
            strCategoryEmojiProjectComplete = getString(R.string.emoji_project_complete);
            strCategoryEmojiSmile = getString(R.string.emoji_smile_what_makes_me);
            // "NewDay" categories are replaced by this category string rather than by an
            // emoji-plus-name pair.
            strCategoryEmojiDayBreakerShort = getString(R.string.category_daybreakershort);
            strMoodEmoji1 = getString(R.string.emoji_mood1);
            strMoodEmoji2 = getString(R.string.emoji_mood2);
            strMoodEmoji3 = getString(R.string.emoji_mood3);
            strMoodEmoji4 = getString(R.string.emoji_mood4);
            strMoodEmoji5 = getString(R.string.emoji_mood5);
        }

        ////////////////////////

        private void tableCREATE_ImImportedFromCSVFile()
        {
            // Columns appear in the same order as the 29 CSV fields, because the insert fills them
            // by position; column 19 is TableName, which the quick count reads, and every column
            // except _id and ID is TEXT.
            GlobalVariables.db.execSQL("CREATE TABLE ImImportedFromCSVFile(\n" +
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
                    ");");

        }

        ////////////////////////

        private void tableGetReady_ImImportedFromCSVFile()
        {
            // create if necessary, otherwise empty
            Log.d("mood_clues_w", "#### IN getTableReady_ImImportedFromCSVFile ####  ");

            // Looks for the table in sqlite_master; a non-empty result means it already exists.
            String strSelectTableName = ""
                    + "select name from sqlite_master where type = 'table' and name = 'ImImportedFromCSVFile';";

            Cursor myCursorTableExistsQuery = GlobalVariables.db.rawQuery(strSelectTableName, null);
            int iTableExists = myCursorTableExistsQuery.getCount();

            // An existing table is emptied rather than dropped, so its schema is kept and the CSV
            // row numbers can be reused as _id values; only a missing table is created.
            if (iTableExists > 0)
            {
                // table does exist so empty it
                GlobalVariables.db.execSQL("delete from ImImportedFromCSVFile;");
            }
            else
            {
                tableCREATE_ImImportedFromCSVFile();
            }

            myCursorTableExistsQuery.close();

            // Runs the staging-table row count again after the table has been emptied or created.
            getRecCountOf_ImImportedFromTXTFile();

        }


    }

    ///////////////////////////////////////////////////////

    private void getRecCountOfImportedRecordsInUniversal()
    {
        // Here is an interesting cursor, catching a scalar

        String strSelectCountImportedToUniversal = ""
                + "select count(1) as RecCountImportedPreviously from universal "
                + "where tracked_item_value like '%(IMPORTED DATA)%'"
                + " or text02 = '(IMPORTED DATA)';"
                ;

        // count(1) always returns exactly one row, so moveToFirst succeeds and getString(0) holds
        // a number even when universal has no tagged rows.
        Cursor myCursor = GlobalVariables.db.rawQuery(strSelectCountImportedToUniversal, null);
        myCursor.moveToFirst();

        // A row counts as imported when text02 is the tag or when tracked_item_value contains the
        // tag text anywhere, which matches the two delete statements.
        String strRecCountImportedPreviously = myCursor.getString(0);
        Log.d("mood_clues_w", " strRecCountImportedPreviously: " + strRecCountImportedPreviously );
        myCursor.close();

        otvimfRecordCountPreviouslyImported.setText("Number of previously imported records: "+ strRecCountImportedPreviously);

        // A count of 0 disables the delete button, anything else enables it.

        if ( strRecCountImportedPreviously.equalsIgnoreCase("0") )
        {
            // With nothing imported there is nothing to delete, so the button is disabled; any
            // other count, compared as text, enables it.
            obimfDeletePreviouslyImportedData.setEnabled(false);
        }
        else
        {
            obimfDeletePreviouslyImportedData.setEnabled(true);
        }
    }

    ///////////////////////////////////////////////////////

    private void getRecCountOf_ImImportedFromTXTFile()
    {
        // Here is an interesting cursor, catching a scalar
        // we need to make sure the ImImportedFromCSVFile table exists first

        String strSelectCountImportedToUniversal = ""
                + "select name from sqlite_master " +
                "where type = 'table' and name = 'ImImportedFromCSVFile';"
                ;

        // The sqlite_master lookup comes first because counting rows in a table that does not
        // exist yet would raise a "no such table" error.
        Cursor myCursor = GlobalVariables.db.rawQuery(strSelectCountImportedToUniversal, null);
        int iTotalCount = myCursor.getCount();

        // If the table exists, get the rec count
        if ( iTotalCount > 0 )
        {
            String strSelectCountImImportedFromCSVFile = ""
                    + "select count(1) as RecCount from ImImportedFromCSVFile;"
                    ;

            // The cursor variable is reused for the count query once the table's existence has
            // been confirmed.
            myCursor = GlobalVariables.db.rawQuery(strSelectCountImImportedFromCSVFile, null);
            myCursor.moveToFirst();

            String strRecCount_ImImportedFromCSVFile = myCursor.getString(0);

            myCursor.close();

        }
    }

    ///////////////////////////////////////////////////////

    private int iTableNameCount;
    /**
     * Runs on the UI thread from the check button, reading the whole file once to count rows whose
     * field 19 (TableName) equals "mbTblListsDetail", ignoring case; the header's "Table" never
     * matches, so only data rows are counted, and the result is later shown as the incoming record
     * count.
     */
    private void readTXTFileToGetQuickRecordCount() throws IOException
    {
        Log.d("mood_clues_w", " #### IN readTXTFileToGetQuickRecordCount ###  CSVReader #### ");

        // Reset before each scan so that repeated check taps do not add up.
        iTableNameCount = 0;

        try
        {
            long lGetLinesReadQuick = 0;
            int iLineCountQuick = 0;
            CSVReader readerCSV = new CSVReader(new FileReader(strDownloadsFolderNameFN + strFileNamemoodcluesexportall1txt));
            lGetLinesReadQuick = readerCSV.getLinesRead();
            Log.d("mood_clues_w", "lGetLinesReadQuick: " + lGetLinesReadQuick );

            String[] strArrayOne_CSV_Line_Quick;

            while ( null !=  (strArrayOne_CSV_Line_Quick = readerCSV.readNext()) )
            {
                iLineCountQuick = iLineCountQuick + 1;

                // For example, a header plus 100 records of which 95 carry "mbTblListsDetail"
                // gives a count of 95; every record needs at least 20 fields, or the index throws
                // ArrayIndexOutOfBoundsException, which this catch does not handle.
                if ( strArrayOne_CSV_Line_Quick[19].equalsIgnoreCase("mbTblListsDetail") )
                {
                    iTableNameCount = iTableNameCount + 1;
                }

            }

            lGetLinesReadQuick = readerCSV.getLinesRead();
            readerCSV.close();

            // _________________________ put rec count in text view

            otvCSVFileRecordCount.setText("* Number of data records in the TXT file: " + iTableNameCount );
            // The count line stays hidden until a successful scan reaches this point.
            otvCSVFileRecordCount.setVisibility(View.VISIBLE);

            Log.d("mood_clues_w", "lGetLinesReadQuick at EOF: " + lGetLinesReadQuick );
            Log.d("mood_clues_w", "iLineCountQuick at EOF: " + iLineCountQuick );
            Log.d("mood_clues_w", "iTableNameCount at EOF: " + iTableNameCount );

        } catch (IOException ex)
        {
            Log.d("mood_clues_w", "readTXTFileToGetQuickRecordCount - IOException");
        }

    } // public void readTXTFileToGetQuickRecordCount() throws IOException

    ///////////////////////////////////////////////////////

    private void tappedCheckFileExistsAndIsReadable() throws IOException
    {
        // Sets strDownloadsFolderNameFN, which the quick count and phase one both depend on, and
        // enables the import button only when the file exists and can be read; the
        // READ_EXTERNAL_STORAGE check here is only logged.
        Log.d("mood_clues_w", "    ");
        Log.d("mood_clues_w", "    #### IN tappedCheckFileExistsAndIsReadable ####################################" );

        if ( ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED )
        {
            Log.d("mood_clues_w", "    #### IN permission NOT granted 1 ####################################" );
        }
        else
        {
            Log.d("mood_clues_w", "    #### IN permission IS granted 1 ####################################" );
        }

        // Undoes the bold crimson error style from an earlier failed check: the text turns italic,
        // and the colour is copied from the date TextView, which overrides the colour set just
        // before it.
        otvimfCSVFileName.setText("_____________________________________");
        otvimfCSVFileName.setTypeface(otvimfCSVFileName.getTypeface(), Typeface.NORMAL);
        otvimfCSVFileName.setTypeface(otvimfCSVFileName.getTypeface(), Typeface.ITALIC); 			// this turns on italics
        otvimfCSVFileName.setTextColor(getResources().getColor(android.R.color.primary_text_light)); 					// back to black

        otvimfCSVFileName.setTextColor(otvimfCSVFileDateModified.getCurrentTextColor());

        // The path is rebuilt on every tap, so a file added to Downloads after the first check is
        // still found.
        flDirectoryDownloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        flDirectoryDownloads.setReadable(true);


        // The trailing slash lets the file name be appended directly everywhere this path is used.
        strDownloadsFolderNameFN = flDirectoryDownloads.toString() + "/";
        Log.d("mood_clues_w", " strDownloadsFolderNameFN: " + strDownloadsFolderNameFN);
        boolean bCanReadDirectoryDownloads = flDirectoryDownloads.canRead();
        Log.d("mood_clues_w", " bCanReadDirectoryDownloads: " + bCanReadDirectoryDownloads);
        String strFullFilePathAndName = strDownloadsFolderNameFN + strFileNamemoodcluesexportall1txt;
        Log.d("mood_clues_w", " strFullFilePathAndName: " + strFullFilePathAndName);
        File fileCSVfile = new File(strDownloadsFolderNameFN + strFileNamemoodcluesexportall1txt);

        if ( fileCSVfile.exists() )
        {
            Log.d("mood_clues_w", " File moodcluesexportall1.txt exists in Downloads folder!!!! ");

            otvimfCSVFileName.setText(strDownloadsFolderNameFN + strFileNamemoodcluesexportall1txt);

            ////////////////////////
            // Date last modified
            ////////////////////////
            Date dateFileModifiedRaw = new Date(fileCSVfile.lastModified());
            // "MMM/dd/yyyy HH:mm:ss" gives an abbreviated month in the default locale and a
            // 24-hour time.
            SimpleDateFormat dateformatFileModified = new SimpleDateFormat("MMM/dd/yyyy HH:mm:ss");
            String strFileDateLastModified = dateformatFileModified.format(dateFileModifiedRaw);

            otvimfCSVFileDateModified.setText(strFileDateLastModified);

            Log.d("mood_clues_w", " strFileDateLastModified: " + strFileDateLastModified);
            Log.d("mood_clues_w", " strFileNameAgain: " + fileCSVfile.getName());

            //////////////////////
            // file length
            //////////////////////
            long lFileLength = fileCSVfile.length();
            // length() reports the file size in bytes.
            Log.d("mood_clues_w", " lFileLength: " + lFileLength);

            fileCSVfile.setReadable(true);
            boolean bCanRead0 = fileCSVfile.canRead();
            Log.d("mood_clues_w", " bCanRead0: " + bCanRead0 );

            otvimfCSVFileFoundLabel.setVisibility(View.VISIBLE);

            // Only a readable file enables the import and triggers the full record count.
            if (bCanRead0)
            {
                otvCSVFileLength.setText("* Length of the TXT file: " + fileCSVfile.length());
                otvCSVFileLength.setVisibility(View.VISIBLE);
                obimfImportYourData_Async.setEnabled(true);
                readTXTFileToGetQuickRecordCount();

                // Restores the normal button label after an earlier "Try Again".
                obimfCheckFileExistsAndIsReadable.setText("Check File Exists");
            }
            else
            {
                // Found but unreadable: the import stays disabled and the file-name line carries
                // the error in bold crimson.
                obimfImportYourData_Async.setEnabled(false);
                otvimfCSVFileName.setText("ERROR: moodcluesexportall1.txt was found but was not READABLE. If you tapped 'Allow' file access, please try again.");
                otvimfCSVFileName.setTypeface(otvimfCSVFileName.getTypeface(), Typeface.BOLD_ITALIC); // this turns on bold italics
                otvimfCSVFileName.setTextColor(getResources().getColor(R.color.Crimson)); // if so, color this logic more serious

                obimfCheckFileExistsAndIsReadable.setText("Check File Exists - Try Again");

                if ( ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED )
                {
                    Log.d("mood_clues_w", "    #### IN tappedCheckFileExistsAndIsReadable >> permission NOT granted 2 ####################################" );
                }
                else
                {
                    Log.d("mood_clues_w", "    #### IN tappedCheckFileExistsAndIsReadable >> permission IS granted 2 ####################################" );
                }

            }

        }
        else
        {
            // Not found: the same error styling is applied, the import is disabled, and the found
            // label is hidden.
            otvimfCSVFileName.setText("ERROR: moodcluesexportall1.txt NOT FOUND.");
            otvimfCSVFileName.setTypeface(otvimfCSVFileName.getTypeface(), Typeface.BOLD_ITALIC); // this turns on bold italics
            otvimfCSVFileName.setTextColor(getResources().getColor(R.color.Crimson)); // if so, color this logic more serious
            obimfImportYourData_Async.setEnabled(false);
            otvimfCSVFileFoundLabel.setVisibility(View.INVISIBLE);
            obimfCheckFileExistsAndIsReadable.setText("Check File Exists - Try Again");

        }

    } // end of tappedCheckFileExistsAndIsReadable


    /**
     * On API levels below 30 (Build.VERSION_CODES.R), or when all-files access is already granted,
     * nothing is requested; otherwise the settings page for this package is opened. That page
     * returns no result to this activity, so the user checks the file again afterwards.
     */
    private void tappedCheckFileExistsAndIsReadable2()
    {
        Log.d("mood_clues_w", "#### IN tappedCheckFileExistsAndIsReadable2 ####  ");
        Log.d("mood_clues_w", "    #### HIGH Build.VERSION.SDK_INT:" + Build.VERSION.SDK_INT);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager())
        {
            Log.d("mood_clues_w","    #### Permission is already granted");
        }
        else
        {
            Log.d("mood_clues_w","    #### Permission is not granted. Request it");
            // All-files access is granted by the user on its system settings page, not by a
            // runtime request.
            startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + getPackageName())));
        }

    }

    ///////////////////////////////////////////////////////

    private void tappedCheckFileExistsAndIsReadable3()
    {
        // Opens the system document picker limited to text/plain; the choice comes back to
        // onActivityResult under REQUEST_PICK_FILE.
        Log.d("mood_clues_w", "#### IN tappedCheckFileExistsAndIsReadable3 ####  ");
        Intent iIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        iIntent.addCategory(Intent.CATEGORY_OPENABLE);
        iIntent.setType("text/plain");
        startActivityForResult(iIntent, REQUEST_PICK_FILE);

     }

    ///////////////////////////////////////////////////////

    private void tappedDeletePreviouslyImportedData()
    {
        // Deletes rows tagged in either of the two ways counted by
        // getRecCountOfImportedRecordsInUniversal: first those with text02 equal to the tag, which
        // phase two produces, then any whose tracked_item_value contains the tag text.
        Log.d("mood_clues_w", "#### IN tappedDeletePreviouslyImportedData ####  ");

        String strDeleteLoadedTxtFile1 = ""
                + "delete from universal "
                + "where text02 = '(IMPORTED DATA)'";

        GlobalVariables.db.execSQL(strDeleteLoadedTxtFile1);

        String strDeleteLoadedTxtFile2 = ""
                + "delete from universal "
                + "where tracked_item_value like '%(IMPORTED DATA)%'";

        GlobalVariables.db.execSQL(strDeleteLoadedTxtFile2);

        // Refreshes the count, which also disables the delete button once it reaches 0.
        getRecCountOfImportedRecordsInUniversal();
    }

    ///////////////////////////////////////////////////////

    private void unused_tappedSomethingPlaceholder(View v) {
        // Character.toChars returns two chars, a surrogate pair, for a code point above 0xFFFF
        // such as this one, so the String built from them holds one character.
        Toast.makeText(this, "Placeholder with emoji!!! " + new String(Character.toChars(127817)), Toast.LENGTH_SHORT).show();
    }

    ///////////////////////////////////////////////////////

    private void unused_tableDROP_ImImportedFromCSVFile()
    {
        // After the drop, tableGetReady_ImImportedFromCSVFile recreates the table on the next
        // import, because it checks sqlite_master first.
        GlobalVariables.db.execSQL("drop table ImImportedFromCSVFile;");
    }

    /**
     * Without READ_EXTERNAL_STORAGE it only asks for the permission, using REQUEST_CODE; the
     * chooser opens on a later tap, once the permission is held.
     */
    private void unused_ButKeepClickedfindTXTfiletobeimported()
    {
        boolean bExtStoragePermission = ( ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED );

        Boolean bPermissionIsGranted = bExtStoragePermission;

        if ( !bPermissionIsGranted )
        {
            Log.d("mood_clues_w","get permision   " );
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_CODE);
        }
        else
        {
            Log.d("mood_clues_w","get permission-- already granted " );
            unused_but_keep_showFileChooser();
        }

    }

    ///////////////////////////////////////////////////////

    public String unused_but_keep_getColunmData(Uri uri, String selection, String[] selectionArgs)
    {
        // Returns the RowNo column of the first row the resolver returns for the Uri, or "" when
        // the query yields no cursor.
        String path = "";
        String column = "RowNo";
        String[] projection = new String[] { column };
        Cursor cursor = getContentResolver().query(uri, projection, selection, selectionArgs, null);
        if (cursor != null) {
            cursor.moveToFirst();
            Log.d("mood_clues_w"," file path is: " + cursor.getString(cursor.getColumnIndex(column)));
            path = cursor.getString(cursor.getColumnIndex(column));
        }
        if (cursor != null) {
            cursor.close();
        }
        return path;
    }

    ///////////////////////////////////////////////////////

    private void unused_but_keep_showFileChooser()
    {
        // ACTION_GET_CONTENT limited to text/plain, wrapped in a chooser; the result comes back
        // under FILE_SELECT_CODE, and any exception thrown while starting it, such as no app being
        // able to handle it, is logged.
        Intent intentPassToFileChooser = new Intent(Intent.ACTION_GET_CONTENT);
        intentPassToFileChooser.setType("text/plain");

        intentPassToFileChooser.addCategory(Intent.CATEGORY_OPENABLE);

        try
        {
            startActivityForResult(Intent.createChooser(intentPassToFileChooser, "Select a File to Import"), FILE_SELECT_CODE);
        } catch (Exception ex) {
            Log.e("mood_clues_w", " choose file error: " + ex.toString());
        }
    }

    ///////////////////////////////////////////////////////

    private void unused_waitAFewSeconds()
    {
        // Sleeps 90 times for 10 ms, about 900 ms in total; after an interrupt the flag is
        // restored, so each remaining sleep throws at once and the loop ends early without
        // waiting.
        int iLoopThisCounter = 0;

        while ( iLoopThisCounter < 90 )
        {
            iLoopThisCounter = iLoopThisCounter + 1;
            try
            {
                TimeUnit.MILLISECONDS.sleep(10);
            }
            catch( java.lang.InterruptedException ie)
            {
                Thread.currentThread().interrupt();
            }
        }
    }

    // ----------------------------------

}  // end of the class
