// Stand-in for the Baidu search SDK (not served by any registry): route planning. There is no map server behind it:
// every search answers one route, the straight line between the from and to points given (start
// node, terminal node and one step through both points), with NO_ERROR; without both points it
// answers RESULT_NOT_FOUND with no route. Answers reach the listener on the main Looper.
package com.baidu.mapapi.search.route;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.core.SearchResult;

public class RoutePlanSearch {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private OnGetRoutePlanResultListener listener;

	private RoutePlanSearch() {
	}

	public static RoutePlanSearch newInstance() {
		return new RoutePlanSearch();
	}

	public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
		this.listener = listener;
	}

	public boolean drivingSearch(DrivingRoutePlanOption option) {
		final DrivingRouteResult result = new DrivingRouteResult();
		DrivingRouteLine line = new DrivingRouteLine();
		result.error = straightLine(line, option.from, option.to);
		if (result.error == SearchResult.ERRORNO.NO_ERROR) {
			result.getRouteLines().add(line);
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onGetDrivingRouteResult(result);
				}
			}
		});
		return true;
	}

	public boolean walkingSearch(WalkingRoutePlanOption option) {
		final WalkingRouteResult result = new WalkingRouteResult();
		WalkingRouteLine line = new WalkingRouteLine();
		result.error = straightLine(line, option.from, option.to);
		if (result.error == SearchResult.ERRORNO.NO_ERROR) {
			result.getRouteLines().add(line);
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onGetWalkingRouteResult(result);
				}
			}
		});
		return true;
	}

	public boolean transitSearch(TransitRoutePlanOption option) {
		final TransitRouteResult result = new TransitRouteResult();
		TransitRouteLine line = new TransitRouteLine();
		result.error = straightLine(line, option.from, option.to);
		if (result.error == SearchResult.ERRORNO.NO_ERROR) {
			result.getRouteLines().add(line);
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onGetTransitRouteResult(result);
				}
			}
		});
		return true;
	}

	public void destroy() {
		listener = null;
		handler.removeCallbacksAndMessages(null);
	}

	/** Fills the line with the straight route from one node to the other. */
	private static SearchResult.ERRORNO straightLine(RouteLine line, PlanNode from, PlanNode to) {
		if (from == null || to == null || from.location == null || to.location == null) {
			return SearchResult.ERRORNO.RESULT_NOT_FOUND;
		}
		line.setStarting(RouteNode.location(from.location));
		line.setTerminal(RouteNode.location(to.location));
		List<RouteStep> steps = new ArrayList<RouteStep>();
		steps.add(new RouteStep(Arrays.asList(from.location, to.location)));
		line.setSteps(steps);
		return SearchResult.ERRORNO.NO_ERROR;
	}
}
