/*
 * An ArrayAdapter that lists share targets, one row for each ResolveInfo in the given array,
 * showing each app's label and icon loaded through the package manager. getView inflates a new
 * share_adapter_row on every call instead of reusing convertView, and it reads from the array
 * passed to the constructor.
 */
package com.calvitor.utilities;

import android.app.Activity;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvitor.R;

public class ShareTargetAdapter extends ArrayAdapter<ResolveInfo> {

	Activity	activity;
	ResolveInfo[]	resolveInfos;
	
	public ShareTargetAdapter(Activity a, ResolveInfo[] r)	{
		super(a, R.id.text1, r);
		activity = a;
		resolveInfos = r;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)	{
		
		View view = activity.getLayoutInflater().inflate(R.layout.share_adapter_row, null);
		((TextView) view.findViewById(R.id.text1)).setText(resolveInfos[position].activityInfo.applicationInfo.loadLabel(activity.getPackageManager()).toString());
		((ImageView) view.findViewById(R.id.logo)).setImageDrawable(resolveInfos[position].activityInfo.applicationInfo.loadIcon(activity.getPackageManager()));
		
		return view;
		
	}
	
}
