/*
 * Shows the user's wardrobe items as a scrolling list of thumbnails and lets a tap either dress
 * the avatar in an item or, in selection mode, mark it for deletion. setFashionItemsList keeps
 * only clothes whose valid flag is 1 and either installs a new adapter or shows the no-items
 * placeholder. The adapter holds the items in reverse order. On normal-or-larger screens each row
 * holds two items, so row p shows indices 2p and 2p+1. Each thumbnail's tag carries that index
 * back to onClick. The last adapter constructed is kept in a static field so the static methods
 * can refresh it, switch its selection mode or delete its selected items.
 */
package com.calvitor.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.calvitor.R;
import com.calvitor.async.AsyncTaskManager;
import com.calvitor.async.DownloadDressUpImageTask;
import com.calvitor.dto.ClothImageHolder;
import com.calvitor.dto.ClothNF;
import com.calvitor.infra.AvatarCustomizationData;
import com.calvitor.infra.DressupAvatarBitmap;
import com.calvitor.managers.WardrobeManager;
import com.calvitor.utilities.AnalyticsTracker;
import com.calvitor.utilities.NetworkUtils;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.DialogButtonListener;
import com.mivatia.utils.TwoButtonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter to show the items the user has in his virtual wardrobe.
 * Shows a scrolling list with
 * thumbnails of the items.
 *
 */
public class FashionItemListAdapter extends BaseAdapter implements OnClickListener,
		DialogButtonListener{

	/**
	 * Receives the new selection count after each toggle in selection mode; may be null.
	 */
	private SelectionCountListener selectionListener;
	private Context context;
	private List<ClothImageHolder> fashionItems;
	private AsyncTaskManager downloadTracker;
	private AvatarCustomizationData dressupState;
	private boolean selectionMode;
	/**
	 * Cloth URLs picked in selection mode; replaced by an empty list each time selection mode is
	 * switched on and kept when it is switched off.
	 */
	private List<String> selectedUrls;
	private LayoutInflater inflater;
	/**
	 * Index into fashionItems of the last tapped thumbnail, read later by downloadDressupImage,
	 * including when the offline dialog's positive button retries.
	 */
	private int selectedPosition;
	private ImageView placeholderView;
	/**
	 * Overwritten by every constructor call, so the static methods act only on the most recent
	 * adapter.
	 */
	private static FashionItemListAdapter instance;

	public FashionItemListAdapter(Context context, List<ClothImageHolder> items,
			AsyncTaskManager downloadTracker, AvatarCustomizationData dressupState,
			ImageView placeHolderView, SelectionCountListener listener) {
		super();
		this.context = context;
		this.placeholderView = placeHolderView;
		// Works on a reversed copy, so the last item of the caller's list is shown first and the
		// caller's list is left unchanged.
		this.fashionItems = reverseList(items);
		instance = this;
		this.downloadTracker = downloadTracker;
		this.dressupState = dressupState;
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		selectionMode = false;
		this.selectionListener = listener;
	}

	/**
	 * Builds a new list in reverse order, e.g. [a, b, c] gives [c, b, a]; an empty input gives an
	 * empty list.
	 */
	private List<ClothImageHolder> reverseList(List<ClothImageHolder> items) {
		List<ClothImageHolder> l = new ArrayList<ClothImageHolder>();
		for (int i = items.size()-1; i >= 0; i--) {
			l.add(items.get(i));
		}
		return l;
	}

	public static void refreshInstance() {
		if (instance != null)
			instance.notifyDataSetChanged();
	}

	public static void setFashionItemsList(Context context,
			ListView listView,	AsyncTaskManager downloadTracker, AvatarCustomizationData dressupState,
			View noItemsPlaceholder, List<ClothNF> clothes, ImageView placeholderView, SelectionCountListener listener) {
		try {
			List<ClothImageHolder> items = new ArrayList<ClothImageHolder>();
			// A null clothes list is treated as empty.
			if (clothes != null) {
				for (ClothNF cloth : clothes) {
					if(cloth.getClothValid()==1)
						items.add(new ClothImageHolder(cloth));
				}
			}
			
			if (items.size() > 0) {
				listView.setVisibility(View.VISIBLE);
				noItemsPlaceholder.setVisibility(View.GONE);
				
				FashionItemListAdapter fashionItemListAdapter =
						new FashionItemListAdapter(context, items, downloadTracker, dressupState, placeholderView, listener);
				listView.setAdapter(fashionItemListAdapter);
			} else {
				// When nothing is valid no adapter is built, so the static instance keeps pointing
				// at any earlier adapter; INVISIBLE keeps the list's layout space.
				listView.setVisibility(View.INVISIBLE);
				noItemsPlaceholder.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e,
					"FashionItemListAdapter - setFashionItemsList failed");
		}

	}

	/**
	 * Requires that an adapter has been constructed, since instance is dereferenced here without a
	 * check.
	 */
	public static void removeSelectedItemsStatic(){
		instance.removeSelectedItems();
	}
	
	public static void setSelectionModeStatic(boolean value) {
		if(instance!=null)
			instance.setSelectionMode(value);
	}
	
	/**
	 * Runs only when online: creates the download task for the item at selectedPosition, records
	 * it as the tracker's current task, adds it to the tracker's task list (creating that list if
	 * needed) and starts it.
	 */
	private void downloadDressupImage() {
		try {
			ClothImageHolder item = fashionItems.get(selectedPosition);
			if (AppUtils.isNetworkConnected(context)) {
				DownloadDressUpImageTask dressupImageTask = 
						new DownloadDressUpImageTask(context,
								item.getCloth().getClothDressupImagePath(), true, item.getCloth(),
								downloadTracker, dressupState);
				downloadTracker.task = dressupImageTask;
				if (downloadTracker.tasks == null)
					downloadTracker.tasks = new ArrayList<AsyncTask<Void, Void, Void>>();
				downloadTracker.tasks.add(dressupImageTask);
				dressupImageTask.execute();
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e,
					"FashionItemListAdapter - downloadDressupImage failed");
		}
	}
	
	/**
	 * For each selected URL, removes it from the WardrobeManager and then drops the first matching
	 * item from fashionItems. If that item's dressup image is on the avatar, it is passed to
	 * dressupState.addItem with a DressupAvatarBitmap holding no bitmap. With nothing selected, a
	 * toast is shown instead, which requires the context to be an Activity.
	 */
	private void removeSelectedItems() {
		try{
			if(selectedUrls!=null && selectedUrls.size()>0){
				WardrobeManager manager = WardrobeManager.getInstance(context.getApplicationContext());
				for (String s : selectedUrls) {
					manager.removeCloth(s);
					for (ClothImageHolder item : fashionItems) {
						if(item.getCloth().getClothUrl().equals(s)){
							if(AvatarCustomizationData.containsClothPath
										(item.getCloth().getClothDressupImagePath())){
								dressupState.addItem(item.getCloth(),
										new DressupAvatarBitmap(item.getCloth(),null,context.getApplicationContext()), true);
							}
							fashionItems.remove(item);
							// Leaving the inner loop right after remove keeps the for-each
							// iterator from continuing over a list it has just been modified
							// under.
							break;
						}
					}
				}
				notifyDataSetChanged();
			}
			else
				AppUtils.showCustomToast((Activity)context, context.getString(R.string.no_items_were_selected), Gravity.CENTER, Toast.LENGTH_LONG, 0, 0, 0).show();
		}
		catch(Exception e){
			AppUtils.logExceptionAsync(e,"fashionitemslistadapter - deleteSelectedFashionItemsFromFashionBoard failed");
		}
	}
	
	/**
	 * Switching on starts an empty selection. Switching off refreshes the rows so getView hides
	 * the overlays, since it only shows them in selection mode.
	 */
	public void setSelectionMode(boolean value){
		selectionMode = value;
		if(selectionMode)
			selectedUrls = new ArrayList<String>();
		else
			notifyDataSetChanged();
	}
	
	/**
	 * Counts rows, not items. On normal-or-larger screens two items share a row, rounded up: 5
	 * items give 5/2 = 2 plus 1 for the remainder, so 3 rows. A null list gives 0.
	 */
	@Override
	public int getCount() {
		int result = 0;
		if (fashionItems != null) {
			if (AppUtils.isNormalOrLarger(context)) {
				result = fashionItems.size() / 2;
				if (fashionItems.size() % 2 != 0)
					result++;

			} else
				result = fashionItems.size();
		}
		return result;
	}

	/**
	 * Returns the row's left item: on wide screens row 2 maps to index 4.
	 */
	@Override
	public Object getItem(int position) {
		if (AppUtils.isNormalOrLarger(context))
			return fashionItems.get(position * 2);
		else
			return fashionItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Binds one row, reusing convertView when given. The left item is always filled; the right
	 * column is filled, hidden or left unchanged depending on whether index 2p+1 exists.
	 */
	@SuppressLint("NewApi") @Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// if we need to create a new one, then inflate it
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.fashion_item_single_row,
					null);
		}

		try {

			final ImageView image1 = (ImageView) convertView.findViewById(R.id.thumbnail_image);
			// release the previous drawables of the recycled view
			if(image1.getDrawable()!=null){
				image1.getDrawable().setCallback(null);
				image1.setImageBitmap(null);
			}
			// setBackground is available from API 16; older versions use setBackgroundDrawable.
			if(Build.VERSION.SDK_INT>=16 && image1.getBackground()!=null){
				image1.getBackground().setCallback(null);
				image1.setBackground(null);
			}
			else if(image1.getBackground()!=null){
				image1.getBackground().setCallback(null);
				image1.setBackgroundDrawable(null);
			}
			
			final ImageView state1 = (ImageView) convertView.findViewById(R.id.state);
			// set onclick listener to the imageview
			image1.setOnClickListener(this);

			ClothImageHolder fashionItem1 = (ClothImageHolder) getItem(position);
			// The pin shows as chosen when this item's dressup image path is already held by
			// AvatarCustomizationData.
			if (AvatarCustomizationData
					.containsClothPath(fashionItem1.getCloth()
							.getClothDressupImagePath()))
				state1.setImageResource(R.drawable.pin_btn_chosen);
			else
				state1.setImageResource(R.drawable.pin_btn);
			// The tag is the index into fashionItems that onClick parses back, e.g. row 3's left
			// image on a wide screen is tagged 6.
			if (AppUtils.isNormalOrLarger(context))
				image1.setTag(position * 2);
			else
				image1.setTag(position);

			// selectedUrls is only read in selection mode, where setSelectionMode has created it.
			if(selectionMode && selectedUrls.indexOf(fashionItem1.getCloth().getClothUrl())>-1)
				convertView.findViewById(R.id.fashion_item_vi_overlay).setVisibility(View.VISIBLE);
			else
				convertView.findViewById(R.id.fashion_item_vi_overlay).setVisibility(View.GONE);
			
			final View progress1 = convertView
					.findViewById(R.id.progress);
			if (progress1 != null)
				progress1.setVisibility(View.GONE);
			// The progress view is hidden first and then handed to showCloth together with the
			// image.
			fashionItem1.showCloth(image1, progress1);

			// also inflate the second item, if one exists
			if (AppUtils.isNormalOrLarger(context)
					&& position * 2 + 1 < fashionItems.size()) {
				convertView.findViewById(R.id.right_column_item).setVisibility(
						View.VISIBLE);

				ImageView image2 = (ImageView) convertView
						.findViewById(R.id.thumbnail_image1);
				if(image2.getDrawable()!=null){
					image2.getDrawable().setCallback(null);
					image2.setImageBitmap(null);
				}
				
				if(Build.VERSION.SDK_INT>=16 && image2.getBackground()!=null){
					image2.getBackground().setCallback(null);
					image2.setBackground(null);
				}
				
				else if(image2.getBackground()!=null){
					image2.getBackground().setCallback(null);
					image2.setBackgroundDrawable(null);
				}
				
				final ImageView state2 = (ImageView) convertView.findViewById(R.id.state1);
				// set onclick listener to the imageview
				image2.setOnClickListener(this);

				ClothImageHolder fashionItem2 = fashionItems
						.get(position * 2 + 1);
				if (AvatarCustomizationData.containsClothPath(fashionItem2
						.getCloth().getClothDressupImagePath()))
					state2.setImageResource(R.drawable.pin_btn_chosen);
				else
					state2.setImageResource(R.drawable.pin_btn);
				image2.setTag(position * 2 + 1);
				
				final View progress2 = convertView
						.findViewById(R.id.progress1);
				if (progress2 != null)
					progress2.setVisibility(View.GONE);
				
				if(selectionMode && selectedUrls.indexOf(fashionItem2.getCloth().getClothUrl())>-1)
					convertView.findViewById(R.id.fashion_item_vi_overlay2).setVisibility(View.VISIBLE);
				else
					convertView.findViewById(R.id.fashion_item_vi_overlay2).setVisibility(View.GONE);
				
				fashionItem2.showCloth(image2, progress2);

			} else if (AppUtils.isNormalOrLarger(context)
					&& (position * 2 + 1) == fashionItems.size()
					&& (fashionItems.size() % 2) == 1) {
				convertView.findViewById(R.id.right_column_item).setVisibility(
						View.INVISIBLE);
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "FashionItemsListAdapter - getView failed");
		}

		return convertView;
	}
	
	/**
	 * Tapping a thumbnail does one of three things. In selection mode it toggles the item's URL.
	 * If the item is not on the avatar and has no local dressup image, it downloads that image or
	 * offers the offline dialog. Otherwise it loads the bitmap and puts it on the avatar.
	 */
	@Override
	public void onClick(View v) {
		try {
			// Reads back the index set in getView; a non-numeric tag ends in the
			// NumberFormatException handler.
			selectedPosition = Integer.parseInt(v.getTag().toString());
			ClothImageHolder item = fashionItems.get(selectedPosition);
			if(selectionMode){
				if (selectedUrls.indexOf(item.getCloth().getClothUrl())>-1){
					selectedUrls.remove(item.getCloth().getClothUrl());
				}
				else{
					selectedUrls.add(item.getCloth().getClothUrl());
				}
				// The listener gets the count after the toggle, e.g. 1 after the first pick.
				if(selectionListener!=null){
					if(selectedUrls!=null)
						selectionListener.onSelectionCountChanged(selectedUrls.size());
					else
						selectionListener.onSelectionCountChanged(0);
				}
				notifyDataSetChanged();
			}
			else if (!AvatarCustomizationData.containsClothPath(item.getCloth().getClothDressupImagePath())
					&& !item.getCloth().dressupImageExists(context)) {
				if (AppUtils.isNetworkConnected(context)) {
					downloadDressupImage();
				} else {
					// This adapter is the dialog's listener, so its positive button retries the
					// download for the same selectedPosition.
					NetworkUtils.showNotOnlineDialog(context, this);
				}
			} else {
				Bitmap value = item.getCloth().getDressupBitmap(context);
				// The counter is raised whether or not a bitmap was obtained.
				AvatarCustomizationData.createdBitmapCount++;
				if (value == null) {
					AppUtils.showCustomToast(
							(Activity) context,
							context.getResources().getString(
									R.string.fashion_item_dressup_invalid),
							Gravity.CENTER, Toast.LENGTH_LONG, 0, 0, 0);

				} else {
					// onChanged fires only when the item was not already on the avatar, and before
					// addItem records it.
					if (!AvatarCustomizationData.containsClothPath(item
							.getCloth().getClothDressupImagePath()))
						dressupState.onChanged();
					dressupState.addItem(item.getCloth(),
							new DressupAvatarBitmap(item.getCloth(), value,context.getApplicationContext()), true);
					// The avatar is shown and an update scheduled only when the static avatar view
					// is set.
					if(AvatarCustomizationData.avatarView!=null){
						AvatarCustomizationData.avatarView.setVisibility(View.VISIBLE);
						dressupState.scheduleUpdate();
					}
					notifyDataSetChanged();
				}
				AnalyticsTracker.trackScreen(getClass());
			}
		}
		catch (NumberFormatException e) {
			AppUtils.logExceptionAsync(e, "FashionItemsListAdapter - onClick failed NumberFormatException");
		} catch (Resources.NotFoundException e) {
			AppUtils.logExceptionAsync(e, "FashionItemsListAdapter - onClick failed NotFoundException");
		}
		catch (Exception e) {
			AppUtils.logExceptionAsync(e, "FashionItemsListAdapter - onClick failed");
		}
	}

	@Override
	public void onNegativeButtonClicked(Object arg0, int arg1,
			TwoButtonDialog dialog) {
		dialog.dismiss();

	}

	/**
	 * Retries the download for the last tapped item; if still offline, the same dialog is shown
	 * again.
	 */
	@Override
	public void onPositiveButtonClicked(Object arg0, int arg1,
			TwoButtonDialog dialog) {
		dialog.dismiss();
		if (AppUtils.isNetworkConnected(context)) {
			downloadDressupImage();
		} else {
			NetworkUtils.showNotOnlineDialog(context, this);
		}
	}

}
