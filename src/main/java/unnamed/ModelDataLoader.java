/*
 * Says whether a model is handled and builds its load request.
 */
package unnamed;

public interface ModelDataLoader {
    LoadRequest buildLoadData(Object obj, int i, int i2, CacheKeyOptions cacheKeyOptions);

    boolean handles(Object obj);
}
