/*
 * Binds the fragment's layout views into its fields and sends taps on them to a single handler.
 * bind looks up each id in the source, casts the view to the field's declared type and assigns it.
 * For each clickable id it also attaches a listener that passes the tapped view to
 * target.onViewClicked, which tells the views apart by id. unbind sets every field that bind
 * assigned back to null. Click-only views are never stored, so unbind has nothing to clear for
 * them.
 */
package com.pelvano.rentme.ui.fragment.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

/**
 * The binder assigns MineFrag's fields directly, so those fields must stay non-private. It works
 * for MineFrag and any subclass through T.
 */
public class MineFrag$$ViewBinder<T extends com.pelvano.rentme.ui.fragment.mine.MineFrag> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, which throws when the id is absent and puts the
   * description string in the message. bind therefore stops at the first missing view and leaves
   * the later fields unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This one local is reused for each id that needs a listener. Field-only ids are found and
    // cast inline without it.
    View view;
    // setting, new_dyn_num and service_relative each get both a field and a listener. Their
    // description names both, so a failure message says which binding broke.
    view = finder.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
    target.setting = finder.castView(view, R.id.setting, "field 'setting'");
    // DebouncingOnClickListener drops a click on any of these views that arrives before the main
    // thread runs the re-enable step posted by the previous click. A quick double tap therefore
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView checks the found view against the field's type. A layout change that alters a
    // view's class fails here at bind time rather than at first use in MineFrag.
    target.personLogo = finder.castView(finder.findRequiredView(source, R.id.person_logo, "field 'personLogo'"), R.id.person_logo, "field 'personLogo'");
    target.rentVip = finder.castView(finder.findRequiredView(source, R.id.rent_vip, "field 'rentVip'"), R.id.rent_vip, "field 'rentVip'");
    target.personName = finder.castView(finder.findRequiredView(source, R.id.person_name, "field 'personName'"), R.id.person_name, "field 'personName'");
    target.rentId = finder.castView(finder.findRequiredView(source, R.id.rent_id, "field 'rentId'"), R.id.rent_id, "field 'rentId'");
    target.personRentQuantity = finder.castView(finder.findRequiredView(source, R.id.person_rentQuantity, "field 'personRentQuantity'"), R.id.person_rentQuantity, "field 'personRentQuantity'");
    target.personCollect = finder.castView(finder.findRequiredView(source, R.id.person_collect, "field 'personCollect'"), R.id.person_collect, "field 'personCollect'");
    target.personPopularity = finder.castView(finder.findRequiredView(source, R.id.person_popularity, "field 'personPopularity'"), R.id.person_popularity, "field 'personPopularity'");
    target.userPrice = finder.castView(finder.findRequiredView(source, R.id.user_price, "field 'userPrice'"), R.id.user_price, "field 'userPrice'");
    target.buyNum = finder.castView(finder.findRequiredView(source, R.id.buy_num, "field 'buyNum'"), R.id.buy_num, "field 'buyNum'");
    target.saleNum = finder.castView(finder.findRequiredView(source, R.id.sale_num, "field 'saleNum'"), R.id.sale_num, "field 'saleNum'");
    target.authenText = finder.castView(finder.findRequiredView(source, R.id.authen_text, "field 'authenText'"), R.id.authen_text, "field 'authenText'");
    view = finder.findRequiredView(source, R.id.new_dyn_num, "field 'newDynNum' and method 'onViewClicked'");
    target.newDynNum = finder.castView(view, R.id.new_dyn_num, "field 'newDynNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // functionList gets no listener here; MineFrag.init attaches its item-click handling.
    target.functionList = finder.castView(finder.findRequiredView(source, R.id.function_list, "field 'functionList'"), R.id.function_list, "field 'functionList'");
    target.rentStatus = finder.castView(finder.findRequiredView(source, R.id.rent_status, "field 'rentStatus'"), R.id.rent_status, "field 'rentStatus'");
    view = finder.findRequiredView(source, R.id.service_relative, "field 'serviceRelative' and method 'onViewClicked'");
    target.serviceRelative = finder.castView(view, R.id.service_relative, "field 'serviceRelative'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share-card group is bound as fields only. Its tap targets, bg_view and save_linear,
    // receive listeners further down.
    target.shareCardRelative = finder.castView(finder.findRequiredView(source, R.id.share_card_relative, "field 'shareCardRelative'"), R.id.share_card_relative, "field 'shareCardRelative'");
    target.cardRelative = finder.castView(finder.findRequiredView(source, R.id.card_relative, "field 'cardRelative'"), R.id.card_relative, "field 'cardRelative'");
    target.roundLogo = finder.castView(finder.findRequiredView(source, R.id.round_logo, "field 'roundLogo'"), R.id.round_logo, "field 'roundLogo'");
    target.tvIntro = finder.castView(finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'"), R.id.tv_intro, "field 'tvIntro'");
    target.tvRentId = finder.castView(finder.findRequiredView(source, R.id.tv_rent_id, "field 'tvRentId'"), R.id.tv_rent_id, "field 'tvRentId'");
    target.ivCode = finder.castView(finder.findRequiredView(source, R.id.iv_code, "field 'ivCode'"), R.id.iv_code, "field 'ivCode'");
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    // From here on, 16 ids receive only a click listener and no field. MineFrag can reach these
    // views only through the argument passed to onViewClicked.
    view = finder.findRequiredView(source, R.id.user_relative, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_linear, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.concerns_linear, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.visit_linear, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dyn_relative, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zu_relative, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.notice_relative, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.purse_relative, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vip_relative, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_relative, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.buy_relative, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sale_relative, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.authen_relative, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share_relative, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bg_view, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.save_linear, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the 23 fields that bind assigned, in the same order, so the fragment keeps no view
   * references after unbinding. Any field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.setting = null;
    target.personLogo = null;
    target.rentVip = null;
    target.personName = null;
    target.rentId = null;
    target.personRentQuantity = null;
    target.personCollect = null;
    target.personPopularity = null;
    target.userPrice = null;
    target.buyNum = null;
    target.saleNum = null;
    target.authenText = null;
    target.newDynNum = null;
    target.functionList = null;
    target.rentStatus = null;
    target.serviceRelative = null;
    target.shareCardRelative = null;
    target.cardRelative = null;
    target.roundLogo = null;
    target.tvIntro = null;
    target.tvRentId = null;
    target.ivCode = null;
    target.tvSave = null;
  }
}
