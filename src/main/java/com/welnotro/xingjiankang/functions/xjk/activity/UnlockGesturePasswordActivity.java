/*
 * Gesture unlock screen: the user draws a pattern on LockPatternView, and UnlockPatternListener
 * hashes it with MD5 and compares it with the stored gesture password. A match finishes the screen
 * and then either opens MainActivity or clears the lock, depending on the "cancel" extra. A
 * mismatch counts failures of four or more cells and warns how many tries are left. At the fifth
 * failure it posts a countdown task and schedules resetTask to clear the count after 30 seconds.
 * The listener, the Handler, the timer and errorCount are activity fields they all share.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.functions.xjk.base.BaseSwipeBackActivity;
import com.welnotro.xingjiankang.functions.xjk.utils.LockPatternUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.MD5;
import com.welnotro.xingjiankang.functions.xjk.widget.CircleImageView;
import com.welnotro.xingjiankang.functions.xjk.widget.LockPatternView;
import com.welnotro.xingjiankang.functions.xjk.widget.PickerCallback;

import java.util.List;

/**
 * 手势解锁界面
 */
public class UnlockGesturePasswordActivity extends BaseSwipeBackActivity {
	public ImageLoader imageLoader = ImageLoader.getInstance();
	public DisplayImageOptions displayOptions;

	private CircleImageView avatarView;
    LockPatternView patternView;
    TextView tipView;
	Animation shakeAnimation;
	/**
	 * Counts failed attempts of at least four cells; resetTask or the countdown timer's onFinish
	 * sets it back to 0.
	 */
	int errorCount = 0;
	CountDownTimer lockTimer = null;
	Handler handler = new Handler();
	private Toast toast;

	/**
	 * Read from the "cancel" intent extra in initOptions, false if absent. With true, a correct
	 * pattern opens MainActivity; otherwise it clears the gesture lock.
	 */
	boolean cancelable = false;

	Runnable clearPatternTask = new UnlockGestureResetRunnable(this);

	protected PickerCallback patternListener = new UnlockPatternListener(this);

	static class UnlockPatternListener implements PickerCallback{
		UnlockGesturePasswordActivity activity;

		UnlockPatternListener(UnlockGesturePasswordActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onStart() {
			// Cancels a pending clear, so a pattern being drawn is not wiped by the delayed clear
			// left over from the previous wrong attempt.
			this.activity.handler.removeCallbacks(this.activity.clearPatternTask);
			this.activity.patternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
		}

		@Override
		public void onItemsSet(List<LockPatternView.Cell> pattern) {
			// The drawn cells are turned into a string and hashed before the comparison, so the
			// stored value must hold the hash in the same form.
			if (MD5.getMD5ofStr(LockPatternUtils.patternToString(pattern)).equals(
					MyApplication.getContextInstance().getGestureLock().readGesturePWD())) {
				if (this.activity.lockTimer != null)
					this.activity.lockTimer.cancel();
				this.activity.finish();
				this.activity.overridePendingTransition(R.anim.no_anim, R.anim.slide_out_bottom);
				if (this.activity.cancelable)
					this.activity.startActivity(new Intent(this.activity, MainActivity.class));
				else
					MyApplication.getContextInstance().getGestureLock().clearLock();
				return;
			} else {
				this.activity.patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
				// A pattern shorter than four cells is shown as wrong but does not use up a try.
				if (pattern.size() >= 4)
					this.activity.errorCount++;
			}

			// At exactly five failures the countdown is posted, and any pending resetTask is
			// replaced by one 30 seconds out. A count above five, reached by another long wrong
			// pattern before the reset, takes neither branch, so the pattern is not cleared and
			// the tip does not change.
			if (this.activity.errorCount == 5) {
				this.activity.handler.post(new UnlockGestureCountdownRunnable(this.activity));
				this.activity.handler.removeCallbacks(this.activity.resetTask);
				this.activity.handler.postDelayed(this.activity.resetTask, 30*1000);
			} else if (this.activity.errorCount < 5) {
				this.activity.handler.postDelayed(this.activity.clearPatternTask, 500);
				this.activity.tipView.setTextColor(this.activity.getResources().getColor(R.color.red));
				// Remaining tries are 5 minus errorCount; for example, after the second failure
				// the tip says 3 more.
				this.activity.tipView.setText("密码错误,还可以再输入" + (5 - this.activity.errorCount) + "次");
				this.activity.tipView.startAnimation(this.activity.shakeAnimation);
			}
		}

		@Override
		public void onStop() {
		}

		@Override
		public void onItemsChanged(List<LockPatternView.Cell> pattern) {
		}

		// 输错次数过多时锁定30秒，并提示剩余秒数
		private void startCountdown() {
			if (activity.lockTimer != null) {
				activity.lockTimer.cancel();
				activity.lockTimer = null;
			}
			// Cancels any earlier timer, then runs for 30 seconds with a tick each second. Each
			// tick toasts the whole seconds left, so 29500 ms shows 29, and onFinish sets
			// errorCount back to 0.
			activity.lockTimer = new CountDownTimer(30 * 1000, 1000) {
				public void onTick(long millisUntilFinished) {
					activity.showToast("您的密码已输错"+activity.errorCount+"次，请于" + millisUntilFinished /1000 + "秒后重试");
				}

				public void onFinish() {
					activity.errorCount = 0;
				}
			}.start();
		}
	}

	/**
	 * Reuses one Toast, so a new message replaces the shown text instead of queueing another toast
	 * on each tick.
	 */
	private void showToast(CharSequence msg) {
		if (toast == null) {
			toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
		} else {
			toast.setText(msg);
		}
		toast.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gesturepassword_unlock);
		initOptions();
		initData();
		initViews();
		// patternView and tipView are looked up after the init calls; the listener uses both, so
		// both must be set before a pattern can be drawn.
		patternView = (LockPatternView) findViewById(R.id.lockPattern);
		patternView.setOnPatternListener(patternListener);
        patternView.setTactileFeedbackEnabled(true);
        tipView=(TextView)findViewById(R.id.textTip);
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_x);
	}

	class CountdownRunnable implements Runnable {
		private UnlockGesturePasswordActivity activity;

		public CountdownRunnable(UnlockGesturePasswordActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void run() {
			activity.errorCount = 0;
			activity.tipView.setTextColor(getResources().getColor(R.color.text_lightgray));
			activity.tipView.setText("请输入手势密码");
		}
	}

	Runnable resetTask = new CountdownRunnable(this);

	@Override
	protected void onResume() {
		super.onResume();
		// Closes the screen when no gesture password is stored, as there is nothing to compare a
		// pattern against.
		if(!MyApplication.getContextInstance().getGestureLock().hasGesturePassword()){
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the timer so no tick shows a toast or resets the count after the screen is
		// destroyed.
		if(lockTimer!=null){
			lockTimer.cancel();
		}
	}

	@Override
	protected void initOptions() {
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
		// Loading, empty and failed images all use the push drawable, and images are cached on
		// disk only, decoded as ALPHA_8 and not scaled.
		builder.showImageOnLoading(R.drawable.push)
				.showImageForEmptyUri(R.drawable.push)
				.showImageOnFail(R.drawable.push)
				.cacheInMemory(false)
				.cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.ALPHA_8)
				.imageScaleType(ImageScaleType.NONE);
		displayOptions = builder.build();
		cancelable=getIntent().getBooleanExtra("cancel", false);
	}

	@Override
	protected void initData() {
		avatarView = (CircleImageView) findViewById(R.id.imageAvator);
	}

	@Override
	protected void initViews() {

	}

	@Override
	protected void initListeners() {

	}

}
