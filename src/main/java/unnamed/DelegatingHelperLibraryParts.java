/*
 * Wraps one object, delegate, and serves many unrelated interfaces by forwarding to it: adapter
 * item-change notifications, byte reading and skipping from an InputStream, stream-to-file copying
 * with a pooled buffer, class lookup across package fragments, annotation header visiting,
 * mirroring a finished task into a future, and length-prefixed message writing. The constructor
 * chosen, or createCalendarItemStyle, sets delegate, and every later call relies on it holding the
 * type that method casts to. The stream methods share the stream's position, so readUInt16
 * consumes two bytes through two readUInt8 calls.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lanrovex.music.page.mine.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.NoSuchPaddingException;

/**
 * Library parts moved out of DelegatingHelper (kept out of the build). The meaning of delegate depends on the role the instance was built for. Each method casts
 * delegate to its own expected type, so calling a method meant for another role throws
 * ClassCastException.
 */
public class DelegatingHelperLibraryParts
        implements ItemChangeCallback, ClassDataFinder, ByteReader, FileEncoder, CompletionListener, EngineProvider,
        ClassPredicate, AnnotationArgsVisitor, ConnectionCallback, AnalyticsListener, MessageWriter {

    /**
     * Shared by every instance; case 1 of the int constructor uses it whenever the reflective
     * lookup fails.
     */
    public static final BasicMessageInfoSource fallback = new BasicMessageInfoSource(1);
    /**
     * volatile, so a value written by one thread is seen by other threads that read it.
     */
    public static volatile DelegatingHelperLibraryParts instance;

    /**
     * Public and mutable, so createCalendarItemStyle can fill it after using the no-argument
     * constructor.
     */
    public Object delegate;

    /**
     * obj is stored without any check; its type is first tested when a method casts it.
     */
    public DelegatingHelperLibraryParts(Object obj) {
        this.delegate = obj;
    }

    /**
     * Case 1 builds a message-info source, case 16 a 500 ms Debouncer, and any other value a
     * CopyOnWriteArrayList.
     */
    public DelegatingHelperLibraryParts(int i) {
        switch (i) {
            case 1:
                MessageInfoSource source;
                try {
                    // The descriptor factory is looked up reflectively. Any failure, such as the
                    // class being absent, falls back to the shared fallback source.
                    source = (MessageInfoSource) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception e) {
                    source = fallback;
                }
                // BasicMessageInfoSource.INSTANCE is listed first, ahead of the looked-up or
                // fallback source.
                MessageInfoSource[] sources = {BasicMessageInfoSource.INSTANCE, source};
                CompositeMessageInfoSource composite = new CompositeMessageInfoSource();
                composite.sources = sources;
                Charset charset = ProtoCharset.CHARSET;
                this.delegate = composite;
                break;
            case 16:
                this.delegate = new Debouncer(500L);
                break;
            default:
                // Every other value, 0 included, ends here with an empty list.
                this.delegate = new CopyOnWriteArrayList();
                break;
        }
    }

    /**
     * Leaves delegate null until a caller sets it, as createCalendarItemStyle does.
     */
    public DelegatingHelperLibraryParts() {
    }

    /**
     * Copies the stream to the file through a pooled 64 KiB buffer. It returns true only if every
     * byte was written and the file closed without an IOException; after a failure the file may
     * hold partial data. The input stream is left open.
     */
    @Override
    public boolean encode(Object obj, File file, CacheKeyOptions options) {
        // obj must be an InputStream and delegate a ByteArrayPool.
        InputStream inputStream = (InputStream) obj;
        ByteArrayPool pool = (ByteArrayPool) this.delegate;
        byte[] buffer = (byte[]) pool.get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                // read(buffer) fills at most buffer.length bytes, so each pass copies one buffer's
                // worth or less.
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try counts a failed close as a failure. The second close in
            // finally is then a harmless repeat.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            // outputStream stays null when the FileOutputStream constructor throws, for example
            // because the target folder is missing, so there is nothing to close.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
            // The buffer goes back to the pool on every path, including failures.
            pool.put(buffer);
        }
        return success;
    }

    @Override
    public AnnotationArgsVisitor visitAnnotation(final ClassRef classRef, final FqName fqName) {
        return null;
    }

    /**
     * delegate must be a BaseQuickAdapter; i is the old position and i2 the new one.
     */
    @Override
    public void onMoved(int i, int i2) {
        ((BaseQuickAdapter) this.delegate).notifyItemMoved(i, i2);
    }

    @Override
    public int readUInt16() throws EndOfStreamException {
        // Big-endian: the first byte read is the high byte. For example, bytes 0x12 then 0x34 give
        // 0x1234 = 4660.
        return ((readUInt8() & 255) << 8) | (readUInt8() & 255);
    }

    /**
     * i is the first position and i2 the number of inserted items.
     */
    @Override
    public void onInserted(int i, int i2) {
        ((BaseQuickAdapter) this.delegate).notifyItemRangeInserted(i, i2);
    }

    /**
     * i is the first position and i2 the number of removed items.
     */
    @Override
    public void onRemoved(int i, int i2) {
        ((BaseQuickAdapter) this.delegate).notifyItemRangeRemoved(i, i2);
    }

    @Override
    public short readUInt8() throws EndOfStreamException {
        // Returns 0 to 255 and throws EndOfStreamException at end of stream. IOExceptions are
        // rethrown unchecked through sneakyThrow.
        try {
            // read() gives one byte as 0 to 255, or -1 at the end, so the cast to short never
            // changes the value.
            int read = ((InputStream) this.delegate).read();
            if (read != -1) {
                return (short) read;
            }
            // This exception is also caught below and passes through sneakyThrow unchanged.
            throw new EndOfStreamException();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Gathers every package fragment for the class's package path and asks each
     * ClassDataPackageFragment's finder in turn. The first non-null entry wins, fragments of other
     * kinds are skipped, and null means no fragment knew the class.
     */
    @Override
    public ClassEntry findClass(ClassRef classRef) {
        // These getClass calls serve as null checks: a null classRef or package path throws
        // NullPointerException before any lookup.
        classRef.getClass();
        PathNode pathNode = classRef.packagePath;
        pathNode.getClass();
        ArrayList arrayList = new ArrayList();
        ((PackageIndex) this.delegate).collectFragments(pathNode, arrayList);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            PackageFragment fragment = (PackageFragment) it.next();
            if (fragment instanceof ClassDataPackageFragment) {
                ClassEntry entry = ((ClassDataPackageFragment) fragment).classFinder.findClass(classRef);
                if (entry != null) {
                    return entry;
                }
            }
        }
        return null;
    }

    /**
     * Fills bArr from offset 0 with up to i bytes. It loops because InputStream.read may return
     * fewer bytes than asked for. A count below i means the end was reached. For i of 0 it returns
     * 0 without reading.
     */
    @Override
    public int read(int i, byte[] bArr) throws EndOfStreamException {
        try {
            int i2 = 0;
            int read = 0;
            // Example: i = 10, with the stream giving 4 bytes and then 6, moves i2 from 0 to 4 to
            // 10, and 10 is returned.
            while (i2 < i) {
                read = ((InputStream) this.delegate).read(bArr, i2, i - i2);
                if (read == -1) {
                    break;
                }
                i2 += read;
            }
            // Throws only when the end is hit before any byte was read; a partial read is returned
            // as a count.
            if (i2 == 0 && read == -1) {
                throw new EndOfStreamException();
            }
            return i2;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * A null payload makes the adapter rebind each changed item in full.
     */
    @Override
    public void onChanged(int i, int i2) {
        ((BaseQuickAdapter) this.delegate).notifyItemRangeChanged(i, i2, null);
    }

    @Override
    public Object create(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // delegate must be a CryptoEngineFactory; str is passed unchanged with null as the second
        // argument, and the factory's checked exceptions propagate.
        return ((CryptoEngineFactory) this.delegate).getInstance(str, null);
    }

    @Override
    public void onEvent(Bundle bundle) {
        ((AnalyticsBridgeImpl) ((AnalyticsBridge) this.delegate)).logEvent("clx", "_ae", bundle);
    }

    /**
     * A styleResId of 0 is rejected before any attributes are read.
     */
    public static DelegatingHelperLibraryParts createCalendarItemStyle(Context context, int i) {
        Checks.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", i != 0);
        // The TypedArray holds the style's values for the CALENDAR_ITEM attributes; it is recycled
        // below, once the shape has been built.
        TypedArray array = context.obtainStyledAttributes(i, Styleables.CALENDAR_ITEM);
        // Indices follow the attribute order of Styleables.CALENDAR_ITEM: left is 0, right 1, top
        // 2 and bottom 3.
        int left = array.getDimensionPixelOffset(0, 0);
        int top = array.getDimensionPixelOffset(2, 0);
        int right = array.getDimensionPixelOffset(1, 0);
        int bottom = array.getDimensionPixelOffset(3, 0);
        // Rect takes left, top, right, bottom, which is why index 2 is read before index 1.
        Rect rect = new Rect(left, top, right, bottom);
        ResourceLoader.getColorStateList(context, array, 4);
        ResourceLoader.getColorStateList(context, array, 9);
        ResourceLoader.getColorStateList(context, array, 7);
        array.getDimensionPixelSize(8, 0);
        int resourceId = array.getResourceId(5, 0);
        int overlayResourceId = array.getResourceId(6, 0);
        FixedCornerSize cornerSize = new FixedCornerSize(0.0F);
        // The shape is read from a theme built on resourceId. The overlay, when present, is
        // applied with force true, so its values replace the base style's.
        Context themedContext = new ContextThemeWrapper(context, resourceId);
        // An overlay id of 0 means there is none, so the base theme is used alone.
        if (overlayResourceId != 0) {
            themedContext.getTheme().applyStyle(overlayResourceId, true);
        }
        ShapeStyle shape = ShapeStyle.builder(themedContext.obtainStyledAttributes(Styleables.SHAPE_APPEARANCE), cornerSize).build();
        array.recycle();
        DelegatingHelperLibraryParts style = new DelegatingHelperLibraryParts();
        // Each inset must be non-negative. The checks use ints already copied out, so running them
        // after recycle is fine.
        Checks.checkNonNegative(rect.left);
        Checks.checkNonNegative(rect.top);
        Checks.checkNonNegative(rect.right);
        Checks.checkNonNegative(rect.bottom);
        style.delegate = shape;
        return style;
    }

    /**
     * A negative count skips nothing and returns 0. Otherwise the result is the number of bytes
     * actually skipped, which is below j only when the end comes first. Example: j = 100 on a
     * stream ending after 30 bytes returns 30.
     */
    @Override
    public long skip(long j) {
        try {
            InputStream inputStream = (InputStream) this.delegate;
            if (j < 0) {
                return 0L;
            }
            long j2 = j;
            while (j2 > 0) {
                long skip = inputStream.skip(j2);
                // InputStream.skip may return 0 before the end. Reading one byte either makes
                // progress or detects the end, so the loop cannot spin.
                if (skip <= 0) {
                    if (inputStream.read() == -1) {
                        break;
                    }
                    skip = 1;
                }
                j2 -= skip;
            }
            return j - j2;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void visitClassLiteral(FqName fqName, ClassLiteral classLiteral) {
    }

    @Override
    public boolean test(Object value) {
        // delegate must be a Class. A null value gives false.
        return ((Class) delegate).isInstance(value);
    }

    @Override
    public ArrayArgVisitor visitArray(FqName fqName) {
        String b = fqName.asString();
        // "data" and "filePartClassNames" share collector kind 0 and "strings" uses kind 1. Any
        // other name returns null, so that array is not visited.
        if ("data".equals(b) || "filePartClassNames".equals(b)) {
            return new StringArrayCollector(this, 0);
        }
        if ("strings".equals(b)) {
            return new StringArrayCollector(this, 1);
        }
        return null;
    }

    @Override
    public void visitEnum(FqName fqName, ClassRef classRef, FqName fqName2) {
    }

    /**
     * delegate must be an OffsetProvider. The shift is read once, when wrap is called, so later
     * changes to the provider's offset do not reach the returned source; for example, an offset of
     * 120 gives a shift of -120.
     */
    public OffsetSource wrap(OffsetSource source) {
        if (source instanceof FixedOffsetSource) {
            return source;
        }
        // FixedOffsetSource values come back unchanged. All others are shifted by the negated
        // current offset.
        return new ShiftedSource(-((OffsetProvider) this.delegate).currentOffset(), source);
    }

    /**
     * Loads a class by name through the ClassLoader in delegate and reads its reflective info. The
     * result is null when the class is missing or the reader gives nothing.
     */
    public ClassLookupResult loadDescriptor(String str) {
        ClassLoader classLoader = (ClassLoader) this.delegate;
        // Rejects a null name with NullPointerException before any loading.
        str.getClass();
        Class<?> cls = null;
        try {
            // initialize is false, so the class's static initializers do not run during lookup. A
            // class that is not found ends in a null result.
            cls = Class.forName(str, false, classLoader);
        } catch (ClassNotFoundException e) {
        }
        // Only ClassNotFoundException is caught above; other errors from loading propagate to the
        // caller.
        if (cls != null) {
            ReflectClassInfo info = ReflectClassReader.read(cls);
            if (info != null) {
                return new ClassLookupResult(15, info);
            }
        }
        return null;
    }

    /**
     * delegate must be a View or null; the keyboard is hidden for the window that holds the view,
     * found through its window token.
     */
    public void hideSoftInput() {
        View view = (View) this.delegate;
        // A null view makes this a no-op.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void visit(FqName fqName, Object obj) {
        // Copies the two recognized header values into the ClassHeaderData in delegate; any other
        // argument name is ignored.
        ClassHeaderData header = (ClassHeaderData) this.delegate;
        String b = fqName.asString();
        if ("version".equals(b)) {
            // A version that is not an int[] leaves the previous value in place. A
            // multifileClassName that is not a String clears it to null.
            if (obj instanceof int[]) {
                header.version = (int[]) obj;
            }
        } else if ("multifileClassName".equals(b)) {
            header.multifileClassName = obj instanceof String ? (String) obj : null;
        }
    }

    @Override
    public void visitEnd() {
    }

    public void release() {
        ((ControllerHost) this.delegate).controller.release();
    }

    @Override
    public void onComplete(Result result) {
        // delegate must be a TaskFuture and result a TaskImpl, since the canceled flag is read
        // straight from it.
        SettableResult future = (TaskFuture) this.delegate;
        // Cancellation is checked first, then success, then the exception.
        if (((TaskImpl) result).canceled) {
            // false means cancelling does not interrupt a thread that is already running.
            future.cancel(false);
            return;
        }
        if (result.isSuccessful()) {
            future.set(result.getResult());
            return;
        }
        Exception d = result.getException();
        if (d != null) {
            future.setException(d);
        } else {
            Intrinsics.fail();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        ((ConnectionHandler) this.delegate).handleConnected();
    }

    @Override
    public void onConnectionSuspended(int i) {
        ((ConnectionHandler) this.delegate).onConnectionSuspended(i);
    }

    /**
     * Writes a length-delimited field: the tag with wire type 2, the byte length, then the body.
     * The size must come from the same schema as writeTo, or the length prefix will not match the
     * bytes written.
     */
    public void writeMessage(int i, Object obj, MessageSchema schema) throws IOException {
        ProtoOutput output = (ProtoOutput) this.delegate;
        ProtoMessage message = (ProtoMessage) obj;
        output.writeTag(i, 2);
        output.writeUInt32NoTag(message.getSerializedSize(schema));
        // Passing this as the writer sends the body through this instance into the same output,
        // right after the length prefix.
        schema.writeTo(message, this);
    }


    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape. Callers write throw sneakyThrow(th),
        // where T is inferred as RuntimeException, so no throws clause is needed; the throw itself
        // always happens here.
        throw (T) thrown;
    }
}
