/*
 * A read-only list holding exactly one CacheKey at a fixed index: size is always 1, add throws,
 * and get returns the item only for that index.
 */
package unnamed;

import java.util.Iterator;

public final class SingleItemList
  extends ItemList
{
  public final CacheKey item;
  public final int index;
  
  public SingleItemList(int i, CacheKey value)
  {
    this.item = value;
    this.index = i;
  }
  
  @Override
  public final void add(int index, CacheKey element)
  {
    throw new IllegalStateException();
  }
  
  @Override
  public final Object get(int index)
  {
    if (index == this.index) {
      return this.item;
    }
    // So get(0) returns null unless the stored index is 0.
    return null;
  }
  
  @Override
  public final Iterator iterator()
  {
    return new ItemIterator(2, this);
  }
  
  @Override
  public final int size()
  {
    return 1;
  }
}
