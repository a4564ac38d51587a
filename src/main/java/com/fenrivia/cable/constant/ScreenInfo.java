/*
 * Static display metrics, zero until startup copies them in.
 */
package com.fenrivia.cable.constant;

/**
 * 屏幕信息，由 MyApp 启动时填写
 */
public class ScreenInfo {
    public static float DENSITY; //屏幕密度
    public static int WIDTH; //屏幕宽度
    public static int HEIGHT; //屏幕高度
}
