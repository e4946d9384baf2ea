/*
 * An empty class with no fields or methods.
 */
package com.mivatia.mydietcoachpro.controllers;

public class NoOpController {
}
