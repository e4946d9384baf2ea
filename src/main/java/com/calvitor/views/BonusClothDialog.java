/*
 * A dialog that awards a random bonus clothing item. onStart calls refreshBonusCloth, which draws
 * a reward id from WardrobeManager. It then either decodes that item from the wardrobe_html assets
 * or, through ImageLoadingTask, fetches a random reward and downloads its picture. Both routes end
 * in showClothImage, which re-encodes the bitmap as JPEG, shows it and saves it with
 * ImageSaveTask. cloth, clothBitmap, dismissed, progressBar and clothManager are package-visible
 * because ImageLoadingTask and OldClothDeleter read or write them from other threads.
 */
package com.calvitor.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.calvitor.R;
import com.calvitor.dto.ClothNF;
import com.calvitor.managers.WardrobeManager;
import com.calvitor.utilities.AvatarUtils;
import com.calvitor.utilities.ImageSaveTask;
import com.calvitor.utilities.NetworkUtils;
import com.calvitor.utilities.ShareHelper;
import com.mivatia.utils.AppUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class BonusClothDialog extends Dialog implements OnClickListener {
	Bitmap clothBitmap = null;
	private Button thanksButton;
	private ImageButton shareButton;
	private ImageButton refreshButton;
	private Button dressAvatarButton;
	private int clothIndex;
	ImageView newItemImage;
	private TextView pointsText;
	private String assetPath;
	Context con;
	private String shareText = "";
	boolean dismissed = false;
	ImageLoadingTask loadTask = null;
	ProgressBar progressBar;
	WardrobeManager clothManager;
	ClothNF cloth;
	private TextView congratulationsText;


	/**
	 * Setup exceptions are logged, not thrown, so the dialog can still be constructed with some
	 * fields left unset.
	 */
	public BonusClothDialog(Context context) {
		super(context);
		try{ 
			con = context;
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setBackgroundDrawableResource(
					android.R.color.transparent);
			// Must come before bindViews, because findViewById finds nothing until the layout is
			// set.
			setContentView(R.layout.bonus_cloth_dialog);

			clothManager = WardrobeManager.getInstance(context.getApplicationContext());
			bindViews();
			bindListeners();
			// The share message is the localized text followed, on a new line, by the app's rate
			// URL.
			shareText  = context.getString(R.string.i_ve_just_got_a_new_virtual_cloth_from_my_diet_coach);
			shareText = shareText + "\n" + AppUtils.getRateUrl(context);
			AppUtils.sendLogAsync("BonusClothDialog opened", getContext());
		}catch(Exception e){
			AppUtils.logExceptionAsync(e, "BonusClothDialog contructor failed");
		}

	}

	private void bindViews() {
		thanksButton = (Button) findViewById(R.id.btn_great_thanks);
		dressAvatarButton = (Button) findViewById(R.id.btn_dress_avatar);
		shareButton = (ImageButton) findViewById(R.id.btn_share);
		refreshButton = (ImageButton) findViewById(R.id.btn_refresh);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		// SRC_IN keeps the spinner's shape and replaces its colour with the accent colour.
		progressBar.getIndeterminateDrawable().setColorFilter(getContext().getResources().getColor(R.color.accent_color), PorterDuff.Mode.SRC_IN);
		newItemImage = (ImageView) findViewById(R.id.iv_newItemImage);
		pointsText = (TextView) findViewById(R.id.tv_current_points);
		congratulationsText = (TextView) findViewById(R.id.tv_congratulations);
	
	}

	/**
	 * Decodes wardrobe_html/<clothFileName> from the assets and shows it. A missing asset leaves
	 * istr null, so decodeStream gives null and showClothImage shows nothing, but the image view
	 * is still made visible.
	 */
	private void loadClothFromAssets(String clothFileName){
		assetPath = "wardrobe_html/" + clothFileName;
		AssetManager assetManager = con.getAssets();
		InputStream istr = null;
		try {

			istr = assetManager.open(assetPath);

		} catch (IOException e) {

		}
		Bitmap clothBitmap = BitmapFactory.decodeStream(istr);
		try {
			if (istr != null)
				istr.close();
		} catch (IOException e) {
		}
		this.clothBitmap = clothBitmap;
		showClothImage();
		if(newItemImage != null)
			newItemImage.setVisibility(View.VISIBLE);
	}
	
	private void bindListeners() {

		thanksButton.setOnClickListener(this);
		dressAvatarButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		refreshButton.setOnClickListener(this);

	}

	/**
	 * Looks for the saved picture in myDiectCoachFiles/Gamification under the external storage
	 * root first, then under the app's external files directory. When no cloth is set, or neither
	 * file exists, only the text is shared.
	 */
	private void shareCloth() {

		try {
			Uri bmpUri = null;
			boolean showImageInShare = true;
			String clothPath = "";
			if(cloth != null){
				File file = new File(Environment.getExternalStorageDirectory() + "/myDiectCoachFiles/Gamification/", cloth == null ? "" : cloth.getClothNameForFile());
				if (file!=null && file.exists()) {
					bmpUri = Uri.fromFile(file);
					if (bmpUri != null)
						clothPath = bmpUri.getPath();
					else
						showImageInShare = false;
				}
				else{
					File file2 = new File(getContext().getExternalFilesDir(null) + "/myDiectCoachFiles/Gamification/", cloth == null ? "" : cloth.getClothNameForFile());
					if (file2!=null && file2.exists()) {
						bmpUri = Uri.fromFile(file2);
						if (bmpUri != null)
							clothPath = bmpUri.getPath();
						else
							showImageInShare = false;
					}
					else{
						showImageInShare = false;
					}
				}
			}
			else{
				showImageInShare = false;
			}
			new ShareHelper(con, shareText, bmpUri, clothPath, showImageInShare).share(false);
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "failed to open bonus cloth share intent");
		}
	}

	/**
	 * Online, the asset route is used only when the drawn id is non-negative and the user owns at
	 * most 13 items. For example, with 14 owned ids even a valid id goes to the network task, and
	 * any earlier task is cancelled first. Offline, a non-negative id uses the asset, and a
	 * negative id starts a task that loadTask does not keep.
	 */
	private void refreshBonusCloth() {
		try
		{
		AvatarUtils.setBonusInProgress(con, false);
		// Runs before cloth is replaced, so OldClothDeleter receives the previous item.
		deleteOldClothFile();
		clothIndex = clothManager.drawRandomRewardId();
		newItemImage.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.VISIBLE);
		// While this is null, the thanks and dress buttons don't add the item and share does
		// nothing, until a new bitmap arrives.
		clothBitmap = null;
		
		int[] itemIds = AvatarUtils.getOwnedClothIds(con);
		
		if(NetworkUtils.isNetworkConnected(con)){
			if(clothIndex >= 0 && itemIds.length <= 13){
				String clothUrl = clothManager.getImagePaths().get(clothIndex);
				ClothNF clothew = new ClothNF();
				clothew.setClothUrl(clothUrl);
				this.cloth = clothew;
				loadClothFromAssets(clothUrl);
			}
			else{
				if (loadTask != null) {
					loadTask.cancel(true);
				}
				loadTask = new ImageLoadingTask(this);
				loadTask.execute();
			}
		}
		else{
			if(clothIndex >= 0){
				String clothUrl = clothManager.getImagePaths().get(clothIndex);
				ClothNF clothew = new ClothNF();
				clothew.setClothUrl(clothUrl);
				this.cloth = clothew;
				loadClothFromAssets(clothUrl);
			}
			else{
				new ImageLoadingTask(this).execute();
			}
		}
		AppUtils.sendLogAsync("BonusClothDialog - cloth refreshed", getContext());
		}catch(Exception e){
			AppUtils.logExceptionAsync(e, "BonusClothDialog refreshBonusCloth failed");
		}
	}
	
	private void deleteOldClothFile() {

		Thread mThread = new Thread(new OldClothDeleter(this, cloth));
		mThread.start();

	}

	/**
	 * Compresses clothBitmap to JPEG in memory and decodes it back, so the displayed image has the
	 * lossy quality from getJpegQuality. The same byte stream goes to ImageSaveTask with the
	 * item's file name and the internal path. Does nothing when clothBitmap is null, and logs
	 * exceptions and out-of-memory errors.
	 */
	final void showClothImage() {
		try
		{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (this.clothBitmap != null) {
			this.clothBitmap.compress(
					Bitmap.CompressFormat.JPEG, this.getJpegQuality(), out);

				Bitmap decoded = null;
				decoded = BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));
		
			BitmapDrawable drawable = new BitmapDrawable(decoded);
			if( newItemImage != null)
				newItemImage.setBackgroundDrawable(drawable);
			
			if (progressBar != null)
				progressBar.setVisibility(View.INVISIBLE);
			
			// save to device
			cloth.getClothNameBC(this.getContext());
			if (clothBitmap != null) {
				new ImageSaveTask().execute(out, clothBitmap, (cloth == null ? "" : cloth.getClothNameForFile()),getContext().getFilesDir(), getContext().getResources().getString(R.string.internal_path), getContext().getApplicationContext());
			}
		}
		}
		catch(Exception e){
			AppUtils.logExceptionAsync(e, "BonusClothDialog compressAndShowImage failed");
		} catch(OutOfMemoryError e){
			AppUtils.logOutOfMemoryAsync(e, "BonusClothDialog compressAndShowImage failed");
		}
	}

	/**
	 * Lower-density screens get lower quality: below medium density 25, below high 30, below
	 * extra-high 35, otherwise 40. For example, a 240 dpi (high) screen is below extra-high (320)
	 * and gets 35.
	 */
	private int getJpegQuality(){
		int quality = 40;
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) con.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metrics);

		int densityDpi = metrics.densityDpi;
		if (densityDpi < DisplayMetrics.DENSITY_MEDIUM) {
			quality = 25;
		} else if (densityDpi < DisplayMetrics.DENSITY_HIGH) {
			quality = 30;
		} else if (densityDpi < DisplayMetrics.DENSITY_XHIGH) {
			quality = 35;
		} else {
			quality = 40;
		}
		return quality;
	}
	
	/**
	 * Sets dismissed first so ImageLoadingTask's checks skip further work. Then it cancels the
	 * task, unbinds drawables, recycles the bitmap and drops view and context references.
	 * super.dismiss still runs if this cleanup throws.
	 */
	@Override
	public void dismiss() {
		try {

			dismissed = true;
			if (loadTask != null) {
				loadTask.cancel(true);
				loadTask = null;
			}
			AppUtils.unbindDrawables(findViewById(R.id.ll_bonus_cloth_wrapper));
			AppUtils.unbindDrawables(newItemImage);
						
			
			
			 progressBar = null;
			if (clothBitmap != null) {
				if (!clothBitmap.isRecycled())
					clothBitmap.recycle();
				clothBitmap = null;
			}
			newItemImage = null;
			con = null;
			progressBar =null;
			clothManager = null;
			thanksButton = null;
			this.shareButton = null;
			this.refreshButton = null;
			this.dressAvatarButton = null;
			this.pointsText = null;
			congratulationsText = null;	
			
		} catch (Exception e) {
			if (AppUtils.debugLogging)
				e.printStackTrace();
		}
		super.dismiss();
	}

	/**
	 * Thanks and dress add the item to the wardrobe only once a bitmap is loaded. Dress also opens
	 * the avatar screen by class name and finishes the host when it is an Activity. Share needs a
	 * bitmap and a connection, and shows a not-online toast when there is no connection.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_great_thanks) {
			if (clothBitmap != null)
				clothManager.addCloth(cloth);
			dismiss();
		} else if (v.getId() == R.id.btn_dress_avatar) {
			if (clothBitmap != null)
				clothManager.addCloth(cloth);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			String className = "com.mivatia.mydietcoachpro.activities.CustomizeAvatarActivity";
			Context appContext =  con.getApplicationContext();
			intent.setClassName(appContext, className);
			con.startActivity(intent);
			if(con instanceof Activity)
				((Activity)con).finish();
			dismiss();
		} else if (v.getId() == R.id.btn_share) {
			if (clothBitmap != null){
				if(AppUtils.isNetworkConnected(this.getContext()))
					shareCloth();
				else
					Toast.makeText(getContext(), R.string.you_are_not_online, Toast.LENGTH_LONG).show(); 
			}
		} else if (v.getId() == R.id.btn_refresh) {
			refreshBonusCloth();
		}

	}

	/**
	 * Every start marks the bonus visible and draws a new item, then sets the thanks label
	 * followed by a check mark (U+2713).
	 */
	@Override
	protected void onStart() {
		super.onStart();
		AvatarUtils.setBonusVisible(con, true);
		refreshBonusCloth();
		this.thanksButton.setText(new StringBuilder().append(con.getString(R.string.great_thanks_)).append(" \u2713").toString());
	}

}
