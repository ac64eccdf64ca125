/*
 * Single callback through which an implementing screen receives a list of tags.
 */
package com.pelvano.rentme.ui.fragment.home.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.TagName;

import java.util.List;

public interface HomeView extends IView {

    void onReturnTagList(List<TagName> tagList);
}
