/*
 * One conversation-history entry, built by PrivateChatReceiver and passed to
 * HistoryDb.saveTalking. It has no JSON parsing of its own.
 */
package com.pelvano.rentme.model;

public class HistoryMsg extends BaseItem {

	private static final long serialVersionUID = -7924905618221042003L;

	public long mainId = 0;
	public String name = "";
	public String image = "";
	public String date = "";
	public String stanza = "";
	public String msgType = "";
	public int noReadNum = 0;
	/**
	 * Defaults to 1, the same value PrivateChatReceiver always passes in.
	 */
	public int orderNum = 1;
	public String recordType = "";

	public HistoryMsg() {
	}

	/**
	 * The constructor does not set id, so it stays 0.
	 */
	public HistoryMsg(long mainId, String name, String image, String date,
			String stanza, String msgType, int noReadNum, int orderNum,
			String recordType) {
		this.mainId = mainId;
		this.name = name;
		this.image = image;
		this.date = date;
		this.stanza = stanza;
		this.msgType = msgType;
		this.noReadNum = noReadNum;
		this.orderNum = orderNum;
		this.recordType = recordType;
	}

}
