/*
 * Challenge variant that adds a total points value and an avoid icon to the BasicChallenge fields.
 * Both are fixed at construction and exposed only through getters.
 */
package com.mivatia.challenges;

public class ContinuousChallenge extends BasicChallenge {
	
	private int totalPoints = -1;
	private String avoid_icon = "";
	
	public ContinuousChallenge(String description, int type, String singleUnit,
			String pluralUnits, int category, int levelOfDifficulty,
			int priority, String iconInEditing, String avoid_icon, int totalPoints) {
		super(description, type, singleUnit, pluralUnits, category, levelOfDifficulty, priority, iconInEditing);
		this.totalPoints = totalPoints;
		this.avoid_icon = avoid_icon;
	}

	public String getAvoidIcon() {
		return avoid_icon;
	}
	
	public int getTotalPoints() {
		return totalPoints;
	}	
}
