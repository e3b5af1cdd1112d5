// Stand-in for Qiyu's UnreadCountChangeListener: told the number of unread service messages.
package com.qiyukf.unicorn.api;

public interface UnreadCountChangeListener {
    void onUnreadCountChange(int count);
}
