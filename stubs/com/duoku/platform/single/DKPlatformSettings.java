/*
 * Stand-in for the DK single-player platform (not served here): the mode it starts in.
 */
package com.duoku.platform.single;

public class DKPlatformSettings {
    public enum SdkMode {
        SDK_PAY
    }
}
