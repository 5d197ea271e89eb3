/*
 * Shows the shared supplier list through fournisseurCellAdapter, starting from whatever
 * FournisseursService.ITEMS holds and swapping in the new list each time the service announces a
 * finished load. The observer is registered in onCreate and removed in onDestroy, so a closed
 * screen is no longer updated.
 */
package com.alnoria.campingcarnews.fournisseurs;

import android.app.ListActivity;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.MenuItem;

import com.alnoria.campingcarnews.R;
import com.alnoria.campingcarnews.abonnements.AbonnementsService;

public class FournisseursListActivity extends ListActivity
{
	/** Shows the suppliers of a load that ends while the list is open. */
	private final DataSetObserver observer = new DataSetObserver()
	{
		@Override
		public void onChanged()
		{
			fournisseurCellAdapter adapter = (fournisseurCellAdapter) getListAdapter();
			// ITEMS is replaced by a new list on each load rather than filled in place, so the
			// adapter must be handed the new reference before it redraws.
			adapter.setmListP(FournisseursService.ITEMS);
			adapter.notifyDataSetChanged();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fournisseurs_liste);
		// switch to action bar pour avoir le home
		 getActionBar().setDisplayHomeAsUpEnabled(true);
		
		setListAdapter(new fournisseurCellAdapter(this, FournisseursService.ITEMS));
		FournisseursService.OBSERVABLE.registerObserver(observer);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		FournisseursService.OBSERVABLE.unregisterObserver(observer);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		// Runs each time the screen stops being visible, so subscription changes made in the list
		// are uploaded then.
		AbonnementsService.getSharedAbonnementsService(this).uploadAbonnements();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
	    switch (item.getItemId()) 
	    {
	        case android.R.id.home:
	            // app icon in action bar clicked; go home
	            finish();
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
}
