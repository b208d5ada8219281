/*
 * Glide cache key joining a source key with a signature key; two instances match only when both
 * parts are equal, and both parts feed the disk-cache digest.
 */
package com.telritro.wsdj.utils.glide;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public class DataCacheKey implements Key {

    private final Key signature;
    private final Key sourceKey;

    /**
     * Neither key is checked here; both must be non-null, since equals, hashCode and
     * updateDiskCacheKey call through them.
     */
    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    public Key getSourceKey() {
        return sourceKey;
    }

    @Override
    public boolean equals(Object o) {
        boolean equal;

        if (o instanceof DataCacheKey) {
            DataCacheKey other = (DataCacheKey) o;
            equal = sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
        } else {
            equal = false;
        }

        return equal;
    }

    @Override
    public int hashCode() {
        int result = sourceKey.hashCode();
        // Combines the two hashes with the usual 31 multiplier, so swapping source and signature
        // gives a different hash.
        result = 31 * result + signature.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DataCacheKey{"
                + "sourceKey="
                + sourceKey
                + ", signature="
                + signature
                + '}';
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Source first, then signature: changing this order changes every digest, so entries
        // already on disk would no longer be found.
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }
}
