/*
 * Gathers small, mostly stateless implementations of many unrelated interfaces in one class, plus
 * static and instance helpers for Android processes, image data URLs and component lists.
 * Instances differ only by kind, and getInstance is the only method that reads it, so every other
 * override acts the same for each constant. The process helpers work together: getCurrentProcess
 * looks for its own pid among the entries that getRunningProcesses builds. When the pid is absent,
 * it builds an entry from platform values instead.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.google.firebase.components.ComponentRegistrar;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import kotlin.jvm.functions.Function1;

public final class CompatHelper implements ValueParser, StrategyProvider, ListResetter, ByteConverter, ByteArrayCopier, ExceptionSuppressor, ListenerLifecycle, LifecycleCallbacks, TypeProvider, CallbackRegistry, EngineFactory, MessageInfoSource, EnabledOverrideSource, NeighborProvider, FlexibleTypeFactory, ObjectPredicate, ComponentProcessor {
    public static final CompatHelper KIND_1 = new CompatHelper(1);
    public static final CompatHelper KIND_2 = new CompatHelper(2);
    public static final CompatHelper KIND_3 = new CompatHelper(3);
    public static final CompatHelper KIND_4 = new CompatHelper(4);
    public static final CompatHelper KIND_5 = new CompatHelper(5);
    public static final CompatHelper KIND_6 = new CompatHelper(6);
    public static final CompatHelper KIND_7 = new CompatHelper(7);
    public static final CompatHelper KIND_8 = new CompatHelper(8);
    public static final CompatHelper KIND_9 = new CompatHelper(9);
    public static final CompatHelper KIND_10 = new CompatHelper(10);
    public static final CompatHelper KIND_11 = new CompatHelper(11);
    public static final CompatHelper KIND_12 = new CompatHelper(12);
    public static final CompatHelper KIND_13 = new CompatHelper(13);
    /**
     * Selects the behaviour of getInstance; the shared constants use 1 to 13, and the constructor
     * accepts any value.
     */
    public final int kind;

    /**
     * Accepts only strings that start with data:image and whose part before the first comma ends
     * in ;base64. Everything after that comma is decoded with the default Base64 flags, so
     * data:image/png;base64,AAAA passes the header check and AAAA is decoded. Each rejection goes
     * through IllegalArguments.raise, and the null return is reached only if that call returns.
     */
    public static ByteArrayInputStream decodeBase64DataUrl(String url) {
        if (url.startsWith("data:image")) {
            int indexOf = url.indexOf(',');
            if (indexOf == -1) {
                IllegalArguments.raise("Missing comma in data URL.");
                return null;
            }
            String header = url.substring(0, indexOf);
            if (!header.endsWith(";base64")) {
                IllegalArguments.raise("Not a base64 image data URL.");
                return null;
            }
            String payload = url.substring(indexOf + 1);
            // Malformed base64 in the payload makes Base64.decode throw IllegalArgumentException
            // instead of going through raise.
            byte[] bytes = Base64.decode(payload, 0);
            return new ByteArrayInputStream(bytes);
        }
        IllegalArguments.raise("Not a valid image data URL.");
        return null;
    }

    /**
     * Returns one ProcessInfo per running process that shares the app's uid, in the order the
     * ActivityManager reports them. A missing service or a null process list gives an empty
     * result.
     */
    public static ArrayList getRunningProcesses(Context context) {
        // getClass() only forces a NullPointerException when context is null.
        context.getClass();
        int uid = context.getApplicationInfo().uid;
        String mainProcessName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = null;
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        }
        List list;
        if (activityManager == null || (list = activityManager.getRunningAppProcesses()) == null) {
            list = EmptyList.INSTANCE;
        }
        ArrayList nonNullProcesses = new ArrayList();
        // Null entries are dropped first, so the uid read in the next loop never hits null.
        for (Object next : (Iterable) list) {
            if (next != null) {
                nonNullProcesses.add(next);
            }
        }
        ArrayList ownProcesses = new ArrayList();
        for (Object next : nonNullProcesses) {
            if (((ActivityManager.RunningAppProcessInfo) next).uid == uid) {
                ownProcesses.add(next);
            }
        }
        ArrayList result = new ArrayList(CollectionUtils.collectionSizeOrDefault(ownProcesses, 10));
        Iterator iterator = ownProcesses.iterator();
        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) iterator.next();
            ProcessInfoBuilder builder = new ProcessInfoBuilder();
            String processName = runningAppProcessInfo.processName;
            if (processName != null) {
                builder.processName = processName;
                builder.pid = runningAppProcessInfo.pid;
                // Each setFlags bit records one builder property as set: 1 after pid, 2 after
                // importance, 4 after defaultProcess.
                byte setFlags = (byte) (builder.setFlags | 1);
                builder.importance = runningAppProcessInfo.importance;
                builder.setFlags = (byte) (setFlags | 2);
                // defaultProcess is true only for the process whose name equals the application's
                // main process name.
                builder.defaultProcess = Equality.areEqual(processName, mainProcessName);
                builder.setFlags = (byte) (builder.setFlags | 4);
                result.add(builder.build());
            } else {
                // A process without a name aborts the whole list instead of being skipped.
                RuntimeErrors.raiseNullPointer("Null processName");
                return null;
            }
        }
        return result;
    }

    @Override
    public Object parse(JsonTokenReader reader, float scale) {
        boolean isArray = false;
        // When peek returns 1, the two numbers are read inside an array, which is opened here and
        // closed after any trailing values are skipped; otherwise they are read directly.
        if (reader.peek() == 1) {
            isArray = true;
        }
        if (isArray) {
            reader.beginArray();
        }
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        // Values after the first two are skipped, so [50, 200, 7] with scale 2 yields 1.0 and 4.0.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        // Values are percentages, scaled by the given factor.
        return new ScaleValue((x / 100.0f) * scale, (y / 100.0f) * scale);
    }

    @Override
    public Strategy getStrategy(StrategyRequest request) {
        return Strategies.DEFAULT;
    }

    /**
     * The argument must be a List; any other type fails the cast.
     */
    @Override
    public void clear(Object obj) {
        ((List) obj).clear();
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    /**
     * Copies indices offset to offset + size - 1 into a new array, so offset 2 with size 3 copies
     * indices 2, 3 and 4. Arrays.copyOfRange pads a range past the end with zeros and throws
     * IllegalArgumentException for a negative size.
     */
    @Override
    public byte[] copyFrom(byte[] bytes, int offset, int size) {
        return Arrays.copyOfRange(bytes, offset, offset + size);
    }

    /**
     * Logs only the suppressed exception at WARNING, naming the closeable by its toString; nothing
     * is rethrown.
     */
    @Override
    public void suppress(Closeable closeable, Throwable thrown, Throwable suppressed) {
        SuppressingCloser.LOGGER.log(Level.WARNING, "Suppressing exception thrown when closing " + closeable, suppressed);
    }

    @Override
    public void removeListener(StartListener listener) {
    }

    @Override
    public void start() {
    }

    /**
     * Listeners are not stored, and each one is told at once that it has started, so
     * removeListener, start, stop and release have nothing to do.
     */
    @Override
    public void addListener(StartListener listener) {
        listener.onStart();
    }

    /**
     * Always throws, so callers must not ask this instance for a type.
     */
    @Override
    public TypeNode getType() {
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public void stop() {
    }

    @Override
    public void release() {
    }

    /**
     * Only the null check runs; the callback is neither stored nor called.
     */
    @Override
    public void register(Function1<Object, Object> callback) {
        callback.getClass();
    }

    /**
     * Kind 24 returns a Cipher and every other kind a Signature for the algorithm name. A null
     * provider uses the platform's provider lookup; otherwise the lookup is limited to the given
     * provider.
     */
    @Override
    public Object getInstance(String name, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        switch (this.kind) {
            case 24:
                if (provider == null) {
                    return Cipher.getInstance(name);
                }
                return Cipher.getInstance(name, provider);
            default:
                if (provider == null) {
                    return Signature.getInstance(name);
                }
                return Signature.getInstance(name, provider);
        }
    }

    @Override
    public Object convert(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public boolean isSupported(Class cls) {
        return LiteMessage.class.isAssignableFrom(cls);
    }

    @Override
    public Boolean getEnabledOverride() {
        return null;
    }

    /**
     * Classes that are not LiteMessage subtypes are rejected before any lookup. For the rest, the
     * info comes from the class's default instance through dynamicMethod(3), and any exception
     * there is wrapped with the class name.
     */
    @Override
    public MessageSchemaInfo messageInfoFor(Class cls) {
        if (LiteMessage.class.isAssignableFrom(cls)) {
            try {
                return (MessageSchemaInfo) LiteMessage.getDefaultInstance(cls.asSubclass(LiteMessage.class)).dynamicMethod(3);
            } catch (Exception e) {
                RuntimeErrors.raiseRuntime("Unable to get message info for ".concat(cls.getName()), e);
                return null;
            }
        } else {
            IllegalArguments.raise("Unsupported message type: ".concat(cls.getName()));
            return null;
        }
    }

    /**
     * The argument must be a ClassDescriptor. Its direct supertypes are mapped through
     * SUPERTYPE_DESCRIPTOR and returned as an Iterable over that mapped sequence.
     */
    @Override
    public Iterable getNeighbors(Object obj) {
        DescriptorBase descriptor = (ClassDescriptor) obj;
        int level = DescriptorSettings.level;
        Collection supertypes = descriptor.getTypeConstructor().getSupertypes();
        supertypes.getClass();
        Iterable iterable = (Iterable) supertypes;
        MappedSequence sequence = SequenceUtils.map(new IterableSequence(1, iterable), DescriptorMappers.SUPERTYPE_DESCRIPTOR);
        return new SequenceIterable(2, sequence);
    }

    /**
     * Null-checks every argument and then always throws, so this factory never builds a flexible
     * type.
     */
    @Override
    public TypeNode create(TypeProto proto, String flexibleId, SimpleTypeNode lowerBound, SimpleTypeNode upperBound) {
        proto.getClass();
        flexibleId.getClass();
        lowerBound.getClass();
        upperBound.getClass();
        throw new IllegalArgumentException("This method should not be used.");
    }

    /**
     * Prefers the matching entry from getRunningProcesses. When its own pid is not listed, it
     * builds an entry itself with importance 0 and defaultProcess false.
     */
    public ProcessInfo getCurrentProcess(Context context) {
        Object next;
        context.getClass();
        int myPid = android.os.Process.myPid();
        Iterator iterator = getRunningProcesses(context).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            if (((ProcessInfoImpl) ((ProcessInfo) next)).pid == myPid) {
                break;
            }
        }
        ProcessInfo processInfo = (ProcessInfo) next;
        if (processInfo == null) {
            int sdk = Build.VERSION.SDK_INT;
            String processName;
            // Above API 33 the name comes from Process.myProcessName, and from API 28 to 33 from
            // Application.getProcessName with null turned into an empty string; below 28 it is
            // empty. For example, an unlisted process on API 30 gets Application.getProcessName().
            if (sdk > 33) {
                processName = android.os.Process.myProcessName();
                processName.getClass();
            } else if (sdk >= 28) {
                processName = Application.getProcessName();
                if (processName == null) {
                    processName = "";
                }
            } else {
                processName = "";
            }
            ProcessInfoBuilder builder = new ProcessInfoBuilder();
            builder.processName = processName;
            builder.pid = myPid;
            byte setFlags = (byte) (builder.setFlags | 1);
            builder.importance = 0;
            builder.defaultProcess = false;
            // All three set-flag bits are raised, the same as for listed entries built in
            // getRunningProcesses.
            builder.setFlags = (byte) ((byte) (setFlags | 2) | 4);
            return builder.build();
        }
        return processInfo;
    }

    /**
     * Keeps the registrar's order. Unnamed components pass through unchanged, while each named one
     * is rebuilt with every other field copied and only its factory swapped.
     */
    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList result = new ArrayList();
        for (ComponentDefinition component : (List<ComponentDefinition>) (List) componentRegistrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                // Replace the factory with one tagged by the component's name.
                TaggedFactory factory = new TaggedFactory(2, name, component);
                component = new ComponentDefinition(name, component.providedInterfaces, component.dependencies, component.instantiation, component.type, factory, component.publishedEvents);
            }
            result.add(component);
        }
        return result;
    }

    /**
     * Rejects every object.
     */
    @Override
    public boolean test(Object obj) {
        return false;
    }

    public CompatHelper(int kind) {
        this.kind = kind;
    }
}
