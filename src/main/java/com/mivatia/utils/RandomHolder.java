package com.mivatia.utils;

import java.util.Random;

public class RandomHolder {
	static Random random = null;
	/**
	 * Lazily creates one Random that is shared by all callers.
	 */
	public static Random getRandom() {
		if (random==null) {
			random = new Random();
		}
		return random;
	}
}
