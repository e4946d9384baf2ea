// Stand-in for an old AdMob ad request: carries nothing.
package com.google.ads;

public class AdRequest {
}
