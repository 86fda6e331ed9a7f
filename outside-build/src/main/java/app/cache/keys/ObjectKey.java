/*
 * Wraps a non-null object as a cache key, with equals and hashCode delegating to that object and
 * the digest fed from its string form.
 */
package app.cache.keys;

import java.security.MessageDigest;

import key.CacheKey;
import util.ArgumentChecks;

public final class ObjectKey implements CacheKey {
   public final Object object;

   public ObjectKey(Object object) {
      ArgumentChecks.checkNotNull(object);
      this.object = object;
   }

   @Override
   public boolean equals(Object o) {
      if (o instanceof ObjectKey) {
         final ObjectKey other = (ObjectKey) o;
         return object.equals(other.object);
      }
      return false;
   }

   @Override
   public String toString() {
      return "ObjectKey{" + "object=" + object + '}';
   }

   @Override
   public void updateDigest(MessageDigest messageDigest) {
      // The digest bytes come from toString() encoded with the CHARSET constant of CacheKey, so
      // the wrapped object's string form, not its equals, decides what goes into the digest.
      messageDigest.update(object.toString().getBytes(CHARSET));
   }

   @Override
   public int hashCode() {
      return object.hashCode();
   }
}
