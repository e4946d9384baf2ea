/*
 * Caches a measurement row's value and date views, kept as the row's tag.
 */
package com.mivatia.mydietcoachpro.adapter;

import android.widget.TextView;

class MeasurementViewHolder
{
 public TextView valueText;
 public TextView dateText;
}
