/*
 * List adapter that shows a meal's foods newest first, mapping list position p to index count-1-p
 * in the backing list. getView inflates and styles rows, then fills in the calorie or nutrient
 * text, the amount, serving and name, and two hidden ids. It also attaches a FoodRowClickListener
 * that reads the timestamp id back. It shares EditMealActivity's blinkNewItem flag, which
 * AddFoodClickListener sets.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syrato.sos.AppLogger;
import com.mivatia.mydietcoachpro.infra.FoodItem;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;

import java.util.ArrayList;

public class FoodItemsAdapter extends BaseAdapter
{
	final EditMealActivity activity;
	
	public FoodItemsAdapter(EditMealActivity activity, ArrayList foods)
	{
		super();
		this.activity = activity;
		this.foods = foods;
	}
	/**
	 * Backing list in insertion order; this adapter only reads it, in reverse.
	 */
	ArrayList<FoodItem> foods = null;
	
	private void setRowClickListener(View currentView)
	{
		currentView.setOnClickListener(new FoodRowClickListener(this));
	}

	public FoodItem getFood(int position) {
		return foods.get(position);
	}
	
	/**
	 * Fades from opaque to transparent over 300 ms. With repeat count 3 and REVERSE it runs four
	 * passes (out, in, out, in), about 1.2 s in all, ending fully opaque.
	 */
	public void blinkView(View v)
	{
		   Animation anim = new AlphaAnimation(1.0f, 0.0f);
		    anim.setDuration(300); //You can manage the blinking time with this parameter
		    anim.setInterpolator(new LinearInterpolator());
		    anim.setRepeatCount(3);
		    anim.setRepeatMode(Animation.REVERSE);
		    v.startAnimation(anim);		
	}

	@Override
	public int getCount() {
		int result= foods.size();
		return result;
	}

	@Override
	public Object getItem(int position) {
		// Reverses the index the same way getView does: with 5 foods, position 0 returns
		// foods.get(4), the newest.
		return getFood(getCount() - position - 1);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View currentView = convertView;
		Context context;
        try
        {
			// A recycled convertView already has its layout and font, so only new rows are
			// inflated and styled.
			if (currentView == null) {
				context = parent.getContext();
				
				LayoutInflater vi = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				currentView = vi.inflate(R.layout.edited_food_item_row, null);
				Typeface tf = FontUtils.getAppTypeface(activity);
				EditMealActivity.setAppFont(currentView, tf);
			}	
            int itemCount= getCount();

			// Only the last row gets the extra bottom padding. Other rows reset bottom padding to
			// the top padding, so a recycled former last row loses it.
			if (position==itemCount-1)
			{
				currentView.setPadding(currentView.getPaddingLeft(), currentView.getPaddingTop(), currentView.getPaddingRight(), activity.getResources().getDimensionPixelSize(R.dimen.foods_list_padding_bottom));
			}
			else
				currentView.setPadding(currentView.getPaddingLeft(), currentView.getPaddingTop(), currentView.getPaddingRight(), currentView.getPaddingTop());
			// The newest food is shown first
			FoodItem currentFood = getFood(itemCount -position-1);
			
			if (currentFood != null) {
        	    View editedRowView = currentView.findViewById(R.id.ll_edited_food_item_row_id);
                // Position 0 is the newest food, so this blinks the row just added. Clearing the
                // flag stops later redraws from blinking again.
                if (position == 0 && (activity.blinkNewItem ) )
        	    {
					blinkView(editedRowView );
					activity.blinkNewItem = false;
        	    }
				TextView tvMeal = (TextView) currentView	.findViewById(R.id.tv_list_row_calories);
				TextView tvTime = (TextView) currentView	.findViewById(R.id.tv_list_row_serving);
				TextView tvFoodItemId = (TextView) currentView.findViewById(R.id.tv_food_item_id);
				TextView tvFoodItemDbId = (TextView) currentView.findViewById(R.id.tv_food_item_db_id);
				TextView tvNutrients = (TextView) currentView.findViewById(R.id.tv_nutrients);

				
				// With nutrients shown, the calorie text is emptied and the description goes into
				// tvNutrients. Otherwise only the calories are written.
				if (AppUtils.shouldShowNutrients(activity) )
				{
					tvNutrients.setVisibility(View.VISIBLE);
					tvNutrients.setText(currentFood.getDescription(activity));
					tvMeal.setText("");
				}
				else
				{
				tvMeal.setText(String.valueOf(currentFood.getCalories()));
				}
				tvTime.setText(Html.fromHtml("<b>" + String.valueOf(currentFood.getAmount()) + "</b> " + currentFood.getServing() + " " + currentFood.getName()));
				// FoodRowClickListener parses this timestamp to tell the controller which food to
				// edit.
				tvFoodItemId.setText(String.valueOf(currentFood.getTimestamp()));
				tvFoodItemDbId.setText(String.valueOf(currentFood.getFoodId()));

				setRowClickListener(currentView);

			}
        }
        catch (Exception e)
        {
        	AppLogger.reportBugAsync(e, "viewing reminder failed");
        }
		return currentView;

	}

}
