// Stand-in for the Play licensing callback interface. The LicenseChecker stand-in beside it
// always answers dontAllow, so nothing ever reports "allowed".
package com.google.android.vending.licensing;

public interface LicenseCheckerCallback {

    void allow(int policyReason);

    void dontAllow(int policyReason);

    void applicationError(int errorCode);
}
