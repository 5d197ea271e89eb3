/*
 * Checks the info feed screen against a local test server. Items are sorted newest day first with
 * a date header before each day, an undated item comes last, a click opens the article link, and a
 * failed load shows only the activity title until the network comes back. Each test launches
 * InfoListActivity and reaches the list through its info_list fragment. It then waits for the
 * adapter count to reach the expected size before inspecting InfosService.ITEMS and the row views.
 */
package com.alnoria.campingcarnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alnoria.campingcarnews.infos.Info;
import com.alnoria.campingcarnews.infos.InfoPattern;
import com.alnoria.campingcarnews.infos.InfosDate;
import com.alnoria.campingcarnews.infos.InfosService;
import com.alnoria.campingcarnews.serveur.Serveur;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.alnoria.library.ihm.network.manager.BF_InternetEnableService;

@RunWith(RobolectricTestRunner.class)
public class InfosTest extends BancEssai {

	/**
	 * Reads the text of a TextView inside a row as a plain string. The cast fails if the id names
	 * a view of another kind.
	 */
	private static String texte(View ligne, int id) {
		return ((TextView) ligne.findViewById(id)).getText().toString();
	}

	/**
	 * The list belongs to the fragment registered under R.id.info_list, so the tests fetch it only
	 * after launch.
	 */
	private ListView liste(InfoListActivity activity) {
		return ((infoListFragment) activity.getFragmentManager().findFragmentById(R.id.info_list)).getListView();
	}

	@Test
	public void leFilEstTrieDuPlusRecentAvecUneDateAvantChaqueJour() throws Exception {
		// The network is cut before launch and restored only after the observer is registered, so
		// the load happens while the observer is listening.
		couperReseau();
		InfoListActivity activity = lancer().get();
		final List<Thread> fils = new ArrayList<>();
		// Records the thread of each notification. The following assertion then requires exactly
		// one notification, on the main looper thread.
		InfosService.getSharedInfosService(activity).addObserver(() -> fils.add(Thread.currentThread()));
		rendreReseau();
		final ListView liste = liste(activity);
		// Nine rows: six infos plus three date headers, one for each distinct day.
		attendre("le fil", () -> liste.getAdapter().getCount() == 9);
		assertEquals(Arrays.asList(Looper.getMainLooper().getThread()), fils);
		// The logo assertion below waits until the first logo file exists in external storage.
		attendre("les logos", () -> new File(Environment.getExternalStorageDirectory(), "campingcar-news/resources/1_mdpi").exists());

		List<InfoPattern> items = InfosService.ITEMS;
		SimpleDateFormat jour = new SimpleDateFormat("yyyy-MM-dd");
		// Expected order, newest day first. A date string marks an InfosDate header and is
		// followed by that day's info identifiers. For example, row 0 is the 2026-12-11 header,
		// and rows 1 and 2 are infos 103 and 105.
		String[] attendus = {"2026-12-11", "103", "105", "2026-12-10", "101", "102", "2026-12-09", "104", "106"};
		for (int i = 0; i < attendus.length; i++) {
			InfoPattern item = items.get(i);
			assertEquals(attendus[i], item instanceof InfosDate ? jour.format(item.getDDate()) : ((Info) item).getIdentifier());
		}

		// A header row shows its date in the name field and hides the logo.
		View date = liste.getAdapter().getView(0, null, liste);
		assertEquals(items.get(0).getDate(activity), texte(date, R.id.cell_info_nom));
		assertEquals(View.GONE, date.findViewById(R.id.cell_info_logo).getVisibility());
		View info = liste.getAdapter().getView(1, null, liste);
		assertEquals("Le camping reste ouvert à Noël", texte(info, R.id.cell_info_nom));
		assertEquals(items.get(1).getDate(activity), texte(info, R.id.cell_info_date));
		Drawable logo = ((ImageView) info.findViewById(R.id.cell_info_logo)).getDrawable();
		// A width of 64 confirms the row's logo drawable holds the loaded image.
		assertEquals(64, logo.getIntrinsicWidth());
	}

	@Test
	public void uneInfoSansDateVientEnDernier() throws Exception {
		// Builds a private data directory holding the stock suppliers file and a two-line
		// tab-separated infos.tsv, then restarts the server on it. Info 107 has an empty date
		// field.
		File donnees = Files.createTempDirectory("donnees").toFile();
		Files.copy(new File("stubs/serveur/data/fournisseurs.tsv").toPath(), new File(donnees, "fournisseurs.tsv").toPath());
		Files.write(new File(donnees, "infos.tsv").toPath(), Arrays.asList("107\t3\t\tSans date\thttp://pins.example/date",
				"101\t1\t2026-12-10\tDatée\thttp://magazine.example/fourgons"));
		serveur.arreter();
		serveur = new Serveur(donnees);
		serveur.demarrer(port());

		InfoListActivity activity = lancer().get();
		final ListView liste = liste(activity);
		// Four rows: the header and info 101 for the dated item, then a header and info 107. The
		// undated group sorts after every dated day.
		attendre("le fil", () -> liste.getAdapter().getCount() == 4);
		assertEquals("101", ((Info) InfosService.ITEMS.get(1)).getIdentifier());
		// The undated group's header row has empty text.
		assertEquals("", texte(liste.getAdapter().getView(2, null, liste), R.id.cell_info_nom));
		assertEquals("Sans date", texte(liste.getAdapter().getView(3, null, liste), R.id.cell_info_nom));
	}

	@Test
	public void unClicOuvreLArticle() throws Exception {
		InfoListActivity activity = lancer().get();
		final ListView liste = liste(activity);
		attendre("le fil", () -> liste.getAdapter().getCount() == 9);

		// In the stock data, row 2 is info 105 (see the order checked in the first test). Clicking
		// it must start an ACTION_VIEW intent carrying its link.
		liste.getAdapter().getView(2, null, liste).performClick();

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://magazine.example/essai", intent.getDataString());
	}

	@Test
	public void sansReponseDuServeurLaListeMontreSonTitreJusquALaReconnexion() throws Exception {
		// Stopping the server before launch makes the first load fail even though the network
		// itself is up.
		serveur.arreter();
		InfoListActivity activity = lancer().get();
		final boolean[] enLigne = {false};
		BF_InternetEnableService.addObserver(activity, (enable, infos) -> enLigne[0] = enable);
		// Waits until the connectivity observer reports online while the isLoaded flag, read by
		// reflection, is still false. That combination means the load attempt has failed.
		attendre("la tentative", () -> enLigne[0] && !(Boolean) champ(InfosService.class, "isLoaded").get(InfosService.getSharedInfosService(activity)));

		final ListView liste = liste(activity);
		// With nothing loaded, the list holds a single row that shows the activity title and hides
		// the date.
		assertEquals(1, liste.getAdapter().getCount());
		View ligne = liste.getAdapter().getView(0, null, liste);
		assertEquals(activity.getTitle().toString(), texte(ligne, R.id.cell_info_nom));
		assertFalse(ligne.findViewById(R.id.cell_info_date).isShown());

		// The test restarts the server, then toggles the network off and back on. It expects the
		// reconnection to fill the nine rows.
		serveur.demarrer(port());
		couperReseau();
		attendre("hors ligne", () -> !enLigne[0]);
		rendreReseau();
		attendre("le fil à la reconnexion", () -> liste.getAdapter().getCount() == 9);
	}
}
