package fr.alnoria.library.IO;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores one JSON object per file in the app's private internal storage.
 */
public class BF_ReadWriteParameter {

	/**
	 * Lit un fichier parametre et retourne son contenu JSON
	 * 
	 * @param ctx
	 * @param file
	 * @return JSONObject, ou null si le fichier est absent ou illisible
	 */
	public static JSONObject readParam(Context ctx, String file) {
		String ret = "";
		StringBuilder stringBuilder = new StringBuilder();
		JSONObject js_param = null;
		try {
			InputStream inputStream = new ContextWrapper(ctx)
					.openFileInput(file);

			InputStreamReader inputStreamReader = new InputStreamReader(
					inputStream);
			BufferedReader bufferedReader = new BufferedReader(
					inputStreamReader);
			String receiveString = "";
			// readLine drops line breaks, so the lines are concatenated; that does not change
			// valid JSON structure.
			while ((receiveString = bufferedReader.readLine()) != null) {
				stringBuilder.append(receiveString);
			}

			inputStream.close();
			ret = stringBuilder.toString();
		} catch (FileNotFoundException e) {
			// A missing or unreadable file gives null, and callers must handle it.
			return js_param;
		} catch (IOException e) {
			return js_param;
		}
		try {
			// Invalid or empty content also leaves js_param null.
			js_param = new JSONObject(ret);
		} catch (JSONException e) {

		}
		return js_param;
	}

	/**
	 * Ecriture d'un fichier parametre
	 * 
	 * @param ctx
	 * @param jsonObj
	 * @param file
	 */
	public static void writeParam(Context ctx, JSONObject jsonObj, String file) {
		OutputStreamWriter outputStreamWriter;
		try {
			outputStreamWriter = new OutputStreamWriter(new ContextWrapper(
					ctx).openFileOutput(file, Context.MODE_PRIVATE));
			outputStreamWriter.write(jsonObj.toString());
			outputStreamWriter.close();

		} catch (IOException e) {

		}

	}
}
