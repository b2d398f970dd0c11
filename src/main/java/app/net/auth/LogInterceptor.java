/*
 * Logs each HTTP call through LogUtils at debug level, with its URL, request body, elapsed time
 * and response body. Both bodies are decoded as UTF-8 text. The response body is read from
 * buffered copies, so the returned response can still be consumed downstream. Gzip bodies are
 * unzipped for the log only.
 */
package app.net.auth;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

import org.jetbrains.annotations.NotNull;

/**
 * okhttp拦截器, 打印网络请求日志
 */
public class LogInterceptor implements Interceptor {
    private static final String TAG = "ApiContext";

    private String readRequestBody(Request request) {
        if (request == null) {
            return "";
        }
        RequestBody requestBody = request.body();
        if (requestBody == null) {
            return "";
        }
        String postBody = "";
        try {
            Buffer buffer = new Buffer();
            // Serializes the body into an in-memory buffer. If that throws, the empty default is
            // returned.
            requestBody.writeTo(buffer);
            postBody = buffer.readString(Charset.forName("utf-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return postBody;
    }

    private String readResponseBody(Response response) {
        // A null or failed response logs an empty body, so error payloads never appear in the log.
        if (response == null || !response.isSuccessful()) {
            return "";
        }
        ResponseBody response_body = response.body();
        long contentLength = response_body.contentLength();
        BufferedSource source = response_body.source();
        try {
            // Requests up to Long.MAX_VALUE bytes, which makes the source buffer the whole body.
            source.request(Long.MAX_VALUE);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This is the source's own buffer, so it is only read through clones. Consuming it
        // directly would leave the caller an empty body.
        Buffer buffer = source.getBuffer();
        if ("gzip".equalsIgnoreCase(response.headers().get("Content-Encoding"))) {
            GzipSource gzippedResponseBody = null;
            try {
                // Decompresses a clone into a fresh buffer and leaves the compressed bytes in
                // place.
                gzippedResponseBody = new GzipSource(buffer.clone());
                buffer = new Buffer();
                buffer.writeAll(gzippedResponseBody);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (gzippedResponseBody != null) {
                    try {
                        gzippedResponseBody.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        //返回
        Charset UTF8 = StandardCharsets.UTF_8;
        String string = "";
        // A declared length of zero gives an empty string, while an unknown length (-1) still
        // reads the buffer.
        if (contentLength != 0) {
            string = buffer.clone().readString(UTF8);
        }
        return string;
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        // Timing covers chain.proceed and ends before the body is read. Integer division converts
        // it, so 250,000,000 ns becomes 250 ms.
        long st_time_nanos = System.nanoTime();
        //请求
        Request request = chain.request();
        //链接
        String url = request.url().toString();
        //参数
        String requestBody = this.readRequestBody(request);
        //回调网络请求
        Response response = chain.proceed(request);
        //耗时
        long end_time_nanos = System.nanoTime();
        //响应
        String responseBody = this.readResponseBody(response);
        //耗时
        long cost_time_millis = (end_time_nanos - st_time_nanos) / 1000000;
        //打印日志
        LogUtils.d(TAG, "请求链接：" + url, "请求参数：" + requestBody, "请求耗时：" + cost_time_millis + "毫秒", "请求响应：" + responseBody);

        return response;
    }
}
