// Stand-in for TodayStepCounter's TodayStepService: counts the steps its sensor reports (none here unless a test
// feeds some through onStepsFromSensor) and tells registered callbacks the day's steps and calories.
package com.today.step.lib;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TodayStepService extends Service {
    /** kcal burnt per step, for the calorie figure handed to callbacks. */
    private static final double KCAL_PER_STEP = 0.04;

    private static final List<TodayStepService> running = new ArrayList<>();

    private final List<OnSportDataChangeCallback> callbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int steps;

    private final ISportStepInterface.Stub binder = new ISportStepInterface.Stub() {
        @Override
        public int getCurrentTimeSportStep() {
            return steps;
        }

        @Override
        public void registerSportDataChangeCallback(OnSportDataChangeCallback callback) {
            if (callback != null && !callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }

        @Override
        public void unRegisterSportDataChangeCallback(OnSportDataChangeCallback callback) {
            callbacks.remove(callback);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (running) {
            running.add(this);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        synchronized (running) {
            running.remove(this);
        }
        super.onDestroy();
    }

    /** The step sensor's report (steps since the last one). No sensor exists here: tests call it. */
    public static void onStepsFromSensor(int newSteps) {
        List<TodayStepService> services;
        synchronized (running) {
            services = new ArrayList<>(running);
        }
        for (TodayStepService service : services) {
            service.handler.post(() -> service.addSteps(newSteps));
        }
    }

    private void addSteps(int newSteps) {
        steps += newSteps;
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        String calorie = String.format(Locale.US, "%.1f", steps * KCAL_PER_STEP);
        for (OnSportDataChangeCallback callback : new ArrayList<>(callbacks)) {
            try {
                callback.onSportDataChange(date, steps, calorie);
            } catch (RemoteException e) {
                callbacks.remove(callback);
            }
        }
    }
}
