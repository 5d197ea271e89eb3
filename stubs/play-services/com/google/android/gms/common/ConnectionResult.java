// Stand-in of Play Services, which the registries don't serve: only what PushService calls.
package com.google.android.gms.common;

public class ConnectionResult {
	public static final int SUCCESS = 0;
}
