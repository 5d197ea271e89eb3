// Stand-in of Play Services' push messaging, which the registries don't serve and no device
// reaches here: register hands out a registration id of its own making.
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {

	public static GoogleCloudMessaging getInstance(Context context) {
		return new GoogleCloudMessaging();
	}

	/**
	 * Makes the id locally, where the library asks the server.
	 */
	public String register(String... senderIds) throws IOException {
		return "gcm-" + UUID.randomUUID();
	}
}
