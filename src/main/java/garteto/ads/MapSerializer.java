/*
 * Converts a map to and from a Base64 string using Java object serialization. Subclasses supply
 * the map through toMap, toString encodes it, and decode turns such a string back into a HashMap.
 */
package garteto.ads;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public abstract class MapSerializer<K, V> {
    public abstract HashMap<K, V> toMap();

    public static <K, V> HashMap<K, V> decode(String str) {
        try {
            if (!TextUtils.isEmpty(str)) {
                // Flag 0 is Base64.DEFAULT, matching the encoder below. The cast is unchecked, so
                // key and value types are not verified here.
                return (HashMap) new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str.getBytes(), 0))).readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            Log.d("", "decode object failure");
        }
        // Null or empty input and stream or class-lookup failures all give null.
        return null;
    }

    @Override
    public String toString() {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(toMap());
            objectOutputStream.close();
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
        } catch (IOException e) {
            // Returns null instead of a string if writing the map fails.
            return null;
        }
    }
}
