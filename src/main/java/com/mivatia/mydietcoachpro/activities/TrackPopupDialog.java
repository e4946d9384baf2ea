/*
 * Shows a floating popup beside a tapped weight point, with its weight, date and change, and a
 * context menu to share or delete that entry. The constructor stores its inputs and sets up a
 * transparent, untitled window with no dimming. It positions the window around the anchor point,
 * formats the texts, and wires the click, menu, cancel and dismiss listeners. Cancel and dismiss
 * clear the activity reference. The menu handlers use that activity for inflation, sharing and
 * deletion, and after a delete they cast it to ActivityTracking to reload measurements. Errors in
 * construction, positioning, sharing and deleting are logged, not thrown.
 */
package com.mivatia.mydietcoachpro.activities;

import com.mivatia.mydietcoachprilib.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvitor.utilities.ShareHelper;
import com.mivatia.mydietcoachpro.db.EventsDbHelper;
import com.mivatia.mydietcoachpro.infra.WeightEntry;
import com.mivatia.utils.AppUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The dialog is its own click, cancel, dismiss and context-menu handler, so every listener wired
 * in the constructor points back to this instance.
 */
public class TrackPopupDialog extends Dialog implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener, View.OnClickListener {

    /**
     * Weight of the tapped point, shown to one decimal when metric and two decimals otherwise.
     */
    private float geWInchart;
    /**
     * Preformatted date text, shown after the date label and appended after the since label when
     * sharing.
     */
    private String data;
    /**
     * Signed change as passed in, where a negative value means weight was added. The constructor
     * only makes its parameter positive, so this field keeps the sign that shareWeightChange reads
     * again.
     */
    private float chagne;
    /**
     * When true, picks unit label index 0 and one-decimal rounding; otherwise index 1 and two
     * decimals.
     */
    private boolean metric;
    /**
     * Host activity used for menus, sharing and deletion; cancel and dismiss set it to null.
     */
    private Activity activity;
    /**
     * Entry removed by the delete menu item; delete is skipped when it is null.
     */
    private WeightEntry event;

    /**
     * The location argument is the anchor's top-left corner and w, h are the anchor's size; they
     * are used only by preparePosition.
     */
    public TrackPopupDialog(Activity activity, Context context, float geWInchart, String data, float chagne, boolean metric, WeightEntry event, Point location, int w, int h) {
        super(context);

        try {
            this.geWInchart = geWInchart;
            this.data = data;
            this.chagne = chagne;
            this.metric = metric;
            this.activity = activity;
            this.event = event;

            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.track_popup_dialog);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Clearing FLAG_DIM_BEHIND leaves the chart behind the popup undimmed.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Positioning must follow setContentView because it looks up the arrow and popup views
            // in the inflated layout.
            preparePosition(context, location, w, h);

            String []units = context.getResources().getStringArray(R.array.weight_method);
            String uinitByResolution = units[(metric?0:1)];
            String weightInChart = "";
            // new BigDecimal(float) uses the exact binary value: 72.35f is really 72.3499…, so it
            // shows as 72.3 at one decimal.
            BigDecimal bd = new BigDecimal(geWInchart);
            if (metric)
                bd = bd.setScale(1, RoundingMode.HALF_UP);
            else
                bd = bd.setScale(2, RoundingMode.HALF_UP);
            weightInChart=weightInChart + bd.doubleValue();
            boolean gained = false;
            // A negative change means weight went up. The flag switches the label to the added
            // text, and only the local parameter is made positive.
            if (chagne<0){
                gained = true;
                chagne = Math.abs(chagne);


            }
            String lost = "";
            if (metric) {
                bd = new BigDecimal(chagne);
                bd = bd.setScale(1, RoundingMode.HALF_UP);
                lost = lost + bd.doubleValue() + " " +uinitByResolution;
            } else {
                // In the non-metric branch a change below 1 is shown as whole thousandths,
                // truncated, so 0.4567 becomes "456 gr".
                if (chagne < 1){
                    lost = (int)(chagne*1000) + " gr";
                }else{
                    bd = new BigDecimal(chagne);
                    bd = bd.setScale(2, RoundingMode.HALF_UP);
                    lost = lost + bd.doubleValue() + " " +uinitByResolution;
                }
            }

            // Registering the menu view, with this dialog as its menu creator, lets both a long
            // press and openContextMenu from onClick build the popup menu.
            registerForContextMenu(findViewById(R.id.menu_popup));
            findViewById(R.id.menu_popup).setOnCreateContextMenuListener(this);
            ((TextView) findViewById(R.id.weight_popup)).setText(context.getResources().getString(R.string.weight_popup) + " " + weightInChart + " " +uinitByResolution);
            ((TextView) findViewById(R.id.date_popup)).setText(context.getResources().getString(R.string.date_popup) + " " + data);
            ((TextView) findViewById(R.id.lost_popup)).setText(context.getResources().getString(R.string.lost_popup) + " " + lost + " " + context.getResources().getString(R.string.since_popup));
            // For a gain, the change line is rewritten with the added label, replacing the text
            // set just above.
            if (gained)
                ((TextView) findViewById(R.id.lost_popup)).setText(context.getResources().getString(R.string.added_popup) + " " + lost + " " + context.getResources().getString(R.string.since_popup));

            // A tap on the wrapper closes the popup; a tap on the menu view opens its context
            // menu.
            findViewById(R.id.menu_popup).setOnClickListener(this);
            findViewById(R.id.wrapper).setOnClickListener(this);
            setOnDismissListener(this);
            setOnCancelListener(this);
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "TrackPopupDialog failed");
        }
    }

   /**
    * Rebuilds the same weight and change figures as the constructor from the fields. It composes a
    * sentence from the had, added or lost, and since labels plus the date, and hands it to
    * ShareHelper as text with no image. It does nothing for a null context.
    */
   private void shareWeightChange(Context context) {
        if(context!=null) {
            try {
                String shareMessage = "";
                // Works on a local copy so the field keeps its sign for any later share.
                float chagne = this.chagne;
                boolean gained = false;
                String []units = context.getResources().getStringArray(R.array.weight_method);
                String uinitByResolution = units[(metric?0:1)];
                String weightInChart = "";
                BigDecimal bd = new BigDecimal(geWInchart);
                if (metric)
                    bd = bd.setScale(1, RoundingMode.HALF_UP);
                else
                    bd = bd.setScale(2, RoundingMode.HALF_UP);
                weightInChart=weightInChart + bd.doubleValue();
                if (chagne<0){
                    gained = true;
                    chagne = Math.abs(chagne);
                }
                String lost = "";
                if (metric) {
                    bd = new BigDecimal(chagne);
                    bd = bd.setScale(1, RoundingMode.HALF_UP);
                    lost = lost + bd.doubleValue() + " " +uinitByResolution;
                } else {
                    if (chagne < 1){
                        // Same thousandths rule as the popup text, but this suffix has no leading
                        // space.
                        lost = (int)(chagne*1000) + "gr";
                    }else{
                        bd = new BigDecimal(chagne);
                        bd = bd.setScale(2, RoundingMode.HALF_UP);
                        lost = lost + bd.doubleValue() + " " +uinitByResolution;
                    }
                }


                shareMessage = shareMessage + context.getResources().getString(R.string.i_had) + " " + weightInChart + " " +uinitByResolution + " ";
                if (gained)
                    shareMessage = shareMessage + context.getResources().getString(R.string.and_added) + " " + lost + " " + context.getResources().getString(R.string.since_popup) + " " + data;
                else
                    shareMessage = shareMessage + context.getResources().getString(R.string.and_lost) + " " + lost + " " + context.getResources().getString(R.string.since_popup) + " " + data;


                ShareHelper shareHelper = new ShareHelper(context, shareMessage, null, null, false);
                shareHelper.setIncludeImage(false);
                shareHelper.share();
            } catch (Exception e) {
                AppUtils.logExceptionAsync(e, "TrackPopupDialog - shareloose failed");
            }
        }
    }

    /**
     * Computes the window offsets x and y and moves the arrow so it points at the anchor's
     * horizontal center. The vertical and horizontal choices are made independently of each other.
     */
    private void preparePosition(Context context, Point location, int w, int h) {
            try {
            View arrow = findViewById(R.id.popup_arrow);

            int arrowHalfWidth = context.getResources().getDimensionPixelSize(R.dimen.pin_popup_arrow_width);
            int dialogW = context.getResources().getDimensionPixelSize(R.dimen.tracking_popup_width);
            int dialogH = context.getResources().getDimensionPixelSize(R.dimen.tracking_popup_height);
            int arrowYOffset = context.getResources().getDimensionPixelSize(R.dimen.pin_popup_arrow_center_y_offset);


            RelativeLayout.LayoutParams arrowLayoutParams = (RelativeLayout.LayoutParams) arrow.getLayoutParams();

            int x = 0;
            int y = 0;
                //verticle positioning

            if (location.y -  dialogH + arrowYOffset > 0) {
                // The popup goes above the anchor when its top stays positive: an anchor at y 400
                // with dialog height 200 and arrow offset 20 gives y 220.
                y = location.y - dialogH + arrowYOffset;
            } else {

                    // Otherwise the popup goes below the anchor. The arrow is placed above the
                    // body and rotated 180 degrees, the flipped background is used, and the top
                    // and bottom padding are swapped to match.
                    arrowLayoutParams.addRule(RelativeLayout.BELOW, 0);
                    arrowLayoutParams.addRule(RelativeLayout.ABOVE, R.id.pin_info_popup);
                    int left = context.getResources().getDimensionPixelSize(R.dimen.pin_popup_arrow_left_margin);
                    arrowLayoutParams.setMargins(left, 0, 0, arrowLayoutParams.topMargin);
                    arrow.setRotation(180);
                    findViewById(R.id.pin_info_popup).setBackgroundResource(R.drawable.pin_dialog_flip);
                    int  l = findViewById(R.id.pin_info_popup).getPaddingLeft();
                    int r = findViewById(R.id.pin_info_popup).getPaddingRight();
                    int t = findViewById(R.id.pin_info_popup).getPaddingTop();
                    int b = findViewById(R.id.pin_info_popup).getPaddingBottom();
                    findViewById(R.id.pin_info_popup).setPadding(l,b,r,t);
                    // Below placement starts at the anchor's bottom edge, raised by the arrow
                    // offset.
                    y = location.y + h -  arrowYOffset;


            }

            //Horizontal positioning
            if (location.x - context.getResources().getDimensionPixelSize(R.dimen.pin_popup_arrow_center_from_left) + w/2 > 0 && location.x - context.getResources().getDimensionPixelSize(R.dimen.pin_popup_arrow_center_from_left) + w/2 + dialogW < AppUtils.getScreenWidth((Activity)context)) {
                // Main case: the arrow sits a fixed distance from the popup's left edge, so x is
                // the anchor center minus that distance. With the anchor at x 300, width 40 and a
                // distance of 60, x becomes 260, provided the full popup width fits on screen.
                x = location.x - context.getResources().getDimensionPixelSize(R.dimen.pin_popup_arrow_center_from_left) + w/2;
                arrowLayoutParams.setMargins(context.getResources().getDimensionPixelSize(R.dimen.pin_popup_arrow_left_margin), arrowLayoutParams.topMargin, 0, arrowLayoutParams.bottomMargin);
            } else if (location.x - context.getResources().getDimensionPixelSize(R.dimen.pin_popup_arrow_center_from_left) + w/2 <= 0) {
                // Too far left: the popup is pinned to x 0 and the arrow's left margin becomes the
                // anchor center minus half of arrowHalfWidth.
                x = 0;
                int left = location.x  + w/2- arrowHalfWidth/2;
                arrowLayoutParams.setMargins(left, arrowLayoutParams.topMargin, 0, arrowLayoutParams.bottomMargin);
            } else {
                // Too far right: the popup is pinned to the right screen edge and the arrow margin
                // is measured from that x.
                x = AppUtils.getScreenWidth((Activity)context) - dialogW;
                int left = location.x - x + w/2- arrowHalfWidth/2;
                arrowLayoutParams.setMargins(left, arrowLayoutParams.topMargin, 0, arrowLayoutParams.bottomMargin);
            }

            // Setting the params back applies the rule and margin changes to the arrow.
            arrow.setLayoutParams(arrowLayoutParams);

            WindowManager.LayoutParams wmlp = this.getWindow().getAttributes();
            // TOP|LEFT gravity makes x and y offsets from the top-left corner.
            wmlp.gravity = Gravity.TOP | Gravity.LEFT;
            wmlp.x = x;
            wmlp.y = y;


        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "TrackPopupDialog - prepareDialogPosition failed");
        }
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        activity = null;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id ==  R.id.wrapper) {
            dismiss();
        }
        else if (id ==  R.id.menu_popup) {
            // Opening the menu relies on activity, which cancel and dismiss set to null.
            activity.openContextMenu(v);
        }

    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        // Inflates the popup menu with the host activity's inflater after the dialog's default
        // handling.
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = activity.getMenuInflater();
        inflater.inflate(R.menu.track_popup_context_menu, menu);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity = null;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_share) {
            shareWeightChange(activity);
        } else if (itemId == R.id.menu_delete) {
            // Delete does nothing when no entry was given or when the popup has already been
            // cancelled or dismissed.
            if (event != null && activity != null) {
                try {
                    // A new EventsDbHelper is built on the application context for each delete.
                    EventsDbHelper db = new EventsDbHelper(activity.getApplicationContext());
                    db.deleteWeight(event);
                    ((ActivityTracking)activity).populateFromPreviousMeasurements();
                    dismiss();
                } catch (Exception e) {
                    AppUtils.logExceptionAsync(e, "Failed to delete item from popup");
                }
            }
        } else {
            return super.onContextItemSelected(item);
        }
        // Returning true marks share and delete as handled, including a delete that was skipped.
        return true;
    }

}
