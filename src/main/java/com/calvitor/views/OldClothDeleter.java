/*
 * A Runnable, started on its own thread by BonusClothDialog, that deletes the external-storage
 * picture of the previously shown item, unless WardrobeManager reports that item's URL as owned. A
 * null item leaves files untouched, and exceptions are logged.
 */
package com.calvitor.views;

import android.os.Environment;

import com.calvitor.dto.ClothNF;
import com.calvitor.managers.WardrobeManager;
import com.mivatia.utils.AppUtils;

import java.io.File;

class OldClothDeleter implements Runnable{

	final BonusClothDialog activity;
	private final ClothNF cloth;
	
	OldClothDeleter(BonusClothDialog activity, ClothNF cloth)
	{
		this.activity = activity;
		this.cloth = cloth;
	}
	
	@Override
	public void run() {
		
		try{
			// delete the cloth file unless the cloth is in the wardrobe
			if(cloth != null && !WardrobeManager.getInstance(activity.con).hasCloth(cloth.getClothUrl())){
				
				File file = new File(Environment.getExternalStorageDirectory() + "/myDiectCoachFiles/Gamification/", cloth == null ? "" : cloth.getClothNameForFile());
				if (file!= null && file.exists()) {
					file.delete();
				}
			}
		}catch(Exception e){
			AppUtils.logExceptionAsync(e, "failed to delete old fashion item file");
		}
		
	}

}
