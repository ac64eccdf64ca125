package org.jivesoftware.smack.packet;

/**
 * Stand-in for ApplyExt, an app-specific addition to the Smack packet package that Smack 3.2.1
 * (the served jar) does not have. Only its ApplyMethod names are used: the values of the
 * "applyMethod" property of a friend / group request presence.
 */
public class ApplyExt {

    public enum ApplyMethod {
        rosterApply,
        groupApply,
        groupInvite
    }
}
