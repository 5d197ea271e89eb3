/*
 * Builds and runs one login or account-creation dialog and reports its outcome to a
 * ConnexionManagerDelegate. createDialog inflates the form, hides the pseudo and confirmation
 * fields in login mode, and wires the two buttons. The valid button checks the fields in a fixed
 * order, shows the first error, and only then sends an asynchronous request whose request code is
 * the mode. receiveTextResponse handles the answer in one of three ways: it shows the server's
 * error, passes the parsed user to ConnexionManager and the delegate, or shows a generic login
 * error. The fields hold the dialog and its error view between the two steps, so createDialog must
 * run before any answer arrives.
 */
package com.alnoria.campingcarnews.connexion;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alnoria.campingcarnews.R;
import com.alnoria.campingcarnews.URL.CCN_URLContext;

import fr.alnoria.library.ihm.Shared;
import fr.alnoria.library.ihm.network.manager.async.BF_AsyncNetworkManager;
import fr.alnoria.library.ihm.network.manager.async.BF_AsyncNetworkManagerDelegate;
import fr.alnoria.library.ihm.widget.Alerte.BF_AlertDialogBuilder;
import fr.alnoria.library.tools.Tools;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dialog that creates an account or logs in. The fields are checked before anything is sent; the
 * user that the server answers goes to ConnexionManager, a refusal is shown and keeps the dialog.
 */
public class ConnectionAlertView implements BF_AsyncNetworkManagerDelegate
{
	/**
	 * The mode is also passed as the request code to BF_AsyncNetworkManager, and it comes back as
	 * the code in receiveTextResponse.
	 */
	public static final int MODE_CREATION = 0;
	public static final int MODE_CONNEXION = 1;

	private Context mContext;
	private ConnexionManagerDelegate mDelegate;
	private AlertDialog mDialog;
	private TextView mErreur;

	public void createDialog(Context context, final int mode, ConnexionManagerDelegate delegate)
	{
		mContext = context;
		mDelegate = delegate;
		View view = LayoutInflater.from(context).inflate(R.layout.connexion_dialog, null);
		final EditText mail = (EditText) view.findViewById(R.id.connexion_dialog_btn_mail);
		final EditText pseudo = (EditText) view.findViewById(R.id.connexion_dialog_btn_pseudo);
		final EditText password = (EditText) view.findViewById(R.id.connexion_dialog_btn_password);
		final EditText confirm = (EditText) view.findViewById(R.id.connexion_dialog_btn_password_confirm);
		mErreur = (TextView) view.findViewById(R.id.connexion_dialog_error_pseudo);
		if (mode == MODE_CONNEXION)
		{
			pseudo.setVisibility(View.GONE);
			confirm.setVisibility(View.GONE);
		}

		// Not cancelable, so the back key does not close it; it closes only through the abort
		// button or a successful answer.
		mDialog = new BF_AlertDialogBuilder(context)
				.setTitle(mode == MODE_CREATION ? R.string.title_choice_connection_creation : R.string.title_choice_connection_connexion)
				.setView(view)
				.setCancelable(false)
				.create();

		view.findViewById(R.id.connexion_dialog_btn_valid).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The checks run in this order and only the first failure is shown. For example,
				// in creation mode with mail and pseudo filled but password and confirmation
				// empty, error_pwd_empty is shown. In login mode the pseudo and confirmation
				// checks are skipped.
				int erreur = 0;
				if (mail.getText().length() == 0)
					erreur = R.string.error_mail_empty;
				else if (mode == MODE_CREATION && pseudo.getText().length() == 0)
					erreur = R.string.error_pseudo_empty;
				else if (password.getText().length() == 0)
					erreur = R.string.error_pwd_empty;
				else if (mode == MODE_CREATION && confirm.getText().length() == 0)
					erreur = R.string.error_pwd_confirm_empty;
				else if (mode == MODE_CREATION && !confirm.getText().toString().equals(password.getText().toString()))
					erreur = R.string.error_pwd_correspondance;
				if (erreur != 0)
				{
					mErreur.setText(erreur);
					return;
				}

				String url = Shared.getServeurURL();
				if (mode == MODE_CREATION)
					url += "/creationCompte.php?pseudo=" + Uri.encode(pseudo.getText().toString()) + "&";
				else
					url += "/connexion.php?";
				// Each value is percent-encoded; for example a plus sign in the mail becomes %2B,
				// so the server does not read it as a space.
				url += "email=" + Uri.encode(mail.getText().toString()) + "&motdepasse=" + Uri.encode(password.getText().toString());
				new BF_AsyncNetworkManager().DownloadText(mode, ConnectionAlertView.this, new CCN_URLContext(mContext, url));
			}
		});

		view.findViewById(R.id.connexion_dialog_btn_abort).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				mDialog.dismiss();
				mDelegate.abortReceiveUUID();
			}
		});

		mDialog.show();
	}

	/**
	 * The server answers the user, or the name of the error string that tells why it refuses.
	 */
	@Override
	public void receiveTextResponse(int code, String result)
	{
		try
		{
			JSONObject obj = new JSONObject(result);
			// A non-null erreur holds the name of a string resource. Tools turns it into the app's
			// text, or shows the name itself when no such resource exists. The dialog stays open
			// so the fields can be corrected.
			if (!obj.isNull("erreur"))
			{
				mErreur.setText(Tools.getStringResourceByName(obj.getString("erreur"), mContext));
				return;
			}
			// If ConnexionManager rejects the user object, the code falls through to erreur_login,
			// as it does on any JSONException, including the empty text of a failed download.
			if (ConnexionManager.setUUIDFromJSON(obj.getJSONObject("utilisateur")))
			{
				mDialog.dismiss();
				mDelegate.receiveUUID(ConnexionManager.getUtilisateurs(mContext));
				return;
			}
		}
		catch (JSONException e)
		{
		}
		mErreur.setText(R.string.erreur_login);
	}
}
