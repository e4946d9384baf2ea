/*
 * Checks the stored clothes against the server in the background and refreshes the fashion item
 * list with the result. onPreExecute may show a cancelable progress dialog. doInBackground sends
 * the names of clothes not yet checked, then parses the reply to mark each one valid or invalid
 * and saves the list. onPostExecute closes the dialog and shows either a download error or a
 * one-time disclaimer. It then starts the hang hint and hands the reloaded clothes to
 * FashionItemListAdapter. The background step records failure and invalid items in two flags that
 * onPostExecute reads afterwards.
 */
package com.calvitor.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.calvitor.R;
import com.calvitor.adapters.FashionItemListAdapter;
import com.calvitor.adapters.SelectionCountListener;
import com.calvitor.dto.ClothNF;
import com.calvitor.infra.AvatarCustomizationData;
import com.calvitor.utilities.AvatarUtils;
import com.calvitor.utilities.ServerUrls;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.MessageDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DressupDataDownloadTask extends AsyncTask<Void, Void, Void> {

	private Context context;
	private ProgressDialog progressDialog;
	private ListView listView;
	/**
	 * Shared task state; it holds the dialog list filled in onPreExecute and the task that
	 * TaskCancelListener cancels.
	 */
	AsyncTaskManager dressupState;
	private ImageView imageView;
	private View view;
	private SelectionCountListener adapter;
	private AvatarCustomizationData bonusInfo;

	/**
	 * Raw reply body; stays null if the request failed or was never sent.
	 */
	String responseData;
	/**
	 * Set during parsing when any returned entry has a valid value other than 1, including a
	 * missing value, which optInt reads as 0.
	 */
	boolean hasInvalidItems = false;
	boolean downloadFailed = false;

	public DressupDataDownloadTask(Context context, AsyncTaskManager dressupState,
			ListView listView, View view, AvatarCustomizationData bonusInfo,
			ImageView imageView, SelectionCountListener adapter) {
		this.context = context;
		this.dressupState = dressupState;
		this.listView = listView;
		this.view = view;
		this.bonusInfo = bonusInfo;
		this.imageView = imageView;
		this.adapter = adapter;
	}

	/**
	 * Posts the form, reads the whole body and parses it right away, so the caller does not need
	 * the returned string. Returns null on any failure, and also when the task is already
	 * cancelled, since responseData starts as null.
	 */
	private String postForm(String url, List<NameValuePair> params) {

		BufferedReader bufferedReader = null;
		try {

			if (!this.isCancelled()) {

				// Creating HTTP client
				BasicHttpParams httpParams = new BasicHttpParams();
				// Both the connect and the read timeouts are 30 seconds (30000 ms).
				HttpConnectionParams.setConnectionTimeout(httpParams, 30000);
				HttpConnectionParams.setSoTimeout(httpParams, 30000);
				HttpClient httpClient = new DefaultHttpClient(httpParams);

				// Creating HTTP Post
				HttpPost httpPost = new HttpPost();
				httpPost.setURI(new URI(url));
				httpPost.setEntity(new UrlEncodedFormEntity(params));

				// Executing the request
				HttpResponse response = httpClient.execute(httpPost);

				// Receiving the response from server
				// Constructing a String object from the response
				bufferedReader = new BufferedReader(new InputStreamReader(
						response.getEntity().getContent()));
				StringBuffer stringBuffer = new StringBuffer("");

				String line = "";
				String NL = System.getProperty("line.separator");
				// Each line gets the platform separator added back, so a body of "a" and "b"
				// becomes "a"+NL+"b"+NL; the trailing separator does not affect JSON parsing.
				while ((line = bufferedReader.readLine()) != null) {
					stringBuffer.append(line + NL);
				}
				bufferedReader.close();
				httpClient.getConnectionManager().shutdown();

				responseData = stringBuffer.toString();
				// Parsing runs only after a successful read; parse errors are handled inside
				// parseData and do not set downloadFailed.
				parseData(responseData);
			}
		} catch (ConnectTimeoutException e) {
			AppUtils.logExceptionAsync(e,
					"DressupDataDownloadTask ConnectionTimeoutException");
			// A connect timeout, like any other request failure, sets downloadFailed so
			// onPostExecute shows the download error dialog.
			responseData = null;
			downloadFailed = true;
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (IOException eF) {
				}
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e,
					"DressupDataDownloadTask  - executeHttpPost failed");
			responseData = null;
			downloadFailed = true;
		} finally {
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (IOException e) {
					// We don't need to log this type of exception
				}
			}
		}

		return responseData;
	}

	/**
	 * Applies the server verdicts to a freshly loaded cloth list and saves it. Clothes are matched
	 * by getClothNameBC, so the server must echo the same name that buildRequestJson sent.
	 */
	private void parseData(String data) {
		try {

			if (this.isCancelled()) {
				return;
			}

			ArrayList<ClothNF> clothList = getClothList();
			// Keys are cloth names and values are the loaded objects themselves. With duplicate
			// names, the later cloth wins.
			HashMap<String, ClothNF> clothListMap = new HashMap<>();
			for (ClothNF cloth : clothList) {
				clothListMap.put(cloth.getClothNameBC(context), cloth);
			}

			JSONObject jsonData = new JSONObject(data);
			JSONArray images = jsonData.getJSONArray(context.getResources()
					.getString(R.string.images));
			int length = images.length();
			for (int i = 0; i < length; i++) {
				JSONObject image = (JSONObject) images.get(i);
				String clothName = image.optString(context.getResources()
						.getString(R.string.image_id));
				// 0=not valid, 1=valid
				int clothValid = image.optInt(context.getResources().getString(
						R.string.valid));
				// A name the server returns that is not in the map gives null here. The exception
				// that follows ends parsing through the generic catch, before the preference is
				// cleared or anything is saved.
				ClothNF cloth = clothListMap.get(clothName);
				// Marking the cloth as checked keeps it out of the next request built by
				// buildRequestJson.
				cloth.setClothDressupChecked(true);
				cloth.setClothValid(clothValid);
				// Category and image path are stored only for valid clothes; invalid ones keep
				// their previous values.
				if (clothValid == 1) {
					String clothCategory = image.optString(context
							.getResources().getString(R.string.category));
					String dressupImagePath = image.optString(context
							.getResources().getString(
									R.string.dressup_image));
					cloth.setClothCategory(clothCategory);
					cloth.setClothDressupImagePath(dressupImagePath);
				} else {
					hasInvalidItems = true;
				}
			}

			// After data is parsed clear the flag so the validation progress
			// dialog is not shown again
			AppUtils.putBooleanPref(context, context.getResources().getString(
					R.string.show_dressup_validation), false);

			// Since cloths valid status might have changed overwrite clothes in
			// global collection with clothes from pref map
			// to get this data up to date
			for (int i = 0; i < clothList.size(); i++) {
				// Looking up each position by name puts the map's object there. With duplicate
				// names, both positions hold the last cloth that has that name.
				ClothNF cloth = clothListMap.get(clothList.get(i)
						.getClothNameBC(context));
				if (cloth != null) {
					clothList.set(i, cloth);
				}
			}

			// Store the updated clothes list
			AvatarUtils.saveClothes(context, clothList);

		} catch (JSONException e) {
			// JSON errors are reported together with the raw reply data. Other errors are only
			// logged.
			AppUtils.sendErrorReportAsync(e,
					"DressUpDataDownloadTask parseData failed - JSON exception",
					data);
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e,
					"DressUpDataDownloadTask parseData failed");
		}

	}

	/**
	 * Builds the request and, unless it is null, empty or the task is cancelled, posts it as one
	 * form field to the DRESSUP_DATA_URL server address.
	 */
	private void sendDressupRequest() {

		String dressupJsonInput = buildRequestJson();

		// A null request means there are no stored clothes, so nothing is sent, downloadFailed
		// stays false and onPostExecute takes the disclaimer path.
		if (this.isCancelled() || dressupJsonInput == null) {
			return;
		}

		if (dressupJsonInput.equals("")) {
			if (AppUtils.isDebugLogging()) {
				Log.d("data", "Input is empty");
			}
		} else {

			// Starting to post the form with the JSON data back to the server
			// Preparing POST parameters
			List<NameValuePair> params = new ArrayList<>();
			params.add(new BasicNameValuePair(context.getResources().getString(
					R.string.dressup_json), dressupJsonInput));

			try {
				String postUrl = ServerUrls
						.getServerUrl("DRESSUP_DATA_URL");
				postForm(postUrl, params);
			} catch (Exception e) {
				AppUtils.logExceptionAsync(e,
						"DressUpDataDownload  - exceuteHttpPost failed");
			}
		}
	}

	/**
	 * Produces an object with one array under the images key, holding one entry per cloth whose
	 * dressup check is still false. It returns null when the list is null or empty. If a JSON
	 * error occurs partway through, the partly filled object is still returned.
	 */
	private String buildRequestJson() {

		JSONObject dressupData = new JSONObject();
		try {
			JSONArray imagesArray = new JSONArray();
			dressupData.put(context.getResources().getString(R.string.images),
					imagesArray);

			ArrayList<ClothNF> clothList = getClothList();

			if (clothList != null && clothList.size() > 0) {

				for (int i = 0; i < clothList.size(); i++) {
					if (!clothList.get(i).getClothDressupChecked()) {
						JSONObject image = new JSONObject();
						image.put(
								context.getResources().getString(
										R.string.image_id), clothList.get(i)
										.getClothNameBC(context));
						// When every cloth is already checked, the array stays empty but the
						// request is still sent.
						imagesArray.put(image);
					}
				}

			} else {
				return null;
			}

		} catch (JSONException e) {
			AppUtils.logExceptionAsync(e,
					"DressUpDataDownload  - createDressUpDataInputJSON failed JSONExecption");
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e,
					"DressUpDataDownload  - createDressUpDataInputJSON failed JSONExecption");
		}
		return dressupData.toString();
	}

	@Override
	protected Void doInBackground(Void... params) {

		try {
			sendDressupRequest();
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e,
					"BonusClothDialog ImageLoadingTask doInBackground failed");
		} catch (OutOfMemoryError eMem) {
			AppUtils.logOutOfMemoryAsync(eMem,
					"BonusClothDialog ImageLoadingTask doInBackground failed");
		}

		return null;
	}

	/**
	 * Calls AvatarUtils.getClothes on every use, so parseData and buildRequestJson each work on
	 * the list as loaded at that moment.
	 */
	ArrayList<ClothNF> getClothList(){
		return AvatarUtils.getClothes(context);
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		try {

			// Dismissing the dialog here also triggers the TaskCancelListener set in onPreExecute.
			if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}

			// In case of download failed always show dialog which informs user
			// about download fail.
			if (downloadFailed) {

				String title = context.getResources().getString(
						R.string.fashion_items_not_online_title);
				String message = context.getResources().getString(
						R.string.download_dressup_error);
				MessageDialog dialog = new MessageDialog(context, title,
						message);
				dialog.setCancelable(true);
				dialog.show();

			} else {
				// Once validation is performed inform user whether there were
				// any invalid clothes, only the first time.
				SharedPreferences pref = ((Activity) context)
						.getPreferences(Activity.MODE_PRIVATE);

				// Both branches set the same invalid_fashion_items_shown flag, so only one of the
				// two disclaimers is ever shown per Activity preference store. Which one depends
				// on whether the first successful run found invalid items.
				if (hasInvalidItems
						&& !pref.getBoolean(
								context.getResources().getString(
										R.string.invalid_fashion_items_shown),
								false)) {

					String message = context.getResources().getString(
							R.string.fashion_items_disclaimer);
					String title = context.getResources().getString(
							R.string.fashion_items_disclaimer_title);

					MessageDialog dialog = new MessageDialog(context, title,
							message);
					dialog.setCancelable(true);
					dialog.show();
					SharedPreferences.Editor prefEditor = pref.edit();

					// Store bool in pref to avoid showing message multiple
					// times
					prefEditor.putBoolean(context.getResources().getString(
							R.string.invalid_fashion_items_shown), true);
					prefEditor.commit();
				} else if (!hasInvalidItems
						&& !pref.getBoolean(
								context.getResources().getString(
										R.string.invalid_fashion_items_shown),
								false)) {

					String message = context.getResources().getString(
							R.string.fashion_items_disclaimer2);
					String title = context.getResources().getString(
							R.string.fashion_items_disclaimer_title);

					MessageDialog dialog = new MessageDialog(context, title,
							message);

					// Only this second disclaimer gets a transparent window background.
					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

					dialog.setCancelable(true);
					dialog.show();

					SharedPreferences.Editor prefEditor = pref.edit();

					// Store bool in pref to avoid showing message multiple
					// times
					prefEditor.putBoolean(context.getResources().getString(
							R.string.invalid_fashion_items_shown), true);
					prefEditor.commit();
				}
			}

			// This and the adapter setup run after both success and failure. After a failure the
			// adapter gets whatever clothes were already saved.
			this.dressupState.startHangHint(context);
			// Once data is parsed initialize the adapter views
			FashionItemListAdapter.setFashionItemsList(context, listView,
					dressupState, bonusInfo, view,
					AvatarUtils.getClothes(context), imageView, adapter);
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e,
					"DressUpDataDownloadTask - onPostExecute failed");
		}

	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		try {
			// Show the progress dialog on a non-WiFi connection or while
			// validation is still pending.
			if ((AppUtils.isNetworkConnected(context) && !AppUtils
					.isWifiConnected(context))
					|| AppUtils.getBooleanPref(context, context.getResources()
							.getString(R.string.show_dressup_validation), true)) {

				// The dialog is created only when mobile data is in use or validation is still
				// pending, for example on Wi-Fi on first launch. Otherwise it stays null and
				// onPostExecute skips the dismiss.
				progressDialog = new ProgressDialog(context);
				progressDialog.setMessage(context.getResources().getString(
						R.string.downloading_dressup_items_message));
				progressDialog.setCancelable(true);
				progressDialog.setCanceledOnTouchOutside(false);
				// Any dismissal, including a user cancel, cancels the task through dressupState.
				progressDialog.setOnDismissListener(new TaskCancelListener(
						DressupDataDownloadTask.this));

				// The dialog list is created on first use; registering the dialog here lets
				// dressupState reach it outside this task.
				if (this.dressupState.dialogs == null) {
					this.dressupState.dialogs = new ArrayList<>();
				}
				this.dressupState.dialogs.add(progressDialog);
				progressDialog.show();
			} else {
				progressDialog = null;
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e,
					"DressUpDataDownloadTask - onPreExcute failed");
		}
	}
}
