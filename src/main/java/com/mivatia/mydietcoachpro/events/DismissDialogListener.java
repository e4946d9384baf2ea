/*
 * Cancel button handler for the delete confirmation dialog; it dismisses the dialog and deletes
 * nothing.
 */
package com.mivatia.mydietcoachpro.events;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	final PhotosEventListener listener;
	DismissDialogListener(PhotosEventListener listener) {
		this.listener=listener;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();					
	}
}
