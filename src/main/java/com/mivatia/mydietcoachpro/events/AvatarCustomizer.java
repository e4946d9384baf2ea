/*
 * Drives the avatar customization screen's bottom controls: one click listener routes each tapped
 * view id either to a color/style pick panel or to a clothing category panel, and writes into the
 * avatar data when a pick is chosen. The colorPanelOpen and categoryPanelOpen flags keep the two
 * panels from being open together. The flags change at once, while the visual work is wrapped in
 * small Runnable classes handed to the activity's postToUiThread. Those helpers reach back through
 * the package-private root, handler and avatarPart fields, and avatarPart, the attribute being
 * edited, is written by ColorPickImageUpdater when it runs. The root view's context is cast to
 * CustomizeAvatarActivity throughout, and release cancels the hint timer and drops every held
 * reference.
 */
package com.mivatia.mydietcoachpro.events;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.calvitor.dto.ClothCategory;
import com.calvitor.dto.FashionItemsCategories;
import com.calvitor.infra.AvatarCustomizationData;
import com.calvitor.utilities.AvatarUtils;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.activities.CustomizeAvatarActivity;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.DialogButtonListener;
import com.mivatia.utils.MessageDialog;
import com.mivatia.utils.TwoButtonDialog;

import java.util.ArrayList;
import java.util.List;

public class AvatarCustomizer implements View.OnClickListener, DialogButtonListener {

	/**
	 * Avatar being edited; color picks write into it through its setters, and getSelectedPickView
	 * reads it back to decide which pick icon to mark.
	 */
	private AvatarCustomizationData avatar;
	/**
	 * Package-private so the helper Runnables and listeners in this package can look up views
	 * through owner.root; set to null by release.
	 */
	View root;

	/**
	 * Only stores the two references; no view is touched until a click arrives.
	 */
	public AvatarCustomizer(View root, AvatarCustomizationData avatar){
		this.root = root;
		this.avatar = avatar;
	}

	/**
	 * creates fade animation
	 */
	final AlphaAnimation createFadeAnimation(int alphaStart,
										   int alphaEnd, int duration, int startOffset) {
		// The int alphas widen to the float constructor, and duration and offset are milliseconds,
		// as in ShowSelectedPickRunnable's 0-to-1 fade over 200 ms.
		AlphaAnimation fadeAnimation = new AlphaAnimation(alphaStart, alphaEnd);
		fadeAnimation.setDuration(duration);
		fadeAnimation.setStartOffset(startOffset);
		return fadeAnimation;
	}

	/**
	 * Acts only while the dismissFashionFilteringHint preference is still false, and sets it to
	 * true at the end, so later calls skip the whole block.
	 */
	private void showFashionHint(final Context context){
		boolean dismissHint = AppUtils.getBooleanPref(context,
				"dismissFashionFilteringHint", false);
		if (!dismissHint) {
			final RelativeLayout hangHintWrapper = (RelativeLayout)
					root.findViewById(R.id.hang_close_hint_wrapper);
			if (hangHintWrapper != null) {
				hangHintWrapper.setVisibility(View.VISIBLE);
				// A fresh Handler replaces any earlier one. The HintHider hides the wrapper after
				// 5500 ms unless the wrapper is tapped first, in which case HintDismissListener
				// hides it and clears this handler's queue.
				Runnable runnable = new HintHider(this, hangHintWrapper);
				handler = new Handler();
				final int delay = 5500;
				handler.postDelayed(runnable, delay);
				hangHintWrapper.setOnClickListener(new HintDismissListener(this));
			}
			// Written even when the wrapper view is missing, so the lookup is not attempted on
			// later calls.
			AppUtils.putBooleanPref(context,
					"dismissFashionFilteringHint", true);
		}
	}

	/**
	 * Package-private so HintDismissListener can cancel the delayed HintHider; null until
	 * showFashionHint posts one, and null again after release.
	 */
	Handler handler;

	/**
	 * Posts a ResetIconsRunnable that first restores all five bottom buttons to their normal icons
	 * and then gives selectedView iconRes, so only that button shows the new state; the view's
	 * context must be a CustomizeAvatarActivity for the cast.
	 */
	private void setIconWhenReady(View selectedView,
								  int iconRes) {
		Runnable r = new ResetIconsRunnable(this, selectedView, iconRes);
		((CustomizeAvatarActivity) selectedView.getContext()).
				postToUiThread(r);

	}

	/**
	 * Which avatar attribute the four picks currently edit; written by ColorPickImageUpdater.run
	 * and read by applyColor, getSelectedPickView and the tap-again checks in onClick. Null until
	 * the first pick panel is loaded.
	 */
	AvatarOption avatarPart;

	/**
	 * Both flags flip synchronously, before the posted animation runs, so a caller can read the
	 * new state right after toggling, as onClick does for the hanger icon.
	 */
	private boolean colorPanelOpen = false;
	private boolean categoryPanelOpen = false;

	/**
	 * Acts as a toggle when asked to open: if the panel is already open, it recurses with false
	 * and closes it. Opening first closes the color panel. Closing a panel that is already closed
	 * posts nothing.
	 */
	private void toggleCategoryPanel(boolean shouldOpen) {
		ViewGroup categoryPanel = (ViewGroup)
 root.findViewById(R.id.ll_dress_icons);
		Runnable runnable = null;
		if (shouldOpen) {
			if (!categoryPanelOpen) {
				if (colorPanelOpen)
					toggleColorPanel(false);
				categoryPanelOpen = true;
				runnable = new ShowIconsRunnable(this, categoryPanel);
			} else
				toggleCategoryPanel(false);
		} else {
			if (categoryPanelOpen) {
				categoryPanelOpen = false;
				runnable = new HideIconsRunnable(this, categoryPanel);
			}
		}
		if (null != runnable)
			((CustomizeAvatarActivity) root.getContext()).
					postToUiThread(runnable);
	}

	/**
	 * Resolves a category button id to its item list and hands the list to the activity;
	 * category_all takes every cloth from AvatarUtils, and each other id looks up
	 * FashionItemsCategories.categorizedCloths. A null or empty list, or an id matching no branch,
	 * shows a centered long toast instead and returns false, which stops onClick from highlighting
	 * the button.
	 */
	private boolean showCategory(int categoryId) {
		boolean itemsFound = true;
		Context context = root.getContext();
		List category = new ArrayList<>();
		if (categoryId == R.id.category_all)
			category = AvatarUtils.getClothes(context);
		else if (categoryId == R.id.category_bag)
			category = FashionItemsCategories.categorizedCloths.
					get(ClothCategory.BAGS);
		else if (categoryId == R.id.category_blouse)
			category = FashionItemsCategories.categorizedCloths.
					get(ClothCategory.SHIRTS);
		else if (categoryId == R.id.category_dress)
			category = FashionItemsCategories.categorizedCloths.
					get(ClothCategory.DRESSES);
		else if (categoryId == R.id.category_glass)
			category = FashionItemsCategories.categorizedCloths.
					get(ClothCategory.GLASSES);
		else if (categoryId == R.id.category_haering)
			category = FashionItemsCategories.categorizedCloths.
					get(ClothCategory.EARRINGS);
		else if (categoryId == R.id.category_hat)
			category = FashionItemsCategories.categorizedCloths.
					get(ClothCategory.HATS);
		else if (categoryId == R.id.category_socks)
			category = FashionItemsCategories.categorizedCloths.
					get(ClothCategory.SOCKS);
		else if (categoryId == R.id.category_necklace)
			category = FashionItemsCategories.categorizedCloths.
					get(ClothCategory.NECKLACES);
		else if (categoryId == R.id.category_swimsuit)
			category = FashionItemsCategories.categorizedCloths.
					get(ClothCategory.SWIMMING_SUITS);
		else if (categoryId == R.id.category_accessories)
			category = FashionItemsCategories.categorizedCloths.
					get(ClothCategory.ACCESSORIES);
		else if (categoryId == R.id.category_bracelet)
			category = FashionItemsCategories.categorizedCloths.
					get(ClothCategory.BRACELETS);
		else if (categoryId == R.id.category_scarf)
			category = FashionItemsCategories.categorizedCloths.
					get(ClothCategory.SCARF);
		else if (categoryId == R.id.category_pants)
			category = FashionItemsCategories.categorizedCloths.
					get(ClothCategory.TROUSERS);
		else if (categoryId == R.id.category_shoes)
			category = FashionItemsCategories.categorizedCloths.
					get(ClothCategory.SHOES);
		else if (categoryId == R.id.category_skirt)
			category = FashionItemsCategories.categorizedCloths.
					get(ClothCategory.SKIRTS);
		if (null != category && category.size() > 0)
			((CustomizeAvatarActivity) context).showFashionItems(category);
		else {
			String noFashionItemsInCategory = context.getResources().
					getString(R.string.fashion_items_category_empty);
			AppUtils.showCustomToast((Activity) context, noFashionItemsInCategory,
					Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL,
							Toast.LENGTH_LONG, 0, 0,
					0);
			itemsFound = false;
		}
		return itemsFound;
	}

	/**
	 * Maps a pick index 0 to 3 onto the attribute named by avatarPart; nothing is set when
	 * avatarPart is null or unmatched.
	 */
	private void applyColor(int colorIndex) {
		int[] skinColors = {R.drawable.avatar_color1, R.drawable.avatar_color2,
				R.drawable.avatar_color3, R.drawable.avatar_color4};
		int[] eyeColors = {R.drawable.eyes_gray,
				R.drawable.eyes_brown, R.drawable.eyes_blue};
		if (avatarPart == AvatarOption.SKIN_COLOR) {
			avatar.setSkinColor(colorIndex, false);
		} else if (avatarPart == AvatarOption.EYE_COLOR) {
			// Only three eye colors are listed, so the fourth pick is stored as -1. Example:
			// color_pick_4 gives colorIndex 3, which equals eyeColors.length, so setEyeColor(-1)
			// is called, and getSelectedPickView later maps -1 to the fourth icon by default.
			if (colorIndex == eyeColors.length)
				avatar.setEyeColor(-1, false);
			else
				avatar.setEyeColor(colorIndex, false);
		} else if (avatarPart == AvatarOption.HAIR_STYLE) {
			avatar.setHairStyle(colorIndex, false);
		} else if (avatarPart == AvatarOption.HAIR_COLOR) {
			avatar.setHairColor(colorIndex, false);
		}
	}

	/**
	 * Opening closes the category panel first. If the color panel was closed, all picks animate
	 * in; if it was already open, only the highlight moves to the selected pick. Closing posts a
	 * hide only when the panel is open. The selected pick is computed now from avatarPart and the
	 * avatar, before any posted runnable runs.
	 */
	private void toggleColorPanel(boolean shouldOpen) {
		Runnable runnable = null;
		View colorPick1 = root.findViewById(R.id.color_pick_1);
		View colorPick2 = root.findViewById(R.id.color_pick_2);
		View colorPick3 = root.findViewById(R.id.color_pick_3);
		View colorPick4 = root.findViewById(R.id.color_pick_4);

		View colorPickIcon1 = root.findViewById(R.id.icon_color_pick_1);
		View colorPickIcon2 = root.findViewById(R.id.icon_color_pick_2);
		View colorPickIcon3 = root.findViewById(R.id.icon_color_pick_3);
		View colorPickIcon4 = root.findViewById(R.id.icon_color_pick_4);

		View selectedPick = getSelectedPickView();

		if (shouldOpen) {
			if (categoryPanelOpen)
				toggleCategoryPanel(false);
			if (!colorPanelOpen) {
				colorPanelOpen = true;
				runnable = new AnimateIconsRunnable(this,
						colorPickIcon1,
						colorPickIcon2,
						colorPickIcon3,
						colorPickIcon4,
						colorPick1,
						colorPick2,
						colorPick3,
						colorPick4,
						selectedPick);
			} else {
				runnable = new ShowSelectedPickRunnable(this,
						colorPickIcon1,
						colorPickIcon2,
						colorPickIcon3,
						colorPickIcon4,
						selectedPick);
			}
		} else {
			if (colorPanelOpen) {
				colorPanelOpen = false;
				runnable = new HideColorPicksRunnable(this, colorPickIcon1,
						colorPickIcon2,
						colorPickIcon3,
						colorPickIcon4,
						colorPick1,
						colorPick2,
						colorPick3,
						colorPick4);
			}
		}
		if (null != runnable)
			((CustomizeAvatarActivity) root.getContext()).
					postToUiThread(runnable);
	}

	/**
	 * Closing and reopening forces the full open animation, because toggleColorPanel(true) on an
	 * open panel would only move the highlight; after the close, colorPanelOpen is false, so the
	 * second call takes the animating branch.
	 */
	private void refreshColorPanel() {		// refresh panel
		if (colorPanelOpen) {
			toggleColorPanel(false);
			toggleColorPanel(true);
		} else
			toggleColorPanel(true);
	}

	/**
	 * Posts a CategoryIconUpdater that marks itemId chosen and every other listed category normal,
	 * using three parallel arrays of fifteen entries matched by index. Nothing happens while the
	 * category panel is closed. category_all is not in ids, so choosing it leaves all fifteen
	 * icons normal.
	 */
	private void updateCategoryIcons(int itemId) {
		Context context = root.getContext();
		int[] ids = {R.id.category_bag, R.id.category_blouse,
				R.id.category_dress, R.id.category_glass,
				R.id.category_haering, R.id.category_hat,
				R.id.category_pants, R.id.category_shoes,
				R.id.category_skirt, R.id.category_necklace,
				R.id.category_scarf, R.id.category_accessories,
				R.id.category_bracelet, R.id.category_swimsuit,
				R.id.category_socks,};
		int[] iconsNormal = {R.drawable.ic_bag,
				R.drawable.ic_blouse, R.drawable.ic_dress,
				R.drawable.ic_glass, R.drawable.ic_haering,
				R.drawable.ic_hat, R.drawable.ic_pants,
				R.drawable.ic_shoes, R.drawable.ic_skirt,
				R.drawable.ic_necklace, R.drawable.ic_scarf,
				R.drawable.ic_accessories, R.drawable.ic_bracelet,
				R.drawable.ic_swimsuit, R.drawable.ic_socks};
		int[] iconsChosen = {R.drawable.ic_bag_chosen,
				R.drawable.ic_blouse_chosen, R.drawable.ic_dress_chosen,
				R.drawable.ic_glass_chosen, R.drawable.ic_hearing_chosen,
				R.drawable.ic_hat_chosen, R.drawable.ic_pants_chosen,
				R.drawable.ic_shoes_chosen, R.drawable.ic_skirt_chosen,
				R.drawable.ic_necklace_chosen, R.drawable.ic_scarf_chosen,
				R.drawable.ic_accessories_chosen, R.drawable.ic_bracelet_chosen,
				R.drawable.ic_swimsuit_chosen, R.drawable.ic_socks_chosen};
		if (categoryPanelOpen) {
			Runnable r = new CategoryIconUpdater(this, ids, itemId,
					iconsChosen, iconsNormal);
			((CustomizeAvatarActivity) context).postToUiThread(r);
		}
	}

	/**
	 * Re-marks the pick that matches the avatar's value after applyColor, without replaying the
	 * panel's open animation.
	 */
	private void highlightSelectedPick() {
		View colorPickIcon1 = root.findViewById(R.id.icon_color_pick_1);
		View colorPickIcon2 = root.findViewById(R.id.icon_color_pick_2);
		View colorPickIcon3 = root.findViewById(R.id.icon_color_pick_3);
		View colorPickIcon4 = root.findViewById(R.id.icon_color_pick_4);
		View selectedPick = getSelectedPickView();
		SelectIconRunnable r =
				new SelectIconRunnable(this,
						colorPickIcon1,
						colorPickIcon2,
						colorPickIcon3,
						colorPickIcon4,
						selectedPick);
		((CustomizeAvatarActivity) root.getContext()).
				postToUiThread(r);
	}

	/**
	 * Hands the clicked button id to ColorPickImageUpdater, which swaps the four pick images and
	 * sets avatarPart when it runs; onClick passes skin_color, hair_color, hair_style or
	 * eye_color.
	 */
	private void updateColorPickImages(int resourceId) {
		Context context = root.getContext();
		ImageView colorPick1 = (ImageView) root.
				findViewById(R.id.color_pick_1);
		ImageView colorPick2 = (ImageView) root.
				findViewById(R.id.color_pick_2);
		ImageView colorPick3 = (ImageView) root.
				findViewById(R.id.color_pick_3);
		ImageView colorPick4 = (ImageView) root.
				findViewById(R.id.color_pick_4);
		Runnable r = new ColorPickImageUpdater(this, resourceId,
				colorPick1,
				colorPick2,
				colorPick3,
				colorPick4);
		((CustomizeAvatarActivity) context).
				postToUiThread(r);
	}

	/**
	 * Returns the highlight icon for the current value of the attribute in avatarPart. Value 0
	 * gives the first icon (so does hair style -1), 1 the second and 2 the third. Anything else
	 * falls to the fourth, including eye color -1 or a null avatarPart. Example: hair color 2
	 * selects icon_color_pick_3.
	 */
	private View getSelectedPickView() {
		View colorPick1 = root.findViewById(R.id.icon_color_pick_1);
		View colorPick2 = root.findViewById(R.id.icon_color_pick_2);
		View colorPick3 = root.findViewById(R.id.icon_color_pick_3);
		View colorPick4 = root.findViewById(R.id.icon_color_pick_4);
		View selectedPick = colorPick4;
		if ((avatarPart == AvatarOption.SKIN_COLOR &&
				avatar.getSkinColor() == 0) ||
				(avatarPart == AvatarOption.HAIR_COLOR &&
						avatar.getHairColor() == 0) ||
				(avatarPart == AvatarOption.HAIR_STYLE &&
						(avatar.getHairStyle() == 0 ||
								avatar.getHairStyle() == -1)) ||
				(avatarPart == AvatarOption.EYE_COLOR &&
						avatar.getEyeColor() == 0))
			selectedPick = colorPick1;
		else if ((avatarPart == AvatarOption.SKIN_COLOR &&
				avatar.getSkinColor() == 1) ||
				(avatarPart == AvatarOption.HAIR_COLOR &&
						avatar.getHairColor() == 1) ||
				(avatarPart == AvatarOption.HAIR_STYLE &&
						avatar.getHairStyle() == 1) ||
				(avatarPart == AvatarOption.EYE_COLOR &&
						avatar.getEyeColor() == 1))
			selectedPick = colorPick2;
		else if ((avatarPart == AvatarOption.SKIN_COLOR &&
				avatar.getSkinColor() == 2) ||
				(avatarPart == AvatarOption.HAIR_COLOR &&
						avatar.getHairColor() == 2) ||
				(avatarPart == AvatarOption.HAIR_STYLE &&
						avatar.getHairStyle() == 2) ||
				(avatarPart == AvatarOption.EYE_COLOR &&
						avatar.getEyeColor() == 2))
			selectedPick = colorPick3;
		return selectedPick;
	}

	/**
	 * Clears every pending message on the hint handler, including a waiting HintHider, then drops
	 * the view tree, the avatar and the selected attribute.
	 */
	public void release() {
		if (null != handler) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
		root = null;
		avatar = null;
		avatarPart = null;
	}

	/**
	 * Reapplies the button state for whichever panel is open. An open color panel is closed and
	 * its button gets the normal icon. When only the category panel is open,
	 * toggleCategoryPanel(true) takes its toggle branch and closes it, and the hanger gets its
	 * normal icon.
	 */
	public void restoreSelection() {
		View viewToClose;
		if (colorPanelOpen && avatarPart == AvatarOption.SKIN_COLOR) {
			viewToClose = root.findViewById(R.id.skin_color);
			toggleColorPanel(false);
			setIconWhenReady(viewToClose, R.drawable.bottom_icons_skin_color);
		} else if (colorPanelOpen && avatarPart == AvatarOption.HAIR_COLOR) {
			viewToClose = root.findViewById(R.id.hair_color);
			toggleColorPanel(false);
			setIconWhenReady(viewToClose,
					R.drawable.bottom_icons_hair_color);
		} else if (colorPanelOpen && avatarPart == AvatarOption.HAIR_STYLE) {
			viewToClose = root.findViewById(R.id.hair_style);
			toggleColorPanel(false);
			setIconWhenReady(viewToClose,
					R.drawable.bottom_icons_hair_style);
		} else if (colorPanelOpen && avatarPart == AvatarOption.EYE_COLOR) {
			viewToClose = root.findViewById(R.id.eye_color);
			toggleColorPanel(false);
			setIconWhenReady(viewToClose,
					R.drawable.bottom_icons_eye_color);
		} else {
			if (categoryPanelOpen) {
				viewToClose = root.findViewById(R.id.hang);
				toggleCategoryPanel(true);
				setIconWhenReady(viewToClose,
						R.drawable.btn_hanger);
			}
		}
	}

	/**
	 * Branches on the view id. A color button tapped again for the attribute already shown closes
	 * its panel; otherwise it loads that attribute's pick images, reopens the panel and marks the
	 * button chosen. Hair style and eye color act only when AppUtils.isProFromDb is true, and
	 * otherwise show a short toast.
	 */
	@Override
	public void onClick(View v) {
		Context context = v.getContext();
		int viewId = v.getId();
		if (viewId == R.id.skin_color) {
			if (colorPanelOpen && avatarPart == AvatarOption.SKIN_COLOR) {
				toggleColorPanel(false);
				setIconWhenReady(v, R.drawable.bottom_icons_skin_color);
			} else {
				updateColorPickImages(R.id.skin_color);
				refreshColorPanel();
				setIconWhenReady(v, R.drawable.bottom_icons_skin_color_chosen);
			}
		} else if (viewId == R.id.hair_color) {
			if (colorPanelOpen && avatarPart == AvatarOption.HAIR_COLOR) {
				toggleColorPanel(false);
				setIconWhenReady(v, R.drawable.bottom_icons_hair_color);
			} else {
				updateColorPickImages(R.id.hair_color);
				refreshColorPanel();
				setIconWhenReady(v, R.drawable.bottom_icons_hair_color_chosen);
			}
		} else if (viewId == R.id.hair_style) {
			if (AppUtils.isProFromDb(v.getContext())) {
				if (colorPanelOpen && avatarPart == AvatarOption.HAIR_STYLE) {
					toggleColorPanel(false);
					setIconWhenReady(v, R.drawable.bottom_icons_hair_style);
				} else {
					updateColorPickImages(R.id.hair_style);
					refreshColorPanel();
					setIconWhenReady(v, R.drawable.bottom_icons_hair_style_chosen);
				}

			} else {
				String proItemsOnly = v.getContext().getResources().
						getString(R.string.avatar_customization_pro_items);
				AppUtils.showCustomToast((Activity) v.getContext(),
						proItemsOnly,
						Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL,
						Toast.LENGTH_SHORT, 0, 0,
						0);
			}
		} else if (viewId == R.id.eye_color) {
			if (AppUtils.isProFromDb(v.getContext())) {
				if (colorPanelOpen && avatarPart == AvatarOption.EYE_COLOR) {
					toggleColorPanel(false);
					setIconWhenReady(v, R.drawable.bottom_icons_eye_color);
				} else {
					updateColorPickImages(R.id.eye_color);
					refreshColorPanel();
					setIconWhenReady(v, R.drawable.bottom_icons_eye_color_chosen);
				}
			} else {
				String proItemsOnly = v.getContext().getResources().
						getString(R.string.avatar_customization_pro_items);
				AppUtils.showCustomToast((Activity) v.getContext(),
						proItemsOnly,
						Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL,
						Toast.LENGTH_SHORT, 0, 0,
						0);
			}
		} else if (viewId == R.id.hang) {
			((Activity) context).
					findViewById(R.id.hang_hint_wrapper).
					setVisibility(View.GONE);
			// toggleCategoryPanel updates categoryPanelOpen before returning, so the check below
			// already sees the new state and picks the pressed or the normal hanger icon.
			toggleCategoryPanel(true);
			if (categoryPanelOpen)
				setIconWhenReady(v, R.drawable.btn_hanger_pressed);
			else
				setIconWhenReady(v, R.drawable.btn_hanger);

			// Called on every hanger tap, but it only acts while its preference is still false.
			showFashionHint(context);
		} else if (viewId == R.id.category_all
				|| viewId == R.id.category_bag
				|| viewId == R.id.category_blouse
				|| viewId == R.id.category_dress
				|| viewId == R.id.category_glass
				|| viewId == R.id.category_haering
				|| viewId == R.id.category_hat
				|| viewId == R.id.category_pants
				|| viewId == R.id.category_shoes
				|| viewId == R.id.category_skirt
				|| viewId == R.id.category_accessories
				|| viewId == R.id.category_bracelet
				|| viewId == R.id.category_swimsuit
				|| viewId == R.id.category_necklace
				|| viewId == R.id.category_scarf
				|| viewId == R.id.category_socks) {
			((Activity) context).
					findViewById(R.id.hang_hint_wrapper).
					setVisibility(View.GONE);
			// Button highlighting follows only a category that actually had items.
			if (showCategory(v.getId()))
				updateCategoryIcons(v.getId());
		} else if (viewId == R.id.footer) {
			// Both branches build the same dialog with the disclaimer hidden; only the message and
			// button strings differ between lite and pro.
			if (!AppUtils.isProFromDb(v.getContext())) {
				String buyPro = v.getContext().getResources().
						getString(R.string.lite_footer_message);
				String btnText = v.getContext().getResources().
						getString(R.string.get_more_items_lite);
				MessageDialog dialog = new MessageDialog(v.getContext(),
						btnText,
						buyPro);

				dialog.hideDisclaimer();
				dialog.show();
			} else {
				String buyPro = v.getContext().getResources().
						getString(R.string.pro_footer_message);
				String btnUpdate = v.getContext().getResources().
						getString(R.string.get_more_items_pro);
				MessageDialog dialog = new MessageDialog(v.getContext(),
						btnUpdate, buyPro);
				dialog.hideDisclaimer();
				dialog.show();
			}
		} else if (viewId == R.id.color_pick_1) {
			// Each pick updates the avatar, moves the highlight, reveals the activity's undo bar
			// and redraws the avatar, in that order.
			applyColor(0);
			highlightSelectedPick();
			((CustomizeAvatarActivity) context).
					undoSnackbar.setVisibility(View.VISIBLE);
			((CustomizeAvatarActivity) context).refreshAvatar();
		} else if (viewId == R.id.color_pick_2) {
			applyColor(1);
			highlightSelectedPick();
			((CustomizeAvatarActivity)
					context).undoSnackbar.setVisibility(View.VISIBLE);
			((CustomizeAvatarActivity) context).refreshAvatar();
		} else if (viewId == R.id.color_pick_3) {
			applyColor(2);
			highlightSelectedPick();
			((CustomizeAvatarActivity)
					context).undoSnackbar.setVisibility(View.VISIBLE);
			((CustomizeAvatarActivity) context).refreshAvatar();
		} else if (viewId == R.id.color_pick_4) {
			applyColor(3);
			highlightSelectedPick();
			((CustomizeAvatarActivity)
					context).undoSnackbar.setVisibility(View.VISIBLE);
			((CustomizeAvatarActivity) context).refreshAvatar();
		}
	}

	/**
	 * Only dismisses the dialog; the task name and request code are not used.
	 */
	@Override
	public void onNegativeButtonClicked(Object taskName, int requestCode, TwoButtonDialog dialog) {
		dialog.dismiss();
	}

	/**
	 * Opens the URL from AppUtils.getProAppUrl with a view intent. Any exception, such as no
	 * activity handling the intent, is printed and logged, and the dialog is dismissed in every
	 * case.
	 */
	@Override
	public void onPositiveButtonClicked(Object taskName, int requestCode, TwoButtonDialog dialog) {
		try {
			Activity activity = (Activity) root.getContext();
			String url = AppUtils.getProAppUrl(activity);

			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(i);
			AppUtils.sendLogAsync("MyPoints - opened link to market", activity);
		}
		catch (Exception e) {
			e.printStackTrace();
			AppUtils.logExceptionAsync(e, "EventAdapterWithPoints onPositiveButtonClicked failed");
		}
		dialog.dismiss();

	}
}
