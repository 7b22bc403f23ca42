/*
 * Fills a table indexed by Con.Con_2 ordinal with case numbers 1 to 8, one try per constant, so a
 * NoSuchFieldError for a constant missing at run time leaves only that entry at 0.
 */
package garteto.o;

import garteto.protobuf.Con;

/**
 * Maps each {@link Con.Con_2} ordinal to a switch case number.
 */
public class ConTypeSwitchMap {

    /**
     * Sized to the enum's constant count so every ordinal has a slot; unlisted ordinals stay 0.
     */
    public static final int[] SWITCH_MAP = new int[Con.Con_2.values().length];

    static {
        try {
            SWITCH_MAP[Con.Con_2.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[Con.Con_2.IS_INITIALIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[Con.Con_2.MAKE_IMMUTABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[Con.Con_2.NEW_BUILDER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[Con.Con_2.VISIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[Con.Con_2.MERGE_FROM_STREAM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[Con.Con_2.GET_DEFAULT_INSTANCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[Con.Con_2.GET_PARSER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
    }
}
