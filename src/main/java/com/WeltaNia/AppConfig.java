/*
 * Global mutable settings: the ad switch and ids read by the ad code, and connectionType, written
 * by the connection picker and read by the remote screen to choose its message.
 */
package com.WeltaNia;

public class AppConfig {
    public static boolean adsEnabled = true;
    public static String facebookPlacementId = "YOUR_FACEBOOK_PLACEMENT_ID";
    public static String admobAppId = "YOUR_ADMOB_APP_ID";
    public static String admobUnitId = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static String unityGameId = "YOUR_UNITY_GAME_ID";

    public static String connectionType="Wifi";
}
