/*
 * Tests the reminder alarms under Robolectric: past entries are inserted, a later-use start
 * schedules the alarms, and one alarm is fired by handing its saved intent straight to a new
 * AbBroadcastReceiver. alarmIntent finds a scheduled alarm by its ReminderType extra and checks
 * its target; fire builds on it, so the app must be started before any alarm is fired. Posted
 * notifications and channels are read back from the notification manager that notifications()
 * returns.
 */
package com.ralvenex.moodclues;

import static com.ralvenex.moodclues.FfChooseFavouritesTest.LAUGH;
import static com.ralvenex.moodclues.FfChooseFavouritesTest.insertEntry;
import static com.ralvenex.moodclues.FfChooseFavouritesTest.notifications;
import static com.ralvenex.moodclues.FfChooseFavouritesTest.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class AbBroadcastReceiverTest {

    /**
     * JUnit runs this after each test, even a failing one.
     */
    @After
    public void destroyLoaderScreens() {
        AppHost.destroyLoaderScreens();
    }

    /** A later-use start: first use, then AaSplash again, with notifications allowed. */
    static void laterUseStart() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted on the Robolectric application before the splash start, so the
        // start already sees notifications allowed.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        AppHost.startSplash();
    }

    /** The intent that the alarm of the given reminder type carries. */
    static Intent alarmIntent(int reminderType) {
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        // Returns the first scheduled alarm whose saved intent has the asked ReminderType; an
        // intent without that extra reads as 0.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (intent.getIntExtra("ReminderType", 0) == reminderType) {
                // A matching alarm must be addressed to AbBroadcastReceiver, so a wrong target
                // fails here rather than inside fire.
                assertEquals(AbBroadcastReceiver.class.getName(), intent.getComponent().getClassName());
                return intent;
            }
        }
        // Reached only when no alarm carries the type, so calling alarmIntent on its own asserts
        // that the alarm exists.
        throw new AssertionError("no alarm for reminder type " + reminderType);
    }

    /** Fires the alarm as the host would: its broadcast to a new receiver. */
    static void fire(int reminderType) {
        // onReceive is called directly with the application context, skipping delivery by the
        // alarm manager; the receiver gets the same intent the alarm holds.
        new AbBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(), alarmIntent(reminderType));
    }

    static boolean channelExists(String id) {
        // Linear search over the registered channels; false when none has the id.
        for (NotificationChannel channel : notifications().getNotificationChannels()) {
            if (channel.getId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theDailyAlarmPostsAReminderThatOpensChooseFavouritesWhichCancelsIt() {
        AppHost.startApp();
        String day = LocalDate.now().minusDays(2).toString();
        // Both entries have an empty last argument; in the next test one of them gets "fdaily" and
        // then nothing is posted.
        insertEntry(LAUGH, "the cat on the piano", day + " 10:15:00.000", "");
        insertEntry(LAUGH, "the dog in the bath", day + " 18:40:00.000", "");
        laterUseStart();
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        // Exactly eight alarms, and the loop below asserts that each of the eight types has its
        // own.
        assertEquals(8, shadowOf(alarms).getScheduledAlarms().size());
        for (int type : new int[] {11, 22, 33, 41, 42, 43, 44, 55}) {
            alarmIntent(type);
        }

        fire(11);

        ShadowNotificationManager posted = shadowOf(notifications());
        // One notification is posted, under id 11, the same number as the reminder type fired.
        assertEquals(1, posted.size());
        Notification reminder = posted.getNotification(11);
        assertTrue(channelExists(reminder.getChannelId()));
        assertTrue(reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("Choose your daily significant clues!"));
        // The tap intent is unpacked to check which screen it starts, and that same intent then
        // starts the screen.
        Intent open = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(FfChooseFavourites.class.getName(), open.getComponent().getClassName());

        FfChooseFavourites ff = AppHost.opened(Robolectric.buildActivity(FfChooseFavourites.class, open)).setup().get();

        // Opening the screen from the reminder removes it: the manager holds no notification
        // afterwards.
        assertEquals(0, posted.size());
        assertTrue(((CheckBox) ff.findViewById(R.id.vcbF0Daily)).isChecked());
        ListView list = ff.findViewById(R.id.vlvFavGroupedByDayCat);
        // The list fills through a loader, so the test waits for it; the two entries of one day
        // and one category give one row.
        waitForRows(list, 1);
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void nothingToAllocatePostsNothing() {
        AppHost.startApp();
        String day = LocalDate.now().minusDays(2).toString();
        // With one of the two entries marked "fdaily", firing the daily alarm posts nothing.
        insertEntry(LAUGH, "the cat on the piano", day + " 10:15:00.000", "fdaily");
        insertEntry(LAUGH, "the dog in the bath", day + " 18:40:00.000", "");
        laterUseStart();

        fire(11);

        assertEquals(0, shadowOf(notifications()).size());
    }
}
