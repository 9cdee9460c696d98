/*
 * Holds two public static token strings; they are not final, so any code can reassign them.
 */
package com.unity3d.player;

public class AdjustInfo {

    public static String appToken = "YOUR_ADJUST_APP_TOKEN";
    public static String revenueToken = "YOUR_ADJUST_REVENUE_TOKEN";
}
