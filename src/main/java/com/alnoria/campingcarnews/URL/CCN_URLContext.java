package com.alnoria.campingcarnews.URL;

import android.content.Context;

import com.alnoria.campingcarnews.connexion.ConnexionManager;

import fr.alnoria.library.ihm.network.manager.BF_URLContext;

/**
 * URL context of the app: it carries the uuid of the logged-in user, or guest.
 */
public class CCN_URLContext extends BF_URLContext {

	public CCN_URLContext(Context context, String url) {
		// The uuid is read once, here, so build a new context for each request made after a login
		// or logout.
		super(context, url, ConnexionManager.getUUID(context));
	}
}
