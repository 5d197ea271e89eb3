/*
 * Callbacks fed by BF_GPSSensorService: every location fix, GPS on/off status, and orientation
 * values tagged with a sensor id.
 */
package fr.alnoria.library.ihm.network.manager;

import android.location.Location;

public interface BF_GPSSensorServiceListener {

	void setLocation(Location location);

	void setGPSStatus(boolean activeDesactive);

	void setCompasValues(int sensor, float[] values);

}
