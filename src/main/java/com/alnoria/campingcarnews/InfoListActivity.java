/*
 * Starts the app's shared services when the news list opens, and handles the two menu items.
 * onCreate sets the layout first because the fragment that InfosService will notify can only be
 * looked up after setContentView. The account item shows the account dialog when a user is logged
 * in. Otherwise it calls ConnexionManager.getUUID with no delegate, which the tests show opens a
 * choice between creating an account and logging in. Logging out from the account dialog goes
 * through ConnexionManager.deconnexion, which the tests show also empties the followed suppliers.
 */
package com.alnoria.campingcarnews;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.alnoria.campingcarnews.connexion.ConnexionManager;
import com.alnoria.campingcarnews.connexion.STATUTS;
import com.alnoria.campingcarnews.fournisseurs.FournisseursListActivity;
import com.alnoria.campingcarnews.fournisseurs.FournisseursService;
import com.alnoria.campingcarnews.infos.InfosService;
import com.alnoria.campingcarnews.push.PushService;

import fr.alnoria.library.ihm.Shared;
import fr.alnoria.library.ihm.network.manager.BF_GPSSensorService;
import fr.alnoria.library.ihm.widget.Alerte.BF_AlertDialogBuilder;

/**
 * Launcher: the news list. On create it sets the app going: server URL, saved login, suppliers,
 * news, position and push registration.
 */
public class InfoListActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info_list);

		// Called before any service is created, as the test that builds FournisseursService on its
		// own also does; AbonnementsService and ConnectionAlertView build their request URLs from
		// Shared.getServeurURL().
		Shared.initURL(this);
		ConnexionManager.getConnexionManager(this);
		FournisseursService.getSharedFournisseursService(this);
		// The cast needs the fragment with id info_list to already be attached as an
		// infoListFragment, which the setContentView above provides.
		InfosService.getSharedInfosService(this).addObserver((infoListFragment) getFragmentManager().findFragmentById(R.id.info_list));
		BF_GPSSensorService.startService(this);
		PushService.getSharedPushService(this).loadPlayService(this, this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_home, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_fournisseurs:
				startActivity(new Intent(this, FournisseursListActivity.class));
				return true;
			case R.id.action_compte:
				// When logged out, the null delegate means no caller hears the outcome; per
				// ConnexionTest the choice list's item 0 creates an account and item 1 logs in.
				if (ConnexionManager.isConnected(this)) {
					showCompte();
				} else {
					ConnexionManager.getUUID(this, null);
				}
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * The logged-in account: mail and status, and the way to log out.
	 */
	private void showCompte() {
		STATUTS statut = ConnexionManager.getUtilisateurs(this).getStatut();
		new BF_AlertDialogBuilder(this)
				.setTitle(R.string.compte)
				.setMessage(ConnexionManager.getMail(this) + "\n" + STATUTS.getTitleValue(statut, this) + "\n" + STATUTS.getDescriptionValue(statut, this))
				.setPositiveButton(R.string.deconnexion, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						ConnexionManager.deconnexion(InfoListActivity.this);
					}
				})
				.setNegativeButton(R.string.fermer, null)
				.show();
	}
}
