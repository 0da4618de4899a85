// Stand-in for the Easemob chat SDK 2.x (not served by any registry): the content of a message (text,
// image or command).
package com.easemob.chat;

public abstract class MessageBody {
}
