/*
 * Looks up each view that PersonDetailsActivity needs through the ButterKnife Finder, casts it,
 * and stores it in the matching package-private field of the target. Views the activity reacts to
 * also get a debounced click listener that forwards to target.onViewClicked. bind must run before
 * the activity touches any of these fields, because they stay null until then; unbind later clears
 * the same fields. An id that is absent, or that names a view of the wrong type, makes bind fail
 * at once instead of leaving a null field behind.
 */
package com.pelvano.rentme.ui.activity.person;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.abby.xbanner.XBanner;
import com.pelvano.httplib.views.MyRecyclerView;
import com.pelvano.rentme.R;

/**
 * Holds no fields of its own, so everything it sets lives on the target; the type bound lets it
 * write the activity's package-private fields directly.
 */
public class PersonDetailsActivity$$ViewBinder<T extends PersonDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object in which the ids are searched, and the Finder decides how. Each step
   * pairs two calls: findRequiredView fails with the quoted description when the id is missing,
   * and castView checks the view against the declared field type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener has to be attached right after its
    // own lookup, before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tag_linear, "field 'tagLinear'");
    target.tagLinear = finder.castView(view, R.id.tag_linear, "field 'tagLinear'");
    view = finder.findRequiredView(source, R.id.tag_list, "field 'tagList'");
    target.tagList = finder.castView(view, R.id.tag_list, "field 'tagList'");
    view = finder.findRequiredView(source, R.id.rent_remind, "field 'rentRemind'");
    target.rentRemind = finder.castView(view, R.id.rent_remind, "field 'rentRemind'");
    view = finder.findRequiredView(source, R.id.rent_status, "field 'rentStatus'");
    target.rentStatus = finder.castView(view, R.id.rent_status, "field 'rentStatus'");
    view = finder.findRequiredView(source, R.id.rent_tag_empty, "field 'rentTagEmpty'");
    target.rentTagEmpty = finder.castView(view, R.id.rent_tag_empty, "field 'rentTagEmpty'");
    // The description names both the field and the click method, so a missing view reports both
    // uses; the listener goes on the same object just stored in rentInfoEdit.
    view = finder.findRequiredView(source, R.id.rent_info_edit, "field 'rentInfoEdit' and method 'onViewClicked'");
    target.rentInfoEdit = finder.castView(view, R.id.rent_info_edit, "field 'rentInfoEdit'");
    // The debouncing listener drops clicks that arrive before the re-enable step it posts has run,
    // so a fast double tap does not call onViewClicked twice. Every clickable view shares that one
    // method, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_dyn_grid, "field 'personDynGrid'");
    target.personDynGrid = finder.castView(view, R.id.person_dyn_grid, "field 'personDynGrid'");
    view = finder.findRequiredView(source, R.id.person_rentQuantity, "field 'personRentQuantity'");
    target.personRentQuantity = finder.castView(view, R.id.person_rentQuantity, "field 'personRentQuantity'");
    view = finder.findRequiredView(source, R.id.person_price, "field 'personPrice'");
    target.personPrice = finder.castView(view, R.id.person_price, "field 'personPrice'");
    view = finder.findRequiredView(source, R.id.person_time, "field 'personTime'");
    target.personTime = finder.castView(view, R.id.person_time, "field 'personTime'");
    view = finder.findRequiredView(source, R.id.person_info_edit, "field 'personInfoEdit' and method 'onViewClicked'");
    target.personInfoEdit = finder.castView(view, R.id.person_info_edit, "field 'personInfoEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_city, "field 'personCity'");
    target.personCity = finder.castView(view, R.id.person_city, "field 'personCity'");
    view = finder.findRequiredView(source, R.id.person_constellation, "field 'personConstellation'");
    target.personConstellation = finder.castView(view, R.id.person_constellation, "field 'personConstellation'");
    view = finder.findRequiredView(source, R.id.person_height, "field 'personHeight'");
    target.personHeight = finder.castView(view, R.id.person_height, "field 'personHeight'");
    view = finder.findRequiredView(source, R.id.person_weixin, "field 'personWeixin' and method 'onViewClicked'");
    target.personWeixin = finder.castView(view, R.id.person_weixin, "field 'personWeixin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_phone, "field 'personPhone'");
    target.personPhone = finder.castView(view, R.id.person_phone, "field 'personPhone'");
    view = finder.findRequiredView(source, R.id.person_job, "field 'personJob'");
    target.personJob = finder.castView(view, R.id.person_job, "field 'personJob'");
    view = finder.findRequiredView(source, R.id.tv_person_phone, "field 'tvPersonPhone' and method 'onViewClicked'");
    target.tvPersonPhone = finder.castView(view, R.id.tv_person_phone, "field 'tvPersonPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_person_wx, "field 'tvPersonWx' and method 'onViewClicked'");
    target.tvPersonWx = finder.castView(view, R.id.tv_person_wx, "field 'tvPersonWx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_relative, "field 'headerRelative'");
    target.headerRelative = finder.castView(view, R.id.header_relative, "field 'headerRelative'");
    view = finder.findRequiredView(source, R.id.rent_collect, "field 'rentCollect' and method 'onViewClicked'");
    target.rentCollect = finder.castView(view, R.id.rent_collect, "field 'rentCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom_relative, "field 'bottomRelative'");
    target.bottomRelative = finder.castView(view, R.id.bottom_relative, "field 'bottomRelative'");
    view = finder.findRequiredView(source, R.id.person_chat, "field 'personChat' and method 'onViewClicked'");
    target.personChat = finder.castView(view, R.id.person_chat, "field 'personChat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // header_back, person_more, question, person_rent and person_dyn_relative are bound for clicks
    // only and get no field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_more, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.question, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_rent, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_dyn_relative, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, in the same order. The click listeners stay on the views
   * and still capture target.
   */
  @Override
  public void unbind(T target) {
    target.banner = null;
    target.tagLinear = null;
    target.tagList = null;
    target.rentRemind = null;
    target.rentStatus = null;
    target.rentTagEmpty = null;
    target.rentInfoEdit = null;
    target.personDynGrid = null;
    target.personRentQuantity = null;
    target.personPrice = null;
    target.personTime = null;
    target.personInfoEdit = null;
    target.personCity = null;
    target.personConstellation = null;
    target.personHeight = null;
    target.personWeixin = null;
    target.personPhone = null;
    target.personJob = null;
    target.tvPersonPhone = null;
    target.tvPersonWx = null;
    target.headerRelative = null;
    target.rentCollect = null;
    target.bottomRelative = null;
    target.personChat = null;
  }
}
