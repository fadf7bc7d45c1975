/*
 * Entry point that routes the user by which installed apps handle the launcher's theme-settings
 * action and which app is the default home screen. With no such app it opens LaunchMarketActivity.
 * If another app is the default home, it opens DefaultLauncherInfoActivity with that package name.
 * Otherwise it opens theme settings directly and disables its own component. It finishes itself in
 * every case.
 */
package com.cysanix.theme.sample;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MasterActivity extends Activity 
{
    public static final String PLANET_THEME_INTENT = "com.cysanix.launcher.intent.action.ACTION_VIEW_THEME_SETTINGS";
    public static final String COOKIES_THEME_INTENT = "com.cysanix.cookizlauncher.intent.action.ACTION_VIEW_THEME_SETTINGS";
    public static final String EXTRA_PACKAGENAME = "packageName";
    public static final String EXTRA_PREFERRED_HOME_PACKAGENAME = "preferredHomePackageName";

    private int mLauncher = LauncherUtil.LAUNCHER_PLANET;
    /**
     * Must be set before findThemeLaunchers runs, because that query is built from it.
     */
    private String mTargetIntent;
    
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

        mLauncher = LauncherUtil.queryLauncherType(this);
        if (mLauncher == LauncherUtil.LAUNCHER_PLANET)
        {
        	mTargetIntent = PLANET_THEME_INTENT;
        }
        else if (mLauncher == LauncherUtil.COOKIES_LAUNCHER)
        {
        	mTargetIntent = COOKIES_THEME_INTENT;
        }

        ArrayList<String> themeLaunchers = findThemeLaunchers();
        
        if (themeLaunchers.size() > 0)
        {
        	String preferredHome = getPreferredHome();
        	// An empty result means no default home is set. That case, and a default that is
        	// itself a theme launcher, both go straight to theme settings.
        	if (preferredHome.length() > 0 && themeLaunchers.indexOf(preferredHome) == -1)
        	{
        		Intent intent = new Intent(this, DefaultLauncherInfoActivity.class);
        		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        		intent.putExtra(EXTRA_PREFERRED_HOME_PACKAGENAME, preferredHome);
        		startActivity(intent);
        	}
        	else
        	{
        		try {
					Intent intent = new Intent(mTargetIntent);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra(EXTRA_PACKAGENAME, getApplication().getPackageName());
					startActivity(intent);
					Log.d("MasterActivity", "disabling myself");
					// Disabling happens only after startActivity succeeds; DONT_KILL_APP keeps the
					// process alive for the finish() call below.
					ComponentName cn = new ComponentName(MasterActivity.this, MasterActivity.class);
					getPackageManager().setComponentEnabledSetting(
							cn,
						    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
						    PackageManager.DONT_KILL_APP);
				} 
        		catch (ActivityNotFoundException e) 
				{
					e.printStackTrace();
				}
        	}
        	
        }
        else
        {
        	Intent intent = new Intent(this, LaunchMarketActivity.class);
    		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    		startActivity(intent);
        }
        
        finish();
    }
    
    private ArrayList<String> findThemeLaunchers()
    {
    	// Holds one entry per matching activity, so a package with several matches appears more
    	// than once; callers only test membership.
    	ArrayList<String> arrPackages = new ArrayList<String>();
    	Intent intent = new Intent(mTargetIntent);
    	PackageManager pm = getPackageManager();
    	List<ResolveInfo> l = pm.queryIntentActivities(intent, 0);
    	if (l != null && l.size() > 0)
    	{
    		Iterator<ResolveInfo> it = l.iterator();
    		while (it.hasNext())
    		{
    			ResolveInfo ri = it.next();
    			arrPackages.add(ri.activityInfo.packageName);
    		}
    	}
    	
    	return arrPackages;
    }
    
    private String getPreferredHome()
    {
    	String preferredPkg = "";
    	Intent intentHome = new Intent(Intent.ACTION_MAIN);
    	intentHome.addCategory(Intent.CATEGORY_HOME);
    	intentHome.addCategory(Intent.CATEGORY_DEFAULT);
    	ComponentName cn = getPreferredActivityForIntent(intentHome);
    	if (cn!= null)
    	{
    		preferredPkg = cn.getPackageName();
    	}
    	return preferredPkg;
    }
    
    /**
     * Walks the home activities in query order and fetches each package's stored
     * preferred-activity filters. It returns the component paired with the first filter that
     * matches the intent's action and all its categories (matchCategories returns null on a full
     * match), or null when no package has such a preference.
     */
    private ComponentName getPreferredActivityForIntent(Intent intent)
    {
    	PackageManager pm = getPackageManager();
    	List<ResolveInfo> ris = pm.queryIntentActivities(intent, 0);
    	ArrayList<ComponentName> prefActList = new ArrayList<ComponentName>();
    	ArrayList<IntentFilter> intentList = new ArrayList<IntentFilter>();
    	Iterator<ResolveInfo> it = ris.iterator();
    	int k;
    	IntentFilter	iflt;

    	while (it.hasNext())
    	{
    		ResolveInfo ri = it.next();
    		String pkgName = ri.activityInfo.packageName;
    		
    		// Both lists are cleared for each package so that filter k and component k stay paired
    		// for the current package only.
    		prefActList.clear();
			intentList.clear();
    		pm.getPreferredActivities(intentList, prefActList, pkgName);
    		if (intentList.size() > 0)
    		{
    			for (k=0;k<intentList.size();k++)
    			{
    				iflt = intentList.get(k);
    				if (iflt.matchAction(intent.getAction()) == true &&
    					iflt.matchCategories(intent.getCategories()) == null)
    				{
    					return prefActList.get(k);
    				}
    			}
    		}
    	}
		return null;
    }    
}
