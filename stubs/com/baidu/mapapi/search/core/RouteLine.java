// Stand-in for the Baidu search SDK (not served by any registry): one route found by a route search: start node,
// terminal node and the steps between them.
package com.baidu.mapapi.search.core;

import java.util.ArrayList;
import java.util.List;

public class RouteLine {

	private RouteNode starting;
	private RouteNode terminal;
	private List<RouteStep> steps = new ArrayList<RouteStep>();

	public RouteNode getStarting() {
		return starting;
	}

	public void setStarting(RouteNode starting) {
		this.starting = starting;
	}

	public RouteNode getTerminal() {
		return terminal;
	}

	public void setTerminal(RouteNode terminal) {
		this.terminal = terminal;
	}

	public List<RouteStep> getAllStep() {
		return steps;
	}

	public void setSteps(List<RouteStep> steps) {
		this.steps = steps;
	}
}
