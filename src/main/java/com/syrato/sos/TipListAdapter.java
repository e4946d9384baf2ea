package com.syrato.sos;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;

import java.util.ArrayList;

/**
 * Shows shared tips with a header on the first tip of each category. The list must be sorted by
 * ascending category for each header to appear once.
 */
public class TipListAdapter extends BaseAdapter {

	final SharedTipsActivity activity;

	ArrayList<CoachingTip> tips = new ArrayList<CoachingTip>();

	/**
	 * The given raw list is stored as is. Every element must be a CoachingTip, because each read
	 * casts it.
	 */
	public TipListAdapter(SharedTipsActivity context, ArrayList tips) {
		super();
		this.activity = context;
		this.tips = tips;
	}

	public CoachingTip getTip(int position) {
		return tips.get(position);
	}

	public int getCount() {
		return tips.size();
	}

	public Object getItem(int position) {
		return getTip(position);
	}

	public long getItemId(int position) {
		return (long) position;
	}

	/** My implementation of the getView(), which is called anytime a new View item needs to be created. */
	// @param position The position of the item within the adapter's data set of the item whose view we want.
	// @param parent The parent to which this new view is attached to
	// @param convertView The view that we can use
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View listItemView = convertView;
		// Get my custom font
		Typeface custFontLetters = null;
		// Any failure here is logged and the row is still returned, possibly only partly filled.
		try {
			custFontLetters = FontUtils.getTextTypeface(activity);

			// The convertView is the view that we'll customise from the supplied layout
			// if it's null of course it must be created
			if (convertView == null) {
				// create a new view from the supplied resource file
				LayoutInflater li = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				listItemView = li.inflate(R.layout.shared_tip_list_row, null);
			}

			// Now we can fill the layout with the right values
			CoachingTip rc = tips.get(position);
			// A null entry leaves the new or recycled row as it was.
			if (rc != null) {

				ImageButton facebookButton = (ImageButton) listItemView.findViewById(R.id.bt_fb_share_tip);
				ImageButton addTipButton = (ImageButton) listItemView.findViewById(R.id.bt_add_shared_tip);

				TextView txtMessage = (TextView) listItemView.findViewById(R.id.tv_shared_tip_content);
				TextView txtCategory = (TextView) listItemView.findViewById(R.id.tv_shared_tip_category);
				txtMessage.setText(rc.getMessage());
				txtMessage.setTypeface(custFontLetters);

				// for the section headers simply show the category header
				if (position == 0 || (position > 0 && rc.getCategory() > tips.get(position - 1).getCategory())) {
					txtCategory.setVisibility(View.VISIBLE);
					// The category is used as an index into the situations array, so it must lie
					// within that array.
					txtCategory.setText(activity.getResources().getStringArray(R.array.situations)[rc.getCategory()]);
					txtCategory.setTypeface(FontUtils.getHeaderTypeface(parent.getContext()));
				} else {
					txtCategory.setVisibility(View.GONE);
				}

				// Listeners are rebound on every call, so a recycled row acts on the tip it now
				// shows.
				addTipButton.setOnClickListener(new ShareTipClickListener(this, rc));

				facebookButton.setOnClickListener(new FacebookShareClickListener(this, rc));
			}
		} catch (Exception ex) {
			AppUtils.logExceptionAsync(ex, "viewing reminder failed");
		}
		return listItemView;
	}
}
