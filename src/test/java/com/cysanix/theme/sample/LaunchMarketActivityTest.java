/*
 * Checks the install prompt that MasterActivity opens when no launcher is installed. Its images
 * follow the locale, and cancel closes it. OK opens a store address chosen from appstore.txt and
 * launcher.txt, and from whether the store's own app can take the intent. Phone.asset and
 * Phone.install set these inputs before each tap, and Phone.started reads back the intent that was
 * sent.
 */
package com.cysanix.theme.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ImageView;

import com.cysanix.launcher.Hello_Bunny.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchMarketActivityTest
{
	/**
	 * Percent-encoded referrer that the expected Google Play addresses end with, in both the
	 * market and the https form.
	 */
	private static final String REFERRER = "&referrer=utm_source%3Dcom.cysanix.launcher.Hello_Bunny%26utm_medium%3DLP_Theme_PopUp"
			+ "%26utm_campaign%3DLP_App_Install%26utm_content%3DStoreLinkButton";

	@Before
	public void storesOnlyOpenWhenInstalled()
	{
		// With checkActivities on, Robolectric throws when no activity resolves an intent. A store
		// intent therefore only succeeds if something registered matches it, and the browser
		// registered here takes the http and https fallbacks.
		shadowOf(Phone.app()).checkActivities(true);
		Phone.install("com.android.browser", Intent.ACTION_VIEW, "http", "https");
	}

	/** Taps the icon with no launcher installed, and gives the install prompt that it opened. */
	private static Activity openPrompt()
	{
		// No launcher is registered in these tests, so the icon has to lead to the prompt rather
		// than to a theme intent.
		Phone.tapIcon();
		Intent opened = Phone.started();
		assertEquals(LaunchMarketActivity.class.getName(), opened.getComponent().getClassName());
		assertFalse(Phone.masterDisabled());
		return Robolectric.buildActivity(LaunchMarketActivity.class, opened).setup().get();
	}

	/** Taps OK on the install prompt for the store type given, and gives the store intent it sent. */
	private static Intent tapOk(String store) throws Exception
	{
		// Each call packs another asset path over src/main/assets, so the newest value of
		// appstore.txt is the one read.
		Phone.asset("appstore.txt", store);
		openPrompt().findViewById(R.id.ok_button).performClick();
		return Phone.started();
	}

	private static int image(Activity prompt, int id)
	{
		// Compares the resource id the drawable was loaded from, not the bitmap itself.
		return shadowOf(((ImageView) prompt.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void promptShowsTheImagesOfTheLanguageAndCancelCloses()
	{
		String[] languages = {"ko", "in", "zh", "en"};
		// Each row pairs with the language at the same index; "ko" expects the unsuffixed images,
		// and "en" expects the _eng ones.
		int[][] images = {
				{R.drawable.installation_img02, R.drawable.installation_btn_text},
				{R.drawable.installation_img02_in, R.drawable.installation_btn_text_in},
				{R.drawable.installation_img02_zh, R.drawable.installation_btn_text_zh},
				{R.drawable.installation_img02_eng, R.drawable.installation_btn_text_eng}};
		for (int i = 0; i < languages.length; i++)
		{
			// Sets the locale before the prompt is built, so its images are loaded for that
			// language.
			RuntimeEnvironment.setQualifiers(languages[i]);
			Activity prompt = openPrompt();
			assertEquals(languages[i], images[i][0], image(prompt, R.id.installImg));
			assertEquals(languages[i], images[i][1], image(prompt, R.id.buttonTextImg));
		}

		// The locale is still "en" from the last pass of the loop.
		Activity prompt = openPrompt();
		prompt.findViewById(R.id.cancel_button).performClick();
		assertTrue(prompt.isFinishing());
		assertNull(Phone.started());
	}

	@Test
	public void okOpensGooglePlayOrItsWebPage() throws Exception
	{
		// "0" is none of the store numbers 1, 4, 5 or 6, so Google Play is used; with only the
		// browser installed, the https web page opens.
		assertEquals("https://play.google.com/store/apps/details?id=com.cysanix.launcher" + REFERRER, tapOk("0").getDataString());

		Phone.install("com.android.vending", Intent.ACTION_VIEW, "market");
		assertEquals("market://details?id=com.cysanix.launcher" + REFERRER, tapOk("0").getDataString());
	}

	@Test
	public void okOpensTStoreOrItsWebPage() throws Exception
	{
		// Without the T store app, the short http link opens in the browser.
		assertEquals("http://tsto.re/0000400599", tapOk("1").getDataString());

		ComponentName store = new ComponentName("com.skt.skaf.A000Z00040", "com.skt.skaf.A000Z00040.A000Z00040");
		shadowOf(Phone.app().getPackageManager()).addActivityIfNotPresent(store);
		// Registers the T store app by its component, with a filter for its own action.
		shadowOf(Phone.app().getPackageManager()).addIntentFilterForActivity(store, new IntentFilter("COLLAB_ACTION"));
		Intent tstore = tapOk("1");
		assertEquals("COLLAB_ACTION", tstore.getAction());
		assertEquals("com.skt.skaf.A000Z00040", tstore.getComponent().getPackageName());
		// The product command travels as the bytes of a string in an extra, not as intent data.
		assertEquals("PRODUCT_VIEW/0000400599/0", new String(tstore.getByteArrayExtra("com.skt.skaf.COL.URI")));
	}

	@Test
	public void okOpensSamsungApps360OrWandoujia() throws Exception
	{
		// With Samsung Apps installed, its own scheme is used; 360 and Wandoujia expect http
		// addresses with only the browser present.
		Phone.install("com.sec.android.app.samsungapps", Intent.ACTION_VIEW, "samsungapps");
		assertEquals("samsungapps://ProductDetail/com.cysanix.launcher", tapOk("4").getDataString());
		assertEquals("http://zhushou.360.cn/detail/index/soft_id/1698300", tapOk("5").getDataString());
		assertEquals("http://www.wandoujia.com/apps/com.cysanix.launcher", tapOk("6").getDataString());
	}

	@Test
	public void cookizPromptOpensCookizStorePages() throws Exception
	{
		// launcher.txt holding 1 switches the target to the Cookiz launcher package and to a
		// different T store product id.
		Phone.asset("launcher.txt", "1");
		Phone.install("com.android.vending", Intent.ACTION_VIEW, "market");
		assertEquals("market://details?id=com.cysanix.cookizlauncher" + REFERRER, tapOk("0").getDataString());
		assertEquals("http://tsto.re/0000697547", tapOk("1").getDataString());
	}
}
