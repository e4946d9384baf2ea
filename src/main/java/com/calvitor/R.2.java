package com.calvitor;

public final class R
{
	
}
