/*
 * Generic factory base tied to one key-format message class. Subclasses supply parsing a format
 * from bytes, validating a format and creating a key from one, and the class object is kept for
 * callers.
 */
package garteto.ads;

import java.security.GeneralSecurityException;

public abstract class KeyFactory<KeyFormatProtoT extends SerializableMessage, KeyT> {
   public final Class<KeyFormatProtoT> keyFormatClass;

   public KeyFactory(Class<KeyFormatProtoT> keyFormatClass) {
      super();
      this.keyFormatClass = keyFormatClass;
   }

   public abstract KeyT createKey(KeyFormatProtoT keyFormat) throws GeneralSecurityException;

   public abstract KeyFormatProtoT parseKeyFormat(ByteStringBase bytes) throws InvalidProtoException;

   public abstract void validateKeyFormat(KeyFormatProtoT keyFormat) throws GeneralSecurityException;
}
