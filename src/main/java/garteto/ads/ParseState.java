/*
 * Immutable record of a kind code plus an offset and a length. fromResult maps an AdSize2's flags
 * to one of four kinds.
 */
package garteto.ads;

public final class ParseState {
    public final int kind;
    public final int offset;
    public final int length;

    public ParseState(int kind, int offset, int length) {
        this.kind = kind;
        this.offset = offset;
        this.length = length;
    }

    public static ParseState fromResult(AdSize2 result) {
        // The flags are tested in order, so isFixed wins over isFluid and isBanner. Only the final
        // case carries adHeight as the offset and screenWidth as the length.
        if (result.isFixed) {
            return new ParseState(3, 0, 0);
        } else if (result.isFluid) {
            return new ParseState(2, 0, 0);
        } else if (result.isBanner) {
            return empty();
        } else {
            return new ParseState(1, result.adHeight, result.screenWidth);
        }
    }

    public static ParseState empty() {
        return new ParseState(0, 0, 0);
    }

    /**
     * Kind 3 comes only from fixed sizes in fromResult.
     */
    public final boolean isTerminal() {
        return this.kind == 3;
    }
}
