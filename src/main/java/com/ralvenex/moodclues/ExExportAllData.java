/*
 * Exports every record of the history view to a quoted, comma-separated text file and offers it
 * for sending. onCreate counts the view's rows for a label. A tap starts a worker thread that
 * rebuilds the ExExportAllDataForCSV snapshot table by joining that view to Universal on _id, then
 * walks it in date_time_begin order. For each row, createCSVDataSingleRowFromOneSQLRecord reads
 * the shared cursor field and leaves one line in the strCSVOneLine field, which is appended after
 * the heading row. The whole text goes to moodcluesexportall1.txt in private storage, a row is
 * added to BackupHistory (which BuBackups lists), and a share chooser opens with the file attached
 * through a FileProvider.
 */
package com.ralvenex.moodclues;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.text.NumberFormat;
import java.util.ArrayList;

public class ExExportAllData extends AppCompatActivity
{
// Declare Variables
    private	 int             iRecCountToBeExported         ; 

    /**
     * Shared between readRecords_UpdateUI, which opens and advances it, and
     * createCSVDataSingleRowFromOneSQLRecord, which reads the current row by column position.
     */
    private  Cursor          cursorExExportAllDataForCSV;  
  	/**
  	 * Last date shown in the progress labels. It is read and written only inside the UI-thread
  	 * task of updateRecordCountOnExUI.
  	 */
  	private  String          strDatePrevious  		   = "";
    private  String          strHeadingRow     			   = "";
    private  String          strDoubleQuote                = "\"";
    /**
     * Each cell is written as a quote, the value and a quote, and cells are joined by this
     * quote-comma-quote text. So values a and b become "a","b" once the outer quotes are added at
     * each end of the line.
     */
    private  String          strDubQCommaDubQ              = "\",\"";
    /**
     * Device brand and model are filled in onCreate and copied into every data row.
     */
    private  String          strBrand                      = "";
    private  String          strModel                      = "";
    /**
     * Output of createCSVDataSingleRowFromOneSQLRecord for the current row. It is overwritten on
     * every call, so it must be appended before the next row is built.
     */
    private  String          strCSVOneLine                 = ""; 


// these need to be class level, so they can be updated while in other threads	
	private  TextView        otvexnNumOfRecsToExport;
    private  TextView        otvexFileName;
    private  TextView        otvexRefreshDateBeingProcessed, 
							 otvexRefreshRecordCount;	
	private  ProgressBar     opbexBarExportToCSV;

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
        super.onCreate(savedInstanceState);	
	    setContentView( R.layout.ex_export_all_data );
	    
		Log.d( "mood_clues_w", " " );
		Log.d( "mood_clues_w", "#### IN ExExportAllData ####################################" );
		Log.d( "mood_clues_w", "    ExExportAllData - onCreate   " );

	// Set up Activity to use ActionBar as its ActionBar
		Toolbar tbExExportAllData = findViewById( R.id.toolbar );
		tbExExportAllData.setBackgroundColor( getResources().getColor( R.color.LimeGreen ) );
		setSupportActionBar( tbExExportAllData );

	// Set so keyboard doesn't show up and mess up the intended display
		 getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN ); 


	// db query - 1st, get the number of records that need to be exported
 		String sqlCountRecords = 
 			    "select _id from vwListsDetail_HistoryNoFilters;" ;
		// Only the number of rows is used: getCount on this _id query gives the total shown before
		// any export starts.
		Cursor oCursorCountRecords = GlobalVariables.db.rawQuery( sqlCountRecords, null );
 		iRecCountToBeExported = (int) oCursorCountRecords.getCount();
   		oCursorCountRecords.close(); 

   		// Must come after the count above, because the label text is built from
   		// iRecCountToBeExported.
   		assignViewsAndSetListeners(); 


//	Device details
		strBrand = android.os.Build.BRAND;
		strModel = android.os.Build.MODEL;
		    
	}
	
		/**
		 * These lifecycle overrides (back press, destroy, restore and resume) add nothing beyond
		 * the superclass call and logging, and they keep no state.
		 */
		@Override  
		public void onBackPressed()                          
		{  
		    super.onBackPressed();   
		  } 	 
		  
		  
		  @Override
	      public void onDestroy()
	      {
		 	 super.onDestroy();
		     Log.d( "mood_clues_w", "    ExExportAllData - onDestroy   " );
	      }		  
		  
      @Override
	  protected void onRestoreInstanceState( Bundle savedInstanceState )  
	  {
			super.onRestoreInstanceState( savedInstanceState );
			 Log.d( "mood_clues_w", "    ExExportAllData - onRestoreInstanceState   " );		
	  }
	  
      @Override
	  protected void onResume()
	  {
	  		super.onResume();

		Log.d( "mood_clues_w", "#### IN ExExportAllData ####################################" );
		Log.d( "mood_clues_w", "    ExExportAllData - onResume   " );
	  }
	  
	  
	  private void assignViewsAndSetListeners()  
	  {  
		  Log.d( "mood_clues_w", "    ExExportAllData - assignViewsAndSetListeners   " );  

	   	  opbexBarExportToCSV                              = findViewById( R.id.vpbexBarExportToCSV     );
	   		  
	 	  otvexRefreshRecordCount          				   = findViewById( R.id.vtvexRefreshRecordCount     	);

		  otvexRefreshDateBeingProcessed	               = findViewById( R.id.vtvexRefreshDateBeingProcessed	);	

			Button obViewAllDataToCSV   = findViewById( R.id.vbexExportAllDataToCSV   );
			obViewAllDataToCSV       	 .setOnClickListener( 
				new Button.OnClickListener() {  
					public void onClick( View v ) {  tappedExportAllDataToCSV();                                             }  	});
	
         // number of records that will be exported	
		  otvexnNumOfRecsToExport = findViewById( R.id.vtvexnNumOfRecsToExport  );
			// Formats with the device locale's grouping, so 12345 shows as 12,345 in an English
			// locale.
			String strNumOfRecsToExport = NumberFormat.getNumberInstance().format( iRecCountToBeExported );
			otvexnNumOfRecsToExport.setText( "Number of records to export: " + strNumOfRecsToExport  );
      
 		// file name
			otvexFileName = findViewById( R.id.vtvexFileName         );
			// The name shown here must stay in step with the literal used by the file write, the
			// BackupHistory rows and the email attachment.
			otvexFileName.setText( 	"File name will be: moodcluesexportall1.txt" );
		  
	  }
	  
	  
	  /**
	   * Builds the 29 heading cells in the same order as the cells of
	   * createCSVDataSingleRowFromOneSQLRecord. Adding, removing or moving a column must be done
	   * in both places, or every later column sits under the wrong heading.
	   */
	  private void createCSVHeadingRowInVariablestrHeadingRow()                     {
	        Log.d( "mood_clues_w", "#### IN createCSVHeadingRowInVariablestrHeadingRow #### " );
		   
		    // Several headings rename their source: PastFuture holds text01, Mood1To5 holds
		    // number_int_01, Comment holds tracked_item_value and Favorites holds the raw tags.
		    strHeadingRow = 
				 strDoubleQuote  
			   + "RowNo"                           + strDubQCommaDubQ
			   + "Day"                             + 	strDubQCommaDubQ 
			   + "Date"                            + 	strDubQCommaDubQ 
			   + "Time"                            + 	strDubQCommaDubQ 
			   + "TimeAmPm"                        + 	strDubQCommaDubQ 
			   + "Category"                        + 	strDubQCommaDubQ 
			   + "PastFuture"                      + 	strDubQCommaDubQ
			   + "Mood1To5"                        + 	strDubQCommaDubQ			   
			   + "Comment"                         + 	strDubQCommaDubQ 
			   + "Favorites"                       +	strDubQCommaDubQ    
			   + "Fav1Daily"                       +	strDubQCommaDubQ    
			   + "Fav2Weekly"                      +	strDubQCommaDubQ    
			   + "Fav3Monthly"                     +	strDubQCommaDubQ    
			   + "Fav4Quarterly"                   + 	strDubQCommaDubQ 
			   + "Fav5Yearly"                      +	strDubQCommaDubQ
			   + "DoneFinishedAt"                  + 	strDubQCommaDubQ 			   
			   + "my_pk"                           +	strDubQCommaDubQ    
			   + "DateCreated"                     +	strDubQCommaDubQ    
			   + "DateUpdated"                     +	strDubQCommaDubQ    
			   + "Table"                           +	strDubQCommaDubQ
			   + "TrItQuantity"                    + 	strDubQCommaDubQ 	 
		       + "NumReal01"                       + 	strDubQCommaDubQ 			   
			   + "CommentLength"                   + 	strDubQCommaDubQ 			   
			   							   
			   + "Nf6"                             +	strDubQCommaDubQ    
			   + "DeviceBrand"                     + 	strDubQCommaDubQ 			   
			   + "DeviceModel"                     + 	strDubQCommaDubQ 
			   							   
			   + "ID"                              +	strDubQCommaDubQ    
			   + "DateTimeFullAZ"                  +	strDubQCommaDubQ    			   
			   + "DateTimeFull"                    +	strDoubleQuote;        
	   } 
	  
	  
	  /**
	   * Reads the current row of cursorExExportAllDataForCSV by position and writes one line,
	   * numbered with the caller's running count, into strCSVOneLine. Positions follow the CREATE
	   * TABLE select list: 0 _id, 1 date_time_begin, 2 category, 3 value, 4 tags, 5 day, 9 time
	   * am/pm, 10 number_int_01, 11 text01, 12 date_time_end, and 13 to 18 the Universal columns.
	   * Positions 6, 7, 8 and 19 are selected but never written.
	   */
	  private void createCSVDataSingleRowFromOneSQLRecord( int iRowNumberWeveReadedTo )                     {
			   		
	// Select data
				String id                   = cursorExExportAllDataForCSV.getString( 0  );	
		
				String date_time_begin      = cursorExExportAllDataForCSV.getString( 1  ); 

				// strip the 2-character prefix from the category, then repair names missing their first letter
				String tracking_category    = cursorExExportAllDataForCSV.getString( 2  ).substring( 2 );	
				// After the two-character cut, each of these three values is matched ignoring case
				// and replaced by its full capitalised name. Any other category passes through as
				// cut.
				if ( tracking_category.equalsIgnoreCase( "uccess"   ) )  {     tracking_category = "Success";     }
				if ( tracking_category.equalsIgnoreCase( "ounselor" ) )  {     tracking_category = "Counselor";   }
				if ( tracking_category.equalsIgnoreCase( "ositive"  ) )  {     tracking_category = "Positive";    }

				// double up quotes so the value stays inside its CSV cell
				String tracked_item_value   = cursorExExportAllDataForCSV.getString( 3  ).replace( "\"", "\"\"" );
				// Mood entries also lose the first two characters of their value. This runs after
				// quote doubling, so any doubled quote counts as two characters in the cut.
				if ( tracking_category.contains( "Mood" ) )  {     tracked_item_value = tracked_item_value.substring( 2 );   }
				// Length is taken after quote doubling and the mood trim, so a five-character
				// value holding one quote counts as 6.
				String strCommentLength     = String.valueOf( tracked_item_value.length() );

				// Runs after the length is taken and replaces the category for either
				// capitalisation of the marker. A mood row whose text contains New day: is
				// therefore exported as NewDay.
				if ( tracked_item_value.contains( "New day:" ) )  {     tracking_category = "NewDay";   }
				if ( tracked_item_value.contains( "New Day:" ) )  {     tracking_category = "NewDay";   }

				String tags                 = cursorExExportAllDataForCSV.getString( 4  ); // all tags/categories	
				// Null tags become empty so the contains checks below cannot fail, and so the
				// Favorites cell is empty instead of showing the word null from string
				// concatenation.
				if ( tags == null )  {     tags = "";   }
				// Each flag is Y when its keyword appears anywhere in the tags text. For example,
				// tags holding fweekly and fyearly set only the weekly and yearly cells.
				String strFav1Daily         = tags.contains( "fdaily"     ) ? "Y" : "";
				String strFav2Weekly        = tags.contains( "fweekly"    ) ? "Y" : "";
				String strFav3Monthly       = tags.contains( "fmonthly"   ) ? "Y" : "";
				String strFav4Quarterly     = tags.contains( "fquarterly" ) ? "Y" : "";
				String strFav5Yearly        = tags.contains( "fyearly"    ) ? "Y" : "";
		
				String day_of_week          = cursorExExportAllDataForCSV.getString( 5  );
				// Column 9 is begintimehhmmampm, because columns 6 to 8 are skipped.
				String time_hh_mm_am_pm     = cursorExExportAllDataForCSV.getString( 9 );
		
				String number_int_01        = cursorExExportAllDataForCSV.getString( 10 );	
				if ( isNullOrBlank( number_int_01 ) )  {     number_int_01 = "";   }
				// Any value containing a 0 digit, such as 0 itself, is written as an empty cell.
				if ( number_int_01.contains( "0" )  )  {     number_int_01 = "";   }

				String text_01              = cursorExExportAllDataForCSV.getString( 11 );	
				String date_time_end        = cursorExExportAllDataForCSV.getString( 12 );	
						
				// Two fixed marker texts are cut out of the key before export.
				String my_pk                = cursorExExportAllDataForCSV.getString( 13 )
				                                  .replace( "defaultMACaddress ", "" )
				                                  .replace( " casey test", "" );

				String date_created         = cursorExExportAllDataForCSV.getString( 14 );
				String date_updated         = cursorExExportAllDataForCSV.getString( 15 );
				String pseudo_table         = cursorExExportAllDataForCSV.getString( 16 );
				
				String tracked_item_quantity= cursorExExportAllDataForCSV.getString( 17 );	
				String number_real_01       = cursorExExportAllDataForCSV.getString( 18 );	

				// The raw start value is kept for the last two cells, while the Date and Time
				// cells use pieces of it.
				String strDateTimeFull = date_time_begin;

				// fill null or empty fields with zero
				if ( isNullOrBlank( tracked_item_quantity ) )   {     tracked_item_quantity = "0";   } 
				if ( isNullOrBlank( number_real_01        ) )   {     number_real_01        = "0";   } 
				
				if ( isNullOrBlank( text_01        ) )  {     text_01            ="";   }
				if ( isNullOrBlank( date_time_end     ) )  {     date_time_end         ="";   }     				
				             
				String time = "";
				// Time is characters 11 to 15 inclusive, taken only when the value is at least 17
				// characters long, and shorter values leave the cell empty. The Date cell below
				// takes the first ten characters, so every start value needs at least ten.
				if ( date_time_begin.length() >= 17 )  {     time = date_time_begin.substring( 11, 15 + 1 );   }

			// create CSV string
				strCSVOneLine =      strDoubleQuote
			                     + iRowNumberWeveReadedTo                  + strDubQCommaDubQ 
			                     + day_of_week                             + strDubQCommaDubQ 
			                      + date_time_begin.substring( 0, 9 + 1 )   + strDubQCommaDubQ  
			                      + time                                    + strDubQCommaDubQ 
			                      + time_hh_mm_am_pm                        + strDubQCommaDubQ 
			                      + tracking_category                       + strDubQCommaDubQ 
			                      + text_01                                 + strDubQCommaDubQ 
			                      + number_int_01                           + strDubQCommaDubQ 
			                      + tracked_item_value                      + strDubQCommaDubQ 

			                      + tags                                    + strDubQCommaDubQ 
			                      + strFav1Daily                            + strDubQCommaDubQ 
			                      + strFav2Weekly                           + strDubQCommaDubQ 
			                      + strFav3Monthly                          + strDubQCommaDubQ 
			                      + strFav4Quarterly                        + strDubQCommaDubQ 
			                      + strFav5Yearly                           + strDubQCommaDubQ 
			                      + date_time_end                           + strDubQCommaDubQ 
			                     				                                  
			                      + my_pk                                   + strDubQCommaDubQ 
			                      + date_created                            + strDubQCommaDubQ 
			                      + date_updated                            + strDubQCommaDubQ 
			                      + pseudo_table                            + strDubQCommaDubQ 
			                		                                  
			                      + tracked_item_quantity                   + strDubQCommaDubQ 
			                      + number_real_01                          + strDubQCommaDubQ 
			                      + strCommentLength                        + strDubQCommaDubQ 
			                      	    
			                      + "nf6"                                   + strDubQCommaDubQ      					                    
				                     + strBrand                                + strDubQCommaDubQ
				                     + strModel                                + strDubQCommaDubQ
				                     				                                  			                          
			                      + id                                      + strDubQCommaDubQ 
			                      + "A" + strDateTimeFull + "Z"             + strDubQCommaDubQ 
			                      + strDateTimeFull                         + strDoubleQuote; 

	} 

	
	/**
	 * True for null, empty or whitespace-only text. The trim is used only for the test, so callers
	 * keep the original value.
	 */
	private static boolean isNullOrBlank( String s )
	{
  	 return (s == null || s.trim().equals( "" ));
	}	 

	
	/**
	 * Both visibility calls are posted to the UI thread, so the worker may call this. The final
	 * state is GONE, which also frees the bar's layout space.
	 */
	private void progressBarHide()                  {
		runOnUiThread( new Runnable()  { public void run() {
        	   opbexBarExportToCSV.setVisibility( View.INVISIBLE );
        	   opbexBarExportToCSV.setVisibility( View.GONE );    
         } } );  }

	
	/**
	 * Posted to the UI thread like progressBarHide, so the worker thread may call it directly.
	 */
	private void progressBarShow()                  {
		runOnUiThread( new Runnable()  { public void run() {
        	   opbexBarExportToCSV.setVisibility( View.VISIBLE );
        	   opbexBarExportToCSV.requestFocus();    
         } } );  } 
		
	
	/**
	 * Runs on the UI thread: it colours the progress header, clears
	 * GlobalVariables.gvCcstrSortOrder and hands the export to a new thread. It returns at once,
	 * so the END log below is written before the export has finished.
	 */
	private void tappedExportAllDataToCSV()     {

             Log.d( "mood_clues_w", "   tappedExportAllDataToCSV " );

		         // Set text color for progress bar statuses
				((TextView ) findViewById( R.id.vllexHeaderProgressOfTheExport ) ).setTextColor( getResources().getColor( R.color.Black ));
				
				GlobalVariables.gvCcstrSortOrder = "";	
				
	   new Thread(new Runnable() 
	   { 		    	 	       
               public void run()
	       {   readRecords_UpdateUI();   }
		       
	    }).start();
	
		 Log.d( "mood_clues_w", "             ### END ###"       );
        
	   }  
	  

	// Do the work of this activity off the UI thread
   
   private synchronized void readRecords_UpdateUI()  {

          // Bring up the progress bar
          progressBarShow();
		 
          // Set color
			runOnUiThread( new Runnable()  { public void run() {
			((TextView ) findViewById( R.id.vtvexStage1GenerateTable           ) ).setTextColor( getResources().getColor( R.color.Black ));
			((TextView ) findViewById( R.id.vtvexStage2StartExport             ) ).setTextColor( getResources().getColor( R.color.Black ));
			
			((TextView   ) 	findViewById( R.id.vtvexRefreshRecordCount         ) ).setTextColor( getResources().getColor( R.color.Black ));
			((TextView   ) 	findViewById( R.id.vtvexRefreshDateBeingProcessed  ) ).setTextColor( getResources().getColor( R.color.Black ));
			} } );
		
			 // ExExportAllDataForCSV
					    String sqlExportTable =
					         	"drop table if exists ExExportAllDataForCSV;"
					            ;        
           		// The method is synchronized on the activity, so a second tap waits for a running
           		// export instead of rebuilding the snapshot under its open cursor. The snapshot
           		// table is dropped first so the CREATE TABLE AS below can run on every export.
           		GlobalVariables.db.execSQL( sqlExportTable );
           		// Copies the view's columns plus the matching Universal columns into a plain
           		// table. Rows with no Universal row of the same _id are left out by the inner
           		// join. The column order here fixes the positions read in
           		// createCSVDataSingleRowFromOneSQLRecord.
           		sqlExportTable =
        		         "CREATE TABLE ExExportAllDataForCSV AS \n"  +
        		         "SELECT \n"  +
        		         "       [h].[_id], \n"  +
        		         "       [h].[date_time_begin], \n"  +
        		         "       [h].[tracking_category], \n"  +
        		         "       [h].[tracked_item_value], \n"  +
        		         "       [h].[tags], \n"  +
        		         
        		         "       [h].[begindayddd],\n"  +
        		         "       [h].[beginddateMmm], \n"  +
        		         "       [h].[begindatedd], \n"  +
        		         
        		         "       substr([h].[date_time_begin],1,4) as DTBYearYYYY,\n"  +
        		         
        		         "       [h].[begintimehhmmampm], \n"  +
        		         "       [h].[number_int_01],\n"  +
        		         "       [h].[text01],\n"  +
        		         "       [h].[date_time_end],\n"  +
        		         
        		         "       [u].[my_pk],\n"  +
        		         "       [u].[date_created],\n"  +
        		         "       [u].[date_updated],\n"  +
        		         "       [u].[pseudo_table],\n"  +
        		         "       [u].[tracked_item_quantity],\n"  +
        		         "       [u].[number_real_01],\n"  +
        		         "       [u].[_id] as RowIdRaw \n"  +
        		         
        		         "FROM   [main].[vwListsDetail_HistoryNoFilters] [h] \n"  +
        		     
        		         "INNER JOIN [main].[Universal] [u] \n"  +
        		         "ON     [h].[_id]   =  [u].[_id]\n"  +
        		         "ORDER  BY  [h].[date_time_begin] asc ;"   
                    ;
		     GlobalVariables.db.execSQL(sqlExportTable);

		     // The heading must be built before it is appended to the builder just below.
		     createCSVHeadingRowInVariablestrHeadingRow(); 
			 
		
			// Create parameters for building the csv file
                  StringBuilder strbuilder = new StringBuilder();
 			      // The heading is the first line and each data line is prefixed with a newline,
 			      // so the text ends without a trailing newline.
 			      strbuilder.append( strHeadingRow );

                // ExExportAllDataForCSV
				String sqlExportAllDataToCSV =  
					 "select * from ExExportAllDataForCSV order by date_time_begin asc; ";
				  	
		   	   // Stored in the field because createCSVDataSingleRowFromOneSQLRecord reads the
		   	   // current row through it.
		   	   cursorExExportAllDataForCSV = GlobalVariables.db.rawQuery( sqlExportAllDataToCSV, null ); 
	  		 cursorExExportAllDataForCSV.moveToFirst();
	  		
	  		 String strDateTimeDayForDisplay = "";
             int iRowNumberWeveReadedTo = 0;
	  		  
        // moveToFirst returns false on an empty table. The loop and the final count update are
        // then skipped, the file holds only the heading, and RecordCount below is 0.
        if (cursorExExportAllDataForCSV.moveToFirst())     {	do {	
      		
        	// Counting starts at 1. The count fills the RowNo cell and later
        	// BackupHistory.RecordCount.
        	iRowNumberWeveReadedTo ++;
			// The first ten characters of the start value are shown in the progress label.
			strDateTimeDayForDisplay = cursorExExportAllDataForCSV .getString( cursorExExportAllDataForCSV .getColumnIndex( "date_time_begin" ) ).substring(0,9+1);

            createCSVDataSingleRowFromOneSQLRecord( iRowNumberWeveReadedTo );

             strbuilder.append ("\n" + strCSVOneLine );

            // Progress is posted every 200 rows to limit UI work. For example, 450 rows post at
            // 200 and 400, and the call after the loop posts 450.
            if ( iRowNumberWeveReadedTo % 200 == 0 )  {
            	 
            	 updateRecordCountOnExUI( iRowNumberWeveReadedTo, strDateTimeDayForDisplay );
            	 
            }    


        } while( cursorExExportAllDataForCSV.moveToNext ( ) );   
        	
        	// catch last record count
        	updateRecordCountOnExUI( iRowNumberWeveReadedTo, strDateTimeDayForDisplay );
	  		
        }
          
	  		
	  // Close cursor 
	         cursorExExportAllDataForCSV.close();   

	 	      Log.d( "mood_clues_w", " " );
           
           // create file
   	      try ( FileOutputStream  oFileOutputStreamViaAContext = 
   	    		  openFileOutput(  "moodcluesexportall1.txt"
   	    		        , Context.MODE_PRIVATE ) ) {
               // openFileOutput in MODE_PRIVATE replaces any earlier export of this name in
               // getFilesDir, where the email step looks for it. On any failure the bar is hidden
               // and the method returns, so no history row is added and no chooser opens.
               oFileOutputStreamViaAContext.write( strbuilder.toString().getBytes() );
               }
           catch ( Exception e ) { e.printStackTrace(); progressBarHide(); return; }
           
  
               // add new record to BackupHistory table
          
               // check if exists
         			String sqlBackupHistoryCheckTableExists01 = 
    			    "select name from sqlite_master where type = 'table' and name = 'BackupHistory';";
         			// Same existence test as in BuBackups: one sqlite_master row means the table
         			// is there.
         			Cursor oBackupHistoryCursorCheckTableExists01 = GlobalVariables.db.rawQuery( sqlBackupHistoryCheckTableExists01, null );
		 			int iNumOfRows_CursorWhichHoldsJustTableNamesFromSQLMasterForBackupHistory = (int) oBackupHistoryCursorCheckTableExists01.getCount();
           			oBackupHistoryCursorCheckTableExists01.close();	

               		// The first export creates the table from a SELECT, so its columns come from
               		// that select list. Later exports append with INSERT ... SELECT in the same
               		// column order.
               		if ( iNumOfRows_CursorWhichHoldsJustTableNamesFromSQLMasterForBackupHistory > 0 )  {
                       		
            		String sqlBackupHistoryGetMaxID = "select max(_id) as MaxID from BackupHistory;";                        	
                 	Cursor oCursor_SqlBackupHistoryGetMaxID = GlobalVariables.db.rawQuery( sqlBackupHistoryGetMaxID, null );
                 	oCursor_SqlBackupHistoryGetMaxID.moveToFirst();

               	    String strBackupHistoryIDMax = oCursor_SqlBackupHistoryGetMaxID.getString( 0 );
                 	Log.d( "mood_clues_w", "strMaxID: " + strBackupHistoryIDMax ); 

                     // The next id is the current maximum plus one, so a maximum of 7 gives 8.
                     int iNextIDForBackupHistory = Integer.parseInt( strBackupHistoryIDMax ) + 1 ;
              	       Log.d( "mood_clues_w", "iNextIDForBackupHistory: " + iNextIDForBackupHistory ); 

                	oCursor_SqlBackupHistoryGetMaxID.close();

	          	    // append to table
           	         String strSQLBackupHistoryAppendToTable =  
           	        		    		"INSERT INTO BackupHistory select " + iNextIDForBackupHistory + " as _id,         \n" +
					  		iRowNumberWeveReadedTo + "                           as RecordCount, \n" +
					  		"'moodcluesexportall1.txt'                  as FileName,    \n" +
					  		"datetime('now','localtime')            as DateCreated;"
							;	
                           // Columns are _id, RecordCount, FileName and DateCreated, the order
                           // BuBackups reads as positions 0 to 3. DateCreated is local time from
                           // SQLite's datetime.
                           Log.d( "mood_clues_w", "strSQLBackupHistoryAppendToTable: " + strSQLBackupHistoryAppendToTable ); 				
                           GlobalVariables.db.execSQL( strSQLBackupHistoryAppendToTable );

                 	// This second max query only logs the id just written.
                 	Cursor oCursor_SqlBackupHistoryCheckMaxID = GlobalVariables.db.rawQuery( sqlBackupHistoryGetMaxID, null );
                 	oCursor_SqlBackupHistoryCheckMaxID.moveToFirst();
                 	Log.d( "mood_clues_w", "strMaxID: " + oCursor_SqlBackupHistoryCheckMaxID.getString( 0 ) ); 
                 	oCursor_SqlBackupHistoryCheckMaxID.close();
                   			
                        } else 
                   		{// Create table and write first row of data
     		            
               		// make table - syntax
                   	String strSQLBackupHistoryCreateTableAndAppoendZeroRow    
                   				= "CREATE TABLE BackupHistory    AS select 1                      as _id,         \n" +   
                   				iRowNumberWeveReadedTo + "                 as RecordCount, \n" +
                   				"'moodcluesexportall1.txt'        as FileName,    \n" +
                    			"datetime('now','localtime')   as DateCreated;"
                          ;             
                   	// execute create table
                         GlobalVariables.db.execSQL( strSQLBackupHistoryCreateTableAndAppoendZeroRow ); 


                        }                             

                         // The final stage label is coloured on the UI thread before the bar is
                         // hidden and the chooser is opened.
                         runOnUiThread( new Runnable()  { public void run() {
                         ((TextView ) findViewById( R.id.vtvexStage3Finished ) ).setTextColor( getResources().getColor( R.color.Black ));
                         } } );
                         progressBarHide();
                 
                 // Email the file
                 sendOneEmailWithOneFileAttached();

    }      


	   /**
	    * Builds a send intent whose only attachment is the exported file, exposed as a
	    * FileProvider content URI so the receiving app can read it from private storage. It then
	    * shows a chooser of apps that accept the intent.
	    */
	   private void sendOneEmailWithOneFileAttached()         {

		   					 Log.d( "mood_clues_w", "#### IN sendOneEmailWithOneFileAttached #### " );

							 Intent oIntentEmail  = new Intent( Intent.ACTION_SEND_MULTIPLE
																				 , Uri.parse( "mailto:putYourEmailAddressHere@Gmail.Com" ) );
																			// The read grant lets the chosen app open the
																			// content URI without wider file access.
																			oIntentEmail.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
							 oIntentEmail.putExtra( Intent.EXTRA_SUBJECT         ,  "MoodClues: Export All Data CSV Text File" 
							                                                     );
							 oIntentEmail.setType(      "text/plain"
							                                                     ); 	
					    	    // Must match the name used by openFileOutput, because the file is
					    	    // looked up in getFilesDir.
					    	    String strFileName =   "moodcluesexportall1.txt";

	// the file is created in the private file area, so it is shared through a FileProvider
				  				   Context oApplicationContext = 
						    	        getApplicationContext();

						    	     File oFileForEmailAttachment = 				 	 
						    	    	  new File( getFilesDir(), strFileName );
				  				  
				  				   // The authority must equal the one the FileProvider is
				  				   // registered under, and the provider's paths must cover the
				  				   // files directory, or getUriForFile throws.
				  				   Uri oContentUriViaAFileProvider = 
				  						                             FileProvider.getUriForFile( 
				  				    						                                    oApplicationContext
				  				    						                                    , "com.ralvenex.moodclues.fileprovider"
				  				    						                                    , oFileForEmailAttachment 
				                                                                            );

			                              ArrayList<Uri> occArrayListOfAllFilesToEmailAsAttachments = new ArrayList<>();
			                              occArrayListOfAllFilesToEmailAsAttachments.add( Uri.parse ( oContentUriViaAFileProvider.toString() ) );
				  				   // EXTRA_STREAM carries a list because the action is
				  				   // ACTION_SEND_MULTIPLE.
				  				   oIntentEmail.putParcelableArrayListExtra( Intent.EXTRA_STREAM, occArrayListOfAllFilesToEmailAsAttachments );
	 	 
	 // body text
																			oIntentEmail.putExtra( Intent.EXTRA_TEXT            ,
							 "Dear MoodClues User,"                                                      + "\n\n"  +
							 "Attached is an export of all your data."                            + "\n\n"  +
							 "If you are going to import the data to a new device please save the attached file with its current extension of txt." + "\n\n" +
							 "If you wish to analyse the data in a product like MS Excel, please save the attached file with an extension of csv instead of txt." + "\n\n" +
							 "Cheers, "                                                                  + "\n\n" +  
							 "The MoodClues Team "                                        + "\n" + 
							 "(Part of the Sample Apps Team)"                       + "\n"  
							);	                        					 

		        // show the apps that can send it
        startActivity( Intent.createChooser( oIntentEmail, "Send Via..." ) );    

	   }			
	
		
	
    	/**
    	 * Posts its label changes to the UI thread so the worker can call it. Both labels show the
    	 * running row count and the date of the latest row read, and strDatePrevious is touched
    	 * only inside the posted task.
    	 */
    	private void updateRecordCountOnExUI( final int iLocalRecordCountWritten, final String strDTByyyymmdd )    {

   		      runOnUiThread( new Runnable() {
    		    	       	public void run()  {
  	
    		    	// do work on UI thread here
    		    		if ( strDTByyyymmdd != strDatePrevious )  {
    		    				strDatePrevious = strDTByyyymmdd; 
    		    				// update the textview for records processed  	
    		    			otvexRefreshRecordCount          		    			.setText( "Records processed: " + iLocalRecordCountWritten );
    		    			otvexRefreshDateBeingProcessed	           			.setText( "Date processing:   " + strDTByyyymmdd );		
    		    		}		
    			       	} } );
	}	 
		
	
}
