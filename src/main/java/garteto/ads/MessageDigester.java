/*
 * Base for hashers that turn a string into bytes. getDigest lazily creates a MessageDigest that is
 * cached in a static field shared by all instances.
 */
package garteto.ads;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public abstract class MessageDigester {

   public static MessageDigest digest;

   public Object lock;

   public MessageDigester() {
      this.lock = new Object();
   }

   public abstract byte[] hashBytes(String message);

   public final MessageDigest getDigest() {
      MessageDigest current;
      synchronized(this.lock) {
         if(digest == null) {
            // Makes two attempts to obtain the digest.
            for(int i = 0; i < 2; i++) {
               try {
                  digest = MessageDigest.getInstance("");
               } catch (NoSuchAlgorithmException nosuchalgorithmexception) {
               }
            }
            return digest;
         }
         current = digest;
      }
      return current;
   }
}
