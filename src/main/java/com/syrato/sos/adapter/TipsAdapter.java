/*
 * RecyclerView adapter that shows each tip text beside an image taken from the array at the same
 * position. The caller supplies the tips list and the image array, which are parallel. Rows are
 * inflated from itemLayout, each given a click listener built on the SOS instance, and bound
 * through bindTip. clear() releases the list, images and SOS, and afterwards getItemCount reports
 * zero.
 */
package com.syrato.sos.adapter;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrato.sos.CategoryClickListener;
import com.syrato.sos.R;
import com.syrato.sos.SOS;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TipsAdapter extends
		RecyclerView.Adapter<TipViewHolder> {

	public static final Integer[] TIP_ICONS = {
			R.drawable.ic_cravings_tips,
			R.drawable.ic_eating_out_tips,
			R.drawable.ic_eating_out_tips,
			R.drawable.ic_temptation_tips,
			R.drawable.ic_family_meal_tips,
			R.drawable.ic_laziness_tips,
			R.drawable.ic_hunger_tips,
			R.drawable.ic_sweets_tips,
			R.drawable.ic_fades_tips,
			R.drawable.ic_slip_ups_tips,
			R.drawable.ic_vacation_tips,
			R.drawable.ic_shopping_tips
	};
	public static final Integer[] TIP_ICONS_LARGE = {
			R.drawable.food_cravings_l,
			R.drawable.ic_emotional_tips,
			R.drawable.eating_out_tip_l,
			R.drawable.food_temptation_l,
			R.drawable.family_meal_tip_l,
			R.drawable.exercise_tip_l,
			R.drawable.hunger_tip_l,
			R.drawable.craving_sweets_l,
			R.drawable.ic_fades_tips,
			R.drawable.ic_slip_ups_tips,
			R.drawable.vacation_tip_l,
			R.drawable.ic_shopping_tips,
			R.drawable.food_cravings_l
	};
	private List<CharSequence> tips;
    private Integer[] tipImages;
	private int itemLayout;
	private SOS sos;

    public TipsAdapter(List<CharSequence> tips,
                       Integer[] tipImages, int itemLayout,
                       SOS sos) {
		this.tips = tips;
		this.tipImages = tipImages;
		this.itemLayout = itemLayout;
		this.sos = sos;
	}

	@Override
	public TipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(
				itemLayout, parent, false);
		// Each inflated row gets its own listener holding the SOS instance.
		view.setOnClickListener(new CategoryClickListener(
                this.sos));
        TipViewHolder viewHolder = new TipViewHolder(view);
		return viewHolder;
	}

	public void clear(){
		// Drops the references so the adapter no longer holds the SOS instance or its data; a bind
		// after this throws inside bindTip and is only logged.
		sos = null;
        tipImages = null;
		tips = null;
	}

	public void bindTip(TipViewHolder holder, int position){
		CharSequence tip;
		Integer bigImageIcon;

		try{
			tip = tips.get(position);
			bigImageIcon = tipImages[position];

			holder.text.setText(tip);
			Typeface tf = FontUtils
					.getTypeface(sos);
			holder.text.setTypeface(tf);
			// Clearing the recycled view first keeps the previous row's image from showing while
			// the new one loads.
			holder.image.setImageBitmap(null);

			// Cancelling any pending load for this reused ImageView stops an earlier request from
			// finishing later and overwriting this row's image.
			Picasso.with(holder.image.getContext()).cancelRequest(holder.image);
			Picasso.with(holder.image.getContext()).load(bigImageIcon).into(holder.image);
		}
		catch(Exception ee){
			AppUtils.logExceptionAsync(ee, "tipsadapter - onBindViewHolder failed");
		}
	}

	@Override
	public int getItemCount() {
		return tips != null ? tips.size() - 1 : 0;
	}

    @Override
    public void onBindViewHolder(TipViewHolder viewHolder, int i) {
        bindTip(viewHolder, i);
    }
}
