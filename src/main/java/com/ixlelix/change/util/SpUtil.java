/*
 * SharedPreferences helpers in three groups. save and get serialize an object, Base64-encode it
 * and store it as a string in a named file, then reverse those steps on read. getBoolean and
 * setBoolean use the config file. The other methods use the file named getSpName and choose the
 * typed getter or putter from the value's runtime class; their writes go through
 * SharedPreferencesCompat, which invokes a reflectively found method or falls back to commit().
 */
package com.ixlelix.change.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.ixlelix.change.ChangeApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

@Deprecated
public class SpUtil {

    private static final String PREF_NAME = "config";
    public static final String HOME_ADV = "home_adv";
    public static final String COLLECT_TIPS = "collect_tips";
    public static final String TAB_USER_TIPS = "tab_top_tips";
    public static final String SYSTEM_SETTING = "system_setting";
    public static final String GUIDE_SHOWED = "guide_showed";

    /**
     * obj must be Serializable; otherwise the IOException path returns null, and save then stores
     * null, which removes the key.
     */
    private static String Object2String(Object obj){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
            String saveText = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            oos.close();
            return saveText;
        }catch (IOException e ){
            e.printStackTrace();
            L.e("保存失败：" + e.toString());
            return null;
        }
    }

    /**
     * Any failure, including corrupt Base64, corrupt stream data or a class that cannot be loaded,
     * returns null.
     */
    private static Object String2Object(String str){
        byte[] mobileBytes = Base64.decode(str.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
        try {
            ObjectInputStream ois = new ObjectInputStream(bais);
            Object o = ois.readObject();
            ois.close();
            return o;
        }catch (Exception e ){
            e.printStackTrace();
            return null;
        }

    }

    public static void save(String name, String key, Object object){
        SharedPreferences.Editor editor = ChangeApplication.getContext().getApplicationContext().
                getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        String saveText = Object2String(object);
        editor.putString(key, saveText);
        // commit writes synchronously and blocks the calling thread until the write finishes.
        editor.commit();
    }

    /**
     * null means either that the key is absent or that decoding failed; callers cannot tell which.
     */
    public static Object get(String name, String key){
        SharedPreferences preferences = ChangeApplication.getContext().getApplicationContext().
                getSharedPreferences(name, Context.MODE_PRIVATE);
        String stringText = preferences.getString(key, null);
        if(stringText!=null){
            return String2Object(stringText);
        }
        return null;
    }



    /**
     * 获取保存在 Preference中的boolean数据
     */
    public static boolean getBoolean(Context ctx, String key, boolean defaultValue) {
        // These two use the config file, separate from getSpName, so contains, getAll, clear and
        // remove do not see these keys.
        SharedPreferences sp = ctx.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * 将Boolean数据保存在 Preference中
     */
    public static void setBoolean(Context ctx, String key, boolean value) {
        SharedPreferences sp = ctx.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        sp.edit().putBoolean(key, value).commit();
    }

    /**
     * 清除所有数据
     */
    public static void clear(Context context) {
        // Only the getSpName file is wiped; the config file and any file named in save remain.
        SharedPreferences.Editor editor = context.getSharedPreferences(getSpName(context), Context.MODE_PRIVATE).edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }
 
    /**
     * 查询某个key是否存在
     */
    public static boolean contains(Context context,String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getSpName(context), Context.MODE_PRIVATE);
        return sharedPreferences.contains(key);
    }
 
    /**
     * 返回所有的键值对
     */
    public static Map<String,?> getAll(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getSpName(context), Context.MODE_PRIVATE);
        return sharedPreferences.getAll();
    }

    public static String getSpName(Context context){
        // For example, a package a.b gives the file a.b_preferences.
        return context.getPackageName() + "_preferences";
    }

    /**
     * 得到保存数据的方法，我们根据默认值得到保存的数据的具体类型，然后调用相对于的方法获取值
     */
    public static Object get(Context context,String key,Object defaultObject){
        SharedPreferences sp = context.getSharedPreferences(getSpName(context), Context.MODE_PRIVATE);
        // The default's class picks the getter; a null default or any other type returns null
        // without reading. A stored value of another type makes SharedPreferences throw
        // ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return null;
    }

    /**
     * 保存数据的方法，我们需要拿到保存数据的具体类型，然后根据类型调用不同的保存方法
     */
    public static void putAndApply(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getSpName(context), Context.MODE_PRIVATE).edit();
 
        // object must be non-null, since the last branch calls toString. A Double, for example, is
        // stored as a string and must be read back with a String default.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else {
            editor.putString(key,object.toString());
        }
        SharedPreferencesCompat.apply(editor);
    }
 
    /**
     * 移除某个key值已经对应的值
     */
    public static void remove(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getSpName(context), Context.MODE_PRIVATE).edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }


    /**
     * 反射来调用apply()，做了兼容
     */
    private static class SharedPreferencesCompat {
        /**
         * The lookup runs once, when the nested class is first used, and the result is shared by
         * every later write.
         */
        private static final Method sApplyMethod = findApply();
 
        private static Method findApply() {
            try {
                Class clz = SharedPreferences.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            return null;
        }
 
        /**
         * 如果找到则使用apply()
         * 如果找不到则使用commit()
         */
        public static void apply(SharedPreferences.Editor editor) {
            // If the lookup returned null, or the invocation throws one of the two caught
            // exceptions, commit() writes synchronously instead.
            try {
                if (null != sApplyMethod) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            editor.commit();
        }
 
    }
}
