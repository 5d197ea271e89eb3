/*
 * Loads the supplier list from the server on a worker thread the first time the network is
 * reported up. The list is grouped by translated category into one flat list of header and
 * supplier rows in ITEMS, and indexed by id in ITEM_MAP. Both are published whole, OBSERVABLE is
 * notified on the UI thread, and then each supplier's logo download is started. A JSON failure
 * clears isLoaded, so the next reconnection loads again.
 */
package com.alnoria.campingcarnews.fournisseurs;

import android.app.Activity;
import android.database.DataSetObservable;

import com.alnoria.campingcarnews.URL.CCN_URLContext;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FournisseursService implements Runnable, BF_InternetEnableServiceObserver
{
	/**
	 * Order is a header, then its suppliers sorted by name, then the next header; volatile so
	 * other threads see the newly published list.
	 */
	public static volatile List<FournisseurPattern> ITEMS = new ArrayList<FournisseurPattern>();
	public static volatile Map<String, Fournisseur> ITEM_MAP = new HashMap<String, Fournisseur>();
	/** Told on the UI thread each time a load has replaced the lists. */
	public static final DataSetObservable OBSERVABLE = new DataSetObservable();
    private static FournisseursService sharedFournisseursService=null;
	private Activity mContext;
	private volatile boolean isLoaded = false;


	/**
	 * Resets the shared lists, discarding earlier data; the load only begins when statusChange
	 * reports the network up.
	 */
	public FournisseursService(Activity context)
	{
		ITEM_MAP = new HashMap<String, Fournisseur>();
		ITEMS = new ArrayList<FournisseurPattern>();
		mContext = context;
		BF_InternetEnableService.addObserver(context, this);
	}

    /**
     * Keeps the Activity from the first call; contexts given on later calls are ignored.
     */
    public static FournisseursService getSharedFournisseursService(Activity context)
    {
        if(sharedFournisseursService==null)
            sharedFournisseursService= new FournisseursService(context);
        return sharedFournisseursService;
    }

	private void init(JSONObject obj)
	{
		List<Fournisseur> liste = new ArrayList<Fournisseur>();
		try
		{
			JSONArray jsonFournisseurs = obj.getJSONArray("fournisseurs");
			// The new lists are filled aside and published whole, so the UI thread never reads one
			// being filled.
			Map<String, Fournisseur> map = new HashMap<String, Fournisseur>();
			List<FournisseurPattern> items = new ArrayList<FournisseurPattern>();
			for (int i = 0; i < jsonFournisseurs.length(); i++)
			{
				JSONObject jsonFournisseur = jsonFournisseurs.getJSONObject(i);
				Fournisseur r = new Fournisseur(jsonFournisseur);
				// If two suppliers share an id, the later one replaces the earlier in the map, but
				// both stay in the list.
				map.put(r.getIdentifier(), r);
				liste.add(r);
			}

			// Sorting by name before grouping keeps each category's suppliers in name order;
			// compareTo is case-sensitive, so "Zeta" comes before "alpha".
			Collections.sort(liste, new Comparator<Fournisseur>()
				{
					@Override
					public int compare(final Fournisseur fournisseur1, final Fournisseur fournisseur2) {
						return fournisseur1.getNom().compareTo(fournisseur2.getNom());
					}
				});

			Map<String, List<Fournisseur>> categories= new HashMap<String, List<Fournisseur>>();
			List<String> sortCategorie= new ArrayList<String>();
			for (Fournisseur item: liste)
			{
				// Grouping uses the translated name, so two raw categories with the same
				// translation end up under one header.
				if(categories.keySet().contains(item.getI18NCategorie(mContext)))
					categories.get(item.getI18NCategorie(mContext)).add(item);
				else
				{
					List<Fournisseur> l = new ArrayList<Fournisseur>();
					l.add(item);
					categories.put(item.getI18NCategorie(mContext), l);
					sortCategorie.add(item.getI18NCategorie(mContext));
				}
			}

			Collections.sort(sortCategorie, new Comparator<String>()
				{
					@Override
					public int compare(final String categorie1, final String categorie2) {
						return categorie1.compareTo(categorie2);
					}
				});

			// E.g. A (category X), B (Y) and C (X), with X sorting before Y, give [X, A, C, Y, B].
			for (String cat : sortCategorie) {
				items.add(new FournisseurPattern(cat));
				for (Fournisseur fournisseur : categories.get(cat)) {
					items.add(fournisseur);
				}
			}
			ITEM_MAP = map;
			ITEMS = items;
		}
		catch (JSONException e)
		{
		}
	}



	@Override
	public void run()
	{
		String json = NetworkManager.getNetworkManager().DownloadJson(new CCN_URLContext(mContext, Shared.getServeurURL()+"/fournisseurs.php?"));
		try
		{
			JSONObject obj = new JSONObject(json);
			init(obj);
			// Notified only after init has published the new lists, so observers read complete
			// data.
			mContext.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					OBSERVABLE.notifyChanged();
				}
			});
		}
		catch (JSONException e)
		{
			// Nothing was had: the next reconnection tries again.
			isLoaded = false;
		}
		// Runs even after a failed load, over whatever ITEMS holds at that point; header rows are
		// skipped by the instanceof test.
		for (FournisseurPattern fournisseur : ITEMS)
		{
			if (fournisseur instanceof Fournisseur)
				((Fournisseur)fournisseur).downloadImage(mContext);
		}
	}
	@Override
	public void statusChange(boolean isconnected, int info)
	{
		// isLoaded is set before the thread starts, so a second status change during the load does
		// not start another one.
		if(isconnected && isLoaded == false)
		{
			isLoaded=true;
			Thread th = new Thread(this);
			th.start();
		}
	}

	/**
	 * Scans the map keys for an equal id and returns null when no supplier has that id.
	 */
	public Fournisseur getFournisseurById(String id)
	{
			for (String key : ITEM_MAP.keySet())
			{
				if(key.equals(id))
				{
					return ITEM_MAP.get(key);
				}
			}
		return null;
	}
}
