/*
 * Carries server endpoints parsed from a JSON config: the XMPP host and port, plus the resource,
 * chat resource and site hosts.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseConfig extends BaseItem {
	private static final long serialVersionUID = -1084630535505447327L;

	public String xmppServer;
	/**
	 * The port is kept as a string, so a caller that needs a number has to convert it.
	 */
	public String xmppPort;
	public String resHost;
	public String chatResHost;
	public String siteHost;

	@Override
	public void initFromJson(JSONObject jsonObj) throws JSONException {
		super.initFromJson(jsonObj);

		// id is not read here and stays at its default of 0.
		xmppServer = ParseUtils.getJsonString(jsonObj, "xmppServer");
		xmppPort = ParseUtils.getJsonString(jsonObj, "xmppPort");
		resHost = ParseUtils.getJsonString(jsonObj, "resHost");
		chatResHost = ParseUtils.getJsonString(jsonObj, "chatResHost");
		siteHost = ParseUtils.getJsonString(jsonObj, "siteHost");
	}
}
