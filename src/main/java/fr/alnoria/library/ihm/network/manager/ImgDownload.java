/*
 * Downloads a density-specific PNG in the background and caches it on external storage unless a
 * cached copy already exists. doInBackground checks the cache and fetches the image.
 * onPostExecute, which runs on the UI thread, then writes the bitmap only when one was downloaded.
 */
package fr.alnoria.library.ihm.network.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class ImgDownload extends AsyncTask<Object, Object, Object>
{
    private Bitmap pic;
    private String code;
    private String density;
    private String url;
    private String app;
    

    private Context mContext;
    
    
	public ImgDownload(Context context, String code, String density, String url, String app)
    {
		super();
		
        this.code = code;
        this.density = density;
        this.url = url;
        this.app = app;
        
    	this.mContext = context;
        
    }

    @Override
    protected Object doInBackground(Object... objects) {
    	
    	try {
    		// A cached image is read only to test that it exists; pic is then cleared so
    		// onPostExecute writes nothing.
    		this.pic = ReadWriteImage.readImageResources(this.mContext,this.code+"_"+this.density,this.app);
    		if(this.pic != null){
    			this.pic = null;
    		}else{
    			// Fetches url + density + "/" + code + ".png" and caches it under code + "_" + density.
    			URL _url = new URL(this.url+this.density+"/"+this.code+".png");
    			Log.v("P4N",_url.toString());
	    		URLConnection conn = _url.openConnection();                
	            
	            InputStream in = conn.getInputStream();
	            // decodeStream returns null for data it cannot decode, which also skips the write;
	            // any exception is swallowed with the same effect.
	            this.pic = BitmapFactory.decodeStream(in);
	            in.close();
    		}
		} catch (Exception e) {

		}
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
    	if(this.pic != null){
    		// Saved through writeImageResources, so the cached file holds JPEG data under a name
    		// without extension.
    		ReadWriteImage.writeImageResources(this.code+"_"+this.density,this.pic,this.app);
        }
    }
    


}
