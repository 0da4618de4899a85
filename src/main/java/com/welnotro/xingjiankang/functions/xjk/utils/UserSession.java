/*
 * Lazily created singleton that keeps the login state in preferences through PrefUtils. The user
 * and the level are stored as JSON strings and parsed with Gson on each read; logout resets them
 * along with the default address and the cart count.
 */
package com.welnotro.xingjiankang.functions.xjk.utils;

import com.google.gson.Gson;
import com.welnotro.xingjiankang.functions.xjk.bean.User;
import com.welnotro.xingjiankang.functions.xjk.bean.UserLevel;

public class UserSession {

	static UserSession instance;

	public static UserSession getInstance() {
		if (instance == null) {
			instance = new UserSession();
		}
		return instance;
	}

	/** 保存用户信息 */
	public synchronized void saveUserInfo(String info) {
		PrefUtils.putString("key_user_info", info);
	}

	/** 获取用户信息 */
	public User getUser() {
		String info = PrefUtils.getString("key_user_info");
		// An empty stored string means nobody is logged in, and the method returns null.
		if (!info.equals("")) {
			return new Gson().fromJson(info, User.class);
		} else {
			return null;
		}
	}

	/** 退出登录 */
	public void logout() {
		PrefUtils.putString("key_user_info", "");
		saveLevelAndLogin("");
		// After saveLevelAndLogin, which sets the login flag.
		PrefUtils.putBoolean("key_user_login", false);
		clearDefaultAddress();
		saveGoodsNumber(0);
	}

	/** 保存用户等级及登录标志 */
	public void saveLevelAndLogin(String level) {
		// Storing any level, even an empty one, also marks the user as logged in.
		PrefUtils.putBoolean("key_user_login", true);
		PrefUtils.putString("key_user_level", level);
	}

	/** 获取用户等级 */
	public UserLevel getUserLevel() {
		String data = PrefUtils.getString("key_user_level");
		if (!data.equals("")) {
			return new Gson().fromJson(data, UserLevel.class);
		} else {
			return null;
		}
	}

	/** 清空默认地址 */
	public void clearDefaultAddress() {
		PrefUtils.putString("key_default_address", "");
	}

	/** 保存用户购物车货物数目 */
	public void saveGoodsNumber(int size) {
		PrefUtils.putInt("key_goods_number", size);
	}

	public void saveVersion(String name, int code) {
		// The code is stored as its decimal string, so 12 becomes "12".
		PrefUtils.putString("key_version_name", name + "");
		PrefUtils.putString("key_version_code", code + "");
	}

	public String getVersionName() {
		return PrefUtils.getString("key_version_name");
	}
}
