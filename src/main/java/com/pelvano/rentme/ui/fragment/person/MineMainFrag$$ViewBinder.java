/*
 * Connects MineMainFrag's layout to its fields. bind looks up each required view by resource id in
 * the source, casts it to the field's type, stores it on the target, and attaches a debounced
 * click listener that forwards to onViewClicked on five of those views. unbind later sets the same
 * fields back to null, so the fragment stops holding the views. The description string passed with
 * each lookup names the field or method, and ButterKnife puts it in the exception it throws when a
 * required view is missing or has the wrong type.
 */
package com.pelvano.rentme.ui.fragment.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

/**
 * T is bounded by MineMainFrag so the binder can assign that fragment's package-visible fields
 * directly, without reflection.
 */
public class MineMainFrag$$ViewBinder<T extends com.pelvano.rentme.ui.fragment.person.MineMainFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single View local is reused for every lookup. findRequiredView throws instead of returning
    // null when the id is absent, so every field assigned below is non-null once bind returns
    // normally.
    View view;
    view = finder.findRequiredView(source, R.id.private_image_list, "field 'privateImageList'");
    target.privateImageList = finder.castView(view, R.id.private_image_list, "field 'privateImageList'");
    view = finder.findRequiredView(source, R.id.private_relative, "field 'privateRelative'");
    target.privateRelative = finder.castView(view, R.id.private_relative, "field 'privateRelative'");
    view = finder.findRequiredView(source, R.id.private_remind, "field 'privateRemind'");
    target.privateRemind = finder.castView(view, R.id.private_remind, "field 'privateRemind'");
    // The description names both the field and the click method because this one view fills
    // privateBtn and also receives a listener.
    view = finder.findRequiredView(source, R.id.private_btn, "field 'privateBtn' and method 'onViewClicked'");
    target.privateBtn = finder.castView(view, R.id.private_btn, "field 'privateBtn'");
    // DebouncingOnClickListener ignores further clicks until its re-enable runnable, posted to the
    // main thread, has run, so a rapid double tap calls onViewClicked once. All five listeners
    // call the same method, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tag_list, "field 'tagList'");
    target.tagList = finder.castView(view, R.id.tag_list, "field 'tagList'");
    view = finder.findRequiredView(source, R.id.rent_remind, "field 'rentRemind'");
    target.rentRemind = finder.castView(view, R.id.rent_remind, "field 'rentRemind'");
    view = finder.findRequiredView(source, R.id.rent_status, "field 'rentStatus'");
    target.rentStatus = finder.castView(view, R.id.rent_status, "field 'rentStatus'");
    view = finder.findRequiredView(source, R.id.tag_list_linear, "field 'tagListLinear'");
    target.tagListLinear = finder.castView(view, R.id.tag_list_linear, "field 'tagListLinear'");
    view = finder.findRequiredView(source, R.id.rent_tag_empty, "field 'rentTagEmpty'");
    target.rentTagEmpty = finder.castView(view, R.id.rent_tag_empty, "field 'rentTagEmpty'");
    view = finder.findRequiredView(source, R.id.rent_relative, "field 'rentRelative'");
    target.rentRelative = finder.castView(view, R.id.rent_relative, "field 'rentRelative'");
    view = finder.findRequiredView(source, R.id.rent_info_edit, "field 'rentInfoEdit' and method 'onViewClicked'");
    target.rentInfoEdit = finder.castView(view, R.id.rent_info_edit, "field 'rentInfoEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_info_edit, "field 'personInfoEdit' and method 'onViewClicked'");
    target.personInfoEdit = finder.castView(view, R.id.person_info_edit, "field 'personInfoEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_constellation, "field 'personConstellation'");
    target.personConstellation = finder.castView(view, R.id.person_constellation, "field 'personConstellation'");
    view = finder.findRequiredView(source, R.id.person_price, "field 'personPrice'");
    target.personPrice = finder.castView(view, R.id.person_price, "field 'personPrice'");
    view = finder.findRequiredView(source, R.id.person_job, "field 'personJob'");
    target.personJob = finder.castView(view, R.id.person_job, "field 'personJob'");
    view = finder.findRequiredView(source, R.id.person_time, "field 'personTime'");
    target.personTime = finder.castView(view, R.id.person_time, "field 'personTime'");
    view = finder.findRequiredView(source, R.id.person_height, "field 'personHeight'");
    target.personHeight = finder.castView(view, R.id.person_height, "field 'personHeight'");
    view = finder.findRequiredView(source, R.id.weixin_linear, "field 'weixinLinear' and method 'onViewClicked'");
    target.weixinLinear = finder.castView(view, R.id.weixin_linear, "field 'weixinLinear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_weixin, "field 'personWeixin'");
    target.personWeixin = finder.castView(view, R.id.person_weixin, "field 'personWeixin'");
    view = finder.findRequiredView(source, R.id.info_table, "field 'infoTable'");
    target.infoTable = finder.castView(view, R.id.info_table, "field 'infoTable'");
    view = finder.findRequiredView(source, R.id.person_phone, "field 'personPhone'");
    target.personPhone = finder.castView(view, R.id.person_phone, "field 'personPhone'");
    view = finder.findRequiredView(source, R.id.phone_linear, "field 'phoneLinear'");
    target.phoneLinear = finder.castView(view, R.id.phone_linear, "field 'phoneLinear'");
    view = finder.findRequiredView(source, R.id.person_sign, "field 'personSign'");
    target.personSign = finder.castView(view, R.id.person_sign, "field 'personSign'");
    view = finder.findRequiredView(source, R.id.sign_linear, "field 'signLinear'");
    target.signLinear = finder.castView(view, R.id.sign_linear, "field 'signLinear'");
    view = finder.findRequiredView(source, R.id.person_info_relative, "field 'personInfoRelative'");
    target.personInfoRelative = finder.castView(view, R.id.person_info_relative, "field 'personInfoRelative'");
    view = finder.findRequiredView(source, R.id.person_dyn_relative, "field 'personDynRelative'");
    target.personDynRelative = finder.castView(view, R.id.person_dyn_relative, "field 'personDynRelative'");
    view = finder.findRequiredView(source, R.id.person_dyn_grid, "field 'personDynGrid'");
    target.personDynGrid = finder.castView(view, R.id.person_dyn_grid, "field 'personDynGrid'");
    view = finder.findRequiredView(source, R.id.dyn_empty, "field 'dynEmpty'");
    target.dynEmpty = finder.castView(view, R.id.dyn_empty, "field 'dynEmpty'");
    // dyn_list_text is looked up only to receive a click listener, so no field is assigned here
    // and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.dyn_list_text, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the same 28 fields that bind set, in the same order. Only the references are dropped:
    // the views and the click listeners attached in bind are left as they are.
    target.privateImageList = null;
    target.privateRelative = null;
    target.privateRemind = null;
    target.privateBtn = null;
    target.tagList = null;
    target.rentRemind = null;
    target.rentStatus = null;
    target.tagListLinear = null;
    target.rentTagEmpty = null;
    target.rentRelative = null;
    target.rentInfoEdit = null;
    target.personInfoEdit = null;
    target.personConstellation = null;
    target.personPrice = null;
    target.personJob = null;
    target.personTime = null;
    target.personHeight = null;
    target.weixinLinear = null;
    target.personWeixin = null;
    target.infoTable = null;
    target.personPhone = null;
    target.phoneLinear = null;
    target.personSign = null;
    target.signLinear = null;
    target.personInfoRelative = null;
    target.personDynRelative = null;
    target.personDynGrid = null;
    target.dynEmpty = null;
  }
}
