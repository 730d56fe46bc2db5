/*
 * Shows the export history: a bold heading row, then up to ten rows from the BackupHistory table
 * with the newest DateCreated first. Each row is inflated from bu_row_layout and added to one
 * TableLayout. A placeholder label is shown when the table is missing or empty. The Backup button
 * opens ExExportAllData, which writes those history rows. onCreate builds the table and onResume
 * clears and rebuilds it, so the list also shows an export finished on that screen once the user
 * returns.
 */
package com.ralvenex.moodclues;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class BuBackups extends AppCompatActivity 
{
	
	/**
	 * Placeholder label, hidden whenever at least one history row is listed and visible otherwise.
	 */
	private TextView otvbuNoBackupsHaveBeenDoneYet;
	/**
	 * Receives the heading and every history row. It must be emptied before displayBackupHistory
	 * runs again, or the heading and rows appear twice.
	 */
	private TableLayout otlbuDynamicallyAddRowsInJavaCode;	
	
	
	
	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.bu_backups );

	// Set up Activity to use ActionBar as its ActionBar
		Toolbar tbBudgets = findViewById( R.id.toolbar );
		tbBudgets.setBackgroundColor( getResources().getColor( R.color.LimeGreen   ));
		setSupportActionBar( tbBudgets );		
		
		// Views must be looked up first, because displayBackupHistory writes to both fields.
		assignViewsAndSetListeners();
		
		displayBackupHistory();
	}
	

	 @Override
	 protected void onResume()
	 {
		super.onResume();		
	
		Log.d( "mood_clues_w", "--" );
		Log.d( "mood_clues_w", "BuBackups:  onResume" );
		// This also runs right after onCreate on first start, so the table built there is torn
		// down and built again. It is the path that shows a new export after returning from
		// ExExportAllData.
		refreshBackupHistory();
	 }	
	
	
	private void assignViewsAndSetListeners()  {  
		otvbuNoBackupsHaveBeenDoneYet 	    = findViewById( R.id.vtvbuNoBackupsHaveBeenDoneYet	   );
	
		Button obbuExportAllDataTextFile 	= findViewById( R.id.vbbuBackup	   		   );
		obbuExportAllDataTextFile.setOnClickListener(     new Button.OnClickListener() {
		public void onClick( View v ) {  tappedButtonBackup( v ); } } );

		otlbuDynamicallyAddRowsInJavaCode         = findViewById( R.id.tlbuDynamicallyAddRowsInJavaCode 	   		   );

	}

	/**
	 * Appends to the container without clearing it, so a repeat call has to go through
	 * refreshBackupHistory.
	 */
	private void displayBackupHistory()  {

// --- table heading
		TableLayout oBackupHistoryHeadingLayout               = (TableLayout) getLayoutInflater().inflate(   R.layout.bu_row_layout, null );

		TableRow oBackupHistoryHeadingTableRow1               = oBackupHistoryHeadingLayout.findViewById( R.id.butableRow   );	

		TextView oBackupHistoryHeadingTextView1   			   = oBackupHistoryHeadingLayout.findViewById( R.id.butextView1  );
		TextView oBackupHistoryHeadingTextView2                = oBackupHistoryHeadingLayout.findViewById( R.id.butextView2  );		
		TextView oBackupHistoryHeadingTextView3                = oBackupHistoryHeadingLayout.findViewById( R.id.butextView3  );

				 oBackupHistoryHeadingTextView1  .setText(  " Records "     );
				 oBackupHistoryHeadingTextView2  .setText(  " File Name "   );
				 oBackupHistoryHeadingTextView3  .setText(  " Timestamp "   ); 

					oBackupHistoryHeadingTextView1.setTypeface( oBackupHistoryHeadingTextView1.getTypeface(), Typeface.BOLD );
					oBackupHistoryHeadingTextView2.setTypeface( oBackupHistoryHeadingTextView2.getTypeface(), Typeface.BOLD );
					oBackupHistoryHeadingTextView3.setTypeface( oBackupHistoryHeadingTextView3.getTypeface(), Typeface.BOLD );	

				 	oBackupHistoryHeadingTextView1.setTextSize( 10 );
					oBackupHistoryHeadingTextView2.setTextSize( 10 );
					oBackupHistoryHeadingTextView3.setTextSize( 10 );

				 	otlbuDynamicallyAddRowsInJavaCode.addView( oBackupHistoryHeadingLayout );
// --- end - table heading


// --- BackupHistory
	// 1st check if table exists
		String sql01 =   "select name from sqlite_master where type = 'table' and name = 'BackupHistory';";
		// sqlite_master returns a row only when a table of that name exists, so a count above zero
		// means BackupHistory can be queried without an error.
		Cursor oCBackupHistoryCheckTableExists01 = GlobalVariables.db.rawQuery( sql01, null );

		int iNumOfRows_BackupHistoryCheckTableExists01 = (int) oCBackupHistoryCheckTableExists01.getCount();
		oCBackupHistoryCheckTableExists01.close(); 
			
	// 2nd if it does, get the records
		if ( iNumOfRows_BackupHistoryCheckTableExists01 > 0 )  { 
		
			String sql02 =    "select    *                \n"
							+ "from      BackupHistory    \n"
							+ "order by  DateCreated desc \n"
							+ "limit     10               \n"
                            + "; ";
			Cursor oColectionOfAllBackupHistoryRecords = GlobalVariables.db.rawQuery( sql02, null );

 		    int iNumOfRows_HistoryForOneRecord = oColectionOfAllBackupHistoryRecords.getCount();
		
		    if ( iNumOfRows_HistoryForOneRecord > 0 )  {
					otvbuNoBackupsHaveBeenDoneYet.setVisibility( View.GONE );  } 
			else  {	otvbuNoBackupsHaveBeenDoneYet.setVisibility( View.VISIBLE );  }
		
			// The loop below is bounded by the row count, not by moveToNext's result, so with zero
			// rows it runs no times.
			oColectionOfAllBackupHistoryRecords.moveToFirst();

			String  strText01     ;
			String  strText02     ;
			String  strText03     ;

		// 2nd.1 - loop thru records 
		for ( int iCount = 1; iCount <= iNumOfRows_HistoryForOneRecord; iCount++ ) {
				oColectionOfAllBackupHistoryRecords.getString( 0 );
				// Columns 1 to 3 are RecordCount, FileName and DateCreated, in the order
				// ExExportAllData creates and inserts them, which matches the Records, File Name
				// and Timestamp headings.
				strText01            = oColectionOfAllBackupHistoryRecords.getString( 1 );
				strText02            = oColectionOfAllBackupHistoryRecords.getString( 2 );
				strText03            = oColectionOfAllBackupHistoryRecords.getString( 3 );

		// - - table row 0-(x)
			// table rows
				TableLayout oBackupHistoryTableRowLayout              =	(TableLayout) getLayoutInflater().inflate(   R.layout.bu_row_layout, null );

				TableRow oBackupHistoryTableRow1            			 = oBackupHistoryTableRowLayout.findViewById( R.id.butableRow   );	

				TextView oBackupHistoryTextView1				         = oBackupHistoryTableRowLayout.findViewById( R.id.butextView1  );
				TextView oBackupHistoryTextView2	                     = oBackupHistoryTableRowLayout.findViewById( R.id.butextView2  );		
				TextView oBackupHistoryTextView3	                     = oBackupHistoryTableRowLayout.findViewById( R.id.butextView3  );

				oBackupHistoryTextView1   .setText(    strText01                         );
				oBackupHistoryTextView2   .setText(    strText02                         );
				oBackupHistoryTextView3   .setText(    strText03                         ); 


			// add inflated values from set of table rows			
				otlbuDynamicallyAddRowsInJavaCode.addView( oBackupHistoryTableRowLayout );			

			oColectionOfAllBackupHistoryRecords.moveToNext();	  }  
		// end 2.1 - loop thru records 


		//  3rd close cursor
			oColectionOfAllBackupHistoryRecords.close();

			} 
	// 4th there are none
		else  {
			// No table means no export has ever completed, so the placeholder stays visible.
			otvbuNoBackupsHaveBeenDoneYet.setVisibility( View.VISIBLE ); }

// --- end - BackupHistory

	} 


	private void refreshBackupHistory()           {

		otlbuDynamicallyAddRowsInJavaCode.removeAllViews();

		displayBackupHistory();
	}


	private void tappedButtonBackup( View v ) {

		// Only opens the export screen. The new history row appears here through onResume when the
		// user comes back.
		Intent iLaunchExExportAllData = new Intent(    getBaseContext(),   ExExportAllData.class );
		   startActivity( iLaunchExExportAllData );

	}

}
