package com.ralvenex.moodclues;

import android.app.LoaderManager;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import java.util.Calendar;

/**
 * Multipurpose list view: tapping a column header highlights it and sets the sort order,
 * and a chosen date is stored in the from or to calendar.
 */
public class LvmMultipurposeListView extends AppCompatActivity
implements LoaderManager.LoaderCallbacks<Cursor>{

    /**
     * Both calendars must exist before either date handler runs. The handlers only set fields on
     * them and never create them.
     */
    private Calendar oclvmCalendarFromDate;
    private Calendar oclvmCalendarToDate;

    /**
     * Each tappedColumnNHeading method dereferences all five header labels. They must be assigned
     * before any header can be tapped.
     */
    private TextView otvlvmCol1HeaderLabel;
    private TextView otvlvmCol2HeaderLabel;
    private TextView otvlvmCol3HeaderLabel;
    private TextView otvlvmCol4HeaderLabel;
    private TextView otvlvmCol5HeaderLabel;

    // sort order chosen for sql
    // used to determine what to sort by
    private String strSQLSortOrderChosen = "";

    // identify the type of data pass to list view
    private String strActivityToDisplay = "";

    //  identify the type of data to display on activity list view
    private String str033KeepGoing033 = "keep_going_033";

    private String str034MoodMap034 = "mood_map_034";

    private String str035FavouritesView035 = "favourites_view_035";

    private String str037AnalyseWordsResult037 = "analyse_words_result_037";

    private String str038WordDrillDown038 = "word_drill_down_038";

    private String str039SingleDayAllEntries039 = "single_day_all_entries_039";

    private String str040Generic040 = "generic_040";

    private String str041LaughSmileUptick041 = "laugh_smile_uptick_041";

    /**
     * This has no initial value. The column 1 to 4 header taps call equalsIgnoreCase on it
     * whenever strActivityToDisplay is generic_040, so it must be assigned before that screen
     * accepts header taps, or the call throws a NullPointerException.
     */
    private String strSubActivityToDisplay040;

    /**
     * tapped column 1
     * using the column title headings
     * @param view  : corresponding view from layout
     */
    public void tappedColumn1Heading(View view) {

        // apply colours to column headings
        otvlvmCol1HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.MyGreenMoodCluesColor));
        // All five headers are recoloured on every tap. The tapped one gets MyGreenMoodCluesColor
        // with White text, and the other four get WhiteSmoke with Green text, so exactly one
        // header stays highlighted.
        otvlvmCol2HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol3HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol4HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol5HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol1HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.White));
        otvlvmCol2HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol3HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol4HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol5HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));

        // These are separate ifs, not else-if. Because each constant holds different text, at most
        // one of them matches. If strActivityToDisplay matches none, for example while it is still
        // empty, the sort order stays unchanged but the list is still refreshed below.
        if (strActivityToDisplay.equalsIgnoreCase(str033KeepGoing033)) {
            strSQLSortOrderChosen = "when date_time_begin";
            // Every branch in these handlers sets the field and GlobalVariables.gvCcstrSortOrder
            // to the same text. A new branch must set both, or the toggles that read one of them
            // will disagree with the other.
            GlobalVariables.gvCcstrSortOrder = "when date_time_begin";
            //end of str033KeepGoing033 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str034MoodMap034)) {
            strSQLSortOrderChosen = "when date_time_begin";
            GlobalVariables.gvCcstrSortOrder = "when date_time_begin";
            //end of str034MoodMap034 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str035FavouritesView035)) {
            strSQLSortOrderChosen = "when date_time_begin";
            GlobalVariables.gvCcstrSortOrder = "when date_time_begin";
            //end of str035FavouritesView035 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str037AnalyseWordsResult037)) {
            strSQLSortOrderChosen = "feature word";
            GlobalVariables.gvCcstrSortOrder = "feature word";
            //end of str037AnalyseWordsResult037 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str038WordDrillDown038)) {
            // This is a two-state toggle. From exactly "when date_time_begin" a tap goes to the
            // ASC form. From the ASC form, or from any other column's sort, it falls back to the
            // plain form. So after another column was chosen, the first tap gives the plain order
            // and the second gives ascending.
            if (strSQLSortOrderChosen.equalsIgnoreCase("when date_time_begin")) {
                // switch to ascending sort
                strSQLSortOrderChosen = "when date_time_begin ASC";
                // The literals written here must match the comparison above exactly (only case is
                // ignored). A single extra space means the toggle never leaves the plain order.
                GlobalVariables.gvCcstrSortOrder = "when date_time_begin ASC";
            }
            else {
                // switch back to the default sort
                strSQLSortOrderChosen = "when date_time_begin";
                GlobalVariables.gvCcstrSortOrder = "when date_time_begin";
            }

            //end of str038WordDrillDown038 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str039SingleDayAllEntries039)) {
            strSQLSortOrderChosen = "when date_time_begin";
            GlobalVariables.gvCcstrSortOrder = "when date_time_begin";
            //end of str039SingleDayAllEntries039 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str040Generic040)) {
            // sub reports, allow ordering by WHEN column
            if (strSubActivityToDisplay040.equalsIgnoreCase("past present future")) {
                // This is the same two-state toggle as the word drill-down. After another column,
                // the first tap gives the plain "when date_time_begin" and the next gives ASC.
                if (strSQLSortOrderChosen.equalsIgnoreCase("when date_time_begin")) {
                    // switch to ascending sort
                    strSQLSortOrderChosen = "when date_time_begin ASC";
                    GlobalVariables.gvCcstrSortOrder = "when date_time_begin ASC";
                }
                else {
                    // switch back to the default sort
                    strSQLSortOrderChosen = "when date_time_begin";
                    GlobalVariables.gvCcstrSortOrder = "when date_time_begin";
                }
                //end of ("past present future") block
            }

            // The four graph sub-reports share the WHEN toggle with "past present future". For any
            // other sub-report value, this tap leaves the sort order as it was but still
            // refreshes.
            if (strSubActivityToDisplay040.equalsIgnoreCase("by hour of the day")
                    || strSubActivityToDisplay040.equalsIgnoreCase("by day of the week")
                    || strSubActivityToDisplay040.equalsIgnoreCase("by month in the year")
                    || strSubActivityToDisplay040.equalsIgnoreCase("by week in the year")) {
                // allow ordering by WHEN column
                if (strSQLSortOrderChosen.equalsIgnoreCase("when date_time_begin")) {
                    // switch to ascending sort
                    strSQLSortOrderChosen = "when date_time_begin ASC";
                    GlobalVariables.gvCcstrSortOrder = "when date_time_begin ASC";
                }
                else {
                    // switch back to the default sort
                    strSQLSortOrderChosen = "when date_time_begin";
                    GlobalVariables.gvCcstrSortOrder = "when date_time_begin";
                }
            }
            //end of str040Generic040 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str041LaughSmileUptick041)) {
            strSQLSortOrderChosen = "when date_time_begin";
            GlobalVariables.gvCcstrSortOrder = "when date_time_begin";
        }

        // The refresh runs after the new sort order is stored, so the reload sees it. It runs even
        // when no branch matched.
        refreshListViewWithGetLoader();

    }

    /**
     * tapped column 2
     * using the column title headings
     * @param view  : corresponding view from layout
     */
    public void tappedColumn2Heading(View view) {
        // apply colours to column headings
        otvlvmCol1HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol2HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.MyGreenMoodCluesColor));
        otvlvmCol3HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol4HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol5HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol1HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol2HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.White));
        otvlvmCol3HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol4HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol5HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));

        if (strActivityToDisplay.equalsIgnoreCase(str033KeepGoing033)) {
            strSQLSortOrderChosen = "category tracking_category";
            GlobalVariables.gvCcstrSortOrder = "category tracking_category";
            //end of str033KeepGoing033 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str034MoodMap034)) {
            strSQLSortOrderChosen = "category tracking_category";
            GlobalVariables.gvCcstrSortOrder = "category tracking_category";
            //end of str034MoodMap034 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str035FavouritesView035)) {
            strSQLSortOrderChosen = "category tracking_category";
            GlobalVariables.gvCcstrSortOrder = "category tracking_category";
            //end of str035FavouritesView035 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str037AnalyseWordsResult037)) {
            strSQLSortOrderChosen = "times used desc";
            GlobalVariables.gvCcstrSortOrder = "times used desc";
            //end of str037AnalyseWordsResult037 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str038WordDrillDown038)) {
            // This toggles between "WordNo" and "WordNo DESC". Any current value other than
            // exactly "WordNo", including one from another column, yields "WordNo". So the first
            // tap here is always the plain WordNo order, and the second is descending.
            if (strSQLSortOrderChosen.equalsIgnoreCase("WordNo")) {
                // change the order from ascending to descending
                strSQLSortOrderChosen = "WordNo DESC";
                GlobalVariables.gvCcstrSortOrder = "WordNo DESC";
            }
            else {
                // change the order from descending to ascending
                strSQLSortOrderChosen = "WordNo";
                GlobalVariables.gvCcstrSortOrder = "WordNo";
            }
            //end of str038WordDrillDown038 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str039SingleDayAllEntries039)) {
            strSQLSortOrderChosen = "category tracking_category";
            GlobalVariables.gvCcstrSortOrder = "category tracking_category";
            //end of str039SingleDayAllEntries039 block
        }

        // Only the named sub-reports set a sort here. Any other sub-report value keeps the
        // previous order.
        if (strActivityToDisplay.equalsIgnoreCase(str040Generic040)) {
            // main past present future report
            if (strSubActivityToDisplay040.equalsIgnoreCase("past present future")) {
                // allow ordering by content column
                strSQLSortOrderChosen = "user comment tracked_item_value";
                GlobalVariables.gvCcstrSortOrder = "user comment tracked_item_value";
                //end of str040Generic040 ("past present future") block
            }

            // scatter graphs - by day of week and other subsequent graphs
            if (strSubActivityToDisplay040.equalsIgnoreCase("by hour of the day")
                    || strSubActivityToDisplay040.equalsIgnoreCase("by day of the week")
                    || strSubActivityToDisplay040.equalsIgnoreCase("by month in the year")
                    || strSubActivityToDisplay040.equalsIgnoreCase("by week in the year")) {
                // content column
                strSQLSortOrderChosen = "user comment tracked_item_value";
                GlobalVariables.gvCcstrSortOrder = "user comment tracked_item_value";
            }
        }

        if (strActivityToDisplay.equalsIgnoreCase(str041LaughSmileUptick041)) {
            strSQLSortOrderChosen = "category tracking_category";
            GlobalVariables.gvCcstrSortOrder = "category tracking_category";
        }

        refreshListViewWithGetLoader();

    }

    /**
     * tapped column 3
     * using the column title headings
     * @param view  : corresponding view from layout
     */
    public void tappedColumn3Heading(View view) {
        // apply colours to column headings
        otvlvmCol1HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol2HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol3HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.MyGreenMoodCluesColor));
        otvlvmCol4HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol5HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol1HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol2HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol3HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.White));
        otvlvmCol4HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol5HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));

        // The column 3 branches, other than the analyse words toggle and the generic_040 "mood"
        // sort, choose the user comment sort. The generic_040 "mood" sort has no toggle, so repeat
        // taps keep the same order.
        if (strActivityToDisplay.equalsIgnoreCase(str033KeepGoing033)) {
            // allow sorting by user comment
            strSQLSortOrderChosen = "user comment tracked_item_value";
            GlobalVariables.gvCcstrSortOrder = "user comment tracked_item_value";
            //end of str033KeepGoing033 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str034MoodMap034)) {
            strSQLSortOrderChosen = "user comment tracked_item_value";
            GlobalVariables.gvCcstrSortOrder = "user comment tracked_item_value";
            //end of str034MoodMap034 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str035FavouritesView035)) {
            strSQLSortOrderChosen = "user comment tracked_item_value";
            GlobalVariables.gvCcstrSortOrder = "user comment tracked_item_value";
            //end of str035FavouritesView035 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str037AnalyseWordsResult037)) {
            // This toggle tests GlobalVariables.gvCcstrSortOrder, not strSQLSortOrderChosen as the
            // other toggles do. Only "average mood desc" (case ignored) flips to ascending. Any
            // other value, including a sort left by another column, gives descending. So the first
            // tap sorts by mood descending and the next one ascending.
            if (GlobalVariables.gvCcstrSortOrder.equalsIgnoreCase("average mood desc")) {
                // change from descending to ascending sort
                strSQLSortOrderChosen = "average mood asc";
                GlobalVariables.gvCcstrSortOrder = "average mood asc";
            }
            else {
                // change from ascending sort to descending sort
                strSQLSortOrderChosen = "average mood desc";
                GlobalVariables.gvCcstrSortOrder = "average mood desc";
            }
            //end of str037AnalyseWordsResult037 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str038WordDrillDown038)) {
            strSQLSortOrderChosen = "user comment tracked_item_value";
            GlobalVariables.gvCcstrSortOrder = "user comment tracked_item_value";
            //end of str038WordDrillDown038 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str039SingleDayAllEntries039)) {
            strSQLSortOrderChosen = "user comment tracked_item_value";
            GlobalVariables.gvCcstrSortOrder = "user comment tracked_item_value";
            //end of str039SingleDayAllEntries039 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str040Generic040)) {
            // main past present future
            // main sub report
            if (strSubActivityToDisplay040.equalsIgnoreCase("past present future")) {
                // past present future - allow ordering by mood recorded
                strSQLSortOrderChosen = "mood";
                GlobalVariables.gvCcstrSortOrder = "mood";
                //end of str040Generic040 ("past present future") block
            }

            // scatter graphs - by day of week and other subsequent graphs
            if (strSubActivityToDisplay040.equalsIgnoreCase("by hour of the day")
                    || strSubActivityToDisplay040.equalsIgnoreCase("by day of the week")
                    || strSubActivityToDisplay040.equalsIgnoreCase("by month in the year")
                    || strSubActivityToDisplay040.equalsIgnoreCase("by week in the year")) {
                // allow ordering by mood recorded
                strSQLSortOrderChosen = "mood";
                GlobalVariables.gvCcstrSortOrder = "mood";
            }
        }

        if (strActivityToDisplay.equalsIgnoreCase(str041LaughSmileUptick041)) {
            strSQLSortOrderChosen = "user comment tracked_item_value";
            GlobalVariables.gvCcstrSortOrder = "user comment tracked_item_value";
        }

        refreshListViewWithGetLoader();

    }

    /**
     * tapped column 4
     * using the column title headings
     * @param view  : corresponding view from layout
     */
    public void tappedColumn4Heading(View view) {
        // apply colours to column headings
        otvlvmCol1HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol2HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol3HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol4HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.MyGreenMoodCluesColor));
        otvlvmCol5HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol1HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol2HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol3HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol4HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.White));
        otvlvmCol5HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));

        // The keep going screen sorts on its own score column here, and it moves "favourites" to
        // column 5.
        if (strActivityToDisplay.equalsIgnoreCase(str033KeepGoing033)) {
            // keep going score card - allow sorting by keep going score
            strSQLSortOrderChosen = "value keep going score number_real_01";
            GlobalVariables.gvCcstrSortOrder = "value keep going score number_real_01";
            //end of str033KeepGoing033
        }

        if (strActivityToDisplay.equalsIgnoreCase(str034MoodMap034)) {
            strSQLSortOrderChosen = "favourites";
            GlobalVariables.gvCcstrSortOrder = "favourites";
            //end of str034MoodMap034 block
        }

        // This is the only column 4 branch without a closing marker comment. Its behaviour matches
        // the others: it sets a plain "favourites" sort.
        if (strActivityToDisplay.equalsIgnoreCase(str035FavouritesView035)) {
            strSQLSortOrderChosen = "favourites";
            GlobalVariables.gvCcstrSortOrder = "favourites";
        }

        if (strActivityToDisplay.equalsIgnoreCase(str037AnalyseWordsResult037)) {
            strSQLSortOrderChosen = "favourites";
            GlobalVariables.gvCcstrSortOrder = "favourites";
            //end of str037AnalyseWordsResult037 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str038WordDrillDown038)) {
            strSQLSortOrderChosen = "favourites";
            GlobalVariables.gvCcstrSortOrder = "favourites";
            //end of str038WordDrillDown038 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str039SingleDayAllEntries039)) {
            strSQLSortOrderChosen = "favourites";
            GlobalVariables.gvCcstrSortOrder = "favourites";
            //end of str039SingleDayAllEntries039 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str040Generic040)) {
            // main sub report
            if (strSubActivityToDisplay040.equalsIgnoreCase("past present future")) {
                // past present future - allow ordering by favourite
                strSQLSortOrderChosen = "favourites";
                GlobalVariables.gvCcstrSortOrder = "favourites";
            }

            // scatter graphs - by day of week and other subsequent graphs
            if (strSubActivityToDisplay040.equalsIgnoreCase("by hour of the day")
                    || strSubActivityToDisplay040.equalsIgnoreCase("by day of the week")
                    || strSubActivityToDisplay040.equalsIgnoreCase("by month in the year")
                    || strSubActivityToDisplay040.equalsIgnoreCase("by week in the year")) {
                // allow ordering by favourite
                strSQLSortOrderChosen = "favourites";
                GlobalVariables.gvCcstrSortOrder = "favourites";
            }
        }

        // The laugh smile screen sorts on its smile score here, and it moves "favourites" to
        // column 5.
        if (strActivityToDisplay.equalsIgnoreCase(str041LaughSmileUptick041)) {
            // sort by smile score
            strSQLSortOrderChosen = "value laugh smile score pleased_rating_int";
            GlobalVariables.gvCcstrSortOrder = "value laugh smile score pleased_rating_int";
        }

        refreshListViewWithGetLoader();
    }

    /**
     * tapped column 5
     * using the column title headings
     * @param view  : corresponding view from layout
     */
    public void tappedColumn5Heading(View view) {
        // apply colours to column headings
        otvlvmCol1HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol2HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol3HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol4HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.WhiteSmoke));
        otvlvmCol5HeaderLabel.setBackgroundColor(this.getResources()
                .getColor(R.color.MyGreenMoodCluesColor));
        otvlvmCol1HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol2HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol3HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol4HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.Green));
        otvlvmCol5HeaderLabel.setTextColor(this.getResources()
                .getColor(R.color.White));

        if (strActivityToDisplay.equalsIgnoreCase(str033KeepGoing033)) {
            strSQLSortOrderChosen = "favourites";
            GlobalVariables.gvCcstrSortOrder = "favourites";
        }

        if (strActivityToDisplay.equalsIgnoreCase(str034MoodMap034)) {
            strSQLSortOrderChosen = "favourites";
            GlobalVariables.gvCcstrSortOrder = "favourites";
        }

        if (strActivityToDisplay.equalsIgnoreCase(str035FavouritesView035)) {
            strSQLSortOrderChosen = "favourites";
            GlobalVariables.gvCcstrSortOrder = "favourites";
        }

        if (strActivityToDisplay.equalsIgnoreCase(str037AnalyseWordsResult037)) {
            strSQLSortOrderChosen = "favourites";
            GlobalVariables.gvCcstrSortOrder = "favourites";
            //end of str037AnalyseWordsResult037 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str038WordDrillDown038)) {
            // Any value other than "PastPresentFuture DESC", including a sort from another column,
            // yields descending. So the first tap on this column gives DESC and the second gives
            // ASC.
            if (strSQLSortOrderChosen.equalsIgnoreCase("PastPresentFuture DESC")) {
                // change order from descending to ascending sort
                strSQLSortOrderChosen = "PastPresentFuture ASC";
                GlobalVariables.gvCcstrSortOrder = "PastPresentFuture ASC";
            }
            else {
                // change order from ascending to descending sort
                strSQLSortOrderChosen = "PastPresentFuture DESC";
                GlobalVariables.gvCcstrSortOrder = "PastPresentFuture DESC";
            }
            //end of str038WordDrillDown038 block
        }

        if (strActivityToDisplay.equalsIgnoreCase(str039SingleDayAllEntries039)) {
            strSQLSortOrderChosen = "favourites";
            GlobalVariables.gvCcstrSortOrder = "favourites";
        }

        if (strActivityToDisplay.equalsIgnoreCase(str041LaughSmileUptick041)) {
            strSQLSortOrderChosen = "favourites";
            GlobalVariables.gvCcstrSortOrder = "favourites";
        }

        // This handler has no generic_040 block. On that screen, tapping column 5 only moves the
        // header highlight and reloads with the previous sort order.
        refreshListViewWithGetLoader();
    }


    /**
     * tapped date chosen button for From Date
     * called from oDateSetListener_FromDate
     */
    private void tappedDateChosenForFromDateCalledFromoDateSetListenerFromDate(int year,
                                                                               int monthOfYear, int dayOfMonth) {
        // intTemp only copies monthOfYear and applies no offset.
        int intTemp;

        // All three fields are set before any value is read back, so Calendar resolves the date
        // once with all of them in place. For example, moving from 31 January to 15 February never
        // passes through a 31 February. Hour, minute and second keep their earlier values.
        oclvmCalendarFromDate.set(Calendar.YEAR, year);

        // months on calendar are zero based, i.e. January is zero
        intTemp = monthOfYear;
        // monthOfYear is stored unchanged, so the caller must supply a zero-based month: 0 for
        // January, 11 for December. Calendar is lenient by default, so an out-of-range day does
        // not fail. Day 31 with month 3 (April) rolls over to 1 May when the date is next read.
        oclvmCalendarFromDate.set(Calendar.MONTH, intTemp);

        oclvmCalendarFromDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // This is called only after year, month and day are all set, so the update sees the
        // complete new From date.
        dateFromUpdate();

    }

    /**
     * tapped date chosen button for To Date
     * called from oDateSetListener_ToDate
     */
    private void tappedDateChosenForToDateCalledFromoDateSetListenerToDate(int year,
                                                                           int monthOfYear, int dayOfMonth) {
        // intTemp only copies monthOfYear and applies no offset.
        int intTemp;

        // The same rules as the From handler apply here. The three sets come before any read, and
        // the time-of-day fields are kept.
        oclvmCalendarToDate.set(Calendar.YEAR, year);

        // months on calendar are zero based, i.e. January is zero
        intTemp = monthOfYear;
        // The month must be zero-based here too, for example 11 for December. With the default
        // lenient Calendar, an overlong day rolls into the next month.
        oclvmCalendarToDate.set(Calendar.MONTH, intTemp);

        oclvmCalendarToDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // This is called once, after all three fields are set, so the To date is never shown
        // half-updated.
        dateToUpdate();
    }
}
