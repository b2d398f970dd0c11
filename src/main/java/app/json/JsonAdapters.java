package app.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Moshi adapter factory and adapter for String values; a JSON null is read
 * as an empty string. The constructor is private, so this is only a holder
 * class for the static instances.
 */
@SuppressWarnings("unused")
public class JsonAdapters {
  private JsonAdapters() {
  }

  /** The string factory. */
  public static final JsonAdapter.Factory stringFactory = new JsonAdapter.Factory() {
    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
      // Any qualifier annotation makes the factory decline by returning null.
      if (!annotations.isEmpty()) {
        return null;
      }

      // This is an exact class match, so only String itself gets the adapter.
      if (type == String.class) {
        return stringAdapter;
      }

      return null;
    }
  };

  /** The string adapter. */
  public static final JsonAdapter<String> stringAdapter = new JsonAdapter<String>() {
    @Override
    public String fromJson(JsonReader reader) throws IOException {

      if (reader.peek() != JsonReader.Token.NULL) {
        return reader.nextString();

      }

      reader.nextNull();
      return "";
    }

    @Override
    public void toJson(JsonWriter writer, String ddd) throws IOException {
      // ddd is written as given. The empty-string mapping applies only when reading.
      writer.value(ddd);
    }

    @Override
    public String toString() {
      return "JsonAdapter(String)";
    }

  };
}
