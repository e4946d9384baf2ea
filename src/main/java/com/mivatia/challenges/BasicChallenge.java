/*
 * Abstract holder for a challenge definition. The constructor sets the description, type, units,
 * category, difficulty, priority and editing icon, while the origin id and user-generated flag can
 * be set afterwards. The display and dynamic-set-size methods return plain defaults that
 * subclasses such as DiscreteChallenge override. An int of -1 marks a value not yet given.
 */
package com.mivatia.challenges;

public abstract class BasicChallenge {

	private String description = "";
	private int type = -1;
	private String pluralUnits = "";
	private String singleUnit = "";
	private int category = -1;
	/**
	 * The constructor does not set this, so it stays 0 until setOriginId is called.
	 */
	private int origin_id;
	private int priority = -1;
	private String iconInEditing = "";	
	private boolean isUserGenerated = false;
	private int levelOfDifficulty = -1;

	public BasicChallenge(String description, int type, String singleUnit,
			String pluralUnits, int category, int levelOfDifficulty,
			int priority, String iconInEditing) {
		this.description = description;
		this.type = type;
		this.singleUnit = singleUnit;
		this.pluralUnits = pluralUnits;
		this.category = category;
		this.levelOfDifficulty = levelOfDifficulty;
		this.priority = priority;
		this.iconInEditing = iconInEditing;
	}
	
	public int getCategory() {
		return category;
	}
	
	public String getDescription() {		
		return description;
	}
	
	/**
	 * By default this is the raw description. Subclasses may substitute values into it.
	 */
	public String getDisplayDescription() {
		return description;
	}
	
	public String getDynamicSetSizeAsString() {
		return "";
	}
	
	public String getIconInEditingMode() {
		return iconInEditing;
	}	
	
	public boolean getIsUserGenerated() {
		return isUserGenerated;
	}
	
	public int getOriginId() {
		return origin_id;
	}
	
	public String getPluralUnits() {		
		return pluralUnits;
	}
	
	public String getSingleUnit() {		
		return singleUnit;
	}
	
	public int getType() {
		return type;
	}
	
	/**
	 * The base type has no dynamic set size, matching the empty string from
	 * getDynamicSetSizeAsString.
	 */
	public boolean hasDynamicSetSize() {
		return false;
	}
	
	public void setIsUserGenerated(boolean isUserGenerated) {
		this.isUserGenerated = isUserGenerated;
	}
	
	public void setOriginId(int origin_id) {
		this.origin_id = origin_id;
	}
}
