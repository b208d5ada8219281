/*
 * Copies a raw list into a typed list, casting each element to the given class.
 */
package com.ralverex.base.utils;

import java.util.ArrayList;
import java.util.List;

public class ConverUtils2 {
    /**
     * Returns null when obj is not a List, including null. An element of the wrong type throws
     * ClassCastException.
     */
    public static <T> List<T> castList(Object obj, Class<T> clazz)
    {
        List<T> result = new ArrayList<T>();
        if(obj instanceof List<?>)
        {
            for (Object o : (List<?>) obj)
            {
                result.add(clazz.cast(o));
            }
            return result;
        }
        return null;
    }

}
