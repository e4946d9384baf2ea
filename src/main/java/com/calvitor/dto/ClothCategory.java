/*
 * Clothing kinds that FashionItemsCategories uses as map keys when it groups wardrobe items.
 */
package com.calvitor.dto;

public enum ClothCategory {
	SHOES,
	DRESSES,
	TROUSERS,
	SKIRTS,
	SHIRTS,
	HATS,
	GLASSES,
	NECKLACES,
	BRACELETS,
	BAGS,
	ACCESSORIES,
	COAT,
	SCARF,
	RING,
	EARRINGS,
	SWIMMING_SUITS,
	BELTS,
	SOCKS
  }
