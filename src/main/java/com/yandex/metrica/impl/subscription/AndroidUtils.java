/*
 * Static helpers: an API-level check, and a system-service lookup passed through a function that
 * logs and returns null on any failure.
 */
package com.yandex.metrica.impl.subscription;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.util.function.Function;

final class AndroidUtils
{
	static boolean isApiAtLeast(int level)
	{
		return Build.VERSION.SDK_INT >= level;
	}

	static <T, S> S callSystemService(Function<T, S> function, Context context, String serviceName, String whileWhat, String serviceDescription)
	{
		try
		{
			// The cast is unchecked, so a wrong service type fails inside the try and also yields
			// null.
			return function.apply((T) context.getSystemService(serviceName));
		}
		catch (Throwable e)
		{
			Log.w("AndroidUtils", whileWhat + " from " + serviceDescription, e);
			return null;
		}
	}
}
