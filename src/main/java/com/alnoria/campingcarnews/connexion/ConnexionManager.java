/*
 * Keeps the signed-in user for the whole app in one shared instance, restored from the
 * "connexion.json" parameter file when that instance is created and written back by saveConfig
 * whenever the user is set from a server reply or cleared. Static helpers report whether someone
 * is signed in, is an admin or matches a uuid, and return the user's fields, or "" when nobody is
 * signed in. getUUID(Context, delegate) either hands the current user to the caller's delegate at
 * once or shows a chooser that opens a ConnectionAlertView with this manager as its delegate;
 * receiveUUID and abortReceiveUUID then pass the outcome on to the stored delegate. The static
 * delegate and context are shared by every call, and most helpers overwrite the context with the
 * one they are given.
 */
package com.alnoria.campingcarnews.connexion;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.alnoria.campingcarnews.R;
import com.alnoria.campingcarnews.abonnements.AbonnementsService;

import fr.alnoria.library.IO.BF_ReadWriteParameter;
import fr.alnoria.library.ihm.network.manager.BF_InternetEnableService;
import fr.alnoria.library.ihm.network.manager.BF_InternetEnableServiceObserver;
import fr.alnoria.library.ihm.widget.Alerte.BF_AlertDialogBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnexionManager implements ConnexionManagerDelegate, BF_InternetEnableServiceObserver, Runnable
{
	/**
	 * Created by the first getConnexionManager call; that method is synchronized, so two threads
	 * cannot both create it.
	 */
	private static ConnexionManager singleton= null;
	/**
	 * The signed-in user; null means signed out, and isConnected tests nothing else.
	 */
	private Utilisateurs UUID=null;
	/**
	 * The delegate from the latest getUUID(Context, delegate) call; each call replaces it, and
	 * receiveUUID and abortReceiveUUID forward to it.
	 */
	private static ConnexionManagerDelegate delegate;
	private static Context context;
	/**
	 * Set once the subscriptions load has been started and never reset here, so statusChange
	 * starts that load at most once per instance.
	 */
	private boolean isLoaded=false;
	
	public ConnexionManager(Context context)
    {
		// The static context is set before loadConfig so that context is already stored when the
		// file is read.
		ConnexionManager.context = context;
		loadConfig(context);
    }
    
    public static synchronized ConnexionManager getConnexionManager(Context context)
    {
        if(singleton==null)
        {
            singleton= new ConnexionManager(context);
			// The observer is added only when the singleton is created, so statusChange is wired
			// once.
			BF_InternetEnableService.addObserver(context, singleton);
        }
        return singleton;
    }
	
	/**
	 * Returns true when the stored uuid matches ignoring case, otherwise falls back to the admin
	 * flag, and false when signed out; e.g. stored "abc", asked "ABC" gives true, asked "xyz"
	 * gives true only for an admin.
	 */
	public static boolean isUUID(String uuid, Context ctx)
	{
		context =ctx;
		if(!isConnected(context))
			return false;
		
		// u cannot be null here, because isConnected has just checked the same field.
		Utilisateurs u= getConnexionManager(context).getUUID();
		if(u!=null && u.getUuid().equalsIgnoreCase(uuid))
		{
			return true;
		}
		return u.isAdmin();
	}
	
	public static boolean isAdmin( Context ctx)
	{
		context =ctx;
		if(isConnected(context))
		{
			Utilisateurs u= getConnexionManager(context).getUUID();
			if(u!=null)
				return u.isAdmin();
		}
		return false;
	}
	
	public static String getID( Context ctx)
	{
		if(getConnexionManager(ctx).UUID!=null )
			return getConnexionManager(context).UUID.getId();
		return "";
	}

	public static String getUUID( Context ctx)
	{
		if(getConnexionManager(ctx).UUID!=null )
			return getConnexionManager(context).UUID.getUuid();
		return "";
	}
	
	public static String getMail( Context ctx)
	{
        if(getConnexionManager(ctx).UUID!=null )
    	    return getConnexionManager(context).UUID.getEmail();
		return "";
	}
	
	public static String getPWD( Context ctx)
	{
	    if(getConnexionManager(ctx).UUID!=null )
    	    return getConnexionManager(context).UUID.getPwd();
	    return "";
	}
	
	public static Utilisateurs getUtilisateurs( Context ctx)
	{
		if(getConnexionManager(ctx).getUUID()!=null)
			return getConnexionManager(ctx).getUUID();
		return null;
	}

	/**
	 * If a user is already stored, the delegate gets it at once; otherwise the chooser is shown
	 * and the answer arrives later through this manager's receiveUUID or abortReceiveUUID.
	 */
	public static void getUUID(Context ctx, ConnexionManagerDelegate newDelegate)
	{
		// je remplace le délégué
        delegate= newDelegate;
        context= ctx;
        if(getConnexionManager(context).UUID!=null)
            delegate.receiveUUID(getConnexionManager(context).UUID);
		else
        {
            // The click handler singles out only item 0 (account creation); items 1 and 2 both
            // open the dialog in MODE_CONNEXION.
            CharSequence[] items = new CharSequence[3];
			
            items[0] = context.getResources().getString(R.string.title_choice_connection_creation);
            items[1] = context.getResources().getString(R.string.title_choice_connection_connexion);
            items[2] = context.getResources().getString(R.string.title_choice_connection_connexion)+" park4night";
			
            AlertDialog.Builder builder= new BF_AlertDialogBuilder(context);
            builder.setTitle(R.string.title_choice_connection);
			
            builder.setItems(items, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int item)
				{
					// The manager itself is passed as the delegate, so the result comes back
					// through receiveUUID, which forwards it to the delegate stored above.
					ConnectionAlertView alerteView=new ConnectionAlertView();
					if(item==0)
						alerteView.createDialog(context, ConnectionAlertView.MODE_CREATION, getConnexionManager(context));
					else
						alerteView.createDialog(context, ConnectionAlertView.MODE_CONNEXION, getConnexionManager(context));
				}
            });
            AlertDialog alert = builder.create();
            alert.show();
        }
	}
	
	private void loadConfig(Context context)
	{
		// When nothing has been saved, obj is null and the user stays null, so the app starts
		// signed out.
		JSONObject obj = BF_ReadWriteParameter.readParam(context, "connexion.json");
        try
		{
            // JSONObject.get throws when the key is missing; the empty catch swallows that, so a
            // file without "UUID" also leaves the manager signed out.
            if (obj != null && obj.get("UUID") != null)
            {
                this.setUUID(new Utilisateurs());
                this.getUUID().setId(obj.getString("ID"));
                this.getUUID().setUuid(obj.getString("UUID"));
                this.getUUID().setPwd(obj.getString("PWD"));
				
                // MAIL and STATUT may be absent; they default to "" and to the "U" code
                // (UTILISATEUR).
                if (!obj.isNull("MAIL"))
                {
                    this.getUUID().setEmail(obj.getString("MAIL"));
                }
                else
                {
                    this.getUUID().setEmail("");
                }
				
                if (!obj.isNull("STATUT"))
                {
                    this.getUUID().setStatut(STATUTS.getStatutFromString(obj.getString("STATUT")));
                }
                else
                {
                    this.getUUID().setStatut(STATUTS.getStatutFromString("U"));
                }
            }
        }
		catch (JSONException e)
		{
		}
	}
	
    /**
     * When signed out, an empty object is written, so the next loadConfig finds no "UUID" key and
     * starts signed out.
     */
    public static void saveConfig( Context context)
    {
        try
        {
            JSONObject obj=new JSONObject();
            if (getConnexionManager(context).getUUID() != null)
            {
                obj.put("ID",getConnexionManager(context).getUUID().getId());
                obj.put("UUID",getConnexionManager(context).getUUID().getUuid());
                obj.put("PWD",getConnexionManager(context).getUUID().getPwd());
                obj.put("MAIL",getConnexionManager(context).getUUID().getEmail());
                obj.put("STATUT", STATUTS.getStringFromStatut(getConnexionManager(context).getUUID().getStatut()));
            }
			BF_ReadWriteParameter.writeParam(context, obj, "connexion.json");
        }
        catch (JSONException e)
        {
        }
    }

	public static boolean isConnected( Context context)
	{
		return (getConnexionManager(context).getUUID()!=null);
	}
	
	/**
	 * The user is cleared and saved before subscriptions are removed, so the subscription refresh
	 * that follows already runs signed out.
	 */
	public static void deconnexion( Context context)
	{
        getConnexionManager(context).setUUID(null);
		saveConfig(context);
		AbonnementsService.removeAllAbonnements(context);
        AbonnementsService.getSharedAbonnementsService(context).upDateAbonnements();
	}
	
	public void setUUID(Utilisateurs uUID)
	{
		UUID = uUID;
	}
	
	/**
	 * The server reply uses other keys than the saved file ("motdepasse", lowercase names); the
	 * user is stored and saved only when all five keys are present, and otherwise false is
	 * returned with the previous user kept.
	 */
	public static boolean setUUIDFromJSON(JSONObject user)
	{
        boolean result=false;
        // Filled aside, so that a user missing a field is not kept half filled.
        Utilisateurs utilisateur = new Utilisateurs();

        try
        {

            utilisateur.setId(user.getString("id"));
            utilisateur.setUuid(user.getString("uuid"));
            utilisateur.setPwd(user.getString("motdepasse"));
            utilisateur.setEmail(user.getString("email"));
            utilisateur.setStatut(STATUTS.getStatutFromString(user.getString("statut")));
            getConnexionManager(context).setUUID(utilisateur);
            saveConfig(context);
            result=true;
        }
        catch (JSONException e)
        {
        }
        return result;
	}
	
	public Utilisateurs getUUID()
	{
		return UUID;
	}

	/**
	 * The argument is ignored: subscriptions are refreshed first, then the stored user is
	 * forwarded.
	 */
	@Override
	public void receiveUUID(Utilisateurs utilisateur)
	{
        AbonnementsService.getSharedAbonnementsService(context).upDateAbonnements();
        if(delegate!=null)
            delegate.receiveUUID(getConnexionManager(context).UUID);
	}

	@Override
	public void abortReceiveUUID()
	{
        if(delegate!=null)
            delegate.abortReceiveUUID();
	}
	
	/**
	 * Starts the background load only when the network is up and a user is signed in.
	 */
	@Override
	public void statusChange(boolean isconnected, int infos)
	{
		if(isconnected && isConnected(context) && !isLoaded)
		{
			Thread th = new Thread(this);
			th.start();
			isLoaded=true;
		}
	}

	/**
	 * Runs the subscriptions service's own run on the thread started by statusChange.
	 */
	@Override
	public void run() {
		AbonnementsService.getSharedAbonnementsService(context).run();
	}
	
}
