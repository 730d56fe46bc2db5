package com.ralvenex.moodclues.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * DJDBOpenHelper handles the creating/upgrading of the database.
 */
public class DJDBOpenHelper extends SQLiteOpenHelper {
    // Database name.
    private static final String DATABASE_NAME = "moodclues";
    // Database version - used to version the database and implement changes to it.
    private static final int DATABASE_VERSION = 36;


    DJDBOpenHelper( Context context ) {
        // A null cursor factory means default cursors; raising DATABASE_VERSION makes existing
        // installs run onUpgrade.
        super( context, DATABASE_NAME, null, DATABASE_VERSION );
    }


    /**
     * Creates the app's database.
     */
    @Override
    public void onCreate( SQLiteDatabase db ) {
        Log.d("mood_clues_w", "    #### IN DJDBOpenHelper ################   " );

        // Runs only when no database exists yet, so schema changes made here also need an upgrade
        // step.
        DJDBCreateAndUpgrade.onCreate( db );
        Log.d("mood_clues_w", "    #### EXIT DJDBOpenHelper ################   " );
    }


    /**
     * Upgrades the app's database.  Upgrades are run if the database's existing version number
     * is lower than the DATABASE_VERSION defined in this class.
     */
    @Override
    public void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion ) {
        // Runs in one transaction; an exception rolls back the upgrade and keeps oldVersion.
        DJDBCreateAndUpgrade.onUpgrade( db, oldVersion, newVersion );
    }


}
