/*
 * Builds the marketing prompt views. inflatePrompt and inflateProAd inflate a layout chosen by
 * prompt type or by a random draw, and the bind methods fill its text views and attach the
 * listener classes to its buttons. Those listeners call back into hidePrompt, which hides the
 * prompt's container and notifies the PromptListener, and into submitProPromo, which logs and
 * opens the pro app. Random draws here and in MarketingSelector choose between layout and text
 * variants. Each shown prompt records an event through AppUtils.saveInBackground.
 */
package com.mivatia.marketing_utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mivatia.testmarketingutils.R;
import com.mivatia.utils.AppConfig;
import com.mivatia.utils.AppUtils;

import java.util.Random;

public class PromptViews {

    /**
     * Gates only the Log.d calls in inflatePrompt; set it before inflating to trace which layout
     * was picked.
     */
    public static boolean loggingEnabled = false;

    /**
     * Both ad layouts must contain rl_pro_version_ad_id and bt_get_pro_version_id, because neither
     * lookup is null-checked and a missing one throws.
     */
    public static View inflateProAd(Activity activity, Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View prompt = null;

        Random rand = new Random();

        // nextInt(3) gives 0, 1 or 2, so the _b layout appears about one time in three and the
        // default layout otherwise.
        int adViewType = rand.nextInt(3);

        if (adViewType == 0) {

            prompt = inflater.inflate(R.layout.my_diet_coach_pro_ad_b, null);

        } else {
            prompt = inflater.inflate(R.layout.my_diet_coach_pro_ad, null);
        }

        bindProAdClick(prompt, context, activity);
        Button upgrade = (Button) prompt.findViewById(R.id.bt_get_pro_version_id);

        // Each of the four values 0..3 has a case, so the button text is replaced on every call.
        int text = rand.nextInt(4);

        switch (text) {

            case 0:
                upgrade.setText(R.string.lose_even_more_weight_with_my_diet_coach_pro);
                break;
            case 1:
                upgrade.setText(R.string.my_diet_coach_pro_the_ultimate_tool_for_losing_weight);
                break;
            case 2:
                upgrade.setText(R.string.extentive_diet_diary_in_my_diet_coach_pro);
                break;
            case 3:
                upgrade.setText(R.string.diet_diary_weight_chart_and_panic_button_in_my_diet_coach_pro);
                break;

        }

        // Both draws go into the event; for example, layout draw 0 and text draw 2 log "...ad
        // type: 0 ,ad text type2".
        AppUtils.saveInBackground("My Diet Coach Pro ad Presented, ad type: " + adViewType
                + " ,ad text type" + text, context);

        return prompt;
    }

    public static View inflateStubView(Activity activity, Context context, boolean online) {
        return null;
    }

    /**
     * Returns null when inflating throws or when the type has no branch here, as with full_ad_rev,
     * full_ad_admob, googlePlus and both promotion_from_lite types. If binding throws after
     * inflation, the inflated but partly bound view is returned.
     */
    public static View inflatePrompt(Context context, Activity activity, PromptListener listener,
            MarketingPrompt prompt) {
        View localPrompt = null;
        try {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // This first chain covers the two diet coach promotion types and the second chain the
            // other types. Since they share no type, at most one of them assigns localPrompt.
            if (prompt.type == PromptType.diet_coach_promotion) {
                if (loggingEnabled) {
                    Log.d("prompts layout manager", "loading diet coach promotion");
                }
                localPrompt = inflater.inflate(R.layout.my_diet_coach_pro_pop_up, null);
                animateIn(localPrompt, context);
                // Cancel does not finish the activity (finishOnCancel is false), and the stored
                // A/B choice is passed as directToMarket.
                bindPromoPopup(localPrompt, prompt, context, activity, listener, false,
                        MarketingSelector.choosePromTypeA(context));
                AppUtils.saveInBackground("Diet Coach Promotion Pop Up Displayed", context);
            } else if (prompt.type == PromptType.diet_coach_promotion_full_page) {
                if (loggingEnabled) {
                    Log.d("prompts layout manager", "loading diet coach full page promotion");
                }
                // choosePromTypeA persists its result, so this call and the one passed to
                // bindPromoPopup agree. A selects the internal layout and the "a" event suffix; B
                // selects the _b layout and "b".
                if (MarketingSelector.choosePromTypeA(context)) {
                    localPrompt = inflater.inflate(R.layout.my_diet_coach_pro_promotion_internal,
                            null);

                } else {
                    localPrompt = inflater.inflate(R.layout.my_diet_coach_pro_promotion_b_internal,
                            null);
                }
                animateIn(localPrompt, context);
                bindPromoPopup(localPrompt, prompt, context, activity, listener, false,
                        MarketingSelector.choosePromTypeA(context));
                AppUtils.saveInBackground("full page promotion pop up displayed", context);

            } else {
            }

            // These teaser types share one layout. bindTeaserPrompt uses showEditBox to decide
            // whether submit dismisses the prompt or opens the link.
            if (prompt.type == PromptType.wish_list || prompt.type == PromptType.survey
                    || prompt.type == PromptType.complain || prompt.type == PromptType.tipspro_teaser
                    || prompt.type == PromptType.rate_us) {

                if (loggingEnabled) {
                    Log.d("prompts layout manager", "loading teaser " + prompt.type.toString());
                }
                localPrompt = inflater.inflate(R.layout.teaser_layout, null);

                if (prompt.type == PromptType.googlePlus) {
                } else {
                }
                bindTeaserPrompt(localPrompt, prompt, activity, listener);

            } else if (prompt.type == PromptType.facebook) {
                if (loggingEnabled) {
                    Log.d("prompts layout manager", "loading like us");
                }
                localPrompt = inflater.inflate(R.layout.social_layout, null);
                bindSocialPrompt(localPrompt, prompt, activity, listener);

            } else if (prompt.type == PromptType.message) {
                localPrompt = inflater.inflate(R.layout.message_layout, null);
                bindMessagePrompt(localPrompt, prompt, activity, listener);

            } else if (prompt.type == PromptType.sugget_to_friends) {
                localPrompt = inflater.inflate(R.layout.suggest_to_friends, null);
                // Suggest-to-friends uses its own layout but is bound by the same ids as a teaser.
                bindTeaserPrompt(localPrompt, prompt, activity, listener);

            } else if (prompt.type == PromptType.promotion_from_lite
                    || prompt.type == PromptType.promotion_from_lite_type_b) {
            }
        } catch (Exception e) {
            AppUtils.logException(e, "failed to inflate marketing prompt");
        }

        return localPrompt;
    }

    /**
     * Slides the view up from 400 pixels below its place to its place over one second. fillAfter
     * keeps it at the end position once the animation finishes.
     */
    public static void animateIn(View view, Context context) {
        try {
            TranslateAnimation animate = new TranslateAnimation(0, 0, 400, 0);
            animate.setDuration(1000);
            animate.setFillAfter(true);
            view.startAnimation(animate);
        } catch (Exception e) {
            AppUtils.logException(e, "animation failed");
        }
    }

    private static void bindProAdClick(View view, final Context context, Activity activity) {
        View adLayout = view.findViewById(R.id.rl_pro_version_ad_id);
        adLayout.setOnClickListener(new ProAdClickListener(context, activity));
    }

    /**
     * Each lookup is null-checked, so a layout may omit any of these widgets. The link becomes the
     * hidden_id text, and the submit button gets a link listener.
     */
    private static void bindSocialPrompt(View view, MarketingPrompt prompt, final Activity activity,
            final PromptListener listener) {
        TextView content = (TextView) view.findViewById(R.id.social_content_id);
        if (content != null) {
            content.setText(prompt.content);
        }
        TextView hidden = (TextView) view.findViewById(R.id.hidden_id);
        if (hidden != null) {
            hidden.setText(prompt.link);
        }

        Button submit = (Button) view.findViewById(R.id.social_submit_button);
        if (submit != null) {
            submit.setText(prompt.submitText);
            submit.setFocusable(true);
            bindLinkButton(submit, prompt.link, activity, listener);
        }
        Button cancel = (Button) view.findViewById(R.id.social_cancel_id);
        if (cancel != null) {
            cancel.setOnClickListener(new DismissClickListener(listener));
        }
    }

    /**
     * Same steps as bindSocialPrompt, but with the message layout's ids and a
     * MessageCancelClickListener on cancel.
     */
    private static void bindMessagePrompt(View view, MarketingPrompt prompt,
            final Activity activity, final PromptListener listener) {
        TextView content = (TextView) view.findViewById(R.id.message_content_id);
        if (content != null) {
            content.setText(prompt.content);
        }
        TextView hidden = (TextView) view.findViewById(R.id.hidden_id);
        if (hidden != null) {
            hidden.setText(prompt.link);
        }

        Button submit = (Button) view.findViewById(R.id.message_submit_button);
        if (submit != null) {
            submit.setText(prompt.submitText);
            submit.setFocusable(true);
            bindLinkButton(submit, prompt.link, activity, listener);
        }
        Button cancel = (Button) view.findViewById(R.id.message_cancel_id);
        if (cancel != null) {
            cancel.setOnClickListener(new MessageCancelClickListener(listener));
        }
    }

    /**
     * Attaches the upgrade, cancel and do-not-show listeners when their views exist.
     * directToMarket reaches submitProPromo as its typeA flag, and finishOnCancel decides whether
     * cancel also finishes the activity.
     */
    public static void bindPromoPopup(View view, MarketingPrompt prompt, Context context,
            Activity activity, PromptListener listener, boolean finishOnCancel,
            boolean directToMarket) {
        Button upgrade = (Button) view.findViewById(R.id.bt_get_pro_version_id);
        if (upgrade != null) {
            upgrade.setFocusable(true);
            upgrade.setOnClickListener(new ProButtonClickListener(context, listener, activity,
                    directToMarket));
        }

        Button cancel = (Button) view.findViewById(R.id.cancel_id);

        if (cancel != null) {
            cancel.setOnClickListener(new CancelClickListener(listener, finishOnCancel, activity,
                    context));
        }

        CheckBox doNotShowAgain = (CheckBox) view.findViewById(R.id.dietcoachpro_checkbox);
        if (doNotShowAgain != null) {
            // When shownBefore is false the checkbox is hidden, but its click listener is still
            // attached.
            if (prompt.shownBefore) {
                doNotShowAgain.setVisibility(View.VISIBLE);
            } else {
                doNotShowAgain.setVisibility(View.GONE);

            }

            doNotShowAgain.setOnClickListener(new DoNotShowClickListener(listener, context));
        }

    }

    /**
     * With showEditBox set, the edit text is filled, hidden_id holds the prompt type name and
     * submit only dismisses. Without it, the edit box is removed, hidden_id holds the link and
     * submit gets a link listener. A layout with teaser_edit_text must also have hidden_id, which
     * is not null-checked.
     */
    private static void bindTeaserPrompt(View view, MarketingPrompt prompt, Activity activity,
            final PromptListener listener) {
        TextView content = (TextView) view.findViewById(R.id.teaser_text_id);
        if (content != null) {
            content.setText(prompt.content);
        }

        EditText editText = (EditText) view.findViewById(R.id.teaser_edit_text);
        TextView hidden = (TextView) view.findViewById(R.id.hidden_id);

        if (editText != null) {
            if (prompt.showEditBox) {
                editText.setText(prompt.editBoxText);
                hidden.setText(prompt.type.toString());

                editText.setOnKeyListener(new HideKeyboardOnEnterListener());
            } else {
                editText.setVisibility(View.GONE);
                hidden.setText(prompt.link);
            }
        }

        Button submit = (Button) view.findViewById(R.id.teaser_submit_button);
        if (submit != null) {
            submit.setText(prompt.submitText);
            submit.setFocusable(true);
            if (prompt.showEditBox) {
                bindDismissButton(submit, listener);
            } else {
                bindLinkButton(submit, prompt.link, activity, listener);
            }
        }

        Button cancel = (Button) view.findViewById(R.id.teaser_cancel_id);
        if (cancel != null) {
            cancel.setOnClickListener(new TeaserCancelClickListener(listener));
        }

        TextView thanks = (TextView) view.findViewById(R.id.teaser_layout_thanks_text);
        if (thanks != null) {
            thanks.setText(prompt.afterSubmitText);
        }
    }

    private static void bindDismissButton(Button view, PromptListener listener) {
        view.setOnClickListener(new TeaserSubmitClickListener(listener));
    }

    private static void bindLinkButton(Button view, String link, final Activity activity,
            final PromptListener listener) {
        view.setOnClickListener(new PromptLinkClickListener(activity, listener));
    }

    /**
     * typeA only picks the event suffix "a" or "b", and carrier builds just log an event.
     * Otherwise, unless upgrade-to-pro is configured and billing is supported, this opens the URL
     * from AppUtils.getProAppUrl.
     */
    static void submitProPromo(Context context, PromptListener listener, Activity activity,
            boolean typeA) {
        String TypeString = "a";
        if (!typeA) {
            TypeString = "b";
        }
        AppUtils.saveInBackground("My Diet Coach Get Pro Submit Pressed " + TypeString, context);

        if (AppConfig.getInstance(context).isCarriers) {
            AppUtils.saveInBackground("After Submit - Upgrade this app Pressed -  Carrier ", context);
        } else {
            if (AppConfig.getInstance(context).showUpgradeToPro
                    && AppUtils.isBillingSupported(activity)) {

            } else {
                // Being offline only triggers a warning toast; the launch below is still tried.
                if (!AppUtils.isNetworkConnected(context)) {
                    Toast.makeText(context, R.string.you_must_be_online_in_order_to_download_the_pro_app,
                            Toast.LENGTH_SHORT).show();
                }

                try {
                    String url = AppUtils.getProAppUrl(context);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The listener hears that the prompt closed only when a handler for the URL
                    // exists. With none, a toast shows and the prompt is left as it is.
                    if (i.resolveActivity(context.getPackageManager()) != null) {
                        activity.startActivity(i);
                        listener.onPromptClosed(false);
                    } else {
                        // app is not available on market
                        Toast.makeText(context, R.string.app_is_not_available, Toast.LENGTH_LONG).show();
                    }
                    // Logged whether or not a handler was found, but skipped if anything above
                    // threw.
                    AppUtils.saveInBackground("My Diet Coach Promo Submit Pressed", context);
                } catch (Exception e) {
                    AppUtils.logException(e, "link to market failed");
                }
            }
        }
    }

    /**
     * Expects the clicked view's grandparent to be the prompt's LinearLayout container and hides
     * it with GONE so it takes no space. Any other hierarchy throws, and the shown callers catch
     * that exception. A null listener is allowed.
     */
    static void hidePrompt(View view, PromptListener listener) {
        ((LinearLayout) (view.getParent().getParent()))
                .setVisibility(View.GONE);
        if (listener != null) {
            listener.onPromptClosed(false);
        }
    }
}
