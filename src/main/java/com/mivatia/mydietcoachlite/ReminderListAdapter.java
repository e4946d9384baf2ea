/*
 * Adapter for a SwipeListView that reads its rows straight from ReminderManager's shared static
 * list, not from a copy of its own, so count, item, id and row contents all follow that list. The
 * constructor loads the reminders and counts the user-created ones. getView then fills each row's
 * text, start date, repeat phrase and notification label. It also picks the header, divider, icon
 * and background for the row from whether it and its neighbours are predefined. Headers appear at
 * row 0 and wherever a user reminder is followed by a predefined one, so grouping shows correctly
 * only while user reminders come before predefined ones.
 */
package com.mivatia.mydietcoachlite;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fortysevendeg.swipelistview.SwipeListView;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;

public class ReminderListAdapter extends BaseAdapter
{
    /**
     * Used for inflation, string and font lookups and findReminderById; release() sets it to null.
     */
    Context context = null;
    private SwipeListView swipeListView = null;
    /**
     * Counted once in the constructor and never recomputed, so it does not follow later changes to
     * ReminderManager's list; it stays 0 if the constructor throws before counting.
     */
    private int userReminderCount;

    public ReminderListAdapter(Context context, SwipeListView listView)
    {
        try
        {
            this.context = context;
            // Must run before getCount(), which reads ReminderManager.size(); without it the count
            // loop would see whatever list was loaded before.
            ReminderManager.loadReminders(context);

            this.userReminderCount = 0;
            int count = this.getCount();
            for (int i = 0; i < count; i++)
            {
                if (!this.getReminder(i).predefined) this.userReminderCount++;
            }

            // Assigned last, so if anything above throws, the exception is only logged and this
            // field stays null.
            swipeListView = listView;
        }
        catch (Exception e)
        {
            AppUtils.logException(e, "rara");
        }
    }

    /**
     * Turns a repeat type into its localized phrase; None and any type not listed give an empty
     * string. getView passes the parent view's context here instead of the adapter's field.
     */
    private String getRepeatText(RepeatType rType, Context context)
    {
        String rTypeStr = "";
        if (rType == RepeatType.Hourly)
        {
            rTypeStr = context.getString(R.string.every_hour);
        }
        else if (rType == RepeatType.Daily)
        {
            rTypeStr = context.getString(R.string.every_day);
        }
        else if (rType == RepeatType.Weekly)
        {
            rTypeStr = context.getString(R.string.every_week);
        }
        else if (rType == RepeatType.Monthly)
        {
            rTypeStr = context.getString(R.string.every_month);
        }
        else if (rType == RepeatType.TwoHours)
        {
            rTypeStr = context.getString(R.string.every_two_hours);
        }
        else if (rType == RepeatType.ThreeHours)
        {
            rTypeStr = context.getString(R.string.every_three_hours);
        }
        else if (rType == RepeatType.FourHours)
        {
            rTypeStr = context.getString(R.string.every_four_hours);
        }
        return rTypeStr;
    }

    /**
     * Indexes the shared list directly, with no bounds check in this class.
     */
    public Reminder getReminder(int i)
    {
        return ReminderManager.get(i);
    }

    public Reminder getReminderById(long id)
    {
        return ReminderManager.findReminderById(context, id);
    }

    /**
     * Call only once the list no longer draws rows; getView needs both fields, and a failure there
     * is only logged.
     */
    public void release()
    {
        context = null;
        swipeListView = null;
    }

    public int getUserReminderCount()
    {
        return userReminderCount;
    }

    // origin ids of predefined reminders that show the reminder icon
    public boolean isCompactType(int type)
    {
        boolean result = false;
        switch (type)
        {
            case 1:
            case 2:
            case 4:
            case 6:
            case 14:
            case 15:
            case 18:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 100:
            case 200:
                result = true;
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * The count always comes from ReminderManager, so notifying the list after changes to that
     * list is enough to refresh it.
     */
    @Override
    public int getCount()
    {
        return ReminderManager.size();
    }

    @Override
    public Object getItem(int position)
    {
        return getReminder(position);
    }

    /**
     * Row ids are taken from the reminders themselves, not from positions.
     */
    @Override
    public long getItemId(int position)
    {
        return ReminderManager.getIdAt(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View rowView = convertView;
        try
        {
            // Recycled rows are reused; a new row is inflated with no parent, so the list supplies
            // its layout params.
            if (rowView == null)
            {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.myreminderrow, null);
            }

            // Called for every row, new or recycled, with the one-based position.
            swipeListView.a(rowView, position + 1);

            Reminder reminder = ReminderManager.get(position);
            // With no reminder here the row is returned unchanged, so a recycled row keeps its old
            // content.
            if (reminder != null)
            {
                TextView text = (TextView) rowView.findViewById(R.id.reminderrowtext);
                text.setTypeface(FontUtils.getRegularTypeface(context));
                TextView time = (TextView) rowView.findViewById(R.id.reminderrowtime);
                TextView repeatPattern = (TextView) rowView.findViewById(R.id.reminderrowrepeatpattern);
                TextView reminderForTomorrow = (TextView) rowView.findViewById(R.id.reminderrowalarm);
                // The three secondary lines share one semi-transparent black ARGB colour.
                time.setTextColor(Color.parseColor("#88000000"));
                repeatPattern.setTextColor(Color.parseColor("#88000000"));
                reminderForTomorrow.setTextColor(Color.parseColor("#88000000"));
                View trashIcon = rowView.findViewById(R.id.trash_icon);

                TextView predefinedReminderTitle = (TextView) rowView.findViewById(R.id.predefined_reminders_text);
                predefinedReminderTitle.setTypeface(FontUtils.getBoldTypeface(context));
                ImageView myReminderIcon = (ImageView) rowView.findViewById(R.id.MyReminderIcon);
                // User rows keep the icon's space but hide it, and predefined rows show it only
                // for the listed origin ids. GONE here is later turned into INVISIBLE for
                // predefined rows, since they always reach the branch that does that.
                if (!reminder.predefined)
                {
                    myReminderIcon.setVisibility(View.INVISIBLE);
                } else if (isCompactType(reminder.getOriginId()))
                {
                    myReminderIcon.setVisibility(View.VISIBLE);
                } else
                    myReminderIcon.setVisibility(View.GONE);

                if (text != null)
                {
                    text.setText(reminder.getText());
                }
                String startDate;
                if (time != null)
                {
                    startDate = reminder.getFormattedDate(context);
                    // An empty date gives a single space; otherwise the text is the start-date
                    // label followed by the date.
                    if (startDate == "")
                        time.setText(" ");
                    else
                        time.setText(context.getString(R.string._start_date_) + startDate);
                }

                if (repeatPattern != null)
                {
                    // A one-off reminder shows the at-phrase, the time and a comma. A Daily
                    // reminder at 09:00 shows the every-day phrase, the at-phrase, the formatted
                    // 09:00 and a comma. Hourly, two-, three- and four-hour types show only their
                    // phrase and ", ", with no time.
                    if (reminder.repeat == RepeatType.None)
                    {
                        repeatPattern.setText(context.getString(R.string._at_inside_sentence) +
                                reminder.getFormattedTime(context) + ",");
                    }
                    else if (reminder.repeat == RepeatType.Daily || reminder.repeat == RepeatType.Weekly
                            || reminder.repeat == RepeatType.Monthly)
                    {
                        repeatPattern.setText(getRepeatText(reminder.getRepeat(), parent.getContext()) +
                                context.getString(R.string._at_inside_sentence) + reminder.getFormattedTime(context) + ",");
                    }
                    else
                    {
                        repeatPattern.setText(getRepeatText(reminder.getRepeat(), parent.getContext()) + ", ");
                    }
                }
                // Only alarm reminders get the notification label; the text is cleared otherwise,
                // so recycled rows do not keep it.
                if (reminder.isAlarm())
                {
                    reminderForTomorrow.setText(R.string.notification_enabled);
                }
                else
                {
                    reminderForTomorrow.setText("");
                }

                // Both grey dividers start hidden so that a recycled row begins from a known state
                // before the branches below set them.
                View dividerLine = rowView.findViewById(R.id.grey_divider);
                dividerLine.setVisibility(View.GONE);
                View dividerLine2 = rowView.findViewById(R.id.grey_divider2);
                dividerLine2.setVisibility(View.GONE);

                // For the list [user A, user B, predefined C], row 0 gets the my-reminders header
                // on the background colour. Row 1 gets none, and row 2 gets the predefined title
                // on white because row 1 is a user reminder.
                if (predefinedReminderTitle != null)
                {
                    if (position == 0 && !reminder.predefined)
                    {
                        predefinedReminderTitle.setVisibility(View.VISIBLE);
                        predefinedReminderTitle.setText(R.string.my_reminders);
                        predefinedReminderTitle.setBackgroundResource(R.color.backgroundColor);
                    }
                    else if (position == 0 && reminder.predefined)
                    {
                        predefinedReminderTitle.setVisibility(View.VISIBLE);
                        predefinedReminderTitle.setText(R.string.predefined_reminders_title);
                        predefinedReminderTitle.setBackgroundColor(Color.WHITE);
                    }
                    else if (position > 0 && !ReminderManager.get(position - 1).predefined
                            && reminder.predefined)
                    {
                        predefinedReminderTitle.setVisibility(View.VISIBLE);
                        predefinedReminderTitle.setBackgroundColor(Color.WHITE);
                        predefinedReminderTitle.setText(R.string.predefined_reminders_title);
                    }
                    else
                    {
                        predefinedReminderTitle.setVisibility(View.GONE);
                    }
                }

                // The last user row before a predefined one gets the green divider instead of a
                // grey one. The count check keeps get(position + 1) in range.
                if ((position + 1) < getCount() && position >= 0 &&
                        ReminderManager.get(position + 1).predefined && !reminder.predefined)
                {
                    View dividerLineGreen = rowView.findViewById(R.id.green_divider);
                    dividerLineGreen.setVisibility(View.VISIBLE);
                    dividerLine.setVisibility(View.GONE);
                    // API 21 and above get the ripple background; older versions get a selector
                    // drawable.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
                        rowView.findViewById(R.id.myreminderrow).setBackgroundResource(R.drawable.reminder_list_row_ripple);
                    else
                        rowView.findViewById(R.id.myreminderrow).setBackgroundResource(R.drawable.tips_row_item_selector);
                }
                else
                {
                    // Every other row hides the green divider. Predefined rows use the second grey
                    // divider and the predefined background, and user rows use the first grey
                    // divider.
                    View dividerLineGreen = rowView.findViewById(R.id.green_divider);
                    dividerLineGreen.setVisibility(View.GONE);
                    if (reminder.predefined)
                    {
                        dividerLine2.setVisibility(View.VISIBLE);
                        dividerLine.setVisibility(View.GONE);
                        if (myReminderIcon.getVisibility() == View.GONE) myReminderIcon.setVisibility(View.INVISIBLE);
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
                            rowView.findViewById(R.id.myreminderrow).setBackgroundResource(R.drawable.predefined_reminder_ripple);
                        else
                            rowView.findViewById(R.id.myreminderrow).setBackgroundResource(R.drawable.predefined_reminder_selector);
                    }
                    else
                    {
                        dividerLine.setVisibility(View.VISIBLE);
                        dividerLine2.setVisibility(View.GONE);
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
                            rowView.findViewById(R.id.myreminderrow).setBackgroundResource(R.drawable.reminder_list_row_ripple);
                        else
                            rowView.findViewById(R.id.myreminderrow).setBackgroundResource(R.drawable.tips_row_item_selector);
                    }
                }
            }
        }
        catch (Exception e)
        {
            // A failure anywhere in binding is logged asynchronously and the row is still returned
            // as bound so far.
            AppUtils.logExceptionAsync(e, "viewing reminder failed");
        }
        return rowView;
    }
}
