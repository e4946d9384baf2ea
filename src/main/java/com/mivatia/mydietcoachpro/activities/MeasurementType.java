/*
 * Six body measurement kinds; their ordinals travel between activities as the "type" extra.
 */
package com.mivatia.mydietcoachpro.activities;

public enum MeasurementType
{
	Weight, Waist, Hips, Neck, UpperArm, Bust
}
