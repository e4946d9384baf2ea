/*
 * Callbacks for the two buttons of a TwoButtonDialog, each given the dialog.
 */
package com.mivatia.utils;

public interface DialogButtonListener {

  void onNegativeButtonClicked(Object fragment, int whichButton, TwoButtonDialog dialog);

  void onPositiveButtonClicked(Object fragment, int whichButton, TwoButtonDialog dialog);

}
