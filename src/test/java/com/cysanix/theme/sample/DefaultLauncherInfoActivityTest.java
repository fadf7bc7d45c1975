/*
 * Checks the notice that appears when the launcher is installed but another home app is preferred.
 * Tapping the icon forwards to DefaultLauncherInfoActivity with the preferred home's package. The
 * notice shows that home's label and icon, OK sends the theme intent and disables MasterActivity,
 * and cancel only closes it. Phone registers the packages in Robolectric's package manager before
 * each tap.
 */
package com.cysanix.theme.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cysanix.launcher.Hello_Bunny.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultLauncherInfoActivityTest
{
	@Test
	public void noticeShowsPreferredHomeAndOkAppliesTheme()
	{
		Phone.install("com.cysanix.launcher", MasterActivity.PLANET_THEME_INTENT);
		Phone.preferHome("com.example.home");
		// Gives the home registered by preferHome a fixed label, so the notice has a known text to
		// compare against.
		shadowOf(Phone.app().getPackageManager()).getInternalMutablePackageInfo("com.example.home").applicationInfo.nonLocalizedLabel = "Other Home";
		Phone.tapIcon();
		Intent opened = Phone.started();
		assertEquals(DefaultLauncherInfoActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("com.example.home", opened.getStringExtra(MasterActivity.EXTRA_PREFERRED_HOME_PACKAGENAME));
		// MasterActivity stays enabled while the notice is open; only OK disables it.
		assertFalse(Phone.masterDisabled());

		// Builds the notice from the very intent MasterActivity sent, so the extra reaches it as
		// it would on a device.
		Activity notice = Robolectric.buildActivity(DefaultLauncherInfoActivity.class, opened).setup().get();
		TextView home = notice.findViewById(R.id.defaultLauncher);
		assertEquals(View.VISIBLE, home.getVisibility());
		assertEquals("Other Home", home.getText().toString());
		// Index 0 is the left drawable; preferHome gave the package an icon, so one is expected.
		assertNotNull(home.getCompoundDrawables()[0]);

		notice.findViewById(R.id.ok_button).performClick();
		Intent theme = Phone.started();
		assertEquals(MasterActivity.PLANET_THEME_INTENT, theme.getAction());
		assertEquals(Phone.PACKAGE, theme.getStringExtra(MasterActivity.EXTRA_PACKAGENAME));
		assertTrue(Phone.masterDisabled());
		assertTrue(notice.isFinishing());
	}

	@Test
	public void unknownHomeIsHiddenAndCancelCloses()
	{
		// com.example.gone is never registered, so the notice cannot look up its label or icon.
		Intent intent = new Intent(Phone.app(), DefaultLauncherInfoActivity.class)
				.putExtra(MasterActivity.EXTRA_PREFERRED_HOME_PACKAGENAME, "com.example.gone");
		Activity notice = Robolectric.buildActivity(DefaultLauncherInfoActivity.class, intent).setup().get();
		assertEquals(View.GONE, notice.findViewById(R.id.defaultLauncher).getVisibility());

		notice.findViewById(R.id.cancel_button).performClick();
		assertTrue(notice.isFinishing());
		// started() gives null when no activity was started, so cancel sent no intent.
		assertEquals(null, Phone.started());
		assertFalse(Phone.masterDisabled());
	}
}
