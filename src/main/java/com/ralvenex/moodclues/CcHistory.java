package com.ralvenex.moodclues;

import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ralvenex.moodclues.data.DJDBContentProvider;

/**
 * The history list. The provider builds it from the Cc* globals that the caller set; the "filter"
 * extra is the category it is narrowed to ("" for all). A tap opens the row in EeEditAnItem.
 */
public class CcHistory extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    private static final int iLOADER_History = 226;
    private SimpleCursorAdapter oscaHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cc_history);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.LimeGreen));
        setSupportActionBar(toolbar);

        String strFilter = getIntent().getStringExtra("filter");
        if (strFilter == null) {
            strFilter = "";
        }
        GlobalVariables.gvCcstrSearchCategory = strFilter;
        // Newest first from the first entry: no sort order or start date that another screen left.
        GlobalVariables.gvCcstrSortOrder = "";
        GlobalVariables.gvCcstrDateFilterFrom = "";
        if (strFilter.isEmpty()) {
            // All history: no search text or done-items exclusion left by a list screen or a category label.
            GlobalVariables.gvCcstrSearchText = "";
            GlobalVariables.gvCcbExcludeFinishedDoneItems = false;
        }
        ((TextView) findViewById(R.id.vtvccHeading)).setText(strFilter.isEmpty() ? "History: all entries" : "History: " + strFilter);

        String[] from = {"date_time_begin", "tracking_category", "tracked_item_value", "tags", "_id"};
        int[] to = {R.id.vtvmmHistCol1When, R.id.vtvmmHistCol2Category, R.id.vtvmmHistCol3Comment,
                R.id.vtvmmHistCol4Tags, R.id.vtvmmHistCol6ID};
        oscaHistory = new SimpleCursorAdapter(this, R.layout.lvm_mm_mood_map_row_6columns, null, from, to, 0);

        ListView olvHistory = findViewById(R.id.vlvccHistory);
        olvHistory.setAdapter(oscaHistory);
        olvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Cursor selectedItem = (Cursor) adapterView.getItemAtPosition(position);
                // "New day" rows only separate the days; they open no editor.
                if (selectedItem.getString(selectedItem.getColumnIndexOrThrow("tracked_item_value")).contains("New day: ")) {
                    return;
                }
                Intent intent = new Intent(getBaseContext(), EeEditAnItem.class);
                Bundle b = new Bundle();
                b.putString("mode", "update");
                b.putString("rowId", selectedItem.getString(selectedItem.getColumnIndexOrThrow("_id")));
                intent.putExtras(b);
                startActivity(intent);
            }
        });

        getLoaderManager().initLoader(iLOADER_History, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int iLoaderID, Bundle args) {
        Uri uri = Uri.parse(DJDBContentProvider.CONTENT_URI + "/MoodClues_history_226");
        return new CursorLoader(this, uri, null, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        oscaHistory.swapCursor(cursor);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        oscaHistory.swapCursor(null);
    }
}
