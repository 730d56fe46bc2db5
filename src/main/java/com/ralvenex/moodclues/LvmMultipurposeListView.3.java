package com.ralvenex.moodclues;

import android.app.LoaderManager;
import android.database.Cursor;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that lists mood entries under changeable headings. Each heading builder below
 * reconfigures the same shared header views, so every builder sets each view's text, weight and
 * visibility explicitly instead of relying on what an earlier call left behind.
 */
public class LvmMultipurposeListView extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    private LinearLayout olllvmL04ChooseFavCategory;
    private LinearLayout olllvmL04ChooseDateRange;
    private LinearLayout olllvmL04ChooseFilterAndExportCSV;
    private LinearLayout olllvmL05GoADayBackOrForward;
    private LinearLayout olllvmL04ChooseMoods;
    /**
     * Key of the selected group, read by the month, day and hour builders. It must be non-null
     * before they run: equalsIgnoreCase on a null receiver throws NullPointerException, and
     * Integer.parseInt(null) throws NumberFormatException.
     */
    private String strSQLKeyForWhereClause040;
    /**
     * Starts as "" so the week heading shows an empty line, not "null", if no week text was ever
     * stored.
     */
    private String strTableDataItem2WeekNoFromMmmToMmm = "";
    TextView otvlvmH10MB;
    TextView otvlvmH11SB;
    TextView otvlvmH12SR;
    TextView otvlvmH20MB;
    TextView otvlvmH21SB;
    TextView otvlvmH22SR;
    private TextView otvlvmCol1HeaderLabel; // When
    private TextView otvlvmCol2HeaderLabel; // Comment
    private TextView otvlvmCol3HeaderLabel; // Mood
    private TextView otvlvmCol4HeaderLabel; // heart
    private TextView otvlvmCol5HeaderLabel;
    private TextView otvlvmCol6HeaderLabel;
    private TextView otvlvmHint2TapARowBelow;
    private TextView otvlvmHint3MoodRanges;
    private String strEmojiRedHeart;
    /**
     * Both emoji strings must be set before any builder runs. String concatenation turns a null
     * into the text "null" in the title.
     */
    private String strEmojiMicroscope; 

    /**
     * Month-in-year heading. The key is a two-digit month such as "03". The selection panels are
     * hidden because the list is fixed to that one month.
     */
    private void buildHeadings040Generic040ByMonthInTheYear() {
        String strXseaxLocal = "";
        String strMonthEnglish ="";
        strXseaxLocal  = strSQLKeyForWhereClause040;
        setTitle("MC" + strEmojiMicroscope + "Month in the Year");
        olllvmL04ChooseFavCategory.setVisibility(View.GONE);
        olllvmL04ChooseDateRange.setVisibility(View.GONE);
        olllvmL04ChooseFilterAndExportCSV.setVisibility(View.GONE);
        olllvmL04ChooseMoods.setVisibility(View.GONE);
        olllvmL05GoADayBackOrForward.setVisibility(View.GONE);

        otvlvmH10MB.setText("Month in the Year Analysis");
        otvlvmH11SB.setText(""); // Empty
        otvlvmH11SB.setVisibility(View.GONE);
        otvlvmH12SR.setText("See your mood entries for the month:");

        // Insert into Header Line 2
        if (strXseaxLocal.equalsIgnoreCase("01")) strMonthEnglish = ", January";  else strMonthEnglish = "";
        // Only the "01" test has an else. It resets the name first, and each later test can only
        // overwrite it. An unmatched key such as "3" or "13" keeps "" and still shows as "Month
        // 13".
        if (strXseaxLocal.equalsIgnoreCase("02")) strMonthEnglish = ", February";
        if (strXseaxLocal.equalsIgnoreCase("03")) strMonthEnglish = ", March";
        if (strXseaxLocal.equalsIgnoreCase("04")) strMonthEnglish = ", April";
        if (strXseaxLocal.equalsIgnoreCase("05")) strMonthEnglish = ", May";
        if (strXseaxLocal.equalsIgnoreCase("06")) strMonthEnglish = ", June";
        if (strXseaxLocal.equalsIgnoreCase("07")) strMonthEnglish = ", July";
        if (strXseaxLocal.equalsIgnoreCase("08")) strMonthEnglish = ", August";
        if (strXseaxLocal.equalsIgnoreCase("09")) strMonthEnglish = ", September";
        if (strXseaxLocal.equalsIgnoreCase("10")) strMonthEnglish = ", October";
        if (strXseaxLocal.equalsIgnoreCase("11")) strMonthEnglish = ", November";
        if (strXseaxLocal.equalsIgnoreCase("12")) strMonthEnglish = ", December";

        // Example: key "03" gives "Month 03, March".
        otvlvmH20MB.setText("Month " + strXseaxLocal + strMonthEnglish );
        otvlvmH20MB.setTextColor(getColor(R.color.DeepSkyBlue));
        otvlvmH21SB.setVisibility(View.GONE);
        otvlvmH22SR.setVisibility(View.GONE);
        otvlvmHint2TapARowBelow.setVisibility(View.GONE);
        otvlvmHint3MoodRanges.setVisibility(View.VISIBLE);
        otvlvmHint3MoodRanges.setText("Hint: Mood values range from 1 " + getMoodFaceEmoji1To5("1") + "  to 5 " + getMoodFaceEmoji1To5("5") + ". ");

        // Show the "When"/Comment/Mood/Heart or other columns headers
        otvlvmCol1HeaderLabel.setText("When"); // Date & Time

        // The cast requires the header's parent to be a LinearLayout, or it throws
        // ClassCastException. setLayoutParams is called after changing the weight because it
        // requests a new layout. Editing the returned object alone does not.
        LinearLayout.LayoutParams olLVMC_Col1_WhenLayoutParams = (LinearLayout.LayoutParams) otvlvmCol1HeaderLabel.getLayoutParams();
        // Weights are 1.5, 4, 1, 1, 0 and 0. The row's spare width is split in that proportion, so
        // Comment gets 4 of 7.5 shares, just over half.
        olLVMC_Col1_WhenLayoutParams.weight = (float)(1.5);
        otvlvmCol1HeaderLabel.setLayoutParams(olLVMC_Col1_WhenLayoutParams);

        otvlvmCol2HeaderLabel.setText("Comment");
        LinearLayout.LayoutParams olLVMC_Col2_CommentLayoutParams = (LinearLayout.LayoutParams) otvlvmCol2HeaderLabel.getLayoutParams();
        olLVMC_Col2_CommentLayoutParams.weight = (float)4.0;
        otvlvmCol2HeaderLabel.setLayoutParams(olLVMC_Col2_CommentLayoutParams);

        otvlvmCol3HeaderLabel.setText("Mood");
        LinearLayout.LayoutParams olLVMC_Col3_MoodLayoutParams = (LinearLayout.LayoutParams) otvlvmCol3HeaderLabel.getLayoutParams();
        olLVMC_Col3_MoodLayoutParams.weight = (float)1.0;
        otvlvmCol3HeaderLabel.setLayoutParams(olLVMC_Col3_MoodLayoutParams);

        otvlvmCol4HeaderLabel.setText(strEmojiRedHeart);
        LinearLayout.LayoutParams olLVMC_Col4_HeartLayoutParams = (LinearLayout.LayoutParams) otvlvmCol4HeaderLabel.getLayoutParams();
        olLVMC_Col4_HeartLayoutParams.weight = (float)1.0;
        otvlvmCol4HeaderLabel.setLayoutParams(olLVMC_Col4_HeartLayoutParams);
        // Set VISIBLE on every call because this header view is shared by all the heading
        // builders.
        otvlvmCol4HeaderLabel.setVisibility(View.VISIBLE);

        otvlvmCol5HeaderLabel.setText(""); // Not used
        LinearLayout.LayoutParams olLVMC_Col5_Layout6LayoutParams = (LinearLayout.LayoutParams) otvlvmCol5HeaderLabel.getLayoutParams();
        // Weight 0 takes no spare width. INVISIBLE, unlike GONE, still keeps the view's own
        // measured width in the row.
        olLVMC_Col5_Layout6LayoutParams.weight = (float)0.0; // Not used
        otvlvmCol5HeaderLabel.setLayoutParams(olLVMC_Col5_Layout6LayoutParams);
        otvlvmCol5HeaderLabel.setVisibility(View.INVISIBLE);

        otvlvmCol6HeaderLabel.setText(""); // Not used
        LinearLayout.LayoutParams olLVMC_Col6_Layout6LayoutParams = (LinearLayout.LayoutParams) otvlvmCol6HeaderLabel.getLayoutParams();
        olLVMC_Col6_Layout6LayoutParams.weight = (float)0.0; // Not used
        otvlvmCol6HeaderLabel.setLayoutParams(olLVMC_Col6_Layout6LayoutParams);
        otvlvmCol6HeaderLabel.setVisibility(View.INVISIBLE);
    }

    /**
     * Week-in-year heading. Unlike the other builders, it does not read the key. Its second line
     * comes from the stored week text as it stands.
     */
    private void buildHeadings040Generic040ByWeekInTheYear() {
        setTitle("MC" + strEmojiMicroscope + "Week in the Year");
        olllvmL04ChooseFavCategory.setVisibility(View.GONE);
        olllvmL04ChooseDateRange.setVisibility(View.GONE);
        olllvmL04ChooseFilterAndExportCSV.setVisibility(View.GONE);
        olllvmL04ChooseMoods.setVisibility(View.GONE);
        olllvmL05GoADayBackOrForward.setVisibility(View.GONE);

        otvlvmH10MB.setText("Week in the Year Analysis");
        otvlvmH11SB.setText(""); // Empty
        otvlvmH11SB.setVisibility(View.GONE);
        otvlvmH12SR.setText("See your mood entries for week number:");

        // Shows whatever text is stored, so an empty string leaves the line blank.
        otvlvmH20MB.setText(strTableDataItem2WeekNoFromMmmToMmm);

        otvlvmH20MB.setTextColor(getColor(R.color.DeepSkyBlue));
        otvlvmH21SB.setVisibility(View.GONE);
        otvlvmH22SR.setVisibility(View.GONE);
        otvlvmHint2TapARowBelow.setVisibility(View.GONE);
        otvlvmHint3MoodRanges.setVisibility(View.VISIBLE);
        otvlvmHint3MoodRanges.setText("Hint: Mood values range from 1 " + getMoodFaceEmoji1To5("1") + "  to 5 " + getMoodFaceEmoji1To5("5") + ". ");

        // Show the "When"/Comment/Mood/Heart or other columns headers
        otvlvmCol1HeaderLabel.setText("When"); // Date & Time

        LinearLayout.LayoutParams olLVMC_Col1_WhenLayoutParams = (LinearLayout.LayoutParams) otvlvmCol1HeaderLabel.getLayoutParams();
        olLVMC_Col1_WhenLayoutParams.weight = (float)(1.5);
        otvlvmCol1HeaderLabel.setLayoutParams(olLVMC_Col1_WhenLayoutParams);

        otvlvmCol2HeaderLabel.setText("Comment");
        LinearLayout.LayoutParams olLVMC_Col2_CommentLayoutParams = (LinearLayout.LayoutParams) otvlvmCol2HeaderLabel.getLayoutParams();
        olLVMC_Col2_CommentLayoutParams.weight = (float)4.0;
        otvlvmCol2HeaderLabel.setLayoutParams(olLVMC_Col2_CommentLayoutParams);

        otvlvmCol3HeaderLabel.setText("Mood");
        LinearLayout.LayoutParams olLVMC_Col3_MoodLayoutParams = (LinearLayout.LayoutParams) otvlvmCol3HeaderLabel.getLayoutParams();
        olLVMC_Col3_MoodLayoutParams.weight = (float)1.0;
        otvlvmCol3HeaderLabel.setLayoutParams(olLVMC_Col3_MoodLayoutParams);

        otvlvmCol4HeaderLabel.setText(strEmojiRedHeart);
        LinearLayout.LayoutParams olLVMC_Col4_HeartLayoutParams = (LinearLayout.LayoutParams) otvlvmCol4HeaderLabel.getLayoutParams();
        olLVMC_Col4_HeartLayoutParams.weight = (float)1.0;
        otvlvmCol4HeaderLabel.setLayoutParams(olLVMC_Col4_HeartLayoutParams);
        otvlvmCol4HeaderLabel.setVisibility(View.VISIBLE);

        otvlvmCol5HeaderLabel.setText(""); // Not used
        LinearLayout.LayoutParams olLVMC_Col5_Layout6LayoutParams = (LinearLayout.LayoutParams) otvlvmCol5HeaderLabel.getLayoutParams();
        olLVMC_Col5_Layout6LayoutParams.weight = (float)0.0; // Not used
        otvlvmCol5HeaderLabel.setLayoutParams(olLVMC_Col5_Layout6LayoutParams);
        otvlvmCol5HeaderLabel.setVisibility(View.INVISIBLE);

        otvlvmCol6HeaderLabel.setText(""); // Not used
        LinearLayout.LayoutParams olLVMC_Col6_Layout6LayoutParams = (LinearLayout.LayoutParams) otvlvmCol6HeaderLabel.getLayoutParams();
        olLVMC_Col6_Layout6LayoutParams.weight = (float)0.0; // Not used
        otvlvmCol6HeaderLabel.setLayoutParams(olLVMC_Col6_Layout6LayoutParams);
        otvlvmCol6HeaderLabel.setVisibility(View.INVISIBLE);
    }

    /**
     * Day-of-week heading. The key is a three-letter day abbreviation matched without regard to
     * case, so "SUN" and "sun" both give "Sundays".
     */
    private void buildHeadings040Generic040ByDayOfTheWeek() {
        String strXseaxLocal = "";
        String strLongDayName ="";
        strXseaxLocal  = strSQLKeyForWhereClause040;
        setTitle("MC" + strEmojiMicroscope + "Day of the Week");
        olllvmL04ChooseFavCategory.setVisibility(View.GONE);
        olllvmL04ChooseDateRange.setVisibility(View.GONE);
        olllvmL04ChooseFilterAndExportCSV.setVisibility(View.GONE);
        olllvmL04ChooseMoods.setVisibility(View.GONE);
        olllvmL05GoADayBackOrForward.setVisibility(View.GONE);

        otvlvmH10MB.setText("Day of the Week Analysis");
        otvlvmH11SB.setText(""); // Empty
        otvlvmH11SB.setVisibility(View.GONE);
        otvlvmH12SR.setText("See your mood entries for:");

        // Insert into Header Line 2
        if (strXseaxLocal.equalsIgnoreCase("Sun"))  strLongDayName = "Sundays"; else strLongDayName = "";
        // As with months, only the first test resets the name. A key outside Sun–Sat leaves the
        // header line empty.
        if (strXseaxLocal.equalsIgnoreCase("Mon"))  strLongDayName = "Mondays";
        if (strXseaxLocal.equalsIgnoreCase("Tue"))  strLongDayName = "Tuesdays";
        if (strXseaxLocal.equalsIgnoreCase("Wed"))  strLongDayName = "Wednesdays";
        if (strXseaxLocal.equalsIgnoreCase("Thu"))  strLongDayName = "Thursdays";
        if (strXseaxLocal.equalsIgnoreCase("Fri"))  strLongDayName = "Fridays";
        if (strXseaxLocal.equalsIgnoreCase("Sat"))  strLongDayName = "Saturdays";
        otvlvmH20MB.setText(strLongDayName);

        otvlvmH20MB.setTextColor(getColor(R.color.DeepSkyBlue));
        otvlvmH21SB.setVisibility(View.GONE);
        otvlvmH22SR.setVisibility(View.GONE);
        otvlvmHint2TapARowBelow.setVisibility(View.GONE);
        otvlvmHint3MoodRanges.setVisibility(View.VISIBLE);
        otvlvmHint3MoodRanges.setText("Hint: Mood values range from 1 " + getMoodFaceEmoji1To5("1") + "  to 5 " + getMoodFaceEmoji1To5("5") + ". ");

        // Show the "When"/Comment/Mood/Heart or other columns headers
        otvlvmCol1HeaderLabel.setText("When"); // Date & Time

        LinearLayout.LayoutParams olLVMC_Col1_WhenLayoutParams = (LinearLayout.LayoutParams) otvlvmCol1HeaderLabel.getLayoutParams();
        olLVMC_Col1_WhenLayoutParams.weight = (float)(1.5);
        otvlvmCol1HeaderLabel.setLayoutParams(olLVMC_Col1_WhenLayoutParams);

        otvlvmCol2HeaderLabel.setText("Comment");
        LinearLayout.LayoutParams olLVMC_Col2_CommentLayoutParams = (LinearLayout.LayoutParams) otvlvmCol2HeaderLabel.getLayoutParams();
        olLVMC_Col2_CommentLayoutParams.weight = (float)4.0;
        otvlvmCol2HeaderLabel.setLayoutParams(olLVMC_Col2_CommentLayoutParams);

        otvlvmCol3HeaderLabel.setText("Mood");
        LinearLayout.LayoutParams olLVMC_Col3_MoodLayoutParams = (LinearLayout.LayoutParams) otvlvmCol3HeaderLabel.getLayoutParams();
        olLVMC_Col3_MoodLayoutParams.weight = (float)1.0;
        otvlvmCol3HeaderLabel.setLayoutParams(olLVMC_Col3_MoodLayoutParams);

        otvlvmCol4HeaderLabel.setText(strEmojiRedHeart);
        LinearLayout.LayoutParams olLVMC_Col4_HeartLayoutParams = (LinearLayout.LayoutParams) otvlvmCol4HeaderLabel.getLayoutParams();
        olLVMC_Col4_HeartLayoutParams.weight = (float)1.0;
        otvlvmCol4HeaderLabel.setLayoutParams(olLVMC_Col4_HeartLayoutParams);
        otvlvmCol4HeaderLabel.setVisibility(View.VISIBLE);

        otvlvmCol5HeaderLabel.setText(""); // Not used
        LinearLayout.LayoutParams olLVMC_Col5_Layout6LayoutParams = (LinearLayout.LayoutParams) otvlvmCol5HeaderLabel.getLayoutParams();
        olLVMC_Col5_Layout6LayoutParams.weight = (float)0.0; // Not used
        otvlvmCol5HeaderLabel.setLayoutParams(olLVMC_Col5_Layout6LayoutParams);
        otvlvmCol5HeaderLabel.setVisibility(View.INVISIBLE);

        otvlvmCol6HeaderLabel.setText(""); // Not used
        LinearLayout.LayoutParams olLVMC_Col6_Layout6LayoutParams = (LinearLayout.LayoutParams) otvlvmCol6HeaderLabel.getLayoutParams();
        olLVMC_Col6_Layout6LayoutParams.weight = (float)0.0; // Not used
        otvlvmCol6HeaderLabel.setLayoutParams(olLVMC_Col6_Layout6LayoutParams);
        otvlvmCol6HeaderLabel.setVisibility(View.INVISIBLE);

    }

    /**
     * Hour-of-day heading. The key is an hour string such as "07" or "13".
     */
    private void buildHeadings040Generic040ByHourOfTheDay() {
        String strXseaxLocal = "";
        String strHourAMorPM ="";
        // Exactly 24 labels, where index n is the hour starting at n:00. Index 0 is midnight
        // ("12am") and index 12 is noon ("12pm").
        String[] strArrayAMorPM = { "12am","1am","2am","3am","4am","5am","6am","7am","8am","9am","10am","11am","12pm", "1pm","2pm","3pm","4pm","5pm","6pm","7pm","8pm","9pm","10pm","11pm"};
        int intLocalStartingHourOfDay;
        strXseaxLocal  = strSQLKeyForWhereClause040;
        setTitle("MC" + strEmojiMicroscope + "Hour of the Day");
        olllvmL04ChooseFavCategory.setVisibility(View.GONE);
        olllvmL04ChooseDateRange.setVisibility(View.GONE);
        olllvmL04ChooseFilterAndExportCSV.setVisibility(View.GONE);
        olllvmL04ChooseMoods.setVisibility(View.GONE);
        olllvmL05GoADayBackOrForward.setVisibility(View.GONE);

        otvlvmH10MB.setText("Hour of the Day Analysis");
        otvlvmH11SB.setText(""); // Empty
        otvlvmH11SB.setVisibility(View.GONE);
        otvlvmH12SR.setText("See your mood entries in the Hour starting:");

        // Insert into Header Line 2
        intLocalStartingHourOfDay = Integer.parseInt(strXseaxLocal); // hour 0-23 indexes the am/pm labels
        // A non-numeric key throws NumberFormatException one line up. A number outside 0–23 throws
        // ArrayIndexOutOfBoundsException here.
        strHourAMorPM = strArrayAMorPM[intLocalStartingHourOfDay];
        // Example: key "07" gives "07:00 (7am)" and key "13" gives "13:00 (1pm)". The key is shown
        // as given, so "7" would give "7:00 (7am)".
        otvlvmH20MB.setText(strXseaxLocal + ":00 (" + strHourAMorPM + ")");
        otvlvmH20MB.setTextColor(getColor(R.color.DeepSkyBlue));
        otvlvmH21SB.setVisibility(View.GONE);
        otvlvmH22SR.setVisibility(View.GONE);
        otvlvmHint2TapARowBelow.setVisibility(View.GONE);
        otvlvmHint3MoodRanges.setVisibility(View.VISIBLE);
        otvlvmHint3MoodRanges.setText("Hint: Mood values range from 1 " + getMoodFaceEmoji1To5("1") + "  to 5 " + getMoodFaceEmoji1To5("5") + ". ");

        // Show the "When"/Comment/Mood/Heart or other columns headers
        otvlvmCol1HeaderLabel.setText("When"); // Date & Time

        LinearLayout.LayoutParams olLVMC_Col1_WhenLayoutParams = (LinearLayout.LayoutParams) otvlvmCol1HeaderLabel.getLayoutParams();
        olLVMC_Col1_WhenLayoutParams.weight = (float)(1.5);
        otvlvmCol1HeaderLabel.setLayoutParams(olLVMC_Col1_WhenLayoutParams);

        otvlvmCol2HeaderLabel.setText("Comment");
        LinearLayout.LayoutParams olLVMC_Col2_CommentLayoutParams = (LinearLayout.LayoutParams) otvlvmCol2HeaderLabel.getLayoutParams();
        olLVMC_Col2_CommentLayoutParams.weight = (float)4.0;
        otvlvmCol2HeaderLabel.setLayoutParams(olLVMC_Col2_CommentLayoutParams);

        otvlvmCol3HeaderLabel.setText("Mood");
        LinearLayout.LayoutParams olLVMC_Col3_MoodLayoutParams = (LinearLayout.LayoutParams) otvlvmCol3HeaderLabel.getLayoutParams();
        olLVMC_Col3_MoodLayoutParams.weight = (float)1.0;
        otvlvmCol3HeaderLabel.setLayoutParams(olLVMC_Col3_MoodLayoutParams);

        otvlvmCol4HeaderLabel.setText(strEmojiRedHeart);
        LinearLayout.LayoutParams olLVMC_Col4_HeartLayoutParams = (LinearLayout.LayoutParams) otvlvmCol4HeaderLabel.getLayoutParams();
        olLVMC_Col4_HeartLayoutParams.weight = (float)1.0;
        otvlvmCol4HeaderLabel.setLayoutParams(olLVMC_Col4_HeartLayoutParams);
        otvlvmCol4HeaderLabel.setVisibility(View.VISIBLE);

        otvlvmCol5HeaderLabel.setText(""); // Not used
        LinearLayout.LayoutParams olLVMC_Col5_Layout6LayoutParams = (LinearLayout.LayoutParams) otvlvmCol5HeaderLabel.getLayoutParams();
        olLVMC_Col5_Layout6LayoutParams.weight = (float)0.0; // Not used
        otvlvmCol5HeaderLabel.setLayoutParams(olLVMC_Col5_Layout6LayoutParams);
        otvlvmCol5HeaderLabel.setVisibility(View.INVISIBLE);

        otvlvmCol6HeaderLabel.setText(""); // Not used
        LinearLayout.LayoutParams olLVMC_Col6_Layout6LayoutParams = (LinearLayout.LayoutParams) otvlvmCol6HeaderLabel.getLayoutParams();
        olLVMC_Col6_Layout6LayoutParams.weight = (float)0.0; // Not used
        otvlvmCol6HeaderLabel.setLayoutParams(olLVMC_Col6_Layout6LayoutParams);
        otvlvmCol6HeaderLabel.setVisibility(View.INVISIBLE);
    }
}
