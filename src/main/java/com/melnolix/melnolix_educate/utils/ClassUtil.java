package com.melnolix.melnolix_educate.utils;

import androidx.lifecycle.AndroidViewModel;

import com.melnolix.melnolix_educate.viewmodel.NoViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 泛型工具类
 */
public class ClassUtil {

    /**
     * 已知T返回T的真实数据类型
     */
    public static <T> Class<T> getViewModel(Object object) {
        // getClass返回此Object的运行时类。
        Class<T> tClass = getGenericClass(object.getClass(), AndroidViewModel.class);

        // Null means no usable ViewModel type: no generic superclass, or a type argument that is
        // the base AndroidViewModel or NoViewModel itself.
        if (tClass == null || tClass == AndroidViewModel.class || tClass == NoViewModel.class) {
            return null;
        }
        return tClass;
    }

    /**
     * 已知T获得T的真实类型
     *
     * 如果一个变量或属性，它的类型是一个接口，
     * 而你不知道实际值究竟是什么类型时，你可以遍历接口的所有实现类，
     * 然后为每个它的实现类进行isInstance判断。
     * 这种方式太麻烦。也容易出错。
     * 因此Java提供了一个专门的方法: isAssignableFrom。
     *
     * isAssignableFrom()方法是判断是否为某个类的父类
     * instanceof关键字是判断是否某个类的子类
     *
     * @param clazz
     *            需要判断的 类
     * @param base
     *            需要判断的 泛型 T 的基类
     */
    private static <T> Class<T> getGenericClass(Class<?> clazz, Class<?> base) {
        // 返回表示此Class所表示的实体（类，接口，基本类型或void）的超类的Type。
        Type genericSuperclass = clazz.getGenericSuperclass();
        // Only the direct superclass is inspected, so a subclass of a generic parent without its
        // own type arguments yields null.
        if (genericSuperclass == null || !(genericSuperclass instanceof ParameterizedType)) {
            return null;
        }

        // 获得所有的泛型
        Type[] types = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
        // The first type argument assignable to the base wins; order follows the declaration.
        for (Type type : types) {
            // 强转为class 类型
            @SuppressWarnings("unchecked")
            Class<T> genericClass = (Class<T>) type;
            // boolean java.lang.Class.isAssignableFrom(Class<?> cls)
            // 确定此 Class 对象表示的类或接口与指定的 Class
            // 参数表示的类或接口是否相同，或是否是其超类或超接口。如果是则返回
            // true；否则返回 false。如果该 Class 表示一个基本类型，且指定的
            // Class 参数正是该
            // Class 对象，则该方法返回 true；否则返回 false。
            if (base.isAssignableFrom(genericClass)) {
                return genericClass;
            }
        }
        return null;
    }
}
