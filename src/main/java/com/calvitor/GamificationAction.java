package com.calvitor;

/**
 * Actions a challenge can ask the user to do; challenge callbacks receive them as ordinals.
 */
public enum GamificationAction {
	Charts,
	DiaryTasks,
	EditGoal,
	Journal,
	MotivationalPhotos,
	PanicButton,
	Profile,
	Reminders,
	TipsCategories,
	TrackChallenges,
	EditChallenges,
	SuggestToFriends,
	LikeApp,
	TwitterFollow,
	Survey
}
