package com.alnoria.campingcarnews;

import android.app.ListFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.alnoria.campingcarnews.infos.Info;
import com.alnoria.campingcarnews.infos.InfosService;
import com.alnoria.campingcarnews.infos.infoCellAdapter;
import com.alnoria.campingcarnews.infos.infosServiceObserver;

/**
 * The news list: InfosService.ITEMS through infoCellAdapter, refreshed each time the service has
 * rebuilt it.
 */
public class infoListFragment extends ListFragment implements infosServiceObserver {

	private infoCellAdapter adapter;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// This starts on ITEMS as they are now, which may be empty.
		adapter = new infoCellAdapter(this, getActivity(), InfosService.ITEMS);
		setListAdapter(adapter);
	}

	/**
	 * Called on the UI thread once the service has replaced the list.
	 */
	public void infosReceive() {
		if (getActivity() != null) {
			// It is given ITEMS again because the service replaces the list rather than refilling
			// it.
			adapter.setmListP(InfosService.ITEMS);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Opens the article of the item at that position.
	 */
	public void callBackCall(int position) {
		// The position indexes ITEMS directly. The cast holds only for rows that are Info, as
		// ITEMS also holds other InfoPattern items.
		Info info = (Info) InfosService.ITEMS.get(position);
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getUrl())));
	}
}
