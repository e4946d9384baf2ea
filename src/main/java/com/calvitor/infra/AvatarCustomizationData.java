/*
 * Keeps the editable state of a dress-up avatar and turns it into a stack of bitmap layers for
 * display and export. Skin, hair, extra-resource and eye selections become base layers at the
 * front of avatarLayers, followed by one layer per worn item. clothes, clothDressupPaths and the
 * tail of avatarLayers are parallel lists that every add, remove and swap updates together. Adding
 * an item first drops items whose category conflicts, then reorders all items into a fixed
 * bottom-to-top order. One undo step is held in the undo fields and removed lists, state
 * round-trips through preferences via serialize and deserialize, and drawAvatar rebuilds base
 * layers when needed before handing the list to the image control.
 */
package com.calvitor.infra;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.calvitor.R;
import com.calvitor.async.CreateAvatarImagesTask;
import com.calvitor.dto.ClothNF;
import com.calvitor.utilities.AnalyticsTracker;
import com.calvitor.utilities.AvatarUtils;
import com.mivatia.utils.AppUtils;
import com.progressbar.component.AvatarImageControl;

import java.util.ArrayList;
import java.util.List;

public class AvatarCustomizationData {

	/**
	 * Running total of layers created, added to by drawAvatar and deserialize.
	 */
	public static int createdBitmapCount = 0;

	/**
	 * Incremented only when the bitmap was not already recycled, so recycling the same layer twice
	 * counts once.
	 */
	static int recycledBitmapCount = 0;

	/**
	 * Indexed directly by skinColor; generateBaseLayers resets any value outside 0..3 to 0 before
	 * the lookup.
	 */
	public static final int[] skinColorResIds = new int[] {
		R.drawable.avatar_color1,
		R.drawable.avatar_color2,
		R.drawable.avatar_color3,
		R.drawable.avatar_color4
	};

	/**
	 * Indexed by eyeColor 0..2; an eyeColor of -1 adds no eye layer, and generateBaseLayers forces
	 * out-of-range values to -1.
	 */
	public static final int[] eyeColorResIds = new int[] {
		R.drawable.eyes_gray,
		R.drawable.eyes_brown,
		R.drawable.eyes_blue
	};

	/**
	 * Four colours per hair style, indexed as hairColor + hairStyle * 4, so hairColor 2 with
	 * hairStyle 1 picks entry 6. Neither value is range-checked, so a sum outside 0..15 throws
	 * inside generateBaseLayers, whose catch logs it and returns only the skin layer.
	 */
	public static final int[] hairColorResIds = new int[] {
		R.drawable.hair_color_durk1,
		R.drawable.hair_color_brown1,
		R.drawable.hair_color_red1,
		R.drawable.hair_color_yellow1,
		R.drawable.hair_color_durk2,
		R.drawable.hair_color_brown2,
		R.drawable.hair_color_red2,
		R.drawable.hair_color_yellow2,
		R.drawable.hair_color_durk3,
		R.drawable.hair_color_brown3,
		R.drawable.hair_color_red3,
		R.drawable.hair_color_yellow3,
		R.drawable.hair_color_durk4,
		R.drawable.hair_color_brown4,
		R.drawable.hair_color_red4,
		R.drawable.hair_color_yellow4
	};

	/**
	 * Worn items; index i here matches index i of clothDressupPaths and index baseLayerCount + i
	 * of avatarLayers.
	 */
	private List<ClothNF> clothes;

	/**
	 * Resource layers drawn between hair and eyes. reset and deserialize put the underwear
	 * drawable here, a swimsuit clears it, and serialize records whether exactly one entry is
	 * present.
	 */
	private List<Integer> extraResIds;

	/**
	 * Static, so it is shared by every instance and containsClothPath can read it without one;
	 * addItem uses it to detect that an item is already worn.
	 */
	private static List<String> clothDressupPaths;

	/**
	 * Static layer stack: the first baseLayerCount entries are base layers, and the rest follow
	 * the order of clothes.
	 */
	private static List<AvatarBitmap> avatarLayers;

	/**
	 * Offset from a cloth index to its layer index, set by generateBaseLayers after a successful
	 * build.
	 */
	private int baseLayerCount;

	private int skinColor;

	private int hairColor;

	private int hairStyle;
	
	private int eyeColor;

	/**
	 * Set when a base selection changes so that drawAvatar regenerates the base layers;
	 * generateBaseLayers clears it.
	 */
	private boolean needsRedraw;

	/**
	 * Previous values for one-step undo. -1 means nothing to restore, except for undoEyeColor,
	 * which uses -2 because -1 is the valid "no eyes" value.
	 */
	private int undoHairColor;
	
	private int undoEyeColor;
	
	private int undoHairStyle;
	
	private int undoSkinColor;

	/**
	 * Kept so that release can dismiss its progress.
	 */
	private CreateAvatarImagesTask saveTask;

	/**
	 * Set by edits; saveAndFinish uses it to decide whether an export is needed.
	 */
	boolean changed;

	/**
	 * Undo record for item edits: the items and their layers that restoreState hands back to
	 * addItem. Layers here that are no longer on the avatar are recycled when the undo step is
	 * reset.
	 */
	private List<ClothNF> removedClothes;

	private List<AvatarBitmap> removedLayers;

	/**
	 * Created lazily on the thread that first calls scheduleUpdate, so posted tasks run on that
	 * thread's looper.
	 */
	private Handler uiHandler;

	AvatarImageControl avatarControl;

	ImageView avatarImage;

	/**
	 * showOverlay makes this visible; while it is null, showOverlay does nothing.
	 */
	public View avatarOverlay;

	public static View avatarView;

	/**
	 * Builds the image control from the given views and starts a background thread running
	 * AvatarViewLoader with this instance.
	 */
	public AvatarCustomizationData(final ListView categoryList, final ImageView avatarImage, final CardView avatarCard, final ImageView avatarLoader) {
		avatarControl = new AvatarImageControl(avatarImage, avatarCard, avatarLoader, categoryList);
		new Thread(new AvatarViewLoader(AvatarCustomizationData.this, avatarLoader)).start();
	}

	/**
	 * Exchanges two worn items in all three parallel lists at once. Layer indexes are shifted by
	 * baseLayerCount so that each item stays paired with its layer. A negative itemPos is ignored,
	 * and index failures are logged.
	 */
	private void swapItems(int itemPos, int targetPos) {
		if (itemPos > -1) {
			try {
				ClothNF cloth = clothes.get(itemPos);
				ClothNF targetCloth = clothes.get(targetPos);
				clothes.set(itemPos, targetCloth);
				clothes.set(targetPos, cloth);
				String path = clothDressupPaths.get(itemPos);
				String targetPath = clothDressupPaths.get(targetPos);
				clothDressupPaths.set(itemPos, targetPath);
				clothDressupPaths.set(targetPos, path);
				AvatarBitmap bitmap = avatarLayers.get(itemPos + baseLayerCount);
				AvatarBitmap targetBitmap = avatarLayers.get(targetPos + baseLayerCount);
				avatarLayers.set(itemPos + baseLayerCount, targetBitmap);
				avatarLayers.set(targetPos + baseLayerCount, bitmap);
			}
			catch (final Exception ex) {
				AppUtils.logExceptionAsync(ex, "AvatarCustomizationData - exchangeItem failed");
			}
		}
	}

	/**
	 * Recycles undo-recorded layers that are no longer on the avatar, skips the one backed by
	 * newBitmap, and then starts an empty undo list. The skip matters in restoreState: the last
	 * item re-added there passes a layer taken from removedLayers that is not yet in avatarLayers,
	 * and recycling it would make addItem add a dead bitmap.
	 */
	private void recycleRemovedLayers(final Bitmap newBitmap) {
		if (removedLayers != null) {
			for (AvatarBitmap bitmap : removedLayers) {
				if (!avatarLayers.contains(bitmap) && bitmap.getBitmap() != newBitmap) {
					if (!bitmap.isRecycled()) {
						recycledBitmapCount++;
					}
					bitmap.recycle();
				}
			}
		}
		removedLayers = new ArrayList<AvatarBitmap>();
		System.gc();
	}

	/**
	 * Removes worn items that cannot be combined with item, by category. A swimsuit removes
	 * skirts, pants, blouses, dresses and swimsuits; a dress removes skirts, pants, blouses and
	 * dresses. A skirt, pants or blouse removes dresses and its own category, plus pants for a
	 * skirt or skirts for pants. Any other category removes only its own kind. With
	 * recordRemovedCountsUndo true the removed entries go to the undo lists; otherwise their
	 * layers are recycled at once.
	 */
	private void removeOverlappingClothes(final ClothNF item, final boolean recordRemovedCountsUndo) {
		try {
			Context context = avatarControl.getContext();

			String category = item.getClothCategory();

			// A swimsuit also clears the extra resource layers, so the underwear drawable goes and
			// the base layers must be rebuilt.
			if (category.equals(context.getResources().getString(R.string.swimsuit))) {
				List<Integer> removedIndexes = new ArrayList<Integer>();
				int index = 0;
				for (ClothNF nf : clothes) {
					if (nf.getClothCategory().equals(context.getResources().getString(R.string.skirt)) ||
						nf.getClothCategory().equals(context.getResources().getString(R.string.pants)) ||
						nf.getClothCategory().equals(context.getResources().getString(R.string.blouse)) ||
						nf.getClothCategory().equals(context.getResources().getString(R.string.dress)) ||
						nf.getClothCategory().equals(context.getResources().getString(R.string.swimsuit))) {
						removedIndexes.add(index);
					}
					index++;
				}
				// Indexes were collected in ascending order, so each earlier removal shifts the
				// later ones left by one, and skip compensates. For indexes 1 and 3, position 1 is
				// removed, then position 3 - 1 = 2.
				int skip = 0;
				for (Integer removedIndex : removedIndexes) {
					if (recordRemovedCountsUndo) {
						removedClothes.add(clothes.get(removedIndex - skip));
						// The layer index is offset by baseLayerCount because base layers sit in
						// front of the cloth layers.
						removedLayers.add(avatarLayers.get(baseLayerCount + removedIndex - skip));
					}
					clothes.remove(removedIndex - skip);
					clothDressupPaths.remove(removedIndex - skip);
					AvatarBitmap bitmap = avatarLayers.remove(baseLayerCount + removedIndex - skip);
					if (!recordRemovedCountsUndo && bitmap != null) {
						if (!bitmap.isRecycled()) {
							recycledBitmapCount++;
						}
						bitmap.recycle();
						System.gc();
					}
					skip++;
				}
				extraResIds.clear();
				needsRedraw = true;
			}
			else if (category.equals(context.getResources().getString(R.string.dress))) {
				List<Integer> removedIndexes = new ArrayList<Integer>();
				int index = 0;
				for (ClothNF nf : clothes) {
					if (nf.getClothCategory().equals(context.getResources().getString(R.string.skirt)) ||
						nf.getClothCategory().equals(context.getResources().getString(R.string.pants)) ||
						nf.getClothCategory().equals(context.getResources().getString(R.string.blouse)) ||
						nf.getClothCategory().equals(context.getResources().getString(R.string.dress))) {
						removedIndexes.add(index);
					}
					index++;
				}
				int skip = 0;
				for (Integer removedIndex : removedIndexes) {
					if (recordRemovedCountsUndo) {
						removedClothes.add(clothes.get(removedIndex - skip));
						removedLayers.add(avatarLayers.get(baseLayerCount + removedIndex - skip));
					}
					clothes.remove(removedIndex - skip);
					clothDressupPaths.remove(removedIndex - skip);
					AvatarBitmap bitmap = avatarLayers.remove(baseLayerCount + removedIndex - skip);
					if (!recordRemovedCountsUndo && bitmap != null) {
						if (!bitmap.isRecycled()) {
							recycledBitmapCount++;
						}
						bitmap.recycle();
						System.gc();
					}
					skip++;
				}
			}
			else if (category.equals(context.getResources().getString(R.string.skirt)) ||
					 category.equals(context.getResources().getString(R.string.pants)) ||
					 category.equals(context.getResources().getString(R.string.blouse))) {
				List<Integer> removedIndexes = new ArrayList<Integer>();
				int index = 0;
				for (ClothNF nf : clothes) {
					if (nf.getClothCategory().equals(context.getResources().getString(R.string.dress)) ||
						nf.getClothCategory().equals(category) ||
						(nf.getClothCategory().equals(context.getResources().getString(R.string.pants)) &&
						 category.equals(context.getResources().getString(R.string.skirt))) ||
						(nf.getClothCategory().equals(context.getResources().getString(R.string.skirt)) &&
						 category.equals(context.getResources().getString(R.string.pants)))) {
						removedIndexes.add(index);
					}
					index++;
				}
				int skip = 0;
				for (Integer removedIndex : removedIndexes) {
					if (recordRemovedCountsUndo) {
						removedClothes.add(clothes.get(removedIndex - skip));
						removedLayers.add(avatarLayers.get(baseLayerCount + removedIndex - skip));
					}
					clothes.remove(removedIndex - skip);
					clothDressupPaths.remove(removedIndex - skip);
					AvatarBitmap bitmap = avatarLayers.remove(baseLayerCount + removedIndex - skip);
					if (!recordRemovedCountsUndo && bitmap != null) {
						if (!bitmap.isRecycled()) {
							recycledBitmapCount++;
						}
						bitmap.recycle();
						System.gc();
					}
					skip++;
				}
			}
			else {
				List<Integer> removedIndexes = new ArrayList<Integer>();
				int index = 0;
				for (ClothNF nf : clothes) {
					if (nf.getClothCategory().equals(category)) {
						removedIndexes.add(index);
					}
					index++;
				}
				int skip = 0;
				for (Integer removedIndex : removedIndexes) {
					if (recordRemovedCountsUndo) {
						removedClothes.add(clothes.get(removedIndex - skip));
						removedLayers.add(avatarLayers.get(baseLayerCount + removedIndex - skip));
					}
					clothes.remove(removedIndex - skip);
					clothDressupPaths.remove(removedIndex - skip);
					AvatarBitmap bitmap = avatarLayers.remove(baseLayerCount + removedIndex - skip);
					if (!recordRemovedCountsUndo && bitmap != null) {
						if (!bitmap.isRecycled()) {
							recycledBitmapCount++;
						}
						bitmap.recycle();
						System.gc();
					}
					skip++;
				}
			}
		}
		catch (Exception e) {
			AppUtils.logExceptionAsync(e, "AvatarCustomizationData - filterItems failed");
		}
	}

	/**
	 * Reports whether a dress-up path is worn. It returns true when the list has not been created
	 * yet or the path is null.
	 */
	public static boolean containsClothPath(final String clothPath) {
		return (clothDressupPaths == null || clothPath == null) ? true : clothDressupPaths.contains(clothPath);
	}

	/**
	 * Clears the single undo step: sentinel colour and style values, a new removed-items list, and
	 * recycling of removed layers except the one backing newBitmap.
	 */
	private void resetUndo(final Bitmap newBitmap) {
		try {
			undoHairStyle = -1;
			undoHairColor = -1;
			undoSkinColor = -1;
			undoEyeColor = -2;
			removedClothes = new ArrayList<ClothNF>();
			recycleRemovedLayers(newBitmap);
		}
		catch (final Exception e) {
			AppUtils.logExceptionAsync(e, "AvatarCustomizationData - resetUndo failed");
		}
	}

	private void releaseControl() {
		avatarControl.clear();
		System.gc();
	}

	/**
	 * Builds the base layers from bottom to top: skin, hair, each extra resource, then eyes when
	 * eyeColor is 0..2. With underwear and eyes that gives four layers; without eyes it gives
	 * three. baseLayerCount and needsRedraw change only when every decode succeeds. On an
	 * exception or out-of-memory error the partial list is returned and both keep their old
	 * values.
	 */
	private List<AvatarBitmap> generateBaseLayers() {
		Context context = avatarControl.getContext();
		List<AvatarBitmap> bitmaps = new ArrayList<AvatarBitmap>();
		try {

			// Generate avatar of the selected skin color
			if (skinColor > 3 || skinColor < 0) {
				skinColor = 0;
			}
			AvatarBitmap sourceBitmap = new ResourceAvatarBitmap(skinColorResIds[skinColor],
																 BitmapFactory.decodeResource(context.getResources(), skinColorResIds[skinColor]),
																 context.getApplicationContext());
			bitmaps.add(sourceBitmap);
			
			// Generate avatar of the selected hair style and color
			sourceBitmap = new ResourceAvatarBitmap(hairColorResIds[hairColor + hairStyle * 4],
													BitmapFactory.decodeResource(context.getResources(), hairColorResIds[hairColor + hairStyle * 4]),
													context.getApplicationContext());
			bitmaps.add(sourceBitmap);
			
			if (extraResIds != null) {
				for (Integer id : extraResIds) {
					sourceBitmap = new ResourceAvatarBitmap(id,
															BitmapFactory.decodeResource(context.getResources(), id),
															context.getApplicationContext());
					bitmaps.add(sourceBitmap);
				}
			}
			
			// Generate avatar of the selected eye color
			if (eyeColor < 0 || eyeColor > 2) {
				eyeColor = -1;
			}
			if (eyeColor != -1) {
				sourceBitmap = new ResourceAvatarBitmap(eyeColorResIds[eyeColor],
														BitmapFactory.decodeResource(context.getResources(), eyeColorResIds[eyeColor]),
														context.getApplicationContext());
				bitmaps.add(sourceBitmap);
			}

			baseLayerCount = bitmaps.size();
			needsRedraw = false;
		}
		catch (final Exception e) {
			AppUtils.logExceptionAsync(e, "AvatarCustomizationData - generateAvatarBitmap failed");
		}
		catch (final OutOfMemoryError e) {
			AppUtils.logOutOfMemoryAsync(e, "AvatarCustomizationData - generateAvatarBitmap failed - memory");
		}
		return bitmaps;
	}

	/**
	 * Reorders worn items into the fixed bottom-to-top order below by swapping entries in the
	 * three parallel lists. Only the last index of each category is recorded. Items whose category
	 * is not ranked, such as belts, are pushed behind the ranked ones.
	 */
	private void sortClothes() {
		try {
			Context context = avatarControl.getContext();

			int swimsuitPosition = -1, dressPosition = -1, pantsPosition = -1, skirtPosition = -1, blousePosition = -1;
			int hatPosition = -1, glassesPosition = -1;
			int necklacePosition = -1, braceletPosition = -1, bagPosition = -1;
			int accessoriesPosition = -1, jacketPosition = -1, scarfPosition = -1, ringPosition = -1, earringsPosition = -1;
			int socksPosition = -1, shoesPosition = -1;

			int index = 0;
			for (ClothNF cloth : clothes) {
				if (cloth.getClothCategory().equals(context.getResources().getString(R.string.swimsuit))) {
					swimsuitPosition = index;
				}
				else if (cloth.getClothCategory().equals(context.getResources().getString(R.string.dress))) {
					dressPosition = index;
				}
				else if (cloth.getClothCategory().equals(context.getResources().getString(R.string.pants))) {
					pantsPosition = index;
				}
				else if (cloth.getClothCategory().equals(context.getResources().getString(R.string.skirt))) {
					skirtPosition = index;
				}
				else if (cloth.getClothCategory().equals(context.getResources().getString(R.string.blouse))) {
					blousePosition = index;
				}
				else if (cloth.getClothCategory().equals(context.getResources().getString(R.string.hat))) {
					hatPosition = index;
				}
				else if (cloth.getClothCategory().equals(context.getResources().getString(R.string.glasses))) {
					glassesPosition = index;
				}
				else if (cloth.getClothCategory().equals(context.getResources().getString(R.string.necklace))) {
					necklacePosition = index;
				}
				else if (cloth.getClothCategory().equals(context.getResources().getString(R.string.bracelet))) {
					braceletPosition = index;
				}
				else if (cloth.getClothCategory().equals(context.getResources().getString(R.string.bag))) {
					bagPosition = index;
				}
				else if (cloth.getClothCategory().equals(context.getResources().getString(R.string.accessories))) {
					accessoriesPosition = index;
				}
				else if (cloth.getClothCategory().equals(context.getResources().getString(R.string.jacket))) {
					jacketPosition = index;
				}
				else if (cloth.getClothCategory().equals(context.getResources().getString(R.string.scarf))) {
					scarfPosition = index;
				}
				else if (cloth.getClothCategory().equals(context.getResources().getString(R.string.ring))) {
					ringPosition = index;
				}
				else if (cloth.getClothCategory().equals(context.getResources().getString(R.string.earrings))) {
					earringsPosition = index;
				}
				else if (cloth.getClothCategory().equals(context.getResources().getString(R.string.belt))) {
					// Belts are not part of the layer order
				}
				else if (cloth.getClothCategory().equals(context.getResources().getString(R.string.socks))) {
					socksPosition = index;
				}
				else if (cloth.getClothCategory().equals(context.getResources().getString(R.string.shoes))) {
					shoesPosition = index;
				}
				index++;
			}

			// Layer order, from bottom to top
			int result[] = new int[] {
				swimsuitPosition,
				socksPosition,
				shoesPosition,
				pantsPosition,
				skirtPosition,
				dressPosition,
				blousePosition,
				jacketPosition,
				necklacePosition,
				earringsPosition,
				scarfPosition,
				braceletPosition,
				ringPosition,
				bagPosition,
				glassesPosition,
				hatPosition,
				accessoriesPosition
			};

			// Each present slot moves its item from position max to position rank. Any later slot
			// still pointing at rank is first repointed to max, because the swap moves that item
			// there. For clothes [hat, shoes], shoes ranks first, so the hat slot changes from 0
			// to 1 and the swap gives [shoes, hat]; the hat then swaps 1 with 1 and stays in
			// place.
			for (int i = 0, rank = 0; i < result.length; i++) {
				int max = result[i];
				if (max == -1) {
					continue;
				}
				for (int j = i; j < result.length; j++) {
					if (result[j] == rank) {
						result[j] = max;
					}
				}
				// Now swap between the two.
				swapItems(max, rank++);
			}
		}
		catch (final Exception e) {
			AppUtils.logExceptionAsync(e, "AvatarCustomizationData - sortItems failed");
		}
	}

	/**
	 * Debounces the overlay hide: any pending task is dropped, and HideViewTask runs 3.5 seconds
	 * after the latest call.
	 */
	public void scheduleUpdate() {
		if (uiHandler == null) {
			uiHandler = new Handler();
		}
		uiHandler.removeCallbacksAndMessages(null);
		uiHandler.postDelayed(new HideViewTask(this), 3500);
	}

	/**
	 * Each base setter clears the previous undo step first and then stores the old value, so only
	 * one step is held. restoreState passes isUndo true, which skips onChanged and records the
	 * pre-undo value, so a second restore re-applies the change.
	 */
	public void setSkinColor(final int skinColor, final boolean isUndo) {
		resetUndo(null);
		undoSkinColor = this.skinColor;
		this.skinColor = skinColor;
		needsRedraw = true;
		changed = true;
		if (!isUndo) {
			onChanged();
		}
		drawAvatar();
	}

	/**
	 * Toggles item. If its dress-up path is already worn, the item and its layer are removed;
	 * otherwise conflicting items are removed, the item and dressupBitmap are appended, and all
	 * items are re-sorted. With flushUndo true the old undo step is reset, changes are recorded
	 * and the avatar is redrawn. With flushUndo false, as during restoreState replay, nothing is
	 * recorded, removed layers are recycled at once and nothing is redrawn.
	 */
	public void addItem(final ClothNF item, final AvatarBitmap dressupBitmap, final boolean flushUndo) {
		try {
			Context context = avatarControl.getContext();

			String from = item.getClothDressupImagePath();
			if (flushUndo) {
				resetUndo(dressupBitmap.getBitmap());
			}

			if (clothDressupPaths.contains(from)) {
				// This search cannot run past the end, because contains just matched the same
				// path.
				int index = 0;
				for (String path : clothDressupPaths) {
					if (path.equals(item.getClothDressupImagePath())) {
						break;
					}
					index++;
				}

				// Taking off a swimsuit brings back the underwear layer that wearing it cleared.
				if (item.getClothCategory().equals(context.getResources().getString(R.string.swimsuit))) {
					extraResIds = new ArrayList<>();
					extraResIds.add(R.drawable.avatar_underw);
					needsRedraw = true;
				}

				if (flushUndo) {
					removedClothes.add(clothes.get(index));
					removedLayers.add(avatarLayers.get(baseLayerCount + index));
				}
				clothes.remove(index);
				clothDressupPaths.remove(index);
				AvatarBitmap bitmap = avatarLayers.remove(baseLayerCount + index);
				if (!flushUndo && bitmap != null) {
					if (!bitmap.isRecycled()) {
						recycledBitmapCount++;
					}
					bitmap.recycle();
					System.gc();
				}
			}
			else {
				// The context must be an Activity, since the tip is posted with runOnUiThread on
				// it.
				ShowSaveTipTask tipTask = new ShowSaveTipTask(AvatarCustomizationData.this, context);
				((Activity) context).runOnUiThread(tipTask);
				// The new item itself is recorded, so restoreState passes it back to addItem,
				// which finds it worn and removes it; the conflicting items recorded after it are
				// added back.
				if (flushUndo) {
					removedClothes.add(item);
					removedLayers.add(dressupBitmap);
				}
				removeOverlappingClothes(item, flushUndo);
				clothes.add(item);
				clothDressupPaths.add(item.getClothDressupImagePath());
				avatarLayers.add(dressupBitmap);
				sortClothes();
			}
			if (flushUndo) {
				changed = true;
				drawAvatar();
			}
		}
		catch (final Exception ex) {
			AppUtils.logExceptionAsync(ex, "AvatarCustomizationData - addItem failed");
		}
	}

	/**
	 * Returns to the default look: skin 0, no eyes, hair style 1, hair colour 0 and only the
	 * underwear layer. It recycles all layers and clears the control. Because avatarLayers is left
	 * empty, drawAvatar takes its full-rebuild path when drawBitmap is true.
	 */
	public void reset(final boolean drawBitmap) {
		try {
			skinColor = 0;
			eyeColor = -1;
			hairStyle = 1;
			hairColor = 0;
			needsRedraw = false;
			recycleBitmaps();
			extraResIds = new ArrayList<Integer>();
			clothDressupPaths = new ArrayList<String>();
			clothes = new ArrayList<ClothNF>();
			avatarLayers = new ArrayList<AvatarBitmap>();
			extraResIds.add(R.drawable.avatar_underw);
			resetUndo(null);

			if (drawBitmap) {
				changed = true;
				drawAvatar();
			}
		}
		catch (Exception ex) {
			AppUtils.logExceptionAsync(ex, "AvatarCustomizationData - reset failed");
		}
	}

	/**
	 * Empty hook called when a setter runs outside undo; a subclass can override it.
	 */
	public void onChanged() {}

	public void setHairColor(final int hairColor, final boolean isUndo) {
		resetUndo(null);
		undoHairColor = this.hairColor;
		this.hairColor = hairColor;
		needsRedraw = true;
		changed = true;
		if (!isUndo) {
			onChanged();
		}
		drawAvatar();
	}

	/**
	 * Writes the base selections, the underwear flag, baseLayerCount and the worn items to the
	 * preference keys that deserialize reads. clothes is cast to ArrayList for
	 * AvatarUtils.saveClothes, and any failure is logged.
	 */
	public void serialize() {
		try {
			Context context = avatarControl.getContext();

			AppUtils.putIntPref(context, context.getResources().getString(R.string.avatar_skin_color), skinColor);
			AppUtils.putIntPref(context, context.getResources().getString(R.string.avatar_hair_style), hairStyle);
			AppUtils.putIntPref(context, context.getResources().getString(R.string.avatar_hair_color), hairColor);
			AppUtils.putIntPref(context, context.getResources().getString(R.string.avatar_eye_color), eyeColor);
			// One entry means the underwear layer is present; a swimsuit empties the list.
			if (extraResIds.size() == 1) {
				AppUtils.putBooleanPref(context, context.getResources().getString(R.string.avatar_dresses), true);
			}
			else {
				AppUtils.putBooleanPref(context, context.getResources().getString(R.string.avatar_dresses), false);
			}
			AppUtils.putIntPref(context, context.getResources().getString(R.string.avatar_size_items), baseLayerCount);
			AvatarUtils.saveClothes(context, (ArrayList<ClothNF>) clothes);
		} 
		catch (final Exception e) {
			AppUtils.logExceptionAsync(e, "AvatarCustomizationData - serialize failed");
		}
	}

	public void setEyeColor(final int eyeColor, final boolean isUndo) {
		resetUndo(null);
		undoEyeColor = this.eyeColor;
		this.eyeColor = eyeColor;
		needsRedraw = true;
		changed = true;
		if (!isUndo) {
			onChanged();
		}
		drawAvatar();
	}

	/**
	 * Restores state saved by serialize, using the same defaults as reset when keys are missing.
	 * Items whose dress-up image no longer exists are dropped, and a dialog is posted on the UI
	 * thread if any were. Items whose bitmap then fails to load are dropped without a dialog. Base
	 * layers are rebuilt, one layer per remaining item is appended in stored order without
	 * re-sorting, and the undo step is cleared before drawing.
	 */
	public void deserialize() {
		try {
			Context context = avatarControl.getContext();

			skinColor = AppUtils.getIntPref(context, context.getResources().getString(R.string.avatar_skin_color), 0);
			eyeColor = AppUtils.getIntPref(context, context.getResources().getString(R.string.avatar_eye_color), -1);
			hairStyle = AppUtils.getIntPref(context, context.getResources().getString(R.string.avatar_hair_style), 1);
			hairColor = AppUtils.getIntPref(context, context.getResources().getString(R.string.avatar_hair_color), 0);
			needsRedraw = false;
			clothes = AvatarUtils.getClothes(context);
			if (clothes == null) {
				clothes = new ArrayList<ClothNF>();
			}
			int count = 0;
			// Decrementing i after a removal re-checks the element that shifted into the same
			// index.
			for (int i = 0; i < clothes.size(); i++) {
				ClothNF cloth = clothes.get(i);
				if (!cloth.dressupImageExists(context)) {
					clothes.remove(i);
					i--;
					count++;
				}
				System.gc();
			}
			if (count != 0) {
				ShowNoItemsDialogTask noItemsTask = new ShowNoItemsDialogTask(AvatarCustomizationData.this, context);
				((Activity) context).runOnUiThread(noItemsTask);
			}
			// Overwritten by generateBaseLayers below whenever that build succeeds.
			baseLayerCount = AppUtils.getIntPref(context, context.getResources().getString(R.string.avatar_size_items), 0);
			extraResIds = new ArrayList<>();
			if (AppUtils.getBooleanPref(context, context.getResources().getString(R.string.avatar_dresses), true)) {
				extraResIds.add(R.drawable.avatar_underw);
			}
			clothDressupPaths = new ArrayList<String>();
			avatarLayers = new ArrayList<AvatarBitmap>();
			avatarLayers = generateBaseLayers();
			createdBitmapCount += avatarLayers.size();
			AnalyticsTracker.track(getClass());
			for (int i = 0; i < clothes.size(); i++) {
				ClothNF dressUpItem = clothes.get(i);
				Bitmap bitmap = dressUpItem.getDressupBitmap(context);
				// A path is added only for items that produced a layer, which keeps the three
				// lists aligned.
				if (bitmap != null) {
					clothDressupPaths.add(dressUpItem.getClothDressupImagePath());
					DressupAvatarBitmap dressupBitmap = new DressupAvatarBitmap(dressUpItem, bitmap, context.getApplicationContext());
					avatarLayers.add(dressupBitmap);
					AnalyticsTracker.track(getClass());
					createdBitmapCount++;
				}
				else {
					clothes.remove(i);
					i--;
				}
			}
			AnalyticsTracker.track(getClass());
			resetUndo(null);
			AnalyticsTracker.track(getClass());
			drawAvatar();
			AnalyticsTracker.track(getClass());
		}
		catch (final Exception e) {
			AppUtils.logExceptionAsync(e, "AvatarCustomizationData - deserialize failed");
		}
		catch (final OutOfMemoryError e) {
			AppUtils.logOutOfMemoryAsync(e, "AvatarCustomizationData - deserialize failed - memory");
		}
	}

	/**
	 * Recycles every current layer and every pending undo layer, leaves avatarLayers empty and
	 * clears the image control. A later drawAvatar then rebuilds everything from clothes.
	 */
	public void recycleBitmaps() {
		try {
			if (avatarLayers != null) {
				for (AvatarBitmap bitmap : avatarLayers) {
					if (!bitmap.isRecycled()) {
						recycledBitmapCount++;
					}
					bitmap.recycle();
				}
			}
			avatarLayers = new ArrayList<AvatarBitmap>();
			System.gc();
			recycleRemovedLayers(null);
			releaseControl();
		}
		catch (final Exception e) {
			AppUtils.logExceptionAsync(e, "AvatarCustomizationData - recycleBitmaps failed");
		}
	}

	/**
	 * Exports the avatar. It merges all layers at the control's size and crops the result. When
	 * flatAvatar is false it also builds a second image from the fat skin and hair resources. Both
	 * images go to CreateAvatarImagesTask.
	 */
	public void saveBitmapsToStorage(final boolean sendMail, final boolean flatAvatar) {
		try {
			Context context = avatarControl.getContext();

			int left = 0, right = 0, top = 0;
			Bitmap bitmap = avatarControl.mergeLayers(avatarLayers, avatarControl.getAvatarWidth(), avatarControl.getAvatarHeight(), flatAvatar);
			// On screens smaller than normal, non-flat exports are cropped by 18% of the width on
			// the left, 6% on the right and 5% of the height on top. For a 500 by 800 avatar that
			// gives x 90, y 40 and a size of 380 by 760.
			if (!AppUtils.isNormalOrLarger(context) && !flatAvatar) {
				if (AppUtils.isProFromDb(context)) {
					left = (int) (avatarControl.getAvatarWidth() * 0.18);
					right = (int) (avatarControl.getAvatarWidth() * 0.06);
					top = (int) (avatarControl.getAvatarHeight() * 0.05);
				}
				else {
					left = (int) (avatarControl.getAvatarWidth() * 0.18);
					right = (int) (avatarControl.getAvatarWidth() * 0.06);
					top = (int) (avatarControl.getAvatarHeight() * 0.05);
				}
			}
			Bitmap avatar = Bitmap.createBitmap(bitmap, left, top, avatarControl.getAvatarWidth() - left - right, avatarControl.getAvatarHeight() - top);
			List<AvatarBitmap> fatLayers;
			Bitmap fatAvatar = null;
			if (!flatAvatar) {
				fatLayers = new ArrayList<AvatarBitmap>();
				// Skin colours 0..3 pick the matching resource. Hair colours 0..3 pick the hair
				// resources in reverse numbering, so hairColor 0 uses fat_avatar_hair4. Other
				// values add no layer.
				if (skinColor == 0) {
					fatLayers.add(new ResourceAvatarBitmap(R.drawable.fat_avatar_color1,
														   BitmapFactory.decodeResource(context.getResources(), R.drawable.fat_avatar_color1),
														   context.getApplicationContext()));
				}
				else if (skinColor == 1) {
					fatLayers.add(new ResourceAvatarBitmap(R.drawable.fat_avatar_color2,
														   BitmapFactory.decodeResource(context.getResources(), R.drawable.fat_avatar_color2),
														   context.getApplicationContext()));
				}
				else if (skinColor == 2) {
					fatLayers.add(new ResourceAvatarBitmap(R.drawable.fat_avatar_color3,
														   BitmapFactory.decodeResource(context.getResources(), R.drawable.fat_avatar_color3),
														   context.getApplicationContext()));
				}
				else if (skinColor == 3) {
					fatLayers.add(new ResourceAvatarBitmap(R.drawable.fat_avatar_color4,
														   BitmapFactory.decodeResource(context.getResources(), R.drawable.fat_avatar_color4),
														   context.getApplicationContext()));
				}
				if (hairColor == 0) {
					fatLayers.add(new ResourceAvatarBitmap(R.drawable.fat_avatar_hair4,
														   BitmapFactory.decodeResource(context.getResources(), R.drawable.fat_avatar_hair4),
														   context.getApplicationContext()));
				}
				else if (hairColor == 1) {
					fatLayers.add(new ResourceAvatarBitmap(R.drawable.fat_avatar_hair3,
														   BitmapFactory.decodeResource(context.getResources(), R.drawable.fat_avatar_hair3),
														   context.getApplicationContext()));
				}
				else if (hairColor == 2) {
					fatLayers.add(new ResourceAvatarBitmap(R.drawable.fat_avatar_hair2,
														   BitmapFactory.decodeResource(context.getResources(), R.drawable.fat_avatar_hair2),
														   context.getApplicationContext()));
				}
				else if (hairColor == 3) {
					fatLayers.add(new ResourceAvatarBitmap(R.drawable.fat_avatar_hair1,
														   BitmapFactory.decodeResource(context.getResources(), R.drawable.fat_avatar_hair1),
														   context.getApplicationContext()));
				}
				fatAvatar = avatarControl.mergeLayers(fatLayers, 0, 0, false);
				if (fatLayers != null) {
					// The temporary layers are recycled as soon as they have been merged.
					for (AvatarBitmap layer : fatLayers) {
						layer.recycle();
					}
				
					System.gc();
				}
			}
			// fatAvatar stays null for a flat export.
			saveTask = (CreateAvatarImagesTask) new CreateAvatarImagesTask(context, sendMail, flatAvatar).execute(avatar, fatAvatar);
		}
		catch (final Exception e) {
			AppUtils.logExceptionAsync(e, "AvatarCustomizationData - saveBitmapsToInternalStorage failed");
		}
		catch (final OutOfMemoryError e) {
			AppUtils.logOutOfMemoryAsync(e, "AvatarCustomizationData - saveBitmapsToInternalStorage failed - memory");
		}
	}

	/**
	 * Dropping the handler makes the next scheduleUpdate create a new one on its calling thread.
	 */
	public void cancelScheduledUpdate() {
		if (uiHandler != null) {
			uiHandler.removeCallbacksAndMessages(null);
			uiHandler = null;
		}
	}

	public void setHairStyle(final int hairStyle, final boolean isUndo) {
		resetUndo(null);
		undoHairStyle = this.hairStyle;
		this.hairStyle = hairStyle;
		needsRedraw = true;
		changed = true;
		if (!isUndo) {
			onChanged();
		}
		drawAvatar();
	}

	/**
	 * Stores the changed flag. If nothing changed and no flat image is requested, the activity
	 * finishes without exporting; otherwise the export runs.
	 */
	public void saveAndFinish(final boolean sendMail, final boolean flatAvatar) {
		Context context = avatarControl.getContext();
		AppUtils.putBooleanPref(context, context.getResources().getString(R.string.avatar_customized_flag), changed);
		if (!changed && !flatAvatar) {
			((Activity) context).finish();
		}
		else {
			saveBitmapsToStorage(sendMail, flatAvatar);
		}
	}

	public boolean isChanged() {
		return changed;
	}

	public int getSkinColor() {
		return skinColor;
	}

	public int getHairStyle() {
		return hairStyle;
	}

	public int getHairColor() {
		return hairColor;
	}

	public int getEyeColor() {
		return eyeColor;
	}

	/**
	 * Applies the recorded undo step. It needs a prior reset, deserialize or undo-resetting edit,
	 * since removedClothes is created by resetUndo. Recorded items are replayed through addItem
	 * without undo, except for the last, whose call flushes undo, records a fresh step and
	 * redraws.
	 */
	public void restoreState() {
		if (undoHairColor != -1) {
			setHairColor(undoHairColor, true);
		}
		if (undoEyeColor != -2) {
			setEyeColor(undoEyeColor, true);
		}
		if (undoHairStyle != -1) {
			setHairStyle(undoHairStyle, true);
		}
		if (undoSkinColor != -1) {
			setSkinColor(undoSkinColor, true);
		}
		if (removedClothes.size() > 0) {
			for (int i = 0; i < removedClothes.size() - 1; i++) {
				addItem(removedClothes.get(i), removedLayers.get(i), false);
			}
			addItem(removedClothes.get(removedClothes.size() - 1), removedLayers.get(removedLayers.size() - 1), true);
		}
	}

	/**
	 * Cancels the pending hide task and dismisses the progress of any running export.
	 */
	public void release() {
		cancelScheduledUpdate();
		if (saveTask != null) {
			saveTask.dismissProgress();
			saveTask = null;
		}
	}

	/**
	 * Shows the overlay and attaches a listener built with this instance.
	 */
	public void showOverlay() {
		if (avatarOverlay != null) {
			avatarOverlay.setVisibility(View.VISIBLE);
			avatarOverlay.setOnTouchListener(new HideOnTouchListener(AvatarCustomizationData.this));
		}
	}

	/**
	 * Rebuilds layers as needed and always passes avatarLayers to the control, so item changes
	 * made by addItem are shown here too. With at most one layer present, everything is rebuilt
	 * from scratch. Otherwise, when needsRedraw is set, only the base layers are regenerated and
	 * spliced in front of the cloth layers.
	 */
	public void drawAvatar() {
		try {
			if (avatarControl == null) {
				return;
			}

			Context context = avatarControl.getContext();

			List<AvatarBitmap> newBitmaps;

			if (avatarLayers != null && avatarLayers.size() <= 1) {
				newBitmaps = generateBaseLayers();
				// Items whose bitmap cannot be loaded are removed from clothes and paths at the
				// same index, and i is decremented to re-check the shifted entry.
				for (int i = 0; i < clothes.size(); i++) {
					ClothNF dressUpItem = clothes.get(i);
					Bitmap bitmap = dressUpItem.getDressupBitmap(context);
					if (bitmap != null) {
						DressupAvatarBitmap dressupBitmap = new DressupAvatarBitmap(dressUpItem, bitmap, context.getApplicationContext());
						newBitmaps.add(dressupBitmap);
					}
					else {
						clothes.remove(i);
						clothDressupPaths.remove(i);
						i--;
					}
				}
				createdBitmapCount += newBitmaps.size();
				avatarLayers = newBitmaps;
			}
			else if (needsRedraw) {
				// Captured before generateBaseLayers, which overwrites baseLayerCount with the new
				// count.
				int oldLayerCount = baseLayerCount;
				newBitmaps = generateBaseLayers();
				createdBitmapCount += newBitmaps.size();
				List<AvatarBitmap> itemsToRecycle = new ArrayList<AvatarBitmap>();
				// Old base layers missing from the new list are collected here and recycled only
				// after the splice below has replaced them.
				for (int i = 0; i < oldLayerCount; i++) {
					AvatarBitmap oldBitmap = avatarLayers.get(i);
					if (!newBitmaps.contains(oldBitmap)) {
						itemsToRecycle.add(oldBitmap);
					}
				}
				if (oldLayerCount == baseLayerCount) {
					for (int i = 0; i < newBitmaps.size(); i++) {
						AvatarBitmap bitmap =newBitmaps.get(i);
						avatarLayers.set(i, bitmap);
					}
				}
				else if (oldLayerCount < baseLayerCount) {
					for (int i = 0; i < oldLayerCount; i++) {
						AvatarBitmap bitmap =newBitmaps.get(i);
						avatarLayers.set(i, bitmap);
					}
					for (int i = oldLayerCount; i < newBitmaps.size(); i++) {
						AvatarBitmap bitmap =newBitmaps.get(i);
						avatarLayers.add(i, bitmap);
					}
				}
				else {
					for (int i = 0; i < newBitmaps.size(); i++) {
						AvatarBitmap bitmap =newBitmaps.get(i);
						avatarLayers.set(i, bitmap);
					}
					for (int i = 0; i < oldLayerCount - baseLayerCount; i++) {
						avatarLayers.remove(baseLayerCount + i);
					}
				}
				
				for (AvatarBitmap avatarBitmap : itemsToRecycle) {
					if (!avatarBitmap.isRecycled()) {
						recycledBitmapCount++;
					}
					avatarBitmap.recycle();
				}
				System.gc();
			}
			avatarControl.showLayers(avatarLayers);
		}
		catch (final Exception e) {
			AppUtils.logExceptionAsync(e, "AvatarCustomizationData - drawAvatar failed");
		}
		catch (final OutOfMemoryError e) {
			AppUtils.logOutOfMemoryAsync(e, "AvatarCustomizationData - drawAvatar failed - memory");
		}
	}
}
