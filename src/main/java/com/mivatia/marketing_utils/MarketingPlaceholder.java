/*
 * Empty public class with no fields or methods.
 */
package com.mivatia.marketing_utils;

public class MarketingPlaceholder {

}
