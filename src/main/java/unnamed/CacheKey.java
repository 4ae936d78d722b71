/*
 * Wraps a FilterSource so it can serve as a map or cache key, with equality and hashing both taken
 * from the wrapped source.
 */
package unnamed;

public final class CacheKey
{
  public final FilterSource key;
  
  public CacheKey(FilterSource filterSource)
  {
    this.key = filterSource;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (!(other instanceof CacheKey)) {
      return false;
    }
    return Equality.areEqual(((CacheKey)other).key, this.key);
  }
  
  @Override
  public final int hashCode()
  {
    return this.key.hashCode();
  }
}
