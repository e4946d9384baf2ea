/*
 * Opens the soft keyboard for the given EditText whenever the watched view gains focus; losing
 * focus does nothing. AddWeightDialog uses it on its weight field, and the dialog reference is not
 * read.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class ShowKeyboardOnFocusListener implements View.OnFocusChangeListener
{
	final AddWeightDialog dialog;
	private final Context context;
	private final EditText editText;

	ShowKeyboardOnFocusListener(AddWeightDialog dialog, Context context, EditText editText)
	{
		this.dialog = dialog;
		this.context = context;
		this.editText = editText;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus)
	{
		if( hasFocus )
			( (InputMethodManager)context.getSystemService( Context.INPUT_METHOD_SERVICE )).showSoftInput( editText, 0 );
	}
}
