package com.ralvenex.moodclues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.ralvenex.moodclues.data.DJDBContentProvider;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Before
    public void installTheProvider() {
        // The host creates the manifest's providers before any activity; so does this test.
        Robolectric.setupContentProvider(DJDBContentProvider.class, "com.ralvenex.moodclues.data.trackercontentprovider");
    }

    @Test
    public void firstUseStartCreatesTheDatabaseAndReachesTheMainScreen() {
        AaSplash splash = Robolectric.buildActivity(AaSplash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Started AaSplash; it reached " + next.getComponent().getShortClassName());
        assertEquals(BbWriteHereMulti.class.getName(), next.getComponent().getClassName());
        assertEquals("finished", GlobalVariables.gvDbwExtrawViewswTablesw);
        assertTrue(BbWriteHereMulti.doesTableExist("Category"));
    }
}
