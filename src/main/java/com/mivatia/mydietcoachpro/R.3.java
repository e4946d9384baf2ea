package com.mivatia.mydietcoachpro;

public final class R {
}
