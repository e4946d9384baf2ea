/*
 * Shows the user's stored photos in a full-screen pager with a horizontal thumbnail strip, and
 * adds new photos from activity results while awarding gamification points. onCreate builds the
 * pager and thumbnail adapters from the PhotoStore listing. On API 21 and later it restores the
 * selection only when the window enter transition ends; on older versions it restores it at once.
 * onActivityResult starts a background load through showPhoto behind a cancelable progress dialog,
 * and onPhotoAdded then rebuilds both adapters and selects the new photo. selectedIndex and
 * justAdded are shared by restoreSelection, onPageClick, onPhotoAdded and updateDeleteButton to
 * decide whether the delete button is shown or hidden, and Handler runnables hide buttons and
 * hints after five seconds.
 */
package com.mivatia.mydietcoachlite;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask.Status;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.transition.Transition;
import android.transition.Transition.TransitionListener;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.calvitor.GamifiedActivity;
import com.calvitor.listeners.GamificationListener;
import com.calvitor.managers.PointsManager;
import com.calvitor.utilities.AnalyticsTracker;
import com.calvitor.views.RewardDialog;
import com.jaldano.imagegallery.FullscreenPagerAdapter;
import com.jaldano.imagegallery.PageClickCallback;
import com.jaldano.imagegallery.PhotoPageTransformer;
import com.jaldano.imagegallery.PhotoStore;
import com.jaldano.imagegallery.ThumbnailAdapter;
import com.mivatia.animation.AnimationType;
import com.mivatia.animation.RevealAnimation;
import com.mivatia.marketing_utils.RateAppBase;
import com.mivatia.mdcutils.AdManager;
import com.mivatia.mydietcoachpro.controllers.NavigationRouter;
import com.mivatia.mydietcoachpro.events.PhotosEventListener;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;
import com.mivatia.utils.ImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MyPicturesPreview extends GamifiedActivity implements GamificationListener, PageClickCallback {


	private ViewPager pager;
	/**
	 * Registered on the window enter transition; finishEnterAnimation removes it and sets it to
	 * null, so its end callback work runs at most once.
	 */
	private TransitionListener enterTransitionListener;
	/**
	 * Views hidden by buildEntryAnimations; finishEnterAnimation makes them visible again. May be
	 * null when buildEntryAnimations has not run.
	 */
	List<RevealAnimation> entryAnimations;
	/**
	 * Set for each gallery load; cancelPhotoTasks cancels it only while it is pending or running.
	 */
	private GalleryImageLoader addPhotoTask;
	ImageButton deleteButton = null;
	/**
	 * When true, the next updateDeleteButton call shows the button instead of hiding it; that
	 * call's show branch resets it to false.
	 */
	boolean justAdded;
	RecyclerView thumbnailList;
	
	private PhotosEventListener photoClickListener;
	/**
	 * Set for each load that has no source Uri; cancelled together with addPhotoTask.
	 */
	private ImageLoadTask loadPhotoTask;
	/**
	 * Position of the selected photo in the PhotoStore listing, or -1 for none, which makes
	 * updateDeleteButton hide the delete button.
	 */
	int selectedIndex=-1;
	/**
	 * Overwritten with a fresh listing on every indexOfPhoto call.
	 */
	ArrayList<String> photoPaths = null;
	ThumbnailAdapter photoAdapter=null;
	ProgressDialog loadingDialog=null;
	/**
	 * Fallback used when the "mp_last_path" preference is missing.
	 */
	String lastPhotoPath = "";
	
	/**
	 * Open reminders list
	 */
	private void openReminderList(long reminderId) {
		Bundle extras = new Bundle();
		extras.putBoolean("REMINDER_LIST_CHANGED", true);
		extras.putLong("reminder_id", reminderId);
		Intent reminderIntent = new Intent(Intent.ACTION_VIEW);
		reminderIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		reminderIntent.setClassName(getApplicationContext(), MyReminders.class.getName());
		reminderIntent.putExtras(extras);
		this.startActivity(reminderIntent);
		finish();
	}
	
	private void showPhoto(String newPhotoPath, String uriString) {
		try {
			// Created before either task starts, so onPhotoAdded always has a dialog to dismiss;
			// cancelling it cancels both load tasks.
			loadingDialog = ProgressDialog.show(this,  "", getString( R.string.loading_ ), true );
			TextView tv = (TextView) loadingDialog.findViewById(android.R.id.message);
	        loadingDialog.setCancelable ( true ) ;
	        loadingDialog.setOnCancelListener(new OnCancelListener() {
				
				@Override
				public void onCancel(DialogInterface dialog) {
					try {
						cancelPhotoTasks();
					} catch (Exception e) {
						AppUtils.logException(e, "my pics - canceling load failed");
					}
					
				}
			});
	        
	        // A non-null uriString chooses the loader that receives both the target path and the
	        // parsed Uri; null chooses the path-only loader.
	        if (uriString!=null){
	        	Uri uri = Uri.parse(uriString);
	        	addPhotoTask = new GalleryImageLoader(this);				
				addPhotoTask.execute(newPhotoPath, uri);
	        } else {
	        	loadPhotoTask = new ImageLoadTask(this);
				loadPhotoTask.execute(newPhotoPath);
	        }
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "my pictures - showPhoto failed");
		}
	}
	

	/**
	 * Installs a new adapter each time, which drops any selection an earlier adapter held.
	 */
	final void setupThumbnails() {		
		thumbnailList.setAdapter(new ThumbnailAdapter( getApplicationContext(), photoClickListener));
	}
	
	/**
	 * Passing an empty string to indexOfPhoto picks a random index, so the size check is required:
	 * Random.nextInt(0) throws. With 4 photos the selection is 0 to 3. justAdded is set so that
	 * the following updateDeleteButton call shows the button.
	 */
	final void restoreSelection() {
		ArrayList<String> p = PhotoStore.listPhotos( getApplicationContext());
		if (p != null && p.size() > 0) {
			selectedIndex= indexOfPhoto("");
			pager.setCurrentItem(selectedIndex);
			ThumbnailAdapter photoAdapter = (ThumbnailAdapter) thumbnailList.getAdapter();
			photoAdapter.setSelectedIndex(selectedIndex);
			// Setting the same adapter again makes the RecyclerView rebind its items, so the new
			// selection is drawn.
			thumbnailList.setAdapter(photoAdapter);
			thumbnailList.scrollToPosition(selectedIndex);
			justAdded = true;
			
			if (!supportsTransitions()) {
				updateDeleteButton();
			}
		}
	}

	private void setupSlidingMenu() {
		try {
			NavigationRouter.getInstance().openDefault(this);
			this.setNavigationDrawerListener(NavigationRouter.getInstance());

			// The first argument is 7 or 5 depending on AppUtils.isProFromDb; failures are logged
			// and the screen stays open.
			setupMenuSlider(AppUtils.isProFromDb(this) ? 7 : 5, 
											R.string.my_motivational_photos, 
											R.string.my_motivational_photos,
											findViewById(R.id.drawer_layout),
											findViewById(R.id.list_slidermenu),
											findViewById(R.id.scrimInsetsFrameLayout));

		} catch (Exception e) {
			AppUtils.logExceptionAsync(e,"my pictures previews - setupmenuslider failed");
		}
	}

	@SuppressLint("NewApi")
	private void setupEnterTransition() {
		boolean error = false;
		try {
			if (supportsTransitions()) {
				enterTransitionListener = new TransitionListener () {

					@Override
					public void onTransitionResume(Transition arg0) {
						
					}

					@Override
					public void onTransitionPause(Transition arg0) {
						
					}

					@Override
					public void onTransitionStart(Transition arg0) {
						
					}

					@Override
					public void onTransitionEnd(Transition arg0) {
						// Order matters: views become visible first, and the thumbnail adapter is
						// replaced before restoreSelection reads it back from thumbnailList.
						try {
							finishEnterAnimation();
							setupThumbnails();
							restoreSelection();
							System.gc();
						} catch (Exception e) {
							AppUtils.logException(e, "photo enter transition failed");
						}					
					}

					@Override
					public void onTransitionCancel(Transition arg0) {
						
					}
				};


				getWindow().getEnterTransition().addListener(enterTransitionListener);
			} 
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "error 66");
			error = true;
		}
		
		if (error) {
			finishEnterAnimation();
			setupThumbnails();
			restoreSelection();
		}
		
	}

	/**
	 * Can run several times (onPause calls it too): the listener is removed only while it is
	 * non-null, and is then cleared.
	 */
	final void finishEnterAnimation() {
		try {
			
			if (entryAnimations != null) {
				for (int i=0; i<entryAnimations.size(); i++) {
					if (entryAnimations.get(i)!=null && entryAnimations.get(i).getView()!=null) {
						entryAnimations.get(i).getView().setVisibility( View.VISIBLE);
					}
				}
			}
			
			if (enterTransitionListener!=null) {
				getWindow().getEnterTransition().removeListener(enterTransitionListener);
				enterTransitionListener = null;
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "error 67");
		}
	}
	
	private boolean supportsTransitions() {
		return Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP;
	}
	
	/**
	 * The thumbnail and pager animations are added only when photos exist, and the other buttons
	 * and hints only when they are currently visible. Every collected view is then hidden until
	 * finishEnterAnimation shows it.
	 */
	final void buildEntryAnimations() {
		entryAnimations = new ArrayList<RevealAnimation>();
		ArrayList<String> photoPaths = PhotoStore.listPhotos(this.getApplicationContext());
		if (photoPaths!=null && photoPaths.size()>0) {
			entryAnimations.add(RevealAnimation.
					create(findViewById(R.id.thumbnailID)).setAnimationType( AnimationType.CUSTOM_ANIMATION).setAnimationResource(R.anim.slide_in_from_bottom_animation));
			entryAnimations.add(RevealAnimation.
					create(findViewById(R.id.pagerID)).setAnimationType(AnimationType.CUSTOM_ANIMATION).setAnimationResource(R.anim.slide_in_from_top));
		}
				
		entryAnimations.add(RevealAnimation.
				create(findViewById(R.id.addPictureBtnID)).setAnimationType( AnimationType.CUSTOM_ANIMATION).setAnimationResource(R.anim.slide_in_from_top));
		
		if (findViewById(R.id.bt_delete_photo_id).getVisibility()==View.VISIBLE) {
			entryAnimations.add(RevealAnimation.
					create(findViewById(R.id.bt_delete_photo_id)).setAnimationType( AnimationType.CUSTOM_ANIMATION).setAnimationResource(R.anim.slide_in_from_top));
		}
		
		if (findViewById(R.id.add_reminder_btn).getVisibility()==View.VISIBLE) {
			entryAnimations.add(RevealAnimation.
					create(findViewById(R.id.add_reminder_btn)).setAnimationType( AnimationType.CUSTOM_ANIMATION).setAnimationResource(R.anim.slide_in_from_top));
		}
		
		if (findViewById(R.id.add_photo_hint).getVisibility()==View.VISIBLE) {
			entryAnimations.add(RevealAnimation.
					create(findViewById(R.id.add_photo_hint)).setAnimationType( AnimationType.CUSTOM_ANIMATION).setAnimationResource(R.anim.slide_in_from_top));
		}
		
		if (findViewById(R.id.delete_photo_hint).getVisibility()==View.VISIBLE) {
			entryAnimations.add(RevealAnimation.
					create(findViewById(R.id.delete_photo_hint)).setAnimationType( AnimationType.CUSTOM_ANIMATION).setAnimationResource(R.anim.slide_in_from_top));
		}
		
		
		for (RevealAnimation reveal : entryAnimations) {
			reveal.getView().setVisibility(View.INVISIBLE);
		}
		
	}


	Handler pendingHandler;
	/**
	 * With selectedIndex at -1 the button is hidden. A visible button with justAdded false is
	 * hidden together with the delete hint. Otherwise the button is shown, the five-second hider
	 * is restarted and justAdded is cleared. Because onPageClick sets justAdded back to true after
	 * each call, repeated page taps keep taking the show branch and restart the timer.
	 */
	final void updateDeleteButton() {
			
		try {
			ImageButton deleteButton = (ImageButton) findViewById(R.id.bt_delete_photo_id);
			if (deleteButton != null ) {
				Log.e("Last chosend image id", String.valueOf(selectedIndex));
				if (selectedIndex==-1) {
					deleteButton.setVisibility(View.GONE);
				} else {
					if (deleteButton.getVisibility()==View.VISIBLE && !justAdded) {
						deleteButton.setVisibility(View.GONE);
						findViewById(R.id.delete_photo_hint).setVisibility(View.GONE);
					} else {
						deleteButton.setVisibility(View.VISIBLE);
						// Removing before posting leaves at most one pending hide of the delete
						// button.
						if (deleteButtonHandler != null ) deleteButtonHandler.removeCallbacks(deleteButtonHider);
						if (deleteButtonHandler != null ) deleteButtonHandler.postDelayed(deleteButtonHider, 5000L);
						justAdded = false;
						deleteButton.setOnClickListener(photoClickListener);
					}
					
				}
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "mypictures - changeDeleteButtonVisibility failed");
		}
		
	}

	/**
	 * Created when the activity is constructed, so it posts to the thread that constructs the
	 * activity; onDestroy removes deleteButtonHider and resetRunnable from it.
	 */
	Handler deleteButtonHandler = new Handler();

	/**
	 * Reminders are loaded before the lookup by id. The button is hidden when the stored photo
	 * reminder has its alarm on and is not predefined; a negative id only writes a debug log.
	 */
	private void setupAddReminderButton(){
		Button reminderButton = (Button) findViewById(R.id.add_reminder_btn);
		reminderButton.setTypeface(FontUtils.getBoldTypeface(this));

		findViewById(R.id.add_photo_hint).setOnClickListener( new HideOnClickListener(this) );

		if (reminderButton != null ) {
			try {
				ReminderManager.loadReminders(this);
				long reminderId = ImageUtils.getPhotoReminderId(getApplicationContext());



				if (reminderId>=0) {
					Reminder reminder = ReminderManager.findReminderById(getApplicationContext(), reminderId);
					if (reminder.alarm && !reminder.predefined) {						
						findViewById(R.id.add_reminder_btn).setVisibility(View.GONE);
					}
				} else {
					if (AppUtils.isDebugLogging()) Log.e("bug","photo reminder id is not valid");
				}
			} catch (Exception e) {
				AppUtils.logException(e, "loading photo failed");
			}
			reminderButton.setOnClickListener( photoClickListener );
		}
	}
	
	@SuppressLint("NewApi")
	private void setupClickListeners()
	{		
		findViewById(R.id.cameraBtnID).setOnClickListener(photoClickListener);
		findViewById(R.id.galleryBtnID).setOnClickListener(photoClickListener);
		findViewById(R.id.addPictureBtnID).setOnClickListener(photoClickListener);
	}
	
	/**
	 * Reports event 6 to PointsManager with this activity as listener; a failure is logged so the
	 * photo flow continues.
	 */
	private void awardPhotoPoints() {
		try {
			PointsManager pointsManager = PointsManager.getInstance(this);
			pointsManager.onEventGenerated(6, this, true);
		} catch (Exception e) {			
			AppUtils.logExceptionAsync(e, "MyPicturesPreview - addPoints failed");
		}	
	}
	
	/**
	 * Only pending or running tasks are cancelled, with interruption allowed; finished tasks are
	 * left alone.
	 */
	final void cancelPhotoTasks() {
		try {
			if (addPhotoTask != null && (addPhotoTask.getStatus() == Status.PENDING || addPhotoTask.getStatus()==Status.RUNNING)) {
				addPhotoTask.cancel(true);
			}
			if (loadPhotoTask != null && (loadPhotoTask.getStatus() == Status.PENDING || loadPhotoTask.getStatus() == Status.RUNNING)) {
				loadPhotoTask.cancel(true);
			}						
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "error 69");
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns true only when the listing is null or empty and the show_photos_popup preference
	 * (default true) allows it; onCreate uses the result to skip the add-photo hint. The dialog
	 * spans the full width and has a transparent background.
	 */
	private boolean showNoPhotosOverlay() {
		boolean showed = false;
		try {
			ArrayList<String> photoPaths = PhotoStore.listPhotos(getApplicationContext());
			if (photoPaths == null || (photoPaths != null && photoPaths.size() == 0)) {
				boolean showAddPhotoPopup = AppUtils.getBooleanPref(getApplicationContext(),
						getString( R.string.show_photos_popup), true);
				if (showAddPhotoPopup) {
					final PhotosOverlayDialog overlay=new PhotosOverlayDialog(this);
					overlay.setCancelable(true);
					WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		            layoutParams.copyFrom(overlay.getWindow()
		               .getAttributes());
		            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		            overlay.getWindow().setAttributes(layoutParams);
		            overlay.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		            overlay .setOnDismissListener(new OnDismissListener() {
						
						@Override
						public void onDismiss(DialogInterface dialog) {
							
						}
					});
		            
		            overlay.setOnCancelListener(new OnCancelListener() {
						
						@Override
						public void onCancel(DialogInterface dialog) {
							
						}
					});
		            
		            
		            overlay.show();
					showed = true;
				}
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "my pictures - show overlay failed");
		}
		return showed;
	}
	
	/**
	 * A non-empty path to an existing file returns its position in the listing, or -1 if it is not
	 * listed; for example, "b" in ["a","b","c"] gives 1. An empty or missing path returns a random
	 * position, so the listing must then be non-empty. The listing is also stored in photoPaths.
	 */
	protected int indexOfPhoto(String photo) {
		
		File photoFile = new File(photo);
		photoPaths = PhotoStore.listPhotos( getApplicationContext());
		int index = -1; 
		if (photo.length() > 0 && photoFile.exists()) {
			for (int i=0; i<photoPaths.size(); i++) {
				if ( photoPaths.get(i).equals(photo)) {
					index = i;
					return index;
				}						
			}
		} else {
			// no existing photo given: pick a random one
			Random rnd = new Random();
			index = rnd.nextInt(photoPaths.size());
			return index;
		}
		index = -1;
		return index;
	}
	
	
	/**
	 * Queries the MediaStore DATA column for the Uri. Any failure, including a null or empty
	 * cursor, yields an empty string, and the cursor is closed in every case.
	 */
	public String getPathFromUri(Uri uri) {
		String pathToReturn = "";
		Cursor cursor = null;
		try {
			String [] projection = { MediaStore.Images.Media.DATA };
			cursor = getContentResolver().query(uri, projection, null, null, null);
			int column_index = cursor
					.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			pathToReturn = cursor.getString(column_index);
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "MyPicturesPreview - failed to get path");
			pathToReturn = "";
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		
		
		return pathToReturn;
	}
	
	@Override
	public void onPageClick() {
		updateDeleteButton();
		justAdded = true;
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}
	

	
	/**
	 * A null bitmap only dismisses the dialog. Otherwise both adapters are rebuilt so the new file
	 * is listed, its index is looked up, and the pager and thumbnails move to it. The delete
	 * button is updated here only when the photo lands at index 0. OutOfMemoryError is caught and
	 * logged.
	 */
	protected void onPhotoAdded(Bitmap bitmap, String photoPath) {
		try {
			if (loadingDialog!=null) {
				loadingDialog.dismiss();
			}

			if (bitmap != null) {
				photoAdapter = new ThumbnailAdapter( getApplicationContext(), photoClickListener);
				thumbnailList.setAdapter(new ThumbnailAdapter( getApplicationContext(), photoClickListener));
				FullscreenPagerAdapter adapter = new FullscreenPagerAdapter(getApplicationContext(), this);
				pager.setAdapter(adapter);
				selectedIndex= indexOfPhoto(photoPath);
				if (selectedIndex != -1) {
					pager.setCurrentItem(selectedIndex);
					ThumbnailAdapter photoAdapter = (ThumbnailAdapter) thumbnailList.getAdapter();
					photoAdapter.setSelectedIndex(selectedIndex);
					thumbnailList.setAdapter(photoAdapter);
					thumbnailList.scrollToPosition(selectedIndex);
					if (selectedIndex==0) {
						updateDeleteButton();
					}
				}
			
			}
				
		} catch (Exception e) {
			e.printStackTrace();
			AppUtils.logExceptionAsync(e, "MyPicturesPreview - onNewPhotoAdded failed");
		} catch (OutOfMemoryError e) {
			AppUtils.logOutOfMemoryAsync(e, "MyPicturesPreview - onNewPhotoAdded failed memory");
		}			
	}
	
	
	/**
	 * Removed from deleteButtonHandler in onDestroy.
	 */
	Runnable resetRunnable = new PreviewRefresher(this);
	/**
	 * Replaced each time a hint is shown; onPause removes its pending hiders.
	 */
	private Handler hintHandler = null;
	
	/**
	 * onAdd shows the add-photo hint for five seconds. The delete hint appears only while the
	 * "myPicturesPreviewExplain" counter is below 2 and onDelete is true, so counts 0 and 1 show
	 * it and 2 stops it. Any other call, including onCreate's call with onDelete false, has a
	 * one-in-three chance (nextInt(3) == 1) of logging a rater event.
	 */
	public void showPhotoHints(boolean onAdd, boolean onDelete) {
		int explainsCount = AppUtils.getIntPref(getApplicationContext(), "myPicturesPreviewExplain", 0);
		if (onAdd) {
			findViewById(R.id.add_photo_hint).setVisibility(View.VISIBLE);
			hintHandler = new Handler();
			hintHandler.postDelayed(new AddPhotoHintHider(this), 5000L);
		} 
		
		if (explainsCount < 2 && onDelete) {
			// Hiding the button first means updateDeleteButton cannot take its hide branch, so
			// with a selection set it shows the button.
			findViewById(R.id.bt_delete_photo_id).setVisibility(View.GONE);
			updateDeleteButton();
			findViewById(R.id.delete_photo_hint).setVisibility(View.VISIBLE);
			hintHandler = new Handler();
			hintHandler.postDelayed(new DeletePhotoHintHider(this), 5000);
			AppUtils.putIntPref(getApplicationContext(), "myPicturesPreviewExplain", explainsCount+1);
		} else {
			Random rnd = new Random();
			boolean rate = rnd.nextInt(3) == 1;
			if (rate) {
				RateAppBase.logRaterEvent(this, "APP_RATER_EVENT_PHOTO_ADDED");
			}
			
		}
	}
		
	@Override
	public void updatePoints() {
		
	}

	@Override
	public void addGotRewardHeader(View view) {
		GamifiedActivity.addGotRewardHeader(this, view, getScreenWrapper());
	}

	/**
	 * Root layout that receives the reward header.
	 */
	protected ViewGroup getScreenWrapper() {
		return (ViewGroup) findViewById(R.id.lo_screen_wrapper_id);
	}


	@Override
	public void showPopup(RewardDialog dialog) {
		dialog.setFinishActivityOnVisit(true);
		GamifiedActivity.showPopup(this, dialog);
	}



	public int getSelectedIndex() {
		return selectedIndex;
	}



	public View getCameraButton() {
		return findViewById(R.id.cameraBtnID);
	}
	
	public View getGalleryButton() {
		return findViewById(R.id.galleryBtnID);
	}
	
	public View getAddPictureButton(){
		return findViewById(R.id.addPictureBtnID);
	}

	public ViewPager getPager() {
		return pager;
	}
	
	@Override
	public Context getContext() {
		return this;
	}

	public RecyclerView getThumbnailList() {
		return thumbnailList;
	}

	/**
	 * Posted five seconds after updateDeleteButton shows the delete button.
	 */
	private Runnable deleteButtonHider = new PicturesPreviewRunnable(this);
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		try {
			if (resultCode == RESULT_OK && requestCode == 1489)
			{
				// Extras missing from a 1489 result skip the reminder list.
				Bundle dataBundle = data.getExtras();
				if (dataBundle != null) {
					openReminderList(dataBundle.getLong("reminder_id"));
					
				}
			}

			if (requestCode == 1337 && resultCode == RESULT_OK ) {		
				if (photoClickListener!=null) {
					photoClickListener.togglePictureButtons(this);						
				}
				findViewById(R.id.add_photo_hint).setVisibility(View.GONE);
				lastPhotoPath  = AppUtils.getStringPref(getApplicationContext(), "mp_last_path", lastPhotoPath);
				showPhoto(lastPhotoPath, null);
				awardPhotoPoints();
				
			}

			if (requestCode == 1089 && resultCode == RESULT_OK) {						
				try {
					if (photoClickListener!=null) {
						photoClickListener.togglePictureButtons(this);						
					}
					findViewById(R.id.add_photo_hint).setVisibility(View.GONE);
					Uri selectedImageUri = data.getData();
					String filePath = PhotoStore.newPhotoPath(getApplicationContext());
					showPhoto(filePath, selectedImageUri.toString());

					awardPhotoPoints();
				} catch (Exception e) {
					AppUtils.logExceptionAsync(e, "my pictures - gallery result failed");
				}


			}
			
			if (requestCode == 9843 && data != null && data.getBooleanExtra("added_photo", true)) {						
				showPhoto(data.getStringExtra("photo_path"), data.getStringExtra("photo_uri"));
				awardPhotoPoints();
			}
		
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "error 68");
		}
		
	}
	 
	 
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		try {
			if (supportsTransitions()) {
				// Window features must be requested before super.onCreate and setContentView;
				// otherwise Android throws.
				getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
			} 
			
			super.onCreate(savedInstanceState);
			if (supportsTransitions()) {
				startExplodeAnim();
			}
			
			
			// Installed on the thread running onCreate for each creation of this activity.
			Thread.currentThread().setUncaughtExceptionHandler(new CrashLogger(this));
			
			
			
			try {
				
				setContentView(R.layout.my_pictures_preview);
				
				this.initActionBar(getString(R.string.my_motivational_photos));
	
				Typeface typeface = FontUtils.getTypeface(this);
				setAppFont(findViewById(R.id.lo_screen_wrapper_id), typeface);
				// Created before the setup calls below, which attach it as the click listener.
				photoClickListener = new PhotosEventListener();	
				
				
				justAdded = false;
				setupAddReminderButton();
				setupClickListeners();
		
				
				// Shown before the hints so that the add-photo hint is skipped while the overlay
				// is up.
				boolean overlayShowed = showNoPhotosOverlay();
				
				pager = (ViewPager) findViewById(R.id.pagerID);
				FullscreenPagerAdapter adapter = new FullscreenPagerAdapter(getApplicationContext(), this);
				pager.setAdapter(adapter);
				// Keeps up to three pages on each side of the current page.
				pager.setOffscreenPageLimit(3);
				pager.setPageTransformer(true, new PhotoPageTransformer());
				pager.setOnPageChangeListener(new PreviewPageListener(this));
				
				deleteButton = (ImageButton) findViewById(R.id.bt_delete_photo_id);
				
				thumbnailList = (RecyclerView) findViewById(R.id.thumbnailID);
				
				// The layout manager must be set before setupThumbnails installs the adapter.
				LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
				thumbnailList.setHasFixedSize(true);
				thumbnailList.setLayoutManager(layoutManager);
						
				
				setupThumbnails();				
				
				ArrayList<String> p = PhotoStore.listPhotos( this.getApplicationContext());
				if (p != null && p.size() > 0 ) {
					// On API 21 and later, selection waits for the enter transition set up below.
					if (!supportsTransitions()) {
						restoreSelection();
					}
				} else {
					// show add photo hint
					showPhotoHints(!overlayShowed, false);
					updateDeleteButton();
				}
				
				FlurryAgent.onPageView();
				setupSlidingMenu();
				setupEnterTransition();
			} catch (Exception e) {			
				e.printStackTrace();
				AppUtils.logExceptionAsync(e, "image preview code part 1 failed");
			}
		} catch (Exception e) {					
			AppUtils.logExceptionAsync(e, "preview photos failed");
		} catch (OutOfMemoryError e) {
			// Out-of-memory during setup is logged and shown as a toast instead of crashing.
			AppUtils.logOutOfMemoryAsync(e, "preview photos failed - out of memory");
			Toast.makeText(getApplicationContext(), R.string.your_device_is_running_out_of_free_memory_please_restart_the_application_or_kill_other_applications, Toast.LENGTH_LONG).show();
		}
		
		AnalyticsTracker.trackScreen( this.getClass() );
	}

	@SuppressLint("NewApi")
	@Override
	protected void onDestroy() {
		// Pending runnables and load tasks are stopped before the views and fields they use are
		// released.
		super.onDestroy();
		try {			
			
			deleteButton = null;
			
			// Drawables of the whole screen tree are unbound before the references to its views
			// are cleared.
			AppUtils.unbindDrawables(findViewById(R.id.lo_screen_wrapper_id));
			
			if (pendingHandler != null ) {
				pendingHandler.removeCallbacksAndMessages(null);
				pendingHandler = null;
			}
			if (deleteButtonHandler != null ) {
				deleteButtonHandler.removeCallbacks(deleteButtonHider);
				deleteButtonHandler.removeCallbacks(resetRunnable);
			}
			
			if (pendingHandler != null ) {
				pendingHandler.removeCallbacks(null);
			}
			
			if (hintHandler != null ) {
				hintHandler.removeCallbacks(null);
			}
			
			cancelPhotoTasks();
			addPhotoTask = null;
			loadPhotoTask = null;
	
			if (deleteButtonHider != null ) {
				deleteButtonHider = null;
			}
			if (resetRunnable != null ) {
				resetRunnable = null;
			}
			
			if (thumbnailList != null) {
				// The thumbnail adapter is cleared before the list reference is dropped.
				ThumbnailAdapter tAdapter = (ThumbnailAdapter) thumbnailList.getAdapter();
				if (tAdapter != null) {
					tAdapter.clear();
				}
			}
			photoAdapter=null;
			loadingDialog = null;
			thumbnailList = null;
			pager = null;
			photoClickListener = null;
			entryAnimations = null;
			photoPaths = null;
			
					
			if (supportsTransitions()) {
				if (entryAnimations != null) {
					for (int i=0; i<entryAnimations.size(); i++) {
						entryAnimations.set(i, null);
					}
					entryAnimations.clear();
				}
				
				if (getWindow()!=null && getWindow().getEnterTransition()!=null) {
					getWindow().getEnterTransition().removeListener(enterTransitionListener);
				} 
				enterTransitionListener = null;
			} 
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e,  "unbind drawables failed");
		}
		System.gc();
		System.runFinalization();
		System.gc();
		
		AnalyticsTracker.trackScreen( this.getClass() );
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		return (super.onOptionsItemSelected(item));
	}
	
	
	@Override
	public void onPause() {
		super.onPause();
		try {
			if (pendingHandler!=null) {
				pendingHandler.removeCallbacksAndMessages(null);
				pendingHandler = null;
			}
			finishEnterAnimation();
			if (hintHandler!=null) {
				hintHandler.removeCallbacksAndMessages(null);
				hintHandler = null;
			}
			
			
		} catch (Exception e) {
			if (AppUtils.isDebugLogging()) 	AppUtils.logException(e, "flurry bug");
		}		
	}
	
	
	
	@Override
	protected void onStart()
	{
	   // The analytics session starts before super.onStart, and onStop ends it before
	   // super.onStop.
	   AdManager.startFlurrySession(this);
	   AppUtils.sendScreenView(this, getClass().getSimpleName());
	   super.onStart();
	}
	
	@Override
	protected void onStop()
	{
		FlurryAgent.onEndSession(this);
		super.onStop();
	}
	

}
