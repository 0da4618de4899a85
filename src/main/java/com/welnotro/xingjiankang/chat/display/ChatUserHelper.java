/*
 * Static helpers that resolve a chat user by id and put its avatar or nickname into views.
 * getOrCreateUser reads the user cache held by the app instance, which is cast to ChatSdkHelper.
 * On a miss it falls back to a fresh HXUser, and it fills an empty nick with the id. The avatar,
 * resource-id and nick helpers all go through it, while the two self methods read the logged-in
 * user from UserSession instead.
 */
package com.welnotro.xingjiankang.chat.display;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.sdk.helper.AppInstanceHolder;
import com.welnotro.xingjiankang.app.ChatSdkHelper;
import com.welnotro.xingjiankang.chat.model.HXUser;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

public class ChatUserHelper {


    /**
     * A cache miss yields a new HXUser that is not put back into the cache, so each miss builds a
     * new object. For example, id "abc" with no cache entry gives a user whose nick is "abc".
     */
    public static HXUser getOrCreateUser(String hxid) {
        HXUser hxUser = ((ChatSdkHelper) AppInstanceHolder.getInstance()).loadUserCache().get(hxid);
        if (hxUser == null) {
            hxUser = new HXUser(hxid);
        }
        if (hxUser != null && TextUtils.isEmpty(hxUser.getNick())) {
            hxUser.setNick(hxid);// 如果未设置用户昵称，默认为环信ID

        }
        return hxUser;
    }


    public static void loadUserAvatar(Context context, String userId, ImageView view) {
        HXUser hxUser = getOrCreateUser(userId);
        // Only a null avatar takes the fallback branch; any non-null string is handed to Picasso,
        // with push shown while loading.
        if (hxUser != null && hxUser.getAvatar() != null) {
            Picasso.with(context).load(hxUser.getAvatar())
                    .placeholder(R.drawable.push).into(view);
        } else {
            Picasso.with(context).load(R.drawable.push)
                    .into(view);
        }
    }


    public static int getUserAvatarResId(String userId) {
        return getOrCreateUser(userId).getAvatarResId();
    }

    public static void loadSelfAvatar(Context context, ImageView view) {
        String avatarUrl = UserSession.getInstance().getUser().getAvatar();
        if (avatarUrl != null) {
            Picasso.with(context).load(avatarUrl)
                    .placeholder(R.drawable.push)
                    .into(view);
        } else {
            Picasso.with(context).load(R.drawable.push).into(view);
        }
    }

    public static void showUserNick(String userId, TextView view) {
        HXUser hxuser = getOrCreateUser(userId);
        if (hxuser != null) {
            view.setText(hxuser.getNick());
        } else {
            view.setText(userId);
        }
    }

    public static void showSelfNick(TextView view) {

        String nick = UserSession.getInstance().getUser().getNickname();
        if (view != null) {
            view.setText(nick);
        }
    }

}
