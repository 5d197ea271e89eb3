/*
 * Downloads text off the UI thread and delivers it to a delegate on the UI thread. DownloadText
 * stores the request code, delegate and URL context in fields, then execute starts an AsyncTask
 * whose background step calls the shared NetworkManager and whose post-execute step passes the
 * code and text back.
 */
package fr.alnoria.library.ihm.network.manager.async;

import android.os.AsyncTask;

import fr.alnoria.library.ihm.network.manager.BF_URLContext;
import fr.alnoria.library.ihm.network.manager.NetworkManager;

public class BF_AsyncNetworkManager {

    /**
     * The task reads code, delegate and url from these fields when it runs, not from copies, so
     * they must hold the same request until the delegate is called.
     */
    private int code = 0;
    private BF_AsyncNetworkManagerDelegate delegate = null;
    private BF_URLContext url = null;

    public void DownloadText(int code, BF_AsyncNetworkManagerDelegate delegate, BF_URLContext url) {
        this.code = code;
        this.delegate = delegate;
        this.url = url;
        this.execute();
    }

    private void execute() {
        AsyncTask<Object, Object, Object> task = new AsyncTask<Object, Object, Object>() {

            private String result = "error";

            @Override
            protected Object doInBackground(Object... params) {

                result = NetworkManager.getNetworkManager().DownloadText(url);

                return null;
            }

            @Override
            protected void onPostExecute(Object res) {

                delegate.receiveTextResponse(code, result);
            }
        };
        task.execute();
    }
}
