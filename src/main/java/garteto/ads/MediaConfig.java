/*
 * Defines a message tree: MediaConfig holds a list of Settings2 entries, and each Settings2
 * carries a StorageMode number plus Limits and Flags sub-messages, with a bitField recording which
 * of them were set. Every message class registers its default instance when the class initialises.
 * It answers all framework requests through a dispatch switch indexed by ProtoDispatch.DISPATCH.
 * Values are assembled bottom-up: a Limits builder is partially built into a Settings2 builder,
 * which is then partially built and added to a MediaConfig builder. Builder mutators check isBuilt
 * before writing, and the static setters reject null inputs before changing any field.
 */
package garteto.ads;

public final class MediaConfig extends GeneratedMessage<MediaConfig, MediaConfig.MediaConfigBuilder> implements ProtoOrBuilder {
   /**
    * Created lazily in dispatch case 5 under the class lock. The field is volatile so that the
    * double-checked read sees a fully published parser.
    */
   public static volatile ProtoParser<MediaConfig> parser;
   /**
    * Shared default instance. Every builder here starts from it, and the lazily created parser is
    * built on it.
    */
   public static final MediaConfig DEFAULT_INSTANCE = new MediaConfig();
   /**
    * Starts as MutableArrayList.EMPTY; addSettingsTo replaces it with a mutable copy whenever the
    * current list reports it is not modifiable.
    */
   public RandomAccessList<Settings2> settings = (RandomAccessList<Settings2>) (RandomAccessList) MutableArrayList.EMPTY;

   static {
      // Runs after DEFAULT_INSTANCE is assigned, because static initialisers run in textual order,
      // so the map never receives null for this class.
      GeneratedMessage.defaultInstances.put(MediaConfig.class, DEFAULT_INSTANCE);
   }

   /**
    * Appends entry to the settings list of config. A null config throws NullPointerException
    * through throw null, and entry.getClass() throws the same for a null entry, both before the
    * list is touched.
    */
   public static void addSettingsTo(MediaConfig config, Settings2 entry) {
      if(config == null) {
         throw null;
      }

      entry.getClass();
      // Copy-on-write step: a list that is not modifiable is swapped for a mutable copy before the
      // add, so the earlier list object is left unchanged.
      if(!config.settings.isModifiable()) {
         config.settings = GeneratedMessage.mutableCopy(config.settings);
      }

      config.settings.add(entry);
   }

   /**
    * Returns a builder obtained from DEFAULT_INSTANCE; the cast assumes newBuilderInstance yields
    * a MediaConfigBuilder.
    */
   public static MediaConfig.MediaConfigBuilder newBuilder() {
      return (MediaConfig.MediaConfigBuilder)DEFAULT_INSTANCE.newBuilderInstance();
   }

   /**
    * One entry point for the framework's message operations. method is looked up at index method -
    * 1 of ProtoDispatch.DISPATCH, so it must be at least 1 and within the table. Case 1 creates an
    * empty message, 2 a builder, 3 the field-info object, 4 the default instance and 5 the shared
    * parser. Case 6 returns the byte 1 and case 7 returns null. Any other mapped value throws
    * UnsupportedOperationException. arg0 and arg1 are never read.
    */
   @Override
   public final Object dispatch(int method, Object arg0, Object arg1) {
      switch(ProtoDispatch.DISPATCH[method - 1]) {
      case 1:
         return new MediaConfig();
      case 2:
         return new MediaConfig.MediaConfigBuilder(null);
      case 3:
         // The info array names Settings2.class, the element type stored in the settings list.
         Object[] objects = new Object[]{"", Settings2.class};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 4:
         return DEFAULT_INSTANCE;
      case 5:
         // Double-checked locking: the unlocked read returns an existing parser quickly, and the
         // second read inside the lock stops two threads from each installing their own parser.
         ProtoParser result = parser;
         if(result == null) {
            synchronized(MediaConfig.class) {
               result = parser;
               if(result == null) {
                  result = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                  parser = result;
               }
            }
         }

         return result;
      case 6:
         return Byte.valueOf((byte)1);
      case 7:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   /**
    * Builder over a MediaConfig instance held in the superclass. Each mutator first calls
    * ensureMutable and clears isBuilt if a build has already happened, then writes to the
    * instance.
    */
   public static final class MediaConfigBuilder extends Builder<MediaConfig, MediaConfig.MediaConfigBuilder> implements ProtoOrBuilder {
      public MediaConfigBuilder() {
         super(DEFAULT_INSTANCE);
      }

      public final MediaConfig.MediaConfigBuilder addSettings(MediaConfig.Settings2.SettingsBuilder settingsBuilder) {
         if(this.isBuilt) {
            this.ensureMutable();
            this.isBuilt = false;
         }

         // buildPartial of the given Settings2 builder is cast to Settings2 and goes through
         // addSettingsTo, so its null checks and copy-on-write apply.
         MediaConfig.addSettingsTo(this.instance, (Settings2)((GeneratedMessage)settingsBuilder.buildPartial()));
         return this;
      }

      /**
       * The ProtoDispatch argument is ignored; dispatch case 2 calls this constructor with null.
       */
      public MediaConfigBuilder(ProtoDispatch marker) {
         super(DEFAULT_INSTANCE);
      }
   }

   /**
    * Nested message with an int level, two booleans and a bitField. It uses the same dispatch
    * scheme as MediaConfig, with a four-entry info array, and declares no setters.
    */
   public static final class Flags extends GeneratedMessage<MediaConfig.Flags, MediaConfig.Flags.FlagsBuilder> implements ProtoOrBuilder {
      public static volatile ProtoParser<MediaConfig.Flags> parser;
      public static final MediaConfig.Flags DEFAULT_INSTANCE = new MediaConfig.Flags();
      public int level;
      public boolean enabled;
      public boolean verified;
      public int bitField;

      static {
         GeneratedMessage.defaultInstances.put(MediaConfig.Flags.class, DEFAULT_INSTANCE);
      }

      @Override
      public final Object dispatch(int method, Object arg0, Object arg1) {
         switch(ProtoDispatch.DISPATCH[method - 1]) {
         case 1:
            return new MediaConfig.Flags();
         case 2:
            return new MediaConfig.Flags.FlagsBuilder(null);
         case 3:
            Object[] objects = new Object[]{"", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 4:
            return DEFAULT_INSTANCE;
         case 5:
            ProtoParser result = parser;
            if(result == null) {
               synchronized(MediaConfig.Flags.class) {
                  result = parser;
                  if(result == null) {
                     result = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                     parser = result;
                  }
               }
            }

            return result;
         case 6:
            return Byte.valueOf((byte)1);
         case 7:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public static final class FlagsBuilder extends Builder<MediaConfig.Flags, MediaConfig.Flags.FlagsBuilder> implements ProtoOrBuilder {
         public FlagsBuilder() {
            super(MediaConfig.Flags.DEFAULT_INSTANCE);
         }

         public FlagsBuilder(ProtoDispatch marker) {
            super(MediaConfig.Flags.DEFAULT_INSTANCE);
         }
      }
   }

   /**
    * Nested message with an active flag, a maxCount and a bitField, dispatched the same way as
    * Flags. Its builder only starts from the default instance.
    */
   public static final class Limits extends GeneratedMessage<MediaConfig.Limits, MediaConfig.Limits.LimitsBuilder> implements ProtoOrBuilder {
      public static volatile ProtoParser<MediaConfig.Limits> parser;
      public static final MediaConfig.Limits DEFAULT_INSTANCE = new MediaConfig.Limits();
      public boolean active;
      public int maxCount;
      public int bitField;

      static {
         GeneratedMessage.defaultInstances.put(MediaConfig.Limits.class, DEFAULT_INSTANCE);
      }

      @Override
      public final Object dispatch(int method, Object arg0, Object arg1) {
         switch(ProtoDispatch.DISPATCH[method - 1]) {
         case 1:
            return new MediaConfig.Limits();
         case 2:
            return new MediaConfig.Limits.LimitsBuilder(null);
         case 3:
            Object[] objects = new Object[]{"", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 4:
            return DEFAULT_INSTANCE;
         case 5:
            ProtoParser result = parser;
            if(result == null) {
               synchronized(MediaConfig.Limits.class) {
                  result = parser;
                  if(result == null) {
                     result = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                     parser = result;
                  }
               }
            }

            return result;
         case 6:
            return Byte.valueOf((byte)1);
         case 7:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public static final class LimitsBuilder extends Builder<MediaConfig.Limits, MediaConfig.Limits.LimitsBuilder> implements ProtoOrBuilder {
         public LimitsBuilder() {
            super(MediaConfig.Limits.DEFAULT_INSTANCE);
         }

         public LimitsBuilder(ProtoDispatch marker) {
            super(MediaConfig.Limits.DEFAULT_INSTANCE);
         }
      }
   }

   /**
    * One entry of the MediaConfig settings list. mode holds a StorageMode number; limits and flags
    * are sub-messages. bitField bits 1, 2 and 4 mark that setMode, setLimits and setFlags were
    * called.
    */
   public static final class Settings2 extends GeneratedMessage<MediaConfig.Settings2, MediaConfig.Settings2.SettingsBuilder> implements ProtoOrBuilder {
      public static volatile ProtoParser<MediaConfig.Settings2> parser;
      public static final MediaConfig.Settings2 DEFAULT_INSTANCE = new MediaConfig.Settings2();
      public int mode;
      public MediaConfig.Limits limits;
      public MediaConfig.Flags flags;
      public int bitField;

      static {
         GeneratedMessage.defaultInstances.put(MediaConfig.Settings2.class, DEFAULT_INSTANCE);
      }

      /**
       * Null settings throws NullPointerException, and flags.getClass() rejects null flags before
       * any field changes. Example: on a fresh entry bitField goes from 0 to 4, or to 6 if
       * setLimits ran earlier.
       */
      public static void setFlags(MediaConfig.Settings2 settings, MediaConfig.Flags flags) {
         if(settings == null) {
            throw null;
         }

         flags.getClass();
         settings.flags = flags;
         settings.bitField |= 4;
      }

      /**
       * Same null checks as setFlags. It ORs in bit 2, so calling setLimits and then setMode
       * leaves bitField at 3.
       */
      public static void setLimits(MediaConfig.Settings2 settings, MediaConfig.Limits limits) {
         if(settings == null) {
            throw null;
         }

         limits.getClass();
         settings.limits = limits;
         settings.bitField |= 2;
      }

      /**
       * Only the enum's number is stored; a null mode throws NullPointerException when mode.value
       * is read, before bitField changes. Example: IN_MEMORY stores 1 and ORs bit 1 into bitField.
       */
      public static void setMode(MediaConfig.Settings2 settings, MediaConfig.StorageMode mode) {
         if(settings == null) {
            throw null;
         }

         settings.mode = mode.value;
         settings.bitField |= 1;
      }

      public static MediaConfig.Settings2.SettingsBuilder newBuilder() {
         return (MediaConfig.Settings2.SettingsBuilder)DEFAULT_INSTANCE.newBuilderInstance();
      }

      @Override
      public final Object dispatch(int method, Object arg0, Object arg1) {
         switch(ProtoDispatch.DISPATCH[method - 1]) {
         case 1:
            return new MediaConfig.Settings2();
         case 2:
            return new MediaConfig.Settings2.SettingsBuilder(null);
         case 3:
            // Unlike the other messages here, this info array also carries the StorageMode
            // verifier among its entries.
            Object[] objects = new Object[]{"", "", MediaConfig.StorageMode.internalVerifier(), "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 4:
            return DEFAULT_INSTANCE;
         case 5:
            ProtoParser result = parser;
            if(result == null) {
               synchronized(MediaConfig.Settings2.class) {
                  result = parser;
                  if(result == null) {
                     result = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                     parser = result;
                  }
               }
            }

            return result;
         case 6:
            return Byte.valueOf((byte)1);
         case 7:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      /**
       * Builder for Settings2. Its mutators use the same isBuilt guard as MediaConfigBuilder and
       * then delegate to the static setters.
       */
      public static final class SettingsBuilder extends Builder<MediaConfig.Settings2, MediaConfig.Settings2.SettingsBuilder> implements ProtoOrBuilder {
         public SettingsBuilder() {
            super(MediaConfig.Settings2.DEFAULT_INSTANCE);
         }

         public SettingsBuilder(ProtoDispatch marker) {
            super(MediaConfig.Settings2.DEFAULT_INSTANCE);
         }

         /**
          * Stores the result of limitsBuilder.buildPartial() through the static setLimits, which
          * sets bit 2.
          */
         public final MediaConfig.Settings2.SettingsBuilder setLimits(MediaConfig.Limits.LimitsBuilder limitsBuilder) {
            if(this.isBuilt) {
               this.ensureMutable();
               this.isBuilt = false;
            }

            MediaConfig.Settings2.setLimits(this.instance, (MediaConfig.Limits)((GeneratedMessage)limitsBuilder.buildPartial()));
            return this;
         }

         /**
          * Delegates to the static setMode, so a null mode throws only after the isBuilt guard has
          * run.
          */
         public final MediaConfig.Settings2.SettingsBuilder setMode(MediaConfig.StorageMode mode) {
            if(this.isBuilt) {
               this.ensureMutable();
               this.isBuilt = false;
            }

            MediaConfig.Settings2.setMode(this.instance, mode);
            return this;
         }
      }
   }

   /**
    * Enum with numbers 0 and 1; value is the int that Settings2 stores in mode.
    */
   public static enum StorageMode implements ProtoEnum {
      UNSPECIFIED(0),
      IN_MEMORY(1);

      public final int value;


      StorageMode(int value) {
         this.value = value;
      }

      /**
       * Maps 0 and 1 to their constants; every other number, negatives included, gives null rather
       * than throwing.
       */
      public static MediaConfig.StorageMode forNumber(int i) {
         MediaConfig.StorageMode mode;
         switch (i) {
            case 0:
               mode = UNSPECIFIED;
               break;
            case 1:
               mode = IN_MEMORY;
               break;
            default:
               mode = null;
               break;
         }

         return mode;
      }

      /**
       * Returns the shared EnumValidators.INSTANCE, which Settings2 places in its info array.
       */
      public static EnumValidator internalVerifier() {
         return EnumValidators.INSTANCE;
      }

      /**
       * Text is built from the class name, the identity hash in hex, the number and the constant
       * name.
       */
      @Override
      public final String toString() {
         return "" + MediaConfig.StorageMode.class.getName() + "" + Integer.toHexString(System.identityHashCode(this)) + ""
               + this.value + "" + this.name() + "";
      }

      /**
       * Returns the same number as value, so forNumber(getNumber()) gives back this constant.
       */
      @Override
      public final int getNumber() {
         return this.value;
      }
   }
}
