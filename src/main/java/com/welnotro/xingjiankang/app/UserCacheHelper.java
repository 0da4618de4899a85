/*
 * The app's UserCacheHelperBase. Notifications and sound are always enabled, and user records are
 * read and saved through a new ChatUserSaver on each call. clearChatData wipes the ChatDbManager
 * store, and the package name serves as the process name.
 */
package com.welnotro.xingjiankang.app;

import android.content.Context;

import com.welnotro.xingjiankang.chat.db.ChatDbManager;
import com.welnotro.xingjiankang.chat.db.ChatUserSaver;
import com.welnotro.xingjiankang.chat.model.HXUser;
import com.welnotro.xingjiankang.sdk.support.UserCacheHelperBase;

import java.util.Map;

public class UserCacheHelper extends UserCacheHelperBase {


    public UserCacheHelper(Context context) {
        super(context);
    }

    @Override
    public boolean isNotificationEnabled() {
        return true;
    }

    @Override
    public boolean isSoundEnabled() {
        return true;
    }

    public Map<String, HXUser> getUserCache() {

        return new ChatUserSaver(context).getUsers();
    }

    public void cacheUser(HXUser user) {
        // Persists one contact, which ChatSdkHelper.cacheUser calls after updating its in-memory
        // map.
        new ChatUserSaver(context).saveContact(user);
    }

    public void clearChatData() {
        ChatDbManager.getInstance().clearData();
    }

    @Override
    public String getAppProcessName() {
        // The package name is also the default name of an app's main process.
        return context.getPackageName();
    }
}
