/*
 * Wraps Retrofit calls whose body type is Result so that callers always receive a Result value
 * instead of an exception or an error callback. get accepts only a parameterized Call whose type
 * argument is Result, and adapt wraps that call in a ResultCall. Both execute and enqueue send
 * every outcome through resultOf for HTTP responses or failureOf for thrown errors. Cancelling,
 * cloning and the request queries go straight to the wrapped call.
 */
package app.network.adapter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.result.ApiException;
import app.result.Result;
import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Makes calls that return Result&lt;T&gt; (suspend functions and Call&lt;Result&lt;T&gt;&gt;) never fail:
 * a refused request (ApiException from the converter), an HTTP error or a network error comes
 * back as Result.Failure(code, msg). Other return types are left to Retrofit's own adapters.
 */
public final class CallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets Retrofit try the next adapter factory, so a raw Call with no type
        // argument also falls through.
        if (getRawType(returnType) != Call.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        // For Call<Result<User>> this is Result<User>. Retrofit uses this type to find the body
        // converter.
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(responseType) != Result.class) {
            return null;
        }
        return new CallAdapter<Result<?>, Call<Result<?>>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Call<Result<?>> adapt(Call<Result<?>> call) {
                return new ResultCall(call);
            }
        };
    }

    /**
     * Any throwable other than ApiException gets code "-1". Its message is used, or its class's
     * simple name when the message is null, so a SocketTimeoutException with no message gives
     * Failure("-1", "SocketTimeoutException").
     */
    static Result.Failure failureOf(Throwable t) {
        if (t instanceof ApiException) {
            ApiException e = (ApiException) t;
            return new Result.Failure(e.getErrorCode(), e.getErrorMsg());
        }
        String msg = t.getMessage();
        return new Result.Failure("-1", msg == null ? t.getClass().getSimpleName() : msg);
    }

    /**
     * A 2xx response with a body passes its converted Result through unchanged. A 404 with reason
     * "Not Found" becomes Failure("404", "Not Found"), and so does any 2xx whose body is null.
     */
    static Result<?> resultOf(Response<Result<?>> response) {
        if (response.isSuccessful() && response.body() != null) {
            return response.body();
        }
        return new Result.Failure(String.valueOf(response.code()), response.message());
    }

    private static final class ResultCall implements Call<Result<?>> {
        private final Call<Result<?>> delegate;

        ResultCall(Call<Result<?>> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Response<Result<?>> execute() throws IOException {
            // Errors thrown while executing or converting become a successful Response carrying a
            // Failure, so these never escape execute.
            try {
                return Response.success(resultOf(delegate.execute()));
            } catch (IOException | RuntimeException e) {
                return Response.success(failureOf(e));
            }
        }

        @Override
        public void enqueue(final Callback<Result<?>> callback) {
            delegate.enqueue(new Callback<Result<?>>() {
                @Override
                public void onResponse(Call<Result<?>> call, Response<Result<?>> response) {
                    // The caller's callback receives ResultCall.this, the object it holds, rather
                    // than the delegate.
                    callback.onResponse(ResultCall.this, Response.success(resultOf(response)));
                }

                @Override
                public void onFailure(Call<Result<?>> call, Throwable t) {
                    // A transport failure is reported through onResponse as well, so this wrapper
                    // never calls the outer callback's onFailure.
                    callback.onResponse(ResultCall.this, Response.success(failureOf(t)));
                }
            });
        }

        @Override
        public boolean isExecuted() {
            // ResultCall keeps no state of its own, so every state query reads the delegate.
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<Result<?>> clone() {
            // The clone is wrapped again so that the copy still turns every outcome into a Result.
            return new ResultCall(delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }
    }
}
