/*
 * Turns an AdSignalRequest into an encoded string along one of two paths, chosen by the
 * legacyChunkedCipher flag. The hybrid path encrypts the whole serialized request once with
 * HybridEncrypt.instance. The legacy path cuts the request into chunks, packs each into a 256-byte
 * block with packBlock and adds a digest of the full request. Except for an empty request, both
 * paths wrap their bytes in a HybridMessage before AdLog.encode. computeSha uses one shared
 * MessageDigest that a background InitTask, started by ensureInit, must provide.
 */
package garteto.ads;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class PayloadCipher {

    public static MessageDigest digest;
    public static final Object digestLock = new Object();
    public static CountDownLatch digestReady = new CountDownLatch(1);
    public static final Object initLock = new Object();
    public static boolean initStarted;

    /**
     * Only the first call starts an InitTask thread. initStarted is checked and set under
     * initLock, so two concurrent callers cannot both start one.
     */
    public static void ensureInit() {
        synchronized (initLock) {
            if (!initStarted) {
                initStarted = true;
                new Thread(new InitTask(null)).start();
            }
        }
    }

    public static String encryptPayload(AdSignalRequest request, String psnKey) throws GeneralSecurityException, UnsupportedEncodingException {
        byte[] encoded;
        byte[] byteArray = request.toByteArray();
        // A false flag selects the hybrid path; a true flag selects the chunked path below.
        if (!AdsComponents.INSTANCE.analytics.getBoolean(ConfigKeys.legacyChunkedCipher).booleanValue()) {
            // Without a HybridEncrypt instance the call fails with GeneralSecurityException; there
            // is no fallback to the chunked path.
            if (HybridEncrypt.instance == null) {
                throw new GeneralSecurityException();
            }
            // psnKey becomes the associated data for encryption; a null key becomes an empty
            // array.
            byte[] associatedData = psnKey != null ? psnKey.getBytes() : new byte[0];
            byte[] ciphertext = HybridEncrypt.instance.encrypt(byteArray, associatedData);
            HybridMessage.Builder newBuilder = HybridMessage.newBuilder();
            newBuilder.addPayload(ByteStringBase.copyFrom(ciphertext));
            EnumLookup variant = EnumLookup.TINK_HYBRID;
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            HybridMessage.setVariant(newBuilder.instance, variant);
            encoded = ((HybridMessage) newBuilder.build()).toByteArray();
        } else {
            // Split the payload into chunks of at most 255 bytes
            Vector<byte[]> chunks = null;
            if (byteArray.length > 0) {
                // This is ceiling division. For example, 600 bytes gives (600 + 254) / 255 = 3
                // chunks, covering [0,255), [255,510) and [510,600).
                int chunkCount = (byteArray.length + 255 - 1) / 255;
                Vector<byte[]> parts = new Vector<>();
                int index = 0;
                while (true) {
                    if (index >= chunkCount) {
                        chunks = parts;
                        break;
                    }
                    int start = index * 255;
                    try {
                        // The end index is start + 255 unless fewer bytes remain, so only the last
                        // chunk can be shorter than 255 bytes.
                        parts.add(Arrays.copyOfRange(byteArray, start, byteArray.length - start > 255 ? start + 255 : byteArray.length));
                        index++;
                    } catch (IndexOutOfBoundsException e) {
                        break;
                    }
                }
            }
            // An empty request gives no chunks. In that case a PSN_ENCODE_SIZE_FAIL request is
            // packed alone, with a prepended digest, and is not wrapped in a HybridMessage.
            if (chunks != null && chunks.size() != 0) {
                HybridMessage.Builder newBuilder = HybridMessage.newBuilder();
                for (byte[] chunk : chunks) {
                    byte[] block = packBlock(chunk, psnKey, false);
                    newBuilder.addPayload(ByteStringBase.copyFrom(block, 0, block.length));
                }
                // The digest covers the whole serialized request, not each chunk separately.
                ByteStringBase hash = ByteStringBase.copyFrom(computeSha(byteArray));
                if (newBuilder.isBuilt) {
                    newBuilder.copyOnWrite();
                    newBuilder.isBuilt = false;
                }
                HybridMessage.setHash(newBuilder.instance, hash);
                encoded = ((HybridMessage) newBuilder.build()).toByteArray();
            } else {
                AdSignalRequest.ErrorCode errorCode = AdSignalRequest.ErrorCode.PSN_ENCODE_SIZE_FAIL;
                AdSignalRequest.Builder builder = AdSignalRequest.newBuilder();
                builder.setCode(errorCode.code);
                encoded = packBlock(((AdSignalRequest) builder.build()).toByteArray(), psnKey, true);
            }
        }
        return AdLog.encode(encoded, true);
    }

    public static byte[] packBlock(byte[] data, String psnKey, boolean prependDigest) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        byte[] packed;
        // With a digest, the block is 1 length byte plus 239 payload bytes, leaving 16 of the 256
        // output bytes for the hash. Without a digest, it is 1 length byte plus 255 payload bytes.
        int maxSize = prependDigest ? 239 : 255;
        byte[] payload = data;
        // Oversized data is replaced by a serialized PSN_ENCODE_SIZE_FAIL request instead of being
        // truncated.
        if (payload.length > maxSize) {
            AdSignalRequest.ErrorCode errorCode = AdSignalRequest.ErrorCode.PSN_ENCODE_SIZE_FAIL;
            AdSignalRequest.Builder builder = AdSignalRequest.newBuilder();
            builder.setCode(errorCode.code);
            payload = ((AdSignalRequest) builder.build()).toByteArray();
        }
        // A short payload is filled with random bytes up to maxSize. For example, 100 bytes
        // without a digest gives 1 length byte, 100 data bytes and 155 padding bytes. The length
        // is cast to a byte, so 255 is stored as 0xFF.
        if (payload.length < maxSize) {
            byte[] padding = new byte[maxSize - payload.length];
            new SecureRandom().nextBytes(padding);
            packed = ByteBuffer.allocate(maxSize + 1).put((byte) payload.length).put(payload).put(padding).array();
        } else {
            packed = ByteBuffer.allocate(maxSize + 1).put((byte) payload.length).put(payload).array();
        }
        if (prependDigest) {
            // The hash must be at most 16 bytes or the 256-byte buffer overflows; a shorter hash
            // leaves zero bytes at the end.
            byte[] hash = computeSha(packed);
            packed = ByteBuffer.allocate(256).put(hash).put(packed).array();
        }
        byte[] output = new byte[256];
        KeccakState keccakState = new KeccakState();
        // Each step of a new KeccakState is handed the packed block and this 256-byte output
        // buffer.
        for (ResultListener resultListener : keccakState.steps) {
            resultListener.onResult(packed, output);
        }
        // With a null or empty psnKey, the output is returned without the keystream mask.
        if (psnKey != null && psnKey.length() > 0) {
            // The key is cut to 32 characters before UTF-8 encoding, so a non-ASCII key can still
            // give more than 32 key bytes.
            if (psnKey.length() > 32) {
                psnKey = psnKey.substring(0, 32);
            }
            byte[] key = psnKey.getBytes("UTF-8");
            // RC4 keystream from the key, XORed into the output
            byte[] state = new byte[256];
            for (int i = 0; i < 256; i++) {
                state[i] = (byte) i;
            }
            int j = 0;
            for (int i = 0; i < 256; i++) {
                // Masking with 255 keeps every index in 0..255, even though the state and key
                // bytes are signed in Java.
                j = ((j + state[i]) + key[i % key.length]) & 255;
                byte b = state[i];
                state[i] = state[j];
                state[j] = b;
            }
            int x = 0;
            int y = 0;
            for (int i = 0; i < 256; i++) {
                x = (x + 1) & 255;
                y = (y + state[x]) & 255;
                byte b = state[x];
                state[x] = state[y];
                state[y] = b;
                int k = (state[x] + state[y]) & 255;
                output[i] = (byte) (output[i] ^ state[k]);
            }
        }
        return output;
    }

    public static byte[] computeSha(byte[] input) throws NoSuchAlgorithmException {
        byte[] result;
        synchronized (digestLock) {
            ensureInit();
            boolean ready = false;
            try {
                // The call waits at most two seconds. An interrupt or a timeout leaves ready
                // false, and the method then throws NoSuchAlgorithmException instead of blocking.
                ready = digestReady.await(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
            }
            MessageDigest messageDigest = null;
            if (ready && digest != null) {
                messageDigest = digest;
            }
            if (messageDigest != null) {
                // reset discards anything left by an earlier caller; digestLock keeps reset,
                // update and digest from interleaving between threads.
                messageDigest.reset();
                messageDigest.update(input);
                result = digest.digest();
            } else {
                throw new NoSuchAlgorithmException("Cannot compute hash");
            }
        }
        return result;
    }
}
