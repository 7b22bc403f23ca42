/*
 * Handles ECDSA key formats: it parses a serialized format, checks its params, and creates a
 * private key from a newly generated EC key pair on the format's curve. createKey builds a public
 * key proto holding the point's coordinates, then nests it in a private key proto that holds the
 * secret scalar. Both protos carry version 0.
 */
package garteto.ads;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;

public final class EcdsaKeyManager extends KeyFactory {

    public EcdsaKeyManager(KeyTypeManager parser, Class clazz) {
        super(clazz);
    }

    @Override
    public final SerializableMessage parseKeyFormat(ByteStringBase byteString) throws InvalidProtocolException {
        ExtensionRegistry emptyRegistry = ExtensionRegistry.getEmptyRegistry();
        // The bytes are parsed into an EcdsaKeyFormatProto, starting from its default instance and
        // using the empty extension registry.
        return (EcdsaKeyFormatProto) GeneratedMessage.parseFrom(EcdsaKeyFormatProto.DEFAULT_INSTANCE, byteString, emptyRegistry);
    }

    @Override
    public final Object createKey(SerializableMessage message) throws GeneralSecurityException {
        EcdsaKeyFormatProto format = (EcdsaKeyFormatProto) message;
        // The curve enum in the format params is mapped to a curve, and then to the parameter spec
        // that fixes the key pair's curve.
        ECParameterSpec parameterSpec = CommonUtils.getParameterSpec(CommonUtils.getCurve(format.getParams().getCurve()));
        KeyPairGenerator instance = CryptoEngines.EC.getInstance("");
        // The generator must be initialized with this spec before generateKeyPair, or it would use
        // the provider's default parameters.
        instance.initialize(parameterSpec);
        KeyPair generateKeyPair = instance.generateKeyPair();
        ECPublicKey eCPublicKey = (ECPublicKey) generateKeyPair.getPublic();
        ECPrivateKey eCPrivateKey = (ECPrivateKey) generateKeyPair.getPrivate();
        // W is the public point; its affine X and Y become the public key's coordinate fields.
        ECPoint w = eCPublicKey.getW();
        GeneratedMessage.Builder newBuilder = (EcdsaPublicKeyProto.Builder) EcdsaPublicKeyProto.DEFAULT_INSTANCE.createBuilder();
        // A built builder copies its message before changing it again
        if (newBuilder.isBuilt) {
            newBuilder.copyOnWrite();
            newBuilder.isBuilt = false;
        }
        ((EcdsaPublicKeyProto) newBuilder.instance).version = 0;
        EcdsaParams params = format.getParams();
        if (newBuilder.isBuilt) {
            newBuilder.copyOnWrite();
            newBuilder.isBuilt = false;
        }
        EcdsaPublicKeyProto.setParams((EcdsaPublicKeyProto) newBuilder.instance, params);
        // BigInteger.toByteArray gives big-endian two's-complement bytes, so a coordinate whose
        // top bit is set gains a leading zero byte; for example, 0x80 becomes the two bytes 00 80.
        ByteStringBase x = ByteStringBase.copyFrom(w.getAffineX().toByteArray());
        if (newBuilder.isBuilt) {
            newBuilder.copyOnWrite();
            newBuilder.isBuilt = false;
        }
        EcdsaPublicKeyProto.setX((EcdsaPublicKeyProto) newBuilder.instance, x);
        ByteStringBase y = ByteStringBase.copyFrom(w.getAffineY().toByteArray());
        if (newBuilder.isBuilt) {
            newBuilder.copyOnWrite();
            newBuilder.isBuilt = false;
        }
        EcdsaPublicKeyProto.setY((EcdsaPublicKeyProto) newBuilder.instance, y);
        // The public key is finished first because the private key proto embeds it.
        EcdsaPublicKeyProto publicKey = (EcdsaPublicKeyProto) newBuilder.build();
        GeneratedMessage.Builder newBuilder2 = (EcdsaPrivateKeyProto.Builder) EcdsaPrivateKeyProto.DEFAULT_INSTANCE.createBuilder();
        if (newBuilder2.isBuilt) {
            newBuilder2.copyOnWrite();
            newBuilder2.isBuilt = false;
        }
        ((EcdsaPrivateKeyProto) newBuilder2.instance).version = 0;
        if (newBuilder2.isBuilt) {
            newBuilder2.copyOnWrite();
            newBuilder2.isBuilt = false;
        }
        EcdsaPrivateKeyProto.setPublicKey((EcdsaPrivateKeyProto) newBuilder2.instance, publicKey);
        // S is the private scalar, stored with the same toByteArray encoding as the coordinates.
        ByteStringBase keyValue = ByteStringBase.copyFrom(eCPrivateKey.getS().toByteArray());
        if (newBuilder2.isBuilt) {
            newBuilder2.copyOnWrite();
            newBuilder2.isBuilt = false;
        }
        EcdsaPrivateKeyProto.setKeyValue((EcdsaPrivateKeyProto) newBuilder2.instance, keyValue);
        return (EcdsaPrivateKeyProto) newBuilder2.build();
    }

    @Override
    public final void validateKeyFormat(SerializableMessage format) throws GeneralSecurityException {
        // Validation looks only at the format's params, and CommonUtils.validateParams does every
        // check.
        CommonUtils.validateParams(((EcdsaKeyFormatProto) format).getParams());
    }
}
