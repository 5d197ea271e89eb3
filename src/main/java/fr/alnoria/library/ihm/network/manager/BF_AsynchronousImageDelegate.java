/*
 * Callback for BF_AsynchronousImage that receives the loaded drawable, or null on failure,
 * together with the request code.
 */
package fr.alnoria.library.ihm.network.manager;

import android.graphics.drawable.Drawable;

public interface BF_AsynchronousImageDelegate {
	void receiveDrawable(Drawable drawable, int code);
}
