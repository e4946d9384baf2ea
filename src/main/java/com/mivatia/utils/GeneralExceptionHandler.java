package com.mivatia.utils;

import android.app.Activity;
import android.os.Bundle;

/**
 * Activity with no behaviour of its own beyond the default creation step.
 */
public class GeneralExceptionHandler extends Activity {

  /**
   * Called when the activity is first created.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

}
