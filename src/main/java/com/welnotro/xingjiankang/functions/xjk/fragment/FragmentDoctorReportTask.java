package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;

/**
 * Requests advertisements, doctors and hospitals together; each response goes to its own callback
 * on the fragment.
 */
class FragmentDoctorReportTask implements Runnable {
  final FragmentDoctor fragment;

  FragmentDoctorReportTask(com.welnotro.xingjiankang.functions.xjk.fragment.FragmentDoctor fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    AppComponents.getInstance().getNetwork().requestAdvertisements(fragment.activity, fragment.advertisementCallback);
            AppComponents.getInstance().getNetwork().requestDoctors(fragment.activity, fragment.doctorCallback);
            AppComponents.getInstance().getNetwork().requestHospitals(fragment.activity, fragment.hospitalCallback);
  }
}
