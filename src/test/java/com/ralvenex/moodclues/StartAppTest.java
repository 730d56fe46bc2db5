/*
 * Robolectric tests that run the splash start, through AppHost, first on a new database and then
 * on one that already exists. A first start must reach the main screen, set the first-use flag,
 * and create the Category table, database views and sample rows. A later start must clear the
 * first-use flag, move rows off an old category icon prefix and schedule alarms. Each test
 * installs the provider before it starts.
 */
package com.ralvenex.moodclues;

import static com.ralvenex.moodclues.AppHost.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Before
    public void installTheProvider() {
        AppHost.installProvider();
    }

    @Test
    public void firstUseStartCreatesTheDatabaseAndReachesTheMainScreen() {
        Intent next = AppHost.startSplash();

        System.out.println("Started AaSplash; it reached " + next.getComponent().getShortClassName());
        assertEquals(BbWriteHereMulti.class.getName(), next.getComponent().getClassName());
        assertTrue(GlobalVariables.gvbFirstUseOfApp);
        assertEquals("finished", GlobalVariables.gvDbwExtrawViewswTablesw);
        assertTrue(BbWriteHereMulti.doesTableExist("Category"));
        assertTrue(count("select count(*) from universal where tracked_item_value like '%(sample data%'") > 0);
        assertTrue(count("select count(*) from sqlite_master where type = 'view'") > 0);
    }

    @Test
    public void laterStartMigratesOldEmojiSetsRemindersAndReachesTheMainScreen() {
        AppHost.startSplash();
        // The first start only creates the database. These inserts add a category and a row that
        // use the old icon prefix, ready for the second start.
        GlobalVariables.db.execSQL("insert into Category (CategoryName, CatIcon, CatWIcon) values ('SuccessOld', '\u2705', '\u2705Success')");
        GlobalVariables.db.execSQL("insert into Universal (tracking_category, tracked_item_value) values ('\u2705Success', 'old row')");
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        // No alarms exist after the first start, so any alarm found afterwards was scheduled by
        // the second start.
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());

        Intent next = AppHost.startSplash();

        assertEquals(BbWriteHereMulti.class.getName(), next.getComponent().getClassName());
        assertFalse(GlobalVariables.gvbFirstUseOfApp);
        // The old category row is removed, and the row that used it now carries the other Success
        // prefix while keeping its text.
        assertEquals(0, count("select count(*) from Category where CatWIcon = '\u2705Success'"));
        assertEquals(1, count("select count(*) from Universal where tracking_category = '\uD83C\uDFC6Success' and tracked_item_value = 'old row'"));
        assertFalse(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }

}
