/*
 * Holds the server base URL and the service path as shared static state, and builds request URLs
 * from them. Defaults apply until initURL replaces both values from the app's string resources.
 */
package fr.alnoria.library.ihm;

import android.content.Context;

import fr.alnoria.library.R;

import java.util.StringTokenizer;

public class Shared {
	private static String	serveurURL			= "http://server.example/";
	private static String	serviceURL			= "services/V2.2";

	public static String getServeurURL() {
		// The two parts are joined with no separator, so any slash must already be in the values.
		return serveurURL + serviceURL;
	}

	public static String getURL() {
		return serveurURL;
	}

	/**
	 * Call this before building URLs so that resource-configured values replace the defaults for
	 * every later caller.
	 */
	public static void initURL(Context context) {
		serveurURL = context.getResources().getString(R.string.url_default);
		serviceURL = context.getResources().getString(R.string.services_default);
	}

	/**
	 * Splits the name on underscores and needs at least four tokens. For example, "a_12_3_b" gives
	 * ".../getPhoto.php?appli=a&pn_lieu_id=12&index=3&format=b". With fewer tokens nextToken
	 * throws NoSuchElementException, and tokens past the fourth are ignored.
	 */
	public static String getServerURLImage(String name_photo) {
		StringTokenizer st = new StringTokenizer(name_photo, "_");
		return getServeurURL() + "/getPhoto.php?appli=" + st.nextToken() + "&pn_lieu_id=" + st.nextToken() + "&index=" + st.nextToken()
				+ "&format=" + st.nextToken();
	}
}
