/*
 * Checks that a missing asset or non-numeric text reads as 0, and that a launcher.txt of -1 still
 * gives LAUNCHER_PLANET.
 */
package com.cysanix.theme.sample;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherUtilTest
{
	@Test
	public void settingFallsBackToZeroWithoutANumber() throws Exception
	{
		assertEquals(0, LauncherUtil.queryAssetNumber(Phone.app(), "missing.txt"));

		Phone.asset("appstore.txt", "T store");
		assertEquals(0, AppStoreUtil.queryAppStoreType(Phone.app()));

		// -1 parses as a number but is no known type.
		Phone.asset("launcher.txt", "-1");
		assertEquals(LauncherUtil.LAUNCHER_PLANET, LauncherUtil.queryLauncherType(Phone.app()));
	}
}
