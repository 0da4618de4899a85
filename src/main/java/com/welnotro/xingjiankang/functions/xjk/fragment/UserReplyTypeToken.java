/*
 * TypeToken subclass that keeps Wrapper<UserReply> at runtime for Gson, used by
 * UserReplyListCallback.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.UserReply;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

class UserReplyTypeToken extends TypeToken<Wrapper<UserReply>> {
    final UserReplyListCallback owner;

    UserReplyTypeToken(UserReplyListCallback owner) {
        this.owner = owner;
    }
}
