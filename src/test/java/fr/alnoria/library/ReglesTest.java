/*
 * Unit checks for three library helpers: query decoding by URLParser, the context query string
 * built by BF_URLContext, and BF_ReadWriteParameter saving and loading JSON files.
 */
package fr.alnoria.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.location.Location;

import java.io.OutputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.alnoria.library.IO.BF_ReadWriteParameter;
import fr.alnoria.library.ihm.network.manager.BF_URLContext;
import fr.alnoria.library.ihm.network.manager.URLParser;

@RunWith(RobolectricTestRunner.class)
public class ReglesTest {

	@Test
	public void urlParserDecodeLesParametres() {
		// A repeated key keeps its last value (a gives 2), percent escapes are decoded ("x%20y"
		// gives "x y"), and an absent key gives null.
		URLParser parser = new URLParser("http://127.0.0.1/p.php?a=1&b=x%20y&a=2");
		assertEquals("2", parser.getParamValue("a"));
		assertEquals("x y", parser.getParamValue("b"));
		assertNull(parser.getParamValue("c"));
		// An empty value and a bare key without '=' both give the empty string.
		parser = new URLParser("http://127.0.0.1/p.php?vide=&seul&b=1");
		assertEquals("", parser.getParamValue("vide"));
		assertEquals("", parser.getParamValue("seul"));
		assertEquals("1", parser.getParamValue("b"));
		assertNull(new URLParser("http://127.0.0.1/p.php").getParamValue("a"));
		// A URL with no query string and a string that is not a URL both give null instead of
		// throwing.
		assertNull(new URLParser("pas une url").getParamValue("a"));
	}

	@Test
	public void leContexteDeLUrlPorteLUtilisateurLaLangueEtLaPosition() {
		Context context = RuntimeEnvironment.getApplication();
		// An empty user becomes guest, and the language is the locale part before the underscore:
		// de_DE gives de.
		assertEquals("u.php?&context_user=guest&context_os=ANDROID&context_lang=de&context_version=1.0",
				new BF_URLContext(context, "u.php?", "", "de_DE").getURLContext());
		// Here pt_BR yields fr rather than pt. Once a location is set, latitude and longitude
		// appear between lang and version.
		BF_URLContext contexte = new BF_URLContext(context, "u.php?", "abc", "pt_BR");
		Location position = new Location("network");
		position.setLatitude(1.5);
		position.setLongitude(-3.0);
		contexte.setLocation(position);
		assertEquals("u.php?&context_user=abc&context_os=ANDROID&context_lang=fr&context_latitude=1.5&context_longitude=-3.0&context_version=1.0",
				contexte.getURLContext());
	}

	@Test
	public void unFichierParametreAbsentOuIlisibleDonneNull() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		assertNull(BF_ReadWriteParameter.readParam(context, "absent.json"));
		BF_ReadWriteParameter.writeParam(context, new JSONObject().put("cle", "valeur"), "essai.json");
		assertEquals("valeur", BF_ReadWriteParameter.readParam(context, "essai.json").getString("cle"));
		// Overwrites the file with non-JSON text through the raw private-file API. This shows
		// readParam returns null on a parse failure as well as on a missing file.
		OutputStream sortie = context.openFileOutput("essai.json", Context.MODE_PRIVATE);
		sortie.write("pas du json".getBytes());
		sortie.close();
		assertNull(BF_ReadWriteParameter.readParam(context, "essai.json"));
	}
}
