/*
 * Edits one stored tracked item. onCreate wires the views, then reads the "rowId" extra and loads
 * that row through the content provider into the form. onResume reloads it, replacing whatever the
 * fields show. The user changes the item through mood face buttons, tiered favourite check boxes,
 * date and time pickers, score counters and done/abandoned boxes, which only alter on-screen
 * fields. tappedSaveTrackedItem then gathers those fields into one update on the same row URI, and
 * delete removes that row. A hidden yyyy-MM-dd HH:mm:ss.SSS field carries the begin value that the
 * pickers edit and the save writes.
 */
package com.ralvenex.moodclues;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ralvenex.moodclues.data.DJDBContentProvider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The activity is itself the click listener for the delete, bottom save and two rating buttons,
 * which onClick tells apart by view id; the other controls get their own anonymous listeners in
 * assignViewsAndSetListeners.
 */
public class EeEditAnItem extends AppCompatActivity implements  View.OnClickListener {
  private static final String strCLASS_TAG = "MoodCluesEeEditAnItem";
  private static final String strCopyRight =
    "Copyright (c) 2024 Example Studio. This is the property of Example Studio and " +
      "the source code and decompiled source code may not be copied or used in any way. " +
      "The software is distributed on an \"AS IS\" BASIS, " +
      "WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied.";
  /**
   * Lowercase marker that the load looks for in the lowercased item value, to flag rows holding
   * sample data.
   */
  private static final String strSampleData = "(sample data";
  private CheckBox ocbFav1Weekly;
  private CheckBox ocbFav0Daily;
  private CheckBox ocbFav2Monthly;
  private CheckBox ocbFav3Quarterly;
  private CheckBox ocbFav4Yearly;
  private CheckBox ocbMarkAsDoneFinished;
  private CheckBox ocbMarkAsAbandoned;
  private CheckBox ocbeeMoodPast;
  private CheckBox ocbeeMoodPresent;
  private CheckBox ocbeeMoodFuture;
  private EditText oetDateTimeEnd;
  private EditText oetSubCategory;
  private EditText oetPleasedRatingLaughSmileScore;
  private EditText oetFavouritesTags;
  private EditText oetNumberReal01KeepGoingScore;
  private EditText oetTrackingCategory_MoodSuccessEtc;
  private TextView otvTrackingCategory_MoodSuccessEtc;
  private TextView otvRowIdInAuditTrail;
  private TextView otveeText01PastPresentFuture;
  private TextView otvImportedDataText02AuditTrail;
  private TextView otvLabelPastPresentFuture;
  private TextView otvLabelHeadingForMarkAsDoneOrAbandonedCheckBoxes;
  private EditText oetEeItemDateFriendly;
  private EditText oetEeItemTimeTimeOnly;
  private Button obeePleasedRatingUp1;
  private Button obeePleasedRatingDown1;
  private Button obeeMood1FaceButton;
  private Button obeeMood2FaceButton;
  private Button obeeMood3FaceButton;
  private Button obeeMood4FaceButton;
  private Button obeeMood5FaceButton;
  private Button obeeChangeTheMoodFace;
  private Button obLaughSmileUptickListView;
  private Button obeeSaveMoodFaceChange;
  private LinearLayout ollLinearLayoutAuditTrailOnEditScreen;
  private LinearLayout ollDateTimeEnd;
  private LinearLayout olleeLaughSmileUpTickPleasedRating;
  private TextView otvDateTimeCreatedFriendlyDisplay;
  private TextView otvDateTimeLastUpdatedFriendlyDisplay;
  private TextView otvNumberInt01Mood1To5Value;
  private EditText oetItemTrackedItemValue;
  /**
   * Holds the begin date-time as loaded, the baseline the save compares the working copy against.
   */
  private EditText oetDateTimeBeginOnEditScreen;
  /**
   * Working copy of the begin date-time in yyyy-MM-dd HH:mm:ss.SSS form. The date picker replaces
   * its first 10 characters, the time picker its HH:mm, and the save writes it as date_time_begin.
   */
  private EditText oetEeNewDateTimeEnteredByUser;
  private TextView oveeMood1Value1, oveeMood2Value2, oveeMood3Value3, oveeMood4Value4, oveeMood5Value5;
  private TextView otveeHintTapafacetochangetheoneshownabove;
  /**
   * Calendar behind the date picker. The load sets it from the stored begin date, the picker
   * callback moves it, and updateItemDate copies its date into the edit fields. Calendar months
   * are zero-based.
   */
  private Calendar ocCalendarItemDate;
  private DatePickerDialog.OnDateSetListener oDateSetListenerItemDate;
  private TableLayout otleeMoodFaceButtonsToChangeMoodValue_GoneUntilButtonTap;
  /**
   * strCommentToSaveAfterTheMoodFaceEmoji is scratch state. tappedButtonMood_FaceAny fills it with
   * the comment minus its leading face, and the face handler that called it prepends the new face
   * right after.
   */
  private String strRedHeartEmoji, strCommentToSaveAfterTheMoodFaceEmoji, strPackageName;
  /**
   * Today's year, month (1 to 12) and day, sliced in onCreate. The load uses them to default the
   * calendar when a row has no begin date.
   */
  private int iThisYearyyyy, iTodayMM, iTodayDD;
  /**
   * strTrackedItemRowId is the row id from the intent, appended to every query, update and delete
   * URI. strDateTimeBeginSSmmm holds the ":ss.SSS" tail of the begin date-time, which the time
   * picker reattaches after swapping in new hours and minutes.
   */
  private String strTrackedItemRowId, strDateTimeBeginSSmmm;
  private Boolean btappedAddNextTrackedItemFlagForOnDestroyUsage = false;


  /**
   * Sets up the screen in a fixed order: layout and toolbar, then view binding, then today's date
   * parts, then the row load. Each later step relies on the earlier ones.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Log.d("mood_clues_w", " ");
    Log.d("mood_clues_w", "#### IN EeEditAnItem ####################################");

    /*
    ------------------------------------------------------------------------------------------------
      Initialize
    ------------------------------------------------------------------------------------------------
    */
    setContentView(R.layout.ee_edit_an_item);
    // The heart string is placed before each ticked favourite box's label by
    // setFavCheckBoxesHeartsAndLabels.
    strRedHeartEmoji = getString(R.string.emoji_favourite_heart_red);

    Toolbar toolbar = findViewById(R.id.toolbar);

    // Set the background color of the Toolbar
    toolbar.setBackgroundColor(getResources().getColor(R.color.LimeGreen));

    setSupportActionBar(toolbar);

    getSupportActionBar().setDisplayHomeAsUpEnabled(false);

    // Views must be found and the picker listeners built before the load below writes into the
    // fields.
    assignViewsAndSetListeners();

    if (this.getIntent().getExtras() != null) {
      this.getIntent().getExtras();

      Log.d("mood_clues_w", "bundle is *not* null, i wonder what is in there??? ");
    }
    else {
      Log.d("mood_clues_w", "bundle is null");
    }

    // Slices the utility's timestamp as yyyy-MM-dd...: characters 0 to 4 give the year, 5 to 7 the
    // month, 8 to 10 the day. The month stays 1 to 12 here.
    String timeRightNowDateTytpe = UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();

    String thisYearCCYY = timeRightNowDateTytpe.substring(0, 4);
    String thisMonthMM = timeRightNowDateTytpe.substring(5, 7);
    String thisDayMonthDD = timeRightNowDateTytpe.substring(8, 10);

    iThisYearyyyy = Integer.parseInt(thisYearCCYY);
    iTodayMM = Integer.parseInt(thisMonthMM);
    iTodayDD = Integer.parseInt(thisDayMonthDD);

    strPackageName = getApplicationContext().getPackageName();

    // Needs the today values above already set, because the load falls back to them for a row
    // without a begin date.
    initialiseEditMode();

  } // end of method


  @Override
  public void onBackPressed() {
    Log.d("mood_clues_w", " ");
    Log.d("mood_clues_w", "EeEditAnItem - onBackPressed");

    // Save on the way out unless the item value is empty
    String strTrackedItemValueField = oetItemTrackedItemValue.getText().toString().trim();

    int iItemValueField = strTrackedItemValueField.length();
    // Back saves first only when the value has text. With an empty value it leaves without
    // writing, so the save's own warning never appears on this path.
    if (iItemValueField > 0) {
      tappedSaveTrackedItem();
    }

    super.onBackPressed();
  } // end of method

  /**
   * Inflates the save, cancel and delete actions that onOptionsItemSelected handles by id.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {

    getMenuInflater().inflate(R.menu.ee_menu_edit_an_item, menu);

    return true;
  } // end of method


  @Override
  public void onClick(View view) {

    switch (view.getId()) {


      case R.id.vbeePleasedRatingUp1:
        tappedButtonPleasedRatingUp1();
        break;

      case R.id.vbeePleasedRatingDown1:
        tappedButtonPleasedRatingDown1();
        break;

      case R.id.vbSaveButtonBottomOfEditScreen: {

        // Checks the empty case itself so the screen stays open with its own message. A non-empty
        // value is saved, then the screen closes.
        if (oetItemTrackedItemValue.getText().toString().trim().equalsIgnoreCase("")) {

          Toast.makeText(getBaseContext(), "Please enter the comment",
            Toast.LENGTH_LONG).show();

          oetItemTrackedItemValue.requestFocus();
          return;

        }
        else {
          tappedSaveTrackedItem();

          finish();
        }

        break;
      }


      // Closing is left to the confirmation dialog's YES button.
      case R.id.vbDeleteTrackedItemOnEditScreen: {

        tappedDeleteTrackedItem();

        break;
      }


      default:
        break;
    }
  } // end of method

  @Override
  public void onDestroy() {
    super.onDestroy();

    if (btappedAddNextTrackedItemFlagForOnDestroyUsage) {

      btappedAddNextTrackedItemFlagForOnDestroyUsage = false;
    }

  } // end ...onDestroy


  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    switch (item.getItemId()) {

      // If the value is empty, the save only shows its message and writes nothing, and the screen
      // stays open.
      case R.id.action_save_on_edit_screen:

        tappedSaveTrackedItem();

        if (!oetItemTrackedItemValue.getText().toString().trim().equalsIgnoreCase("")) {
          finish();  // do backspace
        }
        return true;


      // Leaves without calling the save. finish does not go through onBackPressed, so the save
      // there does not run either.
      case R.id.action_cancel_on_edit_screen:

        /*
        ------------------------------------------------------------------------------------------------
              Hide the keyboard
        ------------------------------------------------------------------------------------------------
        */
        View view = this.getCurrentFocus();
        // Hides the soft keyboard before leaving, if a view holds focus.
        if (view != null) {
          InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        Toast.makeText(this, "Changes cancelled.",
          Toast.LENGTH_LONG).show();

        finish();  // do backspace
        return true;

      // The dialog finishes the activity only on YES; NO keeps the screen open.
      case R.id.action_delete_on_edit_screen:

        tappedDeleteTrackedItem();

        return true;

    } // end switch


    return super.onOptionsItemSelected(item);
  } // end ... onOptionsItemSelected


  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);

    oetItemTrackedItemValue.getText().toString();

  } // end ... onRestoreInstanceState

  @Override
  protected void onResume() {
    super.onResume();

    // Also runs right after onCreate's load, so the row is read twice on first start. On every
    // return to this screen the fields are reset to the stored values, replacing edits that were
    // not saved.
    loadTrackedItemInfoFromSQLDB();

  } // end of method


  /**
   * Shows the given text with a single OK button whose null listener just dismisses the dialog.
   */
  private void alertShowAlertDialogUsingPassedInMessage(String strInputParameterAlertText) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage(strInputParameterAlertText);
    builder.setNeutralButton("OK", null);
    AlertDialog alert = builder.create();
    alert.show();
  }

  /**
   * Binds every field to its view and builds all listeners. It hides the mood-change table, its
   * hint, the mood number and the face save button until needed. onCreate and the load both depend
   * on these fields being set.
   */
  private void assignViewsAndSetListeners() {

    Button obeeDeleteTrackedItemOnEditScreen = findViewById(R.id.vbDeleteTrackedItemOnEditScreen);
    obeePleasedRatingUp1 = findViewById(R.id.vbeePleasedRatingUp1);
    obeePleasedRatingDown1 = findViewById(R.id.vbeePleasedRatingDown1);
    Button obSaveButtonBottomOfEditScreen = findViewById(R.id.vbSaveButtonBottomOfEditScreen);
    oveeMood1Value1 = findViewById(R.id.tveeMood1Value1);
    oveeMood2Value2 = findViewById(R.id.tveeMood2Value2);
    oveeMood3Value3 = findViewById(R.id.tveeMood3Value3);
    oveeMood4Value4 = findViewById(R.id.tveeMood4Value4);
    oveeMood5Value5 = findViewById(R.id.tveeMood5Value5);
    obeeMood1FaceButton  = findViewById(R.id.vbeeMood1FaceButton);
    obeeMood2FaceButton  = findViewById(R.id.vbeeMood2FaceButton);
    obeeMood3FaceButton  = findViewById(R.id.vbeeMood3FaceButton);
    obeeMood4FaceButton  = findViewById(R.id.vbeeMood4FaceButton);
    obeeMood5FaceButton  = findViewById(R.id.vbeeMood5FaceButton);
    obeeSaveMoodFaceChange  = findViewById(R.id.vbeeSaveMoodFaceChange);
    obLaughSmileUptickListView  = findViewById(R.id.vbLaughSmileUptickListViewTheActivity);

    // The face save button starts GONE, and nothing in this class shows it again.
    obeeSaveMoodFaceChange.setVisibility(View.GONE);

    obeeDeleteTrackedItemOnEditScreen.setOnClickListener(this);
    obeePleasedRatingUp1.setOnClickListener(this);
    obeePleasedRatingDown1.setOnClickListener(this);
    obSaveButtonBottomOfEditScreen.setOnClickListener(this);

    obLaughSmileUptickListView.setOnClickListener(new View.OnClickListener() {
      public void onClick(View vbLaughSmileUptickListViewTheActivity) {

        tappedButtonViewLaughSmileUptickList(vbLaughSmileUptickListViewTheActivity);

      }

    });

    obeeMood1FaceButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View vbeeMood1FaceButton) {

        tappedButtonMood1Face(vbeeMood1FaceButton);
      }

    });

    obeeMood2FaceButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View vbeeMood2FaceButton) {

        tappedButtonMood2Face(vbeeMood2FaceButton);
      }

    });

    obeeMood3FaceButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View vbeeMood3FaceButton) {

        tappedButtonMood3Face(vbeeMood3FaceButton);
      }

    });

    obeeMood4FaceButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View vbeeMood4FaceButton) {

        tappedButtonMood4Face(vbeeMood4FaceButton);
      }

    });

    obeeMood5FaceButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View vbeeMood5FaceButton) {

        tappedButtonMood5Face(vbeeMood5FaceButton);
      }

    });

    obeeChangeTheMoodFace = findViewById(R.id.vbeeChangeTheMoodFace);

    // Tapping the change-face button only reveals the hidden face table and its hint; the face
    // buttons themselves make the change.
    obeeChangeTheMoodFace.setOnClickListener(new View.OnClickListener() {
      public void onClick(View vbeeChangeTheMoodFace) {

        otleeMoodFaceButtonsToChangeMoodValue_GoneUntilButtonTap.setVisibility(View.VISIBLE);
        otveeHintTapafacetochangetheoneshownabove.setVisibility(View.VISIBLE);
      }

    });

    ocbFav0Daily = findViewById(R.id.vcbFav0Daily);
    ocbFav1Weekly = findViewById(R.id.vcbFav1Weekly);
    ocbFav2Monthly = findViewById(R.id.vcbFav2Monthly);
    ocbFav3Quarterly = findViewById(R.id.vcbFav3Quarterly);
    ocbFav4Yearly = findViewById(R.id.vcbFav4Yearly);

    ocbMarkAsDoneFinished = findViewById(R.id.vcbMarkAsDoneFinished);
    ocbMarkAsAbandoned = findViewById(R.id.vcbMarkAsAbandoned);

    ocbeeMoodPast = findViewById(R.id.vcbeeMoodPast);
    ocbeeMoodPresent = findViewById(R.id.vcbeeMoodPresent);
    ocbeeMoodFuture = findViewById(R.id.vcbeeMoodFuture);

    oetItemTrackedItemValue = findViewById(R.id.vetItemTrackedItemValue);
    oetPleasedRatingLaughSmileScore = findViewById(R.id.vetPleasedRatingLaughSmileScore);

    oetDateTimeEnd = findViewById(R.id.vetDateTimeEnd);
    oetSubCategory = findViewById(R.id.vetSubCategory);


    oetEeNewDateTimeEnteredByUser = findViewById(R.id.vetEeNewDateTimeEnteredByUser);
    oetDateTimeBeginOnEditScreen = findViewById(R.id.vetEeDateTimeBegin);

    oetNumberReal01KeepGoingScore = findViewById(R.id.vetNumberReal01KeepGoingScore);
    oetFavouritesTags = findViewById(R.id.vetFavouritesTags);
    oetTrackingCategory_MoodSuccessEtc = findViewById(R.id.vetTrackingCategory_MoodSuccessEtc);


    ollLinearLayoutAuditTrailOnEditScreen = findViewById(R.id.vllLinearLayoutAuditTrailItemEdit);
    ollDateTimeEnd = findViewById(R.id.vllDateTimeEnd);
    olleeLaughSmileUpTickPleasedRating = findViewById(R.id.vlleeLaughSmileUpTickPleasedRating);

    otleeMoodFaceButtonsToChangeMoodValue_GoneUntilButtonTap = this.findViewById(R.id.vtleeMoodFaceButtonsToChangeMoodValue_GoneUntilButtonTap);
    otleeMoodFaceButtonsToChangeMoodValue_GoneUntilButtonTap.setVisibility(View.GONE);

    otvDateTimeCreatedFriendlyDisplay = findViewById(R.id.vtvDateTimeCreatedFriendlyDisplay);
    otvDateTimeLastUpdatedFriendlyDisplay = findViewById(R.id.vtvDateTimeLastUpdatedFriendlyDisplay);
    otvRowIdInAuditTrail = findViewById(R.id.vtvRowIdInAuditTrail);
    otveeText01PastPresentFuture = findViewById(R.id.vtveeText01MoodPastPresentFuture);
    otvLabelPastPresentFuture = findViewById(R.id.vtvLabelPastPresentFuture);
    otvLabelHeadingForMarkAsDoneOrAbandonedCheckBoxes = findViewById(R.id.vtvLabelHeadingForMarkAsDoneOrAbandonedCheckBoxes);
    otvImportedDataText02AuditTrail = findViewById(R.id.vtvImportedDataText02AuditTrail);

    otvTrackingCategory_MoodSuccessEtc = findViewById(R.id.vtvTrackingCategory_MoodSuccessEtc);
    otvNumberInt01Mood1To5Value = findViewById(R.id.vtvNumberInt01Mood1To5Value);
    otveeHintTapafacetochangetheoneshownabove = this.findViewById(R.id.vtveeHintTapafacetochangetheoneshownabove);
    otveeHintTapafacetochangetheoneshownabove.setVisibility(View.GONE);

    // The mood number lives as text in this hidden view. The face handlers write it, and the save
    // reads it as number_int_01.
    otvNumberInt01Mood1To5Value.setVisibility(View.GONE);

    oetEeItemDateFriendly = findViewById(R.id.vetEeItemDateFriendly);
    // The picker opens on whatever date ocCalendarItemDate holds at tap time, which the load has
    // already set from the stored row.
    oetEeItemDateFriendly.setOnClickListener(new View.OnClickListener() {
      public void onClick(View vetEeItemDateFriendly) {

        new DatePickerDialog(EeEditAnItem.this, oDateSetListenerItemDate, ocCalendarItemDate
                .get(Calendar.YEAR), ocCalendarItemDate.get(Calendar.MONTH),
                ocCalendarItemDate.get(Calendar.DAY_OF_MONTH)).show();
      }

    });


    // Created here, and the click listener above reads it and the date listener only when tapped,
    // so both exist before any tap.
    ocCalendarItemDate = Calendar.getInstance();
    // Item date
    oDateSetListenerItemDate = new DatePickerDialog.OnDateSetListener() {

      // Hands the picked date to a method that moves the calendar and rewrites both date fields.
      public void onDateSet(DatePicker datePicker, int year,
                            int monthOfYear, int dayOfMonth) {
        tappedDateChosenForItemDateCalledFromoDateSetListenerItemDate(year, monthOfYear, dayOfMonth);
      } // end of method

    };

    oetEeItemTimeTimeOnly = findViewById(R.id.vetEeItemTimeOnly);
    oetEeItemTimeTimeOnly.setOnClickListener(new View.OnClickListener() {
      public void onClick(View vetTimeBegin) {

        // Used to set current time in the time dialog
        Calendar rightNow = Calendar.getInstance();
        int hour = rightNow.get(Calendar.HOUR_OF_DAY);
        int minute = rightNow.get(Calendar.MINUTE);

        // Time selected dialog
        TimePickerDialog mTimePicker;
        // The dialog starts at the device's current time, not the item's stored time, and uses
        // 24-hour mode.
        mTimePicker = new TimePickerDialog(EeEditAnItem.this, new TimePickerDialog.OnTimeSetListener() {


          public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {

            String strHour;
            String strMinute;
            String strAmPm;
            int iHour12;

            // Builds two forms: a zero-padded 24-hour HH:mm and a 12-hour label. For example, hour
            // 14 and minute 7 give "14:07  (2:07pm)", and hour 9 with minute 30 gives "09:30
            // (9:30am)".
            if (selectedHour < 10) {
              strHour = "0" + selectedHour;
            }
            else {
              strHour = "" + selectedHour;
            }
            if (selectedHour < 12) {
              strAmPm = "am";
            }
            else {
              strAmPm = "pm";
            }
            if (selectedHour < 13) {
              iHour12 = selectedHour;
            }
            else {
              iHour12 = selectedHour - 12;
            }
            if (selectedMinute < 10) {
              strMinute = "0" + selectedMinute;
            }
            else {
              strMinute = "" + selectedMinute;
            }

            String strTimePrettyPlusMilliseconds = strHour + ":" + strMinute;
            oetEeItemTimeTimeOnly.setText(strTimePrettyPlusMilliseconds + "  " + "(" + iHour12 + ":" + strMinute + strAmPm + ")");

            // Needs the working field to hold at least 10 characters, which the load ensures by
            // filling it with a full date-time. The new HH:mm goes between the kept date and the
            // kept ":ss.SSS".
            String strDate = "" + oetEeNewDateTimeEnteredByUser.getText();
            String strForSlicingDate = strDate.substring(0, 10);

            // keep the date, replace HH:mm, keep the original seconds and milliseconds
            String strNewDateWithForcedHHmm = strForSlicingDate + " " + strTimePrettyPlusMilliseconds + strDateTimeBeginSSmmm;
            oetEeNewDateTimeEnteredByUser.setText(strNewDateWithForcedHHmm);
          }
        }, hour, minute, true);  // true = 24 hour time

        mTimePicker.setTitle("Select Time");
        mTimePicker.show();

      }
    });


  } // end of method

  /**
   * Turns a yyyy-MM-dd HH:mm:ss.SSS string into a short weekday, short month, two-digit day, year
   * and 12-hour time, joined as "E MMM dd, yyyy @ h:mma". The input must match that pattern for
   * the formatters below to have a date.
   */
  private String getDateTimeInFriendlyFormat(String strDateTime) {

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    Date date = null;
    try {
      date = sdf.parse(strDateTime);
    }
    catch ( ParseException tex002) {
      tex002.printStackTrace();
    }

    SimpleDateFormat formatter3 = new SimpleDateFormat("E");
    String newFormatDayOfWeekLongForm = formatter3.format(date);

    SimpleDateFormat formatter = new SimpleDateFormat("MMM");
    String newFormatMonthShortForm = formatter.format(date);

    SimpleDateFormat formatterDD = new SimpleDateFormat("dd");
    String newFormatDD = formatterDD.format(date);


    SimpleDateFormat formatterYYYY = new SimpleDateFormat("yyyy");
    String newFormatYYYY = formatterYYYY.format(date);

    // hh pads the hour to two digits, so 09:05 first formats as "09:05" plus the am/pm marker, and
    // the zero is then dropped to give "9:05" plus the marker.
    SimpleDateFormat formatterHHmm = new SimpleDateFormat("hh:mma");
    String newFormatHHmm = formatterHHmm.format(date);
    String strFirstChar = newFormatHHmm.substring(0, 1);

    // drop the leading zero of the hour
    if (strFirstChar.equals("0")) {
      newFormatHHmm = newFormatHHmm.substring(1);
    }


    String strDateTimeDays9 = newFormatDayOfWeekLongForm + " " + newFormatMonthShortForm + " " +
      newFormatDD + ", " + newFormatYYYY + " @ " + newFormatHHmm;

    return strDateTimeDays9;

  } // end of method

  /**
   * Reads the row id the caller put under "rowId" and loads that row. The audit panel is always
   * shown on this screen.
   */
  private void initialiseEditMode() {

    ollLinearLayoutAuditTrailOnEditScreen.setVisibility(View.VISIBLE);

    Intent intent = getIntent();
    Bundle bundleActivityToReceive = intent.getExtras();

    strTrackedItemRowId = bundleActivityToReceive.getString("rowId");


    loadTrackedItemInfoFromSQLDB();

    // Keep the soft keyboard hidden on entry
    getWindow().setSoftInputMode(

      WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

  } // end of method


  /**
   * True for null, empty or whitespace-only text.
   */
  private static boolean isNullOrBlank(String s)
  {
    return (s == null || s.trim().equals(""));
  }

  /**
   * Queries the single row at CONTENT_URI/rowId and copies each column into the form, then decides
   * which sections show from the tracking category text. The cursor is closed only at the end, so
   * every read here happens while it is open.
   */
  private void loadTrackedItemInfoFromSQLDB() {

    String[] projectionToSearchFor = {
      "_id",
      "pseudo_table",
      "tracking_category",

      "tracked_item_value",
      "tracked_item_category",
      "date_created",

      "date_updated",
      "date_time_begin",
      "date_time_end",

      "tracked_item_quantity",
      "tracked_item_description",
      "duration_seconds",

      "my_pk",
      "parent_pk",

      "parent_id",
      "image_file_path",
      "number_int_01",

      "number_real_01",
      "pleased_rating",
      "sub_category",

      "tags",
      "text01",
      "text02",

      "seq_rev_chron",
      "latitude",
      "longitude",

    };


    // The row id is appended as the last path segment, the same URI shape the save and delete use.
    Uri uriTrackedItemFromSQL = Uri.parse(DJDBContentProvider.CONTENT_URI + "/" + strTrackedItemRowId);
    Cursor cur = this.getContentResolver().query(uriTrackedItemFromSQL, projectionToSearchFor, null,
      null, null);

    if (cur != null) {

      // Reads from the first row only; the URI names a single row.
      cur.moveToFirst();

      String strTrackedItemValueValueFromSQL = cur.getString(cur.getColumnIndexOrThrow("tracked_item_value"));
      oetItemTrackedItemValue.setText(strTrackedItemValueValueFromSQL);


      // tracking_category
      String strTrackingCategoryFromSQLHoldingFlow = cur.getString(cur.getColumnIndexOrThrow("tracking_category"));
      oetTrackingCategory_MoodSuccessEtc.setText(strTrackingCategoryFromSQLHoldingFlow);

      otvTrackingCategory_MoodSuccessEtc.setText(strTrackingCategoryFromSQLHoldingFlow);

      // Any category whose text lacks "Mood" (a case-sensitive match) hides the
      // past/present/future boxes, their label and the change-face button.
      if (strTrackingCategoryFromSQLHoldingFlow.contains("Mood") == false) {

        ocbeeMoodPast.setVisibility(View.GONE);
        ocbeeMoodPresent.setVisibility(View.GONE);
        ocbeeMoodFuture.setVisibility(View.GONE);
        otvLabelPastPresentFuture.setVisibility(View.GONE);
        otvNumberInt01Mood1To5Value.setVisibility(View.GONE);
        obeeChangeTheMoodFace.setVisibility(View.GONE);

      }
      else {
        obeeChangeTheMoodFace.setVisibility(View.VISIBLE);
      }


      // text01 may name Past, Present or Future. A null or blank value becomes empty text so the
      // contains checks below have text to search. These checks only tick boxes and never untick
      // one.
      String strTypePastPresentFutureFromSQLHoldingFlow = cur.getString(cur.getColumnIndexOrThrow("text01"));

      if(isNullOrBlank(strTypePastPresentFutureFromSQLHoldingFlow) == true) {
        strTypePastPresentFutureFromSQLHoldingFlow = "";
      }
      otveeText01PastPresentFuture.setText(strTypePastPresentFutureFromSQLHoldingFlow);

      if (strTypePastPresentFutureFromSQLHoldingFlow.contains("Past") == true) {
        ocbeeMoodPast.setChecked(true);
      }

      if (strTypePastPresentFutureFromSQLHoldingFlow.contains("Present") == true) {
        ocbeeMoodPresent.setChecked(true);
      }

      if (strTypePastPresentFutureFromSQLHoldingFlow.contains("Future") == true) {
        ocbeeMoodFuture.setChecked(true);
      }


      // tags
      String strTagsFromSQLHoldingFavourites = cur.getString(cur.getColumnIndexOrThrow("tags"));

      oetFavouritesTags.setText(strTagsFromSQLHoldingFavourites);

      // Must come after the tags field is filled, because that method reads the tags back from the
      // field.
      setFavCheckBoxesHeartsAndLabels();

      // keep going score
      String strnumber_real_01FromSQLForKeepGoingCategory = cur.getString(cur.getColumnIndexOrThrow("number_real_01"));
      oetNumberReal01KeepGoingScore.setText(strnumber_real_01FromSQLForKeepGoingCategory);



      String strpleased_rating = cur.getString(cur.getColumnIndexOrThrow("pleased_rating"));
      String strnumber_int_01 = cur.getString(cur.getColumnIndexOrThrow("number_int_01"));
      // number_int_01 holds the mood as text from "1" to "5". The hidden view carries it until the
      // save.
      otvNumberInt01Mood1To5Value.setText(strnumber_int_01);

      oetPleasedRatingLaughSmileScore.setText(strpleased_rating);

      // Shows all five faces except the one matching the current mood. The checks below repeat
      // that hiding step for the same value.
      showMoodFaceButtonsOtherThanCurrentMood();

      if (otvNumberInt01Mood1To5Value.getText().equals("5")) {
        obeeMood5FaceButton.setVisibility(Button.INVISIBLE);
        oveeMood5Value5.setVisibility(View.INVISIBLE);
      }

      if (otvNumberInt01Mood1To5Value.getText().equals("4")) {
        obeeMood4FaceButton.setVisibility(Button.INVISIBLE);
        oveeMood4Value4.setVisibility(View.INVISIBLE);
      }

      if (otvNumberInt01Mood1To5Value.getText().equals("3")) {
        obeeMood3FaceButton.setVisibility(Button.INVISIBLE);
        oveeMood3Value3.setVisibility(View.INVISIBLE);
      }

      if (otvNumberInt01Mood1To5Value.getText().equals("2")) {
        obeeMood2FaceButton.setVisibility(Button.INVISIBLE);
        oveeMood2Value2.setVisibility(View.INVISIBLE);
      }

      if (otvNumberInt01Mood1To5Value.getText().equals("1")) {
        obeeMood1FaceButton.setVisibility(Button.INVISIBLE);
        oveeMood1Value1.setVisibility(View.INVISIBLE);
      }


      /*
      ------------------------------------------------------------------------------------------------
            Calendar date begin
      ------------------------------------------------------------------------------------------------
      */
      String strDateTimeBeginCCYYdmdyyyy = cur.getString(cur.getColumnIndexOrThrow("date_time_begin"));
      String strDateTimeBeginCCYYdmdyyyyGen = cur.getString(cur.getColumnIndexOrThrow("date_time_begin"));

      // seconds and milliseconds part, e.g. ":ss.SSS"
      if (strDateTimeBeginCCYYdmdyyyyGen != null && strDateTimeBeginCCYYdmdyyyyGen.length() >= 16) {
        // Index 16 is the colon after the minutes, so a value ending 14:07:09.123 keeps ":09.123".
        // A null or shorter value leaves the field as it was.
        strDateTimeBeginSSmmm = strDateTimeBeginCCYYdmdyyyyGen.substring(16);
      }

      oetEeItemDateFriendly.setText(strDateTimeBeginCCYYdmdyyyy);
      oetEeNewDateTimeEnteredByUser.setText(strDateTimeBeginCCYYdmdyyyy);

      /*
      ------------------------------------------------------------------------------------------------
        Default the calendar to today when there is no begin date
      ------------------------------------------------------------------------------------------------
      */
      int strCCYY = iThisYearyyyy;
      int strMm = iTodayMM;
      int strDd = iTodayDD;

      // With no stored begin date, the calendar defaults to today (MONTH is zero-based, hence
      // minus 1). The working string becomes now, so the HH:mm slice further down has a full
      // timestamp. updateItemDate is not called here, so the friendly date field keeps the empty
      // text set above.
      if (strDateTimeBeginCCYYdmdyyyy == null || strDateTimeBeginCCYYdmdyyyy.equalsIgnoreCase("")) {

        ocCalendarItemDate.set(Calendar.YEAR, strCCYY);
        ocCalendarItemDate.set(Calendar.MONTH, strMm - 1);
        ocCalendarItemDate.set(Calendar.DAY_OF_MONTH, strDd);
        // the date and time fields below then show now, so the time can be read from them
        strDateTimeBeginCCYYdmdyyyy = UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        strDateTimeBeginSSmmm = strDateTimeBeginCCYYdmdyyyy.substring(16);

      }

      else {

        // stored format: yyyy-MM-dd HH:mm:ss.SSS
        int iDbFieldYearCCYY = Integer.parseInt(strDateTimeBeginCCYYdmdyyyy.substring(0, 4));
        // Characters 5 to 7 are the month 1 to 12 and characters 8 to 10 the day; the calendar
        // needs the month minus 1.
        int iDbFieldMonth = Integer.parseInt(strDateTimeBeginCCYYdmdyyyy.substring(5, 7));
        int iDbFieldDay = Integer.parseInt(strDateTimeBeginCCYYdmdyyyy.substring(8, 10));

        ocCalendarItemDate.set(Calendar.YEAR, iDbFieldYearCCYY);
        ocCalendarItemDate.set(Calendar.MONTH, iDbFieldMonth - 1);
        ocCalendarItemDate.set(Calendar.DAY_OF_MONTH, iDbFieldDay);
        // Rewrites the working field's first 10 characters and the friendly date from the calendar
        // just set.
        updateItemDate();

      } // end if - else date value as yyyy-MM-dd

      // Both fields end up holding the same full value, so an untouched form saves the begin date
      // unchanged.
      oetDateTimeBeginOnEditScreen.setText(strDateTimeBeginCCYYdmdyyyy);
      oetEeNewDateTimeEnteredByUser.setText(strDateTimeBeginCCYYdmdyyyy);

      /*
      ------------------------------------------------------------------------------------------------
            Calendar time begin
      ------------------------------------------------------------------------------------------------
      */

      // HH:mm
      String strEeItemTimeTimeOnly = "" + oetDateTimeBeginOnEditScreen.getText().subSequence(11, 16);

      // Characters 11 to 16 are HH:mm. The hour strings compare in numeric order because both are
      // two digits: below "12" is am, otherwise pm. Hours above 12 lose 12, so "09:30" shows
      // "09:30  (9:30am)" and "15:45" shows "15:45  (3:45pm)".
      Integer ihour12 = Integer.parseInt(strEeItemTimeTimeOnly.substring(0, 2));
      String strAmPm;
      if (strEeItemTimeTimeOnly.substring(0, 2).compareToIgnoreCase("12") < 0) {
        strAmPm = "am";
      }
      else {
        strAmPm = "pm";
      }

      String strHHisAbove12 = "";

      if (ihour12 > 12) {
        strHHisAbove12 = "" + (ihour12 - 12);
      }
      else {
        strHHisAbove12 = "" + ihour12;
      }

      String strEeItemTimeTimeOfDayAmPm = strEeItemTimeTimeOnly + "  " + "(" + strHHisAbove12 + ":" + strEeItemTimeTimeOnly.substring(3, 5) + strAmPm + ")";
      oetEeItemTimeTimeOnly.setText(strEeItemTimeTimeOfDayAmPm);


      /*
      ------------------------------------------------------------------------------------------------
        Show "Mark as Done" tick box for items like lists and forward flow entries
      ------------------------------------------------------------------------------------------------
      */
      if (strTrackingCategoryFromSQLHoldingFlow.contains("Forward")  ||
        strTrackingCategoryFromSQLHoldingFlow.contains("Begin")  ||
        strTrackingCategoryFromSQLHoldingFlow.contains("Birthday")  ||
        strTrackingCategoryFromSQLHoldingFlow.contains("Bucket")  ||
        strTrackingCategoryFromSQLHoldingFlow.contains("Busy")  ||
        strTrackingCategoryFromSQLHoldingFlow.contains("Complete")  ||
        strTrackingCategoryFromSQLHoldingFlow.contains("Connect")  ||
        strTrackingCategoryFromSQLHoldingFlow.contains("Counselor")  ||
        strTrackingCategoryFromSQLHoldingFlow.contains("Exercise")  ||
        strTrackingCategoryFromSQLHoldingFlow.contains("Home")  ||
        strTrackingCategoryFromSQLHoldingFlow.contains("Live")  ||
        strTrackingCategoryFromSQLHoldingFlow.contains("Smile") ){


        // Only categories whose text contains one of the words above get the end date, the
        // sub-category and the done/abandoned boxes.
        String strDateTimeEndFromSQLForTasks = cur.getString(cur.getColumnIndexOrThrow("date_time_end"));
        String strSubCategoryForTasksFromSQL = cur.getString(cur.getColumnIndexOrThrow("sub_category"));

        oetDateTimeEnd.setText(strDateTimeEndFromSQLForTasks);
        oetSubCategory.setText(strSubCategoryForTasksFromSQL);

        // The boxes follow the stored pair. A blank end ticks neither. An end containing "-" is
        // read as a date: then a blank or "Done" sub-category ticks Done, and any other
        // sub-category ticks Abandoned. A non-blank end without "-" ticks neither.
        if (isNullOrBlank(strDateTimeEndFromSQLForTasks) == true) {
          ocbMarkAsDoneFinished.setChecked(false);
          ocbMarkAsAbandoned.setChecked(false);
        }
        else {

          if (strDateTimeEndFromSQLForTasks.contains("-") == true) {

            if (isNullOrBlank(strSubCategoryForTasksFromSQL) == true) {
              ocbMarkAsDoneFinished.setChecked(true);
              ocbMarkAsAbandoned.setChecked(false);
            }
            else {

              if (strSubCategoryForTasksFromSQL.contains("Done")) {
                ocbMarkAsDoneFinished.setChecked(true);
                ocbMarkAsAbandoned.setChecked(false);
              }
              else {
                ocbMarkAsDoneFinished.setChecked(false);
                ocbMarkAsAbandoned.setChecked(true);
              }
            }
          }
          else {
            ocbMarkAsDoneFinished.setChecked(false);
            ocbMarkAsAbandoned.setChecked(false);

          }
        }

        ocbMarkAsDoneFinished.setVisibility(CheckBox.VISIBLE);
        ocbMarkAsAbandoned.setVisibility(CheckBox.VISIBLE);

        otvLabelHeadingForMarkAsDoneOrAbandonedCheckBoxes.setVisibility(View.VISIBLE);
        ollDateTimeEnd.setVisibility(View.VISIBLE);
      }
      else {
        ocbMarkAsDoneFinished.setVisibility(CheckBox.GONE);
        ocbMarkAsAbandoned.setVisibility(CheckBox.GONE);
        otvLabelHeadingForMarkAsDoneOrAbandonedCheckBoxes.setVisibility(View.GONE);
        ollDateTimeEnd.setVisibility(View.GONE);
      }

      // Sample data check
      Boolean bTheItemIsSampleDataFlag = false;
      // Sets the flag when the lowercased value contains the sample-data marker.
      if (strTrackedItemValueValueFromSQL.toLowerCase().contains(strSampleData)) {
        bTheItemIsSampleDataFlag = true;

      }

      /*
      ------------------------------------------------------------------------------------------------
            Audit trail
      ------------------------------------------------------------------------------------------------
      */
      String strDateCreatedCCYYdmdyyyy = cur.getString(cur.getColumnIndexOrThrow("date_created"));
      // Both audit dates go through getDateTimeInFriendlyFormat, so they must be stored as
      // yyyy-MM-dd HH:mm:ss.SSS.
      otvDateTimeCreatedFriendlyDisplay.setText(getDateTimeInFriendlyFormat(strDateCreatedCCYYdmdyyyy));

      String strDateUpdatedCCYYdmdyyyy = cur.getString(cur.getColumnIndexOrThrow("date_updated"));

      otvDateTimeLastUpdatedFriendlyDisplay.setText(getDateTimeInFriendlyFormat(strDateUpdatedCCYYdmdyyyy));

      String strRowIdWithArrowForAuditTrail = cur.getString(cur.getColumnIndexOrThrow("_id"));

      otvRowIdInAuditTrail.setText(strRowIdWithArrowForAuditTrail);

      String strImportedDataText02AuditTrail = cur.getString(cur.getColumnIndexOrThrow("text02"));

      // A blank text02 shows as "No" on the imported-data line.
      if(isNullOrBlank(strImportedDataText02AuditTrail) == true) {
        strImportedDataText02AuditTrail = "No";
      }

      otvImportedDataText02AuditTrail.setText(strImportedDataText02AuditTrail);

      /*
      ------------------------------------------------------------------------------------------------
        PK
      ------------------------------------------------------------------------------------------------
      */
      String strPrimaryKeyAudit = cur.getString(cur.getColumnIndexOrThrow("my_pk"));

      TextView otvMyPK = findViewById(R.id.vtvMyPK);

      otvMyPK.setText("PK: " + strPrimaryKeyAudit);


      /*
      ------------------------------------------------------------------------------------------------
        Hide and show the Laugh Smile pleased rating controls.
      ------------------------------------------------------------------------------------------------
      */
      if (strTrackingCategoryFromSQLHoldingFlow.contains("Laugh") ||
        strTrackingCategoryFromSQLHoldingFlow.contains("Smile") ) {

        // Down is hidden and disabled for a blank score or "0", and Up for "10", matching the 0 to
        // 10 range the rating buttons keep.
        olleeLaughSmileUpTickPleasedRating.setVisibility(LinearLayout.VISIBLE);

        String strPleasingLaugherScore = oetPleasedRatingLaughSmileScore.getText().toString().trim();
        if (isNullOrBlank(strPleasingLaugherScore) == true) {
          obeePleasedRatingDown1.setEnabled(false);
          obeePleasedRatingDown1.setVisibility(View.INVISIBLE);
        }
        else {
          // non blank value so set to enabled
          obeePleasedRatingDown1.setEnabled(true);
          obeePleasedRatingDown1.setVisibility(View.VISIBLE);

          String strRatingScore = strpleased_rating;
          if (strRatingScore.equalsIgnoreCase("0") == true) {
            obeePleasedRatingDown1.setEnabled(false);
            obeePleasedRatingDown1.setVisibility(View.INVISIBLE);
          }
          if (strRatingScore.equalsIgnoreCase("10") == true) {
            obeePleasedRatingUp1.setEnabled(false);
            obeePleasedRatingUp1.setVisibility(View.INVISIBLE);
          }
        }
      }
      else {
        olleeLaughSmileUpTickPleasedRating.setVisibility(LinearLayout.GONE);
      }

      // The close sits inside the non-null branch; a null cursor leaves the form untouched.
      cur.close();
    }


  } // end of method


  /**
   * Makes all five face buttons and their value labels visible except the one whose number equals
   * the current mood text. That one is made INVISIBLE, so it keeps its space in the table. Mood
   * text outside "1" to "5" shows all five.
   */
  private void showMoodFaceButtonsOtherThanCurrentMood() {

    if (otvNumberInt01Mood1To5Value.getText().equals("5")) {
      obeeMood5FaceButton.setVisibility(Button.INVISIBLE);
      oveeMood5Value5.setVisibility(View.INVISIBLE);
    }
    else {
      obeeMood5FaceButton.setVisibility(Button.VISIBLE);
      oveeMood5Value5.setVisibility(View.VISIBLE);
    }

    if (otvNumberInt01Mood1To5Value.getText().equals("4")) {
      obeeMood4FaceButton.setVisibility(Button.INVISIBLE);
      oveeMood4Value4.setVisibility(View.INVISIBLE);
    }
    else {
      obeeMood4FaceButton.setVisibility(Button.VISIBLE);
      oveeMood4Value4.setVisibility(View.VISIBLE);
    }

    if (otvNumberInt01Mood1To5Value.getText().equals("3")) {
      obeeMood3FaceButton.setVisibility(Button.INVISIBLE);
      oveeMood3Value3.setVisibility(View.INVISIBLE);
    }
    else {
      obeeMood3FaceButton.setVisibility(Button.VISIBLE);
      oveeMood3Value3.setVisibility(View.VISIBLE);
    }

    if (otvNumberInt01Mood1To5Value.getText().equals("2")) {
      obeeMood2FaceButton.setVisibility(Button.INVISIBLE);
      oveeMood2Value2.setVisibility(View.INVISIBLE);
    }
    else {
      obeeMood2FaceButton.setVisibility(Button.VISIBLE);
      oveeMood2Value2.setVisibility(View.VISIBLE);
    }

    if (otvNumberInt01Mood1To5Value.getText().equals("1")) {
      obeeMood1FaceButton.setVisibility(Button.INVISIBLE);
      oveeMood1Value1.setVisibility(View.INVISIBLE);
    }
    else {
      obeeMood1FaceButton.setVisibility(Button.VISIBLE);
      oveeMood1Value1.setVisibility(View.VISIBLE);
    }

  } // end of method

  /**
   * Derives each box's tick and heart label from whether the tags text contains its tag anywhere,
   * so the tags string decides the boxes and they are redrawn from it. For example,
   * "fdailyfweekly" ticks only Daily and Weekly.
   */
  private void setFavCheckBoxesHeartsAndLabels() {

    String strFavouritesTags = oetFavouritesTags.getText().toString().trim();

    int iFavCategoryDaily = strFavouritesTags.indexOf("fdaily");
    int iFavCategoryWeekly = strFavouritesTags.indexOf("fweekly");
    int iFavCategoryMonthly = strFavouritesTags.indexOf("fmonthly");
    int iFavCategoryQuarterly = strFavouritesTags.indexOf("fquarterly");
    int iFavCategoryYearly = strFavouritesTags.indexOf("fyearly");

    if (iFavCategoryDaily >= 0) {
      ocbFav0Daily.setChecked(true);
      ocbFav0Daily.setText(strRedHeartEmoji + " Daily Significant");
    }
    else {
      ocbFav0Daily.setChecked(false);
      ocbFav0Daily.setText(" Daily Significant");
    }

    if (iFavCategoryWeekly >= 0) {
      ocbFav1Weekly.setChecked(true);
      ocbFav1Weekly.setText(strRedHeartEmoji + " Weekly Significant");
    }
    else {
      ocbFav1Weekly.setChecked(false);
      ocbFav1Weekly.setText(" Weekly Significant");
    }
    if (iFavCategoryMonthly >= 0) {
      ocbFav2Monthly.setChecked(true);
      ocbFav2Monthly.setText(strRedHeartEmoji + " Monthly Significant");
    }
    else {
      ocbFav2Monthly.setChecked(false);
      ocbFav2Monthly.setText(" Monthly Significant");
    }
    if (iFavCategoryQuarterly >= 0) {
      ocbFav3Quarterly.setChecked(true);
      ocbFav3Quarterly.setText(strRedHeartEmoji + " Quarterly Significant");
    }
    else {
      ocbFav3Quarterly.setChecked(false);
      ocbFav3Quarterly.setText(" Quarterly Significant");
    }
    if (iFavCategoryYearly >= 0) {
      ocbFav4Yearly.setChecked(true);
      ocbFav4Yearly.setText(strRedHeartEmoji + " Yearly Significant");
    }
    else {
      ocbFav4Yearly.setChecked(false);
      ocbFav4Yearly.setText(" Yearly Significant");
    }

  } // end of method

  /*
  -----------------------------------------------------------
    Save, then list all entries on this item's date
  -----------------------------------------------------------
  */
  public void tapped039SingleDayAllEntries039(View vbMyFirstButtonOnListView) {


    // Saves first. If the value is empty, the save only warns, and the list still opens.
    tappedSaveTrackedItem();


    // This reads the picker-edited date-time field, the value the save writes. Its
    // first 10 chars, "yyyy-MM-dd", become both ends of the filter, which limits the list to that
    // one day.
    String strFullDate = oetEeNewDateTimeEnteredByUser.getText().toString().trim();
    // Both ends of the filter are set through shared GlobalVariables fields, which the list screen
    // is left to read.
    GlobalVariables.gvCcstrDateFilterFrom = strFullDate.substring(0, 10);
    GlobalVariables.gvCcstrDateFilterTo = strFullDate.substring(0, 10);

    Intent oInMultiPurposeListView1_intent = new Intent(getBaseContext(), LvmMultipurposeListView.class);
    Bundle oInMultiPurposeListView1_bundle = new Bundle();
    oInMultiPurposeListView1_bundle.putString("activity to display", "single_day_all_entries_039");

    oInMultiPurposeListView1_intent.putExtras(oInMultiPurposeListView1_bundle);

    startActivity(oInMultiPurposeListView1_intent);


  } // end of method

  /**
   * Drops the first two UTF-16 chars of the item value and keeps the rest as the comment. A value
   * of length 7 keeps its last 5 chars, and a value of two chars or fewer leaves an empty comment.
   */
  private void tappedButtonMood_FaceAny() {

    String strTrackedItemFromFieldForRemovingOneEmojiCharacter = String.valueOf(oetItemTrackedItemValue.getText());


    int iLenMoodFaceComment = strTrackedItemFromFieldForRemovingOneEmojiCharacter.length();

    // Keep the comment text after the leading mood face emoji (two chars)
    Log.d("mood_clues_w", "iLenMoodFaceComment: " + iLenMoodFaceComment);
    if(iLenMoodFaceComment > 2) {
      strCommentToSaveAfterTheMoodFaceEmoji = strTrackedItemFromFieldForRemovingOneEmojiCharacter.substring(2);
      Log.d("mood_clues_w", "strCommentToSaveAfterTheMoodFaceEmoji: " + strCommentToSaveAfterTheMoodFaceEmoji);
    }
    else {
      strCommentToSaveAfterTheMoodFaceEmoji = "";
    }

  } // end of method

  /**
   * Puts face 1 before the kept comment and records mood "1", then redraws the faces. The four
   * handlers below differ only in their face string and number.
   */
  private void tappedButtonMood1Face(View vbeeMood1FaceButton) {

    tappedButtonMood_FaceAny();

    String strMoodFaceEmojiAndStartOfComment = getString(R.string.emoji_mood1) + strCommentToSaveAfterTheMoodFaceEmoji;

    oetItemTrackedItemValue.setText(strMoodFaceEmojiAndStartOfComment);

    otvNumberInt01Mood1To5Value.setText("1");

    showMoodFaceButtonsOtherThanCurrentMood();

  } // end of method

  private void tappedButtonMood2Face(View vbeeMood1FaceButton) {

    tappedButtonMood_FaceAny();

    String strMoodFaceEmojiAndStartOfComment = getString(R.string.emoji_mood2) + strCommentToSaveAfterTheMoodFaceEmoji;

    oetItemTrackedItemValue.setText(strMoodFaceEmojiAndStartOfComment);

    otvNumberInt01Mood1To5Value.setText("2");

    showMoodFaceButtonsOtherThanCurrentMood();

  } // end of method


  private void tappedButtonMood3Face(View vbeeMood1FaceButton) {

    tappedButtonMood_FaceAny();

    String strMoodFaceEmojiAndStartOfComment = getString(R.string.emoji_mood3) + strCommentToSaveAfterTheMoodFaceEmoji;

    oetItemTrackedItemValue.setText(strMoodFaceEmojiAndStartOfComment);

    otvNumberInt01Mood1To5Value.setText("3");

    showMoodFaceButtonsOtherThanCurrentMood();

  } // end of method




  private void tappedButtonMood4Face(View vbeeMood1FaceButton) {

    tappedButtonMood_FaceAny();

    String strMoodFaceEmojiAndStartOfComment = getString(R.string.emoji_mood4) + strCommentToSaveAfterTheMoodFaceEmoji;

    oetItemTrackedItemValue.setText(strMoodFaceEmojiAndStartOfComment);

    otvNumberInt01Mood1To5Value.setText("4");

    showMoodFaceButtonsOtherThanCurrentMood();

  } // end of method




  private void tappedButtonMood5Face(View vbeeMood1FaceButton) {

    tappedButtonMood_FaceAny();

    String strMoodFaceEmojiAndStartOfComment = getString(R.string.emoji_mood5) + strCommentToSaveAfterTheMoodFaceEmoji;

    oetItemTrackedItemValue.setText(strMoodFaceEmojiAndStartOfComment);

    otvNumberInt01Mood1To5Value.setText("5");

    showMoodFaceButtonsOtherThanCurrentMood();

  } // end of method




  /**
   * monthOfYear comes zero-based from the picker and goes into Calendar.MONTH unchanged.
   */
  private void tappedDateChosenForItemDateCalledFromoDateSetListenerItemDate(int year, int monthOfYear, int dayOfMonth) {

    // called back by the date picker dialog

    /* Set the Calendar new date as the selected date */
    ocCalendarItemDate.set(Calendar.YEAR, year);
    ocCalendarItemDate.set(Calendar.MONTH, monthOfYear);
    ocCalendarItemDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

    updateItemDate();

  } // end of method

  /**
   * A blank score counts as 0, so the first tap gives "1". Reaching 10 hides Up, and any increase
   * shows Down again.
   */
  private void tappedButtonPleasedRatingUp1() {


    String strPleasingLaugherScoreUp = "";

    if (isNullOrBlank(oetPleasedRatingLaughSmileScore.getText().toString().trim()) == true) {
      strPleasingLaugherScoreUp = "0";
    }
    else {
      strPleasingLaugherScoreUp = oetPleasedRatingLaughSmileScore.getText().toString().trim();
    }
    int iPleasedRatingLaughSmileScore = Integer.parseInt(strPleasingLaugherScoreUp);
    int iNewValueForSetting = iPleasedRatingLaughSmileScore + 1;
    String strMathHackToGetIntoString = "" + iNewValueForSetting;
    oetPleasedRatingLaughSmileScore.setText(strMathHackToGetIntoString);
    obeePleasedRatingDown1.setEnabled(true);
    obeePleasedRatingDown1.setVisibility(View.VISIBLE);
    if (iNewValueForSetting >= 10) {
      obeePleasedRatingUp1.setEnabled(false);
      obeePleasedRatingUp1.setVisibility(View.INVISIBLE);
    }


  } // end of method

  /**
   * Saves first; the list opens even when the save was refused for an empty value.
   */
  private void tappedButtonViewLaughSmileUptickList(View oobButtonPressResponseParameterListView) {

    tappedSaveTrackedItem();

    Intent oIntent = new Intent( getBaseContext(), LvmMultipurposeListView.class);


    Bundle oIntentBundle = new Bundle();
    oIntentBundle.putString("activity to display", "laugh_smile_uptick_041");
    oIntent.putExtras(oIntentBundle);

    startActivity( oIntent);


  }

  /**
   * A blank score counts as 0. Reaching exactly 0 hides Down, and any value below 10 shows Up, so
   * one step down from 10 brings Up back.
   */
  private void tappedButtonPleasedRatingDown1() {

    String strPleasingLaugherScoreDown = "";

    if (isNullOrBlank(oetPleasedRatingLaughSmileScore.getText().toString().trim()) == true) {
      strPleasingLaugherScoreDown = "0";
    }
    else {
      strPleasingLaugherScoreDown = oetPleasedRatingLaughSmileScore.getText().toString().trim();
    }
    int iPleasedRatingLaughSmileScore = Integer.parseInt(strPleasingLaugherScoreDown);
    int iNewValueForSetting = iPleasedRatingLaughSmileScore - 1;
    String strMathHackToGetIntoString = "" + iNewValueForSetting;
    oetPleasedRatingLaughSmileScore.setText(strMathHackToGetIntoString);

    if (iNewValueForSetting == 0) {
      obeePleasedRatingDown1.setEnabled(false);
      obeePleasedRatingDown1.setVisibility(View.INVISIBLE);
    }
    if (iNewValueForSetting < 10) {
      obeePleasedRatingUp1.setEnabled(true);
      obeePleasedRatingUp1.setVisibility(View.VISIBLE);
    }

  } // end of method

  /**
   * Asks before deleting. Only YES deletes the row at CONTENT_URI/rowId and closes the screen; NO
   * only closes the dialog.
   */
  private void tappedDeleteTrackedItem() {

    androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(EeEditAnItem.this);

    // Setting Dialog Title
    alertDialog.setTitle("Deleting a" + " Record");
    alertDialog.setMessage("Are you sure you want to permanently delete the record?");

    // On pressing YES button
    alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int which) {
        Uri uri = Uri.parse(DJDBContentProvider.CONTENT_URI + "/" + strTrackedItemRowId);

        getContentResolver().delete(uri, null, null);

        Toast.makeText(getApplicationContext(), "Deleted record number " + strTrackedItemRowId, Toast.LENGTH_SHORT).show();
        dialog.dismiss();
        finish();  // pop back
      }

    });

    // on pressing cancel button
    alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });

    // Showing Alert Message
    alertDialog.create().show();
  } // end of method


  /**
   * Tiers nest with Daily as the base. Ticking prepends "fdaily". Unticking clears the whole tags
   * text and unticks every higher tier, and the labels are then redrawn from the tags. The public
   * signature taking a View is the form Android requires for a handler named by a layout onClick
   * attribute.
   */
  public void tappedFav0DailyCheckBox(View vcbFav1Weekly) {

    boolean booleanCheckedDailyFromField = ocbFav0Daily.isChecked();
    String strCategoryTagsFromFieldForAwesomeness = oetFavouritesTags.getText().toString().trim();

    if (booleanCheckedDailyFromField == true) {

      strCategoryTagsFromFieldForAwesomeness = "fdaily" + strCategoryTagsFromFieldForAwesomeness;
      oetFavouritesTags.setText(strCategoryTagsFromFieldForAwesomeness);
    }
    else {
      oetFavouritesTags.setText("");

      ocbFav1Weekly.setChecked(false);
      ocbFav2Monthly.setChecked(false);
      ocbFav3Quarterly.setChecked(false);
      ocbFav4Yearly.setChecked(false);
    }

    setFavCheckBoxesHeartsAndLabels();

  } // end of method




  /**
   * Ticking appends "fweekly" and, when Daily was unticked, prepends "fdaily", so "" becomes
   * "fdailyfweekly". Unticking resets the tags to exactly "fdaily", which drops any other text in
   * the field, and unticks Monthly and above.
   */
  public void tappedFav1WeeklyCheckBox(View vcbFav1Weekly) {

    boolean booleanCheckedDailyFromField = ocbFav0Daily.isChecked();
    boolean booleanCheckedWeeklyFromField = ocbFav1Weekly.isChecked();
    String strCategoryTagsFromFieldForAwesomeness = oetFavouritesTags.getText().toString().trim();

    if (booleanCheckedWeeklyFromField == true) {

      strCategoryTagsFromFieldForAwesomeness = strCategoryTagsFromFieldForAwesomeness + "fweekly";
      oetFavouritesTags.setText(strCategoryTagsFromFieldForAwesomeness);

      if (booleanCheckedDailyFromField == false) {
        strCategoryTagsFromFieldForAwesomeness = oetFavouritesTags.getText().toString().trim();
        strCategoryTagsFromFieldForAwesomeness = "fdaily" + strCategoryTagsFromFieldForAwesomeness;
        oetFavouritesTags.setText(strCategoryTagsFromFieldForAwesomeness);
      }
    }
    else {
      oetFavouritesTags.setText("fdaily");

      ocbFav2Monthly.setChecked(false);
      ocbFav3Quarterly.setChecked(false);
      ocbFav4Yearly.setChecked(false);

    }

    setFavCheckBoxesHeartsAndLabels();

  } // end of method

  /**
   * Ticking appends "fmonthly", then prepends each missing lower tier, weekly before daily so that
   * daily ends up first. With none ticked, "" becomes "fdailyfweeklyfmonthly". Unticking removes
   * this tier and the higher ones from the text and unticks them.
   */
  public void tappedFav2MonthlyCheckBox(View vcbFav1Weekly) {


    boolean booleanCheckedDailyFromField = ocbFav0Daily.isChecked();
    boolean booleanCheckedWeeklyFromField = ocbFav1Weekly.isChecked();
    boolean booleanCheckedMonthlyFromField = ocbFav2Monthly.isChecked();


    String strCategoryTagsFromFieldForAwesomeness = oetFavouritesTags.getText().toString().trim();

    if (booleanCheckedMonthlyFromField == true) {

      strCategoryTagsFromFieldForAwesomeness = strCategoryTagsFromFieldForAwesomeness + "fmonthly";
      oetFavouritesTags.setText(strCategoryTagsFromFieldForAwesomeness);

      if (booleanCheckedWeeklyFromField == false) {
        strCategoryTagsFromFieldForAwesomeness = oetFavouritesTags.getText().toString().trim();
        strCategoryTagsFromFieldForAwesomeness = "fweekly" + strCategoryTagsFromFieldForAwesomeness;
        oetFavouritesTags.setText(strCategoryTagsFromFieldForAwesomeness);
      }

      if (booleanCheckedDailyFromField == false) {
        strCategoryTagsFromFieldForAwesomeness = oetFavouritesTags.getText().toString().trim();
        strCategoryTagsFromFieldForAwesomeness = "fdaily" + strCategoryTagsFromFieldForAwesomeness;
        oetFavouritesTags.setText(strCategoryTagsFromFieldForAwesomeness);
      }

    }
    else {
      strCategoryTagsFromFieldForAwesomeness = strCategoryTagsFromFieldForAwesomeness.replace("fmonthly", "");
      strCategoryTagsFromFieldForAwesomeness = strCategoryTagsFromFieldForAwesomeness.replace("fquarterly", "");
      strCategoryTagsFromFieldForAwesomeness = strCategoryTagsFromFieldForAwesomeness.replace("fyearly", "");
      oetFavouritesTags.setText(strCategoryTagsFromFieldForAwesomeness);

      ocbFav3Quarterly.setChecked(false);
      ocbFav4Yearly.setChecked(false);

    }

    setFavCheckBoxesHeartsAndLabels();

  } // end of method


  /**
   * Same pattern one tier up: ticking adds "fquarterly" and fills in monthly, weekly and daily
   * where unticked; unticking strips the quarterly and yearly tags.
   */
  public void tappedFav3QuarterlyCheckBox(View vcbFav1Weekly) {


    boolean booleanCheckedDailyFromField = ocbFav0Daily.isChecked();
    boolean booleanCheckedWeeklyFromField = ocbFav1Weekly.isChecked();
    boolean booleanCheckedMonthlyFromField = ocbFav2Monthly.isChecked();
    boolean booleanCheckedQuarterlyFromField = ocbFav3Quarterly.isChecked();

    String strCategoryTagsFromFieldForAwesomeness = oetFavouritesTags.getText().toString().trim();

    if (booleanCheckedQuarterlyFromField == true) {

      strCategoryTagsFromFieldForAwesomeness = strCategoryTagsFromFieldForAwesomeness + "fquarterly";
      oetFavouritesTags.setText(strCategoryTagsFromFieldForAwesomeness);

      if (booleanCheckedMonthlyFromField == false) {
        strCategoryTagsFromFieldForAwesomeness = oetFavouritesTags.getText().toString().trim();
        strCategoryTagsFromFieldForAwesomeness = "fmonthly" + strCategoryTagsFromFieldForAwesomeness;
        oetFavouritesTags.setText(strCategoryTagsFromFieldForAwesomeness);
      }

      if (booleanCheckedWeeklyFromField == false) {
        strCategoryTagsFromFieldForAwesomeness = oetFavouritesTags.getText().toString().trim();
        strCategoryTagsFromFieldForAwesomeness = "fweekly" + strCategoryTagsFromFieldForAwesomeness;
        oetFavouritesTags.setText(strCategoryTagsFromFieldForAwesomeness);
      }

      if (booleanCheckedDailyFromField == false) {
        strCategoryTagsFromFieldForAwesomeness = oetFavouritesTags.getText().toString().trim();
        strCategoryTagsFromFieldForAwesomeness = "fdaily" + strCategoryTagsFromFieldForAwesomeness;
        oetFavouritesTags.setText(strCategoryTagsFromFieldForAwesomeness);
      }
    }
    else {
      strCategoryTagsFromFieldForAwesomeness = strCategoryTagsFromFieldForAwesomeness.replace("fquarterly", "");
      strCategoryTagsFromFieldForAwesomeness = strCategoryTagsFromFieldForAwesomeness.replace("fyearly", "");
      oetFavouritesTags.setText(strCategoryTagsFromFieldForAwesomeness);

      ocbFav4Yearly.setChecked(false);

    }

    setFavCheckBoxesHeartsAndLabels();

  } // end of method

  /**
   * Ticking adds "fyearly" and prepends every missing lower tier. Unticking removes only
   * "fyearly", since no tier lies above it.
   */
  public void tappedFav4YearlyCheckBox(View vcbFav1Weekly) {


    boolean booleanCheckedDailyFromField = ocbFav0Daily.isChecked();
    boolean booleanCheckedWeeklyFromField = ocbFav1Weekly.isChecked();
    boolean booleanCheckedMonthlyFromField = ocbFav2Monthly.isChecked();
    boolean booleanCheckedQuarterlyFromField = ocbFav3Quarterly.isChecked();
    boolean booleanCheckedYearlyFromField = ocbFav4Yearly.isChecked();

    String strCategoryTagsFromFieldForAwesomeness = oetFavouritesTags.getText().toString().trim();

    if (booleanCheckedYearlyFromField == true) {

      strCategoryTagsFromFieldForAwesomeness = strCategoryTagsFromFieldForAwesomeness + "fyearly";
      oetFavouritesTags.setText(strCategoryTagsFromFieldForAwesomeness);

      if (booleanCheckedQuarterlyFromField == false) {
        strCategoryTagsFromFieldForAwesomeness = oetFavouritesTags.getText().toString().trim();
        strCategoryTagsFromFieldForAwesomeness = "fquarterly" + strCategoryTagsFromFieldForAwesomeness;
        oetFavouritesTags.setText(strCategoryTagsFromFieldForAwesomeness);
      }

      if (booleanCheckedMonthlyFromField == false) {
        strCategoryTagsFromFieldForAwesomeness = oetFavouritesTags.getText().toString().trim();
        strCategoryTagsFromFieldForAwesomeness = "fmonthly" + strCategoryTagsFromFieldForAwesomeness;
        oetFavouritesTags.setText(strCategoryTagsFromFieldForAwesomeness);
      }

      if (booleanCheckedWeeklyFromField == false) {
        strCategoryTagsFromFieldForAwesomeness = oetFavouritesTags.getText().toString().trim();
        strCategoryTagsFromFieldForAwesomeness = "fweekly" + strCategoryTagsFromFieldForAwesomeness;
        oetFavouritesTags.setText(strCategoryTagsFromFieldForAwesomeness);
      }

      if (booleanCheckedDailyFromField == false) {
        strCategoryTagsFromFieldForAwesomeness = oetFavouritesTags.getText().toString().trim();
        strCategoryTagsFromFieldForAwesomeness = "fdaily" + strCategoryTagsFromFieldForAwesomeness;
        oetFavouritesTags.setText(strCategoryTagsFromFieldForAwesomeness);
      }
    }
    else {
      strCategoryTagsFromFieldForAwesomeness = strCategoryTagsFromFieldForAwesomeness.replace("fyearly", "");
      oetFavouritesTags.setText(strCategoryTagsFromFieldForAwesomeness);
    }

    setFavCheckBoxesHeartsAndLabels();

  } // end of method



  /**
   * Rebuilds text01 from the boxes, preferring Future, then Present, then Past. With none ticked
   * it becomes empty text, which the save writes as is.
   */
  private void tappedeeMoodGetPastPresentFuture(){

    boolean booleanCheckedMoodPast = ocbeeMoodPast.isChecked();
    boolean booleanCheckedMoodPresent = ocbeeMoodPresent.isChecked();
    boolean booleanCheckedMoodFuture = ocbeeMoodFuture.isChecked();


    String strPastPresentFuture = "";
    if( booleanCheckedMoodFuture ) {
      strPastPresentFuture = "Future";
    }
    else if( booleanCheckedMoodPresent ) {
      strPastPresentFuture = "Present";
    }
    else if( booleanCheckedMoodPast ) {
      strPastPresentFuture = "Past";
    }

    otveeText01PastPresentFuture.setText(strPastPresentFuture);

  } // end of method





  /**
   * Ticking one of the three unticks the other two, so these handlers leave at most one ticked.
   * Unticking leaves the others alone.
   */
  public void tappedeeMoodFutureCheckBox(View vcbFav1Weekly) {
    boolean booleanCheckedMoodFuture = ocbeeMoodFuture.isChecked();

    if (booleanCheckedMoodFuture == true) {

      ocbeeMoodPast.setChecked(false);
      ocbeeMoodPresent.setChecked(false);

    }

    tappedeeMoodGetPastPresentFuture();

  } // end of method

  public void tappedeeMoodPastCheckBox(View vcbFav1Weekly) {

    boolean booleanCheckedMoodPast = ocbeeMoodPast.isChecked();

    if (booleanCheckedMoodPast == true) {
      ocbeeMoodFuture.setChecked(false);
      ocbeeMoodPresent.setChecked(false);
    }

    tappedeeMoodGetPastPresentFuture();

  } // end of method

  public void tappedeeMoodPresentCheckBox(View vcbFav1Weekly) {

    boolean booleanCheckedMoodPresent = ocbeeMoodPresent.isChecked();

    if (booleanCheckedMoodPresent == true) {
      ocbeeMoodFuture.setChecked(false);
      ocbeeMoodPast.setChecked(false);
    }

    tappedeeMoodGetPastPresentFuture();

  } // end of method


  /**
   * A blank value counts as 0. The value is a float, so Float.toString writes "3" plus 1 as "4.0".
   */
  public void tappedKeepGoingPlus1(View vbButtonGoahead) {

    float flVal = 0;

    String strKeepGoingFieldValueVal = oetNumberReal01KeepGoingScore.getText().toString().trim();

    if (isNullOrBlank(strKeepGoingFieldValueVal) == true) {
      flVal = 0f;
    }
    else {
      flVal = Float.parseFloat(strKeepGoingFieldValueVal);
    }

    flVal = flVal + 1;

    String strArcaneMathHack = Float.toString(flVal);
    oetNumberReal01KeepGoingScore.setText(strArcaneMathHack);

  } // end of method

  /**
   * Same parse as the plus-one handler; "2.5" plus 10 becomes "12.5".
   */
  public void tappedKeepGoingPlus10(View vbButtonGoahead) {

    float flVal = 0;

    String strKeepGoingFieldValueVal = oetNumberReal01KeepGoingScore.getText().toString().trim();

    if (isNullOrBlank(strKeepGoingFieldValueVal) == true) {
      flVal = 0f;
    }
    else {
      flVal = Float.parseFloat(strKeepGoingFieldValueVal);
    }

    flVal = flVal + 10;

    String strArcaneMathHack = Float.toString(flVal);
    oetNumberReal01KeepGoingScore.setText(strArcaneMathHack);

  } // end of method
  /**
   * Nothing stops the value going negative: "0" minus 1 becomes "-1.0".
   */
  public void tappedKeepGoingMinus1(View vbButtonGoahead) {

    float flVal = 0;

    String strKeepGoingFieldValueVal = oetNumberReal01KeepGoingScore.getText().toString().trim();

    if (isNullOrBlank(strKeepGoingFieldValueVal) == true) {
      flVal = 0f;
    }
    else {
      flVal = Float.parseFloat(strKeepGoingFieldValueVal);
    }

    flVal = flVal - 1;

    String strArcaneMathHack = Float.toString(flVal);
    oetNumberReal01KeepGoingScore.setText(strArcaneMathHack);
  } // end of method


  /**
   * Same as the minus-one handler with a step of 10: "5" becomes "-5.0".
   */
  public void tappedKeepGoingMinus10(View vbButtonGoahead) {

    float flVal = 0;

    String strKeepGoingFieldValueVal = oetNumberReal01KeepGoingScore.getText().toString().trim();

    if (isNullOrBlank(strKeepGoingFieldValueVal) == true) {
      flVal = 0f;
    }
    else {
      flVal = Float.parseFloat(strKeepGoingFieldValueVal);
    }

    flVal = flVal - 10;

    String strArcaneMathHack = Float.toString(flVal);
    oetNumberReal01KeepGoingScore.setText(strArcaneMathHack);
  } // end of method

  /**
   * Writes "0.0", the same text form the counters produce.
   */
  public void tappedKeepGoingReset(View vbButtonGoahead) {

    oetNumberReal01KeepGoingScore.setText(Float.toString(0f));

  } // end of method

  /**
   * Saves, then opens the keep-going list; the list opens even if the save was refused.
   */
  public void tappedKeepGoingOpenTheActivity(View vbButtonGoahead) {

    tappedSaveTrackedItem();


    Intent oIntent = new Intent( getBaseContext(), LvmMultipurposeListView.class);

    Bundle oIntentBundle = new Bundle();
    oIntentBundle.putString("activity to display", "keep_going_033");
    oIntent.putExtras(oIntentBundle);

    startActivity( oIntent);

  } // end of method



  /**
   * Ticking stamps the end field with now, sets the sub-category to "Done" and unticks Abandoned.
   * Unticking clears both fields. Only the fields change until a save.
   */
  public void tappedMarkAsDoneFinishedCheckBox(View vcbFav1Weekly) {


    boolean booleanCheckedMarkedAsDoneFlag = ocbMarkAsDoneFinished.isChecked();

    if (booleanCheckedMarkedAsDoneFlag == true) {

      String strDateNow = UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
      oetDateTimeEnd.setText(strDateNow);  // now

      ocbMarkAsAbandoned.setChecked(false);

      oetSubCategory.setText("Done");
    }
    else {
      oetDateTimeEnd.setText("");
      oetSubCategory.setText("");

    }

  } // end of method


  /**
   * Mirror of the Done handler with the sub-category "Abandoned". The load later reads any dated
   * end with a non-Done sub-category as abandoned.
   */
  public void tappedMarkAsAbandonedCheckBox(View vcbFav1Weekly) {

    boolean booleanCheckedMarkedAsAbandonedFlag = ocbMarkAsAbandoned.isChecked();

    if (booleanCheckedMarkedAsAbandonedFlag == true) {
      String strDateNow = UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
      oetDateTimeEnd.setText(strDateNow);  // now
      ocbMarkAsDoneFinished.setChecked(false);
      oetSubCategory.setText("Abandoned");
    }
    else {
      oetDateTimeEnd.setText("");
      oetSubCategory.setText("");
    }


  } // end of method

  /**
   * Hides the keyboard, checks the value, then writes the form into the row at CONTENT_URI/rowId
   * as one update. Only the columns put below are sent.
   */
  private void tappedSaveTrackedItem() {

    /*
    ------------------------------------------------------------------------------------------------
      Hide the keyboard
    ------------------------------------------------------------------------------------------------
    */
    View view = this.getCurrentFocus();
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /*
    ------------------------------------------------------------------------------------------------
      Item value cannot be zero length
    ------------------------------------------------------------------------------------------------
    */
    String strTrackedItemValue = oetItemTrackedItemValue.getText().toString().trim();
    // An empty value stops here with a toast and focus, before anything is written. Callers that
    // close the screen afterwards check the value themselves.
    if (strTrackedItemValue.trim().equalsIgnoreCase("")) {

      Toast.makeText(getBaseContext(), "Please enter a name for the item.",
        Toast.LENGTH_LONG).show();

      oetItemTrackedItemValue.requestFocus();
      return;

    }

    /*
    ------------------------------------------------------------------------------------------------
      Collect additional values input by user
    ------------------------------------------------------------------------------------------------
    */
    String strTags = oetFavouritesTags.getText().toString().trim();

    String strFloat02 = oetNumberReal01KeepGoingScore.getText().toString().trim();
    String strCalendarDateTimeNewField = oetEeNewDateTimeEnteredByUser.getText().toString().trim();
    String strCalendarDateTimeOriginalField = oetDateTimeBeginOnEditScreen.getText().toString().trim();
    String strDateTimeBeginToSet = strCalendarDateTimeNewField;
    // Both branches end with the working field's text, because the first runs only when the two
    // compare equal ignoring case. The save therefore writes the picker-edited value.
    if (strCalendarDateTimeNewField.compareToIgnoreCase(strCalendarDateTimeOriginalField) == 0) {
      strDateTimeBeginToSet = strCalendarDateTimeOriginalField;
    }
    else {
      strDateTimeBeginToSet = strCalendarDateTimeNewField;
    }

    String strDateTimeEnd = oetDateTimeEnd.getText().toString().trim();
    String strSubCategoryForToDoList = oetSubCategory.getText().toString().trim();


    String strDateNow = UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();


    // Set Content Values for the columns

    ContentValues contentValuesForUpdate = new ContentValues();

    // pseudo_table is written as this constant on every save.
    contentValuesForUpdate.put("pseudo_table", "mbTblListsDetail");
    contentValuesForUpdate.put("tracked_item_value", strTrackedItemValue);
    contentValuesForUpdate.put("tags", strTags);
    contentValuesForUpdate.put("date_time_begin", strDateTimeBeginToSet);
    contentValuesForUpdate.put("date_time_end", strDateTimeEnd);

    // The mood goes in as the hidden view's text, not parsed as a number.
    contentValuesForUpdate.put("number_int_01", otvNumberInt01Mood1To5Value.getText().toString());

    contentValuesForUpdate.put("number_real_01", strFloat02);

    contentValuesForUpdate.put("text01", otveeText01PastPresentFuture.getText().toString().trim());
    // date_updated is stamped with now on every save, so the audit's last-updated time moves even
    // when nothing else changed.
    contentValuesForUpdate.put("date_updated", strDateNow.trim());
    contentValuesForUpdate.put("sub_category", strSubCategoryForToDoList);
    // Unlike the other fields, the rating text is written untrimmed.
    contentValuesForUpdate.put("pleased_rating", oetPleasedRatingLaughSmileScore.getText().toString() );

    // Now update the record matching the rowId
    Uri oUri1 = Uri.parse(DJDBContentProvider.CONTENT_URI + "/" + strTrackedItemRowId);
    getContentResolver().update(oUri1, contentValuesForUpdate, null, null);


    Toast.makeText(this, "MoodClues record saved", Toast.LENGTH_SHORT).show();

  } // end of method


  /**
   * Shows a toast whose text ends with one character built from the given code point.
   */
  public void tappedEeSomethingPlaceholder(View vbButtonTempForCutters387) {

    String strMessage = "Ee Placeholder with emoji!!! " + new String(Character.toChars(0x1F349));

    Toast.makeText(this, strMessage,
      Toast.LENGTH_SHORT).show();

  } // end of method

  /*
  ------------------------------------------------------------------------------------------------
    @@  UTILITY updateItemDate
  ------------------------------------------------------------------------------------------------
  */
  private void updateItemDate() {

    // Copies the calendar's date into the working date-time, keeping its " HH:mm:ss.SSS" tail, and
    // shows the date as full weekday, month, day and year in the friendly field.
    Date dateToShowInTheNewDateField = null;
    dateToShowInTheNewDateField = ocCalendarItemDate.getTime();
    if (dateToShowInTheNewDateField == null) {
      return;
    }
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    String strDatePrettyCCYYdmd = sdf.format(dateToShowInTheNewDateField);

    // 2000-01-01 is skipped
    if (!strDatePrettyCCYYdmd.equalsIgnoreCase("2000-01-01")) {
      // Replace the date part, keep the time part
      String strTimePrettyPlusMilliseconds = ("" + oetEeNewDateTimeEnteredByUser.getText()).substring(10);
      // substring(10) keeps the space before the time, so the yyyy-MM-dd prefix joins without an
      // extra separator.
      String strNewDateWithForcedHHmm = strDatePrettyCCYYdmd + strTimePrettyPlusMilliseconds;
      oetEeNewDateTimeEnteredByUser.setText(strNewDateWithForcedHHmm);

      SimpleDateFormat sdf1 = new SimpleDateFormat("EEEE MMMM dd, yyyy");
      // Only the date changes this field; it is just a friendly display
      String strDatePrettyWeekDaymdyyyy = sdf1.format(dateToShowInTheNewDateField);

      oetEeItemDateFriendly.setText(strDatePrettyWeekDaymdyyyy);

    } // end if

  } // end of method

} // end of class
