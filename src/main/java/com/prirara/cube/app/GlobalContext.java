/*
 * Application subclass that stores itself in a static field during onCreate and sets up the
 * Logger, so other code can reach the application object through getInstance.
 */
package com.prirara.cube.app;

import android.app.Application;

import com.prirara.cube.utils.AppInfo;
import com.prirara.cube.utils.logger.Logger;
import com.prirara.cube.utils.logger.LogLevel;

public class GlobalContext extends Application {

    private static GlobalContext instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initLogger();
    }

    private void initLogger() {
        Logger.init(AppInfo.getLogTag())
                .setMethodCount(3)//屏幕最多显示的行数
                .hideThreadInfo()
                .setLogLevel(LogLevel.NONE);//打印日志的级别，测试阶段是VERBOSE，线上版本是NONE
    }

    /**
     * Returns null if called before onCreate has assigned the field.
     */
    public static GlobalContext getInstance() {
        return instance;
    }
}
