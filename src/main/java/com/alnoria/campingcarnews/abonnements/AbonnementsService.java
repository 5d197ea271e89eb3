/*
 * Keeps the followed supplier ids in one static list that every caller shares, stores it in
 * abonnements.json and copies it to the server. The singleton's constructor loads the file. The
 * static add, remove and isAbonnement calls then work only on the list in memory.
 * uploadAbonnements writes the file and, when a user is logged in, sends the whole list on a new
 * thread. run(), started on its own thread by upDateAbonnements, replaces the list with the
 * server's copy. The list is a CopyOnWriteArrayList and is replaced whole rather than cleared, so
 * iterating in option() and writeParam never meets a change made at the same moment.
 */
package com.alnoria.campingcarnews.abonnements;

import android.content.Context;
import android.text.TextUtils;

import com.alnoria.campingcarnews.URL.CCN_URLContext;
import com.alnoria.campingcarnews.connexion.ConnexionManager;

import fr.alnoria.library.IO.BF_ReadWriteParameter;
import fr.alnoria.library.ihm.Shared;
import fr.alnoria.library.ihm.network.manager.NetworkManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Suppliers followed by the logged-in user, kept in abonnements.json on the device and sent to the
 * server; run() takes the user's list back from the server.
 */
public class AbonnementsService implements Runnable
{
	private static AbonnementsService sharedAbonnementsService = null;
	private static List<String> ABONNEMENTS = new CopyOnWriteArrayList<String>();
	private Context mContext;

	public AbonnementsService(Context context)
	{
		mContext = context;
		// Each construction resets the shared static list before reading the file, so a missing or
		// unreadable file leaves the list empty rather than holding ids from before.
		ABONNEMENTS = new CopyOnWriteArrayList<String>();
		try
		{
			JSONArray liste = BF_ReadWriteParameter.readParam(context, "abonnements.json").getJSONArray("abonnements");
			for (int i = 0; i < liste.length(); i++)
				ABONNEMENTS.add(liste.getString(i));
		}
		catch (Exception e)
		{
			// pas encore d'abonnements sur l'appareil
		}
	}

	public static synchronized AbonnementsService getSharedAbonnementsService(Context context)
	{
		if (sharedAbonnementsService == null)
			sharedAbonnementsService = new AbonnementsService(context);
		return sharedAbonnementsService;
	}

	public static boolean isAbonnement(String id)
	{
		return ABONNEMENTS.contains(id);
	}

	/**
	 * Duplicates are skipped so the query built by option() names each id once.
	 */
	public static void addAbonnements(String id)
	{
		if (!ABONNEMENTS.contains(id))
			ABONNEMENTS.add(id);
	}

	public static void removeAbonnements(String id)
	{
		ABONNEMENTS.remove(id);
	}

	/**
	 * The list is replaced and then the file is written, so abonnements.json ends with an empty
	 * array; the server is not told.
	 */
	public static void removeAllAbonnements(Context context)
	{
		ABONNEMENTS = new CopyOnWriteArrayList<String>();
		writeParam(context);
	}

	/**
	 * Query part of the feed request: the ids of the followed suppliers, comma separated.
	 */
	public String option()
	{
		// Example: followed ids 1 and 3 give fournisseurs=1,3, in the order they were added.
		return "fournisseurs=" + TextUtils.join(",", ABONNEMENTS);
	}

	public void uploadAbonnements()
	{
		writeParam(mContext);
		if (ConnexionManager.isConnected(mContext))
		{
			final String url = Shared.getServeurURL() + "/uploadAbonnements.php?" + option();
			new Thread(new Runnable()
			{
				@Override
				public void run()
				{
					NetworkManager.getNetworkManager().DownloadJson(new CCN_URLContext(mContext, url));
				}
			}).start();
		}
	}

	public void upDateAbonnements()
	{
		new Thread(this).start();
	}

	/**
	 * The logged-in user's list from the server; none when logged out. A failed download keeps the
	 * list as it is.
	 */
	@Override
	public void run()
	{
		// Starts empty, so a logged-out user ends with no followed suppliers in memory or in the
		// file.
		List<String> liste = new CopyOnWriteArrayList<String>();
		if (ConnexionManager.isConnected(mContext))
		{
			String json = NetworkManager.getNetworkManager().DownloadJson(new CCN_URLContext(mContext, Shared.getServeurURL() + "/abonnements.php?"));
			try
			{
				JSONArray abonnements = new JSONObject(json).getJSONArray("abonnements");
				for (int i = 0; i < abonnements.length(); i++)
					liste.add(abonnements.getString(i));
			}
			catch (JSONException e)
			{
				// Returning before the assignment keeps both the list and the file as they were; a
				// failed download gives an empty text, which new JSONObject refuses, so that case
				// also lands here.
				return;
			}
		}
		ABONNEMENTS = liste;
		writeParam(mContext);
	}

	private static void writeParam(Context context)
	{
		try
		{
			JSONObject obj = new JSONObject();
			obj.put("abonnements", new JSONArray(ABONNEMENTS));
			BF_ReadWriteParameter.writeParam(context, obj, "abonnements.json");
		}
		catch (JSONException e)
		{
		}
	}
}
