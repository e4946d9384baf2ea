/*
 * Challenge variant with before, after and dark icons, a default target, checkmark points and a
 * repetition count. The repetition count drives display: it fills the placeholder in the
 * description and decides whether the challenge has a dynamic set size.
 */
package com.mivatia.challenges;

public class DiscreteChallenge extends BasicChallenge {
	
	private String beforeIcon = "";
	private String afterIcon = "";
	private String darkIcon = "";	
	private int defualtTarget = -1;
	private int checkmarkPoints = -1;
	private int repetitions = -1;

	public DiscreteChallenge(String description, int type, String singleUnit,
			String pluralUnits, int category, int levelOfDifficulty,
			int priority, String iconInEditing, String beforeIcon,
			String afterIcon, String darkIcon, int target, int points, int reps) {
		super(description, type, singleUnit, pluralUnits, category, levelOfDifficulty, priority, iconInEditing);
		this.checkmarkPoints = points;
		this.defualtTarget = target;
		this.beforeIcon = beforeIcon;
		this.afterIcon = afterIcon;
		this.darkIcon = darkIcon;
		this.repetitions = reps;
	}
	
	public String getAfterIcon() {
		return afterIcon;
	}
	public String getBeforeIcon() {
		return beforeIcon;
	}
	
	public int getCheckmarkPoints() {
		return checkmarkPoints;
	}

	public String getDarkIcon() {
		return darkIcon;
	}

	public int getDefaultRepetitions() {
		return repetitions;
	}
	
	public int getDefualtTarget() {
		return defualtTarget;
	}
	
	@Override
	public String getDisplayDescription() {
		// Every "@@@" becomes the count in parentheses. For example, "Drink @@@ glasses" with 3
		// repetitions gives "Drink (3) glasses". A description without the placeholder is returned
		// unchanged.
		return getDescription().replace("@@@", "(" + String.valueOf(repetitions) + ")");
	}

	@Override
	public String getDynamicSetSizeAsString() {
		return String.valueOf(repetitions);
	}
	
	@Override
	public boolean hasDynamicSetSize() {
		// A count of 0 or a negative count such as the -1 default means no dynamic set size.
		return repetitions > 0;
	}
}
