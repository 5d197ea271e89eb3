/*
 * Checks NetworkManager downloads against the test server. JSON text and images are fetched
 * synchronously, and text is also fetched through BF_AsyncNetworkManager, whose callback runs on
 * the main thread. A missing image comes back as null, and with the server stopped the JSON
 * download returns text that JSONObject rejects.
 */
package fr.alnoria.library.ihm.network.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.os.Looper;

import com.alnoria.campingcarnews.BancEssai;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.alnoria.library.ihm.Shared;
import fr.alnoria.library.ihm.network.manager.async.BF_AsyncNetworkManager;

@RunWith(RobolectricTestRunner.class)
public class NetworkManagerTest extends BancEssai {

	/**
	 * Context for the suppliers endpoint. initURL runs first so that getServeurURL has its base
	 * address.
	 */
	private BF_URLContext fournisseurs() {
		Shared.initURL(app);
		return new BF_URLContext(app, Shared.getServeurURL() + "/fournisseurs.php?", "");
	}

	@Test
	public void leTexteEtLImageViennentDuServeur() throws Exception {
		String texte = NetworkManager.getNetworkManager().DownloadJson(fournisseurs());
		// The stock data has five suppliers, and the hdpi logo 2 is 64 pixels wide.
		assertEquals(5, new JSONObject(texte).getJSONArray("fournisseurs").length());
		assertEquals(64, NetworkManager.getNetworkManager().DownloadImage(Shared.getURL() + "campingcarnews/hdpi/2.png").getWidth());

		final String[] reponse = new String[1];
		// The callback gets back the request code 7 along with the result. The expected value is
		// therefore "7" followed by the same text as the synchronous call.
		new BF_AsyncNetworkManager().DownloadText(7, (code, result) -> {
			assertEquals(Looper.getMainLooper(), Looper.myLooper());
			reponse[0] = code + result;
		}, fournisseurs());
		attendre("la réponse sur le fil de l'interface", () -> reponse[0] != null);
		assertEquals("7" + texte, reponse[0]);
	}

	@Test
	public void unEchecArriveAuxAppelantsCommeUnTexteQueJSONRefuse() throws Exception {
		BF_URLContext contexte = fournisseurs();
		// The server has no logo 9, so the download gives null.
		assertNull(NetworkManager.getNetworkManager().DownloadImage(Shared.getURL() + "campingcarnews/hdpi/9.png"));
		// With the server stopped, the JSON download returns without throwing, but its text is not
		// valid JSON. The server is restarted on the same port before the test ends.
		serveur.arreter();
		try {
			new JSONObject(NetworkManager.getNetworkManager().DownloadJson(contexte));
			fail("un texte vide");
		} catch (JSONException attendue) {
		}
		assertNull(NetworkManager.getNetworkManager().DownloadImage(Shared.getURL() + "campingcarnews/hdpi/2.png"));
		serveur.demarrer(port());
	}
}
