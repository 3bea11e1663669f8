package com.lorlavia.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 摇一摇：an accelerometer shake detector (not an Activity). Subclasses say what a shake does in
 * action(), which runs on the main thread. startAction() may be called again while already
 * listening.
 */
public abstract class SensorActivity implements SensorEventListener {

	/** 摇晃的加速度阈值, in multiples of gravity */
	private static final float SHAKE_THRESHOLD = 1.8f;
	/** 两次摇晃之间的最短间隔 (ms) */
	private static final long SHAKE_INTERVAL = 1000;

	private SensorManager sensorManager;
	private Sensor sensor;
	private boolean isListening = false;
	private long lastShakeTime = 0;

	public SensorActivity(Context context) {
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
	}

	/** 摇晃后的动作 */
	public abstract void action();

	/** 开启摇一摇 */
	public void startAction() {
		// Returning early while listening keeps a second registration from being made. A device
		// without a SensorManager never listens.
		if (isListening || sensorManager == null) {
			return;
		}
		if (sensor == null) {
			sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
			if (sensor == null) {
				return;
			}
		}
		// registerListener returns false when registration fails; isListening then stays false, so
		// a later startAction tries again.
		isListening = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
	}

	/** 关闭摇一摇 */
	public void stopAction() {
		if (!isListening) {
			return;
		}
		sensorManager.unregisterListener(this);
		isListening = false;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// An event whose sensor is null is still read as an accelerometer reading.
		if (event.sensor != null && event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
			return;
		}
		// The readings are scaled to multiples of g. (0, 0, 9.81) is 1.0 g at rest; (12, 0, 9.81)
		// is about 1.58 g, still below 1.8, so it is no shake.
		float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
		float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
		float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
		double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
		if (gForce > SHAKE_THRESHOLD) {
			long now = System.currentTimeMillis();
			// A shake must come more than 1000 ms after the last one, or it is dropped rather than
			// delayed. With lastShakeTime at 0, the first shake always fires.
			if (now - lastShakeTime > SHAKE_INTERVAL) {
				lastShakeTime = now;
				action();
			}
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
