/*
 * Immutable sorted set backed by a list kept in comparator order, answering membership and
 * navigation queries by binary search over that list. The two bound helpers turn a search result
 * into an index that ceiling, higher, floor and lower read from, and getSubSet slices the list by
 * index. Bulk and iteration methods forward to the list, while containsAll and equals walk both
 * sides in step when the other collection is sorted by the same comparator.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.Spliterator;
import java.util.function.Consumer;

public final class ImmutableSortedSetImpl extends ImmutableSortedSetBase {
  /**
   * Shared empty set under natural ordering.
   */
  public static final ImmutableSortedSetImpl EMPTY;

  /**
   * Backing list; every binary search here needs it sorted by this set's comparator.
   */
  public final transient ImmutableListBase elements;

  static {
    ImmutableSortedSetImpl accessor = new ImmutableSortedSetImpl(ArrayImmutableList.EMPTY, NaturalOrdering.INSTANCE);
    EMPTY = accessor;
  }

  public ImmutableSortedSetImpl(ImmutableListBase elements, Comparator comparator) {
    super(comparator);
    this.elements = elements;
  }

  @Override
  public ImmutableListBase createAsList() {
      ImmutableListBase elements = this.elements;
      // A list of zero or one element serves as its own list view, so no wrapper is built.
      if (elements.size() <= 1) {
          return elements;
      }
      return new SortedAsList(this, elements);
  }

  public ImmutableSortedSetImpl getSubSet(int fromIndex, int toIndex) {
      // The full range returns this set itself; an empty or inverted range gives an empty set that
      // keeps the same comparator.
      if (fromIndex == 0 && toIndex == this.elements.size()) {
          return this;
      }
      Comparator comparator = this.comparator;

      return fromIndex < toIndex ? new ImmutableSortedSetImpl(this.elements.immutableSubList(fromIndex, toIndex), comparator) :
              ImmutableSortedSetBase.emptySet(comparator);
  }

  /**
   * With bl true, returns the index just past all elements <= m; with bl false, the first index
   * whose element is >= m. A miss yields the insertion point ~n2, since binarySearch returns
   * -(insertion point)-1. For [10,20,30]: m=20 gives 2 or 1, m=25 gives 2 either way (search
   * returns -3).
   */
  public int indexOfUpperBound(Object m, boolean bl) {
      // A null m throws NullPointerException before any search.
      Objects.requireNonNull(m);
      int n2 = Collections.binarySearch(this.elements, m, comparator);
      return n2 >= 0 ? (bl ? n2 + 1 : n2) : ~n2;
  }

  /**
   * With bl true, returns the first index whose element is >= m; with bl false, the first index
   * whose element is > m. For [10,20,30] and m=20 that is 1 or 2; a missing m gives its insertion
   * point.
   */
  public int indexOfLowerBound(Object m, boolean bl) {
      Objects.requireNonNull(m);
      int n2 = Collections.binarySearch(this.elements, m, comparator);
      return n2 >= 0 ? (bl ? n2 : n2 + 1) : ~n2;
  }

  @Override
  public Object ceiling(Object m) {
      // An index equal to size means no element is >= m, so ceiling is null.
      int n2 = this.indexOfLowerBound(m, true);
      return n2 == this.elements.size() ? null : this.elements.get(n2);
  }

    @Override
    public boolean contains(Object object) {
        block4: {
            // Null is never a member, and a ClassCastException from an incompatible object also
            // reports false instead of propagating.
            if (object == null) break block4;
            try {
                boolean bl = Collections.binarySearch(this.elements, object, this.comparator) >= 0;
                return bl;
            } catch (ClassCastException classCastException) {
                // empty catch block
            }
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection collection) {
        // For a counted collection only its elementSet is checked.
        if (collection instanceof MultiCollection) {
            collection = ((MultiCollection) collection).elementSet();
        }
        Comparator comparator = this.comparator;
        // The linear merge runs only when the other collection is sorted by the same comparator
        // and holds more than one element; otherwise the superclass's containsAll decides.
        if (ComparatorChecks.hasSameComparator(comparator, collection) && collection.size() > 1) {
            Iterator thisIterator = this.elements.elementIterator();
            Iterator otherIterator = collection.iterator();
            // With this set empty and the other holding at least two elements, the result falls
            // through to false.
            if (thisIterator.hasNext()) {
                Object target = otherIterator.next();
                Object current = thisIterator.next();
                try {
                    while (true) {
                        // Both sides advance in ascending order: this side steps while behind the
                        // target, a match advances the target, and overshooting means the target
                        // is absent. For this [1,3,5] and other [3,5]: 1<3 steps, 3==3 moves to 5,
                        // 3<5 steps, 5==5 with the other exhausted returns true.
                        int cmp = comparator.compare(current, target);
                        if (cmp < 0) {
                            if (!thisIterator.hasNext()) {
                                return false;
                            }
                            current = thisIterator.next();
                        } else {
                            if (cmp == 0) {
                                if (!otherIterator.hasNext()) {
                                    return true;
                                }
                                target = otherIterator.next();
                                continue;
                            }
                            if (cmp > 0) {
                                return false;
                            }
                        }
                    }
                } catch (NullPointerException | ClassCastException e) {
                    // empty catch block
                }
            }
            // Reached when this set is empty, or the comparator threw NullPointerException or
            // ClassCastException on an element.
            return false;
        }
        return super.containsAll(collection);
    }

    @Override
    public int copyIntoArray(Object[] object) {
        return this.elements.copyIntoArray(object);
    }

    @Override
    public Object[] internalArray() {
        // The internal array methods expose the backing list's storage and range unchanged.
        return this.elements.internalArray();
    }

    @Override
    public Iterator descendingIterator() {
        // Descending order comes from iterating the reversed list.
        return this.elements.reverse().elementIterator();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Set) {
            Set set = (Set)object;
            // Sets of different sizes are never equal; with equal sizes, an empty this means both
            // sets are empty.
            if (this.elements.size() != set.size()) {
                return false;
            }
            if (this.isEmpty()) {
                return true;
            }
            // With a shared comparator both sides iterate in the same order, so comparing pairwise
            // is enough; a null or incompatible element, or the other iterator running out early,
            // gives false.
            if (ComparatorChecks.hasSameComparator(this.comparator, (Collection<?>)set)) {
                Iterator iterator = set.iterator();
                try {
                    ReadOnlyIterator elementIterator = this.elements.elementIterator();
                    while (elementIterator.hasNext()) {
                        Object object2 = elementIterator.next();
                        Object object3 = iterator.next();
                        if (object3 != null && this.comparator.compare(object2, object3) == 0) continue;
                        return false;
                    }
                    return true;
                }
                catch (ClassCastException classCastException) {
                    return false;
                }
                catch (NoSuchElementException noSuchElementException) {
                    return false;
                }
            }
            // Otherwise equal sizes plus containing every element of set counts as equal.
            return this.containsAll(set);
        }
        return false;
    }

    @Override
    public Object first() {
        // The smallest element is at index 0 because the list is ascending.
        if (!isEmpty()) {
            return this.elements.get(0);
        }
        CollectionErrors.throwNoSuchElement();
        return null;
    }

    @Override
    public Object floor(Object m) {
        // Index of the last element <= m; for [10,20,30] and m=5 this is 0-1 = -1, giving null.
        int n2 = this.indexOfUpperBound(m, true) - 1;
        return n2 == -1 ? null : (Object)this.elements.get(n2);
    }

    @Override
    public void forEach(Consumer consumer) {
        this.elements.forEach(consumer);
    }

    @Override
    public Object higher(Object m) {
        // First element strictly above m: for m=20 in [10,20,30] the index is 2, giving 30.
        int n2 = this.indexOfLowerBound(m, false);
        return n2 == this.elements.size() ? null : this.elements.get(n2);
    }

    @Override
    public int internalArrayStart() {
        return this.elements.internalArrayStart();
    }

    @Override
    public Iterator iterator() {
        return this.elements.elementIterator();
    }

    @Override
    public int internalArrayEnd() {
        return this.elements.internalArrayEnd();
    }

    @Override
    public Object last() {
        if (!this.isEmpty()) {
            // The largest element is at index size-1.
            return this.elements.get(this.elements.size() - 1);
        }
        CollectionErrors.throwNoSuchElement();
        return null;
    }

    @Override
    public Object lower(Object m) {
        // Last element strictly below m: for m=20 in [10,20,30] the exclusive bound is 1, so index
        // 0 and element 10.
        int n2 = this.indexOfUpperBound(m, false) - 1;
        return n2 == -1 ? null : (Object)this.elements.get(n2);
    }

    @Override
    public boolean isPartialView() {
        return this.elements.isPartialView();
    }

    @Override
    public ReadOnlyIterator elementIterator() {
        return this.elements.elementIterator();
    }

    @Override
    public int size() {
        return this.elements.size();
    }

    @Override
    public Spliterator spliterator() {
        return this.asList().spliterator();
    }
}
