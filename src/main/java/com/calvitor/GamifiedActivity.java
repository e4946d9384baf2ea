/*
 * Base activity that routes gamification callbacks into the UI. Subclasses call initRootView
 * first, so that addGotRewardHeader has a container to stretch the reward header into. The header
 * is then attached on the UI thread. Reward and free-item dialogs are handed to a PopupHandler
 * message instead of being shown inline. The static overloads let other activities reuse the same
 * header and popup path by passing their own activity and root.
 */
package com.calvitor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.calvitor.listeners.GamificationListener;
import com.calvitor.views.FreeItemsDialog;
import com.calvitor.views.RewardDialog;
import com.mivatia.utils.AppUtils;

public abstract class GamifiedActivity extends AndroidCompatibleActivityBase
        implements GamificationListener{

    /**
     * Container the reward header is attached to; it stays null until initRootView is called.
     */
    protected ViewGroup vg_Root;

    public boolean isGeneratingEvents = false;
    /**
     * Subclasses can clear this to suppress reward dialogs; free-item dialogs ignore it.
     */
    protected boolean showPopup = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

	public void initRootView(ViewGroup vg_Root){
		this.vg_Root = vg_Root;
	}

    public static void addGotRewardHeader(final Activity activity, final View rootHeaderLayout, final ViewGroup vg_root){
        if (rootHeaderLayout != null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            rootHeaderLayout.setLayoutParams(params);

            // View hierarchy changes must run on the UI thread, so the attach is posted there even
            // when the call comes from a background callback.
            activity.runOnUiThread(new OverlayAttachRunnable(vg_root, rootHeaderLayout, activity));
        }
    }

    @Override
    public void addGotRewardHeader(final View rootHeaderLayout){
        addGotRewardHeader(this, rootHeaderLayout, vg_Root);
    }


    @Override
    public void showPopup(RewardDialog rewardDialog) {
        if(showPopup){
            showPopup(this, rewardDialog);
        }
    }

    @Override
    public void showPopup(FreeItemsDialog freeItemsDialog) {
        showPopup(this, freeItemsDialog);
    }

    public static void showPopup(Context context, Dialog dialog){
        if(null != dialog){
            try {
                PopupHandler ph = new PopupHandler(dialog);
                ph.sendEmptyMessage(0);
            }
            catch (Exception ee){
                AppUtils.logExceptionAsync(ee, "GamifiedActivity - showPopup failed");
            }
        }
    }

    @Override
    public void updatePoints() {
    }

}
