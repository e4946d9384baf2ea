/*
 * Besides label, level and display flags, each row holds a RepeatUpdatePolicy and a default one.
 */
package com.mivatia.mydietcoachpro.interfaces;

import com.mivatia.mydietcoachpro.interfaces.RepeatUpdatePolicy;

/**
 * The settings screen's expandable rows, as HomeController drives them.
 */
public interface ExpandableItemHolder {

	/**
	 * RepeatUpdatePolicy is stored by ordinal, so its value order must stay eAlways, eNever,
	 * eAlwaysAsk.
	 */
	RepeatUpdatePolicy getDefaultPolicy();

	String getLabel();

	int getLevel();

	RepeatUpdatePolicy getPolicy();

	boolean isActive();

	boolean isEmpty();

	boolean isExpanded();

	boolean isLoading();

	void onCollapse();

	void onExpand();

	void onRelease();

	void onTap();

	void reset();

	void setEnabledFlag(boolean b);

	void setHighlighted(boolean b);

	void setLabelText(String s);

	void setLimit(int limit);

	void setPressed(boolean b);

	void setThreshold(float f);

	void setVisibleFlag(boolean b);
}
