/*
 * A general event whose subtype index doubles as its count and its sort order. setCount stores
 * into subtypeIndex and getSortOrder returns it, so these events sort by subtype; -1 means no
 * subtype is chosen.
 */
package com.mivatia.mydietcoachpro.infra;

import android.content.Context;

import com.mivatia.mydietcoachprilib.R;

public class OtherCategory extends Event
{
	int subtypeIndex;
	
	public OtherCategory() {
		subtypeIndex = -1;
	}
	
	@Override
	public void setCount(int count) {
		setSubtypeIndex(count);
	}
	
	@Override
	public String getSubtitle(Context context) {
		return context.getString(R.string.other_);
	}
	
	public void setSubtypeIndex(int index) {
		subtypeIndex = index;
	}
	
	@Override
	public Event copy() {
		// The cast succeeds only if super.copy() returns an OtherCategory; the subtype index is
		// then carried over.
		OtherCategory category = (OtherCategory)super.copy();
		category.subtypeIndex = subtypeIndex;
		return category;
	}

	@Override
	public EventType getEventType() {
		return EventType.eGeneral;
	}
	
	@Override
	public int getSortOrder() {
		return getSubtypeIndex();
	}

	public int getSubtypeIndex() {
		return subtypeIndex;
	}
}
