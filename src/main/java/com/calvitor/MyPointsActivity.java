/*
 * Shows the user's points progress toward a target on a Fragment: a round progress bar, status
 * texts, a list of suggested events and social links. onCreateView inflates and binds the views,
 * hides the content root and posts a RevealStarter after 150 ms. onResume checks for a reward
 * popup, then loads points, level and target from AvatarUtils into fields, and then redraws the
 * progress bar, texts and list from those fields. The updatePoints callback repeats the
 * load-and-redraw with a forced animation, so fetchingPoints must always run before pointProgress
 * and setHeaderAndFooterText. onPause and clearData cancel pending handler work, unhide views and
 * dismiss open dialogs.
 */
package com.calvitor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.calvitor.adapters.SuggestionAdapter;
import com.calvitor.dto.ClothNF;
import com.calvitor.dto.EventData;
import com.calvitor.listeners.GamificationListener;
import com.calvitor.managers.PointsManager;
import com.calvitor.utilities.AvatarUtils;
import com.calvitor.views.BonusClothDialog;
import com.calvitor.views.FreeItemsDialog;
import com.calvitor.views.RewardDialog;
import com.mivatia.animation.AnimationHelper;
import com.mivatia.animation.AnimationType;
import com.mivatia.animation.RevealAnimation;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.DialogButtonListener;
import com.mivatia.utils.FontUtils;
import com.mivatia.utils.Overlay;
import com.mivatia.utils.TwoButtonDialog;
import com.progressbar.component.RoundProgress;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class MyPointsActivity extends Fragment implements GamificationListener, DialogButtonListener  {
	/**
	 * Launch code that animateViews hands to handleNewUserNotifications.
	 */
	private static final int FIRST_LAUNCH = 0x121;

	RewardDialog dialog;
	BonusClothDialog bonusDialog;
	Timer timer;
	RelativeLayout rl_Root;
	private TextView tv_header, tv_footerText, tv_statusPercentage, tv_itemCount, tv_pointsStatus , tv_level;
	private RoundProgress pb_cloth;
	private ListView lv_events;
	/**
	 * Stays true until the first onResume gets past its bonus-cloth check, so that check runs from
	 * onResume only once.
	 */
	private boolean isFirstTime = true;
	private ArrayList<EventData> suggestionList;
	/**
	 * Whole-number percent from integer division, e.g. 45 earned of 120 gives 4500/120 = 37, not
	 * 37.5.
	 */
	private float percentage;
	private SuggestionAdapter eventAdapterWithPoints;
	Typeface appFont = null, appFontBold = null;
	private TextView tv_latestPoints; 
	private int earnedPoints;
	private int targetPoints;
	/**
	 * The first pointProgress call animates the bar and clears this flag; later unforced calls
	 * jump straight to the value.
	 */
	boolean animateProgress = true;
	/**
	 * Built by prepareViewsForRevealAnimation; onPause and clearData null its entries, so readers
	 * must check each entry for null.
	 */
	private List<RevealAnimation> viewsToUnhide;
    private Handler revealViewsHandler, bonusClothHandler;
    private LinearLayout ll_bottomBar;
    
    private int level = 0;

    /**
     * Posted with a delay by isBonusCloth; clearData sets it to null.
     */
    private Runnable mBonusClothRunnable = new BonusClothRunnable(this);

	/**
	 * Wraps a plain-text ACTION_SEND intent in a chooser titled with the share string.
	 */
	private Intent createShareIntent(String message) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
		return Intent.createChooser(shareIntent, getString(R.string.share));
	}

	/**
	 * Copies the stored target, points and level into fields, then derives percentage; a zero
	 * target gives 0 instead of dividing by zero.
	 */
	private void fetchingPoints() {
		targetPoints = AvatarUtils.loadCurrentTarget(getActivity());
		earnedPoints = AvatarUtils.loadCurrentPoints(getActivity());
		level = AvatarUtils.getLevel(getActivity());
		tv_latestPoints.setText(AvatarUtils.loadLastEvent(getActivity()));
		if(targetPoints != 0)
		percentage = earnedPoints*100/targetPoints;
		else
		percentage = 0;	
	}
	

	/**
	 * Each call replaces the list with a fresh random pick from PointsManager.
	 */
	private void generateSuggestionList() {
		suggestionList = PointsManager.getInstance(getActivity()).pickRandomEvents();
	}

	/**
	 * Shows the overlay only while the first-launch flag is unset; showFirstLaunchOverlay sets
	 * that flag before it shows anything.
	 */
	private void handleNewUserNotifications(int launchCode) {
		if (!AvatarUtils.isFirstLaunchDone(getActivity())) {
			try {
				showFirstLaunchOverlay();
			} catch (Exception e) {
				AppUtils.logExceptionAsync(e, "MyPointsActivity - handleNewUserNotifications failed");
			}
		}
	}

	/**
	 * Hides the whole content root right after inflation; prepareViewsForRevealAnimation shows it
	 * again once its children are hidden one by one.
	 */
	private void hideView(View v) {
		View itemView = v.findViewById(R.id.rl_Parent);
		itemView.setVisibility(View.INVISIBLE);
	}

	private void initializeAndroidLAnimations() {
		// The Handler binds to the calling thread's looper, here the UI thread from onCreateView.
		new Handler().postDelayed(new RevealStarter(this), 150L);
	}

	private void initview(View root) {
		tv_footerText = (TextView) root.findViewById(R.id.tv_footerText);
		tv_header = (TextView) root.findViewById(R.id.tv_header);
		tv_latestPoints = (TextView) root.findViewById(R.id.tv_latestPoints);
		tv_pointsStatus = (TextView) root.findViewById(R.id.tv_clothStatus);
		tv_statusPercentage = (TextView) root.findViewById(R.id.tv_statusPercentage);
		tv_level = (TextView) root.findViewById(R.id.tv_level);
		// Narrow screens with a European language get smaller text; tv_level can be missing from
		// the inflated layout, hence its null check.
		if(AppUtils.isWidthSmall(getActivity()) && AppUtils.isLanguageInEurope()){           
        	if(tv_level != null) {
    			tv_level.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18); 
        	}
			tv_pointsStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);          
	        tv_statusPercentage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
	        tv_footerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
		lv_events = (ListView) root.findViewById(R.id.lv_events);
		pb_cloth = (RoundProgress) root.findViewById(R.id.pb_cloth);
		// Looked up in the activity's view hierarchy, not in the freshly inflated root.
		rl_Root = (RelativeLayout) getActivity().findViewById(R.id.rl_Parent);
		ll_bottomBar = (LinearLayout) root.findViewById(R.id.ll_bottomBar);
		
		//fb, twitter and suggestion links move to the bottom on small mdpi and hdpi screens
		if (!AppUtils.isNormalOrLarger(getActivity()) && (AppUtils.isMdpi(getActivity()) || AppUtils.isHdpi(getActivity())) ){
			// On small mdpi or hdpi screens the social links lose their ABOVE anchor (a 0 anchor
			// removes the rule) and are pinned to the bottom in place of the hidden bottom bar;
			// prepareViewsForRevealAnimation uses the opposite condition to decide whether to
			// reveal that bar.
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) root.findViewById(R.id.ll_socialLinks)
					.getLayoutParams();
			params.addRule(RelativeLayout.ABOVE, 0);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			root.findViewById(R.id.ll_socialLinks).setLayoutParams(params);
			ll_bottomBar.setVisibility(View.GONE);
		}
		
		root.findViewById(R.id.ll_fbHolder).setOnClickListener(new FbClickListener(this));
		root.findViewById(R.id.ll_suggestionHolder).setOnClickListener(new SuggestionClickListener(this));
		root.findViewById(R.id.ll_twitterHolder).setOnClickListener(new TwitterClickListener(this));			
	}	

	/**
	 * With zero points the bonus dialog opens at once; otherwise it is posted 2600 ms later. The
	 * handler is created once and kept so clearData can remove the pending post.
	 */
	private void isBonusCloth() {
		 if(AvatarUtils.shouldShowBonusCloth(getActivity())) {
			 if(earnedPoints == 0) {				 
				 showBonuClothDialog();				 
			 } else {				 
				 if(bonusClothHandler == null) {
					 bonusClothHandler = new Handler();
				 }
				 
				 bonusClothHandler.postDelayed(mBonusClothRunnable, 2600L);				 
			 }
		 }		
	}
	
	/**
	 * A reward popup is needed only when points are not approved and the stored previous target is
	 * non-zero. The dialog is built once and cached, so a cached dialog keeps the numbers it was
	 * built with, and a message is sent only when it isn't already showing.
	 */
	private void isTargetpopup() {
		try {		
			boolean isPointsApproved = AvatarUtils.isPointsApproved(getActivity());
			AvatarUtils.loadPreviousTarget(getActivity());
			int remainingPoints = AvatarUtils.loadPreviousTarget(getActivity());
			System.out.println("CP R: " + remainingPoints + "isPointsApproved: " + isPointsApproved);
			
			if (!isPointsApproved && remainingPoints != 0) {
				if (dialog == null) {
					PointsManager mngr = PointsManager.getInstance(getActivity());
					dialog = new RewardDialog(getActivity(), remainingPoints,
							AvatarUtils.loadCurrentTarget(getActivity()), AvatarUtils.getLevel(getActivity()), mngr.getLevelText(getActivity()));
					dialog.setCancelable(true);
				}
			
					if (!dialog.isShowing()) {
						new TargetPopupHandler(this).sendEmptyMessage(0);
					}
			 }
			} catch (Exception e) {
				AppUtils.logExceptionAsync(e, "MyPointsActivity - isTargetpopup failed");
			}
			
 	}

	/**
	 * The max is set before the progress so the bar is scaled to the current target. Layouts
	 * without tv_level show "earned out of target points"; layouts with it show the target alone
	 * plus a level-and-target line.
	 */
	private void pointProgress(boolean forceUpdate) {
		pb_cloth.setMax(targetPoints);
		if(animateProgress || forceUpdate) {
	        pb_cloth.setProgress(earnedPoints);
	        animateProgress = false;
		} else {
			pb_cloth.setProgressWithoutAnimations(earnedPoints);
		}
		if(tv_level==null){
			tv_pointsStatus.setText(earnedPoints + getString(R.string._out_of_) + targetPoints + getString(R.string._points));			
		}else{
			tv_pointsStatus.setText(targetPoints +"");
			tv_level.setText(getString(R.string.level_) + level + getString(R.string._target_) + targetPoints + getString(R.string._points));
		}
		// percentage already holds a whole number, so the int cast only drops the ".0".
		tv_statusPercentage.setText((int) percentage + "");
	}

	/**
	 * Collects the header area, list, links and bottom bar in top-to-bottom order for the reveal.
	 * The latest-points text joins only when it has non-blank text, and tv_level only when the
	 * layout has it.
	 */
	private void prepareViewsForRevealAnimation() {
        viewsToUnhide = new ArrayList<RevealAnimation>(); // create list of views to unhide
        View root = this.getView();
        
            viewsToUnhide.add(RevealAnimation.create(root.findViewById(R.id.tv_header))
            									.setAnimationType(AnimationType.CUSTOM_ANIMATION)
            									.setAnimationResource(R.anim.slide_in_from_top));
            View tv_lastPoints;
            if(((TextView)(tv_lastPoints = root.findViewById(R.id.tv_latestPoints))).getText().toString().trim().length() > 0)
            viewsToUnhide.add(RevealAnimation.create(tv_lastPoints)
						.setAnimationType(AnimationType.CUSTOM_ANIMATION)
						.setAnimationResource(R.anim.slide_in_from_top));
            
            viewsToUnhide.add(RevealAnimation.create(root.findViewById(R.id.divider))
            		.setAnimationType(AnimationType.CUSTOM_ANIMATION)
            		.setAnimationResource(R.anim.slide_in_from_top));

            if (root.findViewById(R.id.tv_level) != null)
            viewsToUnhide.add(RevealAnimation.create(root.findViewById(R.id.tv_level))
            		.setAnimationType(AnimationType.CUSTOM_ANIMATION)
            		.setAnimationResource(R.anim.slide_in_from_top));

            viewsToUnhide.add(RevealAnimation.create(root.findViewById(R.id.ll_holder))
            		.setAnimationType(AnimationType.CUSTOM_ANIMATION)
            		.setAnimationResource(R.anim.slide_in_from_top));

            viewsToUnhide.add(RevealAnimation.create(root.findViewById(R.id.divider2))
            		.setAnimationType(AnimationType.CUSTOM_ANIMATION)
            		.setAnimationResource(R.anim.slide_in_from_top));

            viewsToUnhide.add(RevealAnimation.create(root.findViewById(R.id.tv_morePoints))
            		.setAnimationType(AnimationType.CUSTOM_ANIMATION)
            		.setAnimationResource(R.anim.slide_in_from_top));

            viewsToUnhide.add(RevealAnimation.create(root.findViewById(R.id.lv_events))
            		.setAnimationType(AnimationType.CUSTOM_ANIMATION)
            		.setAnimationResource(R.anim.slide_in_from_top));

            viewsToUnhide.add(RevealAnimation.create(root.findViewById(R.id.ll_socialLinks))
            		.setAnimationType(AnimationType.CUSTOM_ANIMATION)
            		.setAnimationResource(R.anim.slide_in_from_top));
            
            //the bottom bar is hidden on small mdpi and hdpi screens
            if ( AppUtils.isNormalOrLarger(getActivity()) || !(AppUtils.isMdpi(getActivity()) || AppUtils.isHdpi(getActivity()) ) ){
                viewsToUnhide.add(RevealAnimation.create(root.findViewById(R.id.ll_bottomBar))
                		.setAnimationType(AnimationType.CUSTOM_ANIMATION)
                		.setAnimationResource(R.anim.slide_in_from_top));	
            }

            // Children are hidden before the parent is made visible, so nothing flashes before its
            // reveal.
            for (RevealAnimation onView : viewsToUnhide) {
            	onView.getView().setVisibility(View.INVISIBLE);
            }

            getView().findViewById(R.id.rl_Parent).setVisibility(View.VISIBLE);
	}

	/**
	 * With zero points the header shows starter texts, the latest-points line is cleared and
	 * setupListView draws a new random suggestion list. With positive points the footer shows the
	 * total from PointsManager and the current list is kept. A negative count matches neither
	 * branch and leaves the texts unchanged.
	 */
	private void setHeaderAndFooterText() {
		if (earnedPoints == 0) {
			tv_header.setText(R.string.determination_is_worthy);
			tv_footerText.setText(R.string.let_s_start_earning_points_);
			tv_latestPoints.setText("");
			setupListView();
		} else if (earnedPoints > 0) {
			tv_header.setText(R.string.you_re_latest_points_were_given_for_);
			ArrayList<ClothNF> clothlist = AvatarUtils.getClothes(getActivity());
			if(clothlist != null){
				clothlist.size();
			}		
			tv_footerText.setText(getString(R.string.you_ve_earned_) + PointsManager.getInstance(getActivity()).getTotalPoints() + getString(R.string._points_so_far_));
			setupPointsListView();
		}
	}

	/**
	 * Always regenerates the suggestions and builds a new adapter when the list is non-null; a
	 * null list leaves the current adapter in place.
	 */
	private void setupListView() {
		try {
			int layoutResourceId = R.layout.new_target_list_rowitem;
			generateSuggestionList();
			if (suggestionList != null && eventAdapterWithPoints == null) {
				eventAdapterWithPoints = new SuggestionAdapter(getActivity(), layoutResourceId, suggestionList,this);
				lv_events.setAdapter(eventAdapterWithPoints);
			} else if (suggestionList != null) {
				eventAdapterWithPoints = new SuggestionAdapter(getActivity(), layoutResourceId, suggestionList,this);
				lv_events.setAdapter(eventAdapterWithPoints);
			}
		} catch (Exception e) { 
			AppUtils.logExceptionAsync(e, "MyPointsActivity - setupListView failed");
		}
	}

	/**
	 * Generates suggestions only when none exist yet. An existing adapter is notified and attached
	 * again, so the same random list stays across resumes; the last branch runs only when
	 * suggestionList is still null.
	 */
	private void setupPointsListView() {
		try {
			int layoutResourceId = R.layout.new_target_list_rowitem;
			if(suggestionList == null)
			generateSuggestionList();
			if (suggestionList != null && eventAdapterWithPoints == null) {
				eventAdapterWithPoints = new SuggestionAdapter(getActivity(), layoutResourceId, suggestionList,this);
				lv_events.setAdapter(eventAdapterWithPoints);
			} else if (suggestionList != null && eventAdapterWithPoints != null) {
				eventAdapterWithPoints.notifyDataSetChanged();
				lv_events.setAdapter(eventAdapterWithPoints);
			} else {
				eventAdapterWithPoints = new SuggestionAdapter(getActivity(), layoutResourceId, suggestionList,this);
				lv_events.setAdapter(eventAdapterWithPoints);
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "MyPointsActivity - setupPointsListView failed");
		}
	}

	/**
	 * Each call builds a new dialog in bonusDialog; BonusDismissListener receives its dismissal.
	 */
	final void showBonuClothDialog() {
		try {
		    bonusDialog = new BonusClothDialog(getActivity());
			bonusDialog.setCancelable(true);
			bonusDialog.setOnDismissListener(new BonusDismissListener(this));
			bonusDialog.show();
			AppUtils.sendLogAsync("MyPointsActivity - bonus cloth dialog displayed ", getActivity());
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "MyPointsActivity - showBonuClothDialog failed");
		}
	}

	/**
	 * The first-launch flag is set before the overlay is built, so if Overlay throws, the overlay
	 * is still not tried again. The bundle gives Overlay this class name and the overlay layout
	 * id.
	 */
	private void showFirstLaunchOverlay() {
		try {
			AvatarUtils.setFirstLaunchDone(getActivity(), true);
			Bundle params = new Bundle();
			params.putString("class_name", MyPointsActivity.class.getName());
			params.putInt("layout_id", R.layout.rewards_overlay_activity);
			
			new Overlay(getActivity(), params).show();
			AppUtils.putBooleanPref(getActivity(), "showGetPanicButtonForFreeDialog", true);
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "error 47");
		}
	}	
	
	/**
	 * A null dialog is ignored; otherwise showing goes through a PopupShowHandler message rather
	 * than happening inline.
	 */
	private void showPopupInternal(Dialog dialog) {
		try {
			if (dialog != null) { 
				new PopupShowHandler(this, dialog).sendEmptyMessage(0);		 
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "MyPointsActivity - showPopup failed");
		}		
	}

	/**
	 * The header is sized to fill its parent. GotRewardRunnable goes through runOnUiThread, which
	 * runs it at once on the UI thread or posts it from any other thread.
	 */
	@Override
	public void addGotRewardHeader(View header) {
		header.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		if (header != null) {
			getActivity().runOnUiThread(new GotRewardRunnable(this, header));
		}
	}

	/**
	 * If building or starting the reveal throws, unhideViews makes every collected view visible so
	 * the content is not left hidden.
	 */
	public void animateViews() {
        boolean hadError = false;

        try {
            prepareViewsForRevealAnimation();

            revealViewsHandler = new Handler();
            AnimationHelper.startRevealAnimations(getActivity(),
                    viewsToUnhide, revealViewsHandler);
            handleNewUserNotifications(FIRST_LAUNCH);
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "error 45");
            hadError = true;
        }

        if (hadError) {
            unhideViews();
        }
	}

	/**
	 * Cancels the timer and pending reveal and bonus posts, and drops the bonus runnable. The
	 * reveal list is cleared only on Lollipop and later. Dialogs are dismissed and released only
	 * if they are showing. Errors are logged only when debug logging is on.
	 */
	public void clearData() {
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            if (revealViewsHandler != null) {
                revealViewsHandler.removeCallbacksAndMessages(null);

                revealViewsHandler = null;
            }

            mBonusClothRunnable = null;
            
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && viewsToUnhide != null) {
            	for (int i = 0; i < viewsToUnhide.size(); i++) {
            		viewsToUnhide.set(i, null);
            	}
            	viewsToUnhide = null;
            }
            
            if(dialog != null && dialog.isShowing()) {
            	dialog.dismiss();
            	dialog = null;
            }
            if(bonusDialog != null && bonusDialog.isShowing()) {
            	bonusDialog.dismiss();
            	bonusDialog = null;
            }
            
            if(bonusClothHandler != null) {
            	bonusClothHandler.removeCallbacksAndMessages(null);
	       		bonusClothHandler = null;
            }
            
            if(getView() != null) {
    			AppUtils.unbindDrawables(getView().findViewById(R.id.rl_Parent));
            }
		} catch (Exception e) {
	        if(AppUtils.debugLogging) {   
	        	AppUtils.logExceptionAsync(e, "unbind drawables failed");
	        }
		}
	}

	/**
	 * Records badgeId as a points event through PointsManager, then opens a fixed web address in a
	 * viewer.
	 */
	public void doShareWork(int badgeId, String message) {
		PointsManager.getInstance(getActivity()).onEventGenerated(badgeId, this, true);
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com")));
	}

	
	/**
	 * Returns the hosting activity, which is null while the fragment is detached.
	 */
	@Override
	public Context getContext() {
		return getActivity();
	}
	
	/**
	 * Empty action-bar hooks; they and the setters below do nothing here.
	 */
	public void initActionBar(int backRedId, String textId, boolean showBack, boolean showLogo) { }
	
	/**
	 * The layout is inflated without attaching; setup runs inside try, so a failure is logged and
	 * the root is still returned.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { 
		View root = inflater.inflate(R.layout.my_points, container, false);
		try {		
			initview(root);
			appFont = FontUtils.getAppFont(getActivity());
			appFontBold = FontUtils.getAppFontBold(getActivity());
			AndroidCompatibleActivityBase.setAppFont(root.findViewById(R.id.rl_Parent), appFont);
			hideView(root);
			initializeAndroidLAnimations();
			AppUtils.sendLogAsync("MyPointsActivity - opened", getActivity());
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "MyPointsActivity - onCreate failed");
		}
		return root;
	}
	
    /**
     * clearData runs before super.onDestroy while the view and handlers are still reachable.
     */
    @Override
    public void      onDestroy() {
            clearData();
            System.gc();
            super.onDestroy();
    }		

	/**
	 * Offline, only a toast appears and no points are recorded. Online, challenge progress and
	 * event 40 are recorded before the link opens, so points stay recorded even if startActivity
	 * throws.
	 */
	public void onFBShareClicked(View view) {
		if (!AppUtils.isNetworkConnected(getActivity())) {
			Toast.makeText(getActivity(), R.string.you_are_not_online, Toast.LENGTH_LONG).show();
		} else {
			try {
				PointsManager.getInstance(getActivity()).getChallengeManager().onChallengeProgress(GamificationAction.LikeApp.ordinal(), getActivity());
				PointsManager.getInstance(getActivity()).onEventGenerated(40, this, true);
				String url = getString(R.string.facebook_link);
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
				AppUtils.sendLogAsync("Points - FB Share Click", getActivity());
			} catch (Exception e) {
				AppUtils.logExceptionAsync(e, "MyPointsActivity - Could not open Facebook");
				Toast.makeText(getActivity(), R.string.an_error_occurred_please_try_again_later, Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Stores the choice as false, closes the dialog and shows the first-launch overlay; the
	 * positive button below stores true.
	 */
	@Override
	public void onNegativeButtonClicked(Object source, int which, TwoButtonDialog buttonDialog) {
		AppUtils.setFemaleForFashionItems(getActivity(), false);
		buttonDialog.dismiss();
		showFirstLaunchOverlay();
	}

	/**
	 * Drops pending reveal posts, then makes every collected view visible so a pause mid-reveal
	 * leaves nothing hidden. It then nulls the entries, so unhideViews does nothing after this,
	 * and releases the progress view.
	 */
	@Override
	public void onPause() {
        try {
        	super.onPause();
	        //remove all pending runnables
	        if (revealViewsHandler != null) {
	            revealViewsHandler.removeCallbacksAndMessages(null);
	            revealViewsHandler = null;
	        }
	
	        //unhide unrevealed views, if any
	        unhideViews();
	
	        if (viewsToUnhide != null) {
	            for (int i = 0; i < viewsToUnhide.size(); i++) {
	                viewsToUnhide.set(i, null);
	            }
	        }
	        
			//release the progress view
			if (pb_cloth != null) {
				pb_cloth.release();
			}	        
        } catch (Exception e) {
        	AppUtils.logExceptionAsync(e, "error 44");
        }
	}

	@Override
	public void onPositiveButtonClicked(Object source, int which, TwoButtonDialog buttonDialog) {
		AppUtils.setFemaleForFashionItems(getActivity(), true);
		buttonDialog.dismiss();
		showFirstLaunchOverlay();
	}

	/**
	 * The popup check reads stored values directly, so it may run before fetchingPoints.
	 * fetchingPoints must come before pointProgress and the texts because they read the fields it
	 * sets.
	 */
	@Override
	public void onResume() {
		super.onResume();
		try {
			isTargetpopup();
			fetchingPoints();
    		pointProgress(false);
			setHeaderAndFooterText();
			if (isFirstTime) {
				isBonusCloth();
			}
			// If an earlier step throws, this line is skipped and the bonus check runs again on
			// the next resume.
			isFirstTime = false;
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "MyPointsActivity - onResume failed");
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Starts the Flurry session that onStop ends.
		AppUtils.startFlurrySession(getActivity());
		AppUtils.sendScreenView(getActivity(), getClass().getSimpleName());
	}
	
	@Override
	public void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(getActivity());
	}

	/**
	 * Does nothing when offline (apart from a toast) or when there is no challenge manager;
	 * otherwise it records challenge progress and event 14. Only Resources.NotFoundException is
	 * caught here.
	 */
	public void onSuggestionsClicked(View view) {
		try {
			if (!AppUtils.isNetworkConnected(getActivity())) {
				Toast.makeText(getActivity(), R.string.you_are_not_online, Toast.LENGTH_LONG).show();
			} else {
				if (PointsManager.getInstance(getActivity()).getChallengeManager() != null) {
					PointsManager.getInstance(getActivity()).getChallengeManager()
							.onChallengeProgress(GamificationAction.SuggestToFriends.ordinal(), getActivity());
					PointsManager.getInstance(getActivity()).onEventGenerated(14, this, true);
					AppUtils.sendLogAsync("Points - Share Click", getActivity());
				}
			}
		} catch (Resources.NotFoundException e) {
			AppUtils.logExceptionAsync(e, "MyPointsActivity - onSuggestionsClicked failed");
		}
	}

	/**
	 * Points and event 39 are recorded before the intent is checked, so they count even when no
	 * app can open the link, which only shows a toast.
	 */
	public void onTwitterClicked(View view) {
		if (!AppUtils.isNetworkConnected(getActivity())) {
			Toast.makeText(getActivity(), R.string.you_are_not_online, Toast.LENGTH_LONG).show();
		} else {

			try {
				PointsManager.getInstance(getActivity()).getChallengeManager().onChallengeProgress(GamificationAction.TwitterFollow.ordinal(), getActivity());
				PointsManager.getInstance(getActivity()).onEventGenerated(39, this, true);       
			            
				String url = getString(R.string.twitter_URL);
			    Intent twitIntent = new Intent(Intent.ACTION_VIEW);                        /* Creating an Intent */
			    twitIntent.setData(Uri.parse(url));
			    if (twitIntent.resolveActivity(getActivity().getPackageManager()) != null) {
			    	startActivity(twitIntent);
			    } else {
			        Toast.makeText(getActivity(), R.string.app_is_not_available, Toast.LENGTH_LONG).show();
			    }
			    
				AppUtils.sendLogAsync("Points - Twitter Click", getActivity());
			} catch (Exception e) {
				Toast.makeText(getActivity(), R.string.an_error_occurred_please_try_again_later, Toast.LENGTH_LONG).show();
				AppUtils.logExceptionAsync(e, "MyPointsActivity - Could not open twitter");
			}
		}
	}
	
	public void setActionBarBackButton() {	}

	public void setActionBarLogo(int resId) {
		
	}

	public void setActionBarShareButton() { }

	public void setActionBarTitle(String title) {
	}

	/**
	 * FreeItemsDialog requests are ignored.
	 */
	@Override
	public void showPopup(FreeItemsDialog dialog) {
		
	}
	
	/**
	 * A non-null dialog replaces the cached one so that clearData can later dismiss it.
	 */
	@Override
	public void showPopup(RewardDialog dialog) {
		if (dialog != null) {
			this.dialog = dialog;
		}
		showPopupInternal(dialog);
	}

	/**
	 * Skips entries and views that are null, which is needed after onPause or clearData.
	 */
	public void unhideViews() {
        try {
        	if (viewsToUnhide != null) {
                for (int i = 0; i < viewsToUnhide.size(); i++) {
                	if(viewsToUnhide.get(i) != null && viewsToUnhide.get(i).getView() != null) {
                		viewsToUnhide.get(i).getView().setVisibility(View.VISIBLE);
                	}
                }
        	}
        } catch (Exception e) {
        	AppUtils.logExceptionAsync(e, "error 46");
        }
	}	

	/**
	 * Same load-and-redraw as onResume but with a forced bar animation and no reward popup check,
	 * and the bonus-cloth check runs on every call.
	 */
	@Override
	public void updatePoints() {
		try {
			fetchingPoints();
    		pointProgress(true);
			setHeaderAndFooterText();
			isBonusCloth();
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "MyPointsActivity - updatePoints failed");
		}		
	}
}
