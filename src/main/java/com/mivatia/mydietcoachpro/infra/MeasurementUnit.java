/*
 * Units saved by ordinal; an unset value defaults to index 1, eOUnces.
 */
package com.mivatia.mydietcoachpro.infra;

public enum MeasurementUnit {
	eGrams,
	eOUnces;
}
