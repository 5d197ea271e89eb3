/*
 * Plain holder of a user's id, uuid, password, mail and status. Every string starts empty and the
 * status starts as an ordinary user, so a new instance is not an admin; isAdmin is true only for
 * ADMINISTRATEUR.
 */
package com.alnoria.campingcarnews.connexion;

public class Utilisateurs
{
	private String id="";
	private String uuid="";
	private String pwd="";
	private String email="";
	private STATUTS statut=STATUTS.UTILISATEUR;

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getUuid()
	{
		return uuid;
	}

	public void setUuid(String uuid)
	{
		this.uuid = uuid;
	}

	public String getPwd()
	{
		return pwd;
	}

	public void setPwd(String pwd)
	{
		this.pwd = pwd;
	}

	public String getEmail()
	{
		return email;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}

	public STATUTS getStatut()
	{
		return statut;
	}

	public void setStatut(STATUTS statut)
	{
		this.statut = statut;
	}

	public boolean isAdmin()
	{
		return statut == STATUTS.ADMINISTRATEUR;
	}
}
