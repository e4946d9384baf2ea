/*
 * Handles taps and swipes on the diary's swipeable event list and the dialogs they lead to. A
 * front-view click opens the row's entry through DietEventsController. A back-view click builds a
 * fresh EventEditController, loads the row's event into it and asks it to confirm deletion; the
 * package's dialog button listeners later use that controller to refresh, save or apply a change.
 * Tapping an expand wrapper shows or hides the row's food items and records the row's tag in
 * expandedIds, which isSelectedPosition reads. setAdapter must run before row clicks, and release
 * drops the held references.
 */
package com.mivatia.mydietcoachpro.listeners;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fortysevendeg.swipelistview.SwipeListView;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.activities.DailyEventsFragment;
import com.mivatia.mydietcoachpro.activities.EventListAdapter;
import com.mivatia.mydietcoachpro.controllers.DietEventsController;
import com.mivatia.mydietcoachpro.controllers.EventEditController;
import com.mivatia.mydietcoachpro.infra.ChangeType;
import com.mivatia.mydietcoachpro.infra.EventType;
import com.mivatia.mydietcoachpro.infra.LogState;
import com.mivatia.mydietcoachpro.infra.ReminderItem;
import com.mivatia.mydietcoachpro.interfaces.CalendarRangeCallbacks;
import com.mivatia.mydietcoachpro.interfaces.SwipeListCallbacks;
import com.mivatia.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DiaryListItemListener extends com.fortysevendeg.swipelistview.BaseSwipeListViewListener implements SwipeListCallbacks,
        View.OnClickListener {
    /**
     * Set only in onClickBackView and read by the four dialog button listeners in this package. It
     * is null until the first back-view click and again after release.
     */
    EventEditController controller;
    DailyEventsFragment fragment;
    private EventListAdapter adapter;
    private SwipeListView listView;
    private DietEventsController dietController;
    private View rootView;
    /**
     * Holds the wrapper tags of expanded rows. toggleExpand adds one on expand and removes one
     * matching entry on collapse.
     */
    private List<String> expandedIds;

    /**
     * adapter is not set here, so setAdapter must be called before any front-view or back-view
     * click.
     */
    public DiaryListItemListener(View rootView, DailyEventsFragment fragment, DietEventsController dietController,
                                 SwipeListView listView) {
        super();
        this.fragment = fragment;
        this.listView = listView;
        this.dietController = dietController;
        this.rootView = rootView;
        expandedIds = new ArrayList<String>();
    }

    @Override
    public CalendarRangeCallbacks getSelection() {
        return null;
    }

    @Override
    @SuppressLint("NewApi")
    public void onClick(View v) {
        // Only these two view ids are handled; clicks from any other view do nothing.
        if(v.getId() == R.id.iv_expand_wrapper)
            toggleExpand(v);
        else if(v != null && v.getId() == R.id.ll_swipe_tutorial) {
            v.setVisibility(View.GONE);

        }
    }

    /**
     * Show/Hide the food items list
     */
    private void toggleExpand(View v) {
        try {



            // The food list is looked up in the wrapper's parent. The wrapper must therefore sit
            // directly in a RelativeLayout that also holds R.id.food_items; otherwise the cast or
            // the null result throws and the catch logs it.
            View foodsContainer = ((RelativeLayout) v.getParent()).findViewById(R.id.food_items);
            if (foodsContainer.getVisibility() == View.GONE) {
                // The wrapper's tag is cast to String, and the same tag is removed on collapse. A
                // non-String tag fails the cast and is only logged.
                expandedIds.add((String) v.getTag());
                foodsContainer.setVisibility(View.VISIBLE);
                foodsContainer.invalidate();
                Animation anim = AnimationUtils.loadAnimation(v.getContext(),
                        R.anim.diary_expand_rotate_animation);
                // Fill-after keeps the arrow in its rotated end pose instead of snapping back when
                // the animation ends.
                anim.setFillAfter(true);
                v.findViewById(R.id.iv_expand).startAnimation(anim);

            } else {
                expandedIds.remove((String) v.getTag());
                foodsContainer.setVisibility(View.GONE);
                Animation anim = AnimationUtils.loadAnimation(v.getContext(),
                        R.anim.diary_expand_arrow_reverse_animation);
                anim.setFillAfter(true);
                ((ImageView) v.findViewById(R.id.iv_expand))
                        .setImageResource(R.drawable.expand_arrow);
                v.findViewById(R.id.iv_expand).startAnimation(anim);
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "dselelv");


        }
    }


    @Override
    public void onClickFrontView(int position) {
        try {
            // The row id comes from the adapter given to setAdapter. Until then this line throws
            // and the click is only logged.
            long rowId = adapter.getItemId(position);
            listView.i();
            dietController.openEntry(fragment,rowId,fragment.getActivity());
        } catch (Exception e) {
            AppUtils.logException(e, "clicking list view failed");
        }
    }

    @Override
    public void onClickBackView(int position) {
        try {

            long rowId = adapter.getItemId(position);
            listView.i();

            // Each back-view click replaces any earlier controller, so the delete and repeat
            // dialogs act on the event loaded here.
            controller = new EventEditController();
            controller.setSource(LogState.Logged);

            // The event is loaded, as EventType.eExercise with the row's id, before confirmDelete
            // runs, so the controller holds it when deletion is confirmed.
            controller.loadEvent(this, EventType.eExercise,rowId, fragment.getActivity());

            controller.confirmDelete(this, fragment.getActivity());
            ((EventListAdapter) listView.getAdapter()).notifyDataSetChanged();
            listView.h();
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "dselocbv");
        }


    }

    @Override
    public String getEventTitle() {
        return null;
    }

    @Override
    public void onSelectionChanged(int selectionCount) {
    }

    public void onSave() {
    }

    /**
     * @see com.fortysevendeg.swipelistview.BaseSwipeListViewListener#onStartOpen(int, int,
     * boolean)
     */
    @Override
    public void onStartOpen(int position, int swipeAction,
                  boolean animate) {
        try {
            // This call is made only when the list has more than one child view; super.onStartOpen
            // runs in either case.
            if (listView.getChildCount() > 1) {
                listView.i();
            }
            super.onStartOpen(position, swipeAction, animate);
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "dseloso");
        }

    }

    @Override
    public void onRefresh() {
        // Passes the root view kept from the constructor to the fragment's tutorial check.
        fragment.showTutorialIfNeeded(rootView);
    }

    @Override
    public void hideRepetitions() {

    }

    @Override
    public void onStart2() {

    }

    @Override
    public void cancelDeleteDialog() {

    }

    @Override
    public void onDeleteClicked() {
        // Failures while building or showing the dialog are logged rather than thrown to the
        // caller.
        try {
            // Both buttons go through controller, which only onClickBackView() assigns. This dialog therefore
            // expects an event already loaded there.
            AlertDialog alert = new AlertDialog.Builder(fragment.getActivity())
                    .create();
            alert.setTitle(fragment.getString(R.string.are_you_sure_));
            alert.setMessage(fragment
                    .getString(R.string.it_will_be_deleted_permanently_));
            alert.setButton(AlertDialog.BUTTON_NEGATIVE,
                    fragment.getString(R.string.cancel),
                    new CancelDeleteListener(this));
            alert.setButton(AlertDialog.BUTTON_POSITIVE,
                    fragment.getString(R.string.ok_capitalized),
                    new ConfirmDeleteListener(this));
            alert.setIcon(R.drawable.status_icon);
            alert.show();
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "dseldausd");
        }
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onUndo() {

    }

    @Override
    public void askMarkAsDone() {

    }

    @Override
    public void onDeleteRequested() {

    }

    @Override
    public ArrayList<Integer> getSelectedIds() {
        return null;
    }

    @Override
    public void onEditRequested() {

    }

    @Override
    public void onItemsLoaded(ArrayList<ReminderItem> items) {

    }


    @Override
    public void onNoteChanged(String note) {
    }

    @Override
    public void onUnitChanged(String unit) {
    }

    @Override
    public void onCategoryChanged(String sCategory) {
    }

    @Override
    public void onTagChanged(String sTag) {
    }

    /**
     * Needed by onClickFrontView and onClickBackView to map a list position to a row id.
     */
    public void setAdapter(EventListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * @see com.mivatia.mydietcoachpro.interfaces.SwipeListCallbacks#showRepeatDialog(java.lang.String,
     * ChangeType, java.lang.String)
     */
    @Override
    public void showRepeatDialog(String message, ChangeType policy,
                                 String description) {
        try {

            // Both buttons share the same policy and differ only in scope. The title is filled
            // with the event description.
            AlertDialog alert = new AlertDialog.Builder(fragment.getActivity())
                    .create();
            alert.setTitle(fragment.getString(
                    R.string.repetitive_event_modified, description));
            alert.setMessage(message);
            // Negative means just this occurrence and positive means all copies. Both listeners
            // call controller.applyChange, so onClickBackView must have set controller first.
            alert.setButton(AlertDialog.BUTTON_NEGATIVE,
                    fragment.getString(R.string.just_today),
                    new JustThisOneListener(this, policy));
            alert.setButton(AlertDialog.BUTTON_POSITIVE,
                    fragment.getString(R.string.all_copies),
                    new AllCopiesListener(this, policy));
            alert.setIcon(R.drawable.status_icon);
            alert.show();
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "dselscred");
        }
    }

    @Override
    public void onFoodNameChanged(String sName) {
    }

    public boolean isSelectedPosition(int position) {
        // The position is turned into its decimal string, so position 3 matches only a stored tag
        // "3". When expandedIds is null, the result is false.
        return expandedIds == null ? false : expandedIds.contains(position + "");
    }

    public void release() {
        // The fragment, adapter, list and both controllers are cleared, while rootView and
        // expandedIds are kept. Later row clicks then throw inside their try blocks and are only
        // logged.
        this.fragment = null;
        this.adapter = null;
        this.listView = null;
        this.dietController = null;
        this.controller = null;

    }


    @Override
    public boolean isEditable() {
        // Rows in this list are always reported as not editable.
        return false;
    }
}
