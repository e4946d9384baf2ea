/*
 * Exercises the app's server jobs end to end under Robolectric against the local server whose
 * address comes from ServerTestSupport.serverUrl. Tests open real activities, click through them,
 * pick up each started screen with startedFrom and poll with waitUntil while background work
 * finishes. The URLs live in static ServerUrls fields shared by every test in the process, so
 * @Before points them at the server again each time; the stopped-server test repoints them at a
 * port nobody listens on.
 */
package com.mivatia.mydietcoachpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.mivatia.mydietcoachpro.ServerTestSupport.serverUrl;
import static com.mivatia.mydietcoachpro.ServerTestSupport.waitUntil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.calvitor.RewardsActivity;
import com.calvitor.dto.ClothNF;
import com.calvitor.dto.FashionItemsCategories;
import com.calvitor.managers.WardrobeManager;
import com.calvitor.utilities.NetworkUtils;
import com.calvitor.utilities.ServerUrls;
import com.mivatia.mydietcoachpro.activities.CustomizeAvatarActivity;
import com.mivatia.mydietcoachpro.activities.EditMealActivity;
import com.mivatia.mydietcoachpro.activities.MainCategories;
import com.mivatia.mydietcoachpro.activities.ShareFoodDialog;
import com.mivatia.mydietcoachpro.db.FoodItem;
import com.mivatia.mydietcoachpro.infra.ChangeFlag;
import com.mivatia.mydietcoachpro.infra.FoodSharer;
import com.mivatia.mydietcoachpro.infra.LogState;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;
import com.syrato.sos.AddTipActivity;
import com.syrato.sos.CoachingStatements;
import com.syrato.sos.CoachingTip;
import com.syrato.sos.SOS;
import com.syrato.sos.SharedTipsActivity;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The jobs that talk to the app's own servers, against the replacement server (stubs/) started
 * once in this process on a free port: shared tips, coaching pictures, the online food search,
 * barcodes, shared foods and the random reward cloth; and what each shows with the server stopped.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {

	@Before
	public void pointAtTheServer() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // where the app keeps its tips
		pointAt(serverUrl());
	}

	/**
	 * The three static fields are what the tips, image and food code read their addresses from; a
	 * value set here stays until the next call.
	 */
	private static void pointAt(String url) {
		ServerUrls.TIPS_SERVER_URL = url;
		ServerUrls.COACHING_IMAGES_URL = url + "/images/";
		ServerUrls.SERVER_URL = url;
	}


	/**
	 * Takes the next started intent off the opener's queue, checks its target, and builds the
	 * target from that intent so its extras arrive; if the opener started nothing, getComponent
	 * fails on null.
	 */
	private static <T extends Activity> T startedFrom(Activity opener, Class<T> screen) {
		Intent started = shadowOf(opener).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(screen, started).setup().get();
	}

	// ---- tips

	private static SharedTipsActivity openSharedTips() throws InterruptedException {
		// Resetting first means the toast count only sees a toast from this visit, so an earlier
		// error cannot end the wait at once.
		ShadowToast.reset();
		SOS sos = Robolectric.buildActivity(SOS.class).setup().get();
		sos.findViewById(R.id.bt_shared_tips).performClick();
		SharedTipsActivity shared = startedFrom(sos, SharedTipsActivity.class);
		// The wait ends either when the list gets an adapter or when an error toast appears;
		// callers tell these apart by the null list or the toast text.
		waitUntil("the shared tips", () -> sharedTips(shared) != null || ShadowToast.shownToastCount() > 0);
		return shared;
	}

	/**
	 * Returns null while the list has no adapter, which the caller's wait treats as not yet
	 * loaded; every row is expected to be a CoachingTip.
	 */
	private static List<String> sharedTips(SharedTipsActivity shared) {
		ListAdapter tips = ((ListView) shared.findViewById(R.id.lv_shared_tips)).getAdapter();
		if (tips == null)
			return null;
		List<String> messages = new ArrayList<String>();
		for (int i = 0; i < tips.getCount(); i++)
			messages.add(((CoachingTip) tips.getItem(i)).getMessage());
		return messages;
	}

	/** The tip that CoachingStatements shows first for a situation: a tip of the user's own comes first. */
	private static String firstCoachingTip(int situation) {
		CoachingStatements statements = openSituation(situation);
		return ((TextView) statements.findViewById(R.id.coachingtext)).getText().toString();
	}

	/**
	 * A RecyclerView creates no rows until it is measured and laid out, and
	 * findViewHolderForAdapterPosition returns null for a row that was not laid out; the tall 1080
	 * by 6000 layout makes rows exist down to the situation position.
	 */
	private static CoachingStatements openSituation(int situation) {
		SOS sos = Robolectric.buildActivity(SOS.class).setup().get();
		RecyclerView situations = (RecyclerView) sos.findViewById(R.id.recycler_view);
		situations.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
		situations.layout(0, 0, 1080, 6000);
		situations.findViewHolderForAdapterPosition(situation).itemView.performClick();
		return startedFrom(sos, CoachingStatements.class);
	}

	@Test
	public void theSharedTipsListTheServersTipsAndOneIsAddedToTheUsersTips() throws Exception {
		SharedTipsActivity shared = openSharedTips();
		String tip = "Put your sports shoes by the door the night before.";
		// indexOf gives -1 when the tip is missing, and the failure message then shows the whole
		// list.
		int row = sharedTips(shared).indexOf(tip);
		assertTrue(sharedTips(shared).toString(), row >= 0);

		ListView list = (ListView) shared.findViewById(R.id.lv_shared_tips);
		// getView with no view to reuse inflates a fresh row, whose add button opens
		// AddTipActivity with that row's tip filled in.
		list.getAdapter().getView(row, null, list).findViewById(R.id.bt_add_shared_tip).performClick();
		AddTipActivity addTip = startedFrom(shared, AddTipActivity.class);
		assertEquals(tip, ((TextView) addTip.findViewById(R.id.et_tip_text_box)).getText().toString());
		addTip.findViewById(R.id.bt_tip_save_button).performClick();

		assertEquals(tip, firstCoachingTip(5));
	}

	@Test
	public void aTipSharedFromAddTipReachesTheServerAndShowsInTheSharedList() throws Exception {
		SOS sos = Robolectric.buildActivity(SOS.class).setup().get();
		shadowOf(sos).clickMenuItem(R.id.add_tip);
		AddTipActivity addTip = startedFrom(sos, AddTipActivity.class);
		((Spinner) addTip.findViewById(R.id.sp_tips_category)).setSelection(8);
		String tip = "Put a photo of your goal dress on the fridge door.";
		((TextView) addTip.findViewById(R.id.et_tip_text_box)).setText(tip);
		((CheckBox) addTip.findViewById(R.id.cb_share_tip)).setChecked(true);
		addTip.findViewById(R.id.bt_tip_save_button).performClick();
		assertTrue(addTip.isFinishing());

		// The post goes out on a background thread; the list is opened again until it shows the tip.
		for (int visits = 0; !sharedTips(openSharedTips()).contains(tip); visits++)
			assertTrue("the shared tip never reached the list", visits < 20);
		assertEquals(tip, firstCoachingTip(8));
	}

	/** Each visit asks only for the tips after the latest stamp it holds, so none comes twice. */
	@Test
	public void aSecondVisitAddsNoTipTwice() throws Exception {
		// With stamps tracked, a second visit that receives nothing new keeps the list the same
		// length.
		List<String> first = sharedTips(openSharedTips());
		List<String> second = sharedTips(openSharedTips());
		assertEquals(first.size(), second.size());
		// A distinct count equal to the size means the second list holds no tip twice.
		assertEquals(second.size(), second.stream().distinct().count());
	}

	@Test
	public void coachingStatementsShowsItsPicturesFromTheServer() throws Exception {
		CoachingStatements statements = openSituation(1);
		ImageView picture = (ImageView) statements.findViewById(R.id.coaching_image_from_url);
		// Some tips of a situation show a picture of the app's own; swiping reaches one from the server.
		for (int swipes = 0; picture.getVisibility() != View.VISIBLE; swipes++) {
			// After 20 swipes without a server picture the test fails instead of looping forever.
			assertTrue("no tip with a picture from the server", swipes < 20);
			// When the app's own picture is hidden, the server picture may still be loading, so
			// the loop waits up to 3000 ms, idling the main looper every 20 ms so the posted image
			// callback can run.
			if (statements.findViewById(R.id.coachingimage).getVisibility() != View.VISIBLE) {
				long end = System.currentTimeMillis() + 3000;
				while (picture.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
					Thread.sleep(20);
					shadowOf(Looper.getMainLooper()).idle();
				}
			}
			// Swipes on only when no server picture appeared, so the loop stops on the first tip
			// that has one.
			if (picture.getVisibility() != View.VISIBLE)
				statements.findViewById(R.id.swipe_left).performClick();
		}
		// A visible view alone is not enough; a drawable must actually have been set from the
		// download.
		assertNotNull(picture.getDrawable());
	}

	// ---- food

	private static EditMealActivity openMealEditor() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditMealActivity.class);
		// The mode is passed as the ordinal of LogState.Logged, so the editor gets an int extra,
		// not the enum.
		intent.putExtra("event_mode", LogState.Logged.ordinal());
		EditMealActivity editor = Robolectric.buildActivity(EditMealActivity.class, intent).setup().get();
		// Runs the work that setup posted to the main looper before the test types into the
		// editor.
		shadowOf(Looper.getMainLooper()).idle();
		return editor;
	}

	private static AutoCompleteTextView foodName(Activity editor) {
		return (AutoCompleteTextView) editor.findViewById(R.id.actv_food_description_id);
	}

	private static String text(Activity editor, int id) {
		return ((TextView) editor.findViewById(id)).getText().toString();
	}

	/** Types the name, presses the online search and waits for the list of results (or a message). */
	private static List<FoodItem> searchOnline(EditMealActivity editor, String name) throws InterruptedException {
		ShadowToast.reset();
		ShadowDialog.reset();
		foodName(editor).setText(name);
		editor.findViewById(R.id.ib_fatsecret_search).performClick();
		// Because && binds tighter than ||, the wait ends on any of three things: an adapter whose
		// row 0 is null, which marks results, a toast, or a shown dialog holding an OkButton.
		waitUntil("the search results", () -> foodName(editor).getAdapter() != null && foodName(editor).getAdapter().getCount() > 0
				&& foodName(editor).getAdapter().getItem(0) == null || ShadowToast.shownToastCount() > 0
				|| ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.OkButton) != null);
		List<FoodItem> results = new ArrayList<FoodItem>();
		ListAdapter adapter = foodName(editor).getAdapter();
		// Starts at 1 to skip the null row 0, and gives an empty list when no adapter was set, as
		// after an error toast.
		for (int i = 1; adapter != null && i < adapter.getCount(); i++)
			results.add((FoodItem) adapter.getItem(i));
		return results;
	}

	private static void pick(EditMealActivity editor, List<FoodItem> results, String name) {
		for (int i = 0; i < results.size(); i++) {
			if (results.get(i).getName().equals(name)) {
				// Result i sits at adapter row i + 1 because of the leading row, so that value is
				// passed as both position and id.
				foodName(editor).getOnItemClickListener().onItemClick(null, null, i + 1, i + 1);
				return;
			}
		}
		// Failing with the food's name shows which pick was missing rather than a bare index
		// error.
		throw new AssertionError(name + " not among the results");
	}

	private static List<String> names(List<FoodItem> foods) {
		List<String> names = new ArrayList<String>();
		for (FoodItem food : foods)
			names.add(food.getName());
		return names;
	}

	@Test
	public void theOnlineSearchListsFoodsAndPickingOneFillsItsServingsAndCalories() throws Exception {
		EditMealActivity editor = openMealEditor();
		List<FoodItem> results = searchOnline(editor, "banana");
		assertEquals(Arrays.asList("Banana"), names(results));

		pick(editor, results, "Banana");
		// The details come in after the pick, so the calories field is polled until it shows 105.
		waitUntil("the food's details", () -> text(editor, R.id.et_calories_id).equals("105"));
		assertEquals("1.0", text(editor, R.id.et_amount_id));
		Spinner servings = (Spinner) editor.findViewById(R.id.sp_servings_id);
		assertEquals("medium", servings.getSelectedItem());
		// Exactly two serving sizes are offered for this food, with "medium" selected.
		assertEquals(2, servings.getCount());
	}

	/** A food is found when its name and brand hold every word typed, in any order. */
	@Test
	public void theSearchKeepsTheFoodsHoldingEveryWordTyped() throws Exception {
		EditMealActivity editor = openMealEditor();
		// Sets are compared because the result order is not fixed; "dairy farm" finds Whole milk
		// and Plain yogurt although neither name holds those words, so the match comes through the
		// brand.
		assertEquals(new HashSet<String>(Arrays.asList("Apple", "Apple pie")), new HashSet<String>(names(searchOnline(editor, "apple"))));
		assertEquals(Arrays.asList("Apple pie"), names(searchOnline(openMealEditor(), "pie apple")));
		assertEquals(new HashSet<String>(Arrays.asList("Whole milk", "Plain yogurt")),
				new HashSet<String>(names(searchOnline(openMealEditor(), "dairy farm"))));

		// No food holds both "apple" and "strudel", so the list is empty and the not-found toast
		// is shown.
		assertTrue(searchOnline(openMealEditor(), "apple strudel").isEmpty());
		assertEquals(editor.getString(R.string.food_item_was_not_found), ShadowToast.getTextOfLatestToast());
	}

	private static void scan(EditMealActivity editor, String barcode) throws InterruptedException {
		ShadowToast.reset();
		editor.findViewById(R.id.bt_scan).performClick();
		Intent scan = shadowOf(editor).getNextStartedActivityForResult().intent;
		// Scanning goes out as the ZXing SCAN action started for a result; the test answers as the
		// scanner app would, with the code in SCAN_RESULT and its format in SCAN_RESULT_FORMAT.
		assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
		shadowOf(editor).receiveResult(scan, Activity.RESULT_OK,
				new Intent().putExtra("SCAN_RESULT", barcode).putExtra("SCAN_RESULT_FORMAT", "EAN_13"));
		// The wait ends when the food name is filled in or a toast appears, which covers the
		// unknown barcode.
		waitUntil("the barcode's food", () -> !text(editor, R.id.actv_food_description_id).isEmpty() || ShadowToast.shownToastCount() > 0);
	}

	@Test
	public void aScannedBarcodeFillsTheFoodAndAnUnknownOneIsNotFound() throws Exception {
		EditMealActivity editor = openMealEditor();
		scan(editor, "0000000000079");
		assertTrue(text(editor, R.id.actv_food_description_id), text(editor, R.id.actv_food_description_id).startsWith("Orange juice"));
		assertEquals("112", text(editor, R.id.et_calories_id));

		EditMealActivity other = openMealEditor();
		// A barcode the server does not know leaves the name empty and shows the not-found toast.
		scan(other, "4006381333931");
		assertEquals(other.getString(R.string.food_item_was_not_found), ShadowToast.getTextOfLatestToast());
		assertEquals("", text(other, R.id.actv_food_description_id));
	}

	/** The app asks to share foods only in the languages it shares them in, British English among them. */
	@Test
	@Config(qualifiers = "en-rGB")
	public void aNewFoodIsSharedWhenTheUserAgreesAndALaterSearchFindsIt() throws Exception {
		EditMealActivity editor = openMealEditor();
		foodName(editor).setText("Grandma walnut cake");
		((TextView) editor.findViewById(R.id.et_amount_id)).setText("1");
		((TextView) editor.findViewById(R.id.et_calories_id)).setText("320");
		editor.findViewById(R.id.bt_add_food_item_id).performClick();
		// Idling runs the work the add button posted, so the share question is already showing.
		shadowOf(Looper.getMainLooper()).idle();
		Dialog askToShare = null;
		// The loop keeps the last ShareFoodDialog among every dialog shown; if none was shown,
		// askToShare stays null and the click fails.
		for (Dialog shown : ShadowDialog.getShownDialogs())
			askToShare = shown instanceof ShareFoodDialog ? shown : askToShare;
		askToShare.findViewById(R.id.OkButton).performClick();
		Context app = RuntimeEnvironment.getApplication();
		// Sharing is posted in the background, so the server is searched directly with FoodSharer
		// until it returns the cake; each attempt gets a new ChangeFlag.
		waitUntil("the shared food on the server", () -> !FoodSharer.searchFoods("walnut cake", app, new ChangeFlag()).isEmpty());

		EditMealActivity later = openMealEditor();
		searchOnline(later, "walnut cake");
		// Other users' foods are shown once the user accepts them.
		ShadowDialog.getLatestDialog().findViewById(R.id.OkButton).performClick();
		// Idling after the accept lets the list refill with the shared foods before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		List<FoodItem> results = new ArrayList<FoodItem>();
		// The adapter is read again here, because the list searchOnline returned was taken before
		// the dialog was accepted.
		for (int i = 1; i < foodName(later).getAdapter().getCount(); i++)
			results.add((FoodItem) foodName(later).getAdapter().getItem(i));
		assertEquals(Arrays.asList("Grandma walnut cake"), names(results));
		// fromSharedDb marks the result as coming from the shared foods rather than the regular
		// search.
		assertTrue(results.get(0).fromSharedDb);

		pick(later, results, "Grandma walnut cake");
		waitUntil("the shared food's details", () -> text(later, R.id.et_calories_id).equals("320"));
	}

	// ---- rewards

	@Test
	public void theRandomClothIsFromTheCatalogueForTheUsersSexAndItsPictureLoads() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The catalogue line must start with the cloth's name followed by "|woman|", so this first
		// fetch, before the sex is set, is expected to be a woman's cloth.
		ClothNF cloth = WardrobeManager.getInstance(app).fetchRandomReward();
		// The relative path is resolved against the working directory of the test run.
		List<String> catalogue = Files.readAllLines(new File("stubs/com/mivatia/dietcoachserver/rewards.txt").toPath());
		assertTrue(cloth.getClothName(), catalogue.stream().anyMatch(line -> line.startsWith(cloth.getClothName() + "|woman|")));
		assertNotNull(NetworkUtils.downloadImage(cloth.getClothUrl()));

		// After switching the fashion items to a man's, only these four catalogue names are
		// accepted.
		AppUtils.setFemaleForFashionItems(app, false);
		String forMan = WardrobeManager.getInstance(app).fetchRandomReward().getClothName();
		assertTrue(forMan, Arrays.asList("201", "202", "470", "830").contains(forMan));
	}

	@Test
	public void theDressUpListShowsTheClothesTheServerValidatesInTheirCategories() throws Exception {
		MainCategories home = Robolectric.buildActivity(MainCategories.class).setup().get();
		WardrobeManager wardrobe = WardrobeManager.getInstance(home);
		// The wardrobe gets one real reward and one cloth named "999" with a built URL; the list
		// is expected to show exactly one, so the server must reject "999".
		wardrobe.addCloth(wardrobe.fetchRandomReward());
		ClothNF unknown = new ClothNF();
		unknown.setClothName("999");
		unknown.setClothUrl(wardrobe.buildImageUrl("999"));
		wardrobe.addCloth(unknown);
		home.findViewById(R.id.btn_reward).performClick();
		RewardsActivity rewards = startedFrom(home, RewardsActivity.class);
		// Idling lets the rewards screen set up its pager and tabs; the second tab is then clicked
		// and the looper idled again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		((ViewGroup) ((ViewGroup) rewards.findViewById(R.id.tab_strip)).getChildAt(0)).getChildAt(1).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// The pager can hold several pages, each with an ll_bottomBar; only a footer that has a
		// click listener is clicked.
		ViewGroup pages = rewards.findViewById(R.id.pager);
		for (int i = 0; i < pages.getChildCount(); i++) { // the wardrobe page's footer, not the points page's
			View footer = pages.getChildAt(i).findViewById(R.id.ll_bottomBar);
			if (footer != null && footer.hasOnClickListeners())
				footer.performClick();
		}
		CustomizeAvatarActivity avatar = startedFrom(rewards, CustomizeAvatarActivity.class);
		for (Dialog dialog : ShadowDialog.getShownDialogs()) { // the Wi-Fi advice; closing it starts the download
			TextView title = dialog.findViewById(R.id.TextView01);
			if (title != null && title.getText().toString().equals("Wi-Fi recommended"))
				dialog.dismiss();
		}

		ListView list = (ListView) avatar.findViewById(R.id.fashion_items_list);
		waitUntil("the dress-up list", () -> list.getAdapter() != null);
		// One row means the "999" cloth was dropped and only the real reward was kept.
		assertEquals(1, list.getAdapter().getCount());
		int categorized = 0;
		// The counts of all categories are added up, so a cloth placed in two categories would
		// show up as 2.
		for (List<ClothNF> category : FashionItemsCategories.categorize(avatar).values())
			categorized += category.size();
		assertEquals(1, categorized);
	}

	// ---- the server stopped

	@Test
	public void withTheServerStoppedEachJobShowsItsError() throws Exception {
		// Binding to port 0 picks a free port; closing it at once leaves an address where
		// connections are refused.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		pointAt("http://127.0.0.1:" + closed.getLocalPort());

		EditMealActivity editor = openMealEditor();
		assertTrue(searchOnline(editor, "banana").isEmpty());
		// A failed connection shows the general error toast, not the not-found toast that an empty
		// result gives.
		assertEquals(editor.getString(R.string.an_error_occurred_please_try_again_later), ShadowToast.getTextOfLatestToast());

		ShadowToast.reset();
		SharedTipsActivity shared = openSharedTips();
		assertEquals(shared.getString(R.string.a_problem_occured_please_try_again_later), ShadowToast.getTextOfLatestToast());

		// A failed reward fetch still returns a cloth, one whose name is empty, rather than null.
		assertEquals("", WardrobeManager.getInstance(RuntimeEnvironment.getApplication()).fetchRandomReward().getClothName());
	}
}
