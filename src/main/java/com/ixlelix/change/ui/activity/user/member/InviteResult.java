// The answer of the company-member invite (/v4/vip/invite): an invite code and a message, both empty when the invite went straight through.
package com.ixlelix.change.ui.activity.user.member;

public class InviteResult {
    public String code;
    public String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
