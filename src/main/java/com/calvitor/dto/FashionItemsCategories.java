/*
 * Groups the item list from AvatarUtils.getClothes into one list per ClothCategory. categorize
 * keeps an item only if its category text is non-null and its validity code is 1. It lowercases
 * the category with the default locale and compares it with one localized string resource per
 * kind. All eighteen lists, empty ones included, go into a LinkedHashMap in enum declaration
 * order. The static hasValidCloths flag is updated as a side effect.
 */
package com.calvitor.dto;

import android.content.Context;
import android.content.res.Resources;

import com.calvitor.R;
import com.calvitor.utilities.AvatarUtils;
import com.mivatia.utils.AppUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class FashionItemsCategories {

	public static LinkedHashMap<ClothCategory, List<ClothNF>> categorizedCloths;
    /**
     * categorize clears this before it scans and sets it to true once any item with validity 1 is
     * seen, even if that item's category matches no resource.
     */
    public static boolean hasValidCloths = false;
	
	/**
	 * Returns an empty map when getClothes gives null or when scanning throws (the error is only
	 * logged); otherwise all eighteen category keys are present.
	 */
	public static LinkedHashMap<ClothCategory, List<ClothNF>> categorize(Context packageContext) {
		
		LinkedHashMap<ClothCategory, List<ClothNF>> result = null;
		try {
			
			List<ClothNF> shoes = new ArrayList<ClothNF>();
			List<ClothNF> dresses = new ArrayList<ClothNF>();
			List<ClothNF> trousers = new ArrayList<ClothNF>();
			List<ClothNF> skirts = new ArrayList<ClothNF>();
			List<ClothNF> shirts = new ArrayList<ClothNF>();
			List<ClothNF> hats = new ArrayList<ClothNF>();
			List<ClothNF> glasses = new ArrayList<ClothNF>();
			List<ClothNF> necklaces = new ArrayList<ClothNF>();
			List<ClothNF> bracelets = new ArrayList<ClothNF>();
			List<ClothNF> bags = new ArrayList<ClothNF>();
			List<ClothNF> accessories = new ArrayList<ClothNF>();
			List<ClothNF> coats = new ArrayList<ClothNF>();
			List<ClothNF> scarves = new ArrayList<ClothNF>();
			List<ClothNF> rings = new ArrayList<ClothNF>();
			List<ClothNF> earrings = new ArrayList<ClothNF>();
			List<ClothNF> swimmingSuits = new ArrayList<ClothNF>();
			List<ClothNF> belts = new ArrayList<ClothNF>();
			List<ClothNF> socks = new ArrayList<ClothNF>();
			
			result = new LinkedHashMap<ClothCategory, List<ClothNF> >();
			List<ClothNF> cloths = AvatarUtils.getClothes(packageContext);
			hasValidCloths = false;
			if (null != cloths) {
				// The lowercased category must equal the resource text exactly, so matching
				// depends on both the device locale and the current language's resource strings.
				Locale locale = Locale.getDefault();
				for (ClothNF cloth : cloths) {
					if (cloth.getClothCategory() != null) {
						// Items with any other validity code are skipped before matching and do
						// not set hasValidCloths.
						if (cloth.getClothValid() == 1) {
							hasValidCloths = true;
							// Branches are tried in order and the first match wins; a valid item
							// whose category matches no resource ends up in no list.
							if (cloth.getClothCategory().toLowerCase(locale).equals(packageContext.getResources().getString(R.string.shoes))) {
									shoes.add(cloth);
							}
							else if (cloth.getClothCategory().toLowerCase(locale).equals(packageContext.getResources().getString(R.string.dress))) {
									dresses.add(cloth);
							}
							else if (cloth.getClothCategory().toLowerCase(locale).equals(packageContext.getResources().getString(R.string.pants))) {
									// The pants resource fills the TROUSERS list.
									trousers.add(cloth);
							}
							else if (cloth.getClothCategory().toLowerCase(locale).equals(packageContext.getResources().getString(R.string.skirt))) {
									skirts.add(cloth);
							}
							else if (cloth.getClothCategory().toLowerCase(locale).equals(packageContext.getResources().getString(R.string.blouse))) {
									// The blouse resource fills the SHIRTS list.
									shirts.add(cloth);
							}
							else if (cloth.getClothCategory().toLowerCase(locale).equals(packageContext.getResources().getString(R.string.hat))) {
								   hats.add(cloth);
							}
							else if (cloth.getClothCategory().toLowerCase(locale).equals(packageContext.getResources().getString(R.string.glasses))) {
								   glasses.add(cloth);
							}
							else if (cloth.getClothCategory().toLowerCase(locale).equals(packageContext.getResources().getString(R.string.necklace))) {
								   necklaces.add(cloth);
							}
							else if (cloth.getClothCategory().toLowerCase(locale).equals(packageContext.getResources().getString(R.string.bracelet))) {
								   bracelets.add(cloth);
							}
							else if (cloth.getClothCategory().toLowerCase(locale).equals(packageContext.getResources().getString(R.string.bag))) {
								   bags.add(cloth);
							}
							else if (cloth.getClothCategory().toLowerCase(locale).equals(packageContext.getResources().getString(R.string.accessories))) {
								   accessories.add(cloth);
							}
							else if (cloth.getClothCategory().toLowerCase(locale).equals(packageContext.getResources().getString(R.string.jacket))) {
								   // The jacket resource fills the COAT list.
								   coats.add(cloth);
							}
							else if (cloth.getClothCategory().toLowerCase(locale).equals(packageContext.getResources().getString(R.string.scarf))) {
								   scarves.add(cloth);
							}
							else if (cloth.getClothCategory().toLowerCase(locale).equals(packageContext.getResources().getString(R.string.ring))) {
								   rings.add(cloth);
							}
							else if (cloth.getClothCategory().toLowerCase(locale).equals(packageContext.getResources().getString(R.string.earrings))) {
								   earrings.add(cloth);
							}
							else if (cloth.getClothCategory().toLowerCase(locale).equals(packageContext.getResources().getString(R.string.swimsuit))) {
								   swimmingSuits.add(cloth);
							}
							else if (cloth.getClothCategory().toLowerCase(locale).equals(packageContext.getResources().getString(R.string.belt))) {
								   belts.add(cloth);
							}
							else if (cloth.getClothCategory().toLowerCase(locale).equals(packageContext.getResources().getString(R.string.socks))) {
								   socks.add(cloth);
							}
						}
					}
				}
		
			   // Insertion order fixes the iteration order of the returned LinkedHashMap, and it
			   // matches the enum declaration order; keep both in step when adding a category.
			   result.put(ClothCategory.SHOES, shoes);
		       result.put(ClothCategory.DRESSES, dresses);
		       result.put(ClothCategory.TROUSERS, trousers);
		       result.put(ClothCategory.SKIRTS, skirts);
		       result.put(ClothCategory.SHIRTS, shirts);
		       result.put(ClothCategory.HATS, hats);
				result.put(ClothCategory.GLASSES, glasses);
				result.put(ClothCategory.NECKLACES, necklaces);
				result.put(ClothCategory.BRACELETS, bracelets);
				result.put(ClothCategory.BAGS, bags);
				result.put(ClothCategory.ACCESSORIES, accessories);
		       result.put(ClothCategory.COAT, coats);
		       result.put(ClothCategory.SCARF, scarves);
		       result.put(ClothCategory.RING, rings);
		       result.put(ClothCategory.EARRINGS, earrings);
		       result.put(ClothCategory.SWIMMING_SUITS, swimmingSuits);
		       result.put(ClothCategory.BELTS, belts);
		       result.put(ClothCategory.SOCKS, socks);
			
			}
			
		} catch (Resources.NotFoundException e) {
			// A missing resource gets its own log message; both catch paths return whatever result
			// holds at that point.
			AppUtils.logExceptionAsync(e, "FashionItemsCategories - populateCategories failed NotFoundException");
		}catch (Exception e) {
			AppUtils.logExceptionAsync(e, "FashionItemsCategories - populateCategories failed");
		}
	   return result;
	}
}
