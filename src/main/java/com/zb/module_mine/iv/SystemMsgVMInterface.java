/*
 * Contract with a no-argument history load, voice and image-video handlers that take the View and
 * a SystemMsg, a StanzaInfo check, and clearing history by a long contact id.
 */
package com.zb.module_mine.iv;

import android.view.View;

import com.zb.lib_base.model.StanzaInfo;
import com.zb.lib_base.model.SystemMsg;

public interface SystemMsgVMInterface {
    void systemHistoryMsgList();

    void toVoice(View view, SystemMsg systemMsg, int position);

    void toImageVideo(View view, SystemMsg systemMsg);

    void check(StanzaInfo stanzaInfo);

    void clearHistoryMsg(long contactId);
}
