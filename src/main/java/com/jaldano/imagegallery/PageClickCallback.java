/*
 * Receives a tap on any full-screen pager page; no position is passed.
 */
package com.jaldano.imagegallery;

public interface PageClickCallback
{
	public void onPageClick();
}
