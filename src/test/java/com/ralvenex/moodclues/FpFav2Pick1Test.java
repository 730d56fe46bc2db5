/*
 * Exercises the daily-favourite picking screen end to end under Robolectric. openPick1 seeds two
 * laugh entries on one day three days back. It then walks from the main screen through the
 * favourites chooser into that day's group, and keeps the resulting screen and its list in fields.
 * The helpers rebuild a row view on each call, so every read reflects the data after the latest
 * reload. The first test checks that a tap toggles the daily tag and the heart, and both tests
 * drive the long-press choice dialog before the delete confirmation, which must be answered in
 * that order.
 */
package com.ralvenex.moodclues;

import static com.ralvenex.moodclues.FfChooseFavouritesTest.LAUGH;
import static com.ralvenex.moodclues.FfChooseFavouritesTest.insertEntry;
import static com.ralvenex.moodclues.FfChooseFavouritesTest.rowWithText;
import static com.ralvenex.moodclues.FfChooseFavouritesTest.tagsOf;
import static com.ralvenex.moodclues.FfChooseFavouritesTest.waitForRows;
import static com.ralvenex.moodclues.FfChooseFavouritesTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class FpFav2Pick1Test {

    /**
     * Runs after each test so that the loader screens started through AppHost do not carry over
     * into the next test.
     */
    @After
    public void destroyLoaderScreens() {
        AppHost.destroyLoaderScreens();
    }

    /**
     * Database ids of the two seeded entries, set by openPick1 and used to check tags and
     * deletions.
     */
    private long catId;
    private long dogId;
    private FpFav2Pick1 pick;
    private ListView list;

    /** Two laugh entries of one past day, reached as the user does: main screen, Choose favourites, the day's group. */
    private void openPick1() {
        BbWriteHereMulti main = AppHost.startApp().get();
        // Three days back keeps both entries on one past day, so the chooser shows them as a
        // single group at position zero.
        String day = LocalDate.now().minusDays(3).toString();
        catId = insertEntry(LAUGH, "the cat on the piano", day + " 10:15:00.000", "");
        dogId = insertEntry(LAUGH, "the dog in the bath", day + " 18:40:00.000", "");
        FfChooseFavourites ff = FfChooseFavouritesTest.openChooseFavourites(main).get();
        ListView groups = ff.findViewById(R.id.vlvFavGroupedByDayCat);
        waitForRows(groups, 1);
        // Clicking the first group row is what starts the pick screen that follow() then picks up.
        groups.performItemClick(groups.getAdapter().getView(0, null, groups), 0, groups.getAdapter().getItemId(0));
        pick = AppHost.<FpFav2Pick1>follow(ff).get();
        list = pick.findViewById(R.id.vlvFav2Pick1);
        // Waits for the loader to deliver both entries before any test reads rows.
        waitForRows(list, 2);
    }

    private View row(int position) {
        // Passing no recycled view makes the adapter build a fresh row, so its texts match the
        // data now loaded.
        return list.getAdapter().getView(position, null, list);
    }

    private String heartOf(String text) {
        // Empty text means the row is not a daily favourite, and the red heart string means it is.
        return ((TextView) row(rowWithText(list, text)).findViewById(R.id.vtvFavRowPick1Col5Hearts)).getText().toString();
    }

    /** Taps the row and waits for the reload to show the given heart. */
    private void tap(String text, String heartAfter) {
        int position = rowWithText(list, text);
        list.performItemClick(row(position), position, list.getAdapter().getItemId(position));
        // The tap writes the tag and the list reloads in the background, so the heart is polled
        // until it changes instead of being read once.
        waitUntil(() -> heartOf(text).equals(heartAfter));
    }

    /** Long-presses the row, ticks the given choice and presses the given button of the dialog. */
    private void longPress(String text, int radioId, int button) {
        int position = rowWithText(list, text);
        // The listener is called directly with the row's view, position and id, as a real long
        // press would call it.
        list.getOnItemLongClickListener().onItemLongClick(list, row(position), position, list.getAdapter().getItemId(position));
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RadioButton) choice.findViewById(radioId)).setChecked(true);
        press(button);
    }

    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling the main looper runs the click's posted work, such as showing the next dialog or
        // starting a screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int rowsWithId(long id) {
        // Gives zero or one, since _id picks out a single row.
        return AppHost.count("select count(*) from Universal where _id = " + id);
    }

    @Test
    public void aTapTogglesTheDailyMarkerAndHeartAndALongPressEditsOrDeletes() {
        openPick1();
        // The heading tells which period this pick screen marks, here the daily one.
        assertEquals("Choose Significant DAILY Clues:", ((TextView) pick.findViewById(R.id.vtvChoosingXXXXXFavourites)).getText().toString());
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("", heartOf("the cat on the piano"));

        String heart = pick.getString(R.string.emoji_favourite_heart_red);
        // The first tap adds the "fdaily" tag and the heart, and the second removes both, leaving
        // an empty tags value.
        tap("the cat on the piano", heart);
        assertEquals("fdaily", tagsOf(catId));
        assertEquals(heart, heartOf("the cat on the piano"));
        tap("the cat on the piano", "");
        assertEquals("", tagsOf(catId));
        assertEquals("", heartOf("the cat on the piano"));

        // Edit with the positive button starts the edit screen, which receives the row id as a
        // string extra and shows the entry's text.
        longPress("the dog in the bath", R.id.vrbFav2Pick1Edit, DialogInterface.BUTTON_POSITIVE);
        EeEditAnItem edit = AppHost.<EeEditAnItem>follow(pick).get();
        assertEquals(String.valueOf(dogId), edit.getIntent().getStringExtra("rowId"));
        assertEquals("the dog in the bath", ((TextView) edit.findViewById(R.id.vetItemTrackedItemValue)).getText().toString());

        // Delete with the positive button opens a confirmation, and its positive button removes
        // the row, shows a toast naming the id and reloads the list down to one row.
        longPress("the dog in the bath", R.id.vrbFav2Pick1Delete, DialogInterface.BUTTON_POSITIVE);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, rowsWithId(dogId));
        assertEquals("Deleted record number " + dogId, ShadowToast.getTextOfLatestToast());
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void noOnDeleteOrCancelOnTheChoiceKeepsTheRecord() {
        openPick1();

        longPress("the dog in the bath", R.id.vrbFav2Pick1Delete, DialogInterface.BUTTON_POSITIVE);
        // Answering the confirmation with the negative button leaves the record in place.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, rowsWithId(dogId));

        // The negative button on the choice dialog closes it without asking anything further, so
        // the record and both rows stay.
        longPress("the dog in the bath", R.id.vrbFav2Pick1Delete, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, rowsWithId(dogId));
        assertEquals(2, list.getAdapter().getCount());
    }
}
