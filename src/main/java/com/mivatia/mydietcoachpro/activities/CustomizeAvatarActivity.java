/*
 * Runs the avatar dress-up editor screen. onCreate requests window content transitions, inflates
 * the layout and calls initViews, which builds the AvatarCustomizationData editor, the
 * AvatarCustomizer click handler and an AsyncTaskManager, then chooses a loading path from the
 * network state. Background tasks register with taskRunner: onPause stops them through stopTasks
 * and onResume calls initLists. The shouldFinish flag is set by the back, done and unchanged-exit
 * paths, and onStop reads it to decide whether to tear down bitmaps, caches, the adapter and the
 * static avatarView. The delete menu item starts a support action mode, whose title and end are
 * driven by the selection-count and dialog-button callbacks.
 */
package com.mivatia.mydietcoachpro.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.CardView;
import android.transition.Transition;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.calvitor.AndroidCompatibleActivityBase;
import com.calvitor.adapters.FashionItemListAdapter;
import com.calvitor.adapters.SelectionCountListener;
import com.calvitor.async.AsyncTaskManager;
import com.calvitor.async.DressupDataDownloadTask;
import com.calvitor.async.HangHintTask;
import com.calvitor.async.PreloadDressupImagesTask;
import com.calvitor.dto.ClothNF;
import com.calvitor.infra.AvatarBitmap;
import com.calvitor.infra.AvatarCustomizationData;
import com.calvitor.utilities.AvatarUtils;
import com.calvitor.utilities.NetworkUtils;
import com.mivatia.animation.AnimationType;
import com.mivatia.animation.RevealAnimation;
import com.mivatia.mydietcoachpro.controllers.NavigationRouter;
import com.mivatia.mydietcoachpro.events.AvatarCustomizer;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.DialogButtonListener;
import com.mivatia.utils.FontUtils;
import com.mivatia.utils.MessageDialog;
import com.mivatia.utils.TwoButtonDialog;

import java.util.ArrayList;
import java.util.List;

public class CustomizeAvatarActivity extends AndroidCompatibleActivityBase implements SelectionCountListener, DialogButtonListener {

	/**
	 * Holds the editor state. isChanged decides whether back and done save or show a prompt, or
	 * simply finish.
	 */
	AvatarCustomizationData avatarEditor;
	public Context context;
	AvatarCustomizer avatarClickHandler;
	public ListView fashionItemsList;
	/**
	 * Set to true on each path that ends the screen. When false, onStop leaves everything alive so
	 * the activity can come back from the background.
	 */
	boolean shouldFinish;
	private View hangView;
	public View undoSnackbar;
	/**
	 * Created in initViews around the hang view. It collects every task started here so that
	 * onPause can stop them together.
	 */
	private AsyncTaskManager taskRunner;
	Handler handler;
	/**
	 * Views hidden by prepareEnterAnimations. restoreViewsVisibility makes them visible again, and
	 * onDestroy nulls the entries.
	 */
	List<RevealAnimation> revealAnimations;
	public ActionModeCallback actionModeCallback = new ActionModeCallback(this);
	/**
	 * Declared as Object and cast to ActionMode where used. It stays null until the delete menu
	 * item starts the action mode.
	 */
	Object actionMode;

	private void setupNavigationDrawer() {

		NavigationRouter.getInstance().openDefault(this);
		
		setNavigationDrawerListener(NavigationRouter.getInstance());
		// The slider's selected entry differs by edition: index 5 in the pro version, 3 otherwise.
		int selectedMenu = AppUtils.isProVersion(this) ? 5 : 3; 
		setupMenuSlider(selectedMenu, R.string.avatar_customization_title, R.string.avatar_customization_title, findViewById(R.id.drawer_layout),	findViewById(R.id.list_slidermenu), findViewById(R.id.scrimInsetsFrameLayout));

	}

	@SuppressLint("NewApi")
	private void registerEnterTransitionListener() {

		try{
			// Enter transitions exist only from API 21. The listener is kept in a field so
			// restoreViewsVisibility and onDestroy can detach the same instance later.
			if (Build.VERSION.SDK_INT >= 21) {
				enterTransitionListener = new AvatarTransitionListener(this);
				getWindow().getEnterTransition().addListener(enterTransitionListener);
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "error 22");
		}
	}


	private Transition.TransitionListener enterTransitionListener;

	final void prepareEnterAnimations() {

		try{
			revealAnimations = new ArrayList<RevealAnimation>();


			// The avatar card is always revealed. The hang hint wrapper is added only when it is
			// already visible, so a hidden hint is never set to INVISIBLE and later forced to
			// VISIBLE.
			revealAnimations.add(RevealAnimation.create(findViewById(R.id.avatar_wrapper)).
					setAnimationType(AnimationType.DEFAULT_REVEAL_ANIMATION));

			if(findViewById(R.id.hang_hint_wrapper).getVisibility()==View.VISIBLE) {

				revealAnimations.add(RevealAnimation.create(findViewById(R.id.hang_hint_wrapper)).
						setAnimationType(AnimationType.CUSTOM_ANIMATION).
						setAnimationResource(R.anim.slide_in_from_top));
			}

			// Every collected view starts invisible, so the reveal animations have something to
			// show.
			for(RevealAnimation animation : revealAnimations) {

				animation.getView().setVisibility(View.INVISIBLE);
			}
		}catch (Exception e) {

			AppUtils.logExceptionAsync(e, "error 23");
		}
	}


	@Override
	@SuppressLint("NewApi")
	protected void onDestroy() {

		super.onDestroy();
		try{
			if(handler!=null){

				handler.removeCallbacksAndMessages(null);
				handler = null;
			}

			// These transition objects exist only on API 21+, so the list and the listener are
			// cleared only on those versions.
			if (Build.VERSION.SDK_INT >= 21){

				if(revealAnimations!=null){
					for(int i = 0; i < revealAnimations.size(); i++) {

						revealAnimations.set(i, null);
					}
				}

				if(getWindow()!=null && getWindow().getEnterTransition()!=null){

					getWindow().getEnterTransition().removeListener(enterTransitionListener);
				}
			}
		}catch (Exception e) {

			if(AppUtils.debugLogging)
				AppUtils.logExceptionAsync(e, "error 21");
		}
	}


	private void initViews() {

		context = this;
		
		undoSnackbar = findViewById(R.id.undo_snackbar);
		
		undoSnackbar.setVisibility(View.GONE);
		
		undoSnackbar.setOnClickListener(new AvatarClickListener(this));
		
		undoSnackbar.bringToFront();
		
		// The static avatarView points at the undo snackbar for the editor to use. onStop sets it
		// back to null when the screen finishes, so the view is not held past the activity.
		AvatarCustomizationData.avatarView = undoSnackbar;
		
		// The hang hint is re-armed on each of the first three visits. With a stored count of 0, 1
		// or 2 the "shown" flag is reset to false and the count goes up. Once the count reaches 3
		// this block is skipped and the flag is no longer reset.
		int handCount = AppUtils.getIntPref(context, context.getResources().getString(R.string.hang_hint_key), 0);
		
		boolean isShown = false;
		
		if(handCount < 3) {
			
			AppUtils.putBooleanPref(context, context.getResources().getString(R.string.hang_hint_shown_key), isShown);
			
			handCount++;
		
			AppUtils.putIntPref(context, context.getResources().getString(R.string.hang_hint_key), handCount);
			
			AppUtils.putIntPref(this, getString(R.string.show_customization_hint), 3);
		}
		
		shouldFinish = false;
		
		fashionItemsList = (ListView) findViewById(R.id.fashion_items_list);
		
		fashionItemsList.setRecyclerListener(new ScrapHeapListener(this));
		
		hangView = findViewById(R.id.hang);

		// The task manager gets the hang view before it is hidden, and HangHintTask later receives
		// the same view as its wrapper.
		taskRunner = new AsyncTaskManager(hangView);
		
		hangView.setVisibility(View.INVISIBLE);
		
		// The editor shares the fashion list and the avatar image views. DressupDataDownloadTask,
		// PreloadDressupImagesTask and the list adapter all receive this instance, so they act on
		// one avatar state.
		avatarEditor = new AvatarCustomizationData(fashionItemsList, 
				(ImageView) findViewById(R.id.avatar), 
				(CardView)findViewById(R.id.avatar_wrapper),
				(ImageView)findViewById(R.id.avatarAnimation)); 

		avatarEditor.avatarOverlay = findViewById(R.id.done_hint_wrapper); 

		avatarClickHandler = 
				new AvatarCustomizer(findViewById(R.id.rl_main_wrapper), avatarEditor);

		initActionBar(getResources().getString(R.string.customize_title));

		final String footerText;
		
		if(AppUtils.isProVersion(this)){
			
			footerText = getResources().getString(R.string.get_more_items_pro);
		}

		else {

			footerText = getResources().getString(R.string.get_more_items_pro);
		}

		((TextView) findViewById(R.id.label_footer)).setText(footerText);
				
		Typeface appFont = FontUtils.getAppFont(this);

		setAppFont(findViewById(R.id.rl_main_wrapper), appFont);
		
		// Must run last, because the loading branches use avatarEditor, avatarClickHandler,
		// taskRunner and hangView, all set above.
		checkConnectionAndLoad();
	}
	
	final void restoreViewsVisibility() {
		
		try{
			// Makes every reveal target visible in case its animation never ran, for example when
			// pausing during the enter transition. The null checks cover entries already nulled by
			// onDestroy.
			if(revealAnimations!=null) {
				for(int i = 0; i < revealAnimations.size(); i++) {
					if(revealAnimations.get(i)!=null && revealAnimations.get(i).getView()!=null )
						revealAnimations.get(i).getView().setVisibility(View.VISIBLE);
				}
			}

			if(enterTransitionListener!=null){

				// The listener is nulled after removal, so a second call (onPause can run more
				// than once) skips this step.
				getWindow().getEnterTransition().removeListener(enterTransitionListener);
				enterTransitionListener = null;
			}
		}catch (Exception e) {
			AppUtils.logExceptionAsync(e, "error 72");
		}
	}
	
	/**
	 * The branches are tested in order, so the last one is reached only on mobile data after the
	 * Wi-Fi recommendation has already been shown once. Only the Wi-Fi branch starts loadAvatar.
	 */
	final void checkConnectionAndLoad() {
		
		// mobile data with recommendattion - show recommend wifi dialog
		if(AppUtils.isNetworkConnected(this) && ! AppUtils.isWifiConnected(this) && 
				AppUtils.getBooleanPref(this, getResources().getString(R.string.show_recommended_wifi), true)){
    		
			// The flag is cleared before the dialog appears, so the Wi-Fi recommendation shows at
			// most once. This branch starts no loading here; AvatarDismissListener receives the
			// dialog's dismissal.
			AppUtils.putBooleanPref(this, getResources().getString(R.string.show_recommended_wifi), false);
			
			final String title = getResources().getString(R.string.recommend_wifi_title);
		    
			final String message = getResources().getString(R.string.recommend_wifi);
    		
    		MessageDialog dialog = new MessageDialog(this, title, message);
			
    		dialog.setCancelable(true);
    		
    		dialog.setOnDismissListener(new AvatarDismissListener(this));
    		
    		dialog.show();
    	}
		
		//wifi
		else if(AppUtils.isNetworkConnected(this) && AppUtils.isWifiConnected(this)){
			
			loadFashionList();
			
			saveAvatarImage();
			
			setCategoryClickListeners();
			
			loadAvatar();
			
		}
		//no data - load from cache
		else if (! AppUtils.isNetworkConnected(this)) {
			
			// Offline path: the fashion list comes from AvatarUtils.getClothes, not from a
			// download, and the not-online dialog gets a ReloadDialogListener.
			NetworkUtils.showNotOnlineDialog(this, new ReloadDialogListener(this));

			saveAvatarImage();
			
			setCategoryClickListeners();
			
			List<ClothNF> itemsList = AvatarUtils.getClothes(context);
			
			((CustomizeAvatarActivity) context).showFashionItems(itemsList);
		}
		
		//mobile data  without recommendation - load from net
		else if(AppUtils.isNetworkConnected(this)) {
			
			loadFashionList();
			
			saveAvatarImage();
			
			setCategoryClickListeners();
		}
	}

	private void loadAvatar() {

		// prepare avatar data
		PreloadDressupImagesTask downloadTask =			
				new PreloadDressupImagesTask(this, taskRunner, avatarEditor);

		// Registering the task before execute lets a pause that happens right after startup stop
		// it.
		taskRunner.addTask(downloadTask);
		downloadTask.execute();
	}
	
	/**
	 * Every avatar attribute, clothing category, colour swatch and the footer share the one
	 * AvatarCustomizer listener. The hang view is also wired here.
	 */
	final void setCategoryClickListeners(){
		
		findViewById(R.id.skin_color).setOnClickListener(avatarClickHandler);
		
		findViewById(R.id.hair_color).setOnClickListener(avatarClickHandler);
		findViewById(R.id.hair_style).setOnClickListener(avatarClickHandler);

		findViewById(R.id.eye_color).setOnClickListener(avatarClickHandler); 
		
		findViewById(R.id.hang).setOnClickListener(avatarClickHandler);
		
		findViewById(R.id.category_all).setOnClickListener(avatarClickHandler);
		
		findViewById(R.id.category_bag).setOnClickListener(avatarClickHandler);
		
		findViewById(R.id.category_dress).setOnClickListener(avatarClickHandler);
		
		findViewById(R.id.category_blouse).setOnClickListener(avatarClickHandler);
		
		findViewById(R.id.category_glass).setOnClickListener(avatarClickHandler);
		
		findViewById(R.id.category_haering).setOnClickListener(avatarClickHandler);
		
		findViewById(R.id.category_hat).setOnClickListener(avatarClickHandler);
		
		findViewById(R.id.category_pants).setOnClickListener(avatarClickHandler);
		
		findViewById(R.id.category_shoes).setOnClickListener(avatarClickHandler);
		
		findViewById(R.id.category_skirt).setOnClickListener(avatarClickHandler);
		
		findViewById(R.id.category_scarf).setOnClickListener(avatarClickHandler);
		
		findViewById(R.id.category_necklace).setOnClickListener(avatarClickHandler);
		
		findViewById(R.id.category_bracelet).setOnClickListener(avatarClickHandler);
		
		findViewById(R.id.category_swimsuit).setOnClickListener(avatarClickHandler);
		
		findViewById(R.id.category_accessories).setOnClickListener(avatarClickHandler);
		
		findViewById(R.id.category_socks).setOnClickListener(avatarClickHandler);
		
		
		findViewById(R.id.footer).setOnClickListener(avatarClickHandler);
		
		findViewById(R.id.color_pick_1).setOnClickListener(avatarClickHandler);
		
		findViewById(R.id.color_pick_2).setOnClickListener(avatarClickHandler);
		
		findViewById(R.id.color_pick_3).setOnClickListener(avatarClickHandler);
		
		findViewById(R.id.color_pick_4).setOnClickListener(avatarClickHandler);
	}  
	
	final void loadFashionList() {
		
		 DressupDataDownloadTask downloadTask =	new DressupDataDownloadTask(
	    			 				CustomizeAvatarActivity.this, 
									taskRunner,
									fashionItemsList, 
									findViewById(R.id.no_list_view),
									avatarEditor, 
									(ImageView) findViewById(R.id.avatarAnimation),
									this);
	    
		 		// The download is both added to the task list and set as the manager's current
		 		// task before it starts.
		 		taskRunner.addTask(downloadTask);
	    
		 		taskRunner.setTask(downloadTask); 
	    
		 		downloadTask.execute();
	}
	
	/**
	 * The flow depends on show_on_home_notification (default true). If that flag is set and the
	 * avatar changed, the home-screen dialog appears once and the flag is cleared. If the flag is
	 * off and the avatar changed, a save-changes dialog appears instead. With no change, the
	 * screen finishes right away on either path. The method always returns true.
	 */
	private boolean handleDoneAction() {
		
		if(AppUtils.getBooleanPref(context, getResources().getString(R.string.show_on_home_notification), true)){
			
			if(avatarEditor.isChanged()) {
				
				final String title = getResources().getString(R.string.home_screen_title);

				final String message = getResources().getString(R.string.home_screen_message);

				final String postiveButtonText = getResources().getString(R.string.yes_capitalized);

				final String negativeButtonText = getResources().getString(R.string.no_capitalized);

				CustomizeDialogListener listener = 
						new CustomizeDialogListener(CustomizeAvatarActivity.this);
				
				TwoButtonDialog dialog = new TwoButtonDialog(listener, null, CustomizeAvatarActivity.this, 
						title, message, postiveButtonText, negativeButtonText);
				
				dialog.show();

				// Clearing the flag means later done actions with changes take the save-changes
				// branch.
				AppUtils.putBooleanPref(context, getResources().getString(R.string.show_on_home_notification), false);

				AppUtils.sendLogAsync("avatar customized", CustomizeAvatarActivity.this);

			}

			else {

				shouldFinish = true; 

				finish();
			}

		}
		
		else{
			
			if(avatarEditor.isChanged()) {
				
				final String title = getResources().getString(R.string.save_changes_title);

				final String message = getResources().getString(R.string.save_changes_message);

				final String postiveButtonText = getResources().getString(R.string.yes_capitalized);

				final String negativeButtonText = getResources().getString(R.string.no_capitalized);

				SaveChangesDialogListener listener = new SaveChangesDialogListener(CustomizeAvatarActivity.this);
					
				TwoButtonDialog dialog = new TwoButtonDialog(listener, null, CustomizeAvatarActivity.this, 
						title, message, postiveButtonText, negativeButtonText);
				
				dialog.show();
				
			}

			else {
				
				shouldFinish = true; 
				
				finish();
			}
			
		}
		
		return true;
	
	}
	
	final void handleBackAction() {
		
		if(AppUtils.getBooleanPref(context, getResources().getString(R.string.show_on_home), true)){

			AppUtils.putBooleanPref(context, getResources().getString(R.string.show_on_home), true);

		}

		// With changes, back saves without asking: serialize, then saveAndFinish(true, false). It
		// also raises the two home-screen flags. With no change, it finishes, using the
		// shared-element exit on API 21+.
		if(avatarEditor.isChanged()) {
			
			avatarEditor.serialize();
			
			avatarEditor.saveAndFinish(true, false);
			
			shouldFinish = true;
			
			AppUtils.putBooleanPref(this, "change_home_screen_avatars", true);
			
			AppUtils.putBooleanPref(this, "home_screen_message_avatars_changed", true);

			AppUtils.sendLogAsync("avatar customized", context);
		}
		
		else{
			
			shouldFinish = true;
			
			if(Build.VERSION.SDK_INT >= 21)
				finishAfterTransition();

			else 
				finish();
		}
	}	
	
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {

		try{
			
			// Content transitions must be requested before super.onCreate and setContentView.
			// Requesting them later is rejected by the window.
			if(Build.VERSION.SDK_INT >= 21){
				
				getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
			}

			super.onCreate(savedInstanceState);

			if(Build.VERSION.SDK_INT >= 21){

				startSlideAnimNuetral();
			}
			
		setContentView(R.layout.activity_customize);
		
		initViews();

		// The flag is read from this activity's private preferences, not the shared app
		// preferences. The enter-transition listener is registered only when that flag is true.
		SharedPreferences prefs = ((Activity)context).getPreferences(Context.MODE_PRIVATE);
		
		boolean showInvalidItemsAleretOnce =  
				prefs.getBoolean(context.getResources().getString(R.string.invalid_fashion_items_shown), false);
		
		if (showInvalidItemsAleretOnce) {
			
			registerEnterTransitionListener();
		}
		
		setupNavigationDrawer();
		}
		catch (Exception e) {
			AppUtils.logExceptionAsync(e, "CustomizeActivity - onCreate failed");
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
	    MenuInflater inflater = getMenuInflater();
		
	    inflater.inflate(R.menu.customization_menu, menu);
		
	    return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		super.onOptionsItemSelected(item);
		
		try{
			
			// The menu entries below run only when the base class did not handle the item. Only
			// resource lookup failures are caught, and the method returns true either way.
			if(! super.onOptionsItemSelected(item)){

				if(item.getItemId()==R.id.menu_reset){

					// Reset hides the undo snackbar and restores the selection before asking for
					// confirmation. The dialog can be cancelled.
					undoSnackbar.setVisibility(View.GONE);

					avatarClickHandler.restoreSelection();

					final String title = getResources().getString(R.string.reset_title);

					final String message = getResources().getString(R.string.reset_message);

					final String postiveButtonText = getResources().getString(R.string.yes_capitalized);

					final String negativeButtonText = getResources().getString(R.string.no_capitalized);

					ResetDialogListener listener = new ResetDialogListener(CustomizeAvatarActivity.this);
					
					TwoButtonDialog dialog = new TwoButtonDialog(listener, null, CustomizeAvatarActivity.this, 
							title, message, postiveButtonText, negativeButtonText);
					
					dialog.setCancelable(true);
					
				    dialog.show();
				}

				else if(item.getItemId()==R.id.menu_share){

					avatarEditor.saveAndFinish(true, true);
				}

				else if(item.getItemId()==R.id.menu_delete){
					
					// The action mode is stored so onSelectionCountChanged and the dialog
					// callbacks can later retitle or finish it.
					actionMode = startSupportActionMode(actionModeCallback);
					
					long deleteActionHintCount = AppUtils.getLongPrefInt(this, getString(R.string.delete_action_bar_hint), 0);
					
					// The tap-to-delete toast shows only while the stored counter is below 1. The
					// counter becomes 1 after the first display, so the toast appears once.
					if(deleteActionHintCount < 1) {
						
						AppUtils.showCustomToast((Activity)context,		
								context.getString(R.string.tap_on_items_to_delete), 
								Gravity.CENTER, Toast.LENGTH_SHORT, 0, 
								context.getResources().getDimensionPixelSize(R.dimen.reminder_toast_offset), 
								0);
						
						
						AppUtils.putLongPref(this, getString(R.string.delete_action_bar_hint), (deleteActionHintCount + 1));
					}
				}

				else if(item.getItemId()==R.id.menu_done){

					handleDoneAction();

				}
			}
		}catch (Resources.NotFoundException e) {
			
			AppUtils.logExceptionAsync(e, "customizeavatar - onoptionsitem failed");
		}
		return true;
	}

	/**
	 * Starts a HangHintTask on the hang view and hint wrapper. The task is registered with
	 * taskRunner so onPause can stop it.
	 */
	public void saveAvatarImage() {

		HangHintTask hangHintTask = new HangHintTask();
		
		hangHintTask.context = context;
		
		hangHintTask.wrapper = hangView;
		
		hangHintTask.hintView = findViewById(R.id.hang_hint_wrapper);
		
		taskRunner.addTask(hangHintTask);
		
		hangHintTask.execute();

	}

	@Override
	public void onPause() {
		// Stops running tasks and releases the editor before super.onPause. It then forces the
		// reveal views visible and detaches the enter listener, so a half-finished transition does
		// not leave views hidden.
		try{
			taskRunner.stopTasks();
			
			avatarEditor.release();

			if(handler!=null){

				handler.removeCallbacksAndMessages(null);
				handler = null;
			}

			restoreViewsVisibility();
		}catch (Exception e) {
			
			AppUtils.logExceptionAsync(e, "error 20");
			
		}

		super.onPause();
	}

	@Override
	public void onResume() {
		
		super.onResume();
		
		// Prepares the task manager's lists again after onPause called stopTasks.
		taskRunner.initLists();
		
	}
	@Override
	protected void onStart() {
		super.onStart();
		
		AppUtils.getFirstInstallTime(this);
		
		AppUtils.sendScreenView(this, this.getClass().getSimpleName());
	}

	
	@Override
	protected void onStop() {
		
		Log.e("onStop", "onStop called");
		
		try{
		// Heavy teardown happens only on a real exit. Without shouldFinish, a stop caused by
		// backgrounding keeps the bitmaps, adapter and listeners for the return.
		if(shouldFinish) {

			if(avatarEditor!=null)
				avatarEditor.recycleBitmaps();  

			if(fashionItemsList!=null) {
				
				fashionItemsList.setAdapter(null);
			}

			
			AvatarBitmap.clearCache();

			if(avatarClickHandler!=null)
				avatarClickHandler.release();

			AvatarCustomizationData.avatarView = null;
			
			avatarEditor.avatarOverlay = null;
			
			AppUtils.unbindDrawables(findViewById(R.id.rl_main_wrapper));
			
			System.gc();
		}
		}
		catch (Exception e) {
			AppUtils.logExceptionAsync(e, "customizeactivityonstop failed");
		}
		super.onStop();
		
		// Ends the Flurry session after super.onStop.
		FlurryAgent.onEndSession(this); 
	}
	
	@Override
	public void onBackPressed() {
		
		try{
			
			// An open drawer takes the back press. Only a second press reaches the save-or-finish
			// logic.
			if(isDrawerOpened())
				closeDrawer();
			else
				handleBackAction();
		}catch (Exception e) {
			
			AppUtils.logExceptionAsync(e, "error 72");
		}
	}

	/**
	 * Retitles the delete action mode, for example a count of 2 gives "2 " followed by the
	 * items_selected text. It assumes actionMode has been set by the delete menu item.
	 */
	@Override
	public void onSelectionCountChanged(int selectedCount) {

		((ActionMode) actionMode).setTitle(selectedCount + " " + getString(R.string.items_selected));
	}

	/**
	 * Negative choice: ends the action mode without removing anything.
	 */
	@Override
	public void onNegativeButtonClicked(Object source, int requestCode, TwoButtonDialog twoButtonDialog) {
		
		twoButtonDialog.dismiss();
		
		((ActionMode) actionMode).finish();
		
	}

	/**
	 * Positive choice: removes the selected items through the adapter's static method, then closes
	 * the dialog and the action mode.
	 */
	@Override
	public void onPositiveButtonClicked(Object source, int requestCode, TwoButtonDialog twoButtonDialog) {
		
		FashionItemListAdapter.removeSelectedItemsStatic();
		
		twoButtonDialog.dismiss();
		
		((ActionMode) actionMode).finish();
		
	}

	public void postToUiThread(Runnable runnable){ 
		
		((Activity)context).runOnUiThread(runnable);
	}
	
	/**
	 * Hands the items to the adapter's static setter, together with the list view, the empty-state
	 * view, the task manager and the editor. The offline branch calls it with cached clothes. The
	 * two Log.e calls bracket that setup.
	 */
	public void showFashionItems(List<ClothNF> itemsList) {
		
		Log.e("Slow", "Fashion list");
		
		FashionItemListAdapter.setFashionItemsList(context, fashionItemsList, taskRunner, avatarEditor, 
				((Activity)context).findViewById(R.id.no_list_view), 
				itemsList, (ImageView)findViewById(R.id.avatarAnimation), CustomizeAvatarActivity.this);
		
		Log.e("Slow", "Fashion list ended");
	}
	
	/**
	 * Delegates to the editor, which schedules the avatar redraw.
	 */
	public void refreshAvatar() {
		
			avatarEditor.scheduleUpdate();
		}
	
}
