/*
 * Selects whether a change to a repeating entry applies to every occurrence or only the current
 * one.
 */
package com.mivatia.mydietcoachpro.controllers;

public enum ChangeScope {
    All, JustThisOne,
}
