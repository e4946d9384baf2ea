// Stand-in for the old Facebook SDK's login dialog error.
package com.facebook.android;

public class DialogError extends Exception {

    public DialogError(String message) {
        super(message);
    }
}
