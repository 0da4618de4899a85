// Stand-in for the Easemob chat SDK 2.x (not served by any registry): told of contact-list changes and
// invitations, through EMContactManager.
package com.easemob.chat;

import java.util.List;

public interface EMContactListener {

	void onContactAdded(List<String> usernameList);

	void onContactDeleted(List<String> usernameList);

	void onContactInvited(String username, String reason);

	void onContactAgreed(String username);

	void onContactRefused(String username);
}
