package com.alnoria.campingcarnews;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;

import com.alnoria.campingcarnews.serveur.Serveur;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import fr.alnoria.library.IO.BF_ReadWriteParameter;
import fr.alnoria.library.ihm.network.manager.BF_InternetEnableService;

/**
 * Test bench: the server stand-in on the port of url_default, and the app's process started again
 * (its singletons dropped, its files kept) whenever a test asks.
 */
public abstract class BancEssai {

	/** The threads that ran before the test: the app's own are the others. */
	private static Set<Thread> avant;
	protected Application app;
	protected Serveur serveur;
	private NetworkInfo reseau;

	@Before
	public void demarrerServeur() throws Exception {
		// Taken before the app starts, so that redemarrer waits only for the app's threads.
		avant = new HashSet<>(Thread.getAllStackTraces().keySet());
		app = RuntimeEnvironment.getApplication();
		// Drops singletons left in static fields by an earlier test run in the same JVM.
		redemarrer();
		// The path is relative to the working directory.
		serveur = new Serveur(new File("stubs/serveur/data"));
		serveur.demarrer(port());
	}

	/** The port of the server that the url_default setting names. */
	protected int port() {
		// The server must listen where the app's default URL points.
		return Uri.parse(app.getString(R.string.url_default)).getPort();
	}

	@After
	public void arreterServeur() throws Exception {
		// Before stopping the server, so the app's pending requests still get an answer.
		redemarrer();
		serveur.arreter();
	}

	/**
	 * A new process of the app: what it keeps in memory is gone, its files stay. The threads of
	 * the old one end first, so that none of them writes into the new one.
	 */
	protected static void redemarrer() throws Exception {
		// Runs the work already posted to the main thread first; it may start threads.
		shadowOf(Looper.getMainLooper()).idle();
		// The connectivity monitor loops in its background thread. Clearing its flag and
		// interrupting it lets the join below return.
		Object moniteur = champ(BF_InternetEnableService.class, "shared").get(null);
		if (moniteur != null) {
			((AtomicBoolean) champ(BF_InternetEnableService.class, "isRunning").get(moniteur)).set(false);
			((Thread) champ(BF_InternetEnableService.class, "background").get(moniteur)).interrupt();
		}
		for (Thread fil : Thread.getAllStackTraces().keySet()) {
			// Only "Thread-" names are joined, which is the default name of an unnamed new Thread,
			// as the app starts them. Robolectric's and the server's threads are left running.
			if (fil.getName().startsWith("Thread-") && !avant.contains(fil)) {
				// Waits at most 10 s for each thread. One still running after that goes on.
				fil.join(10000);
			}
		}
		// Pairs of a class name and a static field. A name that doesn't match makes the test fail
		// with NoSuchFieldException.
		String[][] singletons = {
				{"fr.alnoria.library.ihm.network.manager.BF_InternetEnableService", "shared"},
				{"fr.alnoria.library.ihm.network.manager.BF_GPSSensorService", "sharedSensorService"},
				{"fr.alnoria.library.entity.application.BF_ApplicationManager", "singleton"},
				{"com.alnoria.campingcarnews.connexion.ConnexionManager", "singleton"},
				{"com.alnoria.campingcarnews.connexion.ConnexionManager", "delegate"},
				{"com.alnoria.campingcarnews.abonnements.AbonnementsService", "sharedAbonnementsService"},
				{"com.alnoria.campingcarnews.fournisseurs.FournisseursService", "sharedFournisseursService"},
				{"com.alnoria.campingcarnews.infos.InfosService", "sharedInfosService"},
				{"com.alnoria.campingcarnews.push.PushService", "sharedPushService"}};
		for (String[] singleton : singletons) {
			// With the field back to null, the next getShared… call builds the service again from
			// the saved files.
			champ(Class.forName(singleton[0]), singleton[1]).set(null, null);
		}
	}

	protected static Field champ(Class<?> classe, String nom) throws Exception {
		Field champ = classe.getDeclaredField(nom);
		champ.setAccessible(true);
		return champ;
	}

	/**
	 * Runs the main looper until the condition holds, as the app's threads answer.
	 */
	protected static void attendre(String quoi, Callable<Boolean> condition) throws Exception {
		// 15 s, then the test fails with the awaited condition in its message.
		long fin = System.currentTimeMillis() + 15000;
		while (true) {
			// Idling each turn lets the app's threads post to the main looper and have it run.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			if (System.currentTimeMillis() > fin) {
				fail("attendu : " + quoi);
			}
			Thread.sleep(20);
		}
	}

	/**
	 * A login saved by an earlier run: the account on the server and connexion.json on the device.
	 */
	protected Map<String, String> compteEnregistre(String email, String statut) throws Exception {
		Map<String, String> utilisateur = new LinkedHashMap<>();
		// The first account gets "1", the next "2".
		utilisateur.put("id", String.valueOf(serveur.utilisateurs.size() + 1));
		utilisateur.put("uuid", "uuid-" + email);
		utilisateur.put("pseudo", email);
		utilisateur.put("motdepasse", "secret");
		utilisateur.put("email", email);
		utilisateur.put("statut", statut);
		serveur.utilisateurs.add(utilisateur);
		JSONObject connexion = new JSONObject();
		// These are the connexion.json keys that ConnexionManager reads back. The status is "U"
		// for a user or "A" for an administrator.
		connexion.put("ID", utilisateur.get("id"));
		connexion.put("UUID", utilisateur.get("uuid"));
		connexion.put("PWD", "secret");
		connexion.put("MAIL", email);
		connexion.put("STATUT", statut);
		BF_ReadWriteParameter.writeParam(app, connexion, "connexion.json");
		return utilisateur;
	}

	/**
	 * Takes the device's network away, as the connectivity monitor will see at its next sample.
	 */
	protected void couperReseau() {
		ConnectivityManager connectivite = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Kept so rendreReseau can give it back.
		reseau = connectivite.getActiveNetworkInfo();
		shadowOf(connectivite).setActiveNetworkInfo(null);
	}

	protected void rendreReseau() {
		// This only restores the network after couperReseau. Without it, it sets no network.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(reseau);
	}

	protected static ActivityController<InfoListActivity> lancer() {
		// setup() runs through onCreate, which starts the services.
		return Robolectric.buildActivity(InfoListActivity.class).setup();
	}
}
