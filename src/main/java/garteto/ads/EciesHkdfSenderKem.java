package garteto.ads;

import java.security.interfaces.ECPublicKey;

public final class EciesHkdfSenderKem {

    public ECPublicKey publicKey;

    public EciesHkdfSenderKem(ECPublicKey publicKey) {
      this.publicKey = publicKey;
    }
  }
