/*
 * Builds the list of GPS navigation applications the user can choose from, restores which ones are
 * selected from applicationSelected.json, and saves those choices back to it. The constructor adds
 * the default entries, then calls readParam so that saved choices override the defaults.
 * getApplicationManager hands out one shared instance, built on the first call. writeParam stores
 * one boolean per application code under the "gps" key.
 */
package fr.alnoria.library.entity.application;

import android.content.Context;
import android.os.Build;

import fr.alnoria.library.IO.BF_ReadWriteParameter;
import fr.alnoria.library.entity.gps.BF_GPSApplication;
import fr.alnoria.library.entity.objectlist.BF_ObjectList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BF_ApplicationManager {

	/**
	 * Singleton ApplicationManager
	 */
	private static BF_ApplicationManager singleton;

	/**
	 * List of GPS applications
	 */
	private List<BF_ObjectList> mGPSApplication = new ArrayList<BF_ObjectList>();

	/**
	 * Plateforme
	 */
	private String mPlateforme = "android";

	/**
	 * Constructor of ApplicationManager
	 * 
	 * @param context
	 */
	public BF_ApplicationManager(Context context) {
		// Any model name containing "Asteroid" switches the platform, which leaves out the three
		// entries added in the block below.
		if (Build.MODEL.contains("Asteroid")) {
			mPlateforme = "asteroid";
		}

		// Entries keep the order in which they are added, and "gps1" is the only one selected by
		// default.
		mGPSApplication.add(new BF_GPSApplication("",
				"geo:[LAT],[LONG]?q=[LAT],[LONG]", "gps1", true));
		mGPSApplication.add(new BF_GPSApplication("", "", "igo", false));

		if (mPlateforme.equals("android")){
			mGPSApplication.add(new BF_GPSApplication("",
					"google.navigation:q=[LAT],[LONG]", "navigation", false));
			mGPSApplication.add(new BF_GPSApplication(
					"market://details?id=com.sygic.aura",
					"com.sygic.aura://coordinate|[LONG]|[LAT]|drive", "sygic",
					false));
			mGPSApplication
					.add(new BF_GPSApplication(
							"market://details?id=com.navigon.navigator_checkout_france",
							"", "navigon", false));
		}
		// Must run after the list is filled, because readParam only updates entries that already
		// exist.
		readParam(context);
	}

	/**
	 * Getter of Manager
	 * 
	 * @param context
	 * @return BF_ApplicationManager
	 */
	public static BF_ApplicationManager getApplicationManager(Context context) {
		// Only the context from the first call is used; later calls ignore their argument.
		if (singleton == null) {
			singleton = new BF_ApplicationManager(context);
		}
		return singleton;
	}

	/**
	 * Getter of GPSApplication
	 * 
	 * @return List<BF_ObjectList>
	 */
	public List<BF_ObjectList> getGPSApplication() {
		// Returns the live list, so selections changed through it are what writeParam saves.
		return mGPSApplication;
	}

	/**
	 * Writing parameters
	 * 
	 * @param context
	 */
	public void writeParam(Context context) {
		JSONObject params = new JSONObject();
		try {
			JSONObject gps = new JSONObject();
			for (BF_ObjectList info : mGPSApplication) {
				// Example output: {"gps":{"gps1":true,"igo":false}}; two entries sharing a code
				// would write to the same key, and the last one wins.
				gps.put(info.getCode(), info.isSelected());
			}
			params.put("gps", gps);
		} catch (JSONException e) {
		}
		BF_ReadWriteParameter.writeParam(context, params,
				"applicationSelected.json");
	}

	/**
	 * Reading parameters
	 * 
	 * @param context
	 */
	public void readParam(Context context) {
		try {
			// When the file is missing or unreadable, the reader returns null and the next line
			// throws. The catch below then keeps every default.
			JSONObject js_param = BF_ReadWriteParameter.readParam(context,
					"applicationSelected.json");
			JSONObject params = js_param.getJSONObject("gps");

			for (BF_ObjectList info : mGPSApplication) {
				// An entry whose code was not saved keeps its default.
				if (params.has(info.getCode())) info.setSelected(params.getBoolean(info.getCode()));
			}
		} catch (Exception e) {

		}

	}
}
