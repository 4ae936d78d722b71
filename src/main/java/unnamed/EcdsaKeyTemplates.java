/*
 * Builds a fixed set of shared ECDSA key objects once, when the class is initialized. Two
 * PrimitiveBinding objects tie the signing and verification key classes to Signer and
 * SignatureVerifier through IndexedFunction instances. Two manager entries each pair a type URL
 * with a primitive class and a key material kind. An IndexedCallback and a version number of 2
 * complete the set. The class is abstract and has no instance members, so it is used only through
 * these static fields.
 */
package unnamed;

public abstract class EcdsaKeyTemplates {
    public static final PrimitiveBinding ecdsaPrivateKeyManager;
    public static final PrivateKeyManagerEntry ecdsaPrivateKeyTypeUrl;
    public static final PrimitiveBinding ecdsaPublicKeyManager;
    public static final PublicKeyManagerEntry ecdsaPublicKeyTypeUrl;
    public static final IndexedCallback defaultRegistry;
    public static final int keyVersion;

    static {
        IndexedFunction privateKeyFunction = new IndexedFunction(14);
        ecdsaPrivateKeyManager = new PrimitiveBinding(EcdsaSigningKey.class, Signer.class, privateKeyFunction);
        IndexedFunction publicKeyFunction = new IndexedFunction(15);
        ecdsaPublicKeyManager = new PrimitiveBinding(EcdsaVerificationKey.class, SignatureVerifier.class, publicKeyFunction);
        // The returned default instance is discarded, so the call runs only for its side effects
        // before the private entry is built; the public record gets the same call below.
        EcdsaPrivateKeyRecord.defaultInstance();
        ecdsaPrivateKeyTypeUrl = new PrivateKeyManagerEntry("type.googleapis.com/google.crypto.tink.EcdsaPrivateKey", Signer.class, KeyMaterialKind.ASYMMETRIC_PRIVATE);
        EcdsaPublicKeyRecord.defaultInstance();
        ecdsaPublicKeyTypeUrl = new PublicKeyManagerEntry("type.googleapis.com/google.crypto.tink.EcdsaPublicKey", SignatureVerifier.class, KeyMaterialKind.ASYMMETRIC_PUBLIC);
        defaultRegistry = new IndexedCallback(6);
        keyVersion = 2;
    }
}
