/*
 * Robolectric tests drive the password feature end to end: they open the password screen from the
 * main screen's menu, fill in its four fields and save, then restart the main screen and answer
 * the prompt dialog it shows. The helpers share state across calls: the static validated flag, the
 * stored preferences, and the latest dialog that ShadowDialog records. Order matters, because
 * start() only prompts once a password is saved, and after one successful entry later starts skip
 * the prompt until the flag is cleared. Each test checks toasts, stored values, view visibility
 * and whether an activity is finishing.
 */
package com.ralvenex.moodclues;

import static com.ralvenex.moodclues.BbWriteHereMultiTest.lastToast;
import static com.ralvenex.moodclues.BbWriteHereMultiTest.prefs;
import static com.ralvenex.moodclues.BbWriteHereMultiTest.start;
import static com.ralvenex.moodclues.AppHost.text;
import static com.ralvenex.moodclues.BbWriteHereMultiTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PpPasswordSetTest {

    /** Each test is a fresh process: nothing has been validated yet. */
    @Before
    public void newProcess() {
        // The flag is reached by its field name, so renaming that field makes ReflectionHelpers
        // fail here before every test. Without this reset, a validation from an earlier test would
        // suppress the prompt.
        ReflectionHelpers.setStaticField(BbWriteHereMulti.class, "bPasswordHasBeenValidated", false);
    }

    /** Opens the password screen from the main screen's menu. */
    static PpPasswordSet passwordScreen(BbWriteHereMulti main) {
        BbWriteHereMultiMenuTest.choose(main, R.id.action_password);
        return (PpPasswordSet) BbWriteHereMultiMenuTest.open(main, PpPasswordSet.class);
    }

    /**
     * The fields are filled in this order and then save is clicked. Save checks whatever the
     * fields hold at that moment, so one screen can take several attempts in a row.
     */
    static void setPassword(PpPasswordSet screen, String one, String two, String question, String answer) {
        type(screen, R.id.vetPasswordNewOne, one);
        type(screen, R.id.vetPasswordNewTwo, two);
        type(screen, R.id.vetSecurityQuestion, question);
        type(screen, R.id.vetSecurityQuestionAnswer, answer);
        screen.findViewById(R.id.vbSavePasswordDetails).performClick();
    }

    /** The prompt shown last: types the entry and presses the given button. */
    static AlertDialog answerPrompt(String entry, int button) {
        // The assertion fails if no dialog has been shown or if the latest one was already
        // dismissed.
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest != null && latest.isShowing());
        AlertDialog prompt = (AlertDialog) latest;
        ((EditText) prompt.findViewById(R.id.vetPasswordEnteredByUserOnPopUpDialogueBox)).setText(entry);
        prompt.getButton(button).performClick();
        // Pending main-thread work runs here, so the toast, the finish or the next dialog already
        // exists when the caller checks it.
        AppHost.idle(1);
        return prompt;
    }

    /**
     * The first start has no password, so it shows no prompt. The returned screen's prompt is open
     * and waiting, with the question "First pet?" and the answer "Rex" stored.
     */
    static BbWriteHereMulti startWithPassword(String password) {
        BbWriteHereMulti main = start();
        setPassword(passwordScreen(main), password, password, "First pet?", "Rex");
        return start();
    }

    // ---- password ------------------------------------------------------------------------

    @Test
    public void setPasswordThenTheNextOpeningAsksForItAndTheRightOneOpens() {
        BbWriteHereMulti main = start();
        // No password is stored yet, so start() shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        PpPasswordSet screen = passwordScreen(main);

        // The match indicator updates as the user types, before save is clicked.
        type(screen, R.id.vetPasswordNewOne, "s3cret");
        type(screen, R.id.vetPasswordNewTwo, "s3c");
        assertEquals("Passwords don't match.", text(screen, R.id.vtvAreNewPasswordsTheSameIndicator));
        setPassword(screen, "s3cret", "s3cret", "First pet?", "Rex");
        assertEquals("Passwords match.", text(screen, R.id.vtvAreNewPasswordsTheSameIndicator));
        assertEquals("Saved.", lastToast());
        assertTrue(screen.isFinishing());
        assertEquals("s3cret", prefs().getString("password", ""));
        assertEquals("First pet?", prefs().getString("security question", ""));
        assertEquals("Rex", prefs().getString("security question answer", ""));

        // This start finds the stored password and prompts; the right entry dismisses the prompt
        // and keeps the main screen open.
        main = start();
        AlertDialog prompt = answerPrompt("s3cret", DialogInterface.BUTTON_POSITIVE);
        assertFalse(prompt.isShowing());
        assertFalse(main.isFinishing());

        // Clearing the dialog record means the null check below sees only what this next start
        // shows.
        ShadowDialog.reset();
        main = start();   // validated once in this process: no second prompt
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(main.isFinishing());
    }

    @Test
    public void aWrongOrEmptyPasswordOrCancelClosesTheMainScreen() {
        BbWriteHereMulti main = startWithPassword("s3cret");
        // The password check is case-sensitive, so "S3CRET" is refused. A blank entry and the
        // negative button also close the screen, even when the typed text is right.
        answerPrompt("S3CRET", DialogInterface.BUTTON_POSITIVE);
        assertEquals("Password invalid.", lastToast());
        assertTrue(main.isFinishing());

        main = start();
        answerPrompt("   ", DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());

        main = start();
        answerPrompt("s3cret", DialogInterface.BUTTON_NEGATIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void forgottenPasswordAsksTheSecurityQuestion() {
        BbWriteHereMulti main = startWithPassword("s3cret");
        // The neutral button opens a second dialog labelled with the stored question. The answer
        // "rex" matches "Rex", so the answer check ignores case, unlike the password check. The
        // toast then reveals the password and the main screen still closes.
        answerPrompt("", DialogInterface.BUTTON_NEUTRAL);
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("First pet?", ((TextView) question.findViewById(R.id.vtvLabelPromptForUserInput)).getText().toString());
        answerPrompt("rex", DialogInterface.BUTTON_POSITIVE);
        assertEquals("(B) Your password is: s3cret", lastToast());
        assertTrue(main.isFinishing());

        main = start();
        answerPrompt("", DialogInterface.BUTTON_NEUTRAL);
        answerPrompt("Max", DialogInterface.BUTTON_POSITIVE);
        assertEquals("Answer invalid.", lastToast());
        assertTrue(main.isFinishing());
    }

    @Test
    public void removeThePasswordAfterEnteringIt() {
        BbWriteHereMulti main = startWithPassword("s3cret");
        // Opening the password screen after validation prompts again. The remove button stays
        // hidden and the stored question only appears once the right password has been entered.
        answerPrompt("s3cret", DialogInterface.BUTTON_POSITIVE);

        PpPasswordSet screen = passwordScreen(main);
        assertEquals(View.GONE, screen.findViewById(R.id.vbRemovePassword).getVisibility());
        answerPrompt("s3cret", DialogInterface.BUTTON_POSITIVE);
        assertEquals("First pet?", text(screen, R.id.vetSecurityQuestion));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.vbRemovePassword).getVisibility());
        screen.findViewById(R.id.vbRemovePassword).performClick();
        assertEquals("Password and security question have been removed.", lastToast());
        assertTrue(screen.isFinishing());

        // Removal plus a simulated new process must give a start with no prompt at all.
        newProcess();
        ShadowDialog.reset();
        main = start();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(main.isFinishing());
    }

    @Test
    public void passwordScreenRefusesMissingOrDifferentEntries() {
        BbWriteHereMulti main = start();
        PpPasswordSet screen = passwordScreen(main);

        // Each refused attempt shows its own toast and keeps the screen open. A blank answer " "
        // counts as missing. The last check reads the default value, which only comes back if no
        // "password" key was ever written.
        setPassword(screen, "one", "", "Q?", "A");
        assertEquals("Please enter the password a second time.", lastToast());
        setPassword(screen, "one", "two", "Q?", "A");
        assertEquals("The passwords are different. Please try again.", lastToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.vtvPasswordsDifferent).getVisibility());
        setPassword(screen, "one", "one", "", "A");
        assertEquals("Please enter the security question.", lastToast());
        setPassword(screen, "one", "one", "Q?", " ");
        assertEquals("Please enter the security question's answer.", lastToast());

        assertFalse(screen.isFinishing());
        assertEquals("password not set yet", prefs().getString("password", "password not set yet"));
    }

    @Test
    public void aPasswordDifferingOnlyInCaseIsRefusedAndOneSavedWithATrailingSpaceStillOpens() {
        BbWriteHereMulti main = start();
        PpPasswordSet screen = passwordScreen(main);
        // "s3cret" and "S3CRET" count as different, while the trailing space in "s3cret " is kept
        // and must be typed, both at the main prompt and at the password screen's prompt.
        setPassword(screen, "s3cret", "S3CRET", "First pet?", "Rex ");
        assertEquals("The passwords are different. Please try again.", lastToast());
        setPassword(screen, "s3cret ", "s3cret ", "First pet?", "Rex ");
        assertEquals("Saved.", lastToast());

        main = start();
        answerPrompt("s3cret ", DialogInterface.BUTTON_POSITIVE);
        assertFalse(main.isFinishing());
        Activity check = passwordScreen(main);
        answerPrompt("s3cret ", DialogInterface.BUTTON_POSITIVE);
        assertFalse(check.isFinishing());

        // In a new process the answer "Rex " with its trailing space is accepted, and the toast
        // shows the password with its trailing space.
        newProcess();
        main = start();
        answerPrompt("", DialogInterface.BUTTON_NEUTRAL);
        answerPrompt("Rex ", DialogInterface.BUTTON_POSITIVE);
        assertEquals("(B) Your password is: s3cret ", lastToast());
    }

    @Test
    public void passwordScreenClosesOnAWrongPassword() {
        BbWriteHereMulti main = startWithPassword("s3cret");
        // A wrong entry at the password screen's own prompt closes that screen and leaves the
        // stored password unchanged.
        answerPrompt("s3cret", DialogInterface.BUTTON_POSITIVE);

        Activity screen = passwordScreen(main);
        answerPrompt("wrong", DialogInterface.BUTTON_POSITIVE);
        assertEquals("Password invalid.", lastToast());
        assertTrue(screen.isFinishing());
        assertEquals("s3cret", prefs().getString("password", ""));
    }
}
