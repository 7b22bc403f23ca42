/*
 * Defines a message holding a repeated list of ConfigItem entries, with a builder that appends
 * built items. Every instance starts on the same shared empty list, and addItem swaps in a mutable
 * copy before the first add. dynamicMethod maps an operation number through SwitchMap and returns
 * a new instance, a builder, schema info, the default instance or a parser created on first
 * request.
 */
package garteto.measurement2;

public final class ItemListConfigMessage extends InstallListener<ItemListConfigMessage, ItemListConfigMessage.Builder> implements AdSignalRequest {
    public static volatile MessageParser<ItemListConfigMessage> PARSER;
    public static final ItemListConfigMessage DEFAULT_INSTANCE = new ItemListConfigMessage();
    /**
     * Shared between instances until addItem replaces it with a copy of its own.
     */
    public ListView<ConfigItem> items_ = (ListView<ConfigItem>) (ListView) GrowableArrayList.EMPTY;

    public static final class Builder extends InstallListener.Builder<ItemListConfigMessage, ItemListConfigMessage.Builder> implements AdSignalRequest {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder(SwitchMap map) {
            super(DEFAULT_INSTANCE);
        }

        public final ItemListConfigMessage.Builder addItem(ConfigItem.Builder itemBuilder) {
            // After a build, copyOnWrite runs before the first change, and isBuilt is cleared so
            // later additions skip it.
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            // The item builder is built at the moment the item is added.
            ItemListConfigMessage.addItem((ItemListConfigMessage) this.instance, (ConfigItem) ((InstallListener) itemBuilder.build()));
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(int i, Object a, Object b) {
        // Operation ordinals are remapped through the switch table
        switch (SwitchMap.switchMap[i - 1]) {
            case 1:
                return new ItemListConfigMessage();
            case 2:
                return new ItemListConfigMessage.Builder(null);
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ConfigItem.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser<ItemListConfigMessage> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // Re-reading the volatile PARSER under the class lock ensures only one parser is
                // created.
                synchronized (ItemListConfigMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new InstallListener.DefaultParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        InstallListener.defaultInstances.put(ItemListConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static void addItem(ItemListConfigMessage itemListConfigMessage, ConfigItem item) {
        if (itemListConfigMessage == null) {
            throw null;
        }
        // A null item throws NullPointerException before the list is copied or changed.
        item.getClass();
        // Copy the shared list before the first write
        if (!itemListConfigMessage.items_.isModifiable()) {
            itemListConfigMessage.items_ = InstallListener.mutableCopy(itemListConfigMessage.items_);
        }
        itemListConfigMessage.items_.add(item);
    }
}
