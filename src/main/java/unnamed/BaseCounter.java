/*
 * Abstract CounterBase subclass whose constructor starts the inherited count field at zero.
 */
package unnamed;

public abstract class BaseCounter extends CounterBase
{

    public BaseCounter()
    {
        count = 0;
    }
}
