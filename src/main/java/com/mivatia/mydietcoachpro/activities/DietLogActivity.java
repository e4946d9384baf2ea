/*
 * Runs the daily diet log screen as a fragment. It builds on the base events screen's view, wires
 * up the quick-meal and water buttons, and keeps a child quick-meal fragment hidden until the
 * quick-add button shows it. The fragment passes itself to the controller in calls such as
 * addWater, and its listener methods write nutrition totals, calorie figures and water glasses
 * into the views. It registers two broadcast receivers with the host activity and uses flags so
 * that each is registered at most once; they are unregistered in onPause, onDestroyView or
 * onDestroy. Handlers post delayed hint and reveal work and are cleared on pause or destroy. Back
 * presses, activity results and one-time hint toasts also pass through here.
 */
package com.mivatia.mydietcoachpro.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syrato.sos.AppLogger;
import com.flurry.android.FlurryAgent;
import com.fortysevendeg.swipelistview.SwipeListView;
import com.calvitor.GamifiedActivity;
import com.calvitor.listeners.GamificationListener;
import com.calvitor.utilities.AnalyticsTracker;
import com.calvitor.views.FreeItemsDialog;
import com.calvitor.views.RewardDialog;
import com.mivatia.animation.AnimationHelper;
import com.mivatia.animation.AnimationType;
import com.mivatia.animation.RevealAnimation;
import com.mivatia.marketing_utils.RateAppBase;
import com.mivatia.mydietcoachpro.controllers.DietEventsController;
import com.mivatia.mydietcoachpro.controllers.DietLogController;
import com.mivatia.mydietcoachpro.db.EventsDbHelper;
import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.mydietcoachpro.infra.DailyLog;
import com.mivatia.mydietcoachpro.infra.DaySchedule;
import com.mivatia.mydietcoachpro.infra.LogState;
import com.mivatia.mydietcoachpro.infra.NutritionTotals;
import com.mivatia.mydietcoachpro.interfaces.ActivityHost;
import com.mivatia.mydietcoachpro.interfaces.DiaryScreenCallbacks;
import com.mivatia.mydietcoachpro.interfaces.DiaryViewListener;
import com.mivatia.mydietcoachpro.interfaces.FinishableCallback;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.DiaryHintDialog;
import com.mivatia.utils.FontUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Serves as the listener for gamification, the diary view and the finishable callback, and as the
 * activity host. Each host call resolves to the fragment's current activity, so it can return null
 * once the fragment is detached.
 */
public class DietLogActivity extends DailyEventsFragment implements GamificationListener,
															ActivityHost,
															DiaryViewListener,
															FinishableCallback
															{

	/**
	 * Nothing in this class posts to this handler; onDestroy drops whatever is queued on it.
	 */
	Handler updateHandler;
	/**
	 * Created in setupSwipeList to drive the reveal animations. onPause removes its callbacks and
	 * sets it to null, so no reveal step runs after the screen is paused.
	 */
	private Handler revealHandler;
	/**
	 * Built by prepareRevealAnimations. onPause sets every entry to null and onDestroy clears the
	 * list and drops it, so each reader checks both the list and each entry for null.
	 */
	private List<RevealAnimation> revealAnimations;
	/**
	 * Posts either the first-open hint (after 2000 ms) or the reopen runnable (after 1200 ms).
	 * onPause removes whatever is still pending.
	 */
	private Handler hintHandler;
	private Handler delayedHandler;
	/**
	 * Non-null while a hint dialog has been created and not yet dismissed. It keeps
	 * showDiaryHintIfNeeded from queuing a second hint and lets handleBack consume back to close
	 * the hint.
	 */
	private DiaryHintDialog hintDialog=null;
	/**
	 * Created in initWithContext and returned by getController. It is set to null in onDestroy, so
	 * later callbacks would see null.
	 */
	DietLogController dietLogController=null;
	/**
	 * Set by loadPlan and handed back by getDietPlan.
	 */
	DailyLog dailyLog=null;
	private Dialog dialog = null;
	
	/**
	 * Holds the last non-empty picture path from a request 8210 result, which is written into the
	 * selected entry through updateEntryText.
	 */
	private String mealPicturePath ="";
    /**
     * Looked up by id in the child fragment manager in onCreateView, and looked up again in
     * onActivityResult if it has been lost. Showing and hiding go only through fragment
     * transactions.
     */
    QuickMealFragment quickMealFragment= null;
	/**
	 * The last long hint toast shown by onIntValue. It is cancelled before a newer hint replaces
	 * it, so hints don't pile up on screen.
	 */
	Toast toast = null;
	/**
	 * Set only by registerPointsReceiver and cleared on unregister. Unregistering a receiver that
	 * isn't registered throws, and this flag prevents that.
	 */
	boolean pointsReceiverRegistered = false;
	/**
	 * Keeps registerRefreshReceiver from registering twice. onPause clears it after unregistering,
	 * so onResume can register again.
	 */
	private boolean refreshReceiverRegistered = false;
	
	    /**
	     * Builds the key for the day's note: two-digit day, two-digit month and four-digit year
	     * run together into eight digits. onNoteClicked and onViewFocused both use it, so the note
	     * written and the note read share one key.
	     */
	    private String formatNoteDate(Calendar datetime){
	    	SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");
	    	String ret =  sdf.format(datetime.getTime());
	    	return ret;
	    }
	    
	    /**adds a glass of water when tapped*/
	    private class WaterCupClickListener implements View.OnClickListener{
    		
    		/**
    		 * The screen root, which the controller needs so it can update the water views after
    		 * adding a cup.
    		 */
    		private View rootView;
    		
    		private WaterCupClickListener(View rootView){
    			this.rootView = rootView;
    		}
    		
    		@Override
    		public void onClick(View v) {
    			
    			// Adds exactly one cup per tap and passes this fragment so the controller can call
    			// back into it, for example through onViewWidth.
    			dietLogController.addWater(rootView, getActivity().getApplicationContext(), DietLogActivity.this, 1);
    			
    		}
    		
    	}
	    
	    /**removes a glass of water when tapped*/
	    private class DeleteWaterCupClickListener implements View.OnClickListener{
    		
    		/**
    		 * The screen root, passed to the controller so it can redraw the water row after a cup
    		 * is removed.
    		 */
    		private View rootView;
    		
    		private DeleteWaterCupClickListener(View rootView){
    			this.rootView = rootView;
    		}
    		
    		@Override
    		public void onClick(View v) {
    			
    			// Removes one cup per tap. The controller's callback then redraws the row.
    			dietLogController.deleteWaterCup(rootView, DietLogActivity.this ,getActivity().getApplicationContext());
    			
    		}
    		
    	}
	    
	    /**
	     * Sends a click on to the matching action by view id. Only the add-water button is
	     * handled, and a click from any other view does nothing.
	     */
	    private class DietLogItemClickListener implements View.OnClickListener{

	    	private View rootView;

			DietLogItemClickListener(DietLogActivity dietLogActivity, View view) {
		    	rootView = view;
			}

			@Override
			public void onClick(View v) {
				// Matches the id set up in setupWaterButton and hands the click to a fresh
				// WaterCupClickListener on the same root.
				if (v.getId() == R.id.bt_add_water_event_id) {
					new WaterCupClickListener(rootView).onClick(v);
				}

			}
	    	
	    }
	    /**
	     * Opens the quick-meal panel when the quick-add button is tapped. The panel is closed
	     * again in onViewCreatedHook or onDeleteRequested.
	     */
	    private class QuickMealClickListener implements View.OnClickListener{
			private TransitionDrawable mIcon;

			private QuickMealClickListener(TransitionDrawable td) {
				mIcon = td;
			}
			
			

			@Override
			public void onClick(View v) {
				// The button stays hidden while the panel is open. onViewCollapsed makes
				// ll_quick_meal_id visible again.
				v.setVisibility(View.INVISIBLE);
				LinearLayout ll = (LinearLayout) getView().findViewById(R.id.ll_quick_meal_id);
				
				// Stays -1 unless getLeft is reached. The logged message then shows how far the
				// step got before it failed.
				int position = -1;
				try {
					// Raises the quick-meal container above its siblings so the panel draws over
					// the list.
					ll.bringToFront();
					position = ll.getLeft();
					
					// Below Lollipop the title separator is hidden while the panel is open.
					// Closing the panel makes it visible again on every version.
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
						getView().findViewById(R.id.title_separator).setVisibility(View.GONE);
					}
				}   catch (Exception e) {
					e.printStackTrace();
					AppUtils.logExceptionAsync(e, "dlafrbi:"+ll + "/" + position);
				}
				
				
				
				FragmentManager fragmentManager = getChildFragmentManager();
				
				FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
				// Scales the panel in from the top left. onDeleteRequested uses the reverse pair
				// when closing.
				fragmentTransaction.setCustomAnimations(R.anim.scale_to_top_left, R.anim.scale_from_top_left);
				
				try {
					fragmentTransaction
					.show(quickMealFragment).commit();
					// Resets the panel's fields each time it opens. A failure here is logged
					// together with the transaction.
					quickMealFragment.initViews();
				} catch (Exception e) {
					e.printStackTrace();
					AppUtils.logExceptionAsync(e, "dlafrbi2:"+ll + "/" + position + "/" + fragmentTransaction);
				}
				
			}
			
		}
	    
	    
	//receives refresh requests from other activities
	private BroadcastReceiver refreshReceiver = new DietLogRefreshReceiver(this);
	
	//receives gamified events generated throughout the diet log lifetime
	private BroadcastReceiver pointsReceiver = new DietLogPointsReceiver(this);
	
	
	private void setWaterVisibility(View rootView,boolean onTop){
	}
	
  	/**
  	 * Creates eight reveal entries, one for each part of the screen, all sliding in from the top.
  	 * The footer divider and the elevated footer background start 500 units later than the rest.
  	 * Each call replaces the list, so only the latest set is cancelled or revealed.
  	 */
  	private void prepareRevealAnimations(View v, boolean semiStatic) {
  		
  		revealAnimations = new ArrayList<RevealAnimation>();
	 	
	 	 View controlView = v.findViewById(R.id.l_daily_events_control_id);
	 	 revealAnimations.add(RevealAnimation.create(controlView).setAnimationType(AnimationType.CUSTOM_ANIMATION).setAnimationResource(R.anim.slide_in_from_top));
	 	  	 	
	 	 View topShadowView = v.findViewById(R.id.v_top_divider);
	 	 revealAnimations.add(RevealAnimation.create(topShadowView).setAnimationType(AnimationType.CUSTOM_ANIMATION).setAnimationResource(R.anim.slide_in_from_top));
	 	 
	 	 View titleSeparatorView = v.findViewById(R.id.title_separator);
	 	 revealAnimations.add(RevealAnimation.create(titleSeparatorView).setAnimationType(AnimationType.CUSTOM_ANIMATION).setAnimationResource(R.anim.slide_in_from_top));
		 
		 View appBarView = v.findViewById(R.id.rl_title_id);
		 revealAnimations.add(RevealAnimation.create(appBarView).setAnimationType(AnimationType.CUSTOM_ANIMATION).setAnimationResource(R.anim.slide_in_from_top));
	 	
	 	 View eventListView = v.findViewById(R.id.ll_daily_events_wrapper);
	 	 revealAnimations.add(RevealAnimation.create(eventListView).setAnimationType(AnimationType.CUSTOM_ANIMATION).setAnimationResource(R.anim.slide_in_from_top));
	 	  	 	 
	 	 View footerView = v.findViewById(R.id.ll_footer_id);
	 	 revealAnimations.add(RevealAnimation.create(footerView).setAnimationType(AnimationType.CUSTOM_ANIMATION).setAnimationResource(R.anim.slide_in_from_top));
	  	 	 
		 View separatorView = v.findViewById(R.id.footer_divider);
	 	 revealAnimations.add(RevealAnimation.create(separatorView).setAnimationType(AnimationType.CUSTOM_ANIMATION).setDelay(500).setAnimationResource(R.anim.slide_in_from_top));
		 
		 View footerBackgroundView = v.findViewById(R.id.footer_elevated_background);
	 	 revealAnimations.add(RevealAnimation.create(footerBackgroundView).setAnimationType(AnimationType.CUSTOM_ANIMATION).setDelay(500).setAnimationResource(R.anim.slide_in_from_top));
	 	  	 	 

	 	 
	 	 // In semi-static mode every animated view starts hidden so the reveal has something to
	 	 // uncover, while the outer wrapper is forced visible. Both callers pass true.
	 	 if(semiStatic){
		     for(RevealAnimation ra : revealAnimations){
		    	 ra.getView().setVisibility(View.INVISIBLE);
		     }
		     v.findViewById(R.id.rl_daily_events_wrapper_id).setVisibility(View.VISIBLE);

		}
  		
  	}
	
	/**
	 * A pending voice reply is kept in a string pref; an empty string means nothing is waiting. A
	 * non-empty value is logged as an empty meal.
	 */
	private void showExtraVoiceReply(View v) {
        String s = AppUtils.getStringPref((Context) getActivity(), getString(R.string.extra_voice_reply2), "");
        if(s.length() >0){
        	DietEventsController dc = getController();
        	dc.onWearEmptyMealLogged(v, getActivity(), s);
            // The pref is cleared only after the controller call returns. If that call throws,
            // onCreateView catches the exception, the value stays set, and it is tried again the
            // next time the view is built.
            AppUtils.putStringPref(getActivity(), getString(R.string.extra_voice_reply2), "");
        }
    }
	
	private void setupWaterButton(View v){
        	LinearLayout ll = (LinearLayout) v.findViewById(R.id.ll_water_id);
        	ll.setVisibility(View.VISIBLE);
        	ImageButton plus = (ImageButton) v.findViewById(R.id.bt_add_water_event_id);
		    // Goes through DietLogItemClickListener, which dispatches on this button's id.
		    plus.setOnClickListener(new DietLogItemClickListener(this,v));
	
	}
	
   //Quick meal button setup
	@SuppressWarnings("deprecation")
	private void setupQuickMealButton(View v){
		// If any step fails, the error is logged and the quick-add button is left without a
		// listener.
		try {
			ImageButton ibQuickAddMeal = (ImageButton) v.findViewById(R.id.bt_quick_add_meal_id);
			// The drawable resource must be a TransitionDrawable; if it isn't, the cast throws and
			// the catch below handles it.
			TransitionDrawable icon = (TransitionDrawable)getResources().getDrawable(R.drawable.add_quick_meal_transition);
		   icon.setCrossFadeEnabled(true);
		   ibQuickAddMeal.setImageDrawable(icon);
		
	   	  // Keeps the icon on the view itself so onViewCreatedHook and onDeleteRequested can find
	   	  // it and reverse the transition.
	   	  ibQuickAddMeal.setTag(icon);
		  ibQuickAddMeal.setOnClickListener(new QuickMealClickListener(icon));
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e,"dlasqmcl");
		}

	}

   //registers the refresh receiver once
   private void registerRefreshReceiver() {
      
       try {
           // onCreateView and onResume both call this, so the flag prevents a second registration
           // while the first is still live.
           if(!refreshReceiverRegistered){
				 IntentFilter iF = new IntentFilter();
				 iF.addAction("com.mivatia.mydietcoachprolib.broadcast.REFRESH");
				 getActivity().registerReceiver(refreshReceiver, iF);
				 refreshReceiverRegistered = true;
           }
       } catch (Exception e) {
           AppUtils.logExceptionAsync(e, "failed to register reciever");
       }
   }
   
   //registers the gamified events receiver once
   private void registerPointsReceiver() {
	      
       try {
           // Called only from onCreateView. onDestroyView unregisters it, so each new view
           // registers it again.
           if(!pointsReceiverRegistered){
	          IntentFilter iF = new IntentFilter();
	          iF.addAction("GAMIFIED_EVENT_GENERATED");
	          getActivity().registerReceiver(pointsReceiver, iF);	
	          pointsReceiverRegistered = true;
           }
       } catch (Exception e) {
           AppUtils.logExceptionAsync(e, "failed to register reciever");
       }
   }
   
   /**
    * Puts the reward header inside the daily events wrapper so it shows above the list content.
    */
   @Override
	public void addGotRewardHeader(View snackbarView){
	   
  		View parentView = getView().findViewById(R.id.rl_daily_events_wrapper_id);
  		
  		GamifiedActivity.addGotRewardHeader(getActivity(), snackbarView, (ViewGroup) parentView);
  		
  	
  }
   
    /**
     * Shows the hint only when three things hold: diet_diary_opened is false in AppPreferences,
     * diet_diary_opened_again is true (it defaults to true when unset), and no hint is already on
     * screen. The two flags are read through different helpers. The hint is posted after 2000 ms
     * on hintHandler, which onPause can cancel.
     */
    private void showDiaryHintIfNeeded() {
        if(!AppPreferences.getBooleanPreference("diet_diary_opened", getActivity().getApplicationContext()) && AppUtils.getBooleanPref(getActivity(), "diet_diary_opened_again", true) && hintDialog == null){
              
              hintHandler = new Handler();
              
              hintHandler.postDelayed(new ShowDiaryHintRunnable(this), 2000L);	
           
        }
    }

    /**
     * Any failure is only printed. hintDialog may already be set by then, and in that case
     * handleBack will still consume the next back press.
     */
    final void showDiaryHint() {
       try {
           hintDialog = new DiaryHintDialog(getActivity(),getString(R.string.meal_capitalized));
           hintDialog.setCancelable(true);
           // The dismiss listener is expected to lead to onDiaryDismissed, which clears
           // hintDialog.
           hintDialog.setOnDismissListener(new DietLogDismissListener(this));
           hintDialog.show();
       } catch (Exception e) {
           e.printStackTrace();
       }
    }

    /**
     * Runs once the diary has been opened for the first time: marks it as opened, so the example
     * entries are not added again, and shows the diary hint.
     */
    void reopenDiary() {
        // Writes false, which stops onResume from posting the reopen runnable again and lets
        // showDiaryHintIfNeeded pass its first check.
        AppPreferences.putBooleanPreference("diet_diary_opened", false, getActivity().getApplicationContext());
        showDiaryHint();
    }

    /**
     * The hint dialog was closed: it is forgotten, so back is no longer taken for it, and the
     * button hints are shown.
     */
    void onDiaryDismissed() {
        hintDialog = null;
        showDiaryDisclaimers();
    }

    /**
     * Fallback when animating fails: every animated view is made visible at once. Entries that
     * onPause set to null are skipped.
     */
    public void showRevealViews() {
        try {
            if(revealAnimations != null){
                for(int i = 0; i < revealAnimations.size(); i++){
                   if(revealAnimations.get(i) != null && revealAnimations.get(i).getView() != null){
                        revealAnimations.get(i).getView().setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "dlauv");
        }
       
        
    }

    @Override
	public DietEventsController getController() {
		return dietLogController;
	}

	@Override
	protected void initWithContext(Context applicationContext) {
		// Ignores the context it is given and builds the controller from the host activity's
		// application context.
		dietLogController = new DietLogController(getActivity().getApplicationContext());	
	}
	@Override
	public void setViewAlpha(View rootView, float alpha) {
	}

	@Override
	public void onDataSet(NutritionTotals generateTotals) {
		// The first totals go through the same path as later changes.
		onDataChanged(generateTotals);
	}

	@Override
	void loadPlan(DaySchedule plan) {
		// The plan must be a DailyLog; any other DaySchedule throws ClassCastException here.
		this.dailyLog =  (DailyLog) plan;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	          Bundle savedInstanceState) {
	      
		
		// The base class inflates the layout. Everything after it sits in one try block, so if a
		// step fails the view is still returned and only the remaining steps are skipped.
		View rootView = super.onCreateView(inflater, container, savedInstanceState);
	   try {
		   
		   // Hides the animated views up front, before setupSwipeList reveals them.
		   prepareRevealAnimations(rootView, true);
			
		   AppLogger.logEvent("Diet Log Created",null);  
		   
		   // The diary always opens on the current date.
		   setViewDate(rootView, Calendar.getInstance());
		   setupQuickMealButton(rootView);
		   setupWaterButton(rootView);
		   registerRefreshReceiver();
		   registerPointsReceiver();
		   showExtraVoiceReply(rootView);
		   
		   TextView tvCaloriesConsumed = (TextView) rootView.findViewById(R.id.tv_calories_left_text_id);
	       
	       if(tvCaloriesConsumed != null){

	      	    tvCaloriesConsumed.setTypeface(FontUtils.getTypeface(getActivity()));
	      	    
	       }
	       
		  
		   // The quick-meal panel is a child fragment declared in the layout. It is hidden at once
		   // so the diary list shows first, and its fields are reset.
		   FragmentManager fragmentManager = getChildFragmentManager();
		   quickMealFragment = (QuickMealFragment)fragmentManager.findFragmentById(R.id.fg_edit_food);
		   FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		   fragmentTransaction.hide(quickMealFragment);
		   fragmentTransaction.commit();
	       quickMealFragment.initViews();
		   
	       
		   // Comes after the views are set up, because the hint is posted with a delay and shows
		   // over the finished screen.
		   showDiaryHintIfNeeded();
		   
		   FlurryAgent.onPageView();
		   
	   } catch (Exception e) {
		   e.printStackTrace();
		   AppUtils.logExceptionAsync(e,"DietLogActivity - onCreate failed");
	   }

      return rootView;
  }
	
	@Override
	public void onDestroy() {
		// The handler queues are cleared after the superclass call, so nothing posted earlier runs
		// against the released fields below.
		super.onDestroy();
	    try {
	    	if(delayedHandler!=null)
	    		delayedHandler.removeCallbacksAndMessages(null);
	    	
			if(updateHandler!=null)
		    	updateHandler.removeCallbacksAndMessages(null);
			
		    if(revealAnimations!=null){
		    	revealAnimations.clear();
		    	revealAnimations = null;
		    }
	    	
	     quickMealFragment = null;
	     dailyLog = null;
	    dietLogController = null;
	    dialog = null;
	    toast = null;
	    
	    // onDestroyView has normally unregistered this receiver already, and the flag stops a
	    // second unregister. The refresh receiver is handled in onPause.
	    if(pointsReceiver!=null && pointsReceiverRegistered){
	    	getActivity().unregisterReceiver(pointsReceiver);
	    	pointsReceiverRegistered = false;
	    }
       
	    } catch (Exception e) {
	    	AppUtils.logExceptionAsync(e,"dlaod");
	    }
	    System.gc();
  	  
		AnalyticsTracker.release(getClass());
	}
	
	
	@Override
	public void onDestroyView() {
		// Unregisters before the view goes away. onCreateView registers it again if a new view is
		// built.
		if(pointsReceiverRegistered){
	    	getActivity().unregisterReceiver(pointsReceiver);
	    	pointsReceiverRegistered = false;
	    }
		
		// Releases the drawables under the wrapper so the old view's images aren't held.
		if(getView()!=null)
			AppUtils.unbindDrawables(getView().findViewById(R.id.rl_daily_events_wrapper_id));
		
		super.onDestroyView();
	}

	@Override
	public void onDataChanged(NutritionTotals totals)
	{
		// Each value is padded to a width of six with two decimals in the default locale, so 3.5
		// becomes "  3.50" and 1234.567 becomes "1234.57". Views that are missing are skipped.
		if(carbsText!=null){carbsText.setText(String.format("%6.2f", totals.carbs));}
		if(proteinsText!=null){proteinsText.setText(String.format("%6.2f", totals.proteins));}
		if(fatText!=null){fatText.setText(String.format("%6.2f", totals.fat));}
		if(saturatedFatText!=null){saturatedFatText.setText(String.format("%6.2f", totals.saturatedFat));}
		if(monounsaturatedFatText!=null){monounsaturatedFatText.setText(String.format("%6.2f", totals.monounsaturatedFat));}
		if( polyunsaturatedFatText!=null){ polyunsaturatedFatText.setText(String.format("%6.2f", totals.polyunsaturatedFat));}
		if(transFatText!=null){transFatText.setText(String.format("%6.2f", totals.transFat));}
		if(sugarText!=null){sugarText.setText(String.format("%6.2f", totals.sugar));}
		if(calciumText!=null){calciumText.setText(String.format("%6.2f", totals.calcium));}
		if(ironText!=null){ ironText.setText(String.format("%6.2f", totals.iron));}
		if(sodiumText!=null){sodiumText.setText(String.format("%6.2f", totals.sodium));}
		if(potassiumText!=null){potassiumText.setText(String.format("%6.2f", totals.potassium));}
		if(vitaminAText!=null){vitaminAText.setText(String.format("%6.2f", totals.vitaminA));}
		if(vitaminCText!=null){vitaminCText.setText(String.format("%6.2f", totals.vitaminC));}
		if(fiberText!=null){fiberText.setText(String.format("%6.2f", totals.fiber));}
		if(cholesterolText!=null){ cholesterolText.setText(String.format("%6.2f", totals.cholesterol));}
		// Calories are shown as a plain number with no padding or decimals.
		if(caloriesConsumedText!=null){ caloriesConsumedText.setText(String.valueOf(totals.caloriesConsumed));}
		
		
	}
	
	@Override
	public void onFoodNameChanged(String msg)
	{
		Toast.makeText(getActivity().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
		
	}
	/**
	 * Despite the method's name, the value is written as the calories-burned figure.
	 */
	@Override
	public void onViewIndexChanged(View view,int position) {
		TextView tvCaloriesBurned = (TextView) view.findViewById(R.id.tv_calories_burned_text_id);
		
		if(tvCaloriesBurned != null){
			
			tvCaloriesBurned.setText(String.valueOf(position));
		}
	}
	
	/**
	 * Writes the same value into two texts. A value of 350 shows as "350" and as "350 cals left to
	 * daily target".
	 */
	@Override
	public void onViewOffset(View view,int position) {
		TextView tvCaloriesLeft = (TextView) view.findViewById(R.id.tv_calories_left_text_id);
		
		if(tvCaloriesLeft != null){
			tvCaloriesLeft.setText(String.valueOf(position));
		}
		
		TextView tvCaloriesLeftToTarget = (TextView) view.findViewById(R.id.tv_calories_left_to_target);
		
		if(tvCaloriesLeftToTarget != null){
			tvCaloriesLeftToTarget.setText(String.valueOf(position)+" cals left to daily target");
		}
		
	}

	
	@Override
	public void onViewCollapsed(View v) {
		 
		// Makes the quick-meal container visible again after QuickMealClickListener hid the
		// button.
		v.findViewById(R.id.ll_quick_meal_id).setVisibility(View.VISIBLE);
		
	}

	@Override
	public Context getContext() {
		return getActivity();
	}

	@Override
	public Activity asActivity() {
		return this.getActivity();
	}

	/**Starts the reveal animations, showing the views at once if that fails*/
 	public void setupSwipeList(View v){
 		try {
 			// Rebuilds the list and hides the views again, so each call starts a fresh reveal from
 			// hidden views.
 			prepareRevealAnimations(v, true);
 			// Kept in a field so onPause can remove any reveal steps still pending.
 			revealHandler = new Handler();
 			AnimationHelper.startRevealAnimations(getActivity(), revealAnimations, revealHandler);

 		} catch (Exception e) {
 		   showRevealViews();
 		}
 		
 	}

	@Override
	protected DaySchedule getDietPlan() {
		return dailyLog;
	}

	@Override
	protected LogState getEventMode() {
		// Marks the events on this screen as logged rather than planned.
		return LogState.Logged;
	}

	@Override
	public void refresh() {
		// Only records a rater event; nothing on screen is reloaded.
		RateAppBase.logRaterEvent(getActivity(), "Rater Event - Lost Some Weight");
	}
 	
	/**
	 * Goes through performClick so the tap takes the same path as a real one, through
	 * QuickMealClickListener.
	 */
	public void clickQuickAddButton(View view){
		ImageButton imageView = (ImageButton) view.findViewById(R.id.bt_quick_add_meal_id);
		
		if (imageView != null) {
			imageView.performClick();
		}
	}

	/**
	 * If the quick-meal panel is open, it is closed without animation. The keyboard is hidden
	 * first, then the fragment, and the separator and action bar come back. The icon snaps back
	 * and the panel's fields are reset. A failure at any step is logged.
	 */
	@Override
	public void onViewCreatedHook(View view) {
		try {
			super.onViewCreatedHook(view);
	        FragmentManager fragmentManager = getChildFragmentManager();
	        
	        if (quickMealFragment != null && quickMealFragment.isVisible()) {
		        
		        Activity activity = getActivity();
		        
		        if (activity != null) {
		            View currentFocus = activity.getCurrentFocus();
		            
		            if (currentFocus != null) {
			            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			        	imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);	
		            }
		        }
	        	
	        	
		        fragmentManager.beginTransaction()
					.hide(quickMealFragment)
		        	.commit();

		        getView().findViewById(R.id.title_separator).setVisibility(View.VISIBLE);
	        	
				AppCompatActivity activity2 = (AppCompatActivity) getActivity();
				ActionBar supportActionBar = activity2.getSupportActionBar();
				supportActionBar.show();
				
				
				ImageButton ibQuickAddMeal = (ImageButton) view.findViewById(R.id.bt_quick_add_meal_id);
		    	TransitionDrawable icon = (TransitionDrawable) ibQuickAddMeal.getTag();
		    	// A duration of 0 returns the icon to its start state at once, unlike the 300 used
		    	// in onDeleteRequested.
		    	icon.reverseTransition(0);
		    	
		    	quickMealFragment.initViews();
	
	        }
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e,"dlahqmf");
		}
	}

	//shows up to 15 water glasses, each removing one glass when tapped
	@Override
	public void onViewWidth(View rootView, int position) {
		// Redraws the water row for the given cup count, showing at most 15 glasses. For example,
		// 20 cups shows 15 glasses, and a count of 0 or less hides the row.
		LinearLayout ll = (LinearLayout) rootView.findViewById(R.id.ll_water_id);
		
		if(ll != null){
			// Clears the old glasses first so repeated calls redraw the row instead of adding to
			// it.
			ll.removeAllViews();
			
			if(position <= 0){
				ll.setVisibility(View.GONE);
				setWaterVisibility(rootView, false);
			}else{
				ll.setVisibility(View.VISIBLE);
				int margin = getResources().getDimensionPixelSize(R.dimen.glass_horizontal_margin);
				
				// The cap is applied to the loop count only; the count passed in is left as it is.
				for(int i = 0; i < Math.min(position, 15); i++){
					ImageView ivGlass = new ImageView(getActivity().getApplicationContext());
					LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivGlass.getLayoutParams();
					ivGlass.setPadding(margin, 0, margin, 0);
					ivGlass.setImageResource(R.drawable.water_icon_selector);
					ivGlass.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
					// Every glass removes one cup when tapped, whichever glass it is.
					ivGlass.setOnClickListener(new DeleteWaterCupClickListener(rootView));
					ll.addView(ivGlass);
					setWaterVisibility(rootView, true);
				}
			}
		}
	}

	/**
	 * Closes the quick-meal panel with the reverse scale animation and brings back the separator
	 * and action bar. It restores the last meal, plays the icon transition back over 300, and
	 * shows the tutorial if needed.
	 */
	@Override
	public void onDeleteRequested() {
		
		try {
	       	 FragmentManager fragmentManager = getChildFragmentManager();
	    	 
	    	 fragmentManager.beginTransaction()
	    	 	.setCustomAnimations(R.anim.scale_from_top_left, R.anim.scale_back_to_top_left)
				.hide(quickMealFragment)
				.commit();
	    	 // Resets the panel's fields so the next time it opens it starts empty.
	    	 quickMealFragment.initViews();
	    	 getView().findViewById(R.id.title_separator).setVisibility(View.VISIBLE);
				
			AppCompatActivity activity = (AppCompatActivity) getActivity();
			activity.getSupportActionBar().show();
			
			restoreLastMeal();
	    	 
	    	 ImageButton ibQuickAddMeal = (ImageButton) getView().findViewById(R.id.bt_quick_add_meal_id);
	    	 
	    	 TransitionDrawable icon = (TransitionDrawable) ibQuickAddMeal.getTag();
	    	 
	    	 icon.reverseTransition(300);
	    	 
	    	 showTutorialIfNeeded(getView());
			
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e,"dlanpsr");
		}
		
		
	}
	
	/**
	 * Called by the host on back.
	 */
	public boolean handleBack() {
		
		boolean ret = false;
		
		// Returns true when back was consumed. An open hint dialog is closed first. Otherwise an
		// open quick meal panel is closed as on a delete request.
		if(hintDialog != null){
			hintDialog.dismiss();
			hintDialog = null;
			ret = true;
		}else if(quickMealFragment!=null && quickMealFragment.isVisible()){
			 onDeleteRequested();
			 ret = true;
		}

		return ret;
		
	}
	
	/**
	 * Returns null before onCreateView has found the fragment and after onDestroy has cleared it.
	 */
	public DiaryScreenCallbacks getQuickMealCallbacks(){
		return quickMealFragment;
	}

	@Override
	public void close() {}
	
	/**
	 * Request 7452 with a success result and data refreshes using the returned event id, which is
	 * -1 if the extra is missing. Other results are acted on only when they succeed.
	 */
	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		try {
			if(requestCode == 7452 && 
					resultCode == Activity.RESULT_OK && data != null){
				
				long eventId = data.getLongExtra("event_id_string", -1L);
				
				setLastMealIdAndRefresh(eventId);
				
			}else if(resultCode == Activity.RESULT_OK){
				// Looks the panel up again if the field was cleared, because the branches below
				// send results on to it.
				if(quickMealFragment== null){
			    	 FragmentManager fragmentManager = getChildFragmentManager();
			    	 fragmentManager.getFragments();
			    	 quickMealFragment = (QuickMealFragment)fragmentManager.findFragmentById(R.id.fg_edit_food);
				 }
				
				// Result from the note screen opened by onNoteClicked: the note icon switches to
				// its filled look.
				if(requestCode == 9034){
					
					ImageView ivNote = (ImageView) getView().findViewById(R.id.iv_daily_note);
	    			
	    			if(ivNote != null){
	    				ivNote.setImageResource(R.drawable.note_icon_selector);
	    			}
				}
				
				// Reloads the whole diary from the controller.
				if(requestCode == 19037){
					getController().reload(getView(), DietLogActivity.this,getActivity().getApplicationContext());
				}
				
				// Picture result. When a log entry is selected, the path is written into that
				// entry; otherwise the result goes to the quick-meal panel. Results for 9034 and
				// 19037 also reach the panel through the final else.
				if(requestCode == 8210){
					
					// A selectedEventId above zero means a diary entry, rather than the panel,
					// asked for the picture.
					if(data != null && selectedEventId > 0L){
						
						String filePath = data.getStringExtra("meal_picture_path");
						
						if(filePath != null && filePath.length() >0){
							
							mealPicturePath = filePath;
							getController().updateEntryText(getView(), this, selectedEventId, mealPicturePath ,getActivity().getApplicationContext());
							
						}
						
					}else{
						quickMealFragment.onActivityResult(requestCode, resultCode, data);
					}
					
					// Reset after every picture result so a later one isn't applied to the same
					// entry.
					selectedEventId = -1L;

					
					AppUtils.sendLogAsync("Quick Meal picture taken",getActivity().getApplicationContext());
					
				}else{
					quickMealFragment.onActivityResult(requestCode, resultCode, data);
				}
				
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e,"dlaoar");
		}
		
	}
	
	/**
	 * Opens the daily note screen for today using the same key format as onViewFocused. Request
	 * code 9034 is the one onActivityResult checks for.
	 */
	@SuppressLint("NewApi")
	public void onNoteClicked(View v) {
		
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setClassName(getActivity().getApplicationContext(), 
					DailyNoteActivity.class.getName());
			
			Bundle bundle = new Bundle();
			bundle.putString("note_date", formatNoteDate(DietEventsController.getTodayLog(getActivity()).getDate()));
			
			intent.putExtras(bundle);
			
			startActivityForResult(intent, 9034);
			
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "Failed to start dailynote activity");
		}
	

	}

	/**
	 * Looks up today's note under the formatNoteDate key, attaches the note click listener, and
	 * picks the empty or filled note icon depending on whether the note has text.
	 */
	@Override
	public void onViewFocused(View v) {
		 
		EventsDbHelper db = null;
		
		if(db == null ){
			// A new helper is created on each call.
			db = new EventsDbHelper(getActivity()); 
		}
		
		if(db != null){
			
			String strDate = formatNoteDate(DietEventsController.getTodayLog(getActivity()).getDate());
			
			String content = db.getNote(strDate);
			
			ImageView ivNote = (ImageView) v.findViewById(R.id.iv_daily_note);
			
			ivNote.setOnClickListener(new DietLogNoteClickListener(this));
			
			if(content.equals("") || ivNote == null){
				ivNote.setImageResource(R.drawable.note_empty_icon_selector);
			}else{
				ivNote.setImageResource(R.drawable.note_icon_selector);
			}
		}
		
	}

	@Override
	public void onViewHeight(View rootView, int position) {
		// Height and width callbacks both redraw the same water row.
		onViewWidth(rootView, position);
	}

	 /**
	  * Stops pending reveal steps and makes every animated view visible, so a pause partway
	  * through a reveal doesn't leave views hidden. It then sets the entries to null, cancels the
	  * queued hint, and unregisters the refresh receiver; onResume registers it again.
	  * super.onPause runs last.
	  */
	 @Override
    public void onPause() {
	   try {
	       if(revealHandler != null){
        		revealHandler.removeCallbacksAndMessages(null);
        		revealHandler = null;
        	}
        	
           if (revealAnimations != null) {
               for(int i = 0; i < revealAnimations.size(); i++){
                   if (revealAnimations.get(i) != null && revealAnimations.get(i).getView() != null) {
                       revealAnimations.get(i).getView().setVisibility(View.VISIBLE);
                   }
               }
           }
           
           // The list keeps its size but holds only nulls afterwards, and showRevealViews skips
           // null entries.
           if (revealAnimations != null) {
               for(int i = 0; i < revealAnimations.size(); i++){
                   if (revealAnimations.get(i) != null) {
                       revealAnimations.set(i, null);
                   }
                  
               }
           }
            
           if(hintHandler != null){
        	   hintHandler.removeCallbacksAndMessages(null);
           }
        	
           if(getView() != null){
        	   if(getEventsListView() != null){
        		   getEventsListView().b();
        	   }
           }
           
           // The flag is cleared only when the unregister actually runs, so a detached fragment
           // keeps the flag set.
           if(refreshReceiverRegistered){
        	   if(refreshReceiver != null && getActivity() != null){
        		   getActivity().unregisterReceiver(refreshReceiver);
        		   refreshReceiverRegistered = false;
        	   }
           }
    	} catch (Exception e) {
    		AppUtils.logExceptionAsync((e),"error dlaop");
    	}
    	
       super.onPause();
    }
    
    //shows the one-time hint toasts for the given step of adding a meal
    @Override
    public void onIntValue(int iValue) {
   	
    	switch (iValue) {
    	
	    case 23:
	    	try {
	    		boolean b = AppUtils.getBooleanPref(getActivity().getApplicationContext(), "ServingChosenDialogAppeared", false);
	    		if(!b){
	    			AppUtils.showCustomToast(getActivity(), 
		    				getString(R.string.meal_alert4),Gravity.CENTER, Toast.LENGTH_LONG,0,getResources().getDimensionPixelSize(R.dimen.hint_toast_offset),0);
	    			
		    		AppUtils.putBooleanPref(getActivity().getApplicationContext(), "ServingChosenDialogAppeared", true);
	    		}
			} catch (Exception e) {
				AppUtils.logExceptionAsync((e),"failed to handle new user notifications - meal");
			}
			
	    	break;
	    	
	    case 2:
	    	try {
	    		boolean b1 = AppUtils.getBooleanPref(getActivity().getApplicationContext(), "FoodEnteredDialogAppeared", false);
	    		// b2 can be true only when b1 is true, so the test reads: the food hint has
	    		// appeared and the serving hint has not.
	    		boolean b2 = b1 && AppUtils.getBooleanPref(getActivity().getApplicationContext(), "ServingChosenDialogAppeared", false);
	    		if(b1 && !b2){
	    			AppUtils.showCustomToast(getActivity(), 
		    				getString(R.string.meal_alert4),Gravity.CENTER, Toast.LENGTH_LONG,0,getResources().getDimensionPixelSize(R.dimen.hint_toast_offset),0);
	    			
		    		AppUtils.putBooleanPref(getActivity().getApplicationContext(), "ServingChosenDialogAppeared", true);
	    		}
			} catch (Exception e) {
				AppUtils.logExceptionAsync((e),"failed to handle new user notifications - meal");
			}
	    	
	    	break;
	    	
	    case 1:
	    	try {
	    		boolean b = AppUtils.getBooleanPref(getActivity().getApplicationContext(), "FoodEnteredDialogAppeared", false);
	    		if(!b){
	    			if(toast != null){
	    				toast.cancel();
	    			}
		    		// The new toast is kept so a later step can cancel it early.
		    		toast =  AppUtils.showCustomToast(getActivity(), 
			    				getString(R.string.meal_alert3),Gravity.CENTER, 10000,0,getResources().getDimensionPixelSize(R.dimen.hint_toast_offset),0);
		    		AppUtils.putBooleanPref(getActivity().getApplicationContext(), "FoodEnteredDialogAppeared", true);
	    		}
			} catch (Exception e) {
				AppUtils.logExceptionAsync((e),"failed to handle new user notifications - meal");
			}
	    	break;
	    case 4:
	    	try {
	    		boolean b = AppUtils.getBooleanPref(getActivity().getApplicationContext(), "FoodItemAddedDialogAppeared", false);
	    		if(!b){
	    			if(toast != null){ toast.cancel(); }
	    			AppUtils.putBooleanPref(getActivity().getApplicationContext(), "FoodItemAddedDialogAppeared", true);
	    		}
			} catch (Exception e) {
				AppUtils.logExceptionAsync((e),"failed to handle new user notifications - meal");
			}
	    	break;
	    	
	    case 6:
	    	try {
	    		boolean b1 = AppUtils.getBooleanPref(getActivity().getApplicationContext(), "ServingChosenDialogAppeared", false);
	    		// The calories hint waits until the serving hint has been shown.
	    		boolean b2 = b1 && AppUtils.getBooleanPref(getActivity().getApplicationContext(), "CaloriesFocusedDialogAppeared", false);
	    		if(b1 && !b2){
	    			if(toast != null){ toast.cancel(); }		    	
	    			toast =  AppUtils.showCustomToast(getActivity(), 
			    				getString(R.string.meal_alert5),Gravity.CENTER, 10000,0,getResources().getDimensionPixelSize(R.dimen.hint_toast_offset),0);
		    		AppUtils.putBooleanPref(getActivity().getApplicationContext(), "CaloriesFocusedDialogAppeared", true);
	    		}
			} catch (Exception e) {
				AppUtils.logExceptionAsync((e),"failed to handle new user notifications - meal");
			}
	    	break;
	    
	    
	    case 11:
	    	try {
	    		boolean b = AppUtils.getBooleanPref(getActivity().getApplicationContext(), "SearchButtonPressedDialogAppeared", false);
	    		if(!b){
	    			if(toast!=null){ toast.cancel(); }		    	
		    		AppUtils.putBooleanPref(getActivity().getApplicationContext(), "SearchButtonPressedDialogAppeared", true);
	    		}
			} catch (Exception e) {
				AppUtils.logExceptionAsync((e),"failed to handle new user notifications - meal");
			}
	    	break;
	    	
    	}
    }
    
    /**
     * Registers the refresh receiver again, since onPause unregisters it. It refreshes the list
     * adapter so changes made elsewhere show, and if diet_diary_opened is still set it posts the
     * reopen runnable after 1200 ms on hintHandler.
     */
    @Override
    public void onResume() {
        
        try {
            registerRefreshReceiver();
              
            if(getView() != null ){
	            SwipeListView eventsListView = (SwipeListView)getView().findViewById(R.id.lv_planned_events_id);
	
	            EventListAdapter adapter = (EventListAdapter) eventsListView.getAdapter();
	            if (adapter != null) {
	                adapter.notifyDataSetChanged();
	            }
                
                if(eventsListView != null){
                    eventsListView.a();
                }
            }

            // This flag is written false by reopenDiary, which stops the reopen from being
            // scheduled on later resumes.
            if(AppPreferences.getBooleanPreference("diet_diary_opened", getActivity().getApplicationContext())){
                
	                hintHandler = new Handler();
	                hintHandler.postDelayed(new ReopenDiaryRunnable(this), 1200L);	
                
            }     
            
           
	      } catch (Exception e) {
	           AppUtils.logExceptionAsync((e),"dlaor");
	      }

        super.onResume();
    }

	@Override
	public void showPopup(FreeItemsDialog popup) {
		// Both popup types are shown through the same helper on the host activity.
		GamifiedActivity.showPopup(getActivity(), popup);
	}

	@Override
	public void showPopup(RewardDialog popup) {
		GamifiedActivity.showPopup(getActivity(), popup);
	}

	@Override
	public void updatePoints() {
		
	}

}
