/*
 * Advertising partner choices, persisted by ordinal in MarketingSelector.
 */
package com.mivatia.marketing_utils;

public enum AffiliationType {
    eNone, ePontiflex, eMobPartner
}
