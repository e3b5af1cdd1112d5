/*
 * Debug switch for the API host: a fixed list of named hosts, one saved choice in shared
 * preferences, and steps to apply that host and restart. getSavedHost reads the choice, falling
 * back to the list's second entry; saveHost writes it; apply pushes a host into Url.BASE_URL and
 * ApiRetrofit.setBaseUrl together with its prod flag. restart launches the app in a new task and
 * ends the process.
 */
package com.ixlelix.change.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixlelix.change.network.ApiRetrofit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * [调试工具] 接口环境切换。
 * 环境存 SP key {@link #SP_KEY}；修改后需调用 {@link #restart(Context)} 冷启动生效。
 */
public final class DebugEnv {

    /**
     * Order matters: defaultEnv reads position 1, so inserting ahead of it changes the default.
     */
    public static final List<Env> ENVS = new ArrayList<>(Arrays.asList(
            // 正式环境
            new Env("正式环境", "https://api.service.example", true),
            // 测试环境
            new Env("测试环境", "https://test.service.example", false),
            // 内网穿透
            new Env("本地环境", "http://dev1.tunnel.example", false),
            new Env("本地环境2", "http://dev2.tunnel.example", false)
    ));


    private static final String SP_KEY = "debug_env_host";

    public static final class Env {
        public final String name;
        public final String host;
        public final boolean prod; // 是否正式环境

        Env(String name, String host, boolean isProd) {
            this.name = name;
            this.host = host;
            this.prod = isProd;
        }
    }

    private DebugEnv() {}

    public static Env defaultEnv() {
        // Index 1 is the second list entry.
        return ENVS.get(1); // 测试环境
    }

    public static Env find(String host) {
        // Exact, case-sensitive match on host; an unknown host returns null.
        for (Env e : ENVS) if (e.host.equals(host)) return e;
        return null;
    }

    public static String getSavedHost(Context ctx) {
        Object v = SpUtil.get(ctx, SP_KEY, "");
        String saved = v != null ? v.toString() : "";
        // An empty or missing saved value falls back to the default host.
        return TextUtils.isEmpty(saved) ? defaultEnv().host : saved;
    }

    public static void saveHost(Context ctx, String host) {
        // Writes to the preferences file named after the package; commit writes synchronously, so
        // the value is stored before a restart kills the process.
        SharedPreferences sp = ctx.getSharedPreferences(ctx.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        sp.edit().putString(SP_KEY, host).commit();
    }

    /** 把保存的（或指定的）环境 host 应用到 URL 和 ApiRetrofit。 */
    public static void apply(String host) {
        // The versioned path is appended here, so hosts in the list must not end with a slash.
        Url.BASE_URL = host + "/v4/";
        ApiRetrofit.setBaseUrl(host, isProd(host));
    }

    public static boolean isProd(String host) {
        Env env = find(host);
        // A host not in the list is treated as non-production.
        return env != null && env.prod;
    }

    /** 冷启动 App，使切换生效。 */
    public static void restart(Context ctx) {
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        if (intent != null) {
            // NEW_TASK with CLEAR_TASK starts the launcher activity in a fresh task and drops the
            // old stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ctx.startActivity(intent);
        }
        // Runs even when no launch intent exists, so the process always ends here.
        Runtime.getRuntime().exit(0);
    }
}
