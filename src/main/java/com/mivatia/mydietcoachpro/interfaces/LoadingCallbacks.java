package com.mivatia.mydietcoachpro.interfaces;

/**
 * A screen that shows and hides a loading state while its data loads.
 */
public interface LoadingCallbacks {

	void onShowLoading();

	void onHideLoading();
}
