/*
 * Exception raised when decoder setup fails; its message embeds the input format and either a
 * numeric code or a text reason, and it keeps the underlying cause.
 */
package garteto.ads;

import android.media.MediaCodec;

import garteto.utils.AppUtils;

public final class DecoderInitException extends Exception {

    public DecoderInitException(MediaFormat2 format, Throwable th, int i) {
        // The message has the form "Decoder init failed: [code], format"; for example, code -2
        // produces "Decoder init failed: [-2], " followed by the format's string form.
        super(new StringBuilder(String.valueOf(format).length() + 36).append("Decoder init failed: [").append(i).append("], ").append(String.valueOf(format)).toString(), th);
        String str = format.mimeType;
        String str2 = i < 0 ? "neg_" : "";
        Math.abs(i);
        str2.length();
    }

    public DecoderInitException(MediaFormat2 format, Throwable th, String msg) {
        super(AppUtils.joinFourStrings(String.valueOf(format).length() + AppUtils.stringLengthPlus(msg, 23), "Decoder init failed: ", msg, ", ", String.valueOf((Object) format)), th);
        String str = format.mimeType;
        if (Util.sdkInt >= 21 && (th instanceof MediaCodec.CodecException)) {
            ((MediaCodec.CodecException) th).getDiagnosticInfo();
        }
    }
}
