/*
 * Checks the suppliers screen and subscriptions against the test server's data: three categories
 * and five suppliers, eight rows in all. Most tests wait for FournisseursService to load its eight
 * items, then open FournisseursListActivity with the intent the home menu started. Rows are read
 * by asking the adapter for a fresh view, so checks see the current binding rather than the
 * children on screen. Subscriptions change through the row checkboxes, and the tests stop the
 * screen before waiting for the server. The cases are grouping, a list opened before loading, a
 * doubled load trigger, following and unfollowing, a saved account restoring its subscriptions,
 * and the logged-out prompt.
 */
package com.alnoria.campingcarnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.DataSetObserver;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alnoria.campingcarnews.abonnements.AbonnementsService;
import com.alnoria.campingcarnews.fournisseurs.FournisseursListActivity;
import com.alnoria.campingcarnews.fournisseurs.FournisseursService;
import com.alnoria.campingcarnews.infos.Info;
import com.alnoria.campingcarnews.infos.InfoPattern;
import com.alnoria.campingcarnews.infos.InfosService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import fr.alnoria.library.ihm.Shared;

@RunWith(RobolectricTestRunner.class)
public class FournisseursTest extends BancEssai {

	// rows of the screen: Campings, Camping des Pins (3), Sunny Campsites (5), Guides,
	// Guide des Aires (4), Presse, Camping-Car Magazine (1), Motorhome Weekly (2)

	private ActivityController<FournisseursListActivity> ouvrir(InfoListActivity accueil) throws Exception {
		// Eight items are the three category headers plus the five suppliers, as in the row list
		// above.
		attendre("les fournisseurs", () -> FournisseursService.ITEMS.size() == 8);
		shadowOf(accueil).clickMenuItem(R.id.action_fournisseurs);
		// getNextStartedActivity returns the intent the menu click started, so the screen is built
		// with exactly what the home activity sent.
		return Robolectric.buildActivity(FournisseursListActivity.class, shadowOf(accueil).getNextStartedActivity()).setup();
	}

	private static View ligne(FournisseursListActivity activity, int position) {
		ListView liste = activity.getListView();
		// A null convertView makes the adapter inflate a new row, so any position can be read even
		// when it is not laid out on screen.
		return liste.getAdapter().getView(position, null, liste);
	}

	private static CheckBox caseDe(FournisseursListActivity activity, int position) {
		return (CheckBox) ligne(activity, position).findViewById(R.id.cell_fournisseur_follow);
	}

	@Test
	public void lesFournisseursSontGroupesSousLeurCategorie() throws Exception {
		InfoListActivity accueil = lancer().get();
		// Waits for the last logo file so the logo check below sees the 64-pixel picture rather
		// than the app's icon.
		attendre("les logos", () -> new File(Environment.getExternalStorageDirectory(), "campingcar-news/resources/5_mdpi").exists());
		FournisseursListActivity activity = ouvrir(accueil).get();

		String[] noms = {"Campings", "Camping des Pins", "Sunny Campsites", "Guides", "Guide des Aires", "Presse",
				"Camping-Car Magazine", "Motorhome Weekly"};
		for (int i = 0; i < noms.length; i++) {
			assertEquals(noms[i], ((TextView) ligne(activity, i).findViewById(R.id.cell_fournisseur_nom)).getText().toString());
		}
		// Row 0 is a category header, whose follow box is hidden.
		assertEquals(View.GONE, caseDe(activity, 0).getVisibility());
		View sunny = ligne(activity, 2);
		assertEquals(R.drawable.en, shadowOf(((ImageView) sunny.findViewById(R.id.cell_fournisseur_drapeau)).getDrawable()).getCreatedFromResId());
		assertEquals(64, ((ImageView) sunny.findViewById(R.id.cell_fournisseur_logo)).getDrawable().getIntrinsicWidth());
		assertFalse(caseDe(activity, 2).isChecked());

		// The home (up) item finishes the screen.
		activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void laListeOuverteAvantLeChargementSeRemplit() throws Exception {
		// With no network the service cannot load, so the screen opens with the single row it
		// shows before loading.
		couperReseau();
		InfoListActivity accueil = lancer().get();
		shadowOf(accueil).clickMenuItem(R.id.action_fournisseurs);
		final FournisseursListActivity activity = Robolectric.buildActivity(FournisseursListActivity.class, shadowOf(accueil).getNextStartedActivity()).setup().get();
		assertEquals(1, activity.getListView().getCount());
		// Once the network is back, the open list must fill without being opened again.
		rendreReseau();

		attendre("les fournisseurs à l'écran", () -> activity.getListView().getCount() == 8);
		assertEquals("Camping des Pins", ((TextView) ligne(activity, 1).findViewById(R.id.cell_fournisseur_nom)).getText().toString());
	}

	@Test
	public void deuxConnexionsAvantLaFinNeChargentQuUneFois() throws Exception {
		// A bare Activity is used so that only the two calls below can start a load.
		Activity accueil = Robolectric.buildActivity(Activity.class).setup().get();
		Shared.initURL(accueil);
		final int[] chargements = {0};
		DataSetObserver compteur = new DataSetObserver() {
			@Override
			public void onChanged() {
				chargements[0]++;
			}
		};
		FournisseursService.OBSERVABLE.registerObserver(compteur);
		// Two connectivity changes arrive before the first load ends; the counter must see exactly
		// one change notification.
		FournisseursService.getSharedFournisseursService(accueil).statusChange(true, 0);
		FournisseursService.getSharedFournisseursService(accueil).statusChange(true, 0);
		attendre("les fournisseurs", () -> FournisseursService.ITEMS.size() == 8);
		// Restarting waits for the app's threads to finish, so any second load would have ended
		// and notified by the next idle.
		redemarrer();
		shadowOf(Looper.getMainLooper()).idle();
		FournisseursService.OBSERVABLE.unregisterObserver(compteur);
		assertEquals(1, chargements[0]);
		assertEquals(8, FournisseursService.ITEMS.size());
	}

	@Test
	public void suivreEtNePlusSuivreParLesCases() throws Exception {
		Map<String, String> compte = compteEnregistre("suivi@example.org", "U");
		InfoListActivity accueil = lancer().get();
		ActivityController<FournisseursListActivity> ecran = ouvrir(accueil);
		// Row 6 is Camping-Car Magazine (id 1) and row 1 is Camping des Pins (id 3), per the row
		// list above.
		caseDe(ecran.get(), 6).performClick();
		caseDe(ecran.get(), 1).performClick();
		assertEquals(app.getString(R.string.abonne), caseDe(ecran.get(), 6).getText().toString());
		// The server is then expected to hold ids 1 and 3, in the order they were followed.
		ecran.pause().stop();
		attendre("les abonnements sur le serveur", () -> Arrays.asList("1", "3").equals(serveur.abonnements.get(compte.get("id"))));

		ecran = ouvrir(accueil);
		assertTrue(caseDe(ecran.get(), 6).isChecked());
		caseDe(ecran.get(), 6).performClick();
		// Unfollowing sets the label back to the literal text Suivre.
		assertEquals("Suivre", caseDe(ecran.get(), 6).getText().toString());
		ecran.pause().stop();
		attendre("le retrait sur le serveur", () -> Arrays.asList("3").equals(serveur.abonnements.get(compte.get("id"))));
	}

	@Test
	public void unCompteEnregistreRetrouveSesAbonnementsEtSonFil() throws Exception {
		Map<String, String> compte = compteEnregistre("retour@example.org", "U");
		// The server knows ids 2 and 4 for this account; the device knows none.
		serveur.abonnements.put(compte.get("id"), Arrays.asList("2", "4"));
		lancer();
		attendre("les abonnements du serveur", () -> AbonnementsService.isAbonnement("2") && AbonnementsService.isAbonnement("4"));

		// After the restart the followed ids come from abonnements.json, and the feed then returns
		// only items 102 and 104.
		redemarrer();
		InfoListActivity accueil = lancer().get();
		attendre("le fil", () -> InfosService.ITEMS.size() > 0);
		List<String> infos = new ArrayList<>();
		for (InfoPattern item : InfosService.ITEMS) {
			if (item instanceof Info) {
				infos.add(((Info) item).getIdentifier());
			}
		}
		assertEquals(Arrays.asList("102", "104"), infos);
		FournisseursListActivity activity = ouvrir(accueil).get();
		// Row 4 is Guide des Aires (id 4) and row 7 is Motorhome Weekly (id 2); row 6, id 1, is
		// not followed.
		assertTrue(caseDe(activity, 4).isChecked());
		assertTrue(caseDe(activity, 7).isChecked());
		assertFalse(caseDe(activity, 6).isChecked());
	}

	@Test
	public void sansCompteLaCaseOuvreLeChoixDeConnexion() throws Exception {
		InfoListActivity accueil = lancer().get();
		ActivityController<FournisseursListActivity> ecran = ouvrir(accueil);
		// When logged out, the box opens the login choice instead of following.
		caseDe(ecran.get(), 1).performClick();

		AlertDialog choix = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(choix.isShowing());
		assertEquals(app.getString(R.string.title_choice_connection_creation), shadowOf(choix).getItems()[0].toString());
		assertFalse(AbonnementsService.isAbonnement("3"));
		ecran.pause().stop();
		// Nothing was followed, so stopping the screen sends nothing to the server.
		assertTrue(serveur.abonnements.isEmpty());
	}
}
