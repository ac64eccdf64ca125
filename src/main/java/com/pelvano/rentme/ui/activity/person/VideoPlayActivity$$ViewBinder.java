/*
 * Connects VideoPlayActivity to its layout. bind looks up each view by resource id in the given
 * source, stores it in the matching field of the target and attaches click listeners, while unbind
 * clears those fields again. Every listener forwards to the single target.onViewClicked, which
 * tells views apart by id, so a clickable id added here also needs a case there. bind has to run
 * before the activity reads any of these fields, and after unbind they are all null.
 */
package com.pelvano.rentme.ui.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sum.slike.SuperLikeLayout;
import com.pelvano.rentme.R;

/**
 * The type parameter lets the same binder fill VideoPlayActivity or a subclass; fields are written
 * directly, so they must stay non-private in the activity.
 */
public class VideoPlayActivity$$ViewBinder<T extends com.pelvano.rentme.ui.activity.person.VideoPlayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Walks the layout in one pass; each step fetches and stores a view, wires a click, or both. If
   * a required id is missing from source, binding stops at that step and the later fields stay
   * unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each listener is attached to the view found
    // just before it.
    View view;
    // The last argument only describes what needs this view, naming the field and/or the method,
    // for the error raised when the id is absent.
    view = finder.findRequiredView(source, R.id.header_relative, "field 'headerRelative'");
    // castView converts the found View to the field's declared type, so the layout element must be
    // of that type, here a RelativeLayout, or the cast fails.
    target.headerRelative = finder.castView(view, R.id.header_relative, "field 'headerRelative'");
    view = finder.findRequiredView(source, R.id.video_play, "field 'videoPlay'");
    target.videoPlay = finder.castView(view, R.id.video_play, "field 'videoPlay'");
    view = finder.findRequiredView(source, R.id.all_relative, "field 'allRelative'");
    target.allRelative = finder.castView(view, R.id.all_relative, "field 'allRelative'");
    // This id serves both a field and a click handler, so the description names both.
    view = finder.findRequiredView(source, R.id.person_logo_bg, "field 'personLogoBg' and method 'onViewClicked'");
    target.personLogoBg = finder.castView(view, R.id.person_logo_bg, "field 'personLogoBg'");
    // The debouncing listener drops a repeat click that comes before it re-arms, so a quick double
    // tap on the avatar opens only one profile screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it; the clicked view is passed on
        // so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_logo, "field 'personLogo'");
    target.personLogo = finder.castView(view, R.id.person_logo, "field 'personLogo'");
    view = finder.findRequiredView(source, R.id.rent_vip, "field 'rentVip'");
    target.rentVip = finder.castView(view, R.id.rent_vip, "field 'rentVip'");
    view = finder.findRequiredView(source, R.id.add_attention, "field 'addAttention'");
    target.addAttention = finder.castView(view, R.id.add_attention, "field 'addAttention'");
    view = finder.findRequiredView(source, R.id.delete_attention, "field 'deleteAttention'");
    target.deleteAttention = finder.castView(view, R.id.delete_attention, "field 'deleteAttention'");
    view = finder.findRequiredView(source, R.id.rent_name, "field 'rentName'");
    target.rentName = finder.castView(view, R.id.rent_name, "field 'rentName'");
    view = finder.findRequiredView(source, R.id.res_time, "field 'resTime'");
    target.resTime = finder.castView(view, R.id.res_time, "field 'resTime'");
    view = finder.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'onViewClicked'");
    target.playBtn = finder.castView(view, R.id.play_btn, "field 'playBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dyn_text, "field 'dynText'");
    target.dynText = finder.castView(view, R.id.dyn_text, "field 'dynText'");
    view = finder.findRequiredView(source, R.id.review_num, "field 'reviewNum'");
    target.reviewNum = finder.castView(view, R.id.review_num, "field 'reviewNum'");
    view = finder.findRequiredView(source, R.id.zan, "field 'zan'");
    target.zan = finder.castView(view, R.id.zan, "field 'zan'");
    view = finder.findRequiredView(source, R.id.good_num, "field 'goodNum'");
    target.goodNum = finder.castView(view, R.id.good_num, "field 'goodNum'");
    // The three ranking slots, each a clickable group holding a ring image and an avatar image,
    // are bound in order 1 to 3, and all three clicks reach the same handler case.
    view = finder.findRequiredView(source, R.id.logo_relative_top1, "field 'logoRelativeTop1' and method 'onViewClicked'");
    target.logoRelativeTop1 = finder.castView(view, R.id.logo_relative_top1, "field 'logoRelativeTop1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_logo_bg_top1, "field 'personLogoBgTop1'");
    target.personLogoBgTop1 = finder.castView(view, R.id.person_logo_bg_top1, "field 'personLogoBgTop1'");
    view = finder.findRequiredView(source, R.id.person_logo_top1, "field 'personLogoTop1'");
    target.personLogoTop1 = finder.castView(view, R.id.person_logo_top1, "field 'personLogoTop1'");
    view = finder.findRequiredView(source, R.id.logo_relative_top2, "field 'logoRelativeTop2' and method 'onViewClicked'");
    target.logoRelativeTop2 = finder.castView(view, R.id.logo_relative_top2, "field 'logoRelativeTop2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_logo_bg_top2, "field 'personLogoBgTop2'");
    target.personLogoBgTop2 = finder.castView(view, R.id.person_logo_bg_top2, "field 'personLogoBgTop2'");
    view = finder.findRequiredView(source, R.id.person_logo_top2, "field 'personLogoTop2'");
    target.personLogoTop2 = finder.castView(view, R.id.person_logo_top2, "field 'personLogoTop2'");
    view = finder.findRequiredView(source, R.id.logo_relative_top3, "field 'logoRelativeTop3' and method 'onViewClicked'");
    target.logoRelativeTop3 = finder.castView(view, R.id.logo_relative_top3, "field 'logoRelativeTop3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_logo_bg_top3, "field 'personLogoBgTop3'");
    target.personLogoBgTop3 = finder.castView(view, R.id.person_logo_bg_top3, "field 'personLogoBgTop3'");
    view = finder.findRequiredView(source, R.id.person_logo_top3, "field 'personLogoTop3'");
    target.personLogoTop3 = finder.castView(view, R.id.person_logo_top3, "field 'personLogoTop3'");
    view = finder.findRequiredView(source, R.id.video_show, "field 'videoShow'");
    target.videoShow = finder.castView(view, R.id.video_show, "field 'videoShow'");
    // Hosts the animation the activity launches repeatedly while the like button is held.
    view = finder.findRequiredView(source, R.id.super_like_layout, "field 'superLikeLayout'");
    target.superLikeLayout = finder.castView(view, R.id.super_like_layout, "field 'superLikeLayout'");
    // logoTemp, logoBg and logo form the small asker badge that the activity shows only for
    // question posts.
    view = finder.findRequiredView(source, R.id.logo_temp, "field 'logoTemp'");
    target.logoTemp = finder.castView(view, R.id.logo_temp, "field 'logoTemp'");
    view = finder.findRequiredView(source, R.id.logo_bg, "field 'logoBg'");
    target.logoBg = finder.castView(view, R.id.logo_bg, "field 'logoBg'");
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    // From here on only listeners are set: these six views get no field, so the activity cannot
    // reach them directly and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.gz_relative, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.review_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reward, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field bind stored, in the same order, so the activity stops holding the views; the
   * click listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.headerRelative = null;
    target.videoPlay = null;
    target.allRelative = null;
    target.personLogoBg = null;
    target.personLogo = null;
    target.rentVip = null;
    target.addAttention = null;
    target.deleteAttention = null;
    target.rentName = null;
    target.resTime = null;
    target.playBtn = null;
    target.dynText = null;
    target.reviewNum = null;
    target.zan = null;
    target.goodNum = null;
    target.logoRelativeTop1 = null;
    target.personLogoBgTop1 = null;
    target.personLogoTop1 = null;
    target.logoRelativeTop2 = null;
    target.personLogoBgTop2 = null;
    target.personLogoTop2 = null;
    target.logoRelativeTop3 = null;
    target.personLogoBgTop3 = null;
    target.personLogoTop3 = null;
    target.videoShow = null;
    target.superLikeLayout = null;
    target.logoTemp = null;
    target.logoBg = null;
    target.logo = null;
  }
}
