/*
 * Fetches a random reward cloth off the UI thread and then shows it in the RewardDialog it was
 * given. doInBackground hands off to fetchBonusCloth, which stores the reward in dialog.cloth and
 * downloads its image into dialog.bonusImage. onPostExecute hands off to showBonusCloth on the UI
 * thread, which displays that image, builds the share text and hides the progress bar. The task
 * and the dialog share state only through the dialog's package-visible fields.
 */
package com.calvitor.views;

import android.os.AsyncTask;
import android.view.View;

import com.calvitor.R;
import com.calvitor.utilities.NetworkUtils;
import com.mivatia.utils.AppUtils;

class BonusClothLoader extends AsyncTask<Void, Integer, Void>
{
    /**
     * Dialog whose fields both the background step and the UI-thread step read and write.
     */
    final RewardDialog dialog;

    BonusClothLoader(RewardDialog dialog)
    {
        this.dialog = dialog;
    }

    /**
     * Any exception is logged and swallowed, and null is always returned, so the post step still
     * runs with whatever bonusImage holds.
     */
    protected Void fetchBonusCloth(Void... arg0)
    {
        try
        {
            dialog.cloth = dialog.wardrobeManager.fetchRandomReward();
            // An empty name means no reward, so no download happens and bonusImage stays as it was
            // (refreshBonusCloth sets it to null before starting this task).
            if (dialog.cloth.getClothName().length() != 0)
            {
                String imagePath = dialog.cloth.getClothUrl();

                // Skips the download if the dialog was closed while the reward was being fetched.
                if (!dialog.dismissed)
                {
                    dialog.bonusImage = NetworkUtils.downloadImage(imagePath);
                }
            }
        }
        catch (Exception e)
        {
            AppUtils.logExceptionAsync(e, "RewardDialog - doInBackground failed");
        }
        return null;
    }

    /**
     * Checks dismissed again because dismiss() nulls the context and views that the steps below
     * use.
     */
    protected void showBonusCloth(Void a)
    {
        super.onPostExecute(a);

        if (!dialog.dismissed)
        {
            // Without an image the item view stays hidden, but the share text is still built.
            if (dialog.bonusImage != null)
            {
                dialog.compressAndShowImage();
                if (dialog.newItemImage != null)
                {
                    dialog.newItemImage.setVisibility(View.VISIBLE);
                }
            }
            dialog.shareText = dialog.getContext().getString(R.string.i_ve_just_reached_my_target_of_)
                    + " "
                    + dialog.targetPoints
                    + " "
                    + dialog.getContext().getString(R.string.points)
                    + dialog.context.getString(R.string._and_got_this_virtual_cloth_);

            if (dialog.progressBar != null)
            {
                // hide progress bar
                dialog.progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected Void doInBackground(Void... arg0)
    {
        return fetchBonusCloth(arg0);
    }

    @Override
    protected void onPostExecute(Void result)
    {
        showBonusCloth(result);
    }
}
