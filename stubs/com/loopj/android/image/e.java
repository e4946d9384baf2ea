// Stand-in for the SmartImageView library: the listener (obfuscated name "e") told when a
// setImageUrl load has finished.
package com.loopj.android.image;

public abstract class e {

    /** Called on the main thread; imageLoaded is false when the image could not be loaded. */
    public abstract void a(boolean imageLoaded);
}
