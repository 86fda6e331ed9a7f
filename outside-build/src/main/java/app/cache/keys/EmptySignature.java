/*
 * Cache key that feeds no bytes into a digest; share the single INSTANCE, since equals is not
 * overridden and two instances compare unequal.
 */
package app.cache.keys;

import java.security.MessageDigest;

import key.CacheKey;

public final class EmptySignature implements CacheKey {

   public static final EmptySignature INSTANCE = new EmptySignature();

   @Override
   public void updateDigest(MessageDigest messageDigest) {
      // Do nothing.
   }

   @Override
   public String toString() {
      return "EmptySignature";
   }
}
