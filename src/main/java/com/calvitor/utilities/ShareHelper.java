package com.calvitor.utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.calvitor.R;
import com.mivatia.utils.AppUtils;

import java.io.File;
import java.util.List;

/**
 * Shares a text, and an image when one is given, through an ACTION_SEND intent. From an activity
 * the apps that can take it are listed in the app's own dialog (ShareTargetAdapter); otherwise,
 * or when no app is found, the system chooser is opened. An image shared to Facebook's app goes
 * through FBSharePhoto instead.
 */
public class ShareHelper {

	private final Context context;
	private final String text;
	private final Uri imageUri;
	private final String imagePath;
	private boolean includeImage;
	private String subject = null;

	/**
	 * imagePath is the uri's path (may be "" or null); hasImage says whether the image file was
	 * found. The image is attached only when hasImage is true and the uri is not null.
	 */
	public ShareHelper(Context context, String text, Uri imageUri, String imagePath, boolean hasImage) {
		this.context = context;
		this.text = text == null ? "" : text;
		this.imageUri = imageUri;
		this.imagePath = imagePath;
		this.includeImage = hasImage && imageUri != null;
	}

	/**
	 * The file uri of a saved image, or null when the path is empty or the file doesn't exist.
	 */
	public static Uri getUriForFile(Context context, String path) {
		if (path == null || path.length() == 0)
			return null;
		File file = new File(path);
		return file.exists() ? Uri.fromFile(file) : null;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setIncludeImage(boolean includeImage) {
		this.includeImage = includeImage && imageUri != null;
	}

	/**
	 * Shares the text followed by the link to the app.
	 */
	public void share() {
		share(true);
	}

	/**
	 * appendAppLink is false when the text already ends with the app's link.
	 */
	public void share(boolean appendAppLink) {
		try {
			String message = text;
			if (appendAppLink) {
				message = message + " " + AppUtils.getRateUrl(context);
			}
			Intent intent = buildIntent(message);
			if (context instanceof Activity) {
				PackageManager pm = context.getPackageManager();
				List<ResolveInfo> targets = pm.queryIntentActivities(intent, 0);
				if (targets != null && !targets.isEmpty()) {
					showTargets((Activity) context, intent, targets.toArray(new ResolveInfo[targets.size()]));
					return;
				}
			}
			Intent chooser = Intent.createChooser(intent, context.getString(R.string.share));
			if (!(context instanceof Activity)) {
				chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			context.startActivity(chooser);
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "ShareHelper - share failed");
		}
	}

	private Intent buildIntent(String message) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_TEXT, message);
		if (subject != null) {
			intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		}
		if (includeImage) {
			intent.setType("image/*");
			intent.putExtra(Intent.EXTRA_STREAM, imageUri);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		} else {
			intent.setType("text/plain");
		}
		return intent;
	}

	private void showTargets(final Activity activity, final Intent intent, final ResolveInfo[] targets) {
		new AlertDialog.Builder(activity)
				.setTitle(R.string.share)
				.setAdapter(new ShareTargetAdapter(activity, targets), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						ResolveInfo target = targets[which];
						Intent chosen = new Intent(intent);
						chosen.setComponent(new ComponentName(target.activityInfo.packageName, target.activityInfo.name));
						// Facebook's app posts no text with a shared image: its photo goes through the
						// app's own photo share screen, with the text as its caption.
						if (includeImage && "com.facebook.katana".equals(target.activityInfo.packageName))
							chosen = new Intent(activity, FBSharePhoto.class).putExtra("fb_content", text)
									.putExtra("fb_photo_path", imagePath).putExtra("action_share", true);
						activity.startActivity(chosen);
					}
				})
				.show();
	}
}
