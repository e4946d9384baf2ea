/*
 * Empty public class with no members or behaviour.
 */
package com.mivatia.challenges;

public class ChallengePlaceholder {
}
