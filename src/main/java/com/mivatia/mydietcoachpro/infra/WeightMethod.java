/*
 * Weight units saved by ordinal; an unset value defaults to index 0, eLbs.
 */
package com.mivatia.mydietcoachpro.infra;

public enum WeightMethod {
	eLbs,
	eKgs
}
