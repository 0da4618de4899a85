/*
 * Reads the screen width and height in pixels from the default display's metrics, filling fresh
 * DisplayMetrics on each call. The class also builds a static bounded thread pool when it loads.
 */
package com.welnotro.xingjiankang.functions.xjk.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DisplayUtils {
	
	/**
	 * The queue holds at most 30 waiting tasks.
	 */
	private static final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<Runnable>(30);
	/**
	 * The pool has 15 core threads and at most 30, and threads above the core die after 5 idle
	 * seconds. Tasks 1 to 15 start core threads, tasks 16 to 45 queue, and tasks 46 to 60 add
	 * threads. A 61st concurrent task is rejected by the default abort policy.
	 */
	private static final Executor executor = new ThreadPoolExecutor(15, 30, 5, TimeUnit.SECONDS,
			taskQueue);

	

	//获取屏幕宽度
	@SuppressWarnings("deprecation")
	public static int getScreenWidth(Context context){
		 WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		 DisplayMetrics metrics = new DisplayMetrics();
		 // Fills the metrics in place; width and height are read from it afterwards.
		 windowManager.getDefaultDisplay().getMetrics(metrics);
		 //获得屏幕宽
		 return metrics.widthPixels;
	}

	
	//获取屏幕高度
	@SuppressWarnings("deprecation")
	public static int getScreenHeight(Context context){
		 WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		 DisplayMetrics metrics = new DisplayMetrics();
		 windowManager.getDefaultDisplay().getMetrics(metrics);
		 //获得屏幕高
		 return metrics.heightPixels;
	}
	
}
