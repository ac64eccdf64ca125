package com.yixia.camera;

import java.io.File;

/**
 * Stand-in for the Yixia VCamera SDK (camera device and native video code, not served here): the
 * folder recordings would be written to.
 */
public class VCamera {

    public static String getVideoCachePath() {
        return new File(System.getProperty("java.io.tmpdir"), "VCamera").getPath();
    }
}
