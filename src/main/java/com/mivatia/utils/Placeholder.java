/*
 * Empty public class with no members or behaviour.
 */
package com.mivatia.utils;

public class Placeholder {

}
