/*
 * Callback that receives a request code and the downloaded text.
 */
package fr.alnoria.library.ihm.network.manager.async;

public interface BF_AsyncNetworkManagerDelegate {
    public void receiveTextResponse(int code, String result);
}
