/*
 * Lists tracked records so the user can pick which ones count as significant clues at one
 * frequency, and toggles a per-frequency marker inside each record's tags when a row is tapped.
 * onCreate wires the views, builds the row adapter and starts loader iLOADER_PickOne, and
 * onCreateLoader first reads the frequency from vwFilterCategoryDaysForFavPick1 into
 * strFavFrequency. That field is shared by the heading text, the heart column and the tap toggle.
 * Taps and deletes write to the database and then restart the loader, and onResume restarts it as
 * well so changes made in EeEditAnItem show up. A long tap opens a dialog that leads to a
 * confirmed delete through the content provider or to the edit screen.
 */
package com.ralvenex.moodclues;

import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ralvenex.moodclues.data.DJDBContentProvider;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Acts as its own loader callbacks; every initLoader and restartLoader call in this class uses
 * iLOADER_PickOne, and the callbacks only act on that id.
 */
public class FpFav2Pick1 
extends AppCompatActivity 
implements LoaderManager.LoaderCallbacks<Cursor> 
{
	private static final String strCLASS_TAG = "moodcluesChooseFavourites";
	/**
	 * Loader ids that onLoadFinished and onLoaderReset compare against to decide which adapter
	 * gets the cursor.
	 */
	private static final int iLOADER_GroupBy = 1; 
	private static final int iLOADER_PickOne = 2; 
	/**
	 * Adapter for rows grouped by day and category, built without a cursor in
	 * loadListViewDataFavGroupedByDayCat31.
	 */
	private SimpleCursorAdapter oscaSimpleCursorAdapterGrpBy;
	/**
	 * Adapter behind olvFav2Pick1; it holds no cursor until onLoadFinished swaps in the result of
	 * loader iLOADER_PickOne.
	 */
	private SimpleCursorAdapter oscaSimpleCursorAdapterP1;
	private Uri oUri_fav_groups_to_be_allocated_031;
	private Uri oUri_iquery032_vwListsDetail_ForFavPick1Here_32;
	private ListView olvFav2Pick1;
	
	private TextView otvChoosingXXXXXFavourites;
	private TextView otvShownBelowPreviouslyChosenXXXXFavs;

	/**
	 * Row id stored by the last long tap and used by tappedMarkTrackedItemAsDone; -1 until a long
	 * tap has happened.
	 */
	private long lRowIDOfLongtappedRow = -1;
	/**
	 * Frequency key compared case-insensitively against 0Daily, 1Weekly, 2Monthly, 3Quarterly and
	 * 4Yearly; it keeps this default until onCreateLoader replaces it with the value read from the
	 * filter view.
	 */
	private String strFavFrequency = "0Daily";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.fp_fav2pick1);  
		
        Toolbar toolbar = findViewById(R.id.toolbar);        
        toolbar.setBackgroundColor(getResources().getColor(R.color.LimeGreen));
        this.setSupportActionBar(toolbar);  
		
	    // Must run before the heading block below, because that block writes to the two TextViews
	    // this call looks up.
	    assignViewsAndSetListeners();
		
		// The URI has to be set before the next call, because that call starts the loader and
		// onCreateLoader passes this URI to the CursorLoader.
		this.oUri_iquery032_vwListsDetail_ForFavPick1Here_32 = Uri.parse(DJDBContentProvider.CONTENT_URI + "/iquery032_vwListsDetail_ForFavPick1Here_32");
		// initLoader calls onCreateLoader when the loader does not exist yet, so strFavFrequency
		// has normally been read from the database by the time the headings below are chosen.
		this.loadListViewDataquery32_vwListsDetail_ForFavPick1Here32();

		this.oUri_fav_groups_to_be_allocated_031 = Uri.parse(DJDBContentProvider.CONTENT_URI + "/ifav_groups_to_be_allocated_031");
		this.loadListViewDataFavGroupedByDayCat31();

		// Exactly one of these five blocks can match; each hint names the level one step below the
		// chosen one, for example Weekly shows previously chosen Daily clues, while Daily has no
		// lower level and hides the hint.
		if (strFavFrequency.equalsIgnoreCase("0Daily")) {
			otvChoosingXXXXXFavourites.setText("Choose Significant DAILY Clues:");
			otvShownBelowPreviouslyChosenXXXXFavs.setVisibility(View.GONE);
			otvShownBelowPreviouslyChosenXXXXFavs.setText("Hint: Shown below are records you have previously chosen as significant XXXX clues.");
		}

		if (strFavFrequency.equalsIgnoreCase("1Weekly")) {
			otvChoosingXXXXXFavourites.setText("Choose Significant WEEKLY Clues:");
			otvShownBelowPreviouslyChosenXXXXFavs.setVisibility(View.VISIBLE);
			otvShownBelowPreviouslyChosenXXXXFavs.setText("Hint: Shown below are records you have previously chosen as significant Daily clues.");
		}

		if (strFavFrequency.equalsIgnoreCase("2Monthly")) {
			otvChoosingXXXXXFavourites.setText("Choose Significant MONTHLY Clues:");
			otvShownBelowPreviouslyChosenXXXXFavs.setVisibility(View.VISIBLE);
			otvShownBelowPreviouslyChosenXXXXFavs.setText("Hint: Shown below are records you have previously chosen as significant Weekly clues.");
		}

		if (strFavFrequency.equalsIgnoreCase("3Quarterly")) {
			otvChoosingXXXXXFavourites.setText("Choose Significant QUARTERLY Clues:");
			otvShownBelowPreviouslyChosenXXXXFavs.setVisibility(View.VISIBLE);
			otvShownBelowPreviouslyChosenXXXXFavs.setText("Hint: Shown below are records you have previously chosen as significant Monthly clues.");
		}

		if (strFavFrequency.equalsIgnoreCase("4Yearly")) {
			otvChoosingXXXXXFavourites.setText("Choose Significant YEARLY Clues:");
			otvShownBelowPreviouslyChosenXXXXFavs.setVisibility(View.VISIBLE);
			otvShownBelowPreviouslyChosenXXXXFavs.setText("Hint: Shown below are records you have previously chosen as significant Quarterly clues.");
		}
		
	} // protected void onCreate(Bundle savedInstanceState) {

	  @Override
	  public void onBackPressed()
	    {
		  String strNonsenseCategory = "nonsense category no match";		  

			// Reset the category filter so it matches nothing
			String strSQL = "";
			strSQL += "update universal ";
			strSQL += "set tracking_category = '"+strNonsenseCategory+"' ";
			strSQL += "where pseudo_table = 'tblFilterCategoryDaysForFavPick1';";
			// The update goes straight to GlobalVariables.db rather than the content provider, and
			// it runs before super.onBackPressed so the row is written before the activity
			// finishes.
			GlobalVariables.db.execSQL(strSQL);
	     super.onBackPressed();
	    }
		
	  @Override
	    public Loader<Cursor> onCreateLoader(int iLoaderID, Bundle arg1) 
	    {
	      	Log.d("mood_clues_w", "IN onCreateLoader: iLoaderID: " + iLoaderID);
	    	
	    	CursorLoader oCursorLoader32;
	        String[] strProjection;

	        // Column order matters: the view binder reads begindayddd to begintimehhmmampm by
	        // index 2 to 5 and tags by index 8, so inserting or reordering entries here shifts
	        // those reads.
	        strProjection = new String[] {
	    	 		"_id"
	    		    , "date_time_begin"
	    		 	, "begindayddd"
	    	 		, "beginddateMmm"
	    	 		, "begindatedd"
	    	 		, "begintimehhmmampm"
	    	 		, "tracking_category"
	    		 	, "tracked_item_value"
	    	 		, "tags"
	    	 		, "PosFDaily"
	    	 		, "PosFWeekly"
	    	 		, "PosFMonthly"
	    	 		, "PosFQuarterly"
	    	 		, "PosFYearly"
	    	           };
	        Log.d("mood_clues_w", "IN onCreateLoader: return cursorLoader32 ");

			String strSQL = "";

			// Only the tracked_item_value column at index 3 of this query is used, to get the
			// frequency.
			strSQL += "SELECT \n";
			strSQL += "       v.[_id], \n";
			strSQL += "       v.[pseudo_table], \n";
			strSQL += "       v.[tracking_category], \n";
			strSQL += "       v.[tracked_item_value], \n";
			strSQL += "       v.[date_time_begin], \n";
			strSQL += "       v.[date_time_end]\n";
			strSQL += "FROM   [main].[vwFilterCategoryDaysForFavPick1] v;";

			Cursor cursor = GlobalVariables.db.rawQuery(strSQL,null);  	
			
			// The view must return at least one row, because getString below reads the first row
			// without checking the result of moveToFirst.
			cursor.moveToFirst();

			// The chosen frequency is held in the filter row's tracked_item_value
			strFavFrequency = cursor.getString(3);			
			Log.d("mood_clues_w", "IN FpFav2Pick1 onCreateLoader: strFavFrequency: " + strFavFrequency);
			cursor.close();

            // The frequency string is passed as the selection with no selection arguments and an
            // empty sort order, so the content provider decides how to filter the query32 rows by
            // it.
            oCursorLoader32 = new CursorLoader(
	        	  this
	              ,oUri_iquery032_vwListsDetail_ForFavPick1Here_32 
	              ,strProjection
	              ,strFavFrequency 
	              ,null
	              ,""
	        );

            return oCursorLoader32;
	    }

	  public void onLoadFinished(Loader<Cursor> oCursorLoader32, Cursor strCursorData) 
	    {
		  int iLoaderID = oCursorLoader32.getId();
		  	Log.d("mood_clues_w", "onLoadFinished iLoaderID: " + iLoaderID);
		  	Log.d("mood_clues_w", "onLoadFinished strCursorData: " + strCursorData.toString());
		    	// Only the pick-one loader feeds an adapter; any other id is just logged and its
		    	// cursor is left untouched.
		    	if (iLoaderID == iLOADER_PickOne)
		    	{  
		          	Log.d("mood_clues_w", "IN: onLoadFinished, IF iLoaderID "+iLOADER_PickOne+" iLOADER_PickOne: " + iLoaderID);
		    		oscaSimpleCursorAdapterP1.swapCursor(strCursorData);
	  			}
	    		else	
		    	{
		          	Log.d("mood_clues_w", "IN: onLoadFinished, IF iLoaderID else: " + iLoaderID);
	  			}   
	    }
	    
	    public void onLoaderReset(Loader<Cursor> loader) 
	    {
	    	
	        int iLoaderID  = loader.getId();
	        
	      	Log.d("mood_clues_w", "IN: onLoaderReset iLoaderID: " + iLoaderID);        

	    	if (iLoaderID == iLOADER_PickOne)
	    	{  
	          Log.d("mood_clues_w", "IN: onLoaderReset iLOADER_PickOne: " + iLoaderID);        
	          // Drops the adapter's reference to the cursor that the loader is about to close.
	          oscaSimpleCursorAdapterP1.swapCursor(null);
	          return; 
	    	}
	    }
		  
		  protected void onResume()
		  {
			 super.onResume();
		  	 // Restarting rather than initialising forces onCreateLoader to run again, so the
		  	 // frequency and the rows are re-read after returning from the edit screen.
		  	 getLoaderManager().restartLoader(iLOADER_PickOne, null, this);
		  }
		  
		  protected void onRestoreInstanceState(
			         Bundle savedInstanceState) {
			      super.onRestoreInstanceState(savedInstanceState);
			      Log.d("mood_clues_w", "onRestoreInstanceState");
			      // Reloads after state restore so the list and strFavFrequency reflect the
			      // current database.
			      getLoaderManager().restartLoader(iLOADER_PickOne, null, this);
			   }		  

	private void assignViewsAndSetListeners(){
		  		
		olvFav2Pick1 = findViewById(R.id.vlvFav2Pick1);
		// A plain tap toggles the current frequency's favourite marker on that row.
		olvFav2Pick1.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			  @Override
			  public void onItemClick(AdapterView<?> adapterView, View view, int position,long id) 
			  {
				     String strPosition = Integer.toString(view.getId());
				     tappedRowInListViewFavPick1(adapterView, position, id); 	
			  }

		});
		

		olvFav2Pick1.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			 
               @Override
               public boolean onItemLongClick(AdapterView<?> adapterView,
               View view, int position, long id) {
            	  
            	   // Returning true consumes the long press, so the ListView does not also deliver
            	   // a normal item click for it.
            	   longClickedRowInListShowDialogue(adapterView, position ,id);
                   
            	   return true;
               }
       });		
			
		
		otvChoosingXXXXXFavourites = findViewById(R.id.vtvChoosingXXXXXFavourites); 
		otvShownBelowPreviouslyChosenXXXXFavs = findViewById(R.id.vtvShownBelowPreviouslyChosenXXXXFavs); 

	} // private void assignViewsAndSetListeners(){
	
	private void loadListViewDataquery32_vwListsDetail_ForFavPick1Here32() {
		
		Log.d("mood_clues_w", "IN loadListViewDataquery32_vwListsDetail_ForFavPick1Here32"); 
		
		 // Each from column is bound to the view at the same index in columns, so the hearts view
		 // receives begintimehhmmampm; the binder ignores that value and works out the heart from
		 // the tags instead.
		 String[] from = new String[] 		
				 		{
				 			"date_time_begin"
                            , "tracking_category"
                            , "tracked_item_value"
                            , "tags"        
                            ,"begintimehhmmampm"
                            , "_id"

                           };

		 int[] columns = new int[] { 
				   					 R.id.vtvFavRowPick1Col1When 
				   					,R.id.vtvFavRowPick1Col2Category 
				   					,R.id.vtvFavRowPick1Col3Comment 
				   					, R.id.vtvFavRowPick1Col4Tags      
				   					, R.id.vtvFavRowPick1Col5Hearts     
 				   					, R.id.vtvFavRowPick1Col6ID

				   					};

		  // Created with a null cursor; rows appear only once onLoadFinished swaps in the loaded
		  // cursor.
		  oscaSimpleCursorAdapterP1 =  new SimpleCursorAdapter(  
				                               this
				                             , R.layout.fp_fav2pick1_row_xcolumns
				                             , null
				                             , from
				                             , columns
				                             , 0            // flags not used			                   
	            );	

		  // Handles five of the six views and returns true for them; for the id view it returns
		  // false, so SimpleCursorAdapter sets that text itself.
		  oscaSimpleCursorAdapterP1.setViewBinder(new SimpleCursorAdapter.ViewBinder() {
	          @Override
	          public boolean setViewValue(View view, Cursor cursor, int iColumnIndex) {
	          	
	          	String TxtCol1;
	          	 
	          	TextView strTxt;
	          	
	          	String strDateBegintmymdhms = "";
	          	
	          	String strBegindayddd;
	          	String strBeginddateMmm;
	          	String strBeginddateMmmdd;
	          	String strBegintimehhmmampm;
	          	
	          	String str11111;
	          	
	          	String strTags = "";

	          	
            	// Tags are read by fixed index 8 on every call, whatever column is being bound,
            	// because the hearts branch needs them; null becomes an empty string so indexOf is
            	// safe.
            	strTags = cursor.getString(8);
            	if (strTags == null) strTags = "";
	          	
	          	// Positions of the favourite markers in the tags text
	          	int iPlusFdaily = strTags.indexOf("fdaily");
	          	int iPlusFweekly = strTags.indexOf("fweekly");
	          	int iPlusFMonthly = strTags.indexOf("fmonthly");
	          	int iPlusFquarterly = strTags.indexOf("fquarterly");
	          	int iPlusFyearly = strTags.indexOf("fyearly");
	          	
	          	// The When cell joins the four preformatted date parts with single spaces instead
	          	// of showing date_time_begin, so parts "Mon", "Jan", "05" and "9:30 AM" display as
	          	// "Mon Jan 05 9:30 AM".
	          	if (view.getId() == R.id.vtvFavRowPick1Col1When)
             	{

	          	strDateBegintmymdhms = "";
              		          	
	          	strBegindayddd = cursor.getString(2);
	          	strBeginddateMmm = cursor.getString(3);
	          	strBeginddateMmmdd = cursor.getString(4);
	          	strBegintimehhmmampm = cursor.getString(5);
	          	
	          	strDateBegintmymdhms = "";
	          	
	          	strDateBegintmymdhms += strBegindayddd;
	          	strDateBegintmymdhms += " ";
	          	strDateBegintmymdhms += strBeginddateMmm;
	          	strDateBegintmymdhms += " ";
	          	strDateBegintmymdhms += strBeginddateMmmdd;
	          	strDateBegintmymdhms += " ";
	          	strDateBegintmymdhms += strBegintimehhmmampm;

	          	strBegintimehhmmampm = cursor.getString(5);	               

	          	TxtCol1=strDateBegintmymdhms;
	          	strTxt = (TextView) view;
                strTxt.setText(TxtCol1);
                strTxt.setBackgroundColor(getResources().getColor(R.color.White));

	          	
	          	return true;

	          	}

	          	if (view.getId() == R.id.vtvFavRowPick1Col2Category)
	          	{

	          	TxtCol1=cursor.getString(iColumnIndex);
	          	strTxt = (TextView) view;
                strTxt.setText(TxtCol1);
                strTxt.setBackgroundColor(getResources().getColor(R.color.White));
                
	          	return true;
	          	}

	          	if (view.getId() == R.id.vtvFavRowPick1Col3Comment)
	          	{
	          	TxtCol1=cursor.getString(iColumnIndex);
	          	strTxt = (TextView) view;
                strTxt.setText(TxtCol1);
                strTxt.setBackgroundColor(getResources().getColor(R.color.White));
                
	          	return true;
	          	}
	          	
	          	if (view.getId() == R.id.vtvFavRowPick1Col4Tags)
	          	{
	          	strTxt = (TextView) view;
	          	
	          	// A null or empty tag value is shown as an empty cell; the White background is set
	          	// in both branches so recycled row views never keep another colour.
	          	strTags = cursor.getString(iColumnIndex);
	          	
	          	if (strTags == null || strTags.equalsIgnoreCase("")) {
	          		TxtCol1= "";
            		strTxt.setText(TxtCol1);
            		strTxt.setBackgroundColor(getResources().getColor(R.color.White));
	          	}	          	
	          	else {
	            	TxtCol1=cursor.getString(iColumnIndex);
            		strTxt.setText(TxtCol1);
            		strTxt.setBackgroundColor(getResources().getColor(R.color.White));
	          	}
	          	
	          	
	          	
	          	return true;
	          	}

                // Heart glyph from resources, shown only in the hearts column.
                str11111 = FpFav2Pick1.this.getString (R.string.emoji_favourite_heart_red);
                
	          	// Show a heart when the row is marked for the current frequency
	          	if (view.getId() == R.id.vtvFavRowPick1Col5Hearts)
	          	{
	          	strTxt = (TextView) view;

	          	if (strFavFrequency.equalsIgnoreCase("0Daily")) {
	          		if (iPlusFdaily < 0 ) {
	          			strTxt.setText("");
	          		}
	          		else
	                {
	          		  strTxt.setText(str11111);
	                }
	          		
	          	}

	          	if (strFavFrequency.equalsIgnoreCase("1Weekly")) {
	          		if (iPlusFweekly < 0 ) {
	          			strTxt.setText("");
	          		}
	          		else
	                {
	          		  strTxt.setText(str11111);
	                }
	          		
	          	}

	          	if (strFavFrequency.equalsIgnoreCase("2Monthly")) {
	          		if (iPlusFMonthly < 0 ) {
	          			strTxt.setText("");
	          		}
	          		else
	                {
	          		  strTxt.setText(str11111);
	                }
	          		
	          	}

	          	if (strFavFrequency.equalsIgnoreCase("3Quarterly")) {
	          		if (iPlusFquarterly < 0 ) {
	          			strTxt.setText("");
	          		}
	          		else
	                {
	          		  strTxt.setText(str11111);
	                }
	          		
	          	}

	          	if (strFavFrequency.equalsIgnoreCase("4Yearly")) {
	          		if (iPlusFyearly < 0 ) {
	          			strTxt.setText("");
	          		}
	          		else
	                {
	          		  strTxt.setText(str11111);
	                }
	          	}
	          	
	          	strTxt.setBackgroundColor(getResources().getColor(R.color.White));
	          	return true;
	          	}
	          	

	          	// Any view not handled above falls back to the adapter's default text binding.
	          	return false;

	          	
	          }
	      });
		  
	      // The adapter has no cursor yet at this point, so the logged count is 0.
	      Log.d("mood_clues_w", "loadListViewDataFavChooseOneOfThese lNoOfRecordsFound: " + oscaSimpleCursorAdapterP1.getCount());  
		  olvFav2Pick1.setAdapter(oscaSimpleCursorAdapterP1);
		  // Starts the loader whose finished cursor fills oscaSimpleCursorAdapterP1;
		  // onLoadFinished does the swap.
		  getLoaderManager().initLoader(iLOADER_PickOne, null, this);	
		
	}  // private void loadListViewDataquery32_vwListsDetail_ForFavPick1Here32

	 /**
	  * Builds the adapter for the grouped rows; its from list and columns pair up by index, and it
	  * is given no cursor, so the logged count is 0.
	  */
	 private void loadListViewDataFavGroupedByDayCat31() {

		 
		  String[] from = new String[] {
				  						"dtbYYYYMMDD"                       //dtbYYYYMMDD
				    			        , "tracking_category"               //tracking_category
				    					,"RecCount"                         //RecCount      
				    					,"TrackCatLeft4"                    //substr(tracking_category,1,4)       
				    					,"MaxTags"                          //MaxTags             
				    					,"_id"                              //_id                
				                        };
		  
		  int[] columns = new int[] { 
				  					R.id.vtvColumn1OneGBDC
				  					,R.id.vtvColumn2TwoGBDC 
				  					,R.id.vtvColumn3ThreeGBDC 
				  					,R.id.vtvColumn4FourGBDC           
				  					,R.id.vtvColumn5FiveGBDC 
				  					,R.id.vtvColumn6SixGoneRowIdGBDC   
				  	                };
		 
		  
				  oscaSimpleCursorAdapterGrpBy =  new SimpleCursorAdapter(this, R.layout.ff_choose_fav_data_row__6columns, null, from, columns, 0); 

	      Log.d("mood_clues_w", "loadListViewDataFavGroupedByDayCat lNoOfRecordsFound: " + oscaSimpleCursorAdapterGrpBy.getCount());  
		
		  return;
	    
	  } // private void loadListViewDataFavGroupedByDayCat31() {
    
  private void longClickedRowInListShowDialogue(AdapterView<?> adapterView, int position, long rowID){
	  
  	  // Stored so that tappedMarkTrackedItemAsDone can later update this row.
  	  lRowIDOfLongtappedRow = rowID;
		
	    // The adapter returns its cursor already moved to the row at this position, so column
	    // reads give that row's values.
	    Cursor cursor = (Cursor) adapterView.getItemAtPosition(position);
      
	    String strTags= cursor.getString(cursor.getColumnIndexOrThrow("tags"));
  
		LayoutInflater inflater = LayoutInflater.from(FpFav2Pick1.this);
		final View dialogView = inflater.inflate(R.layout.fp_fav2pick1_dialogue_long_click_delete_edit_archive, null);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(FpFav2Pick1.this,R.style.myDialog));

        dialogBuilder.setView(dialogView);

        final RadioButton orbFav2Pick1Delete = dialogView.findViewById(R.id.vrbFav2Pick1Delete);
        final RadioButton orbFav2Pick1Edit = dialogView.findViewById(R.id.vrbFav2Pick1Edit);

      
      // With setCancelable(false) only OK or Cancel closes the dialog; OK with neither radio
      // button checked just closes it.
      dialogBuilder.setCancelable(false)
              .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                  public void onClick(DialogInterface dialog, int id) {
                	  // Act on whichever radio button option was chosen

                	  if (orbFav2Pick1Delete.isChecked())
                	  {
                		  // Both delete and edit look the row up again through the adapter at
                		  // position, reading _id from the cursor rather than from the third
                		  // argument.
                		  tappedRowInListViewForDelete(adapterView, position ,id); 
                	  }
                	  else 
                	  {
                      	  if (orbFav2Pick1Edit.isChecked())

                    	  {
                      		  tappedRowInListViewForEdit(adapterView, position ,id);
                    	  }
                	  }

                  }
              })
              .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                  public void onClick(DialogInterface dialog, int id) {
                      // User cancelled the dialog
                	  dialog.cancel();
                  }
              });
      
      AlertDialog alertDialog = dialogBuilder.create();
      
      // Show dialog
      alertDialog.show();
      
      return;
}
  
   private void refreshListViewWithGetLoader32Pick1() {
        
	    // restartLoader discards the old query so the list and the hearts reflect the latest
	    // database writes.
	    getLoaderManager().restartLoader(iLOADER_PickOne, null, this);

  } // private void refreshListViewWithGetLoader32Pick1() {
 
  /**
   * Stamps the current time, formatted as yyyy-MM-dd HH:mm:ss.SSS, into date_time_end and
   * date_updated of the long-tapped row.
   */
  private void tappedMarkTrackedItemAsDone(AdapterView<?> adapterView, int position, long rowID){
	  
	  Calendar mcoNow1 = Calendar.getInstance();
	  SimpleDateFormat msdfPackageVersionDate1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
	  
	  String strDateNow1 = msdfPackageVersionDate1.format(mcoNow1.getTimeInMillis());
	  String strDateNow2;
	  
	  // Both columns receive the same instant, because the second value is a copy of the first
	  // rather than a new clock reading.
	  strDateNow2 =  strDateNow1;

	  //update date end
	  String strSQLEnd = 	"update Universal set";				
	  						strSQLEnd += " date_time_end = '" + strDateNow1+"'";						
							// The target row comes from lRowIDOfLongtappedRow, not from the rowID
							// argument, so a long tap must come first; while it is still -1 the
							// where clause uses _id = -1.
							strSQLEnd += " where _id = "+lRowIDOfLongtappedRow+";";
							GlobalVariables.db.execSQL(strSQLEnd);

	  //update date updated
	  String strSQLUpdated = 	"update Universal set";				
			 				strSQLUpdated += " date_updated = '" + strDateNow2+"'";											  
			 				strSQLUpdated += " where _id = "+lRowIDOfLongtappedRow+";";
			 				GlobalVariables.db.execSQL(strSQLUpdated);
							
    // The two updates run as separate statements on GlobalVariables.db, and the toast is shown
    // after both have run.
    Toast.makeText(FpFav2Pick1.this, "Saved", 
            Toast.LENGTH_SHORT).show(); 
	
	Log.d("mood_clues_w",  "tappedMarkTrackedItemAsDonestrSQL: " + strSQLUpdated);
	  
	  return;
}

  /**
   * Asks for confirmation first; the database is touched only when YES is pressed.
   */
  private void tappedRowInListViewForDelete(final AdapterView<?> adapterView, final int position, final long rowID){
	  
    AlertDialog.Builder alert = new AlertDialog.Builder(this); 

    alert.setTitle("Deleting a Record"); 
    alert.setMessage("Are you sure you want to permanently delete the record?");

    alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                 public void onClick(DialogInterface dialog,	int whichButton)   
                  {
                     // DELETE
                  	  Cursor cursor = (Cursor) adapterView.getItemAtPosition(position);
                        String strTappedRowID = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                        // The row URI is CONTENT_URI followed by "/" and the _id, and the content
                        // provider handles the delete.
                        Uri oUriID_91 = Uri.parse(DJDBContentProvider.CONTENT_URI + "/" + strTappedRowID);
                        
                        int iRowsDeleted = getContentResolver().delete(oUriID_91, null, null);
                        
                        Toast.makeText(getApplicationContext(),  "Deleted record number "+strTappedRowID , Toast.LENGTH_SHORT).show(); dialog.dismiss();

                  	// Reloads the list so the deleted row disappears.
                  	refreshListViewWithGetLoader32Pick1();
                  	return;

                  }
             });

					alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                      public void onClick(DialogInterface dialog,int whichButton)
                      {
                          dialog.dismiss();
                          return;
                      }

                    });

alert.create();
alert.show();   

           return;

  } // private void tappedRowInListViewForDelete(

  /**
   * Opens EeEditAnItem for the row at position in update mode; the list reloads in onResume when
   * the user comes back.
   */
  private void tappedRowInListViewForEdit(AdapterView<?> adapterView, int position, long rowID){

	  String strID="";
	  String strTappedCategory = "";
	  
          Cursor cursor = (Cursor) adapterView.getItemAtPosition(position);
          strID = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
          strTappedCategory = cursor.getString(cursor.getColumnIndexOrThrow("tracking_category"));

          Intent intentViewAndEditItem = new Intent(this.getBaseContext(), EeEditAnItem.class);

          Bundle bundle = new Bundle();
          // The edit screen receives the mode "update" and the row id as a string under the key
          // rowId.
          bundle.putString("mode", "update");
          bundle.putString("rowId", strID);
          intentViewAndEditItem.putExtras(bundle);
          startActivity(intentViewAndEditItem);
          
}
    
  /**
   * Toggles the marker for the current frequency in the tapped row's tags, stamps date_updated,
   * then reloads the list so the heart column changes.
   */
  private void tappedRowInListViewFavPick1(AdapterView<?> adapterView, int position, long rowID){
	  
      Log.d("mood_clues_w", "tappedRowInListViewFavPick1 position: " + position);
      Cursor cursor = (Cursor) adapterView.getItemAtPosition(position);
      String strID= cursor.getString(cursor.getColumnIndexOrThrow("_id"));
      Log.d("mood_clues_w", "tappedRowInListViewFavPick1 rowId: " + strID);
      String strCategory= cursor.getString(cursor.getColumnIndexOrThrow("tracking_category"));
      Log.d("mood_clues_w", "tappedRowInListViewFavPick1 strCategory: " + strCategory);
      String begincccddd= cursor.getString(cursor.getColumnIndexOrThrow("begindayddd"));
      Log.d("mood_clues_w", "tappedRowInListViewFavPick1 begindayddd: " + begincccddd);
      String strComment= cursor.getString(cursor.getColumnIndexOrThrow("tracked_item_value"));
      Log.d("mood_clues_w", "tappedRowInListViewFavPick1 tracked_item_value: " + strComment);
      String strTags= cursor.getString(cursor.getColumnIndexOrThrow("tags"));
      if (strTags == null) strTags = "";
      Log.d("mood_clues_w", "tappedRowInListViewFavPick1 strTags: " + strTags);

      // Toggle the favourite marker for the current frequency in the row's tags
      String strSQL = "";
      if (strFavFrequency.equalsIgnoreCase("0Daily")) {
    	  if (strTags.indexOf("fdaily") < 0 ) {
    		  // The marker check reads the tags in the adapter's cursor, while the append and
    		  // replace run in SQL on the stored value.
    		  strSQL = "update Universal set tags = ifnull(tags, '') || 'fdaily' where _id = "+strID+";";
    	      GlobalVariables.db.execSQL(strSQL);
	      }
    	  else {
    	      strSQL = "update Universal set tags = replace(tags, 'fdaily', '')  where _id = "+strID+";";
    	      GlobalVariables.db.execSQL(strSQL);
    	  }
      }
      
      if (strFavFrequency.equalsIgnoreCase("1Weekly")) {
    	  if (strTags.indexOf("fweekly") < 0 ) {
    		  strSQL = "update Universal set tags = ifnull(tags, '') || 'fweekly' where _id = "+strID+";";
    	      GlobalVariables.db.execSQL(strSQL);
    	  }
    	  else { 
    		  strSQL = "update Universal set tags = replace(tags, 'fweekly', '')  where _id = "+strID+";";
    	      GlobalVariables.db.execSQL(strSQL);
    	  }
      }
      
      if (strFavFrequency.equalsIgnoreCase("2Monthly")) {
    	  if (strTags.indexOf("fmonthly") < 0 ) {
    		  strSQL = "update Universal set tags = ifnull(tags, '') || 'fmonthly' where _id = "+strID+";";
    	      GlobalVariables.db.execSQL(strSQL);
    	  }
    	  else {
    		  strSQL = "update Universal set tags = replace(tags, 'fmonthly', '')  where _id = "+strID+";";
    	      GlobalVariables.db.execSQL(strSQL);
    	  }
      }

      if (strFavFrequency.equalsIgnoreCase("3Quarterly")) {
    	  if (strTags.indexOf("fquarterly") < 0 ) {
    		  strSQL = "update Universal set tags = ifnull(tags, '') || 'fquarterly' where _id = "+strID+";";
    	      GlobalVariables.db.execSQL(strSQL);
    		  }
    	  else {
    		  strSQL = "update Universal set tags = replace(tags, 'fquarterly', '')  where _id = "+strID+";";
    	      GlobalVariables.db.execSQL(strSQL);
    	  }
      }

      if (strFavFrequency.equalsIgnoreCase("4Yearly")) {
    	  if (strTags.indexOf("fyearly") < 0 ) {
    		  strSQL = "update Universal set tags = ifnull(tags, '') || 'fyearly' where _id = "+strID+";";
    		  GlobalVariables.db.execSQL(strSQL);
    	  }
    	  else {
    		  strSQL = "update Universal set tags = replace(tags, 'fyearly', '')  where _id = "+strID+";";
    		  GlobalVariables.db.execSQL(strSQL);
    	  }
      }
      
	  // date_updated changes on every tap, whether the marker was added or removed.
	  strSQL = "update Universal set date_updated = '" + UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString() + "' where _id = "+strID+";";
	  GlobalVariables.db.execSQL(strSQL);

		// Restarting the loader rebinds the rows, which redraws the hearts from the updated tags.
		refreshListViewWithGetLoader32Pick1();
		return;
}

  } // public class FpFav2Pick1
