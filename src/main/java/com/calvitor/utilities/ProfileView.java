package com.calvitor.utilities;

/**
 * The profile screen, asked to recalculate its derived values (calorie goal, BMI) after a change.
 */
public interface ProfileView {

	void requestCalculation();
}
