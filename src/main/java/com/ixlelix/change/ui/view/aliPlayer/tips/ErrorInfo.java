// What kept the course video player from playing.
package com.ixlelix.change.ui.view.aliPlayer.tips;

/** Normal: no error; UnConnectInternet: the network is gone. */
public enum ErrorInfo {
    Normal, UnConnectInternet
}
