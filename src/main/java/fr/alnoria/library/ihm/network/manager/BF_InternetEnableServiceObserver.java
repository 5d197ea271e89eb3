/*
 * Callback that receives each change of the online flag together with its info code.
 */
package fr.alnoria.library.ihm.network.manager;

/**
 * Interface du BF_InternetEnableServiceObserver.
 * 
 */
public interface BF_InternetEnableServiceObserver {

	public void statusChange(boolean enable, int infos);
	
}
