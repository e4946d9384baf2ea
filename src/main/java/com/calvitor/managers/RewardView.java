/*
 * Inflates the reward_view layout once and keeps its description text and icon views, so callers
 * set the text and icon and then place the root view from getView.
 */
package com.calvitor.managers;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvitor.R;

public class RewardView
{
	private View view;
	private TextView textView;
	private ImageView iconView;

	public RewardView(Context context)
	{
		view = View.inflate(context, R.layout.reward_view, null);
		textView = (TextView) view
				.findViewById(R.id.tv_reward_desc);
		iconView = (ImageView) view
				.findViewById(R.id.iv_reward_icon);
		
	}

	public View getView()
	{
		return view;
	}

	public void setIcon(int resource)
	{
		iconView.setImageResource(resource);
	}

	public void setDescription(String text)
	{
		textView.setText(text);
	}

}
