/*
 * Serializable value object for one chat message, filled only through its constructor; it has no
 * JSON parsing.
 */
package com.pelvano.rentme.model;

import java.io.Serializable;

public class ChatMsg implements Serializable {

	private static final long serialVersionUID = 6675037219705006847L;

	public long historyId;
	public long fromId;
	public String creationDate;
	public String stanza;
	/**
	 * Unlike HistoryMsg, the message type here is an int, not a string, so the value must be
	 * converted when moving between the two.
	 */
	public int msgType;
	public String title;
	public String resLink;
	public int resTime;
	public long mainId;
	public String recordType;
	public String chatMemImage;

	public ChatMsg(long historyId, long fromId, String creationDate,
			String stanza, int msgType, String title, String resLink,
			int resTime, long mainId, String recordType, String chatMemImage) {
		super();
		this.historyId = historyId;
		this.fromId = fromId;
		this.creationDate = creationDate;
		this.stanza = stanza;
		this.msgType = msgType;
		this.title = title;
		this.resLink = resLink;
		this.resTime = resTime;
		this.mainId = mainId;
		this.recordType = recordType;
		this.chatMemImage = chatMemImage;
	}
}
