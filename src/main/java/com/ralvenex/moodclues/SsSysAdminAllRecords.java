/*
 * Lists rows from the app's content provider and lets the user narrow them with one search text
 * that is matched against five columns. loadListViewData builds a new cursor adapter, attaches it
 * to the list and restarts loader 0. onCreateLoader reads the search box to build the query, and
 * onLoadFinished puts the resulting cursor into the adapter and shows its row count. The adapter
 * field is shared by all of these, so loadListViewData must run before a load finishes, which the
 * call at the end of onCreate arranges. Tapping a row opens the edit screen in update mode for
 * that row's _id.
 */
package com.ralvenex.moodclues;

import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvenex.moodclues.data.DJDBContentProvider;

public class SsSysAdminAllRecords extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Replaced on every loadListViewData call; onLoadFinished and onLoaderReset always act on
     * whichever instance is current.
     */
    private SimpleCursorAdapter oscaSimpleCursorAdapter;
    private ListView olvAllRecords;
    private EditText oetAllRecordsSearchTextToFind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ss_sysadmin_all_records);

        // hide keyboard
        oetAllRecordsSearchTextToFind = findViewById(R.id.vetAllRecordsSearchTextToFind);
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks the input method to drop the keyboard for the search box's window as the screen
        // opens.
        imm.hideSoftInputFromWindow(oetAllRecordsSearchTextToFind.getWindowToken(), 0);

        // Search button
        Button obtnGet = findViewById(R.id.vbAllRecordsSearch);
        obtnGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadListViewData();
            }
        });

        // Clear the Search button
        obtnGet = findViewById(R.id.vbAllRecordsClearTheSearch);
        obtnGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the box first makes onCreateLoader fall back to its match-anything
                // pattern, so the full list returns.
                oetAllRecordsSearchTextToFind.setText("");
                loadListViewData();
            }
        });

        olvAllRecords = findViewById(R.id.vlvAllRecords);
        olvAllRecords.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Hands over the position so the row's cursor can be read from the adapter.
                clickedEditTrackedItem(parent, position, id);
            }
        });

        // First load; onResume restarts the same loader again afterwards.
        loadListViewData();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Columns fetched for each row. Every name bound in loadListViewData must be in this list,
        // because the adapter looks each one up with getColumnIndexOrThrow.
        String[] projection = {
                "_id",
                "pseudo_table",
                "date_created",
                "date_updated",
                "tracking_category",
                "tracked_item_value",
                "tracked_item_category",
                "tracked_item_description",
                "tracked_item_quantity",
                "date_time_begin",
                "date_time_end",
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
                "longitude"
        };

        // Five LIKE tests joined by OR, so a row matches when any one of these columns contains
        // the text; each ? takes one selectionArgs entry, in order.
        String selectionClause = "pseudo_table" + " LIKE ?  OR " +
                "tracking_category" + " LIKE ?  OR " +
                "tracked_item_value" + " LIKE ? " + " OR " +
                "tracked_item_category" + " LIKE ? " + " OR " +
                "tracked_item_description" + " LIKE ? ";

        // Default pattern for an empty box: "%%" matches any non-null value.
        String oTextToSearchForTemp = "%%";
        String[] selectionArgs = {oTextToSearchForTemp, oTextToSearchForTemp, oTextToSearchForTemp, oTextToSearchForTemp, oTextToSearchForTemp };

        EditText etusesearchtext = findViewById(R.id.vetAllRecordsSearchTextToFind);
        // Length is tested before trimming, so a box holding only spaces still produces "%%".
        // Typing " walk " gives "%walk%".
        if (etusesearchtext.length() > 0) {
            oTextToSearchForTemp = "%" + etusesearchtext.getText().toString().trim() + "%";
        }
        // The same pattern fills all five placeholders, replacing the defaults.
        selectionArgs[0] = oTextToSearchForTemp;
        selectionArgs[1] = oTextToSearchForTemp;
        selectionArgs[2] = oTextToSearchForTemp;
        selectionArgs[3] = oTextToSearchForTemp;
        selectionArgs[4] = oTextToSearchForTemp;

        Uri oMyUri = DJDBContentProvider.CONTENT_URI;
        // Sorting on _id descending puts the highest ids first.
        return new CursorLoader(this, oMyUri, projection, selectionClause, selectionArgs, "_id" + " DESC ");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // The cursor is swapped in first because the count below is read from the adapter.
        oscaSimpleCursorAdapter.swapCursor(data);

        // Update the record count display
        int iusercountofrecords;
        iusercountofrecords = oscaSimpleCursorAdapter.getCount();
        TextView otvrecordcount = findViewById(R.id.vtvAllRecordsRecordCount);
        otvrecordcount.setText(String.valueOf(iusercountofrecords));
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Clears the adapter's cursor so the list stops reading data the loader is releasing.
        oscaSimpleCursorAdapter.swapCursor(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // restartLoader drops any earlier result and queries again, so changes made on the edit
        // screen appear on return.
        getLoaderManager().restartLoader(0, null, this);
    }

    private void clickedEditTrackedItem(AdapterView<?> parent, int position, long id) {
        // A cursor adapter returns its cursor moved to the tapped row, so the reads below come
        // from that row.
        Cursor cursor = (Cursor) parent.getItemAtPosition(position);
        int iusercolumnindex = cursor.getColumnIndexOrThrow("_id");
        // _id is read as text because it is passed on as a string extra.
        String strThisRowId = cursor.getString(iusercolumnindex);
        iusercolumnindex = cursor.getColumnIndexOrThrow("tracking_category");
        String strCategory = cursor.getString(iusercolumnindex);

        iusercolumnindex = cursor.getColumnIndexOrThrow("tracked_item_value");
        String strTrackedItemValue = cursor.getString(iusercolumnindex);

        // The category and value are read only for these debug lines.
        Log.d("mood_clues_w", "strCategory: ********************");
        Log.d("mood_clues_w", "strCategory: " + strCategory);
        Log.d("mood_clues_w", "strTrackedItemValue: " + strTrackedItemValue);
        Log.d("mood_clues_w", "strCategory: ********************");

        Intent oipntent = new Intent(getBaseContext(), EeEditAnItem.class);
        Bundle oibb = new Bundle();
        // Tells the edit screen to update the existing row named by rowId.
        oibb.putString("mode", "update");
        oibb.putString("rowId", strThisRowId);
        oipntent.putExtras(oibb);
        startActivity(oipntent);
    }

    private void loadListViewData() {
        // Source columns are paired by index with dbto, and both arrays hold 27 entries, so a new
        // column needs a view id at the same index. image_file_path appears twice: once for a text
        // view and once for the image view.
        String[] from = new String[]{
                "_id",
                "pseudo_table",
                "date_created",
                "date_updated",
                "tracking_category",
                "tracked_item_value",
                "tracked_item_category",
                "tracked_item_description",
                "tracked_item_quantity",
                "date_time_begin",
                "date_time_end",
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
                "image_file_path"
        };

        int[] dbto = new int[] {
                R.id.vtvRowId,
                R.id.vtvPseudoTable,
                R.id.vtvDateCreated,
                R.id.vtvDateUpdated,
                R.id.vtvTrackingType,
                R.id.vtvTrackedItemValue,
                R.id.vtvTrackedItemCategory,
                R.id.vtvTrackedItemDescription,
                R.id.vtvTrackedItemQuantity,
                R.id.vtvDateTimeBegin,
                R.id.vtvDateTimeEnd,
                R.id.vtvDurationSeconds,
                R.id.vtvMyPK,
                R.id.vtvParentPK,
                R.id.vtvParentId,
                R.id.vtvImageFilePath,
                R.id.vtvNumberInt01,
                R.id.vtvNumberReal01,
                R.id.vtvPleasedRating,
                R.id.vtvSubCategory,
                R.id.vtvTags,
                R.id.vtvText01,
                R.id.vtvText02,
                R.id.vtvSeqRevChron,
                R.id.vtvLatitude,
                R.id.vtvLongitude,
                R.id.vivImageViewSAARNotUsed
        };

        // Starts with no cursor, and rows appear when onLoadFinished swaps one in; flag 0 turns
        // off the adapter's own requery behaviour.
        oscaSimpleCursorAdapter = new SimpleCursorAdapter(this, R.layout.ss_sysadmin_all_records_row, null, from, dbto, 0);
        oscaSimpleCursorAdapter.setViewBinder(new SimpleCursorAdapter.ViewBinder() {
            @Override
            public boolean setViewValue(View view, Cursor cursor, int i) {
                // Returning false leaves each view to the adapter's default binding.
                return false;
            }
        });

        olvAllRecords.setAdapter(oscaSimpleCursorAdapter);
        // Each search replaces the earlier result instead of reusing it.
        getLoaderManager().restartLoader(0, null, this);
    }
}
