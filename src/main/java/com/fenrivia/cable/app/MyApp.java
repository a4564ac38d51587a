/*
 * Prepares process-wide state once, when the application starts and before any activity runs. It
 * fills the static fields of ScreenInfo and AppInfo that other classes read later, such as
 * BaseActivity using ScreenInfo.HEIGHT and AppInfo.pakageName. It also configures the shared
 * ImageLoader, starts JPush, registers the notification channel on Android 8.0 and later, and sets
 * up Logger. SDKManager is initialized first, ahead of all other setup.
 */
package com.fenrivia.cable.app;

import android.annotation.TargetApi;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import cn.jpush.android.api.JPushInterface;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.orhanobut.logger.Logger;
import com.fenrivia.cable.constant.AppInfo;
import com.fenrivia.cable.constant.ScreenInfo;
import com.priberio.decode.authorization.SDKManager;

import java.io.File;

public class MyApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        SDKManager.getInstance().initialize(this);


        //应用信息
        getAppInfo();
        //屏幕尺寸相关信息
        getScreenInfo();
        //加载图片工具管理器
        initImgLoader();
        //读取清单中配置的版本信息
        getDeviceVersion();

        JPushInterface.init(this);
        // NotificationChannel only exists from API 26, so this guard must stay:
        // createNotificationChannel is marked @TargetApi and would fail on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notifications posted to this channel must use the id "message"; it is created with
            // high importance.
            createNotificationChannel("message", "内部消息", NotificationManager.IMPORTANCE_HIGH);
        }

        // Every log line is tagged "Cable"; methodCount(0) prints no call-stack lines and
        // hideThreadInfo drops the thread header.
        Logger.init("Cable").methodCount(0).hideThreadInfo();
    }

    private void getScreenInfo() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Scale from dp to px, e.g. density 3.0 turns 16dp into 48px.
        ScreenInfo.DENSITY = displayMetrics.density; //屏幕密度
        ScreenInfo.WIDTH = displayMetrics.widthPixels; //屏幕宽度
        ScreenInfo.HEIGHT = displayMetrics.heightPixels; //屏幕高度
    }

    private void getAppInfo() {
        // The trailing separator lets callers append a file name directly, e.g. cachePath +
        // "a.jpg".
        AppInfo.cachePath = getCacheDir().getAbsolutePath() + File.separatorChar;//应用程序的缓存文件
        // cachePath is set before this block, so it is always filled; if the package lookup
        // throws, versionName and versionCode keep their previous values.
        try {
            AppInfo.filePath = getFilesDir().getPath();
            AppInfo.pakageName = getPackageName();//包名
            //当前版本的版本名
            AppInfo.versionName = getPackageManager().getPackageInfo(AppInfo.pakageName, 0).versionName;
            //当前版本的版本号
            AppInfo.versionCode = getPackageManager().getPackageInfo(AppInfo.pakageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * 初始化ImageLoader
     */
    private void initImgLoader() {
        // Weak references let the garbage collector reclaim decoded bitmaps, and only one decoded
        // size per image is kept in memory. The disk cache lives in the same cache directory as
        // AppInfo.cachePath; 50 * 1024 * 1024 is 52,428,800 bytes.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration
                .Builder(this)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new WeakMemoryCache())
                .diskCacheSize(50 * 1024 * 1024)
                .diskCacheFileCount(100)
                .diskCache(new UnlimitedDiskCache(getCacheDir()))
                .build();
        // This must run before any ImageLoader display call, which is why it sits in
        // Application.onCreate.
        ImageLoader.getInstance().init(config);
    }

    /**
     * Android8.0以上需创建通知渠道
     *
     * @param channelId
     * @param channelName
     * @param importance  推送消息得重要性
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);
    }

    /**
     * 读取清单 meta-data 中的 version
     */
    private void getDeviceVersion() {
        ApplicationInfo appInfo;
        try {
            // Without GET_META_DATA the returned metaData bundle is not filled. This reads the
            // manifest meta-data entry named "version".
            appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            AppInfo.versionDevice = appInfo.metaData.getString("version");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

}
