/*
 * Points of a view a reveal can start from; CUSTOM uses a caller-given point.
 */
package com.mivatia.animation;

public enum StartPosition {

    TOP_LEFT, TOP_CENTER, TOP_RIGHT, MIDDLE_LEFT, MIDDLE_CENTER, MIDDLE_RIGHT, BOTTOM_LEFT, BOTTOM_CENTER,
    BOTTOM_RIGHT,CUSTOM;

}
