/*
 * Builds and migrates the app's SQLite schema. One physical table, Universal, holds rows for
 * several logical tables, told apart by the pseudo_table column, alongside analysis tables and
 * views that filter and format those rows. Each schema step is a SQL string constant. onCreate
 * runs the whole chain on an empty database, and onUpgrade runs only the steps numbered above the
 * stored version, in the same order, so both paths pass through the same statements. Later steps
 * depend on earlier ones: views read columns added by ALTER steps, some views read other views,
 * and the version 35–36 steps rebuild Universal by copying rows into a new table and swapping
 * names.
 */
package com.ralvenex.moodclues.data;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ralvenex.moodclues.GlobalVariables;

/**
 * Has only static members and keeps no state between calls. The SQL constants are built once, when
 * the class is initialized.
 */
public class DJDBCreateAndUpgrade {
	

	// Easy viewing/update of PK without referring to _id
	  public static final String COL_my_pk = "my_pk";

	  // Pseudo table field allows the use of a single Physical Table
	  // in place of "many" Logical Tables.
	  public static final String COL_pseudo_table = "pseudo_table";
	  
      // tracking
      public static final String PSEUDO_TABLE_tracking = "tracking";
      /**
       * The version 16 and 34 views select pseudo_table = 'appstartup', the same text as this
       * value.
       */
      public static final String PSEUDO_TABLE_appstartup = "appstartup";
      public static final String PSEUDO_TABLE_main_table = "mbTblListsDetail";	  

	  /**
	   * Name of the physical table that DATABASE_CREATE and most steps build their SQL from. After
	   * the version 36 swap this name belongs to the rebuilt copy, and the earlier table remains
	   * as UniversalBAK.
	   */
	  public static final String PHYSICAL_TABLE_Universal = "Universal";
		  
	  // --- Possible column names for an untyped tracking record
	  public static final String COL_date_created = "date_created";
      // --- Date record was last updated
      public static final String COL_date_updated = "date_updated";
	  
	  // tracking categories
	  public static final String COL_tracking_category_AKA_type = "tracking_category";
	  
	  /**
	   * Main value of a row. Version 14 sorts activity-category lookups by whether this text
	   * contains '+', and version 20 treats an empty value as absent.
	   */
	  public static final String COL_tracked_item_value = "tracked_item_value";

	  // --- The activity category
	  public static final String COL_tracked_item_category = "tracked_item_category";

	  // --- description is shown together with the value in the activity category spinner
	  public static final String COL_tracked_item_description = "tracked_item_description";

	  /**
	   * Declared real in the base table, where most other columns are text.
	   */
	  public static final String COL_tracked_item_quantity = "tracked_item_quantity";

	  /**
	   * Stored as text. The views pass it to SQLite's Date, Time and StrfTime, which parse
	   * ISO-style date-time text, and they sort and take maxima on it as text, so chronological
	   * order holds only for a fixed-width layout.
	   */
	  public static final String COL_date_time_begin = "date_time_begin";
	  /**
	   * Carried unchanged by the views that list full rows; none of the formatting views reads it.
	   */
	  public static final String COL_date_time_end = "date_time_end";
	  

	  /**
	   * Whole seconds, the only duration kept in Universal. Analysis and AnalysisESWM instead hold
	   * duration_in_seconds plus minutes, hours and days columns.
	   */
	  public static final String COL_duration_seconds = "duration_seconds";
      // Parameter for Tracking
	  public static final String COL_pleased_rating = "pleased_rating";
	  /**
	   * Added as TEXT with the default binary collation, so comparisons on it in Universal are
	   * case-sensitive, while Analysis declares its copy COLLATE NOCASE.
	   */
	  public static final String COL_sub_category = "sub_category";

      /**
       * Integer counterpart of parent_pk; version 11 adds both.
       */
      public static final String COL_parent_id = "parent_id";

      // --- Untyped table - These columns can be used for various purposes
	  public static final String COL_number_int_01 = "number_int_01";
	  /**
	   * number_int_01 doubles as the sort position of activity-category lookups: version 14 writes
	   * 0 or 999999 into it, and the lookup views order by it before the value.
	   */
	  public static final String COL_number_real_01 = "number_real_01";
	  public static final String COL_image_file_path = "image_file_path";
	  /**
	   * Declared TEXT, the same type as my_pk.
	   */
	  public static final String COL_parent_pk = "parent_pk";
	  public static final String COL_tags = "tags";
	  public static final String COL_text01 = "text01";
	  public static final String COL_text02 = "text02";

      // ADD Version 29
      // ADD seq_rev_chron INTEGER
      public static final String COL_seq_rev_chron = "seq_rev_chron";

      // v33 addColLatitude,
      // v33 addColLongitude
      public static final String COL_latitude = "latitude";
      /**
       * Added as REAL at version 33 but declared TEXT in the version 35 rebuild, so the declared
       * type in the live Universal depends on which CREATE produced it.
       */
      public static final String COL_longitude = "longitude";

	  // Local row key; my_pk is the record key built from the device id key, date_created and _id.
	  public static final String KEY__id = "_id";

	  /**
	   * Tag for the two warning-level logs; the entry and exit traces use their own literal tag.
	   */
	  private static final String LOG_TAG = "TrackerDBCrAndUp";
	  /**
	   * Base table with only the first twelve columns. The rest come from later ALTER steps, so
	   * onCreate reaches the current shape by replaying them. IF NOT EXISTS makes the statement do
	   * nothing when a Universal table is already present.
	   */
	  private static final String DATABASE_CREATE ="CREATE TABLE if not exists "+PHYSICAL_TABLE_Universal
			  + " (_id integer PRIMARY KEY autoincrement,"
			  		+ "pseudo_table text, "
			  		+ "date_created text, "
			  		+ "date_updated text, "
			  		+ "tracking_category text, "
			  		+ "tracked_item_value text, "
			  		+ "tracked_item_category text, "
			  		+ "tracked_item_description text, "
			  		+ "tracked_item_quantity real, "
			  		+ "date_time_begin text, "
			  		+ "date_time_end text, "
			  		+ "duration_seconds integer "
			  		+ ");"
			  		+ "     ";

	  // Version 8: Index on date_time_begin descending...
	  private static final String VERSION_8_ADD_INDEX =  
			  "CREATE INDEX IF NOT EXISTS ix_date_time_begin_desc ON "+PHYSICAL_TABLE_Universal+" (date_time_begin DESC); "; 
	  // Version 9: Index on tracking type...
	  private static final String VERSION_9_ADD_INDEX_TRACKING_TYPE =  
			  "CREATE INDEX IF NOT EXISTS ix_tracking_type_aembeswm ON "+PHYSICAL_TABLE_Universal+" (tracking_category); ";
	  // Version 10: Index on pseudo table...
	  private static final String VERSION_10_ADD_INDEX_LOGICAL_TABLE_NAME_TRACKING_LOOKUPS =  
			  "CREATE INDEX IF NOT EXISTS ix_pseudo_table ON "+PHYSICAL_TABLE_Universal+" (pseudo_table); ";

	  // Version 11: add Gen Cols...
      private static final String VERSION_11_ALTER_TABLE_ADD_COL_MY_PK = "ALTER TABLE "+PHYSICAL_TABLE_Universal+" ADD "+COL_my_pk+" TEXT;";
      /**
       * Each ALTER in this group adds one column that reads NULL in existing rows. SQLite's ADD
       * COLUMN rejects a name already present and has no IF NOT EXISTS form, so each may run only
       * once per database.
       */
      private static final String VERSION_11_ALTER_TABLE_ADD_COL_PARENT_PK = "ALTER TABLE "+PHYSICAL_TABLE_Universal+" ADD "+COL_parent_pk+" TEXT;";
      /**
       * parent_id is INTEGER while parent_pk is TEXT, so the two related columns keep different
       * types.
       */
      private static final String VERSION_11_ALTER_TABLE_ADD_COL_PARENT_ID = "ALTER TABLE "+PHYSICAL_TABLE_Universal+" ADD "+COL_parent_id+" INTEGER;";
      private static final String VERSION_11_ALTER_TABLE_ADD_COL_IMAGE_FILE_PATH = "ALTER TABLE "+PHYSICAL_TABLE_Universal+" ADD "+COL_image_file_path+" TEXT;";
      private static final String VERSION_11_ALTER_TABLE_ADD_COL_NUMBER_INT_01 = "ALTER TABLE "+PHYSICAL_TABLE_Universal+" ADD "+COL_number_int_01+" INTEGER;";
      private static final String VERSION_11_ALTER_TABLE_ADD_COL_NUMBER_REAL_01 = "ALTER TABLE "+PHYSICAL_TABLE_Universal+" ADD "+COL_number_real_01+" REAL;";
      /**
       * Stored as TEXT; Analysis later keeps this text rating next to an integer
       * pleased_rating_int.
       */
      private static final String VERSION_11_ALTER_TABLE_ADD_COL_PLEASED_RATING = "ALTER TABLE "+PHYSICAL_TABLE_Universal+" ADD "+COL_pleased_rating+" TEXT;";
      private static final String VERSION_11_ALTER_TABLE_ADD_COL_SUB_CATEGORY = "ALTER TABLE "+PHYSICAL_TABLE_Universal+" ADD "+COL_sub_category+" TEXT;";
      private static final String VERSION_11_ALTER_TABLE_ADD_COL_TAGS = "ALTER TABLE "+PHYSICAL_TABLE_Universal+" ADD "+COL_tags+" TEXT;";
      private static final String VERSION_11_ALTER_TABLE_ADD_COL_TEXT01 = "ALTER TABLE "+PHYSICAL_TABLE_Universal+" ADD "+COL_text01+" TEXT;";
      private static final String VERSION_11_ALTER_TABLE_ADD_COL_TEXT02 = "ALTER TABLE "+PHYSICAL_TABLE_Universal+" ADD "+COL_text02+" TEXT;";


	  //Version 14
	  // update lookup sort for Activity Category
	  private static final String VERSION_14_UPGRADE_LOOKUPS_SEQUENCE_TO_0 = "UPDATE "+PHYSICAL_TABLE_Universal+" SET "+COL_number_int_01+" = 0 " +
			  "WHERE ((tracked_item_value Not Like '%+%') AND (pseudo_table='lookups') AND (tracking_category='activity_category'));";
	  /**
	   * Paired with the previous update, this splits activity-category lookups into two sort
	   * groups: a value containing '+' gets 999999 and every other non-NULL value gets 0. Because
	   * the lookup views order by number_int_01 and then by value, values such as 'Walk' and
	   * 'Read' (both 0) list first alphabetically, and a value with '+' lists after them. A row
	   * whose value is NULL matches neither Like nor Not Like, so its number_int_01 is left as it
	   * was.
	   */
	  private static final String VERSION_14_UPGRADE_LOOKUPS_SEQUENCE_TO_999999 = "UPDATE "+PHYSICAL_TABLE_Universal+" SET "+COL_number_int_01+" = 999999 " +
			  "WHERE ((tracked_item_value Like '%+%') AND (pseudo_table='lookups') AND (tracking_category='activity_category'));";

	  //Version 15
	  // update mypk that was blank for most records
	  private static final String VERSION_15_UPGRADE_MY_PK_IN_MOST_RECORDS = "UPDATE "+PHYSICAL_TABLE_Universal+" SET "+COL_my_pk+" = '"+GlobalVariables.gvstrDeviceIDKey+"' || ' ' || "+COL_date_created+" || ' ' || "+KEY__id+" WHERE ((my_pk Is Null) OR (my_pk='')); ";

	  //Version 16
	  private static final String VERSION_16_UPGRADE_CREATE_VIEW_Uni_view_appstartup = "CREATE VIEW [Uni_view_appstartup] AS "
    		  + "SELECT [main].[Universal].[_id],   "
    		  + "[main].[Universal].[pseudo_table],   "
    		  + "[main].[Universal].[date_created],   "
    		  + "[main].[Universal].[date_updated],   "
    		  + "[main].[Universal].[tracking_category],   "
    		  + "[main].[Universal].[tracked_item_value],   "
    		  + "[main].[Universal].[tracked_item_category],   "
    		  + "[main].[Universal].[tracked_item_description],   "
    		  + "[main].[Universal].[tracked_item_quantity],   "
    		  + "[main].[Universal].[date_time_begin],   "
    		  + "[main].[Universal].[date_time_end],   "
    		  + "[main].[Universal].[duration_seconds],   "
    		  + "[main].[Universal].[my_pk],   "
    		  + "[main].[Universal].[parent_pk],   "
    		  + "[main].[Universal].[parent_id],   "
    		  + "[main].[Universal].[image_file_path],   "
    		  + "[main].[Universal].[number_int_01],   "
    		  + "[main].[Universal].[number_real_01],   "
    		  + "[main].[Universal].[pleased_rating],   "
    		  + "[main].[Universal].[sub_category],   "
    		  + "[main].[Universal].[tags],   "
    		  + "[main].[Universal].[text01],   "
    		  + "[main].[Universal].[text02] "
    		  + "FROM [main].[Universal] "
    		  + "WHERE [main].[Universal].[pseudo_table] = 'appstartup' "
    		  + "ORDER BY [main].[Universal].[_id] DESC;";
	  
	  //Version 17
	  private static final String VERSION_17_UPGRADE_CREATE_VIEW_Uni_view_deletedrecordhistory = "CREATE VIEW [Uni_view_deletedrecordhistory] AS " 
	    		+ "\n" 
	    		+ "SELECT [main].[Universal].[_id],"
	    		+ "\n  [main].[Universal].[pseudo_table],"
	    		+ "\n  [main].[Universal].[date_created],"
	    		+ "\n  [main].[Universal].[date_updated],"
	    		+ "\n  [main].[Universal].[tracking_category],"
	    		+ "\n  [main].[Universal].[tracked_item_value],"
	    		+ "\n  [main].[Universal].[tracked_item_category],"
	    		+ "\n  [main].[Universal].[tracked_item_description],"
	    		+ "\n  [main].[Universal].[tracked_item_quantity],"
	    		+ "\n  [main].[Universal].[date_time_begin],"
	    		+ "\n  [main].[Universal].[date_time_end],"
	    		+ "\n  [main].[Universal].[duration_seconds],"
	    		+ "\n  [main].[Universal].[my_pk],"
	    		+ "\n  [main].[Universal].[parent_pk],"
	    		+ "\n  [main].[Universal].[parent_id],"
	    		+ "\n  [main].[Universal].[image_file_path],"
	    		+ "\n  [main].[Universal].[number_int_01],"
	    		+ "\n  [main].[Universal].[number_real_01],"
	    		+ "\n  [main].[Universal].[pleased_rating],"
	    		+ "\n  [main].[Universal].[sub_category],"
	    		+ "\n  [main].[Universal].[tags],"
	    		+ "\n  [main].[Universal].[text01],"
	    		+ "\n  [main].[Universal].[text02]" 
	    		+ "\n" 
	    		+ "FROM [main].[Universal]"
	    		+ "\n" 
	    		+ "WHERE [main].[Universal].[pseudo_table] = 'deletedrecordhistory';";

	  //Version 18 /1/2
	  private static final String VERSION_18_1_UPGRADE_CREATE_VIEW_Uni_view_lookups = "CREATE VIEW [Uni_view_lookups] AS " 
	    		+ "\n" 
	    		+ "SELECT [main].[Universal].[_id],"
	    		+ "\n  [main].[Universal].[pseudo_table],"
	    		+ "\n  [main].[Universal].[date_created],"
	    		+ "\n  [main].[Universal].[date_updated],"
	    		+ "\n  [main].[Universal].[tracking_category],"
	    		+ "\n  [main].[Universal].[tracked_item_value],"
	    		+ "\n  [main].[Universal].[tracked_item_category],"
	    		+ "\n  [main].[Universal].[tracked_item_description],"
	    		+ "\n  [main].[Universal].[tracked_item_quantity],"
	    		+ "\n  [main].[Universal].[date_time_begin],"
	    		+ "\n  [main].[Universal].[date_time_end],"
	    		+ "\n  [main].[Universal].[duration_seconds],"
	    		+ "\n  [main].[Universal].[my_pk],"
	    		+ "\n  [main].[Universal].[parent_pk],"
	    		+ "\n  [main].[Universal].[parent_id],"
	    		+ "\n  [main].[Universal].[image_file_path],"
	    		+ "\n  [main].[Universal].[number_int_01],"
	    		+ "\n  [main].[Universal].[number_real_01],"
	    		+ "\n  [main].[Universal].[pleased_rating],"
	    		+ "\n  [main].[Universal].[sub_category],"
	    		+ "\n  [main].[Universal].[tags],"
	    		+ "\n  [main].[Universal].[text01],"
	    		+ "\n  [main].[Universal].[text02]" 
	    		+ "\n" 
	    		+ "FROM [main].[Universal]"
	    		+ "\n" 
	    		+ "WHERE [main].[Universal].[pseudo_table] = 'lookups'"
	    		+ "\n" 
	    		+ "ORDER BY [main].[Universal].[tracking_category],"
	    		+ "\n  [main].[Universal].[number_int_01],"
	    		+ "\n  [main].[Universal].[tracked_item_value] COLLATE NOCASE;";

	  
	  /**
	   * Selects pseudo_table 'tracking' rows, newest date_time_begin first. The version 19, 20 and
	   * 21 views select from this view rather than from Universal.
	   */
	  private static final String VERSION_18_2_UPGRADE_CREATE_VIEW_Uni_view_tracking = "CREATE VIEW [Uni_view_tracking] AS " 
	    		+ "\n" 
	    		+ "SELECT [main].[Universal].[_id],"
	    		+ "\n  [main].[Universal].[pseudo_table],"
	    		+ "\n  [main].[Universal].[date_created],"
	    		+ "\n  [main].[Universal].[date_updated],"
	    		+ "\n  [main].[Universal].[tracking_category],"
	    		+ "\n  [main].[Universal].[tracked_item_value],"
	    		+ "\n  [main].[Universal].[tracked_item_category],"
	    		+ "\n  [main].[Universal].[tracked_item_description],"
	    		+ "\n  [main].[Universal].[tracked_item_quantity],"
	    		+ "\n  [main].[Universal].[date_time_begin],"
	    		+ "\n  [main].[Universal].[date_time_end],"
	    		+ "\n  [main].[Universal].[duration_seconds],"
	    		+ "\n  [main].[Universal].[my_pk],"
	    		+ "\n  [main].[Universal].[parent_pk],"
	    		+ "\n  [main].[Universal].[parent_id],"
	    		+ "\n  [main].[Universal].[image_file_path],"
	    		+ "\n  [main].[Universal].[number_int_01],"
	    		+ "\n  [main].[Universal].[number_real_01],"
	    		+ "\n  [main].[Universal].[pleased_rating],"
	    		+ "\n  [main].[Universal].[sub_category],"
	    		+ "\n  [main].[Universal].[tags],"
	    		+ "\n  [main].[Universal].[text01],"
	    		+ "\n  [main].[Universal].[text02]" 
	    		+ "\n" 
	    		+ "FROM [main].[Universal]"
	    		+ "\n" 
	    		+ "WHERE [main].[Universal].[pseudo_table] = 'tracking'"
	    		+ "\n" 
	    		+ "ORDER BY [main].[Universal].[date_time_begin] DESC;";
	  
	  //Version 19
	  private static final String VERSION_19_UPGRADE_CREATE_VIEW_Uni_view_tracking_main_menu = "CREATE VIEW [Uni_view_tracking_main_menu] AS " 
			  + "\n" 
			  + "-- Uni_view_tracking_main_menu" 
              + "\n" 
    		+ "SELECT [main].[Uni_view_tracking].[date_time_begin] AS [date_time_begin]," 
      		+ "\n  [main].[Uni_view_tracking].[_id] AS [_id]," 
      		+ "\n  [main].[Uni_view_tracking].[my_pk] AS [my_pk]," 
      		+ "\n  [main].[Uni_view_tracking].[pseudo_table] AS [pseudo_table]," 
      		+ "\n  [main].[Uni_view_tracking].[tracking_category] AS [tracking_category]," 
      		+ "\n  [main].[Uni_view_tracking].[tracked_item_quantity] AS [tracked_item_quantity]," 
      		+ "\n  [main].[Uni_view_tracking].[tracked_item_category] AS [tracked_item_category]," 
      		+ "\n  [main].[Uni_view_tracking].[tracked_item_value] AS [tracked_item_value]," 
      		+ "\n  Date([main].[Uni_view_tracking].[date_time_begin]) AS [begindateyyyymmdd]," 
      		+ "\n  CASE CAST(StrfTime('%w', [main].[Uni_view_tracking].[date_time_begin]) AS" 
      		+ "\n    INTEGER) WHEN 0 THEN 'Sun' WHEN 1 THEN 'Mon' WHEN 2 THEN 'Tue'" 
      		+ "\n    WHEN 3 THEN 'Wed' WHEN 4 THEN 'Thu' WHEN 5 THEN 'Fri' ELSE 'Sat'" 
      		+ "\n  END AS [begindayddd]," 
      		+ "\n  CAST(CASE CAST(SubStr(Time([main].[Uni_view_tracking].[date_time_begin]), 1," 
      		+ "\n    2) AS INTEGER) >= 13" 
      		+ "\n    WHEN 0 THEN CAST(SubStr(Time([main].[Uni_view_tracking].[date_time_begin])," 
      		+ "\n    1, 2) AS INTEGER)" 
      		+ "\n    ELSE CAST(SubStr(Time([main].[Uni_view_tracking].[date_time_begin]), 1," 
      		+ "\n    2) AS INTEGER) - 12" 
      		+ "\n  END AS TEXT) || ':' ||" 
      		+ "\n  SubStr(Time([main].[Uni_view_tracking].[date_time_begin]), 4, 2) ||" 
      		+ "\n  CASE SubStr(Time([main].[Uni_view_tracking].[date_time_begin]), 1, 2) < '12'" 
      		+ "\n    WHEN 0 THEN 'pm' ELSE 'am' END AS [begintimehhmmampm]," 
      		+ "\n  [main].[Uni_view_tracking].[pleased_rating] AS [pleased_rating]" 
      		+ "\n" 
      		+ "FROM [main].[Uni_view_tracking];";

	  //Version 20
	  private static final String VERSION_20_UPGRADE_Uni_view_tracking_latesttrackeditemvaluepercategory = 
			  "CREATE VIEW [Uni_view_tracking_latesttrackeditemvaluepercategory] AS " 
			  + "\n" 
			  + "-- Uni_view_tracking_latesttrackeditemvaluepercategory.sql" 
              + "\n" 
			  + "SELECT [main].[Uni_view_tracking].[tracking_category]," 
		      + "\n  [main].[Uni_view_tracking].[tracked_item_value]," 
		      + "\n  [main].[Uni_view_tracking].[date_time_begin]," 
		      + "\n  SubStr([main].[Uni_view_tracking].[tracked_item_value], 1," 
		      + "\n  1) AS [tracked_item_value_left1]" 
		      + "\n" 
		      + "FROM (SELECT [main].[Uni_view_tracking].[tracking_category]," 
		      + "\n    Max([main].[Uni_view_tracking].[date_time_begin]) AS [MaxOfdate_time_begin]"
		      + "\n  FROM [main].[Uni_view_tracking]"
		      + "\n  WHERE [main].[Uni_view_tracking].[tracked_item_value] > ''"
		      + "\n  GROUP BY [main].[Uni_view_tracking].[tracking_category]) AS [t2]"
		      + "\n  INNER JOIN [main].[Uni_view_tracking] ON [t2].[tracking_category] ="
		      + "\n    [main].[Uni_view_tracking].[tracking_category] AND"
		      + "\n    [t2].[MaxOfdate_time_begin] = [main].[Uni_view_tracking].[date_time_begin]"
		      + "\n" 
		      + "ORDER BY [main].[Uni_view_tracking].[tracking_category];";

	  //Version 21
	  private static final String VERSION_21_UPGRADE_Uni_view_tracking_Activity = 
			  "CREATE VIEW [Uni_view_tracking_Activity] AS "
			  + "\n" 
			  + "-- Uni_view_tracking_Activity"
			  + "\n" 
			  + "SELECT [main].[Uni_view_tracking].[_id]," 
		      + "\n  [main].[Uni_view_tracking].[pseudo_table]," 
		      + "\n  [main].[Uni_view_tracking].[date_created]," 
		      + "\n  [main].[Uni_view_tracking].[date_updated]," 
		      + "\n  [main].[Uni_view_tracking].[tracking_category]," 
		      + "\n  [main].[Uni_view_tracking].[tracked_item_value]," 
		      + "\n  [main].[Uni_view_tracking].[tracked_item_category]," 
		      + "\n  [main].[Uni_view_tracking].[tracked_item_description]," 
		      + "\n  [main].[Uni_view_tracking].[tracked_item_quantity]," 
		      + "\n  [main].[Uni_view_tracking].[date_time_begin]," 
		      + "\n  [main].[Uni_view_tracking].[date_time_end]," 
		      + "\n  [main].[Uni_view_tracking].[duration_seconds]," 
		      + "\n  [main].[Uni_view_tracking].[my_pk]," 
		      + "\n  [main].[Uni_view_tracking].[parent_pk]," 
		      + "\n  [main].[Uni_view_tracking].[parent_id]," 
		      + "\n  [main].[Uni_view_tracking].[image_file_path]," 
		      + "\n  [main].[Uni_view_tracking].[number_int_01]," 
		      + "\n  [main].[Uni_view_tracking].[number_real_01]," 
		      + "\n  [main].[Uni_view_tracking].[pleased_rating]," 
		      + "\n  [main].[Uni_view_tracking].[sub_category]," 
		      + "\n  [main].[Uni_view_tracking].[tags]," 
		      + "\n  [main].[Uni_view_tracking].[text01]," 
		      + "\n  [main].[Uni_view_tracking].[text02]" 
		      + "\n" 
		      + "FROM [main].[Uni_view_tracking]" 
		      + "\n" 
		      + "WHERE [main].[Uni_view_tracking].[tracking_category] = 'Activity';";

	  //Version 22
	  private static final String VERSION_22_UPGRADE_Uni_view_lookups_activity_category = 
			  "CREATE VIEW [Uni_view_lookups_activity_category] AS " 
		      + "\n" 
		      + "-- Uni_view_lookups_activity_category" 
		      + "\n" 
		      + "SELECT 'Activity' AS [for_tracking_type]," 
		      + "\n  [main].[Uni_view_lookups].[number_int_01]," 
		      + "\n  [main].[Uni_view_lookups].[tracked_item_value]," 
		      + "\n  [main].[Uni_view_lookups].[tracked_item_description]," 
		      + "\n  CASE Length([main].[Uni_view_lookups].[tracked_item_description]) > 0" 
		      + "\n    WHEN 0 THEN [main].[Uni_view_lookups].[tracked_item_value]" 
		      + "\n    ELSE [main].[Uni_view_lookups].[tracked_item_value] || ' - ' ||" 
		      + "\n    [main].[Uni_view_lookups].[tracked_item_description]" 
		      + "\n  END AS [category_display_for_spinner]," 
		      + "\n  [main].[Uni_view_lookups].[_id]," 
		      + "\n  [main].[Uni_view_lookups].[pseudo_table]," 
		      + "\n  [main].[Uni_view_lookups].[date_created]," 
		      + "\n  [main].[Uni_view_lookups].[date_updated]," 
		      + "\n  [main].[Uni_view_lookups].[tracking_category]," 
		      + "\n  [main].[Uni_view_lookups].[my_pk]" 
		      + "\n" 
		      + "FROM [main].[Uni_view_lookups]" 
		      + "\n" 
		      + "WHERE [main].[Uni_view_lookups].[tracking_category] = 'activity_category'" 
		      + "\n" 
		      + "ORDER BY [main].[Uni_view_lookups].[number_int_01]," 
		      + "\n  [main].[Uni_view_lookups].[tracked_item_value] COLLATE [NOCASE];"; 

	  //Version 23
	  private static final String VERSION_23_1_CREATE_TABLE_Analyse0plusminus = 
			  "CREATE TABLE [Analyse0plusminus] ("
			  + "\n  [_id] integer PRIMARY KEY AUTOINCREMENT, "
			  + "\n  [analysis_id_plus1] INTEGER, "
			  + "\n  [analysis_id_minus1] INTEGER, "
			  + "\n  [id_source] INTEGER "
			  + "\n);"; 
	  
	  /**
	   * Repeats the tracking columns and adds derived ones: durations in four units, a friendly
	   * duration text, and pleased_rating_int beside the text rating. Text columns used for
	   * matching declare COLLATE NOCASE, so equality and sorting on them ignore ASCII case.
	   */
	  private static final String VERSION_23_2_CREATE_TABLE_Analysis = 
			  "CREATE TABLE [Analysis] ("
			  + "\n  [_id] integer PRIMARY KEY AUTOINCREMENT, "
			  + "\n  [analysis_date_created] TEXT, "
			  + "\n  [id_source] INTEGER, "
			  + "\n  [tracking_category] text, "
			  + "\n  [tracked_item_value] text COLLATE NOCASE, "
			  + "\n  [tracked_item_category] text COLLATE NOCASE, "
			  + "\n  [tracked_item_quantity] real, "
			  + "\n  [date_time_begin] text, "
			  + "\n  [date_time_end] text, "
			  + "\n  [duration_in_seconds] integer, "
			  + "\n  [duration_in_minutes] REAL, "
			  + "\n  [duration_in_hours] REAL, "
			  + "\n  [duration_in_days] REAL, "
			  + "\n  [duration_dd_hh_mm_friendly] TEXT, "
			  + "\n  [my_pk] TEXT, "
			  + "\n  [parent_pk] TEXT, "
			  + "\n  [parent_id] INTEGER, "
			  + "\n  [number_int_01] INTEGER, "
			  + "\n  [number_real_01] REAL, "
			  + "\n  [pleased_rating] TEXT, "
			  + "\n  [pleased_rating_int] INTEGER, "
			  + "\n  [sub_category] TEXT COLLATE NOCASE, "
			  + "\n  [tags] TEXT COLLATE NOCASE, "
			  + "\n  [text01] TEXT COLLATE NOCASE, "
			  + "\n  [text02] TEXT COLLATE NOCASE" 
			  + ");"; 

	  //Version 24
	  private static final String VERSION_24_ADD_INDEX_ix_date_time_begin_asc = 
			  "CREATE INDEX IF NOT EXISTS ix_date_time_begin_asc ON "+PHYSICAL_TABLE_Universal+" (date_time_begin ASC); "; 

	  /**
	   * Activity tracking rows in ascending start order, read straight from Universal rather than
	   * through Uni_view_tracking. Version 25 drops it and version 26 creates the same definition
	   * again under a name that differs only in letter case, which SQLite treats as the same
	   * identifier.
	   */
	  private static final String VERSION_24_Uni_view_tracking_activity_date_time_begin_ASC = 
			  "CREATE VIEW [Uni_view_tracking_activity_date_time_begin_ASC] AS "
			  + "\n" 
			  + "-- Uni_view_tracking_activity_date_time_begin_ASC"
			  + "\n" 
			  + "SELECT [main].[Universal].[_id]," 
		      + "\n  [main].[Universal].[pseudo_table]," 
		      + "\n  [main].[Universal].[date_created]," 
		      + "\n  [main].[Universal].[date_updated]," 
		      + "\n  [main].[Universal].[tracking_category]," 
		      + "\n  [main].[Universal].[tracked_item_value]," 
		      + "\n  [main].[Universal].[tracked_item_category]," 
		      + "\n  [main].[Universal].[tracked_item_description]," 
		      + "\n  [main].[Universal].[tracked_item_quantity]," 
		      + "\n  [main].[Universal].[date_time_begin]," 
		      + "\n  [main].[Universal].[date_time_end]," 
		      + "\n  [main].[Universal].[duration_seconds]," 
		      + "\n  [main].[Universal].[my_pk]," 
		      + "\n  [main].[Universal].[parent_pk]," 
		      + "\n  [main].[Universal].[parent_id]," 
		      + "\n  [main].[Universal].[image_file_path]," 
		      + "\n  [main].[Universal].[number_int_01]," 
		      + "\n  [main].[Universal].[number_real_01]," 
		      + "\n  [main].[Universal].[pleased_rating]," 
		      + "\n  [main].[Universal].[sub_category]," 
		      + "\n  [main].[Universal].[tags]," 
		      + "\n  [main].[Universal].[text01]," 
		      + "\n  [main].[Universal].[text02]" 
		      + "\n" 
		      + "FROM [main].[Universal]" 
		      + "\n" 
		      + "WHERE [main].[Universal].[pseudo_table] = 'tracking' AND" 
		      + "\n  [main].[Universal].[tracking_category] = 'Activity'" 
		      + "\n" 
		      + "ORDER BY [main].[Universal].[date_time_begin];"; 

	  //Version 25
	  private static final String VERSION_25_Drop_view_and_recreate = "DROP VIEW Uni_view_tracking_activity_date_time_begin_ASC;"; 

	  //Version 26
	  private static final String VERSION_26_Recreate_Uni_view_tracking_Activity_date_time_begin_ASC = 
			  "CREATE VIEW IF NOT EXISTS [Uni_view_tracking_Activity_date_time_begin_ASC] AS " 
			  + "\n" 
			  + "-- Uni_view_tracking_Activity_date_time_begin_ASC" 
              + "\n" 
			  + "SELECT [main].[Universal].[_id]," 
		      + "\n  [main].[Universal].[pseudo_table]," 
		      + "\n  [main].[Universal].[date_created]," 
		      + "\n  [main].[Universal].[date_updated]," 
		      + "\n  [main].[Universal].[tracking_category]," 
		      + "\n  [main].[Universal].[tracked_item_value]," 
		      + "\n  [main].[Universal].[tracked_item_category]," 
		      + "\n  [main].[Universal].[tracked_item_description]," 
		      + "\n  [main].[Universal].[tracked_item_quantity]," 
		      + "\n  [main].[Universal].[date_time_begin]," 
		      + "\n  [main].[Universal].[date_time_end]," 
		      + "\n  [main].[Universal].[duration_seconds]," 
		      + "\n  [main].[Universal].[my_pk]," 
		      + "\n  [main].[Universal].[parent_pk]," 
		      + "\n  [main].[Universal].[parent_id]," 
		      + "\n  [main].[Universal].[image_file_path]," 
		      + "\n  [main].[Universal].[number_int_01]," 
		      + "\n  [main].[Universal].[number_real_01]," 
		      + "\n  [main].[Universal].[pleased_rating]," 
		      + "\n  [main].[Universal].[sub_category]," 
		      + "\n  [main].[Universal].[tags]," 
		      + "\n  [main].[Universal].[text01]," 
		      + "\n  [main].[Universal].[text02]" 
		      + "\n" 
		      + "FROM [main].[Universal]" 
		      + "\n" 
		      + "WHERE [main].[Universal].[pseudo_table] = 'tracking' AND" 
		      + "\n  [main].[Universal].[tracking_category] = 'Activity'" 
		      + "\n" 
		      + "ORDER BY [main].[Universal].[date_time_begin];"; 

	  //Version 27
	  private static final String VERSION_27_CREATE_TABLE_Analyse3nextrecdata = 
			  "CREATE TABLE [Analyse3nextrecdata] ("
			  + "\n  [_id] integer PRIMARY KEY AUTOINCREMENT, "
			  + "\n  [analyse0_id] INTEGER, "
			  + "\n  [analyse0_id_plus1] INTEGER, "
			  + "\n  [id_source] INTEGER, "
			  + "\n  [id_source_next] INTEGER, "
			  + "\n  [date_time_begin_next] TEXT"
			  + "); "; 
	  
	  //Version 28
	  private static final String VERSION_28_CREATE_TABLE_AnalysisLog = 
			  "-- CREATE TABLE AnalysisLog" 
			  + "\n" 
			  + "CREATE TABLE [AnalysisLog] (" 
		      + "\n  [_id] integer PRIMARY KEY AUTOINCREMENT, " 
		      + "\n  [date_created] text, " 
		      + "\n  [date_updated] text, " 
		      + "\n  [date_from] text, " 
		      + "\n  [date_to] text, " 
		      + "\n  [date_to_plus1] text, " 
		      + "\n  [device_id_key] text, " 
		      + "\n  [my_pk] TEXT, " 
		      + "\n  [no_of_days_being_analysed] integer, " 
		      + "\n  [pleased_rating_selected] text, " 
		      + "\n  [tracking_type_selected] text COLLATE NOCASE, " 
		      + "\n  [tracked_item_value_selected] text COLLATE NOCASE, " 
		      + "\n  [tracked_item_category_selected] text COLLATE NOCASE, " 
		      + "\n  [tracked_item_description_selected] text COLLATE NOCASE, " 
		      + "\n  [tracked_item_quantity_selected] real" 
		      + ");"; 
	  
	  
	  //Version 29
	  private static final String VERSION_29_ALTER_TABLE_Universal_ADD_seq_rev_chron = 
			  "-- VERSION_29_ALTER_TABLE_Universal_ADD_seq_rev_chron" 
              + "\n" 
			  + "ALTER TABLE "+PHYSICAL_TABLE_Universal+" ADD "+COL_seq_rev_chron+" INTEGER;"; 
	  
	  //Version 30
	  private static final String VERSION_30_CREATE_INDEX_ix_seq_rev_chron = 
			  "CREATE INDEX [ix_seq_rev_chron] ON [Universal] ([seq_rev_chron] ASC);"; 
	  
	  //Version 31
	  private static final String VERSION_31_CREATE_VIEW_Uni_view_date_time_begin_formats = "CREATE VIEW [Uni_view_date_time_begin_formats] AS " 
			  + "\n" 
			  + "SELECT [main].[Universal].[_id] AS [_id]," 
		      + "\n  Date([main].[Universal].[date_time_begin]) AS [begindateyyyyMMdd]," 
		      + "\n  CASE CAST(StrfTime('%w', [main].[Universal].[date_time_begin]) AS INTEGER)" 
		      + "\n    WHEN 0 THEN 'Sun' WHEN 1 THEN 'Mon' WHEN 2 THEN 'Tue' WHEN 3 THEN 'Wed'" 
		      + "\n    WHEN 4 THEN 'Thu' WHEN 5 THEN 'Fri' ELSE 'Sat'" 
		      + "\n  END || ' ' || CASE CAST(StrfTime('%m', [main].[Universal].[date_time_begin])" 
		      + "\n    AS INTEGER) WHEN 1 THEN 'Jan' WHEN 2 THEN 'Feb' WHEN 3 THEN 'Mar'" 
		      + "\n    WHEN 4 THEN 'Apr' WHEN 5 THEN 'May' WHEN 6 THEN 'Jun' WHEN 7 THEN 'Jul'" 
		      + "\n    WHEN 8 THEN 'Aug' WHEN 9 THEN 'Sep' WHEN 10 THEN 'Oct' WHEN 11 THEN 'Nov'" 
		      + "\n    WHEN 12 THEN 'Dec' ELSE 'xxx'" 
		      + "\n  END || ' ' || StrfTime('%d', [main].[Universal].[date_time_begin]) || ', ' ||" 
		      + "\n  StrfTime('%Y', [main].[Universal].[date_time_begin]) AS" 
		      + "\n  [begindateDddMmmddyyyy]," 
		      + "\n  CASE CAST(StrfTime('%w', [main].[Universal].[date_time_begin]) AS INTEGER)" 
		      + "\n    WHEN 0 THEN 'Sun' WHEN 1 THEN 'Mon' WHEN 2 THEN 'Tue' WHEN 3 THEN 'Wed'" 
		      + "\n    WHEN 4 THEN 'Thu' WHEN 5 THEN 'Fri' ELSE 'Sat'" 
		      + "\n  END || ' ' || CASE CAST(StrfTime('%m', [main].[Universal].[date_time_begin])" 
		      + "\n    AS INTEGER) WHEN 1 THEN 'Jan' WHEN 2 THEN 'Feb' WHEN 3 THEN 'Mar'" 
		      + "\n    WHEN 4 THEN 'Apr' WHEN 5 THEN 'May' WHEN 6 THEN 'Jun' WHEN 7 THEN 'Jul'" 
		      + "\n    WHEN 8 THEN 'Aug' WHEN 9 THEN 'Sep' WHEN 10 THEN 'Oct' WHEN 11 THEN 'Nov'" 
		      + "\n    WHEN 12 THEN 'Dec' ELSE 'xxx'" 
		      + "\n  END || ' ' || StrfTime('%d', [main].[Universal].[date_time_begin]) || ', ' ||" 
		      + "\n  CAST(CASE CAST(SubStr(Time([main].[Universal].[date_time_begin]), 1," 
		      + "\n    2) AS INTEGER) >= 13" 
		      + "\n    WHEN 0 THEN CAST(SubStr(Time([main].[Universal].[date_time_begin]), 1," 
		      + "\n    2) AS INTEGER)" 
		      + "\n    ELSE CAST(SubStr(Time([main].[Universal].[date_time_begin]), 1," 
		      + "\n    2) AS INTEGER) - 12" 
		      + "\n  END AS TEXT) || ':' || SubStr(Time([main].[Universal].[date_time_begin]), 4," 
		      + "\n  2) || CASE SubStr(Time([main].[Universal].[date_time_begin]), 1, 2) < '12'" 
		      + "\n    WHEN 0 THEN 'pm' ELSE 'am' END AS [begindatetimeDddMmmddhhmmampm]," 
		      + "\n  CASE CAST(StrfTime('%w', [main].[Universal].[date_time_begin]) AS INTEGER)" 
		      + "\n    WHEN 0 THEN 'Sun' WHEN 1 THEN 'Mon' WHEN 2 THEN 'Tue' WHEN 3 THEN 'Wed'" 
		      + "\n    WHEN 4 THEN 'Thu' WHEN 5 THEN 'Fri' ELSE 'Sat' END AS [begindayddd]," 
		      + "\n  CASE CAST(StrfTime('%m', [main].[Universal].[date_time_begin]) AS INTEGER)" 
		      + "\n    WHEN 1 THEN 'Jan' WHEN 2 THEN 'Feb' WHEN 3 THEN 'Mar' WHEN 4 THEN 'Apr'" 
		      + "\n    WHEN 5 THEN 'May' WHEN 6 THEN 'Jun' WHEN 7 THEN 'Jul' WHEN 8 THEN 'Aug'" 
		      + "\n    WHEN 9 THEN 'Sep' WHEN 10 THEN 'Oct' WHEN 11 THEN 'Nov' WHEN 12 THEN 'Dec'" 
		      + "\n    ELSE 'xxx' END AS [beginddateMmm]," 
		      + "\n  StrfTime('%d', [main].[Universal].[date_time_begin]) AS [begindatedd]," 
		      + "\n  StrfTime('%Y', [main].[Universal].[date_time_begin]) AS [begindateyyyy]," 
		      + "\n  StrfTime('%m', [main].[Universal].[date_time_begin]) AS [beginddatemm]," 
		      + "\n  Time([main].[Universal].[date_time_begin]) AS [begintimehhmmss]," 
		      + "\n  CAST(CASE CAST(SubStr(Time([main].[Universal].[date_time_begin]), 1," 
		      + "\n    2) AS INTEGER) >= 13" 
		      + "\n    WHEN 0 THEN CAST(SubStr(Time([main].[Universal].[date_time_begin]), 1," 
		      + "\n    2) AS INTEGER)" 
		      + "\n    ELSE CAST(SubStr(Time([main].[Universal].[date_time_begin]), 1," 
		      + "\n    2) AS INTEGER) - 12" 
		      + "\n  END AS TEXT) || ':' || SubStr(Time([main].[Universal].[date_time_begin]), 4," 
		      + "\n  2) || CASE SubStr(Time([main].[Universal].[date_time_begin]), 1, 2) < '12'" 
		      + "\n    WHEN 0 THEN 'pm' ELSE 'am' END AS [begintimehhmmampm]" 
		      + "\n" 
		      + "FROM [main].[Universal]" 
		      + "\n" 
		      + "WHERE [main].[Universal].[date_time_begin] IS NOT NULL;" 
		      + "\n\n"; 

	  //Version 32
	  private static final String VERSION_32_CREATE_TABLE_AnalysisESWM = 
			  "CREATE TABLE [AnalysisESWM] ("
			  + "\n  [_id] INTEGER PRIMARY KEY AUTOINCREMENT, "
			  + "\n  [analysis_date_created] TEXT, "
			  + "\n  [_id_source_energy] INTEGER, "
			  + "\n  [_id_source_sleep] INTEGER, "
			  + "\n  [_id_source_wellness] INTEGER, "
			  + "\n  [_id_source_mood] INTEGER, "
			  + "\n  [energy_rating] TEXT, "
			  + "\n  [sleep_rating] TEXT, "
			  + "\n  [wellness_rating] TEXT, "
			  + "\n  [mood_rating] TEXT, "
			  + "\n  [rating_averageESWM] REAL, "
			  + "\n  [rating_averageEWM] REAL, "
			  + "\n  [trigger_one_ofESWM] TEXT, "
			  + "\n  [trigger_one_ofEWM] TEXT, "
			  + "\n  [date_time_begin] TEXT, "
			  + "\n  [date_time_end] TEXT, "
			  + "\n  [duration_in_seconds] INTEGER, "
			  + "\n  [duration_in_minutes] REAL, "
			  + "\n  [duration_in_hours] REAL, "
			  + "\n  [duration_in_days] REAL"
			  + ");"; 
	  
	  //Version 33
	  private static final String VERSION_33_ALTER_TABLE_ADD_COL_LATITUDE = "ALTER TABLE "+PHYSICAL_TABLE_Universal+" ADD "+COL_latitude+" REAL;";
	  /**
	   * The two coordinate columns are added as a pair inside one version block, both REAL.
	   */
	  private static final String VERSION_33_ALTER_TABLE_ADD_COL_LONGITUDE = "ALTER TABLE "+PHYSICAL_TABLE_Universal+" ADD "+COL_longitude+" REAL;";
	  
	  //Version 34
	  private static final String VERSION_34_CREATE_VIEW_Uni_view_appstartup = "-- Uni_view_appstartup_CREATE_VIEW_V2"
              + "\n" 
    		  + "CREATE VIEW [Uni_view_appstartup] AS"
		      + "\n" 
		      + "SELECT [main].[Universal].[_id],"
		      + "\n  [main].[Universal].[pseudo_table],"
		      + "\n  [main].[Universal].[date_created],"
		      + "\n  [main].[Universal].[date_updated],"
		      + "\n  [main].[Universal].[tracking_category],"
		      + "\n  [main].[Universal].[tracked_item_value],"
		      + "\n  [main].[Universal].[tracked_item_category],"
		      + "\n  [main].[Universal].[tracked_item_description],"
		      + "\n  [main].[Universal].[tracked_item_quantity],"
		      + "\n  [main].[Universal].[date_time_begin],"
		      + "\n  [main].[Universal].[date_time_end],"
		      + "\n  [main].[Universal].[duration_seconds],"
		      + "\n  [main].[Universal].[my_pk],"
		      + "\n  [main].[Universal].[parent_pk],"
		      + "\n  [main].[Universal].[parent_id],"
		      + "\n  [main].[Universal].[image_file_path],"
		      + "\n  [main].[Universal].[number_int_01],"
		      + "\n  [main].[Universal].[number_real_01],"
		      + "\n  [main].[Universal].[pleased_rating],"
		      + "\n  [main].[Universal].[sub_category],"
		      + "\n  [main].[Universal].[tags],"
		      + "\n  [main].[Universal].[text01],"
		      + "\n  [main].[Universal].[text02],"
		      + "\n  [main].[Universal].[seq_rev_chron],"
		      + "\n  [main].[Universal].[latitude],"
		      + "\n  [main].[Universal].[longitude]"
		      + "\n" 
		      + "FROM [main].[Universal]"
		      + "\n" 
		      + "WHERE [main].[Universal].[pseudo_table] = 'appstartup'"
		      + "\n" 
		      + "ORDER BY [main].[Universal].[_id] DESC";
	  	  
	  /**
	   * Runs before the CREATE above it, because Uni_view_appstartup already exists from version
	   * 16. DROP VIEW without IF EXISTS fails when the view is absent, so this step relies on
	   * version 16 having run. The new definition adds seq_rev_chron, latitude and longitude,
	   * which the explicit column list of the version 16 view does not include.
	   */
	  private static final String VERSION_34_DROP_VIEW_Uni_view_appstartup = "DROP VIEW [Uni_view_appstartup]";
	  	  
	  //Version 35
	  private static final String VERSION_35_1_CREATE_TABLE_UniversalXXX = 
			  "CREATE TABLE UniversalXXX ("
		      + "\n_id integer PRIMARY KEY autoincrement,"
		      + "\npseudo_table text, "
		      + "\ndate_created text, "
		      + "\ndate_updated text, "
		      + "\ntracking_category text, "
		      + "\ntracked_item_value text, "
		      + "\ntracked_item_category text, "
		      + "\ntracked_item_description text, "
		      + "\ntracked_item_quantity real, "
		      + "\ndate_time_begin text, "
		      + "\ndate_time_end text, "
		      + "\nduration_seconds integer, "
		      + "\nmy_pk TEXT, "
		      + "\nparent_pk TEXT, "
		      + "\nparent_id INTEGER, "
		      + "\nimage_file_path TEXT, "
		      + "\nnumber_int_01 INTEGER, "
		      + "\nnumber_real_01 REAL, "
		      + "\npleased_rating TEXT, "
		      + "\nsub_category TEXT, "
		      + "\ntags TEXT, "
		      + "\ntext01 TEXT, "
		      + "\ntext02 TEXT, "
		      + "\nseq_rev_chron INTEGER, "
		      + "\nlatitude TEXT, "
		      + "\nlongitude TEXT"
		      + ");"; 
	  /**
	   * Index names are shared across the whole SQLite schema, so these use a Uni_ prefix and do
	   * not clash with the ix_ indexes still on the old table. When version 36 renames
	   * UniversalXXX, these indexes stay attached to it.
	   */
	  private static final String VERSION_35_2_CREATE_INDEX_Uni_ix_date_time_begin_desc = 
			  "CREATE INDEX Uni_ix_date_time_begin_desc ON UniversalXXX (date_time_begin DESC);"; 
	  private static final String VERSION_35_3_CREATE_INDEX_Uni_ix_tracking_type_aembeswm = 
			  "CREATE INDEX Uni_ix_tracking_type_aembeswm ON UniversalXXX (tracking_category);"; 
	  private static final String VERSION_35_4_CREATE_INDEX_Uni_ix_pseudo_table = 
			  "CREATE INDEX Uni_ix_pseudo_table ON UniversalXXX (pseudo_table);"; 
	  private static final String VERSION_35_5_CREATE_INDEX_Uni_ix_date_time_begin_asc = 
			  "CREATE INDEX Uni_ix_date_time_begin_asc ON UniversalXXX (date_time_begin ASC);"; 
	  /**
	   * Together the five Uni_ indexes cover the same columns and directions as the ix_ indexes
	   * from versions 8, 9, 10, 24 and 30.
	   */
	  private static final String VERSION_35_6_CREATE_INDEX_Uni_ix_seq_rev_chron = 
			  "CREATE INDEX Uni_ix_seq_rev_chron ON UniversalXXX (seq_rev_chron ASC);"; 
	  /**
	   * Removes deletedrecordhistory rows from the old table just before the copy, so they are
	   * carried neither into UniversalXXX nor into the UniversalBAK it later becomes.
	   */
	  private static final String VERSION_35_7_DELETE_deletedrecordhistory = 
			  "DELETE"
          + "\nFROM [main].[Universal]" 
 		+ "\nWHERE [main].[Universal].[pseudo_table] = 'deletedrecordhistory'"; 
	  /**
	   * Copies every column except _id, so UniversalXXX hands out fresh autoincrement ids. ORDER
	   * BY _id inserts rows in their old order, so on the new empty table old ids 3, 7 and 12
	   * become 1, 2 and 3. my_pk is copied as text and keeps the id it was built from.
	   */
	  private static final String VERSION_35_8_INSERT_INTO_UniversalXXX_ = "INSERT INTO [main].[UniversalXXX] ("
		      + "\n  pseudo_table," 
		      + "\n  date_created," 
		      + "\n  date_updated," 
		      + "\n  tracking_category," 
		      + "\n  tracked_item_value," 
		      + "\n  tracked_item_category," 
		      + "\n  tracked_item_description," 
		      + "\n  tracked_item_quantity," 
		      + "\n  date_time_begin," 
		      + "\n  date_time_end," 
		      + "\n  duration_seconds," 
		      + "\n  my_pk," 
		      + "\n  parent_pk," 
		      + "\n  parent_id," 
		      + "\n  image_file_path," 
		      + "\n  number_int_01," 
		      + "\n  number_real_01," 
		      + "\n  pleased_rating," 
		      + "\n  sub_category," 
		      + "\n  tags," 
		      + "\n  text01," 
		      + "\n  text02,"
	 		  + "\n  seq_rev_chron,"
	 		  + "\n  latitude,"
	 		  + "\n  longitude"
		      + "\n  ) " 
		      + "\nSELECT [main].[Universal].[pseudo_table]," 
		      + "\n  [main].[Universal].[date_created]," 
		      + "\n  [main].[Universal].[date_updated]," 
		      + "\n  [main].[Universal].[tracking_category]," 
		      + "\n  [main].[Universal].[tracked_item_value]," 
		      + "\n  [main].[Universal].[tracked_item_category]," 
		      + "\n  [main].[Universal].[tracked_item_description]," 
		      + "\n  [main].[Universal].[tracked_item_quantity]," 
		      + "\n  [main].[Universal].[date_time_begin]," 
		      + "\n  [main].[Universal].[date_time_end]," 
		      + "\n  [main].[Universal].[duration_seconds]," 
		      + "\n  [main].[Universal].[my_pk]," 
		      + "\n  [main].[Universal].[parent_pk]," 
		      + "\n  [main].[Universal].[parent_id]," 
		      + "\n  [main].[Universal].[image_file_path]," 
		      + "\n  [main].[Universal].[number_int_01]," 
		      + "\n  [main].[Universal].[number_real_01]," 
		      + "\n  [main].[Universal].[pleased_rating]," 
		      + "\n  [main].[Universal].[sub_category]," 
		      + "\n  [main].[Universal].[tags]," 
		      + "\n  [main].[Universal].[text01]," 
		      + "\n  [main].[Universal].[text02]," 
		      + "\n  [main].[Universal].[seq_rev_chron],"
		      + "\n  [main].[Universal].[latitude],"
		      + "\n  [main].[Universal].[longitude]"
		      + "\nFROM [main].[Universal]" 
		      + "\nORDER BY [main].[Universal].[_id]";
	  //Version 36
	  private static final String VERSION_36_1_ALTER_TABLE_Universal_RENAME = 
			  "ALTER TABLE Universal RENAME TO UniversalBAK;";
	  /**
	   * Runs after the previous rename has freed the name Universal; in the opposite order this
	   * rename fails because the target name is taken. Afterwards PHYSICAL_TABLE_Universal names
	   * the rebuilt table.
	   */
	  private static final String VERSION_36_2_ALTER_TABLE_UniversalXXX_RENAME =
			  "ALTER TABLE UniversalXXX RENAME TO Universal;";

	  
  // Method is called during creation of the database
  public static void onCreate(SQLiteDatabase database) {
	Log.w(LOG_TAG,DATABASE_CREATE);
	Log.d("mood_clues_w", "        #### IN DJDBCreateAndUpgrade ################   ") ;

    // Creates the twelve-column table. The following calls replay versions 8 to 36 in the same
    // order onUpgrade uses, so a new install ends with the same tables, indexes and views as an
    // upgraded one.
    database.execSQL(DATABASE_CREATE);
	
	// Replay every version step on the freshly created table.
    database.execSQL(VERSION_8_ADD_INDEX);
    // Indexes tracking_category, which the version 13 delete, the version 14 updates and the
    // lookup views all filter on.
    database.execSQL(VERSION_9_ADD_INDEX_TRACKING_TYPE);
    database.execSQL(VERSION_10_ADD_INDEX_LOGICAL_TABLE_NAME_TRACKING_LOOKUPS);
	// Version 11: add Gen Cols...
    database.execSQL(VERSION_11_ALTER_TABLE_ADD_COL_MY_PK);
    // These ALTERs run on the table just created, which has none of these columns, so SQLite
    // reports no duplicate-column error.
    database.execSQL(VERSION_11_ALTER_TABLE_ADD_COL_PARENT_PK);
    database.execSQL(VERSION_11_ALTER_TABLE_ADD_COL_PARENT_ID);
    database.execSQL(VERSION_11_ALTER_TABLE_ADD_COL_IMAGE_FILE_PATH);
    database.execSQL(VERSION_11_ALTER_TABLE_ADD_COL_NUMBER_INT_01);
    database.execSQL(VERSION_11_ALTER_TABLE_ADD_COL_NUMBER_REAL_01);
    database.execSQL(VERSION_11_ALTER_TABLE_ADD_COL_PLEASED_RATING);
    database.execSQL(VERSION_11_ALTER_TABLE_ADD_COL_SUB_CATEGORY);
    database.execSQL(VERSION_11_ALTER_TABLE_ADD_COL_TAGS);
    database.execSQL(VERSION_11_ALTER_TABLE_ADD_COL_TEXT01);
    database.execSQL(VERSION_11_ALTER_TABLE_ADD_COL_TEXT02);
    
	// Version 13
    // Clear the Activity Categories
    doVersion13UpgradeAddActivityCategoryRecordsToDB(database);
    
	// Version 14
    //update lookup sort for Activity Category !
    database.execSQL(VERSION_14_UPGRADE_LOOKUPS_SEQUENCE_TO_0);
    // On a new database the version 13 step has just deleted the activity-category lookups and
    // added none, so these updates and the version 15 update match no rows; they change data only
    // on the upgrade path.
    database.execSQL(VERSION_14_UPGRADE_LOOKUPS_SEQUENCE_TO_999999);

    // Version 15
    // update mypk that was blank for most records
    database.execSQL(VERSION_15_UPGRADE_MY_PK_IN_MOST_RECORDS);
    
	// Version 16
    database.execSQL(VERSION_16_UPGRADE_CREATE_VIEW_Uni_view_appstartup);

	// Version 17
    database.execSQL(VERSION_17_UPGRADE_CREATE_VIEW_Uni_view_deletedrecordhistory);
    
	// Version 18  1/2
    database.execSQL(VERSION_18_1_UPGRADE_CREATE_VIEW_Uni_view_lookups);
    // Creates the tracking view before the version 19–21 views that select from it.
    database.execSQL(VERSION_18_2_UPGRADE_CREATE_VIEW_Uni_view_tracking);
	// Version 19
    database.execSQL(VERSION_19_UPGRADE_CREATE_VIEW_Uni_view_tracking_main_menu);
	// Version 20
    database.execSQL(VERSION_20_UPGRADE_Uni_view_tracking_latesttrackeditemvaluepercategory);
	// Version 21
    database.execSQL(VERSION_21_UPGRADE_Uni_view_tracking_Activity);
	// Version 22
    database.execSQL(VERSION_22_UPGRADE_Uni_view_lookups_activity_category);
	// Version 23
    database.execSQL(VERSION_23_1_CREATE_TABLE_Analyse0plusminus);

    // Both analysis tables are created empty here.
    database.execSQL(VERSION_23_2_CREATE_TABLE_Analysis);
	// Version 24
    database.execSQL(VERSION_24_ADD_INDEX_ix_date_time_begin_asc);
    // Creates the ascending Activity view that the version 25 DROP VIEW, which has no IF EXISTS,
    // removes a few calls later.
    database.execSQL(VERSION_24_Uni_view_tracking_activity_date_time_begin_ASC);

	// Version 25
    database.execSQL(VERSION_25_Drop_view_and_recreate);
    
	// Version 26
    database.execSQL(VERSION_26_Recreate_Uni_view_tracking_Activity_date_time_begin_ASC);
    
	// Version 27
    database.execSQL(VERSION_27_CREATE_TABLE_Analyse3nextrecdata);
    
	// Version 28
    database.execSQL(VERSION_28_CREATE_TABLE_AnalysisLog);
    
	// Version 29
    database.execSQL(VERSION_29_ALTER_TABLE_Universal_ADD_seq_rev_chron);
    
	// Version 30
    database.execSQL(VERSION_30_CREATE_INDEX_ix_seq_rev_chron);
    
	// Version 31
	database.execSQL(VERSION_31_CREATE_VIEW_Uni_view_date_time_begin_formats);
    
	// Version 32
	database.execSQL(VERSION_32_CREATE_TABLE_AnalysisESWM);
    
	// Version 33
	database.execSQL(VERSION_33_ALTER_TABLE_ADD_COL_LATITUDE);
	database.execSQL(VERSION_33_ALTER_TABLE_ADD_COL_LONGITUDE);
    
	// Version 34
	database.execSQL(VERSION_34_DROP_VIEW_Uni_view_appstartup);
	// Recreates the appstartup view with the three columns added since version 16.
	database.execSQL(VERSION_34_CREATE_VIEW_Uni_view_appstartup);
    
	// Version 35
	database.execSQL(VERSION_35_1_CREATE_TABLE_UniversalXXX);	  
	database.execSQL(VERSION_35_2_CREATE_INDEX_Uni_ix_date_time_begin_desc);
	database.execSQL(VERSION_35_3_CREATE_INDEX_Uni_ix_tracking_type_aembeswm);
	database.execSQL(VERSION_35_4_CREATE_INDEX_Uni_ix_pseudo_table);
	database.execSQL(VERSION_35_5_CREATE_INDEX_Uni_ix_date_time_begin_asc);
	database.execSQL(VERSION_35_6_CREATE_INDEX_Uni_ix_seq_rev_chron);
	// A new database has no such rows, so this deletes nothing.
	database.execSQL(VERSION_35_7_DELETE_deletedrecordhistory);
	// Copies the rows present so far, none on a fresh install, so the table that becomes Universal
	// starts empty.
	database.execSQL(VERSION_35_8_INSERT_INTO_UniversalXXX_);
    
	// Version 36
	database.execSQL(VERSION_36_1_ALTER_TABLE_Universal_RENAME);
	// After this swap a fresh install also has an empty UniversalBAK next to the live Universal.
	database.execSQL(VERSION_36_2_ALTER_TABLE_UniversalXXX_RENAME);
    
    
	Log.d("mood_clues_w", "        #### EXIT DJDBCreateAndUpgrade ################   ") ;

  }

  // Applies every version step newer than oldVersion, in order.
  public static void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
	Log.d("mood_clues_w", "    #### IN onUpgrade ################   ") ;

    // newVersion appears only in this message; the steps below depend on oldVersion alone.
    Log.w(LOG_TAG,
        "Upgrading database from version " + oldVersion + " to "
            + newVersion + ", which does NOT destroy all old data");
    
    // Version 8:
    if (oldVersion < 8) {
        // Each block runs when oldVersion is below its number, so the blocks are cumulative and
        // run top to bottom. Starting from oldVersion 30, for example, only the 31 through 36
        // blocks run.
        database.execSQL(VERSION_8_ADD_INDEX);
      }
    
    // Version 9:
    if (oldVersion < 9) {
        // The version 8 and 9 indexes use IF NOT EXISTS, so running them against an existing index
        // of the same name does nothing.
        database.execSQL(VERSION_9_ADD_INDEX_TRACKING_TYPE);
      }

    // Version 10:
    if (oldVersion < 10) {
        database.execSQL(VERSION_10_ADD_INDEX_LOGICAL_TABLE_NAME_TRACKING_LOOKUPS);
      }

    // Version 11: add Gen Cols...
    if (oldVersion < 11) {
        // Later blocks read these columns, including the views that list my_pk, tags and text01,
        // so an upgrade from below 11 must pass this block before any view is created.
        database.execSQL(VERSION_11_ALTER_TABLE_ADD_COL_MY_PK);
        database.execSQL(VERSION_11_ALTER_TABLE_ADD_COL_PARENT_PK);
        database.execSQL(VERSION_11_ALTER_TABLE_ADD_COL_PARENT_ID);
        database.execSQL(VERSION_11_ALTER_TABLE_ADD_COL_IMAGE_FILE_PATH);
        database.execSQL(VERSION_11_ALTER_TABLE_ADD_COL_NUMBER_INT_01);
        database.execSQL(VERSION_11_ALTER_TABLE_ADD_COL_NUMBER_REAL_01);
        database.execSQL(VERSION_11_ALTER_TABLE_ADD_COL_PLEASED_RATING);
        database.execSQL(VERSION_11_ALTER_TABLE_ADD_COL_SUB_CATEGORY);
        database.execSQL(VERSION_11_ALTER_TABLE_ADD_COL_TAGS);
        database.execSQL(VERSION_11_ALTER_TABLE_ADD_COL_TEXT01);
        database.execSQL(VERSION_11_ALTER_TABLE_ADD_COL_TEXT02);
      }

    // Version 13
    // Clear the Activity Categories
    if (oldVersion < 13) {
        // Runs before the version 14 updates, which select the same lookups/activity_category rows
        // that this step deletes.
        doVersion13UpgradeAddActivityCategoryRecordsToDB(database);
      }

    // Version 14
    if (oldVersion < 14) {
        // Must follow version 11, which adds number_int_01, the column these updates write.
        database.execSQL(VERSION_14_UPGRADE_LOOKUPS_SEQUENCE_TO_0);
        database.execSQL(VERSION_14_UPGRADE_LOOKUPS_SEQUENCE_TO_999999);
      }

    // Version 15
    if (oldVersion < 15) {
        // Fills my_pk only where it is NULL or empty, so rows that already have a key keep it. The
        // key is the device key, a space, date_created, a space and _id; for device key K,
        // date_created D and _id 42 it is 'K D 42'. If date_created is NULL the || chain yields
        // NULL and my_pk stays NULL. The device key was read into the SQL once, when this class
        // was initialized.
        database.execSQL(VERSION_15_UPGRADE_MY_PK_IN_MOST_RECORDS);
      }

    // Version 16
    if (oldVersion < 16) {
        // Lists appstartup rows, highest _id first, with the 23 columns Universal has at this
        // version. Version 34 drops and replaces this view.
        database.execSQL(VERSION_16_UPGRADE_CREATE_VIEW_Uni_view_appstartup);
      }

    // Version 17
    if (oldVersion < 17) {
        // Lists deletedrecordhistory rows with no declared order; the version 35 block later
        // deletes these rows from the table.
        database.execSQL(VERSION_17_UPGRADE_CREATE_VIEW_Uni_view_deletedrecordhistory);
      }

    // Version 18  1/2
    if (oldVersion < 18) {
        // Orders lookup rows by tracking_category, then by number_int_01, then by
        // tracked_item_value ignoring ASCII case, so within a category the version 14 sequence
        // decides before the text does.
        database.execSQL(VERSION_18_1_UPGRADE_CREATE_VIEW_Uni_view_lookups);
        // An upgrade starting at 18 or later skips this block and uses the tracking view already
        // present.
        database.execSQL(VERSION_18_2_UPGRADE_CREATE_VIEW_Uni_view_tracking);
      }

    // Version 19
    if (oldVersion < 19) {
        // Adds display columns derived from date_time_begin: the date from Date(), the weekday
        // from StrfTime('%w'), where any result outside 0 to 5 falls to 'Sat', and a 12-hour time.
        // The hour is kept as is up to 12 and reduced by 12 from 13, and the suffix is 'am' when
        // the hour text sorts below '12'. Traced: 14:05 gives 14 - 12 = 2, and '14' < '12' is
        // false, so '2:05pm'; 00:30 gives '0:30am'; 12:10 stays 12 and gives '12:10pm'.
        database.execSQL(VERSION_19_UPGRADE_CREATE_VIEW_Uni_view_tracking_main_menu);
      }

    // Version 20
    if (oldVersion < 20) {
        // For each tracking_category the inner query takes the latest date_time_begin among rows
        // whose value is greater than '', which leaves out empty strings and NULLs, and then joins
        // back on category and that time. Two rows in one category that share the latest time both
        // appear. tracked_item_value_left1 is the value's first character, so 'Good' gives 'G'.
        database.execSQL(VERSION_20_UPGRADE_Uni_view_tracking_latesttrackeditemvaluepercategory);
      }

    // Version 21
    if (oldVersion < 21) {
        // Narrows the tracking view to tracking_category 'Activity'. The match is exact and
        // case-sensitive, while the lookup rows use the lower-case 'activity_category'.
        database.execSQL(VERSION_21_UPGRADE_Uni_view_tracking_Activity);
      }

    // Version 22
    if (oldVersion < 22) {
        // category_display_for_spinner shows the value alone when the description is empty,
        // because Length('') > 0 is 0 and matches WHEN 0. Otherwise it joins value, ' - ' and
        // description, so 'Walk' with 'outdoors' shows 'Walk - outdoors'. for_tracking_type is the
        // constant 'Activity' on every row, and rows sort by number_int_01 and then by value,
        // ignoring case.
        database.execSQL(VERSION_22_UPGRADE_Uni_view_lookups_activity_category);
      }

    // Version 23
    if (oldVersion < 23) {
        // Plain CREATE TABLE fails if the table already exists, so this block, like the later
        // table-creating blocks, may run only once per database.
        database.execSQL(VERSION_23_1_CREATE_TABLE_Analyse0plusminus);
        database.execSQL(VERSION_23_2_CREATE_TABLE_Analysis);
      }

    // Version 24
    if (oldVersion < 24) {
        // Adds an ascending index on date_time_begin next to the descending one from version 8.
        database.execSQL(VERSION_24_ADD_INDEX_ix_date_time_begin_asc);
        database.execSQL(VERSION_24_Uni_view_tracking_activity_date_time_begin_ASC);
      }

    // Version 25
    if (oldVersion < 25) {
        // Drops the view created by the version 24 block; without IF EXISTS this fails unless that
        // block has run.
        database.execSQL(VERSION_25_Drop_view_and_recreate);
      }

    // Version 26
    if (oldVersion < 26) {
        // Uses IF NOT EXISTS, so it does nothing if a view with this name, in any letter case, is
        // already present.
        database.execSQL(VERSION_26_Recreate_Uni_view_tracking_Activity_date_time_begin_ASC);
      }

    // Version 27
    if (oldVersion < 27) {
        // Holds pairs of ids and the next record's start time; it gets only its schema here.
        database.execSQL(VERSION_27_CREATE_TABLE_Analyse3nextrecdata);
      }

    // Version 28
    if (oldVersion < 28) {
        // The statement begins with an SQL line comment, which SQLite skips before it parses the
        // CREATE.
        database.execSQL(VERSION_28_CREATE_TABLE_AnalysisLog);
      }

    // Version 29
    if (oldVersion < 29) {
        // The new seq_rev_chron column reads NULL in every existing row until something writes it.
        database.execSQL(VERSION_29_ALTER_TABLE_Universal_ADD_seq_rev_chron);
      }

    // Version 30
    if (oldVersion < 30) {
        // Unlike the earlier index steps, this CREATE INDEX has no IF NOT EXISTS and fails if the
        // index already exists.
        database.execSQL(VERSION_30_CREATE_INDEX_ix_seq_rev_chron);
      }

    // Version 31
    if (oldVersion < 31) {
        // Builds many display forms of date_time_begin for rows where it is not NULL, keyed by
        // _id: ISO date, 'Ddd Mmm dd, yyyy', the same with the 12-hour time in place of the year,
        // weekday, month abbreviation and numeric parts. A month number outside 1 to 12, including
        // NULL from text StrfTime cannot parse, yields 'xxx'. The time follows the main-menu rule,
        // so 13:40 becomes '1:40pm'.
        database.execSQL(VERSION_31_CREATE_VIEW_Uni_view_date_time_begin_formats);
      }

    // Version 32
    if (oldVersion < 32) {
        // Holds the energy, sleep, wellness and mood ratings with the source id for each, two
        // averages, two trigger texts and four duration units; it gets only its schema here.
        database.execSQL(VERSION_32_CREATE_TABLE_AnalysisESWM);
      }

    // Version 33
    if (oldVersion < 33) {
        // Both coordinates are added in this one block, so an upgrade never gets latitude without
        // longitude.
        database.execSQL(VERSION_33_ALTER_TABLE_ADD_COL_LATITUDE);
        database.execSQL(VERSION_33_ALTER_TABLE_ADD_COL_LONGITUDE);
      }

    // Version 34
    if (oldVersion < 34) {
        // The drop must come first because a view cannot be created under a name that is still in
        // use.
        database.execSQL(VERSION_34_DROP_VIEW_Uni_view_appstartup);
        database.execSQL(VERSION_34_CREATE_VIEW_Uni_view_appstartup);
      }

    // Version 35
    if (oldVersion < 35) {
        // Rebuilds Universal in order: create the new table, index it, remove deletedrecordhistory
        // rows from the old table, then copy the remaining rows. The version 36 block then swaps
        // the names.
        database.execSQL(VERSION_35_1_CREATE_TABLE_UniversalXXX);
        database.execSQL(VERSION_35_2_CREATE_INDEX_Uni_ix_date_time_begin_desc);
        database.execSQL(VERSION_35_3_CREATE_INDEX_Uni_ix_tracking_type_aembeswm);
        database.execSQL(VERSION_35_4_CREATE_INDEX_Uni_ix_pseudo_table);
        database.execSQL(VERSION_35_5_CREATE_INDEX_Uni_ix_date_time_begin_asc);
        database.execSQL(VERSION_35_6_CREATE_INDEX_Uni_ix_seq_rev_chron);
        // Runs before the copy that follows, so the deleted rows are not copied.
        database.execSQL(VERSION_35_7_DELETE_deletedrecordhistory);
        database.execSQL(VERSION_35_8_INSERT_INTO_UniversalXXX_);
      }

    // Version 36
    if (oldVersion < 36) {
        // The first rename frees the name Universal for the second; the old table survives as
        // UniversalBAK with its rows.
        database.execSQL(VERSION_36_1_ALTER_TABLE_Universal_RENAME);
        database.execSQL(VERSION_36_2_ALTER_TABLE_UniversalXXX_RENAME);
      }
    
	Log.d("mood_clues_w", "    #### EXIT onUpgrade ################   ") ;


  }
  

  
  /**
   * Deletes every Universal row whose pseudo_table is 'lookups' and whose tracking_category is
   * 'activity_category', and adds no rows. onCreate and onUpgrade both call it as the version 13
   * step.
   */
  private static void doVersion13UpgradeAddActivityCategoryRecordsToDB(SQLiteDatabase database) {
		Log.d("mood_clues_w", "            #### IN doVersion13UpgradeAddActivityCategoryRecordsToDB ################   ") ;

	    // Delete the Activity Categories
        database.execSQL("DELETE FROM "+PHYSICAL_TABLE_Universal+" WHERE ((pseudo_table='lookups') AND (tracking_category='activity_category'));");
	  
		Log.d("mood_clues_w", "            #### EXIT doVersion13UpgradeAddActivityCategoryRecordsToDB ################   ") ;
  }
  
  }
