package org.jivesoftware.smack.packet;

/**
 * Stand-in for the app's own Smack packet extension for friend and group requests, which is not in
 * the repo and not part of Smack 3.2.1 (not served). The listeners compare the "applyMethod"
 * property of a presence with these names.
 */
public class ApplyExt {

    public enum ApplyMethod {
        rosterApply, groupApply, groupInvite
    }
}
