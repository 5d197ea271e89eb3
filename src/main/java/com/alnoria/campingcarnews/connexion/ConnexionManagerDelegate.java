/*
 * Callback for the result of a sign-in or account creation.
 */
package com.alnoria.campingcarnews.connexion;

public interface ConnexionManagerDelegate
{
	public void receiveUUID(Utilisateurs utilisateur);
	public void abortReceiveUUID();
}
