/*
 * Connects the chat screen's views to the activity. bind looks up each required view by its
 * resource id through the Finder, casts it and stores it in the matching field of the target. It
 * also attaches a debounced click listener to the header image, edit box, expression, more, send,
 * speech and back views, and each listener forwards to target.onViewClicked. unbind clears every
 * field that bind set, so the activity no longer holds references to the views. bind has to run
 * before the activity touches any of these fields.
 */
package com.pelvano.rentme.ui.activity.chat;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.rentme.R;

public class ChatForFriendActivity$$ViewBinder<T extends ChatForFriendActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each findRequiredView call replaces it. A listener
    // must therefore be attached right after its own lookup, before the next lookup overwrites the
    // variable.
    View view;
    // findRequiredView fails, using the given description text, when source has no view with this
    // id. A layout that lacks any of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.header_title, "field 'title'");
    target.title = finder.castView(view, R.id.header_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.header_image, "field 'headerImage' and method 'onViewClicked'");
    target.headerImage = finder.castView(view, R.id.header_image, "field 'headerImage'");
    // DebouncingOnClickListener drops a click that comes right after one it has just handled, so a
    // quick double tap reaches onViewClicked once. Each listener passes the clicked view, so the
    // single onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_right, "field 'headerRight'");
    target.headerRight = finder.castView(view, R.id.header_right, "field 'headerRight'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    target.swipeRefreshWidget = finder.castView(view, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    view = finder.findRequiredView(source, R.id.chat_list, "field 'chatList'");
    target.chatList = finder.castView(view, R.id.chat_list, "field 'chatList'");
    view = finder.findRequiredView(source, R.id.click_tv, "field 'click_tv'");
    target.click_tv = finder.castView(view, R.id.click_tv, "field 'click_tv'");
    view = finder.findRequiredView(source, R.id.audio_btn, "field 'audioBtn'");
    target.audioBtn = finder.castView(view, R.id.audio_btn, "field 'audioBtn'");
    view = finder.findRequiredView(source, R.id.btn_speak, "field 'btnSpeak'");
    target.btnSpeak = finder.castView(view, R.id.btn_speak, "field 'btnSpeak'");
    // The edit box gets both a field and a click handler. A tap on it can then reach
    // onViewClicked, which calls openEt to make it focusable again after closeEt turned focus off.
    view = finder.findRequiredView(source, R.id.chat_edit, "field 'chatET' and method 'onViewClicked'");
    target.chatET = finder.castView(view, R.id.chat_edit, "field 'chatET'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chat_expression, "field 'chatExpression' and method 'onViewClicked'");
    target.chatExpression = finder.castView(view, R.id.chat_expression, "field 'chatExpression'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_edit, "field 'layoutEdit'");
    target.layoutEdit = finder.castView(view, R.id.layout_edit, "field 'layoutEdit'");
    view = finder.findRequiredView(source, R.id.chat_more, "field 'more' and method 'onViewClicked'");
    target.more = finder.castView(view, R.id.chat_more, "field 'more'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chat_send, "field 'send' and method 'onViewClicked'");
    target.send = finder.castView(view, R.id.chat_send, "field 'send'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chat_function_grid, "field 'functionGV'");
    target.functionGV = finder.castView(view, R.id.chat_function_grid, "field 'functionGV'");
    view = finder.findRequiredView(source, R.id.expression_viewpager, "field 'expressionViewPager'");
    target.expressionViewPager = finder.castView(view, R.id.expression_viewpager, "field 'expressionViewPager'");
    view = finder.findRequiredView(source, R.id.page_circle_layout, "field 'pageCircleLayout'");
    target.pageCircleLayout = finder.castView(view, R.id.page_circle_layout, "field 'pageCircleLayout'");
    view = finder.findRequiredView(source, R.id.chat_expression_view, "field 'chatExpressionView'");
    target.chatExpressionView = finder.castView(view, R.id.chat_expression_view, "field 'chatExpressionView'");
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    target.bottomLayout = finder.castView(view, R.id.bottom_layout, "field 'bottomLayout'");
    view = finder.findRequiredView(source, R.id.chat_speech, "field 'chatSpeech' and method 'onViewClicked'");
    target.chatSpeech = finder.castView(view, R.id.chat_speech, "field 'chatSpeech'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // chatEditLine is declared as a plain View in the activity, so it is stored as found, without
    // castView.
    view = finder.findRequiredView(source, R.id.chat_edit_line, "field 'chatEditLine'");
    target.chatEditLine = view;
    // header_back has only a click handler and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each field that bind assigned. The click listeners set in bind are not removed here;
   * only the activity's references to the views are dropped.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.headerImage = null;
    target.headerRight = null;
    target.swipeRefreshWidget = null;
    target.chatList = null;
    target.click_tv = null;
    target.audioBtn = null;
    target.btnSpeak = null;
    target.chatET = null;
    target.chatExpression = null;
    target.layoutEdit = null;
    target.more = null;
    target.send = null;
    target.functionGV = null;
    target.expressionViewPager = null;
    target.pageCircleLayout = null;
    target.chatExpressionView = null;
    target.bottomLayout = null;
    target.chatSpeech = null;
    target.chatEditLine = null;
  }
}
