/*
 * Sets up the process-wide state when the app starts, with a fixed order of steps in onCreate. The
 * instance is stored first, then logging, utilities, the database and an async startup task are
 * set up, and a lifecycle observer is added. Next it loads or creates a persistent user id, binds
 * two services, sets the state-layout defaults and creates a shared view model. The companion
 * fields are static holders that other code reads after onCreate has run.
 */
package com.lanrovex.music

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.drake.statelayout.StateConfig
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.service.MediaPlayService
import com.lanrovex.music.logic.service.MusicCountDownService
import java.util.UUID
import org.litepal.LitePal
import unnamed.AppLifecycleObserver
import unnamed.AppServiceConnection
import unnamed.AppStartupTask
import unnamed.AppUtils
import unnamed.AppViewModel
import unnamed.BackgroundDispatcher
import unnamed.BaseApplication
import unnamed.ComponentRegistry
import unnamed.AppContextProvider
import unnamed.CoroutineUtils
import unnamed.EmptyContext
import unnamed.LogConfig
import unnamed.ScopeBuilder
import unnamed.PrefKey
import unnamed.PrefValue

class MusicApp : BaseApplication() {


    /**
     * Each service gets its own connection object, and the same objects are passed to bindService
     * below.
     */
    val mediaPlayConnection = AppServiceConnection(0)
    val countDownConnection = AppServiceConnection(1)


    companion object {
        lateinit var instance: MusicApp

        var toast: Toast? = null

        // Stays null until something assigns the bound service, so readers must handle null.
        var mediaPlayService: MediaPlayService? = null

        var countDownService: MusicCountDownService? = null

        lateinit var userUuid: String

        // 定义一个全局的 ViewModel
        lateinit var appViewModel: AppViewModel

    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        LogConfig.level = Log.ASSERT
        (ComponentRegistry.shared.entries as ArrayList<Any>).add(AppUtils()) // 初始化工具类

        AppContextProvider.setContext(applicationContext)

        LitePal.initialize(this) //初始化数据库
        //异步初始化
        CoroutineUtils.launchTask(
            ScopeBuilder.create(BackgroundDispatcher.INSTANCE),
            null,
            AppStartupTask(this, null, 0),
            3
        )
        // 初始化并注册 AppLifecycleObserver
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())

        // Blocks the calling thread until the stored id is read, with "" passed as the fallback.
        userUuid = CoroutineUtils.blockingCall(EmptyContext.INSTANCE, PrefKey("user_uuid", "", 2)) as String
        // An empty result means no id was stored yet, so a random UUID is made and saved so that
        // later launches reuse it.
        if (userUuid.isEmpty()) {
            userUuid = UUID.randomUUID().toString()
            CoroutineUtils.blockingRun(PrefValue("user_uuid", userUuid, null, 13))
        }

        //绑定服务
        this.bindService(
            Intent(this, MediaPlayService::class.java),
            mediaPlayConnection,
            Context.BIND_AUTO_CREATE
        )

        // BIND_AUTO_CREATE starts the service if it is not running, and the binding is held
        // through the application context.
        this.bindService(
            Intent(this, MusicCountDownService::class.java),
            countDownConnection,
            Context.BIND_AUTO_CREATE
        )
        // These set the global default loading and error layouts, plus the retry view id, for the
        // StateLayout library.
        StateConfig.loadingLayout = R.layout.empty_loading
        StateConfig.errorLayout = R.layout.empty_error
        StateConfig.retryIds = intArrayOf(R.id.empty_retry)

        // 初始化 ViewModel
        appViewModel = ViewModelProvider.AndroidViewModelFactory(this).create(AppViewModel::class.java)



    }


}
