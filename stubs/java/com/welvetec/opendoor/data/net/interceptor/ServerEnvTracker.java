// Stand-in for the door-access SDK (com.welvetec): an HTTP interceptor that notes which server environment (ordinal of ServerConfig.Environment2) requests go to and
// logs each request against it; requests pass unchanged.
package com.welvetec.opendoor.data.net.interceptor;

import com.welvetec.opendoor.Logdeal;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ServerEnvTracker implements Interceptor {
    private volatile int environment;

    public void setEnvironment(int environment) {
        this.environment = environment;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Logdeal.D("ServerEnvTracker", "env:" + environment + ", " + chain.request().method() + " " + chain.request().url());
        return chain.proceed(chain.request());
    }
}
