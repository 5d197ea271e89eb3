package com.alnoria.campingcarnews.infos;

/**
 * Receives a call each time the info lists have been rebuilt, from the loading thread.
 */
public interface infosServiceObserver {

	public void infosReceive();
}
