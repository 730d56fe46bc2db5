/*
 * Shows one randomly chosen entry from the tracking history in a full-width window with no title
 * bar. The entry is either a laugh or smile entry, or an open "something else" entry such as a
 * project or bucket list item, and it is read from the vwListsDetail_HistoryNoFilters view through
 * GlobalVariables.db. Each fetch fills the current id, type and comment fields, sets the date and
 * days-ago text, picks a title, and sizes a meter bar from the row's pleased_rating. Before moving
 * on, the button handlers copy the current fields into the previous fields, so one step back can
 * be shown again by id. The plus and minus buttons change the rating held in a static field,
 * resize the bar and write the rating back to the universal table for the current id.
 */
package com.ralvenex.moodclues;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Random;

/**
 * Only the rating is static; every other field belongs to one screen instance and is refilled by
 * the fetch methods on each button press.
 */
public class RlsRandomLaughSmileShow extends Activity {

    private Button obMeterButtonPlus;
    private Button obMeterButtonMinus;
    private ImageView imageView_random_laugh_or_smile;
    private TextView ovrlsCategoryLaughOrSmile;
    private TextView ovrlsCommentTrackedItemValue;
    private TextView ovrlsTimeDayMonthYear;
    private TextView ovrlsTitleBlueAndWhite;
    private TextView ovrlsEmojiForSomethingElse;
    private TextView ovrlsXXXDaysAgo;
    private LinearLayout vllrlsLaughSmileGroup;

    /**
     * The previous fields hold a single step of history. Each "another" or "something else" click
     * overwrites them with the row on screen, so only the last row shown can be returned to.
     */
    private String strPreviousID;
    private String strPreviousType;
    private String strPreviousUserComment;

    /**
     * The row now on screen: its id is passed to the edit screen and is the key of the rating
     * update. currentId stays null until a fetch with at least two candidate rows has run.
     */
    private String  currentId;
    private String  currentType;
    private String  currentUserComment;

    /**
     * Rating that drives the meter height. The fetch methods load it from pleased_rating (0 when
     * blank), and the plus and minus buttons change it. Being static, the value belongs to the
     * class rather than to one screen instance.
     */
    private static int  iPleasedRatingSetsColourHeight;
    /**
     * Bar whose layout height is rewritten from the rating; the pixel formula is in
     * setMeterColourBarInitialSize and updateMeterColourBarSize.
     */
    private        View orlsMeterColourBar;
    /**
     * Enabled only while there is a previous row to return to: off at start, on after moving to
     * another row, and off again after it is used once.
     */
    private        Button obShowThePreviousOneAgain;

    private TextView vbMeterLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The previous fields start empty, so getDataPreviousOneAgain returns at once if it runs
        // before any move; currentId is not set here.
        strPreviousID = "";
        strPreviousType = "";
        strPreviousUserComment = "";

        currentType = "";
        currentUserComment = "";

        // Android requires window features to be requested before setContentView adds content, so
        // these two lines cannot be swapped.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rls_random_laugh_smile_show);

        // make the dialog fill the screen width
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width  = WindowManager.LayoutParams.MATCH_PARENT;
        // The height wraps the content, so the window is only as tall as the layout needs.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);

        // Views must be looked up first, because the first fetch writes straight into them and
        // resizes the meter bar.
        assignViewsAndSetListeners();
        getDataSmileLaughAndPopulateViews();
    }

    private void assignViewsAndSetListeners() {

        Button obOkButton = findViewById(R.id.dialog_button);
        obOkButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // finish() closes only this screen and returns to the activity that started it.
                RlsRandomLaughSmileShow.this.finish();
            }
        });

        Button obShowTheOriginalRecord;
        obShowTheOriginalRecord = findViewById(R.id.vbShowTheOriginalRecord);
        obShowTheOriginalRecord.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Opens the edit screen in update mode for the row on screen. The extras use the
                // keys "mode" and "rowId", and rowId is the string id, which is still null if no
                // row has been loaded yet.
                Intent intent = new Intent(getBaseContext(), EeEditAnItem.class);

                Bundle extras = new Bundle();
                extras.putString("mode",  "update");
                extras.putString("rowId", currentId);
                intent.putExtras(extras);

                startActivity(intent);

            }
        });


        // The minus and plus buttons both go through updateMeterColourBarSize, which resizes the
        // bar and saves the rating in the same call.
        obMeterButtonMinus = findViewById(R.id.vbMeterButtonMinus);
        obMeterButtonMinus.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                updateMeterColourBarSize(-1);
            }
        });

        obMeterButtonPlus = findViewById(R.id.vbMeterButtonPlus);
        obMeterButtonPlus.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                updateMeterColourBarSize(1);
            }
        });


        Button obShowAnotherOneButton;
        obShowAnotherOneButton = findViewById(R.id.vbShowAnotherOnePlease);
        obShowAnotherOneButton.setBackgroundColor(getResources().getColor(R.color.Goldenrod));
        obShowAnotherOneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The current row is copied into the previous fields before the fetch overwrites
                // the current ones; reversing these steps would store the new row as the previous
                // one. If the fetch then finds fewer than two rows, the screen stays as it was
                // while the previous fields equal the row still shown.
                strPreviousID          = currentId;
                strPreviousType        = currentType;
                strPreviousUserComment = currentUserComment;
                obShowThePreviousOneAgain.setEnabled(true);
                getDataSmileLaughAndPopulateViews();
            }
        });

        Button obShowARandomSomethingElseButton;
        obShowARandomSomethingElseButton = findViewById(R.id.vbShowARandomSomethingElse);
        obShowARandomSomethingElseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same saving step as the laugh/smile button, but the next row comes from the open
                // something-else entries, so the screen may switch from one layout to the other.
                strPreviousID          = currentId;
                strPreviousType        = currentType;
                strPreviousUserComment = currentUserComment;
                obShowThePreviousOneAgain.setEnabled(true);
                getDataSomethingElseAndPopulateViews();
            }
        });

        obShowThePreviousOneAgain = findViewById(R.id.vbShowThePreviousOneAgain);
        obShowThePreviousOneAgain.setEnabled(false);
        obShowThePreviousOneAgain.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The button is disabled after one use because the fields hold only one step. The
                // next move to another row enables it again.
                getDataPreviousOneAgain();
                obShowThePreviousOneAgain.setEnabled(false);
            }
        });

        imageView_random_laugh_or_smile = findViewById(R.id.imageView_random_laugh_or_smile);
        // Hidden from the start; none of the fetch methods alter its visibility.
        imageView_random_laugh_or_smile.setVisibility(View.GONE);

        ovrlsTitleBlueAndWhite          = findViewById(R.id.tvrlsTitleBlueAndWhite);
        ovrlsXXXDaysAgo                 = findViewById(R.id.tvrlsXXXDaysAgo);
        ovrlsTimeDayMonthYear           = findViewById(R.id.tvrlsTimeDayMonthYear);
        ovrlsCategoryLaughOrSmile       = findViewById(R.id.tvrlsCategoryLaughOrSmile);
        ovrlsCommentTrackedItemValue    = findViewById(R.id.tvrlsCommentTrackedItemValue);
        ovrlsEmojiForSomethingElse      = findViewById(R.id.tvrlsEmojiForSomethingElse);

        orlsMeterColourBar              = findViewById(R.id.rlsMeterColourBar);

        // The density and the bar's current layout height are read only to log its starting height
        // in dp. For example, a 42 px height at density 2.0 logs 21, and the int cast truncates
        // any fraction.
        final float scale               = getResources().getDisplayMetrics().density;
        final ViewGroup.LayoutParams lp = orlsMeterColourBar.getLayoutParams();
        final int heightInDp            = (int) (lp.height / scale);

        Log.d("mood_clues_w", "heightInDp: " + heightInDp);

        // Each fetch switches this group and the emoji text in opposite directions, so only one of
        // the two is visible at a time.
        vllrlsLaughSmileGroup           = findViewById(R.id.vllrlsLaughSmileGroup);
    }

    /**
     * Reloads the row saved in the previous fields by its id and redraws the screen with the same
     * layout and rating rules the fetch methods use. The saved type picks the layout, and it
     * returns with no change when no id was saved.
     */
    private void getDataPreviousOneAgain() {

        Log.d("mood_clues_w", "strPreviousID:           " + strPreviousID);
        Log.d("mood_clues_w", "strPreviousType:         " + strPreviousType);
        Log.d("mood_clues_w", "strPreviousUserComment:  " + strPreviousUserComment);

        if (isNullOrBlank(strPreviousID)) {
            return;
        }
        // parseInt turns the saved id into an int, so only digits are spliced into the SQL text; a
        // non-numeric id would throw NumberFormatException here.
        int iSelectionId = Integer.parseInt(strPreviousID);

        // contains is case-sensitive. For example, a saved type of "Smile Std" takes the else
        // branch and the laugh/smile layout, while "Birthday Idea" contains neither word and takes
        // this something-else branch.
        if ( !(strPreviousType.contains("Laugh"))
                &&
             !(strPreviousType.contains("Smile")) ) {

            // Same column list as the something-else fetch, so pleased_rating sits at index 12,
            // after number_real_01, tags and date_time_end.
            String sql_01 = "select      \n" +
                            "            _id,\n" +
                            "            tracking_category,\n" +
                            "            tracked_item_value,\n" +
                            "            date_time_begin,\n" +
                            "            begintimehhmmampm,\n" +
                            "            begindayddd,\n" +
                            "            beginddateMmm,\n" +
                            "            begindatedd,\n" +
                            "            substr(date_time_begin,1,4) as yyyy,\n" +
                            "            number_real_01,\n" +
                            "            tags,            \n" +
                            "            date_time_end,           \n" +
                            "            pleased_rating \n" +
                        "from        vwListsDetail_HistoryNoFilters\n" +
                            "where       _id =  " + iSelectionId + ";";

            Cursor cursor = GlobalVariables.db.rawQuery(sql_01, null);
            // Expects the row for that id to exist; its columns are read by position, in the order
            // of the select list.
            cursor.moveToFirst();

            currentId               = cursor.getString(0);
            currentType             = cursor.getString(1);     // e.g.   Smile Std
            currentUserComment      = cursor.getString(2);
            // date_time_begin is expected to start with a yyyy-MM-dd date, because the days-ago
            // step parses its first ten characters.
            String str3       = cursor.getString(3);     // "2019-04-06 17:23:57.403"
            String str4       = cursor.getString(4);     // 12:00 am
            String str5       = cursor.getString(5);     // Sat
            String str6       = cursor.getString(6);     // April
            String str7       = cursor.getString(7);     // 13
            String str8       = cursor.getString(8);     // 2019

            String str9       = cursor.getString(12);
            cursor.close();

            Log.d("mood_clues_w", "str0: " + currentId);
            Log.d("mood_clues_w", "str1: " + currentType);
            Log.d("mood_clues_w", "str2: " + currentUserComment);
            Log.d("mood_clues_w", "str3: " + str3);
            Log.d("mood_clues_w", "str4: " + str4);
            Log.d("mood_clues_w", "str5: " + str5);
            Log.d("mood_clues_w", "str6: " + str6);
            Log.d("mood_clues_w", "str7: " + str7);
            Log.d("mood_clues_w", "str8: " + str8);
            Log.d("mood_clues_w", " " );

            // With the sample values above, this reads " At 12:00 am on Sat 13 April, 2019".
            ovrlsTimeDayMonthYear.setText(" At " + str4 + " on " + str5 + " " + str7 + " " + str6 + ", " + str8);
            ovrlsCategoryLaughOrSmile.setText(currentType);
            ovrlsCommentTrackedItemValue.setText(currentUserComment);

            String aEmoji    = "";
            String aTitle    = "Something Else";

            // Each keyword check is a separate if, so when a category contains several keywords
            // the last matching one wins; a category containing both Begin and Live ends with the
            // Live title. With no match, the emoji stays empty and the title reads "A Something
            // Else".
            if ( currentType.contains("Begin") ) {
                // Character.toChars returns the two UTF-16 chars of a code point above 0xFFFF, so
                // each emoji string built this way is two chars long.
                aEmoji = new String(Character.toChars(0x1F463));
                aTitle = "Project to Begin ";
            }
            if ( currentType.contains("Birthday") ) {
                aEmoji = new String(Character.toChars(0x1F382));
                aTitle = "Way to Celebrate Your Birthday ";
            }
            if ( currentType.contains("Bucket") ) {
                aEmoji = new String(Character.toChars(0x1F9FA));
                aTitle = "Bucket List Item ";
            }
            if ( currentType.contains("Busy") ) {
                aEmoji = new String(Character.toChars(0x1F41D));
                aTitle = "Way to Keep Busy ";
            }
            if ( currentType.contains("Complete") ) {
                aEmoji = new String(Character.toChars(0x1F386));
                aTitle = "Project to Finish ";
            }
            if ( currentType.contains("Connect") ) {
                aEmoji = new String(Character.toChars(0x1F5E3));
                aTitle = "Connection with People ";
            }
            if ( currentType.contains("Exercise") ) {
                aEmoji = new String(Character.toChars(0x1F93D));
                aTitle = "Way to Get Some Exercise ";
            }
            if ( currentType.contains("Forward") ) {
                aEmoji = new String(Character.toChars(0x1F680));
                aTitle = "Thing to Look Forward To ";
            }
            if ( currentType.contains("Help") ) {
                aEmoji = new String(Character.toChars(0x1F465));
                aTitle = "Way to Help Someone Else ";
            }
            if ( currentType.contains("Home") ) {
                aEmoji = new String(Character.toChars(0x1F3E1));
                aTitle = "Way to Brighten Your Home ";
            }
            if ( currentType.contains("Live") ) {
                aEmoji = new String(Character.toChars(0x1F3DD));
                aTitle = "Reason to Live Longer ";
            }

            ovrlsEmojiForSomethingElse.setText(aEmoji);
            // Each chosen title ends with a space, so the text reads, for example, "A Bucket List
            // Item ".
            ovrlsTitleBlueAndWhite.setText("A " + aTitle);

            // Something-else rows show the emoji and hide the laugh/smile group; the laugh/smile
            // paths do the reverse.
            ovrlsEmojiForSomethingElse.setVisibility(View.VISIBLE);
            vllrlsLaughSmileGroup.setVisibility(View.GONE);

            // Counts whole calendar days from the entry's date to today on the device clock. An
            // entry dated 2019-04-06 seen on 2019-04-13 shows " 7 days ago ", and a future date
            // gives a negative count.
            LocalDate dateBefore = LocalDate.parse(str3.substring(0, 10));
            LocalDate dateAfter = LocalDate.now();
            long daysBetween = ChronoUnit.DAYS.between(dateBefore, dateAfter);
            Log.d("mood_clues_w", "daysBetween: " + daysBetween);
            ovrlsXXXDaysAgo.setText(" " + daysBetween + " days ago ");

            // A null or blank rating becomes 0, which draws the bar at its minimum height of 1 px;
            // a non-numeric value would throw NumberFormatException.
            if (isNullOrBlank(str9)) {
                iPleasedRatingSetsColourHeight = 0;
            } else {
                iPleasedRatingSetsColourHeight = Integer.parseInt(str9);
            }

            setMeterColourBarInitialSize(iPleasedRatingSetsColourHeight);

        } else {

            // The laugh/smile column list has ten columns, so here pleased_rating is at index 9
            // instead of 12.
            String sql_02 = "select      \n" +
                            "            _id,\n" +
                            "            tracking_category,\n" +
                            "            tracked_item_value,\n" +
                            "            date_time_begin,\n" +
                            "            begintimehhmmampm,\n" +
                            "            begindayddd,\n" +
                            "            beginddateMmm,\n" +
                            "            begindatedd,\n" +
                            "            substr(date_time_begin,1,4) as yyyy, \n" +
                            "            pleased_rating \n" +
                        "from        vwListsDetail_HistoryNoFilters\n" +
                            "where       _id =  " + iSelectionId + ";";

            Cursor cursor = GlobalVariables.db.rawQuery(sql_02, null);
            cursor.moveToFirst();

            currentId               = cursor.getString(0);
            currentType             = cursor.getString(1);     // e.g.   Smile Std
            currentUserComment      = cursor.getString(2);
            String str3       = cursor.getString(3);     // "2019-04-06 17:23:57.403"
            String str4       = cursor.getString(4);     // 12:00 am
            String str5       = cursor.getString(5);     // Sat
            String str6       = cursor.getString(6);     // April
            String str7       = cursor.getString(7);     // 13
            String str8       = cursor.getString(8);     // 2019

            String str9       = cursor.getString(9);

            Log.d("mood_clues_w", "str0: " + currentId);
            Log.d("mood_clues_w", "str1: " + currentType);
            Log.d("mood_clues_w", "str2: " + currentUserComment);
            Log.d("mood_clues_w", "str3: " + str3);
            Log.d("mood_clues_w", "str4: " + str4);
            Log.d("mood_clues_w", "str5: " + str5);
            Log.d("mood_clues_w", "str6: " + str6);
            Log.d("mood_clues_w", "str7: " + str7);
            Log.d("mood_clues_w", "str8: " + str8);
            Log.d("mood_clues_w", " " );

            LocalDate dateBefore = LocalDate.parse(str3.substring(0, 10));
            LocalDate dateAfter = LocalDate.now();
            long daysBetween = ChronoUnit.DAYS.between(dateBefore, dateAfter);
            Log.d("mood_clues_w", "daysBetween: " + daysBetween);
            ovrlsXXXDaysAgo.setText(" " + daysBetween + " days ago ");

            // The title holds a line break, so it is shown on two lines.
            ovrlsTitleBlueAndWhite.setText("A Random Laugh or Smile\nFrom Your History");

            ovrlsTimeDayMonthYear.setText(" At " + str4 + " on " + str5 + " " + str7 + " " + str6 + ", " + str8);
            ovrlsCategoryLaughOrSmile.setText(currentType);
            ovrlsCommentTrackedItemValue.setText(currentUserComment);

            ovrlsEmojiForSomethingElse.setVisibility(View.GONE);
            vllrlsLaughSmileGroup.setVisibility(View.VISIBLE);

            // The loaded rating replaces whatever the plus and minus buttons left in the static
            // field for the row shown before.
            if (isNullOrBlank(str9)) {
                iPleasedRatingSetsColourHeight = 0;
            } else {
                iPleasedRatingSetsColourHeight = Integer.parseInt(str9);
            }

            setMeterColourBarInitialSize(iPleasedRatingSetsColourHeight);

            cursor.close();
        }
    }

    /**
     * Picks one laugh or smile row at random, leaving out rows whose value contains "sample data",
     * and shows it with its rating. Runs from onCreate and from the "another" button; with fewer
     * than two matching rows, the screen and the current fields are left as they were.
     */
    private void getDataSmileLaughAndPopulateViews() {

        String sql_03 = "select      \n" +
                        "            _id,\n" +
                        "            tracking_category,\n" +
                        "            tracked_item_value,\n" +
                        "            date_time_begin,\n" +
                        "            begintimehhmmampm,\n" +
                        "            begindayddd,\n" +
                        "            beginddateMmm,\n" +
                        "            begindatedd,\n" +
                        "            substr(date_time_begin,1,4) as yyyy, \n" +
                        "            pleased_rating \n" +
                "from        vwListsDetail_HistoryNoFilters\n" +
                        "where      (tracking_category    like '%Smile%' \n" +
                        "      or    tracking_category    like '%Laugh%')\n" +
                "and         tracked_item_value   not like '%sample data%';";

        Cursor cursor = GlobalVariables.db.rawQuery(sql_03, null);
        // getCount makes SQLite step through the whole result to count the rows; the cursor stays
        // open until the close after the if block.
        int iRecCountSmileAndLaughs = cursor.getCount();
        Log.d("mood_clues_w", "iRecCountSmileAndLaughs: " + iRecCountSmileAndLaughs);

        // At least two rows are needed before a pick is made. With one row or none, the block is
        // skipped and only the cursor is closed, which on first open leaves the layout's own text
        // on screen.
        if (iRecCountSmileAndLaughs >= 2) {

        Random random = new Random();
        // nextInt(n) returns 0 to n-1, which matches the cursor positions: with 5 rows the pick is
        // one of 0 to 4. The row already on screen can be picked again.
        int iRandomNumber = random.nextInt(iRecCountSmileAndLaughs);
        Log.d("mood_clues_w", "iRandomNumber: " + iRandomNumber);

        cursor.moveToPosition(iRandomNumber);

        currentId               = cursor.getString(0);
        currentType             = cursor.getString(1);     // e.g.   Smile Std
        currentUserComment      = cursor.getString(2);
        String str3       = cursor.getString(3);     // "2019-04-06 17:23:57.403"
        String str4       = cursor.getString(4);     // 12:00 am
        String str5       = cursor.getString(5);     // Sat
        String str6       = cursor.getString(6);     // April
        String str7       = cursor.getString(7);     // 13
        String str8       = cursor.getString(8);     // 2019

        String str9       = cursor.getString(9);

        Log.d("mood_clues_w", "str0: " + currentId);
        Log.d("mood_clues_w", "str1: " + currentType);
        Log.d("mood_clues_w", "str2: " + currentUserComment);
        Log.d("mood_clues_w", "str3: " + str3);
        Log.d("mood_clues_w", "str4: " + str4);
        Log.d("mood_clues_w", "str5: " + str5);
        Log.d("mood_clues_w", "str6: " + str6);
        Log.d("mood_clues_w", "str7: " + str7);
        Log.d("mood_clues_w", "str8: " + str8);
        Log.d("mood_clues_w", "str9: " + str9);
        Log.d("mood_clues_w", " " );

        LocalDate dateBefore = LocalDate.parse( str3.substring(0,10) );
        LocalDate dateAfter  = LocalDate.now();
        long daysBetween = ChronoUnit.DAYS.between(dateBefore, dateAfter);
        Log.d("mood_clues_w", "daysBetween: " + daysBetween);
        ovrlsXXXDaysAgo.setText(" " + daysBetween + " days ago ");

        ovrlsTitleBlueAndWhite.setText("A Random Laugh or Smile\nFrom Your History");

        ovrlsTimeDayMonthYear.setText(" At " + str4 + " on " + str5 + " " + str7 + " " + str6 + ", " + str8);

        ovrlsCategoryLaughOrSmile.setText(currentType);
        ovrlsCommentTrackedItemValue.setText(currentUserComment);

            ovrlsEmojiForSomethingElse.setVisibility(View.GONE);
            vllrlsLaughSmileGroup.setVisibility(View.VISIBLE);

            // The rating from the picked row replaces whatever the previous row or the plus and
            // minus buttons left in the static field.
            if (isNullOrBlank(str9)) {
                iPleasedRatingSetsColourHeight = 0;
            } else {
                iPleasedRatingSetsColourHeight = Integer.parseInt(str9);
            }

            setMeterColourBarInitialSize(iPleasedRatingSetsColourHeight);

        }
        // Closed on both paths, including when no row was picked.
        cursor.close();

    }

    /**
     * Picks at random one open something-else entry and shows it with an emoji and title chosen by
     * keyword, plus its own rating. An entry qualifies when its category contains one of eleven
     * keywords, its value does not contain "sample data", and its end date is null or empty.
     */
    private void getDataSomethingElseAndPopulateViews() {

        String sql_04 = "select      \n" +
                        "            _id,\n" +
                        "            tracking_category,\n" +
                        "            tracked_item_value,\n" +
                        "            date_time_begin,\n" +
                        "            begintimehhmmampm,\n" +
                        "            begindayddd,\n" +
                        "            beginddateMmm,\n" +
                        "            begindatedd,\n" +
                        "            substr(date_time_begin,1,4) as yyyy,\n" +
                        "            number_real_01,\n" +
                        "            tags,            \n" +
                        "            date_time_end,           \n" +
                        "            pleased_rating \n" +
                "from        vwListsDetail_HistoryNoFilters\n" +
                        "where      (tracking_category    like '%Begin%'\n" +
                        "      or    tracking_category    like '%Birthday%'\n" +
                        "      or    tracking_category    like '%Bucket%'\n" +
                        "      or    tracking_category    like '%Busy%'\n" +
                        "      or    tracking_category    like '%Complete%'\n" +
                        "      or    tracking_category    like '%Connect%'\n" +
                        "      or    tracking_category    like '%Exercise%'      \n" +
                        "      or    tracking_category    like '%Forward%'\n" +
                        "      or    tracking_category    like '%Help%'\n" +
                        "      or    tracking_category    like '%Home%'      \n" +
                        "      or    tracking_category    like '%Live%'\n            )\n" +
                "and         tracked_item_value   not like '%sample data%'\n" +
                "and         (\n" +
                        "            date_time_end        is null \n" +
                        "      or    date_time_end        = ''    \n" +
                        "            ) ;";

        Cursor cursor = GlobalVariables.db.rawQuery(sql_04, null);
        // The count decides the rule below and also bounds the random pick.
        int iRecCountSomethingElse = cursor.getCount();

        Log.d("mood_clues_w", "iRecCountSomethingElse: " + iRecCountSomethingElse);

        // This uses the same at-least-two rule as the laugh/smile fetch. Below it, no view, current
        // field or rating is changed.
        if (iRecCountSomethingElse >= 2) {

            // The rating is cleared only once a row is picked, and its own rating is read below.
            iPleasedRatingSetsColourHeight = 0;

            Random random = new Random();
            int iRandomNumber = random.nextInt(iRecCountSomethingElse);
            Log.d("mood_clues_w", "iRandomNumber: " + iRandomNumber);

            cursor.moveToPosition(iRandomNumber);

            currentId               = cursor.getString(0);
            currentType             = cursor.getString(1);
            currentUserComment      = cursor.getString(2);
            String str3       = cursor.getString(3);     // "2019-04-06 17:23:57.403"
            String str4       = cursor.getString(4);     // 12:00 am
            String str5       = cursor.getString(5);     // Sat
            String str6       = cursor.getString(6);     // April
            String str7       = cursor.getString(7);     // 13
            String str8       = cursor.getString(8);     // 2019

            // Index 12 is pleased_rating, the last of the thirteen selected columns.
            String str9       = cursor.getString(12);

            Log.d("mood_clues_w", "str0: " + currentId);
            Log.d("mood_clues_w", "str1: " + currentType);
            Log.d("mood_clues_w", "str2: " + currentUserComment);
            Log.d("mood_clues_w", "str3: " + str3);
            Log.d("mood_clues_w", "str4: " + str4);
            Log.d("mood_clues_w", "str5: " + str5);
            Log.d("mood_clues_w", "str6: " + str6);
            Log.d("mood_clues_w", "str7: " + str7);
            Log.d("mood_clues_w", "str8: " + str8);
            Log.d("mood_clues_w", " " );

            ovrlsTimeDayMonthYear.setText(" At " + str4 + " on " + str5 + " " + str7 + " " + str6 + ", " + str8);
            ovrlsCategoryLaughOrSmile.setText(currentType);
            ovrlsCommentTrackedItemValue.setText(currentUserComment);

            String aEmoji    = "";
            String aTitle    = "Something Else";

            // The keywords checked here are the same eleven used in the query's where clause, so a
            // row whose category matches the query in the same letter case always gets a specific
            // title.
            if ( currentType.contains("Begin") ) {
                aEmoji = new String(Character.toChars(0x1F463));
                aTitle = "Project to Begin ";
            }
            if ( currentType.contains("Birthday") ) {
                aEmoji = new String(Character.toChars(0x1F382));
                aTitle = "Way to Celebrate Your Birthday ";
            }
            if ( currentType.contains("Bucket") ) {
                aEmoji = new String(Character.toChars(0x1F9FA));
                aTitle = "Bucket List Item ";
            }
            if ( currentType.contains("Busy") ) {
                aEmoji = new String(Character.toChars(0x1F41D));
                aTitle = "Way to Keep Busy ";
            }
            if ( currentType.contains("Complete") ) {
                aEmoji = new String(Character.toChars(0x1F386));
                aTitle = "Project to Finish ";
            }
            if ( currentType.contains("Connect") ) {
                aEmoji = new String(Character.toChars(0x1F5E3));
                aTitle = "Connection with People ";
            }
            if ( currentType.contains("Exercise") ) {
                aEmoji = new String(Character.toChars(0x1F93D));
                aTitle = "Way to Get Some Exercise ";
            }
            if ( currentType.contains("Forward") ) {
                aEmoji = new String(Character.toChars(0x1F680));
                aTitle = "Thing to Look Forward To ";
            }
            if ( currentType.contains("Help") ) {
                aEmoji = new String(Character.toChars(0x1F465));
                aTitle = "Way to Help Someone Else ";
            }
            if ( currentType.contains("Home") ) {
                aEmoji = new String(Character.toChars(0x1F3E1));
                aTitle = "Way to Brighten Your Home ";
            }
            if ( currentType.contains("Live") ) {
                aEmoji = new String(Character.toChars(0x1F3DD));
                aTitle = "Reason to Live Longer ";
            }

            // When no keyword matched, an empty string is set, so the emoji view turns visible
            // below but shows nothing.
            ovrlsEmojiForSomethingElse.setText(aEmoji);
            ovrlsTitleBlueAndWhite.setText("A " + aTitle);

            ovrlsEmojiForSomethingElse.setVisibility(View.VISIBLE);
            vllrlsLaughSmileGroup.setVisibility(View.GONE);

            LocalDate dateBefore = LocalDate.parse(str3.substring(0, 10));
            LocalDate dateAfter = LocalDate.now();
            long daysBetween = ChronoUnit.DAYS.between(dateBefore, dateAfter);
            Log.d("mood_clues_w", "daysBetween: " + daysBetween);
            ovrlsXXXDaysAgo.setText(" " + daysBetween + " days ago ");

            // A blank rating gives 0; for example a stored "4" becomes 4 and draws a taller bar
            // than the previous row's 0.
            if (isNullOrBlank(str9)) {
                iPleasedRatingSetsColourHeight = 0;
            } else {
                iPleasedRatingSetsColourHeight = Integer.parseInt(str9);
            }

            setMeterColourBarInitialSize(iPleasedRatingSetsColourHeight);
        }
        cursor.close();
    }

    /**
     * Treats null, empty and whitespace-only strings alike: null and "  " both return true, while
     * "0" returns false.
     */
    private static boolean isNullOrBlank(String param) {
        return (param == null || param.trim().equals(""));
    }

    /**
     * Sets the bar height from a rating without saving anything. It runs after each load, whereas
     * the button path also writes to the database.
     */
    private void setMeterColourBarInitialSize(int iPleasedRating) {

        // Resize the meter colour bar to reflect the pleased rating.

            ViewGroup.LayoutParams dynamicSmileMeterColourBarSize = orlsMeterColourBar.getLayoutParams();

            float scale = getResources().getDisplayMetrics().density;
            int pixelIncrements = 7;
            Log.d("mood_clues_w", "density: " + scale);
            // The rating times 7 dp is converted to px by the density and rounded by adding 0.5
            // before truncation, then 1 px is added, so a zero rating yields 1 px. For example,
            // rating 3 at density 2.0 gives 7*3*2 = 42; 42.5 truncates to 42, plus 1 makes 43 px.
            int pixelSize9   = (int) ((((pixelIncrements * iPleasedRating)) * scale) + 0.5f) + 1;
            dynamicSmileMeterColourBarSize.height = pixelSize9;
            // setLayoutParams is what requests a new layout; changing the height on the returned
            // params object alone does not redraw the bar.
            orlsMeterColourBar.setLayoutParams(dynamicSmileMeterColourBarSize);
            }

    /**
     * Changes the rating by one step from a button press, redraws the bar with the same formula as
     * the load path, and stores the rating on the row with currentId.
     */
    private void updateMeterColourBarSize(int iButtonPressed) {

        // 1 raises the meter by one, -1 lowers it by one (kept within 0..15),
        // then the new rating is saved to the database.

        if (iButtonPressed == 1) {
            iPleasedRatingSetsColourHeight = iPleasedRatingSetsColourHeight + 1;
            Log.d("mood_clues_w", "iPleasedRatingSetsColourHeight: " + iPleasedRatingSetsColourHeight);
            // The cap is applied after the increment, so at 15 a plus press leaves 15 and that
            // same value is written again.
            if (iPleasedRatingSetsColourHeight > 15) {
                iPleasedRatingSetsColourHeight = 15;
            }
        } else if (iButtonPressed == -1) {
            iPleasedRatingSetsColourHeight = iPleasedRatingSetsColourHeight - 1;
            Log.d("mood_clues_w", "iPleasedRatingSetsColourHeight: " + iPleasedRatingSetsColourHeight);
            // At 0, a minus press yields -1, which is raised back to 0 here.
            if (iPleasedRatingSetsColourHeight < 0) {
                iPleasedRatingSetsColourHeight = 0;
            }
        } else {
            // Any argument other than 1 or -1 resets the rating to 0; the two buttons pass only
            // these two values.
            iPleasedRatingSetsColourHeight = 0;
        }

        ViewGroup.LayoutParams dynamicSmileMeterColourBarSize = orlsMeterColourBar.getLayoutParams();

        float scale = RlsRandomLaughSmileShow.this.getResources().getDisplayMetrics().density;

        int pixelIncrements = 7;
        Log.d("mood_clues_w", "density: " + scale);
        // For example, rating 15 at density 3.0 gives 7*15*3 = 315; 315.5 truncates to 315, plus 1
        // makes 316 px.
        int pixelSize9 = (int) ((((pixelIncrements * iPleasedRatingSetsColourHeight)) * scale) + 0.5f) + 1;

        dynamicSmileMeterColourBarSize.height = pixelSize9;
        orlsMeterColourBar.setLayoutParams(dynamicSmileMeterColourBarSize);

        // Also stamps date_updated with local time in yyyy-mm-dd hh:mm:ss.sss form, because
        // SQLite's %f gives seconds with milliseconds. The rating is written as a quoted text
        // literal, and the row is chosen by currentId spliced into the SQL text.
        String str01 = "update       universal                                                           \n" +
                "      set   date_updated   =  strftime('%Y-%m-%d %H:%M:%f','now','localtime'),  \n" +
                "            pleased_rating = '" + iPleasedRatingSetsColourHeight + "'           \n" +
                "where       _id            = " + currentId + "                                     ;";
        // Runs on every press, even when the clamp left the value unchanged.
        GlobalVariables.db.execSQL(str01);
    }



}
