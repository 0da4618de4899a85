// Stand-in for the Easemob chat SDK 2.x (not served by any registry): one chat event handed to the
// EMEventListeners. The data is the EMMessage concerned, or for EventOfflineMessage the List<EMMessage>.
package com.easemob;

public class EMNotifierEvent {

	public enum Event {
		EventNewMessage, EventNewCMDMessage, EventOfflineMessage, EventDeliveryAck, EventReadAck, EventConversationListChanged
	}

	private final Event event;
	private final Object data;

	public EMNotifierEvent(Event event, Object data) {
		this.event = event;
		this.data = data;
	}

	public Event getEvent() {
		return event;
	}

	public Object getData() {
		return data;
	}
}
