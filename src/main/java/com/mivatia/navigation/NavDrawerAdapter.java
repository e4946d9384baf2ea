/*
 * Feeds the drawer ListView and handles its clicks. Row 0 is a title row and row n shows
 * items[n-1], so getCount is one more than the item count. Rows are numbered as if the avatar row
 * were present. When hasHeaderRow is set that row is absent, so rows past a cut-off of 4 in tablet
 * mode, or 2 otherwise, are shifted by one in both the highlight and the click mapping. Clicks are
 * routed to the NavigationListener by the shifted position.
 */
package com.mivatia.navigation;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivatia.utils.AppUtils;
import com.velverix.utils.R;

import java.util.ArrayList;

public class NavDrawerAdapter extends BaseAdapter implements AdapterView.OnItemClickListener
{
    /**
     * Picks which click table and highlight cut-off apply; the activity base passes
     * AppUtils.isProFromDb here.
     */
    private boolean tabletMode;
    private NavigationListener listener;
    /**
     * Position of the current screen in the shifted numbering; a click on it is ignored and its
     * row is drawn highlighted.
     */
    private int selectedIndex;
    private ArrayList<NavDrawerItem> items;
    /**
     * True when the avatar row is left out of items; rows after the cut-off are then one lower
     * than their shifted position.
     */
    private boolean hasHeaderRow;

    public NavDrawerAdapter(ArrayList<NavDrawerItem> items, int selectedIndex, boolean tabletMode, NavigationListener listener, boolean hasHeaderRow)
    {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.tabletMode = tabletMode;
        this.listener = listener;
        this.hasHeaderRow = hasHeaderRow;
    }

    public NavDrawerItem getNavItem(int position)
    {
        return this.items.get(position);
    }

    /**
     * After this, getCount and getNavItem throw NullPointerException, so the list must be detached
     * first, as onDestroy does.
     */
    public void release()
    {
        items = null;
        listener = null;
    }

    @Override
    public int getCount()
    {
        return items.size() + 1;
    }

    @Override
    public Object getItem(int position)
    {
        // The title row at position 0 has no item.
        return position > 0 ? this.getNavItem(position - 1) : null;
    }

    @Override
    public long getItemId(int position)
    {
        // Ids are just positions, with 0 for the title row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder = null;

        try
        {
            // Recycled rows reuse the holder kept in their tag; every attribute below is reset on
            // each bind because a reused row still shows its last item's state.
            if (convertView == null)
            {
                LayoutInflater mInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = mInflater.inflate(R.layout.slide_menu_row, null);

                holder = new ViewHolder(this);
                holder.iconView = (ImageView) convertView.findViewById(R.id.nav_icon);
                holder.titleView = (TextView) convertView.findViewById(R.id.nav_title);
                holder.selectedMarker = convertView.findViewById(R.id.selected_marker);
                holder.root = convertView.findViewById(R.id.root);
                holder.divider = convertView.findViewById(R.id.divider);
                holder.firstRow = convertView.findViewById(R.id.first_row);
                holder.secondRow = convertView.findViewById(R.id.second_row);
                holder.drawerTitleView = (TextView) convertView.findViewById(R.id.nav_drawer_title);
                convertView.setTag(holder);
            }
            else
            {
                holder = (ViewHolder) convertView.getTag();
            }


            // Reset to the unselected background; the selected branch lightens it.
            holder.root.setBackgroundColor(Color.parseColor("#efefef"));

            if (position == 0)
            {
	            if (tabletMode)
	            {
		            holder.drawerTitleView.setText(R.string.app_name);
	            }
				else
	            {
		            holder.drawerTitleView.setText(R.string.app_name);
	            }
            }

            if (position > 0)
            {
                final NavDrawerItem item = this.getNavItem(position - 1);
                holder.secondRow.setVisibility(View.VISIBLE);
                holder.firstRow.setVisibility(View.GONE);
                holder.iconView.setImageResource(item.getIconRes());
                holder.titleView.setText(item.getTitle());
                holder.selectedMarker.setVisibility(View.GONE);
                holder.titleView.setTextColor(Color.parseColor("#3e3e3e"));
				holder.secondRow.setBackgroundResource(R.drawable.slide_menu_row_selector);

				// selectedIndex counts the avatar row, so past the cut-off the highlighted row is
				// one lower. Example: not tablet mode, header row set, selectedIndex 4 highlights
				// row 3, since 3 > 2 and 3 == 4 - 1; row 2 is highlighted only for selectedIndex
				// 2.
				if ((hasHeaderRow && tabletMode && position > 4 && position == selectedIndex -1) ||
						(hasHeaderRow && !tabletMode && position > 2 && position == selectedIndex -1) ||
						(hasHeaderRow && tabletMode && position <= 4 && position == selectedIndex) ||
						(hasHeaderRow && !tabletMode && position <= 2 && position == selectedIndex) ||
						(!hasHeaderRow && position == selectedIndex))
                {
	                holder.selectedMarker.setVisibility(View.VISIBLE);
					// Clearing the selector background lets the root's lighter color show for the
					// current row.
					holder.secondRow.setBackgroundResource(0);
					holder.root.setBackgroundColor(Color.parseColor("#f7f7f7"));
	                holder.iconView.setImageResource(item.getActiveIconRes());
                    holder.titleView.setTextColor(Color.parseColor("#ad1457"));
                }

                // Hidden first so a recycled row doesn't keep a divider when its new item has
                // none.
                holder.divider.setVisibility(View.GONE);
                if (item.isDivider())
                {
                    holder.divider.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                // The title row shows only first_row and always has its divider visible.
                holder.secondRow.setVisibility(View.GONE);
                holder.firstRow.setVisibility(View.VISIBLE);
                holder.divider.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception e)
        {
            // Binding failures are logged, not thrown, and convertView is returned as it stands.
            AppUtils.logExceptionAsync(e, "navdrawerlistener - getView - failed");
        }

        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        try
        {
            // Maps the clicked row into the full numbering. Example: tablet mode with the header
            // row set, row 5 is Reminders because there is no avatar row; it becomes 6 and reaches
            // the openReminders case.
            if ((hasHeaderRow && tabletMode && position > 4) || (hasHeaderRow && !tabletMode && position > 2))
            {
                position++;
            }

            // Clicking the screen already shown, or clicking after release has cleared the
            // listener, does nothing.
            if ((position == selectedIndex) || (listener == null))
            {
                return;
            }

            // This order matches the item list built when isProFromDb is true: home, profile,
            // profile diary, tracking, avatar, reminders, pictures, SOS, challenges, rewards,
            // panic button, settings, then the last row.
            if (tabletMode)
            {
                switch (position)
                {
                    case 1:
                        listener.openHome(listener.getContext());
                        break;

                    case 2:
                        listener.openProfile(listener.getContext());
                        break;

                    case 3:
                        listener.openProfileDiary(listener.getContext());
                        break;

                    case 4:
                        listener.openTracking(listener.getContext());
                        break;

                    case 5:
                        listener.openAvatarCustomizer(listener.getContext());
                        break;

                    case 6:
                        listener.openReminders(listener.getContext());
                        break;

                    case 7:
                        listener.openPictures(listener.getContext());
                        break;

                    case 8:
                        listener.openSos(listener.getContext());
                        break;

                    case 9:
                        listener.openChallenges(listener.getContext());
                        break;

                    case 10:
                        listener.openRewards(listener.getContext());
                        break;

                    case 11:
                        listener.openPanicButton(listener.getContext());
                        break;

                    case 12:
                        listener.openSettings(listener.getContext());
                        break;

                    case 13:
                        listener.doNothing(listener.getContext());
                        break;
                    default:
                        break;
                }
            }
            else
            {
                // This order has no profile rows and puts the upgrade prompt at 9, the slot that
                // tablet mode gives to the panic button. Row 0, the title, hits default and does
                // nothing.
                switch (position)
                {
                    case 1:
                        listener.openHome(listener.getContext());
                        break;

                    case 2:
                        listener.openTracking(listener.getContext());
                        break;

                    case 3:
                        listener.openAvatarCustomizer(listener.getContext());
                        break;

                    case 4:
                        listener.openReminders(listener.getContext());
                        break;

                    case 5:
                        listener.openPictures(listener.getContext());
                        break;

                    case 6:
                        listener.openSos(listener.getContext());
                        break;

                    case 7:
                        listener.openChallenges(listener.getContext());
                        break;

                    case 8:
                        listener.openRewards(listener.getContext());
                        break;

                    case 9:

                        listener.openProPrompt(listener.getContext());
                        break;

                    case 10:
                        listener.openSettings(listener.getContext());
                        break;

                    case 11:
                        listener.doNothing(listener.getContext());
                        break;
                    default:
                        break;
                }
            }
        }
        catch (Exception e)
        {
            // Exceptions from the listener's open methods, such as a ClassCastException from a
            // non-Activity context, are caught and logged here.
            AppUtils.logExceptionAsync(e, "navdrawerlistener - onitemclick - failed");
        }
    }
}
