/*
 * Robolectric test that seeds the shadow SubscriptionManager with two active subscriptions and
 * checks how SubscriptionInfoReader.getActiveSubscriptions maps them, in order, to SimSubscription
 * values.
 */
package com.yandex.metrica.impl.subscription;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.SubscriptionManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionInfoReaderTest
{
	@Test
	public void readsActiveSubscriptions()
	{
		// The second subscription sets only an id, so it covers the path where every optional
		// value is absent.
		shadowOf(getApplication().getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
				SubscriptionInfoBuilder.newBuilder().setId(1).setMcc("250").setMnc("01").setDataRoaming(1).setCarrierName("Carrier").buildSubscriptionInfo(),
				SubscriptionInfoBuilder.newBuilder().setId(2).buildSubscriptionInfo());
		List<SimSubscription> list = SubscriptionInfoReader.getActiveSubscriptions(getApplication());
		assertEquals((Integer) 250, list.get(0).mcc);
		// The mnc "01" is parsed as a number, so the leading zero is lost and 1 is expected.
		assertEquals((Integer) 1, list.get(0).mnc);
		assertTrue(list.get(0).dataRoaming);
		assertEquals("Carrier", list.get(0).carrierName);
		assertNull(list.get(1).mcc);
		// A roaming value of 1 above maps to true; the unset value here must map to false.
		assertFalse(list.get(1).dataRoaming);
		assertNull(list.get(1).carrierName);
	}
}
