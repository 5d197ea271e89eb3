/*
 * Tracks whether the app may use the network by combining Android's active network state with two
 * saved user switches: internet off and roaming off. A single, lazily built instance runs a
 * background thread that works out the state once a second and posts it to a Handler. The Handler
 * notifies every registered observer only when the online flag flips. Adding an observer resumes
 * polling and gives it the current state at once, and removing the last one pauses polling. Static
 * helpers answer one-off questions and can show a dialog explaining why the network is
 * unavailable.
 */
package fr.alnoria.library.ihm.network.manager;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import fr.alnoria.library.IO.BF_ReadWriteParameter;
import fr.alnoria.library.R;
import fr.alnoria.library.ihm.widget.Alerte.BF_AlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class BF_InternetEnableService {
	
	/**
	 * Info codes passed to observers; getInfosValue only ever produces INFO_3G or INFO_OFF.
	 */
	public static final int INFO_3G = 0;
	public static final int INFO_WIFI = 1;
	public static final int INFO_ROAMING = 2;
	public static final int INFO_OFF_ROAMING = 3;
	public static final int INFO_OFF = 4 ;
	
	/**
	 * The single instance, created on first use by getConditionService.
	 */
	private static BF_InternetEnableService shared;
	
	/**
	 * Volatile because the polling thread reads these through isOnline while setConnexion may
	 * write them from another thread.
	 */
	private volatile boolean roamingOff;
	private volatile boolean internetOff;
	
	/**
	 * Last online state delivered to observers; since it starts false, the first online poll
	 * triggers a notification.
	 */
	private boolean status = false;
	
	/**
	 * Guarded by its own monitor, which the Handler and add/removeObserver lock before iterating
	 * or changing it.
	 */
	private List<BF_InternetEnableServiceObserver> observers;
	
	private Thread background;
	
	/**
	 * Bundle keys for the messages built in sendMessageHandler.
	 */
	private final String CONNECTED_VALUE = "ConnectedValue";
	private final String CONNECTED_INFOS = "ConnectedInfos";
	
	private Context mContext;
	
	/**
	 * Built with no explicit Looper, so it attaches to the Looper of the thread that creates the
	 * instance; that first caller needs a Looper, and observers are called on that thread.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        	// True only when status differs from the new value: status false and a message
        	// carrying true gives false == false, so observers are notified, while the same value
        	// twice in a row gives no call.
        	if(status == !msg.getData().getBoolean(CONNECTED_VALUE)){
            	status = msg.getData().getBoolean(CONNECTED_VALUE) ;
            	synchronized (observers) {
                	for (BF_InternetEnableServiceObserver obs : observers){
    					// The info code is recomputed here rather than read from CONNECTED_INFOS
    					// in the bundle.
    					obs.statusChange(msg.getData().getBoolean(CONNECTED_VALUE), getInfosValue(mContext)) ;
    				}
				}
        	}
        }
    };
	
	/**
	 * isPausing is set when the last observer leaves and cleared when one is added.
	 */
	AtomicBoolean isRunning = new AtomicBoolean(false) ;
	AtomicBoolean isPausing = new AtomicBoolean(false) ;
	
	/**
	 * Constructeur du BF_InternetEnableService
	 * 
	 * @param context Context de l'application.
	 */
	public BF_InternetEnableService(Context context) {
		observers = new ArrayList<BF_InternetEnableServiceObserver>() ;
		mContext = context.getApplicationContext();
		// Defaults for keys missing from the saved parameters (roaming blocked, internet allowed);
		// loadConnexion overrides them when the keys are present.
		roamingOff = true;
		internetOff = false;
		loadConnexion(context);
		
		/* Start del thread */
		background = new Thread(new Runnable() {
			public void run() {
			   try {
				   /* While running */
				   while (isRunning.get()) {
					   /* While pausing */
					   while(isPausing.get() && isRunning.get()){
						   // While paused, the thread checks every 2 s, so a new observer resumes
						   // polling within that delay.
						   Thread.sleep(2000) ;
					   }
					   /* Wait for the next update */
					   Thread.sleep(1000) ;
					   /* Send the current connection state to the handler */
					   sendMessageHandler() ;
				   }
			   } catch (Throwable t) {
			   }
		    }
		});
		
		// Set before start so the loop condition is already true when the thread first checks it.
		isRunning.set(true);
		isPausing.set(false);
		background.start();
	    
	}
	
	/**
	 * Runs on the polling thread, so the connectivity check happens there and only its result
	 * crosses to the Handler's thread.
	 */
	private void sendMessageHandler(){
		Bundle messageBundle = new Bundle();
        Message myMessage = handler.obtainMessage();
        messageBundle.putBoolean(CONNECTED_VALUE, isOnline(mContext)) ;
        messageBundle.putInt(CONNECTED_INFOS, getInfosValue(mContext)) ;
        myMessage.setData(messageBundle);
        handler.sendMessage(myMessage);
	}
	
	/**
	 * Reflects only the user switch: INFO_OFF when internet is turned off, otherwise INFO_3G
	 * whatever the actual network type.
	 */
	public static int getInfosValue(Context context){
		return (isInternetOff(context) ? INFO_OFF : INFO_3G) ;
	}
	
	/**
	 * Lazy singleton without locking; the first caller's application context is kept for the
	 * instance's lifetime.
	 */
	private static BF_InternetEnableService getConditionService(Context context){
		if (shared == null) {
            shared = new BF_InternetEnableService(context);
        }
        return shared;
	}
	
	/**
	 * Resumes polling and immediately pushes the cached status, which may lag the real state by up
	 * to one poll cycle.
	 */
	public static void addObserver(Context context, BF_InternetEnableServiceObserver obs){
		synchronized (getConditionService(context).observers) {
			getConditionService(context).observers.add(obs) ;
			getConditionService(context).isPausing.set(false);
	    	obs.statusChange(getConditionService(context).status, getInfosValue(context)) ;
		}
    }
	
	/**
	 * When the list becomes empty the thread pauses rather than stops, so it only needs to be
	 * resumed later.
	 */
	public static void removeObserver(Context context, BF_InternetEnableServiceObserver obs){
		synchronized (getConditionService(context).observers) {
			getConditionService(context).observers.remove(obs) ;
			if(getConditionService(context).observers.isEmpty()) getConditionService(context).isPausing.set(true) ;
		}
    }
	
	/**
	 * Delivers the cached status without locking observers or polling the network.
	 */
	public static void getStatusInfos(Context context, BF_InternetEnableServiceObserver obs){
		obs.statusChange(getConditionService(context).status, getInfosValue(context)) ;
    }
	
	private static boolean isRoamingAvalable(Context context){
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// True when there is no active network or it is not roaming, or when roaming is allowed.
		return (netInfo == null || ! netInfo.isRoaming()) || ! getConditionService(context).roamingOff;
	}
	
	/**
	 * Vérifie si la connexion internet est disponible.
	 * 
	 * @param context Context de l'application.
	 */
	public static boolean isOnline(Context context) {
	    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    // Online needs an active network that is connected or connecting, the internet switch on
	    // and isRoamingAvalable true; for example, a roaming network with roamingOff true yields
	    // false.
	    if (netInfo != null && netInfo.isConnectedOrConnecting() 
	    	&& ! getConditionService(context).internetOff 
	    	&& isRoamingAvalable(context)) {
	        return true;
	    }
	    return false;
	}
	
	/**
	 * Vérifie si la connexion internet Wifi est disponible.
	 * 
	 * @param context Context de l'application.
	 */
	public static boolean isOnlineWifi(Context context) {
	    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    // Unlike isOnline, this ignores the roaming switch; only an active network of Wi-Fi type
	    // counts.
	    if (netInfo != null && netInfo.isConnectedOrConnecting() 
	    	&& ! getConditionService(context).internetOff 
	    	&& netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
	        return true;
	    }
	    return false;
	}
	
	/**
	 * Vérifie si la connexion internet est disponible et affiche une pop-up dans le cas contraire
	 * 
	 * @param context Context de l'application.
	 */
	public static boolean isOnlineWithPopUp(Context context) {
	    boolean online = false ;
		if(isOnline(context)){
	    	online = true ;
	    } else {
	    	// Message priority: internet switch off first, then roaming blocked, otherwise the
	    	// generic message.
	    	String pop_up_message = context.getResources().getString(R.string.INTERNET_POP_UP);
	    	if(getConditionService(context).internetOff){
	    		pop_up_message = context.getResources().getString(R.string.internet_off_pop_up);
	    	}else if(! isRoamingAvalable(context)){
	    		pop_up_message = context.getResources().getString(R.string.roaming_off_pop_up);
	    	}
	    	// The dialog cannot be cancelled with back or by touching outside it, and its OK
	    	// button only closes it; the context must be one that can show a dialog.
	    	AlertDialog.Builder builder = new BF_AlertDialogBuilder(context);
			builder.setMessage(pop_up_message).setCancelable( false )
			    .setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
			    	public void onClick( DialogInterface dialog, int id ) {
			    		
			    	}
			    });
			AlertDialog alert = builder.create() ;
			alert.show() ;
	    }
		return online;
	}
	
	/**
	 * Vérifie si la connexion internet Wifi est disponible et affiche une pop-up dans le cas contraire
	 * 
	 * @param context Context de l'application.
	 */
	public static boolean isOnlineInWifiWithPopUp(Context context) {
	    boolean online = false ;
		if(isOnlineWifi(context)){
	    	online = true ;
	    } else {
	    	// Uses the Wi-Fi-required message unless the internet switch is off.
	    	String pop_up_message = context.getResources().getString(R.string.connexion_wifi_obligatoire);
	    	if(getConditionService(context).internetOff){
	    		pop_up_message = context.getResources().getString(R.string.internet_off_pop_up);
	    	}
	    	AlertDialog.Builder builder = new BF_AlertDialogBuilder(context);
			builder.setMessage(pop_up_message).setCancelable( false )
			    .setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
			    	public void onClick( DialogInterface dialog, int id ) {
			    		
			    	}
			    });
			AlertDialog alert = builder.create() ;
			alert.show() ;
	    }
		return online;
	}
	
	/**
	 * Memory is updated first, so the new values take effect even if saving fails and the error is
	 * ignored; the keys match those read by loadConnexion.
	 */
	public static void setConnexion(boolean internetOff, boolean roamingOff, Context context){
		BF_InternetEnableService connexion = getConditionService(context);
		connexion.internetOff = internetOff;
		connexion.roamingOff = roamingOff;
		try{
			JSONObject obj = new JSONObject();
			obj.put("internetOff",connexion.internetOff);
			obj.put("roamingOff",connexion.roamingOff);
			BF_ReadWriteParameter.writeParam(context,obj,"internetService.json");
		}catch(Exception e){}
		
	}
	
	/**
	 * Runs inside the constructor. Any exception, including a NullPointerException when no object
	 * comes back, leaves the defaults in place, and a key overrides its field only when it is
	 * present and not null.
	 */
	private void loadConnexion(Context context){
		JSONObject obj = BF_ReadWriteParameter.readParam(context,"internetService.json");
		try{
			if(!obj.isNull("internetOff")){
				internetOff = obj.getBoolean("internetOff");
			}
			if(!obj.isNull("roamingOff")){
				roamingOff = obj.getBoolean("roamingOff");
			}
		}catch(Exception e){}
		
	}
	
	/**
	 * Both getters build the instance, and so start polling, if it does not exist yet.
	 */
	public static boolean isRoamingOff(Context context){
		BF_InternetEnableService connexion = getConditionService(context);
		return connexion.roamingOff;
	}
	
	public static boolean isInternetOff(Context context){
		BF_InternetEnableService connexion = getConditionService(context);
		return connexion.internetOff;
	}
	
}
