/*
 * Key listener that closes the soft keyboard when Enter goes down on the view and returns true to
 * consume that key-down. Any other key, or the Enter key-up, returns false so the view handles it
 * as usual.
 */
package com.mivatia.marketing_utils;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

    class HideKeyboardOnEnterListener implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            boolean handled = false;

            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                handled = true;
            }

            return handled;
        }
    }
