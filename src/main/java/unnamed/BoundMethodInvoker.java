/*
 * Reflective caller that invokes a Method on a receiver fixed at construction, so each call
 * supplies only the argument array.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BoundMethodInvoker extends MethodCaller implements BoundCaller {
    public final Object receiver;

    public BoundMethodInvoker(Method method, java.lang.Object obj) {
        super(method, false, 4);
        this.receiver = obj;
    }

    @Override
    public final java.lang.Object call(java.lang.Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        // Arguments go through checkArguments before the stored receiver is used as the call
        // target.
        checkArguments(objArr);
        return invokeWith(this.receiver, objArr);
    }
}
