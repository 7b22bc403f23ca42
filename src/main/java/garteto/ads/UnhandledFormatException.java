/*
 * Checked exception whose message reports an unhandled format. It is built from three ints: the
 * first number, then the second followed by the words "channels in encoding", then the third
 * number.
 */
package garteto.ads;

public final class UnhandledFormatException extends Exception
{
    public UnhandledFormatException(final int n, final int n2, final int n3) {
        super(new StringBuilder(78)
                .append("Unhandled format: ")
                .append(n)
                .append("")
                .append(n2)
                .append(" channels in encoding ")
                .append(n3)
                .toString());
    }
}
