// Stand-in for the Baidu location SDK (not served by any registry): the device's position. There is no GPS or network
// locator: the position comes from a setting, the Java system properties baidu.location.lat,
// baidu.location.lng, baidu.location.city and baidu.location.addr (read at each fix), by default
// Xiamen (24.4798, 118.0894, 厦门市, 福建省厦门市思明区). start() and requestLocation() each report
// one fix to every registered listener, posted on the main Looper; stop() drops fixes not yet
// delivered. City and address are filled only when the option asks for the address.
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class LocationClient {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option = new LocationClientOption();
	private boolean started;

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	/**
	 * One fix per start; scanSpan is ignored, though the SDK repeats fixes every scanSpan ms from
	 * 1000 up.
	 */
	public void start() {
		started = true;
		report();
	}

	public void stop() {
		started = false;
		handler.removeCallbacksAndMessages(null);
	}

	public boolean isStarted() {
		return started;
	}

	/** Asks for a fix now: 0 when one is on its way, 1 when the client is not started. */
	public int requestLocation() {
		// Only 0 or 1 here; the SDK also answers 2 with no listener, 6 when asked too often.
		if (!started) {
			return 1;
		}
		report();
		return 0;
	}

	private void report() {
		final BDLocation location = new BDLocation(
				Double.parseDouble(System.getProperty("baidu.location.lat", "24.4798")),
				Double.parseDouble(System.getProperty("baidu.location.lng", "118.0894")),
				0f,
				option.isNeedAddress ? System.getProperty("baidu.location.city", "厦门市") : null,
				option.isNeedAddress ? System.getProperty("baidu.location.addr", "福建省厦门市思明区") : null);
		handler.post(new Runnable() {
			@Override
			public void run() {
				for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
					listener.onReceiveLocation(location);
				}
			}
		});
	}
}
