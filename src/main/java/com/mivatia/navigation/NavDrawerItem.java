/*
 * Immutable data for one drawer row: its title, normal and highlighted icon resource ids, and
 * whether the row shows its divider view.
 */
package com.mivatia.navigation;

public class NavDrawerItem
{
    private String title;
    private int iconRes;
    private int activeIconRes;
    private boolean divider;

    /**
     * Leaves title null and both icon ids 0.
     */
    public NavDrawerItem()
    {

    }

    public NavDrawerItem(String title, int iconRes, int activeIconRes, boolean divider)
    {
        this.title = title;
        this.iconRes = iconRes;
        this.activeIconRes = activeIconRes;
        this.divider = divider;
    }

    public String getTitle()
    {
        return this.title;
    }

    public int getIconRes()
    {
        return this.iconRes;
    }

    public boolean isDivider()
    {
        return divider;
    }

	public int getActiveIconRes()
	{
		return activeIconRes;
	}
}
