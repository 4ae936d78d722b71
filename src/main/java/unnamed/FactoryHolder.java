/*
 * Builds five ClassCache instances when the class loads, one per CacheLoaders constant, and
 * exposes lookups through the first of them.
 */
package unnamed;

public abstract class FactoryHolder {
    public static final ClassCache firstFactory;
    public static final ClassCache secondFactory;
    public static final ClassCache thirdFactory;
    public static final ClassCache fourthFactory;
    public static final ClassCache fifthFactory;

    static {
        CacheLoaders companion = CacheLoaders.FIRST;
        int lengthRaw = CacheSettings.mode;
        firstFactory = new ClassCache(companion);

        CacheLoaders secondCompanion = CacheLoaders.SECOND;
        secondFactory = new ClassCache(secondCompanion);

        CacheLoaders thirdCompanion = CacheLoaders.THIRD;
        thirdFactory = new ClassCache(thirdCompanion);

        CacheLoaders fourthCompanion = CacheLoaders.FOURTH;
        fourthFactory = new ClassCache(fourthCompanion);

        CacheLoaders fifthCompanion = CacheLoaders.FIFTH;
        fifthFactory = new ClassCache(fifthCompanion);

    }


    public static final ReflectedClass resolve(Class c) {
        // The cast expects firstFactory's loader to produce ReflectedClass values; a value of any
        // other type throws ClassCastException here.
        Object londonObj = firstFactory.lookup(c);
        return (ReflectedClass) londonObj;
    }

}
