package com.calvitor;

import android.view.View;

import com.mivatia.utils.AppUtils;

/**
 * Runs on the UI thread. It loads the prebuilt single-item page, shows the close button and the
 * delete icon, and flags that animateViews should show the delete icon again.
 */
class InnerHtmlLoadRunnable implements Runnable {
    final MyWardrobeActivity activity;
    private final String msStringForHTML;

    InnerHtmlLoadRunnable(MyWardrobeActivity activity, String msStringForHTML) {
        this.activity = activity;
        this.msStringForHTML = msStringForHTML;
    }

    @Override
    public void run() {
        try {
            activity.wv_wardrobe.loadDataWithBaseURL("file:///android_asset/wardrobe_html/inner.html", msStringForHTML, "text/html", "utf-8", null);
            activity.ib_closeButton.setVisibility(View.VISIBLE);
            activity.actionIconsShown = true;
            if (activity.getActivity() instanceof RewardsActivity) {
                ((RewardsActivity) activity.getActivity()).showActionBarIcons();
            }

        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "MyWardrobeActivity" + " loadInnerHTML-run failed");
        }
    }
}
