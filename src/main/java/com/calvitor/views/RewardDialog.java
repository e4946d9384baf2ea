/*
 * Shows the reward earned when the user reaches a points target: current and target points, a
 * bonus cloth, and buttons to keep it, visit the wardrobe, share it or draw another. onStart
 * clears the points-approved flag and, when isFemaleForFashionItems is true, calls
 * refreshBonusCloth. That either loads a bundled asset through loadLocalImage or starts a
 * BonusClothLoader, and both paths end in compressAndShowImage and set shareText. The buttons and
 * the cancel listener set the flag back through markRewardShown. dismiss sets dismissed and nulls
 * views, context and bitmap; the background loader checks that flag before touching them.
 */
package com.calvitor.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.calvitor.R;
import com.calvitor.RewardsActivity;
import com.calvitor.dto.ClothNF;
import com.calvitor.managers.WardrobeManager;
import com.calvitor.utilities.AvatarUtils;
import com.calvitor.utilities.ImageSaveTask;
import com.calvitor.utilities.NetworkUtils;
import com.calvitor.utilities.ShareHelper;
import com.mivatia.utils.AppUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class RewardDialog extends Dialog implements android.view.View.OnClickListener
{
    /**
     * Package-visible so BonusClothLoader can reveal it after a download.
     */
    ImageView           newItemImage;

    private TextView currentPointsText;
    private TextView     currentTargetText;
    private TextView currentTargetUnitText;
    private TextView targetText;
    private TextView inAdditionText;
    private TextView extraText;

    private Button    greatThanksButton;
    private Button    visitWardrobeButton;
    private ImageButton    shareButton;
    private ImageButton refreshButton;

    /**
     * Current reward image; null means no cloth was obtained, and then the keep buttons add
     * nothing and sharing does nothing.
     */
    Bitmap              bonusImage;
    ProgressBar         progressBar;
    private int         currentPoints;
    /**
     * Package-visible because BonusClothLoader puts it into the share text.
     */
    int                 targetPoints;
    private int         reachedTarget;
    /**
     * Set to null by dismiss, so no code may use it after the dialog closes.
     */
    Context             context;
    private String      assetPath;
    String              shareText;
    /**
     * dismissed is set first in dismiss and read by BonusClothLoader, so late results do not touch
     * released views.
     */
    boolean             finishActivityOnVisit, dismissed;
    /**
     * The cloth that the thanks and wardrobe buttons add to the wardrobe, and whose file is shared
     * or later deleted.
     */
    ClothNF             cloth;
    WardrobeManager     wardrobeManager;
    /**
     * Index into wardrobeManager.getImagePaths(); a negative value means no local image was drawn.
     */
    private int         clothIndex;

    /**
     * Any setup failure is logged and swallowed, so the dialog can come back with views that were
     * never bound.
     */
    public RewardDialog(Context context, int currentPoints, int targetPoints,
            int reachedTarget, String extra)
    {
        super(context);

        try
        {
            this.bonusImage = null;
            this.shareText = "";

            this.finishActivityOnVisit = false;
            this.dismissed = false;

            this.context = context;
            this.currentPoints = currentPoints;
            this.targetPoints = targetPoints;
            this.reachedTarget = reachedTarget;

            // Must come before setContentView, since Android rejects window feature requests once
            // content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            // The two layouts must share the view ids that bindViews looks up.
            boolean isFemale = AppUtils.isFemaleForFashionItems(context);
            if (isFemale)
                setContentView(R.layout.reward_dialog);
            else
                setContentView(R.layout.reward_dialog_man);
            wardrobeManager = WardrobeManager.getInstance(context.getApplicationContext());

            // Order matters: the listeners and texts need the widgets that bindViews finds.
            bindViews();
            bindClickListeners();
            populateTexts();

            AppUtils.sendLogAsync("RewardDialog initated", getContext());
        }
        catch (Exception e)
        {
            AppUtils.logExceptionAsync(e, "RewardDialog - constructor failed");
        }
    }

    /**
     * Finds the widgets in whichever layout was set and tints the progress spinner with the accent
     * colour.
     */
    private void bindViews()
    {
        this.greatThanksButton = (Button) findViewById(R.id.btn_great_thanks);
        this.visitWardrobeButton = (Button) findViewById(R.id.btn_visit_wardrobe);
        this.shareButton = (ImageButton) findViewById(R.id.btn_share);
        this.refreshButton = (ImageButton) findViewById(R.id.btn_refresh);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        this.progressBar.getIndeterminateDrawable().setColorFilter(
                getContext().getResources().getColor(R.color.accent_color), PorterDuff.Mode.SRC_IN);
        this.newItemImage = (ImageView) findViewById(R.id.iv_newItemImage);
        this.currentPointsText = (TextView) findViewById(R.id.tv_current_points);
        this.currentTargetText = (TextView) findViewById(R.id.tv_current_target);
        this.currentTargetUnitText = (TextView) findViewById(R.id.tv_current_targetUnit);
        this.targetText = (TextView) findViewById(R.id.tv_target_txt);
        this.inAdditionText = (TextView) findViewById(R.id.tv_in_addition);
        // Cancelling the dialog counts as having seen the reward.
        this.setOnCancelListener(new RewardDialogCancelListener(this));
    }

    /**
     * Loads a cloth image bundled under the wardrobe_html asset folder, shows it, and sets the
     * generic share text. If the asset cannot be opened, the IOException is printed and ims stays
     * null.
     */
    private void loadLocalImage(String resPath)
    {
        try
        {
            // try loading wardrobe local asset images
            assetPath = "wardrobe_html/" + resPath;

            InputStream ims = null;
            AssetManager localAssetsManager = context.getAssets();
            try
            {
                // open the asset for reading
                ims = localAssetsManager.open(assetPath);
            }
            catch (IOException ex)
            {
                ex.printStackTrace();
                ims = null;
            }

            bonusImage = BitmapFactory.decodeStream(ims);
            if (ims != null)
            {
                try
                {
                    ims.close();
                }
                catch (IOException ex)
                {
                    ex.printStackTrace();
                }
            }

            // Hides the spinner that onClick showed before the refresh.
            progressBar.setVisibility(View.INVISIBLE);

            compressAndShowImage();
            newItemImage.setVisibility(View.VISIBLE);

            {
                // Uses the "a virtual cloth" wording, while BonusClothLoader uses "this virtual
                // cloth".
                shareText = getContext().getString(R.string.i_ve_just_reached_my_target_of_)
                        + " " + targetPoints + " " + getContext().getString(R.string.points)
                        + getContext().getString(R.string._and_got_a_virtual_cloth_);
            }
        }
        catch (Exception e)
        {
            AppUtils.logExceptionAsync(e, "RewardDialog - loadLocalImage failed");
        }
    }

    private void bindClickListeners()
    {
        greatThanksButton.setOnClickListener(this);
        visitWardrobeButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
    }

    /**
     * For example, reachedTarget 3 gives the reached-target string, then " 3 ", then the target
     * suffix string.
     */
    private void populateTexts()
    {
        currentPointsText.setText(currentPoints + "");
        currentTargetText.setText(targetPoints + "");
        currentTargetUnitText.setText(getContext().getString(R.string.points_short));

        String targetText = getContext().getString(R.string.you_apos_ve_reached_your_target_) + " "
                + String.valueOf(reachedTarget) + " " + getContext().getString(R.string._target);
        this.targetText.setText(targetText);
    }

    /**
     * Passes true to setPointsApproved, and onStart passes false.
     */
    final void markRewardShown()
    {
        AvatarUtils.setPointsApproved(context, true);
    }

    /**
     * Compresses bonusImage to JPEG at a quality set by screen density, gives ImageSaveTask the
     * bytes to write in the background under the cloth's file name, and shows the decoded JPEG.
     * Exceptions and OutOfMemoryError are both logged and never rethrown.
     */
    final void compressAndShowImage()
    {
        try
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bonusImage.compress(Bitmap.CompressFormat.JPEG, getJpegQuality(), baos);
            cloth.getClothNameBC(getContext());

            // save the compressed image in the background
            ImageSaveTask isTask = new ImageSaveTask();
            isTask.execute(baos, bonusImage,
                            (cloth == null ? "" : cloth.getClothNameForFile()),
                            getContext().getFilesDir(),
                            getContext().getResources().getString(R.string.internal_path),
                            getContext().getApplicationContext());

            // The view shows the re-decoded JPEG, not the original bitmap, so the user sees the
            // same compression loss as the saved file.
            Bitmap decodedByte = BitmapFactory.decodeStream(new ByteArrayInputStream(baos
                    .toByteArray()));
            BitmapDrawable bd = new BitmapDrawable(decodedByte);

            AppUtils.unbindDrawables(newItemImage);
            newItemImage.setBackgroundDrawable(bd);
        }
        catch (Exception e)
        {
            AppUtils.logExceptionAsync(e, "RewardDialog - compressAndShowImage failed");
        }
        catch (OutOfMemoryError e)
        {
            AppUtils.logOutOfMemoryAsync(e, "RewardDialog - compressAndShowImage failed (memory)");
        }
    }

    /**
     * Maps screen density to JPEG quality: below 160 dpi gives 25, 160 to 239 gives 30, 240 to 319
     * gives 35, and 320 or more gives 40. For example, a 480 dpi screen gets 40.
     */
    private int getJpegQuality()
    {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        int density = dm.densityDpi;

        int jpegQuality = 25;
        if (density >= 160 && density < 240)
        {
            jpegQuality = 30;
        } else if (density >= 240 && density < 320)
        {
            jpegQuality = 35;
        } else if (density >= 320)
        {
            jpegQuality = 40;
        }
        return jpegQuality;
    }

    private void refreshBonusCloth()
    {
        try
        {
            // Must run before this.cloth is replaced, because the deleter captures the current
            // cloth.
            deleteOldClothFile();

            // A negative index sends both branches below to the network loader.
            clothIndex = wardrobeManager.drawRandomRewardId();
            newItemImage.setVisibility(View.INVISIBLE);
            bonusImage = null;

            int[] downloadedIds = AvatarUtils.getOwnedClothIds(context);
            // Online, a bundled asset is used only while fewer than 9 cloths are owned. For
            // example, with 9 owned ids the loader starts even if clothIndex is 0. Offline, any
            // non-negative index uses the asset, and a negative index still starts the loader.
            if (NetworkUtils.isNetworkConnected(context))
            {
                if (clothIndex >= 0 && downloadedIds.length < 9)
                {
                    String resPath = wardrobeManager.getImagePaths().get(clothIndex);

                    // Only the URL is set; this is the cloth a keep button will add.
                    ClothNF currCloth = new ClothNF();
                    currCloth.setClothUrl(resPath);
                    this.cloth = currCloth;
                    loadLocalImage(resPath);
                }
                else
                {
                    // load fashion item from network
                    BonusClothLoader clothLoader = new BonusClothLoader(this);
                    clothLoader.execute();
                }
            }
            else
            {
                // try loading local fashion items
                if (clothIndex >= 0)
                {
                    String resPath = wardrobeManager.getImagePaths().get(clothIndex);

                    ClothNF currCloth = new ClothNF();
                    currCloth.setClothUrl(resPath);
                    this.cloth = currCloth;

                    loadLocalImage(resPath);
                }
                else
                {
                    // try loading fashion items from network
                    BonusClothLoader clothLoader = new BonusClothLoader(this);
                    clothLoader.execute();
                }
            }

            // Logged once the load has started, before any BonusClothLoader finishes.
            AppUtils.sendLogAsync("RewardsDialog - bonus cloth refreshed", getContext());
        }
        catch (Exception e)
        {
            AppUtils.logExceptionAsync(e, "RewardDialog - refreshBonusCloth failed");
        }
    }

    /**
     * Captures the cloth before refreshBonusCloth replaces it, so the thread deletes the old file
     * and not the new one.
     */
    private void deleteOldClothFile()
    {
        final ClothNF oldCloth = cloth;
        (new Thread(new OldClothDeleter2(this, oldCloth))).start();
    }

    private Intent createWardrobeIntent()
    {

        Intent wardrobeIntent = new Intent(context, RewardsActivity.class);
        wardrobeIntent.putExtra("whichActivity", 1);
        return wardrobeIntent;
    }

    /**
     * Looks for the saved image first in the external storage directory, then in the app's
     * external files directory, under the same Gamification subfolder in both. If neither exists,
     * ShareHelper gets a null URI, an empty path and bitmapDefined false.
     */
    @SuppressLint("NewApi")
    private void shareBonusCloth()
    {
        try
        {
            boolean bitmapDefined = false;
            Uri currImageURI = null;
            String clothPath = "";
            if (cloth != null)
            {
                File clothFile = new File(Environment.getExternalStorageDirectory()
                        + "/myDiectCoachFiles/Gamification/",
                        cloth == null ? "" : cloth.getClothNameForFile());

                if (clothFile != null && clothFile.exists())
                {
                    currImageURI = Uri.fromFile(clothFile);
                    if (currImageURI != null)
                    {
                        clothPath = currImageURI.getPath();
                        bitmapDefined = true;
                    }
                }
                else
                {
                    clothFile = new File(getContext().getExternalFilesDir(null)
                            + "/myDiectCoachFiles/Gamification/",
                            cloth == null ? "" : cloth.getClothNameForFile());

                    if (clothFile != null && clothFile.exists())
                    {
                        currImageURI = Uri.fromFile(clothFile);
                        if (currImageURI != null)
                        {
                            clothPath = currImageURI.getPath();
                            bitmapDefined = true;
                        }
                    }
                }
            }

            ShareHelper shareHelper = new ShareHelper(context, shareText, currImageURI, clothPath,
                    bitmapDefined);
            shareHelper.share();
        }
        catch (Exception e)
        {
            AppUtils.logExceptionAsync(e, "failed to open bonus cloth share intent");
        }
    }

    public void setFinishActivityOnVisit(boolean finishActivityOnVisit)
    {
        this.finishActivityOnVisit = finishActivityOnVisit;
    }

    /**
     * Sets dismissed first so a running loader stops using the dialog. It then drops the views,
     * context and manager, and recycles the bonus bitmap. An exception is printed only when debug
     * logging is on, and super.dismiss runs in every case.
     */
    @Override
    public void dismiss()
    {
        try
        {
            dismissed = true;

            progressBar = null;
            progressBar = null;
            context = null;
            wardrobeManager = null;

            this.currentPointsText = null;
            this.currentTargetText = null;
            this.currentTargetUnitText = null;
            this.targetText = null;
            this.inAdditionText = null;
            this.extraText = null;

            this.greatThanksButton = null;
            this.visitWardrobeButton = null;
            this.shareButton = null;
            this.refreshButton = null;

            {
                AppUtils.unbindDrawables(this.newItemImage);
                AppUtils.unbindDrawables(findViewById(R.id.ll_imageBody));
                if (bonusImage != null)
                {
                    if (!bonusImage.isRecycled())
                    {
                        bonusImage.recycle();
                    }
                    bonusImage = null;
                }
                newItemImage = null;
            }
        }
        catch (Exception e)
        {
            if (AppUtils.debugLogging)
            {
                e.printStackTrace();
            }
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v)
    {
        // In each branch, a non-null bonusImage tells whether a cloth was obtained; without it
        // nothing is added.
        if (v.getId() == R.id.btn_great_thanks)
        {
            // add the new cloth to wardrobe and close the dialog
            if (bonusImage != null)
            {
                wardrobeManager.addCloth(cloth);
            }

            markRewardShown();
            dismiss();
        }
        else if (v.getId() == R.id.btn_visit_wardrobe)
        {
            // add the new cloth to wardrobe and start the wardrobe activity
            if (bonusImage != null)
            {
                wardrobeManager.addCloth(cloth);
            }
            // The wardrobe is started before dismiss, because dismiss nulls context.
            Intent intent = createWardrobeIntent();
            context.startActivity(intent);

            markRewardShown();
            // The host is finished only when setFinishActivityOnVisit(true) was called and the
            // context is an Activity.
            if (finishActivityOnVisit && (context instanceof Activity))
            {
                ((Activity) context).finish();
            }
            dismiss();
        }
        else if (v.getId() == R.id.btn_share)
        {
            // Sharing needs a connection; offline it shows a toast instead.
            if (!AppUtils.isNetworkConnected(getContext()))
            {
                Toast.makeText(getContext(), R.string.you_are_not_online, Toast.LENGTH_LONG).show();
            }
            else
            {
                if (bonusImage != null)
                {
                    shareBonusCloth();
                }
            }
        }
        else if (v.getId() == R.id.btn_refresh)
        {
            // The spinner shown here is hidden again by loadLocalImage or BonusClothLoader.
            progressBar.setVisibility(View.VISIBLE);
            refreshBonusCloth();
        }
    }

    /**
     * Runs each time the dialog is shown. The points-approved flag stays false until a button or a
     * cancel sets it. When no cloth is drawn, bonusImage stays null, so the buttons add nothing.
     */
    @Override
    protected void onStart()
    {
        super.onStart();

        AvatarUtils.setPointsApproved(context, false);

        boolean isFemale = AppUtils.isFemaleForFashionItems(getContext());
        if (isFemale)
        {
            refreshBonusCloth();
        }

        // Appends a check mark to the thanks label.
        this.greatThanksButton.setText(getContext().getString(R.string.great_thanks_) + " "
                + '\u2713');

    }
}
