/*
 * Pager that leaves touches inside one registered descendant view to that view: a touch inside its
 * hit rectangle is never intercepted, and any other touch goes through normal ViewPager
 * interception.
 */
package com.mivatia.mydietcoachpro.controls;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DiaryViewPager extends ViewPager {
	
	/**
	 * Id of the exempt view. 0, the default, or a negative value turns the check off.
	 */
	private int childId;

	public DiaryViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		// touches inside the registered child are left to the child
		if (childId > 0) {
			View v = findViewById(childId);
			
			if (v != null) {
				Rect rect1 = new Rect();
				v.getHitRect(rect1);
				if (rect1.contains((int)ev.getX(), (int)ev.getY())) {
					return false;
				}
			}
		}
		
		// An IllegalArgumentException from the superclass is printed and treated as no
		// interception, so the event still reaches the children.
		try {
			return super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		
		return false;
	}
	
	public void setChildId(int id) {
		childId = id;
	}
}
