// Stand-in for Play services' managed client entry of AutoManageHelper.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * One managed client: its id, client and failure listener.
 */
public class u1_2 {

    public final int id;
    public final k0_2 client;
    public final GoogleApiClient.OnConnectionFailedListener failedListener;

    public u1_2(v1_2 helper, int id, k0_2 client, GoogleApiClient.OnConnectionFailedListener failedListener) {
        this.id = id;
        this.client = client;
        this.failedListener = failedListener;
    }
}
