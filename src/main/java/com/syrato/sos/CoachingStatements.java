/*
 * Shows coaching tips for one situation category, picked by the "situationPos" intent extra, one
 * tip at a time with an image and a slide animation. The first call to selectTip builds the tip
 * list. It pairs each entry of the category's text array with the same index of an image-id array,
 * drops tips hidden in preferences or filtered by CoachingTipsManager, appends stored tips, then
 * sorts and partly shuffles the list. Every later call only moves currentTipIndex forward or back
 * with wrap-around. showTip renders the chosen tip's text, size and image. The like and dislike
 * menu items write to default shared preferences under makeTipKey keys, and those values shape the
 * next list build. A Handler shows and hides the swipe buttons on timers tied to the lifecycle.
 */
package com.syrato.sos;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.calvitor.AndroidCompatibleActivityBase;
import com.calvitor.utilities.AnalyticsTracker;
import com.calvitor.utilities.ShareHelper;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.mivatia.marketing_utils.PromptListener;
import com.mivatia.mdcutils.AdManager;
import com.mivatia.navigation.ServiceLocator;
import com.mivatia.navigation.NavigationListener;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;
import com.mivatia.utils.MessageDialog;
import com.loopj.android.image.SmartImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Implements OnFinishedListener, whose onFinished opens the reminder editor with the current tip
 * text, and PromptListener, whose onPromptClosed records whether the marketing prompt is visible
 * so the back key can close it first.
 */
public class CoachingStatements extends AndroidCompatibleActivityBase implements OnFinishedListener, PromptListener {    

	/**
	 * Static, so it counts across all instances of this activity; it is raised once per showTip
	 * call that completes without an exception and is never reset here.
	 */
	public static int tipsShownCount = 0;
	
	/**
	 * Static and overwritten in every onCreate from AppUtils.isPhoneLayout; showLocalTipImage
	 * reads it to choose a 60 dp or 15 dp bottom margin.
	 */
	static boolean isLargeScreen = true;
	
	/**
	 * Created in onCreate and then paused, resumed and destroyed along with the activity
	 * lifecycle.
	 */
	private AdView adView;

	/**
	 * Replaced each time a remote image is shown; before a loader is dropped, its
	 * orientationDisabled flag is set.
	 */
	private ImageOrientationLoader imageLoader;

	/**
	 * Parsed from the intent extra; values 0 to 12 select the text and image arrays in selectTip,
	 * and 12 also changes the title, the image source and the URL argument.
	 */
	int categoryIndex = 0;
	/**
	 * Index into tips in its sorted and shuffled order, not the tip's original position in the
	 * resource array.
	 */
	int currentTipIndex = 0;
	/**
	 * Text of the last tip shown; shareSituation sends this value.
	 */
	private String currentMessage = "";	

	/**
	 * Both are loaded in onCreate; showTip plays slideOut when it steps back and slideIn
	 * otherwise.
	 */
	LayoutAnimationController slideInAnimation = null;
	LayoutAnimationController slideOutAnimation = null;

	/**
	 * True only while a retained position waits to be applied; the first selectTip consumes it and
	 * showTip's finally block clears it.
	 */
	boolean restoreTipPosition = false;

	/**
	 * The detector is fed from the touch listener set on the coaching group in onCreate.
	 */
	final GestureDetector gestureDetector = new GestureDetector(new SwipeGestureListener(this));

	/**
	 * Created with no Looper argument, so it posts to the thread that builds the activity, the
	 * main thread.
	 */
	Handler handler = new Handler();
	Runnable hideSwipeButtonsTask = new HideSwipeButtonsTask(this);

	/**
	 * Switches selectTip from building the list on the first call to stepping through it on later
	 * calls.
	 */
	private boolean tipsLoaded = false;

	/**
	 * Built once per activity; onDestroy clears it and sets it to null.
	 */
	ArrayList<CoachingTip> tips = new ArrayList<CoachingTip>();

	/**
	 * The getPos value of the tip shown before a configuration change; -1 means none.
	 */
	private int savedTipPosition = -1;

	/**
	 * Hidden in onCreate and not shown again anywhere here.
	 */
	private FrameLayout actionFrame = null;	

	/**
	 * Set by onPromptClosed; onBackPressed checks it to close the prompt instead of leaving.
	 */
	boolean marketingPromptShown = false;

	/**
	 * Posted one second after creation by scheduleSwipeHint and removed in onPause.
	 */
	private Runnable showSwipeButtonsTask = new ShowTipHintTask(this);

	// Tip images, one per entry of the category's text array
	private Integer[] foodCraveImageIds = {137931908, 135139046, R.drawable.rainbow_success, 59208547, 112791175, 92436103, 112228463,
			89714503, R.drawable.women_sleeping, R.drawable.sports_is_fun, 113341153, 9240574, 4437605,
			R.drawable.brushing_teeth, 42866173, 134693996, 1678409, 75654664, 64528879, 77164798, 559746508, 536688,
			R.drawable.women_success, 99123308, 141986911, R.drawable.success_sign, R.drawable.fruits_pyramid,
			663420988, 131566703, 62738659, 125285075, R.drawable.stressed_girl, 834510934, 174184667, 139925188,
			85160287, 9043671, 834510934, 1678409, R.drawable.thoughtfulwomen, 397045766, 152662685,
			R.drawable.strawberries, 3491589, 98710874, R.drawable.ball_exercise, 1701238, 42076618, 8247444, 8342177,
			47694744, 9265839, R.drawable.milk3d, R.drawable.one_chocolate, 9043671, 104318546,
			R.drawable.strawberries_chocolate, R.drawable.peppers, R.drawable.couple_with_swimsuite, 83084425,
			120064483, 834510934, R.drawable.fruits_pyramid, 1678409, 99918125, 159144002, 125285075,
			R.drawable.stressed_girl, 159144002, 834510934, 25528344, 25528344, 159144002, 834510934, 159144002,
			25528344, 159144002, 834510934, 159144002, 25528344};

	/**
	 * Used for category 1. Like every image array here, entry i belongs to tip text i. Ids found
	 * by CoachingTipsManager.containsTipId load from a URL, other non-negative values are used as
	 * drawable resources, and negative values show no image. An array shorter than its text array
	 * throws during the list build, and showTip catches it.
	 */
	private Integer[] emotionalEatingImageIds = {1701238, 70654315, R.drawable.rainbow_success, 8342177, 161523947, R.drawable.success_sign,
			R.drawable.stressed_girl, 397045766, 59325931, 42866173, 56389505, 59208547, 109548686,
			R.drawable.thoughtfulwomen, 153366394, 8342177, 92436103, 8396905, R.drawable.one_chocolate, 112539836,
			903644, 645771733, R.drawable.milk3d, R.drawable.fruits_pyramid, 159144002, 99123308,
			R.drawable.women_sleeping, R.drawable.fresh_apples, 87466464, R.drawable.brushing_teeth, 834510934,
			R.drawable.painting_pallete, 8247444, 125189174, R.drawable.women_success, 39430948, 159144002, 834510934,
			39430948, 39430948, 159144002, 834510934, 39430948, 39430948}; 

	/**
	 * Used for category 7.
	 */
	private Integer[] sweetsCraveImageIds = {137931908, 135139046, R.drawable.couple_with_swimsuite, 47694744, 75654664, 92436103,
			112228463, 9265839, R.drawable.women_sleeping, R.drawable.sports_is_fun, 645771733, 137931908, 4437605,
			159144002, R.drawable.strawberries, 645771733, 1678409, R.drawable.one_chocolate, 64528879, 77164798,
			559746508, 536688, R.drawable.women_success, R.drawable.two_men_figthing, 141986911, 266451099,
			R.drawable.fruits_pyramid, 903644, R.drawable.strawberries_chocolate, 131566703, 125285075,
			R.drawable.stressed_girl, 152662685, 112791175, 134693996, 834510934, 1678409, 1904566, 663420988};

	/**
	 * Used for category 4.
	 */
	private Integer[] familyMealImageIds = {266451099, 548833, R.drawable.peppers, 397045766, 9503657, 559746508, 26094532, 99918125,
			834510934, 131566703, R.drawable.rainbow_success, R.drawable.success, 130836818, R.drawable.fruit_salad,
			113911234, 22337765, 134693996, 82969660, 141986911, 645771733, 9043671, 85160287, 85846831, 22337765,
			99123308, R.drawable.healthy_life_sign, R.drawable.fruits_pyramid, 1678409, 85846831, 8396905, 645771733,
			R.drawable.couple_with_swimsuite, 903644, 834510934, 834510934, 834510934, 834510934, 834510934, 834510934,
			834510934, 834510934, 834510934, 834510934, 834510934};

	/**
	 * Used for category 2.
	 */
	private Integer[] restaurantImageIds = {134399741, 9503657, 90452875, 129585623, 9045647, R.drawable.health_on_sand, 64528879,
			R.drawable.women_success, R.drawable.success_sign, R.drawable.fruit_salad, R.drawable.success,
			R.drawable.healthy_meal_2, 9043671, 22337765, R.drawable.rainbow_success, 1904566, 102272803, 3491589,
			4184582, R.drawable.one_chocolate, 133383131, 173257541, 99123308, 548833, 113911234, 85160287, 9043671,
			9045647, 153366394, 135139046, R.drawable.fruit_salad, 129585623, 85160287, 1904566, 164262947, 174184667,
			42866173, 834510934, R.drawable.rainbow_success, 39819007, R.drawable.rainbow_success, 39819007,
			R.drawable.rainbow_success, 39819007};

	/**
	 * Used for category 10.
	 */
	private Integer[] vacationImageIds = {R.drawable.success_sign, 9043671, 15630924, 134693996, 64528879, 41097958, 125652464,
			109548686, 22337765, R.drawable.fruits_market, 397045766, R.drawable.diet_success_party, 9043671, 3491589,
			42866173, 22337765, 90566464, 112539836, 903644, 907833, 9047563, R.drawable.one_chocolate, 125285075,
			R.drawable.success_sign, 101952877, 75654664, 113911234, 63162007, R.drawable.women_success, 153366394,
			85160287, 92436103, R.drawable.healthy_meal_2, 903644, 99123308, 100926724, R.drawable.health_on_sand,
			85160287, 130836818, R.drawable.ball_exercise, R.drawable.ball_exercise, 834510934, 39430948, 39430948}; 

	/**
	 * Used for category 3.
	 */
	private Integer[] foodTemptationImageIds = {131566703, R.drawable.success_sign, 9043671, R.drawable.one_chocolate, 125285075, 645771733,
			103821200, 82969660, 903644, 26094532, 22337765, 7259778, 1904566, 126191255, R.drawable.thoughtfulwomen,
			41097958, 41097958, 28456334, R.drawable.painting_pallete, R.drawable.brushing_teeth, R.drawable.milk3d,
			559746508, 1701238, R.drawable.health_on_sand, 22337765, 28456334, 82969660, 92436103, 134693996, 8342177,
			903644, 85241692, 120669334, R.drawable.happiness_jumping, 153366394, 645771733, 133383131, 120064483,
			R.drawable.women_shopping, 663420988, 130836818, 99918125, 1904566, 1904566};

	/**
	 * Used for category 5.
	 */
	private Integer[] sportsLazinessImageIds = {164262947, 42866173, 161523947, 92436103, R.drawable.happiness_jumping, 8374553,
			R.drawable.health_on_sand, 4184582, 5470952, 8342177, 903547374, R.drawable.situps, 15630924, 98710874,
			R.drawable.women_success, 131566703, R.drawable.success_sign, 90566464, R.drawable.fitness_success, 8374553,
			63162007, R.drawable.fitness_success, 98710874, R.drawable.happiness_jumping, 1701238, 834510934, 645771733,
			41097958, 7259778, 153366394, 486733, 131197181, 156141593, R.drawable.sports_is_fun, 89714503,
			R.drawable.thoughtfulwomen, 15630924, 4184582, R.drawable.situps, 903644, 141986911, 903547374, 151485776,
			4184582, 83084425, R.drawable.situps, 153366394, R.drawable.women_sleeping, 125189174,
			R.drawable.women_sleeping};

	/**
	 * Used for category 6.
	 */
	private Integer[] hungerImageIds = {R.drawable.success, 9043671, 137931908, R.drawable.thoughtfulwomen, 64528879, 26094532,
			85160287, 42866173, R.drawable.success_sign, 173257541, 113341153, 41097958, 86394376, 22337765, 9045647,
			R.drawable.stressed_girl, 174184667, 4437605, 397045766, 99123308, 903547374, 63162007, 15630924, 3491589,
			90452875, 1678409, 645771733, 9056474, 7259778, 153366394, 486733, 101952877, 5470952,
			R.drawable.sports_is_fun, 99918125, R.drawable.thoughtfulwomen, 15630924, 4184582, R.drawable.situps,
			903644, 141986911, 903547374, 141986911, 903547374};

	/**
	 * Used for category 8.
	 */
	private Integer[] motivationDropImageIds = {109548686, 70654315, R.drawable.healthy_meal_2, 1904566, 663420988,
			R.drawable.health_on_sand, 109548686, 903547374, 834510934, 75654664, R.drawable.fruit_salad, 125652464,
			R.drawable.situps, 87466464, 28456334, 645771733, 151485776, 3491589, 42866173, R.drawable.two_men_figthing,
			139925188, R.drawable.healthy_life_sign, R.drawable.two_men_figthing, R.drawable.women_success,
			R.drawable.strawberries, R.drawable.happiness_jumping, 120064483, 131197181, 4184582, 903644, 663420988,
			85846831, R.drawable.peppers, 1904566, 85241692, R.drawable.happiness_jumping, 156141593,
			R.drawable.rainbow_success, 5654964, 8456393, 4184582, 70654315, 120669334, 1678409, 159144002, 1904566,
			62738659, 120669334, R.drawable.diet_success_party, 9566454};

	/**
	 * Used for category 9.
	 */
	private Integer[] dietSlipImageIds = {1678409, R.drawable.sports_is_fun, R.drawable.success_sign, 153366394, 397045766,
			R.drawable.healthy_life_sign, 64528879, 22337765, R.drawable.success, 129585623, R.drawable.women_success,
			R.drawable.couple_with_swimsuite, 397045766, 87466464, R.drawable.health_on_sand, 645771733, 663420988,
			130836818, 126191255, 85846831, R.drawable.healthy_meal_2, 903644, R.drawable.two_men_figthing, 15630924,
			R.drawable.brushing_teeth, R.drawable.success, 75654664, R.drawable.fruits_market, 4184582, 903644,
			663420988, R.drawable.sports_body, 113341153, 1904566, R.drawable.situps, R.drawable.women_success,
			R.drawable.diet_success_party, 15630924, 5654964, 4184582, 151485776, 63162007, R.drawable.success_sign,
			R.drawable.stressed_girl, 120669334};

	/**
	 * Used for category 11.
	 */
	private Integer[] groceryShoppingImageIds = {64528879, R.drawable.women_shopping, 26094532, 22337765, R.drawable.fresh_apples, 64528879,
			266451099, 133181729, R.drawable.peppers, R.drawable.one_chocolate, R.drawable.shopping_for_goods, 859677,
			907833, R.drawable.women_shopping, 173257541, 42866173, 4184582, R.drawable.milk3d,
			R.drawable.women_success, 1904566, 266451099, R.drawable.fruits_pyramid, 663420988, 9047563, 134693996,
			R.drawable.women_shopping, 1558290, 85241692, 4184582, 903644, 663420988, R.drawable.sports_body, 9503657,
			1904566, R.drawable.situps, R.drawable.women_success, 8247444, 15630924, 5654964, 4184582, 5470952,
			63162007, R.drawable.success_sign, R.drawable.stressed_girl};


	/**
	 * Builds the preference key for a tip as (category + 1) * 100 + position; for example,
	 * category 3 and position 7 give 407. Keys stay distinct only for positions 0 to 99, because
	 * position 100 of category 0 gives the same key as position 0 of category 1.
	 */
	static int makeTipKey(int category, int position){
		return (increment(category) * 100) + (position);
	}


	/**
	 * Returns i + 1, so category 0 keys start at 100 instead of 0.
	 */
	static int increment(int i){
		int retVal = 0;
		retVal = i + 1;
		return retVal;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {

		
		try{

			// Content transitions must be requested before super.onCreate and setContentView;
			// requestFeature throws once content has been set.
			if (Build.VERSION.SDK_INT >= 21)
				getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
		
		super.onCreate(savedInstanceState);
		
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
			
			startExplodeAnim();
		
		AnalyticsTracker.track(CoachingStatements.class);
		// The banner is built before the layout is set, and AdManager.loadBanner receives it after
		// setContentView.
		AdView bannerView = new AdView(this);
		bannerView.setAdUnitId("YOUR_AD_UNIT_ID");
		bannerView.setAdSize(AdSize.BANNER);		
		adView = bannerView;

		setContentView(R.layout.coachingstatements);
		
		AdManager.loadBanner(getApplicationContext(), this, this, bannerView, false, false);
		
		// If the extras or the "situationPos" value are missing, or the value is not a number, the
		// code throws here or at parseInt. The outer catch logs it and skips all remaining setup.
		Intent intent=this.getIntent();
		Bundle extras=intent.getExtras();
		String situationPos = extras.getString("situationPos");

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		this.categoryIndex = Integer.parseInt(situationPos);

		slideInAnimation = AnimationUtils.loadLayoutAnimation(this, R.anim.slide_in);
		slideOutAnimation = AnimationUtils.loadLayoutAnimation(this, R.anim.slide_out);

		isLargeScreen = AppUtils.isPhoneLayout(this);

		AnalyticsTracker.track(this.getClass());
		AnalyticsTracker.track(this.getClass());

		ImageView categoryImage = (ImageView)findViewById(R.id.tips_category_image);
		try{
			AnalyticsTracker.track(this.getClass());
			// Decodes the category's default icon and rotates it 355 degrees, which is five
			// degrees short of a full turn, to get a slight tilt.
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(), SOS.defaultTipIcons[categoryIndex]);

			int w = bitmap.getWidth();
			int h = bitmap.getHeight();

			Matrix mtx = new Matrix();
			mtx.postRotate(355);

			// Rotating Bitmap
			Bitmap rotatedBMP = Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true);

			categoryImage.setImageBitmap(rotatedBMP);

			// The rotated copy is a new bitmap, so the source can be recycled right after it is
			// drawn from.
			bitmap.recycle();
			AnalyticsTracker.track(this.getClass());
		}		
		catch (Exception e){
			AppUtils.logExceptionAsync(e, "recycling bmp on coaching failed");
		}
		catch (OutOfMemoryError oom){
			AppUtils.logOutOfMemoryAsync(oom, "out of memory error for rotated bitmap");
		}


		Typeface font = FontUtils.getTypeface(this);

		String pageTitleTxt = "";

		// Category 12 has its own title; every other category uses the prefix string plus its
		// entry in the situations array.
		if (categoryIndex == 12){
			pageTitleTxt = getString(R.string.resist_food_craving);
		}
		else{
			pageTitleTxt = getResources().getString(R.string.handle_prefix_of_situation) + getResources().getTextArray(R.array.situations)[categoryIndex]; 

		}
		initActionBar(pageTitleTxt);

		TextView coachingText = (TextView)findViewById(R.id.coachingtext);
		if (coachingText != null){
			coachingText.setTypeface(font);
		}

		// Any object kept from the previous instance across a configuration change is read as the
		// Integer position of the tip that was shown. It must be set before the first showTip so
		// that selectTip can restore it.
		Object savedPosition = getLastNonConfigurationInstance();

		if (savedPosition != null){
			this.savedTipPosition = (Integer)savedPosition;
			this.restoreTipPosition = true;
		}


		TextView smallTitle = (TextView)findViewById(R.id.tips_small_title);
		if (smallTitle != null){
			smallTitle.setVisibility(View.GONE);
		}

		actionFrame = (FrameLayout)findViewById(R.id.tip_action_frame);
		Button actionBtn = (Button) findViewById(R.id.tip_action_button);
		if (actionFrame != null){
			actionFrame.setVisibility(View.GONE);
		}

		AnalyticsTracker.track(CoachingStatements.class);
		// The first showTip builds the tip list through selectTip and plays the slide-in
		// animation.
		showTip(false);
		
		RelativeLayout coachingGroup = (RelativeLayout)findViewById(R.id.coachinggroup);
		if (coachingGroup != null){
			coachingGroup.setOnTouchListener(new GestureTouchListener(this));
		}
		
		Button swipe = (Button)findViewById(R.id.swipe_right);
		if (swipe != null){
			swipe.setOnClickListener(new PreviousTipClickListener(this));		
		}
		
		Button swipeLeft = (Button)findViewById(R.id.swipe_left);
		if (swipeLeft != null){
			swipeLeft.setOnClickListener(new NextTipClickListener(this));		
		}

		if (actionBtn != null){
			actionBtn.setOnClickListener(new ActionClickListener(this));
		}

		// The swipe buttons appear after 1 second through scheduleSwipeHint, and the hide task
		// below fires after 3 seconds. Each time showSwipeButtons runs, it queues another hide for
		// 5 seconds later.
		scheduleSwipeHint();

		// The flag is stored before the dialog is shown, so the warning appears at most once even
		// if the dialog is never dismissed normally.
		boolean tipsWarningShown = AppUtils.getBooleanPref(this, "tips_warning_viewed", false);
		if (!tipsWarningShown){
			AppUtils.putBooleanPref(this, "tips_warning_viewed", true);
			int msgTitleResId = R.string.tips_warning_title;
			int msgBodyResId = R.string.tips_warning_message;
			MessageDialog msgDialog = new MessageDialog(this, getString(msgTitleResId), getString(msgBodyResId), AppUtils.isWidthSmall(this));
			msgDialog.show();
		}

		OverlayManager.requestOverlay(CoachingStatements.class.getName(), this);

		AnalyticsTracker.track(CoachingStatements.class);

		handler.postDelayed(hideSwipeButtonsTask, 3000);

		// The "Tips Opened" log is sent only for pro users.
		if (AppUtils.isProFromDb(getApplicationContext())){
			AppUtils.sendLogAsync("Tips Opened", getApplicationContext());
		}

		setupNavigationDrawer();

		FlurryAgent.onPageView();
		
		}
		catch (Exception e){
					
					// Any exception in setup ends up here, and whatever steps came after the
					// failing line stay undone.
					AppUtils.logExceptionAsync(e, "loading coaching_statement_failed");				


		}
	}

	/**
	 * Wires the up button and the title image. The title image is used without a null check, but
	 * only when the up button exists.
	 */
	@Override
	public void setUpButtonAction() {
		ImageButton upButton = (ImageButton)findViewById(R.id.ib_up_button);
		if (upButton != null){
			upButton.setOnClickListener(new CloseStatementsClickListener(this)); 
			ImageButton title = (ImageButton)findViewById(R.id.title_image);
			title.setOnClickListener(new QuitClickListener(this));

		}
	}

	/**
	 * Always returns true so the coaching menu is displayed.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.coaching_menu, menu);

		return true;
	}

	/**
	 * The banner is destroyed before super.onDestroy. The code then drops the tip list, the tasks,
	 * the animations and the loader. Any failure while releasing them is logged only when debug
	 * logging is on.
	 */
	@Override
	protected void onDestroy() {
		if (adView != null){
			adView.destroy();
		}		
		super.onDestroy();	

		try{
			if (imageLoader != null){
				this.imageLoader.orientationDisabled = true;
			}
			if (tips != null){
				tips.clear();
				tips = null;
			}					

			this.showSwipeButtonsTask = null;
			this.hideSwipeButtonsTask = null;
			this.slideInAnimation = null;
			this.slideOutAnimation = null;
			this.imageLoader = null;

			// Detaches drawable callbacks across the layout so drawables no longer hold references
			// to the views.
			unbindDrawables(findViewById(R.id.coach_main_content));			
		}
		catch (Exception e){
			if (AppUtils.debugLogging) AppUtils.logExceptionAsync(e, "unbind drawables failed"); 
		}
		
		System.gc();	
		
		AnalyticsTracker.track(this.getClass());
	}

	/**
	 * Walks the tree depth-first. It first clears the background callback, then recurses into
	 * children, then empties the group. AdapterView subclasses such as GridView and Gallery are
	 * skipped when emptying, because removeAllViews throws on an AdapterView. A null view is
	 * ignored, and exceptions are logged and stop the walk at that view.
	 */
	public static void unbindDrawables(View view) {
		if (view != null){
			try{
				if (view.getBackground() != null) {
					view.getBackground().setCallback(null);
				}
				if (view instanceof ViewGroup) {
					for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
						unbindDrawables(((ViewGroup) view).getChildAt(i));
					}
					if (!((view instanceof GridView) || (view instanceof Gallery) || (view instanceof AdapterView))){
						((ViewGroup) view).removeAllViews();
					}
				}
				if (view instanceof ImageView){
					ImageView image = (ImageView)view;
					if (image != null){
						if (image.getDrawable() != null){
							image.getDrawable().setCallback(null);
						}		
					}
				}
				else if (view instanceof SmartImageView){
					SmartImageView smartIV = (SmartImageView)view;
					if (smartIV != null){
						if (smartIV.getDrawable() != null){
							smartIV.getDrawable().setCallback(null);
						}		
					}
				}
			}
			catch (Exception e){
				AppUtils.logExceptionAsync(e, "unbind drawables failed");
			}
		}
	}

	/**
	 * Claims every touch that reaches the activity itself; swipes are handled by the listener set
	 * on the coaching group.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {				
		return true;
	}

	/**
	 * Home closes the screen. Like and dislike store a preference for the current tip, share sends
	 * its text, and reminder opens the reminder editor. Every item is reported as handled.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		if (item.getItemId() == android.R.id.home) {
			finish();
		}		
		else if (item.getItemId() == R.id.coach_menu_like) {
			markHelped();

		}
		else if (item.getItemId() == R.id.coach_menu_not_like) {
			markNotHelped();

		}
		else if(item.getItemId() == R.id.coach_menu_share) {
			shareSituation();
		}
		else if (item.getItemId() == R.id.coach_menu_reminder) {
			onFinished();
		}
		return true;
	}


	/**
	 * Only the pending show task is cancelled here; the hide task is cancelled in onStop.
	 */
	@Override
	protected void onPause() {
		if (handler != null && this.showSwipeButtonsTask != null){
			handler.removeCallbacks(showSwipeButtonsTask);
		}		
		if (adView != null){
			adView.pause();
		}		
		super.onPause();
	}


	/**
	 * Resumes the banner after super.onResume.
	 */
	@Override
	protected void onResume() {
		String pageTitleTxt = "";

		if (categoryIndex == 12){
			pageTitleTxt = getString(R.string.resist_food_craving);		
		}
		else{
			pageTitleTxt = getResources().getString(R.string.handle_prefix_of_situation) + getResources().getTextArray(R.array.situations)[categoryIndex]; 		
		}

		super.onResume();
		if (adView != null){
			adView.resume();
		}		
	}


	/**
	 * Starts the analytics session and reports the screen view before super.onStart.
	 */
	@Override
	protected void onStart() {
		AdManager.startFlurrySession(this);
		AppUtils.sendScreenView(this, this.getClass().getSimpleName());
		super.onStart();
	}


	/**
	 * Cancels the pending hide task and ends the analytics session before calling super.onStop.
	 */
	@Override
	public void onStop() {
		if (handler != null && this.hideSwipeButtonsTask != null){
			handler.removeCallbacks(hideSwipeButtonsTask);
		}
		FlurryAgent.onEndSession(this);
		super.onStop();
		System.gc();
		AnalyticsTracker.track(this.getClass());
	}


	/**
	 * On the first call it builds tips and picks a start index. On later calls it moves
	 * currentTipIndex one step forward, or one step back when back is true, with wrap-around.
	 */
	private void selectTip(boolean back){
		//select the next tip to show
		CharSequence[] tipTexts = null;
		Integer[] imageIds = null;	

		android.content.res.Resources resources = getApplication().getResources();
		// A category outside 0 to 12 leaves tipTexts null; the first build then throws at
		// tipTexts.length, and showTip catches it.
		switch (categoryIndex){
		case 0:
			tipTexts = resources.getTextArray(R.array.food_crave);
			imageIds = foodCraveImageIds;
			break;
		case 1:
			tipTexts = resources.getTextArray(R.array.emotional_eating);
			imageIds = emotionalEatingImageIds;
			break;
		case 2:
			tipTexts = resources.getTextArray(R.array.Restuarant);
			imageIds = restaurantImageIds;
			break;
		case 3:
			tipTexts = resources.getTextArray(R.array.food_temptation);
			imageIds = foodTemptationImageIds;
			break;
		case 4:
			tipTexts = resources.getTextArray(R.array.family_meal);
			imageIds = familyMealImageIds;
			break;
		case 5:
			tipTexts = resources.getTextArray(R.array.sports_laziness);
			imageIds = sportsLazinessImageIds;
			break;
		case 6:
			tipTexts = resources.getTextArray(R.array.hunger);
			imageIds = hungerImageIds;
			break;
		case 7:
			tipTexts = resources.getTextArray(R.array.sweets_crave);
			imageIds = sweetsCraveImageIds;
			break;
		case 8:
			tipTexts = resources.getTextArray(R.array.motivation_drop);
			imageIds = motivationDropImageIds;
			break;
		case 9:
			tipTexts = resources.getTextArray(R.array.diet_slip);
			imageIds = dietSlipImageIds;
			break;
		case 10:
			tipTexts = resources.getTextArray(R.array.vacation);
			imageIds = vacationImageIds;
			break;
		case 11:
			tipTexts = resources.getTextArray(R.array.grocery_shopping);
			imageIds = groceryShoppingImageIds;
			break;
		case 12:
			// Category 12 takes its texts and image ids from the PanicTips lists instead of
			// resources.
			tipTexts = PanicTips.getInstance(getApplicationContext()).getTipTexts().toArray(new String[0]);
			imageIds = PanicTips.getInstance(getApplicationContext()).getImageIds().toArray(new Integer[0]);
			break;
		}

		if (!tipsLoaded){


			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			int helpedCount = 0;
			// For each resource tip, the code reads the stored helped value (default -1) and the
			// show flag (default true). markNotHelped sets that flag to false, which keeps the tip
			// out of every later build.
			for (int i=0; i< tipTexts.length; i++){
				String tipText = (String) tipTexts[i];
				int key = makeTipKey(this.categoryIndex, i);
				int helped = prefs.getInt(String.valueOf(key) + "helped", -1);
				boolean show = prefs.getBoolean(String.valueOf(key), true);
				boolean filtered = CoachingTipsManager.isFilteredTip(this, categoryIndex, i);				
				if (show && !filtered){
					// The ID is set to the original index i, so makeTipKey in markHelped and
					// markNotHelped addresses the same key read here.
					CoachingTip tip = new CoachingTip(i, tipText, imageIds[i]);
					tips.add(tip);					
					tip.setID(i);
					// The rank carries the stored helped value, -1 or 1. Only tips with value 1
					// count toward helpedCount.
					tip.setRank(helped);
					if (helped == 1){
						helpedCount += 1;
					}						
				}
			}		

			// Read tips bought from store
			ArrayList<CoachingTip> storedTips = CoachingTipStore.getInstance(getApplicationContext()).getTipsByCategory(categoryIndex);
			// Stored tips get a position after every tip added so far and are kept unless their
			// key was hidden. Each one kept adds to helpedCount, which widens the leading range
			// that the shuffle skips.
			if (storedTips != null){
				try{
					for (int x=0; x<storedTips.size(); x++){
						CoachingTip tip = storedTips.get(x);
						tip.setPos(tips.size());
						if (prefs.getBoolean(String.valueOf(makeTipKey(this.categoryIndex, tip.getID())), true)){
							tips.add(tip);
							helpedCount += 1;
						}					
					}
				}
				catch (Exception e){
					AppUtils.logExceptionAsync(e, "adding owner tips to category failed");
				}	
			}

			// TipComparator sets the order before the shuffle; the first helpedCount entries are
			// then left in place.
			Collections.sort(tips, new TipComparator(this));

			// shuffle only the tips after the leading helped ones
			Random rand = new Random();
			for (int i=0; i<20 && tips.size() > helpedCount; i++){
				int firstPos = (int)(rand.nextFloat() * (tips.size() - helpedCount)) + helpedCount;
				int secondPos = (int)(rand.nextFloat() * (tips.size() - helpedCount)) + helpedCount;
				CoachingTip tempTip = tips.get(firstPos);
				tips.set(firstPos, tips.get(secondPos));
				tips.set(secondPos, tempTip);
			}

			// If any tip is counted as helped, the list starts at index 0. Otherwise it starts at
			// a random index from 0 to size - 1. With an empty list the index is 0, and showTip's
			// get then throws and is caught.
			if (helpedCount > 0){
				currentTipIndex = 0;
			}
			else{
				currentTipIndex = (int)(rand.nextFloat() * tips.size());			
			}

			// A retained position overrides the start index when a tip with that getPos value is
			// still in the list; otherwise the chosen start index stays.
			if (restoreTipPosition){
				for (int i=0; i<tips.size(); i++){
					if (tips.get(i).getPos() == savedTipPosition){
						currentTipIndex = i ;
						break;
					}
				}
			}

			tipsLoaded = true;
		}
		else{


			// Wraps in both directions. With 5 tips, forward from index 4 gives (4 + 1) % 5 = 0,
			// and back from index 0 gives (5 + 0 - 1) % 5 = 4. An empty list makes % throw an
			// ArithmeticException, which showTip catches.
			if (!back){
				currentTipIndex = (currentTipIndex + 1) % tips.size();
			}
			else{
				currentTipIndex = (tips.size() + currentTipIndex - 1) % tips.size();
			}		
		}		

	}

	/**
	 * Passes back = true, so it steps to the previous index and plays the slide-out animation.
	 */
	public void showNextTip(){
		showTip(true);
	}

	/**
	 * Selects a tip, then sets its text, text size and image, then animates the group. Any
	 * exception or out-of-memory error is logged, the low-memory case also shows a toast, and the
	 * tip count is raised only on success.
	 */
	public void showTip(boolean back){


		try{

			AnalyticsTracker.track(CoachingStatements.class);

			TextView coachingText = (TextView)findViewById(R.id.coachingtext);			

			selectTip(back);
			CoachingTip currentTip = tips.get(currentTipIndex);
			coachingText.setText(currentTip.getMessage());

			currentMessage = currentTip.getMessage();


			applyTipTextSize(coachingText, currentTip.getMessage().length());


			showTipImage(currentTip);

			AnalyticsTracker.track(CoachingStatements.class);

			RelativeLayout coachingGroup = (RelativeLayout)findViewById(R.id.coachinggroup);
			if (back){
				coachingGroup.startAnimation(slideOutAnimation.getAnimation());
			}
			else{
				coachingGroup.startAnimation(slideInAnimation.getAnimation());
			}

			AnalyticsTracker.track(CoachingStatements.class);

			tipsShownCount += 1;
		}
		catch (Exception e){
			AppUtils.logExceptionAsync(e, "set coaching statement failed");		
		}
		catch (OutOfMemoryError oom){
			AppUtils.logOutOfMemoryAsync(oom, "set coaching statement failed - memory error");
			Toast.makeText(getApplicationContext(), R.string.your_device_is_running_out_of_free_memory_please_restart_the_application_or_kill_other_applications, Toast.LENGTH_LONG).show();
		}
		finally{
			// Cleared whether or not the call succeeded, so a retained position is applied on the
			// first call at most.
			this.restoreTipPosition = false;
		}
	}


	/**
	 * Larger text for shorter tips. For example, 130 characters gives 16 dp, 100 gives 19 dp, 60
	 * gives 23 dp, and exactly 50 gives 29 dp, because each test is strictly greater.
	 */
	private void applyTipTextSize(TextView tipTextView, int length) {

		if (length > 120){
			tipTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
		}
		else if (length > 80){
			tipTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
		}
		else if (length > 50){
			tipTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23);
		}
		else{
			tipTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 29);

		}

	}

	/**
	 * Hides both image views first. It then loads the tip's image from a URL when
	 * CoachingTipsManager knows its id, and from a local drawable otherwise. A negative image
	 * value leaves every image view and background hidden.
	 */
	private void showTipImage(CoachingTip tip) {

		ImageView coachingImage = (ImageView)findViewById(R.id.coachingimage);
		SmartImageView coachingUrlImage = (SmartImageView)findViewById(R.id.coaching_image_from_url);
		ImageView coachingBackground = (ImageView)findViewById(R.id.coachingimgae_bg);
		ImageView coachingBackgroundVertical = (ImageView)findViewById(R.id.coachingimgae_vertical_bg);

		coachingImage.setVisibility(View.INVISIBLE);
		coachingUrlImage.setVisibility(View.GONE);

		if (tip.getImage() >= 0){
			if (CoachingTipsManager.getInstance().containsTipId(tip.getImage())){
				try{
					// The previous remote image is released, and the old loader is flagged and
					// dropped before a new loader is configured.
					AppUtils.unbindDrawables(coachingUrlImage);
					if (this.imageLoader != null){
						this.imageLoader.orientationDisabled = true;
						this.imageLoader = null;
					}
					this.imageLoader = new ImageOrientationLoader();
					this.imageLoader.imageView = coachingUrlImage;
					this.imageLoader.altImageView = coachingBackground;
					this.imageLoader.overlayView = coachingBackgroundVertical;
					this.imageLoader.container = (FrameLayout)findViewById(R.id.fl_bottom_image);
					this.imageLoader.density = this.getApplicationContext().getResources().getDisplayMetrics().density;

					Resources res = getResources();

					// getDimension returns pixel values, truncated to int here; every limit comes
					// from the vertical image dimensions.
					this.imageLoader.maxWidth = (int) res.getDimension(R.dimen.coaching_image_vertical_height);
					this.imageLoader.orientationCode = (int) res.getDimension(R.dimen.coaching_image_vertical_width);
					this.imageLoader.orientationIndex = (int) res.getDimension(R.dimen.coaching_image_vertical_width);
					this.imageLoader.maxHeight = (int) res.getDimension(R.dimen.coaching_image_vertical_height);
					
					// Category 12 tips are addressed by their ID and all others by their list
					// position when the URL is built.
					String url = CoachingTipsManager.buildImageUrl(tip.getImage(), this, 
							this.categoryIndex, (this.categoryIndex == 12) ? tip.getID() : tip.getPos());

					coachingBackground.setVisibility(View.INVISIBLE);
					coachingBackgroundVertical.setVisibility(View.INVISIBLE);
					coachingImage.setVisibility(View.INVISIBLE);

					coachingUrlImage.setImageUrl(url, this.imageLoader);
					
				}
				catch (Exception e){
					AppUtils.logExceptionAsync(e, "failed to set coaching image from url");
				}

			}
			else{
				coachingImage.setVisibility(View.VISIBLE);
				showLocalTipImage(tip, coachingImage, coachingBackground, coachingBackgroundVertical);

			}					


		}
		else{
			coachingImage.setVisibility(View.INVISIBLE);
			coachingBackground.setVisibility(View.INVISIBLE);
			coachingBackgroundVertical.setVisibility(View.INVISIBLE);
			coachingUrlImage.setVisibility(View.GONE);
		}
	}

	/**
	 * Sizes the local image in one of two ways. A tall image in portrait orientation is fitted to
	 * the vertical height with its width scaled to match, and shows the vertical background. Any
	 * other image is fitted to the horizontal width with its height scaled, and shows the
	 * horizontal background. Each background is made 5 pixels larger than the image in both
	 * directions.
	 */
	private void showLocalTipImage(CoachingTip tip, ImageView coachingImage,
			ImageView coachingBackgroundHorizontal, ImageView coachingBackgroundVertical) {
		int imgHeight = 0;
		int imgWidth = 0;

		float desnity = AppUtils.getDensity(this);

		FrameLayout imgBottom = (FrameLayout)findViewById(R.id.fl_bottom_image); 

		try{
			// Only bitmap drawables have a size to read. A different drawable type throws, the
			// failure is logged, and both sizes stay 0; the width-fitted branch then computes a
			// height of 0.
			BitmapDrawable bmp = (BitmapDrawable)this.getResources().getDrawable(tip.getImage());
			imgHeight = bmp.getBitmap().getHeight();
			imgWidth = bmp.getBitmap().getWidth();
		}
		catch (Exception e){
			AppUtils.logExceptionAsync(e, "getting bitmap size failed");
		}

		boolean isLandscape = (Configuration.ORIENTATION_LANDSCAPE == this.getResources().getConfiguration().orientation);

		Resources res;

		AnalyticsTracker.track(CoachingStatements.class);
		try{
			AppUtils.unbindDrawables(coachingImage);

			if (imgHeight > imgWidth && !isLandscape){
				coachingImage.setHorizontalFadingEdgeEnabled(true);
				coachingImage.setScaleType(ImageView.ScaleType.FIT_XY);

				ViewGroup.LayoutParams imgParams = coachingImage.getLayoutParams();

				res = getResources();
				// Keeps the aspect ratio. For example, a 300 by 400 image with a vertical height
				// of 200 px gets a width of 300 * 200 / 400 = 150.
				int newWidth = (int)(imgWidth * (((1.0 * res.getDimension(R.dimen.coaching_image_vertical_height)) / imgHeight)));
				int newHeight = (int)res.getDimension(R.dimen.coaching_image_vertical_height);
				imgParams.width = newWidth;
				imgParams.height = newHeight;
				coachingImage.setLayoutParams(imgParams);

				ViewGroup.LayoutParams bgParams = coachingBackgroundVertical.getLayoutParams();
				bgParams.width = newWidth + 5;
				bgParams.height = newHeight + 5;
				coachingBackgroundVertical.setLayoutParams(bgParams);

				RelativeLayout.LayoutParams groupParams = (RelativeLayout.LayoutParams)imgBottom.getLayoutParams();
				// The top margin is 15 dp here and 40 dp in the horizontal branch. The bottom
				// margin depends on isLargeScreen. Each value is multiplied by the display density
				// to get pixels.
				groupParams.setMargins(0, (int)(15 * desnity), 0, (int)((isLargeScreen ? 60 : 15) * desnity));

				// The drawable comes from the tip at currentTipIndex, which is the tip passed in
				// when showTip calls this method.
				coachingImage.setImageResource(this.tips.get(this.currentTipIndex).getImage());

				coachingBackgroundVertical.setVisibility(View.VISIBLE);
				coachingBackgroundHorizontal.setVisibility(View.GONE);


			}
			else{
				coachingImage.setScaleType(ImageView.ScaleType.FIT_XY);

				ViewGroup.LayoutParams imgParams = coachingImage.getLayoutParams();
				res = getResources();
				int newWidth = (int)res.getDimension(R.dimen.coaching_image_horizontal_width);
				// Keeps the aspect ratio. For example, a 400 by 300 image with a horizontal width
				// of 250 px gets a height of (int) 187.5 = 187.
				int newHeight = (int)(imgHeight * (((1.0 * res.getDimension(R.dimen.coaching_image_horizontal_width)) / imgWidth)));
				imgParams.width = newWidth;
				imgParams.height = newHeight;
				coachingImage.setLayoutParams(imgParams);

				coachingImage.setImageResource(this.tips.get(this.currentTipIndex).getImage());		

				ViewGroup.LayoutParams bgParams = coachingBackgroundHorizontal.getLayoutParams();
				bgParams.width = newWidth + 5;
				bgParams.height = newHeight + 5;
				coachingBackgroundHorizontal.setLayoutParams(bgParams);

				RelativeLayout.LayoutParams groupParams = (RelativeLayout.LayoutParams)imgBottom.getLayoutParams();
				groupParams.setMargins(0, (int)(40 * desnity), 0, (int)((isLargeScreen ? 60 : 15) * desnity));


				coachingBackgroundVertical.setVisibility(View.GONE);
				coachingBackgroundHorizontal.setVisibility(View.VISIBLE);
			}				
		}
		catch (OutOfMemoryError oom){
			// On low memory both backgrounds are hidden and the user is told to free memory.
			AppUtils.logOutOfMemoryAsync(oom, "Out Of Memory on Coaching stats");
			coachingBackgroundVertical.setVisibility(View.GONE);
			coachingBackgroundHorizontal.setVisibility(View.GONE);
			Toast.makeText(getApplicationContext(), R.string.your_device_is_running_out_of_free_memory_please_restart_the_application_or_kill_other_applications, Toast.LENGTH_LONG).show();
		}
		AnalyticsTracker.track(CoachingStatements.class);
	}

	/**
	 * Makes both swipe buttons visible and queues the hide task for 5 seconds later. Any exception
	 * is ignored, and it always returns true.
	 */
	final boolean showSwipeButtons() {
		try{
			Button swipeRight = (Button)findViewById(R.id.swipe_right);				
			Button swipeLeft = (Button)findViewById(R.id.swipe_left);				

			swipeRight.setVisibility(Button.VISIBLE);
			swipeLeft.setVisibility(Button.VISIBLE);

			handler.postDelayed(hideSwipeButtonsTask, 5000);
		}
		catch (Exception e){
		}

		return true;
	}

	/**
	 * Hides both buttons without a null check; the buttons must exist in the layout.
	 */
	final void hideSwipeButtons() {
		Button swipeRight = (Button) findViewById(R.id.swipe_right);
		Button swipeLeft = (Button) findViewById(R.id.swipe_left);

		swipeRight.setVisibility(Button.INVISIBLE);
		swipeLeft.setVisibility(Button.INVISIBLE);
	}


	/**
	 * Stores false under the tip's key, which drops the tip from the list the next time it is
	 * built. The current list is left unchanged. commit writes the change synchronously.
	 */
	private void markNotHelped(){
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
		SharedPreferences.Editor prefsEditor = prefs.edit();

		prefsEditor.putBoolean(String.valueOf(makeTipKey(this.categoryIndex, this.tips.get(currentTipIndex).getID())), false);
		prefsEditor.commit();

		int duration = Toast.LENGTH_SHORT;
		CharSequence toastMessage = getText(R.string.not_helped_message);
		Toast toast = Toast.makeText(this.getApplicationContext(), toastMessage, duration);
		toast.show();
	}

	/**
	 * Stores 1 under the tip's key plus "helped". On the next build this value becomes the tip's
	 * rank and adds to helpedCount, so the list then starts at index 0.
	 */
	private void markHelped(){
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
		SharedPreferences.Editor prefsEditor = prefs.edit();

		prefsEditor.putInt(String.valueOf(makeTipKey(this.categoryIndex, this.tips.get(currentTipIndex).getID())) + "helped", 1);
		prefsEditor.commit();

		int duration = Toast.LENGTH_SHORT;
		CharSequence toastMessage = getText(R.string.helped_message);
		Toast toast = Toast.makeText(this.getApplicationContext(), toastMessage, duration);
		toast.show();
	}

	/**
	 * The current tip text is shared with the category's situations entry as the subject; category
	 * 12 also reads entry 12 of that array.
	 */
	private void shareSituation(){

		String situation  = (String) getResources().getTextArray(R.array.situations)[categoryIndex];

		ShareHelper shareHelper = new ShareHelper(this, currentMessage, null, "", false);
		shareHelper.setSubject(situation);		
		shareHelper.share();
	}

	/**
	 * Sets the navigation listener from the ServiceLocator and then builds the side menu with the
	 * tips title.
	 */
	private void setupNavigationDrawer() {

		ServiceLocator.setAppContext(this);
		NavigationListener locator = ServiceLocator.getInstance();

		this.setNavigationDrawerListener(locator);


		setupMenuSlider(-1,
				R.string.tips, R.string.tips,
				findViewById(R.id.drawer_layout), 
				findViewById(R.id.list_slidermenu), 
				findViewById(R.id.scrimInsetsFrameLayout));
	}

	/**
	 * Reads the text straight from the list; it throws if the list is empty or has been released.
	 */
	private String getCurrentMessage(){
		return tips.get(currentTipIndex).getMessage();
	}

	/**
	 * Posts the show task with a 1-second delay.
	 */
	protected void scheduleSwipeHint() {
		final int delay = 1 * 1000; //milliseconds

		handler.postDelayed(this.showSwipeButtonsTask, delay);
	}

	/**
	 * Records whether the user saw the prompt, for use by onBackPressed.
	 */
	@Override
	public void onPromptClosed(boolean userSeen) {		
		marketingPromptShown = userSeen;
	}

	/**
	 * Opens the reminder editor by its class name and passes the current tip text under
	 * "reminder_text_key".
	 */
	@Override
	public void onFinished() {
		String messageText = "";
		messageText = getCurrentMessage();
		Intent settingsActivity = new Intent(Intent.ACTION_VIEW);

		settingsActivity.setClassName(getApplicationContext(), "com.mivatia.mydietcoachlite.EditReminder");

		// add the text you want to show on add activity
		Bundle b =new Bundle();	    

		b.putString("reminder_text_key", messageText);

		settingsActivity.putExtras(b);

		startActivity(settingsActivity);	

	}

	/**
	 * The first back press closes a visible marketing prompt; the next one leaves the activity
	 * normally.
	 */
	@Override
	public void onBackPressed() {
		if (marketingPromptShown){
			LinearLayout prompt = (LinearLayout)findViewById(R.id.marketing_prompt_stub_id);

			if (prompt != null){
				prompt.setVisibility(View.GONE);
			}
			marketingPromptShown = false;
		}
		else{
			super.onBackPressed();
		}
	}
}
