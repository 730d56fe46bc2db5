/*
 * Checks the main screen's toolbar menu and its buttons. Each item or button either starts a given
 * screen, which follow then builds and which must stay open, or sends an intent, shows a toast or
 * asks in a dialog. started only peeks at the next started intent to check its class and extra.
 * open then consumes that intent through follow, so for one click started must come before open.
 */
package com.ralvenex.moodclues;

import static com.ralvenex.moodclues.BbWriteHereMultiTest.byText;
import static com.ralvenex.moodclues.AppHost.count;
import static com.ralvenex.moodclues.BbWriteHereMultiTest.lastToast;
import static com.ralvenex.moodclues.BbWriteHereMultiTest.start;
import static com.ralvenex.moodclues.AppHost.text;
import static com.ralvenex.moodclues.BbWriteHereMultiTest.tick;
import static com.ralvenex.moodclues.BbWriteHereMultiTest.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BbWriteHereMultiMenuTest {

    @After
    public void destroyLoaderScreens() {
        AppHost.destroyLoaderScreens();
    }

    static Menu menu(Activity main) {
        return ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
    }

    static void choose(Activity main, int itemId) {
        // performIdentifierAction returns true only when an item with that id exists and is run,
        // so a missing item fails here.
        assertTrue(menu(main).performIdentifierAction(itemId, 0));
    }

    static Intent started(Activity main, Class<?> screen) {
        // peek leaves the intent queued, so open or a later check can still take it.
        Intent next = shadowOf(main).peekNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Opens the screen main started last and checks it stays open. */
    static Activity open(Activity main, Class<?> screen) {
        started(main, screen);
        Activity opened = AppHost.follow(main).get();
        assertFalse(screen.getSimpleName() + " closed", opened.isFinishing());
        return opened;
    }

    // ---- menu ---------------------------------------------------------------------------

    @Test
    public void menuOpensAboutHelpPasswordAndExport() {
        BbWriteHereMulti main = start();

        choose(main, R.id.action_about);
        assertEquals("1.039", text(open(main, QqAbout.class), R.id.vtvVersionID));

        choose(main, R.id.action_help);
        assertEquals("first", started(main, H3Help3.class).getStringExtra("Show Help For"));
        open(main, H3Help3.class);

        choose(main, R.id.action_password);
        Activity password = open(main, PpPasswordSet.class);
        assertEquals(View.VISIBLE, password.findViewById(R.id.vetPasswordNewOne).getVisibility());

        choose(main, R.id.action_export_all_data);
        open(main, ExExportAllData.class);
    }

    @Test
    public void menuFeedbackSendsAnEmailAndRecommendShares() {
        BbWriteHereMulti main = start();

        choose(main, R.id.action_feedback);
        // Feedback goes through a chooser whose wrapped intent is the email to send, with one
        // recipient and a set subject.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{"feedback@app.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback on MoodClues", email.getStringExtra(Intent.EXTRA_SUBJECT));

        choose(main, R.id.action_recommend);
        // Recommend starts a send intent directly, with no chooser, and puts the app's id in its
        // text.
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("message/rfc822", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.ralvenex.moodclues"));
    }

    @Test
    public void menuRandomLaughSmileNeedsThreeOfTheUsersLaughOrSmileRows() {
        BbWriteHereMulti main = start();
        // The first save carries a laugh and a smile, the second a laugh only; together they are
        // not enough, and no screen may start.
        type(main, R.id.vetLaugh, "first laugh");
        type(main, R.id.vetSmile, "first smile");
        tick(main);
        type(main, R.id.vetLaugh, "second laugh");
        tick(main);

        choose(main, R.id.action_laugh_smile_random_show);
        assertTrue(lastToast(), lastToast().startsWith("Sorry, you haven't recorded enough Laugh or Smile records yet."));
        assertNull(shadowOf(main).peekNextStartedActivity());

        // A third save with a laugh is enough for the random show to open.
        type(main, R.id.vetLaugh, "third laugh");
        tick(main);
        choose(main, R.id.action_laugh_smile_random_show);
        open(main, RlsRandomLaughSmileShow.class);
    }

    @Test
    public void deleteSampleDataYesDeletesAndHidesTheItemNoKeepsThem() {
        BbWriteHereMulti main = start();
        // Sample rows are those whose tracked value contains "(sample data"; the app starts with
        // some, and the menu item shows while they exist.
        String sample = "select count(*) from Universal where tracked_item_value like '%(sample data%'";
        int samples = count(sample);
        assertTrue(samples > 0);
        assertTrue(menu(main).findItem(R.id.action_delete_sample_data_bb).isVisible());

        choose(main, R.id.action_delete_sample_data_bb);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // No closes the dialog and changes nothing: the count and the menu item stay as they were.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.idle(1);
        assertFalse(ask.isShowing());
        assertEquals(samples, count(sample));
        assertTrue(menu(main).findItem(R.id.action_delete_sample_data_bb).isVisible());

        choose(main, R.id.action_delete_sample_data_bb);
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Yes deletes every sample row, hides the item and reports it in a toast.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(1);
        assertFalse(ask.isShowing());
        assertEquals(0, count(sample));
        assertFalse(menu(main).findItem(R.id.action_delete_sample_data_bb).isVisible());
        assertEquals("Deleted sample data.", lastToast());

        // The hidden item outlives this activity: a new start of the main screen still leaves it
        // hidden.
        main = start();
        assertFalse(menu(main).findItem(R.id.action_delete_sample_data_bb).isVisible());
    }

    // ---- buttons to the other screens -------------------------------------------------------

    @Test
    public void buttonsOpenTheOtherScreens() {
        BbWriteHereMulti main = start();
        // Each row gives the button text, the screen it must start and the expected
        // activity-to-display extra, which is null for screens started without one; the text also
        // serves as the assertion message.
        Object[][] buttons = {
                {"Analyses", AnAnalyses.class, null},
                {"Choose favourites", FfChooseFavourites.class, null},
                {"View favourites", LvmMultipurposeListView.class, "favourites_view_035"},
                {"Keep going", LvmMultipurposeListView.class, "keep_going_033"},
                {"Mood map", LvmMultipurposeListView.class, "mood_map_034"},
                {"Laugh/Smile list", LvmMultipurposeListView.class, "laugh_smile_uptick_041"},
                {"Export", ExExportAllData.class, null},
                {"Password", PpPasswordSet.class, null},
                {"Help", H3Help3.class, null},
        };
        for (Object[] b : buttons) {
            byText(main, (String) b[0]).performClick();
            assertEquals((String) b[0], b[2], started(main, (Class<?>) b[1]).getStringExtra("activity to display"));
            open(main, (Class<?>) b[1]);
        }

        View average = main.findViewById(R.id.vbShowTodaysAverageMood);
        // After two face taps the today's-average button is still hidden; the third tap shows it,
        // and clicking it opens the average-so-far screen.
        byText(main, "\uD83D\uDE42\nGood").performClick();
        byText(main, "\uD83D\uDE10\nOK").performClick();
        assertEquals(View.GONE, average.getVisibility());
        byText(main, "\uD83D\uDE04\nGreat").performClick();
        assertEquals(View.VISIBLE, average.getVisibility());
        average.performClick();
        open(main, AmtsfAvgMoodTodaySoFar.class);
    }

    @Test
    public void templatesOpenAndTheirPlaceholderShowsItsToast() {
        BbWriteHereMulti main = start();
        // Each row gives the button text, the template screen, and the toast that screen's
        // Placeholder button must show; the list template's toast starts with Zz.
        Object[][] templates = {
                {"Template", ZzTemplate.class, "Placeholder with emoji!!! \uD83C\uDF49"},
                {"Tiny template", ZzTinyTemplate.class, "Placeholder with emoji!!! \uD83C\uDF49"},
                {"List view template", ZzTemplateListView.class, "Zz Placeholder with emoji!!! \uD83C\uDF49"},
        };
        for (Object[] t : templates) {
            byText(main, (String) t[0]).performClick();
            Activity template = open(main, (Class<?>) t[1]);
            // byText searches the opened template screen, not main, for its own Placeholder
            // button.
            byText(template, "Placeholder").performClick();
            assertEquals(t[2], lastToast());
        }
    }
}
