/*
 * Kinds of marketing prompt; PromptViews.inflatePrompt picks a layout and binding from each value.
 */
package com.mivatia.marketing_utils;

public enum PromptType {
    message, wish_list, facebook, complain, survey, tipspro_teaser, promotion_from_lite,
    promotion_from_lite_type_b, diet_coach_promotion, sugget_to_friends, full_ad_rev,
    full_ad_admob, diet_coach_promotion_full_page, rate_us,
    googlePlus
}
