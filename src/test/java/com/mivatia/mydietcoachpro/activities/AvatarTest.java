/*
 * Tests the avatar editor and its bitmap cache under Robolectric, partly against the in-process
 * stub server from ServerTestSupport. Before each test, external storage is reported mounted and
 * the static ServerUrls.SERVER_URL is set to that server's address. homeWithAWonCloth puts a cloth
 * into the wardrobe, openEditor reaches the editor through the home drawer and closes the Wi-Fi
 * advice, and the tests then poll with waitUntil, since requests to the server finish on
 * background threads. The offline test points SERVER_URL at a closed port and puts it back in
 * finally.
 */
package com.mivatia.mydietcoachpro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.mivatia.mydietcoachpro.ServerTestSupport.closeWifiAdvice;
import static com.mivatia.mydietcoachpro.ServerTestSupport.serverUrl;
import static com.mivatia.mydietcoachpro.ServerTestSupport.waitUntil;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.net.NetworkInfo.State;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calvitor.dto.ClothNF;
import com.calvitor.infra.AvatarBitmap;
import com.calvitor.managers.WardrobeManager;
import com.calvitor.utilities.AvatarUtils;
import com.calvitor.utilities.ServerUrls;
import com.mivatia.mydietcoachprilib.R;

import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Dressing the avatar: a new skin colour offers an undo that brings the old one back; a won cloth
 * is dressed from the list, against the replacement server (stubs/) started in this process; a
 * bitmap locked in the avatar cache survives clearing it until it is released.
 */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest {

	@Before
	public void pointAtTheServer() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // where the app keeps its pictures
		// SERVER_URL is a static shared by every test in the process, so each test starts pointed
		// at the stub server again.
		ServerUrls.SERVER_URL = serverUrl();
	}

	@Test
	public void aLockedAvatarBitmapOutlivesClearingTheCacheUntilItIsReleased() {
		Bitmap kept = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		// This wrapper is locked and left in the cache; only the second one is removed before the
		// cache is cleared.
		new AvatarBitmap(kept, RuntimeEnvironment.getApplication()).lockBitmap();
		Bitmap released = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		AvatarBitmap avatarBitmap = new AvatarBitmap(released, RuntimeEnvironment.getApplication());
		avatarBitmap.lockBitmap();
		// After removeFromCache the second bitmap is expected to be recycled once the cache is
		// cleared, while the first, still locked, is not.
		avatarBitmap.removeFromCache();

		AvatarBitmap.clearCache();
		assertFalse(kept.isRecycled());
		assertTrue(released.isRecycled());
	}

	@Test
	public void pickingASkinColourCanBeUndone() {
		CustomizeAvatarActivity avatar = Robolectric.buildActivity(CustomizeAvatarActivity.class).setup().get();
		// On mobile data the screen first recommends Wi-Fi; the user closes that dialog.
		ShadowDialog.getLatestDialog().dismiss();
		shadowOf(Looper.getMainLooper()).idle();
		// Read after the dialog is gone and the looper idled, so setup that sets the skin colour
		// has already run.
		int before = avatar.avatarEditor.getSkinColor();
		avatar.findViewById(R.id.skin_color).performClick();
		// color_pick_2 has to differ from the starting colour for the inequality below to hold.
		avatar.findViewById(R.id.color_pick_2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		View undo = avatar.findViewById(R.id.undo_snackbar);
		assertEquals(View.VISIBLE, undo.getVisibility());
		assertNotEquals(before, avatar.avatarEditor.getSkinColor());

		undo.performClick();
		// One tap on the undo bar brings back the recorded colour and hides the bar.
		assertEquals(before, avatar.avatarEditor.getSkinColor());
		assertEquals(View.GONE, undo.getVisibility());
	}

	/** The home screen of a user who has won one of the bundled cloths, as the reward dialog keeps it. */
	private static MainCategories homeWithAWonCloth() {
		MainCategories home = Robolectric.buildActivity(MainCategories.class).setup().get();
		ClothNF won = new ClothNF();
		won.setClothUrl("images/4.jpg");
		WardrobeManager.getInstance(home).addCloth(won);
		return home;
	}

	/** Opens the avatar editor from the home screen's drawer and closes the Wi-Fi advice, which loads the list. */
	private static CustomizeAvatarActivity openEditor(MainCategories home) {
		ListView drawer = (ListView) home.findViewById(R.id.list_slidermenu);
		// Row 3 of the drawer opens the avatar editor for this user; Robolectric records the
		// intent rather than starting the activity.
		drawer.performItemClick(drawer.getChildAt(3), 3, 3);
		shadowOf(Looper.getMainLooper()).idle();
		// The start is recorded on the application's shadow, so the intent is read from there.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// Building the editor from that intent gives it the same extras a real start would.
		CustomizeAvatarActivity avatar = Robolectric.buildActivity(CustomizeAvatarActivity.class, started).setup().get();
		closeWifiAdvice();
		return avatar;
	}

	@Test
	public void aWonClothIsDressedFromTheListAndKeptAfterBack() throws Exception {
		MainCategories home = homeWithAWonCloth();
		CustomizeAvatarActivity avatar = openEditor(home);
		ListView list = avatar.fashionItemsList;
		// The list fills only after a server request on a background thread, so the test polls
		// instead of idling once.
		waitUntil("the list", () -> list.getChildCount() > 0);
		list.getChildAt(0).findViewById(R.id.thumbnail_image).performClick();
		// The undo bar appears once the tapped cloth has been put on.
		waitUntil("the undo bar", () -> avatar.undoSnackbar.getVisibility() == View.VISIBLE);
		avatar.onBackPressed();
		// The ClothNF added above was given no name, so the stored name 253 shows that the item
		// dressed from the list was written back to the wardrobe on back.
		assertEquals("253", AvatarUtils.getClothes(home).get(0).getClothName());
	}

	@Test
	public void onWifiTheWonClothesPicturesArePreloadedSoTheNextVisitWearsThem() throws Exception {
		MainCategories home = homeWithAWonCloth();
		// A connected Wi-Fi network is reported as active, the case in which the editor preloads
		// the won clothes' pictures.
		shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
				ShadowNetworkInfo.newInstance(DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, State.CONNECTED));
		CustomizeAvatarActivity first = openEditor(home);
		// The first visit is left only once the dress-up picture exists on disk.
		waitUntil("the dress-up picture", () -> AvatarUtils.getClothes(home).get(0).dressupImageExists(home));
		first.onBackPressed();

		ListView list = openEditor(home).fashionItemsList;
		// The adapter is null until the list loads; row 0's state icon created from pin_btn_chosen
		// marks the cloth as worn.
		waitUntil("the avatar to wear the cloth", () -> list.getAdapter() != null && shadowOf(((ImageView) list.getAdapter()
				.getView(0, null, list).findViewById(R.id.state)).getDrawable()).getCreatedFromResId() == R.drawable.pin_btn_chosen);
	}

	/** The message of the first dialog shown with the given title, or null. */
	private static String shownMessage(String title) {
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			// Dialogs are matched by the text in their TextView01 title, and the message is read
			// from TextView02.
			TextView titleView = dialog.findViewById(R.id.TextView01);
			if (titleView != null && titleView.getText().toString().equals(title))
				return ((TextView) dialog.findViewById(R.id.TextView02)).getText().toString();
		}
		return null;
	}

	@Test
	public void withTheRewardsServerUnreachableTheEditorSaysTheItemsCouldNotBeChecked() throws Exception {
		MainCategories home = homeWithAWonCloth();
		// Binding port 0 picks a free port; closing the socket right away leaves nothing listening
		// there, so requests to it are refused.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		ServerUrls.SERVER_URL = "http://127.0.0.1:" + closed.getLocalPort();
		try {
			openEditor(home);
			// Waits for either answer, so a wrong dialog fails the assertions below instead of
			// timing out.
			waitUntil("the check's answer", () -> shownMessage("You are offline") != null || shownMessage("Fashion items") != null);
			assertEquals(null, shownMessage("Fashion items"));
			assertEquals("The item could not be downloaded. Please try again later.", shownMessage("You are offline"));
		} finally {
			// Restored in finally so the shared static points at the stub server again even when
			// an assertion fails.
			ServerUrls.SERVER_URL = serverUrl();
		}
	}
}
