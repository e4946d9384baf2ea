/*
 * AutoCompleteTextView whose three completion callbacks catch any exception thrown by the
 * framework implementation. The exception is logged asynchronously instead of reaching the caller.
 */
package com.mivatia.mydietcoachpro.infra;

import android.content.Context;
import android.view.inputmethod.CompletionInfo;
import android.widget.AutoCompleteTextView;

import com.mivatia.utils.AppUtils;

public class SafeAutocompleteTextView extends AutoCompleteTextView
{
	/**
	 * With only a Context constructor, the view has to be created in code; layout inflation uses a
	 * (Context, AttributeSet) constructor.
	 */
	public SafeAutocompleteTextView(Context context) {
		super(context);
	}

	@Override
	public void onCommitCompletion(CompletionInfo completion) {
		try {
			super.onCommitCompletion(completion);
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "SafeAutocompleteTextView - onCommitCompletion failed");
		}
	}

	@Override
	public void onFilterComplete(int count) {
		try {
			super.onFilterComplete(count);
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "SafeAutocompleteTextView - onFilterComplete failed");
		}
	}

	@Override
	public void performCompletion() {
		try {
			super.performCompletion();
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "SafeAutocompleteTextView - performCompletion failed");
		}
	}
}
