// Stand-in for Google Play services: the type of every answer a PendingResult delivers.
package com.google.android.gms.common.api;

public interface Result {
}
