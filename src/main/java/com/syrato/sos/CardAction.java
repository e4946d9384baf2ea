package com.syrato.sos;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class CardAction {	
	
	/** The type of card action */
	private ActionType kind;	
	
	/** The card label */
	private String label;	

	/** The card value */
	private String value;
	
	/** The row for this card action within the cards pane */
	private int row;
	
	/** The column for this card action within the cards pane */
	private int column;
	
	/** The position for this card action within the cards pane */
	private int sortKey;
	
	private boolean enabled;
	
	/**
	 * Defaults: kind None, empty label and value, row, column and sortKey of -1, and enabled.
	 */
	public CardAction() {
		this.kind = ActionType.None;	
		this.label = "";
		this.value = "";
		row = -1;
		column = -1;
		sortKey = -1;
		enabled = true;
	}
	
	
	
	/** Gets the row for this card action within the cards pane */
	public int getRow() {
		return row;
	}

	/** Sets the row for this card action within the cards pane */
	public void setRow(int row) {
		this.row = row;
	}	
	
	
	/** Drives the actions according to their types */
	public void perform(Activity origin, OnFinishedListener listener) {
		
		// None does nothing. Diary, Search and Movies have no branch here, so they do nothing
		// either.
		if (this.kind != ActionType.None) {
		
			if (this.kind == ActionType.Stopwatch) {				
				// start the stop watch activity with the default time
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW);
				    intent.setClassName(origin.getApplicationContext(), 
				    	    SimpleStopWatch.class.getName());
				    Bundle bundle = new Bundle();
		    		// The card value is passed as the stopwatch's time string.
		    		bundle.putString("time", this.value);
		    		intent.putExtras(bundle);		    		
				    // A launch failure is ignored, and nothing reaches the caller.
				    origin.startActivity(intent);
				}
				catch (Exception ex) {
				}  
			}
			else if (this.kind == ActionType.URL) {				
				try {
					String url = this.value;
					Intent i = new Intent(Intent.ACTION_VIEW);
					// The value is parsed as a URI. If no activity can open it, the exception is
					// ignored.
					i.setData(Uri.parse(url));
					origin.startActivity(i);
				}
				catch (Exception ex) {
				}  
			}
			else if (this.kind == ActionType.Friends) {
				// no action for friends cards
			}
			else if (this.kind == ActionType.Reminder) {
				try {
					// Only Reminder cards use the listener, so other kinds can pass null.
					listener.onFinished();
				} catch (Exception ex) {
				}				
			}			
		}
	}
	
	
	/** Gets the column for this card action within the cards pane */
	public int getColumn() {
		return column;
	}

	/** Sets the column for this card action within the cards pane */
	public void setColumn(int column) {
		this.column = column;
	}
}
