// Stand-in for Qiyu's OnMessageItemClickListener: a link tapped in a service message.
package com.qiyukf.unicorn.api;

import android.content.Context;

public interface OnMessageItemClickListener {
    void onURLClicked(Context context, String url);
}
