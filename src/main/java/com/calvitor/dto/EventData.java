/*
 * Serializable bean for one event: id, description, points, bonus fields, a classification number,
 * a pro marker stored as text, and a suggestion text. It has accessors and a toString that lists
 * every field.
 */
package com.calvitor.dto;

import java.io.Serializable;

public class EventData implements Serializable{

	private int id;
	private String description;
	private int points;
	private String giveBonus;
	private boolean hasBonusBadge;
	private int classification;
	private String isPro;
    private String suggestionDescription;
    	
	/**
	 * Leaves strings null and numbers and the flag at their defaults until setters run.
	 */
	public EventData() {
		
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	public String getDescription() {
		return description;
	}

	public void setPoints(int points) {
		this.points = points;
	}

	public int getPoints() {
		return points;
	}

	public void setGiveBonus(String giveBonus) {
		this.giveBonus = giveBonus;
	}
	
	public void setIsPro(String isPro) {
		this.isPro = isPro;
	}
	public void setClassification(int classification) {
		this.classification = classification;
	}

	public String getGiveBonus() {
		return giveBonus;
	}
	
	public void setSuggestionDescription(String suggestionDescription) {
		this.suggestionDescription = suggestionDescription;
	}

	public int getClassification() {
		return classification;
	}
	
	public String getIsPro() {
		return isPro;
	}
	
	public String getSuggestionDescription() {
		return suggestionDescription;
	}
	
	public boolean getHasBonusBadge() {
		return hasBonusBadge;
	}

	/**
	 * Null string fields print as "null".
	 */
	@Override
	public String toString() {
		return "EventData [id=" + id + ", description=" + description
				+ ", points=" + points + ", giveBonus=" + giveBonus
				+ ", hasBonusBadge=" + hasBonusBadge + ", classification="
				+ classification + ", isPro=" + isPro
				+ ", suggestionDescription=" + suggestionDescription + "]";
	}
	
}
