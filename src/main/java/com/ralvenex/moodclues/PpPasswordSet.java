/*
 * Lets the user set, view or remove an app password with a security question and answer, all kept
 * as strings in the moodcluesPrefsFile shared preferences. onCreate loads the three stored values
 * into fields. If the password still holds its sentinel default, it shows the entry form.
 * Otherwise it hides the security fields and opens a password dialog. A correct password, or a
 * correct security answer reached through the Forgotten Password button, reveals the stored
 * question, answer and remove button; a wrong, empty or cancelled entry closes the activity.
 * Saving and removing write the preferences and then finish.
 */
package com.ralvenex.moodclues;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class PpPasswordSet extends AppCompatActivity implements View.OnClickListener {
  /**
   * The two new-password fields drive the live match indicator. The question and answer fields
   * take input during setup and show the stored values after validation.
   */
  private EditText oetPasswordNewOne, oetPasswordNewTwo, oetSecurityQuestion, oetSecurityQuestionAnswer;
  private Button obRemovePassword, obCheckPassword, obForgotPasswordOnPasswordScreen, obCancelOnPasswordScreen,
                 obSavePasswordDetails;
  private TextView otvPasswordNewOneLabel, otvPasswordNewTwoLabel, otvInstructionsWhenPasswordNotSetYet,
                   otvInstructionsSecurityQuestionWhenPasswordNotSetYet, otvPasswordsDifferent,
                   otvAreNewPasswordsTheSameIndicator;
  
  /**
   * Filled in onCreate. Each falls back to a sentinel text when its key is absent, and the
   * password sentinel is what marks "no password set" here and in clickedRemovePassword.
   */
  private String strPasswordInPrefsFiles, strSecurityQuestionInPrefsFiles, strSecurityQuestionAnswerInPrefsFiles;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.pps_password_set);

    Toolbar obToolbar = findViewById(R.id.toolbar);
    obToolbar.setBackgroundColor(getResources().getColor(R.color.LimeGreen));
    setSupportActionBar(obToolbar);
    
    // Must run before the branch below, which changes the visibility of the views this assigns;
    // moving it later would leave those fields null when they are used.
    assignViewsAndSetListeners();

    // Get password information from preferences file.
    SharedPreferences obPrefsFile = getSharedPreferences("moodcluesPrefsFile", 0);
    strPasswordInPrefsFiles = obPrefsFile.getString("password", "password not set yet");
    strSecurityQuestionInPrefsFiles = obPrefsFile.getString("security question", "security question not set yet");
    strSecurityQuestionAnswerInPrefsFiles = obPrefsFile.getString("security question answer",
                                                                  "security question answer not set yet");

    // The comparison ignores case, so a saved password that equals the sentinel in any letter
    // case, such as "Password Not Set Yet", is also treated as unset.
    if (strPasswordInPrefsFiles.equalsIgnoreCase("password not set yet")) {
      // Password not yet set.
      obCheckPassword.setVisibility(View.GONE);
      obRemovePassword.setVisibility(View.GONE);
      obForgotPasswordOnPasswordScreen.setVisibility(View.GONE);

      otvInstructionsWhenPasswordNotSetYet.setVisibility(View.VISIBLE);
      otvPasswordNewOneLabel.setVisibility(View.VISIBLE);
      oetPasswordNewOne.setVisibility(View.VISIBLE);
      otvPasswordNewTwoLabel.setVisibility(View.VISIBLE);
      oetPasswordNewTwo.setVisibility(View.VISIBLE);
      otvInstructionsSecurityQuestionWhenPasswordNotSetYet.setVisibility(View.VISIBLE);
      oetSecurityQuestion.setVisibility(View.VISIBLE);
      oetSecurityQuestionAnswer.setVisibility(View.VISIBLE);
      obCancelOnPasswordScreen.setVisibility(View.VISIBLE);
      obSavePasswordDetails.setVisibility(View.VISIBLE);
    } else {
      // Password already set.
      setScreenDisplayDuringPasswordValidation();
      checkPasswordEnteredByUser();
    }
  }

  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
  }

  /** When this subAcitvity screen is displayed, the back button turns into an "OK" button. */
  @Override
  public void onBackPressed() {
    int iLengthOfPasswordNewOne = oetPasswordNewOne.getText().toString().length();
    // Back acts as save when the first new-password field has text. clickedSavePasswordDetails
    // stays on screen with a toast if validation fails, so back does not always close the screen;
    // with that field empty, the default back behaviour closes the activity.
    if (iLengthOfPasswordNewOne > 0) {
      clickedSavePasswordDetails();
    } else {
      super.onBackPressed();
    }
  }

  public void onClick(View obClicked) {
    // Cancel finishes without writing anything, remove clears the stored values, and save
    // validates before storing.
    int idClicked = obClicked.getId();
    if (idClicked == R.id.vbCancelOnPasswordScreen) {
      finish();
    } else if (idClicked == R.id.vbRemovePassword) {
      clickedRemovePassword();
    } else if (idClicked == R.id.vbSavePasswordDetails) {
      clickedSavePasswordDetails();
    }
  }

  private void assignViewsAndSetListeners() {
    // Buttons
    obForgotPasswordOnPasswordScreen = findViewById(R.id.vbForgotPasswordOnPasswordScreen);
    obForgotPasswordOnPasswordScreen.setOnClickListener(this);
    obCancelOnPasswordScreen = findViewById(R.id.vbCancelOnPasswordScreen);
    obCancelOnPasswordScreen.setOnClickListener(this);
    obSavePasswordDetails = findViewById(R.id.vbSavePasswordDetails);
    obSavePasswordDetails.setOnClickListener(this);
    obCheckPassword = findViewById(R.id.vbCheckPassword);
    obCheckPassword.setOnClickListener(this);
    obRemovePassword = findViewById(R.id.vbRemovePassword);
    obRemovePassword.setOnClickListener(this);

    // EditText boxes.
    oetPasswordNewOne = findViewById(R.id.vetPasswordNewOne);
    // Both new-password fields recompute the match indicator on every edit through onTextChanged;
    // the other two callbacks are empty.
    oetPasswordNewOne.addTextChangedListener(new TextWatcher() {
      public void beforeTextChanged(CharSequence s, int iStart, int iCount, int iAfter)
                                { }
      public void onTextChanged(CharSequence s, int iStart, int iBefore, int iCount)
       { passwordTextHasChanged(); }
      public void afterTextChanged(Editable s) { }});
    oetPasswordNewTwo = findViewById(R.id.vetPasswordNewTwo);
    oetPasswordNewTwo.addTextChangedListener(new TextWatcher() {
      public void beforeTextChanged(CharSequence s, int iStart, int iCount, int iAfter)
                                { }
      public void onTextChanged(CharSequence s, int iStart, int iBefore, int iCount)
       { passwordTextHasChanged(); }
      public void afterTextChanged(Editable s) { }});
    oetSecurityQuestion = findViewById(R.id.vetSecurityQuestion);
    oetSecurityQuestionAnswer = findViewById(R.id.vetSecurityQuestionAnswer);

    // Text views.
    otvInstructionsWhenPasswordNotSetYet = findViewById(R.id.vtvInstructionsWhenPasswordNotSetYet);
    otvPasswordNewOneLabel = findViewById(R.id.vtvPasswordNewOneLabel);
    otvPasswordNewTwoLabel = findViewById(R.id.vtvPasswordNewTwoLabel);
    otvInstructionsSecurityQuestionWhenPasswordNotSetYet =
                    findViewById(R.id.vtvInstructionsSecurityQuestionWhenPasswordNotSetYet);
    otvAreNewPasswordsTheSameIndicator
                    = findViewById(R.id.vtvAreNewPasswordsTheSameIndicator);
    otvPasswordsDifferent = findViewById(R.id.vtvPasswordsDifferent);
    // Hidden at start. clickedSavePasswordDetails shows it only after a mismatch and hides it
    // again at the start of each save attempt.
    otvPasswordsDifferent.setVisibility(View.GONE);
  }

  /**
   * Pops up a dialogue box to check the user has entered the correct security question answer
   * before showing the user their password.
   */
  private void checkSecurityQuestionAnswerEnteredByUser() {
    LayoutInflater obLayoutInflaterAndroid = LayoutInflater.from(this);
    // Both dialogs inflate this same layout; here the prompt label is replaced by the stored
    // security question, so the user sees what to answer.
    View obDialogue = obLayoutInflaterAndroid.inflate(R.layout.pp_password_dialogue_check_user_input, null);
    AlertDialog.Builder obAlertDialogueBuilder =
                        new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.myDialog));
    obAlertDialogueBuilder.setView(obDialogue);
    final TextView otvPromptForUserInput = obDialogue.findViewById(R.id.vtvLabelPromptForUserInput);
    otvPromptForUserInput.setText(strSecurityQuestionInPrefsFiles);
    final EditText oetPasswordEnteredByUserOnPopUpDialogueBox =
                   obDialogue.findViewById(R.id.vetPasswordEnteredByUserOnPopUpDialogueBox);

    // Not cancelable by back or an outside touch, so the dialog ends only through a button, and
    // each one either finishes the activity or reveals the stored details.
    obAlertDialogueBuilder
      .setCancelable(false)
      .setPositiveButton("OK", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialogue, int idOrder) {
          String strAnswerEnteredbyUser = oetPasswordEnteredByUserOnPopUpDialogueBox.getText().toString().trim();
          if (strAnswerEnteredbyUser != null) {
            if (strAnswerEnteredbyUser.length() > 0) {
              // Both sides are trimmed and compared case-sensitively: a stored answer " Rex "
              // matches input "Rex", but "rex" fails and closes the activity.
              if (strSecurityQuestionAnswerInPrefsFiles.trim().equals(strAnswerEnteredbyUser)) {
                // On success the stored password appears in a long toast, and the validated layout
                // also fills the question and answer fields from the values loaded in onCreate.
                Toast.makeText(PpPasswordSet.this, "(P) Your password is: " + strPasswordInPrefsFiles,
                               Toast.LENGTH_LONG).show();
                setScreenDisplayAfterSecurityQuestionAnswerHasBeenValidated();
                dialogue.cancel();
              } else {
                Toast.makeText(PpPasswordSet.this, "Answer invalid.", Toast.LENGTH_SHORT).show();
                dialogue.cancel();
                finish();
              }
            } else {
              // An empty answer closes the dialog and the activity without any message.
              dialogue.cancel();
              finish();
            }
          } else {
            dialogue.cancel();
            finish();
          }
        }
      })
      .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialogue, int idOrder) {
          // Cancelling the security question dialog closes the whole activity rather than
          // returning to the password dialog.
          dialogue.cancel();
          finish();
        }
      });

    // Create an alert dialog.
    AlertDialog obAlertDialogue = obAlertDialogueBuilder.create();
    // Show it.
    obAlertDialogue.show();
  }
      
  /**
   * Pops up a dialogue box to check the user has entered the correct password
   * before showing the security question and its answer. The user can instead
   * choose to answer the security question if the password has been forgotten.
   */
  private void checkPasswordEnteredByUser() {
    LayoutInflater obLayoutInflaterAndroid = LayoutInflater.from(this);
    View obDialogue = obLayoutInflaterAndroid.inflate(R.layout.pp_password_dialogue_check_user_input, null);
    AlertDialog.Builder obAlertDialogueBuilder =
                        new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.myDialog));
    obAlertDialogueBuilder.setView(obDialogue);
    final EditText oetPasswordEnteredByUserOnPopUpDialogueBox =
                   obDialogue.findViewById(R.id.vetPasswordEnteredByUserOnPopUpDialogueBox);

    // Also not cancelable, so the user must pick OK, Forgotten Password or Cancel.
    obAlertDialogueBuilder
      .setCancelable(false)
      .setPositiveButton("OK", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialogue, int idOrder) {
          String strPasswordEnteredByUserOnPopUpDialogueBox
                         = oetPasswordEnteredByUserOnPopUpDialogueBox.getText().toString().trim();
          if (strPasswordEnteredByUserOnPopUpDialogueBox != null) {
            if (strPasswordEnteredByUserOnPopUpDialogueBox.length() > 0) {
              // The stored value is trimmed too, so a password saved as "abc " (save does not
              // trim) matches input "abc".
              if (strPasswordInPrefsFiles.trim().equals(strPasswordEnteredByUserOnPopUpDialogueBox)) {
                // Re-reads the question and answer from the preferences instead of reusing the
                // onCreate values, then copies them into the editable fields before showing them.
                SharedPreferences obPrefsFile = getSharedPreferences("moodcluesPrefsFile", 0);
                strSecurityQuestionInPrefsFiles = obPrefsFile.getString("security question",
                                                                        "security question not set yet");
                strSecurityQuestionAnswerInPrefsFiles =
                          obPrefsFile.getString("security question answer", "security question answer not set yet");
                oetSecurityQuestion.setText(strSecurityQuestionInPrefsFiles);
                oetSecurityQuestionAnswer.setText(strSecurityQuestionAnswerInPrefsFiles);
                // Reveals the filled question and answer fields and the remove button; the
                // activity stays open for editing or removal.
                setScreenDisplayAfterPasswordHasBeenValidated();
              } else {
                Toast.makeText(PpPasswordSet.this, "Password invalid.", Toast.LENGTH_SHORT).show();
                dialogue.cancel();
                finish();
              }
            } else {
              dialogue.cancel();
              finish();
            }
          } else {
            dialogue.cancel();
            finish();
          }
        }
      })
      .setNeutralButton("Forgotten Password", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialogue, int idOrder) {
          // Dismisses this dialog before opening the security question dialog, so only one prompt
          // is on screen.
          dialogue.cancel();
          checkSecurityQuestionAnswerEnteredByUser();
        }
      })
      .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialogue, int idOrder) {
          dialogue.cancel();
          finish();
        }
      });

    // Create an alert dialog.
    AlertDialog obAlertDialogue = obAlertDialogueBuilder.create();
    // Show it.
    obAlertDialogue.show();
  }
      
  private void clickedRemovePassword() {
    // Remove the password from the preferrences file.
    SharedPreferences.Editor obEditor = (getSharedPreferences("moodcluesPrefsFile", 0)).edit();
    // Writing the sentinel back, rather than deleting the key, makes the next onCreate take the
    // setup branch; the question and answer become empty strings.
    obEditor.putString("password", "password not set yet");
    // Each commit writes synchronously on this thread before the next put is staged.
    obEditor.commit();
    obEditor.putString("security question", "");
    obEditor.commit();
    obEditor.putString("security question answer", "");
    obEditor.commit();

    Toast.makeText(this, "Password and security question have been removed.", Toast.LENGTH_LONG).show();
    finish();
  }

  private void clickedSavePasswordDetails() {
    // Hides the soft keyboard before any toast or label appears.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    otvPasswordsDifferent.setVisibility(View.GONE);
    String strNewPasswordOne = oetPasswordNewOne.getText().toString();
    // Fields are checked in screen order, and whitespace-only counts as blank. The first blank one
    // gets a toast and focus, and the method returns without saving or finishing.
    if (strNewPasswordOne.trim().equalsIgnoreCase("")) {
      Toast.makeText(getBaseContext(), "Please enter the new password.", Toast.LENGTH_LONG).show();
      oetPasswordNewOne.requestFocus();
      return;
    }
    String strNewPasswordTwo = oetPasswordNewTwo.getText().toString();
    if (strNewPasswordTwo.trim().equalsIgnoreCase("")) {
      Toast.makeText(getBaseContext(), "Please enter the password a second time.", Toast.LENGTH_LONG).show();
      oetPasswordNewTwo.requestFocus();
      return;
    }
    // Unlike the live indicator, which ignores case, this check is case-sensitive: "Abc" and "abc"
    // go to the else branch.
    if (strNewPasswordOne.equals(strNewPasswordTwo)) {
      String strSecurityQuestion = oetSecurityQuestion.getText().toString();
      if (strSecurityQuestion.trim().equalsIgnoreCase("")) {
        Toast.makeText(getBaseContext(), "Please enter the security question.", Toast.LENGTH_LONG).show();
        oetSecurityQuestion.requestFocus();
        return;
      }

      String strSecurityQuestionAnswer = oetSecurityQuestionAnswer.getText().toString();
      if (strSecurityQuestionAnswer.trim().equalsIgnoreCase("")) {
        Toast.makeText(getBaseContext(), "Please enter the security question's answer.",
                       Toast.LENGTH_LONG).show();
        oetSecurityQuestionAnswer.requestFocus();
        return;
      }

      // Save the password, and the security question, and the security question answer to the preferrences file.
      SharedPreferences.Editor obEditor = (getSharedPreferences("moodcluesPrefsFile", 0)).edit();
      // Values are stored exactly as typed, untrimmed; the check dialogs trim both sides when
      // comparing.
      obEditor.putString("password", strNewPasswordOne);
      obEditor.commit();
      obEditor.putString("security question", strSecurityQuestion);
      obEditor.commit();
      obEditor.putString("security question answer", strSecurityQuestionAnswer);
      obEditor.commit();

      Toast.makeText(getBaseContext(), "Saved.", Toast.LENGTH_LONG).show();
      // Closing after saving means the next visit to this screen takes the password dialog branch
      // in onCreate.
      finish();
    }
    else
    {
      // Nothing is saved; the activity stays open with the mismatch label shown, so the user can
      // retype.
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
      Toast.makeText(getBaseContext(),
                     "The passwords are different. Please try again.", Toast.LENGTH_LONG).show();
      otvPasswordsDifferent.setVisibility(View.VISIBLE);
    }
  }

  /** Listener for whenever the password changes. */
  private void passwordTextHasChanged() {
    String strPasswordNewOne = oetPasswordNewOne.getText().toString();
    String strPasswordNewTwo = oetPasswordNewTwo.getText().toString();
    // Logs only the lengths of the two fields, never their text.
    Log.d("mood_clues_w", "strPasswordNewOne length: " + strPasswordNewOne.length());
    Log.d("mood_clues_w", "strPasswordNewTwo length: " + strPasswordNewTwo.length());
    // Both fields empty shows the prompt in black. Otherwise a case-insensitive match turns it
    // lime green ("Abc" vs "abc" counts as matching), and anything else, including one field
    // empty, turns it rosy brown.
    if (strPasswordNewOne.length() == 0 && strPasswordNewTwo.length() == 0) {
      otvAreNewPasswordsTheSameIndicator.setText("Please enter your password twice, above.");
      otvAreNewPasswordsTheSameIndicator.setTextColor(getResources().getColor(R.color.Black));
    } else if (strPasswordNewOne.equalsIgnoreCase(strPasswordNewTwo)) {
      otvAreNewPasswordsTheSameIndicator.setText("Passwords match.");
      otvAreNewPasswordsTheSameIndicator.setTextColor(getResources().getColor(R.color.LimeGreen));
    } else {
      otvAreNewPasswordsTheSameIndicator.setText("Passwords don't match.");
      otvAreNewPasswordsTheSameIndicator.setTextColor(getResources().getColor(R.color.RosyBrown));
    }
  }

  /**
   * Method to set the visual state of the screen to a consistent state when
   * it is displaying dialogue boxes that prompt the user to enter or retrieve their password.
   */
  private void setScreenDisplayDuringPasswordValidation() {
    // Changes only these views; the new-password fields and their labels keep whatever visibility
    // they already have.
    oetSecurityQuestion.setVisibility(View.GONE);
    oetSecurityQuestionAnswer.setVisibility(View.GONE);
    obCheckPassword.setVisibility(View.GONE);
    obRemovePassword.setVisibility(View.GONE);
    obForgotPasswordOnPasswordScreen.setVisibility(View.GONE);
    otvPasswordsDifferent.setVisibility(View.GONE);
  }

  /**
   * Method to set the visual state of the screen to a consistent state when
   * user has entered their password into the screen.
   */
  private void setScreenDisplayAfterPasswordHasBeenValidated() {
    // Leaves field text unchanged, because the password dialog fills the question and answer
    // before calling this.
    oetSecurityQuestion.setVisibility(View.VISIBLE);
    oetSecurityQuestionAnswer.setVisibility(View.VISIBLE);
    obRemovePassword.setVisibility(View.VISIBLE);
    obCheckPassword.setVisibility(View.GONE);
    obForgotPasswordOnPasswordScreen.setVisibility(View.GONE);
    otvPasswordsDifferent.setVisibility(View.GONE);
  }
  
  /**
   * Method to set the visual state of the screen to a consistent state when
   * user has entered the correct security question answer into the screen and
   * asked to see the password.
   */
  private void setScreenDisplayAfterSecurityQuestionAnswerHasBeenValidated() {
    // Same visibility as after password validation, but it also fills the question and answer
    // fields from the values loaded in onCreate, since this path never re-reads the preferences.
    oetSecurityQuestion.setVisibility(View.VISIBLE);
    oetSecurityQuestionAnswer.setVisibility(View.VISIBLE);
    obRemovePassword.setVisibility(View.VISIBLE);
    obCheckPassword.setVisibility(View.GONE);
    obForgotPasswordOnPasswordScreen.setVisibility(View.GONE);
    oetSecurityQuestion.setText(strSecurityQuestionInPrefsFiles);
    oetSecurityQuestionAnswer.setText(strSecurityQuestionAnswerInPrefsFiles);
    otvPasswordsDifferent.setVisibility(View.GONE);
  }
}
