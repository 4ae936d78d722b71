/*
 * Acts as one object that takes on one of many unrelated roles chosen by an integer kind, with
 * payload holding whatever that role needs. Roles include a notification bundle read through
 * getString and its typed getters, a sign-in store, a settings file, a toolbar, a bidirectional
 * index, a multimap, a cipher factory and a protobuf info factory. Each method casts payload to
 * the type its own role expects, so it works only on a holder built for that role. The
 * constructors fix kind and payload, apply(Object) switches on kind, and the other methods assume
 * it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.arch.core.util.Function;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.page.playlist.PlaylistDetailEditFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTypeHolder implements AsyncTransform, CryptoEngineSource, MetadataLoader, IdleCallback, Function, InsetsListener, BinaryReducer, StateListener, LoaderFactory, MenuCallback {
    /**
     * Lazily created by getInstance with kind 0, which falls into the sign-in store branch of the
     * context constructor.
     */
    public static MultiTypeHolder instance;
    /**
     * Built at class load; sharedPool is the fallback second factory in the default branch of the
     * int constructor, and threadLocalPool is the second schema source for kind 2.
     */
    public static final MessageInfoSource sharedPool;
    public static final CacheEntry threadLocalPool;
    /**
     * Fixed by the constructor and never changed; apply(Object) branches on it.
     */
    public final int kind;
    /**
     * Role-specific state whose type depends on kind; every method casts it to what its role
     * expects.
     */
    public Object payload;

    static {
        sharedPool = new MessageInfoSource(1);
        threadLocalPool = new CacheEntry(17);
    }

    public static void trimGcmKey(String str) {
        if (str.startsWith("gcm.n.")) {
            str.substring(6);
        }
    }

    /**
     * A bundle counts as a notification when the flag is "1" under either the short gcm.n. key or
     * its gcm.notification. form.
     */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"))
                || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    public static MultiTypeHolder fromInt(int i) {
        // Wraps the boxed int in a value holder under kind 26.
        return new MultiTypeHolder(26, ValueHolders.create(IntValues.valueOf(i)));
    }

    /**
     * Clears every stored entry while holding the store's lock, which is released on both the
     * normal and the exception path.
     */
    public synchronized void clearStore() {
        SignInStore store = (SignInStore) this.payload;
        ReentrantLock reentrantLock = store.lock;
        reentrantLock.lock();
        try {
            // apply() queues the write, so this call does not wait for the disk.
            store.prefs.edit().clear().apply();
            reentrantLock.unlock();
        } catch (Throwable runtimeException) {
            reentrantLock.unlock();
            throw runtimeException;
        }
    }

    @Override
    public ModelDataLoader createStreamLoader(GlyphData glyphData) {
        // Combines the payload Resources with a Uri-to-InputStream loader built from the given
        // factory data.
        return new ResourceStreamLoader((Resources) this.payload, glyphData.build(Uri.class, InputStream.class));
    }

    @Override
    public PendingResult disposeBinding(Object obj) {
        WorkerHandle disposableWorker = (WorkerHandle) obj;
        RecompositionResult recompositionResult = (RecompositionResult) this.payload;
        // A null handle completes at once with no further work.
        if (disposableWorker == null) {
            return CommonHelpers.immediateResult(null);
        }
        // Otherwise the owning session must be open, its manager is updated with the current
        // state, and an empty submission is queued; the result is still an immediate null.
        SessionContext sessionContext = (SessionContext) recompositionResult.owner;
        SessionContext.ensureOpen(sessionContext);
        sessionContext.manager.update(null, (StateValue) sessionContext.state.value);
        sessionContext.queue.submit(null);
        return CommonHelpers.immediateResult(null);
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menuBuilder, MenuItem menuItem) {
        return false;
    }

    @Override
    public Object apply(Object object) {
        // Kind 12 yields a result registry, kind 13 casts the argument to the payload class, and
        // every other kind, including 14, treats payload as a TimeUnit and stamps the value with
        // the current time in that unit.
        switch (this.kind) {
            case 12:
                PlaylistDetailEditFragment fragment = (PlaylistDetailEditFragment) this.payload;
                FragmentHostRef adapter = fragment.hostCallbacks;
                // The host's own registry is preferred when the host provides one; otherwise the
                // host activity's registry is used.
                if (adapter instanceof ResultRegistryOwner) {
                    return ((ResultRegistryOwner) adapter).getResultRegistry();
                } else {
                    return fragment.requireHostActivity().resultRegistry;
                }
            case 13:
                Class value = (Class) this.payload;
                // Class.cast lets null through and throws ClassCastException for a value of
                // another type.
                return value.cast(object);
            default:
                TimeUnit unit = (TimeUnit) this.payload;
                return new TimedValue(object, Clocks.now(unit), unit);
        }
    }

    @Override
    public void startInitialization(DrawableHelper loadCallback) {
        // Each call creates its own executor and hands it to the task together with the load
        // callback.
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        LinkedBlockingDeque<Runnable> workQueue = new LinkedBlockingDeque<>();
        TimeUnit unit = TimeUnit.SECONDS;
        // The pool has zero core threads and at most one thread; with core timeout allowed, the
        // thread ends after 15 idle seconds, so nothing lingers once loading finishes.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, unit, workQueue, threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new LoaderTask(this, loadCallback, threadPoolExecutor, 1));
    }

    /**
     * Looks up n in the forward map and n2 in the backward map. If both are mapped the method
     * throws at once, if exactly one is mapped the assertion helper fails, and if neither is
     * mapped it returns normally.
     */
    public void assertKeyAbsent(int n, int n2) {
        BidirectionalIndex intIntMultiMap = (BidirectionalIndex) this.payload;
        Object bimap = intIntMultiMap.forward.get(n);
        Object bimap2 = intIntMultiMap.backward.get(n2);
        if (bimap != null && bimap2 != null) {
            throw null;
        }
        if (bimap != null || bimap2 != null) {
            AssertionHelper.fail();
        }
    }

    /**
     * Returns true only when neither key is mapped; one mapped gives false, and both mapped
     * throws.
     */
    public boolean isKeyAbsent(int n, int n2) {
        BidirectionalIndex intIntMultiMap = (BidirectionalIndex) this.payload;
        Object bimap = intIntMultiMap.forward.get(n);
        Object bimap2 = intIntMultiMap.backward.get(n2);
        if (bimap != null && bimap2 != null) {
            throw null;
        }
        return bimap == null && bimap2 == null;
    }

    /**
     * Always throws: AssertionError when either key is unmapped, and otherwise an exception from
     * the final throw.
     */
    public void throwConflict(int n, int n2) {
        BidirectionalIndex intIntMultiMap = (BidirectionalIndex) this.payload;
        Object bimap = intIntMultiMap.forward.get(n);
        Object bimap2 = intIntMultiMap.backward.get(n2);
        if (bimap == null || bimap2 == null) {
            throw new AssertionError();
        }
        throw null;
    }

    /**
     * Kind 10 keeps only the application context. Kind 28 opens the app-ID preferences and may
     * clear them once. Every other kind loads the sign-in store and reads the default account's
     * saved options.
     */
    public MultiTypeHolder(Context context, int n) {
        this.kind = n;
        switch (n) {
            case 10:
                this.payload = context.getApplicationContext();
                return;
            case 28:
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                this.payload = sharedPreferences;
                // The marker sits in the no-backup directory; if it is missing and gets created
                // here, any existing preferences are cleared with a synchronous commit, and later
                // constructions find the file and skip this step.
                File file = context.getNoBackupFilesDir();
                File file2 = new File(file, "com.google.android.gms.appid-no-backup");
                if (!file2.exists()) {
                    try {
                        boolean empty;
                        if (!file2.createNewFile()) return;
                        synchronized (this) {
                            empty = sharedPreferences.getAll().isEmpty();
                        }
                        // Preferences that are already empty need no clearing.
                        if (empty) return;
                        synchronized (this) {
                            sharedPreferences.edit().clear().commit();
                            return;
                        }
                    } catch (IOException iOException) {
                        // An IOException while creating the marker leaves the preferences
                        // untouched.
                        if (!Log.isLoggable("FirebaseMessaging", 3)) return;
                        iOException.getMessage();
                    }
                }
                return;
            default:
                SignInStore store = SignInStore.getInstance(context);
                this.payload = store;
                store.load();
                // The default account name is part of the key for its saved sign-in options. A
                // blank name or missing options skip parsing, and a JSON error while parsing is
                // ignored.
                String string2 = store.get("defaultGoogleSignInAccount");
                if (!TextUtils.isEmpty(string2)) {
                    string2 = store.get(SignInStore.key("googleSignInOptions", string2));
                    if (string2 != null) {
                        try {
                            GoogleSignInOptions.b(string2);
                            return;
                        } catch (JSONException jSONException) {
                        }
                    }
                }
                return;
        }
    }

    /**
     * Only the application context reaches the constructor.
     */
    public static synchronized MultiTypeHolder getInstance(Context context) {
        MultiTypeHolder multiTypeHolder2;
        // The static synchronized method and the inner block lock the same class monitor, so
        // instance is assigned here at most once.
        context = context.getApplicationContext();
        synchronized (MultiTypeHolder.class) {
            multiTypeHolder2 = instance;
            if (multiTypeHolder2 == null) {
                multiTypeHolder2 = new MultiTypeHolder(context, 0);
                instance = multiTypeHolder2;
            }
        }
        return multiTypeHolder2;
    }

    @Override
    public StateListener onSessionStart(StateInput input, StateNode node) {
        return null;
    }

    @Override
    public void onMenuClosed(MenuModel menuBuilder) {
        Toolbar toolbar = (Toolbar) this.payload;
        OverflowPresenter actionMenuPresenter = toolbar.a.t;
        // Nothing happens while the overflow menu is still showing.
        if (actionMenuPresenter != null && actionMenuPresenter.isOverflowShowing()) {
            return;
        }
        // The copy-on-write list lets the loop run while listeners are being added or removed;
        // each entry's target has its menu invalidated.
        Iterator iterator = ((CopyOnWriteArrayList<MenuListenerEntry>) toolbar.G.b).iterator();
        while (iterator.hasNext()) {
            MenuListenerEntry rulerView = (MenuListenerEntry) iterator.next();
            rulerView.target.invalidateMenu();
        }
    }

    public boolean getBoolean(String string2) {
        String string3 = this.getString(string2);
        // Accepts "1" or "true" in any letter case; a missing key gives false, because
        // Boolean.parseBoolean(null) is false.
        return "1".equals(string3) || Boolean.parseBoolean(string3);
    }

    public Integer getInteger(String string2) {
        // An absent or empty value gives null, and a non-numeric value is caught and also gives
        // null, e.g. "12" gives 12 and "x" gives null.
        try {
            String string3 = this.getString(string2);
            if (!TextUtils.isEmpty(string3)) {
                return Integer.parseInt(string3);
            }
            return null;
        } catch (NumberFormatException numberFormatException) {
            MultiTypeHolder.trimGcmKey(string2);
            return null;
        }
    }

    public JSONArray getJsonArray(String string2) {
        try {
            String string3 = this.getString(string2);
            // Same handling as getInteger: an absent, empty or malformed JSON value gives null.
            if (!TextUtils.isEmpty(string3)) {
                return new JSONArray(string3);
            }
            return null;
        } catch (JSONException jSONException) {
            MultiTypeHolder.trimGcmKey(string2);
            return null;
        }
    }

    @Override
    public Object getCipher(String string2) throws NoSuchAlgorithmException, NoSuchPaddingException {
        CryptoEngineFactory factory = (CryptoEngineFactory) this.payload;
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        ArrayList<Provider> arrayList = new ArrayList<Provider>();
        for (int i = 0; i < 2; i++) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                arrayList.add(provider);
            }
        }
        Exception firstFailure = null;
        // A failure moves on to the next provider; only the first failure is kept.
        for (Provider provider : arrayList) {
            try {
                return factory.newInstance(string2, provider);
            } catch (Exception exception) {
                if (firstFailure == null) {
                    firstFailure = exception;
                }
            }
        }
        // When no provider succeeds, or none is installed, the factory is called with a null
        // provider.
        return factory.newInstance(string2, null);
    }

    public int[] getLightSettings() {
        // Expects exactly three entries: a color string, then two ints, returned in that order.
        JSONArray jSONArray = this.getJsonArray("gcm.n.light_settings");
        if (jSONArray == null) {
            return null;
        }
        int[] nArray = new int[3];
        try {
            // Any other length, a color string that Color.parseColor rejects, or a color equal to
            // the rejected constant yields null.
            if (jSONArray.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            int n = Color.parseColor(jSONArray.optString(0));
            if (n == -16777216) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            nArray[0] = n;
            // optInt gives 0 for an entry that is not a number.
            nArray[1] = jSONArray.optInt(1);
            nArray[2] = jSONArray.optInt(2);
            return nArray;
        } catch (IllegalArgumentException jSONException) {
            jSONArray.toString();
            jSONException.getMessage();
            return null;
        } catch (JSONException jSONException) {
            jSONArray.toString();
            return null;
        }
    }

    public Object[] getLocalizedArgs(String string2) {
        // Reads key+"_loc_args" as a JSON array and turns each element into a string, e.g. ["a",2]
        // becomes {"a","2"}; the result is null when the value is absent or malformed.
        JSONArray jSONArray = this.getJsonArray(string2.concat("_loc_args"));
        if (jSONArray == null) {
            return null;
        }
        int n = jSONArray.length();
        String[] stringArray = new String[n];
        for (int i = 0; i < n; ++i) {
            stringArray[i] = jSONArray.optString(i);
        }
        return stringArray;
    }

    public String getLocKey(String string2) {
        return this.getString(string2.concat("_loc_key"));
    }

    public String getLocalizedString(Resources resources, String string2, String string3) {
        String string4 = this.getString(string3);
        // A literal value under the key takes precedence over any localized resource.
        if (!TextUtils.isEmpty(string4)) {
            return string4;
        }
        String string5 = this.getLocKey(string3);
        if (TextUtils.isEmpty(string5)) {
            return null;
        }
        // The key+"_loc_key" value names a string resource in the given package; getIdentifier
        // returns 0 when no such resource exists, which gives null.
        int n = resources.getIdentifier(string5, "string", string2);
        if (n == 0) {
            MultiTypeHolder.trimGcmKey(string3.concat("_loc_key"));
            return null;
        }
        Object[] stringArray = this.getLocalizedArgs(string3);
        // Without arguments the resource is returned unformatted.
        if (stringArray == null) {
            return resources.getString(n);
        }
        try {
            // Too few arguments for the format raise MissingFormatArgumentException, which is
            // caught and gives null.
            String string6 = resources.getString(n, stringArray);
            return string6;
        } catch (MissingFormatArgumentException missingFormatArgumentException) {
            MultiTypeHolder.trimGcmKey(string3);
            Arrays.toString(stringArray);
            return null;
        }
    }

    // falls back to the "gcm.notification." form of a "gcm.n." key when only that one is present
    public String getString(String key) {
        BaseBundle bundle = (Bundle) this.payload;
        // E.g. with only "gcm.notification.title" in the bundle, getString("gcm.n.title") reads
        // that entry; when neither form exists the original key is looked up and the result is
        // null.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String altKey;
            if (!key.startsWith("gcm.n.")) {
                altKey = key;
            } else {
                altKey = key.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(altKey)) {
                key = altKey;
            }
        }
        return bundle.getString(key);
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onEvent(StateNode node, Object value) {
    }

    public long[] getVibratePattern() {
        JSONArray jSONArray = this.getJsonArray("gcm.n.vibrate_timings");
        if (jSONArray == null) {
            return null;
        }
        try {
            // At least two timings are needed; each is read as a long, e.g. [0,200,100] gives
            // {0,200,100}, while a single entry or a malformed array yields null.
            if (jSONArray.length() > 1) {
                int n = jSONArray.length();
                long[] lArray = new long[n];
                for (int i = 0; i < n; ++i) {
                    lArray[i] = jSONArray.optLong(i);
                }
                return lArray;
            }
            throw new JSONException("vibrateTimings have invalid length");
        } catch (NumberFormatException | JSONException exception) {
            jSONArray.toString();
            return null;
        }
    }

    @Override
    public void onResult(StateNode node, StateOutput output) {
    }

    public Bundle stripReservedKeys() {
        // Works on a copy, so the payload bundle keeps all its entries.
        Bundle bundle = (Bundle) this.payload;
        Bundle bundle2 = new Bundle(bundle);
        Iterator<String> iterator = bundle.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // Only "from" and keys starting with "google.c.a." stay in the copy; the loop walks
            // the original's keys while removing from the copy, so it never changes the set it
            // iterates.
            if (key.startsWith("google.c.a.") || key.equals("from")) continue;
            bundle2.remove(key);
        }
        return bundle2;
    }

    @Override
    public StateHandler createHandler(StateNode node) {
        // Only a node named "b" gets a child handler, built with this holder and 2; every other
        // node gets null.
        if ("b".equals(node.name())) {
            return new ChildStateHandler(this, 2);
        }
        return null;
    }

    @Override
    public void onTransition(StateNode from, StateInput input, StateNode to) {
    }

    /**
     * Adds values under key in the LinkedHashMap payload. An existing collection is extended in
     * place; a new key gets an insertion-ordered set, but only when at least one value is given.
     * Each value passes checkEntryNotNull before it is added.
     */
    public void addAllToMultimap(Object key, Object... values) {
        Iterable iterable = (List) Arrays.asList(values);
        LinkedHashMap map = (LinkedHashMap) this.payload;
        if (key != null) {
            Collection existing = (Collection) map.get(key);
            // A key already present keeps its collection, so values go into whatever collection
            // type is stored there.
            if (existing != null) {
                Iterator valueIterator = iterable.iterator();
                while (valueIterator.hasNext()) {
                    Object value = valueIterator.next();
                    CommonHelpers.checkEntryNotNull(key, value);
                    existing.add(value);
                }
                return;
            } else {
                // With no values, a new key is not added to the map.
                Iterator valueIterator = iterable.iterator();
                if (valueIterator.hasNext()) {
                    int capacity = CollectionSizes.defaultCapacity;
                    LinkedHashSet linkedSet = new LinkedHashSet();
                    while (valueIterator.hasNext()) {
                        Object value = valueIterator.next();
                        CommonHelpers.checkEntryNotNull(key, value);
                        linkedSet.add(value);
                    }
                    map.put(key, linkedSet);
                    return;
                } else {
                    return;
                }
            }
        } else {
            // A null key throws NullPointerException that lists the values, e.g. key null with
            // values 1, 2 gives "null key in entry: null=[1, 2]".
            StringBuilder message = new StringBuilder("null key in entry: null=");
            Iterator valueIterator = iterable.iterator();
            StringBuilder joined = new StringBuilder("[");
            int first = 1;
            while (valueIterator.hasNext()) {
                if (first == 0) {
                    joined.append(", ");
                }
                first = 0;
                joined.append(valueIterator.next());
            }
            String text = joined.append(']').toString();
            text = message.append(text).toString();
            throw new NullPointerException(text);
        }
    }

    /**
     * Fits the action mode view's margins to the window insets and manages a status guard view at
     * the top of the sub-decor. When a guard is present and action mode does not overlay the
     * content, the top inset is consumed before dispatch.
     */
    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        int originalTop = insets.top();
        CompatActivityDelegate delegate = (CompatActivityDelegate) this.payload;
        Context context = delegate.context;
        int newTop = insets.top();
        View modeView = delegate.actionModeView;
        boolean showGuard;
        // Only a view with margin layout parameters is adjusted; otherwise the guard is hidden.
        if (modeView != null && modeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
            boolean marginsChanged;
            if (delegate.actionModeView.isShown()) {
                if (delegate.tempRect1 == null) {
                    delegate.tempRect1 = new Rect();
                    delegate.tempRect2 = new Rect();
                }
                Rect insetsRect = delegate.tempRect1;
                Rect localRect = delegate.tempRect2;
                insetsRect.set(insets.left(), insets.top(), insets.right(), insets.bottom());
                ViewGroup subDecor = delegate.subDecor;
                // On API 29 and later a compat helper computes the fitted insets. Older versions
                // call View.computeFitSystemWindows by reflection; the method is looked up once
                // and cached, and lookup or call failures are ignored, leaving insetsRect at the
                // raw insets.
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean fetched = ViewFitCompat.fitMethodFetched;
                    InsetsUtil.computeFitSystemWindows(subDecor, insetsRect, localRect);
                } else {
                    // The fetched flag is set before the lookup, so a missing method is not
                    // searched for again.
                    if (!ViewFitCompat.fitMethodFetched) {
                        ViewFitCompat.fitMethodFetched = true;
                        try {
                            if (!(ViewFitCompat.fitMethod = View.class
                                    .getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class))
                                    .isAccessible()) {
                                ViewFitCompat.fitMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException noSuchMethodException) {
                        }
                    }
                    Method fitMethod = ViewFitCompat.fitMethod;
                    if (fitMethod != null) {
                        try {
                            fitMethod.invoke(subDecor, insetsRect, localRect);
                        } catch (Exception exception) {
                        }
                    }
                }
                // The fitted rectangle's top, left and right become the action mode view's
                // margins.
                int top = insetsRect.top;
                int left = insetsRect.left;
                int right = insetsRect.right;
                ViewGroup decor = delegate.subDecor;
                WeakHashMap tags = ViewInsetsCompat.viewTags;
                InsetsSnapshot rootInsets = RootInsets.get(decor);
                // The guard's side margins come from the root view's insets, or 0 when no root
                // insets are available.
                int guardLeft = rootInsets == null ? 0 : rootInsets.left();
                int guardRight = rootInsets == null ? 0 : rootInsets.right();
                // Margins are written only when they differ, and the flag decides whether
                // setLayoutParams is called later.
                if (layoutParams.topMargin == top && layoutParams.leftMargin == left
                        && layoutParams.rightMargin == right) {
                    marginsChanged = false;
                } else {
                    layoutParams.topMargin = top;
                    layoutParams.leftMargin = left;
                    layoutParams.rightMargin = right;
                    marginsChanged = true;
                }
                // The guard is created once and starts as GONE; it spans the full width, its
                // height equals the top margin, and later passes only resize it when height or
                // side margins change.
                if (top > 0 && delegate.statusGuard == null) {
                    (delegate.statusGuard = new View(context)).setVisibility(8);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51);
                    params.leftMargin = guardLeft;
                    params.rightMargin = guardRight;
                    delegate.subDecor.addView(delegate.statusGuard, -1, params);
                } else {
                    View existingGuard = delegate.statusGuard;
                    if (existingGuard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        int height = guardParams.height;
                        int topMargin = layoutParams.topMargin;
                        if (height != topMargin || guardParams.leftMargin != guardLeft || guardParams.rightMargin != guardRight) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = guardLeft;
                            guardParams.rightMargin = guardRight;
                            delegate.statusGuard.setLayoutParams(guardParams);
                        }
                    }
                }
                View guard = delegate.statusGuard;
                showGuard = guard != null;
                // The color is set only while the guard is not yet visible; the 0x2000 bit of the
                // window's system UI visibility selects the light guard color.
                if (showGuard && guard.getVisibility() != 0) {
                    guard.setBackgroundColor((guard.getWindowSystemUiVisibility() & 0x2000) != 0
                            ? context.getColor(R.color.abc_decor_view_status_guard_light)
                            : context.getColor(R.color.abc_decor_view_status_guard));
                }
                // Unless action mode overlays the content, a present guard absorbs the top inset,
                // e.g. a top inset of 63 is passed on as 0.
                if (!delegate.overlayActionMode && showGuard) {
                    newTop = 0;
                }
            } else if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0;
                showGuard = false;
                marginsChanged = true;
            } else {
                showGuard = false;
                marginsChanged = false;
            }
            // Setting the layout params again makes the changed margins take effect.
            if (marginsChanged) {
                delegate.actionModeView.setLayoutParams(layoutParams);
            }
        } else {
            showGuard = false;
        }
        // The guard's visibility is applied on every path: VISIBLE when showGuard is set, GONE
        // otherwise.
        View guard = delegate.statusGuard;
        if (guard != null) {
            guard.setVisibility(showGuard ? 0 : 8);
        }
        // A new insets object is built only when the top changed; otherwise the original is
        // dispatched.
        return ViewInsetsCompat.dispatchInsets(view, originalTop != newTop
                ? insets.replace(insets.left(), newTop, insets.right(), insets.bottom())
                : insets);
    }

    /**
     * Kind 7 points at the settings JSON file inside the given root directory, which
     * readSettingsFile reads.
     */
    public MultiTypeHolder(SettingsPaths paths) {
        this.kind = 7;
        this.payload = new File((File) paths.rootDir, "com.crashlytics.settings.json");
    }

    /**
     * Returns the parsed object, or null when the file is missing, unreadable or not valid JSON.
     */
    public JSONObject readSettingsFile() {
        Log.isLoggable("FirebaseCrashlytics", 3);
        FileInputStream fileInputStream = null;
        JSONObject obj = null;
        try {
            File settingsFile = (File) this.payload;
            // closeQuietly in the finally block runs on every path, with a null stream when the
            // file is missing.
            if (settingsFile.exists()) {
                fileInputStream = new FileInputStream(settingsFile);
                String content = IoUtils.readFully(fileInputStream);
                obj = new JSONObject(content);
                return obj;
            } else {
                Log.isLoggable("FirebaseCrashlytics", 2);
                return null;
            }
        } catch (Exception ignored) {
        } finally {
            IoUtils.closeQuietly(fileInputStream);
        }
        return obj;
    }

    @Override
    public Object apply(Object object, Object object2) {
        AnalyticsEvent val = (AnalyticsEvent) object2;
        ((EventConsumer) payload).accept(val);
        return object;
    }

    /**
     * Sets only the kind; payload stays null and the flag is not stored.
     */
    public MultiTypeHolder(int kind, boolean x) {
        this.kind = kind;
    }

    public MultiTypeHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 20 holds a copy of the given bundle, so later additions or removals in the caller's
     * bundle do not reach getString; a null bundle is reported and the constructor throws.
     */
    public MultiTypeHolder(Bundle bundle) {
        this.kind = 20;
        if (bundle == null) {
            NullChecks.reportNull("data");
            throw null;
        }
        this.payload = new Bundle(bundle);
    }

    /**
     * Kind 14 keeps only the time unit and does not store the clock; apply(Object) then stamps
     * values using Clocks.now with that unit.
     */
    public MultiTypeHolder(TimeUnit timeUnit, Clocks clocks) {
        this.kind = 14;
        this.payload = timeUnit;
    }

    /**
     * Kinds 16, 15 and 17 start with an empty HashMap, LinkedHashMap or ArrayList. Kind 2 combines
     * the generated schemas with threadLocalPool. Every other kind builds a composite of the
     * default info factory and a descriptor-based one.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                this.payload = new HashMap();
                new HashMap();
                return;
            case 15:
                int n = CollectionSizes.defaultCapacity;
                this.payload = new LinkedHashMap();
                return;
            case 17:
                ThreadLocal threadLocal = new ThreadLocal();
                this.payload = new ArrayList();
                return;
            case 2:
                Object emptySource = CompositeSchemaSource.empty;
                int max = SchemaDefaults.defaultValue;
                SchemaSource[] sources = new SchemaSource[] { SchemaSources.generated, threadLocalPool };
                CompositeSchemaSource composite = new CompositeSchemaSource(sources);
                this.payload = composite;
                return;
            default:
                ProtoRuntime runtime = ProtoRuntime.instance;
                InfoFactory implFactory;
                try {
                    // The second factory comes from a static getInstance on a class loaded by
                    // name, and any exception while loading or invoking it is caught.
                    final Class<?> aClass = Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory");
                    Method getMethod = aClass.getDeclaredMethod("getInstance", new Class[]{});
                    implFactory = (InfoFactory) getMethod.invoke(null, new Object[0]);
                } catch (Exception e) {
                    // use sharedPool as fallback
                    implFactory = sharedPool;
                }
                // The default factory is placed before the reflected or fallback factory.
                InfoFactory[] factories = new InfoFactory[]{
                        MessageInfoSource.defaultFactory,
                        implFactory
                };
                CompositeInfoFactory builder = new CompositeInfoFactory();
                builder.factories = factories;
                Charset utf8 = ProtoInternals.UTF8;
                this.payload = builder;
                return;
        }
    }
}
