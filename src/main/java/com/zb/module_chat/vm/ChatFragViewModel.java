package com.zb.module_chat.vm;

import com.zb.lib_base.vm.BaseViewModel;

/**
 * 聊天标签页（chat_frag）的 view model：布局只绑定它，没有用到它的成员
 */
public class ChatFragViewModel extends BaseViewModel {
}
