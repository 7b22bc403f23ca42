package garteto.ads;

import android.util.JsonWriter;

import java.io.IOException;

/** Writes an object as JSON. */
public interface JsonBodyWriter {
  void writeJson(JsonWriter json) throws IOException;
}
