package com.zb.module_mine.iv;

import android.view.View;

/**
 * Contract with three View-taking handlers, a no-argument humanFaceStatus call, and humanFace,
 * which takes a path String.
 */
public interface RealNameVMInterface {
    void toAuthentication(View view);

    void reset(View view);

    void upload(View view);

    void humanFaceStatus();

    void humanFace(String path);
}
