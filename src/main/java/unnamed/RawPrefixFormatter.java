/*
 * Formats an argument as text: "(raw) " when built with true, then the argument's string form, so
 * "x" becomes "(raw) x". The DescriptorArg cast throws on an argument of another type, and
 * getClass throws on null.
 */
package unnamed;

public final class RawPrefixFormatter
    implements kotlin.jvm.functions.Function1<Object, Object>
{

    public RawPrefixFormatter(boolean flag)
    {
        raw = flag;
    }

    @Override
    public final Object invoke(Object obj)
    {
        ((DescriptorArg)obj).getClass();
        StringBuilder stringbuilder = new StringBuilder();
        String s;
        if(raw)
            s = "(raw) ";
        else
            s = "";
        stringbuilder.append(s);
        stringbuilder.append(obj);
        return stringbuilder.toString();
    }

    public final boolean raw;
}
