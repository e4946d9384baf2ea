/*
 * Two search modes, QMeal and QFood, with no behaviour of their own.
 */
package com.mivatia.mydietcoachpro.controllers;

public enum SearchMode {

    QMeal, QFood
}
