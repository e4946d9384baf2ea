// Stand-in for the SwipeListView library: a ListView whose rows slide open sideways, with the
// (obfuscated) calls the app makes.
package com.fortysevendeg.swipelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A row opens when it is dragged sideways past a quarter of the list width, and closes when it is
 * dragged back. An open row's front view (the top child of a FrameLayout row, else the whole row)
 * stays shifted so the back view shows. A tap on a closed row reports onClickFrontView, a tap on an open row
 * reports onClickBackView. Opened and closed rows are reported once their slide has run.
 */
public class SwipeListView extends ListView {

    private static final int ACTION_REVEAL = 0;
    private static final long SLIDE_MS = 200;

    /** Open rows: position mapped to true when the row was opened towards the right. */
    private final Map<Integer, Boolean> openRows = new HashMap<>();
    private final int touchSlop;
    private final AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                SwipeListView.this.i();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                int totalItemCount) {
        }
    };
    private BaseSwipeListViewListener listener;
    private float offsetRight;
    private int swipeLimit = Integer.MAX_VALUE;
    private float downX;
    private float downY;
    private int downPosition = INVALID_POSITION;
    private boolean swiping;

    public SwipeListView(Context context) {
        this(context, null);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        super.setOnScrollListener(scrollListener);
    }

    public void setSwipeListViewListener(BaseSwipeListViewListener listener) {
        this.listener = listener;
    }

    /** Width in pixels of the front view part that stays on screen when a row is open. */
    public void setOffsetRight(float offsetRight) {
        this.offsetRight = offsetRight;
    }

    /** Rows at positions above limit cannot be swiped. */
    public void setSwipeLimit(int limit) {
        swipeLimit = limit;
    }

    /** The list's own scroll listener: it closes the open rows when the user starts scrolling. */
    public AbsListView.OnScrollListener j() {
        return scrollListener;
    }

    /** A new adapter starts with every row closed. */
    @Override
    public void setAdapter(ListAdapter adapter) {
        openRows.clear();
        super.setAdapter(adapter);
    }

    /** Called from getView: places the (maybe reused) row's front view for the row at position. */
    public void recycle(View row, int position) {
        Boolean toRight = openRows.get(position);
        slide(frontOf(row), toRight == null ? 0 : openShift(toRight), false);
    }

    /** Same as recycle(View, int). */
    public void a(View row, int position) {
        recycle(row, position);
    }

    /** Dismisses the row at position: its open state goes and later rows move up by one. */
    public void a(int position) {
        Map<Integer, Boolean> moved = new HashMap<>();
        for (Map.Entry<Integer, Boolean> entry : openRows.entrySet()) {
            int p = entry.getKey();
            if (p < position) {
                moved.put(p, entry.getValue());
            } else if (p > position) {
                moved.put(p - 1, entry.getValue());
            }
        }
        openRows.clear();
        openRows.putAll(moved);
        syncVisibleRows(false);
    }

    /** Opens the row at position towards the left, sliding when animate; reports onOpened(int, boolean). */
    public void a(int position, boolean animate) {
        open(position, false, animate);
    }

    /** Brings position into view (smoothly when animate), then opens it like a(int, boolean). */
    public void d(int position, boolean animate) {
        if (animate) {
            smoothScrollToPosition(position);
        } else {
            setSelection(position);
        }
        open(position, false, animate);
    }

    /** Closes every open row with a slide; each is reported through onClosed(int, boolean). */
    public void i() {
        for (Integer position : new ArrayList<>(openRows.keySet())) {
            close(position, true);
        }
    }

    /** Re-places the visible rows after the data changed, forgetting rows past the adapter's end. */
    public void a() {
        ListAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        openRows.keySet().removeIf(p -> p >= count);
        syncVisibleRows(false);
    }

    /** Stops the running slides, putting every visible row straight at its final place. */
    public void b() {
        syncVisibleRows(false);
    }

    /** Ends a swipe in progress, so the list scrolls and takes taps normally again. */
    public void h() {
        swiping = false;
        downPosition = INVALID_POSITION;
        syncVisibleRows(true);
    }

    /** Lets go of the listener and the open rows when the screen goes away. */
    public void k() {
        listener = null;
        openRows.clear();
    }

    @Override
    public boolean performItemClick(View view, int position, long id) {
        if (listener != null) {
            if (openRows.containsKey(position)) {
                listener.onClickBackView(position);
            } else {
                listener.onClickFrontView(position);
            }
        }
        return super.performItemClick(view, position, id);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return trackSwipe(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return trackSwipe(ev) || super.onTouchEvent(ev);
    }

    /** Follows a sideways drag of one row; returns true while the drag is a swipe. */
    private boolean trackSwipe(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downPosition = pointToPosition((int) downX, (int) downY);
                swiping = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!swiping) {
                    if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(ev.getY() - downY)
                            || !canSwipe(downPosition)) {
                        return false;
                    }
                    swiping = true;
                    cancelListTouch(ev);
                    if (!openRows.containsKey(downPosition) && listener != null) {
                        listener.onStartOpen(downPosition, ACTION_REVEAL, dx > 0);
                    }
                }
                View row = rowAt(downPosition);
                if (row != null) {
                    Boolean toRight = openRows.get(downPosition);
                    frontOf(row).setTranslationX((toRight == null ? 0 : openShift(toRight)) + dx);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!swiping) {
                    return false;
                }
                swiping = false;
                boolean far = ev.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(ev.getX() - downX) > getWidth() / 4f;
                boolean towardsRight = ev.getX() > downX;
                Boolean openedRight = openRows.get(downPosition);
                if (openedRight == null && far) {
                    open(downPosition, towardsRight, true);
                } else if (openedRight != null && far && openedRight != towardsRight) {
                    close(downPosition, true);
                } else {
                    syncVisibleRows(true);
                }
                return true;
            default:
                return swiping;
        }
    }

    /** Stops the list's own handling of the gesture (tap, long press, scroll) once it is a swipe. */
    private void cancelListTouch(MotionEvent ev) {
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    private boolean canSwipe(int position) {
        return position != INVALID_POSITION && position <= swipeLimit;
    }

    private void open(final int position, final boolean toRight, boolean animate) {
        openRows.put(position, toRight);
        View row = rowAt(position);
        if (row != null) {
            slide(frontOf(row), openShift(toRight), animate);
        }
        postDelayed(() -> {
            if (listener != null) {
                listener.onOpened(position, toRight);
            }
        }, animate ? SLIDE_MS : 0);
    }

    private void close(final int position, boolean animate) {
        final Boolean fromRight = openRows.remove(position);
        if (fromRight == null) {
            return;
        }
        View row = rowAt(position);
        if (row != null) {
            slide(frontOf(row), 0, animate);
        }
        postDelayed(() -> {
            if (listener != null) {
                listener.onClosed(position, fromRight);
            }
        }, animate ? SLIDE_MS : 0);
    }

    private void syncVisibleRows(boolean animate) {
        int first = getFirstVisiblePosition();
        for (int index = 0; index < getChildCount(); index++) {
            Boolean toRight = openRows.get(first + index);
            slide(frontOf(getChildAt(index)), toRight == null ? 0 : openShift(toRight), animate);
        }
    }

    private static void slide(View front, float x, boolean animate) {
        front.animate().cancel();
        if (animate) {
            front.animate().translationX(x).setDuration(SLIDE_MS);
        } else {
            front.setTranslationX(x);
        }
    }

    /** How far an open row's front view is shifted: right is positive, left negative. */
    private float openShift(boolean toRight) {
        float width = getWidth();
        float shift = offsetRight > 0 && offsetRight < width ? width - offsetRight : width;
        return toRight ? shift : -shift;
    }

    private View rowAt(int position) {
        int index = position - getFirstVisiblePosition();
        return index >= 0 && index < getChildCount() ? getChildAt(index) : null;
    }

    private static View frontOf(View row) {
        if (row instanceof FrameLayout && ((ViewGroup) row).getChildCount() > 1) {
            ViewGroup group = (ViewGroup) row;
            return group.getChildAt(group.getChildCount() - 1);
        }
        return row;
    }
}
