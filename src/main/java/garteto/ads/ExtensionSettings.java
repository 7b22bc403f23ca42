/*
 * Message type with fields numbered 1, 2, 3, 6, 8 and 9, written by writeTo in ascending number
 * order, with computeSize adding up the matching encoded sizes. Each method ends or begins with
 * the base class's own contribution, so both must stay in step whenever a field is added or
 * removed. getInstances lazily creates one shared empty array under ObjectCopier.lock, with a
 * volatile field and a second null check, so every caller gets the same array. Arrays default to
 * shared empty arrays, so unset repeated fields write nothing.
 */
package garteto.ads;

import java.io.IOException;

public final class ExtensionSettings extends CopyableState<ExtensionSettings> {
   public static volatile ExtensionSettings[] cachedInstances;
   public Integer version = null;
   public String name = null;
   public LocationMessage location = null;
   public int[] ids = EmptyArrays.emptyInts;
   public OriginType origin = null;
   public String[] tags = EmptyArrays.emptyStrings;


   /**
    * The constructor sets the inherited fields reference to null and cachedSize to -1.
    */
   public ExtensionSettings() {
      this.fields = null;
      this.cachedSize = -1;
   }

   public static ExtensionSettings[] getInstances() {
      if(cachedInstances == null) {
         Object lock = ObjectCopier.lock;
         synchronized(((Object)lock)) {
            if(cachedInstances == null) {
               cachedInstances = new ExtensionSettings[0];
            }
         }
      }

      return cachedInstances;
   }

   /**
    * The version must be set before writeTo or computeSize is called, as both unbox it without a
    * null check.
    */
   @Override
   public final void writeTo(CodedSize output) throws IOException {
      Integer versionValue = this.version;
      output.writeInt32(1, versionValue.intValue());
      String nameValue = this.name;
      if(nameValue != null) {
         output.writeString(2, nameValue);
      }

      LocationMessage locationValue = this.location;
      if(locationValue != null) {
         output.writeMessage(3, locationValue);
      }

      // Each id is written as its own field 6 entry rather than as one packed block, which matches
      // the per-element tag byte counted in computeSize.
      int[] idValues = this.ids;
      if(idValues != null) {
         int idCount = idValues.length;
         if(idCount > 0) {
            int index = 0;

            while(true) {
               // The array is read from the field again on each pass, so the loop bound follows
               // whatever array the field holds.
               idValues = this.ids;
               if(index >= idValues.length) {
                  break;
               }

               output.writeInt32(6, idValues[index]);
               ++index;
            }
         }
      }

      OriginType originValue = this.origin;
      if(originValue != null) {
         // The origin is written as its numeric value under field 8.
         output.writeInt32(8, originValue.value);
      }

      String[] tagValues = this.tags;
      if(tagValues != null) {
         int tagCount = tagValues.length;
         if(tagCount > 0) {
            int index = 0;

            while(true) {
               tagValues = this.tags;
               if(index >= tagValues.length) {
                  break;
               }

               String tag = tagValues[index];
               // Null entries in tags are skipped, so they produce no bytes and no tag.
               if(tag != null) {
                  output.writeString(9, tag);
               }

               ++index;
            }
         }
      }

      super.writeTo(output);
   }

   @Override
   public final int computeSize() {
      // Sizes build up as a running total, starting with the base class size and the required
      // version field.
      int versionValue = this.version.intValue();
      int baseSize = super.computeSize() + CodedSize.computeInt32Size(1, versionValue);
      String nameValue = this.name;
      int size = baseSize;
      if(nameValue != null) {
         size = baseSize + CodedSize.computeStringSize(2, nameValue);
      }

      LocationMessage locationValue = this.location;
      int total = size;
      if(locationValue != null) {
         total = size + CodedSize.computeMessageSize(3, locationValue);
      }

      int[] idValues = this.ids;
      if(idValues != null) {
         size = idValues.length;
         if(size > 0) {
            int index = 0;
            int dataSize = 0;

            while(true) {
               idValues = this.ids;
               if(index >= idValues.length) {
                  // Each id costs its varint size plus one tag byte; for example ids {1, 300} give
                  // data 1 + 2 = 3 bytes, plus 2 tag bytes, 5 in all.
                  size = total + dataSize + idValues.length * 1;
                  break;
               }

               int element = idValues[index];
               if(element >= 0) {
                  element = CodedSize.computeRawVarint32Size(element);
               } else {
                  // negative values always take ten bytes
                  element = 10;
               }

               dataSize += element;
               ++index;
            }
         } else {
            size = total;
         }
      } else {
         size = total;
      }

      OriginType originValue = this.origin;
      total = size;
      if(originValue != null) {
         int originNumber = originValue.value;
         total = size + CodedSize.computeInt32Size(8, originNumber);
      }

      String[] tagValues = this.tags;
      if(tagValues != null) {
         size = tagValues.length;
         if(size > 0) {
            int index = 0;
            int dataSize = 0;

            // Here size is reused as the count of non-null tags, so only strings that writeTo
            // actually writes get a tag byte counted.
            for(size = 0; index < this.tags.length; ++index) {
               String tag = this.tags[index];
               if(tag != null) {
                  dataSize += CodedSize.computeStringSizeNoTag(tag);
                  ++size;
               }
            }

            // For example tags {"a", null} count one tag byte plus the untagged size of "a".
            size = total + dataSize + size * 1;
            return size;
         }
      }

      size = total;
      return size;
   }
}
