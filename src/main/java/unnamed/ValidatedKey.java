/*
 * Key that pairs a KeyFormat with its key data, reports that format as its parameters and has no
 * id requirement.
 */
package unnamed;

public final class ValidatedKey extends KeyBase {
    public final KeyFormat keyFormat;
    public final MultiTypeHolder keyData;

    public ValidatedKey(KeyFormat keyFormat, MultiTypeHolder multiTypeHolder) {
        this.keyFormat = keyFormat;
        this.keyData = multiTypeHolder;
    }

    /**
     * Accepts the data only when its payload byte length equals keyFormat.keySize, for example 16
     * bytes for keySize 16. On a mismatch it calls SecurityChecks.fail, and the result is null if
     * that call returns.
     */
    public static ValidatedKey createIfSizeMatches(KeyFormat keyFormat, MultiTypeHolder multiTypeHolder) {
        int length = ((KeyBytes) multiTypeHolder.payload).bytes.length;
        if (keyFormat.keySize != length) {
            SecurityChecks.fail("Key size mismatch");
            return null;
        }
        return new ValidatedKey(keyFormat, multiTypeHolder);
    }

    @Override
    public final Integer getIdRequirementOrNull() {
        return null;
    }

    @Override
    public final KeyParameters getParameters() {
        return this.keyFormat;
    }
}
