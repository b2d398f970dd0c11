package app.json;

import f.c0.a.h_2;
import f.c0.a.m_2;
import f.c0.a.t;
import f.c0.a.x;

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
  public static final h_2.e_2 stringFactory = new h_2.e_2() {
    @Override
    public h_2<?> a(Type type, Set<? extends Annotation> annotations, x moshi) {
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
  public static final h_2<String> stringAdapter = new h_2<String>() {
    @Override
    public String fromJson(m_2 reader) throws IOException {

      if (reader.A() != m_2.c_2.NULL) {
        return reader.w();

      }

      reader.t();
      return "";
    }

    @Override
    public void toJson(t writer, String ddd) throws IOException {
      // ddd is written as given. The empty-string mapping applies only when reading.
      writer.P(ddd);
    }

    @Override
    public String toString() {
      return "JsonAdapter(String)";
    }

  };
}
