package com.alnoria.campingcarnews.infos;

/**
 * Receives a call each time the info lists have been rebuilt, on the UI thread.
 */
public interface infosServiceObserver {

	public void infosReceive();
}
