/*
 * Holds one Smack XMPP connection shared through a static singleton. getConnection connects lazily
 * and caches the result; login, sendMsgByType and the roster methods work on that cached
 * connection. closeConnection disconnects and clears it, so the next getConnection reconnects.
 * Sending and roster changes need an authenticated connection: sending shows a toast otherwise,
 * and roster() throws so add and delete fall into their failure toasts.
 */
package com.pelvano.rentme.xxmp;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.config.GlobalConfig;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.Roster;
import org.jivesoftware.smack.RosterEntry;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;

/**
 * 旧版聊天的 XMPP 连接（GlobalConfig.SERVER_HOST:SERVER_PORT）。账号为 userId，密码为 sessionId。
 * 连不上时 getConnection() 返回 null；登录被拒时发广播 "ReLogin"（code 为错误码），由 LoginReceiver 处理
 */
public class XmppConnection {

    private static final String TAG = "XmppConnection";
    /**
     * Resource name passed to every login.
     */
    private static final String RESOURCE = "Smark-Android";
    /**
     * Created eagerly when the class loads; getInstance always returns this one object.
     */
    private static XmppConnection xmppConnection = new XmppConnection();

    // 未建立连接时为 null
    public XMPPConnection connection = null;

    public static XmppConnection getInstance() {
        return xmppConnection;
    }

    // 取得连接，还没有时建立；连不上返回 null
    public XMPPConnection getConnection() {
        // Connects only while the field is null; an existing connection is returned without
        // checking whether it is still connected.
        if (connection == null) {
            try {
                XMPPConnection newConnection = new XMPPConnection(
                        new ConnectionConfiguration(GlobalConfig.SERVER_HOST, GlobalConfig.SERVER_PORT));
                // The field is assigned only after connect() succeeds, so a failed attempt leaves
                // it null and the next call retries.
                newConnection.connect();
                connection = newConnection;
            } catch (XMPPException e) {
                // Failure is only logged; the method then returns null.
                Log.e(TAG, "connect " + GlobalConfig.SERVER_HOST + ":" + GlobalConfig.SERVER_PORT + " " + e);
            }
        }
        return connection;
    }

    public void closeConnection() {
        if (connection != null) {
            // Cleared after disconnecting so getConnection builds a fresh connection next time.
            connection.disconnect();
            connection = null;
        }
    }

    // 登录并上线
    public void login(String user, String pass, Context context) {
        // getConnection() may connect here; the method returns without logging in when no
        // connection is available or one is already authenticated, so repeat calls do nothing.
        if (getConnection() == null || connection.isAuthenticated()) {
            return;
        }
        try {
            // Presence available is sent only after login succeeds.
            connection.login(user, pass, RESOURCE);
            connection.sendPacket(new Presence(Presence.Type.available));
        } catch (XMPPException e) {
            Log.e(TAG, "login " + e);
            // The broadcast is sent only when the exception carries a server XMPPError; a failure
            // without one is only logged.
            if (e.getXMPPError() != null) {
                Intent intent = new Intent("ReLogin");
                intent.putExtra("code", e.getXMPPError().getCode());
                context.sendBroadcast(intent);
            }
        }
    }

    /**
     * 发送消息：各字段放在以字段名为语言的 body 中（msgType、stanza、resLink、resTime、title）。
     * 图片、语音、视频（2、3、4）的 content 是资源链接；红包约单（11）的 content 是订单号，title 是金额
     */
    public void sendMsgByType(Context context, String toJid, String content, String msgType, String resTime,
                              Message.Type type, String payMoney) {
        // Uses the field directly, so this never connects; login must already have succeeded.
        if (connection == null || !connection.isAuthenticated()) {
            SCToastUtil.showToast(context, "聊天服务器未连接，消息发送失败");
            return;
        }
        // Types 2, 3, 4 and 11 carry content as a resource link or order number instead of as
        // text.
        boolean isRes = msgType.equals("2") || msgType.equals("3") || msgType.equals("4") || msgType.equals("11");
        Message message = new Message(toJid, type);
        message.addBody("msgType", msgType);
        // Example: msgType "11" with payMoney "20" puts the fixed red-packet label with 20 into
        // stanza; type "2" leaves stanza empty; any other type puts content here.
        message.addBody("stanza", msgType.equals("11") ? "红包约单 " + payMoney + "元" : isRes ? "" : content);
        message.addBody("resLink", isRes ? content : "");
        message.addBody("resTime", resTime);
        // title is always payMoney, whatever the type.
        message.addBody("title", payMoney);
        connection.sendPacket(message);
    }

    // 加好友
    public void rosterGoin(Context context, String userId) {
        try {
            // The entry is named by userId with no groups.
            roster().createEntry(BaseActivity.getJID(userId), userId, null);
        } catch (XMPPException e) {
            SCToastUtil.showToast(context, "添加好友失败");
        }
    }

    // 删好友
    public void rosterDelete(Context context, String userId) {
        try {
            // getEntry returns null for someone not in the roster, in which case nothing is
            // removed.
            RosterEntry entry = roster().getEntry(BaseActivity.getJID(userId));
            if (entry != null) {
                roster().removeEntry(entry);
            }
        } catch (XMPPException e) {
            SCToastUtil.showToast(context, "删除好友失败");
        }
    }

    /**
     * Returns the roster only when logged in; otherwise it throws, so both callers show their
     * failure toasts.
     */
    private Roster roster() throws XMPPException {
        if (connection == null || !connection.isAuthenticated()) {
            throw new XMPPException("聊天服务器未连接");
        }
        return connection.getRoster();
    }
}
