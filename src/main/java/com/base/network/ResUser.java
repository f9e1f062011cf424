/*
 * Immutable holder pairing a numeric id with an auth token string, both set once by the
 * constructor and only read afterwards.
 */
package com.base.network;

import androidx.annotation.Keep;

@Keep
public final class ResUser {
    private final long id;

    public final long getId() {
        return id;
    }

    private final String authToken;

    public final String getAuthToken() {
        return authToken;
    }

    public ResUser(long id, String authToken) {
        this.id = id;
        this.authToken = authToken;
    }
}
