/*
 * Drives the rewards flows through Robolectric as a user would. Each test builds the home screen,
 * then clicks through to the rewards, wardrobe, challenge or avatar screens by taking the intent
 * each click started and building the next activity from it. It then checks views, dialogs, the
 * stored clothes and the HTML the wardrobe page was given. The main looper is paused, so every
 * step that posts work is followed by idle or idleFor before anything is read. Points and clothes
 * are set up through the PointsManager and WardrobeManager instances got with the home activity.
 * The challenge test also points ServerUrls at the test server and clears the ChallengesManager
 * singleton first.
 */
package com.calvitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.mivatia.mydietcoachpro.ServerTestSupport.closeWifiAdvice;
import static com.mivatia.mydietcoachpro.ServerTestSupport.serverUrl;
import static com.mivatia.mydietcoachpro.ServerTestSupport.waitUntil;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.calvitor.dto.ClothNF;
import com.calvitor.javascript_interfaces.WardrobeJavascriptInterface;
import com.calvitor.managers.PointsManager;
import com.calvitor.managers.WardrobeManager;
import com.calvitor.utilities.AvatarUtils;
import com.calvitor.utilities.ServerUrls;
import com.calvitor.views.BonusClothDialog;
import com.calvitor.views.RewardDialog;
import com.mivatia.challenges.ChallengesManager;
import com.mivatia.challenges.TrackChallengesActivity;
import com.mivatia.mydietcoachpro.activities.CustomizeAvatarActivity;
import com.mivatia.mydietcoachpro.activities.MainCategories;
import com.mivatia.utils.Overlay;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The rewards screen, opened from the home screen: the points tab, the bonus cloth, and the
 * wardrobe tab with its page, its delete action and its "dress my avatar" footer; and the cloth
 * that a challenge's reaching the points target gives, against the replacement server (stubs/).
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {

	/**
	 * Builds and fully starts the home screen, then runs what its start-up posted to the main
	 * looper, so callers see a settled screen.
	 */
	private static MainCategories home() {
		MainCategories home = Robolectric.buildActivity(MainCategories.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return home;
	}

	/** Clicks the home screen's rewards button and builds the rewards screen from the started intent. */
	private static RewardsActivity openRewards(MainCategories home) {
		home.findViewById(R.id.btn_reward).performClick();
		// Nothing starts by itself under Robolectric: getNextStartedActivity removes the intent
		// the click asked for, and building from it passes on whatever the home screen put into
		// it.
		Intent started = shadowOf(home).getNextStartedActivity();
		RewardsActivity rewards = Robolectric.buildActivity(RewardsActivity.class, started).setup().get();
		// One second of idle lets work the screen posts with a delay run before the caller reads
		// its views.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return rewards;
	}

	/**
	 * The tab strip's first child holds one TextView per tab, read by position; 0 is the points
	 * tab and 1 the wardrobe tab, as the points test checks.
	 */
	private static TextView tab(RewardsActivity rewards, int position) {
		return (TextView) ((ViewGroup) ((ViewGroup) rewards.findViewById(R.id.tab_strip)).getChildAt(0)).getChildAt(position);
	}

	/** Opens the wardrobe tab as a user does, by tapping it, and gives its web view. */
	private static WebView openWardrobe(RewardsActivity rewards) {
		tab(rewards, 1).performClick();
		// The tab switch and the page load are posted, so the web view only holds the wardrobe
		// page after this idle.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return rewards.findViewById(R.id.wv_wardrobe);
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/**
	 * Only the URL is set because the wardrobe page lists clothes by URL alone, and that is all
	 * these tests compare.
	 */
	private static void addCloth(Context context, String url) {
		ClothNF cloth = new ClothNF();
		cloth.setClothUrl(url);
		WardrobeManager.getInstance(context).addCloth(cloth);
	}

	@Test
	public void thePointsTabShowsTheLatestPointsLevelAndTarget() {
		MainCategories home = home();
		// Event 5 with the flag false is shown as "Logged a meal" and gives 10 points; against the
		// level-1 target of 100 that is 10 / 100, shown as the percentage "10".
		PointsManager.getInstance(home).onEventGenerated(5, home, false);
		RewardsActivity rewards = openRewards(home);

		assertEquals("MY POINTS", tab(rewards, 0).getText().toString());
		assertEquals("MY VIRTUAL ITEMS", tab(rewards, 1).getText().toString());
		View page = ((ViewPager) rewards.findViewById(R.id.pager)).getChildAt(0);
		assertEquals("Your latest points were given for:", text(page, R.id.tv_header));
		assertEquals("Logged a meal", text(page, R.id.tv_latestPoints));
		assertEquals("Level 1, target: 100 points", text(page, R.id.tv_level));
		assertEquals("10", text(page, R.id.tv_statusPercentage));
		assertEquals("You've earned 10 points so far", text(page, R.id.tv_footerText));
		ListView suggestions = page.findViewById(R.id.lv_events);
		// The suggestions are picked at random, so only the list being non-empty and its first
		// row's "+" points format are checked, not which events appear.
		assertTrue(suggestions.getAdapter().getCount() > 0);
		assertTrue(text(suggestions.getChildAt(0), R.id.tv_Points).startsWith("+"));
		// A first visit also shows the rewards overlay.
		assertTrue(ShadowDialog.getLatestDialog() instanceof Overlay);
		assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.reminders_overlay_title_wrapper).getVisibility());
	}

	@Test
	public void suggestionsArePickedFromTheWholeEventPool() {
		// Event 18 is weighed against the launch date, which the app's first start stores.
		PointsManager points = PointsManager.getInstance(home());
		// A single pick could come up short only by chance, so a hundred picks must each return
		// exactly four events.
		for (int i = 0; i < 100; i++)
			assertEquals(4, points.pickRandomEvents().size());
	}

	@Test
	public void theWardrobePageOpensAnItemThatCanBeDeleted() {
		MainCategories home = home();
		// Added as 4 then 5, the page lists them newest first, as the expected array below shows.
		addCloth(home, "images/4.jpg");
		addCloth(home, "images/5.jpg");
		RewardsActivity rewards = openRewards(home);
		WebView web = openWardrobe(rewards);
		// Robolectric's web view runs no script, so the test reads the HTML the app handed to
		// loadDataWithBaseURL and looks for the clothes array and the call into the Wardrobe_Cloth
		// interface.
		String list = shadowOf(web).getLastLoadDataWithBaseURL().data;
		assertTrue(list, list.contains("var clothes = [\"images/5.jpg\",\"images/4.jpg\"];"));
		assertTrue(list, list.contains("Wardrobe_Cloth.fetchClothByURL(url)"));

		// The page's tap on an item, made through the interface the app hands it.
		((WardrobeJavascriptInterface) shadowOf(web).getJavascriptInterface("Wardrobe_Cloth")).fetchClothByURL("images/4.jpg");
		shadowOf(Looper.getMainLooper()).idle();
		// Opening an item loads a new page with the inner asset page as its base URL, and shows
		// the big-view close button and the toolbar's delete item with it.
		assertEquals("file:///android_asset/wardrobe_html/inner.html", shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
		assertEquals(View.VISIBLE, rewards.findViewById(R.id.ib_close_big_view).getVisibility());
		MenuItem delete = ((Toolbar) rewards.findViewById(R.id.toolbar)).getMenu().findItem(R.id.delete_wardrobe);
		assertTrue(delete.isVisible());

		shadowOf(rewards).clickMenuItem(R.id.delete_wardrobe);
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertEquals("Are you sure you want to delete this item?", text(confirm.getWindow().getDecorView(), R.id.TextView02));
		// Clicking the view with id CancelButton confirms the delete here: afterwards only
		// images/5.jpg is stored, the list page is reloaded with that one URL, and the delete item
		// is hidden again.
		confirm.findViewById(R.id.CancelButton).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, AvatarUtils.getClothes(home).size());
		assertEquals("images/5.jpg", AvatarUtils.getClothes(home).get(0).getClothUrl());
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("var clothes = [\"images/5.jpg\"];"));
		assertFalse(delete.isVisible());
	}

	@Test
	public void aBonusClothIsOfferedSharedAndKeptInTheWardrobe() throws Exception {
		MainCategories home = home();
		// Event 3 gives a bonus cloth.
		PointsManager.getInstance(home).onEventGenerated(3, home, true);
		// Runs the award that the event posted before the rewards screen is opened.
		shadowOf(Looper.getMainLooper()).idle();
		RewardsActivity rewards = openRewards(home);
		// The bonus dialog appears later than the one second idled inside openRewards, so three
		// more seconds pass before the latest dialog is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

		Dialog bonus = ShadowDialog.getLatestDialog();
		assertTrue(bonus instanceof BonusClothDialog);
		assertEquals(View.VISIBLE, bonus.findViewById(R.id.iv_newItemImage).getVisibility());
		// A non-null background shows the cloth picture was actually set on the image view, not
		// only that the view is visible.
		assertTrue(bonus.findViewById(R.id.iv_newItemImage).getBackground() != null);

		// Sharing it lists the apps that take a share, in the app's own dialog.
		ComponentName messages = new ComponentName("com.example.messages", "com.example.messages.Send");
		// Robolectric's package manager knows no apps, so one activity that accepts ACTION_SEND
		// for any type is registered; without it the app's share list would be empty.
		shadowOf(rewards.getPackageManager()).addActivityIfNotPresent(messages);
		IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
		send.addCategory(Intent.CATEGORY_DEFAULT);
		send.addDataType("*/*");
		shadowOf(rewards.getPackageManager()).addIntentFilterForActivity(messages, send);
		bonus.findViewById(R.id.btn_share).performClick();
		// The app's own chooser is an AlertDialog, and its list rows exist only after
		// populateItems, as Robolectric lays out no list children itself.
		AlertDialog targets = (AlertDialog) ShadowDialog.getLatestDialog();
		ListView apps = targets.getListView();
		shadowOf(apps).populateItems();
		assertEquals("com.example.messages", text(apps.getChildAt(0), R.id.text1));
		// Clicking the only row must start the share intent aimed straight at the registered
		// component, carrying the share message in EXTRA_TEXT.
		shadowOf(apps).performItemClick(0);
		Intent shared = shadowOf(rewards).getNextStartedActivity();
		assertEquals(messages, shared.getComponent());
		assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("I've just got a new virtual cloth"));

		// Accepting the bonus stores exactly one cloth; its URL is not known beforehand, so it is
		// read back and looked for, in quotes, in the wardrobe page's array.
		bonus.findViewById(R.id.btn_great_thanks).performClick();
		assertEquals(1, AvatarUtils.getClothes(home).size());
		String url = AvatarUtils.getClothes(home).get(0).getClothUrl();
		assertTrue(shadowOf(openWardrobe(rewards)).getLastLoadDataWithBaseURL().data.contains("\"" + url + "\""));
	}

	@Test
	public void dressingTheAvatarOfflineShowsTheOfflineDialogs() throws InterruptedException {
		MainCategories home = home();
		addCloth(home, "images/4.jpg");
		RewardsActivity rewards = openRewards(home);
		openWardrobe(rewards);
		// The bottom bar is the "dress my avatar" footer; the intent its click starts is used to
		// build the avatar screen.
		rewards.findViewById(R.id.ll_bottomBar).performClick();
		Intent started = shadowOf(rewards).getNextStartedActivity();
		// Clearing the active network before the avatar screen is built makes it start offline.
		shadowOf((ConnectivityManager) rewards.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Robolectric.buildActivity(CustomizeAvatarActivity.class, started).setup();

		// Offline, the avatar screen offers to retry the download and finds no stored item to dress;
		// the second dialog comes from the avatar's loading thread.
		List<String> shown = shownDialogs();
		// The second dialog comes from a background thread, so the dialogs are re-read every 20 ms
		// for up to five seconds, stopping as soon as two are showing; if time runs out, the
		// assertion below fails with the list found.
		for (long end = System.currentTimeMillis() + 5000; shown.size() < 2 && System.currentTimeMillis() < end; shown = shownDialogs())
			Thread.sleep(20);
		assertEquals(Arrays.asList("You are offline: Connect to the internet to download your fashion items.",
				"No items found: Your fashion items were not found on the device."), shown);
	}

	@Test
	public void aChallengeTargetReachedGivesAClothWhoseThumbnailTheAvatarEditorShows() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // where the app keeps cloth pictures
		// The app's server base URL is pointed at the one serverUrl() gives, so the cloth and its
		// picture come from the test server.
		ServerUrls.SERVER_URL = serverUrl();
		Field challenges = ChallengesManager.class.getDeclaredField("instance"); // a singleton that outlives a test
		challenges.setAccessible(true);
		// Nulling the private static instance makes getInstance build a new manager, so challenges
		// activated by an earlier test in the same JVM do not carry over.
		challenges.set(null, null);
		MainCategories home = home();
		ChallengesManager.getInstance(home).activateChallenges(home);
		// Event 32 is recorded with 98 points, two short of the level-1 target of 100; a glass of
		// water earns 2 points, as ChallengesTest shows, so the single tap below reaches exactly
		// 100.
		PointsManager.getInstance(home).onEventGeneratedWithPoints(32, home, false, 98);
		home.findViewById(R.id.btn_challenges).performClick();
		// The challenges button's intent builds the track screen; 100 ms covers the 50 ms delay
		// before its cards are filled.
		TrackChallengesActivity track = Robolectric.buildActivity(TrackChallengesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

		// A glass of water brings the points to the target of 100.
		track.findViewById(R.id.ll_track_challenge_0).findViewById(R.id.gestures_0).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the glass fills first
		Dialog reward = ShadowDialog.getLatestDialog();
		assertTrue(reward instanceof RewardDialog);
		assertEquals(View.VISIBLE, reward.findViewById(R.id.iv_newItemImage).getVisibility());
		// The wardrobe button starts the rewards screen from the track screen; that intent is used
		// to build it, and its footer then starts the avatar screen.
		reward.findViewById(R.id.btn_visit_wardrobe).performClick();
		RewardsActivity rewards = Robolectric.buildActivity(RewardsActivity.class, shadowOf(track).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		rewards.findViewById(R.id.ll_bottomBar).performClick();
		CustomizeAvatarActivity avatar = Robolectric.buildActivity(CustomizeAvatarActivity.class, shadowOf(rewards).getNextStartedActivity()).setup().get();
		closeWifiAdvice();
		ListView list = avatar.fashionItemsList;
		// The thumbnail arrives asynchronously, so waitUntil, labelled "the thumbnail", retries
		// until the avatar's fashion list has a first row whose thumbnail image has a background.
		waitUntil("the thumbnail", () -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.thumbnail_image).getBackground() != null);
	}

	/**
	 * Collects each recorded dialog that has the app's title view and is still showing, as "title:
	 * message" in the order Robolectric recorded them; dismissed dialogs and dialogs without
	 * TextView01 are left out. The main looper is idled first so dialogs posted from other threads
	 * are shown.
	 */
	private static List<String> shownDialogs() {
		shadowOf(Looper.getMainLooper()).idle();
		List<String> shown = new ArrayList<String>();
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			TextView title = dialog.findViewById(R.id.TextView01);
			if (title != null && dialog.isShowing())
				shown.add(title.getText() + ": " + text(dialog.getWindow().getDecorView(), R.id.TextView02));
		}
		return shown;
	}
}
