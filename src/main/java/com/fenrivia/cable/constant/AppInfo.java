/*
 * Static app details stay null or zero until startup fills them; cachePath ends with a path
 * separator.
 */
package com.fenrivia.cable.constant;

/**
 * 应用信息，由 MyApp 启动时填写
 */
public class AppInfo {
    public static String cachePath; //缓存目录
    public static String filePath; //文件目录
    public static String pakageName; //包名
    public static String versionName; //版本名
    public static int versionCode; //版本号
    public static String versionDevice; //清单 meta-data 中的 version
}
