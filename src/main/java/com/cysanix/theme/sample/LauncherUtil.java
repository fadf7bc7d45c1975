/*
 * Reads a launcher type number from an asset file so the same code can target either supported
 * launcher. queryAssetNumber does the file reading and swallows all errors, returning 0, and
 * queryLauncherType maps negative results to LAUNCHER_PLANET.
 */
package com.cysanix.theme.sample;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.InputStream;
import java.io.InputStreamReader;

public class LauncherUtil
{
	public static final int LAUNCHER_PLANET = 0;
	public static final int COOKIES_LAUNCHER = 1;
	
	private LauncherUtil()
	{
	}

	public static int queryLauncherType(Context ctx)
	{
		// For example, "1\n" gives 1 (COOKIES_LAUNCHER) and "-3" gives LAUNCHER_PLANET; values
		// above 1 are returned as they are.
		int launcherType = queryAssetNumber(ctx, "launcher.txt");
		
		if (launcherType  < 0)
			launcherType = LAUNCHER_PLANET;
		
		return launcherType;
	}	

	/**
	 * First number of an asset file, 0 when the file is missing or holds no number
	 */
	static int queryAssetNumber(Context ctx, String fileName)
	{
		int number = 0;
		InputStream is = null;
		InputStreamReader r = null;
		
		AssetManager am = ctx.getAssets();
		
		try
		{
			is = am.open(fileName);
			r = new InputStreamReader(is);
			// Used when the read returns nothing, so an empty file gives 0.
			String s = "0";
			char[] buf = new char[128];
			// A single read of at most 128 chars; any text after that is ignored.
			int readCount = r.read(buf);
			if (readCount > 0)
			{
				// The split is on single whitespace characters, so leading whitespace makes the
				// first token empty and parseInt throws, giving 0. "12 ab" gives 12.
				String[] lines = new String(buf, 0, readCount).split("\\s");
				if (lines != null  && lines.length > 0)
				{
					s = lines[0];
				}
			}

			number = Integer.parseInt(s);
		}
		catch (Exception e)
		{
		}
		finally
		{
			if (r != null)
			{
				try
				{
					r.close();
				}
				catch (Exception e)
				{
					
				}
			}
			
			if (is != null)
			{
				try
				{
					is.close();
				}
				catch (Exception e)
				{
					
				}
			}
		}
		
		return number;
	}	
}
