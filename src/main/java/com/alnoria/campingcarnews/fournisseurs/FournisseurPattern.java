/*
 * Plain list row holding a category; used on its own as a section header.
 */
package com.alnoria.campingcarnews.fournisseurs;

public class FournisseurPattern
{
	public String categorie;

	public FournisseurPattern(String categorie)
	{
		this.categorie = categorie;
	}
}
