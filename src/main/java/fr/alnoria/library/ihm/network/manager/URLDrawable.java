/*
 * A bitmap drawable that paints a white background and then a wrapped drawable, drawing nothing
 * until that drawable is set.
 */
package fr.alnoria.library.ihm.network.manager;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class URLDrawable extends BitmapDrawable {
		
	protected Drawable drawable;

	@Override
	public void draw(Canvas canvas) {
		if(drawable != null) {
			canvas.drawColor(Color.WHITE);
			drawable.draw(canvas);
		}
	}
}
