/*
 * Groups a list of chat messages with a count of new ones, starting empty and zero.
 */
package com.pelvano.rentme.model;

import java.util.ArrayList;
import java.util.List;

public class OneMessages {
	/**
	 * 消息列表
	 */
	public List<ChatMsg> chatMsgs = new ArrayList<>();
	/**
	 * 最新消息数量
	 */
	public int NewMessageCount = 0;
}
