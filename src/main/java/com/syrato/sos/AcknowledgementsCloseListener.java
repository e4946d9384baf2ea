/*
 * Click handler that closes the Acknowledgements activity it was built with by calling finish on
 * it.
 */
package com.syrato.sos;

import android.view.View;

class AcknowledgementsCloseListener implements View.OnClickListener {
	
	final Acknowledgements acknowledgements;
	
	AcknowledgementsCloseListener(Acknowledgements acknowledgements) {
		this.acknowledgements = acknowledgements;
	}
	
	@Override
	public void onClick(View v)
    {
    	//  Close this task activity
    	acknowledgements.finish();
    }
	
}
