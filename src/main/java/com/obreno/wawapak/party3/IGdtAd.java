/*
 * Contract with a single method that initializes an ad SDK from a Context.
 */
package com.obreno.wawapak.party3;

import android.content.Context;

public interface IGdtAd {
	void initSdk(Context context);
}
