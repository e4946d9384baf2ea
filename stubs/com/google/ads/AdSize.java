// Stand-in for the old AdMob banner size.
package com.google.ads;

public final class AdSize {

    public static final AdSize BANNER = new AdSize("BANNER");

    private final String name;

    private AdSize(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
