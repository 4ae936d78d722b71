/*
 * Abstract base exposing the constant DEFAULT_VALUE, fixed at zero by a static block.
 */
package unnamed;

public abstract class BaseConstants extends BaseObject
{

    public BaseConstants()
    {
    }

    public static final int DEFAULT_VALUE;
    static 
    {
        DEFAULT_VALUE = 0;
    }
}
