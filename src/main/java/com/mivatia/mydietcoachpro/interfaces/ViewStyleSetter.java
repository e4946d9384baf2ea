/*
 * Declares an interface with no default bodies: an implementer supplies float and int readings, a
 * ready flag and the hosting Activity, the no-argument calls clear, commit, reset and
 * finishEditing, and typed setters for text, flags and sizes.
 */
package com.mivatia.mydietcoachpro.interfaces;

import android.app.Activity;

/**
 * The profile form that ProfileController reads and fills.
 */
public interface ViewStyleSetter {

	void clear();

	void commit();

	void finishEditing();

	float getAlpha();

	int getCount();

	int getCurrentIndex();

	int getFlags();

	/**
	 * Returns an Activity, the only platform type this interface uses.
	 */
	Activity getHostActivity();

	float getMaximum();

	float getMinimum();

	int getMode();

	float getOffset();

	float getRatio();

	float getScale();

	int getSize();

	boolean isReady();

	void reset();

	void setActiveValue(boolean bo);

	void setHeightValue(int val);

	void setHintValue(String text);

	void setIndexValue(int index);

	void setMarginValue(float val);

	void setMaxValue(int index);

	void setMinValue(float val);

	void setNameValue(String d);

	void setPaddingValue(int index);

	void setRadius(int index);

	void setScaleValue(float val);

	void setSpacing(float val);

	void setStep(float val);

	void setStride(int val);

	void setTitleValue(String title);

	void setVisibleValue(boolean bo);

	void setWidthValue(float val);
}
