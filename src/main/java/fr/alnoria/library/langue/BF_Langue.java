/*
 * Maps a language code, compared without regard to case, to its flag drawable; en, de, it, es and
 * nl each have their own, and every other code falls back to the fr drawable.
 */
package fr.alnoria.library.langue;

import android.content.Context;
import android.graphics.drawable.Drawable;

import fr.alnoria.library.R;

public class BF_Langue {
	public static Drawable getImageByLangue(Context c, String langue){
		if(langue.equalsIgnoreCase("en")) return c.getResources().getDrawable(R.drawable.en);
		else if(langue.equalsIgnoreCase("de")) return c.getResources().getDrawable(R.drawable.de);
		else if(langue.equalsIgnoreCase("it")) return c.getResources().getDrawable(R.drawable.it);
		else if(langue.equalsIgnoreCase("es")) return c.getResources().getDrawable(R.drawable.es);
		else if(langue.equalsIgnoreCase("nl")) return c.getResources().getDrawable(R.drawable.nl);
		else return c.getResources().getDrawable(R.drawable.fr);
	}
}
