/*
 * Singleton that adds up gamification points toward a level target, maps event ids to EventData
 * from a pool and decides which popup to show. getInstance stores the latest Activity in a static
 * field, builds the event table only once and reloads saved state on every call. onEventGenerated
 * and onEventGeneratedWithPoints run processEvent, which adds points, checks the target, picks a
 * popup and rolls the target over. saveState then persists the values through AvatarUtils and, for
 * non-pro users, also to points.json, which restoreState reads back only for pro users.
 */
package com.calvitor.managers;

import android.app.Activity;

import com.calvitor.GamifiedActivity;
import com.calvitor.MyPointsActivity;
import com.calvitor.R;
import com.calvitor.dto.EventData;
import com.calvitor.listeners.GamificationListener;
import com.calvitor.utilities.AvatarUtils;
import com.calvitor.utilities.GamificationConfig;
import com.calvitor.views.FreeItemsDialog;
import com.calvitor.views.RewardDialog;
import com.mivatia.challenges.ChallengeCallback;
import com.mivatia.marketing_utils.RateAppBase;
import com.mivatia.utils.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class PointsManager
{

	private final String pointsChangedAction = "POINTS_CHANGED";
	/**
	 * Event name passed to the app rater when event 41 completes.
	 */
	private final String completedChallengeAction = "COMPLETED_CHALLENGE";
	/**
	 * Overwritten by every getInstance call; every method here and CancelRewardListener use the
	 * most recent activity.
	 */
	static Activity activity = null;

	private static PointsManager instance = null;


	// current target & points are active fields which depend on previous snapshot
	private int currentTarget = -1;
	// previous target is a snapshot of the target used during the last level
	private int previousTarget = -1;

	// current score & points are active fields which depend on previous snapshot
	private int currentPoints = -1;
	// previous points are a snapshot of the points used during the last level
	private int previousPoints = -1;
	private boolean targetReached = false;
	/**
	 * Maps event id to EventData. It stays null if loadEventTable fails, and a lookup of an id not
	 * in the pool gives null.
	 */
	private Hashtable<Integer, EventData> gamifiedEvents = null;
	EventData lastEvent = null;
	boolean pendingReward = false;
	
	/**
	 * Lifetime sum that is not reset when a level is completed, unlike currentPoints.
	 */
	private int totalPoints = 0;
	
	ChallengeCallback challengeManager = null;

	private PointsManager() {}

	/**
	 * Synchronized so the first caller alone builds the instance. Each call reloads persisted
	 * state, so fields hold only what saveState last wrote.
	 */
	public static synchronized PointsManager getInstance(Activity activity)
	{
		PointsManager.activity = activity;
		if(instance == null)
		{
			instance = new PointsManager();
			//get the available events for generation
			instance.loadEventTable();
		}
		instance.loadState();
		return instance;
	}
	
	/**
	 * Builds text such as "2" + levels + ", " + "3" + days + left-for-free when maxLevel is 2,
	 * freeDays is 7 and 4 days have passed since install. The singular word is used for exactly 1.
	 * With no levels and the free days used up, only the left-for-free text remains.
	 */
	private String describeProgress(Activity activity, int maxLevel)
	{
		String levels = "";
		String rewardTxt = "";

		if(maxLevel > 0)
		{
			levels = String.valueOf(maxLevel);
			levels += maxLevel == 1 ? activity.getString(R.string._level):activity.getString(R.string._levels);
		}

		long days = AppUtils.getDaysSinceInstall(PointsManager.activity);
		if(days < GamificationConfig.freeDays)
		{
			if(levels.length()>0)
				levels += ", ";

			levels += String.valueOf(GamificationConfig.freeDays - days);
			levels += (GamificationConfig.freeDays - days) == 1 ?
					activity.getString(R.string._day) :
						activity.getString(R.string._days);
		}

		levels += activity.getString(R.string._left_for_free);
		String rewardPrompt = rewardTxt + levels;

		return rewardPrompt;
	}

	
	/**
	 * Popup text is the level-reached string followed by the current level from AvatarUtils.
	 */
	private void showLevelReachedPopup(GamificationListener listener, EventData eventData)
	{
		String txt = activity.getString(R.string.you_ve_just_reached_level_) +
				AvatarUtils.getLevel(activity);
		
		FreeItemsDialog reachedDialog = new FreeItemsDialog(activity, txt);
		reachedDialog.setCancelable(true);
		listener.showPopup(reachedDialog);
	}
	
	/**
	 * Points go to both the level count and the total before the target check, so the event that
	 * crosses the target is counted in the level it completes.
	 */
	private void processEvent(GamificationListener gfListener, EventData eventData, boolean show)
	{
		// update points
		addPoints(eventData);
		//update total
		addToTotal(eventData);

		lastEvent = eventData;
		boolean canShowPopup = AvatarUtils.isPointsApproved(activity);
		boolean reached = isTargetReached();
		if(reached == false)
		{
			// A bonus event, with give-bonus flag "Y" and female for fashion items, shows the
			// bonus popup and marks a pending reward; other events show the plain reward popup.
			// Both popups need show to be true and points to be approved.
			if(lastEvent.getGiveBonus().equalsIgnoreCase("Y") &&
					AppUtils.isFemaleForFashionItems(activity))
			{
				if(show && canShowPopup)
				{
					showRewardPopup(gfListener, true);
					setPendingRewardFlag();
				}
			}
			else
			{
				if(show && canShowPopup)
					showRewardPopup(gfListener, false);
			}
			
			// nextInt(3) gives 0, 1 or 2, so event 41 logs a rater event about one time in three.
			if(eventData.getId() == 41)
				if(new Random().nextInt(3) == 1)
					RateAppBase.logRaterEvent(gfListener.getContext(), completedChallengeAction);
		}

		// check if target is reached
		if(reached)
		{
			// Reaching the target clears the pending reward and marks a bonus as pending.
			AvatarUtils.setPendingReward(activity, false);
			AvatarUtils.setBonusPending(activity, true);

			targetReached = true;
			// save current state as previous state
			lastEvent = eventData;
			// Example: with target 100 and 90 points, an event worth 30 gives 120. previousTarget
			// becomes 100 and previousPoints 120, and the next target is 100 + 20 = 120.
			previousTarget = currentTarget;
			previousPoints = currentPoints;

			// compute next target
			currentTarget = computeNextTarget();
			AppUtils.sendFeedbackAsync("Points Manager - target reached", "next target: " + String.valueOf(currentTarget),  activity);

			if(canShowPopup)
			{
				// canShowTarget always returns false, so the progress popup is the one shown.
				boolean showLevelReached = canShowTarget(false);
				if(activity instanceof GamifiedActivity)
				{
					// While a GamifiedActivity is generating events no popup is shown, but
					// targetReached stays true.
					if(((GamifiedActivity)activity).isGeneratingEvents == false)
					{
						if(showLevelReached) 
							showLevelReachedPopup(gfListener, eventData);
						else
							showProgressPopup(gfListener, eventData);
					}
				}
				else
				{
					if(showLevelReached) 
						showLevelReachedPopup(gfListener, eventData);
					else
						showProgressPopup(gfListener, eventData);
				}
			}
			else
			{
				// Without approval no popup is shown; targetReached is cleared and the reward flag
				// set instead.
				targetReached = false;
				AvatarUtils.setRewardFlag(activity, true);
			}

			AvatarUtils.commitRewardState(activity);
			// Points above the target are not carried over: in the example above the surplus 20 is
			// dropped.
			currentPoints = 0;
		}
		else if(eventData.getHasBonusBadge())
		{
			setPendingRewardFlag();
		}


		AppUtils.sendFeedbackAsync("Points Manager - gamified event generated", eventData.getDescription(),  activity);

	}


	/**
	 * The view says "earned N points" with a star icon. When a bonus is requested and the bonus
	 * cloth is not yet claimed, the text becomes the bonus message and the pending bonus is
	 * cleared. Popup pending is cleared for every listener except MyPointsActivity.
	 */
	private void showRewardPopup(GamificationListener gfListener, boolean showBonus)
	{
		// inflate message & set text
		RewardView eventView = createRewardView();
		eventView.setDescription(getRewardText(lastEvent));
		eventView.setIcon(R.drawable.popup_star);


		boolean bonusClaimed = AvatarUtils.isBonusClothClaimed(activity);
		if(showBonus && !bonusClaimed)
		{
			eventView.setDescription(activity.getString(R.string.you_got_a_bonus_cloth));
			eventView.setIcon(R.drawable.popup_star);				
			AvatarUtils.setBonusPending(activity, false);
		}
		
		if(gfListener instanceof MyPointsActivity) { }
		else
				AvatarUtils.setPopupPending(activity, false);
		gfListener.addGotRewardHeader(eventView.getView());


	}

	/**
	 * Returns false for any argument.
	 */
	private boolean canShowTarget(boolean showTarget)
	{
		return false;
	}


	/**
	 * For an event worth 25 this yields the earned text followed by "25 " and the points word.
	 */
	private String getRewardText(EventData ev)
	{
		String curText = activity.getString(R.string.you_ve_earned_);
		curText += ev.getPoints() + " " + activity.getString(R.string.points);
		return curText;
	}

	/**
	 * Progress text is added only when shouldShowRewardPrompt holds, and it uses one level fewer
	 * than getLevelsRemaining. For example, maxLevel 10 at level 8 gives 3 remaining, shown as 2.
	 * The dialog receives the finished and new targets, and cancelling it sets the reward flag.
	 */
	private void showProgressPopup(GamificationListener gfListener, EventData eventData)
	{
		String progressStr = "";
		boolean showFoodCravingMsg = shouldShowRewardPrompt();
		if(showFoodCravingMsg)
		{
			int levRem = getLevelsRemaining() - 1;
			progressStr = describeProgress(activity, levRem);
		}

		RewardDialog rewardDialog = new RewardDialog(activity, previousTarget,
				currentTarget, AvatarUtils.getLevel(activity), progressStr);
		rewardDialog.setCancelable(true);
		rewardDialog.setOnCancelListener(new CancelRewardListener(this));
		gfListener.showPopup(rewardDialog);
	}

	private void addToTotal(EventData eventData)
	{
		totalPoints += eventData.getPoints();
	}

	private void setPendingRewardFlag()
	{
		AvatarUtils.setPendingReward(activity, true);
	}

	/**
	 * Called only after previousTarget has taken the finished target, so each step adds 20% of it,
	 * truncated: 100, 120, 144, 172 (144 + 28).
	 */
	private int computeNextTarget()
	{
		return currentTarget + (int) (0.2 * previousTarget);
	}

	private RewardView createRewardView()
	{
		return new RewardView(activity);
	}

	/**
	 * Only non-pro users write points.json; restoreState reads it only for pro users. Write
	 * failures are logged, not thrown.
	 */
	private void savePointsState()
	{
		try
		{
			if(AppUtils.isProFromDb(activity) == false)
			{
				JSONObject obj = new JSONObject();
				obj.put("currentTarget", currentTarget);
				obj.put("currentPoints", currentPoints);
				obj.put("previousTarget", previousTarget);
				obj.put("previousPoints", previousPoints);
				obj.put("totalPoints", totalPoints);
				obj.put("level", AvatarUtils.getLevel(activity));
		
				AppUtils.writeFile(obj.toString(), "points.json");
			}
		}
		catch (JSONException e)
		{
			AppUtils.logExceptionAsync(e, "PointsManager - error 2");
		}
		catch(Exception e)
		{
			AppUtils.logExceptionAsync(e, "PointsManager - error 3");
		}
	}
	

	
	public ChallengeCallback getChallengeManager()
	{
		return challengeManager;
	}

	public void onEventGenerated(int eventId, GamificationListener gfListener, boolean show)
	{
		boolean addAfter = false;

		// These five ids fire at most once: suppressed ids are skipped, and the others are marked
		// generated after processing.
		if(eventId == 14 || eventId == 17 || eventId == 18 || eventId == 40 || eventId == 39)
		{
			addAfter = true;
			if(AvatarUtils.isEventSuppressed(activity, eventId))
				return;
		}

		EventData eventData = gamifiedEvents.get(eventId);
		processEvent(gfListener, eventData, show);

		//save the state of the machine
		saveState();

		gfListener.updatePoints();
		if(addAfter)
			AvatarUtils.markEventGenerated(activity, eventId);
		
	}

	public void onEventGeneratedWithPoints(int eventId, GamificationListener gfListener, boolean show, int points)
	{
		try
		{		
			EventData eventData = gamifiedEvents.get(eventId);
			// setPoints changes the EventData held in the table, so later events with this id use
			// the new value. This path has no suppression check, and any failure, including an
			// unknown id, is logged.
			eventData.setPoints(points);
			processEvent(gfListener, eventData, show);
	
			//save the state of the machine
			saveState();
	
			gfListener.updatePoints();
		}
		catch(Exception e)
		{
			AppUtils.logExceptionAsync(e, "PointsManager - onGamifiedEventGenerated failed");
		}
	}

	public void addPoints(EventData eventData)
	{
		currentPoints += eventData.getPoints();
	}

	public void setChallengeManager(ChallengeCallback challengeManager)
	{
		this.challengeManager = challengeManager;
	}

	/**
	 * Uses all remaining levels, unlike showProgressPopup, which uses one fewer.
	 */
	public String getLevelText(Activity activity)
	{
		int max = getLevelsRemaining();

		String levels = describeProgress(activity, max);

		return levels;

	}

	public void loadEventTable()
	{
		try
		{
			// The table is built once; a failure logs the error and leaves it null, so a later
			// call tries again.
			if(gamifiedEvents == null)
			{
				ArrayList<EventData> events = AvatarUtils.getEventPool(activity);
				gamifiedEvents = new Hashtable<Integer, EventData>();

				for (EventData eventData : events)
				{
					gamifiedEvents.put(eventData.getId(), eventData);
				}
				
			}
		}
		catch(Exception e)
		{
			AppUtils.logExceptionAsync(e, "Failed to load data table");
		}
	}

	public void loadState()
	{
		try
		{
			currentTarget = AvatarUtils.loadCurrentTarget(activity);
			// A stored target of 0 counts as a fresh start: the reward flag is set and the target
			// becomes 100. Zero points also set the flag.
			if(currentTarget == 0)
				AvatarUtils.setRewardFlag(activity, true);
			currentTarget = currentTarget == 0 ? 100 : currentTarget;
			currentPoints = AvatarUtils.loadCurrentPoints(activity);
			totalPoints = AvatarUtils.loadTotalPoints(activity);

			if(currentPoints == 0)
				AvatarUtils.setRewardFlag(activity, true);
			
			previousTarget = AvatarUtils.loadPreviousTarget(activity);
			previousPoints = AvatarUtils.loadPreviousPoints(activity);

			AvatarUtils.resetRewardState(activity);

		}
		catch(Exception e)
		{
			AppUtils.logExceptionAsync(e, "PointsManager - loadRewardsPreviousState failed");
		}
	}

	public boolean shouldShowRewardPrompt()
	{
		// True when the food-craving button is enabled, the panic button is not shown, and either
		// levels remain or the install is still within the free days.
		return AppUtils.isFoodCravingButtonEnabled(activity) &&
				!AppUtils.isPanicButtonShown(activity) &&
				(getLevelsRemaining()>0 ||
						AppUtils.getDaysSinceInstall(activity) < 
						GamificationConfig.freeDays);
	}

	public int getLevelsRemaining()
	{
		// For example, maxLevel 10 at level 10 gives 1, and at level 12 gives -1, clamped to 0.
		int max = GamificationConfig.maxLevel - AvatarUtils.getLevel(activity) + 1;
		max = Math.max(max, 0);
		return max;
	}

	boolean hasPendingReward()
	{
		return pendingReward;
	}


	/**
	 * Draws events until it holds two distinct class-1 and two distinct class-2 events; events of
	 * other classes are never kept. The loop stops only then, so the pool needs at least two
	 * eligible events of each class.
	 */
	public ArrayList<EventData> pickRandomEvents()
	{
		ArrayList<EventData> randomEvents = new ArrayList<EventData>();
		boolean canBreak = false;
		// nextInt(size) + 1 yields ids 1 to n-1 for a table of n events; with 20 events, ids 1 to
		// 19.
		int size = gamifiedEvents.size()-1;
		int class1 = 0;
		int class2 = 0;

		do
		{
			// pick a random number
			int num = new Random().nextInt(size) + 1;

			// search hashtable for event and do things only if
			// class is matching
			EventData event = gamifiedEvents.get(num);

			int classification = event.getClassification();
			if(	(	classification == 1 &&
				class1 < 2)
				|| 
				(classification == 2 &&
				class2 < 2))
			{

				// search if this event has already been added
				boolean foundEvent = false;
				int arrsize = randomEvents.size();
				for (int i = 0; i < arrsize; i++)
				{
					EventData eventData = randomEvents.get(i);
					if(eventData.getId() == event.getId())
					{
						foundEvent = true;
					}
				}

				if((event.getId() == 18))
				{
					Calendar launchDate = AppUtils.getLaunchDate(activity);
					Calendar today = Calendar.getInstance();
					long diff = launchDate.getTimeInMillis() - today.getTimeInMillis();
					// Event 18 is kept only when the launch date lies at least seven days
					// (604,800,000 ms) after now; any past launch date excludes it.
					if(diff < 7 * 24 * 60 * 60 * 1000l)
						foundEvent = true;
				}

				// proceed, event was not added
				if(foundEvent == false)
				{
					randomEvents.add(event);
					if(classification == 1)
						class1++;
					else
						class2++;
				}
			}

			if(class1 >= 2 && class2 >= 2)
				canBreak = true;


		}
		while(canBreak == false);


		return randomEvents;
	}

	public int getTotalPoints()
	{
		return totalPoints;
	}

	public boolean isTargetReached()
	{
		// Reached when points are equal to or above the target, so exactly 100 of 100 counts.
		return (currentPoints >= currentTarget);
	}

	/**
	 * Writes each field through AvatarUtils, the last event's description only if one exists, the
	 * total, and then the file copy.
	 */
	public void saveState()
	{
		AvatarUtils.saveCurrentTarget(activity, currentTarget);
		AvatarUtils.saveCurrentPoints(activity, currentPoints);
		AvatarUtils.savePreviousTarget(activity, previousTarget);
		AvatarUtils.savePreviousPoints(activity, previousPoints);

		if(lastEvent != null)
			AvatarUtils.saveLastEvent(activity, lastEvent.getDescription());
		
		AvatarUtils.saveTotalPoints(activity, totalPoints);

		savePointsState();
	}

	public void restoreState()
	{
		try
		{
			// Pro users only. saveState copies the file values into AvatarUtils storage, and its
			// file write is skipped because the user is pro. The level is restored last.
			if(AppUtils.isProFromDb(activity))
			{
				String txt = AppUtils.readFileText("points.json");
		
				if(txt != null && txt.length() > 0)
				{
					JSONObject json = new JSONObject(txt);
					currentTarget = json.getInt("currentTarget");
					currentPoints = json.getInt("currentPoints");
					previousTarget = json.getInt("previousTarget");
					previousPoints = json.getInt("previousPoints");
					totalPoints = json.getInt("totalPoints");
					saveState();
					AvatarUtils.saveLevel(activity, json.getInt("level"));
				}
			}
		}
		catch (JSONException e)
		{
			AppUtils.logExceptionAsync(e, "PointsManager - error 5");
		}
		catch(Exception e)
		{
			AppUtils.logExceptionAsync(e, "PointsManager - error 6");
		}
	}

}
