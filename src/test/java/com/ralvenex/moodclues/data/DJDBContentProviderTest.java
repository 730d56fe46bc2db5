/*
 * Robolectric test of the content provider's row operations on Universal through a
 * ContentResolver. It runs two inserts, a query by row URI, an update and a delete, then a
 * filtered query over the whole table URI to see what remains.
 */
package com.ralvenex.moodclues.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DJDBContentProviderTest {

    @Test
    public void insertQueryUpdateAndDeleteUniversalRows() {
        // The authority registered here must match the one in CONTENT_URI, or resolver calls would
        // not reach this provider.
        Robolectric.setupContentProvider(DJDBContentProvider.class, "com.ralvenex.moodclues.data.trackercontentprovider");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

        ContentValues values = new ContentValues();
        values.put("pseudo_table", "mbTblListsDetail");
        values.put("tracking_category", "Grateful");
        values.put("tracked_item_value", "sunshine");
        Uri first = resolver.insert(DJDBContentProvider.CONTENT_URI, values);
        values.put("tracked_item_value", "friends");
        Uri second = resolver.insert(DJDBContentProvider.CONTENT_URI, values);
        // Each insert returns a URI whose last segment is the new row id, and the second id must
        // be the larger one.
        assertTrue(Long.parseLong(second.getLastPathSegment()) > Long.parseLong(first.getLastPathSegment()));

        // Querying a row URI returns only that row, even though no selection is given.
        try (Cursor c = resolver.query(first, new String[]{"_id", "tracked_item_value"}, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("sunshine", c.getString(1));
        }

        ContentValues change = new ContentValues();
        change.put("tracked_item_value", "warm sunshine");
        // Update and delete on a row URI each report a count of 1 row.
        assertEquals(1, resolver.update(first, change, null, null));
        try (Cursor c = resolver.query(first, new String[]{"tracked_item_value"}, null, null, null)) {
            c.moveToFirst();
            assertEquals("warm sunshine", c.getString(0));
        }

        assertEquals(1, resolver.delete(first, null, null));
        // After the first row is deleted, only "friends" remains under Grateful, which shows that
        // the delete touched only the row named in the URI.
        try (Cursor c = resolver.query(DJDBContentProvider.CONTENT_URI, new String[]{"_id", "tracked_item_value"},
                "tracking_category = ?", new String[]{"Grateful"}, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("friends", c.getString(1));
        }
    }
}
