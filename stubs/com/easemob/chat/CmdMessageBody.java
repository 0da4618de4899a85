// Stand-in for the Easemob chat SDK 2.x (not served by any registry): a command (CMD) message's action,
// which the receiving app acts on; such messages are not kept in conversations.
package com.easemob.chat;

public class CmdMessageBody extends MessageBody {

	public String action;

	public CmdMessageBody(String action) {
		this.action = action;
	}

	@Override
	public String toString() {
		return "cmd:\"" + action + "\"";
	}
}
