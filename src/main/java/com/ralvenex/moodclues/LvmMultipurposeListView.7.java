package com.ralvenex.moodclues;

import android.app.LoaderManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.ralvenex.moodclues.data.DJDBContentProvider;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists tracked items from a content provider through loader 0. Each display mode binds its own
 * columns into the same six-column row layout and formats them with its own ViewBinder.
 */
public class LvmMultipurposeListView
        extends AppCompatActivity
        implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Replaced each time either fill method runs, then set on the list view.
     */
    private SimpleCursorAdapter oscaSimpleCursorAdapter;
    private ListView olvlvmTrackedItemsList;
    /**
     * -1 means no row has been long-tapped yet.
     */
    private long lRowIDOfLongTappedRow = -1;

    private String str040Generic040 = "generic_040";
    private String strDateFromYYYYMMDD040;
    private String strSearchText = "";
    private String strActivityToDisplay = "";

    private Uri oUri_laugh_smile_uptick_041;

    //Handle the category Check Boxes
    private CheckBox ocblvmDaily0;
    private CheckBox ocblvmWeekly1;
    private CheckBox ocblvmMonthly2;
    private CheckBox ocblvmQuarterly3;
    private CheckBox ocblvmYearly4;

    private ProgressBar opbawrExportToCSV;

    private Menu omlvmOptionsMenu;

    private EditText oetlvmFilterSearchText;

    /**
     * Both fill methods use loader id 0. If that loader already exists, initLoader reuses it and
     * hands back its last cursor rather than running a new query.
     */
    private void fillDataRows041LaughSmileUptickList() {

        // The list path segment is appended to the provider's content URI and kept in a field.
        oUri_laugh_smile_uptick_041 = Uri.parse(DJDBContentProvider.CONTENT_URI + "/ilaugh_smile_uptick_list_041");

        String[] from = new String[]{
                "date_time_begin",
                "tracking_category",
                "tracked_item_value",
                "tags",
                "pleased_rating_integer",
                "_id"
        };

        int[] to = new int[]{
                R.id.vtvlvmHistCol1,
                R.id.vtvlvmHistCol2,
                R.id.vtvlvmHistCol3,
                R.id.vtvlvmHistCol4,
                R.id.vtvlvmHistCol5,
                R.id.vtvlvmHistCol6
        };

        // create an adapter from the SimpleCursorAdapter
        oscaSimpleCursorAdapter = new SimpleCursorAdapter(
                this, R.layout.lvm_multipurpose_row_6columns, null, from, to, 0);

        // Apply a ViewBinder to the SimpleCursorAdapter in case it needs to format the data from the Database
        oscaSimpleCursorAdapter.setViewBinder(new SimpleCursorAdapter.ViewBinder() {
            @Override
            public boolean setViewValue(View view, Cursor cursor, int columnIndex) {

                // The positions 0, 6, 8 and those read below are column indexes in the loader's
                // cursor, not positions in the from array, so they depend on the query's column
                // order and ignore columnIndex.
                String strLaughSmileUptickValue = cursor.getString(0);
                String strTrackedItemValue = cursor.getString(6);
                String strDJTags = cursor.getString(8);

                Log.d("mood_clues_w", "strLaughSmileUptickValue: " + strLaughSmileUptickValue);
                // Column 0 may be null, and column four then shows an empty string instead.
                if (strLaughSmileUptickValue == null) {
                    strLaughSmileUptickValue = "";
                }

                Log.d("mood_clues_w", "strLaughSmileUptickValue: " + strLaughSmileUptickValue);

                if (strTrackedItemValue.length() >= 9) {
                    strTrackedItemValue.substring(0, 8).equals("New day:");
                }

                // The binder is called once for each mapped view in each row, and returning true
                // tells the adapter the view is already set.
                if (view.getId() == R.id.vtvlvmHistCol1) {
                    String strDateTimeBegin = cursor.getString(2);
                    String strMiddleTimeDate = cursor.getString(9) + " " + cursor.getString(10);
                    String strTrackingCategory2 = cursor.getString(11);
                    String strPrefix = cursor.getString(12);

                    // The year is taken from the first four characters of date_time_begin, so that
                    // value must be at least four characters long or substring throws.
                    String strYear = strDateTimeBegin.substring(0, 4);

                    TextView tvColumnOne = (TextView) view;

                    tvColumnOne.setText(strTrackingCategory2);

                    tvColumnOne.setText(strPrefix + " " + strMiddleTimeDate + ", " + strYear + ", " + strTrackingCategory2);

                    tvColumnOne.setBackgroundColor(getResources().getColor(R.color.White));

                    return true;

                } else if (view.getId() == R.id.vtvlvmHistCol2) {

                    String strDJID = cursor.getString(5);

                    TextView tvColumnTwo = (TextView) view;
                    tvColumnTwo.setText(strDJID);

                    tvColumnTwo.setBackgroundColor(getResources().getColor(R.color.White));
                    return true;

                } else if (view.getId() == R.id.vtvlvmHistCol3) {
                    String strTrackedItemValue2 = cursor.getString(6);

                    TextView tvColumnThree = (TextView) view;

                    tvColumnThree.setText(strTrackedItemValue2);

                    tvColumnThree.setBackgroundColor(getResources().getColor(R.color.White));
                    return true;

                } else if (view.getId() == R.id.vtvlvmHistCol4) {
                    TextView tvColumnFour = (TextView) view;

                    tvColumnFour.setText(strLaughSmileUptickValue);

                    tvColumnFour.setBackgroundColor(getResources().getColor(R.color.White));
                    tvColumnFour.setVisibility(View.VISIBLE);

                    // The cast needs these TextViews to sit directly in a LinearLayout in the row
                    // layout, or it throws ClassCastException.
                    LinearLayout.LayoutParams layoutParamsL41 = (LinearLayout.LayoutParams) tvColumnFour.getLayoutParams();
                    layoutParamsL41.weight = 1f;
                    tvColumnFour.setLayoutParams(layoutParamsL41);

                    return true;

                } else if (view.getId() == R.id.vtvlvmHistCol5) {
                    //Show one heart per favourite in the tags
                    String strHearts = getHeartPerFavouriteInTags(strDJTags);

                    TextView tvColumnFive = (TextView) view;

                    tvColumnFive.setText(strHearts);

                    tvColumnFive.setBackgroundColor(getResources().getColor(R.color.White));
                    return true;

                } else {
                    // Returning false lets SimpleCursorAdapter do its default binding, which is
                    // how column six shows the _id text in this mode.
                    return false;
                }
            }
        });

        // set this adapter on the list view
        olvlvmTrackedItemsList.setAdapter(oscaSimpleCursorAdapter);

        // Initialize the loader
        getLoaderManager().initLoader(0, null, this);
    }

    /**
     * The date filter is stored globally before the loader is started below.
     */
    private void fillDataRows040G_PastPresentFuture() {

        GlobalVariables.gvCcstrDateFilterFrom = strDateFromYYYYMMDD040;

        // fields from database to display
        String[] from = new String[]{
                "_id",
                "date_time_begin",
                "DateDddMmmDdYyyyHhMmAmPm",
                "tracked_item_value",
                "number_int_01",
                "tags"
        };

        // fields on the UI to display
        int[] to = new int[]{
                R.id.vtvlvmHistCol1,
                R.id.vtvlvmHistCol2,
                R.id.vtvlvmHistCol3,
                R.id.vtvlvmHistCol4,
                R.id.vtvlvmHistCol5,
                R.id.vtvlvmHistCol6
        };

        // create an adapter from the SimpleCursorAdapter
        oscaSimpleCursorAdapter = new SimpleCursorAdapter(
                this, R.layout.lvm_multipurpose_row_6columns, null, from, to, 0);

        // Apply a ViewBinder to the SimpleCursorAdapter in case it needs to format the data from the Database
        oscaSimpleCursorAdapter.setViewBinder(new SimpleCursorAdapter.ViewBinder() {
            @Override
            public boolean setViewValue(View view, Cursor cursor, int columnIndex) {

                cursor.getString(0);
                cursor.getString(1);

                String strDateDddMmmDdYyyyHhMmAmPm = cursor.getString(2);

                String strTrackedItemValue = cursor.getString(3);

                String strTrackedRatingValue = cursor.getString(4);

                String strDJTags = cursor.getString(5);

                if (view.getId() == R.id.vtvlvmHistCol1) {
                    TextView tvColumnOne = (TextView) view;
                    tvColumnOne.setText(strDateDddMmmDdYyyyHhMmAmPm);
                    tvColumnOne.setBackgroundColor(getResources().getColor(R.color.White));

                    LinearLayout.LayoutParams layoutParamsL40 = (LinearLayout.LayoutParams) tvColumnOne.getLayoutParams();
                    // Column weights in this mode are 1.5, 4, 1, 1, 0 and 0, for a total of 7.5.
                    // Column two therefore gets 4 / 7.5, about 53% of the spare row width.
                    layoutParamsL40.weight = 1.5f;
                    tvColumnOne.setLayoutParams(layoutParamsL40);

                    return true;
                } else if (view.getId() == R.id.vtvlvmHistCol2) {
                    TextView tvColumnTwo = (TextView) view;
                    tvColumnTwo.setText(strTrackedItemValue);
                    tvColumnTwo.setBackgroundColor(getResources().getColor(R.color.White));


                    LinearLayout.LayoutParams layoutParamsL40 = (LinearLayout.LayoutParams) tvColumnTwo.getLayoutParams();
                    layoutParamsL40.weight = 4f;
                    tvColumnTwo.setLayoutParams(layoutParamsL40);

                    return true;
                } else if (view.getId() == R.id.vtvlvmHistCol3) {
                    TextView tvColumnThree = (TextView) view;
                    //Now show the value and emoji
                    tvColumnThree.setText(strTrackedRatingValue + "/5" + getMoodFaceEmoji1To5(strTrackedRatingValue));
                    tvColumnThree.setBackgroundColor(getResources().getColor(R.color.White));

                    LinearLayout.LayoutParams layoutParamsL40 = (LinearLayout.LayoutParams) tvColumnThree.getLayoutParams();
                    layoutParamsL40.weight = 1f;
                    tvColumnThree.setLayoutParams(layoutParamsL40);
                    tvColumnThree.setGravity(Gravity.CENTER);

                    return true;
                } else if (view.getId() == R.id.vtvlvmHistCol4) {
                    TextView tvColumnFour = (TextView) view;
                    tvColumnFour.setText(strDJTags);
                    tvColumnFour.setText(getHeartPerFavouriteInTags(strDJTags));

                    tvColumnFour.setBackgroundColor(getResources().getColor(R.color.White));
                    tvColumnFour.setVisibility(View.VISIBLE);

                    LinearLayout.LayoutParams layoutParamsL40 = (LinearLayout.LayoutParams) tvColumnFour.getLayoutParams();
                    layoutParamsL40.weight = 1f;
                    tvColumnFour.setLayoutParams(layoutParamsL40);

                    tvColumnFour.setVisibility(View.VISIBLE);
                    return true;
                } else if (view.getId() == R.id.vtvlvmHistCol5) {
                    TextView tvColumnFive = (TextView) view;

                    tvColumnFive.setBackgroundColor(getResources().getColor(R.color.White));

                    LinearLayout.LayoutParams layoutParamsL40 = (LinearLayout.LayoutParams) tvColumnFive.getLayoutParams();
                    layoutParamsL40.weight = 0f;
                    tvColumnFive.setLayoutParams(layoutParamsL40);

                    // INVISIBLE keeps the view's slot in the row. With weight 0 it still takes no
                    // share of the spare width.
                    tvColumnFive.setVisibility(View.INVISIBLE);

                    return true;
                } else if (view.getId() == R.id.vtvlvmHistCol6) {
                    TextView tvColumnSix = (TextView) view;

                    tvColumnSix.setBackgroundColor(getResources().getColor(R.color.White));

                    LinearLayout.LayoutParams layoutParamsL40 = (LinearLayout.LayoutParams) tvColumnSix.getLayoutParams();
                    layoutParamsL40.weight = 0f;
                    tvColumnSix.setLayoutParams(layoutParamsL40);

                    tvColumnSix.setVisibility(View.INVISIBLE);
                    return true;
                } else {
                    return false;
                }
            }
        });

        // set this adapter on the list view
        olvlvmTrackedItemsList.setAdapter(oscaSimpleCursorAdapter);

        // Initialize the loader
        getLoaderManager().initLoader(0, null, this);
    }

    /**
     * Returns the emoji for "1" to "5". Any other text, including "" or "6", returns "". A null
     * input throws NullPointerException.
     */
    private String getMoodFaceEmoji1To5(String strIn1To5) {
        String strDescription = "";

        String strEmoji1 = getString(R.string.emoji_mood1);
        String strEmoji2 = getString(R.string.emoji_mood2);
        String strEmoji3 = getString(R.string.emoji_mood3);
        String strEmoji4 = getString(R.string.emoji_mood4);
        String strEmoji5 = getString(R.string.emoji_mood5);

        if ((strIn1To5.equalsIgnoreCase("1") == true)) {
            strDescription = strEmoji1;
        }
        if ((strIn1To5.equalsIgnoreCase("2") == true)) {
            strDescription = strEmoji2;
        }
        if ((strIn1To5.equalsIgnoreCase("3") == true)) {
            strDescription = strEmoji3;
        }
        if ((strIn1To5.equalsIgnoreCase("4") == true)) {
            strDescription = strEmoji4;
        }
        if ((strIn1To5.equalsIgnoreCase("5") == true)) {
            strDescription = strEmoji5;
        }

        return strDescription;
    }

    /**
     * Adds one heart for each lowercase 'f' anywhere in the tags. For example, "ff" gives two
     * hearts and "F" gives none. Null tags throw NullPointerException.
     */
    private String getHeartPerFavouriteInTags(String strDJTags) {
        String strDJTagsAsHeartsReturn = "";
        String strEmojiFavouriteHeart = getString(R.string.emoji_favourite_heart_red);

        for(int i = 0; i < strDJTags.length(); i++) {
            char c = strDJTags.charAt(i);

            if(c == 'f'){
                strDJTagsAsHeartsReturn = strDJTagsAsHeartsReturn + strEmojiFavouriteHeart;
            }
        }

        return strDJTagsAsHeartsReturn;
    }

    /**
     * True for null, for "" and for text that is only whitespace.
     */
    private static boolean isNullOrBlank(String s) {
        return s == null || s.trim().equals("");
    }

    private void longTappedTrackedItemShowDialogue(AdapterView<?> oavAdapterView, int iPos, long lLong) {
        // A long press does nothing in the generic 040 mode. The mode name is compared without
        // regard to case.
        if (strActivityToDisplay.equalsIgnoreCase(str040Generic040)) {
            return;
        }

        // The item is the adapter's cursor moved to this row. The name lookups below throw
        // IllegalArgumentException if the query did not return that column.
        final Cursor oCursor = (Cursor) oavAdapterView.getItemAtPosition(iPos);

        // Keeps the adapter row id so it is available after the dialog closes.
        lRowIDOfLongTappedRow = lLong;

        int intTrackingCategoryColumn = oCursor.getColumnIndexOrThrow("tracking_category");
        final String strTrackingCategory = oCursor.getString(intTrackingCategoryColumn);

        //Check if it is a new day row
        int intTrackedItemValueColumn = oCursor.getColumnIndexOrThrow("tracked_item_value");
        final String strTrackedItemValue = oCursor.getString(intTrackedItemValueColumn);
        // Rows whose value contains "New day: " never open the dialog. The match is case-sensitive
        // and includes the trailing space.
        if (strTrackedItemValue.contains("New day: ") == true) {
            return;
        }

        LayoutInflater oInflater = LayoutInflater.from(LvmMultipurposeListView.this);
        // Inflated with a null root because the AlertDialog provides the parent for this view.
        View oDialogView = oInflater.inflate(R.layout.lvm_multipurpose_dialogue_long_click, null);
        AlertDialog.Builder oAlertDialogBuilder = new AlertDialog.Builder(
                new ContextThemeWrapper(
                        LvmMultipurposeListView.this, R.style.myDialog));

        oAlertDialogBuilder.setView(oDialogView);

        final RadioButton orbFavouritesViewLongClickDialogueDelete = (RadioButton)
                oDialogView.findViewById(R.id.vrblvmLongClickDialogueDelete);
        final RadioButton orbFavouritesViewLongClickDialogueEdit = (RadioButton)
                oDialogView.findViewById(R.id.vrblvmLongClickDialogueEdit);

        if (strTrackingCategory.contains("Smile") == true) {

        } else if (strTrackingCategory.contains("Forward") == true) {

        } else if (strTrackingCategory.contains("Laugh") == true) {

        } else if (strTrackingCategory.contains("Connect") == true) {

        } else if (strTrackingCategory.contains("Busy") == true) {

        } else if (strTrackingCategory.contains("Help") == true) {

        } else if (strTrackingCategory.contains("Home") == true) {

        } else if (strTrackingCategory.contains("Live") == true) {

        } else if (strTrackingCategory.contains("Begin") == true) {

        } else if (strTrackingCategory.contains("Complete") == true) {

        } else if (strTrackingCategory.contains("Bucket") == true) {

        } else if (strTrackingCategory.contains("Birthday") == true) {

        }

        //Show the dialogue and handle the clicking of buttons
        // set dialog message
        oAlertDialogBuilder
                .setCancelable(false)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            // OK acts only when one of the two radio buttons is checked. If
                            // neither is checked, the dialog just closes.
                            public void onClick(DialogInterface dialogOK, int idOK) {

                                if (orbFavouritesViewLongClickDialogueDelete.isChecked()) {
                                    tappedDeleteTrackedItem(oavAdapterView, iPos, idOK);
                                } else if (orbFavouritesViewLongClickDialogueEdit.isChecked()) {
                                    tappedTrackedItem(oavAdapterView, iPos, idOK);
                                }

                            }

                        })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int idC) {
                                dialog.cancel();
                            }
                        });

        // create alert dialog
        AlertDialog oAlertDialog = oAlertDialogBuilder.create();

        // show it
        oAlertDialog.show();
    }

    /**
     * Posted to the UI thread so it can be called from a background export. The final state is
     * GONE, so the bar gives up its space.
     */
    private void progressBarHide() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Log.d("mood_clues_w", "LvmMultipurposeListView: progressBarHide");

                opbawrExportToCSV.setVisibility(View.INVISIBLE);
                opbawrExportToCSV.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Posted to the UI thread for the same reason as progressBarHide.
     */
    private void progressBarShow() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Log.d("mood_clues_w", "LvmMultipurposeListView: progressBarShow");

                opbawrExportToCSV.setVisibility(View.VISIBLE);
                opbawrExportToCSV.requestFocus();
            }
        });
    }

    /**
     * restartLoader drops loader 0's current data and runs the query again, so changes to the
     * global filters show up; initLoader would keep the old result.
     */
    private void refreshListViewWithGetLoader() {
        Log.d("mood_clues_w", "LvmMultipurposeListView: refreshListViewWithGetLoader");
        getLoaderManager().restartLoader(0, null, this);
    }

    private void searchItemsTextHasChanged() {

        //Update the global variable search string used by the query
        strSearchText = oetlvmFilterSearchText.getText().toString().trim();
        GlobalVariables.gvCcstrSearchText = oetlvmFilterSearchText.getText().toString().trim();
        // When the search text matches the category name, ignoring case, the text is cleared so it
        // does not also act as a filter. gvCcstrSearchCategory must be non-null.
        if (GlobalVariables.gvCcstrSearchCategory.equalsIgnoreCase(GlobalVariables.gvCcstrSearchText) == true) {
            GlobalVariables.gvCcstrSearchText = "";
        }

        //Run the query again with the new filter search text
        refreshListViewWithGetLoader();
    }

    private void sendOneEmailWithOneFileAttached() {
        Log.d("mood_clues_w", "#### IN sendOneEmailWithOneFileAttached #### ");
        final Intent oSendIntent = new Intent(Intent.ACTION_SEND_MULTIPLE, Uri.parse("mailto:putYourEmailAddressHere@Gmail.Com"));
        oSendIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        oSendIntent.putExtra(Intent.EXTRA_SUBJECT, "MoodClues: Words Analysis"); // subject line
        // setType also clears the data Uri set in the constructor, so the chooser matches apps on
        // text/plain alone.
        oSendIntent.setType("text/plain");

        Context oContext = getApplicationContext();

        // The FileProvider authority must match the one declared for the provider, and the file
        // must lie under one of its configured paths, or getUriForFile throws
        // IllegalArgumentException.
        ArrayList<Uri> arraylistUri_CSVFile = new ArrayList<Uri>();

        //Attach the csv file through the FileProvider
        arraylistUri_CSVFile.add(Uri.parse(String.valueOf(FileProvider.getUriForFile(oContext, "com.ralvenex.moodclues.fileprovider", new File(getFilesDir(), "mcwordsanalysis.csv")))));

        oSendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, arraylistUri_CSVFile); // has to be an ArrayList
        oSendIntent.putExtra( Intent.EXTRA_TEXT, "" +
                "Dear MoodClues User,\n" +
                "\n" +
                "Attached is an export of the words you use with your moods.\n" +
                "\n" +
                "If you wish to analyse the data in a product like MS Excel, please save the attached file with an extension of csv.\n" +
                "\n" +
                "Cheers, \n" +
                "\n" +
                "The MoodClues Team \n" +
                "(Part of the Example Apps Team)\n");

        startActivity(Intent.createChooser(oSendIntent, "Send Via..."));
    }

    /**
     * Requires omlvmOptionsMenu to be assigned and to contain iResourceId, because findItem
     * returns null otherwise.
     */
    private void setMenuOptionTitle(int iResourceId, String strMenuItemTitle) {
        MenuItem oMenuItemToSetTextFor = omlvmOptionsMenu.findItem(iResourceId);

        oMenuItemToSetTextFor.setTitle(strMenuItemTitle);
    }

    /**
     * Public and taking a View so it can serve as a layout onClick handler. It copies the checkbox
     * state to the global filter flag, then reruns the query. The other four categories follow the
     * same pattern.
     */
    public void tapped0Daily0CheckBox(View oView) {

        GlobalVariables.gvbDaily0Include = ocblvmDaily0.isChecked();
        refreshListViewWithGetLoader();
    }

    /**
     * Tapping the label toggles the box in code and then reuses the checkbox handler, so both
     * routes update the global flag the same way.
     */
    public void tapped0Daily0Text(View oView) {

        if (ocblvmDaily0.isChecked()) {
            ocblvmDaily0.setChecked(false);
        } else {
            ocblvmDaily0.setChecked(true);
        }
        tapped0Daily0CheckBox(oView);
    }

    public void tapped1Weekly1CheckBox(View oView) {

        GlobalVariables.gvbWeekly1Include = ocblvmWeekly1.isChecked();
        refreshListViewWithGetLoader();
    }

    public void tapped1Weekly1Text(View oView) {

        if (ocblvmWeekly1.isChecked()) {
            ocblvmWeekly1.setChecked(false);
        } else {
            ocblvmWeekly1.setChecked(true);
        }
        tapped1Weekly1CheckBox(oView);
    }

    public void tapped2Monthly2CheckBox(View oView) {

        GlobalVariables.gvbMonthly2Include = ocblvmMonthly2.isChecked();
        refreshListViewWithGetLoader();
    }

    public void tapped2Monthly2Text(View oView) {

        if (ocblvmMonthly2.isChecked()) {
            ocblvmMonthly2.setChecked(false);
        } else {
            ocblvmMonthly2.setChecked(true);
        }
        tapped2Monthly2CheckBox(oView);
    }

    public void tapped3Quarterly3CheckBox(View oView) {

        GlobalVariables.gvbQuarterly3Include = ocblvmQuarterly3.isChecked();
        refreshListViewWithGetLoader();
    }

    public void tapped3Quarterly3Text(View oView) {

        if (ocblvmQuarterly3.isChecked()) {
            ocblvmQuarterly3.setChecked(false);
        } else {
            ocblvmQuarterly3.setChecked(true);
        }
        tapped3Quarterly3CheckBox(oView);
    }

    public void tapped4Yearly4CheckBox(View oView) {

        GlobalVariables.gvbYearly4Include = ocblvmYearly4.isChecked();
        refreshListViewWithGetLoader();
    }

    public void tapped4Yearly4Text(View oView) {

        if (ocblvmYearly4.isChecked()) {
            ocblvmYearly4.setChecked(false);
        } else {
            ocblvmYearly4.setChecked(true);
        }
        tapped4Yearly4CheckBox(oView);
    }

    /**
     * Clearing the text does not call searchItemsTextHasChanged directly.
     */
    private void tappedClearTheFilterSearchButton() {

        oetlvmFilterSearchText.setText("");

        //Hide the keyboard
        View oView = this.getCurrentFocus();
        // The keyboard is hidden only when some view has focus, because the window token comes
        // from that view.
        if (oView != null) {
            InputMethodManager oInputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            oInputManager.hideSoftInputFromWindow(oView.getWindowToken(), 0);
        }
    }

}
