/*
 * Keeps the info feed in two static collections. ITEM_MAP holds each Info by identifier. ITEMS is
 * the display list, sorted newest first, with an InfosDate separator before each run of equal
 * dates. One shared instance registers with BF_InternetEnableService, and the first report of
 * connectivity starts a worker thread that downloads the feed JSON. The parsed object is handed to
 * the main thread, where init rebuilds both collections and then calls infosReceive on each
 * registered observer. Creating an instance empties both static collections.
 */
package com.alnoria.campingcarnews.infos;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alnoria.campingcarnews.URL.CCN_URLContext;
import com.alnoria.campingcarnews.abonnements.AbonnementsService;

import fr.alnoria.library.ihm.Shared;
import fr.alnoria.library.ihm.network.manager.BF_InternetEnableService;
import fr.alnoria.library.ihm.network.manager.BF_InternetEnableServiceObserver;
import fr.alnoria.library.ihm.network.manager.NetworkManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InfosService implements Runnable, BF_InternetEnableServiceObserver {

	private List<infosServiceObserver> observer;
	/**
	 * Replaced rather than cleared on each rebuild, so code holding an earlier reference keeps the
	 * earlier contents.
	 */
	public static List<InfoPattern> ITEMS = new ArrayList<InfoPattern>();
	public static Map<String, Info> ITEM_MAP = new HashMap<String, Info>();
	private static InfosService sharedInfosService = null;
	/**
	 * Read in statusChange and cleared by the download thread after a parse failure, hence
	 * volatile.
	 */
	private volatile boolean isLoaded = false;
	private Context mContext;

	public InfosService(Context context) {
		ITEM_MAP = new HashMap<String, Info>();
		ITEMS = new ArrayList<InfoPattern>();
		mContext = context;
		observer = new ArrayList<infosServiceObserver>();

		BF_InternetEnableService.addObserver(mContext, this);
	}

	/**
	 * Creates the instance lazily. The context given on the first call is kept, and contexts
	 * passed later are ignored.
	 */
	public static InfosService getSharedInfosService(Context context) {
		if (sharedInfosService == null) {
			sharedInfosService = new InfosService(context);
		}
		return sharedInfosService;
	}

	/**
	 * A duplicate identifier overwrites the earlier Info in the map, while both entries stay in
	 * ITEMS.
	 */
	private static void addItem(Info item) {
		ITEM_MAP.put(item.getIdentifier(), item);
	}

	public void addObserver(infosServiceObserver obs) {
		observer.add(obs);
	}

	public void removeObserver(infosServiceObserver obs) {
		observer.remove(obs);
	}

	private void init(JSONObject obj) {
		List<InfoPattern> liste = new ArrayList<InfoPattern>();
		try {
			// If "feeds" is missing, the exception comes before the reset below, so the previous
			// lists stay and observers are still notified. A bad entry partway through keeps the
			// entries read before it.
			JSONArray feeds = obj.getJSONArray("feeds");

			ITEM_MAP = new HashMap<String, Info>();
			ITEMS = new ArrayList<InfoPattern>();
			for (int i = 0; i < feeds.length(); i++) {
				JSONObject feed = feeds.getJSONObject(i);
				Info info = new Info(feed);
				addItem(info);
				liste.add(info);
			}
		} catch (JSONException e) {

		}

		// tri par date décroissante
		Collections.sort(liste, new Comparator<InfoPattern>() {
			// Newest first; the infos without a date come last.
			public int compare(InfoPattern info1, InfoPattern info2) {
				// With one date null, Boolean.compare(true, false) gives 1, so the undated info
				// sorts after the dated one; two nulls compare as equal.
				if (info1.getDDate() == null || info2.getDDate() == null) {
					return Boolean.compare(info1.getDDate() == null, info2.getDDate() == null);
				}
				return info2.getDDate().compareTo(info1.getDDate());
			}
		});

		// un séparateur de date avant chaque groupe d'infos de même date
		boolean first = true;
		// For example, dates D1, D1, D2 with D1 newer give ITEMS = [sep D1, a, b, sep D2, c].
		// Objects.equals lets undated infos share one separator whose date is null.
		InfosDate infosDate = new InfosDate();
		for (InfoPattern item : liste) {
			if (first) {
				infosDate.date = item.date;
				ITEMS.add(infosDate);
				first = false;
			} else if (!Objects.equals(infosDate.date, item.date)) {
				infosDate = new InfosDate();
				infosDate.date = item.date;
				ITEMS.add(infosDate);
			}

			ITEMS.add(item);
		}

		// pour chaque observateur
		for (infosServiceObserver obs : observer) {
			// déclenche l'action de mise à jour
			obs.infosReceive();
		}
	}

	/**
	 * Downloads on a worker thread; the lists are rebuilt and the observers notified on the UI
	 * thread, which reads them. A failed download lets the next reconnection try again.
	 */
	public void run() {
		// The URL is the server address plus /upload.php? followed by the text from
		// AbonnementsService's option().
		String json = NetworkManager.getNetworkManager().DownloadJson(new CCN_URLContext(mContext, Shared.getServeurURL()+"/upload.php?" + AbonnementsService.getSharedAbonnementsService(mContext).option()));
		try {
			final JSONObject obj = new JSONObject(json);
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					init(obj);
				}
			});
		} catch (JSONException e) {
			isLoaded = false;
		}
	}

	public void statusChange(boolean isconnected, int info) {
		// Loads once: a reconnection starts no second download while one runs or after one has
		// succeeded.
		if (isconnected && !isLoaded) {
			// Set before the thread starts, so a second callback that arrives meanwhile is
			// ignored.
			isLoaded = true;
			Thread th = new Thread(this);
			th.start();
		}
	}


	public Info getInfoById(int id) {
		// A linear scan that compares each key with the decimal form of id; for example, 42
		// matches only the key "42". Returns null when nothing matches.
		for (String key : ITEM_MAP.keySet()) {
			if (key.equals(String.valueOf(id))) {
				return ITEM_MAP.get(key);
			}
		}
		return null;
	}
}
