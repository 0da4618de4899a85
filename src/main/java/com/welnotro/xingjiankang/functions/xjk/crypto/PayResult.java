/*
 * Splits a raw payment string on semicolons and pulls each known field out of its braces. parse()
 * must be called after construction before the public fields hold anything, and a null raw string
 * leaves them null with valid false.
 */
package com.welnotro.xingjiankang.functions.xjk.crypto;

/**
 * 支付宝支付结果：解析 PayTask 返回的 "resultStatus={..};memo={..};result={..}"
 */
public class PayResult {

	private String rawResult;

	/** 结果码，"9000" 为支付成功 */
	public String resultStatus;

	/** 结果说明 */
	public String memo;

	/** 订单信息及签名 */
	public String result;

	/** result 中带有 success="true" */
	public boolean valid;

	public PayResult(String rawResult) {
		this.rawResult = rawResult;
	}

	public void parse() {
		if (rawResult == null) {
			return;
		}
		for (String item : rawResult.split(";")) {
			// resultStatus is tested before result because it also starts with "result" and would
			// otherwise be stored as result.
			if (item.startsWith("resultStatus")) {
				resultStatus = getValue(item, "resultStatus");
			} else if (item.startsWith("memo")) {
				memo = getValue(item, "memo");
			} else if (item.startsWith("result")) {
				result = getValue(item, "result");
			}
		}
		valid = result != null && result.contains("success=\"true\"");
	}

	private String getValue(String item, String key) {
		String prefix = key + "={";
		// Takes the text between "key={" and the last "}": for memo={ok}, the start is 0+6=6 and
		// the end is 8, which gives ok. An item with no closing brace makes substring throw
		// StringIndexOutOfBoundsException.
		return item.substring(item.indexOf(prefix) + prefix.length(), item.lastIndexOf("}"));
	}

	public String getMessage() {
		return memo;
	}
}
