/*
 * Shows which app is the current default home screen, given by package name in the intent extra,
 * and lets the user either cancel or go on to the launcher's theme settings screen. The package
 * name is turned into an icon and label through PackageManager, and the row is hidden when that
 * fails. Going on passes our package name to the launcher, disables MasterActivity and closes this
 * screen.
 */
package com.cysanix.theme.sample;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.cysanix.launcher.Hello_Bunny.R;

public class DefaultLauncherInfoActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.default_launcher_info);

		Intent intent = getIntent();
		String curPreferredHome = intent.getStringExtra(MasterActivity.EXTRA_PREFERRED_HOME_PACKAGENAME);
		ApplicationInfo ai = null;
		
		TextView txtDefault = findViewById(R.id.defaultLauncher);
		// The lookup runs only when the layout has the row and it is visible; otherwise the row is
		// left untouched.
		if (txtDefault!= null && txtDefault.getVisibility() == View.VISIBLE)
		{
			PackageManager pm = getPackageManager();
			if (curPreferredHome != null && curPreferredHome != "")
			{
				try
				{
					ai = pm.getApplicationInfo(curPreferredHome, 0);
				}
				catch (NameNotFoundException e)
				{}
			}
			// A package removed between the two lookups throws here; clearing ai then hides the
			// row below, the same as an unknown package.
			if (ai != null)
			{
				try
				{
					txtDefault.setCompoundDrawablesWithIntrinsicBounds(pm.getApplicationIcon(curPreferredHome), null, null, null);
					txtDefault.setText(pm.getApplicationLabel(ai));
				}
				catch (NameNotFoundException e)
				{
					ai = null;
				}
			}
			
			if (ai == null)
			{
				txtDefault.setVisibility(View.GONE);
			}
		}
		
		View view = findViewById(R.id.cancel_button);
		if (view != null)
		{
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}
		
		view = findViewById(R.id.ok_button);
		if (view != null)
		{
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
					try
					{
						String targetIntent = "";
						// The launcher type picks the action: 0 gives the Planet theme action and
						// 1 the Cookies one; any other value leaves the action empty.
						int launcher = LauncherUtil.queryLauncherType(DefaultLauncherInfoActivity.this);
						
						if (launcher == LauncherUtil.LAUNCHER_PLANET)
						{
							targetIntent = MasterActivity.PLANET_THEME_INTENT;
						}
						else if (launcher == LauncherUtil.COOKIES_LAUNCHER)
						{
							targetIntent = MasterActivity.COOKIES_THEME_INTENT;
						}

						Intent intent = new Intent(targetIntent);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.putExtra(MasterActivity.EXTRA_PACKAGENAME, getApplicationInfo().packageName);
						startActivity(intent);
						Log.d("DefaultLauncherInfoActivity", "disabling master");
						// This runs only after startActivity returns, so a missing theme screen
						// leaves MasterActivity enabled and this screen open. DONT_KILL_APP keeps
						// the process alive so finish() still runs.
						ComponentName cn = new ComponentName(DefaultLauncherInfoActivity.this, MasterActivity.class);
						getPackageManager().setComponentEnabledSetting(
								cn,
							    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
							    PackageManager.DONT_KILL_APP);
						finish();
					} 
					catch (ActivityNotFoundException e) 
					{
						e.printStackTrace();
					}
				}
			});
		}
	}
}
