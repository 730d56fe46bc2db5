package com.ralvenex.moodclues;

import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class LvmMultipurposeListView extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    private String strSQLKeyForWhereClause040;
    private String strSubActivityToDisplay040;

    //Layout controls
    private LinearLayout olllvmL04ChooseFavCategory;
    private LinearLayout olllvmL04ChooseDateRange;
    private LinearLayout olllvmL04ChooseFilterAndExportCSV;
    private LinearLayout olllvmL04ChooseMoods;
    private LinearLayout olllvmL05GoADayBackOrForward;

    //Layout - Headings
    TextView otvlvmH10MB;
    TextView otvlvmH11SB;
    TextView otvlvmH12SR;

    TextView otvlvmH20MB;
    TextView otvlvmH21SB;
    TextView otvlvmH22SR;

    private TextView otvlvmHint2TapARowBelow;
    private TextView otvlvmHint3MoodRanges;

    private TextView otvlvmCol1HeaderLabel;
    private TextView otvlvmCol2HeaderLabel;
    private TextView otvlvmCol3HeaderLabel;
    private TextView otvlvmCol4HeaderLabel;
    private TextView otvlvmCol5HeaderLabel;
    private TextView otvlvmCol6HeaderLabel;

    /**
     * The sort order and the selection arguments are fields shared by every loader below, so
     * changing either affects every loader created afterwards.
     */
    private String strSQLSortOrderChosen = "";

    //selection arguments for the loaders
    private String[] strarrTrackedItemsSelectionCriteria = {"",""};

    //list activity - local common vars
    private int iFromDateDefaultYYYY = 2020;
    private int iFromDateDefaultMM = 1;
    private int iFromDateDefaultDD = 1;
    private int iToDateDefaultYYYY = 2020;
    private int iToDateDefaultMM = 12;
    private int iToDateDefaultDD = 31;

    private String strEmojiMicroscope;
    private String strEmojiRedHeart;

    private String strEmojiLaugh = "";
    private String strEmojiSmile = "";

    private String strFeatureWord038 = "";

    private String strHeadingRow = "";
    /**
     * Used as the CSV field separator: it closes one quoted field and opens the next.
     */
    private String strDoubleQuote = "\"";
    private String strDubQCommaDubQ = "\",\"";
    private String strCSVOneLine = "";

    //date range filter selection
    private EditText oetlvmFromDate;
    private EditText oetlvmToDate;

    //uri's & cursors
    private Uri oUri_generic_040;
    private Uri oUri_single_day_all_entries_039;
    private Uri oUri_word_drill_down_038;
    private Uri oUri_analyse_words_result_037;

    private Uri oUri_laugh_smile_uptick_041;

    private Cursor cursorExAnWordsResultCSV;

    private Calendar oclvmCalendarFromDate;
    private Calendar oclvmCalendarToDate;

    private Uri oUri_keep_going_033;
    private Uri oUri_mood_map_034;

    private Uri oUri_favourites_view_035;


    private Loader<Cursor> createLoader033KeepGoing() {
        String[] strarrProjection = {"_id", "date_time_begin", "tracking_category", "tracked_item_value", "tags",
                "beginddateMmm", "begindatedd", "begintimehhmmampm"};
        return new CursorLoader(this, oUri_keep_going_033, strarrProjection, "", strarrTrackedItemsSelectionCriteria, strSQLSortOrderChosen);
    }

    private Loader<Cursor> createLoader034MoodMap() {
        String[] strarrProjection = {"_id", "date_time_begin", "tracking_category", "tracked_item_value", "tags",
                "begindayddd", "beginddateMmm", "begindatedd", "DTBYearYYYY", "begintimehhmmampm", "number_int_01", "text01"};
        return new CursorLoader(this, oUri_mood_map_034, strarrProjection, "", strarrTrackedItemsSelectionCriteria, strSQLSortOrderChosen);
    }

    private Loader<Cursor> createLoader035FavouritesView() {
        String[] strarrProjection = {"_id", "LenTags", "date_time_begin", "tracking_category", "tracked_item_value", "begindayddd", "beginddateMmm", "begindatedd" ,"begintimehhmmampm" ,"tags" ,
                "PosFDaily", "PosFWeekly", "PosFMonthly", "PosFQuarterly", "PosFYearly", "SumPosF",
                "begindateyyyyMMdd", "begindateDddMmmddyyyy", "begindatetimeDddMmmddhhmmampm","beginddateMmm1","begindatedd1","begindateyyyy","beginddatemm","begintimehhmmss","begintimehhmmampm1"
        };
        return new CursorLoader(this, oUri_favourites_view_035, strarrProjection, "", strarrTrackedItemsSelectionCriteria, strSQLSortOrderChosen);
    }



    /**
     * Sets up the Past Present Future screen: all filter and navigation rows are hidden and the
     * header columns are re-weighted.
     */
    private void buildHeadings040Generic040ByPastPresentFuture() {

        String strTitlePrefix;

        strTitlePrefix="MC" + strEmojiMicroscope + "";

        setTitle(strTitlePrefix + "Past Present Future");

        olllvmL04ChooseFavCategory.setVisibility(View.GONE);
        olllvmL04ChooseDateRange.setVisibility(View.GONE);
        olllvmL04ChooseFilterAndExportCSV.setVisibility(View.GONE);
        olllvmL04ChooseMoods.setVisibility(View.GONE);
        olllvmL05GoADayBackOrForward.setVisibility(View.GONE);

        // Headings

        otvlvmH10MB.setText("Past Present Future Analysis");
        otvlvmH11SB.setText("");
        otvlvmH11SB.setVisibility(View.GONE);
        otvlvmH12SR.setText("See your mood entries flagged as being related to thoughts about the:");

        // The second heading shows the where-clause key itself, so the user sees which category is
        // listed.
        otvlvmH20MB.setText(strSQLKeyForWhereClause040);
        otvlvmH20MB.setTextColor(getColor(R.color.DeepSkyBlue));

        otvlvmH21SB.setVisibility(View.GONE);
        otvlvmH22SR.setVisibility(View.GONE);

        otvlvmHint2TapARowBelow.setVisibility(View.GONE);
        otvlvmHint3MoodRanges.setVisibility(View.VISIBLE);
        otvlvmHint3MoodRanges.setText("Hint: Mood values range from 1 " + getMoodFaceEmoji1To5("1") + "  to 5 " + getMoodFaceEmoji1To5("5") + ". ");

        otvlvmCol1HeaderLabel.setText("When");
        LinearLayout.LayoutParams param01 = (LinearLayout.LayoutParams)otvlvmCol1HeaderLabel.getLayoutParams();
        // Weights 1.5, 4, 1 and 1 share the spare width, so out of a total of 7.5 the Comment
        // column gets 4/7.5, about 53%.
        param01.weight = 1.5F;
        otvlvmCol1HeaderLabel.setLayoutParams(param01);

        otvlvmCol2HeaderLabel.setText("Comment");
        LinearLayout.LayoutParams param02 = (LinearLayout.LayoutParams)otvlvmCol2HeaderLabel.getLayoutParams();
        param02.weight = 4F;
        otvlvmCol2HeaderLabel.setLayoutParams(param02);

        otvlvmCol3HeaderLabel.setText("Mood");
        LinearLayout.LayoutParams param03 = (LinearLayout.LayoutParams)otvlvmCol3HeaderLabel.getLayoutParams();
        param03.weight = 1F;
        otvlvmCol3HeaderLabel.setLayoutParams(param03);

        otvlvmCol4HeaderLabel.setText(strEmojiRedHeart);
        LinearLayout.LayoutParams param04 = (LinearLayout.LayoutParams)otvlvmCol4HeaderLabel.getLayoutParams();
        param04.weight = 1F;
        otvlvmCol4HeaderLabel.setLayoutParams(param04);
        otvlvmCol4HeaderLabel.setVisibility(View.VISIBLE);

        otvlvmCol5HeaderLabel.setText("");
        LinearLayout.LayoutParams param05 = (LinearLayout.LayoutParams)otvlvmCol5HeaderLabel.getLayoutParams();
        // Columns 5 and 6 get weight 0 and so take no share of the spare width.
        param05.weight = 0F;
        otvlvmCol5HeaderLabel.setLayoutParams(param05);
        otvlvmCol5HeaderLabel.setVisibility(View.INVISIBLE);

        otvlvmCol6HeaderLabel.setText("");
        LinearLayout.LayoutParams param06 = (LinearLayout.LayoutParams)otvlvmCol6HeaderLabel.getLayoutParams();
        param06.weight = 0F;
        otvlvmCol6HeaderLabel.setLayoutParams(param06);
        otvlvmCol6HeaderLabel.setVisibility(View.INVISIBLE);

    }

    private Loader<Cursor> createLoader040Generic() {

        String[] strarrProjection = {"_id", "col2", "col3", "col4", "col5", "col6", "col7", "col8",   };

        Log.d("mood_clues_w", "LvmMultipurposeListView: createLoader040Generic");

        // Only the generic loader uses strSubActivityToDisplay040 as its selection; the other list
        // loaders pass an empty selection.
        return new CursorLoader(this, oUri_generic_040, strarrProjection, strSubActivityToDisplay040, strarrTrackedItemsSelectionCriteria, strSQLSortOrderChosen);


    }

    /**
     * Sets up the Laugh~Smile~Upticks screen. Only column 4's text and column 5's text, visibility
     * and weight are set here; the other header columns keep whatever was set before.
     */
    private void buildHeadings041LaughSmileUptick041() {
        setTitle("MC" + strEmojiLaugh +  "Laugh~Smile~Upticks" + strEmojiSmile);

        olllvmL04ChooseFavCategory.setVisibility(View.GONE);
        olllvmL04ChooseDateRange.setVisibility(View.GONE);
        olllvmL04ChooseFilterAndExportCSV.setVisibility(View.GONE);
        olllvmL04ChooseMoods.setVisibility(View.GONE);
        olllvmL05GoADayBackOrForward.setVisibility(View.GONE);

        //these objects are seen on the screen:
        otvlvmH10MB.setText("This can be fun." + strEmojiSmile);
        otvlvmH11SB.setText("Fun!" + strEmojiLaugh);
        otvlvmH12SR.setText("Your Laugh~Smile records below\nare good reasons to Keep Smiling.");

        otvlvmH20MB.setText("So, Keep Smiling!" + strEmojiSmile);
        otvlvmH21SB.setVisibility(View.GONE);
        otvlvmH22SR.setVisibility(View.GONE);

        otvlvmHint2TapARowBelow.setVisibility(View.GONE);
        otvlvmHint3MoodRanges.setVisibility(View.GONE);

        otvlvmCol5HeaderLabel.setVisibility(View.VISIBLE);
        otvlvmCol5HeaderLabel.setText(strEmojiRedHeart);


        otvlvmCol4HeaderLabel.setText("Value");
        LinearLayout.LayoutParams param05 = (LinearLayout.LayoutParams)otvlvmCol5HeaderLabel.getLayoutParams();
        param05.weight = 0.8F;
        otvlvmCol5HeaderLabel.setLayoutParams(param05);

    }


    /**
     * Counts exact matches of one character, e.g. 'a' in "banana" gives 3; an empty string gives
     * 0.
     */
    private static int countOccurrencesOfALetterInAString(String tempHead, char ch) {
        int iReturn = 0;
        for (int i = 0; i < tempHead.length(); ++i) {
            if (tempHead.charAt(i) == ch)
                ++iReturn;
        }
        return iReturn;
    }


    private void exportCSV037AnalyseWordsResult_UpdateUI() {
        //Build the words analysis CSV file and send it by email

        otvlvmH21SB.setText("CSV export stage 1: Create index");
        // The index on Mood01Words(_id) is dropped and rebuilt on every export, so it always
        // exists before the join on m._id = l._id below.
        GlobalVariables.db.execSQL("DROP INDEX IF EXISTS M01WNonUnique;");
        GlobalVariables.db.execSQL("CREATE INDEX M01WNonUnique ON Mood01Words (_id);");

        otvlvmH21SB.setText("CSV export stage 2: Create table");
        // The CSV table is rebuilt from scratch each time, so every export reflects the current
        // rows of Mood01Words.
        GlobalVariables.db.execSQL("drop table if exists Mood02WordsForCSV;");
        // The select order fixes the column indexes 0 to 14 read in
        // createCSVDataSingleRowFromOneSQLRecord; adding, removing or reordering a column here
        // shifts every getString index there.
        GlobalVariables.db.execSQL ("                create table Mood02WordsForCSV                                   as\n" +
                "                select      -- m.*,                                        \n" +
                "                            [m].[_id],                                     \n" +
                "                            [m].[date_time_begin],                         \n" +
                "                            [m].[Mood1to5],                                \n" +
                "                            [m].[OneWord],                                 \n" +
                "                            [m].[FavouritesTags],                          \n" +
                "                            [m].[PastPresentFuture],                       \n" +
                "                            [m].[WordCount],                               \n" +
                "                            [m].[WordNo],                                  \n" +
                "                            l.tracked_item_value,                          \n" +
                "                            cast(l.begindayddd as Text)                  as begindayddd,\n" +
                "                            cast(l.beginddateMmm as Text)                as beginddateMmm,\n" +
                "                            cast(l.begindatedd as Text)                  as begindatedd,\n" +
                "                            cast(substr(m.date_time_begin,1,4) as Text)  as beginyyyy,\n" +
                "                            cast(substr(m.date_time_begin,1,10) as Text) as beginyyyymmdd,\n" +
                "                            cast(l.begintimehhmmampm as Text)            as begintimehhmmampm\n" +
                "                from        Mood01Words m                                  \n" +
                "                inner join  vwListsDetail_HistoryNoFilters l               \n" +
                "                on          m._id = l._id;");

        otvlvmH21SB.setText("CSV export stage 3: Create the CSV file");


        int recCount037 = 0;

        //Set up the file
        FileOutputStream oFileOutputStream;

        //create the heading row
        createCSVHeadingRowInVariablestrHeadingRow();


        StringBuilder sbCSVAllRows = new StringBuilder();
        // The heading row goes in first; each data row then adds its own leading newline, so the
        // file has no trailing newline.
        sbCSVAllRows.append(strHeadingRow);


        //now include the data rows to it
        String strSQLCSV = "select * from Mood02WordsForCSV order by date_time_begin asc, WordNo ASC; ";


        cursorExAnWordsResultCSV = GlobalVariables.db.rawQuery(strSQLCSV, null);
        cursorExAnWordsResultCSV.moveToFirst();


        //--- start of the cursor to write csv var loop ---
        if (cursorExAnWordsResultCSV.moveToFirst()) {

            recCount037 = 0;

            do {
                recCount037 += 1;

                cursorExAnWordsResultCSV.getString(cursorExAnWordsResultCSV.getColumnIndex("date_time_begin"));

                createCSVDataSingleRowFromOneSQLRecord(recCount037);

                // The newline comes before the row, which keeps the heading as line one.
                sbCSVAllRows=sbCSVAllRows.append("\n" + strCSVOneLine);

                //update the on-screen count every 10 records
                if (recCount037 % 10 == 0) {updateRecordCountOnExUI(recCount037);}


            } while (cursorExAnWordsResultCSV.moveToNext() );

            // This final update shows the exact total, e.g. 23 rows give updates at 10, 20 and
            // then 23.
            updateRecordCountOnExUI(recCount037);

            //close the input cursor
            cursorExAnWordsResultCSV.close();
            progressBarHide();

            try {
                // MODE_PRIVATE replaces any earlier file of the same name, so each export holds
                // only the current run.
                oFileOutputStream = openFileOutput("mcwordsanalysis.csv", Context.MODE_PRIVATE);
                oFileOutputStream.write(sbCSVAllRows.toString().getBytes());
                oFileOutputStream.close();
            }
            catch(Exception e) {
                e.printStackTrace();
            }

            sendOneEmailWithOneFileAttached();

        }

    }


    //heading row used for the CSV export
    private void createCSVHeadingRowInVariablestrHeadingRow() {

        //Create the heading row titles
        strHeadingRow = strDoubleQuote + "RowId"                             + strDubQCommaDubQ
                        + "DateAndTime"          + strDubQCommaDubQ
                        + "Mood1to5"             + strDubQCommaDubQ
                        + "OneWord"              + strDubQCommaDubQ
                        + "SignificanceFlags"    + strDubQCommaDubQ
                        + "PastPresentFuture"    + strDubQCommaDubQ
                        + "WordNo."              + strDubQCommaDubQ
                        + "YourComment"          + strDubQCommaDubQ
                        + "DayOfTheWeek"         + strDubQCommaDubQ
                        + "Month"                + strDubQCommaDubQ
                        + "Day"                  + strDubQCommaDubQ
                        + "Year"                 + strDubQCommaDubQ
                        + "DateYyyyMmDd"         + strDubQCommaDubQ
                        +  "TimeAmPm"             + strDoubleQuote;


    }//end of createCSVHeadingRowInVariablestrHeadingRow


    /**
     * Builds one CSV line in strCSVOneLine from the row the cursor is on, with every field wrapped
     * in double quotes. The 14 fields must stay in the same order as the titles in
     * createCSVHeadingRowInVariablestrHeadingRow.
     */
    private void createCSVDataSingleRowFromOneSQLRecord(int iLineCount) {

        //See also createCSVHeadingRowInVariablestrHeadingRow for the matching column headings

        String strRecNo080P0101 =   "";
        String strDate080P0101  =   "";

        String strMood080P0101  =   "";

        String strMe080P0101    =   "";

        String strFam080P0101   =   "";
        String strOth080P0101   =   "";

        String strFot080P0101   =   "";

        String strFhm080P0101   =   "";

        String strMoon080P0101  =   "";
        String strDom080P0101   =   "";

        String strYear080P0101  =   "";
        String strRecDate       =   "";

        String strRecTime       =   "";


        cursorExAnWordsResultCSV.getString(0); //_id

        strDate080P0101      =      cursorExAnWordsResultCSV.getString(1); //date_time_begin
        strMood080P0101      =      cursorExAnWordsResultCSV.getString(2); //Mood1to5

        //set mood blank if null
        if (isNullOrBlank(strMood080P0101)) {
            strMood080P0101 = "";
        }

        //blank out moods containing a zero
        if (strMood080P0101.contains("0")) {
            strMood080P0101 = "";
        }

        strOth080P0101       =      cursorExAnWordsResultCSV.getString(3); //OneWord

        strRecNo080P0101     =      cursorExAnWordsResultCSV.getString(4); //significance flags
        strFam080P0101       =      cursorExAnWordsResultCSV.getString(5); //past present future

        //if null -> make it blank again
        if (isNullOrBlank(strFam080P0101)) {
            strFam080P0101 = "";
        }

        strMe080P0101        =      cursorExAnWordsResultCSV.getString(7); //word number

        strFhm080P0101 =  cursorExAnWordsResultCSV.getString(8); //your comment
        // Quotes inside the comment are doubled so the field stays one quoted CSV field, e.g. say
        // "hi" becomes say ""hi"".
        strFhm080P0101 = strFhm080P0101.replace("\"" , "\"\"");
            strFhm080P0101 = strFhm080P0101.substring(2);
        strMoon080P0101      =      cursorExAnWordsResultCSV.getString(9); //day of the week

        strFot080P0101       =      cursorExAnWordsResultCSV.getString(10); //month

        strDom080P0101       =      cursorExAnWordsResultCSV.getString(11); //day

        strYear080P0101      =  cursorExAnWordsResultCSV.getString(12); //year

        cursorExAnWordsResultCSV.getString(13);
        // The date column is the first 10 characters of date_time_begin, e.g. "2021-03-07 14:05"
        // gives "2021-03-07"; a shorter value makes substring throw.
        strRecDate           =  strDate080P0101.substring(0, 10); //date for csv column
        strRecTime           =  cursorExAnWordsResultCSV.getString(14); //time for csv column


        //quote all columns
        strCSVOneLine =     strDoubleQuote + iLineCount    + strDubQCommaDubQ;

        strCSVOneLine = strCSVOneLine + strDate080P0101    + strDubQCommaDubQ;

        strCSVOneLine = strCSVOneLine + strMood080P0101    + strDubQCommaDubQ;

        strCSVOneLine = strCSVOneLine + strOth080P0101     + strDubQCommaDubQ;
        strCSVOneLine = strCSVOneLine + strRecNo080P0101   + strDubQCommaDubQ;

        strCSVOneLine = strCSVOneLine + strFam080P0101     + strDubQCommaDubQ;
        strCSVOneLine = strCSVOneLine + strMe080P0101      + strDubQCommaDubQ;


        strCSVOneLine = strCSVOneLine + strFhm080P0101     + strDubQCommaDubQ;

        strCSVOneLine = strCSVOneLine + strMoon080P0101    + strDubQCommaDubQ;

        strCSVOneLine = strCSVOneLine + strFot080P0101     + strDubQCommaDubQ;

        strCSVOneLine = strCSVOneLine + strDom080P0101     + strDubQCommaDubQ;
        strCSVOneLine = strCSVOneLine + strYear080P0101    + strDubQCommaDubQ;
        strCSVOneLine = strCSVOneLine + strRecDate         + strDubQCommaDubQ;

        strCSVOneLine = strCSVOneLine + strRecTime         + strDoubleQuote;

    }


    //loader for the laughs & smiles list
    private Loader<Cursor> createLoader041LaughSmileUptickList() {

        //Project (columns to get)
        String[] strarrProjection = {"_id", "date_time_begin" ,"tracking_category" ,"tracked_item_value" ,"tags" ,
                "beginddateMmm" ,"begindatedd" ,"begintimehhmmampm",
        };

        return new CursorLoader(this, oUri_laugh_smile_uptick_041, strarrProjection, "", strarrTrackedItemsSelectionCriteria, strSQLSortOrderChosen);

    }


    private Loader<Cursor> createLoader039SingleDayAllEntries() {

        //Project (columns to get)
        String[] strarrProjection = {"_id", "LenTags" ,"date_time_begin" ,"date_time_end" ,"tracking_category" ,"tracked_item_value" , "begindayddd","beginddateMmm","begindatedd",
                "begintimehhmmampm",
                "tags" , "text01" ,"number_real_01" ,
                "PosFDaily", "PosFWeekly", "PosFMonthly", "PosFQuarterly", "PosFYearly", "SumPosF",
                "begindateyyyyMMdd", "begindateDddMmmddyyyy", "begindatetimeDddMmmddhhmmampm","beginddateMmm1","begindatedd1","begindateyyyy","beginddatemm","begintimehhmmss","begintimehhmmampm1",
        };


        return new CursorLoader(this, oUri_single_day_all_entries_039, strarrProjection, "", strarrTrackedItemsSelectionCriteria, strSQLSortOrderChosen);

    }

    private Loader<Cursor> createLoader038OneWordDrillDown() {
        //Project (columns to get)
        String[] strarrProjection = {"_id", "date_time_begin" ,"tracked_item_value" ,"tags" ,
                "text01" ,"number_int_01" ,
                "tracking_category","OneWord"
        };

        // The word drill-down loader uses strFeatureWord038 as its selection, with no arguments
        // and no sort order, so it ignores the shared filter fields.
        return new CursorLoader(this, oUri_word_drill_down_038, strarrProjection, strFeatureWord038, null, "");

    }


    private Loader<Cursor> createLoader037AnalyseWordsResult() {


        String[] strarrProjection = {"OneWord","RecCount","AverageMoodRating","MinMood1To5","MaxMood1To5","MinID","MaxID", "MinDTB",
                "MaxDTB","_id"};
        // The analysis result loader takes no selection, no arguments and no sort order.
        return new CursorLoader(this, oUri_analyse_words_result_037, strarrProjection, "", null, "");

    }


    //apply the chosen "from" date to the field, the filter and the defaults, then reload
    private void dateFromUpdate() {
        Date dtFrom = oclvmCalendarFromDate.getTime();
        if (dtFrom == null) {
            return;
        }
        String strFromDate = new SimpleDateFormat("yyyy-MM-dd").format(dtFrom);
        // A chosen date of 2000-01-01 leaves the field, the filter and the defaults unchanged, but
        // the list is still reloaded below.
        if (!strFromDate.equalsIgnoreCase("2000-01-01")) {
            oetlvmFromDate.setText(strFromDate);
            SimpleDateFormat sdfDisplay = new SimpleDateFormat("EEE MMM dd, yyyy", Locale.US);
            oetlvmFromDate.setText(sdfDisplay.format(dtFrom));
            GlobalVariables.gvCcstrDateFilterFrom = strFromDate;
            iFromDateDefaultYYYY = Integer.parseInt(GlobalVariables.gvCcstrDateFilterFrom.substring(0, 4));
            iFromDateDefaultMM = Integer.parseInt(GlobalVariables.gvCcstrDateFilterFrom.substring(5, 7));
            // Positions assume the yyyy-MM-dd form made above, e.g. "2021-03-07" gives 2021, 3 and
            // 7.
            iFromDateDefaultDD = Integer.parseInt(GlobalVariables.gvCcstrDateFilterFrom.substring(8));
        }
        // The reload runs whether or not the filter changed.
        refreshListViewWithGetLoader();
    }

    //apply the chosen "to" date to the field, the filter and the defaults, then reload
    private void dateToUpdate() {
        Date dtTo = oclvmCalendarToDate.getTime();
        if (dtTo == null) {
            return;
        }
        String strToDate = new SimpleDateFormat("yyyy-MM-dd").format(dtTo);
        // As with the from date, 2000-01-01 is not applied to the field, the filter or the
        // defaults.
        if (!strToDate.equalsIgnoreCase("2000-01-01")) {
            oetlvmToDate.setText(strToDate);
            SimpleDateFormat sdfDisplay = new SimpleDateFormat("EEE MMM dd, yyyy", Locale.US);
            oetlvmToDate.setText(sdfDisplay.format(dtTo));
            GlobalVariables.gvCcstrDateFilterTo = strToDate;
            iToDateDefaultYYYY = Integer.parseInt(GlobalVariables.gvCcstrDateFilterTo.substring(0, 4));
            iToDateDefaultMM = Integer.parseInt(GlobalVariables.gvCcstrDateFilterTo.substring(5, 7));
            // Same fixed positions as the from date, e.g. "2021-12-31" gives 2021, 12 and 31.
            iToDateDefaultDD = Integer.parseInt(GlobalVariables.gvCcstrDateFilterTo.substring(8));
        }
        refreshListViewWithGetLoader();
    }

}//end of LvmMultipurposeListView class
