/*
 * Turns a SubscriptionInfo's mcc and mnc strings into Integers, returning null when a string is
 * absent.
 */
package com.yandex.metrica.impl.subscription;

import android.telephony.SubscriptionInfo;

final class SubscriptionInfoCompat
{
	static Integer getMcc(SubscriptionInfo info)
	{
		String mcc = info.getMccString();
		// Parsing as an integer drops leading zeros, so "01" becomes 1; a non-numeric string
		// throws NumberFormatException.
		return mcc != null ? Integer.valueOf(mcc) : null;
	}

	static Integer getMnc(SubscriptionInfo info)
	{
		String mnc = info.getMncString();
		return mnc != null ? Integer.valueOf(mnc) : null;
	}
}
