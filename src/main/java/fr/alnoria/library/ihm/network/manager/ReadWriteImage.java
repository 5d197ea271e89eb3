/*
 * Stores and loads bitmaps as files on external storage, in two folders per app: app/upload and
 * app/resources. Writers create the folder, compress the bitmap to JPEG at quality 100 whatever
 * the name says, and return false on a file error. Readers return null when the file is missing or
 * cannot be decoded, and the remaining helpers delete or rename files in the upload folder.
 */
package fr.alnoria.library.ihm.network.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

@SuppressLint("SdCardPath")
public class ReadWriteImage {
	
	/**
	 * name is used as given, extension included, and an existing file with that name is
	 * overwritten.
	 */
	public static boolean writeImage(String name, android.graphics.Bitmap image, String app){
		boolean saved = false;
		File directory = new File(Environment.getExternalStorageDirectory(), "/"+app+"/upload/");
		// The mkdirs result is not checked; if the folder is missing, opening the file fails and
		// false is returned.
		directory.mkdirs();
		
		try {
			File file = new File(Environment.getExternalStorageDirectory(), "/"+app+"/upload/"+name );
			OutputStream fOut = new FileOutputStream(file);
			image.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
			fOut.flush();
			fOut.close();
			saved = true ;
		} catch (FileNotFoundException e) {

		} catch (IOException e) {

		}
		return saved;
	}
	
	public static boolean writeImageResources(String name, android.graphics.Bitmap image, String app){
		boolean saved = false;
		File directory = new File(Environment.getExternalStorageDirectory(), "/"+app+"/resources/");
		directory.mkdirs();
		
		try {
			File file = new File(Environment.getExternalStorageDirectory(), "/"+app+"/resources/"+name );
			OutputStream fOut = new FileOutputStream(file);
			image.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
			fOut.flush();
			fOut.close();
			saved = true ;
		} catch (FileNotFoundException e) {

		} catch (IOException e) {

		}
		return saved;
	}
	
	/**
	 * Reads from the resources folder, the one filled by writeImageResources.
	 */
	public static Bitmap readImageResources(Context context,String name, String app){
		Bitmap bitmap = null ;
		File file = new File(Environment.getExternalStorageDirectory(), "/"+app+"/resources/"+name );
		if (file.exists()) {
			bitmap = getBitmap(Uri.fromFile(file),context);
		}
		return bitmap;
	}
	
	public static Bitmap readImage(Context context,String name, String app){
		Bitmap bitmap = null ;
		File file = new File(Environment.getExternalStorageDirectory(), "/"+app+"/upload/"+name );
		if (file.exists()) {
			bitmap = getBitmap(Uri.fromFile(file),context);
		}
		return bitmap;
	}
	
	/**
	 * Names with no matching file are skipped, and delete results are ignored.
	 */
	public static void removeImage(List<String> names , String app){
		for(String name: names){
			File file = new File(Environment.getExternalStorageDirectory(), "/"+app+"/upload/"+name );
			if (file.exists()) file.delete();
		}
	}
	
	/**
	 * Opens the file through the ContentResolver using a file Uri; an OutOfMemoryError during
	 * decoding is caught and yields null like any other failure.
	 */
	private static Bitmap getBitmap(Uri imageFileUri,Context context){
		Bitmap bmp = null ;
		try {
			BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
			InputStream in = context.getContentResolver().openInputStream(imageFileUri);
			bmp = BitmapFactory.decodeStream(in,null, bmpFactoryOptions);
			in.close();
		} catch (OutOfMemoryError e) {
		}catch (Exception e) {
		}
		return bmp;
		
	}
	
	/**
	 * Renames only within the upload folder; nothing happens if oldName is missing, and the rename
	 * result is not reported.
	 */
	public static void  renameFile(Context context,String oldName,String newName, String app){
		File file = new File(Environment.getExternalStorageDirectory(), "/"+app+"/upload/"+oldName );
		if (file.exists()) {
			file.renameTo(new File(Environment.getExternalStorageDirectory(), "/"+app+"/upload/"+newName));
		}
		
	}

}
