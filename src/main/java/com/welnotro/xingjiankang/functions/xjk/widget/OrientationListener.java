/*
 * Wraps the orientation sensor. register looks up the sensor service and its default orientation
 * sensor and subscribes at UI rate, and unregister removes the subscription using the manager
 * register obtained, so register must run first. Only the first value of each event is used, and
 * it is passed to the listener only when it differs from the previous reading by more than 1,
 * which drops small jitter.
 */
package com.welnotro.xingjiankang.functions.xjk.widget;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class OrientationListener implements SensorEventListener {
    private OnAngleChangedListener listener;
    private Context context;
    private Sensor sensor;
    private SensorManager sensorManager;
    /**
     * Starts at 0 and is updated on every event, including events not forwarded. Because of this,
     * readings 10.0, 10.8 and 11.5 never trigger the callback.
     */
    private float lastValue;

    public OrientationListener(Context context) {
        this.context = context;
    }

    public void register() {
        sensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensor = sensorManager
                    .getDefaultSensor(Sensor.TYPE_ORIENTATION);
        }
        if (sensor != null) {
            sensorManager.registerListener(this,
                    sensor,
                    SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void unregister() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();
        switch (sensorType) {
            case Sensor.TYPE_ORIENTATION:
                float value = event.values[0];
                if (Math.abs(value - lastValue) > 1) {
                    if (listener != null) {
                        listener.onAngleChanged(value);
                    }
                }
                lastValue = value;
                break;
            default:
                break;
        }
    }

    public void setListener(OnAngleChangedListener listener) {
        this.listener = listener;
    }
}
