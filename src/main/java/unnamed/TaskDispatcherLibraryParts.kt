/*
 * Picks one action by caseId and applies it to target. The actions wrap or unwrap values, remove a
 * file from a shared registry, wait on a latch, dispose a resource, read a back-stack entry's
 * saved state handle, build a navigation host controller, call fragment members, describe a
 * polymorphic serializer or check a preferences file. Each branch casts target on its own, so
 * whoever builds an instance must pair caseId with a matching target. Branches that produce a
 * value return it at once, while the rest share the unit result at the end. Failures go through
 * CoroutineErrors.fail or Preconditions.fail, and null follows if that call returns.
 */
package unnamed

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.intlscapp.hjmusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.HomeDataInfo
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.logic.service.MediaPlayService
import com.lanrovex.music.page.base.BaseActivity
import com.lanrovex.music.page.base.BaseDialogFragment
import com.lanrovex.music.page.base.BaseFragment
import com.lanrovex.music.page.mine.LoginActivity
import com.lanrovex.music.page.play.PlayCommentDialogFragment
import com.lanrovex.music.page.play.PlayDetailFragment
import com.lanrovex.music.page.play.PlayMenuDialogFragment
import com.lanrovex.music.page.playlist.PlaylistDetailEditFragment
import com.lanrovex.music.page.playlist.PlaylistUserCreateFragment
import com.lanrovex.music.page.playlist.PlaylistUserSaveFragment
import java.io.File
import java.util.UUID
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter

/**
 * Left out of the build: TaskDispatcher's cases that are copies of library internals (OkHttp,
 * lifecycle, navigation, kotlinx.serialization, DataStore) or another version's app code whose
 * members no longer exist; nothing in the app constructs TaskDispatcher with these case ids.
 *
 * Runs one of many small actions chosen by caseId, each casting target to the type that case
 * expects. A target of the wrong type throws ClassCastException, and any caseId outside 0..28
 * takes the WebSocketWriter branch.
 */
class TaskDispatcherLibraryParts(@JvmField val caseId: Int, @JvmField val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        // Cases that do not return (8, 9, 15, 19, 21, 22) fall through to the UnitResult.INSTANCE
        // return after the when.
        when (caseId) {
            // Wraps the given array in an ArrayWrapper and returns the wrapper.
            0 -> {
                val p = target as Array<Any?>
                return ArrayWrapper(p)
            }
            5 -> {
                // Returns a new iterator from the Iterable each time this case runs.
                return (target as Iterable<*>).iterator()
            }
            // Cases 6, 7, 10, 11, 28 and the else branch only hand target to one static helper and
            // return what that helper gives.
            6 -> {
                return ConnectPlan.b(target as Handshake)
            }
            7 -> {
                return CoroutineLiveData.a(target as CoroutineLiveData<Any?>)
            }
            8 -> {
                val p = target as File
                // Removal happens under activeFilesLock and is keyed by the absolute path, so the
                // key must match the form the entry was added under.
                synchronized(FileRegistry.activeFilesLock) {
                    FileRegistry.activeFiles.remove(p.absolutePath)
                }
            }
            9 -> {
                val p = target as LatchHolder
                // Blocks the calling thread until the latch reaches zero, with no timeout.
                p.latch.await()
            }
            10 -> {
                return Handshake.a(target as () -> Any?)
            }
            11 -> {
                return Http2Connection.u(target as Http2Connection)
            }
            12 -> {
                // Returns null when the held value is not a ValueSource, for example a String.
                // Otherwise it returns whatever resolve gives.
                return ((target as ValueHolder).value as? ValueSource)?.resolve()
            }
            15 -> {
                val p = target as DisposableResource
                // Disposes the resource and returns unit; nothing of the resource is handed back.
                p.dispose()
            }
            16 -> {
                val p = target as StackEntry
                val o = p.impl
                // Checks are ordered: the entry must first be on the back stack, then must not be
                // destroyed. Each failure reports its own message.
                if (o.attached) {
                    if (o.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                        // The ViewModel comes from a provider on the entry's owner with the
                        // entry's default factory, so repeated calls on one entry reach the same
                        // StateHandleViewModel and therefore the same handle.
                        val provider2 = ViewModelProvider.Companion.create(o.owner, o.defaultFactory.value as ViewModelProvider.Factory)
                        return (provider2.get(ClassDescriptors.provider.classOf(StateHandleViewModel::class.java)) as StateHandleViewModel).handle
                    }
                    CoroutineErrors.fail("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                } else {
                    CoroutineErrors.fail("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                // Reached only if CoroutineErrors.fail returns instead of throwing.
                return null
            }
            17 -> {
                val p = target as NavHostFragment
                // p.i() supplies the context the controller is built from. A null context means no
                // controller is built, and the case takes the failure branch at the end.
                val context = p.i()
                if (context != null) {
                    val hostController = HostController(context)
                    val lazy = hostController.inflater
                    val controller = hostController.controller
                    val observer = controller.lifecycleObserver
                    val navigatorProvider = controller.navigatorProvider
                    val owner = controller.lifecycleOwner
                    // The shared observer is moved only when the owner changes. It is removed from
                    // the previous owner's lifecycle before being added to p's, so it is never
                    // registered with two lifecycles.
                    if (p !== owner) {
                        if (owner != null) {
                            val lifecycle = owner.lifecycle
                            if (lifecycle != null) {
                                lifecycle.removeObserver(observer)
                            }
                        }
                        controller.lifecycleOwner = p
                        p.lifecycle.addObserver(observer)
                    }
                    val viewModelStore = p.viewModelStore
                    val viewModel = controller.viewModel
                    // The provider reads p's own store with the shared factory. The comparison
                    // below asks whether the controller already holds this store's
                    // ControllerViewModel.
                    val provider = ViewModelProvider.Companion.create(viewModelStore, ViewModelFactories.viewModelFactory)
                    // A different store's ViewModel may replace the current one only while the
                    // back stack is empty. Once entries exist, the change is refused.
                    if (viewModel != provider.get(ClassDescriptors.provider.classOf(ControllerViewModel::class.java)) as ControllerViewModel) {
                        if (!controller.backStack.isEmpty()) {
                            CoroutineErrors.fail("ViewModelStore should be set before setGraph call")
                            // If fail returns instead of throwing, the case ends with null before
                            // any navigator is added.
                            return null
                        }
                        // A second provider on the same store and factory yields the ViewModel the
                        // comparison just fetched, and the controller keeps it from then on.
                        controller.viewModel = ViewModelProvider.Companion.create(viewModelStore, ViewModelFactories.viewModelFactory).get(ClassDescriptors.provider.classOf(ControllerViewModel::class.java)) as ControllerViewModel
                    }
                    // Navigators are added before any saved state is read or a graph is set, so
                    // restored entries can find them.
                    navigatorProvider.addNavigator(ChildNavigator(p.O(), p.g()!!))
                    navigatorProvider.addNavigator(p.X())
                    // When nothing was saved under this key, the whole restore block is skipped
                    // and the controller keeps its current back-stack data.
                    val state = (p.U.c as StateRegistry).consume("android-support-nav:fragment:navControllerState")
                    if (state != null) {
                        // The class loader is set before any parcelables are read, so app-defined
                        // Parcelable classes in the bundle can be resolved.
                        state.classLoader = context.classLoader
                        // hashMap is the controller's own map, so clearing and filling it below
                        // changes the controller's state directly.
                        val hashMap = controller.backStackStates
                        // navigatorState and backStackState are set to null when their keys are
                        // missing, so a partial bundle still overwrites both.
                        controller.navigatorState = if (state.containsKey("android-support-nav:controller:navigatorState")) BundleReader.readBundle("android-support-nav:controller:navigatorState", state) else null
                        val containsKey = state.containsKey("android-support-nav:controller:backStack")
                        controller.backStackState = if (containsKey) (BundleReader.readParcelableList(state, "android-support-nav:controller:backStack", ClassDescriptors.provider.classOf(Bundle::class.java)) as List<Bundle>).toTypedArray() else null
                        // Saved back-stack states replace, never merge with, whatever the map
                        // held.
                        hashMap.clear()
                        // Both keys are needed; with only one of them present, backStackIds is
                        // left as it was.
                        if (state.containsKey("android-support-nav:controller:backStackDestIds") && state.containsKey("android-support-nav:controller:backStackIds")) {
                            val destIds = BundleReader.readIntArray("android-support-nav:controller:backStackDestIds", state)
                            val ids = BundleReader.readStringList("android-support-nav:controller:backStackIds", state)
                            var i = 0
                            // destIds and ids are paired by index, so ids must be at least as long
                            // as destIds. An empty string is stored as null, e.g. destIds [5, 7]
                            // with ids ["a", ""] gives 5→"a", 7→null.
                            for (element in destIds) {
                                controller.backStackIds.put(element, if (ids.get(i) != "") ids.get(i) as String? else null)
                                i++
                            }
                        }
                        if (state.containsKey("android-support-nav:controller:backStackStates")) {
                            for (str in BundleReader.readStringList("android-support-nav:controller:backStackStates", state) as List<String>) {
                                // Listed ids without a matching key are skipped. For example, ids
                                // "x" and "y" with only the x key saved put just x in the map.
                                if (state.containsKey("android-support-nav:controller:backStackStates:" + str)) {
                                    val states = BundleReader.readParcelableList(state, StringUtils.concat("android-support-nav:controller:backStackStates:", str), ClassDescriptors.provider.classOf(Bundle::class.java))
                                    // Each saved bundle becomes one SavedEntryState. They are kept
                                    // in list order, in a queue sized to the list.
                                    val entries = ArrayQueue(states.size)
                                    for (parcelable in states) {
                                        entries.addLast(SavedEntryState(parcelable as Bundle))
                                    }
                                    hashMap.put(str, entries)
                                }
                            }
                        }
                        val deepLinkHandled = state.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                        // The two reads with opposite defaults detect an absent key: present true
                        // gives true, present false gives false, and absent gives null, which
                        // becomes false.
                        hostController.deepLinkHandled = (if (!deepLinkHandled && state.getBoolean("android-support-nav:controller:deepLinkHandled", true)) null else deepLinkHandled) ?: false
                    }
                    (p.U.c as StateRegistry).register("android-support-nav:fragment:navControllerState", StateSupplier(3, hostController))
                    val graphState = (p.U.c as StateRegistry).consume("android-support-nav:fragment:graphId")
                    if (graphState != null) {
                        // A restored graph id overwrites p.b0 before the graph choice reads it.
                        // With no saved bundle, p.b0 keeps its value.
                        p.b0 = graphState.getInt("android-support-nav:fragment:graphId")
                    }
                    (p.U.c as StateRegistry).register("android-support-nav:fragment:graphId", StateSupplier(4, p))
                    val graphId = p.b0
                    // A graph id restored from saved state wins over fragment arguments. Zero
                    // means unset, and if both are zero no graph is set.
                    if (graphId != 0) {
                        // A restored graph gets null arguments. Start-destination arguments are
                        // passed only for a graph id taken from the fragment arguments.
                        controller.setGraph((lazy.value as GraphInflater).inflate(graphId), null)
                    } else {
                        val g = p.g
                        // A null argument bundle or a missing key gives 0, so a fragment with no
                        // arguments and no saved id is left with no graph.
                        val argGraphId = g?.getInt("android-support-nav:fragment:graphId") ?: 0
                        val bundle = g?.getBundle("android-support-nav:fragment:startDestinationArgs")
                        if (argGraphId != 0) controller.setGraph((lazy.value as GraphInflater).inflate(argGraphId), bundle)
                    }
                    // The host controller is returned whether or not a graph was set.
                    return hostController
                } else CoroutineErrors.fail("NavController cannot be created before the fragment is attached")
                return null
            }
            18 -> {
                // Returns a new HostComponentWrapper around the component each time.
                return HostComponentWrapper(target as HostComponent)
            }
            20 -> {
                // Cases 20, 23 and 24 return, unchanged, what the fragment's method gives.
                return (target as PlayDetailFragment).N()
            }
            22 -> {
                val p = target as PlaylistDetailEditFragment
                // p.X() runs first. The toast then shows the text p.m gives for
                // picture_choose_failed, and the case returns unit.
                p.X()
                val string = p.m(R.string.picture_choose_failed)
                ToastUtils.show(string)
            }
            23 -> {
                return (target as PlaylistUserCreateFragment).P()
            }
            24 -> {
                val p = target as PlaylistUserSaveFragment
                val playerView = p.P()
                return playerView
            }
            25 -> {
                val p = target as PolymorphicSerializerImpl
                // The descriptor is named kotlinx.serialization.Polymorphic, has the open
                // polymorphic kind and no type parameters, and gets IndexedAction(23, p) as its
                // last argument.
                val descriptor = DescriptorBuilders.build("kotlinx.serialization.Polymorphic", OpenPolymorphicKind.INSTANCE, arrayOf<DescriptorRef>(), IndexedAction(23, p))
                // The result pairs that descriptor with p's base class in a ContextualDescriptor.
                return ContextualDescriptor(descriptor, p.baseClass)
            }
            26 -> {
                val p = target as DispatchingAction
                // The supplier's result must be a File, and the check below looks only at its
                // final name, not at its folder.
                val file = p.invoke() as File
                val fileName = file.name
                val result: File?
                val lastIndexOf = Strings.lastIndexOf(fileName, '.', 0, 6)
                // Extension is the text after the last '.', e.g. "settings.preferences_pb" gives
                // "preferences_pb". A name without a dot gives an empty extension and fails the
                // check.
                val extension = if (lastIndexOf != -1) fileName.substring(lastIndexOf + 1, fileName.length) else ""
                val preferences_pb = "preferences_pb"
                // Only an exact, case-sensitive match passes, so "settings.PREFERENCES_PB" fails.
                if (extension == preferences_pb) {
                    // On success the case returns the absolute form of the supplied file.
                    result = file.absoluteFile
                } else {
                    Preconditions.fail("File extension for file: ", file, " does not match required extension for Preferences file: preferences_pb")
                    // result is null only if fail returns instead of throwing.
                    result = null
                }
                return result
            }
            28 -> {
                return RealWebSocket.b(target as RealWebSocket)
            }
            else -> {
                return RealWebSocket.a(target as WebSocketWriter)
            }
        }
        // This is the shared result of every branch that does not return on its own.
        return UnitResult.INSTANCE
    }
}
