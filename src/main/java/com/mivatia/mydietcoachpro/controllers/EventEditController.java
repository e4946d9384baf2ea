/*
 * Drives the edit screen for one diet entry, such as a meal, an exercise or a general event, on
 * today's plan or today's log, and talks to the screen through SwipeListCallbacks and
 * CalendarRangeCallbacks. loadEvent must run first: it picks the day and builds or copies the
 * entry into event. For a logged entry linked to a plan entry by parent id, it also loads that
 * plan entry into secondaryEvent along with its reminders. The screen reports edits through
 * setTime, markChanged, markEdited and setReminder, which set the changed, allChanged and
 * listChanged flags. updateEvent saves through EntryManager or shows a repeat dialog whose answer
 * comes back to applyChange; saveAll and applyChange also delete, keeping the quick-meal cache and
 * reminders in step.
 */
package com.mivatia.mydietcoachpro.controllers;

import android.content.Context;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.db.QuickMealCache;
import com.mivatia.mydietcoachpro.db.QuickMealDBItem;
import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.mydietcoachpro.infra.ChangeType;
import com.mivatia.mydietcoachpro.infra.ContextualReminder;
import com.mivatia.mydietcoachpro.infra.DaySchedule;
import com.mivatia.mydietcoachpro.infra.EntryManager;
import com.mivatia.mydietcoachpro.infra.Event;
import com.mivatia.mydietcoachpro.infra.EventType;
import com.mivatia.mydietcoachpro.infra.ExerciseEntry;
import com.mivatia.mydietcoachpro.infra.FoodItem;
import com.mivatia.mydietcoachpro.infra.FoodLogState;
import com.mivatia.mydietcoachpro.infra.LogSource;
import com.mivatia.mydietcoachpro.infra.LogState;
import com.mivatia.mydietcoachpro.infra.MealCategory;
import com.mivatia.mydietcoachpro.infra.Reminder;
import com.mivatia.mydietcoachpro.infra.ReminderItem;
import com.mivatia.mydietcoachpro.infra.RepeatPattern;
import com.mivatia.mydietcoachpro.interfaces.CalendarRangeCallbacks;
import com.mivatia.mydietcoachpro.interfaces.SwipeListCallbacks;
import com.mivatia.utils.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The base logic for event edit activities.
 */
public class EventEditController {
    /**
     * Planned means a plan entry is being edited; any other value takes the logged-entry branches
     * throughout. loadEvent in copy mode turns Planned into Logged.
     */
    protected LogState eventSource = LogState.Planned;
    /**
     * New or Edited decides saveEntry versus updateEntry, whether a repeat dialog can appear, and
     * whether showDefaultReminder suggests anything.
     */
    protected EditState editMode = EditState.New;
    protected DaySchedule day = null;
    /**
     * Set by setTime, markEdited and markChanged, and passed on to saveEntryChanges and
     * syncReminders.
     */
    protected boolean changed = false;
    /**
     * Set only by markEdited and markChanged. When true, updateEvent skips the all-or-one dialog,
     * prepareLoggedEvent rebuilds the plan counterpart, and updateQuickMeal may re-add the cached
     * entry.
     */
    private boolean allChanged = false;
    /**
     * Entry being edited: a copy of the stored entry, or a fresh one when loadEvent gets id -1.
     */
    Event event = null;
    /**
     * Plan entry behind a logged event, found through event's parent id or built by
     * prepareLoggedEvent; loadEvent leaves it null for a plan entry outside copy mode.
     */
    Event secondaryEvent = null;
    /**
     * Plan day used when saving secondaryEvent; loadEvent sets it for logged events that have a
     * plan counterpart, and updateEvent when it creates one.
     */
    private DaySchedule originalDay = null;
    /**
     * Set by setReminder. Together with a null secondaryEvent, it makes prepareLoggedEvent create
     * a plan entry to own the reminder.
     */
    private boolean listChanged = false;
    /**
     * Index 0 is the reminder the screen edits; setReminder marks every later one Deleted.
     * showReminders replaces the whole list.
     */
    private ArrayList<ReminderItem> reminders = new ArrayList<ReminderItem>();
    /**
     * Pattern of the entry as loaded (OneShot for a new entry, the plan entry's pattern for a
     * linked log entry). updateEvent and updateQuickMeal compare it with the new pattern.
     */
    private RepeatPattern repeatType;
    private ArrayList<ContextualReminder> pendingReminders = new ArrayList<ContextualReminder>();
    /**
     * When true, loadEvent works on today's log with a detached copy, and fillEventFields does not
     * push the pattern to the range picker.
     */
    protected boolean copyMode = false;
    /**
     * Calories of the meal plan entry captured in prepareLoggedEvent; -1 means none were captured,
     * so applyChange falls back to secondaryEvent's current calories.
     */
    private int lastIndex = -1;

    public void setEditMode(EditState editState) {
        editMode = editState;
    }

    public void setSource(LogState source) {
        eventSource = source;
    }

    /**
     * Renames every reminder to the current title and redraws the list. Does nothing when the
     * screen is not editable or no reminders exist.
     */
    public void applyReminders(SwipeListCallbacks callbacks) {
        if (!callbacks.isEditable())
            return;
        if (reminders == null || reminders.size() == 0)
            return;
        event.setName(callbacks.getEventTitle());
        for (ReminderItem item : reminders) {
            item.setText(event.getDisplayName());
        }
        pushActiveReminders(callbacks);
    }

    /**
     * The editable flag decides between keeping and dropping the reminder. When editable, the
     * first reminder is reused and marked Updated, or a new one is marked New. Either way it takes
     * checkedId as repeat count and the joined selected ids as tag, and goes back to index 0. When
     * not editable, the first reminder is only marked Deleted. Exceptions are logged, not thrown.
     */
    public void setReminder(SwipeListCallbacks callbacks, int checkedId, Context context) {
        try {
            boolean checked = callbacks.isEditable();
            event.setName(callbacks.getEventTitle());
            if (checked) {
                ContextualReminder contextualReminder = new ContextualReminder(event.getDisplayName());
                ReminderItem reminder;
                if (reminders.size() > 0) {
                    reminder = reminders.remove(0);
                    reminder.setText(event.getDisplayName());
                    reminder.setMood(com.mivatia.utils.ChangeType.Updated);
                } else {
                    reminder = new ReminderItem(contextualReminder);
                    reminder.setMood(com.mivatia.utils.ChangeType.New);
                }
                reminder.setRepeatCount(checkedId);
                reminder.setTag(joinIds(callbacks.getSelectedIds()));
                reminders.add(0, reminder);
                listChanged = true;
            } else {
                if (reminders.size() > 0) {
                    reminders.get(0).setMood(com.mivatia.utils.ChangeType.Deleted);
                    listChanged = true;
                }
            }
            // Only index 0 can stay active; every later reminder is flagged for deletion when the
            // list is synced.
            for (int i = 1; i < reminders.size(); i++) {
                reminders.get(i).setMood(com.mivatia.utils.ChangeType.Deleted);
            }
            // Redraws from the list without the Deleted items; the flagged items stay in reminders
            // until synced.
            pushActiveReminders(callbacks);
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "deeoerdp");
        }

    }

    /**
     * Prefixes each id with a semicolon, so [3, 7] gives ";3;7" and an empty list gives an empty
     * string.
     */
    public static String joinIds(ArrayList<Integer> selectedIds) {
        String ret = "";
        for (int i = 0; i < selectedIds.size(); i++) {
            ret += ";" + selectedIds.get(i);
        }
        return ret;
    }

    /**
     * Empty here, so messages are ignored.
     */
    public void onMessage(SwipeListCallbacks callbacks, String message) {

    }

    /**
     * Deletes the entry outright, with no all-or-one choice. The linked plan entry goes first,
     * from originalDay, along with its cache item and reminders. Then the edited entry is deleted
     * from day, with secondaryEvent passed along.
     */
    public void saveAll(SwipeListCallbacks callbacks, Context context) {
        try {
            if (secondaryEvent != null) {
                QuickMealCache.getInstance(context).removeItem(context, secondaryEvent.getId(), secondaryEvent.getParentId());
                if (hasReminders()) {
                    EntryManager.deleteRemindersForEntry(secondaryEvent.getId(), secondaryEvent.getRecurrence(), context);
                }
                EntryManager.deleteEvent(originalDay, secondaryEvent, null, false, context);
            }
             QuickMealCache.getInstance(context).removeItem(context,
                    event.getId(), event.getParentId());
            // For a logged entry the reminders belong to the plan entry and were already removed
            // above, so the entry's own reminders are only deleted when it is a plan entry.
            if (eventSource == LogState.Planned && hasReminders()) {
                EntryManager.deleteRemindersForEntry(event.getId(), event.getRecurrence(), context);
            }
            EntryManager.deleteEvent(day, event, secondaryEvent, hasReminders(), context);
            callbacks.cancelDeleteDialog();
            callbacks.onDeleteRequested();
            callbacks.onRefresh();
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "deecodea");
        }
    }

    /**
     * Carries out the answer from the all-or-one dialog that updateEvent or confirmDelete showed.
     * With All it deletes or saves the whole entry, and the linked plan entry for a logged one.
     * Otherwise it changes only the occurrence on day.
     */
    public void applyChange(SwipeListCallbacks callbacks, ChangeScope scope, ChangeType ctype, Context context) {
        try {
            if (scope == ChangeScope.All) {
                if (ctype == ChangeType.Deleted) {
                    // The plan entry is deleted first from originalDay, and event is then deleted
                    // with it passed as the linked entry.
                    if (secondaryEvent != null) {
                        QuickMealCache.getInstance(context).removeItem(context, secondaryEvent.getId(), secondaryEvent.getParentId());
                        if (hasReminders()) {
                            EntryManager.deleteRemindersForEntry(secondaryEvent.getId(), secondaryEvent.getRecurrence(), context);
                        }
                        EntryManager.deleteEvent(originalDay, secondaryEvent, null, hasReminders(), context);
                    }
                    if (eventSource == LogState.Planned) {// from plan
                        QuickMealCache.getInstance(context).removeItem(context, event.getId(), event.getParentId());
                        if (hasReminders()) {
                            EntryManager.deleteRemindersForEntry(event.getId(), event.getRecurrence(), context);
                        }
                    }
                    EntryManager.deleteEvent(day, event, secondaryEvent, hasReminders(), context);
                } else {
                    if (eventSource == LogState.Planned) {// from plan
                        // For a plan entry, saving the entry itself changes every occurrence.
                        EntryManager.saveEntryChanges(day, event, changed, context);
                        updateReminders(context, false, -1);
                    } else {
                        // For a logged entry, the log row is updated and the plan counterpart, if
                        // any, carries the change to all days.
                        EntryManager.updateEntry(day, event, context);
                        if (secondaryEvent != null) {
                            EntryManager.saveEntryChanges(originalDay, secondaryEvent, changed, context);
                            updateReminders(context, false, -1);
                        }
                    }
                }
            } else {
                if (eventSource == LogState.Planned) {// from plan
                    // copyAsUpdate gives an entry carrying ctype. Its recurrence date is pinned to
                    // day's year, month and day, so only that occurrence is changed or deleted.
                    Event modEvent = event.copyAsUpdate(ctype);
                    modEvent.getRecurrence().setDate(day.getDate().get(Calendar.YEAR), day.getDate().get(Calendar.MONTH),
                            day.getDate().get(Calendar.DAY_OF_MONTH));
                    if (ctype == ChangeType.Deleted) {
                         QuickMealCache.getInstance(context).removeItem(context,
                                event.getId(), event.getId());
                        EntryManager.deleteEvent(day, modEvent, null, hasReminders(), context);
                    } else {
                        EntryManager.saveEntryChanges(day, modEvent, changed, context);
                        // Reminders take modEvent's id as their last-shown value, so they follow
                        // the single-day copy.
                        updateReminders(context, true, modEvent.getId());
                    }
                } else {
                    if (ctype == ChangeType.Deleted) {
                         QuickMealCache.getInstance(context).removeItem(context,
                                event.getId(), event.getId());
                        EntryManager.deleteEvent(day, event, null, hasReminders(), context);
                    } else {
                        // Changing one occurrence of a logged entry touches only the log row,
                        // marked as based on the plan. secondaryEvent must be non-null here, as
                        // updateEvent only shows the dialog when it is.
                        event.setBasedOnPlan(true);
                        EntryManager.updateEntry(day, event, context);
                        updateReminders(context, true, secondaryEvent.getId());
                         // Puts the captured calories back on the plan entry's cache item. For
                         // example, with lastIndex 450 the item gets 450 even if the plan entry's
                         // calories changed since.
                         QuickMealCache.getInstance(context).updateCalories(
                                context, secondaryEvent.getId(),
                                lastIndex >= 0 ? lastIndex : secondaryEvent.getCalories());
                    }
                }
            }
            // Runs after every successful branch, so the screen closes and the list reloads
            // whichever scope was chosen.
            callbacks.onDeleteRequested();
            callbacks.onRefresh();
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "deecocredb");
        }
    }

    /**
     * Same as markChanged, but it also closes the range picker through onCancel.
     */
    public void markEdited(CalendarRangeCallbacks callbacks) {
        allChanged = true;
        changed = true;
        callbacks.onCancel();
    }

    /**
     * Shows the new range and flags a change. It does not touch event; copyEventFields reads the
     * range back when saving.
     */
    public void setTime(CalendarRangeCallbacks callbacks, int startValue, int endValue) {
        callbacks.setRange(startValue, endValue);
        changed = true;
    }

    public boolean hasReminders() {
        return reminders.size() > 0;
    }

    /**
     * Returns day's date with the hour and minute taken from the entry's event time. For example,
     * a day date of the 5th at 00:00 and an event at 08:30 gives the 5th at 08:30. day must
     * already be set by loadEvent.
     */
    public Calendar getStartTime() {
        Calendar value = (Calendar) day.getDate().clone();
        if (event != null) {
            value.set(Calendar.HOUR_OF_DAY, event.getRecurrence().getEventTime()
                    .get(Calendar.HOUR_OF_DAY));
            value.set(Calendar.MINUTE, event.getRecurrence().getEventTime().get(Calendar.MINUTE));
        }
        return value;
    }

    /**
     * Flags a whole-entry change, which also suppresses the all-or-one dialog in updateEvent;
     * callbacks is not used.
     */
    public void markChanged(CalendarRangeCallbacks callbacks) {
        allChanged = true;
        changed = true;
    }

    /**
     * Looks up the cache by food name. The food is added as a QFood item when no index or item is
     * found; otherwise calories and date are refreshed at that index. Either path stamps the
     * current time, and exceptions are logged.
     */
    static void saveQuickFood(Context context, FoodItem item, long eventId, long parentId) {
        try {
            int index = QuickMealCache.getInstance(context).indexOfName(item.getName());
            QuickMealDBItem value = QuickMealCache.getInstance(context).getItem(index);
            if (index < 0 || value == null) {
                QuickMealCache.getInstance(context).addItem(item.getName(),
                        (int) item.getCalories(), parentId, context, eventId, SearchMode.QFood, false, Calendar.getInstance()
                              .getTime());
            } else {
                QuickMealCache.getInstance(context).updateCaloriesAndDate(item.getName(), (int) item.getCalories(), context,
                        index, eventId, Calendar.getInstance().getTime());
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "deeuqmdb");
        }
    }

    /**
     * Always adds a new QMeal item with no lookup. It is flagged as a schedule when the recurrence
     * repeats, and dated with the event time.
     */
    static void saveQuickMeal(Context context, Event event, long eventId) {
         QuickMealCache.getInstance(context).addItem(event.getName(), event.getCalories(),
                event.getParentId(), context, eventId, SearchMode.QMeal, event.getRecurrence().isRepeating(), event.getRecurrence()
                        .getEventTime().getTime());
    }

    /**
     * Same lookup-by-name as saveQuickFood, but the schedule flag is set only for QMeal mode with
     * a repeating recurrence, and the event time is used as the date.
     */
    static void saveQuickMealType(Context context, Event event, SearchMode mode, long eventId) {
        try {
            int index = QuickMealCache.getInstance(context).indexOfName(event.getName());
            QuickMealDBItem item = QuickMealCache.getInstance(context).getItem(index);
            if (index < 0 || item == null) {
                boolean isSchedule = mode == SearchMode.QMeal && event.getRecurrence().isRepeating();
                QuickMealCache.getInstance(context).addItem(event.getName(), event.getCalories(),
                        event.getParentId(), context, eventId, mode, isSchedule, event.getRecurrence().getEventTime().getTime());
            } else {
                QuickMealCache.getInstance(context).updateCaloriesAndDate(event.getName(), event.getCalories(), context, index, event
                        .getId(), event.getRecurrence().getEventTime().getTime());
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "deeuqmd");
        }
    }

    /**
     * After a whole-event edit of an entry loaded as OneShot (or with no pattern) whose recurrence
     * is repeating, the cached entry is removed and added again. Otherwise the entry matching
     * event and parent id is updated in place, or added when none is found.
     */
    public void updateQuickMeal(Context context, MealCategory meal, long eventId) {
        try {
            int index;
            if (allChanged && (repeatType == RepeatPattern.OneShot || repeatType == null) && meal.getRecurrence().isRepeating()) {
                // drop the stale quick entry so it is added again
                int oldIndex = QuickMealCache.getInstance(context).indexOfItem(eventId, -1L);
                QuickMealCache.getInstance(context).removeAt(oldIndex, context);
                index = -1;
            } else {
                index = QuickMealCache.getInstance(context).indexOfItem(eventId, meal.getParentId());
            }
            // When no item is found, a new one is added under the meal's own id.
            if (index == -1) {
                saveQuickMeal(context, meal, meal.getId());
            } else {
                QuickMealCache.getInstance(context).updateItem(context, meal, index);
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "deeuqmd");
        }
    }

    /**
     * Writes the screen's title and range picker state into item's recurrence: day's date, the
     * start and end indices as time of day, the pattern, hours and days. callbacks must also
     * implement CalendarRangeCallbacks, or the cast throws.
     */
    protected void copyEventFields(SwipeListCallbacks callbacks, Event item, Context context) {
        item.setName(callbacks.getEventTitle());
        CalendarRangeCallbacks range = (CalendarRangeCallbacks) callbacks;
        Reminder reminder = item.getRecurrence();
        reminder.setEventTime(day.getDate());
        reminder.setTimeOfDay(range.getStartIndex(), range.getEndIndex());
        reminder.setPattern(range.getRange());
        if (reminder.getPattern() != RepeatPattern.OneShot) {
            // Only a log message; the repeating pattern is saved as chosen.
            AppUtils.sendLogAsync("saving copied event", context);
        }
        reminder.setEventHours(range.getIds());
        reminder.setEventDays(range.getSelectedIds());
    }

    /**
     * Prepares the plan counterpart of a logged entry and returns whether it is new. With
     * allChanged, or with a changed reminder list and no counterpart, the counterpart is rebuilt
     * from event's type. It keeps the previous id and flag, or gets -1 and flagged true when none
     * existed. For a plan entry it returns false.
     */
    private boolean prepareLoggedEvent(SwipeListCallbacks callbacks, boolean isNew, Context context) {
        // based on plan
        if (eventSource != LogState.Planned) {
            if (allChanged
                    || (listChanged && secondaryEvent == null)) {
                isNew = secondaryEvent == null;
                long serverId = -1;
                boolean flag = true;
                if (!isNew) {
                    serverId = secondaryEvent.getId();
                    flag = secondaryEvent.isFlagged();
                }
                secondaryEvent = EntryManager.createEntry(event.getEventType());
                secondaryEvent.setRecurrence(new Reminder(secondaryEvent));
                secondaryEvent.setId(serverId);
                secondaryEvent.setFlagged(flag);
            }
            if (secondaryEvent != null) {
                if (secondaryEvent.getEventType() == EventType.eMeal) {
                    // Records the plan meal's calories before its fields are overwritten, for
                    // applyChange to restore.
                    lastIndex = ((MealCategory) secondaryEvent).getCalories();
                }
                copyEventFields(callbacks, secondaryEvent, context);
                // Replaces the plan meal's food list with a shallow clone of event's list. This
                // assumes event is a meal too, which holds when the plan entry was built from
                // event's type.
                if (secondaryEvent.getEventType() == EventType.eMeal) {
                    ((MealCategory) secondaryEvent).clearFoodItems();
                    ((MealCategory) secondaryEvent).addFoodItems((ArrayList<FoodItem>) ((MealCategory) event)
                            .getFoodItems().clone());
                }
            }
        } else {
            isNew = false;
        }
        return isNew;
    }

    /**
     * Main save path. copyEventFields and prepareLoggedEvent run first. An existing repeating
     * entry edited without allChanged shows the all-or-one dialog and returns; the choice is
     * finished in applyChange. Otherwise the plan or log entry is saved, reminders are synced, and
     * the entry id is stored as the last meal id preference.
     */
    public void updateEvent(SwipeListCallbacks callbacks, Context context) {
        try {
            boolean doShow = false;
            copyEventFields(callbacks, event, context);
            boolean isNew = false;
            isNew = prepareLoggedEvent(callbacks, isNew, context);
            if (eventSource == LogState.Planned) {
                // from plan
                if (editMode != EditState.New && !allChanged && event.getRecurrence().isRepeating()) {
                    callbacks.showRepeatDialog(context
                            .getString(R.string.this_event_is_copied_to_other_days_do_you_want_to_change_all_occurances_or_just_this_one_events_that_were_already_marked_as_done_or_edited_will_not_change_),
                            ChangeType.Updated, event.getSubtitle(context));
                    return;
                } else if (editMode == EditState.Edited) {
                    // The pattern changed on a whole edit, so the old schedule is saved as Deleted
                    // under its old pattern and removed from day. The entry is then saved again as
                    // a new schedule with the chosen pattern, starting on day's date.
                    if (allChanged && repeatType != RepeatPattern.OneShot) {
                        event.setChangeType(ChangeType.Deleted);
                        event.getRecurrence().setPattern(repeatType);
                        EntryManager.saveEntryChanges(day, event, changed, context);
                        day.removeEvent(event);
                        event.setChangeType(ChangeType.None);
                        event.getRecurrence().setPattern(callbacks.getSelection().getRange());
                        event.getRecurrence().setEventTime(day.getDate());
                        EntryManager.saveEntryToSchedule(day, event, changed, context);
                    } else {
                        EntryManager.saveEntryChanges(day, event, changed, context);
                    }
                } else {
                    // A new plan entry goes straight into the schedule.
                    EntryManager.saveEntryToSchedule(day, event, changed, context);
                }
            } else // based on plan
            {
                if (editMode != EditState.New && !allChanged
                        && !(secondaryEvent == null)
                        && secondaryEvent.getRecurrence().isRepeating()) {
                    callbacks.showRepeatDialog(
                            context.getString(R.string.this_event_is_copied_to_other_days_do_you_want_to_change_all_occurances_or_just_this_one_events_that_were_already_marked_as_done_or_edited_will_not_change_),
                            ChangeType.Updated, event.getSubtitle(context));
                    return;
                } else {
                    if (secondaryEvent != null) {
                        // A plan counterpart that did not exist before is added to the plan,
                        // today's plan when originalDay is unset. The logged entry then takes its
                        // id as parent and is marked as based on the plan.
                        if (isNew) {
                            if (originalDay == null) {
                                originalDay = DietEventsController.getTodayPlan(context);
                            }
                            EntryManager.saveEntryToSchedule(originalDay, secondaryEvent, changed, context);
                            event.setParentId(secondaryEvent.getId());
                            event.getChangeTracker().setSource(LogSource.BasedOnPlan);
                        } else {
                            // A whole edit of a plan entry whose recurrence is not repeating
                            // unlinks both entries.
                            if (allChanged && secondaryEvent != null && !secondaryEvent.getRecurrence().isRepeating()) {
                                event.setParentId(-1);
                                secondaryEvent.setParentId(-1);
                            }
                            EntryManager.saveEntryChanges(originalDay, secondaryEvent, changed, context);
                        }
                    }
                    if (editMode == EditState.Edited) {
                        EntryManager.updateEntry(day, event, context);
                    } else {
                        EntryManager.saveEntry(day, event, context);
                    }
                    // When the mark-as-done prompt is shown, doShow keeps the screen open;
                    // markDone or reloadView close it later.
                    if (AppPreferences.getShowMarkAsDoneView(context) && !event.getChangeTracker().isDirty()) {
                        callbacks.askMarkAsDone();
                        doShow = true;
                    }
                }

            }
            // Runs on every saving path, but not after a dialog return; updateReminders itself
            // skips when nothing changed.
            updateReminders(context, false, -1);
            if (!doShow) {
                callbacks.onDeleteRequested();
                callbacks.onRefresh();
            }
            if (event != null) {
                long id = event.getId();
                AppUtils.putLongPref(context, context.getString(R.string.last_meal_id), id);
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "deeosbp");
        }

    }

    /**
     * Stamps each reminder with the owning plan entry's serialized days as tag, then syncs. The
     * owner is event for a plan entry and secondaryEvent for a logged one, so secondaryEvent must
     * exist there. lastShownTime holds timeValue when useTime is set, otherwise the owner's id.
     */
    private void updateReminders(Context context, boolean useTime, long timeValue) {
        if (!hasReminders()) {
            return;
        }
        // Nothing to sync unless the reminder list, the whole entry or the time was changed.
        if (!listChanged && !allChanged && changed == false) {
            return;
        }
        String tag = eventSource == LogState.Planned ? event.getRecurrence().getSerializedDays() : secondaryEvent.getRecurrence()
                .getSerializedDays();
        for (int i = 0; i < reminders.size(); i++) {
            if (useTime) {
                reminders.get(i).setLastShownTime(timeValue);
            } else {
                reminders.get(i).setLastShownTime(eventSource == LogState.Planned ? event.getId() : secondaryEvent.getId());
            }
            reminders.get(i).setTag(tag);
        }
        EntryManager.syncReminders(reminders, changed | allChanged, eventSource == LogState.Planned ? event : secondaryEvent,
                context);

    }

    /**
     * Only closes the delete dialog; nothing is reloaded.
     */
    public void refreshView(SwipeListCallbacks callbacks, Context context) {
        callbacks.cancelDeleteDialog();
    }

    /**
     * Marks the entry done by setting its tracker dirty, saves it and updates it in day. It then
     * closes the screen and suggests a default reminder. The exception message is used as the log
     * tag, with a fixed fallback.
     */
    public void markDone(SwipeListCallbacks callbacks, Context context) {
        try {
            event.getChangeTracker().setDirty(true);
            event.saveChanges(context);
            day.updateEvent(event);
            callbacks.onDeleteRequested();
            callbacks.onRefresh();
            showDefaultReminder(callbacks);
        } catch (Exception e) {
            AppUtils
                    .logExceptionAsync(e, e == null ? "omadp" : e.getMessage());
        }

    }

    /**
     * Same closing and default reminder suggestion as markDone, without marking the entry done.
     */
    public void reloadView(SwipeListCallbacks callbacks, Context context) {
        try {
            callbacks.onDeleteRequested();
            callbacks.onRefresh();
            showDefaultReminder(callbacks);
        } catch (Exception e) {
            AppUtils
                    .logExceptionAsync(e, e == null ? "omadc" : e.getMessage());
        }

    }

    /**
     * The all-or-one dialog is shown only for saved entries (id >= 0) whose own or plan recurrence
     * is repeating; otherwise the entry is deleted at once.
     */
    public void confirmDelete(SwipeListCallbacks callbacks, Context context) {
        // The parent id test excludes only parent ids below -1.
        if (((eventSource == LogState.Planned && event.getRecurrence().isRepeating()) || ((secondaryEvent != null && secondaryEvent
                .getRecurrence().isRepeating())))
                && event.getId() >= 0
                && (event.getParentId() == -1 || event.getParentId() >= 0)
                ) {
            callbacks
                    .showRepeatDialog(
                            context.getString(R.string.this_event_is_copied_to_other_days_do_you_want_to_delete_all_occurances_or_just_this_one_events_that_were_already_marked_as_done_or_edited_will_not_change_),
                            ChangeType.Deleted, event.getSubtitle(context));
        } else {
            // Non-repeating or unsaved entries skip the dialog and are deleted at once.
            callbacks.onDeleteClicked();
        }
    }

    /**
     * Sets up day, event and, for logged entries, secondaryEvent, and fills the screen. day is
     * today's plan for a plan entry outside copy mode, otherwise today's log. Id -1 creates a new
     * entry; any other id loads the stored entry and edits a copy of it. Finally the screen enters
     * edit mode and a use counter is bumped.
     */
    public void loadEvent(SwipeListCallbacks callbacks, EventType eventType, long id, Context context) {
        try {
            if (eventSource == LogState.Planned && !copyMode) {
                day = DietEventsController.getTodayPlan(context);
            } else {
                day = DietEventsController.getTodayLog(context);
            }
            if (id == -1) {
                event = EntryManager.createEntry(eventType);
                event.setLogState(eventSource);
                repeatType = RepeatPattern.OneShot;
                if (eventSource == LogState.Logged) {
                    event.getChangeTracker().setSource(LogSource.AddedToLog);
                }
                Reminder reminder = new Reminder(event);
                // A new entry gets day's date at the current hour and minute; for example, opened
                // at 14:05 it is placed at 14:05 on day.
                Calendar time = (Calendar) day.getDate().clone();
                Calendar now = Calendar.getInstance();
                time.set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY));
                time.set(Calendar.MINUTE, now.get(Calendar.MINUTE));
                reminder.setEventTime(time);
                event.setRecurrence(reminder);
                callbacks.getSelection().setDate(Calendar.getInstance());
            } else {
                Event master = EntryManager.getEntryByType(eventSource, id, context);
                event = master.copy();
                // Copy mode detaches the copy from its parent and moves it to day's date. A plan
                // entry is further turned into a new, unflagged log entry with no server id and a
                // fresh FoodLogState.
                if (copyMode) {
                    event.setParentId(-1);
                    event.getRecurrence().setEventTime((Calendar) day.getDate().clone());
                    if (eventSource == LogState.Planned) {
                        eventSource = LogState.Logged;
                        event.setBasedOnPlan(false);
                        event.setChangeType(ChangeType.None);
                        event.setLogState(eventSource);
                        event.setServerId(-1);
                        event.setParentId(-1);
                        event.setChangeTracker(new FoodLogState());
                        event.setFlagged(false);
                    }
                }

                if (eventSource == LogState.Planned) {
                    fillEventFields(callbacks, event);
                    showReminders(event, callbacks, context);
                } else {
                    if (event.getParentId() >= 0) {
                        secondaryEvent = EntryManager.getEntryByType(LogState.Planned, event.getParentId(), context);
                    }
                    // With no live plan entry, the picker shows the stored entry's own time.
                    if (secondaryEvent == null || secondaryEvent.getChangeType() == ChangeType.Deleted) {
                        CalendarRangeCallbacks range = callbacks.getSelection();
                        if (range != null) {
                            range.setDate(master.getRecurrence().getEventTime());
                        }
                    } else {
                        fillEventFields(callbacks, secondaryEvent);
                        showReminders(secondaryEvent, callbacks, context);
                    }
                }
            }
            // originalDay is set here for a linked plan entry; updateEvent sets it for one it creates.
            if (eventSource == LogState.Logged) {
                // A linked log entry points originalDay at today's plan for saving the plan entry.
                // The picker shows the plan entry's settings, and notifyTimeChanged then corrects
                // its time.
                if (event.getParentId() >= 0 && secondaryEvent != null) {
                    fillEventFields(callbacks, secondaryEvent);
                    originalDay = DietEventsController.getTodayPlan(context);
                    showReminders(secondaryEvent, callbacks, context);
                    notifyTimeChanged(callbacks, event);

                }
            }
            callbacks.onEditRequested();
            callbacks.hideRepetitions();
            AppUtils.getIntFromDb("EditAbstractReminder", context);

            AppUtils.addToCounter("EditAbstractReminder", 1, context);
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "deeovc");
        }
    }

    /**
     * If the logged time differs from the plan entry's in hour or minute, the picker shows the
     * logged time. For example, a plan at 12:00 and a log at 12:30 shows 12:30; equal times leave
     * the plan's date in place. secondaryEvent must be non-null.
     */
    private void notifyTimeChanged(SwipeListCallbacks callbacks, Event master) {
        int hour = master.getRecurrence().getEventTime().get(Calendar.HOUR_OF_DAY);
        int minute = master.getRecurrence().getEventTime().get(Calendar.MINUTE);
        if (!(hour == secondaryEvent.getRecurrence().getEventTime().get(Calendar.HOUR_OF_DAY) && minute == secondaryEvent
                .getRecurrence().getEventTime()
                .get(Calendar.MINUTE))) {
            CalendarRangeCallbacks range = callbacks.getSelection();
            if (range != null) {
                range.setDate(master.getRecurrence().getEventTime());
            }
        }

    }

    /**
     * Records item's pattern as repeatType and loads item's date, days, pattern and hours into the
     * range picker, when one exists.
     */
    private void fillEventFields(SwipeListCallbacks callbacks, Event item) {
        repeatType = item.getRecurrence().getPattern();
        CalendarRangeCallbacks range = callbacks.getSelection();
        if (range != null) {
            range.setDate(item.getRecurrence().getEventTime());
            range.setSelectedIds(item.getRecurrence().getEventDays());
            if (!copyMode)
                range.onRangeSelected(item.getRecurrence().getPattern());
            range.onIdsChanged(item.getRecurrence().getEventHours());
        }
    }

    /**
     * Replaces reminders with the stored reminders of the given entry; the screen list is updated
     * only for a non-null result.
     */
    private void showReminders(Event event, SwipeListCallbacks callbacks, Context context) {
        reminders = EntryManager.getRemindersForEntry(event.getId(), context);
        if (reminders != null) {
            callbacks.onItemsLoaded(reminders);
        }
    }

    public EditState getEditMode() {
        return editMode;
    }

    /**
     * Shows only reminders not marked Deleted.
     */
    private void pushActiveReminders(SwipeListCallbacks callbacks) {
        ArrayList<ReminderItem> active = new ArrayList<ReminderItem>();
        for (int i = 0; i < reminders.size(); i++) {
            if (reminders.get(i).getMood() != com.mivatia.utils.ChangeType.Deleted) {
                active.add(reminders.get(i));
            }
        }
        callbacks.onItemsLoaded(active);
    }

    /**
     * For new entries only, suggests a fixed reminder selection by type. Meals get 5 and general
     * events 30. Exercises get one only once marked done: 12 at 250 calories or more, otherwise
     * 11. For example, a 300-calorie exercise gets 12.
     */
    private void showDefaultReminder(SwipeListCallbacks callbacks) {
        if (editMode == EditState.New) {
            if (event.getEventType() == EventType.eMeal) {
                callbacks.onSelectionChanged(5);
            }
            if (event.getEventType() == EventType.eGeneral) {
                callbacks.onSelectionChanged(30);
            }
            if (event.getEventType() == EventType.eExercise && event.getChangeTracker().isDirty()) {
                int calories = ((ExerciseEntry) event).getCalories();
                if (calories >= 250) {
                    callbacks.onSelectionChanged(12);
                } else {
                    callbacks.onSelectionChanged(11);
                }
            }
        }
    }

}
