package com.mivatia.animation;

/**
 * Chooses how RevealRunnable plays a RevealAnimation.
 */
public enum AnimationType
{
    DEFAULT_REVEAL_ANIMATION, //circular reveal on Lollipop and later, alpha fade-in otherwise
    CUSTOM_ANIMATION; //animation loaded from a resource

}
