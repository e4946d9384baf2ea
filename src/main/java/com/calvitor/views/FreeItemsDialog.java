/*
 * A dialog shown when free items are earned. The constructor removes the title and background,
 * makes the thanks button dismiss the dialog, starts a star animation and logs the opening.
 */
package com.calvitor.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calvitor.R;
import com.mivatia.utils.AppUtils;

import java.util.Random;

public class FreeItemsDialog extends Dialog implements OnClickListener {

	Button thanksButton;

	public FreeItemsDialog(Context context, String fileName) {
		super(context);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		thanksButton = (Button) findViewById(R.id.btn_great_thanks);
		thanksButton.setOnClickListener(this);
		
		showStarAnimation();
		AppUtils.sendLogAsync("Free items - FreeItemsDialog (target achieved) - opened", context);
	}
	
	
	/**
	 * Adds five star images to ll_header. Each one loops forever toward a random offset of 0 to 2
	 * times its own width and height, while fading from full to 0.8 opacity over each second. An
	 * exception is logged and stops the remaining stars.
	 */
	public void showStarAnimation(){
		
		
		try{
			RelativeLayout ll = (RelativeLayout) findViewById(R.id.ll_header);
			 for(int i = 0 ; i < 5 ; i++){
		    
			 ImageView imageView = new ImageView(getContext());
			 imageView.setImageResource(R.drawable.star_points);
			  ll.addView(imageView);
		     Animation fade = new AlphaAnimation(1f, 0.8f);
		     fade.setDuration(1000);
		     
		    // Each star gets its own Random, so each star gets its own target; for example,
		    // nextFloat 0.5 gives an offset of one image width.
		    Random rnd = new Random();
		     
		     AnimationSet as = new AnimationSet(true);
		     as.setInterpolator(new LinearInterpolator());
		     float toX = rnd.nextFloat()*2 ;
		     float toY = rnd.nextFloat()*2;
		     
		     TranslateAnimation translate = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
		        		TranslateAnimation.RELATIVE_TO_SELF, toX,
		    			TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
		    			TranslateAnimation.RELATIVE_TO_SELF, toY);

		     translate.setDuration(1000);
		     translate.setRepeatCount(TranslateAnimation.INFINITE);
		     
		     as.addAnimation(translate);
		     as.addAnimation(fade);
		     as.setRepeatCount(Animation.INFINITE);
		     
		     imageView.startAnimation(as);
		 }
		}catch(Exception e){
			AppUtils.logExceptionAsync(e, "FreeItemsDialog - failed to show animation");
		}

}

	@Override
	public void onClick(View v) {
		// Compared by identity, so only the thanks button dismisses the dialog.
		if (v == thanksButton) {
			dismiss();
		}

	}

}
