/*
 * Names the four avatar attributes the customizer can change.
 */
package com.mivatia.mydietcoachpro.events;

public enum AvatarOption {
	
	SKIN_COLOR,
	HAIR_COLOR,
	HAIR_STYLE,
	EYE_COLOR;
	
}
