/*
 * Connects MemberInfoActivity's layout to its fields and click handling through ButterKnife. bind
 * looks up each view id in the source, casts it and stores it in the matching field of the target.
 * Seven of the views also get a debouncing click listener that forwards to onViewClicked, which
 * tells them apart by view id. unbind clears the twelve view fields again and leaves the listeners
 * on the views. Until bind has run, the activity's view fields are null.
 */
package com.pelvano.rentme.ui.activity.member;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class MemberInfoActivity$$ViewBinder<T extends MemberInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id used
    // here must exist in the bound hierarchy. The description only labels that error.
    view = finder.findRequiredView(source, R.id.header_title, "field 'title'");
    target.title = finder.castView(view, R.id.header_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.header_back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.header_back, "field 'back'");
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap does not call onViewClicked twice, for example finishing or saving twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_logo, "field 'mineLogo'");
    target.mineLogo = finder.castView(view, R.id.mine_logo, "field 'mineLogo'");
    view = finder.findRequiredView(source, R.id.mine_nick, "field 'mineNick'");
    target.mineNick = finder.castView(view, R.id.mine_nick, "field 'mineNick'");
    // Description and listener follow the same pattern as header_back: the view is both stored in
    // a field and wired to onViewClicked.
    view = finder.findRequiredView(source, R.id.mine_sex, "field 'mineSex' and method 'onViewClicked'");
    target.mineSex = finder.castView(view, R.id.mine_sex, "field 'mineSex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_province, "field 'mineProvince'");
    target.mineProvince = finder.castView(view, R.id.mine_province, "field 'mineProvince'");
    view = finder.findRequiredView(source, R.id.mine_city, "field 'mineCity'");
    target.mineCity = finder.castView(view, R.id.mine_city, "field 'mineCity'");
    view = finder.findRequiredView(source, R.id.mine_age, "field 'mineAge'");
    target.mineAge = finder.castView(view, R.id.mine_age, "field 'mineAge'");
    view = finder.findRequiredView(source, R.id.mine_constellation, "field 'mineConstellation' and method 'onViewClicked'");
    target.mineConstellation = finder.castView(view, R.id.mine_constellation, "field 'mineConstellation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_height, "field 'mineHeight'");
    target.mineHeight = finder.castView(view, R.id.mine_height, "field 'mineHeight'");
    view = finder.findRequiredView(source, R.id.mine_job, "field 'mineJob' and method 'onViewClicked'");
    target.mineJob = finder.castView(view, R.id.mine_job, "field 'mineJob'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_sign, "field 'mineSign'");
    target.mineSign = finder.castView(view, R.id.mine_sign, "field 'mineSign'");
    // This container, the single-image container and the save button are bound only for clicks, so
    // the activity keeps no field for them and unbind has nothing to clear.
    view = finder.findRequiredView(source, R.id.logo_relative, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_single_image_relative, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the view fields are nulled. The target's other state, such as sex or the region ids, is
   * left untouched.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.back = null;
    target.mineLogo = null;
    target.mineNick = null;
    target.mineSex = null;
    target.mineProvince = null;
    target.mineCity = null;
    target.mineAge = null;
    target.mineConstellation = null;
    target.mineHeight = null;
    target.mineJob = null;
    target.mineSign = null;
  }
}
