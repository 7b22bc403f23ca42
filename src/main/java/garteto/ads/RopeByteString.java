/*
 * Represents a byte string as a binary tree of two child byte strings, so joining can reuse
 * existing data rather than copying it. Lengths and depth are fixed at construction. Reads,
 * copies, hashes and UTF-8 checks split a requested range at leftLength and recurse into one or
 * both children. concatenate keeps trees shallow: short results are flattened into a
 * LiteralByteString, and trees too short for their depth are rebuilt through a RopeBuilder.
 */
package garteto.ads;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;

public final class RopeByteString extends ByteStringBase {
    /**
     * Entry n is the least total length accepted for a tree of depth n. The final entry caps the
     * table.
     */
    public static final int[] fibonacciLengths = {1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, 144, 233, 377, 610, 987, 1597, 2584, 4181,
            6765, 10946, 17711, 28657, 46368, 75025, 121393, 196418, 317811, 514229, 832040, 1346269, 2178309, 3524578,
            5702887, 9227465, 14930352, 24157817, 39088169, 63245986, 102334155, 165580141, 267914296, 433494437,
            701408733, 1134903170, 1836311903, Integer.MAX_VALUE};
    public final int depth;
    public final ByteStringBase left;
    public final int leftLength;
    public final ByteStringBase right;
    public final int totalLength;

    public RopeByteString(ByteStringBase left, ByteStringBase right) {
        this.left = left;
        this.right = right;
        leftLength = left.size();
        totalLength = right.size() + leftLength;
        depth = Math.max(left.treeDepth(), right.treeDepth()) + 1;
    }

    // Smallest length a balanced rope of the given depth may have.
    public static int minLength(int depth) {
        int[] lengths = RopeByteString.fibonacciLengths;
        // Depths past the table demand Integer.MAX_VALUE, which only a length of exactly that
        // value meets.
        if (depth >= lengths.length) {
            return Integer.MAX_VALUE;
        }
        return lengths[depth];
    }

    /**
     * Returns one side unchanged when the other is empty. Example: sizes 100 and 27 give 127,
     * which is under 128, so both are copied into one flat array.
     */
    public static ByteStringBase concatenate(ByteStringBase left, ByteStringBase right) {
        if (right.size() == 0) {
            return left;
        }
        if (left.size() == 0) {
            return right;
        }
        int size = left.size();
        int newLength = right.size() + size;
        if (newLength < 128) {
            return concatenateBytes(left, right);
        }
        // When left is already a rope and its right child plus the new bytes total under 128,
        // those two are flattened and set beside the old left child, so the tree gets no deeper.
        if (left instanceof RopeByteString) {
            RopeByteString leftRope = (RopeByteString) left;
            int rightSize = leftRope.right.size();
            if (right.size() + rightSize < 128) {
                ByteStringBase newRight = concatenateBytes(leftRope.right, right);
                return new RopeByteString(leftRope.left, newRight);
            }
            // A left rope that leans left and is deeper than right is rotated: its right child is
            // paired with right first, so the new root sits over subtrees closer in depth.
            if (leftRope.left.treeDepth() > leftRope.right.treeDepth() && leftRope.depth > right.treeDepth()) {
                RopeByteString newRight = new RopeByteString(leftRope.right, right);
                return new RopeByteString(leftRope.left, newRight);
            }
        }
        // Example: child depths 2 and 1 give depth 3, whose minimum is 3. Because every length
        // here is at least 128 and lengths[10] is 89, any depth up to 10 takes this branch.
        if (newLength >= minLength(Math.max(left.treeDepth(), right.treeDepth()) + 1)) {
            return new RopeByteString(left, right);
        }
        // Rebuild a balanced tree from the pieces of both sides.
        RopeBuilder balancer = new RopeBuilder(null);
        balancer.pushByteString(left);
        balancer.pushByteString(right);
        // The stack pops the most recently pushed piece first, so each popped piece becomes the
        // left child of the tree built so far, which keeps the bytes in left-to-right order.
        ByteStringBase partial = balancer.stack.pop();
        while (!balancer.stack.isEmpty()) {
            ByteStringBase newLeft = balancer.stack.pop();
            partial = new RopeByteString(newLeft, partial);
        }
        return partial;
    }

    /**
     * Copies left into the new array at offset 0 and right directly after it.
     */
    public static ByteStringBase concatenateBytes(ByteStringBase left, ByteStringBase right) {
        int leftSize = left.size();
        int rightSize = right.size();
        byte[] bytes = new byte[leftSize + rightSize];
        left.copyTo(bytes, 0, 0, leftSize);
        right.copyTo(bytes, 0, leftSize, rightSize);
        return new LiteralByteString(bytes);
    }

    @Override
    public final boolean isBalanced() {
        // Example: a rope of depth 5 needs at least 8 bytes.
        return totalLength >= minLength(depth);
    }

    @Override
    public final boolean equals(Object o) {
        // The cheap checks come first. Cached hashes can only disprove equality, and only when
        // both are non-zero and differ.
        if (o == this) {
            return true;
        }
        if (!(o instanceof ByteStringBase)) {
            return false;
        }
        ByteStringBase other = (ByteStringBase) o;
        if (this.totalLength != other.size()) {
            return false;
        }
        if (this.totalLength == 0) {
            return true;
        }
        int thisHash = this.hash;
        int otherHash = other.hash;
        if (thisHash != 0 && otherHash != 0 && thisHash != otherHash) {
            return false;
        }
        // Walks both strings in step, comparing the longest run left in the current pieces.
        // Whichever piece runs out advances, and both can advance on the same step.
        PieceIterator thisIterator = new PieceIterator(this, null);
        ByteString thisPiece = (ByteString) thisIterator.next();
        PieceIterator otherIterator = new PieceIterator(other, null);
        ByteString otherPiece = (ByteString) otherIterator.next();
        int thisOffset = 0;
        int otherOffset = 0;
        int compared = 0;
        while (true) {
            int thisRemaining = thisPiece.size() - thisOffset;
            int otherRemaining = otherPiece.size() - otherOffset;
            int count = Math.min(thisRemaining, otherRemaining);
            // After each step at least one offset is zero, so rangeEquals is called on that piece
            // with the other side's offset.
            if (thisOffset == 0 ? !thisPiece.rangeEquals(otherPiece, otherOffset, count)
                    : !otherPiece.rangeEquals(thisPiece, thisOffset, count)) {
                return false;
            }
            compared += count;
            int totalLength = this.totalLength;
            // Reaching totalLength ends the loop. Overshooting it would mean the pieces' sizes
            // disagree with the recorded length.
            if (compared >= totalLength) {
                if (compared != totalLength) {
                    throw new IllegalStateException();
                }
                return true;
            }
            if (count == thisRemaining) {
                thisPiece = (ByteString) thisIterator.next();
                thisOffset = 0;
            } else {
                thisOffset += count;
            }
            if (count == otherRemaining) {
                otherPiece = (ByteString) otherIterator.next();
                otherOffset = 0;
                continue;
            }
            otherOffset += count;
        }
    }

    @Override
    public final ByteIterator byteIterator() {
        return new RopeByteIterator(this);
    }

    @Override
    public final Iterator iterator() {
        return byteIterator();
    }

    @Override
    public final byte byteAt(int index) {
        ByteStringBase.checkIndex(index, totalLength);
        return internalByteAt(index);
    }

    @Override
    public final int size() {
        return totalLength;
    }

    @Override
    public final byte internalByteAt(int index) {
        // Example: with leftLength 10, index 13 reads byte 3 of right.
        int leftLength = this.leftLength;
        if (index < leftLength) {
            return left.internalByteAt(index);
        }
        return right.internalByteAt(index - leftLength);
    }

    @Override
    public final int treeDepth() {
        return depth;
    }

    @Override
    public final boolean isValidUtf8() {
        // The left child's end state seeds the check of the right child, so a sequence split
        // across the two is judged as one. A final state of 0 means valid.
        int leftState = left.partialIsValidUtf8(0, 0, leftLength);
        ByteStringBase right = this.right;
        return right.partialIsValidUtf8(leftState, 0, right.size()) == 0;
    }

    @Override
    public final CodedInput newCodedInput() {
        RopeInputStream stream = new RopeInputStream(this);
        return new StreamCodedInput(stream);
    }

    @Override
    public final void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int count) {
        int leftLength = this.leftLength;
        // Example: with leftLength 10, offset 8 and count 5, the copy takes 2 bytes from left,
        // then 3 bytes from the start of right.
        if (sourceOffset + count <= leftLength) {
            left.copyToInternal(target, sourceOffset, targetOffset, count);
            return;
        }
        if (sourceOffset >= leftLength) {
            right.copyToInternal(target, sourceOffset - leftLength, targetOffset, count);
            return;
        }
        int leftPart = leftLength - sourceOffset;
        left.copyToInternal(target, sourceOffset, targetOffset, leftPart);
        right.copyToInternal(target, 0, targetOffset + leftPart, count - leftPart);
    }

    @Override
    public final int partialHash(int hash, int offset, int length) {
        int leftLength = this.leftLength;
        if (offset + length <= leftLength) {
            return left.partialHash(hash, offset, length);
        }
        if (offset >= leftLength) {
            return right.partialHash(hash, offset - leftLength, length);
        }
        // The running hash of the left part seeds the right part.
        int leftPart = leftLength - offset;
        int leftHash = left.partialHash(hash, offset, leftPart);
        return right.partialHash(leftHash, 0, length - leftPart);
    }

    @Override
    public final ByteStringBase substring(int beginIndex, int endIndex) {
        int length = ByteStringBase.checkRange(beginIndex, endIndex, totalLength);
        if (length == 0) {
            return ByteStringBase.EMPTY;
        }
        if (length == totalLength) {
            return this;
        }
        int leftLength = this.leftLength;
        if (endIndex <= leftLength) {
            return this.left.substring(beginIndex, endIndex);
        }
        if (beginIndex >= leftLength) {
            return right.substring(beginIndex - leftLength, endIndex - leftLength);
        }
        // A range that spans both children becomes a new rope of the left child's tail and the
        // right child's head.
        ByteStringBase left = this.left;
        ByteStringBase leftSub = left.substring(beginIndex, left.size());
        ByteStringBase rightSub = right.substring(0, endIndex - this.leftLength);
        return new RopeByteString(leftSub, rightSub);
    }

    @Override
    public final void writeTo(ByteOutput output) throws IOException {
        left.writeTo(output);
        right.writeTo(output);
    }

    @Override
    public final String toStringInternal(Charset charset) {
        // The whole rope is flattened first, so a character split across children decodes from
        // contiguous bytes.
        return new String(toByteArray(), charset);
    }

    @Override
    public final int partialIsValidUtf8(int state, int offset, int length) {
        int leftLength = this.leftLength;
        if (offset + length <= leftLength) {
            return left.partialIsValidUtf8(state, offset, length);
        }
        if (offset >= leftLength) {
            return right.partialIsValidUtf8(state, offset - leftLength, length);
        }
        // The state reached at the end of the left part is threaded into the right part, the same
        // way as in isValidUtf8.
        int leftPart = leftLength - offset;
        int leftState = left.partialIsValidUtf8(state, offset, leftPart);
        return right.partialIsValidUtf8(leftState, 0, length - leftPart);
    }
}
