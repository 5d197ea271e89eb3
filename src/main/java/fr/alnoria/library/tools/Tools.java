package fr.alnoria.library.tools;

import android.content.Context;

public class Tools {

	/**
	 * The app's string resource of that name; the name itself when there is none.
	 */
	public static String getStringResourceByName(String name, Context context) {
		int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
		// getIdentifier gives 0 when there is no such resource.
		return (id > 0) ? context.getString(id) : name;
	}
}
