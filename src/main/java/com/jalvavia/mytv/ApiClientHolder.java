package com.jalvavia.mytv;

import api.IpTvApi;
import qualifier.WithoutAuth;

/**
 * Holds the IpTv API client that works without authentication.
 */

public final class ApiClientHolder {

    public final IpTvApi ipTvApi;

    public ApiClientHolder(@WithoutAuth IpTvApi ipTvApi) {
        this.ipTvApi = ipTvApi;
    }
}
