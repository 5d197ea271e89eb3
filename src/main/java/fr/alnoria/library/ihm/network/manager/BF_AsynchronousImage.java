/*
 * Loads one image into an ImageView as a Runnable. It shows a spinner on the UI thread, then looks
 * for a locally stored copy, downloads the image only when none is found and the device is online,
 * and finally posts the result back to the UI thread. There the view either shows the image or is
 * hidden, and the delegate is told in both cases.
 */
package fr.alnoria.library.ihm.network.manager;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import fr.alnoria.library.R;

public class BF_AsynchronousImage implements Runnable {
	ImageView view;
	Activity context;
	String url, app;
	Drawable drawable = null;
	private Bitmap bitmapImage;

	BF_AsynchronousImageDelegate delegate;
	/**
	 * Returned unchanged to the delegate so that it can tell several requests apart.
	 */
	int code;

	public BF_AsynchronousImage(Activity _context, String _url, ImageView _imageView, BF_AsynchronousImageDelegate _delegate, int _code, String _app) {
		super();
		context = _context;
		view = _imageView;
		url = _url;
		app = _app;
		delegate = _delegate;
		code = _code;
	}

	/**
	 * Set by the spinner task on the UI thread; the result tasks check it for null before stopping
	 * it.
	 */
	AnimationDrawable frameAnimation;

	/**
	 * Synchronized, so two calls to run on the same instance are processed one after the other.
	 * The loading steps run on the calling thread, and only the view updates are posted to the UI
	 * thread.
	 */
	public synchronized void run() {
		/**
		 * Loading spinner animation
		 */
		context.runOnUiThread(new Runnable() {
			public void run() {
				view.setImageDrawable(context.getResources().getDrawable(R.drawable.spin_animation));
				view.invalidate();
				view.requestLayout();
				// The cast depends on spin_animation being an animation drawable resource.
				frameAnimation = (AnimationDrawable) view.getDrawable();

				frameAnimation.start();
				frameAnimation.stop();
				frameAnimation.start();

			}
		});
		// The local copy is tried first; the network is used only when it gives null and a
		// connection is available.
		bitmapImage = ReadWriteImage.readImage(context, url, app);
		if (bitmapImage == null) {
			if (BF_InternetEnableService.isOnline(context)) {
				bitmapImage = NetworkManager.getNetworkManager().DownloadImage(url);
			}
		}
		try {
			// With no bitmap the view is hidden and the delegate gets null; on success the view
			// shows the image and the delegate gets it. Both happen on the UI thread.
			if (bitmapImage == null) {

				context.runOnUiThread(new Runnable() {
					public void run() {
						if (frameAnimation != null) frameAnimation.stop();
						view.setVisibility(View.GONE);
						delegate.receiveDrawable(null, code);
					}
				});

			} else {
				// The drawable is built on the worker thread and stored in a field so that the UI
				// task below can read it.
				drawable = new BitmapDrawable(bitmapImage);
				context.runOnUiThread(new Runnable() {
					public void run() {
						if (frameAnimation != null) frameAnimation.stop();
						view.setImageDrawable(drawable);
						view.invalidate();
						view.requestLayout();
						view.forceLayout();
						view.requestFocus();
						delegate.receiveDrawable(drawable, code);
					}
				});
			}
		} catch (Exception e) {System.out.println();}

	}
}
