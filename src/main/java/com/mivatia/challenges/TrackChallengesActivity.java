/*
 * Drives the screen where the user tracks up to six daily challenges, each in a card whose inner
 * layout is swapped for a discrete checkmark row, a continuous avoid gauge or a progress seek bar.
 * updateChallengesState reads the current list from ChallengesManager and rebuilds every card from
 * it. Gestures and taps on a checkmark go through handleDiscreteGesture into an animation chosen
 * by the challenge's origin id; the animation then hands over to listener and runnable objects,
 * and handleCheckmarkChecked records the check, awards points and shows a timed undo and share
 * bar. Views are found by building resource names from prefixes and indexes, so the layout must
 * define ids such as gestures_0 to gestures_11 and ll_track_challenge_0 to ll_track_challenge_5.
 * Undo and share views and their timer handlers are kept per list position and cancelled on
 * destroy, while first-run hints, dialogs and Fit sensor callbacks run through
 * handleNewUserNotification and UI-thread runnables.
 */
package com.mivatia.challenges;

import android.app.ActivityOptions;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.gesture.Gesture;
import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ClipDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.RemoteInput;
import android.support.v7.widget.CardView;
import android.transition.Transition;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.flurry.android.FlurryAgent;
import com.calvitor.GamifiedActivity;
import com.calvitor.R;
import com.calvitor.listeners.GamificationListener;
import com.calvitor.managers.PointsManager;
import com.calvitor.utilities.AnalyticsTracker;
import com.calvitor.utilities.ShareHelper;
import com.calvitor.views.RewardDialog;
import com.google.android.gms.common.ConnectionResult;
import com.mivatia.animation.AnimationType;
import com.mivatia.animation.RevealAnimation;
import com.mivatia.navigation.ServiceLocator;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.DialogButtonListener;
import com.mivatia.utils.FontUtils;
import com.mivatia.utils.GoogleFitBaseIntegrator;
import com.mivatia.utils.MessageDialog;
import com.mivatia.utils.SeekBarCompat;
import com.mivatia.utils.TwoButtonDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Activity that manages the "Track my challenges" screen functionality.
 *
 */
public class TrackChallengesActivity extends GamifiedActivity implements
        GamificationListener, FitListener, DialogButtonListener {

    /**
     * Set in onCreate from the singleton. hasFitIntegration, prepareWaterCup and the edit menu
     * item read it, so it must be set before any of them runs.
     */
    ChallengesManager challengesManager = null;
    /**
     * Current challenges, reloaded by updateChallengesState and showSelfControlBubble. An index
     * into this list is the slot number used in view ids such as ll_track_challenge_N, and it is
     * the key into undoViews and shareViews.
     */
    ArrayList<UserChallenge> challenges = null;

    private UserChallenge pendingChallenge = null;

    /**
     * delay handler for general use
     */
    Handler delayHandler;


    /**
     * delay handler for general use
     */
    Handler mainHandler = new Handler();

    /**
     * Created once by initFragment and added hidden; hideChallengesFragment expects initFragment
     * to have run first.
     */
    IntegratedFitFragment challengesFragment;

    /**
     * One handler per undo bar shown. Each handler holds a pending 7-second hide, and onDestroy
     * cancels all of them so no hide runs against views that have already been unbound.
     */
    private List<Handler> undoHandlers;

    /**
     * Resource-name prefixes. Appending an index, e.g. gestures_ plus 3 giving gestures_3, gives
     * the name that getIdentifier turns into a view id.
     */
    private static final String ANIMATION_HELPER_PREFIX = "animation_helper_";
    private static final String PROGRESS_BAR_DONE_PREFIX = "iv_checkmark_done_";
    private static final String PROGRESS_BAR_PREFIX = "iv_checkmark_";
    private static final String ARROW_PREFIX = "iv_arrow_up_";
    private static final String VIEWFLIPPER_PREFIX = "viewflipper_";
    private static final String GESTURES_PREFIX = "gestures_";
    private static final String SNACKBAR_PREFIX = "snackbar_";
    private static final String SHARE_PREFIX = "challenges_share_";
    private static final String CARD_PREFIX = "card_view_challenge_";
    /**
     * Preference key for a counter that case 409 of handleNewUserNotification raises. It stops
     * rising once it reaches 2.
     */
    private static final String LONGPRESS_DISPLAYS = "long_press_to_undo_displays";

    /**
     * Used in case 678 of handleNewUserNotification, which lets another hint step run only while
     * the stored counter is at most this value plus two, that is 4.
     */
    private static final int DISCREET_DISCLAIMERS_DISPLAYES = 2;

    /**
     * Maps a challenge slot to its shown undo bar and share view. A key in undoViews means a bar
     * is already up, so showUndoForChallenge will not show it again. hideUndoViews hides the view
     * and removes the key.
     */
    HashMap<Integer, View> undoViews;
    HashMap<Integer, View> shareViews;

    /**
     * whether the suggestion dialog is showing
     */
    boolean suggestionShown = false;


    TwoButtonDialog dialog = null;

    /**
     * Set by prepareWaterCup. The next setAsNextCheckmark call for a challenge with origin id 1
     * clears the flag and marks that checkmark as though the user had gestured on it.
     */
    private boolean waterCupPending = false;

    private boolean isAnimating = false;

    /**
     * Allows one disclaimer animation per activity instance across hint cases 678 and 832.
     */
    private boolean disclaimersShown = false;

    /**
     * Added to the window enter transition on Lollipop and later. restoreCardVisibility removes it
     * and sets the field to null, so removal happens at most once.
     */
    private Transition.TransitionListener transitionListener;

    /**
     * Slide-in animations for the cards that were visible when prepareCardAnimations ran. Those
     * cards stay hidden until restoreCardVisibility or the animations show them again.
     */
    List<RevealAnimation> cardAnimations;


    /**
     * Returns the left edge of the seek bar thumb in pixels, or 0 if the lookup throws.
     * SeekBar.getThumb exists from Jelly Bean on; older devices need the SeekBarCompat subclass,
     * so the cast only works when the bar really is one.
     */
    int getThumbLeft(SeekBar seekBar) {
        int left = 0;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                left = seekBar.getThumb().getBounds().left;
            } else {
                left = ((SeekBarCompat) seekBar).getThumbDrawable().getBounds().left;
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "failed to get thumb");
        }
        return left;
    }

    /**
     * Resolves card_view_challenge_N by name. getIdentifier returns 0 for an unknown name, and
     * findViewById then returns null, so a slot with no such id yields null.
     */
    private CardView findCardView(int position, Resources res) {
        return (CardView) findViewById(res.getIdentifier(CARD_PREFIX + String.valueOf(position), "id", this.getPackageName()));
    }

    /**
     * Shows the undo bar for a slot and binds undo and share clicks to the given challenge. The
     * bar hides itself after 7 seconds, and the view is returned so showUndoForChallenge can
     * record it.
     */
    View showSnackbar(final int position, Resources res, final UserChallenge ch) {
        String snackDbarId = SNACKBAR_PREFIX + String.valueOf(position);
        String shareId = SHARE_PREFIX + String.valueOf(position);
        final View view = findViewById(res.getIdentifier(snackDbarId, "id", this.getPackageName()));
        final View shareView = findViewById(res.getIdentifier(shareId, "id", this.getPackageName()));
        if (shareViews == null) {
            shareViews = new HashMap<Integer, View>();
        }
        if (shareViews.containsKey(position)) {
            shareViews.remove(position);
        }
        shareViews.put(position, shareView);
        view.setVisibility(View.VISIBLE);
        View undo = view.findViewWithTag("undo");
        // Sets the first-undo-bar flag the first time through; after that the flag is already true
        // and is left unchanged.
        if (AppUtils.getBooleanPref(getApplicationContext(), "challenges_first_long_press", false) == false) {
            AppUtils.putBooleanPref(getApplicationContext(), "challenges_first_long_press", true);
        }
        if (undo != null) {
            undo.setOnClickListener(new UndoChallengeClickListener(
                    this, ch, view, shareView, position));
        }
        if (shareView != null) {
            shareView.setOnClickListener(new ShareChallengeClickListener(
                    this, ch, view, shareView, position));
        }
        if (undoHandlers == null) {
            undoHandlers = new ArrayList<Handler>();
        }
        // A new handler per call lets onDestroy cancel every pending hide. After 7000 ms
        // HideViewsRunnable hides this slot's bar and share view.
        Handler h = new Handler();
        h.postDelayed(new HideViewsRunnable(this, view, shareView, position), 7000);
        undoHandlers.add(h);
        return view;
    }

    /**
     * Executed when the user performs a discrete challenge gesture.
     *
     * @param position     index of the marked checkmark
     * @param challenge_id id of the challenge
     * @param gestures     the {@link GestureOverlayView}
     */
    void handleDiscreteGesture(final int position, final int challenge_id,
                                   final GestureOverlayView gestures) {
        try {
            // The arrow and the flipper are looked up by getAmountChecked, while the done image
            // uses position. setAsNextCheckmark passes the current check count as position, so
            // both normally refer to the same checkmark.
            UserDiscreteChallenge ch = (UserDiscreteChallenge) findChallengeById(challenge_id);
            int challengePosition = challenges.indexOf(ch);
            View view;
            Resources res = getResources();
            view = gestures.findViewById(res.getIdentifier(
                    "iv_arrow_up_" + String.valueOf(ch.getAmountChecked()), "id",
                    getPackageName()));
            // Removing the gesture and click listeners stops a second stroke or tap on this
            // checkmark from starting another animation while this one plays.
            view.setVisibility(View.INVISIBLE);
            gestures.removeAllOnGesturePerformedListeners();
            gestures.setOnClickListener(null);

            ViewFlipper flipper = (ViewFlipper) gestures.findViewById(res.getIdentifier("viewflipper_" + String.valueOf(ch.getAmountChecked()), "id", getPackageName()));
            String pgDone = "iv_checkmark_done_" + String.valueOf(position);
            ImageView imvDone = (ImageView) flipper.findViewById(res.getIdentifier(pgDone,
                    "id", this.getPackageName()));
            imvDone.setImageResource(res.getIdentifier(ch.getAfterIcon(),
                    "drawable", this.getPackageName()));
            // When a later checkmark is being marked, the one before it loses its long-press,
            // gesture and click listeners, so only the latest checked mark keeps the long-press
            // that handleCheckmarkChecked attaches.
            if (position > 0) {
                String gestPrev = GESTURES_PREFIX + String.valueOf(position - 1);
                GestureOverlayView go =
                        (GestureOverlayView) gestures.findViewById(res.
                                getIdentifier(gestPrev, "id", this.getPackageName()));
                if (go != null) {
                    go.setOnLongClickListener(null);
                    go.removeAllOnGesturePerformedListeners();
                    go.setOnClickListener(null);

                }
            }

            /**
             * hide all before showSnackbar is performed
             */

            hideUndoViews(challengePosition);

            // The origin id chooses the animation. Ids 2, 11, 12, 13, 14, 19, 20, 24 and 28 share
            // the timed flipper, which takes origin instead of position to pick its interval. Ids
            // 15, 16, 17, 4, 18, 3, 1, 7 and 6 each have their own animation, and any other id
            // falls back to the general icon animation.
            int origin = ch.getOriginId();
            if (origin == 11 || origin == 12 || origin == 14 || origin == 13 || origin == 20 ||
                    origin == 2 || origin == 19 || origin == 24 || origin == 28) {
                setFlipAnimation(challenge_id, gestures, ch, flipper, origin);
            } else if (origin == 15) {
                setSitByTableAnimation(challenge_id, gestures, ch, flipper, position);
            } else if (origin == 16) {
                setFillPlateOnceAnimation(challenge_id, gestures, ch, flipper, position);
            } else if (origin == 17) {
                setKeepPortionsAnimation(challenge_id, gestures, ch, flipper, position);
            } else if (origin == 4) {
                setRashHourAnimation(challenge_id, gestures, ch, flipper, position);
            } else if (origin == 18) {
                setParkAwayAnimation(challenge_id, gestures, ch, flipper, position);
            } else if (origin == 3) {
                setFillHalfVegsAnimation(challenge_id, gestures, ch, flipper, position);
            } else if (origin == 1) {
                setDrinkWaterAnimation(challenge_id, gestures, ch, flipper, position);
            } else if (origin == 7) {
                setEatVeggiesAnimation(challenge_id, gestures, ch, flipper, position);
            } else if (origin == 6) {
                setEatFruitsAnimation(challenge_id, gestures, ch, flipper, position);
            } else {
                setGeneralIconAnimation(challenge_id, gestures, ch, flipper, position);
            }

            AppUtils.sendLogAsync("Challenges - Discrete challenge marked", this);
        } catch (Exception ex) {
            // A failed lookup, such as a missing id that gives a null view, ends here and is only
            // logged, so the checkmark may be left partly updated.
            AppUtils.logExceptionAsync(ex, "Track Challenges - onDiscreteGesturePerformedHandler failed");
        }
    }

    /**
     * Records one check on a continuous challenge and redraws its gauge. addCheck runs before
     * getRelativeSuccess is read, so the gauge already includes the new check.
     */
    void handleContinuousGesture(int challenge_id, GestureOverlayView gestures, Gesture gesture) {
        UserContinuousChallenge challenge = (UserContinuousChallenge) findChallengeById(challenge_id);
        int challengePosition = challenges.indexOf(challenge);
        challenge.addCheck(TrackChallengesActivity.this);

        // Maps relative success from 0 to 1 onto a clip level from 9000 down to 0. For example,
        // 0.5 gives 0.5 × 9000 + 1000 = 5500, and the level is 10000 − 5500 = 4500, so 45 percent
        // of the image shows. At zero success 90 percent shows, and at full success none does.
        int progress = (int) (challenge.getRelativeSuccess() * 9000) + 1000;
        ClipDrawable clip = (ClipDrawable) ((ImageView) gestures
                .findViewById(R.id.iv_continuous_checkmark)).getDrawable();
        clip.setLevel(10000 - progress);

        // Gives the same list index as challengePosition, found by id. It selects the layout
        // ll_track_challenge_N for the points update.
        int position = indexOfChallengeId(challenge_id);
        AppUtils.sendLogAsync("Challenges continous challenge marked",
                getApplicationContext());
        // When the target is reached, the victory images replace the gauge, every listener is
        // removed so later strokes do nothing, and points are credited with targetReached true,
        // which adds the 20 percent bonus.
        if (challenge.isTargetReached()) {
            AppUtils.sendLogAsync("Challenges continous challenge target reached",
                    getApplicationContext());
            showVictoryState((View) gestures.getParent());
            gestures.removeAllOnGesturePerformedListeners();
            gestures.removeAllOnGestureListeners();
            gestures.setOnClickListener(null);
            updateChallengePoints(position,
                    findChallengeLayout(position, getResources()),
                    true, true);

        } else {
            // Otherwise the open undo bar for this slot is closed and the avoided-food image is
            // flung off the card. isTargetReached is false on this branch, so the animation's
            // listener gets showVictory false.
            hideUndoViews(challengePosition);
            playContinuousAnimation(
                    getResources().getIdentifier(challenge.getAvoidIcon(), "drawable",
                            getPackageName()),
                    gestures, position, challenge.isTargetReached(), challenge);
        }
    }

    void handleCheckmarkChecked(final int challenge_id, final GestureOverlayView gestures,
                                        UserDiscreteChallenge challenge) {
        try {
            // Case 409 of handleNewUserNotification can raise the long-press counter, before the
            // check is stored.
            handleNewUserNotification(409);
            int challengePosition = indexOfChallengeId(challenge_id);
            final LinearLayout challengeLayout = findChallengeLayout(challengePosition, getResources());
            // The checkmark just before the current one loses its long-press and gesture
            // listeners. With 2 checks, for example, gestures_1 is stripped.
            if (challenge.getAmountChecked() > 0) {
                String gestPrev = GESTURES_PREFIX + String.valueOf(challenge.getAmountChecked() - 1);
                GestureOverlayView go =
                        (GestureOverlayView) challengeLayout.findViewById(getResources().
                                getIdentifier(gestPrev, "id", this.getPackageName()));
                if (go != null) {
                    go.setOnLongClickListener(null);
                    go.removeAllOnGesturePerformedListeners();
                }

            }
            // The helper view is picked by the check count before addCheck, so it is the checkmark
            // being completed. It is shown on top with the brown tick image.
            String aHelper = ANIMATION_HELPER_PREFIX + String.valueOf(challenge.getAmountChecked());
            ImageView imvAnim = (ImageView) challengeLayout.findViewById(getResources().
                    getIdentifier(aHelper, "id", this.getPackageName()));
            if (imvAnim != null) {
                imvAnim.setVisibility(View.VISIBLE);
                imvAnim.bringToFront();
                imvAnim.setImageResource(R.drawable.vi_sign_brown);
            }
            // addCheck raises getAmountChecked, so every read below sees the new count.
            challenge.addCheck(getApplicationContext());
            gestures.removeAllOnGesturePerformedListeners();

            // The just-checked mark gets a long-press listener bound to this challenge, replacing
            // whatever long-press it had.
            gestures.setOnLongClickListener(new CheckmarkLongClickListener(this, challenge));

            // While checks remain, the checkmark at the new count is armed. For example, target 5
            // after the third check arms gestures_3. Both branches update points with addPoints
            // true, crediting this checkmark's points and, when isTargetReached, the bonus.
            if (challenge.getTarget() > challenge.getAmountChecked()) {
                setAsNextCheckmark(getResources(), challengeLayout,
                        challenge.getAmountChecked(), challenge_id, challenge);
                updateChallengePoints(challengePosition,
                        findChallengeLayout(challengePosition, getResources()),
                        challenge.isTargetReached(), true);
            } else {
                updateChallengePoints(challengePosition,
                        findChallengeLayout(challengePosition, getResources()),
                        challenge.isTargetReached(), true);
            }
            // Shows the undo bar unless one is already up for this slot; passing null means no
            // view gets marked as selected.
            showUndoForChallenge(challenge, null);
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "Track Challenges - onCheckmarkChecked failed");
        }
    }

    /**
     * Attaches the shared end listener, so every tween-based checkmark animation goes through
     * CheckmarkAnimationEndListener with the same checkmark, challenge and flipper.
     */
    private void setAnimationListener(final int challenge_id, final GestureOverlayView gestures,
                                      final UserDiscreteChallenge challenge,
                                      Animation animation, final int position,
                                      final ViewFlipper vFlipper) {
        animation.setAnimationListener(new CheckmarkAnimationEndListener(
                this, position, gestures, challenge, vFlipper, challenge_id));

    }

    /**
     * Shows the general helper image on top of the checkmark and plays the general_challenge tween
     * on it. The checkmark image underneath is swapped first, so the new image is in place when
     * the helper animation ends.
     */
    private void setGeneralIconAnimation(final int challenge_id, final GestureOverlayView gestures,
                                         final UserDiscreteChallenge challenge,
                                         final ViewFlipper vFlipper, final int position) {
        try {
            String aHelper = ANIMATION_HELPER_PREFIX + String.valueOf(position);
            ImageView imvAnim = (ImageView) gestures.findViewById(getResources().
                    getIdentifier(aHelper, "id", this.getPackageName()));
            String pgBar = "iv_checkmark_" + String.valueOf(position);
            ImageView imv = (ImageView) gestures.findViewById(getResources().
                    getIdentifier(pgBar, "id", this.getPackageName()));
            imv.setImageResource(R.drawable.challenges_general_animation_helper_2);

            imvAnim.setVisibility(View.VISIBLE);
            imvAnim.setImageResource(R.drawable.general_challenge_animation_helper_1);
            Animation animation = AnimationUtils.loadAnimation(TrackChallengesActivity.this,
                    R.anim.general_challenge);
            imvAnim.bringToFront();
            imvAnim.startAnimation(animation);

            setAnimationListener(challenge_id, gestures, challenge,
                    animation, position, vFlipper);

        } catch (Resources.NotFoundException ex) {
            AppUtils.logExceptionAsync(ex, "Track Challenges - setGeneralIconAnimation failed");
        }
    }

    /**
     * Flings the avoided-item image across the card. It slides right and rotates by a random
     * amount, and its listener receives the position, the victory flag and the challenge for the
     * end of the animation.
     */
    @SuppressWarnings("deprecation")
    private void playContinuousAnimation(int imageId, View gestures, int position,
                                         boolean showVictory, UserChallenge challenge) {
        try {
            // The helper image sits two levels above the gesture overlay, so the lookup starts
            // from that ancestor.
            ViewGroup root = (ViewGroup) gestures.getParent().getParent();
            Random rand = new Random();

            AnimationSet aSet = new AnimationSet(true);
            aSet.setZAdjustment(Animation.ZORDER_TOP);
            aSet.setInterpolator(TrackChallengesActivity.this,
                    android.R.anim.accelerate_interpolator);

            // The vertical drift is random, between 0 and 0.5 of the image's own height. The
            // horizontal move always goes to 4 times its own width, so a 60 px image ends 240 px
            // right of its start.
            float x = rand.nextFloat() * 0.5f;
            TranslateAnimation transAnim = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    4f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    x);
            transAnim.setDuration(1000);
            aSet.addAnimation(transAnim);

            // Rotates by up to 179 degrees either way around a random pivot 50 to 299 px from the
            // view's origin. It starts 800 ms in, so the set lasts 1800 ms in all.
            RotateAnimation rotAnim = new RotateAnimation(0.0f, ((float) (rand.nextBoolean() ? 1 : -1)) *
                    (float) rand.nextInt(180),
                    rand.nextInt(250) + 50, rand.nextInt(250) + 50);
            rotAnim.setDuration(1000);
            rotAnim.setStartOffset(800);
            aSet.addAnimation(rotAnim);
            ImageView helper = (ImageView) root.findViewById(R.id.iv_animation_helper_1);
            helper.setImageResource(imageId);
            helper.setVisibility(View.VISIBLE);
            helper.bringToFront();
            helper.startAnimation(aSet);
            // The listener is attached right after startAnimation. The set only begins on the next
            // frame, so the listener still receives its start and end callbacks.
            aSet.setAnimationListener(new ImageHideAnimationListener(this, helper, position, showVictory, challenge));

        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "Track Challenges - playContinousChallengeAnimation failed");

        }
    }

    /**
     * Updates the description and points of a specific challenge.
     *
     * @param position      index of the child within the ll_challenges
     * @param challengeLayout the {@link View}
     */
    void updateChallengePoints(final int position, LinearLayout challengeLayout, boolean targetReached, boolean addPoints) {
        // Describes, then updates, the points line of one card. position indexes challenges,
        // challengeLayout is that card's inner layout, targetReached controls the bonus and
        // strike-through, and addPoints decides whether PointsManager is credited and the points
        // text animates.
        try {
            Typeface tfBold = FontUtils.getBoldTypeface(this);
            Typeface tfNormal = FontUtils.getNormalTypeface(this);
            TextView text = (TextView) challengeLayout.
                    findViewById(R.id.tv_challenge_description);
            text.setTypeface(tfNormal);
            text.setText(challenges.get(position).getDescription());
            TextView points = (TextView) challengeLayout.findViewById(R.id.tv_challenge_status);
            String remain = "";
            UserChallenge uCh = challenges.get(position);
            // Starts from the points already accumulated. Only the 20 percent target bonus is
            // added locally; checkmark points go to PointsManager and are not added to this
            // figure.
            int newPoints = uCh.getAccumulatedPoints();
            if (uCh.isDiscrete()) {
                UserDiscreteChallenge dCh = (UserDiscreteChallenge) uCh;
                // Remaining checks, with the singular unit only when exactly one is left. For
                // example, target 8 with 5 checked gives "3 " followed by the plural unit and the
                // suffix.
                int left = dCh.getTarget() - dCh.getAmountChecked();
                remain = String.valueOf(left) + " "
                        + (left == 1 ? dCh.getSingleUnit() : dCh.getPluralUnits())
                        + getString(R.string.discrete_challenge_suffix);
                // Event 32 credits this check's points. When the target is reached, event 41
                // credits 20 percent of the total, truncated; a total of 50 gives 10, and a total
                // of 12 gives 2.
                if (addPoints) {
                    PointsManager.getInstance(
                            this).onEventGeneratedWithPoints(
                            32,
                            this, false, dCh.getCheckmarkPoints());

                    if (targetReached) {
                        newPoints += (int) (dCh.getTotalPoints() * 0.2f);
                        PointsManager.getInstance(
                                this).onEventGeneratedWithPoints(
                                41,
                                this, true, (int) (dCh.getTotalPoints() * 0.2f));
                    }
                }
            } else if (uCh.isContinuous()) {
                UserContinuousChallenge cCh = (UserContinuousChallenge) uCh;

                // Hours left in the tracking day, truncated and held at no less than 1. Day end 22
                // with current time 21.5 gives 0.5, which truncates to 0 and is raised to 1.
                int left = (int) (cCh.getDayEndHour() - cCh.getCurrentTime());
                if (left < 1) {
                    left = 1;
                }
                remain = String.valueOf(left) + getString(R.string.continous_challenge_suffix);
                if (addPoints) {
                    PointsManager.getInstance(
                            this).onEventGeneratedWithPoints(
                            32,
                            this, false, cCh.getLastPoints());

                    if (targetReached) {
                        newPoints += (int) (cCh.getTotalPoints() * 0.2f);
                        PointsManager.getInstance(
                                this).onEventGeneratedWithPoints(
                                41,
                                this, true, (int) (cCh.getTotalPoints() * 0.2f));
                    }

                }
            } else if (uCh.isProgress()) {
                UserProgressChallenge pCh = (UserProgressChallenge) uCh;
                // Remaining progress as a float. The singular unit is used only when exactly 1.0
                // is left, so 0.5 and 2 both use the plural.
                float left = pCh.getUserDefinedTarget() - pCh.getLastProgress();
                remain = String.valueOf(AppUtils.formatFloat(left)) + " "
                        + (left == 1f ? pCh.getSingleUnit() : pCh.getPluralUnits())
                        + getString(R.string.discrete_challenge_suffix);
                if (addPoints) {
                    PointsManager.getInstance(
                            this).onEventGeneratedWithPoints(
                            32,
                            this, false, pCh.getLastPoints());

                    if (targetReached) {
                        newPoints += (int) (pCh.getTotalPoints() * 0.2f);
                        // For progress challenges the bonus event fires only when the last
                        // progress is above the previous checked value. The local bonus is added
                        // either way.
                        if (pCh.getLastProgress() > pCh.getPreviousCheckedTime()) {
                            PointsManager.getInstance(
                                    this).onEventGeneratedWithPoints(
                                    41,
                                    this, true, (int) (pCh.getTotalPoints() * 0.2f));

                        }
                    }

                }
            }
            // When refreshing without crediting, a finished challenge shows its points plus 20
            // percent, so 50 is displayed as 60. The credit path adds the same bonus above
            // instead.
            if (addPoints == false && uCh.isTargetReached()) {
                newPoints = (int) (newPoints * 1.2);
            }
            // A finished challenge ends the line with a period. Otherwise the remaining-amount
            // text follows after a comma.
            remain = getString(R.string.earned_x_points_prefix) + String.valueOf(newPoints)
                    + getString(R.string.earned_x_points_suffix)
                    + (uCh.isTargetReached() ? "." : ", " + remain);
            points.setTypeface(tfBold);
            points.setText(remain);
            if (addPoints) {
                final Animation aPoints = AnimationUtils.loadAnimation(
                        TrackChallengesActivity.this,
                        R.anim.scale_text);
                points.setAnimation(aPoints);
            }
            // The strike-through is set when the target is reached and cleared otherwise. This
            // matters because these views are reused across refreshes.
            if (targetReached) {
                text.setPaintFlags(text.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                if ((text.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) > 0) {
                    text.setPaintFlags(text.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        } catch (Resources.NotFoundException ex) {
            AppUtils.logExceptionAsync(ex, "Track Challenges - updatePoints failed");
        }

    }

    /**
     * Sets how many check marks are displayed according to the user's daily target.
     *
     * @param res             the app's {@link Resources}
     * @param challengeLayout the {@link View}
     * @param target          the user's daily target
     */
    private void setCheckmarksVisibility(Resources res, LinearLayout challengeLayout, int target) {
        // Twelve slots, gestures_0 to gestures_11, are handled in groups split at 4 and 8. Slots
        // from target up to 11 are hidden: those in a later group become GONE, so they take no
        // space, and those in the target's own group become INVISIBLE, so they keep their place.
        // For example, target 6 makes 8 to 11 GONE, 6 and 7 INVISIBLE, and 0 to 5 VISIBLE.
        int i = 11;
        try {
            View gest;
            for (; i >= target; i--) {
                gest = challengeLayout.findViewById(res.getIdentifier(GESTURES_PREFIX + String.valueOf(i), "id", this.getPackageName()));
                if (target <= 4 && i >= 4) {
                    gest.setVisibility(View.GONE);

                } else if (target <= 8 && i >= 8) {
                    gest.setVisibility(View.GONE);

                } else {
                    gest.setVisibility(View.INVISIBLE);
                }
            }
            for (i = 0; i < target; i++) {
                gest = challengeLayout.findViewById(res.getIdentifier(GESTURES_PREFIX + String.valueOf(i), "id", this.getPackageName()));
                gest.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "Track Challenges - setCheckmarksVisibility failed");
        }
    }

    /**
     * Reverts a checked checkmark to its unchecked state.
     *
     * @param res          the app's {@link Resources}
     * @param cl           the {@link LinearLayout} for the current challenge
     * @param position     index of the checkmark
     * @param challenge_id the challenge's id
     */
    void undoCheckmark(final Resources res, final LinearLayout cl,
                               final int position, final int challenge_id) {
        // Restores the before and done icons, rearms this checkmark and disarms the next one. It
        // does not change the challenge's stored check count.
        try {
            String gestStr = GESTURES_PREFIX + String.valueOf(position);
            UserChallenge uCh = findChallengeById(challenge_id);
            UserDiscreteChallenge ch = (UserDiscreteChallenge) uCh;

            int beforeId = getResources().getIdentifier(ch.getBeforeIcon(),
                    "drawable", this.getPackageName());
            int afterId = getResources().getIdentifier(ch.getAfterIcon(),
                    "drawable", this.getPackageName());

            String pgBar = "iv_checkmark_" + String.valueOf(position);
            ImageView imv = (ImageView) cl.findViewById(res.
                    getIdentifier(pgBar, "id", this.getPackageName()));
            imv.setImageResource(beforeId);
            String pgBarDone = "iv_checkmark_done_" + String.valueOf(position);
            imv = (ImageView) cl.findViewById(res.
                    getIdentifier(pgBarDone, "id", this.getPackageName()));
            imv.setImageResource(afterId);

            /**
             * if another checkmark follows, reset it to its inactive state
             */
            if (position < (((UserDiscreteChallenge) uCh).getTarget() - 1)) {
                GestureOverlayView gest = (GestureOverlayView) cl.findViewById(res.getIdentifier(GESTURES_PREFIX + String.valueOf(position + 1), "id", this.getPackageName()));
                gest.removeAllOnGesturePerformedListeners();
                View view = cl.findViewById(res.getIdentifier(ARROW_PREFIX + String.valueOf(position + 1), "id",
                        this.getPackageName()));
                view.setVisibility(View.INVISIBLE);
                String pgBarNext = "iv_checkmark_" + String.valueOf(position + 1);
                imv = (ImageView) cl.findViewById(res.
                        getIdentifier(pgBarNext, "id", this.getPackageName()));
                String aHelper = ANIMATION_HELPER_PREFIX + String.valueOf(position + 1);
                ImageView imvAnim = (ImageView) cl.findViewById(getResources().
                        getIdentifier(aHelper, "id", this.getPackageName()));
                imvAnim.setVisibility(View.GONE);
                imv.setImageResource(getResources().getIdentifier(ch.getDarkIcon(),
                        "drawable", this.getPackageName()));
            }
            // This checkmark becomes the active one again, so its arrow is shown and its animation
            // helper is hidden.
            GestureOverlayView gest = (GestureOverlayView) cl.findViewById(res.getIdentifier(gestStr, "id", this.getPackageName()));
            cl.findViewById(res.getIdentifier(ARROW_PREFIX + String.valueOf(position), "id", this.getPackageName())).setVisibility(View.VISIBLE);
            String aHelper = ANIMATION_HELPER_PREFIX + String.valueOf(position);
            ImageView imvAnim = (ImageView) cl.findViewById(getResources().
                    getIdentifier(aHelper, "id", this.getPackageName()));
            imvAnim.setVisibility(View.GONE);

            // Clearing the in and out animations before setDisplayedChild(0) makes the flipper
            // jump back to its first child without playing a flip.
            ViewFlipper flipper = (ViewFlipper) gest.findViewById(res.getIdentifier("viewflipper_" + String.valueOf(position), "id", this.getPackageName()));
            flipper.setInAnimation(null);
            flipper.setOutAnimation(null);
            flipper.setDisplayedChild(0);

            if (gest != null) {
                gest.removeAllOnGesturePerformedListeners();
                gest.removeAllOnGestureListeners();
                gest.setOnLongClickListener(null);
                // The rearmed checkmark gets state-change listeners and a 0.2 stroke threshold,
                // where setAsNextCheckmark uses tracking listeners and 0.05.
                gest.setGestureStrokeLengthThreshold(0.2f);
                gest.setOnClickListener(new StateChangeClickListener(this, position,
                        challenge_id, gest));
                gest.addOnGesturePerformedListener(new StateChangeGestureListener(
                        this, position, challenge_id));
            }
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "Track Challenges - undoCheckmark failed");
        }
    }

    /**
     * Arms the checkmark at position as the one to mark next. It gets the before icon, a visible
     * arrow, and fresh click and gesture listeners that lead back into the tracking flow.
     */
    private void setAsNextCheckmark(Resources res, LinearLayout cl, int position,
                                    int challenge_id, UserDiscreteChallenge ch) {
        try {
            String gestStr = GESTURES_PREFIX + String.valueOf(position);

            ImageView imv = (ImageView) cl.findViewById(res.
                    getIdentifier("iv_checkmark_" + String.valueOf(position), "id", this.getPackageName()));
            imv.setImageResource(getResources().getIdentifier(ch.getBeforeIcon(),
                    "drawable", this.getPackageName()));
            cl.findViewById(res.getIdentifier(ARROW_PREFIX + String.valueOf(position), "id", this.getPackageName())).setVisibility(View.VISIBLE);
            GestureOverlayView gest = (GestureOverlayView) cl.findViewById(res.getIdentifier(gestStr, "id", this.getPackageName()));

            if (gest != null) {
                gest.removeAllOnGesturePerformedListeners();
                gest.removeAllOnGestureListeners();
                // The 0.05 threshold lets even very short strokes count as a gesture, so a small
                // swipe marks the checkmark.
                gest.setGestureStrokeLengthThreshold(0.05f);
                gest.setOnClickListener(new StateChangeButtonClickListener(this, position,
                        challenge_id, gest));
                gest.addOnGesturePerformedListener(new TrackChallengesGestureListener(
                        this, position, challenge_id));
                // A pending water cup marks this checkmark right away when the challenge has
                // origin id 1. The flag is cleared first so the call cannot repeat.
                if (ch.getOriginId() == 1 && waterCupPending == true) {
                    waterCupPending = false;
                    handleDiscreteGesture(position, challenge_id, gest);
                }
            }
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "Track Challenges - setAsNextCheckmark failed");
        }
    }

    /**
     * Turns the card's inner layout into a progress seek bar. Any discrete or continuous views are
     * removed, and the progress layout is inflated only if it is not already there.
     */
    private void setProgressChallengeState(final Resources res, final LinearLayout cl,
                                           UserChallenge challenge) {
        View track_pb = cl.findViewById(R.id.ll_track_progress);
        try {
            View track_fl_anim = cl.findViewById(R.id.fl_anim);
            View track_tl = cl.findViewById(R.id.tl_track_discrete_challenge);

            if (track_tl != null) {
                track_tl.setVisibility(View.GONE);
                cl.removeView(track_tl);
            }

            if (track_fl_anim != null) {
                track_fl_anim.setVisibility(View.GONE);
                cl.removeView(track_fl_anim);
            }

            // Inflated with the card as parent but not attached, then inserted at index 1, after
            // the layout's first child.
            if (track_pb == null) {
                FrameLayout view = (FrameLayout) ((LayoutInflater) this
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.track_progress_challenge, cl,
                                false);
                view.setVisibility(View.VISIBLE);
                cl.addView(view, 1);
                track_pb = view.findViewById(R.id.ll_track_progress);
            }

            final UserProgressChallenge ch1 = (UserProgressChallenge) challenge;

            SeekBar sb = (SeekBar) track_pb.findViewById(R.id.sb_progress);
            String pgBar = "iv_checkmark_" + String.valueOf(0);
            String pgBarDone = "iv_checkmark_done_" + String.valueOf(0);
            String aHelper = ANIMATION_HELPER_PREFIX + String.valueOf(0);

            ImageView imv = (ImageView) track_pb.findViewById(res.
                    getIdentifier(pgBar, "id",
                            this.getPackageName()));
            ImageView imv_done = (ImageView) track_pb.findViewById(res.
                    getIdentifier(pgBarDone, "id",
                            this.getPackageName()));
            ImageView imvAnim = (ImageView) track_pb.findViewById(res.
                    getIdentifier(aHelper, "id", this.getPackageName()));
            TextView tv_counter = (TextView) track_pb.findViewById(R.id.tv_counter);
            ViewFlipper vFlipper =
                    (ViewFlipper) track_pb.
                            findViewById(res.getIdentifier("viewflipper", "id",
                                    this.getPackageName()));

            track_pb.setVisibility(View.VISIBLE);
            imv.setImageResource(getResources().getIdentifier(ch1.getBeforeIcon(),
                    "drawable", this.getPackageName()));
            imv_done.setImageResource(getResources().getIdentifier(
                    ch1.getAfterIcon(), "drawable", this.getPackageName()));
            vFlipper.setVisibility(View.VISIBLE);
            imvAnim.clearAnimation();
            imv.clearAnimation();
            imv_done.clearAnimation();
            vFlipper.clearAnimation();
            // Child 1 of the flipper is shown for progress challenges before the listener is
            // bound.
            vFlipper.setDisplayedChild(1);
            track_pb.setVisibility(View.VISIBLE);
            // The listener is set before setMax and setProgress, so it is also called for this
            // programmatic change, with fromUser false.
            sb.setOnSeekBarChangeListener(new ProgressSeekBarListener(this, challenge,
                    ch1, tv_counter, vFlipper));
            sb.setMax(100);
            // Progress is a percentage of the user's target. Last progress 3.5 with target 7 gives
            // 350 / 7 = 50.
            sb.setProgress((int) ((((UserProgressChallenge) challenge).getLastProgress() * 100.0) / challenge.getUserDefinedTarget()));
            if (ch1.isUpdatedFromFit()) {
                sb.setEnabled(false);
            }
            if (challenge.isTargetReached()) {
                sb.setEnabled(false);
            } else {
                sb.setEnabled(true);
            }
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "SetProgressChallenge failed");
        }
    }

    /**
     * Installs HidePaneTouchListener; null views are skipped.
     */
    private void setTouchListener(View view) {
        if (view != null) {
            view.setOnTouchListener(new HidePaneTouchListener(this));
        }
    }

    /**
     * Shows the victory images when the target is reached. Otherwise it shows the gauge at the
     * same level formula as handleContinuousGesture, with the stop sign and the food image.
     */
    void setContinuousChallengeLevel(LinearLayout cl, UserContinuousChallenge challenge) {
        try {
            if (challenge.isTargetReached()) {
                showVictoryState(cl);
            } else {
                int progress = (int) (challenge.getRelativeSuccess() * 9000) + 1000;
                ImageView iv_acmk = (ImageView) cl.findViewById(R.id.iv_continuous_checkmark);
                iv_acmk.setVisibility(View.VISIBLE);
                ClipDrawable clip = (ClipDrawable) iv_acmk.getDrawable();
                clip.setLevel(10000 - progress);
                ImageView girl_drawable = (ImageView) cl.findViewById(R.id.iv_continuous_drawable_girl);
                girl_drawable.setImageResource(R.drawable.avoid_girl_beneath);
                ImageView sign = (ImageView) cl.findViewById(R.id.iv_sign);
                sign.setImageResource(R.drawable.stop_sign);
                ImageView food = (ImageView) cl.findViewById(R.id.iv_food_to_avoid);
                food.setVisibility(View.VISIBLE);
            }

        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "Track Challenges - setContinuousChallengeLevel failed");
        }
    }

    /**
     * Captures the challenges scroll view as a JPEG in external storage and passes its URI, with
     * the given text and the rate link, to ShareHelper. If the view has no drawing cache, nothing
     * is written or shared.
     */
    private void shareChallenges(String speech) {
        try {
            File path = new File(Environment.getExternalStorageDirectory() +
                    getResources().getString(R.string.gamification_external_path));
            if (!path.exists()) {
                path.mkdirs();
            }
            String imgName = getResources().getString(R.string.share_image_filename);

            File file = new File(path, imgName);
            Bitmap bitmap = null;
            View v1 = findViewById(R.id.sv_challenges);

            // The drawing cache is enabled only long enough to copy it. createBitmap makes a
            // separate bitmap, so the cache can be turned off at once.
            v1.setDrawingCacheEnabled(true);
            if (v1.getDrawingCache() == null) {
                v1.setDrawingCacheEnabled(false);
            } else {
                bitmap = Bitmap.createBitmap(v1.getDrawingCache());
                v1.setDrawingCacheEnabled(false);
                try {
                    file.createNewFile();
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        // Quality 100 is the highest JPEG quality. The stream is closed in
                        // finally, even if compress or flush throws.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                    } finally {
                        out.close();
                    }
                    Uri uri = null;
                    boolean hasFile = true;
                    String path1 = "";
                    // hasFile tells ShareHelper whether a file URI could be made. If the file is
                    // missing, uri stays null and path1 stays empty.
                    if (file != null && file.exists()) {
                        uri = Uri.fromFile(file);
                        if (uri != null) {
                            path1 = uri.getPath();
                        } else {
                            hasFile = false;
                        }
                    } else {
                        hasFile = false;
                    }
                    ShareHelper sh = new ShareHelper(this, speech + " " + AppUtils.getRateUrl(this),
                            uri, path1, hasFile);
                    sh.share(false);

                } catch (FileNotFoundException ex) {
                    AppUtils.logExceptionAsync(ex, "ShareChallenges - FileNotFound failed");
                } catch (IOException ex) {
                    AppUtils.logExceptionAsync(ex, "ShareChallenges - IOException failed");
                } catch (Exception ex) {
                    AppUtils.logExceptionAsync(ex, "ShareChallenges - failed");
                } catch (OutOfMemoryError ex) {
                    AppUtils.logOutOfMemoryAsync(ex, "ShareChallenges - memory failed");
                }
                // The copy is recycled after the share call. ShareHelper gets the file URI and
                // path, not the bitmap.
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "ShareChallenges - shareWeightLoss failed");
        }
    }

    /**
     * Asks the manager to prepare a water cup and sets waterCupPending, so the next rebuild
     * auto-marks the drink-water checkmark. Pass false when the caller refreshes the state itself.
     */
    void prepareWaterCup(boolean updateState) {
        challengesManager.prepareForAddingWaterCup(this);
        waterCupPending = true;
        if (updateState) {
            updateChallengesState();
        }
    }

    /**
     * Plays the swipe hint over the disclaimers layout. Not activated: the whole layout fades from
     * 0.7 to full opacity over 3500 ms after 1 s, and HideDisclaimerAnimationListener handles the
     * end. Activated: the texts and arrow are hidden and only the swipe image shows.
     */
    private void showDisclaimers(boolean isActivated, boolean isV5) {
        RelativeLayout rl_disclaimers = (RelativeLayout) getDisclaimersLayout();

        final ImageView iv_swipe = (ImageView) rl_disclaimers.findViewById(R.id.iv_swipe_anim);

        if (isActivated == false) {

            Animation fade = new AlphaAnimation(0.7f, 1.0f);
            fade.setDuration(3500);
            fade.setStartOffset(1000);
            fade.setAnimationListener(new HideDisclaimerAnimationListener(this, rl_disclaimers));

            if (rl_disclaimers != null) {
                rl_disclaimers.startAnimation(fade);
            }
        } else {
            findViewById(R.id.iv_ar1).setVisibility(View.INVISIBLE);

            findViewById(R.id.tv_swipe_disclaimer).setVisibility(View.INVISIBLE);
            findViewById(R.id.edit_disclaimer).setVisibility(View.INVISIBLE);
            findViewById(R.id.turn_off_disclaimer).setVisibility(View.INVISIBLE);
            rl_disclaimers.setVisibility(View.VISIBLE);
            iv_swipe.setVisibility(View.VISIBLE);
        }
        // Slides the swipe image from one width left to 2.7 widths right. A repeat count of 6
        // means 7 runs of 1200 ms, 8.4 s in all, before FirstAnimationEndListener runs.
        final TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                -1.0f,
                Animation.RELATIVE_TO_SELF,
                2.7f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f);

        anim.setRepeatCount(6);
        anim.setDuration(1200);
        anim.setInterpolator(new LinearInterpolator());

        if (iv_swipe != null) {
            anim.setAnimationListener(new FirstAnimationEndListener(this, iv_swipe));
            if (iv_swipe != null) {
                iv_swipe.startAnimation(anim);
            }
        }
        setTouchListener(rl_disclaimers);
        getDisclaimersLayout().requestLayout();
    }

    /**
     * Shows the undo bar for a challenge if none is up for its slot and returns whether it did. A
     * non-null view is marked as selected when the bar is shown.
     */
    boolean showUndoForChallenge(UserChallenge challenge, View view) {
        boolean shown = true;
        final int position = challenges.indexOf(challenge);
        if (undoViews != null && undoViews.containsKey(position)) {
            shown = false;
        } else {
            handleNewUserNotification(235);
            if (undoViews == null) {
                undoViews = new HashMap<Integer, View>();
            }
            if (undoViews.containsKey(position)) {
                undoViews.remove(position);
            }
            View v = showSnackbar(position, getResources(), challenge);
            undoViews.put(position, v);
            if (view != null) {
                view.setSelected(true);
            }
        }
        return shown;
    }

    /**
     * Returns the list index of the first challenge with this id, or -1 when none matches.
     */
    int indexOfChallengeId(long id) {
        int result = -1;
        for (int i = 0; i < challenges.size(); i++) {
            if (challenges.get(i).getId() == id) {
                result = i;
                break;
            }
        }
        return result;
    }

    final LinearLayout findChallengeLayout(int position, Resources res) {
        return (LinearLayout) findViewById(res.getIdentifier("ll_track_challenge_" +
                        String.valueOf(position),
                "id", this.getPackageName()));
    }

    /**
     * Handles first-run hints and dialogs by case number; unknown numbers do nothing. Progress is
     * kept in preferences, so each hint is shown only for as long as its counter or flag allows,
     * even across launches.
     */
    void handleNewUserNotification(int notificationId) {
        try {
            switch (notificationId) {
                case 678:
                    if (ChallengesManager.getInstance(this).areChallengesActive()) {
                        int notificationsCount = AppUtils.getIntPref(getApplicationContext(),
                                "challenges_second_activation_disclaimers_displayes", 0);

                        // Case 678 steps through counter values 0 to 4. At 0 it plays the plain
                        // disclaimers. At 1 or 2 it waits until the first animation has finished,
                        // then shows the activated hint only if the first challenge is discrete
                        // with no checks. At 3 it shows an info dialog. At 4 it only counts up,
                        // and once the counter reaches 5 the case stops acting.
                        if (notificationsCount <= DISCREET_DISCLAIMERS_DISPLAYES + 2 && disclaimersShown == false) {
                            int size = ChallengesManager.getInstance(this).getCurrentChallenges(this).size();

                            try {
                                if (notificationsCount == 0) {
                                    showDisclaimers(false, isLollipopOrLater());
                                    AppUtils.putIntPref(getApplicationContext(),
                                            "challenges_second_activation_disclaimers_displayes",
                                            ++notificationsCount);
                                    disclaimersShown = true;
                                } else if ((notificationsCount == 1 || notificationsCount == 2) &&
                                        size > 0) {
                                    UserChallenge uCh = ChallengesManager.getInstance(this).
                                            getCurrentChallenges(this).get(0);
                                    // If the first animation has not finished, the counter is not
                                    // raised, so this step is tried again on later calls.
                                    if (AppUtils.getBooleanPref(this, "FirstAnimationFinished", false)) {
                                        if (uCh.isDiscrete() && ((UserDiscreteChallenge) uCh).getAmountChecked() == 0) {
                                            showDisclaimers(true, isLollipopOrLater());
                                            disclaimersShown = true;
                                        }
                                        AppUtils.putIntPref(getApplicationContext(),
                                                "challenges_second_activation_disclaimers_displayes",
                                                ++notificationsCount);
                                    }
                                } else if (notificationsCount == 3) {
                                    AppUtils.showInfoDialog(this, getString(R.string.setting_challenges),
                                            getString(R.string.you_can_change_the_challenges_list_by_pressing_the_edit_button_at_the_top_bar));
                                    AppUtils.putIntPref(getApplicationContext(),
                                            "challenges_second_activation_disclaimers_displayes",
                                            ++notificationsCount);
                                } else {
                                    AppUtils.putIntPref(getApplicationContext(),
                                            "challenges_second_activation_disclaimers_displayes",
                                            ++notificationsCount);
                                }
                            } catch (Exception ex) {
                                AppUtils.logExceptionAsync(ex, "failed to display animations");
                            }
                        }
                    }
                    break;
                case 409:
                    int disclaimersCount = AppUtils.getIntPref(getApplicationContext(),
                            "challenges_second_activation_disclaimers_displayes", 0);
                    int count = AppUtils.getIntPref(getApplicationContext(), LONGPRESS_DISPLAYS, 0);
                    // The long-press counter rises only after case 678 has shown something, i.e.
                    // its counter is above 0, and it stops at 2.
                    if (count < 2 && disclaimersCount > 0) {
                        AppUtils.putIntPref(getApplicationContext(),
                                LONGPRESS_DISPLAYS,
                                ++count);
                    }
                    break;
                case 567:

                        // Case 567 credits the activation points event and shows the
                        // first-activation dialog once; the stored flag blocks later calls.
                        if (AppUtils.getBooleanPref(getApplicationContext(), "challenges_first_activation_dialog_displayed", false) == false) {
                            PointsManager.getInstance(this).onEventGenerated(13, this, true);
                            showFirstActivationDialog();
                            AppUtils.putBooleanPref(getApplicationContext(), "challenges_first_activation_dialog_displayed", true);
                        }
                    break;
                case 832:
                    if (ChallengesManager.getInstance(this).areChallengesActive()) {
                        int notificationsCount = AppUtils.getIntPref(getApplicationContext(),
                                "challenges_first_activation_disclaimers_displayes", 0);

                        // Case 832 plays the plain disclaimers only on the first call ever,
                        // tracked by its own counter, and only while challenges are active.
                        if (notificationsCount < 1 && disclaimersShown == false) {
                            showDisclaimers(false, false);
                            AppUtils.putIntPref(getApplicationContext(),
                                    "challenges_first_activation_disclaimers_displayes",
                                    ++notificationsCount);
                            disclaimersShown = true;
                        }
                    }
                    break;
                case 905:
                    if (AppUtils.getBooleanPref(getApplicationContext(), "first_self_control_challenge", false) == false) {
                        showSelfControlBubble();
                        AppUtils.putBooleanPref(getApplicationContext(),
                                "first_self_control_challenge",
                                true);
                    }
                    break;

                case 9067:
                    // Case 9067 shows the restart dialog each time it is called and records that
                    // starting over has been seen.
                    showRestartDialog();
                    AppUtils.putBooleanPref(getApplicationContext(),
                            "challenges_first_starting_over", true);
                    break;
            }
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "Track Challenges - handle new user notifications failed");
        }
    }

    /**
     * Flips to the checkmark's next child with the vegetable fade animations. The listener on the
     * in animation gets the flipper and challenge for the end of the flip.
     */
    private void setEatVeggiesAnimation(final int challenge_id, final GestureOverlayView gestures,
                                        final UserDiscreteChallenge challenge,
                                        final ViewFlipper vFlipper, final int position) {
        try {

            Animation outAnimation = AnimationUtils.loadAnimation(this, R.anim.vegs_fade_out);
            Animation inAnimation = AnimationUtils.loadAnimation(this, R.anim.vegs_fade_in);
            vFlipper.setInAnimation(inAnimation);
            vFlipper.setOutAnimation(outAnimation);
            inAnimation.setAnimationListener(new FlipperAnimationListener(this, vFlipper, challenge_id,
                    gestures, challenge));
            vFlipper.showNext();

        } catch (Resources.NotFoundException ex) {
            AppUtils.logExceptionAsync(ex, "Track Challenges - setEatVeggiesAnimation failed");
        }
    }

    /**
     * Sets the continuous challenge state.
     *
     * @param res           the app's {@link Resources}
     * @param cl            the challenge's {@link LinearLayout}
     * @param challengeDate the {@link UserChallenge}
     */
    private void setContinuousChallengeState(final Resources res, final LinearLayout cl,
                                             final UserChallenge challengeDate) {
        // Turns the card's inner layout into a continuous gauge. Discrete and progress views are
        // removed, and the continuous layout is inflated if it is missing; a failure there is
        // logged and the rest still runs.
        try {
            try {
                View track_continous = cl.findViewById(R.id.ll_track_continuous);
                View track_tl_discrete_challenge = cl.findViewById(R.id.tl_track_discrete_challenge);
                View track_pb = cl.findViewById(R.id.ll_track_progress);
                if (track_tl_discrete_challenge != null) {
                    track_tl_discrete_challenge.setVisibility(View.GONE);
                    cl.removeView(track_tl_discrete_challenge);
                }
                if (track_pb != null) {
                    track_pb.setVisibility(View.GONE);
                    cl.removeView(track_pb);
                }
                if (track_continous == null) {
                    FrameLayout view1 = (FrameLayout) ((LayoutInflater) this
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.track_continuous_challenge, cl,
                                    false);
                    view1.setVisibility(View.VISIBLE);
                    cl.addView(view1, 1);
                }
            } catch (Exception ex) {
                AppUtils.logExceptionAsync(ex, "failed to add view");
            }
            cl.findViewById(R.id.ll_track_continuous).setVisibility(View.VISIBLE);

            UserContinuousChallenge ch = (UserContinuousChallenge) challengeDate;

            setContinuousChallengeLevel(cl, ch);

            GestureOverlayView gest = (GestureOverlayView) cl.
                    findViewById(R.id.gestures);
            gest.setVisibility(View.VISIBLE);
            ImageView food = (ImageView) cl.findViewById(R.id.iv_food_to_avoid);
            ImageView animation_helper_1 = (ImageView) cl.findViewById(R.id.iv_animation_helper_1);
            int imgFoodId = getResources().getIdentifier(ch.getAvoidIcon(),
                    "drawable", this.getPackageName());
            food.setImageResource(imgFoodId);

            // The helper image is loaded with the avoided food too, so the flung image in
            // playContinuousAnimation matches the one on the card.
            animation_helper_1.setImageResource(imgFoodId);

            // Holds the challenge id, not a list index. The listeners pass it on, and
            // handleContinuousGesture looks the challenge up by that id.
            final int position = challengeDate.getId();

            if (gest != null) {
                gest.removeAllOnGesturePerformedListeners();
                gest.removeAllOnGestureListeners();
                gest.setGestureStrokeLengthThreshold(0.1f);
                // Once the target is reached the overlay stays without listeners, so it no longer
                // responds to strokes, taps or long presses.
                if (ch.isTargetReached() == false) {
                    gest.setOnClickListener(new ContinuousStateClickListener(this, position,
                            gest));
                    gest.addOnGesturePerformedListener(new ContinuousStateGestureListener(
                            this, position));

                    gest.setOnLongClickListener(new ChallengeLongClickListener(this,
                            challengeDate));
                }
            }
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "Track Challenges - setContinuousChallengeState failed");
        }
    }

    /**
     * Swaps the girl image and the sign to their after states and removes the food image. cl may
     * be the card layout or the gesture overlay's parent, as long as these ids lie under it.
     */
    private void showVictoryState(View cl) {
        ImageView girl_drawable = (ImageView) cl.findViewById(R.id.iv_continuous_drawable_girl);
        girl_drawable.setImageResource(R.drawable.avoid_girl_after);
        ImageView sign = (ImageView) cl.findViewById(R.id.iv_sign);
        sign.setImageResource(R.drawable.victory_sign);
        ImageView food = (ImageView) cl.findViewById(R.id.iv_food_to_avoid);
        food.setVisibility(View.GONE);
    }

    /**
     * Registers the ServiceLocator as drawer listener and sets up the slide menu. It passes 9 when
     * the pro flag from the database is set, otherwise 7.
     */
    private void setupNavigationMenu() {
        try {
            ServiceLocator.setAppContext(this);
            setNavigationDrawerListener(ServiceLocator.getInstance());

            setupMenuSlider(AppUtils.isProFromDb(this) ? 9 : 7,
                    R.string.track_challenges_title,
                    R.string.track_challenges_title,
                    findViewById(R.id.drawer_layout), findViewById(R.id.list_slidermenu),
                    findViewById(R.id.scrimInsetsFrameLayout));
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "TrackChallengesActivity - setupMenuSlider failed");
        }

    }

    /**
     * Hides and forgets the undo bar and share view for one slot; slots without entries are left
     * unchanged.
     */
    private void hideUndoViews(int position) {
        try {
            if (undoViews != null && undoViews.containsKey(position)) {
                View v = undoViews.get(position);
                v.setVisibility(View.GONE);
                undoViews.remove(position);
            }
            if (shareViews != null && shareViews.containsKey(position)) {
                View v = shareViews.get(position);
                v.setVisibility(View.GONE);
                shareViews.remove(position);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Plays the fill_half_vegs tween on the helper image above the checkmark, then continues
     * through the shared end listener.
     */
    private void setFillHalfVegsAnimation(final int challenge_id, final GestureOverlayView gestures,
                                          final UserDiscreteChallenge challenge,
                                          final ViewFlipper vFlipper, final int position) {
        try {
            String aHelper = ANIMATION_HELPER_PREFIX + String.valueOf(position);
            ImageView imvAnim = (ImageView) gestures.findViewById(getResources().
                    getIdentifier(aHelper, "id", this.getPackageName()));
            imvAnim.setVisibility(View.VISIBLE);
            imvAnim.setImageResource(R.drawable.challenges_half_vegs_helper);
            Animation animation = AnimationUtils.loadAnimation(TrackChallengesActivity.this,
                    R.anim.fill_half_vegs);
            imvAnim.bringToFront();
            imvAnim.startAnimation(animation);
            setAnimationListener(challenge_id, gestures, challenge,
                    animation, position, vFlipper);

        } catch (Resources.NotFoundException ex) {
            AppUtils.logExceptionAsync(ex, "Track Challenges - setFillHalfVegsAnimation failed");
        }
    }

    /**
     * Turns the card's inner layout into the discrete checkmark table and sets each checkmark's
     * look from the check count. Continuous and progress views are removed first, and the table is
     * inflated only if missing.
     */
    private void setDiscreteChallengeState(final Resources res, final LinearLayout cl,
                                           UserChallenge challenge) {
        try {
            try {
                View track_tl = cl.findViewById(R.id.tl_track_discrete_challenge);
                View track_continuous = cl.findViewById(R.id.ll_track_continuous);
                View track_pb = cl.findViewById(R.id.ll_track_progress);
                if (track_continuous != null) {
                    track_continuous.setVisibility(View.GONE);
                    cl.removeView(track_continuous);
                }
                if (track_pb != null) {
                    track_pb.setVisibility(View.GONE);
                    cl.removeView(track_pb);
                }
                if (track_tl == null) {
                    TableLayout view = (TableLayout) ((LayoutInflater) this
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.track_discrete_challenge, cl,
                                    false);
                    view.setVisibility(View.VISIBLE);
                    cl.addView(view, 1);
                }
            } catch (Exception ex) {
                AppUtils.logExceptionAsync(ex, "failed to add view");
            }

            UserDiscreteChallenge ch = (UserDiscreteChallenge) challenge;

            setCheckmarksVisibility(res, cl, ch.getTarget());
            for (int i = 0; i < ch.getTarget(); i++) {
                View gest_progress = cl.findViewById(res.getIdentifier(GESTURES_PREFIX + String.valueOf(i), "id", this.getPackageName()));
                String pgBar = PROGRESS_BAR_PREFIX + String.valueOf(i);
                String pgBarDone = PROGRESS_BAR_DONE_PREFIX + String.valueOf(i);
                String aHelper = ANIMATION_HELPER_PREFIX + String.valueOf(i);
                String aUpArrow = ARROW_PREFIX + String.valueOf(i);
                String aFlipper = VIEWFLIPPER_PREFIX + String.valueOf(i);

                final ImageView imv = (ImageView) gest_progress.findViewById(res.
                        getIdentifier(pgBar, "id",
                                this.getPackageName()));
                ImageView imv_done = (ImageView) gest_progress.findViewById(res.
                        getIdentifier(pgBarDone, "id", this.getPackageName()));
                ImageView imvAnim = (ImageView) gest_progress.findViewById(res.
                        getIdentifier(aHelper, "id", this.getPackageName()));
                ImageView imvUpArrow = (ImageView) gest_progress.findViewById(res.
                        getIdentifier(aUpArrow, "id", this.getPackageName()));
                ViewFlipper vFlipper = (ViewFlipper) gest_progress.
                        findViewById(res.getIdentifier(aFlipper, "id", this.getPackageName()));
                gest_progress.setVisibility(View.VISIBLE);
                imv.setImageResource(getResources().getIdentifier(ch.getBeforeIcon(),
                        "drawable", this.getPackageName()));
                imv_done.setImageResource(getResources().getIdentifier(
                        ch.getAfterIcon(), "drawable", this.getPackageName()));
                imvUpArrow.setVisibility(View.INVISIBLE);
                vFlipper.setVisibility(View.VISIBLE);
                imvAnim.clearAnimation();
                imv.clearAnimation();
                imv_done.clearAnimation();
                vFlipper.clearAnimation();
                // Three checkmark states: the one at the check count is next, with its arrow and
                // flipper child 0; earlier ones are done, with flipper child 1 and the brown tick
                // on top; later ones show the dark icon and no arrow. Target 4 with 2 checks gives
                // done, done, next, dark.
                if (i == ch.getAmountChecked()) {
                    imvAnim.setVisibility(View.GONE);
                    imv.setVisibility(View.VISIBLE);
                    imv_done.setVisibility(View.VISIBLE);
                    imvUpArrow.setVisibility(View.VISIBLE);
                    vFlipper.setDisplayedChild(0);
                } else if (i < ch.getAmountChecked()) {
                    imvAnim.setVisibility(View.VISIBLE);
                    imvAnim.bringToFront();
                    imvAnim.setImageResource(R.drawable.vi_sign_brown);

                    vFlipper.setDisplayedChild(1);
                    imvUpArrow.setVisibility(View.GONE);
                } else {
                    imvAnim.setVisibility(View.GONE);
                    imv.setImageResource(getResources().getIdentifier(ch.getDarkIcon(),
                            "drawable", this.getPackageName()));
                    imv.setVisibility(View.VISIBLE);
                    vFlipper.setDisplayedChild(0);
                    imvUpArrow.setVisibility(View.GONE);
                }
            }
            // Arms the checkmark at the current check count. When all checks are made, that index
            // equals the target and points at a slot that is hidden.
            setAsNextCheckmark(res, cl, ch.getAmountChecked(), challenge.getId(), ch);
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "Track Challenges - setDiscreteChallengeState failed");
        }
    }



    private boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Only on Lollipop and later, where onCreate requested content transitions, is there an enter
     * transition to listen to.
     */
    private void registerEnterTransitionListener() {
        if (isLollipopOrLater()) {
            transitionListener = new TrackChallengesTransitionListener(this);
            getWindow().getEnterTransition().addListener(transitionListener);

        }
    }

    /**
     * Uses the fill_plate_once tween, like setFillPlateOnceAnimation, but with the table-plate
     * image.
     */
    private void setSitByTableAnimation(final int challenge_id, final GestureOverlayView gestures, final UserDiscreteChallenge challenge,
                                        final ViewFlipper vFlipper, final int position) {
        try {
            String aHelper = ANIMATION_HELPER_PREFIX + String.valueOf(position);
            ImageView imvAnim = (ImageView) gestures.findViewById(getResources().
                    getIdentifier(aHelper, "id", this.getPackageName()));
            imvAnim.setVisibility(View.VISIBLE);
            imvAnim.setImageResource(R.drawable.challenges_table_plate);
            Animation animation = AnimationUtils.loadAnimation(TrackChallengesActivity.this,
                    R.anim.fill_plate_once);
            imvAnim.bringToFront();
            imvAnim.startAnimation(animation);
            setAnimationListener(challenge_id, gestures, challenge,
                    animation, position, vFlipper);

        } catch (Resources.NotFoundException ex) {
            AppUtils.logExceptionAsync(ex, "Track Challenges - setSitByTableAnimation failed");
        }
    }

    /**
     * prepares the entrance animation of the visible challenge cards and hides them until it runs
     */
    final void prepareCardAnimations() {
        cardAnimations = new ArrayList<RevealAnimation>();
        View cardChallenge0 = findViewById(R.id.card_view_challenge_0);
        if (cardChallenge0.getVisibility() == View.VISIBLE) {
            cardAnimations.add(RevealAnimation.create(cardChallenge0).
                    setAnimationType(AnimationType.CUSTOM_ANIMATION).
                    setDuration(300).setAnimationResource(R.anim.slide_in_from_bottom_animation));
        }

        cardChallenge0 = findViewById(R.id.card_view_challenge_1);
        if (cardChallenge0.getVisibility() == View.VISIBLE) {
            cardAnimations.add(RevealAnimation.create(cardChallenge0).
                    setAnimationType(AnimationType.CUSTOM_ANIMATION).
                    setDuration(300).setAnimationResource(R.anim.slide_in_from_bottom_animation));
        }
        cardChallenge0 = findViewById(R.id.card_view_challenge_2);
        if (cardChallenge0.getVisibility() == View.VISIBLE) {
            cardAnimations.add(RevealAnimation.create(cardChallenge0).
                    setAnimationType(AnimationType.CUSTOM_ANIMATION).
                    setDuration(300).setAnimationResource(R.anim.slide_in_from_bottom_animation));
        }
        cardChallenge0 = findViewById(R.id.card_view_challenge_3);
        if (cardChallenge0.getVisibility() == View.VISIBLE) {
            cardAnimations.add(RevealAnimation.create(cardChallenge0).
                    setAnimationType(AnimationType.CUSTOM_ANIMATION).
                    setDuration(300).setAnimationResource(R.anim.slide_in_from_bottom_animation));
        }
        cardChallenge0 = findViewById(R.id.card_view_challenge_4);
        if (cardChallenge0.getVisibility() == View.VISIBLE) {
            cardAnimations.add(RevealAnimation.create(cardChallenge0).
                    setAnimationType(AnimationType.CUSTOM_ANIMATION).
                    setDuration(300).setAnimationResource(R.anim.slide_in_from_bottom_animation));
        }
        cardChallenge0 = findViewById(R.id.card_view_challenge_5);
        if (cardChallenge0.getVisibility() == View.VISIBLE) {
            cardAnimations.add(RevealAnimation.create(cardChallenge0).
                    setAnimationType(AnimationType.CUSTOM_ANIMATION).
                    setDuration(300).setAnimationResource(R.anim.slide_in_from_bottom_animation));
        }
        // Every collected card is hidden, so it appears only when its reveal plays or
        // restoreCardVisibility runs.
        for (RevealAnimation animation : cardAnimations) {
            animation.getView().setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Executes park-away animation.
     *
     * @param challenge_id id of the challenge in progress
     * @param gestures     {@link GestureOverlayView}
     * @param challenge    {@link UserDiscreteChallenge}
     * @param vFlipper     the checkmark's {@link ViewFlipper}
     * @param position     id of the checkmark the user has marked as completed
     */
    private void setParkAwayAnimation(final int challenge_id,
                                      final GestureOverlayView gestures, final UserDiscreteChallenge challenge, final ViewFlipper vFlipper, final int position) {
        // Shows the car helper reversing while the checkmark flipper alternates the two walking
        // images every 350 ms. After 3000 ms ParkAwayAnimationRunnable takes over with the views,
        // flipper and challenge.
        try {
            String aHelper = ANIMATION_HELPER_PREFIX + String.valueOf(position);
            ImageView imvAnim = (ImageView) gestures.findViewById(getResources().
                    getIdentifier(aHelper, "id", this.getPackageName()));
            imvAnim.setVisibility(View.VISIBLE);
            imvAnim.setImageResource(R.drawable.challenges_car1);
            final Animation anim = AnimationUtils.loadAnimation(TrackChallengesActivity.this,
                    R.anim.car_reverse);

            String pgBar = PROGRESS_BAR_PREFIX + String.valueOf(position);
            ImageView img_pgBar = (ImageView) gestures.findViewById(getResources().
                    getIdentifier(pgBar, "id",
                            this.getPackageName()));

            String pgBarDone = PROGRESS_BAR_DONE_PREFIX + String.valueOf(position);
            ImageView img_pgBarDone = (ImageView) gestures.findViewById(getResources().
                    getIdentifier(pgBarDone, "id",
                            this.getPackageName()));

            img_pgBar.setImageResource(R.drawable.challenges_walk1_sh);
            img_pgBarDone.setImageResource(R.drawable.challenges_walk2_sh);

            vFlipper.bringToFront();
            vFlipper.setFlipInterval(350);
            vFlipper.startFlipping();
            imvAnim.startAnimation(anim);
            final Handler h = new Handler();
            h.postDelayed(new ParkAwayAnimationRunnable(this, imvAnim, img_pgBar,
                    img_pgBarDone, vFlipper, challenge_id, gestures,
                    challenge), 3000);

        } catch (Resources.NotFoundException ex) {
            AppUtils.logExceptionAsync(ex, "Track Challenges - setParkAwayAnimation failed");
        }
    }

    /**
     * makes the challenge cards visible again and removes the enter transition listener.
     */
    final void restoreCardVisibility() {
        // Shows every collected card again and detaches the enter transition listener. Null
        // entries, as left by onDestroy, are skipped; onPause calls this so cards are not left
        // hidden.
        try {
            if (cardAnimations != null) {
                for (int i = 0; i < cardAnimations.size(); i++) {
                    if (cardAnimations.get(i) != null && cardAnimations.get(i).getView() != null) {
                        cardAnimations.get(i).getView().setVisibility(View.VISIBLE);
                    }
                }
            }
            if (this.transitionListener != null) {
                getWindow().getEnterTransition().removeListener(transitionListener);
                transitionListener = null;
            }
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "error 83");
        }
    }

    private void setRashHourAnimation(final int challenge_id, final GestureOverlayView gestures, final UserDiscreteChallenge challenge,
                                      final ViewFlipper vFlipper, final int position) {
        try {


            // Starts the frame animation, flips the checkmark at the same time, and after 860 ms
            // HideImageRunnable handles the helper image and the challenge.
            String aHelper = ANIMATION_HELPER_PREFIX + String.valueOf(position);
            final ImageView imvAnim = (ImageView) gestures.findViewById(getResources().
                    getIdentifier(aHelper, "id", this.getPackageName()));
            imvAnim.setVisibility(View.VISIBLE);
            imvAnim.setImageResource(R.drawable.rash_hour_anim);
            AnimationDrawable anim = (AnimationDrawable) imvAnim.getDrawable();
            vFlipper.showNext();
            imvAnim.bringToFront();
            anim.start();
            final Handler h = new Handler();
            h.postDelayed(new HideImageRunnable(this, imvAnim, challenge_id,
                    gestures, challenge), 860);

        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "Track Challenges - setRashHourAnimation failed");
        }
    }

    /**
     * adds the Fit integration fragment, hidden, to the screen.
     */
    final void initFragment() {
        try {
            if (challengesFragment == null) {
                challengesFragment = new IntegratedFitFragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // The fragment is hidden in the same transaction that adds it, so it is in place
                // without being shown; the null check keeps it to one instance.
                transaction.hide(challengesFragment);
                transaction.add(R.id.fr_challenges, challengesFragment).commit();
            }
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "TrackChallengesActivity - initFragment failed");
        }
    }

    private void setEatFruitsAnimation(final int challenge_id, final GestureOverlayView gestures, final UserDiscreteChallenge challenge,
                                       final ViewFlipper vFlipper, final int position) {
        try {
            // Same steps as setRashHourAnimation with the fruit frames, and a 1300 ms delay before
            // HideImageAfterDelayRunnable runs.
            String aHelper = ANIMATION_HELPER_PREFIX + String.valueOf(position);
            final ImageView imvAnim = (ImageView) gestures.findViewById(getResources().
                    getIdentifier(aHelper, "id", this.getPackageName()));
            imvAnim.setVisibility(View.VISIBLE);
            imvAnim.setImageResource(R.drawable.eat_fruits_anim);
            AnimationDrawable anim = (AnimationDrawable) imvAnim.getDrawable();
            vFlipper.showNext();
            imvAnim.bringToFront();
            anim.start();
            final Handler h = new Handler();
            h.postDelayed(new HideImageAfterDelayRunnable(this, imvAnim, challenge_id,
                    gestures, challenge), 1300);

        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "Track Challenges - setEatFruitsAnimation failed");
        }
    }

    /**
     * Handles a launch from the drink-water reminder. Without a voice reply, a yes/no dialog asks
     * the user. A voice reply that matches the yes string, ignoring case, prepares a water cup at
     * once; any other reply does nothing. The intent data is cleared either way.
     */
    private void handleIntentExtras() {
        Bundle bnd = getIntent().getExtras();
        if (bnd != null) {
            boolean drinkWater = bnd.getBoolean(getString(R.string.drinkingWaterSharedPrefsKey), false);
            Bundle r = RemoteInput.getResultsFromIntent(getIntent());
            String answer = null;
            if (r != null) {
                answer = r.getCharSequence(
                        getString(R.string.extra_voice_reply)).toString();
            }
            getIntent().setData(null);
            if (drinkWater && answer == null) {
                ConfirmDialogListener listener = new ConfirmDialogListener(this);
                TwoButtonDialog dialog = new TwoButtonDialog(listener, null, this, "",
                        getString(R.string.d_drink_water_message),
                        getString(R.string.yes),
                        getString(R.string.no));
                dialog.setCancelable(false);
                dialog.show();
            } else {
                if (answer != null) {
                    if (answer.toLowerCase().equals(getString(R.string.yes).toLowerCase())) {
                        prepareWaterCup(false);
                    } else if (answer.toLowerCase().equals(getString(R.string.no).toLowerCase())) {

                    }
                }
            }
        }
    }

    private void setDrinkWaterAnimation(final int challenge_id, final GestureOverlayView gestures, final UserDiscreteChallenge challenge,
                                        final ViewFlipper vFlipper, final int position) {
        try {
            // Same steps as setEatFruitsAnimation with the water frames. HideImageRefreshRunnable
            // runs after 1300 ms.
            String aHelper = ANIMATION_HELPER_PREFIX + String.valueOf(position);
            final ImageView imvAnim = (ImageView) gestures.findViewById(getResources().
                    getIdentifier(aHelper, "id", this.getPackageName()));
            imvAnim.setVisibility(View.VISIBLE);
            imvAnim.setImageResource(R.drawable.drink_water_anim);
            AnimationDrawable anim = (AnimationDrawable) imvAnim.getDrawable();
            vFlipper.showNext();
            imvAnim.bringToFront();
            anim.start();
            final Handler h = new Handler();
            h.postDelayed(new HideImageRefreshRunnable(this, imvAnim, challenge_id,
                    gestures, challenge), 1300);
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "Track Challenges - setDrinkWaterAnimation failed");
        }
    }

    /**
     * Reloads the challenges and shows the self-control bubble on the first of the six slots that
     * is not discrete and has one. The bubble's touch listener dismisses it.
     */
    private void showSelfControlBubble() {
        challenges = ChallengesManager.getInstance(getApplicationContext()).
                getCurrentChallenges(this);
        for (int i = 0; i < 6; i++) {
            if (challenges.get(i).isDiscrete() == false) {
                LinearLayout challengeLayout = findChallengeLayout(i, getResources());
                View view = challengeLayout.findViewById(R.id.ll_self_control_bubble);
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    view.setOnTouchListener(new DismissOnTouchListener(this));
                    break;
                }
            }
        }

    }

    private void setFillPlateOnceAnimation(final int challenge_id, final GestureOverlayView gestures, final UserDiscreteChallenge challenge,
                                           final ViewFlipper vFlipper, final int position) {
        try {
            String aHelper = ANIMATION_HELPER_PREFIX + String.valueOf(position);
            ImageView imvAnim = (ImageView) gestures.findViewById(getResources().
                    getIdentifier(aHelper, "id", this.getPackageName()));
            imvAnim.setVisibility(View.VISIBLE);
            imvAnim.setImageResource(R.drawable.challenges_fill_plate_helper);
            Animation animation = AnimationUtils.loadAnimation(TrackChallengesActivity.this,
                    R.anim.fill_plate_once);
            imvAnim.bringToFront();
            imvAnim.startAnimation(animation);
            setAnimationListener(challenge_id, gestures, challenge,
                    animation, position, vFlipper);

        } catch (Resources.NotFoundException ex) {
            AppUtils.logExceptionAsync(ex, "Track Challenges - setFillPlateOnceAnimation failed");
        }
    }

    /**
     * Returns the disclaimers overlay, or null when the layout has none.
     */
    final View getDisclaimersLayout() {
        return findViewById(R.id.rl_disclaimers);
    }

    /**
     * Uses the same helper image as setFillPlateOnceAnimation but the keep_portions tween.
     */
    private void setKeepPortionsAnimation(final int challenge_id, final GestureOverlayView gestures, final UserDiscreteChallenge challenge,
                                          final ViewFlipper vFlipper, final int position) {
        try {
            String aHelper = ANIMATION_HELPER_PREFIX + String.valueOf(position);
            ImageView imvAnim = (ImageView) gestures.findViewById(getResources().
                    getIdentifier(aHelper, "id", this.getPackageName()));
            imvAnim.setVisibility(View.VISIBLE);
            imvAnim.setImageResource(R.drawable.challenges_fill_plate_helper);
            Animation animation = AnimationUtils.loadAnimation(TrackChallengesActivity.this,
                    R.anim.keep_portions);
            imvAnim.bringToFront();
            imvAnim.startAnimation(animation);
            setAnimationListener(challenge_id, gestures, challenge,
                    animation, position, vFlipper);

        } catch (Resources.NotFoundException ex) {
            AppUtils.logExceptionAsync(ex, "Track Challenges - setKeepPortionsAnimation failed");
        }
    }

    private void showRestartDialog() {
        // Shows the restart message with the dialog's disclaimer area hidden.
        MessageDialog thsnks = new MessageDialog(this, getString(
                R.string.restarting_challenges_dialog_title),
                getString(R.string.restarting_challenges_message));
        thsnks.hideDisclaimer();
        thsnks.show();
    }

    /**
     * Executes flip animation and schedules the preparation for the next check.
     *
     * @param challenge_id the id of the challenge in progress
     * @param gestures     {@link GestureOverlayView}
     * @param challenge    {@link UserDiscreteChallenge}
     */
    private void setFlipAnimation(final int challenge_id, final GestureOverlayView gestures,
                                  final UserDiscreteChallenge challenge, final ViewFlipper vFlipper, int origin) {
        // The flip interval comes from the origin: 350 ms by default, 500 ms for 19 and 200 ms for
        // 20. After 4 s StopFlippingRunnable takes over, so at 350 ms about 11 flips run.
        int interval = 350;
        if (origin == 19) {
            interval = 500;
        } else if (origin == 20) {
            interval = 200;
        }

        try {
            vFlipper.setFlipInterval(interval);
            vFlipper.startFlipping();

            final Handler h = new Handler();
            h.postDelayed(new StopFlippingRunnable(this, vFlipper, challenge_id, gestures,
                    challenge), 4000);

        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "Track Challenges - setFlipAnimation failed");
        }
    }

    /**
     * displays the first activation dialog of the challenges.
     */
    private void showFirstActivationDialog() {
        MessageDialog dlg = new MessageDialog(this,
                getString(R.string.your_daily_challenges_dialog_title),
                getString(R.string.challenges_first_activation_message));
        dlg.setCancelable(true);
        // When the dialog is dismissed, ActivityDismissListener runs with this activity.
        dlg.setOnDismissListener(new ActivityDismissListener(this));
        dlg.show();
    }

    /**
     * initializes the challenges pane for switching off and on the challenges.
     */
    private void initPane() {
        // Starts with the pane content hidden. The handle button's listener toggles it, and the
        // stop button is bound here too.
        ImageButton toggle;
        try {

            final RelativeLayout content = (RelativeLayout)
                    findViewById(R.id.rl_pane_content);
            content.setVisibility(View.GONE);

            toggle = (ImageButton) findViewById(R.id.handle);
            toggle.setOnClickListener(new PaneToggleClickListener(this, content, toggle));
            initChallengesButton();
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "Track Challenges - init pane (stop challenges) failed");
        }
    }

    private void initChallengesButton() {
        Button btStopChallenges =
                (Button) findViewById(R.id.bt_challenges_on);
        // DeactivateChallengesClickListener runs when the user taps the stop button.
        btStopChallenges.setOnClickListener(new DeactivateChallengesClickListener(this));
    }

    /**
     * switch to challenges deactivation mode - request to cut the red ribbon and stop challenges
     * progress.
     */
    final void switchToDeactivationMode() {

        try {
            View animation;
            // The first time, only the flag is set. On later visits the texts change to the
            // reactivation prompt.
            if (AppUtils.getBooleanPref(this, "deactive_count", false)) {
                TextView tv02 = (TextView) findViewById(R.id.tv_text2);
                TextView tv01 = (TextView) findViewById(R.id.tv_text1);
                tv02.setText(R.string.to_reactivate_your_challenges_cut_the_ribbon);
                tv01.setText("");
            } else {
                AppUtils.putBooleanPref(this, "deactive_count", true);
            }
            GestureOverlayView go = (GestureOverlayView) findViewById(R.id.ribbon_gesture);
            // A gesture on the ribbon overlay goes to ChallengeActivationGestureListener;
            // listeners are added, not replaced, on each call.
            go.addOnGesturePerformedListener(new ChallengeActivationGestureListener(this));

            animation = findViewById(R.id.rl_activate_challenges);
            animation.setVisibility(View.VISIBLE);
            View v = findViewById(R.id.ll_ribbon_bottom);
            if (v != null) {
                // Consumes taps on the ribbon bottom so they do not reach views beneath it.
                v.setOnClickListener(new NoOpClickListener(this));
            }
            final Animation ribbonAnimation = AnimationUtils.
                    loadAnimation(this, R.anim.open_ribbon_anim);
            animation.startAnimation(ribbonAnimation);
            ribbonAnimation.setAnimationListener(new RibbonAnimationEndListener(this));

            AppUtils.sendLogAsync("Challenges switched to deactivation mode", this);
        } catch (Resources.NotFoundException ex) {
            AppUtils.logExceptionAsync(ex, "Track Challenges - switch to deactivation mode failed");
        }
    }

    /**
     * shows a dialog suggesting the challenges be changed.
     */
    private void showSuggestDialog() {
        // Result code 2319 marks this dialog in onPositiveButtonClicked and
        // onNegativeButtonClicked. suggestionShown stays true until one of them, or the cancel
        // listener, runs, and it stops the restart dialog from stacking on it.
        TwoButtonDialog dialog = new TwoButtonDialog(this, null, this,
                getString(R.string.try_new_challenges), getString(R.string.suggest_challenges_message),
                getString(R.string.suggest_ok), getString(R.string.suggest_cancel));
        dialog.setResultCode(2319);
        dialog.show();
        suggestionShown = true;
        dialog.setOnCancelListener(new DialogCancelListener(this));
        AppUtils.sendLogAsync("Challenges suggested new challenges", this);
    }

    /**
     * Updates the current challenges state.
     */
    final void updateChallengesState() {
        // Rebuilds all six card slots from the manager's current list. Slots past the list size
        // are hidden, and each remaining card is set up for its challenge type, then given its
        // points line without crediting points.
        try {
            ChallengesManager mgr = ChallengesManager.getInstance(getApplicationContext());
            boolean shouldStartOver = mgr.shouldRestartChallenges();
            challenges = mgr.getCurrentChallenges(this);
            boolean hasContinuos = false;
            for (int i = 0; i < 6; i++) {
                Resources res = getResources();
                LinearLayout challengeLayout = findChallengeLayout(i, res);
                LinearLayout challengeInternalLayout = (LinearLayout) challengeLayout.findViewById(R.id.ll_track_challenges_internal);
                CardView cv = findCardView(i, res);
                if (i >= challenges.size()) {
                    challengeLayout.setVisibility(View.GONE);
                    cv.setVisibility(View.GONE);
                } else {
                    cv.setVisibility(View.VISIBLE);
                    challengeLayout.setVisibility(View.VISIBLE);
                    UserChallenge uCh = challenges.get(i);
                    if (uCh.isDiscrete()) {
                        setDiscreteChallengeState(res, challengeInternalLayout, uCh);
                    } else if (uCh.isContinuous()) {
                        hasContinuos = true;
                        setContinuousChallengeState(res, challengeInternalLayout, uCh);
                    } else if (uCh.isProgress()) {
                        setProgressChallengeState(res, challengeInternalLayout, uCh);
                    }
                    updateChallengePoints(i, challengeInternalLayout, uCh.isTargetReached(), false);
                }
            }
            // Hint case 905 runs when any challenge is continuous, otherwise case 678.
            if (hasContinuos) {
                handleNewUserNotification(905);
            } else {
                handleNewUserNotification(678);
            }
            // The restart dialog appears only when the manager asks for a restart, challenges are
            // active, and the suggestion dialog is not showing.
            if (shouldStartOver && mgr.areChallengesActive()) {
                if (suggestionShown == false) {
                    handleNewUserNotification(9067);
                }
            }

        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "updating challenges state failed");
        }
    }

    final boolean hasFitIntegration() {
        // Fit integration needs all three: authorization, the feature check in AppUtils, and at
        // least one Fit-linked challenge.
        return GoogleFitBaseIntegrator.isAuthorized(this) && AppUtils.isDisabledFeature(this) &&
                challengesManager.hasFitIntegratedChallenges(this);
    }

    final void hideChallengesFragment() {
        FragmentManager fragManager = getFragmentManager();
        FragmentTransaction transaction = fragManager.beginTransaction();
        transaction.hide(challengesFragment).commit();
    }

    /**
     * Linear search by id; returns null when no challenge matches, so callers that cast or
     * dereference the result need a valid id.
     */
    protected UserChallenge findChallengeById(long id) {
        UserChallenge result = null;
        for (int i = 0; i < challenges.size(); i++) {
            if (challenges.get(i).getId() == id) {
                result = challenges.get(i);
                break;
            }
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            challengesManager = ChallengesManager.getInstance(getApplicationContext());
            // Content transitions must be requested before super.onCreate and setContentView add
            // content, so the check is done twice around super.onCreate.
            if (isLollipopOrLater() && challengesManager.areChallengesActive()) {
                getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            }

            super.onCreate(savedInstanceState);
            if (isLollipopOrLater() && challengesManager.areChallengesActive()) {

                startSlideAnimNuetral();
            }

            setContentView(R.layout.track_challenges);
            initActionBar(getString(R.string.track_challenges_title));
            initPane();


            final ViewGroup parent = (ViewGroup) findViewById(R.id.fr_challenges);
            initRootView(parent);

            // Inactive challenges open straight into deactivation mode. Active ones may show the
            // suggestion dialog first.
            if (!challengesManager.areChallengesActive()) {
                switchToDeactivationMode();
            } else {
                if (challengesManager
                        .shouldSuggestNewChallenges(this)) {
                    showSuggestDialog();
                }
            }

            // On the first run the track reminder is scheduled unless it was already added. The
            // flag is then set, so this block runs once.
            if (!AppUtils.getBooleanPref(this, getString(R.string.challenges_notification_stopped), false)) {
                if (!AppUtils.getBooleanPref(this, "TRACK_CHALLENGES_NOTIFICATION_ADDED", false)) {
                    ChallengeReminders.getInstance().scheduleTrackReminder(this);
                }
                AppUtils.putBooleanPref(this, getString(R.string.challenges_notification_stopped), true);
            }

            handleIntentExtras();

            // The hidden Fit fragment is added only when hasFitIntegration holds.
            if (hasFitIntegration()) {
                initFragment();
            }
            setupNavigationMenu();
            if (challengesManager.areChallengesActive()) {
                registerEnterTransitionListener();
            }
            AppUtils.sendLogAsync("Challenges screen opened", this);
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "TrackChallengesActivity - onCreate failed");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.track_challenges, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        try {
            if (mainHandler != null) {
                mainHandler.removeCallbacksAndMessages(null);
                mainHandler = null;
            }

            AppUtils.unbindDrawables(findViewById(R.id.fr_challenges));
            if (delayHandler != null) {
                delayHandler.removeCallbacksAndMessages(null);
                delayHandler = null;
            }
            if (undoHandlers != null) {
                for (int i = 0; i < undoHandlers.size(); i++) {
                    if (undoHandlers.get(i) != null) {
                        undoHandlers.get(i).removeCallbacksAndMessages(null);
                    }
                }
                undoHandlers.clear();
            }
            if (isLollipopOrLater()) {
                if (cardAnimations != null) {
                    for (int i = 0; i < cardAnimations.size(); i++) {
                        cardAnimations.set(i, null);
                    }
                }
                if (getWindow() != null && getWindow().getEnterTransition() != null) {
                    getWindow().getEnterTransition().removeListener(transitionListener);
                }
            }
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "unbind drawables failed");
        }
        System.gc();
        AnalyticsTracker.onActivityDestroyed(getClass());
        super.onDestroy();
    }

    @Override
    public void onNegativeButtonClicked(Object payload, int resultCode,
                                        TwoButtonDialog dialog) {
        // The dialog is dismissed first. Code 3451 then closes the activity, and code 2319 clears
        // suggestionShown.
        dialog.dismiss();
        if (resultCode == 3451) {
            AppUtils.sendLogAsync(
                    "Challenges track challenges notification dialog cancelled",
                    this);
            finish();
        } else if (resultCode == 2319) {
            suggestionShown = false;
            AppUtils.sendLogAsync(
                    "Challenges new suggested challenges dialog cancelled",
                    this);
        }

    }

    /**
     * handles the edit button (proceeding to the edit challenges screen) and the share button
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {

            // The superclass gets the item first; only unhandled items reach edit or share. The
            // method returns true even when an error is swallowed.
            if (!super.onOptionsItemSelected(item)) {
                if (item.getItemId() == R.id.menu_edit) {
                    // A copy of the active challenges is stored as the edit set before
                    // EditChallengesActivity opens.
                    challengesManager.setEditedChallenges(challengesManager.
                            createActiveChallengesCopyForEditing(this));
                    Intent intent = new Intent(this, EditChallengesActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Bundle bnd = new Bundle();
                    bnd.putBoolean("EDIT_EXISTING_CHALLENGES", false);
                    intent.putExtras(bnd);
                if (isLollipopOrLater()) {
                    startActivity(intent,
                            ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                } else {
                    startActivity(intent);
                }
                } else if (item.getItemId() == R.id.menu_share) {

                    try {
                        String title = getString(R.string.track_general_share);
                        // Builds the share text from every description, quoted and
                        // comma-separated. Two challenges give the prefix followed by "A", "B".
                        for (int i = 0; i < challenges.size(); i++) {
                            title += (" \"" + challenges.get(i).getDescription() + "\"");
                            if (i != challenges.size() - 1) {
                                title += ",";
                            }
                        }
                        if (AppUtils.isNetworkConnected(this) == false) {
                            Toast.makeText(this, R.string.you_are_not_online, Toast.LENGTH_LONG).show();
                        } else {
                            shareChallenges(title);
                        }
                        AppUtils.sendLogAsync("Track Challenges share all challenges initated",
                                getApplicationContext());

                    } catch (Exception ex) {
                        AppUtils.logExceptionAsync(ex, "TrackChalleneges - Share Intent failed");
                    }
                }
            }
        } catch (Exception ex) {

        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (delayHandler != null) {
                delayHandler.removeCallbacksAndMessages(null);
                delayHandler = null;
            }
            restoreCardVisibility();
        } catch (Exception ex) {
            if (AppUtils.isDebugLogging()) {
                AppUtils.logException(ex, "flurry bug");
            }
        }
    }

    @Override
    public void onPositiveButtonClicked(Object payload, int resultCode,
                                        TwoButtonDialog dialog) {
        // Code 3451 clears the reminders and confirms with a message. Code 2319 opens the
        // challenge editor with a scene transition where available, then clears suggestionShown.
        if (resultCode == 3451) {
            dialog.dismiss();
            ChallengeReminders.getInstance().clearReminders(this);
            MessageDialog tmpDialog = new MessageDialog(this,
                    getString(R.string.reminder_added),
                    getString(R.string._track_my_challenges_reminder_can_be_edited_from_the_reminders_screen));
            tmpDialog.show();
            AppUtils.sendLogAsync(
                    "Track Challenges - Add Track Challenges Reminder approved", this);
        } else if (resultCode == 2319) {
            Intent intent = new Intent(this, EditChallengesActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            if (isLollipopOrLater()) {
                startActivity(intent,
                        ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
            } else {
                startActivity(intent);
            }
            AppUtils.sendLogAsync(
                    "Challenges new suggested challenges dialog accepted", this);
            dialog.dismiss();
            suggestionShown = false;
        }
    }

    @Override
    protected void onResume() {
        Log.d("fragment", "resuming");
        if (mainHandler != null) {
            Log.d("fragment", "before postdelayed");
            mainHandler.postDelayed(new ResumeStateRunnable(this), 50);
        }
        if (AppUtils.getBooleanPref(this, "CHALLENGES_SET_CHANGED", false)) {
            PointsManager.getInstance(this).onEventGenerated(31, this, true);
            AppUtils.putBooleanPref(this, "CHALLENGES_SET_CHANGED", false);
        }
        super.onResume();
    }

    @Override
    protected void onStart() {
        // Starts the analytics session and reports the screen view on each start; onStop ends the
        // session.
        super.onStart();
        AppUtils.startFlurrySession(this);
        AppUtils.sendScreenView(this, getClass().getSimpleName());
    }

    @Override
    protected void onStop() {
        super.onStop();
        System.gc();
        FlurryAgent.onEndSession(this);
    }

    @Override
    public void showPopup(RewardDialog popup) {
        // Reward popups shown here finish the activity when the user follows them.
        popup.setFinishActivityOnVisit(true);
        super.showPopup(popup);
    }

    /*
       interface callbacks for the Fit sensors
     */
    @Override
    public void onStopped() {
        // Each Fit callback posts its runnable with runOnUiThread, so view updates happen on the
        // main thread whatever thread calls in.
        runOnUiThread(new ReloadStateRunnable(this));
    }

    @Override
    public void onWalkingDistance(float distance) {
        runOnUiThread(new WalkingDistanceRunnable(this, distance));

    }

    @Override
    public void onStepsReady(int stepsCount) {
        runOnUiThread(new SyncStepsCountRunnable(this, stepsCount));

    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        runOnUiThread(new FitConnectionFailedRunnable(this, result));

    }

    @Override
    public void onNoData() {
        runOnUiThread(new RefreshStateRunnable(this));
    }

    @Override
    public void onRunningDistance(float distance) {

        runOnUiThread(new RunningDistanceRunnable(this, distance));
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onBackPressed() {
        if (isDrawerOpened()) {
            closeDrawer();
        } else {
            super.onBackPressed();
            if (isLollipopOrLater()) {
                finishAfterTransition();
            } else {
                finish();
            }
        }
    }

}
