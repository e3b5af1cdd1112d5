// Stands in for the app's missing ErrorInfo: what kept the course video player from playing.
package com.ixlelix.change.ui.view.aliPlayer.tips;

/** Normal: no error; UnConnectInternet: the network is gone. */
public enum ErrorInfo {
    Normal, UnConnectInternet
}
