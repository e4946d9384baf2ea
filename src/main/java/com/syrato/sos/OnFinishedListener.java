/*
 * Declares a single no-argument callback, onFinished, for implementers to override.
 */
package com.syrato.sos;

public interface OnFinishedListener {
    void onFinished();
}
