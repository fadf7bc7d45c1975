package com.cysanix.theme.sample;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Test helper: the other programs of the phone, registered in Robolectric's package manager, and the app's assets. */
final class Phone
{
	static final String PACKAGE = "com.cysanix.launcher.Hello_Bunny";

	private Phone()
	{
	}

	static Application app()
	{
		return RuntimeEnvironment.getApplication();
	}

	/** Registers an activity of another program for the action, with the data schemes given. */
	static ComponentName install(String pkg, String action, String... schemes)
	{
		ComponentName cn = new ComponentName(pkg, pkg + ".Main");
		IntentFilter filter = new IntentFilter(action);
		// An implicit startActivity only resolves to filters that carry CATEGORY_DEFAULT.
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		for (String scheme : schemes)
		{
			filter.addDataScheme(scheme);
		}
		shadowOf(app().getPackageManager()).addActivityIfNotPresent(cn);
		shadowOf(app().getPackageManager()).addIntentFilterForActivity(cn, filter);
		return cn;
	}

	/** Registers a home app and makes it the preferred one. */
	@SuppressWarnings("deprecation")
	static void preferHome(String pkg)
	{
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_HOME);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		// install gives the package an activity, and the HOME filter is then added to it
		// separately.
		ComponentName cn = install(pkg, Intent.ACTION_MAIN);
		shadowOf(app().getPackageManager()).addIntentFilterForActivity(cn, filter);
		// The icon gives the notice a drawable to show beside the label.
		shadowOf(app().getPackageManager()).setApplicationIcon(pkg, new ColorDrawable());
		// A null set lists no other home activities alongside this preferred one.
		app().getPackageManager().addPreferredActivity(filter, 0, null, cn);
	}

	/** Packs the asset into the app as a build would, over the one in src/main/assets. */
	static void asset(String name, String content) throws IOException
	{
		File apk = File.createTempFile("assets", ".apk");
		// Each call writes a new temp file, removed when the JVM exits.
		apk.deleteOnExit();
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk)))
		{
			zip.putNextEntry(new ZipEntry("assets/" + name));
			// Uses the platform default charset, so content should stay plain ASCII.
			zip.write(content.getBytes());
		}
		app().getAssets().addAssetPath(apk.getPath());
	}

	/** Taps the app's icon: starts the launcher activity of the manifest. */
	static Activity tapIcon()
	{
		// Resolves the manifest's launcher entry, so the intent matches what a home screen sends.
		Intent icon = app().getPackageManager().getLaunchIntentForPackage(PACKAGE);
		return Robolectric.buildActivity(MasterActivity.class, icon).setup().get();
	}

	/** The next activity that the app started, as the intent that it sent. */
	static Intent started()
	{
		// Each call consumes one intent and returns null once none are left.
		return shadowOf(app()).getNextStartedActivity();
	}

	static boolean masterDisabled()
	{
		// Only an explicit disabled state counts. The default state reads as enabled.
		return app().getPackageManager().getComponentEnabledSetting(new ComponentName(app(), MasterActivity.class))
				== PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
	}
}
