package com.seltarix.xresources;

public final class R {
}
