// Stand-in for the SwipeListView library: the base swipe listener that the app's row listeners
// extend. Every callback does nothing until overridden.
package com.fortysevendeg.swipelistview;

public class BaseSwipeListViewListener {

    /** A tap on the front view of the row at position. */
    public void onClickFrontView(int position) {
    }

    /** A swipe starts opening the row at position, towards the right when toRight. */
    public void onStartOpen(int position, int action, boolean toRight) {
    }

    /** The row at position is now open, towards the right when toRight. */
    public void onOpened(int position, boolean toRight) {
    }

    /** A tap on the back view revealed under the open row at position. */
    public void onClickBackView(int position) {
    }

    /** The row at position closed again; fromRight when it had been opened towards the right. */
    public void onClosed(int position, boolean fromRight) {
    }
}
