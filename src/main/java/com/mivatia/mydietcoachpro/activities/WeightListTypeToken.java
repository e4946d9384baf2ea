/*
 * Gson type token for List<WeightEntry>, used by WeightsSyncRunnable to parse the weights JSON;
 * the owner field is not read.
 */
package com.mivatia.mydietcoachpro.activities;

import com.google.gson.reflect.TypeToken;
import com.mivatia.mydietcoachpro.infra.WeightEntry;

import java.util.List;

class WeightListTypeToken extends TypeToken<List<WeightEntry>>
{
	final WeightsSyncRunnable owner;

	WeightListTypeToken(WeightsSyncRunnable owner)
	{
		this.owner = owner;
	}
}
