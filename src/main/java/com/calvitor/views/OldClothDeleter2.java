/*
 * Deletes, on its own thread, the saved image file of the cloth the dialog is replacing, but only
 * when the wardrobe no longer holds a cloth with that URL. RewardDialog.deleteOldClothDeleter
 * starts it with the cloth shown before a refresh; any failure is logged and ignored.
 */
package com.calvitor.views;

import android.os.Environment;

import com.calvitor.dto.ClothNF;
import com.calvitor.managers.WardrobeManager;
import com.mivatia.utils.AppUtils;

import java.io.File;

class OldClothDeleter2 implements Runnable
{
    private final ClothNF oldCloth;
    final RewardDialog dialog;
    
    OldClothDeleter2(RewardDialog dialog, ClothNF oldCloth)
    {
        this.dialog = dialog;
        this.oldCloth = oldCloth;
    }

    @Override
    public void run()
    {
        try
        {
            // A null cloth means nothing was shown before, so nothing is deleted.
            if (oldCloth != null
                    && !WardrobeManager.getInstance(dialog.context).hasCloth(oldCloth.getClothUrl()))
            {
                File oldFile = new File(Environment.getExternalStorageDirectory() + "/myDiectCoachFiles/Gamification/",
                        oldCloth == null ? "" : oldCloth.getClothNameForFile());
                if (oldFile != null && oldFile.exists())
                {
                    oldFile.delete();
                }
            }
        }
        catch (Exception e)
        {
            AppUtils.logExceptionAsync(e, "failed to delete old fashion item file");
        }
    }
}
