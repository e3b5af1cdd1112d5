// Stand-in for Cling's PositionInfo: where the renderer is in the track.
package org.fourthline.cling.support.model;

public class PositionInfo {
    private final String relTime;
    private final String trackURI;

    public PositionInfo(String relTime, String trackURI) {
        this.relTime = relTime;
        this.trackURI = trackURI;
    }

    public String getRelTime() {
        return relTime;
    }

    public String getTrackURI() {
        return trackURI;
    }

    /** The position in seconds, from relTime HH:MM:SS. */
    public long getTrackElapsedSeconds() {
        if (relTime == null) {
            return 0;
        }
        long seconds = 0;
        for (String part : relTime.split(":")) {
            try {
                seconds = seconds * 60 + Long.parseLong(part.trim().split("\\.")[0]);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return seconds;
    }
}
