package com.mivatia.mydietcoachprilib;

/**
 * Type 0x0D IDs. Read the number itself with Resources.getInteger(id).
 */
public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131558402;
    public static final int abc_config_activityShortDur = 2131558401;
    public static final int abc_max_action_buttons = 2131558403;
    public static final int google_play_services_version = 2131558400;

    public R$integer() {
    }
}
