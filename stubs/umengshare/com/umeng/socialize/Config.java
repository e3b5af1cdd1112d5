// Stand-in for U-Share's Config: plain, only remembers which mini-program version shares would open.
package com.umeng.socialize;

public class Config {
    /** 0 = release, 1 = test, 2 = preview. */
    static volatile int miniType;

    public static void setMiniTest() {
        miniType = 1;
    }

    public static void setMiniPreView() {
        miniType = 2;
    }
}
