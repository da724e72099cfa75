/*
 * Reads the device's active SIM subscriptions from the subscription system service and turns each
 * into a SimSubscription with country code, network code, data-roaming flag and carrier name; a
 * null service result gives an empty list.
 */
package com.yandex.metrica.impl.subscription;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.yandex.metrica.DoNotInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

@DoNotInline
public final class SubscriptionInfoReader
{
	public static final SubscriptionInfoReader instance = new SubscriptionInfoReader();

	private SubscriptionInfoReader()
	{
	}

	@SuppressLint({"MissingPermission"})
	public static final List<SimSubscription> getActiveSubscriptions(Context context)
	{
		Iterable iterable = AndroidUtils.callSystemService((SubscriptionManager manager) -> manager.getActiveSubscriptionInfoList(), context, Context.TELEPHONY_SUBSCRIPTION_SERVICE, "getting active subcription info list", "SubscriptionManager");
		List<SimSubscription> list = null;
		if (iterable != null)
		{
			// Pre-sizes to the iterable's size when it is a collection, otherwise to 10.
			list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
			Iterator it = iterable.iterator();
			while(it.hasNext())
			{
				SubscriptionInfo subscriptionInfo = (SubscriptionInfo) it.next();
				CharSequence carrierName = subscriptionInfo.getCarrierName();
				// From API 29 the codes come through SubscriptionInfoCompat, before that from the
				// int getters; roaming is true only when getDataRoaming returns 1, and a null
				// carrier name stays null.
				list.add(
						new SimSubscription(
								AndroidUtils.isApiAtLeast(Build.VERSION_CODES.Q)
								? SubscriptionInfoCompat.getMcc(subscriptionInfo)
								: Integer.valueOf(subscriptionInfo.getMcc()),
								AndroidUtils.isApiAtLeast(Build.VERSION_CODES.Q)
								? SubscriptionInfoCompat.getMnc(subscriptionInfo)
								: Integer.valueOf(subscriptionInfo.getMnc()),
								subscriptionInfo.getDataRoaming() == 1,
								(carrierName != null ? carrierName.toString() : null)
						));
			}
		}
		// The caller never receives null.
		return list != null? list : CollectionsKt.emptyList();
	}

}
