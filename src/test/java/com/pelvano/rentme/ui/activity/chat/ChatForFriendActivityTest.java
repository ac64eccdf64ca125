package com.pelvano.rentme.ui.activity.chat;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.pelvano.rentme.AppTestCase;
import com.pelvano.rentme.People;
import com.pelvano.rentme.People.User;
import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static com.pelvano.rentme.People.shows;
import static org.junit.Assert.assertEquals;

/**
 * Job 25: chat with a friend through the IM stand-in, which keeps the messages on the server.
 */
public class ChatForFriendActivityTest extends AppTestCase {

    private ChatForFriendActivity open(User other) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatForFriendActivity.class).putExtra("otherUserId", other.id);
        return Robolectric.buildActivity(ChatForFriendActivity.class, intent).setup().get();
    }

    @Test
    public void textReachesTheFriendAndTheReplyShows() throws Exception {
        User me = People.user(server, "13800000001"), friend = People.user(server, "13800000002");
        People.befriend(server, me, friend);
        People.signIn(RuntimeEnvironment.getApplication(), me);
        Robolectric.buildActivity(MainActivity.class).setup(); // 启动时登录 IM，接收新消息
        ChatForFriendActivity chat = open(friend);
        waitFor(() -> shows(chat.findViewById(R.id.header_title), "租友0002"));

        ((EditText) chat.findViewById(R.id.chat_edit)).setText("你好，明天有空吗");
        chat.findViewById(R.id.chat_send).performClick();
        waitFor(() -> shows(chat.findViewById(R.id.chat_list), "你好，明天有空吗"));
        JsonObject got = People.call(server, friend, "api/Contact_thirdHistoryMsgList", "otherUserId", "" + me.id)
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("你好，明天有空吗", got.get("stanza").getAsString());
        assertEquals(me.id, got.get("fromId").getAsLong());

        People.say(server, friend, me, "有空，几点？");
        waitFor(() -> shows(chat.findViewById(R.id.chat_list), "有空，几点？"));
    }
}
