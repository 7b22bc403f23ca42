package garteto.ads;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;

/** Helpers of the ECDSA keys: the curve a key names and its domain parameters, and which params go together. */
public final class CommonUtils {

    public static NistCurve getCurve(CurveType curve) throws GeneralSecurityException {
        switch (curve) {
            case NIST_P256:
                return NistCurve.NIST_P256;
            case NIST_P384:
                return NistCurve.NIST_P384;
            case NIST_P521:
                return NistCurve.NIST_P521;
            default:
                throw new GeneralSecurityException("unknown curve type: " + curve);
        }
    }

    public static ECParameterSpec getParameterSpec(NistCurve curve) throws GeneralSecurityException {
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec(curve == NistCurve.NIST_P256 ? "secp256r1" : curve == NistCurve.NIST_P384 ? "secp384r1" : "secp521r1"));
        return parameters.getParameterSpec(ECParameterSpec.class);
    }

    /** NIST P-256 signs with SHA-256, P-384 with SHA-384 or SHA-512, P-521 with SHA-512. */
    public static void validateParams(EcdsaParams params) throws GeneralSecurityException {
        if (params.encoding != EncodingType.DER && params.encoding != EncodingType.IEEE_P1363) {
            throw new GeneralSecurityException("unsupported signature encoding");
        }
        boolean valid;
        switch (params.curve) {
            case NIST_P256:
                valid = params.hashType == HashType.SHA256;
                break;
            case NIST_P384:
                valid = params.hashType == HashType.SHA384 || params.hashType == HashType.SHA512;
                break;
            case NIST_P521:
                valid = params.hashType == HashType.SHA512;
                break;
            default:
                valid = false;
        }
        if (!valid) {
            throw new GeneralSecurityException("Invalid ECDSA parameters");
        }
    }
}
