/*
 * Two callbacks for music selection: a list of resource files, or a no-data signal.
 */
package com.pelvano.rentme.ui.activity.person.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.ResourceFile;

import java.util.List;

public interface MusicView extends IView {

    void onReturnNoData();

    /**
     * 返回音乐
     */
    void onReturnResourceList(List<ResourceFile> resourceFiles);
}
