/*
 * Holds the IpTv API client injected under the WithAuth qualifier, next to a mutable headers map.
 */
package com.jalvavia.iptv.repository;

import api.IpTvApi;
import qualifier.WithAuth;

import java.util.Map;

public final class IpTvApiHolder {

    public final IpTvApi ipTvApi;

    public Map<String, String> headers;

    public IpTvApiHolder(@WithAuth IpTvApi ipTvApi) {
        this.ipTvApi = ipTvApi;
    }
}
