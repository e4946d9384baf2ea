package com.mivatia.external;

public final class R {
}
