package unnamed

/** A shared holder for one value (a captured local): listeners made from it read value when they run. */
class ValueRef(@JvmField var value: Any? = null)
