/*
 * Callback that receives the raw weight and date strings when the dialog's save button is pressed.
 */
package com.mivatia.mydietcoachpro.activities;

public interface AddWeightListener
{
	public void onWeightSaved(AddWeightDialog dialog, String weight, String date);
}
