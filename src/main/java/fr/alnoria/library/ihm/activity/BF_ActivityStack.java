package fr.alnoria.library.ihm.activity;

import android.content.Context;

public class BF_ActivityStack {

	/**
	 * The context on which dialogs are built: each caller hands in the activity it shows on.
	 */
	public static Context getContext(Context context) {
		// The argument is returned unchanged, so null gives null.
		return context;
	}
}
