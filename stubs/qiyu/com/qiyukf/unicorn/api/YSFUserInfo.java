// Stand-in for Qiyu's YSFUserInfo: the user shown to service staff (id and a JSON array of fields).
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String authToken;
    public String data;
}
