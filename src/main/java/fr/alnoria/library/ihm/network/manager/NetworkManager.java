/*
 * The single instance is created lazily. Every method blocks the calling thread, so callers run
 * them off the UI thread, as AbonnementsService does.
 */
package fr.alnoria.library.ihm.network.manager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * Blocking downloads. A failed text download gives an empty text, which the callers' JSON parsing
 * refuses.
 */
public class NetworkManager {

	private static NetworkManager sharedNetworkManager = null;

	public static synchronized NetworkManager getNetworkManager() {
		if (sharedNetworkManager == null) {
			sharedNetworkManager = new NetworkManager();
		}
		return sharedNetworkManager;
	}

	public String DownloadText(BF_URLContext url) {
		StringBuilder stringBuilder = new StringBuilder();
		try {
			InputStream inputStream = new URL(url.getURLContext()).openStream();
			BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
			String receiveString;
			// readLine drops the line endings and each line gets '\n' added back; for example a
			// one-line answer {"a":1} comes back as {"a":1} followed by a newline.
			while ((receiveString = bufferedReader.readLine()) != null) {
				stringBuilder.append(receiveString).append('\n');
			}
			inputStream.close();
		} catch (IOException e) {
			return "";
		}
		return stringBuilder.toString();
	}

	public String DownloadJson(BF_URLContext url) {
		return DownloadText(url);
	}

	/**
	 * @return the picture, or null when it can't be had
	 */
	public Bitmap DownloadImage(String url) {
		try {
			InputStream inputStream = new URL(url).openStream();
			// decodeStream itself returns null for data it cannot decode, so null covers both a
			// failed download and an unreadable picture.
			Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
			inputStream.close();
			return bitmap;
		} catch (IOException e) {
			return null;
		}
	}
}
