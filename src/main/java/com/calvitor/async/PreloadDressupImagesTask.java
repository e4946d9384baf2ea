/*
 * Starts background downloads of dressup images for stored clothes that do not have one on disk
 * yet. Each download task is added to loaderState.tasks so it can be reached later.
 */
package com.calvitor.async;

import android.content.Context;
import android.os.AsyncTask;

import com.calvitor.dto.ClothNF;
import com.calvitor.infra.AvatarCustomizationData;
import com.calvitor.utilities.AvatarUtils;
import com.mivatia.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PreloadDressupImagesTask extends AsyncTask<Void, Void, Void> {
	
	private Context context;
	private AsyncTaskManager loaderState;
	private AvatarCustomizationData bonusInfo;
	
	public PreloadDressupImagesTask(Context context, AsyncTaskManager loaderState, AvatarCustomizationData bonusInfo) {
		this.context = context;
		this.loaderState = loaderState;
		this.bonusInfo = bonusInfo;
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		
		try{
			List<ClothNF> clothList = AvatarUtils.getClothes(context);				
			int preloaded = 0;
			if (clothList != null) {
				for (ClothNF cloth : clothList) {
					
					// Cancellation is checked once per cloth, so downloads already started keep
					// running.
					if(this.isCancelled()){
						return null;
					}
					
					// Start downloads for dressup images that are not stored yet, at most 10 per run.
					if (!cloth.dressupImageExists(context)) {
						DownloadDressUpImageTask task = new DownloadDressUpImageTask(context, cloth.getClothDressupImagePath(), false, cloth, loaderState, bonusInfo);
						if (loaderState.tasks == null) {
							loaderState.tasks = new ArrayList<>();
						}
						loaderState.tasks.add(task);
						task.execute();
						preloaded++;
					}
					// The counter counts only started downloads. For example, with 25 missing
					// images, the loop breaks after starting the 10th one.
					if (preloaded == 10) {
						break;
					}
				}
			}
		} catch(Exception e){
			AppUtils.logExceptionAsync(e, "PreloadDressupImages - doInBackground failed");
		}
		 
		return null;
	}
	
	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
	
}
