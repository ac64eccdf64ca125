/*
 * Links this module's 48 data-binding layouts to their generated binding classes and answers
 * reverse lookups for the binding framework. getDataBinder turns an Android layout resource id
 * into a local number from 1 to 48 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root
 * view carries the expected "layout/<name>_0" tag and builds the matching BindingImpl. getLayoutId
 * goes the other way, from a tag string back to a resource id, through InnerLayoutIdLookup.
 * convertBrIdToString maps a binding variable id to its name through InnerBrLookup, and
 * collectDependencies names three other mappers this one relies on. All tables are static, filled
 * once at class initialisation and only read afterwards.
 */
package com.zb.module_mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.module_mine.databinding.BackBlackLayoutBindingImpl;
import com.zb.module_mine.databinding.BackWhiteLayoutBindingImpl;
import com.zb.module_mine.databinding.ItemAuthenticationImageBindingImpl;
import com.zb.module_mine.databinding.ItemBankBindingImpl;
import com.zb.module_mine.databinding.ItemFeedbackBindingImpl;
import com.zb.module_mine.databinding.ItemGiftRecordBindingImpl;
import com.zb.module_mine.databinding.ItemMineFeedbackImageBindingImpl;
import com.zb.module_mine.databinding.ItemMineImageBindingImpl;
import com.zb.module_mine.databinding.ItemMineJobBindingImpl;
import com.zb.module_mine.databinding.ItemMineLocationAddressBindingImpl;
import com.zb.module_mine.databinding.ItemMineMemberBindingImpl;
import com.zb.module_mine.databinding.ItemMineNewsListBindingImpl;
import com.zb.module_mine.databinding.ItemMineTitleBindingImpl;
import com.zb.module_mine.databinding.ItemMyBankBindingImpl;
import com.zb.module_mine.databinding.ItemSystemMsgBindingImpl;
import com.zb.module_mine.databinding.ItemTabBindingImpl;
import com.zb.module_mine.databinding.ItemTagBindingImpl;
import com.zb.module_mine.databinding.ItemTagSelectBindingImpl;
import com.zb.module_mine.databinding.ItemTranRecordBindingImpl;
import com.zb.module_mine.databinding.MineAddFeedbackBindingImpl;
import com.zb.module_mine.databinding.MineAuthenticationBindingImpl;
import com.zb.module_mine.databinding.MineBankListBindingImpl;
import com.zb.module_mine.databinding.MineBindingBankBindingImpl;
import com.zb.module_mine.databinding.MineEditContentBindingImpl;
import com.zb.module_mine.databinding.MineEditMemberBindingImpl;
import com.zb.module_mine.databinding.MineFclBindingImpl;
import com.zb.module_mine.databinding.MineFeedbackBindingImpl;
import com.zb.module_mine.databinding.MineFeedbackDetailBindingImpl;
import com.zb.module_mine.databinding.MineFragBindingImpl;
import com.zb.module_mine.databinding.MineGiftRecordBindingImpl;
import com.zb.module_mine.databinding.MineGiveReceiveGiftBindingImpl;
import com.zb.module_mine.databinding.MineLocationBindingImpl;
import com.zb.module_mine.databinding.MineMainBindingImpl;
import com.zb.module_mine.databinding.MineModifyPassBindingImpl;
import com.zb.module_mine.databinding.MineNewsListBindingImpl;
import com.zb.module_mine.databinding.MineNewsManagerBindingImpl;
import com.zb.module_mine.databinding.MineNoticeBindingImpl;
import com.zb.module_mine.databinding.MineOpenVipBindingImpl;
import com.zb.module_mine.databinding.MineRealNameBindingImpl;
import com.zb.module_mine.databinding.MineSelectJobBindingImpl;
import com.zb.module_mine.databinding.MineSelectTagBindingImpl;
import com.zb.module_mine.databinding.MineSettingBindingImpl;
import com.zb.module_mine.databinding.MineSystemMsgBindingImpl;
import com.zb.module_mine.databinding.MineTranRecordBindingImpl;
import com.zb.module_mine.databinding.MineWalletBindingImpl;
import com.zb.module_mine.databinding.MineWebBindingImpl;
import com.zb.module_mine.databinding.MineWithdrawBindingImpl;
import com.zb.module_mine.databinding.PwsBankBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance state, so any number of instances behave identically and share the static
 * tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats 0 as "not one of this module's layouts". Each constant must stay
   * unique and match exactly one case label in getDataBinder.
   */
  private static final int LAYOUT_BACKBLACKLAYOUT = 1;

  /**
   * Numbers run consecutively in the alphabetical order of the layout names; the order has no
   * meaning beyond keeping each value distinct.
   */
  private static final int LAYOUT_BACKWHITELAYOUT = 2;

  private static final int LAYOUT_ITEMAUTHENTICATIONIMAGE = 3;

  private static final int LAYOUT_ITEMBANK = 4;

  private static final int LAYOUT_ITEMFEEDBACK = 5;

  private static final int LAYOUT_ITEMGIFTRECORD = 6;

  private static final int LAYOUT_ITEMMINEFEEDBACKIMAGE = 7;

  private static final int LAYOUT_ITEMMINEIMAGE = 8;

  private static final int LAYOUT_ITEMMINEJOB = 9;

  private static final int LAYOUT_ITEMMINELOCATIONADDRESS = 10;

  private static final int LAYOUT_ITEMMINEMEMBER = 11;

  private static final int LAYOUT_ITEMMINENEWSLIST = 12;

  private static final int LAYOUT_ITEMMINETITLE = 13;

  private static final int LAYOUT_ITEMMYBANK = 14;

  private static final int LAYOUT_ITEMSYSTEMMSG = 15;

  private static final int LAYOUT_ITEMTAB = 16;

  private static final int LAYOUT_ITEMTAG = 17;

  private static final int LAYOUT_ITEMTAGSELECT = 18;

  private static final int LAYOUT_ITEMTRANRECORD = 19;

  /**
   * Item layouts end at 19 and the mine_ screen layouts begin here at 20; the switch in
   * getDataBinder follows the same order.
   */
  private static final int LAYOUT_MINEADDFEEDBACK = 20;

  private static final int LAYOUT_MINEAUTHENTICATION = 21;

  private static final int LAYOUT_MINEBANKLIST = 22;

  private static final int LAYOUT_MINEBINDINGBANK = 23;

  private static final int LAYOUT_MINEEDITCONTENT = 24;

  private static final int LAYOUT_MINEEDITMEMBER = 25;

  private static final int LAYOUT_MINEFCL = 26;

  private static final int LAYOUT_MINEFEEDBACK = 27;

  private static final int LAYOUT_MINEFEEDBACKDETAIL = 28;

  private static final int LAYOUT_MINEFRAG = 29;

  private static final int LAYOUT_MINEGIFTRECORD = 30;

  private static final int LAYOUT_MINEGIVERECEIVEGIFT = 31;

  private static final int LAYOUT_MINELOCATION = 32;

  /**
   * Value 33 is what INTERNAL_LAYOUT_ID_LOOKUP returns for R.layout.mine_main and what selects the
   * MineMainBindingImpl case.
   */
  private static final int LAYOUT_MINEMAIN = 33;

  private static final int LAYOUT_MINEMODIFYPASS = 34;

  private static final int LAYOUT_MINENEWSLIST = 35;

  private static final int LAYOUT_MINENEWSMANAGER = 36;

  private static final int LAYOUT_MINENOTICE = 37;

  private static final int LAYOUT_MINEOPENVIP = 38;

  private static final int LAYOUT_MINEREALNAME = 39;

  private static final int LAYOUT_MINESELECTJOB = 40;

  private static final int LAYOUT_MINESELECTTAG = 41;

  private static final int LAYOUT_MINESETTING = 42;

  private static final int LAYOUT_MINESYSTEMMSG = 43;

  private static final int LAYOUT_MINETRANRECORD = 44;

  private static final int LAYOUT_MINEWALLET = 45;

  private static final int LAYOUT_MINEWEB = 46;

  private static final int LAYOUT_MINEWITHDRAW = 47;

  /**
   * 48 is the highest local number and also the entry count passed as capacity to both lookup
   * tables. Adding a layout means adding a constant here, a put in the static block, a case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_PWSBANK = 48;

  /**
   * Keyed by the R.layout resource id and valued by the local number above. The capacity of 48
   * equals the number of puts, so the array does not need to grow while the static block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // The static block runs once when the class is first initialised, before any getDataBinder
    // call can read the table. Resource ids are distinct, so no put overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.back_black_layout, LAYOUT_BACKBLACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.back_white_layout, LAYOUT_BACKWHITELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_authentication_image, LAYOUT_ITEMAUTHENTICATIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank, LAYOUT_ITEMBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback, LAYOUT_ITEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_record, LAYOUT_ITEMGIFTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_feedback_image, LAYOUT_ITEMMINEFEEDBACKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_image, LAYOUT_ITEMMINEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_job, LAYOUT_ITEMMINEJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_location_address, LAYOUT_ITEMMINELOCATIONADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_member, LAYOUT_ITEMMINEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_news_list, LAYOUT_ITEMMINENEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_title, LAYOUT_ITEMMINETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_bank, LAYOUT_ITEMMYBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_msg, LAYOUT_ITEMSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab, LAYOUT_ITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_select, LAYOUT_ITEMTAGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tran_record, LAYOUT_ITEMTRANRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_add_feedback, LAYOUT_MINEADDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_authentication, LAYOUT_MINEAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_bank_list, LAYOUT_MINEBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_binding_bank, LAYOUT_MINEBINDINGBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_edit_content, LAYOUT_MINEEDITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_edit_member, LAYOUT_MINEEDITMEMBER);
    // mine_fcl maps to 26; its name is used here as it stands.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fcl, LAYOUT_MINEFCL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_feedback, LAYOUT_MINEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_feedback_detail, LAYOUT_MINEFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_frag, LAYOUT_MINEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_gift_record, LAYOUT_MINEGIFTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_give_receive_gift, LAYOUT_MINEGIVERECEIVEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_location, LAYOUT_MINELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_main, LAYOUT_MINEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_modify_pass, LAYOUT_MINEMODIFYPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_news_list, LAYOUT_MINENEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_news_manager, LAYOUT_MINENEWSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_notice, LAYOUT_MINENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_open_vip, LAYOUT_MINEOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_real_name, LAYOUT_MINEREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_select_job, LAYOUT_MINESELECTJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_select_tag, LAYOUT_MINESELECTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_setting, LAYOUT_MINESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_system_msg, LAYOUT_MINESYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_tran_record, LAYOUT_MINETRANRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_wallet, LAYOUT_MINEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_web, LAYOUT_MINEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_withdraw, LAYOUT_MINEWITHDRAW);
    // Last of the 48 pairs; a layout left out of this block makes getDataBinder return null for it
    // even when its case and binding class exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pws_bank, LAYOUT_PWSBANK);
  }

  /**
   * Gets its result in three steps: the resource id becomes a local number, the root view's tag is
   * checked, and the matching binding is constructed. For example, R.layout.mine_wallet looks up
   * to 45, the tag must equal "layout/mine_wallet_0", and a MineWalletBindingImpl is returned. An
   * id that is not in the table returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, which the next check rejects; this is how layouts belonging to other
    // modules pass through untouched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's, so views from other
      // modules are never required to carry a tag here.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is treated as an error and throws instead of returning
      // null, so callers learn that the view was not inflated from a data-binding layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch; every value the table can return (1 to 48) has a case, and
      // each case either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_BACKBLACKLAYOUT: {
          // Calling equals on the literal works for any tag object; a tag that is not the exact
          // String fails the comparison and leads to the exception below.
          if ("layout/back_black_layout_0".equals(tag)) {
            return new BackBlackLayoutBindingImpl(component, view);
          }
          // Each case ends with a throw that reports the received tag, so a known layout with a
          // mismatched tag never falls through to the final return.
          throw new IllegalArgumentException("The tag for back_black_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BACKWHITELAYOUT: {
          if ("layout/back_white_layout_0".equals(tag)) {
            return new BackWhiteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for back_white_layout is invalid. Received: " + tag);
        }
        // Cases follow the same shape throughout: compare against the one tag string for the
        // layout, construct its binding with the given component and view, or throw.
        case  LAYOUT_ITEMAUTHENTICATIONIMAGE: {
          if ("layout/item_authentication_image_0".equals(tag)) {
            return new ItemAuthenticationImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_authentication_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANK: {
          if ("layout/item_bank_0".equals(tag)) {
            return new ItemBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACK: {
          if ("layout/item_feedback_0".equals(tag)) {
            return new ItemFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTRECORD: {
          if ("layout/item_gift_record_0".equals(tag)) {
            return new ItemGiftRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEFEEDBACKIMAGE: {
          if ("layout/item_mine_feedback_image_0".equals(tag)) {
            return new ItemMineFeedbackImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_feedback_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEIMAGE: {
          if ("layout/item_mine_image_0".equals(tag)) {
            return new ItemMineImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEJOB: {
          if ("layout/item_mine_job_0".equals(tag)) {
            return new ItemMineJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINELOCATIONADDRESS: {
          if ("layout/item_mine_location_address_0".equals(tag)) {
            return new ItemMineLocationAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_location_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEMEMBER: {
          if ("layout/item_mine_member_0".equals(tag)) {
            return new ItemMineMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINENEWSLIST: {
          if ("layout/item_mine_news_list_0".equals(tag)) {
            return new ItemMineNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINETITLE: {
          if ("layout/item_mine_title_0".equals(tag)) {
            return new ItemMineTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYBANK: {
          if ("layout/item_my_bank_0".equals(tag)) {
            return new ItemMyBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMMSG: {
          if ("layout/item_system_msg_0".equals(tag)) {
            return new ItemSystemMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAB: {
          if ("layout/item_tab_0".equals(tag)) {
            return new ItemTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAG: {
          if ("layout/item_tag_0".equals(tag)) {
            return new ItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGSELECT: {
          if ("layout/item_tag_select_0".equals(tag)) {
            return new ItemTagSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANRECORD: {
          if ("layout/item_tran_record_0".equals(tag)) {
            return new ItemTranRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tran_record is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEADDFEEDBACK: {
          if ("layout/mine_add_feedback_0".equals(tag)) {
            return new MineAddFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_add_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEAUTHENTICATION: {
          if ("layout/mine_authentication_0".equals(tag)) {
            return new MineAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEBANKLIST: {
          if ("layout/mine_bank_list_0".equals(tag)) {
            return new MineBankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_bank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEBINDINGBANK: {
          if ("layout/mine_binding_bank_0".equals(tag)) {
            return new MineBindingBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_binding_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEEDITCONTENT: {
          if ("layout/mine_edit_content_0".equals(tag)) {
            return new MineEditContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_edit_content is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEEDITMEMBER: {
          if ("layout/mine_edit_member_0".equals(tag)) {
            return new MineEditMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_edit_member is invalid. Received: " + tag);
        }
        // Case 26 expects "layout/mine_fcl_0"; this literal and the key in InnerLayoutIdLookup
        // must match, or getLayoutId and getDataBinder disagree.
        case  LAYOUT_MINEFCL: {
          if ("layout/mine_fcl_0".equals(tag)) {
            return new MineFclBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fcl is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFEEDBACK: {
          if ("layout/mine_feedback_0".equals(tag)) {
            return new MineFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFEEDBACKDETAIL: {
          if ("layout/mine_feedback_detail_0".equals(tag)) {
            return new MineFeedbackDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_feedback_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAG: {
          if ("layout/mine_frag_0".equals(tag)) {
            return new MineFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEGIFTRECORD: {
          if ("layout/mine_gift_record_0".equals(tag)) {
            return new MineGiftRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_gift_record is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEGIVERECEIVEGIFT: {
          if ("layout/mine_give_receive_gift_0".equals(tag)) {
            return new MineGiveReceiveGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_give_receive_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_MINELOCATION: {
          if ("layout/mine_location_0".equals(tag)) {
            return new MineLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_location is invalid. Received: " + tag);
        }
        // Case 33 is the mine_main layout; like every case it accepts only the variant ending in
        // _0.
        case  LAYOUT_MINEMAIN: {
          if ("layout/mine_main_0".equals(tag)) {
            return new MineMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEMODIFYPASS: {
          if ("layout/mine_modify_pass_0".equals(tag)) {
            return new MineModifyPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_modify_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_MINENEWSLIST: {
          if ("layout/mine_news_list_0".equals(tag)) {
            return new MineNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINENEWSMANAGER: {
          if ("layout/mine_news_manager_0".equals(tag)) {
            return new MineNewsManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_news_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_MINENOTICE: {
          if ("layout/mine_notice_0".equals(tag)) {
            return new MineNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEOPENVIP: {
          if ("layout/mine_open_vip_0".equals(tag)) {
            return new MineOpenVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_open_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEREALNAME: {
          if ("layout/mine_real_name_0".equals(tag)) {
            return new MineRealNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_real_name is invalid. Received: " + tag);
        }
        case  LAYOUT_MINESELECTJOB: {
          if ("layout/mine_select_job_0".equals(tag)) {
            return new MineSelectJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_select_job is invalid. Received: " + tag);
        }
        case  LAYOUT_MINESELECTTAG: {
          if ("layout/mine_select_tag_0".equals(tag)) {
            return new MineSelectTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_select_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_MINESETTING: {
          if ("layout/mine_setting_0".equals(tag)) {
            return new MineSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MINESYSTEMMSG: {
          if ("layout/mine_system_msg_0".equals(tag)) {
            return new MineSystemMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_system_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_MINETRANRECORD: {
          if ("layout/mine_tran_record_0".equals(tag)) {
            return new MineTranRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_tran_record is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEWALLET: {
          if ("layout/mine_wallet_0".equals(tag)) {
            return new MineWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEWEB: {
          if ("layout/mine_web_0".equals(tag)) {
            return new MineWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_web is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEWITHDRAW: {
          if ("layout/mine_withdraw_0".equals(tag)) {
            return new MineWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_withdraw is invalid. Received: " + tag);
        }
        // Final case, local number 48, matching the last constant and the last put in the static
        // block.
        case  LAYOUT_PWSBANK: {
          if ("layout/pws_bank_0".equals(tag)) {
            return new PwsBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pws_bank is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in this module's table; the null lets the framework
    // look elsewhere for the binding.
    return null;
  }

  /**
   * Version for a layout inflated into several root views. A null or empty array returns null. For
   * a known layout, only the first view's tag is checked and a missing tag throws. In every other
   * case the method ends by returning null and constructs no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same 0-means-unknown rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The array is known to be non-empty at this point, so index 0 exists; the other views' tags
      // are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. For example, "layout/mine_web_0" returns
   * R.layout.mine_web, while a null tag or a string not in the table returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null test comes first; it returns the same 0 that an unknown tag does.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers initialisation of InnerLayoutIdLookup, so its map is built
    // only when tag lookups are actually used.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from the map and becomes 0 instead of failing when the Integer is
    // unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, for example 256 gives "viewModel" and 0 gives
   * "_all". An id outside 0 to 262 is not in the array, and SparseArray.get returns null for it,
   * which is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, first access here initialises InnerBrLookup, so the 263 names are
    // loaded only when needed.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list with fresh mapper instances on every call; the capacity of 3 matches the
   * three adds, so the list does not grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper from the androidx data binding library is listed first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper generated for the lib_base module, created by its fully qualified name because it
    // shares the simple class name DataBinderMapperImpl with this class.
    result.add(new com.zb.lib_base.DataBinderMapperImpl());
    // Mapper generated for the module_camera module, also named by its full package for the same
    // reason.
    result.add(new com.zb.module_camera.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id-to-name table, kept in its own nested class so the table is filled
   * only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 263 equals the ids 0 through 262 put below; ids are consecutive and added in
     * ascending order, so each put appends to the end of the sparse array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(263);

    static {
      // Id 0 is the "_all" entry, and the ids that follow are assigned in alphabetical order of
      // the names.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountNo");
      sKeys.put(2, "accountPerson");
      sKeys.put(3, "adapter");
      sKeys.put(4, "address");
      sKeys.put(5, "addressInfo");
      sKeys.put(6, "age");
      sKeys.put(7, "ageName");
      sKeys.put(8, "alipayNotifyUrl");
      sKeys.put(9, "atUserId");
      sKeys.put(10, "atUserImage");
      sKeys.put(11, "atUserNick");
      sKeys.put(12, "attentionQuantity");
      sKeys.put(13, "attentionStatus");
      sKeys.put(14, "bankAccount");
      sKeys.put(15, "bankAddress");
      sKeys.put(16, "bankLogo");
      sKeys.put(17, "bankName");
      sKeys.put(18, "bankType");
      sKeys.put(19, "beLikeCount");
      sKeys.put(20, "beLikeQuantity");
      sKeys.put(21, "beSuperLikeCount");
      sKeys.put(22, "birthday");
      sKeys.put(23, "bloodType");
      sKeys.put(24, "btnName");
      sKeys.put(25, "cacheSize");
      sKeys.put(26, "canUseWallet");
      sKeys.put(27, "canWithdrawCreditWallet");
      sKeys.put(28, "captcha");
      sKeys.put(29, "checkStatus");
      sKeys.put(30, "cityId");
      sKeys.put(31, "cityName");
      sKeys.put(32, "code");
      sKeys.put(33, "concernCount");
      sKeys.put(34, "constellation");
      sKeys.put(35, "contactNum");
      sKeys.put(36, "content");
      sKeys.put(37, "createTime");
      sKeys.put(38, "creationDate");
      sKeys.put(39, "dayCount");
      sKeys.put(40, "destroyType");
      sKeys.put(41, "distance");
      sKeys.put(42, "districtId");
      sKeys.put(43, "districtName");
      sKeys.put(44, "driftBottleId");
      sKeys.put(45, "driftBottleType");
      sKeys.put(46, "dycType");
      sKeys.put(47, "education");
      sKeys.put(48, "extraGiveMoney");
      sKeys.put(49, "faceAttest");
      sKeys.put(50, "fansCount");
      sKeys.put(51, "fansQuantity");
      sKeys.put(52, "feeMoney");
      sKeys.put(53, "feeRates");
      sKeys.put(54, "fileName");
      sKeys.put(55, "forUserId");
      sKeys.put(56, "friendDynId");
      sKeys.put(57, "friendDynamicDycType");
      sKeys.put(58, "friendDynamicGiftId");
      sKeys.put(59, "friendDynamicGiftNum");
      // Names are stored as given, including ones such as "friendDynamicGoodNum"; ids follow
      // alphabetical order, not screens or models.
      sKeys.put(60, "friendDynamicGoodNum");
      sKeys.put(61, "friendDynamicId");
      sKeys.put(62, "friendDynamicImageSize");
      sKeys.put(63, "friendDynamicImages");
      sKeys.put(64, "friendDynamicReviewNum");
      sKeys.put(65, "friendDynamicText");
      sKeys.put(66, "friendDynamicTitle");
      sKeys.put(67, "friendDynamicVideoUrl");
      sKeys.put(68, "friendTitle");
      sKeys.put(69, "frozenWallet");
      sKeys.put(70, "giftId");
      sKeys.put(71, "giftImage");
      sKeys.put(72, "giftName");
      sKeys.put(73, "giftNumber");
      sKeys.put(74, "givingUserHeadImage");
      sKeys.put(75, "givingUserId");
      sKeys.put(76, "givingUserNick");
      sKeys.put(77, "goodNum");
      sKeys.put(78, "goodNumStr");
      sKeys.put(79, "hasNewBeLike");
      sKeys.put(80, "hasWeixinNum");
      sKeys.put(81, "headImage");
      sKeys.put(82, "height");
      sKeys.put(83, "hint");
      sKeys.put(84, "id");
      sKeys.put(85, "idAttest");
      sKeys.put(86, "idBackImage");
      sKeys.put(87, "idFrontImage");
      sKeys.put(88, "identityNum");
      sKeys.put(89, "image");
      sKeys.put(90, "imageList");
      sKeys.put(91, "imageRes");
      sKeys.put(92, "imageSize");
      sKeys.put(93, "imageUrl");
      sKeys.put(94, "images");
      sKeys.put(95, "imgVerifyStatus");
      sKeys.put(96, "interfaceType");
      sKeys.put(97, "isChecked");
      sKeys.put(98, "isCreate");
      sKeys.put(99, "isDelete");
      sKeys.put(100, "isDoGood");
      sKeys.put(101, "isFinish");
      sKeys.put(102, "isMore");
      sKeys.put(103, "isPair");
      sKeys.put(104, "isPass");
      sKeys.put(105, "isPayed");
      sKeys.put(106, "isRead");
      sKeys.put(107, "isRecorder");
      sKeys.put(108, "isSelect");
      sKeys.put(109, "isTop");
      sKeys.put(110, "isUpload");
      sKeys.put(111, "isVideo");
      sKeys.put(112, "item");
      sKeys.put(113, "job");
      sKeys.put(114, "key");
      sKeys.put(115, "latitude");
      sKeys.put(116, "lightIndex");
      sKeys.put(117, "likeCount");
      sKeys.put(118, "likeMeNum");
      sKeys.put(119, "likeOtherStatus");
      sKeys.put(120, "lines");
      sKeys.put(121, "link");
      sKeys.put(122, "linkContent");
      sKeys.put(123, "longitude");
      sKeys.put(124, "mark");
      sKeys.put(125, "memberOfOpenedProductId");
      sKeys.put(126, "memberType");
      sKeys.put(127, "mineBank");
      sKeys.put(128, "mineInfo");
      sKeys.put(129, "mineNewsCount");
      sKeys.put(130, "modifyTime");
      sKeys.put(131, "money");
      sKeys.put(132, "moneyType");
      sKeys.put(133, "moreImages");
      sKeys.put(134, "msgType");
      sKeys.put(135, "myHead");
      sKeys.put(136, "mySex");
      sKeys.put(137, "name");
      sKeys.put(138, "newDycCreateTime");
      sKeys.put(139, "newDycType");
      sKeys.put(140, "newPass");
      sKeys.put(141, "nick");
      sKeys.put(142, "noData");
      sKeys.put(143, "noReadNum");
      sKeys.put(144, "number");
      sKeys.put(145, "oldPass");
      sKeys.put(146, "openAccountLocation");
      sKeys.put(147, "openId");
      sKeys.put(148, "orderNumber");
      sKeys.put(149, "orderStatus");
      sKeys.put(150, "orderTitle");
      sKeys.put(151, "originalMoney");
      sKeys.put(152, "originalPrice");
      sKeys.put(153, "otherHead");
      sKeys.put(154, "otherHeadImage");
      sKeys.put(155, "otherNick");
      sKeys.put(156, "otherSex");
      sKeys.put(157, "otherUserId");
      sKeys.put(158, "pageviews");
      sKeys.put(159, "pairTime");
      sKeys.put(160, "pass");
      sKeys.put(161, "path");
      sKeys.put(162, "payInfo");
      sKeys.put(163, "payMoney");
      sKeys.put(164, "paySayText");
      sKeys.put(165, "payType");
      sKeys.put(166, "personalImage");
      sKeys.put(167, "personalitySign");
      sKeys.put(168, "phone");
      sKeys.put(169, "phoneNum");
      sKeys.put(170, "pollQuantity");
      sKeys.put(171, "popularity");
      sKeys.put(172, "position");
      sKeys.put(173, "price");
      sKeys.put(174, "priceDesc");
      sKeys.put(175, "privateRedPageNum");
      sKeys.put(176, "productCount");
      sKeys.put(177, "productPrice");
      sKeys.put(178, "provinceId");
      sKeys.put(179, "provinceName");
      // "pw" and "pws_bank" in the layout table are used as they stand; the id here is 180.
      sKeys.put(180, "pw");
      sKeys.put(181, "realMoney");
      sKeys.put(182, "realName");
      sKeys.put(183, "remark");
      sKeys.put(184, "remind");
      sKeys.put(185, "rentQuantity");
      sKeys.put(186, "replyContent");
      sKeys.put(187, "replyState");
      sKeys.put(188, "replyTime");
      sKeys.put(189, "resLink");
      sKeys.put(190, "resTime");
      sKeys.put(191, "reviewId");
      sKeys.put(192, "reviewMsgId");
      sKeys.put(193, "reviewType");
      sKeys.put(194, "reviewUserId");
      sKeys.put(195, "reviewUserImage");
      sKeys.put(196, "reviewUserNick");
      sKeys.put(197, "reviews");
      sKeys.put(198, "reviewsStr");
      sKeys.put(199, "rewardNum");
      sKeys.put(200, "right");
      sKeys.put(201, "rstatus");
      sKeys.put(202, "second");
      sKeys.put(203, "serviceScope");
      sKeys.put(204, "serviceTags");
      sKeys.put(205, "sessionId");
      sKeys.put(206, "sex");
      sKeys.put(207, "sexName");
      sKeys.put(208, "shareName");
      sKeys.put(209, "shareRes");
      sKeys.put(210, "sharetextId");
      sKeys.put(211, "shopUrl");
      sKeys.put(212, "showAddress");
      sKeys.put(213, "showBottom");
      sKeys.put(214, "showList");
      sKeys.put(215, "showNewPass");
      sKeys.put(216, "showRight");
      sKeys.put(217, "showSurePass");
      sKeys.put(218, "showTag");
      sKeys.put(219, "showTime");
      sKeys.put(220, "showVideo");
      sKeys.put(221, "simpleDesc");
      sKeys.put(222, "singleImage");
      sKeys.put(223, "size");
      sKeys.put(224, "sizeIndex");
      sKeys.put(225, "stanza");
      sKeys.put(226, "stanzaInfo");
      sKeys.put(227, "statusType");
      sKeys.put(228, "step");
      sKeys.put(229, "styleType");
      sKeys.put(230, "surePass");
      sKeys.put(231, "systemNewsNum");
      sKeys.put(232, "text");
      sKeys.put(233, "timeScope");
      sKeys.put(234, "title");
      sKeys.put(235, "totalMoney");
      sKeys.put(236, "tranDesc");
      sKeys.put(237, "tranMoney");
      sKeys.put(238, "tranOrderId");
      sKeys.put(239, "tranSimpleDesc");
      sKeys.put(240, "tranType");
      sKeys.put(241, "tranUserId");
      sKeys.put(242, "type");
      sKeys.put(243, "typeName");
      sKeys.put(244, "unionId");
      sKeys.put(245, "unionType");
      sKeys.put(246, "url");
      sKeys.put(247, "useType");
      sKeys.put(248, "useWay");
      sKeys.put(249, "userId");
      sKeys.put(250, "userImage");
      sKeys.put(251, "userName");
      sKeys.put(252, "userNick");
      sKeys.put(253, "userOrderNumber");
      sKeys.put(254, "videoPath");
      sKeys.put(255, "videoUrl");
      // "viewModel" sits at 256, the value convertBrIdToString returns it for.
      sKeys.put(256, "viewModel");
      sKeys.put(257, "vipInfo");
      sKeys.put(258, "wallet");
      sKeys.put(259, "walletInfo");
      sKeys.put(260, "weight");
      sKeys.put(261, "weixinNum");
      // Last entry, id 262, which is why the capacity above is one more, 263.
      sKeys.put(262, "width");
    }
  }

  /**
   * Holder for the tag-string-to-layout-id map used by getLayoutId; like InnerBrLookup, it is
   * initialised on first access only.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 48, HashMap sizes its table to 64 with a resize threshold of
     * 0.75 × 64 = 48, so all 48 entries below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Keys are the same "layout/<name>_0" strings that getDataBinder compares against, and
      // values use the fully qualified R class of this module; the two lists must stay in step.
      sKeys.put("layout/back_black_layout_0", com.zb.module_mine.R.layout.back_black_layout);
      sKeys.put("layout/back_white_layout_0", com.zb.module_mine.R.layout.back_white_layout);
      sKeys.put("layout/item_authentication_image_0", com.zb.module_mine.R.layout.item_authentication_image);
      sKeys.put("layout/item_bank_0", com.zb.module_mine.R.layout.item_bank);
      sKeys.put("layout/item_feedback_0", com.zb.module_mine.R.layout.item_feedback);
      sKeys.put("layout/item_gift_record_0", com.zb.module_mine.R.layout.item_gift_record);
      sKeys.put("layout/item_mine_feedback_image_0", com.zb.module_mine.R.layout.item_mine_feedback_image);
      sKeys.put("layout/item_mine_image_0", com.zb.module_mine.R.layout.item_mine_image);
      sKeys.put("layout/item_mine_job_0", com.zb.module_mine.R.layout.item_mine_job);
      sKeys.put("layout/item_mine_location_address_0", com.zb.module_mine.R.layout.item_mine_location_address);
      sKeys.put("layout/item_mine_member_0", com.zb.module_mine.R.layout.item_mine_member);
      sKeys.put("layout/item_mine_news_list_0", com.zb.module_mine.R.layout.item_mine_news_list);
      sKeys.put("layout/item_mine_title_0", com.zb.module_mine.R.layout.item_mine_title);
      sKeys.put("layout/item_my_bank_0", com.zb.module_mine.R.layout.item_my_bank);
      sKeys.put("layout/item_system_msg_0", com.zb.module_mine.R.layout.item_system_msg);
      sKeys.put("layout/item_tab_0", com.zb.module_mine.R.layout.item_tab);
      sKeys.put("layout/item_tag_0", com.zb.module_mine.R.layout.item_tag);
      sKeys.put("layout/item_tag_select_0", com.zb.module_mine.R.layout.item_tag_select);
      sKeys.put("layout/item_tran_record_0", com.zb.module_mine.R.layout.item_tran_record);
      sKeys.put("layout/mine_add_feedback_0", com.zb.module_mine.R.layout.mine_add_feedback);
      sKeys.put("layout/mine_authentication_0", com.zb.module_mine.R.layout.mine_authentication);
      sKeys.put("layout/mine_bank_list_0", com.zb.module_mine.R.layout.mine_bank_list);
      sKeys.put("layout/mine_binding_bank_0", com.zb.module_mine.R.layout.mine_binding_bank);
      sKeys.put("layout/mine_edit_content_0", com.zb.module_mine.R.layout.mine_edit_content);
      sKeys.put("layout/mine_edit_member_0", com.zb.module_mine.R.layout.mine_edit_member);
      // Maps "layout/mine_fcl_0" back to R.layout.mine_fcl, the counterpart of case 26 in
      // getDataBinder.
      sKeys.put("layout/mine_fcl_0", com.zb.module_mine.R.layout.mine_fcl);
      sKeys.put("layout/mine_feedback_0", com.zb.module_mine.R.layout.mine_feedback);
      sKeys.put("layout/mine_feedback_detail_0", com.zb.module_mine.R.layout.mine_feedback_detail);
      sKeys.put("layout/mine_frag_0", com.zb.module_mine.R.layout.mine_frag);
      sKeys.put("layout/mine_gift_record_0", com.zb.module_mine.R.layout.mine_gift_record);
      sKeys.put("layout/mine_give_receive_gift_0", com.zb.module_mine.R.layout.mine_give_receive_gift);
      sKeys.put("layout/mine_location_0", com.zb.module_mine.R.layout.mine_location);
      sKeys.put("layout/mine_main_0", com.zb.module_mine.R.layout.mine_main);
      sKeys.put("layout/mine_modify_pass_0", com.zb.module_mine.R.layout.mine_modify_pass);
      sKeys.put("layout/mine_news_list_0", com.zb.module_mine.R.layout.mine_news_list);
      sKeys.put("layout/mine_news_manager_0", com.zb.module_mine.R.layout.mine_news_manager);
      sKeys.put("layout/mine_notice_0", com.zb.module_mine.R.layout.mine_notice);
      sKeys.put("layout/mine_open_vip_0", com.zb.module_mine.R.layout.mine_open_vip);
      sKeys.put("layout/mine_real_name_0", com.zb.module_mine.R.layout.mine_real_name);
      sKeys.put("layout/mine_select_job_0", com.zb.module_mine.R.layout.mine_select_job);
      sKeys.put("layout/mine_select_tag_0", com.zb.module_mine.R.layout.mine_select_tag);
      sKeys.put("layout/mine_setting_0", com.zb.module_mine.R.layout.mine_setting);
      sKeys.put("layout/mine_system_msg_0", com.zb.module_mine.R.layout.mine_system_msg);
      sKeys.put("layout/mine_tran_record_0", com.zb.module_mine.R.layout.mine_tran_record);
      sKeys.put("layout/mine_wallet_0", com.zb.module_mine.R.layout.mine_wallet);
      sKeys.put("layout/mine_web_0", com.zb.module_mine.R.layout.mine_web);
      sKeys.put("layout/mine_withdraw_0", com.zb.module_mine.R.layout.mine_withdraw);
      // Last of the 48 tag entries; a tag missing from this map makes getLayoutId return 0 even
      // though getDataBinder still accepts it.
      sKeys.put("layout/pws_bank_0", com.zb.module_mine.R.layout.pws_bank);
    }
  }
}
