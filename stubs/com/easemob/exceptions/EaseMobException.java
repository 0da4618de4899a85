// Stand-in for the Easemob chat SDK 2.x (not served by any registry): the SDK's checked exception, e.g. for
// a message attribute that is not set.
package com.easemob.exceptions;

public class EaseMobException extends Exception {

	public EaseMobException(String message) {
		super(message);
	}
}
