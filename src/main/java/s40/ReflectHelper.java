/*
 * Invokes methods and constructors by reflection and reports each failure by logging or printing
 * it, returning null instead of throwing. Each helper makes its target accessible first, so
 * non-public members can be reached where the runtime allows it.
 */
package s40;

import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import util.UpgradeLog;

/**
 * 反射工具类
 */
public class ReflectHelper {

    public static final String TAG = "UpgradeSDK_ReflectHelper";

    /**
     * 执行实例方法(包含私有等,最多向上查找3层父类)
     *
     * @param instance       实例对象
     * @param methodName     调用方法的名称
     * @param intArgsClass   方法参数的数据类型
     * @param intArgsValuses 方法参数的数据类型对应的值
     * @return 方法返回值
     */
    public static Object invokeDeclaredMethod(Object instance, String methodName, Class[] intArgsClass, Object[] intArgsValuses) {

        // Null comes back both on failure and when the invoked method returns null or is void, so
        // callers cannot tell these cases apart.
        Object retObj = null;
        Method m = null;// 目标方法
        if (null == instance || TextUtils.isEmpty(methodName)) {
            return retObj;
        }
        // 通过反射类来获取方法和参数的引用
        Class c = instance.getClass();
        // 获取方法(包含自身声明的)
        int cnt = 0;
        // The search starts at the runtime class and stops before Object, so a method declared
        // only on Object is never found.
        for (; c != Object.class; c = c.getSuperclass()) {
            try {
                // cnt is checked before it is incremented, so the check passes at 0, 1, 2 and 3
                // and breaks at 4. At most four classes are searched: the instance's own class
                // plus three ancestors.
                if (cnt > 3) {
                    break;
                }
                cnt++;
                m = c.getDeclaredMethod(methodName, intArgsClass);
                break;
            } catch (NoSuchMethodException e) {
                // A missing method is not fatal, and the loop moves on to the superclass.
                UpgradeLog.log(TAG, "invokeMethod NoSuchMethodException  " + methodName + "  " + e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                UpgradeLog.log(TAG, "invokeMethod Exception " + methodName + "  " + e.getMessage());
            }
        }
        try {
            if (null != m) {
                // 让JVM取消语言访问检查(暴力反射)
                m.setAccessible(true);
                retObj = m.invoke(instance, intArgsValuses);
            }
        } catch (Exception e) {
            e.printStackTrace();
            UpgradeLog.log(TAG, "invokeMethod invoke " + methodName + "  " + e.getMessage());
        }
        return retObj;
    }

    /**
     * 执行静态方法
     *
     * @param cls    目标类
     * @param method 方法名
     * @param argsc  方法参数类型
     * @param argsv  方法参数值
     * @return 返回值
     */
    public static Object invokeStaticMethod(Class<?> cls, String method, Class[] argsc, Object[] argsv) {
        Object object = null;
        Method m = null;

        try {
            if (null != cls) {
                // getMethod finds only public methods, including inherited ones. A null class
                // leaves m null, so null is returned.
                m = cls.getMethod(method, argsc);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != m) {
            m.setAccessible(true);
            try {
                object = m.invoke(null, argsv);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return object;
    }

    /**
     * 创建实例对象
     *
     * @return 给定参数实例对象
     */
    public static Object newInstance(String className, Class[] intArgsClass, Object[] intArgsValuses) {
        Object object = null;

        try {
            Class<?> cls = Class.forName(className);
            // getDeclaredConstructor matches any access level, but only constructors declared on
            // that exact class with exactly the given parameter types.
            Constructor<?> cons = cls.getDeclaredConstructor(intArgsClass);
            cons.setAccessible(true);
            object = cons.newInstance(intArgsValuses);
        } catch (NoSuchMethodException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return object;
    }


}
