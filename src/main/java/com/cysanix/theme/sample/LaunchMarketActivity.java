/*
 * Confirmation screen that asks the user to install the launcher and, on OK, opens a store page
 * for it. The launcher type from LauncherUtil picks the layout and the package or product ID to
 * open, and AppStoreUtil's store code picks which store method runs, with Google Play as the
 * default branch. The prompt images are swapped by system language. Most store methods try a store
 * app first and then a web link, and they report false when nothing could be started.
 */
package com.cysanix.theme.sample;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.cysanix.launcher.Hello_Bunny.R;

import java.util.Locale;

public class LaunchMarketActivity extends Activity {

    public static final String CATEGORY_LAUNCHER = "LauncherPlanet";

    static final String PLANET_PACKAGE_NAME = "com.cysanix.launcher";
    static final String COOKIES_PACKAGE_NAME = "com.cysanix.cookizlauncher";
    /**
     * These product IDs are used both in the T store request and in its web-link fallback.
     */
    static final String PLANET_TSTORE_PID = "0000400599";
    static final String COOKIES_TSTORE_PID = "0000697547";
    static final String PLANET_360_ID = "1698300";
    /**
     * Set in onCreate and read again by the store methods when OK is pressed.
     */
    private int mLauncher = LauncherUtil.LAUNCHER_PLANET;
    
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        mLauncher = LauncherUtil.queryLauncherType(this);
        
        // Type 0 gets the Planet layout and type 1 the Cookies layout; both must hold the views
        // looked up below.
        if (mLauncher == LauncherUtil.LAUNCHER_PLANET)
        {
        	setContentView(R.layout.launch_market_confirm);
        }
        else if (mLauncher == LauncherUtil.COOKIES_LAUNCHER)
        {
        	setContentView(R.layout.launch_market_confirm_cookiz);
        }
        
        View view = findViewById(R.id.cancel_button);
        if (view != null)
        {
        	view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) 
                {
                	finish();
                }
            });

        }
        
        view = findViewById(R.id.ok_button);
        if (view != null)
        {
        	view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) 
                {
                	if (launchMarket() == true)
                	{
                	}
                }
            });
        }    

        // Hides the app icon in the action bar when the activity has an action bar.
        if (getActionBar() != null) {
            getActionBar().setDisplayShowHomeEnabled(false);
        }
        
        Locale systemLocale = getResources().getConfiguration().locale;
        String strLanguage = systemLocale.getLanguage();
        // Korean keeps the images set in the layout; "in" and "zh" get their own images, and every
        // other language falls back to the English ones.
        if (!strLanguage.equalsIgnoreCase("ko"))
        {
        	// These views are used without null checks, so the chosen layout must contain both.
        	ImageView installImg = findViewById(R.id.installImg);
        	ImageView btnImg = findViewById(R.id.buttonTextImg);
        	if (strLanguage.equalsIgnoreCase("in"))
        	{
        		installImg.setImageResource(R.drawable.installation_img02_in);
        		btnImg.setImageResource(R.drawable.installation_btn_text_in);
        	}
        	else if (strLanguage.equalsIgnoreCase("zh"))
        	{
        		installImg.setImageResource(R.drawable.installation_img02_zh);
        		btnImg.setImageResource(R.drawable.installation_btn_text_zh);
        	}
        	else
        	{
        		installImg.setImageResource(R.drawable.installation_img02_eng);
        		btnImg.setImageResource(R.drawable.installation_btn_text_eng);
        	}
        }
        
        
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
    

    private boolean launchMarket() 
    {
    	int store = AppStoreUtil.queryAppStoreType(this);
    	
    	// Store code 4 goes to launchSamsungAppsStore, 1 to launchTStore, 5 to launch360 and 6 to
    	// launchWandoujia; any other code, unknown ones included, goes to Google Play.
    	if (store == 4)
    	{
    		return launchSamsungAppsStore();
    	}
    	else if (store == 1)
    	{
    		return launchTStore(mLauncher);
    	}
    	else if (store == 5)
    	{
    		return launch360();
    	}
    	else if (store == 6)
    	{
    		return launchWandoujia();
    	}
    	else
    	{
        	return launchGooglePlayStore(mLauncher);
    	}
    }

	/** 
	 * Google play launcher
	 * @param launcherType
	 * @return boolean
	 */
	private boolean launchGooglePlayStore(int launcherType) 
	{
		boolean isSucc = true;
		
        String packageName = "";
        // Type 0 opens the Planet package and type 1 the Cookies package; the same name is used in
        // both links below.
        if (launcherType == LauncherUtil.LAUNCHER_PLANET)
        {
        	packageName = PLANET_PACKAGE_NAME;
        }
        else if (launcherType == LauncherUtil.COOKIES_LAUNCHER)
        {
        	packageName = COOKIES_PACKAGE_NAME;
        }
        
        try {
            Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
            marketLaunch.setData(Uri.parse("market://details?id=" + packageName + generateReferrer(getPackageName(), "LP_Theme_PopUp", "LP_App_Install", "StoreLinkButton")));
            marketLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(marketLaunch);
        } catch (ActivityNotFoundException e) {
        	e.printStackTrace();
        	try
        	{
 	            Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
 	           marketLaunch.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + generateReferrer(getPackageName(), "LP_Theme_PopUp", "LP_App_Install", "StoreLinkButton")));
 	            marketLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
 	            startActivity(marketLaunch);
        	}
        	catch (ActivityNotFoundException e2)
        	{
        		e2.printStackTrace();
        		// The result is false only when neither the market link nor the web page could be
        		// opened.
        		isSucc = false;
        	}
        } 
		
        return isSucc;
	}	
	
		
    /**
     * Samsung apps store launcher
     * @return
     */
	private boolean launchSamsungAppsStore() 
	{
		boolean bret = false;
				
		try
		{
			Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
			// The product path is fixed, whatever the launcher type.
			marketLaunch.setData(Uri.parse("samsungapps://ProductDetail/com.cysanix.launcher"));
	    	marketLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    	startActivity(marketLaunch);
			// Reached only if startActivity returns; any exception leaves the result false.
			bret = true;
		}
		catch (Exception e)
		{
		}			
		
		return bret;
	}

	/**
	 * T store launcher
	 * @param launcherType
	 * @return
	 */
	private boolean launchTStore(int launcherType) {
		boolean bret = true;
		String pID = "";
        if (launcherType == LauncherUtil.LAUNCHER_PLANET)
        {
        	pID = PLANET_TSTORE_PID;
        }
        else if (launcherType == LauncherUtil.COOKIES_LAUNCHER)
        {
        	pID = COOKIES_TSTORE_PID;
        }
		
		try
		{
			Intent marketLaunch = new Intent();
			marketLaunch.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			// Targets an explicit component with a custom action, and the request travels in the
			// extras below.
			marketLaunch.setClassName("com.skt.skaf.A000Z00040","com.skt.skaf.A000Z00040.A000Z00040");
			marketLaunch.setAction("COLLAB_ACTION");

			// For example, the Cookies type gives "PRODUCT_VIEW/0000697547/0", which is sent as
			// bytes in the platform default charset.
			String uri = "PRODUCT_VIEW/"+pID+"/0";

			marketLaunch.putExtra("com.skt.skaf.COL.URI", uri.getBytes());
			marketLaunch.putExtra("com.skt.skaf.COL.REQUESTER", "A000Z00040");
			startActivity(marketLaunch);				
		}
		catch (ActivityNotFoundException e)
		{
			try
			{
				Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
		    	// Web short link built from the same product ID, tried when the explicit component
		    	// cannot be started.
		    	marketLaunch.setData(Uri.parse("http://tsto.re/" + pID));
		    	marketLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TOP);
		    	startActivity(marketLaunch);
			}
			catch (Exception e2)
			{
				bret = false;
			}
		}				
		return bret;
	}
	
	/**
	 * 360 market
	 * @return
	 */
	private boolean launch360() 
	{
		boolean bret = true;
	
		try
		{
			Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
        	// Uses the Planet 360 ID for either launcher type.
        	marketLaunch.setData(Uri.parse("http://zhushou.360.cn/detail/index/soft_id/" + PLANET_360_ID));
        	marketLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        	startActivity(marketLaunch);
		} 
		catch (ActivityNotFoundException e) 
		{
			bret = false;
		}
		
		return bret;
	}
	
	/**
	 * wandoujia launcher
	 * @return
	 */
	private boolean launchWandoujia() 
	{
		boolean bret = true;
		
		try
		{
			Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
			// Fixed page for the Planet package, whatever the launcher type.
			marketLaunch.setData(Uri.parse("http://www.wandoujia.com/apps/com.cysanix.launcher"));
			marketLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(marketLaunch);
		}
		catch (ActivityNotFoundException e)
		{
			bret = false;
		}
		
		return bret;
	}	

    /*****************************************
     * Google referrer
     */
	private String generateReferrer(String pkg, String source, String medium, String sid) 
	{
        // %3D and %26 are the URL-encoded '=' and '&', so all four pairs stay inside the single
        // referrer value. Note that source fills utm_medium and medium fills utm_campaign. For
        // example, pkg "a.b" gives
        // "&referrer=utm_source%3Da.b%26utm_medium%3DLP_Theme_PopUp%26utm_campaign%3DLP_App_Install%26utm_content%3DStoreLinkButton".
        StringBuilder sb = new StringBuilder();
        sb.append("&referrer=")
        .append("utm_source").append("%3D").append(pkg).append("%26")
        .append("utm_medium").append("%3D").append(source).append("%26")
        .append("utm_campaign").append("%3D").append(medium).append("%26")
        .append("utm_content").append("%3D").append(sid);
        
        return sb.toString();
	}	    
    

}
