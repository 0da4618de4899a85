/*
 * Asks the user to draw a gesture pattern and ends the activity with RESULT_OK when it matches the
 * saved one. onCreate sets the layout, runs the init hooks and attaches patternListener to the
 * LockPatternView. Each wrong attempt increments errorCount, turns the tip red, shakes it and
 * clears the pattern. Starting a new pattern cancels any pending clear and restores the neutral
 * tip. onResume closes the screen when no pattern is saved.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.prirara.cube.widget.imageview.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.xjk.base.BaseSwipeBackActivity;
import com.welnotro.xingjiankang.xjk.widget.LockPatternView;

import java.util.List;

public class UnlockGesturePasswordActivity extends BaseSwipeBackActivity {

	LockPatternView lockPatternView;
	TextView tipText;
	Animation shakeAnimation;
	private CircleImageView faceImage;
	public DisplayImageOptions imageOptions;

	/**
	 * A single Toast is kept and re-texted, so successive messages replace each other rather than
	 * queue.
	 */
	private Toast toast;

	/**
	 * Counts failures for this activity instance only, starting at zero.
	 */
	int errorCount = 0;
	
	CountDownTimer countDownTimer = null;
	Handler handler = new Handler();
	boolean cancelRequested = false;

	public ImageLoader imageLoader = ImageLoader.getInstance();
	
	/**
	 * Resets the tip to its neutral colour and text after an error message.
	 */
	Runnable hideTipRunnable = new Runnable() {

		@Override
		public void run() {
			tipText.setTextColor(getResources().getColor(R.color.wathet));
			tipText.setText("手势解锁");
		}
	};

	private void showToast(CharSequence message) {
		if (null == toast) {
			toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
		} else {
			toast.setText(message);
		}
		toast.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gesturepassword_unlock);
		
		// initFaceImage calls findViewById, so setContentView above has to come first.
		initImageOptions();
	    initFaceImage();
		initListeners();
		
		lockPatternView = (LockPatternView) this
				.findViewById(R.id.gesturepwd_unlock_lockview);
		// The listener field is set at construction, but its callbacks use lockPatternView, which
		// is assigned only just above.
		lockPatternView.setOnPatternListener(patternListener);

		lockPatternView.setTactileFeedbackEnabled(true);

		tipText = (TextView) findViewById(R.id.gesturepwd_unlock_text);

		shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_x);
	}

	protected LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {

		@Override
		public void onPatternStart() {
			// Cancels a clear still queued from a failed attempt, so it cannot wipe the pattern
			// now being drawn.
			lockPatternView.removeCallbacks(clearPatternRunnable);
			handler.post(hideTipRunnable);
		}

		@Override
		public void onPatternCleared() {
		}

		@Override
		public void onPatternCellAdded(List<LockPatternView.Cell> cells) {
		}

		@Override
		public void onPatternDetected(List<LockPatternView.Cell> cells) {
			// The drawn cells are compared against the pattern held by the application's
			// LockPatternUtils.
			if (MyApplication.getInstance().getLockPatternUtils().checkPattern(cells)) {
				showToast("手势解锁成功");
				setResult(RESULT_OK);
				finish();
			} else {
				errorCount++;
				tipText.setTextColor(getResources().getColor(R.color.light_red));
				// On the third failure the count shown is 3.
				tipText.setText("密码错误" + errorCount + "次");
				tipText.startAnimation(shakeAnimation);
				// Posted rather than run inline, so the pattern is cleared after this callback
				// returns.
				lockPatternView.post(clearPatternRunnable);
			}
		}
	};

	Runnable clearPatternRunnable = new Runnable() {
		public void run() {
			lockPatternView.clearPattern();
		}
	};
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// nothing to unlock without a saved gesture
		if(!MyApplication.getInstance().getLockPatternUtils().savedPatternExists()) {
			// Returning skips the rest of onResume once finish has been requested.
			finish();
			return;
		}	
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Guarded because the timer may never have been created.
		if(countDownTimer != null) {
			countDownTimer.cancel();
		}
	}
	
	
	@Override
    protected void initImageOptions() {
        // Uses the same placeholder for loading, empty URI and failure. Images are cached on disk
        // but not in memory and decoded as ALPHA_8 without scaling.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.push) // resource
                                                       // or
                                                       // drawable
                .showImageForEmptyUri(R.drawable.push) // resource
                                                             // or
                                                             // drawable
                .showImageOnFail(R.drawable.push) // resource or
                                                        // drawable
                .cacheInMemory(false)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.ALPHA_8)
                .imageScaleType(ImageScaleType.NONE)
                .build();
        

        // Read from the launching Intent, defaulting to false when the extra is absent.
        cancelRequested = getIntent().getBooleanExtra("cancel", false);
    }
	
	@Override
	protected void initFaceImage() {
		  faceImage = (CircleImageView) this.findViewById(R.id.gesturepwd_unlock_face);
	}
	
	
	@Override
	protected void initExtras() {
		
	}
	
	@Override
	protected void initListeners() {

	}
		
}
