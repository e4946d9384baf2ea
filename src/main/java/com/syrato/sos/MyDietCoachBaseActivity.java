/*
 * Plain Activity subclass adding no members or behaviour.
 */
package com.syrato.sos;

import android.app.Activity;

public class MyDietCoachBaseActivity extends Activity {
}
