/*
 * Callback for a connection change, with true when connected.
 */
package com.mivatia.utils;

public interface ConnectionStateListener {
  public void onConnectionChanged(boolean connected);
}
