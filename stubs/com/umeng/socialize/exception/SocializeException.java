// Stand-in for Umeng share and social sign-in (not served by any registry): an error reported to an
// authorization listener.
package com.umeng.socialize.exception;

public class SocializeException extends RuntimeException {
}
