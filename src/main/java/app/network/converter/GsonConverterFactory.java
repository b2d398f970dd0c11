/*
 * Converts Retrofit request and response bodies with a single Gson instance. For Result types,
 * responseBodyConverter returns a ResultConverter, which reads the whole body, unwraps the
 * envelope and either builds a Success or throws. Every other type is streamed straight through a
 * Gson TypeAdapter. requestBodyConverter serialises any body parameter using its declared type.
 */
package app.network.converter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.result.ApiException;
import app.result.Result;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converters for the app's API. Request bodies are written as JSON. A response declared as
 * Result&lt;T&gt; is read from the server's envelope {"code","msg","data"}: code "200" gives
 * Result.Success with data as T (for T = String, the raw JSON of data; a missing data gives ""
 * for String and null otherwise; a number read as Object is a Long when whole, else a Double);
 * any other code throws ApiException(code, msg), which the call adapter turns into Result.Failure.
 * Other response types are read as plain JSON.
 */
public final class GsonConverterFactory extends Converter.Factory {

    /**
     * The code is compared as text, so both {"code":200} and {"code":"200"} match, because
     * stringOf reads primitives with getAsString.
     */
    public static final String SUCCESS_CODE = "200";
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    private final Gson gson;

    public GsonConverterFactory() {
        // Without this policy, Gson reads every number held as Object as a Double, so an id of 3
        // would arrive as 3.0.
        this(new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create());
    }

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(type) == Result.class) {
            // A raw Result with no type argument reads data as Object, which gives maps, lists,
            // strings, Longs or Doubles.
            Type dataType = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            return new ResultConverter(gson, dataType);
        }
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // The body is closed in finally so the response is released even when parsing throws.
        return (Converter<ResponseBody, Object>) body -> {
            try {
                return adapter.fromJson(body.charStream());
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                        Annotation[] methodAnnotations, Retrofit retrofit) {
        // Serialising with the declared type rather than the value's class keeps generic
        // parameters such as List<Foo>.
        return (Converter<Object, RequestBody>) value -> RequestBody.create(JSON, gson.toJson(value, type));
    }

    private static final class ResultConverter implements Converter<ResponseBody, Result<?>> {
        private final Gson gson;
        private final Type dataType;

        ResultConverter(Gson gson, Type dataType) {
            this.gson = gson;
            this.dataType = dataType;
        }

        @Override
        public Result<?> convert(ResponseBody body) throws IOException {
            String text;
            // The whole body is read into text first and is closed even if reading fails.
            try {
                text = body.string();
            } finally {
                body.close();
            }
            JsonObject envelope;
            try {
                // Non-JSON text, empty text, or a top level that is an array or a primitive makes
                // getAsJsonObject or the parser throw. That case is reported as ApiException("-1",
                // "unreadable response").
                envelope = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiException("-1", "unreadable response");
            }
            String code = stringOf(envelope.get("code"));
            String msg = stringOf(envelope.get("msg"));
            // A missing code is null and also fails, reported as "-1". For example,
            // {"code":401,"msg":"login"} throws ApiException("401", "login").
            if (!SUCCESS_CODE.equals(code)) {
                throw new ApiException(code == null ? "-1" : code, msg == null ? "" : msg);
            }
            JsonElement data = envelope.get("data");
            Object value;
            // {"data":"abc"} gives abc without quotes, {"data":5} gives "5", and {"data":{"a":1}}
            // gives the text {"a":1}.
            if (getRawType(dataType) == String.class) {
                if (data == null || data.isJsonNull()) {
                    value = "";
                } else if (data.isJsonPrimitive()) {
                    value = data.getAsString();
                } else {
                    value = data.toString();
                }
            } else if (data == null || data.isJsonNull()) {
                // A missing or null data still yields Success, with a null value.
                value = null;
            } else {
                try {
                    // Data whose shape does not fit dataType is reported as ApiException "-1" with
                    // Gson's message, so a "200" envelope can still end as a Failure.
                    value = gson.fromJson(data, dataType);
                } catch (RuntimeException e) {
                    throw new ApiException("-1", "unreadable data: " + e.getMessage());
                }
            }
            return new Result.Success<>(value);
        }

        /**
         * Primitives lose their JSON quotes, objects and arrays give their JSON text, and missing
         * or null gives null.
         */
        private static String stringOf(JsonElement element) {
            if (element == null || element.isJsonNull()) {
                return null;
            }
            return element.isJsonPrimitive() ? element.getAsString() : element.toString();
        }
    }
}
