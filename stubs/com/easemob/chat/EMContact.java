// Stand-in for the Easemob chat SDK 2.x (not served by any registry): a chat contact, its user name and
// nick; the app's HXUser extends it.
package com.easemob.chat;

public class EMContact {

	protected String username;
	protected String nick;

	public EMContact() {
	}

	public EMContact(String username) {
		this.username = username;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}
}
