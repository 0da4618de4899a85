/*
 * When run, issues three requests for the fragment, one after another: advertising, recommended
 * doctors and recommended hospitals. Each result goes to the matching callback field held on the
 * fragment.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;

class FragmentDoctorReportTask implements Runnable {
  final FragmentDoctor fragment;

  FragmentDoctorReportTask(com.welnotro.xingjiankang.functions.xjk.fragment.FragmentDoctor fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    AppComponents.getInstance().getNetwork().getAdvertising(fragment.activity, fragment.advertisementCallback);
            AppComponents.getInstance().getNetwork().getRecommendedDoctors(fragment.activity, fragment.doctorCallback);
            AppComponents.getInstance().getNetwork().getRecommendedHospitals(fragment.activity, fragment.hospitalCallback);
  }
}
