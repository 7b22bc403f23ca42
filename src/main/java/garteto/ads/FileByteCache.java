/*
 * Reads one whole file into memory on the first readBytes call and hands out copies of it
 * afterwards. An IOException yields null, and because that null is what gets stored, the next call
 * tries the read again.
 */
package garteto.ads;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

public final class FileByteCache {
   public byte[] cachedBytes;
   public final CacheSettings source;
   public final File primaryFile;
   public final File backupFile;
   public final File file;

   public FileByteCache(CacheSettings source, File primaryFile, File file, File backupFile) {
      this.source = source;
      this.primaryFile = primaryFile;
      this.backupFile = backupFile;
      this.file = file;
   }

   public final byte[] readBytes() {
      if(this.cachedBytes == null) {
         FileInputStream stream = null;
         byte[] bytes;
         try {
            stream = new FileInputStream(this.file);
            bytes = StreamReader.read(stream).toBytes();
         } catch (IOException e) {
            bytes = null;
         } finally {
            if(stream != null) {
               try {
                  stream.close();
               } catch (IOException e) {
                  // ignored
               }
            }
         }

         this.cachedBytes = bytes;
      }

      byte[] cached = this.cachedBytes;
      if(cached == null) {
         return null;
      }

      // Returning a copy keeps callers from altering the cached array that later calls share.
      return Arrays.copyOf(cached, cached.length);
   }
}
