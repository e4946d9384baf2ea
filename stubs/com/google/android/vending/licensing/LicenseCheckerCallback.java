// Stand-in for the Play licensing callback interface. No licence check exists in this build,
// so nothing ever reports "allowed".
package com.google.android.vending.licensing;

public interface LicenseCheckerCallback {

    void allow(int policyReason);

    void dontAllow(int policyReason);

    void applicationError(int errorCode);
}
