/*
 * Retries a request while its response is unsuccessful, for up to maxRetry extra attempts. It
 * sleeps two seconds on the calling thread before each retry.
 */
package app.net.auth;

import android.os.SystemClock;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * okhttp拦截器, 添加网络请求错误重试逻辑
 */
public class RetryInterceptor implements Interceptor {
    private final static String TAG = "RetryIntercepter";

    /**
     * 设置最大的重试次数
     */
    public int maxRetry;

    //初始化最大重试数
    public RetryInterceptor(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // With maxRetry set to 3 there are at most 4 calls and 6 seconds of sleep. Zero or a
        // negative value means no retry, and the last response is returned even if it is still
        // unsuccessful.
        int retryCount = 0;
        //如果请求失败进行一定次数的重试
        while (!response.isSuccessful() && retryCount < maxRetry) {
            //等待一段时间重新访问
            SystemClock.sleep(2000);
            retryCount++;
            // Closes the previous response to release it before proceeding again. An IOException
            // from proceed is not caught and ends the loop.
            response.close();
            response = chain.proceed(request);
        }
        return response;
    }
}
