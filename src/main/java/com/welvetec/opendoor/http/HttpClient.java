/*
 * Holds one process-wide OkHttpClient, built lazily with double-checked locking on a volatile
 * field. Interceptors registered through addInterceptor are copied into the builder only when the
 * client is first built, along with the fixed timeouts. send enqueues calls on that client. If
 * building failed, send instead reports an IOException through the callback's onFailure with a
 * null Call. A failed build leaves the field null, so the next send tries again.
 */
package com.welvetec.opendoor.http;

import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;

/**
 * 该类要确保线程安全
 */
@NBSInstrumented
public class HttpClient {
    private final static String TAG = "a";

    /**
     * Used for both read and write timeouts: 30,000 ms.
     */
    private static int ioTimeoutMs = 30 * 1000;

    private static int connectTimeoutMs = 10 * 1000;

    public static HttpClient getInstance() {
        return Holder.instance;
    }

    /**
     * Guarded by the instance monitor, both in addInterceptor and while configureClient copies it.
     */
    private final List<Interceptor> interceptors = new ArrayList<>();

    /**
     * volatile so that a thread skipping the lock still sees a fully built client.
     */
    private volatile OkHttpClient client;

    private OkHttpClient getClient() {
        if (client == null) {
            synchronized (HttpClient.class) {
                if (client == null) {
                    // Any exception during the build leaves client null, and send then takes the
                    // failure path.
                    try {
                        // probe that a compatible OkHttp is available before building the client
                        List<Protocol> protocols = Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1);
                        client = configureClient(NBSOkHttp3Instrumentation.init());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, e.getMessage(), e);
                    }
                }
            }
        }
        return client;
    }

    private HttpClient() {

    }

    public synchronized void addInterceptor(Interceptor interceptor) {
        if (null == interceptor) {
            return;
        }
        // Duplicates are detected by equals, so re-adding the same interceptor is a no-op.
        if (!interceptors.contains(interceptor)) {
            interceptors.add(interceptor);
        }
    }

    public void send(Request request, Callback callback) {
        final OkHttpClient okHttpClient = getClient();
        if (null != okHttpClient) {
            okHttpClient.newCall(request).enqueue(callback);
        } else {
            if (callback != null) {
                // The Call argument is null here, so callbacks must not dereference it on failure.
                callback.onFailure(null, new IOException("OkHttpClient init failure"));
            }
        }
    }

    private OkHttpClient configureClient(OkHttpClient client) {
        OkHttpClient.Builder builder = client.newBuilder()
                .connectTimeout(connectTimeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(ioTimeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(ioTimeoutMs, TimeUnit.MILLISECONDS);
        synchronized (this) {
            // This snapshot is taken once. Interceptors added after the first build never reach
            // the client.
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }

        return NBSOkHttp3Instrumentation.builderInit(builder);
    }

    public static class Holder {
        /**
         * Created the first time Holder is touched, which getInstance does.
         */
        public static HttpClient instance = new HttpClient();
    }
}
