package com.yixia.camera.model;

import java.util.LinkedList;

/**
 * Stand-in for the Yixia recording (camera device, not available here): its recorded parts, of
 * which the stand-in recorder makes none, so its length is 0.
 */
public class MediaObject {
    private final LinkedList<MediaPart> mediaParts = new LinkedList<>();

    public LinkedList<MediaPart> getMediaParts() {
        return mediaParts;
    }

    public MediaPart getPart(int index) {
        return mediaParts.get(index);
    }

    public void removePart(MediaPart part, boolean deleteFile) {
        mediaParts.remove(part);
    }

    public int getDuration() {
        return 0;
    }

    public static class MediaPart {
        public String mediaPath;
    }
}
