/*
 * Holds the IpTv API client injected under the WithoutAuth qualifier, plus a settable interceptor
 * and headers map; the constructor sets only the client, so both stay null until assigned.
 */
package com.jalvavia.iptv.repository;

import api.IpTvApi;
import com.jalvavia.di.interceptor.ApiInterceptor;
import qualifier.WithoutAuth;

import java.util.Map;

public final class IpTvApiWithoutAuthHolder {

    public final IpTvApi ipTvApiWithoutAuth;

    public ApiInterceptor interceptor;

    public Map<String, String> headers;

    public IpTvApiWithoutAuthHolder(@WithoutAuth IpTvApi ipTvApiWithoutAuth) {
        this.ipTvApiWithoutAuth = ipTvApiWithoutAuth;
    }
}
