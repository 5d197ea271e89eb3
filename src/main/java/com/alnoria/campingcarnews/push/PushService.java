package com.alnoria.campingcarnews.push;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.util.Log;

import com.alnoria.campingcarnews.URL.CCN_URLContext;
import com.alnoria.campingcarnews.connexion.ConnexionManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import fr.alnoria.library.IO.BF_ReadWriteParameter;
import fr.alnoria.library.ihm.Shared;
import fr.alnoria.library.ihm.network.manager.BF_GPSSensorService;
import fr.alnoria.library.ihm.network.manager.NetworkManager;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one push registration ID and the app version it was stored with; both persist in
 * pushService.json on the device.
 */
public class PushService {
	/**
	 * GCM sender ID (project number).
	 */
	String SENDER_ID = "YOUR_GCM_SENDER_ID";

	/**
	 * Tag used on log messages.
	 */
	static final String TAG = "CCN";

	public static final String EXTRA_MESSAGE = "message";
	private static final String PROPERTY_APP_VERSION = "appVersion";
	private final static int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
	public static final String PROPERTY_REG_ID = "registration_id";

	GoogleCloudMessaging gcm;
	AtomicInteger msgId = new AtomicInteger();
	Context context;
	String regid = "";
	int version = 0;
	private static PushService sharedPushService;

	/**
	 * Lazily creates one shared instance; the first caller's Context is the one kept for later
	 * calls.
	 */
	public static PushService getSharedPushService(Context context) {
		if (sharedPushService == null) {
			sharedPushService = new PushService(context);
		}
		return sharedPushService;
	}

	
	/**
	 * readParam must run first, because getRegistrationId checks the regid and version it loads
	 * from pushService.json.
	 */
	public PushService(Context context) {
		this.context = context;
		readParam(context);
		this.regid = getRegistrationId(context);
	}
	
	
	/**
	 * Does nothing when Play Services is unavailable; a stored ID is re-sent to the push server on
	 * every call.
	 */
	public void loadPlayService(Context ctx, Activity activity) {
		if (checkPlayServices(activity)) {
			gcm = GoogleCloudMessaging.getInstance(activity);
			if (regid.isEmpty()) {// pas d'inscription
				registerInBackground();
			} else {
				inscription(ctx, regid);// on inscrit pour etre sur que l'inscription est a jour
			}
		}
	}

	/**
	 * Gets the current registration ID for application on GCM service, if there
	 * is one.
	 * <p>
	 * If result is empty, the app needs to register.
	 * 
	 * @return registration ID, or empty string if there is no existing
	 *         registration ID.
	 */
	private String getRegistrationId(Context context) {
		// An empty regid means nothing was loaded, so the app must register.
		String registrationId = this.regid;
		if (registrationId.isEmpty()) {
			Log.i(TAG, "Registration not found.");
			return "";
		}
		// If the app version changed, the registration ID is cleared.
		
		int registeredVersion = this.version;
		int currentVersion = getAppVersion(context);
		// A versionCode differing from the stored one discards the ID; the new version is kept in
		// memory and written by the next writeParam.
		if (registeredVersion != currentVersion) {
			this.version = currentVersion;
			Log.i(TAG, "App version changed.");
			return "";
		}
		return registrationId;
	}
	
	private static int getAppVersion(Context context) {
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// The app always finds its own package, so this path signals a broken environment
			// rather than a normal case.
			throw new RuntimeException("Could not get package name: " + e);
		}
	}
	
	/**
	 * Check the device to make sure it has the Google Play Services APK. If it
	 * doesn't, display a dialog that allows users to download the APK from the
	 * Google Play Store or enable it in the device's system settings.
	 */
	public boolean checkPlayServices(Activity context) {
		int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
		// Any non-success code returns false; a recoverable error also shows the Play Services
		// dialog to the user.
		if (resultCode != ConnectionResult.SUCCESS) {
			if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
				GooglePlayServicesUtil.getErrorDialog(resultCode, context, PLAY_SERVICES_RESOLUTION_REQUEST).show();
			} else {
				Log.i(TAG, "This device is not supported.");
			}
			return false;
		}
		return true;
	}

	/**
	 * Registers the application with GCM servers asynchronously.
	 * <p>
	 * Sends the new registration ID to the push server, and stores it and the app
	 * versionCode in the pushService.json file.
	 */
	private void registerInBackground() {
		// register blocks on network I/O, so it runs off the main thread.
		new AsyncTask<Object, Object, Object>() {
			@Override
			protected Object doInBackground(Object... params) {
				try {
					// gcm is set only by loadPlayService, so it may still be null here.
					if (gcm == null) {
						gcm = GoogleCloudMessaging.getInstance(context);
					}
					// On IOException regid stays unchanged, and onPostExecute still writes it
					// back.
					PushService.this.regid = gcm.register(SENDER_ID);
					inscription(context, PushService.this.regid);
				} catch (IOException e) {
				}
				return null;
			}

			@Override
			protected void onPostExecute(Object o) {
				// Runs on the main thread after registration, saving the new regid and version to
				// file.
				PushService.this.version = getAppVersion(context);
				PushService.this.writeParam(context);
			}
		}.execute(null, null, null);
	}

	
	/**
	 * Sauvegarde des informations application sur l'appareil
	 * 
	 * @param context
	 */
	public void writeParam(Context context) {
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put(PROPERTY_REG_ID, this.regid);
			jsonObj.put(PROPERTY_APP_VERSION, this.version);
			BF_ReadWriteParameter.writeParam(context, jsonObj,"pushService.json");
		} catch (JSONException e) {
		}
	}

	/**
	 * Mise a jour des informations application depuis l'appareil
	 * 
	 * @param context
	 */
	public void readParam(Context context) {
		try {
			// Any missing file, bad JSON or absent key lands in the catch and leaves regid and
			// version unchanged; a null result fails on the next line.
			JSONObject jsonObj = BF_ReadWriteParameter.readParam(context, "pushService.json");
			this.regid = jsonObj.getString(PROPERTY_REG_ID);
			this.version = jsonObj.getInt(PROPERTY_APP_VERSION);
		} catch (Exception e) {

		}

	}

	
	/**
	 * Inscription au serveur push CCN
	 * @param context
	 * @param regid
	 */
	public static void inscription(Context context,String regid){
		
		// Builds a GET query; the user ID and coordinates are appended only when available.
		String webservice = Shared.getServeurURL()+"/inscriptionPush.php?";
		webservice += "os=ANDROID";
		webservice += "&push_id="+regid;
		
		if (ConnexionManager.isConnected(context)) {
			webservice += "&u_id="+ConnexionManager.getID(context);
		}
		Location position = BF_GPSSensorService.
				getCurrentLocation(context);
		if (position != null) {
			webservice +="&latitude="+position.getLatitude()+
					"&longitude="+position.getLongitude();
		}
		
		// The request is only sent; its answer is not read.
		NetworkManager.getNetworkManager().DownloadJson(new CCN_URLContext(context, webservice)) ;
	}
}
