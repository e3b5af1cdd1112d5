// Stand-in for Qiyu's UICustomization: look of the service screen.
package com.qiyukf.unicorn.api;

public class UICustomization {
    public String rightAvatar;
    public String leftAvatar;
    public boolean titleCenter;
}
