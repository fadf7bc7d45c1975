/*
 * Checks the direct path from the icon. With a launcher installed that handles the theme action,
 * MasterActivity sends that action carrying this app's package, finishes and disables itself. When
 * launcher.txt holds 1, the Cookiz launcher's action is chosen instead.
 */
package com.cysanix.theme.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MasterActivityTest
{
	@Test
	public void appliesThemeInInstalledLauncher()
	{
		Phone.install("com.cysanix.launcher", MasterActivity.PLANET_THEME_INTENT);

		assertTrue(Phone.tapIcon().isFinishing());

		Intent started = Phone.started();
		assertEquals(MasterActivity.PLANET_THEME_INTENT, started.getAction());
		assertEquals(Phone.PACKAGE, started.getStringExtra(MasterActivity.EXTRA_PACKAGENAME));
		assertTrue(Phone.masterDisabled());
	}

	@Test
	public void appliesThemeWhenTheLauncherIsThePreferredHome()
	{
		Phone.install("com.cysanix.launcher", MasterActivity.PLANET_THEME_INTENT);
		// The preferred home is the launcher itself, so no notice comes in between.
		Phone.preferHome("com.cysanix.launcher");

		Phone.tapIcon();
		assertEquals(MasterActivity.PLANET_THEME_INTENT, Phone.started().getAction());
	}

	@Test
	public void appliesThemeInCookizWhenLauncherTxtHoldsOne() throws Exception
	{
		// The trailing newline still reads as 1.
		Phone.asset("launcher.txt", "1\n");
		Phone.install("com.cysanix.launcher", MasterActivity.PLANET_THEME_INTENT);
		// Both launchers are installed, so the choice rests on launcher.txt alone.
		Phone.install("com.cysanix.cookizlauncher", MasterActivity.COOKIES_THEME_INTENT);

		Phone.tapIcon();
		assertEquals(MasterActivity.COOKIES_THEME_INTENT, Phone.started().getAction());
	}
}
