/*
 * Groups small callbacks in one class whose instances carry a kind, with static helpers in its
 * companion that share no state except lastAdShowTime. getSafeDisplayBounds reads the window
 * bounds through hidden platform fields, then widens them by the navigation bar and the display
 * cutout where they meet a screen edge. renderType, appendClassName, appendTypeArguments,
 * renderFunction and the receiver helpers call one another to write Kotlin-style type and
 * signature text into one StringBuilder. showInterstitialAd applies a 500 ms debounce, checks an
 * interval and count limit, and starts a load when no ad is ready. It then either shows an ad with
 * openPage kept as its dismiss callback, or runs openPage itself.
 */
package unnamed

// Left out of the build: the original FragmentNavigator with its library copies (androidx.navigation,
// kotlin-reflect, Firebase internals) and another version's ad plumbing; only showInterstitialAd is
// used, and it stays in FragmentNavigator.kt.

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.view.Display
import android.view.DisplayCutout
import com.lanrovex.music.page.base.BaseActivity
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.ArrayList
import java.util.concurrent.Executor

/**
 * Among the overrides, only test() reads kind; every other override behaves the same whatever kind
 * the instance was built with.
 */
class FragmentNavigatorLibraryParts(@JvmField val kind: Int) : Key, ScaleProvider, PlaceholderFactory, AnnotationFilter,
    ExecutorProvider, ByteCopier, BitmapProvider, BitmapRecycler, SafeBitmapProvider, ActionCallback,
    LevelListener, ResetListener, KeyPairFactory {

    companion object {
        /**
         * Read by showInterstitialAd for its 500 ms debounce. It lives in the companion, so all
         * callers share it.
         */
        @JvmField
        var lastAdShowTime: Long = 0
        const val ZERO: Int = 0
        /**
         * These shared instances are made with the primary constructor, which only stores kind.
         * The ConfigHolder and Loader work of the no-argument constructor never runs for them.
         */
        @JvmField
        val KIND_TWO: FragmentNavigatorLibraryParts = FragmentNavigatorLibraryParts(2)
        @JvmField
        val KIND_THREE: FragmentNavigatorLibraryParts = FragmentNavigatorLibraryParts(3)
        @JvmField
        val KIND_FOUR: FragmentNavigatorLibraryParts = FragmentNavigatorLibraryParts(4)
        @JvmField
        val KIND_FIVE: FragmentNavigatorLibraryParts = FragmentNavigatorLibraryParts(5)
        @JvmField
        val KIND_SIX: FragmentNavigatorLibraryParts = FragmentNavigatorLibraryParts(6)
        @JvmField
        val KIND_SEVEN: FragmentNavigatorLibraryParts = FragmentNavigatorLibraryParts(7)
        @JvmField
        val KIND_EIGHT: FragmentNavigatorLibraryParts = FragmentNavigatorLibraryParts(8)
        @JvmField
        val KIND_NINE: FragmentNavigatorLibraryParts = FragmentNavigatorLibraryParts(9)
        @JvmField
        val KIND_ELEVEN: FragmentNavigatorLibraryParts = FragmentNavigatorLibraryParts(11)
        @JvmField
        val KIND_TWELVE: FragmentNavigatorLibraryParts = FragmentNavigatorLibraryParts(12)
        @JvmField
        val KIND_FOURTEEN: FragmentNavigatorLibraryParts = FragmentNavigatorLibraryParts(14)

        // Window bounds read through the hidden WindowConfiguration, widened by the navigation bar
        // and the display cutout insets where they border the screen edge.
        @JvmStatic
        fun getSafeDisplayBounds(activity: Activity): Rect {
            // Starts as an empty Rect. Every path below fills it, either through reflection or
            // through getRectSize, before it is adjusted.
            val bounds = Rect()
            val configuration: Configuration = activity.resources.configuration
            try {
                var getBoundsMethod: Method? = null
                // windowConfiguration is a hidden field, so it is read by reflection. Any missing
                // field or method falls to the catch below.
                val windowConfigurationField: Field? = Configuration::class.java.getDeclaredField("windowConfiguration")
                windowConfigurationField!!.setAccessible(true)
                // The windowConfiguration object is read once and then asked for either getBounds
                // or getAppBounds.
                val windowConfiguration: Any? = windowConfigurationField.get(configuration)
                // In multi-window mode the whole window bounds are used. Otherwise getAppBounds is
                // used, and the steps below widen it by the navigation bar.
                if (activity.isInMultiWindowMode) {
                    getBoundsMethod = windowConfiguration!!.javaClass.getDeclaredMethod("getBounds", *arrayOfNulls<Class<*>>(0))
                    bounds.set(getBoundsMethod.invoke(windowConfiguration, *arrayOfNulls<Any>(0)) as Rect)
                } else {
                    getBoundsMethod = windowConfiguration!!.javaClass.getDeclaredMethod("getAppBounds", *arrayOfNulls<Class<*>>(0))
                    bounds.set(getBoundsMethod.invoke(windowConfiguration, *arrayOfNulls<Any>(0)) as Rect)
                }
            } catch (e: ReflectiveOperationException) {
                // If reflection fails, the display's rect size stands in for the window bounds.
                activity.windowManager.defaultDisplay.getRectSize(bounds)
            }
            // getRealSize gives the display size without subtracting any window decor. Every edge
            // check below compares against it.
            val defaultDisplay: Display = activity.windowManager.defaultDisplay
            val realDisplaySize = Point()
            defaultDisplay.getRealSize(realDisplaySize)
            // Stays null, which skips the cutout step, unless the reflection below yields a
            // DisplayCutout.
            var cutout: DisplayCutout? = null
            if (!activity.isInMultiWindowMode) {
                val resources: Resources = activity.resources
                // Looks up the framework dimension by name in the android package.
                val navigationBarHeightId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                // An identifier of 0 means the dimension was not found. The height is then 0, and
                // the edge checks compare the bounds to the real size unchanged.
                val navigationBarHeight = if (navigationBarHeightId > 0) resources.getDimensionPixelSize(navigationBarHeightId) else 0
                // The bar is added only on the edge it borders. For example, bottom 2200 + bar 140
                // == real height 2340 gives bottom 2340. A left inset equal to the bar height is
                // reset to 0.
                if (bounds.bottom + navigationBarHeight == realDisplaySize.y) {
                    bounds.bottom += navigationBarHeight
                } else if (bounds.right + navigationBarHeight == realDisplaySize.x) {
                    bounds.right += navigationBarHeight
                } else if (bounds.left == navigationBarHeight) {
                    bounds.left = 0
                }
            }
            // Cutout insets are only looked at while the bounds are still smaller than the real
            // display, and never in multi-window mode.
            if (bounds.width() < realDisplaySize.x || bounds.height() < realDisplaySize.y) {
                if (!activity.isInMultiWindowMode) {
                    try {
                        // A fresh DisplayInfo from its no-argument constructor is filled in by the
                        // display's getDisplayInfo, and its displayCutout field is then read.
                        val getMethod = Class.forName("android.view.DisplayInfo")
                            .getConstructor(*arrayOfNulls<Class<*>>(0))
                        getMethod.setAccessible(true)
                        val displayInfo: Any? = getMethod.newInstance(*arrayOfNulls<Any>(0))
                        val getDisplayInfoMethod = defaultDisplay.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo!!.javaClass)
                        getDisplayInfoMethod.setAccessible(true)
                        getDisplayInfoMethod.invoke(defaultDisplay, displayInfo)
                        val factory = displayInfo.javaClass.getDeclaredField("displayCutout")
                        factory.setAccessible(true)
                        val displayCutout = factory.get(displayInfo)
                        // A null field value, or a value of any other type, leaves cutout null.
                        if (displayCutout is DisplayCutout) {
                            cutout = displayCutout
                        }
                    } catch (e: ReflectiveOperationException) {
                    }
                    // Any reflection failure above arrives here with cutout null, so the bounds
                    // keep the navigation-bar result.
                    if (cutout != null) {
                        // Each edge is widened only when its gap equals that side's safe inset
                        // exactly. For example, top == safeInsetTop == 80 resets top to 0, and a
                        // gap of 0 against an inset of 0 changes nothing.
                        if (bounds.left == cutout.safeInsetLeft) {
                            bounds.left = 0
                        }
                        if (realDisplaySize.x - bounds.right == cutout.safeInsetRight) {
                            bounds.right += cutout.safeInsetRight
                        }
                        if (bounds.top == cutout.safeInsetTop) {
                            bounds.top = 0
                        }
                        if (realDisplaySize.y - bounds.bottom == cutout.safeInsetBottom) {
                            bounds.bottom += cutout.safeInsetBottom
                        }
                    }
                }
            }
            // Traced example: app bounds (0, 80, 1080, 2200) on a 1080 × 2340 display with a 140
            // px bar get bottom 2340. Height 2260 is still short, so with a top inset of 80 and
            // other insets 0, top becomes 0 and the result is (0, 0, 1080, 2340).
            return bounds
        }

        @JvmStatic
        fun renderTypeSimple(type: ReflectedType): String {
            // Renders with raw = false. Flexible bounds and receiver types all go through here, so
            // rawness is never carried into them.
            return renderType(type, false)
        }

        @JvmStatic
        fun renderType(type: ReflectedType, raw: Boolean): String {
            // Only ReflectedTypeImpl is accepted; any other ReflectedType throws
            // ClassCastException here.
            val typeImpl = type as ReflectedTypeImpl
            // A raw type is rendered from its lower bound with raw = true.
            if (typeImpl.isRaw()) {
                // A raw type must have a lower bound, because the !! throws NullPointerException
                // otherwise.
                return renderType(typeImpl.lowerBound()!!, true)
            }
            val lower = typeImpl.lowerBound()
            val upper = typeImpl.upperBound()
            // A type with both bounds is flexible. Where the bounds differ only in nullability
            // they collapse to "!". For example, lower List<String> and upper List<String?>? give
            // List<String!>!.
            if (lower != null && upper != null) {
                // Both bounds are rendered in full first. The cases below are then tried in order,
                // and the first match wins.
                val lowerText = renderTypeSimple(lower)
                val upperText = renderTypeSimple(upper)
                return when {
                    Equality.areEqual(lowerText, StringHelpers.replace(upperText, "?", "")) -> StringHelpers.replace(upperText, "?", "!")
                    // The later cases run only when the first one fails. An upper bound equal to
                    // lower plus "?" gives lower plus "!". Lower "(A) -> B" with upper "((A) ->
                    // B)?" gives "((A) -> B)!". Otherwise the text from renderFlexible is used, or
                    // "(lower..upper)" when it returns null.
                    StringHelpers.endsWith(upperText, "?", false) && "$lowerText?" == upperText -> "$lowerText!"
                    "($lowerText)?" == upperText -> TextConcat.concat("(", lowerText, ")!")
                    else -> NameRenderer.renderFlexible(lowerText, upperText, PrefixRenderer(lowerText, 0), PrefixRenderer(lowerText, 1), TypeRenderers.FLEXIBLE) ?: ("($lowerText..$upperText)")
                }
            }
            val sb = StringBuilder()
            val abbreviation = typeImpl.abbreviation()
            if (abbreviation != null) {
                sb.append(abbreviation)
                sb.append(" /* = ")
            }
            val classifier = type.classifier()
            if (classifier is TypeParameterClassifier) {
                // A type parameter prints only its name, followed by at most one suffix.
                appendName(sb, classifier.name)
                when {
                    // Nullability is checked first, so a marked-nullable parameter never gets " &
                    // Any".
                    type.isMarkedNullable() -> sb.append("?")
                    // A definitely non-null type parameter is rendered as "T & Any".
                    typeImpl.isDefinitelyNotNull() -> sb.append(" & Any")
                }
            } else if (classifier is ReflectedClass) {
                val klass = classifier
                // The name is FixedClassNames.DEFAULT when the type has a fixed name. Otherwise it
                // comes from the mapped class, or from the class itself when there is none. A null
                // qualified name falls back to the Java class name below, which requires a
                // ReflectedClassImpl.
                val presetName: QualifiedName? = if (typeImpl.hasFixedClassName()) {
                    FixedClassNames.DEFAULT
                } else {
                    val qualified = (typeImpl.mappedClass() ?: klass).qualifiedName()
                    if (qualified != null) QualifiedName(qualified) else null
                }
                val className = presetName ?: QualifiedName((klass as ReflectedClassImpl).jClass.name)
                // Only plain function types with no star projection use arrow syntax. All
                // arguments but the last are parameters and the last is the return type, so
                // Function2<A, B, R> gives "(A, B) -> R".
                if (className.startsWith(BuiltInPackages.FUNCTIONS) && Equality.areEqual(FunctionTypes.kindOf(className), FunctionKinds.PLAIN) && !type.arguments().contains(TypeProjection.STAR)) {
                    // A nullable function type is wrapped in parentheses, giving "((A) -> R)?".
                    if (typeImpl.isMarkedNullable()) {
                        sb.append("(")
                    }
                    if (typeImpl.isSuspend()) {
                        sb.append("suspend ")
                    }
                    // The order of appends gives "suspend (A) -> R" for a suspend type. Nullable
                    // and suspend combine as "(suspend (A) -> R)?".
                    CollectionHelpers.joinTo(CollectionHelpers.dropLast(1, typeImpl.arguments()), sb, null, "(", ") -> ", null, 114)
                    sb.append(CollectionHelpers.last(typeImpl.arguments()))
                    if (typeImpl.isMarkedNullable()) {
                        sb.append(")?")
                    }
                } else {
                    // Every other class goes through appendClassName with the type's nullability
                    // and raw flag, including function types of another kind or with a star
                    // projection.
                    appendClassName(sb, klass, className, type.arguments(), type.isMarkedNullable(), raw)
                }
            } else if (classifier is AliasClassifier) {
                val qualifiedName = classifier.descriptor.qualifiedName
                // A type alias prints its full qualified name with segments joined by ".", then
                // its arguments and "?" through appendTypeArguments.
                CollectionHelpers.joinTo(QualifiedName.segments(qualifiedName), sb, ".", null, null, TypeRenderers.NAME_SEGMENT, 60)
                appendTypeArguments(sb, type.arguments(), type.isMarkedNullable(), raw)
            } else {
                // Classifiers of any other kind are rendered as "???".
                sb.append("???")
            }
            // Checks the abbreviation again to close the comment opened above.
            if (typeImpl.abbreviation() != null) {
                sb.append(" */")
            }
            return sb.toString()
        }

        @JvmStatic
        fun appendClassName(sb: StringBuilder, klass: ReflectedClass, className: QualifiedName, list: List<*>, nullable: Boolean, raw: Boolean) {
            // The argument list holds this class's own arguments first, then the outer class's.
            // With one own parameter and arguments [B, A], the outer part gets [A], giving
            // Outer<A>.Inner<B>. The outer part is never marked nullable.
            if (klass.typeParameters.size >= list.size || ExceptionHelper.javaClassOf(klass).declaringClass == null) {
                // The full qualified name is used when the class's parameters cover the whole list
                // or its Java class has no declaring class. Either way, only the first
                // typeParameters.size arguments are printed after it.
                sb.append(NameRenderer.renderQualifiedName(QualifiedName.segments(className)))
            } else {
                val declaringClass = ExceptionHelper.javaClassOf(klass).declaringClass
                // The declaring Java class is looked up in ClassDescriptors.registry to get the
                // ReflectedClass the recursion needs.
                appendClassName(sb, ClassDescriptors.registry.classFor(declaringClass), className.parent(), CollectionHelpers.drop(list, klass.typeParameters.size), false, raw)
                sb.append(".")
                sb.append(NameRenderer.renderName(className.shortName()))
            }
            // Nullability attaches after the innermost class's arguments, as in
            // "Outer<A>.Inner<B>?".
            appendTypeArguments(sb, CollectionHelpers.take(list, klass.typeParameters.size), nullable, raw)
        }

        @JvmStatic
        fun appendTypeArguments(sb: StringBuilder, list: List<*>, nullable: Boolean, raw: Boolean) {
            // An empty list writes no brackets, so a nullable type with no arguments only gains
            // "?". ArgumentRenderer passes raw on to each argument.
            if (list.isNotEmpty()) {
                CollectionHelpers.joinTo(list, sb, null, "<", ">", ArgumentRenderer(raw), 50)
            }
            if (nullable) {
                sb.append("?")
            }
        }

        @JvmStatic
        fun renderFunction(function: ReflectedFunction): String {
            val sb = StringBuilder()
            appendContextReceivers(sb, function)
            // The output order is: context receivers, "fun", receiver, name, parameters, then the
            // return type.
            sb.append("fun ")
            appendExtensionReceivers(sb, function)
            appendName(sb, function.name)
            CollectionHelpers.joinTo(AppUtils.valueParameters(function), sb, ", ", "(", ")", TypeRenderers.VALUE_PARAMETER, 48)
            sb.append(": ")
            sb.append(renderType(function.returnType(), false))
            return sb.toString()
        }

        @JvmStatic
        fun appendContextReceivers(sb: StringBuilder, callable: ReflectedCallable) {
            // Reads parameters() and keeps only the CONTEXT kinds, in their original order.
            val list = callable.parameters() as Iterable<*>
            val arrayList = ArrayList<Any>()
            for (obj in list) {
                val parameter = obj as ReflectedParameter
                if (parameter.kind() == ParameterKind.CONTEXT) {
                    arrayList.add(parameter)
                }
            }
            // Nothing is written when there are no context parameters.
            if (arrayList.isEmpty()) return
            CollectionHelpers.joinTo(arrayList, sb, null, "context(", ") ", ParameterRenderers.CONTEXT, 50)
        }

        @JvmStatic
        fun appendExtensionReceivers(sb: StringBuilder, callable: ReflectedCallable) {
            // Unlike appendContextReceivers, this reads allParameters() and needs a
            // ReflectedCallableImpl, so any other callable throws ClassCastException.
            val parameters = (callable as ReflectedCallableImpl).allParameters() as Iterable<*>
            val arrayList = ArrayList<Any>()
            for (obj in parameters) {
                val parameter = obj as ReflectedParameter
                if (parameter.kind() == ParameterKind.INSTANCE || parameter.kind() == ParameterKind.EXTENSION_RECEIVER) {
                    arrayList.add(parameter)
                }
            }
            // The first instance or extension receiver is printed as "T.". A second one is printed
            // in parentheses after it.
            val first = CollectionHelpers.getOrNull(0, arrayList) as ReflectedParameter?
            if (first != null) {
                sb.append(renderType(first.type(), false))
                sb.append(".")
            }
            // getOrNull lets calls with zero or one receiver pass without failing.
            val second = CollectionHelpers.getOrNull(1, arrayList) as ReflectedParameter?
            if (second != null) {
                // With receiver types A and B, the output starts "A.(B.)" before the name.
                sb.append("(")
                sb.append(renderType(second.type(), false))
                sb.append(".")
                sb.append(")")
            }
        }

        @JvmStatic
        fun appendName(sb: StringBuilder, name: String) {
            // Wraps the name as a SimpleName and renders it through NameRenderer. renderType and
            // renderFunction both print names through here.
            sb.append(NameRenderer.renderName(SimpleName.of(name)))
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openGetConnection(str: String): HttpStream {
            // connect() throws IOException on failure. The caller gets the open connection wrapped
            // in HttpStream.
            val httpURLConnection = URL(str).openConnection() as HttpURLConnection
            // The URL constructor throws MalformedURLException, itself an IOException, for text it
            // cannot parse. A URL whose connection is not HTTP, such as file:, fails the cast with
            // ClassCastException. HTTPS passes, since HttpsURLConnection extends
            // HttpURLConnection.
            httpURLConnection.requestMethod = "GET"
            httpURLConnection.connect()
            return HttpStream(1, httpURLConnection)
        }

        @JvmStatic
        fun showInterstitialAd(activity: HostActivity, pageName: String, openPage: () -> Any?) {
            // Calls less than 500 ms after lastAdShowTime return here without logging and without
            // invoking openPage, so the caller's continuation does not run for that call.
            if (System.currentTimeMillis() - lastAdShowTime < 500L) {
                return
            }
            // Past the debounce, every path either calls show on an ad or runs openPage, directly
            // or through onDismiss.
            EventLogger.log("ad_can_show", pageName, null, null, null, 2044)
            val adManager = InterstitialAdManager.instance.value
            // AdConfig is refreshed before its properties and load permission are read below.
            AdConfig.refresh()
            // Two preference delegates, created with 0L and 0, give the stored show time and show
            // count. properties[2] and properties[3] are passed to their getValue calls.
            val sp = PrefDelegate(0L, "sp_ad_show_time")
            val spInt = PrefDelegate(0, "sp_ad_show_count")
            val properties = AdConfig.properties
            val elapsed = System.currentTimeMillis() - (sp.getValue(null, properties[2]) as Number).toLong()
            // Showing needs both limits: at least 45 s since the stored show time and fewer than
            // 10 stored shows. For example, a show 30 s ago gives elapsed = 30000, which is below
            // 45000, so the limit branch runs even when the count is 0.
            val canInterShow = elapsed >= 45000L && (spInt.getValue(null, properties[3]) as Number).toInt() < 10
            // Read a second time, only for the text of the limit log.
            val showCount = (spInt.getValue(null, properties[3]) as Number).toInt()
            val isAdReady = adManager.hasLoadedAd()
            // The load starts before the limit check, so it also runs on calls that end in the
            // limit branch. A later call can then find an ad ready.
            if (!isAdReady && AdConfig.isLoadAllowed()) {
                adManager.loadAd()
            }
            if (!canInterShow) {
                EventLogger.log("ad_show_limit",
                    pageName, "times = $showCount ; time = $elapsed ; isLoading = ${adManager.isLoading}",
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", null,
                    2032
                )
                // When the limits block the ad, openPage runs straight away so the caller always
                // continues.
                openPage.invoke()
            } else {
                if (isAdReady) {
                    // openPage is stored as onDismiss before any show attempt. The fallback below reads
                    // it from there instead of calling openPage directly.
                    adManager.onDismiss = openPage
                    // When the manager holds no ad, one is taken from AdSource and stored with the
                    // current time as loadTime. If AdSource has none either, inter stays null.
                    var inter = adManager.interstitialAd
                    if (inter == null) {
                        inter = AdSource.nextInterstitial()
                        if (inter != null) {
                            adManager.interstitialAd = inter
                            adManager.loadTime = System.currentTimeMillis()
                        } else inter = null
                    }
                    // If there is no ad, the activity is finishing or destroyed, the app is in the
                    // background, or activity is not a BaseActivity, the stored callback runs once and
                    // is cleared, and nothing is shown.
                    if (inter == null || activity.isFinishing || activity.isDestroyed || AppVisibility.current.isBackground || activity !is BaseActivity) {
                        val onDismiss = adManager.onDismiss
                        if (onDismiss != null) {
                            onDismiss.invoke()
                        }
                        adManager.onDismiss = null
                    } else {
                        // Reached only with a live foreground BaseActivity and an ad in hand.
                        inter.setAdEventCallback(AdEventListener(pageName, adManager))
                        inter.show(activity)
                    }
                    // This is logged whenever an ad was ready, whether or not show was actually
                    // called.
                    EventLogger.log("ad_pre_show", pageName, null, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", null, 2036)
                } else {
                    EventLogger.log("ad_show_limit", pageName, "hasLoadAd = false", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", null, 2032)
                    // This path leaves onDismiss untouched and runs openPage directly.
                    openPage.invoke()
                }
                return
            }
        }
    }

    /**
     * The no-argument constructor uses kind 15.
     */
    constructor() : this(15) {
        // Only this constructor builds a ConfigHolder, gives it a CacheEntry(2) when it has none,
        // and constructs a Loader from it.
        val config = ConfigHolder(18, false)
        if (config.cacheEntry == null) {
            config.cacheEntry = CacheEntry(2)
        }
        Loader(config)
    }

    /**
     * Half values round toward positive infinity, so -1.5 × 3 = -4.5 becomes -4.
     */
    override fun scaleDimension(k: JsonTokenReader, f: Float): Any {
        // Math.round on a Float rounds half up to an Int. For example, 1.5 × 3 = 4.5 becomes 5.
        return Math.round(JsonValues.readFloat(k) * f)
    }

    override fun createPlaceholder(q: PlaceholderSource): PlaceholderSequence {
        // Ignores the source and returns a new SimplePlaceholder(1) on every call.
        return SimplePlaceholder(1)
    }

    override fun hasNoAnnotation(vu: AnnotationContext, dr: AnnotatedItem): Boolean {
        // Returns true exactly when the item's annotations lack AnnotationNames.MARKER. The
        // context argument is not consulted.
        return !dr.annotations.hasAnnotation(AnnotationNames.MARKER)
    }

    override fun provideExecutor(p: ComponentLookup): Any {
        // Fetches and wraps the Executor bound under BackgroundQualifier; a value that is not an
        // Executor fails the cast.
        val obj = p.get(QualifiedKey(BackgroundQualifier::class.java, Executor::class.java))
        return ExecutorWrappers.wrap(obj as Executor)
    }

    override fun onEvent(yc: HostActivity) {
    }

    override fun isEnabled(): Boolean? {
        // Always reports enabled, as a boxed TRUE.
        return java.lang.Boolean.TRUE
    }

    override fun test(o: Any?): Boolean {
        when (kind) {
            // Kind 28 throws; every other kind returns true.
            28 -> {
                throw NullPointerException()
            }
        }
        return true
    }

    override fun copyBytes(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        // For bytes of length 10 with offset 2 and length 3, copy holds elements 2, 3 and 4.
        val copy = ByteArray(length)
        // If offset + length runs past the end of bytes, arraycopy throws. A negative length fails
        // earlier, when the array is allocated.
        System.arraycopy(bytes, offset, copy, 0, length)
        return copy
    }

    override fun toIterable(o: Any?): Iterable<*> {
        // A non-null value that is not a CompositeItem throws ClassCastException.
        val composite = o as CompositeItem?
        if (composite != null) {
            // A null input and null items both yield the empty iterable.
            return composite.items() ?: EmptyIterable.EMPTY
        }
        return EmptyIterable.EMPTY
    }

    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        // Bitmap.createBitmap throws IllegalArgumentException when width or height is 0 or less.
        // createBitmapSafe below behaves the same way.
        return Bitmap.createBitmap(width, height, config)
    }

    override fun recycleBitmap(bitmap: Bitmap) {
        // Frees the pixel memory, so the bitmap must not be drawn or read afterwards.
        bitmap.recycle()
    }

    override fun createBitmapSafe(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun onLevelChanged(i: Int) { /* no-op */ }

    override fun onReset() { /* no-op */ }

    @Throws(NoSuchAlgorithmException::class)
    override fun createKeyPairGenerator(s: String, provider: Provider?): Any {
        // Without a provider, the default provider lookup chooses the implementation.
        if (provider == null) {
            // Without a provider, getInstance searches the installed providers and throws
            // NoSuchAlgorithmException when none supports s. The null check also keeps the
            // two-argument form from throwing IllegalArgumentException for a null provider.
            return KeyPairGenerator.getInstance(s)
        }
        return KeyPairGenerator.getInstance(s, provider)
    }
}
