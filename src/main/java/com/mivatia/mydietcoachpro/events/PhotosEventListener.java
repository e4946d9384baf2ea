/*
 * Click handler for the photo preview screen. onClick routes taps by view id to the reminder
 * editor, the camera, the gallery picker, a delete confirmation, the fullscreen viewer or the
 * add-picture panel toggle. Every path casts the view's context to Activity or MyPicturesPreview,
 * so the listener works only on views hosted by that screen. Its one piece of state, panelToggled,
 * tracks whether the panel is open. The dialog and animation listeners in this package call back
 * into it, as DeletePhotoListener does through revealViews.
 */
package com.mivatia.mydietcoachpro.events;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.mivatia.animation.AnimationHelper;
import com.mivatia.animation.AnimationType;
import com.mivatia.animation.RevealAnimation;
import com.mivatia.animation.StartPosition;
import com.jaldano.imagegallery.PhotoStore;
import com.mivatia.mydietcoachlite.EditReminder;
import com.mivatia.mydietcoachlite.MyPicturesPreview;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.ImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotosEventListener implements View.OnClickListener {
			
	/**
	 * Does nothing unless fullscreen is true. On API 21 and up it hides the pager and jumps it to
	 * the tapped thumbnail's adapter position. It stores that position as the screen's selected
	 * index and plays a reveal animation from bottom center. Older versions instead fade the pager
	 * from 1 to 0 over 250 ms and hand the rest to ReminderPreviewAnimationListener. Exceptions
	 * are logged, not thrown.
	 */
	@SuppressLint("NewApi")
	final void revealViews(final ViewPager pager, final RecyclerView thumbnails, final Context ctx, final View thumbL, final boolean fullscreen)
	{
		if (fullscreen) {
			try {
				if (Build.VERSION.SDK_INT>=21) {
					pager.setVisibility(View.INVISIBLE);
					int pos=thumbnails.getChildPosition(thumbL);
					pager.setCurrentItem(pos);
					((MyPicturesPreview)ctx).setSelectedIndex(pos);
					List<RevealAnimation> animationsList = new ArrayList<RevealAnimation>();
					RevealAnimation item1 = RevealAnimation.create(pager)
		                    .setAnimationType(AnimationType.DEFAULT_REVEAL_ANIMATION).setStartPosition(
		            				StartPosition.BOTTOM_CENTER);
					animationsList.add(item1);
					AnimationHelper.startRevealAnimations(ctx, animationsList, new Handler());
				}
				else {
					AlphaAnimation alpha = new AlphaAnimation(1,0);
					alpha.setDuration(250);
					alpha.setAnimationListener(new ReminderPreviewAnimationListener(this,pager,thumbnails,thumbL,ctx));				
					pager.startAnimation(alpha);
				}
			}
			catch(Exception ex) {AppUtils.logExceptionAsync(ex, "photoseventlistener - revealviews failed");}
		}
	}

	
	private void openGallery(Activity a) {
		ImageUtils.pickImageFromGallery(a);
	}
	
	/**
	 * reveal the fullscreen pager at the tapped thumbnail's position
	 * @param thumbL
	 * @param ctx
	 */
	private void showImageFullscreen(final View thumbL, final Context ctx)  {		
		
		try {
			final ViewPager pager = ((MyPicturesPreview)ctx).getPager();
			final RecyclerView thumbnails = ((MyPicturesPreview)ctx).getThumbnailList();
			// Skipped quietly when the screen returns no pager or thumbnail list.
			if (pager!=null && thumbnails!=null) {
				revealViews(pager, thumbnails, ctx, thumbL, true);
			}
		} catch (Exception ex) {AppUtils.logExceptionAsync(ex, "photoseventlistener - showImageFullscreen failed");}
		
	}
	
	public PhotosEventListener() {
	}

	private void openReminderEditor(Context ctx) {
			
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setClassName(ctx.getApplicationContext(), EditReminder.class.getName());
		// The reminder id from ImageUtils travels in the extras under reminder_id. Request code
		// 1489 is what the activity's result handler receives.
		long reminder_id=ImageUtils.getPhotoReminderId(ctx.getApplicationContext());
		Bundle data = new Bundle();
		data.putLong("reminder_id", reminder_id);
		intent.putExtras(data);

		Activity actv=(Activity)ctx;
		actv.startActivityForResult(intent,1489);

	}
	
	private void openCamera(Context ctx) {
		try {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			String photoPath=PhotoStore.newPhotoPath(ctx.getApplicationContext());
			// The target path is saved to preferences under mp_last_path before launching, so it
			// is still on hand after this method returns. The camera app is told through
			// EXTRA_OUTPUT to write to that file.
			AppUtils.putStringPref(ctx.getApplicationContext(), "mp_last_path", photoPath);
    	intent.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(new File(photoPath)));
			// If no installed app handles image capture, a toast is shown instead of launching.
			if (intent.resolveActivity(ctx.getPackageManager()) != null)
				((Activity)ctx).startActivityForResult(intent,1337);
			else Toast.makeText(ctx, R.string.app_is_not_available, Toast.LENGTH_LONG).show();
		}
		catch (Exception ex) {AppUtils.logExceptionAsync(ex, "activity gallery failed");}		

	}
	
	private void confirmDeletePhoto(final Context ctx) {
  
		try {
		// OK runs DeletePhotoListener, which removes the selected photo; Cancel only dismisses.
		new AlertDialog.Builder(ctx)
	    .setTitle(ctx.getString(R.string.are_you_sure_))
	    .setMessage(ctx.getString(R.string.it_will_be_deleted_permanently_))
	    .setNegativeButton(ctx.getString(R.string.cancel), new DismissDialogListener(this))
	    .setPositiveButton(ctx.getString(R.string.ok_capitalized), new DeletePhotoListener(this, ctx))
	    .setIcon(R.drawable.status_icon)
	            .create().show();
		}
		catch(Exception ex) {AppUtils.logExceptionAsync(ex, "photoseventlistener failed");}

	}
	
	/**
	 * False while the add-picture panel is closed. It flips on every togglePictureButtons call, so
	 * the first tap opens the panel.
	 */
	private boolean panelToggled=false;
	
	public void togglePictureButtons(final Context ctx) {
		
		final View cameraBtn=((MyPicturesPreview)ctx).getCameraButton();
		final View galleryBtn=((MyPicturesPreview)ctx).getGalleryButton();
		final View triggerBtn=((MyPicturesPreview)ctx).getAddPictureButton();
		// On devices without a camera the camera button is set to GONE and never animated.
		if (AppUtils.hasNoCamera(ctx.getApplicationContext())) {
			cameraBtn.setVisibility(View.GONE);
		}
				
		Animation slideIn= AnimationUtils.loadAnimation(ctx, R.anim.photos_elevated_slide_in);	
		Animation slideOut= AnimationUtils.loadAnimation(ctx, R.anim.photos_elevated_slide_out);	
		Animation rotateIn= AnimationUtils.loadAnimation(ctx, R.anim.photos_elevated_rotate_right);	
		Animation rotateOut= AnimationUtils.loadAnimation(ctx, R.anim.photos_elevated_rotate_left);
				
		// rotateOut's listener hides the buttons when the closing animation ends; rotateIn's shows
		// them as the opening one starts.
		rotateOut.setAnimationListener(new HidePanelAnimationListener(this,galleryBtn,ctx,cameraBtn));
		rotateIn.setAnimationListener(new ShowPanelAnimationListener(this,galleryBtn,ctx,cameraBtn));
								
		if (!panelToggled)
		{
			triggerBtn.startAnimation(rotateIn);
			galleryBtn.startAnimation(slideIn);
			if (!AppUtils.hasNoCamera(ctx.getApplicationContext())) cameraBtn.startAnimation(slideIn);
		} else {
			triggerBtn.startAnimation(rotateOut);
			galleryBtn.startAnimation(slideOut);
			if (!AppUtils.hasNoCamera(ctx.getApplicationContext())) cameraBtn.startAnimation(slideOut);
		}
		// The flag flips right after the animations start, not when they finish, so a second tap
		// mid-animation reverses direction.
		panelToggled=!panelToggled;
	}
	
	@Override
	public void onClick(final View view) {
		try { 	
		
		// Ids matching none of the six branches are ignored; exceptions from any branch are caught
		// and logged.
		if (view.getId()==R.id.add_reminder_btn) openReminderEditor(view.getContext());
		else if (view.getId()==R.id.cameraBtnID) openCamera(view.getContext());
		else if (view.getId()==R.id.galleryBtnID) openGallery((Activity)view.getContext());
		else if (view.getId()==R.id.bt_delete_photo_id) confirmDeletePhoto(view.getContext());		
		else if (view.getId()==R.id.thumbnail_wrapper) showImageFullscreen(view, view.getContext());
		else if (view.getId()==R.id.addPictureBtnID) togglePictureButtons(view.getContext());
		} catch(Exception ex) {AppUtils.logExceptionAsync(ex, "photoseventlistener - onClick failed");}
		 		
	}
	
}
