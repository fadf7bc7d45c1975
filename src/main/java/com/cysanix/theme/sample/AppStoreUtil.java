package com.cysanix.theme.sample;

import android.content.Context;

public class AppStoreUtil
{
	private AppStoreUtil()
	{
	}

	/**
	 * Store type from the asset appstore.txt: 1 T store, 4 Samsung Apps, 5 360 market, 6 Wandoujia, any other Google Play
	 */
	public static int queryAppStoreType(Context ctx)
	{
		// Text in the asset that is not a number reads as 0, which means Google Play.
		return LauncherUtil.queryAssetNumber(ctx, "appstore.txt");
	}
}
