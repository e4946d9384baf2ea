package com.mivatia.marketing_utils;

/**
 * One marketing prompt chosen by PromptManager: its kind, texts and link. PromptViews binds these
 * fields to the prompt layouts.
 */
public class MarketingPrompt {

    /**
     * Selects the layout and the handling of the prompt.
     */
    public PromptType type;

    /**
     * Main text of the prompt.
     */
    public String content = "";

    /**
     * Label of the submit button.
     */
    public String submitText = "";

    /**
     * Text put into the edit box when it is shown.
     */
    public String editBoxText = "";

    /**
     * Thank-you text shown after the user submits.
     */
    public String afterSubmitText = "";

    /**
     * Address opened by the submit button.
     */
    public String link = "";

    /**
     * Whether the teaser shows its edit box. Types without one clear it.
     */
    public boolean showEditBox = true;

    /**
     * Set when this promotion was displayed before; the do-not-show-again box is offered then.
     */
    public boolean shownBefore = false;

    /**
     * Id of a polled server message, for message prompts.
     */
    public int messageId = -1;

    /**
     * Cleared by screens that bind the prompt views without showing the prompt itself.
     */
    public boolean enabled = true;
}
