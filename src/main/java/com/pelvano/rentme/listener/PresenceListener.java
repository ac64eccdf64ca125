/*
 * Turns incoming XMPP packets into app-wide broadcasts so other components can react to friend and
 * group events. A presence packet is checked against the ApplyMethod names and can become a
 * newFriend or groupApplyInvite broadcast. A roster packet becomes one broadcast per item, or one
 * per item group, describing an addition or a removal. Every broadcast goes through the
 * application instance in RMApplication.rmApplication, so that field has to be set before packets
 * arrive.
 */
package com.pelvano.rentme.listener;

import android.content.Intent;
import android.util.Log;

import com.pelvano.rentme.application.RMApplication;

import java.util.Collection;
import java.util.Iterator;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.ApplyExt.ApplyMethod;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.RosterPacket;
import org.jivesoftware.smack.packet.RosterPacket.Item;
import org.jivesoftware.smack.packet.RosterPacket.ItemType;

public class PresenceListener implements PacketListener {
	@Override
	public void processPacket(Packet packet) {
		// Packets of any other type are ignored.
		if (packet instanceof Presence) {
			presenceClass((Presence) packet);
		} else if (packet instanceof RosterPacket) {
			rosterPacketClass((RosterPacket) packet);
		}
	}

	private void presenceClass(Presence presence) {
		String presenceTypeName = presence.getType().name();
		// Strips only the "/Smark-Android" resource suffix from the sender address; a sender with
		// any other resource keeps it.
		String presenceFrom = presence.getFrom().replace("/Smark-Android", "");
		// String.valueOf turns a missing property into the text "null" instead of throwing, so the
		// comparisons below run for every presence and one that matches no branch is only logged.
		String applyMethod = String.valueOf(presence.getProperty("applyMethod"));
		
		Log.e("PresenceListener", "presenceTypeName == " + presenceTypeName
				+ ",presenceFrom == " + presenceFrom 
				+ ",applyMethod == " + applyMethod);
		
		if (applyMethod.equals(ApplyMethod.rosterApply.toString())) {
			Intent intent = new Intent();
			intent.putExtra("presenceType", presenceTypeName);
			intent.putExtra("presenceFrom", presenceFrom);
			intent.setAction("newFriend");
			RMApplication.rmApplication.sendBroadcast(intent);
		} else if (applyMethod.equals(ApplyMethod.groupApply.toString())) {
			// The cast expects the groupId property to hold a String; any other type throws
			// ClassCastException.
			String groupId = (String) presence.getProperty("groupId");

			Intent intent = new Intent();
			intent.putExtra("presenceType", presenceTypeName);
			intent.putExtra("presenceFrom", presenceFrom);
			intent.putExtra("groupId", groupId);
			intent.setAction("groupApplyInvite");
			RMApplication.rmApplication.sendBroadcast(intent);
		} else if (applyMethod.equals(ApplyMethod.groupInvite.toString())) {
			String groupId = (String) presence.getProperty("groupId");

			Intent intent = new Intent();
			intent.putExtra("presenceType", presenceTypeName);
			intent.putExtra("presenceFrom", presenceFrom);
			intent.putExtra("groupId", groupId);
			intent.setAction("groupApplyInvite");
			RMApplication.rmApplication.sendBroadcast(intent);
		}
	}

	/**
	 * Walks every roster item and broadcasts its change. An item with no groups gives entriesAdded
	 * or entriesDeleted. An item with groups gives addGroup or deleteGroup once for each group
	 * name. Only the both and remove item types produce a broadcast; other types send nothing.
	 */
	private void rosterPacketClass(RosterPacket rosterPacket) {
		Collection<Item> rosterItems = rosterPacket.getRosterItems();
		if (rosterItems.size() > 0) {
			Iterator<Item> iterator = rosterItems.iterator();
			while (iterator.hasNext()) {
				Item item = iterator.next();

				String fromJid = item.getUser();
				// Keeps only the part before the first slash, so "a@b/res" becomes "a@b".
				if (fromJid.contains("/")) {
					fromJid = fromJid.substring(0, fromJid.indexOf("/"));
				}

				if (item.getGroupNames().size() == 0) {
					if (item.getItemType() == ItemType.both) {
						Intent intent = new Intent();
						intent.putExtra("fromJid", fromJid);
						intent.setAction("entriesAdded");
						RMApplication.rmApplication.sendBroadcast(intent);
					} else if (item.getItemType() == ItemType.remove) {
						Intent intent = new Intent();
						intent.putExtra("fromJid", fromJid);
						intent.setAction("entriesDeleted");
						RMApplication.rmApplication.sendBroadcast(intent);
					}
				} else {
					Collection<String> groupItems = item.getGroupNames();
					Iterator<String> iterator2 = groupItems.iterator();
					while (iterator2.hasNext()) {
						// The roster group name is what gets sent as the groupId extra.
						String groupId = iterator2.next();
						if (item.getItemType() == ItemType.both) {
							Intent intent = new Intent();
							intent.putExtra("fromJid", fromJid);
							intent.putExtra("groupId", groupId);
							intent.setAction("addGroup");
							RMApplication.rmApplication.sendBroadcast(intent);
						} else if (item.getItemType() == ItemType.remove) {
							Intent intent = new Intent();
							intent.putExtra("fromJid", fromJid);
							intent.putExtra("groupId", groupId);
							intent.setAction("deleteGroup");
							RMApplication.rmApplication.sendBroadcast(intent);
						}
					}
				}
			}
		}
	}
}
