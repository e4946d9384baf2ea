/*
 * Serializable container that holds dirty and ready flags and a list of ClothNF items, which
 * starts with room for 20.
 */
package com.calvitor.dto;

import java.io.Serializable;
import java.util.ArrayList;

public class ClothHolder implements Serializable{

	private boolean dirty=false;
	private boolean ready=false;
	private ArrayList<ClothNF> cloths = new ArrayList<ClothNF>(20);
	
}
