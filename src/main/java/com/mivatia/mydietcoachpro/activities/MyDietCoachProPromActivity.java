/*
 * Promotion screen for the pro version, driven by the direct_to_market and pro_feature_prom intent
 * extras. onCreate either leaves the promotion, through the in-app billing shortcut or a market
 * intent followed by finish, or shows one of two promotion layouts bound through PromptViews with
 * a navigation drawer. User actions are logged with saveInBackground, and a Flurry session is
 * opened in onStart and closed in onStop.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.calvitor.AndroidCompatibleActivityBase;
import com.mivatia.marketing_utils.MarketingPrompt;
import com.mivatia.marketing_utils.MarketingSelector;
import com.mivatia.marketing_utils.PromptListener;
import com.mivatia.marketing_utils.PromptType;
import com.mivatia.marketing_utils.PromptViews;
import com.mivatia.mdcutils.AdManager;
import com.mivatia.mydietcoachpro.controllers.NavigationRouter;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppConfig;
import com.mivatia.utils.AppUtils;

import java.util.Random;

public class MyDietCoachProPromActivity extends AndroidCompatibleActivityBase implements PromptListener {

    /**
     * Must run after setContentView, because it looks up the drawer, list and scrim views in the
     * current layout.
     */
    private void setupMenu() {

        NavigationRouter.getInstance().openDefault(this);

        setNavigationDrawerListener(NavigationRouter.getInstance());

        setupMenuSlider(9, R.string.app_name, R.string.app_name,
                findViewById(R.id.drawer_layout),
                findViewById(R.id.list_slidermenu),
                findViewById(R.id.scrimInsetsFrameLayout));
    }

    @Override
    public void onPromptClosed(boolean success) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is set, so this call comes
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);


        boolean isDirectToMarket = false;
        boolean proPrompt = false;

        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            isDirectToMarket = extra.getBoolean("direct_to_market", false);
            proPrompt = extra.getBoolean("pro_feature_prom", false);
        }

        try {

            Random rand = new Random();
            // Redirects when nextInt(4) returns 1, which is one of the values 0 to 3 and so about
            // a quarter of opens, or when direct_to_market is set. It never redirects when
            // pro_feature_prom is set, which always shows the promotion.
            if ((rand.nextInt(4) == 1 || isDirectToMarket) && !proPrompt) {

                // Logs and returns early, which skips finish, the layout, the menu setup and the
                // page view.
                if (AppConfig.getInstance(getApplicationContext()).showUpgradeToPro &&
                        AppUtils.isBillingSupported(this)) {
                    AppUtils.saveInBackground("Going directly to in app billing no promo", MyDietCoachProPromActivity.this);
                    return;
                }

                String appUrl = AppUtils.getProAppUrl(getApplicationContext());
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(appUrl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Checking resolveActivity avoids starting an intent no installed app can handle;
                // either way the activity finishes afterwards.
                if (intent.resolveActivity(getPackageManager()) != null)
                    startActivity(intent);
                else
                    Toast.makeText(MyDietCoachProPromActivity.this,
                            R.string.app_is_not_available, Toast.LENGTH_LONG).show();
                AppUtils.saveInBackground("Pro app directly going to market", getApplicationContext());
                finish();
            } else {

                // The layout variant here and the flag passed to bindPromoPopup come from two
                // separate calls to choosePromTypeA.
                if (MarketingSelector.choosePromTypeA(getApplicationContext())) {
                    setContentView(R.layout.my_diet_coach_pro_promotion);
                    if (AppUtils.isLdpi(this))
                        findViewById(R.id.iv_arrow);
                } else
                    setContentView(R.layout.my_diet_coach_pro_promotion_b);

                View dietCoachPromotionView = findViewById(R.id.ll_diet_coach_prom_wrapper);
                // In pro-feature mode, the explanatory title is shown and the cancel control is
                // hidden.
                if (proPrompt) {
                    TextView proPromTitle = (TextView) dietCoachPromotionView.findViewById(R.id.tv_pro_prom_title);
                    proPromTitle.setVisibility(View.VISIBLE);
                    proPromTitle.setText(R.string.this_feature_is_part_of_the_pro_version);
                    findViewById(R.id.cancel_id).setVisibility(View.GONE);
                }

                // The prompt is built disabled with the diet_coach_promotion type, and this
                // activity is passed as both context and PromptListener.
                MarketingPrompt marketingPrompt = new MarketingPrompt();
                marketingPrompt.enabled = false;
                marketingPrompt.type = PromptType.diet_coach_promotion;
                PromptViews.bindPromoPopup(dietCoachPromotionView, marketingPrompt, getApplicationContext(), this, this, true, MarketingSelector.choosePromTypeA(getApplicationContext()));

                setupMenu();
            }


            FlurryAgent.onPageView();

        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "Promotion Activity failed");
        }
    }


    @Override
    public boolean onKeyDown(int keyCode,

                             KeyEvent event) {
        // Logs the cancel but still passes the key to super, so normal back handling continues.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME)
            AppUtils.saveInBackground("Promotion Canceled", getApplicationContext());

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        // The Flurry session opened here is paired with onEndSession in onStop.
        AdManager.startFlurrySession(this);
        AppUtils.sendScreenView(this, getClass().getSimpleName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        FlurryAgent.onEndSession(this);
        super.onStop();
    }
}
