/*
 * Application entry that, only in the main process, sets up image loading, the download engine,
 * the download-install receiver, web and scheme handlers, the channel ID, sharing platform keys
 * and the status bar color. It then fetches the global config asynchronously into a static field.
 * Other processes only get their own WebView data directory on Android P and above, and skip
 * everything else.
 */
package com.obdano.ldsports

import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import androidx.multidex.MultiDexApplication
import com.facebook.drawee.backends.pipeline.Fresco
import com.teltaria.framework.GlobalConfig
import com.teltaria.framework.activity.BaseZhanqiActivity
import com.teltaria.framework.common.ApplicationUtil
import com.teltaria.framework.componentize.AppSchemes
import com.teltaria.framework.net.ApiSubscriber
import com.teltaria.framework.widgets.ZhanqiWebView
import com.obdano.ldsports.common.DownloadService
import com.obdano.ldsports.common.Global
import com.obdano.ldsports.net.ObdanoNetworkManager
import com.liulishuo.filedownloader.FileDownloader
import com.meituan.android.walle.WalleChannelReader
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppApplication : MultiDexApplication() {
    private val TAG = AppApplication::class.java.simpleName
    companion object {
        /**
         * Set only when the config request succeeds; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var GLOBAL: Global
    }
    override fun onCreate() {
        super.onCreate()
        val processName = ApplicationUtil.getProcessName(Process.myPid())
        Log.d(TAG, "onCreate: process = $processName")
        // The main process is named after the package, so any other process name takes the early
        // return below.
        if (!TextUtils.equals(processName, packageName)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Since Android P, processes may not share a WebView data directory, so each
                // secondary process uses its name as the suffix.
                WebView.setDataDirectorySuffix(processName);
            }
            return
        }

        GlobalConfig.init(this)
        Fresco.initialize(this)
        try {
            FileDownloader.setupOnApplicationOnCreate(this)
            // The thread cap is applied once the download service connects; any exception from
            // this setup is swallowed.
            FileDownloader.getImpl().bindService {
                FileDownloader.getImpl().setMaxNetworkThreadCount(2)
            }
        } catch (ex: Exception) {
        }
        // Once for the app: the receiver offers each finished APK download for install.
        DownloadService(this).registerDownloadReceiver()

        ZhanqiWebView.addJSProtocolHandler(AppJSProtocolHandler())
        AppSchemes.registerHandler(AppSchemeHandler())
        GlobalConfig.ChannelID = WalleChannelReader.getChannel(this, "General")
        // Remote WebView debugging is turned on only for debuggable builds.
        if (0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // umeng 相关
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setWXFileProvider(packageName + ".fileProvider");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider(packageName + ".fileProvider");

        BaseZhanqiActivity.setDefaultStatusBarColorRes(R.color.foreground_color)
        getGlobalConfig()
    }

    /**
     * Requests the config on an IO thread and assigns it on the main thread; only onNext is
     * overridden, so errors get ApiSubscriber's own handling.
     */
    fun getGlobalConfig() {
        ObdanoNetworkManager.getClientApi().globalConfig
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<Global>() {
                override fun onNext(global: Global) {
                    GLOBAL = global
                }
            })
    }
}
