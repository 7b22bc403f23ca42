/*
 * Collects byte strings on a stack for rebuilding a rope. pushByteString walks an unbalanced
 * RopeByteString left branch first, and places each balanced piece by comparing sizes with
 * RopeByteString.minLength for depth bins taken from fibonacciLengths.
 */
package garteto.ads;

import java.util.ArrayDeque;
import java.util.Arrays;

import garteto.utils.AppUtils;

public final class RopeBuilder {

    public final ArrayDeque<ByteStringBase> stack = new ArrayDeque<>();

    public RopeBuilder(RopeSettings settings) {

    }

    // Splits unbalanced ropes into their leaves and merges them onto the stack by depth
    public void pushByteString(ByteStringBase byteString) {
        while (!byteString.isBalanced()) {
            // Any unbalanced piece that is not a RopeByteString throws IllegalArgumentException
            // with its class name.
            if (!(byteString instanceof RopeByteString)) {
                String valueOf = String.valueOf(byteString.getClass());
                throw new IllegalArgumentException(AppUtils.joinTwoStrings(valueOf.length() + 49,
                        "Has a new type of ByteString been created? Found ", valueOf));
            }
            RopeByteString rope = (RopeByteString) byteString;
            pushByteString(rope.left);
            ByteStringBase rightPart = rope.right;
            byteString = rightPart;
        }

        int size = byteString.size();

        int binarySearch = Arrays.binarySearch(RopeByteString.fibonacciLengths, size);
        // Gives the index of the largest table entry not above size: a binarySearch result of -4
        // means insertion point 3, which gives bin 2.
        int depthBinForLength = binarySearch < 0 ? (-(binarySearch + 1)) - 1 : binarySearch;
        int i = depthBinForLength + 1;
        int minLength = RopeByteString.minLength(i);
        // An empty stack, or a top already as long as the next bin's minimum, means the piece is
        // pushed on its own.
        if (stack.isEmpty() || stack.peek().size() >= minLength) {
            stack.push(byteString);
            return;
        }
        // Otherwise the shorter stacked pieces are joined first, with each popped piece on the
        // left, so earlier content stays in front of later content.
        int length = RopeByteString.minLength(depthBinForLength);
        ByteStringBase leftPart = this.stack.pop();
        while (!this.stack.isEmpty() && this.stack.peek().size() < length) {
            leftPart = new RopeByteString(stack.pop(), leftPart);
        }
        RopeByteString merged = new RopeByteString(leftPart, byteString);
        // The merged rope keeps absorbing the stack top while that top is shorter than the minimum
        // for the bin above the merged length.
        while (!this.stack.isEmpty()) {
            int stackedLengths = merged.totalLength;

            int binarySearch2 = Arrays.binarySearch(RopeByteString.fibonacciLengths, stackedLengths);

            int depthv2 = binarySearch2 < 0 ? (-(binarySearch2 + 1)) - 1 : binarySearch2;
            int minLength2 = RopeByteString.minLength(depthv2 + 1);
            if (this.stack.peek().size() >= minLength2) {
                break;
            }
            merged = new RopeByteString(stack.pop(), merged);
        }
        stack.push(merged);
    }
}
