/*
 * Callback fired when a marketing prompt is closed or hidden.
 */
package com.mivatia.marketing_utils;

public interface PromptListener {
    void onPromptClosed(boolean animateClosing);
}
