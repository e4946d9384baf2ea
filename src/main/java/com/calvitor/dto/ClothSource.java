package com.calvitor.dto;

/**
 * A cloth as the dress-up server lists it: its id, its source name (ClothNF's clothName) and the
 * url of its image.
 */
public class ClothSource {

	private final String id;
	private final String name;
	private final String url;

	public ClothSource(String id, String name, String url) {
		this.id = id;
		this.name = name;
		this.url = url;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}
}
