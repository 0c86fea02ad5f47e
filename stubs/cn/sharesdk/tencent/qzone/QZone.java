/*
 * Stand-in for ShareSDK's QQ sign-in (a sign-in service, not rebuilt).
 */
package cn.sharesdk.tencent.qzone;

public class QZone {

    public static final String NAME = "QZone";
}
